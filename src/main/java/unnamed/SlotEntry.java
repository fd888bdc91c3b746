/*
 * Slot entries holding an id, label, position, size, count and owning list, with one constructor
 * for each subset of these. Queries for slot count, index, depth, level and parent list are passed
 * to helper classes. describe returns the plain label when the target id equals the slot count.
 * Otherwise it decodes a label from a short table, using keys taken from helper codes.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public class SlotEntry
{
private static final short encodedShorts[] = 	{
	2204, 2203, 2202, 2203, 2204
};
public int id;
public String label;
public int x;
public int y;
public int width;
public int height;
public int count;
public ObjectList owner;

/**
 * isEquipped is accepted but not stored.
 */
public SlotEntry(int itemId, int x, int y, int count, boolean isEquipped)
	{
	this.id = itemId;
	this.x = x;
	this.y = y;
	this.count = count;
	}
public SlotEntry(int id, String name)
	{
	this.id = id;
	this.label = name;
	}
public SlotEntry(int x, int y, int width, int height)
	{
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
	}
public SlotEntry(int itemId, String name, ObjectList text)
	{
	this.id = itemId;
	this.label = name;
	this.owner = text;
	}
public int getSlotCount()
	{
	return ShortArrayDecoder.countOf(this);
	}
public String describe(int targetId)
	{
	// Each key is a helper code XORed with a fixed constant, and either gate below can make the
	// result null.
	return (targetId == ShortArrayDecoder.countOf(this)) ? (LayoutUtil.labelOf(this)) : (decodeLabel(getEncodedShorts(), ((codeOf(BoundsUtil.getHeaderCode())) ^ 0xdc00), ((codeOf(ShortArrayDecoder.getSlotCode())) ^ 0x1aab38), ((codeOf(StringUtil.getLabelCode())) ^ 0x1aa25c)));
	}
public boolean matches(int width, int height)
	{
	// Width is compared with the slot count and height with the level from HttpHelper.
	return ((ShortArrayDecoder.countOf(this) == width) && (HttpHelper.getLevel(this) == height));
	}
public ObjectList getParentList()
	{
	return KeyProvider.getParent(this);
	}
public static String decodeLabel(Object enc, int seed, int mode, int length)
	{
	return (KeyProvider.checkFlag() >= 0) ? (StringUtil.decodeShorts((short[])enc, seed, mode, length)) : null;
	}
public static short[] getEncodedShorts()
	{
	return (ShortStringDecoder.getSize() > 0) ? encodedShorts : null;
	}
/**
 * Yields 0 unless the index guard is negative, in which case the derived key is just its XOR
 * constant.
 */
public static int codeOf(Object obj)
	{
	return (ShortArrayDecoder.indexGuard() < 0) ? (HttpHelper.codeOf(obj)) : 0;
	}
public int getIndex()
	{
	return LayoutUtil.getIndex(this);
	}
public int getDepth()
	{
	return IndexProvider.getDepth(this);
	}

}
