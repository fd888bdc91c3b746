// Static gates, forwarders and string-table placeholders that the renamed code calls through KeyProvider.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import com.oblano.TemMidlet;

/**
 * Every member is static, so callers reach these helpers as KeyProvider.name(...) with no
 * instance. The helpers fall into four kinds: constant-returning gates, Object-typed seed getters,
 * decoders, and forwarders. The forwarders cast an Object argument to the concrete type whose
 * field or method they read. A wrong runtime type therefore fails with ClassCastException at the
 * cast, and a null argument fails with NullPointerException at the field read or call.
 */
public final class KeyProvider {
    // gates
    public static int check() {
        // Returns the constant 1 on every call, so a caller branching on it takes the same path
        // each time.
        return 1;
    }

    public static int checkFlag() {
        // Same fixed result as check(); nothing is read or stored.
        return 1;
    }

    public static int countF() {
        // Returns 1 regardless of any game state, like the other gates above and below.
        return 1;
    }

    public static int flagA() {
        return 1;
    }

    public static int gateK() {
        return 1;
    }

    public static int getFlag() {
        return 1;
    }

    public static int getGuard() {
        // Fixed at 1; getGuardC, guard and guardValue return the same value.
        return 1;
    }

    public static int getGuardC() {
        return 1;
    }

    public static int getKeyState() {
        return 1;
    }

    public static int getLevel() {
        return 1;
    }

    public static int getRunState() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int keyCheck() {
        // Unlike the neighbouring gates, this one returns -1, so a caller testing for a positive
        // result takes the other branch.
        return -1;
    }

    public static int keyGuard() {
        return 1;
    }

    public static int probeD() {
        return 1;
    }

    public static int scaleFactor() {
        // Returns 1, so a value multiplied or divided by this factor comes back unchanged (x * 1
        // == x).
        return 1;
    }

    public static int sentinelKey() {
        return 1;
    }

    public static int statusCode() {
        return 1;
    }

    // string-table seeds and decoders
    public static Object attributeMarkOffsetSeed() {
        // The declared return type is Object, so a caller that needs a String must cast the
        // result. A cast to Integer or Short would throw ClassCastException, since a String is
        // what comes back.
        return "";
    }

    public static Object bannerCharsetStart() {
        return "";
    }

    public static Object bannerImageStart() {
        return "";
    }

    public static Object boldMetricsStart() {
        return "";
    }

    public static Object bufferStart() {
        return "";
    }

    public static Object cancelCommandOffset() {
        return "";
    }

    public static Object dialogMetricsStart() {
        return "";
    }

    public static Object eighthImageMask() {
        return "";
    }

    public static Object equipLevelMarkCountSeed() {
        return "";
    }

    /**
     * Same Object-typed String result as every seed getter in this group; no table or field is
     * read.
     */
    public static Object eventListStart() {
        return "";
    }

    public static Object footerBarStart() {
        return "";
    }

    public static Object footerImageLength() {
        return "";
    }

    public static Object getAlphaKey() {
        return "";
    }

    public static Object getBodyKey() {
        return "";
    }

    public static Object getDataKey() {
        return "";
    }

    public static Object getFlagKey() {
        return "";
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

    public static Object getKeyP() {
        return "";
    }

    public static Object getKeyQ() {
        return "";
    }

    public static Object getKeyR() {
        return "";
    }

    public static Object getKeyS() {
        return "";
    }

    /**
     * Reads no state, so repeated calls give equal results in any order.
     */
    public static Object getKeySeed() {
        return "";
    }

    public static Object getLabelLen() {
        return "";
    }

    public static Object getMaskSeed() {
        return "";
    }

    public static Object getNameKey() {
        return "";
    }

    public static Object getNoteKey() {
        return "";
    }

    public static Object getOffsetKey() {
        return "";
    }

    public static Object getPadKey() {
        return "";
    }

    public static Object getSaltSeed() {
        return "";
    }

    public static Object getSeed() {
        return "";
    }

    public static Object getSlotKey() {
        return "";
    }

    public static Object getSuffixKey() {
        return "";
    }

    public static Object getSwitchKey() {
        return "";
    }

    public static Object headerMetricsMask() {
        return "";
    }

    public static Object keyE() {
        return "";
    }

    public static Object keyLabel0Offset() {
        return "";
    }

    public static Object keyLabel10Length() {
        return "";
    }

    public static Object keyLabel10Mask() {
        return "";
    }

    public static Object keyLabel11Offset() {
        return "";
    }

    public static Object keyLabel1Mask() {
        return "";
    }

    public static Object keyLabel1Offset() {
        return "";
    }

    public static Object keyLabel4Mask() {
        return "";
    }

    public static Object keyO() {
        return "";
    }

    public static Object keyP() {
        return "";
    }

    public static Object keyQ() {
        return "";
    }

    public static Object labelImageLength() {
        return "";
    }

    public static Object labelMetricsStart() {
        return "";
    }

    public static Object largeMetricsStart() {
        return "";
    }

    public static Object menuMetricsMask() {
        return "";
    }

    public static Object nineteenthCharsetLength() {
        return "";
    }

    public static Object nineteenthImageMask() {
        return "";
    }

    public static Object nineteenthMetricsMask() {
        return "";
    }

    public static Object noteImageLength() {
        return "";
    }

    public static Object okCommandLength() {
        return "";
    }

    public static Object scoreSplitMaskSeed() {
        return "";
    }

    /**
     * Like the other seed getters, this takes no arguments and touches no shared state.
     */
    public static Object seedJ() {
        return "";
    }

    public static Object seedQ() {
        return "";
    }

    public static Object seedV() {
        return "";
    }

    public static Object seedZ() {
        return "";
    }

    public static Object smallMetricsStart() {
        return "";
    }

    public static Object statLinkOffsetSeed() {
        return "";
    }

    public static Object symbolLabel0Length() {
        return "";
    }

    public static Object symbolLabel0Offset() {
        return "";
    }

    public static Object symbolLabel10Offset() {
        return "";
    }

    public static Object symbolLabel11Mask() {
        return "";
    }

    public static Object symbolLabel7Length() {
        return "";
    }

    public static Object symbolMetricsStart() {
        return "";
    }

    public static Object titleImageMask() {
        return "";
    }

    public static Object titleSeedStart() {
        return "";
    }

    public static Object tooltipMetricsStart() {
        return "";
    }

    public static Object twentiethCharsetStart() {
        return "";
    }

    public static Object twentiethMetricsLength() {
        return "";
    }

    public static Object twentiethMetricsStart() {
        return "";
    }

    public static Object twentyFirstImageStart() {
        return "";
    }

    public static Object twentySecondCharsetMask() {
        return "";
    }

    public static Object twentyThirdCharsetMask() {
        return "";
    }

    public static Object twentyThirdMetricsLength() {
        return "";
    }

    public static Object twentyThirdMetricsStart() {
        return "";
    }

    public static Object unusedText2Offset() {
        return "";
    }

    public static Object unusedText3Length() {
        return "";
    }

    public static Object wordLabel13Length() {
        return "";
    }

    public static Object wordLabel2Length() {
        return "";
    }

    public static Object wordLabel4Mask() {
        return "";
    }

    /**
     * None of the four arguments is read, so a null table or a start beyond its end raises no
     * exception here. The same String comes back for every input.
     */
    public static String decode(short[] table, int start, int length, int key) {
        return "";
    }

    /**
     * Behaves exactly like decode: the result does not depend on table, start, length or key.
     */
    public static String decodeBlock(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeChars(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeF(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeI(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeKeyRange(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeKeyed(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeKeys(short[] table, int start, int length, int key) {
        return "";
    }

    /**
     * The same argument-independent result as the other eight decoders in this group.
     */
    public static String decodeString(short[] table, int start, int length, int key) {
        return "";
    }

    // forwarders
    public static int getMode() {
        // Returns 1. This no-argument overload is separate from getMode(Object), which reads a
        // mob's facing; the compiler picks between them by argument count.
        return 1;
    }

    public static void consumeKey(int key) {
        // Clears the key state in GameScreen4 for this key code; releaseKey and clearFlags make
        // the same call.
        GameScreen4.clearKeyState(key);
    }

    public static void releaseKey(int key) {
        GameScreen4.clearKeyState(key);
    }

    public static void clearFlags(int key) {
        GameScreen4.clearKeyState(key);
    }

    public static void endPress(int key) {
        // Calls clearLatch rather than clearKeyState, so it affects a different piece of
        // GameScreen4 input state than consumeKey does.
        GameScreen4.clearLatch(key);
    }

    public static char charAt(String s, int index) {
        // Throws StringIndexOutOfBoundsException when index is outside 0..length-1, and
        // NullPointerException for a null s.
        return s.charAt(index);
    }

    public static String substring(String s, int begin, int end) {
        // Begin is inclusive and end exclusive: substring("abcde", 1, 3) gives "bc". The call
        // throws when begin > end or end > length.
        return s.substring(begin, end);
    }

    public static String substringOf(String s, int begin, int end) {
        return s.substring(begin, end);
    }

    public static int compareStrings(String a, String b) {
        // Lexicographic by UTF-16 unit. compareStrings("a", "c") is -2; when one string is a
        // prefix of the other the length difference decides, so "ab" vs "abc" is -1.
        return a.compareTo(b);
    }

    public static StringBuffer append(StringBuffer sb, String s) {
        // Returns the same buffer it was given, so calls chain. A null s appends the four
        // characters "null".
        return sb.append(s);
    }

    public static void append(ObjectList list, String s) {
        // Chosen over the StringBuffer overload at compile time when the first argument's static
        // type is ObjectList; returns nothing.
        list.append(s);
    }

    public static StringBuffer appendChar(StringBuffer sb, char c) {
        // Appends a single char, so appendChar(sb, 'x') grows the buffer by exactly one.
        return sb.append(c);
    }

    public static StringBuffer appendChars(StringBuffer sb, String s) {
        // Same effect as append(StringBuffer, String); appendText, joinParts, wrap and mixString
        // do the same.
        return sb.append(s);
    }

    public static StringBuffer appendText(StringBuffer sb, String s) {
        return sb.append(s);
    }

    public static StringBuffer joinParts(StringBuffer sb, String s) {
        return sb.append(s);
    }

    public static StringBuffer wrap(StringBuffer sb, String s) {
        return sb.append(s);
    }

    public static String describe(Throwable e) {
        // Throwable.toString gives the class name, followed by ": " and the message when the
        // localized message is non-null.
        return e.toString();
    }

    public static void add(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void addCard(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void addChild(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void addEntry(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void addItem(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void attach(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void attachCards(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void attachSlot(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static Vec2 normalize(Object v) {
        return ((Vec2) v).normalize();
    }

    public static Vec2 difference(Vec2 a, Vec2 b) {
        // Forwards both vectors in the order given to the static Vec2.difference.
        return Vec2.difference(a, b);
    }

    public static int[][] newIntMatrix(int rows, int columns) {
        // A freshly allocated zero-filled matrix: newIntMatrix(2, 3) gives 2 independent rows of 3
        // zeros. A negative size throws NegativeArraySizeException.
        return new int[rows][columns];
    }

    public static int randomInt(int min, int max) {
        // Shares GameUtils.randomBetween with randomBetween below. randomRange calls a different
        // GameUtils routine, so the two families need not treat min and max alike.
        return GameUtils.randomBetween(min, max);
    }

    public static int randomBetween(int min, int max) {
        return GameUtils.randomBetween(min, max);
    }

    public static int randomRange(int min, int max) {
        return GameUtils.randomRange(min, max);
    }

    public static int cos(int angle) {
        return GameUtils.cos(angle);
    }

    public static byte readByte(DataInputStream in) throws IOException {
        // At end of stream DataInputStream throws EOFException, so callers must catch IOException
        // rather than test for a sentinel value.
        return in.readByte();
    }

    public static DataInputStream open(String name) {
        // The font metrics are not in the tree: a missing file reads as one blank glyph row,
        // 6 wide and 12 high, so text measures, wraps and draws (blank).
        java.io.InputStream in = LayoutUtil.openResource(IndexProvider.resolvePath(LayoutUtil.emptyString()), name);
        // When openResource yields null, the stream reads a fixed 10-byte in-memory array instead.
        // Callers therefore always get a non-null stream, and a missing resource never raises an
        // exception here.
        return new DataInputStream(in != null ? in : new java.io.ByteArrayInputStream(new byte[] {0, 1, 0, 0, 0, 0, 0, 6, 0, 12}));
    }

    public static TemMidlet getMidlet() {
        // Reads the static instance field on each call, so it reflects whatever was last stored
        // there.
        return TemMidlet.instance;
    }

    public static int frameIndexOf(Object sprites, int index, int column, int row) {
        // Passes index, column and row through in that order; the int return widens whatever
        // byteAt yields.
        return ((SpriteSet) sprites).byteAt(index, column, row);
    }

    public static int[][] getAlphas(Object tables) {
        // Returns the array reference itself, so writes through the returned rows change the
        // Tables object's own data. getWeights behaves the same way.
        return ((Tables) tables).alphas;
    }

    public static int[][] getWeights(Object tables) {
        return ((Tables) tables).weights;
    }

    public static ImageLoader getResource(Object frame) {
        return ((FrameSerializer) frame).frame;
    }

    public static Tile[] getTiles() {
        return flag.kind;
    }

    public static String[] textsOf(Object record) {
        return ((Config) record).texts;
    }

    public static int[] codesOf(Object record) {
        return ((Config) record).codes;
    }

    public static String[] getItemNames(Object config) {
        // Reads the same names field as getTileExtraLabels, so both callers see one shared array.
        return ((Config) config).names;
    }

    public static String[] getTileExtraLabels(Object config) {
        return ((Config) config).names;
    }

    public static int[] getItemRows(Object config) {
        // Reads Config.indices, which getTileRowCounts also returns.
        return ((Config) config).indices;
    }

    public static int[] getTileRowCounts(Object config) {
        return ((Config) config).indices;
    }

    public static String titleOf(Object panel) { // a popup's title: the entry it details (BoardScreen's item, MapScene's skill)
        return ((Entity) panel).label;
    }

    public static boolean isEditable(Object screen) {
        return ((TextEntryScreen) screen).editable;
    }

    public static int getX(TextEntryScreen screen) {
        // Overloads of getX are resolved from the argument's static type. A Scroller held in an
        // Object-typed variable reaches getX(Object) and is cast to Entity2, not to Scroller.
        return screen.originX;
    }

    public static int getX(Scroller scroller) {
        return scroller.x;
    }

    public static int getX(Object entity) {
        return ((Entity2) entity).x;
    }

    public static int getScrollY(Object scroller) {
        // Reads the scroller's y field as it stands, without calling update first.
        return ((Scroller) scroller).y;
    }

    public static int getCenterY(Object scroller) {
        return ((Scroller) scroller).x;
    }

    public static int getMaxX(Object scroller) {
        return ((Scroller) scroller).maxX;
    }

    public static int getAnchorX(Object scroller) {
        // targetX and targetY are read separately, so a caller needing both gets two independent
        // reads.
        return ((Scroller) scroller).targetX;
    }

    public static int getAnchorY(Object scroller) {
        return ((Scroller) scroller).targetY;
    }

    public static int xOf(Object entity) {
        // xOf, getEntityX, getCellX and getPosX(Object) all read this same Entity2.x field.
        return ((Entity2) entity).x;
    }

    public static int getEntityX(Object entity) {
        return ((Entity2) entity).x;
    }

    public static int getCellX(Object entity) {
        return ((Entity2) entity).x;
    }

    public static int getPosX(Mob mob) {
        // The Mob overload reads posX. An argument typed as Object goes to the Entity2 overload
        // below instead.
        return mob.posX;
    }

    public static int getPosX(Object entity) {
        return ((Entity2) entity).x;
    }

    public static int getDirection(Object entity) {
        return ((Entity2) entity).direction;
    }

    public static byte getKind(Sprite2 slot) {
        // Returns the raw flags byte. Callers needing an int get sign extension, so a flags value
        // of (byte) 0xF0 becomes -16.
        return slot.flags;
    }

    public static int getKind(Object entity) {
        return ((Entity2) entity).kind;
    }

    public static int getMarkerState(Object entity) {
        return ((Entity2) entity).markerState;
    }

    public static int getItemId(Object entity) {
        return ((Entity2) entity).id;
    }

    public static int getPose(Object entity) {
        return ((Entity2) entity).pose;
    }

    public static int getAction(Object entity) {
        return ((Entity2) entity).action;
    }

    public static int getState(Object entity) {
        // getState, stateOf, getCharges and modeOf(Object) all read Entity2.counter, so they
        // always agree.
        return ((Entity2) entity).counter;
    }

    public static int stateOf(Object entity) {
        return ((Entity2) entity).counter;
    }

    public static int getTileIndex(Object creature) {
        // For a Creature3 this reads state; modeOf(Creature3) returns the same field.
        return ((Creature3) creature).state;
    }

    public static int getSpriteId(Object entity) {
        return ((Entity2) entity).spriteId;
    }

    public static int spriteIdOf(Object entity) {
        return ((Entity2) entity).mode;
    }

    public static int indexOf(Object entity) {
        return ((Entity2) entity).index;
    }

    public static int timerOf(Object entity) {
        // timerOf, frameOf and getStepIndex share counterO; a change made through any one path is
        // visible to all three.
        return ((Entity2) entity).counterO;
    }

    public static int frameOf(Object entity) {
        return ((Entity2) entity).counterO;
    }

    public static int getStepIndex(Object entity) {
        return ((Entity2) entity).counterO;
    }

    public static int getFrameValue(Object entity) {
        return ((Entity2) entity).titleFrameH;
    }

    public static int getSubIndex(Object entity) {
        return ((Entity2) entity).subIndex;
    }

    public static int getFrameIndex(Object entity) {
        return ((Entity2) entity).frameIndex;
    }

    public static int getFacing(Object mob) {
        // Delegates to the static Mob.getFacing, which takes the Object as given. getPhase and
        // getMode(Object) make the identical call.
        return Mob.getFacing(mob);
    }

    public static int getPhase(Object mob) {
        return Mob.getFacing(mob);
    }

    public static int getMode(Object mob) {
        return Mob.getFacing(mob);
    }

    public static int getColumn(Object entity) {
        return ((Entity2) entity).halfWidth;
    }

    public static int getColumns(Object entity) {
        return ((Entity2) entity).columns;
    }

    public static int getDirectionCode(Object entity) {
        return ((Entity2) entity).path;
    }

    public static int frameWidthOf(Object entity) {
        return ((Entity2) entity).stepY;
    }

    public static int typeIdOf(Object creature) {
        return ((Creature3) creature).type;
    }

    public static boolean isDead(Object entity) {
        // Delegates to the entity's own isDead, so any subclass override decides the answer.
        return ((Entity2) entity).isDead();
    }

    public static boolean isLocked(Object entity) {
        return ((Entity2) entity).isLocked();
    }

    public static boolean overlapsEntity(Object entity, Entity2 other) {
        return ((Entity2) entity).overlaps(other);
    }

    public static void idle(Object entity) {
        ((Entity2) entity).onIdle();
    }

    public static void setState(Object creature, byte state) {
        ((Creature3) creature).setState(state);
    }

    public static int getSlotOwner(Object slot) {
        // getSlotOwner and getOwnerId both read ItemSlot.level.
        return ((ItemSlot) slot).level;
    }

    public static int getOwnerId(Object slot) {
        return ((ItemSlot) slot).level;
    }

    public static UiWidget getLeftCard(Object handler) {
        // Returns the handler's leftCard reference; rightCard has two accessors below.
        return ((BaseHandler) handler).leftCard;
    }

    public static UiWidget getRightCard(Object handler) {
        return ((BaseHandler) handler).rightCard;
    }

    public static UiWidget rightCardOf(Object handler) {
        return ((BaseHandler) handler).rightCard;
    }

    public static FontFace colorFont(int code) {
        // colorFont and getIcon both resolve the code through Entity.primaryFont.
        return Entity.primaryFont(code);
    }

    public static FontFace getIcon(int code) {
        return Entity.primaryFont(code);
    }

    public static int getStringCheck() {
        // Fixed at -1, matching keyCheck rather than the gates that return 1.
        return -1;
    }

    public static void drawFrame(Object g, int x, int y, int width, int height, boolean flag, byte style) {
        // The Object g must be a ScaledGraphics; the remaining arguments pass through unchanged to
        // BaseHandler.drawPanel.
        BaseHandler.drawPanel((ScaledGraphics) g, x, y, width, height, flag, style);
    }

    public static int tick() {
        // Reads the static frameIndex that selectIndex writes. After selectIndex(5), tick()
        // returns 5 until something else changes that field.
        return GameScreen4.frameIndex;
    }

    public static byte[][][] tableA() {
        // Returns the shared table reference, so edits through it change Creature3's own tables;
        // tableE and tileTableC work the same way.
        return Creature3.blockTypesA;
    }

    public static byte[][][] tableE() {
        return Creature3.blockTypesE;
    }

    public static byte[][][] tileTableC() {
        return Creature3.blockTypesC;
    }

    public static String selectLabel() {
        // Reads the field on every call rather than caching it, so a later assignment to
        // GameTextBase.selectText shows through.
        return GameTextBase.selectText;
    }

    public static String getExitLabel() {
        return GameTextBase.exitText;
    }

    public static String getOptionsLabel() {
        return GameTextBase.settingsText;
    }

    public static String getLockedText() {
        return GameTextBase.levelNotEnoughText;
    }

    public static String playTimeLabel() {
        return GameTextBase.elapsedTimeText;
    }

    public static void setPosition(Object position, int x, int y, byte kind) {
        ((Position) position).set(x, y, kind);
    }

    public static StringBuffer mixString(StringBuffer sb, String s) {
        return sb.append(s);
    }

    public static void emitCell(int op, int x, int y) {
        // emitCell, spawnParticle and spawnEffect all reach ActionHandler.emitSimple with the same
        // three ints.
        ActionHandler.emitSimple(op, x, y);
    }

    public static void spawnParticle(int op, int x, int y) {
        ActionHandler.emitSimple(op, x, y);
    }

    public static int[][] newGrid(int rows, int columns) {
        return new int[rows][columns];
    }

    public static void showMenu(Object menu, Object buttons, String text, int id, byte kind, boolean modal, int tag) {
        ((ItemMenu) menu).showDialog((ObjectList) buttons, text, id, kind, modal, tag);
    }

    public static int sidePanelX() {
        return Entity.maskY;
    }

    public static boolean isPointerPressed() {
        return GameScreen4.repaintNeeded;
    }

    public static boolean isPointerReleased() {
        // isPointerReleased and isReleased both return GameScreen4.pointerHeld.
        return GameScreen4.pointerHeld;
    }

    public static boolean isReleased() {
        return GameScreen4.pointerHeld;
    }

    public static int[] getCounters() {
        // Returns the static array reference, so callers share and can mutate it.
        return GameScreen5.buttonSizes;
    }

    public static int getInputState() {
        return 1;
    }

    public static PacketWriter getChannel() {
        // Obtains the writer through PacketWriter.getInstance on each call; request, sendEvent and
        // writeRecord take that writer as their first argument.
        return PacketWriter.getInstance();
    }

    public static ActionHandler worldScreen() {
        return GameScreen4.audioPlayer;
    }

    public static TitleScreen loadingScreen() {
        return GameScreen4.imageCache;
    }

    public static String getKeyName(int value) {
        // Decimal text of the value: getKeyName(-5) gives "-5", not a key's display name.
        return String.valueOf(value);
    }

    public static int getFrameWidth(Object frame) {
        return ((TrendTracker) frame).width;
    }

    public static int getItemNames2(Object frame) {
        return ((TrendTracker) frame).width;
    }

    public static void show(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    public static boolean isLocked() {
        // This no-argument isLocked reads a static flag; isLocked(Object) instead asks the entity.
        // isMultiSelect reads the same BoardScreen2.activeMode.
        return BoardScreen2.activeMode;
    }

    public static Menu getContainer(Object widget) {
        return ((UiWidget) widget).container;
    }

    public static int getOffsetX(Object scroller) {
        return ((Scroller) scroller).x;
    }

    public static void spawnEffect(int op, int x, int y) {
        ActionHandler.emitSimple(op, x, y);
    }

    public static void writeRecord(Object writer, short value, byte first, byte second) {
        ((PacketWriter) writer).sendOpMinus30(value, first, second);
    }

    public static void drawTextShadow(Object g, String text, int x, int y, int anchor, byte color) {
        BaseHandler.drawShadowText((ScaledGraphics) g, text, x, y, anchor, color);
    }

    public static int modeOf(Creature3 creature) {
        // The compiler picks this overload only when the argument's static type is Creature3. A
        // Creature3 held as Object reaches modeOf(Object) and is cast to Entity2 instead.
        return creature.state;
    }

    public static int modeOf(Object entity) {
        return ((Entity2) entity).counter;
    }

    public static int phaseOf(Creature3 creature) {
        // With a Creature3 argument this overload wins; it uses Mob.getFacing, whereas
        // phaseOf(Entity2) reads the phase field.
        return Mob.getFacing(creature);
    }

    public static int getSoftKeyBarHeight() {
        // getSoftKeyBarHeight, getIconHeight and getFontHeight all return GameScreen4.fontHeight.
        return GameScreen4.fontHeight;
    }

    public static int getIconHeight() {
        return GameScreen4.fontHeight;
    }

    public static int getFontHeight() {
        return GameScreen4.fontHeight;
    }

    public static Panel getPendingDialog() {
        return GameScreen4.nextDisplay;
    }

    public static Tile getIcons() {
        // getIcons and getRoot return the same BaseHandler.iconButton.
        return BaseHandler.iconButton;
    }

    public static Tile getRoot() {
        return BaseHandler.iconButton;
    }

    public static int getAnimMode(Object entity) {
        return ((Entity2) entity).mode;
    }

    public static int getWidth(Object entity) {
        return ((Entity2) entity).halfWidth;
    }

    public static byte slotCode(Object slot) {
        // Same field as getKind(Sprite2), but this version casts from Object first.
        return ((Sprite2) slot).flags;
    }

    public static int entryKeyOf(Object entry) {
        return ((MapEntry) entry).id;
    }

    public static FontFace warningFont() {
        // Returns the shared static face; warningFont and accentSmallFont differ only in which
        // face they name.
        return FontFace.smallFace;
    }

    public static FontFace accentSmallFont() {
        return FontFace.footerFace;
    }

    public static int getCellCount(Object entity) {
        return ((Entity2) entity).animSpeed;
    }

    public static int innerPanelHeight() {
        return Entity.snappedHeight;
    }

    public static int buttonWidth() {
        return UiWidget.defaultWidth;
    }

    public static ImageLoader getIconImage() {
        // Returns the static backgroundImage reference held by MenuScene.
        return MenuScene.backgroundImage;
    }

    // forwarders completed from their call sites
    // guess: each label goes to the notice queue
    public static void addLabel(String label) {
        // Passes the label unchanged to GameScreen4.showNotice.
        GameScreen4.showNotice(label);
    }

    public static void clearState() {
        // Delegates to GameScreen4.resetInput; nothing is reset in this class.
        GameScreen4.resetInput();
    }

    public static void applyFrame(Object entity, int oldCell, int cell) {
        ((Entity2) entity).index = cell;
    }

    public static void setCell(Object entity, int oldCell, int cell) {
        ((Entity2) entity).index = cell;
    }

    public static int[] attributeValues(Object profile) {
        // Returns the profile's array reference rather than a copy.
        return ((ProfileInfo) profile).attributeValues;
    }

    public static MenuPanel backTarget() {
        return GameScreen4.listModel;
    }

    public static ActionHandler homeScreen() {
        // Returns the same audioPlayer field as worldScreen.
        return GameScreen4.audioPlayer;
    }

    public static MenuScreen2 menuScreen() {
        return GameScreen4.textBox;
    }

    public static byte computeTileType(Object entity) {
        // Narrowing to byte keeps the low 8 bits, so a type of 200 becomes -56 and 256 becomes 0.
        return (byte) ((Entity2) entity).type;
    }

    public static int getCharges(Object entity) {
        return ((Entity2) entity).counter;
    }

    public static int playerPrimaryAmount(Object entity) {
        // Reads payload; primaryAmountOf returns the same field.
        return ((Entity2) entity).payload;
    }

    public static int getOffsetBottom(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static int getLabelKey(Object entity) {
        return ((Entity2) entity).icon;
    }

    public static int getShape(Object entity) {
        return ((Entity2) entity).variant;
    }

    public static void getSlotPos(Object entity, Object g, int frame) {
        ((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
    }

    public static void stepEffects(Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void updatePosition(Object entity) {
        ((Entity2) entity).moveHorizontal();
    }

    public static void preUpdate(Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void updateStep(Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void moveTo(Object entity, int x, int y) {
        ((Entity2) entity).destX = x;
        ((Entity2) entity).destY = y;
    }

    public static void drawShadow(Object entity, Object g, int x, int y, int anchor) {
        ((Entity2) entity).drawEffects((ScaledGraphics) g, x, y);
    }

    public static void drawItemImage(Object actor, Object g, int x, int y, int anchor) {
        ((Actor) actor).drawSprite((ScaledGraphics) g, x, y, 0, anchor);
    }

    public static int getRequestCount(Object panel) {
        return ((Entity) panel).count;
    }

    public static String formatMinutes(int minutes) {
        // Plain decimal text: formatMinutes(90) gives "90", with no conversion to hours.
        return String.valueOf(minutes);
    }

    public static String contextLabel() {
        // Like the other label getters, this reads the GameTextBase field at call time.
        return GameTextBase.functionsText;
    }

    public static String layerLabel() {
        return GameTextBase.inventoryText;
    }

    public static String widgetQLabel() {
        return GameTextBase.questText;
    }

    public static String widgetTLabel() {
        return GameTextBase.equipmentText;
    }

    public static String frameId() {
        return GameTextBase.emptyText;
    }

    public static String getCenterLabel() {
        return GameTextBase.selectText;
    }

    public static String getLeftLabel() {
        // getLeftLabel and getFormTitle both return GameTextBase.menuText.
        return GameTextBase.menuText;
    }

    public static String getUndoLabel() {
        return GameTextBase.backText;
    }

    public static String getTag() {
        return GameTextBase.setHotkeyText;
    }

    public static String getFormTitle() {
        return GameTextBase.menuText;
    }

    public static String getLabelKey() {
        return GameTextBase.characterNameText;
    }

    // guess: loaded images that nothing else reads
    public static ImageLoader getWindowImage() {
        return BaseHandler.statusBorder;
    }

    public static ImageLoader overlayImage() {
        return BaseHandler.statusFooter;
    }

    public static ImageLoader keyBackground() {
        return BaseHandler.statusDivider;
    }

    public static ImageLoader getMarker() {
        return BaseHandler.tileSprite11;
    }

    public static ImageLoader getMarkerId() {
        return BaseHandler.tileSprite12;
    }

    public static int getCellWidth() {
        // Reads the static pointerWidth each call.
        return BaseHandler.pointerWidth;
    }

    public static int getCellY(Object item) {
        // getCellY and getItemY both read ItemDef.maxValue.
        return ((ItemDef) item).maxValue;
    }

    public static int getItemY(Object item) {
        return ((ItemDef) item).maxValue;
    }

    public static String getDefaultMode() { // a player's menu's title, as the other list menus'
        return GameTextBase.selectText;
    }

    public static int getMenuStyle() {
        // getMenuStyle and getKeyValue both read GameScreen4.keyRepeat.
        return GameScreen4.keyRepeat;
    }

    public static int getFixedOffset(Object screen) {
        // getFixedOffset and getMetric return the same offsetLeft field.
        return ((Entity) screen).offsetLeft;
    }

    public static int getHeaderY(Object screen) {
        return ((Entity) screen).topInset;
    }

    public static int getMetric(Object screen) {
        return ((Entity) screen).offsetLeft;
    }

    public static int getSlotMode(Object screen) {
        return ((Entity) screen).direction;
    }

    public static UiWidget getFocus(Object scene) {
        // Returns the scene's focusCard reference, which may be whatever the Entity last stored.
        return ((Entity) scene).focusCard;
    }

    public static int getHalfSize(Object scroller) {
        return ((Scroller) scroller).x;
    }

    public static int getIndexOf(Object cell) {
        return ((Cell2) cell).variant;
    }

    public static int getSortKey(Object cell) {
        return ((Cell2) cell).level;
    }

    public static int getKeyValue() {
        return GameScreen4.keyRepeat;
    }

    public static int getLinkTarget(Object link) {
        return ((ActorLink) link).targetId;
    }

    public static int getMask(int a, Object b) {
        // b must be an Integer, or the cast throws ClassCastException; a null b throws
        // NullPointerException. Example: getMask(12, Integer 10) gives 12 & 10 = 8.
        return a & ((Integer) b).intValue();
    }

    public static GameScreen3 getPanelId() {
        return GameScreen4.inputQueue;
    }

    public static ObjectList getParent(Object entry) {
        // Returns the entry's owner list itself.
        return ((SlotEntry) entry).owner;
    }

    public static int[] getTable() {
        // Both this and tableOf return shared static arrays, not copies.
        return GameScreen4.stateTable;
    }

    public static String[] tableOf() {
        return GameTextBase.questStates;
    }

    public static int getUnit() {
        return GameScreen4.lineHeight;
    }

    public static boolean hasRecord() {
        return GameScreen4.modified;
    }

    public static void initSlot(Object screen, byte slot) {
        ((BoardScreen3) screen).setKey(slot);
    }

    public static boolean isCloseKeyPressed() {
        return GameScreen4.exitRequested;
    }

    public static boolean isHidden(Object config) {
        // Any nonzero state2 counts as hidden, negative values included: -1 gives true and 0 gives
        // false.
        return ((Config) config).state2 != 0;
    }

    public static boolean isListVisible() {
        return GameScreen4.dialogOpen;
    }

    public static boolean isMultiSelect() {
        return BoardScreen2.activeMode;
    }

    public static boolean isTouchEnabled() {
        // isTouchEnabled and isTouchMode test touchState > 0, so zero and negative values both
        // read as false. pointerState returns the raw value for callers that must tell 1 from 2.
        return GameScreen4.touchState > 0;
    }

    public static boolean isTouchMode() {
        return GameScreen4.touchState > 0;
    }

    public static int pointerState() {
        return GameScreen4.touchState;
    }

    public static AttributeMap listMap() {
        return TileLayer.cache;
    }

    // guess: the world view's left edge; the argument is a seed placeholder
    public static int originX(Object view) {
        // Returns the static ActionHandler.mouseX as it stands; view is never cast.
        return ActionHandler.mouseX;
    }

    public static void refresh() {
        LayoutUtil.refresh();
    }

    public static void request(Object writer, byte kind, byte value, Object extra) {
        ((PacketWriter) writer).sendOp55(kind, value, (byte[]) extra);
    }

    public static ObjectList resetB() {
        // Returns the static footerBar list reference.
        return ActionHandler.footerBar;
    }

    public static void selectIndex(int index) {
        GameScreen4.frameIndex = index;
    }

    public static void sendCommand(Object writer, byte kind, short id, byte mode, short value, int extra) {
        ((PacketWriter) writer).sendOp44Extended(kind, id, mode, value);
    }

    // a board item's labels asked for while it has none (BoardScreen2), as sendTileRequest asks for a tile's
    public static void sendEvent(Object writer, byte kind, byte value) {
        ((PacketWriter) writer).sendOp11(kind, value);
    }

    public static void sendTileRequest(Object writer, byte kind, byte value) {
        ((PacketWriter) writer).sendOp11(kind, value);
    }

    public static void showStatus(String text, boolean select) {
        // The text and select flag pass unchanged to GameView.loadStrings.
        GameView.loadStrings(text, select);
    }

    public static boolean showsStatus() {
        return GameScreen4.ready;
    }

    public static int defaultSlot() {
        // Returns Position.ZERO as an int.
        return Position.ZERO;
    }

    // guess: no reader of this record exists; each entry is written as its key and serialized frame
    public static void writeStore(DataOutputStream out, Object store) throws IOException {
        // The count is written before the loop, so it matches the number of key and body pairs
        // only if the table does not change while they are written.
        Hashtable values = ((AttributeMap) store).values;
        out.writeInt(values.size());
        // Hashtable enumeration order is unspecified, so two tables with equal contents may write
        // their entries in different byte orders.
        for (Enumeration keys = values.keys(); keys.hasMoreElements();) {
            String key = (String) keys.nextElement();
            // writeUTF adds a 2-byte length before the modified UTF-8 key and throws
            // UTFDataFormatException if the encoded key exceeds 65535 bytes. A non-String key
            // fails at the cast above.
            out.writeUTF(key);
            // The serialized frame bytes follow the key directly, with no length prefix of their
            // own. Two entries therefore lay out as count, key1, body1, key2, body2.
            out.write(((FrameSerializer) values.get(key)).serialize().toByteArray());
        }
    }

    public static int phaseOf(Entity2 owner) {
        // Chosen for an Entity2 static type; it reads the phase field directly rather than going
        // through Mob.getFacing.
        return owner.phase;
    }

    public static void drawBadge(Object entity, Object g, int x, int y, int anchor) {
        ((Entity2) entity).renderOverlay((ScaledGraphics) g, x, y);
    }

    public static void setTile(Object entity, int layer, int tile) {
        ((Entity2) entity).tileX = tile;
    }

    public static void addToList(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static int itemValue(Object item) {
        return ((ItemDef) item).level;
    }

    public static int itemValue(byte category) {
        // A byte argument selects this overload and is widened with its sign, so (byte) -3 gives
        // -3. An int argument needs a (byte) cast to reach it.
        return category;
    }

    public static void reportMissingItem(int id) {
        // Narrowing to short keeps the low 16 bits, so an id of 70000 reaches ItemRecord.load as
        // 4464.
        ItemRecord.load((short) id);
    }

    public static int testFlags(int flags, int key) {
        // Bitwise AND: testFlags(6, 3) gives 2, and any nonzero result means the two masks share a
        // bit.
        return flags & key;
    }

    public static int getTypeCode(Object entity) {
        return ((Entity2) entity).typeId;
    }

    public static int getFrame(Object entity) {
        return ((Entity2) entity).frame;
    }

    public static void moveEntry(Object position, byte rank, int slot, byte flag) {
        ((Position) position).set(rank, slot, flag);
    }

    public static void tickAnimation(Object scroller) {
        ((Scroller) scroller).update();
    }

    public static int primaryAmountOf(Object account) {
        return ((Entity2) account).payload;
    }

    public static String formatValue(String unit, int value) {
        // Delegates unit and value unchanged to StringProvider.format.
        return StringProvider.format(unit, value);
    }
}
