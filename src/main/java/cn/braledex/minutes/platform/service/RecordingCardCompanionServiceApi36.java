/*
 * Receives companion presence through one DevicePresenceEvent handler. Each event code maps onto
 * the same appear or disappear actions that the address-based services use.
 */
package cn.braledex.minutes.platform.service;

import android.companion.CompanionDeviceService;
import android.companion.DevicePresenceEvent;

import unnamed.ServiceEvent;
import unnamed.SessionEventType;
import unnamed.EventDispatcher;
import unnamed.CardSyncHelper;

public final class RecordingCardCompanionServiceApi36 extends CompanionDeviceService {
   public final void onDevicePresenceEvent(DevicePresenceEvent event) {
      // Codes 0, 2 and 4 run the appear path. Codes 1, 3 and 5 dispatch device_disappeared. Any
      // other code is ignored.
      switch(event.getEvent()) {
      case 0:
         CardSyncHelper.onCompanionDeviceAppeared(this);
         break;
      case 1:
      case 3:
      case 5:
         (new EventDispatcher(this)).dispatch(new ServiceEvent(SessionEventType.COMPANION_EVENT, null, null, null, null, "device_disappeared", null, null, null, 32253));
         break;
      case 2:
      case 4:
         CardSyncHelper.onCompanionDeviceAppeared(this);
      }

   }
}
