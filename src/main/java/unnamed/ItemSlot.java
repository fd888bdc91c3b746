/*
 * Tracks one progress slot: a list of names shown step by step, and counters that move toward
 * per-entry limits. The static updateByKind and updateByValue walk every slot in
 * Resources.slotList() and Keys.itemList(), bump matching counters and log one combined report. On
 * the instance side, activate makes this slot the current actor's active slot and shows the first
 * name; each later pointer event of type 0 shows the next one. Type 1 writes the result, clears
 * the actor's slot, the screen overlay and the dialog flag. Every piece of fixed text is produced
 * at run time by passing encodedTable and three derived ints to one of several decode wrappers.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.PrintStream;

public final class ItemSlot extends BaseHandler
{
    /**
     * Shared input for every decode call in this class. Which text comes out depends only on the
     * three ints passed alongside it, so the same array serves all call sites.
     */
    private static final short[] encodedTable = {1307, 1335, 1343, 1336, 1287, 1315, 1331, 1317, 1314, 1398, 1312, 1331, 1333,
            1287, 1315, 1331, 1317, 1314, 1306, 1343, 1317, 1314, 3115, 3079, 3087, 3080, 3127, 3091, 3075, 3093, 3090,
            3142, 3088, 3075, 3077, 3127, 3091, 3075, 3093, 3090, 3104, 3087, 3080, 3087, 3093, 3086, 2207, 2227, 2235,
            2236, 2179, 2215, 2231, 2209, 2214, 2290, 2212, 2231, 2225, 2179, 2215, 2231, 2209, 2214, 2198, 2237, 2235,
            2236, 2229, 2189, 2207, 2227, 2235, 2236, 2848, 2828, 2820, 2819, 2876, 2840, 2824, 2846, 2841, 2893, 2843,
            2824, 2830, 2876, 2840, 2824, 2846, 2841, 2857, 2818, 2820, 2819, 2826, 2866, 2878, 2840, 2831, 1957, 737,
            3077, 3103, 2975, 2963, 2975, 1605, 1516, 1504, 1516, 2255, 1014, 1004, 730, 726, 730, 2369, 937, 937, 1932,
            1920, 1932, 2051, 2780, 2460, 2480, 2488, 2495, 2432, 2468, 2484, 2466, 2469, 2545, 2492, 2484, 2495, 2468,
            2808, 2772, 2780, 2779, 2788, 2752, 2768, 2758, 2753, 2709, 2776, 2768, 2779, 2752, 2695, 2597, 2615, 2623,
            2678, 2596, 2617, 2623};

    /**
     * Set only by the third and fourth constructors.
     */
    public byte kind;
    /**
     * Set from the first argument of every constructor.
     */
    public int code;
    /**
     * Set by the first, second and fourth constructors; the third sets baseLevel instead and
     * leaves this at 0.
     */
    public int level;
    public int baseLevel;

    /**
     * Every constructor sets this to the same starting value as level or baseLevel.
     */
    public int currentLevel;

    public boolean enabled;

    public String key;

    /**
     * Set only by the first and fourth constructors.
     */
    public String label;
    /**
     * Filled only by the second constructor, from HttpHelper.loadTexts.
     */
    public String[] options;

    /**
     * 1 for slots built by the second constructor and 0 otherwise. onPointerDown passes it to
     * StringDecoder.writeEntry through getVariant.
     */
    private int variant;

    /**
     * stepsA, stepsB and stepsC are assigned only by the fourth constructor, straight from its
     * last three arguments.
     */
    public short[] stepsA;
    public short[] stepsB;
    public short[] stepsC;
    /**
     * Position in names of the entry to show next. activate resets it to 0 and showNextEntry moves
     * it forward by one after each post.
     */
    private int index = 0;

    /**
     * Set only by the second and third constructors, by splitting a string on a decoded separator.
     */
    private String[] names;

    private String title;
    public String extra;

    /**
     * Four lists built once, when the class is first used, each from a single decoded string.
     */
    public static ObjectList primaryCache;
    public static ObjectList secondaryCache;
    public static ObjectList tertiaryCache;
    public static ObjectList quaternaryCache;

    static
    {
        // Each cache uses its own table fetch and its own XOR constants. The tertiary cache goes
        // through flagsSuffix; the others go through decodeFlags.
        short[] __k = encodedTable();
        int __d = intOf(StringDecoder.seedA());
        primaryCache = new ObjectList(decodeFlags(__k, (0x1ac546 ^ intOf(FlagChecks.flagSeedA())), (0x1ab677 ^ intOf(BoundsUtil.boundsSeedA())), (0x1abbf5 ^ __d)));
        short[] __k2 = encodedTable();
        int __d2 = intOf(Keys.keySeedG());
        secondaryCache = new ObjectList(decodeFlags(__k2, (0x1ab271 ^ intOf(BoundsUtil.boundsSeedB())), (0x1aa7a3 ^ intOf(Resources.resourceSeedA())), (0x1ab62f ^ __d2)));
        short[] __k3 = encodedTable();
        int __d3 = intOf(LayoutUtil.layoutSeedA());
        tertiaryCache = new ObjectList(flagsSuffix(__k3, (0x1ac608 ^ intOf(StringUtil.stringSeedA())), (0x1ab6b9 ^ intOf(FlagChecks.flagSeedC())), (0x1ac03d ^ __d3)));
        short[] __k4 = encodedTable();
        int __d4 = intOf(BoundsUtil.boundsSeedC());
        quaternaryCache = new ObjectList(decodeFlags(__k4, (0x1aae8b ^ intOf(HttpHelper.httpSeedA())), (0x1abe84 ^ intOf(HttpHelper.httpSeedB())), (0xd74e ^ __d4)));
    }

    /**
     * The baseLevel argument seeds both level and currentLevel. names, options and the step arrays
     * stay null.
     */
    public ItemSlot(int idx, boolean enb, String lbl, String title, int baseLevel, String label)
    {
        this.code = idx;
        this.enabled = enb;
        this.key = lbl;
        this.label = label;
        this.title = title;
        this.level = baseLevel;
        this.currentLevel = baseLevel;
    }

    // Loads the option texts for the title and splits values into names
    public ItemSlot(int id, boolean enabled, String label, int index, String values, String title)
    {
        this.code = id;
        this.enabled = enabled;
        this.level = index;
        this.currentLevel = index;
        this.key = label;
        this.title = title;
        // The length limit passed to the loader is Resources.textLimit() minus 35.
        this.options = HttpHelper.loadTexts(StringDecoder.basePath(), title, Resources.textLimit() - 35);
        this.variant = 1;
        short[] __k = encodedTable();
        int __d = intOf(FlagChecks.flagSeedF());
        this.names = LayoutUtil.splitNames(values, (decodeBounds(__k, (0x1aabdb ^ intOf(FlagChecks.flagSeedG())), (0x1ac8f1 ^ intOf(Resources.resourceSeedC())), (0x1acb38 ^ __d))));
    }

    /**
     * The byte argument named variant becomes kind. The variant field is fixed at 0, so getVariant
     * reports 0 for these slots.
     */
    public ItemSlot(int id, boolean enabled, String label, int baseLevel, String names, byte variant, String title)
    {
        this.code = id;
        this.enabled = enabled;
        this.baseLevel = baseLevel;
        this.currentLevel = baseLevel;
        this.key = label;
        this.title = title;
        this.kind = (byte)variant;
        this.variant = 0;
        short[] __k = encodedTable();
        int __d = intOf(BoundsUtil.boundsSeedD());
        this.names = LayoutUtil.splitNames(names, (decodeFlags(__k, (0x1aafe5 ^ intOf(FlagChecks.flagSeedD())), (0x1ac164 ^ intOf(Resources.resourceSeedB())), (0x1ab081 ^ __d))));
    }

    /**
     * Parameter names do not follow the fields they fill. The int title becomes level and
     * currentLevel, ch becomes title, opt becomes label, and names, values and dims become stepsA,
     * stepsB and stepsC.
     */
    public ItemSlot(int idx, boolean enabled, String label, String ch, byte kind, String opt, int title, short[] names, short[] values, short[] dims)
    {
        this.code = idx;
        this.enabled = enabled;
        this.level = title;
        this.currentLevel = title;
        this.key = label;
        this.kind = (byte)kind;
        this.label = opt;
        this.title = ch;
        this.stepsA = names;
        this.stepsB = values;
        this.stepsC = dims;
    }

    /**
     * Looks up the mob for type with mode 1 and stops silently if none is found. Otherwise it
     * advances every kind-1 counter whose code equals that mob's kind, unless the counter has
     * already reached its limit.
     */
    public static void updateByKind(int type)
    {
        Mob mob = (Mob)BoundsUtil.findMob(type, (byte) 1);
        if (mob == null)
        {
            return;
        }
        // The report collects one "count, separator, limit" entry per counter that moved, across
        // both lists.
        String report = LayoutUtil.emptyString();

        for (int i = 0; i < LayoutUtil.sizeOf(Resources.slotList()); i++)
        {
            ItemSlot p = (ItemSlot)StringUtil.elementAt(Resources.slotList(), i);
            if (Keys.kindOf(p) == 1)
            {
                // A slot can hold several codes, each paired with a count and a limit at the same
                // index j.
                for (int j = 0; j < StringUtil.codesOf(p).length; j++)
                {
                    if (StringUtil.codesOf(p)[j]!= FlagChecks.mobKind(mob)) continue;
                    // Example: count 1 and limit 3 gives count 2 and adds "2…3" to the report.
                    // With count 3 and limit 3, nothing changes and nothing is appended.
                    if (((int)HttpHelper.countsOf(p)[j]) < Keys.limitsOf(p)[j])
                    {
                        HttpHelper.countsOf(p)[j]++;
                        // A leading separator is added only when the report already holds an
                        // entry, so the first entry starts the string.
                        if (HttpHelper.lengthOf(report) > 0)
                        {
                            StringBuffer d = new StringBuffer(StringDecoder.normalize(report));
                            short[] __k = encodedTable();
                            int __d = intOf(HttpHelper.httpSeedD());
                            report = BoundsUtil.bufferToString(FlagChecks.appendTo(d, decodeResources(__k, (0x1aa761 ^ intOf(BoundsUtil.boundsSeedG())), (0x6e7 ^ intOf(LayoutUtil.layoutSeedC())), (0x1aa539 ^ __d))));
                        }
                        StringBuffer s = BoundsUtil.appendNumber((new StringBuffer(StringDecoder.normalize(report))), HttpHelper.countsOf(p)[j]);
                        short[] __k2 = encodedTable();
                        int __d2 = intOf(HttpHelper.httpSeedE());
                        report = BoundsUtil.bufferToString(BoundsUtil.appendNumber(FlagChecks.appendTo(s, decodeString(__k2, (0x1ac24e ^ intOf(Keys.keySeedB())), (0x6e2 ^ intOf(HttpHelper.httpSeedF())), (0x1ac42d ^ __d2))), Keys.limitsOf(p)[j]));
                    }
                }
            }
        }

        // Second pass with the same rules over Keys.itemList(). It keeps extending the same
        // report, so hits from both lists end up in one message.
        for (int i = 0; i < LayoutUtil.sizeOf(Keys.itemList()); i++)
        {
            ItemSlot p = (ItemSlot)StringUtil.elementAt(Keys.itemList(), i);
            if (Keys.kindOf(p) == 1)
            {
                for (int j = 0; j < StringUtil.codesOf(p).length; j++)
                {
                    if (StringUtil.codesOf(p)[j]!= FlagChecks.mobKind(mob)) continue;
                    if (((int)HttpHelper.countsOf(p)[j]) < Keys.limitsOf(p)[j])
                    {
                        HttpHelper.countsOf(p)[j]++;
                        if (HttpHelper.lengthOf(report) > 0)
                        {
                            StringBuffer b = new StringBuffer(StringDecoder.normalize(report));
                            short[] __k = encodedTable();
                            int __d = intOf(StringDecoder.sizeSeed());
                            report = BoundsUtil.bufferToString(FlagChecks.appendTo(b, flagsSuffix(__k, (0x1abd89 ^ intOf(HttpHelper.httpSeedC())), (0x1ac1c0 ^ intOf(LayoutUtil.layoutSeedE())), (0x1aae14 ^ __d))));
                        }
                        StringBuffer s = BoundsUtil.appendNumber((new StringBuffer(StringDecoder.normalize(report))), HttpHelper.countsOf(p)[j]);
                        short[] __k2 = encodedTable();
                        int __d2 = intOf(BoundsUtil.boundsSeedE());
                        report = BoundsUtil.bufferToString(BoundsUtil.appendNumber(FlagChecks.appendTo(s, decodeKeys(__k2, (0x1ac93c ^ intOf(FlagChecks.flagSeedH())), (0xdc42 ^ intOf(BoundsUtil.boundsSeedF())), (0xd419 ^ __d2))), Keys.limitsOf(p)[j]));
                    }
                }
            }
        }

        // A message is logged only if at least one counter moved; it is the mob's label, a decoded
        // joiner, then the report.
        if (HttpHelper.lengthOf(report) > 0)
        {
            StringBuffer b = FlagChecks.appendTo((new StringBuffer(StringDecoder.normalize(BoundsUtil.emptyBuffer()))), Resources.mobLabel(mob));
            short[] __k = encodedTable();
            int __d = intOf(StringDecoder.seedB());
            StringDecoder.logMessage(BoundsUtil.bufferToString(FlagChecks.appendTo(FlagChecks.appendTo(b, decodeResources(__k, (0x1abad9 ^ intOf(LayoutUtil.layoutSeedB())), (0x1aa781 ^ intOf(Keys.keySeedA())), (0x1aa2bd ^ __d))), report)));
        }
    }

    /**
     * Same counting as updateByKind, but for kind-0 slots and matching codes directly against
     * name. No mob lookup happens here; mobName serves only as the label of the logged message.
     */
    public static void updateByValue(int name, String mobName)
    {
        String report = LayoutUtil.emptyString();
        for (int i = 0; i < LayoutUtil.sizeOf(Resources.slotList()); i++)
        {
            ItemSlot p = (ItemSlot)StringUtil.elementAt(Resources.slotList(), i);
            if (Keys.kindOf(p) == 0)
            {
                for (int j = 0; j < StringUtil.codesOf(p).length; j++)
                {
                    if (StringUtil.codesOf(p)[j]!= name) continue;
                    if (((int)HttpHelper.countsOf(p)[j]) < Keys.limitsOf(p)[j])
                    {
                        HttpHelper.countsOf(p)[j]++;
                        if (HttpHelper.lengthOf(report) > 0)
                        {
                            StringBuffer ss = new StringBuffer(StringDecoder.normalize(report));
                            short[] __k = encodedTable();
                            int __d = intOf(Keys.keySeedD());
                            report = BoundsUtil.bufferToString(FlagChecks.appendTo(ss, flagsSuffix(__k, (0x1aabc9 ^ intOf(Resources.resourceSeedH())), (0x1ac90d ^ intOf(FlagChecks.flagSeedK())), (0x1ab09f ^ __d))));
                        }
                        StringBuffer ss = BoundsUtil.appendNumber((new StringBuffer(StringDecoder.normalize(report))), HttpHelper.countsOf(p)[j]);
                        short[] __k2 = encodedTable();
                        int __d2 = intOf(FlagChecks.flagSeedL());
                        report = BoundsUtil.bufferToString(BoundsUtil.appendNumber(FlagChecks.appendTo(ss, decodeResources(__k2, (0xdc8a ^ intOf(StringUtil.stringSeedC())), (0x1ac167 ^ intOf(Keys.keySeedE())), (0x1aae31 ^ __d2))), Keys.limitsOf(p)[j]));
                    }
                }
            }
        }

        for (int i = 0; i < LayoutUtil.sizeOf(Keys.itemList()); i++)
        {
            ItemSlot p = (ItemSlot)StringUtil.elementAt(Keys.itemList(), i);
            if (Keys.kindOf(p) == 0)
            {
                for (int j = 0; j < StringUtil.codesOf(p).length; j++)
                {
                    // This console line is printed for every code of every kind-0 item before the
                    // match test. Non-matching codes are printed too, each showing its own name
                    // next to the requested value.
                    PrintStream stream = LayoutUtil.console();
                    StringBuffer line = new StringBuffer(Keys.nameOf(StringUtil.codesOf(p)[j]));
                    short[] __k0 = encodedTable();
                    int __d0 = intOf(HttpHelper.httpSeedG());
                    BoundsUtil.printLine(stream, BoundsUtil.bufferToString(BoundsUtil.appendNumber(FlagChecks.appendTo(line, decodeLayout(__k0, (0x1ac5dc ^ intOf(StringDecoder.seedC())), (0xdc5e ^ intOf(Resources.resourceSeedG())), (0x1aa8eb ^ __d0))), name)));
                    if (StringUtil.codesOf(p)[j]!= name) continue;
                    if (((int)HttpHelper.countsOf(p)[j]) < Keys.limitsOf(p)[j])
                    {
                        HttpHelper.countsOf(p)[j]++;
                        if (HttpHelper.lengthOf(report) > 0)
                        {
                            StringBuffer ss = new StringBuffer(StringDecoder.normalize(report));
                            short[] __k = encodedTable();
                            int __d = intOf(StringDecoder.sizeSeedB());
                            report = BoundsUtil.bufferToString(FlagChecks.appendTo(ss, decodeKeys(__k, (0x1aa7c6 ^ intOf(StringUtil.stringSeedB())), (0x1aaf60 ^ intOf(StringDecoder.seedD())), (0xdc4c ^ __d))));
                        }
                        StringBuffer ss = BoundsUtil.appendNumber((new StringBuffer(StringDecoder.normalize(report))), HttpHelper.countsOf(p)[j]);
                        short[] __k2 = encodedTable();
                        int __d2 = intOf(FlagChecks.flagSeedI());
                        report = BoundsUtil.bufferToString(BoundsUtil.appendNumber(FlagChecks.appendTo(ss, decodeResources(__k2, (0x1ac19a ^ intOf(StringDecoder.seedE())), (0x1aaf25 ^ intOf(FlagChecks.flagSeedJ())), (0x1ace09 ^ __d2))), Keys.limitsOf(p)[j]));
                    }
                }
            }
        }

        if (HttpHelper.lengthOf(report) > 0)
        {
            // The message prefix is the normalized FlagChecks.stringSeedB() text, followed by
            // mobName.
            StringBuffer ss = FlagChecks.appendTo((new StringBuffer(StringDecoder.normalize(FlagChecks.stringSeedB()))), mobName);
            short[] __k = encodedTable();
            int __d = intOf(Resources.resourceSeedE());
            StringDecoder.logMessage(BoundsUtil.bufferToString(FlagChecks.appendTo(FlagChecks.appendTo(ss, decodeString(__k, (0x1aa753 ^ intOf(Keys.keySeedC())), (0xdc3f ^ intOf(Resources.resourceSeedF())), (0x1ac1e4 ^ __d))), report)));
        }
    }

    /**
     * Picks the widget mode from the position in names: 0 while more names follow the current
     * index, 1 on the last one. Example: with 3 names, index 0 or 1 gives mode 0, and index 2
     * gives mode 1.
     */
    private UiWidget createCursor()
    {
        if (getIndex(this) < getNames(this).length - 1)
        {
            return new UiWidget(StringDecoder.blankLabel(), 0, this);
        }
        else
        {
            return new UiWidget(StringDecoder.blankLabel(), 1, this);
        }
    }

    // Posts the name at the current index with a cursor, then advances the index
    private void showNextEntry()
    {
        // Needs the mob registered under this slot's code with mode 2. If it is gone, the actor's
        // active slot is cleared and the index stays where it was.
        Entity2 mob = BoundsUtil.findMob(BoundsUtil.getCode(this), (byte) 2);
        if (mob == null)
        {
            HttpHelper.currentActor().activeSlot = null;
        }
        else
        {
            String mobName = LayoutUtil.labelAt(getNames(this)[getIndex(this)]);
            short[] __k = encodedTable();
            int __d = intOf(StringUtil.stringSeedD());
            // Branches on whether the current name matches a decoded key. On a match, the mob's
            // owner2 is cleared and the request carries the actor's text with byte 0. Otherwise
            // the actor's owner2 is cleared and the request carries this slot's code with byte 2.
            if (BoundsUtil.isMatchKey(mobName, (decodeString(__k, (0xdca5 ^ intOf(BoundsUtil.boundsSeedH())), (0x1ac5e0 ^ intOf(Keys.keySeedF())), (0x1aad55 ^ __d)))))
            {
                BoundsUtil.findMob(BoundsUtil.getCode(this), (byte) 2).owner2 = null;
                short[] __k2 = encodedTable();
                int __d2 = intOf(LayoutUtil.layoutSeedD());
                ObjectList c = new ObjectList(decodeBounds(__k2, (0xdc1e ^ intOf(StringDecoder.seedF())), (0x1ab608 ^ intOf(StringDecoder.seedG())), (0x1ab792 ^ __d2)));
                // The cursor is built before the index moves, so its mode reflects the name being
                // posted now.
                FlagChecks.bindCursor(c, cursorOf(this));
                // The tag is made from the current name with start 1 and the name's full length.
                FlagChecks.postRequest(BoundsUtil.currentScreen(), c, FlagChecks.tagFor(getNames(this)[getIndex(this)], 1, HttpHelper.lengthOf(getNames(this)[getIndex(this)])), StringDecoder.textOf(HttpHelper.currentActor()), (byte) 0, true, 0);
            }
            else
            {
                HttpHelper.currentActor().owner2 = null;
                short[] __k2 = encodedTable();
                int __d2 = intOf(Resources.resourceSeedI());
                ObjectList c = new ObjectList(decodeFlags(__k2, (0x1abeef ^ intOf(HttpHelper.httpSeedH())), (0xdc28 ^ intOf(HttpHelper.httpSeedI())), (0xd616 ^ __d2)));
                FlagChecks.bindCursor(c, cursorOf(this));
                FlagChecks.postRequest(BoundsUtil.currentScreen(), c, FlagChecks.tagFor(getNames(this)[getIndex(this)], 1, HttpHelper.lengthOf(getNames(this)[getIndex(this)])), BoundsUtil.getCode(this), (byte) 2, true, 0);
            }
            // Advancing only after a post makes repeated refreshItem calls walk names in order.
            index = getIndex(this) + 1;
        }
    }

    /**
     * Like the other static accessors, this takes an Object, casts it to ItemSlot and returns
     * either the field or a fixed fallback, depending on a guard from another class. Here the
     * fallback is null.
     */
    public static String[] getNames(Object __x)
    {
        return ((HttpHelper.positiveA() > 0) ? ((ItemSlot)__x).names : (null));
    }

    /**
     * Runs showNextEntry only while Keys.positiveB() is zero or negative.
     */
    public static void refreshItem(Object __x)
    {
        if (Keys.positiveB() <= 0)
        {
            ((ItemSlot)__x).showNextEntry();
        }
    }

    public static int getVariant(Object __x)
    {
        return ((FlagChecks.flagsActive() > 0) ? ((ItemSlot)__x).variant : (0));
    }

    public static int getIndex(Object __x)
    {
        // The guard is reversed compared with getNames: a positive StringCrypt.positiveD() yields
        // 0 instead of the field.
        return ((StringCrypt.positiveD() > 0) ? (0) : ((ItemSlot)__x).index);
    }

    public static String getTitle(Object __x)
    {
        return ((FlagChecks.flagsActive() > 0) ? ((ItemSlot)__x).title : (null));
    }

    /**
     * Callers receive the same array instance every time, never a new one.
     */
    public static short[] encodedTable()
    {
        return ((HttpHelper.positiveA() > 0) ? (encodedTable) : (null));
    }

    /**
     * Each decode wrapper casts data to short[] and forwards the three ints unchanged to a single
     * decoder, returning null when its guard does not hold. The wrappers differ only in guard and
     * target; this one forwards to FlagChecks.decodeFlags.
     */
    public static String decodeBounds(Object __data, int __key, int __c, int __h)
    {
        return ((StringCrypt.positiveD() > 0) ? (null) : (FlagChecks.decodeFlags((short[])__data, __key, __c, __h)));
    }

    public static String decodeFlags(Object __data, int __key, int __c, int __h)
    {
        return ((StringCrypt.positiveD() > 0) ? (null) : (BoundsUtil.decodeBoundsText((short[])__data, __key, __c, __h)));
    }

    public static String decodeResources(Object __data, int __key, int __c, int __h)
    {
        return ((FlagChecks.flagsActive() > 0) ? (Resources.decodeResourcesText((short[])__data, __key, __c, __h)) : (null));
    }

    public static String decodeLayout(Object __data, int __key, int __c, int __h)
    {
        // Decodes only when Keys.positiveB() is negative, which is the opposite sign from the test
        // in refreshItem.
        return ((Keys.positiveB() < 0) ? (LayoutUtil.decodeLayoutText((short[])__data, __key, __c, __h)) : (null));
    }

    /**
     * When Resources.positiveF() is not positive, this returns 0. Each "constant ^ intOf(seed)"
     * key then reduces to the bare constant.
     */
    public static int intOf(Object __n)
    {
        return ((Resources.positiveF() > 0) ? (HttpHelper.toInt(__n)) : (0));
    }

    public static String decodeString(Object __data, int __key, int __c, int __h)
    {
        return ((StringUtil.positiveG() < 0) ? (null) : (StringUtil.decodeStringText((short[])__data, __key, __c, __h)));
    }

    /**
     * Returns null only when HttpHelper.positiveA() is negative; otherwise it builds a fresh
     * widget through createCursor.
     */
    public static UiWidget cursorOf(Object __x)
    {
        return ((HttpHelper.positiveA() < 0) ? null : ((ItemSlot)__x).createCursor());
    }

    public static String decodeKeys(Object __data, int __key, int __c, int __h)
    {
        return ((StringUtil.positiveG() > 0) ? (Keys.decodeKeysText((short[])__data, __key, __c, __h)) : (null));
    }

    public static String flagsSuffix(Object __data, int __key, int __c, int __h)
    {
        return ((StringUtil.positiveG() > 0) ? (HttpHelper.decodeHttpText((short[])__data, __key, __c, __h)) : (null));
    }

    /**
     * The index is reset before this slot becomes the actor's active slot and before the refresh.
     * That way the first post always shows names[0].
     */
    public final void activate()
    {
        index = 0;
        HttpHelper.currentActor().activeSlot = this;
        refreshItem(this);
    }

    /**
     * Copies this slot's title to the mode-2 mob registered under its code. This happens only when
     * the slot has an owner and the mob exists; otherwise nothing changes.
     */
    public final void bindTitle()
    {
        if (BoundsUtil.ownerOf(this) != null)
        {
            if (BoundsUtil.findMob(BoundsUtil.getCode(this), (byte) 2) != null)
            {
                BoundsUtil.findMob(BoundsUtil.getCode(this), (byte) 2).slotTitle = getTitle(this);
            }
        }
    }

    @Override
    public final void onPointerDown(int type, int params)
    {
        // Type 0 shows the next name and type 1 completes the slot; other types do nothing. Both
        // actions run only when the current screen has no owner or its owner counts as active.
        switch (type)
        {
            case 0:
            {
                if ((HttpHelper.currentOwner(BoundsUtil.currentScreen()) == null) || Keys.isActiveOwner(HttpHelper.currentOwner(BoundsUtil.currentScreen())))
                {
                    refreshItem(this);
                }
                break;
            }
            case 1:
            {
                if ((HttpHelper.currentOwner(BoundsUtil.currentScreen()) == null) || Keys.isActiveOwner(HttpHelper.currentOwner(BoundsUtil.currentScreen())))
                {
                    Entity2 mob = BoundsUtil.findMob(BoundsUtil.getCode(this), (byte) 2);
                    if (mob != null)
                    {
                        mob.owner2 = null;
                    }
                    String title =  getTitle(this);
                    // A decoded default stands in when getTitle yields null.
                    if (title == null)
                    {
                        short[] __k = encodedTable();
                        int __d = intOf(StringDecoder.seedH());
                        title =  decodeBounds(__k, (0x1abd17 ^ intOf(FlagChecks.flagSeedM())), (0x6e1 ^ intOf(HttpHelper.httpSeedJ())), (0x1ac389 ^ __d));
                    }
                    HttpHelper.currentActor().owner2 = null;
                    // Kind-3 slots send an action with the level narrowed to short. All other
                    // kinds write a full entry with title, name, level and variant. In both cases
                    // an enabled slot sends flag 0 and a disabled one sends 1.
                    if (Keys.kindOf(this) == 3)
                    {
                        HttpHelper.writeAction(Keys.getWriter(), (short)StringDecoder.levelOf(this), (byte) ((LayoutUtil.isEnabledFlag(this) ? 0 : 1)), (byte) 1);
                    }
                    else
                    {
                        StringDecoder.writeEntry(title, HttpHelper.nameOfCurrent(this), StringDecoder.levelOf(this), getVariant(this), (byte) ((LayoutUtil.isEnabledFlag(this) ? 0 : 1)));
                    }
                    // Teardown happens after the write: the active slot and the overlay are
                    // cleared, the layout is refreshed, then the dialog flag is reset.
                    HttpHelper.currentActor().activeSlot = null;
                    HttpHelper.currentScreen2().overlay = null;
                    LayoutUtil.refreshLayout();
                    GameScreen4.dialogOpen = false;
                }
                break;
            }
        }
    }
}
