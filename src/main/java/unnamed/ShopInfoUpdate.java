/*
 * One Function2 plays two roles, chosen by selector. With selector 0, invoke restarts ShopInfo
 * from the stored flags. Otherwise it acts as a content lambda: it reads the flags Compose passes,
 * then either emits one text call built from appConfig or skips its group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The update dialog's parts and the shop card's restart. Selector 1 is the dialog's title (the new
 * version), selector 2 its text (the update notes); the two-argument form recomposes
 * MembershipScreens.ShopInfo with the flags it was called with.
 */
public final class ShopInfoUpdate implements Function2 {
    public final AppConfig appConfig;
    public final int selector;
    public final int changed;

    /**
     * The byte parameter only tells this constructor apart from the (AppConfig, int) one. changed
     * is set to 0 and is read only on the selector 0 path.
     */
    public ShopInfoUpdate(AppConfig appConfig, int selector, byte unused) {
        this.appConfig = appConfig;
        this.selector = selector;
        this.changed = 0;
    }

    public ShopInfoUpdate(AppConfig appConfig, int changed) {
        this.appConfig = appConfig;
        this.selector = 0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if (selector == 0) {
            MembershipScreens.ShopInfo(appConfig, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedObject;
        // When the low two bits equal 2 and the composer is skipping, nothing has changed.
        // skipToGroupEnd then keeps the group's earlier output instead of emitting the text again.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            if (selector == 1) {
                uk1.b("\u53d1\u73b0\u65b0\u7248\u672c v" + appConfig.latestVersionName, null, mk.f, TextUnitKt.getSp(16), FontWeight.Bold, 0L, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 131026);
            } else {
                uk1.b(appConfig.updateNotes, null, ColorKt.Color(4290298064L), TextUnitKt.getSp(13), null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
