package unnamed;

public final class SetComposingRegionCommand implements kw
{
    public final int start;
    public final int end;

    public SetComposingRegionCommand(final int start, final int end) {
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final void a(final lw buffer) {
        // Any existing composition is dropped first, so an empty region leaves none. Both ends
        // pass through MathUtil.j with 0 and text.b() as bounds.
        final boolean hasComposition = buffer.d != -1;
        final ox0 text = buffer.a;
        if (hasComposition) {
            buffer.d = -1;
            buffer.e = -1;
        }
        final int clampedStart = MathUtil.j(this.start, 0, text.b());
        final int clampedEnd = MathUtil.j(this.end, 0, text.b());
        // Reversed ends are swapped so buffer.e always gets the smaller end first. Example: start
        // 4, end 1 sets the region 1 to 4.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.e(clampedStart, clampedEnd);
            }
            else {
                buffer.e(clampedEnd, clampedStart);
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
        return ColorStringWriter.p(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
