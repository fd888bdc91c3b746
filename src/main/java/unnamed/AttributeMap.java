/*
 * Wraps a Hashtable-backed key-value store, reaching its table through GameUtil.tableOf and
 * handing lookups, removals and writes to helper utilities.
 */
package unnamed;

import com.oblano.DataUtil;
import unnamed.GameUtil;

import java.util.Hashtable;

public final class AttributeMap {
  public Hashtable values = new Hashtable();

  public final Object get(final String key) {
    return DataUtil.lookup(GameUtil.tableOf(this), key);
  }

  public final void remove(final Object key) {
    BoundsUtil.removeEntry(GameUtil.tableOf(this), key);
  }

  public final void put(final String key, final Object value) {
    // An existing entry is removed first so the new value replaces it.
    if (StringDecoder.hasKey(GameUtil.tableOf(this), key))
      BoundsUtil.removeEntry(GameUtil.tableOf(this), key);

    DataUtil.store(GameUtil.tableOf(this), key, value);
  }
}
