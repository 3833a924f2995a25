/*
 * Stand-in for the item content factory parameter of a lazy layout.
 */
package unnamed;

public interface ItemContent {
}
