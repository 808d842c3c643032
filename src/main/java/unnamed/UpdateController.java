/*
 * Holds the update prompt's Compose state. Every state is created with structural equality, so
 * writing an equal value causes no recomposition. The update check and download write these
 * states. setFile records the package and runs the installer, then turns its outcome into a
 * messenger notice or an error. installer, messenger and downloader are assigned after
 * construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * The app update prompt's state, as Compose snapshot state: the update found, whether the prompt
 * shows, the downloaded package, the download's progress and error, and the running download. The
 * view model's actions (dismiss, download or install) read and set it; the download runs in
 * {@link #scope}.
 */
public final class UpdateController {
    /** Where the download runs (the view model's scope). */
    public final Object scope;
    /** The update that the last check found, or null. */
    public final MutableState<UpdateInfo> update = state(null);
    /** Whether the update prompt shows. */
    public final MutableState<Boolean> stateFlow = state(Boolean.FALSE);
    /** The downloaded package, ready to install, or null. */
    public final MutableState<File> targetFlow = state(null);
    /** The download's progress, 0 to 1, or null when no download ran. */
    public final MutableState<Float> progress = state(null);
    /** The last download error to show, or null. */
    public final MutableState<String> error = state(null);
    /** True while an update check runs (检查更新's subtitle shows 正在检查…). */
    public final MutableState<Boolean> checking = state(Boolean.FALSE);
    /** The running download, or null. */
    public Job download;
    /** Where the package is downloaded to and through (MainScreenContent hands it the app's). */
    public AudioSettings downloader;

    /**
     * Only the scope is taken here, and the other collaborators are assigned later.
     */
    public UpdateController(CoroutineScope scope) {
        this.scope = scope;
    }

    private static <T> MutableState<T> state(T value) {
        // structuralEqualityPolicy compares with equals, so writing a value equal to the current
        // one sends no change notification.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final UpdateInfo currentUpdate() {
        return update.getValue();
    }

    /** The running download, or null when none runs (a finished one counts as none). */
    public final Job downloadJob() {
        // The field is read once into a local, so the null test and isActive both see the same job
        // even if the field is reassigned meanwhile.
        Job job = download;
        // A completed or cancelled job is not active, so it returns null just as having no job
        // does.
        return job != null && job.isActive() ? job : null;
    }

    public final void setError(String message) {
        error.setValue(message);
    }

    public final void setProgress(float value) {
        progress.setValue(value);
    }

    /**
     * Sets the package to install (an earlier download still on disk, or a finished one) and hands
     * it to the system installer, as the merged InstallerViewModel's install does: the installer
     * (ActionLambda kind 4) opens the package installer through the file provider, or the
     * unknown-sources setting, whose notice goes to the messenger; a failure becomes the error.
     */
    public final void setFile(File file) {
        // The target is set before installing, so the package stays recorded even when the
        // installer fails.
        targetFlow.setValue(file);
        Object result;
        try {
            // If installer is unset, or returns something other than InstallOutcome, the throw
            // lands in the catch below and is reported through error.
            result = (InstallOutcome) installer.invoke(file);
        } catch (Throwable th) {
            // The throwable is wrapped as kotlin.Result.Failure, so both outcomes are read from
            // one variable below.
            result = new kotlin.Result.Failure(th);
        }
        // The system asks for install permission first; tell the user how to continue.
        if (!(result instanceof kotlin.Result.Failure) && InstallPermissionNeeded.INSTANCE.equals(result)) {
            messenger.invoke("请允许示例应用安装应用，返回后点击“继续安装”");
        }
        // A failure without a message falls back to a fixed text.
        if (result instanceof kotlin.Result.Failure) {
            // The Failure's exception field holds the throwable caught above, and its message may
            // be null.
            String message = ((kotlin.Result.Failure) result).exception.getMessage();
            setError(message != null ? message : "无法打开系统安装器");
        }
    }

    /** The package's installer (ActionLambda kind 4) and the notices' messenger; MainScreenContent hands them. */
    public Consumer2 installer;
    public Consumer2 messenger;
}
