/*
 * Stand-in for the unnamed registry whose closeables (AutoCloseables, executors, typed arrays, media
 * retrievers and DRM sessions) and disposables CleanupAction 2 closes and clears, a ComponentRegistry's
 * listRegistry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListRegistry {
    public final ArrayList disposables = new ArrayList();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
}
