/*
 * Acts as a Compose lambda whose behaviour depends on kind: kinds 0 and 2 re-run a composable with
 * the stored first and second values, and any other kind draws a button. The two-argument
 * constructor fixes kind 1 with changed 0 and stores the manager and dismiss callback as first and
 * second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The membership card's "log out" button (signs out through CallbackTask kind 0, then dismisses),
 * and the restarts of MembershipScreens.ExpiredScreen (kind 0) and SupportBar (kind 2) with the
 * arguments and flags they were called with.
 */
public final class FooterCallback implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public FooterCallback(LicenseManager manager, Function0 onDismiss) {
        this.changed = 0;
        this.kind = 1;
        this.first = manager;
        this.second = onDismiss;
    }

    public FooterCallback(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0:
                // The stored flags are or-ed with 1 before updateChangedFlags, the usual restart
                // pattern, and the changedObject passed in is ignored in this branch and in case
                // 2.
                MembershipScreens.ExpiredScreen((ExpiredStatus) first, (LicenseManager) second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 2:
                MembershipScreens.SupportBar((AppConfig) first, (Function0) second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default: {
                int flags = (Integer) changedObject;
                // Low bits equal to 2 mean nothing changed, so the button is skipped only then and
                // only while the composer is skipping; otherwise it is composed again.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    CommonUi.button(new CallbackTask(0, first, second), null, false, null, null, null, null, new DialogActionLambda(5), composer,
                            805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
