/*
 * Supplies button content for Compose with two layouts chosen by mode. Mode 0 shows a small
 * spinner while the boolean state is true, and otherwise a text button whose label shows the
 * counter while it is above zero or a fixed "get verification code" label at zero. Other modes
 * show one text button that asks to extract the counter's number of frames from 4K video, or to
 * re-extract them when the StackEntry already has frames. Both branches skip to the group end when
 * Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3
{
    /**
     * Only 0 has its own branch; every other value takes the frame-extraction layout.
     */
    public final int mode;
    /**
     * In mode 0 this must hold a Boolean, and in other modes a StackEntry; a mismatch throws
     * ClassCastException on the cast.
     */
    public final MutableState stateHolder;
    public final MutableIntState counter;
    
    public ComposeLambda(final int mode, final MutableState stateHolder, final MutableIntState counter) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.counter = counter;
    }
    
    @Override
    public final Object invoke(final Object scope, final Object composerArg, final Object changedArg) {
        final Unit unit = Unit.INSTANCE;
        final MutableIntState counter = this.counter;
        final State state = this.stateHolder;
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                final int changed = (Integer)changedArg;
                // When this check is false, skipToGroupEnd() is called instead of building any content.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    if ((Boolean)state.getValue()) {
                        // Each branch opens with startReplaceGroup under its own key and closes with endReplaceGroup();
                        // the two calls must stay paired.
                        composer.startReplaceGroup(610453460);
                        final long color = MembershipScreens.colorAmber;
                        ProgressComposables.circularProgressIndicator(androidx.compose.foundation.layout.c.k(Modifier.Companion, 18.0f), color, 2.0f, 0L, 0, composer, 438, 24);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(610606972);
                        // A counter above zero is shown through HashUtils.c("s", value); zero or
                        // below shows the fixed label.
                        AlertButton.b((counter.getIntValue() > 0) ? HashUtils.c("s", counter.getIntValue()) : "获取验证码", null, 0L, TextUnitKt.getSp(12), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final Composer composer = (Composer)composerArg;
                final int changed = (Integer)changedArg;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // An empty frame list picks the first-extraction wording; otherwise the
                    // re-extract wording. Both include the counter.
                    AlertButton.b(((StackEntry)state.getValue()).frames.isEmpty() ? ColorStringWriter.format("从 4K 视频抽取 ", counter.getIntValue(), " 帧") : ColorStringWriter.format("重新从 4K 视频抽取 ", counter.getIntValue(), " 帧"), null, com.lorvotix.microfocusstack.ui.StudioScreenKt.BackgroundColor, TextUnitKt.getSp(13), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
