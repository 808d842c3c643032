/*
 * Wraps another WindowInsets and passes on only its top and bottom insets; left and right are
 * always reported as 0. Equality, hashing and toString involve the delegate together with the
 * constant 48, which toString tests against CoroutineWorkRunner's side constants.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class WindowInsetsWrapper implements WindowInsets {
    public final WindowInsets delegate;

    public WindowInsetsWrapper(WindowInsets delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getTop(Density density) {
        return this.delegate.getTop(density);
    }

    @Override
    public final int getBottom(Density density) {
        return this.delegate.getBottom(density);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        // Horizontal insets are dropped whatever the density or layout direction.
        return 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return 0;
    }


    @Override
    public final boolean equals(Object who) {
        if (this == who) {
            return true;
        }
        if (who instanceof WindowInsetsWrapper) {
            WindowInsets delegate = ((WindowInsetsWrapper) who).delegate;
            // Only another wrapper can be equal, and then only when ColorFactory.sameValue accepts
            // the two delegates.
            return ColorFactory.sameValue(this.delegate, delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashSC = this.delegate.hashCode();
        // Integer.hashCode(48) is 48, so a delegate hashing to 10 gives 48 + 310 = 358.
        return Integer.hashCode(48) + hashSC * 31;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = new StringBuilder("(").append(this.delegate).append(" only ");
        StringBuilder newFinalString = new StringBuilder("WindowInsetsSides(");
        StringBuilder newStringBuilder2 = new StringBuilder();
        // A side name is appended only when every bit of its constant lies within 48; Top and
        // Bottom are appended unconditionally, matching the two getters that forward.
        int getCons = CoroutineWorkRunner.START;
        if ((48 & getCons) == getCons) {
            CoroutineWorkRunner.appendSide(newStringBuilder2, "Start");
        }
        getCons = CoroutineWorkRunner.LEFT;
        if ((48 & getCons) == getCons) { //Left
            CoroutineWorkRunner.appendSide(newStringBuilder2, "Left");
        }
        CoroutineWorkRunner.appendSide(newStringBuilder2, "Top");
        getCons = CoroutineWorkRunner.END;
        if ((48 & getCons) == getCons) {
            CoroutineWorkRunner.appendSide(newStringBuilder2, "End");
        }
        getCons = CoroutineWorkRunner.RIGHT;
        if ((48 & getCons) == getCons) {
            CoroutineWorkRunner.appendSide(newStringBuilder2, "Right");
        }
        CoroutineWorkRunner.appendSide(newStringBuilder2, "Bottom");
        String finalString = newStringBuilder2.toString();
        // The result reads "(" + delegate + " only WindowInsetsSides(" + the side names + "))".
        return newStringBuilder.append((Object)newFinalString.append(finalString).append(')').toString()).append(')').toString();
    }
}
