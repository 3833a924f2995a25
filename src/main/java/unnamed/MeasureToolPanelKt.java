package unnamed;

import static com.lorvotix.microfocusstack.ui.StudioScreenKt.button;
import static com.lorvotix.microfocusstack.ui.StudioScreenKt.label;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;

import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The measurement drawer: MeasurementPanel, the drawer's tools and list, and
 * MeasureDialogHost, the measurement layer over the shown image (shapes, callouts, gestures and
 * taps); their colours (the accent of committed shapes and the warning colour of endpoints and
 * guide lines, the workbench drawers' teal and amber), and replaceAt, through which the nudge
 * buttons change one measurement.
 */
public final class MeasureToolPanelKt {
    public static final long accentColor = ColorConverter.fromLong(4278249140L);
    public static final long warningColor = ColorConverter.fromLong(4294947584L);

    /** The nudge steps of a selected measurement: image pixels moved, fraction resized, degrees turned. */
    private static final float MOVE_STEP = 2.0f;
    private static final float SIZE_STEP = 0.02f;
    private static final float TURN_STEP = 1.0f;

    /**
     * GestureEditLambda's thresholds in view pixels: a vertex grabbed within HIT_RADIUS, a shape's
     * body within HIT_MARGIN, a drag or stroke started past TAP_DISTANCE, a tap no longer a tap past
     * MOVE_THRESHOLD. The painter's dots (6 to 10.5 px, the marker's halo 20 px) set their scale.
     */
    private static final float HIT_RADIUS = 24.0f;
    private static final float HIT_MARGIN = 12.0f;
    private static final float TAP_DISTANCE = 6.0f;
    private static final float MOVE_THRESHOLD = 12.0f;

    /** The painter's stroke and its dot radius with labels on, which the callouts keep clear of. */
    private static final float STROKE = 3.0f;
    private static final float DOT_RADIUS = 10.5f;

    private MeasureToolPanelKt() {
    }

    /**
     * Sends onChange a copy of items with the measurement at index replaced by transform's result.
     * An index outside the list changes nothing and sends nothing.
     */
    public static void replaceAt(Function1 onChange, List items, int index, Function1 transform) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        ArrayList updated = new ArrayList(items);
        updated.set(index, transform.invoke(items.get(index)));
        onChange.invoke(updated);
    }

    /**
     * The measure drawer: the tool chips (CallbackTask 15) with the selected tool's hint, 闭合完成
     * for a polygon of three points or more (onClosePolygon), undo and clear (onUndo, onClear), the
     * labels switch (showLabels, onShowLabelsChange), and each measurement of an image of
     * imageWidth by imageHeight pixels labelled in micronsPerPixel (MeasureUiUtils.measureLabel):
     * a tap selects it (CallbackTask 16: onSelect(index, -1), as a tap on its shape does), its 删#n
     * chip (DelegatingLambda 3) removes it. The selected measurement (selectedIndex) is moved,
     * resized and turned by ShapeDrawCommand; with a point selected (selectedVertex) the arrows move
     * that point (PointOffsetTransform). Every edit goes out through onItemsChange. Nothing acts
     * while enabled is false (no image shown).
     */
    public static void MeasurementPanel(boolean enabled, MeasurementTool tool, List items, int pendingCount, boolean showLabels,
            int imageWidth, int imageHeight, float micronsPerPixel, Function0 onClosePolygon, Function1 onToolChange,
            Function1 onItemsChange, Function0 onUndo, Function0 onClear, Function0 onDeselect, Function1 onShowLabelsChange,
            Integer selectedIndex, Integer selectedVertex, Function2 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1739508153);
        for (MeasurementTool each : MeasurementTool.values()) {
            button(composer, (each == tool ? "● " : "") + each.getLabel(), enabled, new CallbackTask(15, onToolChange, each));
        }
        label(composer, tool.getHint());
        composer.startReplaceGroup(1);
        if (tool == MeasurementTool.POLYGON) {
            button(composer, "闭合完成", enabled && pendingCount >= 3, onClosePolygon);
        }
        composer.endReplaceGroup();
        boolean anything = pendingCount > 0 || !items.isEmpty();
        button(composer, "撤销", enabled && anything, onUndo);
        button(composer, "清空", enabled && anything, onClear);
        EditorPanelsKt.chip("显示标注", showLabels, EditorPanelsKt.ACCENT_COLOR,
                (Function0) () -> {
                    onShowLabelsChange.invoke(!showLabels);
                    return Unit.INSTANCE;
                }, composer, 0, 0);

        // CallbackTask 16 reads the select callback from a state, as the image layer's callouts do.
        MutableState selectState = latest(composer, onSelect);
        composer.startReplaceGroup(2);
        for (int i = 0; i < items.size(); i++) {
            composer.startReplaceGroup(100 + i);
            MeasureItem item = (MeasureItem) items.get(i);
            ItemLabel text = MeasureUiUtils.measureLabel(item, imageWidth, imageHeight, micronsPerPixel);
            boolean selected = selectedIndex != null && selectedIndex == i;
            button(composer, (selected ? "● " : "") + "#" + (i + 1) + " " + text.title + " " + text.detail, enabled,
                    new CallbackTask(16, new ItemHolder(i), selectState));
            new DelegatingLambda(items, i, onItemsChange).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();

        composer.startReplaceGroup(3);
        if (selectedIndex != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            int index = selectedIndex;
            MeasureItem item = (MeasureItem) items.get(index);
            float width = Math.max(1, imageWidth);
            float height = Math.max(1, imageHeight);
            boolean point = selectedVertex != null && selectedVertex >= 0 && selectedVertex < item.points.size();
            label(composer, "已选 #" + (index + 1) + (point ? " 点" + (selectedVertex + 1) : ""));
            String[] arrows = {"←", "→", "↑", "↓"};
            float[][] moves = {{-MOVE_STEP, 0f}, {MOVE_STEP, 0f}, {0f, -MOVE_STEP}, {0f, MOVE_STEP}};
            for (int k = 0; k < 4; k++) {
                Function0 move;
                if (point) {
                    PointOffsetTransform transform = new PointOffsetTransform(moves[k][0] / width, moves[k][1] / height, selectedVertex);
                    move = () -> {
                        replaceAt(onItemsChange, items, index, transform);
                        return Unit.INSTANCE;
                    };
                } else {
                    move = new ShapeDrawCommand(MOVE_STEP, width, height, onItemsChange, items, index, 4 + k);
                }
                button(composer, arrows[k], enabled, move);
            }
            composer.startReplaceGroup(point ? 5 : 4);
            if (!point) {
                button(composer, "缩小", enabled, new ShapeDrawCommand(SIZE_STEP, width, height, onItemsChange, items, index, 0));
                button(composer, "放大", enabled, new ShapeDrawCommand(SIZE_STEP, width, height, onItemsChange, items, index, 1));
                button(composer, "左转", enabled, new ShapeDrawCommand(TURN_STEP, width, height, onItemsChange, items, index, 2));
                button(composer, "右转", enabled, new ShapeDrawCommand(TURN_STEP, width, height, onItemsChange, items, index, 3));
            }
            composer.endReplaceGroup();
            button(composer, "取消选择", enabled, onDeselect);
        }
        composer.endReplaceGroup();

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ParamsLambda(enabled, tool, items, pendingCount, showLabels, imageWidth, imageHeight,
                    micronsPerPixel, onClosePolygon, onToolChange, onItemsChange, onUndo, onClear, onDeselect,
                    onShowLabelsChange, selectedIndex, selectedVertex, onSelect, changed));
        }
    }

    /**
     * The measurement layer over an image of imageWidth by imageHeight pixels, fitted into the box
     * and shown at zoom and pan (ImageViewportTransform): MeasurementPainter draws the items, the
     * pending points of tool, the selected item (selectedIndex) with its grabbed point
     * (selectedVertex) and, with showLabels, the callouts placed by MeasureUiUtils.placeLabels with
     * texts in micronsPerPixel; a callout's tap selects its item (CallbackTask 16). While editable,
     * each gesture goes to GestureEditLambda: a hit shape is dragged (onItemsChange) and reported
     * (onShapeHit), a freehand stroke starts, grows, is cancelled or ends (onStrokeStart,
     * onStrokeMove, onStrokeCancel, onStrokeEnd), and a tap gives its image point to onTap, which
     * the image node also takes directly ("tap", image fractions).
     */
    public static void MeasureDialogHost(int imageWidth, int imageHeight, float zoom, float micronsPerPixel, long pan,
            MeasurementTool tool, List items, List pending, boolean showLabels, boolean editable, Function1 onItemsChange,
            Function1 onStrokeStart, Function1 onStrokeMove, Function0 onStrokeCancel, Function0 onStrokeEnd,
            Function1 onTap, Function2 onShapeHit, int selectedIndex, int selectedVertex, Composer composer, int changed,
            int changed1) {
        composer.startRestartGroup(1380236514);
        Widgets.fillBox(Modifier.Companion, null, (Function3) (scope, c, flags) -> {
            Composer inner = (Composer) c;
            Density density = (Density) inner.consume(CompositionLocals.localDensity);
            ImageViewportTransform projection = fitInBox(inner, scope, imageWidth, imageHeight, zoom, pan);

            // The gesture reads these at each down, so it sees the newest values and callbacks.
            MutableState shapes = latest(inner, items);
            MutableState mapper = latest(inner, projection);
            MutableState toolState = latest(inner, tool);
            MutableState pendingState = latest(inner, pending);
            MutableState listener = latest(inner, onShapeHit);
            MutableState store = latest(inner, onItemsChange);
            MutableState reset = latest(inner, onStrokeCancel);
            MutableState start = latest(inner, onStrokeStart);
            MutableState drag = latest(inner, onStrokeMove);
            MutableState finish = latest(inner, onStrokeEnd);
            MutableState end = latest(inner, onTap);
            Object gesture = inner.rememberedValue();
            if (gesture == Composer.Companion.getEmpty()) {
                gesture = new MeasureGestureInput(new GestureEditLambda(HIT_RADIUS, HIT_MARGIN, TAP_DISTANCE, MOVE_THRESHOLD,
                        shapes, mapper, toolState, pendingState, listener, store, reset, start, drag, finish, end));
                inner.updateRememberedValue(gesture);
            }
            Modifier input = editable ? PointerInput.pointerInput(Modifier.Companion, "measure_edit", (Function2) gesture)
                    : Modifier.Companion;
            List lines = showLabels ? callouts(items, imageWidth, imageHeight, micronsPerPixel, projection, density)
                    : Collections.emptyList();
            CanvasComposables.canvas(0, inner, new MeasurementPainter(showLabels, items, pending, tool, lines, selectedIndex,
                    selectedVertex, projection), input);
            inner.startReplaceGroup(100 + lines.size());
            for (Object each : lines) {
                PlacedLabel line = (PlacedLabel) each;
                button(inner, line.text, editable, new CallbackTask(16, new ItemHolder(line.index), listener));
            }
            inner.endReplaceGroup();
            NodeEmitter.emit(inner, "Image", null, Modifier.Companion, new Object[] {"tap", editable ? onTap : null}, null);
            return Unit.INSTANCE;
        }, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MeasurementRenderer(imageWidth, imageHeight, zoom, micronsPerPixel, pan, tool, items, pending,
                    showLabels, editable, onItemsChange, onStrokeStart, onStrokeMove, onStrokeCancel, onStrokeEnd, onTap,
                    onShapeHit, selectedIndex, selectedVertex, changed, changed1));
        }
    }

    /**
     * The callouts of the items in view pixels, placed as the export places them on the image
     * (MeasureUiUtils.drawMeasurements): "#n" before the title when there is more than one item,
     * the box the text plus padding, every vertex and shape kept clear.
     */
    private static List callouts(List items, int imageWidth, int imageHeight, float micronsPerPixel,
            ImageViewportTransform projection, Density density) {
        float textSize = density.toPx(12.0f);
        Paint paint = new Paint(1);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        ArrayList inputs = new ArrayList();
        ArrayList vertices = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            MeasureItem item = (MeasureItem) items.get(i);
            if (item.points.isEmpty()) {
                continue;
            }
            float left = Float.MAX_VALUE;
            float top = Float.MAX_VALUE;
            float right = -Float.MAX_VALUE;
            float bottom = -Float.MAX_VALUE;
            for (Object each : item.points) {
                MapPoint point = (MapPoint) each;
                long view = projection.imageToView(point.x, point.y);
                float x = IntSize.unpackX(view);
                float y = IntSize.unpackY(view);
                vertices.add(new Pair(x, y));
                left = Math.min(left, x);
                top = Math.min(top, y);
                right = Math.max(right, x);
                bottom = Math.max(bottom, y);
            }
            ItemLabel label = MeasureUiUtils.measureLabel(item, imageWidth, imageHeight, micronsPerPixel);
            if (label.title.isEmpty()) {
                continue;
            }
            String text = items.size() > 1 ? "#" + (i + 1) + " " + label.title : label.title;
            long anchor = projection.imageToView(label.x, label.y);
            inputs.add(new CalloutInput(i, text, IntSize.unpackX(anchor), IntSize.unpackY(anchor),
                    paint.measureText(text) + textSize * 0.45f * 2.0f, textSize * 0.3f * 2.0f + textSize,
                    new RectF(left, top, right, bottom)));
        }
        return MeasureUiUtils.placeLabels(inputs, vertices, projection.boxW, projection.boxH, STROKE * 2.0f,
                DOT_RADIUS * 2.4f, STROKE * 1.4f);
    }

    /**
     * The view of an image of imageWidth by imageHeight pixels fitted and centred in the box whose
     * constraints boxScope holds (at least 1 px each way), then zoomed and panned.
     */
    public static ImageViewportTransform fitInBox(Composer composer, Object boxScope, int imageWidth, int imageHeight,
            float zoom, long pan) {
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        float boxW = Math.max(1.0f, density.toPx(((ConstraintsScope) boxScope).getMaxWidth()));
        float boxH = Math.max(1.0f, density.toPx(((ConstraintsScope) boxScope).getMaxHeight()));
        float fit = Math.min(boxW / Math.max(1, imageWidth), boxH / Math.max(1, imageHeight));
        float fittedW = Math.max(1, imageWidth) * fit;
        float fittedH = Math.max(1, imageHeight) * fit;
        return new ImageViewportTransform(boxW, boxH, (boxW - fittedW) * 0.5f, (boxH - fittedH) * 0.5f, fittedW, fittedH,
                zoom, pan);
    }

    /** A remembered state holding this composition's value, for readers outside composition. */
    static MutableState latest(Composer composer, Object value) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.Companion.getEmpty()) {
            stored = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.referentialEqualityPolicy());
            composer.updateRememberedValue(stored);
        }
        ((MutableState) stored).setValue(value);
        return (MutableState) stored;
    }
}
