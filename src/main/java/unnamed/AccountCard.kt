/*
 * The account card composable and the account actions it triggers: check binding, unbind, and
 * refresh credits. The card reads the binding from the flow, or from the view model when the flow
 * is empty, and treats an ACTIVE status as bound. A LaunchedEffect keyed on bound reads the
 * credits again each time the binding becomes active. All three actions run their work through the
 * session manager or the view model's coroutine scope, so it continues after the click handler
 * returns.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/*
 * 我的's account card (job 14) and the view model's account actions behind it. The first commit's card is
 * BindingContent case 0 (still pending: its Compose calls are the shrunk runtime's); this card shows the same
 * lines from the same state, plainly in material3: DemoHub 账号, the account's name, 绑定有效/尚未绑定, the check,
 * the two credit balances, the masked APP Token and 解除并更换绑定. Chosen: the check button's word (检查绑定),
 * the balances' forms, the account name from GET /binding's accountName, and reading the balance each time the
 * binding is seen active.
 */

/** The account card (SubscriptionUtils.AccountSection's body, with the phone recorder's line that was there). */
@Composable
fun accountCard(viewModel: RecordingViewModel) {
    // The flow's value wins when present. getAccountInfo is asked only while the flow still holds
    // null.
    val binding = viewModel.accountInfoFlow.value ?: viewModel.getAccountInfo()
    val bound = binding.status == ProcessState.ACTIVE
    val credits = viewModel.creditState()
    // LaunchedEffect restarts whenever bound changes. Only a change to true starts a read. The
    // false argument keeps that automatic read from showing errors.
    LaunchedEffect(bound) {
        if (bound) viewModel.refreshCredits(false)
    }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(if (viewModel.phoneAvailable.value) "手机录音：可用" else "手机录音：需要麦克风权限")
        Text("DemoHub 账号")
        Text(binding.accountName ?: if (bound) "已绑定 DemoHub 账号" else "等待绑定账号")
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(if (bound) "绑定有效" else "尚未绑定", Modifier.weight(1f))
            // The button is enabled only while the view model's accountBinding flag is false.
            TextButton(onClick = { viewModel.checkBinding() }, enabled = !viewModel.accountBinding.value) {
                Text("检查绑定")
            }
        }
        Text("通用积分 " + formatPoints(bound, credits.balance?.generalCredits))
        Text("示例应用专用积分 " + formatPoints(bound, credits.balance?.lumoNotesCredits))
        // A pending read with no known balance shows an unavailable note. If a balance is known,
        // the old balance stays on screen with a failure note.
        if (bound && credits.pending) {
            Text(if (credits.balance == null) "积分余额暂不可用" else "刷新失败，显示上次成功余额")
        }
        // takeLast(4) shows at most the last four characters. A token of three characters shows
        // all three.
        Text("APP Token vca_••••" + viewModel.getCurrentTitle().takeLast(4))
        if (bound) {
            TextButton(onClick = { viewModel.unbindAccount() }, enabled = !viewModel.isUnbinding()) {
                Text("解除并更换绑定")
            }
        }
    }
}

/** A balance as the card shows it: a dash while unbound or unknown. */
private fun formatPoints(bound: Boolean, value: Long?): String =
    if (!bound || value == null) "—" else value.toString()

/** 检查绑定: reads GET /binding for the account session (AccountBindingContinuation variant 0). */
fun checkBinding(viewModel: RecordingViewModel) {
    // currentRequest opens a session on first use, so the check always has a session to run under.
    val request = viewModel.sessionManager.currentRequest()
    // The flag is set before the work is launched, so it is already set by the time the
    // asynchronous check can clear it.
    viewModel.setAccountFlag(true)
    viewModel.sessionManager.process(request, AccountBindingContinuation(viewModel, request, null, 0))
}

/**
 * 解除并更换绑定: cancels the account's cloud work (tag braledex-cloud-account, as AsyncTaskContinuation's type 0
 * does), then unbinds the app token (DELETE /binding) and makes a new one (RecordingCoroutine's unbindAccount).
 */
fun unbindAccount(viewModel: RecordingViewModel) {
    // The token is read at the click, so the unbind and the new binding use the token that was
    // current then.
    val token = viewModel.getCurrentTitle()
    // Cancelling the tagged cloud work is requested before the unbind coroutine starts.
    androidx.work.WorkManager.getInstance(viewModel.context).cancelAllWorkByTag("braledex-cloud-account")
    viewModel.coroutineScope.launch {
        // The AccountTask passed here has kind 0, so when it runs it takes the revoke branch
        // through agentApi. The empty listener ignores the outcome.
        RecordingCoroutine().unbindAccount(viewModel, AccountTask(viewModel, token, null, 0), token, UnbindListener { })
    }
}

/** Reads the credit balance (GET /credits/balance) into the card's state (CreditBalanceSync). */
fun refreshCredits(viewModel: RecordingViewModel, showErrors: Boolean) {
    val action = ChannelFactory()
    // Registering the new action as the latest one makes any older credit read still in flight
    // report itself as inactive.
    viewModel.sessionManager.beginAction(action)
    val request = viewModel.sessionManager.currentRequest()
    viewModel.coroutineScope.launch {
        CreditBalanceSync(viewModel, request, action, showErrors)()
    }
}
