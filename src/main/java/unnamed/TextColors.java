package unnamed;

/**
 * Label colours of the panorama panel's mode buttons: normal on the accent background of the active
 * mode, highlighted on the dark background of the other.
 */
public final class TextColors {
    public static final long normal = Color2.Black;
    public static final long highlighted = Color2.White;

    private TextColors() {
    }
}
