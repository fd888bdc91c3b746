/*
 * Runs a two-phase screen picked by the static runMode. Phase 0 draws a grid of items (columnCount
 * per row), moves a target cell by keys or pointer, and builds an info popup for that cell. Phase
 * 1, entered through activate, runs a shuffle game over five slot positions: onHide moves paired
 * slots toward each other, swaps them on arrival, and after 30 swaps lets the player pick a slot
 * by keys or pointer. paint, onHide, handleSoftKeys, updateCards and onPointerDown all read and
 * write the same fields, mostly through static accessors. Each accessor returns the value only
 * when an outside state check passes, otherwise null, 0 or false.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class BoardScreen2 extends Entity {
	/**
	 * Shared source for the decoded texts used by the static block, the constructor and onClear;
	 * each decodeText call passes it with three ints, each an XOR of a constant with a
	 * levelValueOf result.
	 */
	private static final short[] encryptedArray1 = {
		758,707,704,750,717,726,726,711,720,731,642,724,711,705,750,715,721,726,737,719,710,
		3146,3199,3196,3154,3185,3178,3178,3195,3180,3175,3134,3176,3195,3197,3163,3192,3192,3163,3184,3194,
		1686,1699,1696,1678,1709,1718,1718,1703,1712,1723,1762,1716,1703,1697,1680,1703,1717,1699,1712,1702,1678,1707,1713,1718,
		2792,2734,2729,2739,2722,2741,2721,2726,2724,2722,2792,2741,2722,2725,2738,2734,2731,2723,2793,2734,2730,2720};

	/**
	 * The soft-key widgets are static, so every new BoardScreen2 replaces those of any earlier
	 * instance.
	 */
	private static UiWidget firstKey;
	private static UiWidget secondKey;
	private static UiWidget thirdKey;
	private static UiWidget fourthKey;
	private static UiWidget fifthKey;
	/**
	 * Panel list built once by the static block; getPanelTemplate hands it out, and refresh2
	 * clears and refills it with the widgets that fit the current phase.
	 */
	private static ObjectList infoActor;
	/**
	 * Actor2D list for phase 1: onClear empties it, onHide adds a StageActor on each pick and
	 * removes actors that LayoutUtil.isInRange reports, and paint draws the rest over the slots.
	 */
	private ObjectList markers;
	/**
	 * Grid contents, indexed as row * columnCount + column; paint, onHide and updateCards all use
	 * that mapping.
	 */
	private ObjectList items;
	/**
	 * Slot indices chosen for the current swap round; -1 marks an unused entry, and entries 2 and
	 * 3 stay -1 in a two-slot round.
	 */
	private int[] tmpInt;
	/**
	 * Direction vectors between the paired slots, normalized right after creation and scaled by
	 * scaleY on every step.
	 */
	private Vec2 pA;
	private Vec2 pB;
	private Vec2 pC;
	private Vec2 pD;
	/**
	 * Per-step travel distance of the swapping slots; each round starts at min(swapCount, 16) and
	 * grows by acceleration until it reaches 16.
	 */
	private float scaleY;
	private float acceleration;
	/**
	 * Cursor step length; it grows by 0.5 on each step the cursor moves and is set back to 1 by
	 * the reset in onPointerDown case 4.
	 */
	private float cursorSpeed;
	/**
	 * Slot the player picked, or -1 before a pick; paint hides that slot in single-select mode.
	 */
	private int tmpValue;
	/**
	 * Scroll tracker over the grid area, created in onClear; in wide layout updateCards copies its
	 * scroll offset into the cell data.
	 */
	private TrendTracker dragOffsetX;
	/**
	 * Counts of 32-pixel backdrop tiles across and down in phase 1, from (canvasWidth - 8) / 32; a
	 * width of 200 gives 192 / 32 = 6.
	 */
	private int gridSize;
	private int gapX;
	/**
	 * Index into getIconIds for each backdrop tile; paint sets it to 12 before every tile.
	 */
	private int gridSize2 = 12;
	/**
	 * Items per grid row; the division and modulo by it map list indices to rows and columns.
	 */
	private int columnCount = 6;
	/**
	 * Row count read through getGapY; it sets the height of the phase-0 stripe fill.
	 */
	private int rowCount = 6;
	private int marginY = 0;
	/**
	 * Completed swaps in the current shuffle; the swap made when it is 29 makes it 30, which sets
	 * finished and stops shuffling.
	 */
	private int swapCount;
	/**
	 * Slot hovered by pointer or confirmed by key; onHide turns any value above -1 into a pick and
	 * resets it to -1.
	 */
	private int selInt;
	/**
	 * Keyboard cursor over the five slots once the shuffle is finished; handleSoftKeys wraps it
	 * within 0 to 4.
	 */
	private int selInt2;
	/**
	 * Target grid index, or -1 when a pointer press falls outside the list.
	 */
	private int keyValue;
	/**
	 * True once 30 swaps are done; only then do the pick inputs in handleSoftKeys and updateCards
	 * act.
	 */
	private boolean finished;
	/**
	 * True when onHide must choose a new pair of slots, false while a round is moving.
	 */
	private boolean start;
	/**
	 * tmpStart (S), tmpStart2 (Q) and direction (R) each hold five Vec2 objects built from the
	 * same start points: R holds the positions that move, Q the targets, and paint and updateCards
	 * use S to draw and hit-test.
	 */
	private Vec2[] tmpStart;
	private Vec2[] tmpStart2;
	private Vec2[] direction;
	/**
	 * Moving cursor that carries the target item toward slot Q[selected]; it starts at the board
	 * center.
	 */
	private Vec2 tmpVec2;
	/**
	 * Set when the cursor arrives within 20 of its target slot.
	 */
	public static boolean activeMode;
	/**
	 * Phase selector: 0 for the item grid, 1 for the shuffle game.
	 */
	private static byte runMode;
	/**
	 * Slot the cursor is heading for, set through setSelection; -1 after arrival.
	 */
	private static byte selected;
	public static boolean draw;
	/**
	 * True after the player has picked a slot; refresh2 then offers buttons three and four, and
	 * the back case shows the result screen instead of closing.
	 */
	private static boolean running;
	/**
	 * True while swap rounds run; it blocks a new start, the panel buttons and the keyboard path
	 * in refresh2.
	 */
	private static boolean shuffling;
	
	static {
		// The key is read before decodeText1 is called, and the decoded text becomes the single
		// entry source for infoActor.
		short[] table = getEncodedTable();
		int key = levelValueOf(StringUtil.getSeedA());
		infoActor = new ObjectList(decodeText1(table, 0x1aa7de ^ levelValueOf(IndexProvider.getSeedB()), 0x1abaf5 ^ levelValueOf(StringUtil.getSeedB()), 0x1ac366 ^ key));
	}
	
	/**
	 * Sets all game state to its idle values, then lays out the origin, the three slot arrays, the
	 * cursor, the widgets and the label positions, and calls initLayout only after the widgets
	 * exist.
	 */
	public BoardScreen2(String s, ObjectList list, byte b) {
		short[] table = getEncodedTable();
		int key = levelValueOf(BoundsUtil.getSeed1());
		// markers and the first items list start from decoded text; items is then replaced by the
		// list argument further down.
		markers = new ObjectList(decodeText2(table, 0x1abe55 ^ levelValueOf(BoundsUtil.getSeed2()), 0x1abdbc ^ levelValueOf(ShortStringDecoder.getKeyOffset()), 0x1ac5b9 ^ key));
		short[] table2 = getEncodedTable();
		int key2 = levelValueOf(BoundsUtil.getSeed4());
		items = new ObjectList(decodeText3(table2, 0x1aa7de ^ levelValueOf(ShortStringDecoder.getKeyOffset2()), 0x1ac972 ^ levelValueOf(StringUtil.getPaletteOffset()), 0x1abb28 ^ key2));
		// All four swap entries start at -1, meaning no round has been chosen yet.
		tmpInt = new int[] { -1,-1,-1,-1 };
		title = s;
		running = false;
		shuffling = false;
		finished = false;
		activeMode = false;
		start = true;
		draw = false;
		swapCount = 0;
		scaleY = 0.0F;
		acceleration = 1.0F;
		cursorSpeed = 1.0F;
		selInt = -1;
		selInt2 = -1;
		tmpValue = -1;
		selected = (byte) -1;
		// The caller's list becomes the grid contents and replaces the decoded list made above.
		items = list;
		runMode = (byte) 0;
		// super.direction is the inherited byte, not the Vec2 array field of the same name.
		super.direction = (byte) 0;
		originX = KeyProvider.getFixedOffset(this) + LayoutUtil.getTileSize() + HttpHelper.getHalfPixel() * 3;
		originY = StringUtil.getViewHeight() / 5 + 0 + LayoutUtil.getTileSize();
		// gridSize and gapX are the last tile indices the backdrop loop in paint reaches; it runs
		// 0 to gridSize inclusive.
		gridSize = (ShortStringDecoder.getCanvasWidth() - 8) / 32;
		gapX = (ShortArrayDecoder.getScreenHeight() - 8) / 32;
		tmpStart = new Vec2[5];
		// Slot positions relative to the board center (cx, cy): (-52, -16), (-32, +45), (+32,
		// +45), (+52, -16) and (0, -52), a ring of five around the center.
		getSlotsS(this)[0] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsS(this)[1] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsS(this)[2] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsS(this)[3] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsS(this)[4] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 52);
		// Q gets its own Vec2 objects with the same coordinates, so moving an R slot never moves
		// its Q target.
		tmpStart2 = new Vec2[5];
		getSlotsQ(this)[0] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsQ(this)[1] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsQ(this)[2] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsQ(this)[3] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsQ(this)[4] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 52);
		// R is the array whose entries onHide moves during a round.
		direction = new Vec2[5];
		getSlotsR(this)[0] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsR(this)[1] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsR(this)[2] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 32, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 + 45);
		getSlotsR(this)[3] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 + 52, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 16);
		getSlotsR(this)[4] = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 52);
		// The cursor starts at the board center, the point the five slots surround.
		tmpVec2 = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2);
		
		// The widget ids -1 to 4 are the same values that the onPointerDown switch handles.
		firstKey = new UiWidget(KeyProvider.getLeftLabel(), 0, this);
		secondKey = new UiWidget(KeyProvider.getCenterLabel(), 1, this);
		thirdKey = new UiWidget(BoundsUtil.getRightLabel(), 2, this);
		fourthKey = new UiWidget(LayoutUtil.getEndLabel(), 4, this);
		// fifthKey has the same label as secondKey but id 3, so it confirms a hovered slot; onHide
		// shows it when the shuffle ends.
		fifthKey = new UiWidget(KeyProvider.getCenterLabel(), 3, this);
		listener = new UiWidget(ShortArrayDecoder.getBackLabel(), -1, this);
		// In wide layout the back widget gets the default icon state up front; narrow layout sets
		// it in onPointerDown case 3.
		if (ShortArrayDecoder.isWideLayout()) getButtonTwoOf(this).iconData = LayoutUtil.getDefaultState();
		// Label positions: with slots on a large screen, buttons one and two at the center, three
		// and four 30 pixels left and right, 10 above y; on other screens 42 pixels and 15 above;
		// without slots in wide layout, along the bottom of the view.
		if (IndexProvider.getSlotCount() > 0) {
			int y = HttpHelper.getStartOffset() + KeyProvider.getHeaderY(this);
			int x = ShortArrayDecoder.getStartX();
			if (StringUtil.isLargeScreen()) {
				LayoutUtil.drawLabel(getButtonOne(), x + IndexProvider.getSlotCount() / 2, y - 10, IndexProvider.getFontId(), IndexProvider.getTextColor(getButtonOne()));
				LayoutUtil.drawLabel(getButtonTwo(), x + IndexProvider.getSlotCount() / 2, y - 10, IndexProvider.getFontId(), IndexProvider.getTextColor(getButtonTwo()));
				LayoutUtil.drawLabel(getButtonThree(), x + IndexProvider.getSlotCount() / 2 - 30, y - 10, IndexProvider.getFontId(), IndexProvider.getTextColor(getButtonThree()));
				LayoutUtil.drawLabel(getButtonFour(), x + IndexProvider.getSlotCount() / 2 + 30, y - 10, IndexProvider.getFontId(), IndexProvider.getTextColor(getButtonFour()));
			} else {
				LayoutUtil.drawLabel(getButtonOne(), x + IndexProvider.getSlotCount() / 2, y - 15, null, IndexProvider.getTextColor(getButtonOne()));
				LayoutUtil.drawLabel(getButtonTwo(), x + IndexProvider.getSlotCount() / 2, y - 15, null, IndexProvider.getTextColor(getButtonTwo()));
				LayoutUtil.drawLabel(getButtonThree(), x + IndexProvider.getSlotCount() / 2 - 42, y - 15, null, IndexProvider.getTextColor(getButtonThree()));
				LayoutUtil.drawLabel(getButtonFour(), x + IndexProvider.getSlotCount() / 2 + 42, y - 15, null, IndexProvider.getTextColor(getButtonFour()));
			}
		} else if (ShortArrayDecoder.isWideLayout()) {
			LayoutUtil.drawLabel(getButtonOne(), ShortArrayDecoder.getScreenWidth() / 2 + 2, StringUtil.getViewHeight() - KeyProvider.getFontHeight() / 2 - 2, null, IndexProvider.getTextColor(getButtonOne()));
			LayoutUtil.drawLabel(getButtonTwo(), ShortArrayDecoder.getScreenWidth() / 2 + 2, StringUtil.getViewHeight() - KeyProvider.getFontHeight() / 2 - 2, null, IndexProvider.getTextColor(getButtonTwo()));
			LayoutUtil.drawLabel(getButtonThree(), ShortArrayDecoder.getScreenWidth() / 2 + 2 - 42, StringUtil.getViewHeight() - KeyProvider.getFontHeight() / 2 - 2, null, IndexProvider.getTextColor(getButtonThree()));
			LayoutUtil.drawLabel(getButtonFour(), ShortArrayDecoder.getScreenWidth() / 2 + 2 + 42, StringUtil.getViewHeight() - KeyProvider.getFontHeight() / 2 - 2, null, IndexProvider.getTextColor(getButtonFour()));
		}
		IndexProvider.initLayout(this);
	}
	
	public static void activate(byte b) {
		// Switches to the shuffle phase and rebuilds the panel for it.
		runMode = 1;
		refreshIfReady();
	}
	
	/**
	 * Places the item popup: when the target row lies above the scrolled row count, the popup goes
	 * just below that row and is clamped so its bottom stays above the menu; otherwise it goes
	 * above the row by its full height. A scroll tracker is added when the content is taller than
	 * the view width.
	 */
	private void layoutItem(Config config) {
		// Scrolled row count: the scroll offset divided by tile size, or 0 when the offset is not
		// positive.
		int gridRows = IndexProvider.getBaseIndex(HttpHelper.getCellData()) > 0 ? IndexProvider.getBaseIndex(HttpHelper.getCellData()) / LayoutUtil.getTileSize() : 0;
		int totalRows = 1;
		labels = ShortStringDecoder.getItemLabels(config);
		rowCounts = KeyProvider.getItemRows(config);
		// totalRows counts a header row, the getLabelNames entries plus one, and the item names; 3
		// labels and 2 names give 1 + 3 + 2 = 6.
		if (ShortStringDecoder.getItemLabels(config) != null) totalRows = ShortStringDecoder.getLabelNames(this).length + 1;
		if (KeyProvider.getItemNames(config) != null) totalRows = totalRows + KeyProvider.getItemNames(config).length;
		if (getTargetIndex(this) / getColumnCount(this) < gridRows) {
			// Example: originY 40, tile 20, target 8 with 6 columns is row 1; with a scrolled row
			// count of 2, scrollX = 40 + 2 * 20 + 2 = 82.
			scrollX = getOriginY(this) + (getTargetIndex(this) / getColumnCount(this) + 1) * LayoutUtil.getTileSize() + 2;
			if (HttpHelper.getEntityHeight(this) - IndexProvider.getBaseIndex(HttpHelper.getCellData()) + (totalRows + 1) * HttpHelper.getRowHeight() > StringUtil.getViewHeight() - (IndexProvider.getMenuBottom() - 5))
				scrollX = StringUtil.getViewHeight() - (IndexProvider.getMenuBottom() - 5) - ((totalRows + 1) * HttpHelper.getRowHeight() - IndexProvider.getBaseIndex(HttpHelper.getCellData()));
		} else {
			// Above-row placement subtracts 7, the height of totalRows rows and the scroll offset.
			scrollX = getOriginY(this) + getTargetIndex(this) / getColumnCount(this) * LayoutUtil.getTileSize() - 7 - HttpHelper.getRowHeight() * totalRows - IndexProvider.getBaseIndex(HttpHelper.getCellData());
			// When fewer than 6 pixels remain, the popup is pinned 6 pixels below the scroll
			// offset.
			if (HttpHelper.getEntityHeight(this) - IndexProvider.getBaseIndex(HttpHelper.getCellData()) < 6) scrollX = IndexProvider.getBaseIndex(HttpHelper.getCellData()) + 6;
		}
		// The tracker's scroll range is the overflow: (totalRows + 1) * rowHeight minus the view
		// width.
		if ((totalRows + 1) * HttpHelper.getRowHeight() > BoundsUtil.getViewWidth()) {
			owner = new TrendTracker(LayoutUtil.getCellImage(this), HttpHelper.getEntityHeight(this), BoundsUtil.getHeightOf(this), BoundsUtil.getViewWidth(), 0, 0, (totalRows + 1) * HttpHelper.getRowHeight() - BoundsUtil.getViewWidth());
		}
	}
	
	// true when the two points are less than 20 apart
	private static boolean isNear(Vec2 startP, Vec2 endP) {
		// Example: dx 12 and dy 16 give a distance of exactly 20, which does not count as near
		// because the test is strict.
		float dx = HttpHelper.getX(endP) - HttpHelper.getX(startP);
		float dy = BoundsUtil.getY(endP) - BoundsUtil.getY(startP);
		return ShortStringDecoder.sqrt(dx * dx + dy * dy) < 20.0F;
	}
	
	public static void setSelection(byte b) {
		// Sets the slot that onHide steers the cursor toward.
		selected = (byte) b;
	}
	
	/**
	 * Refills the panel in wide layout only: in phase 0 button two; in phase 1 after a pick
	 * buttons three and four; otherwise button one unless shuffling, which leaves the panel empty.
	 */
	private static void refresh2() {
		if (ShortArrayDecoder.isWideLayout()) {
			StringUtil.clearItems(getPanelTemplate());
			if (getPhaseValue() == 0) {
				KeyProvider.addItem(getPanelTemplate(), getButtonTwo());
				return;
			}
			if (isDragging()) {
				KeyProvider.addItem(getPanelTemplate(), getButtonThree());
				KeyProvider.addItem(getPanelTemplate(), getButtonFour());
				return;
			}
			if (!isInputBlocked()) KeyProvider.addItem(getPanelTemplate(), getButtonOne());
		}
	}
	
	public static ObjectList getPanelTemplate() {
		// Every accessor from here down has this shape: the field or static when an outside state
		// check passes, otherwise null, 0 or false; even code inside this class reads its fields
		// through them.
		return StringUtil.getMenuState() > 0 ? infoActor : null;
	}
	
	public static byte getSelected2() {
		return BoundsUtil.getPhaseState() < 0 ? selected : (byte) 0;
	}
	
	public static ObjectList getItems(Object ref) {
		return HttpHelper.getLevel() >= 0 ? ((BoardScreen2) ref).items : null;
	}
	
	public static int getRows(Object ref) {
		return ShortArrayDecoder.getStatus() < 0 ? ((BoardScreen2) ref).gapX : 0;
	}
	
	public static boolean isInputBlocked() {
		return IndexProvider.getModeValue() <= 0 ? shuffling : false;
	}
	
	public static Vec2 getCursor3(Object ref) {
		return ConditionChecker.getCheckState() < 0 ? ((BoardScreen2) ref).tmpVec2 : null;
	}
	
	public static int getGapY(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).rowCount : 0;
	}
	
	public static UiWidget getButtonThree() {
		return ShortArrayDecoder.getStatus() <= 0 ? thirdKey : null;
	}
	
	public static float getProgress(Object ref) {
		return IndexProvider.getModeValue() < 0 ? ((BoardScreen2) ref).scaleY : 0.0F;
	}
	
	public static Vec2[] getSlotsR(Object ref) {
		return ShortArrayDecoder.getStatus() <= 0 ? ((BoardScreen2) ref).direction : null;
	}
	
	public static int getImageHeight(Object ref) {
		return StringUtil.getMenuState() >= 0 ? ImageLoader.getScaledHeight((Image) ref) : 0;
	}
	
	public static Vec2 getAnchorC(Object ref) {
		return StringUtil.getMenuState() >= 0 ? ((BoardScreen2) ref).pC : null;
	}
	
	public static Vec2 getAnchorA(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).pA : null;
	}
	
	public static UiWidget getButtonFive() {
		return StringUtil.getMenuState() > 0 ? fifthKey : null;
	}
	
	public static int levelValueOf(Object ref) {
		// Source of the key values XORed into every decodeText call.
		return HttpHelper.getLevel() > 0 ? HttpHelper.getLevelValue(ref) : 0;
	}
	
	public static int getStep(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).swapCount : 0;
	}
	
	public static String decodeText2(Object obfShortArray, int obfInt1, int obfInt2, int obfInt3) {
		// Hands the table and three key ints to BoundsUtil.decodeRaw; the other three decodeText
		// methods do the same with a different decoder each.
		return StringUtil.getMenuState() >= 0 ? BoundsUtil.decodeRaw((short[]) obfShortArray, obfInt1, obfInt2, obfInt3) : null;
	}
	
	public static Vec2 getAnchorD(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).pD : null;
	}
	
	public static int getHoverRow(Object ref) {
		return ShortStringDecoder.getStringState() > 0 ? ((BoardScreen2) ref).selInt2 : 0;
	}
	
	public static void layoutItemOf(Object ref, Object config) {
		// Lets onHide place the popup through the static path; nothing happens when the check
		// fails.
		if (ConditionChecker.getCheckState() < 0) ((BoardScreen2) ref).layoutItem((Config) config);
	}
	
	public static int getSpacing(Object ref) {
		return HttpHelper.getLevel() > 0 ? ((BoardScreen2) ref).gridSize2 : 0;
	}
	
	public static int getImageWidth(Object ref) {
		return HttpHelper.getLevel() >= 0 ? ImageLoader.getScaledWidth((Image) ref) : 0;
	}
	
	public static byte getPhaseValue() {
		return IndexProvider.getModeValue() <= 0 ? runMode : (byte) 0;
	}
	
	public static float getScale(Object ref) {
		return IndexProvider.getModeValue() < 0 ? ((BoardScreen2) ref).cursorSpeed : 0.0F;
	}
	
	public static void refreshIfReady() {
		// The only caller of refresh2, so panel rebuilds from activate, onClear and onPointerDown
		// all pass this check.
		if (ShortArrayDecoder.getStatus() < 0) refresh2();
	}
	
	public static boolean checkNear(Object ref, Object ref2) {
		// Distance test used both for cursor arrival and for the end of a swap.
		return HttpHelper.getLevel() >= 0 ? isNear((Vec2) ref, (Vec2) ref2) : false;
	}
	
	public static Vec2[] getSlotsQ(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).tmpStart2 : null;
	}
	
	public static int[] getIndexes(Object ref) {
		return ShortArrayDecoder.getStatus() < 0 ? ((BoardScreen2) ref).tmpInt : null;
	}
	
	public static UiWidget getButtonTwoOf(Object ref) {
		return ShortArrayDecoder.getStatus() < 0 ? ((Entity) ref).listener : null;
	}
	
	public static UiWidget getButtonTwo() {
		return ShortStringDecoder.getStringState() > 0 ? secondKey : null;
	}
	
	public static int getColumns(Object ref) {
		return HttpHelper.getLevel() >= 0 ? ((BoardScreen2) ref).gridSize : 0;
	}
	
	public static short[] getEncodedTable() {
		return ShortStringDecoder.getStringState() >= 0 ? encryptedArray1 : null;
	}
	
	public static String decodeText4(Object obfShortArray, int obfInt1, int obfInt2, int obfInt3) {
		return HttpHelper.getLevel() >= 0 ? KeyProvider.decodeString((short[]) obfShortArray, obfInt1, obfInt2, obfInt3) : null;
	}
	
	public static int getOriginX(Object ref) {
		return ConditionChecker.getCheckState() < 0 ? ((Entity) ref).originX : 0;
	}
	
	public static Vec2 getAnchorB(Object ref) {
		return KeyProvider.getRunState() >= 0 ? ((BoardScreen2) ref).pB : null;
	}
	
	public static int getTargetIndex(Object ref) {
		return StringUtil.getMenuState() > 0 ? ((BoardScreen2) ref).keyValue : 0;
	}
	
	public static int getPickedIndex(Object ref) {
		return BoundsUtil.getPhaseState() <= 0 ? ((BoardScreen2) ref).tmpValue : 0;
	}
	
	public static TrendTracker getMarker(Object ref) {
		return HttpHelper.getLevel() >= 0 ? ((BoardScreen2) ref).dragOffsetX : null;
	}
	
	public static ImageLoader getHelper(Object ref) {
		return HttpHelper.getLevel() > 0 ? ((Entity) ref).helper : null;
	}
	
	public static String decodeText1(Object obfShortArray, int obfInt1, int obfInt2, int obfInt3) {
		return IndexProvider.getModeValue() <= 0 ? ShortStringDecoder.decodeShortString((short[]) obfShortArray, obfInt1, obfInt2, obfInt3) : null;
	}
	
	public static int getColumnCount(Object ref) {
		return ShortStringDecoder.getStringState() >= 0 ? ((BoardScreen2) ref).columnCount : 0;
	}
	
	public static Vec2[] getSlotsS(Object ref) {
		return ShortArrayDecoder.getStatus() <= 0 ? ((BoardScreen2) ref).tmpStart : null;
	}
	
	public static boolean isReady(Object ref) {
		return HttpHelper.getLevel() >= 0 ? ((BoardScreen2) ref).start : false;
	}
	
	public static UiWidget getButtonFour() {
		return KeyProvider.getRunState() >= 0 ? fourthKey : null;
	}
	
	public static int getOriginY(Object ref) {
		return StringUtil.getMenuState() >= 0 ? ((Entity) ref).originY : 0;
	}
	
	public static boolean isFinished(Object ref) {
		return KeyProvider.getRunState() > 0 ? ((BoardScreen2) ref).finished : false;
	}
	
	public static UiWidget getButtonOne() {
		return HttpHelper.getLevel() >= 0 ? firstKey : null;
	}
	
	public static String decodeText3(Object obfShortArray, int obfInt1, int obfInt2, int obfInt3) {
		return BoundsUtil.getPhaseState() <= 0 ? LayoutUtil.decodeShortArrayString((short[]) obfShortArray, obfInt1, obfInt2, obfInt3) : null;
	}
	
	public static boolean isDragging() {
		return HttpHelper.getLevel() > 0 ? running : false;
	}
	
	public static float getSpeed(Object ref) {
		return ShortStringDecoder.getStringState() >= 0 ? ((BoardScreen2) ref).acceleration : 0.0F;
	}
	
	public static ObjectList getMarkerList(Object ref) {
		return IndexProvider.getModeValue() <= 0 ? ((BoardScreen2) ref).markers : null;
	}
	
	public static int getHoverIndex(Object ref) {
		return ShortStringDecoder.getStringState() >= 0 ? ((BoardScreen2) ref).selInt : 0;
	}
	
	@Override
	public final void onClear() {
		// The tracker covers the grid area, with its scroll range taken from the cell data.
		dragOffsetX = new TrendTracker(getOriginX(this), getOriginY(this), ShortStringDecoder.getCanvasWidth(), ShortArrayDecoder.getScreenHeight(), 0, 0, StringUtil.getScrollRange(HttpHelper.getCellData()));
		// The panel is rebuilt before the soft cards are assigned, so the cards use the widgets of
		// the current phase.
		refreshIfReady();
		if (!ShortArrayDecoder.isWideLayout()) {
			rightCard = getButtonTwo();
			centerCard = getButtonTwoOf(this);
		}
		// Markers from an earlier game are cleared whenever the screen is cleared.
		StringUtil.clearItems(getMarkerList(this));
		short[] table = getEncodedTable();
		int key = levelValueOf(ShortArrayDecoder.getLayoutKey());
		// helper is the board image that paint draws at the board center in phase 1.
		helper = ShortStringDecoder.loadImage(decodeText4(table, 0x1aa77e ^ levelValueOf(HttpHelper.getGateA()), 0xdc31 ^ levelValueOf(HttpHelper.getGateB()), 0x1abce3 ^ key));
	}
	
	@Override
	public final void onResize(int width, int height) {
		super.onResize(width, height);
	}
	
	@Override
	public final void paint(ScaledGraphics tmpGraphics) {
		if (getPhaseValue() != 0) {
			if (getPhaseValue() == 1) try {
				// Fills the board area inset by 2 pixels; large mode then draws a rounded
				// rectangle inset by 4 instead of tiles.
				IndexProvider.fillBox(tmpGraphics, getOriginX(this) + 2, getOriginY(this) + 2, ShortStringDecoder.getCanvasWidth() - 4, ShortArrayDecoder.getScreenHeight() - 4);
				if (ShortStringDecoder.isLargeMode()) {
					LayoutUtil.drawRoundedRect(tmpGraphics, getOriginX(this) + 4, getOriginY(this) + 4, ShortStringDecoder.getCanvasWidth() - 8, ShortArrayDecoder.getScreenHeight() - 8, 4);
				} else {
					// Tiles run to gridSize and gapX inclusive, and the last column and row snap
					// to the far edge so the backdrop ends flush; for width 210, gridSize is 6,
					// column 5 is drawn at x + 164 and column 6 at x + 4 + 202 - 32 = x + 174.
					for (int i = 0; i <= getColumns(this); i++) {
						for (int j = 0; j <= getRows(this); j++) {
							gridSize2 = 12;
							if (j == 0) gridSize2 = 12;
							if (i == getColumns(this)) {
								if (j == getRows(this)) IndexProvider.drawIconAt(tmpGraphics, ShortStringDecoder.getIconIds()[getSpacing(this)], getOriginX(this) + 4 + (ShortStringDecoder.getCanvasWidth() - 8) - 32, getOriginY(this) + 4 + ShortArrayDecoder.getScreenHeight() - 8 - 32, 0);
								else IndexProvider.drawIconAt(tmpGraphics, ShortStringDecoder.getIconIds()[getSpacing(this)], getOriginX(this) + 4 + (ShortStringDecoder.getCanvasWidth() - 8) - 32, getOriginY(this) + 4 + (j << 5), 0);
							} else {
								if (j == getRows(this)) IndexProvider.drawIconAt(tmpGraphics, ShortStringDecoder.getIconIds()[getSpacing(this)], getOriginX(this) + 4 + (i << 5), getOriginY(this) + 4 + ShortArrayDecoder.getScreenHeight() - 8 - 32, 0);
								else IndexProvider.drawIconAt(tmpGraphics, ShortStringDecoder.getIconIds()[getSpacing(this)], getOriginX(this) + 4 + (i << 5), getOriginY(this) + 4 + (j << 5), 0);
							}
						}
					}
				}
				// The full helper image is drawn starting 54 pixels left of center, and the region
				// draw starts at the center, so the two meet on the center line.
				IndexProvider.drawIconAt(tmpGraphics, getHelper(this), getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2 - 54, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 52, 0);
				ImageLoader tmpImage = getHelper(this);
				int tmpX = getOriginX(this);
				StringUtil.drawImageRegion(tmpGraphics, tmpImage, 0, 0, 54, 105, 2, tmpX + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2 - 52, 0);
				// Item under the target index; it stays null when the index is out of range, and
				// then nothing rides on the cursor.
				Config info = (Config) StringUtil.itemAt(getItems(this), getTargetIndex(this));
				if (!KeyProvider.isLocked() && info != null) {
					IndexProvider.drawIconAt(tmpGraphics, HttpHelper.getHighlightColorB(), (int) HttpHelper.getX(getCursor3(this)), (int) BoundsUtil.getY(getCursor3(this)), 3);
					LayoutUtil.drawItem(info, tmpGraphics, (int) HttpHelper.getX(getCursor3(this)), (int) BoundsUtil.getY(getCursor3(this)), 20, 0, 0);
				}
				// Before a pick, all five slots are drawn plain at their moving R positions; after
				// a pick they are drawn at S, the selected slot with the item, and in
				// single-select mode the picked slot is skipped.
				for (int i = 0; i < getSlotsR(this).length; i++) {
					if (getPickedIndex(this) == -1) {
						IndexProvider.drawIconAt(tmpGraphics, ShortArrayDecoder.getHighlightColor(), (int) HttpHelper.getX(getSlotsR(this)[i]), (int) BoundsUtil.getY(getSlotsR(this)[i]), 3);
					} else if (KeyProvider.isMultiSelect()) {
						if (getSelected2() == i) {
							IndexProvider.drawIconAt(tmpGraphics, HttpHelper.getHighlightColorB(), (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 3);
							LayoutUtil.drawItem(info, tmpGraphics, (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 20, 0, 0);
						} else {
							IndexProvider.drawIconAt(tmpGraphics, ShortArrayDecoder.getHighlightColor(), (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 3);
						}
					} else if (getSelected2() == i) {
						IndexProvider.drawIconAt(tmpGraphics, HttpHelper.getHighlightColorB(), (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 3);
						LayoutUtil.drawItem(info, tmpGraphics, (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 20, 0, 0);
					} else {
						if (getPickedIndex(this) == i) continue;
						IndexProvider.drawIconAt(tmpGraphics, ShortArrayDecoder.getHighlightColor(), (int) HttpHelper.getX(getSlotsS(this)[i]), (int) BoundsUtil.getY(getSlotsS(this)[i]), 3);
					}
					// In narrow layout after the shuffle, a pointer bobs over the keyboard slot:
					// its y offset is 10 + frameTick % 5, cycling from 10 to 14 pixels above.
					if (!ShortArrayDecoder.isWideLayout() && isFinished(this) && getHoverRow(this) > -1) {
						if (KeyProvider.getCellWidth() == 0) {
							// Pointer size is measured once, while the cached cell width is still
							// 0; the height is one tenth of the image height.
							BaseHandler.pointerWidth = getImageWidth(IndexProvider.toImage(HttpHelper.getPointerImage()));
							BaseHandler.pointerHeight = getImageHeight(IndexProvider.toImage(HttpHelper.getPointerImage())) / 10;
						}
						StringUtil.drawImageRegion(tmpGraphics, HttpHelper.getPointerImage(), 0, 0, KeyProvider.getCellWidth(), BoundsUtil.getBaseY(), 0, (int) HttpHelper.getX(getSlotsS(this)[getHoverRow(this)]), (int) BoundsUtil.getY(getSlotsS(this)[getHoverRow(this)]) - ShortArrayDecoder.getFrameTick() % 5 - 10, 3);
					}
				}
				// Markers are drawn after the slots, so they appear on top.
				for (int i = 0; i < LayoutUtil.getListSize(getMarkerList(this)); i++) {
					ShortArrayDecoder.paintActor((Actor2D) StringUtil.itemAt(getMarkerList(this), i), tmpGraphics);
				}
				// Panel widgets are drawn only when no dialog is active or pending.
				if (!HttpHelper.isFlagSet(BoundsUtil.getActiveHolder()) && BoundsUtil.getDialogHolder() == null && KeyProvider.getPendingDialog() == null) {
					if (ShortArrayDecoder.getMenuFlag() == 1 || IndexProvider.getSlotCount() > 0) {
						if (getPanelTemplate() != null) for (int i = 0; i < LayoutUtil.getListSize(getPanelTemplate()); i++) {
							UiWidget card = (UiWidget) StringUtil.itemAt(getPanelTemplate(), i);
							HttpHelper.drawWidget(card, tmpGraphics, LayoutUtil.getEntryX(card), ShortArrayDecoder.getDrawMode(card));
						}
					}
				}
			} catch (Exception e) {
				// A failure in phase 1 is logged, and the phase-0 drawing below still never runs
				// because of the return.
				BoundsUtil.logError(e);
			}
			return;
		}
		try {
			ShortStringDecoder.beginPaint(tmpGraphics);
			// The frame is widened by a half pixel unit on each side.
			HttpHelper.drawFrame(tmpGraphics, getOriginX(this) - HttpHelper.getHalfPixel(), getOriginY(this), ShortStringDecoder.getCanvasWidth() + (HttpHelper.getHalfPixel() << 1), ShortArrayDecoder.getScreenHeight() - HttpHelper.getHalfPixel() / 2 + 1);
			// Shifts drawing by the grid scroll offset, so the items and the fills below use
			// unscrolled grid coordinates.
			LayoutUtil.translate(tmpGraphics, -KeyProvider.getHalfSize(HttpHelper.getCellData()), -IndexProvider.getBaseIndex(HttpHelper.getCellData()));
			for (int i = 0; i < LayoutUtil.getListSize(getItems(this)); i++) {
				Config info = (Config) StringUtil.itemAt(getItems(this), i);
				// Kind 7 items are reconfigured from their text record before drawing; with no
				// record, the item is reported and not drawn.
				if (info != null) if (ShortArrayDecoder.getItemKind(info) == 7) {
					TextRecord record = IndexProvider.getRecord(HttpHelper.getItemIndexOf(info));
					if (record != null) {
						ShortStringDecoder.configureItem(info, StringUtil.getIconFlag(record), ShortStringDecoder.getCodeId(record), 7, LayoutUtil.getFontSize(record), ShortArrayDecoder.getFlagsOf(record), IndexProvider.getPriority(record), (short) StringUtil.getFlagsOf(record), StringUtil.getFontStyle(record), ShortStringDecoder.getSpacing2(record), IndexProvider.getAccent(record));
						// Items are centered in their tiles: with tile 20 and 6 columns, index 8
						// is column 2, row 1, at (ox + 10 + 40, oy + 10 + 20).
						LayoutUtil.drawItem(info, tmpGraphics, getOriginX(this) + LayoutUtil.getTileSize() / 2 + i % getColumnCount(this) * LayoutUtil.getTileSize(), getOriginY(this) + LayoutUtil.getTileSize() / 2 + i / getColumnCount(this) * LayoutUtil.getTileSize(), LayoutUtil.getTileSize(), 0, 0);
						// Items whose count is above 0 get the background image region drawn over
						// their tile.
						if (HttpHelper.getItemCount(info) > 0) StringUtil.drawImageRegion(tmpGraphics, LayoutUtil.getBackgroundImage(), 0, 0, LayoutUtil.getTileSize() - 1, LayoutUtil.getTileSize() - 1, 0, getOriginX(this) + LayoutUtil.getTileSize() / 2 + i % getColumnCount(this) * LayoutUtil.getTileSize(), getOriginY(this) + LayoutUtil.getTileSize() / 2 + i / getColumnCount(this) * LayoutUtil.getTileSize(), 3);
					} else KeyProvider.reportMissingItem(HttpHelper.getItemIndexOf(info));
				} else {
					LayoutUtil.drawItem(info, tmpGraphics, getOriginX(this) + LayoutUtil.getTileSize() / 2 + i % getColumnCount(this) * LayoutUtil.getTileSize(), getOriginY(this) + LayoutUtil.getTileSize() / 2 + i / getColumnCount(this) * LayoutUtil.getTileSize(), LayoutUtil.getTileSize(), 0, 0);
					if (HttpHelper.getItemCount(info) > 0) StringUtil.drawImageRegion(tmpGraphics, LayoutUtil.getBackgroundImage(), 0, 0, LayoutUtil.getTileSize() - 1, LayoutUtil.getTileSize() - 1, 0, getOriginX(this) + LayoutUtil.getTileSize() / 2 + i % getColumnCount(this) * LayoutUtil.getTileSize(), getOriginY(this) + LayoutUtil.getTileSize() / 2 + i / getColumnCount(this) * LayoutUtil.getTileSize(), 3);
				}
			}
			// Palette entry 1 fills the whole grid area, then columns tile * (1 + 2i) for i below
			// columnCount / 2 (with 6 columns, columns 1, 3 and 5), then rows in the same pattern.
			HttpHelper.setColor(tmpGraphics, StringUtil.getPalette()[1]);
			HttpHelper.fillRect(tmpGraphics, getOriginX(this), getOriginY(this), ShortStringDecoder.getCanvasWidth(), LayoutUtil.getTileSize() * getGapY(this));
			for (int i = 0; i < getColumnCount(this) / 2; i++) {
				HttpHelper.fillRect(tmpGraphics, getOriginX(this) + LayoutUtil.getTileSize() + (LayoutUtil.getTileSize() * i << 1), getOriginY(this), LayoutUtil.getTileSize(), LayoutUtil.getTileSize() * getGapY(this));
			}
			for (int i = 0; i < getGapY(this) / 2; i++) {
				HttpHelper.fillRect(tmpGraphics, getOriginX(this), getOriginY(this) + LayoutUtil.getTileSize() + (LayoutUtil.getTileSize() * i << 1), ShortStringDecoder.getCanvasWidth(), LayoutUtil.getTileSize());
			}
			// The target tile is drawn only in menu mode 1: an inset fill in palette entry 2, then
			// a full-tile fill in palette entry 3.
			if (getTargetIndex(this) > -1 && ShortArrayDecoder.getMenuFlag() == 1) {
				HttpHelper.setColor(tmpGraphics, StringUtil.getPalette()[2]);
				HttpHelper.fillRect(tmpGraphics, getOriginX(this) + getTargetIndex(this) % getColumnCount(this) * LayoutUtil.getTileSize() + 1, getOriginY(this) + getTargetIndex(this) / getColumnCount(this) * LayoutUtil.getTileSize() + 1, LayoutUtil.getTileSize() - 2, LayoutUtil.getTileSize() - 2);
				HttpHelper.setColor(tmpGraphics, StringUtil.getPalette()[3]);
				HttpHelper.fillRect(tmpGraphics, getOriginX(this) + getTargetIndex(this) % getColumnCount(this) * LayoutUtil.getTileSize(), getOriginY(this) + getTargetIndex(this) / getColumnCount(this) * LayoutUtil.getTileSize(), LayoutUtil.getTileSize(), LayoutUtil.getTileSize());
			}
			// The background and panel come last, once the build step has passed the threshold and
			// no dialog is showing.
			if (!HttpHelper.isFlagSet(BoundsUtil.getActiveHolder()) && BoundsUtil.getDialogHolder() == null && KeyProvider.getPendingDialog() == null && ShortArrayDecoder.getMenuFlag() == 1 && IndexProvider.getStepIndex() > LayoutUtil.getThreshold()) {
				ShortArrayDecoder.paintBackground(this, tmpGraphics, false);
				if (getPanelTemplate() != null) for (int i = 0; i < LayoutUtil.getListSize(getPanelTemplate()); i++) {
					UiWidget template = (UiWidget) StringUtil.itemAt(getPanelTemplate(), i);
					HttpHelper.drawWidget(template, tmpGraphics, LayoutUtil.getEntryX(template), ShortArrayDecoder.getDrawMode(template));
				}
			}
		} catch (Exception exception) {
			// Phase-0 paint errors end the frame without logging.
			return;
		}
	}
	
	@Override
	public final void refresh() {
		// Focus is reset before the parent's refresh runs.
		Entity.defaultMode = (byte) 0;
		super.refresh();
	}
	
	@Override
	public final void onPointerDown(int selX, int selY) {
		switch (selX) {
			case -1:
				// After a pick, back opens the result screen; otherwise it closes this screen.
				if (isDragging()) {
					StringUtil.showScreen(ShortArrayDecoder.getResultScreen());
					break;
				}
				BoundsUtil.closeScreen(this);
				break;
			case 0:
				// A new shuffle cannot start while one runs or before the finished game is reset
				// by case 4.
				if (isInputBlocked() || isFinished(this)) return;
				shuffling = true;
				swapCount = 0;
				scaleY = 0.0F;
				if (!ShortArrayDecoder.isWideLayout()) {
					rightCard = null;
					centerCard = null;
					leftCard = null;
				}
				refreshIfReady();
				break;
			case 1:
				if (!isDragging()) {
					// The target index is cast to a byte, so indices above 127 wrap to negative
					// values.
					BoundsUtil.sendCommand(ShortArrayDecoder.getEventTarget(), (byte) 1, (byte) getTargetIndex(this));
					if (!ShortArrayDecoder.isWideLayout()) {
						rightCard = getButtonOne();
						centerCard = null;
						leftCard = null;
					}
				}
				break;
			case 2:
				BoundsUtil.sendCommand(ShortArrayDecoder.getEventTarget(), (byte) 0, (byte) 0);
				break;
			case 3:
				// Copies the keyboard cursor into the hover index, which onHide then turns into a
				// pick.
				selInt = getHoverRow(this);
				if (!ShortArrayDecoder.isWideLayout()) {
					rightCard = getButtonFour();
					leftCard = getButtonThree();
					getButtonTwoOf(this).iconData = LayoutUtil.getDefaultState();
					centerCard = getButtonTwoOf(this);
				}
				break;
			case 4:
				BoundsUtil.sendCommand(ShortArrayDecoder.getEventTarget(), (byte) 1, (byte) getTargetIndex(this));
				if (!ShortArrayDecoder.isWideLayout()) {
					rightCard = getButtonOne();
					centerCard = null;
					leftCard = null;
				}
				// Restores every game flag, counter and index to its constructor value so a new
				// shuffle can start; slot positions are kept where the last game left them.
				running = false;
				shuffling = false;
				finished = false;
				start = true;
				draw = false;
				swapCount = 0;
				selInt = -1;
				selInt2 = -1;
				tmpValue = -1;
				selected = (byte) -1;
				cursorSpeed = 1.0F;
				for (int i = 0; i < getIndexes(this).length; i++) {
					getIndexes(this)[i] = -1;
				}
				// A fresh cursor Vec2 at the board center replaces the moved one.
				tmpVec2 = new Vec2(getOriginX(this) + ShortStringDecoder.getCanvasWidth() / 2, getOriginY(this) + ShortArrayDecoder.getScreenHeight() / 2);
				break;
			default:
				break;
		}
		super.onPointerDown(selX, selY);
	}
	
	@Override
	public final void onHide() {
		try {
			if (getPhaseValue() == 0) {
				// Phase-0 work runs only in menu mode 1; any other mode clears buildNumber.
				if (ShortArrayDecoder.getMenuFlag() == 1) {
					if (IndexProvider.getSlotTracker(this) != null) HttpHelper.tickSlot(IndexProvider.getSlotTracker(this));
					if (ShortArrayDecoder.isWideLayout()) {
						HttpHelper.tickSlot(getMarker(this));
					} else LayoutUtil.updateScroll(HttpHelper.getCellData());
					ObjectList aLst1 = getItems(this);
					// An empty grid resets focus and skips everything else.
					if (LayoutUtil.getListSize(aLst1) == 0) {
						Entity.defaultMode = (byte) 0;
						return;
					}
					int j = getTargetIndex(this);
					// buildNumber is stepIndex + 1 while the step is below threshold + 2, and the
					// popup is built only on the step where it equals the threshold.
					if (IndexProvider.getStepIndex() < LayoutUtil.getThreshold() + 2) {
						buildNumber = IndexProvider.getStepIndex() + 1;
						if (buildNumber == LayoutUtil.getThreshold()) {
							ObjectList aLst2 = getItems(this);
							labels = null;
							altLabels = null;
							extraLabels = null;
							// A target outside the list is pulled back to the last index, and the
							// build count restarts.
							if (getTargetIndex(this) < LayoutUtil.getListSize(aLst2) && getTargetIndex(this) >= 0) {
								Config info = (Config) StringUtil.itemAt(aLst2, getTargetIndex(this));
								// Hidden items restart the build count instead of showing a popup.
								if (KeyProvider.isHidden(info)) {
									buildNumber = 0;
								} else {
									if (ShortArrayDecoder.getItemKind(info) == 9) {
										GameScreen5.assets = (Actor) info;
										flagB = true;
									} else flagB = false;
									label = StringUtil.getIconFlag(info);
									hitFlag = HttpHelper.isEnabled(info);
									if (ShortArrayDecoder.getItemKind(info) == 3 || KeyProvider.getSlotMode(this) == 8) {
										extraLabels = KeyProvider.getItemNames(info);
										intArray = ShortStringDecoder.getItemIcons(info);
									}
									owner = null;
									if (IndexProvider.getSlotCount() > 0) {
										labels = ShortStringDecoder.getItemLabels(info);
										rowCounts = KeyProvider.getItemRows(info);
										int totalRows;
										if (ShortStringDecoder.getItemLabels(info) != null) totalRows = ShortStringDecoder.getLabelNames(this).length + 1;
										else totalRows = 1;
										if (KeyProvider.getItemNames(info) != null) totalRows = KeyProvider.getItemNames(info).length + totalRows;
										// Scroll range = totalRows * rowHeight - viewWidth; 6 rows
										// of 15 against a width of 80 give 10.
										if (HttpHelper.getRowHeight() * totalRows > BoundsUtil.getViewWidth()) {
											owner = new TrendTracker(ShortArrayDecoder.getStartX(), HttpHelper.getStartOffset(), IndexProvider.getSlotCount(), BoundsUtil.getViewWidth(), 0, 0, totalRows * HttpHelper.getRowHeight() - BoundsUtil.getViewWidth());
										} else if (ShortArrayDecoder.isWideLayout()) owner = new TrendTracker(ShortArrayDecoder.getStartX(), HttpHelper.getStartOffset(), IndexProvider.getSlotCount(), BoundsUtil.getViewWidth(), 0, 0, 0);
									} else {
										itemId = LayoutUtil.getItemId(info);
										layoutItemOf(this, info);
										// Popup x follows the target column: columns 0 and 1 align
										// left, 2 to 4 center on the tile, 5 aligns right; with
										// tile 20 and column 3, x = ox + 10 + 60 - width / 2.
										if (getTargetIndex(this) % getColumnCount(this) < 2) {
											scrollY = getOriginX(this) + LayoutUtil.getTileSize() / 2 + getTargetIndex(this) % getColumnCount(this) * LayoutUtil.getTileSize();
										} else if (getTargetIndex(this) % getColumnCount(this) < 5) {
											scrollY = getOriginX(this) + LayoutUtil.getTileSize() / 2 + getTargetIndex(this) % getColumnCount(this) * LayoutUtil.getTileSize() - BoundsUtil.getHeightOf(this) / 2;
										} else scrollY = getOriginX(this) + LayoutUtil.getTileSize() / 2 + getTargetIndex(this) % getColumnCount(this) * LayoutUtil.getTileSize() - BoundsUtil.getHeightOf(this);
									}
								}
							} else {
								if (getTargetIndex(this) > LayoutUtil.getListSize(aLst2) - 1) keyValue = LayoutUtil.getListSize(aLst2) - 1;
								buildNumber = 0;
							}
						}
					}
					// Only when no popup labels are set: kind 5 items stop here, items with labels
					// open their popup, and others step their value.
					if (ShortStringDecoder.getLabelNames(this) == null && j >= 0 && j < LayoutUtil.getListSize(aLst1)) {
						Config info = (Config) StringUtil.itemAt(aLst1, j);
						if (ShortArrayDecoder.getItemKind(info) == 5) return;
						if (ShortStringDecoder.getItemLabels(info) != null) {
							labels = ShortStringDecoder.getItemLabels(info);
							rowCounts = KeyProvider.getItemRows(info);
							layoutItemOf(this, info);
							return;
						}
						// A value ending in 3 sends one event (slot mode 0 only) before stepping;
						// for example 103 sends and becomes 104, then 104 just steps.
						if (HttpHelper.getItemValue(info) % 100 == 3) {
							if (KeyProvider.getSlotMode(this) == 0) KeyProvider.sendEvent(ShortArrayDecoder.getEventTarget(), (byte) 0, (byte) HttpHelper.getItemIndexOf(info));
							info.value = HttpHelper.getItemValue(info) + 1;
							return;
						}
						info.value = HttpHelper.getItemValue(info) + 1;
						return;
					}
				} else {
					buildNumber = 0;
					return;
				}
			} else if (getPhaseValue() == 1) {
				// Markers are stepped and culled in place; i-- keeps the element that moves into
				// the freed index from being skipped.
				for (int i = 0; i < LayoutUtil.getListSize(getMarkerList(this)); i++) {
					Actor2D actor = (Actor2D) StringUtil.itemAt(getMarkerList(this), i);
					HttpHelper.updateActor(actor);
					if (LayoutUtil.isInRange(actor)) {
						BoundsUtil.removeActor(getMarkerList(this), actor);
						i--;
					}
				}
				// A hover turns into a pick: a marker appears at the slot, command 2 is sent, and
				// the pick is stored; clearing selInt keeps this to one time per hover.
				if (getHoverIndex(this) > -1) {
					StageActor newActor = new StageActor(34, (int) HttpHelper.getX(getSlotsS(this)[getHoverIndex(this)]), (int) BoundsUtil.getY(getSlotsS(this)[getHoverIndex(this)]));
					KeyProvider.addItem(getMarkerList(this), newActor);
					BoundsUtil.sendCommand(ShortArrayDecoder.getEventTarget(), (byte) 2, (byte) getHoverIndex(this));
					tmpValue = getHoverIndex(this);
					selInt = -1;
					finished = false;
					running = true;
					refreshIfReady();
				}
				if (!KeyProvider.isLocked()) {
					// The cursor steps toward Q[selected] along a unit vector, and its step grows
					// 1.0, 1.5, 2.0 and so on; arrival within 20 clears the selection.
					Vec2 direction = KeyProvider.difference(getCursor3(this), getSlotsQ(this)[getSelected2()]);
					KeyProvider.normalize(direction);
					cursorSpeed = getScale(this) + 0.5F;
					LayoutUtil.translate2(getCursor3(this), HttpHelper.getX(direction) * getScale(this), BoundsUtil.getY(direction) * getScale(this));
					if (checkNear(getCursor3(this), getSlotsQ(this)[getSelected2()])) {
						selected = (byte) -1;
						activeMode = true;
					}
				}
				// The shuffle stops at 30 swaps; everything below runs only while it is still
				// going.
				if (getStep(this) >= 30) shuffling = false;
				if (!isInputBlocked()) return;
				// Every shuffle step sets this flag to false.
				GameScreen4.dialogOpen = false;
				if (!isReady(this)) {
					// Progress is checked before adding, so with acceleration 1 a round starting
					// at 0 reaches exactly 16 and stays there.
					if (getProgress(this) < 16.0F) scaleY = getProgress(this) + getSpeed(this);
					// Each paired slot moves along its own direction by the current progress.
					LayoutUtil.translate2(getSlotsR(this)[getIndexes(this)[0]], HttpHelper.getX(getAnchorA(this)) * getProgress(this), BoundsUtil.getY(getAnchorA(this)) * getProgress(this));
					LayoutUtil.translate2(getSlotsR(this)[getIndexes(this)[1]], HttpHelper.getX(getAnchorB(this)) * getProgress(this), BoundsUtil.getY(getAnchorB(this)) * getProgress(this));
					if (getIndexes(this)[2] > -1 && getIndexes(this)[3] > -1) {
						LayoutUtil.translate2(getSlotsR(this)[getIndexes(this)[2]], HttpHelper.getX(getAnchorC(this)) * getProgress(this), BoundsUtil.getY(getAnchorC(this)) * getProgress(this));
						LayoutUtil.translate2(getSlotsR(this)[getIndexes(this)[3]], HttpHelper.getX(getAnchorD(this)) * getProgress(this), BoundsUtil.getY(getAnchorD(this)) * getProgress(this));
					}
					// Only the first pair's arrival is tested; a second pair is swapped at the
					// same moment, wherever it has reached.
					if (checkNear(getSlotsR(this)[getIndexes(this)[0]], getSlotsQ(this)[getIndexes(this)[1]])) {
						ShortStringDecoder.swapSlots(getSlotsR(this)[getIndexes(this)[0]], getSlotsQ(this)[getIndexes(this)[1]]);
						ShortStringDecoder.swapSlots(getSlotsR(this)[getIndexes(this)[1]], getSlotsQ(this)[getIndexes(this)[0]]);
						ShortStringDecoder.swapSlots(getSlotsQ(this)[getIndexes(this)[0]], getSlotsR(this)[getIndexes(this)[0]]);
						ShortStringDecoder.swapSlots(getSlotsQ(this)[getIndexes(this)[1]], getSlotsR(this)[getIndexes(this)[1]]);
						if (getIndexes(this)[2] > -1 && getIndexes(this)[3] > -1) {
							ShortStringDecoder.swapSlots(getSlotsR(this)[getIndexes(this)[2]], getSlotsQ(this)[getIndexes(this)[3]]);
							ShortStringDecoder.swapSlots(getSlotsR(this)[getIndexes(this)[3]], getSlotsQ(this)[getIndexes(this)[2]]);
							ShortStringDecoder.swapSlots(getSlotsQ(this)[getIndexes(this)[2]], getSlotsR(this)[getIndexes(this)[2]]);
							ShortStringDecoder.swapSlots(getSlotsQ(this)[getIndexes(this)[3]], getSlotsR(this)[getIndexes(this)[3]]);
						}
						// The swap made at step 29 is the 30th: the game finishes, the keyboard
						// cursor starts at slot 0, and narrow layout shows the confirm button.
						if (getStep(this) == 29) {
							finished = true;
							selInt2 = 0;
							if (!ShortArrayDecoder.isWideLayout()) rightCard = getButtonFive();
						}
						// With start true and the indices cleared, the next call chooses a new
						// round.
						start = true;
						swapCount = getStep(this) + 1;
						for (int i = 0; i < getIndexes(this).length; i++) {
							getIndexes(this)[i] = -1;
						}
					}
				} else {
					// pick the distinct slots that swap places in this round
					int pickCount = getStep(this) > 16 ? KeyProvider.randomInt(0, 2) : 0;
					// Up to 16 swaps every round uses two slots; after that, a nonzero
					// randomInt(0, 2) result gives four.
					if (pickCount == 0) pickCount = 2;
					else pickCount = 4;
					int picked = 0;
					while (picked < pickCount) {
						// A candidate is kept only if no entry already holds it; unused entries
						// are -1, so they never block a slot number.
						int candidate = KeyProvider.randomInt(0, 5);
						int found = 0;
						for (int slot = 0; slot < getIndexes(this).length; slot++) {
							if (candidate == getIndexes(this)[slot]) found = 1;
						}
						if (found == 0) {
							getIndexes(this)[picked] = candidate;
							picked++;
						}
					}
					// pA and pB point between the first two slots in opposite order, and are
					// normalized in place through the accessors.
					pA = KeyProvider.difference(getSlotsR(this)[getIndexes(this)[0]], getSlotsR(this)[getIndexes(this)[1]]);
					pB = KeyProvider.difference(getSlotsR(this)[getIndexes(this)[1]], getSlotsR(this)[getIndexes(this)[0]]);
					KeyProvider.normalize(getAnchorA(this));
					KeyProvider.normalize(getAnchorB(this));
					if (getIndexes(this)[2] > -1 && getIndexes(this)[3] > -1) {
						pC = KeyProvider.difference(getSlotsR(this)[getIndexes(this)[2]], getSlotsR(this)[getIndexes(this)[3]]);
						pD = KeyProvider.difference(getSlotsR(this)[getIndexes(this)[3]], getSlotsR(this)[getIndexes(this)[2]]);
						KeyProvider.normalize(getAnchorC(this));
						KeyProvider.normalize(getAnchorD(this));
					}
					start = false;
					// Later rounds start faster: swap 5 starts at 5, swap 20 at 16.
					scaleY = getStep(this) < 16 ? getStep(this) : 16;
				}
			}
		} catch (Exception e) {
			BoundsUtil.logError(e);
			return;
		}
	}
	
	@Override
	public final void handleSoftKeys() {
		boolean flag = true;
		ObjectList aLst1 = getItems(this);
		if (ShortArrayDecoder.getMenuFlag() != 1) {
			super.handleSoftKeys();
			return;
		}
		int i = getTargetIndex(this);
		if (getPhaseValue() != 1) {
			if (IndexProvider.getSlotTracker(this) != null) {
				if (LayoutUtil.getKeyStates()[2]) {
					// Scrolls the popup by one row height; at 0 or below, the value is pinned to
					// 0, and at the maximum it is pinned there.
					if (StringUtil.getTotal(IndexProvider.getSlotTracker(this)) > 0) {
						TrendTracker frame = IndexProvider.getSlotTracker(this);
						frame.value = StringUtil.getTotal(frame) - HttpHelper.getRowHeight();
					} else IndexProvider.getSlotTracker(this).value = 0;
					KeyProvider.consumeKey(2);
					flag = false;
				} else if (LayoutUtil.getKeyStates()[8]) {
					if (StringUtil.getTotal(IndexProvider.getSlotTracker(this)) < LayoutUtil.getMaxPosition(IndexProvider.getSlotTracker(this))) {
						TrendTracker frame = IndexProvider.getSlotTracker(this);
						frame.value = StringUtil.getTotal(frame) + HttpHelper.getRowHeight();
					} else IndexProvider.getSlotTracker(this).value = LayoutUtil.getMaxPosition(IndexProvider.getSlotTracker(this));
					KeyProvider.consumeKey(8);
					flag = false;
				} else flag = false;
			} else if (LayoutUtil.getKeyStates()[2]) {
				keyValue = getTargetIndex(this) - getColumnCount(this);
				KeyProvider.consumeKey(2);
			} else if (LayoutUtil.getKeyStates()[8]) {
				keyValue = getTargetIndex(this) + getColumnCount(this);
				KeyProvider.consumeKey(8);
			} else flag = false;
			if (LayoutUtil.getKeyStates()[4]) {
				// Left from column 0 resets focus instead of moving to the previous row.
				if (getTargetIndex(this) % getColumnCount(this) == 0) Entity.defaultMode = (byte) 0;
				else keyValue = getTargetIndex(this) - 1;
				KeyProvider.consumeKey(4);
				flag = true;
			} else if (LayoutUtil.getKeyStates()[6]) {
				keyValue = getTargetIndex(this) + 1;
				KeyProvider.consumeKey(6);
				flag = true;
			}
			if (flag) {
				owner = null;
				// The moved index is clamped to the last item, and a cooldown of 10 is set.
				keyValue = ShortArrayDecoder.clampIndex(getTargetIndex(this), LayoutUtil.getListSize(aLst1) - 1, false);
				BoardScreen4.cooldown = 10;
			}
			if (i != getTargetIndex(this)) {
				// A new target scrolls the grid so its row sits one row below the top: row 3 with
				// tile 20 scrolls to 40.
				IndexProvider.scrollTo(HttpHelper.getCellData(), 0, (getTargetIndex(this) / getColumnCount(this) - 1) * LayoutUtil.getTileSize());
				buildNumber = 0;
			}
		} else if (isFinished(this)) {
			if (LayoutUtil.getKeyStates()[4]) {
				// Slot cursor wraps: left from 0 goes to 4, right from 4 goes to 0.
				selInt2 = getHoverRow(this) - 1;
				if (getHoverRow(this) < 0) selInt2 = 4;
				KeyProvider.consumeKey(4);
			} else if (LayoutUtil.getKeyStates()[6]) {
				selInt2 = getHoverRow(this) + 1;
				if (getHoverRow(this) > 4) selInt2 = 0;
				KeyProvider.consumeKey(6);
			}
		}
		super.handleSoftKeys();
	}
	
	@Override
	public final void updateCards() {
		if (getPhaseValue() == 1) {
			int w = getImageWidth(IndexProvider.toImage(ShortArrayDecoder.getHighlightColor()));
			int h = getImageHeight(IndexProvider.toImage(ShortArrayDecoder.getHighlightColor()));
			if (isFinished(this)) for (int i = 0; i < getSlotsQ(this).length; i++) {
				if (LayoutUtil.containsPoint((int) HttpHelper.getX(getSlotsS(this)[i]) - w / 2, (int) BoundsUtil.getY(getSlotsS(this)[i]) - h / 2, w, h)) {
					selInt = i;
					GameScreen4.dialogOpen = false;
					break;
				}
			}
		} else if (getPhaseValue() == 0) {
			boolean flag2 = false;
			// A press claimed by the popup tracker is released there, and flag2 keeps it from also
			// moving the grid target.
			if (IndexProvider.getSlotTracker(this) != null && ShortStringDecoder.matchesSlot(ShortArrayDecoder.getBackLabel2(IndexProvider.getSlotTracker(this)), BoundsUtil.getSlotFlag(IndexProvider.getSlotTracker(this)), KeyProvider.getItemNames2(IndexProvider.getSlotTracker(this)), HttpHelper.getFrameHeight(IndexProvider.getSlotTracker(this)))) {
				ShortStringDecoder.releaseSlot(IndexProvider.getSlotTracker(this));
				flag2 = true;
			}
			if (ShortArrayDecoder.isWideLayout() && !flag2) {
				ShortStringDecoder.releaseSlot(getMarker(this));
				// Wide layout copies the grid tracker's scroll offset into the cell data.
				HttpHelper.getCellData().y = HttpHelper.getScrollOffset(getMarker(this));
			}
			if (LayoutUtil.containsPoint(getOriginX(this), getOriginY(this), getColumnCount(this) * LayoutUtil.getTileSize(), ShortArrayDecoder.getScreenHeight() - HttpHelper.getHalfPixel() / 2) && !flag2) {
				// Index = column + row * columnCount, where the row adds the scroll offset; with
				// tile 20, origin (10, 30), scroll 40, getPointerX 55 and getBaseYOf 75, the
				// result is 2 + 4 * 6 = 26.
				int itemIndex = (IndexProvider.getPointerX() - getOriginX(this)) / LayoutUtil.getTileSize() + (BoundsUtil.getBaseYOf() - getOriginY(this) + IndexProvider.getBaseIndex(HttpHelper.getCellData())) / LayoutUtil.getTileSize() * getColumnCount(this);
				if (itemIndex >= 0 && itemIndex < LayoutUtil.getListSize(getItems(this))) {
					GameScreen4.dialogOpen = false;
					buildNumber = 0;
					keyValue = itemIndex;
					if (ShortArrayDecoder.getMenuFlag() != 1) {
						Entity.defaultMode = (byte) 1;
					}
				} else {
					buildNumber = 0;
					keyValue = -1;
				}
			}
		}
		// Panel cards are dismissed only when a panel exists and no dialog is active; in either
		// branch super.updateCards still runs exactly once.
		if (getPanelTemplate() != null && !HttpHelper.isFlagSet(BoundsUtil.getActiveHolder()) && BoundsUtil.getDialogHolder() == null && KeyProvider.getPendingDialog() == null) {
			if (ShortArrayDecoder.getMenuFlag() == 1 || IndexProvider.getSlotCount() > 0) {
				for (int i = 0; i < LayoutUtil.getListSize(getPanelTemplate()); i++) {
					StringUtil.dismissCard((UiWidget) StringUtil.itemAt(getPanelTemplate(), i));
				}
			} else {
				super.updateCards();
				return;
			}
		}
		super.updateCards();
	}
	
}
