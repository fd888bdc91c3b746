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
import unnamed.IndexProvider;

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
    // colour of the actor shadows, map data; no assignment is in the tree yet
    public static int shadowColor;
    public static boolean enabled;
    public static int mapId;
    public UiWidget sceneA;
    public UiWidget sceneB;
    public UiWidget sceneC;
    public UiWidget sceneD;
    public UiWidget sceneE;
    public UiWidget sceneF;
    public UiWidget sceneG;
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
    public static AttributeMap inputHandler;
    public static AttributeMap prefetchQueue;
    public static ObjectList ackPacket;
    public static FrameTimer timerA = new FrameTimer();
    public static FrameTimer timerB = new FrameTimer();
    public static MessageScreen audioPlayer;
    public static Registry registry;
    // map sprites drawn among the units, filled by the incoming handlers
    public static ObjectList sprites = new ObjectList();
    // item spawners and notice widgets, filled by the incoming handlers
    public static ObjectList spawners = new ObjectList();
    public static ObjectList pieces = new ObjectList();
    public static FrameTimer timerC = new FrameTimer();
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
    private UiWidget hudTimer;
    private UiWidget cursor8;
    private UiWidget hudLevel;
    private UiWidget hudHint;
    UiWidget hudStatus;
    private UiWidget hudMessage;
    private UiWidget hudExtra;
    private UiWidget hudTip;
    private int pageIndex;
    public UiWidget widgetO;
    public UiWidget context;
    public UiWidget overlay;
    public UiWidget bottomBar;
    public UiWidget enemySprite;
    public UiWidget layerA;
    public UiWidget widgetT;
    public UiWidget widgetQ;
    public UiWidget widgetW;
    public UiWidget layerD;
    public UiWidget widgetY;
    public UiWidget layerE;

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
        inputHandler = new AttributeMap();
        prefetchQueue = new AttributeMap();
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
        hud = new Hud();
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
        this.overlay = new UiWidget(StringUtil.overlayLabel(), 0);
        // bottomBar, hudTip, sceneE and sceneG all take their label from BoundsUtil.commonLabel(),
        // so they share the same label text.
        this.bottomBar = new UiWidget(BoundsUtil.commonLabel(), 1);
        this.enemySprite = new UiWidget(BoundsUtil.enemySpriteLabel(), 2);
        this.layerA = new UiWidget(KeyProvider.layerLabel(), 3);
        this.cursor8 = new UiWidget(LayoutUtil.cursorLabel(), 5);
        this.widgetQ = new UiWidget(KeyProvider.widgetQLabel(), 7);
        short[] extraCardData = shortData();
        int extraCardKey = toInt(HttpHelper.extraCardMask());
        // This Card is not kept in any field. Whatever the Card constructor does with the passed
        // this is the only lasting effect of the line.
        new UiWidget(decodeTitle(extraCardData, 0x1aae1b ^ toInt(LayoutUtil.extraCardStart()),
                0x1aa7f4 ^ toInt(Resources.extraCardLength()), 0x1acbc4 ^ extraCardKey), 25, this);
        this.hudLevel = new UiWidget(HttpHelper.hudLevelLabel(), 14);
        this.sceneC = new UiWidget(HttpHelper.sceneCLabel(), 15);
        // The indices are not unique across the two groups: context shares 0 with overlay, widgetO
        // shares 1 with bottomBar, and layerD shares 15 with sceneC.
        this.context = new UiWidget(KeyProvider.contextLabel(), 0, this);
        this.widgetO = new UiWidget(StringUtil.widgetOLabel(), 1, this);
        this.hudTimer = new UiWidget(ShortArrayDecoder.hudTimerLabel(), 4, this);
        this.widgetT = new UiWidget(KeyProvider.widgetTLabel(), 6, this);
        this.widgetY = new UiWidget(LayoutUtil.widgetYLabel(), 8, this);
        this.layerE = new UiWidget(StringUtil.layerELabel(), 10, this);
        this.widgetW = new UiWidget(LayoutUtil.widgetWLabel(), 12, this);
        this.layerD = new UiWidget(LayoutUtil.layerDLabel(), 15, this);
        this.hudHint = new UiWidget(LayoutUtil.hudHintLabel(), 16, this);
        this.sceneA = new UiWidget(IndexProvider.sceneALabel(), 17, this);
        this.hudStatus = new UiWidget(IndexProvider.hudStatusLabel(), 18, this);
        this.hudMessage = new UiWidget(StringUtil.hudMessageLabel(), 19, this);
        this.sceneB = new UiWidget(ShortArrayDecoder.sceneBLabel(), 20, this);
        this.hudExtra = new UiWidget(BoundsUtil.hudExtraLabel(), 21, this);
        this.hudTip = new UiWidget(BoundsUtil.commonLabel(), 22, this);
        this.sceneE = new UiWidget(BoundsUtil.commonLabel(), 27, this);
        this.sceneD = new UiWidget(HttpHelper.sceneDLabel(), 28, this);
        this.sceneF = new UiWidget(LayoutUtil.sceneFLabel(), 30, this);
        this.sceneG = new UiWidget(BoundsUtil.commonLabel(), 31, this);
    }

    /**
     * Wraps text in a new LabelSprite and returns it as a Sprite3.
     */
    public static Sprite3 a(String label, String text) {
        return new PageLoader(text);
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
            // The new object is stored in GameScreen4.audioPlayer, and the method returns whatever
            // ShortArrayDecoder.getInstance() yields after that.
            GameScreen4.audioPlayer = new ActionHandler();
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
        Sprite2 slot = new Sprite2((short) x, y);
        LayoutUtil.setSize(slot, dx, dy);
        KeyProvider.add(dst, slot);
        enqueueEvent(new ByteMatrix(key, new Sprite2((short) angle, kind), dst, 0));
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
        Sprite2 slot = new Sprite2((short) x, y);
        LayoutUtil.setSize(slot, 0, dy);
        KeyProvider.add(dst, slot);
        enqueueEvent(new ByteMatrix(68, new Sprite2((short) angle, type), dst, z));
    }

    // ---- from ActionHandler.2.java ----
    /*
     * Turns high-level requests into queued operation objects and list entries for the running screen.
     * Most emit methods wrap an opcode, a Sprite2 and an ObjectList in a ByteMatrix or StageActor and
     * pass it to enqueue, while emitBranchOp expands some composite opcodes into several simpler ones
     * and limits the rest by slot and list size. Other methods fill shared lists held elsewhere: text
     * markers, missiles, pending layouts and the entity list. The entity list filled by register is
     * the one that findMatching and findById later search. Gating reads the same shared state
     * throughout: the busy and enabled flags, the decoded mode id and the key check.
     */

    /**
     * Both branches hand the op to routeBranchOp; the first only updates ByteMatrix.nextLevel
     * first. The level is raised when the feature is enabled, the keys are allowed, the id is not
     * the current mode id and the level is at most 3, so nextLevel never goes past 4 here. For
     * example, level 3 gives nextLevel 4, and level 4 leaves nextLevel unchanged.
     */
    public static void emitOp(int opcode, int id, byte flag, ObjectList list) {
        Sprite2 sprite = new Sprite2((short) id, flag);
        if (HttpHelper.isEnabled() && Keys.isAllowed(BoundsUtil.resolveKeys(LayoutUtil.getPrimary()))) {
            if (id != StringDecoder.decodeId(HttpHelper.getMode()) && LayoutUtil.getLevel() <= 3) {
                ByteMatrix.nextLevel = (byte) (LayoutUtil.getLevel() + 1);
            }
            routeBranchOp(opcode, sprite, list);
        } else {
            routeBranchOp(opcode, sprite, list);
        }
    }

    /**
     * When the opcode is not locked, the whole list goes into one ByteMatrix. When it is locked,
     * each item gets its own matrix, so a three-item list yields three queued ops sharing one
     * sprite and extra value.
     */
    public static void emitLoop(int opcode, int id, byte flag, ObjectList list, byte extra) {
        Sprite2 sprite = new Sprite2((short) id, (byte) 1);
        if (!Resources.isLocked(opcode)) {
            enqueue(new ByteMatrix(opcode, sprite, list, extra));
        } else {
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                short[] codes = newCodeTable();
                // A fresh code table and key are derived for every item, so each per-item list is
                // built from its own decodeString call.
                int key = mixKey(HttpHelper.getSeed());
                ObjectList entry = new ObjectList(decodeString(codes, 0x1ab2dc ^ mixKey(Keys.getKeyA()), 0x1aab2b ^ mixKey(StringDecoder.getKeyC()), 0x1ab87a ^ key));
                // Items are cast to Sprite2 with no null check, unlike the loops in emitBranchOp.
                FlagChecks.append(entry, (Sprite2) StringUtil.getAt(list, index));
                enqueue(new ByteMatrix(opcode, sprite, entry, extra));
            }
        }
    }

    public static void emitWithOperand(int opcode, int id, byte flag, ObjectList list, byte operand, int spriteWidth) {
        // The byte operand selects a different ByteMatrix constructor from the int offset used by
        // emitWithOffset. spriteWidth is set on the actor before it is queued.
        Actor2D actor = new ByteMatrix(opcode, new Sprite2((short) id, flag), list, operand);
        actor.spriteWidth = spriteWidth;
        enqueue(actor);
    }

    public static void emitWithOffset(int opcode, int id, byte flag, ObjectList list, int spriteWidth, int offset) {
        Actor2D actor = new ByteMatrix(opcode, new Sprite2((short) id, flag), list, offset);
        actor.spriteWidth = spriteWidth;
        enqueue(actor);
    }

    public static void emitSimple(int opcode, int x, int y) {
        enqueue(new StageActor(opcode, x, y));
    }

    public static void emitFixed(int opcode, int x, int y, int z) {
        enqueue(new StageActor(57, x, y, z));
    }

    public static void emitFlagged(int opcode, int x, int y, int z, byte flag) {
        enqueue(new StageActor(opcode, x, y, z, (byte) -1));
    }

    public static void emitShort(int opcode, int x, int y, int z, short value, byte flag) {
        enqueue(new ByteMatrix(opcode, x, y, z, value, flag));
    }

    // Updates the first live entry with this opcode and id, or queues a new one if none matches.
    public static void updateEntryFields(int opcode, int anchorX, int anchorY, int id, short s, byte flag, short s1, boolean z) {
        // Scans the active list from the front, so only the earliest matching entry is changed,
        // even when duplicates exist.
        int index = 0;
        Actor2D actor;
        while (true) {
            if (index >= LayoutUtil.countOf(HttpHelper.getActiveList())) {
                // No match was found, so a fresh matrix is configured and placed at the front,
                // where the next scan will find it first.
                ByteMatrix matrix = new ByteMatrix(opcode, anchorX, anchorY, id, s, flag);
                HttpHelper.configure(matrix, s1, (byte) 1);
                LayoutUtil.placeFirst(matrix);
                return;
            }
            actor = (Actor2D) StringUtil.getAt(HttpHelper.getActiveList(), index);
            // An entry is matched by its kind and by the decoded id of its entity compared with s,
            // not with id. Removed entries and entries without an entity are skipped.
            if (actor != null && !StringUtil.isRemoved(actor) && FlagChecks.getKindOf(actor) == opcode && StringUtil.entityOf(actor) != null && StringDecoder.decodeId(StringUtil.entityOf(actor)) == s) {
                break;
            }
            index++;
        }
        // The matched entry takes id as its new code. Its offsets are cleared so the new anchor is
        // used as given.
        Keys.setCode(actor, (short) id);
        StringUtil.entityOf(actor).offsetX = 0;
        StringUtil.entityOf(actor).offsetY = 0;
        StringUtil.entityOf(actor).anchorX3 = anchorX;
        StringUtil.entityOf(actor).anchorY2 = anchorY;
        // Opcodes 101, 102, 107 and 103 each set one flag on the entity; every other opcode sets
        // active.
        if (opcode == 101) {
            StringUtil.entityOf(actor).active2 = true;
        } else if (opcode == 102) {
            StringUtil.entityOf(actor).canAttack = true;
        } else if (opcode == 107) {
            StringUtil.entityOf(actor).canSkip = true;
        } else if (opcode == 103) {
            StringUtil.entityOf(actor).canSwim = true;
        } else {
            StringUtil.entityOf(actor).active = true;
        }
    }

    public static void emitLong(int opcode, int x, int y, long value) {
        enqueue(new StageActor(47, x, y, value));
    }

    private static void emitBranchOp(int opcode, Sprite2 sprite, ObjectList list) {
        // Composite opcodes expand into fixed sequences. For example, 119 queues 114 then 115, 117
        // queues 20 then 91, and 116 queues 53 then 77, each over the whole list.
        if (opcode == 119) {
            enqueue(new ByteMatrix(114, sprite, list, 0));
            enqueue(new ByteMatrix(115, sprite, list, 0));
        } else if (opcode == 118) {
            enqueue(new ByteMatrix(65, sprite, list, 0));
            // One scratch list is reused: each non-null item is appended, a per-item op is queued,
            // and then the list is cleared, so it holds one item at a time when each op is built.
            // Null items produce no op.
            ObjectList entry = new ObjectList();
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                if (item != null) {
                    FlagChecks.append(entry, item);
                    enqueue(new ByteMatrix(62, sprite, entry, 0));
                    StringUtil.clear(entry);
                }
            }
        } else if (opcode == 117) {
            enqueue(new ByteMatrix(20, sprite, list, 0));
            enqueue(new ByteMatrix(91, sprite, list, 0));
        } else if (opcode == 116) {
            enqueue(new ByteMatrix(53, sprite, list, 0));
            enqueue(new ByteMatrix(77, sprite, list, 0));
        } else if (opcode == 123) {
            enqueue(new ByteMatrix(60, sprite, list, 0));
            ObjectList entry = new ObjectList();
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                if (item != null) {
                    FlagChecks.append(entry, item);
                    enqueue(new ByteMatrix(49, sprite, entry, 0));
                    StringUtil.clear(entry);
                }
            }
        } else {
            // For 122 and 120 the per-item ops come first and the whole-list op (66 or 11) comes
            // last, while 118, 123 and 121 queue the whole-list op first.
            if (opcode == 122) {
                ObjectList entry = new ObjectList();
                int index = 0;
                while (true) {
                    if (index >= LayoutUtil.countOf(list)) {
                        enqueue(new ByteMatrix(66, sprite, list, 0));
                        return;
                    }
                    Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                    if (item != null) {
                        FlagChecks.append(entry, item);
                        enqueue(new ByteMatrix(51, sprite, entry, 0));
                        StringUtil.clear(entry);
                    }
                    index++;
                }
            }
            if (opcode == 121) {
                enqueue(new ByteMatrix(34, sprite, list, 0));
                ObjectList entry = new ObjectList();
                for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                    Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                    if (item != null) {
                        FlagChecks.append(entry, item);
                        enqueue(new ByteMatrix(55, sprite, entry, 0));
                        StringUtil.clear(entry);
                    }
                }
            } else {
                if (opcode == 120) {
                    ObjectList entry = new ObjectList();
                    int index = 0;
                    while (true) {
                        if (index >= LayoutUtil.countOf(list)) {
                            enqueue(new ByteMatrix(11, sprite, list, 0));
                            return;
                        }
                        Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                        if (item != null) {
                            FlagChecks.append(entry, item);
                            enqueue(new ByteMatrix(54, sprite, entry, 0));
                            StringUtil.clear(entry);
                        }
                        index++;
                    }
                }
                // Any opcode not expanded above is queued directly when the manager is not busy
                // and the keys are not allowed, or when the sprite's slot equals the decoded mode
                // id.
                if (!HttpHelper.isBusy() && !Keys.isAllowed(BoundsUtil.resolveKeys(LayoutUtil.getPrimary()))) {
                    enqueue(new ByteMatrix(opcode, sprite, list, 0));
                } else if (BoundsUtil.getSlot(sprite) == StringDecoder.decodeId(HttpHelper.getMode())) {
                    enqueue(new ByteMatrix(opcode, sprite, list, 0));
                } else {
                    // Other slots' ops are only queued while their target list holds at most 20 entries.
                    ByteMatrix matrix = new ByteMatrix(opcode, sprite, list, 0);
                    // The same indexOfEntry test used by dispatch picks the list whose size is
                    // checked: the active list when the result is -1, otherwise the secondary
                    // list. With 21 entries in that list, the op is dropped without any signal.
                    if (StringDecoder.indexOfEntry(matrix) == -1) {
                        if (LayoutUtil.countOf(HttpHelper.getActiveList()) <= 20) {
                            enqueue(matrix);
                        }
                    } else if (LayoutUtil.countOf(FlagChecks.getSecondary()) <= 20) {
                        enqueue(matrix);
                    }
                }
            }
        }
    }

    public static void addRegion(int opcode, Entity2 from, Entity2 to, int x, int y, int z, short s, int lastCellX, int lastCellY) {
        Missile missile = new Missile();
        // The missile is configured with the fixed value 15, the coordinates, s and both actors.
        // The last cell position is then copied on before it joins the missile list.
        Resources.configureMissile(missile, 15, x, y, z, s, from, to);
        missile.lastCellX = lastCellX;
        missile.lastCellY = lastCellY;
        FlagChecks.append(getMissileList(), missile);
    }

    /**
     * An actor that indexOfEntry finds goes to the front through placeFirst; any other actor goes
     * to the back.
     */
    private static void dispatch(Actor2D actor) {
        if (StringDecoder.indexOfEntry(actor) != -1) {
            LayoutUtil.placeFirst(actor);
        } else {
            LayoutUtil.placeLast(actor);
        }
    }

    public static void addEntry(String label, int kind, int count, int handler) {
        Marker marker = new Marker(label, kind, count, handler);
        // The marker takes the slot that firstFreeIndex reports. When that slot equals the list
        // size it is appended; otherwise it is inserted at that slot, and entries after it move
        // along.
        int index = firstFreeIndex(getTextList());
        if (index == LayoutUtil.countOf(getTextList())) {
            FlagChecks.append(getTextList(), marker);
        } else {
            StringUtil.insertAt(getTextList(), marker, index);
        }
    }

    public static void addEntryChecked(String label, int kind, int count, int handler, int modeId) {
        // While busy, only markers whose modeId equals the decoded mode id are added; when not
        // busy, every marker is added.
        if (!HttpHelper.isBusy() || modeId == StringDecoder.decodeId(HttpHelper.getMode())) {
            Marker marker = new Marker(label, kind, count, handler);
            int index = firstFreeIndex(getTextList());
            if (index == LayoutUtil.countOf(getTextList())) {
                FlagChecks.append(getTextList(), marker);
            } else {
                StringUtil.insertAt(getTextList(), marker, index);
            }
        }
    }

    public static void addEntryWithSize(String label, int kind, int count, int spare, int size, int modeId) {
        if (!HttpHelper.isBusy() || modeId == StringDecoder.decodeId(HttpHelper.getMode())) {
            // Markers added here always use the fixed value 8 together with size. Their placement
            // follows the same rule as in addEntry.
            Marker marker = new Marker(label, kind, count, 8, size);
            int index = firstFreeIndex(getTextList());
            if (index == LayoutUtil.countOf(getTextList())) {
                FlagChecks.append(getTextList(), marker);
            } else {
                StringUtil.insertAt(getTextList(), marker, index);
            }
        }
    }

    public static void register(Entity2 entity) {
        FlagChecks.append(StringDecoder.getEntities(), entity);
    }

    private static int indexOfFirstJump(ObjectList list) {
        // The count is read before the loop and returned when no entry is both selectable and not
        // removed. An empty list therefore gives 0, which lets callers tell "none found" from a
        // real index.
        int count = LayoutUtil.countOf(list);
        for (int index = 0; index < LayoutUtil.countOf(list); index++) {
            Actor2D actor = (Actor2D) StringUtil.getAt(list, index);
            if (LayoutUtil.canSelect(actor) && !StringUtil.isRemoved(actor)) {
                return index;
            }
        }
        return count;
    }

    public static Entity2 findMatching(Entity2 target) {
        Entity2 match;
        // Walks the entity list in order and returns the first non-null entity that overlaps
        // target, or null when none does.
        for (int index = 0; index < LayoutUtil.countOf(StringDecoder.getEntities()); index++) {
            Entity2 candidate = (Entity2) StringUtil.getAt(StringDecoder.getEntities(), index);
            if (candidate != null && Resources.overlapsEntity(candidate, target)) {
                match = candidate;
                return match;
            }
        }
        match = null;
        return match;
    }

    public static Entity2 findById(short id) {
        Entity2 match;
        for (int index = 0; index < LayoutUtil.countOf(StringDecoder.getEntities()); index++) {
            Entity2 candidate = (Entity2) StringUtil.getAt(StringDecoder.getEntities(), index);
            // Only entities whose type is 1 are compared, so an entity of another type with the
            // same decoded id is never returned.
            if (candidate != null && Keys.getType(candidate) == 1 && StringDecoder.decodeId(candidate) == id) {
                match = candidate;
                return match;
            }
        }
        match = null;
        return match;
    }

    public static void emitMenuItem(int left, int top, int offset, int mode) {
        // Layouts are created only when the game is not paused and the game mode is 3 or 8;
        // otherwise nothing happens.
        if (!Resources.isPaused() && (BoundsUtil.getGameMode() == 3 || BoundsUtil.getGameMode() == 8)) {
            PageLayout layout = new PageLayout();
            layout.x = left;
            layout.y = top;
            layout.offset = offset;
            layout.duration = 40;
            // A placement result of 0 replaces the default duration of 40 with a random one
            // between 28 and 43 and centres the pivot near half the extent. For example, an extent
            // of 40 gives pivot bounds of 15 and 26. A result of 1 drops the layout, and any other
            // result keeps the defaults.
            if (Resources.checkPlacement(layout) == 0) {
                layout.duration = FlagChecks.randomInRange(28, 43);
                layout.phase = 1;
                layout.active = true;
                layout.pivot = FlagChecks.randomInRange(HttpHelper.getExtent(layout) / 2 - 5, HttpHelper.getExtent(layout) / 2 + 6);
            } else if (Resources.checkPlacement(layout) == 1) {
                return;
            }
            // Modes 1, 0, 2 and 3 map to variants 0, 3, 6 and 5; any other mode leaves the variant
            // unset.
            if (mode == 1) {
                layout.variant = 0;
            } else if (mode == 0) {
                layout.variant = 3;
            } else if (mode == 2) {
                layout.variant = 6;
            } else if (mode == 3) {
                layout.variant = 5;
            }
            // Placement is checked again after the variant is set. A result of 0 sends the layout
            // to the shared missile list, and any other result sends it to the pending list.
            if (Resources.checkPlacement(layout) == 0) {
                FlagChecks.append(Resources.getAllMissiles(), layout);
            } else {
                FlagChecks.append(getPendingList(), layout);
            }
        }
    }

    public static void emitArrayOp(int opcode, int outerId, byte outerFlag, int id, byte flag, int x, int y, byte extra) {
        short[] codes = newCodeTable();
        int key = mixKey(BoundsUtil.getSeedB());
        // The inner list is built from a decoded value and then gets one sprite, offset by x and
        // y. That list is queued under a separate outer sprite made from outerId and outerFlag.
        ObjectList list = new ObjectList(decodeString(codes, 0x1ac6c4 ^ mixKey(BoundsUtil.getKeyB()), 0x1aa7b3 ^ mixKey(StringUtil.getKeyD()), 0x1aa035 ^ key));
        Sprite2 sprite = new Sprite2((short) id, flag);
        LayoutUtil.setOffset(sprite, x, y);
        FlagChecks.append(list, sprite);
        enqueue(new ByteMatrix(opcode, new Sprite2((short) outerId, outerFlag), list, extra));
    }

    /**
     * Shared static state for the screen, read and written from outside the methods shown here.
     */
    public static int sharedCount;
    public static Settings config;

    // ---- from ActionHandler.3.java ----
    /*
     * Holds static helpers for a menu screen: looking up entities by id in IndexProvider's entity
     * list, a hit test against a bounds rectangle, resets of session queues and entity flags, starting
     * timers, and building an initial action menu together with a fresh board. Most accessors take an
     * untyped object, cast it to ActionHandler, ObjectList or short[], and return a field or a decoded
     * string only when a global value from another helper has the expected sign. Otherwise they return
     * null, 0 or false. init builds two menu entries, installs a new board in phase 0 and registers
     * the menu list.
     */
	private UiWidget hudLives;
	public UiWidget hudPanel;
	private int offsetY;
	private int frameCounter2;
	/**
	 * A static counter shared by all instances, unlike the per-instance frameCounter2 read through
	 * frameCounter2Of.
	 */
	/**
	 * Written only by initTimers, just before the three timers start, and read back through
	 * getStartTime.
	 */
	private UiWidget statusBar;

	public static short[] shortBuffer;

	@Override
	public final void onResize(int i1, int i2) {
		// Only resize code 2 rebinds HttpHelper.currentB() to this screen, and it does so before
		// the superclass handles the resize. Every other code goes straight to super.
		switch (i1) {
		case 2:
			LayoutUtil.bind(HttpHelper.currentB(), this);
			break;
		}
		super.onResize(i1, i2);
	}

	public static Entity2 findEntityById(short s) {
		Entity2 n1 = null;
		// Linear scan that keeps the first match, so a duplicate id later in the list is never
		// returned. Null entries are skipped, and the result is null when no entity carries the
		// id.
		for (int i1 = 0; i1 < LayoutUtil.sizeOf(IndexProvider.entities()); i1++) {
			Entity2 n2 = (Entity2) StringUtil.itemAt(IndexProvider.entities(), i1);
			if (n2 != null && IndexProvider.idOf(n2) == s) {
				n1 = n2;
				break;
			}
		}
		return n1;
	}

	public static boolean isPairMatch(int i1, int i2) {
		// True only when the comparison yields exactly 2. Any other result, including other
		// positive values, counts as no match.
		return IndexProvider.compare(LayoutUtil.pairTable(), i1, i2) == 2;
	}

	public static void init() {
		StringUtil.clearPending();
		StringUtil.clearQueue(ShortStringDecoder.labelA());
		StringUtil.clearQueue(LayoutUtil.labelB());
		// Each of the three decode arguments is the size of a key object, and two of them are
		// XORed with a fixed constant. The results are passed to labelOf to build the menu's title
		// list.
		short[] ss = getShortTable();
		int i1 = sizeOf(HttpHelper.seedA());
		int i2 = sizeOf(LayoutUtil.keyA()) ^ 0x1aaa3b;
		int i3 = sizeOf(ShortArrayDecoder.keyB()) ^ 0x1ac50c;
		ObjectList c1 = new ObjectList(
				labelOf(ss, i2, i3, i1 ^ 0xde94));
		// The first entry is created with byte 16 and the second with byte 15. Both use -1 and
		// byte 0 for their last two arguments and are attached to the same list c1.
		KeyProvider.attach(c1, new ActionMenu(HttpHelper.iconA(), (byte) 16,
				ShortStringDecoder.iconB(), -1, (byte) 0));
		short[] ss1 = getShortTable();
		int i4 = sizeOf(ShortArrayDecoder.keyC());
		int i5 = sizeOf(ShortArrayDecoder.keyD()) ^ 0x1aabea;
		int i6 = sizeOf(BoundsUtil.keyE()) ^ 0x1ac8e3;
		KeyProvider.attach(c1, new ActionMenu(
				new ObjectList(textOf2(ss1, i5, i6, i4 ^ 0x1aa3eb)),
				(byte) 15, LayoutUtil.iconC(), -1, (byte) 0));
		// The new board becomes the shared current board with phase reset to 0, before the menu
		// list is registered and bound under keyF.
		BoardScreen4 p1 = new BoardScreen4();
		GameScreen4.rightSoftKey = p1;
		p1.phase = 0;
		ShortStringDecoder.register(ShortArrayDecoder.keyF(), c1);
		LayoutUtil.bind(ShortArrayDecoder.keyF(), HttpHelper.keyG());
	}

	public static boolean isInRange(int i1, int i2) {
		// Both edges are inclusive. With originX 10 and width 20, x values 10 and 30 are inside
		// and 31 is outside, and the same rule applies to y with the height.
		return i1 >= KeyProvider.originX(BoundsUtil.keyH()) && i1 <= KeyProvider
				.originX(BoundsUtil.keyH())
				+ StringUtil.widthH()
				&& i2 >= IndexProvider.originY(BoundsUtil.keyH())
				&& i2 <= IndexProvider.originY(BoundsUtil.keyH())
				+ StringUtil.heightH();
	}

	public static void resetSession() {
		StringUtil.clearQueue(BoundsUtil.sessionA());
		StringUtil.clearQueue(ShortStringDecoder.sessionB());
		StringUtil.clearQueue(LayoutUtil.sessionC());
	}

	// Clears the state flags of every entity except the current one and the player.
	public static void clearEntityFlags() {
		int i1 = 0;
		// On each entity other than the current actor and the player, selected is set to true and
		// every other flag is set to false.
		for (;;) {
			// This branch runs once, after the last entity. It clears the shared queues and resets
			// the current actor's flags and target only after every other entity has been handled.
			if (i1 >= LayoutUtil.sizeOf(IndexProvider.entities())) {
				StringUtil.clearQueue(getInputPacket());
				StringUtil.clearQueue(ShortStringDecoder.sessionB());
				StringUtil.clearQueue(LayoutUtil.sessionC());
				ShortStringDecoder.flagA(HttpHelper.resetA());
				ShortStringDecoder.flagA(KeyProvider.resetB());
				StringUtil.clearQueue(ShortStringDecoder.resetC());
				HttpHelper.current().codeMap = null;
				StringUtil.clearQueue(IndexProvider.resetD());
				StringUtil.clearQueue(StringUtil.resetE());
				HttpHelper.current().active = false;
				HttpHelper.current().active2 = false;
				HttpHelper.current().canAttack = false;
				HttpHelper.current().dirty = false;
				HttpHelper.current().blocked = false;
				HttpHelper.current().canSkip = false;
				HttpHelper.current().canSwim = false;
				Actor2.enabled = false;
				break;
			}
			Entity2 n1 = (Entity2) StringUtil.itemAt(
					IndexProvider.entities(), i1);
			if (n1 != HttpHelper.current() && n1 != ShortStringDecoder
					.playerNode()) {
				n1.selected = true;
				n1.active = false;
				n1.dirty = false;
				n1.active2 = false;
				n1.canAttack = false;
				n1.blocked = false;
				n1.canSkip = false;
				n1.canSwim = false;
			}
			i1++;
		}
	}

	// False as soon as the pair-table code is found in the table, true otherwise.
	private static boolean hasUnregistered() {
		boolean z1 = false;
		boolean z2 = true;
		// A null table is treated as "not found", so the method returns true.
		if (StringUtil.tableA() != null) {
			for (int i1 = 0; i1 < StringUtil.tableA().length; i1++) {
				if (StringUtil.tableA()[i1] == BoundsUtil
						.codeA(LayoutUtil.pairTable())) {
					z2 = z1;
					break;
				}
			}
		}
		return z2;
	}

	private static void initTimers() {
		// Takes the start time before the timers start, so getStartTime reports a moment at or
		// before their start.
		startTime = BoundsUtil.nowA();
		HttpHelper.startA(ShortStringDecoder.timerA());
		HttpHelper.startA(StringUtil.timerB());
		HttpHelper.startA(HttpHelper.timerC());
	}

	public static ObjectList getCache() {
		return HttpHelper.sizeA() > 0 ? cache : null;
	}

	public static void dispatchActor(Object o) {
		if (ShortStringDecoder.countA() >= 0) {
			// Throws ClassCastException if the object is not an Actor2D. Nothing is dispatched
			// when countA is negative.
			dispatch((Actor2D) o);
		}
	}

	public static int frameLimitOf(Object o) {
		// The object must be an ActionHandler. A positive stateA yields 0 instead of the field.
		return ConditionChecker.stateA() <= 0 ? ((ActionHandler) o).frameLimit
				: 0;
	}

	public static String textOf(Object o, int i1, int i2, int i3) {
		// The decode helpers below all cast the object to short[] and pass the three ints
		// unchanged to a different decoder, each behind its own sign check. They return null when
		// the check fails.
		return ShortArrayDecoder.modeA() < 0 ? HttpHelper
				.decodeA((short[]) o, i1, i2, i3) : null;
	}

	public static int offsetXOf(Object o) {
		return StringUtil.sizeB() >= 0 ? ((ActionHandler) o).offsetX : 0;
	}

	public static UiWidget hudStatusOf(Object o) {
		return HttpHelper.sizeA() > 0 ? ((ActionHandler) o).hudStatus : null;
	}

	public static UiWidget hudLivesOf(Object o) {
		return HttpHelper.sizeA() >= 0 ? ((ActionHandler) o).hudLives : null;
	}

	public static short[][] getPaletteTable() {
		return ShortStringDecoder.countA() >= 0 ? paletteTable : null;
	}

	public static int indexOfFirstJumpOf(Object o) {
		return KeyProvider.flagA() >= 0
				? indexOfFirstJump((ObjectList) o)
				: 0;
	}

	public static short[] getShortTable() {
		// Returns the shortTable field only when sizeB is strictly positive, so a size of 0 yields
		// null.
		return StringUtil.sizeB() > 0 ? shortTable : null;
	}

	public static Entity2 activeNodesOf(Object o) {
		// Returns the nodeTable field, not activeNodes, when modeA is negative.
		return ShortArrayDecoder.modeA() < 0 ? ((ActionHandler) o).nodeTable
				: null;
	}

	public static ObjectList getInputPacket() {
		// Returns the static keyPacket field only when countA is strictly positive.
		return ShortStringDecoder.countA() > 0 ? keyPacket : null;
	}

	public static UiWidget statusBarOf(Object o) {
		return ShortStringDecoder.countA() > 0 ? ((ActionHandler) o).statusBar
				: null;
	}

	public static int offsetYOf(Object o) {
		return BoundsUtil.stateB() < 0 ? ((ActionHandler) o).offsetY : 0;
	}

	public static UiWidget hudHintOf(Object o) {
		// Returns the cursor8 field when modeA is zero or negative.
		return ShortArrayDecoder.modeA() <= 0 ? ((ActionHandler) o).cursor8
				: null;
	}

	public static int frameCounter2Of(Object o) {
		return ShortStringDecoder.countA() >= 0
				? ((ActionHandler) o).frameCounter2
				: 0;
	}

	public static Entity2 activeNodesOf2(Object o) {
		return ShortArrayDecoder.modeA() <= 0 ? ((ActionHandler) o).activeNodes
				: null;
	}

	public static UiWidget loopRowOf(Object o) {
		// Returns the hudLevel field when modeA is negative.
		return ShortArrayDecoder.modeA() < 0 ? ((ActionHandler) o).hudLevel
				: null;
	}

	public static int getLastStageIndex() {
		return KeyProvider.flagA() >= 0 ? lastStageIndex : 0;
	}

	public static ObjectList getScrollPacket() {
		return KeyProvider.flagA() >= 0 ? scrollPacket : null;
	}

	public static UiWidget overlayOf(Object o) {
		return StringUtil.sizeB() >= 0 ? ((ActionHandler) o).hudExtra : null;
	}

	public static int getRetryCount() {
		return IndexProvider.signA() < 0 ? retryCount : 0;
	}

	public static String labelOf(Object o, int i1, int i2, int i3) {
		return KeyProvider.flagA() >= 0
				? BoundsUtil.decodeB((short[]) o, i1, i2, i3)
				: null;
	}

	public static Sprite3 getDialogSprite() {
		// Returns the static hoverTarget field when signA is negative.
		return IndexProvider.signA() < 0 ? hoverTarget : null;
	}

	public static UiWidget hudMessageOf(Object o) {
		return HttpHelper.sizeA() >= 0 ? ((ActionHandler) o).hudMessage : null;
	}

	public static String hintOf(Object o, int i1, int i2, int i3) {
		return KeyProvider.flagA() >= 0
				? StringUtil.decodeC((short[]) o, i1, i2, i3)
				: null;
	}

	public static Sprite3 getHoverTarget() {
		// Returns the static dialogSprite field when stateA is negative.
		return ConditionChecker.stateA() < 0 ? dialogSprite : null;
	}

	public static UiWidget hudHintOf2(Object o) {
		return IndexProvider.signA() < 0 ? ((ActionHandler) o).hudHint : null;
	}

	public static String extraOf(Object o, int i1, int i2, int i3) {
		return IndexProvider.signA() < 0
				? ShortArrayDecoder.decodeD((short[]) o, i1, i2, i3)
				: null;
	}

	public static long getStartTime() {
		return BoundsUtil.stateB() <= 0 ? startTime : 0;
	}

	public static int sizeOf(Object o) {
		// Delegates to HttpHelper.lengthA when signA is zero or negative, and reports 0 otherwise.
		// init uses this method to derive its decode indices.
		return IndexProvider.signA() <= 0 ? HttpHelper.lengthA(o) : 0;
	}

	public static String textOf2(Object o, int i1, int i2, int i3) {
		return ConditionChecker.stateA() <= 0
				? LayoutUtil.decodeE((short[]) o, i1, i2, i3)
				: null;
	}

	public static String wrapOf(Object o, int i1, int i2, int i3) {
		return KeyProvider.flagA() > 0
				? KeyProvider.decodeF((short[]) o, i1, i2, i3)
				: null;
	}

	public static ObjectList inputPacketOf(Object o) {
		return KeyProvider.flagA() > 0 ? ((ActionHandler) o).inputPacket : null;
	}

	public static String labelOf2(Object o, int i1, int i2, int i3) {
		return ConditionChecker.stateA() < 0
				? IndexProvider.decodeG((short[]) o, i1, i2, i3)
				: null;
	}

	public static boolean isMenuActive() {
		// Consults the table only when stateB is negative. Otherwise it reports false without
		// scanning.
		return BoundsUtil.stateB() < 0 ? hasUnregistered() : false;
	}

	public static String textOf3(Object o, int i1, int i2, int i3) {
		return StringUtil.sizeB() >= 0
				? ShortStringDecoder.decodeH((short[]) o, i1, i2, i3)
				: null;
	}

	public static int loadStageValue() {
		return KeyProvider.flagA() > 0 ? loadStage : 0;
	}

	public static void clearAll() {
		// Timers start, and startTime is rewritten, only when countA is strictly positive.
		// Otherwise the call does nothing.
		if (ShortStringDecoder.countA() > 0) {
			initTimers();
		}
	}

    // ---- from ActionHandler.4.java ----
    /*
     * Paints one whole frame of this screen onto a ScaledGraphics in three passes, each inside its own
     * try block. The first pass draws the backdrop, tile layers, widgets, cursor, marker and shadows.
     * The second merges units and slots into one depth-ordered sequence. The third draws actions,
     * items, entities, HUD panels, labels, hover, countdowns and text lines. Nearly all state comes
     * from static accessors on helper classes; the instance fields loopRow and counter2 are the
     * per-frame cursors of the merge loop, so the passes must run in this order within one call.
     */
    /**
     * A menu screen whose paint method renders the game view. Static fields hold screen-wide state;
     * instance fields hold cursors and candidates that are rebuilt on every paint.
     */
	public static long timestamp;
	public static Graphic mainGraphic;
	public static int mode;
	/**
	 * Slot candidate for the current merge step; it falls back to activeTarget() once the slot
	 * list is exhausted.
	 */
	/**
	 * stage and stage2 are zeroed at the start of every paint and only re-randomized when
	 * Resources.stage() is positive.
	 */
	private static int stage2;
	private static long savedTime;
	private static Graphic spareGraphic;
	public static Entity2 focus;
	public static Hud hud;
	/**
	 * Slot-side cursor of the merge loop, reset to 0 before the loop and advanced past each slot
	 * it handles.
	 */
	/**
	 * Unit candidate for the current merge step; it falls back to activeNode(this) once the unit
	 * list is exhausted.
	 */
	private Entity2 item3;
	/**
	 * Unit-side cursor of the merge loop, reset to 0 before the loop and set one past each unit it
	 * handles.
	 */
	private int counter2;
	public MenuItem firstItem;
	public MenuItem secondItem;
	public MenuItem thirdItem;
	public MenuItem fourthItem;
	public MenuItem fifthItem;

	@Override
	public final void paint(ScaledGraphics g) {
		try {
			// Reset first, so a stage of zero or below leaves both values at 0 for this frame.
			stage = 0;
			stage2 = 0;
			// Above 100, only stage2 is randomized; from 1 to 100, both stage2 and stage are.
			if (Resources.stage() > 0) {
				if (Resources.stage() > 100) {
					stage2 = HttpHelper.randomInt(3);
					if (Resources.stage() == 101) {
						LevelMap.counter = 0;
					}
				} else {
					stage2 = HttpHelper.randomInt(3);
					stage = (byte) HttpHelper.randomRange(0, 2);
				}
				// Runs for every positive stage after the branch, so stage 5 gives counter 4 and
				// stage 101 gives 100.
				LevelMap.counter = Resources.stage() - 1;
			}
			// Applies the screen's start offset and then the negated viewport offsets, so the
			// layers below are placed relative to the scrolled viewport.
			LayoutUtil.drawOffset(g, startX(), startY());
			LayoutUtil.drawOffset(g,
					-FlagChecks.offsetOf(BoundsUtil.viewportX()),
					-StringDecoder.offsetOf(BoundsUtil.viewportX()));
			if (Resources.getPrimaryImage() != null) {
				LayoutUtil.drawBackdrop(Resources.getPrimaryImage(), g);
			}
			// Only viewport kind 9 gets a frame filled in a fixed colour, placed at the viewport
			// offsets and sized to the view.
			if (BoundsUtil.viewportKind() == 9) {
				HttpHelper.setColor2(g, 367554);
				StringDecoder.drawFrame(g,
						FlagChecks.offsetOf(BoundsUtil.viewportX()),
						StringDecoder.offsetOf(BoundsUtil.viewportX()),
						StringUtil.viewWidth(), StringUtil.viewHeight());
			}
			LayoutUtil.drawGroup(LayoutUtil.getBackground(), g);
			StringDecoder.drawBackgroundTiles(BoundsUtil.hud(), g);
			// The fill covers columns times 24 by rows times 24, so a 30 by 20 grid gives a 720 by
			// 480 area. Diagonals are drawn only when there is no layer and the count is positive.
			if (StringUtil.hasLayer(this)) {
				StringUtil.fillBackdrop(g, 0, 0,
						Resources.getColumns(LayoutUtil.getBackground()) * 24,
						StringDecoder.getRows(LayoutUtil.getBackground()) * 24,
						StringUtil.layerOf(this));
			} else if (Keys.countOf(this) > 0) {
				LayoutUtil.drawDiagonals(g, LayoutUtil.getRowOf(this),
						Resources.getCol(this), Keys.countOf(this),
						Keys.sizeOf(this), StringUtil.layerOf(this));
			}
			// Null entries are skipped. The same list is drawn again in the overlay pass through
			// Resources.drawTileLayer.
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getItems()); i++) {
				TileLayer layer = (TileLayer) StringUtil.get(LayoutUtil.getItems(),
						i);
				if (layer != null) {
					FlagChecks.drawTile(layer, g, FlagChecks.colOf(layer),
							FlagChecks.rowOf(layer));
				}
			}
			// These loops have no null check and cast each entry directly. A wrong entry type
			// throws, is caught below, and ends the whole frame.
			for (int i = 0; i < LayoutUtil.size(StringUtil.columnCount()); i++) {
				LayoutUtil.paintTile(
						(Tile3) StringUtil.get(StringUtil.columnCount(), i), g);
			}
			for (int i = 0; i < LayoutUtil.size(Resources.getPieces()); i++) {
				Keys.drawColumn((UiWidget) StringUtil.get(
						Resources.getPieces(), i), g);
			}
			for (int i = 0; i < LayoutUtil.size(extraWidgets()); i++) {
				Keys.drawColumn((PageLayout) StringUtil.get(extraWidgets(), i), g);
			}
			// The cursor needs all of these: a selected key with index 0 or more, an unlocked
			// hover key, no other selection, this screen as owner, no busy state, no hover owner,
			// and an owner equal to Keys.idOf().
			if (Keys.indexKey(Keys.selectedKey()) >= 0
					&& !HttpHelper.isLocked(BoundsUtil.hoverKey())
					&& BoundsUtil.selectedKey() == null
					&& StringDecoder.owner() == this
					&& !FlagChecks.isBusy()
					&& FlagChecks.hoverOwner() == null
					&& StringDecoder.owner() == Keys.idOf()) {
				HttpHelper.drawCursor(Keys.selectedKey(), g);
			}
			if (Keys.isSpecial()
					&& LayoutUtil.flashTimer() > 0
					&& StringDecoder.targetOf(HttpHelper.getTextSource()) != null
					&& FlagChecks.markerX() >= 0) {
				// Frame index is (4 - flashTimer / 2) modulo the frame count. With timer 6 and 4
				// frames it is (4 - 3) % 4 = 1; with timer 2 it is 3.
				StringUtil.drawSpriteFrame(BoundsUtil.markerSprite(),
						(4 - LayoutUtil.flashTimer() / 2)
								% Keys.frameCount(BoundsUtil.markerSprite()),
						FlagChecks.markerX(), BoundsUtil.markerY(), 0, 3, g);
			}
			// One colour is set for the whole shadow loop, and the layer is flushed once after it.
			HttpHelper.setColor3(FlagChecks.layerColor(), g);
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getSprites()); i++) {
				BoundsUtil.drawShadow((Player) StringUtil.get(
						LayoutUtil.getSprites(), i), g);
			}
			HttpHelper.flushLayer(g);
		} catch (Exception e) {
			// A failure here returns, so neither later pass runs this frame.
			BoundsUtil.logError(e);
			return;
		}
		try {
			// Both merge cursors restart at zero on every frame.
			counter2 = 0;
			loopRow = 0;
			// sentinels so an exhausted list always sorts last
			activeNode(this).y = 10000;
			activeTarget().posY = 10000;
			// draws units and slots interleaved by depth
			while (indexA(this) < LayoutUtil.size(StringDecoder.getUnits())
					|| indexB(this) < LayoutUtil.size(BoundsUtil.getSlots())) {
				// Each step starts from the sentinels and replaces them with real entries only
				// while that list still has items.
				item3 = activeNode(this);
				hoverTarget = activeTarget();
				if (indexA(this) < LayoutUtil.size(StringDecoder.getUnits())) {
					item3 = (Entity2) StringUtil.get(
							StringDecoder.getUnits(), indexA(this));
				}
				if (indexB(this) < LayoutUtil.size(BoundsUtil.getSlots())) {
					hoverTarget = (Sprite3) StringUtil.get(
							BoundsUtil.getSlots(), indexB(this));
				}
				// When hoverUnit() returns something, the current actor's width plus height is
				// compared with that unit's width plus padding. If the actor's sum is at least as
				// large, the hover side is drawn first and only the slot cursor advances. Example:
				// 40 + 10 = 50 against 45 + 5 = 50 puts the hover side first.
				if (hoverUnit() != null) {
					if (LayoutUtil.getWidthOf(currentActor(this))
							+ Keys.heightOf(currentActor(this)) >= Resources
							.getWidth(hoverUnit()) + StringUtil.padding()) {
						if (StringDecoder.isSolid(hoverUnit())) {
							if (hoverUnit() != null) {
								StringDecoder.drawHover(hoverUnit(), g);
							}
						}
						// continue skips the unit; the same actor is compared again on the next
						// step.
						loopRow = indexB(this) + 1;
						continue;
					}
				}
				// A unit is painted only when it is visible, not hidden and not dead. Its target
				// is painted only when both resolveTarget and resolveTarget2 return something.
				if (LayoutUtil.isVisibleNode(currentActor(this))
						&& !StringDecoder.isHidden(currentActor(this))
						&& !StringUtil.isDead(currentActor(this))) {
					StringUtil.paintNode(currentActor(this), g);
					if (Resources.resolveTarget(currentActor(this)) != null) {
						if (Resources.resolveTarget2(Resources
								.resolveTarget(currentActor(this))) != null) {
							StringDecoder.paintTarget(
									Resources
											.resolveTarget(currentActor(this)),
									g);
						}
					}
				}
				// The unit cursor always advances after a unit step. The slot cursor also moves
				// when hoverUnit() is null, so that step consumes one entry from each list.
				counter2 = indexA(this) + 1;
				if (hoverUnit() == null) {
					loopRow = indexB(this) + 1;
				}
			}
		} catch (Exception e) {
			// A merge-loop error is logged and the overlay pass still runs. Only a failure while
			// logging returns early.
			try {
				BoundsUtil.logError(e);
			} catch (Exception e3) {
				BoundsUtil.logError(e3);
				return;
			}
		}

		try {
			for (int i = 0; i < LayoutUtil.size(actionList()); i++) {
				Action action = (Action) StringUtil.get(actionList(), i);
				if (action != null) {
					StringUtil.drawAction(action, g);
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getItems()); i++) {
				TileLayer layer = (TileLayer) StringUtil.get(LayoutUtil.getItems(),
						i);
				if (layer != null) {
					Resources.drawTileLayer(layer, g, FlagChecks.colOf(layer),
							FlagChecks.rowOf(layer));
				}
			}
			for (int i = 0; i < LayoutUtil.size(LayoutUtil.getSprites()); i++) {
				LayoutUtil.drawRow((Player) StringUtil.get(
						LayoutUtil.getSprites(), i), g);
			}
			// Each widget's image and text shift by (frameIndex % 6) times the widget's step. With
			// frame 8, step 3 and x 100, the image x is 2 * 3 + 100 = 106. The image width is
			// looked up in widths() by the widget's kind.
			for (int i = 0; i < LayoutUtil.size(Keys.getLimit()); i++) {
				UiWidget widget = (UiWidget) StringUtil.get(Keys.getLimit(),
						i);
				ImageLoader image = Resources.getImage();
				int width = StringUtil.widths()[HttpHelper.kindOf(widget)];
				int x = HttpHelper.xOf(widget);
				int frame = Keys.frameIndex();
				int step = Resources.rowCount(widget);
				int y = StringDecoder.yOf(widget);
				StringUtil.drawImage(g, image, 0, 0, 12, 16, width,
						frame % 6 * step + x,
						Keys.frameIndex() % 6 * HttpHelper.sizeOf(widget) + y, 3);
				StringUtil.drawText(
						g,
						FlagChecks.labelOf(widget),
						HttpHelper.stepOf(widget) + Keys.frameIndex()
								% 6 * Resources.rowCount(widget),
						FlagChecks.heightOf(widget) + Keys.frameIndex()
								% 6 * HttpHelper.sizeOf(widget),
						Keys.frameOf2(widget));
			}
			// The selected node is skipped when its kind is 1.
			if (StringUtil.selectedNode() != null) {
				if (Keys.kindOf(StringUtil.selectedNode()) != 1) {
					StringUtil.drawNode(StringUtil.selectedNode(), g);
				}
			}
			// The count is read once, so the entity loop's bound stays fixed while drawing.
			int entityCount = LayoutUtil.size(entityList());
			HttpHelper.setColor3(HttpHelper.cursorColor(), g);
			if (LayoutUtil.size(StringUtil.getExtras()) > 0) {
				for (int i = 0; i < LayoutUtil.size(StringUtil.getExtras()); i++) {
					BitmapNode bitmap = (BitmapNode) StringUtil.get(
							StringUtil.getExtras(), i);
					if (bitmap != null) {
						LayoutUtil.drawBitmap(bitmap, g);
					}
				}
			}
			for (int i = 0; i < entityCount; i++) {
				Actor2D actor = (Actor2D) StringUtil.get(entityList(), i);
				// An entity is drawn only when inRange accepts its origin and size with the 10 by
				// 10 arguments, and it is neither hidden nor disabled.
				if (HttpHelper.inRange(HttpHelper.originOf(actor),
						Resources.sizeOf(actor), 10, 10)) {
					if (!StringUtil.isHidden2(actor)) {
						if (!LayoutUtil.isDisabled(actor)) {
							Keys.drawActor(actor, g);
						}
					}
				}
			}
			for (int i = 0; i < LayoutUtil.size(Resources.getSlots2()); i++) {
				LayoutUtil.drawItemSlot((ItemSpawner) StringUtil.get(
						Resources.getSlots2(), i), g);
			}
			// Clips are reset before the HUD so that HUD elements are not cut by earlier clipping.
			Keys.resetClip(g);
			Resources.resetClip2(g);

			// A badge needs a positive badge count and an owner for this screen.
			if (Resources.getBadgeCount() > 0) {
				if (Keys.ownerOf(this) != null) {
					HttpHelper.drawBadge(Keys.ownerOf(this), g, LayoutUtil
							.getIdOf(Keys.ownerOf(this)), Keys.badgeOf(Keys
							.ownerOf(this)));
				}
			}
			// The HUD block needs either an unlocked hover key or phase 2. It also needs one of:
			// no selected key, a selected key with index 5 and rank below 8, or special mode with
			// index 0 or 1. After that come the same owner, busy and hover-owner checks as the
			// cursor.
			if ((HttpHelper.isLocked(BoundsUtil.hoverKey()) == false || FlagChecks
					.phase() == 2)
					&& (BoundsUtil.selectedKey() == null
							|| (Keys.indexKey(Keys.selectedKey()) == 5 && HttpHelper
									.rankOf(Keys.selectedKey()) < 8)
							|| (Keys.isSpecial() && (Keys.indexKey(Keys.selectedKey()) == 0 || Keys
									.indexKey(Keys.selectedKey()) == 1)))) {
				if (StringDecoder.owner() == this) {
					if (FlagChecks.isBusy() == false) {
						if (FlagChecks.hoverOwner() == null) {
							if (StringDecoder.owner() == Keys.idOf()) {
								// The whole HUD layout is skipped while the text source has a
								// target.
								if (StringDecoder.targetOf(HttpHelper.getTextSource()) == null) {
									// Special mode shifts only horizontally. Otherwise x moves 3
									// more left and y is measured up from the bottom. With width
									// 320, unit 4 and cell 16, x is 256 or 253.
									if (Keys.isSpecial()) {
										LayoutUtil.drawOffset(g,
												StringUtil.viewWidth()
														- LayoutUtil.unitOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize(),
												0);
									} else {
										LayoutUtil.drawOffset(g,
												StringUtil.viewWidth()
														- LayoutUtil.unitOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize() - 3,
												StringUtil.viewHeight() - 23
														- StringUtil.rowOf(StringDecoder.firstUnit())
														* StringDecoder.cellSize());
									}
									// In special mode the 40 by 35 panel sits at unit times cell
									// minus 40, and the label x works out to unit times cell minus
									// 20.
									if (Keys.isSpecial()) {
										if (!Resources.isHidden()) {
											if (!HttpHelper.isFrozen()) {
												StringUtil.drawPanel(g,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 40,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 19,
														40, 35, 1);
												BoundsUtil.drawLabel(
														HttpHelper.labelA(),
														g,
														BoundsUtil.toText(BoundsUtil.append(
																new StringBuffer(StringDecoder.keyText(Keys.textSource())),
																HttpHelper.suffix())),
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 37 + 17,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() + 3,
														2, false);
											}
										}
										// When the HUD matches the background's empty text, the
										// text-source string is drawn over a 36 by 17 rect.
										// Otherwise emptyString() is drawn with labelB. Either
										// way, nothing is drawn if the string equals emptyValue().
										if (StringDecoder.matches(
												BoundsUtil.hud(),
												BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
											HttpHelper.clearText(g);
											String s = StringUtil
													.textOf(StringUtil
															.textSource());
											if (!LayoutUtil.equalsText(s,
													LayoutUtil.emptyValue())) {
												// The rect starts 18 pixels left of the text x, so
												// the 36-wide box is centred on where the string
												// begins.
												LayoutUtil.drawRect(g,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize()
																- StringUtil.viewWidth() / 2 - 18,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 38,
														36, 17);
												StringUtil.drawText(g, s,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize()
																- StringUtil.viewWidth() / 2,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 35,
														2);
											}
										} else {
											String s = HttpHelper
													.emptyString();
											if (!LayoutUtil.equalsText(s,
													LayoutUtil.emptyValue())) {
												BoundsUtil.drawLabel(
														StringDecoder.labelB(),
														g,
														s,
														LayoutUtil.unitOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() - 42,
														StringUtil.rowOf(StringDecoder.firstUnit())
																* StringDecoder.cellSize() + 3,
														1, false);
											}
										}
									} else {
										// In alt mode the label and text use fixed offsets (14,
										// -13) and (14, -30). The non-alt layout below places them
										// from the first unit's column instead.
										if (HttpHelper.isAlt()) {
											BoundsUtil.drawLabel(
													Resources.labelC(),
													g,
													BoundsUtil.toText(BoundsUtil.append(
															new StringBuffer(StringDecoder.keyText(Keys.textSource())),
															HttpHelper.suffix())),
													14, -13, 2, false);
											if (StringDecoder.matches(
													BoundsUtil.hud(),
													BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
												HttpHelper.clearText(g);
												String s = StringUtil
														.textOf(StringUtil
																.textSource());
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													StringUtil.drawText(g, s, 14, -30, 1);
												}
											} else {
												String s = HttpHelper
														.emptyString();
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													BoundsUtil.drawLabel(
															StringDecoder.labelB(),
															g, s, 14, -30, 1, false);
												}
											}
										} else {
											StringUtil.drawPanel(g,
													LayoutUtil.unitOf(StringDecoder.firstUnit())
															* StringDecoder.cellSize() - 37,
													-17, 40, 35, 1);
											BoundsUtil.drawLabel(
													HttpHelper.labelA(),
													g,
													BoundsUtil.toText(BoundsUtil.append(
															new StringBuffer(StringDecoder.keyText(Keys.textSource())),
															HttpHelper.suffix())),
													LayoutUtil.unitOf(StringDecoder.firstUnit())
															* StringDecoder.cellSize() - 34 + 17,
													-14, 2, false);
											if (StringDecoder.matches(
													BoundsUtil.hud(),
													BoundsUtil.emptyText(LayoutUtil.getBackground()))) {
												HttpHelper.clearText(g);
												String s = StringUtil
														.textOf(StringUtil
																.textSource());
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													StringUtil.drawText(g, s,
															LayoutUtil.unitOf(StringDecoder.firstUnit())
																	* StringDecoder.cellSize() - 39,
															-14, 1);
												}
											} else {
												String s = HttpHelper
														.emptyString();
												if (!LayoutUtil.equalsText(s,
														LayoutUtil.emptyValue())) {
													BoundsUtil.drawLabel(
															StringDecoder.labelB(),
															g, s,
															LayoutUtil.unitOf(StringDecoder.firstUnit())
																	* StringDecoder.cellSize() - 39,
															-14, 1, false);
												}
											}
										}
									}
									// The first unit's cell is drawn after its labels, and then
									// the clip is reset before drawCell3 places its own layer at
									// viewWidth minus unit times cell plus 21.
									BoundsUtil.drawCell(
											StringDecoder.firstUnit(), g);
									Resources.resetClip2(g);
									Resources.drawCell3(
											BoundsUtil.hud(),
											g,
											StringUtil.viewWidth()
													- LayoutUtil.unitOf(StringDecoder.firstUnit())
													* StringDecoder.cellSize() + 21,
											0);
									// Unit type 4 covers the whole view with a rect. Any other
									// type draws a flag only when its flag is set.
									if (HttpHelper.getTextSource() != null) {
										if (!HttpHelper.isEmpty()) {
											if (FlagChecks.unitType(HttpHelper
													.getTextSource()) == 4) {
												LayoutUtil.drawRect(g, 0, 0,
														StringUtil.viewWidth(),
														StringUtil.viewHeight());
											} else {
												if (StringUtil
														.isFlagSet(HttpHelper
																.getTextSource())) {
													Resources.drawFlag(g,
															Resources.idOf(HttpHelper
																	.getTextSource()));
												}
											}
										}
									}
									// notAlt is simply the inverse of isAlt, passed to drawState.
									Hud current = BoundsUtil.hud();
									boolean notAlt;
									if (HttpHelper.isAlt()) {
										notAlt = false;
									} else {
										notAlt = true;
									}
									StringDecoder.drawState(current, g, 0, 0,
											notAlt, StringDecoder.labelB());
									BoundsUtil.drawFrame(
											BoundsUtil.hud(), g, 0, 0);
									BoundsUtil.drawPanel(
											BoundsUtil.hud(),
											g,
											StringUtil.viewWidth() / 2 + 20,
											0);
									HttpHelper.drawFooter(
											BoundsUtil.hud(), g);
									// The extra layer is drawn only outside special mode and when
									// the text source's unit type is not 4.
									if (!Keys.isSpecial()
											&& FlagChecks.unitType(HttpHelper
													.getTextSource()) != 4) {
										StringDecoder.drawExtra(
												BoundsUtil.hud(), g);
									}
									Keys.drawStatus(BoundsUtil.hud(), g);
									if (!HttpHelper.isLocked(BoundsUtil
											.hoverKey())) {
										StringDecoder.drawTrail(
												BoundsUtil.hud(), g);
									}
									// The icon and count text appear only for a positive count.
									if (LayoutUtil.getCount2() > 0) {
										StringDecoder.drawIcon(g,
												LayoutUtil.getValue(),
												StringUtil.cellValue(),
												StringDecoder.textY(), 0);
										String s = BoundsUtil
												.toText(new StringBuffer(
														Keys.textOf(LayoutUtil
																.getCount2())));
										// Above 20, the numeric text is replaced by a string
										// decoded from fallbackShorts. The three keys for the
										// decode are each built from a keyHash value XORed with a
										// constant.
										if (LayoutUtil.getCount2() > 20) {
											short[] data = fallbackShorts();
											int seed = keyHash(StringDecoder.textKey());
											s = decodeShorts(
													data,
													0x1aabe4
															^ keyHash(HttpHelper
																	.getKeyA()),
													0xdca1
															^ keyHash(BoundsUtil
																	.getKeyB()),
													0x1aaa62 ^ seed);
										}
										StringUtil.drawText(g, s,
												StringUtil.cellValue() + 17,
												StringDecoder.textY() - 1,
												0);
									}
								}
								// The idle animation needs no move target, a ready layout and an
								// unlocked hover key. Special mode draws it on the left, otherwise
								// on the right.
								Resources.resetClip2(g);
								if (BoundsUtil.getMoveTarget(BoundsUtil
										.hud()) == null) {
									if (LayoutUtil.isReady()) {
										if (!HttpHelper
												.isLocked(BoundsUtil.hoverKey())) {
											if (Keys.isSpecial()) {
												Resources.drawIdleLeft(this, g);
											} else {
												Resources.drawIdleRight(this, g);
											}
										}
									}
								}
								// A pending icon is drawn at the fixed position (5, 46) whenever
								// one exists.
								if (Resources.getPendingIcon(this) != null) {
									StringDecoder.drawIcon(g,
											Resources.getPendingIcon(this),
											5, 46, 0);
								}
							}
						}
					}
				}
			}
			Resources.resetClip2(g);
			// Both branches draw the same hover under the same conditions. The only difference is
			// that the blocked check applies when neither busy nor paused, and is ignored
			// otherwise.
			if ((BoundsUtil.isBusy() == false)
					&& (StringUtil.isPaused() == false)) {

				if (FlagChecks.isBlocked() == false) {
					if (Keys.indexKey(Keys.selectedKey()) >= 0) {
						if (HttpHelper.isLocked(BoundsUtil
								.hoverKey()) == false) {
							if (BoundsUtil.selectedKey() == null) {
								if (FlagChecks.isBusy() == false) {
									if (FlagChecks.hoverOwner() == null) {
										if (StringDecoder.owner() == Keys
												.idOf()) {
											FlagChecks
													.drawHover(
															Keys.selectedKey(),
															g);
										}
									}
								}
							}
						}
					}
				}
			} else {
				if (Keys.indexKey(Keys.selectedKey()) >= 0) {
					if (!HttpHelper.isLocked(BoundsUtil.hoverKey())) {
						if (BoundsUtil.selectedKey() == null) {
							if (!FlagChecks.isBusy()) {
								if (FlagChecks.hoverOwner() == null) {
									if (StringDecoder.owner() == Keys
											.idOf()) {
										FlagChecks
												.drawHover(Keys.selectedKey(), g);
									}
								}
							}
						}
					}
				}
			}
			// The top layer and layer E are drawn after the hover, so they appear above it.
			HttpHelper.drawTop(g);
			Resources.drawLayerE(BoundsUtil.hud(), g);
			// Debug output needs both a flag value of 1 and isDebug().
			if (LayoutUtil.getFlagValue() == 1) {
				if (isDebug()) {
					Keys.drawDebug(g);
				}
			}
			// Null countdown entries are skipped.
			for (int i = 0; i < LayoutUtil
					.size(StringDecoder.getSpriteList()); i++) {
				CountdownLabel label = (CountdownLabel) StringUtil.get(
						StringDecoder.getSpriteList(), i);
				if (label != null) {
					Keys.drawCountdown(label, g);
				}
			}
			if (StringDecoder.getLabel() != null) {
				// The label sits 31 left of the horizontal centre and 30 above the bottom edge.
				LayoutUtil.drawText(StringDecoder.getLabel(), g,
						StringUtil.viewWidth() / 2 - 31,
						StringUtil.viewHeight() - 30);
			}
			Resources.resetClip2(g);
			if (LayoutUtil.getTextLines() != null) {
				if (LayoutUtil.getTextLines().length > 0) {
					// Lines stack downward from the first unit's row. With row 2, cell 16 and
					// spacing 12, the y values are 47, 59 and 71, each drawn at viewWidth minus
					// 10.
					for (int i = 0; i < LayoutUtil.getTextLines().length; i++) {
						StringUtil.drawText(g, LayoutUtil.getTextLines()[i],
								StringUtil.viewWidth() - 10,
								StringUtil.rowOf(StringDecoder.firstUnit())
										* StringDecoder.cellSize() + 15
										+ HttpHelper.lineSpacing() * i, 1);
					}
				}
			}
		} catch (Exception e) {
			// An overlay failure is logged and the frame ends with the remaining overlay steps
			// unpainted.
			BoundsUtil.logError(e);
		}
	}


    // ---- from ActionHandler.5.java ----
    /*
     * Builds menu widgets from a list, searches a shared byte grid for a path, and resets screen
     * state. initFromList turns each non-null text record of a list into a UiWidget and registers it
     * with the layout manager. findPath rebuilds the grid from LayoutUtil.gridData() as free and
     * blocked cells, grows numbered labels outward from the start toward the goal, and then walks back
     * along decreasing labels to return packed steps. reset replaces the trackers, runs the parent
     * reset, and then clears loggedIn and StringUtil state.
     */


    /**
     * Holds the list last passed to initFromList.
     */
    /**
     * offsetX and frameLimit are both zeroed at the start of every findPath call that gets past
     * the early distance check.
     */

    public final void initFromList(ObjectList list) {
        short[] table = dataTable();
        int key = asInt(Keys.connId());
        this.inputPacket = new ObjectList(decode(table, 0xdcd6 ^ asInt(FlagChecks.keyA()),
                0x1abdfb ^ asInt(BoundsUtil.labelsKey()), 0x1ab963 ^ key));
        this.inputPacket = list;
        short[] widgetTable = dataTable();
        int widgetKey = asInt(LayoutUtil.keyC());
        ObjectList widgets = new ObjectList(decode(widgetTable, 0x1aae0e ^ asInt(BoundsUtil.connId()),
                0x1ab2af ^ asInt(BoundsUtil.keyD()), 0x1acc82 ^ widgetKey));

        // Index i counts every list slot, null ones included, so each widget's index matches its
        // record's position in the list even when earlier records were skipped.
        for(int i = 0; i < LayoutUtil.sizeOf(list); ++i) {
            TextRecord rec = (TextRecord)StringUtil.get(list, i);
            if (rec != null) {
                FlagChecks.appendWidget(widgets, new UiWidget(StringUtil.textOf(rec), 26, i, this));
                LayoutUtil.addLabelEntry(BoundsUtil.layoutManager(), widgets, 2, ShortStringDecoder.defaultText(), false, null);
            }
        }
    }

    /**
     * Returns null when IndexProvider.sumCoords of the tile-scaled start and goal is no more than
     * one tile size. On failure it returns a zero-filled array of length maxEdges + 1, or of the
     * label that first exceeded maxEdges. A found path has one packed entry per step, with the
     * goal first and the start last.
     */
    public final short[] findPath(int startX, int startY, int goalX, int goalY, int maxEdges) {
        if (IndexProvider.sumCoords(startX * StringUtil.tileSize(), startY * StringUtil.tileSize(), goalX * StringUtil.tileSize(), goalY * StringUtil.tileSize()) <= StringUtil.tileSize()) {
            return null;
        } else {
            offsetX = 0;
            this.frameLimit = 0;
            // Converts both points from world tiles into coordinates local to the grid window at
            // readOffsetX/readOffsetY; the grid itself is indexed [x][y].
            startX -= readOffsetX(this);
            startY -= readOffsetY(this);
            goalX -= readOffsetX(this);
            goalY -= readOffsetY(this);

            // Blocked tiles become -1, free tiles 0
            int x;
            for(x = 0; x < IndexProvider.asGrid(LayoutUtil.gridData()).length; ++x) for(int y = 0; y < IndexProvider.asGrid(LayoutUtil.gridData())[x].length; ++y) {
                // Tiles are stored row-major, so local cell (x, y) maps to (offsetY + y) *
                // rowLength + (offsetX + x). Cells whose index falls past the last tile keep
                // whatever value they held before.
                int index = (readOffsetY(this) + y) * ShortStringDecoder.rowLength(LayoutUtil.gridData()) + (readOffsetX(this) + x);
                if (index < BoundsUtil.tilesOf(LayoutUtil.gridData()).length) {
                    // Tile values 1 and -1 mark blocked cells.
                    if (BoundsUtil.tilesOf(LayoutUtil.gridData())[index] != 1 && BoundsUtil.tilesOf(LayoutUtil.gridData())[index] != -1) IndexProvider.asGrid(LayoutUtil.gridData())[x][y] = 0;
                    else IndexProvider.asGrid(LayoutUtil.gridData())[x][y] = -1;
                }
            }

            x = startX;
            int y = startY;
            // The start holds label 1, and each later round labels new cells one higher, so labels
            // grow with distance from the start. Labels are stored as bytes, which is why a goal
            // labelled 127 or more is refused below.
            IndexProvider.asGrid(LayoutUtil.gridData())[startX][startY] = 1;
            int label = 2;
            int rows = IndexProvider.asGrid(LayoutUtil.gridData()).length;
            int cols = IndexProvider.asGrid(LayoutUtil.gridData())[0].length;
            int guard = 0;

            while(true) {
                ++guard;
                // More than 1000 rounds counts as failure.
                if (guard > 1000) return new short[maxEdges + 1];
                int neighborAX = -1;
                int neighborAY = -1;

                // Label the free neighbours and remember the one closest to the goal
                if (x + 1 < rows && IndexProvider.asGrid(LayoutUtil.gridData())[x + 1][y] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x + 1][y] = (byte)label;
                    neighborAX = x + 1;
                    neighborAY = y;
                }

                if (x - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[x - 1][y] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x - 1][y] = (byte)label;
                    // Neighbours are tried in the order +x, -x, +y, -y, and a later one replaces
                    // the pick only when it is strictly closer by Manhattan distance, so ties keep
                    // the earlier direction. For example, at (2,2) with goal (5,2), (3,2) at
                    // distance 2 beats (1,2) at distance 4.
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x - 1, y, goalX, goalY)) {
                            neighborAX = x - 1;
                            neighborAY = y;
                        }
                    } else {
                        neighborAX = x - 1;
                        neighborAY = y;
                    }
                }

                if (y + 1 < cols && IndexProvider.asGrid(LayoutUtil.gridData())[x][y + 1] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x][y + 1] = (byte)label;
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x, y + 1, goalX, goalY)) {
                            neighborAX = x;
                            neighborAY = y + 1;
                        }
                    } else {
                        neighborAX = x;
                        neighborAY = y + 1;
                    }
                }

                if (y - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[x][y - 1] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x][y - 1] = (byte)label;
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x, y - 1, goalX, goalY)) {
                            neighborAX = x;
                            neighborAY = y - 1;
                        }
                    } else {
                        neighborAX = x;
                        neighborAY = y - 1;
                    }
                }

                int stalled;
                if (neighborAX != -1) {
                    y = neighborAY;
                    x = neighborAX;
                    stalled = 0;
                } else {
                    // With no free neighbour the cursor moves to (1000, 1000), far from any goal,
                    // so the scan below accepts almost any frontier cell. If none exists, stalled
                    // stays -1 and the search fails.
                    stalled = -1;
                    y = 1000;
                    x = 1000;
                }

                // Pick the labelled cell next to a free tile with the lowest cost plus distance to the goal
                short bestCost = (short)label;
                for(short row = 0; row < rows; ++row) {
                    for(short col = 0; col < cols; ++col) {
                        // Only labelled cells count and the start (label 1) is excluded, so the
                        // search can resume from any cell at label 2 or more that still touches an
                        // unlabelled free cell.
                        if (IndexProvider.asGrid(LayoutUtil.gridData())[row][col] > 1) {
                            byte[][] cells = IndexProvider.asGrid(LayoutUtil.gridData());
                            boolean isFrontier;
                            if (row + 1 < cells.length && cells[row + 1][col] == 0) {
                                isFrontier = true;
                            } else if (row - 1 >= 0 && cells[row - 1][col] == 0) {
                                isFrontier = true;
                            } else if (col + 1 < cells[row].length && cells[row][col + 1] == 0) {
                                isFrontier = true;
                            } else if (col - 1 >= 0 && cells[row][col - 1] == 0) {
                                isFrontier = true;
                            } else {
                                isFrontier = false;
                            }

                            // The bar tightens as candidates are found, because x, y and bestCost
                            // are updated in place. For example, with the cursor at distance 4 and
                            // bestCost 3 the bar is 7; a frontier cell labelled 2 at distance 3
                            // (sum 5) takes over and lowers the bar to 5.
                            if (isFrontier && IndexProvider.asGrid(LayoutUtil.gridData())[row][col] + BoundsUtil.manhattan(row, col, goalX, goalY) < BoundsUtil.manhattan(x, y, goalX, goalY) + bestCost) {
                                bestCost = (short)IndexProvider.asGrid(LayoutUtil.gridData())[row][col];
                                stalled = 0;
                                x = row;
                                y = col;
                            }
                        }
                    }
                }

                if (x == goalX && y == goalY) {
                    // At this point bestCost equals the goal cell's label, which is also the
                    // length of the returned path.
                    if (bestCost >= 127) {
                        return new short[maxEdges + 1];
                    }

                    // Walk back from the goal along decreasing labels; each entry packs (x << 8) + y
                    int step = 0;
                    // For example, a goal labelled 4 gives a 4-entry path: the goal at [0], the
                    // label-3 and label-2 cells at [1] and [2], and the start written into [3]
                    // once the label-1 neighbour is reached.
                    short[] path = new short[bestCost];
                    int pathX = x;
                    int pathY = y;

                    while(true) {
                        // This packing assumes y fits in 8 bits; x sits in the high byte.
                        path[step] = (short)((pathX << 8) + pathY);
                        int prevX;
                        int prevY;
                        // The predecessor is probed in the order +x, -x, +y, -y, and the first
                        // neighbour whose label is exactly one less is taken.
                        if (pathX + 1 < rows && IndexProvider.asGrid(LayoutUtil.gridData())[pathX + 1][pathY] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevX = (short)(pathX + 1);
                            prevY = pathY;
                        } else if (pathX - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[pathX - 1][pathY] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevX = (short)(pathX - 1);
                            prevY = pathY;
                        } else if (pathY + 1 < cols && IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY + 1] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevY = (short)(pathY + 1);
                            prevX = pathX;
                        } else {
                            prevY = pathY;
                            prevX = pathX;
                            if (pathY - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY - 1] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                                prevY = (short)(pathY - 1);
                            }
                        }

                        if (prevX == (short)startX && prevY == (short)startY) {
                            path[bestCost - 1] = (short)((startX << 8) + startY);
                            return path;
                        }

                        ++step;
                        pathY = prevY;
                        pathX = prevX;
                    }
                }

                if (stalled == 0) {
                    // The next round labels cells one past the chosen cell's label, so the search
                    // can fall back to an earlier, shallower frontier.
                    label = (short)(bestCost + 1);
                    // A zero-filled array longer than maxEdges signals that the path would exceed
                    // the edge budget.
                    if (label > maxEdges) return new short[label];
                    continue;
                }

                return new short[maxEdges + 1];
            }
        }
    }

    @Override
    public final void reset() {
        // All three trackers are dropped first. Only the primary one is rebuilt, and only when
        // Keys.isLocked() is false, so it is already in place when the parent reset runs.
        leftCard = null;
        centerCard = null;
        rightCard = null;
        if (!Keys.isLocked()) {
            leftCard = BoundsUtil.createTracker(this);
        }

        super.reset();
        // This is cleared after super.reset, so loggedIn is false whatever the parent reset does.
        loggedIn = false;
        StringUtil.resetAll();
    }

    // ---- from ActionHandler.6.java ----
    /*
     * Turns a numeric action code into one outgoing call, sent from onPointerMove, and tears shared
     * state down in shutdown. Most codes pass Keys.targetId() plus the id that Resources.idOf derives
     * from IndexProvider.current() to a sender with a fixed byte tag. Code 14 instead builds an
     * ObjectList of widgets, fills their text slots from decoded strings and queues the list. Every
     * code, matched or not, is then forwarded to MenuScreen2.
     */
	
	@Override
	public final void onPointerMove(final int i, int j) {
		// Only i picks the action; j is passed unchanged to the superclass.
		switch (i) {
		case 0:
			// Cases that need an entry id send nothing when IndexProvider.current() is null, since
			// idOf has no entry to work from.
			if (IndexProvider.current() != null) {
				StringUtil.sendCall(Keys.targetId(), (byte) 0, Resources.idOf(IndexProvider.current()));
			}
			break;
		case 3:
			if (IndexProvider.current() != null) {
				IndexProvider.emit(Keys.targetId(), (byte) 1, Resources.idOf(IndexProvider.current()));
			}
			break;
		case 1:
			if (IndexProvider.current() != null) {
				Keys.sendCommand(Keys.targetId(), Resources.idOf(IndexProvider.current()), (byte) 0);
			}
			break;
		case 5:
			// Uses currentIndex() directly, so this case emits even without a current entry.
			IndexProvider.emit(Keys.targetId(), (byte) 0, IndexProvider.currentIndex());
			break;
		case 7:
			if (IndexProvider.current() != null) {
				FlagChecks.setFlag(Keys.targetId(), (byte) 0, Resources.idOf(IndexProvider.current()), (byte) 0, (short) 0, 0);
			}
			break;
		case 2:
			if (IndexProvider.current() != null) {
				HttpHelper.post(StringUtil.channel(), Resources.idOf(IndexProvider.current()), IndexProvider.currentIndex(), IndexProvider.currentIndex(), (byte) 0, true);
			}
			// Runs even when current() is null and nothing was posted.
			FlagChecks.flush();
			break;
		case 14:
			// Build the entry list and queue it
			short[] table = loadShortTable();
			final int titleKey = keyOf(Resources.seedB());
			final ObjectList objectList = new ObjectList(
					decodeShorts(table, 0x1ab223 ^ keyOf(IndexProvider.keySeed()), 0x1ac9c4 ^ keyOf(Resources.seedA()), 0x1ab6cc ^ titleKey));
			
			FlagChecks.addTo(objectList, IndexProvider.contextOf(this));
			
			final StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(Resources.nameSuffix()));
			table = loadShortTable();
			final int p2 = keyOf(Keys.rowCount());
			
			String nextValue = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(stringBuffer, decodeChars(table, 0xdd2c ^ keyOf(BoundsUtil.seedG()), 0x1ab242 ^ keyOf(HttpHelper.seedE()), 0x1abba2 ^ p2)), StringUtil.suffixA()));
			// When flagOf returns non-zero, a state widget is added and nextValue is rebuilt with
			// the encodedSuffix prefix, replacing the nameSuffix text built above.
			if (StringDecoder.flagOf(HttpHelper.headerB()) != 0) {
				FlagChecks.addTo (objectList, FlagChecks.stateOf(this));
				StringBuffer stringB = new StringBuffer(StringDecoder.decode(Keys.encodedSuffix()));
				table = loadShortTable();
				final int p33 = keyOf(BoundsUtil.seedF());
				nextValue = BoundsUtil.toText ( FlagChecks.append (FlagChecks.append ( stringB , decodeShorts(table, 0x1aa6ea ^ keyOf(HttpHelper.seedC()), 0x1aaf1c ^ keyOf(StringUtil.seedD()), 0x1aa4e5 ^ p33)), StringUtil.suffixA() ));
			}
			StringUtil.slotFor (this).name = nextValue;
			FlagChecks.addTo (objectList ,  StringUtil.slotFor (this));
			// Each label gets the nameSuffix prefix when its condition holds and the encodedSuffix
			// prefix otherwise. The order of the addTo calls sets the order of entries in the
			// list.
			if (IndexProvider.stageIndex() > -1) {
				labelSlot (this).name=BoundsUtil.toText ( FlagChecks.append ( new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), IndexProvider.suffix() ) );
			} else {
				labelSlot(this).name = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), IndexProvider.suffix()));
			}

			FlagChecks.addTo(objectList, labelSlot(this));
			if (StringDecoder.pending() != null) {
				labelSlot2(this).name = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), StringDecoder.suffixC()));
			} else {
				labelSlot2(this).name = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), StringDecoder.suffixC()));
			}
			FlagChecks.addTo(objectList, labelSlot2(this));
			if (BoundsUtil.isEnabled()) {
				labelSlot3(this).name = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Resources.nameSuffix())), StringUtil.suffixB()));
			} else {
				labelSlot3(this).name = BoundsUtil.toText ( FlagChecks.append(new StringBuffer(StringDecoder.decode(Keys.encodedSuffix())), StringUtil.suffixB()));
			}
			FlagChecks.addTo(objectList, labelSlot3(this));
			// The visual widget is added only when compareKey returns zero or more.
			if ( Keys.compareKey (Keys.keyLimit()) >= 0  ) {
				FlagChecks.addTo(objectList, IndexProvider.visualOf(this));
			}
			
			// Queued only after every addTo, so the list is complete when it is handed over.
			IndexProvider.queue(BoundsUtil.opcode(), objectList, 2, HttpHelper.flags(), false, null);
			break;

		case 15:
			if (IndexProvider.current() != null) {
				FlagChecks .sendEvent(Keys.targetId(), (byte) 10, Resources.idOf(IndexProvider.current()));
			}
			break;
		default:
			break;
		}
		// Runs after the action for every code, including unmatched ones.
		super.onPointerMove(i, j);
	}

	public final void shutdown() {
		// releaseAll runs only while Keys reports not ready.
		if (!Keys.isReady()) {
			releaseAll();
		}
		StringDecoder.resetDecoder();
		Keys.resetKeys();
		MenuScene.backgroundImage = null;
		MenuScene.cloudImage = null;
		MenuScene.frameImage = null;
		MenuScene.buttonImage = null;
		StringUtil.clearState();
		// Runs after clearState, so the initial state is what remains set.
		StringUtil.setState(Resources.initialState());
	}

    // ---- from ActionHandler.7.java ----
    /*
     * Dispatches menu commands by their integer action code, mostly by writing values through static
     * helpers into the entry keyed by Keys.getCurrentId(). Each handled case normally falls through to
     * super.onPointerDown. Cases 8 and 28 instead build a pop-up list, show it, call super themselves
     * and return early. The widgets built by case 8 carry code 9, and those built by case 28 carry
     * code 29, so picking one re-enters this method with the row value in arg. A locked state in case
     * 0 returns without reaching super at all.
     */
	/**
	 * Reset to 0 when case 0 queues a new target; nothing else here reads it.
	 */
	


	// Runs the menu command selected by action; arg carries the chosen value or index.
	@Override
	public final void onPointerDown(int action, int arg) {
		switch (action) {
			case 0 :
				// Only the unlocked path breaks and reaches super; the locked path returns below.
				if (!Resources.isLocked()) {
					if (StringUtil.getCurrentTarget() != null) {
						// Three outcomes are possible: a valid target with no pending input
						// dispatches a key; the already-active target with key state 0 only clears
						// pendingAction when the owner ids match; any other target is queued and
						// made active.
						if (Keys.isValidTarget(StringUtil.getCurrentTarget()) && !Keys.hasPendingInput()) {
							Resources.dispatchKey(Keys.keyFor(this));
						} else if (BoundsUtil.isSameTarget(HttpHelper.getActive(), StringUtil.getCurrentTarget()) && Keys.getKeyState(StringUtil.getCurrentTarget()) == 0) {
							if (FlagChecks.getOwnerId(this) == Keys.getActiveOwner(this)) {
								Settings3.pendingSprite = null;
							}
						} else {
							StringDecoder.queueTarget(StringUtil.getCurrentTarget());
							if (LayoutUtil.getInputState() == 1) {
								// The keys are reset only when the input state is exactly 1,
								// before the active item is switched.
								Keys.resetKeys();
							}

							StringDecoder.setActive(HttpHelper.getActive());
							stage = 0;
						}
					}
					break;
				}
				// locked: leave without passing the command on
				return;
			case 1 :
				StringUtil.clearScreen();
				// An active item gets a new tab list holding two ActionMenu children, registered
				// under Keys.getTargetId(). Otherwise the primary entry is retargeted and the
				// selected widget may be rebuilt.
				if (Keys.isActive(HttpHelper.getActive())) {
					StringUtil.clearScreen();
					short[] banner = this.createShortTable();
					// Each table key is a literal XORed with mixSeed of a seed getter, so the
					// value depends on the seed at call time.
					int cursor = mixSeed(FlagChecks.getFlagSeedC());
					ObjectList tabs = new ObjectList(this.buildTable(banner, 0x1AB72B ^ mixSeed(Keys.getKeySeedA()), 0x1AA758 ^ mixSeed(Resources.getSeedC()), 0x1AB4DA ^ cursor));
					FlagChecks.addChild(tabs, new ActionMenu(HttpHelper.getSlotValue(), (byte) 0x10, Resources.getDefaultFlags(), -1, (byte) 0));
					short[] other = this.createShortTable();
					cursor = mixSeed(StringDecoder.getNameSeed());
					FlagChecks.addChild(tabs, new ActionMenu(new ObjectList(this.buildTableAlt(other, 0x1AB612 ^ mixSeed(LayoutUtil.getLayoutSeed()), 0x00DC25 ^ mixSeed(FlagChecks.getFlagSeedA()), 0x1AC1D1 ^ cursor)), (byte) 15, LayoutUtil.getLayoutFlags(), -1, (byte) 0));
					BoardScreen4 board = new BoardScreen4();
					// The new board becomes the shared right soft key and starts at phase 0 before
					// the tabs are registered.
					GameScreen4.rightSoftKey = board;
					board.phase = 0;
					Resources.registerItems(Keys.getTargetId(), tabs);
					LayoutUtil.setTarget(Keys.getTargetId(), HttpHelper.getDefaultTarget());
				} else {
					LayoutUtil.setTarget(HttpHelper.getPrimaryEntry(), Keys.getDefaultValue());
					LayoutUtil.setOpacity(Keys.getCurrentId(), (byte) 59);
					// In both range matches the selected widget is detached and then reattached.
					// The first match also zeroes the primary entry's name beforehand.
					if (Keys.matchesRange(Keys.getSelectedWidget(), 1, 9)) {
						HttpHelper.getPrimaryEntry().mode = 0;
						StringUtil.detachWidget(Keys.getSelectedWidget());
						StringUtil.attachWidget(Keys.getSelectedWidget());
					} else if (Keys.matchesRange(Keys.getSelectedWidget(), 6, 2)) {
						StringUtil.detachWidget(Keys.getSelectedWidget());
						StringUtil.attachWidget(Keys.getSelectedWidget());
					}
				}
				break;
			case 4 :
				FlagChecks.flushFlags();
				break;
			case 6 :
				if (StringDecoder.getPendingList() != null) {
					StringDecoder.flushPending();
				}
				break;
			case 8 :
				short[] tree = this.createShortTable();
				int mask = mixSeed(Keys.getKeySeedD());
				ObjectList wrap = new ObjectList(this.buildTableAlt(tree, 0x00DD4A ^ mixSeed(Keys.getKeySeedB()), 0x1AC161 ^ mixSeed(Keys.getKeySeedC()), 0x1ABC0F ^ mask));
				int idx = 0;
				while (true) {
					// The loop exits only here, once every menu item has been considered.
					if (idx >= BoundsUtil.getMenuItems().length) {
						LayoutUtil.showMenu(BoundsUtil.getMenuId(), wrap, 0x4, LayoutUtil.getMenuFlags(), false, null);
						super.onPointerDown(action, arg);
						return;
					}
			
					// the first entry is only listed when the active item has an index
					if (idx > 0 || StringDecoder.indexOfActive(HttpHelper.getActive()) != -1) {
						String label = BoundsUtil.getMenuItems()[idx];
						// The first row carries -1 and every later row carries its own index. Case
						// 9 then stores that value as the state byte.
						int v = idx == 0 ? -1 : idx;
						UiWidget cell = new UiWidget(label, 9, v, this);
						if (idx > 0) {
							// Only rows after the first are placed, at an offset of idx * 3; for
							// example, row 2 is placed at 6.
							HttpHelper.placeWidget(cell, BoundsUtil.getMenuGap(), 0x3, idx * 0x3);
						}
	   
						FlagChecks.addChild(wrap, cell);
					}
			
					idx++;
				}
			case 9 :
				LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) arg);
				break;
			case 10 :
				// Any index other than 0, including -1, appends a widget carrying code 24. An
				// index of exactly 0 writes -1 as the state byte instead.
				if (StringDecoder.indexOfActive(HttpHelper.getActive()) != 0) {
					HttpHelper.appendWidget(LayoutUtil.getRootId(), new UiWidget(Keys.getWidgetLabel(), 24, this));
				} else {
					LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) -1);
				}
				break;
			case 13 :
				HttpHelper.setFlagValue(Keys.getCurrentId(), (byte) arg);
				break;
			case 15 :
				if (!HttpHelper.isReadOnly()) {
					StringUtil.setOverlayItem(Keys.getCurrentId(), (byte) 4, LayoutUtil.getDefaultLayout());
					BoundsUtil.addCaption(Keys.getItemId(), new UiWidget(HttpHelper.getLabelText(), -1));
				} else {
					// In read-only mode the current widget is reset to the default style and kind
					// 99, rewired through several registries, and then bound back to this handler.
					Keys.currentWidget().name = LayoutUtil.getEmptyCaption();
					Keys.currentWidget().style = (byte) 0;
					StringUtil.bindWidget(Keys.currentWidget());
					StringDecoder.unlinkWidget(Keys.currentWidget());
					FlagChecks.registerWidget(Keys.currentWidget());
					FlagChecks.layoutWidget(Keys.currentWidget());
					Keys.currentWidget().handler = LayoutUtil.getNewHandler();
					Keys.currentWidget().kind = (byte) 99;
					Resources.bindHandler(Keys.currentWidget(), this);
				}
				break;
			case 16 :
				// An input state of 0 or more disables keys and sets touchMode to -1; -1 or lower
				// restores touchMode 0 with keys enabled.
				if (LayoutUtil.getInputState() > -1) {
					Settings3.touchMode = (byte) -1;
					Settings3.keysEnabled = false;
				} else {
					Settings3.touchMode = (byte) 0;
					Settings3.keysEnabled = true;
				}
				break;
			case 17 :
				// Handler, name and labels are all cleared before the widget is reattached and
				// reset.
				Keys.getSelectedWidget().layout = null;
				Keys.getSelectedWidget().step = -1;
				Keys.getSelectedWidget().itemIndex = 0;
				StringUtil.attachWidget(Keys.getSelectedWidget());
				HttpHelper.resetWidget(Keys.getSelectedWidget());
				break;
			case 18 :
				if (StringDecoder.getFocused() == null) {
					Resources.openDefault();
				} else {
					StringDecoder.getFocused().hovered = true;
				}
				break;
			case 19 :
				if (BoundsUtil.isEnabled()) {
					Settings3.repeating = false;
					Keys.clearFocus();
				} else {
					StringUtil.handleBack();
				}
				break;
			case 20 :
				if (LayoutUtil.getDisplayItem() != null) {
					BoundsUtil.setItemData(Keys.getCurrentId(), (byte) 0, Resources.toDisplayText(LayoutUtil.getDisplayItem()));
				}
				break;
			case 21 :
				LayoutUtil.resetAll();
				break;
			case 22 :
				// The new enabled value is the inverse of the flag, and it is assigned before the
				// flags are refreshed.
				Settings.enabled = !FlagChecks.isFlagSet();
				FlagChecks.refreshFlags();
				break;
			case 24 :
				LayoutUtil.setStateByte(Keys.getCurrentId(), (byte) 0);
				StringUtil.clearScreen();
				break;
			case 25 :
				StringUtil.setTimer((byte) 0, false, -0x4, 0x12C);
				break;
			case 26 :
				// arg must be a valid zero-based position. With three items, arg 3 is rejected,
				// and an empty list rejects every arg.
				if (arg >= 0 && arg <= LayoutUtil.countItems(this.getItems(this)) - 1) {
					TextRecord rec = (TextRecord) StringUtil.getItemAt(this.getItems(this), arg);
					if (rec != null) {
						LayoutUtil.setShort(Keys.getCurrentId(), (short) HttpHelper.getRecordId(rec));
					}
				}
				break;
			case 27 :
				// 0xFFC8 narrows to the short value -56.
				FlagChecks.setFlags(Keys.getCurrentId(), (short) 0xFFC8, (byte) 0, (byte) 0);
				break;
			case 28 :
				short[] treel = this.createShortTable();
				int maskl = mixSeed(StringDecoder.getStringSeed());
				ObjectList children = new ObjectList(this.buildTableB(treel, 0x1AC04A ^ mixSeed(FlagChecks.getFlagSeedB()), 0x1AC5F9 ^ mixSeed(HttpHelper.getSeedE()), 0x1ACD5B ^ maskl));
				for (int idxl = 0; idxl < StringDecoder.getNames().length; idxl++) {
					// Each name row carries code 29 and its index, which case 29 reads back from
					// arg.
					UiWidget item = new UiWidget(StringDecoder.getNames()[idxl], 29, idxl, this);
					FlagChecks.addChild(children, item);
				}
				LayoutUtil.showMenu(BoundsUtil.getMenuId(), children, 0x4, HttpHelper.getSlotCount(), false, null);
				super.onPointerDown(action, arg);
				return;
			case 29 :
				// arg is the name index set by case 28, and it is used for both the display name
				// and the label.
				HttpHelper.getActive().title = StringDecoder.getNames()[arg];
				LayoutUtil.setLabel(Keys.getCurrentId(), StringDecoder.getNames()[arg]);
				break;
			case 30 :
				if (StringUtil.getCurrentTarget() != null && Keys.isValidTarget(StringUtil.getCurrentTarget())) {
					LayoutUtil.setMenuItem(Keys.getCurrentId(), 0x1, null, LayoutUtil.getDefaultLayout(), (short) StringDecoder.getIndexOf(StringUtil.getCurrentTarget()), 0x0, (byte) 0);
				}
				break;
			case 31 :
				if (StringUtil.getCurrentTarget() != null && FlagChecks.isAcceptable(StringUtil.getCurrentTarget())) {
					// The stored value is the target's index offset by 1000; for example, index 3
					// stores 1003.
					StringUtil.setEntryValue(Keys.getCurrentId(), (byte) 0, (short) (1000 + StringDecoder.getIndexOf(StringUtil.getCurrentTarget())));
				}
				break;
		}
	
		super.onPointerDown(action, arg);
	}


    // ---- from ActionHandler.8.java ----
    /*
     * Resets a screen's display bindings to defaults: each binding is fetched through a helper given
     * this handler, and its value is overwritten with the result of a matching default getter.
     */

    /**
     * Static, so one actor is shared by every handler instance.
     */
    public static Entity2 actor;
    /**
     * bindComponents never assigns this field, so it keeps whatever value it already had.
     */
    public UiWidget widget;

    // Gives every binding of this handler its starting value.
    public final void bindComponents() {
        // Each line replaces the current value outright, so calling this again discards any change
        // made since the previous call.
        BoundsUtil.titleBinding(this).name = StringUtil.titleDefault();
        // Subtitle, offset and scale each receive the result of their own separate sharedDefault
        // call.
        LayoutUtil.subtitleBinding(this).name = BoundsUtil.sharedDefault();
        BoundsUtil.iconBinding(this).name = BoundsUtil.iconDefault();
        BoundsUtil.colorBinding(this).name = FlagChecks.colorDefault();
        // Unqualified binding getters resolve to members inherited from MenuScreen2, since no
        // static import is present.
        sizeBinding(this).name = LayoutUtil.sizeDefault();
        LayoutUtil.widthBinding(this).name = FlagChecks.widthDefault();
        heightBinding(this).name = HttpHelper.heightDefault();
        LayoutUtil.marginBinding(this).name = HttpHelper.marginDefault();
        Keys.paddingBinding(this).name = FlagChecks.paddingDefault();
        BoundsUtil.fontBinding(this).name = StringUtil.fontDefault();
        alignBinding(this).name = Keys.alignDefault();
        HttpHelper.borderBinding(this).name = FlagChecks.borderDefault();
        FlagChecks.shadowBinding(this).name = LayoutUtil.shadowDefault();
        StringUtil.opacityBinding(this).name = StringUtil.opacityDefault();
        FlagChecks.visibilityBinding(this).name = LayoutUtil.visibilityDefault();
        LayoutUtil.enabledBinding(this).name = LayoutUtil.enabledDefault();
        focusBinding(this).name = LayoutUtil.focusDefault();
        LayoutUtil.tooltipBinding(this).name = StringDecoder.tooltipDefault();
        hintBinding(this).name = StringDecoder.hintDefault();
        labelBinding(this).name = StringUtil.labelDefault();
        LayoutUtil.soundBinding(this).name = Keys.soundDefault();
        animationBinding(this).name = BoundsUtil.animationDefault();
        offsetBinding(this).name = BoundsUtil.sharedDefault();
        Keys.scaleBinding(this).name = BoundsUtil.sharedDefault();
        StringDecoder.rotationBinding(this).name = HttpHelper.rotationDefault();
    }

    // ---- from ActionHandler.9.java ----
    /*
     * Runs one maintenance pass over many shared lists each time onHide is called: it advances layers,
     * layouts, labels, sprites, actors, timed actions, spawners, loaders and players, and drops
     * entries that report they are finished. The order matters: actors are updated and pruned before
     * they are sorted by depth, and only then grouped by proximity. The scroller is positioned from
     * the current selection before the frame expands. Work gated on Keys.tickCounter() runs only on
     * ticks that are multiples of 30, 50 or 200. The static fields are shared with other code, and the
     * pass writes stage, currentView, navigator and retryCount.
     */
    /**
     * All state the pass touches is static or reached through the helper classes, so the instance
     * fields below are not read by onHide.
     */

    // =================== 静态字段 ===================

    /**
     * Set from Resources.spawnerCount() near the end of onHide whenever at least one spawner
     * exists.
     */
    /**
     * Cleared to null when the pending node reports it needs an update.
     */
    /**
     * Cleared to null once the active node is dead, so it never keeps pointing at a dead node.
     */

    // =================== 实例字段 ===================

    public Camera camera;
    public UiWidget layerC;

    // =================== 覆写方法 ===================

    /**
     * 更新各对象列表的状态，并移除已结束的对象.
     */
    @Override
    public final void onHide() {
        // One try spans the whole pass, so an exception at any step logs through
        // BoundsUtil.logError and skips every later step until the next call.
        try {
            Resources.prepare();

            // 更新 TileLayer 列表
            for (int i = 0; i < LayoutUtil.size(LayoutUtil.tileLayers()); i++) {
                TileLayer tl = (TileLayer) StringUtil.get(LayoutUtil.tileLayers(), i);
                if (tl != null) {
                    HttpHelper.updateLayer(tl);
                    if (LayoutUtil.isReady(tl)) {
                        BoundsUtil.removeItem(LayoutUtil.tileLayers(), tl);
                        i--;
                    }
                }
            }

            // 更新 PageLayout 列表
            for (int i = 0; i < LayoutUtil.size(layoutList()); i++) {
                PageLayout layout = (PageLayout) StringUtil.get(layoutList(), i);
                BoundsUtil.layoutPage(layout);
                if (Keys.isStale(layout)) {
                    BoundsUtil.removeItem(layoutList(), layout);
                    i--;
                }
            }
            for (int i = 0; i < LayoutUtil.size(Resources.pageLayouts()); i++) {
                PageLayout layout = (PageLayout) StringUtil.get(Resources.pageLayouts(), i);
                BoundsUtil.layoutPage(layout);
                if (Keys.isStale(layout)) {
                    BoundsUtil.removeItem(Resources.pageLayouts(), layout);
                    i--;
                }
            }

            // 更新倒计时标签
            for (int i = 0; i < LayoutUtil.size(StringDecoder.countdownLabels()); i++) {
                CountdownLabel label = (CountdownLabel) StringUtil.get(StringDecoder.countdownLabels(), i);
                BoundsUtil.tickLabel(label);
                if (Resources.isDone(label)) {
                    BoundsUtil.removeItem(StringDecoder.countdownLabels(), label);
                    i--;
                }
            }

            // 处理待处理节点
            if (StringDecoder.pendingNode() != null) {
                Resources.processNode(StringDecoder.pendingNode());
                if (BoundsUtil.needsUpdate(StringDecoder.pendingNode())) {
                    currentView = null;
                }
            }

            for (int i = 0; i < LayoutUtil.size(StringUtil.tileList()); i++) {
                HttpHelper.drawTile((Tile3) StringUtil.get(StringUtil.tileList(), i));
            }

            // The pending key is removed only if indexOfKey finds it, meaning the index is zero or
            // more.
            if (Keys.indexOfKey(Keys.pendingKey()) >= 0) {
                Keys.removeKey(Keys.pendingKey());
            }
            // Settings3.lastIndex is set one below LayoutUtil.lastIndex(), and only when that
            // value is positive, so it never becomes negative from here; for example, 4 gives 3.
            if (LayoutUtil.lastIndex() > 0) {
                Settings3.lastIndex = LayoutUtil.lastIndex() - 1;
            }
            if (Resources.currentDialog() != null) {
                FlagChecks.releaseDialog(Resources.currentDialog());
            }

            // Only sprites whose state is exactly 1 are reset, and none are removed here.
            for (int i = 0; i < LayoutUtil.size(BoundsUtil.spriteList()); i++) {
                Sprite3 sp = (Sprite3) StringUtil.get(BoundsUtil.spriteList(), i);
                if (StringDecoder.spriteState(sp) == 1) {
                    BoundsUtil.resetSprite(sp);
                }
            }

            // 更新角色列表
            for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()); i++) {
                Entity2 actor = (Entity2) StringUtil.get(StringDecoder.actors(), i);
                if (StringDecoder.isAlive(actor) && !StringUtil.isDead(actor)) {
                    actor.ticks = BoundsUtil.getTicks(actor) + 1;
                    // Starting from 0 ticks, the fifth pass sets ticks to 5 and sets wrapped;
                    // wrapped is never cleared here.
                    if (BoundsUtil.getTicks(actor) >= 5) {
                        actor.wrapped = true;
                    }
                } else if (actor != null && !StringUtil.isDead(actor)) {
                    HttpHelper.queueNode(actor);
                    actor.originY = LayoutUtil.getY(actor) + Keys.getStepIndex(actor);
                } else {
                    LayoutUtil.removeAt(StringDecoder.actors(), i);
                    i--;
                }
            }
            // Walking backwards lets removeAt drop expired actions without adjusting the index,
            // because removal only shifts elements that were already visited.
            for (int i = LayoutUtil.size(actions()) - 1; i >= 0; i--) {
                Action action = (Action) StringUtil.get(actions(), i);
                BoundsUtil.updateAction(action);
                if (Resources.isExpired(action)) {
                    LayoutUtil.removeAt(actions(), i);
                }
            }

            // 按深度排序
            LayoutUtil.sortByDepth(StringDecoder.actors());

            // 标记彼此相距 20 以内的第 0 组角色
            if (Keys.tickCounter() % 50 == 0) {
                for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()); i++) {
                    ((Entity2) StringUtil.get(StringDecoder.actors(), i)).marked = false;
                }
                for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()) - 1; i++) {
                    Entity2 minion = (Entity2) StringUtil.get(StringDecoder.actors(), i);
                    if (minion == null || Keys.getGroup(minion) != 0) {
                        continue;
                    }
                    for (int j = i + 1; j < LayoutUtil.size(StringDecoder.actors()); j++) {
                        Entity2 other = (Entity2) StringUtil.get(StringDecoder.actors(), j);
                        if (Keys.getGroup(other) == 0
                                && other != null
                                && BoundsUtil.abs(FlagChecks.getX(minion) - FlagChecks.getX(other)) <= 20
                                && BoundsUtil.abs(LayoutUtil.getY(minion) - LayoutUtil.getY(other)) <= 20) {
                            minion.marked = true;
                            other.marked = true;
                        }
                    }
                }
            }

            // 更新 2D 角色
            for (int i = 0; i < LayoutUtil.size(actors2D()); i++) {
                Actor2D btActor = (Actor2D) StringUtil.get(actors2D(), i);
                if (btActor == null || StringUtil.isHidden(btActor)) {
                    BoundsUtil.removeItem(actors2D(), btActor);
                    i--;
                } else if (!LayoutUtil.isFinished(btActor)) {
                    HttpHelper.processActor(btActor);
                }
            }

            // 更新滚动位置
            if (HttpHelper.getStatus() == BoundsUtil.expectedStatus()) {
                StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                    FlagChecks.scrollWidth(BoundsUtil.scroller()) / 2,
                    StringUtil.scrollHeight(BoundsUtil.scroller()) / 2);
            } else if (Resources.lookupNode(HttpHelper.getSelection()) == null) {
                // In scroll mode the pointer offset is clamped into 0..scrollWidth and
                // 0..scrollHeight. Both the current and target positions are set, so no easing
                // toward an old target remains. For example, x = -12 becomes 0.
                if (StringDecoder.isScrollMode()) {
                    Scroller scroller = BoundsUtil.scroller();
                    int x = LayoutUtil.getPointerX() - BoundsUtil.pointerBaseX();
                    int y = BoundsUtil.getPointerY() - StringUtil.getOffsetY();
                    if (x < 0) x = 0;
                    if (x > FlagChecks.scrollWidth(scroller)) x = FlagChecks.scrollWidth(scroller);
                    if (y < 0) y = 0;
                    if (y > StringUtil.scrollHeight(scroller)) y = StringUtil.scrollHeight(scroller);
                    scroller.x = x; scroller.y = y;
                    scroller.targetX = x; scroller.targetY = y;
                } else {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(HttpHelper.getSelection()) - HttpHelper.baseOffset());
                }
            } else {
                // When the selection maps to a node with an entity of kind 2, the view is raised
                // an extra quarter of baseOffset above that entity. With baseOffset 80 the target
                // sits 100 above it, since 80 + 80/4 = 100 in integer division.
                Entity2 target = BoundsUtil.findEntity(BoundsUtil.toNodeId(Resources.lookupNode(HttpHelper.getSelection())), (byte) 2);
                if (target != null) {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(target) - HttpHelper.baseOffset() - HttpHelper.baseOffset() / 4);
                } else {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(HttpHelper.getSelection()) - HttpHelper.baseOffset());
                }
            }
            LayoutUtil.expandFrame(BoundsUtil.scroller());

            // Tile-space position: the selection coordinate is divided by tileSize, half of the
            // actor's value is subtracted, and the result is multiplied by tileScale. For example,
            // x = 320, tileSize = 16, lastIndexOf = 10 and tileScale = 2 gives (20 - 5) * 2 = 30.
            StringDecoder.setScrollPosition(Keys.idOf(StringDecoder.currentActor()),
                (FlagChecks.getX(HttpHelper.getSelection()) / StringUtil.tileSize() - LayoutUtil.lastIndexOf(StringDecoder.currentActor()) / 2) * StringDecoder.tileScale(),
                (LayoutUtil.getY(HttpHelper.getSelection()) / StringUtil.tileSize() - StringUtil.heightOf(StringDecoder.currentActor()) / 2) * StringDecoder.tileScale());
            LayoutUtil.expandFrame(Keys.idOf(StringDecoder.currentActor()));

            // 更新生成点
            boolean dirty = false;
            for (int i = 0; i < LayoutUtil.size(Resources.spawners()); i++) {
                ItemSpawner spawner = (ItemSpawner) StringUtil.get(Resources.spawners(), i);
                Resources.trackSpawner(spawner);
                // Kind 4 is removed once it can spawn. Kind 5 is removed only when it can spawn
                // and also holds no items. Any other kind is removed as soon as it holds no items.
                // trackSpawner runs first in every case.
                if (StringUtil.spawnerKind(spawner) == 4) {
                    if (HttpHelper.canSpawn(spawner)) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                } else if (StringUtil.spawnerKind(spawner) == 5) {
                    if (HttpHelper.canSpawn(spawner) && LayoutUtil.size(FlagChecks.getItems(spawner)) == 0) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                } else {
                    if (LayoutUtil.size(FlagChecks.getItems(spawner)) == 0) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                }
                dirty = true;
            }
            if (dirty) {
                Keys.commitChanges();
            }

            // 每 200 帧刷新缓存
            if (Keys.tickCounter() % 200 == 0) {
                BoundsUtil.clearCaches();
                LayoutUtil.rebuildLayouts();
                BoundsUtil.refreshBounds();
                FlagChecks.resetFlags();
                BoundsUtil.flushBounds();
                StringDecoder.flushDecoders();
                StringUtil.flushText();
            }

            if (StringUtil.activeNode() != null && StringUtil.isDead(StringUtil.activeNode())) {
                navigator = null;
            }

            if (StringDecoder.pendingSprite() != null && LayoutUtil.isPending(StringDecoder.pendingSprite())) {
                Settings3.pendingSprite = null;
                Keys.clearSelection();
            }

            // Whenever spawners exist, stage ends up as spawnerCount - 1, so a count of 3 gives
            // stage 2, whatever the branch above did.
            if (Resources.spawnerCount() > 0) {
                if (Keys.keyOf(this) != null) {
                    Entity2 target = BoundsUtil.findEntity(StringUtil.keyToNode(Keys.keyOf(this)), (byte) 0);
                    if (target == null) {
                        stage = (byte) 0;
                    } else {
                        FlagChecks.setPosition(Keys.keyOf(this),
                            FlagChecks.getX(target) - FlagChecks.scrollOffsetOf(BoundsUtil.scroller()),
                            LayoutUtil.getY(target) - StringDecoder.getHeight(BoundsUtil.scroller()) - Keys.getHeight(target) - 30);
                    }
                }
                stage = (byte) (Resources.spawnerCount() - 1);
            }

            // Elapsed milliseconds are divided down to whole seconds, so a save needs more than
            // 300 s. For example, 301000 ms saves, while 300999 ms gives 300 and does not.
            if (!Keys.isIdle() && (BoundsUtil.currentTime() - lastSaveTime()) / 1000L > 300L) {
                autoSave();
            }

            // On every 30th tick with a positive limit, retryCount is set one below it; a limit of
            // 3 gives 2.
            if (retryLimit() > 0 && Keys.tickCounter() % 30 == 0) {
                retryCount = retryLimit() - 1;
            }

            // Both pending and flagged requests are handed to the queue on every pass.
            HttpHelper.enqueue(HttpHelper.getPending());
            HttpHelper.enqueue(FlagChecks.getRequests());
            if (LayoutUtil.size(StringUtil.loaders()) > 0) {
                for (int i = 0; i < LayoutUtil.size(StringUtil.loaders()); i++) {
                    PageLoader loader = (PageLoader) StringUtil.get(StringUtil.loaders(), i);
                    if (BoundsUtil.isLoaderDone(loader)) {
                        BoundsUtil.removeItem(StringUtil.loaders(), loader);
                        i--;
                    }
                    if (loader != null) {
                        Resources.releaseLoader(loader);
                    }
                }
            }

            // Bounds are applied after all movement, scrolling and spawner changes of this pass.
            BoundsUtil.applyBounds();

            // Players are updated last, after every list above has been brought up to date.
            for (int i = 0; i < LayoutUtil.size(LayoutUtil.players()); i++) {
                Keys.updatePlayer((Player) StringUtil.get(LayoutUtil.players(), i));
            }

        } catch (Exception ex) {
            BoundsUtil.logError(ex);
        }
    }


    // ---- from ActionHandler.10.java ----
    /*
     * A menu screen that forwards soft-key and card updates to its superclass only under readiness
     * checks, then builds and shows a list of labelled entries for the current index. Each label joins
     * a prefix, either the decoded resource name or the decoded default name, with a per-entry suffix,
     * and the chosen prefix depends on a different condition for each entry. The built list goes to
     * LayoutUtil.show for display.
     */
    public ScreenView screenView;

    @Override
    public final void handleSoftKeys()
    {
        // the left soft key is the target card (0) while a target is in view, else MENU (18)
        if (leftCard != null)
            leftCard = cacheHolder.inView(StringUtil.getCurrentTarget()) ? IndexProvider.contextOf(this) : BoundsUtil.createTracker(this);
        cacheHolder.handleKeys();
        // The superclass soft-key handling runs only while StringDecoder is not loaded, but the
        // pending-request step below runs either way.
        if (!StringDecoder.isLoaded())
            super.handleSoftKeys();
        // '*' opens the chat box (the help text: "use * key to open Chat tab"); nothing else starts it
        if (LayoutUtil.getKeyStates()[10]) {
            KeyProvider.consumeKey(10);
            Overlay.getInstance().toggle();
        }
        if (HttpHelper.getPendingRequest() != null)
            BoundsUtil.applyBounds(HttpHelper.getPendingRequest());
    }

    @Override
    public final void updateCards()
    {
        // Nothing happens until Keys reports ready, so neither the superclass update nor the state
        // write below takes place before then.
        if (Keys.isReady())
        {
            // A key is applied only when at least one resource exists and a key is registered for
            // this screen.
            if (Resources.count() > 0)
                if (Keys.getKeyFor(this) != null)
                    StringUtil.applyKey(Keys.getKeyFor(this));
            super.updateCards();
            // Runs after super.updateCards(), so Keys receives the bounds as they stand after the
            // superclass update.
            Keys.setState(BoundsUtil.getBounds());
        }
    }

    // Fills the entry list, labelling each entry by its current state, and shows it
    public final void buildUi()
    {
        short[] table = getShortTable();
        int mask = mix(FlagChecks.getFlagMask());
        // Each of the three decodeArray arguments is a constant XORed with a mixed runtime value,
        // so the list's starting content depends on the seed, base value and flag mask at call
        // time.
        ObjectList list = new ObjectList(decodeArray(table, 0x1AB37B ^ mix(StringUtil.getSeed()),
                0x1AC62E ^ mix(LayoutUtil.getBaseValue()), 0x1AA8DD ^ mask));
        // A non-negative LayoutUtil index selects the resource-name prefix for the first entry; -1
        // or below falls back to the default name.
        if (LayoutUtil.getIndex() > -1)
            actorA(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), LayoutUtil.getSuffix()));
        else
            actorA(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), LayoutUtil.getSuffix()));
        FlagChecks.addItem(list, actorA(HttpHelper.getCurrentIndex()));
        // The second entry uses the same prefix choice, but keyed on whether a header exists, with
        // the footer as its suffix.
        if (StringDecoder.getHeader() != null)
            actorB(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringDecoder.getFooter()));
        else
            actorB(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringDecoder.getFooter()));
        FlagChecks.addItem(list, actorB(HttpHelper.getCurrentIndex()));
        if (BoundsUtil.hasExtra())
            actorC(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringUtil.getColorTag()));
        else
            actorC(HttpHelper.getCurrentIndex()).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringUtil.getColorTag()));
        FlagChecks.addItem(list, actorC(HttpHelper.getCurrentIndex()));
        // The fourth entry is added as it is, with no label set here.
        FlagChecks.addItem(list, actorD(HttpHelper.getCurrentIndex()));
        // The default-name label is written first and then replaced by the resource-name label
        // only when FlagChecks is enabled.
        actorFor(this).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Keys.getDefaultName())), StringUtil.getEmptyText()));
        if (FlagChecks.isEnabled())
            actorFor(this).name = BoundsUtil.concat(FlagChecks.buildString(new StringBuffer(StringDecoder.decodeString(Resources.getResourceName())), StringUtil.getEmptyText()));
        FlagChecks.addItem(list, actorFor(HttpHelper.getCurrentIndex()));
        LayoutUtil.show(BoundsUtil.getTargetId(), list, 2, BoundsUtil.getLayer(), false, null);
    }

    @Override
    public final boolean isActive()
    {
        // Always true.
        return true;
    }

    // ---- accessors called by the pieces above ----
    public static int busyTicks;
    public static byte[][] pairTable;
    public static Entity2 currentActor(Object handler) { return ((ActionHandler) handler).item3; }
    public static Entity2 activeNode(Object handler) { return ((ActionHandler) handler).activeNodes; }
    public static int indexA(Object handler) { return ((ActionHandler) handler).counter2; }
    public static int indexB(Object handler) { return ((ActionHandler) handler).loopRow; }
    public static int readOffsetX(Object handler) { return ((ActionHandler) handler).offsetX; }
    public static int readOffsetY(Object handler) { return ((ActionHandler) handler).offsetY; }
    public static ObjectList getItems(Object handler) { return ((ActionHandler) handler).inputPacket; }
    public static UiWidget labelSlot(Object handler) { return ((ActionHandler) handler).hudHint; }
    public static UiWidget labelSlot2(Object handler) { return ((ActionHandler) handler).hudStatus; }
    public static UiWidget labelSlot3(Object handler) { return ((ActionHandler) handler).hudMessage; }
    public static UiWidget actorA(Object handler) { return ((ActionHandler) handler).hudHint; }
    public static UiWidget actorB(Object handler) { return ((ActionHandler) handler).hudStatus; }
    public static UiWidget actorC(Object handler) { return ((ActionHandler) handler).hudMessage; }
    public static UiWidget actorD(Object handler) { return ((ActionHandler) handler).hudExtra; }
    public static UiWidget actorFor(Object handler) { return ((ActionHandler) handler).hudTip; }
    // bindComponents resets the constructor labels; each binding is the widget built in the same position
    public static UiWidget sizeBinding(Object handler) { return ((ActionHandler) handler).cursor8; }
    public static UiWidget heightBinding(Object handler) { return ((ActionHandler) handler).hudLevel; }
    public static UiWidget alignBinding(Object handler) { return ((ActionHandler) handler).hudTimer; }
    public static UiWidget focusBinding(Object handler) { return ((ActionHandler) handler).hudHint; }
    public static UiWidget hintBinding(Object handler) { return ((ActionHandler) handler).hudStatus; }
    public static UiWidget labelBinding(Object handler) { return ((ActionHandler) handler).hudMessage; }
    public static UiWidget animationBinding(Object handler) { return ((ActionHandler) handler).hudExtra; }
    public static UiWidget offsetBinding(Object handler) { return ((ActionHandler) handler).hudTip; }
    public static Sprite3 hoverUnit() { return hoverTarget; }
    public static Sprite3 activeTarget() { return dialogSprite; }
    public static short[][] offsetTable() { return paletteTable; }
    public static int retryLimit() { return retryCount; }
    public static long lastSaveTime() { return savedTime; }
    public static int startX() { return stage2; }
    public static int startY() { return stage; }
    public static boolean isDebug() { return GameScreen5.debugEnabled; }
    public static int currentLevel() { return LayoutUtil.getLevel(); }
    public static void releaseAll() { resetSession(); }
    public static void enqueue(Actor2D actor) { dispatch(actor); }
    public static void enqueueEvent(Actor2D actor) { dispatch(actor); }
    public static void routeBranchOp(int opcode, Sprite2 sprite, ObjectList list) { emitBranchOp(opcode, sprite, list); }
    public static int firstFreeIndex(ObjectList list) { return indexOfFirstJump(list); }
    // world lists: floating text markers (Actor2D), actions (Missile/Tick), particle layouts (PageLayout)
    public static ObjectList getTextList() { return recvPacket; }
    public static ObjectList entityList() { return recvPacket; }
    public static ObjectList actors2D() { return recvPacket; }
    public static ObjectList getMissileList() { return background; }
    public static ObjectList actionList() { return background; }
    public static ObjectList actions() { return background; }
    public static ObjectList getPendingList() { return tempPacket; }
    public static ObjectList layoutList() { return tempPacket; }
    public static ObjectList extraWidgets() { return tempPacket; }
    // guess: the five-minute save of the stored settings, restamping savedTime
    private static void autoSave() {
        savedTime = BoundsUtil.currentTime();
        GameUtils.saveState();
    }
    public static short[] shortData() { return shortTable2; }
    public static short[] newCodeTable() { return shortTable2; }
    public static short[] loadShortTable() { return shortTable2; }
    public static short[] dataTable() { return shortTable2; }
    public static short[] fallbackShorts() { return shortTable2; }
    public static short[] createShortTable() { return shortTable2; }
    // seed helpers for the hidden strings: placeholders, like GameScreen3.asInt
    public static int toInt(Object seed) { return HttpHelper.hashOf(seed); }
    public static int asInt(Object seed) { return HttpHelper.hashOf(seed); }
    public static int keyOf(Object seed) { return HttpHelper.hashOf(seed); }
    public static int mixSeed(Object seed) { return HttpHelper.hashOf(seed); }
    public static int mixKey(Object seed) { return HttpHelper.hashOf(seed); }
    public static int mix(Object seed) { return HttpHelper.hashOf(seed); }
    public static int keyHash(Object seed) { return HttpHelper.hashOf(seed); }
    // decoders of the hidden strings: placeholders, no decoding
    public static String decode(short[] data, int first, int second, int third) { return ""; }
    public static String decodeArray(short[] data, int first, int second, int third) { return ""; }
    public static String decodeChars(short[] data, int first, int second, int third) { return ""; }
    public static String decodeKey(short[] data, int first, int second, int third) { return ""; }
    public static String decodeLabel(short[] data, int first, int second, int third) { return ""; }
    public static String decodeName(short[] data, int first, int second, int third) { return ""; }
    public static String decodeShorts(short[] data, int first, int second, int third) { return ""; }
    public static String decodeString(short[] data, int first, int second, int third) { return ""; }
    public static String decodeText(short[] data, int first, int second, int third) { return ""; }
    public static String decodeTitle(short[] data, int first, int second, int third) { return ""; }
    public static String buildTable(short[] data, int first, int second, int third) { return ""; }
    public static String buildTableAlt(short[] data, int first, int second, int third) { return ""; }
    public static String buildTableB(short[] data, int first, int second, int third) { return ""; }
}
