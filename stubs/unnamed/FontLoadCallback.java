/*
 * Stand-in for the EmojiCompat InitCallback of compose ui text's EmojiCompatStatus: once emoji support
 * has loaded (or failed), the load state turns true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public final class FontLoadCallback extends EmojiCompat.InitCallback {
    public final MutableState state;
    public final Object owner;

    public FontLoadCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
        state.setValue(Boolean.TRUE);
    }
}
