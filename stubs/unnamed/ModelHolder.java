/*
 * Stand-in for animation's AnimatedContentTransitionScopeImpl as AnimatedContent's content keeps it:
 * constraintsByKey is its targetSizeMap, the size state of each shown target by key.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public class ModelHolder {
    public final MutableScatterMap<Object, Object> constraintsByKey = new MutableScatterMap<>(6);
}
