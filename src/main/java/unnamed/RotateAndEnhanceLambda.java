package unnamed;

import android.graphics.Bitmap;

public final class RotateAndEnhanceLambda extends SuspendLambda implements Function2 {
  public final Bitmap source;
  public final float rotation;
  public final EnhanceState enhance;

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((RotateAndEnhanceLambda)this.create((Continuation)p2, (CoroutineScope)p1)).invokeSuspend(Unit.INSTANCE);
  }

  public RotateAndEnhanceLambda(Bitmap source, float rotation, EnhanceState enhance, Continuation completion) {
    super(2, completion);
    this.source = source;
    this.rotation = rotation;
    this.enhance = enhance;
  }

  @Override
  public final Continuation create(Continuation completion, Object value) {
    return new RotateAndEnhanceLambda(this.source, this.rotation, this.enhance, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultUtils.throwOnFailure($result);
    // rotateBitmap may hand back source itself when no rotation is needed.
    Bitmap rotated = FocusStacker.rotateBitmap(this.source, this.rotation, false);
    // With a neutral enhancement, the rotated bitmap is returned as is.
    if (!this.enhance.isNeutral()) {
      Bitmap enhanced = ColorConverter.applyEnhancement(rotated, this.enhance);
      // Only an intermediate copy is recycled, never the caller's source bitmap.
      if (rotated != this.source) {
        rotated.recycle();
      }

      return enhanced;
    } else {
      return rotated;
    }
  }
}
