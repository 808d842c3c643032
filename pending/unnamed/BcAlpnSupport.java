/*
 * Socket adapter for Bouncy Castle JSSE sockets. It reports support when the provider class can be
 * found, reads the negotiated ALPN protocol and sets the offered application protocols through the
 * socket's parameters.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcAlpnSupport implements SocketAdapter {
    public static final BcAlpnHelper helper;
    public static final boolean bcAvailable;

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String protocol = ((BCSSLSocket)socket).getApplicationProtocol();
        String none = null;
        if (protocol != null) {
            // An empty protocol string means nothing was negotiated, so it is returned as null,
            // the same as a missing one.
            protocol = !protocol.equals("") ? protocol : none;
        } else {
            protocol = none;
        }
        return protocol;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public final boolean isSupported() {
        return bcAvailable;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String host, List list) {
        if (this.matchesSocket(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket)socket;
            BCSSLParameters parameters = bcSocket.getParameters();
            ProtocolNames names = ProtocolNames.INSTANCE;
            // The protocol list is filtered before it is set, and the edited parameters are then
            // written back to the socket.
            parameters.setApplicationProtocols((String[])STREAMUtils.filterProtocols((List)list).toArray(new String[0]));
            bcSocket.setParameters(parameters);
        }
    }

    static {
        boolean available;
        helper = new BcAlpnHelper();
        try {
            // Passing false only checks that the class can be found and does not run its static
            // initialisers.
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, StreamUtils.class.getClassLoader());
            available = true;
        }
        catch (ClassNotFoundException classNotFoundException) {
            available = false;
        }
        bcAvailable = available;
    }
}
