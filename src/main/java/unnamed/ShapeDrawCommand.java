/*
 * A no-argument callback that replaces the item at index in items through
 * MeasureToolPanelKt.replaceAt and onChange. It builds the new item from first, second and delta.
 * kind picks the effect type and the sign and position of delta, and every branch returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawCommand implements Function0 {
    public final int kind;
    public final float delta;
    public final float first;
    public final float second;
    public final Function1 onChange;
    public final List items;
    public final int index;

    /**
     * Parameter order differs from field order: f is delta, f2 and f3 are first and second, i is
     * index and i2 is kind.
     */
    public ShapeDrawCommand(float f, float f2, float f3, Function1 function1, List list, int i, int i2) {
        this.kind = i2;
        this.delta = f;
        this.first = f2;
        this.second = f3;
        this.onChange = function1;
        this.items = list;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 build a ShadowEffect with delta as the third argument, negated for
                // even kinds. The last argument is 2 for kinds 0 and 1 and 3 for kinds 2 and 3.
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, -this.delta, 2));
                return Unit.INSTANCE;
            case 1:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, this.delta, 2));
                return Unit.INSTANCE;
            case 2:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, -this.delta, 3));
                return Unit.INSTANCE;
            case 3:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, this.delta, 3));
                return Unit.INSTANCE;
            case 4:
                // Kinds 4 and 5 put the signed delta in the third OffsetEffect argument and 0 in
                // the fourth, and kinds 6 and 7 swap those places. So kind 6 with delta 5 builds
                // OffsetEffect(first, second, 0, -5).
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new OffsetEffect(this.first, this.second, -this.delta, 0.0f));
                return Unit.INSTANCE;
            case 5:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new OffsetEffect(this.first, this.second, this.delta, 0.0f));
                return Unit.INSTANCE;
            case 6:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new OffsetEffect(this.first, this.second, 0.0f, -this.delta));
                return Unit.INSTANCE;
            case 7:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new OffsetEffect(this.first, this.second, 0.0f, this.delta));
                return Unit.INSTANCE;
            case 8:
                // Kind 8 repeats kind 0, and any kind above 8 repeats kind 1.
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, -this.delta, 2));
                return Unit.INSTANCE;
            default:
                MeasureToolPanelKt.replaceAt(this.onChange, this.items, this.index, new ShadowEffect(this.first, this.second, this.delta, 2));
                return Unit.INSTANCE;
        }
    }
}
