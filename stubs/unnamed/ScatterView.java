/*
 * Stand-in for androidx.collection's MutableScatterSet.MutableSetWrapper as PackedLongScanCoroutine
 * (the code's copy of its iterator's sequence block) reads it: source is the wrapped set's slot
 * metadata and element array. The real ScatterSet keeps both internal to Kotlin (they are public
 * fields in bytecode), so this Java view reads them from the real set.
 */
package unnamed;

import androidx.collection.ScatterSet;

public final class ScatterView {
    public final Source source;

    public ScatterView(ScatterSet set) {
        this.source = new Source(set);
    }

    public static final class Source {
        private final ScatterSet set;

        Source(ScatterSet set) {
            this.set = set;
        }

        public long[] getMetadata() {
            return set.metadata;
        }

        public Object[] getElements() {
            return set.elements;
        }
    }
}
