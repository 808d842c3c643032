/*
 * Boolean check that asks the ItemSelector whether position index is selected for the item
 * currently held in state.
 */
package unnamed;

public final class SelectionCheck implements BooleanCheck {
    public final ItemSelector owner;
    public final ElementRef state;
    public final int index;

    public SelectionCheck(ItemSelector container,
                          ElementRef selectedItems,
                          int index) {
        super();
        this.owner = container;
        this.state = selectedItems;
        this.index = index;
    }

    @Override
    public final boolean matches() {
        // Reads state.current on every call, so the answer follows any later change to it.
        return this.owner.isSelected((SelectionItem) this.state.current, this.index);
    }
}
