/*
 * Stand-in for an R8-merged class: material3 Button and IconButton (each emits its node with the click
 * handler and composes its content), RectangleShape, the Filled.Delete icon, and, as an instance, the
 * activity-result contract that picks several images (ActivityResultContracts.GetMultipleContents).
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class CommonUi extends ActivityResultContracts.GetMultipleContents {
    /** RectangleShape. */
    public static final AnimationFactory rectangleShape = new ShapeFactory(2);

    private static ImageVector deleteIcon;

    /** Which merged instance this is (0: the image-picking contract). */
    public final int kind;

    public CommonUi(int kind) {
        this.kind = kind;
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content): emits a "Button" node with the click handler and composes content
     * (a RowScope lambda) inside it. A disabled button keeps no handler.
     */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Function3 content, Composer composer, int changed,
            int defaults) {
        // Bit 2 of defaults leaves enabled at its default, true.
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        NodeEmitter.emit(composer, "Button", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"click", isEnabled ? onClick : null},
                content == null ? null : (Function2<Object, Object, Object>) (c, flags) -> content.invoke(RowScope.INSTANCE, c, 0));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content): emits a "Button" node. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, null, null, content, composer, changed, defaults);
    }

    /** Button without its contentPadding argument (the defaults mask keeps the full list's bits). */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, defaults);
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, content): emits an "IconButton" node with the click
     * handler and composes content inside it.
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Function2 content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        NodeEmitter.emit(composer, "IconButton", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"click", isEnabled ? onClick : null}, content);
    }

    /** Icons.Filled.Delete, built once. */
    public static ImageVector deleteIcon() {
        if (deleteIcon == null) {
            deleteIcon = new ImageVector("Filled.Delete");
        }
        return deleteIcon;
    }
}
