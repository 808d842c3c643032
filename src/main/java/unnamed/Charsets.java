/*
 * Holds Charset constants looked up by name when the class loads. UTF-16 and ISO-8859-1 are looked
 * up but not kept. Doing each lookup here means an unsupported name fails class initialisation.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;
    public static volatile Charset defaultCharset;
    public static volatile Charset fallbackCharset;
    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");
    public static final Charset US_ASCII = Charset.forName("US-ASCII");
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");

    static {
        Charset.forName("UTF-16");
        UTF_16BE.getClass();
        UTF_16LE.getClass();
        Charset.forName("ISO-8859-1");
        US_ASCII.getClass();
        Charset charsetForName = Charset.forName("UTF-8");
        charsetForName.getClass();
        UTF_8 = charsetForName;
    }
}
