/*
 * Takes numbered commands with byte payloads, updates shared static flags and settings from them,
 * and reports state back. handleCommand switches on the command id: 0 applies settings, 1
 * processes data and marks the state ready, 2 decodes strings, 3 reads a state packet into header
 * bytes, a blend mode, a mode and a per-record table while rebuilding statusText, and 4 sets the
 * sound and music flags. sendState writes the same layout back as message 3, and sendFlags sends
 * two flag bytes as message 4. The small helpers below each gate their result on a level or count
 * check and return null or 0 when it fails.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class PacketHandler {

    /**
     * Set by command 2. Nothing in this class clears it again.
     */
    public static boolean hasPendingData = false;

    /**
     * Cleared by command 3 when pending text is found and applied.
     */
    public static boolean enabled = true;
    /**
     * Defaults to false and changes only through command 4, and only while Keys.isEnabledA()
     * holds.
     */
    public static boolean soundOn;
    public static boolean musicOn = true;
    /**
     * Reset to the default at the start of every command 3 that passes the length check, then
     * rebuilt step by step from decoded pieces.
     */
    public static String statusText = LayoutUtil.defaultStatus();

    /**
     * Sends one request through FlagChecks and then a second one through Resources, in that order,
     * neither with a payload.
     */
    public static void requestData() {
        FlagChecks.sendCommand(Keys.requestId(), (byte) 1, (byte) 0, null);
        Resources.sendCommand((byte) 0, null);
    }

    /**
     * Ids outside 0 to 4 are ignored. Cases 3 and 4 check data for null and length themselves,
     * while cases 0 to 2 pass it on unchecked.
     */
    public static void handleCommand(byte commandId, byte[] data) {
        switch (commandId) {
            case 0:
                // Without a live connection the settings payload is dropped.
                if (HttpHelper.getConnection() != null) BoundsUtil.applySettings(data);
                break;
            case 1:
                Resources.process(Keys.sessionId(), data);
                // The ready flag is set right after processing, even when the pause or lock check
                // below ends the case early.
                FlagChecks.getState().ready = true;
                if (BoundsUtil.isPaused() || StringUtil.isLocked()) break;
                // Pending work is flushed when there is at least one pending item or when
                // versionCheck returns more than -5, for example -4 or 0.
                if (Keys.countPending(Keys.sessionId()) > 0 || HttpHelper.versionCheck(Keys.sessionId()) > -5) {
                    ActionHandler.busy = true;
                    StringUtil.flushPending();
                    Settings3.paused = false;
                }
                break;
            case 2:
                StringDecoder.decodeAll(Keys.sessionId(), data);
                hasPendingData = true;
                break;
            case 3:
                // Bytes 0 to 7 are read below without further checks, so anything shorter than 8
                // bytes is ignored.
                if (data == null || data.length < 8) break;
                statusText = LayoutUtil.defaultStatus();
                Settings3.visible = data[0] == 1;
                // Bytes 1 and 2 become the two header bytes that sendState later echoes back.
                FlagChecks.getHeader()[0] = data[1];
                FlagChecks.getHeader()[1] = data[2];
                // Records whether statusText was already built, so later branches know to rebuild
                // it from the key string before adding to it.
                boolean bl = false;
                if (BoundsUtil.isConnected() && FlagChecks.isActive()) {
                    bl = true;
                    StringBuffer text = FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), StringUtil.suffixA());
                    // Each of these two steps appends a decoded piece, one element of the key pair
                    // and one of the header bytes.
                    text = BoundsUtil.appendByte(FlagChecks.append(FlagChecks.append(text, decodeB(shortTable(), 0x1ac98a ^ hashOf(Keys.seedA()), 0x1abe80 ^ hashOf(StringUtil.keyL()), 0x1ac99a ^ hashOf(LayoutUtil.recordId()))), LayoutUtil.keyPair()[0]), FlagChecks.getHeader()[0]);
                    text = BoundsUtil.appendByte(FlagChecks.append(FlagChecks.append(text, decodeG(shortTable(), 0x1ab319 ^ hashOf(FlagChecks.slotB()), 0x1abea5 ^ hashOf(StringUtil.offsetC()), 0x1ab92f ^ hashOf(LayoutUtil.saltA()))), LayoutUtil.keyPair()[1]), FlagChecks.getHeader()[1]);
                    statusText = BoundsUtil.toText(FlagChecks.append(text, decodeC(shortTable(), 0x1ab6a9 ^ hashOf(BoundsUtil.keyC()), 0x1ab9e2 ^ hashOf(LayoutUtil.codeD()), 0x1ac38c ^ hashOf(FlagChecks.slotA()))));
                }
                // Byte 3 equal to 1 means bytes 4 to 6 carry a new blend mode. Otherwise the
                // previous blend mode is kept.
                boolean bl2 = data[3] == 1;
                if (bl2) {
                    Settings3.blendMode = new BlendMode(data[4], data[5], data[6]);
                }
                if (bl2 && FlagChecks.isActive()) {
                    if (bl) {
                        statusText = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), decodeF(shortTable(), 0x1ac9eb ^ hashOf(FlagChecks.slotC()), 0xdbe8 ^ hashOf(StringDecoder.keyA()), 0x1acce8 ^ hashOf(BoundsUtil.keyB()))));
                    }
                    // Each of the three passes below decodes the current statusText, adds a
                    // decoded label and a name, then adds an entry from records row 0, 1 or 2
                    // picked by the primary, secondary or tertiary value of the current record.
                    bl = true;
                    StringBuffer text = FlagChecks.append(FlagChecks.append(FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), StringDecoder.separator()), decodeA(shortTable(), 0x1aa7b6 ^ hashOf(LayoutUtil.codeC()), 0x1abe85 ^ hashOf(StringUtil.keyI()), 0x1aa484 ^ hashOf(Keys.seedG()))), StringUtil.getNames()[0]);
                    statusText = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(text, decodeD(shortTable(), 0x1ab72d ^ hashOf(Keys.seedE()), 0x1ab281 ^ hashOf(BoundsUtil.keyH()), 0x1abcf0 ^ hashOf(LayoutUtil.codeA()))), StringDecoder.records()[0][primaryOf(StringDecoder.record())]));
                    text = FlagChecks.append(FlagChecks.append(new StringBuffer(StringDecoder.decode(statusText)), decodeD(shortTable(), 0x1ab6d2 ^ hashOf(BoundsUtil.keyF()), 0x1aa7c5 ^ hashOf(Keys.seedB()), 0x1aa854 ^ hashOf(Keys.seedF()))), StringUtil.getNames()[1]);
                    statusText = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(text, decodeB(shortTable(), 0x1ab2ab ^ hashOf(Resources.keyN()), 0x1abde5 ^ hashOf(LayoutUtil.maskA()), 0x1ab1a1 ^ hashOf(StringDecoder.maxLength()))), StringDecoder.records()[1][secondaryOf(StringDecoder.record())]));
                    text = FlagChecks.append(FlagChecks.append(new StringBuffer(StringDecoder.decode(statusText)), decodeA(shortTable(), 0x1aaf37 ^ hashOf(LayoutUtil.codeB()), 0x1aab64 ^ hashOf(BoundsUtil.keyD()), 0x1abf0c ^ hashOf(FlagChecks.slotD()))), StringUtil.getNames()[2]);
                    statusText = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(text, decodeD(shortTable(), 0x1ab2bd ^ hashOf(LayoutUtil.saltA()), 0x1ac980 ^ hashOf(StringUtil.keyK()), 0xda13 ^ hashOf(BoundsUtil.keyG()))), StringDecoder.records()[2][tertiaryOf(StringDecoder.record())]));
                }
                // Byte 7 sets the mode. The table values start at byte 8.
                Settings3.mode = data[7];
                int n = StringDecoder.recordCount();
                // When the payload has room for at least recordCount values after byte 7, n is
                // lowered by clampCount of the shortfall plus one.
                if (data.length - 7 >= n) {
                    n = n - (BoundsUtil.clampCount(n - (data.length - 7)) + 1);
                }
                int n2 = 0;
                // The length check stops early on short payloads. With 10 bytes and n of 5, only
                // table rows 0 and 1 are filled, from bytes 8 and 9.
                while (n2 < n && 8 + n2 < data.length) {
                    // Column 1 of each row holds the flag byte. Column 2 is used below as the key
                    // for looking up a cell.
                    FlagChecks.getTable()[n2][1] = data[8 + n2];
                    ++n2;
                }
                // In mode 1, each row whose flag is 1 rebuilds statusText from the key string and
                // the text of its cell.
                if (FlagChecks.getMode() == 1 && FlagChecks.isActive()) {
                    if (bl) {
                        statusText = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), decodeA(shortTable(), 0x1abe35 ^ hashOf(Keys.seedC()), 0x1ab24a ^ hashOf(StringUtil.keyJ()), 0x1ab14f ^ hashOf(Resources.keyR()))));
                    }
                    statusText = BoundsUtil.toText(FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), BoundsUtil.suffix()));
                    int n3 = 0;
                    while (n3 < n) {
                        if (FlagChecks.getTable()[n3][1] == 1) {
                            Cell2 cell = (Cell2)StringUtil.lookup(Resources.cells(), FlagChecks.getTable()[n3][2]);
                            statusText = BoundsUtil.toText(FlagChecks.append(FlagChecks.append(new StringBuffer(StringDecoder.decode(BoundsUtil.keyString())), decodeB(shortTable(), 0xdcc0 ^ hashOf(LayoutUtil.codeE()), 0x1ac54a ^ hashOf(Resources.keyP()), 0x1acde7 ^ hashOf(HttpHelper.getKeyM()))), Resources.cellText(cell)));
                        }
                        ++n3;
                    }
                }
                // All three conditions must hold: pending items for the key string, pending state,
                // and the expected mode. Then this class is disabled and a title-based text is
                // applied.
                if (HttpHelper.pendingCount(BoundsUtil.keyString()) > 0 && StringUtil.hasPending() && StringDecoder.modeA() == Keys.expectedMode()) {
                    PacketHandler.enabled = false;
                    Keys.applyText(BoundsUtil.toText(FlagChecks.append(FlagChecks.append(new StringBuffer(StringDecoder.decode(LayoutUtil.getTitle())), decodeE(shortTable(), 0xdc3d ^ hashOf(BoundsUtil.keyE()), 0x1ac960 ^ hashOf(StringDecoder.keyO()), 0x1ac397 ^ hashOf(FlagChecks.getSlotE()))), BoundsUtil.keyString())), BoundsUtil.keyValue());
                    break;
                }
                break;
            case 4:
                // An empty payload changes neither flag.
                if (data == null || data.length == 0) break;
                if (Keys.isEnabledA()) {
                    PacketHandler.soundOn = data[0] == 1;
                    FlagChecks.getState2();
                }
                // A one-byte payload leaves musicOn unchanged.
                if (data.length <= 1) break;
                PacketHandler.musicOn = data[1] == 1;
                break;
            default:
                break;
        }
    }

    /**
     * Byte layout: connected flag, two header bytes, record-present flag, three record values,
     * mode, then one table flag per record. Any exception is swallowed, and the stream is closed
     * only when every step succeeds.
     */
    public static void sendState() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        try {
            Keys.writeByte(dataOutputStream, BoundsUtil.isConnected() ? 1 : 0);
            Keys.writeByte(dataOutputStream, FlagChecks.getHeader()[0]);
            Keys.writeByte(dataOutputStream, FlagChecks.getHeader()[1]);
            Keys.writeByte(dataOutputStream, StringDecoder.record() != null ? 1 : 0);
            // Writes zeros so the packet keeps the same width and the mode and table bytes stay at
            // fixed offsets.
            if (StringDecoder.record() == null) {
                Keys.writeByte(dataOutputStream, 0);
                Keys.writeByte(dataOutputStream, 0);
                Keys.writeByte(dataOutputStream, 0);
            } else {
                Keys.writeByte(dataOutputStream, primaryOf(StringDecoder.record()));
                Keys.writeByte(dataOutputStream, secondaryOf(StringDecoder.record()));
                Keys.writeByte(dataOutputStream, tertiaryOf(StringDecoder.record()));
            }
            Keys.writeByte(dataOutputStream, FlagChecks.getMode());
            // Writes one byte for each record in recordCount, taken from column 1 of the table,
            // the column that command 3 fills.
            for (int i = 0; i < StringDecoder.recordCount(); ++i) {
                Keys.writeByte(dataOutputStream, FlagChecks.getTable()[i][1]);
            }
            byte[] byArray = Resources.toByteArray(byteArrayOutputStream);
            Keys.sendMessage((byte)3, byArray);
            Keys.closeStream(dataOutputStream);
        } catch (Exception exception) {
            // empty catch block
        }
    }

    /**
     * Byte 0 is the has-changes flag and byte 1 the active flag. Send failures are ignored.
     */
    public static void sendFlags() {
        try {
            Keys.sendMessage((byte)4, new byte[]{(byte)(StringUtil.hasChanges() ? 1 : 0), (byte)(FlagChecks.isActive() ? 1 : 0)});
        } catch (Exception exception) {
            // empty catch block
        }
    }

    /**
     * Returns 0 when the level is negative, so the constants XORed with it in handleCommand pass
     * through unchanged.
     */
    public static int hashOf(Object object) {
        return FlagChecks.getLevel() >= 0 ? HttpHelper.hashValue(object) : 0;
    }

    /**
     * Each decode helper casts its argument to short[] and hands it, with the three XORed keys, to
     * a different class. It returns null when its gate fails.
     */
    public static String decodeA(Object object, int n, int n2, int n3) {
        return Keys.levelOf() <= 0 ? FlagChecks.decodeShorts((short[])object, n, n2, n3) : null;
    }

    /**
     * Casting to BlendMode means a different object type throws ClassCastException. sendState
     * checks for a null record before calling this and its two sibling accessors.
     */
    public static byte primaryOf(Object object) {
        return StringDecoder.flagValue() <= 0 ? ((BlendMode)object).primary : 0;
    }

    public static String decodeB(Object object, int n, int n2, int n3) {
        return FlagChecks.getLevel() >= 0 ? Keys.decodeShorts((short[])object, n, n2, n3) : null;
    }

    public static byte secondaryOf(Object object) {
        return Resources.minCount() >= 0 ? ((BlendMode)object).secondary : 0;
    }

    public static String decodeC(Object object, int n, int n2, int n3) {
        return Keys.levelOf() < 0 ? StringDecoder.decodeShorts((short[])object, n, n2, n3) : null;
    }

    public static byte tertiaryOf(Object object) {
        return HttpHelper.timeout() >= 0 ? ((BlendMode)object).tertiary : 0;
    }

    public static String decodeD(Object object, int n, int n2, int n3) {
        return StringUtil.availableCount() > 0 ? LayoutUtil.decodeShorts((short[])object, n, n2, n3) : null;
    }

    public static String decodeE(Object object, int n, int n2, int n3) {
        return StringDecoder.flagValue() < 0 ? Resources.decodeShorts((short[])object, n, n2, n3) : null;
    }

    public static String decodeF(Object object, int n, int n2, int n3) {
        return StringDecoder.flagValue() <= 0 ? BoundsUtil.decodeShorts((short[])object, n, n2, n3) : null;
    }

    public static String decodeG(Object object, int n, int n2, int n3) {
        return Keys.levelOf() <= 0 ? HttpHelper.decodeShorts((short[])object, n, n2, n3) : null;
    }

    /**
     * Returns the shared table only while flagValue is negative, and null otherwise.
     */
    public static short[] shortTable() {
        return StringDecoder.flagValue() < 0 ? encodedData : null;
    }

    /**
     * The encoded table passed to every decode helper together with three derived keys.
     */
    private static final short[] encodedData = new short[]{2959, 2981, 2981, 2990, 2988, 2947, 2985, 2985, 2978, 1420, 2368, 785, 827, 827, 816, 707, 729, 903, 941, 941, 934, 2842, 2816, 648, 674, 674, 681, 1576, 1586, 3278, 1432, 1458, 1458, 1134, 1092, 1092};
}
