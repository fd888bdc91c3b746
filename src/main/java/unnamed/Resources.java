// Static forwarders, gates and hidden-string placeholders behind the Resources.* calls.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

/**
 * Holds only static members. Most methods take Object, cast it and forward to one field or method,
 * so a wrong argument class fails with ClassCastException at run time rather than at compile time.
 * The handlePacket methods instead read a DataBuffer's stream field by field and must consume it
 * in exactly the wire order shown.
 */
public final class Resources {
    // Incoming packet handlers (layouts: stubs/PROTOCOL.md)
    public static void handlePacket20(Object packet) throws IOException {
        // Reads a short entity id, then one byte that becomes that entity's flag. Java evaluates
        // the field's owner before the right-hand side, so findEntity runs on the id before the
        // flag byte is read, which keeps the reads in wire order.
        DataInputStream in = ((DataBuffer) packet).getIn();
        BoundsUtil.findEntity(in.readShort(), (byte) 0).flag = in.readByte();
    }

    public static void handlePacket34(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The wire order is the name, then a second string. The second string lands in the fourth
        // parameter, after a fixed third argument. The board comes from StringUtil and the kind is
        // fixed at 2.
        String name = in.readUTF();
        HttpHelper.sendBoard(StringUtil.getBoard(), name, "", in.readUTF(), (byte) 2, false);
    }

    public static void handlePacket41(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The wire order is a short kind id, an animation byte, then a third byte. That third byte
        // is passed last to createActor, along with ActionHandler.cacheHolder.
        short id = in.readShort();
        byte anim = in.readByte();
        // the pet comes into the world at its owner's side; an id of no known kind gives none (createActor)
        Creature3 pet = ActionHandler.archive = Creature3.createActor(ActionHandler.cacheHolder, id, anim, in.readByte());
        // ActionHandler.archive takes the result even when it is null, so an unknown id clears the
        // previous reference. The position is copied before add, so the pet is appended to the
        // cache already at its owner's coordinates.
        if (pet != null) {
            pet.x = ActionHandler.cacheHolder.x;
            pet.y = ActionHandler.cacheHolder.y;
            add(pet);
        }
    }

    public static void handlePacket49(Object packet) throws IOException {
        // Reads a name, a type byte, a second string and an int in that order and hands them
        // unchanged to the timer task's addEntry.
        DataInputStream in = ((DataBuffer) packet).getIn();
        String name = in.readUTF();
        byte type = in.readByte();
        GameScreen4.timerTask.addEntry(name, type, in.readUTF(), in.readInt());
    }

    public static void handlePacket51(Object packet) throws IOException { // the lottery's slot: it takes the board to its shuffle phase and places the card
        // One byte is read, and the same slot goes to both calls: first activate, then
        // setSelection.
        byte slot = ((DataBuffer) packet).getIn().readByte();
        BoardScreen2.activate(slot);
        BoardScreen2.setSelection(slot);
    }

    public static void handlePacket52(Object packet) throws IOException { // the quest rows of one list
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The first byte picks the list: 0 fills ItemSlot.primaryCache and any other value fills
        // secondaryCache. Clearing first means the list ends up holding exactly this packet's
        // rows, and a row count of 0 leaves it empty.
        ObjectList list = in.readByte() == 0 ? ItemSlot.primaryCache : ItemSlot.secondaryCache;
        list.clear();
        // The row count is a signed byte, so a count of 128 or more arrives negative and the loop
        // adds no rows.
        for (int n = in.readByte(); n > 0; n--) {
            short code = in.readShort();
            // The flag is inverted on the wire: 0 means open and any other value means closed.
            boolean open = in.readByte() == 0;
            byte kind = in.readByte();
            String name = in.readUTF(), text = in.readUTF();
            short level = in.readShort();
            // One count byte sizes three parallel arrays. The shorts then come interleaved per
            // target, so two targets read as target0, count0, limit0, target1, count1, limit1. A
            // count byte of 128 or more is negative, and the array creation then throws
            // NegativeArraySizeException.
            short[] targets = new short[in.readByte()], counts = new short[targets.length], limits = new short[targets.length];
            for (int i = 0; i < targets.length; i++) {
                targets[i] = in.readShort();
                counts[i] = in.readShort();
                limits[i] = in.readShort();
            }
            list.append(new ItemSlot(code, open, text, name, kind, name, level, targets, counts, limits));
        }
    }

    public static void handlePacket56(Object packet) throws IOException {
        // The wire order is an id byte, a title and a body text. The choice list is a new empty
        // array, and the last argument is fixed at 0.
        DataInputStream in = ((DataBuffer) packet).getIn();
        byte id = in.readByte();
        String title = in.readUTF();
        GameScreen4.showChoices(title, in.readUTF(), new TextRecord[0], id, (byte) 0);
    }

    public static void handlePacket68(Object packet) throws IOException {
        // The kind byte comes before the text on the wire even though showTypedText takes it
        // second, so it is read into a local first.
        DataInputStream in = ((DataBuffer) packet).getIn();
        byte kind = in.readByte();
        GameScreen4.showTypedText(in.readUTF(), kind);
    }

    public static void handlePacket86(Object packet) throws IOException {
        // The packet carries one string, which goes straight to startSession.
        GameScreen4.startSession(((DataBuffer) packet).getIn().readUTF());
    }

    public static void handlePacketNeg31(Object client, Object packet) throws IOException {
        // The first short on the wire is the last value and the second is the first. For example,
        // 10 then 2 gives first 2 and last 10 in showMenu. A label count byte follows with that
        // many strings, then one trailing string.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short last = in.readShort();
        short first = in.readShort();
        String[] labels = new String[in.readByte()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = in.readUTF();
        }
        // showMenu gets null for its second parameter and the trailing string last.
        GameScreen4.showMenu(labels, null, first, last, in.readUTF());
    }

    // Type 1, login result: [b status]; 0: [b n] n x character, else [utf text] (stubs/PROTOCOL.md)
    public static void handlePacket1(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The current screen is closed before the status byte is read, so it goes away on both
        // success and failure.
        GameScreen4.closeCurrent();
        // Any non-zero status means failure: the rest of the packet is one message string, which
        // is shown, and nothing else is read.
        if (in.readByte() != 0) {
            GameScreen4.showText(in.readUTF());
            return;
        }
        ObjectList list = new ObjectList();
        // The count is a signed byte; a count of 128 or more arrives negative and no characters
        // are built.
        for (int n = in.readByte(); n > 0; n--) {
            // Each character record is an int, a name string, a flag byte, a level short and three
            // bytes. One record therefore takes 10 bytes plus the encoded name (2 length bytes and
            // its body). The flag byte is copied into flagL, headerA and headerB.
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
        // initLayout runs even when the list is empty, before the branch below chooses the next
        // screen.
        GameScreen4.inputQueue.initLayout(list);
        // With no characters, a new BoardScreen3 is stored in GameScreen4.soundBank and given key
        // 0. Otherwise the input queue is reset over the list it was just given.
        if (list.size() == 0) {
            BoardScreen3 screen = new BoardScreen3();
            GameScreen4.soundBank = screen;
            screen.setKey((byte) 0);
        } else {
            GameScreen4.inputQueue.reset();
        }
    }

    /**
     * Reads no state and returns the same value on every call.
     */
    public static Object ackPacketStart() { return ""; }
    public static Object actionOffsetSeed() { return ""; }
    public static Object actorFramePrefixOffset() { return ""; }
    /**
     * Returns the shared Actor2.frames array itself, so writes into it are seen by every other
     * reader of that field. getFrames and getSpriteArray return the same array.
     */
    public static Tile[] actorFrames() { return Actor2.frames; }
    /**
     * The first argument must be a java.util.Vector; the item goes at its end.
     */
    public static void addToList(Object v, Object item) { ((Vector) v).addElement(item); }
    public static void advance(Object o) { ((PageLoader) o).update(); }
    public static Object advanceErrorStart() { return ""; }
    public static Object altLabelPrefixLength() { return ""; }
    public static Object amountEndLength() { return ""; }
    public static Object amountTextLength() { return ""; }
    /**
     * Returns the same StringBuffer it appended to, so calls can be chained.
     */
    public static StringBuffer appendLong(Object buffer, long value) { return ((StringBuffer) buffer).append(value); }
    public static void attachFrame(Object o) { ((TrendTracker) o).updateAlternate(); }
    public static Object backgroundStart() { return ""; }
    /**
     * Paints the menu through BaseHandler.paint; g must be a ScaledGraphics.
     */
    public static void bindTarget(Object menu, Object g) { ((BaseHandler) menu).paint((ScaledGraphics) g); }
    public static Object bonusJoinKey() { return ""; }
    public static Object bonusLabel() { return ""; }
    public static Object boundHeaderKeySeed() { return ""; }
    public static Object boundHeaderLengthSeed() { return ""; }
    public static Object boundHeaderOffsetSeed() { return ""; }
    public static Object boundValueOffsetSeed() { return ""; }
    public static Object cacheLookupSuffixKeySeed() { return ""; }
    /**
     * Returns the loader's layers array itself; layersOf gives the same reference.
     */
    public static Frames[] cellValues(Object o) { return ((ArchiveLoader) o).layers; }
    public static Object charsetKeySeed() { return ""; }
    public static Object charsetOffsetSeed() { return ""; }
    /**
     * Always returns 1 and reads no state.
     */
    public static int checkReady() { return 1; }
    public static int checkState() { return 1; }
    /**
     * Sets the clip to the whole screen from (0, 0), reading GameScreen4's width and height at
     * call time, so a changed screen size is picked up. resetClip and setClipSelf do the same.
     */
    public static void clearClipping(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    /**
     * Forwards the key code to GameScreen4.clearKeyState; reset(int) makes the same call.
     */
    public static void clearKey(int key) { GameScreen4.clearKeyState(key); }
    public static Object clipWidthLabel() { return ""; }
    public static Object clipXLabel() { return ""; }
    /**
     * Forwards every argument in the same order to Missile.launch.
     */
    public static void configureMissile(Object missile, int i, int x, int y, int kind, short tileId, Entity2 source, Entity2 target) { ((Missile) missile).launch(i, x, y, kind, tileId, source, target); }
    public static String confirmLabel() { return GameTextBase.confirmText; }
    public static boolean containsPoint(int x, int y, int width, int height) { return GameScreen4.isPointerIn(x, y, width, height); }
    /**
     * ByteArrayOutputStream.toByteArray returns a new array on each call, so the result can be
     * kept while the stream is written further. toByteArray and toBytes here behave the same.
     */
    public static byte[] copyOf(Object out) { return ((ByteArrayOutputStream) out).toByteArray(); }
    public static int count() { return 1; }
    public static int countC() { return 1; }
    public static int counter() { return 1; }
    /**
     * The table, start, length and key arguments are not read, here or in any decode method down
     * to decodeString. Each call therefore gives the same result whatever it is passed.
     */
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
    /**
     * drawTile is identical: both call drawRepeatedTile with the arguments in the same order and g
     * last.
     */
    public static void drawImage(Object tile, int frame, int x, int y, int transform, Object g) { ((Tile) tile).drawRepeatedTile(frame, x, y, transform, (ScaledGraphics) g); }
    public static void drawOverlay(Object screen, Object g) { ((BaseHandler) screen).drawCards((ScaledGraphics) g); }
    /**
     * This overload is chosen for a static Entity2 argument with a position. It calls the entity's
     * renderOverlay, not BaseHandler.drawCards as the two-argument form does.
     */
    public static void drawOverlay(Entity2 o, Object g, int x, int y) { o.renderOverlay((ScaledGraphics) g, x, y); }
    public static void drawTile(Object tile, int frame, int x, int y, int transform, Object g) { ((Tile) tile).drawRepeatedTile(frame, x, y, transform, (ScaledGraphics) g); }
    public static Object durationStartSeed() { return ""; }
    public static Object effectFramePrefixKey() { return ""; }
    public static Object effectFrameSuffixOffset() { return ""; }
    public static EntryGroup entryOf(Object o) { return ((Entity2) o).entry; }
    public static Object eventListMask() { return ""; }
    public static Object extraCardLength() { return ""; }
    /**
     * Uses ImageLoader.load, as parse does; loadImage, loadPattern and loadSprite use
     * ImageLoader.loadArt instead.
     */
    public static ImageLoader findImage(String name) { return ImageLoader.load(name); }
    public static Object firstPromptLength() { return ""; }
    public static Object fixedTextLength() { return ""; }
    public static Object fixedTextOffset() { return ""; }
    public static int flagOf(Object o) { return ((Config) o).flag; }
    public static Object flagsKeySeed() { return ""; }
    public static Object flagsLabel() { return ""; }
    /**
     * Forwards to Connection2.enqueue. QueueDrainer sends DataBuffers from the front of its own
     * queue, only while its owner is connecting and encrypted, and re-checks every 20 ms.
     */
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
    /**
     * Reads the entity's hp field; getCount and getCountOf read the same field.
     */
    public static int getDelay(Object o) { return ((Entity2) o).hp; }
    public static int getDrawState() { return 1; }
    public static Object getEndKey() { return ""; }
    /**
     * Builds a new one-element array on each call, so a caller may change it without affecting
     * later calls.
     */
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
    /**
     * Reads the mob's deathDelay field.
     */
    public static int getMoveX(Object o) { return ((Mob) o).deathDelay; }
    public static int getOffsetX(Sprite3 o) { return o.offsetX; }
    public static int getOffsetY(Sprite3 o) { return o.offsetY; }
    /**
     * Makes the same call as getSoundIds: both return BaseHandler.getPalette().
     */
    public static int[] getPalette() { return BaseHandler.getPalette(); }
    public static int getPlayerId(Object o) { return ((Entity2) o).id; }
    public static Object getPrefixKey() { return ""; }
    public static Object getPrimaryPositionSeed() { return ""; }
    public static Object getPrimaryShiftSeed() { return ""; }
    public static Object getRawKey() { return ""; }
    public static Object getRepeatOffset() { return ""; }
    public static Object getResourceName() { return ""; }
    public static Object getRowKey() { return ""; }
    /**
     * Returns the width stored in GameScreen4; the overload below asks the Canvas for its current
     * width instead.
     */
    public static int getScreenWidth() { return GameScreen4.screenWidth; }
    public static int getScreenWidth(Object canvas) { return ((javax.microedition.lcdui.Canvas) canvas).getWidth(); }
    public static Object getSeed() { return ""; }
    public static Object getSeedC() { return ""; }
    public static int getSeedX(Object o) { return ((MenuItem) o).minValue; }
    public static Object getSessionFlagKey() { return ""; }
    public static Object getSessionFlagOffset() { return ""; }
    public static Object getShiftKey() { return ""; }
    public static int getSignal() { return 1; }
    /**
     * Reads the Actor2D's y coordinate.
     */
    public static int getSize(Object o) { return ((Actor2D) o).y; }
    public static Object getSizeB() { return ""; }
    public static int getSlotId(Object o) { return ((Config) o).slot; }
    public static Object getSpanKey() { return ""; }
    public static SpriteBoard getSpriteBoard() { return GameScreen4.currentAlert; }
    public static int getStageY(Object o) { return ((StageActor) o).targetY; }
    public static Object getSwitchKey() { return ""; }
    public static Object getTailKey() { return ""; }
    /**
     * getTarget and getTargetId read the same targetId field.
     */
    public static int getTarget(Object o) { return ((Entity2) o).targetId; }
    public static int getTargetId(Object o) { return ((Entity2) o).targetId; }
    public static int getThreshold(Object o) { return ((Entity2) o).threshold; }
    public static int getTranslateY(Object o) { return ((ScaledGraphics) o).getTranslateY2(); }
    /**
     * Returns the buffer's mode byte.
     */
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
    /**
     * Reads the CountdownLabel's expired flag without changing it.
     */
    public static boolean isDone(Object o) { return ((CountdownLabel) o).expired; }
    /**
     * isInside, containsPoint and isPointerIn all forward to GameScreen4.isPointerIn. tappedIn
     * uses isPressIn, and pressedIn uses isHitWhenEnabled.
     */
    public static boolean isInside(int x, int y, int width, int height) { return GameScreen4.isPointerIn(x, y, width, height); }
    public static int isLoaded() { return 1; }
    /**
     * Reads the static GameScreen6.paused flag; isPaused(Object) instead tests one mob's cooldown.
     */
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
    public static ImageLoader loadImage(String name) { return ImageLoader.loadArt(name); }
    public static Object loadLabelOffset() { return ""; }
    public static ImageLoader loadPattern(String name) { return ImageLoader.loadArt(name); }
    public static ImageLoader loadSprite(String name) { return ImageLoader.loadArt(name); }
    public static int loadState() { return 1; }
    /**
     * Writes to standard output only, as logError, logMessage, reportError and playText do.
     * showMessage, print and report instead put the text on screen through GameScreen4.showText.
     */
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
    /**
     * Calls java.util.Random.nextInt() with no bound, so the result spans the whole int range,
     * negatives included. nextInt(int) instead passes its bound to GameUtils.nextRandom.
     */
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
    /**
     * Short.parseShort throws NumberFormatException for text that is not a decimal number or lies
     * outside -32768..32767, such as "40000".
     */
    public static short parseShort(String s) { return Short.parseShort(s); }
    /**
     * Integer.parseInt throws NumberFormatException for text with surrounding spaces or a value
     * past 2147483647.
     */
    public static int parseValue(String s) { return Integer.parseInt(s); }
    /**
     * Calls PageLoader.update, as advance, releaseLoader and updateView do.
     */
    public static void playSound(Object o) { ((PageLoader) o).update(); }
    public static int posXOf(Object o) { return ((Sprite3) o).posX; }
    public static int positiveF() { return 1; }
    public static Object positiveOffsetSeed() { return ""; }
    /**
     * Calls UiWidget.handleClick. pressNext, releaseTouch, runCommand, showPointerForm, showCard,
     * applyTargets, removeWidget and show(UiWidget) make the same call.
     */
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
    /**
     * Takes four bytes big-endian and throws EOFException if fewer remain. readUShort instead
     * reads two bytes as 0..65535, so bytes FF FF give 65535 rather than -1.
     */
    public static int readInt(Object in) throws IOException { return ((DataInputStream) in).readInt(); }
    public static int readUShort(Object in) throws IOException { return ((DataInputStream) in).readUnsignedShort(); }
    public static void releaseLoader(Object o) { ((PageLoader) o).update(); }
    public static void releaseTouch(Object o) { ((UiWidget) o).handleClick(); }
    public static Object reportCountLengthSeed() { return ""; }
    public static void reportError(String text) { System.out.println(text); }
    public static Object requestMethodOffsetSeed() { return ""; }
    public static void resetClip(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    // back to screen coordinates, whole screen clip: the HUD's parts after the world and after the first unit's panel draw from the screen's corner
    public static void resetClip2(Object g) { ShortStringDecoder.setupPaint(g); ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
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
    /**
     * Forwards the host and port to Connection2.connect.
     */
    public static void sendText(Object conn, String host, int port) { ((Connection2) conn).connect(host, port); }
    public static Object sentKeySeed() { return ""; }
    /**
     * The bar must be a BoardScreen4 and the list an ObjectList; registerItems makes the same
     * setLayout call.
     */
    public static void setMenu(Object bar, Object list) { ((BoardScreen4) bar).setLayout((ObjectList) list); }
    public static void show(UiWidget o) { o.handleClick(); }
    /**
     * Forwards the kind byte to PacketWriter.sendOp69Sub21.
     */
    public static void showLabel(Object w, byte kind) { ((PacketWriter) w).sendOp69Sub21(kind); }
    public static void showMessage(String text) { GameScreen4.showText(text); }
    public static void showPointerForm(Object o) { ((UiWidget) o).handleClick(); }
    /**
     * The argument must be a java.util.Vector.
     */
    public static int sizeOf(Object v) { return ((Vector) v).size(); }
    public static int sizeSign() { return 1; }
    public static Object skillSuffixLength() { return ""; }
    /**
     * Returns the list handlePacket52 clears and refills when its first byte is 0; getItems
     * returns it too.
     */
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
    /**
     * Reads LevelMap.counter at call time.
     */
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
    /**
     * Forwards to GameScreen4.isPressIn, not isPointerIn.
     */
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
    /**
     * Forwards to SocketWrapper.openOutputStream.
     */
    public static DataOutputStream toOutput(Object wrapper) { return ((SocketWrapper) wrapper).openOutputStream(); }
    public static void trackSpawner(Object spawner) { ((ItemSpawner) spawner).updateBounds(); }
    public static Object unitImagePrefixKey() { return ""; }
    /**
     * Calls TrendTracker.update, as applyItems, touch and updateState do; attachFrame calls
     * updateAlternate instead.
     */
    public static void updateTouch(Object o) { ((TrendTracker) o).update(); }
    public static void updateView(Object o) { ((PageLoader) o).update(); }
    public static int variantOf(Object o) { return ((ScheduledEvent) o).variant; }
    public static Object wholeSuffixOffset() { return ""; }


    /**
     * Returns the TextBlock2's StringBuffer itself, so text appended through the result changes
     * the block's label.
     */
    public static StringBuffer activeLabel(Object o) { return ((TextBlock2) o).label; }
    /**
     * Appends to the list ActionHandler.getCache() returns; handlePacket41 adds its new pet here.
     */
    public static void add(Object entity) { ActionHandler.getCache().append(entity); }
    public static void addEntryChecked(Object o, String a1, short a2, int a3, byte a4) { ((Dialog) o).addEntry(a1, a2, a3, a4); }
    public static String appName() { return GameScreen4.title; }
    public static void applyForce(Object o) { ((Mob) o).updateFollow(); }
    public static void applyItems(Object o) { ((TrendTracker) o).update(); }
    public static void applyTargets(Object o) { ((UiWidget) o).handleClick(); }
    public static void beginPaint(Object g) { GameScreen4.resetGraphics((ScaledGraphics) g); }
    /**
     * Writes the widget's handler field directly. The cast accepts null, so passing null clears
     * the handler.
     */
    public static void bindHandler(Object o, Object a1) { ((UiWidget) o).handler = (BaseHandler) a1; }
    public static void bindPointer(Object o) { ((BaseHandler) o).updateCards(); } // guess
    // the route of a hit (TrackedTarget.applyHit, Settings3's hot keys): the target's slot, id and team, as sendOp9/sendOp6 write it
    public static ObjectList buildPath(Object o, int a1, Object a2) { ObjectList route = new ObjectList(); route.append(new Sprite2((short) ((Entity2) a2).id, ((Entity2) a2).team)); return route; }
    public static ObjectList cacheArray() { return ActionHandler.buffer; }
    public static String cellText(Object o) { return ((Cell2) o).title; }
    /**
     * True only when GameScreen4.smallDisplay is false.
     */
    public static boolean canAccept() { return !GameScreen4.smallDisplay; }
    public static AttributeMap cells() { return Cell2.attributes; }
    /**
     * Looks up the tile number at the layout's x and y in GameScreen4.tileMap.
     */
    public static int checkPlacement(Object o) { return IndexProvider.tileAt(GameScreen4.tileMap, ((PageLayout) o).x, ((PageLayout) o).y); }
    /**
     * The Mob overload runs updateAi; a static MenuScreen2 argument picks the next overload, which
     * runs handleSoftKeys.
     */
    public static void clearAll(Mob o) { o.updateAi(); }
    public static void clearAll(MenuScreen2 o) { o.handleSoftKeys(); }
    public static void clearForm(Object o) { ((Panel) o).onHide(); }
    public static void clearSoftKeys(Object o) { ((BaseHandler) o).handleSoftKeys(); }
    public static void clearState(Object o, Object a1) { ((MenuScreen2) o).attachTo((MenuScreen2) a1); }
    public static int colorIndex(Object o) { return ((TrackedTarget) o).direction; }
    public static int[] colors() { return BaseHandler.accentColors; }
    public static int[] colorsOf(Object o) { return ((TextPanel) o).lineOffsets; }
    public static void configure(Object o, String a1, Object a2, boolean a3, String a4) { ((ChoicePanel) o).setPageData(a1, (UiWidget) a2, a3, a4); }
    public static int countX(Object o) { return ((TileMap) o).columns; }
    /**
     * Forwards the five ints unchanged to ActionHandler.findPath and returns its array.
     */
    public static short[] createCells(Object o, int a1, int a2, int a3, int a4, int a5) { return ((ActionHandler) o).findPath(a1, a2, a3, a4, a5); }
    public static Dialog currentDialog() { return Dialog.active; }
    public static FontFace defaultFont() { return FontFace.regularFace; }
    public static String defaultSep() { return GameTextBase.orText; } // guess
    public static String defaultText() { return GameTextBase.emptyText; }
    /**
     * Calls onResize with the fixed arguments 1 and 0.
     */
    public static void dispatch(Object o) { ((Overlay) o).onResize(1, 0); }
    public static void dispatch(Object target, int id, int data) { ((BaseHandler) target).onPointerMove(id, data); } // a card without handler: the screen's command, as in UiWidget.handleClick
    /**
     * The byte id widens to int before reaching onPointerMove, so a byte of -1 arrives as -1, not
     * 255.
     */
    public static void dispatchEvent(Object o, byte a1, int a2) { ((BaseHandler) o).onPointerMove(a1, a2); }
    public static void dispatchKey(Object o) { ((Entity2) o).onActivate(); } // the target card on an NPC: talk (Creature.onActivate)
    public static void drawCell3(Object hud, Object g, int x, int y) { } // the HUD's top-right piece: art that is not in the tree
    public static void drawCommon(Object g) { HttpHelper.drawTop(g); }
    public static void drawIdleLeft(Object o, Object g) { ((BaseHandler) o).drawCardLabels((ScaledGraphics) g); } // guess
    public static void drawIdleRight(Object o, Object g) { ((BaseHandler) o).drawCards((ScaledGraphics) g); } // guess
    public static void drawLayer(Object screen, Object g) { ((BaseHandler) screen).paint((ScaledGraphics) g); }
    public static void drawLayerE(Object hud, Object g) { } // the HUD's top layer: art that is not in the tree
    public static void drawScrollBar(Object o, Object g) { ((BaseHandler) o).drawCardLabels((ScaledGraphics) g); } // guess
    public static void drawSoftKeys(Object o, Object g) { ((BaseHandler) o).drawCards((ScaledGraphics) g); }
    /**
     * Reorders the arguments: drawClamped takes the frame first, then x, y and transform, with g
     * last.
     */
    public static void drawSpriteAt(Object o, Object g, int x, int y, int frame, int transform) { ((Tile) o).drawClamped(frame, x, y, transform, (ScaledGraphics) g); }
    public static void drawTileLayer(Object o, Object g, int x, int y) { ((TileLayer) o).drawFrameAlt((ScaledGraphics) g, x, y); }
    public static ImageLoader[] effectFrames() { return BaseHandler.bubbleImages; } // guess
    public static int[] excludedTypes() { return Mob.specialStates; } // guess
    public static void flushInput() { GameScreen4.clearLatches(); }
    /**
     * Calls TextEntryScreen.handlePointer, as refreshCards does.
     */
    public static void focusBox(Object o) { ((TextEntryScreen) o).handlePointer(); }
    public static FontFace fontKey() { return FontFace.regularFace; }
    public static CodeMap getAction(Object o) { return ((Sprite2) o).target; }
    public static ObjectList getAllMissiles() { return MiniMap.layouts; }
    public static String getAlternateLabel() { return GameTextBase.denyText; }
    public static ImageLoader getArrowImage() { return BaseHandler.tileSprite9; }
    /**
     * The width in pixels is columns times tileSize; for example, 40 columns of 16 gives 640.
     */
    public static int getBoardWidth(Object o) { return ((TileMap) o).columns * ((TileMap) o).tileSize; }
    public static Object getBounds(Object o) { return ((Entity2) o).cells; } // guess
    public static AttributeMap getCache() { return ItemRecord.cacheA; }
    /**
     * The key indexes GameScreen4.stateTable directly; a key outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getCacheValue(int key) { return GameScreen4.stateTable[key]; } // guess
    public static String getCaptionN() { return GameTextBase.emptyListText; } // guess
    public static int getCellX(Object o) { return ((Entity2) o).offsetX; } // guess
    public static ObjectList getCells() { return ActionHandler.buffer; }
    public static int getCode(Object o) { return ((CodeMap) o).group; }
    public static String getCodeB(Object o) { return ((Dialog) o).label; }
    public static int getCol(Object o) { return ((ActionHandler) o).cursorColumn; }
    public static int getColorIndex(Object o) { return ((Entity2) o).team; } // guess
    public static int getColumns(Object o) { return ((TileMap) o).columns; }
    public static int getCount(Object o) { return ((Entity2) o).hp; }
    public static int getCountOf(Object o) { return ((Entity2) o).hp; }
    public static ImageLoader getCursor() { return BaseHandler.tileSprite9; }
    public static String getDefaultFlags() { return GameTextBase.inventoryText; } // guess
    public static String getEndLabel() { return GameTextBase.cancelText; } // guess
    public static FontFace getFont() { return FontFace.regularFace; }
    /**
     * Set by the first getGame call and returned by every later one.
     */
    public static FlushTask flushTask;
    /**
     * The first call stores a new FlushTask and starts a thread running it. The field is assigned
     * inside the Thread constructor's argument, so it is set before start. Later calls return the
     * same task and start no further thread.
     */
    public static FlushTask getGame() { if (flushTask == null) new Thread(flushTask = new FlushTask()).start(); return flushTask; }
    public static int getGameCount(Object o) { return ((Entity2) o).walkStep; } // guess
    public static TitleScreen getHomeScreen() { return GameScreen4.imageCache; }
    public static int getHours(Object o) { return ((Config) o).value; } // guess
    public static Tile getIconB() { return BaseHandler.arrowTile; } // guess
    public static ImageLoader getImage() { return BaseHandler.tileSprite9; }
    public static ImageLoader[] getImages() { return Entity.tileCache; }
    public static int getItemCount(Object o) { return ((ItemDef) o).count; }
    /**
     * Chosen for a static MapEntry argument and reads its pages; other arguments take the overload
     * above, which reads ItemDef.count.
     */
    public static int getItemCount(MapEntry o) { return o.pages; } // guess
    public static ObjectList getItems() { return ItemSlot.primaryCache; }
    public static String getItemsB() { return GameTextBase.pleaseWaitText; } // the text over the automatic login's wait card
    public static Object getKeyIndex() { return ""; }
    public static int getKind(Object o) { return ((Entity2) o).kind; }
    public static long getLastHit(Object o) { return ((Mob) o).lastTick; } // guess
    public static String[] getLines(Object o) { return ((Config) o).labels; }
    public static FontFace getListFont() { return FontFace.regularFace; }
    public static ObjectList getLogKey() { return GameScreen4.getActiveForm(); }
    public static ImageLoader getLogo() { return BaseHandler.logo; }
    public static String getMainForm() { return GameTextBase.pleaseWaitText; } // guess
    public static int getMargin(Object o) { return ((Entity2) o).marginX; } // guess
    /**
     * Returns the stored Session.deadline, not a reading of the clock.
     */
    public static long getNow() { return Session.deadline; }
    public static int getOffsetX(Object o) { return ((PageLayout) o).dx; }
    public static int getOffsetY(Object o) { return ((ScaledGraphics) o).getTranslateY2(); }
    public static FontFace getOptionFont() { return FontFace.regularFace; }
    public static String[] getOptions(Object o) { return ((Config) o).texts; } // guess
    /**
     * Returns the holder's palette array itself; getTiles(Object) likewise returns its tiles
     * array.
     */
    public static byte[][] getPalette(Object o) { return ((ResourceHolder) o).palette; }
    public static ImageLoader getPendingIcon(Object o) { return MiniMap.mapImage; } // guess
    public static ObjectList getPieces() { return ActionHandler.pieces; } // guess
    public static String getPointerValue() { return GameTextBase.enterNumberText; } // guess
    public static int getPower(Object o) { return ((Entity2) o).attack; } // guess
    public static String getPrevLabel() { return GameTextBase.goBackText; } // guess
    public static Pattern getPrimaryImage() { return GameScreen4.imageLoader; }
    public static String getSelectedName(Object o) { return ((Dialog) o).label; }
    public static String getSeparator() { return GameTextBase.orText; } // guess
    /**
     * Forwards the id to EntryCache.getTimedEntry.
     */
    public static ImageSlice getSlice(short id) { return EntryCache.getTimedEntry(id); }
    public static ObjectList getSlots2() { return ActionHandler.spawners; }
    public static int[] getSoundIds() { return BaseHandler.getPalette(); }
    public static long getSpawnTime(Object o) { return ((Entity2) o).lastMoveTime; } // guess
    public static Tile[] getSpriteArray() { return Actor2.frames; }
    public static int getState(Object o) { return ((Entity2) o).kind; }
    public static MenuScreen2 getStateM() { return GameScreen4.listModel; } // guess
    public static String getStatsLabel() { return GameTextBase.characterText; } // guess
    public static int getStep(Object o) { return ((Entity2) o).stepSize; }
    public static int getStepLimit(Object o) { return ((Mob) o).range; }
    public static byte getTargetIdOf(Object o) { return ((TargetOrder) o).kind; } // guess
    public static ImageLoader[] getTiles() { return Entity.tileCache; }
    public static byte[][][] getTiles(Object o) { return ((ResourceHolder) o).tiles; }
    public static FontFace getTimeValue() { return FontFace.regularFace; }
    public static ProgressTimer getTimeout() { return ActionHandler.currentView; }
    public static long getTimeout(Object o) { return ((Entity2) o).stateTime; } // guess
    public static Object getTitleKey() { return ""; }
    public static int getX3(Object o) { return ((PageLayout) o).frame; }
    public static boolean guardF() { return PlayScreen.toggleOn; }
    public static ImageLoader[] icons() { return Entity.tileCache; }
    public static String idOf(Object o) { return ((Entity2) o).getName(); }
    public static ImageLoader[] images() { return Entity.tileCache; }
    /**
     * True only when the tile at (x, y) in GameScreen4.tileMap is 0.
     */
    public static boolean inRange(int x, int y) { return IndexProvider.tileAt(GameScreen4.tileMap, x, y) == 0; } // guess
    public static MenuScreen2 initialState() { return GameScreen4.listModel; } // the server picker, the first screen after the splash
    public static boolean isActive(Object o) { return ((MenuScreen2) o).isActive(); }
    public static boolean isAnimated() { return PlayScreen.toggleOn; }
    /**
     * True when the action's active flag is false.
     */
    public static boolean isExpired(Object o) { return !((Action) o).active; }
    public static boolean isHidden() { return ActionHandler.menuOpen; } // guess
    public static boolean isLocked() { return ActionHandler.busy; }
    /**
     * The opcode is not consulted, so the result is the same as isLocked().
     */
    public static boolean isLocked(int opcode) { return ActionHandler.busy; } // guess
    public static boolean isLowMemory() { return PlayScreen.toggleOn; }
    public static boolean isMenu() { return ActionHandler.menuOpen; }
    /**
     * A mob counts as paused while its cooldown is above zero; a cooldown of 0 or below gives
     * false.
     */
    public static boolean isPaused(Object o) { return ((Mob) o).cooldown > 0; }
    public static boolean isPlayerControlled(Object o) { return ((Entity2) o).canAttack; }
    /**
     * Reads the connecting flag that QueueDrainer loops on. Once it is false, that drainer's run
     * method returns after its current pass and sleep.
     */
    public static boolean isRunning(Object o) { return ((Connection2) o).connecting; }
    public static boolean isSimpleMode() { return PlayScreen.toggleOn; }
    public static boolean isStopped() { return PlayScreen.toggleOn; }
    /**
     * Chosen for a static Cell2 argument and returns its count; any other argument takes the next
     * overload and returns a Dialog's label.
     */
    public static int keyOf(Cell2 o) { return o.count; }
    public static String keyOf(Object o) { return ((Dialog) o).label; }
    public static FontFace label() { return FontFace.smallFace; }
    public static FontFace labelC() { return FontFace.regularFace; }
    public static String[] linesOf(Object o) { return ((Config) o).labels; }
    public static Object lookupNode(Object o) { return ((Entity2) o).waypoint; } // guess
    public static String marker() { return GameTextBase.worldChannelText; } // guess
    public static void moveAway(Object o) { ((Mob) o).updateWander(); }
    public static String nameOf(Object o) { return ((Entity2) o).getName(); }
    public static String[] nameTable() { return GameTextBase.guildRanks; }
    public static String noneText() { return GameTextBase.emptyText; }
    public static void notifyMove(Object o, int a1, int a2) { ((Entity2) o).onPositioned(a1, a2); } // guess
    public static AttributeMap offsetMap1000() { return ItemRecord.cacheB; } // guess
    public static AttributeMap offsetMap4000() { return ItemRecord.cacheC; } // guess
    public static AttributeMap offsetMap5000() { return ItemRecord.cacheD; } // guess
    public static int[] offsets() { return MapScene.costs; } // the levels added to a skill's points, as MapScene's popup title adds them
    public static void openDefault() { GameScreen4.rootNode.openMainMenu(); }
    public static ObjectList pageLayouts() { return MiniMap.layouts; }
    public static int panelWidth() { return Entity.snappedWidth; } // guess
    /**
     * String.valueOf on a String returns the same text, or "null" for a null argument.
     * toDisplayText, valueOf, toKey and getCodeA work the same way.
     */
    public static String pickString(String o) { return String.valueOf(o); }
    public static void playText(String text) { System.out.println(text); }
    public static ImageLoader pointerImage() { return BaseHandler.tileSprite6; }
    /**
     * Each call adds one to ActionHandler.frameCounter.
     */
    public static void prepare() { ActionHandler.frameCounter++; } // guess
    public static void prepare(Object g) { GameScreen4.resetGraphics((ScaledGraphics) g); }
    public static boolean pressedIn(int x, int y, int w, int h) { return GameScreen4.isHitWhenEnabled(x, y, w, h); }
    public static ImageLoader primaryIcon() { return BaseHandler.tileSprite8; } // guess
    public static void print(String text) { GameScreen4.showText(text); }
    /**
     * Needs at least two bytes: the first goes to step and the second to itemIndex. An array of
     * length 0 or 1 leaves both unchanged, and a null array throws NullPointerException. Bytes are
     * signed, so 0xFF stores -1.
     */
    public static void process(Object o, byte[] data) { if (data.length > 1) { ((MessageScreen) o).step = data[0]; ((MessageScreen) o).itemIndex = data[1]; } }
    public static void processNode(Object o) { ((Entity2) o).onHide(); }
    /**
     * Hands the route, as buildPath makes it, and the step byte to PacketWriter.sendOp6.
     */
    public static void pushRoute(Object writer, Object route, byte step) { ((PacketWriter) writer).sendOp6((ObjectList) route, step); }
    /**
     * Returns the current connection's QueueDrainer. Its queue Vector is drained from index 0
     * while the connection is connecting and encrypted.
     */
    public static QueueDrainer queueOf() { return Connection2.getOutbox(Connection2.getInstance()); }
    public static int randomRange(int bound) { return GameUtils.nextRandom(bound); }
    public static int readSpeed(Object o) { return ((PageLayout) o).dx; }
    public static int readTileField(Object in) throws IOException { return ((DataInputStream) in).readShort(); }
    public static void refreshCards(Object o) { ((TextEntryScreen) o).handlePointer(); }
    public static void registerItems(Object o, Object a1) { ((BoardScreen4) o).setLayout((ObjectList) a1); }
    public static void release(Object o) { ((TextEntryScreen) o).onHide(); }
    public static void removeWidget(Object o) { ((UiWidget) o).handleClick(); } // guess
    public static void reparent(Object o, Object a1) { ((MenuScreen2) o).attachTo((MenuScreen2) a1); }
    public static void report(String text) { GameScreen4.showText(text); }
    /**
     * System.gc only requests a collection; the runtime may skip it.
     */
    public static void reset() { System.gc(); } // guess
    public static void reset(int key) { GameScreen4.clearKeyState(key); }
    public static void resetPhase(Object o) { ((Entity2) o).t(); } // guess
    public static void resetState(Object o) { ((BaseHandler) o).handleSoftKeys(); } // guess
    public static Object resolveTarget(Object o) { return ((Entity2) o).attachedEffect; } // guess
    public static Object resolveTarget2(Object o) { return ((Entity2) o).overheadEffect; } // guess
    public static int rowCount(Object o) { return ((UiWidget) o).mode; } // guess
    public static int scaleBy(Object o) { return ((TileMap) o).columns; }
    public static FontFace seedN() { return FontFace.regularFace; }
    public static ObjectList seedRB() { return ActionHandler.spawners; }
    /**
     * The payload must be a byte array; it goes to PacketHandler.handleCommand together with the
     * type byte.
     */
    public static void sendCommand(byte type, Object payload) { PacketHandler.handleCommand(type, (byte[]) payload); }
    /**
     * With an int, the key goes to a TextEntryScreen. With an Object second argument, the next
     * overload instead attaches o to a MenuScreen2 parent, as reparent and clearState do.
     */
    public static void sendKey(Object o, int key) { ((TextEntryScreen) o).handleKey(key); }
    public static void sendKey(Object o, Object parent) { ((MenuScreen2) o).attachTo((MenuScreen2) parent); }
    public static void setClipSelf(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    /**
     * Writes the group's count field directly, with no range check.
     */
    public static void setEntry(Object o, int a1) { ((EntryGroup) o).count = a1; }
    /**
     * The int id is narrowed to short before PacketWriter.sendOp20, so values above 32767 wrap to
     * negatives.
     */
    public static void setFlag(int id, byte flag) { PacketWriter.getInstance().sendOp20((short) id, flag); } // guess
    /**
     * Thread.setPriority throws IllegalArgumentException for a value outside
     * Thread.MIN_PRIORITY..Thread.MAX_PRIORITY.
     */
    public static void setPriority(Object o, int a1) { ((Thread) o).setPriority(a1); }
    public static void setStatus(Object o, int a1) { ((TextEntryScreen) o).setInputMode(a1); }
    /**
     * The second argument must be an AppState; setListener makes it the connection's listener.
     */
    public static void setup(Object o, Object a1) { ((Connection2) o).setListener((AppState) a1); }
    // a board of the main bar opens in a new tab board over the screen that is up (as BoardScreen's item menu opens one)
    public static void show(Object board) { ObjectList tabs = new ObjectList(); tabs.append(board); show(tabs); }
    /**
     * GameScreen4.commandBar is replaced by a new BoardScreen4 before the tabs are laid out on
     * StringProvider.display(). That display is then opened with StringDecoder's transition.
     */
    public static void show(ObjectList tabs) { GameScreen4.commandBar = new BoardScreen4(); setMenu(StringProvider.display(), tabs); LayoutUtil.open(StringProvider.display(), StringDecoder.transition()); } // one tab board with these tabs (Up/Down in its column of tabs)
    /**
     * The screen is attached to GameScreen4.mainScreen first and reset after.
     */
    public static void show(MenuScreen2 screen) { screen.attachTo(GameScreen4.mainScreen); screen.reset(); } // a screen of its own (the map) over the world
    public static void showCard(Object o) { ((UiWidget) o).handleClick(); }
    public static void showHelp(Object o) { ((GameScreen5) o).initFirstLayout(); } // guess
    public static void showScore(Object o) { ((GameScreen5) o).setupRank7(); } // guess
    public static FontFace smallFont() { return FontFace.smallFace; }
    public static int spawnerCount() { return ActionHandler.spawners.size(); }
    public static ObjectList spawners() { return ActionHandler.spawners; }
    /**
     * The short id goes first to Tile.getTile, with 3 before the int argument and 0 after it.
     */
    public static Tile spriteFor(int o, short a1) { return Tile.getTile(a1, 3, o, 0); } // guess
    public static int[] tagsOf(Object o) { return ((Config) o).indices; }
    public static String textA() { return GameTextBase.backText; } // guess
    public static FontFace textFont() { return FontFace.regularFace; }
    /**
     * The text limit equals the screen width stored in GameScreen4.
     */
    public static int textLimit() { return GameScreen4.screenWidth; }
    public static void tickAnim(Object mob) { ((Mob) mob).updateAnimation(); }
    public static int tickOf(Object o) { return ((PageLayout) o).dx; }
    public static int tierOf(Object o) { return ((ItemRecord) o).kind; } // guess
    public static String titleSource() { return GameScreen4.title; }
    public static String toDisplayText(Object o) { return String.valueOf(o); } // guess
    public static void touch(Object o) { ((TrendTracker) o).update(); }
    public static ImageLoader[] uiImages() { return Entity.tileCache; }
    public static String timeoutText() { return GameTextBase.serverTimeoutText; } // guess
    public static ImageLoader[] unitImages() { return Entity.tileCache; }
    public static void updateCell(Object o) { ((Entity) o).handleSoftKeys(); } // the focused board takes the keys
    public static void updatePending(Object o) { ((Panel) o).handleSoftKeys(); }
    public static void updateState(Object o) { ((TrendTracker) o).update(); }
    public static int[] valuesOf(Object o) { return ((Config) o).codes; }
    public static String widgetImage() { return GameTextBase.cancelText; } // guess
    /**
     * Forwards the opcode byte to PacketWriter.sendOpcode.
     */
    public static void writeByteLine(Object writer, byte op) { ((PacketWriter) writer).sendOpcode(op); }
    public static int getIconId(Object o) { return ((Entity2) o).icon; }
    public static String getItemName(Object o) { return ((ItemDef) o).label; }
    public static String wrapMarker(Object o) { return ""; }
    public static void sendMessage(Object writer, byte kind, short id) { ((PacketWriter) writer).sendOpMinus52(kind, id); } // guess: op -52 request
    public static String valueOf(String o) { return String.valueOf(o); }
    public static String toKey(String o) { return String.valueOf(o); }
    public static String getCodeA(String o) { return String.valueOf(o); }
    // the attached effect is detached before the caller drops it, as MenuEntry.onHide does
    public static void releaseImage(Object o) { LayoutUtil.detachEffect(o, ((Entity2) o).attachedEffect, true); }
    // guess: no name-banner routine is left in the tree; the name is drawn centred at the top
    public static void drawFlag(Object g, String name) { BaseHandler.drawText((ScaledGraphics) g, name, StringUtil.viewWidth() / 2, 2, 17); }
}
