package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The camera screen's option chips as their converters apply them (jobs 12, 13 and 62). */
@RunWith(RobolectricTestRunner.class)
public class CaptureOptionRulesTest {

    @Test
    public void chipsChangeOnlyTheirOwnSetting() {
        IntervalSettings interval = new IntervalSettings(false, 300L, 30, 3, true);
        // A shot count turns interval mode on; interval, start delay and auto-stack stay.
        assertEquals(new IntervalSettings(true, 300L, 50, 3, true), new ValueConverter(50, 0).invoke(interval));

        Size size = new Size(3840, 2160);
        VideoSettings video = new VideoSettings(30, size, 25, true);
        // Kind 1 sets the frames to extract later, kind 2 the recording frame rate.
        assertEquals(new VideoSettings(30, size, 80, true), new ValueConverter(80, 1).invoke(video));
        assertEquals(new VideoSettings(60, size, 25, true), new ValueConverter(60, 2).invoke(video));
    }
}
