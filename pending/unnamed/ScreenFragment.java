/*
 * On refresh and on each event, passes this node, StateOptions.key and a new handler to
 * ColorUtil.observe; onEvent then null-checks binding.
 */
package unnamed;

public final class ScreenFragment extends BaseNode implements ScreenNode {
    public ItemScope binding;

    @Override
    public final void refreshScreen() {
        ColorUtil.observe(this, StateOptions.key, new MultiplexFunction(23));
    }

    @Override
    public final void onEvent(ScreenEvent event) {
        ColorUtil.observe(this, StateOptions.key, new EventObserver(event, 0));
        binding.getClass();
    }
}
