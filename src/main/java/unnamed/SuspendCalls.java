/*
 * The app's own suspend functions called from decompiled state machines with the block's own
 * continuation, which Kotlin source cannot pass: Java calls them with it.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import kotlin.coroutines.Continuation;

public final class SuspendCalls {
    /** camera.startVideoRecording(descriptor, fps), suspending the caller's continuation. */
    public static Object startVideoRecording(ProCameraController camera, ParcelFileDescriptor descriptor, int fps,
            Continuation continuation) {
        return camera.startVideoRecording(descriptor, fps, continuation);
    }

    private SuspendCalls() {
    }
}
