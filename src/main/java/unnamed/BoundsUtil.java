// BoundsUtil: static gates, forwarders and hidden-string placeholders used across the client.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Hashtable;

/**
 * Every member is static and the class declares no fields, so it keeps no state of its own: each
 * method reads or writes the state of the class it forwards to at the moment of the call. Many
 * differently named methods share one body, so what a call does comes from its target, not from
 * its name.
 */
public final class BoundsUtil {
    // Type -51, an image by id: [s id][i len][len bytes], the reply to op -51 [s id] (stubs/PROTOCOL.md)
    public static void handlePacketNeg51(Object packet) throws IOException {
        // Fields are pulled from the packet's stream in wire order. The short id becomes its
        // decimal text for the lookup, so id 12 looks up the key 12 and id -3 the key -3; the
        // slice for that key has to be stored in the map from LayoutUtil.tableKey() before the
        // reply arrives.
        DataInputStream in = ((DataBuffer) packet).getIn();
        String key = String.valueOf(in.readShort());
        // The length int sizes the array before any image bytes are read: a negative length throws
        // NegativeArraySizeException, and zero gives an empty array.
        byte[] data = new byte[in.readInt()];
        // readFully blocks until every byte of the array is filled and throws EOFException if the
        // stream ends first, so a short packet never produces a partial image.
        in.readFully(data);
        ((ImageSlice) ((AttributeMap) LayoutUtil.tableKey()).get(key)).image = ImageLoader.fromBytes(data);
    }

    // Incoming packet handlers (layouts: stubs/PROTOCOL.md)
    public static void handlePacket6(PacketWriter client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The first byte is read and dropped so that the count byte comes next; without this read
        // the count would be taken from the wrong position.
        in.readByte();
        // The count is a signed byte, so up to 127 steps fit; a byte of 0x80 or above reads
        // negative and makes the array creation throw NegativeArraySizeException. For example,
        // count 3 is followed by three shorts, six bytes in all.
        short[] route = new short[in.readByte()];
        for (int i = 0; i < route.length; i++) {
            route[i] = in.readShort();
        }
        // The route array replaces the player's payload outright; no earlier steps are kept or
        // merged.
        HttpHelper.player().payload = route;
    }

    public static void handlePacket26(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // Id then team byte, the order the position and death updates also use. findEntity narrows
        // the id to a short, so an id of 32768 looks up -32768.
        int id = in.readInt();
        Entity2 e = findEntity(id, in.readByte());
        // The hit points are read before the null check, so the record is consumed whole even when
        // no entity matches; a match has its health set to the value, not changed by it.
        int hp = in.readInt();
        if (e != null) {
            e.health = hp;
        }
    }

    public static void handlePacket40(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        Entity2 e = findEntity(id, in.readByte());
        // Both coordinates are read before the null test, keeping the stream in step whether or
        // not the entity exists; with no match they are dropped.
        short x = in.readShort();
        short y = in.readShort();
        if (e != null) {
            e.x = x;
            e.y = y;
        }
    }

    public static void handlePacket48(PacketWriter client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // A leading byte is read and skipped before the count.
        in.readByte();
        ObjectList entries = new ObjectList();
        // The loop counts down from the signed count byte: 0, or a byte of 0x80 or above that
        // reads negative, reads no names and installs an empty list.
        for (int n = in.readByte(); n > 0; n--) {
            KeyIndex entry = new KeyIndex();
            // readUTF takes a two-byte length and then that many bytes of modified UTF-8, so names
            // of differing lengths follow each other with no separator.
            entry.name = in.readUTF();
            entries.append(entry);
        }
        // A new list replaces GameScreen5.entries as a whole; the previous list is not changed, so
        // code still holding it keeps the old names.
        GameScreen5.entries = entries;
    }

    public static void handlePacket60(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        for (int n = in.readByte(); n > 0; n--) {
            // The id is read first but set after construction, since the constructor takes only
            // the short and the three bytes that follow it on the wire.
            int id = in.readInt();
            // Java evaluates the arguments left to right, so the short and the three bytes reach
            // the constructor in wire order; swapping two of these reads would shift every later
            // field.
            Creature3 c = new Creature3(in.readShort(), in.readByte(), in.readByte(), in.readByte());
            c.id = id;
            // x and y close each record, which is 4 + 2 + 3 + 2 + 2 = 13 bytes; a count of 2
            // therefore needs 26 bytes after the count byte.
            c.x = in.readShort();
            c.y = in.readShort();
            // Each creature is added as soon as its record is read, so an EOFException part way
            // through leaves the earlier ones added.
            Resources.add(c);
        }
    }

    public static void handlePacket63(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        int id = in.readInt();
        // A match is only flagged dead; it is not removed here. An unknown id and team pair
        // changes nothing.
        Entity2 e = findEntity(id, in.readByte());
        if (e != null) {
            e.dead = true;
        }
    }

    public static void handlePacket65(PacketWriter client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // Here the team byte comes before the id, the reverse of the other entity updates, so
        // these reads cannot be reordered to match theirs.
        byte team = in.readByte();
        Entity2 e = findEntity(in.readInt(), team);
        // The damage is subtracted from the current health rather than assigned, and the result is
        // not clamped: health 10 and damage 15 leave -5, and a negative damage raises health.
        short damage = in.readShort();
        if (e != null) {
            e.health -= damage;
        }
    }

    public static void handlePacket77(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        byte type = in.readByte();
        // Any nonzero byte counts as a purchase; only 0 reads as false.
        boolean purchase = in.readByte() != 0;
        int money = in.readInt();
        // The second int is read while the argument list is evaluated, after money, so the two
        // ints keep their wire order.
        ActionHandler.a(type, purchase, money, in.readInt());
    }

    public static void handlePacketNeg32(PacketWriter client, Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // Fields come in fixed order: int kind, byte team, UTF title, shorts x, y and menu, then a
        // last byte read inline as the final constructor argument.
        int kind = in.readInt();
        byte team = in.readByte();
        String title = in.readUTF();
        short x = in.readShort();
        short y = in.readShort();
        short menu = in.readShort();
        Resources.add(new AnimatedSprite(kind, team, title, x, y, menu, in.readByte()));
    }

    public static void handlePacketNeg50(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        String text = in.readUTF();
        // The text is read before the byte, matching the constructor's order; the new TextBlock2
        // replaces whatever block the board held.
        StringUtil.getBoard().activeBlock = new TextBlock2(text, in.readByte());
    }

    public static void handlePacketNeg98(Object packet) throws IOException {
        // A single int overwrites GameScreen5.points; nothing is added to the old value.
        GameScreen5.points = ((DataBuffer) packet).getIn().readInt();
    }

    public static void handlePacketNeg100(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The player is fetched once, before the selector byte, and all three cases write to that
        // same object.
        Settings3 player = HttpHelper.player();
        // The selector decides which shorts follow: 0 brings health, maxHealth, mana and maxMana
        // (8 bytes), 1 only health, 2 mana and maxMana. Any other value reads nothing further and
        // changes nothing.
        switch (in.readByte()) {
            case 0:
                player.health = in.readShort();
                player.maxHealth = in.readShort();
                player.mana = in.readShort();
                player.maxMana = in.readShort();
                break;
            // Case 1 leaves maxHealth untouched, so a health above the old maximum is stored as
            // sent.
            case 1:
                player.health = in.readShort();
                break;
            case 2:
                player.mana = in.readShort();
                player.maxMana = in.readShort();
                break;
        }
    }

    public static void handlePacketNeg102(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // A nonzero first byte empties MiniMap.layouts and ends the packet; only 0 is followed by
        // markers.
        if (in.readByte() != 0) {
            MiniMap.layouts.clear();
            return;
        }
        // The adding path does not clear first, so new markers go after the ones already held.
        // Each record is short x, int duration, short y, byte variant, 9 bytes, with the duration
        // between the two coordinates.
        for (int n = in.readByte(); n > 0; n--) {
            PageLayout marker = new PageLayout();
            marker.x = in.readShort();
            marker.duration = in.readInt();
            marker.y = in.readShort();
            marker.variant = in.readByte();
            MiniMap.layouts.append(marker);
        }
    }

    public static void handlePacketNeg104(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        // The list is cleared before any entry is read, so a count of 0 empties it and each packet
        // replaces the whole set.
        StringUtil.columnCount().clear();
        for (int n = in.readByte(); n > 0; n--) {
            byte direction = in.readByte();
            short column = in.readShort();
            // The third short is read as the last constructor argument, after direction and column
            // are held in locals; each entry is byte, short, short, 5 bytes.
            StringUtil.columnCount().append(new Tile3(direction, column, in.readShort()));
        }
    }

    // Type 8, monsters: [b n] n x ([i entityId][s x][s y][s templateId]) (stubs/PROTOCOL.md)
    public static void handlePacket8(Object packet) throws IOException {
        DataInputStream in = ((DataBuffer) packet).getIn();
        for (int n = in.readByte(); n > 0; n--) {
            // Arguments are evaluated left to right, so id, x, y and template id are read in wire
            // order; each record is 4 + 2 + 2 + 2 = 10 bytes and is spawned before the next one is
            // read.
            Mob.spawn(in.readInt(), in.readShort(), in.readShort(), in.readShort());
        }
    }

    // gates
    public static int boundsCheck() { return -1; }
    /**
     * Each gate in this run returns a fixed -1 whatever the state, except getCount, which returns
     * 1; a test such as guard() < 0 therefore holds on every call.
     */
    public static int boundsGuard() { return -1; }
    public static int check() { return -1; }
    public static int checkGap() { return -1; }
    public static int checkSize() { return -1; }
    public static int countE() { return -1; }
    public static int countValue() { return -1; }
    public static int counter() { return -1; }
    public static int flagState() { return -1; }
    public static int flagValue() { return -1; }
    public static int gateB() { return -1; }
    public static int gateValue() { return -1; }
    public static int getAnchorMode() { return -1; }
    public static int getBoundsCounter() { return -1; }
    public static int getBoundsFlag() { return -1; }
    public static int getBoundsState() { return -1; }
    public static int getCount() { return 1; }
    public static int getFlag() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardA() { return -1; }
    public static int getGuardB() { return -1; }
    public static int getKeyAA() { return -1; }
    public static int getLimit() { return -1; }
    public static int getMode() { return -1; }
    public static int getPhaseState() { return -1; }
    public static int getSign() { return -1; }
    public static int getSignB() { return -1; }
    public static int getSineCheck() { return -1; }
    public static int getState() { return -1; }
    public static int getStateB() { return -1; }
    public static int getStatusCode() { return -1; }
    public static int guard() { return -1; }
    public static int guardB() { return -1; }
    public static int guardC() { return -1; }
    public static int guardValue() { return -1; }
    public static int isBounded() { return -1; }
    public static int key5() { return -1; }
    public static int level() { return -1; }
    public static int limit() { return -1; }
    public static int modeFlag() { return -1; }
    public static int probe() { return -1; }
    public static int probeA() { return -1; }
    public static int sentinelFlag() { return -1; }
    public static int sign() { return -1; }
    public static int signum() { return -1; }
    public static int state() { return -1; }
    public static int stateB() { return -1; }

    // seeds and decoders of the hidden strings
    public static Object actorFramePrefixKey() { return ""; }
    public static Object actorFrameSuffixKey() { return ""; }
    public static Object altLabel0Offset() { return ""; }
    public static Object altLabel10Offset() { return ""; }
    public static Object altMenu() { return ""; }
    public static Object altSuffix() { return ""; }
    public static Object altWidth() { return ""; }
    public static Object amountEndOffset() { return ""; }
    public static Object amountTensLength() { return ""; }
    public static Object amountUnitsKey() { return ""; }
    public static Object amountUnitsOffset() { return ""; }
    public static Object attributeSuffixMaskSeed() { return ""; }
    public static Object barTileLength() { return ""; }
    public static Object boldImageLength() { return ""; }
    public static Object bonusJoinLength() { return ""; }
    public static Object bonusSeparatorOffset() { return ""; }
    public static Object boundNameKeySeed() { return ""; }
    public static Object boundsSeedA() { return ""; }
    public static Object boundsSeedB() { return ""; }
    public static Object boundsSeedC() { return ""; }
    public static Object boundsSeedD() { return ""; }
    public static Object boundsSeedE() { return ""; }
    public static Object boundsSeedF() { return ""; }
    public static Object boundsSeedG() { return ""; }
    public static Object boundsSeedH() { return ""; }
    public static Object buttonImageMask() { return ""; }
    public static Object buttonMetricsMask() { return ""; }
    public static Object cacheHolderStart() { return ""; }
    public static Object cacheStoreSuffixKeySeed() { return ""; }
    public static Object captionImageLength() { return ""; }
    public static Object captionMetricsMask() { return ""; }
    public static Object choicesLengthSeed() { return ""; }
    public static Object connId() { return ""; }
    public static Object constL() { return ""; }
    public static Object constM() { return ""; }
    public static Object daySeparatorLength() { return ""; }
    public static Object defaultMenu() { return ""; }
    public static Object defaultWidth() { return ""; }
    public static Object effectFrameSuffixKey() { return ""; }
    public static Object exitLabelLength() { return ""; }
    public static Object first() { return ""; }
    public static Object flagsLengthSeed() { return ""; }
    public static Object framePathAfterKindLengthSeed() { return ""; }
    public static Object framePathAfterVariantStartSeed() { return ""; }
    public static Object getBuyKey() { return ""; }
    public static Object getBuyLen() { return ""; }
    public static Object getCellKey() { return ""; }
    public static Object getCornerKey() { return ""; }
    public static Object getErrorCode() { return ""; }
    public static Object getFilterCount() { return ""; }
    public static Object getHeadKey() { return ""; }
    public static Object getIndexKey() { return ""; }
    public static Object getKeyC() { return ""; }
    public static Object getKeyD() { return ""; }
    public static Object getKeyE() { return ""; }
    public static Object getKeyF() { return ""; }
    public static Object getKeyH() { return ""; }
    public static Object getKeyI() { return ""; }
    public static Object getKeyJ() { return ""; }
    public static Object getKeyK() { return ""; }
    public static Object getKeyKey() { return ""; }
    public static Object getKeyL() { return ""; }
    public static Object getKeyM() { return ""; }
    public static Object getKindFourNoteKeySeed() { return ""; }
    public static Object getKindFourNoteShiftSeed() { return ""; }
    public static Object getKindFourTailPositionSeed() { return ""; }
    public static Object getKindOneKeySeed() { return ""; }
    public static Object getKindOnePositionSeed() { return ""; }
    public static Object getKindOneShiftSeed() { return ""; }
    public static Object getKindThreeKeySeed() { return ""; }
    public static Object getLineKey() { return ""; }
    public static Object getMarkKey() { return ""; }
    public static Object getMenuCode() { return ""; }
    public static Object getMenuKey() { return ""; }
    public static Object getRetryCode() { return ""; }
    public static Object getRowKey() { return ""; }
    public static Object getSeed() { return ""; }
    public static Object getSeedA() { return ""; }
    public static Object getSeedI() { return ""; }
    public static Object getSeparator() { return ""; }
    public static Object getSessionFlagCount() { return ""; }
    public static Object getSharedKey() { return ""; }
    public static Object getSharedLen() { return ""; }
    public static Object getShiftKey() { return ""; }
    public static Object getSizeC() { return ""; }
    public static Object getSpanKey() { return ""; }
    public static Object getSuffixKey() { return ""; }
    public static Object getTapKey() { return ""; }
    public static Object getTapPos() { return ""; }
    public static Object getTrimKey() { return ""; }
    public static Object headerImageLength() { return ""; }
    public static Object headerMetricsStart() { return ""; }
    public static Object headingTailKeySeed() { return ""; }
    public static Object hourSuffixMaskSeed() { return ""; }
    public static Object hourSuffixStart() { return ""; }
    public static Object hundredthsSeparatorKey() { return ""; }
    public static Object iconListLength() { return ""; }
    public static Object imagePathTailLengthSeed() { return ""; }
    public static Object itemHeaderKeySeed() { return ""; }
    public static Object itemImageSuffixKey() { return ""; }
    public static Object itemImageSuffixOffset() { return ""; }
    public static Object itemLineOffsetSeed() { return ""; }
    public static Object itemLinkKeySeed() { return ""; }
    public static Object itemNameOffsetSeed() { return ""; }
    public static Object itemValueKeySeed() { return ""; }
    public static Object itemValueOffsetSeed() { return ""; }
    public static Object key1() { return ""; }
    public static Object key10() { return ""; }
    public static Object key11() { return ""; }
    public static Object key12() { return ""; }
    public static Object key13() { return ""; }
    public static Object key14() { return ""; }
    public static Object key2() { return ""; }
    public static Object key3() { return ""; }
    public static Object key4() { return ""; }
    public static Object key6() { return ""; }
    public static Object key7() { return ""; }
    public static Object key8() { return ""; }
    public static Object key9() { return ""; }
    public static Object keyA() { return ""; }
    public static Object keyA3() { return ""; }
    public static Object keyC() { return ""; }
    public static Object keyD() { return ""; }
    public static Object keyF() { return ""; }
    public static Object keyG() { return ""; }
    public static Object keyJ() { return ""; }
    public static Object keyL() { return ""; }
    public static Object keyLabel3Mask() { return ""; }
    public static Object keyLabel9Length() { return ""; }
    public static Object keyLabel9Mask() { return ""; }
    public static Object keyM() { return ""; }
    public static Object keyS() { return ""; }
    public static Object keySeed() { return ""; }
    public static Object keyT() { return ""; }
    public static Object keyW() { return ""; }
    public static Object labelImageMask() { return ""; }
    public static Object labelImageStart() { return ""; }
    public static Object labelMetricsLength() { return ""; }
    public static Object labelMetricsMask() { return ""; }
    public static Object labelPrefixKey() { return ""; }
    public static Object labelsKey() { return ""; }
    public static Object largeTileLength() { return ""; }
    public static Object largeTileOffset() { return ""; }
    public static Object layoutNameCountSeed() { return ""; }
    public static Object lengthSeed() { return ""; }
    public static Object linkErrorKeySeed() { return ""; }
    public static Object loadErrorLengthSeed() { return ""; }
    public static Object logoOffset() { return ""; }
    public static Object mask() { return ""; }
    public static Object menuImageMask() { return ""; }
    public static Object modeTwoTailKeySeed() { return ""; }
    public static Object nameSeed() { return ""; }
    public static Object nineteenthMetricsStart() { return ""; }
    public static Object offsetDrawErrorLength() { return ""; }
    public static Object offsetSeed() { return ""; }
    public static Object pageImageLength() { return ""; }
    public static Object percentSuffixStart() { return ""; }
    public static Object plainSeparatorKey() { return ""; }
    public static Object primaryThirdOffsetSeed() { return ""; }
    public static Object rankTextMask() { return ""; }
    public static Object recvPacketLength() { return ""; }
    public static Object recvPacketMask() { return ""; }
    public static Object reportIndexKeySeed() { return ""; }
    public static Object reportIndexLengthSeed() { return ""; }
    public static Object resourceNameLength() { return ""; }
    public static Object salt() { return ""; }
    public static Object scoreMarkOffsetSeed() { return ""; }
    public static Object secondLineOffset() { return ""; }
    public static Object secondaryFifthKeySeed() { return ""; }
    public static Object secondaryFirstKeySeed() { return ""; }
    public static Object secondaryThirdOffsetSeed() { return ""; }
    public static Object seed() { return ""; }
    public static Object seedA2() { return ""; }
    public static Object seedB2() { return ""; }
    public static Object seedG() { return ""; }
    public static Object sentLengthSeed() { return ""; }
    public static Object sizeKey() { return ""; }
    public static Object skillPrefixLength() { return ""; }
    public static Object skillPrefixMask() { return ""; }
    public static Object slotTileKey() { return ""; }
    public static Object slotTileOffset() { return ""; }
    public static Object spareFourteenthLengthSeed() { return ""; }
    public static Object spareNineteenthOffsetSeed() { return ""; }
    public static Object spareNinthKeySeed() { return ""; }
    public static Object spareSecondLengthSeed() { return ""; }
    public static Object spareSeventeenthLengthSeed() { return ""; }
    public static Object spareSeventeenthOffsetSeed() { return ""; }
    public static Object spareSixthLengthSeed() { return ""; }
    public static Object spareSixthOffsetSeed() { return ""; }
    public static Object spareTenthKeySeed() { return ""; }
    public static Object spareTenthOffsetSeed() { return ""; }
    public static Object spareTwentyFirstKeySeed() { return ""; }
    public static Object spareTwentyFirstLengthSeed() { return ""; }
    public static Object splitMask() { return ""; }
    public static Object spriteCOffset() { return ""; }
    public static Object statSuffixCountSeed() { return ""; }
    public static Object statSuffixLength() { return ""; }
    public static Object statusBorderOffset() { return ""; }
    public static Object stepPrefixOffset() { return ""; }
    public static Object symbolLabel11Offset() { return ""; }
    public static Object symbolLabel1Offset() { return ""; }
    public static Object symbolLabel3Mask() { return ""; }
    public static Object symbolLabel4Mask() { return ""; }
    public static Object symbolMetricsLength() { return ""; }
    public static Object thousandsSuffixLength() { return ""; }
    public static Object tileErrorKey() { return ""; }
    public static Object tileSprite10Key() { return ""; }
    public static Object tileSprite11Offset() { return ""; }
    public static Object tileSprite12Offset() { return ""; }
    public static Object tileSprite14Length() { return ""; }
    public static Object tileSprite16Length() { return ""; }
    public static Object tileSprite17Key() { return ""; }
    public static Object tileSprite19Offset() { return ""; }
    public static Object tileSprite21Length() { return ""; }
    public static Object tileSprite3Key() { return ""; }
    public static Object tileSprite5Length() { return ""; }
    public static Object tileSprite6Key() { return ""; }
    public static Object tileSprite7Length() { return ""; }
    public static Object titleEndMask() { return ""; }
    public static Object twentySecondImageLength() { return ""; }
    public static Object twentyThirdImageLength() { return ""; }
    public static Object twentyThirdImageMask() { return ""; }
    public static Object twentyThirdImageStart() { return ""; }
    public static Object wordLabel0Mask() { return ""; }
    public static Object wordLabel10Mask() { return ""; }
    public static Object wordLabel15Offset() { return ""; }
    public static Object wordLabel5Length() { return ""; }
    public static Object wrapLength() { return ""; }
    public static Object xorKeyA() { return ""; }
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeB(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeBlock(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeBoundsText(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeG(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeJ(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeRange(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeRaw(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShortArray(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShortsG(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeTail(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeText(short[] table, int offset, int length, int key) { return ""; }

    // StringBuffer, Math and clock
    public static StringBuffer append(Object buffer, int value) {
        // StringBuffer.append returns the same buffer, so calls chain: append(append(b, 4), 2)
        // leaves 42 at the end of b. An object that is not a StringBuffer throws
        // ClassCastException.
        return ((StringBuffer) buffer).append(value);
    }

    /**
     * This and the int forwarders after it, down to asBuffer, all run the same append(int), which
     * writes the decimal digits with a leading minus for negatives: -7 appends -7.
     */
    public static StringBuffer appendBuffer(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendByte(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendCode(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendDigit(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendId(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendKey(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendLabel(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendNumber(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendShort(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendTo(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer appendValue(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    /**
     * The String overload is chosen at compile time from the argument's declared type; a null
     * String appends the four letters null, as StringBuffer does.
     */
    public static StringBuffer appendValue(Object buffer, String value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer asBuffer(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    /**
     * Each call builds a new String from the buffer's contents at that moment, so later appends do
     * not alter a String already returned; the converters after it work the same way.
     */
    public static String asString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String asText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String bufferText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String bufferToString(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String finishBuffer(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String getLinkFrom(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String concat(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    /**
     * Math.abs leaves Integer.MIN_VALUE negative, because its positive counterpart does not fit in
     * an int; any other value comes back non-negative, so -5 gives 5.
     */
    public static int abs(int value) {
        return Math.abs(value);
    }

    public static int absInt(int value) {
        return Math.abs(value);
    }

    public static int absValue(int value) {
        return Math.abs(value);
    }

    /**
     * Wall-clock milliseconds since the epoch; the value can jump when the device clock is set, so
     * the difference between two reads is not guaranteed to be non-negative.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // forwarders a-c
    public static FontFace accentFont() {
        // The face field is read on every call rather than kept, so whatever FontFace holds at
        // that moment is returned.
        return FontFace.boldFace;
    }

    /**
     * Reads the connection's connecting field directly, while isSent and isFlagSet further on call
     * isConnecting instead.
     */
    public static boolean active(Object conn) {
        return ((Connection2) conn).connecting;
    }

    public static void addCaption(Object list, Object item) {
        ((ObjectList) list).append(item);
    }

    public static void addItem(Object list, Object item) {
        ((ObjectList) list).removeAt(((ObjectList) list).indexOf(item));
    }

    /**
     * AppState.instance is read at the moment of the call and passed as the listener; a later
     * change to that field does not register anything again.
     */
    public static void attach(Object conn) {
        ((Connection2) conn).setListener(AppState.instance);
    }

    /**
     * beginAttack, and fire further on, both start the mob's attack through startAttack; an
     * argument that is not a Mob throws ClassCastException.
     */
    public static void beginAttack(Object mob) {
        ((Mob) mob).startAttack();
    }

    public static TextEntryScreen boxOf(Object panel) {
        return ((ChoicePanel) panel).box;
    }

    public static int clampCount(int value) {
        return Math.abs(value);
    }

    /**
     * clipXOf and clipYOf read the frame's clip fields as they stand at the call.
     */
    public static int clipXOf(Object frame) {
        return ((FrameInfo) frame).clipX;
    }

    public static int clipYOf(Object frame) {
        return ((FrameInfo) frame).clipY;
    }

    public static int commandsOf(Object frame) { // shown / 1000: a short, not the byte priority (the level formatLevel gives)
        return ((FrameInfo) frame).originY;
    }

    /**
     * The length of the frame's commands array; if that array is null, the call throws
     * NullPointerException.
     */
    public static int fallbackCount(Object frame) {
        return ((FrameInfo) frame).commands.length;
    }

    /**
     * Arguments pass through in the same order; only panel and image are cast, image to UiWidget,
     * and the shorts and the byte are passed without widening.
     */
    public static void configureMenuValues(Object panel, String[] options, Object image, short start, short end,
            String title, String[] templates, byte selected) {
        ((ChoicePanel) panel).setPageData(options, (UiWidget) image, start, end, title, templates, selected);
    }

    /**
     * createConnection, createState and the later getSentKey and getFlagKey all return
     * Connection2.getInstance(), so they yield whatever that one method hands out.
     */
    public static Connection2 createConnection() {
        return Connection2.getInstance();
    }

    public static Connection2 createState() {
        return Connection2.getInstance();
    }

    /**
     * Reads GameScreen4.centerX live; getOffsetX further on reads the same field.
     */
    public static int centerX() {
        return GameScreen4.centerX;
    }

    public static Panel currentDisplay() {
        return GameScreen4.currentDisplay;
    }

    public static int cursorOf(Object screen) {
        return ((GameScreen3) screen).cursor6;
    }

    public static int sign(int value) {
        return Math.abs(value);
    }

    public static int getMode(Object screen) {
        return ((GameScreen5) screen).rank;
    }

    /**
     * Takes a TextPanel directly, so no cast can fail here; styleCode comes back as a short.
     */
    public static short keyOf(TextPanel panel) {
        return panel.styleCode;
    }

    /**
     * startTime is a long and is returned at full width, with no narrowing.
     */
    public static long startOf(Object panel) {
        return ((TextPanel) panel).startTime;
    }

    // drawing
    public static void drawBox(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    /**
     * drawBox and the text forwarders through drawLabel cast font to FontFace and g to
     * ScaledGraphics, then pass text, position, anchor and flag straight to FontFace.draw; they
     * differ only in name.
     */
    public static void drawEntryText(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawFrameAt(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawLabelBox(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawString(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawText(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawTextCell(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawTextLine(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    public static void drawLabel(Object font, Object g, String text, int x, int y, int anchor, boolean flag) {
        ((FontFace) font).draw((ScaledGraphics) g, text, x, y, anchor, flag);
    }

    /**
     * drawLabel is overloaded by arity: this five-argument form draws a widget's caption, while
     * the seven-argument one above draws text with a font.
     */
    public static void drawLabel(Object widget, Object g, int x, int y, int anchor) {
        ((UiWidget) widget).drawCaption((ScaledGraphics) g, x, y, anchor);
    }

    public static void drawFrame(Object sprites, Object g, int group, int x, int y, int transform, Object image) {
        ((SpriteSet) sprites).drawPart((ScaledGraphics) g, group, x, y, transform, (ImageLoader) image);
    }

    public static void drawSprite(Object sprites, Object g, int group, int x, int y, int transform, Object image) {
        ((SpriteSet) sprites).drawPart((ScaledGraphics) g, group, x, y, transform, (ImageLoader) image);
    }

    /**
     * Told apart from the sprite drawFrame by parameter types: the tile form takes an int frame
     * second and the graphics last.
     */
    public static void drawFrame(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
        ((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
    }

    public static void drawTile(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
        ((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
    }

    public static void drawTileAt(Object tile, int frame, int x, int y, int transform, int anchor, Object g) {
        ((Tile) tile).drawFrame(frame, x, y, transform, anchor, (ScaledGraphics) g);
    }

    public static void drawFrame(Object hud, Object g, int x, int y) {
        // the HUD's frame: art that is not in the tree
    }

    public static void drawPanel(Object hud, Object g, int x, int y) {
        // the HUD's right-hand panel: art that is not in the tree
    }

    /**
     * Only moves the toast's origin to x, y; nothing is painted by this call, and setBounds and
     * setPosition further on do the same.
     */
    public static void drawImageAt(Object toast, int x, int y) {
        ((Toast) toast).setOrigin(x, y);
    }

    /**
     * The last two bytes pass through to drawOutlinedText unchanged; drawTextStyled below makes
     * the same call.
     */
    public static void drawOutlinedString(Object g, String text, int x, int y, int anchor, byte unused, byte color) {
        BaseHandler.drawOutlinedText((ScaledGraphics) g, text, x, y, anchor, unused, color);
    }

    public static void drawTextStyled(Object g, String text, int x, int y, int anchor, byte unused, byte color) {
        BaseHandler.drawOutlinedText((ScaledGraphics) g, text, x, y, anchor, unused, color);
    }

    /**
     * Draws through GameScreen6.drawMenu, with g cast to ScaledGraphics.
     */
    public static void drawHeader(Object g) {
        GameScreen6.drawMenu((ScaledGraphics) g);
    }

    public static void drawLine(int opcode, int x1, int y1, int x2, int y2, int flag) {
        ActionHandler.emitShort(opcode, x1, y1, x2, (short) y2, (byte) flag);
    }

    /**
     * from and to are cast to Entity2; the remaining seven values reach addRegion in order, with s
     * kept as a short.
     */
    public static void addEntry(int opcode, Object from, Object to, int x, int y, int z, short s, int cellX, int cellY) {
        ActionHandler.addRegion(opcode, (Entity2) from, (Entity2) to, x, y, z, s, cellX, cellY);
    }

    /**
     * All seven finders narrow the int id to a short before ActionHandler.a: 70000 becomes 4464,
     * and any id from -32768 to 32767 passes unchanged.
     */
    public static Entity2 findActor(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findAt(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findEntity(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findEntityAt(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findMob(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findNode(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    public static Entity2 findUnit(int id, byte type) {
        return ActionHandler.a((short) id, type);
    }

    /**
     * Overloaded with the font drawText by arity: three arguments draw a text block's styled lines
     * with the given draw type.
     */
    public static void drawText(Object block, Object g, int drawType) {
        ((TextBlock) block).drawStyledLines((ScaledGraphics) g, drawType);
    }

    // the menu layer (GameScreen4.rootNode) and the dialog layer (GameScreen4.currentDisplay)
    public static ItemMenu getActive() {
        // Each accessor in this run reads GameScreen4.rootNode at call time and keeps no copy, so
        // after the root is replaced all of them return the new one.
        return GameScreen4.rootNode;
    }

    public static ItemMenu getActiveHolder() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getBuffer() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getCanvas() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getContainer() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getCurrent() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getDisplay() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getLockFlags() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getMenuId() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getTargetId() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getTarget() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getScreen() {
        return GameScreen4.rootNode;
    }

    /**
     * getModal and the accessors through dialog read GameScreen4.currentDisplay live. show sets
     * that field, and ActionMenu.paint draws its details only while dialog() returns null.
     */
    public static Panel getModal() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getDialog() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getDialogHolder() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getFocus() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getPendingItem() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getPendingForm() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getPendingEntry() {
        return GameScreen4.currentDisplay;
    }

    public static Panel getTitleValue() {
        return GameScreen4.currentDisplay;
    }

    public static Panel dialog() {
        return GameScreen4.currentDisplay;
    }

    // lists, maps and text
    public static void removeEntry(ObjectList list, Object item) {
        // Removes by position: the item's index is looked up first, and that slot is then removed.
        list.removeAt(list.indexOf(item));
    }

    /**
     * Removes by key from the AttributeMap itself; discard and removeFromMap further on do the
     * same.
     */
    public static void removeEntry(AttributeMap map, Object key) {
        map.remove(key);
    }

    /**
     * Hashtable.remove throws NullPointerException on a null key; removing a key that is absent
     * leaves the table unchanged.
     */
    public static void removeEntry(Object table, Object key) {
        ((Hashtable) table).remove(key);
    }

    public static void removeItem(Object list, Object item) {
        ((ObjectList) list).removeAt(((ObjectList) list).indexOf(item));
    }

    public static void removeActor(Object list, Object item) {
        ((ObjectList) list).removeAt(((ObjectList) list).indexOf(item));
    }

    public static void remove(Object list, Object item) {
        ((ObjectList) list).removeAt(((ObjectList) list).indexOf(item));
    }

    public static void removeKey(Object map, String key) {
        ((AttributeMap) map).remove(key);
    }

    /**
     * put, putEntry, putInMap, putRecord, store and storeRegion are one call under six names: a
     * cast to AttributeMap followed by its put.
     */
    public static void put(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void putEntry(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void putInMap(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void putRecord(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void store(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    public static void storeRegion(Object map, String key, Object value) {
        ((AttributeMap) map).put(key, value);
    }

    /**
     * textAt, getContent, getTitle and the typed getText and nameOf all read a box through the
     * static TextEntryScreen.getContent.
     */
    public static String textAt(Object box) {
        return TextEntryScreen.getContent(box);
    }

    /**
     * String.valueOf turns null into the text null instead of throwing; otherwise it returns the
     * argument's own toString.
     */
    public static String textOf(Object buffer) { // a buffer's text, or a text some callers start a buffer from
        return String.valueOf(buffer);
    }

    public static String toText(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String toKey(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String keyOf(StringBuffer buffer) {
        return buffer.toString();
    }

    public static String wrapLine(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String wrapValue(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String toStringValue(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String join(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String encode(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    public static String getText(StringBuffer buffer) {
        return buffer.toString();
    }

    public static StringBuffer makeText(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer sized(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static StringBuffer wrapBuffer(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    /**
     * trim strips leading and trailing characters at or below space; a null text throws
     * NullPointerException after the cast.
     */
    public static String trim(Object text) {
        return ((String) text).trim();
    }

    /**
     * A null text throws rather than counting as empty, and whitespace such as a single space is
     * not empty.
     */
    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    /**
     * equals is case-sensitive and is false for a key that is not a String; a null name throws
     * NullPointerException.
     */
    public static boolean isMatchKey(Object name, Object key) {
        return ((String) name).equals(key);
    }

    /**
     * formatAmount and longText share TextRecord.formatGrouped, and the long is passed without
     * narrowing.
     */
    public static String formatAmount(long value) {
        return TextRecord.formatGrouped(value);
    }

    public static String longText(long value) {
        return TextRecord.formatGrouped(value);
    }

    /**
     * Prints the buffer's text with a line end to standard output only.
     */
    public static void print(Object buffer) {
        System.out.println(((StringBuffer) buffer).toString());
    }

    public static void printLine(Object stream, String text) {
        ((PrintStream) stream).println(text);
    }

    /**
     * printStackTrace writes to standard error; this and the six error forwarders after it accept
     * only a Throwable and throw ClassCastException otherwise.
     */
    public static void logError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void logException(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void handleError(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void handleException(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void printStackTrace(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void printTrace(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void report(Object error) {
        ((Throwable) error).printStackTrace();
    }

    /**
     * InputStream.read may fill fewer than length bytes and returns that count, or -1 at end of
     * stream, so a caller that needs a whole block has to loop.
     */
    public static int read(Object in, byte[] buffer, int offset, int length) throws IOException {
        return ((InputStream) in).read(buffer, offset, length);
    }

    /**
     * readByte gives a signed value from -128 to 127 and throws EOFException at end of stream.
     */
    public static byte readFlag(Object in) throws IOException {
        return ((DataInputStream) in).readByte();
    }

    /**
     * Two bytes, high byte first: the bytes 0x01 0x02 read as 258.
     */
    public static short readOffsetValue(Object in) throws IOException {
        return ((DataInputStream) in).readShort();
    }

    /**
     * write sends the whole array, and the stream's written count grows by its length.
     */
    public static void writeArray(Object out, byte[] data) throws IOException {
        ((DataOutputStream) out).write(data);
    }

    /**
     * Returns the socket wrapper's input stream, calling openInputStream again on each call.
     */
    public static DataInputStream wrap(Object socket) {
        return ((SocketWrapper) socket).openInputStream();
    }

    /**
     * Disconnects the connection through disconnect; nothing here reconnects it.
     */
    public static void reset(Object conn) {
        ((Connection2) conn).disconnect();
    }

    /**
     * Sum of the absolute differences along each axis: from (3, 4) to (7, 1) it is 4 + 3 = 7.
     */
    public static int manhattan(int x1, int y1, int x2, int y2) {
        return Math.abs(x1 - x2) + Math.abs(y1 - y2);
    }

    public static int getDelta(int value) {
        return Math.abs(value);
    }

    public static int isBeyond(int value) {
        return Math.abs(value);
    }

    /**
     * now and the seven clock reads after it are the same System.currentTimeMillis call under
     * different names.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowA() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static long nowTick() {
        return System.currentTimeMillis();
    }

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    // more seeds of the hidden strings
    public static Object extraTileOffset() { return ""; }
    public static Object getEncodedTitle() { return ""; }
    public static Object getHeaderCode() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyB() { return ""; }
    public static Object getKeyG() { return ""; }
    public static Object getListKey() { return ""; }
    public static Object getRawKey() { return ""; }
    public static Object getSeed1() { return ""; }
    public static Object getSeed2() { return ""; }
    public static Object getSeed4() { return ""; }
    public static Object getSeedB() { return ""; }
    public static Object getTableSeed() { return ""; }
    public static Object infoLineLengthSeed() { return ""; }
    public static Object keyB() { return ""; }
    public static Object keyE() { return ""; }
    public static Object keyH() { return ""; }
    public static Object keyObject() { return ""; }
    public static Object keyPartThree() { return ""; }
    public static Object keyString() { return ""; }
    public static Object keyValue() { return ""; }
    public static Object labelKey() { return ""; }
    public static Object markerTileOffset() { return ""; }
    public static Object messagePrefixLengthSeed() { return ""; }
    public static Object messageSuffixKeySeed() { return ""; }
    public static Object seedF() { return ""; }
    public static Object suffix() { return ""; }
    public static Object tileSprite2Key() { return ""; }
    public static String decodeString(Object encoded) { return ""; }

    // texts of the current language
    public static String actionLabel() { // the equipment board's action card and the tab it opens: the Inventory tab
        return GameTextBase.inventoryText;
    }

    /**
     * Each text accessor reads its GameTextBase field at call time, so a reassigned field shows on
     * the next call; several names share one field, for example boundsMarker, commonLabel and
     * getPrefix all read emptyText.
     */
    public static String boundsMarker() {
        return GameTextBase.emptyText;
    }

    public static String cardTitle() {
        return GameTextBase.viewText;
    }

    public static String commonLabel() {
        return GameTextBase.emptyText;
    }

    public static String defaultHint() {
        return GameTextBase.infoText;
    }

    public static String durationLabel() {
        return GameTextBase.buffDurationText;
    }

    public static String emptySlotText() {
        return GameTextBase.createNewText;
    }

    public static String enemySpriteLabel() {
        return GameTextBase.enemyText;
    }

    public static String exitLabel() {
        return GameTextBase.exitText;
    }

    public static String footerText() {
        return GameTextBase.effectText;
    }

    public static String getArrowIcon() {
        return GameTextBase.nextPageText;
    }

    public static String getCaptionO() {
        return GameTextBase.emptyText;
    }

    public static String getConfirmText() {
        return GameTextBase.confirmText;
    }

    public static String getEmptyString() {
        return GameTextBase.emptyText;
    }

    public static String getExitText() {
        return GameTextBase.exitText;
    }

    public static String getHeadLabel() {
        return GameTextBase.levelText;
    }

    public static String getHelpLabel() {
        return GameTextBase.helpText;
    }

    public static String getKindFiveSuffix() {
        return GameTextBase.emptyText;
    }

    public static String getKindFourAltLabel() {
        return GameTextBase.dropItemText;
    }

    public static String getKindThreeSuffix() {
        return GameTextBase.emptyText;
    }

    public static String getLineBase() {
        return GameTextBase.requireText;
    }

    public static String getMenuHeader() {
        return GameTextBase.menuText;
    }

    public static String getNoneLabel() {
        return GameTextBase.noText;
    }

    public static String getOptionPrefix() {
        return GameTextBase.levelText;
    }

    public static String getPrefix() {
        return GameTextBase.emptyText;
    }

    public static String getRequestMessage() {
        return GameTextBase.pleaseWaitText;
    }

    public static String getRightLabel() {
        return GameTextBase.nextText;
    }

    public static String getUnavailableMessage() {
        return GameTextBase.levelNotEnoughText;
    }

    public static String getUpLabel() {
        return GameTextBase.backText;
    }

    public static String getValueLabel() {
        return GameTextBase.levelText;
    }

    public static String hudExtraLabel() {
        return GameTextBase.emptyText;
    }

    public static String infoLabel() {
        return GameTextBase.infoText;
    }

    public static String modeTextD() {
        return GameTextBase.passiveText;
    }

    public static String scoreLabel() {
        return GameTextBase.rankText;
    }

    public static String statusLabel() {
        return GameTextBase.characterText;
    }

    /**
     * These arrays are handed out themselves, not copied, so writing an element changes the table
     * every other reader sees.
     */
    public static String[] getStatNames() {
        return GameTextBase.attributeNames;
    }

    public static String[] typeNames() {
        return GameTextBase.classNames;
    }

    public static String[] labelsOf() {
        return TextPanel.labelTexts;
    }

    public static String[] getMenuItems() {
        return ActionHandler.menuActions;
    }

    /**
     * The three-dimensional tile table is returned as it is.
     */
    public static Tables[][][] getTiles() {
        return GameUtils.tiles;
    }

    public static String fallbackMessage(Object key) {
        return GameTextBase.loadingText;
    }

    // the connection's listener on a dropped socket: a new session, whose wait re-logs in
    public static void handleInactivity() {
        Session.startSession();
    }

    /**
     * The dialog forwarders cast to GameScreen5 and pass their values in the same order; a dialog
     * of another class throws ClassCastException.
     */
    public static void showCommandForm(Object dialog, String text, Object widget) {
        ((GameScreen5) dialog).openCommand(text, (UiWidget) widget);
    }

    public static void showLabelForm(Object dialog, String text, String label) {
        ((GameScreen5) dialog).openLabel(text, label);
    }

    public static void showImageForm(Object dialog, String text, String caption, int width, int height, byte fade) {
        ((GameScreen5) dialog).openText(text, caption, width, height, fade);
    }

    /**
     * Unrelated to the three-argument put that stores into an AttributeMap: overloads are chosen
     * by argument count, and this two-argument one shows a command dialog.
     */
    public static void put(Object text, Object widget) {
        GameScreen4.showCommand((String) text, (UiWidget) widget);
    }

    public static void showForm(Object text, Object widget) {
        GameScreen4.showDialog((String) text, (UiWidget) widget);
    }

    /**
     * showMessage, showWarning and showResult all reach the same GameScreen4.showText; showNotice
     * goes through GameScreen4.showNotice instead.
     */
    public static void showMessage(Object text) {
        GameScreen4.showText((String) text);
    }

    public static void showWarning(Object text) {
        GameScreen4.showText((String) text);
    }

    public static void showResult(Object text) {
        GameScreen4.showText((String) text);
    }

    public static void showNotice(Object text) {
        GameScreen4.showNotice((String) text);
    }

    // misc forwarders
    public static String anchorOf(Object widget) {
        return ((UiWidget) widget).name;
    }

    /**
     * Both values are narrowed before the lookup: type 300 becomes the byte 44, and an id past
     * 32767 wraps as it does in the finders.
     */
    public static Entity2 actorFor(int id, int type) {
        return ActionHandler.a((short) id, (byte) type);
    }

    /**
     * cardA, cardB and cardC read three different widget fields of the ActionHandler, overlay,
     * bottomBar and layerA; titleBinding and colorBinding further on read overlay and layerA
     * again.
     */
    public static UiWidget cardA(Object world) {
        return ((ActionHandler) world).overlay;
    }

    public static UiWidget cardB(Object world) {
        return ((ActionHandler) world).bottomBar;
    }

    public static UiWidget cardC(Object world) {
        return ((ActionHandler) world).layerA;
    }

    /**
     * cellSize is returned as a short; this is the cell's size field, whatever the method's name.
     */
    public static short cellPhase(Object cell) {
        return ((Cell2) cell).cellSize;
    }

    /**
     * These three call the eviction of three different classes, ConnectionPool, TileLayer and
     * PageLoader, so one call leaves the other two caches as they were.
     */
    public static void clearCaches() {
        ConnectionPool.evictStale();
    }

    public static void refreshBounds() {
        TileLayer.evictExpired();
    }

    public static void flushBounds() {
        PageLoader.expireOldEntries();
    }

    public static int current() {
        return GameScreen4.pointerY;
    }

    public static int currentTick() {
        return GameScreen4.pointerY;
    }

    /**
     * pointerY and five other names read GameScreen4.pointerY live. ActionMenu.updateCards turns
     * it into a row as first shown + (pointerY - originY) / rowHeight: a tap at 130 with origin
     * 100 and rows of 20 gives first shown + 1.
     */
    public static int pointerY() {
        return GameScreen4.pointerY;
    }

    public static int touchY() {
        return GameScreen4.pointerY;
    }

    public static int getPointerY() {
        return GameScreen4.pointerY;
    }

    public static int getTouchY() {
        return GameScreen4.pointerY;
    }

    public static void discard(Object map, Object value) {
        ((AttributeMap) map).remove(value);
    }

    public static void removeFromMap(Object map, Object value) {
        ((AttributeMap) map).remove(value);
    }

    public static void dispatchTo(Object list, Object item) {
        ((ObjectList) list).removeAt(((ObjectList) list).indexOf(item));
    }

    /**
     * Draws only the player's secondary layer through drawSecondary, with g cast to
     * ScaledGraphics.
     */
    public static void drawShadow(Object player, Object g) {
        ((Player) player).drawSecondary((ScaledGraphics) g);
    }

    public static String emptyBuffer() {
        return GameTextBase.timeRemainText;
    }

    /**
     * frameYOf, getFrameY, yOf, getBoundB and the later getSlotFlag all read the same TrendTracker
     * y.
     */
    public static int frameYOf(Object frame) {
        return ((TrendTracker) frame).y;
    }

    public static int getFrameY(Object frame) {
        return ((TrendTracker) frame).y;
    }

    public static int yOf(Object frame) {
        return ((TrendTracker) frame).y;
    }

    public static int getBoundB(Object tracker) {
        return ((TrendTracker) tracker).y;
    }

    public static int getAge(Object actor) { // the ticks it has lived, which updateBounds counts in startX
        return ((StageActor) actor).startX;
    }

    public static int getCode(Object slot) {
        return ((ItemSlot) slot).code;
    }

    /**
     * The options array is returned itself, so a change to one of its elements is seen by the slot
     * too.
     */
    public static String[] getOptions(Object slot) {
        return ((ItemSlot) slot).options;
    }

    public static String getContent(Object box) {
        return TextEntryScreen.getContent(box);
    }

    public static long getEntryTime(Object entry) {
        return ((Frame) entry).timestamp;
    }

    public static int getFlipFlag(Object animation) {
        return ((Animation) animation).speed;
    }

    public static int modeOf(Object animation) {
        return ((Animation) animation).speed;
    }

    public static int getLevel(Object def) {
        return ((ItemDef) def).level;
    }

    public static short getMarkerValue(Object marker) {
        return ((Marker2) marker).x;
    }

    public static short getTop(Object region) {
        return ((Region) region).top;
    }

    public static short getWidth(Object region) {
        return ((Region) region).width;
    }

    public static float getY(Object point) {
        return ((Vec2) point).y;
    }

    public static ObjectList getSegmentList(Object segment) {
        return ((Segment) segment).start;
    }

    public static long getTimestamp(Object frame) {
        return ((FrameSerializer) frame).timestamp;
    }

    public static int heightOf(Object sprite) {
        return ((Sprite3) sprite).height;
    }

    /**
     * Overloaded on parameter type: a DataBuffer gives its input stream, while getInput with a
     * ChoicePanel gives the text of the panel's box.
     */
    public static DataInputStream getInput(DataBuffer packet) {
        return packet.getIn();
    }

    public static TextEntryScreen getLabel(Object panel) {
        return ((ChoicePanel) panel).box;
    }

    /**
     * getText with a TextEntryScreen and getText with a StringBuffer are chosen at compile time by
     * the argument's declared type; an argument typed only as Object fits neither.
     */
    public static String getText(TextEntryScreen box) {
        return TextEntryScreen.getContent(box);
    }

    public static String getInput(ChoicePanel panel) {
        return TextEntryScreen.getContent(panel.box);
    }

    public static String getTitle(Object box) {
        return TextEntryScreen.getContent(box);
    }

    /**
     * Casts to TextEntryScreen before setText, so a box of any other type throws
     * ClassCastException.
     */
    public static void setTextValue(Object box, String text) {
        ((TextEntryScreen) box).setText(text);
    }

    public static String nameOf(ItemRecord record) {
        return record.name;
    }

    public static String getValue(ItemRecord record) {
        return record.name;
    }

    // more forwarders
    public static Tile closeIcon() {
        // closeIcon and the nine names after it all return BaseHandler.hoverButton; only
        // getDefaultTile and getCursorSprite read other buttons.
        return BaseHandler.hoverButton;
    }

    public static Tile cornerIcon() {
        return BaseHandler.hoverButton;
    }

    public static Tile fillColor() {
        return BaseHandler.hoverButton;
    }

    public static Tile getCaptionK() {
        return BaseHandler.hoverButton;
    }

    public static Tile getCornerImage() {
        return BaseHandler.hoverButton;
    }

    public static Tile getAlignCenter() {
        return BaseHandler.hoverButton;
    }

    public static Tile getAlignRight() {
        return BaseHandler.hoverButton;
    }

    public static Tile getTopAnchor() {
        return BaseHandler.hoverButton;
    }

    public static Tile getFrameColor() {
        return BaseHandler.hoverButton;
    }

    public static Tile sizeValue() {
        return BaseHandler.hoverButton;
    }

    public static Tile getDefaultTile() {
        return BaseHandler.disabledButton;
    }

    public static Tile getCursorSprite() {
        return BaseHandler.selectionButton;
    }

    public static ItemMenu layoutManager() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu opcode() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu pageTag() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu getSeedAB() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu defaultList() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu currentScreen() {
        return GameScreen4.rootNode;
    }

    public static String getLayer() {
        return GameTextBase.selectText;
    }

    /**
     * The scroller accessors read MenuScreen2.primary on each call, so once setBounds installs a
     * new scroller they return that one.
     */
    public static Scroller scroller() {
        return MenuScreen2.primary;
    }

    public static Scroller viewport() {
        return MenuScreen2.primary;
    }

    public static Scroller viewportX() {
        return MenuScreen2.primary;
    }

    public static Scroller center() {
        return MenuScreen2.primary;
    }

    public static void tickLabel(Object label) {
        ((CountdownLabel) label).tick();
    }

    /**
     * Runs the panel's onHide. For an ActionMenu this steps the tooltip timer while a row stays
     * selected, and fills in the details once the timer reaches tooltipDelay.
     */
    public static void updateState(Object panel) {
        ((Entity) panel).onHide();
    }

    public static int marginOf(Object metrics) {
        return ((ScreenMetrics) metrics).margin;
    }

    public static int popupWidth(Object panel) { // the width MapScene.onHide gives its detail popup
        return ((Entity) panel).count;
    }

    public static int getPopupWidth(Object panel) {
        return ((Entity) panel).extraCount;
    }

    /**
     * maxPopupHeight, getMaxPopupHeight and maxHeight read GameScreen4.screenHeight live, so a new
     * height shows on the next call.
     */
    public static int maxPopupHeight() {
        return GameScreen4.screenHeight;
    }

    public static int getMaxPopupHeight() {
        return GameScreen4.screenHeight;
    }

    public static int maxHeight() {
        return GameScreen4.screenHeight;
    }

    public static int getOffsetWidth() {
        return GameScreen4.screenHeight;
    }

    public static int getViewWidth() {
        return GameScreen4.screenHeight;
    }

    public static int getTotal() {
        return GameScreen4.screenHeight;
    }

    public static int rowHeight() {
        return GameScreen4.lineHeight;
    }

    public static int titleHeight() {
        return GameScreen4.fontHeight;
    }

    public static int getBaseYOf() {
        return GameScreen4.pointerY;
    }

    /**
     * isTouchActive and isPointerDown read pointerDown, while isPressed reads the separate
     * pointerHeld field.
     */
    public static boolean isTouchActive() {
        return GameScreen4.pointerDown;
    }

    public static boolean isPointerDown() {
        return GameScreen4.pointerDown;
    }

    public static boolean isPressed() {
        return GameScreen4.pointerHeld;
    }

    /**
     * True whenever getActiveForm returns any non-null form; the form itself is not examined.
     */
    public static boolean isActive() {
        return GameScreen4.getActiveForm() != null;
    }

    /**
     * A widget with no handler counts as not interactive.
     */
    public static boolean isInteractive(Object widget) {
        return ((UiWidget) widget).handler != null;
    }

    public static long getBaseTime() {
        return GameScreen4.baseTime;
    }

    /**
     * getCache and offsetMap9500 read two different maps, ItemRecord.cacheA and TextPanel.cacheH.
     */
    public static AttributeMap getCache() {
        return ItemRecord.cacheA;
    }

    public static AttributeMap offsetMap9500() {
        return TextPanel.cacheH;
    }

    public static ImageLoader getPicture(int id) {
        return ConnectionPool.getInstance(id);
    }

    public static int getKey(Object slot) {
        return ((Sprite2) slot).kind;
    }

    public static int getId(Object slot) {
        return ((Sprite2) slot).kind;
    }

    public static int slotX(Object slot) {
        return ((Sprite2) slot).kind;
    }

    public static int getTargetOf(Object slot) {
        return ((Sprite2) slot).kind;
    }

    public static int getSlot(Object slot) {
        return ((Sprite2) slot).kind;
    }

    /**
     * Returning kind as a short with no cast compiles only because the field is a byte or a short,
     * so the int readers above widen the same value without changing it.
     */
    public static short getSlotValue(Object slot) {
        return ((Sprite2) slot).kind;
    }

    public static Connection2 getSentKey() {
        return Connection2.getInstance();
    }

    /**
     * Calls isConnecting, whereas active above reads the connecting field directly.
     */
    public static boolean isSent(Object conn) {
        return ((Connection2) conn).isConnecting();
    }

    public static String getSessionKey(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    /**
     * Flushes standard output only.
     */
    public static void flushAll() {
        System.out.flush();
    }

    public static StringBuffer getDefaultName() { return Session.password; }

    public static void updateEntity(Object entity) {
        ((Entity2) entity).onHide();
    }

    // fields and hooks of the map entities
    public static void fire(Object mob) {
        ((Mob) mob).startAttack();
    }

    public static int getDestY(Object entity) {
        return ((Entity2) entity).destY;
    }

    public static int getPosB(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int getTargetX(Object mob) {
        return ((Mob) mob).targetX;
    }

    public static int getTargetY(Object entity) {
        return ((Entity2) entity).targetY;
    }

    /**
     * isDead and isFlying call the entity's methods, unlike the field readers around them, so
     * whatever those methods compute runs on each call.
     */
    public static boolean isDead(Object entity) {
        return ((Entity2) entity).isDead();
    }

    public static boolean isFlying(Object entity) {
        return ((Entity2) entity).isFlying();
    }

    public static int getOriginY(Object entity) {
        return ((Entity2) entity).originY;
    }

    public static int getStat(Object entity) {
        return ((Entity2) entity).tooltip;
    }

    // a creature's home, the owner's position each tick (Creature3.onHide) or a wild one's spawn point:
    // its wander stays in range of it, its following stops within 40 of it (not the step's destination)
    public static int anchorX(Object entity) {
        return ((Mob) entity).spawnCount;
    }

    public static int lastYOf(Object creature) { // the y of LayoutUtil.targetX's point
        return ((Entity2) creature).tooltipY;
    }

    /**
     * offsetYOf and the five other offset readers here return the same offsetY field; only
     * getOffsetX reads offsetX.
     */
    public static int offsetYOf(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int offsetOf(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int getOffsetY(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int getOffsetX(Object entity) {
        return ((Entity2) entity).offsetX;
    }

    public static int getPhaseOffset(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int getBoundsOffset(Object entity) {
        return ((Entity2) entity).offsetY;
    }

    public static int getPointer(Object entity) {
        return ((Entity2) entity).targetY;
    }

    public static int getStepSize(Object entity) {
        return ((Entity2) entity).targetY;
    }

    public static Object getOwner(Object entity) {
        return ((Entity2) entity).owner2;
    }

    /**
     * isEnded and isFinished both read finished, while isClipped reads removed and isFrozen reads
     * locked.
     */
    public static boolean isEnded(Object entity) {
        return ((Entity2) entity).finished;
    }

    public static boolean isFinished(Object entity) {
        return ((Entity2) entity).finished;
    }

    public static boolean isClipped(Object entity) {
        return ((Entity2) entity).removed;
    }

    public static boolean isFrozen(Object entity) {
        return ((Entity2) entity).locked;
    }

    /**
     * entryOf, getEntryInfo and the one-argument getItemOf all return the same mapEntry field.
     */
    public static MapEntry entryOf(Object entity) {
        return ((Entity2) entity).mapEntry;
    }

    public static int getGridY(Object entity) {
        return ((Entity2) entity).gridY;
    }

    public static int getSubIndex(Object entity) {
        return ((Entity2) entity).subIndex;
    }

    public static int getTicks(Object entity) {
        return ((Entity2) entity).ticks;
    }

    // more forwarders (2)
    public static ObjectList getPrimaryStyle() {
        return TextPanel.menuList;
    }

    public static Scroller sampleTime() {
        return MenuScreen2.primary;
    }

    public static Hud hud() {
        return ActionHandler.hud;
    }

    public static ItemMenu hoverKey() {
        return GameScreen4.rootNode;
    }

    public static Panel selectedKey() {
        return GameScreen4.currentDisplay;
    }

    public static boolean isEmptyEntry(Object item) {
        return ((MenuItem) item).activated;
    }

    public static int position(Object marker) {
        return ((Marker) marker).startX;
    }

    public static boolean isLoaderDone(Object loader) {
        return ((PageLoader) loader).finished;
    }

    public static int getHeightOf(Object panel) {
        return ((Entity) panel).extraCount;
    }

    /**
     * count is the value ActionMenu.updateTooltip stores from LayoutUtil.widthOf for the selected
     * item; getHeightOf above reads extraCount instead.
     */
    public static int tipWidthOf(Object panel) {
        return ((Entity) panel).count;
    }

    public static int getKindIndex(Object actor) {
        return ((Actor) actor).kind3;
    }

    public static Entity2 getSprite(Object info) {
        return ((SpriteInfo) info).sprite;
    }

    // more forwarders (3)
    public static void close(Object panel) {
        ((Entity) panel).goBack();
    }

    /**
     * close and closeScreen both call goBack; ActionMenu's command -1 uses close to leave its tab.
     */
    public static void closeScreen(Object panel) {
        ((Entity) panel).goBack();
    }

    /**
     * countFont reads FontFace.smallFace, where accentFont reads boldFace.
     */
    public static FontFace countFont() {
        return FontFace.smallFace;
    }

    public static UiWidget createTracker(Object handler) {
        return ((ActionHandler) handler).hudStatus;
    }

    public static Object currentError() { return ""; }

    public static ItemMenu currentTarget() {
        return GameScreen4.rootNode;
    }

    public static ItemMenu popup() {
        return GameScreen4.rootNode;
    }

    public static Panel getPendingTarget() {
        return GameScreen4.currentDisplay;
    }

    public static Panel findHolder() {
        return GameScreen4.currentDisplay;
    }

    public static void setBounds(Object toast, int x, int y) {
        ((Toast) toast).setOrigin(x, y);
    }

    public static void setPosition(Object toast, int x, int y) {
        ((Toast) toast).setOrigin(x, y);
    }

    public static boolean isFocused(Object widget) {
        return ((UiWidget) widget).hovered;
    }

    /**
     * The two-dimensional offsets array is returned itself, so its rows can be changed through the
     * result.
     */
    public static int[][] getOffsets(Object cell) {
        return ((Tables) cell).offsets;
    }

    /**
     * Three getFrame overloads, chosen by parameter type, read unrelated things: a SpriteInfo's
     * flags, a MapScene's count and, with no argument, the active form list.
     */
    public static int getFrame(SpriteInfo info) {
        return info.flags;
    }

    public static int getFrame(MapScene panel) {
        return panel.count;
    }

    public static void putWidget(Object text, Object widget) { // as put: the automatic login's wait dialog with its card
        GameScreen4.showCommand((String) text, (UiWidget) widget);
    }

    /**
     * icon is cast to Tile, and the rest passes in order to setContentSized.
     */
    public static void placeIcon(Object widget, int x, int y, Object icon, String name, int width, int height) {
        ((UiWidget) widget).setContentSized(x, y, (Tile) icon, name, width, height);
    }

    public static void showStatus(Object player) { // the character's board: what it wears, its stats and attribute points (BoardScreen's stat grid)
        Resources.show(new BoardScreen(((Entity2) player).title));
    }

    /**
     * isReady with a layer reads the TileLayer's ready flag; with no argument it reads
     * GameScreen4.ready.
     */
    public static boolean isReady(Object layer) {
        return ((TileLayer) layer).ready;
    }

    public static Tile markerSprite() {
        return BaseHandler.markerButton;
    }

    // names left by the first pass
    // the overlay that GameScreen4 updates and paints while Overlay.active, closed when a screen attaches
    public static Overlay getInstance() {
        return Overlay.getInstance();
    }

    /**
     * Shares its name with the no-argument getState gate, which returns -1; this one reads the
     * screen's rank, as getPhase and getMode do.
     */
    public static int getState(Object screen) {
        return ((GameScreen5) screen).rank;
    }

    public static int getPhase(Object screen) {
        return ((GameScreen5) screen).rank;
    }

    public static UiWidget titleBinding(Object handler) {
        return ((ActionHandler) handler).overlay;
    }

    public static UiWidget iconBinding(Object handler) {
        return ((ActionHandler) handler).enemySprite;
    }

    public static UiWidget colorBinding(Object handler) {
        return ((ActionHandler) handler).layerA;
    }

    public static UiWidget fontBinding(Object handler) {
        return ((ActionHandler) handler).widgetO;
    }

    public static String sharedDefault() {
        return GameTextBase.loadingText;
    }

    public static String iconDefault() {
        return GameTextBase.loadingText;
    }

    public static String animationDefault() {
        return GameTextBase.loadingText;
    }

    /**
     * Overloaded by parameter type with nameOf(ItemRecord); this form reads the box's content.
     */
    public static String nameOf(TextEntryScreen box) {
        return TextEntryScreen.getContent(box);
    }

    public static int getValue(Actor actor) {
        return actor.value;
    }

    /**
     * The one-argument wrapBuffer returns the text, while the two-argument form above appends an
     * int and returns the buffer.
     */
    public static String wrapBuffer(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    // guess: the pending hidden text set by StringTable2.init
    public static String getKey() {
        return GameScreen4.pendingText;
    }

    public static boolean isReady() {
        return GameScreen4.ready;
    }

    // guess: the main stage widget is placed at the screen centre
    public static int getOffsetX() {
        return GameScreen4.centerX;
    }

    public static int getOffsetY() {
        return GameScreen4.centerY;
    }

    /**
     * isPaused, isBusy, isEnabled and isAudioOn read four separate static flags live.
     */
    public static boolean isPaused() {
        return GameScreen6.paused;
    }

    public static boolean isBusy() {
        return ActionHandler.busy;
    }

    public static boolean isEnabled() {
        return ActionHandler.enabled;
    }

    public static boolean isAudioOn() {
        return ActionHandler.soundEnabled;
    }

    /**
     * The value's declared type picks the overload: a byte sends op -91 and a short op 44. An int
     * argument matches neither without a cast, because method calls do not narrow.
     */
    public static void sendCommand(Object writer, byte kind, byte value) {
        ((PacketWriter) writer).sendOpMinus91(kind, value);
    }

    // guess: (byte, short) shape, op 44
    public static void sendCommand(Object writer, byte kind, short value) {
        ((PacketWriter) writer).sendOp44(kind, value);
    }

    /**
     * sendMessage and setEvent both send op 69, one with a String payload and one with an int.
     */
    public static void sendMessage(Object writer, byte kind, String value) {
        ((PacketWriter) writer).sendOp69String(kind, value);
    }

    public static void setEvent(Object writer, byte kind, int value) {
        ((PacketWriter) writer).sendOp69Int(kind, value);
    }

    // guess: the only writer call taking one text
    public static void clearPrompt(Object writer, Object text) {
        ((PacketWriter) writer).sendOp27((String) text);
    }

    public static boolean isConnected() {
        return Settings3.visible;
    }

    /**
     * The byte array goes to MapScene.loadState as it is.
     */
    public static void applySettings(byte[] data) {
        MapScene.loadState(data);
    }

    /**
     * Attaches the screen with a null argument; apply and setPanelState make the same call.
     */
    public static void showScreen(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    // the options card's two tabs (PlayScreen's two key-mode lists): Settings (kind 11) and Functions
    // (kind 7, the list with the tutorial's row: "Menu>Function>Turn off Tutorial")
    public static ObjectList optionsScreen() {
        // Builds a new list of two new tabs on every call, Settings with kind 11 first and
        // Functions with kind 7 second, each starting with an empty list; nothing is shared
        // between calls.
        ObjectList tabs = new ObjectList();
        tabs.append(new PlayScreen(GameTextBase.settingsText, new ObjectList(), (byte) 11));
        tabs.append(new PlayScreen(GameTextBase.functionsText, new ObjectList(), (byte) 7));
        return tabs;
    }

    // the main bar's card 8 (icon 5): the map screen, over the world (help is card 14); GameScreen6 is no screen
    public static GameScreen2 helpScreen() {
        return GameScreen2.getInstance();
    }

    // guess: the lazily built map screen
    public static ActionMenu partyScreen() { // a tab of the party's members (packet 36), as the world's tab boards hold ActionMenu tabs; GameScreen2 is a map screen, not a board
        // A fresh ActionMenu per call, with selection -1 and flags 0. It keeps the player's party
        // list object itself as its rows, so later changes to that list show in the tab.
        return new ActionMenu(HttpHelper.player().party, (byte) 0, LayoutUtil.partyLabel(), -1, (byte) 0);
    }

    /**
     * updateEffects, finishHide, refreshFrame and refresh all make this one
     * MenuScene.updateParticles call.
     */
    public static void updateEffects() {
        MenuScene.updateParticles();
    }

    public static void initBounds() {
        MenuScene.initialize();
    }

    /**
     * resetTimers and resetBounds both send the selection through GameScreen4.sendSelection.
     */
    public static void resetTimers() {
        GameScreen4.sendSelection();
    }

    public static void resetBounds() {
        GameScreen4.sendSelection();
    }

    // the re-login timer is armed with the session's wait (startSession, and each re-login)
    public static boolean isActiveTimer() {
        return Session.pending;
    }

    // guess: kind 9 icons read the 9500 range
    public static ImageSlice spriteById(short id) {
        return EntryCache.getOffsetEntry9500(id);
    }

    /**
     * The id is narrowed to a short, so 40000 becomes -25536.
     */
    public static ImageSlice getImage(int id) {
        return EntryCache.getTimedEntry((short) id);
    }

    public static void pushMessage(Object text) {
        GameScreen4.showNotice((String) text);
    }
    public static int stageOf(int progress) { // the map screen's entry of a map id: the id itself (markers and names by map)
        return progress;
    }

    public static MapEntry getEntryInfo(Object entity) {
        return ((Entity2) entity).mapEntry;
    }

    public static MapEntry getItemOf(Object entity) {
        return ((Entity2) entity).mapEntry;
    }

    // guess: a stored lock byte disables the login wait
    public static boolean isDisabled() {
        return GameScreen4.inputLocked;
    }

    // guess: going back from character select re-attaches the start-up view
    public static GameView defaultState() {
        return GameScreen4.instance;
    }

    public static void apply(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    public static ObjectList getCardList(Object entity) {
        return ((Entity2) entity).pendingPath;
    }

    public static int kindOfEntry(Object entry) {
        return ((ActionEntry) entry).kind;
    }

    /**
     * kind is narrowed to a byte and route cast to ObjectList before op 40 goes out; a kind of 130
     * is sent as -126.
     */
    public static void enqueuePath(Object writer, byte step, int kind, Object route) {
        ((PacketWriter) writer).sendOp40(step, (byte) kind, (ObjectList) route);
    }

    public static int endX(Object cell) {
        return ((Cell) cell).endX;
    }

    public static int endY(Object cell) {
        return ((Cell) cell).endY;
    }

    public static int firstScore(Object profile) {
        return ((ProfileInfo) profile).score;
    }

    public static void finishHide() {
        MenuScene.updateParticles();
    }

    public static void refreshFrame() {
        MenuScene.updateParticles();
    }

    /**
     * Casts to PlayerState and runs its update; a scroller of any other type throws
     * ClassCastException.
     */
    public static void stopScroller(Object scroller) {
        ((PlayerState) scroller).update();
    }

    // guess: GameView.restart loads the faces of the font set it has just picked, before any text is measured
    public static void setScreen(Object text, Object widget) {
        FontFace.initFaces();
    }

    public static boolean isLoaded() {
        return ConfigFlags.enabled;
    }

    public static boolean isDirty() {
        return BoardScreen.flagTwo;
    }

    public static int getStartX() {
        return GameScreen4.pointerX;
    }

    public static int pointerBaseX() {
        return GameScreen4.pressX;
    }

    // guess: the tap marker is drawn where the pointer was pressed
    public static int markerY() {
        return GameScreen4.pressY;
    }

    /**
     * getGameMode, viewportKind, getDisplayKind and getStatus all read ActionHandler.mode live.
     */
    public static int getGameMode() {
        return ActionHandler.mode;
    }

    // guess: the map kind is the game mode
    public static int viewportKind() {
        return ActionHandler.mode;
    }

    public static int getDisplayKind() {
        return ActionHandler.mode;
    }

    public static void resetSprite(Object sprite) {
        ((Sprite3) sprite).update();
    }

    // guess: timed actions are Actions ticked like the ItemList ones
    public static void updateAction(Object action) {
        ((Action) action).execute();
    }

    // the caption over the tab board
    public static String getTileMask(Object board) {
        return ((Entity) board).title;
    }

    public static void clearTile(Object board) { // the tab board's per-frame tick goes on to its board
        ((Entity) board).onHide();
    }

    // guess: the animation steps use the Entity2 hooks
    public static void animate(Object animation, Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void drawAnimation(Object animation, Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void resetAnimation(Object entity) {
        ((Entity2) entity).getIdleFrame();
    }

    public static void resetEntity(Object entity) {
        ((Entity2) entity).getIdleFrame();
    }

    public static void updateBounds(Object entity) {
        ((Entity2) entity).updateState();
    }

    public static void clearBounds(Object entity) {
        ((Entity2) entity).getIdleFrame();
    }

    // guess: the walking frame table of the entity's facing
    public static byte[] framesOf(Object entity) {
        // combo indexes the table directly, so a value outside it throws
        // ArrayIndexOutOfBoundsException; the row array is returned without copying.
        return SpriteData.frameTableC[((Entity2) entity).combo];
    }

    public static byte[] getTable(Object entity) {
        return SpriteData.frameTableC[((Entity2) entity).combo];
    }

    // guess: icon bytes 12 to 14 set the animator's slot
    public static void setReference(Object entity, byte x, byte y, byte z) {
        ((Entity2) entity).setSlot(x, y, z);
    }

    // guess: the icon bytes are kept as the animator's cells
    public static void loadFrames(Object entity, byte[] icon) {
        ((Entity2) entity).cells = icon;
    }

    // guess: the movement steps use the Entity2 movement hooks
    public static void applyMove(Object walker) {
        ((Entity2) walker).moveHorizontal();
    }

    /**
     * Overloads the no-argument refreshBounds, which evicts TileLayer entries; this one moves the
     * creature horizontally, as applyMove and applyTarget do.
     */
    public static void refreshBounds(Object creature) {
        ((Entity2) creature).moveHorizontal();
    }

    public static void applyTarget(Object creature) {
        ((Entity2) creature).moveHorizontal();
    }

    public static void resetLink(Object creature) {
        ((Entity2) creature).onIdle();
    }

    // guess: a mob is accepted while alive
    public static boolean isGameSet(Object mob) {
        return ((Entity2) mob).alive;
    }

    /**
     * Overloaded on parameter type with idOf(TargetOrder) further down.
     */
    public static int idOf(ItemSlot slot) {
        return slot.code;
    }

    public static void setActive(Object view, boolean reset) {
        ((TimelineView) view).measure(reset);
    }

    /**
     * This is the list handlePacket48 installs; each such packet replaces it, so a reference taken
     * earlier keeps the old names.
     */
    public static ObjectList getEntries() {
        return GameScreen5.entries;
    }

    public static SelectScreen5 focusTarget() {
        return GameScreen4.selection;
    }

    // guess: one column per coordinate row
    public static int columnCount() {
        // The length of GameScreen5.coordinates; this is unrelated to StringUtil.columnCount, the
        // list that handlePacketNeg104 fills.
        return GameScreen5.coordinates.length;
    }

    // guess: the list and message checks need a live connection
    public static Connection2 getFlagKey() {
        return Connection2.getInstance();
    }

    public static boolean isFlagSet(Object conn) {
        return ((Connection2) conn).isConnecting();
    }

    // guess: pointer events start from cleared key states
    public static void sync() {
        GameScreen4.clearKeyStates();
    }

    public static void resetExit() {
        GameScreen4.closeDialogs();
    }

    // guess: the two values are the hint form's title and text
    public static void applyBounds(Object title, Object text) {
        // The three applyBounds overloads do unrelated things, chosen by arity and type: two texts
        // show a hint, no argument updates the cache, and a ProgressTimer is updated.
        GameScreen4.showHint((String) title, (String) text);
    }

    public static void applyBounds() {
        CacheUpdater.updateCache();
    }

    public static void refresh() {
        MenuScene.updateParticles();
    }

    public static Tile[][] getGrid() {
        return BoardScreen3.faceTiles;
    }

    public static AttributeMap equipped() {
        return BoardScreen.equipped;
    }

    public static Pair[] newItems() {
        return BoardScreen.pairCache;
    }

    // guess: stats refresh through the entity update hook
    public static void updateStats(Object player) {
        ((Entity2) player).updateState();
    }

    public static byte[] fontKeys() {
        return BoardScreen.typeFonts;
    }

    public static String[] categoryNames() {
        return Entity.categoryNames;
    }

    public static byte[] categoryColors() {
        return Entity.categoryColors;
    }

    public static byte[] getStatColors() {
        return GameScreen5.statColors;
    }

    public static int[] getStates() {
        return Mob.specialStates;
    }

    public static String[] labelTable() {
        return TextRecord.labelTable;
    }

    public static int[] tableB() {
        return TextRecord.codeTable;
    }

    public static byte[] labelTexts() {
        return TextPanel.widthTable;
    }

    /**
     * Byte.parseByte reads decimal text in the range -128 to 127: 127 gives 127, while 128 or abc
     * throws NumberFormatException.
     */
    public static byte index(String text) {
        return Byte.parseByte(text);
    }

    public static void flushTile(int column, int row, int level) {
        GameUtils.loadTile(column, row, level);
    }

    public static void loadString(String text) {
        GameScreen4.showText(text);
    }

    // guess: the slot's detail text
    public static String getNextLink(ItemSlot slot) {
        return slot.key;
    }

    public static String ownerOf(ItemSlot slot) {
        return slot.key;
    }

    public static void queueKey(Object queue) {
        // Object.notify requires the caller to hold the object's monitor, which the synchronized
        // block takes; without it the call throws IllegalMonitorStateException. One waiting thread
        // is woken, and a null queue throws NullPointerException at the synchronized statement.
        synchronized (queue) {
            queue.notify();
        }
    }

    /**
     * A static notify with a parameter does not clash with Object's final no-argument notify,
     * since the signatures differ; it does the same as queueKey.
     */
    public static void notify(Object queue) {
        synchronized (queue) {
            queue.notify();
        }
    }

    // guess: named entries live in the idle pool
    public static void removeByName(String name) {
        TextPanel.idlePool.remove(name);
    }

    public static int getEntryState(MenuItem entry) {
        return entry.selection;
    }

    public static int scrollValue() {
        return GameScreen4.scrollOffset;
    }

    public static void fillValues(Object writer, short first, String[] values) {
        ((PacketWriter) writer).sendOpMinus53(first, values);
    }

    /**
     * Sets the box's placeholder text; no font is changed here.
     */
    public static void setFont(Object box, String text) {
        ((TextEntryScreen) box).setPlaceholder(text);
    }

    // guess: the periodic text goes to the notice line
    public static void setSessionKey(String text) {
        GameScreen4.showNotice(text);
    }

    // guess: one of the screen singletons
    public static GameLevel getStateI() {
        return GameScreen4.gameLevel;
    }

    public static void bindReady(Object view, Object g) {
        ((BaseHandler) view).paint((ScaledGraphics) g);
    }

    public static void updateKeys(Object view) {
        ((BaseHandler) view).onHide();
    }

    public static int getKindOf(Object entity) {
        return ((Entity2) entity).team;
    }

    // guess: the board's overlay entity
    public static Entity2 getScreenBounds() {
        return ActionHandler.navigator;
    }

    // guess: the current map id is the level stage counter
    public static int getKeyFF(Object level) {
        return LevelMap.counter;
    }

    public static int getLevelCode(LevelMap level) {
        return LevelMap.counter;
    }

    public static int getCurrentLevel(Object table) {
        return LevelMap.counter;
    }

    // guess: 10x10 frame strips (marker and dialog corner)
    public static ImageLoader markerImage() {
        return BaseHandler.statusBorder;
    }

    public static ImageLoader dialogCornerImage() {
        return BaseHandler.statusBorder;
    }

    public static int getColor(Object image) {
        // Reads only the top-left pixel: getRGB copies a 1 by 1 region at (0, 0) into the
        // one-element array with scan length 1.
        int[] rgb = new int[1];
        ((ImageLoader) image).image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0];
    }

    /**
     * tileId is narrowed to a short before the cache lookup, as the other image-by-id calls do.
     */
    public static ImageSlice getItemImage(Actor item) {
        return EntryCache.getEntry((short) item.tileId);
    }

    public static Config getAnimation() {
        return BoardScreen5.shownItem;
    }

    public static int getSlotFlag(Object tracker) {
        return ((TrendTracker) tracker).y;
    }

    public static int getBaseY() {
        return BaseHandler.pointerHeight;
    }

    /**
     * getPendingKey reads the last key from GameScreen4, and consumeKey clears that key's state by
     * its code.
     */
    public static int getPendingKey() {
        return GameScreen4.getLastKey();
    }

    public static void consumeKey(int key) {
        GameScreen4.clearKeyState(key);
    }

    public static ObjectList partyOf(Object player) { // the own character's party (packet 36), which Entity2.party is not
        return ((Settings3) player).party;
    }

    public static Object linkedAccount(Object player) {
        return ((Entity2) player).account;
    }

    public static ObjectList getSlots() {
        return ActionHandler.sprites;
    }

    public static ObjectList spriteList() {
        return ActionHandler.sprites;
    }

    /**
     * Writes the dialog layer directly: dialog(), getModal() and the others return this panel from
     * then on, and null leaves none.
     */
    public static void show(Object panel) {
        GameScreen4.currentDisplay = (Panel) panel;
    }

    // guess: pairs of a screen reset, read and written through these statics
    public static byte getDefaultMode() {
        return Entity.defaultMode;
    }

    /**
     * The mode is narrowed to a byte (200 is stored as -56) and goes to Entity.focusArea, not to
     * the defaultMode that getDefaultMode reads.
     */
    public static void setMode(int mode) {
        Entity.focusArea = (byte) mode;
    }

    public static boolean getAudioMode() {
        return ActionHandler.soundEnabled;
    }

    /**
     * Writes PacketHandler.soundOn, while getAudioMode and isAudioOn read
     * ActionHandler.soundEnabled; the two fields are separate.
     */
    public static void setAudio(boolean on) {
        PacketHandler.soundOn = on;
    }

    // guess: same back step as apply(defaultState()) in GameScreen3
    public static GameView getPanelState() {
        return GameScreen4.instance;
    }

    public static void setPanelState(Object screen) {
        ((MenuScreen2) screen).attachTo(null);
    }

    // guess: a reset installs a fresh primary scroller
    public static Scroller defaultBounds() {
        // Creates a new Scroller on each call; it becomes current only once setBounds stores it in
        // MenuScreen2.primary.
        return new Scroller();
    }

    public static void setBounds(Object scroller) {
        MenuScreen2.primary = (Scroller) scroller;
    }

    public static Settings settings() {
        return ActionHandler.config;
    }

    public static void store(Object settings) {
        GameUtils.saveState();
    }

    /**
     * Returns the tile map's byte array itself, not a copy.
     */
    public static byte[] tilesOf(Object map) {
        return ((TileMap) map).tiles;
    }

    public static int getStatus() {
        return ActionHandler.mode;
    }

    // guess: the auto-walk mode is the expected one
    public static int expectedStatus() {
        return Settings3.mode;
    }

    // guess: the background's empty text
    public static String emptyText(Object background) {
        return GameTextBase.emptyText;
    }

    // guess: the primary entity's kind
    public static int resolveKeys(Object entity) {
        return ((Entity2) entity).kind;
    }

    public static int toNodeId(Object node) {
        return ((Entity2) node).id;
    }

    public static Tile titleBar() {
        return BaseHandler.barTile;
    }

    // guess: loaded tiles that nothing else reads
    public static Tile buttonAnchor() {
        return BaseHandler.arrowTile;
    }

    public static Tile getFrameSet() {
        return BaseHandler.badgeTile;
    }

    public static Tile getMenuGap() {
        return BaseHandler.checkTile;
    }

    // guess: range of the level counter against the map width
    public static int getMinBound() {
        return LevelMap.counter;
    }

    public static int getMaxBound(Object map) {
        return ((TileMap) map).columns;
    }

    // guess: the reader thread exists once connected
    public static Thread getLastError() {
        return Connection2.getInstance().readerThread;
    }

    public static Panel getBounds() {
        return GameScreen4.currentDisplay;
    }

    /**
     * Paints the minimap, whose layouts list handlePacketNeg102 fills and clears.
     */
    public static void drawCell(Object unit, Object g) {
        ((MiniMap) unit).paint((ScaledGraphics) g);
    }

    public static int codeA(Object pair) {
        return ((Pair) pair).index;
    }

    public static int checkState(Object entity) {
        return ((Entity2) entity).counter;
    }

    /**
     * kind stays a byte and text is cast to String before op 35 goes out; a text that is not a
     * String throws ClassCastException.
     */
    public static void setItemData(Object writer, byte kind, Object text) {
        ((PacketWriter) writer).sendOp35(kind, (String) text);
    }

    public static ObjectList sessionA() {
        return ActionHandler.outPacket;
    }

    public static boolean needsUpdate(Object node) {
        return ((Entity2) node).dirty;
    }

    // guess: the character list's backdrop scroll, which its frames step (the pet does not exist before the world)
    public static Scroller menuAnimation() {
        return MenuScreen2.primary;
    }

    /**
     * The answer comes from the active entity's overlaps, called with the target; arguments that
     * are not Entity2 throw ClassCastException.
     */
    public static boolean isSameTarget(Object active, Object target) {
        return ((Entity2) active).overlaps((Entity2) target);
    }

    public static boolean isAnimating() {
        return ItemMenu.needsRedraw;
    }

    public static boolean hasExtra() {
        return ActionHandler.chatVisible;
    }

    // guess: a layer without frames has no move target
    public static Object getMoveTarget(Object hud) {
        return ((Hud) hud).moveTarget;
    }

    // guess: the theme colour becomes the first accent colour
    public static void setThemeColor(int color) {
        // Writes element 0 only; an empty accentColors array throws
        // ArrayIndexOutOfBoundsException.
        BaseHandler.accentColors[0] = color;
    }

    public static void startTimers(Object key) {
        TrackedTarget.resetStartTime();
    }

    // guess: a page layout advances one frame per tick
    public static void layoutPage(Object layout) {
        ((PageLayout) layout).frame++;
    }

    /**
     * Reads the order's id with no cast, since the parameter is already typed.
     */
    public static int idOf(TargetOrder order) {
        return order.id;
    }

    // guess: an item entry without a name counts as empty
    public static boolean isEmpty(MapEntry entry) {
        // A null name throws NullPointerException rather than counting as empty; this isEmpty is
        // told apart from isEmpty(String) by parameter type.
        return entry.name.length() == 0;
    }

    public static ObjectList getFrame() {
        return GameScreen4.getActiveForm();
    }

    /**
     * The third applyBounds overload, picked when the argument is declared a ProgressTimer.
     */
    public static void applyBounds(ProgressTimer request) {
        request.update();
    }


    /**
     * Overloads append(Object, int), and a String argument picks this form. A char argument picks
     * the int form instead, because a char widens to int but not to String, so 'A' appends 65.
     */
    public static StringBuffer append(Object buffer, String text) {
        return ((StringBuffer) buffer).append(text);
    }
}
