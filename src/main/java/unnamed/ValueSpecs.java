/*
 * Builds, once at class load, a fixed set of converter pairs: each ConverterRef joins an
 * IndexedConverter and a second converter under the same first argument 19, and each
 * SizeConverters holds two converters directly. resolveOrFalse saves a value with a Saver and
 * turns a null value or a null save result into Boolean.FALSE.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

public abstract class ValueSpecs {
	public static final ConverterRef boundSpecA;
	public static final ConverterRef boundSpecB;
	public static final ConverterRef boundSpecC;
	public static final ConverterRef boundSpecD;
	public static final ConverterRef boundSpecE;
	public static final ConverterRef boundSpecF;
	public static final ConverterRef boundSpecG;
	public static final ConverterRef boundSpecH;
	public static final ConverterRef boundSpecI;
	public static final ConverterRef boundSpecJ;
	public static final ConverterRef boundSpecK;
	public static final ConverterRef boundSpecL;
	public static final ConverterRef boundSpecM;
	public static final ConverterRef boundSpecN;
	public static final ConverterRef boundSpecO;
	public static final SizeConverters resultSpecP;
	public static final SizeConverters resultSpecQ;
	public static final SizeConverters resultSpecR;
	public static final ConverterRef boundSpecS;
	public static final ConverterRef boundSpecT;
	public static final ConverterRef boundSpecU;

	/**
	 * A null value returns FALSE without calling the saver, so the saver only sees non-null
	 * values; a value that saves to null also yields FALSE.
	 */
	public static final Object resolveOrFalse(Object value, Saver resolver, SaverScope context) {
		if (value == null) {
			return Boolean.FALSE;
		} else {
			Object resolved = resolver.save(context, value);
			return resolved != null ? resolved : Boolean.FALSE;
		}
	}

	static {
		// Across this block, IndexedConverter takes each index from 1 to 22 once,
		// TextStyleRestorer each of 0 to 11 once, and ConverterByKindLibraryCopies each of 20 to
		// 28 once.
		new ConverterRef(19, new IndexedConverter(1), new ConverterByKindLibraryCopies(21));
		// The letter in a field name does not follow its indexes: boundSpecE pairs
		// IndexedConverter(6) with TextStyleRestorer(0). Look up each field's indexes here rather than
		// deriving them from its name.
		boundSpecA = new ConverterRef(19, new IndexedConverter(8), new TextStyleRestorer(3));
		boundSpecB = new ConverterRef(19, new IndexedConverter(16), new TextStyleRestorer(6));
		boundSpecC = new ConverterRef(19, new IndexedConverter(18), new TextStyleRestorer(7));
		boundSpecD = new ConverterRef(19, new IndexedConverter(19), new TextStyleRestorer(8));
		boundSpecE = new ConverterRef(19, new IndexedConverter(6), new TextStyleRestorer(0));
		boundSpecF = new ConverterRef(19, new IndexedConverter(17), new TextStyleRestorer(9));
		boundSpecG = new ConverterRef(19, new IndexedConverter(20), new TextStyleRestorer(10));
		boundSpecH = new ConverterRef(19, new IndexedConverter(21), new TextStyleRestorer(11));
		// From boundSpecI through boundSpecO, the second converter is a
		// ConverterByKindLibraryCopies rather than a TextStyleRestorer.
		boundSpecI = new ConverterRef(19, new IndexedConverter(22), new ConverterByKindLibraryCopies(20));
		boundSpecJ = new ConverterRef(19, new IndexedConverter(2), new ConverterByKindLibraryCopies(22));
		boundSpecK = new ConverterRef(19, new IndexedConverter(3), new ConverterByKindLibraryCopies(23));
		boundSpecL = new ConverterRef(19, new IndexedConverter(4), new ConverterByKindLibraryCopies(24));
		boundSpecM = new ConverterRef(19, new IndexedConverter(5), new ConverterByKindLibraryCopies(25));
		boundSpecN = new ConverterRef(19, new IndexedConverter(7), new ConverterByKindLibraryCopies(26));
		new ConverterRef(19, new IndexedConverter(9), new ConverterByKindLibraryCopies(27));
		boundSpecO = new ConverterRef(19, new IndexedConverter(10), new ConverterByKindLibraryCopies(28));
		// Only resultSpecP reuses the shared SizeHolder.CONVERTER and ConverterDefaults.DEFAULT
		// instead of building new converters.
		resultSpecP = new SizeConverters(SizeHolder.CONVERTER, ConverterDefaults.DEFAULT);
		// ConverterByKind(29) is a different class from the ConverterByKindLibraryCopies instances
		// above.
		resultSpecQ = new SizeConverters(new IndexedConverter(11), new ConverterByKind(29));
		resultSpecR = new SizeConverters(new IndexedConverter(12), new TextStyleRestorer(1));
		// boundSpecS to boundSpecU take TextStyleRestorer 2, 4 and 5, the indexes that boundSpecA
		// through boundSpecH and resultSpecR leave unused.
		boundSpecS = new ConverterRef(19, new IndexedConverter(13), new TextStyleRestorer(2));
		boundSpecT = new ConverterRef(19, new IndexedConverter(14), new TextStyleRestorer(4));
		boundSpecU = new ConverterRef(19, new IndexedConverter(15), new TextStyleRestorer(5));
	}
}
