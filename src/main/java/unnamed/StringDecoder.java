package unnamed;

// Static gates, forwarders, decoder and seed placeholders that the renamed code reaches under many names.

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class StringDecoder {
	public static Object actionKeySeed() {
		return "";
	}

	public static int activeRow() { // AUTO
		return 0;
	}

	public static Object actors() { // AUTO
		return null;
	}

	public static void addEntry(Object list, Object item) {
		((ObjectList) list).append(item);
	}

	public static void advanceCell() { // AUTO
	}

	public static Object advanceErrorKey() {
		return "";
	}

	public static String anchorFor(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static Object angleIndex(int a0) { // AUTO
		return null;
	}

	public static Object angleLookup(int a0) { // AUTO
		return null;
	}

	public static int animOffsetX(Object anim) {
		return ((Animation) anim).frameX;
	}

	public static Object archiveRegistry() { // AUTO
		return null;
	}

	public static Object asImage(Object o) { // AUTO
		return null;
	}

	public static void attach(Object o) { // AUTO
	}

	public static int barHeight() { // AUTO
		return 0;
	}

	public static Object barTileOffset() {
		return "";
	}

	public static Object basePath() { // AUTO
		return null;
	}

	public static String blankLabel() { // AUTO
		return null;
	}

	public static Object blankText() { // AUTO
		return null;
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

	public static Object bonusesOf(Object o) { // AUTO
		return null;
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

	public static Object cellIdOf(Object o) { // AUTO
		return null;
	}

	public static Object cellSize() { // AUTO
		return null;
	}

	public static int cellTop(Object layout) {
		return ((PageLayout) layout).y;
	}

	public static Object cells() { // AUTO
		return null;
	}

	public static Object cellsOf(Object o) { // AUTO
		return null;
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

	public static Object classify(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static void clearCell(Object o) { // AUTO
	}

	public static void clearKeys() { // AUTO
	}

	public static void clearPointer(Object o) { // AUTO
	}

	public static void clearState(Object o) { // AUTO
	}

	public static Object clipHeightLabel() { // AUTO
		return null;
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

	public static Object colorTable() { // AUTO
		return null;
	}

	public static Object commandsKeySeed() {
		return "";
	}

	public static Object computeIndex(Object o, Object a1, Object a2) { // AUTO
		return null;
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

	public static int cosTable(Object o) { // AUTO
		return 0;
	}

	public static Object countOf(Object o) { // AUTO
		return null;
	}

	public static Object countSeparatorLength() {
		return "";
	}

	public static Object countSuffixStart() {
		return "";
	}

	public static Object countY(Object o) { // AUTO
		return null;
	}

	public static Object countdownLabels() { // AUTO
		return null;
	}

	public static Object currentActor() { // AUTO
		return null;
	}

	public static Object currentMode() { // AUTO
		return null;
	}

	public static Object currentScreen() { // AUTO
		return null;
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

	public static void decodeAll(int a0, byte[] a1) { // AUTO
	}

	public static Object decodeId(Object o) { // AUTO
		return null;
	}

	public static Object decodeName(Object o) { // AUTO
		return null;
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

	public static Object defaultCell() { // AUTO
		return null;
	}

	public static Object defaultCols() { // AUTO
		return null;
	}

	public static FontFace defaultFace() { // AUTO
		return null;
	}

	public static FontFace defaultFont() { // AUTO
		return null;
	}

	public static int defaultOriginX() { // AUTO
		return 0;
	}

	public static Object defaultText() { // AUTO
		return null;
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

	public static int distance(int a0, int a1, int a2, int a3) { // AUTO
		return 0;
	}

	public static Object distanceBetween(Object o, Object a1, Object a2, Object a3) { // AUTO
		return null;
	}

	public static void drawActor(Object o, Object a1, Object a2, Object a3) { // AUTO
	}

	public static void drawAnimation(Object o, Object a1) { // AUTO
	}

	public static void drawAt(Object o, Object a1, Object a2, Object a3) { // AUTO
	}

	public static void drawBackgroundTiles(Object o, Object a1) { // AUTO
	}

	public static Object drawBar(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
		return null;
	}

	public static Object drawBar(Object o, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { // AUTO
		return null;
	}

	public static Object drawCell(Object o, Object a1, int a2, int a3, int a4) { // AUTO
		return null;
	}

	public static void drawDefaultFrame(Object widget, Object g, int x, int y) {
		((UiWidget) widget).draw((ScaledGraphics) g, x, y);
	}

	public static void drawExtra(Object o, Object a1) { // AUTO
	}

	public static void drawFrame(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static void drawFrameBox(Object o, int a1, int a2, int a3, int a4) { // AUTO
	}

	public static void drawHover(Object o, Object a1) { // AUTO
	}

	public static void drawIcon(Object o, Object a1, int a2, int a3, int a4) { // AUTO
	}

	public static void drawImage(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawImageAt(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static void drawPanel(Object o, Object a1, Object a2, Object a3, Object a4, Object a5) { // AUTO
	}

	public static void drawPart(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static Object drawSlice(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
		return null;
	}

	public static Object drawSprite(Object o, Object a1, int a2, int a3, int a4) { // AUTO
		return null;
	}

	public static void drawState(Object o, Object a1, Object a2, Object a3, Object a4, Object a5) { // AUTO
	}

	public static void drawText(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static void drawTileAt(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static void drawTrail(Object o, Object a1) { // AUTO
	}

	public static int durationOf(Object info) {
		return ((FrameInfo) info).duration;
	}

	public static Object effectFramePrefixOffset() {
		return "";
	}

	public static Object ensureObject(Object o) { // AUTO
		return null;
	}

	public static ImageSlice entryFor(Object o) { // AUTO
		return null;
	}

	public static Object equipmentOf(Object o) { // AUTO
		return null;
	}

	public static Object eventsOf(Object o) { // AUTO
		return null;
	}

	public static void fillArea(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void fillBackground(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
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

	public static Object findByCode(short a0) { // AUTO
		return null;
	}

	public static Object findBySlot(short a0) { // AUTO
		return null;
	}

	public static ImageSlice findImage(byte a0) { // AUTO
		return null;
	}

	public static void finish(Object o) { // AUTO
	}

	public static Object firstUnit() { // AUTO
		return null;
	}

	public static int fixedWidth() { // AUTO
		return 0;
	}

	public static int flagCode() {
		return -1;
	}

	public static Object flagOf(Object o) { // AUTO
		return null;
	}

	public static void flagReset(Object o) { // AUTO
	}

	public static int flagValue() {
		return -1;
	}

	public static void flushDecoders() { // AUTO
	}

	public static void flushPending() { // AUTO
	}

	public static void focusItem(Object o) { // AUTO
	}

	public static FontFace fontFace() { // AUTO
		return null;
	}

	public static int fontSize() { // AUTO
		return 0;
	}

	public static String formatTime(long a0) { // AUTO
		return null;
	}

	public static Object frameCache() { // AUTO
		return null;
	}

	public static Object frameLength(Object o) { // AUTO
		return null;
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

	public static Object getActiveForm() { // AUTO
		return null;
	}

	public static Object getActiveScreen() { // AUTO
		return null;
	}

	public static short getAnimX(Object anim) {
		return ((Animation) anim).frameX;
	}

	public static Object getAttributeLabels() { // AUTO
		return null;
	}

	public static Object getBlocks(Object o) { // AUTO
		return null;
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

	public static Object getCardText() { // AUTO
		return null;
	}

	public static int getCellCount() { // AUTO
		return 0;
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

	public static int getColor() { // AUTO
		return 0;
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

	public static Object getCurrentMode() { // AUTO
		return null;
	}

	public static Object getCurrentState() { // AUTO
		return null;
	}

	public static Object getCursorImage() { // AUTO
		return null;
	}

	public static Object getDefaultLabel() {
		return "";
	}

	public static Object getDefaultTarget() { // AUTO
		return null;
	}

	public static Object getDelayA(Object o) { // AUTO
		return null;
	}

	public static Object getDetailFont() { // AUTO
		return null;
	}

	public static Object getElapsed(Object o) { // AUTO
		return null;
	}

	public static Object getEmptyText() { // AUTO
		return null;
	}

	public static int getEndTime() { // AUTO
		return 0;
	}

	public static Object getEntities() { // AUTO
		return null;
	}

	public static Object getExtra(Object widget) {
		return UiWidget.getPayload(widget);
	}

	public static Object getFaceA() { // AUTO
		return null;
	}

	public static int getFlag() {
		return -1;
	}

	public static int getFlagA() {
		return -1;
	}

	public static Object getFocusOwner() { // AUTO
		return null;
	}

	public static Object getFocused() { // AUTO
		return null;
	}

	public static Object getFont() { // AUTO
		return null;
	}

	public static Object getFontC() { // AUTO
		return null;
	}

	public static Object getFooter() { // AUTO
		return null;
	}

	public static Object getFormNameOffset() {
		return "";
	}

	public static byte[] getFrameBytes(Object frame) {
		return ((FrameSerializer) frame).data;
	}

	public static int getFrameCounter(Object o) { // AUTO
		return 0;
	}

	public static Object getFrameImage() { // AUTO
		return null;
	}

	public static Object getFrameStyle() { // AUTO
		return null;
	}

	public static Object getGrade(Object o) { // AUTO
		return null;
	}

	public static Object getGroupId(Object o) { // AUTO
		return null;
	}

	public static int getGuard() {
		return -1;
	}

	public static int getHalfRange(Object o) { // AUTO
		return 0;
	}

	public static Object getHeadKey() {
		return "";
	}

	public static Object getHeader() { // AUTO
		return null;
	}

	public static Object getHeight(Object o) { // AUTO
		return null;
	}

	public static Object getHintSuffix() { // AUTO
		return null;
	}

	public static Object getIcon() { // AUTO
		return null;
	}

	public static Object getId(Object o) { // AUTO
		return null;
	}

	public static Image getImage(Object loader) {
		return ((ImageLoader) loader).image;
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

	public static int getIndex(Object o) { // AUTO
		return 0;
	}

	public static Object getIndexD() {
		return "";
	}

	public static Object getIndexE() {
		return "";
	}

	public static Object getIndexOf(Object o) { // AUTO
		return null;
	}

	public static String getInfoLabel() { // AUTO
		return null;
	}

	public static Object getInventory() { // AUTO
		return null;
	}

	public static String getItemName(Object entry) {
		return ((MapEntry) entry).name;
	}

	public static Object getKey(Object o) { // AUTO
		return null;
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
		return 1;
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

	public static int getKind(Object o) { // AUTO
		return 0;
	}

	public static Object getKindThreePositionSeed() {
		return "";
	}

	public static String getLabel() { // AUTO
		return null;
	}

	public static String getLabel(Object o) { // AUTO
		return null;
	}

	public static String getLabelA() { // AUTO
		return null;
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

	public static int getLeftMargin() { // AUTO
		return 0;
	}

	public static int getLimit(Object o) { // AUTO
		return 0;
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

	public static int getMargin() { // AUTO
		return 0;
	}

	public static Object getMasks(Object o) { // AUTO
		return null;
	}

	public static Object getMode() { // AUTO
		return null;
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

	public static Object getNames() { // AUTO
		return null;
	}

	public static Object getNames2(Object o) { // AUTO
		return null;
	}

	public static String getNextLabel() { // AUTO
		return null;
	}

	public static int getOffsetState() {
		return -1;
	}

	public static Object getOffsetX() { // AUTO
		return null;
	}

	public static Object getOffsetX(Object o) { // AUTO
		return null;
	}

	public static Object getOffsetY() { // AUTO
		return null;
	}

	public static int getOptionCount() { // AUTO
		return 0;
	}

	public static Object getOptionSets() { // AUTO
		return null;
	}

	public static Object getOptionSuffix(Object o) { // AUTO
		return null;
	}

	public static Object getOptionText(Object o) { // AUTO
		return null;
	}

	public static Object getOptionValues() { // AUTO
		return null;
	}

	public static Object getOptions() { // AUTO
		return null;
	}

	public static Object getOriginBase() { // AUTO
		return null;
	}

	public static Object getOwner(Object o) { // AUTO
		return null;
	}

	public static int getPadding() { // AUTO
		return 0;
	}

	public static int getPanelWidth() { // AUTO
		return 0;
	}

	public static Object getPartKey() {
		return "";
	}

	public static Object getPath(Object o) { // AUTO
		return null;
	}

	public static int getPendingCount() { // AUTO
		return 0;
	}

	public static Object getPendingList() { // AUTO
		return null;
	}

	public static Object getPoint(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static int getPointerX() { // AUTO
		return 0;
	}

	public static int getPrefixKey() {
		return -1;
	}

	public static int getProgress(Object o) { // AUTO
		return 0;
	}

	public static Region getRegion() { // AUTO
		return null;
	}

	public static Object getRepeatCount() {
		return "";
	}

	public static Object getRowStep(Object o) { // AUTO
		return null;
	}

	public static Object getRows(Object o) { // AUTO
		return null;
	}

	public static int getScreenCenterX() {
		return GameScreen4.centerX;
	}

	public static Object getScreenWidth(Object o) { // AUTO
		return null;
	}

	public static Object getScrollPosition(Object o) { // AUTO
		return null;
	}

	public static int getScrollerSize(Object o) { // AUTO
		return 0;
	}

	public static Object getSeedA() {
		return "";
	}

	public static Object getSeedB() {
		return "";
	}

	public static Object getSelected() { // AUTO
		return null;
	}

	public static int getSelectedIndex() { // AUTO
		return 0;
	}

	public static Object getSeparatorKey() {
		return "";
	}

	public static Object getSeq(Object o) { // AUTO
		return null;
	}

	public static Object getSession() { // AUTO
		return null;
	}

	public static Object getSessionPrefix() { // AUTO
		return null;
	}

	public static Object getSessionText(Object o) { // AUTO
		return null;
	}

	public static int getSignal() {
		return -1;
	}

	public static int getSize() {
		return -1;
	}

	public static Object getSlice(Object o) { // AUTO
		return null;
	}

	public static Object getSlot(Object o) { // AUTO
		return null;
	}

	public static Object getSlotCell(Object o) { // AUTO
		return null;
	}

	public static Object getSlotKey() {
		return "";
	}

	public static Object getSlots(Object o) { // AUTO
		return null;
	}

	public static Object getSource(Object o) { // AUTO
		return null;
	}

	public static int getSpacing(Object scroller) {
		return ((Scroller) scroller).y;
	}

	public static int getSpan() { // AUTO
		return 0;
	}

	public static Object getSpanKey() {
		return "";
	}

	public static String getSpriteInfo(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static Object getSpriteList() { // AUTO
		return null;
	}

	public static Object getStamp(Object o) { // AUTO
		return null;
	}

	public static Object getStartTime(Object o) { // AUTO
		return null;
	}

	public static Object getStatText() { // AUTO
		return null;
	}

	public static Object getStateC() { // AUTO
		return null;
	}

	public static int getStateZero() {
		return -1;
	}

	public static Object getStats(Object o) { // AUTO
		return null;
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

	public static Object getTailValue(Object o) { // AUTO
		return null;
	}

	public static Object getTargetData() { // AUTO
		return null;
	}

	public static Object getTargetList(Object o) { // AUTO
		return null;
	}

	public static Object getTempImage() { // AUTO
		return null;
	}

	public static String getText(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static FontFace getTextFont() { // AUTO
		return null;
	}

	public static String getTitle() { // AUTO
		return null;
	}

	public static String getTitle(Object o) { // AUTO
		return null;
	}

	public static Object getTitleHeight() { // AUTO
		return null;
	}

	public static Object getTopMargin(Object o) { // AUTO
		return null;
	}

	public static Object getTouchHint() { // AUTO
		return null;
	}

	public static int getTouchLineHeight() { // AUTO
		return 0;
	}

	public static Object getTypedButtonOffset() {
		return "";
	}

	public static Object getUnitList() { // AUTO
		return null;
	}

	public static Object getUnits() { // AUTO
		return null;
	}

	public static int getVariant(Object o) { // AUTO
		return 0;
	}

	public static String getWidgetWidth(Object widget) {
		return UiWidget.getCaption(widget);
	}

	public static Object getWidthOf(Object o, Object a1) { // AUTO
		return null;
	}

	public static int getWidthOffset(Object o) { // AUTO
		return 0;
	}

	public static Object getX(Object o) { // AUTO
		return null;
	}

	public static int getY(Object layout) {
		return ((PageLayout) layout).y;
	}

	public static Object grid() { // AUTO
		return null;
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

	public static void handleError(Object o) { // AUTO
	}

	public static void handleKey(Object o, int a1) { // AUTO
	}

	public static Object hasKey(Object o, Object a1) { // AUTO
		return null;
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

	public static Object hintDefault() { // AUTO
		return null;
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

	public static Object indexOfActive(Object o) { // AUTO
		return null;
	}

	public static int indexOfEntry(Object o) { // AUTO
		return 0;
	}

	public static Object intClass() { // AUTO
		return null;
	}

	public static boolean isActive() { // AUTO
		return false;
	}

	public static boolean isActive(Object o) { // AUTO
		return false;
	}

	public static Object isAlive(Object o) { // AUTO
		return null;
	}

	public static boolean isBlocked(Object o) { // AUTO
		return false;
	}

	public static boolean isBlockedX(Object o) { // AUTO
		return false;
	}

	public static boolean isDisabled(Object o) { // AUTO
		return false;
	}

	public static boolean isEnabled() { // AUTO
		return false;
	}

	public static Object isHeld(Object o) { // AUTO
		return null;
	}

	public static Object isHidden(Object o) { // AUTO
		return null;
	}

	public static int isInvisible(Object o) { // AUTO
		return 0;
	}

	public static boolean isLoaded() { // AUTO
		return false;
	}

	public static boolean isReady() { // AUTO
		return false;
	}

	public static boolean isReadyFlag(Object loader) {
		return PageLoader.isReady(loader);
	}

	public static boolean isScrollMode() { // AUTO
		return false;
	}

	public static Object isSolid(Object o) { // AUTO
		return null;
	}

	public static boolean isStopped(Object o) { // AUTO
		return false;
	}

	public static boolean isSuppressed(Object o) { // AUTO
		return false;
	}

	public static Object isTargeting(Object o) { // AUTO
		return null;
	}

	public static boolean isThick(Object o) { // AUTO
		return false;
	}

	public static Object itemImagePrefixKey() {
		return "";
	}

	public static Object itemImageSuffixLength() {
		return "";
	}

	public static SpriteInfo itemSpriteById(short a0) { // AUTO
		return null;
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

	public static Object labelB() { // AUTO
		return null;
	}

	public static Object labelKey() { // AUTO
		return null;
	}

	public static void layoutForm(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static Object lengthKey() {
		return "";
	}

	public static int levelOf(Object slot) {
		return ((ItemSlot) slot).level;
	}

	public static int lineSpacing() { // AUTO
		return 0;
	}

	public static String[] linesOf(Object block) {
		return ((TextBlock) block).lines;
	}

	public static void link(Object o, Object a1) { // AUTO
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

	public static String[] locationNames() { // AUTO
		return null;
	}

	public static void logLine(Object o) { // AUTO
	}

	public static void logMessage(Object o) { // AUTO
	}

	public static Object logoKey() {
		return "";
	}

	public static int lowerGuard() {
		return -1;
	}

	public static int margin() { // AUTO
		return 0;
	}

	public static int markerValue() { // AUTO
		return 0;
	}

	public static Object matches(Object o, Object a1) { // AUTO
		return null;
	}

	public static Object maxLength() {
		return "";
	}

	public static Object measure(Object o, Object a1) { // AUTO
		return null;
	}

	public static int measureText(Object font, String s) {
		return ((FontFace) font).measureWidth(s);
	}

	public static Object menuLengthSeed() {
		return "";
	}

	public static Object modeA() { // AUTO
		return null;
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

	public static Object offsetBy(Object o, Object a1) { // AUTO
		return null;
	}

	public static Object offsetDrawCauseLength() {
		return "";
	}

	public static Object offsetMap2000() { // AUTO
		return null;
	}

	public static Object offsetOf(Object o) { // AUTO
		return null;
	}

	public static Object offsetY(Object o) { // AUTO
		return null;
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

	public static Object owner() { // AUTO
		return null;
	}

	public static Object packCode(Object o, int a1, int a2) { // AUTO
		return null;
	}

	public static Object padding() { // AUTO
		return null;
	}

	public static Object pageBuffer() { // AUTO
		return null;
	}

	public static Object pageImageKey() {
		return "";
	}

	public static void paintTarget(Object o, Object a1) { // AUTO
	}

	public static Object partyOf(Object o) { // AUTO
		return null;
	}

	public static Object peek(Object o) { // AUTO
		return null;
	}

	public static Object pending() { // AUTO
		return null;
	}

	public static Object pendingNode() { // AUTO
		return null;
	}

	public static Object pendingSprite() { // AUTO
		return null;
	}

	public static FontFace pickFace() { // AUTO
		return null;
	}

	public static Object plainSuffixOffset() {
		return "";
	}

	public static Object playSound(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static int pointerX() { // AUTO
		return 0;
	}

	public static Object portraitTileLength() {
		return "";
	}

	public static void prepare(Object o) { // AUTO
	}

	public static void pressCell(Object o) { // AUTO
	}

	public static Object primarySecondKeySeed() {
		return "";
	}

	public static int probe() {
		return -1;
	}

	public static void putString(Object o, Object a1) { // AUTO
	}

	public static void queueTarget(Object o) { // AUTO
	}

	public static Object rankFourSecondSeed() {
		return "";
	}

	public static Object rankFourThirdSeed() {
		return "";
	}

	public static int read(Object o, Object a1, Object a2, Object a3) { // AUTO
		return 0;
	}

	public static void readFully(Object in, byte[] data) throws IOException {
		((DataInputStream) in).readFully(data);
	}

	public static String readShortString(short[] table, int a, int b, int c) {
		return "";
	}

	public static int readTick() { // AUTO
		return 0;
	}

	public static int readyState() {
		return -1;
	}

	public static Object record() { // AUTO
		return null;
	}

	public static int recordCount() { // AUTO
		return 0;
	}

	public static Object records() { // AUTO
		return null;
	}

	public static void refresh() { // AUTO
	}

	public static void refreshCell(Object o) { // AUTO
	}

	public static void registerEntry(short a0, Object a1) { // AUTO
	}

	public static void releaseArea(Object o) { // AUTO
	}

	public static long remainingOf(Object panel) {
		return ((TextPanel) panel).deadline;
	}

	public static void reset() { // AUTO
	}

	public static void reset(Object o) { // AUTO
	}

	public static void resetDecoder() { // AUTO
	}

	public static void resetPending() { // AUTO
	}

	public static Object rotationBinding(Object o) { // AUTO
		return null;
	}

	public static Object rowLengthSeed() {
		return "";
	}

	public static Object rows() { // AUTO
		return null;
	}

	public static Object scaleY(Object o) { // AUTO
		return null;
	}

	public static int screenCenterX() {
		return GameScreen4.centerX;
	}

	public static Object screenHeight(Object o) { // AUTO
		return null;
	}

	public static Object scrollTo(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static Object scrollYOf(Object o) { // AUTO
		return null;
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

	public static Object selected() { // AUTO
		return null;
	}

	public static void send(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static Object sentOffsetSeed() {
		return "";
	}

	public static Object separator() { // AUTO
		return null;
	}

	public static void setActive(Object o) { // AUTO
	}

	public static void setActiveForm(Object o) { // AUTO
	}

	public static void setFlag(Object o, boolean a1) { // AUTO
	}

	public static void setForm(Object o, Object a1) { // AUTO
	}

	public static void setHeight(Object o, Object a1) { // AUTO
	}

	public static void setId(Object o) { // AUTO
	}

	public static Object setLayoutMode(Object o, Object a1) { // AUTO
		return null;
	}

	public static Object setMode(Object o) { // AUTO
		return null;
	}

	public static void setNode(Object o) { // AUTO
	}

	public static Object setOffsetFromKey(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static void setOffsetValue(Object o, Object a1) { // AUTO
	}

	public static void setPalette(Object o) { // AUTO
	}

	public static void setPending(Object o, Object a1) { // AUTO
	}

	public static Object setScrollPosition(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static Object setScrollerOffset(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static void setState(Object o) { // AUTO
	}

	public static void setTarget(Object o) { // AUTO
	}

	public static void setupMotion(Object o, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { // AUTO
	}

	public static Object shadowImage() { // AUTO
		return null;
	}

	public static void showHintForm(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static void showNode(Object o) { // AUTO
	}

	public static void showRoot(Object o) { // AUTO
	}

	public static void showTextForm(Object dialog, String text, Object widget, boolean allowOk) {
		((GameScreen5) dialog).openCard(text, (UiWidget) widget, allowOk);
	}

	public static Object sign(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static int sin(int a0) { // AUTO
		return 0;
	}

	public static int sinOf(Object o) { // AUTO
		return 0;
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

	public static FontFace smallFont() { // AUTO
		return null;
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

	public static SpriteInfo spriteById(short a0) { // AUTO
		return null;
	}

	public static int spriteState(Object o) { // AUTO
		return 0;
	}

	public static Object srcXOf(Object o) { // AUTO
		return null;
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

	public static Object suffixC() { // AUTO
		return null;
	}

	public static Object tailPrefix() { // AUTO
		return null;
	}

	public static Object targetOf(Object o) { // AUTO
		return null;
	}

	public static Object textKey() {
		return "";
	}

	public static String textOf(Object o) {
		return String.valueOf(o);
	}

	public static int textY() { // AUTO
		return 0;
	}

	public static Object thirdAmount() { // AUTO
		return null;
	}

	public static Object thousandsSeparatorLength() {
		return "";
	}

	public static Object tileAt(Object o, Object a1, Object a2) { // AUTO
		return null;
	}

	public static Object tileScale() { // AUTO
		return null;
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

	public static Object tipExtrasOf(Object o) { // AUTO
		return null;
	}

	public static int tipLayout() { // AUTO
		return 0;
	}

	public static Frame tipScrollOf(Object o) { // AUTO
		return null;
	}

	public static int tipTimer() { // AUTO
		return 0;
	}

	public static int titleBarHeight() { // AUTO
		return 0;
	}

	public static Object titleFrameSuffixOffset() {
		return "";
	}

	public static Object titleFrames() { // AUTO
		return null;
	}

	public static Object titleLevelLength() {
		return "";
	}

	public static Object toAnchor(Object o) { // AUTO
		return null;
	}

	public static Image toImage(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static Object toSlot(Object o) { // AUTO
		return null;
	}

	public static Object toText(Object o) { // AUTO
		return null;
	}

	public static Object tooltipDefault() { // AUTO
		return null;
	}

	public static Object transition() { // AUTO
		return null;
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

	public static void unlinkWidget(Object o) { // AUTO
	}

	public static Image unwrap(Object loader) {
		return ((ImageLoader) loader).image;
	}

	public static void updateState(Object o) { // AUTO
	}

	public static void updateText(Object o) { // AUTO
	}

	public static int value() { // AUTO
		return 0;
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

	public static String wrapString(Object o) {
		return String.valueOf(o);
	}

	public static String wrapText(Object o) {
		return String.valueOf(o);
	}

	public static void writeEntry(Object o, Object a1, Object a2, Object a3, Object a4) { // AUTO
	}

	public static int yOf(Object widget) {
		return ((UiWidget) widget).posY;
	}
}
