/*
 * Stand-in for the restart lambda of foundation's BasicTextField(String...) (the app's
 * TextFieldLayout.layoutContent): composes it again with the captured arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class zd implements Function2<Composer, Integer, Unit> {
    public final String value;
    public final Function1 onTextChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ml1 textStyle;
    public final KeyboardSettings keyboardOptions;
    public final pb0 keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final VisualFilter visualTransformation;
    public final Function1 onTextLayout;
    public final vo0 interactionSource;
    public final bf1 cursorBrush;
    public final Function3 decorationBox;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public zd(String value, Function1 onTextChange, Modifier modifier, boolean enabled, ml1 textStyle,
            KeyboardSettings keyboardOptions, pb0 keyboardActions, boolean singleLine, int maxLines, int minLines,
            VisualFilter visualTransformation, Function1 onTextLayout, vo0 interactionSource, bf1 cursorBrush,
            Function3 decorationBox, int changed, int changed1, int defaults) {
        this.value = value;
        this.onTextChange = onTextChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        TextFieldLayout.layoutContent(value, onTextChange, modifier, enabled, textStyle, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, decorationBox, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
