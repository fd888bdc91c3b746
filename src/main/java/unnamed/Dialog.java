package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Holds a labelled list of item entries.
 */
public final class Dialog
{
	/**
	 * Decoded only by the constructor through decodeD, so the entries must stay as they are.
	 */
	private static final short[] shortTable = {409, 437, 445, 442, 388, 437,
			 422, 416, 429, 500, 418, 433, 439, 388, 437, 422, 416, 429, 423};

	/**
	 * Underlying list of entries
	 */
	public static Dialog active;

	public ObjectList shape;

	/**
	 * Label of this list
	 */
	public String label;

	private boolean dirty;
	
	/**
	 * Creates a new list and adds its first entry.
	 * @param keyName label of this list and of the first entry
	 * @param initSize first value of the entry
	 * @param dataLabel second value of the entry
	 * @param flag flag of the entry
	 */
	public Dialog(final String keyName, final short initSize, final int dataLabel, final byte flag)
	{
		short[] text = Dialog.getShortTableD(); 		
		int keyA = toIntD(StringUtil.getKeyLL());
		
		// The list is created before the label is set and before registration, because
		// addEntryChecked at the end adds to it.
		this.shape = new ObjectList(decodeD(text, 0x1aba9e ^ toIntD(StringUtil.getKeyMM()), 0x1ac1d7 ^ toIntD(StringUtil.getKeyNN()) , 0x1abbb5 ^ keyA));
		
		this.dirty = false;
		this.label = keyName;
		StringUtil.addToList(StringUtil.getShape(this));
		dirty = false;			
		Resources.addEntryChecked(this, keyName, initSize, dataLabel, flag);
	}

	
	/**
	 * Returns an int value for the given object when the guard allows it.
	 * @param o input object
	 * @return integer value or 0
	 */
	public static int toIntD(final Object o)
	{		
		int result = 0;
		if (!(Resources.getKeyOO() >= 0))
		{			
			return result;
		}
		
		result = HttpHelper.toIntValue(o);
		return result;				
	}
	
	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key2 first key
	 * @param key3 second key
	 * @param key4 third key
	 * @return decoded text or null
	 */
	public static String decodeD(final Object text, 
			final int key2, final int key3, final int key4)
	{
		
		String result = null;
		if (!(StringDecoder.getKeyHH() <= 0))
		{
			return result;
		}
		
		result = BoundsUtil.decodeTail((short[]) text, key2, key3, key4);
		return result;
	}
	
	/**
	 * Returns the short table when the guard allows it.
	 * @return short table or null
	 */
	public static short[] getShortTableD()
	{
								
		short[] l = null;
		// Gives the table only when getKeyAA() is negative, while decodeD needs getKeyHH() to be
		// zero or less.
		if (!(BoundsUtil.getKeyAA() < 0))
		{
			return l;
		}
		
		l = shortTable;
		return l;
	}	

	
	/**
	 * Updates the first entry with the given label.
	 * The current count is limited to the cost value.
	 * @param label label of the entry to update
	 * @param minCount new minimum value
	 * @param maxCount new maximum value
	 * @param currentCount new count
	 * @param cost new cost, also the upper limit of the count
	 */
	public final void updateEntry(final String label, final int minCount, final int maxCount, 
			final int currentCount, final int cost)
	{
		for (int i = 0; i < LayoutUtil.getKeyQQ(StringUtil.getShape(this)); i++)
		{						
			final ItemDef d = (ItemDef) StringUtil.getItem(StringUtil.getShape(this), i);
			
			// Only the first entry whose label matches is changed. With no match, nothing changes.
			if (FlagChecks.getKeyRR(StringUtil.getLabel(d), label) != 0)
			{
				continue;
			}
			
			d.minValue = minCount;
			d.maxValue = maxCount;
			// Clamped only from above: a currentCount of 15 with cost 10 stores 10. A count below
			// minCount is kept as given.
			d.count = (currentCount > cost) ? cost
					: currentCount;
			d.cost = cost;
			break;
		}
	}
	
	/**
	 * Adds a new entry to this list with count and cost set to 10.
	 * @param label the label of the new item
	 * @param minCount first value of the entry
	 * @param maxCount second value of the entry
	 * @param cost flag of the entry
	 */
	public final void addEntry(final String label, final short minCount, final int maxCount, byte cost)
	{					
		final ItemDef entry = new ItemDef(label, minCount, maxCount, cost);
		// Cost and count are always 10, whatever arguments are passed; the byte argument only
		// reaches the constructor.
		entry.cost = 10;
		entry.count = 10;
		FlagChecks.addItem(StringUtil.getShape(this), entry);
				
	}
}
