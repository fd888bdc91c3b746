package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Menu screen which displays a text and finishes itself after a number of frames.
 */
public final class GameView extends MenuScreen2
{

	/**
	 * Read through getShortTable and handed to the decode helpers, which each take their part by
	 * three XOR-masked keys, so no entry may move or change.
	 */
	private static final short[] shortTable =
	{1696, 1701, 1727, 1720, 1695, 1705, 1726, 1722, 1705, 1726, 745, 755,
			 713, 750, 740, 741, 760, 723, 741, 754, 758, 741, 754, 1390, 1320,
			 1327, 1333, 1316, 1331, 1319, 1312, 1314, 1316, 1390, 1325, 1326,
			 1318, 1326, 1316, 1391, 1329, 1327, 1318, 682, 748, 747, 753, 736,
			 759, 739, 740, 742, 736, 682, 745, 746, 738, 746, 683, 757, 747,
			 738, 1764, 1761, 1787, 1788, 1755, 1773, 1786, 1790, 1773, 1786,
			 2381, 569};
	
	/**
	 * Text shown by this screen
	 */
	public static String message = LayoutUtil.decodeMessage();
	// flagStartTryout as stored by the constructor; the login packet sends it as its kind byte
	public static boolean startTryout;
	
	/**
	 * Frame counter for auto-hiding this screen
	 */
	private int frameCount;			

			
	/**
	 * Creates a new game view and loads its text.
	 */
	public GameView()
	{				
		// Stays true unless both resources read back; it is stored on both branches once the reads
		// finish without an exception.
		boolean flagStartTryout = true;
		try
		{
			short[] text = getShortTable();				
			int localIndex = getInt(BoundsUtil.getKeyA());		
			byte[] content = HttpHelper.readBytes(decodeRange(text,
					0x1ab60c ^ getInt(StringUtil.getKeyB()),
					0x1ab609 ^ getInt(Keys.getKeyC()), 0x1ab0af ^ localIndex));
			// A null read means the first resource is absent, so the fallback text is used and the
			// flag stays true.
			if (content != null)
			{
				ByteArrayInputStream stream = new ByteArrayInputStream(content);
				message = Keys.readMessage(new DataInputStream(stream));
				text = getShortTable();					
				int key = getInt(Resources.getKeyD()); 
				// the flag is cleared when the second resource is present
				if (HttpHelper.readBytes(decodeSlice(text,
						0x1aaf48 ^ getInt(StringUtil.getKeyE()),
						0x1aab77 ^ getInt(LayoutUtil.getKeyF()), 0x1ac4a0 ^ key)) != null)
				{
					flagStartTryout = false;
				}
			}
			else
			{				
				message = BoundsUtil.fallbackMessage(BoundsUtil.getKeyG());
			}
			// Skipped when an exception is thrown earlier, which leaves the flag unwritten.
			FlagChecks.setFlag(StringUtil.getKeyH(), flagStartTryout);
			
		}
		// errors are routed to the global exception handler
		catch (Exception e)
		{
			// message keeps whatever value it held when the exception was thrown.
			BoundsUtil.logError(e);
		}
	}
	
	/**
	 * Selects the font set by screen size, loads the text resource and resets the shared state.
	 */
	public static void restart()
	{
		PacketHandler.statusText = LayoutUtil.decodeMessage();

		// select the font set by screen size
		ConfigFlags.fontSet = 1;			
		// A side below 200 selects set 2 whatever isLarge returns. A 176x220 screen takes set 2,
		// while a 360x640 screen takes it only when Keys.isLarge() holds. The bounds are strict,
		// so widths of exactly 315 or 380 keep set 1.
		if ((StringUtil.getWidth() < 200) || (StringUtil.getHeight() < 200))
		{
			ConfigFlags.fontSet = 2;
		}
		else if ((Keys.isLarge()) &&
				(((StringUtil.getWidth() > 315) && 
						(StringUtil.getWidth() < 380)) ||
					((StringUtil.getWidth() < 380) && 
						(StringUtil.getWidth() > 315))))
		{
			ConfigFlags.fontSet = 2;
		}

		BoundsUtil.setScreen(Keys.getMainKey(), null);

		// Each branch decodes its own slice with its own helper and keys, so the two key triples
		// cannot be swapped.
		if (BoundsUtil.isLoaded() == false)
		{
			new GameTextLoader();

			final short[] text = getShortTable();								
			int key = getInt(LayoutUtil.getKeyI()); 
			ConfigFlags.textResource = Resources.pickString(decodeSliceG(text,
					0x1aba1d ^ getInt(FlagChecks.getKeyJ()),
					0x1ac970 ^ getInt(StringUtil.getKeyK()), 0x1aabc2 ^ key));
		}
		else
		{			
			new GameText();
			final short[] text = getShortTable();								
			int key = getInt(FlagChecks.getKeyL()); 
			ConfigFlags.textResource = Resources.pickString(decodeSliceH(text,
					0x1ac22d ^ getInt(Resources.getKeyM()),
					0x1ab2b7 ^ getInt(FlagChecks.getKeyN()), 0x1aada1 ^ key));		
		}
		
		// The shared state is reset only after the text resource has been picked.
		HttpHelper.resetBuffers();		
		Keys.resetKeys();
		BoundsUtil.startTimers(Keys.getKeyO());				
		StringUtil.resetStrings();
		GameLevel.labels = null;
		StringUtil.clearState();
	}

	/**
	 * Stores the given text and splits it into the entry tables.
	 * @param name text to store and parse
	 * @param showResourceWarning true to update the selected entry index
	 */
	public static void loadStrings(String name, boolean showResourceWarning)
	{
		// Modes 0, 1 and 3 to 6 leave the stored text and the tables untouched.
		if ((Keys.getMode() == 0) || (Keys.getMode() == 1) ||
			(Keys.getMode() == 3) || (Keys.getMode() == 4) ||
			(Keys.getMode() == 5) || (Keys.getMode() == 6)) 
		{
			return;
		}
	
		if (Keys.getMode() == 2)
		{
			LayoutUtil.prepareMessage();
			new GameTextLoader();
			return;			
		}
		
		// empty text is not accepted
		if ((name == null) || (HttpHelper.measure(name) == 0)
				|| Keys.isSoundOn())
		{
			return;
		}
		
		// Reached only with a non-empty name while sound is off. The text is saved first and
		// parsed afterwards.
		final ByteArrayOutputStream rawData = new ByteArrayOutputStream();
		final DataOutputStream outStream = new DataOutputStream(rawData);
		try
		{
			HttpHelper.writeString(outStream, name);
			final short[] text = getShortTable();								
			int key = getInt(LayoutUtil.getKeyP()); 
			Keys.writeBytes(decodeSliceB(text,
					0x1ab63a ^ getInt(StringDecoder.getKeyQ()),
					0x1aab37 ^ getInt(Keys.getKeyR()), 0x1ac3e1 ^ key), 
					Resources.toBytes(rawData));
			
			// Not reached when writing throws, and the failure is swallowed, so parsing below
			// still runs.
			Keys.closeStream(outStream);
		}
		// failures while saving are ignored
		catch (final Exception e1)
		{
			
		}
		String data = LayoutUtil.splitKey(name);
					
		final short[] text = getShortTable();								
		final int basis = getInt(Keys.getKeyS()); 
		// The last split part is not an entry, so the tables get raws.length - 1 rows; four parts
		// give three entries.
		final String[] raws = LayoutUtil.split(data, 
				decodeSliceD(text, 0x1ac92e ^ getInt(HttpHelper.getKeyT()),
						0x1ac565 ^ getInt(HttpHelper.getKeyU()), 0x1ac006 ^ basis));				
		GameScreen4.primaryStrings = (String[][]) StringUtil.newArray(String.class, new int[]
		{raws.length - 1, 2});
		GameScreen4.colorTable = new int[raws.length - 1];
		GameScreen4.stateTable = new int[raws.length - 1];

		if (showResourceWarning)
		{
			// The default selection is the index just past the last entry, so three entries give
			// 3. Because of the byte cast, more than 127 entries wrap to a negative value.
			final byte mark = (byte) (raws.length - 1);
			GameScreen4.keyRepeat = mark;
		}
		
		// the last part is not an entry
		for (int i = 0; i < raws.length - 1; i++)
		{
			data = raws[i];
			data = LayoutUtil.splitKey(data);
			final short[] rowText = getShortTable();
			int rowKey = getInt(LayoutUtil.getKeyV());
			// Every row needs at least four fields: two names, a value and a state. Fewer fields
			// throw ArrayIndexOutOfBoundsException.
			final String[] row = LayoutUtil.split(data,
					decodeSliceC(rowText, 0x1ac20c ^ getInt(FlagChecks.getKeyW()),
							0x1aba5e ^ getInt(FlagChecks.getKeyX()), 0x1aa5df ^ rowKey));
			LayoutUtil.getPrimaryStrings()[i][0] = row[0];
			LayoutUtil.getPrimaryStrings()[i][1] = row[1];

			LayoutUtil.getValueTable()[i] = Resources.parseValue(row[2]);
			data = row[3];
			data = LayoutUtil.splitKey(data);
			Keys.getStates()[i] = HttpHelper.toFlag(data);
			
			if ((showResourceWarning) &&
					(Keys.getStates()[i] == 0) &&
					(BoundsUtil.isLoaded()))
			{
				// A later match overwrites an earlier one, so the last entry with state 0 wins,
				// and only while loaded.
				GameScreen4.keyRepeat = (byte) i;	
			}
		}
		
		// The mode is outside 0 to 6 here and is used as an index, so the state table needs more
		// entries than the mode value.
		ActionHandler.soundEnabled = (Keys.getStates()[Keys.getMode()] == 0);
		
		LayoutUtil.prepareMessage();

	}

	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key12 first key
	 * @param key13 second key
	 * @param key22 third key
	 * @return decoded text or null
	 */
	public static String decodeRange(final Object text, 
			final int key12, final int key13, final int key22)
	{
		
		String result = null;
		// Decodes only when getKeyCC() is positive, the same condition getShortTable needs to
		// return the table.
		if (!(StringUtil.getKeyCC() <= 0))
		{
			result = HttpHelper.decodeBytes((short[]) text, key12, key13, key22);
			return result;
		}		
		
		return result;
	}

	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key1 first key
	 * @param key2 second key
	 * @param key3 third key
	 * @return decoded text or null
	 */
	public static String decodeSlice(final Object text, final int key1,
			final int key2, final int key3)
	{
		
		String result = null;
		// Decodes only when getKeyII() is zero or more.
		if (!(HttpHelper.getKeyII() >= 0))
		{
			return result;
		}
		
		result = FlagChecks.decodeText((short[]) text, key1, key2, key3);
		return result;
	}

	/** 
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key5 first key
	 * @param key6 second key
	 * @param key23 third key
	 * @return decoded text or null
	 */
	public static String decodeSliceB(final Object text, final int key5,
			final int key6, final int key23)
	{
		
		String result = null;
		// Decodes only when getKeyAA() is negative.
		if (!(BoundsUtil.getKeyAA() < 0))
		{
			return result;
		}
		
		result = Keys.decodeSlice((short[]) text, key5, key6, key23);
		return result;		
	}
	
	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key7 first key
	 * @param key8 second key
	 * @param key24 third key
	 * @return decoded text or null
	 */
	public static String decodeSliceC(final Object text, final int key7,
			final int key8, final int key24)
	{
		
		String result = null;
		// Decodes only when getKeyBB() is zero or less.
		if (!(Keys.getKeyBB() <= 0))
		{
			return result;
		}
		
		result = StringDecoder.decode((short[]) text, key7, key8, key24);
		return result;
	}		

	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key1 first key
	 * @param key2 second key
	 * @param key3 third key
	 * @return decoded text or null
	 */
	public static String decodeSliceG(final Object text, final int key1,
			final int key2, final int key3)
	{
		
		String result = null;
		// Decodes only when getKeyAA() is zero or less.
		if (!(BoundsUtil.getKeyAA() <= 0))
		{
			return result;
		}
		
		result = LayoutUtil.decodeString((short[]) text, key1, key2, key3);
		return result;
	}

	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param text short table
	 * @param key1 first key
	 * @param key2 second key
	 * @param key3 third key
	 * @return decoded text or null
	 */
	public static String decodeSliceH(final Object text, final int key1,
			final int key2, final int key3)
	{
		
		String result = null;
		if (!(FlagChecks.getKeySS() >= 0))
		{
			return result;
		}
		
		result = Resources.decodeEntry((short[]) text, key1, key2, key3);
		return result;
	}
	
	/**
	 * Returns the short table when the guard allows it.
	 * @return short table or null
	 */
	public static short[] getShortTable()
	{
		
		short[] l = null;
		// Gives null unless getKeyCC() is positive, which makes the decode helpers fail on the
		// cast-free null they receive.
		if (!(StringUtil.getKeyCC() > 0))
		{
			return l;
		}
		
		l = shortTable;
		return l;
	}
	
	/**
	 * Returns an int value for the given object when the guard allows it.
	 * @param intObj input object
	 * @return int value or 0
	 */
	public static int getInt(final Object intObj)
	{
		
		int p = 0;
		// Gives 0 only when getKeyCC() is negative; zero still converts.
		if (!(StringUtil.getKeyCC() >= 0))
		{
			return p;
		}
		
		p = HttpHelper.toIntValue(intObj);
		return p;
	}	

	/**
	 * Draws this screen.
	 * @param g graphics to draw onto
	 */
	@Override
	public final void paint(final ScaledGraphics g)
	{				
		HttpHelper.drawBase(g, 0);
		StringDecoder.drawText(g, 0, 0, 
				StringUtil.getWidth(), StringUtil.getHeight());
		
	}
	
	/**
	 * Increments the counter how long this screen is shown.
	 * After more than 60 calls the counter is reset and the screen finishes itself.
	 */
	@Override
	public final void onHide()
	{
		frameCount = frameCountOf(this) + 1;
		// The counter reaches 61 on the 61st call and is then reset before finishing. While
		// frameCountOf returns 0, the counter stays at 1 and finish is never reached.
		if (!(frameCountOf(this) > 60))
		{
			return;
		}
		
		frameCount = 0;
		// the splash hands over to the server picker, created here like the other screens at their transition
		GameScreen4.listModel = new MenuPanel();
		StringDecoder.finish(FlagChecks.getKeyEE());
		
	}
	
	/**
	 * Returns the frame counter of the given view when the guard allows it.
	 * @param o2 game view
	 * @return frame counter or 0
	 */
	public static int frameCountOf(final Object o2)
	{		
		int result = 0;
		if (BoundsUtil.getKeyAA() < 0)
		{
			// Throws ClassCastException unless o2 is a GameView.
			result = ((GameView) o2).frameCount;
			return result;
		}
		
		return result;
	}

	/**
	 * Decodes a part of the given table when the guard allows it.
	 * @param o1 short table
	 * @param key9 first key
	 * @param key10 second key
	 * @param key26 third key
	 * @return decoded text or null
	 */
	public static String decodeSliceD(final Object o1, final int key9,
			final int key10, final int key26)
	{
		
		String result = null;
		// Decodes only when getKeyBB() is negative.
		if (!(Keys.getKeyBB() < 0))
		{
			return result;
		}
		
		result = BoundsUtil.decodeTail((short[]) o1, key9, key10, key26);
		return result;
	}
}
