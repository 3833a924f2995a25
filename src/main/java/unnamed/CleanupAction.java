/*
 * Releases one of several resources when a disposable effect is disposed, with the constructor's
 * kind choosing the cleanup and target plus argument supplying what it acts on. dispose reads the
 * three fields once and runs a single switch branch. The branches unregister component callbacks,
 * tear down a component registry's closeables and disposables, remove an observer, add to a
 * listener list, cancel a pending press, drop a child or item from a SetOwner, or detach view tags
 * once the last attachment is gone. Each kind expects specific runtime types for target and
 * argument, and a mismatch fails with ClassCastException inside dispose rather than at
 * construction.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class CleanupAction implements DisposableEffectResult {
    /**
     * Selects the dispose branch: 0 to 8 pick specific cleanups, and any other value falls to the
     * default view-detach branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupAction(int kind, Object state, Object param) {
        this.kind = kind;
        this.target = state;
        this.argument = param;
    }

    @Override
    public final void dispose() {
        MediaMetadataRetriever it;
        MediaDrm it2;
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) argument);
                break;
            case 1:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks2) argument);
                break;
            case 2:
                SizeState sizeState = (SizeState) target;
                ComponentRegistry registry = (ComponentRegistry) argument;
                // A non-null primary takes precedence: only the registry options are released, and
                // the list registry is left untouched even if secondary is also set.
                if (sizeState.primary != null) {
                    registry.options.release();
                    break;
                } else if (sizeState.secondary != null) {
                    ListRegistry imageLoader = registry.listRegistry;
                    ArrayList disposables = imageLoader.disposables;
                    CopyOnWriteArrayList lifecycle = imageLoader.closeables;
                    // Types are tested in this order, so an object matching several types is
                    // handled by the first match; an unrecognized object aborts with
                    // IllegalArgumentException before either list is cleared.
                    for (Object closeable : lifecycle) {
                        if (closeable instanceof AutoCloseable) {
                            try {
                                ((AutoCloseable) closeable).close();
                            } catch (Exception e) {
                                // The checked exception escapes unwrapped through rethrowUnchecked
                                // and stops the loop, so later closeables stay open and neither
                                // list is cleared.
                                throw rethrowUnchecked(e);
                            }
                        } else if (closeable instanceof ExecutorService) {
                            // The common pool is left running; only other executors are shut down
                            // and waited on.
                            if (closeable != ForkJoinPool.commonPool()) {
                                ExecutorService executorService = (ExecutorService) closeable;
                                boolean terminated = executorService.isTerminated();
                                if (!terminated) {
                                    executorService.shutdown();
                                    boolean interrupted = false;
                                    // Waits in one-day slices until the executor finishes. The
                                    // first interrupt switches to shutdownNow and later ones are
                                    // ignored, and the interrupt flag is restored on the thread
                                    // afterwards so callers still see it.
                                    while (!terminated) {
                                        try {
                                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                        } catch (InterruptedException e) {
                                            if (!interrupted) {
                                                executorService.shutdownNow();
                                                interrupted = true;
                                            }
                                        }
                                    }
                                    if (interrupted) {
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                        } else if (closeable instanceof TypedArray) {
                            ((TypedArray) closeable).recycle();
                        } else if (closeable instanceof MediaMetadataRetriever) {
                            it = (MediaMetadataRetriever) closeable;
                            try {
                                it.release();
                            } catch (java.io.IOException e) {
                                throw rethrowUnchecked(e);
                            }
                        } else if (closeable instanceof MediaDrm) {
                            it2 = (MediaDrm) closeable;
                            it2.release();
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                    // Closeables are cleared only after every one has been closed; then the
                    // disposables run in index order and that list is cleared too.
                    lifecycle.clear();
                    int size = disposables.size();
                    for (int index = 0; index < size; index++) {
                        ((DisposableEntry) disposables.get(index)).dispose();
                    }
                    disposables.clear();
                    break;
                } else {
                    // With neither field set, this only logs and disposes nothing.
                    ErrorLog.log("Unreachable");
                    break;
                }
            case 3:
                ((ObserverHolder) target).observers.unregister((ObserverEvent) argument);
                break;
            case 4:
                ((ListenerHolder) target).listeners.add(argument);
                break;
            case 5:
                MutableState mutableState2 = (MutableState) target;
                PressInteraction.Press oldValue = (PressInteraction.Press) mutableState2.getValue();
                // Only a press that is still recorded is cancelled. A Cancel wrapping that press
                // is posted when an emitter was given, and the state is reset to null so a second
                // dispose does nothing.
                if (oldValue != null) {
                    PressInteraction.Cancel newValue = new PressInteraction.Cancel(oldValue);
                    EventEmitter stateChangeQueue = (EventEmitter) argument;
                    if (stateChangeQueue != null) {
                        stateChangeQueue.post(newValue);
                    }
                    mutableState2.setValue(null);
                    break;
                }
                break;
            case 6:
                SetOwner nodeState = (SetOwner) target;
                SetOwner attachment = (SetOwner) argument;
                nodeState.children.remove(attachment);
                break;
            case 7:
                SetOwner nodeState2 = (SetOwner) target;
                // The state is read at dispose time, so the item removed is whatever entry the
                // reference holds then; a null entry removes nothing.
                MapEntryValue mapState = (MapEntryValue) ((StateRef) argument).state.getValue();
                if (mapState != null) {
                    SetItem item = mapState.item;
                    nodeState2.items.remove(item);
                    break;
                }
                break;
            case 8:
                SetOwner nodeState3 = (SetOwner) target;
                SetItem item2 = (SetItem) argument;
                nodeState3.items.remove(item2);
                break;
            default:
                ViewCleanupState cc = (ViewCleanupState) target;
                View view = (View) argument;
                // The detach is reference-counted: tags and the attach listener are cleared only
                // when the count drops to exactly zero, so earlier disposes just decrement it.
                cc.attachCount--;
                if (cc.attachCount == 0) {
                    int i2 = ViewTagKeys.defaultKey;
                    ViewTagUtils.setTag(view, null);
                    ViewTagKeys.setTagKey(view, null);
                    view.removeOnAttachStateChangeListener(cc.attachListener);
                    break;
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
