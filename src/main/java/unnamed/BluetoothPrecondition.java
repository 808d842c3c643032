/*
 * Throws BluetoothCheckException carrying a code for the first unmet condition, or returns
 * normally when every check passes.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothPrecondition implements PreconditionCheck {
    public final AdapterSource adapterSource;
    public final StatusProvider permissionChecker;

    public BluetoothPrecondition(AdapterSource adapterSource, StatusProvider statusProvider) {
        this.adapterSource = adapterSource;
        this.permissionChecker = statusProvider;
    }

    @Override
    public final void checkReady(boolean requireConnection) {
        // The checks run in a fixed order, so the code names the earliest failure: 2 for no
        // adapter, 1 for adapter disabled, 3 for checker not active, and 4 for connection required
        // but checker not enabled. For example, a disabled adapter with an inactive checker yields
        // 1.
        BluetoothAdapter adapter = this.adapterSource.a;
        if (adapter == null) {
            throw new BluetoothCheckException(2);
        }
        if (adapter == null || !adapter.isEnabled()) {
            throw new BluetoothCheckException(1);
        }
        StatusProvider checker = this.permissionChecker;
        if (!checker.isActive()) {
            throw new BluetoothCheckException(3);
        }
        if (requireConnection && !checker.isEnabled()) {
            throw new BluetoothCheckException(4);
        }
    }
}
