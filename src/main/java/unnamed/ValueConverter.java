/*
 * A function that transforms its argument using value as the operand, with kind choosing the
 * transformation. Kinds 0 to 2 return changed settings copies that include value. Kinds 3 and 5
 * scale an Integer by value and 0.85. Kind 4 and any other kind do the same scaling negated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {

    public final int kind;

    public final int value;

    /**
     * The parameters come in the order (value, kind), the reverse of the field order.
     */
    public ValueConverter(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = this.value;
        switch (this.kind) {
            case 0: {
                IntervalSettings intervalSettings = (IntervalSettings) obj;
                intervalSettings.getClass();
                // The copy gets true and this value; the rest is left to the copy call.
                return IntervalSettings.copy(intervalSettings, true, 0L, this.value, false, 26);
            }
            case 1: {
                VideoSettings zoomState = (VideoSettings) obj;
                zoomState.getClass();
                // Kinds 1 and 2 put value into different slots of the copy.
                return VideoSettings.copy(zoomState, 0, null, value, 11);
            }
            case 2: {
                VideoSettings zoomState = (VideoSettings) obj;
                zoomState.getClass();
                return VideoSettings.copy(zoomState, value, null, 0, 14);
            }
            case 3:
                // The product is computed in float and truncated toward zero: value 3 and input 7
                // give 21 × 0.85 = 17.85, so 17, while kind 4 gives -17.
                return (int) (((Integer) obj).intValue() * value * 0.85f);
            case 4:
                return (int) (-value * ((Integer) obj).intValue() * 0.85f);
            case 5:
                return (int) (((Integer) obj).intValue() * value * 0.85f);
            default:
                return (int) (-value * ((Integer) obj).intValue() * 0.85f);
        }
    }
}
