/*
 * Decodes several server packets and holds many one-line static helpers. Each handlePacket method
 * takes the DataInputStream of a DataBuffer and reads fields strictly in wire order. It publishes
 * the result into shared statics (equipped items, menu actions, MapScene's skill tables,
 * GameScreen4's tile map and its NPCs) or opens a screen, so one read out of place shifts every
 * later field. The helpers cast an Object argument and read or forward one thing, call another
 * class's static, send through a PacketWriter, or return a fixed value; a wrong argument type
 * fails at the cast with ClassCastException. The class's only own state is the lazily created
 * mainScreen.
 */
package unnamed;

// Static gates, forwarders and seed placeholders that the renamed code reaches under many names.

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.rms.RecordStoreException;

import com.oblano.TemMidlet;

/**
 * Every member is static, so nothing here depends on an instance.
 */
public final class FlagChecks {
	// Incoming packet handlers (layouts: stubs/PROTOCOL.md)
	public static void handlePacket33(Object packet) throws IOException {
		// The packet must be a DataBuffer; the title is read into a local first so it is taken
		// before the second string on the wire.
		DataInputStream in = ((DataBuffer) packet).getIn();
		String title = in.readUTF();
		// The second readUTF runs inside the call, after the title; both are modified-UTF-8
		// strings with a two-byte length prefix.
		GameScreen4.showLabel(title, in.readUTF());
	}

	public static void handlePacket39(Object packet) throws IOException {
		// One length-prefixed UTF string, shown as is.
		GameScreen4.showText(((DataBuffer) packet).getIn().readUTF());
	}

	public static void handlePacket54(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Filled completely before being published at the end, so if a read throws IOException
		// midway BoardScreen.equipped keeps its previous map.
		AttributeMap equipped = new AttributeMap();
		// The count is a signed byte, so at most 127 items arrive; a count byte of 0x80 or above
		// reads negative and the loop runs zero times, publishing an empty map.
		for (int n = in.readByte(); n > 0; n--) {
			Config item = new Config();
			item.slot = in.readByte();
			item.id = in.readInt();
			item.name = in.readUTF();
			// With a name that measures 42 pixels in the small font, margin becomes 52.
			item.margin = HttpHelper.selectedSmallFont().measureWidth(item.name) + 10; // its tooltip's width
			item.size = in.readByte();
			item.kind4 = in.readByte();
			// Keyed by the slot's decimal text, so slot 3 is stored under "3"; two items with the
			// same slot share that one key.
			equipped.put(String.valueOf(item.slot), item);
		}
		BoardScreen.equipped = equipped;
	}

	public static void handlePacketNeg57(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Sized from a signed byte, so the list holds at most 127 names; each follows as a UTF
		// string in menu order.
		String[] actions = new String[in.readByte()];
		for (int i = 0; i < actions.length; i++) {
			actions[i] = in.readUTF();
		}
		// Replaces the whole array in one assignment after the loop, so readers see either the old
		// or the new list, never a partly filled one.
		ActionHandler.menuActions = actions;
	}

	// the lottery (BoardScreen2, whose picks go out as -91) opens over the screen with its title and prizes
	public static void handlePacketNeg91(Object packet) throws IOException {
		// Wire order: title, a count byte, then for each prize an int id, a UTF name and a size
		// byte.
		DataInputStream in = ((DataBuffer) packet).getIn();
		String title = in.readUTF();
		ObjectList prizes = new ObjectList();
		for (int n = in.readByte(); n > 0; n--) {
			Config prize = new Config();
			prize.id = in.readInt();
			prize.name = in.readUTF();
			prize.size = in.readByte();
			// Prizes keep their wire order in the list the screen receives.
			prizes.append(prize);
		}
		// Each packet builds a fresh BoardScreen2 with its third argument 0 and hands it to
		// Resources.show.
		Resources.show(new BoardScreen2(title, prizes, (byte) 0));
	}

	public static void handlePacketNeg92(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// n sizes both per-skill arrays and the list, which keeps index i of levels, costs and
		// sharedList describing the same skill.
		int n = in.readByte();
		MapScene.levels = new int[n];
		MapScene.costs = new int[n];
		// Cleared before refilling so list positions restart at 0 and line up with the fresh
		// arrays; appending without it would offset every cell by the old count.
		MapScene.sharedList.clear(); // the skill entries MapScene lists (Cell2), in index order
		for (int i = 0; i < n; i++) {
			// The skill's level and cost come before its title, each a single signed byte.
			MapScene.levels[i] = in.readByte();
			MapScene.costs[i] = in.readByte();
			Cell2 cell = new Cell2();
			cell.title = in.readUTF();
			cell.mode = in.readByte();
			cell.level = in.readByte();
			// The cell records its own position, which getLevel and getOrder return; the fourth
			// skill gets variant 3.
			cell.variant = (byte) i;
			// its data at each of its 15 levels, which the popup's lines (Cell2.loadTexts) show
			cell.frames = new FrameInfo[15];
			// Exactly 15 frames follow per skill with no count on the wire, so a packet carrying
			// fewer desynchronises every later read.
			for (int k = 0; k < 15; k++) {
				FrameInfo frame = cell.frames[k] = new FrameInfo();
				// Each frame is a command count byte, that many (byte, short) pairs, then
				// 2+2+1+2+2+2+2+4+4 = 21 bytes of fixed fields: a frame with 2 commands takes 1 +
				// 6 + 21 = 28 bytes.
				frame.commands = new Pair[in.readByte()];
				for (int r = 0; r < frame.commands.length; r++) {
					frame.commands[r] = new Pair(in.readByte(), in.readShort());
				}
				frame.originX = in.readShort();
				frame.originY = in.readShort();
				frame.priority = in.readByte();
				frame.clipX = in.readShort();
				frame.clipY = in.readShort();
				frame.clipWidth = in.readShort();
				frame.clipHeight = in.readShort();
				frame.duration = in.readInt();
				frame.flags = in.readInt();
			}
			MapScene.sharedList.append(cell);
		}
		// Skill points come last, after all n skills, so they are only correct when every frame
		// above was read in full.
		Settings3.skillPoints = in.readShort();
	}

	// Type -54, the map: grid of tiles, then the TileLayer data it uses, into the layer cache (stubs/PROTOCOL.md)
	public static void handlePacketNeg54(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The map instance is reused and its fields overwritten, so code holding
		// GameScreen4.tileMap sees the new map through the same reference.
		TileMap map = GameScreen4.tileMap;
		ActionHandler.mapId = in.readShort();
		map.tileSize = in.readByte();
		map.columns = in.readShort();
		map.rows = in.readShort();
		// One byte per cell: a 40 by 30 map reads 1200 bytes, and readFully throws EOFException if
		// fewer remain.
		map.tiles = new byte[map.columns * map.rows];
		in.readFully(map.tiles);
		// Allocated at columns by rows and left at zero; nothing in this method writes into it.
		map.grid = new byte[map.columns][map.rows];
		map.layers = new ObjectList();
		// Each layer is a short id, an int length and that many bytes; the TileLayer goes into
		// map.layers while its bytes go into the shared TileLayer cache under the id's decimal
		// text, stamped with the current time.
		for (int n = in.readByte(); n > 0; n--) {
			Frame entry = new Frame();
			short layerId = in.readShort();
			String key = String.valueOf(layerId);
			map.layers.append(new TileLayer(layerId));
			entry.data = new byte[in.readInt()];
			in.readFully(entry.data);
			entry.timestamp = BoundsUtil.getCurrentTime();
			TileLayer.cache.put(key, entry);
		}
		// the map's NPCs, each a Creature in the world's list under its id on team 2 (what findEntity,
		// the target card and the NPC's dialog look it up by)
		for (int n = in.readByte(); n > 0; n--) {
			// Java evaluates the arguments left to right, so the 15 reads happen in the listed
			// order, and each byte array's length (byte, int, byte) is read just before its bytes
			// inside bytes(in, ...).
			Creature npc = new Creature(in.readByte(), in.readShort(), in.readShort(), in.readByte(), in.readByte(), in.readByte(), in.readUTF(), in.readUTF(),
					in.readShort(), in.readShort(), in.readByte(), in.readByte(), bytes(in, in.readByte()), bytes(in, in.readInt()), bytes(in, in.readByte()));
			// The constructor's values are replaced: id comes from getTileType() after
			// construction and team is fixed at 2.
			npc.id = npc.getTileType();
			npc.team = 2;
			Resources.add(npc);
		}
		// The view is updated only after every layer and NPC is in place, and ready is set last,
		// so code that checks ready sees a complete map; if a read throws, this call does not set
		// ready.
		GameScreen4.spriteSheet.updateView();
		GameScreen4.ready = true;
	}

	/**
	 * Reads exactly n bytes, blocking until they arrive; n of 0 gives an empty array and a stream
	 * that ends early raises EOFException.
	 */
	private static byte[] bytes(DataInputStream in, int n) throws IOException {
		byte[] b = new byte[n];
		in.readFully(b);
		return b;
	}

	/**
	 * Null until mainScreen() first runs, unless assigned directly; one instance shared by every
	 * caller.
	 */
	public static GameScreen4 mainScreen;

	public static Object actionLengthSeed() {
		return "";
	}

	/**
	 * Casts to TextEntryScreen; setPointer makes the same activate call.
	 */
	public static void activate(Object box) {
		((TextEntryScreen) box).activate();
	}

	/**
	 * This and the other list helpers below with the same body differ only in name: each casts to
	 * ObjectList and passes the item to append.
	 */
	public static void add(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addChild(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addEntry(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addFlag(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addHighlight(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	/**
	 * Two overloads named addItem: the compiler picks the Vector or the ObjectList version by the
	 * argument's static type.
	 */
	public static void addItem(Vector v, Object item) {
		v.addElement(item);
	}

	public static void addItem(ObjectList list, Object item) {
		list.append(item);
	}

	public static void addSprite(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addTo(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addToList(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void addWidget(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	/**
	 * Returns the attribute points held in Settings3.
	 */
	public static int alertCount() {
		return Settings3.attributePoints;
	}

	public static Object altCipherKey() {
		return "";
	}

	public static Object altLabelPrefixKey() {
		return "";
	}

	public static Object amountPrefixLength() {
		return "";
	}

	public static Object amountTextKey() {
		return "";
	}

	/**
	 * Returns the same buffer it appended to, so calls chain; append(Object) adds
	 * String.valueOf(s), so a null adds the four characters null.
	 */
	public static StringBuffer append(StringBuffer sb, Object s) {
		return sb.append(s);
	}

	public static void append(ObjectList list, Object item) {
		list.append(item);
	}

	/**
	 * These StringBuffer helpers all cast the first argument and return it after appending, so
	 * passing a String instead of a StringBuffer fails at the cast.
	 */
	public static StringBuffer appendAll(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendItem(Object sb, Object item) {
		return ((StringBuffer) sb).append(item);
	}

	public static StringBuffer appendPart(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendShort(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendString(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendText(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendTo(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer appendToBuffer(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static void appendWidget(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void apply(Object screen, String text) {
		((TextEntryScreen) screen).setText(text);
	}

	public static void applyFlags(Object screen) {
		((MenuScreen2) screen).reset();
	}

	public static void applyFrame(Object entity, Object key, int tile) {
		((Entity2) entity).tileY = tile; // guess: the terrain tile under the unit, as the constructors reset tileY
	}

	public static Object arrowTileOffset() {
		return "";
	}

	public static void assignValue(Object box, String text) {
		((TextEntryScreen) box).setText(text);
	}

	/**
	 * Like buttonHeight, defaultMargin and the other height helpers, returns
	 * UiWidget.defaultHeight as it is at call time.
	 */
	public static int baseSize() {
		return UiWidget.defaultHeight;
	}

	public static void bindCursor(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static int boardHeightOf(Object board) {
		return ((Entity) board).boardHeight;
	}

	public static String[] bodyValues(Object panel) {
		return ((Entity) panel).extraLabels;
	}

	public static int bonusOf(Object panel) {
		return ((TextPanel) panel).phase; // guess
	}

	public static String borderDefault() {
		return GameTextBase.equipmentText;
	}

	public static StringBuffer buildString(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static int buttonHeight() {
		return UiWidget.defaultHeight;
	}

	public static Object buttonsKeySeed() {
		return "";
	}

	public static Object buttonsOffsetSeed() {
		return "";
	}

	public static AttributeMap cacheMap() {
		return TextCache.cache;
	}

	public static Object cacheStoreSuffixLengthSeed() {
		return "";
	}

	/**
	 * True until the entity's effectPlayed flag is set.
	 */
	public static boolean canAct(Object entity) {
		return !((Entity2) entity).effectPlayed;
	}

	/**
	 * canDraw, isEnabled, isTapped, isTouch and isPointerPressed all read the same
	 * GameScreen4.dialogOpen flag.
	 */
	public static boolean canDraw() {
		return GameScreen4.dialogOpen;
	}

	public static boolean canShowMenu() {
		return ActionHandler.loggedIn; // guess
	}

	public static String captionKey() {
		return GameTextBase.confirmText; // guess
	}

	public static String cardLabel() {
		return GameTextBase.deleteMessageText; // guess
	}

	public static String[] categoryUnits() {
		return Entity.categoryUnits;
	}

	/**
	 * Index i is the skill handlePacketNeg92 appended i-th, whose variant is also i.
	 */
	public static Cell2 cellAt(int index) {
		return (Cell2) MapScene.sharedList.get(index);
	}

	public static int checkReady() {
		return 1;
	}

	public static int checkSign() {
		return 1;
	}

	/**
	 * Returns typeId, which is a separate field from kind, the one getKind and unitType return.
	 */
	public static int classOf(Object entity) {
		return ((Entity2) entity).typeId;
	}

	/**
	 * clear, clearSoftKey, consumeKey, moveFocus, moveTo, release and setScrollFlag all end in
	 * GameScreen4.clearKeyState with the same key.
	 */
	public static void clear(int key) {
		GameScreen4.clearKeyState(key);
	}

	/**
	 * clearAll, flush and reset all call GameScreen4.closeCurrent.
	 */
	public static void clearAll() {
		GameScreen4.closeCurrent();
	}

	public static void clearPanel(Object panel) {
		((BaseHandler) panel).updateCards(); // guess
	}

	public static void clearSoftKey(int key) {
		GameScreen4.clearKeyState(key);
	}

	public static int clipHeightOf(Object info) {
		return ((FrameInfo) info).clipHeight;
	}

	public static Object clipYKeySeed() {
		return "";
	}

	public static Object code() {
		return "";
	}

	public static int colOf(Object layer) {
		return ((TileLayer) layer).originX;
	}

	public static String colorDefault() {
		return GameTextBase.inventoryText;
	}

	public static Object commandsLengthSeed() {
		return "";
	}

	/**
	 * Orders by String.compareTo, character by character, so "10" sorts before "9" because '1' is
	 * below '9'; a non-String argument fails at the cast.
	 */
	public static int compare(Object a, Object b) {
		return ((String) a).compareTo((String) b);
	}

	public static int compareKeys(Object a, Object b) {
		return ((String) a).compareTo((String) b);
	}

	public static int compareName(Object a, Object b) {
		return ((String) a).compareTo((String) b);
	}

	public static int compareText(Object a, Object b) {
		return ((String) a).compareTo((String) b);
	}

	public static StringBuffer concat(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static Object constBB() {
		return "";
	}

	public static Object constEE() {
		return "";
	}

	public static Object constF() {
		return "";
	}

	public static Object constG() {
		return "";
	}

	public static Object constH() {
		return "";
	}

	public static Object constU() {
		return "";
	}

	public static void consumeKey(int key) {
		GameScreen4.clearKeyState(key);
	}

	/**
	 * cos and cosOf give GameUtils.cos; sinTable gives GameUtils.sin.
	 */
	public static int cos(int angle) {
		return GameUtils.cos(angle);
	}

	public static int cosOf(int angle) {
		return GameUtils.cos(angle);
	}

	public static int[][] costTable() {
		return LookupTables.typeRows;
	}

	public static int countFlags() {
		return 1;
	}

	public static Object countPrefixStart() {
		return "";
	}

	public static Object countSeparatorKey() {
		return "";
	}

	public static int counter() {
		return 1;
	}

	/**
	 * countsOf returns the Config's indices array and extrasOf its names array, both by reference.
	 */
	public static int[] countsOf(Object item) {
		return ((Config) item).indices;
	}

	/**
	 * Returns the connection's readerThread field as is; no thread is created or started here.
	 */
	public static Thread createWriter(Object conn) {
		return ((Connection2) conn).readerThread;
	}

	/**
	 * Typed as MenuScreen2 and read from GameScreen4.mainScreen, which is a different field from
	 * this class's mainScreen.
	 */
	public static MenuScreen2 currentFlags() {
		return GameScreen4.mainScreen;
	}

	/**
	 * Several helpers here, including getCurrentMenu, getFallback, getPendingSlot and hoverOwner,
	 * return this same GameScreen4.nextDisplay.
	 */
	public static Panel currentOwner() {
		return GameScreen4.nextDisplay;
	}

	public static Object dayHourMarkMaskSeed() {
		return "";
	}

	public static Object decimalMarkMaskSeed() {
		return "";
	}

	public static String decode(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeChars(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeFlagText(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeFlags(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeGroup(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeRange(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeShorts(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeShortsC(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeShortsE(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeString(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeText(short[] table, int a, int b, int c) {
		return "";
	}

	/**
	 * 1 when GameView.startTryout is set, else 0; getDefaultSlot computes the same, and
	 * setFlag(Object, boolean) writes that flag.
	 */
	public static byte defaultFlag() {
		return (byte) (GameView.startTryout ? 1 : 0);
	}

	public static int defaultMargin() {
		return UiWidget.defaultHeight;
	}

	public static int defaultSize() {
		return UiWidget.defaultHeight;
	}

	public static Object defaultTail() {
		return "";
	}

	/**
	 * Returns GameScreen4.touchState, as getDeviceType does.
	 */
	public static int deviceType() {
		return GameScreen4.touchState;
	}

	/**
	 * dispatch and dispatchAlt both call onResize on a BaseHandler with id and data passed
	 * through.
	 */
	public static void dispatch(Object target, int id, int data) {
		((BaseHandler) target).onResize(id, data);
	}

	public static void dispatchAlt(Object target, int id, int data) {
		((BaseHandler) target).onResize(id, data);
	}

	public static void drawAnimator(Object panel, Object g) {
		((InventoryPanel) panel).paint((ScaledGraphics) g);
	}

	public static Object drawCountLength() {
		return "";
	}

	/**
	 * Draws one tutorial hint: the row is the screen's step and the column its itemIndex, so step
	 * 1 and itemIndex 2 draw tutorialHints[1][2] at GameScreen4's centerX and centerY with anchor
	 * 2.
	 */
	public static void drawEffect(Object tutorial, Object g, Object unused, int type) {
		MessageScreen s = (MessageScreen) tutorial; // guess: the tutorial driver is not in the tree
		BaseHandler.drawText((ScaledGraphics) g, GameTextBase.tutorialHints[s.step][s.itemIndex], GameScreen4.centerX, GameScreen4.centerY, 2);
	}

	public static void drawEntry(Object g, String text, int x, int y, int anchor, byte color) {
		// drawEntry and drawTextLine make the same call to BaseHandler.drawShadowText.
		BaseHandler.drawShadowText((ScaledGraphics) g, text, x, y, anchor, color);
	}

	public static Object drawErrorKeySeed() {
		return "";
	}

	public static void drawHeaderBar(Object player, Object g, Object art, int y, int tab) {
		((ScaledGraphics) g).drawImage2((ImageLoader) art, 0, y, 0); // guess
	}

	/**
	 * Calls render, which the base Entity2 leaves empty, so what appears depends on the subclass.
	 */
	public static void drawHover(Object entity, Object g) {
		((Entity2) entity).render((ScaledGraphics) g);
	}

	public static void drawLabel(Object entity, Object g, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, ((Entity2) entity).title, x, y, anchor);
	}

	public static void drawPanelBackground(Object g, int x, int y, int width, int height, boolean flag, byte style) {
		BaseHandler.drawPanel((ScaledGraphics) g, x, y, width, height, flag, style);
	}

	public static void drawTextLine(Object g, String text, int x, int y, int anchor, byte color) {
		BaseHandler.drawShadowText((ScaledGraphics) g, text, x, y, anchor, color);
	}

	public static void drawTile(Object layer, Object g, int x, int y) {
		((TileLayer) layer).drawFrame((ScaledGraphics) g, x, y);
	}

	public static Object effectFrameSuffixLength() {
		return "";
	}

	public static Tile effectSprite() {
		return BaseHandler.badgeTile;
	}

	/**
	 * The byte step is passed straight to sendOp9 together with the route list.
	 */
	public static void emitAt(Object writer, Object route, byte step) {
		((PacketWriter) writer).sendOp9((ObjectList) route, step); // guess: op 9 for kind 1, op 6 for kind 0
	}

	public static void emitEvent(int opcode, int id, int flag, Object list, byte operand, int spriteWidth) {
		// flag is narrowed to a byte before forwarding, so 300 arrives as 44 and 255 as -1.
		ActionHandler.emitWithOperand(opcode, id, (byte) flag, (ObjectList) list, operand, spriteWidth);
	}

	public static void enqueueMessage(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	/**
	 * entriesOf and getTiles both return the same tiles array of a Frames object.
	 */
	public static Offset[] entriesOf(Object frames) {
		return ((Frames) frames).tiles;
	}

	public static int[] eventIds() {
		return LookupTables.eventCodes;
	}

	public static Object extraImageOffset() {
		return "";
	}

	public static Object extraTileKey() {
		return "";
	}

	public static String[] extrasOf(Object item) {
		return ((Config) item).names;
	}

	public static FontFace faceFor(int code) {
		// faceFor, fontFor and getQualityFont all return Entity.primaryFont for the given code.
		return Entity.primaryFont(code);
	}

	public static void fillRoundRect(Object g, int x, int y, int width, int height, int arcWidth, int arcHeight) {
		((ScaledGraphics) g).fillRoundRect2(x, y, width, height, arcWidth, arcHeight);
	}

	public static Snapshot findSnapshot(short id, int pass) {
		// Looks up cached text by id and pass through TextCache.loadEntry.
		return TextCache.loadEntry(id, pass);
	}

	public static SpawnData findSpawn(int id) {
		return Mob.findSpawnData(id);
	}

	public static StringBuffer finish(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static Object firstHeaderNameLengthSeed() {
		return "";
	}

	public static Object firstHeaderValueKeySeed() {
		return "";
	}

	public static Object firstJoinerCountSeed() {
		return "";
	}

	public static Object fixedTextKey() {
		return "";
	}

	/**
	 * Returns 1 on every call, as the other argument-less int helpers such as guard, flagCheck and
	 * getFlag do.
	 */
	public static int flag() {
		return 1;
	}

	public static int flagCheck() {
		return 1;
	}

	public static int flagCount() {
		return 1;
	}

	public static int flagGuard() {
		return 1;
	}

	/**
	 * Reads the value field of a Pair, the type handlePacketNeg92 builds from a byte and a short.
	 */
	public static int flagOf(Object pair) {
		return ((Pair) pair).value;
	}

	public static Object flagSeedA() {
		return "";
	}

	public static Object flagSeedC() {
		return "";
	}

	public static Object flagSeedD() {
		return "";
	}

	public static Object flagSeedF() {
		return "";
	}

	public static Object flagSeedG() {
		return "";
	}

	public static Object flagSeedH() {
		return "";
	}

	public static Object flagSeedI() {
		return "";
	}

	public static Object flagSeedJ() {
		return "";
	}

	public static Object flagSeedK() {
		return "";
	}

	public static Object flagSeedL() {
		return "";
	}

	public static Object flagSeedM() {
		return "";
	}

	public static int flagState() {
		return 1;
	}

	public static int flagValue() {
		return 1;
	}

	public static Object flagValueB() {
		return "";
	}

	public static int flags() {
		return 1;
	}

	public static int flagsActive() {
		return 1;
	}

	/**
	 * Returns the TextPanel's lineWidths array itself, so writes into it change the panel.
	 */
	public static int[] flagsOf(Object panel) {
		return ((TextPanel) panel).lineWidths;
	}

	public static void flush() {
		GameScreen4.closeCurrent();
	}

	public static void flushFlags() {
		PacketHandler.sendFlags(); // guess
	}

	public static void flushStore() {
		// Only a request to the VM to run garbage collection; prepareRead does the same.
		System.gc();
	}

	public static FontFace fontFor(int code) {
		return Entity.primaryFont(code);
	}

	/**
	 * formats, getStatFormats and labelArray all return BoardScreen.typeFormats.
	 */
	public static String[] formats() {
		return BoardScreen.typeFormats;
	}

	public static Object framePathTailStartSeed() {
		return "";
	}

	public static int gateOne() {
		return 1;
	}

	public static int getActionCount(Object creature) {
		return Creature.getOriginZ(creature); // guess
	}

	public static String getActionLabel() {
		return GameTextBase.acceptText;
	}

	public static int getActorRank(Object actor) {
		return ((Config) actor).tier;
	}

	public static Tile getAlignment() {
		return MenuPanel.iconTile; // guess
	}

	public static ObjectList getAltStyle() {
		return ChoiceMenu.altStyle;
	}

	/**
	 * getBaseX and leftOf read offsetLeft; rollIndex adds Entity.lineHeight to it.
	 */
	public static int getBaseX(Object board) {
		return ((Entity) board).offsetLeft;
	}

	/**
	 * getBoundC and widthOf both read TrendTracker.width.
	 */
	public static int getBoundC(Object tracker) {
		return ((TrendTracker) tracker).width;
	}

	public static int getButtonHeight() {
		return UiWidget.defaultHeight;
	}

	public static String getCardTitle() {
		return GameTextBase.chatText; // guess
	}

	/**
	 * getCellData, getTable and rows all return GameScreen5.coordinates.
	 */
	public static int[][] getCellData() {
		return GameScreen5.coordinates;
	}

	public static int getColumn(Object entity) {
		return ((Entity2) entity).animFrame;
	}

	public static Object getCornerKey() {
		return "";
	}

	public static int getCount() {
		return 1;
	}

	/**
	 * getCounters and getHeader both return GameScreen5.buttonSizes.
	 */
	public static int[] getCounters() {
		return GameScreen5.buttonSizes;
	}

	public static Panel getCurrentMenu() {
		return GameScreen4.nextDisplay;
	}

	public static byte getDefaultSlot() {
		return (byte) (GameView.startTryout ? 1 : 0);
	}

	/**
	 * Reads PageLayout.columns; getNextY reads the same layout's homeY.
	 */
	public static int getDepth(Object layout) {
		return ((PageLayout) layout).columns;
	}

	public static int getDeviceType() {
		return GameScreen4.touchState;
	}

	public static int getDirection(Object entity) {
		return ((Entity2) entity).direction;
	}

	public static int getDisplayedCount(Object entity) {
		return ((Entity2) entity).path;
	}

	/**
	 * getEntities and registryOf both return ArchiveLoader.registry.
	 */
	public static AttributeMap getEntities(Object loader) {
		return ((ArchiveLoader) loader).registry;
	}

	public static String getExitSuffix() {
		return GameTextBase.emptyText; // guess
	}

	public static String[] getExtra(Object panel) {
		return ((Entity) panel).extraLabels;
	}

	public static int getFacing(Object mob) {
		return Mob.getFacing(mob);
	}

	public static Panel getFallback() {
		return GameScreen4.nextDisplay;
	}

	public static Object getFilterOffset() {
		return "";
	}

	public static int getFlag() {
		return 1;
	}

	public static int getFlagA() {
		return 1;
	}

	public static int getFlagCount() {
		return 1;
	}

	public static int getFlagCounter() {
		return 1;
	}

	public static Object getFlagMask() {
		return "";
	}

	public static Object getFlagSeedA() {
		return "";
	}

	public static Object getFlagSeedB() {
		return "";
	}

	public static Object getFlagSeedC() {
		return "";
	}

	public static int getFlagValue() {
		return 1;
	}

	/**
	 * Despite sharing its name with EntityUtil.getFrame, this overload returns moveMode, not
	 * frame; getFrameIndex returns frame.
	 */
	public static int getFrame(Object entity) {
		return ((Entity2) entity).moveMode;
	}

	/**
	 * Four-argument overload: reads one byte-valued entry from a SpriteSet by step, animation and
	 * row.
	 */
	public static int getFrame(Object sprites, int step, byte animation, int row) {
		return ((SpriteSet) sprites).byteAt(step, animation, row);
	}

	public static int getFrameIndex(Object entity) {
		return ((Entity2) entity).frame;
	}

	public static int getGameOffsetX(Object entity) {
		return ((Entity2) entity).offsetX;
	}

	public static int[] getHeader() {
		return GameScreen5.buttonSizes;
	}

	public static ImageLoader getIconA() {
		return BaseHandler.itemBackground; // guess
	}

	/**
	 * getId, getSliceId and getState(Object) all return posY of an Entity2.
	 */
	public static int getId(Object entity) {
		return ((Entity2) entity).posY;
	}

	/**
	 * Overload on TargetOrder: returns its kind byte with no cast.
	 */
	public static byte getId(TargetOrder order) {
		return order.kind;
	}

	public static DataInputStream getIn(Object conn) {
		return ((Connection2) conn).input;
	}

	public static Object getIndexA() {
		return "";
	}

	public static Object getIndexB() {
		return "";
	}

	public static Object getIndexC() {
		return "";
	}

	/**
	 * Vector.elementAt throws ArrayIndexOutOfBoundsException when index is negative or not below
	 * the size.
	 */
	public static Object getItem(Object v, int index) {
		return ((Vector) v).elementAt(index);
	}

	public static int getItemHeight() {
		return UiWidget.defaultHeight;
	}

	public static int getItemId(Object entry) {
		return ((MapEntry) entry).id;
	}

	/**
	 * getItems and listOf both return the spawner's script list.
	 */
	public static ObjectList getItems(Object spawner) {
		return ((ItemSpawner) spawner).script;
	}

	/**
	 * getKey, getKeyKK and posYOf read Sprite3.posY; getKeyJJ, getPageId and getStepX read posX.
	 */
	public static int getKey(Object sprite) {
		return ((Sprite3) sprite).posY;
	}

	public static Object getKeyB() {
		return "";
	}

	public static Object getKeyC() {
		return "";
	}

	public static Object getKeyD() {
		return "";
	}

	public static Object getKeyE() {
		return "";
	}

	public static MenuPanel getKeyEE() {
		return GameScreen4.listModel;
	}

	public static int getKeyF() {
		return 1;
	}

	public static Object getKeyH() {
		return "";
	}

	public static Object getKeyH2() {
		return "";
	}

	public static Object getKeyI() {
		return "";
	}

	public static Object getKeyJ() {
		return "";
	}

	public static int getKeyJJ(Object sprite) {
		return ((Sprite3) sprite).posX;
	}

	public static int getKeyKK(Object sprite) {
		return ((Sprite3) sprite).posY;
	}

	public static Object getKeyL() {
		return "";
	}

	public static Object getKeyN() {
		return "";
	}

	public static short getKeyOf(Object entity) {
		return ((Entity2) entity).spriteId;
	}

	public static Object getKeyPart() {
		return "";
	}

	/**
	 * The same string ordering as compare.
	 */
	public static int getKeyRR(Object a, Object b) {
		return ((String) a).compareTo((String) b);
	}

	public static int getKeySS() {
		return 1;
	}

	public static Object getKeySeed() {
		return "";
	}

	public static Object getKeyW() {
		return "";
	}

	public static Object getKeyX() {
		return "";
	}

	public static int getKind(Object entity) {
		return ((Entity2) entity).kind;
	}

	public static Object getKindFiveKeySeed() {
		return "";
	}

	public static Object getKindFourPositionSeed() {
		return "";
	}

	public static Object getKindFourShiftSeed() {
		return "";
	}

	public static String[] getKindNames() {
		return CachedPage.kindNames;
	}

	/**
	 * getKindOf and getType both read Actor2D.offsetX.
	 */
	public static int getKindOf(Object actor) {
		return ((Actor2D) actor).offsetX;
	}

	public static Object getKindTwoShiftSeed() {
		return "";
	}

	public static String getLabelText() {
		// System.getProperty returns null when the platform defines no microedition.platform
		// property, so callers can receive null.
		return System.getProperty("microedition.platform"); // guess: the device string closing the login packet
	}

	public static int getLevel(Object cell) { // the skill's index, into MapScene.levels (0, the basic attack, has no upgrade)
		return ((Cell2) cell).variant;
	}

	public static int getLevel() {
		return 1;
	}

	public static int getLineHeight() {
		return GameScreen5.lineHeight;
	}

	public static String getListHeader() {
		return GameTextBase.inventoryText;
	}

	public static Object getLockOffset() {
		return "";
	}

	public static int getMargin() {
		return UiWidget.defaultHeight;
	}

	public static Object getMarkKey() {
		return "";
	}

	/**
	 * Reads the ItemDef's rate field.
	 */
	public static int getMaxProgress(Object def) {
		return ((ItemDef) def).rate;
	}

	public static TemMidlet getMidlet() {
		// getMidlet and source both return the static MIDlet instance.
		return TemMidlet.instance;
	}

	public static int getMirror(Object item) {
		return ((Entity2) item).mode;
	}

	public static int getMobMode(Object mob) {
		return ((Mob) mob).posY;
	}

	public static int getMobX(Object entity) {
		return ((Entity2) entity).x;
	}

	/**
	 * getMode has three overloads: no argument gives Settings3.mode, an Object gives action, and a
	 * PathWalker, cast to Entity2, gives moveMode.
	 */
	public static byte getMode() {
		return Settings3.mode;
	}

	public static int getMode(Object entity) {
		return ((Entity2) entity).action;
	}

	public static int getMode(PathWalker walker) {
		// The cast fails unless the walker is also an Entity2.
		return ((Entity2) walker).moveMode;
	}

	/**
	 * getModeA, modeSingle and stateA return MODE_SINGLE; getModeB, modeDouble and stateB return
	 * MODE_DOUBLE.
	 */
	public static byte getModeA() {
		return BlendMode.MODE_SINGLE;
	}

	public static byte getModeB() {
		return BlendMode.MODE_DOUBLE;
	}

	public static String getMusicLabel() {
		return GameTextBase.useText; // guess
	}

	public static UiWidget getNext(Object screen) {
		return ((BaseHandler) screen).rightCard;
	}

	public static int getNextY(Object layout) {
		return ((PageLayout) layout).homeY;
	}

	public static int getOrder(Object cell) {
		return ((Cell2) cell).variant; // guess
	}

	// a card in a menu container is the container's to act on (ItemMenu.selectItem tests the same);
	// handleClick then sends a card with a handler to it (StringUtil.getTarget)
	public static Menu getOwner(Object widget) {
		return ((UiWidget) widget).container;
	}

	public static Entity2 getOwnerId(Object handler) {
		return Settings3.pendingSprite; // guess
	}

	public static int getOwnerKind(Object slot) {
		return ((ItemSlot) slot).kind;
	}

	public static Object getPadKey() {
		return "";
	}

	public static int getPageId(Object loader) {
		return ((Sprite3) loader).posX;
	}

	public static int getPanelHeight(Object board) {
		return ((Entity) board).boardHeight;
	}

	public static Panel getPendingSlot() {
		return GameScreen4.nextDisplay;
	}

	public static AttributeMap getPendingTarget() {
		return ActionHandler.prefetchQueue; // guess
	}

	public static Object getPendingTextCount() {
		return "";
	}

	public static int getPosX(Object mob) {
		// getPosX reads Mob.posX, while mobKind and getMobMode read Mob.posY.
		return ((Mob) mob).posX;
	}

	public static String getPrevLabel() {
		return GameTextBase.backHomeText;
	}

	public static Object getPrimaryKeySeed() {
		return "";
	}

	public static String getPrimaryLabel() {
		return GameTextBase.selectText;
	}

	public static FontFace getQualityFont(int quality) {
		return Entity.primaryFont(quality);
	}

	public static int getRangeOf(Object action) {
		return ((CodeMap) action).result; // guess
	}

	public static Object getRepeatKey() {
		return "";
	}

	/**
	 * getRequests, getSecondary and urgentQueue all return ItemList.urgentInstance.
	 */
	public static ItemList getRequests() {
		return ItemList.urgentInstance;
	}

	public static ImageLoader getResource(Object holder) {
		return ((ResourceHolder) holder).resource;
	}

	public static Object getRowKey() {
		return "";
	}

	public static int getRowStride(Object item) {
		return ImageItem.cellWidthOf(item);
	}

	public static Object getSaltKey() {
		return "";
	}

	/**
	 * getScrollDiff and getScrollPos return y; offsetOf, sampleIndexOf, scaleX, scrollOffsetOf and
	 * scrollXOf return x; maxXOf and scrollWidth return maxX.
	 */
	public static int getScrollDiff(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getScrollPos(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static ItemList getSecondary() {
		return ItemList.urgentInstance;
	}

	public static Object getSeedA() {
		return "";
	}

	public static Object getSeedSource() {
		return "";
	}

	public static ObjectList getSegmentList(Object segment) {
		// getSegmentList returns end, segmentList returns start of the same Segment.
		return ((Segment) segment).end;
	}

	public static int getShift() {
		return Entity.lineHeight;
	}

	public static int getSignal() {
		return 1;
	}

	public static int getSizeA(Object mob) {
		return ((Entity2) mob).cellWidth;
	}

	public static int[] getSkillLevels() {
		return MapScene.levels;
	}

	public static ImageSlice getSlice(short id) {
		return EntryCache.getEntry(id);
	}

	public static int getSliceId(Object entity) {
		return ((Entity2) entity).posY;
	}

	public static Object getSlotCode() {
		return "";
	}

	public static Object getSlotE() {
		return "";
	}

	/**
	 * getSlotIndex and getTargetOf read Sprite2.flags, whereas EntityUtil.getSlotId reads kind.
	 */
	public static byte getSlotIndex(Object slot) {
		return ((Sprite2) slot).flags;
	}

	public static Object getSlotKey() {
		return "";
	}

	public static String[] getSlotKeys() {
		return GameTextBase.storyPages;
	}

	public static ObjectList getSpawnList() {
		return Mob.connector;
	}

	public static int getStage(Object entity) {
		return ((Entity2) entity).stage;
	}

	public static int getStatBonus(byte stat) {
		// stat indexes the assets' stats array directly, so it must lie between 0 and the array
		// length minus one.
		return GameScreen5.assets.stats[stat]; // guess
	}

	public static String[] getStatFormats() {
		return BoardScreen.typeFormats;
	}

	// the listener's session, whose ready flag the login sequence's slot-1 reply sets (PacketHandler case 1)
	public static Session getState() {
		return AppState.sessionOf(AppState.instance);
	}

	public static int getState(Object entity) {
		return ((Entity2) entity).posY;
	}

	public static void getState2() {
		// Sends rather than returns: it calls PacketHandler.sendState and has no result.
		PacketHandler.sendState(); // guess
	}

	public static int getStateC() {
		return 1;
	}

	public static int getStateOf(Object entity) {
		return ((Entity2) entity).action;
	}

	public static int getStep(Object entity) {
		return ((Entity2) entity).pathLength;
	}

	public static int getStepCheck() {
		return 1;
	}

	public static int getStepX(Object sprite) {
		return ((Sprite3) sprite).posX;
	}

	/**
	 * getStore and getStoreData both return GameUtils.store.
	 */
	public static AttributeMap getStore() {
		return GameUtils.store;
	}

	public static AttributeMap getStoreData() {
		return GameUtils.store;
	}

	public static int getSwapCheck() {
		return 1;
	}

	public static int[][] getTable() {
		return GameScreen5.coordinates;
	}

	public static Panel getTailKey() {
		return GameScreen4.nextDisplay;
	}

	public static byte getTargetOf(Object slot) {
		return ((Sprite2) slot).flags;
	}

	public static int getTileType(Object board) {
		return ((Entity) board).direction;
	}

	public static short getTileY(Object offset) {
		return ((Offset) offset).y;
	}

	public static Offset[] getTiles(Object frames) {
		return ((Frames) frames).tiles;
	}

	public static Object getTrimKey() {
		return "";
	}

	public static int getType(Object actor) {
		return ((Actor2D) actor).offsetX;
	}

	public static Object getTypedButtonCount() {
		return "";
	}

	public static int getX(Object entity) {
		return ((Entity2) entity).x;
	}

	public static int guard() {
		return 1;
	}

	public static int guardE() {
		return 1;
	}

	public static int guardState() {
		return 1;
	}

	public static int guardValue() {
		return 1;
	}

	public static String guildLabel() {
		return GameTextBase.guildText;
	}

	/**
	 * The same container read as getOwner.
	 */
	public static Menu handlerOf(Object widget) {
		return ((UiWidget) widget).container;
	}

	public static boolean hasNext(Object mob) {
		return ((Entity2) mob).following;
	}

	public static boolean hasPendingKeys() {
		// Reads GameScreen4.ready, which handlePacketNeg54 sets after a map is fully loaded.
		return GameScreen4.ready;
	}

	public static boolean hasPendingMenu() {
		// True while GameScreen4.nextDisplay is non-null.
		return GameScreen4.nextDisplay != null;
	}

	// whether a record store keeps the image of that id (EntryCache.saveRecord's: a hidden prefix, "", and the id)
	public static boolean hasRecord(short id) {
		// A null list from listStores counts as no match, since the loop tests stores on every
		// pass.
		String[] stores = TemMidlet.listStores();
		for (int i = 0; stores != null && i < stores.length; i++) {
			// Matches the whole name exactly: id 42 matches "42" but not "042" or "42a".
			if (stores[i].equals(String.valueOf(id))) return true;
		}
		return false;
	}

	public static int heightOf(Object widget) {
		return UiWidget.getHeight(widget);
	}

	public static Object hourSuffixOffsetSeed() {
		return "";
	}

	public static Object hoverButtonLength() {
		return "";
	}

	public static Panel hoverOwner() {
		return GameScreen4.nextDisplay;
	}

	public static Object iconListKey() {
		return "";
	}

	/**
	 * Reads the ActionEntry's type field.
	 */
	public static int idOfEntry(Object entry) {
		return ((ActionEntry) entry).type;
	}

	public static Object imagePathAfterVariantStartSeed() {
		return "";
	}

	public static Object imagePathHeadKeySeed() {
		return "";
	}

	public static Object imagePathHeadLengthSeed() {
		return "";
	}

	public static Object imagePathHeadStartSeed() {
		return "";
	}

	/**
	 * Vector.indexOf compares with equals and returns -1 when the item is absent.
	 */
	public static int indexOfItem(Object v, Object item) {
		return ((Vector) v).indexOf(item);
	}

	public static void initFlags() {
		GameView.restart();
	}

	// the ItemMenu's kind: 0 a list, 1 a dialog, 2 the menu bar (all its callers are ItemMenu's)
	public static int inputMode() {
		return ItemMenu.phase;
	}

	/**
	 * Later elements shift up by one; an index above the current size throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void insertItem(Object v, Object item, int index) {
		((Vector) v).insertElementAt(item, index);
	}

	public static boolean isAcceptable(Object entity) {
		return ((Entity2) entity).active; // guess
	}

	public static boolean isActive() {
		return PacketHandler.musicOn;
	}

	public static boolean isBlocked() {
		return ActionHandler.menuOpen; // guess
	}

	public static boolean isBusy() {
		return ActionHandler.busy;
	}

	public static boolean isEnabled() {
		return GameScreen4.dialogOpen;
	}

	public static boolean isExpanded(Object widget) {
		return ((UiWidget) widget).hovered;
	}

	public static boolean isFlagSet() {
		return Settings.enabled;
	}

	public static boolean isHidden(Object panel) {
		return ((TextPanel) panel).active;
	}

	/**
	 * isIdle, isPaused and isSuspended all read the entity's removed flag.
	 */
	public static boolean isIdle(Object entity) {
		return ((Entity2) entity).removed; // guess
	}

	/**
	 * True for any nonzero flagBits, so flagBits of 4 gives true and only 0 gives false.
	 */
	public static boolean isLocked(Object item) {
		return ((Config) item).flagBits != 0; // guess
	}

	public static boolean isPaused(Object entity) {
		return ((Entity2) entity).removed; // guess
	}

	/**
	 * isPointerCancelled and isPointerReleased both read GameScreen4.pointerHeld.
	 */
	public static boolean isPointerCancelled() {
		return GameScreen4.pointerHeld;
	}

	public static boolean isPointerPressed() { // a tap let go, which its taker clears (dialogOpen = false), as the grid's containsPointer reads it
		return GameScreen4.dialogOpen;
	}

	public static boolean isPointerReleased() {
		return GameScreen4.pointerHeld;
	}

	public static boolean isPressed(Object box) {
		return ((TextEntryScreen) box).isEditable();
	}

	// the open overlay takes the cards' commands (LayoutUtil.getSecondaryTarget)
	public static boolean isReady() {
		return Overlay.active;
	}

	// guess: the open overlay asks for a number (its field is numeric), which OK parses; its text is chat otherwise
	public static boolean isSet() {
		// && stops at a closed overlay, so getInstance is reached only while Overlay.active is
		// true.
		return Overlay.active && TextEntryScreen.getInputMode(Overlay.getInstance().preferences) == 1;
	}

	public static boolean isSuspended(Object entity) {
		return ((Entity2) entity).removed; // guess
	}

	public static boolean isTapped() {
		return GameScreen4.dialogOpen;
	}

	public static boolean isTouch() {
		return GameScreen4.dialogOpen;
	}

	/**
	 * Reads the Config's level; getActorRank reads its tier.
	 */
	public static int itemLevel(Object item) {
		return ((Config) item).level;
	}

	public static Object itemLineKeySeed() {
		return "";
	}

	public static Object itemLinkLengthSeed() {
		return "";
	}

	public static int itemSpacing() {
		return UiWidget.defaultHeight;
	}

	public static Object itemSuffixLength() {
		return "";
	}

	public static StringBuffer join(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static StringBuffer joinParts(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static Object key() {
		return "";
	}

	public static Object key1() {
		return "";
	}

	public static Object key10() {
		return "";
	}

	public static Object key11() {
		return "";
	}

	public static int key12() {
		return 1;
	}

	public static Object key13() {
		return "";
	}

	public static Object key15() {
		return "";
	}

	public static Object key16() {
		return "";
	}

	public static Object key2() {
		return "";
	}

	public static Object key3() {
		return "";
	}

	public static Object key4() {
		return "";
	}

	public static Object key5() {
		return "";
	}

	public static Object key6() {
		return "";
	}

	public static Object key7() {
		return "";
	}

	public static Object key8() {
		return "";
	}

	public static Object key9() {
		return "";
	}

	public static Object keyA() {
		return "";
	}

	public static Object keyB() {
		return "";
	}

	public static Object keyC() {
		return "";
	}

	public static Object keyD() {
		return "";
	}

	public static Object keyE() {
		return "";
	}

	public static Object keyF() {
		return "";
	}

	public static Object keyK() {
		return "";
	}

	public static Object keyM() {
		return "";
	}

	public static Object keyO() {
		return "";
	}

	public static Object keyObject() {
		return "";
	}

	public static Object keyP() {
		return "";
	}

	public static Object keyQ() {
		return "";
	}

	public static Object keyR() {
		return "";
	}

	public static Object keyW() {
		return "";
	}

	public static String[] labelArray() {
		return BoardScreen.typeFormats;
	}

	public static String labelOf(UiWidget widget) {
		return UiWidget.getCaption(widget);
	}

	public static String labelOf(MapEntry entry) {
		return entry.title;
	}

	public static int layerColor() {
		return ActionHandler.shadowColor;
	}

	public static void layoutWidget(Object widget) {
		((UiWidget) widget).updateHover(); // guess
	}

	public static int leftOf(Object board) {
		return ((Entity) board).offsetLeft;
	}

	public static String lengthCode() {
		return GameTextBase.upgradeRequiredText;
	}

	public static int level() {
		return 1;
	}

	public static String[] linesOf(Object panel) {
		return ((TextPanel) panel).lineLabels;
	}

	public static ObjectList listOf(Object spawner) {
		return ((ItemSpawner) spawner).script;
	}

	public static Object logoLength() {
		return "";
	}

	public static GameScreen4 mainScreen() {
		// Created on the first call and reused afterwards; target() goes through here, so both
		// return the same screen.
		if (mainScreen == null)
			mainScreen = new GameScreen4();
		return mainScreen;
	}

	public static int margin() {
		return GameScreen4.lineHeight;
	}

	public static int mark() {
		return 1;
	}

	public static void markCreature(Object creature, byte state) {
		((Creature3) creature).setState(state);
	}

	public static int markerOf(Object panel) {
		return ((TextPanel) panel).markX;
	}

	public static int markerX() {
		return GameScreen4.pressX;
	}

	public static Object maskKey() {
		return "";
	}

	public static int maxXOf(Object scroller) {
		return ((Scroller) scroller).maxX;
	}

	public static StringBuffer mix(Object sb, String s) {
		return ((StringBuffer) sb).append(s);
	}

	public static int mobKind(Object mob) { // the monster's template (Mob.posY, which Entity2.posY is not)
		return ((Mob) mob).posY;
	}

	public static int mode(Object cell) {
		return ((Cell2) cell).mode;
	}

	public static byte modeDouble() {
		return BlendMode.MODE_DOUBLE;
	}

	public static Object modeOneTailKeySeed() {
		return "";
	}

	public static byte modeSingle() {
		return BlendMode.MODE_SINGLE;
	}

	public static String modeTextA() {
		return GameTextBase.orText;
	}

	public static String modeTextB() {
		return GameTextBase.buffText;
	}

	public static String modeTextC() {
		return GameTextBase.attackText;
	}

	public static void moveFocus(int key) {
		GameScreen4.clearKeyState(key);
	}

	public static void moveTo(int key) {
		GameScreen4.clearKeyState(key);
	}

	/**
	 * Each of the rows inner arrays holds columns zeros: (2, 3) gives two rows of three.
	 */
	public static int[][] newIntMatrix(int rows, int columns) {
		return new int[rows][columns];
	}

	public static byte next(Object in) throws IOException {
		// next and readByte both read one signed byte: 0xFF on the wire returns -1.
		return ((DataInputStream) in).readByte();
	}

	public static int nextInt(Object random, int bound) {
		// Random.nextInt(bound) returns 0 to bound-1, so bound 6 gives 0..5; a bound of 0 or less
		// throws IllegalArgumentException.
		return ((Random) random).nextInt(bound);
	}

	public static Entity2 noNode() {
		return null; // clears the navigator, as ActionHandler does with navigator = null
	}

	public static Object offsetKey() {
		return "";
	}

	public static AttributeMap offsetMap10200() {
		return TextPanel.cacheG; // guess: one of the caches no sibling reads yet
	}

	public static int offsetOf(Object scroller) {
		return ((Scroller) scroller).x;
	}

	public static DataInputStream openStream(String name) {
		return ImageLoader.openStream(name);
	}

	public static Object optionSuffixLength() {
		return "";
	}

	public static int originXOf(Object board) {
		return ((Entity) board).originX;
	}

	public static String paddingDefault() {
		return GameTextBase.functionsText;
	}

	public static void paintAt(Object entity, Object g, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, ((Entity2) entity).title, x, y, anchor);
	}

	public static void paintSelf(Object entity, Object g) {
		((Entity2) entity).render((ScaledGraphics) g);
	}

	public static Overlay pending() {
		return Overlay.peekInstance(); // guess
	}

	/**
	 * The same ItemMenu.phase that inputMode returns.
	 */
	public static int phase() {
		return ItemMenu.phase;
	}

	public static int pickRange(int min, int max) {
		return GameUtils.randomBetween(min, max);
	}

	public static void playEffect(int opcode, int x, int y) {
		// playEffect, spawnEffect and spawnEntity all forward to ActionHandler.emitSimple with the
		// same three values.
		ActionHandler.emitSimple(opcode, x, y);
	}

	public static int posYOf(Object sprite) {
		return ((Sprite3) sprite).posY;
	}

	public static int positiveFlag() {
		return 1;
	}

	/**
	 * postRequest and showList make the same ItemMenu.showDialog call with every argument passed
	 * through.
	 */
	public static void postRequest(Object menu, Object buttons, String text, int id, byte kind, boolean modal, int tag) {
		((ItemMenu) menu).showDialog((ObjectList) buttons, text, id, kind, modal, tag);
	}

	public static String prefixLabel() {
		return GameTextBase.skillNotLearnedText;
	}

	public static void prepareRead() {
		System.gc();
	}

	public static Object pressedButtonKey() {
		return "";
	}

	public static Object primaryFirstLengthSeed() {
		return "";
	}

	public static Object primaryFirstOffsetSeed() {
		return "";
	}

	public static int primaryStat(Object profile) {
		return ((ProfileInfo) profile).score; // guess
	}

	public static Object primaryThirdLengthSeed() {
		return "";
	}

	public static int probe() {
		return 1;
	}

	/**
	 * randomBetween, randomInRange, randomInt, randomRange and pickRange all forward to
	 * GameUtils.randomBetween, so its bounds rule applies to each.
	 */
	public static int randomBetween(int min, int max) {
		return GameUtils.randomBetween(min, max);
	}

	public static int randomInRange(int min, int max) {
		return GameUtils.randomBetween(min, max);
	}

	public static int randomInt(int min, int max) {
		return GameUtils.randomBetween(min, max);
	}

	public static int randomRange(int min, int max) {
		return GameUtils.randomBetween(min, max);
	}

	public static byte readByte(Object in) throws IOException {
		return ((DataInputStream) in).readByte();
	}

	public static byte[] readData(String name) {
		// Loads a record's bytes by name through the MIDlet class; writeData is the matching save.
		return TemMidlet.loadRecord(name);
	}

	public static String readShortSpan(short[] table, int a, int b, int c) {
		return "";
	}

	public static void refreshFlags() {
		GameUtils.saveState(); // guess
	}

	public static void refreshLists() {
		GameScreen4.timerTask.initLayout();
	}

	public static void register(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void registerWidget(Object widget) {
		((UiWidget) widget).updateHover(); // guess
	}

	public static AttributeMap registryOf(Object loader) {
		return ((ArchiveLoader) loader).registry;
	}

	public static void release(int key) {
		GameScreen4.clearKeyState(key);
	}

	public static void releaseDialog(Object dialog) {
		GameScreen5.clearPanel(dialog);
	}

	public static Object reportKindKeySeed() {
		return "";
	}

	/**
	 * requestFrames, sendLookup, storeFrame and writeRequest all call sendOpMinus52 with the same
	 * kind and id.
	 */
	public static void requestFrames(Object writer, byte kind, short id) {
		((PacketWriter) writer).sendOpMinus52(kind, id);
	}

	public static void requestIcon(short id) {
		PacketWriter.getInstance().sendOpMinus44(id); // guess: the unused (short) request
	}

	public static void reset() {
		GameScreen4.closeCurrent();
	}

	public static void resetFlags() {
		TextCache.evictStale();
	}

	public static ActionHandler resources() { // what the bar's exit card releases: the world
		return GameScreen4.audioPlayer;
	}

	public static int rollIndex(Object frame) { // the left of the frame's column of tabs
		// With offsetLeft 10 and Entity.lineHeight 16 this returns 26.
		return ((Entity) frame).offsetLeft + Entity.lineHeight;
	}

	public static int rowOf(Object layer) {
		return ((TileLayer) layer).originY;
	}

	public static String rowTable() {
		return GameTextBase.noAppropriateItemText;
	}

	public static int[][] rows() {
		return GameScreen5.coordinates;
	}

	public static Object salt() {
		return "";
	}

	public static int sampleIndexOf(Object scroller) {
		return ((Scroller) scroller).x;
	}

	public static int scaleX(Object scroller) {
		return ((Scroller) scroller).x;
	}

	/**
	 * flag narrows to a byte as in emitEvent; the last two ints go to emitWithOffset unchanged.
	 */
	public static void scheduleEvent(int opcode, int id, int flag, Object list, int spriteWidth, int offset) {
		ActionHandler.emitWithOffset(opcode, id, (byte) flag, (ObjectList) list, spriteWidth, offset);
	}

	public static int screenHeight() {
		return UiWidget.defaultHeight;
	}

	public static int scrollOffsetOf(Object scroller) {
		return ((Scroller) scroller).x;
	}

	public static int scrollWidth(Object scroller) {
		return ((Scroller) scroller).maxX;
	}

	public static int scrollXOf(Object scroller) {
		return ((Scroller) scroller).x;
	}

	public static Object secondHeaderNameKeySeed() {
		return "";
	}

	public static Object secondHeaderValueKeySeed() {
		return "";
	}

	public static Object secondaryFifthLengthSeed() {
		return "";
	}

	public static Object secondaryFirstOffsetSeed() {
		return "";
	}

	public static Object seed() {
		return "";
	}

	public static Object seedObject() {
		return "";
	}

	public static Object seedR() {
		return "";
	}

	public static Object seedS() {
		return "";
	}

	public static ObjectList segmentList(Object segment) {
		return ((Segment) segment).start;
	}

	public static Object selectionButtonKey() {
		return "";
	}

	public static void sendBytes(Object writer, byte direction, byte slot, byte[] data) {
		((PacketWriter) writer).sendOp55(direction, slot, data);
	}

	public static void sendChoice(Object writer, short id, byte menu, byte index) {
		((PacketWriter) writer).sendOpMinus30(id, menu, index);
	}

	/**
	 * sendBytes and this sendCommand both call sendOp55; this one casts its data, so anything but
	 * a byte[] or null fails at the cast.
	 */
	public static void sendCommand(Object writer, byte direction, byte slot, Object data) {
		((PacketWriter) writer).sendOp55(direction, slot, (byte[]) data);
	}

	/**
	 * This String overload of sendCommand and sendEvent both call sendOp69String.
	 */
	public static void sendCommand(Object writer, byte kind, Object text) {
		((PacketWriter) writer).sendOp69String(kind, (String) text);
	}

	public static void sendEvent(Object writer, byte kind, Object text) {
		((PacketWriter) writer).sendOp69String(kind, (String) text);
	}

	public static void sendLookup(Object writer, byte kind, short id) {
		((PacketWriter) writer).sendOpMinus52(kind, id);
	}

	public static void sendPacket(Object writer, byte kind, Object text, byte flag, short amount, int value) {
		((PacketWriter) writer).sendOp36(kind, (String) text, flag, amount, value);
	}

	public static void sendSwap(Object writer, byte slot, byte choice) {
		((PacketWriter) writer).sendOp11(slot, choice); // guess: the (byte, byte) op beside sendEquip
	}

	public static String separator() {
		return GameTextBase.emptyText; // guess
	}

	/**
	 * The six-argument setFlag and sendPacket both call sendOp36 with every argument passed
	 * through.
	 */
	public static void setFlag(Object writer, byte kind, Object text, byte flag, short amount, int value) {
		((PacketWriter) writer).sendOp36(kind, (String) text, flag, amount, value);
	}

	/**
	 * Unlike its six-argument namesake, this setFlag writes state: GameView.startTryout, which
	 * defaultFlag and getDefaultSlot read.
	 */
	public static void setFlag(Object key, boolean tryout) {
		GameView.startTryout = tryout;
	}

	public static void setFlags(Object writer, short value, byte first, byte second) {
		((PacketWriter) writer).sendOpMinus32(value, first, second); // guess: the unused (short, byte, byte) op
	}

	public static void setPointer(Object box) {
		((TextEntryScreen) box).activate();
	}

	public static void setPosition(Object widget, int x, int y) {
		((UiWidget) widget).setPosition(x, y); // guess
	}

	public static void setRow(Object entity, Object key, int tile) {
		((Entity2) entity).tileY = tile; // guess, as applyFrame
	}

	public static void setScrollFlag(int key) {
		GameScreen4.clearKeyState(key);
	}

	public static void setState(Object creature, byte state) {
		((Creature3) creature).setState(state);
	}

	public static void setText(Object screen, String text) {
		((TextEntryScreen) screen).setText(text);
	}

	public static void setValue(Object entity, int step, int tile) {
		((Entity2) entity).tileY = tile; // guess, as applyFrame
	}

	public static UiWidget shadowBinding(Object handler) {
		return ((ActionHandler) handler).widgetY;
	}

	public static Object sharedSeed() {
		return "";
	}

	/**
	 * Plain decimal text of the short: 90 gives "90" and -5 gives "-5".
	 */
	public static String shift(short seconds) {
		return String.valueOf(seconds);
	}

	public static void showList(Object menu, Object buttons, String text, int id, byte kind, boolean modal, int tag) {
		((ItemMenu) menu).showDialog((ObjectList) buttons, text, id, kind, modal, tag);
	}

	public static int signCheck() {
		return 1;
	}

	public static int sinTable(int angle) {
		return GameUtils.sin(angle);
	}

	public static MapScene skillScreen(Object player) {
		// Builds a new MapScene on every call, from the player's title.
		return new MapScene(((Entity2) player).title);
	}

	public static String slice(Object s, int begin, int end) {
		// slice, substring and tagFor use String.substring: begin inclusive, end exclusive, so
		// ("abcdef", 1, 4) gives "bcd"; indexes out of range throw
		// StringIndexOutOfBoundsException.
		return ((String) s).substring(begin, end);
	}

	public static Object slotA() {
		return "";
	}

	public static Object slotB() {
		return "";
	}

	public static Object slotC() {
		return "";
	}

	public static Object slotD() {
		return "";
	}

	public static int softKeyHeight() {
		return UiWidget.defaultHeight;
	}

	public static TemMidlet source() {
		return TemMidlet.instance;
	}

	public static Object spareNineteenthKeySeed() {
		return "";
	}

	public static Object spareNinthOffsetSeed() {
		return "";
	}

	public static Object spareSecondKeySeed() {
		return "";
	}

	public static Object spareTwentySecondKeySeed() {
		return "";
	}

	public static void spawnEffect(int opcode, int x, int y) {
		ActionHandler.emitSimple(opcode, x, y);
	}

	public static void spawnEntity(int opcode, int x, int y) {
		ActionHandler.emitSimple(opcode, x, y);
	}

	public static Object spriteAKey() {
		return "";
	}

	public static int startX(Object line) {
		return ((Cell) line).startX;
	}

	public static Object statEndLength() {
		return "";
	}

	public static Object statLinkCountSeed() {
		return "";
	}

	public static Object statSeparatorStart() {
		return "";
	}

	public static String[] statTextsOf(Object player) {
		return ((Settings3) player).statTexts;
	}

	public static byte stateA() {
		return BlendMode.MODE_SINGLE;
	}

	public static byte stateB() {
		return BlendMode.MODE_DOUBLE;
	}

	public static byte[] stateOf() {
		return TextPanel.shadeTable;
	}

	/**
	 * stateOf has four overloads chosen by static type: none returns the shade table, Entity its
	 * direction byte, Entity2 its action narrowed to a byte, ActionHandler its widgetY.
	 */
	public static byte stateOf(Entity panel) {
		return panel.direction;
	}

	public static byte stateOf(Entity2 entity) {
		// The cast drops the high bits: action 200 returns -56.
		return (byte) entity.action;
	}

	public static UiWidget stateOf(ActionHandler handler) {
		return handler.widgetY; // guess: the state entry of the case-14 menu
	}

	public static Object statusHeaderKey() {
		return "";
	}

	public static Tile[] statusTiles() {
		return BaseHandler.statusTiles;
	}

	public static Object stepPrefixLength() {
		return "";
	}

	public static void storeFrame(Object writer, byte kind, short id) {
		((PacketWriter) writer).sendOpMinus52(kind, id);
	}

	public static Object stringKey() {
		return "";
	}

	public static String stringSeedB() {
		return GameTextBase.killText;
	}

	public static Object styleKey() {
		return "";
	}

	public static String substring(Object s, int begin, int end) {
		return ((String) s).substring(begin, end);
	}

	public static void sync(Object block) {
		((TextBlock2) block).computeHeight();
	}

	public static AttributeMap table() {
		return Mob.entryMap;
	}

	public static String tagFor(Object s, int begin, int end) {
		return ((String) s).substring(begin, end);
	}

	public static Overlay take() {
		return Overlay.peekInstance(); // guess
	}

	public static GameScreen4 target() {
		return mainScreen();
	}

	public static Object tenthsSeparatorKey() {
		return "";
	}

	public static Object tenthsSeparatorOffset() {
		return "";
	}

	public static String thirdPageLabel() {
		return GameTextBase.equipmentTwoText; // guess
	}

	public static Object thousandsSuffixKey() {
		return "";
	}

	public static Object tileSprite17Length() {
		return "";
	}

	public static Object tileSprite19Key() {
		return "";
	}

	public static Object tileSprite1Length() {
		return "";
	}

	public static Object tileSprite20Offset() {
		return "";
	}

	public static Object tileSprite21Offset() {
		return "";
	}

	public static Object tileSprite22Offset() {
		return "";
	}

	public static Object tileSprite4Length() {
		return "";
	}

	public static Object tileSprite9Key() {
		return "";
	}

	public static Object timesSuffixLength() {
		return "";
	}

	public static Object titleEndLength() {
		return "";
	}

	public static Object titleFirstSeed() {
		return "";
	}

	public static Object titleFramePrefixOffset() {
		return "";
	}

	public static Object titleKeySeed() {
		return "";
	}

	public static Object titleLevelMask() {
		return "";
	}

	public static Object titleSecondSeed() {
		return "";
	}

	public static int toIndex(int id) {
		return LookupTables.sizeLimits[id]; // guess
	}

	public static void touch(Object screen) {
		// Starts a new Thread on every call, running the screen's run method; the screen must
		// implement Runnable or the cast fails.
		new Thread((Runnable) screen).start();
	}

	public static Object unitImagePrefixLength() {
		return "";
	}

	public static Object unitImagePrefixOffset() {
		return "";
	}

	/**
	 * Returns kind, the same field getKind reads.
	 */
	public static int unitType(Object entity) {
		return ((Entity2) entity).kind;
	}

	public static void updateFlags(Object screen) {
		((BaseHandler) screen).handleSoftKeys();
	}

	public static void updateOverlay(Object actor) {
		((Entity2) actor).updateState(); // guess
	}

	public static ItemList urgentQueue() {
		return ItemList.urgentInstance;
	}

	public static UiWidget visibilityBinding(Object handler) {
		return ((ActionHandler) handler).widgetW;
	}

	public static UiWidget widgetOf(Object screen) {
		return ((BaseHandler) screen).leftCard;
	}

	public static String widthDefault() {
		return GameTextBase.questText;
	}

	public static int widthOf(Object tracker) {
		return ((TrendTracker) tracker).width;
	}

	public static void writeData(String name, byte[] data) {
		// RecordStoreException is caught and discarded, so the caller returns normally and cannot
		// tell whether the record was written; other exceptions still propagate.
		try {
			TemMidlet.saveRecord(name, data);
		} catch (RecordStoreException e) {
		}
	}

	public static void writeRequest(Object writer, byte kind, short id) {
		((PacketWriter) writer).sendOpMinus52(kind, id);
	}

	public static Object xorKeyB() {
		return "";
	}
}
