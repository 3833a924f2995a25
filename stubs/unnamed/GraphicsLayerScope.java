/*
 * Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope (also GraphicsScope): the
 * receiver of a graphicsLayer block, keeping the layer properties it sets and the bits of those
 * changed. Nothing is drawn in the stand-in, so the values are only kept.
 */
package unnamed;

/**
 * Each setter here marks its dirty bit even when the value is unchanged, unlike Compose, which
 * marks a field only when its new value differs.
 */
public class GraphicsLayerScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor = 0xFF000000L << 32;
    public long spotShadowColor = 0xFF000000L << 32;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    /** TransformOrigin packed as two floats, the center (0.5, 0.5) by default. */
    public long transformOrigin = 0x3F0000003F000000L;
    /**
     * Shape starts null in this stub; in Compose it starts as RectangleShape.
     */
    public Object shape;
    public boolean clip;
    public int compositingMode;
    public int dirtyFlags;
    /** The layer's Size: the width's float bits in the high 32 bits, the height's in the low 32. */
    public long size;
    /**
     * Density and font scale are fixed at 1 here, whereas Compose gives the scope the density of
     * the owning layer.
     */
    public Density density = new Density() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    public void setScaleX(float scaleX) {
        dirtyFlags |= 1;
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        dirtyFlags |= 2;
        this.scaleY = scaleY;
    }

    public void setAlpha(float alpha) {
        dirtyFlags |= 4;
        this.alpha = alpha;
    }

    public void setTranslationX(float translationX) {
        dirtyFlags |= 8;
        this.translationX = translationX;
    }

    public void setTranslationY(float translationY) {
        dirtyFlags |= 16;
        this.translationY = translationY;
    }

    public void setShadowElevation(float shadowElevation) {
        dirtyFlags |= 32;
        this.shadowElevation = shadowElevation;
    }

    public void setAmbientShadowColor(long ambientShadowColor) {
        dirtyFlags |= 64;
        this.ambientShadowColor = ambientShadowColor;
    }

    public void setSpotShadowColor(long spotShadowColor) {
        dirtyFlags |= 128;
        this.spotShadowColor = spotShadowColor;
    }

    public void setRotationX(float rotationX) {
        dirtyFlags |= 256;
        this.rotationX = rotationX;
    }

    public void setRotationY(float rotationY) {
        dirtyFlags |= 512;
        this.rotationY = rotationY;
    }

    public void setRotationZ(float rotationZ) {
        dirtyFlags |= 1024;
        this.rotationZ = rotationZ;
    }

    public void setRotation(float rotation) {
        setRotationZ(rotation);
    }

    public void setCameraDistance(float cameraDistance) {
        dirtyFlags |= 2048;
        this.cameraDistance = cameraDistance;
    }

    public void setTransformOrigin(long transformOrigin) {
        dirtyFlags |= 4096;
        this.transformOrigin = transformOrigin;
    }

    public void setShape(Object shape) {
        dirtyFlags |= 8192;
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        dirtyFlags |= 16384;
        this.clip = clip;
    }

    public void setCompositingMode(int compositingMode) {
        dirtyFlags |= 524288;
        this.compositingMode = compositingMode;
    }

    public float getDensity() {
        return density.getDensity();
    }
}
