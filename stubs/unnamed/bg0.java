/*
 * Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem (obfuscated bg0) as a measure
 * result shifts it by a scroll delta: l offset, n mainAxisSizeWithSpacings, q placeableOffsets,
 * c isVertical, b placeables, i key, k the item animator. Nothing is measured, so none is made.
 */
package unnamed;

import java.util.List;

public final class bg0 {
    public int l;
    public int n;
    public int[] q;
    public boolean c;
    public List b;
    public Object i;
    public Animator k;

    /** LazyLayoutItemAnimator as the item reads it: the animation of a placeable (a(placeableIndex, key)). */
    public interface Animator {
        Object a(int placeableIndex, Object key);
    }
}
