/*
 * Robolectric tests of the account card. Each runs with AndroidKeyStoreStandIn installed and a
 * fresh CloudServer, and the app is closed afterwards. The first test shows the binding check and
 * the unbinding refused before any request, while the unbinding still cancels the account's
 * pending upload work. The second sends signed requests straight to the server, applies each
 * answer to the view model and stores as the app does, and then checks the card. The third checks
 * how CreditBalanceSync treats an outdated read and a failed current one.
 */
package cn.braledex.minutes

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.cloud.CloudServer
import standin.keystore.AndroidKeyStoreStandIn
import unnamed.AccountTask
import unnamed.AgentApiClient
import unnamed.BindingStateStore
import unnamed.ChannelFactory
import unnamed.ComposeHost
import unnamed.CreditBalanceSync
import unnamed.CreditState
import unnamed.PairValue
import unnamed.ProcessState
import unnamed.RecordingCoroutine
import unnamed.RecordingUploadScheduler
import unnamed.RecordingViewModel
import unnamed.SecureTokenStore
import unnamed.TaskHolder
import unnamed.UnbindListener
import unnamed.parseBindingStatus
import unnamed.requireLong
import unnamed.requireString

/**
 * Job 14, 我的's account card. From the start, 检查绑定 and 解除并更换绑定 stop at the app integrity check as the code
 * handles that refusal (the unbinding first cancels the account's cloud work). Behind the check (from the signed
 * request on), the binding, the balance and the unbinding reach the replacement server, and the answers become
 * the stored binding, the card's lines and a new app token.
 */
@RunWith(RobolectricTestRunner::class)
class AccountBindingTest {
    private lateinit var cloud: CloudServer
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startCloud() {
        AndroidKeyStoreStandIn.install()
        cloud = CloudServer.start()
    }

    @After
    fun stopCloud() {
        cloud.stop()
        // The app is closed after the server stops, so no activity from one test carries over into
        // the next.
        AppStart.close()
    }

    /**
     * Accepts the privacy prompt's two buttons, opens the account tab and idles the main looper,
     * so the card is composed before any text is looked up.
     */
    private fun open(): android.app.Activity {
        val activity = AppStart.launch().get()
        ComposeHost.click(activity, "阅读并同意")
        ComposeHost.click(activity, "同意")
        ComposeHost.click(activity, "我的")
        AppStart.idle()
        return activity
    }

    @Test
    fun fromTheStartTheCheckAndTheUnbindingStopAtTheIntegrityCheck() = runBlocking {
        // The token is made before launch, so the server already has it bound when the card first
        // loads.
        val token = SecureTokenStore(context).getOrCreateToken()
        cloud.accounts.bind(token, "张三")
        // A binding read earlier, and the upload's recovery job (300 s) of the account's cloud work.
        BindingStateStore(context).saveState(TaskHolder(ProcessState.ACTIVE, "张三", token.takeLast(4)))
        // Unique upload work for phone_1 is now enqueued, and it is still pending when the
        // unbinding cancels it.
        RecordingUploadScheduler(context).scheduleRetry("phone_1", 300)
        val activity = open()
        assertTrue(AppStart.waitFor(activity, "张三", 5))

        assertTrue(ComposeHost.click(activity, "检查绑定"))
        assertTrue(AppStart.waitFor(activity, "操作未能完成", 5))
        // The refused check leaves the saved binding ACTIVE, neither cleared nor marked unbound.
        assertEquals(ProcessState.ACTIVE, BindingStateStore(context).loadState()!!.status)

        assertTrue(ComposeHost.click(activity, "解除并更换绑定"))
        AppStart.waitFor(activity, "已解除绑定", 3)
        // first() takes the unique work's current list, and single() requires exactly one item,
        // which must be cancelled.
        val recovery = WorkManager.getInstance(context).getWorkInfosForUniqueWorkFlow("braledex-upload-phone_1").first()
        assertEquals(WorkInfo.State.CANCELLED, recovery.single().state)
        // Refused before anything was sent: the cloud binding, the stored one and the token stay.
        assertEquals(0, cloud.requestCount())
        assertEquals("张三", cloud.accounts.accountOf(token))
        assertEquals(ProcessState.ACTIVE, BindingStateStore(context).loadState()!!.status)
        assertEquals(token, SecureTokenStore(context).getOrCreateToken())
        assertFalse((activity as MainActivity).bottomSheet.isUnbinding())
    }

    @Test
    fun behindTheCheckTheBindingAndBalanceAreShownAndTheUnbindingMakesANewToken() = runBlocking {
        val token = SecureTokenStore(context).getOrCreateToken()
        // The token is kept AES-GCM encrypted: the stored value is not the token, and a new store reads it back.
        val stored = context.getSharedPreferences("braledex_secure_credentials", 0).all.values.joinToString()
        assertFalse(stored.contains(token))
        cloud.accounts.bind(token, "张三")
        // Sets the general and app-specific balances, which the card is later expected to show as
        // 120 and 30.
        cloud.accounts.setBalance("张三", 120L, 30L)
        val activity = open()
        val viewModel: RecordingViewModel = (activity as MainActivity).bottomSheet
        // From here on, requests are built and sent by CloudSigning with this token, so they reach
        // the server without going through the app's integrity check.
        val signing = CloudSigning(context, token)

        // GET /binding, applied as the check (AccountBindingContinuation variant 0) applies it.
        val data = AgentApiClient.unwrapData(signing.send(signing.request("GET", "${CloudSigning.API}/binding")))
        val binding = TaskHolder(parseBindingStatus(data.requireString("status")), data.optString("accountName"),
            data.optString("tokenSuffix"))
        // The binding goes both to the store, for later loads, and to the flow that the card
        // shows.
        viewModel.bindingStateStore.saveState(binding)
        viewModel.accountInfoFlow.value = binding
        // GET /credits/balance, as CreditBalanceSync applies it.
        val credits = AgentApiClient.unwrapData(signing.send(signing.request("GET", "${CloudSigning.API}/credits/balance")))
        // PairValue takes the general credits first and the app-specific credits second, matching
        // the balances set on the server.
        viewModel.setCreditState(CreditState(PairValue(credits.requireLong("generalCredits"),
            credits.requireLong("braledexMinutesCredits"))))
        assertTrue(AppStart.waitFor(activity, "绑定有效", 5))
        assertTrue(ComposeHost.texts(activity).containsAll(listOf("张三", "通用积分 120", "示例应用专用积分 30")))
        assertTrue(viewModel.isAgentReady())

        // DELETE /binding; then the unbinding's own steps on this device (its remote step is the request above).
        assertEquals(200, signing.send(signing.request("DELETE", "${CloudSigning.API}/binding")).code)
        // The listener does nothing; the outcome is checked through the binding store and the
        // token store instead.
        RecordingCoroutine().unbindAccount(viewModel, AccountTask(viewModel, token, null, 5), token, UnbindListener { })
        assertNull(cloud.accounts.accountOf(token))
        assertEquals(ProcessState.UNBOUND, BindingStateStore(context).loadState()!!.status)
        // Unbinding discarded the old token, so this read creates a different one.
        val newToken = SecureTokenStore(context).getOrCreateToken()
        assertNotEquals(token, newToken)
        assertTrue(AppStart.waitFor(activity, "尚未绑定", 5))
        // The card shows only the new token's last four characters, after a fixed masked prefix.
        assertTrue(ComposeHost.texts(activity).contains("APP Token vca_••••" + newToken.takeLast(4)))
        assertTrue(ComposeHost.texts(activity).contains("通用积分 —"))
    }

    @Test
    fun aFailedBalanceReadKeepsTheLastBalanceAndAReplacedReadChangesNothing() = runBlocking {
        // The activity is launched without accepting the privacy prompt or binding an account;
        // only its view model is used.
        val viewModel: RecordingViewModel = (AppStart.launch().get() as MainActivity).bottomSheet
        val last = CreditState(PairValue(5L, 6L))
        viewModel.setCreditState(last)
        // The same request, taken before either action begins, goes to both syncs, so only the
        // channel argument tells the two reads apart.
        val request = viewModel.sessionManager.currentRequest()
        // A read that a newer one replaced: its outcome is dropped.
        val replaced = ChannelFactory()
        viewModel.sessionManager.beginAction(replaced)
        // A second beginAction makes replaced outdated, so its sync must leave both the balance
        // and the toast unchanged.
        viewModel.sessionManager.beginAction(ChannelFactory())
        CreditBalanceSync(viewModel, request, replaced, true)()
        assertEquals(last, viewModel.creditState())
        assertNull(viewModel.toastMessage.value)
        // The latest read fails (here at the integrity check): the last balance stays, marked pending, and the
        // error is shown.
        val latest = ChannelFactory()
        viewModel.sessionManager.beginAction(latest)
        CreditBalanceSync(viewModel, request, latest, true)()
        // The counts 5 and 6 survive the failure, now with keep false and pending true.
        assertEquals(CreditState(PairValue(5L, 6L), keep = false, pending = true), viewModel.creditState())
        assertEquals("操作未能完成，请稍后重试；若持续出现，请重新进入本页后再试", viewModel.toastMessage.value)
    }
}
