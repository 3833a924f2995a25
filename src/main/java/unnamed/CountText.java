package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The panorama project dialog's title (kind 0) and text (kind 1) in renderMicroscopePanel: the
 * project's delete confirmation, which names how many saved results go with it.
 */
public final class CountText implements Function2 {
    public final int outputs;
    public final int kind;

    public CountText(int outputs, int kind) {
        this.outputs = outputs;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            if (kind == 0) {
                TextComposables.text("\u5220\u9664\u5168\u666f\u9879\u76ee", null, 0L, MeasureUiUtils.toPackedInt(16), FontWeight.Bold,
                        0L, 0L, 0, false, 0, 0, null, $composer, 199686, 0, 131030);
            } else {
                // A project without results is a draft: only its record goes.
                String text = outputs > 0
                        ? TextFormat.concat("\u786e\u8ba4\u5220\u9664\u6b64\u5168\u666f\u9879\u76ee\u53ca\u5176 ", outputs, " \u5f20\u6210\u54c1\uff1f")
                        : "\u786e\u8ba4\u5220\u9664\u6b64\u5168\u666f\u8349\u7a3f\uff1f";
                TextComposables.text(text, null, MemberEmitter.textSecondary(), MeasureUiUtils.toPackedInt(13), null, 0L, 0L, 0, false,
                        0, 0, null, $composer, 3072, 0, 131062);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
