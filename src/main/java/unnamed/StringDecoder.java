package unnamed;

// Static gates, forwarders, decoder and seed placeholders that the renamed code reaches under many names.
// Members marked "open" still lack a traced target and throw until one is found.

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class StringDecoder {
	public static Object actionKeySeed() {
		return "";
	}

	public static int activeRow() { // open
		throw new Error();
	}

	public static ObjectList actors() { // open
		throw new Error();
	}

	public static void addEntry(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void advanceCell() { // open
		throw new Error();
	}

	public static Object advanceErrorKey() {
		return "";
	}

	public static String anchorFor(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static int angleIndex(int angle) {
		return GameUtils.normalizeAngle(angle);
	}

	public static int angleLookup(int angle) {
		return GameUtils.normalizeAngle(angle);
	}

	public static int animOffsetX(Object anim) {
		return ((Animation) anim).frameX;
	}

	public static AttributeMap archiveRegistry() {
		return ArchiveLoader.defaults;
	}

	public static Image asImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static void attach(Object o) { // open
		throw new Error();
	}

	public static int barHeight() {
		return UiWidget.defaultHeight;
	}

	public static Object barTileOffset() {
		return "";
	}

	public static Object basePath() { // open
		throw new Error();
	}

	public static String blankLabel() { // open
		throw new Error();
	}

	public static Object blankText() { // open
		throw new Error();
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

	public static Object bonusesOf(Object o) { // open
		throw new Error();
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

	public static int cellIdOf(Object entity) {
		return ((Entity2) entity).id;
	}

	public static int cellSize() { // open
		throw new Error();
	}

	public static int cellTop(Object layout) {
		return ((PageLayout) layout).y;
	}

	public static Object cells() { // open
		throw new Error();
	}

	public static Object cellsOf(Object o) { // open
		throw new Error();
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

	public static int classify(Object o, int a1, int a2) { // open
		throw new Error();
	}

	public static void clearCell(Object o) { // open
		throw new Error();
	}

	public static void clearKeys() { // open
		throw new Error();
	}

	public static void clearPointer(Object o) { // open
		throw new Error();
	}

	public static void clearState(Object o) { // open
		throw new Error();
	}

	public static Object clipHeightLabel() { // open
		throw new Error();
	}

	public static int clipWidthOf(Object info) {
		return ((FrameInfo) info).clipWidth;
	}

	public static Object clipYLengthSeed() {
		return "";
	}

	public static byte codeB(Object marker) {
		return ((Marker2) marker).id;
	}

	public static int[][] colorTable() { // open
		throw new Error();
	}

	public static Object commandsKeySeed() {
		return "";
	}

	public static Object computeIndex(Object o, int a1, int a2) { // open
		throw new Error();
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

	public static String copyText(Object o) {
		return String.valueOf(o);
	}

	public static int cosTable(int angle) {
		return GameUtils.cos(angle);
	}

	public static Object countOf(Object o) { // open
		throw new Error();
	}

	public static Object countSeparatorLength() {
		return "";
	}

	public static Object countSuffixStart() {
		return "";
	}

	public static int countY(Object o) { // open
		throw new Error();
	}

	public static ObjectList countdownLabels() { // open
		throw new Error();
	}

	public static Object currentActor() { // open
		throw new Error();
	}

	public static byte currentMode() {
		return PacketHandler.mode;
	}

	public static MenuScreen2 currentScreen() {
		return GameScreen4.mainScreen;
	}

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

	public static void decodeAll(int a0, byte[] a1) { // open
		throw new Error();
	}

	public static int decodeId(Entity2 entity) {
		return entity.id;
	}

	public static int decodeId(int mode) { // open
		throw new Error();
	}

	public static Object decodeName(Object o) { // open
		throw new Error();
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

	public static Object defaultCell() { // open
		throw new Error();
	}

	public static int defaultCols() { // open
		throw new Error();
	}

	public static FontFace defaultFace() {
		return FontFace.regularFace;
	}

	public static FontFace defaultFont() {
		return FontFace.regularFace;
	}

	public static int defaultOriginX() { // open
		throw new Error();
	}

	public static String defaultText() { // open
		throw new Error();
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

	public static int distance(int x1, int y1, int x2, int y2) {
		return GameUtils.manhattanDistance(x1, y1, x2, y2);
	}

	public static int distanceBetween(int a0, int a1, int a2, int a3) { // open
		throw new Error();
	}

	public static void drawActor(Object o, Object a1, int a2, int a3) { // open
		throw new Error();
	}

	public static void drawAnimation(Object box, Object g) {
		((TextEntryScreen) box).paint((ScaledGraphics) g);
	}

	public static void drawAt(Object o, Object a1, int a2, int a3) { // open
		throw new Error();
	}

	public static void drawBackgroundTiles(Object o, Object a1) { // open
		throw new Error();
	}

	public static Object drawBar(Object o, Object a1, int a2, int a3, int a4) { // open
		throw new Error();
	}

	public static Object drawBar(Object o, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { // open
		throw new Error();
	}

	public static Object drawCell(Object o, Object a1, int a2, int a3, int a4) { // open
		throw new Error();
	}

	public static void drawDefaultFrame(Object widget, Object g, int x, int y) {
		((UiWidget) widget).draw((ScaledGraphics) g, x, y);
	}

	public static void drawExtra(Object o, Object a1) { // open
		throw new Error();
	}

	public static void drawFrame(Object o, Object a1, Object a2, Object a3, Object a4) { // open
		throw new Error();
	}

	public static void drawFrameBox(Object o, int a1, int a2, int a3, int a4) { // open
		throw new Error();
	}

	public static void drawHover(Object o, Object a1) { // open
		throw new Error();
	}

	public static void drawIcon(ScaledGraphics g, Object image, int x, int y, int anchor) {
		g.drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawIcon(Object g, int x, int y, int a3, int a4) { // open
		throw new Error();
	}

	public static void drawImage(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawImageAt(Object o, Object a1, Object a2, Object a3, Object a4) { // open
		throw new Error();
	}

	public static void drawPanel(Object o, int a1, int a2, int a3, Object a4, Object a5) { // open
		throw new Error();
	}

	public static void drawPart(Object o, Object a1, Object a2, Object a3, Object a4) { // open
		throw new Error();
	}

	public static void drawSlice(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSprite(ScaledGraphics g, Object image, int x, int y, int anchor) {
		g.drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSprite(Object sheet, int a1, short a2, short a3, short a4) { // open
		throw new Error();
	}

	public static void drawState(Object o, Object a1, Object a2, Object a3, Object a4, Object a5) { // open
		throw new Error();
	}

	public static void drawText(Object o, int a1, int a2, int a3, int a4) { // open
		throw new Error();
	}

	public static void drawTileAt(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawTrail(Object o, Object a1) { // open
		throw new Error();
	}

	public static int durationOf(Object info) {
		return ((FrameInfo) info).duration;
	}

	public static Object effectFramePrefixOffset() {
		return "";
	}

	public static Image ensureObject(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static ImageSlice entryFor(Object o) { // open
		throw new Error();
	}

	public static Pair[] equipmentOf(Object o) { // open
		throw new Error();
	}

	public static Object eventsOf(Object o) { // open
		throw new Error();
	}

	public static void fillArea(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void fillBackground(Object o, int a1, int a2, int a3, int a4) { // open
		throw new Error();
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

	public static Object findByCode(short a0) { // open
		throw new Error();
	}

	public static Object findBySlot(short a0) { // open
		throw new Error();
	}

	public static ImageSlice findImage(byte a0) { // open
		throw new Error();
	}

	public static void finish(Object next) {
		((MenuScreen2) next).attachTo(null);
	}

	public static Object firstUnit() { // open
		throw new Error();
	}

	public static int fixedWidth() {
		return Entity.maskWidth;
	}

	public static int flagCode() {
		return -1;
	}

	public static Object flagOf(Object o) { // open
		throw new Error();
	}

	public static void flagReset(Object o) { // open
		throw new Error();
	}

	public static int flagValue() {
		return -1;
	}

	public static void flushDecoders() { // open
		throw new Error();
	}

	public static void flushPending() { // open
		throw new Error();
	}

	public static void focusItem(Object o) { // open
		throw new Error();
	}

	public static FontFace fontFace() {
		return FontFace.regularFace;
	}

	public static int fontSize() { // open
		throw new Error();
	}

	public static String formatTime(long a0) { // open
		throw new Error();
	}

	public static Object frameCache() { // open
		throw new Error();
	}

	public static int frameLength(Object o) { // open
		throw new Error();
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

	public static String[] getAttributeLabels() { // open
		throw new Error();
	}

	public static Object getBlocks(Object o) { // open
		throw new Error();
	}

	public static Object getBodyKey() {
		return "";
	}

	public static Object getButtonCount() {
		return "";
	}

	public static byte[] getBytes(Object frame) {
		return ((FrameSerializer) frame).data;
	}

	public static String getCardText() { // open
		throw new Error();
	}

	public static int getCellCount() { // open
		throw new Error();
	}

	public static int getCenterX() {
		return GameScreen4.centerX;
	}

	public static int getCode(Object slot) {
		return ((ItemSlot) slot).code;
	}

	public static Object getCodeKey() {
		return "";
	}

	public static Object getCodeSource() {
		return "";
	}

	public static int getColor() { // open
		throw new Error();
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
		return PacketHandler.mode;
	}

	public static MenuScreen2 getCurrentState() {
		return GameScreen4.mainScreen;
	}

	public static ImageLoader getCursorImage() { // open
		throw new Error();
	}

	public static Object getDefaultLabel() {
		return "";
	}

	public static Object getDefaultTarget() { // open
		throw new Error();
	}

	public static int getDelayA(Object o) { // open
		throw new Error();
	}

	public static Object getDetailFont() { // open
		throw new Error();
	}

	public static int getElapsed(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static String getEmptyText() { // open
		throw new Error();
	}

	public static int getEndTime() { // open
		throw new Error();
	}

	public static ObjectList getEntities() { // open
		throw new Error();
	}

	public static Object getExtra(Object widget) {
		return UiWidget.getPayload(widget);
	}

	public static FontFace getFaceA() { // open
		throw new Error();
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

	public static Object getFocused() { // open
		throw new Error();
	}

	public static FontFace getFont() {
		return FontFace.regularFace;
	}

	public static Object getFontC() { // open
		throw new Error();
	}

	public static String getFooter() { // open
		throw new Error();
	}

	public static Object getFormNameOffset() {
		return "";
	}

	public static byte[] getFrameBytes(Object frame) {
		return ((FrameSerializer) frame).data;
	}

	public static int getFrameCounter(Object entity) {
		return ((Entity2) entity).blinkTicks;
	}

	public static ImageLoader getFrameImage() { // open
		throw new Error();
	}

	public static String getFrameStyle() { // open
		throw new Error();
	}

	public static int getGrade(Object o) { // open
		throw new Error();
	}

	public static Object getGroupId(Object o) { // open
		throw new Error();
	}

	public static int getGuard() {
		return -1;
	}

	public static int getHalfRange(Object entity) {
		return ((Entity2) entity).limit;
	}

	public static Object getHeadKey() {
		return "";
	}

	public static Object getHeader() { // open
		throw new Error();
	}

	public static int getHeight(Scroller scroller) {
		return scroller.y;
	}

	public static int getHeight(Object item) { // open
		throw new Error();
	}

	public static String getHintSuffix() { // open
		throw new Error();
	}

	public static String getIcon() { // open
		throw new Error();
	}

	public static int getId(Object entity) {
		return ((Entity2) entity).id;
	}

	public static Image getImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static ImageLoader getImage(ImageSlice slice) {
		return slice.image;
	}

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

	public static int getIndex(Object screen) {
		return ((BoardScreen4) screen).phase;
	}

	public static Object getIndexD() {
		return "";
	}

	public static Object getIndexE() {
		return "";
	}

	public static int getIndexOf(Object o) { // open
		throw new Error();
	}

	public static String getInfoLabel() {
		return GameTextBase.infoText;
	}

	public static Object getInventory() { // open
		throw new Error();
	}

	public static Object getItemName(Object o) { // open
		throw new Error();
	}

	public static Object getKey(Object o) { // open
		throw new Error();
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

	public static int getKind(Object entity) {
		return ((Entity2) entity).kind;
	}

	public static Object getKindThreePositionSeed() {
		return "";
	}

	public static String getLabel(Object entity) {
		return ((Entity2) entity).title;
	}

	public static String getLabel() { // open
		throw new Error();
	}

	public static String getLabelA() { // open
		throw new Error();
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

	public static short getLeft(Object bounds) {
		return ((Bounds) bounds).left;
	}

	public static int getLeftMargin() { // open
		throw new Error();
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

	public static int getLoadMode(Object loader) {
		return PageLoader.getMode(loader);
	}

	public static int getMargin() { // open
		throw new Error();
	}

	public static int[][] getMasks(Object tables) {
		return ((Tables) tables).masks;
	}

	public static Object getMode() { // open
		throw new Error();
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

	public static String[] getNames() { // open
		throw new Error();
	}

	public static Object getNames2(Object o) { // open
		throw new Error();
	}

	public static String getNextLabel() {
		return GameTextBase.nextText;
	}

	public static int getOffsetState() {
		return -1;
	}

	public static int getOffsetX() { // open
		throw new Error();
	}

	public static int getOffsetX(Object o) { // open
		throw new Error();
	}

	public static int getOffsetY() { // open
		throw new Error();
	}

	public static int getOptionCount() { // open
		throw new Error();
	}

	public static String[][] getOptionSets() { // open
		throw new Error();
	}

	public static String getOptionSuffix(Object o) { // open
		throw new Error();
	}

	public static Object getOptionText(Object o) { // open
		throw new Error();
	}

	public static String[][] getOptionValues() { // open
		throw new Error();
	}

	public static Object getOptions() { // open
		throw new Error();
	}

	public static int getOriginBase() { // open
		throw new Error();
	}

	public static Object getOwner(Object o) { // open
		throw new Error();
	}

	public static int getPadding() { // open
		throw new Error();
	}

	public static int getPanelWidth() {
		return Entity.maskWidth;
	}

	public static Object getPartKey() {
		return "";
	}

	public static ObjectList getPath(Object mob) {
		return ((Mob) mob).target2;
	}

	public static int getPendingCount() { // open
		throw new Error();
	}

	public static Object getPendingList() { // open
		throw new Error();
	}

	public static Object getPoint(Object o, int a1, int a2) { // open
		throw new Error();
	}

	public static int getPointerX() {
		return GameScreen4.pointerX;
	}

	public static int getPrefixKey() {
		return -1;
	}

	public static int getProgress(Object o) { // open
		throw new Error();
	}

	public static Region getRegion() { // open
		throw new Error();
	}

	public static Object getRepeatCount() {
		return "";
	}

	public static int getRowStep(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getRows(Object o) { // open
		throw new Error();
	}

	public static int getScreenCenterX() {
		return GameScreen4.centerX;
	}

	public static int getScreenWidth(Object o) { // open
		throw new Error();
	}

	public static int getScrollPosition(Object tracker) {
		return ((TrendTracker) tracker).value;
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

	public static Object getSelected() { // open
		throw new Error();
	}

	public static int getSelectedIndex() {
		return GameScreen5.sharedCount;
	}

	public static Object getSeparatorKey() {
		return "";
	}

	public static Object getSeq(Object o) { // open
		throw new Error();
	}

	public static Object getSession() { // open
		throw new Error();
	}

	public static Object getSessionPrefix() { // open
		throw new Error();
	}

	public static Object getSessionText(Object o) { // open
		throw new Error();
	}

	public static int getSignal() {
		return -1;
	}

	public static int getSize() {
		return -1;
	}

	public static ImageSlice getSlice(Object o) { // open
		throw new Error();
	}

	public static Object getSlot(Object o) { // open
		throw new Error();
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

	public static int getSpan() { // open
		throw new Error();
	}

	public static Object getSpanKey() {
		return "";
	}

	public static String getSpriteInfo(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static ObjectList getSpriteList() { // open
		throw new Error();
	}

	public static Object getStamp(Object o) { // open
		throw new Error();
	}

	public static int getStartTime(Object o) { // open
		throw new Error();
	}

	public static String getStatText() { // open
		throw new Error();
	}

	public static Object getStateC() { // open
		throw new Error();
	}

	public static int getStateZero() {
		return -1;
	}

	public static Object getStats(Object o) { // open
		throw new Error();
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

	public static Object getTailValue(Object o) { // open
		throw new Error();
	}

	public static Object getTargetData() { // open
		throw new Error();
	}

	public static Object getTargetList(Object o) { // open
		throw new Error();
	}

	public static Object getTempImage() { // open
		throw new Error();
	}

	public static String getText(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static FontFace getTextFont() {
		return FontFace.regularFace;
	}

	public static String getTitle() { // open
		throw new Error();
	}

	public static String getTitle(Object o) { // open
		throw new Error();
	}

	public static int getTitleHeight() { // open
		throw new Error();
	}

	public static int getTopMargin(Object o) { // open
		throw new Error();
	}

	public static Object getTouchHint() { // open
		throw new Error();
	}

	public static int getTouchLineHeight() { // open
		throw new Error();
	}

	public static Object getTypedButtonOffset() {
		return "";
	}

	public static ObjectList getUnitList() { // open
		throw new Error();
	}

	public static ObjectList getUnits() { // open
		throw new Error();
	}

	public static int getVariant(Object o) { // open
		throw new Error();
	}

	public static String getWidgetWidth(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static int getWidthOf(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static int getWidthOffset(Object o) { // open
		throw new Error();
	}

	public static Object getX(Object o) { // open
		throw new Error();
	}

	public static int getY(Object layout) {
		return ((PageLayout) layout).y;
	}

	public static Object grid() { // open
		throw new Error();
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

	public static void handleError(Object o) { // open
		throw new Error();
	}

	public static void handleKey(Object handler, int key) {
		((BaseHandler) handler).onKey(key);
	}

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

	public static Object hintDefault() { // open
		throw new Error();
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

	public static Object indexOfActive(Object o) { // open
		throw new Error();
	}

	public static int indexOfEntry(Object o) { // open
		throw new Error();
	}

	public static Class intClass() {
		return Integer.TYPE;
	}

	public static boolean isActive() { // open
		throw new Error();
	}

	public static boolean isActive(Object o) { // open
		throw new Error();
	}

	public static boolean isAlive(Object entity) {
		return ((Entity2) entity).alive;
	}

	public static boolean isBlocked(Object o) { // open
		throw new Error();
	}

	public static boolean isBlockedX(Object o) { // open
		throw new Error();
	}

	public static boolean isDisabled(Object o) { // open
		throw new Error();
	}

	public static boolean isEnabled() { // open
		throw new Error();
	}

	public static Object isHeld(Object o) { // open
		throw new Error();
	}

	public static Object isHidden(Object o) { // open
		throw new Error();
	}

	public static boolean isInvisible(Object o) { // open
		throw new Error();
	}

	public static boolean isLoaded() { // open
		throw new Error();
	}

	public static boolean isReady() { // open
		throw new Error();
	}

	public static boolean isReadyFlag(Object loader) {
		return PageLoader.isReady(loader);
	}

	public static boolean isScrollMode() { // open
		throw new Error();
	}

	public static Object isSolid(Object o) { // open
		throw new Error();
	}

	public static boolean isStopped(Object o) { // open
		throw new Error();
	}

	public static boolean isSuppressed(Object o) { // open
		throw new Error();
	}

	public static boolean isTargeting(Object o) { // open
		throw new Error();
	}

	public static boolean isThick(Object o) { // open
		throw new Error();
	}

	public static Object itemImagePrefixKey() {
		return "";
	}

	public static Object itemImageSuffixLength() {
		return "";
	}

	public static SpriteInfo itemSpriteById(short a0) { // open
		throw new Error();
	}

	public static Object itemSuffixStart() {
		return "";
	}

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

	public static Object labelB() { // open
		throw new Error();
	}

	public static Object labelKey() { // open
		throw new Error();
	}

	public static void layoutForm(Object o, int a1, int a2, int a3, int a4) { // open
		throw new Error();
	}

	public static Object lengthKey() {
		return "";
	}

	public static int levelOf(Object slot) {
		return ((ItemSlot) slot).level;
	}

	public static int lineSpacing() { // open
		throw new Error();
	}

	public static String[] linesOf(Object block) {
		return ((TextBlock) block).lines;
	}

	public static void link(Object o, Object a1) { // open
		throw new Error();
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

	public static String[] locationNames() { // open
		throw new Error();
	}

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

	public static int margin() { // open
		throw new Error();
	}

	public static int markerValue() { // open
		throw new Error();
	}

	public static Object matches(Object o, Object a1) { // open
		throw new Error();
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

	public static Object modeA() { // open
		throw new Error();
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

	public static int offsetBy(Object o, Object a1) { // open
		throw new Error();
	}

	public static Object offsetDrawCauseLength() {
		return "";
	}

	public static Object offsetMap2000() { // open
		throw new Error();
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

	public static Object owner() { // open
		throw new Error();
	}

	public static int packCode(Object o, int a1, int a2) { // open
		throw new Error();
	}

	public static int padding() { // open
		throw new Error();
	}

	public static Object pageBuffer() { // open
		throw new Error();
	}

	public static Object pageImageKey() {
		return "";
	}

	public static void paintTarget(Object o, Object a1) { // open
		throw new Error();
	}

	public static Object partyOf(Object o) { // open
		throw new Error();
	}

	public static Object peek(Object o) { // open
		throw new Error();
	}

	public static Object pending() { // open
		throw new Error();
	}

	public static Object pendingNode() { // open
		throw new Error();
	}

	public static Object pendingSprite() { // open
		throw new Error();
	}

	public static FontFace pickFace() { // open
		throw new Error();
	}

	public static Object plainSuffixOffset() {
		return "";
	}

	public static Object playSound(Object o, Object a1, Object a2) { // open
		throw new Error();
	}

	public static int pointerX() {
		return GameScreen4.pointerX;
	}

	public static Object portraitTileLength() {
		return "";
	}

	public static void prepare(Object o) { // open
		throw new Error();
	}

	public static void pressCell(Object o) { // open
		throw new Error();
	}

	public static Object primarySecondKeySeed() {
		return "";
	}

	public static int probe() {
		return -1;
	}

	public static void putString(Object o, Object a1) { // open
		throw new Error();
	}

	public static void queueTarget(Object o) { // open
		throw new Error();
	}

	public static Object rankFourSecondSeed() {
		return "";
	}

	public static Object rankFourThirdSeed() {
		return "";
	}

	public static int read(Object in, byte[] buffer, int offset, int length) throws IOException {
		return ((DataInputStream) in).read(buffer, offset, length);
	}

	public static void readFully(Object in, byte[] data) throws IOException {
		((DataInputStream) in).readFully(data);
	}

	public static String readShortString(short[] table, int a, int b, int c) {
		return "";
	}

	public static int readTick() {
		return GameScreen4.pointerX;
	}

	public static int readyState() {
		return -1;
	}

	public static BlendMode record() {
		return PacketHandler.blend;
	}

	public static int recordCount() { // open
		throw new Error();
	}

	public static String[][] records() { // open
		throw new Error();
	}

	public static void refresh() { // open
		throw new Error();
	}

	public static void refreshCell(Object o) { // open
		throw new Error();
	}

	public static void registerEntry(short id, int pass) {
		TextCache.ensureEntry(id, pass);
	}

	public static void releaseArea(Object o) { // open
		throw new Error();
	}

	public static long remainingOf(Object panel) {
		return ((TextPanel) panel).deadline;
	}

	public static void reset() { // open
		throw new Error();
	}

	public static void reset(Object o) { // open
		throw new Error();
	}

	public static void resetDecoder() { // open
		throw new Error();
	}

	public static void resetPending() { // open
		throw new Error();
	}

	public static Object rotationBinding(Object o) { // open
		throw new Error();
	}

	public static Object rowLengthSeed() {
		return "";
	}

	public static int rows() { // open
		throw new Error();
	}

	public static int scaleY(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int screenCenterX() {
		return GameScreen4.centerX;
	}

	public static Object screenHeight(Object o) { // open
		throw new Error();
	}

	public static Object scrollTo(Object o, int a1, int a2) { // open
		throw new Error();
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

	public static Object selected() { // open
		throw new Error();
	}

	public static void send(Object o, Object a1, Object a2, Object a3, Object a4) { // open
		throw new Error();
	}

	public static Object sentOffsetSeed() {
		return "";
	}

	public static String separator() { // open
		throw new Error();
	}

	public static void setActive(Object o) { // open
		throw new Error();
	}

	public static void setActiveForm(Object screen) {
		GameScreen4.mainScreen = (MenuScreen2) screen;
	}

	public static void setFlag(Object o, boolean a1) { // open
		throw new Error();
	}

	public static void setForm(Object o, Object a1) { // open
		throw new Error();
	}

	public static void setHeight(Object box, int value) {
		((TextEntryScreen) box).setMaxLength(value);
	}

	public static void setId(Object o) { // open
		throw new Error();
	}

	public static void setLayoutMode(Object box, int mode) {
		((TextEntryScreen) box).setInputMode(mode);
	}

	public static void setMode(byte mode) {
		PacketHandler.mode = mode;
	}

	public static void setNode(Object o) { // open
		throw new Error();
	}

	public static Object setOffsetFromKey(Object o, int a1, int a2) { // open
		throw new Error();
	}

	public static void setOffsetValue(Object box, int value) {
		((TextEntryScreen) box).setMaxLength(value);
	}

	public static void setPalette(Object o) { // open
		throw new Error();
	}

	public static void setPending(Object o, Object a1) { // open
		throw new Error();
	}

	public static Object setScrollPosition(Object o, int a1, int a2) { // open
		throw new Error();
	}

	public static Object setScrollerOffset(Object o, Object a1, Object a2) { // open
		throw new Error();
	}

	public static void setState(Object o) { // open
		throw new Error();
	}

	public static void setTarget(Object o) { // open
		throw new Error();
	}

	public static void setupMotion(Object o, int a1, int a2, int a3, int a4, int a5, int a6, boolean a7, int a8) { // open
		throw new Error();
	}

	public static Object shadowImage() { // open
		throw new Error();
	}

	public static void showHintForm(Object dialog, String text, Object widget, boolean allowOk, String title) {
		((GameScreen5) dialog).openTitledCard(text, (UiWidget) widget, allowOk, title);
	}

	public static void showNode(Object o) { // open
		throw new Error();
	}

	public static void showRoot(Object o) { // open
		throw new Error();
	}

	public static void showTextForm(Object dialog, String text, Object widget, boolean allowOk) {
		((GameScreen5) dialog).openCard(text, (UiWidget) widget, allowOk);
	}

	public static int sign(Object o, int a1, int a2) { // open
		throw new Error();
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

	public static SpriteInfo spriteById(short a0) { // open
		throw new Error();
	}

	public static int spriteState(Object o) { // open
		throw new Error();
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

	public static String suffixC() { // open
		throw new Error();
	}

	public static Object tailPrefix() { // open
		throw new Error();
	}

	public static Object targetOf(Object o) { // open
		throw new Error();
	}

	public static Object textKey() {
		return "";
	}

	public static String textOf(Object o) {
		return String.valueOf(o);
	}

	public static int textY() { // open
		throw new Error();
	}

	public static int thirdAmount() { // open
		throw new Error();
	}

	public static Object thousandsSeparatorLength() {
		return "";
	}

	public static Object tileAt(Object o, Object a1, Object a2) { // open
		throw new Error();
	}

	public static Object tileScale() { // open
		throw new Error();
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

	public static String[] tipExtrasOf(Object board) {
		return ((Entity) board).extraLabels;
	}

	public static int tipLayout() {
		return Entity.maskWidth;
	}

	public static TrendTracker tipScrollOf(Object board) {
		return ((Entity) board).owner;
	}

	public static int tipTimer() {
		return Entity.tipTimer;
	}

	public static int titleBarHeight() { // open
		throw new Error();
	}

	public static Object titleFrameSuffixOffset() {
		return "";
	}

	public static ImageLoader[] titleFrames() {
		return BaseHandler.frameImages;
	}

	public static Object titleLevelLength() {
		return "";
	}

	public static Object toAnchor(Object o) { // open
		throw new Error();
	}

	public static Image toImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static int toSlot(Object point) {
		return ((flag) point).top;
	}

	public static String toText(Object o) {
		return String.valueOf(o);
	}

	public static Object tooltipDefault() { // open
		throw new Error();
	}

	public static Object transition() { // open
		throw new Error();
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

	public static void unlinkWidget(Object o) { // open
		throw new Error();
	}

	public static Image unwrap(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static void updateState(Object o) { // open
		throw new Error();
	}

	public static void updateText(Object o) { // open
		throw new Error();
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

	public static void writeEntry(Object o, Object a1, Object a2, Object a3, Object a4) { // open
		throw new Error();
	}

	public static int yOf(Object widget) {
		return ((UiWidget) widget).posY;
	}
}
