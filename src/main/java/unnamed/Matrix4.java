/*
 * Works on 4x4 float matrices stored as 16-element arrays, with entry (row, col) at index
 * 4*row+col, and treats a 2D point as the row vector [x, y, 0, 1] multiplied on the left. The
 * static helpers read or change caller-owned arrays in place, and they do nothing when an array
 * has fewer than 16 elements. An instance only wraps an array for equals, hashCode and toString. A
 * point travels packed in a long, with the float bits of x in the high 32 bits and those of y in
 * the low 32.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Matrix4 {
    public final float[] values;

    public Matrix4(float[] values) {
        this.values = values;
    }

    /**
     * Returns a new array on every call, so callers may change it freely.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Reads only entries 0, 1, 3, 4, 5, 7, 12, 13 and 15, because z is taken as 0 and only x, y
     * and w are computed. For example, identity translated by (5, 3) has m[12]=5 and m[13]=3, so
     * the point (1, 2) gets w=1 and maps to (6, 5).
     */
    public static final long transformPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 0xffffffffL));
        // This is the reciprocal of the projective w; when m03 and m13 are 0 and m33 is 1, it
        // stays 1 and x and y are not scaled.
        float w = 1.0f / (m13 * y + m03 * x + m33);
        // A non-finite reciprocal is treated as zero
        if ((Float.floatToRawIntBits(w) & 0x7fffffff) >= 2139095040) {
            // With w set to 0, finite numerators give 0. For example, m33=0 with the point (0, 0)
            // maps to (0, 0) instead of a non-finite result.
            w = 0.0f;
        }
        float ty = (m11 * y + m01 * x + m31) * w;
        return (long) Float.floatToRawIntBits((m10 * y + m00 * x + m30) * w) << 32
                | Float.floatToRawIntBits(ty) & 0xffffffffL;
    }

    /**
     * Replaces floatRect with the axis-aligned box that bounds its four transformed corners, so a
     * rotation enlarges the box instead of tilting it. Each edge's products with the matrix are
     * computed once and shared by the two corners that use them.
     */
    public static final void transformRect(float[] m, FloatRect floatRect) {
        if (m.length < 16) {
            return;
        }
        float m00 = m[0];
        float m01 = m[1];
        float m03 = m[3];
        float m10 = m[4];
        float m11 = m[5];
        float m13 = m[7];
        float m30 = m[12];
        float m31 = m[13];
        float m33 = m[15];
        float left = floatRect.left;
        float top = floatRect.top;
        float right = floatRect.right;
        float bottom = floatRect.bottom;
        // Transform all four corners; non-finite reciprocals are treated as zero
        float leftW = m03 * left;
        float topW = m13 * top;
        float w1 = 1.0f / (leftW + topW + m33);
        if ((Float.floatToRawIntBits(w1) & 0x7fffffff) >= 2139095040) {
            w1 = 0.0f;
        }
        float leftX = m00 * left;
        float topX = m10 * top;
        float x1 = (leftX + topX + m30) * w1;
        float leftY = left * m01;
        float topY = top * m11;
        float y1 = (leftY + topY + m31) * w1;
        float bottomW = m13 * bottom;
        float w2 = 1.0f / (leftW + bottomW + m33);
        if ((Float.floatToRawIntBits(w2) & 0x7fffffff) >= 2139095040) {
            w2 = 0.0f;
        }
        float bottomX = m10 * bottom;
        float x2 = (leftX + bottomX + m30) * w2;
        float bottomY = m11 * bottom;
        float y2 = (leftY + bottomY + m31) * w2;
        float rightW = m03 * right;
        float w3 = 1.0f / (topW + rightW + m33);
        if ((Float.floatToRawIntBits(w3) & 0x7fffffff) >= 2139095040) {
            w3 = 0.0f;
        }
        float rightX = m00 * right;
        float x3 = (rightX + topX + m30) * w3;
        float rightY = right * m01;
        float y3 = (topY + rightY + m31) * w3;
        float w4 = 1.0f / (rightW + bottomW + m33);
        if ((Float.floatToRawIntBits(w4) & 0x7fffffff) >= 2139095040) {
            w4 = 0.0f;
        }
        float x4 = (rightX + bottomX + m30) * w4;
        float y4 = (rightY + bottomY + m31) * w4;
        // Each bound is the min or max over all four corners, so a matrix that flips an axis still
        // leaves left no greater than right and top no greater than bottom when no result is NaN.
        floatRect.left = Math.min(x1, Math.min(x2, Math.min(x3, x4)));
        floatRect.top = Math.min(y1, Math.min(y2, Math.min(y3, y4)));
        floatRect.right = Math.max(x1, Math.max(x2, Math.max(x3, x4)));
        floatRect.bottom = Math.max(y1, Math.max(y2, Math.max(y3, y4)));
    }

    public static final void setIdentity(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    // target = target * other
    public static final void multiply(float[] target, float[] other) {
        if (target.length < 16 || other.length < 16) {
            return;
        }
        float a0 = target[0];
        float b0 = other[0];
        float a1 = target[1];
        float b4 = other[4];
        float a2 = target[2];
        float b8 = other[8];
        float a3 = target[3];
        float b12 = other[12];
        // The entry at 4*i+j is row i of target times column j of other; for example, r1 = a0*b1 +
        // a1*b5 + a2*b9 + a3*b13.
        float r0 = a3 * b12 + (a2 * b8 + (a1 * b4 + a0 * b0));
        float b1 = other[1];
        float b5 = other[5];
        float b9 = other[9];
        float b13 = other[13];
        float r1 = a3 * b13 + (a2 * b9 + (a1 * b5 + a0 * b1));
        float b2 = other[2];
        float b6 = other[6];
        float b10 = other[10];
        float b14 = other[14];
        float r2 = a3 * b14 + (a2 * b10 + (a1 * b6 + a0 * b2));
        float b3 = other[3];
        float b7 = other[7];
        float b11 = other[11];
        float b15 = other[15];
        float r3 = a3 * b15 + (a2 * b11 + (a1 * b7 + a0 * b3));
        float a4 = target[4];
        float a5 = target[5];
        float a6 = target[6];
        float a7 = target[7];
        float r4 = a7 * b12 + (a6 * b8 + (a5 * b4 + a4 * b0));
        float r5 = a7 * b13 + (a6 * b9 + (a5 * b5 + a4 * b1));
        float r6 = a7 * b14 + (a6 * b10 + (a5 * b6 + a4 * b2));
        float r7 = a7 * b15 + (a6 * b11 + (a5 * b7 + a4 * b3));
        float a8 = target[8];
        float a9 = target[9];
        float a10 = target[10];
        float a11 = target[11];
        float r8 = a11 * b12 + (a10 * b8 + (a9 * b4 + a8 * b0));
        float r9 = a11 * b13 + (a10 * b9 + (a9 * b5 + a8 * b1));
        float r10 = a11 * b14 + (a10 * b10 + (a9 * b6 + a8 * b2));
        float r11 = a11 * b15 + (a10 * b11 + (a9 * b7 + a8 * b3));
        float a12 = target[12];
        float a13 = target[13];
        float a14 = target[14];
        float a15 = target[15];
        float r12 = b12 * a15 + (b8 * a14 + (b4 * a13 + b0 * a12));
        float r13 = b13 * a15 + (b9 * a14 + (b5 * a13 + b1 * a12));
        float r14 = b14 * a15 + (b10 * a14 + (b6 * a13 + b2 * a12));
        float r15 = a15 * b15 + (a14 * b11 + (a13 * b7 + a12 * b3));
        // All 16 results were computed into locals from the original target before any write;
        // writing earlier would feed updated entries into later rows.
        target[0] = r0;
        target[1] = r1;
        target[2] = r2;
        target[3] = r3;
        target[4] = r4;
        target[5] = r5;
        target[6] = r6;
        target[7] = r7;
        target[8] = r8;
        target[9] = r9;
        target[10] = r10;
        target[11] = r11;
        target[12] = r12;
        target[13] = r13;
        target[14] = r14;
        target[15] = r15;
    }

    /**
     * Acts as a translation by (x, y) multiplied in front of m: the last row gains x times row 0
     * plus y times row 1, so points shift before the existing transform applies. The row-2 terms
     * are multiplied by 0.0f and add nothing when those entries are finite.
     */
    public static final void translate(float[] m, float x, float y) {
        if (m.length < 16) {
            return;
        }
        float t12 = m[8] * 0.0f + (m[4] * y + m[0] * x) + m[12];
        float t13 = m[9] * 0.0f + (m[5] * y + m[1] * x) + m[13];
        float t14 = m[10] * 0.0f + (m[6] * y + m[2] * x) + m[14];
        float t15 = m[11] * 0.0f + (m[7] * y + m[3] * x) + m[15];
        m[12] = t12;
        m[13] = t13;
        m[14] = t14;
        m[15] = t15;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Matrix4) && Intrinsics.areEqual(this.values, ((Matrix4) obj).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        float[] m = this.values;
        // trimMargin removes the indentation and leading pipe of each line, leaving four rows of
        // four entries in index order, each row ending in a pipe.
        return StringsKt.trimMargin("\n            |" + m[0] + " " + m[1] + " " + m[2] + " " + m[3] + "|\n            |" + m[4] + " " + m[5] + " " + m[6] + " " + m[7] + "|\n            |" + m[8] + " " + m[9] + " " + m[10] + " " + m[11] + "|\n            |" + m[12] + " " + m[13] + " " + m[14] + " " + m[15] + "|\n        ", "|");
    }
}
