/*
 * Stand-in for SaveableStateHolderImpl (private to androidx.compose.runtime.saveable): the saved
 * states by key (b) and the registry holders of the keys now shown (e). Its saver restores it from
 * the saved states (ConverterByKindLibraryCopies kind 18).
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class w61 {
    public final Map b;
    public final MutableScatterMap e = new MutableScatterMap();

    public w61(Map savedStates) {
        this.b = new LinkedHashMap(savedStates);
    }
}
