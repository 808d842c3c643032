/*
 * Exposes replaceable inset values as WindowInsets by keeping an InsetsValues in a Compose
 * MutableState. setBounds swaps that value, and every side getter reads the current one, ignoring
 * density and layout direction. equals compares the current bounds, hashCode uses only name, and
 * toString prints the name followed by the four sides.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class BoundsHolder implements WindowInsets {
    public final String name;
    public final MutableState state;

    public BoundsHolder(InsetsValues bounds, String name) {
        this.name = name;
        // Structural equality means that setting an equal InsetsValues is not treated as a change,
        // so readers are not invalidated.
        this.state = SnapshotStateKt.mutableStateOf(bounds, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getBottom(Density density) {
        return getBounds().getBottom();
    }

    @Override
    public final int getTop(Density density) {
        return getBounds().getTop();
    }

    @Override
    public final int getRight(Density density, LayoutDirection direction) {
        return getBounds().getRight();
    }

    @Override
    public final int getLeft(Density density, LayoutDirection direction) {
        return getBounds().getLeft();
    }

    public final InsetsValues getBounds() {
        return (InsetsValues) this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BoundsHolder)) {
            return false;
        }
        // The name plays no part: two holders with different names but equal bounds are equal.
        return EqualityUtils.areEqual(getBounds(), ((BoundsHolder) obj).getBounds());
    }

    public final void setBounds(InsetsValues bounds) {
        this.state.setValue(bounds);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("(left=");
        sb.append(getBounds().getLeft());
        sb.append(", top=");
        sb.append(getBounds().getTop());
        sb.append(", right=");
        sb.append(getBounds().getRight());
        sb.append(", bottom=");
        // Ends with the bottom value and a closing parenthesis, giving for example bars(left=0,
        // top=24, right=0, bottom=48).
        return DataClassSupport.appendAndClose(sb, getBounds().getBottom(), ')');
    }
}
