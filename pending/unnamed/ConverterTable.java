/*
 * Builds a fixed set of converter pairs once, when the class is first loaded, and exposes them as
 * constants, together with a helper that runs a converter and falls back to FALSE. Each ak0 entry
 * takes the same leading argument 13 and a pair of numbered parts (bg0, mx2, lx2 or z81). Each nx2
 * entry takes just the two parts. Every constant is final and shared, so callers use the same
 * instance each time and need no setup call before reading a field.
 */
package unnamed;

public abstract class ConverterTable {
  /**
   * The ak0 constants are all built with a leading argument of 13; the nx2 constants below take
   * only the two parts.
   */
  public static final ak0 converter1;
  public static final ak0 converter2;
  public static final ak0 converter3;
  public static final ak0 converter4;
  public static final ak0 converter5;
  public static final ak0 converter6;
  public static final ak0 converter7;
  public static final ak0 converter8;
  public static final ak0 converter9;
  public static final ak0 converter10;
  public static final ak0 converter11;
  public static final ak0 converter12;
  public static final ak0 converter13;
  public static final ak0 converter14;
  public static final ak0 converter15;
  public static final nx2 converter16;
  public static final nx2 converter17;
  public static final nx2 converter18;
  public static final nx2 converter19;
  public static final ak0 converter20;
  public static final ak0 converter21;
  public static final nx2 converter22;
  public static final nx2 converter23;
  public static final nx2 converter24;
  public static final ak0 converter25;
  public static final ak0 converter26;
  public static final ak0 converter27;
  public static final nx2 converter28;
  public static final nx2 converter29;
  public static final nx2 converter30;

  static {
    new ak0(13, new bg0(13), new z81(25));
    converter1 = new ak0(13, new bg0(20), new lx2(7));
    converter2 = new ak0(13, new mx2(2), new lx2(19));
    converter3 = new ak0(13, new mx2(9), new lx2(21));
    converter4 = new ak0(13, new mx2(11), new lx2(22));
    converter5 = new ak0(13, new bg0(18), new lx2(4));
    converter6 = new ak0(13, new bg0(29), new lx2(15));
    converter7 = new ak0(13, new mx2(10), new lx2(23));
    converter8 = new ak0(13, new mx2(12), new lx2(24));
    converter9 = new ak0(13, new mx2(13), new z81(24));
    converter10 = new ak0(13, new bg0(14), new z81(26));
    converter11 = new ak0(13, new bg0(15), new z81(27));
    converter12 = new ak0(13, new bg0(16), new z81(28));
    converter13 = new ak0(13, new bg0(17), new z81(29));
    converter14 = new ak0(13, new bg0(19), new lx2(0));
    new ak0(13, new bg0(21), new lx2(1));
    converter15 = new ak0(13, new bg0(22), new lx2(2));
    // The only entry built from existing shared objects (ha0.o, ej1.h) rather than freshly
    // constructed numbered parts.
    converter16 = new nx2(ha0.o, ej1.h);
    converter17 = new nx2(new bg0(23), new lx2(3));
    converter18 = new nx2(new bg0(24), new lx2(5));
    converter19 = new nx2(new bg0(25), new lx2(6));
    converter20 = new ak0(13, new bg0(26), new lx2(8));
    converter21 = new ak0(13, new bg0(27), new lx2(9));
    converter22 = new nx2(new bg0(28), new lx2(10));
    converter23 = new nx2(new mx2(0), new lx2(11));
    converter24 = new nx2(new mx2(1), new lx2(12));
    converter25 = new ak0(13, new mx2(3), new lx2(13));
    converter26 = new ak0(13, new mx2(4), new lx2(14));
    converter27 = new ak0(13, new mx2(5), new lx2(16));
    converter28 = new nx2(new mx2(6), new lx2(17));
    converter29 = new nx2(new mx2(7), new lx2(18));
    converter30 = new nx2(new mx2(8), new lx2(20));
  }

  // Converts a non-null value with the given converter; null or a null result yields FALSE.
  public static final Object applyOrFalse(Object value, kx converter, qw2 scope) {
    if (value != null) {
      // The scope is passed first and the value second, and only when the value is non-null, so
      // the converter never sees null input.
      Object converted = converter.i(scope, value);
      if (converted != null) {
        return converted;
      }
    }
    // Boolean.FALSE is returned both for a null value and for a null conversion, so a caller
    // cannot tell these two cases apart and never receives null.
    return Boolean.FALSE;
  }
}
