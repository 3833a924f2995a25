package unnamed;

public abstract class Defaults {
    /**
     * One shared AnimSpec, built once from 15, standard easing and 2.
     */
    public static final AnimSpec DEFAULT = new AnimSpec(15, Easings.standard, 2);
}
