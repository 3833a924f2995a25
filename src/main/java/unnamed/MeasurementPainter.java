/*
 * Paints one frame of the measurement overlay into a DrawScope from values fixed in the
 * constructor. invoke draws in layers, each over the previous: every committed item, converted
 * from image to view coordinates and styled by its own tool; the drag marker on the selected item;
 * the in-progress points of the active tool; and finally the callout lines. The selected item gets
 * a second fixed color and thicker strokes. invoke returns Unit after a full pass, or null if it
 * stops early.
 */
package unnamed;

import androidx.compose.ui.geometry.SizeKt;
import com.lorvotix.microfocusstack.stacking.MeasurementTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Draws the committed measurement shapes, the points of the shape being drawn and the callout lines.
 */
public final class MeasurementPainter implements Function1 {
    /**
     * Enlarges endpoint handles and polygon vertex dots, and turns on the white inner dots and the
     * freehand corner indicator.
     */
    public final boolean showLabels;
    public final List measurements;      // list of MeasureItem
    public final List points;               // List<MapPoint>
    public final MeasurementTool tool;             // active MeasurementTool
    public final List lines;             // List<PlacedLabel>
    /**
     * Position in measurements to highlight; also compared with PlacedLabel.index, so both share one
     * index space. A value outside 0..size-1 highlights nothing.
     */
    public final int selectedIndex;
    public final int markerIndex;         // marker index relative to selected shape
    /**
     * Converts stored image coordinates to view offsets for both committed and in-progress points.
     */
    public final ImageViewportTransform projection;

    public MeasurementPainter(boolean showLabels, List measurements, List points, MeasurementTool tool,
                              List lines, int selectedIndex, int markerIndex, ImageViewportTransform projection) {
        this.showLabels = showLabels;
        this.measurements = measurements;
        this.points = points;
        this.tool = tool;
        this.lines = lines;
        this.selectedIndex = selectedIndex;
        this.markerIndex = markerIndex;
        this.projection = projection;
    }

    @Override
    public Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        long accent = MeasureToolPanelKt.accentColor;
        // Outline for unselected shapes and for the in-progress polyline; selected shapes get a
        // new Stroke of width 4 instead.
        Stroke strokeNormal = new Stroke(3f, 0, 1, 1, null, 18);
        // Fill under rectangles, circles and closed paths, made from accent by Color2.copy with
        // 0.22.
        long shapeFill = Color2.copy(0.22f, accent);

        // Endpoint handle radius for lines, rectangles and circles: 10.5 with labels, 6 without.
        float pointRadius = showLabels ? 10.5f : 6f;
        // Color used only by the drag marker.
        long markerColor = ColorConverter.fromLong(4294918273L);

        // committed shapes — draw all, highlight selected
        int i = 0;
        for (Object item : measurements) {
            int idx = i++;
            // idx goes negative only if the counter overflows int, which is reported through
            // throwIndexOverflow.
            if (idx < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MeasureItem meas = (MeasureItem) item;
            boolean isSel = idx == selectedIndex;
            // The selected item swaps accent for a fixed color; the widths below also grow for it.
            long col = isSel
                    ? ColorConverter.fromLong(4294956367L)
                    : accent;

            // The style follows each item's own stored tool, not the painter's tool field.
            Iterable srcPts = meas.points;
            MeasurementTool mTool = meas.tool;
            // View offsets in the same order as points, so markerIndex and the fixed vp.get(0)
            // and vp.get(1) reads refer to the stored point order.
            List vp = new ArrayList(CollectionsKt.collectionSizeOrDefault(srcPts, 10));
            Iterator it = srcPts.iterator();
            while (it.hasNext()) {
                MapPoint pt = (MapPoint) it.next();
                long offset = projection.imageToView(pt.x, pt.y);
                vp.add(new IntSize(offset));
            }
            // meas.tool must not be null, since switching on a null enum throws
            // NullPointerException.
            switch (mTool) {
                case LINE: {
                    // Only the first two points are read, with width 4.2 when selected and 3.2
                    // otherwise; an item with fewer than two points draws no shape but can still
                    // get the drag marker.
                    if (vp.size() >= 2) {
                        DrawScope.drawLine(scope, col,
                                ((IntSize) vp.get(0)).packed,
                                ((IntSize) vp.get(1)).packed,
                                isSel ? 4.2f : 3.2f, 1, null, 480);
                        // Handles are drawn over the line, and with labels a white dot of radius
                        // 4.2 sits inside each handle.
                        long endpointColor = MeasureToolPanelKt.warningColor;
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(0)).packed, null, 120);
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(1)).packed, null, 120);
                        if (showLabels) {
                            long labelColor = Color2.White;
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(0)).packed, null, 120);
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(1)).packed, null, 120);
                        }
                    }
                    break;
                }
                case RECTANGLE: {
                    if (vp.size() >= 2) {
                        // min and max normalize the two corners whatever their order: (100,50) and
                        // (40,80) give left 40, top 50, width 60 and height 30.
                        float l = Math.min(IntSize.xOf(((IntSize) vp.get(0)).packed),
                                IntSize.xOf(((IntSize) vp.get(1)).packed));
                        float t = Math.min(IntSize.yOf(((IntSize) vp.get(0)).packed),
                                IntSize.yOf(((IntSize) vp.get(1)).packed));
                        float w = Math.max(IntSize.xOf(((IntSize) vp.get(0)).packed),
                                IntSize.xOf(((IntSize) vp.get(1)).packed)) - l;
                        float h = Math.max(IntSize.yOf(((IntSize) vp.get(0)).packed),
                                IntSize.yOf(((IntSize) vp.get(1)).packed)) - t;
                        // Fill first, outline second, so the stroke stays visible over the fill.
                        DrawScope.drawRect(scope, shapeFill, OffsetUtils.offset(l, t), SizeKt.Size(w, h), null, 120);
                        DrawScope.drawRect(scope, col, OffsetUtils.offset(l, t), SizeKt.Size(w, h),
                                isSel ? new Stroke(4, 0, 0, 0, null, 30) : strokeNormal, 104);
                        long endpointColor = MeasureToolPanelKt.warningColor;
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(0)).packed, null, 120);
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(1)).packed, null, 120);
                        if (showLabels) {
                            long labelColor = Color2.White;
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(0)).packed, null, 120);
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(1)).packed, null, 120);
                        }
                    }
                    break;
                }
                case CIRCLE: {
                    if (vp.size() >= 2) {
                        // The two points are the ends of a diameter: (0,0) and (60,80) give center
                        // (30,40) and radius 100 times 0.5, that is 50.
                        float cx = (IntSize.xOf(((IntSize) vp.get(0)).packed) +
                                IntSize.xOf(((IntSize) vp.get(1)).packed)) * 0.5f;
                        float cy = (IntSize.yOf(((IntSize) vp.get(0)).packed) +
                                IntSize.yOf(((IntSize) vp.get(1)).packed)) * 0.5f;
                        float r = (float) Math.hypot(
                                IntSize.xOf(((IntSize) vp.get(1)).packed) -
                                        IntSize.xOf(((IntSize) vp.get(0)).packed),
                                IntSize.yOf(((IntSize) vp.get(1)).packed) -
                                        IntSize.yOf(((IntSize) vp.get(0)).packed)) * 0.5f;
                        DrawScope.drawCircle(scope, shapeFill, r, OffsetUtils.offset(cx, cy), null, 120);
                        DrawScope.drawCircle(scope, col, r, OffsetUtils.offset(cx, cy),
                                isSel ? new Stroke(4, 0, 0, 0, null, 30) : strokeNormal, 104);
                        long spokeColor = Color2.copy(0.8f, MeasureToolPanelKt.warningColor);
                        // The diameter line is drawn over the circle and under the handles.
                        DrawScope.drawLine(scope, spokeColor,
                                ((IntSize) vp.get(0)).packed, ((IntSize) vp.get(1)).packed,
                                2f, 0, null, 496);
                        long endpointColor = MeasureToolPanelKt.warningColor;
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(0)).packed, null, 120);
                        DrawScope.drawCircle(scope, endpointColor, pointRadius, ((IntSize) vp.get(1)).packed, null, 120);
                        if (showLabels) {
                            long labelColor = Color2.White;
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(0)).packed, null, 120);
                            DrawScope.drawCircle(scope, labelColor, 4.2f, ((IntSize) vp.get(1)).packed, null, 120);
                        }
                    }
                    break;
                }
                case POLYGON:
                case FREEHAND: {
                    // Paths need three points; all of them are joined in order, and close returns
                    // to the first point.
                    if (vp.size() >= 3) {
                        GraphicsPath builder = Paths.create();
                        builder.moveTo(IntSize.xOf(((IntSize) vp.get(0)).packed),
                                IntSize.yOf(((IntSize) vp.get(0)).packed));
                        int j = 1;
                        for (int n = vp.size(); j < n; j++) {
                            builder.lineTo(IntSize.xOf(((IntSize) vp.get(j)).packed),
                                    IntSize.yOf(((IntSize) vp.get(j)).packed));
                        }
                        builder.close();
                        DrawScope.drawPath(scope, builder, shapeFill, null, 60);
                        DrawScope.drawPath(scope, builder, col,
                                isSel ? new Stroke(4, 0, 0, 0, null, 30) : strokeNormal, 52);
                        // POLYGON marks every vertex; FREEHAND draws no vertex dots and gets only
                        // the corner indicator, and only when labels are shown.
                        if (mTool == MeasurementTool.POLYGON) {
                            for (Object dot : vp) {
                                long offset = ((IntSize) dot).packed;
                                DrawScope.drawCircle(scope, MeasureToolPanelKt.warningColor,
                                        showLabels ? 8f : 5f, offset, null, 120);
                            }
                        } else if (showLabels) {
                            // freehand: indicator at the bottom-right corner of the bounding box
                            Iterator xIt = vp.iterator();
                            // vp holds at least three entries here, so both first hasNext checks
                            // succeed; maxX and maxY may come from different points.
                            if (xIt.hasNext()) {
                                float maxX = IntSize.xOf(((IntSize) xIt.next()).packed);
                                while (xIt.hasNext()) {
                                    maxX = Math.max(maxX, IntSize.xOf(((IntSize) xIt.next()).packed));
                                }
                                Iterator yIt = vp.iterator();
                                if (yIt.hasNext()) {
                                    float maxY = IntSize.yOf(((IntSize) yIt.next()).packed);
                                    while (yIt.hasNext()) {
                                        maxY = Math.max(maxY, IntSize.yOf(((IntSize) yIt.next()).packed));
                                    }
                                    DrawScope.drawCircle(scope, MeasureToolPanelKt.warningColor, 9f,
                                            OffsetUtils.offset(maxX, maxY), null, 120);
                                    // A black dot of radius 4 inside a warning-colored dot of
                                    // radius 9 marks that corner.
                                    DrawScope.drawCircle(scope, Color2.Black, 4f,
                                            OffsetUtils.offset(maxX, maxY), null, 120);
                                } else {
                                    Logger.fail();
                                    return null;
                                }
                            } else {
                                Logger.fail();
                                return null;
                            }
                        }
                    }
                    break;
                }
                case NONE:
                // NONE and EDIT draw no shape, but the marker step below still runs for them.
                case EDIT:
                    break;
                default:
                    // An unhandled tool ends the whole pass: later items, the preview and the
                    // callout lines are not drawn.
                    Logger.unsupported();
                    return null;
            }

            // drag marker on the selected shape
            if (isSel && markerIndex >= 0 && markerIndex < vp.size()) {
                long ctr = ((IntSize) vp.get(markerIndex)).packed;
                // Halo of radius 20, ring of radius 13 and white dot of radius 5, then four ticks
                // from 10 to 22 pixels out on each side; at center (100,100) the left tick runs
                // from x 78 to 90.
                DrawScope.drawCircle(scope, Color2.copy(0.35f, markerColor),
                        20f, ctr, null, 120);
                DrawScope.drawCircle(scope, markerColor,
                        13f, ctr, new Stroke(3.2f, 0, 0, 0, null, 30), 104);
                DrawScope.drawCircle(scope, Color2.White, 5f, ctr, null, 120);
                DrawScope.drawLine(scope, markerColor,
                        OffsetUtils.offset(IntSize.xOf(ctr) - 22f, IntSize.yOf(ctr)),
                        OffsetUtils.offset(IntSize.xOf(ctr) - 10f, IntSize.yOf(ctr)),
                        2.4f, 0, null, 496);
                DrawScope.drawLine(scope, markerColor,
                        OffsetUtils.offset(IntSize.xOf(ctr) + 10f, IntSize.yOf(ctr)),
                        OffsetUtils.offset(IntSize.xOf(ctr) + 22f, IntSize.yOf(ctr)),
                        2.4f, 0, null, 496);
                DrawScope.drawLine(scope, markerColor,
                        OffsetUtils.offset(IntSize.xOf(ctr), IntSize.yOf(ctr) - 22f),
                        OffsetUtils.offset(IntSize.xOf(ctr), IntSize.yOf(ctr) - 10f),
                        2.4f, 0, null, 496);
                DrawScope.drawLine(scope, markerColor,
                        OffsetUtils.offset(IntSize.xOf(ctr), IntSize.yOf(ctr) + 10f),
                        OffsetUtils.offset(IntSize.xOf(ctr), IntSize.yOf(ctr) + 22f),
                        2.4f, 0, null, 496);
            }
        }

        // in-progress points for the active drawing tool
        if (!points.isEmpty()) {
            // Projected the same way as committed points.
            List vp = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator it = points.iterator();
            while (it.hasNext()) {
                MapPoint pt = (MapPoint) it.next();
                long offset = projection.imageToView(pt.x, pt.y);
                vp.add(new IntSize(offset));
            }
            // A single point gets no line, and the preview polyline is left open, unlike committed
            // paths.
            if (vp.size() >= 2) {
                GraphicsPath previewPath = Paths.create();
                previewPath.moveTo(IntSize.xOf(((IntSize) vp.get(0)).packed),
                        IntSize.yOf(((IntSize) vp.get(0)).packed));
                int j = 1;
                for (int n = vp.size(); j < n; j++) {
                    previewPath.lineTo(IntSize.xOf(((IntSize) vp.get(j)).packed),
                            IntSize.yOf(((IntSize) vp.get(j)).packed));
                }
                DrawScope.drawPath(scope, previewPath, MeasureToolPanelKt.warningColor, strokeNormal, 52);
            }
            // Uses the painter's active tool, not any stored item's tool; every tool except
            // FREEHAND gets radius-7 dots, even for a single point.
            MeasurementTool mTool = this.tool;
            if (mTool != MeasurementTool.FREEHAND) {
                int j = 0;
                for (int n = vp.size(); j < n; j++) {
                    long offset = ((IntSize) vp.get(j)).packed;
                    DrawScope.drawCircle(scope, MeasureToolPanelKt.warningColor, 7f, offset, null, 120);
                }
            }
        }

        // callout lines
        for (Object obj2 : lines) {
            PlacedLabel line = (PlacedLabel) obj2;
            // line.index decides highlighting the same way idx does for shapes.
            boolean isSel = line.index == selectedIndex;
            long accentLocal = isSel
                    ? ColorConverter.fromLong(4294956367L)
                    : accent;
            long drawStart = OffsetUtils.offset(line.anchorX, line.anchorY);
            // Both ends are used as view offsets directly, with no projection; the leader ends on
            // the label box.
            long drawEnd = OffsetUtils.offset(line.endX, line.endY);
            // A wider line in a fixed color goes down first and the accent line is drawn over it
            // on the same ends, so the first shows as a border. The anchor dot repeats this with
            // radii 4.6 and 3.2.
            DrawScope.drawLine(scope, ColorConverter.fromLong(2852126720L),
                    drawStart, drawEnd, isSel ? 4.2f : 3.4f, 1, null, 480);
            DrawScope.drawLine(scope, accentLocal,
                    drawStart, drawEnd, isSel ? 2.2f : 1.6f, 1, null, 480);
            DrawScope.drawCircle(scope, ColorConverter.fromLong(3422552064L), 4.6f, drawStart, null, 120);
            DrawScope.drawCircle(scope, accentLocal, 3.2f, drawStart, null, 120);
        }

        // Unit marks a completed pass; the early exits above return null instead.
        return Unit.INSTANCE;
    }
}
