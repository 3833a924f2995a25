/*
 * Stand-in for the EmojiCompat InitCallback of compose ui text's EmojiCompatStatus (InitCallbackRunner's
 * InitCallback): once emoji support has loaded, loaded turns true and the target's state becomes a fixed
 * true; if loading fails, the target's state becomes a fixed false (Utils.FAILED), as InitCallbackRunner
 * does for the callbacks it runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

public final class FontLoadCallback extends EmojiCompat.InitCallback {
    public final MutableState loaded;
    public final SettingsStore target;

    public FontLoadCallback(MutableState loaded, SettingsStore target) {
        this.loaded = loaded;
        this.target = target;
    }

    @Override
    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
        target.state = new ReadyState(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        target.state = Utils.FAILED;
    }
}
