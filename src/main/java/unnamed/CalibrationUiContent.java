package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The texts of the two buttons of the scale bar guard (ScaleBarSettings), which asks to align the
 * field-of-view circle and set the microscope parameters before a scale bar is added.
 */
public final class CalibrationUiContent {
    public static final Function3 circleButtonContent = label("对齐视野圆框", Palette.BLACK);
    public static final Function3 microscopeButtonContent = label("设置显微镜参数", Palette.WHITE);

    private CalibrationUiContent() {
    }

    private static Function3 label(String text, long color) {
        return (scope, c, changed) -> {
            TextComposables.text(text, null, color, TextUnitKt.getSp(13), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null, (Composer) c,
                    200070, 3456, 118738);
            return Unit.INSTANCE;
        };
    }
}
