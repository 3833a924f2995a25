/*
 * Runnable that completes a batch of font-load callbacks. With mode 1 each target becomes ready
 * and its loaded flag is set to true; with any other mode each target becomes failed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final int mode;

    public InitCallbackRunner(List list, int i, Throwable error) {
        androidx.core.util.Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // checkNotNull rejects a null list, and the copy keeps later changes to the caller's list
        // from affecting run.
        this.callbacks = new ArrayList(list);
        this.mode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        if (this.mode != 1) {
            // The failure path leaves the loaded flags untouched.
            while (i < size) {
                ((FontLoadCallback) arrayList.get(i)).target.state = Utils.FAILED;
                i++;
            }
            return;
        }
        while (i < size) {
            FontLoadCallback callback = (FontLoadCallback) arrayList.get(i);
            callback.loaded.setValue(Boolean.TRUE);
            callback.target.state = new ReadyState(true);
            i++;
        }
    }
}
