/*
 * Copies a Kotlin sequence into a list, walking its iterator once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public abstract  class CollectionUtils3 extends AbstractCollector {
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // An empty sequence gives the shared empty list and a single element gives a one-item
        // list. Only two or more elements build an ArrayList: three items, for example, are added
        // in order.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionsKt.listOf(first);
        }
        List result = new ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }

}
