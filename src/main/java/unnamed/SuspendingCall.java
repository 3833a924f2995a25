package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCall extends ContinuationImpl {
    public Object result;
    public int state;
    public final LicenseManager api;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before redeemCode is called again with this continuation.
        this.state |= Integer.MIN_VALUE;
        Object outcome = this.api.redeemCode(null, this);
        // The suspension marker is passed through as is; any other outcome is wrapped in
        // a kotlin.Result (ResultBox.of).
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.of(outcome);
    }

    public SuspendingCall(LicenseManager licenseManager, Continuation completion) {
        super(completion);
        this.api = licenseManager;
    }
}
