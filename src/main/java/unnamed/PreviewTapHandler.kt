package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Tap-to-focus on the preview: each tap goes to ToolStateLambda case 3 (maps it into the frame and focuses there). */
class PreviewTapHandler(
    private val viewModel: CaptureViewModel,
    private val cameraInfoState: State<*>,
    private val focusIndicatorState: MutableState<*>,
    private val tapCounter: MutableIntState,
    private val kind: Int,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        val onTap = ToolStateLambda(scope, viewModel, cameraInfoState as MutableState<*>, focusIndicatorState, tapCounter, 3)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> TapGestures.detectTaps(scope, null, onTap, cont, 7) }
    }
}
