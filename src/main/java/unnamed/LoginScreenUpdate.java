/*
 * Holds the manager and flags of one LoginScreen call so that Compose can rerun that screen when
 * its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes MembershipScreens.LoginScreen with the manager and flags it was called with.
 */
public final class LoginScreenUpdate implements Function2 {
    public final LicenseManager manager;
    public final int changed;

    public LoginScreenUpdate(LicenseManager manager, int changed) {
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 1 is ORed in so that the restarted call composes instead of skipping.
        MembershipScreens.LoginScreen(manager, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
