/*
 * Stand-in for the rect provider of bringIntoView (a Function0 giving the Rect to show, or null).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RectSource extends Function0<Object> {
}
