/*
 * Draws the body text of the panorama delete dialog inside Compose, skipping the call when the
 * composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The panorama delete dialog's text in renderMicroscopePanel (kind 1): the confirmation
 * "确认删除此全景成品？" with the item's name under it.
 */
public final class ItemText implements Function2 {
    public final Object item;
    public final int kind;

    public ItemText(Object item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The low two bits of changed equal 2 only when the caller marks every input unchanged, so
        // the text is redrawn unless that holds and the composer also allows skipping.
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            // The field is typed Object, so the cast throws if anything other than a PanoramaItem
            // was stored.
            PanoramaItem panorama = (PanoramaItem) item;
            TextComposables.text("\u786e\u8ba4\u5220\u9664\u6b64\u5168\u666f\u6210\u54c1\uff1f\n" + panorama.name, null,
                    MemberEmitter.textSecondary(), MeasureUiUtils.toPackedInt(13), null, 0L, 0L, 0, false, 0, 0, null, $composer,
                    3072, 0, 131062);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
