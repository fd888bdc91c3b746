// Static forwarders, gates and hidden-string placeholders behind the Keys.* calls.
package unnamed;

import com.oblano.TemMidlet;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreException;

public final class Keys {
    // Type 27, a chat line: [utf name][utf text] onto the chat board (stubs/PROTOCOL.md)
    public static void handlePacket27(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        String name = in.readUTF();
        HttpHelper.sendBoard(StringUtil.getBoard(), name, "", in.readUTF(), (byte) 1, false);
    }

    public static Object actorFrameSuffixOffset() { return ""; }
    public static Object amountUnitsLength() { return ""; }
    public static void attachMenu(Object menu, Object g) { ((BaseHandler) menu).paint((ScaledGraphics) g); }
    public static String backLabel() { return GameTextBase.backText; }
    public static Object badgeTileLength() { return ""; }
    public static Object barTileKey() { return ""; }
    public static Object bonusSeparatorLength() { return ""; }
    public static Object boundNameLengthSeed() { return ""; }
    public static byte[] bytesOf(Object o) { return ((Bytes) o).bytes; }
    public static Object cacheSeed() { return ""; }
    public static int cardY(Object o) { return ((UiWidget) o).posY; }
    public static int cellFrame(Object o) { return ((PageLayout) o).frame; }
    public static int check() { return -1; }
    public static int checkCode() { return -1; }
    public static int checkState() { return -1; }
    public static int clamp(int value, int max, boolean wrap) { return BaseHandler.clampIndex(value, max, wrap); }
    public static int clampIndex(int value, int max, boolean wrap) { return BaseHandler.clampIndex(value, max, wrap); }
    public static void clearItems(Object v) { ((Vector) v).removeAllElements(); }
    public static PacketWriter client() { return PacketWriter.getInstance(); }
    public static Object clipYStartSeed() { return ""; }
    public static void closeStream(Object out) throws IOException { ((DataOutputStream) out).close(); }
    public static int code() { return -1; }
    public static Object commandsLabel() { return ""; }
    public static Object connId() { return ""; }
    public static Object constI() { return ""; }
    public static Object constN() { return ""; }
    public static Object constV() { return ""; }
    public static int countOf(Pair o) { return o.value; }
    public static int counter() { return -1; }
    public static PacketWriter createPacket() { return PacketWriter.getInstance(); }
    public static MessageScreen currentScreen() { return ActionHandler.audioPlayer; }
    public static int currentState() { return Connection2.counter; }
    public static Object daySeparatorStart() { return ""; }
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
    public static void dispatch(Object actor, Object g) { ((Actor2D) actor).draw((ScaledGraphics) g); }
    public static void drawActor(Object actor, Object g) { ((Actor2D) actor).draw((ScaledGraphics) g); }
    public static Object drawCountStart() { return ""; }
    public static void drawCountdown(Object label, Object g) { ((CountdownLabel) label).draw((ScaledGraphics) g); }
    public static Object drawErrorLength() { return ""; }
    public static Object durationKeySeed() { return ""; }
    public static void emitSimpleEvent(int opcode, int id, int flag, Object list) { ActionHandler.emitOp(opcode, id, (byte) flag, (ObjectList) list); }
    public static Object encodedSuffix() { return ""; }
    public static Object extraFirstLengthSeed() { return ""; }
    public static void fillRect(Object g, int x, int y, int width, int height) { ((ScaledGraphics) g).fillRect2(x, y, width, height); }
    public static Object firstHeaderNameOffsetSeed() { return ""; }
    public static Object firstPromptOffset() { return ""; }
    public static Object flagsStartSeed() { return ""; }
    public static Object focusButtonKey() { return ""; }
    public static Object footerListLength() { return ""; }
    public static String formatNumber(int value) { return String.valueOf(value); }
    public static int frameCount() { return GameScreen4.frameIndex; }
    public static int frameCount(Tile o) { return o.frameCount; }
    public static int frameCountOf(Object o) { return ((Tile) o).frameCount; }
    public static int frameCounter() { return ActionHandler.frameCounter; }
    public static int frameIndex() { return GameScreen4.frameIndex; }
    public static Object framePathAfterVariantKeySeed() { return ""; }
    public static byte[] frameSequence(Object o) { return ((ScheduledEvent) o).flags; }
    public static int frameTick() { return GameScreen4.frameIndex; }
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
    public static Graphics getGraphics(Object o) { return ((ScaledGraphics) o).graphics; }
    public static int getGuard() { return -1; }
    public static int getHitCount(Object o) { return ((Mob) o).waitTicks; }
    public static ImageLoader getImage(Snapshot o) { return o.owner; }
    public static ImageLoader getImage(FrameSerializer o) { return o.frame; }
    public static ImageLoader[] getImages() { return Toast.images; }
    public static int getIndex() { return -1; }
    public static Object getKey() { return ""; }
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
    public static int getMenuIndex() { return GameScreen4.keyRepeat; }
    public static MessageScreen getMessageScreen() { return ActionHandler.audioPlayer; }
    public static int getMode() { return GameScreen4.keyRepeat; }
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
    public static short getTileX(Object o) { return ((Offset) o).x; }
    public static Object getTimeLabel() { return ""; }
    public static int getType(Object o) { return ((Entity2) o).type; }
    public static int getWidgetY(Object o) { return ((UiWidget) o).posY; }
    public static PacketWriter getWriter() { return PacketWriter.getInstance(); }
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
    public static int idOf(TextPanel o) { return o.kind; }
    public static int idOf(Entity2 o) { return o.id; }
    public static String idString(int id) { return String.valueOf(id); }
    public static Object imagePathAfterKindStartSeed() { return ""; }
    public static boolean isActive(Object o) { return ((TextBlock) o).advanceLine(); }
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
    public static void readFully(Object in, byte[] data) throws IOException { ((DataInputStream) in).readFully(data); }
    public static int readInt(Object in) throws IOException { return ((DataInputStream) in).readUnsignedShort(); }
    public static String readMessage(Object in) throws IOException { return ((DataInputStream) in).readUTF(); }
    public static String readShortSlice(short[] table, int start, int length, int key) { return ""; }
    public static void registerCell(Object cell) { MiniMap.addStatusMarker((Cell3) cell); }
    public static void release(Object o) { ((TextBlock) o).updateCharIndex(); }
    public static void removeAt(Object v, int index) { ((Vector) v).removeElementAt(index); }
    public static Object reportCountKeySeed() { return ""; }
    public static PacketWriter requestCode() { return PacketWriter.getInstance(); }
    public static PacketWriter requestId() { return PacketWriter.getInstance(); }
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
    public static void sendAck(Object w, int id, byte flag) { ((PacketWriter) w).sendOp20((short) id, flag); }
    public static void sendEvent(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69Int(kind, value); }
    public static Object separatorLength() { return ""; }
    public static Object sequenceErrorKey() { return ""; }
    public static Object sequenceErrorLength() { return ""; }
    public static PacketWriter session() { return PacketWriter.getInstance(); }
    public static void setAt(Object v, Object item, int index) { ((Vector) v).setElementAt(item, index); }
    public static void setEvent(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69Int(kind, value); }
    public static void setText(Object w, byte kind, String text) { ((PacketWriter) w).sendOp69String(kind, text); }
    public static void setValue(Object w, byte kind, int value) { ((PacketWriter) w).sendOp69IntSecondary(kind, value); }
    public static void setView(Object view) { ((MenuScreen2) view).reset(); }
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
    public static void spawnAt(int opcode, int x, int y, int z) { ActionHandler.emitFixed(opcode, x, y, z); }
    public static Object spriteBKey() { return ""; }
    public static Object spriteBLength() { return ""; }
    public static Object spriteCLength() { return ""; }
    public static int spriteSizeFor(Object o) { return ((Tile) o).frameCount; }
    public static Object statLabelOffset() { return ""; }
    public static int state() { return -1; }
    public static int status() { return -1; }
    public static int statusCode() { return -1; }
    public static Object statusFooterLength() { return ""; }
    public static Object statusLengthSeed() { return ""; }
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
    public static void writeByte(Object out, int v) throws IOException { ((DataOutputStream) out).writeByte(v); }
    public static void writeBytes(String name, Object data) throws RecordStoreException { TemMidlet.saveRecord(name, (byte[]) data); }
    public static void writeShort(Object out, int v) throws IOException { ((DataOutputStream) out).writeShort(v); }
    public static PacketWriter writer() { return PacketWriter.getInstance(); }

    // OPEN: forwarders whose target is not traced yet (placeholders, see report).
    public static Object alignDefault() { return null; }
    public static void applyText(String o, Object a1) { }
    public static void applyTile(Object o, Object a1) { }
    public static Object badgeOf(Object o) { return null; }
    public static int buttonWidth() { return 0; }
    public static int cellSize() { return 0; }
    public static boolean checkKey(Object o, int a1, int a2) { return false; }
    public static boolean checkState(Object o, int a1, int a2) { return false; }
    public static void clearCache() { }
    public static void clearFocus() { }
    public static void clearSelection() { }
    public static void clearState() { }
    public static String commandLabel() { return null; }
    public static void commit() { }
    public static void commitChanges() { }
    public static int compareKey(Object o) { return 0; }
    public static int countOf(Object o) { return 0; }
    public static int countPending(Object o) { return 0; }
    public static Object current() { return null; }
    public static Object currentList() { return null; }
    public static Object currentNode() { return null; }
    public static Object currentTarget() { return null; }
    public static Object currentWidget() { return null; }
    public static Object cursorImage() { return null; }
    public static String defaultKey() { return null; }
    public static FontFace defaultModel() { return null; }
    public static void drawColumn(Object o, Object a1) { }
    public static void drawDebug(Object o) { }
    public static Object drawHint(Object o, int a1, int a2, int a3, int a4, int a5, String a6) { return null; }
    public static Object drawImageAt(Object o, int a1, int a2) { return null; }
    public static Object drawMessage(Object o, int a1, int a2, int a3, int a4, int a5, String[] a6) { return null; }
    public static void drawOverlay(Object o, Object a1) { }
    public static Object drawPortrait(Object o, Object a1, int a2, int a3, int a4, int a5) { return null; }
    public static void drawStatus(Object o, Object a1) { }
    public static Object expectedMode() { return null; }
    public static FontFace faceForKind(int o) { return null; }
    public static Object findByName(short o) { return null; }
    public static int findIndex(Object o) { return 0; }
    public static void flushBuffer() { }
    public static void flushKeys() { }
    public static int frameCount(Object o) { return 0; }
    public static Object frameImage() { return null; }
    public static int frameIndex(Object o) { return 0; }
    public static Object frameOf2(Object o) { return null; }
    public static int getActiveEntry() { return 0; }
    public static Object getActiveOwner(Object o) { return null; }
    public static int[] getAttributes(Object o) { return null; }
    public static int getBoxHeight(Object o) { return 0; }
    public static Object getCaptionZ() { return null; }
    public static int getClipHeight() { return 0; }
    public static Object getCurrentId() { return null; }
    public static String getCurrentName() { return null; }
    public static String getDefaultArg() { return null; }
    public static Object getDefaultValue() { return null; }
    public static String getDownLabel() { return null; }
    public static String[] getExtra(Object o) { return null; }
    public static Object getFlag2(Object o) { return null; }
    public static Object getFocusWidget() { return null; }
    public static int getFontHeight(Object o) { return 0; }
    public static Object getFrameByIndex(int o) { return null; }
    public static Object getFrameKey(Object o) { return null; }
    public static Object getFrames(Object o, int a1, int a2) { return null; }
    public static int getGameOffsetY(Object o) { return 0; }
    public static int getGroup(Object o) { return 0; }
    public static Object getHeadValue(Object o) { return null; }
    public static int getHeight(Object o) { return 0; }
    public static Object getIconB() { return null; }
    public static Object getId() { return null; }
    public static Object getImage(Object o) { return null; }
    public static Object getInfoTarget() { return null; }
    public static Object getItemId() { return null; }
    public static int getItemWidth() { return 0; }
    public static Object getItems() { return null; }
    public static Object getKeyA(Object o) { return null; }
    public static int getKeyF() { return 0; }
    public static Object getKeyFor(Object o) { return null; }
    public static int getKeyG() { return 0; }
    public static String getKeyLabel() { return null; }
    public static Object getKeyO() { return null; }
    public static int getKeyState(Object o) { return 0; }
    public static int getKind(Object o) { return 0; }
    public static String getKindFourSeparator() { return null; }
    public static String getKindFourSuffix() { return null; }
    public static Object getLimit() { return null; }
    public static int getLineSpacing(Object o) { return 0; }
    public static Object getLoader() { return null; }
    public static Object getMainKey() { return null; }
    public static Object getMessageId() { return null; }
    public static Object getNameKey() { return null; }
    public static String[] getNames() { return null; }
    public static short getOptionCode(String o) { return 0; }
    public static Object getOptionPrefix(Object o) { return null; }
    public static String getOptionSuffix() { return null; }
    public static int getPanelHeight(Object o) { return 0; }
    public static Object getPendingValue() { return null; }
    public static int getPoints() { return 0; }
    public static int getPosition(Object widget) { return ((UiWidget) widget).posY; }
    public static String getProgressText() { return null; }
    public static Object getSaveKey() { return null; }
    public static Object getSelected(Object o) { return null; }
    public static Object getSelectedWidget() { return null; }
    public static Object getSentMessage() { return null; }
    public static Object getSeparator() { return null; }
    public static int getSessionKey(Object layer) { return TileLayer.getKind(layer); }
    public static int getSlotType(Object o) { return 0; }
    public static int getStatValue(byte o) { return 0; }
    public static Object getState() { return null; }
    public static int getState(Object o) { return 0; }
    public static Object getStateA() { return null; }
    public static Object getStateF() { return null; }
    public static Object getStateG() { return null; }
    public static Object getStateL() { return null; }
    public static Object getStateN() { return null; }
    public static Object getStateX() { return null; }
    public static int getStyle() { return 0; }
    public static Object getTable() { return null; }
    public static Object getTargetId() { return null; }
    public static int[][] getTileTable() { return null; }
    public static int getTimeSlot() { return 0; }
    public static Object getTimerKey() { return null; }
    public static String getWidgetLabel() { return null; }
    public static int getWidgetState(Object widget) { return ((UiWidget) widget).posY; }
    public static int getWidth() { return 0; }
    public static int getWidth(Object entity) { return ((Entity2) entity).sizeX; }
    public static Object getX() { return null; }
    public static Object getY(Object o) { return null; }
    public static Object handler() { return null; }
    public static boolean hasFocus() { return false; }
    public static boolean hasPendingInput() { return false; }
    public static boolean hasTouch() { return false; }
    public static int heightOf(Object o) { return 0; }
    public static int hintTarget() { return 0; }
    public static ImageLoader[] icons() { return null; }
    public static Object idOf() { return null; }
    public static int idOf(Object o) { return 0; }
    public static int[][] imageSizes() { return null; }
    public static int indexKey(Object o) { return 0; }
    public static int indexOfKey(Object o) { return 0; }
    public static void initKeys() { }
    public static boolean isActiveKey() { return false; }
    public static boolean isActiveOwner(Object block) { return TextBlock.isActive(block); }
    public static boolean isDebug() { return false; }
    public static boolean isDesktop() { return false; }
    public static boolean isEnabledA() { return false; }
    public static boolean isFastForward(Object o) { return false; }
    public static boolean isFlagSet(Object o) { return false; }
    public static boolean isHighRes() { return false; }
    public static boolean isIdle() { return false; }
    public static boolean isLarge() { return false; }
    public static boolean isLargeScreen() { return false; }
    public static boolean isLicensed() { return false; }
    public static boolean isLocked() { return false; }
    public static boolean isPathBlocked(int o, int a1, int a2, int a3) { return false; }
    public static boolean isPointerPressed() { return false; }
    public static boolean isPointerReleased() { return false; }
    public static boolean isReady() { return false; }
    public static boolean isRepeatOff() { return false; }
    public static boolean isSoftKeyDown() { return false; }
    public static boolean isSoundOn() { return false; }
    public static boolean isSpecial() { return false; }
    public static boolean isStale(Object o) { return false; }
    public static boolean isTouch() { return false; }
    public static boolean isTouchDevice() { return false; }
    public static boolean isTouchMode() { return false; }
    public static boolean isValidTarget(Object o) { return false; }
    public static ImageLoader[] itemImages() { return null; }
    public static boolean key4() { return false; }
    public static Object keyC() { return null; }
    public static Object keyFor(Object o) { return null; }
    public static int keyLimit() { return 0; }
    public static Object keyMarker() { return null; }
    public static String keyName() { return null; }
    public static int keyOf(Object o) { return 0; }
    public static int kindOf(Object o) { return 0; }
    public static int[] levelCounts() { return null; }
    public static int[] limitsOf(Object o) { return null; }
    public static Vector listOf(Object o) { return null; }
    public static Object logKey() { return null; }
    public static void logMessage(String o, int a1, int a2, int a3, Object a4) { }
    public static Object lookup(Object o) { return null; }
    public static boolean matchesRange(Object o, int a1, int a2) { return false; }
    public static boolean matchesState(Object o, int a1, int a2) { return false; }
    public static String minutesText(int o) { return null; }
    public static void moveToward(Object o) { }
    public static String nameOf(short o) { return null; }
    public static UiWidget newCenterCard(Object o) { return null; }
    public static Object nextList() { return null; }
    public static Object now() { return null; }
    public static Object offsetMap10700() { return null; }
    public static Object overviewImage() { return null; }
    public static Object ownerOf(Object o) { return null; }
    public static Object paddingBinding(Object o) { return null; }
    public static void paintKeys(Object o) { }
    public static void paintPanel(Object o, Object a1, int a2) { }
    public static Object pick(Object o) { return null; }
    public static void prepare() { }
    public static Object queueKey() { return null; }
    public static void register(Object o, Object a1) { }
    public static void reload() { }
    public static void removeKey(Object o) { }
    public static void renderLabel(Object o, Object a1) { }
    public static Object renderMode() { return null; }
    public static void reset() { }
    public static void resetKeys() { }
    public static void resetPath(Object o) { }
    public static Object resolveIndex(Object o, int a1, boolean a2) { return null; }
    public static Object rowSize(Object o) { return null; }
    public static Object scaleBinding(Object o) { return null; }
    public static int selectedKey() { return 0; }
    public static void sendCommand(Object o, Object a1, byte a2) { }
    public static void sendMessage(byte o, byte[] a1) { }
    public static Object separator() { return null; }
    public static String separatorText() { return null; }
    public static int sessionId() { return 0; }
    public static Object sessionValue() { return null; }
    public static void setCode(Object o, short a1) { }
    public static void setMode(int o) { }
    public static void setReady(Object o, Object a1) { }
    public static Object sharedContext() { return null; }
    public static Object showConfirmation(String o, int a1) { return null; }
    public static Object sizeOf(Object o) { return null; }
    public static int slotCount(Object o) { return 0; }
    public static Object soundDefault() { return null; }
    public static ImageSlice spriteById(short o) { return null; }
    public static int stateIndex(Object o) { return 0; }
    public static int stepOf(Object o) { return 0; }
    public static void stepTarget(Object o) { }
    public static Object store() { return null; }
    public static void storeItems(Object o, Object a1) { }
    public static String suffixText(byte o, int a1) { return null; }
    public static Object targetId() { return null; }
    public static String textOf(Object o) { return null; }
    public static long timeoutLimit() { return 0L; }
    public static Object[] toArray(Object o) { return null; }
    public static int[] unitHeights() { return null; }
    public static void updatePlayer(Object o) { }
    public static Object waitScreen() { return null; }
}
