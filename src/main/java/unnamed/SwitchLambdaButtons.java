/*
 * Ids 3 to 7 and the default branch of the R8-merged lambda class SwitchLambda (moved to their own
 * class): dialog buttons whose click is a remembered StateUpdater/StateLambda over the dialog's state
 * and whose content is a composable singleton. Ids 4, 5 and 6 are the gallery dialogs' cancel buttons
 * (capture group, panorama project, panorama: PhotoGalleryScreens builds them), their contents the
 * dialogs' cancel label (GalleryContent.cancelLabel). Nothing builds ids 3, 7 and the default; their
 * contents (ComposableLambdas.contentLambda0, BuildersKt.contentLambda4-5) no file shows.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance renders one button; the id fixed at construction picks both the remembered click
 * object, by class and action number, and the button's content, so instances built from the same
 * state but different ids give different buttons.
 */
public final class SwitchLambdaButtons implements Function2 {

    /**
     * Values 3 to 7 have their own branch; every other value, negative ones included, renders the
     * default branch's button.
     */
    public final int id;
    /**
     * Only handed to the constructor of whichever click object the branch builds; invoke never
     * reads or writes the state's value itself.
     */
    public final MutableState sizeState;

    public SwitchLambdaButtons(final MutableState state, final int id) {
        this.id = id;
        this.sizeState = state;
    }

    @Override
    public final Object invoke(final Object obj1, final Object obj2) {
        final int id = this.id;
        // The sentinel rememberedValue returns when this slot has nothing stored yet, so comparing
        // against it tells a first composition from a recomposition.
        final Object EMPTY = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final MutableState state = this.sizeState;
        switch (id) {
            case 3: {
                final Composer composer = (Composer) obj1;
                final int n = (Integer) obj2;
                // The body runs unless the low two bits of the changed flags equal 2 and the
                // composer allows skipping; for example n = 6 gives 6 & 3 = 2 and, while skipping,
                // the group is skipped, while n = 1 gives 1 and the body always runs.
                if ((n & 3) != 2 || !composer.getSkipping()) {
                    Object o = composer.rememberedValue();
                    if (o == EMPTY) {
                        // Stored in the slot so that later recompositions hand the button the same
                        // click object instead of a new one each time; this is the only branch
                        // that uses StateUpdater rather than StateLambda.
                        o = new StateUpdater(state, 7);
                        composer.updateRememberedValue(o);
                    }

                    // The nulls and false leave the button's modifier, colours, animations and
                    // clip at their defaults; the two trailing ints are the same in every branch,
                    // so branches differ only in the click object and the content.
                    CommonUi.button(
                            (Function0) o,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            ComposableLambdas.contentLambda0,
                            composer,
                            805306374,
                            510
                    );
                } else {
                    // Keeps the output from the previous composition, so no new click object is
                    // created and the button is not rebuilt.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                final Composer objComposer = (Composer) obj1;
                final int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !objComposer.getSkipping()) {
                    Object remembered = objComposer.rememberedValue();
                    if (remembered == EMPTY) {
                        // Action 7 here is StateLambda's, not the StateUpdater action 7 of the
                        // branch before, so the two buttons run different clicks despite the
                        // matching number.
                        remembered = new StateLambda(state, 7);
                        objComposer.updateRememberedValue(remembered);
                    }

                    CommonUi.button(
                            (Function0) remembered,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            GalleryContent.cancelLabel,
                            objComposer,
                            805306374,
                            510
                    );
                } else {
                    objComposer.skipToGroupEnd();
                }

                return unit;
            }

            case 5: {
                final Composer objComposer = (Composer) obj1;
                final int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !objComposer.getSkipping()) {
                    Object remembered = objComposer.rememberedValue();
                    if (remembered == EMPTY) {
                        // The same shape as the branch before; only the action number changes, so
                        // the click updates the dialog's state in a different way.
                        remembered = new StateLambda(state, 5);
                        objComposer.updateRememberedValue(remembered);
                    }

                    CommonUi.button(
                            (Function0) remembered,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            GalleryContent.cancelLabel,
                            objComposer,
                            805306374,
                            510
                    );
                } else {
                    objComposer.skipToGroupEnd();
                }

                return unit;
            }

            case 6: {
                final Composer objComposer = (Composer) obj1;
                final int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !objComposer.getSkipping()) {
                    Object remembered = objComposer.rememberedValue();
                    if (remembered == EMPTY) {
                        // Action 6 on the same state; the label content is shared with the two
                        // branches before it.
                        remembered = new StateLambda(state, 6);
                        objComposer.updateRememberedValue(remembered);
                    }

                    CommonUi.button(
                            (Function0) remembered,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            GalleryContent.cancelLabel,
                            objComposer,
                            805306374,
                            510
                    );
                } else {
                    objComposer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                final Composer objComposer = (Composer) obj1;
                final int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !objComposer.getSkipping()) {
                    Object remembered = objComposer.rememberedValue();
                    if (remembered == EMPTY) {
                        // Action 23 paired with its own content, which no other branch uses.
                        remembered = new StateLambda(state, 23);
                        objComposer.updateRememberedValue(remembered);
                    }

                    CommonUi.button(
                            (Function0) remembered,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            BuildersKt.contentLambda4,
                            objComposer,
                            805306374,
                            510
                    );
                } else {
                    objComposer.skipToGroupEnd();
                }

                return unit;
            }
            // Also reached for ids 0 to 2, which therefore render this button with StateLambda
            // action 11.
            default: {
                final Composer objComposer = (Composer) obj1;
                final int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !objComposer.getSkipping()) {
                    Object remembered = objComposer.rememberedValue();
                    if (remembered == EMPTY) {
                        remembered = new StateLambda(state, 11);
                        objComposer.updateRememberedValue(remembered);
                    }

                    CommonUi.button(
                            (Function0) remembered,
                            (Modifier) null,
                            false,
                            (AnimationFactory) null,
                            (ButtonColors) null,
                            (AnimationFactory) null,
                            (ClipSpec) null,
                            BuildersKt.contentLambda5,
                            objComposer,
                            805306374,
                            510
                    );
                } else {
                    objComposer.skipToGroupEnd();
                }

                // Every branch returns Unit, whether it composed the button or skipped the group.
                return unit;
            }
        }
    }
}
