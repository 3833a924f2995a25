/*
 * Stores a modifier, a callback and changed bits so a composable call can be replayed; invoke()
 * renders through androidx.compose.ui.viewinterop.a.a or ColorTokenViews.render depending on kind,
 * which is set only by the choice of constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeHostLambda extends Lambda implements Function2 {
	// Selects which composable invoke() renders.
	public final int kind;
	public final Modifier content;
	public final Callback modifier;
	public final int changed;

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		switch (kind) {
			case 0:
				// Both branches OR 1 into the stored bits before calling updateChangedFlags, and
				// both pass the same arguments in the same order.
				androidx.compose.ui.viewinterop.a.a(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, content);
				return Unit.INSTANCE;
			default:
				ColorTokenViews.render(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, content);
				return Unit.INSTANCE;
		}
	}

	public ComposeHostLambda(Modifier content, Callback modifier, int changed) {
		super(2);
		this.kind = 1;
		this.content = content;
		this.modifier = modifier;
		this.changed = changed;
	}

	/**
	 * Argument order alone tells the constructors apart: (Callback, Modifier, int) gives kind 0,
	 * and the (Modifier, Callback, int) form gives kind 1.
	 */
	public ComposeHostLambda(Callback modifier, Modifier content, int changed) {
		super(2);
		this.kind = 0;
		this.modifier = modifier;
		this.content = content;
		this.changed = changed;
	}
}
