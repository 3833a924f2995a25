/*
 * A three-argument function whose mode, set at construction along with two captured objects, picks
 * one of two bodies. Mode 0 takes a SpanStyle plus a start and an end index. It resolves the
 * style's font through the paragraph fonts of the captured TextLayoutSource and sets a typeface
 * span on the captured Spannable. Any other mode is composable content that reads two captured
 * states and shows a play icon and a label carrying the stack's frame count.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.graphics.Typeface;
import android.text.Spannable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpanStyler implements Function3 {
    public final int mode;
    public final Object first;
    public final Object second;

    public SpanStyler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0: {
                Spannable spannable = (Spannable) this.first;
                TextLayoutSource source = (TextLayoutSource) this.second;
                SpanStyle spanStyle = (SpanStyle) p1;
                int start = (Integer) p2;
                int iIntValue = (Integer) p3;
                FontFamily fontfamily = spanStyle.fontFamily;
                FontWeight g = spanStyle.fontWeight;
                // Missing style parts default to normal weight, style 0 and synthesis 65535.
                if (g == null) g = FontWeight.Normal;
                ColorSpec walletContainer = spanStyle.fontStyle;
                int i = walletContainer != null ? walletContainer.value : 0;
                ColorSpecHolder colorSpecHolder = spanStyle.fontSynthesis;
                int synthesis = colorSpecHolder != null ? colorSpecHolder.value : 65535;
                ParagraphFonts paragraphFonts = source.fonts;
                ResolvedFont resolvedFont = ((FontResolver) paragraphFonts.fontResolver).resolve(fontfamily, g, i, synthesis);
                Typeface typeface;
                // When the resolver's result fails the ResolvedFont check, a new TypefaceTracker
                // is chained in front of the previous one in paragraphFonts, and its typeface is
                // used.
                if (!(resolvedFont instanceof ResolvedFont)) {
                    TypefaceTracker previousTracker = paragraphFonts.typefaceTracker;
                    Object trackedTypeface = (paragraphFonts.typefaceTracker = new TypefaceTracker(resolvedFont, previousTracker)).typeface;
                    typeface = (Typeface) trackedTypeface;
                } else {
                    Object resolvedValue = resolvedFont.value;
                    typeface = (Typeface) resolvedValue;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not take the span.
                spannable.setSpan(new CustomTypefaceSpan(1, typeface), start, iIntValue, 33);
                return Unit.INSTANCE;
            }
            default: {
                State mutableState2 = (MutableState) this.first;
                State mutableState22 = (MutableState) this.second;
                Composer composer = (Composer) p2;
                int iIntValue2 = (Integer) p3;
                // Skips the body when the changed flags masked with 17 equal 16 and the composer
                // allows skipping.
                if (!((iIntValue2 & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposables.icon(MeasureUiUtils.getPlayArrowIcon(), null, androidx.compose.foundation.layout.c.k(Modifier.Companion, 18.0F), 0L, composer, 432, 8);
                    MeasureUiUtils.layoutNodeBlock(composer, androidx.compose.foundation.layout.c.n(4.0F));
                    int size;
                    String s;
                    // With a selection result present the prefix is 重新景深合成, otherwise 开始景深合成. The
                    // label is built from that prefix, the frame count and " 帧)", so 12 frames and
                    // no result give 开始景深合成 (12 帧).
                    if (((SelectionState) mutableState2.getValue()).result != null) {
                        size = ((StackEntry) mutableState22.getValue()).frames.size();
                        s = "重新景深合成 (";
                    } else {
                        size = ((StackEntry) mutableState22.getValue()).frames.size();
                        s = "开始景深合成 (";
                    }
                    TextComposables.text(TextFormat.concat(s, size, " 帧)"), null, 0L, MeasureUiUtils.toPackedInt(13), FontWeight.Bold, 0L, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
