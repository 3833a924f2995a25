/*
 * Compose screens for a licence flow, written directly against the Composer API: a card for a
 * valid membership, a support sheet, an email-and-code login screen, an activation screen for an
 * expired membership, and a shop card that the expired screen embeds. Each composable opens a
 * restart group and folds parameter changes into dirty bits. It then either emits its body or
 * skips to the group end, and finally registers a restart callback. UI state lives in remembered
 * MutableState slots that are read in a fixed order. Button actions are remembered objects that
 * receive the composition's coroutine scope, the LicenseManager and the states they touch. Three
 * static fields cache icon vectors across compositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members, so it serves as a namespace for the composables, the shared colours
 * and the icon caches rather than being instantiated.
 */
public abstract class MembershipScreens {
    public static final int ZERO = 0;

    /**
     * Accent colour used for the login badge, fields and buttons, the expired-screen title and
     * panel border, and the shop price.
     */
    public static final long colorAmber = ColorKt.Color(4294947584L);

    /**
     * Used for the login subtitle, non-error status messages, the shop icon and the shop card's
     * button colours.
     */
    public static final long colorTeal = ColorKt.Color(4278249140L);

    /**
     * Background of the login form, the activation panel and the shop card.
     */
    public static final long colorDark = ColorKt.Color(4279770148L);

    // The screens' icons, each built on first use and then kept.
    public static ImageVector emailIcon;
    /**
     * keyIcon is filled by ExpiredScreen, bagIcon by ShopInfo and emailIcon by LoginScreen; a
     * field that is still null is built by the next composition that draws it.
     */
    public static ImageVector keyIcon;
    public static ImageVector bagIcon;

    /**
     * Card for a ValidStatus. validStatus.exp is treated as an epoch-millisecond instant, since it
     * is subtracted from System.currentTimeMillis and wrapped in a Date. validStatus.plan has equals
     * called on it, so it must not be null.
     */
    public static final void MembershipCard(ValidStatus validStatus, LicenseManager manager, Function0 onDismiss, Composer composer, int changed) {
        // Both fields are read before the restart group opens, so validStatus must be non-null
        // even when the body ends up skipped.
        long expiresAt = validStatus.exp;
        AppConfig appConfig = validStatus.config;
        // The integer key identifies this group in the slot table; both the run path and the skip
        // path reach the matching endRestartGroup, which keeps groups balanced.
        composer.startRestartGroup(-1978475193);
        // Slot 0 (bits 1 to 3) records validStatus as 4 when its instance changed and 2 when not,
        // and slot 1 (bits 4 to 6) records manager as 32 or 16. onDismiss is not compared here, so
        // its slot keeps only the bits the caller passed in changed.
        int dirty = changed | (composer.changedInstance(validStatus) ? 4 : 2) | (composer.changed(manager) ? 32 : 16);
        // With validStatus and manager unchanged the masked value is 2 | 16 = 18. It reaches 146
        // only if the caller also set bit 0x80 in changed. Any other combination, or a composer
        // that cannot skip, runs the whole body.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // Consuming the context local subscribes this group to it, so a different context
            // recomposes the card.
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            // Remembered values are matched by position. Each rememberedValue call reads the next
            // slot, so these blocks must run in the same order on every composition, and adding
            // one conditionally would shift every later slot. The Empty sentinel marks a slot
            // being filled for the first time.
            Object scopeHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeHolder == empty) {
                // The scope is tied to this composition and is cancelled when the card leaves it,
                // so work launched in it stops with the card.
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            // changedInstance compares by identity. Any new AppConfig instance, even one equal to
            // the old, replaces the holder with a fresh state seeded from it, and whatever had
            // been written into the old holder is dropped.
            boolean configChanged = composer.changedInstance(appConfig);
            Object configHolder = composer.rememberedValue();
            if (configChanged || configHolder == empty) {
                configHolder = SnapshotStateKt.mutableStateOf(appConfig, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(configHolder);
            }
            MutableState config = (MutableState) configHolder;
            Object codeHolder = composer.rememberedValue();
            if (codeHolder == empty) {
                // The entered code starts empty and is kept across recompositions; unlike the
                // config holder, it is not reset when appConfig changes.
                codeHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(codeHolder);
            }
            MutableState codeInput = (MutableState) codeHolder;
            Object submittingHolder = composer.rememberedValue();
            if (submittingHolder == empty) {
                // Starts false; this method only hands it on to the subscription content.
                submittingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(submittingHolder);
            }
            MutableState submitting = (MutableState) submittingHolder;
            Object messageHolder = composer.rememberedValue();
            if (messageHolder == empty) {
                // A null value stands for no message.
                messageHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            MutableState message = (MutableState) messageHolder;
            // The effect object is rebuilt when the config holder is replaced or manager changes,
            // so the newest object refers to the current holder.
            boolean effectChanged = composer.changedInstance(config) | composer.changed(manager);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ValidityEffect(manager, config, null, 0);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, so the effect launches once when the card enters the composition. A
            // rebuilt effect object passed on a later recomposition does not start a new run,
            // because LaunchedEffect restarts only when its key changes.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            Object formatHolder = composer.rememberedValue();
            if (formatHolder == empty) {
                // Built once per card in year-month-day form, so the default locale in force at
                // first composition stays in use until the card leaves the composition.
                formatHolder = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                composer.updateRememberedValue(formatHolder);
            }
            DateFormat format = (SimpleDateFormat) formatHolder;
            // Integer division by the milliseconds in a day truncates toward zero. An expiry 2.5
            // days ahead gives 216,000,000 / 86,400,000 = 2, and one 0.5 days past gives
            // -43,200,000 / 86,400,000 = 0.
            long daysLeft = (expiresAt - System.currentTimeMillis()) / 86400000L;
            // Only an expiry a full day or more in the past gives a negative count; for example
            // -1.5 days gives -1, which is clamped to 0. The validity text uses the formatted
            // expiry date plus this count, unless the plan is LIFETIME or the count exceeds 20000
            // days (about 54.8 years), in which case a fixed label replaces it.
            if (daysLeft < 0L) {
                daysLeft = 0L;
            }
            // Lifetime licences and very distant expiry dates are shown as permanent.
            String validity = !validStatus.plan.equals("LIFETIME") && daysLeft <= 20000L
                    ? format.format(new Date(expiresAt)) + "\uff08\u5269\u4f59 " + daysLeft + " \u5929\uff09"
                    : "\u6c38\u4e45\u6709\u6548";
            // Container background for the dialog; SupportBar passes the same value.
            long containerColor = ColorKt.Color(4279704355L);
            // onDismiss is passed first and also to the header and footer lambdas. The content
            // lambda receives the validity string, the coroutine scope, manager, context and the
            // config, code, message and submitting states, so the state is owned here and shared
            // with it. Each rememberComposableLambda key keeps its lambda's identity stable across
            // recompositions.
            r4.a(onDismiss, ComposableLambdaKt.rememberComposableLambda(1949851535, true, new HeaderCallback(onDismiss, 0), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1793870993, true, new FooterCallback(manager, onDismiss), composer, 54), new IndexedLambda(2),
                    ComposableLambdaKt.rememberComposableLambda(1559900180, true, new SubscriptionScreen(validStatus, validity, coroutineScope, manager, context, config,
                            codeInput, message, submitting), composer, 54), null, containerColor, 0L, 0L, 0L,
                    null, composer, 102435894, 16020);
        } else {
            // On the skip path none of the slots above is read, so the remembered state stays as
            // it was until the next full run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body needs a restart scope; otherwise
        // the callback registered below lets Compose recompose the card on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The callback captures validStatus, manager, onDismiss and the caller's original
            // changed flags rather than the computed dirty value.
            restartScope.updateScope(new SupportContent(validStatus, manager, onDismiss, changed, 1));
        }
    }

    /**
     * Support sheet that shares the card's container colour and fills its slots with lambdas built
     * from appConfig, context and onDismiss, keeping no remembered state of its own.
     */
    public static final void SupportBar(AppConfig appConfig, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2056425013);
        // appConfig lands in slot 0 as 4 or 2 and onDismiss in slot 1 as 32 or 16, and both are
        // compared here.
        int dirty = changed | (composer.changedInstance(appConfig) ? 4 : 2) | (composer.changed(onDismiss) ? 32 : 16);
        // With neither argument changed the masked value is 2 | 16 = 18, and the body may be
        // skipped. A new onDismiss sets 32 instead of 16, so the mask yields 2 rather than 18 and
        // the body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            long containerColor = ColorKt.Color(4279704355L);
            // The final flag word shifts onDismiss's slot-1 bits into slot 0 for the callee, whose
            // first argument is onDismiss. Unchanged gives (16 >> 3) & 0xe = 2, and changed gives
            // (32 >> 3) & 0xe = 4; the constant supplies the remaining slots.
            r4.a(onDismiss, ComposableLambdaKt.rememberComposableLambda(-775504253, true, new SupportContent(appConfig, context, onDismiss, 0), composer, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(-486684863, true, new HeaderCallback(onDismiss, 1), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-197865473, true, new ShopInfoUpdate(appConfig, 1, (byte) 0), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(-53455778, true, new ShopInfoUpdate(appConfig, 2, (byte) 0), composer, 54), null,
                    containerColor, 0L, 0L, 0L, null, composer, dirty >> 3 & 0xe | 0x61b0c30, 16020);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart callback built from the caller's changed flags, appConfig and onDismiss.
            restartScope.updateScope(new FooterCallback(changed, 2, appConfig, onDismiss));
        }
    }

    /**
     * Email login screen with an email field, a code field beside a send button under a resend
     * cooldown, a status line, a login button and a closing hint. Two remembered actions receive
     * the composition's scope, manager and the states they need. This method reads sending,
     * cooldown, loggingIn, message and isError to enable the buttons and colour the status line.
     */
    public static final void LoginScreen(LicenseManager manager, Composer composer, int changed) {
        composer.startRestartGroup(-624332867);
        // manager is the only parameter, so only slot 0 is filled: 4 when changed, 2 when not.
        int dirty = changed | (composer.changed(manager) ? 4 : 2);
        // The body is skipped only when manager is unchanged (masked value 2) and the composer
        // allows skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object scopeHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeHolder == empty) {
                // Same composition-bound scope as the card; the send and login actions receive it,
                // so work they launch in it ends when the screen leaves.
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            Object emailHolder = composer.rememberedValue();
            if (emailHolder == empty) {
                // Email and code both start empty; as remembered state they survive recomposition
                // but not leaving the composition.
                emailHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(emailHolder);
            }
            MutableState email = (MutableState) emailHolder;
            Object codeHolder = composer.rememberedValue();
            if (codeHolder == empty) {
                codeHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(codeHolder);
            }
            MutableState code = (MutableState) codeHolder;
            // Unlike the other holders, cooldown is a MutableIntState seeded with 0. Sending is allowed only
            // while cooldown.getIntValue() returns 0, so 0 means no cooldown is running.
            Object cooldownHolder = composer.rememberedValue();
            if (cooldownHolder == empty) {
                cooldownHolder = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(cooldownHolder);
            }
            MutableIntState cooldown = (MutableIntState) cooldownHolder;
            Object sendingHolder = composer.rememberedValue();
            if (sendingHolder == empty) {
                sendingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sendingHolder);
            }
            // Starts false; the send button is disabled while it is true, and the button's content
            // lambda also reads it.
            MutableState sending = (MutableState) sendingHolder;
            Object loggingInHolder = composer.rememberedValue();
            if (loggingInHolder == empty) {
                loggingInHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(loggingInHolder);
            }
            // Starts false; only this flag disables the login button, so the resend cooldown does
            // not block logging in.
            MutableState loggingIn = (MutableState) loggingInHolder;
            Object messageHolder = composer.rememberedValue();
            if (messageHolder == empty) {
                messageHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            // Null hides the status line; any string shows it.
            MutableState message = (MutableState) messageHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorHolder);
            }
            // Chooses the status line colour: true gives the error colour, false gives teal.
            MutableState isError = (MutableState) errorHolder;
            // Reading the int value here subscribes this scope, so every change to the cooldown
            // recomposes the screen and re-keys the effect below.
            Integer cooldownKey = cooldown.getIntValue();
            Object cooldownEffect = composer.rememberedValue();
            if (cooldownEffect == empty) {
                // Remembered with no keys because it captures only the cooldown state, which is
                // itself remembered and never replaced.
                cooldownEffect = new CooldownEffect(cooldown, null, 0);
                composer.updateRememberedValue(cooldownEffect);
            }
            // Keyed on the current count, so each change cancels the running effect and starts a
            // fresh one with the new value; a change from 60 to 59, for example, relaunches it.
            // With the count at 0 it is also launched once on first composition.
            EffectsKt.LaunchedEffect(cooldownKey, (Function2) cooldownEffect, composer, 0);
            long placeholderColor = ColorKt.Color(4281613131L);
            long white = mk.f;
            long hintColor = ColorKt.Color(4288587448L);
            long amber = colorAmber;
            // One colour set built from white, amber, the placeholder colour and the hint colour,
            // shared by both input fields.
            ThemeColors fieldColors = s2.u(white, white, amber, amber, placeholderColor, amber, hintColor, composer, 2122311420);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
            long backgroundColor = ColorKt.Color(4279111700L);
            ShapeFactory rectangleShape = new ShapeFactory(2);
            Modifier rootModifier = androidx.compose.foundation.layout.a.j(id0.I(WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.a.a(fillMaxSize,
                    backgroundColor, rectangleShape)), id0.z(composer)), 24.0F, 32.0F);
            Alignment.Horizontal centerHorizontally = s2.q;
            // Column policy with horizontal centring for the badge, title, subtitle, form and
            // hint.
            MeasurePolicy columnPolicy = wk.a(pl0.c_2, centerHorizontally, composer, 54);
            // The key hash, composition locals and materialized modifier are taken for this
            // position before the node starts, and are written onto the node right after it is
            // created or reused.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = kr.E(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Constructor;
            // Each node opened with startReusableNode() in this method is matched by exactly one endNode(): the
            // badge box after its icon, the code row after the send button, the form after the
            // login button, and this column at the end. Moving content past an endNode() moves it to
            // the parent.
            composer.startReusableNode();
            // On first composition the node is created with the constructor; afterwards the
            // existing node at this position is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            // The key hash is kept in a slot and pushed to the node only when inserting or when it
            // differs from the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            Modifier modifier = Modifier.Companion;
            // Badge modifier built from size 64, corner value 18 and a 1.5 border in amber; the
            // icon inside it is drawn at 32.
            Modifier badgeModifier = ot1.o(androidx.compose.foundation.a.a(kr.l(androidx.compose.foundation.layout.c.k(modifier, 64.0F),
                    e61.a(18.0F)), mk.b(0.16F, amber), rectangleShape), 1.5F, amber, e61.a(18.0F));
            MeasurePolicy boxPolicy = ve.e(s2.i, false);
            int badgeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = kr.E(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, badgeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                composer.updateRememberedValue(badgeKeyHash); composer.apply(badgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, badgeMaterialized);
            // The Filled.Email vector is built once and cached.
            ImageVector emailIcon = MembershipScreens.emailIcon;
            // Null only before the first build in the process; the path is then built and stored,
            // and later compositions reuse the stored vector.
            if (emailIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Email", false);
                int defaultFillType = VectorDefaults.fillType;
                bf1 fill = new bf1(mk.b);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(20.0F, 4.0F);
                path.lineTo(4.0F, 4.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(22.0F, 6.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(20.0F, 8.0F);
                path.lineToRelative(-8.0F, 5.0F);
                path.lineToRelative(-8.0F, -5.0F);
                path.lineTo(4.0F, 6.0F);
                path.lineToRelative(8.0F, 5.0F);
                path.lineToRelative(8.0F, -5.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                emailIcon = builder.build();
                MembershipScreens.emailIcon = emailIcon;
            }
            // Email icon at size 32 inside the 64 badge, tinted amber.
            e70.a(emailIcon, null, androidx.compose.foundation.layout.c.k(modifier, 32.0F), amber, composer, 3504, 0);
            // Closes the badge box; the spacer and title after it are children of the root column.
            composer.endNode();
            yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 16.0F));
            // Fixed title text in white at 24sp bold.
            uk1.b("\u663e\u5fae\u667a\u5f71 Pro", null, white, TextUnitKt.getSp(24), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200070,
                    0, 131026);
            // Spacers of 16, 6 and 26 separate the badge, title, subtitle and form.
            yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 6.0F));
            long subtitleSize = TextUnitKt.getSp(12);
            FontWeight subtitleWeight = FontWeight.Medium;
            long teal = colorTeal;
            // Fixed subtitle in teal at 12sp medium weight.
            uk1.b("\u90ae\u7bb1\u9a8c\u8bc1\u7801\u4e00\u952e\u767b\u5f55 \u00b7 \u9996\u6b21\u767b\u5f55\u81ea\u52a8\u8d60\u9001 7 \u5929\u5168\u529f\u80fd\u514d\u8d39\u8bd5\u7528",
                    null, teal, subtitleSize, subtitleWeight, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 26.0F));
            // Form panel built from full width, corner value 14, colorDark background, a 1.0
            // border in its own colour and inner padding 16.
            Modifier formModifier = androidx.compose.foundation.layout.a.i(ot1.o(androidx.compose.foundation.a.a(kr.l(androidx.compose.foundation.layout.c.c(modifier,
                    1.0F), e61.a(14.0F)), colorDark, rectangleShape), 1.0F, ColorKt.Color(4280823355L), e61.a(14.0F)), 16.0F);
            // Children of the form are spaced 12 apart and start-aligned.
            MeasurePolicy formPolicy = wk.a(new SpacedArrangement(12.0F), s2.p, composer, 6);
            int formKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = kr.E(composer, formModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, formPolicy);
            NodeUpdater.set(composer, setLocals, formLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), formKeyHash)) {
                composer.updateRememberedValue(formKeyHash); composer.apply(formKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, formMaterialized);
            // Reading the state value here subscribes this scope, so each keystroke recomposes the
            // screen with the new text.
            String emailValue = (String) email.getValue();
            KeyboardSettings emailOptions = new KeyboardSettings(6, 123);
            Modifier emailFieldModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            Object emailChange = composer.rememberedValue();
            if (emailChange == empty) {
                // Remembered with no keys because it captures only the email state, which never
                // changes identity.
                emailChange = new StateSetter(email, 0);
                composer.updateRememberedValue(emailChange);
            }
            InputFields.outlinedTextField(emailValue, (Function1) emailChange, emailFieldModifier, false, null, new IndexedLambda(1), new IndexedLambda(5), null, emailOptions, null, true, 0, 0,
                    null, fieldColors, composer, 14156208, 12779520, 4030264);
            Modifier codeRowModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // The code row spaces its children 8 apart and centres them vertically, so the code
            // field and send button line up.
            MeasurePolicy codeRowPolicy = w9.j(8.0F, s2.o, composer, 54);
            int codeRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap codeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier codeRowMaterialized = kr.E(composer, codeRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, codeRowPolicy);
            NodeUpdater.set(composer, setLocals, codeRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), codeRowKeyHash)) {
                composer.updateRememberedValue(codeRowKeyHash); composer.apply(codeRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, codeRowMaterialized);
            String codeValue = (String) code.getValue();
            KeyboardSettings codeOptions = new KeyboardSettings(3, 123);
            Modifier codeFieldModifier = j61.a(1.0F);
            Object codeChange = composer.rememberedValue();
            if (codeChange == empty) {
                // Built once around the code state, for the same reason as the email setter.
                codeChange = new StateSetter(code, 1);
                composer.updateRememberedValue(codeChange);
            }
            InputFields.outlinedTextField(codeValue, (Function1) codeChange, codeFieldModifier, false, null, new IndexedLambda(6), null, null, codeOptions, null, true, 0, 0,
                    null, fieldColors, composer, 1572912, 12779520, 4030392);
            // Sending is blocked while a request runs or the resend cooldown is active.
            boolean sendEnabled = !(Boolean) sending.getValue() && cooldown.getIntValue() == 0;
            ContentPadding buttonDefaults = ButtonStyleData.contentPadding;
            ButtonColors sendColors = ButtonStyleData.colors(ColorKt.Color(4280823613L), amber, composer);
            d61 sendShape = e61.a(10.0F);
            Modifier sendModifier = androidx.compose.foundation.layout.c.e(modifier, 54.0F);
            // The send action is rebuilt when the scope or manager changes. The states it captures
            // are remembered and never replaced, so they need no keys.
            boolean sendChanged = composer.changed(coroutineScope) | composer.changed(manager);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == empty) {
                // Receives the email, isError, message, sending, cooldown and code states along
                // with scope and manager.
                sendAction = new SendAction(coroutineScope, email, isError, message, sending, manager, cooldown, code);
                composer.updateRememberedValue(sendAction);
            }
            // Enabled from sendEnabled: sending false with a cooldown of 0 enables it, while
            // sending true or a cooldown of 45 disables it. The content lambda receives sending
            // and cooldown.
            CommonUi.button((Function0) sendAction, sendModifier, sendEnabled, sendShape, sendColors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1913979907, true, new ComposeLambda(0, sending, cooldown), composer, 54), composer, 805306416, 480);
            // Closes the code row; the status line after it belongs to the form.
            composer.endNode();
            String messageValue = (String) message.getValue();
            // Each branch passes its own key to startReplaceGroup and then calls endReplaceGroup(), so the calls pair up
            // the same way whether or not a message exists.
            if (messageValue == null) {
                composer.startReplaceGroup(-1115301121);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1115301120);
                // isError is read here: true picks the error colour and false picks teal.
                uk1.b(messageValue, null, ((Boolean) isError.getValue()).booleanValue() ? ColorKt.Color(4294929259L) : teal, TextUnitKt.getSp(12),
                        null, 0L, TextUnitKt.getSp(16), 0, false, 0, 0, null, composer, 3072, 6, 130034);
                composer.endReplaceGroup();
            }
            // Enabled whenever no login is running; the cooldown plays no part.
            boolean loginEnabled = !(Boolean) loggingIn.getValue();
            ButtonColors loginColors = ButtonStyleData.colors(amber, mk.b, composer);
            d61 loginShape = e61.a(12.0F);
            Modifier loginModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 48.0F);
            // Keyed on scope, manager and context, since this action also receives the context.
            boolean loginChanged = composer.changed(coroutineScope) | composer.changed(manager) | composer.changed(context);
            Object loginAction = composer.rememberedValue();
            if (loginChanged || loginAction == empty) {
                // Uses SendAction's other constructor, which takes the email, code, isError,
                // message and loggingIn states with manager and context, instead of sending and
                // cooldown.
                loginAction = new SendAction(coroutineScope, email, code, isError, message, loggingIn, manager, context);
                composer.updateRememberedValue(loginAction);
            }
            CommonUi.button((Function0) loginAction, loginModifier, loginEnabled, loginShape, loginColors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1354691481, true, new ComposableSlots(loggingIn, 1), composer, 54), composer, 805306416, 480);
            // Closes the form; the spacer and hint after it are children of the root column.
            composer.endNode();
            yd0.e(composer, androidx.compose.foundation.layout.c.e(modifier, 16.0F));
            // Fixed hint in a muted colour at 11sp with line height 17.
            uk1.b("\u63d0\u793a\uff1a\u8bd5\u7528\u671f\u5185\u53ef\u4f7f\u7528\u5168\u90e8\u4e13\u4e1a\u529f\u80fd\uff08\u666f\u6df1\u5408\u6210\u3001\u5168\u666f\u62fc\u63a5\u3001\u7cbe\u5bc6\u6d4b\u91cf\u30013D\u89c6\u9891\u7b49\uff09\uff0c\u5230\u671f\u540e\u5728\u95f2\u9c7c\u8d2d\u4e70\u6fc0\u6d3b\u7801\u5373\u53ef\u65e0\u7f1d\u7eed\u671f\u3002\u652f\u6301\u5b9e\u9a8c\u5ba4\u65ad\u7f51\u79bb\u7ebf\u4f7f\u7528\u3002",
                    null, ColorKt.Color(4287403174L), TextUnitKt.getSp(11), null, 0L, TextUnitKt.getSp(17), 0, false, 0, 0, null, composer, 3462, 6, 130034);
            // Closes the root column opened first, balancing the last open startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart callback that captures manager and the caller's changed flags.
            restartScope.updateScope(new LoginScreenUpdate(manager, changed));
        }
    }

    /**
     * Boxes the primitive into a Boolean before storing it, so callers holding a MutableState of
     * Boolean can write a plain boolean. For states made with the structural policy, as in this
     * class, storing an equal value does not count as a change.
     */
    public static final void updateState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Screen for an ExpiredStatus. expiredStatus.email is passed to concat and expiredStatus.message is
     * shown as body text, so both must be non-null. It offers code entry with paste, activation,
     * refresh and a manager action.
     */
    public static final void ExpiredScreen(ExpiredStatus expiredStatus, LicenseManager manager, Composer composer, int changed) {
        // Read before the group opens, so expiredStatus must be non-null on the skip path too.
        AppConfig appConfig = expiredStatus.config;
        composer.startRestartGroup(15684539);
        // Slot 0 holds expiredStatus as 4 or 2, and slot 1 holds manager as 32 or 16.
        int dirty = changed | (composer.changedInstance(expiredStatus) ? 4 : 2) | (composer.changed(manager) ? 32 : 16);
        // Both unchanged gives 2 | 16 = 18 under the 0x13 mask, which skips the body when the
        // composer allows it. A changed manager sets 32 instead of 16, the mask yields 2, and the
        // body runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Object scopeHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeHolder == empty) {
                // Scope bound to this composition and cancelled when the screen leaves; the
                // activate and refresh actions receive it.
                scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            boolean configChanged = composer.changedInstance(appConfig);
            Object configHolder = composer.rememberedValue();
            // As in the card, a new AppConfig instance replaces the holder with a fresh state
            // seeded from it.
            if (configChanged || configHolder == empty) {
                configHolder = SnapshotStateKt.mutableStateOf(appConfig, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(configHolder);
            }
            MutableState config = (MutableState) configHolder;
            Object codeHolder = composer.rememberedValue();
            if (codeHolder == empty) {
                codeHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(codeHolder);
            }
            // Starts empty; both the typing setter and the paste action receive this state.
            MutableState code = (MutableState) codeHolder;
            Object activatingHolder = composer.rememberedValue();
            if (activatingHolder == empty) {
                activatingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(activatingHolder);
            }
            // While true, the activate button is disabled and its content lambda shows the running
            // state it receives.
            MutableState activating = (MutableState) activatingHolder;
            Object refreshingHolder = composer.rememberedValue();
            if (refreshingHolder == empty) {
                refreshingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(refreshingHolder);
            }
            // While true, the refresh button is disabled; its content lambda also receives it.
            MutableState refreshing = (MutableState) refreshingHolder;
            Object messageHolder = composer.rememberedValue();
            if (messageHolder == empty) {
                messageHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            // Null hides the status line.
            MutableState message = (MutableState) messageHolder;
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorHolder);
            }
            MutableState isError = (MutableState) errorHolder;
            boolean effectChanged = composer.changedInstance(config) | composer.changed(manager);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // Same effect type as the card's, built with variant 1 from the same manager and
                // config holder.
                effect = new ValidityEffect(manager, config, null, 1);
                composer.updateRememberedValue(effect);
            }
            // Keyed on Unit, so it runs once per entry into the composition; rebuilt effect
            // objects do not relaunch it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.b;
            long backgroundColor = ColorKt.Color(4279111700L);
            ShapeFactory rectangleShape = new ShapeFactory(2);
            // Root padding values here are 20 and 24, against 24 and 32 on the login screen.
            Modifier rootModifier = androidx.compose.foundation.layout.a.j(id0.I(WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.foundation.a.a(fillMaxSize,
                    backgroundColor, rectangleShape)), id0.z(composer)), 20.0F, 24.0F);
            // Root children are spaced 14 apart and start-aligned.
            SpacedArrangement rootSpacing = new SpacedArrangement(14.0F);
            Alignment.Horizontal start = s2.p;
            MeasurePolicy columnPolicy = wk.a(rootSpacing, start, composer, 6);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = kr.E(composer, rootModifier);
            // The startReusableNode() calls in this method pair with the endNode() calls as follows. The header row
            // closes after its title text and the input row after the paste button. The activation
            // column closes after the activate button. The actions row and this root column close
            // at the end.
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            long titleSize = TextUnitKt.getSp(20);
            FontWeight titleWeight = FontWeight.Bold;
            long amber = colorAmber;
            // Fixed title in amber at 20sp bold.
            uk1.b("\u4f1a\u5458\u5df2\u5230\u671f \u00b7 \u6fc0\u6d3b\u7ee7\u7eed\u4f7f\u7528", null, amber, titleSize, titleWeight, 0L,
                    0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
            // The message carried by expiredStatus, at 13sp with line height 19.
            uk1.b(expiredStatus.message, null, ColorKt.Color(4291876578L), TextUnitKt.getSp(13), null, 0L, TextUnitKt.getSp(19), 0, false, 0, 0, null, composer, 3456, 6,
                    130034);
            // A fixed prefix joined with the account email, in a muted colour at 12sp.
            uk1.b("\u5f53\u524d\u8d26\u53f7\uff1a".concat(expiredStatus.email), null, ColorKt.Color(4287403174L), TextUnitKt.getSp(12), null, 0L, 0L, 0,
                    false, 0, 0, null, composer, 3456, 0, 131058);
            // ShopInfo is given the current value of the config holder rather than
            // expiredStatus.config, so whatever the holder contains is what the card shows.
            ShopInfo((AppConfig) config.getValue(), composer, 0);
            Modifier modifier = Modifier.Companion;
            // Activation panel built like the login form, from full width, corner value 14 and
            // colorDark background, with a border derived from amber and 0.5 and padding 14.
            Modifier activationModifier = androidx.compose.foundation.layout.a.i(ot1.o(androidx.compose.foundation.a.a(kr.l(androidx.compose.foundation.layout.c.c(modifier,
                    1.0F), e61.a(14.0F)), colorDark, rectangleShape), 1.0F, mk.b(0.5F, amber), e61.a(14.0F)), 14.0F);
            // Panel children are spaced 10 apart and start-aligned.
            MeasurePolicy activationPolicy = wk.a(new SpacedArrangement(10.0F), start, composer, 6);
            int activationKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap activationLocals = composer.getCurrentCompositionLocalMap();
            Modifier activationMaterialized = kr.E(composer, activationModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, activationPolicy);
            NodeUpdater.set(composer, setLocals, activationLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), activationKeyHash)) {
                composer.updateRememberedValue(activationKeyHash); composer.apply(activationKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, activationMaterialized);
            Bias1D centerVertically = s2.o;
            // Header row with children 6 apart and vertically centred, holding the key icon and
            // its label.
            MeasurePolicy headerPolicy = w9.j(6.0F, centerVertically, composer, 54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = kr.E(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            // The Filled.Key vector is built once and cached.
            ImageVector keyIcon = MembershipScreens.keyIcon;
            // Built only while the cached field is null; the stored vector is reused afterwards.
            if (keyIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Key", false);
                int defaultFillType = VectorDefaults.fillType;
                bf1 fill = new bf1(mk.b);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(21.0F, 10.0F);
                path.horizontalLineToRelative(-8.35F);
                path.curveTo(11.83F, 7.67F, 9.61F, 6.0F, 7.0F, 6.0F);
                path.curveToRelative(-3.31F, 0.0F, -6.0F, 2.69F, -6.0F, 6.0F);
                path.reflectiveCurveToRelative(2.69F, 6.0F, 6.0F, 6.0F);
                path.curveToRelative(2.61F, 0.0F, 4.83F, -1.67F, 5.65F, -4.0F);
                path.horizontalLineTo(13.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.lineToRelative(2.0F, -2.0F);
                path.lineToRelative(2.0F, 2.0F);
                path.lineToRelative(4.0F, -4.04F);
                path.lineTo(21.0F, 10.0F);
                path.close();
                path.moveTo(7.0F, 15.0F);
                path.curveToRelative(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
                path.curveToRelative(0.0F, -1.65F, 1.35F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.35F, 3.0F, 3.0F);
                path.curveTo(10.0F, 13.65F, 8.65F, 15.0F, 7.0F, 15.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                keyIcon = builder.build();
                MembershipScreens.keyIcon = keyIcon;
            }
            // Key icon at 18, tinted amber.
            e70.a(keyIcon, null, androidx.compose.foundation.layout.c.k(modifier, 18.0F), amber, composer, 3504, 0);
            long white = mk.f;
            // Fixed label in white at 14sp, reusing the title's bold weight.
            uk1.b("\u8f93\u5165\u95f2\u9c7c\u8d2d\u4e70\u7684\u6fc0\u6d3b\u7801", null, white, TextUnitKt.getSp(14), titleWeight, 0L, 0L, 0,
                    false, 0, 0, null, composer, 200070, 0, 131026);
            // Closes the header row; the input row follows inside the activation panel.
            composer.endNode();
            Modifier inputRowModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // Input row with 8 spacing and vertical centring, holding the code field and the paste
            // button.
            MeasurePolicy inputRowPolicy = w9.j(8.0F, centerVertically, composer, 54);
            int inputRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap inputRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier inputRowMaterialized = kr.E(composer, inputRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, inputRowPolicy);
            NodeUpdater.set(composer, setLocals, inputRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), inputRowKeyHash)) {
                composer.updateRememberedValue(inputRowKeyHash); composer.apply(inputRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, inputRowMaterialized);
            String codeValue = (String) code.getValue();
            // Field colours here pass 0L for two entries that the login screen fills with amber
            // and the hint colour.
            ThemeColors fieldColors = s2.u(white, white, amber, amber, ColorKt.Color(4281613131L), 0L, 0L, composer, 2147477244);
            Modifier codeFieldModifier = j61.a(1.0F);
            Object codeChange = composer.rememberedValue();
            if (codeChange == empty) {
                // Remembered once around the code state, which is never replaced.
                codeChange = new StateSetter(code, 3);
                composer.updateRememberedValue(codeChange);
            }
            InputFields.outlinedTextField(codeValue, (Function1) codeChange, codeFieldModifier, false, null, null, new IndexedLambda(7), null, null, null, true, 0, 0, null,
                    fieldColors, composer, 12582960, 12582912, 4063096);
            d61 pasteShape = e61.a(10.0F);
            Modifier pasteModifier = androidx.compose.foundation.layout.c.e(modifier, 52.0F);
            boolean contextChanged = composer.changed(context);
            Object pasteAction = composer.rememberedValue();
            if (contextChanged || pasteAction == empty) {
                // Rebuilt when the context changes, because it receives the context together with
                // the code state.
                pasteAction = new CallbackTask(1, context, code);
                composer.updateRememberedValue(pasteAction);
            }
            CommonUi.button((Function0) pasteAction, pasteModifier, false, pasteShape, null, null, null, new DialogActionLambda(0), composer, 805306416, 500);
            // Closes the input row; the status line and activate button follow inside the panel.
            composer.endNode();
            String messageValue = (String) message.getValue();
            // A different group key is used for each case, so Compose treats "no message" and
            // "message shown" as different groups rather than diffing one against the other.
            if (messageValue == null) {
                composer.startReplaceGroup(508156798);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(508156799);
                // isError true picks the error colour, false picks teal.
                uk1.b(messageValue, null, ((Boolean) isError.getValue()).booleanValue() ? ColorKt.Color(4294929259L) : colorTeal, TextUnitKt.getSp(12),
                        null, 0L, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                composer.endReplaceGroup();
            }
            // Enabled while no activation is running.
            boolean activateEnabled = !(Boolean) activating.getValue();
            ContentPadding buttonDefaults = ButtonStyleData.contentPadding;
            ButtonColors activateColors = ButtonStyleData.colors(amber, mk.b, composer);
            d61 activateShape = e61.a(12.0F);
            Modifier activateModifier = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 46.0F);
            // Rebuilt when scope, manager or context changes; the states it receives are
            // remembered holders that never change identity.
            boolean activateChanged = composer.changed(coroutineScope) | composer.changed(manager) | composer.changed(context);
            Object activateAction = composer.rememberedValue();
            if (activateChanged || activateAction == empty) {
                // Receives the code, isError, message and activating states together with scope,
                // manager and context.
                activateAction = new ActivateAction(coroutineScope, code, isError, message, activating, manager, context);
                composer.updateRememberedValue(activateAction);
            }
            CommonUi.button((Function0) activateAction, activateModifier, activateEnabled, activateShape, activateColors, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1956719199, true, new ComposableSlots(activating, 3), composer, 54), composer, 805306416, 480);
            // Closes the activation panel; the actions row that follows belongs to the root
            // column.
            composer.endNode();
            Modifier actionsModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // Row policy for the actions row holding the refresh and manager buttons.
            MeasurePolicy actionsPolicy = h61.a(pl0.d, s2.n, composer, 6);
            int actionsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = kr.E(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(composer, setLocals, actionsLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                composer.updateRememberedValue(actionsKeyHash); composer.apply(actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, actionsMaterialized);
            boolean refreshChanged = composer.changed(coroutineScope) | composer.changed(manager);
            Object refreshAction = composer.rememberedValue();
            if (refreshChanged || refreshAction == empty) {
                // Rebuilt when scope or manager changes; it receives the refreshing, isError and
                // message states.
                refreshAction = new RefreshAction(coroutineScope, refreshing, manager, isError, message);
                composer.updateRememberedValue(refreshAction);
            }
            // Disabled while refreshing is true; its content lambda also receives refreshing.
            CommonUi.button((Function0) refreshAction, null, !(Boolean) refreshing.getValue(), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(977315076, true, new ComposableSlots(refreshing, 0), composer, 54), composer, 805306368, 506);
            boolean managerChanged = composer.changed(manager);
            Object managerAction = composer.rememberedValue();
            if (managerChanged || managerAction == empty) {
                // Depends only on manager, so it is rebuilt only when manager changes.
                managerAction = new ManagerAction(1, manager);
                composer.updateRememberedValue(managerAction);
            }
            CommonUi.button((Function0) managerAction, null, false, null, null, null, new DialogActionLambda(1), composer, 805306368, 510);
            // The first endNode closes the actions row and the second closes the root column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart callback built from the caller's flags, expiredStatus and manager.
            restartScope.updateScope(new FooterCallback(changed, 0, expiredStatus, manager));
        }
    }

    /**
     * Shop card. shopName, price and appConfig.commandText are passed straight to text. The link button and
     * the contact line each appear only when their own checks pass.
     */
    public static final void ShopInfo(AppConfig appConfig, Composer composer, int changed) {
        composer.startRestartGroup(355198348);
        // Only appConfig is compared: 4 when a different instance arrives, 2 otherwise.
        int dirty = changed | (composer.changedInstance(appConfig) ? 4 : 2);
        // Skips only when appConfig is the same instance (masked value 2) and the composer can
        // skip.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            Modifier modifier = Modifier.Companion;
            // Card built from full width, corner value 14, colorDark background, a 1.0 border and
            // padding 14.
            Modifier cardModifier = androidx.compose.foundation.layout.a.i(ot1.o(androidx.compose.foundation.a.a(kr.l(androidx.compose.foundation.layout.c.c(modifier,
                    1.0F), e61.a(14.0F)), colorDark, new ShapeFactory(2)), 1.0F, ColorKt.Color(4281020994L), e61.a(14.0F)), 14.0F);
            // Card children are spaced 8 apart and start-aligned.
            MeasurePolicy columnPolicy = wk.a(new SpacedArrangement(8.0F), s2.p, composer, 6);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = kr.E(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Constructor;
            // The startReusableNode() calls here pair with the endNode() calls in this order: the header row after
            // the shop name, the button row after the link branch, and the root column at the end.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Header row with 6 spacing and vertical centring, holding the bag icon and the shop
            // name.
            MeasurePolicy headerPolicy = w9.j(6.0F, s2.o, composer, 54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = kr.E(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, headerMaterialized);
            // The Filled.ShoppingBag vector is built once and cached.
            ImageVector bagIcon = MembershipScreens.bagIcon;
            // Built only while the cache is null. The arc is appended straight onto the path's
            // node list, between the relative curve and the horizontal line, and that same list is
            // what addPath receives.
            if (bagIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ShoppingBag", false);
                int defaultFillType = VectorDefaults.fillType;
                bf1 fill = new bf1(mk.b);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(18.0F, 6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                ReflectiveCurveTo arc = new ReflectiveCurveTo(8.0F, 3.79F, 8.0F, 6.0F);
                ArrayList nodes = path.nodes;
                nodes.add(arc);
                path.horizontalLineTo(6.0F);
                path.curveTo(4.9F, 6.0F, 4.0F, 6.9F, 4.0F, 8.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(8.0F);
                path.curveTo(20.0F, 6.9F, 19.1F, 6.0F, 18.0F, 6.0F);
                path.close();
                path.moveTo(10.0F, 10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineTo(8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(10.0F);
                path.close();
                path.moveTo(12.0F, 4.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.horizontalLineToRelative(-4.0F);
                path.curveTo(10.0F, 4.9F, 10.9F, 4.0F, 12.0F, 4.0F);
                path.close();
                path.moveTo(16.0F, 10.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineTo(8.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(10.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, nodes, fill);
                bagIcon = builder.build();
                MembershipScreens.bagIcon = bagIcon;
            }
            Modifier iconModifier = androidx.compose.foundation.layout.c.k(modifier, 18.0F);
            long teal = colorTeal;
            // Bag icon at 18, tinted teal.
            e70.a(bagIcon, null, iconModifier, teal, composer, 3504, 0);
            // The config strings are read once here; shopUrl and wechat drive only the conditional
            // link button and contact line further down.
            String shopName = appConfig.title;
            String shopUrl = appConfig.buyUrl;
            String wechat = appConfig.supportWechat;
            // Shop name in white at 14sp bold.
            uk1.b(shopName, null, mk.f, TextUnitKt.getSp(14), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // Closes the header row; the price and command text are direct children of the card
            // column.
            composer.endNode();
            String price = appConfig.pricingSummary;
            long priceSize = TextUnitKt.getSp(12);
            FontWeight priceWeight = FontWeight.SemiBold;
            long priceLineHeight = TextUnitKt.getSp(18);
            // Pricing summary in amber at 12sp semibold with line height 18.
            uk1.b(price, null, colorAmber, priceSize, priceWeight, 0L, priceLineHeight, 0, false, 0, 0, null, composer, 200064, 6, 130002);
            // Command text at 12sp with line height 17, in its own colour.
            uk1.b(appConfig.commandText, null, ColorKt.Color(4290298064L), TextUnitKt.getSp(12), null, 0L, TextUnitKt.getSp(17), 0, false, 0, 0, null, composer, 3456, 6,
                    130034);
            Modifier buttonRowModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
            // Button row with 8 spacing, holding the contact button and the optional link button.
            MeasurePolicy buttonRowPolicy = h61.a(new SpacedArrangement(8.0F), s2.n, composer, 6);
            int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = kr.E(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, buttonRowPolicy);
            NodeUpdater.set(composer, setLocals, buttonRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                composer.updateRememberedValue(buttonRowKeyHash); composer.apply(buttonRowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, buttonRowMaterialized);
            ContentPadding buttonDefaults = ButtonStyleData.contentPadding;
            ButtonColors contactColors = ButtonStyleData.colors(ColorKt.Color(4280823872L), teal, composer);
            d61 contactShape = e61.a(10.0F);
            Modifier contactModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 40.0F);
            boolean contextChanged = composer.changed(context);
            // Keeps appConfig's slot bits: with changed 0, a new instance gives 4 and the same
            // instance gives 2, so only a new config rebuilds the actions below.
            int configDirty = dirty & 0xe;
            // The contact action is rebuilt on a new context or a new config instance.
            boolean contactChanged = contextChanged | configDirty == 4;
            Object contactAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contactChanged || contactAction == empty) {
                // Variant 0 of the action type; the link button below uses variant 1 with the same
                // context and appConfig.
                contactAction = new ContactAction(context, appConfig, 0);
                composer.updateRememberedValue(contactAction);
            }
            CommonUi.button((Function0) contactAction, contactModifier, false, contactShape, contactColors, null, null, null, new DialogActionLambda(2), composer,
                    805306368, 484);
            // The shop link button is only shown once a real URL is configured.
            if (StringsKt.startsWith(shopUrl, "http", false) && !StringsKt.contains(shopUrl, "REPLACE_WITH", false)) {
                // Reached only for values starting with lower-case http and lacking REPLACE_WITH.
                // An https link passes; an upper-case HTTP prefix fails because ignoreCase is
                // false; any value containing REPLACE_WITH fails.
                composer.startReplaceGroup(559694254);
                ButtonColors linkColors = ButtonStyleData.colors(teal, mk.b, composer);
                d61 linkShape = e61.a(10.0F);
                Modifier linkModifier = androidx.compose.foundation.layout.c.e(j61.a(1.0F), 40.0F);
                // Same keys as the contact action: a new context or a new config instance.
                boolean linkChanged = composer.changed(context) | configDirty == 4;
                Object linkAction = composer.rememberedValue();
                if (linkChanged || linkAction == empty) {
                    linkAction = new ContactAction(context, appConfig, 1);
                    composer.updateRememberedValue(linkAction);
                }
                CommonUi.button((Function0) linkAction, linkModifier, false, linkShape, linkColors, null, null, null, new DialogActionLambda(3), composer, 805306368,
                        484);
            } else {
                // Empty group under its own key, so this position still holds a group when the
                // link button is absent.
                composer.startReplaceGroup(539951687);
            }
            // This endReplaceGroup() closes whichever key the branch above passed to startReplaceGroup. The contact-line
            // branch further down follows the same pattern.
            composer.endReplaceGroup();
            // Closes the button row; the contact line below belongs to the card column.
            composer.endNode();
            // Shown only for a value that is not blank and does not contain the fixed marker text;
            // an empty string or one of only spaces hides the line.
            if (!StringsKt.isBlank(wechat) && !StringsKt.contains(wechat, "\u8bf7\u66ff\u6362", false)) {
                composer.startReplaceGroup(-138110273);
                // A fixed prefix joined with the contact value, at 11sp in a muted colour.
                uk1.b("\u552e\u540e/\u53d1\u7801\u54a8\u8be2\u5fae\u4fe1\uff1a".concat(wechat), null, ColorKt.Color(4287403174L),
                        TextUnitKt.getSp(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            } else {
                // Empty group under its own key for the hidden case, closed by the shared
                // endReplaceGroup.
                composer.startReplaceGroup(-158690708);
            }
            composer.endReplaceGroup();
            // Closes the card column opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Restart callback built from appConfig and the caller's changed flags.
            restartScope.updateScope(new ShopInfoUpdate(appConfig, changed));
        }
    }
}
