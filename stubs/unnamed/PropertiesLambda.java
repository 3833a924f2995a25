/*
 * Stand-in for an unidentified semantics-properties lambda (a Function1 of the semantics receiver) that
 * ComposeDefaults passes to Modifier.semantics; which properties it sets no code shows, and the
 * stand-in UI layer reads none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertiesLambda implements Function1<Object, Unit> {
    public static final PropertiesLambda INSTANCE = new PropertiesLambda();

    private PropertiesLambda() {
    }

    @Override
    public Unit invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
