/*
 * Immutable holder for one Function2 delegate supplied at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegateHolder {
    public final Function2 delegate;

    public DelegateHolder(Function2 delegate) {
        this.delegate = delegate;
    }
}
