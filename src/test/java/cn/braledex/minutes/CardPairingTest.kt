/*
 * Drives binding a card from the profile page under Robolectric. The first test adds the card by
 * scanning for it, choosing it, connecting and going through the system's association dialog, then
 * unbinds it. The second starts with an association already held by the companion device manager,
 * then reconnects and unbinds. The system's side is played through the CompanionDeviceManager
 * shadow: the test supplies the pending dialog, accepts it and adds the association itself. Each
 * test switches the card on first and, in finally, closes the app and switches the card off.
 */
package cn.braledex.minutes

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.companion.CompanionDeviceManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AssociationInfoBuilder
import standin.card.StandInCard
import unnamed.ComposeHost
import unnamed.ConnectionState
import unnamed.RecordingCardManager

/**
 * Job 4: the profile page's 添加录音卡 finds the card nearby, choosing it connects and associates it with the
 * system (its presence then observed), 解除录音卡绑定 lets it go; a card bound earlier is observed from the start and 重新连接 finds and connects it again.
 */
@RunWith(RobolectricTestRunner::class)
class CardPairingTest {

    @Test
    fun addCardFindsConnectsAndUnbindsTheCard() {
        // Switched on before launch so that the scan can find it.
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            val devices = RuntimeEnvironment.getApplication().getSystemService(CompanionDeviceManager::class.java)!!
            val activity = AppStart.launch().get()
            ComposeHost.click(activity, "我的")
            // With no association, the profile page shows no card.
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡"))
            ComposeHost.click(activity, "添加录音卡")
            // The scan result is listed by the card's name and address.
            assertTrue(AppStart.waitFor(activity, "PNote-530001 00:00:5E:00:53:01", 10))

            // Choosing the result both connects the card and requests the system association.
            ComposeHost.click(activity, "PNote-530001 00:00:5E:00:53:01")
            assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
            // The card answered the runtime's questions on the new link: its serial and storage.
            val runtime = RecordingCardManager.runtime!!
            AppStart.waitFor(activity, "PN2026000153", 10)
            // Connected, with the serial read from the card and scanning stopped.
            assertEquals(listOf(ConnectionState.CONNECTED, "PN2026000153", false),
                runtime.recordingStateFlow.value.run { listOf(connection, cardSerial, runtime.scanning.value) })

            // Choosing it also asked the system to associate it. The system's part: it finds the card and hands
            // over its dialog, which the app starts for a result; the user accepts, and the system keeps the association.
            assertNotNull(shadowOf(devices).lastAssociationRequest)
            // Any IntentSender can serve as the system's dialog; the test checks only that the app
            // starts this one.
            val dialog = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
            // Hands the dialog to the app through the callback its association request registered.
            shadowOf(devices).lastAssociationCallback.onAssociationPending(dialog)
            val started = shadowOf(activity).lastIntentSenderRequest
            assertEquals(dialog, started.intentSender)
            // The association is added before the result is delivered, so it already exists when
            // the app handles RESULT_OK.
            shadowOf(devices).addAssociation(AssociationInfoBuilder.newBuilder().setId(3)
                .setDeviceMacAddress("00:00:5E:00:53:01").setPackageName(activity.packageName).build())
            shadowOf(activity).callOnActivityResult(started.requestCode, Activity.RESULT_OK, null)
            assertTrue(AppStart.waitFor(activity, "已开启录音卡后台发现权限", 5))
            // MacAddress prints in lower case, though the card was created with upper case, so
            // lower-case strings are compared.
            assertEquals(listOf("00:00:5e:00:53:01"), devices.myAssociations.map { it.deviceMacAddress.toString() })
            // Presence is now observed for the associated card.
            assertEquals("00:00:5e:00:53:01", shadowOf(devices).lastObservingDevicePresenceDeviceAddress)
            // The connection made earlier survives the association flow.
            assertEquals(ConnectionState.CONNECTED, runtime.recordingStateFlow.value.connection)

            ComposeHost.click(activity, "解除录音卡绑定")
            assertTrue(AppStart.waitFor(activity, "已解除录音卡绑定", 10))
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡", 10))
            // Unbinding also disconnects the card.
            assertEquals(ConnectionState.OFFLINE, runtime.recordingStateFlow.value.connection)
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }

    @Test
    fun aBoundCardIsObservedReconnectsAndUnbindReleasesItsAssociation() {
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            val application = RuntimeEnvironment.getApplication()
            shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            // Bound on an earlier run: the companion device manager holds the card's association.
            val devices = application.getSystemService(CompanionDeviceManager::class.java)!!
            // Id 7 under the app's package, registered before launch.
            shadowOf(devices).addAssociation(AssociationInfoBuilder.newBuilder().setId(7)
                .setDeviceMacAddress("00:00:5E:00:53:01").setPackageName(application.packageName).build())
            val activity = AppStart.launch().get()
            // The start observes the bound card's presence (by its address below API 36).
            assertEquals("00:00:5e:00:53:01", shadowOf(devices).lastObservingDevicePresenceDeviceAddress)
            ComposeHost.click(activity, "我的")
            // Bound but not yet connected at launch.
            assertTrue(AppStart.waitFor(activity, "已绑定，等待重新连接"))

            // 重新连接 finds the card again and connects it.
            ComposeHost.click(activity, "重新连接")
            assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
            assertEquals(ConnectionState.CONNECTED, RecordingCardManager.runtime!!.recordingStateFlow.value.connection)

            ComposeHost.click(activity, "解除录音卡绑定")
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡", 10))
            // Unbinding also releases the system association.
            assertEquals(emptyList<Any>(), devices.myAssociations)
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }
}
