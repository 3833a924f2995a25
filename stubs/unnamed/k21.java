/*
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt (obfuscated k21): LinearProgressIndicator
 * emits a "LinearProgressIndicator" node whose text is the progress (0 to 1) read when composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class k21 {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed) {
        NodeEmitter.emit(composer, "LinearProgressIndicator", String.valueOf(progress.invoke()), kr.E(composer, modifier),
                null, null);
    }

    private k21() {
    }
}
