// ShortArrayDecoder: static gates, forwarders and hidden-string placeholders used across the client.
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class ShortArrayDecoder {
    // gates
    public static int check() { return -1; }
    /**
     * Each gate in this class returns the constant -1 without reading any state, so a caller that
     * compares the result against a number takes the same branch on every call. The gates in
     * ShortStringDecoder return 1 instead, so a gate of one class never equals a gate of the
     * other.
     */
    public static int checkFlag() { return -1; }
    public static int countD() { return -1; }
    public static int flagB() { return -1; }
    public static int flagCode() { return -1; }
    public static int gateD() { return -1; }
    public static int getArrayState() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardD() { return -1; }
    public static int getMode2() { return -1; }
    public static int getPhase() { return -1; }
    public static int countGuard() { return -1; }
    public static int modeGuard() { return -1; }
    public static int indexGuard() { return -1; }
    public static int getNeg() { return -1; }
    public static int getStatus() { return -1; }
    public static int getVersion() { return -1; }
    public static int guard() { return -1; }
    public static int guardStand() { return -1; }
    public static int guardValue() { return -1; }
    public static int modeA() { return -1; }

    // seeds and decoders of the hidden strings
    public static Object altLabel11Mask() { return ""; }
    /**
     * The seed getters take no arguments and are declared to return Object, not a number or
     * String. A caller that needs a key, offset or length from one of them must cast the result
     * itself.
     */
    public static Object altTail() { return ""; }
    public static Object bannerCharsetLength() { return ""; }
    public static Object buttonMetricsLength() { return ""; }
    public static Object cacheHolderLength() { return ""; }
    public static Object defaultKey() { return ""; }
    public static Object footerMetricsLength() { return ""; }
    public static Object footerMetricsStart() { return ""; }
    public static Object getActionPos() { return ""; }
    public static Object getErrorFlag() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyT() { return ""; }
    public static Object getLabelPos() { return ""; }
    public static Object getResourceKeyA() { return ""; }
    public static Object getSeed() { return ""; }
    public static Object getSeedF() { return ""; }
    public static Object getSuffixLen() { return ""; }
    public static Object keyB() { return ""; }
    public static Object keyD() { return ""; }
    public static Object keyI() { return ""; }
    public static Object keyLabel10Offset() { return ""; }
    public static Object keyLabel11Mask() { return ""; }
    public static Object keyLabel8Offset() { return ""; }
    public static Object keyR() { return ""; }
    public static Object largeImageLength() { return ""; }
    public static Object largeMetricsLength() { return ""; }
    public static Object lengthSeed() { return ""; }
    public static Object lookupKeyLength() { return ""; }
    public static Object maskCharLength() { return ""; }
    public static Object menuImageLength() { return ""; }
    public static Object menuImageStart() { return ""; }
    public static Object offsetSeed() { return ""; }
    public static Object outPacketLength() { return ""; }
    public static Object recordNameLength() { return ""; }
    public static Object regularMetricsLength() { return ""; }
    public static Object regularMetricsStart() { return ""; }
    public static Object seedA() { return ""; }
    public static Object slotListStart() { return ""; }
    public static Object startSeed() { return ""; }
    public static Object symbolLabel7Offset() { return ""; }
    public static Object titleMetricsStart() { return ""; }
    public static Object twentiethCharsetMask() { return ""; }
    public static Object twentiethImageMask() { return ""; }
    public static Object twentyFirstCharsetMask() { return ""; }
    public static Object twentyFirstMetricsStart() { return ""; }
    public static Object twentySecondMetricsMask() { return ""; }
    public static Object unusedText1Offset() { return ""; }
    public static Object wordLabel16Offset() { return ""; }
    public static Object wordLabel1Mask() { return ""; }
    public static Object wordLabel3Length() { return ""; }
    public static Object wordLabel9Length() { return ""; }
    /**
     * The decoders accept a short table, an offset, a length and a key but return without reading
     * any of them. The table is never indexed, so an offset or length past its end raises nothing
     * here.
     */
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeB(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeD(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeH(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int offset, int length, int key) { return ""; }
    public static Object getEntries() { return ""; }
    public static Object getKeyCodeSeed() { return ""; }
    public static Object getKeys() { return ""; }
    public static Object getLayoutKey() { return ""; }
    public static Object getSeedD() { return ""; }
    public static Object getSeedG() { return ""; }
    public static Object getSlotCode() { return ""; }
    public static Object keyC() { return ""; }
    /**
     * getKeyC and getKeyD are declared as String, unlike the Object seed getters around them, so
     * callers can use their results without a cast.
     */
    public static String getKeyC() { return ""; }
    public static String getKeyD() { return ""; }

    // screen, clock and canvas
    public static boolean isTouchScreen() {
        // A touch screen is reported only when touchState is positive; zero and negative values
        // both count as no touch. isEnabled and isNoneSelected below make the same test on the
        // same field, so the three answer alike at any moment.
        return GameScreen4.touchState > 0;
    }

    public static int getScreenHeight() {
        // The height comes from Entity.snappedHeight, while getScreenWidth reads
        // GameScreen4.screenWidth, so the width and height reported here come from different
        // classes. getHeight() reads the same height field.
        return Entity.snappedHeight;
    }

    public static int getScreenWidth() {
        return GameScreen4.screenWidth;
    }

    public static boolean isSmallScreen() {
        // The result is GameScreen4.fullscreen as it stands, with no negation; isMenuPressed
        // further down returns the same field.
        return GameScreen4.fullscreen;
    }

    public static boolean isLargeLayout() {
        // isLargeLayout, isWideLayout and isWideScreen each return the negation of smallDisplay,
        // so all three give the same answer. ShortStringDecoder.isLargeMode and useNames apply the
        // same negation.
        return !GameScreen4.smallDisplay;
    }

    public static boolean isWideLayout() {
        return !GameScreen4.smallDisplay;
    }

    public static boolean isWideScreen() {
        return !GameScreen4.smallDisplay;
    }

    public static int frameCount() {
        // frameCount, getFrameTick, getTick, getTimeMs and nextRandom all return frameIndex
        // unchanged. Calls made within the same frame therefore give equal values, and getTimeMs
        // counts frames rather than milliseconds.
        return GameScreen4.frameIndex;
    }

    public static int getFrameTick() {
        return GameScreen4.frameIndex;
    }

    public static PacketWriter getNowTicks() {
        // Although these two read like tick and key getters, both return the object from
        // PacketWriter.getInstance() rather than a number.
        return PacketWriter.getInstance();
    }

    public static PacketWriter getKeyCode() {
        return PacketWriter.getInstance();
    }

    public static int getTick() {
        return GameScreen4.frameIndex;
    }

    public static int getTimeMs() {
        return GameScreen4.frameIndex;
    }

    public static int nextRandom() {
        return GameScreen4.frameIndex;
    }

    public static BoardScreen4 leftSoftKey() {
        // The left soft key comes from GameScreen4.leftSoftKey; keyF further down returns the
        // matching rightSoftKey field.
        return GameScreen4.leftSoftKey;
    }

    public static ActionHandler getInstance() {
        // getInstance here returns the field GameScreen4.audioPlayer, typed as ActionHandler, and
        // not any singleton of this class. getMapId returns the same field.
        return GameScreen4.audioPlayer;
    }

    public static MenuScreen2 getMainScreen() {
        // getMainScreen and getResultScreen both return GameScreen4.mainScreen, so the two names
        // always refer to one screen object.
        return GameScreen4.mainScreen;
    }

    public static int[] getStates() {
        // The field's array is returned without copying, so writes made through the result change
        // GameScreen4.stateTable for every other reader.
        return GameScreen4.stateTable;
    }

    // the packet writer
    public static PacketWriter channel() {
        // Each method in this class whose declared return type is PacketWriter passes on the
        // result of PacketWriter.getInstance() and takes no arguments. The name of the method does
        // not select a channel, session or dialog.
        return PacketWriter.getInstance();
    }

    public static PacketWriter getController() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getEventTarget() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getSession() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getDialogId() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getPromptId() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getTable() {
        return PacketWriter.getInstance();
    }

    // item slot lists
    public static ObjectList getPrimarySlots() {
        // getPrimarySlots and getSlotsA return primaryCache, while getSlotsC and getExtraSlots
        // return quaternaryCache. A change made through one name of a pair is seen through the
        // other name.
        return ItemSlot.primaryCache;
    }

    public static ObjectList getSlotsA() {
        return ItemSlot.primaryCache;
    }

    public static ObjectList getSlotsC() {
        return ItemSlot.quaternaryCache;
    }

    public static ObjectList getExtraSlots() {
        return ItemSlot.quaternaryCache;
    }

    // texts
    public static String getBackLabel() {
        // backText is also what getLimit and getAnimationData return.
        return GameTextBase.backText;
    }

    public static String getOkLabel() {
        // The OK label is GameTextBase.selectText, the same text that
        // ShortStringDecoder.defaultText returns.
        return GameTextBase.selectText;
    }

    public static String getHintLabel() {
        return GameTextBase.helpText;
    }

    public static String panelLabel() {
        return GameTextBase.menuText;
    }

    public static String hudTimerLabel() {
        return GameTextBase.timeRemainText;
    }

    public static String sceneBLabel() {
        return GameTextBase.miniMapText;
    }

    public static FontFace getFont(int code) {
        // The code is passed unchanged to Entity.primaryFont, and any range check on it happens
        // there.
        return Entity.primaryFont(code);
    }

    // MIDP and java.lang
    public static char toLowerCase(char c) {
        // The conversion is done by java.lang.Character.toLowerCase on a single char. It takes no
        // locale into account, and characters with no lowercase form come back unchanged.
        return java.lang.Character.toLowerCase(c);
    }

    public static String digits(int value) {
        // digits, formatValue and getLabelOf all format the value as a plain decimal with
        // String.valueOf. For example, -42 becomes "-42", with no padding and no grouping.
        return String.valueOf(value);
    }

    public static String formatValue(int value) {
        return String.valueOf(value);
    }

    /**
     * out must be a DataOutputStream, or the cast throws ClassCastException. An IOException from
     * the stream is passed on to the caller.
     */
    public static void flush(Object out) throws IOException {
        ((DataOutputStream) out).flush();
    }

    /**
     * The short is widened to an int with its sign kept, and the stream writes four big-endian
     * bytes. For example, a value of -2 is written as FF FF FF FE.
     */
    public static void writeInt(Object out, short value) throws IOException {
        ((DataOutputStream) out).writeInt(value);
    }

    /**
     * writeByte writes only one byte to the stream, so a reader must read exactly one byte here
     * rather than the four that writeInt produces.
     */
    public static void writeByte(Object out, byte value) throws IOException {
        ((DataOutputStream) out).writeByte(value);
    }

    /**
     * This is the int form of writeInt above. Both write four bytes, so readers cannot tell which
     * of the two wrote a value.
     */
    public static void writeValue(Object out, int value) throws IOException {
        ((DataOutputStream) out).writeInt(value);
    }

    // screens
    public static int clampIndex(int value, int max, boolean wrap) {
        // clampIndex and wrapIndex make the same call with the same wrap flag. Whether the index
        // is clamped or wrapped depends on the wrap argument, not on which name is called.
        return BaseHandler.clampIndex(value, max, wrap);
    }

    public static int wrapIndex(int value, int max, boolean wrap) {
        return BaseHandler.clampIndex(value, max, wrap);
    }

    /**
     * closeScreen, closeBoard and releaseKey, and ShortStringDecoder.showScreen as well, all cast
     * the screen to MenuScreen2 and call reset(). The name does not change what happens.
     */
    public static void closeScreen(Object screen) {
        ((MenuScreen2) screen).reset();
    }

    public static void closeBoard(Object screen) {
        ((MenuScreen2) screen).reset();
    }

    public static void drawArrow(Object g) {
        // drawArrow, drawBackground, drawKeys and drawOverlay all draw MenuScene's background. g
        // must be a ScaledGraphics, or the cast throws.
        MenuScene.drawBackground((ScaledGraphics) g);
    }

    public static void drawBackground(Object g) {
        MenuScene.drawBackground((ScaledGraphics) g);
    }

    public static void drawKeys(Object g) {
        MenuScene.drawBackground((ScaledGraphics) g);
    }

    public static void drawOverlay(Object g) {
        MenuScene.drawBackground((ScaledGraphics) g);
    }

    public static UiWidget getCenterCard(Object screen) {
        // getCenterCard expects a BaseHandler, while getCursorCard below expects a TextEntryScreen
        // and returns its menu field. A screen of the wrong class throws ClassCastException.
        return ((BaseHandler) screen).centerCard;
    }

    public static UiWidget getCursorCard(Object screen) {
        return ((TextEntryScreen) screen).menu;
    }

    public static int getCaret(Object screen) {
        return ((TextEntryScreen) screen).caretPos;
    }

    public static int getY(Object screen) {
        return ((TextEntryScreen) screen).originY;
    }

    public static boolean isActive(Object o) {
        // A TextEntryScreen reports its editable flag, and any other object is cast to Entity2 and
        // reports its active flag. A null argument fails the instanceof test, passes the cast and
        // then throws NullPointerException when the field is read.
        return o instanceof TextEntryScreen ? ((TextEntryScreen) o).editable : ((Entity2) o).active;
    }

    // entities
    public static int frameHeightOf(Object mob) {
        // This call passes the untyped mob to Mob.getFrameHeight, unlike getFrameHeight(Object),
        // which reads Entity2.rows directly.
        return Mob.getFrameHeight(mob);
    }

    public static int getFaction(Object entity) {
        // getFaction, typeOf, yCell and the entity branch of getKindOf all read team. Because
        // yCell returns it as a byte, team fits in a byte, and the int getters widen it with its
        // sign kept.
        return ((Entity2) entity).team;
    }

    public static int typeOf(Object entity) {
        return ((Entity2) entity).team;
    }

    public static int getKindOf(Object o) {
        // Any object that is not a Cell2, whatever its class, goes to the Entity2 branch.
        return o instanceof Cell2 ? ((Cell2) o).mode : ((Entity2) o).team; // an entity's team: 2 for the NPCs the auto-walk looks for
    }

    public static int getLevel(Object cell) {
        return ((Cell2) cell).level;
    }

    public static int getPhase(Object entity) {
        return ((Entity2) entity).phase;
    }

    public static int getState(Object entity) {
        // getState(Object) and getActorState both read counter, and getCounterR reads a separate
        // counterR field.
        return ((Entity2) entity).counter;
    }

    public static int getHalfHeight(Object entity) {
        return ((Entity2) entity).halfHeight;
    }

    public static int getHeight(Object entity) {
        // getHeight, heightOf and sizeOfEntity all return drawHeight. getHalfHeight and getOffsetY
        // return halfHeight, which is a stored field, not drawHeight divided by two.
        return ((Entity2) entity).drawHeight;
    }

    public static int heightOf(Object entity) {
        return ((Entity2) entity).drawHeight;
    }

    public static int getElevation(Object entity) {
        return ((Entity2) entity).z;
    }

    public static int sizeOfEntity(Object entity) {
        return ((Entity2) entity).drawHeight;
    }

    public static int getTargetX(Object entity) {
        return ((Entity2) entity).destX;
    }

    // records and cells
    public static int countOf(Object entry) {
        // The count is read from SlotEntry, so entries of other classes throw ClassCastException.
        return ((SlotEntry) entry).count;
    }

    public static int getCellKey(Object cell) {
        // getCellKey, getCellType and getType all read Cell3.kind, and getCellY and getPosY both
        // read Cell3.y.
        return ((Cell3) cell).kind;
    }

    public static int getCellType(Object cell) {
        return ((Cell3) cell).kind;
    }

    public static int getCellY(Object cell) {
        return ((Cell3) cell).y;
    }

    public static int getPosY(Object cell) {
        return ((Cell3) cell).y;
    }

    public static int getKindCode(Object entry) {
        return ((MapEntry) entry).kind;
    }

    public static String labelOf(Object entry) {
        return ((MapEntry) entry).name;
    }

    public static int getKind(Object layout) {
        return ((PageLayout) layout).variant;
    }

    public static int getItemKind(Object config) {
        // kind4 is the field that ShortStringDecoder.configureItem fills from its kind argument.
        return ((Config) config).kind4;
    }

    public static int getFlagsOf(Object record) {
        // getFlagsOf reads flag and modeOf reads mode6. configureItem writes both fields, putting
        // its flags argument into flag and its spacing argument into mode6.
        return ((TextRecord) record).flag;
    }

    public static int getPosX(Object info) {
        return ((SpriteInfo) info).x;
    }

    public static int getCount(Object pair) {
        // getCount(Object) and flagOf both return Pair.value, so one field serves as both the
        // count and the flag.
        return ((Pair) pair).value;
    }

    public static int flagOf(Object pair) {
        return ((Pair) pair).value;
    }

    public static short[] getStats(Object actor) {
        // The stats array is returned without copying, so a caller that changes an element changes
        // the actor's stats.
        return ((Actor) actor).stats;
    }

    public static int getKey(Object panel) {
        return ((TextPanel) panel).kind;
    }

    public static boolean isEnabled() {
        // Same test as isTouchScreen: true only for a positive touchState.
        return GameScreen4.touchState > 0;
    }

    public static boolean isNoneSelected() {
        return GameScreen4.touchState > 0;
    }

    public static boolean isTouchDown() {
        return GameScreen4.pointerDown;
    }

    public static boolean isLocked() {
        return GameScreen4.inputLocked;
    }

    public static int getState() {
        // This no-argument form reads GameScreen4.state, while getState(Object) reads an entity's
        // counter field.
        return GameScreen4.state;
    }


    public static int getCounterR(Object entity) {
        return ((Entity2) entity).counterR;
    }

    public static int getFrameHeight(Object sprite) {
        // This getter reads rows, a different field from the one Mob.getFrameHeight used by
        // frameHeightOf.
        return ((Entity2) sprite).rows;
    }

    public static int getOffsetY(Object sprite) {
        return ((Entity2) sprite).halfHeight;
    }

    public static int getStepIndex(Object sprite) {
        return ((Entity2) sprite).stepIndex;
    }

    public static int getCellIndex(Object sprite) {
        // getCellIndex and cellOf both return Entity2.index.
        return ((Entity2) sprite).index;
    }

    public static int cellOf(Object creature) {
        return ((Entity2) creature).index;
    }

    public static int getScale(Object mob) {
        // getScale in this class reads titleFrameW, and getSpacing reads heightOffset.
        // ShortStringDecoder.getScale reads the separate scale field.
        return ((Entity2) mob).titleFrameW;
    }

    public static int getSpacing(Object mob) {
        return ((Entity2) mob).heightOffset;
    }

    public static int getTileX(Object mob) {
        return ((Entity2) mob).tileX;
    }

    public static int lifetimeOf(Object mob) {
        return ((Entity2) mob).limit;
    }

    public static TrackedTarget getWorld(Object entity) {
        return ((Entity2) entity).tracker;
    }

    public static boolean isCovered(Object entity) {
        // isCovered returns the blocked flag and isDisabled returns the locked flag; these are two
        // independent fields.
        return ((Entity2) entity).blocked;
    }

    public static boolean isDisabled(Object entity) {
        return ((Entity2) entity).locked;
    }

    public static int getActorState(Object entity) {
        return ((Entity2) entity).counter;
    }

    public static byte yCell(Object entity) {
        return ((Entity2) entity).team;
    }

    public static int getFrameX(Object frame) {
        // getFrameX, frameXOf and getBackLabel2 all return TrendTracker.x.
        return ((TrendTracker) frame).x;
    }

    public static int frameXOf(Object frame) {
        return ((TrendTracker) frame).x;
    }

    public static int getCardY(Object widget) {
        // getCardY, getDrawMode and getTypeOf all return the widget's posY.
        return ((UiWidget) widget).posY;
    }

    public static int getDrawMode(Object widget) {
        return ((UiWidget) widget).posY;
    }

    public static int getTypeOf(Object widget) {
        return ((UiWidget) widget).posY;
    }

    public static String[] getTileLayout(Object config) {
        return ((Config) config).texts;
    }

    public static int getTileState(Object config) {
        return ((Config) config).state2;
    }

    public static int modeOf(Object record) {
        return ((TextRecord) record).mode6;
    }

    public static int getType(Object marker) {
        return ((Cell3) marker).kind;
    }

    public static boolean isHidden(Object button) {
        // The flag class's lastPage field is what decides whether the button is hidden.
        // pageCountOf reads pageSize rather than a separate count.
        return ((flag) button).lastPage;
    }

    public static int pageNumberOf(Object button) {
        return ((flag) button).pageNumber;
    }

    public static int pageCountOf(Object button) {
        return ((flag) button).pageSize;
    }

    public static int getFrames(Object tile) {
        // getFrames, getFrameCount and frameCountOf all call Tile.getFrameCount() and do nothing
        // else.
        return ((Tile) tile).getFrameCount();
    }

    public static String stringAt(Object value) {
        // The cast accepts null and returns it as null, while a non-String argument throws
        // ClassCastException.
        return (String) value;
    }

    public static String toKey(Object builder) {
        // The builder is converted with toString(), so a null argument throws
        // NullPointerException. ShortStringDecoder.toKey has the same name but reads a typeId
        // instead.
        return builder.toString();
    }

    public static int getMode() {
        // getMode and getGameMode both read ActionHandler.mode.
        return ActionHandler.mode;
    }

    public static int getMenuFlag() { // 1 while the tab board's keys go to the board, not its tab column (BoardScreen4.attachTo, MapScene)
        return Entity.defaultMode;
    }

    public static int getGameMode() {
        return ActionHandler.mode;
    }

    public static int getCount() {
        // The count is the current size of MapScene.sharedList, the same list that
        // ShortStringDecoder.getList returns.
        return MapScene.sharedList.size();
    }

    public static int getHeight() {
        return Entity.snappedHeight;
    }

    public static int scrollStep() {
        return Scroller.step;
    }

    public static int getCounter() {
        // The counter comes from BoardScreen3.screenHeight.
        return BoardScreen3.screenHeight;
    }

    public static int statusBarWidth() {
        // statusBarWidth and getRecordWidth both return GameScreen4.scrollOffset.
        return GameScreen4.scrollOffset;
    }

    public static int getRecordWidth() {
        return GameScreen4.scrollOffset;
    }

    public static int themeIndex() {
        return ConfigFlags.fontSet;
    }

    public static PacketWriter getIndex() {
        return PacketWriter.getInstance();
    }

    public static PacketWriter getDialogScreen() {
        return PacketWriter.getInstance();
    }

    public static void applyAction(Object writer, byte kind, byte index, short amount) {
        ((PacketWriter) writer).sendOp22(kind, index, amount);
    }

    public static void spawnEffect(int opcode, int x, int y, int z) {
        ActionHandler.emitFixed(opcode, x, y, z);
    }

    public static void applyText(String label, int x, int y, int count, int modeId) {
        // applyText and drawText hand the same five arguments to ActionHandler.addEntryChecked, so
        // neither method draws anything itself.
        ActionHandler.addEntryChecked(label, x, y, count, modeId);
    }

    public static void paintActor(Object actor, Object g) {
        ((Actor2D) actor).draw((ScaledGraphics) g);
    }

    public static void drawMenu(Object panel, Object g, boolean flag) {
        ((Entity) panel).drawDialog((ScaledGraphics) g, flag);
    }

    public static void paintBackground(Object panel, Object g, boolean flag) {
        ((Entity) panel).drawDialog((ScaledGraphics) g, flag);
    }

    public static String getLabelText(Object panel) {
        return ((Entity) panel).label;
    }

    public static Bytes getBitmapData(Object sprites, int column, int row) {
        return ((SpriteSet) sprites).getBitmap(column, row);
    }


    public static int defaultSpan() {
        // defaultSpan, getButtonWidth and getHalfWidth all return UiWidget.defaultWidth, and
        // getHalfWidth does not halve it.
        return UiWidget.defaultWidth;
    }

    public static int getButtonWidth() {
        return UiWidget.defaultWidth;
    }

    public static int getHalfWidth() {
        return UiWidget.defaultWidth;
    }

    public static int getStartX() {
        // getStartX and getIconFrame both return Entity.maskY.
        return Entity.maskY;
    }

    public static int getIconFrame() {
        return Entity.maskY;
    }

    public static Scroller getTileScroller(Object map) {
        return ((MiniMap) map).tiles;
    }

    public static ImageLoader getOverlay() {
        // getOverlay and getDefaultImage both return MiniMap.mapImage.
        return MiniMap.mapImage;
    }

    public static ImageLoader getDefaultImage() {
        return MiniMap.mapImage;
    }

    public static ActionHandler getMapId() {
        return GameScreen4.audioPlayer;
    }

    public static PacketWriter getChoiceList() {
        return PacketWriter.getInstance();
    }

    public static void refreshRows() {
        // Despite the name, the only thing this does is call PacketHandler.sendState().
        PacketHandler.sendState();
    }

    public static void releaseKey(Object screen) {
        ((MenuScreen2) screen).reset();
    }

    public static void emitOp(int opcode, int id, byte flag, Object list) {
        ActionHandler.emitOp(opcode, id, flag, (ObjectList) list);
    }

    public static byte[] toArray(Object bytes) {
        // The byte array is returned directly from the Bytes object without copying, so changing
        // the result changes the object's bytes.
        return ((Bytes) bytes).bytes;
    }

    public static void sendPacket(byte type, byte[] payload) {
        // There are two sendPacket overloads, chosen by the static type of the first argument. A
        // byte type goes to GameUtils.sendPacket, and a String key goes to GameUtils.writeRecord
        // below.
        GameUtils.sendPacket(type, payload);
    }

    public static void sendPacket(String key, byte[] value) {
        GameUtils.writeRecord(key, value);
    }

    public static int getBackLabel2(Object frame) {
        return ((TrendTracker) frame).x;
    }

    public static void paintEntity(Object entity, Object g, int frame) {
        ((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
    }

    public static int rangeOf(Object mob) {
        return Mob.getRange(mob);
    }

    public static void drawShadow(Object mob, Object g) {
        ((Entity2) mob).render((ScaledGraphics) g);
    }

    public static String getLimit() {
        return GameTextBase.backText;
    }

    public static String getName() {
        // getName returns skillPointsText, getTag returns setHotkeyText and getTitle returns
        // skillText.
        return GameTextBase.skillPointsText;
    }

    public static String getTag() {
        return GameTextBase.setHotkeyText;
    }

    public static String getTitle() {
        return GameTextBase.skillText;
    }

    public static String getLabel(Object builder) {
        return builder.toString();
    }

    public static String getLabelOf(int value) {
        return String.valueOf(value);
    }

    public static ImageLoader getPlateImage() {
        return MenuScene.buttonImage;
    }

    public static String getAnimationData() {
        return GameTextBase.backText;
    }

    public static String getHeaderId() {
        // getHeaderId and getItemsLabel both return questText.
        return GameTextBase.questText;
    }

    public static String getItemsLabel() {
        return GameTextBase.questText;
    }

    public static BoardScreen4 keyF() {
        return GameScreen4.rightSoftKey;
    }

    // item counts by item code: no packet fills them yet
    public static int[] counters() {
        return BoardScreen.itemCounts;
    }

    public static int[] getCounts() {
        // getCounts returns MapScene.levels, not the itemCounts array that counters returns.
        return MapScene.levels;
    }

    public static ObjectList getActiveLinks() {
        return TextPanel.activeLinks;
    }

    public static ObjectList getPendingLinks() {
        return TextPanel.pendingLinks;
    }

    public static ObjectList getLayouts() {
        return MiniMap.layouts;
    }

    public static ProgressRecord getProgress() {
        // The record returned here is the kind that isStage tests.
        return ProgressRecord.current;
    }

    // the 16-heading frame table
    public static int[] getFrameTable() {
        return Tick.widths;
    }

    public static MenuScreen2 getResultScreen() {
        return GameScreen4.mainScreen;
    }

    // the same image HttpHelper.getHighlightColorB reads
    public static ImageLoader getHighlightColor() {
        return BaseHandler.tileSprite3;
    }

    // the text before the amount in the add-points prompt
    public static String getUnitText() {
        return GameTextBase.maxPointsText;
    }

    // guess
    public static boolean isMenuPressed() {
        // Same field as isSmallScreen: GameScreen4.fullscreen.
        return GameScreen4.fullscreen;
    }

    public static boolean hasPending() {
        return PacketHandler.hasPendingData;
    }

    // guess: the shadow image StringUtil.getShadowImage reads
    public static void drawAt(Object g, int x, int y) {
        ((ScaledGraphics) g).drawImage2(BaseHandler.tileSprite4, x, y, 33);
    }

    // guess: draws the entry's label
    public static void drawItem(Object g, int id, Object label, int x, int y) {
        // The id is not used. The label is cast to String and drawn with smallFace at the given
        // point.
        FontFace.smallFace.draw((ScaledGraphics) g, (String) label, x, y, 0, true);
    }

    // guess: blocks the map tiles under the area, as findPath reads them (1 = blocked)
    public static void markCells(Object map, short x, int y, byte width, byte height) {
        // The area runs from (x, y) to (x + width - 1, y + height - 1) in pixels. It must lie
        // inside the map, because the computed columns and rows are not checked against the map's
        // bounds.
        TileMap m = (TileMap) map;
        // With tileSize 16, x 20, y 30, width 10 and height 8, the rows are 30/16 = 1 through
        // 37/16 = 2 and the columns are 20/16 = 1 through 29/16 = 1. That marks tiles[columns + 1]
        // and tiles[2 * columns + 1]. A zero width on a tile edge, such as x 32, gives the empty
        // column range 2..1.
        for (int row = y / m.tileSize; row <= (y + height - 1) / m.tileSize; row++)
            for (int col = x / m.tileSize; col <= (x + width - 1) / m.tileSize; col++)
                m.tiles[row * m.columns + col] = 1;
    }

    public static boolean isStage(Object progress, int stage, int step) {
        // The record's step field is compared with the stage argument and its count field with the
        // step argument. Both must match for a true result.
        return ((ProgressRecord) progress).step == stage && ((ProgressRecord) progress).count == step;
    }

    // guess: the map tile under the point is blocked (none is before a map has come: the creation previews)
    public static boolean isBlocked(int x, int y, int width, int height) {
        TileMap m = GameScreen4.tileMap;
        // A tileSize of zero returns early, so the divisions below are never made with a zero
        // divisor, which would throw ArithmeticException.
        if (m.tileSize == 0) {
            return false;
        }
        // Only the point (x, y) is looked up, and width and height are ignored. For example,
        // tileSize 16, columns 20, x 40 and y 50 give index 50/16 * 20 + 40/16 = 3 * 20 + 2 = 62.
        byte tile = m.tiles[y / m.tileSize * m.columns + x / m.tileSize];
        // Tiles holding 1, which is the value markCells writes, or -1 both count as blocked. Every
        // other value is passable.
        return tile == 1 || tile == -1;
    }

    // the same unit-and-value text as StringProvider.format
    public static String suffixFor(Object table, int flag) {
        // The table is cast to String and passed with the flag to StringProvider.format.
        return StringProvider.format((String) table, flag);
    }

    /**
     * The frame is narrowed to a byte before painting, so only values from -128 to 127 arrive
     * unchanged. For example, 200 arrives as -56.
     */
    public static void drawAnimation(Object animation, Object g, int x, int y, int size, int frame) {
        ((Config) animation).paint((ScaledGraphics) g, x, y, size, (byte) frame);
    }

    /**
     * kind and value are passed to sendOp13 unchanged.
     */
    public static void queue(Object writer, byte kind, int value) {
        ((PacketWriter) writer).sendOp13(kind, value);
    }

    public static int getFrameCount(Object tile) {
        return ((Tile) tile).getFrameCount();
    }

    public static int frameCountOf(Object tile) {
        return ((Tile) tile).getFrameCount();
    }

    public static void drawText(String label, int x, int y, int count, int modeId) {
        // Same call as applyText: the label and its numbers go to ActionHandler.addEntryChecked.
        ActionHandler.addEntryChecked(label, x, y, count, modeId);
    }
}
