/*
 * Stand-in for the view of androidx.emoji2.text.EmojiCompat that SettingsStore.fontLoadState reads:
 * the configured instance's init lock, load state, waiting callbacks and main handler. EmojiCompat
 * keeps these private, so they are read from the real instance by reflection.
 */
package unnamed;

import android.os.Handler;
import androidx.emoji2.text.EmojiCompat;
import java.lang.reflect.Field;
import java.util.Collection;

public final class EmojiSupport {
    private final EmojiCompat compat;

    private EmojiSupport(EmojiCompat compat) {
        this.compat = compat;
    }

    public static EmojiSupport get() {
        return new EmojiSupport(EmojiCompat.get());
    }

    public int loadState() {
        return compat.getLoadState();
    }

    public int getState() {
        return (Integer) read("mLoadState");
    }

    public Object getInitLock() {
        return read("mInitLock");
    }

    @SuppressWarnings("unchecked")
    public Collection<EmojiCompat.InitCallback> getInitCallbacks() {
        return (Collection<EmojiCompat.InitCallback>) read("mInitCallbacks");
    }

    public Handler getMainHandler() {
        return (Handler) read("mMainHandler");
    }

    private Object read(String name) {
        try {
            Field field = EmojiCompat.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(compat);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
