/*
 * Writer that gathers characters into a line buffer and sends each completed line to Log.d under
 * the tag FragmentManager.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogcatWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogcatWriter() {
        this.tag = "FragmentManager";
    }

    public void flushBuffer() {
        // An empty buffer is skipped, so blank lines produce no log call.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public void close() {
        this.flushBuffer();
    }

    @Override
    public void flush() {
        this.flushBuffer();
    }

    @Override
    public void write(char[] cArr, int i, int i2) {
        // A newline ends the line and is never logged itself; e.g. writing "a\nb" logs "a" and
        // keeps "b" buffered until the next newline, flush or close.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                this.flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
