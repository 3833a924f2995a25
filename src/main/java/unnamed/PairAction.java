/*
 * A Function2 whose kind picks one of three actions over a stored payload and int extra, always
 * returning Unit. Kind 0 renders ExplanationText with the payload string and the passed composer.
 * Kind 1 shifts the point at index extra in a MutableState list by the two int arguments. Any
 * other kind multiplies both ints by extra and passes them to the payload function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.lorvotix.microfocusstack.ui.ProControlPanelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class PairAction implements Function2 {
    public final int kind;
    public final Object payload;
    public final int extra;

    /**
     * Argument order differs from field order: the first int is extra and the second is kind.
     */
    public PairAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.payload = obj;
        this.extra = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.extra;
        Object obj3 = this.payload;
        switch (this.kind) {
            case 0: {
                String str = (String) obj3;
                Composer composer = (Composer) obj;
                // ORing 1 into the changed flags follows the Compose convention for forcing the
                // restarted group to recompose.
                ProControlPanelKt.ExplanationText(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            }
            case 1: {
                MutableState mutableValue = (MutableState) obj3;
                int intValue3 = (Integer) obj;
                int intValue4 = (Integer) obj2;
                // A new list is set back rather than editing in place, so the state sees a
                // different value and notifies readers. Example: point (10, 5) with arguments (3,
                // -2) becomes (13, 3); copy mask 4 keeps its third, float field.
                List arrayList = CollectionsKt.toMutableList((List) mutableValue.getValue());
                IntPoint intPoint = (IntPoint) arrayList.get(i);
                IntPoint intPoint2 = (IntPoint) arrayList.get(i);
                arrayList.set(i, IntPoint.copy$default(intPoint, intPoint2.x + intValue3, intPoint2.y + intValue4, 0.0f, 4));
                mutableValue.setValue(arrayList);
                return unit;
            }
            default: {
                int intValue = (Integer) obj;
                int intValue2 = (Integer) obj2;
                ((Function2) obj3).invoke(Integer.valueOf(intValue * i), Integer.valueOf(intValue2 * i));
                return unit;
            }
        }
    }
}
