package unnamed;

import com.lorvotix.microfocusstack.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The update dialog's dismiss ("稍后再说", later) from PermissionGateContent (kind 5): the gate shows
 * MembershipScreens.SupportBar while the licence manager's config state holds a config, so
 * dismissing clears that state.
 */
public final class DialogAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public DialogAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow configState = (MutableStateFlow) activity.getViewModel().licenseManager.shopConfigState;
        configState.setValue(null);
        return Unit.INSTANCE;
    }
}
