/*
 * Keeps Snapshot entries in the map from FlagChecks.cacheMap(), keyed by the id's string form.
 * ensureEntry and loadEntry add a missing entry and try to set its owner by parsing a resource key
 * built from two decoded strings around the id. If that fails, they ask the session for the id
 * once uptime passes 30 seconds. Each entry gets a time stamp that evictStale compares to drop
 * entries idle over a minute. The gate helpers return null or 0 when their check fails.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import java.util.Enumeration;

public final class TextCache {

	/**
	 * Only acts when no entry exists; an existing entry keeps its old time, unlike in loadEntry.
	 */
	public static void ensureEntry(short id, int pass) {
		Snapshot member = (Snapshot) StringUtil.lookup(FlagChecks
			.cacheMap(), BoundsUtil.toKey(new StringBuffer(
			Keys.idString(id))));

		if (member == null) { // If member is null, create it.
			member = new Snapshot();
			// The entry is stored before the owner lookup, so a failed parse still leaves it
			// cached, and later calls skip the parse until it is evicted.
			BoundsUtil.putEntry(FlagChecks.cacheMap(), BoundsUtil
				.toKey(new StringBuffer(Keys.idString(id))), member);
			// Negative ids skip the parse and go straight to the lookup check.
			if (Keys.ownerOf(member) == null && id >= 0)
			{
				// Any exception from decoding or parsing is dropped, leaving owner null for the
				// lookup request below.
				try {
					member.owner = Resources	
						.parse(BoundsUtil
						.toKey(FlagChecks
						.joinParts(
								BoundsUtil
										.appendId(
												new StringBuffer(
														decodeWithLayout(
																tableOrNull(),
																0x1ac176 ^ intOf(Keys
																		.keyBase()),
																0x1aaeea ^ intOf(Keys
																		.maskKey()),
																0x1ac341 ^ intOf(Keys
																		.sourceLength()))),
												id),
								decodeWithKeys(
										tableOrNull(),
										0x1abdf6 ^ intOf(BoundsUtil.xorKeyA()),
										0x1ac90e ^ intOf(FlagChecks.xorKeyB()),
										0x1abb33 ^ intOf(StringUtil
												.sourceLength())))));
				} catch (Exception e) {
				}
			}
			// request the entry if it is still missing after 30 seconds of uptime
			if (Keys.ownerOf(member) == null
					&& HttpHelper.uptimeMillis() / 1000L > 30L)
				FlagChecks.sendLookup(Keys.session(), (byte) pass, (short) id);
			// Time is stored on the same clock that evictStale reads.
			member.time = BoundsUtil.currentTime();
		}
	}

	/**
	 * Follows the same creation path as ensureEntry, but also refreshes the time of an existing
	 * entry. Returns the entry, never null.
	 */
	public static Snapshot loadEntry(short id, int pass) {
		Snapshot member = (Snapshot) StringUtil.lookup(FlagChecks
			.cacheMap(), BoundsUtil.toKey(new StringBuffer(
			Keys.idString(id))));
		// If member is null, create it.
		if (member == null) {
			member = new Snapshot();
			BoundsUtil.putEntry(FlagChecks.cacheMap(), BoundsUtil.toKey(new StringBuffer(Keys.idString((id)))), member);
			if (
				Keys.ownerOf(member) == null && 
				id >= 0
			) {
				try {
					short[] table = tableOrNull();
					int keyBase = 0xdc9d ^ intOf(LayoutUtil.baseKey());
					int maskKey = 0x1aaea9 ^ intOf(FlagChecks.maskKey());
					int sourceLength = 0x1aad8b ^ intOf(LayoutUtil.sourceLength());
					StringBuffer base = BoundsUtil.appendId(new StringBuffer(decodeWithLayout(table,keyBase,maskKey,sourceLength)),id);
					short[] table2 = tableOrNull();
					int baseKey = 0x1ab24a ^ intOf(HttpHelper.xorKeyA());
					int maskKey2 = 0x1aab44 ^ intOf((HttpHelper.xorKeyB()));
					int sourceLength2 = 0xdfb3 ^ intOf(StringDecoder.sourceLength());
					member.owner = Resources.parse(BoundsUtil.toKey(FlagChecks.joinParts(base,decodeWithResources(table2,baseKey,maskKey2,sourceLength2))));
				} catch (Exception e) {
				}
			}
			// request the entry if it is still missing after 30 seconds of uptime
			if (
				Keys.ownerOf(member) == null &&  
				HttpHelper.uptimeMillis() / 1000L > 30L
			) {
				// Seconds are truncated, so 30999 ms gives 30 and sends nothing; the first request
				// can go out at 31000 ms. A pass above 127 wraps when cast to byte.
				FlagChecks.sendLookup(Keys.session(), (byte) pass, (short) id);
			}
			member.time = BoundsUtil.currentTime();
		} else {
			member.time = BoundsUtil.currentTime();
		}
		return member;
	}

	public static String decodeWithLayout(Object table, 
			int keyBase, 
			int maskKey, 
			int sourceLength) {
		return (Resources.gateOne() >= 0) ? LayoutUtil.decodeShorts((short[]) table,
			keyBase, maskKey, sourceLength) : (String) null;
	}

	public static String decodeWithKeys(Object table, 
			int keyBase, 
			int maskKey, 
			int sourceLength) {
		return (Resources.gateOne() > 0) ? Keys.decodeShorts((short[]) table,
			keyBase, maskKey, sourceLength) : (String) null;
	}

	public static String decodeWithResources(Object table, 
			int keyBase, 
			int maskKey, 
			int sourceLength) {
		return (FlagChecks.gateOne() >= 0) ? Resources.decodeShorts((short[]) table,
			keyBase, maskKey, sourceLength) : (String) null;
	}

	/**
	 * Each helper here forwards only while its gate check passes; on failure the decoders give
	 * null, intOf gives 0 and tableOrNull gives null.
	 */
	public static int intOf(Object key) {
		return (HttpHelper.gateOne() >= 0) ? HttpHelper.asInt(key) : 0;
	}

	public static short[] tableOrNull() {
		return (StringUtil.gateOne() > 0) ? shortTable : (short[]) null;
	}

	/** Remove any entry more than a minute old. */
	public static void evictStale() {
		// Age is truncated to whole seconds, so an entry is removed only once it is at least 61000
		// ms old; 60999 ms gives 60 and stays.
		for (Enumeration k = StringUtil.enumerate(HttpHelper.keysOf(FlagChecks.cacheMap())); HttpHelper.hasMore(k);) {
			String key = (String) StringUtil.nextElement(k);
			Snapshot entry = (Snapshot) StringUtil.lookup(
				FlagChecks.cacheMap(), key);
			if ((BoundsUtil.currentTime() - StringUtil.timeOf(entry)) / 1000L > 60L)
				BoundsUtil.removeEntry(FlagChecks.cacheMap(), key);
		}

	}

	static {
		new ObjectList();
	}
	public static AttributeMap cache = new AttributeMap();
	public static int loadCount = 0;
	private static final short[] shortTable = {1862, 1792, 1796, 1806, 1837, 1800,
		1821, 1800, 1836, 1807, 1807, 1862, 874, 820, 810, 803, 1679, 1737, 1741,
		1735, 1764, 1729, 1748, 1729, 1765, 1734, 1734, 1679, 2522, 2436, 2458,
		2451};
}
