/*
 * Handles one pointer gesture on a shape canvas, from the first down until every pointer lifts. At
 * the down it hit-tests the stored shapes, looking for vertex and freehand-corner handles first
 * and shape bodies second. A hit drags a vertex, scales a freehand shape or moves the whole shape,
 * and each change is written back through shapesStore. With no hit, the active tool's creation
 * flow runs instead, reporting taps or freehand strokes through the sink callbacks. During an
 * edit, a second pointer puts the shape's points back as they were; during a freehand stroke, it
 * triggers resetSink.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.lorvotix.microfocusstack.stacking.MeasurementTool
import kotlin.math.hypot

// ImageViewportTransform.imageToView answers a packed view offset (x in the high 32 bits).
private val Long.x: Float get() = IntSize.unpackX(this)
private val Long.y: Float get() = IntSize.unpackY(this)

// Gesture coroutine: arbitrates edit (drag) vs draw (new shape) on the same pointer.
class GestureEditLambda(
    val hitRadius: Float,
    val margin: Float,
    val tapDistance: Float,
    val moveThreshold: Float,
    val shapesState: MutableState<List<MeasureItem>>,
    val mapperState: MutableState<ImageViewportTransform>,
    val toolState: MutableState<MeasurementTool>,
    val pendingState: MutableState<List<*>>,
    val listenerState: MutableState<((Int, Int) -> Unit)?>,
    val shapesStore: MutableState<(List<MeasureItem>) -> Unit>,
    val resetSink: MutableState<() -> Unit>,
    val startSink: MutableState<(MapPoint) -> Unit>,
    val dragSink: MutableState<(MapPoint) -> Unit>,
    val finishSink: MutableState<() -> Unit>,
    val endSink: MutableState<(MapPoint) -> Unit>,
) {
    // The pointer scope is the receiver, so this runs as the body of a pointer-input coroutine.
    // Every branch returns or falls through once the gesture ends, which makes each call handle
    // exactly one gesture.
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Passing requireUnconsumed = false lets a down that another handler already consumed
        // still start a gesture here.
        val first = awaitFirstDown(requireUnconsumed = false)
        val position = first.position
        val cursorX = position.x
        val cursorY = position.y

        // These are snapshots taken at the down and used for hit testing. Later coordinate
        // conversions re-read mapperState.value, so they follow the transform as it is at that
        // moment.
        val items = shapesState.value
        val mapper = mapperState.value
        val tool = toolState.value
        val isIdle = pendingState.value.isEmpty()

        // The down position in image space is the reference for whole-shape moves: each drag frame
        // shifts the shape by target minus this point.
        val imageOrigin = mapper.viewToImage(cursorX, cursorY)
        var origin = MapPoint(0f, 0f)
        var maxX = 0f
        var maxY = 0f
        var points: List<MapPoint> = emptyList()
        var hitIndex = -1
        // >= 0: dragged vertex, -2: freehand scale handle, -3: whole shape
        var hitKind = -1
        // Shapes are hit-tested only when the pending list is empty. Otherwise the gesture goes
        // straight to the tool flow below.
        if (isIdle && items.isNotEmpty()) {
            // The scan runs from the last item to the first, so the shape drawn last wins when
            // shapes overlap.
            scan@ for (index in items.indices.reversed()) {
                val item = items[index]
                val candidate = item.points
                // Non-freehand shapes, and freehand shapes with fewer than three points, expose
                // each vertex as a handle within hitRadius view pixels.
                if (item.tool != MeasurementTool.FREEHAND || candidate.size < 3) {
                    for (vertex in candidate.indices) {
                        val viewVertex = mapper.imageToView(candidate[vertex].x, candidate[vertex].y)
                        if (distance(cursorX, cursorY, viewVertex.x, viewVertex.y) <= hitRadius) {
                            points = candidate
                            hitKind = vertex
                            hitIndex = index
                            break@scan
                        }
                    }
                } else {
                    // Freehand shapes are scaled from the corner at their largest x and y.
                    val cornerX = candidate.maxOf { it.x }
                    val cornerY = candidate.maxOf { it.y }
                    val corner = mapper.imageToView(cornerX, cornerY)
                    val hasHit = distance(cursorX, cursorY, corner.x, corner.y) <= hitRadius
                    if (hasHit) {
                        // The minimum x and y become the fixed anchor for scaling, and the corner
                        // at the maximums becomes the handle being dragged.
                        origin = MapPoint(candidate.minOf { it.x }, candidate.minOf { it.y })
                        maxX = cornerX
                        maxY = cornerY
                        points = candidate
                        hitKind = -2
                        hitIndex = index
                        break@scan
                    }
                }
            }
            // Bodies are tested only after no handle matched in any shape, so a handle on a lower
            // shape beats the body of a shape above it.
            if (hitIndex < 0) {
                for (index in items.indices.reversed()) {
                    val item = items[index]
                    val candidate = item.points
                    if (candidate.isEmpty()) continue
                    val viewCandidates = candidate.map { point -> mapper.imageToView(point.x, point.y) }
                    val hasHit =
                        when (item.tool.ordinal) {
                            // Distance to the segment between the first two points.
                            2 -> viewCandidates.size >= 2 && run {
                                val start = viewCandidates[0]
                                val end = viewCandidates[1]
                                val dx = end.x - start.x
                                val dy = end.y - start.y
                                val lengthSq = dy * dy + dx * dx
                                val segmentDistance =
                                    if (lengthSq < 0.0001f) {
                                        distance(cursorX, cursorY, start.x, start.y)
                                    } else {
                                        // t projects the cursor onto the segment and is clamped to
                                        // the ends. For start (0,0), end (10,0) and cursor (15,3),
                                        // t = 150/100 = 1.5, clamped to 1, so the nearest point is
                                        // (10,0) at a distance of about 5.83.
                                        val t = (((cursorY - start.y) * dy + (cursorX - start.x) * dx) / lengthSq)
                                            .coerceIn(0f, 1f)
                                        distance(cursorX, cursorY, dx * t + start.x, t * dy + start.y)
                                    }
                                segmentDistance <= margin
                            }
                            // Circle whose diameter spans the first two points.
                            4 -> viewCandidates.size >= 2 && run {
                                val centerX = (viewCandidates[1].x + viewCandidates[0].x) * 0.5f
                                val centerY = (viewCandidates[1].y + viewCandidates[0].y) * 0.5f
                                val radius = hypot(
                                    viewCandidates[1].x - viewCandidates[0].x,
                                    viewCandidates[1].y - viewCandidates[0].y,
                                ) * 0.5f
                                // For points (0,0) and (20,0), the center is (10,0) and the radius
                                // 10. A cursor at (10,14) is 14 away, so it hits when margin is at
                                // least 4.
                                distance(cursorX, cursorY, centerX, centerY) <= radius + margin
                            }
                            // Bounding box of the points, widened by the margin.
                            else -> {
                                val left = viewCandidates.minOf { it.x } - margin
                                val right = viewCandidates.maxOf { it.x } + margin
                                val top = viewCandidates.minOf { it.y } - margin
                                val bottom = viewCandidates.maxOf { it.y } + margin
                                cursorX in left..right && cursorY in top..bottom
                            }
                        }
                    if (hasHit) {
                        hitKind = -3
                        points = candidate
                        hitIndex = index
                        break
                    }
                }
            }
        }
        // Nothing was hit, so the gesture belongs to the current tool. Tools not listed here end
        // the gesture without effect.
        if (hitIndex < 0) {
            when (tool) {
                MeasurementTool.LINE,
                MeasurementTool.CIRCLE,
                MeasurementTool.RECTANGLE,
                MeasurementTool.POLYGON,
                -> {
                    var multiTouch = false
                    var movedAway = false
                    while (true) {
                        // Only pressed changes count, so the loop ends once every pointer is up.
                        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                        if (pressed.isEmpty()) break
                        // Both flags stay set once raised, so moving back to the start or lifting
                        // the second finger does not restore a tap.
                        if (pressed.size >= 2) multiTouch = true
                        val change = pressed.firstOrNull { it.id == first.id }
                        if (change != null &&
                            distance(change.position.x, change.position.y, cursorX, cursorY) > moveThreshold
                        ) {
                            movedAway = true
                        }
                    }
                    // A single pointer that stayed in place counts as a tap.
                    if (!multiTouch && !movedAway) {
                        // The down position is what gets reported, not where the pointer lifted.
                        endSink.value(mapperState.value.viewToImage(cursorX, cursorY))
                    }
                    return
                }
                MeasurementTool.FREEHAND -> {
                    var drawing = false
                    var cancelled = false
                    while (true) {
                        val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
                        if (pressed.isEmpty()) break
                        if (pressed.size < 2) {
                            // The gesture stops if the pointer that started it is no longer among
                            // the single pressed changes.
                            val change = pressed.firstOrNull { it.id == first.id } ?: break
                            val current = change.position
                            val travelled = distance(current.x, current.y, cursorX, cursorY)
                            if (!drawing) {
                                // Until the pointer travels tapDistance, nothing is drawn. On
                                // crossing it, the stroke starts at the down point and then
                                // extends to the current one, so the small initial movement is not
                                // lost.
                                if (travelled >= tapDistance) {
                                    startSink.value(mapperState.value.viewToImage(cursorX, cursorY))
                                    dragSink.value(mapperState.value.viewToImage(current.x, current.y))
                                    // Every single-pointer change is consumed while this gesture
                                    // owns it, so later handlers see it as consumed.
                                    change.consume()
                                    drawing = true
                                } else {
                                    change.consume()
                                }
                            } else {
                                change.consume()
                                dragSink.value(mapperState.value.viewToImage(current.x, current.y))
                            }
                            continue
                        }
                        // A second pointer cancels the stroke.
                        if (drawing) {
                            resetSink.value()
                            drawing = false
                        }
                        cancelled = true
                        break
                    }
                    // A cancelled stroke has already been reset, so only a stroke that ended with
                    // all pointers up is finished.
                    if (drawing && !cancelled) {
                        finishSink.value()
                    }
                    return
                }
                else -> return
            }
        }

        // The listener gets the shape index and the vertex index. It gets -1 as the vertex for
        // scale and move hits.
        listenerState.value?.invoke(hitIndex, if (hitKind >= 0) hitKind else -1)
        var dragging = false
        while (true) {
            val pressed = awaitPointerEvent(PointerEventPass.Main).changes.filter { it.pressed }
            // Lifting all pointers ends the edit and keeps the last stored shape.
            if (pressed.isEmpty()) return
            // A second pointer leaves the loop to reach the restore step below.
            if (pressed.size >= 2) break
            val change = pressed.firstOrNull { it.id == first.id } ?: return
            val current = change.position
            val travelled = distance(current.x, current.y, cursorX, cursorY)
            // Movement is ignored until it first exceeds tapDistance. After that, every frame
            // edits the shape, even if the pointer comes back near the start.
            if (!dragging && travelled < tapDistance) {
                change.consume()
            } else {
                change.consume()
                val shapes = shapesState.value
                // The shape list may have shrunk since the down, so an index that is now out of
                // range ends the gesture.
                if (hitIndex < 0 || hitIndex >= shapes.size) return
                val target = mapperState.value.viewToImage(current.x, current.y)
                val updated =
                    if (hitKind >= 0) {
                        // Edits always start from the points snapshot taken at the down, so each
                        // frame sets an absolute result rather than adding to the previous
                        // frame's.
                        val moved = points.toMutableList()
                        if (hitKind >= 0 && hitKind < moved.size) {
                            moved[hitKind] = target
                        }
                        shapes[hitIndex].copy(points = moved)
                    } else if (hitKind == -2) {
                        // Spans are floored at 0.01 so a flat shape never divides by zero. With
                        // origin.x 0.2, maxX 0.6 and target.x 0.8, scaleX = 0.6/0.4 = 1.5, and a
                        // point at 0.6 moves to 0.2 + 0.4 × 1.5 = 0.8.
                        val widthSpan = (maxX - origin.x).let { if (it < 0.01f) 0.01f else it }
                        val heightSpan = (maxY - origin.y).let { if (it < 0.01f) 0.01f else it }
                        // The scale is limited to between 0.15 and 5 on each axis, so a shape
                        // cannot collapse or grow without bound. Each resulting coordinate is then
                        // kept within -1 to 2.
                        val scaleX = ((target.x - origin.x) / widthSpan).coerceIn(0.15f, 5.0f)
                        val scaleY = ((target.y - origin.y) / heightSpan).coerceIn(0.15f, 5.0f)
                        val scaled = points.map { point ->
                            MapPoint(
                                ((point.x - origin.x) * scaleX + origin.x).coerceIn(-1.0f, 2.0f),
                                ((point.y - origin.y) * scaleY + origin.y).coerceIn(-1.0f, 2.0f),
                            )
                        }
                        shapes[hitIndex].copy(points = scaled)
                    } else {
                        // The shift is the pointer's total travel in image space since the down,
                        // applied to the snapshot points and clamped to -1 to 2 per coordinate.
                        val dx = target.x - imageOrigin.x
                        val dy = target.y - imageOrigin.y
                        val shifted = points.map { point ->
                            MapPoint(
                                (point.x + dx).coerceIn(-1.0f, 2.0f),
                                (point.y + dy).coerceIn(-1.0f, 2.0f),
                            )
                        }
                        shapes[hitIndex].copy(points = shifted)
                    }
                // A new list with only the edited item replaced goes to the store, and the
                // snapshot list is not modified.
                val edited = ArrayList<MeasureItem>(shapes)
                edited[hitIndex] = updated
                shapesStore.value(edited)
                dragging = true
            }
        }
        // A second pointer restores the shape as it was before the drag.
        if (dragging) {
            val shapes = shapesState.value
            if (hitIndex >= 0 && hitIndex < shapes.size) {
                val restored = ArrayList<MeasureItem>(shapes)
                // The restore puts back the snapshot from the down, discarding every change made
                // during the drag.
                restored[hitIndex] = restored[hitIndex].copy(points = points)
                shapesStore.value(restored)
            }
        }
    }

    // Gives the Euclidean distance, used here on view-space positions for the hit, tap and
    // movement thresholds.
    private fun distance(
        ax: Float,
        ay: Float,
        bx: Float,
        by: Float,
    ): Float = hypot(ax - bx, ay - by)
}
