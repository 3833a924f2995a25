/*
 * Export action taking three Booleans: include scale bar, black mask, and include measurements. It
 * first clears transient UI state, then chooses between exporting the source image through
 * sourceUri and exporting the stacking result bitmap held by the view model. It builds a name from
 * a prefix for the source or the stacking method plus one suffix per active option. It then
 * launches an ExportTask in the view model's scope, passing everything the export needs. If there
 * is neither a target URI nor a result bitmap, only the cleanup happens.
 */
package com.lorvotix.microfocusstack.ui;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;
import com.lorvotix.microfocusstack.stacking.StackingMethod;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CaptureViewModel;
import unnamed.CircleRegion;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelKt;
import unnamed.EnhanceState;
import unnamed.ExportTask;
import unnamed.ImageState;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import unnamed.SelectionState;
import unnamed.StackEntry;
import unnamed.StackingParams;
import kotlin.Unit;
import unnamed.Logger;
import androidx.compose.runtime.MutableFloatState;

/**
 * 导出当前图像。
 *
 * <p>先收起抽屉、退出测量；再按来源（单图或堆叠方法）拼出名称前缀，
 * 并按黑遮罩、自定义增强、旋转、测量、标尺选项追加后缀，
 * 最后在 ViewModel 的协程作用域中启动导出任务。参数依次为：含标尺、黑遮罩、含测量。
 */
public final class StackingTitleBuilder implements Function3 {

    public final CaptureViewModel viewModel;
    /**
     * URI of the source image, used as the export target when the source is chosen.
     */
    public final Uri sourceUri;
    /** The shown image's circle (on the originals tab the frame's own), for the mask and the scale bar. */
    public final CircleRegion region;
    public final MutableState processingState;
    public final MutableState bottomDrawerState;
    public final MutableState measurementToolState;
    public final MutableState measurementResultsState;
    public final MutableFloatState rotationState;
    public final MutableState measurementList;
    public final MutableState viewTabState;
    public final MutableState sourceImageState;
    public final MutableState filterState;

    public StackingTitleBuilder(CaptureViewModel viewModel, Uri sourceUri, CircleRegion region,
                                MutableState processingState,
                                MutableState bottomDrawerState,
                                MutableState measurementToolState,
                                MutableState measurementResultsState,
                                MutableFloatState rotationState,
                                MutableState measurementList,
                                MutableState viewTabState,
                                MutableState sourceImageState,
                                MutableState filterState) {
        this.viewModel = viewModel;
        this.sourceUri = sourceUri;
        this.region = region;
        this.processingState = processingState;
        this.bottomDrawerState = bottomDrawerState;
        this.measurementToolState = measurementToolState;
        this.measurementResultsState = measurementResultsState;
        this.rotationState = rotationState;
        this.measurementList = measurementList;
        this.viewTabState = viewTabState;
        this.sourceImageState = sourceImageState;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object withScale, Object withMask, Object withMeasurements) {
        boolean withScale1 = (Boolean) withScale;
        boolean withMask1 = (Boolean) withMask;
        boolean withMeasurements1 = (Boolean) withMeasurements;
        // 导出前清理临时状态
        processingState.setValue(Boolean.FALSE);
        bottomDrawerState.setValue(StudioBottomDrawer.COLLAPSED);
        measurementToolState.setValue(MeasurementTool.NONE);
        measurementResultsState.setValue(EmptyList.INSTANCE);

        // Rotation and the measurement list are read once here and passed to the task as values.
        float rot = rotationState.getFloatValue();
        List results = (List) measurementList.getValue();

        // 非源图页签且已有结果图时导出结果图，否则导出源图
        Uri targetUri = ((StudioViewTab) viewTabState.getValue() != StudioViewTab.SOURCE
                && ((SelectionState) sourceImageState.getValue()).bitmap != null) ? null : sourceUri;
        EnhanceState enhanceState = (EnhanceState) filterState.getValue();

        // isSource depends only on targetUri, so a null sourceUri also leads to the result path.
        boolean isSource = targetUri != null;
        // The result bitmap comes from the view model's _stackingState. A null there on the result
        // path means nothing is exported.
        Bitmap resultBitmap = isSource ? null
                : ((SelectionState) viewModel._stackingState.getValue()).bitmap;

        StackEntry currentStack = (StackEntry) viewModel._session.getValue();
        StackingParams methodConfig = (StackingParams) viewModel._stackingOptions.getValue();
        ImageState storage = (ImageState) viewModel._imageState.getValue();
        CircleRegion projectDir = region;
        // For example, with no sourceUri and no result bitmap, the whole block is skipped and
        // invoke returns Unit.
        if (resultBitmap != null || targetUri != null) {
            StringBuilder title = new StringBuilder();
            // Suffixes always appear in this order: mask, enhancement, rotation, measurements,
            // scale. For example, mask and scale on with neutral enhancement and zero rotation
            // give "_黑遮罩_含标尺".
            if (withMask1) {
                title.append("_黑遮罩");
            }
            if (!enhanceState.isNeutral()) {
                title.append(enhanceState.suffix());
            }
            // Rotations under 0.1 in either direction count as none. For example, -0.05 adds
            // nothing and 0.3 adds "_旋转".
            if (Math.abs(rot) >= 0.1f) {
                title.append("_旋转");
            }
            // The measurement suffix needs both the flag and at least one measurement in the list.
            if (withMeasurements1 && !results.isEmpty()) {
                title.append("_含测量");
            }
            if (withScale1) {
                title.append("_含标尺");
            }
            String suffix = title.toString();

            String prefix;
            // Source exports ignore the stacking method. For example, a source export with the
            // mask on is named "单图处理_黑遮罩".
            if (isSource) {
                prefix = "单图处理";
            } else {
                StackingMethod method = methodConfig.method;
                switch (method) {
                    case METHOD_A_WEIGHTED:
                        prefix = "MethodA_加权";
                        break;
                    case METHOD_B_DEPTH_MAP:
                        prefix = "MethodB_深度图";
                        break;
                    case METHOD_C_PYRAMID:
                        prefix = "MethodC_金字塔";
                        break;
                    // Any other method calls Logger.unreachable and returns null, so no export is
                    // launched.
                    default:
                        Logger.unreachable();
                        return null;
                }
            }
            String name = prefix.concat(suffix);

            // 在 ViewModel 的协程作用域中后台执行导出
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ExportTask(
                            isSource, targetUri, resultBitmap, viewModel,
                            currentStack, name, storage, projectDir,
                            rot, withScale1, withMask1, enhanceState,
                            withMeasurements1, results, null
                    ));
        }
        return Unit.INSTANCE;
    }
}
