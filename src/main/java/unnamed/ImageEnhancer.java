package unnamed;

import android.graphics.Bitmap;

/**
 * The tone editor's engine: applies an EnhanceState to a bitmap for the live preview and
 * the saved result. Per pixel, on 0..1 channels: exposure as a gain of 2^(2·exposure), contrast
 * about mid grey, gamma, shadow lift weighted by (1-v)², highlight suppression weighted by v²,
 * colour temperature (+ away from yellow: red down, blue up), saturation about the luma; then HDR
 * clarity (luma detail against a wide box blur) and sharpening (FocusStacker.sharpenDetails);
 * the false-colour heat map last. The input is left as it is and a new bitmap is returned.
 */
public final class ImageEnhancer {
    private ImageEnhancer() {
    }

    public static Bitmap applyEnhancement(Bitmap source, EnhanceState state) {
        int width = source.getWidth();
        int height = source.getHeight();
        int n = width * height;
        int[] pixels = new int[n];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] red = new float[n];
        float[] green = new float[n];
        float[] blue = new float[n];
        float gain = (float) Math.pow(2.0, 2.0 * state.exposure);
        float invGamma = 1.0f / Math.max(state.gamma, 0.05f);
        for (int k = 0; k < n; k++) {
            int c = pixels[k];
            float[] rgb = {((c >> 16) & 255) / 255f, ((c >> 8) & 255) / 255f, (c & 255) / 255f};
            for (int j = 0; j < 3; j++) {
                float v = rgb[j] * gain;
                v = (v - 0.5f) * state.contrast + 0.5f;
                v = (float) Math.pow(clamp01(v), invGamma);
                v += state.shadows * (1f - v) * (1f - v) * 0.5f;
                v += state.highlights * v * v * 0.5f;
                rgb[j] = v;
            }
            rgb[0] -= state.temperature * 0.25f;
            rgb[2] += state.temperature * 0.25f;
            float luma = 0.299f * rgb[0] + 0.587f * rgb[1] + 0.114f * rgb[2];
            red[k] = clamp01(luma + (rgb[0] - luma) * state.saturation) * 255f;
            green[k] = clamp01(luma + (rgb[1] - luma) * state.saturation) * 255f;
            blue[k] = clamp01(luma + (rgb[2] - luma) * state.saturation) * 255f;
        }
        if (state.hdrClarity > 0f && width > 1 && height > 1) {
            float[] luma = new float[n];
            for (int k = 0; k < n; k++) {
                luma[k] = 0.299f * red[k] + 0.587f * green[k] + 0.114f * blue[k];
            }
            int radius = Math.max(2, Math.min(width, height) / 40);
            float[] blurred = FocusStacker.boxBlur(luma, width, height, radius);
            for (int k = 0; k < n; k++) {
                float detail = (luma[k] - blurred[k]) * state.hdrClarity * 1.5f;
                red[k] = Math.max(0f, Math.min(255f, red[k] + detail));
                green[k] = Math.max(0f, Math.min(255f, green[k] + detail));
                blue[k] = Math.max(0f, Math.min(255f, blue[k] + detail));
            }
        }
        if (state.sharpness > 0f) {
            FocusStacker.sharpenDetails(red, green, blue, width, height, state.sharpness * 1.5f);
        }
        for (int k = 0; k < n; k++) {
            int alpha = pixels[k] & 0xFF000000;
            if (state.falseColor) {
                float t = (0.299f * red[k] + 0.587f * green[k] + 0.114f * blue[k]) / 255f;
                pixels[k] = alpha | heat(t);
            } else {
                pixels[k] = alpha | (Math.round(red[k]) << 16) | (Math.round(green[k]) << 8) | Math.round(blue[k]);
            }
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /** Heat map of t in 0..1: black, blue, cyan, green, yellow, red, white. */
    private static int heat(float t) {
        float[][] stops = {{0, 0, 0}, {0, 0, 1}, {0, 1, 1}, {0, 1, 0}, {1, 1, 0}, {1, 0, 0}, {1, 1, 1}};
        float x = clamp01(t) * (stops.length - 1);
        int i = Math.min((int) x, stops.length - 2);
        float f = x - i;
        int r = Math.round((stops[i][0] + (stops[i + 1][0] - stops[i][0]) * f) * 255f);
        int g = Math.round((stops[i][1] + (stops[i + 1][1] - stops[i][1]) * f) * 255f);
        int b = Math.round((stops[i][2] + (stops[i + 1][2] - stops[i][2]) * f) * 255f);
        return (r << 16) | (g << 8) | b;
    }

    private static float clamp01(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }
}
