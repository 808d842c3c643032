// Stand-in for the shrunk class ec0, as the first commit's ClientHolder builds its shared instance: new ec0(new
// PoolFactory(24)). Unidentified: no file shows more than that constructor (ThemedComponentsKt, pending, also reads an
// ec0 from mf.a); it keeps the factory it is given.
package unnamed;

public class ec0 {
    public final Object factory;

    public ec0(Object factory) {
        this.factory = factory;
    }
}
