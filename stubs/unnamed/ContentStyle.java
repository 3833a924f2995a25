/*
 * Stand-in for the style (shape and colours) argument of a surface(modifier, style, content)
 * composable.
 */
package unnamed;

public class ContentStyle {
}
