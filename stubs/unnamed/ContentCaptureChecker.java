/*
 * Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (its change checker):
 * the stand-in UI has no semantics, so it never has pending changes and sends nothing.
 */
package unnamed;

import androidx.collection.IntSet;
import androidx.collection.IntSetKt;

import java.util.ArrayList;
import java.util.List;

public class ContentCaptureChecker {
    public final LayoutNodeOwner view;
    /** The semantics nodes shown at the last check, by id: none (an empty map of one metadata group). */
    public IntObjectMap map = new IntObjectMap() {
        {
            metadata = new long[] {0x8080808080808080L};
            keys = new int[0];
            values = new Object[0];
        }
    };
    public Object previousIds;
    public final List<ContentCaptureEvent> pendingEvents = new ArrayList<>();
    public long sessionId;
    public final EventSender sender = new EventSender();
    public boolean changePending;

    public ContentCaptureChecker(LayoutNodeOwner view) {
        this.view = view;
    }

    public boolean hasPendingChanges() {
        return changePending;
    }

    /** Ids of the semantics nodes shown now: none in the stand-in. */
    public IntSet currentAppearedIds() {
        return IntSetKt.intSetOf();
    }

    public void sendAppearEvents(AndroidSemanticsNode root, Object previousIds) {
    }

    public void sendDisappearEvents(IntSet ids) {
    }

    public void commit() {
        pendingEvents.clear();
    }

    /** The channel that wakes the sending loop. */
    public static final class EventSender {
        public void sendEvent(Object value) {
        }
    }
}
