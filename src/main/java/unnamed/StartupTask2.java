/*
 * Startup choice panel. launch resets shared string state, builds a panel, fills it from the
 * arguments and queues it as the next display. The handler reads the names of the panel's branch
 * entries, keeping an empty-name default where a name has zero length. Item type 0 parses two
 * paths, then builds and registers two labels before showing a result. Item type 1 parses a depth
 * and logs a message for rejected values. Type -1 defers to the superclass and clears the log.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public class StartupTask2 extends ChoicePanel
{
private static final short encodedShorts[] = 	{
	2868, 2834, 5591, 2826, 2906, 2846, 5525, 2906, 2838,
	2835, 5565, 2831, 2906, 2838, 2970, 2906, 2825, 5547,
	2906, 2667, 2835, 2907, 623, 7370, 539, 607, 706,
	597, 604, 539, 627, 587, 539, 592, 595, 594, 539,
	607, 907, 7392, 594, 513, 539, 1813, 3195, 3270, 3153,
	3160, 3103, 3186, 3151, 3103, 3156, 3159, 3158, 3103,
	3163, 3471, 4836, 3158, 3077, 3103, 3051, 3167, 3193,
	4796, 3169, 3121, 3189, 4862, 3121, 3197, 3192, 4822,
	3172, 3121, 3197, 3313, 3121, 3170, 4800, 3121, 3328,
	3192, 3120, 2701, 2731, 5230, 2739, 2787, 2801, 2787,
	2731, 2722, 2746, 2787, 2735, 2595, 2787, 2805, 2787,
	2728, 2607, 2722, 2787, 2721, 5218, 2733, 2105, 2079,
	5850, 2055, 2135, 2076, 2079, 2050, 2135, 2197, 2074,
	2135, 2075, 2199, 2074, 2135, 2064, 2203
};
/**
 * Set from the first and second entries when item type 0 is handled.
 */
public static int primaryPath;
public static int secondaryPath;
/**
 * One-based value taken from the first entry when item type 1 is handled.
 */
public static int depth;

public static void launch(String[] menuItems, UiWidget innerWidget, short fontId, short itemCount, String titleKey, String[] metaTags)
	{
	StringUtil.reset();
	StartupTask2 choice = new StartupTask2();
	// Page data is applied only when KeyProvider.checkFlag() is positive, so otherwise the queued
	// panel stays unconfigured.
	configureFromArgs(choice, menuItems, innerWidget, fontId, itemCount, titleKey, metaTags, (byte)0);

	// Nothing is shown here; the panel is only queued.
	GameScreen4.nextDisplay = choice;
	}
/**
 * Each decode helper forwards a short table and three integer keys to a different decoder, and
 * returns null when its gate check fails.
 */
public static String decodeText(Object enc, int seed, int mode, int length)
	{
	return (IndexProvider.getCount() <= 0) ? (HttpHelper.decodeShorts((short[])enc, seed, mode, length)) : null;
	}
public static String decodeWide(Object enc, int seed, int mode, int length)
	{
	return (HttpHelper.getCountGate() > 0) ? (BoundsUtil.decodeShorts((short[])enc, seed, mode, length)) : null;
	}
/**
 * Returns the item boxes only while StringUtil.getState() is positive, and null otherwise.
 */
public static TextEntryScreen[] getBranches(Object choice)
	{
	return (StringUtil.getState() > 0) ? (((StartupTask2)choice).itemBoxes) : null;
	}
/**
 * Yields 0 when the state is negative, so each key derived from it then equals its XOR constant.
 */
public static int toCode(Object obj)
	{
	return (StringUtil.getState() >= 0) ? (HttpHelper.codeOf(obj)) : 0;
	}
public static String decodeKey(Object enc, int seed, int mode, int length)
	{
	return (IndexProvider.getCount() <= 0) ? (StringUtil.decodeShorts((short[])enc, seed, mode, length)) : null;
	}
public static short[] getEncodedShorts()
	{
	// Unlike the SlotEntry gate, this one also accepts a size of zero.
	return (ShortStringDecoder.getSize() >= 0) ? encodedShorts : null;
	}
public static void configureFromArgs(Object choice, Object menuItems, Object innerWidget, short fontId, short itemCount, Object titleKey, Object metaTags, byte allowBack)
	{
	if ((KeyProvider.checkFlag() > 0))
		{
		((StartupTask2)choice).setPageData((String[])menuItems, (UiWidget)innerWidget, fontId, itemCount, (String)titleKey, (String[])metaTags, allowBack);
		}
	}
public static String decodeTitle(Object enc, int seed, int mode, int length)
	{
	return (StringUtil.getState() >= 0) ? (ShortStringDecoder.decodeShorts((short[])enc, seed, mode, length)) : null;
	}
public static String decodeHint(Object enc, int seed, int mode, int length)
	{
	return (HttpHelper.getCountGate() > 0) ? (ShortArrayDecoder.decodeShorts((short[])enc, seed, mode, length)) : null;
	}

@Override
public final void onResize(int itemType, int itemIndex)
	{
	// itemIndex is unused, and only types 0, 1 and -1 take any action.
	if ((itemType == 0))
		{
		try	{
			// One result per branch entry, read again on each access through getBranches.
			String[] result = new String[getBranches(this).length];
			for (int i = 0;(i < result.length);i++)
				{
				result[i] = LayoutUtil.emptyName();
				if ((HttpHelper.lengthOf(BoundsUtil.nameOf(getBranches(this)[i])) > 0))
					{
					result[i] = BoundsUtil.nameOf(getBranches(this)[i]);
					}

				}

			// Entries 0 and 1 are parsed, so at least two branches are needed. Any exception from
			// here on is caught below and logged.
			StartupTask2.primaryPath = StringUtil.parseInt(result[0]);
			StartupTask2.secondaryPath = StringUtil.parseInt(result[1]);
			// Shared string and key state are cleared before the labels are built.
			StringUtil.reset();
			KeyProvider.clearState();
			// Each label is decoded text, then a suffix, then more decoded text, passed through
			// getLabel. It is set as the index label and added to KeyProvider.
			StringBuilder firstBuilder = StringUtil.concat(LayoutUtil.append(new StringBuilder(), decodeHint(getEncodedShorts(), ((toCode(BoundsUtil.getSeparator())) ^ 0x1aba93), ((toCode(StringUtil.getFlagA())) ^ 0x1ac9d4), ((toCode(ShortArrayDecoder.getKeys())) ^ 0x1aada3))), LayoutUtil.getSuffix());
			String firstLabel = ShortArrayDecoder.getLabel(LayoutUtil.append(firstBuilder, decodeText(getEncodedShorts(), ((toCode(ShortStringDecoder.getCountSeed())) ^ 0x1aae8a), ((toCode(LayoutUtil.getHeader())) ^ 0x1ac8ee), ((toCode(HttpHelper.getPrefixCode())) ^ 0x1ace56))));
			IndexProvider.setLabel(firstLabel);
			KeyProvider.addLabel(firstLabel);
			StringBuilder secondBuilder = StringUtil.concat(LayoutUtil.append(new StringBuilder(), decodeKey(getEncodedShorts(), ((toCode(BoundsUtil.getErrorCode())) ^ 0x1aa72f), ((toCode(HttpHelper.getOffsetCode())) ^ 0x1aaad0), ((toCode(StringUtil.getSeparatorCode())) ^ 0x1ace36))), StringUtil.getPrefixSuffix());
			String secondLabel = ShortArrayDecoder.getLabel(LayoutUtil.append(secondBuilder, decodeHint(getEncodedShorts(), ((toCode(IndexProvider.getMark())) ^ 0x1ac952), ((toCode(ShortStringDecoder.getTimeOffset())) ^ 0x1ac544), ((toCode(ShortArrayDecoder.getEntries())) ^ 0x1aca6d))));
			IndexProvider.setLabel(secondLabel);
			KeyProvider.addLabel(secondLabel);
			BoundsUtil.showResult(IndexProvider.getCurrent());
			}
		catch (Exception e)
			{
			BoundsUtil.logError(decodeText(getEncodedShorts(), ((toCode(HttpHelper.getFooter())) ^ 0x1ab622), ((toCode(LayoutUtil.getBody())) ^ 0x1aaf36), ((toCode(StringUtil.getErrorCode())) ^ 0x1ace98)));
			}

		}

	if ((itemType == 1))
		{
		try	{
			String[] result = new String[getBranches(this).length];
			for (int i = 0;(i < result.length);i++)
				{
				result[i] = LayoutUtil.emptyName();
				if ((HttpHelper.lengthOf(BoundsUtil.nameOf(getBranches(this)[i])) > 0))
					{
					result[i] = BoundsUtil.nameOf(getBranches(this)[i]);
					}

				}

			// Converts the one-based entry to zero-based; for example, an entry of 3 gives index
			// 2.
			int index = StringUtil.parseInt(result[0]) - 1;
			// Indices 1 and 5, meaning entries 2 and 6, get one message. Any index below 0, such
			// as from entry 0, gets another.
			if (((index == 1) || (index == 5)))
				{
				BoundsUtil.logError(decodeWide(getEncodedShorts(), ((toCode(StringUtil.getIndexCode())) ^ 0x1ab288), ((toCode(IndexProvider.getFooterCode())) ^ 0x1ac1f1), ((toCode(ShortStringDecoder.getOffset())) ^ 0x1aa119)));
				}
			else
				{
				if ((index < 0))
					{
					BoundsUtil.logError(decodeTitle(getEncodedShorts(), ((toCode(ShortArrayDecoder.getKeyCodeSeed())) ^ 0x1aaff3), ((toCode(HttpHelper.getTail())) ^ 0x1aa76c), ((toCode(BoundsUtil.getRetryCode())) ^ 0x1aafad)));
					}
				else
					{
					// Adding 1 back stores the one-based value, so entry 3 gives depth 3.
					StartupTask2.depth = (index + 1);
					StringUtil.reset();
					KeyProvider.clearState();
					BoundsUtil.showNotice(IndexProvider.getCurrent());
					}

				}

			}
		catch (Exception e)
			{
			BoundsUtil.logError(decodeHint(getEncodedShorts(), ((toCode(BoundsUtil.getErrorCode())) ^ 0x1aa73c), ((toCode(HttpHelper.getMarkCode())) ^ 0xdcd6), ((toCode(IndexProvider.getPadCode())) ^ 0x1aabcf)));
			}

		}

	// The superclass handles this type first, then the current log is cleared.
	if ((itemType == -1))
		{
		super.onResize(itemType, itemIndex);
		StringUtil.clearLog(IndexProvider.getCurrent());
		}

	}

}
