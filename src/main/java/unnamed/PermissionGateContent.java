/*
 * Provides the composable content for MainActivity in two stages, selected by the variant int.
 * Variant 0 builds a ThemeTokens colour scheme from ColorTokens and passes a variant 1 instance as
 * the theme's content. Any other variant runs the gate. It remembers the camera and media
 * permission lists and a camera-granted flag. It registers launchers for permission requests and
 * intent-sender results, and starts two effects: one for view-model delete requests and one
 * permission request. It shows a support bar when an AppConfig exists and picks a screen from the
 * license status. For unknown or valid status, it shows the app screen chosen by the view model's
 * screen state once the camera flag is true, and a permission prompt otherwise.
 */
package unnamed;

import android.os.Build;

import com.lorvotix.microfocusstack.MainActivity;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import com.lorvotix.microfocusstack.ui.SettingsPanelKt;
import com.lorvotix.microfocusstack.ui.StudioScreenKt;

import java.util.Arrays;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * One class serves both stages. The activity is shared, so variant 0 can create the variant 1
 * content with the same activity.
 */
public final class PermissionGateContent implements Function2 {
    /**
     * Variant 0 selects the theme wrapper. Every other value falls to the default branch, which
     * holds the gate content.
     */
    public final int variant;
    public final MainActivity activity;

    public PermissionGateContent(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Applies the color scheme and hosts variant 1 as the theme's content.
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                int defaultValue = MainActivity.STABILITY;
                // This follows the Compose changed-flag convention. When the low two bits equal 2
                // and the composer allows skipping, nothing changed, so the previous output is
                // kept through skipToGroupEnd.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ProvidableCompositionLocal colorScheme = ColorSchemes.local;
                    long primary = ColorTokens.primary;
                    long onPrimary = ColorTokens.onPrimary;
                    long primaryContainer = ColorTokens.primaryContainer;
                    long onPrimaryContainer = ColorTokens.onPrimaryContainer;
                    long inversePrimary = ColorTokens.inversePrimary;
                    long secondary = ColorTokens.secondary;
                    long onSecondary = ColorTokens.onSecondary;
                    long secondaryContainer = ColorTokens.secondaryContainer;
                    long onSecondaryContainer = ColorTokens.onSecondaryContainer;
                    long tertiary = ColorTokens.tertiary;
                    long onTertiary = ColorTokens.onTertiary;
                    long tertiaryContainer = ColorTokens.tertiaryContainer;
                    long onTertiaryContainer = ColorTokens.onTertiaryContainer;
                    long background = ColorTokens.background;
                    long onBackground = ColorTokens.onBackground;
                    long surface = ColorTokens.surface;
                    long onSurface = ColorTokens.onSurface;
                    long surfaceVariant = ColorTokens.surfaceVariant;
                    long onSurfaceVariant = ColorTokens.onSurfaceVariant;
                    long inverseSurface = ColorTokens.inverseSurface;
                    long inverseOnSurface = ColorTokens.inverseOnSurface;
                    long error = ColorTokens.error;
                    long onError = ColorTokens.onError;
                    long errorContainer = ColorTokens.errorContainer;
                    long onErrorContainer = ColorTokens.onErrorContainer;
                    long outline = ColorTokens.outline;
                    long outlineVariant = ColorTokens.outlineVariant;
                    long scrim = ColorTokens.scrim;
                    long surfaceBright = ColorTokens.surfaceBright;
                    long surfaceContainer = ColorTokens.surfaceContainer;
                    long surfaceContainerHigh = ColorTokens.surfaceContainerHigh;
                    long surfaceContainerHighest = ColorTokens.surfaceContainerHighest;
                    long surfaceContainerLow = ColorTokens.surfaceContainerLow;
                    long surfaceContainerLowest = ColorTokens.surfaceContainerLowest;
                    long surfaceDim = ColorTokens.surfaceDim;
                    // The arguments are positional, so they must follow the ThemeTokens parameter
                    // order exactly. primary is passed twice, first and again twentieth.
                    // surfaceDim sits right after surfaceBright, not in the order the locals are
                    // declared above.
                    ThemeTokens themeTokens = new ThemeTokens(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
                    MainActivity mainActivity = this.activity;
                    // rememberComposableLambda keeps one lambda instance per group key across
                    // recompositions. The theme content is therefore not rebuilt each time variant
                    // 0 recomposes.
                    ThemeProvider.provide(themeTokens, null, null, ComposableLambdaKt.rememberComposableLambda(-1149666274, true, new PermissionGateContent(mainActivity, 1), composer, 54), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                int defaultValue = MainActivity.STABILITY;
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    Object rememberedMedia = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedMedia == empty) {
                        // API 33 replaced broad storage reading with separate image and video
                        // permissions. Older devices get the single READ_EXTERNAL_STORAGE entry
                        // instead.
                        if (Build.VERSION.SDK_INT >= 33) {
                            rememberedMedia = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                        } else {
                            rememberedMedia = new String[]{"android.permission.READ_EXTERNAL_STORAGE"};
                        }
                        composer.updateRememberedValue(rememberedMedia);
                    }
                    String[] mediaPermissions = (String[]) rememberedMedia;
                    Object rememberedAll = composer.rememberedValue();
                    if (rememberedAll == empty) {
                        // Camera permission first, followed by the media permissions.
                        String[] cameraPermission = {"android.permission.CAMERA"};
                        // getClass acts only as a null check and throws NullPointerException if
                        // the array were null.
                        mediaPermissions.getClass();
                        int length = mediaPermissions.length;
                        // copyOf returns a larger array with CAMERA at index 0 and nulls after it.
                        // arraycopy then fills index 1 onward. On API 33, the two media entries
                        // give three entries: CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO. Below
                        // 33 the result has two entries.
                        Object combined = Arrays.copyOf(cameraPermission, length + 1);
                        System.arraycopy(mediaPermissions, 0, combined, 1, length);
                        rememberedAll = (String[]) combined;
                        composer.updateRememberedValue(rememberedAll);
                    }
                    String[] allPermissions = (String[]) rememberedAll;
                    Object rememberedGranted = composer.rememberedValue();
                    MainActivity mainActivity = this.activity;
                    if (rememberedGranted == empty) {
                        // The flag is read once, at first composition, and compares the result
                        // against 0, which is PackageManager.PERMISSION_GRANTED. Only the camera
                        // counts, so a denied media permission leaves the flag true. Later changes
                        // come through the permission callback, which receives this state.
                        rememberedGranted = SnapshotStateKt.mutableStateOf(ContextCompat.checkSelfPermission(mainActivity, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedGranted);
                    }
                    MutableState mutableState2 = (MutableState) rememberedGranted;
                    ActivityResultContracts.RequestMultiplePermissions objectsUtil = new ActivityResultContracts.RequestMultiplePermissions();
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object rememberedPermissionResult = composer.rememberedValue();
                    // The callback is recreated when the activity instance changes, so the
                    // launcher never keeps a reference to an older activity.
                    if (activityChanged || rememberedPermissionResult == empty) {
                        rememberedPermissionResult = new PermissionLambda(3, mainActivity, mutableState2);
                        composer.updateRememberedValue(rememberedPermissionResult);
                    }
                    // RequestMultiplePermissions delivers a map from each requested permission to
                    // its granted boolean to the remembered callback.
                    ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(objectsUtil, (Function1) rememberedPermissionResult, composer, 0);
                    // This collects the view model's delete-request flow, and its current value
                    // keys the effect below.
                    State configState = SnapshotStateKt.collectAsState(mainActivity.getViewModel().getDeleteRequest(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    ActivityResultContracts.StartIntentSenderForResult objectsUtil2 = new ActivityResultContracts.StartIntentSenderForResult();
                    boolean activityChanged2 = composer.changedInstance(mainActivity);
                    Object rememberedConfigResult = composer.rememberedValue();
                    if (activityChanged2 || rememberedConfigResult == empty) {
                        rememberedConfigResult = new DispatchingFunction(6, mainActivity);
                        composer.updateRememberedValue(rememberedConfigResult);
                    }
                    ManagedActivityResultLauncher configLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(objectsUtil2, (Function1) rememberedConfigResult, composer, 0);
                    DeleteRequest currentConfig = (DeleteRequest) configState.getValue();
                    // The effect lambda is rebuilt if the delete-request state, the intent-sender
                    // launcher or the activity changes.
                    boolean configEffectChanged = composer.changed(configState) | composer.changedInstance(configLauncher) | composer.changedInstance(mainActivity);
                    Object rememberedConfigEffect = composer.rememberedValue();
                    if (configEffectChanged || rememberedConfigEffect == empty) {
                        rememberedConfigEffect = new StudioCoroutine(configLauncher, mainActivity, configState, null, 1);
                        composer.updateRememberedValue(rememberedConfigEffect);
                    }
                    // LaunchedEffect cancels its running coroutine and starts a new one each time
                    // the delete-request value changes. If the value stays the same, a rebuilt
                    // lambda does not restart it.
                    EffectsKt.LaunchedEffect(currentConfig, (Function2) rememberedConfigEffect, composer, 0);
                    boolean requestEffectChanged = composer.changedInstance(allPermissions) | composer.changedInstance(mainActivity) | composer.changedInstance(permissionLauncher);
                    Object rememberedRequestEffect = composer.rememberedValue();
                    if (requestEffectChanged || rememberedRequestEffect == empty) {
                        rememberedRequestEffect = new StudioCoroutine(allPermissions, permissionLauncher, mainActivity, null, 2);
                        composer.updateRememberedValue(rememberedRequestEffect);
                    }
                    // The key is the constant Unit. The request effect therefore runs once when
                    // this content enters composition, not on every recomposition, even if its
                    // lambda is replaced.
                    EffectsKt.LaunchedEffect(unit, (Function2) rememberedRequestEffect, composer, 0);
                    // Both license flows are cast to StateFlow, so collectAsState starts from
                    // their current value, not from an initial value passed in.
                    State licenseState = SnapshotStateKt.collectAsState((StateFlow) mainActivity.getViewModel().licenseManager.statusFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    State appConfigState = SnapshotStateKt.collectAsState((StateFlow) mainActivity.getViewModel().licenseManager.configFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    AppConfig appConfig = (AppConfig) appConfigState.getValue();
                    // Separate group keys for the null and non-null config keep the slot table
                    // consistent when the config appears or disappears. The shared endReplaceGroup
                    // below closes whichever group was opened.
                    if (appConfig == null) {
                        composer.startReplaceGroup(-1635895670);
                    } else {
                        composer.startReplaceGroup(-1635895669);
                        boolean activityChanged3 = composer.changedInstance(mainActivity);
                        Object rememberedDialogAction = composer.rememberedValue();
                        if (activityChanged3 || rememberedDialogAction == empty) {
                            rememberedDialogAction = new DialogAction(mainActivity, 5);
                            composer.updateRememberedValue(rememberedDialogAction);
                        }
                        // SupportBar is shown above whatever the license branch renders next
                        // whenever a config is present.
                        MembershipScreens.SupportBar(appConfig, (Function0) rememberedDialogAction, composer, 0);
                    }
                    composer.endReplaceGroup();
                    LicenseStatus licenseStatus = (LicenseStatus) licenseState.getValue();
                    // NoLicense shows the login screen and ExpiredStatus shows the expired screen
                    // with its details. Unknown and valid status both continue to the app. Unknown
                    // is treated the same as valid.
                    if (Intrinsics.areEqual(licenseStatus, NoLicense.INSTANCE)) {
                        composer.startReplaceGroup(-1635586506);
                        MembershipScreens.LoginScreen(mainActivity.getViewModel().licenseManager, composer, 0);
                        composer.endReplaceGroup();
                    } else if (licenseStatus instanceof ExpiredStatus) {
                        composer.startReplaceGroup(-1635422454);
                        MembershipScreens.ExpiredScreen((ExpiredStatus) licenseStatus, mainActivity.getViewModel().licenseManager, composer, 0);
                        composer.endReplaceGroup();
                    } else if (Intrinsics.areEqual(licenseStatus, UnknownStatus.INSTANCE) || (licenseStatus instanceof ValidStatus)) {
                        composer.startReplaceGroup(-1635035915);
                        if (((Boolean) mutableState2.getValue()).booleanValue()) {
                            composer.startReplaceGroup(-1633325056);
                            State screenState = SnapshotStateKt.collectAsState(mainActivity.getViewModel().getScreen(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                            // The back handler is enabled on every screen except
                            // AppStateCaptureControls. On that screen, back presses go to the
                            // system's default handling.
                            boolean z = !(((AppState) screenState.getValue()) instanceof AppStateCaptureControls);
                            boolean backChanged = composer.changed(screenState) | composer.changedInstance(mainActivity);
                            Object rememberedBack = composer.rememberedValue();
                            if (backChanged || rememberedBack == empty) {
                                // The callback captures the screen state so it reads the current
                                // screen when invoked. It is rebuilt when that state or the
                                // activity changes.
                                rememberedBack = new CallbackTask(11, mainActivity, screenState);
                                composer.updateRememberedValue(rememberedBack);
                            }
                            UiCompat.backHandler(z, (Function0) rememberedBack, composer, 0);
                            AppState currentScreen = (AppState) screenState.getValue();
                            if (Intrinsics.areEqual(currentScreen, AppStateCaptureControls.INSTANCE)) {
                                composer.startReplaceGroup(-1022497419);
                                ProControlPanelKt.ProCameraScreen(mainActivity.getViewModel(), composer, 8);
                                composer.endReplaceGroup();
                                // Each screen branch closes three groups: its own screen group,
                                // the camera-granted group and the license-status group. Any
                                // change to this nesting must keep the start and end calls
                                // matched.
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else if (currentScreen instanceof GalleryState) {
                                composer.startReplaceGroup(-1022494726);
                                StudioScreenKt.StudioScreen(mainActivity.getViewModel(), composer, 8);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(currentScreen, AppStateHome.INSTANCE)) {
                                composer.startReplaceGroup(-1022492098);
                                PhotoGalleryScreens.renderMicroscopePanel(mainActivity.getViewModel(), composer, 8);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else if (Intrinsics.areEqual(currentScreen, FusionParams.INSTANCE)) {
                                composer.startReplaceGroup(-1022489123);
                                SettingsPanelKt.SettingsPanel(mainActivity.getViewModel(), composer, 8);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1022499230);
                                composer.endReplaceGroup();
                                Failures.noBranchMatched();
                                unit = null;
                            }
                        } else {
                            // Camera permission missing: explanation text and a request button.
                            composer.startReplaceGroup(-1635019671);
                            float f = 32;
                            Modifier screenModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.b, Color2.Black, new ShapeFactory(2)), f);
                            // The column policy stacks the prompt's children vertically, using
                            // Arrangements.CENTER for vertical placement.
                            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, FocusStacker.BIAS_SMALL_ZERO, composer, 54);
                            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap composerImpl = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = UiCompat.materializeModifier(composer, screenModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory = ComposeNodeFactory.constructor;
                            // This is the inline node emission pattern. A node is created only
                            // while inserting, and otherwise the existing node is reused. The
                            // setters then update its policy, locals, key hash and modifier. The
                            // endNode call further down must match startReusableNode.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeNodeSetter.set(composer, ComposeNodeFactory.setMeasurePolicy, columnPolicy);
                            ComposeNodeSetter.set(composer, ComposeNodeFactory.setLocalMap, composerImpl);
                            Function2 defaultValues = ComposeNodeFactory.setKeyHash;
                            // The composite key hash is written only on insert or when the
                            // remembered value differs from the current hash. This avoids
                            // rewriting it on every recomposition.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                                w9.s(keyHash, composer, keyHash, defaultValues);
                            }
                            ComposeNodeSetter.set(composer, ComposeNodeFactory.setModifier, materialized);
                            // This is the bold white title. The following text in
                            // ColorTokens.Muted holds the explanation, and layoutNodeBlock calls
                            // separate them from each other and from the button.
                            AlertButton.text("需要相机权限", null, Color2.White, MeasureUiUtils.toPackedInt(20), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                            MeasureUiUtils.layoutNodeBlock(composer, androidx.compose.foundation.layout.c.e(Modifier.Companion, 10.0f));
                            AlertButton.text("显微景深相机需要访问后置摄像头以提供实时峰值对焦与景深合成功能。", null, ColorTokens.Muted, MeasureUiUtils.toPackedInt(14), null, 0L, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                            MeasureUiUtils.layoutNodeBlock(composer, androidx.compose.foundation.layout.c.e(Modifier.Companion, 20.0f));
                            // The button callback is remembered against the launcher and the full
                            // permission array. A press therefore requests camera and media
                            // permissions together, just as the startup effect does.
                            boolean requestChanged = composer.changedInstance(permissionLauncher) | composer.changedInstance(allPermissions);
                            Object rememberedRequest = composer.rememberedValue();
                            if (requestChanged || rememberedRequest == empty) {
                                rememberedRequest = new CallbackTask(10, permissionLauncher, allPermissions);
                                composer.updateRememberedValue(rememberedRequest);
                            }
                            Function0 action = (Function0) rememberedRequest;
                            ButtonStyleData companion = ButtonStyleData.INSTANCE;
                            // The button colours come from ButtonStyleData.colors and the
                            // composer. DialogActionLambda(10) is passed as the final content
                            // parameter.
                            CommonUi.button(action, null, false, null, ButtonStyleData.colors(ColorConverter.fromArgb(4294947584L), Color2.Black, composer), null, null, null, new DialogActionLambda(10), composer, 805306368, 494);
                            composer.endNode();
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // A license status outside the handled cases opens and closes an empty
                        // group, then calls noBranchMatched. After that, invoke returns null
                        // rather than Unit.
                        composer.startReplaceGroup(-1022591451);
                        composer.endReplaceGroup();
                        Failures.noBranchMatched();
                        unit = null;
                    }
                } else {
                    // When nothing changed, the previously composed gate content is reused without
                    // re-reading any state or flows.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
