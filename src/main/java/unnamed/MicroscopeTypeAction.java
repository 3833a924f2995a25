package unnamed;

import com.lorvotix.microfocusstack.stacking.MicroscopeType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A microscope type chip (金相/生物, 体视显微镜, 手动兜底): sets the image state's microscope type. */
public final class MicroscopeTypeAction implements Function0 {
    public final Function1 onEdit;
    public final MicroscopeType type;
    public final int kind;

    public MicroscopeTypeAction(Function1 onEdit, MicroscopeType type, int kind) {
        this.onEdit = onEdit;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MicroscopeType selected = this.type;
        // Mask 16381 keeps every field but the type.
        onEdit.invoke((Function1) state -> ImageState.copy$default((ImageState) state, false, selected, 0f, 0f, 0f, 0f, 0f, 0f,
                0f, 0f, false, false, 0f, 0f, 16381));
        return Unit.INSTANCE;
    }
}
