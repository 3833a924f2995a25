/*
 * Captures every argument of a CommonUi.button call so the call can be replayed later by invoking
 * this two-argument lambda. Each replay passes the captured values unchanged, except for the
 * adjusted flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposeLambda2 extends Lambda implements Function2 {

   public final Function0 scope;
   public final Modifier state;
   public final boolean enabled;

   public final AnimationFactory modifier;
   public final ButtonColors colors;
   public final AnimationFactory shape;
   public final ClipSpec typography;
   public final Function3 content;
   public final int flags;
   /**
    * Passed through to CommonUi.button as its last argument without modification.
    */
   public final int changedFlags;

   public ComposeLambda2(final Function0 scope, final Modifier state, final boolean enabled, final AnimationFactory modifier, ButtonColors colors, final AnimationFactory shape, final ClipSpec typography, final Function3 content, final int flags, final int changedFlags) {
      super(2);
      this.scope = scope;
      this.state = state;
      this.enabled = enabled;

      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.typography = typography;
      this.content = content;
      this.flags = flags;
      this.changedFlags = changedFlags;
   }

   /**
    * composerObj must be a Composer. The second argument is read as a Number and its value is not
    * used.
    */
   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      final Composer composer = (Composer) composerObj;
      ((Number) changedObj).intValue();
      // Sets the lowest bit of the captured flags before RecomposeScopeImplKt.updateChangedFlags
      // adjusts them, which in Compose's changed-flag convention forces the call to re-execute.
      final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      final int changed = this.changedFlags;
      // Arguments must stay in CommonUi.button's parameter order, because several captured fields
      // share types, such as two AnimationFactory values.
      CommonUi.button(
         this.scope, this.state, this.enabled,
         this.modifier,
         this.colors, this.shape, this.typography, this.content,
         composer, updatedFlags, changed
      );
      return Unit.INSTANCE;
   }
}
