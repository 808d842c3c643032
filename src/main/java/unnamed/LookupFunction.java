package unnamed;

import java.util.ArrayList;

/**
 * Mode 0 maps an index to the key (the recording's id) of the item at that position. Other modes read
 * the item and return null.
 */
public final class LookupFunction implements Consumer2 {
    public final int mode;
    public final ArrayList items;

    public LookupFunction(int mode, ArrayList items) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.items = items;
                return;
            default: {
                IdPropertyReference table = IdPropertyReference.ID;
                this.items = items;
                return;
            }
        }
    }

    @Override
    public Object invoke(Object index) {
        switch (this.mode) {
            case 0:
                return IdPropertyReference.ID.get(this.items.get(((Number) index).intValue()));
            default:
                // The index must be a Number within range, or this get throws.
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
