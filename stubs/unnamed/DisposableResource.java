// Stand-in for the library object whose disposal stops a set of Startables (the argument of
// PermissionResultCallback's type 2, which is only cast); plain.
package unnamed;

public interface DisposableResource {
}
