package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

// Waits on the scope in the main event pass and returns the result.
class MainDispatchJob : suspend (DensityDelegateScope) -> Any? {
    /**
     * The result is returned untyped, so callers cast it themselves.
     */
    override suspend fun invoke(scope: DensityDelegateScope): Any? =
        scope.setModeAndAwait(PointerEventPass.Main)
}
