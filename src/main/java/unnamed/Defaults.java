package unnamed;

public abstract class Defaults {
    /**
     * One shared instance, created when the class loads.
     */
    public static final TextSettings DEFAULT = new TextSettings(-1131826196, false, DefaultValues.CONTENT);
}
