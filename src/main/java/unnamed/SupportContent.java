/*
 * Both constructors fill the same two untyped slots, first and second, with different pairs.
 * invoke casts them back according to kind, so each kind must be built with the constructor that
 * stores the types its branch expects. Otherwise the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the update dialog's "download now" button, which opens the update link (DispatchTask
 * kind 0) and dismisses the dialog. Kind 1: recomposes MembershipScreens.MembershipCard with the
 * arguments and flags it was called with.
 */
public final class SupportContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Function0 onDismiss;
    public final int changed;
    public final int kind;

    public SupportContent(AppConfig appConfig, Context context, Function0 onDismiss, int kind) {
        this.first = appConfig;
        this.second = context;
        this.onDismiss = onDismiss;
        // Zero here because the kind 0 branch takes its flags from the second invoke argument
        // instead.
        this.changed = 0;
        this.kind = kind;
    }

    public SupportContent(ValidStatus validStatus, LicenseManager manager, Function0 onDismiss, int changed, int kind) {
        this.first = validStatus;
        this.second = manager;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (kind == 1) {
            MembershipScreens.MembershipCard((ValidStatus) first, (LicenseManager) second, onDismiss, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Only kind 0 reads the flags passed in; kind 1 returned above using the stored changed
        // value.
        int flags = (Integer) changedObject;
        // The button is skipped only when the low two bits equal 2 and the composer reports it is
        // skipping; any other flags compose it again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ButtonColors colors = ButtonStyleData.colors(MembershipScreens.colorAmber, mk.b, composer);
            CommonUi.button(new DispatchTask(first, (Object) onDismiss, second, 0), null, false, null, colors, null, null, null,
                    new DialogActionLambda(7), composer, 805306368, 494);
        } else {
            // Closing the group even when nothing is composed keeps the following groups in their
            // places.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
