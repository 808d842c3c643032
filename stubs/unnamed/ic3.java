// Stand-in for the shrunk javax.inject Provider role that DispatchHolder's provider kind implements (RxAndroidBle 2's
// Dagger factories): get; plain, as no job runs through it.
package unnamed;

public interface ic3 {
    Object get();
}
