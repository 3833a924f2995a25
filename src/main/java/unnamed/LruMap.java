/*
 * Wraps one LinkedHashMap. Kind 1 keeps insertion order; any other kind uses access order, so
 * reading an entry moves it to the end.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LruMap {
    public final LinkedHashMap map;

    public LruMap(int i) {
        switch (i) {
            case 1:
                this.map = new LinkedHashMap();
                return;
            default:
                // Access-ordered
                this.map = new LinkedHashMap(0, 0.75f, true);
                return;
        }
    }
}
