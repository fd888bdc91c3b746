/*
 * Item records carrying id, kind, names, level, flags, slot data and a timestamp, alongside static
 * lookup tables and four attribute caches shared by all records. load looks a record up by a key
 * built from its id, and on a miss creates an empty record, stores it and evicts the id from the
 * decoder table. find reads a different cache and never creates anything. For records whose value
 * is null, load also counts hits and evicts the id again each time the count reaches 200.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ItemRecord
{
public static int stateTable[];
public static int levelTable[] = 	{
	-1, 0, 3, 4, 5, 12, 2, 1, 6, 4, 7, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2, -2
};
static
	{
	stateTable = new int[] 
		{
		1, 7, 6, 2, -1, 4, 8, 10, 0, 0, 0, 0, 5
	};
	cacheA = new AttributeMap();
	cacheB = new AttributeMap();
	// created without being kept
	new AttributeMap();
	cacheC = new AttributeMap();
	cacheD = new AttributeMap();
	}
public static boolean enabled = true;
public static AttributeMap cacheA;
public static AttributeMap cacheB;
public static AttributeMap cacheC;
public static AttributeMap cacheD;
public int id;
public int kind;
public String name;
public String label;
public int level;
public byte flag;
public byte secondaryFlag;
public int[] slots;
public long timestamp;
private int hits;

public ItemRecord	()	{
}
/**
 * Only id, kind, timestamp, name, label and the two flags are kept; extraFlag, padding and the
 * boolean are ignored.
 */
public ItemRecord(short id, short kind, long timestamp, String name, String label, byte flag, byte secondaryFlag, byte extraFlag, short padding, boolean pad)
	{
	this.id = id;
	this.kind = kind;
	this.timestamp = timestamp;
	this.name = name;
	this.label = label;
	this.flag = flag;
	this.secondaryFlag = secondaryFlag;
	}
/**
 * Level is widened from a byte; extraLevel, padding and extra are not stored.
 */
public ItemRecord(short id, String name, byte level, byte extraLevel, byte padding, short kind, int[] slots, byte[] extra)
	{
	this.id = id;
	this.kind = kind;
	this.name = name;
	this.level = level;
	this.slots = slots;
	}
public static ItemRecord load(short id)
	{
	ItemRecord item = (ItemRecord)StringUtil.lookup(StringUtil.getCache(), BoundsUtil.keyOf(BoundsUtil.appendId(new StringBuffer(), id)));
	if ((item == null))
		{
		item = new ItemRecord();
		// The key is rebuilt from the id here, so it matches the one used for the lookup above.
		BoundsUtil.store(StringUtil.getCache(), BoundsUtil.keyOf(BoundsUtil.appendId(new StringBuffer(), id)), item);
		LayoutUtil.evict(ShortArrayDecoder.getTable(), id);
		}

	if ((BoundsUtil.getValue(item) == null))
		{
		// getHits yields 0 unless BoundsUtil.getFlag() is negative, so otherwise the count is
		// reset to 1 on every call and never reaches 200.
		item.hits = (getHits(item) + 1);
		// For example, at the 200th counted call the id is evicted and the count restarts at 0.
		if ((getHits(item) >= 200))
			{
			LayoutUtil.evict(ShortArrayDecoder.getTable(), id);
			item.hits = 0;
			}

		}

	return item;
	}
public static void removeMatching(int flag, ObjectList list)
	{
	// The size is read again on each pass because removals shrink the list.
	for (int i = 0;(i < LayoutUtil.size(list));i++)
		{
			TextPanel item = (TextPanel)StringUtil.get(list, i);
			if (ShortArrayDecoder.getKey(item) == flag)
				{
				BoundsUtil.remove(list, item);
				// step back so the element moved into this slot is checked next
				i--;
				}


		}

	}
public static ItemRecord find(short id)
	{
	return (ItemRecord)StringUtil.lookup(BoundsUtil.getCache(), BoundsUtil.keyOf(BoundsUtil.appendId(new StringBuffer(), id)));
	}
public static int getHits(Object item)
	{
	return (BoundsUtil.getFlag() < 0) ? (((ItemRecord)item).hits) : 0;
	}

}
