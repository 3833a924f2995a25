package unnamed;

/**
 * Function reference reporting whether Ctrl was held for the wrapped key event. Its reflection
 * info is the instance itself.
 */
public final class IsCtrlPressedReference extends ReferenceFunction implements Converter {
   public static final int STABILITY;

   static {
      STABILITY = 0;
      new IsCtrlPressedReference(1, MiscUtils.class, DefaultArgs.NO_RECEIVER, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
   }

   @Override
   public final CallableInfo reflect() {
      return this;
   }

   @Override
   public final Object convert(Object value) {
      return ((KeyEventWrapper) value).event.isCtrlPressed();
   }

   public IsCtrlPressedReference(int arity, Class owner, Object receiver, String name, String signature) {
      super(arity, owner, receiver, name, signature);
   }
}
