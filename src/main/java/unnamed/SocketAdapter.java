/*
 * Contract for SSLSocket handling: checks for support and socket matching, configuring a hostname
 * and protocols, and reading the selected protocol.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
   void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;

   String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

   boolean isSupported();

   boolean matchesSocket(SSLSocket socket);
}
