/*
 * Tests for SettingsStore, run under Robolectric against the app's preferences file
 * "microfocusstack_prefs". The store and a raw SharedPreferences view share one Application
 * context. Each test saves values through the store and then either reads the raw keys directly or
 * loads them back through the store. Both kinds of check matter: the raw reads pin down key names
 * and stored formats, and the loads pin down fallbacks, nulls and removal of neutral or empty
 * values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import android.util.Size;

import com.lorvotix.microfocusstack.camera.CaptureResolutionPreset;
import com.lorvotix.microfocusstack.camera.FocusBracketOutputMode;
import com.lorvotix.microfocusstack.camera.FocusPeakingColor;
import com.lorvotix.microfocusstack.camera.WhiteBalanceMode;
import com.lorvotix.microfocusstack.stacking.ImageEnhancePreset;
import com.lorvotix.microfocusstack.stacking.OutputResolutionOption;
import com.lorvotix.microfocusstack.stacking.StackingMethod;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.stacking.MicroscopeType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings store's writers and readers on the app's preferences file (jobs 61-66, store side). */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SettingsStore store = new SettingsStore(context);
    /**
     * Mode 0 is MODE_PRIVATE. The name must match the file the store writes to, or every raw read
     * below would return its default and the key checks would fail.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("microfocusstack_prefs", 0);

    /**
     * Builds a STEREO state in which the asserted fields differ from one another (field number 22,
     * objective 4, zoom 3.5, width 1500, overlay scale 1.2, overlay Y -0.2). barX is a parameter
     * so a test can tell whether a loaded bar position came from the record or from the base.
     */
    private static ImageState stereo(float barX) {
        return new ImageState(true, MicroscopeType.STEREO, 22f, 4f, 3.5f, 0.5f, 1500f, 1.2f, 0.1f, -0.2f,
                true, true, barX, 0.3f);
    }

    /** Job 64: the microscope defaults go to sb_*, and each group keeps its own optics. */
    @Test
    public void microscopeDefaultsAndGroupOptics() {
        ImageState state = stereo(0.25f);
        store.saveSbSettings(state);
        assertEquals("STEREO", prefs.getString("sb_type", null));
        // sb_obj holds the objective magnification (4) and sb_px holds barX (0.25).
        assertEquals(4f, prefs.getFloat("sb_obj", 0f), 0f);
        assertEquals(0.25f, prefs.getFloat("sb_px", 0f), 0f);

        store.saveSessionMicro("stack_1", state);
        ImageState base = new ImageState();
        // The loaded state starts from the base: any field the group record does not hold comes
        // from the base.
        ImageState loaded = store.loadSessionMicro("stack_1", base);
        assertEquals(MicroscopeType.STEREO, loaded.microscopeType);
        assertEquals(3.5f, loaded.stereoZoom, 0f);
        assertEquals(1500f, loaded.manualWidth, 0f);
        // Only the optics are per group: the bar position stays the base's.
        assertEquals(base.barX, loaded.barX, 0f);
        // A group with no record loads as null, not as a copy of the base.
        assertNull(store.loadSessionMicro("stack_2", base));
    }

    /** A damaged group record keeps the base's values field by field; a short one is no record. */
    @Test
    public void groupOpticsFallBackOnDamagedRecords() {
        ImageState base = stereo(0.5f);
        // Record a has "NOPE" as an unknown type name and "x" as a non-number, so both fall back
        // to the base (STEREO, 22). Its readable 8 and 900 still apply. Record b has only three
        // fields, which counts as too short.
        prefs.edit().putString("sess_micro_a", "NOPE|x|8|2|1|900").putString("sess_micro_b", "STEREO|20|10").commit();
        ImageState loaded = store.loadSessionMicro("a", base);
        assertEquals(MicroscopeType.STEREO, loaded.microscopeType);
        assertEquals(22f, loaded.fieldNumber, 0f);
        assertEquals(8f, loaded.objectiveMag, 0f);
        assertEquals(900f, loaded.manualWidth, 0f);
        assertNull(store.loadSessionMicro("b", base));
    }

    /** Job 65: overlay, tone and measurements of one image come back; neutral or empty ones are removed. */
    @Test
    public void perImageEditState() {
        // Per-image keys are built from the URI string's hashCode, as in "img_tone_" +
        // image.hashCode() below.
        String image = "content://media/external/images/media/7";
        store.saveImageOverlay(image, stereo(0.6f));
        ImageState overlay = store.loadImageOverlay(image, new ImageState());
        assertEquals(1.2f, overlay.overlayScale, 0f);
        assertEquals(-0.2f, overlay.overlayY, 0f);
        assertTrue(overlay.overlayFlag);
        assertEquals(0.6f, overlay.barX, 0f);
        assertNull(store.loadImageOverlay("content://other", new ImageState()));

        // Uses the last preset and non-zero fields so that the equality check at the next load
        // covers every field.
        EnhanceState tone = new EnhanceState(0.2f, 1.3f, 0.9f, 0.1f, 0.05f, 1.1f, -0.3f, 0.4f, 0.5f, true,
                ImageEnhancePreset.values()[ImageEnhancePreset.values().length - 1]);
        store.saveImageTone(image, tone);
        assertEquals(tone, store.loadImageTone(image));
        // A neutral EnhanceState (the no-argument one) removes the image's tone key rather than
        // storing defaults.
        store.saveImageTone(image, new EnhanceState());
        assertFalse(prefs.contains("img_tone_" + image.hashCode()));

        List<MeasureItem> items = Collections.singletonList(new MeasureItem(42L, MeasurementTool.LINE,
                Arrays.asList(new MapPoint(0.1f, 0.2f), new MapPoint(0.7f, 0.8f))));
        store.saveMeasurements(image, items);
        assertEquals(items, store.loadMeasurements(image));
        // An empty list removes the measurements key instead of storing an empty record.
        store.saveMeasurements(image, Collections.emptyList());
        assertFalse(prefs.contains("img_meas_" + image.hashCode()));
    }

    /** Job 66: a panorama project comes back whole, and removing it drops its tone and measurements too. */
    @Test
    public void panoramaProjectRoundTripAndRemoval() {
        EnhanceState tone = new EnhanceState(0.3f, 1f, 1f, 0f, 0f, 1f, 0f, 0f, 0f, false, ImageEnhancePreset.ORIGINAL);
        List<MeasureItem> measures = Collections.singletonList(new MeasureItem(5L, MeasurementTool.LINE,
                Arrays.asList(new MapPoint(0.2f, 0.2f), new MapPoint(0.4f, 0.5f))));
        // IntPoint takes x, y and rotation. The second transform (310, -12, 1.5) is the one
        // checked after loading.
        PanoramaProject project = new PanoramaProject("pano_1", Arrays.asList("content://a/1", "content://a/2"),
                Arrays.asList("a1.jpg", "a2.jpg"), Arrays.asList(new IntPoint(0, 0, 0f), new IntPoint(310, -12, 1.5f)),
                new StitchOptions(2400, 0.85f, false, 0.8f, 0.05f, -0.05f, false, true, false), 1, 90f, stereo(0.4f),
                tone, measures, 1_700_000_000_000L);
        store.savePanoramaProject(project);
        PanoramaProject loaded = store.loadPanoramaProject("pano_1", new ImageState());
        assertEquals(project.uris, loaded.uris);
        assertEquals(project.names, loaded.names);
        assertEquals(310, loaded.transforms.get(1).x);
        assertEquals(1.5f, loaded.transforms.get(1).rotation, 0f);
        // StitchOptions is compared with equals, so every option must survive the round trip.
        assertEquals(project.options, loaded.options);
        assertEquals(1, loaded.refIndex);
        assertEquals(MicroscopeType.STEREO, loaded.scaleBar.microscopeType);
        assertEquals(tone, loaded.tone);
        assertEquals(measures, loaded.measurements);
        assertEquals(1_700_000_000_000L, loaded.updatedAt);

        // Removing a project also drops its tone and measurements. These are stored under the ids
        // "pano_tone_" + id and "pano_meas_" + id.
        store.removeProjectPrefs("pano_1");
        assertNull(store.loadPanoramaProject("pano_1", new ImageState()));
        // A missing tone loads as the neutral EnhanceState, not null.
        assertEquals(new EnhanceState(), store.loadImageTone("pano_tone_pano_1"));
        // Missing measurements load as an empty list, not null.
        assertTrue(store.loadMeasurements("pano_meas_pano_1").isEmpty());
    }

    /**
     * The checks below compare this constant's name() with the stored string, so enums are stored
     * by name.
     */
    private static <T> T last(T[] values) {
        return values[values.length - 1];
    }

    /** Jobs 61-63: each setter writes the keys, with the field values, that the view model reads back. */
    @Test
    public void cameraCaptureAndStackingSettersWriteTheirKeys() {
        store.saveCameraSettings(new ProCameraSettings(false, 2.5f, true, true, 800, 5_000_000L, -2,
                last(WhiteBalanceMode.values()), 4200, 3.0f, last(CaptureResolutionPreset.values()), false, 0.4f,
                last(FocusPeakingColor.values()), true, true, false, 0.3f, 1000));
        // Each read's default (0, false, null) differs from the expected value, so a key that was
        // never written fails the check.
        assertEquals(2.5f, prefs.getFloat("cam_focus_d", 0f), 0f);
        assertTrue(prefs.getBoolean("cam_me", false));
        assertEquals(5_000_000L, prefs.getLong("cam_shutter", 0L));
        assertEquals(-2, prefs.getInt("cam_ev", 0));
        assertEquals(3.0f, prefs.getFloat("cam_zoom", 0f), 0f);
        assertEquals(last(CaptureResolutionPreset.values()).name(), prefs.getString("cam_res", null));
        assertTrue(prefs.getBoolean("cam_pk_boost", false));
        assertEquals(1000, prefs.getInt("cam_single_delay", 0));

        // Of the six arguments, 40 is stored as brk_steps and 6 as brk_dur.
        store.saveBracketSettings(new FocusBracketSettings(last(FocusBracketOutputMode.values()), 0.5f, 8f, 40, 300L, 6));
        assertEquals(last(FocusBracketOutputMode.values()).name(), prefs.getString("brk_mode", null));
        assertEquals(40, prefs.getInt("brk_steps", 0));
        assertEquals(6, prefs.getInt("brk_dur", 0));
        // The third argument, 24, is stored as vid_frames.
        store.saveVideoSettings(new VideoSettings(60, new Size(1920, 1080), 24, true));
        assertEquals(24, prefs.getInt("vid_frames", 0));
        // The 1500 ms interval goes to int_ms as a long and the last flag goes to int_auto.
        store.saveIntervalSettings(new IntervalSettings(true, 1500L, 12, 3, true));
        assertEquals(1500L, prefs.getLong("int_ms", 0L));
        assertTrue(prefs.getBoolean("int_auto", false));

        // The fourth argument, 6, is stored as stk_pyr and the sixth, true, as stk_sharp.
        store.saveStackingSettings(new StackingParams(last(StackingMethod.values()), 5, 3, 6, false, true,
                last(OutputResolutionOption.values())));
        assertEquals(last(StackingMethod.values()).name(), prefs.getString("stk_method", null));
        assertEquals(6, prefs.getInt("stk_pyr", 0));
        assertTrue(prefs.getBoolean("stk_sharp", false));
        assertEquals(last(OutputResolutionOption.values()).name(), prefs.getString("stk_res", null));
    }
}
