/*
 * Stand-in for androidx.compose.ui.graphics.GraphicsLayerElement: the layer properties a graphicsLayer
 * modifier sets (transformOrigin packed, colours packed Color longs, shape a Shape).
 */
package unnamed;

public class LayerState {
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float rotation;
    public float shadowElevation;
    public float cameraDistance = 8.0F;
    /** TransformOrigin.Center: 0.5, 0.5 packed as floats. */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xFFFFFFFFL);
    public AnimationFactory shape;
    public boolean clip;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public int compositingMode;
}
