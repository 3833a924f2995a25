/*
 * Produces adjusted copies of an image-view state through one Callback whose behaviour is fixed
 * by the kind passed to the constructor. Kinds 15 to 28 and every other value take an ImageState
 * and return a copy with one setting stepped, clamped, reset or flipped. (R8 had merged this
 * class with the text-style restorers, kinds 0 to 14, now TextStyleRestorer.) The only state is
 * the final kind, so one instance can be shared and called any number of times in any order.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;

/**
 * One Callback type covers many decoders; decode switches on kind each call, so adding a format
 * means adding a case here and constructing the instance with the new number.
 */
public final class ValueDecoder implements Function1 {

    /**
     * Chooses the branch in decode; values 15 to 28 have their own cases and any other value,
     * including negatives, takes the default branch.
     */
    public final int kind;

    public ValueDecoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Read once into a local so the switch works on a single value for the whole call.
        int kind = this.kind;
        switch (kind) {
            // Every branch from here on takes an ImageState rather than saved data and returns a
            // new state built by ImageState.copy$default from the current one.
            case 15: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                // Kinds 15, 16, 24 to 28 differ only in the pair of constants in the two float
                // positions before the final int.
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.2f, 0.12f, 4095);
            }
            case 16: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.8f, 0.12f, 4095);
            }
            // Moves offsetY down by 0.002 and clamps it to the range -0.35 to 0.35; for example
            // -0.349 becomes -0.351 and is clamped to -0.35, so repeated calls stop at the edge.
            case 17: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(imageState.overlayY - 0.002f, -0.35f, 0.35f), false, false, 0.0f, 0.0f, 15871);
            }
            // Moves offsetY up by 0.002 under the same clamp; 0.349 becomes 0.351 and is clamped
            // to 0.35.
            case 18: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(imageState.overlayY + 0.002f, -0.35f, 0.35f), false, false, 0.0f, 0.0f, 15871);
            }
            // Returns a copy with the toggled flag inverted, so two calls in a row restore the
            // original value.
            case 19: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, !imageState.overlayOn, false, 0.0f, 0.0f, 15359);
            }
            // Puts 1.0 in the argument position that the zoom cases fill, without reading the
            // current zoom.
            case 20: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, false, false, 0.0f, 0.0f, 15487);
            }
            // Zooms out by 0.005, clamped to the range 0.4 to 1.8; for example a zoom of 0.402
            // becomes 0.397 and is clamped to 0.4.
            case 21: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(imageState.overlayScale - 0.005f, 0.4f, 1.8f), 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16255);
            }
            // Moves offsetX left by 0.002, clamped to the same range as offsetY, from -0.35 to
            // 0.35.
            case 22: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(imageState.overlayX - 0.002f, -0.35f, 0.35f), 0.0f, false, false, 0.0f, 0.0f, 16127);
            }
            // Zooms in by 0.005, clamped to the range 0.4 to 1.8; 1.798 becomes 1.803 and is
            // clamped to 1.8.
            case 23: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, RangesKt.coerceIn(imageState.overlayScale + 0.005f, 0.4f, 1.8f), 0.0f, 0.0f, false, false, 0.0f, 0.0f, 16255);
            }
            case 24: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.8f, 0.9f, 4095);
            }
            case 25: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.8f, 0.9f, 4095);
            }
            case 26: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.2f, 0.9f, 4095);
            }
            case 27: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.8f, 0.12f, 4095);
            }
            case 28: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.2f, 0.12f, 4095);
            }
            // Any kind with no case of its own, including negatives and values above 28, ends here
            // and flips the toggled flag the same way kind 19 does.
            default: {
                ImageState imageState = (ImageState) obj;
                imageState.getClass();
                return ImageState.copy$default(imageState, false, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, !imageState.overlayOn, false, 0.0f, 0.0f, 15359);
            }
        }
    }
}
