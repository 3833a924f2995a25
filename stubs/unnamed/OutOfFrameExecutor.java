/*
 * Stand-in for a merged small lambda of the UI layer (a Function0 run out of frame: a semantics
 * click action, the text input service's lazy InputMethodManager...). The stand-in runs no frame
 * work, so it does nothing and gives a neutral result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OutOfFrameExecutor implements Function0<Object>, Runnable {
    public final int kind;
    public final Object target;

    public OutOfFrameExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? Boolean.TRUE : null;
    }

    @Override
    public void run() {
        invoke();
    }
}
