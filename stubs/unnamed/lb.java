/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (obfuscated lb): how a Row
 * spaces its children (Start, Center, SpaceBetween...; also the vertical ones pl0 holds, as the
 * Arrangement stand-in). Nothing is measured, so it only names the arrangement.
 */
package unnamed;

public class lb implements Arrangement {
    public final String name;

    public lb(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
