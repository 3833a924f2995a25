/*
 * Wraps a continuation so that it reports its own context while forwarding every resume to the
 * wrapped one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationDelegate implements Continuation, Copyable {

   public final Continuation delegate;
   public final CoroutineContext context;

   public ContinuationDelegate(Continuation delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   /**
    * Returns the wrapped continuation itself when it is Copyable, and null otherwise. It does not
    * create a new object.
    */
   @Override
   public final Copyable copy() {
      Continuation delegate = this.delegate;
      return delegate instanceof Copyable ? (Copyable) delegate : null;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
