/*
 * Handles companion-device callbacks that carry a string address. When the device appears, this
 * service is handed to CardSyncHelper. When it disappears, a new EventDispatcher sends a
 * COMPANION_EVENT tagged device_disappeared. The address itself is never read.
 */
package cn.braledex.minutes.platform.service;

import android.companion.CompanionDeviceService;

import unnamed.ServiceEvent;
import unnamed.SessionEventType;
import unnamed.EventDispatcher;
import unnamed.CardSyncHelper;

public final class RecordingCardCompanionServiceApi31 extends CompanionDeviceService {
   public final void onDeviceAppeared(String address) {
      CardSyncHelper.onCompanionDeviceAppeared(this);
   }

   public final void onDeviceDisappeared(String address) {
      (new EventDispatcher(this)).dispatch(new ServiceEvent(SessionEventType.COMPANION_EVENT, null, null, null, null, "device_disappeared", null, null, null, 32253));
   }
}
