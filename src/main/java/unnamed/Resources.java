// Static forwarders, gates and hidden-string placeholders behind the Resources.* calls.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

public final class Resources {
    // Type 1, login result: [b status]; 0: [b n] n x character, else [utf text] (stubs/PROTOCOL.md)
    public static void handlePacket1(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        GameScreen4.closeCurrent();
        if (in.readByte() != 0) {
            GameScreen4.showText(in.readUTF());
            return;
        }
        ObjectList list = new ObjectList();
        for (int n = in.readByte(); n > 0; n--) {
            InventoryPanel item = new InventoryPanel(in.readInt(), (byte) 0, in.readUTF(), 0, 0);
            item.flagL = in.readByte();
            item.headerA = item.flagL;
            item.headerB = item.flagL;
            item.level = in.readShort();
            item.anchorY = in.readByte();
            item.subIndex = in.readByte();
            item.anchorX2 = in.readByte();
            list.addElement(item);
        }
        GameScreen4.inputQueue.initLayout(list);
        if (list.size() == 0) {
            BoardScreen3 screen = new BoardScreen3();
            GameScreen4.soundBank = screen;
            screen.setKey((byte) 0);
        } else {
            GameScreen4.inputQueue.reset();
        }
    }
    public static Object ackPacketStart() { return ""; }
    public static Object actionOffsetSeed() { return ""; }
    public static Object actorFramePrefixOffset() { return ""; }
    public static Tile[] actorFrames() { return Actor2.frames; }
    public static void addToList(Object v, Object item) { ((Vector) v).addElement(item); }
    public static void advance(Object o) { ((PageLoader) o).update(); }
    public static Object advanceErrorStart() { return ""; }
    public static Object altLabelPrefixLength() { return ""; }
    public static Object amountEndLength() { return ""; }
    public static Object amountTextLength() { return ""; }
    public static StringBuffer appendLong(Object buffer, long value) { return ((StringBuffer) buffer).append(value); }
    public static void attachFrame(Object o) { ((TrendTracker) o).updateAlternate(); }
    public static Object backgroundStart() { return ""; }
    public static void bindTarget(Object menu, Object g) { ((BaseHandler) menu).paint((ScaledGraphics) g); }
    public static Object bonusJoinKey() { return ""; }
    public static Object bonusLabel() { return ""; }
    public static Object boundHeaderKeySeed() { return ""; }
    public static Object boundHeaderLengthSeed() { return ""; }
    public static Object boundHeaderOffsetSeed() { return ""; }
    public static Object boundValueOffsetSeed() { return ""; }
    public static Object cacheLookupSuffixKeySeed() { return ""; }
    public static Frames[] cellValues(Object o) { return ((ArchiveLoader) o).layers; }
    public static Object charsetKeySeed() { return ""; }
    public static Object charsetOffsetSeed() { return ""; }
    public static int checkReady() { return 1; }
    public static int checkState() { return 1; }
    public static void clearClipping(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    public static void clearKey(int key) { GameScreen4.clearKeyState(key); }
    public static Object clipWidthLabel() { return ""; }
    public static Object clipXLabel() { return ""; }
    public static void configureMissile(Object missile, int i, int x, int y, int kind, short tileId, Entity2 source, Entity2 target) { ((Missile) missile).launch(i, x, y, kind, tileId, source, target); }
    public static String confirmLabel() { return GameTextBase.confirmText; }
    public static boolean containsPoint(int x, int y, int width, int height) { return GameScreen4.isPointerIn(x, y, width, height); }
    public static byte[] copyOf(Object out) { return ((ByteArrayOutputStream) out).toByteArray(); }
    public static int count() { return 1; }
    public static int countC() { return 1; }
    public static int counter() { return 1; }
    public static String decode(short[] table, int start, int length, int key) { return ""; }
    public static String decodeChars(short[] table, int start, int length, int key) { return ""; }
    public static String decodeEntry(short[] table, int start, int length, int key) { return ""; }
    public static String decodeRange(short[] table, int start, int length, int key) { return ""; }
    public static String decodeResourceRange(short[] table, int start, int length, int key) { return ""; }
    public static String decodeResourcesText(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShortString(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShortsA(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShortsD(short[] table, int start, int length, int key) { return ""; }
    public static String decodeString(short[] table, int start, int length, int key) { return ""; }
    public static Object drawCauseLength() { return ""; }
    public static Object drawCauseStart() { return ""; }
    public static Object drawErrorLengthSeed() { return ""; }
    public static void drawImage(Object tile, int frame, int x, int y, int transform, Object g) { ((Tile) tile).drawRepeatedTile(frame, x, y, transform, (ScaledGraphics) g); }
    public static void drawOverlay(Object screen, Object g) { ((BaseHandler) screen).drawCards((ScaledGraphics) g); }
    public static void drawOverlay(Entity2 o, Object g, int x, int y) { o.renderOverlay((ScaledGraphics) g, x, y); }
    public static void drawTile(Object tile, int frame, int x, int y, int transform, Object g) { ((Tile) tile).drawRepeatedTile(frame, x, y, transform, (ScaledGraphics) g); }
    public static Object durationStartSeed() { return ""; }
    public static Object effectFramePrefixKey() { return ""; }
    public static Object effectFrameSuffixOffset() { return ""; }
    public static EntryGroup entryOf(Object o) { return ((Entity2) o).entry; }
    public static Object eventListMask() { return ""; }
    public static Object extraCardLength() { return ""; }
    public static ImageLoader findImage(String name) { return ImageLoader.load(name); }
    public static Object firstPromptLength() { return ""; }
    public static Object fixedTextLength() { return ""; }
    public static Object fixedTextOffset() { return ""; }
    public static int flagOf(Object o) { return ((Config) o).flag; }
    public static Object flagsKeySeed() { return ""; }
    public static Object flagsLabel() { return ""; }
    public static void flushTo(Object conn, Object packet) { ((Connection2) conn).enqueue((DataBuffer) packet); }
    public static Object footerBarMask() { return ""; }
    public static int frameOf(Object o) { return ((PageLayout) o).offset; }
    public static Object framePathHeadKeySeed() { return ""; }
    public static Object framePathHeadStartSeed() { return ""; }
    public static int gateOne() { return 1; }
    public static Object getAltPositionSeed() { return ""; }
    public static int getBadgeCount() { return 1; }
    public static int getBaseX(Object o) { return ((Entity2) o).baseX; }
    public static Object getBodyKey() { return ""; }
    public static Object getButtonOffset() { return ""; }
    public static Object getCodeC() { return ""; }
    public static Object getCodeD() { return ""; }
    public static Object getColorKey() { return ""; }
    public static Object getConfirmKeySeed() { return ""; }
    public static int getCooldown(Object o) { return ((Mob) o).cooldown; }
    public static int getCount() { return 1; }
    public static int getCountA() { return 1; }
    public static Object getCountKey() { return ""; }
    public static Object getDecKey() { return ""; }
    public static Object getDefaultShiftSeed() { return ""; }
    public static int getDelay(Object o) { return ((Entity2) o).hp; }
    public static int getDrawState() { return 1; }
    public static Object getEndKey() { return ""; }
    public static String[] getFirstBase() { return new String[] {""}; }
    public static int getFlag() { return 1; }
    public static Tile[] getFrames() { return Actor2.frames; }
    public static Object getHeadKey() { return ""; }
    public static Object getItemKey() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyB() { return ""; }
    public static int getKeyCheck() { return 1; }
    public static Object getKeyD() { return ""; }
    public static Object getKeyM() { return ""; }
    public static Object getKeyN() { return ""; }
    public static int getKeyOO() { return 1; }
    public static Object getKeyPart() { return ""; }
    public static Object getKindTwoPositionSeed() { return ""; }
    public static String getLabel(Object o) { return ((Mob) o).label; }
    public static Object getLabelKey() { return ""; }
    public static Object getLeadKey() { return ""; }
    public static short getLeft(Object o) { return ((Region) o).left; }
    public static String[] getLines(Toast o) { return o.lines; }
    public static String[] getLinks(Object o) { return ((Entity) o).labels; }
    public static Object getLoadText() { return ""; }
    public static Object getLockCount() { return ""; }
    public static int getMaxSize() { return 1; }
    public static int getMode() { return 1; }
    public static int getModeFlag() { return 1; }
    public static int getMoveX(Object o) { return ((Mob) o).deathDelay; }
    public static int getOffsetX(Sprite3 o) { return o.offsetX; }
    public static int getOffsetY(Sprite3 o) { return o.offsetY; }
    public static int[] getPalette() { return BaseHandler.getPalette(); }
    public static int getPlayerId(Object o) { return ((Entity2) o).id; }
    public static Object getPrefixKey() { return ""; }
    public static Object getPrimaryPositionSeed() { return ""; }
    public static Object getPrimaryShiftSeed() { return ""; }
    public static Object getRawKey() { return ""; }
    public static Object getRepeatOffset() { return ""; }
    public static Object getResourceName() { return ""; }
    public static Object getRowKey() { return ""; }
    public static int getScreenWidth() { return GameScreen4.screenWidth; }
    public static int getScreenWidth(Object canvas) { return ((javax.microedition.lcdui.Canvas) canvas).getWidth(); }
    public static Object getSeed() { return ""; }
    public static Object getSeedC() { return ""; }
    public static int getSeedX(Object o) { return ((MenuItem) o).minValue; }
    public static Object getSessionFlagKey() { return ""; }
    public static Object getSessionFlagOffset() { return ""; }
    public static Object getShiftKey() { return ""; }
    public static int getSignal() { return 1; }
    public static int getSize(Object o) { return ((Actor2D) o).y; }
    public static Object getSizeB() { return ""; }
    public static int getSlotId(Object o) { return ((Config) o).slot; }
    public static Object getSpanKey() { return ""; }
    public static SpriteBoard getSpriteBoard() { return GameScreen4.currentAlert; }
    public static int getStageY(Object o) { return ((StageActor) o).targetY; }
    public static Object getSwitchKey() { return ""; }
    public static Object getTailKey() { return ""; }
    public static int getTarget(Object o) { return ((Entity2) o).targetId; }
    public static int getTargetId(Object o) { return ((Entity2) o).targetId; }
    public static int getThreshold(Object o) { return ((Entity2) o).threshold; }
    public static int getTranslateY(Object o) { return ((ScaledGraphics) o).getTranslateY2(); }
    public static byte getType(Object o) { return ((DataBuffer) o).mode; }
    public static int getWidth(Object o) { return ((Sprite3) o).width; }
    public static int guard() { return 1; }
    public static int guardB() { return 1; }
    public static int guardG() { return 1; }
    public static int guardH() { return 1; }
    public static int guardValue() { return 1; }
    public static Object headerText() { return ""; }
    public static Object headingKeySeed() { return ""; }
    public static Object hintListLength() { return ""; }
    public static Object hourSuffixLength() { return ""; }
    public static Object hundredthsSeparatorOffset() { return ""; }
    public static Object hundredthsSuffixKey() { return ""; }
    public static short iconIdOf(Object o) { return ((TextPanel) o).styleCode; }
    public static Object iconKey() { return ""; }
    public static Object imagePathAfterKindKeySeed() { return ""; }
    public static Object imagePathAfterVariantKeySeed() { return ""; }
    public static Object imagePathAfterVariantLengthSeed() { return ""; }
    public static void initResources() { StringTable.initialize(); }
    public static Object inputPacketStart() { return ""; }
    public static boolean isDone(Object o) { return ((CountdownLabel) o).expired; }
    public static boolean isInside(int x, int y, int width, int height) { return GameScreen4.isPointerIn(x, y, width, height); }
    public static int isLoaded() { return 1; }
    public static boolean isPaused() { return GameScreen6.paused; }
    public static boolean isPointerIn(int x, int y, int width, int height) { return GameScreen4.isPointerIn(x, y, width, height); }
    public static Object itemBackgroundOffset() { return ""; }
    public static Object itemFrameOffset() { return ""; }
    public static Object itemHeaderLengthSeed() { return ""; }
    public static Object itemImagePrefixLength() { return ""; }
    public static Object itemsListOffset() { return ""; }
    public static Object key1() { return ""; }
    public static int key10() { return 1; }
    public static Object key11() { return ""; }
    public static Object key12() { return ""; }
    public static Object key13() { return ""; }
    public static Object key14() { return ""; }
    public static Object key2() { return ""; }
    public static Object key3() { return ""; }
    public static Object key4() { return ""; }
    public static Object key5() { return ""; }
    public static Object key6() { return ""; }
    public static Object key7() { return ""; }
    public static Object key8() { return ""; }
    public static Object key9() { return ""; }
    public static Object keyC() { return ""; }
    public static Object keyN() { return ""; }
    public static Object keyOne() { return ""; }
    public static Object keyP() { return ""; }
    public static Object keyPartTwo() { return ""; }
    public static Object keyR() { return ""; }
    public static Object keyS() { return ""; }
    public static Object keyThree() { return ""; }
    public static Object keyTwo() { return ""; }
    public static int kindOf(Object o) { return ((Position) o).kind; }
    public static Object labelPrefixLength() { return ""; }
    public static Frames[] layersOf(Object o) { return ((ArchiveLoader) o).layers; }
    public static int level() { return 1; }
    public static String[] linesOf(UiWidget o) { return o.labels; }
    public static ImageLoader loadImage(String name) { return ImageLoader.load(name); }
    public static Object loadLabelOffset() { return ""; }
    public static ImageLoader loadPattern(String name) { return ImageLoader.load(name); }
    public static ImageLoader loadSprite(String name) { return ImageLoader.load(name); }
    public static int loadState() { return 1; }
    public static void log(String text) { System.out.println(text); }
    public static void logError(String text) { System.out.println(text); }
    public static void logMessage(String text) { System.out.println(text); }
    public static Object markerTileKey() { return ""; }
    public static Object markerTileLength() { return ""; }
    public static Object menuIconKey() { return ""; }
    public static int minCount() { return 1; }
    public static String mobLabel(Object o) { return ((Mob) o).label; }
    public static Object modeTwoLengthSeed() { return ""; }
    public static Object modeTwoTailLengthSeed() { return ""; }
    public static Object nameSuffix() { return ""; }
    public static String[] namesOf(Object o) { return ((TextRecord) o).names; }
    public static Object negativeLengthSeed() { return ""; }
    public static int nextInt(Object random) { return ((Random) random).nextInt(); }
    public static int nextInt(int bound) { return GameUtils.nextRandom(bound); }
    public static int nextRandom(int bound) { return GameUtils.nextRandom(bound); }
    public static int nextScore(Object o) { return ((StageActor) o).health; }
    public static Object offsetDrawCauseKey() { return ""; }
    public static int offsetXOf(Object o) { return ((Sprite3) o).offsetX; }
    public static String[] optionsOf(Object o) { return ((TextPanel) o).options; }
    public static Object outPacketMask() { return ""; }
    public static boolean overlapsEntity(Object a, Object b) { return ((Entity2) a).overlaps((Entity2) b); }
    public static Object pageImageOffset() { return ""; }
    public static ImageLoader parse(String name) { return ImageLoader.load(name); }
    public static short parseShort(String s) { return Short.parseShort(s); }
    public static int parseValue(String s) { return Integer.parseInt(s); }
    public static void playSound(Object o) { ((PageLoader) o).update(); }
    public static int posXOf(Object o) { return ((Sprite3) o).posX; }
    public static int positiveF() { return 1; }
    public static Object positiveOffsetSeed() { return ""; }
    public static void press(Object o) { ((UiWidget) o).handleClick(); }
    public static void pressNext(Object o) { ((UiWidget) o).handleClick(); }
    public static Object pressedButtonOffset() { return ""; }
    public static Object primaryFifthLengthSeed() { return ""; }
    public static Object primarySixthOffsetSeed() { return ""; }
    public static Object primaryThirdKeySeed() { return ""; }
    public static int probe() { return 1; }
    public static int probeH() { return 1; }
    public static int randomBits(int bound) { return GameUtils.nextRandom(bound); }
    public static int randomChance(int bound) { return GameUtils.nextRandom(bound); }
    public static int randomIndex(int bound) { return GameUtils.nextRandom(bound); }
    public static int randomInt(int bound) { return GameUtils.nextRandom(bound); }
    public static Object rankSevenSecondSeed() { return ""; }
    public static int readInt(Object in) throws IOException { return ((DataInputStream) in).readInt(); }
    public static int readUShort(Object in) throws IOException { return ((DataInputStream) in).readUnsignedShort(); }
    public static void releaseLoader(Object o) { ((PageLoader) o).update(); }
    public static void releaseTouch(Object o) { ((UiWidget) o).handleClick(); }
    public static Object reportCountLengthSeed() { return ""; }
    public static void reportError(String text) { System.out.println(text); }
    public static Object requestMethodOffsetSeed() { return ""; }
    public static void resetClip(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    public static void resetClip2(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    public static Object resourceSeedA() { return ""; }
    public static Object resourceSeedB() { return ""; }
    public static Object resourceSeedC() { return ""; }
    public static Object resourceSeedE() { return ""; }
    public static Object resourceSeedF() { return ""; }
    public static Object resourceSeedG() { return ""; }
    public static Object resourceSeedH() { return ""; }
    public static Object resourceSeedI() { return ""; }
    public static int resourceState() { return 1; }
    public static int roll(int bound) { return GameUtils.nextRandom(bound); }
    public static void runCommand(Object o) { ((UiWidget) o).handleClick(); }
    public static int screenState() { return 1; }
    public static Object secondHeaderValueLengthSeed() { return ""; }
    public static Object secondPromptKey() { return ""; }
    public static Object secondPromptOffset() { return ""; }
    public static Object secondaryFifthOffsetSeed() { return ""; }
    public static Object secondaryFourthKeySeed() { return ""; }
    public static Object secondarySecondKeySeed() { return ""; }
    public static Object secondaryThirdKeySeed() { return ""; }
    public static Object seed() { return ""; }
    public static Object seedA() { return ""; }
    public static Object seedB() { return ""; }
    public static Object seedC2() { return ""; }
    public static Object seedF() { return ""; }
    public static Object seedG() { return ""; }
    public static Object seedH() { return ""; }
    public static Object seedI() { return ""; }
    public static Object seedJ() { return ""; }
    public static Object seedJ2() { return ""; }
    public static Object seedK() { return ""; }
    public static Object selectLengthSeed() { return ""; }
    public static Object selectedSuffixStart() { return ""; }
    public static void sendText(Object conn, String host, int port) { ((Connection2) conn).connect(host, port); }
    public static Object sentKeySeed() { return ""; }
    public static void setMenu(Object bar, Object list) { ((BoardScreen4) bar).setLayout((ObjectList) list); }
    public static void show(UiWidget o) { o.handleClick(); }
    public static void showLabel(Object w, byte kind) { ((PacketWriter) w).sendOp69Sub21(kind); }
    public static void showMessage(String text) { GameScreen4.showText(text); }
    public static void showPointerForm(Object o) { ((UiWidget) o).handleClick(); }
    public static int sizeOf(Object v) { return ((Vector) v).size(); }
    public static int sizeSign() { return 1; }
    public static Object skillSuffixLength() { return ""; }
    public static ObjectList slotList() { return ItemSlot.primaryCache; }
    public static Object slotListKey() { return ""; }
    public static Object spareEighteenthLengthSeed() { return ""; }
    public static Object spareEighthLengthSeed() { return ""; }
    public static Object spareFifteenthOffsetSeed() { return ""; }
    public static Object spareFirstLengthSeed() { return ""; }
    public static Object spareFourteenthOffsetSeed() { return ""; }
    public static Object spareFourthKeySeed() { return ""; }
    public static Object spareSixteenthLengthSeed() { return ""; }
    public static Object spareTwelfthKeySeed() { return ""; }
    public static Object spareTwelfthOffsetSeed() { return ""; }
    public static Object spareTwentiethKeySeed() { return ""; }
    public static Object spareTwentyFourthOffsetSeed() { return ""; }
    public static Object spareTwentySecondOffsetSeed() { return ""; }
    public static int speedOf(Object o) { return ((PageLayout) o).dx; }
    public static int stage() { return LevelMap.counter; }
    public static long stampOf(Object o) { return ((TextRecord) o).stamp; }
    public static long startTimeOf(Object o) { return ((TextPanel) o).startTime; }
    public static Object statLabelLength() { return ""; }
    public static Object statSuffixMask() { return ""; }
    public static int status() { return 1; }
    public static Object statusBorderKey() { return ""; }
    public static Object statusFooterKey() { return ""; }
    public static Object statusHeaderLength() { return ""; }
    public static Object stringKey() { return ""; }
    public static boolean tappedIn(int x, int y, int width, int height) { return GameScreen4.isPressIn(x, y, width, height); }
    public static Object tenthsSeparatorLength() { return ""; }
    public static Object text0() { return ""; }
    public static Object textKey() { return ""; }
    public static Object thirdLineOffset() { return ""; }
    public static Object thirdPromptLength() { return ""; }
    public static Object tileErrorStart() { return ""; }
    public static Object tileSprite10Length() { return ""; }
    public static Object tileSprite12Key() { return ""; }
    public static Object tileSprite15Offset() { return ""; }
    public static Object tileSprite20Length() { return ""; }
    public static Object tileSprite21Key() { return ""; }
    public static Object tileSprite23Key() { return ""; }
    public static Object tileSprite2Offset() { return ""; }
    public static Object tileSprite4Offset() { return ""; }
    public static Object tileSprite8Key() { return ""; }
    public static Object tileSprite9Length() { return ""; }
    public static Object timesSuffixKey() { return ""; }
    public static String[] tipLinesOf(Object o) { return ((Entity) o).labels; }
    public static Object titleFrameSuffixLength() { return ""; }
    public static byte[] toByteArray(Object out) { return ((ByteArrayOutputStream) out).toByteArray(); }
    public static byte[] toBytes(Object out) { return ((ByteArrayOutputStream) out).toByteArray(); }
    public static DataOutputStream toOutput(Object wrapper) { return ((SocketWrapper) wrapper).openOutputStream(); }
    public static void trackSpawner(Object spawner) { ((ItemSpawner) spawner).updateBounds(); }
    public static Object unitImagePrefixKey() { return ""; }
    public static void updateTouch(Object o) { ((TrendTracker) o).update(); }
    public static void updateView(Object o) { ((PageLoader) o).update(); }
    public static int variantOf(Object o) { return ((ScheduledEvent) o).variant; }
    public static Object wholeSuffixOffset() { return ""; }

    // OPEN: forwarders whose target is not traced yet (placeholders, see report).
    public static Object activeLabel(Object o) { return null; }
    public static Object add(Object o) { return null; }
    public static void addEntryChecked(Object o, String a1, short a2, int a3, byte a4) { }
    public static Object appName() { return null; }
    public static void applyForce(Object o) { }
    public static void applyItems(Object o) { }
    public static void applyTargets(Object o) { }
    public static void beginPaint(Object o) { }
    public static void bindHandler(Object o, Object a1) { }
    public static void bindPointer(Object o) { }
    public static ObjectList buildPath(Object o, int a1, Object a2) { return null; }
    public static Object cacheArray() { return null; }
    public static boolean canAccept() { return false; }
    public static Object cellText(Object o) { return null; }
    public static Object cells() { return null; }
    public static int checkPlacement(Object o) { return 0; }
    public static void clearAll(Object o) { }
    public static void clearForm(Object o) { }
    public static void clearSoftKeys(Object o) { }
    public static void clearState(Object o, Object a1) { }
    public static int colorIndex(Object o) { return 0; }
    public static int[] colors() { return null; }
    public static int[] colorsOf(Object o) { return null; }
    public static void configure(Object o, String a1, Object a2, boolean a3, String a4) { }
    public static int countX(Object o) { return 0; }
    public static Object createCells(Object o, int a1, int a2, int a3, int a4, int a5) { return null; }
    public static Object currentDialog() { return null; }
    public static FontFace defaultFont() { return null; }
    public static Object defaultSep() { return null; }
    public static String defaultText() { return null; }
    public static void dispatch(Object o) { }
    public static void dispatchEvent(Object o, byte a1, Object a2) { }
    public static void dispatchKey(Object o) { }
    public static Object drawCell3(Object o, Object a1, int a2, int a3) { return null; }
    public static void drawCommon(Object o) { }
    public static void drawIdleLeft(Object o, Object a1) { }
    public static void drawIdleRight(Object o, Object a1) { }
    public static void drawLayer(Object o, Object a1) { }
    public static void drawLayerE(Object o, Object a1) { }
    public static void drawOverlay(Object o, Object a1, int a2, int a3) { }
    public static void drawScrollBar(Object o, Object a1) { }
    public static void drawSoftKeys(Object o, Object a1) { }
    public static void drawSpriteAt(Object o, Object a1, int a2, int a3, int a4, int a5) { }
    public static Object drawTileLayer(Object o, Object a1, Object a2, Object a3) { return null; }
    public static ImageLoader[] effectFrames() { return null; }
    public static int[] excludedTypes() { return null; }
    public static void flushInput() { }
    public static void focusBox(Object o) { }
    public static Object fontKey() { return null; }
    public static Object getAction(Object o) { return null; }
    public static StringBuffer getAllMissiles() { return null; }
    public static String getAlternateLabel() { return null; }
    public static Object getArrowImage() { return null; }
    public static int getBoardWidth(Object o) { return 0; }
    public static Object getBounds(Object o) { return null; }
    public static AttributeMap getCache() { return null; }
    public static int getCacheValue(int o) { return 0; }
    public static Object getCaptionN() { return null; }
    public static int getCellX(Object o) { return 0; }
    public static Object getCells() { return null; }
    public static int getCode(Object o) { return 0; }
    public static Object getCodeB(Object o) { return null; }
    public static Object getCol(Object o) { return null; }
    public static Object getColorIndex(Object o) { return null; }
    public static int getColumns(Object o) { return 0; }
    public static int getCount(Object o) { return 0; }
    public static int getCountOf(Object o) { return 0; }
    public static Object getCursor() { return null; }
    public static Object getDefaultFlags() { return null; }
    public static Object getEndLabel() { return null; }
    public static Object getFont() { return null; }
    public static Object getGame() { return null; }
    public static int getGameCount(Object o) { return 0; }
    public static Object getHomeScreen() { return null; }
    public static int getHours(Object o) { return 0; }
    public static Object getIconB() { return null; }
    public static ImageLoader getImage() { return null; }
    public static ImageLoader[] getImages() { return null; }
    public static int getItemCount(Object o) { return 0; }
    public static Object getItems() { return null; }
    public static Object getItemsB() { return null; }
    public static Object getKeyIndex() { return null; }
    public static int getKind(Object o) { return 0; }
    public static long getLastHit(Object o) { return 0L; }
    public static Object getLines(Object o) { return null; }
    public static FontFace getListFont() { return null; }
    public static Object getLogKey() { return null; }
    public static Object getLogo() { return null; }
    public static Object getMainForm() { return null; }
    public static Object getMargin(Object o) { return null; }
    public static long getNow() { return 0L; }
    public static int getOffsetX(Object o) { return 0; }
    public static int getOffsetY(Object o) { return 0; }
    public static Object getOptionFont() { return null; }
    public static String[] getOptions(Object o) { return null; }
    public static byte[][] getPalette(Object o) { return null; }
    public static Object getPendingIcon(Object o) { return null; }
    public static Object getPieces() { return null; }
    public static Object getPointerValue() { return null; }
    public static int getPower(Object o) { return 0; }
    public static String getPrevLabel() { return null; }
    public static Object getPrimaryImage() { return null; }
    public static Object getSelectedName(Object o) { return null; }
    public static String getSeparator() { return null; }
    public static ImageSlice getSlice(short o) { return null; }
    public static Object getSlots2() { return null; }
    public static int[] getSoundIds() { return null; }
    public static long getSpawnTime(Object o) { return 0L; }
    public static Tile[] getSpriteArray() { return null; }
    public static int getState(Object o) { return 0; }
    public static Object getStateM() { return null; }
    public static String getStatsLabel() { return null; }
    public static Object getStep(Object o) { return null; }
    public static Object getStepLimit(Object o) { return null; }
    public static Object getTargetIdOf(Object o) { return null; }
    public static ImageLoader[] getTiles() { return null; }
    public static byte[][][] getTiles(Object o) { return null; }
    public static Object getTimeValue() { return null; }
    public static Object getTimeout() { return null; }
    public static long getTimeout(Object o) { return 0L; }
    public static Object getTitleKey() { return null; }
    public static Object getX3(Object o) { return null; }
    public static boolean guardF() { return false; }
    public static ImageLoader[] icons() { return null; }
    public static Object idOf(Object o) { return null; }
    public static ImageLoader[] images() { return null; }
    public static boolean inRange(int o, int a1) { return false; }
    public static Object initialState() { return null; }
    public static boolean isActive(Object o) { return false; }
    public static boolean isAnimated() { return false; }
    public static boolean isExpired(Object o) { return false; }
    public static boolean isHidden() { return false; }
    public static boolean isLocked() { return false; }
    public static boolean isLocked(int o) { return false; }
    public static boolean isLowMemory() { return false; }
    public static boolean isMenu() { return false; }
    public static boolean isPaused(Object o) { return false; }
    public static Object isPlayerControlled(Object o) { return null; }
    public static boolean isRunning(Object o) { return false; }
    public static boolean isSimpleMode() { return false; }
    public static boolean isStopped() { return false; }
    public static short keyOf(Object o) { return 0; }
    public static Object label() { return null; }
    public static Object labelC() { return null; }
    public static String[] linesOf(Object o) { return null; }
    public static Object lookupNode(Object o) { return null; }
    public static Object marker() { return null; }
    public static void moveAway(Object o) { }
    public static String nameOf(Object o) { return null; }
    public static String[] nameTable() { return null; }
    public static String noneText() { return null; }
    public static void notifyMove(Object o, int a1, int a2) { }
    public static Object offsetMap1000() { return null; }
    public static Object offsetMap4000() { return null; }
    public static Object offsetMap5000() { return null; }
    public static int[] offsets() { return null; }
    public static void openDefault() { }
    public static Object pageLayouts() { return null; }
    public static int panelWidth() { return 0; }
    public static String pickString(String o) { return null; }
    public static void playText(String o) { }
    public static ImageLoader pointerImage() { return null; }
    public static void prepare() { }
    public static void prepare(Object o) { }
    public static boolean pressedIn(int o, int a1, int a2, int a3) { return false; }
    public static ImageLoader primaryIcon() { return null; }
    public static Object print(String o) { return null; }
    public static void process(Object o, byte[] a1) { }
    public static void processNode(Object o) { }
    public static void pushRoute(Object o, Object a1, byte a2) { }
    public static Object queueOf() { return null; }
    public static int randomRange(int o) { return 0; }
    public static int readSpeed(Object o) { return 0; }
    public static int readTileField(Object o) { return 0; }
    public static void refreshCards(Object o) { }
    public static void registerItems(Object o, Object a1) { }
    public static void release(Object o) { }
    public static void removeWidget(Object o) { }
    public static Object reparent(Object o, Object a1) { return null; }
    public static Object report(String o) { return null; }
    public static void reset() { }
    public static void reset(int o) { }
    public static void resetPhase(Object o) { }
    public static void resetState(Object o) { }
    public static Object resolveTarget(Object o) { return null; }
    public static Object resolveTarget2(Object o) { return null; }
    public static int rowCount(Object o) { return 0; }
    public static int scaleBy(Object o) { return 0; }
    public static Object seedN() { return null; }
    public static Object seedRB() { return null; }
    public static void sendCommand(byte o, Object a1) { }
    public static void sendKey(Object o, int a1) { }
    public static void setClipSelf(Object o) { }
    public static void setEntry(Object o, int a1) { }
    public static void setFlag(Object o, byte a1) { }
    public static void setPriority(Object o, int a1) { }
    public static void setStatus(Object o, int a1) { }
    public static void setup(Object o, Object a1) { }
    public static void show(Object o) { }
    public static void showCard(Object o) { }
    public static void showHelp(Object o) { }
    public static void showScore(Object o) { }
    public static Object smallFont() { return null; }
    public static int spawnerCount() { return 0; }
    public static Object spawners() { return null; }
    public static Object spriteFor(int o, Object a1) { return null; }
    public static int[] tagsOf(Object o) { return null; }
    public static Object textA() { return null; }
    public static Object textFont() { return null; }
    public static int textLimit() { return 0; }
    public static void tickAnim(Object o) { }
    public static int tickOf(Object o) { return 0; }
    public static int tierOf(Object o) { return 0; }
    public static Object titleSource() { return null; }
    public static Object toDisplayText(Object o) { return null; }
    public static void touch(Object o) { }
    public static ImageLoader[] uiImages() { return null; }
    public static ImageLoader[] unitImages() { return null; }
    public static void updateCell(Object o) { }
    public static void updatePending(Object o) { }
    public static void updateState(Object o) { }
    public static int[] valuesOf(Object o) { return null; }
    public static String widgetImage() { return null; }
    public static void writeByteLine(Object o, byte a1) { }
}
