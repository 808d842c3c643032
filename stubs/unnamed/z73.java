// Stand-in for the shrunk Compose snapshot z73 that DispatchHolder's owner/session kind switches to: e is its read
// observer; plain, as no job runs through it.
package unnamed;

public class z73 {
    public jz0 e() {
        return null;
    }
}
