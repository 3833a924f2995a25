/*
 * Stand-in part of the Compose runtime's restart lambdas: calls a composable member of an owner again
 * with its captured arguments, by name (the owner is a Kotlin class that the Java stand-ins do not
 * compile against).
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class RestartCalls {
    static void call(Object owner, String name, Object... args) {
        for (Method method : owner.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(owner, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
        throw new IllegalStateException("No method " + name + " on " + owner.getClass().getName());
    }

    private RestartCalls() {
    }
}
