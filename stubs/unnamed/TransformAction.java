/*
 * Stand-in for the transform block (suspend TransformScope.() -> Unit) of a transformable state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TransformAction extends Function2<Object, Object, Object> {
}
