// Stand-in for RxAndroidBle 2's TimeoutConfiguration under the renamed name GattWriteOperation uses; plain,
// as no job runs through RxAndroidBle's operation classes.
package unnamed;

/**
 * Holds no timeout, unit or scheduler, unlike RxAndroidBle's TimeoutConfiguration.
 */
public final class TimeoutConfig {
}
