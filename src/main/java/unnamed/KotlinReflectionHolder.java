/*
 * Provides a single ReflectionFactory chosen once when the class initialises, plus a helper that
 * wraps a Java class in a ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class KotlinReflectionHolder {
    public static final ReflectionFactory factory;

    // Uses the full reflection implementation when it is on the classpath.
    static {
        ReflectionFactory factoryImpl = null;

        try {
            Object factoryTemp = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            factoryImpl = (ReflectionFactory) factoryTemp;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException |
                 IllegalAccessException ignored) {
        }

        // If the full implementation could not be loaded, instantiated or cast, the base
        // ReflectionFactory is used instead.
        factory = factoryImpl != null ? factoryImpl : new ReflectionFactory();
    }

    public static ClassReference kotlinClass(Class jClass) {
        // A new ClassReference is built on each call; nothing is cached.
        return new ClassReference(jClass);
    }
}
