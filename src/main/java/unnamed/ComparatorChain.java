/*
 * A Comparator whose behavior is selected by kind. Kind 0 compares by an array of selector
 * functions in order, and any other kind delegates to a two-argument function that returns the
 * comparison as a Number.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComparatorChain implements Comparator {
    public final int kind;
    public final Object target;

    public ComparatorChain(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // compares by each selector in turn; the first non-zero result wins
                Function1[] function1Arr = (Function1[]) this.target;
                int i = 0;
                for (Function1 it : function1Arr) {
                    // compareValues orders null before any non-null value; an empty array, or ties
                    // on every selector, yield 0.
                    int v = ComparisonsKt.compareValues((Comparable) it.invoke(obj), (Comparable) it.invoke(obj2));
                    if (v != 0) {
                        i = v;
                        break;
                    }
                }
                return i;
            default:
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
