package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.UUID
import unnamed.VoiceIdentity as ConsentStatus

class VoiceEnrollmentViewModel(
    private val voiceEnrollmentScope: CoroutineScopeHolder,
    private val minutesTaskRepository: MinutesTaskRepository,
    private val auxiliaryTaskRepository: MinutesTaskRepository,
    private val accountProvider: ActionDispatcher2,
    private val accountBoundCheck: ActionDispatcher2,
    private val errorToaster: CacheCommandRunner,
    val errorReporter: CacheCommandRunner,
    private val statusDispatcher: ActionDispatcher2,
    private val audioRecorder: ViewModelActionSupplier
) {
    /** The minutes API repository; VoiceIdentityTask and the binding tasks call through it. */
    val repository: MinutesTaskRepository get() = minutesTaskRepository

    var enrollmentId: Long = 0L
    var pendingVoiceId: String? = null
    var pendingPhone: String? = null

    var isSubmitting by mutableStateOf(false)
    /** The identity profile shown and edited (Java callers read it as the state `profile`). */
    @JvmField
    val profile = mutableStateOf<VoiceRecording?>(null)
    var pendingRecord by profile
    var consentStatus by mutableStateOf<ConsentStatus?>(null)
    var isProcessing by mutableStateOf(false)
    var isVerifying by mutableStateOf(false)
    var isRecording by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    var lastError by mutableStateOf<String?>(null)
    var allowedTags by mutableStateOf<Set<String>>(emptySet())
    /** Whether the identity screen is shown (the records screen reads it; k81 hides it). */
    @JvmField
    val screenVisible = mutableStateOf(false)

    /** True while the voice identity is read (the binding task's processing flag). */
    fun isLoading(): Boolean = isProcessing

    /** True while the identity profile is saved (saveProfile's flag). */
    fun isSaving(): Boolean = isVerifying

    /** True while a voice identity action (consent, pause, delete, upload) runs. */
    fun isBusy(): Boolean = isRecording

    /**
     * The Java callers' name for the recording flag, set while a verification or analysis runs
     * (the voice sample screens' uploading state).
     */
    fun isUploading(): Boolean = isRecording

    /**
     * Tasks capture the token and enrollmentId at launch and compare them later; a change in
     * either, or an unbound account, marks the result as stale.
     */
    fun isCurrentSession(accountToken: String?, enrollmentId: Long): Boolean {
        return accountToken == this.accountProvider.viewModel.getCurrentTitle() &&
               enrollmentId == this.enrollmentId &&
               this.accountBoundCheck.invoke() as Boolean
    }

    /**
     * 上传声音样本：复用同一用户仍待上传的登记，否则新建登记，然后提交音频。
     */
    suspend fun uploadVoiceSample(userId: String, audioBase64: String) {
        val api = minutesTaskRepository.api
        // An unfinished enrollment is reused only for the same user.
        val existingId = if (pendingPhone == userId) pendingVoiceId else null
        var enrollment: VoiceEnrollment? = null
        if (existingId != null) {
            // Only an enrollment still in pending_upload is reused; any other status leads to a
            // new one.
            enrollment = api.getVoiceEnrollment(apiRequestOf(userId, userId, null, null), existingId)
                .takeIf { it.status == "pending_upload" }
        }
        if (enrollment == null) {
            enrollment = api.enrollVoice(
                apiRequestOf(userId, UUID.randomUUID().toString(), null, null),
                "phone"
            )
        }
        val voiceId = enrollment.enrollmentId
        // Stored before posting, so if the post throws, a retry for the same user reuses this
        // enrollment.
        pendingVoiceId = voiceId
        pendingPhone = userId
        val requestContext = apiRequestOf(userId, UUID.randomUUID().toString(), null, null)
        val path = "/api/open/braledex-minutes/v1/me/voice-enrollments/" + encodePath(voiceId) + "/complete"
        val body = JSONObject()
            .put("audio", JSONObject().put("format", "m4a").put("dataBase64", audioBase64))
        api.postIdentityAction(requestContext, path, body)
        // Cleared only after the post returns; an exception leaves them set.
        pendingVoiceId = null
        pendingPhone = null
    }

    /**
     * 本人声音登记：需先完成账号绑定。
     */
    fun startVoiceBinding() {
        if (!(this.accountBoundCheck.invoke() as Boolean)) {
            this.errorToaster.invoke("请先完成账号绑定")
            return
        }
        this.isSubmitting = true
        // The three busy flags ensure only one binding, verification or analysis task runs at a
        // time.
        if (this.accountBoundCheck.invoke() as Boolean &&
            !this.isProcessing &&
            !this.isVerifying &&
            !this.isRecording) {
            // The token and session are captured now so the task can check them with
            // isCurrentSession when it finishes.
            val accountToken = accountProvider.viewModel.getCurrentTitle()
            val session = this.enrollmentId
            isProcessing = true
            errorMessage = null
            CoroutineScopes.launch(
                this.voiceEnrollmentScope,
                null,
                null,
                VoiceBindingTask(this, accountToken, session, null),
                3
            )
        }
    }

    /**
     * 验证声音：需先同意声音登记授权。
     */
    fun startVoiceVerification(recording: VoiceRecording, speakerGroupId: String) {
        // A null consent status also fails this check.
        if (consentStatus?.status !in setOf("consented", "enrolled", "paused")) {
            lastError = "请先同意声音登记授权"
            return
        }
        if (accountBoundCheck.invoke() as Boolean && !isRecording && !isVerifying && !isProcessing) {
            val accountToken = accountProvider.viewModel.getCurrentTitle()
            val session = this.enrollmentId
            isRecording = true
            lastError = null
            errorMessage = null
            CoroutineScopes.launch(voiceEnrollmentScope, null, null,
                VoiceVerificationTask(this, accountToken, session, recording, speakerGroupId, null),
                3)
        }
    }

    /**
     * 录音分析
     */
    fun startVoiceAnalysis(request: VoiceAnalysisRequest) {
        if (this.accountBoundCheck.invoke() as Boolean &&
            !this.isRecording &&
            !this.isVerifying &&
            !this.isProcessing) {
            val accountToken = accountProvider.viewModel.getCurrentTitle()
            val session = this.enrollmentId
            // Analysis marks itself busy through isRecording, so it also blocks verification and
            // binding.
            isRecording = true
            lastError = null
            CoroutineScopes.launch(this.voiceEnrollmentScope, null, null,
                VoiceAnalysisTask(this, accountToken, session, request, null),
                3)
        }
    }

    /**
     * 保存身份资料：PATCH /me/identity-profile through saveProfileCoroutine, which keeps the saved copy as the
     * profile, reads the latest copy on a 409 and clears the saving flag, each gated on isCurrentSession.
     */
    fun saveProfile(profile: IdentityProfile) {
        if (isVerifying) {
            return
        }
        val accountToken = accountProvider.viewModel.getCurrentTitle()
        val session = this.enrollmentId
        isVerifying = true
        errorMessage = null
        voiceEnrollmentScope.launch {
            if (accountToken == null) {
                errorMessage = "请先完成账号绑定"
                isVerifying = false
            } else {
                saveProfileCoroutine(this@VoiceEnrollmentViewModel, accountToken, session, profile, null)
            }
        }
    }

    /**
     * 暂停或恢复声纹识别：POST /me/voice-identity/pause (or /resume) with an empty body (sendVoiceIdentityPause), then reads the
     * voice identity back into the consent status. Busy (isRecording) while it runs, like the other
     * identity actions.
     */
    fun setVoiceIdentityPaused(paused: Boolean) {
        if (isRecording || isVerifying || isProcessing) {
            return
        }
        val accountToken = accountProvider.viewModel.getCurrentTitle()
        val session = this.enrollmentId
        isRecording = true
        lastError = null
        voiceEnrollmentScope.launch {
            try {
                val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
                sendVoiceIdentityPause(this@VoiceEnrollmentViewModel, token, paused)
                val identity = repository.api.getVoiceIdentity(apiRequestOf(token, token, null, null))
                if (isCurrentSession(accountToken, session)) {
                    consentStatus = identity
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (isCurrentSession(accountToken, session)) {
                    lastError = e.toUserMessage()
                }
            } finally {
                if (isCurrentSession(accountToken, session)) {
                    isRecording = false
                }
            }
        }
    }

    /**
     * 上传录入的声音 (the identity screen's upload, a9): the recorded sample goes up as the account's voice
     * enrollment, then the voice identity is read back into the consent status. Busy (isRecording) while it
     * runs; a failure is kept as lastError, which the screen's upload effect reads.
     */
    suspend fun uploadRecordedVoice(audioBase64: String) {
        val accountToken = accountProvider.viewModel.getCurrentTitle()
        val session = this.enrollmentId
        isRecording = true
        lastError = null
        try {
            val token = accountToken ?: throw IllegalStateException("请先完成账号绑定")
            uploadVoiceSample(token, audioBase64)
            val identity = repository.api.getVoiceIdentity(apiRequestOf(token, token, null, null))
            if (isCurrentSession(accountToken, session)) {
                consentStatus = identity
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (isCurrentSession(accountToken, session)) {
                lastError = e.toUserMessage()
            }
        } finally {
            if (isCurrentSession(accountToken, session)) {
                isRecording = false
            }
        }
    }

    //
    /**
     * Opens the identity and voiceprint settings (ActionSuspendLambda kind 22, the 身份与声纹识别 row) and,
     * once the account is bound, reads the voice identity again (startVoiceBinding's read).
     */
    fun refresh() {
        screenVisible.value = true
        if (accountBoundCheck.invoke() as Boolean) {
            startVoiceBinding()
        }
    }

    // saveProfileCoroutine's names for the constructor's helpers: the second repository refreshes the
    // recording, the toaster shows the saved message, the status dispatcher is what it refreshes.
    val fallbackRepository: MinutesTaskRepository get() = auxiliaryTaskRepository
    val messenger: CacheCommandRunner get() = errorToaster
    val featureFlag: ActionDispatcher2 get() = statusDispatcher

    // The recordings whose speakers this view model has in hand (ViewActionHandler's speaker names save skips
    // them). No line of the first commit shows what adds one, so it stays empty here.
    private val handledIds: MutableSet<String> = mutableSetOf()

    fun getHandledIds(): Set<String> = handledIds
}
