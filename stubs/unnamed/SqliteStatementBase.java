// Stand-in for androidx.sqlite's FrameworkSQLiteProgram: the binder methods, handed on to Android's SQLiteProgram.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class SqliteStatementBase implements ProtoWriter {
    public final SQLiteProgram program;

    public SqliteStatementBase(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void writeLong(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * Takes the value before the index, unlike FrameworkSQLiteProgram.bindDouble and this class's
     * other writers.
     */
    @Override
    public void writeDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public void writeBytes(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void writeString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void writeNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        program.close();
    }
}
