// Static forwarders (and string-table seeds and gates) that the renamed code calls through HttpHelper.
package unnamed;

import java.io.*;
import java.util.*;

/**
 * Decodes a few incoming server packets and applies them to the player, other characters and the
 * UI, and offers a large set of static one-line forwarders over the game's screens, entities,
 * graphics, fonts, texts and record store. Each packet handler takes a DataInputStream from the
 * packet buffer and reads fields in strict wire order, so one reordered read misaligns every later
 * field. Most other methods cast an Object argument to one concrete type and return a field or
 * forward one call; many return fixed constants. The class holds no state itself; it reads and
 * writes static fields of the game classes, chiefly the player in ActionHandler.cacheHolder.
 */
public final class HttpHelper {
	// Incoming packet handlers (layouts: stubs/PROTOCOL.md)
	public static void handlePacket10(Object packet) throws IOException {
		// The stream yields four big-endian ints in this order: health, max health, mana, max
		// mana; a packet shorter than 16 bytes ends in EOFException, which propagates to the
		// caller.
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Fetched once so all four writes land on the same object; the values are stored exactly
		// as sent, with no clamp of health to max health.
		Settings3 player = player();
		player.health = in.readInt();
		player.maxHealth = in.readInt();
		player.mana = in.readInt();
		player.maxMana = in.readInt();
	}

	// Type 25, a private chat line: [utf name][utf text], shown on the chat board like 27
	public static void directMessage(Object packet) throws IOException {
		// Wire order is name then text; the name goes into a local so the two readUTF calls stay
		// visibly in that order.
		DataInputStream in = ((DataBuffer) packet).getIn();
		String name = in.readUTF();
		// sendBoard shows only its fourth string as a notice, so the message text is what appears;
		// the name read above and the board are passed but not shown.
		sendBoard(StringUtil.getBoard(), name, "", in.readUTF(), (byte) 1, false);
	}

	public static void handlePacket57(Object packet) throws IOException {
		// One big-endian short is the whole payload; it replaces the player's level with no range
		// check, so a negative short is stored as is.
		player().level = ((DataBuffer) packet).getIn().readShort();
	}

	public static void handlePacket62(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Wire order: int id, UTF name, byte class, short level, short x, short y.
		int id = in.readInt();
		String name = in.readUTF();
		// Class and level precede the coordinates on the wire, so they are read into locals now
		// and only applied after the panel is built.
		byte cls = in.readByte();
		short level = in.readShort();
		// x must be read before the inline y read in the constructor call, since y follows it on
		// the wire.
		short x = in.readShort();
		// The second constructor argument is fixed at 0; the real class byte goes into flagL on
		// the next line.
		InventoryPanel other = new InventoryPanel(id, (byte) 0, name, x, in.readShort());
		other.flagL = cls;
		other.level = level;
		// The new character is added whatever its id; this method does not check whether one with
		// the same id is already registered.
		Resources.add(other);
	}

	public static void handlePacket67(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Team comes before id on the wire, but findEntity takes id first, so team is read into a
		// local before the inline id read.
		byte team = in.readByte();
		Entity2 e = BoundsUtil.findEntity(in.readInt(), team);
		// The action byte is read even when no entity matches, which keeps the stream aligned for
		// any later read.
		byte action = in.readByte();
		// An unknown id and team pair gives null, and the action is then dropped without error.
		if (e != null) {
			e.action = action;
		}
	}

	public static void handlePacket73(PacketWriter client, Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Wire order: byte type, int id, UTF text, UTF second text; addEntry wants (text, type,
		// second, id), hence the locals.
		byte type = in.readByte();
		int id = in.readInt();
		String text = in.readUTF();
		// The second string is read inline, after text, matching the wire order.
		GameScreen4.timerTask.addEntry(text, type, in.readUTF(), id);
	}

	public static void handlePacketNeg94(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The title is read before the body, and showHint receives them in that order.
		String title = in.readUTF();
		GameScreen4.showHint(title, in.readUTF());
	}

	public static void handlePacketNeg106(Object packet) throws IOException {
		// The short key is turned into its decimal string before removal, so 42 removes the entry
		// under "42" and -5 the one under "-5".
		BoundsUtil.removeKey(LayoutUtil.entryMap(), String.valueOf(((DataBuffer) packet).getIn().readShort()));
	}

	public static void handlePacketNeg108(PacketWriter client, Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// Here the id comes before the team byte, the reverse of the packet 67 order, so the two
		// handlers read their headers differently.
		int id = in.readInt();
		Entity2 e = BoundsUtil.findEntity(id, in.readByte());
		// The level is consumed before the null check so the stream stays aligned when no entity
		// matches.
		short level = in.readShort();
		// A missing entity leaves the level update dropped silently.
		if (e != null) {
			e.level = level;
		}
	}

	// Type 55, client data: [b direction][b cmd][s len][len bytes], as the outgoing op 55 (stubs/PROTOCOL.md)
	public static void handlePacket55(Object packet) throws IOException {
		DataInputStream in = ((DataBuffer) packet).getIn();
		// The direction byte is read only to advance the stream; its value is not used.
		in.readByte();
		byte cmd = in.readByte();
		// The length is a signed short: wire values from 0x8000 upward read as negative and new
		// byte[] then throws NegativeArraySizeException; 0 gives an empty payload.
		byte[] data = new byte[in.readShort()];
		// readFully fills the whole array or throws EOFException if the stream ends first, so a
		// short packet never reaches handleCommand.
		in.readFully(data);
		// The command is handled first; busyTicks is set only after handleCommand returns.
		PacketHandler.handleCommand(cmd, data);
		if (cmd == 0) {
			// slot 0 is what a busy world waits for (PacketHandler case 1 asks for it): the wait ends next frame
			ActionHandler.busyTicks = 1;
		}
	}

	public static Object ackPacketLength() {
		return "";
	}

	public static Object ackPacketMask() {
		return "";
	}

	public static Object altLabel0Length() {
		return "";
	}

	public static Object altLabel11Offset() {
		return "";
	}

	public static Object altSuffix() {
		return "";
	}

	public static Object amountPrefixOffset() {
		return "";
	}

	public static Object amountTensKey() {
		return "";
	}

	public static Object attributeSuffixCountSeed() {
		return "";
	}

	public static Object backgroundLength() {
		return "";
	}

	public static Object backgroundMask() {
		return "";
	}

	public static Object badgeTileOffset() {
		return "";
	}

	public static Object bannerCharsetMask() {
		return "";
	}

	public static Object bannerImageMask() {
		return "";
	}

	public static Object bannerMetricsMask() {
		return "";
	}

	public static Object bannerMetricsStart() {
		return "";
	}

	public static Object bodyListKey() {
		return "";
	}

	public static Object bonusSeparatorLength() {
		return "";
	}

	public static Object bonusSeparatorMask() {
		return "";
	}

	public static Object buildId() {
		return "";
	}

	public static String buildString(short[] a, int b, int c, int d) {
		return "";
	}

	public static Object cacheLookupSuffixStartSeed() {
		return "";
	}

	public static Object cacheStoreSuffixStartSeed() {
		return "";
	}

	public static int check() {
		return 1;
	}

	public static int checkSize() {
		return 1;
	}

	public static Object checkTileOffset() {
		return "";
	}

	public static Object clipHeightStartSeed() {
		return "";
	}

	public static Object constA() {
		return "";
	}

	public static Object constCC() {
		return "";
	}

	public static Object constE() {
		return "";
	}

	public static Object constJ() {
		return "";
	}

	public static Object constY() {
		return "";
	}

	public static int countG() {
		return 1;
	}

	public static Object countPrefixMask() {
		return "";
	}

	public static int counter() {
		return 1;
	}

	public static Object dayHourMarkOffsetSeed() {
		return "";
	}

	public static String decode(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeA(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeArray(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeBytes(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeChars(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeD(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeHttpText(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeRange(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeShortString(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeShortText(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeShorts(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeShortsF(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeSlice(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeSpan(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeString(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeText(short[] a, int b, int c, int d) {
		return "";
	}

	public static String decodeValue(short[] a, int b, int c, int d) {
		return "";
	}

	public static Object defaultHeight() {
		return "";
	}

	public static Object defaultSuffix() {
		return "";
	}

	public static Object delimiterOffsetSeed() {
		return "";
	}

	public static Object disabledButtonLength() {
		return "";
	}

	public static Object drawCountKey() {
		return "";
	}

	public static Object drawErrorKey() {
		return "";
	}

	public static Object eighthImageLength() {
		return "";
	}

	public static Object errorStart() {
		return "";
	}

	public static Object eventListLength() {
		return "";
	}

	public static Object exitLabelKey() {
		return "";
	}

	public static Object extraCardMask() {
		return "";
	}

	public static Object extraImageLength() {
		return "";
	}

	public static int flagValue() {
		return 1;
	}

	public static Object focusButtonOffset() {
		return "";
	}

	public static Object footerImageStart() {
		return "";
	}

	public static Object footerMetricsMask() {
		return "";
	}

	public static Object framePathAfterKindKeySeed() {
		return "";
	}

	public static Object framePathAfterKindStartSeed() {
		return "";
	}

	public static Object framePathAfterVariantLengthSeed() {
		return "";
	}

	public static Object framePathTailKeySeed() {
		return "";
	}

	public static int gateC() {
		return 1;
	}

	public static int gateOne() {
		return 1;
	}

	public static Object get() {
		return "";
	}

	public static Object getAltRepeatCount() {
		return "";
	}

	public static Object getCodeE() {
		return "";
	}

	public static Object getCodeF() {
		return "";
	}

	public static int getCountD() {
		return 1;
	}

	public static int getCountGate() {
		return 1;
	}

	public static int getCounterB() {
		return 1;
	}

	public static Object getDefaultPositionSeed() {
		return "";
	}

	public static Object getEncKey() {
		return "";
	}

	public static Object getExtraOffset() {
		return "";
	}

	public static Object getFilterKey() {
		return "";
	}

	public static int getFlag() {
		return 1;
	}

	public static int getFlagB() {
		return 1;
	}

	public static Object getFlagKey() {
		return "";
	}

	public static Object getFooter() {
		return "";
	}

	public static Object getFormNameCount() {
		return "";
	}

	public static Object getFormNameKey() {
		return "";
	}

	public static Object getGateA() {
		return "";
	}

	public static Object getGateB() {
		return "";
	}

	public static int getGuard() {
		return 1;
	}

	public static int getGuardH() {
		return 1;
	}

	public static Object getHeadKey() {
		return "";
	}

	public static int getHelperState() {
		return 1;
	}

	public static Object getHostKey() {
		return "";
	}

	public static int getImageState() {
		return 1;
	}

	public static Object getItemKey() {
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

	public static Object getKeyD() {
		return "";
	}

	public static Object getKeyE() {
		return "";
	}

	public static Object getKeyF() {
		return "";
	}

	public static Object getKeyG() {
		return "";
	}

	public static int getKeyII() {
		return 1;
	}

	public static Object getKeyM() {
		return "";
	}

	public static Object getKeyT() {
		return "";
	}

	public static Object getKeyU() {
		return "";
	}

	public static Object getKindFiveShiftSeed() {
		return "";
	}

	public static Object getKindFourNotePositionSeed() {
		return "";
	}

	public static Object getKindFourTailKeySeed() {
		return "";
	}

	public static Object getKindThreeShiftSeed() {
		return "";
	}

	public static Object getLeadKey() {
		return "";
	}

	public static int getLevel() {
		return 1;
	}

	public static Object getMarginKey() {
		return "";
	}

	public static Object getMarkCode() {
		return "";
	}

	public static Object getMaskKey() {
		return "";
	}

	public static int getModeE() {
		return 1;
	}

	public static int getModeGate() {
		return 1;
	}

	public static Object getOffset() {
		return "";
	}

	public static Object getOffsetCode() {
		return "";
	}

	public static Object getPlainKey() {
		return "";
	}

	public static Object getPrefixCode() {
		return "";
	}

	public static Object getResourceKeyC() {
		return "";
	}

	public static Object getRowKey() {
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

	public static Object getSeedD() {
		return "";
	}

	public static Object getSeedE() {
		return "";
	}

	public static Object getSeedH() {
		return "";
	}

	public static Object getSharedPos() {
		return "";
	}

	public static int getSign() {
		return 1;
	}

	public static int getSignA() {
		return 1;
	}

	public static int getSignal() {
		return 1;
	}

	public static Object getSizeKey() {
		return "";
	}

	public static Object getSlotKey() {
		return "";
	}

	public static int getState() {
		return 1;
	}

	public static int getStatusGate() {
		return 1;
	}

	public static Object getSuffix() {
		return "";
	}

	public static int getSwapCheck() {
		return 1;
	}

	public static Object getTail() {
		return "";
	}

	public static Object getWeightKey() {
		return "";
	}

	public static int guard() {
		return 1;
	}

	public static int guardA() {
		return 1;
	}

	public static int guardI() {
		return 1;
	}

	public static int guardState() {
		return 1;
	}

	public static int guardValue() {
		return 1;
	}

	public static Object headingLengthSeed() {
		return "";
	}

	public static int heightGuard() {
		return 1;
	}

	public static Object hourSuffixCountSeed() {
		return "";
	}

	public static Object httpSeedA() {
		return "";
	}

	public static Object httpSeedB() {
		return "";
	}

	public static Object httpSeedC() {
		return "";
	}

	public static Object httpSeedD() {
		return "";
	}

	public static Object httpSeedE() {
		return "";
	}

	public static Object httpSeedF() {
		return "";
	}

	public static Object httpSeedG() {
		return "";
	}

	public static Object httpSeedH() {
		return "";
	}

	public static Object httpSeedI() {
		return "";
	}

	public static Object httpSeedJ() {
		return "";
	}

	public static Object hundredthsSuffixOffset() {
		return "";
	}

	public static Object imagePathAfterKindLengthSeed() {
		return "";
	}

	public static Object infoLineOffsetSeed() {
		return "";
	}

	public static Object infoSuffixOffsetSeed() {
		return "";
	}

	public static Object inputPacketMask() {
		return "";
	}

	public static int isEnabledGate() {
		return 1;
	}

	public static int isImageAllowed() {
		return 1;
	}

	public static int isLoaded() {
		return 1;
	}

	public static Object itemHeaderOffsetSeed() {
		return "";
	}

	public static Object itemLinkOffsetSeed() {
		return "";
	}

	public static Object itemMarkOffsetSeed() {
		return "";
	}

	public static Object itemSuffixMask() {
		return "";
	}

	public static Object key1() {
		return "";
	}

	public static Object key10() {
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

	public static int key8() {
		return 1;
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

	public static Object keyE() {
		return "";
	}

	public static Object keyF() {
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

	public static Object keyL() {
		return "";
	}

	public static Object keyLabel1Length() {
		return "";
	}

	public static Object keyLabel2Mask() {
		return "";
	}

	public static Object keyLabel5Mask() {
		return "";
	}

	public static Object keyLabel6Length() {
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

	public static Object keyPacketMask() {
		return "";
	}

	public static Object keyR() {
		return "";
	}

	public static Object keySeed() {
		return "";
	}

	public static Object keyU() {
		return "";
	}

	public static Object keyV() {
		return "";
	}

	public static Object keyW() {
		return "";
	}

	public static int keyX() {
		return 1;
	}

	public static Object keyY() {
		return "";
	}

	public static Object keyZ() {
		return "";
	}

	public static int kind() {
		return 1;
	}

	public static Object largeImageMask() {
		return "";
	}

	public static Object layoutNameOffsetSeed() {
		return "";
	}

	public static Object lengthSeed() {
		return "";
	}

	public static int level() {
		return 1;
	}

	public static int levelCount() {
		return 1;
	}

	public static Object levelPrefixStart() {
		return "";
	}

	public static Object lookupKeyMask() {
		return "";
	}

	public static Object mask() {
		return "";
	}

	public static Object menuKeySeed() {
		return "";
	}

	public static Object menuTitleLengthSeed() {
		return "";
	}

	public static Object menuTitleOffset() {
		return "";
	}

	public static Object modeOneStartSeed() {
		return "";
	}

	public static Object modeOneTailLengthSeed() {
		return "";
	}

	public static Object modeOneTailStartSeed() {
		return "";
	}

	public static Object modeTwoKeySeed() {
		return "";
	}

	public static Object monoMetricsMask() {
		return "";
	}

	public static Object nineteenthImageLength() {
		return "";
	}

	public static Object okCommandOffset() {
		return "";
	}

	public static Object optionPrefixStart() {
		return "";
	}

	public static Object plainSeparatorLength() {
		return "";
	}

	public static Object plainSeparatorOffset() {
		return "";
	}

	public static int positiveA() {
		return 1;
	}

	public static Object positiveLengthSeed() {
		return "";
	}

	public static Object pressedButtonLength() {
		return "";
	}

	public static int probeG() {
		return 1;
	}

	public static String readShortText(short[] a, int b, int c, int d) {
		return "";
	}

	public static Object regularMetricsMask() {
		return "";
	}

	public static Object reportKindOffsetSeed() {
		return "";
	}

	public static Object resourceNameStart() {
		return "";
	}

	public static Object rowKeySeed() {
		return "";
	}

	public static Object rowStartSeed() {
		return "";
	}

	public static Object salt() {
		return "";
	}

	public static Object scoreMarkCountSeed() {
		return "";
	}

	public static Object scoreSplitOffsetSeed() {
		return "";
	}

	public static Object seed() {
		return "";
	}

	public static Object seedA() {
		return "";
	}

	public static Object seedA2() {
		return "";
	}

	public static Object seedB() {
		return "";
	}

	public static Object seedC() {
		return "";
	}

	public static Object seedL() {
		return "";
	}

	public static Object seedP() {
		return "";
	}

	public static Object seedQ() {
		return "";
	}

	public static Object seedR() {
		return "";
	}

	public static Object seedT() {
		return "";
	}

	public static Object seedU() {
		return "";
	}

	public static Object seedY() {
		return "";
	}

	public static Object selectKeySeed() {
		return "";
	}

	public static Object selectedSuffixLength() {
		return "";
	}

	public static int sentinelValue() {
		return 1;
	}

	public static Object separatorKey() {
		return "";
	}

	public static int sign() {
		return 1;
	}

	public static int sizeA() {
		return 1;
	}

	public static Object skillSuffixMask() {
		return "";
	}

	public static Object smallMetricsLength() {
		return "";
	}

	public static Object sourceValue() {
		return "";
	}

	public static Object statEndKey() {
		return "";
	}

	public static Object statSuffixMaskSeed() {
		return "";
	}

	public static Object statSuffixOffsetSeed() {
		return "";
	}

	public static int stateCheck() {
		return 1;
	}

	public static int stateCode() {
		return 1;
	}

	public static int status() {
		return 1;
	}

	public static Object statusFooterOffset() {
		return "";
	}

	public static Object statusKeySeed() {
		return "";
	}

	public static Object stepPrefixKey() {
		return "";
	}

	public static Object stepSuffixKey() {
		return "";
	}

	public static Object subMenuTitleKey() {
		return "";
	}

	public static Object symbolLabel2Mask() {
		return "";
	}

	public static Object symbolLabel4Length() {
		return "";
	}

	public static Object symbolLabel4Offset() {
		return "";
	}

	public static Object symbolLabel6Length() {
		return "";
	}

	public static Object symbolLabel8Offset() {
		return "";
	}

	public static Object thirdLineKey() {
		return "";
	}

	public static Object thousandsSeparatorKey() {
		return "";
	}

	public static Object tileSprite13Length() {
		return "";
	}

	public static Object tileSprite1Offset() {
		return "";
	}

	public static Object tileSprite22Length() {
		return "";
	}

	public static Object tileSprite3Offset() {
		return "";
	}

	public static Object tileSprite7Offset() {
		return "";
	}

	public static Object tileSprite9Offset() {
		return "";
	}

	public static Object timeLeftMarkMaskSeed() {
		return "";
	}

	public static Object timeLeftMarkOffsetSeed() {
		return "";
	}

	public static int timeout() {
		return 1;
	}

	public static Object titleFramePrefixLength() {
		return "";
	}

	public static Object titleFrameSuffixKey() {
		return "";
	}

	public static Object titleMetricsMask() {
		return "";
	}

	public static Object titleSeedCount() {
		return "";
	}

	public static Object twentyFirstCharsetStart() {
		return "";
	}

	public static Object twentyFirstImageMask() {
		return "";
	}

	public static Object twentyFirstMetricsLength() {
		return "";
	}

	public static Object twentySecondImageStart() {
		return "";
	}

	public static Object twentyThirdCharsetStart() {
		return "";
	}

	public static Object typeMarkLength() {
		return "";
	}

	public static Object unusedText0Offset() {
		return "";
	}

	public static Object unusedText2Length() {
		return "";
	}

	public static Object unusedText3Mask() {
		return "";
	}

	public static Object valueSeparatorKey() {
		return "";
	}

	public static Object valueSeparatorOffset() {
		return "";
	}

	public static Object wordLabel2Offset() {
		return "";
	}

	public static Object wordLabel5Mask() {
		return "";
	}

	public static Object wordLabel7Offset() {
		return "";
	}

	public static Object wordLabel8Mask() {
		return "";
	}

	public static Object wordLabel9Offset() {
		return "";
	}

	public static Object xorB() {
		return "";
	}

	public static Object xorKeyA() {
		return "";
	}

	public static Object xorKeyB() {
		return "";
	}

	public static int resolveKey(Object key) {
		return 0;
	}

	public static int toInt(Object key) {
		return 0;
	}

	public static int toIntValue(Object key) {
		return 0;
	}

	public static int intValue(Object key) {
		return 0;
	}

	public static int asInt(Object key) {
		return 0;
	}

	public static int hash(Object key) {
		return 0;
	}

	public static int hashOf(Object key) {
		return 0;
	}

	public static int hashKey(Object key) {
		return 0;
	}

	public static int hashValue(Object key) {
		return 0;
	}

	public static int hashCodeOf(Object key) {
		return 0;
	}

	public static int computeHash(Object key) {
		return 0;
	}

	public static int computeKey(Object key) {
		return 0;
	}

	public static int getKeyValue(Object key) {
		return 0;
	}

	public static int decodeInt(Object key) {
		return 0;
	}

	public static int keyCode(Object key) {
		return 0;
	}

	public static int getLength(Object key) {
		return 0;
	}

	public static int countOfObject(Object key) {
		return 0;
	}

	public static int codeOf(String key) {
		return 0;
	}

	public static int codeOf(Object key) {
		return 0;
	}

	/**
	 * Wall-clock milliseconds since the epoch; if the device clock is changed the value can jump,
	 * so the difference of two readings can be negative.
	 */
	public static long now() {
		return System.currentTimeMillis();
	}

	/**
	 * Same clock as now(); currentTime, getTimestamp(), nowMillis, uptimeMillis, getTimeMillis,
	 * getNow, getTime and getTimeBase all return this same value.
	 */
	public static long currentMillis() {
		return System.currentTimeMillis();
	}

	public static long getTime() {
		return System.currentTimeMillis();
	}

	/**
	 * Sets the colour on the scaled wrapper through setColor2; setColorValue, setPaintColor,
	 * fillColor, setColorBlack, setColorCode and setColor2 do exactly the same.
	 */
	public static void setColor(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void setColorValue(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void setPaintColor(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	/**
	 * Only sets the colour through setColor2; nothing is filled, so a fill call must follow for
	 * anything to appear.
	 */
	public static void clearScreen(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	/**
	 * Passes the colour to setBlack, not setColor2; clearBackground does the same.
	 */
	public static void clear(Object g, int color) {
		((ScaledGraphics) g).setBlack(color);
	}

	public static void clearBackground(Object g, int color) {
		((ScaledGraphics) g).setBlack(color);
	}

	/**
	 * Only sets the colour; it draws nothing, like resetBounds and drawLabel.
	 */
	public static void drawBase(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	/**
	 * Fills through the wrapper's fillRect2; fillInset and fillArea do the same.
	 */
	public static void fillRect(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	/**
	 * Outlines through drawInsetRect; drawBorder and drawStatusBar do the same.
	 */
	public static void drawRect(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).drawInsetRect(x, y, width, height);
	}

	/**
	 * Clips through the wrapper's setClip2; clip, drawBar and drawFrame do the same and draw
	 * nothing.
	 */
	public static void setClip(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).setClip2(x, y, width, height);
	}

	public static void clip(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).setClip2(x, y, width, height);
	}

	public static void clipTo(Object g, int x, int y, int width, int height) {
		// Unlike setClip and clip, this calls the static ScaledGraphics.setClip on the wrapped
		// graphics field instead of the wrapper's setClip2.
		ScaledGraphics.setClip(((ScaledGraphics) g).graphics, x, y, width, height);
	}

	public static short readShort(Object in) throws IOException {
		// Reads a big-endian signed short; fewer than two remaining bytes give EOFException, and a
		// non-stream argument fails the cast.
		return ((DataInputStream) in).readShort();
	}

	public static int readInt(DataInputStream in) throws IOException {
		// Reads four big-endian bytes; used when the argument is statically typed DataInputStream.
		return in.readInt();
	}

	/**
	 * Java picks this overload whenever the argument's static type is Object, even if it is a
	 * stream at run time, so no bytes are consumed through it.
	 */
	public static int readInt(Object key) {
		return 0;
	}

	/**
	 * writeUTF writes a two-byte length then modified UTF-8, so text encoding to more than 65535
	 * bytes throws UTFDataFormatException.
	 */
	public static void writeString(Object out, String s) throws IOException {
		((DataOutputStream) out).writeUTF(s);
	}

	public static boolean hasMoreElements(Object e) {
		// hasMore does the same; both need a java.util.Enumeration or fail the cast.
		return ((Enumeration) e).hasMoreElements();
	}

	public static boolean hasMore(Object e) {
		return ((Enumeration) e).hasMoreElements();
	}

	public static boolean containsItem(Object v, Object o) {
		// Vector.contains compares with equals, so two distinct but equal objects count as a
		// match.
		return ((Vector) v).contains(o);
	}

	public static void closeBytes(Object in) throws IOException {
		((ByteArrayInputStream) in).close();
	}

	public static byte[] readRecord(String name) {
		// readAll, readBytes and loadResource call the same loadRecord; loadResource and readBytes
		// first cast their argument to String.
		return com.oblano.TemMidlet.loadRecord(name);
	}

	public static byte[] readAll(String name) {
		return com.oblano.TemMidlet.loadRecord(name);
	}

	public static ImageLoader getImage(Object slice) {
		// getSprite, getSliceImage, getImageOfSlice, getCachedImage, scaledImageOf, getRegion,
		// getPicture and imageOf return this same image field.
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader getSprite(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader getSliceImage(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader getImageOfSlice(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader getCachedImage(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader scaledImageOf(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static ImageLoader getRegion(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static int getHits(Object slice) {
		// Returns the slice's offset field, not a count.
		return ((ImageSlice) slice).offset;
	}

	public static ImageSlice getEntry(short id) {
		// Looks the id up unchanged through getEntry; the getCacheEntry, findSlice, getSlice,
		// findEntry and spriteBy family below each use a different offset lookup.
		return EntryCache.getEntry(id);
	}

	public static String getLabelOf(Object slot) {
		// getLabelFor, labelOf, getSlotItem and getSlotName return this same label; nameOfCurrent
		// returns the slot's key instead.
		return ((ItemSlot) slot).label;
	}

	public static short getHeight(Bounds bounds) {
		// Returns the bottom coordinate itself; nothing is subtracted from it.
		return bounds.bottom;
	}

	public static TextEntryScreen getPreferences(Object overlay) {
		return ((Overlay) overlay).preferences;
	}

	public static long getLastTime(Object page) {
		return ((CachedPage) page).lastTime;
	}

	public static TextBlock overlayOf(Object menu) {
		return ((ItemMenu) menu).overlay;
	}

	public static int getTouchState(Object tracker) {
		// Passes the tracker on uncast; getMoveState receives the Object as given.
		return TrendTracker.getMoveState(tracker);
	}

	public static int getLastCellY(Object missile) {
		return ((Missile) missile).lastCellY;
	}

	public static int paddingOf(Object metrics) {
		return ((ScreenMetrics) metrics).padding;
	}

	public static short tileHeight(Object region) {
		return ((Region) region).height;
	}

	public static byte yOf(Object position) {
		return ((Position) position).y;
	}

	public static byte levelOf(TextPanel panel) {
		// Overloads resolve by static type: a TextPanel gives lineLevel here, while a PageLayout
		// argument reaches the levelOf that returns spacing.
		return panel.lineLevel;
	}

	public static int countOf(Object panel) {
		// Returns textHeight, a TextPanel field, as the count.
		return ((TextPanel) panel).textHeight;
	}

	public static void finishLoad(Object panel) {
		((TextPanel) panel).loadData();
	}

	public static void updateFrame(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static void attach(Object list) {
		((MenuScreen2) list).reset();
	}

	public static int getScrollX(Object entity) {
		// popupY, tipYOf, getMinY and getEntityHeight return this same scrollX field.
		return ((Entity) entity).scrollX;
	}

	public static int randomOf(int bound) {
		// randomOf, randomOffset, jitter, randomStep, randomRange(int), randomInt(int), nextInt,
		// roll, seedE(int), offsetAngle and stepValue all pass their one argument straight to
		// nextRandom.
		return GameUtils.nextRandom(bound);
	}

	public static int randomOffset(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int jitter(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int randomStep(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int randomRange(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int randomRange(int min, int max) {
		// The two-argument randomRange calls GameUtils.randomRange, while the two-argument
		// randomInt calls randomBetween; they are different methods, so the two names are not
		// interchangeable.
		return GameUtils.randomRange(min, max);
	}

	public static int randomInt(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int randomInt(int min, int max) {
		// Uses randomBetween, not the randomRange used by the two-argument randomRange above.
		return GameUtils.randomBetween(min, max);
	}

	public static Entity nextRandom() { // the shared frame that every tab board is drawn and hit in
		// Returns the Entity instance from getInstance; no random number is drawn, despite the
		// shared name with GameUtils.nextRandom.
		return Entity.getInstance();
	}

	public static byte[][] newByteMatrix(int rows, int columns) {
		// Allocates rows arrays of columns zeroed bytes, so (3, 4) gives 12 zero bytes in 3 rows;
		// a negative count throws NegativeArraySizeException.
		return new byte[rows][columns];
	}

	public static void fillColor(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void fillScreen(Object g, int x, int y, int width, int height) {
		// Fills on the raw graphics through the static ScaledGraphics.fillRect, unlike fillInset
		// and fillArea, which use the wrapper's fillRect2.
		ScaledGraphics.fillRect(((ScaledGraphics) g).graphics, x, y, width, height);
	}

	public static void fillInset(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void drawBorder(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).drawInsetRect(x, y, width, height);
	}

	public static void resetBounds(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static int lengthA(Object key) {
		return 0;
	}

	public static int test(Object key) {
		return 0;
	}

	public static int numberOf(Object key) {
		return 0;
	}

	public static int toSeed(Object key) {
		return 0;
	}

	public static int seedValue(Object key) {
		return 0;
	}

	public static int getSeedValue(Object key) {
		return 0;
	}

	public static int readSeed(Object key) {
		return 0;
	}

	public static int identityHash(Object key) {
		return 0;
	}

	public static int getLevelValue(Object key) {
		return 0;
	}

	public static int getCode(Object key) {
		return 0;
	}

	public static int keyOf(Object key) {
		return 0;
	}

	public static int countRecords(Object key) {
		return 0;
	}

	public static int getIntValue(Object key) {
		return 0;
	}

	public static int indexOf(Object key) {
		return 0;
	}

	public static int indexOf(String s, String part) {
		// Two String arguments pick this overload and search; one Object argument picks
		// indexOf(Object) above, which searches nothing. The result is -1 when part does not
		// occur.
		return s.indexOf(part);
	}

	public static int length(String s) {
		// textLength and sizeOf(String) return the same character count; NullPointerException on
		// null.
		return s.length();
	}

	public static int lengthOf(Object s) {
		// The cast means a non-String argument throws ClassCastException; stringLength and measure
		// do the same.
		return ((String) s).length();
	}

	public static int textLength(String s) {
		return s.length();
	}

	public static int stringLength(Object s) {
		return ((String) s).length();
	}

	public static int compareText(String a, String b) {
		// Compares by UTF-16 code unit, case-sensitive, so "B" sorts before "a"; the sign of the
		// result gives the order.
		return a.compareTo(b);
	}

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static long getTimestamp() {
		return System.currentTimeMillis();
	}

	public static long getTimestamp(Object page) {
		// With an argument this returns the page's stored lastTime, not the clock; the no-argument
		// getTimestamp reads the clock.
		return ((CachedPage) page).lastTime;
	}

	public static long nowMillis() {
		return System.currentTimeMillis();
	}

	public static long uptimeMillis() {
		return System.currentTimeMillis();
	}

	public static long getTimeMillis() {
		return System.currentTimeMillis();
	}

	public static long getNow() {
		return System.currentTimeMillis();
	}

	public static int readLength(Object in) throws IOException {
		// Reads four bytes as a big-endian int, unlike readCount(DataInputStream), which reads a
		// two-byte short.
		return ((DataInputStream) in).readInt();
	}

	public static int peekCount(Object in) throws IOException {
		// available() only estimates the bytes readable without blocking and consumes nothing.
		return ((DataInputStream) in).available();
	}

	public static int getTranslateX(Object g) {
		// translateX and getOriginX return the same getTranslateX2 value.
		return ((ScaledGraphics) g).getTranslateX2();
	}

	public static int translateX(Object g) {
		return ((ScaledGraphics) g).getTranslateX2();
	}

	public static int getOriginX(Object g) {
		return ((ScaledGraphics) g).getTranslateX2();
	}

	public static int getTarget(Object tracker) {
		// targetOf returns the same target field.
		return ((TrendTracker) tracker).target;
	}

	public static ImageLoader getPicture(Object slice) {
		return ((ImageSlice) slice).image;
	}

	public static byte[] getData(Object frame) {
		return ((Frame) frame).data;
	}

	public static boolean needsRefresh(Object layer) {
		return ((TileLayer) layer).needsReload;
	}

	public static int getRetryCount(Object conn) {
		return ((Connection2) conn).retryCount;
	}

	public static int flagsOf(Object info) {
		return ((FrameInfo) info).flags;
	}

	public static int hitXOf(Object entity) {
		return ((Entity) entity).hitX;
	}

	public static short[] getOptions(Object slot) {
		// countsOf returns the same stepsB array; changes to it show through both.
		return ((ItemSlot) slot).stepsB;
	}

	public static String getLabelFor(Object slot) {
		return ((ItemSlot) slot).label;
	}

	public static String labelOf(Object slot) {
		return ((ItemSlot) slot).label;
	}

	public static short[] countsOf(Object slot) {
		return ((ItemSlot) slot).stepsB;
	}

	public static Settings3 getSettings() {
		// Same holder as player() and the other player getters; nothing is copied.
		return ActionHandler.cacheHolder;
	}

	public static ObjectList characterList() {
		// Returns the static GameScreen3.graphics list as an ObjectList.
		return GameScreen3.graphics;
	}

	public static FontFace boldFont() {
		return FontFace.boldFace;
	}

	public static FontFace smallFont() {
		// plainSmallFont returns this same small face.
		return FontFace.smallFace;
	}

	public static FontFace plainSmallFont() {
		return FontFace.smallFace;
	}

	public static FontFace captionFont() {
		return FontFace.captionFace;
	}

	public static FontFace getLargeFont() {
		return FontFace.largeFace;
	}

	public static FontFace getTitleFont() {
		// titleFont returns this same title face.
		return FontFace.titleFace;
	}

	public static FontFace titleFont() {
		return FontFace.titleFace;
	}

	public static FontFace plainFont() {
		// defaultFont, defaultFace, textFont, getTextFont, getFont, getFontFace, getFaceB,
		// getFontA, fontOf, getDefaultStyle, emptyFace and getSpriteRight all return this same
		// regular face.
		return FontFace.regularFace;
	}

	public static FontFace defaultFont() {
		return FontFace.regularFace;
	}

	public static FontFace defaultFace() {
		return FontFace.regularFace;
	}

	public static FontFace textFont() {
		return FontFace.regularFace;
	}

	public static FontFace getTextFont() {
		return FontFace.regularFace;
	}

	public static int centerY() {
		// getCenterY, screenCenterY, getScreenCenterY, viewCenterY, getBaseY, getScreenHeight(),
		// baseOffset, getLogoY, getTopOffset, heightValue, spawnRange and getSpriteHeight all
		// return this same centerY.
		return GameScreen4.centerY;
	}

	public static int getCenterY() {
		return GameScreen4.centerY;
	}

	public static int pressY() {
		// getPressY returns the same pressY; getPointerY reads a different field, pointerY.
		return GameScreen4.pressY;
	}

	public static int getPressY() {
		return GameScreen4.pressY;
	}

	public static int getPointerY() {
		return GameScreen4.pointerY;
	}

	public static float getX(Vec2 v) {
		// A Vec2 gives its float x here; a Position reaches the next overload and gives its short
		// x.
		return v.x;
	}

	public static short getX(Position p) {
		return p.x;
	}

	public static byte getKind(UiWidget widget) {
		// Only a statically typed UiWidget reaches this; an argument typed Object goes to
		// getKind(Object), which casts to Entity2 and throws ClassCastException for a widget.
		return widget.kind;
	}

	public static boolean isActive(ItemMenu menu) {
		return menu.active;
	}

	public static byte margin() {
		// Reads Entity.lineHeight, a byte, which is a different field from GameScreen4.lineHeight
		// used by lineHeight().
		return Entity.lineHeight;
	}

	public static byte rowHeight() {
		// Returns Entity.fontSize, not a line height.
		return Entity.fontSize;
	}

	public static String[] wrap(Object font, Object text, int width) {
		// wrap, wrapLines, wrapText, splitWrapped, createRecord, loadList, loadTexts, splitText
		// and createLabels all cast and call the given font's wrap at the given width.
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] wrapLines(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] wrapText(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] splitWrapped(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] createRecord(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] loadList(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] loadTexts(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] splitText(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static String[] createLabels(Object font, Object text, int width) {
		return ((FontFace) font).wrap((String) text, width);
	}

	public static int getTileWidth(Object tile) {
		// halve, imageWidth and getHalfWidth(Tile) return this same full stride; none of them
		// divides it.
		return ((Tile) tile).stride;
	}

	public static int getRows(Tile tile) {
		// Returns the tile's rows field.
		return tile.rows;
	}

	public static void setColorBlack(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void setColorCode(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void setColor2(Object g, int color) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static void setColor3(int color, Object g) {
		((ScaledGraphics) g).setColor2(color);
	}

	public static boolean isSelected(Object walker) {
		// Reads the creature's selected flag; isFlipped reads Entity2's selected instead.
		return ((Creature3) walker).selected;
	}

	public static int offsetXOf(Object creature) {
		// Passes the creature uncast to Creature3.offsetOf.
		return Creature3.offsetOf(creature);
	}

	public static int getSpeed(Object mob) {
		return ((Mob) mob).speed;
	}

	public static int getBoundD(Object tracker) {
		// heightOf, frameHeightOf and getFrameHeight return this same y field.
		return ((TrendTracker) tracker).y;
	}

	public static int heightOf(Object tracker) {
		return ((TrendTracker) tracker).y;
	}

	public static int frameHeightOf(Object tracker) {
		return ((TrendTracker) tracker).y;
	}

	public static int getFrameHeight(Object tracker) {
		return ((TrendTracker) tracker).y;
	}

	public static int getHeightOf(Object tracker) {
		// getScrollOffset, getScrollPosition, scrollOffset and frameY return this same value
		// field.
		return ((TrendTracker) tracker).value;
	}

	public static int getScrollOffset(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int getScrollPosition(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int scrollOffset(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int frameY(Object tracker) {
		return ((TrendTracker) tracker).value;
	}

	public static int targetOf(Object tracker) {
		return ((TrendTracker) tracker).target;
	}

	public static void update(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static void tickSlot(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static void clearFrame(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static void releaseScroller(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static void setPanelFocus(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static int posX(Object layout) {
		// readA, getX2, getLayoutX and GameUtil.cellLeft return this same x; getX3 reads homeX
		// instead.
		return ((PageLayout) layout).x;
	}

	public static int readA(Object layout) {
		return ((PageLayout) layout).x;
	}

	public static int getX2(Object layout) {
		return ((PageLayout) layout).x;
	}

	public static int getLayoutX(Object layout) {
		return ((PageLayout) layout).x;
	}

	public static int getX3(Object layout) {
		return ((PageLayout) layout).homeX;
	}

	public static int getVelocity(Object layout) {
		// Returns the layout's dy field.
		return ((PageLayout) layout).dy;
	}

	public static int getFrameIndex(Object layout) {
		return ((PageLayout) layout).frame;
	}

	public static int getFrameLimit(Object layout) {
		return ((PageLayout) layout).limit;
	}

	public static int getExtent(Object layout) {
		return ((PageLayout) layout).duration;
	}

	public static int getLayoutLevel(Object layout) {
		return ((PageLayout) layout).pageIndex;
	}

	public static int levelOf(PageLayout layout) {
		// Returns the layout's spacing, not a level.
		return layout.spacing;
	}

	public static int weightOf(PageLayout layout) {
		// A PageLayout gives its weight here; an ItemRecord reaches the other weightOf, which
		// returns the record's level.
		return layout.weight;
	}

	public static int spreadOf(Object layout) {
		// Returns the layout's cellHeight.
		return ((PageLayout) layout).cellHeight;
	}

	public static int getStageX(Object actor) {
		// Returns targetX; getPosition and originOf read the actor's x instead.
		return ((Actor2D) actor).targetX;
	}

	public static Tile getImageC(Object actor) {
		return ((Actor2D) actor).imageC;
	}

	public static int getItemValue(Object item) {
		// getTileLineHeight returns this same value field.
		return ((Config) item).value;
	}

	public static int slotOf(Object item) {
		// getTileId returns this same slot field.
		return ((Config) item).slot;
	}

	public static Settings3 player() {
		// The handlers above read and write this holder; getSettings, getPlayer, currentPlayer,
		// playerRef, currentActor, getSelection, getRoot, session, getCurrent, currentItem and
		// getActive return the same object.
		return ActionHandler.cacheHolder;
	}

	public static Settings3 getPlayer() {
		return ActionHandler.cacheHolder;
	}

	public static Settings3 currentPlayer() {
		return ActionHandler.cacheHolder;
	}

	public static Settings3 playerRef() {
		return ActionHandler.cacheHolder;
	}

	public static int getAngle(Object info) {
		// Returns the sprite info's x field.
		return ((SpriteInfo) info).x;
	}

	public static int getPosY(Object info) {
		// Returns the frameCount field.
		return ((SpriteInfo) info).frameCount;
	}

	public static int getHeading(Object info) {
		// Returns the speed field.
		return ((SpriteInfo) info).speed;
	}

	public static ImageLoader imageOf(ImageSlice slice) {
		return slice.image;
	}

	public static void drawCard(Object widget, Object g, int x, int y) {
		((UiWidget) widget).drawAt((ScaledGraphics) g, x, y);
	}

	public static void drawHint(Object widget, Object g, int x, int y, int anchor) {
		((UiWidget) widget).drawCaption((ScaledGraphics) g, x, y, anchor);
	}

	public static String getCloseLabel() {
		return GameTextBase.closeText;
	}

	public static String getSelectLabel() {
		return GameTextBase.selectText;
	}

	public static String getBuyText() {
		return GameTextBase.buyText;
	}

	public static String defaultText() {
		return GameTextBase.cancelText;
	}

	public static String[] getRankNames() {
		return GameTextBase.guildRanks;
	}

	public static int[][] getTags(Object tables) {
		// Returns the tables' tiles matrix itself, not a copy made here.
		return ((Tables) tables).tiles;
	}

	public static ItemRecord recordOf(short id) {
		// Loads the record by id through ItemRecord.load.
		return ItemRecord.load(id);
	}

	public static int[] levelsOf(Object record) {
		// Returns the record's slots array.
		return ((ItemRecord) record).slots;
	}

	public static byte getIdentity(Object widget) {
		// actionOf and getIdentity return this same widget kind.
		return ((UiWidget) widget).kind;
	}

	public static byte actionOf(Object widget) {
		return ((UiWidget) widget).kind;
	}

	public static byte kindOf(UiWidget widget) {
		return widget.kind;
	}

	// a picked menu card goes to its handler as UiWidget.handleClick sends it (kind, style)
	public static void dispatch(Object target, int id, int data) {
		((BaseHandler) target).onPointerDown(id, data);
	}

	/**
	 * Same as dispatch: id and data go to onPointerDown.
	 */
	public static void invoke(Object target, int id, int data) {
		((BaseHandler) target).onPointerDown(id, data);
	}

	/**
	 * Unlike storeEntryDefault, passes an Object payload to onEvent.
	 */
	public static void storeEntry(Object target, int id, Object data) {
		((BaseHandler) target).onEvent(id, data);
	}

	/**
	 * Sends an int payload through onPointerDown, as dispatch does.
	 */
	public static void storeEntryDefault(Object target, int id, int data) {
		((BaseHandler) target).onPointerDown(id, data);
	}

	// a screen takes typed keys through tick(key) (BoardScreen3's name field); panels through onKey
	public static void dispatchKey(Object state, int key) {
		((MenuScreen2) state).tick(key);
	}

	public static int getKind(Object entity) {
		// Casts to Entity2; kindOf(Object), getKindId and getKindOf(Entity2) read the same kind
		// field.
		return ((Entity2) entity).kind;
	}

	public static int kindOf(Object entity) {
		return ((Entity2) entity).kind;
	}

	public static boolean isActive(Object entity) {
		return ((Entity2) entity).active;
	}

	public static int getTargetId(Object entity) {
		return ((Entity2) entity).targetId;
	}

	public static byte getTeam(Object entity) {
		return ((Entity2) entity).team;
	}

	public static boolean isDying(Object entity) {
		return ((Entity2) entity).dead;
	}

	public static boolean isMarked(Object entity) {
		return ((Entity2) entity).marked;
	}

	public static String getName(Object entity) {
		// Returns the entity's title field as its name.
		return ((Entity2) entity).title;
	}

	public static int getRowHeight() {
		// Returns GameScreen4.itemRows, not a pixel height.
		return GameScreen4.itemRows;
	}

	public static int getLineHeight() {
		// lineHeight, lineHeightBase, lineSpacing, getLineSpacing, rowSpacing, getStep and
		// cellWidth all return this same GameScreen4.lineHeight.
		return GameScreen4.lineHeight;
	}

	public static int lineHeight() {
		return GameScreen4.lineHeight;
	}

	public static int lineHeightBase() {
		return GameScreen4.lineHeight;
	}

	public static MenuScreen2 mainScreen() {
		return GameScreen4.mainScreen;
	}

	public static boolean isDone(Object spawner) {
		return ((ItemSpawner) spawner).finished;
	}

	public static boolean canSpawn(Object spawner) {
		// Returns the same finished flag as isDone, not its negation.
		return ((ItemSpawner) spawner).finished;
	}

	public static void writeSelection(Object writer, short code, byte first, byte second) {
		((PacketWriter) writer).sendOp52(code, first, second);
	}

	public static int getPosition(Object actor) {
		return ((Actor2D) actor).x;
	}

	public static byte[] loadResource(Object name) {
		return com.oblano.TemMidlet.loadRecord((String) name);
	}

	public static Object tryConnect(Object name) {
		// Forwards to checkBlock, so it gets a store object or null.
		return checkBlock(name);
	}

	public static byte[] readBytes(Object name) {
		return com.oblano.TemMidlet.loadRecord((String) name);
	}

	// the session's record store, created on a new phone: null only where no records can be kept
	public static Object checkBlock(Object name) {
		try {
			// The store is opened with creation enabled, then passed to closeStore before it is
			// returned, so callers should treat a non-null result as proof the store could be
			// opened, not as an open store.
			javax.microedition.rms.RecordStore store = com.oblano.TemMidlet.openStore(name, true);
			com.oblano.TemMidlet.closeStore(store);
			return store;
		} catch (Exception e) {
			// Any exception, including one from closeStore after a successful open, gives null and
			// the cause is dropped.
			return null;
		}
	}

	public static AttributeMap getCacheTable() {
		// Returns the shared TileLayer cache map.
		return TileLayer.cache;
	}

	public static Hashtable keysOf(Object map) {
		// keys and GameUtil.tableOf return this same values table.
		return ((AttributeMap) map).values;
	}

	public static Hashtable keys(Object map) {
		return ((AttributeMap) map).values;
	}

	public static int getTileLineHeight(Object item) {
		return ((Config) item).value;
	}

	public static int getTileId(Object item) {
		return ((Config) item).slot;
	}

	public static int measure(Object text) {
		// Counts characters, not pixels; getWidth measures pixel width with the regular face.
		return ((String) text).length();
	}

	public static int sizeOf(String text) {
		return text.length();
	}

	public static void drawBar(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).setClip2(x, y, width, height);
	}

	public static void drawFrame(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).setClip2(x, y, width, height);
	}

	public static void fillArea(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).fillRect2(x, y, width, height);
	}

	public static void drawBackdrop(Object g, int left, int top, int width, int height, int color) {
		((ScaledGraphics) g).drawBorder(left, top, width, height, color);
	}

	public static int nextInt(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static void drawMotion(Object tracker, Object g, int x, int y, int width, int height) {
		((MotionTracker) tracker).draw((ScaledGraphics) g, x, y, width, height);
	}

	public static void resetState(Object tracker) {
		((MotionTracker) tracker).update();
	}

	public static void updateLayer(Object layer) {
		((TileLayer) layer).update();
	}

	public static void drawTile(Object tile) {
		((Tile3) tile).advanceFrame();
	}

	public static void updateActor(Object actor) {
		((Actor2D) actor).updateBounds();
	}

	public static void processActor(Object actor) {
		((Actor2D) actor).updateBounds();
	}

	public static void updateBounds(Object actor) {
		((Actor2D) actor).updateBounds();
	}

	public static long getTimeBase() {
		return System.currentTimeMillis();
	}

	public static int getCounter(Object screen) {
		// nextIndex and versionCheck return the same itemIndex; none of them advances it.
		return ((MessageScreen) screen).itemIndex;
	}

	public static int nextIndex(Object screen) {
		return ((MessageScreen) screen).itemIndex;
	}

	public static int getCountOf(Object record) {
		// Returns the progress record's count field.
		return ((ProgressRecord) record).count;
	}

	public static int getRecordId(Object record) {
		// getActorCode and getItemIndexOf return this same Config id.
		return ((Config) record).id;
	}

	public static int getActorCode(Object actor) {
		return ((Config) actor).id;
	}

	public static int roll(int bound) {
		return GameUtils.nextRandom(bound);
	}

	public static int getRowOffset(Object button) {
		// Returns the flag's pageIndex field.
		return ((flag) button).pageIndex;
	}

	public static ActionHandler getActionHandler() {
		// getCurrentIndex, keyG, getSelectedList and getHandler return this same
		// GameScreen4.audioPlayer.
		return GameScreen4.audioPlayer;
	}

	public static void drawOverlay(Object entity, Object g, int frame) {
		((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
	}

	public static void paintIcon(Object entity, Object g, int frame) {
		((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
	}

	public static void drawCharacter(Object entity, Object g, int frame) {
		((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
	}

	public static void drawSpriteEntity(Object entity, Object g, int frame) {
		((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
	}

	public static int sidePanelY() {
		// tipTop, getLeft, getStartOffset, getPanelY and defaultOriginY all return this same
		// Entity.maskZ.
		return Entity.maskZ;
	}

	public static boolean isCompactLayout() {
		// isAlt returns this same compact flag.
		return Entity.compact;
	}

	public static int popupY(Object entity) {
		return ((Entity) entity).scrollX;
	}

	public static int tipYOf(Object entity) {
		return ((Entity) entity).scrollX;
	}

	public static int getMinY(Object entity) {
		return ((Entity) entity).scrollX;
	}

	public static int getEntityHeight(Object entity) {
		return ((Entity) entity).scrollX;
	}

	public static int screenCenterY() {
		return GameScreen4.centerY;
	}

	public static int getScreenCenterY() {
		return GameScreen4.centerY;
	}

	public static int viewCenterY() {
		return GameScreen4.centerY;
	}

	public static int getBaseY() {
		return GameScreen4.centerY;
	}

	public static ObjectList getSlotsB() {
		// getSlotsD and getSecondarySlots return this same shared list.
		return ItemSlot.secondaryCache;
	}

	public static ObjectList getSlotsD() {
		return ItemSlot.secondaryCache;
	}

	public static ObjectList getSecondarySlots() {
		return ItemSlot.secondaryCache;
	}

	public static void applyItemSlot(Object slot) {
		((ItemSlot) slot).activate();
	}

	public static void selectItem(Object slot) {
		((ItemSlot) slot).activate();
	}

	public static void selectSlot(Object slot) {
		((ItemSlot) slot).activate();
	}

	public static FontFace getFont() {
		return FontFace.regularFace;
	}

	public static FontFace getFontFace() {
		return FontFace.regularFace;
	}

	public static short codeOf(TextPanel panel) {
		// Only a statically typed TextPanel reaches this; a panel held as Object goes to
		// codeOf(Object) instead.
		return panel.styleCode;
	}

	public static int lineSpacing() {
		return GameScreen4.lineHeight;
	}

	public static int getLineSpacing() {
		return GameScreen4.lineHeight;
	}

	public static int rowSpacing() {
		return GameScreen4.lineHeight;
	}

	public static int getStep() {
		return GameScreen4.lineHeight;
	}

	public static int cellWidth() {
		return GameScreen4.lineHeight;
	}

	public static byte gap() {
		// getGap, getHalfPixel, getRowUnit and getSpacing return this same Entity.lineHeight.
		return Entity.lineHeight;
	}

	public static int getGap() {
		return Entity.lineHeight;
	}

	public static int getHalfPixel() {
		return Entity.lineHeight;
	}

	public static byte getRowUnit() {
		return Entity.lineHeight;
	}

	public static int getSpacing() {
		return Entity.lineHeight;
	}

	public static int getScreenHeight() { // the vertical centre: MenuPanel and ChoiceMenu centre their boxes on it
		return GameScreen4.centerY;
	}

	public static int getScreenHeight(Object canvas) {
		// Asks the canvas for its real height, whereas the no-argument getScreenHeight returns
		// centerY.
		return ((javax.microedition.lcdui.Canvas) canvas).getHeight();
	}

	public static int baseOffset() {
		return GameScreen4.centerY;
	}

	public static int getLogoY() {
		return GameScreen4.centerY;
	}

	public static int getTopOffset() {
		return GameScreen4.centerY;
	}

	public static int heightValue() {
		return GameScreen4.centerY;
	}

	public static int spawnRange() {
		return GameScreen4.centerY;
	}

	public static int getSpriteHeight() {
		return GameScreen4.centerY;
	}

	public static int tipTop() {
		return Entity.maskZ;
	}

	public static int getLeft() {
		return Entity.maskZ;
	}

	public static int getStartOffset() {
		return Entity.maskZ;
	}

	public static int getPanelY() {
		return Entity.maskZ;
	}

	public static FontFace getShadowFont() {
		// shadowFont, outlineFont and getSpriteLeft return this same mono face.
		return FontFace.monoFace;
	}

	public static FontFace shadowFont() {
		return FontFace.monoFace;
	}

	public static FontFace outlineFont() {
		return FontFace.monoFace;
	}

	public static FontFace highlightSmallFont() {
		// labelA returns this same label face.
		return FontFace.labelFace;
	}

	public static FontFace selectedSmallFont() {
		// Returns the note face.
		return FontFace.noteFace;
	}

	public static FontFace getFaceB() {
		return FontFace.regularFace;
	}

	public static FontFace getFontA() {
		return FontFace.regularFace;
	}

	public static FontFace fontOf() {
		return FontFace.regularFace;
	}

	public static FontFace getDefaultStyle() {
		return FontFace.regularFace;
	}

	public static Scroller getScroller() {
		// scroller, getSpriteState, screenHolder, getScreen, getCellData and controller return
		// this same secondary scroller; getCursor returns the primary one.
		return MenuScreen2.secondary;
	}

	public static Scroller scroller() {
		return MenuScreen2.secondary;
	}

	public static Scroller getSpriteState() {
		return MenuScreen2.secondary;
	}

	public static Scroller screenHolder() {
		return MenuScreen2.secondary;
	}

	public static Scroller getScreen() {
		return MenuScreen2.secondary;
	}

	public static Scroller getCellData() {
		return MenuScreen2.secondary;
	}

	public static boolean isFlagSet(ItemMenu menu) {
		// isLocked, isHidden, isVisible(ItemMenu), isBusy(ItemMenu) and hasTarget return this same
		// active flag, not its negation.
		return menu.active;
	}

	public static boolean isLocked(ItemMenu menu) {
		return menu.active;
	}

	public static boolean isHidden(ItemMenu menu) {
		return menu.active;
	}

	public static boolean isVisible(ItemMenu menu) {
		return menu.active;
	}

	public static boolean isBusy(ItemMenu menu) {
		return menu.active;
	}

	public static boolean hasTarget(ItemMenu menu) {
		return menu.active;
	}

	public static TextBlock getTextBlock(ItemMenu menu) {
		// currentOwner and overlayOf return this same overlay.
		return menu.overlay;
	}

	public static TextBlock currentOwner(ItemMenu menu) {
		return menu.overlay;
	}

	public static void bindTargetState(ItemMenu menu) {
		// Runs the menu's soft-key handling.
		menu.handleSoftKeys();
	}

	public static void refreshPending(Panel panel) {
		// Calls onHide on the panel.
		panel.onHide();
	}

	public static Entity2 current() {
		// getTextSource returns this same focus entity; overlay() returns ActionHandler.actor
		// instead.
		return ActionHandler.focus;
	}

	public static Settings3 currentActor() {
		return ActionHandler.cacheHolder;
	}

	public static int getPosA(Entity2 entity) {
		// getMoveX, getBaseOffset, getPhase, getWidthX, getHalfWidth(Entity2) and
		// getOffsetX(Entity2) all return this same offsetX.
		return entity.offsetX;
	}

	public static int getMoveX(Entity2 entity) {
		return entity.offsetX;
	}

	public static int getBaseOffset(Entity2 entity) {
		return entity.offsetX;
	}

	public static int getPhase(Entity2 entity) {
		return entity.offsetX;
	}

	public static int getWidthX(Entity2 entity) {
		return entity.offsetX;
	}

	public static int getHalfWidth(Entity2 entity) {
		return entity.offsetX;
	}

	public static int getOffsetX(Entity2 entity) {
		return entity.offsetX;
	}

	public static void writeAction(PacketWriter writer, short value, byte first, byte second) {
		writer.sendOp52(value, first, second);
	}

	public static ImageSlice getCacheEntry(short id) {
		// A short id goes to getOffsetEntry6000, while GameUtil.getCacheEntry with a byte goes to
		// getEntry.
		return EntryCache.getOffsetEntry6000(id);
	}

	public static ImageSlice findSlice(short id) {
		// Uses getOffsetEntry2000.
		return EntryCache.getOffsetEntry2000(id);
	}

	public static ImageSlice getSlice(short id) {
		// A short argument picks this overload and getOffsetEntry1000; an int such as the literal
		// 5 picks getSlice(int) and a different table.
		return EntryCache.getOffsetEntry1000(id);
	}

	public static ImageSlice getSlice(int id) {
		// The int is narrowed to short, so 70000 becomes 4464, before getOffsetEntry4000.
		return EntryCache.getOffsetEntry4000((short) id);
	}

	public static ImageSlice findEntry(short id) {
		// spriteById makes this same getOffsetEntry5000 call.
		return EntryCache.getOffsetEntry5000(id);
	}

	public static ImageSlice spriteById(short id) {
		return EntryCache.getOffsetEntry5000(id);
	}

	public static ImageSlice spriteByCode(short code) {
		// Uses getOffsetEntry7000.
		return EntryCache.getOffsetEntry7000(code);
	}

	public static AttributeMap offsetMap5500() {
		// Returns TextPanel.cacheB.
		return TextPanel.cacheB;
	}

	public static AttributeMap offsetMap7000() {
		// Returns TextPanel.cacheD.
		return TextPanel.cacheD;
	}

	public static void removeRecord(Object prefix, short id) {
		try {
			// The store name is the prefix followed by the id in decimal, so prefix P and id 12
			// give "P12"; any exception, such as a missing store, is swallowed.
			com.oblano.TemMidlet.deleteStore(new StringBuffer().append(prefix).append(id).toString());
		} catch (Exception e) {
		}
	}

	public static ImageLoader parseImage(byte[] data) {
		// decodeImage makes the same fromBytes call.
		return ImageLoader.fromBytes(data);
	}

	public static ImageLoader decodeImage(byte[] data) {
		return ImageLoader.fromBytes(data);
	}

	public static int readCount(DataInputStream in) throws IOException {
		// The short is sign-extended, so wire bytes FF FF give -1, not 65535.
		return in.readShort();
	}

	public static int readCount(Object key) {
		// Java picks this overload for an argument typed Object, even a stream, so nothing is
		// read.
		return 0;
	}

	public static ItemList getActiveList() {
		// getPending returns this same normal list; drawTop uses the urgent one.
		return ItemList.normalInstance;
	}

	public static Settings3 getSelection() {
		return ActionHandler.cacheHolder;
	}

	public static ActionHandler getCurrentIndex() {
		return GameScreen4.audioPlayer;
	}

	public static ImageLoader getTitleImage() {
		// Returns MenuScene.cloudImage.
		return MenuScene.cloudImage;
	}

	public static void activate(Actor item, byte kind) {
		// Shows the actor with the given kind through GameScreen4.showActor.
		GameScreen4.showActor(item, kind);
	}

	public static void openActor(GameScreen5 screen, Actor item, byte kind) {
		// Opens the given screen for the actor and kind.
		screen.openForItem(item, kind);
	}

	// Guess: the other unused layout of GameScreen5 is initSecondLayout.
	public static void showSummary(GameScreen5 screen) {
		screen.initFirstLayout();
	}

	public static String alternateFont() {
		return GameTextBase.chatText;
	}

	public static void drawEffect(Object entity, Object g) {
		((Entity2) entity).render((ScaledGraphics) g);
	}

	public static void drawSprite(Object entity, Object g) {
		((Entity2) entity).render((ScaledGraphics) g);
	}

	public static void paintShadow(Object entity, Object g) {
		((Entity2) entity).render((ScaledGraphics) g);
	}

	public static void drawPortrait(Object entity, Object g, int x, int y) {
		((Entity2) entity).drawIcon((ScaledGraphics) g, x, y);
	}

	public static void drawSlot(Object record, Object g, int x, int y, int width, int height, int depth) {
		((Config) record).paintIcon((ScaledGraphics) g, x, y, width, height, depth);
	}

	public static void drawWidget(Object widget, Object g, int x, int y) {
		((UiWidget) widget).draw((ScaledGraphics) g, x, y);
	}

	public static void drawButton(Object widget, Object g, int x, int y) {
		((UiWidget) widget).drawAt((ScaledGraphics) g, x, y);
	}

	public static void drawCaption(Object widget, Object g, int x, int y) {
		((UiWidget) widget).drawAt((ScaledGraphics) g, x, y);
	}

	public static void setIcon(Object widget, Object icon, int count, int index) {
		((UiWidget) widget).setPageState((Tile) icon, count, index);
	}

	public static void setCardPosition(Object widget, Object icon, int count, int index) {
		((UiWidget) widget).setPageState((Tile) icon, count, index);
	}

	public static void placeWidget(Object widget, Object icon, int count, int index) {
		((UiWidget) widget).setPageState((Tile) icon, count, index);
	}

	public static void resetScroll(Object list) {
		((ScrollList) list).buildList();
	}

	/**
	 * The Settings3 holder is returned as Entity2, which compiles only because Settings3 is
	 * assignable to Entity2.
	 */
	public static Entity2 getCurrentEntry() {
		return ActionHandler.cacheHolder; // guess: every player's paint compares its team with this one unchecked
	}

	public static Settings3 getCurrent() {
		return ActionHandler.cacheHolder;
	}

	public static int seedE(int bound) {
		// Unlike the no-argument seedE, this one forwards its bound to nextRandom.
		return GameUtils.nextRandom(bound);
	}

	public static Object seedE() {
		return "";
	}

	public static Object seedG() {
		return "";
	}

	public static ActionHandler keyG() { // the parent of the soft-key board bound in ActionHandler.init [G]
		return GameScreen4.audioPlayer;
	}

	public static String emptyString() {
		return GameTextBase.emptyText;
	}

	public static ImageLoader panelImage() {
		// Returns BaseHandler.statusBackground.
		return BaseHandler.statusBackground;
	}

	public static ImageLoader markerImage() {
		// markerImage, getMarkerImage, getHighlightColorB and getPointerImage return tileSprite1
		// to tileSprite4 in that order.
		return BaseHandler.tileSprite1;
	}

	public static ImageLoader getMarkerImage() {
		return BaseHandler.tileSprite2;
	}

	public static ImageLoader getHighlightColorB() {
		return BaseHandler.tileSprite3;
	}

	public static ImageLoader getPointerImage() {
		return BaseHandler.tileSprite4;
	}

	public static Tile tileSheet() {
		// getTiles returns this same pressedButton tile.
		return BaseHandler.pressedButton;
	}

	public static Tile getTiles() {
		return BaseHandler.pressedButton;
	}

	public static int getPointX(Object point) {
		// xOf(flag), toValue and flagText return this same left field.
		return ((flag) point).left;
	}

	public static int xOf(flag point) {
		return point.left;
	}

	public static int toValue(Object point) {
		return ((flag) point).left;
	}

	public static int flagText(Object point) {
		return ((flag) point).left;
	}

	public static int getOffsetX(flag button) {
		// A statically typed flag gives x2 here; an Entity2 reaches the other getOffsetX and gives
		// offsetX.
		return button.x2;
	}

	public static int getOffsetY(Object button) {
		// Returns y2.
		return ((flag) button).y2;
	}

	public static int getCellSize(Object button) {
		// Returns spacing.
		return ((flag) button).spacing;
	}

	public static int getMaxPages(Object button) {
		// Returns rows.
		return ((flag) button).rows;
	}

	public static boolean isCentered(Object button) {
		// Returns the flag's selected field.
		return ((flag) button).selected;
	}

	public static String getMessage() {
		// getDelay returns this same please-wait text.
		return GameTextBase.pleaseWaitText;
	}

	public static void showMessage(String text) {
		// A single String picks this overload; the six-argument showMessage shows its third
		// argument instead.
		GameScreen4.showNotice(text);
	}

	public static int getMode() {
		// Returns Settings3.mode widened to int; modeCode returns it as a byte, while getStatus
		// reads ActionHandler.mode.
		return Settings3.mode;
	}

	public static byte getMode(Cell2 cell) {
		// getKindOf(Cell2) returns this same mode byte.
		return cell.mode;
	}

	public static byte getKindOf(Cell2 cell) { // a skill's type: 0 attack, 1 buff, 2 passive (no hot key)
		return cell.mode;
	}

	public static int getKindOf(Entity2 entity) {
		// Only a statically typed Entity2 reaches this; a Cell2 gets its mode from the other
		// getKindOf.
		return entity.kind;
	}

	public static int getKindId(Object entity) {
		return ((Entity2) entity).kind;
	}

	public static String getNameKey() {
		// getLabelText returns this same back text.
		return GameTextBase.backText;
	}

	public static Tile[] getNames() {
		// Returns the class tile array itself.
		return BoardScreen3.classTiles;
	}

	public static int getOptionIndex(Object entry) {
		// Returns the entry's id.
		return ((MapEntry) entry).id;
	}

	public static int getSecondLabel(Object entry) {
		// Returns the entry's width.
		return ((MapEntry) entry).width;
	}

	public static int getThirdLabel(Object entry) {
		// Returns the entry's height.
		return ((MapEntry) entry).height;
	}

	public static int getPanelHeight(Object tracker) {
		// Returns the tracker's max field.
		return ((TrendTracker) tracker).max;
	}

	public static ObjectList getPanels() {
		// listKey returns titleList and getFinishedLinks returns iconList, two other TextPanel
		// lists.
		return TextPanel.bodyList;
	}

	public static ObjectList listKey() {
		return TextPanel.titleList;
	}

	public static int getPixelX(Object entity) {
		// Returns the entity's x.
		return ((Entity2) entity).x;
	}

	public static int getDirection(Object entity) {
		// Returns direction.
		return ((Entity2) entity).direction;
	}

	public static CodeMap getCodeMap(Object entity) {
		// Returns the entity's code map.
		return ((Entity2) entity).codeMap;
	}

	public static int getCellIndex(Object entity) {
		// getCellPos returns this same cachedIndex.
		return ((Entity2) entity).cachedIndex;
	}

	public static int getCellPos(Object entity) {
		return ((Entity2) entity).cachedIndex;
	}

	public static int getPlayMode(Object entity) {
		// Returns moveMode.
		return ((Entity2) entity).moveMode;
	}

	public static int getRangeB(Object entity) {
		// Returns threshold.
		return ((Entity2) entity).threshold;
	}

	public static int getReach(Object entity) {
		// Returns size.
		return ((Entity2) entity).size;
	}

	public static int getSpeed2(Object entity) {
		// Returns stepSize.
		return ((Entity2) entity).stepSize;
	}

	public static int getTimerReset(Object entity) {
		// Returns randomDelay.
		return ((Entity2) entity).randomDelay;
	}

	public static Object getPrefix() {
		return "";
	}

	public static String getPromptText() {
		// Returns the menu text.
		return GameTextBase.menuText;
	}

	public static Registry getRegistry() {
		// Returns the shared registry.
		return ActionHandler.registry;
	}

	public static Settings3 getRoot() {
		return ActionHandler.cacheHolder;
	}

	public static int getZone(Object entity) {
		// Returns the entity's layer field.
		return ((Entity2) entity).layer;
	}

	public static String getLabel(Object screen) {
		// Passes the screen uncast to getPlaceholder.
		return TextEntryScreen.getPlaceholder(screen);
	}

	public static void confirm(String text, UiWidget widget) {
		// Goes to showDialog; showLabel uses showCommand and showInfo uses showAlert, with the
		// same widget.
		GameScreen4.showDialog(text, widget);
	}

	public static void showLabel(String text, UiWidget widget) {
		GameScreen4.showCommand(text, widget);
	}

	public static void showInfo(Object text, UiWidget widget) {
		// The text is cast to String, so any other type throws ClassCastException.
		GameScreen4.showAlert((String) text, widget);
	}

	public static Settings3 session() {
		return ActionHandler.cacheHolder;
	}

	public static byte[][][] tableB() {
		// tileTableB returns this same three-level array.
		return Creature3.blockTypesB;
	}

	public static byte[][][] tileTableB() {
		return Creature3.blockTypesB;
	}

	public static FontFace getSpriteLeft() {
		return FontFace.monoFace;
	}

	public static FontFace getSpriteRight() {
		return FontFace.regularFace;
	}

	public static String getSlotItem(Object slot) {
		return ((ItemSlot) slot).label;
	}

	public static String getSlotName(Object slot) {
		return ((ItemSlot) slot).label;
	}

	public static String nameOfCurrent(Object slot) {
		return ((ItemSlot) slot).key;
	}

	public static byte getSlotQuality(Object record) {
		// rankOf returns this same tier.
		return ((Config) record).tier;
	}

	public static String getIconCaption() {
		return GameTextBase.itemText;
	}

	public static String hudLevelLabel() {
		return GameTextBase.levelText;
	}

	public static String getLabelText() {
		return GameTextBase.backText;
	}

	public static String getSlotCount() {
		return GameTextBase.selectText;
	}

	public static String hintText() {
		return GameTextBase.helpText;
	}

	public static String getDefaultTitle() {
		return GameTextBase.emptyText;
	}

	public static int getAttributeLimit(Object actor) {
		// Passes the actor uncast to Actor.getStrength.
		return Actor.getStrength(actor);
	}

	public static int getValueLimit(Object actor) {
		// Passes the actor uncast to Actor.getHealth.
		return Actor.getHealth(actor);
	}

	public static int offsetAngle(int degrees) {
		return GameUtils.nextRandom(degrees);
	}

	public static int stepValue(int power) {
		return GameUtils.nextRandom(power);
	}

	public static void attack(Object entity) {
		((Entity2) entity).getAttackFrame();
	}

	public static void refresh(Object entity) {
		((Entity2) entity).getSkillFrame();
	}

	public static boolean canAttack(Object entity) {
		return ((Entity2) entity).canAttack;
	}

	public static void applyKind(Object creature, int kind) {
		((Creature3) creature).setMode((byte) kind);
	}

	public static void setState(Object entity, int state) {
		((Entity2) entity).onStateChanged(state);
	}

	public static void setFrame(Object entity, int kind) {
		((Entity2) entity).setFacing(kind);
	}

	public static void setTimer(Object entity, int ticks) {
		((Entity2) entity).stateTimer = ticks;
	}

	public static boolean isBlocked(Object entity) {
		// Returns the blocked flag.
		return ((Entity2) entity).blocked;
	}

	public static boolean isFrozen(Object entity) {
		// The one-argument isFrozen reads the entity's stuck flag; the no-argument one reads
		// GameScreen4.inputLocked.
		return ((Entity2) entity).stuck;
	}

	public static boolean isTargeting(Object entity) {
		// Returns chasing.
		return ((Entity2) entity).chasing;
	}

	public static boolean hasEffect(Object entity) {
		// Returns effectPlayed.
		return ((Entity2) entity).effectPlayed;
	}

	public static boolean hasBadge(Object entity) {
		// Returns the same marked flag as isMarked.
		return ((Entity2) entity).marked;
	}

	public static boolean isPlaying(Object entity) {
		// Returns following.
		return ((Entity2) entity).following;
	}

	public static boolean isFlipped(Object entity) {
		// Returns Entity2's selected field.
		return ((Entity2) entity).selected;
	}

	public static boolean isImageFrame(Object entity) {
		// isTiled and isVisible(Entity2) return this same imageVisible flag.
		return ((Entity2) entity).imageVisible;
	}

	public static boolean isTiled(Object entity) {
		return ((Entity2) entity).imageVisible;
	}

	public static int getPadding(Object entity) {
		// Returns padRight.
		return ((Entity2) entity).padRight;
	}

	public static int[] headerColors(Object entity) {
		// Returns the entity's int array itself.
		return ((Entity) entity).intArray;
	}

	public static boolean isEditorOpen() {
		return TextEntryScreen.repaintRequested;
	}

	public static boolean isDebug() {
		return GameScreen5.debugEnabled;
	}

	public static boolean isLoading() {
		return Session.pending;
	}

	public static boolean isModern() {
		// True only for a positive state; 0 and negatives both give false. isTouch tests the same.
		return GameScreen4.touchState > 0;
	}

	public static boolean isTouch() {
		return GameScreen4.touchState > 0;
	}

	public static boolean isSmallScreen() {
		// isCompactScreen and isTallTitle return this same fullscreen flag.
		return GameScreen4.fullscreen;
	}

	public static boolean isCompactScreen() {
		return GameScreen4.fullscreen;
	}

	public static boolean isTextMode() {
		return ConfigFlags.enabled;
	}

	public static boolean isTimed() {
		return GameScreen4.scrollActive;
	}

	public static boolean isVisibleState() {
		return Actor2.enabled;
	}

	public static boolean isAlt() {
		return Entity.compact;
	}

	public static boolean isReadOnly() {
		return Session.offline;
	}

	public static boolean isPaused() {
		return Settings3.paused;
	}

	public static boolean isHiddenMap() {
		return ActionHandler.menuOpen;
	}

	public static boolean isHintVisible() {
		return ActionHandler.chatVisible;
	}

	public static boolean isLiteMode() {
		return ActionHandler.muted;
	}

	public static boolean hasCommands() {
		// Returns BoardScreen.flagTwo.
		return BoardScreen.flagTwo;
	}

	public static boolean isClosed() {
		return GameScreen4.exitRequested;
	}

	public static ObjectList entries() {
		// Returns the content pane list that markLinks appends to.
		return ActionHandler.contentPane;
	}

	public static ObjectList inventory() {
		return BoardScreen.inventory;
	}

	// the world, whose cards without a handler (0, 1, 2, 3, 5, 7, 15: ActionHandler.onPointerMove acts on the
	// target with them) another player's menu offers, in the order the world builds them
	public static ActionHandler getSelectedList() {
		return GameScreen4.audioPlayer;
	}

	public static ObjectList getFinishedLinks() {
		return TextPanel.iconList;
	}

	public static ObjectList iconA() {
		// iconA gives ackPacket, getSlotValue outPacket, emptyTable recvPacket and resetA buffer:
		// four different ActionHandler lists.
		return ActionHandler.ackPacket;
	}

	public static ObjectList getSlotValue() {
		return ActionHandler.outPacket;
	}

	public static ItemList getPending() {
		return ItemList.normalInstance;
	}

	public static ObjectList getPendingState() {
		return MiniMap.textStyle;
	}

	public static Settings3 getCount() { // the own character, whose level MapScene holds each skill's required level against
		return ActionHandler.cacheHolder;
	}

	public static Settings3 getOwnerCount() { // the own character, as getCount
		return ActionHandler.cacheHolder;
	}

	public static Pair[] comparedItems() {
		// Returns pairCacheAlt, not the pairCache that getLastPair reads.
		return BoardScreen.pairCacheAlt;
	}

	public static void advanceState(Object view) {
		((BaseHandler) view).onHide();
	}

	public static int halve(Object tile) {
		return ((Tile) tile).stride;
	}

	public static int imageWidth(Object tile) {
		return ((Tile) tile).stride;
	}

	public static int attributeBonus(Object profile) {
		// Returns the profile's level.
		return ((ProfileInfo) profile).level;
	}

	public static int secondScore(Object profile) {
		// Returns the profile's rank.
		return ((ProfileInfo) profile).rank;
	}

	public static Entity2 activeEntry() {
		// Reads the focus item that bind and registerEntry set.
		return ItemMenu.focusItem;
	}

	public static boolean isBusy() {
		// With no argument this reads ActionHandler.busy; with an ItemMenu, isBusy returns the
		// menu's active flag.
		return ActionHandler.busy;
	}

	public static boolean isActive() {
		// The no-argument isActive reads CacheUpdater.active; the other overloads read a menu or
		// an entity.
		return CacheUpdater.active;
	}

	public static boolean isFrozen() {
		return GameScreen4.inputLocked;
	}

	public static int getState(Object item) {
		// Returns the item's mode; the no-argument getState returns a fixed 1.
		return ((Config) item).mode;
	}

	public static int getLevel(Object entry) {
		// Returns the entry's height field.
		return ((SlotEntry) entry).height;
	}

	public static int lineHeight(Object metrics) {
		// With a metrics argument this returns its spacing; without one, lineHeight reads
		// GameScreen4.lineHeight.
		return ((ScreenMetrics) metrics).spacing;
	}

	public static ObjectList getRows() { // the quest board's second tab, the completed quests: rows with their texts (ItemSlot's second constructor), not the rows in progress, which have none
		return ItemSlot.tertiaryCache;
	}

	public static void appendWidget(Object list, Object widget) {
		((ObjectList) list).addElement(widget);
	}

	public static void attachItem(Object entry, Object owner) {
		((Entity2) owner).owner2 = entry;
	}

	public static UiWidget borderBinding(Object handler) {
		// Returns the handler's widgetT.
		return ((ActionHandler) handler).widgetT;
	}

	public static String heightDefault() {
		// marginDefault and rotationDefault return this same loading text.
		return GameTextBase.loadingText;
	}

	public static String marginDefault() {
		return GameTextBase.loadingText;
	}

	public static String rotationDefault() {
		return GameTextBase.loadingText;
	}

	public static void clearText(Object g) {
		((ScaledGraphics) g).translate2(-((ScaledGraphics) g).getTranslateX2(), -((ScaledGraphics) g).getTranslateY2());
	}

	public static Object clipYLabel() {
		return "";
	}

	public static void commit() {
		// Sends the flags through PacketHandler.sendFlags.
		PacketHandler.sendFlags();
	}

	public static void drawTop(Object g) {
		// Dispatches the urgent list; flushLayer does the same with the normal list.
		ItemList.urgentInstance.dispatchAll((ScaledGraphics) g);
	}

	public static void flushLayer(Object g) {
		ItemList.normalInstance.dispatchAll((ScaledGraphics) g);
	}

	public static void paintBackground(Object g) {
		// Draws the scrolling tiles.
		MenuScene.drawScrollingTiles((ScaledGraphics) g);
	}

	public static void drawPanel(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).drawTiledArea(x, y, width, height);
	}

	public static void drawHeader(Object g, int x, int y, int width, int height) {
		// Uses the static BaseHandler.drawFrame.
		BaseHandler.drawFrame((ScaledGraphics) g, x, y, width, height);
	}

	public static void drawStatusBar(Object g, int x, int y, int width, int height) {
		((ScaledGraphics) g).drawInsetRect(x, y, width, height);
	}

	public static void configure(Object matrix, short value, byte flag) {
		((ByteMatrix) matrix).value = value;
	}

	public static ImageLoader createMapImage(int scale) {
		// Renders the layer at the given scale.
		return MiniMap.renderLayer(scale);
	}

	public static String getKindFourOtherLabel() {
		return GameTextBase.cancelText;
	}

	public static String getKindTwoSuffix() {
		return GameTextBase.emptyText;
	}

	public static String sceneCLabel() {
		return GameTextBase.functionsText;
	}

	public static String sceneDLabel() {
		return GameTextBase.changeText;
	}

	// the font of the HUD's level label (both callers draw with it)
	public static FontFace labelA() {
		return FontFace.labelFace;
	}

	public static String defaultIndex() {
		return GameTextBase.emptyText;
	}

	public static String frameKind() {
		return GameTextBase.emptyText;
	}

	public static String getCodeG() {
		return GameTextBase.emptyText;
	}

	public static String flags() {
		return GameTextBase.selectText;
	}

	public static String defaultFlagB() {
		return GameTextBase.selectText;
	}

	public static Object markerSource() {
		return "";
	}

	public static Object hintKey() {
		return "";
	}

	public static Object getFormKey() {
		return "";
	}

	public static String[] labelsOf() {
		return GameTextBase.questStates;
	}

	public static String[] makeTitle(Object text, int font, int width) {
		// Wraps with the regular face at the given width.
		return FontFace.regularFace.wrap((String) text, width);
	}

	public static String formatTime(long seconds) {
		// Formats the seconds through formatGrouped.
		return TextRecord.formatGrouped(seconds);
	}

	public static byte[] getRow(Object map) {
		// Returns the map's whole tiles array.
		return ((TileMap) map).tiles;
	}

	public static Scroller controller() {
		return MenuScreen2.secondary;
	}

	// the world's tab board, which the world's resize code 2 shows over it (ActionHandler.init builds it)
	public static BoardScreen4 currentB() {
		return GameScreen4.rightSoftKey;
	}

	public static String currentId() {
		// getTargetUrl returns this same serverName.
		return ActionHandler.serverName;
	}

	public static Settings3 currentItem() {
		return ActionHandler.cacheHolder;
	}

	public static ItemMenu currentScreen2() {
		// getOwner and getDefaultTarget return this same rootNode, typed as Object.
		return GameScreen4.rootNode;
	}

	public static Settings3 getActive() {
		return ActionHandler.cacheHolder;
	}

	public static int getAnchor(Object entity) {
		// Returns anchorIndex.
		return ((Entity2) entity).anchorIndex;
	}

	public static Object getConnection() {
		// Returns the Connection2 instance.
		return Connection2.getInstance();
	}

	public static int toFlag(String text) {
		// A leading minus is accepted, so "-12" gives -12; non-decimal text throws
		// NumberFormatException.
		return Integer.parseInt(text);
	}

	public static void startA(Object timer) {
		((FrameTimer) timer).startTime = System.currentTimeMillis();
	}

	public static int getItemCount(Object item) {
		// A String argument picks the next overload and gets its length; a Config held as Object
		// reaches this one and its count.
		return ((Config) item).count;
	}

	public static int getItemCount(String name) {
		return name.length(); // the NPC's name card shows while it has a name (Creature.onActivate)
	}

	public static int countItems(Object name) {
		// Passes the name uncast to Resources.getItemCount.
		return Resources.getItemCount(name);
	}

	public static int getItemIndexOf(Object item) {
		return ((Config) item).id;
	}

	public static boolean isEnabled(Object item) {
		// Any nonzero flag counts as enabled, so 2 and -1 both give true; flagOf tests the same.
		return ((Config) item).flag != 0;
	}

	public static int getTileHoverIndex(Object item) {
		// Returns extraValue.
		return ((Config) item).extraValue;
	}

	public static byte rankOf(Object record) {
		return ((Config) record).tier;
	}

	public static String[] getOwnerOf(Object cell) { // the skill popup's lines
		return ((Cell2) cell).loadTexts();
	}

	public static String unitOf(Object panel) {
		// Returns the panel's label.
		return ((TextPanel) panel).getLabel();
	}

	public static void scroll(Object widget, int x, int y) {
		((UiWidget) widget).updateHoverAt(x, y);
	}

	public static void resetWidget(Object tutorial) { // a hint of the tutorial in view closes (showHint shows them as the current dialog)
		GameScreen4.closeCurrent();
	}

	public static int getWidth(String text) {
		// Measures the text's pixel width with the regular face.
		return FontFace.regularFace.measureWidth(text);
	}

	public static void prepareAction() {
		// Sets the shared redraw flag.
		ItemMenu.needsRedraw = true;
	}

	public static boolean isEmpty() {
		// With no argument this returns GameScreen5.sliderActive; with a list it tests for size 0.
		return GameScreen5.sliderActive;
	}

	public static boolean isEmpty(Object list) {
		// True only for size 0; a null list throws NullPointerException.
		return ((ObjectList) list).size() == 0;
	}

	public static boolean isTallTitle() {
		return GameScreen4.fullscreen;
	}

	public static boolean isEnabled() {
		// Returns ActionHandler.enabled.
		return ActionHandler.enabled;
	}

	public static boolean hasData() {
		// Returns PacketHandler.hasPendingData.
		return PacketHandler.hasPendingData;
	}

	public static int getStatus() {
		return ActionHandler.mode;
	}

	public static byte modeCode() {
		return Settings3.mode;
	}

	public static ObjectList emptyTable() {
		return ActionHandler.recvPacket;
	}

	public static int enterPayload() {
		// Returns GameScreen3.selectedId.
		return GameScreen3.selectedId;
	}

	public static int xOf(UiWidget widget) {
		// stepOf returns this same posX.
		return widget.posX;
	}

	public static int stepOf(UiWidget widget) {
		return widget.posX;
	}

	public static int sizeOf(UiWidget widget) {
		// A UiWidget goes to Resources.rowCount; a String reaches sizeOf(String) and gets its
		// length.
		return Resources.rowCount(widget);
	}

	public static int weightOf(ItemRecord record) {
		// Returns the record's level.
		return record.level;
	}

	public static int getHeight(Entity2 entity) {
		// Returns sizeY; a Bounds argument reaches getHeight(Bounds) instead.
		return entity.sizeY;
	}

	public static void drawBase(Object entity, ScaledGraphics g) {
		((Entity2) entity).render(g);
	}

	public static int getHalfWidth(Tile tile) {
		return tile.stride;
	}

	public static boolean isVisible(Entity2 entity) {
		return entity.imageVisible;
	}

	public static int getTimeout() {
		// defaultFlagA returns this same build number.
		return Entity.buildNumber;
	}

	public static int defaultFlagA() {
		return Entity.buildNumber;
	}

	public static void drawLabel(Object g, int tint) {
		((ScaledGraphics) g).setColor2(tint);
	}

	// guess: the HUD footer is the soft-key label row
	public static void drawFooter(Object hud, Object g) {
		// Draws the audio player's card labels; the hud argument is not read.
		GameScreen4.audioPlayer.drawCardLabels((ScaledGraphics) g);
	}

	public static FontFace emptyFace() {
		return FontFace.regularFace;
	}

	public static ObjectList defaultLayer() {
		// Returns the background list.
		return ActionHandler.background;
	}

	public static int defaultOriginY() {
		return Entity.maskZ;
	}

	public static Entity2 getTextSource() {
		return ActionHandler.focus;
	}

	public static Entity2 overlay() {
		return ActionHandler.actor;
	}

	public static MenuScreen2 previousScreen() { // the screen the map was opened over (it was the map itself)
		return GameScreen4.mainScreen.parent;
	}

	public static Panel messageBox() {
		// Returns the next display, the same field setPage writes.
		return GameScreen4.nextDisplay;
	}

	public static BaseHandler getFocusTarget() {
		// Returns the current display.
		return GameScreen4.currentDisplay;
	}

	public static Object getOwner() {
		return GameScreen4.rootNode;
	}

	public static Object getHandler() {
		return GameScreen4.audioPlayer;
	}

	public static Object getDefaultTarget() {
		return GameScreen4.rootNode;
	}

	public static MenuScreen2 getStateB() {
		// getStateB, getStateE and getStateJ return GameScreen4's imageCache, inputQueue and
		// soundBank.
		return GameScreen4.imageCache;
	}

	public static MenuScreen2 getStateE() {
		return GameScreen4.inputQueue;
	}

	public static MenuScreen2 getStateJ() {
		return GameScreen4.soundBank;
	}

	public static String getTargetUrl() {
		return ActionHandler.serverName;
	}

	// guess: the screen compared with GameLevel's parent is the current main screen
	public static MenuScreen2 getCancelCode() {
		return GameScreen4.mainScreen;
	}

	public static String getDelay() {
		return GameTextBase.pleaseWaitText;
	}

	public static int secondaryAmount() {
		// suffix returns this same sharedCount.
		return ActionHandler.sharedCount;
	}

	public static int suffix() {
		return ActionHandler.sharedCount;
	}

	public static FrameTimer timerC() {
		// Returns the shared timer.
		return ActionHandler.timerC;
	}

	public static byte getMessageY() {
		// Returns GameScreen5.kind.
		return GameScreen5.kind;
	}

	public static String tagOf(Object record) {
		// Returns the record's caption.
		return ((Config) record).caption;
	}

	public static boolean flagOf(Object item) {
		return ((Config) item).flag != 0;
	}

	public static void showHelp(String text, short id, Object a, Object b, byte kind, boolean flag) {
		// Only the text is shown; setPointer does the same and neither uses the other arguments.
		GameScreen4.showText(text);
	}

	public static void setPointer(String text, Object value, Object a, Object b, byte kind, boolean flag) {
		GameScreen4.showText(text);
	}

	public static void post(String text, Object name, Object a, Object b, byte kind, boolean flag) {
		// The name is cast to String and shown with the text.
		GameScreen4.showLabel(text, (String) name);
	}

	public static void sendBoard(Object board, String name, String text, String extra, byte kind, boolean flag) {
		// Shows the fourth string, extra, while showMessage with the same shape shows its third,
		// so the slot a text is passed in decides what appears.
		GameScreen4.showNotice(extra);
	}

	public static void showMessage(Object board, String key, String text, String extra, byte kind, boolean flag) {
		GameScreen4.showNotice(text);
	}

	public static void sendRecord(PacketWriter writer, short id, int value, byte kind) {
		// The arguments are reordered for sendOp77: kind, value, id.
		writer.sendOp77(kind, value, id);
	}

	public static void setCooldown(PacketWriter writer, short value) {
		// Sends the value through sendOp28.
		writer.sendOp28(value);
	}

	public static void setState(PacketWriter writer, byte value) {
		// Needs a byte argument: setState(writer, 5) with an int literal picks setState(Object,
		// int), which casts the writer to Entity2 and throws ClassCastException.
		writer.sendOp23(value);
	}

	public static void sendCommand(Object tracker) {
		((TrendTracker) tracker).update();
	}

	public static int versionCheck(Object o) {
		return ((MessageScreen) o).itemIndex;
	}

	public static void addSlot(Object slot) {
		// Appends to ItemSlot.primaryCache.
		ItemSlot.primaryCache.addElement(slot);
	}

	// guess: the last entry of the shared pair table
	public static Pair getLastPair() {
		// An empty pairCache gives index -1 and throws ArrayIndexOutOfBoundsException.
		return BoardScreen.pairCache[BoardScreen.pairCache.length - 1];
	}

	// guess: the NPC being talked to becomes the focused entity
	public static void bind(Object handler, Object entity) {
		// The handler argument is not read; registerEntry writes the same field.
		ItemMenu.focusItem = (Entity2) entity;
	}

	public static void markLinks(Object record) {
		// Appends the record to the shared content pane.
		ActionHandler.contentPane.addElement(record);
	}

	public static void clearLinks(Object record) {
		((Config) record).wrapText(((Config) record).label);
	}

	public static void initItems(Object item) {
		// Appends the item to the footer bar.
		ActionHandler.footerBar.addElement(item);
	}

	// guess
	public static int cursorColor() {
		// An empty palette throws ArrayIndexOutOfBoundsException.
		return Entity.palette[0];
	}

	public static void drawBadge(Object image, Object g, int x, int y) {
		((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, 0);
	}

	public static void drawCursor(int frame, Object g) {
		// Draws with the focus entity; a null focus throws NullPointerException.
		ActionHandler.focus.drawFrame((ScaledGraphics) g, frame);
	}

	// guess: no position is passed, so the marker is centred
	public static void drawMarker(Object g, Object tile) {
		((Tile) tile).drawFrame(0, GameScreen4.centerX, GameScreen4.centerY, 0, 3, (ScaledGraphics) g);
	}

	public static void paintOverlay(Object entity, Object g, int frame) {
		((Entity2) entity).drawFrame((ScaledGraphics) g, frame);
	}

	public static void paintFooter(Object entity, Object g) {
		((Entity2) entity).renderOverlay((ScaledGraphics) g, ((Entity2) entity).x, ((Entity2) entity).y);
	}

	public static ObjectList getChildList(Object entity) { // the players another player's menu shows in its strip: that one
		// A new list each call, so callers can change it without touching shared state.
		ObjectList shown = new ObjectList();
		shown.append(entity);
		return shown;
	}

	public static Object headerB() {
		return "";
	}

	public static int indexOfValue(Object key, Object list) {
		// Argument order is (key, list).
		return ((ObjectList) list).indexOf(key);
	}

	public static int originOf(Object actor) {
		// Returns the actor's x.
		return ((Actor2D) actor).x;
	}

	public static boolean inRange(int origin, int size, int width, int height) {
		// Passes the four values unchanged to GameScreen4.isHit.
		return GameScreen4.isHit(origin, size, width, height);
	}

	public static void setRowFlag(Object row) {
		// Casts the row to ItemSlot and shows it.
		GameScreen4.showMessage((ItemSlot) row);
	}

	public static void setPage(Object page) {
		// Replaces the next display; messageBox reads it back.
		GameScreen4.nextDisplay = (Panel) page;
	}

	public static void enqueue(Object list) {
		((ItemList) list).removeFinished();
	}

	public static MenuItem findEntryByText(String text, byte type) {
		// Looks the entry up by text and type.
		return ChoiceMenu.findEntry(text, type);
	}

	public static void flushAll() {
		// Saves the map scene's state.
		MapScene.saveState();
	}

	public static void prepare() {
		// Initializes AppConstants.
		AppConstants.initialize();
	}

	public static void resetBuffers() {
		// Runs ActionHandler.init.
		ActionHandler.init();
	}

	public static int pendingCount(Object key) {
		// key is typed Object, so this calls lengthOf(Object), which casts to String; any other
		// type throws ClassCastException.
		return lengthOf(key);
	}

	public static void setFlagValue(Object id, byte value) {
		// Writes the byte through setStateByte.
		LayoutUtil.setStateByte(id, value);
	}

	public static int readKind(Object layout) {
		// Returns the layout's variant.
		return ((PageLayout) layout).variant;
	}

	public static void queueNode(Object entity) {
		((Entity2) entity).onHide();
	}

	public static void queue(Object writer, short id) {
		((PacketWriter) writer).sendOpMinus51(id);
	}

	public static void requestHolder(Object task, int section, int row, int column) {
		((FlushTask) task).queue(section, row, column);
	}

	public static void registerEntry(Object registry, Object entity) {
		// The registry argument is not read; the entity becomes the focus item, as in bind.
		ItemMenu.focusItem = (Entity2) entity;
	}

	public static ObjectList resetA() {
		return ActionHandler.buffer;
	}

	public static ProgressTimer getPendingRequest() {
		// Returns the current progress timer, which updateTimer replaces.
		return ActionHandler.currentView;
	}

	public static ItemDef getPendingItem() {
		// Returns GameScreen5.pendingItem.
		return GameScreen5.pendingItem;
	}

	public static int[] getLevelValues() { // the keys of the hot-key columns 0 to 4 (Settings3), MapScene's Set Hotkey choices
		// A new array each call, so callers can change it; column 2 maps to key 5.
		return new int[] {1, 3, 5, 7, 9};
	}

	public static byte[] getHeaders() {
		// Returns the index table itself.
		return TextPanel.indexTable;
	}

	public static Scroller getCursor() { // the scroll the tab boards' boards share (StringUtil.touchArea), back to the top on a new tab
		return MenuScreen2.primary;
	}

	public static UiWidget getPrimaryEntry() {
		// Returns the audio player's widget.
		return GameScreen4.audioPlayer.widget;
	}

	// the own character, which the loading screen places in the world (its arrival effect, 58, at its position)
	public static Entity2 getCurrentNode() {
		return ActionHandler.cacheHolder;
	}

	public static BoardScreen5 guildScreen(Object player) {
		// The player argument is not read.
		return GameScreen4.formLayout;
	}

	public static int hintRow(int index) {
		// Returns the index unchanged.
		return index;
	}

	public static LinkedList2 lookupEntry(int key) {
		// The int key is looked up as its decimal string, so 7 becomes "7"; a null from mapGet
		// passes the cast as null.
		return (LinkedList2) StringUtil.mapGet(TextPanel.idlePool, String.valueOf(key));
	}

	public static ImageLoader iconOf(Object info) {
		// The info argument is not read.
		return BaseHandler.tileSprite6;
	}

	public static void notifyScreen(Object screen) {
		// Sets the repaint flag; the screen argument is not read.
		GameScreen4.repaintNeeded = true;
	}

	public static void setFlag(byte index, boolean value) {
		// A byte index above 127 arrives negative and throws ArrayIndexOutOfBoundsException, as
		// does any index past the array; updateFlag behaves the same.
		GameScreen4.keyLatched[index] = value;
	}

	public static void updateFlag(byte index, boolean value) {
		GameScreen4.keyLatched[index] = value;
	}

	public static String toRef(Object key) {
		// A null key passes the cast as null; any other non-String throws ClassCastException.
		return (String) key;
	}

	// guess: resetState ends by closing the overlay, as attachTo does
	public static void translate(Object view) {
		((Overlay) view).active = false;
	}

	public static void updateTimer(long start, short seconds) {
		// The multiply is done as long, so 30 seconds gives start + 30000 ms with no int overflow;
		// a negative short gives a deadline before start.
		ActionHandler.currentView = new ProgressTimer(start + seconds * 1000L, GameTextBase.emptyText);
	}


	// guess: the parsed stage number itself is tested
	public static int count(byte value) {
		// The byte is sign-extended, so (byte) -1 gives -1, not 255.
		return value;
	}
}
