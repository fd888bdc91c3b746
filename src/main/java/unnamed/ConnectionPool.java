/*
 * Caches one ConnectionPool per numeric id, each holding an ImageLoader loaded from a path made of
 * decoded text, the id and more decoded text. getInstance is the entry point: it looks the id up
 * by its decimal string, builds and stores a new entry on a miss, and refreshes the access time on
 * a hit. evictStale drops entries idle for over a minute, and clearAll empties the whole table.
 */
package unnamed;

import com.oblano.CallDispatch;
import com.oblano.CallGateway;
import com.oblano.CallHub;

import java.util.Enumeration;

public final class ConnectionPool {
  private static final short[] encoded = {
    1372, 1302, 1301, 1301, 1298, 1286, 1287, 1308, 1372, 1302, 1301, 1301,
    1324, 1158, 1240, 1222, 1231
  };
  public ImageLoader entry;
  public long lastAccess;
  public static AttributeMap cache = new AttributeMap();

  private ConnectionPool(int id) {
    super();
    final short[] chars = encodedData();
    // The path starts as the decoded prefix followed by the id in decimal; a second decoded piece
    // is appended below before loading.
    final int seed = keyOf(CallDispatch.marker());
    StringBuffer path = CallCourier.appendInt(new StringBuffer(decodePrimary(chars,
        0x1ac546 ^ keyOf(CallConduit.token()),
        0x1ab2cc ^ keyOf(CallConduit.marker()), 0x1ac019 ^ seed)), id);
    final short[] chars2 = encodedData();
    final int seed2 = keyOf(CallDispatch.label());
    entry = CallSwitch.load(CallCourier.asString(CallConduit.appendString(path,
        decodeSecondary(chars2, 0x1ab64c ^ keyOf(CallLiaison.label()),
        0x1aaf40 ^ keyOf(CallJunction.marker()), 0x1ab253 ^ seed2))));
    // When loading gives no image, or an image without content, a fallback for the same id
    // replaces it, so the entry is never left holding that result.
    if (CallGateway.imageOf(this) == null || CallJunction.contentOf(CallGateway.imageOf(this)) == null) {
      entry = CallGateway.createFallback(id);
    }
    lastAccess = CallCourier.currentTimeMillis();
  }

  public static ImageLoader getInstance(int id) {
    // The key is the id as a decimal string, e.g. id 42 gives "42"; the put below must build the
    // key the same way or lookups miss.
    ConnectionPool pool = (ConnectionPool)CallDispatch.get(CallConduit.cache(),
        CallCourier.asString(CallCourier.appendInt(new StringBuffer(), id)));
    if (pool == null) {
      pool = new ConnectionPool(id);
      CallCourier.put(CallConduit.cache(), CallCourier.asString(CallCourier.appendInt(new StringBuffer(), id)), pool);
      // A message with code 111 and the id goes out only for a fresh entry that still has no image
      // after the fallback step.
      if (CallGateway.imageOf(pool) == null) CallConduit.send(CallLiaison.channel(), (byte)111, (short)id);
    } else {
      pool.lastAccess = CallCourier.currentTimeMillis();
    }
    return CallGateway.imageOf(pool);
  }

  // drops entries not used for more than 60 seconds
  public static void evictStale() {
    for (Enumeration e = CallDispatch.keys(CallGateway.tableOf(CallConduit.cache())); CallGateway.hasMore(e);) {
      String key = (String)CallDispatch.nextElement(e);
      ConnectionPool pool = (ConnectionPool)CallDispatch.get(CallConduit.cache(), key);
      // Integer division truncates: 60999 ms idle gives 60 and the entry is kept, while 61000 ms
      // gives 61 and it is removed.
      if ((CallCourier.currentTimeMillis() - CallLiaison.lastAccessOf(pool)) / 1000L > 60L) CallCourier.remove(CallConduit.cache(), key);
    }
  }

  public static void clearAll() {
    CallHub.clear(CallGateway.tableOf(CallConduit.cache()));
  }

  public static String decodePrimary(Object data, int k1, int k2, int k3) {
    return CallSwitch.state() >= 0 ? CallLiaison.decode((short[])data, k1, k2, k3) : null;
  }

  public static String decodeSecondary(Object data, int k1, int k2, int k3) {
    return CallConduit.state() > 0 ? CallConduit.decode((short[])data, k1, k2, k3) : null;
  }

  public static short[] encodedData() {
    return CallDispatch.state() > 0 ? encoded : null;
  }

  public static int keyOf(Object v) {
    return CallDispatch.state() >= 0 ? CallGateway.hashOf(v) : 0;
  }
}
