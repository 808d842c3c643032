/*
 * Callback pair keyed by a long connection id: onConnect returns a dm0, and onDisconnect takes an
 * lw reason.
 */
package unnamed;

public interface Callbacks {
    dm0 onConnect(long connId, fk3 req, ag0 ctx);

    void onDisconnect(long connId, lw reason);
}
