/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the setters,
 * ComposeUiNode's, under the spellings the code uses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeNodeFactory {
    public static final Function0 constructor = ComposeUiNode.Constructor;
    public static final Function0 CONSTRUCTOR = constructor;

    /**
     * Setters are new wrappers that call ComposeUiNode's, so they are not the library's own
     * instances.
     */
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(ComposeUiNode.SetMeasurePolicy);
    public static final ComposeNodeSetter SET_MEASURE_POLICY = setMeasurePolicy;

    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(ComposeUiNode.SetModifier);
    public static final ComposeNodeSetter SET_MODIFIER = setModifier;

    public static final ComposeNodeSetter setCompositionLocalMap =
            new ComposeNodeSetter(ComposeUiNode.SetResolvedCompositionLocals);
    public static final ComposeNodeSetter setLocalMap = setCompositionLocalMap;
    public static final ComposeNodeSetter setApplier = setCompositionLocalMap;
    public static final ComposeNodeSetter SET_LOCALS = setCompositionLocalMap;

    public static final ComposeNodeSetter setCompositeKeyHash = new ComposeNodeSetter(ComposeUiNode.SetCompositeKeyHash);
    public static final ComposeNodeSetter setKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter SET_KEY_HASH = setCompositeKeyHash;

    /** ComposeUiNode.Companion.getConstructor(). */
    public static Function0 getConstructor() {
        return constructor;
    }

    /** ComposeUiNode.Companion.getSetModifier(). */
    public static ComposeNodeSetter getSetModifier() {
        return setModifier;
    }

    private ComposeNodeFactory() {
    }
}
