/*
 * Marks a closed channel as a failed ChannelResult holding an optional cause. Two instances are
 * equal when their causes are equal or both null, and a null cause hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class Closed extends ChannelResult.Failed {
    public final Throwable cause;

    public final boolean equals(Object obj) {
        if (obj instanceof Closed) {
            if (Intrinsics.areEqual(this.cause, ((Closed) obj).cause)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return "Closed(" + this.cause + ")";
    }

    public Closed(Throwable th) {
        this.cause = th;
    }
}
