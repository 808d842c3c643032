// Stand-in for AndroidX activity's OnContextAvailableListener (androidx.activity is not served here), renamed: the
// listener AppCompatActivity adds so its delegate is set up once the activity has a context (AppCompatStateSaver).
package unnamed;

public interface SaveStateListener {
    void onSaveState(BaseComposeActivity activity);
}
