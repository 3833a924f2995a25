/*
 * Stand-in for compose-ui's AndroidPlatformTextInputSession under the name KeyEventHandler (kind 2)
 * calls it by: the host view, its text input service and the coroutine scope of the session. No input
 * method is connected in the stand-in. (Not the camera's capture group, which is StackEntry.)
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class CaptureSession {
    public final View view;
    public final SessionOwner textInputService;
    public final CoroutineScope coroutineScope;

    public CaptureSession(View view, SessionOwner textInputService, CoroutineScope coroutineScope) {
        this.view = view;
        this.textInputService = textInputService;
        this.coroutineScope = coroutineScope;
    }
}
