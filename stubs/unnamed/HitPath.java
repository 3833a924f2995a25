/*
 * Stand-in for androidx.compose.ui.node.HitTestResult: the modifier nodes hit by a pointer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HitPath {
    public final List<Object> hits = new ArrayList<>();

    public void clear() {
        hits.clear();
    }
}
