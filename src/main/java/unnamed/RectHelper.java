/*
 * Final subclass of RectUtils with no members of its own.
 */
package unnamed;

public final class RectHelper extends RectUtils {}
