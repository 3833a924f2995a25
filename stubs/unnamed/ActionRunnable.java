/*
 * Stand-in for the Recomposer's runner-job completion handler (an R8-merged lambda of
 * androidx.compose.runtime.Recomposer, kind 6 the only one the code builds): once the runner has
 * finished, the effect job's cause (with the runner's cause added as suppressed) becomes the close
 * cause and the state becomes ShutDown.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function1<Throwable, Unit> {
    public final int kind;
    public final RecomposerCore recomposer;
    public final Throwable cause;

    public ActionRunnable(int kind, RecomposerCore recomposer, Throwable cause) {
        this.kind = kind;
        this.recomposer = recomposer;
        this.cause = cause;
    }

    @Override
    public Unit invoke(Throwable runnerCause) {
        synchronized (recomposer.lock) {
            Throwable closeCause = cause;
            if (closeCause != null && runnerCause != null && runnerCause != closeCause) {
                closeCause.addSuppressed(runnerCause);
            }
            recomposer.closeCause = closeCause;
            recomposer.stateFlow.setValue(Recomposer.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
