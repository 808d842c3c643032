// Stand-in, unidentified: the base class of ColorMaskSpec (a spec holding a colour mask, by default 0xFFFFFF00);
// no file shows more than that it has a no-argument constructor: plain.
package unnamed;

public abstract class BaseSpec {
}
