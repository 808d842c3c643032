/*
 * On the save-state callback, installs the owner's delegate factory, consumes the restored state
 * stored under the androidx:appcompat key, then runs the delegate's create step.
 */
package unnamed;

public final class AppCompatStateSaver implements SaveStateListener {
    public final BaseActivity owner;

    public AppCompatStateSaver(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onSaveState(BaseComposeActivity activity) {
        AppDelegate delegate = this.owner.getDelegate();
        delegate.installFactory();
        this.owner.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.create();
    }
}
