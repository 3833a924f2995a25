/*
 * Stand-in for the factory a shared default style holder is built from (material3's ripple defaults):
 * only its kind is kept.
 */
package unnamed;

public final class StyleBuilder {
    public final int kind;

    public StyleBuilder(int kind) {
        this.kind = kind;
    }
}
