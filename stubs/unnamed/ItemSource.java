/*
 * Stand-in for the source of DispatchTask kind 4's keyed list refresh (an R8-merged library class
 * whose origin the code does not show): the items that follow a key, or all items for a null key.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List itemsFrom(Integer key);
}
