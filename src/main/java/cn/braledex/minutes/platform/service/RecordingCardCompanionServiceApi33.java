/*
 * Handles companion-device callbacks that carry AssociationInfo. When the associated device
 * appears, this service is passed to CardSyncHelper. When it disappears, a fresh EventDispatcher
 * dispatches a COMPANION_EVENT tagged device_disappeared. The association details are not
 * inspected.
 */
package cn.braledex.minutes.platform.service;

import android.companion.AssociationInfo;
import android.companion.CompanionDeviceService;

import unnamed.ServiceEvent;
import unnamed.SessionEventType;
import unnamed.EventDispatcher;
import unnamed.CardSyncHelper;

public final class RecordingCardCompanionServiceApi33 extends CompanionDeviceService {
   public final void onDeviceAppeared(AssociationInfo associationInfo) {
      CardSyncHelper.onCompanionDeviceAppeared(this);
   }

   public final void onDeviceDisappeared(AssociationInfo associationInfo) {
      (new EventDispatcher(this)).dispatch(new ServiceEvent(SessionEventType.COMPANION_EVENT, null, null, null, null, "device_disappeared", null, null, null, 32253));
   }
}
