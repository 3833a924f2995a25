/*
 * Converts packed colors from one RGB color space to another. Each channel is decoded with the
 * source space's eotf, mapped through a single 3x3 matrix, and encoded with the target's oetf
 * before being packed with the target space. The matrix is computed once in the constructor from
 * both spaces' transforms. When the two white points differ, Bradford chromatic adaptation through
 * D50 is folded in.
 */
package unnamed;

public final class ColorAdapter extends ColorTransform {
    public final ColorSpace from;
    public final ColorSpace to;
    public final float[] matrix;

    public ColorAdapter(ColorSpace from, ColorSpace to) {
        super(to, from, to, null);
        this.from = from;
        this.to = to;
        float[] adaptation = (float[]) Adaptation.BRADFORD.transform;
        WhitePoint sourceWhite = from.whitePoint;
        float[] sourceTransform = from.transform;
        WhitePoint targetWhite = to.whitePoint;
        float[] targetInverse = to.inverseTransform;
        float[] result;
        if (ColorMath.sameWhitePoint(sourceWhite, targetWhite)) {
            result = ColorMath.multiply(targetInverse, sourceTransform);
        } else {
            // adapt both sides to D50 before combining the matrices
            float[] sourceXyz = sourceWhite.toXyz();
            float[] targetXyz = targetWhite.toXyz();
            WhitePoint d50 = Illuminant.D50;
            // Adaptation is skipped on a side whose white point is already D50. Otherwise that
            // side's transform is combined with the Bradford adaptation toward the fixed triple
            // passed as the adaptation target.
            float[] sourceToD50 = !ColorMath.sameWhitePoint(sourceWhite, d50)
                    ? ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), sourceTransform)
                    : sourceTransform;
            // On the target side the adapted forward transform has to be inverted, while a target
            // already at D50 reuses to.inverseTransform as it is.
            result = ColorMath.multiply(!ColorMath.sameWhitePoint(targetWhite, d50)
                    ? ColorMath.inverse(ColorMath.multiply(ColorMath.chromaticAdaptation(adaptation, targetXyz, new float[]{0.964212f, 1.0f, 0.825188f}), to.transform))
                    : targetInverse, sourceToD50);
        }
        this.matrix = result;
    }

    @Override
    public final long convert(long color) {
        float r = Color2.red(color);
        float g = Color2.green(color);
        float b = Color2.blue(color);
        float alpha = Color2.alpha(color);
        TransferCurve eotf = this.from.eotf;
        float g2 = (float) eotf.apply(r);
        float g3 = (float) eotf.apply(g);
        float g4 = (float) eotf.apply(b);
        float[] fArr = this.matrix;
        // The matrix is read column-major: output row i uses elements i, i+3 and i+6, so element 3
        // weights the decoded green in the first output.
        float f = fArr[6] * g4 + (fArr[3] * g3 + fArr[0] * g2);
        float f2 = fArr[7] * g4 + (fArr[4] * g3 + fArr[1] * g2);
        float f3 = fArr[8] * g4 + (fArr[5] * g3 + fArr[2] * g2);
        ColorSpace to = this.to;
        float g6 = (float) to.oetf.apply(f);
        TransferCurve oetf = to.oetf;
        // Alpha passes through unconverted.
        return ColorConverter.pack(g6, (float) oetf.apply(f2), (float) oetf.apply(f3), alpha, to);
    }
}
