/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem (obfuscated ef0): a
 * measured lazy item read by the item placement animator. Nothing is placed.
 */
package unnamed;

public interface ef0 {
    /** Number of placeables. */
    int b();

    /** Main-axis size including spacing. */
    int c();

    /** Packed offset of the placeable at index. */
    long d(int index);

    int e();

    /** Parent data of the placeable at index. */
    Object f(int index);

    int g();

    Object getKey();
}
