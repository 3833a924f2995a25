/*
 * Collects path commands in call order in one list. The no-argument constructor starts empty, and
 * each drawing method appends one command object, either a Compose PathNode or the local MoveTo,
 * LineTo or ReflectiveCubicTo. The other constructor instead fills the list with one PathPoint per
 * keyframe of an AnimationValue, and get reads an entry back by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.vector.PathNode;

public final class PathBuilder implements PathCommands {
    public final ArrayList commands;

    public PathBuilder() {
        // The capacity of 32 only presizes the list; it still grows past that.
        this.commands = new ArrayList(32);
    }

    public PathBuilder(float first, float second, AnimationValue keyframes) {
        // Covers indices 0 up to but not including the size, so an empty keyframe source gives an
        // empty list.
        IntRange range = RangesKt.until(0, keyframes.getSize());
        // IntRange is not a Collection, so collectionSizeOrDefault falls back to 10 whatever the
        // range length.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            int nextInt = ((IntProgressionIterator) it).nextInt();
            // Every point shares first and second; only the keyframe differs.
            arrayList.add(new PathPoint(first, second, keyframes.get(nextInt)));
        }
        this.commands = arrayList;
    }

    public final void close() {
        // Close has no coordinates, so the shared Close singleton is appended.
        commands.add(PathNode.Close.INSTANCE);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        PathNode.CurveTo cubicTo = new PathNode.CurveTo(x1, y1, x2, y2, x3, y3);
        commands.add(cubicTo);
    }

    public final void reflectiveCubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        ReflectiveCubicTo reflectiveCubicTo = new ReflectiveCubicTo(x1, y1, x2, y2, x3, y3);
        commands.add(reflectiveCubicTo);
    }

    public final void horizontalTo(float x) {
        PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(x);
        commands.add(horizontalTo);
    }

    public final void verticalTo(float y) {
        PathNode.VerticalTo verticalTo = new PathNode.VerticalTo(y);
        commands.add(verticalTo);
    }

    public final void moveTo(float x, float y) {
        MoveTo moveTo = new MoveTo(x, y);
        commands.add(moveTo);
    }

    public final void relativeMoveTo(float x, float y) {
        // The relative variants store offsets exactly as given; this builder tracks no current
        // position.
        PathNode.RelativeMoveTo relativeMoveTo = new PathNode.RelativeMoveTo(x, y);
        commands.add(relativeMoveTo);
    }

    @Override
    public final PathCommand get(int i) {
        // Entries are cast to PathPoint, which matches the list built by the keyframe constructor,
        // where every entry is a PathPoint.
        return (PathPoint) commands.get(i);
    }

    public final void lineTo(float x, float y) {
        LineTo lineTo = new LineTo(x, y);
        commands.add(lineTo);
    }

    public final void quadTo(float x1, float y1, float x2, float y2) {
        PathNode.QuadTo quadTo = new PathNode.QuadTo(x1, y1, x2, y2);
        commands.add(quadTo);
    }

    public final void relativeHorizontalTo(float x) {
        PathNode.RelativeHorizontalTo relativeHorizontalTo = new PathNode.RelativeHorizontalTo(x);
        commands.add(relativeHorizontalTo);
    }

    public final void relativeVerticalTo(float y) {
        PathNode.RelativeVerticalTo relativeVerticalTo = new PathNode.RelativeVerticalTo(y);
        commands.add(relativeVerticalTo);
    }
}
