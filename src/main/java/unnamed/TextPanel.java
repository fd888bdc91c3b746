/*
 * Holds the text and drawing state for one entry that is shown as an icon with a block of wrapped
 * text lines, and paints that icon. The static initializer builds shared ObjectLists and
 * AttributeMaps, and seeds each list with a string that one of the decodeWith* wrappers reads from
 * encodedShorts. The offset, length and key for each such string come from XORing constants with
 * helper values converted by asInt. An instance is filled by configure or configureText and loaded
 * by loadData, and layoutLines, buildLines or setText build its option and info lines; each of
 * those three ends by rewrapping through buildOptionsOf. The draw methods paint a level frame, a
 * sprite, a bar and a marker, and for id 3 they also rewrite the first info line as minutes pass.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public class TextPanel {
    /**
     * Class-wide state: the lists and maps below are created once in the static initializer and
     * shared by every panel.
     */
    public static AttributeMap idlePool;
    public static ObjectList titleList;
    public static ObjectList bodyList;
    public static ObjectList footerList;
    public static ObjectList menuList;
    public static ObjectList iconList;
    /**
     * Set to 49 in the static initializer; keyCodeB and keyCodeC are set there to 50 and 51.
     */
    public static byte keyCodeA;
    public static ObjectList labelList;
    public static ObjectList hintList;
    // quest links, filled by the incoming packet handlers
    public static ObjectList activeLinks = new ObjectList();
    public static ObjectList openLinks = new ObjectList();
    public static ObjectList pendingLinks = new ObjectList();
    public static AttributeMap cacheA;
    public static AttributeMap cacheB;
    public static AttributeMap cacheC;
    public static AttributeMap cacheD;
    public static AttributeMap cacheE;
    public static AttributeMap cacheF;
    public static AttributeMap cacheG;
    public static AttributeMap cacheH;
    public static byte[] shadeTable;
    /**
     * Read only through getColorTable. The draw methods use its entries as frame row numbers, not
     * as colors.
     */
    private static byte[] colorTable;
    public static byte keyCodeB;
    public static int keyCodeC;
    public static String[] labelTexts;
    public static byte[] indexTable;
    public static byte[] widthTable;
    public static Icon icon;
    /**
     * Shared source for every constant string in this class. Each decodeWith* call reads a slice
     * of it chosen by an offset and a length and applies a key, all computed at the call site.
     * Changing one entry changes every string whose slice covers it.
     */
    private static final short[] encodedShorts = new short[]{2335, 2338, 2355, 2363, 2422, 2304, 2355, 2357, 2335, 2360, 2336, 2355, 2338, 2361, 2340, 2351, 2310, 2362, 2359, 2351, 2355, 2340, 1600, 1661, 1644, 1636, 1577, 1631, 1644, 1642, 1610, 1633, 1644, 1658, 1661, 1625, 1637, 1640, 1648, 1644, 1659, 2079, 2082, 2099, 2107, 2166, 2048, 2099, 2101, 2054, 2099, 2082, 2069, 2105, 2104, 2082, 2103, 2111, 2104, 2099, 2084, 1431, 1450, 1467, 1459, 1534, 1416, 1467, 1469, 1437, 1458, 1471, 1456, 1431, 1456, 1448, 1467, 1450, 1457, 1452, 1447, 680, 661, 644, 652, 705, 695, 644, 642, 685, 654, 661, 661, 644, 659, 664, 691, 644, 662, 640, 659, 645, 2399, 2402, 2419, 2427, 2358, 2373, 2419, 2426, 2426, 2576, 2605, 2620, 2612, 2681, 2570, 2620, 2613, 2613, 2681, 2608, 2615, 2681, 2602, 2605, 2614, 2603, 2620, 527, 556, 556, 559, 553, 574, 537, 545, 547, 550, 550, 618, 551, 549, 568, 559, 521, 549, 548, 574, 559, 548, 525, 559, 551, 522, 379, 2687, 2311, 2925, 2958, 2660, 2671, 1891, 390, 1174, 1164, 2942, 2916, 2488, 414, 445, 445, 446, 440, 431, 392, 432, 434, 439, 439, 507, 431, 446, 438, 2633, 1680, 2945, 2971, 1326, 1332, 2956, 1296, 1290, 2431, 2405, 888, 3052};
    public static Tile fontHolder;
    public byte kind;
    public byte state;
    public byte phase;
    public long lastUpdate;
    public byte mode;
    public int timerId;
    public long deadline;
    public long amount;
    public boolean active;
    public String[] options;
    public ObjectList items;
    public int index;
    public byte lineLevel;
    public int markX;
    public int pageCount;
    public int originX;
    public int originY;
    public byte align;
    public int rowCount;
    public int spacing;
    public String caption;
    public TextPanel parentPanel;
    /**
     * Position in the getColorTable sequence for this panel's animated icon. The draw methods
     * advance it modulo the sequence length, so with the four-entry table it stays in 0..3.
     */
    private byte frameIndex;

    public String title;
    public String subtitle;
    public String message;
    public Pair[] rowItems;
    public String[] lines;
    public String[] lineLabels;
    public int[] lineWidths;
    public int[] lineOffsets;
    public int textWidth;
    public int textHeight;
    public long startTime;
    /**
     * Starts at 60, but setText, layoutLines and buildLines overwrite it before laying out text.
     * They also widen it whenever a measured line exceeds the width limit less 10.
     */
    public int wrapWidth = 60;
    public int lineHeight;
    public int lineLimit;
    public short styleCode;
    public byte padX = 0;
    public byte padY = 0;
    public byte padZ = 0;

    static {
        keyCodeA = (byte) 49;
        keyCodeB = (byte) 50;
        keyCodeC = 51;
        icon = new Icon();
        idlePool = new AttributeMap();
        // Every list below is built the same way: fetch the shared table, compute a key, and hand
        // the table, offset, length and key to a decode wrapper. If the table is null or the
        // wrapper's guard check fails, the wrapper returns null and that null is what reaches the
        // ObjectList constructor.
        short[] shorts = getEncodedShorts();
        int key = asInt(Keys.listKeySeed());
        titleList = new ObjectList(decodeWithLayoutUtil(shorts, 0x1ac621 ^ asInt(StringUtil.titleListOffset()),
                0x1abdd5 ^ asInt(Keys.titleListLength()), 0x1ab49e ^ key));
        short[] shorts1 = getEncodedShorts();
        int key1 = asInt(HttpHelper.bodyListKey());
        bodyList = new ObjectList(decodeWithHttpHelper(shorts1, 0x1aab69 ^ asInt(FlagChecks.sharedSeed()),
                0x1aab50 ^ asInt(StringDecoder.bodyListLength()), 0x1ab06e ^ key1));
        short[] shorts2 = getEncodedShorts();
        int key2 = asInt(StringUtil.footerListKey());
        footerList = new ObjectList(decodeWithHttpHelper(shorts2, 0xdcd6 ^ asInt(LayoutUtil.footerListOffset()),
                0x1aa736 ^ asInt(Keys.footerListLength()), 0x1abe34 ^ key2));
        short[] shorts3 = getEncodedShorts();
        // Reads the same seed source as titleList, while each of the other lists reads its own
        // key.
        int key3 = asInt(Keys.listKeySeed());
        menuList = new ObjectList(decodeWithResources(shorts3, 0xdce4 ^ asInt(Keys.menuListOffset()),
                0x1aaf2f ^ asInt(Keys.menuListLength()), 0x1ab816 ^ key3));
        short[] shorts4 = getEncodedShorts();
        int key4 = asInt(FlagChecks.iconListKey());
        iconList = new ObjectList(decodeWithFlagChecks(shorts4, 0x1ac650 ^ asInt(LayoutUtil.iconListOffset()),
                0x1abaaa ^ asInt(BoundsUtil.iconListLength()), 0x1ab1e0 ^ key4));
        short[] shorts5 = getEncodedShorts();
        int key5 = asInt(LayoutUtil.labelListKey());
        labelList = new ObjectList(decodeWithHttpHelper(shorts5, 0x1ac661 ^ asInt(LayoutUtil.labelListOffset()),
                0x1ac583 ^ asInt(Keys.labelListLength()), 0x1aa636 ^ key5));
        short[] shorts6 = getEncodedShorts();
        int key6 = asInt(Keys.hintListKey());
        hintList = new ObjectList(decodeWithHttpHelper(shorts6, 0x1abd8a ^ asInt(StringUtil.hintListOffset()),
                0x1ac5d4 ^ asInt(Resources.hintListLength()), 0x1ab4d9 ^ key6));
        cacheA = new AttributeMap();
        cacheB = new AttributeMap();
        cacheC = new AttributeMap();
        cacheD = new AttributeMap();
        cacheE = new AttributeMap();
        cacheF = new AttributeMap();
        cacheG = new AttributeMap();
        cacheH = new AttributeMap();
        // Frame order 0,1,2,1 for three-frame icons. As frameIndex walks 0..3 the drawn row goes
        // top, middle, bottom, middle, so the animation swings back and forth instead of jumping
        // from the last frame to the first.
        colorTable = new byte[]{0, 1, 2, 1};
    }

    /**
     * timerId and deadline start at -1, and mode, phase and active start at their zero values;
     * configure later moves phase to 2. Each panel gets its own items list seeded from a decoded
     * string, while options starts as two empty texts.
     */
    public TextPanel() {
        state = (byte) 0;
        phase = (byte) 0;
        lastUpdate = 0L;
        mode = (byte) 0;
        timerId = -1;
        deadline = -1L;
        active = false;
        options = new String[]{LayoutUtil.emptyText(), LayoutUtil.emptyText()};
        short[] shorts = getEncodedShorts();
        int key = asInt(LayoutUtil.sharedSeed());
        items = new ObjectList(decodeWithFlagChecks(shorts, 0x1ac507 ^ asInt(Resources.itemsListOffset()),
                0x1aba51 ^ asInt(Keys.itemsListLength()), 0xde6e ^ key));
        pageCount = 0;
        caption = LayoutUtil.emptyText();
        frameIndex = (byte) 0;
    }

    /**
     * Looks up the shared table under the text form of p and casts whatever is stored there to
     * CacheEntry.
     */
    public static ImageSlice findRecord(int p) {
        ImageSlice x = (ImageSlice) StringUtil.lookup(LayoutUtil.tableKey(), BoundsUtil.toText(new StringBuffer(Keys.numberText(p))));
        if (x == null) {
            x = null;
        }
        return x;
    }

    /**
     * Scans the shared list under HttpHelper.listKey() in order. The first panel that matches both
     * code k and id is returned, and null means nothing matched.
     */
    public static TextPanel findById(int id, short k) {
        for (int i = 0; i < LayoutUtil.countOf(HttpHelper.listKey()); i++) {
            TextPanel t = (TextPanel) StringUtil.itemAt(HttpHelper.listKey(), i);
            if (HttpHelper.codeOf(t) == k && Keys.idOf(t) == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Same first-match search as findById, but over a list the caller supplies; an empty list
     * returns null at once.
     */
    public static TextPanel findInList(int id, short k, ObjectList items) {
        for (int i = 0; i < LayoutUtil.countOf(items); i++) {
            TextPanel t = (TextPanel) StringUtil.itemAt(items, i);
            if (HttpHelper.codeOf(t) == k && Keys.idOf(t) == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * Turns val into display text according to kind. Kind 2 treats val as thousandths and shows
     * one decimal; kind 3 appends a suffix; kind 4 ignores val; kind 6 appends a suffix and then
     * the separator text; kind 7 is empty. Any other kind, including 5 and 0, gives the bare
     * digits.
     */
    public static String formatNumber(int kind, int val) {
        // Kind 1 treats val as hundredths and drops trailing zero digits. For example, 300 gives
        // "3" and the whole suffix, with no separator.
        if (kind == 1) {
            if (val % 100 == 0) {
                StringBuffer buffer = new StringBuffer(Keys.numberText(val / 100));
                short[] shorts = getEncodedShorts();
                int key = asInt(Keys.wholeSuffixKey());
                StringBuffer appendPart = FlagChecks.appendPart(buffer, decodeWithLayoutUtil(shorts,
                        0xdc27 ^ asInt(Resources.wholeSuffixOffset()),
                        0xdc60 ^ asInt(Keys.wholeSuffixLength()), 0x1ab42c ^ key));
                return BoundsUtil.toText(appendPart);
            } else if (val % 10 == 0) {
                StringBuffer buffer = new StringBuffer(Keys.numberText(val / 100));
                short[] shorts = getEncodedShorts();
                int key = asInt(FlagChecks.tenthsSeparatorKey());
                StringBuffer appendDigit = BoundsUtil.appendDigit(FlagChecks.appendPart(buffer, decodeWithHttpHelper(shorts,
                        0x1ac9d7 ^ asInt(FlagChecks.tenthsSeparatorOffset()),
                        0x1aaec2 ^ asInt(Resources.tenthsSeparatorLength()), 0x1ac335 ^ key)), val % 100 / 10);
                short[] shorts1 = getEncodedShorts();
                int key1 = asInt(Keys.tenthsSuffixKey());
                return BoundsUtil.toText(FlagChecks.appendPart(appendDigit, decodeWithFlagChecks(shorts1,
                        0xdc99 ^ asInt(LayoutUtil.tenthsSuffixOffset()),
                        0x1ab31f ^ asInt(LayoutUtil.tenthsSuffixLength()), 0x1abc53 ^ key1)));
            } else {
                // Both decimal digits are shown: for 257, 257%100/10 = 5 and 257%10 = 7. For a
                // negative val, Java's remainders are negative as well, so the digit values passed
                // on are negative.
                StringBuffer buffer = new StringBuffer(Keys.numberText(val / 100));
                short[] shorts = getEncodedShorts();
                int key = asInt(BoundsUtil.hundredthsSeparatorKey());
                StringBuffer appendDigit2 = BoundsUtil.appendDigit(BoundsUtil.appendDigit(FlagChecks.appendPart(buffer, decodeWithStringUtil(shorts,
                        0x1abad8 ^ asInt(Resources.hundredthsSeparatorOffset()),
                        0x1aab01 ^ asInt(LayoutUtil.hundredthsSeparatorLength()), 0x1abf22 ^ key)), val % 100 / 10), val % 10);
                short[] shorts1 = getEncodedShorts();
                int key1 = asInt(Resources.hundredthsSuffixKey());
                return BoundsUtil.toText(FlagChecks.appendPart(appendDigit2, decodeWithKeys(shorts1,
                        0x1aba7a ^ asInt(HttpHelper.hundredthsSuffixOffset()),
                        0x1ab71a ^ asInt(StringUtil.hundredthsSuffixLength()), 0x1aca2f ^ key1)));
            }
        } else if (kind == 2) {
            // For 2750, 2750/1000 = 2 and 2750%1000/100 = 7. The last two digits are dropped, not
            // rounded, so 2799 also shows 7.
            StringBuffer buffer = new StringBuffer(Keys.numberText(val / 1000));
            short[] shorts = getEncodedShorts();
            int key = asInt(HttpHelper.thousandsSeparatorKey());
            StringBuffer appendDigit = BoundsUtil.appendDigit(FlagChecks.appendPart(buffer, decodeWithHttpHelper(shorts,
                    0x1abec1 ^ asInt(StringUtil.thousandsSeparatorOffset()),
                    0x1ac588 ^ asInt(StringDecoder.thousandsSeparatorLength()), 0x1ab264 ^ key)), val % 1000 / 100);
            short[] shorts1 = getEncodedShorts();
            int key1 = asInt(FlagChecks.thousandsSuffixKey());
            return BoundsUtil.toText(FlagChecks.appendPart(appendDigit, decodeWithStringDecoder(shorts1,
                    0x1ab3c0 ^ asInt(StringUtil.thousandsSuffixOffset()),
                    0xdc3f ^ asInt(BoundsUtil.thousandsSuffixLength()), 0x1ab4b3 ^ key1)));
        } else if (kind == 3) {
            StringBuffer buffer = new StringBuffer(Keys.numberText(val));
            short[] shorts = getEncodedShorts();
            int key = asInt(LayoutUtil.plainSuffixKey());
            StringBuffer appendPart2 = FlagChecks.appendPart(buffer, decodeWithStringUtil(shorts,
                    0x1ac9c2 ^ asInt(StringDecoder.plainSuffixOffset()),
                    0x1ab305 ^ asInt(LayoutUtil.plainSuffixLength()), 0x1ac80f ^ key));
            return BoundsUtil.toText(appendPart2);
        } else if (kind == 4) {
            short[] shorts = getEncodedShorts();
            int key = asInt(FlagChecks.fixedTextKey());
            // The fixed text is the same for every val.
            return decodeWithKeys(shorts, 0x1abe3e ^ asInt(Resources.fixedTextOffset()),
                    0x1ac1c6 ^ asInt(Resources.fixedTextLength()), 0x1aac63 ^ key);
        } else if (kind == 6) {
            StringBuffer buffer = new StringBuffer(Keys.numberText(val));
            short[] shorts = getEncodedShorts();
            int key = asInt(Resources.timesSuffixKey());
            StringBuffer appendPart3 = FlagChecks.appendPart(FlagChecks.appendPart(buffer, decodeWithLayoutUtil(shorts,
                    0x1ac92a ^ asInt(Keys.timesSuffixOffset()),
                    0x1aaae6 ^ asInt(FlagChecks.timesSuffixLength()), 0x1aaa7c ^ key)), Keys.separatorText());
            return BoundsUtil.toText(appendPart3);
        } else if (kind == 7) {
            return LayoutUtil.emptyText();
        } else {
            // Fallback for every kind not matched above: the digits of val with nothing added.
            return BoundsUtil.toText(BoundsUtil.appendDigit(new StringBuffer(), val));
        }
    }

    /**
     * Stores a new CacheEntry in the shared table under the decimal text of val, and only then
     * queues val.
     */
    public static void postMessage(int val) {
        ImageSlice r0 = new ImageSlice();
        BoundsUtil.putRecord(LayoutUtil.tableKey(), BoundsUtil.toText(BoundsUtil.appendDigit(new StringBuffer(), val)), r0);
        // The cast keeps only the low 16 bits. A val outside -32768..32767 is therefore queued as
        // a different number, while the table key above keeps the full value.
        HttpHelper.queue(Keys.queueKey(), (short) val);
    }

    /**
     * The panel counts as set whenever LayoutUtil reports a timer id other than -1, which is also
     * the constructor's starting value for timerId.
     */
    private boolean isSet() {
        return LayoutUtil.getTimerId(this) != -1;
    }

    /**
     * Acts only when at least a whole minute has passed since the start value and the panel is not
     * set. Integer division means 59999 ms elapsed gives 59 and does nothing, while 60000 ms gives
     * 60 and fires.
     */
    private void tickMinute() {
        if ((BoundsUtil.currentTime() - Resources.startTimeOf(this)) / 1000L >= 60L && !isSetOf(this)) {
            // lastUpdate becomes the start plus exactly one minute, not the current time.
            lastUpdate = Resources.startTimeOf(this) + 60000L;
            // textHeight becomes the count less one; a count of 5 gives 4.
            textHeight = HttpHelper.countOf(this) - 1;
            if (FlagChecks.linesOf(this) != null) {
                if (HttpHelper.countOf(this) > 0) {
                    // Only the first info line is rewritten, and only when the lines array exists.
                    // Kind 14 starts from the empty-buffer prefix and other kinds from a space,
                    // followed by the minutes text for the count; a count of zero or less blanks
                    // the line.
                    if (Keys.kindOf(this) == 14) {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(BoundsUtil.emptyBuffer())), Keys.minutesText(HttpHelper.countOf(this))));
                    } else {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(Keys.spaceText())), Keys.minutesText(HttpHelper.countOf(this))));
                    }
                } else {
                    FlagChecks.linesOf(this)[0] = LayoutUtil.emptyText();
                }
            }
        }
    }

    private void refreshTimeLeft() {
        // Same whole-minute check as tickMinute but without the set test, since the draw methods
        // reach this only for panels that are set.
        if ((BoundsUtil.currentTime() - Resources.startTimeOf(this)) / 1000L >= 60L) {
            lastUpdate = Resources.startTimeOf(this) + 60000L;
            // Division binds before subtraction: with timer id 10 and 180000 ms remaining,
            // minutesLeft = 10 - 180000/60000 = 7. The long result is then cast to int.
            int minutesLeft = (int) (LayoutUtil.getTimerId(this) - StringDecoder.remainingOf(this) / 60000L);
            if (FlagChecks.linesOf(this) != null) {
                // With zero or fewer minutes left, the first line is cleared to empty text instead
                // of showing a count.
                if (minutesLeft > 0) {
                    if (Keys.kindOf(this) == 14) {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(BoundsUtil.emptyBuffer())), Keys.minutesText(minutesLeft)));
                    } else {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(Keys.spaceText())), Keys.minutesText(minutesLeft)));
                    }
                } else {
                    FlagChecks.linesOf(this)[0] = LayoutUtil.emptyText();
                }
            }
        }
    }

    // Re-wraps every line after the first to the panel width, keeping each line's flag.
    private void buildOptions() {
        // Runs only for id 3 panels with at least two options; with one option or none there is
        // nothing after the first line to rewrap.
        if (Resources.optionsOf(this) != null && (Resources.optionsOf(this) == null || Resources.optionsOf(this).length != 1)
                && Resources.optionsOf(this).length != 0 && Keys.idOf(this) == 3) {
            // One width limit is used for every split in this pass.
            int level = LayoutUtil.getLineWidthLimit(this);
            ObjectList longStrings = new ObjectList();
            String first = Resources.optionsOf(this)[0];
            int firstFlag = FlagChecks.flagsOf(this)[0];
            for (int i = 1; i < Resources.optionsOf(this).length; i++) {
                // An option can split into several tokens, and every token records its source
                // option's flag. For example, an option split into three tokens yields three
                // entries that all carry that option's flag value.
                String[] tokens = HttpHelper.splitText(Resources.fontKey(), Resources.optionsOf(this)[i], level);
                for (int j = 0; j < tokens.length; j++) {
                    FlagChecks.addItem(longStrings, new Token(tokens[j], (byte) FlagChecks.flagsOf(this)[i]));
                }
            }
            // lines and lineWidths are replaced by fresh arrays sized for every token plus the
            // first line.
            this.lines = new String[LayoutUtil.countOf(longStrings) + 1];
            this.lineWidths = new int[LayoutUtil.countOf(longStrings) + 1];
            // The first option and its flag were saved before the loop and are written back here.
            // The tokens then fill positions 1 onward of the options and flags arrays, so those
            // arrays must hold at least the token count plus one slot.
            Resources.optionsOf(this)[0] = first;
            FlagChecks.flagsOf(this)[0] = firstFlag;
            for (int i = 0; i < LayoutUtil.countOf(longStrings); i++) {
                Token longString = (Token) StringUtil.itemAt(longStrings, i);
                Resources.optionsOf(this)[i + 1] = LayoutUtil.textOf(longString);
                FlagChecks.flagsOf(this)[i + 1] = LayoutUtil.codeOf(longString);
            }
        }
    }

    /**
     * Returns the one shared table, not a copy, so callers must not write into it. Returns null
     * when StringUtil.guard() is negative.
     */
    public static short[] getEncodedShorts() {
        if (StringUtil.guard() < 0) {
            return null;
        }
        return encodedShorts;
    }

    /**
     * All decodeWith* wrappers have one shape: check a helper's guard value, return null if it
     * fails, and otherwise pass the slice and key to that helper's decodeShorts. They differ only
     * in the helper used and whether zero passes; this one needs a positive value.
     */
    public static String decodeWithStringUtil(Object shorts, int offset, int length, int key) {
        if (Resources.guard() <= 0) {
            return null;
        }
        return StringUtil.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Static bridge to isSet. $this must be a TextPanel or the cast throws ClassCastException.
     * Returns false without checking when Resources.guard() is negative.
     */
    public static boolean isSetOf(Object $this) {
        if (Resources.guard() < 0) {
            return false;
        }
        return ((TextPanel) $this).isSet();
    }

    /**
     * Accepts a guard value of zero, unlike decodeWithStringUtil.
     */
    public static String decodeWithHttpHelper(Object shorts, int offset, int length, int key) {
        if (HttpHelper.guard() < 0) {
            return null;
        }
        return HttpHelper.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Calls tickMinute only when StringUtil.guard() is positive; otherwise the call does nothing.
     */
    public static void tickMinuteOf(Object $this) {
        if (StringUtil.guard() > 0) {
            ((TextPanel) $this).tickMinute();
        }
    }

    public static String decodeWithKeys(Object shorts, int offset, int length, int key) {
        if (Resources.guard() < 0) {
            return null;
        }
        return Keys.decodeShorts((short[]) shorts, offset, length, key);
    }

    public static String decodeWithStringDecoder(Object shorts, int offset, int length, int key) {
        if (HttpHelper.guard() <= 0) {
            return null;
        }
        return StringDecoder.decodeShorts((short[]) shorts, offset, length, key);
    }

    public static String decodeWithFlagChecks(Object shorts, int offset, int length, int key) {
        if (FlagChecks.guard() <= 0) {
            return null;
        }
        return FlagChecks.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Returns frameIndex, or 0 when FlagChecks.guard() is negative. The draw methods use this
     * value to index the getColorTable sequence.
     */
    public static byte frameIndexOf(Object $this) {
        if (FlagChecks.guard() < 0) {
            return (byte) 0;
        }
        return ((TextPanel) $this).frameIndex;
    }

    public static String decodeWithLayoutUtil(Object shorts, int offset, int length, int key) {
        if (FlagChecks.guard() <= 0) {
            return null;
        }
        return LayoutUtil.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Calls refreshTimeLeft only when StringCrypt.guard() is negative; any other value skips the
     * update for this call.
     */
    public static void refreshTimeLeftOf(Object $this) {
        if (StringCrypt.guard() < 0) {
            ((TextPanel) $this).refreshTimeLeft();
        }
    }

    public static String decodeWithBoundsUtil(Object shorts, int offset, int length, int key) {
        if (StringUtil.guard() <= 0) {
            return null;
        }
        return BoundsUtil.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Returns the static frame sequence when BoundsUtil.guard() is negative and null otherwise.
     * The array is the shared one, so a write to it affects every panel.
     */
    public static byte[] getColorTable() {
        if (BoundsUtil.guard() < 0) {
            return colorTable;
        }
        return null;
    }

    /**
     * $this must be an Image. Returns 0 without asking ImageLoader when StringUtil.guard() is
     * negative.
     */
    public static int scaledHeightOf(Object $this) {
        if (StringUtil.guard() < 0) {
            return 0;
        }
        return ImageLoader.getScaledHeight((Image) $this);
    }

    public static String decodeWithResources(Object shorts, int offset, int length, int key) {
        if (HttpHelper.guard() <= 0) {
            return null;
        }
        return Resources.decodeShorts((short[]) shorts, offset, length, key);
    }

    /**
     * Every offset, length and key in this class passes through here. A negative
     * FlagChecks.guard() therefore turns them all into 0 before the XOR.
     */
    public static int asInt(Object a) {
        if (FlagChecks.guard() < 0) {
            return 0;
        }
        return HttpHelper.toInt(a);
    }

    /**
     * Calls buildOptions only when Keys.guard() is zero or negative.
     */
    public static void buildOptionsOf(Object $this) {
        if (Keys.guard() <= 0) {
            ((TextPanel) $this).buildOptions();
        }
    }

    /**
     * Milliseconds from the start value kept by BoundsUtil to the current HttpHelper clock; the
     * result is negative if that start lies ahead of the clock.
     */
    public final long elapsedSince() {
        return HttpHelper.currentMillis() - BoundsUtil.startOf(this);
    }

    /**
     * Copies the layout arguments into the panel; reserved is never read and lineLimit is always
     * reset to 7. A non-null subtitle goes to LayoutUtil.setTextData before phase becomes 2, so
     * phase 2 is set only after any text data.
     */
    public final void configure(int originX, String title, int lineHeight, int reserved, long startTime, byte align, String subtitle,
                                int originY, byte kind, byte padX, byte padY) {
        this.title = title;
        this.lineHeight = lineHeight;
        this.originX = originX;
        lineLimit = 7;
        this.startTime = startTime;
        this.align = align;
        this.originY = originY;
        this.padX = padX;
        this.padY = padY;
        this.subtitle = subtitle;
        this.kind = kind;
        if (subtitle != null) {
            LayoutUtil.setTextData(this, subtitle);
        }
        phase = (byte) 2;
    }

    /**
     * Paints the icon centred on x, y within a size-by-size cell, and for id 3 then updates the
     * timed info lines, so drawing also changes text. Without an entry value, hidden panels return
     * at once; other panels skip the sprite work but still get the marker and the id 3 updates.
     */
    public final void drawIcon(ScaledGraphics g, int x, int y, int size, int color) {
        if (StringUtil.getEntryValue(this) == null) {
            if (FlagChecks.isHidden(this)) {
                return;
            }
        } else {
            if (HttpHelper.levelOf(this) > 0) {
                int level = HttpHelper.levelOf(this);
                int frame;
                // Levels pick a frame row: 1..19 use the level itself, 20..29 use frame 6, 30..39
                // frame 7, 40..49 frame 8, and 50 or more the level again. The shift binds after
                // the subtraction, so rows are 32 pixels apart; level 25 gives frame 6 and source
                // y (6-1)<<5 = 160.
                if (HttpHelper.levelOf(this) >= 20 && HttpHelper.levelOf(this) < 30) {
                    frame = 6;
                } else if (HttpHelper.levelOf(this) >= 30 && HttpHelper.levelOf(this) < 40) {
                    frame = 7;
                } else {
                    frame = level;
                    if (HttpHelper.levelOf(this) >= 40 && HttpHelper.levelOf(this) < 50) {
                        frame = 8;
                    }
                }
                // The frame is drawn size-1 pixels square with its top-left corner moved back by
                // half of size-1, which centres it on x, y; for size 33 it starts 16 pixels up and
                // to the left.
                StringUtil.drawSprite(g, Keys.frameImage(), 0, frame - 1 << 5, size - 1, size - 1, 2,
                        x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }
            // Id 6 panels draw only the frame (row 0, and only when the amount is zero or less)
            // and a type 5 sprite, then return. They therefore never reach the marker or the timer
            // updates below.
            if (Keys.idOf(this) == 6) {
                if (LayoutUtil.amountOf(this) <= 0L) {
                    StringUtil.drawSprite(g, Keys.frameImage(), 0, 0, size - 1, size - 1, 2,
                            x - (size - 1) / 2, y - (size - 1) / 2, 0);
                }
                Resources.drawSpriteAt(Resources.spriteFor(5, Resources.iconIdOf(this)), g, x, y, 0, 0);
                return;
            }
            ImageSlice sprite;
            // Each id reads its sprite from a different lookup keyed by the icon id, except id 8,
            // which uses the code. Ids other than 3, 4, 5, 7, 8 and 9 get no sprite and fall back
            // to the default animation.
            if (Keys.idOf(this) == 5) {
                sprite = HttpHelper.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 4) {
                sprite = StringDecoder.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 3) {
                sprite = StringDecoder.itemSpriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 7) {
                sprite = Keys.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 8) {
                sprite = HttpHelper.spriteByCode((short) HttpHelper.codeOf(this));
            } else if (Keys.idOf(this) == 9) {
                sprite = BoundsUtil.spriteById((short) Resources.iconIdOf(this));
            } else {
                sprite = null;
            }
            if (Keys.idOf(this) != 6) {
                if (sprite != null && HttpHelper.imageOf(sprite) != null) {
                    // Images three frames tall are animated.
                    if (scaledHeightOf(StringDecoder.asImage(HttpHelper.imageOf(sprite))) / 18 == 3) {
                        // Integer division counts any height from 54 to 71 as three 18-pixel
                        // frames. The frame advances on every sixth tick, modulo the sequence
                        // length, which is raised to 1 when it is 0 so the modulo never divides by
                        // zero.
                        if (Keys.tickCount() % 6 == 0) {
                            int frames = getColorTable().length;
                            if (frames == 0) {
                                frames = 1;
                            }
                            frameIndex = (byte) ((frameIndexOf(this) + 1) % frames);
                        }
                        // The sequence entry times 18 gives the source row: frameIndex 3 reads
                        // entry 1, so y = 18, the middle frame.
                        StringUtil.drawSprite(g, HttpHelper.imageOf(sprite), 0,
                                getColorTable()[frameIndexOf(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        StringDecoder.drawImage(g, HttpHelper.imageOf(sprite), x, y, 3);
                    }
                } else {
                    // Without an image, a 16-pixel default animation plays, one frame per tick
                    // over 12 frames: tick 29 gives 29 % 12 = 5 and source y 5<<4 = 80.
                    StringUtil.drawSprite(g, StringUtil.defaultIcon(), 0, Keys.tickCount() % 12 << 4, 16, 16, 0, x, y, 3);
                }
            }
            // Id 3 panels with a positive bar value get a bar 4 pixels narrower than the cell.
            // Kind 7 halves the value first, so 9 becomes 4 by integer division.
            if (Keys.idOf(this) == 3 && StringUtil.barValueOf(this) > 0) {
                int value = StringUtil.barValueOf(this);
                if (Keys.kindOf(this) == 7) {
                    value = StringUtil.barValueOf(this) / 2;
                }
                StringDecoder.drawBar(StringUtil.barStyle(), x, y, value, size - 4, g, color);
            }
        }
        // The marker is drawn at a fixed offset of 4, 3 from x, y, whether or not an entry value
        // exists.
        if (FlagChecks.markerOf(this) > 0) {
            StringDecoder.drawImage(g, HttpHelper.markerImage(), x + 4, y + 3, 0);
        }
        // tickMinute acts only on panels that are not set, and refreshTimeLeft is reached only for
        // panels that are set. So at most one of them rewrites the first line per draw.
        if (Keys.idOf(this) == 3) {
            if (HttpHelper.countOf(this) > 0) {
                tickMinuteOf(this);
            }
            if (isSetOf(this)) {
                refreshTimeLeftOf(this);
            }
        }
    }

    /**
     * Same drawing as drawIcon, plus a stack count shown when it is above 1. offset moves that
     * count text up and to the left.
     */
    public void drawIconWithCount(ScaledGraphics g, int x, int y, int size, int color, int offset) {
        if (StringUtil.getEntryValue(this) == null) {
            if (FlagChecks.isHidden(this)) {
                return;
            }
        } else {
            if (HttpHelper.levelOf(this) > 0) {
                int level = HttpHelper.levelOf(this);
                int frame;
                if (HttpHelper.levelOf(this) >= 20 && HttpHelper.levelOf(this) < 30) {
                    frame = 6;
                } else if (HttpHelper.levelOf(this) >= 30 && HttpHelper.levelOf(this) < 40) {
                    frame = 7;
                } else {
                    frame = level;
                    if (HttpHelper.levelOf(this) >= 40 && HttpHelper.levelOf(this) < 50) {
                        frame = 8;
                    }
                }
                StringUtil.drawSprite(g, Keys.frameImage(), 0, frame - 1 << 5, size - 1, size - 1, 2,
                        x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }
            if (Keys.idOf(this) == 6) {
                if (LayoutUtil.amountOf(this) <= 0L) {
                    StringUtil.drawSprite(g, Keys.frameImage(), 0, 0, size - 1, size - 1, 2,
                            x - (size - 1) / 2, y - (size - 1) / 2, 0);
                }
                Resources.drawSpriteAt(Resources.spriteFor(5, Resources.iconIdOf(this)), g, x, y, 0, 0);
                return;
            }
            ImageSlice sprite;
            if (Keys.idOf(this) == 5) {
                sprite = HttpHelper.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 4) {
                sprite = StringDecoder.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 3) {
                sprite = StringDecoder.itemSpriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 7) {
                sprite = Keys.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 8) {
                sprite = HttpHelper.spriteByCode((short) HttpHelper.codeOf(this));
            } else if (Keys.idOf(this) == 9) {
                sprite = BoundsUtil.spriteById((short) Resources.iconIdOf(this));
            } else {
                sprite = null;
            }
            if (Keys.idOf(this) != 6) {
                if (sprite != null && HttpHelper.imageOf(sprite) != null) {
                    if (scaledHeightOf(StringDecoder.asImage(HttpHelper.imageOf(sprite))) / 18 == 3) {
                        if (Keys.tickCount() % 6 == 0) {
                            int frames = getColorTable().length;
                            if (frames == 0) {
                                frames = 1;
                            }
                            frameIndex = (byte) ((frameIndexOf(this) + 1) % frames);
                        }
                        StringUtil.drawSprite(g, HttpHelper.imageOf(sprite), 0,
                                getColorTable()[frameIndexOf(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        StringDecoder.drawImage(g, HttpHelper.imageOf(sprite), x, y, 3);
                    }
                } else {
                    StringUtil.drawSprite(g, StringUtil.defaultIcon(), 0, Keys.tickCount() % 12 << 4, 16, 16, 0, x, y, 3);
                }
            }
            if (Keys.idOf(this) == 3 && StringUtil.barValueOf(this) > 0) {
                int value = StringUtil.barValueOf(this);
                if (Keys.kindOf(this) == 7) {
                    value = StringUtil.barValueOf(this) / 2;
                }
                StringDecoder.drawBar(StringUtil.barStyle(), x, y, value, size - 4, g, color);
            }
        }
        // The count text sits near the lower right of the cell: for size 32 at x 100, y 50 with
        // offset 0, it is placed at 16+100-1 = 115 and 16+50-9 = 57.
        if (StringUtil.stackCountOf(this) > 1) {
            BoundsUtil.drawText(BoundsUtil.countFont(), g,
                    BoundsUtil.toText(new StringBuffer(Keys.numberText(StringUtil.stackCountOf(this)))),
                    size / 2 + x - 1 - offset, size / 2 + y - 9 - offset, 1, true);
        }
        if (FlagChecks.markerOf(this) > 0) {
            StringDecoder.drawImage(g, HttpHelper.markerImage(), x + 4, y + 3, 0);
        }
        if (Keys.idOf(this) == 3) {
            if (HttpHelper.countOf(this) > 0) {
                tickMinuteOf(this);
            }
            if (isSetOf(this)) {
                refreshTimeLeftOf(this);
            }
        }
    }

    /**
     * The wrap width starts at 86, or at fixedWidth less 5 when that is positive, and s is split
     * at the line width limit less 5.
     */
    public void setText(String s) {
        this.wrapWidth = 86;
        if (StringDecoder.fixedWidth() > 0) {
            this.wrapWidth = StringDecoder.fixedWidth() - 5;
        }
        lines = HttpHelper.splitText(Resources.fontKey(), s, LayoutUtil.getLineWidthLimit(this) - 5);
        // With no fixed width, the wrap width is raised to 120 and s is split again when the
        // options would fill more than three quarters of the screen or the caption is wider than
        // 70. For a 320-pixel screen, 320/4*3 = 240, so 12 options at line height 20 give 13*20 =
        // 260 and trigger it.
        if (StringDecoder.fixedWidth() == 0 && ((Resources.optionsOf(this).length + 1)
                * HttpHelper.lineHeight() > StringUtil.screenHeight() / 4 * 3
                || StringDecoder.measure(HttpHelper.captionFont(), StringUtil.getEntryValue(this)) > 70)) {
            this.wrapWidth = 120;
            lines = HttpHelper.splitText(Resources.fontKey(), s, LayoutUtil.getLineWidthLimit(this) - 5);
        }
        // lineWidths gets one slot per option, and every flag is reset to 0 before the amount row
        // below may set a color.
        lineWidths = new int[Resources.optionsOf(this).length];
        for (int i = 0; i < FlagChecks.flagsOf(this).length; i++) {
            FlagChecks.flagsOf(this)[i] = 0;
        }
        int extra;
        // At most one info row exists here: the amount row, present only when the amount is
        // positive.
        if (LayoutUtil.amountOf(this) > 0L) {
            extra = 1;
        } else {
            extra = 0;
        }
        if (extra > 0) {
            lineLabels = new String[1];
            lineOffsets = new int[1];
            if (LayoutUtil.amountOf(this) > 0L) {
                String[] labels = FlagChecks.linesOf(this);
                StringBuffer buffer = new StringBuffer(StringDecoder.textOf(StringUtil.amountLabelText()));
                short[] shorts = getEncodedShorts();
                int key = asInt(FlagChecks.amountTextKey());
                // The row reads: amount label, a decoded piece, the amount, then its unit. Its
                // entry in colorsOf is set to 2.
                labels[0] = BoundsUtil.toText(FlagChecks.appendPart(FlagChecks.appendPart(FlagChecks.appendPart(buffer,
                        decodeWithStringUtil(shorts, 0x1ab940 ^ asInt(StringUtil.amountTextOffset()),
                                0x1ab2bc ^ asInt(Resources.amountTextLength()), 0x1aa3cf ^ key)),
                        BoundsUtil.longText(LayoutUtil.amountOf(this))),
                        HttpHelper.unitOf(this)));
                Resources.colorsOf(this)[0] = 2;
            }
        } else {
            // With no amount there are no info rows, so both row arrays are set to null rather
            // than left at an old size.
            lineLabels = null;
            lineOffsets = null;
        }
        // The debug override runs after the size rules, so it wins whenever the limit exceeds 200.
        if (LayoutUtil.getLineWidthLimit(this) > 200 && Keys.isDebug()) {
            this.wrapWidth = 120;
        }
        // Rewrapping comes last so that it sees the final width and flag values.
        buildOptionsOf(this);
    }

    public final void configureText(String title, int lineHeight, int reserved, long startTime, byte align, String subtitle,
                                    int originY, byte kind, byte padX, byte padY) {
        this.title = title;
        this.lineHeight = lineHeight;
        lineLimit = 7;
        this.startTime = startTime;
        this.align = align;
        this.originY = originY;
        this.padX = padX;
        this.padY = padY;
        this.subtitle = subtitle;
        this.kind = kind;
        if (subtitle != null) {
            LayoutUtil.setTextData(this, subtitle);
        }
        phase = (byte) 2;
    }

    /**
     * Identical to drawIcon except that the animated frame advances every tenth tick instead of
     * every sixth, and reserved is not read.
     */
    public void drawIconSlow(ScaledGraphics g, int x, int y, int size, int color, int reserved) {
        if (StringUtil.getEntryValue(this) == null) {
            if (FlagChecks.isHidden(this)) {
                return;
            }
        } else {
            if (HttpHelper.levelOf(this) > 0) {
                int level = HttpHelper.levelOf(this);
                int frame;
                if (HttpHelper.levelOf(this) >= 20 && HttpHelper.levelOf(this) < 30) {
                    frame = 6;
                } else if (HttpHelper.levelOf(this) >= 30 && HttpHelper.levelOf(this) < 40) {
                    frame = 7;
                } else {
                    frame = level;
                    if (HttpHelper.levelOf(this) >= 40 && HttpHelper.levelOf(this) < 50) {
                        frame = 8;
                    }
                }
                StringUtil.drawSprite(g, Keys.frameImage(), 0, frame - 1 << 5, size - 1, size - 1, 2,
                        x - (size - 1) / 2, y - (size - 1) / 2, 0);
            }
            if (Keys.idOf(this) == 6) {
                if (LayoutUtil.amountOf(this) <= 0L) {
                    StringUtil.drawSprite(g, Keys.frameImage(), 0, 0, size - 1, size - 1, 2,
                            x - (size - 1) / 2, y - (size - 1) / 2, 0);
                }
                Resources.drawSpriteAt(Resources.spriteFor(5, Resources.iconIdOf(this)), g, x, y, 0, 0);
                return;
            }
            ImageSlice sprite;
            if (Keys.idOf(this) == 5) {
                sprite = HttpHelper.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 4) {
                sprite = StringDecoder.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 3) {
                sprite = StringDecoder.itemSpriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 7) {
                sprite = Keys.spriteById((short) Resources.iconIdOf(this));
            } else if (Keys.idOf(this) == 8) {
                sprite = HttpHelper.spriteByCode((short) HttpHelper.codeOf(this));
            } else if (Keys.idOf(this) == 9) {
                sprite = BoundsUtil.spriteById((short) Resources.iconIdOf(this));
            } else {
                sprite = null;
            }
            if (Keys.idOf(this) != 6) {
                if (sprite != null && HttpHelper.imageOf(sprite) != null) {
                    if (scaledHeightOf(StringDecoder.asImage(HttpHelper.imageOf(sprite))) / 18 == 3) {
                        // At the same tick rate, this animation runs at 6/10 the speed of
                        // drawIcon's.
                        if (Keys.tickCount() % 10 == 0) {
                            int frames = getColorTable().length;
                            if (frames == 0) {
                                frames = 1;
                            }
                            frameIndex = (byte) ((frameIndexOf(this) + 1) % frames);
                        }
                        StringUtil.drawSprite(g, HttpHelper.imageOf(sprite), 0,
                                getColorTable()[frameIndexOf(this)] * 18, 18, 18, 0, x, y, 3);
                    } else {
                        StringDecoder.drawImage(g, HttpHelper.imageOf(sprite), x, y, 3);
                    }
                } else {
                    StringUtil.drawSprite(g, StringUtil.defaultIcon(), 0, Keys.tickCount() % 12 << 4, 16, 16, 0, x, y, 3);
                }
            }
            if (Keys.idOf(this) == 3 && StringUtil.barValueOf(this) > 0) {
                int value = StringUtil.barValueOf(this);
                if (Keys.kindOf(this) == 7) {
                    value = StringUtil.barValueOf(this) / 2;
                }
                StringDecoder.drawBar(StringUtil.barStyle(), x, y, value, size - 4, g, color);
            }
        }
        if (FlagChecks.markerOf(this) > 0) {
            StringDecoder.drawImage(g, HttpHelper.markerImage(), x + 4, y + 3, 0);
        }
        if (Keys.idOf(this) == 3) {
            if (HttpHelper.countOf(this) > 0) {
                tickMinuteOf(this);
            }
            if (isSetOf(this)) {
                refreshTimeLeftOf(this);
            }
        }
    }

    /**
     * Does nothing and returns false when an entry value already exists. Otherwise it looks up the
     * record by key. A record with a name fills title, lineHeight and rowCount and, if items are
     * not built yet, builds them before finishLoad. A missing record or name queues the key and
     * returns true, meaning the data is still pending.
     */
    public final boolean loadData() {
        boolean z = false;
        if (StringUtil.getEntryValue(this) == null) {
            ItemRecord r = HttpHelper.recordOf(BoundsUtil.keyOf(this));
            if (r != null && BoundsUtil.nameOf(r) != null) {
                title = BoundsUtil.nameOf(r);
                lineHeight = Resources.tierOf(r);
                rowCount = HttpHelper.weightOf(r);
                if (StringDecoder.itemsOf(this) == null) {
                    Pair[] levels = new Pair[HttpHelper.levelsOf(r).length];
                    for (int i = 0; i < HttpHelper.levelsOf(r).length; i++) {
                        // Each pair is (position, level value): levels {5, 9} become (0,5) and
                        // (1,9).
                        levels[i] = new Pair(i, HttpHelper.levelsOf(r)[i]);
                    }
                    rowItems = levels;
                    HttpHelper.finishLoad(this);
                }
            } else {
                // The record is looked up again and this result is discarded; only the queueKey
                // call follows from it.
                HttpHelper.recordOf(BoundsUtil.keyOf(this));
                BoundsUtil.queueKey(Resources.queueOf());
                z = true;
            }
        }
        return z;
    }

    /**
     * Two passes over the items. The first counts pairs with a positive count to size lines and
     * lineWidths. The second writes text for exactly those pairs, so both passes must use the same
     * count test.
     */
    public final void layoutLines() {
        int numLongStrings = 0;
        for (int i2 = 0; i2 < StringDecoder.itemsOf(this).length; i2++) {
            if (Keys.countOf(StringDecoder.itemsOf(this)[i2]) > 0) {
                numLongStrings++;
            }
        }
        this.lines = new String[numLongStrings];
        this.lineWidths = new int[numLongStrings];
        // The entry value alone can widen the panel: with a limit of 100 and a measured width of
        // 95, 95 > 90, so wrapWidth becomes 105.
        int m = StringDecoder.measure(HttpHelper.fontOf(), StringUtil.getEntryValue(this));
        if (m > LayoutUtil.getLineWidthLimit(this) - 10) {
            this.wrapWidth = m + 10;
        }
        // Reset so the second pass writes into consecutive option slots; items with a count of 0
        // leave no gap.
        numLongStrings = 0;
        for (int i2 = 0; i2 < StringDecoder.itemsOf(this).length; i2++) {
            Pair level = StringDecoder.itemsOf(this)[i2];
            if (Keys.countOf(level) > 0) {
                String[] texts = Resources.optionsOf(this);
                // Labels, states and flag sources here are indexed by the item's position in the
                // array, not by a slot index as in buildLines. Each line is the label, a decoded
                // separator, then the count.
                StringBuffer buffer = new StringBuffer(StringDecoder.textOf(BoundsUtil.labelsOf()[i2]));
                short[] shorts = getEncodedShorts();
                int key = asInt(FlagChecks.countSeparatorKey());
                texts[numLongStrings] = BoundsUtil.toText(BoundsUtil.appendDigit(FlagChecks.appendPart(buffer,
                        decodeWithHttpHelper(shorts, 0x1ac580 ^ asInt(LayoutUtil.countSeparatorOffset()),
                                0x1ab604 ^ asInt(StringDecoder.countSeparatorLength()), 0x1aceed ^ key)),
                        Keys.countOf(level)));
                // State 1 appends one more decoded piece to the line just written.
                if (FlagChecks.stateOf()[i2] == 1) {
                    String[] texts2 = Resources.optionsOf(this);
                    StringBuffer buffer1 = new StringBuffer(StringDecoder.textOf(texts2[numLongStrings]));
                    short[] shorts1 = getEncodedShorts();
                    int key1 = asInt(FlagChecks.sharedSeed());
                    texts2[numLongStrings] = BoundsUtil.toText(FlagChecks.appendPart(buffer1,
                            decodeWithKeys(shorts1, 0x1aa773 ^ asInt(StringDecoder.typeMarkOffset()),
                                    0x1aab40 ^ asInt(HttpHelper.typeMarkLength()), 0x1aa2e2 ^ key1)));
                }
                FlagChecks.flagsOf(this)[numLongStrings] = BoundsUtil.labelTexts()[i2];
                // Every finished line is measured and widens wrapWidth the same way the entry
                // value does, so the widest line sets the final width.
                int messageLength = StringDecoder.measure(Resources.fontKey(), Resources.optionsOf(this)[numLongStrings]);
                if (messageLength > LayoutUtil.getLineWidthLimit(this) - 10) {
                    this.wrapWidth = messageLength + 10;
                }
                numLongStrings++;
            }
        }
        // Applied after all measurements, so it replaces whatever width they chose.
        if (LayoutUtil.getLineWidthLimit(this) > 200 && Keys.isDebug()) {
            this.wrapWidth = 130;
        }
        buildOptionsOf(this);
    }

    public final void setCount(int i) {
        pageCount = i;
    }

    /**
     * Needs an entry value; without one, the method only clears title. Items whose slot state is 4
     * are never shown as lines. The rest become lines unless their state appears in the excluded
     * types.
     */
    public final void buildLines() {
        if (StringUtil.getEntryValue(this) != null) {
            short[] shorts = getEncodedShorts();
            int key = asInt(Resources.slotListKey());
            ObjectList longStrings = new ObjectList(decodeWithHttpHelper(shorts, 0x1ac845 ^ asInt(StringDecoder.slotListOffset()),
                    0x1ac169 ^ asInt(Keys.slotListLength()), 0x1ac43c ^ key));
            for (int i = 0; i < StringDecoder.itemsOf(this).length; i++) {
                Pair level = StringDecoder.itemsOf(this)[i];
                if (FlagChecks.stateOf()[LayoutUtil.getSlotIndex(level)] != 4) {
                    byte type = FlagChecks.stateOf()[LayoutUtil.getSlotIndex(level)];
                    boolean keep = true;
                    // Linear check against the excluded types; a match drops the item entirely.
                    for (int j = 0; j < Resources.excludedTypes().length; j++) {
                        if (type == Resources.excludedTypes()[j]) {
                            keep = false;
                            break;
                        }
                    }
                    if (keep) {
                        FlagChecks.addItem(longStrings, level);
                    }
                } else {
                    // Each slot-state-4 item is passed on to the panel's own list as an
                    // Instruction holding its count and its position in the items array.
                    Instruction build = new Instruction(Keys.countOf(level), i);
                    FlagChecks.addItem(Keys.listOf(this), build);
                }
            }
            // Only kept items are counted, so lines and lineWidths match the option slots filled
            // below.
            int numLines = LayoutUtil.countOf(longStrings);
            this.lines = new String[numLines];
            this.lineWidths = new int[numLines];
            int m = StringDecoder.measure(HttpHelper.fontOf(), StringUtil.getEntryValue(this));
            if (m > LayoutUtil.getLineWidthLimit(this) - 10) {
                this.wrapWidth = m + 10;
            }
            for (int i = 0; i < numLines; i++) {
                Pair level = (Pair) StringUtil.itemAt(longStrings, i);
                // A zero count shows the bare label. Kind 14 shows label, separator and suffix
                // text, plus a decoded join and the flag value when the flag is positive. Other
                // kinds show label, separator and suffix, except slot 70, which shows the count as
                // long text.
                if (Keys.countOf(level) == 0) {
                    Resources.optionsOf(this)[i] = BoundsUtil.labelsOf()[LayoutUtil.getSlotIndex(level)];
                } else if (Keys.kindOf(this) == 14) {
                    if (FlagChecks.flagOf(level) > 0) {
                        String[] optionsOf = Resources.optionsOf(this);
                        StringBuffer buffer = new StringBuffer(StringDecoder.textOf(BoundsUtil.labelsOf()[LayoutUtil.getSlotIndex(level)]));
                        short[] shorts1 = getEncodedShorts();
                        int key1 = asInt(StringUtil.bonusSeparatorKey());
                        StringBuffer appendPart = FlagChecks.appendPart(FlagChecks.appendPart(buffer,
                                decodeWithKeys(shorts1, 0x1abe1d ^ asInt(BoundsUtil.bonusSeparatorOffset()),
                                        0x1aba7d ^ asInt(HttpHelper.bonusSeparatorLength()), 0x1ab7f1 ^ key1)),
                                Keys.suffixText(FlagChecks.stateOf()[LayoutUtil.getSlotIndex(level)], Keys.countOf(level)));
                        short[] shorts2 = getEncodedShorts();
                        int key2 = asInt(Resources.bonusJoinKey());
                        optionsOf[i] = BoundsUtil.toText(BoundsUtil.appendDigit(FlagChecks.appendPart(appendPart,
                                decodeWithLayoutUtil(shorts2, 0x1aa7e3 ^ asInt(StringDecoder.bonusJoinOffset()),
                                        0xdca0 ^ asInt(BoundsUtil.bonusJoinLength()), 0xd77a ^ key2)),
                                FlagChecks.flagOf(level)));
                    } else {
                        String[] optionsOf = Resources.optionsOf(this);
                        StringBuffer buffer = new StringBuffer(StringDecoder.textOf(BoundsUtil.labelsOf()[LayoutUtil.getSlotIndex(level)]));
                        short[] shorts1 = getEncodedShorts();
                        int key1 = asInt(BoundsUtil.plainSeparatorKey());
                        StringBuffer appendPart = FlagChecks.appendPart(buffer,
                                decodeWithLayoutUtil(shorts1, 0x1ac2dd ^ asInt(HttpHelper.plainSeparatorOffset()),
                                        0xdc06 ^ asInt(HttpHelper.plainSeparatorLength()), 0x1abb6a ^ key1));
                        String str = Keys.suffixText(FlagChecks.stateOf()[LayoutUtil.getSlotIndex(level)], Keys.countOf(level));
                        optionsOf[i] = BoundsUtil.toText(FlagChecks.appendPart(appendPart, str));
                    }
                } else {
                    String[] optionsOf2 = Resources.optionsOf(this);
                    StringBuffer buffer = new StringBuffer(StringDecoder.textOf(BoundsUtil.labelsOf()[LayoutUtil.getSlotIndex(level)]));
                    short[] shorts1 = getEncodedShorts();
                    int key1 = asInt(HttpHelper.valueSeparatorKey());
                    StringBuffer appendPart = FlagChecks.appendPart(buffer,
                            decodeWithLayoutUtil(shorts1, 0x1ac2c0 ^ asInt(HttpHelper.valueSeparatorOffset()),
                                    0xdcdf ^ asInt(StringDecoder.valueSeparatorLength()), 0x1ab0a2 ^ key1));
                    String str;
                    if (LayoutUtil.getSlotIndex(level) == 70) {
                        str = BoundsUtil.longText(Keys.countOf(level));
                    } else {
                        str = Keys.suffixText(FlagChecks.stateOf()[LayoutUtil.getSlotIndex(level)], Keys.countOf(level));
                    }
                    optionsOf2[i] = BoundsUtil.toText(FlagChecks.appendPart(appendPart, str));
                }
                // The flag source is taken by slot index, and any line wider than the limit less
                // 10 widens wrapWidth to its width plus 10.
                FlagChecks.flagsOf(this)[i] = BoundsUtil.labelTexts()[LayoutUtil.getSlotIndex(level)];
                int messageLength = StringDecoder.measure(Resources.fontKey(), Resources.optionsOf(this)[i]);
                if (messageLength > LayoutUtil.getLineWidthLimit(this) - 10) {
                    this.wrapWidth = messageLength + 10;
                }
            }
            // Counts the info rows before allocating them: one each for a positive count, a timer
            // with minutes left, a positive amount, an id 3 step in 0..3, and a bonus on a kind
            // other than 14.
            int extras = 0;
            if (HttpHelper.countOf(this) > 0) {
                extras = 1;
            }
            boolean timed = isSetOf(this);
            // Same minutes formula as refreshTimeLeft; a set timer with 0 or fewer minutes left
            // adds no row.
            int minutesLeft = (int) (LayoutUtil.getTimerId(this) - StringDecoder.remainingOf(this) / 60000L);
            if (minutesLeft <= 0) {
                timed = false;
            }
            if (timed) {
                extras++;
            }
            if (LayoutUtil.amountOf(this) > 0L) {
                extras++;
            }
            if (Keys.idOf(this) == 3 && Keys.stepOf(this) < 4 && Keys.stepOf(this) > -1) {
                extras++;
            }
            if (Keys.kindOf(this) != 14 && FlagChecks.bonusOf(this) > 0) {
                extras++;
            }
            // Rows are filled in the order they were counted, with row tracking the next free
            // index, so each increment above must match one row below. For example, a positive
            // count plus a positive amount give 2 rows: minutes at 0 and amount at 1.
            if (extras > 0) {
                lineLabels = new String[extras];
                lineOffsets = new int[extras];
                int row = 0;
                if (HttpHelper.countOf(this) > 0) {
                    Resources.colorsOf(this)[0] = 6;
                    if (Keys.kindOf(this) == 14) {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(BoundsUtil.emptyBuffer())), Keys.minutesText(HttpHelper.countOf(this))));
                    } else {
                        FlagChecks.linesOf(this)[0] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(Keys.spaceText())), Keys.minutesText(HttpHelper.countOf(this))));
                    }
                    int width = StringDecoder.measure(Resources.fontKey(), FlagChecks.linesOf(this)[0]);
                    if (width > LayoutUtil.getLineWidthLimit(this) - 10) {
                        this.wrapWidth = width + 10;
                    }
                    row = 1;
                }
                if (timed) {
                    Resources.colorsOf(this)[row] = 6;
                    FlagChecks.linesOf(this)[row] = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(StringDecoder.textOf(Keys.spaceText())), Keys.minutesText(minutesLeft)));
                    row++;
                }
                if (Keys.idOf(this) == 3 && Keys.stepOf(this) < 4 && Keys.stepOf(this) > -1) {
                    String[] texts = FlagChecks.linesOf(this);
                    short[] shorts1 = getEncodedShorts();
                    int key1 = asInt(HttpHelper.stepPrefixKey());
                    StringBuffer buffer = FlagChecks.appendPart(new StringBuffer(decodeWithResources(shorts1,
                                    0x1aa8a7 ^ asInt(BoundsUtil.stepPrefixOffset()),
                                    0x1ac90e ^ asInt(FlagChecks.stepPrefixLength()), 0x1acf3e ^ key1)),
                            HttpHelper.labelsOf()[Keys.stepOf(this)]);
                    short[] shorts2 = getEncodedShorts();
                    int key2 = asInt(HttpHelper.stepSuffixKey());
                    texts[row] = BoundsUtil.toText(FlagChecks.appendPart(buffer,
                            decodeWithBoundsUtil(shorts2, 0xdc9d ^ asInt(LayoutUtil.sharedSeed()),
                                    0x1ab622 ^ asInt(StringDecoder.stepSuffixLength()), 0x2b ^ key2)));
                    // The step row gets 0 in colorsOf when the step equals the active entry's
                    // sentinel code, and 6 otherwise.
                    if (Keys.stepOf(this) == LayoutUtil.sentinelCode(HttpHelper.activeEntry())) {
                        Resources.colorsOf(this)[row] = 0;
                    } else {
                        Resources.colorsOf(this)[row] = 6;
                    }
                    row++;
                }
                if (LayoutUtil.amountOf(this) > 0L) {
                    String[] texts = FlagChecks.linesOf(this);
                    StringBuffer buffer = new StringBuffer(StringDecoder.textOf(StringUtil.amountLabelText()));
                    short[] shorts1 = getEncodedShorts();
                    int key1 = asInt(StringUtil.amountPrefixKey());
                    texts[row] = BoundsUtil.toText(FlagChecks.appendPart(Resources.appendLong(FlagChecks.appendPart(buffer,
                                    decodeWithKeys(shorts1, 0x1ac136 ^ asInt(HttpHelper.amountPrefixOffset()),
                                            0x1ab9ee ^ asInt(FlagChecks.amountPrefixLength()), 0x1acafc ^ key1)),
                            LayoutUtil.amountOf(this)), HttpHelper.unitOf(this)));
                    Resources.colorsOf(this)[row] = 2;
                    row++;
                }
                // The bonus row is always the last one, so row is not advanced after it.
                if (Keys.kindOf(this) != 14 && FlagChecks.bonusOf(this) > 0) {
                    FlagChecks.linesOf(this)[row] = BoundsUtil.toText(BoundsUtil.appendDigit(new StringBuffer(StringDecoder.textOf(Resources.bonusLabel())),
                            FlagChecks.bonusOf(this)));
                    Resources.colorsOf(this)[row] = 0;
                    int width = StringDecoder.measure(Resources.fontKey(), FlagChecks.linesOf(this)[row]);
                    if (width > LayoutUtil.getLineWidthLimit(this) - 10) {
                        this.wrapWidth = width + 10;
                    }
                }
            } else {
                lineLabels = null;
                lineOffsets = null;
            }
            // Applied after every measurement, so it replaces whatever width they chose.
            if (LayoutUtil.getLineWidthLimit(this) > 200 && Keys.isDebug()) {
                this.wrapWidth = 130;
            }
            buildOptionsOf(this);
            return;
        }
        title = null;
    }

    /**
     * Builds the default label from a decoded prefix plus the separator text. Mode 1 replaces it
     * entirely with an alternate prefix plus labelTail, and the default is built even when it is
     * then discarded.
     */
    public final String getLabel() {
        short[] shorts = getEncodedShorts();
        int key = asInt(BoundsUtil.labelPrefixKey());
        String s = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(decodeWithStringUtil(shorts,
                        0x1aba45 ^ asInt(StringUtil.labelPrefixOffset()),
                        0x1aa75d ^ asInt(Resources.labelPrefixLength()), 0x1aa41c ^ key)),
                Keys.separatorText()));
        if (Keys.modeOf(this) == 1) {
            short[] shorts1 = getEncodedShorts();
            int key1 = asInt(FlagChecks.altLabelPrefixKey());
            s = BoundsUtil.toText(FlagChecks.appendPart(new StringBuffer(decodeWithLayoutUtil(shorts1,
                            0x1ab262 ^ asInt(LayoutUtil.altLabelPrefixOffset()),
                            0x1ac9e1 ^ asInt(Resources.altLabelPrefixLength()), 0x1ab649 ^ key1)),
                    LayoutUtil.labelTail()));
        }
        return s;
    }
}
