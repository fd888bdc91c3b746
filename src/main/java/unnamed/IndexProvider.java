// Static gates, forwarders and string-table placeholders that the renamed code calls through IndexProvider.
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds no fields of its own: each method returns a constant, reads a static or instance field
 * owned by another class, forwards to another class's method, or does one small computation. Most
 * take Object and cast it to the concrete type inside, so the wrong class compiles at the call
 * site and fails only at run time with a ClassCastException at the cast. Many names below are
 * aliases that read the same field.
 */
public final class IndexProvider {
    // gates
    public static int check() {
        // Returns -1 on every call and reads no state, so any comparison a caller makes against it
        // gives the same outcome every frame; each int gate from here down to signA behaves the
        // same way.
        return -1;
    }

    public static int counter() {
        // Has no argument and no side effect; swapping one gate for another changes nothing while
        // they all return the same constant.
        return -1;
    }

    public static int flagE() {
        return -1;
    }

    public static int gateF() {
        return -1;
    }

    public static int getDrawFlag() {
        return -1;
    }

    public static int getGuard() {
        return -1;
    }

    public static int getGuardG() {
        return -1;
    }

    public static int getIndexCount() {
        return -1;
    }

    public static int getIndexState() {
        return -1;
    }

    public static int getModeValue() {
        return -1;
    }

    public static int getNeg2() {
        return -1;
    }

    public static int getSignC() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int index() {
        return -1;
    }

    public static int indexCheck() {
        return -1;
    }

    public static int indexGuard() {
        return -1;
    }

    public static int probeB() {
        return -1;
    }

    public static int sentinelLevel() {
        return -1;
    }

    public static int signA() {
        return -1;
    }

    // string-table seeds and decoders
    public static Object bannerMetricsLength() {
        // Returns the same String literal on each call, typed as Object, so callers that need a
        // String must cast it; every seed and mask method from here down to wordLabel9Mask has
        // this shape.
        return "";
    }

    public static Object bufferMask() {
        return "";
    }

    public static Object cacheHolderMask() {
        return "";
    }

    public static Object captionImageMask() {
        return "";
    }

    public static Object contentPaneMask() {
        return "";
    }

    public static Object decimalMarkCountSeed() {
        return "";
    }

    public static Object eighthMetricsLength() {
        return "";
    }

    public static Object equipLevelMarkOffsetSeed() {
        return "";
    }

    public static Object equipMarkCountSeed() {
        return "";
    }

    public static Object equipMarkMaskSeed() {
        return "";
    }

    public static Object equipMarkOffsetSeed() {
        return "";
    }

    public static Object getCostKey() {
        return "";
    }

    public static Object getCursor() {
        return "";
    }

    public static Object getErrorMask() {
        return "";
    }

    public static Object getErrorSeed() {
        return "";
    }

    public static Object getFooterCode() {
        return "";
    }

    public static Object getKeyB() {
        return "";
    }

    public static Object getMark() {
        return "";
    }

    public static Object getOptionsPos() {
        return "";
    }

    public static Object getPadCode() {
        return "";
    }

    public static Object getSeedA() {
        return "";
    }

    public static Object getSeedB() {
        return "";
    }

    public static Object getSeedC() {
        return "";
    }

    public static Object getSeedE() {
        return "";
    }

    public static Object getTag() {
        return "";
    }

    public static Object getTagB() {
        return "";
    }

    public static Object getTapLen() {
        return "";
    }

    public static Object headerImageStart() {
        return "";
    }

    public static Object italicMetricsMask() {
        return "";
    }

    public static Object italicMetricsStart() {
        return "";
    }

    public static Object keyG() {
        return "";
    }

    public static Object keyLabel0Mask() {
        return "";
    }

    public static Object keyLabel2Length() {
        return "";
    }

    public static Object keyLabel2Offset() {
        return "";
    }

    public static Object keyLabel4Length() {
        return "";
    }

    public static Object keyLabel4Offset() {
        return "";
    }

    public static Object keyLabel5Offset() {
        return "";
    }

    public static Object keyLabel6Mask() {
        return "";
    }

    public static Object keyLabel8Length() {
        return "";
    }

    public static Object keyN() {
        return "";
    }

    public static Object keyO() {
        return "";
    }

    public static Object keyPacketLength() {
        return "";
    }

    public static Object keySeed() {
        return "";
    }

    public static Object keyX() {
        return "";
    }

    public static Object largeMetricsMask() {
        return "";
    }

    public static Object mask() {
        return "";
    }

    public static Object maskCharOffset() {
        return "";
    }

    public static Object messagePrefixKeySeed() {
        return "";
    }

    public static Object monoImageLength() {
        return "";
    }

    public static Object monoImageStart() {
        return "";
    }

    public static Object monoMetricsLength() {
        return "";
    }

    public static Object nineteenthCharsetMask() {
        return "";
    }

    public static Object noteImageStart() {
        return "";
    }

    public static Object recordNameMask() {
        return "";
    }

    public static Object regularImageStart() {
        return "";
    }

    public static Object salt() {
        return "";
    }

    public static Object scoreMarkMaskSeed() {
        return "";
    }

    public static Object scrollPacketLength() {
        return "";
    }

    public static Object scrollPacketMask() {
        return "";
    }

    public static Object secondJoinerCountSeed() {
        return "";
    }

    public static Object seed() {
        return "";
    }

    public static Object seedB() {
        return "";
    }

    public static Object seedC() {
        return "";
    }

    public static Object seedW() {
        return "";
    }

    public static Object seedX() {
        return "";
    }

    public static Object slotListMask() {
        return "";
    }

    public static Object smallImageLength() {
        return "";
    }

    public static Object smallImageMask() {
        return "";
    }

    public static Object smallImageStart() {
        return "";
    }

    public static Object smallMetricsMask() {
        return "";
    }

    public static Object symbolImageMask() {
        return "";
    }

    public static Object symbolLabel10Length() {
        return "";
    }

    public static Object symbolLabel5Mask() {
        return "";
    }

    public static Object symbolMetricsMask() {
        return "";
    }

    public static Object titleImageLength() {
        return "";
    }

    public static Object twentySecondMetricsLength() {
        return "";
    }

    public static Object twentyThirdCharsetLength() {
        return "";
    }

    public static Object wordLabel0Offset() {
        return "";
    }

    public static Object wordLabel12Mask() {
        return "";
    }

    public static Object wordLabel13Offset() {
        return "";
    }

    public static Object wordLabel15Length() {
        return "";
    }

    public static Object wordLabel1Offset() {
        return "";
    }

    public static Object wordLabel6Length() {
        return "";
    }

    public static Object wordLabel7Mask() {
        return "";
    }

    public static Object wordLabel9Mask() {
        return "";
    }

    public static String decode(short[] table, int start, int length, int key) {
        // None of the four arguments is read, so a null table or a start and length outside it
        // raises nothing here; decodeD through decodeTable behave the same way.
        return "";
    }

    public static String decodeD(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeE(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeG(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeIndex(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeIndexRange(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeIndexed(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeStrings(short[] table, int start, int length, int key) {
        return "";
    }

    public static String decodeTable(short[] table, int start, int length, int key) {
        return "";
    }

    // forwarders
    public static String[] attributeLabels() {
        // Returns GameTextBase's own array, not a copy, so writing an element through the result
        // changes the label seen by every other reader.
        return GameTextBase.attributeLabels;
    }

    public static int barHeight() {
        // Reads the same field as getDefaultHeight, so the two always agree.
        return UiWidget.defaultHeight;
    }

    public static int centerValue() {
        // centerValue, centerX, getCenterX, getRightX and getSpriteWidth all read
        // GameScreen4.centerX, so a change to that field moves every caller of these five names
        // together.
        return GameScreen4.centerX;
    }

    public static int centerX() {
        return GameScreen4.centerX;
    }

    public static int getCenterX() {
        return GameScreen4.centerX;
    }

    public static String decodeName(String text) {
        // A String argument binds to String.valueOf(Object): a null text becomes the four-letter
        // string "null", and a non-null text comes back as the same String, because its toString
        // returns itself. format, valueOf, stringOf, getTextOf, initialText and getText convert
        // their arguments the same way.
        return String.valueOf(text);
    }

    public static String format(Object text) {
        return String.valueOf(text);
    }

    public static String valueOf(String text) {
        return String.valueOf(text);
    }

    public static String stringOf(String text) {
        return String.valueOf(text);
    }

    public static String getTextOf(String text) {
        return String.valueOf(text);
    }

    public static String initialText(String text) {
        return String.valueOf(text);
    }

    public static String emptyString() {
        // Takes no input and reads no state.
        return "";
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        // The result is GameUtils.manhattanDistance's value; intersects and sumCoords forward to
        // the same method with the same argument order, so all three return the same number.
        return GameUtils.manhattanDistance(x1, y1, x2, y2);
    }

    /**
     * Fills with whatever color the ScaledGraphics last had set; applyTheme sets it through
     * setColor2, which is the order Hud.drawBar follows before each of its fills.
     */
    public static void fillRect(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static void fillTile(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    /**
     * image must be an ImageLoader, not a javax Image; getImage and its aliases go the other way
     * and unwrap the loader's Image.
     */
    public static void drawImage(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void drawImage2(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void drawSprite(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void drawIcon(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void translate(Object g, int x, int y) {
        ((ScaledGraphics) g).translate2(x, y);
    }

    /**
     * Takes the toast first and the graphics second, the reverse of the fill helpers, which take g
     * first.
     */
    public static void drawToast(Object toast, Object g) {
        ((Toast) toast).paint((ScaledGraphics) g);
    }

    public static int fontHeight() {
        return GameScreen4.fontHeight;
    }

    public static int getFontHeight() {
        return GameScreen4.fontHeight;
    }

    public static int getLineHeight() {
        return GameScreen4.lineHeight;
    }

    public static byte[] frameBytes(Object frame) {
        // Returns the serializer's own byte array, so bytes written into the result change the
        // frame's data.
        return ((FrameSerializer) frame).data;
    }


    public static void appendText(Object record, String text) {
        ((Config) record).wrapText(text);
    }

    public static String[] headerLines(Object panel) {
        // Returns the Entity's extraLabels array itself; bodyColors and valueColors below return
        // its rowCounts and colCounts in the same way.
        return ((Entity) panel).extraLabels;
    }

    public static int[] bodyColors(Object panel) {
        return ((Entity) panel).rowCounts;
    }

    public static int[] valueColors(Object panel) {
        return ((Entity) panel).colCounts;
    }

    public static TrendTracker getSlotTracker(Object panel) {
        // getSlotTracker, getFrame and scrollerOf all return the panel's single owner field, so
        // all three give the same TrendTracker.
        return ((Entity) panel).owner;
    }

    public static TrendTracker getFrame(Object panel) {
        return ((Entity) panel).owner;
    }

    public static TrendTracker scrollerOf(Object panel) {
        return ((Entity) panel).owner;
    }

    public static int captionNumberOf(Object entity) {
        // Reads the same level field that countOf reads.
        return ((Entity2) entity).level;
    }

    public static String cardIdOf(Object widget) {
        // cardIdOf, getCardStyle, labelOf, getTextColor, getWidgetHeight, getWidthOf, textOf,
        // getItemText and getLabel all return the widget's name String, whatever the method name
        // suggests.
        return ((UiWidget) widget).name;
    }

    public static String getCardStyle(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String labelOf(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String getTextColor(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String getWidgetHeight(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String getWidthOf(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static int iconOf(Object widget) {
        // Reads style, the same field that getCount(Object) returns.
        return ((UiWidget) widget).style;
    }

    public static int getY(Scroller scroller) {
        // Overloads are picked by the argument's compile-time type: a reference declared as
        // Scroller reaches this method, while any other declared type reaches getY(Object) below
        // and is cast to Entity2, whatever class it has at run time.
        return scroller.y;
    }

    public static int getY(Object entity) {
        return ((Entity2) entity).y;
    }

    public static int getScrollY(Object scroller) {
        // getScrollY, getOffsetY and getBaseIndex all read this same y field.
        return ((Scroller) scroller).y;
    }

    public static int getActorId(Object entity) {
        // getActorId, idOf, ownerIdOf, getOwnerId and getEntityId all read Entity2.id and differ
        // only in name.
        return ((Entity2) entity).id;
    }

    public static int idOf(Object entity) {
        return ((Entity2) entity).id;
    }

    public static int ownerIdOf(Object entity) {
        return ((Entity2) entity).id;
    }

    public static int getOwnerId(Object entity) {
        return ((Entity2) entity).id;
    }

    public static int getEntityId(Object entity) {
        return ((Entity2) entity).id;
    }

    public static String getName(Object entity) {
        // Forwards to Entity2.getName rather than reading a field, so any logic in that method
        // applies here too.
        return ((Entity2) entity).getName();
    }

    public static boolean isHidden(Object entity) {
        return ((Entity2) entity).isHidden();
    }

    public static int idleLimitOf(Object entity) {
        return ((Entity2) entity).limit;
    }

    public static String getToastText(Object toast) {
        return ((Toast) toast).text;
    }

    public static Pair[] getItems(Object config) {
        // Returns the config's own Pair array, as itemsOf does; changes to its elements are shared
        // with the config.
        return ((Config) config).items;
    }

    public static Pair[] itemsOf(Object config) {
        return ((Config) config).items;
    }

    public static int getStepX(Object info) {
        // Returns SpriteInfo.y; getStepY below returns SpriteInfo.width.
        return ((SpriteInfo) info).y;
    }

    public static int getStepY(Object info) {
        return ((SpriteInfo) info).width;
    }

    public static int sin(int angle) {
        return GameUtils.sin(angle);
    }

    public static int getCellId(Object cell) {
        return ((Cell3) cell).id;
    }

    public static int getLayoutY(Object layout) {
        return ((PageLayout) layout).y;
    }

    public static int widthOf(Object metrics) {
        // Returns ScreenMetrics.left; heightOf below returns ScreenMetrics.top.
        return ((ScreenMetrics) metrics).left;
    }

    public static int heightOf(Object metrics) {
        return ((ScreenMetrics) metrics).top;
    }

    public static int getCount() {
        // This no-argument getCount always returns -1; getCount(Object) is a different overload
        // that reads a widget's style.
        return -1;
    }

    public static int getSlotCount() {
        // getSlotCount(), getTotal and sidePanelWidth all read Entity.maskWidth;
        // getSlotCount(Object) is an unrelated overload that returns a boolean.
        return Entity.maskWidth;
    }

    public static int getTotal() {
        return Entity.maskWidth;
    }

    public static int sidePanelWidth() {
        return Entity.maskWidth;
    }

    public static int pointerX() {
        // pointerX, touchX and getPointerX are three names for GameScreen4.pointerX.
        return GameScreen4.pointerX;
    }

    public static int touchX() {
        return GameScreen4.pointerX;
    }

    public static int getPointerX() {
        return GameScreen4.pointerX;
    }

    public static FontFace plainFont() {
        // plainFont, getFont, getFontFace, getDefaultFont, textColor and getLabelText all return
        // FontFace.regularFace.
        return FontFace.regularFace;
    }

    public static FontFace getFont() {
        return FontFace.regularFace;
    }

    public static FontFace getFontFace() {
        return FontFace.regularFace;
    }

    public static FontFace getDefaultFont() {
        return FontFace.regularFace;
    }

    public static int getRowHeight() {
        // Same field as getLineHeight and scaleValue.
        return GameScreen4.lineHeight;
    }

    public static MenuScreen2 getActiveScreen() {
        // Same object as currentScreen, and as defaultTarget, which returns it typed as Object.
        return GameScreen4.mainScreen;
    }

    public static int getDefaultWidth() {
        return UiWidget.defaultWidth;
    }

    public static int getDefaultHeight() {
        return UiWidget.defaultHeight;
    }

    public static int getCellSize() { // the minimap's pixels per map cell (MiniMap.updateView sets it by screen size)
        return MiniMap.zoom;
    }

    public static void applyTheme(Object g, int color) {
        ((ScaledGraphics) g).setColor2(color);
    }

    public static void beginPaint(Object g) {
        // beginPaint and clearScreen both forward to GameScreen4.resetGraphics with the cast
        // graphics.
        GameScreen4.resetGraphics((ScaledGraphics) g);
    }

    public static void clearScreen(Object g) {
        GameScreen4.resetGraphics((ScaledGraphics) g);
    }

    public static void drawBox(Object g, int x, int y, int width, int height, byte style) {
        // style is a byte, so an int expression passed to it needs an explicit cast at the call
        // site.
        BaseHandler.drawTiled((ScaledGraphics) g, x, y, width, height, style);
    }

    public static void drawFrame(Object g, int x, int y, int width, int height, byte style) {
        // Three drawFrame overloads exist: this one takes an int second parameter and a byte
        // style, the next takes an ImageLoader second, and the last takes seven parameters with
        // the tile first; the compiler picks among them by these parameter types.
        BaseHandler.drawTiled((ScaledGraphics) g, x, y, width, height, style);
    }

    public static void drawCenteredText(Object g, int x, int y, int width, String text, int color) {
        // drawCenteredText and drawTitleBox both wrap text inside width through
        // Entity.drawWrappedText and draw no box.
        Entity.drawWrappedText((ScaledGraphics) g, x, y, width, text, color);
    }

    public static void drawTitleBox(Object g, int x, int y, int width, String text, int color) {
        Entity.drawWrappedText((ScaledGraphics) g, x, y, width, text, color);
    }

    public static void fillBorder(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static void fillRoundRect(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static void drawBase(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawEffects((ScaledGraphics) g, x, y);
    }

    public static void drawEntity(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawEffects((ScaledGraphics) g, x, y);
    }

    public static int countFor(Object font, String text) {
        // countFor, measure and stringWidth all return FontFace.measureWidth for the text.
        return ((FontFace) font).measureWidth(text);
    }

    public static int measure(Object font, String text) {
        return ((FontFace) font).measureWidth(text);
    }

    public static int stringWidth(Object font, String text) {
        return ((FontFace) font).measureWidth(text);
    }

    public static byte[][][] tableD() {
        // Returns Creature3's own table, not a copy.
        return Creature3.blockTypesD;
    }

    public static String[] getLabels() {
        return GameTextBase.appearanceOptions;
    }

    public static byte[][][] newByteCube(int a, int b, int c) {
        // Every byte starts at zero; a zero size is allowed, and a negative size throws
        // NegativeArraySizeException.
        return new byte[a][b][c];
    }

    public static void drawCell(Object cell, Object g, int x, int y, int anchor) {
        ((Cell2) cell).drawIcon((ScaledGraphics) g, x, y, anchor);
    }

    public static void drawCardLabel(Object widget, Object g, int x, int y, int anchor) {
        ((UiWidget) widget).drawWithPaging((ScaledGraphics) g, x, y, anchor);
    }

    public static Image getImage(Object loader) {
        // getImage, imageHandle, imageOf, toImage, unwrap and validate each read the loader's
        // image field and nothing else.
        return ((ImageLoader) loader).image;
    }

    public static Image imageHandle(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static Image imageOf(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static Image toImage(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static Image unwrap(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static Image validate(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static int indexOf(String s, char c) {
        // Returns -1 when c is not in s and throws NullPointerException when s is null.
        return s.indexOf(c);
    }

    public static void readFully(DataInputStream in, byte[] data, int offset, int length) throws IOException {
        // DataInputStream.readFully blocks until length bytes are in data starting at offset, and
        // throws EOFException if the stream ends first.
        in.readFully(data, offset, length);
    }

    public static Class resolvePath(String s) {
        // For any non-null s the result is String.class; a null s throws NullPointerException.
        return s.getClass();
    }

    public static int sizeOf(Object list) {
        // Casts to ObjectList and returns its size().
        return ((ObjectList) list).size();
    }

    public static String textOf(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String getItemText(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static String getLabel(Object widget) {
        return ((UiWidget) widget).name;
    }

    public static int getBuildNumber() {
        // getBuildNumber, getStepIndex and getRowIndex all read Entity.buildNumber.
        return Entity.buildNumber;
    }

    public static int getStepIndex() {
        return Entity.buildNumber;
    }

    public static int getRowIndex() {
        return Entity.buildNumber;
    }

    public static MiniMap getCurrentMap() {
        // Returns GameScreen4.spriteSheet, which is typed as MiniMap.
        return GameScreen4.spriteSheet;
    }

    public static boolean[] keysHeld() { // set from a key's press to its release (keyPressed/keyReleased); keyHeld is never set
        // The array returned is GameScreen4's own, so writing to it changes the key state every
        // other reader sees.
        return GameScreen4.keyLatched;
    }

    public static boolean isPointerDragged() {
        return GameScreen4.scrollActive;
    }

    public static ImageLoader[] getEdgeImages() {
        // Returns BaseHandler's own array of images.
        return BaseHandler.bubbleImages;
    }

    public static void clearIndex() {
        // Three kinds of reset sit here: clearIndex, resetOffsets and resetSelection call
        // resetInput; clearKeys and flush call clearKeyStates; resetPointer calls clearLatches.
        GameScreen4.resetInput();
    }

    public static void resetOffsets() {
        GameScreen4.resetInput();
    }

    public static void clearKeys() {
        GameScreen4.clearKeyStates();
    }

    public static void resetPointer() {
        GameScreen4.clearLatches();
    }

    /**
     * Passes kind and value unchanged to sendOp22Sub2, in that order.
     */
    public static void applyChange(Object writer, byte kind, byte value) {
        ((PacketWriter) writer).sendOp22Sub2(kind, value);
    }

    public static int normalizeAngle(int angle) {
        // Same forward as toDirection.
        return GameUtils.normalizeAngle(angle);
    }

    public static int getPosY(Object entity) {
        // getPosY and getPixelY read the same Entity2.y as getY(Object).
        return ((Entity2) entity).y;
    }

    public static int getPixelY(Object entity) {
        return ((Entity2) entity).y;
    }

    public static int getCount(Object widget) {
        return ((UiWidget) widget).style;
    }

    public static void drawIconAt(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void fillBox(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static int getOffsetY(Object scroller) {
        return ((Scroller) scroller).y;
    }

    /**
     * Takes an ImageLoader directly, so callers here need no cast; the drawing is the same
     * drawImage2 call as drawImage.
     */
    public static void drawFrame(Object g, ImageLoader image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2(image, x, y, anchor);
    }

    public static int softKeyHeight() {
        // softKeyHeight, getMargin, getMarginOf, getMenuBottom and marginValue all return
        // GameScreen4.fontHeight.
        return GameScreen4.fontHeight;
    }

    public static int getRightX() {
        return GameScreen4.centerX;
    }

    public static int getMarginX(Object entity) {
        return ((Entity2) entity).marginX;
    }

    public static int getHeight(Object entity) {
        return ((Entity2) entity).drawHeight;
    }

    public static int getHeightOf(Object entity) { // a board's scroll offset (MapScene), or a character's
        // A null argument fails the instanceof test and reaches the Entity2 branch, which then
        // throws NullPointerException on the field read.
        return entity instanceof Scroller ? ((Scroller) entity).y : ((Entity2) entity).heightOffset;
    }

    public static int getIndex(Object entity) {
        return ((Entity2) entity).index;
    }

    public static int getTimerValue(Object entity) {
        return ((Entity2) entity).stateTimer;
    }

    public static byte getStack(Object entity) {
        // Returns the entity's team byte.
        return ((Entity2) entity).team;
    }

    public static Entity2 current() {
        // current and getTarget return the same ActionHandler.focus, which isTargetOf compares
        // against.
        return ActionHandler.focus;
    }

    public static Entity2 getTarget() {
        return ActionHandler.focus;
    }

    public static FontFace negativeSmallFont() {
        return FontFace.tooltipFace;
    }

    public static String optionsLabel() {
        return GameTextBase.settingsText;
    }

    public static int getDefaultScale() {
        // Reads ScaledGraphics' static scale field.
        return ScaledGraphics.scale;
    }

    public static ImageLoader getSprite() {
        return MiniMap.mapImage;
    }

    public static int getSpriteWidth() {
        return GameScreen4.centerX;
    }

    public static String[][] getOptions() {
        return GameTextBase.lootOptions;
    }

    public static byte[] typeTable() {
        return Creature3.initialFlags;
    }

    public static int getX() {
        // cacheHolder is the same Settings3 that Hud.drawState reads health and mana from.
        return ActionHandler.cacheHolder.x;
    }

    // forwarders completed from their call sites
    // guess: the character list takes the chat box out of editing (activate would open the native editor over the list)
    public static void activate(Object screen) {
        ((TextEntryScreen) screen).setEditable(false);
    }

    public static byte[][] asGrid(Object map) {
        // Returns the map's own grid array.
        return ((TileMap) map).grid;
    }

    public static int cellIndex(Object map, int x, int y) {
        // A tile is found by its pixel position: dividing by tileSize gives the cell's column and
        // row, and the row is multiplied by columns. For example, with tileSize 16 and columns 20,
        // the point x=35, y=50 gives row 3 and column 2, so the index is 3*20+2 = 62.
        TileMap m = (TileMap) map;
        // Integer division truncates toward zero, so a small negative x or y such as -5 maps to
        // cell 0. An x at or past columns*tileSize gives a column index of columns or more, which
        // is counted into the next row. Only an index outside tiles throws
        // ArrayIndexOutOfBoundsException.
        return m.tiles[y / m.tileSize * m.columns + x / m.tileSize];
    }

    public static int tileAt(Object map, int x, int y) {
        TileMap m = (TileMap) map;
        // Same lookup as cellIndex and pick; indexOf(Object, int, int) delegates here.
        return m.tiles[y / m.tileSize * m.columns + x / m.tileSize];
    }

    // guess: the same tile lookup as tileAt
    public static int pick(Object map, int x, int y) {
        TileMap m = (TileMap) map;
        // The computation is the same as tileAt, so a change to that formula must be made in all
        // three methods.
        return m.tiles[y / m.tileSize * m.columns + x / m.tileSize];
    }

    public static TileMap mapData() {
        // Returns the TileMap that the tile lookups above expect as their map argument.
        return GameScreen4.tileMap;
    }

    public static int rowCount(Object map) {
        return ((TileMap) map).rows;
    }

    public static int getBoardHeight(Object map) {
        // The board's height in pixels, for example 12 rows at tileSize 16 give 192.
        return ((TileMap) map).rows * ((TileMap) map).tileSize;
    }

    public static Position[][] getGrid() {
        // getGrid and grid return MapScene's own hotkeys array; getSlot and gridRow below read
        // hotkeyRow.
        return MapScene.hotkeys;
    }

    public static Position[][] grid() {
        return MapScene.hotkeys;
    }

    public static int getSlot() {
        return MapScene.hotkeyRow;
    }

    public static int gridRow() {
        return MapScene.hotkeyRow;
    }

    // guess: the "empty" kind of a Position
    public static byte gridKind() {
        return Position.NEGATIVE;
    }

    public static int getRows() {
        // The same byte constant as gridKind, widened to int.
        return Position.NEGATIVE;
    }

    public static int comboOf(Entity2 target, Entity2 origin) {
        // Returns 2 only when target lies strictly left of origin; equal x counts as not left, so
        // target.x 10 with origin.x 10 gives 3.
        return target.x < origin.x ? 2 : 3;
    }

    public static int compare(Object table, int a, int b) {
        // table must be a byte[][]; the element is sign-extended, so a result lies in -128..127,
        // and an index out of range throws ArrayIndexOutOfBoundsException.
        return ((byte[][]) table)[a][b];
    }

    public static UiWidget contextOf(ActionHandler handler) {
        // Reads the handler's context field; visualOf below reads its layerA field.
        return handler.context;
    }

    public static UiWidget visualOf(ActionHandler handler) {
        return handler.layerA;
    }

    // guess: one of the loaded images that nothing else reads
    public static ImageLoader createImage() {
        return BaseHandler.tileSprite8;
    }

    public static ImageLoader getArrowImage() {
        // getArrowImage, getIconImage and headerArt return three further BaseHandler images,
        // tileSprite9, tileSprite10 and statusHeader.
        return BaseHandler.tileSprite9;
    }

    public static ImageLoader getIconImage() {
        return BaseHandler.tileSprite10;
    }

    public static ImageLoader headerArt() {
        return BaseHandler.statusHeader;
    }

    // guess: a name that exists without a focused entity
    public static String currentIndex() {
        // Reads a static of Entity2, so no entity is needed.
        return Entity2.defaultTitle;
    }

    // guess: a (byte, utf) writer that no sibling uses yet
    public static void emit(Object writer, byte kind, Object name) {
        ((PacketWriter) writer).sendOp68(kind, (String) name);
    }

    public static MenuScreen2 currentScreen() {
        return GameScreen4.mainScreen;
    }

    public static int decimalStat(Object profile) {
        // decimalStat, elapsedMillis and items read three fields of the same ProfileInfo; items
        // returns its byte array itself.
        return ((ProfileInfo) profile).decimalStat;
    }

    public static long elapsedMillis(Object profile) {
        return ((ProfileInfo) profile).elapsedMillis;
    }

    public static byte[] items(Object profile) {
        return ((ProfileInfo) profile).items;
    }

    public static int decodeTooltip(Object button) {
        // Returns the top field of flag as an int; yOf reads the same field and getBaseTop reads
        // y2.
        return ((flag) button).top;
    }

    public static int getBaseTop(Object button) {
        return ((flag) button).y2;
    }

    public static int yOf(Object point) {
        return ((flag) point).top;
    }

    public static Object defaultTarget() {
        return GameScreen4.mainScreen;
    }

    /**
     * The graphics argument comes sixth, after width and height, unlike the other draw helpers.
     * The source region is always the image's top-left corner, width by height, with transform 0,
     * placed at x, y with anchor.
     */
    public static void drawSlot(Object frame, int x, int y, int width, int height, Object g, int anchor) {
        ((ScaledGraphics) g).drawRegion2(((SlotFrame) frame).image, 0, 0, width, height, 0, x, y, anchor);
    }

    public static ObjectList entities() {
        // entities, sessionList, getList, getEntities, getItemCount, getActors and getMarkers each
        // call ActionHandler.getCache, and sharedBuffer does the same, so they all yield whatever
        // list that method returns.
        return ActionHandler.getCache();
    }

    public static ObjectList sessionList() {
        return ActionHandler.getCache();
    }

    public static ObjectList getList() {
        return ActionHandler.getCache();
    }

    public static ObjectList getEntities() {
        return ActionHandler.getCache();
    }

    public static ObjectList getItemCount() {
        return ActionHandler.getCache();
    }

    public static ObjectList getActors() {
        return ActionHandler.getCache();
    }

    public static ObjectList getMarkers() {
        return ActionHandler.getCache();
    }

    public static ObjectList getCellList() {
        // getCellList and getCells return ActionHandler.buffer, a different list from getCache's.
        return ActionHandler.buffer;
    }

    public static ObjectList getCells() {
        return ActionHandler.buffer;
    }

    public static ObjectList resetD() {
        // Only returns ActionHandler.background; nothing is cleared here.
        return ActionHandler.background;
    }

    public static ObjectList getCodeList(Object creature) {
        // getCodeList and getSlots both return the Mob's target2 list.
        return ((Mob) creature).target2;
    }

    public static ObjectList getSlots(Object creature) {
        return ((Mob) creature).target2;
    }

    public static short[] getData() {
        return CacheUpdater.route;
    }

    // after a pick the held keys are dropped too (refresh drops the latches), so the next screen does not see the key
    public static void flush() {
        GameScreen4.clearKeyStates();
    }

    public static void commitFrame() {
        // Takes no argument and forwards straight to LayoutUtil.refresh.
        LayoutUtil.refresh();
    }

    public static int getAccent(Object record) {
        // getAccent, getPriority and getTileType read a Config's weight, priority and mode fields.
        return ((Config) record).weight;
    }

    public static int getPriority(Object record) {
        return ((Config) record).priority;
    }

    public static int getTileType(Object config) {
        return ((Config) config).mode;
    }

    public static Actor getActiveRecord() {
        return GameScreen5.assets;
    }

    public static int getActiveSlot(Object entity) {
        return ((Entity2) entity).pendingIndex;
    }

    public static boolean hasFirstSlot() {
        // hasFirstSlot returns GameScreen4.smallDisplay and hasSecondSlot returns
        // GameScreen4.fullscreen.
        return GameScreen4.smallDisplay;
    }

    public static boolean hasSecondSlot() {
        return GameScreen4.fullscreen;
    }

    public static boolean isBig(Object entity) {
        // isBig, isMirrored, isPinned and isPaused read the Entity2 booleans isBoss, wrapped,
        // locked and stuck.
        return ((Entity2) entity).isBoss;
    }

    public static boolean isMirrored(Object entity) {
        return ((Entity2) entity).wrapped;
    }

    public static boolean isPinned(Object entity) {
        return ((Entity2) entity).locked;
    }

    public static boolean isTargetOf(Object entity) {
        // Compares references, not contents, so only the focus object itself matches; a null
        // entity matches when focus is also null.
        return IndexProvider.getTarget() == entity;
    }

    public static boolean isPaused(Object entity) {
        return ((Entity2) entity).stuck;
    }

    public static int getBaseline(Object entity) {
        // getBaseline, getFrameOffset, getDepth and rowOf read baseY, frameValue, baseDepth and
        // typeId.
        return ((Entity2) entity).baseY;
    }

    public static int getFrameOffset(Object entity) {
        return ((Entity2) entity).frameValue;
    }

    public static int getDepth(Object entity) {
        return ((Entity2) entity).baseDepth;
    }

    public static int rowOf(Object entity) {
        return ((Entity2) entity).typeId;
    }

    public static long startTimeOf(Object entity) {
        // Returns the entity's stateTime as a long; getTimerValue above reads the separate int
        // stateTimer.
        return ((Entity2) entity).stateTime;
    }

    public static int getDelay(Object entity) {
        return ((Entity2) entity).randomDelay;
    }

    public static String getPrimaryItem(Object entity) {
        return ((Entity2) entity).slotTitle;
    }

    public static int getBaseIndex(Object scroller) {
        return ((Scroller) scroller).y;
    }

    /**
     * Only targetX and targetY are written, with no bounds check; the y field that getScrollY and
     * the others read is left as it was by this call. setOffsetY below does exactly the same.
     */
    public static void scrollTo(Object scroller, int x, int y) {
        ((Scroller) scroller).targetX = x;
        ((Scroller) scroller).targetY = y;
    }

    public static void setOffsetY(Object scroller, int x, int y) {
        ((Scroller) scroller).targetX = x;
        ((Scroller) scroller).targetY = y;
    }

    public static int getCardWidth() {
        // Same field as getDefaultWidth.
        return UiWidget.defaultWidth;
    }

    public static int getMargin() {
        return GameScreen4.fontHeight;
    }

    public static int getMarginOf() {
        return GameScreen4.fontHeight;
    }

    public static int getMenuBottom() {
        return GameScreen4.fontHeight;
    }

    public static int marginValue() {
        return GameScreen4.fontHeight;
    }

    public static int scaleValue() {
        return GameScreen4.lineHeight;
    }

    public static int offsetValue() {
        // Reads GameScreen4.scrollOffset.
        return GameScreen4.scrollOffset;
    }

    public static int wideAnchor() {
        // The MIDP anchor constants combine by OR: HCENTER is 1 and VCENTER is 2, so the result is
        // 3, which centers on the point in both directions.
        return Graphics.HCENTER | Graphics.VCENTER;
    }

    // guess: the world view's top edge; the argument is a seed placeholder
    public static int originY(Object view) {
        // view is not read; the result is ActionHandler.mouseY whatever is passed.
        return ActionHandler.mouseY;
    }

    public static String getCurrent() {
        // getCurrent and setLabel share GameScreen4.pendingText: a value stored by setLabel is
        // what getCurrent returns next, and null is stored without a check.
        return GameScreen4.pendingText;
    }

    public static void setLabel(String text) {
        GameScreen4.pendingText = text;
    }

    public static int getCountFor(Object group) {
        // Reads the group's count field.
        return ((EntryGroup) group).count;
    }

    public static Object getDefault() {
        // Returns GameScreen4.rootNode typed as Object, so callers cast it themselves.
        return GameScreen4.rootNode;
    }

    public static Tile getFontId() {
        return GameScreen5.menuFont; // guess: the one static Tile named for text on a menu screen
    }

    public static FontFace hintFont() {
        return FontFace.smallFace;
    }

    public static FontFace textColor() {
        return FontFace.regularFace; // the dialog text's font (ItemMenu.showDialog wraps it in Resources.textFont)
    }

    public static String hudStatusLabel() {
        // hudStatusLabel, sceneALabel, widgetContent and statusText return four separate
        // GameTextBase strings, autoFunctionsText, friendText, startText and versionText.
        return GameTextBase.autoFunctionsText;
    }

    public static String sceneALabel() {
        return GameTextBase.friendText;
    }

    public static String widgetContent() {
        return GameTextBase.startText;
    }

    public static String statusText() {
        return GameTextBase.versionText;
    }

    public static FontFace getLabelText() { // the font of the skill board's points line
        return FontFace.regularFace;
    }

    public static String getRecordText() {
        // getRecordText, getPrefix and suffix return loadingText, pkText and soundSettingsText.
        return GameTextBase.loadingText;
    }

    public static String getPrefix() {
        return GameTextBase.pkText;
    }

    public static String suffix() {
        return GameTextBase.soundSettingsText;
    }

    public static String resourceName() {
        return GameScreen4.title;
    }

    public static int stageIndex() {
        // stageIndex reads GameScreen4.sessionFlag, and gameState reads ActionHandler.mapId.
        return GameScreen4.sessionFlag;
    }

    public static int gameState() {
        return ActionHandler.mapId;
    }

    public static int getMode() {
        // Reads Settings3's static mode, not a field of any one account.
        return Settings3.mode;
    }

    public static int getSelectedRow() {
        return GameScreen4.itemRows;
    }

    public static Object getSelection() {
        // Returns GameScreen4.selection as Object.
        return GameScreen4.selection;
    }

    public static Object guild() { // the own character's guild: none unless the server names one
        return HttpHelper.player().guild;
    }

    public static String extraPage() { // the game's help text (controls, NPCs)
        return GameTextBase.helpContentText;
    }

    public static Object getCloseForm() {
        // Returns GameScreen4.gameLevel as Object.
        return GameScreen4.gameLevel;
    }

    public static void release(Object world) { // the world tears its state down and goes back to the first screen (shutdown has no other caller)
        ((ActionHandler) world).shutdown();
    }

    public static void resetSelection() {
        GameScreen4.resetInput();
    }

    /**
     * resetRows and initLayout both call refresh on the cast Entity.
     */
    public static void resetRows(Object scene) {
        ((Entity) scene).refresh();
    }

    public static void initLayout(Object screen) {
        ((Entity) screen).refresh();
    }

    public static void initCards(ObjectList cards, Object owner, int index) { // the menu's owner first in its strip
        // setAt takes the element first and the index second, the same order this method's
        // parameters have.
        cards.setAt(owner, index);
    }

    /**
     * updateBoard and updateScreen both call onHide on the cast MenuScreen2.
     */
    public static void updateBoard(Object screen) {
        ((MenuScreen2) screen).onHide();
    }

    public static void updateScreen(Object screen) {
        ((MenuScreen2) screen).onHide();
    }

    public static ObjectList sharedBuffer() { // guess: the world's entity list, cleared on the select screen
        return ActionHandler.getCache();
    }

    public static ImageSlice getSlice(short id) {
        // getSlice takes a short id and lookupEntry a byte id; both pass it to
        // EntryCache.getEntry.
        return EntryCache.getEntry(id);
    }

    public static ImageSlice lookupEntry(byte id) {
        return EntryCache.getEntry(id);
    }

    public static Entity getItemHolder() {
        // getItemHolder and getItemSource both return Entity.peekInstance.
        return Entity.peekInstance();
    }

    public static Entity getItemSource() {
        return Entity.peekInstance();
    }

    public static int getItemIndex(Object actor) {
        // The argument is cast to Config even though it is named actor; getItemName reads that
        // Config's name.
        return ((Config) actor).id;
    }

    public static String getItemName(Object actor) {
        return ((Config) actor).name;
    }

    public static int intersects(int x1, int y1, int x2, int y2) {
        return GameUtils.manhattanDistance(x1, y1, x2, y2);
    }

    public static int toDirection(int angle) {
        return GameUtils.normalizeAngle(angle);
    }

    public static Tile[][] getTileGrid() {
        // Returns BoardScreen3's own two-dimensional Tile array.
        return BoardScreen3.hairTiles;
    }

    /**
     * open and showPanel both call attachTo with null.
     */
    public static void open(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    /**
     * drawTag and drawRect fill the whole box through fillRect2, just as fillRect does.
     */
    public static void drawTag(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    public static void drawRect(Object g, int x, int y, int width, int height) {
        ((ScaledGraphics) g).fillRect2(x, y, width, height);
    }

    /**
     * drawImageAt, fillBackground and drawMarker take an ImageLoader directly and each draw it
     * once with drawImage2.
     */
    public static void drawImageAt(Object g, ImageLoader image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2(image, x, y, anchor);
    }

    public static void fillBackground(Object g, ImageLoader image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2(image, x, y, anchor);
    }

    public static void drawMarker(Object g, ImageLoader image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2(image, x, y, anchor);
    }

    public static void selectValue(int value) {
        // Writes GameScreen4.state with no range check.
        GameScreen4.state = value;
    }

    // the pick ends in the connect menu
    public static void commitValue(int value, int state) {
        // value and state are not read; the only effect is Session.startSession.
        Session.startSession();
    }

    public static int sumCoords(int x1, int y1, int x2, int y2) {
        return GameUtils.manhattanDistance(x1, y1, x2, y2);
    }

    /**
     * Passes all five arguments through in the same order to showListMenu.
     */
    public static void queue(Object menu, ObjectList entries, int type, String label, boolean withInfo, ObjectList infoList) {
        ((ItemMenu) menu).showListMenu(entries, type, label, withInfo, infoList);
    }

    public static void showPanel(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    public static String getText(Object key) {
        return String.valueOf(key);
    }

    // guess: the session record is written with the rest of the stored state
    public static void save(Object session) {
        // session is not read; the call saves through GameUtils.saveState.
        GameUtils.saveState();
    }

    public static TextRecord iconFor(short id) {
        // iconFor takes a short id and getRecord an int id; both cast the looked-up entry to
        // TextRecord. A null entry passes the cast, while an entry of another class throws
        // ClassCastException.
        return (TextRecord) ActionHandler.contentPane.get(id);
    }

    public static int countOf(Object player) { // the level the skill board compares each skill's required level with
        return ((Entity2) player).level;
    }

    public static void drawCaption(Object g, String text, int x, int y, int anchor) {
        // Draws text only, through BaseHandler.drawText, with no box.
        BaseHandler.drawText((ScaledGraphics) g, text, x, y, anchor);
    }

    public static TextRecord getRecord(int id) {
        return (TextRecord) ActionHandler.contentPane.get(id);
    }

    // guess: 14 and 0 taken as anchor and transform of Tile.drawFrame
    public static void drawFrame(Object tile, int x, int y, int frame, int anchor, Object g, int transform) {
        ((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
    }

    // guess: the toast's expiry flag follows the entity's alive flag
    public static boolean getSlotCount(Object entity) {
        // Returns the alive flag; this overload is chosen only when an argument is passed, while
        // getSlotCount() with none returns an int.
        return ((Entity2) entity).alive;
    }

    public static boolean inRange(int value, int limit) {
        // The range is half-open: with limit 5, values 0 to 4 give true and 5 gives false. A limit
        // of 0 or less makes every value false.
        return value >= 0 && value < limit;
    }

    // guess: the navigator belongs to the player's team
    public static boolean overlaps(Object entity, int team) {
        // team is a byte widened to int before the compare, so a team argument outside -128..127
        // never matches.
        return ((Entity2) entity).team == team;
    }

    // guess: a plain frame at the given box; no panel method of the entity takes a box
    public static void drawPanel(Object entity, Object g, int x, int y, int width, int height) {
        // entity is not read; the frame is drawn from x, y, width and height alone.
        BaseHandler.drawFrame((ScaledGraphics) g, x, y, width, height);
    }

    public static int secondaryAmountOf(Object account) {
        // Reads the gems count of a Settings3, the same type as ActionHandler.cacheHolder.
        return ((Settings3) account).gems;
    }

    public static int indexOf(Object map, int x, int y) {
        // An overload of indexOf(String, char) told apart by its three parameters; it returns
        // tileAt's tile value for the pixel point.
        return tileAt(map, x, y);
    }

    // guess: no title-bar routine with a flag and a font is left in the tree; draws the bar tile
    public static void drawBar(Object tile, Object g, int x, int y, boolean large, FontFace font) {
        ((Tile) tile).drawFrame(0, x, y, 0, 20, (ScaledGraphics) g);
    }
}
