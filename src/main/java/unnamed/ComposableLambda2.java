/*
 * Three-argument lambda whose behaviour is chosen by caseIndex. Case 0 is composable content for a
 * box scope: it registers a disposable effect, records the scope's constraints in a model under a
 * key, and then runs captured content with a remembered ContentScope. Every other index builds a
 * Modifier that draws a cursor, but only under four conditions. Both paths use the Composer
 * remember pattern: read rememberedValue, rebuild only when an input changed or the slot is empty,
 * then store the result with updateRememberedValue.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda2 extends Lambda implements Function3 {
   /**
    * Picks the branch of invoke: 0 takes the box-content path and every other value the
    * cursor-modifier path. The casts in each branch give capture0 to capture3 different types, so
    * captures must be supplied in the order that branch expects.
    */
   public final int caseIndex;
   public final Object capture0;
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;

   public ComposableLambda2(Object capture0, Object capture1, Object capture2, Object capture3, int caseIndex) {
      // An arity of 3 matches the three parameters that invoke unpacks.
      super(3);
      this.caseIndex = caseIndex;
      this.capture0 = capture0;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      switch (this.caseIndex) {
         case 0: {
            BoxScope scope = (BoxScope) p1;
            Composer composer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            List viewState = (List) this.capture0;
            Object key = this.capture1;
            ModelHolder model = (ModelHolder) this.capture2;
            // widen the change mask with the scope's own state before deciding to skip
            int dirty = (changed & 6) == 0
                  ? changed | (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2)
                  : changed;
            // The mask 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4, so the group is skipped
            // only when the scope is unchanged, bit 0 is clear and bit 4 is set. For example,
            // dirty 0x12 skips on a skipping composer, while a changed scope gives 0x14, which is
            // 16 after masking and recomposes.
            if ((dirty & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // All three comparisons use the non-short-circuit |, so each one is recorded on
               // every pass. The effect lambda is rebuilt whenever the view state, key or model
               // differs from the last composition.
               boolean invalid = composer.changed(viewState) | composer.changedInstance(key) | composer.changedInstance(model);
               Object effect = composer.rememberedValue();
               if (invalid || effect == Composer.Companion.getEmpty()) {
                  effect = new ViewStateEffectLambda(viewState, key, model, 1);
                  composer.updateRememberedValue(effect);
               }

               // The effect is keyed on the scope, so a different scope disposes the old effect
               // and starts it again.
               EffectsKt.DisposableEffect(scope, (Function1) effect, composer, 0);
               // Writes this scope's current constraints into the model under key on every
               // non-skipped composition.
               model.constraintsByKey.set(key, ((ScopeImpl) scope).constraints);
               Object remembered = composer.rememberedValue();
               // This remember has no inputs, so the same ContentScope instance is kept for the
               // life of this group.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new ContentScope();
                  composer.updateRememberedValue(remembered);
               }

               // The content receives the remembered scope and the key. It is passed 0 as its
               // change mask, so no argument is marked as known-unchanged.
               ContentScope holderEffect = (ContentScope) remembered;
               ((ComposableLambdaImpl) this.capture3).invoke(holderEffect, key, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            DrawState drawState = (DrawState) this.capture3;
            Modifier modifier = (Modifier) p1;
            Composer composer = (Composer) p2;
            ((Number) p3).intValue();
            SizeSpec fieldState = (SizeSpec) this.capture1;
            SolidBrush cursorColor = (SolidBrush) this.capture0;
            TextFieldValue value = (TextFieldValue) this.capture2;
            long selection = value.selection;
            // The outer replace group is closed at the end of both branches, so the start and end
            // calls always pair up.
            composer.startReplaceGroup(-84507373);
            Object remembered = composer.rememberedValue();
            // The animation state is created once and is shared by the launched effect and the
            // draw action below.
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = new CursorAnimationState();
               composer.updateRememberedValue(remembered);
            }

            CursorAnimationState holder = (CursorAnimationState) remembered;
            // 16L marks an unspecified color
            int colorSpecified = cursorColor.value == 16L ? 0 : 1;
            Modifier result;
            // The cursor is drawn only when all four hold: the window-info Boolean is true, the
            // field has focus, the selection is collapsed, and the colour is specified. Otherwise
            // no drawing is added and the result is Modifier.Companion.
            if (((Boolean) ((BooleanStateHolder) composer.consume(CompositionLocals.localWindowInfo)).state.getValue()).booleanValue()
                  && fieldState.hasFocus() && TextRange.getCollapsed(selection) && colorSpecified != 0) {
               composer.startReplaceGroup(808320157);
               AnnotatedString text = value.annotatedString;
               TextRange range = new TextRange(selection);
               boolean holderChanged = composer.changedInstance(holder);
               Object effect = composer.rememberedValue();
               if (holderChanged || effect == Composer.Companion.getEmpty()) {
                  effect = new ValueChangeEffect(holder, null, 6);
                  composer.updateRememberedValue(effect);
               }

               // Keyed on the text and the selection range, so any edit or caret move cancels the
               // running coroutine and launches it again against the same holder.
               EffectsKt.LaunchedEffect(text, range, (Function2) effect, composer, 0);
               // The draw action captures five inputs, and it is rebuilt whenever any of them
               // changes so it never draws stale values.
               boolean invalid = composer.changedInstance(holder) | composer.changedInstance(drawState) | composer.changed(value)
                     | composer.changedInstance(fieldState) | composer.changed(cursorColor);
               Object drawAction = composer.rememberedValue();
               if (invalid || drawAction == Composer.Companion.getEmpty()) {
                  DrawAction action = new DrawAction(holder, drawState, value, fieldState, cursorColor);
                  composer.updateRememberedValue(action);
                  drawAction = action;
               }

               result = DrawModifierKt.drawWithContent(modifier, (Function1) drawAction);
               composer.endReplaceGroup();
            } else {
               // The empty group has its own key, so switching between the two branches replaces
               // the content rather than reusing mismatched slots.
               composer.startReplaceGroup(809534830);
               composer.endReplaceGroup();
               result = Modifier.Companion;
            }

            composer.endReplaceGroup();
            return result;
         }
      }
   }
}
