/*
 * Places every DrawOperation in a list at offset (0, 0) within the PlaceScope it is given, and
 * kind picks the placement call. Kinds 0 and 1 use placeRelative, kind 3 uses placeWithLayer, and
 * kind 2 or any other value uses place. It returns Unit and never changes the list.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChildListAction extends Lambda implements Function1 {
    public final ArrayList items;
    /**
     * Fixed at construction; every invoke on this instance uses the same placement call.
     */
    public final int kind;

    public ChildListAction(int i, ArrayList arrayList) {
        super(1);
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 0;
        ArrayList arrayList = this.items;
        Unit unit = Unit.INSTANCE;
        int i2 = this.kind;
        PlaceScope scope = (PlaceScope) obj;
        switch (i2) {
            case 0:
                int size = arrayList.size();
                while (i < size) {
                    PlaceScope.placeRelative(scope, (DrawOperation) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            // Kind 1 breaks out to the loop below. That loop walks the same indices 0 to size-1
            // with placeRelative, like case 0.
            case 1:
                break;
            case 2:
                int size2 = arrayList.size();
                while (i < size2) {
                    PlaceScope.place(scope, (DrawOperation) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            case 3:
                int size3 = arrayList.size();
                while (i < size3) {
                    PlaceScope.placeWithLayer(scope, (DrawOperation) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
            default:
                int size4 = arrayList.size();
                while (i < size4) {
                    PlaceScope.place(scope, (DrawOperation) arrayList.get(i), 0, 0);
                    i++;
                }
                return unit;
        }
        // Index of the last item. Three items give 2, and the loop stops after placing index 2. An
        // empty list gives -1, so nothing is placed.
        int size5 = arrayList.size() - 1;
        if (size5 >= 0) {
            while (true) {
                PlaceScope.placeRelative(scope, (DrawOperation) arrayList.get(i), 0, 0);
                if (i == size5) {
                    break;
                }
                i++;
            }
        }
        return unit;
    }
}
