/*
 * Stand-in for foundation's LazyListMeasuredItemProvider: what builds the measured item of each index
 * of a lazy list.
 */
package unnamed;

public interface LazyMeasuredItemProvider {
}
