/*
 * Holds shared empty constants: a zero-length Object array and an empty MutableObjectList.
 */
package unnamed;

import androidx.collection.MutableObjectList;

public abstract class EmptyArrays {
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final MutableObjectList EMPTY_INSTANCE = new MutableObjectList(0);
}
