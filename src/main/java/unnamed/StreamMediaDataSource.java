/*
 * Exposes a SeekableDataInput as a MediaDataSource with unknown size, remembering the read
 * position so that sequential reads skip the seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * Next expected offset, or -1 after a failed read; -1 forces a seek on the next call and skips
     * its end check.
     */
    public long position;
    public final SeekableDataInput stream;

    public StreamMediaDataSource(SeekableDataInput stream) {
        this.stream = stream;
    }

    @Override // android.media.MediaDataSource, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    @Override // android.media.MediaDataSource
    public final long getSize() {
        return -1L;
    }

    @Override // android.media.MediaDataSource
    public final int readAt(long offsetInSource, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (offsetInSource < 0) {
            return -1;
        }
        try {
            long current = this.position;
            SeekableDataInput source = this.stream;
            if (current != offsetInSource) {
                // Rejects offsets beyond the data available from the current position: at position
                // 100 with 50 bytes available, offset 150 returns -1.
                if (current >= 0 && offsetInSource >= source.input.available() + current) {
                    return -1;
                }
                source.seek(offsetInSource);
                this.position = offsetInSource;
            }
            // Reads are capped at the number of bytes currently available.
            if (size > source.input.available()) {
                size = source.input.available();
            }
            int read = source.read(buffer, offset, size);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException ignored) {
        }
        this.position = -1L;
        return -1;
    }
}
