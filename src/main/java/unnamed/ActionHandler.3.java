/*
 * Holds static helpers for a menu screen: looking up entities by id in IndexProvider's entity
 * list, a hit test against a bounds rectangle, resets of session queues and entity flags, starting
 * timers, and building an initial action menu together with a fresh board. Most accessors take an
 * untyped object, cast it to ActionHandler, ObjectList or short[], and return a field or a decoded
 * string only when a global value from another helper has the expected sign. Otherwise they return
 * null, 0 or false. init builds two menu entries, installs a new board in phase 0 and registers
 * the menu list.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ActionHandler extends MenuScreen2 {
	private ObjectList inputPacket;
	private UiWidget hudExtra;
	private UiWidget hudHint;
	private UiWidget hudLevel;
	private UiWidget hudLives;
	private UiWidget hudMessage;
	private UiWidget hudStatus;
	public UiWidget hudTimer;
	private UiWidget cursor8;
	private Actor3 nodeTable;
	private Actor3 activeNodes;
	public UiWidget widgetO;
	public UiWidget hudPanel;
	private int frameLimit;
	private int offsetX;
	private int offsetY;
	public static Settings config;
	public static Settings3 cacheHolder;
	private int frameCounter2;
	/**
	 * A static counter shared by all instances, unlike the per-instance frameCounter2 read through
	 * frameCounter2Of.
	 */
	public static int frameCounter;
	private static Sprite3 hoverTarget;
	private static Sprite3 dialogSprite;
	/**
	 * Written only by initTimers, just before the three timers start, and read back through
	 * getStartTime.
	 */
	private static long startTime;
	private UiWidget statusBar;
	private static int loadStage;
	private static int lastStageIndex;
	private static short[][] paletteTable;
	public static ProgressTimer currentView;
	private static ObjectList keyPacket;
	private static ObjectList scrollPacket;
	public static Actor3 navigator;
	private static int retryCount;
	public static AttributeMap inputHandler;
	public static MessageScreen audioPlayer;

	private static ObjectList cache;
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

	public static Actor3 findEntityById(short s) {
		Actor3 n1 = null;
		// Linear scan that keeps the first match, so a duplicate id later in the list is never
		// returned. Null entries are skipped, and the result is null when no entity carries the
		// id.
		for (int i1 = 0; i1 < LayoutUtil.sizeOf(IndexProvider.entities()); i1++) {
			Actor3 n2 = (Actor3) StringUtil.itemAt(IndexProvider.entities(), i1);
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
		GameScreen4.currentBoard = p1;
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
				HttpHelper.current().target = null;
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
			Actor3 n1 = (Actor3) StringUtil.itemAt(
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

	public static Actor3 activeNodesOf(Object o) {
		// Returns the nodeTable field, not activeNodes, when modeA is negative.
		return ShortArrayDecoder.modeA() < 0 ? ((ActionHandler) o).nodeTable
				: null;
	}

	public static ObjectList getInputPacket() {
		// Returns the static keyPacket field only when countA is strictly positive.
		return ShortStringDecoder.countA() > 0 ? keyPacket : null;
	}

	public static void handleEntryOf(int i1, Object o, Object o1) {
		if (HttpHelper.sizeA() >= 0) {
			handleEntry(i1, (ItemEntry) o, (ObjectList) o1);
		}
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

	public static Actor3 activeNodesOf2(Object o) {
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
}
