/*
 * Kind 0 returns a Wrapper's value. Any other kind casts the input to Upstream and returns a new
 * Publisher over a new Sink(1).
 */
package unnamed;

public final class MappingFunction implements Transform {
  public final int kind;

  public MappingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object t) {
    switch (this.kind) {
      case 0:
        return ((Wrapper)t).value;
      default:
        Upstream upstream = (Upstream) t;
        Sink sink = new Sink(1);
        return new Publisher(sink);
    }
  }
}
