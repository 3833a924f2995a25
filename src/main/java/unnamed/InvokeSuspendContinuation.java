package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LicenseManager this$0;

    public InvokeSuspendContinuation(LicenseManager licenseManager, Continuation continuation) {
        super(continuation);
        this.this$0 = licenseManager;
    }

    /**
     * Sets the sign bit of label to mark the resumed call; refresh receives this same
     * continuation. A result that is not a suspension is wrapped in ResultBox.of.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCheckLicense = this.this$0.refresh(this);
        return objCheckLicense == CoroutineSingletons.COROUTINE_SUSPENDED ? objCheckLicense : ResultBox.of(objCheckLicense);
    }
}
