package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults2 {
   /**
    * Shared key, created once at class load from NodeFactory.INSTANCE.
    */
   public static final ProvidableCompositionLocal LOCAL;

   static {
      NodeFactory factory = NodeFactory.INSTANCE;
      LOCAL = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
