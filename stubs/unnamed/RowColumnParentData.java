/*
 * Stand-in for androidx.compose.foundation.layout.RowColumnParentData (g61): the parent data a weight
 * modifier leaves on a Row or Column child, its weight and whether it fills that space.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
    public Object crossAxisAlignment;

    @Override
    public String toString() {
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ')';
    }
}
