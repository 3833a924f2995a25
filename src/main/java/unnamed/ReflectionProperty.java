/*
 * Base for reflective callables that keeps the receiver, declaring class, name, signature and
 * synthetic flag given at construction; subclasses supply getDelegate.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.PackageReference;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectionProperty implements KCallable, Serializable {
    /**
     * Being transient, this field is skipped by Java serialization and is null after
     * deserialization.
     */
    public transient KCallable cached;

    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isSynthetic;

    public ReflectionProperty(Object receiver, Class owner, String name, String signature, boolean isSynthetic) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isSynthetic = isSynthetic;
    }

    public abstract KCallable getDelegate();

    public final KDeclarationContainer getAccessor() {
        // A synthetic owner is described as a package reference over the owner class; any other
        // owner is described as its Kotlin class.
        if (this.isSynthetic) {
            KotlinReflectionHolder.factory.getClass();
            return new PackageReference(this.owner, "");
        }
        return KotlinReflectionHolder.kotlinClass(this.owner);
    }
}
