/*
 * Static helpers for a Compose-on-Android layer, and an abstract class whose two abstract index
 * maps back an IndexMapping implementation. The groups are stream and file-descriptor copying and
 * closing, text offset-mapping checks, accessibility text built from semantics entries, focus
 * routing between Android views and directional focus targets, sorted-array search, 4x4 matrix
 * inversion, and text-range adjustment. Most helpers are stateless; boundsInHost shares the
 * ViewLocations.temp buffer. searchBeyondBounds grows an index interval registered in a tracker
 * and removes it again when it returns. setCollectionItemInfo, shouldSpeakAsText and
 * getStateDescription read the same holder entries keyed by KeyHolder.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.lorvotix.microfocusstack.pro.R;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import android.system.Os;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.internal.Symbol;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.state.ToggleableState;

/**
 * Subclasses supply only the two raw index maps, where -1 means no mapping. The IndexMapping
 * methods forward to them, and the safe variants also require the mapped index to map back to
 * something other than -1.
 */
@SuppressWarnings("all")
public abstract class MiscUtils implements IndexMapping {

    public static final ColorSpec WEIGHT_ZERO = new ColorSpec(0);
    public static final ColorSpec WEIGHT_ONE = new ColorSpec(1);

    public static final ComposableLambdaImpl SEED_FIRST = new ComposableLambdaImpl(768471282, false, new LambdaGroup(11));
    public static final ComposableLambdaImpl SEED_SECOND = new ComposableLambdaImpl(-179111682, false, new LambdaGroup(12));
    public static final ComposableLambdaImpl SEED_THIRD = new ComposableLambdaImpl(595196674, false, new LambdaGroup(13));

    /**
     * Shared zero-length arrays; because they have no elements, nothing written through any
     * reference can change them.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final Symbol REMOVED_TASK_MARKER = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY_MARKER = new Symbol("CLOSED_EMPTY");
    public static final Symbol NULL_MARKER = new Symbol("NULL");

    public static final FloatQuad DEFAULT_EASING = new FloatQuad(0.16f, 0.1f, 0.08f, 0.1f);
    public static final PackedMap EMPTY_PERSISTENT_MAP = new PackedMap(0, new long[0], new Object[0]);

    public static final OffsetPair ZERO_INT_SIZE = new OffsetPair(0, 0);

    public abstract int mapTransformedToOriginalIndex(int index);

    public abstract int mapOriginalToTransformedIndex(int index);

    @Override
    public int originalToTransformed(int i) {
        return mapOriginalToTransformedIndex(i);
    }

    @Override
    public int transformedToOriginal(int i) {
        return mapTransformedToOriginalIndex(i);
    }

    /**
     * The result is the original index only when the round trip from it also succeeds. Example: if
     * 5 maps to original 3 and 3 maps back to -1, the answer is -1; if 3 maps back to anything
     * else, even 7, the answer is 3.
     */
    @Override
    public int transformedToOriginalSafe(int i) {
        int original = mapTransformedToOriginalIndex(i);
        if (original == -1) {
            return -1;
        }
        return mapOriginalToTransformedIndex(original) == -1 ? -1 : original;
    }

    /**
     * Mirror of transformedToOriginalSafe: the transformed index counts only if mapping it back
     * does not give -1, and equality with the input is not checked.
     */
    @Override
    public int originalToTransformedSafe(int i) {
        int transformed = mapOriginalToTransformedIndex(i);
        if (transformed == -1) {
            return -1;
        }
        return mapTransformedToOriginalIndex(transformed) == -1 ? -1 : transformed;
    }

    /**
     * Covers both Java notions of blank, so a non-breaking space (a space char but not whitespace)
     * also counts.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Copies until read reports end of stream with -1; a zero-byte read just loops again. Neither
     * stream is closed here.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[8192];
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                return;
            }
            outputStream.write(bArr, 0, read);
        }
    }

    /**
     * Same loop as copyStream, but it also sums each chunk so the caller learns the total. Any
     * negative read count ends the copy.
     */
    public static final long copyStreamCounting(InputStream input, OutputStream out) throws IOException {
        long bytesCopied = 0L;
        byte[] buf = new byte[8192];
        int bytes = input.read(buf);
        for (; bytes >= 0; bytes = input.read(buf)) {
            out.write(buf, 0, bytes);
            bytesCopied += bytes;
        }
        return bytesCopied;
    }

    /**
     * Both lengths are taken from the source text, so offsets are checked as an identity mapping
     * and the result pairs two equal lengths.
     */
    public static final FilteredText createTransformedText(VisualFilter filter, SourceText source) {
        int originalTextLength = source.text.length();
        int transformedTextLength = source.text.length();
        // Only the first 100 offsets plus the end offset are checked in each direction. Example:
        // text of length 250 checks 0 to 99 and then 250, against the range 0 to 250.
        int originalEndIndexToCheck = Math.min(originalTextLength, 100);
        for (int i = 0; i < originalEndIndexToCheck; i++) {
            checkOriginalToTransformed(i, transformedTextLength, i);
        }
        checkOriginalToTransformed(originalTextLength, transformedTextLength, originalTextLength);
        int transformedEndIndexToCheck = Math.min(transformedTextLength, 100);
        for (int i2 = 0; i2 < transformedEndIndexToCheck; i2++) {
            checkTransformedToOriginal(i2, originalTextLength, i2);
        }
        checkTransformedToOriginal(transformedTextLength, originalTextLength, transformedTextLength);
        return new FilteredText(source, new OffsetPair(source.text.length(), source.text.length()));
    }

    /**
     * Equal values pass, so toIndex may point one past the last element; a larger value goes to
     * Logger.reportIndexError rather than being thrown here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Logger.reportIndexError(StringFormat.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    /**
     * Accepts 2 through 36 inclusive; the message shows the range built as IntRange(2, 36).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(new StringBuilder("radix ").append(radix).append(" was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
    }

    /**
     * The upper bound is inclusive because an offset may sit after the last character. Example:
     * length 4 accepts 0 to 4 and rejects 5 or -1 with an IllegalStateException naming the
     * original offset.
     */
    public static final void checkOriginalToTransformed(int coercedTransformedOffset, int forcedTransformedTextLength, int originalOffset) {
        if (coercedTransformedOffset >= 0 && coercedTransformedOffset <= forcedTransformedTextLength) {
            return;
        }
        String message = StringFormat.format(new StringBuilder("OffsetMapping.originalToTransformed returned invalid mapping: ")
                .append(originalOffset).append(" -> ").append(coercedTransformedOffset).append(" is not in range of transformed text [0, "),
                forcedTransformedTextLength, ']');
        throw new IllegalStateException(message);
    }

    public static Scale2D defaultScale() {
        return new Scale2D(1, 1);
    }

    /**
     * Same inclusive range rule as checkOriginalToTransformed, applied to offsets mapped back into
     * the original text.
     */
    public static final void checkTransformedToOriginal(int coercedOriginalOffset, int forcedOriginalTextLength, int transformedOffset) {
        if (coercedOriginalOffset >= 0 && coercedOriginalOffset <= forcedOriginalTextLength) {
            return;
        }
        String message = StringFormat.format(new StringBuilder("OffsetMapping.transformedToOriginal returned invalid mapping: ")
                .append(transformedOffset).append(" -> ").append(coercedOriginalOffset).append(" is not in range of original text [0, "),
                forcedOriginalTextLength, ']');
        throw new IllegalStateException(message);
    }

    /**
     * Keeps a one-or-many slot without allocating for a single element: null becomes the element
     * itself, a second element promotes the pair into a new list with capacity 4, and later calls
     * append to that list in place and return it.
     */
    public static final Object append(Object current, Object element) {
        if (current == null) {
            return element;
        }
        // Any ArrayList already in the slot is treated as the accumulated list, so an ArrayList
        // stored as a single element would be appended to rather than wrapped.
        if (current instanceof ArrayList) {
            ((ArrayList) current).add(element);
            return current;
        }
        ArrayList list = new ArrayList(4);
        list.add(current);
        list.add(element);
        return list;
    }

    /**
     * When the map has no entry for the key, the key's default holder is used instead. Either way
     * the holder reads its value against this map, so defaults can depend on other provided
     * values.
     */
    public static final Object getProvidedValue(PersistentCompositionLocalMap map, CompositionLocal key) {
        Object defaultFactory = map.get(key);
        if (defaultFactory == null) {
            defaultFactory = key.getDefaultValueHolder$runtime_release();
        }
        return ((ValueHolder) defaultFactory).readValue(map);
    }

    /**
     * True when the node has a toggle state, or when it has a selected entry and its role entry
     * does not carry value 4. A selected entry on a role-4 node counts only if a toggle state is
     * also present.
     */
    public static final boolean hasToggleState(SemanticNode semanticsNode) {
        ScopeHolder config = semanticsNode.holder;

        Object toggleValue = config.entries.get(KeyHolder.toggleState);
        ToggleableState toggleState = (ToggleableState) (toggleValue == null ? null : toggleValue);
        MutableScatterMap watchers = semanticsNode.holder.entries;

        Object roleValue = watchers.get(KeyHolder.role);
        RangeInfo rangeInfo = (RangeInfo) (roleValue == null ? null : roleValue);
        boolean togglable = toggleState != null;

        Object selectedValue = watchers.get(KeyHolder.selected);
        Boolean selected = (Boolean) (selectedValue == null ? null : selectedValue);
        // The selected value itself is not inspected; having the entry, true or false, is enough.
        if (selected != null) {
            if (!(rangeInfo != null && rangeInfo.value == 4)) {
                return true;
            }
        }
        return togglable;
    }

    /**
     * The explicit state description entry wins. Each later step (toggle state, selection,
     * progress) fills the result only while it is still null, so the first applicable step
     * decides, except for editable text handled at the end.
     */
    public static final String getStateDescription(SemanticNode node, Resources resources) {
        ScopeHolder configuration = node.holder;
        Object stateValue = configuration.entries.get(KeyHolder.stateDescription);
        String stateDescriptionFromWatchers = (String) (stateValue == null ? null : stateValue);
        String emptyDescription = null;
        ScopeHolder watchers = node.holder;
        Object toggleValue = watchers.entries.get(KeyHolder.toggleState);
        ToggleableState toggleState = (ToggleableState) (toggleValue == null ? null : toggleValue);
        Object roleValue = watchers.entries.get(KeyHolder.role);
        RangeInfo rangeInfo = (RangeInfo) (roleValue == null ? null : roleValue);
        // The toggle state is switched on its ordinal. Ordinals 0 and 1 add the on or off string
        // only when the role entry has value 2, while ordinal 2 adds the indeterminate string for
        // any role.
        if (toggleState != null) {
            switch (toggleState.ordinal()) {
                case 0:
                    if (rangeInfo != null && rangeInfo.value == 2 && stateDescriptionFromWatchers == null) {
                        stateDescriptionFromWatchers = resources.getString(R.string.state_on);
                    }
                    break;
                case 1:
                    if (rangeInfo != null && rangeInfo.value == 2 && stateDescriptionFromWatchers == null) {
                        stateDescriptionFromWatchers = resources.getString(R.string.state_off);
                    }
                    break;
                case 2:
                    if (stateDescriptionFromWatchers == null) {
                        stateDescriptionFromWatchers = resources.getString(R.string.indeterminate);
                    }
                    break;
                default:
                    Logger.unreachable();
                    return null;
            }
        }
        // Selection text is chosen from the boolean value and skipped when the role entry has
        // value 4, matching the exclusion in hasToggleState.
        Object selectedValue = watchers.entries.get(KeyHolder.selected);
        Boolean selectedBoolean = (Boolean) (selectedValue == null ? null : selectedValue);
        if (selectedBoolean != null) {
            boolean selected = selectedBoolean;
            if (!(rangeInfo != null && rangeInfo.value == 4) && stateDescriptionFromWatchers == null) {
                stateDescriptionFromWatchers = selected ? resources.getString(R.string.selected) : resources.getString(R.string.not_selected);
            }
        }
        // A determinate range becomes a percentage of its span, and the shared indeterminate
        // instance becomes the in-progress string. The instance is matched by reference, not by
        // range values.
        Object progressValue = watchers.entries.get(KeyHolder.progressRange);
        ProgressBarRangeInfo progress = (ProgressBarRangeInfo) (progressValue == null ? null : progressValue);
        if (progress != null) {
            if (progress != ProgressBarRangeInfo.Companion.getIndeterminate()) {
                if (stateDescriptionFromWatchers == null) {
                    ClosedFloatingPointRange range = progress.getRange();
                    float end = (Float) range.getEndInclusive();
                    float start = (Float) range.getStart();
                    float fraction;
                    // A zero-width range would divide by zero, so it is treated as 0 percent; the
                    // clamps that follow also absorb a current value outside the range.
                    if (end - start == 0.0f) {
                        fraction = 0.0f;
                    } else {
                        fraction = (progress.getCurrent() - start) / ((Float) range.getEndInclusive() - start);
                    }
                    if (fraction < 0.0f) {
                        fraction = 0.0f;
                    }
                    if (fraction > 1.0f) {
                        fraction = 1.0f;
                    }
                    // Only exact ends give 0 or 100; everything else is rounded and clamped to
                    // 1..99 so a partly filled bar never reads as empty or full. Example: range
                    // 0..200 with current 1 gives 0.005, round(0.5)=1; current 199.5 gives
                    // round(99.75)=100, clamped to 99.
                    int percent = fraction == 0.0f ? 0 : fraction == 1.0f ? 100 : RangesKt.coerceIn(Math.round(fraction * 100.0f), 1, 99);
                    stateDescriptionFromWatchers = resources.getString(R.string.template_percent, Integer.valueOf(percent));
                }
            } else if (stateDescriptionFromWatchers == null) {
                // Reached only for the indeterminate range, and only when no earlier step produced
                // text.
                stateDescriptionFromWatchers = resources.getString(R.string.in_progress);
            }
        }
        // Editable text gets an "empty" description only when the merged node carries no content at all.
        if (watchers.entries.containsKey(KeyHolder.editableText)) {
            // The config read here comes from a new SemanticNode over the same holder, built with
            // the flag argument true, not from node.getConfig().
            MutableScatterMap semWatchers = new SemanticNode(node.id, true, node.owner, watchers).getConfig().entries;
            Object descriptionsValue = semWatchers.get(KeyHolder.contentDescription);
            Collection descriptions = (Collection) (descriptionsValue == null ? null : descriptionsValue);
            if (descriptions == null || descriptions.isEmpty()) {
                Object textsValue = semWatchers.get(KeyHolder.text);
                Collection texts = (Collection) (textsValue == null ? null : textsValue);
                if (texts == null || texts.isEmpty()) {
                    Object editableValue = semWatchers.get(KeyHolder.editableText);
                    CharSequence text = (CharSequence) (editableValue == null ? null : editableValue);
                    if (text == null || text.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            // For editable nodes the result is this value alone: the empty-state string when the
            // description, text and editable text are all missing or empty, otherwise null,
            // regardless of what the earlier steps produced.
            stateDescriptionFromWatchers = emptyDescription;
        }
        return stateDescriptionFromWatchers;
    }

    /**
     * Hidden nodes never qualify. Otherwise a holder that merges descendants qualifies outright,
     * and a node that only reports isMergingDescendants qualifies when it has something to say: a
     * first content description, text, a state description or a toggle or selected state.
     */
    public static final boolean shouldSpeakAsText(SemanticNode node, Resources resources) {
        ScopeHolder config = node.holder;
        Object descriptionsValue = config.entries.get(KeyHolder.contentDescription);
        List contentDescriptions = (List) (descriptionsValue == null ? null : descriptionsValue);
        String singleContentDescription = contentDescriptions != null ? (String) CollectionsKt.firstOrNull(contentDescriptions) : null;

        boolean hasSpeakingChildren = !(singleContentDescription == null && getTextForNode(node) == null
                && getStateDescription(node, resources) == null && !hasToggleState(node));
        // The && binds tighter than ||, so hasSpeakingChildren is consulted only on the
        // isMergingDescendants branch.
        return !ColorConverter.isHidden(node) && (node.holder.mergesDescendants || node.isMergingDescendants() && hasSpeakingChildren);
    }

    /**
     * Editable text is preferred; otherwise the first entry of the text list is used. An empty or
     * missing list gives null.
     */
    public static final SourceText getTextForNode(SemanticNode node) {
        ScopeHolder config = node.holder;
        Object editableValue = config.entries.get(KeyHolder.editableText);
        SourceText text = (SourceText) (editableValue == null ? null : editableValue);
        ScopeHolder configuration = node.holder;
        Object textsValue = configuration.entries.get(KeyHolder.text);
        List list = (List) (textsValue == null ? null : textsValue);
        SourceText optionalText = list != null ? (SourceText) CollectionsKt.firstOrNull(list) : null;
        return text == null ? optionalText : text;
    }

    /**
     * Only the presence of the hiddenFlag key matters, not its value.
     */
    public static final boolean isNotSpecialized(SemanticNode semanticsNode) {
        return !semanticsNode.getConfig().entries.containsKey(KeyHolder.hiddenFlag);
    }

    // True when the summed center distances between neighbours are larger horizontally than vertically.
    public static final boolean isSpreadAlongXAxis(ArrayList list) {
        // Lists with fewer than two nodes skip the comparison and return true. Neighbours are
        // compared in list order, so the caller's ordering affects the sums.
        if (list.size() >= 2) {
            List offsets;
            if (list.size() <= 1) {
                offsets = EmptyList.INSTANCE;
            } else {
                ArrayList deltas = new ArrayList();
                Object previous = list.get(0);
                int last = list.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    Object current = list.get(i);
                    SemanticNode next = (SemanticNode) current;
                    SemanticNode prev = (SemanticNode) previous;
                    // center() packs x in the high 32 bits and y in the low 32 bits as float bits.
                    // Each delta is repacked the same way so Offset.plus can sum them.
                    float dx = Math.abs(Float.intBitsToFloat((int) (prev.getBounds().center() >> 32))
                            - Float.intBitsToFloat((int) (next.getBounds().center() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prev.getBounds().center() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (next.getBounds().center() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    deltas.add(new Offset(packed));
                    previous = current;
                }
                offsets = deltas;
            }
            long total;
            // A single delta is taken as it is; longer lists are folded left with Offset.plus,
            // starting from the first delta.
            if (offsets.size() == 1) {
                total = ((Offset) CollectionsKt.first(offsets)).packedValue;
            } else {
                if (offsets.isEmpty()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = CollectionsKt.first(offsets);
                int lastIndex = offsets.size() - 1;
                for (int i = 1; i <= lastIndex; i++) {
                    long element = ((Offset) offsets.get(i)).packedValue;
                    accumulator = new Offset(Offset.plus(((Offset) accumulator).packedValue, element));
                }
                total = ((Offset) accumulator).packedValue;
            }
            float totalX = Float.intBitsToFloat((int) (total >> 32));
            // Ties give false. Example: centers (0,0), (10,2), (20,3) sum to x=20 and y=3, so the
            // result is true; equal sums would return false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & total)) < totalX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Four outcomes depend on the orientation flag and where currentEnd falls. Example,
     * horizontal: start 10, end 50, container 100 gives 10; start 60, end 50 gives 60-50=10; end
     * 120 gives 100-120=-20. Vertical with start 10, end 50, container 100: 100-50=50 > 10, so the
     * result is 10. Vertical with end at or past the container gives 0.
     */
    public static final int computeScrollDelta(int currentStart, int currentEnd, int containerLength, boolean layoutIsVertical) {
        if (currentEnd >= containerLength) {
            return !layoutIsVertical ? containerLength - currentEnd : 0;
        }
        // The same two tests are applied with the roles swapped per orientation, so each branch
        // returns a different expression for horizontal and vertical layouts.
        if (!layoutIsVertical ? currentEnd <= currentStart : containerLength - currentEnd > currentStart) {
            if (!layoutIsVertical) {
                return currentStart - currentEnd;
            }
        } else {
            if (layoutIsVertical ? currentEnd > currentStart : containerLength - currentEnd <= currentStart) {
                return layoutIsVertical ? containerLength - currentEnd : 0;
            }
            if (layoutIsVertical) {
                return currentStart - currentEnd;
            }
        }
        return currentStart;
    }

    /**
     * Searches the first size slots of an ascending array. It returns the index of a match, or
     * ~insertionPoint when the key is missing. Example: [2,5,9] with key 6 ends with lo=2 and
     * returns ~2 = -3. Size 0 returns -1.
     */
    public static final int binarySearchInt(int[] values, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int i = lo + hi;
            // The unsigned shift halves lo+hi correctly even if the sum overflows int.
            int mid = i >>> 1;
            int compareValue = values[mid];
            if (compareValue < key) {
                lo = mid + 1;
            } else if (compareValue <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        // The bitwise complement keeps "not found" results negative even for insertion point 0,
        // and callers recover the slot with ~result.
        return ~lo;
    }

    /**
     * Same contract as binarySearchInt for long keys; when duplicates exist, any matching index
     * may be returned.
     */
    public static final int binarySearchLong(long[] values, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = lo + hi >>> 1;
            long compareValue = values[mid];
            if (compareValue < key) {
                lo = mid + 1;
            } else if (compareValue <= key) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    public static final AndroidPaint createPaint() {
        Paint p = new Paint(7);
        return new AndroidPaint(p);
    }

    /**
     * Inverts a 4x4 matrix held as 16 floats using 2x2 minors of the top two and bottom two rows.
     * It returns false, leaving r untouched, when either array is shorter than 16 or the
     * determinant is exactly zero. m and r must not share storage only if callers rely on m
     * afterwards; all of m is read into locals before r is written.
     */
    public static final boolean invertMatrix(float[] m, float[] r) {
        if (m.length < 16 || r.length < 16) return false;
        float m00 = m[0], m01 = m[1], m02 = m[2], m03 = m[3];
        float m10 = m[4], m11 = m[5], m12 = m[6], m13 = m[7];
        float m20 = m[8], m21 = m[9], m22 = m[10], m23 = m[11];
        float m30 = m[12], m31 = m[13], m32 = m[14], m33 = m[15];

        // a to f are the six 2x2 minors of rows 0 and 1, and g to l those of rows 2 and 3. Each
        // cofactor below is a combination of one set scaled by entries of the other rows.
        float a = m00 * m11 - m01 * m10;
        float b = m00 * m12 - m02 * m10;
        float c = m00 * m13 - m03 * m10;
        float d = m01 * m12 - m02 * m11;
        float e = m01 * m13 - m03 * m11;
        float f = m02 * m13 - m03 * m12;

        float g = m20 * m31 - m21 * m30;
        float h = m20 * m32 - m22 * m30;
        float i = m20 * m33 - m23 * m30;
        float j = m21 * m32 - m22 * m31;
        float k = m21 * m33 - m23 * m31;
        float l = m22 * m33 - m23 * m32;

        // Laplace expansion over complementary minors. Only an exact zero is rejected, so nearly
        // singular matrices still invert with large values.
        float det = a * l - b * k + c * j + d * i - e * h + f * g;
        if (det == 0.0f) return false;

        float inv = 1.0f / det;
        r[0]  = (m11 * l - m12 * k + m13 * j) * inv;
        r[1]  = (-m01 * l + m02 * k - m03 * j) * inv;
        r[2]  = (m31 * f - m32 * e + m33 * d) * inv;
        r[3]  = (-m21 * f + m22 * e - m23 * d) * inv;
        r[4]  = (-m10 * l + m12 * i - m13 * h) * inv;
        r[5]  = (m00 * l - m02 * i + m03 * h) * inv;
        r[6]  = (-m30 * f + m32 * c - m33 * b) * inv;
        r[7]  = (m20 * f - m22 * c + m23 * b) * inv;
        r[8]  = (m10 * k - m11 * i + m13 * g) * inv;
        r[9]  = (-m00 * k + m01 * i - m03 * g) * inv;
        r[10] = (m30 * e - m31 * c + m33 * a) * inv;
        r[11] = (-m20 * e + m21 * c - m23 * a) * inv;
        r[12] = (-m10 * j + m11 * h - m12 * g) * inv;
        r[13] = (m00 * j - m01 * h + m02 * g) * inv;
        r[14] = (-m30 * d + m31 * b - m32 * a) * inv;
        r[15] = (m20 * d - m21 * b + m22 * a) * inv;

        return det != 0.0f;
    }

    /**
     * With ignoreCase, characters match if their uppercase forms match, or if those uppercase
     * forms lower-case to the same char. The second test catches letters whose case mappings do
     * not round-trip.
     */
    public static final boolean charsEqual(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        } else if (!ignoreCase) {
            return false;
        } else {
            char upperA = Character.toUpperCase(a);
            char upperB = Character.toUpperCase(b);
            return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
        }
    }

    /**
     * Maps the focus codes 1 to 6 to the direction integers passed to View.requestFocus;
     * toFocusDirectionEnum is its exact inverse (5 to 33 and back, 6 to 130, 3 to 17, 4 to 66, 1
     * to 2, 2 to 1). Any other code returns null.
     */
    public static final Integer toAndroidFocusDirection(int i) {
        if (i == 5) {
            return 33;
        } else if (i == 6) {
            return 130;
        } else if (i == 3) {
            return 17;
        } else if (i == 4) {
            return 66;
        } else if (i == 1) {
            return 2;
        } else if (i == 2) {
            return 1;
        } else {
            return null;
        }
    }

    /**
     * Inverse of toAndroidFocusDirection; an unlisted Android direction yields null instead of a
     * default.
     */
    public static final MoveDirection toFocusDirectionEnum(int i) {
        if (i == 1) {
            return new MoveDirection(2);
        } else if (i == 2) {
            return new MoveDirection(1);
        } else if (i == 17) {
            return new MoveDirection(3);
        } else if (i == 33) {
            return new MoveDirection(5);
        } else if (i == 66) {
            return new MoveDirection(4);
        } else if (i == 130) {
            return new MoveDirection(6);
        } else {
            return null;
        }
    }

    /**
     * Names the values -1 to 3; anything else is reported as "Invalid" rather than throwing.
     */
    public static String capitalizationName(int value) {
        if (value == -1) {
            return "Unspecified";
        }
        if (value == 0) {
            return "None";
        }
        if (value == 1) {
            return "Characters";
        }
        if (value == 2) {
            return "Words";
        }
        if (value == 3) {
            return "Sentences";
        }
        return "Invalid";
    }

    /**
     * An int array is widened into a new long array, a long array is returned as the same
     * instance, and anything else, including null, gives null.
     */
    public static long[] toLongArray(Serializable serializableExtra) {
        if (serializableExtra instanceof int[]) {
            int[] ints = (int[]) serializableExtra;
            long[] out = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                out[i] = ints[i];
            }
            return out;
        } else if (serializableExtra instanceof long[]) {
            return (long[]) serializableExtra;
        } else {
            return null;
        }
    }

    /**
     * Null is ignored and checked exceptions from close are swallowed, but RuntimeExceptions still
     * propagate to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Any failure from Os.close is logged under the ExifInterfaceUtils tag and not rethrown.
     */
    public static void closeFileDescriptor(FileDescriptor descriptor) {
        try {
            Os.close(descriptor);
        } catch (Exception e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.");
        }
    }

    /**
     * Copies exactly count bytes in chunks of at most 8192. Any short read, not only end of
     * stream, raises IOException, and bytes from earlier chunks are already written by then. A
     * count of 0 or less writes nothing.
     */
    public static void copyBytes(InputStream input, OutputStream output, int count) throws IOException {
        byte[] buffer = new byte[8192];
        while (count > 0) {
            int toRead = Math.min(count, 8192);
            int read = input.read(buffer, 0, toRead);
            if (read != toRead) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            count -= read;
            output.write(buffer, 0, read);
        }
    }

    /**
     * A CompletedExceptionally wrapper becomes a kotlin Result failure carrying its cause; any
     * other value, null included, is returned unchanged.
     */
    public static final Object unboxValue(Object raw) {
        return raw instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) raw).cause) : raw;
    }

    /**
     * The Android key code is turned into the packed long used by the Compose Key type.
     */
    public static final long keyEventToKey(KeyEvent event) {
        return Key_androidKt.Key(event.getKeyCode());
    }

    /**
     * KeyEvent action 0 (down) maps to 2 and action 1 (up) maps to 1; every other action, such as
     * multiple, maps to 0.
     */
    public static final int getKeyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            return action == 1 ? 1 : 0;
        }
        return 2;
    }

    /**
     * Tries the most specific focus route in order. The steps are: undirected request, plain view,
     * already focused group, focusable group without focused children, Compose host, search from
     * the given rect, then search from the currently focused child. Each step returns the outcome
     * of its own requestFocus call.
     */
    public static final boolean requestFocusOnView(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }
        ViewGroup group = (ViewGroup) view;
        // A group that already holds focus reports success without moving focus anywhere.
        if (group.isFocused()) {
            return true;
        }
        // A focusable group with no focused descendant takes focus itself instead of handing it to
        // a child.
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), rect);
        }
        if (view instanceof ComposeHostView) {
            return ((ComposeHostView) view).requestFocus(direction.intValue(), rect);
        }
        // With a source rect, FocusFinder picks the child nearest that rect in the direction; if
        // none is found the group itself is asked, still with the rect.
        if (rect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction);
            if (next != null) {
                return next.requestFocus(direction.intValue(), rect);
            }
            return group.requestFocus(direction.intValue(), rect);
        }
        // Without a rect the search starts from the currently focused descendant, or from the
        // group edge when nothing inside has focus.
        View focused = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
        if (next != null) {
            return next.requestFocus(direction.intValue());
        }
        return view.requestFocus(direction.intValue());
    }

    /**
     * Produces the view's rectangle in the host's coordinate space by subtracting the two window
     * positions. Example: view at (120, 300) and host at (20, 100) give left 100, top 200, then
     * width and height are added.
     */
    public static final androidx.compose.ui.geometry.Rect boundsInHost(View view, ComposeHostView host) {
        int[] location = ViewLocations.temp;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        // The shared ViewLocations.temp array is overwritten here, so the view's coordinates must
        // be copied into locals before this call.
        host.getLocationInWindow(location);
        int hostX = location[0];
        int hostY = location[1];
        float left = viewX - hostX;
        float top = viewY - hostY;
        return new androidx.compose.ui.geometry.Rect(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * Finds the nearest ancestor focus target; if it shares this target's beyond-bounds handler,
     * the call returns null so only one of them lays out extra items. Otherwise it maps the
     * direction and grows a laid-out interval until block returns non-null. It throws when the
     * target's node is not attached and returns null when there is no handler.
     */
    public static final Object searchBeyondBounds(FocusTargetNode target, int direction, Function1 block) {
        if (!target.node.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the target's parent node in its own chain; on later passes it moves
        // to the head of each ancestor layout node's chain.
        BaseNode node = target.node.parent;
        TreeNode layoutNode = NodeUtils.requireTreeNode(target);
        BaseNode found;
        // Walk the ancestors (0x400 kind bit) until the nearest focus target is found.
        search:
        while (true) {
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Layout nodes whose aggregate child kind set lacks the 0x400 bit are skipped without
            // walking their nodes.
            if ((layoutNode.nodes.tail.aggregateChildKindSet & 0x400) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x400) != 0) {
                        found = node;
                        MutableVector stack = null;
                        while (found != null) {
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            // A delegating node with exactly one matching delegate is followed
                            // directly; with several, all are pushed onto a lazily created stack
                            // and explored one by one through pop.
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingChainNode) {
                                BaseNode delegate = ((DelegatingChainNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // The first match replaces found; on the second match the
                                        // first one is moved onto the stack so neither is lost.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new BaseNode[16], 0);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for non-delegating nodes or after several delegates were
                            // stacked; pop returns null when the stack is empty, which ends the
                            // inner search for this ancestor.
                            found = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Climbing to the parent layout node resumes from its chain head; when there is no
            // parent the outer loop stops with found set to null.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChainInfo chain = layoutNode.nodes;
                if (chain != null) {
                    node = chain.head;
                    continue;
                }
            }
            node = null;
        }
        // found is cast to FocusTargetNode, since the labelled break happens only on that type.
        LocalConsumer ancestor = (FocusTargetNode) found;
        if (ancestor != null) {
            LocalProperty key = LocalKeys.BEYOND_BOUNDS;
            // Comparison is by value via Intrinsics.areEqual, so two null handlers also count as
            // equal and the call returns null.
            if (Intrinsics.areEqual((BeyondBoundsHandler) ancestor.currentValueOf(key), (BeyondBoundsHandler) target.currentValueOf(key))) {
                return null;
            }
        }
        BeyondBoundsHandler handler = (BeyondBoundsHandler) target.currentValueOf(LocalKeys.BEYOND_BOUNDS);
        if (handler != null) {
            // Codes 3 to 6 pass through unchanged, while 1 and 2 swap: 1 becomes 2 and 2 keeps the
            // initial value 1. Any other code is reported and ends the call with null.
            int layoutDirection = 1;
            if (direction == 5) {
                layoutDirection = 5;
            } else if (direction == 6) {
                layoutDirection = 6;
            } else if (direction == 3) {
                layoutDirection = 3;
            } else if (direction == 4) {
                layoutDirection = 4;
            } else if (direction == 1) {
                layoutDirection = 2;
            } else if (direction != 2) {
                Logger.reportError("Unsupported direction for beyond bounds layout");
                return null;
            }
            IntervalTracker tracker = handler.tracker;
            BeyondBoundsState state = handler.state;
            // With no items or nothing currently placed, block still runs once, with EMPTY_SCOPE,
            // and its result is returned.
            if (state.itemCount() > 0 && state.hasVisibleItems()) {
                int start;
                // Forward growth starts from the last placed index and backward growth from the
                // first, so the interval begins at the visible edge in the search direction.
                if (handler.isForward(layoutDirection)) {
                    start = state.lastPlacedIndex();
                } else {
                    start = state.firstPlacedIndex();
                }
                // The ref lets IndexedCondition see the interval that the loop below replaces on
                // each step.
                Ref.ObjectRef intervalRef = new Ref.ObjectRef();
                MutableVector intervals = tracker.intervals;
                IndexInterval interval = new IndexInterval(start, start);
                intervals.add(interval);
                intervalRef.element = interval;
                Object result = null;
                // Grow the laid out interval one item at a time until the block yields a result.
                for (; result == null && handler.hasMoreContent((IndexInterval) intervalRef.element, layoutDirection);
                        result = block.invoke(new IndexedCondition(handler, intervalRef, layoutDirection))) {
                    // The body runs before each block call, so block first sees an interval one
                    // item larger than the start. Example: start 7 going forward gives [7,8], then
                    // [7,9], and so on. Each step swaps the tracked interval and remeasures.
                    IndexInterval current = (IndexInterval) intervalRef.element;
                    int first = current.start;
                    int last = current.end;
                    if (handler.isForward(layoutDirection)) {
                        last++;
                    } else {
                        first--;
                    }
                    IndexInterval next = new IndexInterval(first, last);
                    intervals.add(next);
                    intervals.remove((IndexInterval) intervalRef.element);
                    intervalRef.element = next;
                    state.remeasure();
                }
                // The final interval is always removed and the state remeasured, whether block
                // produced a result or content ran out.
                intervals.remove((IndexInterval) intervalRef.element);
                state.remeasure();
                return result;
            }
            // block receives the empty scope when nothing is visible to grow from.
            return block.invoke(BeyondBoundsHandler.EMPTY_SCOPE);
        }
        return null;
    }

    /**
     * A node's own collection item info is copied, with the selected flag defaulting to false.
     * Without it, the position is derived when the parent is a selectable group whose collection
     * info, if any, has non-negative counts and the node has a selected entry. Otherwise the
     * wrapper is left unchanged.
     */
    public static final void setCollectionItemInfo(AccessibilityNodeInfoCompat wrapper, SemanticNode node) {
        Object itemInfo = node.getConfig().entries.get(KeyHolder.collectionItemInfo);
        // The derived path fills the wrapper only when at least one sibling is selectable; all
        // early exits leave its collection item info untouched.
        if (itemInfo == null) {
            SemanticNode parent = node.getParent();
            if (parent != null) {
                Object group = parent.getConfig().entries.get(KeyHolder.selectableGroup);
                if (group != null) {
                    Object collectionValue = parent.getConfig().entries.get(KeyHolder.collectionInfo);
                    CollectionInfo collectionInfo = (CollectionInfo) (collectionValue == null ? null : collectionValue);
                    // Parent collection info with a negative row or column count blocks the
                    // derived position entirely.
                    if (collectionInfo == null || collectionInfo.getRowCount() >= 0 && collectionInfo.getColumnCount() >= 0) {
                        if (node.getConfig().entries.containsKey(KeyHolder.selected)) {
                            ArrayList selectableChildren = new ArrayList();
                            List children = SemanticNode.childrenOf(4, parent);
                            int size = children.size();
                            int index = 0;
                            // index counts selectable siblings placed before this node by
                            // placeOrder. Example: selectable siblings with placeOrder 0, 2 and 5
                            // give the node at 5 index 2.
                            for (int i = 0; i < size; i++) {
                                SemanticNode child = (SemanticNode) children.get(i);
                                if (child.getConfig().entries.containsKey(KeyHolder.selected)) {
                                    selectableChildren.add(child);
                                    // Ordering uses placeOrder rather than the child list order,
                                    // so equal placeOrder values do not advance the index.
                                    if (child.owner.placeOrder() < node.owner.placeOrder()) {
                                        index++;
                                    }
                                }
                            }
                            if (!selectableChildren.isEmpty()) {
                                boolean horizontal = isSpreadAlongXAxis(selectableChildren);
                                // A horizontal spread puts every item in row 0 with the index as
                                // its column; otherwise the index is the row and the column is 0.
                                // Spans are always 1.
                                int rowIndex = horizontal ? 0 : index;
                                int columnIndex = horizontal ? index : 0;
                                Object selectedValue = node.getConfig().entries.get(KeyHolder.selected);
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex,
                                        1, columnIndex, 1, false, ((Boolean) (selectedValue == null ? Boolean.FALSE : selectedValue)).booleanValue());
                                wrapper.unwrap().setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
            return;
        }
        // The row, column and span values come straight from the semantics entry, and only the
        // selected flag is read separately.
        CollectionItemInfo ownInfo = (CollectionItemInfo) itemInfo;
        Object ownSelected = node.getConfig().entries.get(KeyHolder.selected);
        wrapper.unwrap().setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(ownInfo.getRowIndex(),
                ownInfo.getRowSpan(), ownInfo.getColumnIndex(), ownInfo.getColumnSpan(), false,
                ((Boolean) (ownSelected == null ? Boolean.FALSE : ownSelected)).booleanValue()));
    }

    /**
     * The context's CoroutineExceptionHandler gets the first chance. Without one, the exception
     * goes to the global uncaught path.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
            // A handler that returns normally ends handling; nothing is forwarded to the global
            // path.
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable thisException) {
            // If the handler threw a different throwable, it is wrapped in a RuntimeException with
            // the original attached as suppressed, so both reach the global path. A rethrow of the
            // same exception is forwarded unchanged.
            Throwable finalException = exception;
            if (thisException != exception) {
                RuntimeException sideException = new RuntimeException("Exception while trying to handle coroutine exception", thisException);
                ExceptionsKt.addSuppressed(sideException, exception);
                finalException = sideException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, finalException);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    /**
     * Builds a new map from an empty builder, so only the passing provided values end up in it,
     * not the parent's entries. A value enters when it may override or the parent lacks its key,
     * and the previous holder for that key is handed on so the key can reuse or update it.
     */
    public static final PersistentCompositionLocalMap mergeProvidedValues(ProvidedValue[] values, PersistentCompositionLocalMap parent, PersistentCompositionLocalMap previous) {
        PersistentCompositionLocalHashMap.Builder builder = new PersistentCompositionLocalHashMap.Builder(PersistentCompositionLocalHashMap.Companion.getEmpty());
        for (ProvidedValue provided : values) {
            CompositionLocal key = provided.getCompositionLocal();
            // Later entries in values with the same key overwrite earlier ones in the builder.
            if (provided.getCanOverride() || !parent.containsKey(key)) {
                builder.put(key, key.updatedStateOf$runtime_release(provided, (ValueHolder) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Adjusts range a against range b, both packed as start and end. Example: a=[10,20], b=[2,5]
     * takes the shift branch and gives [7,17]. a=[0,20], b=[5,8] takes the last overlap branch and
     * gives [0,17]. a=[6,12], b=[4,8] gives [4,8].
     */
    public static final long reduceRangeOverlap(long a, long b) {
        int aStart = TextRanges.getStart(a);
        int aEnd = TextRanges.getEnd(a);
        int bStart = TextRanges.getStart(b);
        int bEnd = TextRanges.getEnd(a);
        // The overlap branch applies only when a starts before the end of b; otherwise only the
        // shift below can apply.
        if (bStart < bEnd && TextRanges.getStart(a) < TextRanges.getEnd(b)) {
            // a lying wholly inside b collapses to an empty range at b's start.
            if (TextRanges.getStart(b) <= TextRanges.getStart(a) && TextRanges.getEnd(a) <= TextRanges.getEnd(b)) {
                aEnd = TextRanges.getStart(b);
                aStart = aEnd;
            } else if (TextRanges.getStart(a) > TextRanges.getStart(b) || TextRanges.getEnd(b) > TextRanges.getEnd(a)) {
                // When a starts inside b, its start moves to b's start and its end moves left by
                // b's length; otherwise, with b reaching past a's end, a's end is clipped to b's
                // start.
                int bStartTmp = TextRanges.getStart(b);
                if (aStart < TextRanges.getEnd(b) && bStartTmp <= aStart) {
                    aStart = TextRanges.getStart(b);
                    aEnd -= TextRanges.getLength(b);
                } else {
                    aEnd = TextRanges.getStart(b);
                }
            } else {
                // b lies inside a: a keeps its start and loses b's length from its end.
                aEnd -= TextRanges.getLength(b);
            }
        } else if (aEnd > TextRanges.getStart(b)) {
            // With no overlap, a range ending after b's start moves left by b's full length. A
            // range ending at or before b's start is returned unchanged.
            aStart -= TextRanges.getLength(b);
            aEnd -= TextRanges.getLength(b);
        }
        // The bEnd local is not read again. Later checks call TextRanges on a and b directly, and
        // the result is packed from aStart and aEnd.
        return TextRanges.pack(aStart, aEnd);
    }
}
