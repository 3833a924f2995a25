/*
 * Adds Compose pointer-input handling keyed by one or two values, wrapping the suspend block in a
 * PointerInputHandler; also holds one shared empty TrackList.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class SuspendPointerInputModifiers {
  public static final TrackList EMPTY_TRACKS = new TrackList(CollectionsKt.emptyList(), null);

  public static final Modifier suspendPointerInput(Modifier $this$suspendPointerInput, Object key1, Function2 block) {
    // Unused key slots are null, so only a change in the given key restarts the block.
    return $this$suspendPointerInput.then(new SuspendPointerInputElement(key1, null, null, new PointerInputHandler(block)));
  }

  public static final Modifier suspendPointerInput(Modifier $this$suspendPointerInput, Object key1, Object key2, Function2 block) {
    return $this$suspendPointerInput.then(new SuspendPointerInputElement(key1, key2, null, new PointerInputHandler(block)));
  }
}
