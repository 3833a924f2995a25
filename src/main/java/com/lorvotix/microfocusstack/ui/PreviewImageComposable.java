/*
 * Composable content lambda that picks a bitmap and draws it filling its container under a
 * PreviewGraphicsLayer transform. The bitmap comes from the second argument's Pair, unless the tab
 * is not DEPTH and bitmapState holds a bitmap, in which case that bitmap wins. The layer object is
 * kept in the composer's remembered slot. It is rebuilt only on first composition or when
 * rotationAngle or angleState changes.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import unnamed.ContentScale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.ImageComposables;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.AndroidImageBitmap;

/**
 * 渲染页签内容图像并施加图形层变换。
 *
 * <p>非 DEPTH 页签且 bitmapState 有值时显示该位图，否则显示内容参数携带的位图。
 * 图像占满容器，变换由 {@link PreviewGraphicsLayer} 完成，只在参数变化时重建。
 */
public final class PreviewImageComposable implements Function4 {

    /** 位图状态，非 DEPTH 页签时优先显示。 */
    public final State bitmapState;

    public PreviewImageComposable(float rotationAngle, State angleState,
                                  MutableState viewTabState,
                                  MutableState bitmapState,
                                  MutableState bottomDrawerState,
                                  MutableFloatState scrollState) {
        this.rotationAngle = rotationAngle;
        this.angleState = angleState;
        this.viewTabState = viewTabState;
        this.bitmapState = bitmapState;
        this.bottomDrawerState = bottomDrawerState;
        this.scrollState = scrollState;
    }

    /** 传给图形层的缩放系数。 */
    public final float rotationAngle;

    /** 数值状态，叠加到图形层的横向位移上。 */
    public final State angleState;

    /** UI 当前页签状态。 */
    public final MutableState viewTabState;

    /** 偏移状态，提供图形层的位移。 */
    public final MutableState bottomDrawerState;

    /** 非 DEPTH 页签时传给图形层的浮点状态。 */
    public final MutableFloatState scrollState;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Only the Pair's first element is used, and the first and fourth arguments are ignored.
        Pair bitmapPair = (Pair) o1;
        Composer composer = (Composer) o2;
        Bitmap bitmap = (Bitmap) bitmapPair.getFirst();
        // For example, on SOURCE with bitmapState set, that bitmap is shown. On DEPTH the Pair's
        // bitmap is shown even when bitmapState is set.
        if ((StudioViewTab) viewTabState.getValue() != StudioViewTab.DEPTH) {
            if ((Bitmap) bitmapState.getValue() != null) {
                bitmap = (Bitmap) bitmapState.getValue();
            }
        }
        AndroidImageBitmap painter = new AndroidImageBitmap(bitmap);

        FillElement imageModifier = androidx.compose.foundation.layout.c.b;
        float rotationAngle = this.rotationAngle;
        // The non-short-circuit OR evaluates both changed calls, so each one records its value in
        // the composer on every pass.
        boolean changed = composer.changed(rotationAngle) | composer.changed(angleState);
        Object layer = composer.rememberedValue();
        // viewTabState, bottomDrawerState and scrollState are not part of the key. If different
        // state objects arrive while rotationAngle and angleState are unchanged, the remembered
        // layer keeps the old ones.
        if (changed || layer == Composer.Companion.getEmpty()) {
            PreviewGraphicsLayer newLayer = new PreviewGraphicsLayer(rotationAngle, bottomDrawerState,
                    angleState, viewTabState, scrollState);
            composer.updateRememberedValue(newLayer);
            layer = newLayer;
        }

        ImageComposables.image(painter,
                null,
                androidx.compose.ui.graphics.a.a(imageModifier, (Function1) layer),
                ContentScale.b,
                composer,
                24624);

        return Unit.INSTANCE;
    }

}
