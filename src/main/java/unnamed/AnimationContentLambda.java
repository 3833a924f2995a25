/*
 * Captures the arguments of one composable call (a visibility flag, modifier, enter and exit
 * transitions, and label) so it can be re-run: invoke() casts its first argument to a Composer and
 * passes them to androidx.compose.animation.a.b with flags derived from a fixed constant,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimationContentLambda extends Lambda implements Function2 {
	public final boolean visible;
	public final Modifier modifier;
	public final EnterTransition enter;
	public final ExitTransition exit;
	public final String label;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(200065);
		androidx.compose.animation.a.b(visible, modifier, enter, exit, label, composer, changedFlags);
		return Unit.INSTANCE;
	}

	/**
	 * super(2) records an arity of two, matching the composer and changed-bits arguments that
	 * invoke() receives.
	 */
	public AnimationContentLambda(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, int changed) {
		super(2);
		this.visible = visible;
		this.modifier = modifier;
		this.enter = enter;
		this.exit = exit;
		this.label = label;
	}
}
