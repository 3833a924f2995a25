/*
 * Runs one of two cancellation actions chosen by kind: kind 0 passes the failure to a
 * user-supplied Function1, and any other kind disposes a DisposableHandle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler implements FailureCallback {
  public final int kind;
  public final Object target;

  public CancelHandler(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onError(Throwable throwable) {
    int kind = this.kind;
    Object obj = target;
    // target must have the type kind implies, otherwise the cast throws ClassCastException; the
    // dispose branch ignores the throwable.
    switch (kind) {
      case 0:
        Function1 handler = (Function1) obj;
        handler.invoke(throwable);
        break;

      default:
        DisposableHandle subscription = (DisposableHandle) obj;
        subscription.dispose();
    }
  }

  @Override
  public final String toString() {
    int kind = this.kind;
    Object obj = target;
    String name;
    switch (kind) {
      case 0:
        Function1 instance = (Function1) obj;
        // The hex address printed is this handler's, not the wrapped function's.
        name = "CancelHandler.UserSupplied[" + instance.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) + ']';
        break;

      default:
        DisposableHandle subscription = (DisposableHandle) obj;
        name = "DisposeOnCancel[" + subscription + ']';
    }

    return name;
  }
}
