/*
 * Declares one static composition local, created when the class initializes, whose default value
 * comes from ComposeNodeConstructor.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults2 {
   public static final ProvidableCompositionLocal LOCAL;

   static {
      ComposeNodeConstructor factory = ComposeNodeConstructor.INSTANCE;
      LOCAL = CompositionLocalKt.staticCompositionLocalOf(factory);
   }
}
