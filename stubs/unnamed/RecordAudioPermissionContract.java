// Stand-in for a class into which the shrinker merged androidx.activity's ActivityResultContracts
// (androidx.activity is not served); kind picks the contract: 1 and 2 the permission requests that the
// main screen remembers launchers for, 4 StartIntentSenderForResult (the companion association dialog
// that MainActivity registers). Plain: no line calls its members yet.
package unnamed;

public final class RecordAudioPermissionContract {
    public final int kind;

    public RecordAudioPermissionContract(int kind) {
        this.kind = kind;
    }
}
