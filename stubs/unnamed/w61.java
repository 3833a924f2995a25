/*
 * Stand-in for SaveableStateHolderImpl (private to androidx.compose.runtime.saveable): the saved
 * states by key (b) and the registry holders of the keys now shown (e).
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class w61 {
    public final Map b = new LinkedHashMap();
    public final MutableScatterMap e = new MutableScatterMap();
}
