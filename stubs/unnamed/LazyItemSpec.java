/*
 * Stand-in for what foundation's LazyListMeasuredItemProvider holds besides its item provider: the
 * item animator that measured items are handed.
 */
package unnamed;

public class LazyItemSpec {
    public Object itemAnimator;
}
