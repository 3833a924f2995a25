/*
 * Stand-in for an R8-merged library class of kind-numbered shared instances (FontRequestDefaults
 * publishes kind 15, FontCache kind 25; emoji2's config and the composer's helpers were merged into it).
 * No first-commit file shows a member besides the constructor, so it keeps only its kind.
 */
package unnamed;

public final class FontRequestConfig {
    public final int kind;

    public FontRequestConfig(int kind) {
        this.kind = kind;
    }
}
