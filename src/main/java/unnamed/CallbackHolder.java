/*
 * Holds two public, mutable fields, a Function1 callback and a target of type fi, with no logic of
 * its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder {

    public Function1 callback;

    public fi target;
}
