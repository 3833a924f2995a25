/*
 * A stateless value: all instances are equal, hash as 0 and print as Mode(value=0).
 */
package unnamed;

public final class Mode2 {
    public final boolean equals(Object obj) {
        return obj instanceof Mode2;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "Mode(value=0)";
    }
}
