/*
 * Supplies a value on each get call, chosen by kind: kinds 0 to 2 read the focus value, camera
 * state or panel state from a MainActivity, and any other kind builds a multi-value map from an
 * EntryHolder's entries. The target is cast to whatever type the kind expects, so each kind must
 * be paired with a matching target or the cast throws.
 */
package unnamed;

import com.lorvotix.microfocusstack.MainActivity;

import java.util.ArrayList;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.JoinedKey;
import androidx.compose.runtime.KeyInfo;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return (ViewState) ((MainActivity) obj).focusBus.getValue();
            case 1:
                return ((MainActivity) obj).getCameraState();
            case 2:
                return ((MainActivity) obj).getPanelState();
            default:
                // Groups the entries by key; entries sharing a key are collected into a ValueList.
                ArrayList arrayList = ((EntryHolder) obj).entries;
                MutableScatterMap groups = new MutableScatterMap(arrayList.size());
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    KeyInfo entry = (KeyInfo) arrayList.get(i2);
                    Object grouped = entry;
                    Object value = entry.getObjectKey();
                    int index = entry.getKey();
                    // The key is the boxed index when the entry's value is null, otherwise a JoinedKey
                    // made from the index and the value.
                    Object key = value != null ? new JoinedKey(index, entry.getObjectKey()) : Integer.valueOf(index);
                    // findIndex gives a negative slot when the key is missing, and ~slot is where
                    // the key is then written; a first key getting slot -1 is stored at 0.
                    int slot = groups.findInsertIndex(key);
                    boolean absent = slot < 0;
                    Object existing = absent ? null : groups.values[slot];
                    // The first entry for a key is stored bare; a second one turns it into a
                    // two-item ValueList, and later ones are appended to that list.
                    if (existing != null) {
                        if (existing instanceof MutableObjectList) {
                            MutableObjectList valueList = (MutableObjectList) existing;
                            valueList.add(grouped);
                            grouped = valueList;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY_OBJECT_ARRAY;
                            MutableObjectList valueList2 = new MutableObjectList(2);
                            valueList2.add(existing);
                            valueList2.add(grouped);
                            grouped = valueList2;
                        }
                    }
                    if (absent) {
                        int insertAt = ~slot;
                        groups.keys[insertAt] = key;
                        groups.values[insertAt] = grouped;
                    } else {
                        groups.values[slot] = grouped;
                    }
                }
                return new MultiValueMap(groups);
        }
    }
}
