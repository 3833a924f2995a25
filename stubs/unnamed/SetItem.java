/*
 * Stand-in for an item of a SetOwner's items set, which CleanupAction only removes.
 */
package unnamed;

public class SetItem {
}
