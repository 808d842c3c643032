// Stand-in for androidx.work.Data under the shrunk name that WorkSpecReader's copy of the work-info query uses, holding
// the androidx.work.Data stand-in, and the one encoding of Data as bytes in the WorkDatabase stand-in's tables (the
// workspec input and output, workprogress): the androidx.work stand-in writes with toBytes and the copies read with
// fromBytes. No caller shows WorkManager's own format, so this is a plain one: the entry count, then per entry the key
// (modified UTF-8), a type code (0 null, 1 Boolean, 2 Byte, 3 Integer, 4 Long, 5 Float, 6 Double, 7 String) and the
// value. Empty bytes (the columns' default) are empty Data.
package unnamed;

import androidx.work.Data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WorkData {
    public final Data data;

    private WorkData(Data data) {
        this.data = data;
    }

    public static WorkData fromBytes(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return new WorkData(Data.EMPTY);
        }
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            Map<String, Object> values = new LinkedHashMap<>();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                int type = in.readByte();
                switch (type) {
                    case 0: values.put(key, null); break;
                    case 1: values.put(key, in.readBoolean()); break;
                    case 2: values.put(key, in.readByte()); break;
                    case 3: values.put(key, in.readInt()); break;
                    case 4: values.put(key, in.readLong()); break;
                    case 5: values.put(key, in.readFloat()); break;
                    case 6: values.put(key, in.readDouble()); break;
                    case 7: values.put(key, in.readUTF()); break;
                    default: throw new IllegalArgumentException("Data value type " + type);
                }
            }
            return new WorkData(new Data(values));
        } catch (IOException e) {
            // A read error throws here, whereas WorkManager's Data.fromByteArray logs it and
            // returns the entries read so far.
            throw new UncheckedIOException(e);
        }
    }

    public static byte[] toBytes(Data data) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            Map<String, Object> values = data.getKeyValueMap();
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value == null) {
                    out.writeByte(0);
                } else if (value instanceof Boolean) {
                    out.writeByte(1);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Byte) {
                    out.writeByte(2);
                    out.writeByte((Byte) value);
                } else if (value instanceof Integer) {
                    out.writeByte(3);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(4);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(5);
                    out.writeFloat((Float) value);
                } else if (value instanceof Double) {
                    out.writeByte(6);
                    out.writeDouble((Double) value);
                } else if (value instanceof String) {
                    out.writeByte(7);
                    out.writeUTF((String) value);
                } else {
                    // WorkManager's Data takes only these types too.
                    throw new IllegalArgumentException("Key " + entry.getKey() + " has invalid type " + value.getClass());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // No size cap here, unlike WorkManager's Data.toByteArray, which throws
        // IllegalStateException once the bytes pass Data.MAX_DATA_BYTES.
        return bytes.toByteArray();
    }
}
