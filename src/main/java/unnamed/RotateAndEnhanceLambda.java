/*
 * Coroutine body that rotates a bitmap by the given angle and, unless the enhancement settings are
 * neutral, applies them to the rotated result, returning the final Bitmap. invoke makes a fresh
 * copy through create with the same bitmap, angle and settings and runs it at once with Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RotateAndEnhanceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Bitmap source;
  public final float rotation;
  public final EnhanceState enhance;

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ((RotateAndEnhanceLambda)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }

  public RotateAndEnhanceLambda(Bitmap source, float rotation, EnhanceState enhance, Continuation completion) {
    super(2, completion);
    this.source = source;
    this.rotation = rotation;
    this.enhance = enhance;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new RotateAndEnhanceLambda(this.source, this.rotation, this.enhance, completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    Bitmap rotated = FocusStacker.rotateBitmap(this.source, this.rotation, false);
    if (!this.enhance.isNeutral()) {
      Bitmap enhanced = ImageEnhancer.applyEnhancement(rotated, this.enhance);
      // The intermediate bitmap is recycled only when it is a new object; if rotateBitmap handed
      // back the source itself, recycling would destroy the caller's bitmap.
      if (rotated != this.source) {
        rotated.recycle();
      }

      return enhanced;
    } else {
      return rotated;
    }
  }
}
