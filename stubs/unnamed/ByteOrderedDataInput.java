/*
 * Stand-in for androidx.exifinterface's ExifInterface.ByteOrderedDataInputStream (package-private in the
 * served exifinterface) as SeekableDataInput and StreamMediaDataSource use it: the stream it reads
 * (input, which SeekableDataInput marks and resets), the number of bytes read or skipped so far
 * (position), reads that count their bytes, and skipFully.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteOrderedDataInput extends InputStream {
    public final DataInputStream input;
    public int position;

    public ByteOrderedDataInput(byte[] buffer) {
        this(new ByteArrayInputStream(buffer));
    }

    public ByteOrderedDataInput(InputStream stream) {
        this.input = new DataInputStream(stream);
    }

    @Override
    public int available() throws IOException {
        return input.available();
    }

    @Override
    public int read() throws IOException {
        int b = input.read();
        if (b >= 0) {
            position++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = input.read(buffer, offset, length);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    /** Skips exactly count bytes; the end of the stream before that is an EOFException. */
    public void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int n = (int) input.skip(count - skipped);
            if (n <= 0) {
                if (input.read() < 0) {
                    throw new EOFException();
                }
                n = 1;
            }
            skipped += n;
            position += n;
        }
    }
}
