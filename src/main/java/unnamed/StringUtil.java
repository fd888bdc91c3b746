// Static gates, forwarders and placeholders called as StringUtil.*
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.lcdui.Canvas;

/**
 * Holds only static members: readers that copy fields from a DataBuffer's stream into shared game
 * state, methods that return a fixed int or string, and one-line forwarders that cast an Object
 * argument to a concrete class and read or call one member on it. A forwarder given an object of
 * another class fails with ClassCastException at its cast, and one that reads a field or calls a
 * method on a null argument fails with NullPointerException. Many forwarders share a name and
 * differ only in parameter types, so the declared type of the argument, not its runtime class,
 * picks the body.
 */
public final class StringUtil {
	// Incoming packet handlers (layouts: stubs/PROTOCOL.md)
	public static void handlePacket4(Object packet) throws IOException {
		// The fields are read in a fixed order: entity id (int), then x (short), then y (short).
		// Each read advances the stream, so reordering them would shift every later value.
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The lookup runs with kind 0 before the coordinates are read and may return null for an
		// id it does not know.
		Entity2 e = BoundsUtil.findEntity(in.readInt(), (byte) 0);
		// Both coordinates are read whether or not the entity was found, so the packet is fully
		// consumed even when the move is dropped.
		short x = in.readShort();
		short y = in.readShort();
		// An unknown id drops the move without error. For a found entity both fields are
		// overwritten with signed shorts, so a coordinate lies between -32768 and 32767.
		if (e != null) {
			e.x = x;
			e.y = y;
		}
	}

	public static void handlePacket5(Object packet) throws IOException {
		// Reads one int id, looks it up with kind 0, and only sets a flag. The entity stays in any
		// list that holds it; this method removes nothing itself.
		Entity2 e = BoundsUtil.findEntity(((DataBuffer) packet).getIn().readInt(), (byte) 0);
		// An id that matches no entity is ignored.
		if (e != null) {
			e.removed = true;
		}
	}

	public static void handlePacket21(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Every packet builds a fresh record and replaces ProgressRecord.current, so code still
		// holding the old reference keeps the old values. Step and count are one signed byte each,
		// from -128 to 127.
		ProgressRecord.current = new ProgressRecord();
		ProgressRecord.current.step = in.readByte();
		// saveProgress later uses step and count as the two indices into the tutorial tables, so
		// both must lie inside those arrays or that call throws ArrayIndexOutOfBoundsException.
		ProgressRecord.current.count = in.readByte();
	}

	public static void handlePacket28(Object packet) throws IOException {
		// Overwrites the player's cooldown with one signed short. HttpHelper.player() must return
		// a player at this point, or the assignment throws NullPointerException.
		HttpHelper.player().cooldown = ((DataBuffer) packet).getIn().readShort();
	}

	public static void handlePacket29(Object packet) throws IOException {
		// Same shape as the cooldown packet, but the gem count is a full four-byte int.
		HttpHelper.player().gems = ((DataBuffer) packet).getIn().readInt();
	}

	public static void handlePacket30(Object packet) throws IOException {
		// The attribute point total goes into a static field of Settings3, not onto the player
		// object.
		Settings3.attributePoints = ((DataBuffer) packet).getIn().readShort();
	}

	public static void handlePacket35(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// On the wire the kind byte comes before the UTF text, so it is read into a local first.
		// Reading the text first would treat the kind byte as part of the string's length prefix.
		byte kind = in.readByte();
		// showTypedText takes the text first and the kind second, the reverse of the wire order.
		GameScreen4.showTypedText(in.readUTF(), kind);
	}

	public static void handlePacket37(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The element count is one signed byte. A count of 0 gives an empty array. A count byte of
		// 0xFF arrives as -1 and throws NegativeArraySizeException before any text is read.
		String[] texts = new String[in.readByte()];
		for (int i = 0; i < texts.length; i++) {
			// Each entry is a modified-UTF string with its own two-byte length prefix, read one
			// after another.
			texts[i] = in.readUTF();
		}
		// The array is assigned only after every string has been read, so a failed read partway
		// leaves the player's previous texts in place.
		HttpHelper.player().statTexts = texts;
	}

	public static void handlePacket44(PacketWriter client, Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The id is held in a local so it is read before the kind byte, matching the wire order of
		// id, then kind.
		int id = in.readInt();
		// The focus takes whatever findEntity returns, with no null check here, so an unknown id
		// leaves the focus null.
		ActionHandler.focus = BoundsUtil.findEntity(id, in.readByte());
	}

	public static void handlePacket70(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The profile is filled in a local object and published only at the end. An IOException
		// partway therefore leaves ProfileInfo.current at its previous value.
		ProfileInfo p = new ProfileInfo();
		// Six ints come first, then one long, then a byte-counted byte array, then a byte-counted
		// int array. Every field is read unconditionally in that order.
		p.level = in.readInt();
		p.flags = in.readInt();
		p.rank = in.readInt();
		p.score = in.readInt();
		p.playHours = in.readInt();
		p.decimalStat = in.readInt();
		// elapsedMillis is the only eight-byte field in this packet.
		p.elapsedMillis = in.readLong();
		// Both array lengths are single signed bytes, so each array holds at most 127 entries. A
		// length byte of 128 or more arrives negative and throws NegativeArraySizeException.
		p.items = new byte[in.readByte()];
		// readFully waits until the whole array is filled and throws EOFException if the stream
		// ends first, so a short packet fails here rather than leaving zeros.
		in.readFully(p.items);
		p.attributeValues = new int[in.readByte()];
		for (int i = 0; i < p.attributeValues.length; i++) {
			p.attributeValues[i] = in.readInt();
		}
		// Publishing is the last step, after every read has succeeded.
		ProfileInfo.current = p;
	}

	public static void handlePacket76(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Each stat is a byte key paired with a short amount. StringProvider.amountOf later casts
		// such a Pair and reads its value.
		Pair[] stats = new Pair[in.readByte()];
		for (int i = 0; i < stats.length; i++) {
			// Java evaluates constructor arguments left to right, so the byte is read before the
			// short, matching the wire.
			stats[i] = new Pair(in.readByte(), in.readShort());
		}
		// The old array is replaced whole, and only after every pair has been read.
		HttpHelper.player().stats = stats;
	}

	public static void handlePacketNeg49(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// refilled in place: the list of items carried (ActionMenu) holds this list
		ObjectList items = BoardScreen.inventory;
		// The list is cleared before any read. A failure partway therefore leaves only the items
		// read so far, not the old inventory, and every holder of this list sees the change.
		items.clear();
		// The count is a signed short. Zero or a negative count leaves the list empty, because the
		// loop runs only while n is above 0.
		for (int n = in.readShort(); n > 0; n--) {
			TextRecord item = new TextRecord();
			// Each item is four single bytes (slot, kind4, size, tag), then a short count, then a
			// UTF name, read in exactly that order.
			item.slot = in.readByte();
			item.kind4 = in.readByte();
			item.size = in.readByte();
			item.tag = in.readByte();
			item.count = in.readShort();
			item.name = in.readUTF();
			// The margin is the name's pixel width in the selected small font plus 10. For
			// example, a name 42 pixels wide gets a margin of 52.
			item.margin = HttpHelper.selectedSmallFont().measureWidth(item.name) + 10; // its tooltip's width
			// Items are appended in the order they arrive, so the list keeps the server's order.
			items.append(item);
		}
	}

	public static void handlePacketNeg99(Object packet) throws IOException {
		// The notice text is the whole payload and is shown as soon as it is read.
		GameScreen4.showNotice(((DataBuffer) packet).getIn().readUTF());
	}

	public static void handlePacketNeg105(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The wire order is seconds (short), label (UTF), x (short), y (short).
		short seconds = in.readShort();
		String label = in.readUTF();
		short x = in.readShort();
		// y is read inside the constructor call, and because Java evaluates arguments left to
		// right it still follows x. Each packet appends a new label; nothing here checks for an
		// equal label already in the list.
		StringDecoder.countdownLabels().append(new CountdownLabel(seconds, label, x, in.readShort()));
	}

	/**
	 * This method and every int method after it through tableCheck return the constant 1 and read
	 * no state. Any branch a caller makes on them takes the same path on every call.
	 */
	public static int availableCount() {
		return 1;
	}

	public static int check() {
		return 1;
	}

	public static int checkFlag() {
		return 1;
	}

	public static int checkLevel() {
		return 1;
	}

	public static int checkSeed() {
		return 1;
	}

	public static int checkState() {
		return 1;
	}

	public static int count() {
		return 1;
	}

	public static int countH() {
		return 1;
	}

	public static int counter() {
		return 1;
	}

	public static int flagValue() {
		return 1;
	}

	public static int gateA() {
		return 1;
	}

	public static int gateOne() {
		return 1;
	}

	public static int getCount() {
		return 1;
	}

	public static int getCountC() {
		return 1;
	}

	public static int getCounterC() {
		return 1;
	}

	public static int getFlag() {
		return 1;
	}

	public static int getFlagA() {
		return 1;
	}

	public static int getGuard() {
		return 1;
	}

	public static int getGuardA() {
		return 1;
	}

	public static int getKeyCC() {
		return 1;
	}

	public static int getKeyCheck() {
		return 1;
	}

	public static int getLevel() {
		return 1;
	}

	public static int getMenuState() {
		return 1;
	}

	public static int getModeD() {
		return 1;
	}

	public static int getNonNeg() {
		return 1;
	}

	public static int getRetryCount() {
		return 1;
	}

	public static int getSignB() {
		return 1;
	}

	public static int getSignal() {
		return 1;
	}

	public static int getState() {
		return 1;
	}

	public static int getStateE() {
		return 1;
	}

	public static int getStateLevel() {
		return 1;
	}

	public static int getStringState() {
		return 1;
	}

	public static int guard() {
		return 1;
	}

	public static int guardA() {
		return 1;
	}

	public static int guardG() {
		return 1;
	}

	public static int guardH() {
		return 1;
	}

	public static int guardLevel() {
		return 1;
	}

	public static int guardValue() {
		return 1;
	}

	public static int hasEntries() {
		return 1;
	}

	public static int initLevel() {
		return 1;
	}

	public static int isDrawEnabled() {
		return 1;
	}

	public static int isReady() {
		return 1;
	}

	public static int key11() {
		return 1;
	}

	public static int keyY() {
		return 1;
	}

	public static int level() {
		return 1;
	}

	public static int positiveG() {
		return 1;
	}

	public static int positiveGuard() {
		return 1;
	}

	public static int probeF() {
		return 1;
	}

	public static int ready() {
		return 1;
	}

	public static int sentinelMode() {
		return 1;
	}

	public static int sign() {
		return 1;
	}

	public static int signCount() {
		return 1;
	}

	public static int sizeB() {
		return 1;
	}

	public static int status() {
		return 1;
	}

	public static int stringGuard() {
		return 1;
	}

	public static int tableCheck() {
		return 1;
	}

	/**
	 * Returns 0 for any seed, including null, because the argument is never read.
	 */
	public static int keyOf(Object seed) {
		return 0;
	}

	/**
	 * This method and each Object method after it through xorA return the same interned String
	 * literal on every call and read no state, so callers comparing two results with == see them
	 * as identical.
	 */
	public static Object actorFrameSuffixLength() {
		return "";
	}

	public static Object advanceErrorLength() {
		return "";
	}

	public static Object altKey() {
		return "";
	}

	public static Object altTail() {
		return "";
	}

	public static Object amountPrefixKey() {
		return "";
	}

	public static Object amountTensOffset() {
		return "";
	}

	public static Object amountTextOffset() {
		return "";
	}

	public static Object arrowTileLength() {
		return "";
	}

	public static Object attributeMarkMaskSeed() {
		return "";
	}

	public static Object bonusSeparatorKey() {
		return "";
	}

	public static Object bufferLength() {
		return "";
	}

	public static Object buttonImageLength() {
		return "";
	}

	public static Object cancelCommandMask() {
		return "";
	}

	public static Object commandsStartSeed() {
		return "";
	}

	public static Object constD() {
		return "";
	}

	public static Object constQ() {
		return "";
	}

	public static Object constZ() {
		return "";
	}

	public static Object countSuffixMask() {
		return "";
	}

	public static Object defaultIndex() {
		return "";
	}

	public static Object defaultMenu() {
		return "";
	}

	public static Object drawErrorStartSeed() {
		return "";
	}

	public static Object effectFramePrefixLength() {
		return "";
	}

	public static Object errorLength() {
		return "";
	}

	public static Object exitLabelOffset() {
		return "";
	}

	public static Object extraTileLength() {
		return "";
	}

	public static Object fontKey() {
		return "";
	}

	public static Object footerBarLength() {
		return "";
	}

	public static Object footerListKey() {
		return "";
	}

	public static Object getActionLen() {
		return "";
	}

	public static Object getAltKeySeed() {
		return "";
	}

	public static Object getAltRepeatOffset() {
		return "";
	}

	public static Object getBaseCode() {
		return "";
	}

	public static Object getButtonKey() {
		return "";
	}

	public static Object getConfirmPositionSeed() {
		return "";
	}

	public static Object getEncodedText() {
		return "";
	}

	public static Object getEndKey() {
		return "";
	}

	public static Object getErrorCode() {
		return "";
	}

	public static Object getGapKey() {
		return "";
	}

	public static Object getHashKey() {
		return "";
	}

	public static Object getIndexCode() {
		return "";
	}

	public static Object getKeyA() {
		return "";
	}

	public static Object getKeyB() {
		return "";
	}

	public static Object getKeyD() {
		return "";
	}

	public static Object getKeyE() {
		return "";
	}

	public static Object getKeyG() {
		return "";
	}

	public static Object getKeyH() {
		return "";
	}

	public static Object getKeyK() {
		return "";
	}

	public static Object getKeyLL() {
		return "";
	}

	public static Object getKeyMM() {
		return "";
	}

	public static Object getKeyNN() {
		return "";
	}

	public static Object getKeySeed() {
		return "";
	}

	public static Object getKindFivePositionSeed() {
		return "";
	}

	public static Object getKindFourKeySeed() {
		return "";
	}

	public static Object getLabelCode() {
		return "";
	}

	public static Object getLoadKey() {
		return "";
	}

	public static Object getLockKey() {
		return "";
	}

	public static Object getNameKey() {
		return "";
	}

	public static Object getPaletteOffset() {
		return "";
	}

	public static Object getPendingTextKey() {
		return "";
	}

	public static Object getResourceKeyB() {
		return "";
	}

	public static Object getSeed() {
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

	public static Object getSeedG() {
		return "";
	}

	public static Object getSeparatorCode() {
		return "";
	}

	public static Object getSpanKey() {
		return "";
	}

	public static Object getStepKey() {
		return "";
	}

	public static Object getSuffixKey() {
		return "";
	}

	public static Object getTileKey() {
		return "";
	}

	public static Object hintListOffset() {
		return "";
	}

	public static Object hoverButtonKey() {
		return "";
	}

	public static Object hoverButtonOffset() {
		return "";
	}

	public static Object hundredthsSuffixLength() {
		return "";
	}

	public static Object iconKey() {
		return "";
	}

	public static Object imagePathTailKeySeed() {
		return "";
	}

	public static Object itemBackgroundKey() {
		return "";
	}

	public static Object key1() {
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

	public static Object key17() {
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

	public static Object keyC() {
		return "";
	}

	public static Object keyH() {
		return "";
	}

	public static Object keyI() {
		return "";
	}

	public static Object keyJ() {
		return "";
	}

	public static Object keyK() {
		return "";
	}

	public static Object keyL() {
		return "";
	}

	public static Object keyO() {
		return "";
	}

	public static Object keyObject() {
		return "";
	}

	public static Object keyP() {
		return "";
	}

	public static Object keyPartOne() {
		return "";
	}

	public static Object keySeed() {
		return "";
	}

	public static Object keySeedA() {
		return "";
	}

	public static Object labelKey() {
		return "";
	}

	public static Object labelPrefixOffset() {
		return "";
	}

	public static Object levelKey() {
		return "";
	}

	public static Object levelPrefixMask() {
		return "";
	}

	public static Object menuTitleKey() {
		return "";
	}

	public static Object menuTitleLength() {
		return "";
	}

	public static Object monoImageMask() {
		return "";
	}

	public static Object offsetC() {
		return "";
	}

	public static Object offsetDrawCauseStart() {
		return "";
	}

	public static Object optionPrefixLength() {
		return "";
	}

	public static Object optionsKey() {
		return "";
	}

	public static Object percentSuffixMask() {
		return "";
	}

	public static Object positiveKeySeed() {
		return "";
	}

	public static Object prefixLengthSeed() {
		return "";
	}

	public static Object promptSeedCount() {
		return "";
	}

	public static Object promptSeedKey() {
		return "";
	}

	public static Object reportCountOffsetSeed() {
		return "";
	}

	public static Object resourceNameKey() {
		return "";
	}

	public static Object salt() {
		return "";
	}

	public static Object second() {
		return "";
	}

	public static Object secondLineLength() {
		return "";
	}

	public static Object seed() {
		return "";
	}

	public static Object seedA() {
		return "";
	}

	public static Object seedB2() {
		return "";
	}

	public static Object seedD() {
		return "";
	}

	public static Object seedL() {
		return "";
	}

	public static Object seedObject() {
		return "";
	}

	public static Object selectionButtonOffset() {
		return "";
	}

	public static Object separatorStart() {
		return "";
	}

	public static Object sharedKey() {
		return "";
	}

	public static Object skillPrefixStart() {
		return "";
	}

	public static Object skillSuffixStart() {
		return "";
	}

	public static Object slotListLength() {
		return "";
	}

	public static Object sourceLength() {
		return "";
	}

	public static Object statLabelKey() {
		return "";
	}

	public static Object statusDividerLength() {
		return "";
	}

	public static Object statusStartSeed() {
		return "";
	}

	public static Object stringSeedA() {
		return "";
	}

	public static Object stringSeedB() {
		return "";
	}

	public static Object stringSeedC() {
		return "";
	}

	public static Object stringSeedD() {
		return "";
	}

	public static Object symbolLabel1Mask() {
		return "";
	}

	public static Object symbolLabel3Length() {
		return "";
	}

	public static Object symbolLabel7Mask() {
		return "";
	}

	public static Object tableKey() {
		return "";
	}

	public static Object thirdPromptOffset() {
		return "";
	}

	public static Object thousandsSeparatorOffset() {
		return "";
	}

	public static Object thousandsSuffixOffset() {
		return "";
	}

	public static Object tileErrorLength() {
		return "";
	}

	public static Object tileSprite17Offset() {
		return "";
	}

	public static Object tileSprite24Length() {
		return "";
	}

	public static Object tileSprite24Offset() {
		return "";
	}

	public static Object tileSprite3Length() {
		return "";
	}

	public static Object tileSprite4Key() {
		return "";
	}

	public static Object tileSprite5Offset() {
		return "";
	}

	public static Object tileSprite6Offset() {
		return "";
	}

	public static Object tileSprite8Length() {
		return "";
	}

	public static Object tileSprite8Offset() {
		return "";
	}

	public static Object titleDigitMask() {
		return "";
	}

	public static Object titleKey() {
		return "";
	}

	public static Object titleLengthSeed() {
		return "";
	}

	public static Object titleListOffset() {
		return "";
	}

	public static Object titleMask() {
		return "";
	}

	public static Object titleThirdSeed() {
		return "";
	}

	public static Object twentyFirstMetricsMask() {
		return "";
	}

	public static Object twentySecondCharsetStart() {
		return "";
	}

	public static Object twentySecondImageMask() {
		return "";
	}

	public static Object unusedText1Mask() {
		return "";
	}

	public static Object wordLabel0Length() {
		return "";
	}

	public static Object wordLabel11Offset() {
		return "";
	}

	public static Object wordLabel12Length() {
		return "";
	}

	public static Object wordLabel15Mask() {
		return "";
	}

	public static Object wordLabel2Mask() {
		return "";
	}

	public static Object wordLabel3Offset() {
		return "";
	}

	public static Object wordLabel4Offset() {
		return "";
	}

	public static Object wordLabel6Mask() {
		return "";
	}

	public static Object wordLabel6Offset() {
		return "";
	}

	public static Object xorA() {
		return "";
	}

	/**
	 * This method and every short[] method after it through unpackString ignore all four arguments
	 * and return the same literal. A null array therefore does not throw here.
	 */
	public static String decode(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeC(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeChars(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeChunk(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeF(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeRange(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeShortRange(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeShorts(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeShortsB(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeString(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeStringRange(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeStringText(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeStrings(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeText(short[] data, int a, int b, int c) {
		return "";
	}

	public static String decodeUtilText(short[] data, int a, int b, int c) {
		return "";
	}

	public static String readShortString(short[] data, int a, int b, int c) {
		return "";
	}

	public static String unpackString(short[] data, int a, int b, int c) {
		return "";
	}

	/**
	 * abs, absAngle and absInt all forward to GameUtils.abs unchanged; the angle version does no
	 * wrapping of its own.
	 */
	public static int abs(int value) {
		return GameUtils.abs(value);
	}

	public static int absAngle(int angle) {
		return GameUtils.abs(angle);
	}

	public static int absInt(int value) {
		return GameUtils.abs(value);
	}

	public static Object activeBlock() {
		// Reads activeBlock from the board in GameScreen4.saveStore, and throws
		// NullPointerException while that field is null.
		return ((SolitaireBoard) GameScreen4.saveStore).activeBlock;
	}

	public static Object activeForm() {
		// Returns the same saveStore reference as getBoard, but typed as Object.
		return GameScreen4.saveStore;
	}

	public static Object activeNode() {
		// selectedNode returns the same ActionHandler.navigator field.
		return ActionHandler.navigator;
	}

	/**
	 * advance, tickTimers and updateAnim each run one Mob.updateAnimation call. Calling more than
	 * one of them in the same frame advances the animation more than once.
	 */
	public static void advance(Object mob) {
		((Mob) mob).updateAnimation();
	}

	public static void attachPanel(Object dialog, Object source) {
		((GameScreen5) dialog).openFromSource((ItemSlot) source);
	}

	/**
	 * beginOp sets the holder's kind and endOp flushes it, so the writes for one message belong
	 * between the two calls. writeByte and send perform the same two steps under other names.
	 */
	public static void beginOp(Object writer, byte op) {
		((Holder) writer).setHolderKind(op);
	}

	public static void endOp(Object writer) {
		((Holder) writer).flush();
	}

	/**
	 * Paints the handler right away through BaseHandler.paint; the graphics argument must be a
	 * ScaledGraphics.
	 */
	public static void bindForm(Object screen, Object g) {
		((BaseHandler) screen).paint((ScaledGraphics) g);
	}

	/**
	 * This method and the other one-argument ObjectList clears below (clearItems(Object),
	 * clearList, clearPath, clearQueue, resetList, resetLayer, bindItems and the rest) all empty
	 * the list in place, so every holder of that list sees it empty.
	 */
	public static void clear(Object list) {
		((ObjectList) list).clear();
	}

	public static void clearItems(Object list) {
		((ObjectList) list).clear();
	}

	// BoardScreen3's per-frame step of its sliding previews
	public static void clearItems(Scroller scroller) {
		// The overload is chosen by declared type. A Scroller-typed argument reaches this update;
		// the same object held in an Object variable reaches the clearing clearItems and fails its
		// ObjectList cast.
		scroller.update();
	}

	public static void clearList(Object list) {
		((ObjectList) list).clear();
	}

	public static void clearPath(Object list) {
		((ObjectList) list).clear();
	}

	public static void clearQueue(Object list) {
		((ObjectList) list).clear();
	}

	public static void clearState() {
		// System.gc only asks the runtime for a collection; it may return without freeing
		// anything, and no game state changes.
		System.gc();
	}

	public static short[] codesOf(Object slot) {
		// Returns the slot's own array rather than a copy, so writes into the result change the
		// slot. getLinks returns the same array.
		return ((ItemSlot) slot).stepsA;
	}

	public static short[] getLinks(Object slot) {
		return ((ItemSlot) slot).stepsA;
	}

	public static int commandOf(Object widget) {
		// commandOf returns the widget's kind field as the command.
		return ((UiWidget) widget).kind;
	}

	public static void dispatch(Object handler, int command, int argument) { // a card's command to its handler, as a click (UiWidget.handleClick) and Enter (PlayerState) give it
		((BaseHandler) handler).onPointerDown(command, argument);
	}

	public static StringBuilder concat(Object builder, Object text) {
		// Appends to the same builder and returns it, so calls can be chained; a null text appends
		// "null". Passing a StringBuffer here throws ClassCastException.
		return ((StringBuilder) builder).append(text);
	}

	public static String confirmLabel() {
		return GameTextBase.confirmText;
	}

	public static String exitLabel() {
		return GameTextBase.exitText;
	}

	public static String createLabel() {
		return GameTextBase.createText;
	}

	public static void drawFramedRect(Object g, int x, int y, int width, int height, int style) {
		// The style is narrowed to a byte before drawTiled sees it, so only its low eight bits
		// survive. For example, 300 becomes 44 and 200 becomes -56.
		BaseHandler.drawTiled((ScaledGraphics) g, x, y, width, height, (byte) style);
	}

	public static void fillRegion(Object g, int x, int y, int width, int height, int color) {
		((ScaledGraphics) g).fillRectInColor(x, y, width, height, color);
	}

	public static void drawAction(Object action, Object g) {
		((Action) action).dispatch((ScaledGraphics) g);
	}

	public static Enumeration enumerate(Object table) {
		// Returns the table's keys. elements, toEnumeration and wrapKeys also return keys, never
		// values.
		return ((Hashtable) table).keys();
	}

	public static Enumeration elements(Object table) {
		return ((Hashtable) table).keys();
	}

	/**
	 * addWidget, clearWidget, dismissCard, focus and the many other widget forwarders below each
	 * run only updateHover; none of them adds, removes or focuses anything beyond that.
	 */
	public static void addWidget(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void clearWidget(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void dismissCard(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void focus(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static int atan2(int x, int y) {
		// The two ints are passed to GameUtils.atan2 in the order received; angleBetween and
		// angleOf do the same with dx first.
		return GameUtils.atan2(x, y);
	}

	public static int angleBetween(int dx, int dy) {
		return GameUtils.atan2(dx, dy);
	}

	public static int angleOf(int dx, int dy) {
		return GameUtils.atan2(dx, dy);
	}

	public static Object getItem(Object list, int index) {
		// This getter and the nine after it, through get(Object, int), are the same ObjectList.get
		// call, and so is findTile. An index outside the list fails inside ObjectList.get, not
		// here.
		return ((ObjectList) list).get(index);
	}

	public static Object getAt(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object elementAt(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object itemAt(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object getItemAt(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object getElement(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object listGet(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object entryAt(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object getChild(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object get(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	public static Object get(Object map, Object key) {
		// Differs from get(Object, int) only in the type of the key. An int argument picks the
		// list lookup; anything else lands here and is cast to String, so an Integer key throws
		// ClassCastException.
		return ((AttributeMap) map).get((String) key);
	}

	public static Object lookup(Object map, Object key) {
		return ((AttributeMap) map).get((String) key);
	}

	public static Object mapGet(Object map, Object key) {
		return ((AttributeMap) map).get((String) key);
	}

	public static void drawBox(Object g, int x, int y, int width, int height, int style) {
		// The six-argument drawBox, drawItemBox and drawRect all draw a bordered panel. The
		// two-argument drawBox instead paints a TextEntryScreen.
		BaseHandler.drawBorderedPanel((ScaledGraphics) g, x, y, width, height, style);
	}

	public static void drawBox(Object box, Object g) {
		((TextEntryScreen) box).paint((ScaledGraphics) g);
	}

	public static void drawMenu(Object field, Object g) {
		((TextEntryScreen) field).paint((ScaledGraphics) g);
	}

	public static UiWidget getMenu(Object field) {
		// Returns the field's menu widget; pickCard reads the same field.
		return ((TextEntryScreen) field).menu;
	}

	public static void drawItemBox(Object g, int x, int y, int width, int height, int style) {
		BaseHandler.drawBorderedPanel((ScaledGraphics) g, x, y, width, height, style);
	}

	public static void drawRect(Object g, int x, int y, int width, int height, int style) {
		BaseHandler.drawBorderedPanel((ScaledGraphics) g, x, y, width, height, style);
	}

	public static void drawPanel(Object g, int x, int y, int width, int height, int style) {
		BaseHandler.drawGrid((ScaledGraphics) g, x, y, width, height, style);
	}

	public static void drawFrameBox(Object g, int x, int y, int width, int height, String title) {
		BaseHandler.drawTitledBox((ScaledGraphics) g, x, y, width, height, title);
	}

	public static void drawHighlight(Object g, int x, int y, int width, int height) {
		BaseHandler.drawFrame((ScaledGraphics) g, x, y, width, height);
	}

	public static void drawLabel(Object g, String text, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, text, x, y, anchor);
	}

	public static void drawCaption(Object g, String text, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, text, x, y, anchor);
	}

	public static int getHeight(Object field) {
		// There are three getHeight overloads. The Object form reads a TextEntryScreen's line
		// height, the Region form reads the region's height, and the no-argument form reads the
		// screen height; the declared type decides which runs.
		return ((TextEntryScreen) field).lineHeight;
	}

	public static short getHeight(Region region) {
		return region.height;
	}

	public static int screenWidth() {
		// Every width getter here reads GameScreen4.screenWidth at call time, so a change to that
		// field shows at once; none of them keeps a copy.
		return GameScreen4.screenWidth;
	}

	public static int getScreenWidth() {
		return GameScreen4.screenWidth;
	}

	public static int getCanvasWidth() {
		return GameScreen4.screenWidth;
	}

	public static int getWidth() {
		return GameScreen4.screenWidth;
	}

	public static int width() {
		return GameScreen4.screenWidth;
	}

	public static int viewWidth() {
		return GameScreen4.screenWidth;
	}

	public static int screenHeight() {
		// The height getters likewise read GameScreen4.screenHeight on every call.
		return GameScreen4.screenHeight;
	}

	public static int getScreenHeight() {
		return GameScreen4.screenHeight;
	}

	public static int getCanvasHeight() {
		return GameScreen4.screenHeight;
	}

	public static int getHeight() {
		return GameScreen4.screenHeight;
	}

	public static int height() {
		return GameScreen4.screenHeight;
	}

	public static int viewHeight() {
		return GameScreen4.screenHeight;
	}

	public static int getViewHeight() {
		return GameScreen4.screenHeight;
	}

	/**
	 * This method and the seven ten-argument image forwarders after it, through drawGlyph, are one
	 * drawRegion2 call with the image cast to ImageLoader. The source rectangle, transform and
	 * anchor pass through unchanged.
	 */
	public static void drawRegion(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawSprite(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawImageRegion(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawImageSliceAt(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawTile(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawImage(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawFallback(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawGlyph(Object g, Object image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2((ImageLoader) image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	/**
	 * This seven-argument drawFrame draws one frame of a Tile. The drawFrame whose last parameter
	 * is a String title draws a titled box instead.
	 */
	public static void drawFrame(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawSlice(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawTileAt(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawTileFrame(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawSpriteFrame(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	/**
	 * This drawTile shares its name with the ten-argument drawTile but not its arity: seven
	 * arguments draw a Tile frame, ten draw an image region.
	 */
	public static void drawTile(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawImage(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static void drawImage(Object g, ImageSlice slice, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		((ScaledGraphics) g).drawRegion2(slice.image, srcX, srcY, width, height, transform, x, y, anchor);
	}

	public static void drawFrame(Object g, int x, int y, int width, int height, String title) {
		BaseHandler.drawTitledBox((ScaledGraphics) g, x, y, width, height, title);
	}

	public static void drawText(Object g, String text, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, text, x, y, anchor);
	}

	public static void drawString(Object g, String text, int x, int y, int anchor) {
		BaseHandler.drawText((ScaledGraphics) g, text, x, y, anchor);
	}

	public static void drawIcon(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSlot(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	/**
	 * Draws nothing: it only sets up the block's text, position, width, line height and font
	 * through init, ready for a later paint.
	 */
	public static void drawItems(Object block, String text, int x, int y, int width, int lineHeight, Object font) {
		((TextBlock) block).init(text, x, y, width, lineHeight, (FontFace) font);
	}

	public static void drawNode(Object node, Object g) {
		((Entity2) node).paint((ScaledGraphics) g);
	}

	public static void drawBackground(Object owner, Object g) {
		((MenuScreen2) owner).paint((ScaledGraphics) g);
	}

	/**
	 * barValueOf reads the panel's index, while getCountOf and stackCountOf both read pageCount.
	 */
	public static int barValueOf(Object panel) {
		return ((TextPanel) panel).index;
	}

	public static int getCountOf(Object panel) {
		return ((TextPanel) panel).pageCount;
	}

	public static int stackCountOf(Object panel) {
		return ((TextPanel) panel).pageCount;
	}

	public static String getEntryValue(Object panel) {
		return ((TextPanel) panel).caption;
	}

	/**
	 * The two getName overloads read different fields: a TextPanel's caption or an ItemDef's
	 * label.
	 */
	public static String getName(TextPanel panel) {
		return panel.caption;
	}

	public static String getName(ItemDef item) {
		return item.label;
	}

	/**
	 * getKey and getItemFlags both return the item's rate.
	 */
	public static int getKey(Object item) {
		return ((ItemDef) item).rate;
	}

	public static int getItemFlags(Object item) {
		return ((ItemDef) item).rate;
	}

	public static String getLabel(Object item) {
		return ((ItemDef) item).label;
	}

	public static String itemName(Object item) {
		return ((ItemDef) item).label;
	}

	public static String labelOf(Object item) {
		return ((ItemDef) item).label;
	}

	/**
	 * getBase returns the Mob's fadeTicks; getIndex returns its stateTicks.
	 */
	public static int getBase(Object mob) {
		return ((Mob) mob).fadeTicks;
	}

	public static int getIndex(Object mob) {
		return ((Mob) mob).stateTicks;
	}

	public static int getTargetY(Object entity) {
		return ((Entity2) entity).targetY;
	}

	/**
	 * Returns targetY, the same field that getTargetY reads.
	 */
	public static int getTargetU(Object entity) {
		return ((Entity2) entity).targetY;
	}

	public static int getMaxHp(Object mob) {
		return ((Mob) mob).maxHealth;
	}

	public static int getFadeTicks(Object entity) {
		return ((Entity2) entity).fadeTicks;
	}

	public static int getDeathTimer(Object entity) {
		return ((Entity2) entity).deathTimer;
	}

	public static int currentTick(Object entity) {
		return ((Entity2) entity).tickStamp;
	}

	/**
	 * Both owner getters return the slot's level field.
	 */
	public static int getOwnerId(Object slot) {
		return ((ItemSlot) slot).level;
	}

	public static int getOwnerOf(Object slot) {
		return ((ItemSlot) slot).level;
	}

	/**
	 * Both return the entity's elapsedTime as a long.
	 */
	public static long getLastRefresh(Object entity) {
		return ((Entity2) entity).elapsedTime;
	}

	public static long getLastTick(Object entity) {
		return ((Entity2) entity).elapsedTime;
	}

	/**
	 * Three getLastTime overloads are chosen by declared type: TimedEffect gives elapsedTime,
	 * UnitSprite gives lastSaveTime, and ImageItem gives lastTime.
	 */
	public static long getLastTime(TimedEffect effect) {
		return effect.elapsedTime;
	}

	public static long getLastTime(UnitSprite unit) {
		return unit.lastSaveTime;
	}

	public static long getLastMoveTime(Object sprite) {
		return ((Entity2) sprite).lastMoveTime;
	}

	public static void tickTimers(Object mob) {
		((Mob) mob).updateAnimation();
	}

	public static void updateAnim(Object mob) {
		((Mob) mob).updateAnimation();
	}

	/**
	 * Runs one knockback update on the Mob.
	 */
	public static void stepBack(Object mob) {
		((Mob) mob).updateKnockback();
	}

	/**
	 * Calls onIdle and resets nothing else here.
	 */
	public static void clearTarget(Object entity) {
		((Entity2) entity).onIdle();
	}

	/**
	 * isAiming returns isInRange unchanged, and isFalling returns isFlying unchanged.
	 */
	public static boolean isAiming(Object entity) {
		return ((Entity2) entity).isInRange();
	}

	public static boolean isFalling(Object entity) {
		return ((Entity2) entity).isFlying();
	}

	/**
	 * getPhase reads the entity's moveY.
	 */
	public static int getPhase(Object entity) {
		return ((Entity2) entity).moveY;
	}

	public static int flashTicksOf(Object entity) {
		return ((Entity2) entity).flashTicks;
	}

	/**
	 * getShape, getItems, getLength, itemKey, nodeOf and toCode all return the Dialog's own shape
	 * list, so a change made through any of them changes the dialog.
	 */
	public static ObjectList getShape(Object dialog) {
		return ((Dialog) dialog).shape;
	}

	public static String getRawText(Object item) {
		return ((Config) item).name;
	}

	/**
	 * describe(Throwable) returns the exception's toString, and describe(Actor) returns the
	 * actor's text; the declared type decides which runs.
	 */
	public static String describe(Throwable e) {
		return e.toString();
	}

	public static String describe(Actor item) {
		return item.text;
	}

	public static String exceptionText(Object e) {
		return e.toString();
	}

	/**
	 * The getIconFlag overloads differ in return type. A TextRecord-typed argument yields its int
	 * id; any other declared type is cast to Config and yields its label.
	 */
	public static String getIconFlag(Object item) {
		return ((Config) item).label;
	}

	public static int getIconFlag(TextRecord record) {
		return record.id;
	}

	public static String getTileTitle(Object item) {
		return ((Config) item).caption;
	}

	/**
	 * getCellX and getPosX read the same x field.
	 */
	public static int getCellX(Object cell) {
		return ((Cell3) cell).x;
	}

	public static int getPosX(Object cell) {
		return ((Cell3) cell).x;
	}

	/**
	 * Every Scroller getter in this class returns maxY, whatever its name.
	 */
	public static int getScrollMax(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	public static int getScrollRange(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	public static int maxYOf(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	public static int scrollHeight(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	/**
	 * Each TrendTracker getter here returns value, except getTotal, which returns max.
	 */
	public static int getFrameOffset(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int positionOf(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int getScrollOffset(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	/**
	 * A PlayerState-typed argument picks this overload and reads the state's own value field.
	 */
	public static int getScrollOffset(PlayerState state) {
		return state.value;
	}

	public static int getTotal(Object tracker) {
		return ((TrendTracker) tracker).max;
	}

	public static int getWidthOf(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static byte[] toBytes(Object frame) {
		return ((Frame) frame).data;
	}

	/**
	 * What getValue returns depends on declared type: a TrendTracker gives value, an Entity2 gives
	 * y, and anything else goes through an AttributeMap lookup. An Entity2 held as Object
	 * therefore reaches the map cast and throws.
	 */
	public static int getValue(TrendTracker tracker) {
		return tracker.value;
	}

	public static int getValue(Entity2 entity) {
		return entity.y;
	}

	public static Object getValue(Object map, Object key) {
		return ((AttributeMap) map).get((String) key);
	}

	/**
	 * getTarget returns a PlayerState's int target, a UiWidget's handler, or, with no argument,
	 * ActionHandler.focus.
	 */
	public static int getTarget(PlayerState state) {
		return state.target;
	}

	public static Object getTarget(UiWidget widget) {
		return widget.handler;
	}

	public static short getTop(Object bounds) {
		return ((Bounds) bounds).top;
	}

	public static byte getKind(Object position) {
		return ((Position) position).kind;
	}

	public static Object getFrameList(Object layer) {
		return ((TileLayer) layer).frameList;
	}

	public static int getCellsHigh(Object map) {
		return ((MiniMap) map).cellsHigh;
	}

	/**
	 * getX reads x; getStage reads direction.
	 */
	public static int getX(Object actor) {
		return ((Actor2D) actor).x;
	}

	public static int getStage(Object actor) {
		return ((Actor2D) actor).direction;
	}

	/**
	 * getOffsetY(Object) and offsetYOf read offsetY, while getStepY reads posY.
	 */
	public static int getOffsetY(Object sprite) {
		return ((Sprite3) sprite).offsetY;
	}

	public static int getStepY(Object sprite) {
		return ((Sprite3) sprite).posY;
	}

	/**
	 * getOffset and getSpriteLevel both read flags.
	 */
	public static int getOffset(Object set) {
		return ((SpriteSet) set).flags;
	}

	public static int getSpriteLevel(Object set) {
		return ((SpriteSet) set).flags;
	}

	/**
	 * Both reads are signed, so a byte 0xFF arrives as -1. If the stream ends first, they throw
	 * EOFException.
	 */
	public static byte readByte(Object in) throws IOException {
		return ((DataInputStream) in).readByte();
	}

	public static short readFrameValue(Object in) throws IOException {
		return ((DataInputStream) in).readShort();
	}

	/**
	 * parseInt and parseValue accept only an optionally signed decimal number. "42" gives 42 and
	 * "-7" gives -7, while " 42", "" or null throw NumberFormatException; normalize can strip the
	 * spaces first.
	 */
	public static int parseInt(String text) {
		return Integer.parseInt(text);
	}

	public static int parseValue(String text) {
		return Integer.parseInt(text);
	}

	/**
	 * Blocks the calling thread. An interrupt ends the wait early with an InterruptedException
	 * that reaches the caller, and a negative value throws IllegalArgumentException.
	 */
	public static void sleep(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	public static void sleepFor(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}

	/**
	 * Prints the stack trace after a cast to Throwable; a non-Throwable argument throws
	 * ClassCastException.
	 */
	public static void printStack(Object e) {
		((Throwable) e).printStackTrace();
	}

	/**
	 * Once the enumeration is exhausted, nextElement throws NoSuchElementException, so
	 * hasMoreElements decides whether a call is valid.
	 */
	public static Object nextElement(Object e) {
		return ((Enumeration) e).nextElement();
	}

	public static Object nextKey(Object e) {
		return ((Enumeration) e).nextElement();
	}

	public static Enumeration toEnumeration(Object table) {
		return ((Hashtable) table).keys();
	}

	/**
	 * setClip and setColor change the graphics object's state for every later draw on it, until
	 * they are set again.
	 */
	public static void setClip(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).setClip2(x, y, width, height);
	}

	public static void setColor(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	/**
	 * Throws NullPointerException on a null string.
	 */
	public static int length(String text) {
		return text.length();
	}

	/**
	 * Array.newInstance builds one array level per entry in sizes, so int.class with {3, 4} gives
	 * an int[3][4]. An empty sizes array throws IllegalArgumentException, and a negative size
	 * throws NegativeArraySizeException.
	 */
	public static Object newArray(Class type, int[] sizes) {
		return java.lang.reflect.Array.newInstance(type, sizes);
	}

	public static void writeByte(Object writer, byte op) {
		((Holder) writer).setHolderKind(op);
	}

	/**
	 * There are three flush overloads. A Holder-typed argument flushes the writer, any other
	 * declared type is cleared as an ObjectList, and no argument closes the current screen. A
	 * Holder held as Object therefore reaches the list cast and throws.
	 */
	public static void flush(Holder writer) {
		writer.flush();
	}

	public static void flush(Object list) {
		((ObjectList) list).clear();
	}

	public static void flush() {
		GameScreen4.closeCurrent();
	}

	/**
	 * Forwards the six strings, the int and the kind byte to sendOp1 in the order given;
	 * sendSession makes the identical call.
	 */
	public static void writeSessionInfo(Object writer, String a, String b, String c, String d, String e,
			String f, int value, byte kind) {
		((PacketWriter) writer).sendOp1(a, b, c, d, e, f, value, kind);
	}

	public static void sendSession(Object writer, String a, String b, String c, String d, String e,
			String f, int value, byte kind) {
		((PacketWriter) writer).sendOp1(a, b, c, d, e, f, value, kind);
	}

	/**
	 * Reads GameScreen4.screenWidth; no clock is consulted.
	 */
	public static int timeValue() {
		return GameScreen4.screenWidth;
	}

	/**
	 * Returns 0 for every seed, so all seeds hash alike.
	 */
	public static int hashOf(Object seed) {
		return 0;
	}

	/**
	 * Returns Registry.instance as it stands without creating one, so the result may be null.
	 */
	public static Registry peekInstance() {
		return Registry.instance;
	}

	public static long timeOf(Object snapshot) {
		return ((Snapshot) snapshot).time;
	}

	/**
	 * readHealth reads the actor's health field.
	 */
	public static int readHealth(Object actor) {
		return ((Actor2D) actor).health;
	}

	/**
	 * isDead forwards to isDead, and isPressed forwards to isMoving.
	 */
	public static boolean isDead(Object entity) {
		return ((Entity2) entity).isDead();
	}

	public static boolean isPressed(Object entity) {
		return ((Entity2) entity).isMoving();
	}

	/**
	 * isHidden, isHidden2 and isRemoved all return the Actor2D visible field unchanged, so a true
	 * result means that field is true.
	 */
	public static boolean isHidden(Object actor) {
		return ((Actor2D) actor).visible;
	}

	public static boolean isHidden2(Object actor) {
		return ((Actor2D) actor).visible;
	}

	public static boolean isRemoved(Object actor) {
		return ((Actor2D) actor).visible;
	}

	/**
	 * The isVisible overloads read SpriteInfo.visible or ItemMenu.active, chosen by declared type.
	 */
	public static boolean isVisible(SpriteInfo info) {
		return info.visible;
	}

	/**
	 * Each of these flag getters reads its static field at call time and keeps no copy.
	 */
	public static boolean isLocked() {
		return ActionHandler.busy;
	}

	public static boolean isPaused() {
		return GameScreen6.paused;
	}

	public static boolean isPending() {
		return Session.pending;
	}

	public static boolean isEnabled() {
		return PacketHandler.enabled;
	}

	public static void paintNode(Object node, Object g) {
		((Entity2) node).paint((ScaledGraphics) g);
	}

	public static void paintScreen(Object screen, Object g) {
		((MenuScreen2) screen).paint((ScaledGraphics) g);
	}

	public static Object selectedNode() {
		return ActionHandler.navigator;
	}

	public static int offsetYOf(Object sprite) {
		return ((Sprite3) sprite).offsetY;
	}

	/**
	 * Reads the Region's top as the source y.
	 */
	public static short srcYOf(Object tile) {
		return ((Region) tile).top;
	}

	/**
	 * colorTable, getColors() and getPalette return Entity.palette itself, while colors() returns
	 * BaseHandler.accentColors. Writing into a returned array changes the colour for every user of
	 * that field.
	 */
	public static int[] colorTable() {
		return Entity.palette;
	}

	public static int[] colors() {
		return BaseHandler.accentColors;
	}

	public static int[] getColors() {
		return Entity.palette;
	}

	public static int[] getPalette() { // the boards' colours (MapScene, BoardScreen2 are Entity boards)
		return Entity.palette;
	}

	/**
	 * kindOf and spawnerKind both return the spawner's kind byte.
	 */
	public static byte kindOf(Object spawner) {
		return ((ItemSpawner) spawner).kind;
	}

	public static Object targetOf(Object widget) {
		return ((UiWidget) widget).handler;
	}

	/**
	 * Unlike the no-argument getColors, this one returns the colour table held by a Tables object.
	 */
	public static int[][] getColors(Object tables) {
		return ((Tables) tables).colors;
	}

	public static int getZoom() { // map pixels per minimap cell: the world's cell
		// Delegates to tileSize, so the result is 24.
		return tileSize();
	}

	/**
	 * getPressX and pressX read the press point; getPointerX reads the current pointer.
	 */
	public static int getPressX() {
		return GameScreen4.pressX;
	}

	public static int pressX() {
		return GameScreen4.pressX;
	}

	public static int getPointerX() {
		return GameScreen4.pointerX;
	}

	public static int getBoardWidth() {
		return GameScreen4.screenWidth;
	}

	public static int widthH() {
		// widthH and toleranceX read ActionHandler.screenWidth, and heightH and toleranceY read
		// ActionHandler.screenHeight, not the GameScreen4 fields.
		return ActionHandler.screenWidth;
	}

	public static int heightH() {
		return ActionHandler.screenHeight;
	}

	public static int toleranceX() {
		return ActionHandler.screenWidth;
	}

	public static int toleranceY() {
		return ActionHandler.screenHeight;
	}

	/**
	 * The item comes before the index in both setAt and insertAt, the reverse of the get
	 * forwarders' order.
	 */
	public static void set(Object list, Object item, int index) {
		((ObjectList) list).setAt(item, index);
	}

	public static void insertAt(Object list, Object item, int index) {
		((ObjectList) list).insertAt(item, index);
	}

	/**
	 * A thread can be started only once; a second start on the same Thread throws
	 * IllegalThreadStateException.
	 */
	public static void start(Object thread) {
		((Thread) thread).start();
	}

	/**
	 * Returns the calling thread; no priority is read or set here.
	 */
	public static Thread priority() {
		return Thread.currentThread();
	}

	public static void send(Object writer) {
		((Holder) writer).flush();
	}

	public static void updateCard(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void update(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void resetList(Object list) {
		((ObjectList) list).clear();
	}

	public static void resetLayer(Object list) {
		((ObjectList) list).clear();
	}

	/**
	 * Forwards to TextBlock.init with start in the position right after text, where drawItems
	 * passes x.
	 */
	public static void setText(Object block, String text, int start, int x, int y, int width, Object font) {
		((TextBlock) block).init(text, start, x, y, width, (FontFace) font);
	}

	public static void setTick(Object board, int key) { // the typed key goes on to the tab's board
		((BaseHandler) board).onKey(key);
	}

	/**
	 * Each text getter reads its GameTextBase field at call time, so text loaded later into those
	 * fields shows on the next call. Several names share one field: getNone and noLabel, suffixA
	 * and getColorTag, selectLabel and selectionPrefix, getOkText and confirmLabel.
	 */
	public static String altText() {
		return GameTextBase.orAlternativeText;
	}

	public static String amountLabelText() {
		return GameTextBase.enterAmountText;
	}

	public static String captionPrefix() {
		return GameTextBase.characterText;
	}

	public static String defaultCaption() {
		return GameTextBase.closeText;
	}

	public static String defaultEnd() {
		return GameTextBase.completedText;
	}

	public static String defaultText() {
		return GameTextBase.emptyText;
	}

	public static String equipmentLabel() {
		return GameTextBase.equipmentText;
	}

	public static String firstPageLabel() {
		return GameTextBase.inventoryText;
	}

	public static String getAppTitle() {
		return GameTextBase.versionText;
	}

	public static String getCaptionM() {
		return GameTextBase.menuText;
	}

	public static String getColorTag() {
		return GameTextBase.blueItemSuffixText;
	}

	public static String getDownLabel() {
		return GameTextBase.nextPageText;
	}

	public static String getEmptyText() {
		return GameTextBase.emptyListText;
	}

	public static String getFooterText() {
		return GameTextBase.followingContentText;
	}

	public static String getHelpKey() {
		return GameTextBase.helpText;
	}

	public static String getHelpText() {
		return GameTextBase.helpContentText;
	}

	public static String getHomeLabel() {
		return GameTextBase.backHomeText;
	}

	public static String getInputLabel() {
		return GameTextBase.enterNumberText;
	}

	public static String getLevelPrefix() {
		return GameTextBase.levelShortText;
	}

	public static String getNameLabel() {
		return GameTextBase.characterNameText;
	}

	public static String getNone() {
		return GameTextBase.noText;
	}

	public static String getOkText() {
		return GameTextBase.confirmText;
	}

	public static String getPlayLabel() {
		return GameTextBase.startText;
	}

	public static String getSeparator() {
		return GameTextBase.orText;
	}

	public static String getTag() {
		return GameTextBase.viewText;
	}

	public static String getTextBase() {
		return GameTextBase.itemText;
	}

	public static String getTitleB() {
		return GameTextBase.closeTabText;
	}

	public static String headerValue() {
		return GameTextBase.rankPrefixText;
	}

	public static String hudMessageLabel() {
		return GameTextBase.messageText;
	}

	public static String layerELabel() {
		return GameTextBase.mapText;
	}

	public static String modeTextE() {
		return GameTextBase.pvpText;
	}

	public static String noLabel() {
		return GameTextBase.noText;
	}

	public static String overlayLabel() {
		return GameTextBase.menuCapsText;
	}

	public static String primaryStatLabel() {
		return GameTextBase.hpText;
	}

	public static String savePrompt() {
		return GameTextBase.settingsText;
	}

	public static String scoreLabel() {
		return GameTextBase.rankText;
	}

	public static String selectLabel() {
		return GameTextBase.selectText;
	}

	public static String selectionPrefix() {
		return GameTextBase.selectText;
	}

	public static String separatorLabel() {
		return GameTextBase.soundSettingsText;
	}

	public static String suffixA() {
		return GameTextBase.blueItemSuffixText;
	}

	public static String suffixB() {
		return GameTextBase.nonMagicItemSuffixText;
	}

	public static String widgetOLabel() {
		return GameTextBase.skillText;
	}

	/**
	 * labelDefault, titleDefault, fontDefault and opacityDefault all return loadingText.
	 */
	public static String labelDefault() {
		return GameTextBase.loadingText;
	}

	public static String titleDefault() {
		return GameTextBase.loadingText;
	}

	/**
	 * Both array getters return the GameTextBase arrays themselves, so writes into them change the
	 * shared text.
	 */
	public static String[] getOptionNames() {
		return GameTextBase.autoOptionLabels;
	}

	public static String[] getNames() {
		return GameTextBase.questStates;
	}

	/**
	 * getTitleA, seedO and getTitle() all read GameScreen4.title.
	 */
	public static String getTitleA() {
		return GameScreen4.title;
	}

	public static String emptyString() {
		return "";
	}

	public static Enumeration wrapKeys(Object table) {
		return ((Hashtable) table).keys();
	}

	public static String seedO() {
		return GameScreen4.title;
	}

	public static byte[][][] tileTableA() {
		return Creature3.blockTypesA;
	}

	public static void bindItems(Object list) {
		((ObjectList) list).clear();
	}

	public static String channel() {
		return GameTextBase.chatText;
	}

	public static String dialogHost() {
		return GameTextBase.messageText;
	}

	public static String getPointerKey() {
		return GameTextBase.infoText;
	}

	public static void fillBackdrop(Object g, int x, int y, int width, int height, int color) {
		((ScaledGraphics) g).fillRectInColor(x, y, width, height, color);
	}

	public static void fillFrame(Object g, int x, int y, int width, int height, int color) {
		((ScaledGraphics) g).fillRectInColor(x, y, width, height, color);
	}

	/**
	 * emitOp and placeSprite make the same ActionHandler.emitSimple call, with the values in the
	 * order received.
	 */
	public static void emitOp(int op, int x, int y) {
		ActionHandler.emitSimple(op, x, y);
	}

	public static Object findTile(Object list, int index) {
		return ((ObjectList) list).get(index);
	}

	/**
	 * Returns saveStore with its declared board type; activeForm returns the same reference as
	 * Object.
	 */
	public static SolitaireBoard getBoard() {
		return GameScreen4.saveStore;
	}

	public static Object getCache() {
		return ItemRecord.cacheA;
	}

	public static FontFace font() {
		return FontFace.regularFace;
	}

	public static FontFace mainFont() {
		return FontFace.regularFace;
	}

	public static Object getHandler(Object widget) {
		return ((UiWidget) widget).handler;
	}

	/**
	 * getHint reads the MenuItem's hint, and getQuantity reads its value.
	 */
	public static String getHint(Object item) {
		return ((MenuItem) item).hint;
	}

	public static int getQuantity(Object item) {
		return ((MenuItem) item).value;
	}

	public static ResourceHolder[][][] getHolders() {
		return GameUtils.holders;
	}

	public static Object getLayout(Object screen) {
		return ((BoardScreen4) screen).layout;
	}

	public static void resetLayout(Object list) {
		((ObjectList) list).clear();
	}

	public static PageLayout getPageLayout() {
		return MiniMap.viewport;
	}

	public static int getMaxScroll(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	/**
	 * getRowIndex reads anchorX2.
	 */
	public static int getRowIndex(Object entity) {
		return ((Entity2) entity).anchorX2;
	}

	/**
	 * The getRows overloads return an Entity2's rows count or a FrameInfo's commands array,
	 * depending on declared type.
	 */
	public static int getRows(Entity2 entity) {
		return entity.rows;
	}

	public static Pair[] getRows(FrameInfo info) {
		return info.commands;
	}

	/**
	 * getText, textLength, getCount(Object), idOf and getRawText read the Config's text, count,
	 * count, id and name respectively.
	 */
	public static String getText(Object record) {
		return ((Config) record).text;
	}

	public static int textLength(Object record) {
		return ((Config) record).count;
	}

	public static int getTimer(Object entity) {
		return ((Entity2) entity).tickStamp;
	}

	/**
	 * getSpeed reads targetY2, and getHomeY reads startY.
	 */
	public static int getSpeed(Object creature) {
		return ((Creature3) creature).targetY2;
	}

	/**
	 * Returns the Tile held in GameLevel.audio.
	 */
	public static Tile getTileSheet() {
		return GameLevel.audio;
	}

	/**
	 * hasChanges and isSoundOn both read PacketHandler.soundOn.
	 */
	public static boolean hasChanges() {
		return PacketHandler.soundOn;
	}

	public static String getTitle(Object entity) {
		return ((Entity2) entity).title;
	}

	public static String getTitle() {
		return GameScreen4.title;
	}

	public static void hideItem(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static int getHomeY(Object creature) {
		return ((Creature3) creature).startY;
	}

	public static boolean isCompact() {
		return Entity.compact;
	}

	/**
	 * badgeIndexOf reads the entry's kind, and textOf reads its title.
	 */
	public static short badgeIndexOf(Object entry) {
		return ((MapEntry) entry).kind;
	}

	/**
	 * Returns ItemMenu.focusItem, which is separate from ActionHandler.focus; getCurrentTarget and
	 * getTarget() read ActionHandler.focus, which handlePacket44 sets.
	 */
	public static Entity2 getSelected() {
		return ItemMenu.focusItem;
	}

	public static Entity2 getCurrentTarget() {
		return ActionHandler.focus;
	}

	public static byte getMainStat(Object actor) {
		return ((Actor) actor).kind3;
	}

	public static void paintTo(Object field, Object g) {
		((TextEntryScreen) field).paint((ScaledGraphics) g);
	}

	/**
	 * Returns the current ScaledGraphics.scale.
	 */
	public static int levelScale() {
		return ScaledGraphics.scale;
	}

	public static MenuScreen2 mainScreen() {
		return GameScreen4.mainScreen;
	}

	/**
	 * Passes the text and the widget to showAlert after a cast to UiWidget.
	 */
	public static void showConfirm(String text, Object widget) {
		GameScreen4.showAlert(text, (UiWidget) widget);
	}

	/**
	 * The cast comes before parsing, so a non-String throws ClassCastException and a bad string
	 * throws NumberFormatException.
	 */
	public static int toInt(Object text) {
		return Integer.parseInt((String) text);
	}

	/**
	 * trim removes leading and trailing characters up to and including space, so "  7 " becomes
	 * "7"; a null text throws NullPointerException.
	 */
	public static String normalize(String text) {
		return text.trim();
	}

	/**
	 * The comparison is exact and case-sensitive: a null name throws, and a null key gives false.
	 */
	public static boolean matchesName(String name, String key) {
		return name.equals(key);
	}

	/**
	 * Appends the int's decimal text and returns the same builder, so "x" with 12 becomes "x12".
	 */
	public static StringBuilder sliceOf(Object builder, int value) {
		return ((StringBuilder) builder).append(value);
	}

	public static byte spawnerKind(Object spawner) {
		return ((ItemSpawner) spawner).kind;
	}

	public static int posY(Object entity) { // the home's y, as BoundsUtil.anchorX
		return ((Mob) entity).maxHealth;
	}

	public static UiWidget pickCard(Object field) {
		return ((TextEntryScreen) field).menu;
	}

	public static String textOf(Object entry) {
		return ((MapEntry) entry).title;
	}

	public static long getLastTime(ImageItem item) {
		return item.lastTime;
	}

	public static int getCount(Object item) {
		return ((Config) item).count;
	}

	/**
	 * The height is rows times tileSize, so 20 rows of 24-pixel tiles give 480.
	 */
	public static int getScreenHeight(Object map) {
		return ((TileMap) map).rows * ((TileMap) map).tileSize;
	}

	public static String getLabel() {
		return GameTextBase.createText;
	}

	public static Entity2 getTarget() {
		return ActionHandler.focus;
	}

	/**
	 * getColumnUnit, getOriginX, getExtent and lineBase all return the screen height.
	 */
	public static int getColumnUnit() {
		return GameScreen4.screenHeight;
	}

	public static int getOriginX() {
		return GameScreen4.screenHeight;
	}

	public static int getExtent() {
		return GameScreen4.screenHeight;
	}

	public static int lineBase() {
		return GameScreen4.screenHeight;
	}

	public static int widthValue() {
		return GameScreen4.screenWidth;
	}

	public static int heightValue() {
		return GameScreen4.screenHeight;
	}

	/**
	 * Returns the constant 1 and reads no state.
	 */
	public static int getVisibleCount() {
		return 1;
	}

	// ---- remaining forwarders ----
	// Map cell size in pixels: the 24 that Tile3, ScaledGraphics and the backdrop fill use.
	public static int getTileSize() {
		return 24;
	}

	/**
	 * getZoom returns this value, so changing it changes the minimap scale too. getTileSize,
	 * cellScale, nextRandom, getThreshold, getHalfWidth and padding each repeat the same 24
	 * separately.
	 */
	public static int tileSize() {
		return 24;
	}

	public static int cellScale() {
		return 24;
	}

	// Spawn points are cells times the cell size.
	public static int nextRandom() {
		// Draws from no random source and returns 24 on every call.
		return 24;
	}

	// Guess: the move thresholds are counted in cells.
	public static int getThreshold() {
		return 24;
	}

	// Guess: arrival distance counted in cells.
	public static int getHalfWidth() {
		return 24;
	}

	public static void addToList(Object list) {
		ActionHandler.getInputPacket().append(list); // guess: Dialog lists kept in a global list
	}

	// Guess: the chat board's scroll count.
	public static void adjustCount(Object form, int lines) {
		((Panel) form).rank += lines;
	}

	/**
	 * Runs the widget's handleClick, as a pointer click on it does.
	 */
	public static void applyKey(Object widget) {
		((UiWidget) widget).handleClick();
	}

	// Tutorial (MessageScreen) steps: guesses, its own class has no behaviour.
	public static void attach(Object screen) {
		((MessageScreen) screen).layout = new ObjectList();
	}

	public static void refresh(Object screen) {
		// step selects the row and itemIndex the column in both tutorial tables; refresh and
		// finishScreen are identical.
		MessageScreen s = (MessageScreen) screen;
		GameScreen4.showHint(GameTextBase.tutorialSteps[s.step][s.itemIndex], GameTextBase.tutorialHints[s.step][s.itemIndex]);
	}

	public static void finishScreen(Object screen) {
		MessageScreen s = (MessageScreen) screen;
		GameScreen4.showHint(GameTextBase.tutorialSteps[s.step][s.itemIndex], GameTextBase.tutorialHints[s.step][s.itemIndex]);
	}

	/**
	 * resetScreen, play and detachWidget raise itemIndex with no upper bound. In a row of 3
	 * entries, itemIndex reaches 3 after the third increment, and the next refresh throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void resetScreen(Object screen) {
		((MessageScreen) screen).itemIndex++;
	}

	public static void play(Object screen) {
		((MessageScreen) screen).itemIndex++;
	}

	/**
	 * The screen argument is ignored; whatever is current closes.
	 */
	public static void stop(Object screen) {
		GameScreen4.closeCurrent();
	}

	/**
	 * clearScreen, resetAll, update() and refreshState() all close the dialogs.
	 */
	public static void clearScreen() {
		GameScreen4.closeDialogs();
	}

	public static void attachWidget(Object tutorial) { // its progress kept as client data slot 1, which the slot-1 reply loads (Resources.process)
		MessageScreen s = (MessageScreen) tutorial;
		// Each value is narrowed to a byte, so 200 is sent as -56, and any value above 127 arrives
		// negative.
		Keys.sendMessage((byte) 1, new byte[] {(byte) s.step, (byte) s.itemIndex});
	}

	public static void detachWidget(Object tutorial) { // its next item, as resetScreen
		((MessageScreen) tutorial).itemIndex++;
	}

	public static void bindWidget(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void register(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void registerCard(Object widget) {
		((UiWidget) widget).updateHover();
	}

	public static void resetFocus(Object widget) {
		((UiWidget) widget).updateHover();
	}

	/**
	 * Each Tile and ImageLoader getter here returns its BaseHandler field as it stands, which is
	 * null if the image is not loaded.
	 */
	public static Tile badgeSprite() {
		return BaseHandler.badgeTile;
	}

	public static Tile barStyle() {
		return BaseHandler.barTile;
	}

	public static Tile barColor() {
		return BaseHandler.barTile;
	}

	public static void bindTargetState(Object menu) { // the open menu's frame: its slide and scroll animation
		((ItemMenu) menu).tick();
	}

	// Image getters below: which loaded tileSprite each one is cannot be read (the names are hidden).
	// Guess: the bottom-left back button icon.
	public static Tile buttonImage() {
		return BaseHandler.firstIcon;
	}

	public static Tile getIconSize() {
		return BaseHandler.firstIcon;
	}

	public static ImageLoader defaultIcon() {
		return BaseHandler.tileSprite1;
	}

	/**
	 * defaultIcon, fallbackImage, getLoadingImage, getSpriteId and spinnerImage all return
	 * tileSprite1.
	 */
	public static ImageLoader fallbackImage() {
		return BaseHandler.tileSprite1;
	}

	public static ImageLoader getLoadingImage() {
		return BaseHandler.tileSprite1;
	}

	public static ImageLoader getSpriteId() {
		return BaseHandler.tileSprite1;
	}

	public static ImageLoader spinnerImage() {
		return BaseHandler.tileSprite1;
	}

	public static ImageLoader fillImage() {
		return BaseHandler.tileSprite3;
	}

	public static ImageLoader getShadowImage() {
		return BaseHandler.tileSprite4;
	}

	public static ImageLoader getTextStyle() {
		return BaseHandler.tileSprite4;
	}

	public static ImageLoader defaultColor() {
		return BaseHandler.tileSprite4;
	}

	public static ImageLoader getSheetId() {
		return BaseHandler.tileSprite5;
	}

	public static ImageLoader pointerImage() {
		return BaseHandler.tileSprite6;
	}

	public static ImageLoader secondaryIcon() {
		return BaseHandler.tileSprite7;
	}

	public static ImageLoader getCurrentImage() {
		return BaseHandler.itemBackground;
	}

	public static ImageLoader[] frameImages() {
		return Entity.tileCache;
	}

	public static Tile[] getIcons() {
		return Actor2.frames; // guess
	}

	public static ImageLoader getLogo() {
		return BaseHandler.logo;
	}

	public static Tile getMarkerTiles() {
		return BaseHandler.markerButton;
	}

	public static Tile getTileImage() {
		return BaseHandler.markerButton;
	}

	public static Tile slotFrame() {
		return BaseHandler.slotTile;
	}

	public static FontFace positiveFont() {
		return FontFace.largeFace;
	}

	public static FontFace negativeFont() {
		return FontFace.monoFace;
	}

	public static FontFace infoFont() {
		return FontFace.titleFace;
	}

	public static FontFace warningSmallFont() {
		return FontFace.menuFace;
	}

	/**
	 * canConfirm and isEnabled both return PacketHandler.enabled.
	 */
	public static boolean canConfirm() {
		return PacketHandler.enabled;
	}

	public static int cellValue() {
		return GameScreen4.centerX; // guess
	}

	public static void clearKeys(Object list) {
		((ObjectList) list).clear();
	}

	/**
	 * Resets the flag that hasPending reports. flushPending calls requestData and does not touch
	 * this flag itself.
	 */
	public static void clearPending() {
		PacketHandler.hasPendingData = false;
	}

	// Guess: ActionHandler's named lists cannot be told apart (their names are hidden).
	public static ObjectList columnCount() {
		// columnCount and tileList return the same contentPane list.
		return ActionHandler.contentPane;
	}

	public static ObjectList tileList() {
		return ActionHandler.contentPane;
	}

	public static ObjectList getExtras() {
		return ActionHandler.ackPacket;
	}

	public static ObjectList loaders() {
		return ActionHandler.footerBar;
	}

	public static ObjectList resetE() {
		return ActionHandler.tempPacket;
	}

	public static int defaultRows() {
		return GameScreen4.itemRows; // guess
	}

	// Guess: the entity the matrix's value names.
	public static Entity2 entityOf(Object matrix) {
		return ActionHandler.a(((ByteMatrix) matrix).value);
	}

	/**
	 * Builds a new BoardScreen from the player's title on every call; nothing is reused between
	 * calls.
	 */
	public static BoardScreen equipmentScreen(Object player) {
		return new BoardScreen(((Entity2) player).title);
	}

	public static Object equippedItem(Object profile) {
		return ((ProfileInfo) profile).item;
	}

	/**
	 * finishInit resets input; flushText and resetFocus clear latches.
	 */
	public static void finishInit() {
		GameScreen4.resetInput();
	}

	public static void flushPending() {
		PacketHandler.requestData();
	}

	public static void flushText() {
		GameScreen4.clearLatches();
	}

	public static String fontDefault() {
		return GameTextBase.loadingText;
	}

	public static String opacityDefault() {
		return GameTextBase.loadingText;
	}

	public static UiWidget opacityBinding(Object handler) {
		return ((ActionHandler) handler).layerD;
	}

	public static UiWidget slotFor(ActionHandler handler) {
		return handler.layerE;
	}

	/**
	 * slotFor is chosen by declared type: an ActionHandler gives its layerE, and a short id gives
	 * the EntryCache entry.
	 */
	public static ImageSlice slotFor(short id) {
		return EntryCache.getEntry(id);
	}

	public static int formatLevel(Object info) {
		return ((FrameInfo) info).priority;
	}

	public static ActionHandler game() {
		return ActionHandler.a();
	}

	public static UiWidget messageCard(Object game) {
		return ((ActionHandler) game).sceneB; // the world's card 20, which sends the pending text the row shows for
	}

	public static int frameInfo(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	public static int getFrame(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	/**
	 * The height comes from ImageLoader.getScaledHeight applied to the loader's image field.
	 */
	public static int getImageHeight(Object image) {
		return ImageLoader.getScaledHeight(((ImageLoader) image).image);
	}

	public static int idOf(Object item) {
		return ((Config) item).id;
	}

	public static ProfileInfo profile() {
		return LayoutUtil.currentProfile();
	}

	public static int getBoxStyle() {
		return Entity.defaultMode;
	}

	public static Object getCaptionKey() { // the quest board's quit question, before the quest's name
		return GameTextBase.quitQuestConfirmText;
	}

	public static Object getTitleKey() {
		return "";
	}

	// the exit dialog, which showExitDialog fills (setCurrent) and shows as the next display
	private static GameScreen5 exitDialog;

	public static Panel getExitDialog() {
		// The first call creates the dialog; every later call returns that same instance from the
		// static field.
		if (exitDialog == null)
			exitDialog = new GameScreen5();
		return exitDialog;
	}

	// the exit dialog asks with exitConfirmText; its yes card ends the MIDlet (TemMidlet.exit), its own card closes it
	public static void setCurrent(Object panel) {
		((GameScreen5) panel).openCard(GameTextBase.exitConfirmText, new UiWidget(GameTextBase.yesText, 0, new BaseHandler() {
			// Both arguments are ignored, so any pointer down on the yes card exits.
			public void onPointerDown(int action, int arg) {
				// The MIDlet's exit runs directly inside the pointer handler.
				com.oblano.TemMidlet.exit();
			}
		}), false);
	}

	/**
	 * getFlagsOf, getFontStyle and getSlotLabel read the TextRecord's flag, style and name.
	 */
	public static int getFlagsOf(Object record) {
		return ((TextRecord) record).flag;
	}

	public static byte getFontStyle(Object record) {
		return ((TextRecord) record).style;
	}

	public static int getFourthLabel(Object entry) {
		return ((MapEntry) entry).columns; // guess: the field after the second and third labels' width, height
	}

	public static int getItemLimit(Object item) {
		return ((Actor) item).count;
	}

	/**
	 * getMaxCount reads the entity's limit.
	 */
	public static int getMaxCount(Object entity) {
		return ((Entity2) entity).limit;
	}

	public static String getPanelStyle() {
		return GameTextBase.enterAmountText; // guess
	}

	// The second label carries the secondary path parsed just before.
	public static int getPrefixSuffix() {
		return StartupTask2.secondaryPath;
	}

	public static ObjectList getItems(Object list) {
		return ((Dialog) list).shape;
	}

	public static byte getLayerKind(Object animation) {
		return ((Animation) animation).loopCount; // guess: the last byte read before the split
	}

	public static String getLayoutIndex(Object creature) {
		return ((Entity2) creature).getName();
	}

	public static ObjectList getLength(Object list) {
		return ((Dialog) list).shape;
	}

	public static int getLinkOwner(Object link) {
		return ((ActorLink) link).targetId;
	}

	public static int getMode() {
		// getMode reads the same GameScreen4.state that setMode and setScreenMode write.
		return GameScreen4.state;
	}

	public static ObjectList getNoticeQueue() {
		// Returns the list from getActiveForm.
		return GameScreen4.getActiveForm();
	}

	public static int getRecordX() {
		return GameScreen4.centerX;
	}

	public static int getScrollLimit(Object scroller) {
		return ((Scroller) scroller).maxY;
	}

	public static String getSlotLabel(Object record) {
		return ((TextRecord) record).name;
	}

	public static long getStartTime() {
		return ActionHandler.getStartTime();
	}

	public static MenuScreen2 getStateH() {
		return GameScreen4.formLayout; // guess: one of the screen singletons
	}

	public static ObjectList getTargetSize(Object entity) { // the target's party, which another player's menu needs under 5 for its fourth card
		return ((Entity2) entity).party;
	}

	// Tiles per page: the pages start at levelOffset 0 and 12.
	public static int getTileCount() {
		// Page p starts at p times 12, so page 2 starts at 24; slotCount repeats the same 12.
		return 12;
	}

	public static int getUnit() {
		return UiWidget.defaultHeight;
	}

	public static int unitSize() {
		return UiWidget.defaultHeight;
	}

	// The byte TemMidlet keeps next to the mode that the login packet sends after it.
	public static byte getVersion() {
		return com.oblano.TemMidlet.flag;
	}

	public static void handleBack() {
		// The back action shows the exit dialog.
		GameScreen4.showExitDialog();
	}

	public static boolean hasLayer(ActionHandler handler) {
		// True only when viewState is set.
		return handler.viewState != null;
	}

	public static int layerOf(ActionHandler handler) {
		return handler.scrollTop;
	}

	public static boolean hasPending() {
		return PacketHandler.hasPendingData;
	}

	public static int heightOf(Object map) {
		return ((MiniMap) map).cellsHigh;
	}

	public static short iconIdOf(Object entry) {
		return ((ItemEntry) entry).iconId;
	}

	public static boolean isAlignedLeft() {
		// isAlignedLeft returns smallDisplay, while isLargeScreen and isWideLayout return its
		// negation, so they always give the opposite answer to isAlignedLeft.
		return GameScreen4.smallDisplay;
	}

	public static boolean isDebugMode() {
		return GameScreen5.debugEnabled;
	}

	public static boolean isHighlightAll() {
		return GameScreen4.pointerHeld;
	}

	public static boolean isHighlighted() {
		return GameScreen4.ready;
	}

	public static boolean isLargeScreen() {
		return !GameScreen4.smallDisplay;
	}

	public static boolean isWideLayout() {
		return !GameScreen4.smallDisplay;
	}

	public static boolean isTouchScreen() {
		// Any positive touchState counts as a touch screen; 0 or a negative value gives false.
		return GameScreen4.touchState > 0;
	}

	public static boolean isOnline() {
		return ActionHandler.loggedIn;
	}

	public static boolean isSoundOn() {
		return PacketHandler.soundOn;
	}

	public static ObjectList itemKey(Object list) {
		return ((Dialog) list).shape;
	}

	public static ObjectList nodeOf(Object list) {
		return ((Dialog) list).shape;
	}

	public static ObjectList entriesOf(Object list) {
		// Only casts the argument; no Dialog is involved, unlike the shape getters.
		return (ObjectList) list;
	}

	public static ObjectList toCode(Object list) {
		return ((Dialog) list).shape;
	}

	public static ObjectList itemsOf(Entity entity) { // a popup's item icons: the board's own list
		return entity.layout;
	}

	public static int keyToNode(Object node) {
		return ((Entity2) node).id; // guess
	}

	public static void layoutAll(ObjectList list) {
		list.clear();
	}

	public static void load() { // seed set-up for AppConstants' hidden string: a placeholder
	}

	public static Object marker() {
		// Returns whatever Overlay.getInstance gives.
		return Overlay.getInstance();
	}

	public static int measureWidth(Object field) {
		// Returns the field's maxChars, a character count rather than pixels.
		return ((TextEntryScreen) field).maxChars;
	}

	public static String nameOf(Config item) {
		return item.name;
	}

	public static String nameOf(KeyIndex entry) {
		return entry.name;
	}

	public static FontFace nullFace() {
		return FontFace.noteFace; // guess
	}

	public static AttributeMap offsetMap6000() {
		return TextPanel.cacheF; // guess: one of the unnamed caches
	}

	public static AttributeMap timedMap() {
		return TextPanel.cacheE; // guess: one of the unnamed caches
	}

	// Guess: a slot's depth is the bottom of its cell.
	public static int padding() {
		return 24;
	}

	/**
	 * Reads the screen width at call time.
	 */
	public static int panelWidth() {
		return GameScreen4.screenWidth;
	}

	public static void placeSprite(int op, int x, int y) {
		ActionHandler.emitSimple(op, x, y);
	}

	public static void pushState(Object board, Object g) {
		((MenuScreen2) board).paint((ScaledGraphics) g);
	}

	/**
	 * text becomes the key and value the value in put.
	 */
	public static void recordEntry(Object log, String text, String value) {
		((AttributeMap) log).put(text, value);
	}

	// Guess: the view drops its cached rows so relayout builds them again.
	public static void refreshAll() {
		// Calls onClear on TimelineView.instance2, which must be set or the call throws
		// NullPointerException.
		TimelineView.instance2.onClear();
	}

	public static void refreshState() { // the skill board's confirm or amount dialog is done: closed
		GameScreen4.closeDialogs();
	}

	public static void refreshState(Object view) {
		((BaseHandler) view).updateCards();
	}

	public static void removeFromPanel(ObjectList list) {
		list.clear();
	}

	public static void reset() {
		// reset, resetKeys and resetState all clear the key states.
		GameScreen4.clearKeyStates();
	}

	public static void resetAll() {
		GameScreen4.closeDialogs();
	}

	// Moves a particle one tick, as StageActor does inline for kinds 27 and 30.
	public static void resetEntry(Object layout) {
		PageLayout p = (PageLayout) layout;
		// One tick of movement: x 10 with dx -3 becomes 7. There is no bounds check, so the
		// particle can move off screen.
		p.x += p.dx;
		p.y += p.dy;
	}

	public static void resetFocus() {
		GameScreen4.clearLatches();
	}

	public static void resetKeys() {
		GameScreen4.clearKeyStates();
	}

	public static void resetMenu() {
		GameScreen4.closeCurrent();
	}

	public static void resetState() {
		GameScreen4.clearKeyStates(); // guess
	}

	// Builds the server table and pending text once the texts are loaded.
	public static void resetStrings() {
		// Calls StringTable2.init.
		StringTable2.init();
	}

	public static byte resultCode(Object creature) {
		return ((Creature2) creature).mode;
	}

	public static int rowOf(Object unit) {
		return ((MiniMap) unit).cellsHigh;
	}

	public static void saveProgress(Object record) {
		// Takes the record that handlePacket21 builds: step picks the row and count the column. A
		// null record throws NullPointerException.
		ProgressRecord r = (ProgressRecord) record;
		GameScreen4.showHint(GameTextBase.tutorialSteps[r.step][r.count], GameTextBase.tutorialHints[r.step][r.count]);
	}

	public static Object seedX() {
		return "";
	}

	// shows the world screen, as HttpHelper.attach shows the intro list in the other branch
	public static void selectItem(Object screen) {
		((MenuScreen2) screen).reset();
	}

	/**
	 * The outgoing op is chosen by the third parameter's declared type. sendCommand with a short
	 * and setEntryValue both go to sendOpMinus103, and sendCommand with a String goes to
	 * sendOpMinus101.
	 */
	public static void sendCall(Object writer, byte kind, Object text) {
		((PacketWriter) writer).sendOp35(kind, (String) text); // guess: opcode unknown
	}

	public static void sendCommand(Object writer, byte kind, short value) {
		((PacketWriter) writer).sendOpMinus103(kind, value); // guess: opcode unknown
	}

	public static void sendCommand(Object writer, byte kind, String text) {
		((PacketWriter) writer).sendOpMinus101(kind, text); // guess: opcode unknown
	}

	public static void sendEvent(Object writer, byte kind, String value) {
		((PacketWriter) writer).sendOp69String(kind, value);
	}

	public static void setEntryValue(Object writer, byte kind, short value) {
		((PacketWriter) writer).sendOpMinus103(kind, value); // guess: opcode unknown
	}

	public static void setOverlayItem(Object writer, byte kind, Object text) {
		((PacketWriter) writer).sendOp48(kind, (String) text);
	}

	/**
	 * Passes type, purchase, money and coins through in order.
	 */
	public static void setTimer(byte type, boolean purchase, int money, int coins) {
		ActionHandler.a(type, purchase, money, coins);
	}

	public static void setButtons(BoardScreen screen, ObjectList buttons) {
		// Stores the list reference itself, so later changes to the list show on the screen;
		// setList does the same for a MapScene.
		screen.layout = buttons;
	}

	public static void setList(MapScene scene, ObjectList list) {
		scene.layout = list;
	}

	public static void setMode(Object mode) {
		// Unboxes the argument: null throws NullPointerException, and a non-Integer throws
		// ClassCastException.
		GameScreen4.state = ((Integer) mode).intValue();
	}

	public static void setScreenMode(int mode) {
		GameScreen4.state = mode;
	}

	public static void setStamp(int stamp) {
		// Overwrites ActionHandler.lastStamp with no comparison against the old value.
		ActionHandler.lastStamp = stamp; // guess
	}

	// The states are the screen singletons (see GameScreen4.resetState).
	public static void setState(Object screen) {
		((MenuScreen2) screen).reset();
	}

	public static void showAbout(GameScreen5 dialog) {
		// showAbout runs layout, while showOptions runs initSecondLayout.
		dialog.layout();
	}

	public static void showOptions(GameScreen5 dialog) {
		dialog.initSecondLayout();
	}

	public static void showScreen(MenuScreen2 screen) {
		screen.reset();
	}

	public static void showStore() {
		// showStore shows the root screen.
		GameScreen4.showRoot();
	}

	public static int slotCount() {
		return 12; // the equipment board's slots a page (its pages start at 0, 12 and 24)
	}

	public static void stepTimers(Object entity) {
		((Entity2) entity).moveVertical(); // guess: the per-tick trio updateState, moveHorizontal, moveVertical
	}

	// guess: only ActionHandler.hasUnregistered (reached from the uncalled isMenuActive) reads it as a code list
	public static int[] tableA() {
		// Returns the shared array itself, not a copy.
		return LookupTables.eventCodes;
	}

	public static byte[][][] tableC() {
		return Creature3.blockTypesC;
	}

	public static Object textSource() {
		return ActionHandler.hud;
	}

	public static FrameTimer timerB() {
		return ActionHandler.timerB;
	}

	public static void touch(ObjectList list) {
		list.clear();
	}

	public static Scroller touchArea() {
		// Returns MenuScreen2.primary as it stands.
		return MenuScreen2.primary;
	}

	public static int[] widths() {
		return LayoutUtil.unitWidths();
	}

	/**
	 * open and openForm both call attachTo with a null argument.
	 */
	public static void open(Object screen) {
		((MenuScreen2) screen).attachTo(null);
	}

	public static void display(String text) { // the main bar's help: a text dialog
		GameScreen4.showText(text);
	}

	public static void openForm(Object screen) {
		((MenuScreen2) screen).attachTo(null);
	}

	public static int countOf(Object list) {
		// Returns the list's current size.
		return ((ObjectList) list).size();
	}

	public static int getRowY(int row) {
		// Returns the absolute value, so -3 gives 3.
		return GameUtils.abs(row); // guess
	}

	public static void clearLog(String text) {
		// Shows the text as a notice; nothing is cleared.
		GameScreen4.showNotice(text); // guess: like BoundsUtil.showNotice on the same text
	}

	public static Object getRecordField(Object record) {
		return ((Config) record).text; // guess
	}

	public static byte[] parseName(String name) {
		// Returns the bytes HttpHelper.loadResource gives for the name.
		return HttpHelper.loadResource(name);
	}

	public static void clearLayers(Object list) {
		((ObjectList) list).clear();
	}

	public static boolean isFlagSet(Object entity) {
		return ((Entity2) entity).marked; // guess
	}

	public static int getItemCost(Object item) {
		return ((ItemDef) item).cost;
	}

	public static void drawRegion(Object g, Object image, int x, int y, int anchor) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
	}

	public static void drawSprite(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
		((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
	}

	public static int getOffsetY() {
		// With no argument this reads GameScreen4.pressY; the Object form reads a sprite's
		// offsetY.
		return GameScreen4.pressY;
	}

	public static void update() {
		GameScreen4.closeDialogs(); // guess
	}

	public static boolean isVisible(ItemMenu menu) {
		return menu.active;
	}

	public static ObjectList length(Entity holder) {
		// length(Entity) returns the holder's layout list, while length(String) returns a
		// character count.
		return holder.layout; // guess: the items the holder lists
	}
}
