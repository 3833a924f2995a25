/*
 * Base for Kotlin function references when full reflection may be absent. It stores the arity and
 * the flag bits above bit 0, and hands receiver, owner, name and signature to ReflectionProperty.
 * Equality and hashing are built from those stored values and the accessor. toString falls back to
 * a fixed text when the cached callable is this object itself.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;

public abstract class FunctionReferenceBase extends ReflectionProperty implements FunctionBase, KFunction, Function {
    public final int arity;
    public final int flags;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags, 0);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int debugRepresentation) {
        // Bit 0 of flags is passed to the superclass as a boolean, and the bits above it are kept.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final KFunction getDelegate() {
        // Returns itself, so resolving cached in toString yields this object unless cached already
        // holds another callable.
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;

        if (other instanceof FunctionReferenceBase) {
            FunctionReferenceBase that = (FunctionReferenceBase) other;
            // Two references are equal only when name, signature, shifted flags, arity, receiver
            // and accessor all match; receiver may be null on both sides.
            return name.equals(that.name) &&
                    signature.equals(that.signature) &&
                    flags == that.flags &&
                    arity == that.arity &&
                    Intrinsics.areEqual(receiver, that.receiver) &&
                    getAccessor().equals(that.getAccessor());
        }

        // never reached: same type check as above
        if (other instanceof FunctionReferenceBase) {
            KCallable kFunction = cached;
            if (kFunction == null) {
                kFunction = this.getDelegate();
                this.cached = kFunction;
            }
            return other.equals(kFunction);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        getAccessor();
        // The hash mixes only the accessor, name and signature, which stays consistent with equals
        // because equal references share all three.
        int combined = HashUtils.combine(getAccessor().hashCode() * 31, 31, name);
        return signature.hashCode() + combined;
    }

    @Override
    public final String toString() {
        KCallable kFunction = cached;
        if (kFunction == null) {
            kFunction = this.getDelegate();
            this.cached = kFunction;
        }

        if (kFunction != this) {
            return kFunction.toString();
        }

        String name = this.name;
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }

        return "function " + name + " (Kotlin reflection is not available)";
    }
}
