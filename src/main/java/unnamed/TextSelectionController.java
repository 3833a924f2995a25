/*
 * Moves a text cursor or selection in response to navigation commands, using the text, an offset
 * mapping and an optional layout result. The selection is one packed long, with the start in the
 * high 32 bits and the end in the low 32 bits; each move computes a new offset and stores it
 * through setSelection. Layout positions use transformed offsets, so offsets are mapped from
 * original to transformed before layout queries and back again before they are stored.
 * CursorState.cursorX remembers the horizontal position across consecutive line moves, and the
 * word, boundary and line-edge moves clear it. Without a layout result the line helpers return
 * null and their moves change nothing.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextSelectionController {
    public final AnnotatedString annotatedString;
    /**
     * Anchor of the input; extendSelectionToEnd keeps its high half as the selection start.
     */
    public final long initialSelection;
    public final TextLayoutResult layoutResult;
    public final OffsetMapping offsets;
    public final CursorState cursorState;
    /**
     * Starts equal to initialSelection and changes only through setSelection and
     * extendSelectionToEnd.
     */
    public long selectionOffset;
    public final AnnotatedString textValue;
    public final kk1 textLayoutInput;
    public final LayoutInfo layoutInfo;

    public TextSelectionController(kk1 textLayoutInput, OffsetMapping offsetMapping, LayoutInfo layoutInfo, CursorState cursorState) {
        AnnotatedString annotatedString = textLayoutInput.text;
        long j = textLayoutInput.anchor;
        TextLayoutResult layoutResult = layoutInfo != null ? layoutInfo.layoutResult : null;
        this.annotatedString = annotatedString;
        this.initialSelection = j;
        this.layoutResult = layoutResult;
        this.offsets = offsetMapping;
        this.cursorState = cursorState;
        this.selectionOffset = this.initialSelection;
        this.textValue = this.annotatedString;
        this.textLayoutInput = textLayoutInput;
        this.layoutInfo = layoutInfo;
    }

    public final List getSelectionRects(Function1 function1) {
        if (fl1.isCollapsed(this.selectionOffset)) {
            // A collapsed selection asks the callback for its single rectangle; a null answer
            // gives null, not an empty list.
            SelectionRect selectionRect = (SelectionRect) function1.invoke(this);
            if (selectionRect != null) {
                return CollectionsKt.listOf(selectionRect);
            }
            return null;
        }
        // A non-collapsed selection always gives two entries: an empty EmptyRect, then a RangeRect
        // built from the selection start.
        return CollectionsKt.listOf(new SelectionRect[]{new EmptyRect("", 0), new RangeRect(fl1.getStart(this.selectionOffset), fl1.getStart(this.selectionOffset))});
    }

    /**
     * Finds the line holding the selection end in layout space and returns that line's boundary
     * with the flag true, mapped back to original offsets; returns null without a layout.
     */
    public final Integer getLineStartOffset() {
        TextLayoutResult layoutResult = this.layoutResult;
        if (layoutResult != null) {
            return Integer.valueOf(this.offsets.transformedToOriginal(layoutResult.getLineBoundary(layoutResult.getLineForOffset(this.offsets.originalToTransformed(fl1.getEnd(this.selectionOffset))), true)));
        }
        return null;
    }

    /**
     * Walks forward from the cursor until it finds a line that ends beyond it, and returns that
     * end in original offsets. If the range found at cursor 4 ends at 4, the cursor steps to 5; in
     * a five-character text that reaches the length, and 5 is returned as is, without mapping.
     */
    public final Integer getPrevLineEndOffset() {
        int length;
        TextLayoutResult layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int cursorOffset = getCursorOffset();
            while (true) {
                AnnotatedString annotatedString = this.annotatedString;
                if (cursorOffset >= annotatedString.plainText.length()) {
                    length = this.annotatedString.plainText.length();
                } else {
                    // The query index is clamped to the last character so the line lookup never
                    // gets an offset past the text.
                    int lastIndex = this.textValue.plainText.length() - 1;
                    if (cursorOffset <= lastIndex) {
                        lastIndex = cursorOffset;
                    }
                    long j = layoutResult.getLineRange(lastIndex);
                    int i = fl1.ZERO_INDEX;
                    // The low 32 bits of the packed range hold the line end.
                    int lineEnd = (int) (j & 4294967295L);
                    if (lineEnd <= cursorOffset) {
                        cursorOffset++;
                        continue;
                    }
                    length = this.offsets.transformedToOriginal(lineEnd);
                }
                return Integer.valueOf(length);
            }
        }
        return null;
    }

    /**
     * Walks backward from the cursor until it finds a line starting strictly before it and returns
     * that start in original offsets, or 0 once the cursor reaches 0. With the cursor at 3 on a
     * line starting at 3, the cursor steps to 2, and if that line starts at 0 the result is 0.
     */
    public final Integer getNextLineStartOffset() {
        int offset;
        TextLayoutResult layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int cursorOffset = getCursorOffset();
            while (true) {
                if (cursorOffset <= 0) {
                    offset = 0;
                    break;
                }
                int length = this.textValue.plainText.length() - 1;
                if (cursorOffset <= length) {
                    length = cursorOffset;
                }
                long j = layoutResult.getLineRange(length);
                int i = fl1.ZERO_INDEX;
                // The high 32 bits of the packed range hold the line start.
                int lineStart = (int) (j >> 32);
                if (lineStart >= cursorOffset) {
                    cursorOffset--;
                } else {
                    offset = this.offsets.transformedToOriginal(lineStart);
                    break;
                }
            }
            return Integer.valueOf(offset);
        }
        return null;
    }

    /**
     * A missing layout counts as left-to-right; only an Rtl run at the cursor gives false.
     */
    public final boolean isLtrAtCursor() {
        TextLayoutResult layoutResult = this.layoutResult;
        ResolvedTextDirection bidiRunDirection = layoutResult != null ? layoutResult.getBidiRunDirection(getCursorOffset()) : null;
        return bidiRunDirection != ResolvedTextDirection.Rtl;
    }

    /**
     * Moves the cursor i lines up or down while keeping the remembered x position, so a run of
     * moves through a short line returns to the starting column. A move above the first line gives
     * 0, and a move past the last line gives the text length.
     */
    public final int getOffsetForHorizontalMove(TextLayoutResult layoutResult, int i) {
        int cursorOffset = getCursorOffset();
        CursorState cursorState = this.cursorState;
        // The x position is captured only on the first of a run of line moves, because the other
        // moves reset it to null.
        if (cursorState.cursorX == null) {
            cursorState.cursorX = Float.valueOf(layoutResult.getCursorRect(cursorOffset).getLeft());
        }
        int lineForOffset = layoutResult.getLineForOffset(cursorOffset);
        no0 textLayout = layoutResult.textLayout;
        int targetLine = lineForOffset + i;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= textLayout.lineCount) {
            return this.textValue.plainText.length();
        }
        float lineTop = textLayout.getLineTop(targetLine) + 1.0f;
        Number cursorX = cursorState.cursorX;
        float x = cursorX.floatValue();
        // Past the end of the target line the cursor snaps to the line's end.
        if (isLtrAtCursor() && x >= layoutResult.getLineRight(targetLine) || !isLtrAtCursor() && x <= layoutResult.getLineLeft(targetLine)) {
            return this.offsets.transformedToOriginal(layoutResult.getLineBoundary(targetLine, true));
        }
        int offsetForPosition = textLayout.getOffsetForPosition(OffsetKt.Offset(cursorX.floatValue(), lineTop));
        return this.offsets.transformedToOriginal(offsetForPosition);
    }

    /**
     * Moves by i times the height of the coordinates' bounding box in the inner coordinates,
     * starting from the cursor rectangle at the low half of the input
     * anchor, and returns the offset at that point in original offsets. If either coordinate set
     * is missing, Rect.Zero is used as the box.
     */
    public final int getOffsetForLineMove(LayoutInfo layoutInfo, int i) {
        Rect rect;
        TextLayoutResult layoutResult = layoutInfo.layoutResult;
        if (layoutInfo.coordinates != null) {
            LayoutCoordinates layoutCoordinates = layoutInfo.innerCoordinates;
            Rect bounds = layoutCoordinates != null ? layoutCoordinates.localBoundingBoxOf(layoutInfo.coordinates, true) : null;
            if (bounds == null) {
                bounds = Rect.Companion.getZero();
            }
            rect = bounds;
        } else {
            rect = Rect.Companion.getZero();
        }
        long j = this.textLayoutInput.anchor;
        int i2 = fl1.ZERO_INDEX;
        Rect cursorRect = layoutResult.getCursorRect(this.offsets.originalToTransformed((int) (j & 4294967295L)));
        return this.offsets.transformedToOriginal(layoutResult.textLayout.getOffsetForPosition(OffsetKt.Offset(cursorRect.getLeft(), rect.getHeight() * i + cursorRect.getTop())));
    }

    /**
     * Left-to-right text collapses to the boundary after the selection end, and right-to-left text
     * to the boundary before it. A result of -1 leaves the selection unchanged, and empty text
     * only clears cursorX.
     */
    public final void collapseToStart() {
        CursorState cursorState = this.cursorState;
        cursorState.cursorX = null;
        AnnotatedString annotatedString = this.textValue;
        if (annotatedString.plainText.length() > 0) {
            if (isLtrAtCursor()) {
                cursorState.cursorX = null;
                if (annotatedString.plainText.length() > 0) {
                    String str = annotatedString.plainText;
                    long j = this.selectionOffset;
                    int i = fl1.ZERO_INDEX;
                    int following = ValueUtilsHolder.followingBoundary(str, (int) (j & 4294967295L));
                    if (following != -1) {
                        setSelection(following, following);
                        return;
                    }
                    return;
                }
                return;
            }
            cursorState.cursorX = null;
            if (annotatedString.plainText.length() > 0) {
                String text = annotatedString.plainText;
                long selection = this.selectionOffset;
                int i2 = fl1.ZERO_INDEX;
                int preceding = ValueUtilsHolder.precedingBoundary(text, (int) (selection & 4294967295L));
                if (preceding != -1) {
                    setSelection(preceding, preceding);
                }
            }
        }
    }

    /**
     * Collapses to the next word boundary after the selection end. If the search returns the end
     * itself and that is not the text end, a second search starts one past it so repeated calls
     * keep moving; from a boundary at 5, the second search starts at 6.
     */
    public final void moveToNextWord() {
        this.cursorState.cursorX = null;
        AnnotatedString annotatedString = this.textValue;
        String text = annotatedString.plainText;
        if (text.length() > 0) {
            int next = RectUtils.nextWordBoundary(text, fl1.getEnd(this.selectionOffset));
            if (next == fl1.getEnd(this.selectionOffset) && next != text.length()) {
                next = RectUtils.nextWordBoundary(text, next + 1);
            }
            setSelection(next, next);
        }
    }

    /**
     * Mirrors moveToNextWord from the selection start: a boundary equal to the start is searched
     * again from one before it, except at 0.
     */
    public final void moveToPrevWord() {
        this.cursorState.cursorX = null;
        AnnotatedString annotatedString = this.textValue;
        String text = annotatedString.plainText;
        if (text.length() > 0) {
            int prev = RectUtils.prevWordBoundary(text, fl1.getStart(this.selectionOffset));
            if (prev == fl1.getStart(this.selectionOffset) && prev != 0) {
                prev = RectUtils.prevWordBoundary(text, prev - 1);
            }
            setSelection(prev, prev);
        }
    }

    /**
     * Mirrors collapseToStart: left-to-right text collapses to the boundary before the selection
     * end and right-to-left text to the boundary after it, and -1 leaves the selection unchanged.
     */
    public final void selectToLineBoundary() {
        CursorState cursorState = this.cursorState;
        cursorState.cursorX = null;
        AnnotatedString annotatedString = this.textValue;
        if (annotatedString.plainText.length() > 0) {
            if (isLtrAtCursor()) {
                cursorState.cursorX = null;
                if (annotatedString.plainText.length() > 0) {
                    String str = annotatedString.plainText;
                    long j = this.selectionOffset;
                    int i = fl1.ZERO_INDEX;
                    int preceding = ValueUtilsHolder.precedingBoundary(str, (int) (j & 4294967295L));
                    if (preceding != -1) {
                        setSelection(preceding, preceding);
                        return;
                    }
                    return;
                }
                return;
            }
            cursorState.cursorX = null;
            if (annotatedString.plainText.length() > 0) {
                String text = annotatedString.plainText;
                long selection = this.selectionOffset;
                int i2 = fl1.ZERO_INDEX;
                int following = ValueUtilsHolder.followingBoundary(text, (int) (selection & 4294967295L));
                if (following != -1) {
                    setSelection(following, following);
                }
            }
        }
    }

    /**
     * Collapses to the offset from getLineStartOffset; without a layout the selection stays as it
     * is.
     */
    public final void selectLineStart() {
        this.cursorState.cursorX = null;
        if (this.textValue.plainText.length() > 0) {
            Integer lineStartOffset = getLineStartOffset();
            if (lineStartOffset != null) {
                int offset = lineStartOffset.intValue();
                setSelection(offset, offset);
            }
        }
    }

    /**
     * Collapses to the end of the line holding the selection start, mapped through the offset
     * mapping in both directions; with empty text or no layout the selection stays.
     */
    public final void selectLineEnd() {
        Number lineEnd;
        this.cursorState.cursorX = null;
        if (this.textValue.plainText.length() > 0) {
            TextLayoutResult layoutResult = this.layoutResult;
            if (layoutResult != null) {
                lineEnd = Integer.valueOf(this.offsets.transformedToOriginal(layoutResult.getLineEndOffset(layoutResult.getLineForOffset(this.offsets.originalToTransformed(fl1.getStart(this.selectionOffset))))));
            } else {
                lineEnd = null;
            }
            if (lineEnd != null) {
                int offset = lineEnd.intValue();
                setSelection(offset, offset);
            }
        }
    }

    /**
     * Keeps the anchor start from initialSelection together with the current end, so a collapsed
     * move becomes a range from the original anchor; empty text leaves the selection unchanged.
     */
    public final void extendSelectionToEnd() {
        if (this.textValue.plainText.length() > 0) {
            int i = fl1.ZERO_INDEX;
            this.selectionOffset = TextRangeKt.TextRange((int) (this.initialSelection >> 32), (int) (this.selectionOffset & 4294967295L));
        }
    }

    /**
     * Packs start i and end i2 into selectionOffset; both are taken as original offsets.
     */
    public final void setSelection(int i, int i2) {
        this.selectionOffset = TextRangeKt.TextRange(i, i2);
    }

    /**
     * The cursor is the selection end, converted to transformed offsets for layout queries.
     */
    public final int getCursorOffset() {
        int i = fl1.ZERO_INDEX;
        return this.offsets.originalToTransformed((int) (this.selectionOffset & 4294967295L));
    }
}
