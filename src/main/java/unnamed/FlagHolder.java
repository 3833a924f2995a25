/*
 * Abstract coroutine context element registered under whatever key its subclass passes in;
 * FLAG_NONE is the zero flag value.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class FlagHolder extends AbstractCoroutineContextElement {
  public static final int FLAG_NONE = 0;

  protected FlagHolder(kotlin.coroutines.CoroutineContext.Key<?> key) {
    super(key);
  }
}
