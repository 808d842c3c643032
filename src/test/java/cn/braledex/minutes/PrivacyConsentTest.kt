/*
 * Checks consent against the braledex_privacy_consent SharedPreferences. Accepting the first-run
 * notice stores acceptance with policy version 1.1.0, and the first upload asks for a separate
 * upload consent. A stored acceptance of another version is ignored at launch. consentPrefs
 * reopens the same preferences on each call, so every read sees what the app committed.
 */
package cn.braledex.minutes

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ComposeHost

/** Job 2: the first-run privacy consent, the upload consent, and the legal pages under 我的 → 隐私、协议与数据. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {

    @After
    fun close() = AppStart.close()

    private fun consentPrefs() =
        RuntimeEnvironment.getApplication().getSharedPreferences("braledex_privacy_consent", Context.MODE_PRIVATE)

    @Test
    fun acceptingStoresTheConsentAndThePolicyIsReadable() {
        val activity = AppStart.launch().get()
        assertTrue(AppStart.waitFor(activity, "阅读并同意"))
        assertTrue(ComposeHost.click(activity, "阅读并同意"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "同意"))
        AppStart.idle()
        assertTrue(consentPrefs().getBoolean("privacy_consent_accepted", false))
        // The version is stored with the consent; 1.0.0 in the second test is asked again.
        assertEquals("1.1.0", consentPrefs().getString("privacy_policy_version", null))

        // The first upload (turning 自动同步 back on) asks for the upload consent first.
        ComposeHost.click(activity, "我的")
        AppStart.idle()
        // The first press turns sync off; only the second, turning it back on, brings up the
        // upload consent.
        ComposeHost.click(activity, "自动同步")
        AppStart.idle()
        ComposeHost.click(activity, "自动同步")
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "同意"))
        AppStart.idle()
        assertTrue(consentPrefs().getBoolean("upload_consent_accepted", false))

        assertTrue(ComposeHost.click(activity, "隐私、协议与数据"))
        AppStart.idle()
        assertTrue(ComposeHost.click(activity, "隐私政策"))
        assertTrue(AppStart.waitFor(activity, "联系邮箱：privacy@company.example"))
    }

    /** A consent given to an older policy version doesn't count: the consent notice shows again. */
    @Test
    fun consentToAnOlderPolicyVersionIsAskedAgain() {
        // commit() writes synchronously, so the values are on disk before the launch reads them.
        consentPrefs().edit().putBoolean("privacy_consent_accepted", true)
            .putString("privacy_policy_version", "1.0.0").commit()
        val activity = AppStart.launch().get()
        assertTrue(AppStart.waitFor(activity, "阅读并同意"))
    }
}
