package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The gallery screen's fixed content lambdas (renderMicroscopePanel): the back arrow of the top
 * bar, the labels of the "全景拼接" (new panorama) and empty-state import buttons, and the titles of
 * the capture-group delete confirmation ("确认删除拍摄组？") and of the panorama one ("删除全景"), and the dialogs'
 * cancel label (kind 5). Button labels are RowScope content (Function3), the others plain content
 * (Function2).
 */
public final class GalleryContent implements Function2, Function3 {
    public static final GalleryContent backIcon = new GalleryContent(0);
    public static final GalleryContent newPanoramaLabel = new GalleryContent(1);
    public static final GalleryContent importLabel = new GalleryContent(2);
    public static final GalleryContent groupDialogTitle = new GalleryContent(3);
    public static final GalleryContent panoramaDialogTitle = new GalleryContent(4);
    public static final GalleryContent cancelLabel = new GalleryContent(5);

    public final int kind;

    public GalleryContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) != 2 || !$composer.getSkipping()) {
            switch (kind) {
                case 0:
                    // The top bar's back button leads back to the camera.
                    IconComposables.icon(MaterialIcons.get("AutoMirrored.Filled.ArrowBack"), "\u8fd4\u56de", null,
                            MemberEmitter.textPrimary(), $composer, 48, 4);
                    break;
                case 3:
                    TextComposables.text("\u786e\u8ba4\u5220\u9664\u62cd\u6444\u7ec4\uff1f", null, 0L, MeasureUiUtils.toPackedInt(16), FontWeight.Bold, 0L, 0L, 0,
                            false, 0, 0, null, $composer, 199686, 0, 131030);
                    break;
                default:
                    TextComposables.text("\u5220\u9664\u5168\u666f", null, 0L, MeasureUiUtils.toPackedInt(16), FontWeight.Bold, 0L, 0L,
                            0, false, 0, 0, null, $composer, 199686, 0, 131030);
                    break;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 17) != 16 || !$composer.getSkipping()) {
            // 1: the header's new-panorama button, named by the empty panorama list's hint;
            // 2: the empty capture list's import button, named by its hint; 5: the dialogs' cancel.
            if (kind == 5) {
                TextComposables.text("\u53d6\u6d88", null, Color2.Gray, 0L, null, 0L, 0L, 0, false, 0, 0, null, $composer, 390, 0, 131066);
                return Unit.INSTANCE;
            }
            String label = kind == 1 ? "\u5168\u666f\u62fc\u63a5" : "\u4ece\u76f8\u518c\u5bfc\u5165";
            TextComposables.text(label, null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                    $composer, 199680, 3072, 122838);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
