package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class loads.
     */
    public static final TextSettings DEFAULT = new TextSettings(-1131826196, false, DefaultValues.CONTENT);

    /**
     * One shared AnimSpec, built once from 15, standard easing and 2.
     */
    public static final AnimSpec DEFAULT_ANIM_SPEC = new AnimSpec(15, Easings.standard, 2);
}
