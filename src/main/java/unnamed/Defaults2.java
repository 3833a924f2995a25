package unnamed;

public abstract class Defaults2 {
   /**
    * Shared key, created once at class load from NodeFactory.INSTANCE.
    */
   public static final LocalKey LOCAL;

   static {
      NodeFactory factory = NodeFactory.INSTANCE;
      LOCAL = new LocalKey(factory);
   }
}
