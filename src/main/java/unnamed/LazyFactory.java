package unnamed;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
  public final int kind;
  public final SubcompositionHolder holder;

  public LazyFactory(SubcompositionHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    SubcompositionHolder holder = this.holder;
    switch (kind) {
      case 0:
        // Kind 0 registers the new node with the holder's registry before returning it. Any other
        // kind builds a kotlin Lazy (LazyKt.lazy) that runs ObfuscatedDispatcher task 6 on the holder.
        RegisteredNode instance = new RegisteredNode();
        holder.getRegistry().register(instance);
        return instance;

      default:
        return LazyKt.lazy(() -> { new ObfuscatedDispatcher(6, holder).run(); return Unit.INSTANCE; });
    }
  }
}
