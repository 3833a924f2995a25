package unnamed;

/**
 * Two orderings whose ordinals follow declaration order: TOP_DOWN is 0 and BOTTOM_UP is 1.
 */
public enum SortOrder {
    TOP_DOWN,
    BOTTOM_UP
}
