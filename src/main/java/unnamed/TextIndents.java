/*
 * Implements trimIndent for a string. It splits the text into lines, finds the smallest
 * leading-whitespace width among the lines that are not blank, strips that many characters from
 * each kept line and joins the lines with \n. Blank lines are ignored when measuring the indent,
 * and blank lines in the middle survive, shortened by up to that indent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public abstract class TextIndents extends MetadataReader {
    // Removes the smallest common indent of the non-blank lines and drops a blank first or last line
    public static String trimIndent(String str) {
        // lineSequence splits on \n, \r\n and \r, so the output uses \n even where the input had
        // other separators. An empty input gives a single empty line, which is then dropped, so
        // the result is an empty string.
        Iterator it = StringsKt.lineSequence(str).iterator();
        List items;
        if (!it.hasNext()) {
            items = EmptyList.INSTANCE;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                items = CollectionsKt.listOf(next);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                items = arrayList;
            }
        }
        ArrayList lines3 = new ArrayList();
        for (Object next2 : items) {
            if (!StringsKt.isBlank((String) next2)) {
                lines3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(lines3, 10));
        int size = lines3.size();
        int i = 0;
        // A line's indent is the count of leading characters that isWhitespaceOrSpace accepts.
        for (int i2 = 0; i2 < size; i2++) {
            String str2 = (String) lines3.get(i2);
            int length = str2.length();
            int i3 = -1;
            int i4 = 0;
            while (true) {
                if (i4 < length) {
                    if (!MiscUtils.isWhitespaceOrSpace(str2.charAt(i4))) {
                        i3 = i4;
                        break;
                    }
                    i4++;
                } else {
                    break;
                }
            }
            // A line made only of such characters counts its full length.
            if (i3 == -1) {
                i3 = str2.length();
            }
            arrayList4.add(Integer.valueOf(i3));
        }
        // Takes the minimum of the measured indents. With no non-blank lines the list is empty and
        // the indent falls back to 0.
        Iterator it3 = arrayList4.iterator();
        Comparable comparable = null;
        if (it3.hasNext()) {
            comparable = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable comparable2 = (Comparable) it3.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
        }
        Integer num = (Integer) comparable;
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        items.size();
        int size3 = items.size() - 1;
        ArrayList arrayList7 = new ArrayList();
        for (Object next3 : items) {
            int i5 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) next3;
            // A blank line is dropped only at the first or last position. Example: for "\n
            // a\n\n      b\n" the lines are "", "    a", "", "      b" and "". The indent is 4,
            // and the result is "a\n\n  b".
            if (i != 0 && i != size3 || !StringsKt.isBlank(str3)) {
                str3.getClass();
                if (intValue >= 0) {
                    int length3 = str3.length();
                    // Non-blank lines are always longer than the indent, so only blank lines can
                    // be shorter; these become empty instead of failing in substring.
                    if (intValue <= length3) {
                        length3 = intValue;
                    }
                    str3 = str3.substring(length3);
                } else {
                    Preconditions.failWithMessage(ColorStringWriter.format("Requested character count ", intValue, " is less than zero."));
                    return null;
                }
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList7.add(str3);
            }
            i = i5;
        }
        // The builder is sized to the input length, an upper bound because characters are only
        // removed. The limit -1 in joinTo means no truncation, so "..." is never added.
        StringBuilder rev = new StringBuilder(length2);
        // The kept lines are joined with line breaks.
        CollectionsKt.joinTo(arrayList7, rev, "\n", "", "", -1, "...", null);
        return rev.toString();
    }
}
