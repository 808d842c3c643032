// Stand-in for Gson under this name: the SDK's service declares a field of it and never uses it.
package unnamed;

public final class i21 {
}
