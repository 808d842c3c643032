// Stand-in for androidx.activity's ActivityResultLauncher (androidx.activity is not served), as
// BaseComposeActivity.registerForActivityResult returns it: the contract and the callback it was
// registered with. Plain: no line launches it yet (the companion association's launch is in a missing
// class).
package unnamed;

public final class ResultLauncher {
    public final RecordAudioPermissionContract contract;
    public final ActivityResultCallback callback;

    public ResultLauncher(RecordAudioPermissionContract contract, ActivityResultCallback callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
