/*
 * Marker whose instances all equal each other and share the fixed hash -2.
 */
package unnamed;

public final class UnsetMarker {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsetMarker) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return -2;
    }
}
