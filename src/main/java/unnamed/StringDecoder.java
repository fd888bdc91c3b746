/*
 * Gathers static helpers for the rest of the client: a set of incoming-packet handlers and a long
 * run of one-line forwarders. Each handler casts its argument to DataBuffer, reads fields from its
 * DataInputStream in wire order, and writes them into shared game state: the entity found through
 * BoundsUtil.findEntity, ActionHandler.cacheHolder, or GameScreen4's text display. Packet 13
 * installs the own character as ActionHandler.cacheHolder, so the handlers that write its fields
 * (31, 42, -103) and markerValue depend on it having run first. The class has no fields; every
 * other method casts an Object argument and returns a field, calls one method or returns a
 * constant, and many names lead to the same target.
 */
package unnamed;

// Static gates, forwarders, decoder and seed placeholders that the renamed code reaches under many names.

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class StringDecoder {
	// Incoming packet handlers (layouts: stubs/PROTOCOL.md)
	public static void handlePacket2(Object packet) throws IOException {
		// Every handler takes the stream from the DataBuffer it is given, and each readX call
		// consumes bytes in order, so the order of reads in a handler is the field order on the
		// wire.
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The kind byte 1 is fixed here rather than read from the packet, and the result is cast
		// to Mob, so the id must name a Mob or the cast throws ClassCastException.
		Mob mob = (Mob) BoundsUtil.findEntity(in.readInt(), (byte) 1);
		short homeX = in.readShort();
		short homeY = in.readShort();
		short range = in.readShort();
		// The fourth short is read inline, after the three held in locals, so the wire layout is
		// int id followed by four shorts: 4 + 2 × 4 = 12 bytes.
		mob.knockBack(homeX, homeY, range, in.readShort());
	}

	/**
	 * Layout is int id, byte kind, short x, short y; the entity is looked up with the kind from
	 * the packet, unlike handlePacket2 which fixes it at 1.
	 */
	public static void handlePacket15(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		int id = in.readInt();
		Entity2 entity = BoundsUtil.findEntity(id, in.readByte());
		// x goes into a local so the read order x then y stays visible; Java's left-to-right
		// argument evaluation then reads y as the last argument.
		short x = in.readShort();
		KeyProvider.moveTo(entity, x, in.readShort());
	}

	/**
	 * The long payload is read and its value not used, then opcode 16 is sent back through the
	 * client argument, which must be a PacketWriter.
	 */
	public static void handlePacket16(Object client, Object packet) throws IOException {
		((DataBuffer) packet).getIn().readLong();
		((PacketWriter) client).sendOpcode((byte) 16);
	}

	/**
	 * The leading byte is read and dropped before the UTF string; handlePacketNeg97 does exactly
	 * the same, so both opcodes show plain text.
	 */
	public static void handlePacket23(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		in.readByte();
		GameScreen4.showText(in.readUTF());
	}

	/**
	 * Writes into ActionHandler.cacheHolder, which handlePacket13 assigns, so this only reaches
	 * the own character after packet 13 has been handled.
	 */
	public static void handlePacket31(Object packet) throws IOException {
		ActionHandler.cacheHolder.flag = ((DataBuffer) packet).getIn().readByte();
	}

	/**
	 * Same dependency on packet 13 as handlePacket31; only the field written differs, here the
	 * team byte.
	 */
	public static void handlePacket42(Object packet) throws IOException {
		ActionHandler.cacheHolder.team = ((DataBuffer) packet).getIn().readByte();
	}

	/**
	 * Layout is int id, byte kind, int target id.
	 */
	public static void handlePacket50(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		int id = in.readInt();
		// Java evaluates the left side of a field assignment first, so findEntity and its readByte
		// run before the right-hand readInt: the kind byte is read before the target id, matching
		// the wire.
		BoundsUtil.findEntity(id, in.readByte()).attackTargetId = in.readInt();
	}

	/**
	 * The sub-type byte comes first on the wire but is passed second to showTypedText, which is
	 * why it is held in a local before the text is read.
	 */
	public static void handlePacket69(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		byte sub = in.readByte();
		GameScreen4.showTypedText(in.readUTF(), sub);
	}

	/**
	 * Reads nothing from the packet; arrival of the opcode alone triggers the summary.
	 */
	public static void handlePacket75(Object packet) throws IOException {
		GameScreen4.showSummary();
	}

	/**
	 * Layout is int id, byte kind, byte anim; as in handlePacket50, the left side of the
	 * assignment (lookup with the kind byte) is evaluated before the right-hand readByte, so the
	 * anim byte is read last.
	 */
	public static void handlePacket85(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		int id = in.readInt();
		BoundsUtil.findEntity(id, in.readByte()).anim = in.readByte();
	}

	/**
	 * Two UTF strings; the first is read into title so it is consumed before the second, which
	 * becomes showLabel's second argument.
	 */
	public static void handlePacketNeg96(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		String title = in.readUTF();
		GameScreen4.showLabel(title, in.readUTF());
	}

	public static void handlePacketNeg97(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		in.readByte();
		GameScreen4.showText(in.readUTF());
	}

	/**
	 * Skips one byte, then stores a short as the own character's attack; this needs the
	 * cacheHolder set by packet 13.
	 */
	public static void handlePacketNeg103(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		in.readByte();
		ActionHandler.cacheHolder.attack = in.readShort();
	}

	// Type 12, monster templates: [b n] n x ([s id][b type][utf name][s attrX][s attrY]) into Mob's spawn list (stubs/PROTOCOL.md)
	public static void handlePacket12(Object packet) throws IOException {
		// Each record is read in full even when it is skipped, so the stream stays aligned on the
		// next record.
		DataInputStream in = ((DataBuffer) packet).getIn();
		// readByte is signed, so a count byte above 127 becomes negative and the loop reads no
		// records; for example a count byte of 3 reads three records, and 0 reads none.
		for (int n = in.readByte(); n > 0; n--) {
			SpawnData data = new SpawnData();
			// The wire order is id, type, name, attrX, attrY, which is not the order SpawnData
			// declares its fields; keep these reads in this order.
			data.id = in.readShort();
			data.type = in.readByte();
			data.name = in.readUTF();
			data.attrX = in.readShort();
			data.attrY = in.readShort();
			// An id already in the spawn list is dropped, so the first record for an id wins; a
			// repeated id later in the same packet is also dropped, since the earlier one was just
			// added.
			if (Mob.findSpawnData(data.id) == null) {
				Mob.connector.addElement(data);
			}
		}
	}

	// Type 13, own character on entering: id, name, class, level, hp, mp, map, position (stubs/PROTOCOL.md)
	public static void handlePacket13(Object packet) throws IOException {
		// Builds the own character; the constructor's arguments are evaluated left to right, so
		// the int id is read before the UTF name, as the wire has them.
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The kind is fixed at 0 here, while other handlers read the kind from the packet.
		Settings3 player = new Settings3(in.readInt(), (byte) 0, in.readUTF(), 0, 0);
		player.flagL = in.readByte();
		player.level = in.readShort();
		player.health = in.readInt();
		player.maxHealth = in.readInt();
		player.mana = in.readInt();
		player.maxMana = in.readInt();
		// The map id is stored on ActionHandler as a static, not on the character, between the
		// mana fields and the position.
		ActionHandler.mapId = in.readShort();
		player.x = in.readShort();
		player.y = in.readShort();
		// cacheHolder is replaced only after every field has been read, so a truncated packet
		// throws EOFException from DataInputStream before this line and the previous holder stays
		// in place.
		ActionHandler.cacheHolder = player;
		// The character is handed to Resources only once it is fully filled in and installed as
		// cacheHolder.
		Resources.add(player);
	}

	public static Object actionKeySeed() {
		return "";
	}

	/**
	 * Returns MapScene.hotkeyRow, the row index into the hotkeys grid that grid() returns.
	 */
	public static int activeRow() {
		return MapScene.hotkeyRow;
	}

	/**
	 * Same call as getEntities, getUnitList and getUnits; all four return whatever
	 * ActionHandler.getCache returns.
	 */
	public static ObjectList actors() {
		return ActionHandler.getCache();
	}

	/**
	 * The list argument must be an ObjectList; the item goes through ObjectList.append unchanged.
	 */
	public static void addEntry(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void advanceCell() { // guess: the key move re-syncs the main stage card
		BoardScreen4.syncMainStage();
	}

	public static Object advanceErrorKey() {
		return "";
	}

	/**
	 * Returns the widget's caption; cardAnchor, getLabelText, getSpriteInfo, getWidgetWidth,
	 * getTitle(Object) and toAnchor all return the same caption string whatever their names say.
	 */
	public static String anchorFor(Object widget) {
		return UiWidget.getCaption(widget);
	}

	/**
	 * angleIndex and angleLookup are the same call to GameUtils.normalizeAngle.
	 */
	public static int angleIndex(int angle) {
		return GameUtils.normalizeAngle(angle);
	}

	public static int angleLookup(int angle) {
		return GameUtils.normalizeAngle(angle);
	}

	/**
	 * Widens Animation.frameX to int; getAnimX returns the same field as a short.
	 */
	public static int animOffsetX(Object anim) {
		return ((Animation) anim).frameX;
	}

	public static AttributeMap archiveRegistry() {
		return ArchiveLoader.defaults;
	}

	/**
	 * Unwraps ImageLoader.image; ensureObject, getImage(Object), getImageData, getImageOf,
	 * getImageWidth, getSlotCell, getSource, imageOf, toImage and unwrap return the same Image,
	 * not a width or a copy.
	 */
	public static Image asImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static void attach(Object o) { // guess
		((Entity) o).refresh();
	}

	/**
	 * barHeight, buttonHeight, getPadding and getSpan all return UiWidget.defaultHeight; padding()
	 * returns defaultWidth instead.
	 */
	public static int barHeight() {
		return UiWidget.defaultHeight;
	}

	public static Object barTileOffset() {
		return "";
	}

	/**
	 * Returns the regular face, as defaultFace, defaultFont, fontFace, getFaceA, getFont,
	 * getTextFont, labelKey and pickFace also do; the small face comes from getDetailFont,
	 * getFontC, labelB, shadowImage and smallFont.
	 */
	public static FontFace basePath() {
		return FontFace.regularFace;
	}

	public static String blankLabel() {
		return GameTextBase.continueText;
	}

	public static String blankText() {
		return GameTextBase.emptyText;
	}

	public static Object bodyListLength() {
		return "";
	}

	public static Object bonusJoinOffset() {
		return "";
	}

	public static Object bonusSeparatorStart() {
		return "";
	}

	/**
	 * Returns the holder's bonus array itself, so writes into it change the holder.
	 */
	public static Pair[] bonusesOf(Object o) {
		return ((BonusHolder) o).bonuses;
	}

	public static Object boundLinkOffsetSeed() {
		return "";
	}

	public static Object boundValueKeySeed() {
		return "";
	}

	public static Object boundValueLengthSeed() {
		return "";
	}

	public static int buttonHeight() {
		return UiWidget.defaultHeight;
	}

	public static Object buttonsLengthSeed() {
		return "";
	}

	public static Object cacheLookupSuffixLengthSeed() {
		return "";
	}

	public static Object cacheSeed() {
		return "";
	}

	public static int cacheSign() {
		return -1;
	}

	public static String cardAnchor(Object widget) {
		return UiWidget.getCaption(widget);
	}

	/**
	 * cellIdOf, decodeId(Entity2), getGroupId, getId, getOwner, getSeq and getSlot all return
	 * Entity2.id.
	 */
	public static int cellIdOf(Object entity) {
		return ((Entity2) entity).id;
	}

	public static int cellSize() { // the minimap's pixels per map cell
		return MiniMap.zoom;
	}

	public static int cellTop(Object layout) {
		return ((PageLayout) layout).y;
	}

	/**
	 * cells, getOptionSets, getOptionValues and records all return GameTextBase.lootOptions.
	 */
	public static String[][] cells() {
		return GameTextBase.lootOptions;
	}

	/**
	 * The cells field is cast to short[]; anything else stored there throws ClassCastException
	 * here.
	 */
	public static short[] cellsOf(Object o) {
		return (short[]) ((Entity2) o).cells;
	}

	public static int centerX() {
		return GameScreen4.centerX;
	}

	public static Object charsetLengthSeed() {
		return "";
	}

	public static int checkId() {
		return -1;
	}

	public static int checkMode() {
		return -1;
	}

	public static Object choicesOffsetSeed() {
		return "";
	}

	/**
	 * classify, computeIndex, getPoint, packCode, sign and tileAt all forward the same three
	 * arguments to IndexProvider.tileAt.
	 */
	public static int classify(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	/**
	 * Calls Entity.onClear on the argument, which must be an Entity.
	 */
	public static void clearCell(Object o) {
		((Entity) o).onClear();
	}

	/**
	 * clearKeys, refresh and reset() all just call GameScreen4.clearKeyStates.
	 */
	public static void clearKeys() {
		GameScreen4.clearKeyStates();
	}

	/**
	 * Calls MenuScreen2.reset on the argument.
	 */
	public static void clearPointer(Object o) { // guess
		((MenuScreen2) o).reset();
	}

	/**
	 * Despite the name, this calls MenuScreen2.updateCards and clears nothing itself.
	 */
	public static void clearState(Object o) {
		((MenuScreen2) o).updateCards();
	}

	public static String clipHeightLabel() {
		return GameTextBase.timeBuffText;
	}

	/**
	 * Reads FrameInfo.clipWidth; durationOf and frameLength read other fields of the same record.
	 */
	public static int clipWidthOf(Object info) {
		return ((FrameInfo) info).clipWidth;
	}

	public static Object clipYLengthSeed() {
		return "";
	}

	/**
	 * Returns the marker's byte id; kindCode reads the same Marker2's timestamp instead.
	 */
	public static byte codeB(Object marker) {
		return ((Marker2) marker).id;
	}

	/**
	 * Returns LookupTables.colorTable, which is a separate field from GameScreen4.colorTable that
	 * setPalette writes.
	 */
	public static int[][] colorTable() {
		return LookupTables.colorTable;
	}

	public static Object commandsKeySeed() {
		return "";
	}

	public static int computeIndex(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	public static Object constAA() {
		return "";
	}

	public static Object constDD() {
		return "";
	}

	public static Object constE() {
		return "";
	}

	public static Object constK() {
		return "";
	}

	public static Object constO() {
		return "";
	}

	public static Object constX() {
		return "";
	}

	/**
	 * String.valueOf turns null into the four-letter text null rather than throwing; the many
	 * one-argument text helpers below (decode, keyText, normalize, toText and others) behave the
	 * same way.
	 */
	public static String copyText(Object o) {
		return String.valueOf(o);
	}

	/**
	 * Forwards the angle to GameUtils.cos; sin and sinOf forward to GameUtils.sin.
	 */
	public static int cosTable(int angle) {
		return GameUtils.cos(angle);
	}

	public static int countOf(Object o) { // the own character's level, which Cell2 holds a skill's required level against
		return ((Entity2) o).level;
	}

	public static Object countSeparatorLength() {
		return "";
	}

	public static Object countSuffixStart() {
		return "";
	}

	/**
	 * countY and getRows both return TileMap.rows.
	 */
	public static int countY(Object o) {
		return ((TileMap) o).rows;
	}

	public static ObjectList countdownLabels() { // guess: the one list no sibling claims
		return ActionHandler.getScrollPacket();
	}

	/**
	 * currentActor and firstUnit both return GameScreen4.spriteSheet, whose declared type is
	 * MiniMap.
	 */
	public static MiniMap currentActor() {
		return GameScreen4.spriteSheet;
	}

	/**
	 * Reads the static Settings3.mode that setMode writes; getCurrentMode and modeA read it too.
	 */
	public static byte currentMode() {
		return Settings3.mode;
	}

	/**
	 * currentScreen, getActiveForm, getActiveScreen, getCurrentState, getDefaultTarget,
	 * getFocusOwner, owner and transition all return GameScreen4.mainScreen.
	 */
	public static MenuScreen2 currentScreen() {
		return GameScreen4.mainScreen;
	}

	/**
	 * Milliseconds since the epoch, from the system clock.
	 */
	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static Object daySeparatorMask() {
		return "";
	}

	public static String decode(Object o) {
		return String.valueOf(o);
	}

	public static String decode(short[] table, int a, int b, int c) {
		return "";
	}

	/**
	 * The first argument is not used; only the byte array reaches MapScene.loadState.
	 */
	public static void decodeAll(Object a0, byte[] a1) {
		MapScene.loadState(a1);
	}

	public static int decodeId(Entity2 entity) {
		return entity.id;
	}

	/**
	 * The int overload returns its argument unchanged; which decodeId runs depends on the
	 * compile-time type of the argument.
	 */
	public static int decodeId(int mode) {
		return mode;
	}

	public static String decodeName(Object o) {
		return String.valueOf(o);
	}

	public static String decodeRange(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeShort(short[] table, int a, int b, int c) {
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

	public static String decodeString(Object o) {
		return String.valueOf(o);
	}

	public static String decodeString(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeStringText(short[] table, int a, int b, int c) {
		return "";
	}

	public static String decodeText(short[] table, int a, int b, int c) {
		return "";
	}

	/**
	 * Returns Position.NEGATIVE as the default cell byte.
	 */
	public static byte defaultCell() {
		return Position.NEGATIVE;
	}

	/**
	 * Reads the columns of GameScreen4.tileMap; getScreenWidth multiplies a TileMap's columns by
	 * its tile size.
	 */
	public static int defaultCols() {
		return GameScreen4.tileMap.columns;
	}

	public static FontFace defaultFace() {
		return FontFace.regularFace;
	}

	public static FontFace defaultFont() {
		return FontFace.regularFace;
	}

	public static int defaultOriginX() {
		return GameScreen4.centerX;
	}

	public static String defaultText() {
		return GameTextBase.cancelText;
	}

	public static Object defaultTierLength() {
		return "";
	}

	public static Object defaultTierMask() {
		return "";
	}

	public static Object disabledButtonKey() {
		return "";
	}

	/**
	 * distance and distanceBetween pass all four coordinates in the same order to
	 * GameUtils.manhattanDistance.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		return GameUtils.manhattanDistance(x1, y1, x2, y2);
	}

	public static int distanceBetween(int a0, int a1, int a2, int a3) {
		return GameUtils.manhattanDistance(a0, a1, a2, a3);
	}

	/**
	 * drawActor draws the entity's icon, while drawAt draws its effects; both take the graphics
	 * then x and y.
	 */
	public static void drawActor(Object o, Object a1, int a2, int a3) {
		((Entity2) o).drawIcon((ScaledGraphics) a1, a2, a3);
	}

	/**
	 * Paints the TextEntryScreen with the given ScaledGraphics.
	 */
	public static void drawAnimation(Object box, Object g) {
		((TextEntryScreen) box).paint((ScaledGraphics) g);
	}

	public static void drawAt(Object o, Object a1, int a2, int a3) {
		((Entity2) o).drawEffects((ScaledGraphics) a1, a2, a3);
	}

	public static void drawBackgroundTiles(Object hud, Object g) {
		// the HUD's backdrop: art that is not in the tree
	}

	/**
	 * Five-argument overload: draws an ImageLoader through drawImage2 with x, y and anchor.
	 */
	public static void drawBar(Object o, Object a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).drawImage2((ImageLoader) a1, a2, a3, a4);
	}

	/**
	 * Seven-argument overload: reorders for Tile.drawFrame, for example drawBar(tile, 10, 20, 3,
	 * anchor, g, 0) calls drawFrame(3, 10, 20, 0, anchor, g).
	 */
	public static void drawBar(Object tile, int x, int y, int frame, int anchor, Object g, int transform) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	/**
	 * Five-argument overload with a Cell2 first draws that cell's icon at x, y with the anchor.
	 */
	public static void drawCell(Object cell, Object g, int x, int y, int anchor) {
		((Cell2) cell).drawIcon((ScaledGraphics) g, x, y, anchor);
	}
	/**
	 * Overload with the graphics first is a plain fillRect2 with the four ints passed through in
	 * order.
	 */
	public static void drawCell(Object g, int index, int elapsed, int time, int offset) {
		((ScaledGraphics) g).fillRect2(index, elapsed, time, offset);
	}

	/**
	 * Draws the widget at x and y with UiWidget.draw.
	 */
	public static void drawDefaultFrame(Object widget, Object g, int x, int y) {
		((UiWidget) widget).draw((ScaledGraphics) g, x, y);
	}

	public static void drawExtra(Object hud, Object g) {
		// the HUD's extra layer: art that is not in the tree
	}

	/**
	 * drawFrame, drawText, fillArea, fillBackground, fillRect, fillRectArea, fillRectSimple and
	 * layoutForm are all fillRect2 on the first argument with the four ints in order.
	 */
	public static void drawFrame(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	/**
	 * The only helper here that calls drawInsetRect rather than fillRect2.
	 */
	public static void drawFrameBox(Object o, int a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).drawInsetRect(a1, a2, a3, a4);
	}

	/**
	 * Calls Sprite3.draw with the graphics; isSolid, spriteState and widthOf(Object) read the same
	 * type.
	 */
	public static void drawHover(Object o, Object a1) {
		((Sprite3) o).draw((ScaledGraphics) a1);
	}

	/**
	 * drawIcon and drawSprite(ScaledGraphics, ...) take the graphics already typed; drawImage,
	 * drawImageAt, drawPart, drawSlice and drawTileAt cast it, and all end in drawImage2 with x,
	 * y, anchor.
	 */
	public static void drawIcon(ScaledGraphics g, Object image, int x, int y, int anchor) {
		g.drawImage2((ImageLoader) image, x, y, anchor);
	}


	public static void drawImage(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawImageAt(Object o, Object a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).drawImage2((ImageLoader) a1, a2, a3, a4);
	}

	/**
	 * Wraps the text inside the given width through Entity.drawWrappedText, in the given color.
	 */
	public static void drawPanel(Object g, int x, int y, int width, String text, int color) {
		Entity.drawWrappedText((ScaledGraphics) g, x, y, width, text, color);
	}

	public static void drawPart(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSlice(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSprite(ScaledGraphics g, Object image, int x, int y, int anchor) {
		g.drawImage2((ImageLoader) image, x, y, anchor);
	}

	/**
	 * Narrows before calling markCells: x to short and width and height to byte, so a width of 200
	 * arrives as (byte) 200 = -56.
	 */
	public static void drawSprite(Object map, int x, int y, int width, int height) {
		ShortArrayDecoder.markCells(map, (short) x, y, (byte) width, (byte) height);
	}

	/**
	 * Forwards to Hud.drawState; large and the font pass through unchanged.
	 */
	public static void drawState(Object hud, Object g, int x, int y, boolean large, Object font) {
		((Hud) hud).drawState((ScaledGraphics) g, x, y, large, (FontFace) font);
	}

	public static void drawText(Object o, int a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).fillRect2(a1, a2, a3, a4);
	}

	public static void drawTileAt(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawTrail(Object hud, Object g) {
		// the HUD's trail: art that is not in the tree
	}

	/**
	 * Returns FrameInfo.duration as stored.
	 */
	public static int durationOf(Object info) {
		return ((FrameInfo) info).duration;
	}

	public static Object effectFramePrefixOffset() {
		return "";
	}

	public static Image ensureObject(Object loader) {
		return ((ImageLoader) loader).image;
	}

	/**
	 * The id is narrowed to short, so 40000 reaches EntryCache.getEntry as 40000 - 65536 = -25536.
	 */
	public static ImageSlice entryFor(int id) {
		return EntryCache.getEntry((short) id);
	}

	/**
	 * Returns Settings3.stats, an array of Pair; getStats reads the short[] stats of Actor, a
	 * different field.
	 */
	public static Pair[] equipmentOf(Object o) {
		return ((Settings3) o).stats;
	}

	/**
	 * Returns the entity's events list itself, not a copy made here.
	 */
	public static ObjectList eventsOf(Object o) {
		return ((Entity2) o).events;
	}

	public static void fillArea(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void fillBackground(Object o, int a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).fillRect2(a1, a2, a3, a4);
	}

	public static void fillRect(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void fillRectArea(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void fillRectSimple(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	/**
	 * findByCode and spriteById go to getOffsetEntry4000, findImage to getOffsetEntry2000 with a
	 * byte, and findBySlot and itemSpriteById to getEntry.
	 */
	public static ImageSlice findByCode(short a0) {
		return EntryCache.getOffsetEntry4000(a0);
	}

	public static ImageSlice findBySlot(short a0) {
		return EntryCache.getEntry(a0);
	}

	public static ImageSlice findImage(byte a0) {
		return EntryCache.getOffsetEntry2000(a0);
	}

	/**
	 * Detaches the screen by passing null to attachTo.
	 */
	public static void finish(Object next) {
		((MenuScreen2) next).attachTo(null);
	}

	public static MiniMap firstUnit() { // the minimap, drawn in the world's HUD corner (its width and height in cells)
		return GameScreen4.spriteSheet;
	}

	/**
	 * fixedWidth, fontSize, getPanelWidth and tipLayout all return Entity.maskWidth.
	 */
	public static int fixedWidth() {
		return Entity.maskWidth;
	}

	public static int flagCode() {
		return -1;
	}

	/**
	 * Reads Config.flag; getItemName and getTailValue read the same Config's name and value.
	 */
	public static int flagOf(Object o) {
		return ((Config) o).flag;
	}

	/**
	 * Sets the Flags object inactive in place.
	 */
	public static void flagReset(Object o) {
		((Flags) o).active = false;
	}

	public static int flagValue() {
		return -1;
	}

	/**
	 * Only calls TileLayer.evictExpired; no decoder state lives in this class.
	 */
	public static void flushDecoders() {
		TileLayer.evictExpired();
	}

	/**
	 * Only calls PacketHandler.requestData.
	 */
	public static void flushPending() {
		PacketHandler.requestData();
	}

	// the world screen's cards take their starting labels (bindComponents has no other caller)
	public static void focusItem(Object o) {
		((ActionHandler) o).bindComponents();
	}

	public static FontFace fontFace() {
		return FontFace.regularFace;
	}

	public static int fontSize() {
		return Entity.maskWidth;
	}

	/**
	 * Hands the long to TextRecord.formatGrouped and returns its text.
	 */
	public static String formatTime(long a0) {
		return TextRecord.formatGrouped(a0);
	}

	/**
	 * Returns PageLoader.helper; archiveRegistry and offsetMap2000 return other AttributeMap
	 * statics.
	 */
	public static AttributeMap frameCache() {
		return PageLoader.helper;
	}

	public static int frameLength(Object o) { // guess: the one numeric FrameInfo field no line reads yet
		return ((FrameInfo) o).originX;
	}

	public static Object framePathHeadLengthSeed() {
		return "";
	}

	public static Object framePathTailLengthSeed() {
		return "";
	}

	public static int gateOne() {
		return -1;
	}

	public static MenuScreen2 getActiveForm() {
		return GameScreen4.mainScreen;
	}

	public static MenuScreen2 getActiveScreen() {
		return GameScreen4.mainScreen;
	}

	public static short getAnimX(Object anim) {
		return ((Animation) anim).frameX;
	}

	public static String[] getAttributeLabels() {
		return GameTextBase.attributeLabels;
	}

	/**
	 * getBlocks and getNames2 both return the entity's intArray.
	 */
	public static int[] getBlocks(Object o) {
		return ((Entity) o).intArray;
	}

	public static Object getBodyKey() {
		return "";
	}

	public static Object getButtonCount() {
		return "";
	}

	/**
	 * getBytes and getFrameBytes return the FrameSerializer's data array itself.
	 */
	public static byte[] getBytes(Object frame) {
		return ((FrameSerializer) frame).data;
	}

	public static String getCardText() {
		return GameTextBase.cancelText;
	}

	/**
	 * getCellCount, getOptionCount, recordCount and rows all return the length of
	 * GameScreen5.coordinates.
	 */
	public static int getCellCount() {
		return GameScreen5.coordinates.length;
	}

	public static int getCenterX() {
		return GameScreen4.centerX;
	}

	/**
	 * Reads ItemSlot.code; levelOf reads the same slot's level.
	 */
	public static int getCode(Object slot) {
		return ((ItemSlot) slot).code;
	}

	public static Object getCodeKey() {
		return "";
	}

	public static Object getCodeSource() {
		return "";
	}

	/**
	 * Returns GameScreen4.centerX, the same value as centerX, getCenterX, getOffsetX(),
	 * getOriginBase, getScreenCenterX, screenCenterX, viewCenterX and defaultOriginX.
	 */
	public static int getColor() {
		return GameScreen4.centerX;
	}

	public static Object getCommonSeed() {
		return "";
	}

	public static Object getConfirmShiftSeed() {
		return "";
	}

	public static int getCount() {
		return -1;
	}

	public static int getCountF() {
		return -1;
	}

	public static int getCounter() {
		return -1;
	}

	public static byte getCurrentMode() {
		return Settings3.mode;
	}

	public static MenuScreen2 getCurrentState() {
		return GameScreen4.mainScreen;
	}

	public static ImageLoader getCursorImage() { // guess
		return BaseHandler.tileSprite16;
	}

	public static Object getDefaultLabel() {
		return "";
	}

	public static MenuScreen2 getDefaultTarget() {
		return GameScreen4.mainScreen;
	}

	/**
	 * Returns the Mob's cooldown field as stored.
	 */
	public static int getDelayA(Object o) {
		return ((Mob) o).cooldown;
	}

	public static FontFace getDetailFont() {
		return FontFace.smallFace;
	}

	/**
	 * getElapsed, getRowStep, getScrollPosition, getScrollerSize, getSpacing, offsetOf, scaleY,
	 * screenHeight, scrollYOf and getHeight(Scroller) all return Scroller.y.
	 */
	public static int getElapsed(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static String getEmptyText() {
		return GameTextBase.emptyListText;
	}

	/**
	 * Returns GameScreen4.elapsedTime as a long.
	 */
	public static long getEndTime() {
		return GameScreen4.elapsedTime;
	}

	public static ObjectList getEntities() {
		return ActionHandler.getCache();
	}

	/**
	 * Returns the widget's style field.
	 */
	public static int getExtra(Object widget) {
		return ((UiWidget) widget).style;
	}

	public static FontFace getFaceA() {
		return FontFace.regularFace;
	}

	public static int getFlag() {
		return -1;
	}

	public static int getFlagA() {
		return -1;
	}

	public static MenuScreen2 getFocusOwner() {
		return GameScreen4.mainScreen;
	}

	/**
	 * Reads centerCard of the main screen, so mainScreen must already be set.
	 */
	public static UiWidget getFocused() { // guess: the centre soft key of the main screen
		return GameScreen4.mainScreen.centerCard;
	}

	public static FontFace getFont() {
		return FontFace.regularFace;
	}

	public static FontFace getFontC() {
		return FontFace.smallFace;
	}

	public static String getFooter() {
		return Entity2.defaultTitle;
	}

	public static Object getFormNameOffset() {
		return "";
	}

	public static byte[] getFrameBytes(Object frame) {
		return ((FrameSerializer) frame).data;
	}

	/**
	 * Returns the entity's blinkTicks counter.
	 */
	public static int getFrameCounter(Object entity) {
		return ((Entity2) entity).blinkTicks;
	}

	public static ImageLoader getFrameImage() { // guess
		return BaseHandler.tileSprite17;
	}

	public static String getFrameStyle() {
		return GameTextBase.notificationsText;
	}

	/**
	 * Reads Actor.level, while countOf reads Entity2.level.
	 */
	public static int getGrade(Object o) {
		return ((Actor) o).level;
	}

	public static int getGroupId(Object o) {
		return ((Entity2) o).id;
	}

	public static int getGuard() {
		return -1;
	}

	/**
	 * getHalfRange and getLimit both return Entity2.limit unchanged.
	 */
	public static int getHalfRange(Object entity) {
		return ((Entity2) entity).limit;
	}

	public static Object getHeadKey() {
		return "";
	}

	public static String getHeader() {
		return Entity2.defaultTitle;
	}

	/**
	 * Overloads are picked by the argument's compile-time type: a Scroller held in an Object
	 * variable goes to the Entity2 overload below and fails its cast.
	 */
	public static int getHeight(Scroller scroller) {
		return scroller.y;
	}

	/**
	 * Returns Entity2.drawHeight.
	 */
	public static int getHeight(Object item) {
		return ((Entity2) item).drawHeight;
	}

	public static String getHintSuffix() {
		return GameTextBase.helpText;
	}

	public static String getIcon() {
		return GameTextBase.acceptText;
	}

	public static int getId(Object entity) {
		return ((Entity2) entity).id;
	}

	/**
	 * With an Object argument this returns the Image; the ImageSlice overload below returns the
	 * slice's ImageLoader instead.
	 */
	public static Image getImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static ImageLoader getImage(ImageSlice slice) {
		return slice.image;
	}

	/**
	 * getImageA and getImageB return the actor's two Tile fields.
	 */
	public static Tile getImageA(Object actor) {
		return ((Actor2D) actor).imageA;
	}

	public static Tile getImageB(Object actor) {
		return ((Actor2D) actor).imageB;
	}

	public static int getImageCheck() {
		return -1;
	}

	public static Image getImageData(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static Object getImageKey() {
		return "";
	}

	public static Image getImageOf(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static Image getImageWidth(Object loader) {
		return ((ImageLoader) loader).image;
	}

	/**
	 * Returns the BoardScreen4's phase.
	 */
	public static int getIndex(Object screen) {
		return ((BoardScreen4) screen).phase;
	}

	public static Object getIndexD() {
		return "";
	}

	public static Object getIndexE() {
		return "";
	}

	/**
	 * getIndexOf and indexOfActive both return Entity2.index.
	 */
	public static int getIndexOf(Object o) {
		return ((Entity2) o).index;
	}

	public static String getInfoLabel() {
		return GameTextBase.infoText;
	}

	/**
	 * getInventory, getOptions, getSelected and selected all return Dialog.active.
	 */
	public static Dialog getInventory() {
		return Dialog.active;
	}

	public static String getItemName(Object o) {
		return ((Config) o).name;
	}

	/**
	 * Returns the entity's spriteId.
	 */
	public static int getKey(Object o) {
		return ((Entity2) o).spriteId;
	}

	public static Object getKeyA() {
		return "";
	}

	public static Object getKeyB() {
		return "";
	}

	public static Object getKeyC() {
		return "";
	}

	public static int getKeyHH() {
		return -1;
	}

	public static Object getKeyK() {
		return "";
	}

	public static Object getKeyL() {
		return "";
	}

	public static Object getKeyQ() {
		return "";
	}

	public static Object getKeySeed() {
		return "";
	}

	/**
	 * The only helper that hands its Object to Creature without a cast here.
	 */
	public static int getKind(Object entity) {
		return Creature.getOriginX(entity); // the NPC's id: what it talks by (op 23), the dialog finds it by, and its quests name
	}

	public static Object getKindThreePositionSeed() {
		return "";
	}

	/**
	 * Takes the entity's title; the no-argument overload below reads GameScreen4.pendingText
	 * instead.
	 */
	public static String getLabel(Object entity) {
		return ((Entity2) entity).title;
	}

	public static String getLabel() {
		return GameScreen4.pendingText;
	}

	public static String getLabelA() {
		return GameTextBase.questText;
	}

	public static Object getLabelKey() {
		return "";
	}

	public static String getLabelText(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static Object getLeadKey() {
		return "";
	}

	/**
	 * Returns Bounds.left as a short; srcXOf reads Region.left.
	 */
	public static short getLeft(Object bounds) {
		return ((Bounds) bounds).left;
	}

	/**
	 * getLeftMargin, getTitleHeight, lineSpacing, textY and titleBarHeight all return
	 * GameScreen4.lineHeight; margin reads Entity.lineHeight.
	 */
	public static int getLeftMargin() {
		return GameScreen4.lineHeight;
	}

	public static int getLimit(Object entity) {
		return ((Entity2) entity).limit;
	}

	public static Object getLineKey() {
		return "";
	}

	public static String[] getLines(Object block) {
		return ((TextBlock) block).lines;
	}

	/**
	 * Both this and isReadyFlag ask PageLoader about the given loader.
	 */
	public static int getLoadMode(Object loader) {
		return PageLoader.getMode(loader);
	}

	/**
	 * getMargin, getOffsetY and getTouchLineHeight all return GameScreen4.fontHeight.
	 */
	public static int getMargin() {
		return GameScreen4.fontHeight;
	}

	/**
	 * Returns the Tables' masks array.
	 */
	public static int[][] getMasks(Object tables) {
		return ((Tables) tables).masks;
	}

	/**
	 * Returns GameScreen4.state.
	 */
	public static int getMode() {
		return GameScreen4.state;
	}

	public static int getModeC() {
		return -1;
	}

	public static Object getModeCode() {
		return "";
	}

	public static Object getNameKey() {
		return "";
	}

	public static Object getNameSeed() {
		return "";
	}

	public static String[] getNames() {
		return GameTextBase.classNames;
	}

	public static int[] getNames2(Object o) {
		return ((Entity) o).intArray;
	}

	public static String getNextLabel() {
		return GameTextBase.nextText;
	}

	public static int getOffsetState() {
		return -1;
	}

	public static int getOffsetX() {
		return GameScreen4.centerX;
	}

	/**
	 * The Object overload reads the entity's own offsetX; the no-argument overload returns the
	 * screen centre.
	 */
	public static int getOffsetX(Object o) {
		return ((Entity2) o).offsetX;
	}

	public static int getOffsetY() {
		return GameScreen4.fontHeight;
	}

	public static int getOptionCount() {
		return GameScreen5.coordinates.length;
	}

	public static String[][] getOptionSets() {
		return GameTextBase.lootOptions;
	}

	public static String getOptionSuffix(Object o) {
		return String.valueOf(o);
	}

	public static String getOptionText(Object o) {
		return String.valueOf(o);
	}

	public static String[][] getOptionValues() {
		return GameTextBase.lootOptions;
	}

	public static Dialog getOptions() {
		return Dialog.active;
	}

	public static int getOriginBase() {
		return GameScreen4.centerX;
	}

	public static int getOwner(Object o) {
		return ((Entity2) o).id;
	}

	public static int getPadding() {
		return UiWidget.defaultHeight;
	}

	public static int getPanelWidth() {
		return Entity.maskWidth;
	}

	public static Object getPartKey() {
		return "";
	}

	/**
	 * getPath and getSlots both return the Mob's target2 list.
	 */
	public static ObjectList getPath(Object mob) {
		return ((Mob) mob).target2;
	}

	public static int getPendingCount() { // guess: the one unread int static of the dialog class
		return GameScreen5.activeCount;
	}

	/**
	 * Returns ActionHandler.tempPacket.
	 */
	public static ObjectList getPendingList() {
		return ActionHandler.tempPacket;
	}

	public static int getPoint(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	public static int getPointerX() {
		return GameScreen4.pointerX;
	}

	public static int getPrefixKey() {
		return -1;
	}

	/**
	 * Returns ItemDef.count.
	 */
	public static int getProgress(Object o) {
		return ((ItemDef) o).count;
	}

	public static ImageLoader getRegion() { // guess: an unclaimed loaded sprite sheet
		return BaseHandler.tileSprite15;
	}

	public static Object getRepeatCount() {
		return "";
	}

	public static int getRowStep(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getRows(Object o) {
		return ((TileMap) o).rows;
	}

	public static int getScreenCenterX() {
		return GameScreen4.centerX;
	}

	/**
	 * Width in pixels as columns times tile size, for example 20 columns of 16-pixel tiles give
	 * 320.
	 */
	public static int getScreenWidth(Object o) {
		return ((TileMap) o).columns * ((TileMap) o).tileSize;
	}

	public static int getScrollPosition(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getScrollerSize(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static Object getSeedA() {
		return "";
	}

	public static Object getSeedB() {
		return "";
	}

	public static Dialog getSelected() {
		return Dialog.active;
	}

	/**
	 * Returns GameScreen5.sharedCount.
	 */
	public static int getSelectedIndex() {
		return GameScreen5.sharedCount;
	}

	public static Object getSeparatorKey() {
		return "";
	}

	public static int getSeq(Object o) {
		return ((Entity2) o).id;
	}

	public static Panel getSession() { // guess
		return GameScreen4.currentDisplay;
	}

	public static String getSessionPrefix() {
		return GameTextBase.tipsTitle;
	}

	public static String getSessionText(Object o) {
		return String.valueOf(o);
	}

	public static int getSignal() {
		return -1;
	}

	public static int getSize() {
		return -1;
	}

	/**
	 * Narrows the id to short before getOffsetEntry7000, as entryFor does for getEntry.
	 */
	public static ImageSlice getSlice(int id) {
		return EntryCache.getOffsetEntry7000((short) id);
	}

	public static int getSlot(Object o) {
		return ((Entity2) o).id;
	}

	public static Image getSlotCell(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static Object getSlotKey() {
		return "";
	}

	public static ObjectList getSlots(Object mob) {
		return ((Mob) mob).target2;
	}

	public static Image getSource(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static int getSpacing(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getSpan() {
		return UiWidget.defaultHeight;
	}

	public static Object getSpanKey() {
		return "";
	}

	public static String getSpriteInfo(Object widget) {
		return UiWidget.getCaption(widget);
	}

	/**
	 * getSpriteList and countdownLabels both return ActionHandler.getScrollPacket.
	 */
	public static ObjectList getSpriteList() {
		return ActionHandler.getScrollPacket();
	}

	/**
	 * Returns the entity's stamp; getStartTime returns its stateTime as a long.
	 */
	public static int getStamp(Object o) {
		return ((Entity2) o).stamp;
	}

	public static long getStartTime(Object o) {
		return ((Entity2) o).stateTime;
	}

	public static String getStatText() {
		return GameTextBase.attributePointsText;
	}

	public static MenuScreen2 getStateC() { // guess: the one screen singleton no sibling state getter returns
		return GameScreen4.audioPlayer;
	}

	public static int getStateZero() {
		return -1;
	}

	public static short[] getStats(Object o) {
		return ((Actor) o).stats;
	}

	public static Object getStepKey() {
		return "";
	}

	public static Object getStringSeed() {
		return "";
	}

	public static Object getTag() {
		return "";
	}

	public static Object getTagKey() {
		return "";
	}

	public static Object getTailKey() {
		return "";
	}

	/**
	 * Builds a new StringBuffer holding Config.value, so the caller's appends go into that buffer
	 * and not into the Config.
	 */
	public static StringBuffer getTailValue(Object o) {
		return new StringBuffer().append(((Config) o).value);
	}

	/**
	 * Reads GameScreen5.loginTarget, which setId, setState and setTarget all write and pageBuffer
	 * also reads.
	 */
	public static String getTargetData() {
		return GameScreen5.loginTarget;
	}

	/**
	 * Returns Entity2.pendingPath.
	 */
	public static ObjectList getTargetList(Object o) {
		return ((Entity2) o).pendingPath;
	}

	public static ImageLoader getTempImage() { // guess
		return BaseHandler.tileSprite18;
	}

	/**
	 * With a UiWidget typed argument the caption is returned; the Object overload below returns
	 * String.valueOf instead, even for a widget.
	 */
	public static String getText(UiWidget widget) {
		return UiWidget.getCaption(widget);
	}

	public static String getText(Object text) { // a text the caller goes on to append to
		return String.valueOf(text);
	}

	public static FontFace getTextFont() {
		return FontFace.regularFace;
	}

	public static String getTitle() {
		return GameTextBase.nextText;
	}

	public static String getTitle(Object o) {
		return UiWidget.getCaption(o);
	}

	public static int getTitleHeight() {
		return GameScreen4.lineHeight;
	}

	/**
	 * Returns Entity2.marginY.
	 */
	public static int getTopMargin(Object o) {
		return ((Entity2) o).marginY;
	}

	public static Tile getTouchHint() { // guess
		return BaseHandler.normalButton;
	}

	public static int getTouchLineHeight() {
		return GameScreen4.fontHeight;
	}

	public static Object getTypedButtonOffset() {
		return "";
	}

	public static ObjectList getUnitList() {
		return ActionHandler.getCache();
	}

	public static ObjectList getUnits() {
		return ActionHandler.getCache();
	}

	public static int getVariant(Object o) {
		return ((Entity2) o).variant;
	}

	public static String getWidgetWidth(Object widget) {
		return UiWidget.getCaption(widget);
	}

	/**
	 * getWidthOf, measure, measureText, stringWidth and widthOf(Object, String) all return
	 * FontFace.measureWidth; offsetBy does too after casting its text to String.
	 */
	public static int getWidthOf(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	/**
	 * Returns Entity2.heightOffset, not a width.
	 */
	public static int getWidthOffset(Object o) {
		return ((Entity2) o).heightOffset;
	}

	public static int getX(Object o) {
		return ((Entity2) o).x;
	}

	public static int getY(Object layout) {
		return ((PageLayout) layout).y;
	}

	/**
	 * Returns MapScene.hotkeys, the grid that activeRow indexes by row.
	 */
	public static Position[][] grid() {
		return MapScene.hotkeys;
	}

	public static int guard() {
		return -1;
	}

	public static int guardC() {
		return -1;
	}

	public static int guardD() {
		return -1;
	}

	public static int guardH() {
		return -1;
	}

	public static int guardState() {
		return -1;
	}

	public static int guardValue() {
		return -1;
	}

	/**
	 * The argument must be a Throwable; its stack trace goes to standard error.
	 */
	public static void handleError(Object o) {
		((Throwable) o).printStackTrace();
	}

	/**
	 * Passes the key code to BaseHandler.onKey.
	 */
	public static void handleKey(Object handler, int key) {
		((BaseHandler) handler).onKey(key);
	}

	/**
	 * Hashtable.containsKey throws NullPointerException for a null key.
	 */
	public static boolean hasKey(Object table, String key) {
		return ((Hashtable) table).containsKey(key);
	}

	public static Object headingStartSeed() {
		return "";
	}

	public static Object headingTailLengthSeed() {
		return "";
	}

	public static Object headingTailStartSeed() {
		return "";
	}

	public static String hintDefault() {
		return GameTextBase.autoFunctionsText;
	}

	public static Object hourSuffixMask() {
		return "";
	}

	public static Image imageOf(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static int index() {
		return -1;
	}

	public static int indexOfActive(Object o) {
		return ((Entity2) o).index;
	}

	/**
	 * Asks ItemList.urgentInstance for the entry's index.
	 */
	public static int indexOfEntry(Object o) {
		return ItemList.urgentInstance.indexOf(o);
	}

	/**
	 * Integer.TYPE is the primitive int class, not Integer.class.
	 */
	public static Class intClass() {
		return Integer.TYPE;
	}

	public static boolean isActive() { // the own character has come (packet 13 puts it in the world's list)
		return ActionHandler.getCache().indexOf(ActionHandler.cacheHolder) >= 0;
	}

	/**
	 * The Object overload reads the entity's active flag; the no-argument version checks the cache
	 * for the own character.
	 */
	public static boolean isActive(Object o) {
		return ((Entity2) o).active;
	}

	public static boolean isAlive(Object entity) {
		return ((Entity2) entity).alive;
	}

	/**
	 * isBlocked reads blocked, while isBlockedX reads the separate stuck flag.
	 */
	public static boolean isBlocked(Object o) {
		return ((Entity2) o).blocked;
	}

	public static boolean isBlockedX(Object o) {
		return ((Entity2) o).stuck;
	}

	/**
	 * Returns Entity2.locked.
	 */
	public static boolean isDisabled(Object o) {
		return ((Entity2) o).locked;
	}

	public static boolean isEnabled() {
		return ActionHandler.enabled;
	}

	/**
	 * Returns Entity2.selected.
	 */
	public static boolean isHeld(Object o) {
		return ((Entity2) o).selected;
	}

	/**
	 * isHidden and isInvisible both call Entity2.isHidden.
	 */
	public static boolean isHidden(Object o) {
		return ((Entity2) o).isHidden();
	}

	public static boolean isInvisible(Object o) {
		return ((Entity2) o).isHidden();
	}

	public static boolean isLoaded() { // the world waits for the server: its soft keys rest
		return ActionHandler.busy;
	}

	/**
	 * Returns GameScreen4.ready.
	 */
	public static boolean isReady() {
		return GameScreen4.ready;
	}

	public static boolean isReadyFlag(Object loader) {
		return PageLoader.isReady(loader);
	}

	/**
	 * Returns GameScreen4.scrollActive.
	 */
	public static boolean isScrollMode() {
		return GameScreen4.scrollActive;
	}

	public static boolean isSolid(Object o) {
		return ((Sprite3) o).collidesWith();
	}

	public static boolean isStopped(Object o) {
		return ((Entity2) o).finished;
	}

	/**
	 * Inverts imageVisible, so true means the image is not shown.
	 */
	public static boolean isSuppressed(Object o) {
		return !((Entity2) o).imageVisible;
	}

	/**
	 * Returns Entity2.chasing.
	 */
	public static boolean isTargeting(Object o) {
		return ((Entity2) o).chasing;
	}

	/**
	 * Returns Cell.isThick.
	 */
	public static boolean isThick(Object o) {
		return ((Cell) o).isThick;
	}

	public static Object itemImagePrefixKey() {
		return "";
	}

	public static Object itemImageSuffixLength() {
		return "";
	}

	public static ImageSlice itemSpriteById(short a0) {
		return EntryCache.getEntry(a0);
	}

	public static Object itemSuffixStart() {
		return "";
	}

	/**
	 * Returns the TextPanel's rowItems array.
	 */
	public static Pair[] itemsOf(Object panel) {
		return ((TextPanel) panel).rowItems;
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

	public static Object key12() {
		return "";
	}

	public static Object key14() {
		return "";
	}

	public static Object key15() {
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

	public static Object keyJ() {
		return "";
	}

	public static Object keyO() {
		return "";
	}

	public static Object keyObject() {
		return "";
	}

	public static Object keyS() {
		return "";
	}

	public static Object keyT() {
		return "";
	}

	public static String keyText(Object o) {
		return String.valueOf(o);
	}

	public static Object keyU() {
		return "";
	}

	public static Object keyV() {
		return "";
	}

	public static Object keyX() {
		return "";
	}

	public static int kindCode(Object marker) {
		return ((Marker2) marker).timestamp;
	}

	public static FontFace labelB() {
		return FontFace.smallFace;
	}

	public static FontFace labelKey() {
		return FontFace.regularFace;
	}

	public static void layoutForm(Object o, int a1, int a2, int a3, int a4) {
		((ScaledGraphics) o).fillRect2(a1, a2, a3, a4);
	}

	public static Object lengthKey() {
		return "";
	}

	/**
	 * Returns ItemSlot.level.
	 */
	public static int levelOf(Object slot) {
		return ((ItemSlot) slot).level;
	}

	public static int lineSpacing() {
		return GameScreen4.lineHeight;
	}

	public static String[] linesOf(Object block) {
		return ((TextBlock) block).lines;
	}

	/**
	 * The first argument is not used; only a1 is scrolled to 0, 0.
	 */
	public static void link(Object o, Object a1) { // guess: resets the list scroller of the new dialog
		IndexProvider.scrollTo(a1, 0, 0);
	}

	public static Object linkPrefixKeySeed() {
		return "";
	}

	public static Object loadErrorKeySeed() {
		return "";
	}

	public static Object loadErrorStartSeed() {
		return "";
	}

	public static Object loadLabelKey() {
		return "";
	}

	public static String[] locationNames() {
		return GameTextBase.mapNames;
	}

	/**
	 * logLine and logMessage both print the text with a line break to standard output.
	 */
	public static void logLine(String text) {
		System.out.println(text);
	}

	public static void logMessage(String text) {
		System.out.println(text);
	}

	public static Object logoKey() {
		return "";
	}

	public static int lowerGuard() {
		return -1;
	}

	public static int margin() {
		return Entity.lineHeight;
	}

	/**
	 * Needs the own character set by packet 13.
	 */
	public static int markerValue() { // guess: the local player's id
		return ActionHandler.cacheHolder.id;
	}

	/**
	 * Compares references, not equals, so two distinct but equal strings give false.
	 */
	public static boolean matches(Object o, Object a1) {
		return o == a1;
	}

	public static Object maxLength() {
		return "";
	}

	public static int measure(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static int measureText(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static Object menuLengthSeed() {
		return "";
	}

	public static byte modeA() {
		return Settings3.mode;
	}

	public static Object modeOneKeySeed() {
		return "";
	}

	public static Object modeOneLengthSeed() {
		return "";
	}

	public static Object modelKeySeed() {
		return "";
	}

	public static Object modelLengthSeed() {
		return "";
	}

	public static Object modelOffsetSeed() {
		return "";
	}

	public static int needsLayout() {
		return -1;
	}

	public static Object next() {
		return "";
	}

	public static String normalize(Object o) {
		return String.valueOf(o);
	}

	public static String numericId(Object o) {
		return String.valueOf(o);
	}

	public static int offsetBy(Object font, Object text) {
		return ((FontFace) font).measureWidth((String) text);
	}

	public static Object offsetDrawCauseLength() {
		return "";
	}

	/**
	 * Returns TextPanel.cacheA.
	 */
	public static AttributeMap offsetMap2000() {
		return TextPanel.cacheA;
	}

	public static int offsetOf(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int offsetY(Object entity) {
		return ((Entity2) entity).y;
	}

	public static Object optionPrefixMask() {
		return "";
	}

	public static Object optionSuffixMask() {
		return "";
	}

	public static Object optionSuffixStart() {
		return "";
	}

	public static Object owner() {
		return GameScreen4.mainScreen;
	}

	public static int packCode(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	/**
	 * Returns UiWidget.defaultWidth, where the height helpers return defaultHeight.
	 */
	public static int padding() {
		return UiWidget.defaultWidth;
	}

	public static String pageBuffer() {
		return GameScreen5.loginTarget;
	}

	public static Object pageImageKey() {
		return "";
	}

	/**
	 * Calls Entity2.render with the graphics.
	 */
	public static void paintTarget(Object o, Object a1) {
		((Entity2) o).render((ScaledGraphics) a1);
	}

	/**
	 * Returns Settings3.party.
	 */
	public static ObjectList partyOf(Object o) {
		return ((Settings3) o).party;
	}

	public static String[] peek(Object o) {
		return ((TextBlock) o).lines;
	}

	/**
	 * pending and pendingSprite return the same Settings3.pendingSprite that queueTarget sets;
	 * pending types it as Object.
	 */
	public static Object pending() {
		return Settings3.pendingSprite;
	}

	/**
	 * Returns ActionHandler.navigator, which setNode and showNode both write.
	 */
	public static Entity2 pendingNode() {
		return ActionHandler.navigator;
	}

	public static Entity2 pendingSprite() {
		return Settings3.pendingSprite;
	}

	public static FontFace pickFace() {
		return FontFace.regularFace;
	}

	public static Object plainSuffixOffset() {
		return "";
	}

	/**
	 * playSound, scrollTo, setOffsetFromKey, setScrollPosition and setScrollerOffset all only set
	 * Scroller.targetX and targetY; nothing here moves y.
	 */
	public static void playSound(Object o, int a1, int a2) {
		((Scroller) o).targetX = a1;
		((Scroller) o).targetY = a2;
	}

	public static int pointerX() {
		return GameScreen4.pointerX;
	}

	public static Object portraitTileLength() {
		return "";
	}

	public static void prepare(Object o) { // guess: a discarded read of the segment list
		FlagChecks.segmentList(o);
	}

	/**
	 * Calls UiWidget.handleClick on the argument.
	 */
	public static void pressCell(Object o) {
		((UiWidget) o).handleClick();
	}

	public static Object primarySecondKeySeed() {
		return "";
	}

	public static int probe() {
		return -1;
	}

	/**
	 * Both arguments are cast to String before ActionHandler.a.
	 */
	public static void putString(Object o, Object a1) { // guess
		ActionHandler.a((String) o, (String) a1);
	}

	public static void queueTarget(Object o) {
		Settings3.pendingSprite = (Entity2) o;
	}

	public static Object rankFourSecondSeed() {
		return "";
	}

	public static Object rankFourThirdSeed() {
		return "";
	}

	/**
	 * Returns the count read, which can be less than length, or -1 at the end of the stream.
	 */
	public static int read(Object in, byte[] buffer, int offset, int length) throws IOException {
		return ((DataInputStream) in).read(buffer, offset, length);
	}

	/**
	 * Fills the whole array or throws EOFException if the stream ends first.
	 */
	public static void readFully(Object in, byte[] data) throws IOException {
		((DataInputStream) in).readFully(data);
	}

	public static String readShortString(short[] table, int a, int b, int c) {
		return "";
	}

	/**
	 * Returns GameScreen4.pointerX, as getPointerX and pointerX also do.
	 */
	public static int readTick() {
		return GameScreen4.pointerX;
	}

	public static int readyState() {
		return -1;
	}

	/**
	 * Returns Settings3.blendMode.
	 */
	public static BlendMode record() {
		return Settings3.blendMode;
	}

	public static int recordCount() {
		return GameScreen5.coordinates.length;
	}

	public static String[][] records() {
		return GameTextBase.lootOptions;
	}

	public static void refresh() {
		GameScreen4.clearKeyStates();
	}

	public static void refreshCell(Object o) { // the tab board's pointer pass goes on to its board
		((Entity) o).updateCards();
	}

	/**
	 * Passes the id and pass count to TextCache.ensureEntry.
	 */
	public static void registerEntry(short id, int pass) {
		TextCache.ensureEntry(id, pass);
	}

	/**
	 * releaseArea, setActiveForm and updateState all call MenuScreen2.onHide.
	 */
	public static void releaseArea(Object o) {
		((MenuScreen2) o).onHide();
	}

	/**
	 * Returns the deadline as stored; nothing is subtracted from the clock here.
	 */
	public static long remainingOf(Object panel) {
		return ((TextPanel) panel).deadline;
	}

	public static void reset() {
		GameScreen4.clearKeyStates();
	}

	/**
	 * The Object overload respawns a Mob; reset() without arguments clears key states.
	 */
	public static void reset(Object o) {
		((Mob) o).respawn();
	}

	/**
	 * Only calls MenuScene.loadResources.
	 */
	public static void resetDecoder() {
		MenuScene.loadResources();
	}

	public static void resetPending() {
		GameScreen4.firstFrame = false; // the click uses up the press; a dialog the card opened stays
	}

	/**
	 * Returns the handler's sceneD widget.
	 */
	public static UiWidget rotationBinding(Object o) {
		return ((ActionHandler) o).sceneD;
	}

	public static Object rowLengthSeed() {
		return "";
	}

	public static int rows() {
		return GameScreen5.coordinates.length;
	}

	public static int scaleY(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int screenCenterX() {
		return GameScreen4.centerX;
	}

	public static int screenHeight(Object o) {
		return ((Scroller) o).y;
	}

	public static void scrollTo(Object o, int a1, int a2) {
		((Scroller) o).targetX = a1;
		((Scroller) o).targetY = a2;
	}

	public static int scrollYOf(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static Object secondPromptLength() {
		return "";
	}

	public static Object secondaryFourthOffsetSeed() {
		return "";
	}

	public static Object secondarySixthKeySeed() {
		return "";
	}

	public static Object secondaryThirdLengthSeed() {
		return "";
	}

	public static Object seed() {
		return "";
	}

	public static Object seedA() {
		return "";
	}

	public static Object seedB() {
		return "";
	}

	public static Object seedC() {
		return "";
	}

	public static Object seedD() {
		return "";
	}

	public static Object seedE() {
		return "";
	}

	public static Object seedF() {
		return "";
	}

	public static Object seedG() {
		return "";
	}

	public static Object seedH() {
		return "";
	}

	public static Object seedI() {
		return "";
	}

	public static Object seedKey() {
		return "";
	}

	public static Object seedObject() {
		return "";
	}

	public static Dialog selected() {
		return Dialog.active;
	}

	/**
	 * extra is narrowed to byte, so 300 reaches emitLoop as 300 - 256 = 44.
	 */
	public static void send(int code, int id, byte flag, Object list, int extra) {
		ActionHandler.emitLoop(code, id, flag, (ObjectList) list, (byte) extra);
	}

	public static Object sentOffsetSeed() {
		return "";
	}

	public static String separator() {
		return GameTextBase.toText;
	}

	/**
	 * Calls Entity2.onActivate.
	 */
	public static void setActive(Object o) {
		((Entity2) o).onActivate();
	}

	public static void setActiveForm(Object screen) { // the events list, while up, runs its owner's frame
		((MenuScreen2) screen).onHide();
	}

	public static void setFlag(Object o, boolean a1) { // the quest board measures its rows (true: scroll back to the top)
		((TimelineView) o).measure(a1);
	}

	/**
	 * The first argument is cast to String as the command text.
	 */
	public static void setForm(Object o, Object a1) {
		GameScreen4.showCommand((String) o, (UiWidget) a1);
	}

	/**
	 * setHeight and setOffsetValue both call TextEntryScreen.setMaxLength.
	 */
	public static void setHeight(Object box, int value) {
		((TextEntryScreen) box).setMaxLength(value);
	}

	public static void setId(Object o) {
		GameScreen5.loginTarget = (String) o;
	}

	/**
	 * Passes the mode to TextEntryScreen.setInputMode.
	 */
	public static void setLayoutMode(Object box, int mode) {
		((TextEntryScreen) box).setInputMode(mode);
	}

	public static void setMode(byte mode) {
		Settings3.mode = mode;
	}

	public static void setNode(Object o) {
		ActionHandler.navigator = (Entity2) o;
	}

	public static void setOffsetFromKey(Object o, int a1, int a2) {
		((Scroller) o).targetX = a1;
		((Scroller) o).targetY = a2;
	}

	public static void setOffsetValue(Object box, int value) {
		((TextEntryScreen) box).setMaxLength(value);
	}

	/**
	 * The argument must be an int[]; it replaces GameScreen4.colorTable.
	 */
	public static void setPalette(Object o) {
		GameScreen4.colorTable = (int[]) o;
	}

	/**
	 * Removes a1 from the AttributeMap.
	 */
	public static void setPending(Object o, Object a1) { // guess
		((AttributeMap) o).remove(a1);
	}

	public static void setScrollPosition(Object o, int a1, int a2) {
		((Scroller) o).targetX = a1;
		((Scroller) o).targetY = a2;
	}

	public static void setScrollerOffset(Object o, int a1, int a2) {
		((Scroller) o).targetX = a1;
		((Scroller) o).targetY = a2;
	}

	public static void setState(Object o) {
		GameScreen5.loginTarget = (String) o;
	}

	public static void setTarget(Object o) {
		GameScreen5.loginTarget = (String) o;
	}

	/**
	 * Passes all eight values to MotionTracker.setup in the same order.
	 */
	public static void setupMotion(Object o, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7, int a8) {
		((MotionTracker) o).setup(a1, a2, a3, a4, a5, a6, a7, a8);
	}

	public static FontFace shadowImage() {
		return FontFace.smallFace;
	}

	/**
	 * The titled form of showTextForm: the same dialog call with a title added.
	 */
	public static void showHintForm(Object dialog, String text, Object widget, boolean allowOk, String title) {
		((GameScreen5) dialog).openTitledCard(text, (UiWidget) widget, allowOk, title);
	}

	public static void showNode(Object o) {
		ActionHandler.navigator = (Entity2) o;
	}

	/**
	 * Calls GameScreen5.setupRank4.
	 */
	public static void showRoot(Object o) { // guess: the one unused dialog layout left
		((GameScreen5) o).setupRank4();
	}

	public static void showTextForm(Object dialog, String text, Object widget, boolean allowOk) {
		((GameScreen5) dialog).openCard(text, (UiWidget) widget, allowOk);
	}

	public static int sign(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	public static int sin(int angle) {
		return GameUtils.sin(angle);
	}

	public static int sinOf(int angle) {
		return GameUtils.sin(angle);
	}

	public static Object sizeSeed() {
		return "";
	}

	public static Object sizeSeedB() {
		return "";
	}

	public static Object slotListOffset() {
		return "";
	}

	public static FontFace smallFont() {
		return FontFace.smallFace;
	}

	public static Object sourceLength() {
		return "";
	}

	public static Object spareEighteenthKeySeed() {
		return "";
	}

	public static Object spareEighthKeySeed() {
		return "";
	}

	public static Object spareFifthKeySeed() {
		return "";
	}

	public static Object spareFifthLengthSeed() {
		return "";
	}

	public static Object spareFirstOffsetSeed() {
		return "";
	}

	public static Object spareSeventeenthKeySeed() {
		return "";
	}

	public static Object spareSeventhKeySeed() {
		return "";
	}

	public static Object spareTenthLengthSeed() {
		return "";
	}

	public static Object spareTwentyThirdOffsetSeed() {
		return "";
	}

	public static ImageSlice spriteById(short a0) {
		return EntryCache.getOffsetEntry4000(a0);
	}

	/**
	 * Returns Sprite3.kind.
	 */
	public static int spriteState(Object o) {
		return ((Sprite3) o).kind;
	}

	public static short srcXOf(Object region) {
		return ((Region) region).left;
	}

	public static Object statEndOffset() {
		return "";
	}

	public static Object statSeparatorMask() {
		return "";
	}

	public static int status() {
		return -1;
	}

	public static Object statusBackgroundOffset() {
		return "";
	}

	public static Object statusBorderLength() {
		return "";
	}

	public static Object statusDividerKey() {
		return "";
	}

	public static Object statusHeaderOffset() {
		return "";
	}

	public static Object stepSuffixLength() {
		return "";
	}

	public static Object stringKey() {
		return "";
	}

	public static String stringOf(Object o) {
		return String.valueOf(o);
	}

	public static int stringWidth(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static String suffixC() {
		return GameTextBase.levelShortText;
	}

	public static String tailPrefix() {
		return GameTextBase.levelText;
	}

	// the focused entity's target; with nothing focused (the HUD's text source may be null) there is none
	public static Object targetOf(Object o) {
		return o == null ? null : ((Entity2) o).owner2;
	}

	public static Object textKey() {
		return "";
	}

	/**
	 * A Settings3 held in an Object variable reaches this overload and yields String.valueOf, not
	 * the id that textOf(Settings3) returns.
	 */
	public static String textOf(Object o) {
		return String.valueOf(o);
	}

	public static int textY() {
		return GameScreen4.lineHeight;
	}

	/**
	 * Returns the static Settings3.attributePoints.
	 */
	public static int thirdAmount() {
		return Settings3.attributePoints;
	}

	public static Object thousandsSeparatorLength() {
		return "";
	}

	public static int tileAt(Object o, int a1, int a2) {
		return IndexProvider.tileAt(o, a1, a2);
	}

	public static int tileScale() { // the minimap's pixels per map cell
		return MiniMap.zoom;
	}

	public static Object tileSprite11Key() {
		return "";
	}

	public static Object tileSprite13Offset() {
		return "";
	}

	public static Object tileSprite14Key() {
		return "";
	}

	public static Object tileSprite14Offset() {
		return "";
	}

	public static Object tileSprite15Key() {
		return "";
	}

	public static Object tileSprite19Length() {
		return "";
	}

	public static Object tileSprite20Key() {
		return "";
	}

	public static Object tileSprite24Key() {
		return "";
	}

	public static Object tileSprite5Key() {
		return "";
	}

	public static Object tileSprite6Length() {
		return "";
	}

	public static Object tileSprite7Key() {
		return "";
	}

	/**
	 * Returns the board's extraLabels array.
	 */
	public static String[] tipExtrasOf(Object board) {
		return ((Entity) board).extraLabels;
	}

	public static int tipLayout() {
		return Entity.maskWidth;
	}

	/**
	 * Returns the board's owner, typed TrendTracker.
	 */
	public static TrendTracker tipScrollOf(Object board) {
		return ((Entity) board).owner;
	}

	/**
	 * Returns the static Entity.tipTimer.
	 */
	public static int tipTimer() {
		return Entity.tipTimer;
	}

	public static int titleBarHeight() {
		return GameScreen4.lineHeight;
	}

	public static Object titleFrameSuffixOffset() {
		return "";
	}

	/**
	 * Returns BaseHandler.frameImages itself.
	 */
	public static ImageLoader[] titleFrames() {
		return BaseHandler.frameImages;
	}

	public static Object titleLevelLength() {
		return "";
	}

	public static String toAnchor(Object o) {
		return UiWidget.getCaption(o);
	}

	public static Image toImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	/**
	 * Reads the top field of the point after a cast to flag.
	 */
	public static int toSlot(Object point) {
		return ((flag) point).top;
	}

	public static String toText(Object o) {
		return String.valueOf(o);
	}

	public static String tooltipDefault() {
		return GameTextBase.friendText;
	}

	public static MenuScreen2 transition() {
		return GameScreen4.mainScreen;
	}

	public static Object typeMarkOffset() {
		return "";
	}

	public static Object unitImageSuffixKey() {
		return "";
	}

	public static Object unitImageSuffixOffset() {
		return "";
	}

	/**
	 * Clears the widget's handler reference.
	 */
	public static void unlinkWidget(Object o) {
		((UiWidget) o).handler = null;
	}

	public static Image unwrap(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static void updateState(Object o) {
		((MenuScreen2) o).onHide();
	}

	/**
	 * Calls BaseHandler.updateCards.
	 */
	public static void updateText(Object o) {
		((BaseHandler) o).updateCards();
	}

	public static int value() {
		return -1;
	}

	public static String valueOf(Object o) {
		return String.valueOf(o);
	}

	public static Object valueSeparatorLength() {
		return "";
	}

	public static int viewCenterX() {
		return GameScreen4.centerX;
	}

	/**
	 * The single-argument overload reads Sprite3.imageWidth; the two-argument one measures text.
	 */
	public static int widthOf(Object sprite) {
		return ((Sprite3) sprite).imageWidth;
	}

	public static int widthOf(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static String wrapString(Object o) {
		return String.valueOf(o);
	}

	public static String wrapText(Object o) {
		return String.valueOf(o);
	}

	/**
	 * Forwards all five values unchanged to GameScreen4.showImage.
	 */
	public static void writeEntry(String title, String name, int level, int variant, byte flag) {
		GameScreen4.showImage(title, name, level, variant, flag);
	}

	/**
	 * Returns UiWidget.posY.
	 */
	public static int yOf(Object widget) {
		return ((UiWidget) widget).posY;
	}

	// the actor's id, which the request carries where the other branch passes a slot code
	public static int textOf(Settings3 actor) {
		return actor.id;
	}
}
