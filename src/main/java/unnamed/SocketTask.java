/*
 * A Runnable that hands payload to LongSocketClient when run: kind 0 calls dispatchProgress, and
 * every other value calls dispatchError.
 */
package unnamed;

import com.selmetix.pnote.service.LongSocketClient;

public final class SocketTask implements Runnable {
    public final int kind;
    public final LongSocketClient client;
    public final String payload;

    /**
     * kind comes last among the arguments but is stored first; only 0 selects the progress path.
     */
    public SocketTask(LongSocketClient client, String payload, int i) {
        this.kind = i;
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LongSocketClient.dispatchProgress(this.client, this.payload);
                break;
            default:
                LongSocketClient.dispatchError(this.client, this.payload);
                break;
        }
    }
}
