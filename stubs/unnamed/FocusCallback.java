/*
 * Stand-in for the onFound callback of a focus search (a Function1 of the found FocusTargetNode to
 * Boolean). Serializable like a Kotlin lambda.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public interface FocusCallback extends Function1<Object, Boolean>, Serializable {
}
