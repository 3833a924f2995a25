/*
 * Applies the preview's transform to a Compose graphics layer each time the layer block runs. X
 * and Y scale are both zoomScale, translation comes from panOffsetState plus scaleState, and
 * rotation comes from scrollState except on the DEPTH tab. The state fields are read inside invoke
 * rather than copied at construction, so every run uses their current values.
 */
package com.lorvotix.microfocusstack.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import unnamed.GraphicsLayerScope;
import kotlin.Unit;
import unnamed.vr0;

/**
 * 预览图形层变换。
 *
 * <p>两个缩放方向都使用 zoomScale；横向位移为偏移 x 加上 scaleState 的数值，
 * 纵向位移为偏移 y；非 DEPTH 页签时再写入 scrollState 的值，DEPTH 页签写入 0。
 */
public final class PreviewGraphicsLayer implements Function1 {

    /** 预览主体的当前缩放系数。 */
    public final float zoomScale;

    /** 偏移状态，提供位移。 */
    public final MutableState panOffsetState;

    /** 数值状态，叠加到横向位移上。 */
    public final State scaleState;

    /** UI 当前页签状态。 */
    public final MutableState viewTabState;

    /** 非 DEPTH 页签时写入图形层的浮点状态。 */
    public final MutableFloatState scrollState;

    public PreviewGraphicsLayer(float rotationAngle, MutableState feedbackState,
                                State displayScaleState,
                                MutableState viewTabState,
                                MutableFloatState scrollState) {
        this.zoomScale = rotationAngle;
        this.panOffsetState = feedbackState;
        this.scaleState = displayScaleState;
        this.viewTabState = viewTabState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object layerScope) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) layerScope;
        float zoomScale = this.zoomScale;
        graphicsLayerScope.setScaleX(zoomScale);
        graphicsLayerScope.setScaleY(zoomScale);
        MutableState panOffsetState = this.panOffsetState;
        // Translation X is the x part read from panOffsetState plus scaleState's number. For
        // example, an x part of 10 and a scaleState of 5 give 15.
        float offsetX = vr0.e(StudioScreenKt.getColorValue(panOffsetState));
        float translationX = ((Number) scaleState.getValue()).floatValue() + offsetX;
        graphicsLayerScope.setTranslationX(translationX);
        // Translation Y uses the offset's y part alone, with no term from scaleState.
        float translationY = vr0.f(((vr0) panOffsetState.getValue()).a);
        graphicsLayerScope.setTranslationY(translationY);
        // On the DEPTH tab rotation is forced to 0, whatever scrollState holds.
        graphicsLayerScope.setRotationZ((StudioViewTab) viewTabState.getValue() != StudioViewTab.DEPTH
                ? scrollState.getFloatValue() : 0.0f);
        return Unit.INSTANCE;
    }
}
