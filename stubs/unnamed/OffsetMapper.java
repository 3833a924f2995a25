/*
 * Stand-in for foundation's OverscrollEffect scroll part (applyToScroll): maps a scroll delta (a
 * packed Offset) from a source through the performScroll holder and gives the consumed delta.
 */
package unnamed;

public interface OffsetMapper {
    long transformOffset(long offset, int source, NodeHolder holder);
}
