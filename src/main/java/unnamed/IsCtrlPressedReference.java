/*
 * Wraps the Compose isCtrlPressed key-event check as a one-argument function reference. Invoking
 * it with a KeyEventWrapper returns whether Ctrl was held on the wrapped Android KeyEvent, as a
 * boxed Boolean. computeReflected returns the object itself, and the constructor forwards owner,
 * name and signature to FunctionReferenceImpl.
 */
package unnamed;

import androidx.compose.ui.input.key.KeyEvent_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KCallable;

public final class IsCtrlPressedReference extends FunctionReferenceImpl implements Function1 {
   public static final int STABILITY;

   static {
      STABILITY = 0;
      new IsCtrlPressedReference(1, KeyEvent_androidKt.class, CallableReference.NO_RECEIVER, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
   }

   @Override
   public final KCallable computeReflected() {
      return this;
   }

   @Override
   public final Object invoke(Object value) {
      // An argument that is not a KeyEventWrapper throws ClassCastException.
      return ((KeyEventWrapper) value).nativeKeyEvent.isCtrlPressed();
   }

   public IsCtrlPressedReference(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, receiver, owner, name, signature, 1);
   }
}
