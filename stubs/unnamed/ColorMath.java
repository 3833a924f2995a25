/*
 * Stand-in for an R8-merged class of static helpers. Here its colour half: the 3x3 matrix helpers of
 * androidx.compose.ui.graphics.colorspace.ColorSpaceKt (matrices are column-major float[9]),
 * chromatic adaptation, white point comparison and the connector factory (ColorSpace.connect); and
 * a clickable container composable merged into its name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorMath {
    /** ColorSpaceKt.compare(WhitePoint, WhitePoint): equal within 1e-3. */
    public static boolean sameWhitePoint(WhitePoint a, WhitePoint b) {
        if (a == b) {
            return true;
        }
        return Math.abs(a.x - b.x) < 1.0e-3f && Math.abs(a.y - b.y) < 1.0e-3f;
    }

    /** mul3x3: lhs times rhs. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        r[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
        r[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
        r[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
        r[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
        r[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
        r[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
        r[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
        r[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
        r[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
        return r;
    }

    /** mul3x3Float3: lhs times the vector rhs. */
    public static float[] multiplyVector(float[] lhs, float[] rhs) {
        float r0 = rhs[0];
        float r1 = rhs[1];
        float r2 = rhs[2];
        return new float[] {
            lhs[0] * r0 + lhs[3] * r1 + lhs[6] * r2,
            lhs[1] * r0 + lhs[4] * r1 + lhs[7] * r2,
            lhs[2] * r0 + lhs[5] * r1 + lhs[8] * r2
        };
    }

    /** inverse3x3. */
    public static float[] inverse(float[] m) {
        float a = m[0];
        float b = m[3];
        float c = m[6];
        float d = m[1];
        float e = m[4];
        float f = m[7];
        float g = m[2];
        float h = m[5];
        float i = m[8];
        float xA = e * i - f * h;
        float xB = f * g - d * i;
        float xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        float[] inverted = new float[9];
        inverted[0] = xA / det;
        inverted[1] = xB / det;
        inverted[2] = xC / det;
        inverted[3] = (c * h - b * i) / det;
        inverted[4] = (a * i - c * g) / det;
        inverted[5] = (b * g - a * h) / det;
        inverted[6] = (b * f - c * e) / det;
        inverted[7] = (c * d - a * f) / det;
        inverted[8] = (a * e - b * d) / det;
        return inverted;
    }

    /**
     * chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint): the XYZ-to-XYZ matrix that adapts
     * colours from one white point (as XYZ) to the other through the cone space of matrix.
     */
    public static float[] chromaticAdaptation(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] srcLms = multiplyVector(matrix, srcWhitePoint);
        float[] dstLms = multiplyVector(matrix, dstWhitePoint);
        float[] lms = {dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2]};
        float[] diagTimesMatrix = {
            lms[0] * matrix[0], lms[1] * matrix[1], lms[2] * matrix[2],
            lms[0] * matrix[3], lms[1] * matrix[4], lms[2] * matrix[5],
            lms[0] * matrix[6], lms[1] * matrix[7], lms[2] * matrix[8]
        };
        return multiply(inverse(matrix), diagTimesMatrix);
    }

    /** Rgb.computeXYZMatrix: the RGB-to-XYZ matrix of primaries (xy of R, G, B) and a white point. */
    public static float[] rgbToXyz(float[] primaries, WhitePoint whitePoint) {
        float rx = primaries[0];
        float ry = primaries[1];
        float gx = primaries[2];
        float gy = primaries[3];
        float bx = primaries[4];
        float by = primaries[5];
        float[] white = whitePoint.toXyz();
        float[] xyz = {
            rx / ry, 1f, (1f - rx - ry) / ry,
            gx / gy, 1f, (1f - gx - gy) / gy,
            bx / by, 1f, (1f - bx - by) / by
        };
        float[] s = multiplyVector(inverse(xyz), white);
        return new float[] {
            s[0] * xyz[0], s[0] * xyz[1], s[0] * xyz[2],
            s[1] * xyz[3], s[1] * xyz[4], s[1] * xyz[5],
            s[2] * xyz[6], s[2] * xyz[7], s[2] * xyz[8]
        };
    }

    /** ColorSpace.connect(destination): the connector from source to destination. */
    public static ColorTransform createTransform(ColorSpace source, ColorSpace destination) {
        return new ColorTransform(source, destination, source, null);
    }

    /** DragAndDropEvent.positionInRoot: the drag position, a packed Offset. */
    public static long positionOf(DragEventInfo event) {
        android.view.DragEvent dragEvent = event.getDragEvent();
        return androidx.compose.ui.geometry.OffsetKt.Offset(dragEvent.getX(), dragEvent.getY());
    }

    /** The view a view-hosting focus node (AndroidViewHolder's focus group) hosts. */
    public static android.view.View getHostView(FocusHolder node) {
        return node.hostView;
    }

    /** The root view of the hosting view's window. */
    public static android.view.View getRootView(FocusHolder node) {
        return node.hostView.getRootView();
    }

    /** The focused rectangle in the root view's coordinates: the host view's bounds there. */
    public static android.graphics.Rect getFocusRect(Object focusOwner, android.view.View rootView,
            android.view.View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getDrawingRect(rect);
        if (rootView instanceof android.view.ViewGroup && view != rootView) {
            try {
                ((android.view.ViewGroup) rootView).offsetDescendantRectToMyCoords(view, rect);
            } catch (IllegalArgumentException notDescendant) {
                // A view outside the root keeps its own coordinates.
            }
        }
        return rect;
    }

    /** Whether view is parent or one of its descendants. */
    public static boolean isDescendant(android.view.View parent, android.view.View view) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return view == parent;
    }

    /**
     * requireLayoutNode(node): the layout node a modifier node is attached to. No modifier node is
     * attached in the stand-in tree, so it fails as the real one does for a detached node.
     */
    public static LayoutNode nodeOf(Object node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /**
     * The clickable container composable the code restarts through DispatchLambda (spec, onClick,
     * modifier, content): emits a "Clickable" node with onClick as its "click" handler and composes
     * content inside.
     */
    public static void render(GroupSpec spec, Function0 onClick, Modifier modifier, Function2 content,
            Composer composer, int changed) {
        NodeEmitter.emit(composer, "Clickable", null, modifier != null ? modifier : Modifier.Companion,
                new Object[] {"click", onClick}, content);
    }

    private ColorMath() {
    }
}
