/*
 * Implements one Function1 whose invoke branches on label to act as one of several camera-screen
 * callbacks. These build the preview view, draw a framing overlay, turn a tap into a focus
 * request, apply stacking settings, register history grid or list items, and record measurement
 * points. The constructors only store captured values. invoke casts first through fourth to the
 * types its branch needs, and every branch uses scope. Nothing is computed until invoke, and each
 * call reads state values afresh.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.geometry.SizeKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * One function type serves several callbacks, and label picks the behaviour in invoke. Each
 * constructor stores its arguments in a different field order, so a field's meaning depends on
 * label. (Label 0, activity-compose's launcher registration merged into this class, is now
 * LauncherRegistration.)
 */
public final class ToolStateLambda implements Function1 {
    /**
     * Labels 1 to 6 each have their own case; any other value runs the measurement branch.
     */
    public final int label;
    public final Object first;
    public final Object second;
    /**
     * Depending on label, scope holds the current CameraConfig for drawing and taps, the
     * ImageState save target, the history item list or the pending measurement points. It may also
     * be a state handed on to CameraSetupLambda or HistoryItemContent.
     */
    public final MutableState scope;
    public final Object third;
    public final Object fourth;

    /**
     * Its first argument goes to scope; the rest go in order to first through fourth.
     */
    public ToolStateLambda(MutableState scope, Object first, MutableState second, Object third, MutableState fourth, int label) {
        this.label = label;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The view model goes to second, and scope is the third argument.
     */
    public ToolStateLambda(Object first, CaptureViewModel second, MutableState scope, MutableState third, MutableState fourth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Here scope is the fourth argument, after three untyped captures.
     */
    public ToolStateLambda(Object first, Object second, Object third, MutableState scope, MutableState fourth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.scope = scope;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        int lambdaId = this.label;
        Unit unit = Unit.INSTANCE;
        // rotated, gridLine and clampedAspect are preset here and changed only by the branch that
        // uses them.
        int rotated = 0;
        MutableState selectedFrame = this.scope;
        int gridLine = 1;
        Object fourth2 = this.fourth;
        Object third2 = this.third;
        Object second2 = this.second;
        float clampedAspect = 0.1f;
        Object first2 = this.first;
        switch (lambdaId) {
            case 1 -> {
                LifecycleOwner lifecycleHost = (LifecycleOwner) first2;
                CaptureViewModel captureViewModel = (CaptureViewModel) second2;
                MutableState controllerState = (MutableState) third2;
                State settingsState = (MutableState) fourth2;
                Context context = (Context) obj;
                // The setup callback gets scope and controllerState. The preview is stored in
                // controllerState before its five peaking settings are applied from the current
                // ProCameraSettings value.
                CameraSetupLambda setup = new CameraSetupLambda(lifecycleHost, captureViewModel, selectedFrame, controllerState, 1);
                PreviewSurface preview = new PreviewSurface(context, setup);
                controllerState.setValue(preview);
                preview.applySettings(((ProCameraSettings) settingsState.getValue()).peakingEnabled, ((ProCameraSettings) settingsState.getValue()).peakingThreshold, ((ProCameraSettings) settingsState.getValue()).peakingColor, ((ProCameraSettings) settingsState.getValue()).peakingMonoBackground, ((ProCameraSettings) settingsState.getValue()).peakingMicroBoost);
                return preview;
            }
            case 2 -> {
                // Draws the framed image outline, the thirds grid and the focus reticle.
                MutableFloatState zoomState = (MutableFloatState) first2;
                MutableFloatState panX = (MutableFloatState) second2;
                MutableFloatState panY = (MutableFloatState) third2;
                State settingsState = (MutableState) fourth2;
                DrawScope canvas = (DrawScope) obj;
                // For a sensor orientation of 90 or 270, the buffer's width and height are swapped
                // before the aspect ratio is taken.
                if (((CameraConfig) selectedFrame.getValue()).sensorOrientation == 90 || ((CameraConfig) selectedFrame.getValue()).sensorOrientation == 270) {
                    rotated = 1;
                }
                float imageWidth = rotated != 0 ? ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getHeight() : ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getWidth();
                float imageHeight = rotated != 0 ? ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getWidth() : ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getHeight();
                // Height is floored at 1 so the division cannot be by zero, and the ratio is
                // floored at 0.1.
                float aspect = imageWidth / (imageHeight < 1.0f ? 1.0f : imageHeight);
                if (aspect < 0.1f) {
                    aspect = 0.1f;
                }
                float canvasWidth = PackedPair.getWidth(canvas.getSize());
                float canvasHeight = PackedPair.getHeight(canvas.getSize());
                float fittedWidth;
                float fittedHeight;
                // Fits the image inside the canvas: a 4000x3000 image (aspect 1.33) on a 1080x1920
                // canvas (0.56) is the wider of the two, so it spans 1080 across and 1080 / 1.33 =
                // 810 down.
                if (aspect > canvasWidth / (canvasHeight < 1.0f ? 1.0f : canvasHeight)) {
                    fittedWidth = PackedPair.getWidth(canvas.getSize());
                    fittedHeight = PackedPair.getWidth(canvas.getSize()) / aspect;
                } else {
                    fittedHeight = PackedPair.getHeight(canvas.getSize());
                    fittedWidth = PackedPair.getHeight(canvas.getSize()) * aspect;
                }
                // Zoom below 1 counts as 1, so the frame never shrinks below the fitted size.
                float zoom = zoomState.getFloatValue();
                if (zoom < 1.0f) {
                    zoom = 1.0f;
                }
                float frameWidth = fittedWidth * zoom;
                float frameHeight = fittedHeight * zoom;
                float halfWidth = PackedPair.getWidth(canvas.getSize()) * 0.5f;
                float offsetX = panX.getFloatValue();
                // Pan is a fraction of the canvas size added to its centre; a pan of 0.1 on a
                // 1080-wide canvas moves the centre from 540 to 648.
                float centerX = PackedPair.getWidth(canvas.getSize()) * offsetX + halfWidth;
                float halfHeight = PackedPair.getHeight(canvas.getSize()) * 0.5f;
                float offsetY = panY.getFloatValue();
                float centerY = PackedPair.getHeight(canvas.getSize()) * offsetY + halfHeight;
                float left = centerX - frameWidth * 0.5f;
                float top = centerY - frameHeight * 0.5f;
                // Opacity is clamped to 0.1..1 and scales every alpha: 0.5 for the outline, 0.3
                // for the grid, 0.72 for the circle and 0.95 for the cross.
                float opacity = RangesKt.coerceIn(((ProCameraSettings) settingsState.getValue()).guideOpacity, 0.1f, 1.0f);
                long white = Color2.White;
                DrawScope.drawRect(canvas, Color2.copy(0.5f * opacity, white), OffsetUtils.offset(left, top), SizeKt.Size(frameWidth, frameHeight), new Stroke(1.5f, 0.0f, 0, 0, null, 30), 104);
                long gridColor = Color2.copy(0.3f * opacity, white);
                // Draws lines at 1/3 and 2/3 of the frame, each once vertically and once
                // horizontally.
                for (; gridLine < 3; gridLine++) {
                    float fraction = gridLine / 3.0f;
                    float lineX = frameWidth * fraction + left;
                    float lineY = fraction * frameHeight + top;
                    DrawScope.drawLine(canvas, gridColor, OffsetUtils.offset(lineX, top), OffsetUtils.offset(lineX, top + frameHeight), 1.0f, 0, null, 496);
                    DrawScope.drawLine(canvas, gridColor, OffsetUtils.offset(left, lineY), OffsetUtils.offset(left + frameWidth, lineY), 1.0f, 0, null, 496);
                }
                // The circle's radius is 46% of the frame's shorter side.
                float radius = Math.min(frameWidth, frameHeight) * 0.46f;
                long accent = com.lorvotix.microfocusstack.ui.ProControlPanelKt.ACCENT_COLOR;
                DrawScope.drawCircle(canvas, Color2.copy(0.72f * opacity, accent), radius, OffsetUtils.offset(centerX, centerY), new Stroke(1.8f, 0.0f, 0, 0, null, 30), 104);
                // The cross half-length grows with zoom up to a cap of 2.5: 20 at zoom 1 and 50
                // from zoom 2.5 upward.
                float crossHalf = (zoom > 2.5f ? 2.5f : zoom) * 20.0f;
                float crossAlpha = opacity * 0.95f;
                DrawScope.drawLine(canvas, Color2.copy(crossAlpha, accent), OffsetUtils.offset(centerX - crossHalf, centerY), OffsetUtils.offset(centerX + crossHalf, centerY), 2.0f, 0, null, 496);
                DrawScope.drawLine(canvas, Color2.copy(crossAlpha, accent), OffsetUtils.offset(centerX, centerY - crossHalf), OffsetUtils.offset(centerX, centerY + crossHalf), 2.0f, 0, null, 496);
                return unit;
            }
            case 3 -> {
                // Converts a tap into normalized image coordinates and requests focus there.
                LayoutHost element = (LayoutHost) first2;
                CaptureViewModel viewModel = (CaptureViewModel) second2;
                MutableState tapState = (MutableState) third2;
                MutableIntState tapCounter = (MutableIntState) fourth2;
                Offset tap = (Offset) obj;
                int zeroIndex = com.lorvotix.microfocusstack.ui.ProControlPanelKt.ZERO_INDEX;
                if (((CameraConfig) selectedFrame.getValue()).sensorOrientation == 90 || ((CameraConfig) selectedFrame.getValue()).sensorOrientation == 270) {
                    rotated = 1;
                }
                float imageWidth = rotated != 0 ? ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getHeight() : ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getWidth();
                float imageHeight = rotated != 0 ? ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getWidth() : ((CameraConfig) selectedFrame.getValue()).previewBufferSize.getHeight();
                float aspect = imageWidth / (imageHeight < 1.0f ? 1.0f : imageHeight);
                // The 0.1 floor comes from clampedAspect's preset value, which is kept whenever
                // the ratio is below it.
                if (!(aspect < 0.1f)) {
                    clampedAspect = aspect;
                }
                // measuredSize packs the width in its high 32 bits and the height in its low 32;
                // each is floored at 1 before dividing.
                float viewWidth = (int) (((MeasuredLayoutHost) element).measuredSize >> 32);
                if (viewWidth < 1.0f) {
                    viewWidth = 1.0f;
                }
                float viewHeight = (int) (((MeasuredLayoutHost) element).measuredSize & 0xffffffffL);
                if (viewHeight < 1.0f) {
                    viewHeight = 1.0f;
                }
                float contentHeight;
                float contentWidth;
                // The content box is the image letterboxed and centred in the view, as in the
                // overlay, but without zoom or pan.
                if (clampedAspect > viewWidth / viewHeight) {
                    contentHeight = viewWidth / clampedAspect;
                    contentWidth = viewWidth;
                } else {
                    contentWidth = clampedAspect * viewHeight;
                    contentHeight = viewHeight;
                }
                float marginX = (viewWidth - contentWidth) / 2.0f;
                float marginY = (viewHeight - contentHeight) / 2.0f;
                // A 1080x1920 view showing an image of aspect 0.75 has a 1080x1440 box with a 240
                // top margin, so a tap at y 960 gives (960 - 240) / 1440 = 0.5.
                float focusX = RangesKt.coerceIn((Offset.getX(tap.packedValue) - marginX) / contentWidth, 0.0f, 1.0f);
                float focusY = RangesKt.coerceIn((Offset.getY(tap.packedValue) - marginY) / contentHeight, 0.0f, 1.0f);
                // The tap position and the counter are updated on every tap, even when no focus
                // request is posted.
                tapState.setValue(tap);
                tapCounter.setIntValue(tapCounter.getIntValue() + 1);
                Float focusXValue = focusX;
                Float focusYValue = focusY;
                ProCameraController proCameraController = viewModel.cameraController;
                StateUpdater2 onFocused = new StateUpdater2(viewModel, 9);
                Handler handler = proCameraController.handler;
                // Focus is requested only when the controller has a handler; otherwise the tap is
                // recorded without focusing.
                if (handler != null) {
                    handler.post(new FocusRunnable(proCameraController, onFocused, focusXValue, focusYValue, handler));
                }
                return unit;
            }
            case 4 -> {
                CaptureViewModel viewModel = (CaptureViewModel) first2;
                Uri uri = (Uri) second2;
                String name = (String) third2;
                MutableIntState counter = (MutableIntState) fourth2;
                Function1 update = (Function1) obj;
                // The update is always applied. Saving, storing the ImageState in scope and
                // bumping the counter happen only when a uri was captured.
                viewModel.updateStackingSettings(update);
                ImageState imageState = (ImageState) viewModel.getImageState().getValue();
                if (uri != null) {
                    viewModel.saveImageSettings(uri, name, imageState);
                    selectedFrame.setValue(imageState);
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return unit;
            }
            case 5 -> {
                List list = (List) first2;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) second2;
                CaptureViewModel viewModel = (CaptureViewModel) third2;
                MutableState itemState = (MutableState) fourth2;
                GridScope gridScope = (GridScope) obj;
                // Registers one interval covering every item of the captured list, with keys,
                // content types and content all built from that list.
                Comparator2 comparator = new Comparator2(5);
                int size = list.size();
                KeyLambda keys = new KeyLambda(29, comparator, list);
                ContentTypeLambda contentTypes = new ContentTypeLambda(1, list);
                HistoryItemContent content = new HistoryItemContent(list, simpleDateFormat, viewModel, selectedFrame, itemState);
                ComposableLambdaImpl block = new ComposableLambdaImpl(699646206, true, content);
                IntervalList intervals = gridScope.intervals;
                GridSpanLambdas span = GridSpanLambdas.DEFAULT_SPAN;
                intervals.addInterval(size, new GridItemInterval(keys, span, contentTypes, block));
                return unit;
            }
            case 6 -> {
                CaptureViewModel viewModel = (CaptureViewModel) first2;
                MutableState firstState = (MutableState) second2;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) third2;
                MutableState secondState = (MutableState) fourth2;
                FormBuilder listScope = (FormBuilder) obj;
                // The list is read from scope once per call, so the interval covers its size at
                // that moment.
                List items = (List) selectedFrame.getValue();
                Comparator2 comparator = new Comparator2(4);
                int size = items.size();
                ItemKeyLambda keys = new ItemKeyLambda(0, comparator, items);
                ContentTypeLambda contentTypes = new ContentTypeLambda(2, items);
                HistoryItemContent content = new HistoryItemContent(items, viewModel, firstState, simpleDateFormat, secondState);
                ComposableLambdaImpl block = new ComposableLambdaImpl(-632812321, true, content);
                listScope.intervals.addInterval(size, new ItemInterval(keys, contentTypes, block));
                return unit;
            }
            default -> {
                // Any label without its own case arrives here; first must then be a
                // MeasurementTool and obj a MapPoint.
                MeasurementTool measurementTool = (MeasurementTool) first2;
                CaptureViewModel captureViewModel = (CaptureViewModel) second2;
                Uri frameUri = (Uri) third2;
                MutableState measureItems = (MutableState) fourth2;
                MapPoint point = (MapPoint) obj;
                switch (measurementTool) {
                    case LINE:
                    case RECTANGLE:
                    case CIRCLE: {
                        // The first tap stores a start point; the second completes the measurement.
                        if (((List) selectedFrame.getValue()).isEmpty()) {
                            selectedFrame.setValue(CollectionsKt.listOf(point));
                            break;
                        }
                        List items = (List) measureItems.getValue();
                        long nanoTime = System.nanoTime();
                        // The item pairs the last pending point with this one and is stamped with
                        // System.nanoTime. The list is saved for frameUri, then the pending points
                        // are cleared.
                        List points = CollectionsKt.listOf(new MapPoint[]{(MapPoint) CollectionsKt.last((List) selectedFrame.getValue()), point});
                        List updated = CollectionsKt.plus(items, new MeasureItem(nanoTime, measurementTool, points));
                        measureItems.setValue(updated);
                        captureViewModel.saveFrameList(frameUri, updated);
                        selectedFrame.setValue(CollectionsKt.emptyList());
                        break;
                    }
                    case POLYGON:
                        // Polygon points collect in scope without an item being created or saved
                        // here.
                        selectedFrame.setValue(CollectionsKt.plus((List) selectedFrame.getValue(), point));
                        break;
                    default:
                        break;
                }
                return unit;
            }
        }
    }
}
