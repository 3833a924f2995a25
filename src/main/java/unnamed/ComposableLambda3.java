/*
 * Captures every argument of one CoreTextField call, plus that call's two flag words, so the
 * Compose runtime can repeat the call later through invoke(composer, int). The constructor only
 * stores values. invoke rebuilds both flag words with RecomposeScopeImplKt.updateChangedFlags,
 * then passes the stored values back in the order the constructor received them, followed by the
 * composer and the two words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls CoreTextFieldKt.CoreTextField again with the captured arguments.
 */
public final class ComposableLambda3 extends Lambda implements Function2 {

    /**
     * Flag word of the captured call; invoke sets its lowest bit before passing it on, while
     * defaultFlags is passed through updateChangedFlags unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final TextFieldValue state;
    public final Function1 origin;
    public final Modifier modifier;
    public final TextFormat colors;
    public final Preconditions shape;
    public final Function1 parent;
    public final EventEmitter channel;
    public final SolidBrush animation;
    public final boolean enabled;
    public final int minWidth;
    public final int maxWidth;
    public final Density density;
    public final FieldOptions options;
    public final boolean clip;
    public final Function3 key;

    public ComposableLambda3(TextFieldValue state, Function1 origin, Modifier modifier,
                      TextFormat colors, Preconditions shape,
                      Function1 parent, EventEmitter channel, SolidBrush animation,
                      boolean enabled, int minWidth, int maxWidth, Density density,
                      FieldOptions options, boolean clip, Function3 key,
                      int changedFlags, int defaultFlags) {
        // Arity 2 matches Function2: the runtime calls invoke with a Composer and an int.
        super(2);
        this.state = state;
        this.origin = origin;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.parent = parent;
        this.channel = channel;
        this.animation = animation;
        this.enabled = enabled;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.density = density;
        this.options = options;
        this.clip = clip;
        this.key = key;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The int argument is only read with intValue and then discarded; the flags passed on come
        // from the captured fields.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // OR-ing in 1 sets bit 0 on every restart, whatever the captured word held; for example 6
        // becomes 7 before updateChangedFlags runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int intDefault = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);

        CoreTextFieldKt.CoreTextField(state, origin, modifier, colors,
                shape, parent, channel, animation,
                enabled, minWidth, maxWidth, density,
                options, clip, key,
                composer, changed, intDefault);

        // The result is Unit, which satisfies Function2's Object return.
        return Unit.INSTANCE;
    }
}
