/*
 * Stateless DrawStyle singleton, reached through INSTANCE.
 */
package unnamed;

public final class FillDrawStyle extends DrawStyle {
    public static final FillDrawStyle INSTANCE = new FillDrawStyle();
}
