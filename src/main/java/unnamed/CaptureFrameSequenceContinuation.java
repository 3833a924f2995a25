/*
 * Holds the suspended state of captureFrameSequence (flag, stack entry, index, result and label)
 * so the call can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureFrameSequenceContinuation extends ContinuationImpl {
  public boolean flag;
  public StackEntry stackEntry;
  public int index;
  public Object result;
  public int label;
  public final CaptureViewModel this$0;

  public CaptureFrameSequenceContinuation(CaptureViewModel viewModel, Continuation completion) {
    super(completion);
    this.this$0 = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks this frame as a resumption before captureFrameSequence is re-entered with
    // it.
    label |= 0x80000000;
    return this.this$0.captureFrameSequence(false, this);
  }
}
