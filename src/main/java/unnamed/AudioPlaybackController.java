/*
 * Plays a recording from an ordered list of source URIs with a MediaPlayer, falling back to the
 * next source when preparing or playing fails. setSources filters the list, resets progress and
 * calls prepare. prepare releases the old player, gets a new player/context pair from the
 * supplier, wires listeners and starts asynchronous preparation. Each release bumps a generation
 * counter that jobs and listeners capture; handleError and access$isCurrent compare it to drop
 * stale callbacks. Load state, error text, playing flag, position and duration sit in Compose
 * mutable states for the UI.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class AudioPlaybackController {
    public final MutableState duration;
    public final MutableState error;
    /**
     * Incremented by release3. prepare and togglePlayback capture it so later callbacks can tell
     * whether their player was replaced.
     */
    public long generation;
    public final MutableState playing;
    public final MutableState playRequested;
    public final MutableState position$delegate;
    /**
     * Index into sources of the URI being tried. handleError advances it to fall back to the next
     * one.
     */
    public int pageIndex;
    public ExceptionHandlingCoroutine playbackJob;
    public ExceptionHandlingCoroutine prepareJob;
    /**
     * Pair whose first item is the MediaPlayer and whose second is the Context used for
     * setDataSource. It is null after release3.
     */
    public KeyedItems mediaPlayerHolder;
    public List sources;
    public final CoroutineScope scope;
    /**
     * Invoked once per prepare call to supply a fresh player/context pair.
     */
    public final Function0 callbacks;
    public final MutableState state;

    public AudioPlaybackController(CoroutineScope coroutineScope, Function0 deferredValueProvider) {
        this.scope = coroutineScope;
        this.callbacks = deferredValueProvider;
        this.state = ComposeHelpers.mutableState(LoadState.IDLE);
        this.error = ComposeHelpers.mutableState(null);
        Boolean initialFlag = Boolean.FALSE;
        this.playing = ComposeHelpers.mutableState(initialFlag);
        this.playRequested = ComposeHelpers.mutableState(initialFlag);
        Integer initialValue = 0;
        this.position$delegate = ComposeHelpers.mutableState(initialValue);
        this.duration = ComposeHelpers.mutableState(initialValue);
        this.sources = EmptyList.INSTANCE;
    }

    // True while the callback still belongs to the current player and generation.
    public static final boolean access$isCurrent(AudioPlaybackController audioPlaybackController, long j, KeyedItems keyedItems) {
        return j == audioPlaybackController.generation && audioPlaybackController.mediaPlayerHolder == keyedItems;
    }

    public final void prepare() {
        Object outcome;
        // Releasing first bumps the generation, so the j captured below is the new one and
        // callbacks from the old player fail the current-check.
        release3();
        this.error.setValue(null);
        // getOrNull yields null when pageIndex is past the end, including for an empty list. That
        // ends in FAILED with a message shown to the user.
        String str = (String) CollectionsKt.getOrNull(this.sources, this.pageIndex);
        if (str == null) {
            this.state.setValue(LoadState.FAILED);
            this.error.setValue("音频暂不可用，可在“更多”中恢复音频到本机");
            return;
        }
        this.state.setValue(LoadState.LOADING);
        long j = this.generation;
        try {
            KeyedItems keyedItems = (KeyedItems) this.callbacks.invoke();
            this.mediaPlayerHolder = keyedItems;
            this.prepareJob = Alignments.launchDeferredState(this.scope, null, null, new PrepareJobBlock(this, j, null, 1), 3);
            PlayerEventHandler eventHandler = new PlayerEventHandler(this, j, keyedItems, this);
            MediaPlayer mediaPlayer = (MediaPlayer) keyedItems.first;
            // Listeners are attached before setDataSource and prepareAsync, so no prepared,
            // completion or error event is missed.
            mediaPlayer.setOnPreparedListener(new PreparedListener(keyedItems, eventHandler));
            mediaPlayer.setOnCompletionListener(new CompletionListener(eventHandler));
            mediaPlayer.setOnErrorListener(new ErrorListener(eventHandler));
            mediaPlayer.setDataSource((Context) keyedItems.second, Uri.parse(str));
            mediaPlayer.prepareAsync();
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = new Result.Failure(th);
        }
        // Any throw from the supplier or the MediaPlayer calls becomes a failed Result. It is
        // routed to handleError with stage prepare.
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            this.handleError("prepare", j);
        }
    }

    public final void handleError(String str, long j) {
        // Errors from a superseded generation are dropped so they cannot advance pageIndex a
        // second time.
        if (j != this.generation) {
            return;
        }
        String detail = "stage=".concat(str);
        // Logging is best effort, and a failing reporter must not block the fallback below.
        try {
            ServiceRegistry.delegate.logError("recording_playback", detail, null);
        } catch (Throwable ignored) {
            // reporting failures are ignored
        }
        // Example: with three sources and pageIndex 0, two failures move to 1 and then 2,
        // re-preparing each time. A third failure makes pageIndex 3, which ends in FAILED.
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        if (i < this.sources.size()) {
            prepare();
            return;
        }
        release3();
        this.state.setValue(LoadState.FAILED);
        // The timeout stage gets the timeout message, and every other stage gets the generic retry
        // message.
        this.error.setValue(str.equals("timeout") ? "音频加载超时，请重试" : "音频暂时无法播放，请重试");
    }

    public final int getDuration() {
        return ((Number) this.duration.getValue()).intValue();
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playing.getValue()).booleanValue();
    }

    public final int getPosition() {
        return ((Number) this.position$delegate.getValue()).intValue();
    }

    public final boolean isReady() {
        return this.state.getValue() == LoadState.READY;
    }

    /**
     * Blank URIs are dropped, and the play request, position and duration are reset. Loading then
     * starts at the first remaining source; if none remain, prepare sets FAILED.
     */
    public final void setSources(List sources) {
        ArrayList arrayList = new ArrayList();
        for (Object next : sources) {
            String str = (String) next;
            if (!FeatureFlags.isBlank(str)) {
                arrayList.add(next);
            }
        }
        this.sources = CollectionsKt.toList(arrayList);
        this.pageIndex = 0;
        this.playRequested.setValue(Boolean.FALSE);
        setPosition(0);
        this.duration.setValue(0);
        prepare();
    }

    public final void release3() {
        Object outcome;
        // The generation is bumped first so any callback racing with the teardown below already
        // counts as stale.
        this.generation++;
        ExceptionHandlingCoroutine exceptionHandlingCoroutine = this.prepareJob;
        if (exceptionHandlingCoroutine != null) {
            exceptionHandlingCoroutine.cancel(null);
        }
        this.prepareJob = null;
        ExceptionHandlingCoroutine exceptionHandlingCoroutine2 = this.playbackJob;
        if (exceptionHandlingCoroutine2 != null) {
            exceptionHandlingCoroutine2.cancel(null);
        }
        this.playbackJob = null;
        setPlaying(false);
        KeyedItems keyedItems = this.mediaPlayerHolder;
        // The holder is cleared before release, so the old pair fails access$isCurrent even if
        // release throws.
        this.mediaPlayerHolder = null;
        if (keyedItems != null) {
            try {
                ((MediaPlayer) keyedItems.first).release();
                outcome = Unit.INSTANCE;
            } catch (Throwable th) {
                outcome = new Result.Failure(th);
            }
        } else {
            outcome = null;
        }
        // A failing release is only logged, and the state values are left as they are.
        if (ResultUtils.exceptionOrNull(outcome) != null) {
            try {
                ServiceRegistry.delegate.logError("recording_playback", "stage=release", null);
            } catch (Throwable ignored) {
                // reporting failures are ignored
            }
        }
    }

    public final void setPlaying(boolean z) {
        this.playing.setValue(Boolean.valueOf(z));
    }

    public final void setPosition(int i) {
        this.position$delegate.setValue(Integer.valueOf(i));
    }

    public final void togglePlayback() {
        KeyedItems keyedItems = this.mediaPlayerHolder;
        // Does nothing until a live player has reached READY.
        if (keyedItems == null || !isReady()) {
            return;
        }
        MediaPlayer mediaPlayer = (MediaPlayer) keyedItems.first;
        long j = this.generation;
        // The request flag is set on both pause and play.
        this.playRequested.setValue(Boolean.TRUE);
        Object result;
        try {
            if (isPlaying()) {
                mediaPlayer.pause();
                // The reported position is clamped to [0, duration]. For example, 10050 with a
                // duration of 10000 stores 10000.
                setPosition(SendIconCache.coerceIn(mediaPlayer.getCurrentPosition(), 0, getDuration()));
                setPlaying(false);
                ExceptionHandlingCoroutine exceptionHandlingCoroutine = this.playbackJob;
                if (exceptionHandlingCoroutine != null) {
                    exceptionHandlingCoroutine.cancel(null);
                }
            } else {
                // If the last run stopped at or past the end, playback restarts from 0. With a
                // duration of 0 no rewind happens.
                if (getDuration() > 0 && getPosition() >= getDuration()) {
                    mediaPlayer.seekTo(0);
                    setPosition(0);
                }
                mediaPlayer.start();
                setPlaying(true);
                // Any earlier playback job is cancelled before a new one is launched, so at most
                // one job tracks the player.
                ExceptionHandlingCoroutine exceptionHandlingCoroutine2 = this.playbackJob;
                if (exceptionHandlingCoroutine2 != null) {
                    exceptionHandlingCoroutine2.cancel(null);
                }
                this.playbackJob = Alignments.launchDeferredState(this.scope, null, null, new PlaybackJobBlock(2, j, null, this, keyedItems), 3);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // A throw from pause, seek or start goes to handleError, which tries the next source.
        if (ResultUtils.exceptionOrNull(result) != null) {
            this.handleError("playback", j);
        }
    }
}
