/*
 * Turns a number into a grant request, dispatches it and records it on the owner. Each call builds
 * a GrantRequest from the handle, the session source's store and key, the host animation value and
 * the number. It then passes the request, with the float and the callback, to
 * MemoryUtils.dispatch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class TrialGrantLambda extends Lambda implements Function1 {
    public final Ref.ObjectRef owner;
    public final Object handleId;
    public final SessionSource screenInfo;
    public final AnimationValue host;
    public final CallbackRef selectedPodClass;
    public final float trialStartShownStorageKey;
    public final Function1 callback;

    public TrialGrantLambda(Ref.ObjectRef trialOwner, Object handle, SessionSource sessionSource, AnimationValue animationValue, CallbackRef callbackRef, float value, Function1 function1) {
        super(1);
        this.owner = trialOwner;
        this.handleId = handle;
        this.screenInfo = sessionSource;
        this.host = animationValue;
        this.selectedPodClass = callbackRef;
        this.trialStartShownStorageKey = value;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Number) obj).longValue();
        StoreHandle storeHandle = this.screenInfo.getStore();
        Object key = this.screenInfo.getKey();
        CallbackRef callbackRef = this.selectedPodClass;
        // The number goes into the request twice as a long, and the ResetFlagAction built here
        // wraps the same CallbackRef that is later passed to dispatch.
        GrantRequest grantRequest = new GrantRequest(this.handleId, storeHandle, this.host, longValue, key, longValue, new ResetFlagAction(callbackRef, 0));
        CallbackRef callbackRef2 = this.selectedPodClass;
        Function1 function1 = this.callback;
        MemoryUtils.dispatch(grantRequest, longValue, this.trialStartShownStorageKey, this.screenInfo, callbackRef2, function1);
        // The owner's grant is replaced only after dispatch returns, so a dispatch that throws
        // leaves the previous grant in place.
        this.owner.element = grantRequest;
        return Unit.INSTANCE;
    }
}
