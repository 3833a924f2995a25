/*
 * Adds absolute seeking to ByteOrderedDataInput. It marks the underlying stream with an unlimited
 * read limit at construction and resets to that mark whenever a seek goes backwards.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInput extends ByteOrderedDataInput {
    public SeekableDataInput(byte[] buffer) {
        super(buffer);
        input.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInput(InputStream stream) {
        super(stream);
        // Streams without mark/reset support are refused, because backward seeks depend on reset.
        if (!stream.markSupported()) {
            Logger.reportIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        input.mark(Integer.MAX_VALUE);
    }

    // Moves to an absolute position, rewinding to the mark when seeking backwards.
    public final void seek(long skipAmount) throws IOException {
        int i = this.position;
        // A forward seek skips only the distance from the current position: from 100, seek(150)
        // skips 50, while seek(40) resets and skips 40.
        if (i <= skipAmount) {
            skipAmount -= i;
        } else {
            this.position = 0;
            input.reset();
        }
        skipFully((int) skipAmount);
    }
}
