/*
 * Immutable pair of two nullable objects. equals accepts any PairLike whose two components are
 * equal, not only another ObjectPair. hashCode is first * 31 + second, counting null as 0. For
 * example, component hashes 2 and 5 give 67.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements PairLike {

    public final Object first;

    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.PairLike
    public final Object first() {
        return this.first;
    }

    @Override // unnamed.PairLike
    public final Object second() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PairLike) {
            PairLike other = (PairLike) obj;
            if (Intrinsics.areEqual(this.first, other.first()) && Intrinsics.areEqual(this.second, other.second())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }
}
