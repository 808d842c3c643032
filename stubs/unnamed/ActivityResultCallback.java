// Stand-in for androidx.activity's ActivityResultCallback (androidx.activity is not served), with its
// method under the name the first commit's copies call (onResult). The first commit also names this
// interface ResultCallback, which in the build is a different callback (a single value's observer), so
// its implementations (PermissionResultCallback, the result registry's copies) are to name this one.
package unnamed;

public interface ActivityResultCallback {
    void onResult(Object result);
}
