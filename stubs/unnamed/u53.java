// Stand-in for RxJava 2's SingleEmitter as RxAndroidBle 2's ConnectOperation gets it under the shrunk name RecorderAdapter.kt uses;
// plain, as no job runs through it.
package unnamed;

public interface u53 {
}
