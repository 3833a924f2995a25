package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Defaults {
    /**
     * One shared instance, created when the class loads.
     */
    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(-1131826196, false, DefaultValues.CONTENT);

    /**
     * One shared AnimationSpec, built once from 15, standard easing and 2.
     */
    public static final AnimationSpec DEFAULT_ANIM_SPEC = new AnimationSpec(15, Easings.standard, 2);
}
