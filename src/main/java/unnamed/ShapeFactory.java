package unnamed;

/**
 * kind 0 and kind 1 build outlines grown by 30 dp along one axis. Any other kind builds an exact
 * rectangle of the given size.
 */
public final class ShapeFactory implements AnimationFactory {
    public final int kind;

    public ShapeFactory(int i) {
        this.kind = i;
    }

    @Override
    public final AnimationState create(long j, AnimationTarget animationTarget, PixelDensity density) {
        switch (this.kind) {
            case 0:
                NodeTransform nodeTransform = EdgeTransforms.DEFAULT;
                float px = density.toPx(30.0f);
                // The outline grows 30 dp past the top and bottom, and the width stays as it is.
                // For example, at density 2 a 100x50 px size gives a rect from -60 to 110
                // vertically.
                return new RectOutline(new RectWrapper(0.0f, -px, PackedSize.getWidth(j), PackedSize.getHeight(j) + px));
            case 1:
                NodeTransform nodeTransform2 = EdgeTransforms.DEFAULT;
                float px2 = density.toPx(30.0f);
                return new RectOutline(new RectWrapper(-px2, 0.0f, PackedSize.getWidth(j) + px2, PackedSize.getHeight(j)));
            default:
                return new RectOutline(MeasureUiUtils.rectFromOffsets(0L, j));
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
