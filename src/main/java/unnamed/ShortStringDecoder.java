// ShortStringDecoder: static gates, forwarders and hidden-string placeholders used across the client.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ShortStringDecoder {
    // gates
    public static int check() { return 1; }
    /**
     * Each gate in this class returns the constant 1 without reading any state, so a caller that
     * tests it takes the same branch on every call. getCount and getStage further down also return
     * 1.
     */
    public static int countA() { return 1; }
    public static int decoderCheck() { return 1; }
    public static int gateH() { return 1; }
    public static int getCounterE() { return 1; }
    public static int getDecoderState() { return 1; }
    public static int getFlagB() { return 1; }
    public static int getFrameCount() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardE() { return 1; }
    public static int getLevel() { return 1; }
    public static int getMode() { return 1; }
    public static int getSignE() { return 1; }
    public static int getSize() { return 1; }
    public static int getStringState() { return 1; }
    public static int guard() { return 1; }
    public static int guardCount() { return 1; }
    public static int guardValue() { return 1; }
    public static int levelCode() { return 1; }
    public static int resourceGuard() { return 1; }

    // seeds and decoders of the hidden strings
    public static Object altLabel10Length() { return ""; }
    /**
     * Like the seed getters in ShortArrayDecoder, these take no arguments and return Object, so
     * callers cast the result to whatever type they expect.
     */
    public static Object altLabel11Length() { return ""; }
    public static Object attributeMarkCountSeed() { return ""; }
    public static Object boldImageStart() { return ""; }
    public static Object buttonMetricsStart() { return ""; }
    public static Object delimiterCountSeed() { return ""; }
    public static Object dialogImageLength() { return ""; }
    public static Object dialogImageStart() { return ""; }
    public static Object eighthImageStart() { return ""; }
    public static Object eighthMetricsMask() { return ""; }
    public static Object errorMask() { return ""; }
    public static Object firstJoinerOffsetSeed() { return ""; }
    public static Object getCostLen() { return ""; }
    public static Object getCostPos() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyOffset() { return ""; }
    public static Object getKeyOffset2() { return ""; }
    public static Object getMenuLen() { return ""; }
    public static Object getMenuPos() { return ""; }
    public static Object getOffset() { return ""; }
    public static Object getSeedB() { return ""; }
    public static Object getSeedF() { return ""; }
    public static Object getSeedI() { return ""; }
    public static Object getSuffixPos() { return ""; }
    public static Object getTimeOffset() { return ""; }
    public static Object headerMetricsLength() { return ""; }
    public static Object infoSuffixLengthSeed() { return ""; }
    public static Object italicImageLength() { return ""; }
    public static Object italicImageStart() { return ""; }
    public static Object italicMetricsLength() { return ""; }
    public static Object itemMarkCountSeed() { return ""; }
    public static Object itemMarkMaskSeed() { return ""; }
    public static Object keyLabel3Length() { return ""; }
    public static Object keyLabel3Offset() { return ""; }
    public static Object keyLabel6Offset() { return ""; }
    public static Object keyLabel7Length() { return ""; }
    public static Object keyLabel7Mask() { return ""; }
    public static Object keyLabel8Mask() { return ""; }
    public static Object keyLabel9Offset() { return ""; }
    public static Object keySeed() { return ""; }
    public static Object keyU() { return ""; }
    public static Object keyV() { return ""; }
    public static Object keyW() { return ""; }
    public static Object lookupKeyStart() { return ""; }
    public static Object menuMetricsStart() { return ""; }
    public static Object menuTitleOffsetSeed() { return ""; }
    public static Object messagePrefixOffsetSeed() { return ""; }
    public static Object messageSuffixLengthSeed() { return ""; }
    public static Object messageSuffixOffsetSeed() { return ""; }
    public static Object monoMetricsStart() { return ""; }
    public static Object nineteenthCharsetStart() { return ""; }
    public static Object promptSeedStart() { return ""; }
    public static Object regularImageLength() { return ""; }
    public static Object secondJoinerMaskSeed() { return ""; }
    public static Object secondJoinerOffsetSeed() { return ""; }
    public static Object splitStart() { return ""; }
    public static Object symbolImageStart() { return ""; }
    public static Object symbolLabel0Mask() { return ""; }
    public static Object symbolLabel10Mask() { return ""; }
    public static Object symbolLabel1Length() { return ""; }
    public static Object symbolLabel6Mask() { return ""; }
    public static Object symbolLabel8Length() { return ""; }
    public static Object symbolLabel9Length() { return ""; }
    public static Object symbolLabel9Mask() { return ""; }
    public static Object symbolLabel9Offset() { return ""; }
    public static Object titleMetricsLength() { return ""; }
    public static Object tooltipImageMask() { return ""; }
    public static Object twentyFirstImageLength() { return ""; }
    public static Object unusedText3Offset() { return ""; }
    public static Object wordLabel10Length() { return ""; }
    public static Object wordLabel10Offset() { return ""; }
    public static Object wordLabel11Length() { return ""; }
    public static Object wordLabel14Length() { return ""; }
    public static Object wordLabel14Mask() { return ""; }
    public static Object wordLabel16Mask() { return ""; }
    public static Object wordLabel1Length() { return ""; }
    public static Object wordLabel8Offset() { return ""; }
    public static Object wrapMask() { return ""; }
    /**
     * Every decoder here ignores its table, offset, length and key, so no element of the table is
     * read and no bounds check on the offset takes place.
     */
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeC(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeH(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeRange(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShortString(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] table, int offset, int length, int key) { return ""; }
    public static Object getActionKey() { return ""; }
    public static Object getKeyN() { return ""; }
    public static Object getKeyO() { return ""; }
    public static Object getKeyStr() { return ""; }
    public static Object getKeyX() { return ""; }
    public static Object getKeyY() { return ""; }
    public static Object getLabelKey() { return ""; }
    public static Object getOptionsKey() { return ""; }
    public static Object getSeedH() { return ""; }
    public static Object getSeedJ() { return ""; }
    public static Object titleSeedKey() { return ""; }
    /**
     * getStatusKey is declared as String, so its result needs no cast, unlike the Object getters
     * beside it.
     */
    public static String getStatusKey() { return ""; }
    public static int getCount() { return 1; }
    public static Object getCountSeed() { return ""; }

    // gates read through a local
    public static int getStage() { return 1; }

    // screen, pointer and clock
    public static boolean isPointerIn(int x, int y, int width, int height) {
        // isPointerIn calls GameScreen4.isPointerIn, while the seven hit tests that follow call
        // isHitWhenEnabled. The two paths can give different answers for the same rectangle.
        return GameScreen4.isPointerIn(x, y, width, height);
    }

    public static boolean isPointIn(int x, int y, int width, int height) {
        // isPointIn, isPointInside, isTouchInside, isTouched, isWithin, pointerIn and matchesSlot
        // pass the same rectangle to isHitWhenEnabled. None of them adds a check of its own.
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean isPointInside(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean isTouchInside(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean isTouched(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean isWithin(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean pointerIn(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static boolean matchesSlot(int x, int y, int width, int height) {
        return GameScreen4.isHitWhenEnabled(x, y, width, height);
    }

    public static void beginPress(int key) {
        // beginPress and clearSlot both call clearKeyState with the key unchanged. Neither one
        // records a press.
        GameScreen4.clearKeyState(key);
    }

    public static int getCanvasWidth() {
        // getCanvasWidth, getRange and innerPanelWidth all return Entity.snappedWidth, so none of
        // them subtracts a border or margin.
        return Entity.snappedWidth;
    }

    public static int getRange() {
        return Entity.snappedWidth;
    }

    public static int innerPanelWidth() {
        return Entity.snappedWidth;
    }

    public static int getBorderSize() {
        // The border size is BaseHandler.titleFrameWidth.
        return BaseHandler.titleFrameWidth;
    }

    public static boolean isLargeMode() {
        return !GameScreen4.smallDisplay;
    }

    // graphics
    public static void resetClip(Object g) {
        ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight);
    }

    public static int translateY(Object g) {
        // translateY and getTranslateY both read getTranslateY2() from the graphics object.
        return ((ScaledGraphics) g).getTranslateY2();
    }

    public static int getTranslateY(Object g) {
        return ((ScaledGraphics) g).getTranslateY2();
    }

    // the backdrop tile carries its own picture (drawClamped draws the one pooled under the tile's id)
    public static void drawTileFrame(Object tile, int frame, int x, int y, int transform, Object g) {
        ((Tile) tile).drawRepeatedTile(frame, x, y, transform, (ScaledGraphics) g);
    }

    /**
     * Each font getter returns one shared FontFace. highlightFont returns italicFace, selectedFont
     * captionFace, dimFont symbolFace and positiveSmallFont buttonFace.
     */
    public static FontFace highlightFont() {
        return FontFace.italicFace;
    }

    public static FontFace selectedFont() {
        return FontFace.captionFace;
    }

    public static FontFace dimFont() {
        return FontFace.symbolFace;
    }

    public static FontFace positiveSmallFont() {
        return FontFace.buttonFace;
    }

    /**
     * tiles, getCornerImages, getImages and getIconIds all return the array Entity.tileCache
     * itself, so a write through any of them changes the others' view too.
     */
    public static ImageLoader[] tiles() {
        return Entity.tileCache;
    }

    public static ImageLoader[] getCornerImages() {
        return Entity.tileCache;
    }

    public static ImageLoader[] getImages() {
        return Entity.tileCache;
    }

    public static ImageLoader[] getIconIds() {
        return Entity.tileCache;
    }

    /**
     * Despite its name, getFrameImages returns the int array BaseHandler.accentColors, not images.
     */
    public static int[] getFrameImages() {
        return BaseHandler.accentColors;
    }

    public static int[] getIndexArray() {
        return Entity.palette;
    }

    /**
     * loadImage, load and loadResource all pass the name to ImageLoader.loadArt.
     */
    public static ImageLoader loadImage(String name) {
        return ImageLoader.loadArt(name);
    }

    public static ImageLoader load(String name) {
        return ImageLoader.loadArt(name);
    }

    // java.lang and MIDP
    public static int indexOfChar(String s, char c) {
        // The result is the index of the first occurrence of c, or -1 if it is absent. For
        // example, "a,b" with ',' gives 1.
        return s.indexOf(c);
    }

    public static float sqrt(float x) {
        return GameUtils.sqrt(x);
    }

    /**
     * nextInt, random, randomBelow, randomInt and rollDice all pass the bound unchanged to
     * GameUtils.nextRandom, so each shares that method's range and any state it keeps.
     */
    public static int nextInt(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int random(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int randomBelow(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int randomInt(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int rollDice(int bound) {
        return GameUtils.nextRandom(bound);
    }

    /**
     * The text must be a decimal number within the short range. Text that is not a number, or a
     * value outside that range such as "40000", throws NumberFormatException.
     */
    public static short parseShort(String s) {
        return Short.parseShort(s);
    }

    /**
     * ByteArrayOutputStream.toByteArray returns a new array holding the bytes written so far, so
     * later writes to the stream do not change the result.
     */
    public static byte[] toBytes(Object out) {
        return ((ByteArrayOutputStream) out).toByteArray();
    }

    // widgets, screens and trackers
    public static void activate(Object widget) {
        ((UiWidget) widget).handleClick();
    }

    /**
     * pressCard, showNotice and activate all call the widget's handleClick().
     */
    public static void pressCard(Object widget) {
        ((UiWidget) widget).handleClick();
    }

    public static void showNotice(Object widget) {
        ((UiWidget) widget).handleClick();
    }

    /**
     * The first argument is the screen being attached and the second is its parent, so swapping
     * them attaches the parent to the child. setSelected makes the same call.
     */
    public static void switchScreen(Object screen, Object parent) {
        ((MenuScreen2) screen).attachTo((MenuScreen2) parent);
    }

    public static void setSelected(Object screen, Object parent) {
        ((MenuScreen2) screen).attachTo((MenuScreen2) parent);
    }

    /**
     * showAt, scrollFrame and releaseSlot all call the tracker's update().
     */
    public static void showAt(Object tracker) {
        ((TrendTracker) tracker).update();
    }

    public static void scrollFrame(Object tracker) {
        ((TrendTracker) tracker).update();
    }

    public static void releaseSlot(Object tracker) {
        ((TrendTracker) tracker).update();
    }

    /**
     * target receives set(source), so the first argument is the one meant to change, and the order
     * of the arguments matters.
     */
    public static void swapSlots(Object target, Object source) {
        ((Vec2) target).set((Vec2) source);
    }

    /**
     * drawNarrowDialog calls drawPopup, while drawPopup below calls drawDialog.
     */
    public static void drawNarrowDialog(Object panel, Object g, boolean flag) {
        ((Entity) panel).drawPopup((ScaledGraphics) g, flag);
    }

    public static void drawPopup(Object panel, Object g, boolean flag) {
        ((Entity) panel).drawDialog((ScaledGraphics) g, flag);
    }

    /**
     * getSlotsD, getTertiarySlots and getListA all return ItemSlot.tertiaryCache.
     */
    public static ObjectList getSlotsD() {
        return ItemSlot.tertiaryCache;
    }

    public static ObjectList getTertiarySlots() {
        return ItemSlot.tertiaryCache;
    }

    public static ObjectList getListA() {
        return ItemSlot.tertiaryCache;
    }

    /**
     * applyItem, selectItemB and selectSlot all call the slot's activate().
     */
    public static void applyItem(Object slot) {
        ((ItemSlot) slot).activate();
    }

    public static void selectItemB(Object slot) {
        ((ItemSlot) slot).activate();
    }

    public static void selectSlot(Object slot) {
        ((ItemSlot) slot).activate();
    }

    public static GameScreen6 getCurrent() {
        return GameScreen6.instance;
    }

    // entities
    public static void tickAnim(Object mob) {
        ((Mob) mob).updateAnimation();
    }

    /**
     * Each per-mob step here calls one Mob method: updateState runs updateKnockback, moveStep runs
     * updateWander and applyPending runs updateFollow. tickAnim and tickAnimation both run
     * updateAnimation.
     */
    public static void updateState(Object mob) {
        ((Mob) mob).updateKnockback();
    }

    public static void moveStep(Object mob) {
        ((Mob) mob).updateWander();
    }

    public static void applyPending(Object mob) {
        ((Mob) mob).updateFollow();
    }

    public static boolean canAct(Object mob) {
        return ((Entity2) mob).canAttack;
    }

    public static int getPending(Object mob) {
        return ((Entity2) mob).pendingId;
    }

    /**
     * getIndex and getScrollIndex both return PlayerState.index.
     */
    public static int getIndex(Object state) {
        return ((PlayerState) state).index;
    }

    public static int getScrollIndex(Object state) {
        return ((PlayerState) state).index;
    }

    /**
     * getTileLabels and getItemLabels return one labels array, and getTileValues and getItemIcons
     * return one codes array.
     */
    public static String[] getTileLabels(Object config) {
        return ((Config) config).labels;
    }

    public static String[] getItemLabels(Object config) {
        return ((Config) config).labels;
    }

    public static int[] getTileValues(Object config) {
        return ((Config) config).codes;
    }

    public static int[] getItemIcons(Object config) {
        return ((Config) config).codes;
    }

    public static byte getY(Object position) {
        return ((Position) position).y;
    }

    public static int getLastCellX(Object missile) {
        return ((Missile) missile).lastCellX;
    }

    /**
     * The code is read from Marker2.y and returned as a short.
     */
    public static short getCodeOf(Object marker) {
        return ((Marker2) marker).y;
    }

    /**
     * The speed is read from SpriteInfo.flags.
     */
    public static int getSpeed(Object info) {
        return ((SpriteInfo) info).flags;
    }

    /**
     * The padding, the page index limit (stored as weight) and the tile index all come from fields
     * of the flag class.
     */
    public static int getPadX(Object button) {
        return ((flag) button).padding;
    }

    public static int getPageIndexLimit(Object button) {
        return ((flag) button).weight;
    }

    public static int getTileIndex(Object button) {
        return ((flag) button).index;
    }

    /**
     * bodyLines, getLabelNames, getLabelsOf and getRequest all return the panel's labels array.
     */
    public static String[] bodyLines(Object panel) {
        return ((Entity) panel).labels;
    }

    public static String[] getLabelNames(Object panel) {
        return ((Entity) panel).labels;
    }

    public static String[] getLabelsOf(Object panel) {
        return ((Entity) panel).labels;
    }

    public static UiWidget buttonOf(Object panel) {
        return ((Entity) panel).focusCard;
    }

    public static Object getRequest(Object panel) { // the popup's lines: while they are missing, BoardScreen5 asks for them
        return ((Entity) panel).labels;
    }

    /**
     * This overload takes a Cell2 and returns its title, while ShortArrayDecoder.getLabelOf(int)
     * formats a number instead.
     */
    public static String getLabelOf(Object cell) {
        return ((Cell2) cell).title;
    }

    /**
     * getCodeId returns the id in full, while getId further down narrows the same field to a
     * short.
     */
    public static int getCodeId(Object record) {
        return ((Config) record).id;
    }

    public static int getSpacing2(Object record) {
        return ((Config) record).style;
    }

    /**
     * The delay is Config.ticks, returned as a long.
     */
    public static long getDelay(Object actor) {
        return ((Config) actor).ticks;
    }

    public static int getSpriteId(Object actor) {
        return ((Actor) actor).tileId;
    }

    /**
     * getTitle2 and getEntryKey both read the title field, and getEntryKey returns it typed as
     * Object.
     */
    public static String getTitle2(Object entity) {
        return ((Entity2) entity).title;
    }

    /**
     * getChild and getOverheadEffect both return overheadEffect, and getAttached and
     * getAttachedEffect both return attachedEffect.
     */
    public static Object getChild(Object entity) {
        return ((Entity2) entity).overheadEffect;
    }

    public static Object getOverheadEffect(Object entity) {
        return ((Entity2) entity).overheadEffect;
    }

    public static Object getAttached(Object entity) {
        return ((Entity2) entity).attachedEffect;
    }

    public static Object getAttachedEffect(Object entity) {
        return ((Entity2) entity).attachedEffect;
    }

    /**
     * getName, nameOf and getNameOf all call getName() rather than reading the title field.
     */
    public static String getName(Object entity) {
        return ((Entity2) entity).getName();
    }

    public static String nameOf(Object entity) {
        return ((Entity2) entity).getName();
    }

    public static String getNameOf(Object entity) {
        return ((Entity2) entity).getName();
    }

    public static int healthOf(Object entity) {
        return ((Entity2) entity).health;
    }

    public static int getScale(Object entity) {
        return ((Entity2) entity).scale;
    }

    public static int getSizeCode(Object entity) {
        return ((Entity2) entity).size;
    }

    public static int getMoveMode(Object entity) {
        return ((Entity2) entity).moveMode;
    }

    /**
     * The tile id is taken from anchorY.
     */
    public static int getTileId(Object entity) {
        return ((Entity2) entity).anchorY;
    }

    public static int baseSpeed(Object entity) {
        return ((Mob) entity).speed;
    }

    /**
     * kind is narrowed to a byte before sendOp14, so values outside -128 to 127 wrap. For example,
     * 300 arrives as 44.
     */
    public static void postDialog(Object writer, int kind, String name, byte tile, byte sub, byte row) {
        ((PacketWriter) writer).sendOp14((byte) kind, name, tile, sub, row);
    }

    public static void clearSlot(int key) {
        GameScreen4.clearKeyState(key);
    }

    /**
     * tickItem passes the key to handleKey, clearAllStates calls onHide and refreshItem calls
     * handlePointer, each on a TextEntryScreen.
     */
    public static void tickItem(Object screen, int key) {
        ((TextEntryScreen) screen).handleKey(key);
    }

    public static void clearAllStates(Object screen) {
        ((TextEntryScreen) screen).onHide();
    }

    public static void refreshItem(Object screen) {
        ((TextEntryScreen) screen).handlePointer();
    }

    public static void beginUpdate(Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void paintEntity2(Object entity, Object g) {
        ((Entity2) entity).render((ScaledGraphics) g);
    }

    /**
     * die calls the Mob's dropRewards() and does nothing else.
     */
    public static void die(Object mob) {
        ((Mob) mob).dropRewards();
    }

    public static boolean isPaused(Object creature) {
        return ((Creature3) creature).paused2;
    }

    /**
     * shouldUpdate returns the isBoss flag.
     */
    public static boolean shouldUpdate(Object sprite) {
        return ((Entity2) sprite).isBoss;
    }

    /**
     * paintScreen calls drawCards, while drawLayer calls drawCardLabels. Only the second one draws
     * the labels.
     */
    public static void paintScreen(Object screen, Object g) {
        ((BaseHandler) screen).drawCards((ScaledGraphics) g);
    }

    public static void drawLayer(Object screen, Object g) {
        ((BaseHandler) screen).drawCardLabels((ScaledGraphics) g);
    }

    /**
     * The graphics object is translated by the negation of its current offsets. For example,
     * offsets of (5, -3) lead to translate2(-5, 3). setupPaint and beginPaint make the same call.
     */
    public static void resetGraphics(Object g) {
        ((ScaledGraphics) g).translate2(-((ScaledGraphics) g).getTranslateX2(), -((ScaledGraphics) g).getTranslateY2());
    }

    public static void setupPaint(Object g) {
        ((ScaledGraphics) g).translate2(-((ScaledGraphics) g).getTranslateX2(), -((ScaledGraphics) g).getTranslateY2());
    }

    public static void beginPaint(Object g) {
        ((ScaledGraphics) g).translate2(-((ScaledGraphics) g).getTranslateX2(), -((ScaledGraphics) g).getTranslateY2());
    }

    /**
     * The only action taken here is MenuScene.loadResources().
     */
    public static void resetDecoder() {
        MenuScene.loadResources();
    }

    /**
     * Despite the name, the footer is drawn by MenuScene.drawParticles.
     */
    public static void drawFooter(Object g) {
        MenuScene.drawParticles((ScaledGraphics) g);
    }

    public static boolean isReady() {
        return Session.ready;
    }

    /**
     * Same test as ShortArrayDecoder.isEnabled: true only while touchState is positive.
     */
    public static boolean isEnabled() {
        return GameScreen4.touchState > 0;
    }

    /**
     * defaultFont and getFontKey both return regularFace, and smallFont and getRecordFont both
     * return smallFace.
     */
    public static FontFace defaultFont() {
        return FontFace.regularFace;
    }


    /**
     * This overload draws a window through BaseHandler.drawWindow. It is unrelated to
     * ShortArrayDecoder.drawText, which adds an entry.
     */
    public static void drawText(Object g, int x, int y, int width, int height, boolean highlighted) {
        BaseHandler.drawWindow((ScaledGraphics) g, x, y, width, height, highlighted);
    }

    public static void drawIcon(Object record, Object g, int x, int y, int width, int height, int style) {
        ((Config) record).paintIcon((ScaledGraphics) g, x, y, width, height, style);
    }

    /**
     * The current item is GameScreen5.assets, typed as Actor.
     */
    public static Actor getCurrentItem() {
        return GameScreen5.assets;
    }

    public static FontFace smallFont() {
        return FontFace.smallFace;
    }

    public static FontFace getRecordFont() {
        return FontFace.smallFace;
    }

    public static FontFace getFontKey() {
        return FontFace.regularFace;
    }

    // the animation state InventoryPanel creates
    public static StateTable animationOf(Object entity) {
        // animationOf and getAnimKey both return the entity's stateTable.
        return ((Entity2) entity).stateTable;
    }

    public static StateTable getAnimKey(Object entity) {
        return ((Entity2) entity).stateTable;
    }

    /**
     * mode is written straight into the StateTable with no range check, and addToList makes the
     * same write.
     */
    public static void setAnimationMode(Object animation, int mode) {
        ((StateTable) animation).mode = mode;
    }

    // guess: the same as setAnimationMode
    public static void addToList(Object key, int id) {
        ((StateTable) key).mode = id;
    }

    public static ObjectList getOpenLinks() {
        return TextPanel.openLinks;
    }

    public static int[] getCostsOf() {
        return MapScene.costs;
    }

    // the images IndexProvider.getArrowImage / getIconImage read
    public static ImageLoader arrowImage() {
        return BaseHandler.tileSprite9;
    }

    public static ImageLoader getIconImage() {
        return BaseHandler.tileSprite10;
    }

    // guess: which loaded UI image each of these is
    public static ImageLoader backgroundImage() {
        return MenuScene.backgroundImage;
    }

    public static ImageLoader getDotImage() {
        return BaseHandler.tileSprite11;
    }

    public static ImageLoader getImage() {
        return BaseHandler.tileSprite13;
    }

    public static ImageLoader getSheet() {
        return BaseHandler.tileSprite14;
    }

    // an 11x9 arrow image, drawn rotated (StringUtil.drawSprite casts it to ImageLoader)
    public static ImageLoader getSpriteKey() {
        return BaseHandler.tileSprite12;
    }

    /**
     * columnCount and rowLength both return columns, which is also the row stride behind the tile
     * index row * columns + col that markCells and isBlocked use.
     */
    public static int columnCount(Object table) {
        return ((TileMap) table).columns;
    }

    public static int rowLength(Object table) {
        return ((TileMap) table).columns;
    }

    // guess
    public static int dist(Object creature) {
        // The distance is the stored pathLength, not a value computed here.
        return ((Entity2) creature).pathLength;
    }

    // guess
    public static Object getEntryKey(Object entity) {
        return ((Entity2) entity).title;
    }

    public static Object getLinkedEntry(Object entity) {
        return ((Entity2) entity).entry;
    }

    // guess
    public static int getReachBonus(Object entity) {
        return ((Entity2) entity).depthCells;
    }

    // guess
    public static int getSlotIndex(Object entity) {
        return ((Entity2) entity).anchorIndex;
    }

    public static int playerSecondaryAmount(Object player) {
        return ((Settings3) player).gems;
    }

    public static int totalHours(Object profile) {
        return ((ProfileInfo) profile).playHours;
    }

    /**
     * The tiled area covers the whole screen from (0, 0) to screenWidth by screenHeight.
     */
    public static void dimBackground(Object g) {
        ((ScaledGraphics) g).drawTiledArea(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight);
    }

    // guess: the graphics toggle of the settings tab
    public static boolean isNativeRendering() {
        // isNativeRendering, isVectorStyle and isSuppressed all return PlayScreen.toggleOn.
        return PlayScreen.toggleOn;
    }

    public static boolean isVectorStyle() {
        return PlayScreen.toggleOn;
    }

    public static boolean isSuppressed() {
        return PlayScreen.toggleOn;
    }

    // guess
    public static boolean isHidden() {
        // isHidden returns true when Settings3.visible is false.
        return !Settings3.visible;
    }

    // guess
    public static boolean isFlagged() {
        return GameScreen4.ready;
    }

    // guess: large-screen devices
    // set once a letter key has come (TextEntryScreen.handleKey), after which letters are typed as they are
    public static boolean hasQwertyKeyboard() {
        return TextEntryScreen.sendingKey;
    }

    public static boolean useNames() {
        // useNames returns the negation of smallDisplay, the same value isLargeMode gives.
        return !GameScreen4.smallDisplay;
    }

    // set when TitleScreen's wait runs out, cleared on entering
    public static boolean shouldAutoEnter() {
        return GameScreen3.sendPending;
    }

    // guess
    public static void resetTo(byte first, byte second) {
        // first becomes Entity.defaultMode, the value ShortArrayDecoder.getMenuFlag returns, and
        // second becomes Entity.focusArea.
        Entity.defaultMode = first;
        Entity.focusArea = second;
    }

    // guess: the label of the ActionMenu, as BoundsUtil.actionLabel
    public static Object iconB() {
        return GameTextBase.menuText;
    }

    // guess
    public static TextEntryScreen menuResource() {
        // menuResource reads the preferences field of whatever Overlay.getInstance() returns.
        return Overlay.getInstance().preferences;
    }

    // guess: which of ActionHandler's lists these are
    public static ObjectList labelA() {
        // labelA calls getScrollPacket(), while sessionB, resetC and getStatus read the
        // tempPacket, recvPacket and background fields directly.
        return ActionHandler.getScrollPacket();
    }

    public static ObjectList sessionB() {
        return ActionHandler.tempPacket;
    }

    public static ObjectList resetC() {
        return ActionHandler.recvPacket;
    }

    public static ObjectList getStatus() {
        return ActionHandler.background;
    }

    public static Object timerA() {
        return ActionHandler.timerA;
    }

    public static String defaultText() {
        // defaultText returns selectText, the same text as ShortArrayDecoder.getOkLabel.
        return GameTextBase.selectText;
    }

    public static Object getNameList() {
        // characterNameText is returned typed as Object.
        return GameTextBase.characterNameText;
    }

    public static ImageLoader loadResource(String name) {
        return ImageLoader.loadArt(name);
    }

    /**
     * The list is cast to ObjectList and given to the bar's setLayout.
     */
    public static void register(Object bar, Object list) {
        ((BoardScreen4) bar).setLayout((ObjectList) list);
    }

    public static short[] buildRoute(Object map, int fromX, int fromY, int toX, int toY, int limit) {
        // map must be an ActionHandler. The endpoints and limit go to findPath unchanged, and its
        // short array is returned as it is.
        return ((ActionHandler) map).findPath(fromX, fromY, toX, toY, limit);
    }

    // guess
    public static void flagA(Object list) {
        ((ObjectList) list).clear();
    }

    /**
     * kind and count go to onPointerDown in that order.
     */
    public static void insertItem(Object target, int kind, int count) {
        ((BaseHandler) target).onPointerDown(kind, count);
    }

    // guess
    public static boolean isValidKey(Object key) {
        // Any non-null object counts as a valid key.
        return key != null;
    }

    /**
     * Fixed 0 is passed as the fourth argument of drawFrame, between y and the anchor.
     */
    public static void trackOwner(Object root, int frame, int x, int y, int anchor, Object g) {
        ((Tile) root).drawFrame(frame, x, y, 0, anchor, (ScaledGraphics) g);
    }

    // guess: copies the record's values into the item
    public static void configureItem(Object info, int icon, int code, int kind, int size, int flags, int priority, short flags2,
            int style, int spacing, int accent) {
        // Each argument is stored in one Config field, and several of them are narrowed on the
        // way.
        Config item = (Config) info;
        item.slot = icon;
        item.id = code;
        item.kind4 = kind;
        item.size = size;
        item.flag = flags;
        // priority is cast to a short, so 70000 is stored as 4464.
        item.priority = (short) priority;
        // flags2 is cast to a byte, so 300 is stored as 44. style and spacing are narrowed to
        // bytes in the same way.
        item.flagBits = (byte) flags2;
        item.style = (byte) style;
        // spacing is stored in mode6, the field that ShortArrayDecoder.modeOf reads back, and
        // accent is stored as a short in weight.
        item.mode6 = (byte) spacing;
        item.weight = (short) accent;
    }

    public static short getId(Object item) {
        // The int id is narrowed to a short, so an id of 70000 comes back as 4464.
        return (short) ((Config) item).id;
    }

    public static int getItemValue(Object item) {
        return ((Config) item).value;
    }

    public static void showScreen(Object screen) {
        ((MenuScreen2) screen).reset();
    }

    /**
     * log and logError both print to System.out, so errors are not kept apart from other output.
     */
    public static void log(String text) {
        System.out.println(text);
    }

    public static void logError(String text) {
        System.out.println(text);
    }

    public static void tickAnimation(Object mob) {
        ((Mob) mob).updateAnimation();
    }

    /**
     * The player node is ActionHandler.cacheHolder.
     */
    public static Settings3 playerNode() {
        return ActionHandler.cacheHolder;
    }

    public static String getWarningText() {
        return GameTextBase.nameTooShortText;
    }

    public static Object getScreenKey() {
        return "";
    }


    /**
     * Same text as ShortArrayDecoder.hudTimerLabel: timeRemainText.
     */
    public static String timeLeftLabel() {
        return GameTextBase.timeRemainText;
    }

    /**
     * This is the list whose size ShortArrayDecoder.getCount reports.
     */
    public static ObjectList getList() {
        return MapScene.sharedList;
    }

    public static ImageLoader logoImage() {
        return BaseHandler.logo;
    }

    /**
     * The button is cast to UiWidget, and title, button, erasable and message go to setPageData in
     * that order.
     */
    public static void openPanel(Object panel, String title, Object button, boolean erasable, String message) {
        ((ChoicePanel) panel).setPageData(title, (UiWidget) button, erasable, message);
    }

    public static void showMessage(String text) {
        GameScreen4.showNotice(text);
    }

    /**
     * The prefix argument is ignored.
     */
    public static Object decodeText(Object prefix) {
        return "";
    }

    // guess: the player's type code, as getTypeCode reads it beside this call
    public static int toKey(Object player) {
        return ((Entity2) player).typeId;
    }
}
