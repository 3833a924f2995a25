/*
 * Stand-in for foundation's Indication and, merged with it in the code, the semantics Role (boxed, its
 * value in role) that clickable and toggleable nodes take. Nothing is drawn.
 */
package unnamed;

public class Indication {
    /** The Role value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
    public final int role;

    public Indication(int role) {
        this.role = role;
    }

    protected Indication() {
        this(-1);
    }

    /** Roles are equal by value; an indication only to itself. */
    @Override
    public boolean equals(Object other) {
        if (getClass() != Indication.class) {
            return this == other;
        }
        return other != null && other.getClass() == Indication.class && ((Indication) other).role == role;
    }

    @Override
    public int hashCode() {
        return getClass() == Indication.class ? role : System.identityHashCode(this);
    }
}
