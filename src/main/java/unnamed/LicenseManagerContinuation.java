package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LicenseManagerContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final LicenseManager this$0;

  public LicenseManagerContinuation(LicenseManager manager, Continuation completion) {
    super(completion);
    this.this$0 = manager;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this frame as a resumption, which sendCode can check
    // before it reads the label.
    label |= 0x80000000;
    Object outcome = this.this$0.sendCode(null, this);
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return outcome;
    }
    return ResultBox.of(outcome);
  }
}
