package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand
{
    public final int start;
    public final int end;

    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final void applyTo(final EditingBuffer buffer) {
        // Any existing composition is dropped first, so an empty region leaves none. Both ends
        // pass through RangesKt.coerceIn with 0 and text.getLength() as bounds.
        final boolean hasComposition = buffer.compositionStart != -1;
        final PartialGapBuffer text = buffer.gapBuffer;
        if (hasComposition) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        final int clampedStart = RangesKt.coerceIn(this.start, 0, text.getLength());
        final int clampedEnd = RangesKt.coerceIn(this.end, 0, text.getLength());
        // Reversed ends are swapped so buffer.setComposition always gets the smaller end first.
        // Example: start 4, end 1 sets the region 1 to 4.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition(clampedStart, clampedEnd);
            }
            else {
                buffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        final SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand)other;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        if (this.end != setComposingRegionCommand.end) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal commands always hash equally.
        return this.start * 31 + this.end;
    }
    
    @Override
    public final String toString() {
        return StringFormat.format(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
