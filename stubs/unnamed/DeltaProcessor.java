/*
 * Stand-in for a scroll-delta consumer (ScrollScope.scrollBy-like): gives the amount consumed.
 */
package unnamed;

public interface DeltaProcessor {
    float process(float delta);
}
