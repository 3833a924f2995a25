/*
 * Value holder for the outcome of a stacking run: the stacked bitmap, an optional depth-map
 * bitmap, elapsed milliseconds, the number of frames used and a list of alignment transforms.
 * equals, hashCode and toString cover all five fields. depthMapBitmap is the only reference field
 * allowed to be null.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StackingResult {
    public final Bitmap stackedBitmap;
    public final Bitmap depthMapBitmap;
    public final long elapsedMs;
    public final int framesUsed;
    public final List alignmentTransforms;

    public StackingResult(Bitmap stackedBitmap, Bitmap depthMapBitmap, long elapsedMs, int framesUsed,
            List alignmentTransforms) {
        // getClass() throws NullPointerException for a null bitmap or list here, before any field
        // is assigned.
        stackedBitmap.getClass();
        alignmentTransforms.getClass();
        this.stackedBitmap = stackedBitmap;
        this.depthMapBitmap = depthMapBitmap;
        this.elapsedMs = elapsedMs;
        this.framesUsed = framesUsed;
        this.alignmentTransforms = alignmentTransforms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackingResult)) {
            return false;
        }
        StackingResult result = (StackingResult) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, which matters
        // for depthMapBitmap.
        if (!Intrinsics.areEqual(this.stackedBitmap, result.stackedBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depthMapBitmap, result.depthMapBitmap)) {
            return false;
        }
        if (this.elapsedMs != result.elapsedMs) {
            return false;
        }
        if (this.framesUsed != result.framesUsed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignmentTransforms, result.alignmentTransforms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null depthMapBitmap
        // counts as 0. The running value then passes through w9.d for elapsedMs and w9.c for
        // framesUsed.
        int i = this.stackedBitmap.hashCode() * 31;
        Bitmap depthMapBitmap = this.depthMapBitmap;
        int withElapsed = w9.d((i + (depthMapBitmap == null ? 0 : depthMapBitmap.hashCode())) * 31, 31,
                this.elapsedMs);
        int withFrames = w9.c(this.framesUsed, withElapsed, 31);
        // The list hash is added last, without a further multiply.
        return this.alignmentTransforms.hashCode() + withFrames;
    }

    @Override
    public final String toString() {
        return "StackingResult(stackedBitmap=" + this.stackedBitmap + ", depthMapBitmap=" + this.depthMapBitmap
                + ", elapsedMs=" + this.elapsedMs + ", framesUsed=" + this.framesUsed + ", alignmentTransforms="
                + this.alignmentTransforms + ")";
    }
}
