/*
 * Holds the shared client state as static fields and builds one handler object with its on-screen
 * Card widgets. The static initializer decodes packed text into ObjectList resources and resets
 * the session flags. Each decode reads a region of the shared short data, and the start, length
 * and key for that region come from values in helper classes XORed with fixed constants. The
 * static overloads of a search the session list for entities by id and type and queue spawn and
 * ByteMatrix events. The no-argument a() creates the handler lazily.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ActionHandler extends MenuScreen2 {
    private int loopRow;
    public static byte stage;
    public static boolean loggedIn;
    public static boolean busy;
    public static int screenWidth;
    public static int screenHeight;
    public static int mouseX;
    public static int mouseY;
    public static int clickCount;
    public static String serverName;
    public static long lastTime;
    public static long lastStamp;
    public static ObjectList outPacket;
    public static boolean soundEnabled;
    public static ObjectList background;
    public static boolean chatVisible;
    public static boolean fullscreen;
    public static boolean menuOpen;
    public static boolean muted;
    public Card sceneA;
    public Card sceneB;
    public Card sceneC;
    public Card sceneD;
    public Card sceneE;
    public Card sceneF;
    public Card sceneG;
    public static String[] menuActions;
    public static int frameCounter;
    private static Sprite3 hoverTarget;
    private static Sprite3 dialogSprite;
    private static int loadStage;
    private static int lastStageIndex;
    private static short[][] paletteTable;
    private Entity2 nodeTable;
    private Entity2 activeNodes;
    public static ProgressTimer currentView;
    public static ObjectList tempPacket;
    private static ObjectList keyPacket;
    private static ObjectList scrollPacket;
    private static long startTime;
    private static int retryCount;
    private static ObjectList cache;
    public static short[] shortTable;
    public static Settings3 cacheHolder;
    public static Creature3 archive;
    public static Entity2 navigator;
    public static ObjectList buffer;
    public static ObjectList recvPacket;
    public static ObjectList contentPane;
    public static ObjectList footerBar;
    private ObjectList inputPacket;
    public static EntryMap inputHandler;
    public static EntryMap prefetchQueue;
    public static ObjectList ackPacket;
    public static MessageScreen audioPlayer;
    public static Registry registry;
    private int offsetX;
    private int frameLimit;
    private static final short[] shortTable2 = {2092, 2103, 2103, 2104, 2100, 2108, 749, 715, 711, 719, 761, 713, 728, 650, 764, 719, 713, 740, 735, 711, 1568, 1542, 1546, 1538, 1588, 1540, 1557, 1607, 1585, 1538, 1540, 1559, 1547, 1542, 1566, 1538, 1557, 1556, 2940, 2906, 2902, 2910, 2920, 2904, 2889, 2843, 2925, 2910, 2904, 2930, 2901, 2909, 2900, 2920, 2910, 2889, 2893, 2910, 2889, 391, 417, 429, 421, 403, 419, 434, 480, 429, 421, 430, 437, 3309, 3275, 3271, 3279, 3321, 3273, 3288, 3210, 3292, 3279, 3273, 3311, 3276, 3276, 3299, 3268, 3303, 3275, 3290, 1358, 1384, 1380, 1388, 1370, 1386, 1403, 1321, 1407, 1388, 1386, 1370, 1405, 1388, 1401, 3289, 3327, 3315, 3323, 3277, 3325, 3308, 3262, 3304, 3323, 3325, 3273, 3323, 3327, 3306, 3318, 3323, 3308, 2661, 2628, 2634, 2629, 2649, 2573, 2664, 2635, 2635, 2632, 2638, 2649, 2668, 2648, 2649, 2626, 2384, 2413, 2409, 2401, 2181, 2211, 2223, 2215, 2193, 2209, 2224, 2274, 2223, 2215, 2220, 2231, 2220, 2213, 2231, 2211, 2668, 2676, 2656, 1163, 1197, 1185, 1193, 1183, 1199, 1214, 1260, 1210, 1193, 1199, 1279, 1022, 984, 980, 988, 1002, 986, 971, 921, 975, 988, 986, 1463, 1425, 1437, 1429, 1443, 1427, 1410, 1488, 1414, 1429, 1427, 1412, 1439, 1410, 1906, 1876, 1880, 1872, 1894, 1878, 1863, 1813, 1859, 1872, 1878, 1799, 519, 561, 568, 568, 3102, 3097, 3089, 3096, 335, 333, 342, 2663, 2625, 2637, 2629, 2675, 2627, 2642, 2560, 2637, 2629, 2638, 2645, 2638, 2631, 2645, 2625, 2578, 1410, 1444, 1448, 1440, 1430, 1446, 1463, 1509, 1451, 1440, 1458, 1459, 1440, 1446, 1077, 1043, 1055, 1047, 1057, 1041, 1024, 1106, 1055, 1047, 1052, 1031, 1089, 1413, 2593, 1581, 1563, 1554, 1554, 955, 956, 948, 957, 2635, 2669, 2657, 2665, 2655, 2671, 2686, 2604, 2657, 2665, 2658, 2681, 2200, 2238, 2226, 2234, 2188, 2236, 2221, 2303, 2226, 2234, 2225, 2218, 2236, 2231, 2238, 2219, 1819, 1853, 1841, 1849, 1807, 1855, 1838, 1916, 1841, 1849, 1842, 1833, 1903};
    public int selectedIndex;
    public int scrollTop;
    public int itemCount;
    public int cursorRow;
    public int cursorColumn;
    public boolean dirty = false;
    public ViewState viewState;
    private Card hudTimer;
    private Card cursor8;
    private Card hudLevel;
    private Card hudHint;
    private Card hudStatus;
    private Card hudMessage;
    private Card hudExtra;
    private Card hudTip;
    private int pageIndex;
    public Card widgetO;
    public Card context;
    public Card overlay;
    public Card bottomBar;
    public Card enemySprite;
    public Card layerA;
    public Card widgetT;
    public Card widgetQ;
    public Card widgetW;
    public Card layerD;
    public Card widgetY;
    public Card layerE;

    // The packed text resources are decoded from the shared table with keys taken from the helper classes.
    static {
        // frameCounter gets its fixed starting value before any resource is built.
        frameCounter = -32059;
        // Every resource below repeats one pattern: fetch the shared short data, take a key from a
        // helper mask, then XOR the start, length and key with constants before decoding. Changing
        // a constant or a helper value moves the region that is read, so the decoded text changes
        // with it.
        short[] cacheHolderData = shortData();
        int cacheHolderKey = toInt(IndexProvider.cacheHolderMask());
        // The decoded string is the only non-zero argument to this Settings3; the numeric and byte
        // arguments are all zero.
        cacheHolder = new Settings3(0, (byte) 0,
                decodeString(cacheHolderData, 0x1aaac1 ^ toInt(BoundsUtil.cacheHolderStart()),
                0x1ac58c ^ toInt(ShortArrayDecoder.cacheHolderLength()), 0xd4da ^ cacheHolderKey), 0, 0);
        // archive and navigator start as null, so any code that reads them must allow for null.
        archive = null;
        navigator = null;
        short[] keyPacketData = shortData();
        // Only the mask comes from HttpHelper here, while the start and length come from
        // LayoutUtil and IndexProvider, so the three inputs of one resource can live in different
        // helper classes.
        int keyPacketKey = toInt(HttpHelper.keyPacketMask());
        keyPacket = new ObjectList(decodeChars(keyPacketData, 0x1ab60e ^ toInt(LayoutUtil.keyPacketStart()),
                0x1ab68c ^ toInt(IndexProvider.keyPacketLength()), 0x1aa97d ^ keyPacketKey));
        short[] bufferData = shortData();
        int bufferKey = toInt(IndexProvider.bufferMask());
        buffer = new ObjectList(decodeText(bufferData, 0x1ab315 ^ toInt(KeyProvider.bufferStart()),
                0x1ac155 ^ toInt(StringUtil.bufferLength()), 0xda07 ^ bufferKey));
        short[] recvPacketData = shortData();
        int recvPacketKey = toInt(BoundsUtil.recvPacketMask());
        recvPacket = new ObjectList(decodeString(recvPacketData, 0x1aba02 ^ toInt(LayoutUtil.recvPacketStart()),
                0x1aa78b ^ toInt(BoundsUtil.recvPacketLength()), 0x1ab864 ^ recvPacketKey));
        short[] contentPaneData = shortData();
        int contentPaneKey = toInt(IndexProvider.contentPaneMask());
        contentPane = new ObjectList(decodeString(contentPaneData, 0xdcda ^ toInt(LayoutUtil.contentPaneStart()),
                0x1aae84 ^ toInt(LayoutUtil.contentPaneLength()), 0x1ac423 ^ contentPaneKey));
        short[] scrollPacketData = shortData();
        int scrollPacketKey = toInt(IndexProvider.scrollPacketMask());
        scrollPacket = new ObjectList(decodeString(scrollPacketData, 0x1ac664 ^ toInt(LayoutUtil.scrollPacketStart()),
                0x1ab6cf ^ toInt(IndexProvider.scrollPacketLength()), 0x1abaae ^ scrollPacketKey));
        short[] footerBarData = shortData();
        int footerBarKey = toInt(Resources.footerBarMask());
        footerBar = new ObjectList(decodeString(footerBarData, 0x1aa77d ^ toInt(KeyProvider.footerBarStart()),
                0x1ac9ce ^ toInt(StringUtil.footerBarLength()), 0x1aa20c ^ footerBarKey));
        // Both EntryMaps start empty.
        inputHandler = new EntryMap();
        prefetchQueue = new EntryMap();
        short[] ackPacketData = shortData();
        int ackPacketKey = toInt(HttpHelper.ackPacketMask());
        ackPacket = new ObjectList(decodeText(ackPacketData, 0x1ac5ad ^ toInt(Resources.ackPacketStart()),
                0x1aae97 ^ toInt(HttpHelper.ackPacketLength()), 0x1aba16 ^ ackPacketKey));
        audioPlayer = new MessageScreen();
        registry = new Registry();
        // The session starts at stage 0, not logged in, not busy and with retryCount 0.
        stage = (byte) 0;
        loggedIn = false;
        busy = false;
        retryCount = 0;
        // serverName is read from LayoutUtil, not decoded from the shared table.
        serverName = LayoutUtil.serverNameText();
        lastTime = 0L;
        // lastStamp starts at -1 rather than 0, so it differs from the initial lastTime of 0.
        lastStamp = -1L;
        short[] outPacketData = shortData();
        int outPacketKey = toInt(Resources.outPacketMask());
        // outPacket uses decodeLabel where its neighbours use decodeString or decodeText, so each
        // resource is tied to its own decode routine.
        outPacket = new ObjectList(decodeLabel(outPacketData, 0x1ac5b3 ^ toInt(LayoutUtil.outPacketStart()),
                0x1ab2ee ^ toInt(ShortArrayDecoder.outPacketLength()), 0x1ab0ad ^ outPacketKey));
        soundEnabled = false;
        // cache and tempPacket are plain empty lists, unlike the decoded lists around them.
        cache = new ObjectList();
        short[] backgroundData = shortData();
        int backgroundKey = toInt(HttpHelper.backgroundMask());
        background = new ObjectList(decodeString(backgroundData, 0x1ab2ce ^ toInt(Resources.backgroundStart()),
                0x1ac1cf ^ toInt(HttpHelper.backgroundLength()), 0x1ab37b ^ backgroundKey));
        chatVisible = false;
        fullscreen = false;
        menuOpen = false;
        muted = false;
        tempPacket = new ObjectList();
        dialogSprite = new Sprite3();
        loadStage = 0;
        lastStageIndex = 0;
        // Index 1 of firstRow is never set, so it keeps the default short value 0 and the row
        // becomes {-72, 0, 120}.
        short[] firstRow = new short[3];
        firstRow[0] = (short) -72;
        firstRow[2] = (short) 120;
        // paletteTable ends up as two rows of three: {-72, 0, 120} and {144, 192, 120}.
        paletteTable = new short[][]{firstRow, {144, 192, 120}};
    }

    public ActionHandler() {
        // activeNodes gets a new Entity2 here, while nodeTable gets no value in this constructor.
        this.activeNodes = new Entity2();
        short[] inputPacketData = shortData();
        int inputPacketKey = toInt(HttpHelper.inputPacketMask());
        // Unlike the static lists, inputPacket is decoded again for every instance, through
        // decodeName.
        this.inputPacket = new ObjectList(decodeName(inputPacketData, 0x1aaf93 ^ toInt(Resources.inputPacketStart()),
                0x1ac918 ^ toInt(LayoutUtil.inputPacketLength()), 0x1aa644 ^ inputPacketKey));
        // These Cards take only a label and an index, with no owner. The owned Cards further down
        // pass this as a third argument.
        this.overlay = new Card(StringUtil.overlayLabel(), 0);
        // bottomBar, hudTip, sceneE and sceneG all take their label from BoundsUtil.commonLabel(),
        // so they share the same label text.
        this.bottomBar = new Card(BoundsUtil.commonLabel(), 1);
        this.enemySprite = new Card(BoundsUtil.enemySpriteLabel(), 2);
        this.layerA = new Card(KeyProvider.layerLabel(), 3);
        this.cursor8 = new Card(LayoutUtil.cursorLabel(), 5);
        this.widgetQ = new Card(KeyProvider.widgetQLabel(), 7);
        short[] extraCardData = shortData();
        int extraCardKey = toInt(HttpHelper.extraCardMask());
        // This Card is not kept in any field. Whatever the Card constructor does with the passed
        // this is the only lasting effect of the line.
        new Card(decodeTitle(extraCardData, 0x1aae1b ^ toInt(LayoutUtil.extraCardStart()),
                0x1aa7f4 ^ toInt(Resources.extraCardLength()), 0x1acbc4 ^ extraCardKey), 25, this);
        this.hudLevel = new Card(HttpHelper.hudLevelLabel(), 14);
        this.sceneC = new Card(HttpHelper.sceneCLabel(), 15);
        // The indices are not unique across the two groups: context shares 0 with overlay, widgetO
        // shares 1 with bottomBar, and layerD shares 15 with sceneC.
        this.context = new Card(KeyProvider.contextLabel(), 0, this);
        this.widgetO = new Card(StringUtil.widgetOLabel(), 1, this);
        this.hudTimer = new Card(ShortArrayDecoder.hudTimerLabel(), 4, this);
        this.widgetT = new Card(KeyProvider.widgetTLabel(), 6, this);
        this.widgetY = new Card(LayoutUtil.widgetYLabel(), 8, this);
        this.layerE = new Card(StringUtil.layerELabel(), 10, this);
        this.widgetW = new Card(LayoutUtil.widgetWLabel(), 12, this);
        this.layerD = new Card(LayoutUtil.layerDLabel(), 15, this);
        this.hudHint = new Card(LayoutUtil.hudHintLabel(), 16, this);
        this.sceneA = new Card(IndexProvider.sceneALabel(), 17, this);
        this.hudStatus = new Card(IndexProvider.hudStatusLabel(), 18, this);
        this.hudMessage = new Card(StringUtil.hudMessageLabel(), 19, this);
        this.sceneB = new Card(ShortArrayDecoder.sceneBLabel(), 20, this);
        this.hudExtra = new Card(BoundsUtil.hudExtraLabel(), 21, this);
        this.hudTip = new Card(BoundsUtil.commonLabel(), 22, this);
        this.sceneE = new Card(BoundsUtil.commonLabel(), 27, this);
        this.sceneD = new Card(HttpHelper.sceneDLabel(), 28, this);
        this.sceneF = new Card(LayoutUtil.sceneFLabel(), 30, this);
        this.sceneG = new Card(BoundsUtil.commonLabel(), 31, this);
    }

    /**
     * Wraps text in a new LabelSprite and returns it as a Sprite3.
     */
    public static Sprite3 a(String label, String text) {
        return new LabelSprite(text);
    }

    /**
     * Sets retryCount to the current level plus one, and only when that level is 3 or lower. For
     * example, level 2 gives retryCount 3, while level 5 leaves retryCount unchanged.
     */
    public static void a(int teamID) {
        if (ActionHandler.currentLevel() <= 3) {
            ActionHandler.retryCount = ActionHandler.currentLevel() + 1;
        }
    }

    /**
     * Scans the session list in order and returns the first non-null entity whose type is 0 and
     * whose id matches, or null if none does. The list size is read again on every pass, so the
     * loop follows the list's current length. The result is the same as calling a(id, (byte) 0).
     */
    public static Entity2 a(short id) {
        Entity2 obj;
        for (int i = 0; i < LayoutUtil.countOf(IndexProvider.sessionList()); ++i) {
            if ((obj = (Entity2) StringUtil.itemAt(IndexProvider.sessionList(), i)) != null && ShortArrayDecoder.typeOf(obj) == 0 && IndexProvider.idOf(obj) == id) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Works like a(short), but the caller picks the type, so the same id can match different
     * entities depending on type.
     */
    public static Entity2 a(short id, byte type) {
        Entity2 obj;
        for (int i = 0; i < LayoutUtil.countOf(IndexProvider.sessionList()); ++i) {
            if ((obj = (Entity2) StringUtil.itemAt(IndexProvider.sessionList(), i)) != null && ShortArrayDecoder.typeOf(obj) == type && IndexProvider.idOf(obj) == id) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Packs the four arguments into an ItemSpawner and appends it to the list returned by
     * Resources.seedRB().
     */
    public static void a(byte type, boolean purchase, int money, int coins) {
        ItemSpawner spawnSpriteEvent = new ItemSpawner(type, purchase, money, coins);
        KeyProvider.add(Resources.seedRB(), spawnSpriteEvent);
    }

    /**
     * Looks up the type-1 unit with this id and sends out three ByteMatrix events that start at
     * (x, y+12) and end at x and y shifted by column i of offsetTable() rows 0 and 1. Units at x ≤
     * 216 use last byte 0 and units at x ≥ 384 use last byte 1. For example, a unit at x = 300
     * produces no events. offsetTable() needs at least three columns in rows 0 and 1.
     */
    public static void a(int id, byte flag) {
        Entity2 obj = BoundsUtil.findUnit(id, (byte) 1);
        if (KeyProvider.xOf(obj) <= 216) {
            for (int i = 0; i < 3; ++i) {
                LayoutUtil.addEvent(new ByteMatrix(
                        KeyProvider.xOf(obj), LayoutUtil.yOf(obj) + 12, KeyProvider.xOf(obj) + ActionHandler.offsetTable()[0][i], LayoutUtil.yOf(obj) + ActionHandler.offsetTable()[1][i], (byte) 0));
            }
        } else if (KeyProvider.xOf(obj) >= 384) {
            for (int i = 0; i < 3; ++i) {
                LayoutUtil.addEvent(new ByteMatrix(
                        KeyProvider.xOf(obj), LayoutUtil.yOf(obj) + 12, KeyProvider.xOf(obj) + ActionHandler.offsetTable()[0][i], LayoutUtil.yOf(obj) + ActionHandler.offsetTable()[1][i], (byte) 1));
            }
        }
    }

    // Creates the shared instance on first use.
    public static ActionHandler a() {
        if (ShortArrayDecoder.getInstance() == null) {
            // The new object is stored in InputFocus.handler, and the method returns whatever
            // ShortArrayDecoder.getInstance() yields after that.
            InputFocus.handler = new ActionHandler();
        }

        return ShortArrayDecoder.getInstance();
    }

    /**
     * Builds a fresh decoded list holding one Slot at (x, y) with size (dx, dy), then queues a
     * ByteMatrix that carries key, a Slot made from angle and kind, that list, and 0. The casts to
     * short keep only the low 16 bits, so x = 70000 is stored as 4464.
     */
    public static void a(int key, int angle, byte kind, int x, byte y, int dx, int dy) {
        short[] slotListData = shortData();
        int slotListKey = toInt(IndexProvider.slotListMask());
        ObjectList dst = new ObjectList(decodeKey(slotListData, 0x1aa77b ^ toInt(ShortArrayDecoder.slotListStart()),
                0x1ab673 ^ toInt(StringUtil.slotListLength()), 0x1aacd5 ^ slotListKey));
        Slot slot = new Slot((short) x, y);
        LayoutUtil.setSize(slot, dx, dy);
        KeyProvider.add(dst, slot);
        enqueueEvent(new ByteMatrix(key, new Slot((short) angle, kind), dst, 0));
    }

    /**
     * Follows the same steps as the seven-argument overload, but decodes its list with decodeText
     * and sets the size with width 0 and height dy. The queued event always has id 68, and its
     * last argument is z instead of 0.
     */
    public static void a(int key, int angle, byte type, int x, byte y, int dx, int dy, byte z) {
        short[] eventListData = shortData();
        int eventListKey = toInt(Resources.eventListMask());
        ObjectList dst = new ObjectList(decodeText(eventListData, 0x1abd62 ^ toInt(KeyProvider.eventListStart()),
                0x1aab0e ^ toInt(HttpHelper.eventListLength()), 0x1acb71 ^ eventListKey));
        Slot slot = new Slot((short) x, y);
        LayoutUtil.setSize(slot, 0, dy);
        KeyProvider.add(dst, slot);
        enqueueEvent(new ByteMatrix(68, new Slot((short) angle, type), dst, z));
    }
}
