/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutAnimateScrollScope, in the member
 * names of the first commit's implementation (ListStateAdapter).
 */
package unnamed;

public interface ListPresenter {
    int getItemCount();

    int getCurrentIndex();

    boolean hasItems();

    void dismiss();

    int getMinIndex();
}
