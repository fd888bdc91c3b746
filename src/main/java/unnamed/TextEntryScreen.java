/*
 * Implements a single-line text field drawn on a custom canvas and edited through phone-keypad
 * multi-tap, a QWERTY keyboard, or a native MIDP TextBox opened on top of it. Key codes enter
 * through handleKey, which edits the content string at caretPos using label tables built once in
 * the static initializer. insertChar, deleteChar and computeWordBounds change content; afterwards
 * layoutText rebuilds the masked password text and adjustScroll recomputes a horizontal pixel
 * offset. Each onHide call counts down multi-tap timeouts, moves the caret from held-key flags and
 * recomputes scrollOffset, which paint uses to shift the text. Most static helpers reach a field,
 * private method or library call only when a guard() value from another class passes a comparison;
 * otherwise they return null or 0, or do nothing.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

public final class TextEntryScreen extends BaseHandler {
	/**
	 * Shared case state for multi-tap entry. 0 gives lower case, 1 or 2 give upper case, and 3
	 * takes the last character of the key's label. The case key steps it 0, 1, 2, 3 and then back
	 * to 0.
	 */
	private static int tapCount;
	/**
	 * Key code that steps tapCount instead of entering a character. It starts at 11 and becomes 35
	 * after applyKeyLayout.
	 */
	private static int symbolIndex;
	/**
	 * Key code that runs computeWordBounds in input mode 0. It keeps the int default 0 until
	 * applyKeyLayout sets it to 42.
	 */
	private static int symbolLimit;
	// Characters that the special-character key cycles through.
	private static String title;
	/**
	 * Integer rows filled in the static initializer. Each row holds two values, except the row
	 * starting with 64, which holds three.
	 */
	private static int[][] keyMap;
	/**
	 * Set to true only by handleKey, when a letter code arrives on a layout that is not the large
	 * one.
	 */
	public static boolean sendingKey;
	/**
	 * Set to true each time the native TextBox editor is opened from this field.
	 */
	public static boolean repaintRequested;
	/**
	 * Index into fontSizes. The value 1 selects 14 as the multi-tap countdown.
	 */
	private static int mode;
	/**
	 * Read through getFontSizes()[getMode()] to load repeatCount, so an entry is the number of
	 * onHide calls a multi-tap cycle stays open.
	 */
	private static int[] fontSizes;
	/**
	 * Character sets for input mode 0, indexed by key code minus 48. Slots 10 and 11 belong to '*'
	 * and '#' after handleKey remaps those codes to 58 and 59.
	 */
	private static String[] keyLabels;
	/**
	 * Character sets for input modes 2 and 3, indexed the same way as keyLabels.
	 */
	private static String[] symbolLabels;
	private static String[] wordLabels;
	// Encoded text table read by the decode helpers.
	private static final short[] encodedStrings = { 2499, 2515, 662, 660, 760, 647, 665, 743, 649, 666, 663, 668, 661, 656, 657,
			642, 658, 659, 644, 645, 646, 643, 669, 670, 710, 667, 669, 742, 670, 658, 707, 709, 739, 741, 643, 671,
			663, 649, 1760, 1763, 1762, 1715, 1635, 1922, 1970, 1971, 1968, 2021, 1735, 1852, 410, 405, 404, 457, 641,
			640, 647, 734, 2767, 2764, 2765, 2708, 2646, 2819, 1071, 1070, 1069, 1068, 1128, 3293, 3292, 3295, 3217,
			3353, 3105, 3118, 3119, 3116, 3183, 1331, 983, 1149, 1439, 2185, 2186, 2187, 2266, 3147, 3146, 3145, 3100,
			2958, 2945, 2944, 3037, 1785, 1784, 1791, 1702, 2510, 2509, 2508, 2453, 2873, 2872, 2875, 2874, 2942, 1515,
			1514, 1513, 1447, 805, 810, 811, 808, 875, 484, 1586, 388, 404, 1017, 1006, 941, 1692, 1681, 1754, 931, 959,
			997, 1292, 1294, 1372, 411, 404, 457, 1801, 1800, 1877, 1480, 1501, 1436, 1382, 1386, 1340, 471, 387, 2778,
			1339, 963, 965, 915, 1492, 1478, 1418, 1103, 1101, 1528, 1511, 1465, 3292, 3228, 265, 266, 267, 420, 391,
			390, 3099, 3096, 3097, 2118, 2117, 2116, 2099, 2227, 2226, 5873, 2225, 5875, 2224, 5879, 5877, 5883, 5881,
			5887, 2385, 5885, 5859, 5857, 5863, 5861, 2103, 2235, 2234, 5865, 5871, 5867, 2232, 5869, 5779, 5777, 5783,
			5781, 2107, 2239, 2238, 5787, 2427, 5785, 2109, 2209, 2208, 5789, 2215, 5791, 2214, 5763, 5761, 5767, 5765,
			5771, 2547, 5769, 5775, 5773, 5811, 5809, 2087, 2216, 2219, 5813, 2363, 5815, 2530, 5819, 5817, 5823, 5821,
			5795, 2091, 2223, 5793, 5797, 5803, 5799, 2828, 2844, 411, 2077, 2203, 1372, 1368, 1513, 1483, 1476, 1481,
			1487, 1478, 2797, 2807, 2773, 2800, 2813 };
	/**
	 * Code of the key that may continue a multi-tap cycle. -1984 marks that no cycle is open, so
	 * the next digit press inserts a new character instead of replacing the one before the caret.
	 */
	private static int lastKey;
	/**
	 * Position inside the pressed key's label. It advances modulo the label length on each repeat
	 * press.
	 */
	private int charIndex;
	/**
	 * Set to 10 when keys 14 or 15 move the caret. onHide lowers it by one per call and stops at
	 * 0.
	 */
	private int pauseTicks;
	/**
	 * 0 means multi-tap letters, 1 digits, 2 masked password and 3 symbols. In modes 2 and 3,
	 * insertChar accepts only 0-9, A-Z and a-z.
	 */
	private int inputMode;
	/**
	 * Passed to the native TextBox as its initial text. buildForm then replaces that text with
	 * content.
	 */
	private String hint;
	/**
	 * Drawn in the hint font whenever the visible text is empty.
	 */
	private String placeholder;
	/**
	 * Pixel shift that paint applies to the text. onHide recomputes it, keeping it between 0 and
	 * the text width minus the field width plus 8.
	 */
	private int scrollOffset;
	/**
	 * Content index of the character computeWordBounds is cycling. -1 means none.
	 */
	private int pendingIndex;
	/**
	 * Index in title of the character found by the first computeWordBounds call.
	 */
	private int cycleIndex;
	/**
	 * Steps past cycleIndex, wrapping from 6 back to 0.
	 */
	private int cycleCount;
	/**
	 * HttpHelper.currentTime() divided by 100 at the last computeWordBounds call. onHide ends the
	 * cycle once more than 5 of these units have passed.
	 */
	private long lastTimeMs;
	/**
	 * Incremented on every paint. Its remainder modulo 16 makes the caret blink.
	 */
	private int lineCountCache;
	public int originX;
	public int originY;
	public int maxChars;
	/**
	 * 20 pixels, or 28 when ShortArrayDecoder.isLargeLayout() is true.
	 */
	public int lineHeight;
	public boolean editable;
	public boolean needsRedraw;
	/**
	 * Insertion index into content, from 0 to content length. Insertions go before it and
	 * deletions remove the character just before it.
	 */
	public int caretPos;
	public UiWidget menu;
	/**
	 * Constructors set this to an empty string. getText returns content, not this field.
	 */
	public String text;
	/**
	 * Subtracted from the width of the pointer hit area in handlePointer. The four-argument
	 * constructor sets 40 and the three-argument one sets 0.
	 */
	private int scrollY = 0;
	private boolean trackingPointer = false;
	/**
	 * The edited string that every editing path reads and rewrites.
	 */
	private String content;
	/**
	 * Masked form of content used in input mode 2, rebuilt by layoutText.
	 */
	private String displayText;
	/**
	 * Whichever of content or displayText is measured and drawn. paint swaps in the placeholder
	 * while it is empty.
	 */
	private String visibleText;
	private int tickCount;
	/**
	 * Maximum content length in characters (default 500). insertChar and new multi-tap characters
	 * check it, and buildForm passes it to TextBox.setMaxSize.
	 */
	private int maxWidth;
	/**
	 * Horizontal pixel offset computed by adjustScroll. It is clamped so it never ends up above 0
	 * when it starts negative.
	 */
	private int scrollAmount;
	/**
	 * Countdown that keeps a multi-tap cycle open. While it is above 0 in password mode,
	 * layoutText shows the real character before the caret.
	 */
	private int repeatCount;

	static {
		// Mode 1 picks fontSizes[1], so each multi-tap cycle waits 14 onHide calls.
		mode = 1;
		fontSizes = new int[] {18, 14, 11, 9, 6, 4, 2};
		// Each label is decoded from the shared encodedStrings table. Offset, length and mask are
		// a constant XOR-ed with a decodeInt value read from another class, so the actual slice is
		// only fixed at run time.
		short[] keyLabel0Data = getEncodedStrings();
		int keyLabel0Seed = decodeInt(IndexProvider.keyLabel0Mask());
		String keyLabel0 = decodeWithStringUtil(keyLabel0Data, 0x1aa77f ^ decodeInt(KeyProvider.keyLabel0Offset()),
				0x1ab6e7 ^ decodeInt(LayoutUtil.keyLabel0Length()), 0x1ab3e7 ^ keyLabel0Seed);
		short[] keyLabel1Data = getEncodedStrings();
		int keyLabel1Seed = decodeInt(KeyProvider.keyLabel1Mask());
		String keyLabel1 = decodeWithStringUtil(keyLabel1Data, 0x1abd87 ^ decodeInt(KeyProvider.keyLabel1Offset()),
				0x1ab284 ^ decodeInt(HttpHelper.keyLabel1Length()), 0x1aa905 ^ keyLabel1Seed);
		short[] keyLabel2Data = getEncodedStrings();
		int keyLabel2Seed = decodeInt(HttpHelper.keyLabel2Mask());
		String keyLabel2 = decodeWithShortArrayDecoder(keyLabel2Data, 0x1ab284 ^ decodeInt(IndexProvider.keyLabel2Offset()),
				0xdbe0 ^ decodeInt(IndexProvider.keyLabel2Length()), 0xda00 ^ keyLabel2Seed);
		short[] keyLabel3Data = getEncodedStrings();
		int keyLabel3Seed = decodeInt(BoundsUtil.keyLabel3Mask());
		String keyLabel3 = decodeWithShortArrayDecoder(keyLabel3Data, 0x1abd84 ^ decodeInt(ShortStringDecoder.keyLabel3Offset()),
				0x1ac22e ^ decodeInt(ShortStringDecoder.keyLabel3Length()), 0x1ace13 ^ keyLabel3Seed);
		short[] keyLabel4Data = getEncodedStrings();
		int keyLabel4Seed = decodeInt(KeyProvider.keyLabel4Mask());
		String keyLabel4 = decodeWithShortArrayDecoder(keyLabel4Data, 0x1aab17 ^ decodeInt(IndexProvider.keyLabel4Offset()),
				0x1ac580 ^ decodeInt(IndexProvider.keyLabel4Length()), 0x1ac8f7 ^ keyLabel4Seed);
		short[] keyLabel5Data = getEncodedStrings();
		int keyLabel5Seed = decodeInt(HttpHelper.keyLabel5Mask());
		String keyLabel5 = decodeWithHttpHelper(keyLabel5Data, 0x1abdbb ^ decodeInt(IndexProvider.keyLabel5Offset()),
				0x1aa813 ^ decodeInt(LayoutUtil.keyLabel5Length()), 0x1aa80a ^ keyLabel5Seed);
		short[] keyLabel6Data = getEncodedStrings();
		int keyLabel6Seed = decodeInt(IndexProvider.keyLabel6Mask());
		String keyLabel6 = decodeWithKeyProvider(keyLabel6Data, 0xdc5f ^ decodeInt(ShortStringDecoder.keyLabel6Offset()),
				0x1ac241 ^ decodeInt(HttpHelper.keyLabel6Length()), 0x1ac3ae ^ keyLabel6Seed);
		short[] keyLabel7Data = getEncodedStrings();
		int keyLabel7Seed = decodeInt(ShortStringDecoder.keyLabel7Mask());
		String keyLabel7 = decodeWithKeyProvider(keyLabel7Data, 0x1aab40 ^ decodeInt(LayoutUtil.keyLabel7Offset()),
				0x1ac625 ^ decodeInt(ShortStringDecoder.keyLabel7Length()), 0x1ac151 ^ keyLabel7Seed);
		short[] keyLabel8Data = getEncodedStrings();
		int keyLabel8Seed = decodeInt(ShortStringDecoder.keyLabel8Mask());
		String keyLabel8 = decodeWithShortStringDecoder(keyLabel8Data, 0x1ab9ac ^ decodeInt(ShortArrayDecoder.keyLabel8Offset()),
				0x1abe9b ^ decodeInt(IndexProvider.keyLabel8Length()), 0x1ab10c ^ keyLabel8Seed);
		short[] keyLabel9Data = getEncodedStrings();
		int keyLabel9Seed = decodeInt(BoundsUtil.keyLabel9Mask());
		String keyLabel9 = decodeWithKeyProvider(keyLabel9Data, 0x1ac12d ^ decodeInt(ShortStringDecoder.keyLabel9Offset()),
				0x1ab282 ^ decodeInt(BoundsUtil.keyLabel9Length()), 0x1ab6ea ^ keyLabel9Seed);
		short[] keyLabel10Data = getEncodedStrings();
		int keyLabel10Seed = decodeInt(KeyProvider.keyLabel10Mask());
		String keyLabel10 = decodeWithKeyProvider(keyLabel10Data, 0x1aa70f ^ decodeInt(ShortArrayDecoder.keyLabel10Offset()),
				0x1ac511 ^ decodeInt(KeyProvider.keyLabel10Length()), 0x1aae66 ^ keyLabel10Seed);
		short[] keyLabel11Data = getEncodedStrings();
		int keyLabel11Seed = decodeInt(ShortArrayDecoder.keyLabel11Mask());
		// Twelve key labels: ten for the digit keys plus the two slots that '*' and '#' reach
		// after remapping.
		keyLabels = new String[] {keyLabel0, keyLabel1, keyLabel2, keyLabel3, keyLabel4, keyLabel5, keyLabel6, keyLabel7,
				keyLabel8, keyLabel9, keyLabel10,
				decodeWithStringUtil(keyLabel11Data, 0x1ab2ef ^ decodeInt(KeyProvider.keyLabel11Offset()),
				0x1ab6e3 ^ decodeInt(LayoutUtil.keyLabel11Length()), 0x1ab5d0 ^ keyLabel11Seed)};
		short[] symbolLabel0Data = getEncodedStrings();
		int symbolLabel0Seed = decodeInt(ShortStringDecoder.symbolLabel0Mask());
		String symbolLabel0 = decodeWithBoundsUtil(symbolLabel0Data, 0x1ac95e ^ decodeInt(KeyProvider.symbolLabel0Offset()),
				0x1ac1c3 ^ decodeInt(KeyProvider.symbolLabel0Length()), 0x1aa2b2 ^ symbolLabel0Seed);
		short[] symbolLabel1Data = getEncodedStrings();
		int symbolLabel1Seed = decodeInt(StringUtil.symbolLabel1Mask());
		String symbolLabel1 = decodeWithHttpHelper(symbolLabel1Data, 0x1ac9f5 ^ decodeInt(BoundsUtil.symbolLabel1Offset()),
				0x1ac5e6 ^ decodeInt(ShortStringDecoder.symbolLabel1Length()), 0x1ab3ab ^ symbolLabel1Seed);
		short[] symbolLabel2Data = getEncodedStrings();
		int symbolLabel2Seed = decodeInt(HttpHelper.symbolLabel2Mask());
		String symbolLabel2 = decodeWithHttpHelper(symbolLabel2Data, 0x1ac1ba ^ decodeInt(LayoutUtil.symbolLabel2Offset()),
				0x1ab6fb ^ decodeInt(LayoutUtil.symbolLabel2Length()), 0x1ab688 ^ symbolLabel2Seed);
		short[] symbolLabel3Data = getEncodedStrings();
		int symbolLabel3Seed = decodeInt(BoundsUtil.symbolLabel3Mask());
		String symbolLabel3 = decodeWithShortArrayDecoder(symbolLabel3Data, 0x1ac25f ^ decodeInt(LayoutUtil.symbolLabel3Offset()),
				0x1ac1c0 ^ decodeInt(StringUtil.symbolLabel3Length()), 0x1abf34 ^ symbolLabel3Seed);
		short[] symbolLabel4Data = getEncodedStrings();
		int symbolLabel4Seed = decodeInt(BoundsUtil.symbolLabel4Mask());
		String symbolLabel4 = decodeWithHttpHelper(symbolLabel4Data, 0x1aab86 ^ decodeInt(HttpHelper.symbolLabel4Offset()),
				0x1abe24 ^ decodeInt(HttpHelper.symbolLabel4Length()), 0x1ab108 ^ symbolLabel4Seed);
		short[] symbolLabel5Data = getEncodedStrings();
		int symbolLabel5Seed = decodeInt(IndexProvider.symbolLabel5Mask());
		String symbolLabel5 = decodeWithLayoutUtil(symbolLabel5Data, 0x1abe7d ^ decodeInt(LayoutUtil.symbolLabel5Offset()),
				0x1ac627 ^ decodeInt(LayoutUtil.symbolLabel5Length()), 0xdd7a ^ symbolLabel5Seed);
		short[] symbolLabel6Data = getEncodedStrings();
		int symbolLabel6Seed = decodeInt(ShortStringDecoder.symbolLabel6Mask());
		String symbolLabel6 = decodeWithStringUtil(symbolLabel6Data, 0x1ac1e9 ^ decodeInt(LayoutUtil.symbolLabel6Offset()),
				0x1ac5ed ^ decodeInt(HttpHelper.symbolLabel6Length()), 0x1aaec7 ^ symbolLabel6Seed);
		short[] symbolLabel7Data = getEncodedStrings();
		int symbolLabel7Seed = decodeInt(StringUtil.symbolLabel7Mask());
		String symbolLabel7 = decodeWithKeyProvider(symbolLabel7Data, 0x1ac96a ^ decodeInt(ShortArrayDecoder.symbolLabel7Offset()),
				0x1ab307 ^ decodeInt(KeyProvider.symbolLabel7Length()), 0x1ab98f ^ symbolLabel7Seed);
		short[] symbolLabel8Data = getEncodedStrings();
		int symbolLabel8Seed = decodeInt(LayoutUtil.symbolLabel8Mask());
		String symbolLabel8 = decodeWithIndexProvider(symbolLabel8Data, 0x1aa70c ^ decodeInt(HttpHelper.symbolLabel8Offset()),
				0x1aaf18 ^ decodeInt(ShortStringDecoder.symbolLabel8Length()), 0x1ac07f ^ symbolLabel8Seed);
		short[] symbolLabel9Data = getEncodedStrings();
		int symbolLabel9Seed = decodeInt(ShortStringDecoder.symbolLabel9Mask());
		String symbolLabel9 = decodeWithShortStringDecoder(symbolLabel9Data, 0x1ac1da ^ decodeInt(ShortStringDecoder.symbolLabel9Offset()),
				0x1ab69a ^ decodeInt(ShortStringDecoder.symbolLabel9Length()), 0x1aa888 ^ symbolLabel9Seed);
		short[] symbolLabel10Data = getEncodedStrings();
		int symbolLabel10Seed = decodeInt(ShortStringDecoder.symbolLabel10Mask());
		String symbolLabel10 = decodeWithHttpHelper(symbolLabel10Data, 0x1ac670 ^ decodeInt(KeyProvider.symbolLabel10Offset()),
				0x1ab701 ^ decodeInt(IndexProvider.symbolLabel10Length()), 0x1abc5f ^ symbolLabel10Seed);
		short[] symbolLabel11Data = getEncodedStrings();
		int symbolLabel11Seed = decodeInt(KeyProvider.symbolLabel11Mask());
		// Twelve symbol labels with the same indexing as keyLabels, used by handleKey in modes 2
		// and 3.
		symbolLabels = new String[] {symbolLabel0, symbolLabel1, symbolLabel2, symbolLabel3, symbolLabel4, symbolLabel5,
				symbolLabel6, symbolLabel7, symbolLabel8, symbolLabel9, symbolLabel10,
				decodeWithShortArrayDecoder(symbolLabel11Data, 0x1ab6d6 ^ decodeInt(BoundsUtil.symbolLabel11Offset()),
				0x1ab625 ^ decodeInt(ShortArrayDecoder.keyLabel11Mask()), 0x1ac3c5 ^ symbolLabel11Seed)};
		short[] wordLabel0Data = getEncodedStrings();
		int wordLabel0Seed = decodeInt(BoundsUtil.wordLabel0Mask());
		String wordLabel0 = decodeWithIndexProvider(wordLabel0Data, 0x1ab349 ^ decodeInt(IndexProvider.wordLabel0Offset()),
				0x1ab6bc ^ decodeInt(StringUtil.wordLabel0Length()), 0x1ac3a6 ^ wordLabel0Seed);
		short[] wordLabel1Data = getEncodedStrings();
		int wordLabel1Seed = decodeInt(ShortArrayDecoder.wordLabel1Mask());
		String wordLabel1 = decodeWithIndexProvider(wordLabel1Data, 0x1aaeda ^ decodeInt(IndexProvider.wordLabel1Offset()),
				0x1ab9e5 ^ decodeInt(ShortStringDecoder.wordLabel1Length()), 0x1aa81d ^ wordLabel1Seed);
		short[] wordLabel2Data = getEncodedStrings();
		int wordLabel2Seed = decodeInt(StringUtil.wordLabel2Mask());
		String wordLabel2 = decodeWithShortArrayDecoder(wordLabel2Data, 0xdc07 ^ decodeInt(HttpHelper.wordLabel2Offset()),
				0x1ab31f ^ decodeInt(KeyProvider.wordLabel2Length()), 0x1ab848 ^ wordLabel2Seed);
		short[] wordLabel3Data = getEncodedStrings();
		int wordLabel3Seed = decodeInt(LayoutUtil.wordLabel3Mask());
		String wordLabel3 = decodeWithHttpHelper(wordLabel3Data, 0xdb9a ^ decodeInt(StringUtil.wordLabel3Offset()),
				0x1abe24 ^ decodeInt(ShortArrayDecoder.wordLabel3Length()), 0xd834 ^ wordLabel3Seed);
		short[] wordLabel4Data = getEncodedStrings();
		int wordLabel4Seed = decodeInt(KeyProvider.wordLabel4Mask());
		String wordLabel4 = decodeWithIndexProvider(wordLabel4Data, 0x1ab799 ^ decodeInt(StringUtil.wordLabel4Offset()),
				0x1aaf1f ^ decodeInt(ShortStringDecoder.symbolLabel8Length()), 0x1ac0c1 ^ wordLabel4Seed);
		short[] wordLabel5Data = getEncodedStrings();
		int wordLabel5Seed = decodeInt(HttpHelper.wordLabel5Mask());
		String wordLabel5 = decodeWithBoundsUtil(wordLabel5Data, 0x1ac16c ^ decodeInt(LayoutUtil.symbolLabel2Offset()),
				0xdca2 ^ decodeInt(BoundsUtil.wordLabel5Length()), 0xdddb ^ wordLabel5Seed);
		short[] wordLabel6Data = getEncodedStrings();
		int wordLabel6Seed = decodeInt(StringUtil.wordLabel6Mask());
		String wordLabel6 = decodeWithHttpHelper(wordLabel6Data, 0x1ac94c ^ decodeInt(StringUtil.wordLabel6Offset()),
				0x1aba47 ^ decodeInt(IndexProvider.wordLabel6Length()), 0x1ab93d ^ wordLabel6Seed);
		short[] wordLabel7Data = getEncodedStrings();
		int wordLabel7Seed = decodeInt(IndexProvider.wordLabel7Mask());
		String wordLabel7 = decodeWithStringUtil(wordLabel7Data, 0x1ab3b0 ^ decodeInt(HttpHelper.wordLabel7Offset()),
				0x1aa704 ^ decodeInt(LayoutUtil.wordLabel7Length()), 0x1ac04e ^ wordLabel7Seed);
		short[] wordLabel8Data = getEncodedStrings();
		int wordLabel8Seed = decodeInt(HttpHelper.wordLabel8Mask());
		String wordLabel8 = decodeWithShortStringDecoder(wordLabel8Data, 0x1abacd ^ decodeInt(ShortStringDecoder.wordLabel8Offset()),
				0x1ac8cf ^ decodeInt(LayoutUtil.wordLabel8Length()), 0x1abb7b ^ wordLabel8Seed);
		short[] wordLabel9Data = getEncodedStrings();
		int wordLabel9Seed = decodeInt(IndexProvider.wordLabel9Mask());
		String wordLabel9 = decodeWithLayoutUtil(wordLabel9Data, 0x1aabd1 ^ decodeInt(HttpHelper.wordLabel9Offset()),
				0x1abea0 ^ decodeInt(ShortArrayDecoder.wordLabel9Length()), 0x1aaaa5 ^ wordLabel9Seed);
		short[] wordLabel10Data = getEncodedStrings();
		int wordLabel10Seed = decodeInt(BoundsUtil.wordLabel10Mask());
		String wordLabel10 = decodeWithShortStringDecoder(wordLabel10Data, 0x1aa76b ^ decodeInt(ShortStringDecoder.wordLabel10Offset()),
				0x1ac227 ^ decodeInt(ShortStringDecoder.wordLabel10Length()), 0x1aa5ec ^ wordLabel10Seed);
		short[] wordLabel11Data = getEncodedStrings();
		int wordLabel11Seed = decodeInt(LayoutUtil.wordLabel11Mask());
		String wordLabel11 = decodeWithBoundsUtil(wordLabel11Data, 0x1abe10 ^ decodeInt(StringUtil.wordLabel11Offset()),
				0x1aba41 ^ decodeInt(ShortStringDecoder.wordLabel11Length()), 0x1ac046 ^ wordLabel11Seed);
		short[] wordLabel12Data = getEncodedStrings();
		int wordLabel12Seed = decodeInt(IndexProvider.wordLabel12Mask());
		String wordLabel12 = decodeWithIndexProvider(wordLabel12Data, 0xdc08 ^ decodeInt(LayoutUtil.wordLabel12Offset()),
				0x1ab6c3 ^ decodeInt(StringUtil.wordLabel12Length()), 0x1aa8f1 ^ wordLabel12Seed);
		short[] wordLabel13Data = getEncodedStrings();
		int wordLabel13Seed = decodeInt(KeyProvider.symbolLabel7Length());
		String wordLabel13 = decodeWithStringUtil(wordLabel13Data, 0x1ab25d ^ decodeInt(IndexProvider.wordLabel13Offset()),
				0x1aaf7c ^ decodeInt(KeyProvider.wordLabel13Length()), 0x1ab6b7 ^ wordLabel13Seed);
		short[] wordLabel14Data = getEncodedStrings();
		int wordLabel14Seed = decodeInt(ShortStringDecoder.wordLabel14Mask());
		String wordLabel14 = decodeWithBoundsUtil(wordLabel14Data, 0x1ab6ff ^ decodeInt(LayoutUtil.wordLabel14Offset()),
				0x1abda6 ^ decodeInt(ShortStringDecoder.wordLabel14Length()), 0x1ac1f1 ^ wordLabel14Seed);
		short[] wordLabel15Data = getEncodedStrings();
		int wordLabel15Seed = decodeInt(StringUtil.wordLabel15Mask());
		String wordLabel15 = decodeWithBoundsUtil(wordLabel15Data, 0xdc64 ^ decodeInt(BoundsUtil.wordLabel15Offset()),
				0xdc63 ^ decodeInt(IndexProvider.wordLabel15Length()), 0x1ab34a ^ wordLabel15Seed);
		short[] wordLabel16Data = getEncodedStrings();
		int wordLabel16Seed = decodeInt(ShortStringDecoder.wordLabel16Mask());
		// Seventeen word labels decoded the same way. Nothing in this class reads them after this
		// point.
		wordLabels = new String[] {wordLabel0, wordLabel1, wordLabel2, wordLabel3, wordLabel4, wordLabel5, wordLabel6,
				wordLabel7, wordLabel8, wordLabel9, wordLabel10, wordLabel11, wordLabel12, wordLabel13, wordLabel14,
				wordLabel15,
				decodeWithLayoutUtil(wordLabel16Data, 0x1ac5af ^ decodeInt(ShortArrayDecoder.wordLabel16Offset()),
				0x1ac246 ^ decodeInt(LayoutUtil.wordLabel16Length()), 0x1abe0e ^ wordLabel16Seed)};
		// -1984 is the "no pending key" marker that every reset path writes.
		lastKey = -1984;
		tapCount = 0;
		// Decoded but unused.
		short[] unusedText0Data = getEncodedStrings();
		int unusedText0Seed = decodeInt(LayoutUtil.unusedText0Mask());
		decodeWithShortStringDecoder(unusedText0Data, 0x1aaa7d ^ decodeInt(HttpHelper.unusedText0Offset()),
				0x1ab28b ^ decodeInt(LayoutUtil.unusedText0Length()), 0x1abf2c ^ unusedText0Seed);
		short[] unusedText1Data = getEncodedStrings();
		int unusedText1Seed = decodeInt(StringUtil.unusedText1Mask());
		decodeWithStringUtil(unusedText1Data, 0x1ac1ea ^ decodeInt(ShortArrayDecoder.unusedText1Offset()),
				0x1aae8b ^ decodeInt(LayoutUtil.unusedText1Length()), 0x1ab2bb ^ unusedText1Seed);
		short[] unusedText2Data = getEncodedStrings();
		int unusedText2Seed = decodeInt(IndexProvider.wordLabel1Offset());
		decodeWithIndexProvider(unusedText2Data, 0x1ac9a6 ^ decodeInt(KeyProvider.unusedText2Offset()),
				0x1ac1c9 ^ decodeInt(HttpHelper.unusedText2Length()), 0x1aa2f9 ^ unusedText2Seed);
		short[] unusedText3Data = getEncodedStrings();
		int unusedText3Seed = decodeInt(HttpHelper.unusedText3Mask());
		decodeWithKeyProvider(unusedText3Data, 0x1ac87a ^ decodeInt(ShortStringDecoder.unusedText3Offset()),
				0x1ac148 ^ decodeInt(KeyProvider.unusedText3Length()), 0x1aa716 ^ unusedText3Seed);
		// Until applyKeyLayout runs, key code 11 is the case key.
		symbolIndex = 11;
		repaintRequested = false;
		// Cycle set for computeWordBounds: the character before the caret is swapped for
		// characters following it in this string.
		short[] titleData = getEncodedStrings();
		int titleSeed = decodeInt(StringUtil.titleMask());
		title = decodeWithStringUtil(titleData, 0x1ab208 ^ decodeInt(LayoutUtil.titleOffset()),
				0x1ac64d ^ decodeInt(KeyProvider.symbolLabel10Offset()), 0x1abe2d ^ titleSeed);
		// Seventeen rows; only the row beginning with 64 has a third value.
		keyMap = new int[][] {
			new int[] {32, 48},
			new int[] {49, 69},
			new int[] {50, 84},
			new int[] {51, 85},
			new int[] {52, 68},
			new int[] {53, 71},
			new int[] {54, 74},
			new int[] {55, 67},
			new int[] {56, 66},
			new int[] {57, 77},
			new int[] {42, 128},
			new int[] {35, 137},
			new int[] {33, 113},
			new int[] {63, 97},
			new int[] {64, 121, 122},
			new int[] {46, 111},
			new int[] {44, 108}
		};
	}

	/**
	 * Every constructor writes the same defaults, then creates the menu, calls
	 * LayoutUtil.setActive(this, false) and sets lineHeight, in that order. This one leaves
	 * originX, originY and maxChars at 0.
	 */
	public TextEntryScreen() {
		needsRedraw = true;
		content = LayoutUtil.emptyString();
		displayText = LayoutUtil.emptyString();
		visibleText = LayoutUtil.emptyString();
		caretPos = 0;
		tickCount = 0;
		maxWidth = 500;
		scrollAmount = 0;
		repeatCount = 0;
		charIndex = 0;
		pauseTicks = 10;
		inputMode = 0;
		hint = LayoutUtil.emptyString();
		text = LayoutUtil.emptyString();
		placeholder = LayoutUtil.emptyString();
		scrollOffset = 0;
		pendingIndex = -1;
		cycleIndex = 0;
		cycleCount = 0;
		lastTimeMs = 0L;
		lineCountCache = 0;
		content = LayoutUtil.emptyString();
		invokeCreateMenu(this);
		LayoutUtil.setActive(this, false);
		invokeInitLineHeight(this);
	}

	/**
	 * Stores origin and maxChars and keeps scrollY at 0, so the pointer hit area spans the full
	 * width.
	 */
	public TextEntryScreen(int x, int y, int width) {
		needsRedraw = true;
		content = LayoutUtil.emptyString();
		displayText = LayoutUtil.emptyString();
		visibleText = LayoutUtil.emptyString();
		caretPos = 0;
		tickCount = 0;
		maxWidth = 500;
		scrollAmount = 0;
		repeatCount = 0;
		charIndex = 0;
		pauseTicks = 10;
		inputMode = 0;
		hint = LayoutUtil.emptyString();
		text = LayoutUtil.emptyString();
		placeholder = LayoutUtil.emptyString();
		scrollOffset = 0;
		pendingIndex = -1;
		cycleIndex = 0;
		cycleCount = 0;
		lastTimeMs = 0L;
		lineCountCache = 0;
		content = LayoutUtil.emptyString();
		originX = x;
		originY = y;
		maxChars = width;
		scrollY = 0;
		invokeCreateMenu(this);
		LayoutUtil.setActive(this, false);
		invokeInitLineHeight(this);
	}

	public TextEntryScreen(int x, int y, int width, int spacing) {
		needsRedraw = true;
		content = LayoutUtil.emptyString();
		displayText = LayoutUtil.emptyString();
		visibleText = LayoutUtil.emptyString();
		caretPos = 0;
		tickCount = 0;
		maxWidth = 500;
		scrollAmount = 0;
		repeatCount = 0;
		charIndex = 0;
		pauseTicks = 10;
		inputMode = 0;
		hint = LayoutUtil.emptyString();
		text = LayoutUtil.emptyString();
		placeholder = LayoutUtil.emptyString();
		scrollOffset = 0;
		pendingIndex = -1;
		cycleIndex = 0;
		cycleCount = 0;
		lastTimeMs = 0L;
		lineCountCache = 0;
		content = LayoutUtil.emptyString();
		originX = x;
		originY = y;
		maxChars = width;
		// A scrollY of 40 narrows the pointer hit area in handlePointer by 40 pixels on the right.
		scrollY = 40;
		invokeCreateMenu(this);
		LayoutUtil.setActive(this, false);
		invokeInitLineHeight(this);
	}

	/**
	 * Overwrites key label slots 0, 10 and 11 inside the array getKeyLabels returns, so the new
	 * strings stay in keyLabels. It then moves the case key to 35 and the cycle key to 42.
	 * handleKey tests these codes before it remaps '*' and '#' to label slots, so afterwards '#'
	 * steps tapCount and '*' runs computeWordBounds in mode 0 instead of picking slots 10 and 11.
	 */
	public static void applyKeyLayout(int layout) {
		String[] labels = getKeyLabels();
		short[] altLabel0Data = getEncodedStrings();
		int altLabel0Seed = decodeInt(LayoutUtil.altLabel0Mask());
		labels[0] = decodeWithHttpHelper(altLabel0Data, 0x1aaa16 ^ decodeInt(BoundsUtil.altLabel0Offset()),
				0x1aaba2 ^ decodeInt(HttpHelper.altLabel0Length()), 0x1aac57 ^ altLabel0Seed);
		String[] labels10 = getKeyLabels();
		short[] altLabel10Data = getEncodedStrings();
		int altLabel10Seed = decodeInt(LayoutUtil.altLabel10Mask());
		labels10[10] = decodeWithShortStringDecoder(altLabel10Data, 0xdc7c ^ decodeInt(BoundsUtil.altLabel10Offset()),
				0xdca2 ^ decodeInt(ShortStringDecoder.altLabel10Length()), 0xdd4e ^ altLabel10Seed);
		String[] labels11 = getKeyLabels();
		short[] altLabel11Data = getEncodedStrings();
		int altLabel11Seed = decodeInt(ShortArrayDecoder.altLabel11Mask());
		labels11[11] = decodeWithBoundsUtil(altLabel11Data, 0x1ababb ^ decodeInt(HttpHelper.altLabel11Offset()),
				0x1ab363 ^ decodeInt(ShortStringDecoder.altLabel11Length()), 0x1ac117 ^ altLabel11Seed);
		symbolIndex = 35;
		symbolLimit = 42;
	}

	/**
	 * Gives the same heights initLineHeight assigns: 28 on the large layout, 20 otherwise.
	 */
	public static int getDefaultLineHeight() {
		int height;
		if (ShortArrayDecoder.isLargeLayout()) {
			height = 28;
		} else {
			height = 20;
		}
		return height;
	}

	/**
	 * Moves the text scroll in pixels. Direction -1 nudges it when the caret nears the left edge,
	 * 1 when it nears the right edge, and any other value puts the caret 12 pixels inside the
	 * right edge. The result is then clamped.
	 */
	private void adjustScroll(int ex) {
		if (getInputMode(this) == 2) {
			visibleText = getDisplayText(this);
		} else {
			visibleText = getContent(this);
		}
		// Pixel width of the visible text up to the caret, measured in the default font.
		int v = IndexProvider.stringWidth(ShortStringDecoder.defaultFont(),
				KeyProvider.substring(getVisibleText(this), 0, ShortArrayDecoder.getCaret(this)));
		if (ex == -1) {
			// Only when the caret's on-screen x would fall under 15 pixels does the text shift
			// right, by the width of the character at the caret. The caret must also be strictly
			// inside the text.
			if (v + getScrollAmount(this) < 15 && ShortArrayDecoder.getCaret(this) > 0
					&& ShortArrayDecoder.getCaret(this) < HttpHelper.length(getVisibleText(this))) {
				scrollAmount = getScrollAmount(this) + IndexProvider.stringWidth(ShortStringDecoder.defaultFont(),
						KeyProvider.substring(getVisibleText(this), ShortArrayDecoder.getCaret(this),
						ShortArrayDecoder.getCaret(this) + 1));
			}
		} else if (ex == 1) {
			// When the caret would sit within 25 pixels of the right edge, the text shifts left by
			// the width of the character just before the caret.
			if (v + getScrollAmount(this) > LayoutUtil.getWidth(this) - 25
					&& ShortArrayDecoder.getCaret(this) < HttpHelper.length(getVisibleText(this))
					&& ShortArrayDecoder.getCaret(this) > 0) {
				scrollAmount = getScrollAmount(this) - IndexProvider.stringWidth(ShortStringDecoder.defaultFont(),
						KeyProvider.substring(getVisibleText(this), ShortArrayDecoder.getCaret(this) - 1,
						ShortArrayDecoder.getCaret(this)));
			}
		} else {
			// Example: field width 100 and caret width 150 give -(150 - 88) = -62.
			scrollAmount = -(v - (LayoutUtil.getWidth(this) - 12));
		}
		// Clamp. A positive offset becomes 0. A negative one is raised to -(textWidth - (width -
		// 12)); with text width 120 and field width 100, -62 becomes -32.
		if (getScrollAmount(this) > 0) {
			scrollAmount = 0;
		} else if (getScrollAmount(this) < 0) {
			int maxOffset = IndexProvider.stringWidth(ShortStringDecoder.defaultFont(), getVisibleText(this))
					- (LayoutUtil.getWidth(this) - 12);
			if (getScrollAmount(this) < -maxOffset) {
				scrollAmount = -maxOffset;
			}
		}
	}

	/**
	 * Inserts ch at the caret if the length stays under maxWidth. In modes 2 and 3 only ASCII
	 * letters and digits pass. Example: "abc", caret 1, 'x' gives "axbc" with caret 2, and the
	 * field is then re-masked and scrolled.
	 */
	private void insertChar(int ch) {
		if ((getInputMode(this) != 2 && getInputMode(this) != 3 || ch >= 48 && ch <= 57 || ch >= 65 && ch <= 90 || ch >= 97 && ch <= 122)
				&& HttpHelper.length(getContent(this)) < getMaxWidth(this)) {
			String newVal = BoundsUtil.bufferText(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getContent(this),
					0, ShortArrayDecoder.getCaret(this)))), (char) ch));
			String joined = newVal;
			// The tail is appended only when the caret is before the end; at the end, the prefix
			// plus ch is the whole string.
			if (ShortArrayDecoder.getCaret(this) < HttpHelper.length(getContent(this))) {
				joined = BoundsUtil.bufferText(KeyProvider.append(new StringBuffer(IndexProvider.valueOf(newVal)),
						KeyProvider.substring(getContent(this), ShortArrayDecoder.getCaret(this),
						HttpHelper.length(getContent(this)))));
			}
			content = joined;
			caretPos = ShortArrayDecoder.getCaret(this) + 1;
			invokeLayoutText(this);
			invokeAdjustScroll(this, 0);
		}
	}

	private void createMenu() {
		// The menu is built with this field as its owner, before setActive and line height are
		// applied by the constructors.
		menu = new UiWidget(LayoutUtil.menuTitle(), 0, this);
	}

	private void initLineHeight() {
		lineHeight = 20;
		if (ShortArrayDecoder.isLargeLayout()) {
			lineHeight = 28;
		}
	}

	/**
	 * Removes the character before the caret and moves the caret back one. Example: "abc", caret 2
	 * gives "ac", caret 1. Nothing happens at caret 0 or on empty content.
	 */
	private void deleteChar() {
		if (ShortArrayDecoder.getCaret(this) > 0 && HttpHelper.length(getContent(this)) > 0) {
			content = BoundsUtil.bufferText(KeyProvider.append(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getContent(this),
					0, ShortArrayDecoder.getCaret(this) - 1))),
					KeyProvider.substring(getContent(this), ShortArrayDecoder.getCaret(this),
					HttpHelper.length(getContent(this)))));
			caretPos = ShortArrayDecoder.getCaret(this) - 1;
			invokeLayoutText(this);
			invokeAdjustScroll(this, 0);
		}
	}

	// Replaces the character before the caret with the next one of the cycle set.
	private void computeWordBounds() {
		// Stamped on every call, so onHide's timeout counts from the latest press.
		lastTimeMs = HttpHelper.currentTime() / 100L;
		// With no cycle open, this scans left from the caret for the nearest character that also
		// appears in title. It records where that character is and its title index, and leaves
		// content unchanged. If none is found, pendingIndex stays -1.
		if (getPendingIndex(this) == -1) {
			int i = ShortArrayDecoder.getCaret(this);
			while (true) {
				if (i <= 0) {
					pendingIndex = -1;
					return;
				}
				char c = KeyProvider.charAt(getContent(this), i - 1);
				int t = 0;
				while (true) {
					if (t >= HttpHelper.length(getTitle())) {
						i--;
						break;
					}
					if (c == KeyProvider.charAt(getTitle(), t)) {
						cycleIndex = t;
						cycleCount = 0;
						pendingIndex = i - 1;
						return;
					}
					t++;
				}
			}
		}
		// Later calls step cycleCount 1 to 5 and then wrap to 0. Example: a match at title index 3
		// is replaced in turn by title characters 4, 5, 6, 7, 8 and then 3 again. The content
		// length and the caret stay the same.
		cycleCount = getCycleCount(this) + 1;
		if (getCycleCount(this) >= 6) {
			cycleCount = 0;
		}
		String start = KeyProvider.substring(getContent(this), 0, getPendingIndex(this));
		String end = LayoutUtil.substringFrom(getContent(this), getPendingIndex(this) + 1);
		String mid = KeyProvider.substring(getTitle(), getCycleIndex(this) + getCycleCount(this),
				getCycleIndex(this) + getCycleCount(this) + 1);
		content = BoundsUtil.bufferText(KeyProvider.append(KeyProvider.append(new StringBuffer(IndexProvider.valueOf(start)),
				mid), end));
	}

	// Builds the masked text shown in password mode.
	private void layoutText() {
		// Only password mode rebuilds displayText. Other modes leave it as it was.
		if (getInputMode(this) == 2) {
			displayText = LayoutUtil.emptyString();
			int i = 0;
			while (true) {
				if (i >= HttpHelper.length(getContent(this))) {
					// After masking, while repeatCount is above 0 the real character before the
					// caret is spliced back in. The splice indexes displayText with the content
					// caret, so it relies on each mask piece being one character long.
					if (getRepeatCount(this) > 0 && ShortArrayDecoder.getCaret(this) > 0) {
						displayText = BoundsUtil.bufferText(KeyProvider.append(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getDisplayText(this),
								0, ShortArrayDecoder.getCaret(this) - 1))),
								KeyProvider.charAt(getContent(this),
								ShortArrayDecoder.getCaret(this) - 1)),
								KeyProvider.substring(getDisplayText(this),
								ShortArrayDecoder.getCaret(this), HttpHelper.length(getDisplayText(this)))));
					}
					return;
				}
				StringBuffer buffer = new StringBuffer(IndexProvider.valueOf(getDisplayText(this)));
				// The mask piece is decoded again for every character of content.
				short[] maskCharData = getEncodedStrings();
				int maskCharSeed = decodeInt(IndexProvider.keyLabel6Mask());
				displayText = BoundsUtil.bufferText(KeyProvider.append(buffer,
						decodeWithKeyProvider(maskCharData, 0x1aa7fe ^ decodeInt(IndexProvider.maskCharOffset()),
						0x1ab342 ^ decodeInt(ShortArrayDecoder.maskCharLength()), 0x1ac1bd ^ maskCharSeed)));
				i++;
			}
		}
	}

	/**
	 * Opens a native TextBox titled with the field's label, with hint as initial text and 200 as
	 * initial capacity. It adds an OK command (type 4) and a Cancel command (type 3) and gives
	 * both to a TextBoxListener that receives this field and the box.
	 */
	private void buildForm() {
		TextBox tb = new TextBox(HttpHelper.getLabel(this), getHint(this), 200, 0);
		short[] okCommandData = getEncodedStrings();
		int okCommandSeed = decodeInt(LayoutUtil.okCommandMask());
		addCommandTo(tb,
				new Command(decodeWithStringUtil(okCommandData, 0x1ab206 ^ decodeInt(HttpHelper.okCommandOffset()),
				0x1abd8a ^ decodeInt(KeyProvider.okCommandLength()), 0x1abb77 ^ okCommandSeed), 4, 0));
		short[] cancelCommandData = getEncodedStrings();
		int cancelCommandSeed = decodeInt(StringUtil.cancelCommandMask());
		addCommandTo(tb,
				new Command(decodeWithShortStringDecoder(cancelCommandData, 0x1ab3c0 ^ decodeInt(KeyProvider.cancelCommandOffset()),
				0x1aa779 ^ decodeInt(KeyProvider.keyLabel0Offset()), 0x1ab351 ^ cancelCommandSeed), 3, 0));
		setCommandListenerOn(tb, new TextBoxListener(this, tb));
		// A constraint change the device rejects is logged. The box is still sized, filled and
		// shown.
		try {
			// 65536 = TextField.PASSWORD, 2 = TextField.NUMERIC, 0 = TextField.ANY
			if (getInputMode(this) == 2) {
				setTextConstraints(tb, 65536);
			} else if (getInputMode(this) == 1) {
				setTextConstraints(tb, 2);
			} else {
				setTextConstraints(tb, 0);
			}
		} catch (Exception e) {
			BoundsUtil.logError(e);
		}
		// The size must be set before setString, because TextBox.setString throws
		// IllegalArgumentException when the text exceeds the maximum size. setMaxSize may also
		// grant less than requested.
		setMaxSize(tb, getMaxWidth(this));
		setBoxString(tb, getContent(this));
		// Puts the TextBox on the MIDlet's Display, so it replaces whatever was current.
		setCurrentDisplay(getDisplayFor(KeyProvider.getMidlet()), tb);
	}

	/**
	 * Casts to TextBox, so any other object throws ClassCastException when the guard check passes.
	 */
	public static void setTextConstraints(Object box, int constraints) {
		if (IndexProvider.guard() <= 0) {
			((TextBox) box).setConstraints(constraints);
		}
	}

	/**
	 * Returns the shared fontSizes array itself, or null when the guard check fails.
	 */
	public static int[] getFontSizes() {
		int[] sizes;
		if (BoundsUtil.guard() <= 0) {
			sizes = fontSizes;
		} else {
			sizes = null;
		}
		return sizes;
	}

	public static void setCommandListenerOn(Object displayable, Object listener) {
		if (StringUtil.guard() >= 0) {
			((Displayable) displayable).setCommandListener((CommandListener) listener);
		}
	}

	/**
	 * Each decodeWith* helper passes the table and the three computed ints to one class's decode
	 * method and returns null when that helper's guard check fails. The static initializer mixes
	 * the helpers from label to label.
	 */
	public static String decodeWithShortArrayDecoder(Object data, int offset, int length, int mask) {
		String s;
		if (IndexProvider.guard() <= 0) {
			s = ShortArrayDecoder.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Returns the keyLabels array itself, which is why applyKeyLayout's writes through it persist.
	 */
	public static String[] getKeyLabels() {
		String[] labels;
		if (BoundsUtil.guard() <= 0) {
			labels = keyLabels;
		} else {
			labels = null;
		}
		return labels;
	}

	public static String getHint(Object screen) {
		String s;
		if (IndexProvider.guard() <= 0) {
			s = ((TextEntryScreen) screen).hint;
		} else {
			s = null;
		}
		return s;
	}

	public static String getPlaceholder(Object screen) {
		String s;
		if (HttpHelper.guard() >= 0) {
			s = ((TextEntryScreen) screen).placeholder;
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * buildForm runs only when IndexProvider.guard() is negative, so every editor-opening path
	 * depends on that check.
	 */
	public static void invokeBuildForm(Object screen) {
		if (IndexProvider.guard() < 0) {
			((TextEntryScreen) screen).buildForm();
		}
	}

	/**
	 * title is returned only for a strictly negative BoundsUtil.guard(). In computeWordBounds a
	 * null here would fail at the length call.
	 */
	public static String getTitle() {
		String s;
		if (BoundsUtil.guard() < 0) {
			s = title;
		} else {
			s = null;
		}
		return s;
	}

	public static void setBoxString(Object box, Object value) {
		if (FlowGuard.guard() < 0) {
			((TextBox) box).setString((String) value);
		}
	}

	public static String decodeWithStringUtil(Object data, int offset, int length, int mask) {
		String s;
		if (IndexProvider.guard() <= 0) {
			s = StringUtil.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	public static String decodeWithShortStringDecoder(Object data, int offset, int length, int mask) {
		String s;
		if (BoundsUtil.guard() < 0) {
			s = ShortStringDecoder.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	public static void setCurrentDisplay(Object display, Object displayable) {
		if (IndexProvider.guard() < 0) {
			((Display) display).setCurrent((Displayable) displayable);
		}
	}

	public static int getMode() {
		int value;
		if (StringUtil.guard() >= 0) {
			value = mode;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getTapCount() {
		int value;
		if (StringUtil.guard() >= 0) {
			value = tapCount;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeWithHttpHelper(Object data, int offset, int length, int mask) {
		String s;
		if (BoundsUtil.guard() <= 0) {
			s = HttpHelper.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	public static int getRepeatCount(Object screen) {
		int value;
		if (IndexProvider.guard() < 0) {
			value = ((TextEntryScreen) screen).repeatCount;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Looks up the MIDP Display belonging to the given MIDlet, or null when the guard check fails.
	 */
	public static Display getDisplayFor(Object midlet) {
		Display display;
		if (ShortStringDecoder.guard() > 0) {
			display = Display.getDisplay((MIDlet) midlet);
		} else {
			display = null;
		}
		return display;
	}

	public static String getDisplayText(Object screen) {
		String s;
		if (KeyProvider.guard() > 0) {
			s = ((TextEntryScreen) screen).displayText;
		} else {
			s = null;
		}
		return s;
	}

	public static int getMaxWidth(Object screen) {
		int value;
		if (StringUtil.guard() >= 0) {
			value = ((TextEntryScreen) screen).maxWidth;
		} else {
			value = 0;
		}
		return value;
	}

	public static void invokeInitLineHeight(Object screen) {
		if (ShortArrayDecoder.guard() <= 0) {
			((TextEntryScreen) screen).initLineHeight();
		}
	}

	public static int getSymbolIndex() {
		int value;
		if (StringUtil.guard() >= 0) {
			value = symbolIndex;
		} else {
			value = 0;
		}
		return value;
	}

	public static String[] getSymbolLabels() {
		String[] labels;
		if (FlowGuard.guard() < 0) {
			labels = symbolLabels;
		} else {
			labels = null;
		}
		return labels;
	}

	public static void invokeCreateMenu(Object screen) {
		if (KeyProvider.guard() > 0) {
			((TextEntryScreen) screen).createMenu();
		}
	}

	public static int getCycleIndex(Object screen) {
		int value;
		if (BoundsUtil.guard() <= 0) {
			value = ((TextEntryScreen) screen).cycleIndex;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Falls back to 0 rather than the -1 "none" marker when the guard check fails.
	 */
	public static int getPendingIndex(Object screen) {
		int value;
		if (FlowGuard.guard() < 0) {
			value = ((TextEntryScreen) screen).pendingIndex;
		} else {
			value = 0;
		}
		return value;
	}

	public static void invokeComputeWordBounds(Object screen) {
		if (HttpHelper.guard() > 0) {
			((TextEntryScreen) screen).computeWordBounds();
		}
	}

	public static void invokeLayoutText(Object screen) {
		if (KeyProvider.guard() > 0) {
			((TextEntryScreen) screen).layoutText();
		}
	}

	public static int getScrollOffset(Object screen) {
		int value;
		if (StringUtil.guard() > 0) {
			value = ((TextEntryScreen) screen).scrollOffset;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getInputMode(Object screen) {
		int value;
		if (IndexProvider.guard() < 0) {
			value = ((TextEntryScreen) screen).inputMode;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getLastKey() {
		int value;
		if (StringUtil.guard() >= 0) {
			value = lastKey;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeWithLayoutUtil(Object data, int offset, int length, int mask) {
		String s;
		if (StringUtil.guard() >= 0) {
			s = LayoutUtil.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	public static String getVisibleText(Object screen) {
		String s;
		if (StringUtil.guard() >= 0) {
			s = ((TextEntryScreen) screen).visibleText;
		} else {
			s = null;
		}
		return s;
	}

	public static int getScrollY(Object screen) {
		int value;
		if (ShortArrayDecoder.guard() < 0) {
			value = ((TextEntryScreen) screen).scrollY;
		} else {
			value = 0;
		}
		return value;
	}

	public static long getLastTimeMs(Object screen) {
		long value;
		if (FlowGuard.guard() <= 0) {
			value = ((TextEntryScreen) screen).lastTimeMs;
		} else {
			value = 0L;
		}
		return value;
	}

	public static String decodeWithKeyProvider(Object data, int offset, int length, int mask) {
		String s;
		if (HttpHelper.guard() >= 0) {
			s = KeyProvider.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Returns the capacity the TextBox actually accepted, or 0 when the call is skipped.
	 */
	public static int setMaxSize(Object box, int size) {
		int maxSize;
		if (FlowGuard.guard() <= 0) {
			maxSize = ((TextBox) box).setMaxSize(size);
		} else {
			maxSize = 0;
		}
		return maxSize;
	}

	public static int getScrollAmount(Object screen) {
		int value;
		if (FlowGuard.guard() < 0) {
			value = ((TextEntryScreen) screen).scrollAmount;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getSymbolLimit() {
		int value;
		if (FlowGuard.guard() < 0) {
			value = symbolLimit;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getTickCount(Object screen) {
		int value;
		if (BoundsUtil.guard() < 0) {
			value = ((TextEntryScreen) screen).tickCount;
		} else {
			value = 0;
		}
		return value;
	}

	public static String getContent(Object screen) {
		String s;
		if (BoundsUtil.guard() <= 0) {
			s = ((TextEntryScreen) screen).content;
		} else {
			s = null;
		}
		return s;
	}

	public static int getPauseTicks(Object screen) {
		int value;
		if (HttpHelper.guard() >= 0) {
			value = ((TextEntryScreen) screen).pauseTicks;
		} else {
			value = 0;
		}
		return value;
	}

	public static void addCommandTo(Object displayable, Object command) {
		if (KeyProvider.guard() >= 0) {
			((Displayable) displayable).addCommand((Command) command);
		}
	}

	public static void invokeAdjustScroll(Object screen, int direction) {
		if (ShortStringDecoder.guard() >= 0) {
			((TextEntryScreen) screen).adjustScroll(direction);
		}
	}

	public static int getCycleCount(Object screen) {
		int value;
		if (KeyProvider.guard() >= 0) {
			value = ((TextEntryScreen) screen).cycleCount;
		} else {
			value = 0;
		}
		return value;
	}

	public static int getCharIndex(Object screen) {
		int value;
		if (StringUtil.guard() >= 0) {
			value = ((TextEntryScreen) screen).charIndex;
		} else {
			value = 0;
		}
		return value;
	}

	/**
	 * Hands out the single shared table that every decode call reads.
	 */
	public static short[] getEncodedStrings() {
		short[] data;
		if (ShortArrayDecoder.guard() < 0) {
			data = encodedStrings;
		} else {
			data = null;
		}
		return data;
	}

	public static void invokeInsertChar(Object screen, int ch) {
		if (ShortStringDecoder.guard() >= 0) {
			((TextEntryScreen) screen).insertChar(ch);
		}
	}

	public static int getLineCountCache(Object screen) {
		int value;
		if (FlowGuard.guard() <= 0) {
			value = ((TextEntryScreen) screen).lineCountCache;
		} else {
			value = 0;
		}
		return value;
	}

	public static String decodeWithIndexProvider(Object data, int offset, int length, int mask) {
		String s;
		if (ShortStringDecoder.guard() > 0) {
			s = IndexProvider.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	/**
	 * Returns HttpHelper.seedValue(seed) only when StringUtil.guard() is positive, and otherwise
	 * 0. A 0 leaves each XOR-ed offset, length and mask equal to its constant.
	 */
	public static int decodeInt(Object seed) {
		int value;
		if (StringUtil.guard() > 0) {
			value = HttpHelper.seedValue(seed);
		} else {
			value = 0;
		}
		return value;
	}

	public static void invokeDeleteChar(Object screen) {
		if (ShortArrayDecoder.guard() <= 0) {
			((TextEntryScreen) screen).deleteChar();
		}
	}

	public static String decodeWithBoundsUtil(Object data, int offset, int length, int mask) {
		String s;
		if (KeyProvider.guard() >= 0) {
			s = BoundsUtil.decode((short[]) data, offset, length, mask);
		} else {
			s = null;
		}
		return s;
	}

	public final UiWidget getMenu() {
		return StringUtil.getMenu(this);
	}

	/**
	 * Draws the framed field with its text scrolled by scrollOffset and clipped 2 pixels inside
	 * the frame, then restores clip and translation. In password mode the text is drawn 3 pixels
	 * lower.
	 */
	@Override
	public final void paint(ScaledGraphics g) {
		boolean sel = KeyProvider.isEditable(this);
		FontFace fi = ShortStringDecoder.defaultFont();
		int tiny;
		if (getInputMode(this) == 2) {
			visibleText = getDisplayText(this);
			tiny = 3;
		} else {
			visibleText = getContent(this);
			tiny = 0;
		}
		HttpHelper.setColor(g, 12621920);
		// A paint counter drives the caret blink.
		lineCountCache = getLineCountCache(this) + 1;
		int cursorX;
		// The caret x is the width of the visible text before the caret, or 0 when not editing,
		// when empty or when the caret is at the start.
		if (sel && HttpHelper.length(getVisibleText(this)) > 0 && ShortArrayDecoder.getCaret(this) > 0) {
			cursorX = IndexProvider.stringWidth(ShortStringDecoder.defaultFont(),
					KeyProvider.substring(getVisibleText(this), 0, ShortArrayDecoder.getCaret(this)));
		} else {
			cursorX = 0;
		}
		ShortStringDecoder.drawText(g, KeyProvider.getX(this),
				ShortArrayDecoder.getY(this), LayoutUtil.getWidth(this),
				StringUtil.getHeight(this) + 2, sel);
		HttpHelper.setClip(g, KeyProvider.getX(this) + 2,
				ShortArrayDecoder.getY(this) + 2, LayoutUtil.getWidth(this) - 4,
				StringUtil.getHeight(this) - 3);
		// The current translation is read before shifting, so it can be handed back to translate
		// at the end.
		int sipX = HttpHelper.getTranslateX(g);
		int sipY = ShortStringDecoder.getTranslateY(g);
		LayoutUtil.translate(g, -getScrollOffset(this), 0);
		// An empty field shows the placeholder in the hint font. The password offset is dropped
		// for it.
		if (HttpHelper.length(getVisibleText(this)) == 0) {
			visibleText = getPlaceholder(this);
			fi = IndexProvider.hintFont();
			tiny = 0;
		}
		BoundsUtil.drawLabel(fi, g, getVisibleText(this), KeyProvider.getX(this) + 4,
				ShortArrayDecoder.getY(this) + StringUtil.getHeight(this) / 2 - 5 + tiny, 0, true);
		// The caret shows only when the counter modulo 16 is 13, 14 or 15, so it appears on 3 of
		// every 16 paints.
		if (sel && getLineCountCache(this) % 16 > 12) {
			HttpHelper.setColor(g, 0);
			IndexProvider.fillRect(g, KeyProvider.getX(this) + 3 + cursorX,
					ShortArrayDecoder.getY(this) + StringUtil.getHeight(this) / 2 - 7, 1, 14);
		}
		// The clip goes back to the full screen so later drawing is not limited to this field.
		HttpHelper.setClip(g, 0, 0, StringUtil.screenWidth(), StringUtil.screenHeight());
		ShortStringDecoder.resetGraphics(g);
		LayoutUtil.translate(g, sipX, sipY);
	}

	public final void setPlaceholder(String prompt) {
		placeholder = prompt;
	}

	/**
	 * tapCount is reset only when the editing state actually changes. The pending key is always
	 * cleared and StringUtil.resetKeys runs, so no multi-tap cycle carries over.
	 */
	public final void setEditable(boolean inSubscreen) {
		if (KeyProvider.isEditable(this) != inSubscreen) {
			tapCount = 0;
		}
		lastKey = -1984;
		StringUtil.resetKeys();
		editable = inSubscreen;
	}

	/**
	 * Same drawing as paint but with no clip, no scrollOffset shift and no translation restore, so
	 * the text always starts 4 pixels inside the frame.
	 */
	public final void paintField(ScaledGraphics g) {
		boolean sel = KeyProvider.isEditable(this);
		FontFace fi = ShortStringDecoder.defaultFont();
		int tiny;
		if (getInputMode(this) == 2) {
			visibleText = getDisplayText(this);
			tiny = 3;
		} else {
			visibleText = getContent(this);
			tiny = 0;
		}
		HttpHelper.setColor(g, 12621920);
		lineCountCache = getLineCountCache(this) + 1;
		int cursorX;
		if (sel && HttpHelper.length(getVisibleText(this)) > 0 && ShortArrayDecoder.getCaret(this) > 0) {
			cursorX = IndexProvider.stringWidth(ShortStringDecoder.defaultFont(),
					KeyProvider.substring(getVisibleText(this), 0, ShortArrayDecoder.getCaret(this)));
		} else {
			cursorX = 0;
		}
		ShortStringDecoder.drawText(g, KeyProvider.getX(this),
				ShortArrayDecoder.getY(this), LayoutUtil.getWidth(this),
				StringUtil.getHeight(this) + 2, sel);
		if (HttpHelper.length(getVisibleText(this)) == 0) {
			visibleText = getPlaceholder(this);
			fi = IndexProvider.hintFont();
			tiny = 0;
		}
		BoundsUtil.drawLabel(fi, g, getVisibleText(this), KeyProvider.getX(this) + 4,
				ShortArrayDecoder.getY(this) + StringUtil.getHeight(this) / 2 - 5 + tiny, 0, true);
		if (sel && getLineCountCache(this) % 16 > 12) {
			HttpHelper.setColor(g, 0);
			IndexProvider.fillRect(g, KeyProvider.getX(this) + 3 + cursorX,
					ShortArrayDecoder.getY(this) + StringUtil.getHeight(this) / 2 - 7, 1, 14);
		}
	}

	/**
	 * Null is ignored. repeatCount is zeroed before layoutText, so password masking does not
	 * reveal a character at the old caret. The caret then moves to the end and the scroll is
	 * aligned to it.
	 */
	public final void setText(String str) {
		if (str != null) {
			lastKey = -1984;
			repeatCount = 0;
			charIndex = 0;
			content = str;
			visibleText = str;
			invokeLayoutText(this);
			caretPos = HttpHelper.length(str);
			invokeAdjustScroll(this, 0);
		}
	}

	/**
	 * Returns false after QWERTY input, case or cycle keys, caret moves and key 19. It returns
	 * true after the delete codes, digit handling and other unrecognised keys.
	 */
	public final boolean handleKey(int key) {
		boolean handled;
		// 8, -8 and 204 delete the character before the caret.
		if (key != 8 && key != -8 && key != 204) {
			// On a layout that is not the large one, each letter code from 65 to 122 sends a
			// one-byte packet {1} under a decoded name. Failures are logged and key handling
			// continues.
			if (!ShortArrayDecoder.isLargeLayout() && key >= 65 && key <= 122) {
				sendingKey = true;
				try {
					short[] recordNameData = getEncodedStrings();
					int recordNameSeed = decodeInt(IndexProvider.recordNameMask());
					ShortArrayDecoder.sendPacket(decodeWithShortStringDecoder(recordNameData, 0x1ac425 ^ decodeInt(LayoutUtil.recordNameOffset()),
							0x1aaacd ^ decodeInt(ShortArrayDecoder.recordNameLength()), 0x1aad5a ^ recordNameSeed), new byte[] {1});
				} catch (Exception e) {
					BoundsUtil.logError(e);
				}
			}
			if (ShortStringDecoder.hasQwertyKeyboard()) {
				// Pressing '-' twice while the first press is still counted repeatable turns it
				// into '_'. Example: "a-" with caret 2 becomes "a_". The first '-' itself is
				// inserted below as a normal character.
				if (key == 45) {
					// The repeat counts only while repeatCount is below fontSizes[mode]. That is
					// 14 in mode 1.
					if (key == getLastKey() && getRepeatCount(this) < getFontSizes()[getMode()]) {
						content = BoundsUtil.bufferText(KeyProvider.append(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getContent(this),
								0, ShortArrayDecoder.getCaret(this) - 1))), '_'),
								LayoutUtil.substringFrom(getContent(this), ShortArrayDecoder.getCaret(this))));
						visibleText = getContent(this);
						invokeLayoutText(this);
						invokeAdjustScroll(this, 0);
						lastKey = -1984;
						return false;
					}
					lastKey = 45;
				}
				// Every code from 32 up goes straight to insertChar. Lower codes fall through to
				// the keypad handling.
				if (key >= 32) {
					invokeInsertChar(this, key);
					return false;
				}
			}
			// On keypads the case key moves tapCount to the next state and wraps past 3. It opens
			// a one-call repeat window and becomes lastKey.
			if (!ShortStringDecoder.hasQwertyKeyboard() && key == getSymbolIndex()) {
				int next = getTapCount() + 1;
				tapCount = next;
				if (next > 3) {
					tapCount = 0;
				}
				lastKey = getSymbolIndex();
				StringUtil.resetKeys();
				repeatCount = 1;
				lastKey = key;
				handled = false;
			} else if (key == getSymbolLimit() && getInputMode(this) == 0) {
				invokeComputeWordBounds(this);
				handled = false;
			} else {
				// '*' and '#' use the two label slots after '9'.
				if (key == 42) {
					key = 58;
				}
				if (key == 35) {
					key = 59;
				}
				// Mode 1 inserts the key's character directly. Modes 0, 2 and 3 use multi-tap over
				// the label at index key-48. Any other mode ignores digits.
				if (key >= 48 && key <= 59) {
					if (getInputMode(this) != 0 && getInputMode(this) != 2 && getInputMode(this) != 3) {
						if (getInputMode(this) == 1) {
							invokeInsertChar(this, key);
							repeatCount = 1;
						}
					} else {
						String[] dict;
						if (getInputMode(this) != 2 && getInputMode(this) != 3) {
							dict = getKeyLabels();
						} else {
							dict = getSymbolLabels();
						}
						// Repeat press of the same key. Example: with a 4-character label,
						// successive presses give charIndex 1, 2, 3, 0.
						if (key == getLastKey()) {
							charIndex = (getCharIndex(this) + 1) % HttpHelper.length(dict[key - 48]);
							char c = KeyProvider.charAt(dict[key - 48], getCharIndex(this));
							char ch;
							// tapCount 0 forces lower case, 1 and 2 force upper case, and 3 takes
							// the label's last character.
							if (getTapCount() == 0) {
								ch = ShortArrayDecoder.toLowerCase(c);
							} else if (getTapCount() == 1) {
								ch = LayoutUtil.toUpperCase(c);
							} else if (getTapCount() == 2) {
								ch = LayoutUtil.toUpperCase(c);
							} else {
								ch = KeyProvider.charAt(dict[key - 48],
										HttpHelper.length(dict[key - 48]) - 1);
							}
							// Replaces the character before the caret and leaves the caret where
							// it is. There is no length check because the length does not change.
							String newVal = BoundsUtil.bufferText(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getContent(this),
									0, ShortArrayDecoder.getCaret(this) - 1))), ch));
							String joined = newVal;
							if (ShortArrayDecoder.getCaret(this) < HttpHelper.length(getContent(this))) {
								joined = BoundsUtil.bufferText(KeyProvider.append(new StringBuffer(IndexProvider.valueOf(newVal)),
										KeyProvider.substring(getContent(this),
										ShortArrayDecoder.getCaret(this),
										HttpHelper.length(getContent(this)))));
							}
							content = joined;
							// Each press reopens the repeat window: 14 onHide calls in mode 1.
							repeatCount = getFontSizes()[getMode()];
							invokeLayoutText(this);
						} else if (HttpHelper.length(getContent(this)) < getMaxWidth(this)) {
							// A single capital from the case key survives only if its window has
							// already run out and reset lastKey to -1984. A letter typed right
							// after another key drops back to lower case.
							if (getTapCount() == 1 && getLastKey() != -1984) {
								tapCount = 0;
							}
							charIndex = 0;
							char c = KeyProvider.charAt(dict[key - 48], getCharIndex(this));
							char ch;
							if (getTapCount() == 0) {
								ch = ShortArrayDecoder.toLowerCase(c);
							} else if (getTapCount() == 1) {
								ch = LayoutUtil.toUpperCase(c);
							} else if (getTapCount() == 2) {
								ch = LayoutUtil.toUpperCase(c);
							} else {
								ch = KeyProvider.charAt(dict[key - 48],
										HttpHelper.length(dict[key - 48]) - 1);
							}
							String newVal = BoundsUtil.bufferText(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(KeyProvider.substring(getContent(this),
									0, ShortArrayDecoder.getCaret(this)))), ch));
							String joined = newVal;
							if (ShortArrayDecoder.getCaret(this) < HttpHelper.length(getContent(this))) {
								joined = BoundsUtil.bufferText(KeyProvider.append(new StringBuffer(IndexProvider.valueOf(newVal)),
										KeyProvider.substring(getContent(this),
										ShortArrayDecoder.getCaret(this),
										HttpHelper.length(getContent(this)))));
							}
							content = joined;
							repeatCount = getFontSizes()[getMode()];
							caretPos = ShortArrayDecoder.getCaret(this) + 1;
							invokeLayoutText(this);
							invokeAdjustScroll(this, 0);
						}
						// Recording the key lets the next press of it cycle instead of insert.
						lastKey = key;
					}
				} else {
					// Any non-digit key ends the open multi-tap cycle.
					charIndex = 0;
					lastKey = -1984;
					// Keys 14 and 15 move the caret one step and return false. At either end they
					// fall through and return true.
					if (key == 14) {
						if (ShortArrayDecoder.getCaret(this) > 0) {
							caretPos = ShortArrayDecoder.getCaret(this) - 1;
							invokeAdjustScroll(this, 0);
							pauseTicks = 10;
							return false;
						}
					} else if (key == 15) {
						if (ShortArrayDecoder.getCaret(this) < HttpHelper.length(getContent(this))) {
							caretPos = ShortArrayDecoder.getCaret(this) + 1;
							invokeAdjustScroll(this, 0);
							pauseTicks = 10;
							return false;
						}
					} else {
						if (key == 19) {
							invokeDeleteChar(this);
							return false;
						}
						// Other keys become lastKey. Since they are outside 48-59 they never start
						// a digit cycle.
						lastKey = key;
					}
				}
				handled = true;
			}
		} else {
			// Codes 8, -8 and 204 delete and return true.
			invokeDeleteChar(this);
			handled = true;
		}
		return handled;
	}

	/**
	 * Sets the limit in characters only; content already longer is not trimmed.
	 */
	public final void setMaxLength(int v) {
		maxWidth = v;
	}

	/**
	 * Pointer id 0 deletes the character before the caret while the field is being edited. Other
	 * ids are ignored.
	 */
	@Override
	public final void onPointerDown(int id, int action) {
		switch (id) {
			case 0 :
				if (KeyProvider.isEditable(this)) {
					invokeDeleteChar(this);
				}
				break;
			default :
				break;
		}
	}

	public final boolean isEditable() {
		return KeyProvider.isEditable(this);
	}

	public final void handlePointer() {
		// Touches count only above the screen height minus half the soft-key height.
		if (KeyProvider.isTouchEnabled() && ShortStringDecoder.isPointerIn(0, 0, StringUtil.screenWidth(),
				StringUtil.screenHeight() - IndexProvider.softKeyHeight() / 2)) {
			// The hit area reaches 6 pixels above and below the field, and its width is reduced by
			// scrollY.
			if (ShortStringDecoder.isPointerIn(KeyProvider.getX(this),
					ShortArrayDecoder.getY(this) - 6,
					LayoutUtil.getWidth(this) - getScrollY(this), StringUtil.getHeight(this) + 12)) {
				// Both branches open the native editor unless one is already open; the first also
				// marks the field as being edited.
				if (!KeyProvider.isEditable(this)) {
					editable = true;
					if (!HttpHelper.isEditorOpen()) {
						repaintRequested = true;
						GameScreen4.dialogOpen = false;
						invokeBuildForm(this);
					}
				} else if (!HttpHelper.isEditorOpen()) {
					repaintRequested = true;
					GameScreen4.dialogOpen = false;
					invokeBuildForm(this);
				}
			} else if (LayoutUtil.isPointerDown(this)) {
				editable = false;
			}
		}
	}

	/**
	 * displayText is not rebuilt here. Masking for a new mode appears after the next layoutText
	 * call.
	 */
	public final void setInputMode(int mode) {
		inputMode = mode;
	}

	/**
	 * Opens the native editor unless one is already open, and marks the field as being edited.
	 */
	public final void activate() {
		if (!KeyProvider.isEditable(this)) {
			editable = true;
			if (!HttpHelper.isEditorOpen()) {
				repaintRequested = true;
				GameScreen4.dialogOpen = false;
				invokeBuildForm(this);
			}
		} else if (!HttpHelper.isEditorOpen()) {
			repaintRequested = true;
			GameScreen4.dialogOpen = false;
			invokeBuildForm(this);
		}
	}

	/**
	 * Called once per update. It recomputes scrollOffset, counts down the multi-tap window,
	 * expires a computeWordBounds cycle and moves the caret from held left/right key flags.
	 */
	@Override
	public final void onHide() {
		if (KeyProvider.isEditable(this)) {
			String p;
			if (getInputMode(this) == 2) {
				p = getDisplayText(this);
			} else {
				p = getContent(this);
			}
			// Estimates about 5 pixels per character. Example: width 100, caret 30 gives -50 + 150
			// + 4 = 104. With a text width of 160 the maximum is 68, so 68 is used.
			scrollOffset = -LayoutUtil.getWidth(this) / 2 + ShortArrayDecoder.getCaret(this) * 5 + 4;
			int max = IndexProvider.stringWidth(ShortStringDecoder.defaultFont(), p)
					- LayoutUtil.getWidth(this) + 8;
			if (getScrollOffset(this) > max) {
				scrollOffset = max;
			}
			if (getScrollOffset(this) < 0) {
				scrollOffset = 0;
			}
		} else {
			scrollOffset = 0;
		}
		tickCount = getTickCount(this) + 1;
		// When the window reaches 0, or the last-character case is active, the cycle closes. The
		// pending key is cleared and layoutText runs again, which hides the revealed password
		// character.
		if (getRepeatCount(this) > 0) {
			repeatCount = getRepeatCount(this) - 1;
			if (getRepeatCount(this) == 0 || getTapCount() > 2) {
				charIndex = 0;
				// A one-shot capital goes back to lower case after any letter's window ends, but
				// not after the case key's own window.
				if (KeyProvider.isEditable(this) && getTapCount() == 1 && getLastKey() != getSymbolIndex()) {
					tapCount = 0;
				}
				lastKey = -1984;
				invokeLayoutText(this);
			}
		}
		if (getPauseTicks(this) > 0) {
			pauseTicks = getPauseTicks(this) - 1;
		}
		// The cycle ends once more than 5 hundred-unit steps of currentTime have passed since the
		// last cycle key press.
		if (getPendingIndex(this) != -1 && HttpHelper.currentTime() / 100L - getLastTimeMs(this) > 5L) {
			pendingIndex = -1;
		}
		if (KeyProvider.isEditable(this)) {
			// Key state slots 4 and 6 move the caret one step left or right, clamped to the
			// content. The flag is cleared so each press moves once.
			if (LayoutUtil.keyStates()[4]) {
				caretPos = ShortArrayDecoder.getCaret(this) - 1;
				if (ShortArrayDecoder.getCaret(this) < 0) {
					caretPos = 0;
				}
				invokeAdjustScroll(this, -1);
				LayoutUtil.keyStates()[4] = false;
			} else if (LayoutUtil.keyStates()[6]) {
				caretPos = ShortArrayDecoder.getCaret(this) + 1;
				if (ShortArrayDecoder.getCaret(this) > HttpHelper.length(getContent(this))) {
					caretPos = HttpHelper.length(getContent(this));
				}
				invokeAdjustScroll(this, 1);
				LayoutUtil.keyStates()[6] = false;
			}
		}
	}

	/**
	 * Unlike activate, this opens the native editor without checking whether one is already open.
	 */
	public final void openEditor() {
		editable = true;
		repaintRequested = true;
		GameScreen4.dialogOpen = false;
		invokeBuildForm(this);
	}

	/**
	 * Returns content, not the public text field.
	 */
	public final String getText() {
		return getContent(this);
	}
}
