/*
 * Marker interface: a Kotlin function type adding no members.
 */
package unnamed;

import kotlin.reflect.KFunction;

public interface ScopedSource extends KFunction {
}
