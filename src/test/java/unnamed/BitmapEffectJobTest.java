/*
 * Robolectric tests that run a BitmapEffectJob over a flat grey 80x80 bitmap and read single
 * pixels of the result. Native graphics mode is set so the Bitmap calls draw and read real pixels.
 * The run helper fixes the circle region and one line measurement, and each test picks the tone
 * state and which of the mask, measurement and scale bar to apply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The workbench's export of an edited image (BitmapEffectJob): tone edits baked in (job 49), the
 * black mask outside the field-of-view circle (job 43), measurements and the scale bar drawn on it
 * (jobs 46, 47).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapEffectJobTest {
    /**
     * Every pixel gets the same value in all three channels, so any one pixel shows what the job
     * did; grey(100) reads red 100 everywhere.
     */
    private static Bitmap grey(int value) {
        Bitmap bitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(value, value, value));
        return bitmap;
    }

    private static Bitmap run(Bitmap source, EnhanceState tone, ImageState state, boolean crop, boolean measure,
            boolean scaleBar) {
        CircleRegion region = new CircleRegion(0.5f, 0.5f, 30f, 80, 80, true);
        MeasureItem line = new MeasureItem(1L, MeasurementTool.LINE,
                Arrays.asList(new MapPoint(0.3f, 0.5f), new MapPoint(0.7f, 0.5f)));
        BitmapEffectJob job = new BitmapEffectJob(source, 0f, 80f, 80f, tone, state, region, crop, measure,
                Collections.singletonList(line), scaleBar, null);
        // The return value is cast straight to Bitmap, so the job has to finish within this call
        // instead of suspending.
        return (Bitmap) job.invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void toneEditsAreBakedIntoTheExport() {
        Bitmap source = grey(100);
        EnhanceState brighter = new EnhanceState(0.45f, 1f, 1f, 0f, 0f, 1f, 0f, 0f, 0f, false, ImageEnhancePreset.ORIGINAL);
        Bitmap out = run(source, brighter, new ImageState(), false, false, false);
        assertTrue(Color.red(out.getPixel(40, 40)) > 150);
        // The source stays as it was, and a neutral tone keeps the pixels.
        assertEquals(100, Color.red(source.getPixel(40, 40)));
        assertEquals(100, Color.red(run(source, new EnhanceState(), new ImageState(), false, false, false).getPixel(40, 40)));
        // The false-colour heat map turns grey into colour.
        EnhanceState heat = new EnhanceState(0f, 1f, 1f, 0f, 0f, 1f, 0f, 0f, 0f, true, ImageEnhancePreset.FALSE_COLOR);
        int coloured = run(source, heat, new ImageState(), false, false, false).getPixel(40, 40);
        // Passes if any two channels differ, because a grey pixel has red, green and blue equal.
        assertFalse(Color.red(coloured) == Color.green(coloured) && Color.green(coloured) == Color.blue(coloured));
    }

    @Test
    public void theMaskBlackensOutsideTheCircleAndMarksAreDrawn() {
        Bitmap source = grey(120);
        Bitmap masked = run(source, new EnhanceState(), new ImageState(), true, false, false);
        // With the region centred on the bitmap, corner (1, 1), about 55 px from the centre at
        // (40, 40), is masked black, while (40, 20), 20 px away, keeps its 120.
        assertEquals(Color.BLACK, masked.getPixel(1, 1));
        assertEquals(120, Color.red(masked.getPixel(40, 20)));
        // With the measurement and the scale bar the image changes inside the circle too.
        Bitmap marked = run(source, new EnhanceState(), new ImageState(), true, true, true);
        assertEquals(80, marked.getWidth());
        int changed = 0;
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 80; y++) {
                if (marked.getPixel(x, y) != masked.getPixel(x, y)) {
                    changed++;
                }
            }
        }
        // The loop compares all 6400 pixels with the masked-only export, so more than 20 changed
        // pixels means the marks drew more than a few stray pixels.
        assertTrue(changed > 20);
    }
}
