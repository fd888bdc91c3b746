/*
 * Holds one row of labelled text with slots, counts, stamps and byte flags for the Config base. A
 * family of constructors each fills a different subset of fields, and most end by writing a
 * distinct state2 code (0, 1, 10, 4, 2 or 3). Several constructors rebuild the label by appending
 * a string decoded from keyTable through one of the guarded decode helpers. Static helpers group
 * digits, format hundredths and reorder mode-4 entries in a grid. The overrides hand painting and
 * wrapping to Config. Each guarded helper delegates only when a counter read from another class
 * passes its check.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Final subclass of Config; no constructor calls super explicitly, so Config's no-argument
 * constructor runs before any field here is assigned.
 */
public final class TextRecord extends Config {
    // row labels and codes by item index, filled by the incoming handlers
    public static String[] labelTable;
    public static int[] codeTable;
    /** Encoded string data read by the decode helpers below. */
    private static final short[] keyTable = { 2968, 2963, 1421, 1414, 504, 482, 2659, 2681, 435, 440, 1356, 1351, 2698, 660, 2069 };

    public TextRecord() {
    }

    /**
     * General constructor: copies the arguments into fields, then wraps text and sets state2 to 0.
     * The text argument is not stored here directly; it only reaches the record through wrapText.
     */
    public TextRecord(int kind, int slot, String label, String text, int count, int size, long stamp, byte flags, byte mode, byte tier, byte phase) {
        kind4 = kind;
        this.slot = slot;
        this.label = label;
        flagBits = flags;
        this.count = count;
        this.size = size;
        this.stamp = stamp;
        mode6 = mode;
        this.tier = tier;
        phase5 = phase;
        // wrapText runs only after every other field is assigned, and state2 is written after it
        // as the final step.
        wrapText(text);
        state2 = (byte) 0;
    }

    /**
     * Minimal record: mode6 is fixed at 1 and size at 8, the label comes from
     * LayoutUtil.emptyLabel and the text from Resources.defaultText, and state2 is 1.
     */
    public TextRecord(int kind, long stamp) {
        kind4 = kind;
        this.stamp = stamp;
        mode6 = (byte) 1;
        size = 8;
        label = LayoutUtil.emptyLabel();
        wrapText(Resources.defaultText());
        state2 = (byte) 1;
    }

    /**
     * Full layout constructor; the same steps are repeated in the twenty-argument form below,
     * which also stores extraValue and extraStamp.
     */
    public TextRecord(int type, String text, int slot, byte flags, int x, int y, int width, Pair[] bullets,
                      int height, boolean record, short priority, long m1l, short m2s, byte m1b, byte m2b, int caretPos, byte m3b, byte m4b) {
        label = text;
        this.text = text;
        this.slot = slot;
        kind4 = type;
        tag = flags;
        // The length test and the rebuild take this record, so they must come after label, text
        // and slot are assigned above. When the length is zero, label keeps the raw text.
        if (StringUtil.textLength(this) > 0) {
            StringBuffer b = new StringBuffer(IndexProvider.initialText(StringUtil.getText(this)));
            short[] t = getKeyTable();
            int n = countOf(ShortArrayDecoder.seedA());
            // Each decode argument is a constant XORed with countOf of a seed. Because countOf
            // returns 0 while HttpHelper.countG() is not positive, the constants pass through
            // unchanged in that case (x ^ 0 == x).
            String s = BoundsUtil.asText(BoundsUtil.asBuffer(KeyProvider.appendChars(b, decodeStringD(t, 0x1ac61e ^ countOf(LayoutUtil.seedB()), 0x1aaac4 ^ countOf(IndexProvider.seedC()), 0x1ab163 ^ n)),
                    StringUtil.textLength(this)));
            label = s;
        }
        anchor = x;
        offset = y;
        this.size = width;
        items = bullets;
        this.height = height;
        this.priority = priority;
        stamp = m1l;
        weight = m2s;
        tier = m1b;
        phase5 = m2b;
        this.caretPos = caretPos;
        style = m4b;
        // ticks records the current time only for a positive caretPos; zero or negative leaves it
        // 0.
        if (caretPos > 0) {
            ticks = BoundsUtil.nowMillis();
        } else {
            ticks = 0L;
        }
        mode6 = m3b;
        // The link step runs only when there are items or either stamp helper reports a positive
        // value. Bullets are sorted only when items is non-empty, and the record flag picks
        // markLinks over clearLinks.
        if (IndexProvider.itemsOf(this) != null && IndexProvider.itemsOf(this).length > 0 || LayoutUtil.stampOf(this) > 0 || Resources.stampOf(this) > 0) {
            if (IndexProvider.itemsOf(this) != null && IndexProvider.itemsOf(this).length > 0) {
                sortPairs(bullets);
            }
            if (!record) {
                HttpHelper.clearLinks(this);
            } else {
                HttpHelper.markLinks(this);
            }
        }
        state2 = (byte) 10;
        // Only this constructor fills labels, with two copies of LayoutUtil.defaultLabelA; the
        // twenty-argument form leaves labels unset.
        labels = new String[]{LayoutUtil.defaultLabelA(), LayoutUtil.defaultLabelA()};
    }

    public TextRecord(int type, String text, int slot, byte flags, int x, int y, int width, Pair[] bullets,
                      int height, boolean record, short priority, long m1l, short m2s, byte m1b, byte m2b, int caretPos, byte m3b, byte m4b, int extraValue, long extraStamp) {
        label = text;
        this.text = text;
        this.slot = slot;
        kind4 = type;
        tag = flags;
        if (StringUtil.textLength(this) > 0) {
            StringBuffer b = new StringBuffer(IndexProvider.initialText(StringUtil.getText(this)));
            short[] t = getKeyTable();
            int n = countOf(StringUtil.seedD());
            // Same rebuild as the shorter constructor, but through decodeStringE with its own
            // constants and seeds.
            String s = BoundsUtil.asText(BoundsUtil.asBuffer(KeyProvider.appendChars(b, decodeStringE(t, 0x1ac56b ^ countOf(LayoutUtil.seedE()), 0x1abda5 ^ countOf(BoundsUtil.seedF()), 0x1aaed0 ^ n)),
                    StringUtil.textLength(this)));
            label = s;
        }
        anchor = x;
        offset = y;
        this.size = width;
        items = bullets;
        this.height = height;
        this.priority = priority;
        stamp = m1l;
        weight = m2s;
        tier = m1b;
        phase5 = m2b;
        this.caretPos = caretPos;
        style = m4b;
        this.extraValue = extraValue;
        this.extraStamp = extraStamp;
        if (caretPos > 0) {
            ticks = BoundsUtil.nowMillis();
        } else {
            ticks = 0L;
        }
        mode6 = m3b;
        if (IndexProvider.itemsOf(this) != null && IndexProvider.itemsOf(this).length > 0 || LayoutUtil.stampOf(this) > 0 || Resources.stampOf(this) > 0) {
            if (IndexProvider.itemsOf(this) != null && IndexProvider.itemsOf(this).length > 0) {
                sortPairs(bullets);
            }
            if (!record) {
                HttpHelper.clearLinks(this);
            } else {
                HttpHelper.markLinks(this);
            }
        }
        state2 = (byte) 10;
    }

    /**
     * List constructor: for each Pair in bullets it builds a display name and a code, and widens
     * margin to fit the widest text. If items is null, nothing below runs and label stays as name.
     */
    public TextRecord(int type, String name, int x, byte flags, int width, Pair[] bullets, short m1l, long m2l, byte tier, byte m1b, byte m2b) {
        label = name;
        slot = x;
        kind4 = type;
        tag = flags;
        size = width;
        items = bullets;
        priority = m1l;
        stamp = m2l;
        mode6 = tier;
        this.tier = m1b;
        phase5 = m2b;
        if (IndexProvider.itemsOf(this) != null) {
            sortPairs(bullets);
            if (StringUtil.getText(this) != null) {
                int length = IndexProvider.itemsOf(this).length;
                // names and codes get one slot per item, indexed in the same order as the items
                // after sortPairs.
                names = new String[length];
                codes = new int[length];
                int w = IndexProvider.countFor(HttpHelper.seedG(), StringUtil.getText(this));
                // margin is only raised, never lowered. For example, with widthOf 100 and a
                // measured width of 95, 95 > 90 gives margin 105; a width of 90 leaves margin
                // unchanged.
                if (w > LayoutUtil.widthOf(this) - 10) {
                    margin = w + 10;
                }
                for (int k = 0; k < length; ++k) {
                    Pair item = IndexProvider.itemsOf(this)[k];
                    String[] p0 = Resources.namesOf(this);
                    // Each name is built from the labelTable entry at the item's index, then the
                    // decoded string, then a suffix chosen from KeyProvider.tableOf by the same
                    // index and the item's flag.
                    StringBuffer b = new StringBuffer(IndexProvider.initialText(BoundsUtil.labelTable()[LayoutUtil.indexOf(item)]));
                    short[] t = getKeyTable();
                    int n = countOf(LayoutUtil.seedK());
                    p0[k] = BoundsUtil.asText(KeyProvider.appendChars(KeyProvider.appendChars(b, decodeStringB(t, 0x1ab726 ^ countOf(StringUtil.seedL()), 0x1aabe2 ^ countOf(LayoutUtil.seedM()), 0x1aad7a ^ n)),
                            ShortArrayDecoder.suffixFor(KeyProvider.tableOf()[LayoutUtil.indexOf(item)], ShortArrayDecoder.flagOf(item))));
                    // Codes come from BoundsUtil.tableB at the same index used for the name, so
                    // names[k] and codes[k] describe the same item.
                    KeyProvider.codesOf(this)[k] = BoundsUtil.tableB()[LayoutUtil.indexOf(item)];
                    w = IndexProvider.countFor(Resources.seedN(), Resources.namesOf(this)[k]);
                    if (w > LayoutUtil.widthOf(this) - 10) {
                        margin = w + 10;
                    }
                }

                // texts and indices always hold exactly one entry, filled just below.
                texts = new String[1];
                indices = new int[1];

                // A positive stamp yields default text, the decoded string, the stamp and the tag
                // joined together; otherwise the single text is IndexProvider.emptyString.
                if (LayoutUtil.stampOf(this) > 0) {
                    String[] p0 = KeyProvider.textsOf(this);
                    StringBuffer b = new StringBuffer(IndexProvider.initialText(StringUtil.defaultText()));
                    short[] t = getKeyTable();
                    int n = countOf(LayoutUtil.seedH());
                    p0[0] = BoundsUtil.asText(KeyProvider.appendChars(Resources.appendLong(KeyProvider.appendChars(b, decodeStringA(t, 0x1ac9ad ^ countOf(Resources.seedI()), 0x1aaf82 ^ countOf(KeyProvider.seedJ()), 0xda2a ^ n)),
                            LayoutUtil.stampOf(this)), HttpHelper.tagOf(this)));
                } else {
                    KeyProvider.textsOf(this)[0] = IndexProvider.emptyString();
                }
                Resources.tagsOf(this)[0] = 2;
            } else {
                // When there are items but no text, label is cleared to null instead of building
                // names.
                label = null;
            }
        }
        state2 = (byte) 1;
    }

    /**
     * tier and phase5 are forced to 0 here regardless of the arguments. A non-null text is
     * appended through IndexProvider, while a null text clears links instead; state2 ends as 4.
     */
    public TextRecord(int type, String name, int count, int x, byte width, String text, Pair[] bullets, byte limit, byte m3, short priority, byte mode, byte tier, byte flags) {
        kind4 = type;
        label = name;
        this.count = count;
        slot = x;
        this.size = width;
        anchor = limit;
        items = bullets;
        offset = m3;
        weight = priority;
        this.tier = 0;
        phase5 = 0;
        tag = mode;
        if (StringUtil.textLength(this) > 0) {
            StringBuffer b = new StringBuffer(IndexProvider.initialText(StringUtil.getText(this)));
            short[] t = getKeyTable();
            int n = countOf(LayoutUtil.seedE());
            String s = BoundsUtil.asText(BoundsUtil.asBuffer(KeyProvider.appendChars(b, decodeStringF(t, 0xdc0d ^ countOf(LayoutUtil.seedP()), 0x1abadf ^ countOf(KeyProvider.seedQ()), 0x1ac4fa ^ n)), StringUtil.textLength(this)));
            label = s;
        }
        if (text != null) {
            IndexProvider.appendText(this, text);
        } else {
            HttpHelper.clearLinks(this);
        }
        state2 = (byte) 4;
    }

    /**
     * Reached only through createTagged. Note the crossed assignments: count takes priority, tier
     * takes mode and phase5 takes tier. wrapText is skipped when text is null, but caption is
     * still assigned.
     */
    private TextRecord(int type, String name, int x, int y, long m1l, byte m1b, String text, int amount, byte m3b, short priority, byte mode, byte tier) {
        label = name;
        slot = x;
        kind4 = type;
        size = y;
        stamp = m1l;
        mode6 = m1b;
        this.amount = amount;
        count = priority;
        this.tier = mode;
        phase5 = tier;
        caption = text;
        level = m3b;
        if (text != null) {
            wrapText(text);
        }
        state2 = (byte) 2;
    }

    public TextRecord(int type, String name, int x, String text, byte m1b, byte m2b) {
        kind4 = type;
        // slot copies kind4, so both hold type; size is fixed at 5.
        slot = kind4;
        label = name;
        count = x;
        size = 5;
        tier = m1b;
        phase5 = m2b;
        wrapText(text);
        state2 = (byte) 3;
    }

    /**
     * Sets neither kind4 nor state2, which keep their defaults. The label is rebuilt through
     * decodeStringB when its length is positive.
     */
    public TextRecord(String name, int x, int y, byte width, byte m1b, byte tier) {
        anchor = tier;
        label = name;
        count = y;
        slot = x;
        this.size = width;
        tag = m1b;
        if (StringUtil.textLength(this) > 0) {
            StringBuffer b = new StringBuffer(IndexProvider.initialText(StringUtil.getText(this)));
            short[] t = getKeyTable();
            int n = countOf(HttpHelper.seedR());
            String s = BoundsUtil.asText(BoundsUtil.asBuffer(KeyProvider.appendChars(b, decodeStringB(t, 0x1aab93 ^ countOf(LayoutUtil.seedS()), 0x1ab68a ^ countOf(HttpHelper.seedT()), 0x1aabea ^ n)), StringUtil.textLength(this)));
            label = s;
        }
    }

    /**
     * Thin factory for the eighteen-argument layout constructor; arguments pass through in the
     * same order.
     */
    public static TextRecord create(int index, String name, int extra, byte flags, int x, int y, int width, Pair[] bullets,
                                            int height, boolean record, short priority, long m1l, short m2s, byte m1b, byte m2b, int caretPos, byte m3b, byte m4b) {
        return new TextRecord(index, name, extra, flags, x, y, width, bullets, height, record, priority, m1l, m2s, m1b, m2b, caretPos, m3b, m4b);
    }

    public static TextRecord createTagged(int kind, String name, int extra, int width, long m1l, byte tag, String text, int weight, byte tier, short priority, byte m1b, byte m2b) {
        // Fixes the y position argument, which becomes size, at 7 and routes m1l to stamp in the
        // private constructor.
        return new TextRecord(kind, name, extra, 7, m1l, tag, text, weight, tier, priority, m1b, m2b);
    }

    /**
     * Inserts a separator between each group of three digits, counted from the right of the number's string form.
     */
    public static String formatGrouped(long value) {
        // The digit count excludes the leading minus sign. k is the number of separators: a count
        // that is a multiple of 3 needs one fewer, because no separator goes before the first
        // group.
        String text = BoundsUtil.asText(Resources.appendLong(new StringBuffer(), value));
        int digitCount = HttpHelper.lengthOf(text) - (value < 0 ? 1 : 0);
        int k = digitCount / 3;
        if (digitCount % 3 == 0) {
            --k;
        }
        for (int j = 0; j < k; ++j) {
            String tmp = text;
            // The insertion point moves three digits left per group, and the minus j term skips
            // the j separators already inserted when each is one character long. Worked example
            // for 1234567: k is 2, j=0 gives idx 4, producing 1234 + sep + 567, and j=1 gives idx
            // 8-3*2-1=1.
            int idx = HttpHelper.lengthOf(text) - (j + 1) * 3 - j;
            StringBuffer sbA = new StringBuffer(IndexProvider.initialText(KeyProvider.substringOf(tmp, 0, idx)));
            StringBuffer sbB = sbA;
            short[] t = getKeyTable();
            int n = countOf(HttpHelper.seedU());
            // The original is split at the current index on each pass; since text is reassigned,
            // the next pass splits the string that already holds earlier separators.
            tmp = BoundsUtil.asText(KeyProvider.appendChars(KeyProvider.appendChars(sbB, decodeStringE(t, 0x1ac613 ^ countOf(KeyProvider.seedV()), 0x1ac96d ^ countOf(IndexProvider.seedW()), 0x1aa105 ^ n)), KeyProvider.substringOf(text, idx, HttpHelper.lengthOf(text))));
            text = tmp;
        }
        return text;
    }

    /**
     * Moves each mode-4 entry with the given flag into the grid position, depending on its rank and direction.
     */
    public static void reorderEntries(byte flag, boolean isBottom) {
        // Column 4 of the current grid row serves flag 0 and column 3 serves flag 1. Any other
        // flag, or a cell of a different kind, falls back to a fresh Position whose y is gridKind.
        Position item = null;
        if (flag == (byte) 0) {
            item = IndexProvider.grid()[IndexProvider.gridRow()][4];
        } else if (flag == (byte) 1) {
            item = IndexProvider.grid()[IndexProvider.gridRow()][3];
        }
        if (item == null || Resources.kindOf(item) != IndexProvider.gridKind()) {
            item = new Position();
            item.y = IndexProvider.gridKind();
        }
        // The entry count is re-read on every pass, so a change to entries during moveEntry is
        // seen by later iterations.
        for (int i = 0; i < LayoutUtil.countOf(HttpHelper.entries()); i++) {
            TextRecord s = (TextRecord) StringUtil.entryAt(HttpHelper.entries(), i);
            // An entry qualifies with mode 4 and a matching flag, plus one of three cases: a rank
            // above item's y when isBottom, a rank below it otherwise, or item's kind equal to
            // gridKind, which admits the entry whatever its direction.
            if (ShortArrayDecoder.modeOf(s) == (byte) 4 && Resources.flagOf(s) == flag && (HttpHelper.yOf(item) < HttpHelper.rankOf(s) && isBottom || HttpHelper.yOf(item) > HttpHelper.rankOf(s) && !isBottom || Resources.kindOf(item) == IndexProvider.gridKind())) {
                KeyProvider.moveEntry(item, HttpHelper.rankOf(s), KeyProvider.defaultSlot(), flag);
            }
        }
    }

    /**
     * Formats a value scaled by 100: the whole part, then the tenths and hundredths digits only as far as they are
     * not zero, joined by a decoded separator.
     */
    public static String formatDecimal(int value) {
        String text;
        // Worked cases: 1200 gives 12; 1250 gives 12, the separator and 5; 1234 gives 12, the
        // separator, 3 and 4. Each branch uses its own decoder for the separator.
        if (value % 100 == 0) {
            StringBuffer sb = new StringBuffer(ShortArrayDecoder.digits(value / 100));
            text = BoundsUtil.asText(sb);
        } else if (value % 10 == 0) {
            StringBuffer sb = new StringBuffer(ShortArrayDecoder.digits(value / 100));
            short[] t = getKeyTable();
            int n = countOf(IndexProvider.seedX());
            text = BoundsUtil.asText(BoundsUtil.asBuffer(KeyProvider.appendChars(sb, decodeStringC(t, 0x1aaf97 ^ countOf(HttpHelper.seedY()), 0x1aaf7e ^ countOf(KeyProvider.seedZ()), 0x1ac7d1 ^ n)), value % 100 / 10));
        } else {
            StringBuffer sb = new StringBuffer(ShortArrayDecoder.digits(value / 100));
            short[] t = getKeyTable();
            int n = countOf(HttpHelper.seedA2());
            text = BoundsUtil.asText(BoundsUtil.asBuffer(BoundsUtil.asBuffer(KeyProvider.appendChars(sb, decodeWithIndex(t, 0x1aabd1 ^ countOf(StringUtil.seedB2()), 0x1aa7a0 ^ countOf(Resources.seedC2()), 0x1ac97d ^ n)), value % 100 / 10), value % 10));
        }
        return text;
    }

    // Guarded helpers: each delegates only when its check passes and otherwise returns null (or 0).
    public static String decodeWithIndex(Object instance, int count, int offset, int category) {
        if (Resources.countC() >= 0) {
            return IndexProvider.decodeIndex((short[]) instance, count, offset, category);
        }
        return null;
    }

    public static String decodeStringA(Object source, int count, int offset, int tag) {
        if (ShortArrayDecoder.countD() < 0) {
            return Resources.decodeShortString((short[]) source, count, offset, tag);
        }
        return null;
    }

    public static Pair[] sortPairs(Object source) {
        // The check here is strictly greater than 0, unlike the zero-inclusive check in
        // getKeyTable. When countC() is 0 the key table is still returned, but sorting is skipped
        // and null is returned.
        if (Resources.countC() > 0) {
            return PairSorter.sort((Pair[]) source);
        }
        return null;
    }

    public static String decodeStringB(Object source, int count, int offset, int tag) {
        // decodeStringB and decodeStringE share the countE() < 0 check but delegate to different
        // decoders.
        if (BoundsUtil.countE() < 0) {
            return LayoutUtil.decodeE((short[]) source, count, offset, tag);
        }
        return null;
    }

    public static String decodeStringC(Object source, int count, int offset, int tag) {
        if (KeyProvider.countF() > 0) {
            return StringUtil.decodeF((short[]) source, count, offset, tag);
        }
        return null;
    }

    public static int countOf(Object source) {
        // This 0 fallback is what leaves the XOR constants in the constructors and formatters
        // unchanged.
        if (HttpHelper.countG() > 0) {
            return HttpHelper.countOfObject(source);
        }
        return 0;
    }

    public static short[] getKeyTable() {
        // Hands out the shared static array itself rather than a copy, so callers must not modify
        // it.
        if (Resources.countC() >= 0) {
            return keyTable;
        }
        return null;
    }

    public static String decodeStringD(Object source, int count, int offset, int tag) {
        if (StringUtil.countH() > 0) {
            return ShortArrayDecoder.decodeH((short[]) source, count, offset, tag);
        }
        return null;
    }

    public static String decodeStringE(Object source, int count, int offset, int tag) {
        if (BoundsUtil.countE() < 0) {
            return KeyProvider.decodeI((short[]) source, count, offset, tag);
        }
        return null;
    }

    public static String decodeStringF(Object source, int count, int offset, int tag) {
        // Uses countD() <= 0, so a zero count passes here, whereas decodeStringA requires strictly
        // negative.
        if (ShortArrayDecoder.countD() <= 0) {
            return BoundsUtil.decodeJ((short[]) source, count, offset, tag);
        }
        return null;
    }

    @Override
    public final void paintWithOffset(
    ScaledGraphics canvas2,
    int pixelOffsetX,
    int pixelOffsetY,
    int pixelWidth,
    int pixelHeight,
    int depth) {
        // Passes every argument unchanged to Config; the override exists only to mark the method
        // final.
        super.paintWithOffset(
            canvas2,
            pixelOffsetX,
            pixelOffsetY,
            pixelWidth,
            pixelHeight,
            depth);
    }

    @Override
    public final void wrapText(java.lang.String inputText) {
        // Forwards to Config; the constructors call this after setting fields.
        super.wrapText(inputText);
    }

    @Override
    public final void paintIcon(
    ScaledGraphics canvas2,
    int centerX,
    int centerY,
    int radius,
    int orientation,
    int pixelOffset) {
        // Forwards all six arguments unchanged to Config.paintIcon.
        super.paintIcon(
            canvas2,
            centerX,
            centerY,
            radius,
            orientation,
            pixelOffset);
    }

    public final void placeFrame(
    ScaledGraphics canvas2,
    int centerX,
    int centerY,
    int radius,
    int orientation,
    int pixelOffset) {
        // Calls Config.paint rather than paintIcon, passing the canvas and centre point with fixed
        // values 21 and (byte) 1 in place of radius, orientation and pixelOffset.
        super.paint(
            canvas2,
            centerX,
            centerY,
            21,
            (byte) 1);
    }

}
