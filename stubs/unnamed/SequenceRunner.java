/*
 * Stand-in for the unnamed runner whose entries ReleaseTask 7 pops one by one (as many as it holds)
 * when its effect leaves the composition.
 */
package unnamed;

import java.util.ArrayList;

public class SequenceRunner {
    public final Entries entries = new Entries();

    /** Removes the last entry. */
    public void pop() {
        entries.items.remove(entries.items.size() - 1);
    }

    public static final class Entries {
        public final ArrayList items = new ArrayList();

        public int count() {
            return items.size();
        }
    }
}
