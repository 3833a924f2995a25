/*
 * Stores every argument of a LayoutComposables.layout call so the call can be repeated later with
 * only a Composer supplied. invoke forwards the stored values unchanged, except that changed is
 * ORed with 1 and both flag words go through RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutCallLambda extends Lambda implements Function2 {
    public final String tag;
    public final Function2 block;
    public final StyleSpec style;
    public final Function2 header;
    public final Function2 footer;
    public final boolean enabled;
    public final boolean visible;
    public final EventEmitter shape;
    public final BorderStyle border;
    public final ThemeColors color;
    public final ComposableLambdaImpl modifier;
    /**
     * Bit flags forwarded to layout. invoke always sets bit 0 of this value before forwarding it,
     * while defaults passes only through updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public LayoutCallLambda(String str, Function2 block, StyleSpec style, Function2 header, Function2 footer, boolean enabled, boolean visible, EventEmitter eventEmitter, BorderStyle borderStyle, ThemeColors themeColors, ComposableLambdaImpl textSettings, int changed, int defaults) {
        super(2);
        this.tag = str;
        this.block = block;
        this.style = style;
        this.header = header;
        this.footer = footer;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = eventEmitter;
        this.border = borderStyle;
        this.color = themeColors;
        this.modifier = textSettings;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LayoutComposables.layout(this.tag, this.block, this.style, this.header, this.footer, this.enabled, this.visible, this.shape, this.border, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaults));
        return Unit.INSTANCE;
    }
}
