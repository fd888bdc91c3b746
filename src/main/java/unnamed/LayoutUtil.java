// LayoutUtil: static forwarders and hidden-string placeholders used across the screens.
// Members marked "guess" rest on weak evidence from their call sites.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Graphics;

/**
 * Holds only static methods. Most parameters are typed Object and cast inside, so an argument of
 * the wrong class fails with ClassCastException when the call runs rather than at compile time. A
 * null argument passes the cast and fails with NullPointerException at the first field or method
 * access.
 */
public final class LayoutUtil {
    // Incoming packet handlers (layouts: stubs/PROTOCOL.md)
    public static void handlePacket7(Object packet) throws IOException {
        // Reads one big-endian short from the packet's input stream into ActionHandler.mapId. A
        // stream that ends early throws EOFException, an IOException, back to the caller, and the
        // old map id stays.
        ActionHandler.mapId = ((DataBuffer) packet).getIn().readShort();
    }

    /**
     * The first byte picks the action: 0 adds a timer entry, 1 rebuilds the player's party, and
     * any other value clears it.
     */
    public static void handlePacket36(PacketWriter client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The selector is read as a signed byte, so wire values 128 to 255 arrive negative and
        // take the default branch.
        switch (in.readByte()) {
            case 0: {
                // The wire order is a UTF string, then a four-byte int. The name is read into a
                // local first so that the int is read after it; the entry is added with kind 3 and
                // empty text.
                String name = in.readUTF();
                GameScreen4.timerTask.addEntry(name, (byte) 3, "", in.readInt());
                break;
            }
            case 1: {
                ObjectList party = new ObjectList();
                // Party layout: a count byte, then for each member a bonus-count byte followed by
                // that many (byte, short) pairs. For example, bytes 02 | 01 05 00 0A | 00 give two
                // members, the first with Pair(5, 10) and the second with none. A count of zero or
                // a negative signed value leaves the list empty rather than null.
                for (int n = in.readByte(); n > 0; n--) {
                    BonusHolder member = new BonusHolder();
                    // The bonus count is a signed byte, so a wire value of 128 or more gives a
                    // negative array size and NegativeArraySizeException.
                    member.bonuses = new Pair[in.readByte()];
                    for (int i = 0; i < member.bonuses.length; i++) {
                        // Java evaluates arguments left to right, so the byte is read before the
                        // short, which matches the wire order.
                        member.bonuses[i] = new Pair(in.readByte(), in.readShort());
                    }
                    party.append(member);
                }
                // The party is replaced only after the whole list has been read. If a read throws
                // partway through, the previous party stays in place.
                HttpHelper.player().party = party;
                break;
            }
            default:
                // Any other selector stores null, so code that reads the party must handle both
                // null and an empty list.
                HttpHelper.player().party = null;
        }
    }

    public static void handlePacket59(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The id, the kind byte and the text are all read before the null check, so the packet is
        // consumed in the same way whether or not the entity is known.
        int id = in.readInt();
        Entity2 e = BoundsUtil.findEntity(id, in.readByte());
        String text = in.readUTF();
        // An unknown id and kind pair drops the message quietly.
        if (e != null) {
            e.message = text;
        }
    }

    public static void handlePacket61(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The count is a signed byte, so at most 127 entries are read. Each entry is a four-byte
        // id plus one byte, so a count of 2 consumes 10 further bytes.
        for (int n = in.readByte(); n > 0; n--) {
            int id = in.readInt();
            Entity2 e = BoundsUtil.findEntity(id, in.readByte());
            if (e != null) {
                // Entities are only flagged as removed, not unlinked, so whatever walks the entity
                // list has to honour the flag. markExpired sets the same flag.
                e.removed = true;
            }
        }
    }

    public static void handlePacket78(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        Entity2 e = BoundsUtil.findEntity(id, in.readByte());
        // The facing byte is read before the entity check so that the packet's fields are consumed
        // even when no entity matches.
        byte facing = in.readByte();
        if (e != null) {
            e.setFacing(facing);
        }
    }

    public static void handlePacketNeg90(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        Entity2 e = BoundsUtil.findEntity(id, in.readByte());
        // The title is read in full before the entity check, for the same reason as the message
        // handler above.
        String title = in.readUTF();
        if (e != null) {
            e.setLabel(title);
        }
    }

    public static void handlePacketNeg101(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The kind byte comes before the UTF string on the wire. The string is passed as the
        // fourth argument, after the current board and two empty strings, with false last.
        byte kind = in.readByte();
        HttpHelper.sendBoard(StringUtil.getBoard(), "", "", in.readUTF(), kind, false);
    }

    /**
     * Math.abs for float: -0.0f becomes 0.0f, NaN stays NaN, and -3.5f gives 3.5f.
     */
    public static float absFloat(float v) {
        return Math.abs(v);
    }

    public static void addActor(Object a0) {
        // Goes through ActionHandler.enqueue, while addEvent uses enqueueEvent. Both take an
        // Actor2D but reach different queues.
        ActionHandler.enqueue((Actor2D) a0);
    }

    public static void addEffect(int op, int x, int y, int z, short value, byte flag) {
        // addEffect, sendCommand(int, ...), spawnEffect, spawnObject and spawnParticle all pass
        // their six arguments unchanged, in the same order, to ActionHandler.emitShort.
        ActionHandler.emitShort(op, x, y, z, value, flag);
    }

    /**
     * addEntry, addLabelEntry, drawList, openList, show, showChoice, showChoiceForm, showForm,
     * showList and showMenu all make this same showListMenu call. A null label or info list passes
     * through the casts as null.
     */
    public static void addEntry(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void addEvent(Object a0) {
        ActionHandler.enqueueEvent((Actor2D) a0);
    }

    public static void addLabelEntry(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    /**
     * addWidget, drawCard, drawLabel(5), place, placeAt, placeCard, placeWidget, position,
     * setAnchor and setWidgetPosition share this exact setContent call. initLayout makes it too,
     * but takes its icon before the coordinates.
     */
    public static void addWidget(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static Object altLabel0Mask() {
        return "";
    }

    public static Object altLabel10Mask() {
        return "";
    }

    public static Object altLabelPrefixOffset() {
        return "";
    }

    public static Object amountEndKey() {
        return "";
    }

    /**
     * Returns the panel's amount field as a long, with no conversion.
     */
    public static long amountOf(Object a0) {
        return ((TextPanel) a0).amount;
    }

    /**
     * A null s is cast without error and StringBuilder appends the four characters "null". The
     * same builder is returned, so calls can be chained. appendTo is identical.
     */
    public static StringBuilder append(Object sb, Object s) {
        return ((StringBuilder) sb).append((String) s);
    }

    public static StringBuilder appendTo(Object sb, Object s) {
        return ((StringBuilder) sb).append((String) s);
    }

    /**
     * The third argument goes to max and the fifth to value; max is written first.
     */
    public static void applyBounds(Object a0, int a1, int a2, int a3, int a4) {
        // guess: the Scroller bounds shape on the one-axis tracker (max, value)
        ((TrendTracker) a0).max = a2;
        ((TrendTracker) a0).value = a4;
    }

    /**
     * Sends through sendOp42, the same call that store makes.
     */
    public static void applyChoice(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp42(a1);
    }

    /**
     * Forwards the two shorts and the list to sendOpMinus31. The list is cast to ObjectList, so
     * any other list type fails here.
     */
    public static void applyOptions(Object writer, short a, short b, Object list) {
        ((PacketWriter) writer).sendOpMinus31(a, b, (ObjectList) list);
    }

    /**
     * Passes the text and the flag straight to Toast.setText.
     */
    public static void applyText(Object a0, Object a1, boolean a2) {
        ((Toast) a0).setText((String) a1, a2);
    }

    public static void attach(Object a0, Object a1) {
        // guess: the focus target is not a screen; the bar is shown over the active one
        ((MenuScreen2) a0).attachTo(null);
    }

    public static Object attributeSuffixOffsetSeed() {
        return "";
    }

    public static Object badgeTileKey() {
        return "";
    }

    public static Object baseKey() {
        return "";
    }

    /**
     * bind, open and setTarget(Object, Object) make the same attachTo call with a1 cast to
     * MenuScreen2. A null a1 is attached as null.
     */
    public static void bind(Object a0, Object a1) {
        ((MenuScreen2) a0).attachTo((MenuScreen2) a1);
    }

    /**
     * Paints the handler onto the ScaledGraphics; nothing is stored.
     */
    public static void bindPending(Object menu, Object g) {
        ((BaseHandler) menu).paint((ScaledGraphics) g);
    }

    public static Object boldImageMask() {
        return "";
    }

    public static Object boldMetricsMask() {
        return "";
    }

    public static Object boundLinkLengthSeed() {
        return "";
    }

    public static Object boundNameOffsetSeed() {
        return "";
    }

    /**
     * canAttack, isOnScreen and isEvenOrOdd all return Entity2.isInRange, so the three answers
     * cannot differ for the same entity.
     */
    public static boolean canAttack(Object entity) {
        return ((Entity2) entity).isInRange();
    }

    /**
     * cancelLabel, cancelText and getCancelText all return GameTextBase.cancelText.
     */
    public static String cancelLabel() {
        return GameTextBase.cancelText;
    }

    /**
     * Forwards to completeMove on the tracked target.
     */
    public static void cancelMove(Object a0) {
        // guess: after too many retries the action is applied in place
        ((TrackedTarget) a0).completeMove();
    }

    public static String cancelText() {
        return GameTextBase.cancelText;
    }

    /**
     * True while the title screen's animating flag is false.
     */
    public static boolean canCommit(Object a0) {
        // guess: nothing sets animating, so the highlight runs once per wait
        return !((TitleScreen) a0).animating;
    }

    /**
     * canSelect, inRange, isDisabled, isFinished, isInRange and needsRemoval all return the same
     * Actor2D.done flag.
     */
    public static boolean canSelect(Object actor) {
        return ((Actor2D) actor).done;
    }

    /**
     * True while the title screen's selected flag is false.
     */
    public static boolean canShow(Object a0) {
        // guess
        return !((TitleScreen) a0).selected;
    }

    /**
     * Returns GameTextBase.notifyText.
     */
    public static String captionLabel() {
        return GameTextBase.notifyText;
    }

    public static Object captionMetricsLength() {
        return "";
    }

    public static Object captionMetricsStart() {
        return "";
    }

    /**
     * The raw argument goes to ActionHandler.hudHintOf with no cast.
     */
    public static Object cardD(Object a0) {
        return ActionHandler.hudHintOf(a0); // the world's cursor8
    }

    /**
     * Reads widgetQ; widthBinding reads the same field.
     */
    public static Object cardE(Object a0) {
        return ((ActionHandler) a0).widgetQ;
    }

    /**
     * cardForSlot, marginBinding and storeCard all read sceneC from the handler.
     */
    public static Object cardForSlot(Object a0) {
        return ((ActionHandler) a0).sceneC;
    }

    /**
     * cardX, getCaption, getCardX, getEntryX, getOffsetOf, getWidgetLabel, getWidgetX,
     * getX(UiWidget) and xOf all return UiWidget.posX.
     */
    public static int cardX(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static int categoryOf(Object pair) {
        // categoryOf, getLevel(Pair), getSlotIndex(Pair), getStatType, indexOf, labelIndex and
        // typeOf all read Pair.index; getWeight reads Pair.value instead.
        return ((Pair) pair).index;
    }

    public static Object checkTileKey() {
        return "";
    }

    public static Object cipherKey() {
        return "";
    }

    /**
     * Forwards to the scroller's own clamp.
     */
    public static void clampScroller(Object a0) {
        ((Scroller) a0).clamp();
    }

    public static int classOf(Object a0) {
        return ((Entity2) a0).flagL; // the class, as packets 1, 13 and 62 set it
    }

    public static void clearAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    public static void clearInput() {
        // clearInput, clearLayout, refresh, resetInputState and updateLayout() all call
        // GameScreen4.clearLatches.
        GameScreen4.clearLatches();
    }

    public static void clearKeys() {
        // clearKeys, clearSelection, consumeKey, resetKeys and update() all call
        // GameScreen4.clearKeyStates, which is a different call from clearLatches.
        GameScreen4.clearKeyStates();
    }

    public static void clearLayout() {
        GameScreen4.clearLatches();
    }

    public static void clearMark(Object a0) {
        ((Scroller) a0).setBounds(((Scroller) a0).maxX, ((Scroller) a0).maxY, 0, 0);
    }

    public static void clearMenu() {
        // clearMenu, flush and refreshLayout call GameScreen4.closeDialogs, while flushPending
        // calls closeCurrent instead.
        GameScreen4.closeDialogs();
    }

    public static void clearSelection() {
        GameScreen4.clearKeyStates();
    }

    // the open menu (UiWidget.handleClick's current target, as hasTarget reads it) closes
    public static void clearTarget(Object menu) {
        ((ItemMenu) menu).active = false;
    }

    public static Object clipHeightKeySeed() {
        return "";
    }

    public static Object clipHeightLengthSeed() {
        return "";
    }

    public static void close(Object in) throws IOException {
        ((DataInputStream) in).close();
    }

    public static void closeAll(Object a0) {
        ((Entity) a0).goBack();
    }

    public static String closeLabel() {
        // closeLabel and getButtonText both return GameTextBase.closeText.
        return GameTextBase.closeText;
    }

    public static void closeMenu(Object menu) {
        ((ItemMenu) menu).dismiss();
    }

    public static void closeScreen(Entity screen) {
        screen.goBack();
    }

    public static void closeScreen(ItemMenu menu) {
        menu.dismiss();
    }

    public static void closeStream(Object in) throws IOException {
        ((DataInputStream) in).close();
    }

    public static String code() {
        // guess: the text box is cleared
        return GameTextBase.emptyText;
    }

    public static Object codeA() {
        return "";
    }

    public static Object codeB() {
        return "";
    }

    public static Object codeC() {
        return "";
    }

    public static Object codeD() {
        return "";
    }

    public static Object codeE() {
        return "";
    }

    public static byte codeOf(Object token) {
        // Returns the token's code byte; textOf returns its text.
        return ((Token) token).code;
    }

    public static String[] comparedStats() {
        // The array is returned by reference, so writing into it changes BoardScreen.statLabels
        // for every reader.
        return BoardScreen.statLabels;
    }

    public static void configureMenu(Object panel, Object labels, Object widget, short first, short last, Object title) {
        ((ChoicePanel) panel).setPageData((String[]) labels, (UiWidget) widget, first, last, (String) title);
    }

    public static Object confirmKey() {
        return "";
    }

    public static PrintStream console() {
        // System.out here, System.err in errorStream.
        return System.out;
    }

    public static Object constB() {
        return "";
    }

    public static Object constC() {
        return "";
    }

    public static Object constP() {
        return "";
    }

    public static Object constW() {
        return "";
    }

    public static void consumeKey() {
        GameScreen4.clearKeyStates();
    }

    public static boolean contains(Object a0, Object a1) {
        // String.indexOf finds the second string anywhere in the first: "abc" and "bc" give index
        // 1, so true. An empty a1 gives index 0, so true, and a null a1 throws
        // NullPointerException.
        return ((String) a0).indexOf((String) a1) >= 0;
    }

    // guess: ClockFace passes the anchor index and the root's cells
    public static boolean contains(int index, Object cells) {
        // A bounds test on the array: with three cells, index 2 gives true, 3 gives false and -1
        // gives false. A negative index short-circuits, so a null array is only touched, and only
        // then throws, when the index is 0 or more.
        return index >= 0 && index < ((Object[]) cells).length;
    }

    public static boolean contains(int x, int y, int w, int h) {
        // contains(int, int, int, int), containsPoint, containsPointer, hitTest, hitTestRect,
        // inside and isPointerInside all use GameScreen4.isHitWhenEnabled. isPointerIn calls
        // GameScreen4.isPointerIn, which is a different test.
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static boolean containsPoint(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static boolean containsPointer(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static Object contentPaneLength() {
        return "";
    }

    public static Object contentPaneStart() {
        return "";
    }

    public static Object cornerAnchor() {
        // cornerAnchor, getCaptionL, getDefaultArg, getDefaultLayout, getDefaultStyle and
        // getRightAnchor all return whatever defaultText returns.
        return defaultText();
    }

    public static int count(Object list) {
        // count, countItems, countOf(Object), getCount, getKeyQQ, getLength, getListSize,
        // itemCount, rowCount, size and sizeOf all return ObjectList.size.
        return ((ObjectList) list).size();
    }

    public static int countItems(Object list) {
        return ((ObjectList) list).size();
    }

    public static int countOf() {
        // countOf() and noticeCount both return Settings3.skillPoints, unlike countOf(Object),
        // which counts a list.
        return Settings3.skillPoints;
    }

    public static int countOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static Object countPrefixLength() {
        return "";
    }

    public static Object countSeparatorOffset() {
        return "";
    }

    public static Object countSuffixLength() {
        return "";
    }

    public static FontFace createFace() {
        // guess: one of the faces no sibling returns yet
        return FontFace.headerFace;
    }

    public static int createLayout(Object a0) {
        // guess: the count is the loaded resource's length
        return ((byte[]) a0).length;
    }

    public static ProfileInfo currentProfile() {
        // Returns the static ProfileInfo.current as it is at the moment of the call.
        return ProfileInfo.current;
    }

    public static String cursorLabel() {
        // cursorLabel and sizeDefault both return GameTextBase.characterText.
        return GameTextBase.characterText;
    }

    public static Object dayHourMarkCountSeed() {
        return "";
    }

    public static Object decimalMarkOffsetSeed() {
        return "";
    }

    public static String decode(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeA(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeC(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeChars(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeE(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeGlyphs(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeH(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeHint(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeLabel(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeLayout(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeLayoutRange(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeLayoutText(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeMessage() {
        return "";
    }

    public static String decodeRange(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeSeq(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeShort(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeShortArrayString(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeShorts(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeShortsAlt(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeSlice(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeString(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeSymbols(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeTable(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeText(short[] data, int a, int b, int c) {
        return "";
    }

    public static String decodeWords(short[] data, int a, int b, int c) {
        return "";
    }

    public static BaseHandler defaultHandler() {
        // defaultHandler, defaultTarget and getNewHandler all return GameScreen4.mainScreen.
        // Because getNewHandler declares MenuScreen2 and the other two declare BaseHandler, the
        // field's type has to be assignable to both for this class to compile.
        return GameScreen4.mainScreen;
    }

    public static String defaultLabel() {
        return "";
    }

    public static String defaultLabelA() {
        return "";
    }

    public static String defaultStatus() {
        return "";
    }

    public static BaseHandler defaultTarget() {
        return GameScreen4.mainScreen;
    }

    public static String defaultText() {
        return "";
    }

    public static Object defaultTierStart() {
        return "";
    }

    public static String defaultTitle() {
        return "";
    }

    public static Object delimiterMaskSeed() {
        return "";
    }

    public static void detachEffect(Object a0, Object a1, boolean a2) {
        // guess: marks the attached effect done, as ItemList.cancelAll does (an entity may have none: the loading screen's player)
        if (a1 != null) {
            ((Actor2D) a1).visible = a2;
        }
    }

    public static Object dialogMetricsMask() {
        return "";
    }

    public static Object dialogMode() {
        // guess: the dialog keeps the current screen state
        return new Integer(GameScreen4.state);
    }

    public static Object disabledButtonOffset() {
        return "";
    }

    public static void dispatch(Object a0, int a1) {
        // guess: opcode unknown, the result code as a single byte
        ((PacketWriter) a0).sendOpMinus98((byte) a1);
    }

    public static void drawBackdrop(Object pattern, Object g) {
        ((Pattern) pattern).draw((ScaledGraphics) g);
    }

    public static void drawBitmap(Object a0, Object a1) {
        // guess: BitmapNode is opaque; drawn like drawGroup
        ((Sprite3) a0).draw((ScaledGraphics) a1);
    }

    public static void drawBlock(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void drawCard(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static Object drawCauseKey() {
        return "";
    }

    public static void drawCentered(Object a0, int a1, int a2) {
        // guess: the plate image anchored at its bottom centre
        ((ScaledGraphics) a0).drawImage2(ShortArrayDecoder.getPlateImage(), a1, a2, Graphics.HCENTER | Graphics.BOTTOM);
    }

    public static void drawDiagonals(Object a0, int a1, int a2, int a3, int a4, int a5) {
        ((ScaledGraphics) a0).setColor2(a5);
        ((ScaledGraphics) a0).drawDiagonals(a1, a2, a3, a4);
    }

    public static void drawEntity(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawIcon((ScaledGraphics) g, x, y);
    }

    public static void drawEntity(Object a0, Object a1, int a2, int a3, int a4) {
        ((Entity2) a0).drawIcon((ScaledGraphics) a1, a2, a3);
    }

    public static Object drawErrorStart() {
        return "";
    }

    public static void drawFooter(Object a0) {
        // Hands the graphics to the static GameScreen6.drawFooter.
        GameScreen6.drawFooter((ScaledGraphics) a0);
    }

    public static void drawFrame(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void drawFrame(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawIcon((ScaledGraphics) g, x, y);
    }

    public static void drawFrame(Object g, int x, int y, int w, int h, int colorSlot) {
        // colorSlot is passed through as a slot number rather than a colour, and
        // Entity.fillColoredRect turns it into a colour.
        Entity.fillColoredRect((ScaledGraphics) g, x, y, w, h, colorSlot);
    }

    public static void drawGroup(Object map, Object g) {
        // Layers are drawn in list order, index 0 first, each at offset (0, 0), so a later layer
        // is painted after the ones before it. The size is read again on each pass, and an empty
        // list draws nothing.
        for (int i = 0; i < ((TileMap) map).layers.size(); i++)
            ((TileLayer) ((TileMap) map).layers.get(i)).drawFrame((ScaledGraphics) g, 0, 0);
    }

    public static void drawHealth(Object entity, Object g, int x, int y) {
        ((Entity2) entity).renderOverlay((ScaledGraphics) g, x, y);
    }

    public static void drawHLine(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void drawIcon(Object a0, Object a1, int a2, int a3, byte a4, int a5, int a6) {
        ((Config) a0).paintIcon((ScaledGraphics) a1, a2, a3, a4, a5, a6);
    }

    public static void drawItem(Object a0, Object a1, int a2, int a3, int a4) {
        ((Config) a0).paint((ScaledGraphics) a1, a2, a3, a4, (byte) 0);
    }

    public static void drawItem(Object a0, Object a1, int a2, int a3, int a4, int a5, int a6) {
        ((Config) a0).paintIcon((ScaledGraphics) a1, a2, a3, a4, a5, a6);
    }

    public static void drawItemSlot(Object spawner, Object g) {
        ((ItemSpawner) spawner).draw((ScaledGraphics) g);
    }

    public static void drawLabel(Object entity, Object g, int x, int y) {
        ((Entity2) entity).renderOverlay((ScaledGraphics) g, x, y);
    }

    public static void drawLabel(Object a0, int a1, int a2, Object a3, Object a4) {
        ((UiWidget) a0).setContent(a1, a2, (Tile) a3, (String) a4);
    }

    public static void drawList(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void drawMarquee(Object a0, int a1, int a2, int a3, int a4, int a5) {
        // drawMarquee forwards its five ints to BaseHandler.drawGrid in the order given.
        BaseHandler.drawGrid((ScaledGraphics) a0, a1, a2, a3, a4, a5);
    }

    public static void drawOffset(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void drawOver(Object entity, Object g, int x, int y) {
        ((Entity2) entity).renderOverlay((ScaledGraphics) g, x, y);
    }

    public static void drawPanel(Object a0, int a1, int a2, int a3, int a4, int a5) {
        // Forwards its five ints unchanged to BaseHandler.drawBorderedPanel.
        BaseHandler.drawBorderedPanel((ScaledGraphics) a0, a1, a2, a3, a4, a5);
    }

    public static void drawPatch(Object g, int x, int y, int w, int h, int style) {
        ((ScaledGraphics) g).fillRectInColor(x, y, w, h, BaseHandler.getPalette()[style]);
    }

    public static void drawPortrait(Object a0, Object a1, int a2, int a3, int a4) {
        ((Entity2) a0).drawIcon((ScaledGraphics) a1, a2, a3);
    }

    public static void drawRect(Object a0, int a1, int a2, int a3, int a4) {
        ((ScaledGraphics) a0).drawInsetRect(a1, a2, a3, a4);
    }

    public static void drawRoundedRect(Object a0, int a1, int a2, int a3, int a4, int a5) {
        ((ScaledGraphics) a0).fillRoundRect2(a1, a2, a3, a4, a5, a5);
    }

    public static void drawRow(Object player, Object g) {
        ((Player) player).drawPrimary((ScaledGraphics) g);
    }

    public static void drawRule(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void drawScroll(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void drawShadow(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawEffects((ScaledGraphics) g, x, y);
    }

    public static void drawSprite(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawIcon((ScaledGraphics) g, x, y);
    }

    public static void drawText(Object a0, Object a1, int a2, int a3) {
        // This overload takes the text first and the graphics second, and anchors at Graphics.TOP
        // | Graphics.LEFT.
        BaseHandler.drawText((ScaledGraphics) a1, (String) a0, a2, a3, Graphics.TOP | Graphics.LEFT);
    }

    public static void drawText(Object a0, Object a1, int a2, int a3, int a4, int a5) {
        // This overload takes the graphics first and the text second, the reverse of the
        // four-argument form, and narrows a5 to a byte before the call.
        BaseHandler.drawShadowText((ScaledGraphics) a0, (String) a1, a2, a3, a4, (byte) a5);
    }

    public static void drawTile(Object a0, Object a1, int a2, int a3, int a4, int a5) {
        // guess: (frame, transform) for the last two; these tiles carry their own picture (drawClamped draws the pooled one by id)
        ((Tile) a1).drawFrame(a4, a2, a3, a5, 0, (ScaledGraphics) a0);
    }

    public static void drawTile(Object a0, Object a1, int a2, int a3, int a4, int a5, int a6) {
        ((Config) a0).paintIcon((ScaledGraphics) a1, a2, a3, a4, a5, a6);
    }

    public static void drawWideDialog(Object entity, Object g, boolean bl) {
        ((Entity) entity).drawPanel((ScaledGraphics) g, bl);
    }

    public static Object durationLengthSeed() {
        return "";
    }

    public static Object eighthMetricsStart() {
        return "";
    }

    public static void emit(int a0, int a1, int a2, int a3, int a4, int a5, int a6) {
        // guess: the image actor at the point; the only caller passes the same point twice
        ActionHandler.enqueue(new StageActor(a0, a6, a1, a2));
    }

    public static String emptyLabel() {
        return "";
    }

    public static String emptyName() {
        return "";
    }

    public static String emptyStat() {
        return "";
    }

    public static String emptyString() {
        return "";
    }

    public static String emptyText() {
        return "";
    }

    public static String emptyValue() {
        return "";
    }

    public static UiWidget enabledBinding(Object handler) {
        // Reads the handler's layerD widget.
        return ((ActionHandler) handler).layerD;
    }

    public static String enabledDefault() {
        // enabledDefault and layerDLabel both return GameTextBase.guildText.
        return GameTextBase.guildText;
    }

    public static String encodeText(Object text) {
        // String.trim removes leading and trailing characters at or below U+0020, so "  ab "
        // becomes "ab". splitKey, trim and trimmed are identical.
        return ((String) text).trim();
    }

    public static Object entryMap() {
        // Returns the static TextPanel.cacheC typed as Object.
        return TextPanel.cacheC;
    }

    public static boolean equals(Object a, Object b) {
        // a must be a non-null String; b may be anything, and a null or non-String b gives false.
        // equalsText, matches and matchesKey are identical.
        return ((String) a).equals(b);
    }

    public static boolean equalsText(Object a, Object b) {
        return ((String) a).equals(b);
    }

    public static Object equipLevelMarkMaskSeed() {
        return "";
    }

    public static PrintStream errorStream() {
        return System.err;
    }

    public static void evict(Object a0, short a1) {
        // guess: opcode unknown, a short record id
        ((PacketWriter) a0).sendOpMinus106(a1);
    }

    public static void expandFrame(Object target) {
        ((Scroller) target).update();
    }

    public static Object extraCardStart() {
        return "";
    }

    public static ImageLoader extraIcon() {
        // Returns BaseHandler.tileSprite9.
        return BaseHandler.tileSprite9;
    }

    public static Object extraImageKey() {
        return "";
    }

    public static void fillBackground(Object g, int x, int y, int w, int h) {
        ((ScaledGraphics) g).fillRect2(x, y, w, h);
    }

    public static void fillRectCell(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void fillRoundRect(Object a0, int a1, int a2, int a3, int a4, int a5) {
        ((ScaledGraphics) a0).fillRoundRect2(a1, a2, a3, a4, a5, a5);
    }

    public static void fillRowRect(Object a0, int a1, int a2, int a3, int a4, int a5) {
        ((ScaledGraphics) a0).fillRectInColor(a1, a2, a3, a4, BaseHandler.getPalette()[a5]);
    }

    public static Object firstJoinerMaskSeed() {
        return "";
    }

    public static Object firstPromptKey() {
        return "";
    }

    public static boolean[] flags() {
        // flags, flagsOf, getFlags(), getKeys, getKeyStates, getMaskA, getMaskB, getPressedFlags,
        // getScrollFlags, isKeyHeld, isKeyPressed, keysPressed, keyStates, labelFlags and
        // softKeyStates all return the same GameScreen4.keyStates array by reference, so a write
        // through any of them changes shared input state.
        return GameScreen4.keyStates;
    }

    public static boolean[] flagsOf() {
        return GameScreen4.keyStates;
    }

    public static int flashTimer() {
        // Returns GameScreen4.flashTimer as it is at the moment of the call.
        return GameScreen4.flashTimer;
    }

    public static void flush() {
        GameScreen4.closeDialogs();
    }

    public static void flushPending() {
        // Calls GameScreen4.closeCurrent rather than closeDialogs.
        GameScreen4.closeCurrent();
    }

    public static String focusDefault() {
        // focusDefault and hudHintLabel both return GameTextBase.messageText.
        return GameTextBase.messageText;
    }

    public static Object footerImageMask() {
        return "";
    }

    public static Object footerListOffset() {
        return "";
    }

    public static Object getActorList() {
        // getActorList and getActors both return ItemList.normalInstance.
        return ItemList.normalInstance;
    }

    public static Object getActors() {
        return ItemList.normalInstance;
    }

    public static int getAltCount() {
        // getAltCount, getCount2 and pendingCount all return ChoiceMenu.counter.
        return ChoiceMenu.counter;
    }

    public static Object getAltRepeatKey() {
        return "";
    }

    public static int getAnchorY(Object entity) {
        // Reads the entity's originX field.
        return ((Entity2) entity).originX;
    }

    public static Object getBackground() {
        // getBackground, getBaseX, getBoundsSource, getCache, getGridSize, getMap, getMapTable,
        // getMapWidth, getRandom, getScreen, getScreenWidth, getSpriteSheet, getTerrainMap,
        // getViewOffset, gridData, nextSeed and tileGrid all return the same GameScreen4.tileMap
        // typed as Object.
        return GameScreen4.tileMap;
    }

    public static Object getBackgroundImage() {
        // Returns BaseHandler.itemFrame typed as Object.
        return BaseHandler.itemFrame;
    }

    public static Object getBaseValue() {
        return "";
    }

    public static Object getBaseX() {
        return GameScreen4.tileMap;
    }

    public static int getBaseY(Entity2 entity) {
        // The overload is chosen from the argument's static type at compile time: an Entity2 reads
        // marginY, and a MonsterE reads posY through the next overload. An argument declared as
        // Object matches neither.
        return entity.marginY;
    }

    public static int getBaseY(MonsterE mob) {
        return mob.posY;
    }

    public static MenuScreen2 getBoard(Object screen) {
        // getBoard, getCurrentIndex, getFocusedWidget, getOwner, getParentScreen, getScrollArea
        // and parentOf all return the screen's parent field, which may be null for a root screen
        // if nothing has set it.
        return ((MenuScreen2) screen).parent;
    }

    public static Object getBody() {
        return "";
    }

    public static int getBottomMargin(Object entity) {
        // getBottomMargin, getBottomOffset, getBottomPad, getDrawOffsetY, getHeight, getMarginY,
        // getOffset and getStageBase all read Entity2.marginY, as does getBaseY(Entity2).
        return ((Entity2) entity).marginY;
    }

    public static int getBottomOffset(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static int getBottomPad(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static Object getBoundsSource() {
        return GameScreen4.tileMap;
    }

    public static Object getBuffer() {
        // Returns the result of PacketWriter.getInstance typed as Object; getBuffer(Object) is an
        // unrelated overload that reads a byte array.
        return PacketWriter.getInstance();
    }

    public static byte[] getBuffer(Object conn) {
        // Returns the connection's buffer array itself, so changes made through it are seen by the
        // connection.
        return ((Connection2) conn).buffer;
    }

    public static int getBuildDelay() {
        // getBuildDelay, getThreshold and tooltipDelay all return BoardScreen4.cooldown.
        return BoardScreen4.cooldown;
    }

    public static String getButtonText() {
        return GameTextBase.closeText;
    }

    public static Object getBuyPos() {
        return "";
    }

    public static Object getCache() {
        return GameScreen4.tileMap;
    }

    public static String getCancelText() {
        // getCancelText returns GameTextBase.cancelText, the same value as cancelLabel and
        // cancelText.
        return GameTextBase.cancelText;
    }

    public static int getCaption(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static String getCaptionF() {
        // getCaptionF and undoLabel both return GameTextBase.goBackText.
        return GameTextBase.goBackText;
    }

    public static Object getCaptionL() {
        return defaultText();
    }

    public static int getCardX(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static int getCellImage(Object screen) {
        // Reads originX from an Entity, not an Entity2.
        return ((Entity) screen).originX;
    }

    public static int getCellSize() {
        // getCellSize, getScale(), scale and tileSize all return ScaledGraphics.scale.
        return ScaledGraphics.scale;
    }

    public static int getCellsWide(Object map) {
        // getCellsWide, lastIndexOf and unitOf all read MiniMap.cellsWide.
        return ((MiniMap) map).cellsWide;
    }

    public static int getCellY(Entity2 entity) {
        // The Entity2 overload reads y; the Cell3 overload below also reads a field named y, but
        // on a different class.
        return entity.y;
    }

    public static int getCellY(Object cell) {
        return ((Cell3) cell).y;
    }

    public static Object getCenterButton(Object a0) {
        // Returns the handler's centerCard typed as Object.
        return ((BaseHandler) a0).centerCard;
    }

    public static int getCenterOffset(Object tile) {
        // getCenterOffset, getHalfHeight, getStride, getTileHeight, getTileSize(Tile) and
        // imageHeight all return Tile.rows with no halving or scaling.
        return ((Tile) tile).rows;
    }

    public static int getCenterX() {
        // Returns the static GameScreen4.centerX.
        return GameScreen4.centerX;
    }

    public static int getCenterY(Object mob) {
        // getCenterY, getScale(Object), getTargetT and getTargetX all read Mob.targetX.
        return ((Mob) mob).targetX;
    }

    public static Object getCodeKey() {
        return "";
    }

    public static Object getColorA() {
        return "";
    }

    public static Object getColorB() {
        return "";
    }

    public static Object getColorC() {
        return "";
    }

    public static int getCombo(Object entity) {
        // Reads the entity's combo field.
        return ((Entity2) entity).combo;
    }

    public static int getCount(Object list) {
        return ((ObjectList) list).size();
    }

    public static int getCount2() {
        return ChoiceMenu.counter;
    }

    public static MenuScreen2 getCurrentIndex(Object screen) {
        return ((MenuScreen2) screen).parent;
    }

    public static LevelMap getCurrentLevel() {
        // Returns GameScreen4.mapView, typed as LevelMap.
        return GameScreen4.mapView;
    }

    public static Object getDefaultArg() {
        return defaultText();
    }

    public static String getDefaultLabel() {
        return "";
    }

    public static Object getDefaultLayout() {
        return defaultText();
    }

    public static Tile getDefaultState() {
        // Returns the shared BaseHandler.arrowTile.
        return BaseHandler.arrowTile;
    }

    public static Object getDefaultStyle() {
        return defaultText();
    }

    public static Object getDefaultText() {
        // guess: formatTime gives a leading minus once the moment has passed
        return "-";
    }

    public static String getDefaultTitle() {
        return "";
    }

    public static String getDefaultWidgetKind() {
        // getDefaultWidgetKind and getSecondaryLabel both return GameTextBase.backText.
        return GameTextBase.backText;
    }

    public static int getDestX(Object entity) {
        // Reads the entity's destX field.
        return ((Entity2) entity).destX;
    }

    public static String getDetailHeader() {
        // Returns GameTextBase.infoText.
        return GameTextBase.infoText;
    }

    public static Object getDisplayItem() {
        // Returns GameScreen4.pendingText typed as Object.
        return GameScreen4.pendingText;
    }

    public static int getDivisor(Object actor) {
        // Reads rowCount from the Config.
        return ((Config) actor).rowCount;
    }

    public static int getDrawOffsetY(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static String getEmpty() {
        return "";
    }

    public static String getEmptyCaption() {
        return "";
    }

    public static String getEmptyKeys() {
        return "";
    }

    public static String getEndLabel() {
        // Returns GameTextBase.exitText.
        return GameTextBase.exitText;
    }

    public static int getEntityId(Object entity) {
        // Reads the entity's id field.
        return ((Entity2) entity).id;
    }

    public static int getEntityY(Object entity) {
        // getEntityY, getMobY, getPosY(Entity2), getY and yOf all read Entity2.y.
        return ((Entity2) entity).y;
    }

    public static String[][] getEntries() {
        // getEntries, getLoadedData, getMenuTable, getPrimaryStrings and pendingItem all return
        // GameScreen4.primaryStrings by reference, so writes to it are shared.
        return GameScreen4.primaryStrings;
    }

    public static int getEntryX(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static Object getExtraCount() {
        return "";
    }

    public static byte getFacing(Object mob) {
        // Passes the raw Object on to Mob.getFacing without casting it here.
        return Mob.getFacing(mob);
    }

    public static Tile getFlag() {
        // Returns BaseHandler.checkTile.
        return BaseHandler.checkTile;
    }

    public static boolean[] getFlags() {
        return GameScreen4.keyStates;
    }

    public static Flags getFlags(Object tracker) {
        // Calls computeMove on each call and returns its result, so two calls may give different
        // Flags objects.
        return ((MotionTracker) tracker).computeMove();
    }

    public static int getFlagValue() {
        // guess: the stored session flag byte
        return GameScreen4.sessionFlag;
    }

    public static MenuScreen2 getFocusedWidget(Object screen) {
        // Returns the screen's parent, the same field as getBoard.
        return ((MenuScreen2) screen).parent;
    }

    public static int getFontSize(Object record) {
        // Reads size from the Config record.
        return ((Config) record).size;
    }

    public static Object getFooterCode() {
        return "";
    }

    public static Object getFootKey() {
        return "";
    }

    public static int getFrameColor() {
        // Palette slot 0; getLabelOf reads slot 1. The palette array is fetched again on each
        // call.
        return BaseHandler.getPalette()[0];
    }

    public static int getFrameLimit(Object tracker) {
        // Reads TrendTracker.max, as panelHeight and getMax do.
        return ((TrendTracker) tracker).max;
    }

    public static FrameInfo[] getFrames(Object cell) {
        // Returns the cell's frames array itself, not a copy.
        return ((Cell2) cell).frames;
    }

    public static Graphics getGraphics(Object context) {
        // Returns the raw MIDP Graphics held by the context.
        return ((DrawContext) context).graphics;
    }

    public static Object getGridSize() {
        return GameScreen4.tileMap;
    }

    public static int getGridX(Object entity) {
        // Reads the entity's gridX field.
        return ((Entity2) entity).gridX;
    }

    public static int getHalfHeight(Object tile) {
        return ((Tile) tile).rows;
    }

    public static Object getHeader() {
        return "";
    }

    public static int getHealth(Object entity) {
        // Reads cachedIndex from the entity.
        return ((Entity2) entity).cachedIndex;
    }

    public static int getHeight(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static String getHelpSuffix() {
        // getHelpSuffix, getKindOneSuffix, getLoadSuffix, labelSuffix, labelTail and code all
        // return GameTextBase.emptyText.
        return GameTextBase.emptyText;
    }

    public static Object getHintCode() {
        return "";
    }

    public static Object getHostA() {
        // getHostA, getSprites and players all return Player.font.
        return Player.font;
    }

    public static Object getIconId() {
        // Returns BaseHandler.iconButton typed as Object; the overload with an argument reads
        // Entity2.icon instead.
        return BaseHandler.iconButton;
    }

    public static int getIconId(Object a0) {
        return ((Entity2) a0).icon;
    }

    public static int getIdOf(Object a0) {
        // guess: follows Keys.badgeOf, which gives the image height
        return ImageLoader.imageWidth(((ImageLoader) a0).image);
    }

    public static ImageLoader getImage(Object tile) {
        // Returns the tile's ImageLoader, not the raw image inside it.
        return ((Tile) tile).image;
    }

    public static int getIndex() {
        // guess: the stored server index
        return GameScreen4.keyRepeat;
    }

    public static int getIndex(Animation animation) {
        // The Animation overload reads frameIndex, as tileIndexOf does; the SlotEntry overload
        // below reads id.
        return animation.frameIndex;
    }

    public static int getIndex(SlotEntry entry) {
        return entry.id;
    }

    public static int getInputState() {
        // Returns Settings3.touchMode.
        return Settings3.touchMode;
    }

    public static int getItemId(Object config) {
        // Reads the Config's id field.
        return ((Config) config).id;
    }

    public static Object getItemLabel(Object a0) {
        // Returns the entity's title typed as Object.
        return ((Entity2) a0).title;
    }

    public static Object getItems() {
        // getItems and tileLayers both return ActionHandler.outPacket.
        return ActionHandler.outPacket;
    }

    public static Object getKey() {
        return "";
    }

    public static Object getKeyA() {
        return "";
    }

    public static Object getKeyF() {
        return "";
    }

    public static Object getKeyGG() {
        return "";
    }

    public static Object getKeyI() {
        return "";
    }

    public static Object getKeyM() {
        return "";
    }

    public static Object getKeyP() {
        return "";
    }

    public static int getKeyQQ(Object a0) {
        return ((ObjectList) a0).size();
    }

    public static boolean[] getKeys() {
        return GameScreen4.keyStates;
    }

    public static boolean[] getKeyStates() {
        return GameScreen4.keyStates;
    }

    public static Object getKeyU() {
        return "";
    }

    public static Object getKeyV() {
        return "";
    }

    public static Object getKindFourTailShiftSeed() {
        return "";
    }

    public static String getKindOneSuffix() {
        return GameTextBase.emptyText;
    }

    public static String getLabel(Object item) {
        return ((MenuItem) item).label;
    }

    public static String getLabelKey() {
        return "";
    }

    public static int getLabelOf(Object a0) {
        // guess: the detail text takes the panel's text colour
        return BaseHandler.getPalette()[1];
    }

    public static String[] getLabels() { // the quest board's two tabs: in progress, completed
        // The array is returned by reference.
        return GameTextBase.questStates;
    }

    public static boolean[] getLatchStates() {
        // This is GameScreen4.keyLatched, a different array from the keyStates that most key
        // getters here return.
        return GameScreen4.keyLatched;
    }

    public static Object getLayoutFlags() {
        // Returns GameTextBase.functionsText typed as Object.
        return GameTextBase.functionsText;
    }

    public static Object getLayoutSeed() {
        return "";
    }

    public static int getLayoutState(Object a0) {
        // Reads the entity's moveType field.
        return ((Entity2) a0).moveType;
    }

    public static UiWidget getLeftCard(Object handler) {
        // getLeftCard and getPrevOf both read BaseHandler.leftCard.
        return ((BaseHandler) handler).leftCard;
    }

    public static String getLeftLabel() {
        // getLeftLabel and getPrevLabel both return GameTextBase.backButtonText.
        return GameTextBase.backButtonText;
    }

    public static int getLeftOf(Object a0) {
        // getLeftOf and getX(ItemDef) both read ItemDef.minValue.
        return ((ItemDef) a0).minValue;
    }

    public static int getLength(Object list) {
        return ((ObjectList) list).size();
    }

    public static byte getLevel() {
        // The no-argument getLevel reads ByteMatrix.nextLevel; the ItemDef overload reads level,
        // and the Pair overload reads index.
        return ByteMatrix.nextLevel;
    }

    public static int getLevel(ItemDef item) {
        return item.level;
    }

    public static int getLevel(Pair pair) {
        return pair.index;
    }

    public static Object getLineCode() {
        return "";
    }

    public static Object getLineKey() {
        return "";
    }

    public static int getLineWidthLimit(Object panel) {
        // Reads the panel's wrapWidth.
        return ((TextPanel) panel).wrapWidth;
    }

    public static int getListSize(Object list) {
        return ((ObjectList) list).size();
    }

    public static Object getLoadedData() {
        return GameScreen4.primaryStrings;
    }

    public static String getLoadSuffix() {
        return GameTextBase.emptyText;
    }

    public static long getLongValue(Object actor) {
        // getLongValue and stampOf both read Config.stamp.
        return ((Config) actor).stamp;
    }

    public static int getLookupValue(Object a0) {
        // guess: the frame row follows the direction
        return ((Actor2D) a0).direction;
    }

    public static Object getMap() {
        return GameScreen4.tileMap;
    }

    public static Object getMapTable() {
        return GameScreen4.tileMap;
    }

    public static Object getMapWidth() {
        return GameScreen4.tileMap;
    }

    public static int getMarginY(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static int getMarkerKind() {
        // getMarkerKind, getMode and overlayMode all return ConfigFlags.layoutMode.
        return ConfigFlags.layoutMode;
    }

    public static Object getMarkKey() {
        return "";
    }

    public static boolean[] getMaskA() {
        return GameScreen4.keyStates;
    }

    public static boolean[] getMaskB() {
        return GameScreen4.keyStates;
    }

    public static int getMax(Object tracker) {
        return ((TrendTracker) tracker).max;
    }

    public static int getMaxPoints() {
        // Returns GameScreen5.maxPoints.
        return GameScreen5.maxPoints;
    }

    public static int getMaxPosition(Object tracker) {
        return ((TrendTracker) tracker).max;
    }

    public static int getMaxScroll(Object tracker) {
        return ((TrendTracker) tracker).max;
    }

    public static int getMaxWidth(ImageLoader image) {
        // Measures the wrapped image through ImageLoader.getScaledWidth, while the TrendTracker
        // overload below simply reads max.
        return ImageLoader.getScaledWidth(image.image);
    }

    public static int getMaxWidth(TrendTracker tracker) {
        return tracker.max;
    }

    public static Object getMenuFlags() {
        // getMenuFlags and menuTitle both return GameTextBase.menuText; this one is typed as
        // Object.
        return GameTextBase.menuText;
    }

    public static String[][] getMenuTable() {
        return GameScreen4.primaryStrings;
    }

    public static int getMinX(Object entity) {
        // getMinX, getScrollY, popupX and tipXOf all read Entity.scrollY.
        return ((Entity) entity).scrollY;
    }

    public static int getMobY(Object entity) {
        return ((Entity2) entity).y;
    }

    public static int getMode() {
        return ConfigFlags.layoutMode;
    }

    public static String[] getNames() {
        // Returns the quick-chat message array by reference.
        return GameTextBase.quickChatMessages;
    }

    public static MenuScreen2 getNewHandler() {
        return GameScreen4.mainScreen;
    }

    public static String getNoticeText() {
        // Returns GameTextBase.serverNotificationText.
        return GameTextBase.serverNotificationText;
    }

    public static int getOffset(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static int getOffsetOf(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static Object[] getOffsets() {
        // soundOptions is a String[] returned as Object[]. Array covariance means storing a
        // non-String into the result throws ArrayStoreException. getOptionLabels returns the same
        // array typed as String[].
        return GameTextBase.soundOptions;
    }

    public static int getOffsetY(Object entity) {
        // Reads offsetY, unlike the marginY readers.
        return ((Entity2) entity).offsetY;
    }

    public static String[] getOptionLabels() {
        return GameTextBase.soundOptions;
    }

    public static String[] getOptionNames() {
        // Returns GameTextBase.romanNumerals.
        return GameTextBase.romanNumerals;
    }

    public static Object getOptionsLen() {
        return "";
    }

    public static Object getOverlayImage() {
        // Returns BaseHandler.tileSprite22 typed as Object.
        return BaseHandler.tileSprite22;
    }

    public static MenuScreen2 getOwner(Object screen) {
        return ((MenuScreen2) screen).parent;
    }

    public static byte getPadding() {
        // getPadding, getSize, getTileSize(), iconSize, layoutMargin and rowHeight all return
        // Entity.fontSize; the int-typed ones widen the byte.
        return Entity.fontSize;
    }

    public static int getParam(Object action) {
        // Reads the CodeMap's result.
        return ((CodeMap) action).result;
    }

    public static MenuScreen2 getParentScreen(Object screen) {
        return ((MenuScreen2) screen).parent;
    }

    public static Panel getPendingMenu() {
        // Returns GameScreen4.nextDisplay.
        return GameScreen4.nextDisplay;
    }

    public static Object getPendingTextOffset() {
        return "";
    }

    public static ImageLoader getPicture() {
        // Returns BaseHandler.tileSprite19.
        return BaseHandler.tileSprite19;
    }

    public static Object getPlayerIndex() {
        // getPlayerIndex and getPrimary both return HttpHelper.player typed as Object.
        return HttpHelper.player();
    }

    public static int getPointerX() {
        // Returns the static GameScreen4.pointerX.
        return GameScreen4.pointerX;
    }

    public static int getPortraitSize() {
        // Goes through iconSize, so it returns Entity.fontSize widened to int.
        return iconSize();
    }

    public static int getPosY(Entity2 entity) {
        return entity.y;
    }

    public static int getPosY(Mob mob) {
        // The Mob overload reads posY; the Entity2 overload above reads y.
        return mob.posY;
    }

    public static boolean[] getPressedFlags() {
        return GameScreen4.keyStates;
    }

    public static String getPrevLabel() {
        return GameTextBase.backButtonText;
    }

    public static Object getPrevOf(Object a0) {
        return ((BaseHandler) a0).leftCard;
    }

    public static Object getPrimary() {
        return HttpHelper.player();
    }

    public static String[][] getPrimaryStrings() {
        return GameScreen4.primaryStrings;
    }

    public static int getQuantity(Object item) {
        return ((ItemDef) item).count;
    }

    public static Object getRandom() {
        return GameScreen4.tileMap;
    }

    // guess: seconds left on the running countdown; with none running nothing is left (the loading screen goes on)
    public static int getRemaining(Object a0) {
        // A null timer gives 0 at once, without calling ProgressTimer or reading the clock.
        if (a0 == null) {
            return 0;
        }
        // The millisecond difference is divided by 1000 and truncated toward zero: 65999 ms ahead
        // gives 65, and 1500 ms past gives -1. The long result is then narrowed to int.
        return (int) ((ProgressTimer.getStartTime(a0) - HttpHelper.currentTime()) / 1000L);
    }

    public static Object getRightAnchor() {
        return defaultText();
    }

    public static Object getRootId() {
        // Returns ActionHandler.footerBar typed as Object.
        return ActionHandler.footerBar;
    }

    public static int getRowOf(Object a0) {
        // Reads the handler's cursorRow.
        return ((ActionHandler) a0).cursorRow;
    }

    public static String getSaveLabel() {
        // getSaveLabel and sceneFLabel both return GameTextBase.settingsText.
        return GameTextBase.settingsText;
    }

    public static int getScale() {
        return ScaledGraphics.scale;
    }

    public static int getScale(Object mob) {
        return ((Mob) mob).targetX;
    }

    public static int getScore(Object a0) {
        // getScore reads Config.priority.
        return ((Config) a0).priority;
    }

    public static Object getScreen() {
        return GameScreen4.tileMap;
    }

    public static Object getScreenWidth() {
        return GameScreen4.tileMap;
    }

    public static MenuScreen2 getScrollArea(Object screen) {
        return ((MenuScreen2) screen).parent;
    }

    public static boolean[] getScrollFlags() {
        return GameScreen4.keyStates;
    }

    public static int getScrollY(Object entity) {
        return ((Entity) entity).scrollY;
    }

    public static String getSecondaryLabel() {
        return GameTextBase.backText;
    }

    public static Object getSecondaryTarget() { // the open overlay, whose soft keys discard (0) or submit (1)
        return Overlay.getInstance();
    }

    public static Object getSeed() {
        return "";
    }

    public static Object getSeedB() {
        return "";
    }

    public static Object getSeedC() {
        return "";
    }

    public static Object getSeedKey() {
        return "";
    }

    public static Object getSeedSource() {
        return "";
    }

    public static Actor getSelectedActor() {
        // Returns GameScreen5.assets, typed as Actor.
        return GameScreen5.assets;
    }

    public static AppState getSession(Object conn) {
        // getSession and lookup both return the connection's listener.
        return ((Connection2) conn).listener;
    }

    public static int getSize() {
        return Entity.fontSize;
    }

    public static String[] getSkillNames() {
        return GameTextBase.attributeNames;
    }

    public static Object getSlot() {
        return ActionHandler.cacheHolder; // guess: the own character, whose state (standing, 0) the loading screen checks
    }

    public static Object getSlotImage(Object a0) {
        // Looks up a ConnectionPool instance by the entry's id; a new lookup is made on each call.
        return ConnectionPool.getInstance(((MapEntry) a0).id);
    }

    public static int getSlotIndex(Creature creature) {
        // The Creature overload reads spriteId; the Pair overload reads index.
        return creature.spriteId;
    }

    public static int getSlotIndex(Pair pair) {
        return pair.index;
    }

    public static Object getSprites() {
        return Player.font;
    }

    public static Object getSpriteSheet() {
        return GameScreen4.tileMap;
    }

    public static byte getStage(Object entity) {
        // Reads the entity's stage byte.
        return ((Entity2) entity).stage;
    }

    public static int getStageBase(Object entity) {
        return ((Entity2) entity).marginY;
    }

    public static String getStartLabel() {
        // Returns GameTextBase.startText.
        return GameTextBase.startText;
    }

    public static Object getStartPage() {
        // Returns GameScreen4.currentDisplay, the field that openScreen assigns.
        return GameScreen4.currentDisplay;
    }

    public static Object getStateZ() {
        // Returns GameScreen4.audioPlayer typed as Object.
        return GameScreen4.audioPlayer;
    }

    public static int getStatType(Object pair) {
        return ((Pair) pair).index;
    }

    public static int getStatus(Object item) {
        // getStatus reads ItemDef.kind.
        return ((ItemDef) item).kind;
    }

    public static int getStatValue(Object item) {
        // guess
        return ((MapEntry) item).kind;
    }

    public static Object getStepKey() {
        return "";
    }

    public static Object getStr() {
        // Fetches the player again on each call and returns its title.
        return HttpHelper.player().title;
    }

    public static int getStride(Object tile) {
        return ((Tile) tile).rows;
    }

    public static String getSuffix() {
        return "";
    }

    public static int getTargetT(Object mob) {
        return ((Mob) mob).targetX;
    }

    public static int getTargetX(Object mob) {
        return ((Mob) mob).targetX;
    }

    public static Object getTerrainMap() {
        return GameScreen4.tileMap;
    }

    public static Object getTextId() {
        // Returns GameTextBase.connectFailureText typed as Object.
        return GameTextBase.connectFailureText;
    }

    public static String[] getTextLines() {
        // Returns the hotkey hint array by reference.
        return GameTextBase.hotkeyHints;
    }

    public static int getThreshold() {
        return BoardScreen4.cooldown;
    }

    public static int getThresholdA() {
        // Returns GameScreen5.animClock.
        return GameScreen5.animClock;
    }

    public static int getTier(Object a0) {
        // getTier reads ItemDef.level, the same field as getLevel(ItemDef).
        return ((ItemDef) a0).level;
    }

    public static String[] getTierNames() {
        // Returns GameTextBase.guildRanks by reference.
        return GameTextBase.guildRanks;
    }

    public static int getTileHeight(Object tile) {
        return ((Tile) tile).rows;
    }

    public static int[] getTileIndices() {
        // guess: a per-waypoint table; the level table is the closest held one
        return MapScene.levels;
    }

    public static int getTileSize() {
        return Entity.fontSize;
    }

    public static int getTileSize(Tile tile) {
        return tile.rows;
    }

    public static Object getTileSource() {
        // Returns BaseHandler.tileSprite24 typed as Object.
        return BaseHandler.tileSprite24;
    }

    public static AttributeMap getTileTable() {
        // Returns BoardScreen5.entryMap.
        return BoardScreen5.entryMap;
    }

    public static int getTileTextWidth(Object a0) {
        // getTileTextWidth reads Config.count.
        return ((Config) a0).count;
    }

    public static int getTimerId(Object panel) {
        // Reads the panel's timerId.
        return ((TextPanel) panel).timerId;
    }

    public static long getTimestamp(Object slice) {
        // Returns ImageSlice.index, widened to long if the field is narrower.
        return ((ImageSlice) slice).index;
    }

    public static String getTitle() {
        // The no-argument getTitle returns GameScreen4.title; the overload below reads the Cell2's
        // title.
        return GameScreen4.title;
    }

    public static String getTitle(Object cell) {
        return ((Cell2) cell).title;
    }

    public static int getTotalHeight(Object toast) {
        // Reads the toast's totalHeight.
        return ((Toast) toast).totalHeight;
    }

    public static String getTouchCaption() {
        // Returns GameTextBase.touchText.
        return GameTextBase.touchText;
    }

    public static Object getTypedButtonKey() {
        return "";
    }

    public static Object getValue() {
        // Returns BaseHandler.tileSprite21 typed as Object.
        return BaseHandler.tileSprite21;
    }

    public static int[] getValueTable() {
        // Returns GameScreen4.colorTable by reference.
        return GameScreen4.colorTable;
    }

    public static Object getViewOffset() {
        return GameScreen4.tileMap;
    }

    public static int getWeight(Object pair) {
        // Reads Pair.value, unlike the many Pair.index readers.
        return ((Pair) pair).value;
    }

    public static int getWidgetLabel(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static int getWidgetX(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static short getWidth(Bounds bounds) {
        // The Bounds overload returns right as a short, the Sprite2 overload returns offsetX, and
        // the TextEntryScreen overload returns maxChars.
        return bounds.right;
    }

    public static int getWidth(Sprite2 sprite) {
        return sprite.offsetX;
    }

    public static int getWidth(TextEntryScreen box) {
        return box.maxChars;
    }

    public static Object getWidthHint() {
        return "";
    }

    public static int getWidthOf(Object a0) {
        // Reads Entity2.sizeX.
        return ((Entity2) a0).sizeX;
    }

    public static int getX(ItemDef item) {
        return item.minValue;
    }

    public static int getX(UiWidget widget) {
        return widget.posX;
    }

    public static int getY(Object entity) {
        return ((Entity2) entity).y;
    }

    public static Object gridData() {
        return GameScreen4.tileMap;
    }

    public static void handleKey(Object handler, int key) {
        ((BaseHandler) handler).onKey(key);
    }

    public static boolean hasFocus() {
        // hasFocus, isMouseDown, isPointerDown() and isPressed all return
        // GameScreen4.repaintNeeded, while isInputActive and isReady() return pointerDown.
        return GameScreen4.repaintNeeded;
    }

    public static Object hashSource() {
        return "";
    }

    public static Object headerImageMask() {
        return "";
    }

    public static boolean hitTest(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static boolean hitTestRect(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static int hitYOf(Object entity) {
        // Reads Entity.hitY.
        return ((Entity) entity).hitY;
    }

    public static String hudHintLabel() {
        return GameTextBase.messageText;
    }

    public static Object hundredthsSeparatorLength() {
        return "";
    }

    public static Object iconC() {
        // Returns GameTextBase.functionText, which is different from the functionsText that
        // getLayoutFlags returns.
        return GameTextBase.functionText;
    }

    public static Object iconListOffset() {
        return "";
    }

    public static byte iconSize() {
        return Entity.fontSize;
    }

    public static String idOf(Object item) { // the name an event is about (the inviter's, ...), as Resources.idOf an entity's: the senders below take it as text
        return ((MenuItem) item).label;
    }

    public static int imageHeight(Object tile) {
        return ((Tile) tile).rows;
    }

    public static Object imagePathTailStartSeed() {
        return "";
    }

    public static int indexOf(Object pair) {
        return ((Pair) pair).index;
    }

    public static Object infoLineKeySeed() {
        return "";
    }

    public static Object infoSuffixKeySeed() {
        return "";
    }

    public static void initBounds(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void initLayout(Object a0, Object a1, int a2, int a3, Object a4) {
        ((UiWidget) a0).setContent(a2, a3, (Tile) a1, (String) a4);
    }

    public static void initPanel(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static Object inputPacketLength() {
        return "";
    }

    public static Object inputPrompt() {
        return GameTextBase.enterContentText;
    }

    public static boolean inRange(Object actor) {
        return ((Actor2D) actor).done;
    }

    public static boolean inside(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static boolean isAnchored(Object a0) {
        // Reads the arrived flag, which onReachTarget sets to true.
        return ((Entity2) a0).arrived;
    }

    public static boolean isAnimating() {
        // guess
        return GameScreen4.scrollActive;
    }

    public static boolean isBlinking(Object entity) {
        // Reads the entity's blinking flag.
        return ((Entity2) entity).blinking;
    }

    public static boolean isBlocked(Object entity) {
        // Reads the entity's stuck flag.
        return ((Entity2) entity).stuck;
    }

    public static boolean isBusy(Object a0) {
        // guess
        return ((Entity2) a0).chasing;
    }

    public static boolean isDisabled(Object actor) {
        // Reads Actor2D.done, like canSelect.
        return ((Actor2D) actor).done;
    }

    public static boolean isEnabled() {
        // guess: the extra hint lines need the larger display
        return !GameScreen4.smallDisplay;
    }

    public static boolean isEnabled(Object a0) {
        // isEnabled(Object), isEnabledFlag and isOpen all read ItemSlot.enabled.
        return ((ItemSlot) a0).enabled;
    }

    public static boolean isEnabledFlag(Object slot) {
        return ((ItemSlot) slot).enabled;
    }

    public static boolean isEvenOrOdd(Object a0) {
        // Entity2.isInRange, the same call as canAttack.
        return ((Entity2) a0).isInRange(); // an NPC that talks (Creature.onActivate), not the 127 sentinel
    }

    public static boolean isFinished(Object actor) {
        return ((Actor2D) actor).done;
    }

    public static boolean isInputActive() {
        return GameScreen4.pointerDown;
    }

    public static boolean isInRange(Object a0) {
        // a marker is dropped once it has finished (StageActor.markFinished)
        return ((Actor2D) a0).done;
    }

    public static boolean[] isKeyHeld() {
        return GameScreen4.keyStates;
    }

    public static boolean[] isKeyPressed() {
        return GameScreen4.keyStates;
    }

    public static boolean isLocked(Object entity) {
        // Forwards to Entity2.isLocked.
        return ((Entity2) entity).isLocked();
    }

    public static boolean isMouseDown() {
        return GameScreen4.repaintNeeded;
    }

    public static boolean isMoving(Object entity) {
        // Forwards to Entity2.isMoving.
        return ((Entity2) entity).isMoving();
    }

    public static boolean isOnEdge(Object a0) {
        // guess
        return ((Entity2) a0).wrapped;
    }

    public static boolean isOnScreen(Object entity) {
        return ((Entity2) entity).isInRange();
    }

    public static boolean isOpen(Object slot) {
        return ((ItemSlot) slot).enabled;
    }

    public static boolean isPending(Object a0) {
        // Returns Entity2.isDead.
        return ((Entity2) a0).isDead();
    }

    public static boolean isPointerDown() {
        return GameScreen4.repaintNeeded;
    }

    public static boolean isPointerDown(Object box) {
        // isPointerDown(Object) reads TextEntryScreen.isEditable, and setActive, setFocus and
        // setVisible all call setEditable, so these four names share one editable flag.
        return ((TextEntryScreen) box).isEditable();
    }

    public static boolean isPointerIn(int x, int y, int w, int h) {
        // Uses GameScreen4.isPointerIn, not the isHitWhenEnabled test behind the other hit
        // forwarders.
        return GameScreen4.isPointerIn(x, y, w, h);
    }

    public static boolean isPointerInside(int x, int y, int w, int h) {
        return GameScreen4.isHitWhenEnabled(x, y, w, h);
    }

    public static boolean isPressed() {
        return GameScreen4.repaintNeeded;
    }

    public static boolean isReady() {
        return GameScreen4.pointerDown;
    }

    public static boolean isReady(TileLayer layer) {
        // Reads the layer's ready flag.
        return layer.ready;
    }

    public static boolean isReadyFor(byte a0) {
        // Compared after numeric widening, so a negative byte matches only a negative mode value:
        // -1 does not equal 255.
        return a0 == Keys.expectedMode();
    }

    public static boolean isReleased(Object a0) {
        // Returns Toast.isExpired.
        return ((Toast) a0).isExpired();
    }

    public static boolean isVisibleNode(Object a0) {
        // Reads Entity2.imageVisible.
        return ((Entity2) a0).imageVisible;
    }

    public static Object italicImageMask() {
        return "";
    }

    public static TextEntryScreen[] itemBoxesOf(Object panel) {
        // Returns the panel's itemBoxes array itself.
        return ((ChoicePanel) panel).itemBoxes;
    }

    public static int itemCount(Object list) {
        return ((ObjectList) list).size();
    }

    public static Object itemFrameKey() {
        return "";
    }

    public static Object itemImagePrefixOffset() {
        return "";
    }

    public static Object itemLineLengthSeed() {
        return "";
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

    public static Object key12() {
        return "";
    }

    public static Object key13() {
        return "";
    }

    public static Object key14() {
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

    public static Object keyH() {
        return "";
    }

    public static Object keyI() {
        return "";
    }

    public static Object keyK() {
        return "";
    }

    public static Object keyLabel0Length() {
        return "";
    }

    public static Object keyLabel11Length() {
        return "";
    }

    public static Object keyLabel5Length() {
        return "";
    }

    public static Object keyLabel7Offset() {
        return "";
    }

    public static Object keyM() {
        return "";
    }

    public static Object keyN() {
        return "";
    }

    public static Object keyObject() {
        return "";
    }

    public static Object keyPacketStart() {
        return "";
    }

    public static Object[] keyPair() {
        // guess: the two labels before the two header values of the status text
        return new Object[] {GameTextBase.hpText, GameTextBase.manaText};
    }

    public static Object keyQ() {
        return "";
    }

    public static Object keyS() {
        return "";
    }

    public static Object keySeed() {
        return "";
    }

    public static boolean[] keysPressed() {
        return GameScreen4.keyStates;
    }

    public static boolean[] keyStates() {
        return GameScreen4.keyStates;
    }

    public static Object keyT() {
        return "";
    }

    public static Object keyU() {
        return "";
    }

    public static Object keyY() {
        return "";
    }

    public static Object keyZ() {
        return "";
    }

    public static int kindOf(Object entity) {
        // Reads the entity's kind field.
        return ((Entity2) entity).kind;
    }

    public static String labelAt(Object a0) {
        // guess
        return String.valueOf(a0);
    }

    public static Object labelB() {
        // Returns the result of ActionHandler.getInputPacket typed as Object.
        return ActionHandler.getInputPacket();
    }

    public static boolean[] labelFlags() {
        return GameScreen4.keyStates;
    }

    public static int labelIndex(Object row) {
        return ((Pair) row).index;
    }

    public static Object labelListKey() {
        return "";
    }

    public static Object labelListOffset() {
        return "";
    }

    public static String labelOf(Object entry) {
        // Reads the SlotEntry's label.
        return ((SlotEntry) entry).label;
    }

    public static Object labelSuffix() {
        return GameTextBase.emptyText;
    }

    public static String labelTail() {
        return GameTextBase.emptyText;
    }

    public static Object largeImageStart() {
        return "";
    }

    public static int lastIndex() {
        // Returns Settings3.lastIndex.
        return Settings3.lastIndex;
    }

    public static int lastIndexOf(Object a0) {
        return ((MiniMap) a0).cellsWide;
    }

    public static String layerDLabel() {
        return GameTextBase.guildText;
    }

    public static int layoutMargin() {
        return Entity.fontSize;
    }

    public static Object layoutNameMaskSeed() {
        return "";
    }

    public static Object layoutSeedA() {
        return "";
    }

    public static Object layoutSeedB() {
        return "";
    }

    public static Object layoutSeedC() {
        return "";
    }

    public static Object layoutSeedD() {
        return "";
    }

    public static Object layoutSeedE() {
        return "";
    }

    public static Object levelPrefixLength() {
        return "";
    }

    public static int limitMinutes(Object a0) {
        // guess: the play-time limit is kept in hours
        return ((ProfileInfo) a0).playHours * 60;
    }

    public static int lineHeight() {
        return GameScreen4.lineHeight;
    }

    public static Object lookup(Object a0) {
        // guess
        return ((Connection2) a0).listener;
    }

    public static int margin() {
        // margin and padByte read StringDecoder.getMargin and getPadding.
        return StringDecoder.getMargin();
    }

    public static UiWidget marginBinding(Object handler) {
        return ((ActionHandler) handler).sceneC;
    }

    public static void markExpired(Object a0) {
        ((Entity2) a0).removed = true;
    }

    public static Object maskA() {
        return "";
    }

    public static boolean matches(Object a, Object b) {
        return ((String) a).equals(b);
    }

    public static boolean matchesKey(Object a, Object b) {
        return ((String) a).equals(b);
    }

    public static int maxScrollOf(Object tracker) {
        // Reads TrendTracker.max.
        return ((TrendTracker) tracker).max;
    }

    public static int measureHeight(Object a0) {
        // Returns the box's maxChars, as getWidth(TextEntryScreen) does.
        return ((TextEntryScreen) a0).maxChars;
    }

    public static Object menuKey() {
        return "";
    }

    public static Object menuMetricsLength() {
        return "";
    }

    public static String menuTitle() {
        return GameTextBase.menuText;
    }

    public static Object menuTitleKey() {
        return "";
    }

    public static Object menuTitleKeySeed() {
        return "";
    }

    public static Object modeTwoStartSeed() {
        return "";
    }

    public static void moveTo(Object a0) {
        ((Scroller) a0).update();
    }

    public static boolean needsRemoval(Object actor) {
        return ((Actor2D) actor).done;
    }

    public static FontFace negativeFont() {
        // negativeFont returns FontFace.monoFace and positiveFont returns FontFace.largeFace.
        return FontFace.monoFace;
    }

    public static String newCardIcon() {
        // newCardIcon and primaryLabel return GameTextBase.yesText; secondaryLabel returns noText.
        return GameTextBase.yesText;
    }

    public static Object nextSeed() {
        return GameScreen4.tileMap;
    }

    public static Object nineteenthImageStart() {
        return "";
    }

    public static Object nineteenthMetricsLength() {
        return "";
    }

    public static Object noteMetricsLength() {
        return "";
    }

    public static Object noteMetricsMask() {
        return "";
    }

    public static int noticeCount() {
        return Settings3.skillPoints;
    }

    public static Object offsetDrawErrorKey() {
        return "";
    }

    public static Object offsetKey() {
        return "";
    }

    public static Object offsetMap10000() {
        // Returns the static TextPanel.cacheE typed as Object.
        return TextPanel.cacheE;
    }

    public static Object okCommandMask() {
        return "";
    }

    public static void onFinished(Object a0) {
        ((TrendTracker) a0).update();
    }

    public static void onReachTarget(Object a0) {
        ((Entity2) a0).arrived = true;
    }

    public static void open(Object a0, Object a1) {
        ((MenuScreen2) a0).attachTo((MenuScreen2) a1);
    }

    public static void openList(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static InputStream openResource(Object type, Object name) {
        // Class.getResourceAsStream returns null when no resource has the name, and a name without
        // a leading slash is resolved against the class's package.
        return ((Class) type).getResourceAsStream((String) name);
    }

    public static void openScreen(Object a0) {
        // Assigns the current display directly; getStartPage reads the same field.
        GameScreen4.currentDisplay = (Panel) a0;
    }

    public static Object optionLineLength() {
        return "";
    }

    public static Object outPacketStart() {
        return "";
    }

    public static DataOutputStream outputOf(Object buffer) {
        // Returns the buffer's output stream for writeInt and other writers.
        return ((DataBuffer) buffer).getOut();
    }

    public static int overlayMode() {
        return ConfigFlags.layoutMode;
    }

    public static int padByte() {
        return StringDecoder.getPadding();
    }

    public static void paintCursor(Object block, Object g) {
        ((TextBlock) block).drawLines((ScaledGraphics) g);
    }

    // the tab board's frame (the shared Entity): the caption, the column of tabs with the selected one, the amounts
    public static void paintLayout(Object frame, Object g, String caption, int selected, Object tabs, boolean linked) {
        ((Entity) frame).drawSelectionPanel((ScaledGraphics) g, caption, selected, (ObjectList) tabs, linked);
    }

    public static void paintTile(Object tile, Object g) {
        ((Tile3) tile).paint((ScaledGraphics) g);
    }

    public static void paintView(Object sprite, Object g) {
        ((Sprite3) sprite).draw((ScaledGraphics) g);
    }

    public static Object pairTable() {
        // Returns ActionHandler.pairTable typed as Object.
        return ActionHandler.pairTable;
    }

    public static int panelHeight(Object a0) {
        // panelHeight reads TrendTracker.max, the same field that applyBounds writes.
        return ((TrendTracker) a0).max;
    }

    public static MenuScreen2 parentOf(Object screen) {
        return ((MenuScreen2) screen).parent;
    }

    public static String partyLabel() {
        // partyLabel, visibilityDefault and widgetWLabel all return GameTextBase.groupText.
        return GameTextBase.groupText;
    }

    public static int pendingCount() { // the events list's unread count
        return ChoiceMenu.counter;
    }

    public static Object pendingItem() {
        return GameScreen4.primaryStrings;
    }

    public static void pickGoal(Object a0) {
        ((Mob) a0).updateWander();
    }

    public static void place(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static void placeAt(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static void placeCard(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static void placeFirst(Object actor) {
        // placeFirst schedules through ItemList.scheduleUrgent and placeLast through
        // scheduleNormal.
        ItemList.scheduleUrgent((Actor2D) actor);
    }

    public static void placeLast(Object actor) {
        ItemList.scheduleNormal((Actor2D) actor);
    }

    public static void placeWidget(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static Object plainSuffixKey() {
        return "";
    }

    public static Object plainSuffixLength() {
        return "";
    }

    public static Object players() {
        return Player.font;
    }

    public static void playSound(Object sprite, Object g) {
        ((Sprite3) sprite).draw((ScaledGraphics) g);
    }

    public static int popupX(Object entity) {
        return ((Entity) entity).scrollY;
    }

    public static Object portraitTileOffset() {
        return "";
    }

    public static void position(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static FontFace positiveFont() {
        return FontFace.largeFace;
    }

    public static Object prefixKeySeed() {
        return "";
    }

    public static Object prefixOffsetSeed() {
        return "";
    }

    public static void prepareMessage() {
        // Calls GameScreen5.clearTitleTextsIfReady, which decides for itself whether anything is
        // cleared.
        GameScreen5.clearTitleTextsIfReady();
    }

    public static String prepareText(Object a0) {
        // guess
        return String.valueOf(a0);
    }

    public static int primaryAmountOf(Object a0) {
        // Reads the entity's payload.
        return ((Entity2) a0).payload;
    }

    public static String primaryLabel() {
        return GameTextBase.yesText;
    }

    public static Object promptKey() {
        return "";
    }

    public static void pushBuffer(Object a0) {
        ((ItemMenu) a0).dismiss();
    }

    public static String questLabel() {
        // Returns GameTextBase.questText.
        return GameTextBase.questText;
    }

    public static TimelineView questScreen(Object a0) {
        // Returns the static TimelineView.instance2.
        return TimelineView.instance2;
    }

    public static Object rankCard() {
        // Returns PlayScreen.cardD typed as Object.
        return PlayScreen.cardD;
    }

    public static Object rankFourFirstSeed() {
        return "";
    }

    public static Object rankSevenFirstSeed() {
        return "";
    }

    public static Object rankTextLength() {
        return "";
    }

    public static void rebuildLayouts() {
        // Calls GameUtils.evictStaleEntries.
        GameUtils.evictStaleEntries();
    }

    public static Object recordId() {
        return "";
    }

    public static Object recordNameOffset() {
        return "";
    }

    public static Object recvPacketStart() {
        return "";
    }

    public static void refresh() {
        GameScreen4.clearLatches();
    }

    public static void refreshLayout() {
        GameScreen4.closeDialogs();
    }

    public static Object regularImageMask() {
        return "";
    }

    public static void releaseLink(Object a0, Object a1, boolean a2) {
        // guess: marks the attached effect done, as ItemList.cancelAll does
        ((Actor2D) a1).visible = a2;
    }

    public static void releaseScroller(Object a0) {
        ((Scroller) a0).setBounds(((Scroller) a0).maxX, ((Scroller) a0).maxY, 0, 0);
    }

    public static void removeAt(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    public static void renderLoader(Object sprite, Object g) {
        ((Sprite3) sprite).draw((ScaledGraphics) g);
    }

    public static void reportError(Object writer, byte op) {
        ((PacketWriter) writer).sendOpcode(op);
    }

    public static Object reportIndexOffsetSeed() {
        return "";
    }

    public static Object reportKindLengthSeed() {
        return "";
    }

    public static void requestMove(Object a0, Object a1, int a2, int a3, byte a4) {
        // guess: the entity's pending path is bound with the move mode as power
        ((TrackedTarget) a0).assignTarget((Entity2) a1, ((Entity2) a1).pendingPath, a2, a4);
    }

    public static void reset(Object mob) {
        ((Mob) mob).respawn();
    }

    public static void reset(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void resetAll() {
        // Calls GameScreen4.resetInput, not the narrower clearLatches or clearKeyStates.
        GameScreen4.resetInput();
    }

    public static void resetIndex(Object list, int index) {
        ((ObjectList) list).removeAt(index);
    }

    public static void resetInputState() {
        GameScreen4.clearLatches();
    }

    public static void resetKeys() {
        GameScreen4.clearKeyStates();
    }

    public static void resetScreen(Object a0) {
        ((Scroller) a0).setBounds(((Scroller) a0).maxX, ((Scroller) a0).maxY, 0, 0);
    }

    public static void resetScroll(Object a0) {
        ((Scroller) a0).setBounds(((Scroller) a0).maxX, ((Scroller) a0).maxY, 0, 0);
    }

    public static void resizeList(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static Object resumeCard(Object a0) {
        // the world's card 17, which turns the tutorial off: the row shows while the tutorial runs
        return ((ActionHandler) a0).sceneA;
    }

    public static int rowCount(Object list) {
        return ((ObjectList) list).size();
    }

    public static byte rowHeight() {
        return Entity.fontSize;
    }

    public static Object saltA() {
        return "";
    }

    public static void saveRecord(Object a0, short a1) {
        // guess: opcode unknown, a short id
        ((PacketWriter) a0).sendOp5(a1);
    }

    /**
     * scale, getScale() and tileSize all return the same ScaledGraphics.scale.
     */
    public static int scale() {
        return ScaledGraphics.scale;
    }

    public static String sceneFLabel() {
        return GameTextBase.settingsText;
    }

    public static void scheduleTick(Object a0, short a1) {
        // guess: opcode unknown, a short value
        ((PacketWriter) a0).sendOp5(a1);
    }

    public static Object scoreSplitCountSeed() {
        return "";
    }

    public static Object scrollPacketStart() {
        return "";
    }

    public static void scrollTo(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static String secondaryLabel() {
        return GameTextBase.noText;
    }

    public static String secondPageLabel() {
        // Returns GameTextBase.equipmentTabText.
        return GameTextBase.equipmentTabText;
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

    public static Object seedC2() {
        return "";
    }

    public static Object seedD() {
        return "";
    }

    public static Object seedE() {
        return "";
    }

    public static Object seedH() {
        return "";
    }

    public static Object seedK() {
        return "";
    }

    public static Object seedM() {
        return "";
    }

    public static Object seedObject() {
        return "";
    }

    public static Object seedP() {
        return "";
    }

    public static Object seedS() {
        return "";
    }

    public static Object seedValue() {
        return "";
    }

    public static Entity2 selectedEntity() {
        // Returns the static ItemMenu.focusItem, typed as Entity2.
        return ItemMenu.focusItem;
    }

    public static Object selectedSuffixMask() {
        return "";
    }

    public static Object selectionButtonLength() {
        return "";
    }

    public static Object selectionCard(Object a0) {
        // Reads the handler's enemySprite.
        return ((ActionHandler) a0).enemySprite;
    }

    public static void selectItem(boolean commit, Object item) {
        // The commit flag and the item go straight to ChoiceMenu.selectOption.
        ChoiceMenu.selectOption(commit, (MenuItem) item);
    }

    public static Object selectOffsetSeed() {
        return "";
    }

    public static void sendAction(Object writer, byte kind, Object text) {
        ((PacketWriter) writer).sendOp48(kind, (String) text);
    }

    public static void sendCommand(Object writer, byte op) {
        ((PacketWriter) writer).sendOpcode(op);
    }

    public static void sendCommand(Object a0, byte a1, short a2) {
        // guess: opcode unknown, payload (byte, short)
        ((PacketWriter) a0).sendOp73(a1, a2);
    }

    public static void sendCommand(int op, int x, int y, int z, short value, byte flag) {
        ActionHandler.emitShort(op, x, y, z, value, flag);
    }

    public static void sendEquip(Object a0, byte a1, byte a2) {
        // guess: opcode unknown, payload (byte, byte)
        ((PacketWriter) a0).sendOp21(a1, a2);
    }

    public static void sendPacket(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp23(a1);
    }

    public static void sendRequest(Object a0, short a1) {
        // guess: opcode unknown, a short id
        ((PacketWriter) a0).sendOp32(a1);
    }

    public static void sendSignal(Object a0, byte a1, String a2) {
        ((PacketWriter) a0).sendOp69String(a1, a2);
    }

    public static void sendTileCommand(Object a0, int a1, Object a2, Object a3, short a4, int a5, byte a6) {
        ((PacketWriter) a0).sendOpMinus102(a1, (ObjectList) a2, (String) a3, a4, a5, a6);
    }

    public static void sendTo(Object a0, short a1) {
        // guess: opcode unknown, a short id
        ((PacketWriter) a0).sendOpMinus44(a1);
    }

    public static void sendValue(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp51(a1);
    }

    public static int sentinelCode(Object a0) {
        // guess
        return ((Entity2) a0).stepIndex;
    }

    public static Object sequenceErrorStart() {
        return "";
    }

    public static String serverNameText() {
        // Returns GameTextBase.selectServerText.
        return GameTextBase.selectServerText;
    }

    public static Object sessionC() {
        // Returns ActionHandler.ackPacket typed as Object.
        return ActionHandler.ackPacket;
    }

    public static byte sessionFlag() {
        // Returns the byte; getFlagValue returns the same field widened to int.
        return GameScreen4.sessionFlag;
    }

    public static void setActive(Object box, boolean on) {
        ((TextEntryScreen) box).setEditable(on);
    }

    public static void setAnchor(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static void setBounds(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void setContainer(Object a0) {
        ((ItemMenu) a0).dismiss();
    }

    public static void setFocus(Object box, boolean on) {
        ((TextEntryScreen) box).setEditable(on);
    }

    public static void setIndex(Object a0, int a1) {
        // guess: a full five-line list drops its oldest line
        ((ObjectList) a0).removeAt(a1);
    }

    public static void setInsets(Object a0, int a1, int a2, int a3, int a4) { // a quest detail's scroll range (as resizeList)
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void setLabel(Object a0, Object a1) {
        // guess: opcode unknown, a text payload
        ((PacketWriter) a0).sendOp71((String) a1);
    }

    public static void setMenuItem(Object a0, int a1, Object a2, Object a3, short a4, int a5, byte a6) {
        ((PacketWriter) a0).sendOpMinus102(a1, (ObjectList) a2, (String) a3, a4, a5, a6);
    }

    public static void setOffset(Object sprite, int x, int y) {
        ((Sprite2) sprite).setOffset(x, y);
    }

    public static void setOpacity(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp37(a1);
    }

    public static void setScrollArea(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void setScrollerBounds(Object a0, int a1, int a2, int a3, int a4) {
        ((Scroller) a0).setBounds(a1, a2, a3, a4);
    }

    public static void setShort(Object a0, short a1) {
        // guess: opcode unknown, a short id
        ((PacketWriter) a0).sendOp7(a1);
    }

    public static void setSize(Object sprite, int x, int y) {
        ((Sprite2) sprite).setOffset(x, y);
    }

    // the chat box's line goes out as public chat (op 27)
    public static void setSource(Object a0, Object a1) {
        ((PacketWriter) a0).sendOp27((String) a1);
    }

    public static void setStateByte(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp31(a1);
    }

    public static void setStateFrom(Object a0, int a1) {
        // guess
        ((Entity2) a0).stateTimer = a1;
    }

    public static void setTarget(Object a0, Object a1) {
        ((MenuScreen2) a0).attachTo((MenuScreen2) a1);
    }

    // guess: the widget gets the value as its handler
    public static void setTarget(UiWidget widget, Object target) {
        // Overloads are chosen by the static type at compile time: a first argument declared as
        // UiWidget comes here and sets the widget's handler, while one declared as Object reaches
        // the MenuScreen2 attachTo form instead.
        widget.handler = (BaseHandler) target;
    }

    public static void setTextData(Object panel, Object text) {
        ((TextPanel) panel).setText((String) text);
    }

    public static void setTimer(Object a0, short a1) {
        // guess: opcode unknown, a short id
        ((PacketWriter) a0).sendOpMinus107(a1);
    }

    public static void setVisible(Object box, boolean on) {
        ((TextEntryScreen) box).setEditable(on);
    }

    public static void setWidgetPosition(Object widget, int x, int y, Object icon, Object name) {
        ((UiWidget) widget).setContent(x, y, (Tile) icon, (String) name);
    }

    public static String shadowDefault() {
        return GameTextBase.skillTreeText;
    }

    public static Object sharedSeed() {
        return "";
    }

    public static void shiftPaint(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void shiftView(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void show(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void showChoice(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void showChoiceForm(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void showDialog(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp56(a1);
    }

    public static void showError(Object writer, byte op) {
        ((PacketWriter) writer).sendOpcode(op);
    }

    public static void showForm(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void showItemList(Object dialog, Object title, Object list) {
        ((GameScreen5) dialog).openItemList((String) title, (ObjectList) list);
    }

    public static void showList(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static void showMenu(Object menu, Object list, int type, Object label, boolean withInfo, Object info) {
        ((ItemMenu) menu).showListMenu((ObjectList) list, type, (String) label, withInfo, (ObjectList) info);
    }

    public static boolean showsProfile(Object a0) {
        // Reads Entity.showingActor.
        return ((Entity) a0).showingActor;
    }

    public static int size(Object list) {
        return ((ObjectList) list).size();
    }

    public static String sizeDefault() {
        return GameTextBase.characterText;
    }

    public static int sizeOf(Object list) {
        return ((ObjectList) list).size();
    }

    public static String skillLabel() {
        return GameTextBase.skillText;
    }

    public static int slotCountOf(Object sprite) {
        // Reads Sprite2.offsetX, the same field as getWidth(Sprite2).
        return ((Sprite2) sprite).offsetX;
    }

    public static int[] slotTypes() {
        return ItemRecord.levelTable; // the kind each equipment slot takes (-1 the class's weapon, -2 none)
    }

    public static boolean[] softKeyStates() {
        return GameScreen4.keyStates;
    }

    public static void sortByDepth(Object list) {
        // Hands the list to GameUtils.sort, which orders it in place.
        GameUtils.sort((ObjectList) list);
    }

    public static UiWidget soundBinding(Object handler) {
        // soundBinding reads sceneB, while tooltipBinding and resumeCard read sceneA.
        return ((ActionHandler) handler).sceneB;
    }

    public static Object sourceLength() {
        return "";
    }

    public static void spawnEffect(int op, int x, int y, int z, short value, byte flag) {
        ActionHandler.emitShort(op, x, y, z, value, flag);
    }

    public static void spawnObject(int op, int x, int y, int z, short value, byte flag) {
        ActionHandler.emitShort(op, x, y, z, value, flag);
    }

    public static void spawnParticle(int op, int x, int y, int z, short value, byte flag) {
        ActionHandler.emitShort(op, x, y, z, value, flag);
    }

    public static String[] split(Object text, Object separator) {
        // split and splitNames both call FontFace.split with the text and the separator.
        return FontFace.split((String) text, (String) separator);
    }

    public static String splitKey(Object s) {
        return ((String) s).trim();
    }

    public static String[] splitNames(Object text, Object separator) {
        return FontFace.split((String) text, (String) separator);
    }

    public static Object spriteALength() {
        return "";
    }

    public static long stampOf(Object record) {
        return ((Config) record).stamp;
    }

    public static Object statLinkMaskSeed() {
        return "";
    }

    public static Object statSeparatorLength() {
        return "";
    }

    public static Object statSuffixStart() {
        return "";
    }

    public static Object statusBackgroundKey() {
        return "";
    }

    public static Object statusBackgroundLength() {
        return "";
    }

    public static Object statusSprite() {
        // Returns BaseHandler.badgeTile.
        return BaseHandler.badgeTile;
    }

    public static void store(Object a0, byte a1) {
        // guess: opcode unknown, single-byte payload
        ((PacketWriter) a0).sendOp42(a1);
    }

    public static Object storeCard(Object a0) {
        // guess: which scene card is unknown
        return ((ActionHandler) a0).sceneC;
    }

    public static Object subMenuTitleLength() {
        return "";
    }

    public static void submit(int a0, int a1, int a2) {
        // The ints are narrowed without range checks: a0 to a byte (200 becomes -56) and a1 and a2
        // to shorts (70000 becomes 4464).
        PacketWriter.getInstance().sendOp24((byte) a0, (short) a1, (short) a2);
    }

    public static String substring(Object s, int from) {
        // String.substring: from equal to the length gives an empty string, and a larger or
        // negative from throws StringIndexOutOfBoundsException. substringFrom is identical.
        return ((String) s).substring(from);
    }

    public static String substringFrom(Object s, int from) {
        return ((String) s).substring(from);
    }

    public static UiWidget subtitleBinding(Object handler) {
        // Reads the handler's bottomBar.
        return ((ActionHandler) handler).bottomBar;
    }

    public static Object symbolLabel2Length() {
        return "";
    }

    public static Object symbolLabel2Offset() {
        return "";
    }

    public static Object symbolLabel3Offset() {
        return "";
    }

    public static Object symbolLabel5Length() {
        return "";
    }

    public static Object symbolLabel5Offset() {
        return "";
    }

    public static Object symbolLabel6Offset() {
        return "";
    }

    public static Object symbolLabel8Mask() {
        return "";
    }

    public static Object tableKey() {
        // guess: one of the caches no sibling reads yet
        return ItemRecord.cacheD;
    }

    // the point a creature steps to (tooltip, tooltipY: the waypoint, the owner or the player), as
    // Creature3 tests whether it is there
    public static int targetX(Object mob) {
        return ((Entity2) mob).tooltip;
    }

    public static Object tenthsSuffixLength() {
        return "";
    }

    public static Object tenthsSuffixOffset() {
        return "";
    }

    public static String textOf(Object token) {
        // Returns the token's text.
        return ((Token) token).text;
    }

    public static int[][] themeColors() {
        // Returns GameScreen3.themeColors by reference.
        return GameScreen3.themeColors;
    }

    public static Object thirdLineLength() {
        return "";
    }

    public static Object thirdPromptKey() {
        return "";
    }

    public static Object tileGrid() {
        return GameScreen4.tileMap;
    }

    public static int tileIndexOf(Object animation) {
        // Reads Animation.frameIndex, as getIndex(Animation) does.
        return ((Animation) animation).frameIndex;
    }

    public static Object tileLayers() {
        return ActionHandler.outPacket;
    }

    public static int tileSize() { // the screen's scale: renderLayer's cells are layerToRender (the minimap's cell size) times it
        return ScaledGraphics.scale;
    }

    public static Object tileSprite10Offset() {
        return "";
    }

    public static Object tileSprite12Length() {
        return "";
    }

    public static Object tileSprite15Length() {
        return "";
    }

    public static Object tileSprite16Key() {
        return "";
    }

    public static Object tileSprite16Offset() {
        return "";
    }

    public static Object tileSprite18Length() {
        return "";
    }

    public static Object tileSprite1Key() {
        return "";
    }

    public static Object tileSprite22Key() {
        return "";
    }

    public static int tileWidth(Object region) {
        // Reads Region.width.
        return ((Region) region).width;
    }

    public static Object timeLeftMarkCountSeed() {
        return "";
    }

    public static long timestampOf(Object frame) {
        // Reads the frame's timestamp.
        return ((Frame) frame).timestamp;
    }

    public static int tipXOf(Object entity) {
        return ((Entity) entity).scrollY;
    }

    public static Object titleFramePrefixKey() {
        return "";
    }

    public static Object titleImageStart() {
        return "";
    }

    public static Object titleOffset() {
        return "";
    }

    public static int titleStyleOf(Object entity) {
        // guess
        return ((Entity) entity).hoverIndex;
    }

    public static int toNumber(Object a0) {
        // The raw Object goes to StringUtil.toInt.
        return StringUtil.toInt(a0);
    }

    public static UiWidget tooltipBinding(Object handler) {
        return ((ActionHandler) handler).sceneA;
    }

    public static int tooltipDelay() {
        return BoardScreen4.cooldown;
    }

    public static Object tooltipMetricsLength() {
        return "";
    }

    public static Object tooltipMetricsMask() {
        return "";
    }

    public static int topOf(Object a0) {
        // Reads Entity.originY, while topOf's siblings read originX.
        return ((Entity) a0).originY;
    }

    public static char toUpperCase(char c) {
        // Character.toUpperCase maps one char without regard to locale: 'a' becomes 'A', and a
        // char with no single-char upper case, such as a digit, comes back unchanged.
        return java.lang.Character.toUpperCase(c);
    }

    public static void translate(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static void translate2(Object v, float dx, float dy) {
        ((Vec2) v).translate(dx, dy);
    }

    public static void translateOrigin(Object g, int dx, int dy) {
        ((ScaledGraphics) g).translate2(dx, dy);
    }

    public static String trim(Object s) {
        return ((String) s).trim();
    }

    public static String trimmed(Object s) {
        return ((String) s).trim();
    }

    public static Object twentiethCharsetLength() {
        return "";
    }

    public static Object twentiethImageStart() {
        return "";
    }

    public static Object twentyFirstCharsetLength() {
        return "";
    }

    public static int typeOf(Object pair) {
        return ((Pair) pair).index;
    }

    public static String undoLabel() {
        return GameTextBase.goBackText;
    }

    public static Object unitImageSuffixLength() {
        return "";
    }

    public static int unitOf(Object a0) {
        return ((MiniMap) a0).cellsWide;
    }

    public static int[] unitWidths() {
        // Returns BaseHandler.unitWidths by reference.
        return BaseHandler.unitWidths;
    }

    public static Object unusedText0Length() {
        return "";
    }

    public static Object unusedText0Mask() {
        return "";
    }

    public static Object unusedText1Length() {
        return "";
    }

    public static void update() {
        GameScreen4.clearKeyStates();
    }

    public static void update(Object a0) {
        ((Scroller) a0).update();
    }

    public static void updateLayout() {
        GameScreen4.clearLatches();
    }

    public static void updateLayout(Object a0) {
        ((Entity2) a0).updateState();
    }

    public static void updateScroll(Object a0) {
        ((Scroller) a0).update();
    }

    public static void updateScroller(Object a0) {
        ((Scroller) a0).update();
    }

    public static String visibilityDefault() {
        return GameTextBase.groupText;
    }

    public static String widgetWLabel() {
        return GameTextBase.groupText;
    }

    public static String widgetYLabel() {
        // widgetYLabel and shadowDefault both return GameTextBase.skillTreeText.
        return GameTextBase.skillTreeText;
    }

    public static UiWidget widthBinding(Object handler) {
        return ((ActionHandler) handler).widgetQ;
    }

    public static int widthOf(Object a0) { // an item's tooltip width, which TextRecord widens to its texts + 10
        return ((Config) a0).margin;
    }

    public static Object wordLabel11Mask() {
        return "";
    }

    public static Object wordLabel12Offset() {
        return "";
    }

    public static Object wordLabel14Offset() {
        return "";
    }

    public static Object wordLabel16Length() {
        return "";
    }

    public static Object wordLabel3Mask() {
        return "";
    }

    public static Object wordLabel7Length() {
        return "";
    }

    public static Object wordLabel8Length() {
        return "";
    }

    public static Graphics wrapForm(Object g) {
        // A plain cast: anything that is not a Graphics throws ClassCastException.
        return (Graphics) g;
    }

    public static Object wrapStart() {
        return "";
    }

    // begins op 59, as StringUtil.writeByte begins op 12; StringUtil.send then ends it (sendOpcode here sent it twice)
    public static void writeByte(Object writer, byte op) {
        ((Holder) writer).setHolderKind(op);
    }

    public static void writeInt(Object out, int value) throws IOException {
        ((DataOutputStream) out).writeInt(value);
    }

    public static int xOf(Object widget) {
        return ((UiWidget) widget).posX;
    }

    public static int yOf(Object entity) {
        return ((Entity2) entity).y;
    }
}
