/*
 * Stand-in for foundation's scrollable holder of a ScrollingLogic (the nested-scroll side of a
 * scrollable node).
 */
package unnamed;

public class FocusStackRequest {
    public ScrollLogic logic;
}
