/*
 * Draws the account panel for a valid subscription as a composable lambda. It is a vertically
 * scrollable column showing the email, the plan name, the expiry date, an offline notice when
 * needed, shop details from pendingState, an email input, an optional error line and two
 * full-width buttons. The four MutableState fields are shared with the click actions: emailState
 * feeds the text field and the first action, loadingState disables the buttons while it is set,
 * and errorState supplies the message shown below the field. Every child is emitted between
 * startReusableNode and endNode, after the column node has received its setters.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionScreen implements Function2 {
    public final ValidStatus account;
    public final String expiryDate;
    public final CoroutineScope navigator;
    public final LicenseManager callbacks;
    public final Context context;
    public final MutableState pendingState;
    public final MutableState emailState;
    public final MutableState errorState;
    public final MutableState loadingState;

    /**
     * The four MutableState arguments are stored, in order, in pendingState, emailState,
     * errorState and loadingState. The parameter names do not match the fields, so callers must
     * pass them in this order.
     */
    public SubscriptionScreen(ValidStatus account, String expiryDate, CoroutineScope navigator, LicenseManager callbacks, Context context,
                              MutableState stateRegistration, MutableState lifecycleAwareDownloadListener, MutableState loaderParams,
                              MutableState lastUpdateStatusMessage) {
        this.account = account;
        this.expiryDate = expiryDate;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.context = context;
        this.pendingState = stateRegistration;
        this.emailState = lifecycleAwareDownloadListener;
        this.errorState = loaderParams;
        this.loadingState = lastUpdateStatusMessage;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // These are the caller's changed flags. When the low two bits equal 2 and the composer is
        // skipping, no input changed and the body is skipped through skipToGroupEnd.
        int flags = (Integer) changedObject;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ScrollPosition scrollPosition = ScrollPosition.rememberScrollPosition(composer);
            Modifier base = Modifier.Companion;
            Modifier scrollModifier = ScrollPosition.verticalScroll(base, scrollPosition);
            // A column layout with a spacing of 10 between its children; setMeasurePolicy installs
            // this policy on the node below.
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(10.0F), s2.p, composer, 6);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeNodeFactory.constructor;
            // This starts a reusable node that endNode() at the end closes. New nodes are
            // created while inserting, and otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeFactory.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composer, ComposeNodeFactory.setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeNodeFactory.setKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs. A
            // reused node whose hash is unchanged skips both updateRememberedValue and apply.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeFactory.setModifier, materialized);
            ValidStatus account = this.account;
            String str3 = "登录邮箱：".concat(account.email);
            long e = Color2.White;
            AlertButton.text(str3, null, e, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            String str;
            // Upper-casing with Locale.ROOT makes the match ignore case and the device locale, so
            // "yearly" selects the yearly label. Any value not listed falls to the default
            // not-activated label.
            switch (account.plan.toUpperCase(Locale.ROOT)) {
                case "YEARLY":
                    str = "年卡会员";
                    break;
                case "MONTHLY":
                    str = "月卡会员";
                    break;
                case "QUARTERLY":
                    str = "季卡会员";
                    break;
                case "LIFETIME":
                    str = "终身专业版";
                    break;
                case "TRIAL":
                    str = "7天免费试用";
                    break;
                default:
                    str = "未开通";
                    break;
            }
            String str4 = "当前套餐：".concat(str);
            // The teal colour is used again for the error line, and the amber colour from the
            // expiry line is used again for the text field colours and the first button.
            long j2 = MembershipScreens.colorTeal;
            AlertButton.text(str4, null, j2, MeasureUiUtils.toPackedInt(12), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            String str6 = "有效期至：".concat(this.expiryDate);
            long j3 = MembershipScreens.colorAmber;
            AlertButton.text(str6, null, j3, MeasureUiUtils.toPackedInt(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // Each branch opens a group with its own key so the slot table stays aligned, and the
            // shared endReplaceGroup below closes either one.
            if (account.offline) {
                composer.startReplaceGroup(250366471);
                AlertButton.text("当前处于离线授权模式，联网后将自动续签。", null, ColorConverter.fromArgb(4288587448L), MeasureUiUtils.toPackedInt(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
            } else {
                composer.startReplaceGroup(227586648);
            }
            composer.endReplaceGroup();
            MutableState pendingState = this.pendingState;
            // pendingState is read here during composition, so a change to it recomposes this
            // lambda. The second button's action also receives it.
            MembershipScreens.ShopInfo((AppConfig) pendingState.getValue(), composer, 0);
            MutableState emailState = this.emailState;
            String emailDisplayText = (String) emailState.getValue();
            ThemeColors themeColors = s2.u(e, e, 0L, j3, ColorConverter.fromArgb(4281613131L), 0L, 0L, composer, 2147477500);
            Modifier fieldModifier = androidx.compose.foundation.layout.c.c(base, 1.0F);
            // The value-change handler is created only while the slot still holds the empty
            // marker, and is reused on every later recomposition.
            Object onValueChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onValueChange == empty) {
                onValueChange = new StateSetter(emailState, 2);
                composer.updateRememberedValue(onValueChange);
            }
            InputFields.outlinedTextField(emailDisplayText, (Function1) onValueChange, fieldModifier, false, null, new IndexedLambda(3), new IndexedLambda(4), null, null, null, true, 0, 0, null, themeColors, composer, 14156208, 12582912, 4063032);
            MutableState errorState = this.errorState;
            String str8 = (String) errorState.getValue();
            // The error line appears only when errorState holds a non-null string. The empty group
            // in the null case keeps the slot table aligned between the two shapes.
            if (str8 == null) {
                composer.startReplaceGroup(251315039);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(251315040);
                AlertButton.text(str8, null, j2, MeasureUiUtils.toPackedInt(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
            }
            MutableState loadingState = this.loadingState;
            // The first button needs both an idle state and a non-blank email. If loadingState is
            // true, or the email is only spaces, the button is disabled.
            boolean enabled = !(Boolean) loadingState.getValue() && !StringsKt.isBlank((String) emailState.getValue());
            ContentPadding defaultPadding = ButtonStyleData.contentPadding;
            ButtonColors border = ButtonStyleData.colors(j3, Color2.Black, composer);
            CornerRadius shape = CornerRadiusFactory.roundedCorners(10.0F);
            Modifier buttonModifier = androidx.compose.foundation.layout.c.c(base, 1.0F);
            CoroutineScope navigator = this.navigator;
            // The click action is rebuilt when the navigator, callbacks or context instance
            // changes, or when the slot is still empty. The three states it receives are not
            // compared.
            boolean navigatorChanged = composer.changedInstance(navigator);
            LicenseManager callbacks = this.callbacks;
            boolean callbacksChanged = navigatorChanged | composer.changedInstance(callbacks);
            Context context = this.context;
            boolean changed = composer.changedInstance(context) | callbacksChanged;
            Object onClick = composer.rememberedValue();
            if (changed || onClick == empty) {
                onClick = new AccountAction(navigator, emailState, loadingState, callbacks, context, errorState);
                composer.updateRememberedValue(onClick);
            }
            // The button label is a remembered composable lambda that is given loadingState.
            CommonUi.button((Function0) onClick, buttonModifier, enabled, shape, border, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1968206086, true, new ComposableSlots(loadingState, 2), composer, 54), composer, 805306416, 480);
            // The second button only requires that no load is running; it stays enabled when the
            // email is blank.
            boolean enabled2 = !(Boolean) loadingState.getValue();
            CornerRadius shape2 = CornerRadiusFactory.roundedCorners(10.0F);
            Modifier buttonModifier2 = androidx.compose.foundation.layout.c.c(base, 1.0F);
            // Besides the instances checked for the first action, this action is also keyed on
            // pendingState, which it receives along with loadingState and errorState.
            boolean changed2 = composer.changedInstance(navigator) | composer.changedInstance(callbacks) | composer.changed(pendingState) | composer.changedInstance(context);
            Object onClick2 = composer.rememberedValue();
            if (changed2 || onClick2 == empty) {
                AccountAction action = new AccountAction(navigator, loadingState, callbacks, context, pendingState, errorState);
                composer.updateRememberedValue(action);
                onClick2 = action;
            }
            CommonUi.button((Function0) onClick2, buttonModifier2, enabled2, shape2, null, null, null, new DialogActionLambda(6), composer, 805306416, 496);
            // Closes the column node opened by startReusableNode; everything emitted above becomes
            // its children.
            composer.endNode();
        } else {
            // No input changed and the composer can skip, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
