/*
 * Stand-in for the item provider lambda/state parameter of a lazy list composable.
 */
package unnamed;

public interface ItemProviderState {
}
