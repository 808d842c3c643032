package cn.braledex.minutes

import android.Manifest
import android.companion.CompanionDeviceManager
import org.junit.Assert.assertEquals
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
 * Job 4: the profile page's 添加录音卡 finds the card nearby, choosing it connects, 解除录音卡绑定 lets it go; a card
 * bound earlier is observed from the start and 重新连接 finds and connects it again.
 */
@RunWith(RobolectricTestRunner::class)
class CardPairingTest {

    @Test
    fun addCardFindsConnectsAndUnbindsTheCard() {
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", "PN2026000153").switchOn()
        try {
            shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            val activity = AppStart.launch().get()
            ComposeHost.click(activity, "我的")
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡"))
            ComposeHost.click(activity, "添加录音卡")
            assertTrue(AppStart.waitFor(activity, "PNote-530001 00:00:5E:00:53:01", 10))

            ComposeHost.click(activity, "PNote-530001 00:00:5E:00:53:01")
            assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
            // The card answered the runtime's questions on the new link: its serial and storage.
            val runtime = RecordingCardManager.runtime!!
            AppStart.waitFor(activity, "PN2026000153", 10)
            assertEquals(listOf(ConnectionState.CONNECTED, "PN2026000153", false),
                runtime.recordingStateFlow.value.run { listOf(connection, cardSerial, runtime.scanning.value) })

            ComposeHost.click(activity, "解除录音卡绑定")
            assertTrue(AppStart.waitFor(activity, "已解除录音卡绑定", 10))
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡", 10))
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
            shadowOf(devices).addAssociation(AssociationInfoBuilder.newBuilder().setId(7)
                .setDeviceMacAddress("00:00:5E:00:53:01").setPackageName(application.packageName).build())
            val activity = AppStart.launch().get()
            // The start observes the bound card's presence (by its address below API 36).
            assertEquals("00:00:5e:00:53:01", shadowOf(devices).lastObservingDevicePresenceDeviceAddress)
            ComposeHost.click(activity, "我的")
            assertTrue(AppStart.waitFor(activity, "已绑定，等待重新连接"))

            ComposeHost.click(activity, "重新连接")
            assertTrue(AppStart.waitFor(activity, "已连接并绑定", 15))
            assertEquals(ConnectionState.CONNECTED, RecordingCardManager.runtime!!.recordingStateFlow.value.connection)

            ComposeHost.click(activity, "解除录音卡绑定")
            assertTrue(AppStart.waitFor(activity, "尚未添加录音卡", 10))
            assertEquals(emptyList<Any>(), devices.myAssociations)
        } finally {
            AppStart.close()
            card.switchOff()
        }
    }
}
