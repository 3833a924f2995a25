/*
 * Applies a captured offset to a scroll state that is looked up through the controller when
 * invoked, not when captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollLambda extends Lambda implements Function0 {

   public final ScrollController controller;
   public final long value;

   public ScrollLambda(final ScrollController controller, final long value) {
      super(0);
      this.controller = controller;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      final ScrollState scrollState = this.controller.host.getController().getScrollState();
      // Calling getClass fails with NullPointerException if no scroll state is available, before
      // the offset is written.
      scrollState.getClass();
      scrollState.setOffset(this.value);
      return Unit.INSTANCE;
   }
}
