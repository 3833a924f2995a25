/*
 * Holds the bodies of three separate suspend blocks in one class, and the kind field picks which
 * one runs. Kind 0 pushes zoom and pan values into a preview renderer. Kind 1 passes two tasks
 * built from a shared flow collector to kr.C. Kind 2 sends an email login code to a verification
 * endpoint. A caller invokes an instance with a scope and a continuation; invoke uses k to make a
 * fresh copy bound to them, then runs invokeSuspend on that copy. The three constructor arguments
 * sit in $scaleState, $horizontalState and $verticalState whatever their real types, and each kind
 * casts them back.
 */
package unnamed;

import android.os.Build;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.lorvotix.microfocusstack.ui.ProControlPanelKt;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ViewerSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the block that invoke, k and invokeSuspend run; k copies it unchanged into every
     * instance it creates.
     */
    public final int kind;
    /**
     * For kind 0 this is the preview state holder given to the second constructor; for kinds 1 and
     * 2, k sets it to the scope value passed to invoke.
     */
    public Object receiver;
    public final Object $horizontalState;
    public final Object $scaleState;
    public final Object $verticalState;

    public ViewerSuspendLambda(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$scaleState = first;
        this.$horizontalState = second;
        this.$verticalState = third;
    }

    public ViewerSuspendLambda(MutableState state, MutableFloatState scaleState, MutableFloatState horizontalState, MutableFloatState verticalState, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.receiver = state;
        this.$scaleState = scaleState;
        this.$horizontalState = horizontalState;
        this.$verticalState = verticalState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Kinds 0 and 1 discard what invokeSuspend returns and answer Unit, while kind 2 returns
        // the wrapped login result to the caller.
        switch (i) {
            case 0:
                ((ViewerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ViewerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((ViewerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the scope value and keeps the same state holder as its receiver.
                return new ViewerSuspendLambda((MutableState) this.receiver, (MutableFloatState) this.$scaleState, (MutableFloatState) this.$horizontalState, (MutableFloatState) this.$verticalState, continuation);
            case 1:
                ViewerSuspendLambda viewerSuspendLambda = new ViewerSuspendLambda((n01) this.$scaleState, (TextDragObserver) this.$horizontalState, (TapHandler) this.$verticalState, continuation, 1);
                viewerSuspendLambda.receiver = value;
                return viewerSuspendLambda;
            default:
                ViewerSuspendLambda viewerSuspendLambda2 = new ViewerSuspendLambda((LicenseManager) this.$scaleState, (String) this.$horizontalState, (String) this.$verticalState, continuation, 2);
                viewerSuspendLambda2.receiver = value;
                return viewerSuspendLambda2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                State mutableState = (MutableState) this.receiver;
                int zeroIndex = ProControlPanelKt.ZERO_INDEX;
                PreviewSurface previewSurface = (PreviewSurface) mutableState.getValue();
                // Nothing is changed until the state holds a surface; a null value skips the
                // update and still returns Unit.
                if (previewSurface != null) {
                    float value = ((MutableFloatState) this.$scaleState).getFloatValue();
                    float value2 = ((MutableFloatState) this.$horizontalState).getFloatValue();
                    float value3 = ((MutableFloatState) this.$verticalState).getFloatValue();
                    FocusPeakingRenderer focusPeakingRenderer = previewSurface.renderer;
                    focusPeakingRenderer.getClass();
                    // Zoom is held to 1..6 and each pan axis to -1.5..1.5, so a value of 8 becomes
                    // zoom 6 and a pan of -2 becomes -1.5; the matrix is rebuilt before the redraw
                    // request so the new frame uses the clamped values.
                    focusPeakingRenderer.zoom = RangesKt.coerceIn(value, 1.0f, 6.0f);
                    focusPeakingRenderer.panX = RangesKt.coerceIn(value2, -1.5f, 1.5f);
                    focusPeakingRenderer.panY = RangesKt.coerceIn(value3, -1.5f, 1.5f);
                    focusPeakingRenderer.updateMvpMatrix();
                    previewSurface.requestRender();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                n01 flowCollector = (n01) this.$scaleState;
                // Both tasks share the same pointer scope; the first gets the drag observer and the
                // second gets the tap handler.
                kr.C(coroutineScope, null, new FlowCollectTask(flowCollector, (TextDragObserver) this.$horizontalState, null, 0), 1);
                kr.C(coroutineScope, null, new SuspendTask1(flowCollector, (TapHandler) this.$verticalState, null, 12), 1);
                return Unit.INSTANCE;
            default:
                // Verifies the login code and stores the returned session.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                LicenseManager licenseManager = (LicenseManager) this.$scaleState;
                String email = (String) this.$horizontalState;
                String code = (String) this.$verticalState;
                Object result;
                try {
                    JSONObject payload = new JSONObject();
                    payload.put("email", StringsKt.trim(email).toString());
                    payload.put("code", StringsKt.trim(code).toString());
                    payload.put("deviceId", licenseManager.deviceId());
                    // The device name is manufacturer and model joined by a space, passed through
                    // vg1.m0 and then vg1.k0 with 60.
                    payload.put("deviceName", StringsKt.take(StringsKt.trim(Build.MANUFACTURER + " " + Build.MODEL).toString(), 60));
                    Pair response = LicenseManager.request(licenseManager, "POST", "/api/auth/verify-code", payload.toString(), null);
                    int intValue = ((Number) response.getFirst()).intValue();
                    String body = (String) response.getSecond();
                    Object parsed;
                    try {
                        parsed = new JSONObject(body);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    // A body that is not valid JSON leaves responseJson null instead of throwing,
                    // so the status check below decides the outcome.
                    JSONObject responseJson = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                    // Success needs both a 2xx status and a JSON body; a 200 with a non-JSON body
                    // still falls through to the generic failure text ending in (200).
                    if (200 <= intValue && intValue < 300 && responseJson != null) {
                        LicenseManager.applyLicense(licenseManager, responseJson);
                        // The longer success text, which announces a seven-day free trial, is
                        // chosen only when the response sets grantedTrial to true.
                        result = responseJson.optBoolean("grantedTrial", false) ? "登录成功！已自动赠送 7 天全功能免费试用" : "登录成功";
                    } else {
                        if (responseJson != null) {
                            String error = responseJson.optString("error");
                            if (error == null || StringsKt.isBlank(error)) {
                                error = null;
                            }
                            // A server error field becomes the exception message; a 401 with
                            // {"error":"expired"} throws with "expired", while a 500 without that
                            // field throws the generic text ending in (500).
                            if (error != null) {
                                throw new IllegalStateException(error);
                            }
                        }
                        throw new IllegalStateException("登录失败 (" + intValue + ")");
                    }
                } catch (Throwable e) {
                    result = new Result.Failure(e);
                }
                // The success string and the ErrorState go into the same ResultBox.of wrapper, so
                // only the type of the wrapped value separates the two outcomes.
                return ResultBox.of(result);
        }
    }
}
