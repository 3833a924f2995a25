package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvotix.microfocusstack.ui.ImageSwipeInput;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The photo pager's dialog content (renderPhotoPager): the shown panorama with its place in the
 * group, a close button and its actions: "分享全景图" (share through the share sheet), "编辑/对齐"
 * (reopens its project in the panorama editor) and "删除全景" (asks for the delete confirmation). A
 * horizontal swipe over the panorama pages (ImageSwipeInput on the pager's swipe offset, the
 * image shifted by the offset's animation) and hands the page shown to onOpen, the pager's
 * onPageSelected (StateUpdater2 kind 26, which loads it for the workbench). The zoom and pan states
 * the pager remembers belong to the image's gestures; renderPhotoPager resets them when the shown
 * photo changes.
 */
public final class PhotoPagerContent implements Function2 {
    public final PanoramaItem item;
    public final List photos;
    public final MutableFloatState scale;
    public final MutableState offset;
    public final Function0 onDismiss;
    public final Function1 onOpen;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final MutableIntState pageState;
    public final MutableFloatState swipeOffset;
    public final MutableIntState toggleState;
    public final State bitmap;
    public final State swipeAnimation;

    public PhotoPagerContent(PanoramaItem item, List photos, MutableFloatState scale, MutableState offset, Function0 onDismiss,
            Function1 onOpen, Function1 onEdit, Function1 onDelete, MutableIntState pageState, MutableFloatState swipeOffset,
            MutableIntState toggleState, State bitmap, State swipeAnimation) {
        this.item = item;
        this.photos = photos;
        this.scale = scale;
        this.offset = offset;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.pageState = pageState;
        this.swipeOffset = swipeOffset;
        this.toggleState = toggleState;
        this.bitmap = bitmap;
        this.swipeAnimation = swipeAnimation;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        if (((Integer) changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The page index is clamped as renderPhotoPager clamps it when it picks the shown item.
        int page = Math.max(0, Math.min(pageState.getIntValue(), photos.size() - 1));
        NodeEmitter.emit($composer, "Column", null, Modifier.Companion, null, (Function2<Object, Object, Object>) (c, f) -> {
            Composer col = (Composer) c;
            CommonUi.iconButton(onDismiss, null, false, null, (Function2<Object, Object, Object>) (ic, icf) -> {
                IconComposables.icon(MaterialIcons.get("Filled.Close"), "\u5173\u95ed", null, Color2.White, (Composer) ic, 48, 4);
                return Unit.INSTANCE;
            }, col, 0, 4);
            TextComposables.text((page + 1) + " / " + photos.size() + "  " + item.name, null, Color2.White,
                    MeasureUiUtils.toPackedInt(13), null, 0L, 0L, 0, false, 1, 0, null, col, 384, 3072, 122874);
            Modifier swipe = zh1.a(Modifier.Companion, photos, new ImageSwipeInput(direction -> {
                page(direction);
                return Unit.INSTANCE;
            }, swipeOffset));
            Widgets.fillBox(swipe, null, (Function3<Object, Object, Object, Object>) (scope, box, flags) -> {
                Composer inner = (Composer) box;
                Bitmap shown = (Bitmap) bitmap.getValue();
                inner.startReplaceGroup(shown != null ? 1 : 0);
                if (shown != null) {
                    UiElements.image(new BitmapImage(shown), item.name, androidx.compose.ui.graphics.a.a(Modifier.Companion, layer -> {
                        ((GraphicsLayerScope) layer).setTranslationX((Float) swipeAnimation.getValue());
                        return Unit.INSTANCE;
                    }), ContentScale.fit, inner, 0);
                }
                inner.endReplaceGroup();
                return Unit.INSTANCE;
            }, col, 0);
            action(col, "\u5206\u4eab\u5168\u666f\u56fe", () -> {
                share(context);
                return Unit.INSTANCE;
            });
            action(col, "\u7f16\u8f91/\u5bf9\u9f50", () -> onEdit.invoke(item));
            action(col, "\u5220\u9664\u5168\u666f", () -> onDelete.invoke(item));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    private static void action(Composer composer, String label, Function0 onClick) {
        CommonUi.button(onClick, null, false, null, null, null, (Function3<Object, Object, Object, Object>) (scope, c, f) -> {
            TextComposables.text(label, null, 0L, MeasureUiUtils.toPackedInt(12), FontWeight.Bold, 0L, 0L, 0, false, 1, 0, null,
                    (Composer) c, 199680, 3072, 122838);
            return Unit.INSTANCE;
        }, composer, 0, 124);
    }

    /**
     * Pages by a swipe in the direction (+1 rightwards: the previous photo) and hands the newly shown
     * photo to onPageSelected.
     */
    private void page(int direction) {
        int page = Math.max(0, Math.min(pageState.getIntValue(), photos.size() - 1));
        int next = Math.max(0, Math.min(page - direction, photos.size() - 1));
        if (next != page) {
            pageState.setIntValue(next);
            onOpen.invoke(((PanoramaItem) photos.get(next)).uri);
        }
    }

    /** Offers the saved panorama itself through the share sheet. */
    private void share(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, item.uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "\u5206\u4eab\u5168\u666f\u56fe");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
