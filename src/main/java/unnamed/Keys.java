// Static forwarders, gates and hidden-string placeholders behind the Keys.* calls.
package unnamed;

import com.oblano.TemMidlet;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreException;

/**
 * Holds static entry points of two kinds: handlers that decode one incoming packet each, and
 * one-line accessors that cast an untyped argument and read a field or forward a call. Each
 * handler takes the packet's DataInputStream from its DataBuffer and reads fields strictly in wire
 * order. It then writes the values into shared static game state: GameScreen4 menus and text,
 * ActionHandler.cacheHolder stats, ItemSlot, MiniMap, ActionHandler.contentPane and the image
 * caches. The accessors cast their Object argument to a concrete type, so a wrong type fails with
 * ClassCastException at the call. Several accessors with different names forward to the same
 * target, such as PacketWriter.getInstance or GameScreen4.frameIndex.
 */
public final class Keys {
    // Incoming packet handlers (layouts: stubs/PROTOCOL.md)
    public static void handlePacketNeg30(Object packet) throws IOException {
        // Reads a short id, a menu byte and a title, then a count byte and that many option
        // strings, in that order, because the stream is sequential and any reordering would
        // misread every later field. Each option becomes a UiWidget with 0 as its second argument.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short id = in.readShort();
        byte menu = in.readByte();
        String title = in.readUTF();
        ObjectList options = new ObjectList();
        // The count byte is signed, so a count of 0, or a byte of 128 or more (read as negative),
        // reads no options and shows an empty list. A count of 3 reads exactly three UTF strings.
        for (int n = in.readByte(); n > 0; n--) {
            options.addElement(new UiWidget(in.readUTF(), 0));
        }
        // The arguments go in a different order from the reads: options, the constant 0, menu, id
        // and then title.
        GameScreen4.rootNode.showChoiceMenu(options, 0, menu, id, title);
    }

    /**
     * Reads the kind byte, a short id, an int length and then exactly that many image bytes. The
     * kind then picks one of three places where the decoded image is stored.
     */
    public static void handlePacketNeg52(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        byte kind = in.readByte();
        short id = in.readShort();
        // A negative length makes the allocation throw NegativeArraySizeException, and readFully
        // throws EOFException if the packet holds fewer bytes than the length claims.
        byte[] image = new byte[in.readInt()];
        in.readFully(image);
        // Kind 111 must be tested before the kind >= 50 branch, because 111 also passes that test
        // and would otherwise be stored as a framed image. The ConnectionPool entry for
        // String.valueOf(id) must already be in its cache, or the field write throws
        // NullPointerException.
        if (kind == 111) {
            ((ConnectionPool) ConnectionPool.cache.get(String.valueOf(id))).entry = ImageLoader.fromBytes(image);
            EntryCache.saveRecord(image, id); // kept for later starts: ConnectionPool reads it back (CallGateway.createFallback)
        } else if (kind >= 50) {
            // The key joins three parts: the key name at index kind - 50 (kind 53 gives index 3),
            // a decoded middle string and the id. Two packets with the same kind and id therefore
            // map to the same key.
            String key = KeyProvider.getKeyName(kind - 50) + GameUtils.decodeViaFlags(GameUtils.getEncodedData(),
                    0x1ac55e ^ GameUtils.lookupKey(Resources.getPrefixKey()), 0x1abdea ^ GameUtils.lookupKey(BoundsUtil.getSuffixKey()),
                    0x1ac0c1 ^ GameUtils.lookupKey(HttpHelper.getHostKey())) + id;
            // These 32 bytes come after the image bytes, so they must be read after the image's
            // readFully and not before.
            byte[] record = new byte[32];
            in.readFully(record);
            // The decoded image and the raw 32-byte record are stored together in one
            // FrameSerializer under the built key.
            GameUtils.store.put(key, new FrameSerializer(ImageLoader.fromBytes(image), record));
        } else {
            ((Snapshot) TextCache.cache.get(String.valueOf(id))).owner = ImageLoader.fromBytes(image);
        }
    }

    public static void handlePacket3(Object packet) throws IOException {
        // Sets the level, maximum health and maximum mana on the shared cacheHolder, then refills
        // current health and mana.
        DataInputStream in = ((DataBuffer) packet).getIn();
        Settings3 player = ActionHandler.cacheHolder;
        player.level = in.readShort();
        player.maxHealth = in.readInt();
        player.maxMana = in.readInt();
        // The refill comes after both maximums are read, so current values equal the new maximums.
        // For example, maxHealth 250 sets health to 250, whatever health was before.
        player.health = player.maxHealth;
        player.mana = player.maxMana;
    }

    /**
     * Reads an int id and a byte that go to BoundsUtil.findEntity together with the id. It then
     * reads the entity's move mode and a route of shorts.
     */
    public static void handlePacket9(Object client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        // The id is read on the line above, so the byte read inside this call is always the second
        // field. Inlining both reads into one expression would still keep that order, because Java
        // evaluates left to right.
        Entity2 entity = BoundsUtil.findEntity(id, in.readByte());
        entity.moveMode = in.readByte();
        // The route length is a signed byte: 0 gives an empty route, and a negative value throws
        // NegativeArraySizeException. The entity found must be an InventoryPanel, since the route
        // is stored through that cast.
        short[] route = new short[in.readByte()];
        for (int i = 0; i < route.length; i++) {
            route[i] = in.readShort();
        }
        ((InventoryPanel) entity).route = route;
    }

    public static void handlePacket17(Object packet) throws IOException {
        // Reads an int id and a byte key to find the entity, then overwrites its counter with a
        // third byte.
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        BoundsUtil.findEntity(id, in.readByte()).counter = in.readByte();
    }

    public static void handlePacket19(Object packet) throws IOException {
        // Shows one UTF string taken straight from the packet.
        GameScreen4.showText(((DataBuffer) packet).getIn().readUTF());
    }

    public static void set(Object packet) throws IOException {
        // Stores a single short as the player's target id.
        ActionHandler.cacheHolder.targetId = ((DataBuffer) packet).getIn().readShort();
    }

    public static void handlePacket53(Object packet) throws IOException {
        // Reads one int and passes it to ItemSlot.updateByKind.
        ItemSlot.updateByKind(((DataBuffer) packet).getIn().readInt());
    }

    public static void handlePacket64(Object client, Object packet) throws IOException {
        // Reads a short id and a byte and answers them at once with op 20, through the writer
        // passed in as client, which must be a PacketWriter.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short id = in.readShort();
        ((PacketWriter) client).sendOp20(id, in.readByte());
    }

    public static void handlePacket74(Object packet) throws IOException {
        // Reads an int id and a byte, in that order, and adds them as one minimap marker.
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        MiniMap.addMarker(id, in.readByte());
    }

    public static void handlePacket84(Object packet) throws IOException {
        // Reads the left and top shorts, then a byte, and sets the minimap viewport from all
        // three.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short left = in.readShort();
        short top = in.readShort();
        MiniMap.setViewport(left, top, in.readByte());
    }

    public static void handlePacketNeg44(Object packet) throws IOException {
        // Reads an id, a tier byte and two UTF strings into a TextRecord, then places it at index
        // id in ActionHandler.contentPane.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short id = in.readShort();
        byte tier = in.readByte();
        String name = in.readUTF();
        ObjectList icons = ActionHandler.contentPane;
        // Pads the shared list with nulls until index id exists. For example, a list of size 2 and
        // id 5 gets nulls at 2, 3, 4 and 5, then index 5 is replaced.
        while (icons.size() <= id) {
            icons.addElement(null);
        }
        // The second UTF string is read inside the constructor call, after name, because arguments
        // are evaluated left to right. The record gets 0 and (byte) 0 as fixed fields beside the
        // tier.
        icons.setAt(new TextRecord(id, name, 0, in.readUTF(), tier, (byte) 0), id);
    }

    public static void handlePacketNeg53(Object client, Object packet) throws IOException {
        // Reads a short id, then a count byte of label and value pairs, then one trailing UTF
        // string that becomes the menu title.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short id = in.readShort();
        // A count of 0 reads no pairs but still reads the trailing title. A negative count throws
        // NegativeArraySizeException before any pair is read.
        String[] labels = new String[in.readByte()];
        String[] values = new String[labels.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = in.readUTF();
            values[i] = in.readUTF();
        }
        // The title read inside this call runs only after the loop, so it is always the last
        // string in the packet. The menu gets no icons (null), a selection of -1 and mode 0.
        GameScreen4.showMenuWithValues(labels, null, id, (short) -1, in.readUTF(), values, (byte) 0);
    }

    public static void handlePacketNeg95(Object packet) throws IOException {
        // Reads the short code before the UTF value, and ItemSlot.updateByValue gets both.
        DataInputStream in = ((DataBuffer) packet).getIn();
        short code = in.readShort();
        ItemSlot.updateByValue(code, in.readUTF());
    }

    // Type 27, a chat line: [utf name][utf text] onto the chat board (stubs/PROTOCOL.md)
    public static void handlePacket27(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        String name = in.readUTF();
        // The message text is read inside the call, after name. Moving that read above the name
        // read would swap sender and text on the board.
        HttpHelper.sendBoard(StringUtil.getBoard(), name, "", in.readUTF(), (byte) 1, false);
    }

    public static Object actorFrameSuffixOffset() { return ""; }
    public static Object amountUnitsLength() { return ""; }
    /**
     * Asks the menu to paint itself on the scaled graphics. Either argument of the wrong type
     * throws ClassCastException here, not in the caller.
     */
    public static void attachMenu(Object menu, Object g) { ((BaseHandler) menu).paint((ScaledGraphics) g); }
    public static String backLabel() { return GameTextBase.backText; }
    public static Object badgeTileLength() { return ""; }
    public static Object barTileKey() { return ""; }
    public static Object bonusSeparatorLength() { return ""; }
    public static Object boundNameLengthSeed() { return ""; }
    /**
     * Returns the Bytes object's own array reference, so writes into the result change that
     * object. toArray does the same.
     */
    public static byte[] bytesOf(Object o) { return ((Bytes) o).bytes; }
    public static Object cacheSeed() { return ""; }
    public static int cardY(Object o) { return ((UiWidget) o).posY; }
    public static int cellFrame(Object o) { return ((PageLayout) o).frame; }
    public static int check() { return -1; }
    public static int checkCode() { return -1; }
    public static int checkState() { return -1; }
    /**
     * clamp, clampIndex, wrapIndex and resolveIndex all forward the same three arguments unchanged
     * to BaseHandler.clampIndex.
     */
    public static int clamp(int value, int max, boolean wrap) { return BaseHandler.clampIndex(value, max, wrap); }
    public static int clampIndex(int value, int max, boolean wrap) { return BaseHandler.clampIndex(value, max, wrap); }
    /**
     * Empties the Vector in place, so every holder of the same Vector sees it empty.
     */
    public static void clearItems(Object v) { ((Vector) v).removeAllElements(); }
    /**
     * Many differently named accessors here return the same PacketWriter.getInstance singleton, so
     * they share one writer.
     */
    public static PacketWriter client() { return PacketWriter.getInstance(); }
    public static Object clipYStartSeed() { return ""; }
    /**
     * Closing a DataOutputStream also closes the stream it wraps, so that stream cannot be used
     * afterwards.
     */
    public static void closeStream(Object out) throws IOException { ((DataOutputStream) out).close(); }
    public static int code() { return -1; }
    public static Object commandsLabel() { return ""; }
    public static Object connId() { return ""; }
    public static Object constI() { return ""; }
    public static Object constN() { return ""; }
    public static Object constV() { return ""; }
    /**
     * Java picks this overload only when the argument's static type is Pair. Any other static type
     * goes to countOf(Object), which casts to ActionHandler and reads itemCount.
     */
    public static int countOf(Pair o) { return o.value; }
    public static int counter() { return -1; }
    public static PacketWriter createPacket() { return PacketWriter.getInstance(); }
    /**
     * Returns the MessageScreen held in ActionHandler.audioPlayer. getMessageScreen,
     * getSelectedWidget, getState and sessionId return the same object.
     */
    public static MessageScreen currentScreen() { return ActionHandler.audioPlayer; }
    public static int currentState() { return Connection2.counter; }
    public static Object daySeparatorStart() { return ""; }
    /**
     * decode and the nine decode variants below it, like readShortSlice, read none of their
     * arguments. They return the same literal whatever table, start, length or key is passed.
     */
    public static String decode(short[] table, int start, int length, int key) { return ""; }
    public static String decodeAlt(short[] table, int start, int length, int key) { return ""; }
    public static String decodeI(short[] table, int start, int length, int key) { return ""; }
    public static String decodeKey(short[] table, int start, int length, int key) { return ""; }
    public static String decodeKeysText(short[] table, int start, int length, int key) { return ""; }
    public static String decodeRange(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int start, int length, int key) { return ""; }
    public static String decodeShortsD(short[] table, int start, int length, int key) { return ""; }
    public static String decodeSlice(short[] table, int start, int length, int key) { return ""; }
    public static String decodeString(short[] table, int start, int length, int key) { return ""; }
    /**
     * dispatch and drawActor are identical: both draw the actor on the scaled graphics.
     */
    public static void dispatch(Object actor, Object g) { ((Actor2D) actor).draw((ScaledGraphics) g); }
    public static void drawActor(Object actor, Object g) { ((Actor2D) actor).draw((ScaledGraphics) g); }
    public static Object drawCountStart() { return ""; }
    public static void drawCountdown(Object label, Object g) { ((CountdownLabel) label).draw((ScaledGraphics) g); }
    public static Object drawErrorLength() { return ""; }
    public static Object durationKeySeed() { return ""; }
    /**
     * The flag is narrowed to a byte and keeps only its low 8 bits. For example, 200 arrives as
     * -56 and 300 as 44.
     */
    public static void emitSimpleEvent(int opcode, int id, int flag, Object list) { ActionHandler.emitOp(opcode, id, (byte) flag, (ObjectList) list); }
    public static Object encodedSuffix() { return ""; }
    public static Object extraFirstLengthSeed() { return ""; }
    /**
     * Forwards to ScaledGraphics.fillRect2 with the coordinates and size unchanged.
     */
    public static void fillRect(Object g, int x, int y, int width, int height) { ((ScaledGraphics) g).fillRect2(x, y, width, height); }
    public static Object firstHeaderNameOffsetSeed() { return ""; }
    public static Object firstPromptOffset() { return ""; }
    public static Object flagsStartSeed() { return ""; }
    public static Object focusButtonKey() { return ""; }
    public static Object footerListLength() { return ""; }
    /**
     * Formats in decimal with a leading minus for negatives, so -5 gives "-5". It adds no grouping
     * or padding.
     */
    public static String formatNumber(int value) { return String.valueOf(value); }
    /**
     * Returns the shared GameScreen4.frameIndex, as frameIndex(), frameTick, tick and the other
     * no-argument tick accessors do.
     */
    public static int frameCount() { return GameScreen4.frameIndex; }
    /**
     * Java picks this overload when the static type is Tile, giving the tile's own frameCount. A
     * Tile passed as Object goes to frameCount(Object), which casts to PageLayout instead.
     */
    public static int frameCount(Tile o) { return o.frameCount; }
    public static int frameCountOf(Object o) { return ((Tile) o).frameCount; }
    public static int frameCounter() { return ActionHandler.frameCounter; }
    public static int frameIndex() { return GameScreen4.frameIndex; }
    public static Object framePathAfterVariantKeySeed() { return ""; }
    /**
     * Returns the ScheduledEvent's flags array itself, not a copy.
     */
    public static byte[] frameSequence(Object o) { return ((ScheduledEvent) o).flags; }
    public static int frameTick() { return GameScreen4.frameIndex; }
    /**
     * Reads the Animation's frameY field, the same field getAnimY returns.
     */
    public static int frameXOf(Object o) { return ((Animation) o).frameY; }
    public static int gate() { return -1; }
    public static int gateOne() { return -1; }
    public static int getAnimY(Object o) { return ((Animation) o).frameY; }
    public static String getBackLabel() { return GameTextBase.backText; }
    public static ObjectList getBoundItems() { return ItemSlot.secondaryCache; }
    public static int getCellHeight(Object o) { return ((Entity2) o).rows; }
    public static int getCellSize(Object o) { return ((Entity2) o).phase; }
    public static PacketWriter getClient() { return PacketWriter.getInstance(); }
    public static String getCloseIcon() { return GameTextBase.closeText; }
    public static String getCloseText() { return GameTextBase.closeText; }
    public static int getCols(Object o) { return ((Entity2) o).cols; }
    public static int getCountE() { return -1; }
    public static int getCounter(Object o) { return ((Entity2) o).counter; }
    public static Object getDefaultKeySeed() { return ""; }
    public static Object getDefaultName() { return ""; }
    public static int getDirection() { return -1; }
    public static int getEntryKind(Object o) { return ((MenuItem) o).maxValue; }
    public static PacketWriter getEventType() { return PacketWriter.getInstance(); }
    public static Object getExtraKey() { return ""; }
    public static int getFrame() { return GameScreen4.frameIndex; }
    public static int getFrame(Object o) { return ((Entity2) o).stepIndex; }
    public static int getFrameCount(Object o) { return ((Tile) o).frameCount; }
    public static int getFrameTick() { return GameScreen4.frameIndex; }
    /**
     * Exposes the MIDP Graphics that the ScaledGraphics wraps, for drawing that bypasses the
     * wrapper.
     */
    public static Graphics getGraphics(Object o) { return ((ScaledGraphics) o).graphics; }
    public static int getGuard() { return -1; }
    public static int getHitCount(Object o) { return ((Mob) o).waitTicks; }
    /**
     * getImage has one overload for Snapshot (its owner) and one for FrameSerializer (its frame).
     * The static type decides which one runs.
     */
    public static ImageLoader getImage(Snapshot o) { return o.owner; }
    public static ImageLoader getImage(FrameSerializer o) { return o.frame; }
    public static ImageLoader[] getImages() { return Toast.images; }
    public static int getIndex() { return -1; }
    public static Object getKey() { return ""; }
    /**
     * getKey() takes no arguments and returns a literal, but this overload reads the SpawnData's
     * name, the same as getSpawnName.
     */
    public static String getKey(Object o) { return ((SpawnData) o).name; }
    public static Object getKeyA() { return ""; }
    public static int getKeyA(TrendTracker o) { return o.x; }
    public static Object getKeyB() { return ""; }
    public static int getKeyBB() { return -1; }
    public static Object getKeyC() { return ""; }
    public static int getKeyCounter() { return -1; }
    public static Object getKeyD() { return ""; }
    public static int getKeyE() { return -1; }
    public static Object getKeyH() { return ""; }
    public static Object getKeyJ() { return ""; }
    public static Object getKeyPart() { return ""; }
    public static Object getKeyR() { return ""; }
    public static Object getKeyS() { return ""; }
    public static Object getKeySeed() { return ""; }
    public static Object getKeySeedA() { return ""; }
    public static Object getKeySeedB() { return ""; }
    public static Object getKeySeedC() { return ""; }
    public static Object getKeySeedD() { return ""; }
    public static int getKeyState() { return -1; }
    public static int getKind(ItemSlot o) { return o.kind; }
    public static String getLabel(Object o) { return ((ItemSlot) o).label; }
    public static UiWidget getLeftCardArea(Object o) { return ((MenuScreen) o).leftCard; }
    public static int getLineIndex(Object o) { return ((TextBlock) o).lineIndex; }
    public static Object getListCode() { return ""; }
    public static Object getMask() { return ""; }
    /**
     * Returns GameScreen4.keyRepeat as the menu index.
     */
    public static int getMenuIndex() { return GameScreen4.keyRepeat; }
    public static MessageScreen getMessageScreen() { return ActionHandler.audioPlayer; }
    public static int getMode() { return Entity.defaultMode; } // 0 while a tab board's column of tabs has the keys, 1 once its board has them
    public static String getNameOf(Object o) { return ((MapEntry) o).name; }
    public static String getNextLabel() { return GameTextBase.nextText; }
    public static int getOffset(Object o) { return ((Toast) o).offset; }
    public static int getOffsetY(Object o) { return ((Entity2) o).offsetY; }
    public static int getPanelX() { return Entity.panelX; }
    public static int getRange(Object o) { return ((Mob) o).range; }
    public static PacketWriter getRecordId() { return PacketWriter.getInstance(); }
    public static int getRemainingCount() { return ActionHandler.busyTicks; }
    public static int getScale(Object o) { return ((Entity2) o).pathIndex; }
    public static int getScreenWidth() { return GameScreen4.frameIndex; }
    public static int getScrollerHeight(Object o) { return ((ChoiceMenu) o).maxWidth; }
    public static int getScrollerState() { return -1; }
    public static int getSelectedIndex(Object o) { return ((ChoiceMenu) o).selectedIndex; }
    public static int getSize(Object o) { return ((Entity2) o).cellWidth; }
    public static ObjectList getSlotsA() { return ItemSlot.primaryCache; }
    public static ObjectList getSlotsB() { return ItemSlot.secondaryCache; }
    public static String getSpawnName(Object o) { return ((SpawnData) o).name; }
    public static int getSpeed(Object o) { return ((Mob) o).speed; }
    public static int getStateD() { return -1; }
    public static int[] getStates() { return GameScreen4.stateTable; }
    public static int getStatus() { return -1; }
    public static int getStep(Object o) { return ((PageLayout) o).step; }
    public static int getStepIndex(Object o) { return ((Entity2) o).stepIndex; }
    public static Object getTailLabel() { return ""; }
    public static PacketWriter getTarget() { return PacketWriter.getInstance(); }
    public static int getTeam(Object o) { return ((Entity2) o).team; }
    public static int getTick() { return GameScreen4.frameIndex; }
    public static int getTickBit() { return GameScreen4.frameIndex; }
    public static int getTickCount() { return GameScreen4.frameIndex; }
    /**
     * Returns the Offset's x as a short, with no widening or scaling.
     */
    public static short getTileX(Object o) { return ((Offset) o).x; }
    public static Object getTimeLabel() { return ""; }
    public static int getType(Object o) { return ((Entity2) o).type; }
    public static int getWidgetY(Object o) { return ((UiWidget) o).posY; }
    public static PacketWriter getWriter() { return PacketWriter.getInstance(); }
    /**
     * The getY overloads for UiWidget, Actor2D and Entity2 are chosen by static type. A UiWidget
     * held in an Object variable goes to getY(Object), which casts to Entity2.
     */
    public static int getY(UiWidget o) { return o.posY; }
    public static int getY(Actor2D o) { return o.y; }
    public static int getY(Entity2 o) { return o.y; }
    public static int guard() { return -1; }
    public static int guardD() { return -1; }
    public static int guardE() { return -1; }
    public static int guardF() { return -1; }
    public static int guardState() { return -1; }
    public static int guardValue() { return -1; }
    public static Object hintListKey() { return ""; }
    /**
     * idOf has four forms: a TextPanel gives its kind, an Entity2 its id, a MiniMap its tiles
     * Scroller, and the no-argument form the ActionHandler in audioPlayer.
     */
    public static int idOf(TextPanel o) { return o.kind; }
    public static int idOf(Entity2 o) { return o.id; }
    public static Scroller idOf(MiniMap o) { return o.tiles; }
    /**
     * Gives the decimal text of the id, for example 42 becomes "42". keyString and stringOf do the
     * same.
     */
    public static String idString(int id) { return String.valueOf(id); }
    public static Object imagePathAfterKindStartSeed() { return ""; }
    /**
     * Returns the result of TextBlock.advanceLine, so each call runs that method once, even when
     * only the result is wanted.
     */
    public static boolean isActive(Object o) { return ((TextBlock) o).advanceLine(); }
    /**
     * Only a zero-length string counts as blank, so " " is not blank, and a null text throws
     * NullPointerException.
     */
    public static boolean isBlank(String text) { return text.length() == 0; }
    public static boolean isCompact() { return Entity.compact; }
    public static boolean isEnabled() { return ConfigFlags.enabled; }
    public static boolean isHidden(Object o) { return ((Entity2) o).isHidden(); }
    public static boolean isLocked(Object o) { return ((Entity2) o).isLocked(); }
    public static boolean isSelectable(Object o) { return ((TextEntryScreen) o).editable; }
    public static ObjectList itemList() { return ItemSlot.secondaryCache; }
    public static Object itemValueLengthSeed() { return ""; }
    public static Object itemsListLength() { return ""; }
    public static Object key1() { return ""; }
    public static int key10() { return -1; }
    public static Object key11() { return ""; }
    public static Object key12() { return ""; }
    public static Object key13() { return ""; }
    public static Object key14() { return ""; }
    public static Object key15() { return ""; }
    public static Object key2() { return ""; }
    public static Object key3() { return ""; }
    public static Object key5() { return ""; }
    public static Object key6() { return ""; }
    public static Object key8() { return ""; }
    public static Object key9() { return ""; }
    public static String key9ToText(int value) { return String.valueOf(value); }
    public static Object keyA() { return ""; }
    public static Object keyBase() { return ""; }
    public static Object keyD() { return ""; }
    public static Object keyE() { return ""; }
    public static Object keyF() { return ""; }
    public static Object keyG() { return ""; }
    public static int keyLevel() { return -1; }
    public static Object keyN() { return ""; }
    public static Object keyObject() { return ""; }
    /**
     * keyOf(Region) returns the region's id, and keyOfTile returns an Offset's z.
     */
    public static int keyOf(Region o) { return o.id; }
    public static int keyOfTile(Object o) { return ((Offset) o).z; }
    public static Object keyP() { return ""; }
    public static Object keySeedA() { return ""; }
    public static Object keySeedB() { return ""; }
    public static Object keySeedC() { return ""; }
    public static Object keySeedD() { return ""; }
    public static Object keySeedE() { return ""; }
    public static Object keySeedF() { return ""; }
    public static Object keySeedG() { return ""; }
    public static int keyState() { return -1; }
    public static String keyString(int id) { return String.valueOf(id); }
    public static Object keyV() { return ""; }
    public static Object keyX() { return ""; }
    public static int kindOf(MapEntry o) { return o.kind; }
    public static int kindOf(ItemSlot o) { return o.kind; }
    public static Object labelListLength() { return ""; }
    public static Object largeTileKey() { return ""; }
    public static Object lengthKey() { return ""; }
    public static int level() { return -1; }
    public static int levelOf() { return -1; }
    public static int lineIndexOf(Object o) { return ((TextBlock) o).lineIndex; }
    public static Object listKeySeed() { return ""; }
    /**
     * Hands the raw bytes to TileLayer.load.
     */
    public static void loadInto(Object layer, byte[] data) { ((TileLayer) layer).load(data); }
    public static Object loadLabelLength() { return ""; }
    public static Object mask() { return ""; }
    public static Object maskKey() { return ""; }
    public static Object menuIconOffset() { return ""; }
    public static Object menuListLength() { return ""; }
    public static Object menuListOffset() { return ""; }
    public static int modeOf(Object o) { return ((TextPanel) o).mode; }
    public static Object modeTwoTailStartSeed() { return ""; }
    public static int nextCounter() { return GameScreen4.frameIndex; }
    public static String numberText(int value) { return String.valueOf(value); }
    public static Object offsetDrawErrorStart() { return ""; }
    public static PacketWriter openWriter() { return PacketWriter.getInstance(); }
    public static Object optionLineKey() { return ""; }
    public static Object optionLineOffset() { return ""; }
    public static ImageLoader ownerOf(Snapshot o) { return o.owner; }
    public static MenuScreen2 parentScreen() { return GameScreen4.mainScreen; }
    public static int pendingKey() { return 0; }
    public static Object percentSuffixLength() { return ""; }
    public static Object portraitTileKey() { return ""; }
    public static int positiveB() { return -1; }
    public static Object primaryFifthKeySeed() { return ""; }
    public static Object primaryFourthOffsetSeed() { return ""; }
    public static Object primarySixthKeySeed() { return ""; }
    public static Object primarySixthLengthSeed() { return ""; }
    public static int probe() { return -1; }
    public static int probeE() { return -1; }
    public static Object rankSevenThirdSeed() { return ""; }
    public static Object rankTextStart() { return ""; }
    /**
     * Blocks until the whole array is filled, and throws EOFException if the stream ends first.
     */
    public static void readFully(Object in, byte[] data) throws IOException { ((DataInputStream) in).readFully(data); }
    /**
     * Reads two bytes as an unsigned value from 0 to 65535, not a four-byte int. For example,
     * bytes 0x01 0x02 give 258.
     */
    public static int readInt(Object in) throws IOException { return ((DataInputStream) in).readUnsignedShort(); }
    /**
     * Reads a modified UTF-8 string with a two-byte length prefix, as written by
     * DataOutputStream.writeUTF.
     */
    public static String readMessage(Object in) throws IOException { return ((DataInputStream) in).readUTF(); }
    public static String readShortSlice(short[] table, int start, int length, int key) { return ""; }
    /**
     * Casts the cell to Cell3 and adds it as a status marker on the minimap.
     */
    public static void registerCell(Object cell) { MiniMap.addStatusMarker((Cell3) cell); }
    /**
     * release and update both only call TextBlock.updateCharIndex.
     */
    public static void release(Object o) { ((TextBlock) o).updateCharIndex(); }
    /**
     * Removes the element at index and shifts later elements down by one. An index outside 0 to
     * size - 1 throws ArrayIndexOutOfBoundsException.
     */
    public static void removeAt(Object v, int index) { ((Vector) v).removeElementAt(index); }
    public static Object reportCountKeySeed() { return ""; }
    public static PacketWriter requestCode() { return PacketWriter.getInstance(); }
    public static PacketWriter requestId() { return PacketWriter.getInstance(); }
    /**
     * Resets the clip to the whole screen, from 0,0 to GameScreen4.screenWidth by screenHeight. It
     * must run after any narrowed clip, or later drawing stays cut off.
     */
    public static void resetClip(Object g) { ((ScaledGraphics) g).setClip2(0, 0, GameScreen4.screenWidth, GameScreen4.screenHeight); }
    public static Object rowCount() { return ""; }
    public static Object salt() { return ""; }
    public static int screenWidth() { return GameScreen4.screenWidth; }
    public static Object secondHeaderValueOffsetSeed() { return ""; }
    public static Object secondLineKey() { return ""; }
    public static Object secondarySecondLengthSeed() { return ""; }
    public static Object secondarySixthOffsetSeed() { return ""; }
    public static Object seed() { return ""; }
    public static Object seedA() { return ""; }
    public static Object seedB() { return ""; }
    public static Object seedC() { return ""; }
    public static Object seedE() { return ""; }
    public static Object seedF() { return ""; }
    public static Object seedG() { return ""; }
    public static void sendAck(Object w, String name, byte flag) { ((PacketWriter) w).sendOp49(name, flag); } // (utf, b): the op of that shape
    /**
     * sendEvent and setEvent both send op 69 with an int. setText sends the string form of op 69,
     * and setValue its secondary int form.
     */
    public static void sendEvent(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69Int(kind, value); }
    public static Object separatorLength() { return ""; }
    public static Object sequenceErrorKey() { return ""; }
    public static Object sequenceErrorLength() { return ""; }
    public static PacketWriter session() { return PacketWriter.getInstance(); }
    /**
     * The item comes before the index, as in Vector.setElementAt. The index must already exist,
     * because this replaces an element and does not grow the Vector.
     */
    public static void setAt(Object v, Object item, int index) { ((Vector) v).setElementAt(item, index); }
    public static void setEvent(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69Int(kind, value); }
    public static void setText(Object w, byte kind, String text) { ((PacketWriter) w).sendOp69String(kind, text); }
    public static void setValue(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69IntSecondary(kind, value); }
    /**
     * Calls reset on the view, which must be a MenuScreen2.
     */
    public static void setView(Object view) { ((MenuScreen2) view).reset(); }
    /**
     * showMenu, register and storeItems all open GameScreen4.showFilteredList with a title and an
     * ObjectList.
     */
    public static void showMenu(String title, Object list) { GameScreen4.showFilteredList(title, (ObjectList) list); }
    public static int sign() { return -1; }
    public static Object slotListLength() { return ""; }
    public static Object sourceLength() { return ""; }
    public static Object spaceText() { return ""; }
    public static Object spareFifthOffsetSeed() { return ""; }
    public static Object spareThirdLengthSeed() { return ""; }
    public static Object spareThirteenthLengthSeed() { return ""; }
    public static Object spareThirteenthOffsetSeed() { return ""; }
    public static Object spareTwentyFirstOffsetSeed() { return ""; }
    public static Object spareTwentyFourthLengthSeed() { return ""; }
    public static Object spareTwentyThirdLengthSeed() { return ""; }
    /**
     * Forwards the opcode and the three coordinates unchanged to ActionHandler.emitFixed.
     */
    public static void spawnAt(int opcode, int x, int y, int z) { ActionHandler.emitFixed(opcode, x, y, z); }
    public static Object spriteBKey() { return ""; }
    public static Object spriteBLength() { return ""; }
    public static Object spriteCLength() { return ""; }
    /**
     * Like frameCountOf and getFrameCount, reads the Tile's frameCount.
     */
    public static int spriteSizeFor(Object o) { return ((Tile) o).frameCount; }
    public static Object statLabelOffset() { return ""; }
    public static int state() { return -1; }
    public static int status() { return -1; }
    public static int statusCode() { return -1; }
    public static Object statusFooterLength() { return ""; }
    public static Object statusLengthSeed() { return ""; }
    /**
     * Saves the bytes under the record name through TemMidlet.saveRecord, and a
     * RecordStoreException reaches the caller. writeBytes does the same after casting its data to
     * byte[].
     */
    public static void store(String name, byte[] data) throws RecordStoreException { TemMidlet.saveRecord(name, data); }
    public static String stringOf(int value) { return String.valueOf(value); }
    public static Object tenthsSuffixKey() { return ""; }
    public static Object textSeed() { return ""; }
    public static Object textSource() { return ""; }
    public static int tick() { return GameScreen4.frameIndex; }
    public static int tickCount() { return GameScreen4.frameIndex; }
    public static int tickCounter() { return GameScreen4.frameIndex; }
    public static int tickIndex() { return GameScreen4.frameIndex; }
    public static Object tileSprite18Key() { return ""; }
    public static Object tileSprite18Offset() { return ""; }
    public static Object tileSprite23Length() { return ""; }
    public static Object tileSprite2Length() { return ""; }
    public static Object timesSuffixOffset() { return ""; }
    public static Object titleDigitLength() { return ""; }
    public static Object titleDigitStart() { return ""; }
    public static Object titleEndStart() { return ""; }
    public static Object titleLevelStart() { return ""; }
    public static Object titleListLength() { return ""; }
    public static void update(Object o) { ((TextBlock) o).updateCharIndex(); }
    public static Object value() { return ""; }
    public static Object wholeSuffixKey() { return ""; }
    public static Object wholeSuffixLength() { return ""; }
    public static int wrapIndex(int value, int max, boolean wrap) { return BaseHandler.clampIndex(value, max, wrap); }
    /**
     * Writes only the low 8 bits, so 258 is written as 2.
     */
    public static void writeByte(Object out, int v) throws IOException { ((DataOutputStream) out).writeByte(v); }
    public static void writeBytes(String name, Object data) throws RecordStoreException { TemMidlet.saveRecord(name, (byte[]) data); }
    /**
     * Writes only the low 16 bits, so 70000 is written as 4464 (70000 - 65536).
     */
    public static void writeShort(Object out, int v) throws IOException { ((DataOutputStream) out).writeShort(v); }
    public static PacketWriter writer() { return PacketWriter.getInstance(); }
    public static Object getTable() { return ""; }
    public static boolean key4() { return false; } // gate: the index refresh runs
    public static Object keyC() { return ""; }
    public static Object keyLimit() { return ""; }
    public static int compareKey(Object o) { return 0; } // gate: the visual widget is added
    /**
     * Returns the MessageScreen's step, the same field as stateIndex.
     */
    public static int countPending(Object o) { return ((MessageScreen) o).step; }
    // Traced from their call sites (formerly OPEN); "guess" marks a target the evidence does not settle.
    public static String alignDefault() { return GameTextBase.settingsText; } // guess: which label text
    /**
     * Casts the second argument to String and shows both strings as a label.
     */
    public static void applyText(String o, Object a1) { GameScreen4.showLabel(o, (String) a1); }
    public static void applyTile(Object o, Object a1) { ((BaseHandler) o).paint((ScaledGraphics) a1); } // the tab's board draws itself
    /**
     * Returns the height of the image held by the ImageLoader.
     */
    public static int badgeOf(Object o) { return ImageLoader.imageHeight(((ImageLoader) o).image); } // guess
    /**
     * buttonWidth and getItemWidth both return the shared UiWidget.defaultWidth.
     */
    public static int buttonWidth() { return UiWidget.defaultWidth; }
    public static int cellSize() { return StringUtil.tileSize(); }
    /**
     * Returns true only when both the step and the item index match. For example, step 3 and
     * itemIndex 1 give true for (3, 1) and false for (3, 2). checkState, matchesRange and
     * matchesState do the same.
     */
    public static boolean checkKey(Object o, int a1, int a2) { return ((MessageScreen) o).step == a1 && ((MessageScreen) o).itemIndex == a2; }
    public static boolean checkState(Object o, int a1, int a2) { return ((MessageScreen) o).step == a1 && ((MessageScreen) o).itemIndex == a2; }
    /**
     * clearCache and flushBuffer both empty the whole ConnectionPool cache.
     */
    public static void clearCache() { ConnectionPool.clearAll(); }
    public static void clearFocus() { ChoicePanel.clearRefs(); }
    public static void clearSelection() { ActionHandler.clearEntityFlags(); }
    public static void clearState() { GameScreen4.resetInput(); }
    public static String commandLabel() { return GameTextBase.functionsText; } // guess
    /**
     * commit sends the flags through PacketHandler, and flushKeys sends its state.
     */
    public static void commit() { PacketHandler.sendFlags(); }
    public static void commitChanges() { ItemSpawner.updateSpawnTimer(); } // guess
    public static int countOf(Object o) { return ((ActionHandler) o).itemCount; } // guess: which field
    public static PacketWriter current() { return PacketWriter.getInstance(); }
    public static PacketWriter currentList() { return PacketWriter.getInstance(); }
    /**
     * Returns Dialog.active, the dialog that is active at the moment of the call.
     */
    public static Dialog currentNode() { return Dialog.active; }
    public static String currentTarget() { return GameScreen4.pendingText; } // guess
    public static UiWidget currentWidget() { return BoardScreen4.getMainStage(); } // guess: the shared centre card
    public static ImageLoader cursorImage() { return BaseHandler.tileSprite23; }
    public static String defaultKey() { return GameTextBase.backText; }
    public static FontFace defaultModel() { return FontFace.regularFace; }
    /**
     * Picks the image from PageLayout.images by the layout's variant, then draws its current frame
     * at the layout's x and y. A variant outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static void drawColumn(PageLayout o, Object a1) { PageLayout.images[o.variant].drawFrame(o.frame, o.x, o.y, 0, 3, (ScaledGraphics) a1); } // guess
    /**
     * Draws the widget at its own stored position. No drawColumn overload takes Object, so callers
     * need a PageLayout or UiWidget static type.
     */
    public static void drawColumn(UiWidget o, Object a1) { o.draw((ScaledGraphics) a1, o.posX, o.posY); }
    /**
     * Draws the current frameIndex as text at the origin.
     */
    public static void drawDebug(Object o) { BaseHandler.drawText((ScaledGraphics) o, String.valueOf(GameScreen4.frameIndex), 0, 0, 0); } // guess
    /**
     * Passes a1 to a4 and the string a6 to drawTitledBox, and a5 does not reach that call.
     */
    public static void drawHint(Object o, int a1, int a2, int a3, int a4, int a5, String a6) { BaseHandler.drawTitledBox((ScaledGraphics) o, a1, a2, a3, a4, a6); } // guess
    public static void drawImageAt(Object o, int a1, int a2) { ((ScaledGraphics) o).drawRegion2(StringDecoder.getTempImage(), 0, 0, 28, 17, 0, a1, a2, 3); } // guess: the strip drawn beside the tiled case
    /**
     * Forwards the two end points to ScaledGraphics.drawDiagonals.
     */
    public static void drawLine(Object g, int x1, int y1, int x2, int y2) { ((ScaledGraphics) g).drawDiagonals(x1, y1, x2, y2); }
    public static void drawMessage(Object o, int a1, int a2, int a3, int a4, int a5, String[] a6) { BaseHandler.drawBorderedPanel((ScaledGraphics) o, a1, a2, a3, a4, a5); } // guess
    /**
     * Draws the entity's effects at the entity's own x and y, so callers give no position.
     */
    public static void drawOverlay(Object o, Object a1) { ((Entity2) o).drawEffects((ScaledGraphics) a1, ((Entity2) o).x, ((Entity2) o).y); }
    /**
     * Casts the first argument to Actor and the second to ScaledGraphics, then passes the four
     * ints to drawSprite.
     */
    public static void drawPortrait(Object o, Object a1, int a2, int a3, int a4, int a5) { ((Actor) o).drawSprite((ScaledGraphics) a1, a2, a3, a4, a5); }
    public static void drawStatus(Object hud, Object g) { } // the HUD's status art is not in the tree
    public static byte expectedMode() { return BlendMode.MODE_SINGLE; } // guess
    /**
     * faceForKind picks from Entity.secondaryFont. getFaceFor, getFrameByIndex and getColoredFont
     * pick from primaryFont, and getColoredFont widens its byte first.
     */
    public static FontFace faceForKind(int o) { return Entity.secondaryFont(o); }
    /**
     * Looks up the ImageSlice record for the short id through TextPanel.findRecord.
     */
    public static ImageSlice findByName(short o) { return TextPanel.findRecord(o); }
    public static int findIndex(Object o) { return ((Overlay) o).delay; } // guess
    public static void flushBuffer() { ConnectionPool.clearAll(); }
    public static void flushKeys() { PacketHandler.sendState(); }
    /**
     * Only the int is formatted by TextRecord.formatDecimal and the string argument is not read.
     * rowValue and suffixText behave the same way.
     */
    public static String formatStat(String o, int a1) { return TextRecord.formatDecimal(a1); } // guess
    /**
     * Reads the frame count of the layout's image chosen by variant, not a field of the layout
     * itself.
     */
    public static int frameCount(Object o) { return PageLayout.images[((PageLayout) o).variant].frameCount; }
    public static ImageLoader frameImage() { return BaseHandler.itemFrame; }
    /**
     * Unlike frameIndex(), which reads the global tick, this overload returns the ScheduledEvent's
     * frame.
     */
    public static int frameIndex(Object o) { return ((ScheduledEvent) o).frame; }
    public static int frameOf2(Object o) { return ((UiWidget) o).mode; } // guess: anchor source
    public static Overlay getActiveEntry() { return Overlay.getInstance(); }
    public static Entity2 getActiveOwner(Object o) { return ActionHandler.activeNodesOf2(o); } // guess
    public static int[] getAttributes(Object o) { return ((Actor) o).codes; } // guess: which array
    public static int getBoxHeight(Object o) { return ((Entity2) o).drawHeight; }
    public static String getCaptionZ() { return GameTextBase.emptyText; } // guess
    public static int getClipHeight() { return GameScreen4.screenHeight; } // guess
    public static FontFace getColoredFont(byte o) { return Entity.primaryFont(o); }
    public static PacketWriter getCurrentId() { return PacketWriter.getInstance(); }
    /**
     * Reads the title of the player returned by HttpHelper.getPlayer, cast to Entity2.
     */
    public static String getCurrentName() { return ((Entity2) HttpHelper.getPlayer()).title; }
    public static String getDefaultArg() { return GameTextBase.selectText; } // guess
    public static ItemMenu getDefaultValue() { return GameScreen4.rootNode; } // guess
    public static String getDownLabel() { return GameTextBase.nextPageText; }
    /**
     * getExtra and limitsOf return the same stepsC array of the ItemSlot.
     */
    public static short[] getExtra(Object o) { return ((ItemSlot) o).stepsC; }
    public static FontFace getFaceFor(int o) { return Entity.primaryFont(o); }
    public static byte getFlag2(Object o) { return ((Entity2) o).flag; } // guess
    public static MenuScreen2 getFocusWidget() { return GameScreen4.leftSoftKey; } // guess
    public static int getFontHeight(Object o) { return ((Entity2) o).drawHeight; }
    public static FontFace getFrameByIndex(int o) { return Entity.primaryFont(o); }
    public static int getFrameKey(Object o) { return ((Entity2) o).frameIndex; } // guess
    /**
     * Forwards both ints to SpriteSet.getBitmap and returns the Bytes it gives.
     */
    public static Bytes getFrames(Object o, int a1, int a2) { return ((SpriteSet) o).getBitmap(a1, a2); }
    public static int getGameOffsetY(Object o) { return ((Entity2) o).offsetY; }
    public static int getGroup(Object o) { return ((Entity2) o).team; }
    /**
     * Builds a new StringBuffer from the entry's title, so appending to it leaves the title
     * unchanged. A null title throws NullPointerException.
     */
    public static StringBuffer getHeadValue(Object o) { return new StringBuffer(((MapEntry) o).title); } // guess
    public static int getHeight(Object o) { return ((Entity2) o).drawHeight; }
    public static ImageLoader getIconB() { return BaseHandler.tileSprite19; } // guess
    public static String getId() { return GameTextBase.retryText; } // guess
    public static String getInfoTarget() { return GameTextBase.aboutText; } // guess
    public static ObjectList getItemId() { return ActionHandler.footerBar; } // guess
    public static ObjectList getItems() { return ItemSlot.secondaryCache; } // guess
    public static int getItemWidth() { return UiWidget.defaultWidth; }
    public static int getKeyF() { return GameScreen4.frameIndex; }
    public static UiWidget getKeyFor(Object o) { return ((ActionHandler) o).widget; } // guess
    /**
     * Unlike its frame-based neighbours, returns GameScreen4.currentSeconds.
     */
    public static int getKeyG() { return GameScreen4.currentSeconds(); }
    public static String getKeyLabel() { return GameTextBase.keyText; }
    public static ActionHandler getKeyO() { return GameScreen4.audioPlayer; } // guess
    public static int getKeyState(Object o) { return ((Entity2) o).counter; } // guess
    public static int getKind(Object o) { return ((Entity2) o).kind; }
    public static String getKindFourSeparator() { return GameTextBase.orText; } // guess
    public static String getKindFourSuffix() { return GameTextBase.priceText; } // guess
    public static ObjectList getLimit() { return ActionHandler.pieces; } // guess
    public static int getLineSpacing(Object o) { return ((Entity2) o).pathIndex; }
    public static PacketWriter getLoader() { return PacketWriter.getInstance(); }
    public static String getMainKey() { return GameTextBase.connectingText; } // guess
    public static String getMessageId() { return GameTextBase.notEnoughStaminaText; } // guess
    /**
     * Returns the shared Session.account buffer itself, so any change made through it changes the
     * account text for every reader.
     */
    public static StringBuffer getNameKey() { return Session.account; }
    public static String[] getNames() { return GameTextBase.tips; } // guess
    /**
     * Parses a signed decimal short, so "12" gives 12. Text such as "" or "70000" throws
     * NumberFormatException.
     */
    public static short getOptionCode(String o) { return Short.parseShort(o); } // guess
    /**
     * Uses String.valueOf(Object), so a null argument gives "null", not an exception.
     */
    public static String getOptionPrefix(Object o) { return String.valueOf(o); } // guess
    public static String getOptionSuffix() { return GameTextBase.settingsText; } // guess
    public static int getPanelHeight(Object o) { return ((Entity2) o).halfHeight; } // guess
    public static String getPendingValue() { return GameScreen4.pendingText; } // guess
    /**
     * Returns the GameScreen5.points counter.
     */
    public static int getPoints() { return GameScreen5.points; }
    public static int getPosition(Object o) { return ((UiWidget) o).posY; }
    public static String getProgressText() { return GameTextBase.downloadingText; }
    public static Tile getSaveKey() { return BaseHandler.focusButton; } // guess: the main stage's icon, a tile set at start-up that nothing else reads
    public static String getSelected(Object o) { return ((Entity) o).label; } // the quest board's detail title, the focused row's label (null while none)
    public static MessageScreen getSelectedWidget() { return ActionHandler.audioPlayer; } // the tutorial's progress (the world's card 17 turns it off: step -1)
    public static String getSentMessage() { return GameTextBase.informationSentText; } // guess
    public static String getSeparator() { return GameTextBase.orText; }
    /**
     * Forwards the untyped argument to TileLayer.getKind.
     */
    public static int getSessionKey(Object o) { return TileLayer.getKind(o); }
    public static int getSlotType(Object o) { return ((Config) o).kind4; }
    public static MessageScreen getState() { return ActionHandler.audioPlayer; }
    public static int getState(Object o) { return ((Entity2) o).counter; } // guess
    public static MenuScreen2 getStateA() { return GameScreen4.audioPlayer; }
    public static MenuScreen2 getStateF() { return GameScreen4.netClient; }
    public static MenuScreen2 getStateG() { return GameScreen4.timerTask; }
    public static MenuScreen2 getStateL() { return GameScreen4.listModel; }
    public static MenuScreen2 getStateN() { return GameScreen4.textBox; }
    public static PacketWriter getStateX() { return PacketWriter.getInstance(); }
    public static int getStatValue(short stat) { return stat; } // guess: the stat entry is the value itself
    public static int getStyle() { return Entity.defaultMode; } // 1 while the tab board's keys are in its page (BoardScreen4 sets it), 0 on the tabs
    public static BoardScreen4 getTargetId() { return GameScreen4.rightSoftKey; }
    /**
     * Returns the shared Tile.geometry table itself, so edits to it affect every tile.
     */
    public static int[][] getTileTable() { return Tile.geometry; }
    public static PacketWriter getTimerKey() { return PacketWriter.getInstance(); }
    public static int getTimeSlot() { return GameScreen4.frameIndex; }
    public static String getWidgetLabel() { return GameTextBase.backText; } // guess
    public static int getWidgetState(Object o) { return ((UiWidget) o).posY; }
    public static int getWidth() { return GameScreen4.frameIndex; } // guess: a tick, its parity picks the frame
    public static int getWidth(Object o) { return ((Entity2) o).sizeX; }
    public static ActionHandler getX() { return GameScreen4.audioPlayer; } // the world screen the loading screen hands over to
    public static int getY(Object o) { return ((Entity2) o).y; }
    public static PacketWriter handler() { return PacketWriter.getInstance(); }
    /**
     * hasFocus and isPointerPressed both read GameScreen4.repaintNeeded.
     */
    public static boolean hasFocus() { return GameScreen4.repaintNeeded; }
    public static boolean hasPendingInput() { return Overlay.active; } // guess: the chat box is open (sendingKey, the qwerty flag, stays set once a name is typed)
    /**
     * Only a touchState above zero counts, so zero and negative values read as no touch. isDebug,
     * isTouch, isTouchDevice and isTouchMode use the same test.
     */
    public static boolean hasTouch() { return GameScreen4.touchState > 0; }
    public static int heightOf(Object o) { return ((Entity2) o).drawHeight; }
    public static int hintTarget() { return GameScreen4.scrollOffset; } // guess
    public static Tile[] icons() { return MENU_ICONS; } // the main bar's eleven icons are art that is not in the tree
    /**
     * Created once when the class loads, with all eleven slots null. icons() returns this same
     * array on every call, so anything written into it is seen by all callers.
     */
    private static final Tile[] MENU_ICONS = new Tile[11];
    public static ActionHandler idOf() { return GameScreen4.audioPlayer; }
    public static int[][] imageSizes() { return Sprite.imageSizes; }
    /**
     * indexKey and indexOfKey give the position of the object in ActionHandler's shared cache
     * list.
     */
    public static int indexKey(Object o) { return ActionHandler.getCache().indexOf(o); } // guess
    public static int indexOfKey(Object o) { return ActionHandler.getCache().indexOf(o); }
    public static void initKeys() { TextEntryScreen.applyKeyLayout(0); } // guess
    public static boolean isActiveKey() { return GameScreen4.pointerDown; }
    /**
     * Forwards to the static TextBlock.isActive with the untyped argument.
     */
    public static boolean isActiveOwner(Object o) { return TextBlock.isActive(o); }
    public static boolean isAllowed(int o) { return EntryCache.isSpecialRange((short) o); } // guess
    public static boolean isDebug() { return GameScreen4.touchState > 0; }
    /**
     * isDesktop, isHighRes, isLarge, isLargeScreen and isRepeatOff all return the negation of
     * GameScreen4.smallDisplay.
     */
    public static boolean isDesktop() { return !GameScreen4.smallDisplay; } // guess
    public static boolean isEnabledA() { return ConfigFlags.enabled; } // guess
    public static boolean isFastForward(Object o) { return ((Creature2) o).active; } // guess
    public static boolean isFlagSet(Object o) { return ((Flags) o).active; }
    public static boolean isHighRes() { return !GameScreen4.smallDisplay; }
    public static boolean isIdle() { return ActionHandler.busy; } // guess
    public static boolean isLarge() { return !GameScreen4.smallDisplay; }
    public static boolean isLargeScreen() { return !GameScreen4.smallDisplay; }
    public static boolean isLicensed() { return GameScreen4.ready; } // guess: the extra-content flag
    public static boolean isLocked() { return GameScreen4.inputLocked; }
    /**
     * Forwards the four ints to ShortArrayDecoder.isBlocked in the same order.
     */
    public static boolean isPathBlocked(int o, int a1, int a2, int a3) { return ShortArrayDecoder.isBlocked(o, a1, a2, a3); }
    public static boolean isPointerPressed() { return GameScreen4.repaintNeeded; }
    public static boolean isPointerReleased() { return GameScreen4.pointerHeld; }
    public static boolean isReady() { return Overlay.active; }
    public static boolean isRepeatOff() { return !GameScreen4.smallDisplay; } // guess
    public static boolean isSoftKeyDown() { return GameScreen4.pointerDown; } // guess
    public static boolean isSoundOn() { return PacketHandler.soundOn; }
    public static boolean isSpecial() { return GameScreen4.isSpecialState(); }
    public static boolean isStale(Object o) { return !((PageLayout) o).active; }
    public static boolean isTouch() { return GameScreen4.touchState > 0; }
    public static boolean isTouchDevice() { return GameScreen4.touchState > 0; }
    public static boolean isTouchMode() { return GameScreen4.touchState > 0; }
    /**
     * The instanceof test short-circuits, so isInRange runs only for objects that are not
     * InventoryPanel. A null passes the cast and then throws NullPointerException on the call.
     */
    public static boolean isValidTarget(Object o) { return o instanceof InventoryPanel || ((Entity2) o).isInRange(); } // the NPCs that talk (Creature, MenuEntry) and the other players (InventoryPanel): the target card opens what they offer
    public static ImageLoader[] itemImages() { return Entity.tileCache; }
    public static Entity2 keyFor(Object o) { return ActionHandler.focus; } // the world's target, which its target card acts on
    public static String keyMarker() { return GameTextBase.emptyListText; } // guess
    public static String keyName() { return GameTextBase.keyText; }
    /**
     * keyOf(Object) asks ActionHandler for the entity, while the Region and Sprite3 overloads read
     * a field. The static type decides which one runs.
     */
    public static Entity2 keyOf(Object o) { return ActionHandler.activeNodesOf(o); }
    public static int keyOf(Sprite3 o) { return o.kind; } // guess: which field holds the image id
    /**
     * kindOf(Object) casts to Entity2. Arguments typed as MapEntry, ItemSlot or TextPanel go to
     * their own overloads.
     */
    public static int kindOf(Object o) { return ((Entity2) o).kind; }
    public static int kindOf(TextPanel o) { return o.kind; }
    public static int[] levelCounts() { return MapScene.levels; } // the points in each skill, by its index
    public static short[] limitsOf(Object o) { return ((ItemSlot) o).stepsC; } // the counts' limits (the quest board shows count / limit)
    public static ObjectList listOf(Object o) { return TextPanel.bodyList; } // guess
    public static AttributeMap logKey() { return Cell2.attributes; } // guess
    /**
     * Forwards the text and four ints unchanged to ActionHandler.addEntryChecked.
     */
    public static void logMessage(String o, int a1, int a2, int a3, int a4) { ActionHandler.addEntryChecked(o, a1, a2, a3, a4); }
    /**
     * Casts the key to String before the registry lookup, so a key of any other type throws
     * ClassCastException.
     */
    public static Object lookup(Object o) { return CodeMap.registry.get((String) o); }
    public static boolean matchesRange(Object o, int a1, int a2) { return ((MessageScreen) o).step == a1 && ((MessageScreen) o).itemIndex == a2; } // the tutorial at that step and item
    public static boolean matchesState(Object o, int a1, int a2) { return ((MessageScreen) o).step == a1 && ((MessageScreen) o).itemIndex == a2; }
    public static String minutesText(int o) { return String.valueOf(o); }
    /**
     * moveToward, resetPath and stepTarget all call the entity's chaseTarget.
     */
    public static void moveToward(Object o) { ((Entity2) o).chaseTarget(); }
    /**
     * Returns the name of the spawn record that Mob.findSpawnData finds for the id.
     */
    public static String nameOf(short o) { return Mob.findSpawnData(o).name; }
    public static UiWidget newCenterCard(Object o) { return ((TextEntryScreen) o).menu; }
    public static ObjectList nextList() { return ActionHandler.footerBar; } // guess
    public static PacketWriter now() { return PacketWriter.getInstance(); }
    public static AttributeMap offsetMap10700() { return ActionHandler.inputHandler; } // guess: which map
    public static ImageLoader overviewImage() { return MiniMap.mapImage; }
    public static ImageLoader ownerOf(Object o) { return BaseHandler.tileSprite20; } // guess
    public static UiWidget paddingBinding(Object o) { return ((ActionHandler) o).sceneE; } // guess: which widget
    public static void paintKeys(Object o) { MenuScene.drawButtons((ScaledGraphics) o); }
    public static void paintPanel(Object o, Object a1, int a2) { ((Entity2) o).drawFrame((ScaledGraphics) a1, a2); }
    public static UiWidget pick(Object o) { return ((BaseHandler) o).centerCard; }
    public static void prepare() { AppConstants.initialize(); }
    public static PacketWriter queueKey() { return PacketWriter.getInstance(); }
    public static void register(Object o, Object a1) { GameScreen4.showFilteredList((String) o, (ObjectList) a1); }
    public static void reload() { GameView.restart(); } // guess
    /**
     * Removes the object from the item container that ObjectList.itemsOf returns for
     * ActionHandler's cache.
     */
    public static void removeKey(Object o) { ObjectList.itemsOf(ActionHandler.getCache()).removeElement(o); }
    public static void renderLabel(Object o, Object a1) { ((Entity2) o).renderOverlay((ScaledGraphics) a1, ((Entity2) o).x, ((Entity2) o).y); } // guess: which hook
    public static ActionHandler renderMode() { return GameScreen4.audioPlayer; }
    /**
     * reset and resetKeys both call GameScreen4.clearKeyStates.
     */
    public static void reset() { GameScreen4.clearKeyStates(); }
    public static void resetKeys() { GameScreen4.clearKeyStates(); }
    public static void resetPath(Object o) { ((Entity2) o).chaseTarget(); }
    public static int resolveIndex(int o, int a1, boolean a2) { return BaseHandler.clampIndex(o, a1, a2); }
    public static int rowSize(Object o) { return ((Pair) o).value; }
    public static String rowValue(String o, int a1) { return TextRecord.formatDecimal(a1); } // guess
    public static UiWidget scaleBinding(Object o) { return ((ActionHandler) o).sceneF; } // guess: which widget
    public static int selectedKey() { return GameScreen4.getLastKey(); } // guess
    public static void sendCommand(Object o, Object a1, byte a2) { ((PacketWriter) o).sendOp49((String) a1, a2); }
    /**
     * Always sends through the singleton writer with a leading (byte) 0, followed by the given
     * byte and payload.
     */
    public static void sendMessage(byte o, byte[] a1) { PacketWriter.getInstance().sendOp55((byte) 0, o, a1); }
    public static String separator() { return GameTextBase.toText; }
    public static String separatorText() { return GameTextBase.toText; }
    public static MessageScreen sessionId() { return ActionHandler.audioPlayer; }
    public static Panel sessionValue() { return GameScreen4.saveStore; } // guess
    /**
     * Writes the short into the ByteMatrix's value field.
     */
    public static void setCode(Object o, short a1) { ((ByteMatrix) o).value = a1; }
    /**
     * Overwrites GameScreen4.state directly, with no check on the value.
     */
    public static void setMode(int o) { GameScreen4.state = o; }
    public static void setReady(Object o, Object a1) { ((BaseHandler) o).drawCards((ScaledGraphics) a1); } // guess
    /**
     * setState(MenuScreen2) detaches the screen with attachTo(null), while setState(Panel) makes
     * the panel GameScreen4's current display.
     */
    public static void setState(MenuScreen2 screen) { screen.attachTo(null); }
    public static void setState(Panel o) { GameScreen4.currentDisplay = o; } // guess
    public static PacketWriter sharedContext() { return PacketWriter.getInstance(); }
    /**
     * Narrows the int to a byte before showing the text, so only its low 8 bits reach
     * showTypedText.
     */
    public static void showConfirmation(String o, int a1) { GameScreen4.showTypedText(o, (byte) a1); }
    /**
     * sizeOf(UiWidget) returns the widget's name. Any other static type goes to sizeOf(Object),
     * which casts to ActionHandler and reads itemCount.
     */
    public static String sizeOf(UiWidget o) { return o.name; }
    public static int sizeOf(Object o) { return ((ActionHandler) o).itemCount; } // guess: which field
    public static int slotCount(Object o) { return ((Cell2) o).level; } // the character level the skill needs
    public static String soundDefault() { return GameTextBase.soundSettingsText; } // guess
    public static ImageSlice spriteById(short o) { return EntryCache.getOffsetEntry5000(o); }
    public static int stateIndex(Object o) { return ((MessageScreen) o).step; }
    public static int stepOf(TextPanel o) { return o.phase; } // guess: which field
    /**
     * This int overload forwards to HttpHelper.hintRow, while stepOf(TextPanel) reads the panel's
     * phase.
     */
    public static int stepOf(int o) { return HttpHelper.hintRow(o); }
    public static void stepTarget(Object o) { ((Entity2) o).chaseTarget(); }
    public static PacketWriter store() { return PacketWriter.getInstance(); } // guess
    public static void storeItems(Object o, Object a1) { GameScreen4.showFilteredList((String) o, (ObjectList) a1); }
    public static String suffixText(byte o, int a1) { return TextRecord.formatDecimal(a1); } // guess
    public static PacketWriter targetId() { return PacketWriter.getInstance(); }
    /**
     * Uses String.valueOf(Object), so a null gives "null".
     */
    public static String textOf(Object o) { return String.valueOf(o); }
    /**
     * Returns GameScreen4.elapsedTime as a long, without narrowing.
     */
    public static long timeoutLimit() { return GameScreen4.elapsedTime; } // guess
    public static byte[] toArray(Object o) { return ((Bytes) o).bytes; }
    public static int[] unitHeights() { return BaseHandler.unitHeights; }
    /**
     * Casts to Player and calls its update once.
     */
    public static void updatePlayer(Object o) { ((Player) o).update(); }
    public static MenuScreen2 waitScreen() { return GameScreen4.imageCache; } // the loading screen, as entering the world shows it
}
