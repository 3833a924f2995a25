/*
 * Stand-in for the material3 theme-aware ripple node (DelegatingThemeAwareRippleNode): its colour
 * producer, whose colour is unspecified (16) so the ripple colour falls back to the theme.
 */
package unnamed;

public class StyleHolder {
    public final Object builder;
    public DurationSource colorSource = () -> 16L;

    public StyleHolder(Object builder) {
        this.builder = builder;
    }
}
