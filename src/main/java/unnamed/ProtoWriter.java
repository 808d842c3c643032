/*
 * Writer of indexed fields of several types, closed when done; writeDouble takes the value before
 * the index.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
    void writeLong(int index, long value);

    void writeDouble(double value, int index);

    void writeBytes(int index, byte[] value);

    void writeString(int index, String value);

    void writeNull(int index);
}
