/*
 * Produces a value on each get call by switching on a fixed type code and reading from a wrapped
 * ValueProvider. Some types derive system services or package facts from a Context; others wrap
 * the source's value in a new object. Nothing is cached, so every call re-reads the source and
 * builds fresh objects where a case constructs one.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class LazyProvider implements Subscriber {
   public ValueProvider source;
   public final int type;

   /**
    * The no-arg form uses type 8 and leaves source null. Source must be assigned before get, or
    * case 8 throws IllegalStateException.
    */
   public LazyProvider() {
      this.type = 8;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0: {
            ExecutorService service = (ExecutorService) this.source.get();
            Scheduler defaultScheduler = SchedulerDefaults.DEFAULT;
            return new ExecutorScheduler(service);
         }
         case 1: {
            BluetoothManager manager = (BluetoothManager) ((Context) this.source.get()).getSystemService("bluetooth");
            SendIconCache.checkNotNull(manager);
            return manager;
         }
         case 2: {
            Context context = (Context) this.source.get();
            // Reports a watch only on SDK 20 or later; earlier devices return false without
            // querying the package manager.
            return Build.VERSION.SDK_INT >= 20
                  && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
         }
         case 3: {
            Context context = (Context) this.source.get();
            try {
               // Flag 4096 is PackageManager.GET_PERMISSIONS, which is needed so that
               // requestedPermissions and their flags are filled in.
               PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
               for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                  if ("android.permission.BLUETOOTH_SCAN".equals(packageInfo.requestedPermissions[i])) {
                     // 0x10000: the scan permission is declared as never used for location
                     return (packageInfo.requestedPermissionsFlags[i] & 0x10000) != 0;
                  }
               }
            } catch (PackageManager.NameNotFoundException e) {
               Logging.logError(e, "Could not find application PackageInfo");
            }
            // Reached when the scan permission is not declared or when the package lookup fails.
            return false;
         }
         case 4:
            // Uses the lower of the device SDK and the source's integer. For example, device 33
            // with 30 gives 30, which is below 31, so the result has no permission groups. When
            // both are 31 or more, the result is one group holding BLUETOOTH_CONNECT.
            return Math.min(Build.VERSION.SDK_INT, ((Integer) this.source.get()).intValue()) < 31
                  ? new String[0][]
                  : new String[][]{{"android.permission.BLUETOOTH_CONNECT"}};
         case 5: {
            Context context = (Context) this.source.get();
            // If the lookup throws anything, Integer.MAX_VALUE is returned, so callers comparing
            // against an SDK level treat the target as the newest.
            int targetSdk = Integer.MAX_VALUE;
            try {
               targetSdk = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
            } catch (Throwable e) {
            }
            return targetSdk;
         }
         case 6: {
            Scheduler scheduler = (Scheduler) this.source.get();
            return new SchedulerClient(scheduler);
         }
         case 7: {
            BluetoothGatt gatt = (BluetoothGatt) ((GattHolder) this.source.get()).gattRef.get();
            SendIconCache.checkNotNull(gatt);
            return gatt;
         }
         case 8: {
            ValueProvider source = this.source;
            if (source == null) {
               // Only this case checks source for null.
               throw new IllegalStateException();
            }
            return source.get();
         }
         case 9: {
            DeviceSource deviceSource = (DeviceSource) this.source.get();
            return new DeviceSourceAdapter(deviceSource);
         }
         case 10: {
            // A new, empty RequestQueue is paired with the source's executor on every call.
            RequestQueue queue = new RequestQueue();
            RequestExecutor executor = (RequestExecutor) this.source.get();
            return new Pair2(queue, executor);
         }
         case 11: {
            ScanConfig config = (ScanConfig) this.source.get();
            return new ScanConfigHolder(config);
         }
         case 12: {
            EmitterSource emitterSource = (EmitterSource) this.source.get();
            return new TimedEmitter(emitterSource);
         }
         // Covers every type code not listed above, including negative ones.
         default: {
            Context context = (Context) this.source.get();
            return new ContextComponent(context);
         }
      }
   }

   public LazyProvider(ValueProvider source, int type) {
      this.type = type;
      this.source = source;
   }
}
