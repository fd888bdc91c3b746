/*
 * Wraps one socket connection opened from a host and a port, and hands out its data streams. The
 * constructor builds the address from decoded text, the host, more decoded text and the port, then
 * opens it through openConnection, which a system property can override. close, openInputStream
 * and openOutputStream each reach the socket through socketOf, and they print I/O errors rather
 * than throw them.
 */
package unnamed;

import com.oblano.CallDispatch;
import com.oblano.CallGateway;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

public final class SocketWrapper {
  private static final short[] encoded = {
    982, 970, 966, 974, 960, 977, 927, 906, 906, 2615
  };
  /**
   * Stays null when opening fails in the constructor.
   */
  private SocketConnection socket;

  public SocketWrapper(String host, int port) {
    try {
      // address: decoded text, host, decoded text, port
      final short[] chars = encodedData();
      final int seed = keyOf(CallJunction.token());
      StringBuffer url = CallConduit.appendString(new StringBuffer(decodePrimary(chars,
          0x1aaac4 ^ keyOf(CallCourier.token()),
          0x1abde2 ^ keyOf(CallCourier.marker()), 0x1ac646 ^ seed)), host);
      final short[] chars2 = encodedData();
      final int seed2 = keyOf(CallLiaison.token());
      // The port goes in as decimal after the second decoded piece, e.g. port 80 adds "80" to the
      // address.
      socket = (SocketConnection)openConnection(CallCourier.asString(CallCourier.appendInt(CallConduit.appendString(url,
          decodeSecondary(chars2, 0x1ac20c ^ keyOf(CallLiaison.marker()),
          0x1ab2c7 ^ keyOf(CallDispatch.token()), 0x1acf87 ^ seed2)), port)));
    } catch (IOException e) {
      // The failure is only printed, so the wrapper is still constructed, without a socket.
      CallCourier.printStackTrace(e);
    }
  }

  public static String decodePrimary(Object data, int k1, int k2, int k3) {
    return CallDispatch.state() > 0 ? CallSwitch.decode((short[])data, k1, k2, k3) : null;
  }

  public static String decodeSecondary(Object data, int k1, int k2, int k3) {
    return CallSwitch.state() >= 0 ? CallLiaison.decode((short[])data, k1, k2, k3) : null;
  }

  public static void closeConnection(Object conn) throws IOException {
    if (CallJunction.state() <= 0) ((Connection)conn).close();
  }

  public static DataInputStream openInput(Object conn) throws IOException {
    return CallLiaison.state() <= 0 ? ((InputConnection)conn).openDataInputStream() : null;
  }

  public static DataOutputStream openOutput(Object conn) throws IOException {
    return CallConduit.state() >= 0 ? ((OutputConnection)conn).openDataOutputStream() : null;
  }

  /**
   * The setting server.address (a system property holding the whole address, such as
   * socket://127.0.0.1:19129) points the client at the server of the user's choice; unset, the
   * address built from the server table is opened.
   */
  public static Connection openConnection(Object url) throws IOException {
    String address = System.getProperty("server.address");
    // When the property is set, it wins over the built address for every wrapper.
    return CallDispatch.state() > 0 ? Connector.open(address != null ? address : (String)url) : null;
  }

  public static SocketConnection socketOf(Object wrapper) {
    // Returns the socket only when CallJunction.state() is negative, otherwise null.
    return CallJunction.state() < 0 ? ((SocketWrapper)wrapper).socket : null;
  }

  public static short[] encodedData() {
    return CallGateway.state() >= 0 ? encoded : null;
  }

  public static int keyOf(Object v) {
    return CallSwitch.state() >= 0 ? CallGateway.hashOf(v) : 0;
  }

  public final void close() {
    try {
      // A null socket, as after a failed open, makes close do nothing.
      if (socketOf(this) != null) closeConnection(socketOf(this));
    } catch (IOException e) {
      CallCourier.printStackTrace(e);
    }
  }

  public final DataOutputStream openOutputStream() {
    try {
      // Returns null on an I/O error, so callers must check the stream before using it.
      return openOutput(socketOf(this));
    } catch (IOException e) {
      CallCourier.printStackTrace(e);
    }
    return null;
  }

  public final DataInputStream openInputStream() {
    try {
      // Follows the same null-on-error rule as openOutputStream.
      return openInput(socketOf(this));
    } catch (IOException e) {
      CallCourier.printStackTrace(e);
    }
    return null;
  }
}
