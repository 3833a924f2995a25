/*
 * Stand-in for androidx.compose.ui.graphics.drawscope.DrawStyle (also PaintStyle): how a shape is
 * drawn, filled (Fill) or outlined (Stroke).
 */
package unnamed;

public abstract class DrawStyle {
}
