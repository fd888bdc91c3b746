/*
 * Static helpers for a tile-based game: fixed-point trig tables built once in the static
 * initializer, random-number wrappers, several in-place sorts over ObjectList and arrays, and
 * loaders that fill tile cells and image holders either from resource streams or from frames kept
 * in a shared attribute store. Every path and record name is produced at run time by one of the
 * decodeVia… methods, which take the shared encodedData array and key values from lookupKey. Most
 * state is reached through accessors that return the field only while a check in another class
 * passes, and null otherwise. loadTile and fetchAndStore work as a cycle: a missing frame is
 * registered and requested, later calls re-request after 15 seconds, and once the frame carries a
 * resource its bytes fill the holder and the frame is removed. The static initializer must finish
 * before any trig method runs, since the cosine and tangent tables are derived from the sine
 * table.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Holds only static members, so all state below is shared by every caller.
 */
public final class GameUtils {

    /**
     * Created in the static initializer; the methods shown here reach the store through
     * FlagChecks.getStore rather than through this field.
     */
    public static AttributeMap store;
    /**
     * A 4 × 5 × 3 grid allocated through StringUtil.newArray in the static initializer, the same
     * shape as holders.
     */
    public static Tables[][][] tiles;
    // the image holders of loadTile, indexed like tiles
    public static ResourceHolder[][][] holders;
    /**
     * Covers 0..90 degrees only; sin, cos and tan fold every other angle onto this range.
     */
    private static short[] sineTable;
    /**
     * Decoded once in the static initializer and used by saveState as the record name under which
     * the store data is written.
     */
    private static String text;
    /**
     * Entry i equals sine entry 90 − i, so both tables use the same scale of 1024.
     */
    private static short[] cosineTable;
    /**
     * Entry i is sine × 1024 / cosine, on the same 1024 scale; entry 90, where the cosine is 0,
     * holds Integer.MAX_VALUE.
     */
    private static int[] tangentTable;
    private static Random random;
    /**
     * Seven category rows of 256 slots each; getEntry fills slots lazily and evictStaleEntries
     * clears old ones.
     */
    private static CachedPage[][] entryCache;
    /**
     * Shared input of every decodeVia… call in this class; each call passes the whole array
     * together with its own three key values.
     */
    private static final short[] encodedData = new short[]{
        2704,2695,2693,2699,2701,2700,2749,2736,2703,2705,269,270,264,321,290,275,260,274,321,339,762,1459,1457,
        1469,1461,1527,851,847,846,839,843,841,837,845,783,2669,2677,2684,2669,2670,2664,2610,2717,2715,2688,2697,2753,2488,
        2528,2546,2550,2535,2552,2553,2488,1081,1150,1146,1136,988,900,918,914,899,924,925,988,2652,2663,2658,2679,2658,
        2091,2113,1619,1616,1622,1567,1660,1613,1626,1612,1567,1544,543,540,538,595,560,513,534,512,595,578,1858,1857,
        1863,1806,1901,1884,1867,1885,1806,1820,1580,1582,1570,1578,1640,412,384,385,392,388,390,394,386,448,2817,2841,
        2832,2817,2818,2820,2910,2016,2022,2045,2036,1980,1695,1735,1728,1731,1695,3086,3145,3149,3143,951,1007,1000,
        1003,951,2177,2234,2239,2218,2239,1775,1772,1770,1699,1728,1777,1766,1776,1699,1723,996,1022,961,994,1018,969,
        1000,1019,996,1006,1000,3130,3104,3074,3111,3114,2330,2332,2314,2333,2352,2335,2318,2332,2332,3033,3011,3065,
        3038,3028,3029,3016,3040,3025,3010,3012,1825,1851,1793,1830,1836,1837,1840,1819,1837,1850,1854,1837,1850,2081,
        2082,2084,2157,2062,2111,2088,2110,2157,2172
    };

    static {
        // sine of 0..90 degrees, scaled by 1024
        short[] table = new short[91];
        // Index 0 keeps the array default of 0, which is the sine of 0 degrees.
        table[1] = 18;
        table[2] = 36;
        table[3] = 54;
        table[4] = 71;
        table[5] = 89;
        table[6] = 107;
        table[7] = 125;
        table[8] = 143;
        table[9] = 160;
        table[10] = 178;
        table[11] = 195;
        table[12] = 213;
        table[13] = 230;
        table[14] = 248;
        table[15] = 265;
        table[16] = 282;
        table[17] = 299;
        table[18] = 316;
        table[19] = 333;
        table[20] = 350;
        table[21] = 367;
        table[22] = 384;
        table[23] = 400;
        table[24] = 416;
        table[25] = 433;
        table[26] = 449;
        table[27] = 465;
        table[28] = 481;
        table[29] = 496;
        table[30] = 512;
        table[31] = 527;
        table[32] = 543;
        table[33] = 558;
        table[34] = 573;
        table[35] = 587;
        table[36] = 602;
        table[37] = 616;
        table[38] = 630;
        table[39] = 644;
        table[40] = 658;
        table[41] = 672;
        table[42] = 685;
        table[43] = 698;
        table[44] = 711;
        table[45] = 724;
        table[46] = 737;
        table[47] = 749;
        table[48] = 761;
        table[49] = 773;
        table[50] = 784;
        table[51] = 796;
        table[52] = 807;
        table[53] = 818;
        table[54] = 828;
        table[55] = 839;
        table[56] = 849;
        table[57] = 859;
        table[58] = 868;
        table[59] = 878;
        table[60] = 887;
        table[61] = 896;
        table[62] = 904;
        table[63] = 912;
        table[64] = 920;
        table[65] = 928;
        table[66] = 935;
        table[67] = 943;
        table[68] = 949;
        table[69] = 956;
        table[70] = 962;
        table[71] = 968;
        table[72] = 974;
        table[73] = 979;
        table[74] = 984;
        table[75] = 989;
        table[76] = 994;
        table[77] = 998;
        table[78] = 1002;
        table[79] = 1005;
        table[80] = 1008;
        table[81] = 1011;
        table[82] = 1014;
        table[83] = 1016;
        table[84] = 1018;
        table[85] = 1020;
        table[86] = 1022;
        table[87] = 1023;
        table[88] = 1023;
        table[89] = 1024;
        table[90] = 1024;
        sineTable = table;
        store = new AttributeMap();
        short[] data = getEncodedData();
        int key = lookupKey(LayoutUtil.getSeedKey());
        // The decoded string becomes the record name used by saveState; decodeViaKeys returns null
        // when its check does not pass.
        text = decodeViaKeys(data, 0x1aaac7 ^ lookupKey(KeyProvider.getNameKey()), 0x1aabd2 ^ lookupKey(StringDecoder.getLabelKey()), 0x1ac3a5 ^ key);
        cosineTable = new short[91];
        tangentTable = new int[91];
        int i = 0;
        // Runs over all 91 degrees; each cosine is stored before the tangent on the same index,
        // because the tangent divides by it.
        while (i <= 90) {
            short[] tbl = getCosineTable();
            tbl[i] = (short) getSineTable()[90 - i];
            // Only i = 90 gives a zero cosine (sine entry 0), and the sentinel avoids a division
            // by zero there.
            if (getCosineTable()[i] == 0) {
                getTangentTable()[i] = Integer.MAX_VALUE;
            } else {
                // For i = 45 this gives 724 × 1024 / 724 = 1024; for i = 30 it gives 512 × 1024 /
                // 887 = 591, close to tan 30° × 1024.
                getTangentTable()[i] = (getSineTable()[i] << 10) / getCosineTable()[i];
            }
            i++;
        }
        random = new Random();
        // The row count and the 256 slots per row bound getEntry to categories 0..6 and ids
        // 0..255.
        entryCache = new CachedPage[7][];
        int idx = 0;
        while (idx < getEntryCache().length) {
            CachedPage[] row = new CachedPage[256];
            getEntryCache()[idx] = row;
            idx++;
        }
        // Both grids are 4 × 5 × 3, indexed as section, row, column by the loaders below.
        tiles = (Tables[][][]) StringUtil.newArray(Tables.class, new int[]{4, 5, 3});
        holders = new ResourceHolder[4][5][3];
    }

    public static void writeRecord(String key, byte[] value) {
        FlagChecks.writeData(key, value);
    }

    public static byte[] readRecord(String key) {
        return FlagChecks.readData(key);
    }

    /**
     * Serializes the store data into an in-memory buffer, then writes the bytes in one call under
     * the record name held in text; any exception from either step is dropped and nothing is
     * reported.
     */
    public static void saveState() {
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            KeyProvider.writeStore(new DataOutputStream(byteOut), FlagChecks.getStoreData());
            FlagChecks.writeData(getText(), Resources.toBytes(byteOut));
        } catch (Exception e) {
        }
    }

    /**
     * Returns HttpHelper's value for the key only while Resources' check is non-negative, and 0
     * otherwise, so every key computed as a constant XOR this result then equals the bare
     * constant.
     */
    public static int lookupKey(Object key) {
        if (Resources.getKeyCheck() >= 0) {
            return HttpHelper.getKeyValue(key);
        }
        return 0;
    }

    /**
     * All eight decodeVia… methods share this shape: cast o to short[], hand it with key, mask and
     * xor to one class's decode, or return null when that class's check fails.
     */
    public static String decodeViaStringUtil(Object o, int key, int mask, int xor) {
        if (KeyProvider.getStringCheck() < 0) {
            return StringUtil.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaHttp(Object o, int key, int mask, int xor) {
        if (Resources.getKeyCheck() >= 0) {
            return HttpHelper.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaLayout(Object o, int key, int mask, int xor) {
        if (BoundsUtil.getSineCheck() <= 0) {
            return LayoutUtil.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaKeys(Object o, int key, int mask, int xor) {
        if (KeyProvider.getStringCheck() < 0) {
            return KeyProvider.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaDecoder(Object o, int key, int mask, int xor) {
        if (Resources.getKeyCheck() > 0) {
            return StringDecoder.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaResources(Object o, int key, int mask, int xor) {
        if (KeyProvider.getStringCheck() <= 0) {
            return Resources.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaFlags(Object o, int key, int mask, int xor) {
        if (StringCrypt.getCryptCheck() <= 0) {
            return FlagChecks.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    public static String decodeViaBounds(Object o, int key, int mask, int xor) {
        if (KeyProvider.getStringCheck() < 0) {
            return BoundsUtil.decode((short[]) o, key, mask, xor);
        }
        return null;
    }

    /**
     * Sends the payload on KeyProvider's channel, with a fixed 0 as the second argument and type
     * as the third.
     */
    public static void sendPacket(byte type, byte[] payload) {
        FlagChecks.sendBytes(KeyProvider.getChannel(), (byte) 0, type, payload);
    }

    /**
     * Builds the image path and the data path from a decoded prefix, the name for the section, the
     * row and a decoded suffix, loads the image into a new cell in BoundsUtil's tile grid, then
     * reads the cell's per-entry fields from the data stream. The cell stored in the grid is
     * returned, or null after an IOException.
     */
    public static Tables loadTableCell(int section, int row, int col) {
        DataInputStream in = null;
        try {
            // Four section names, decoded one by one; section indexes this array, so it must be
            // 0..3 as well as in range for the grid.
            String[] s = new String[4];
            short[] data = getEncodedData();
            int key = lookupKey(StringDecoder.getHeadKey());
            s[0] = decodeViaDecoder(data, 0x1ac98d ^ lookupKey(Resources.getHeadKey()), 0x1ab6e5 ^ lookupKey(HttpHelper.getHeadKey()), 0x1ac7a6 ^ key);
            data = getEncodedData();
            key = lookupKey(Resources.getBodyKey());
            s[1] = decodeViaDecoder(data, 0x1ac886 ^ lookupKey(Resources.getEndKey()), 0x1aa74f ^ lookupKey(FlagChecks.getPadKey()), 0x1aaa55 ^ key);
            data = getEncodedData();
            key = lookupKey(Resources.getRawKey());
            s[2] = decodeViaLayout(data, 0x1ab695 ^ lookupKey(StringDecoder.getLeadKey()), 0x1aaee2 ^ lookupKey(BoundsUtil.getCornerKey()), 0x1ac21a ^ key);
            data = getEncodedData();
            key = lookupKey(FlagChecks.getSlotKey());
            s[3] = decodeViaHttp(data, 0x1ac9d8 ^ lookupKey(LayoutUtil.getCodeKey()), 0x1ac1c0 ^ lookupKey(HttpHelper.getFlagKey()), 0x1ab4b0 ^ key);
            // The cell is stored before anything is read, so the catch block below can reset the
            // same slot to null on failure.
            BoundsUtil.getTiles()[section][row][col] = new Tables();
            Tables cell = BoundsUtil.getTiles()[section][row][col];
            data = getEncodedData();
            key = lookupKey(FlagChecks.getRowKey());
            // Path so far: decoded prefix, then s[section], then the row appended by
            // BoundsUtil.appendInt; the decoded suffix is added in the next statement.
            StringBuffer imagePath = BoundsUtil.appendInt(FlagChecks.appendText(new StringBuffer(decodeViaBounds(data,
                    0x1ac144 ^ lookupKey(StringDecoder.getBodyKey()),
                    0x1ab9ef ^ lookupKey(StringDecoder.getTailKey()), 0x1ab414 ^ key)), s[section]), row);
            data = getEncodedData();
            key = lookupKey(LayoutUtil.getMarkKey());
            cell.resource = Resources.loadImage(BoundsUtil.bufferToString(FlagChecks.appendText(imagePath,
                    decodeViaDecoder(data, 0x1ac2c0 ^ lookupKey(HttpHelper.getRowKey()),
                    0x1abe7b ^ lookupKey(HttpHelper.getSlotKey()), 0xd025 ^ key))));
            data = getEncodedData();
            key = lookupKey(BoundsUtil.getRowKey());
            // The data path is built the same way as the image path, but with its own decoded
            // prefix and suffix.
            StringBuffer dataPath = BoundsUtil.appendInt(FlagChecks.appendText(new StringBuffer(decodeViaBounds(data,
                    0x1ac507 ^ lookupKey(BoundsUtil.getMarkKey()),
                    0x1aa7da ^ lookupKey(StringDecoder.getSlotKey()), 0x1ab927 ^ key)), s[section]), row);
            data = getEncodedData();
            key = lookupKey(BoundsUtil.getSpanKey());
            in = FlagChecks.openStream(BoundsUtil.bufferToString(FlagChecks.appendText(dataPath,
                    decodeViaKeys(data, 0x1abed0 ^ lookupKey(BoundsUtil.getTrimKey()),
                    0x1aa7be ^ lookupKey(Resources.getSpanKey()), 0x1ac11e ^ key))));
            // Reads 4 × 8 entries with six fields per entry in a fixed interleaved order (alpha,
            // weight, offset, mask, color, tag), 192 reads in all; the file layout must follow
            // this order.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 8; j++) {
                    KeyProvider.getAlphas(BoundsUtil.getTiles()[section][row][col])[i][j] = StringUtil.readByte(in);
                    KeyProvider.getWeights(BoundsUtil.getTiles()[section][row][col])[i][j] = StringUtil.readByte(in);
                    BoundsUtil.getOffsets(BoundsUtil.getTiles()[section][row][col])[i][j] = BoundsUtil.readFlag(in);
                    StringDecoder.getMasks(BoundsUtil.getTiles()[section][row][col])[i][j] = BoundsUtil.readFlag(in);
                    StringUtil.getColors(BoundsUtil.getTiles()[section][row][col])[i][j] = StringUtil.readByte(in);
                    HttpHelper.getTags(BoundsUtil.getTiles()[section][row][col])[i][j] = StringUtil.readByte(in);
                }
            }
            FlagChecks.flushStore();
        } catch (IOException e) {
            // A failed load leaves the slot null, so the return below gives null to the caller.
            BoundsUtil.getTiles()[section][row][col] = null;
            short[] data = getEncodedData();
            int key = lookupKey(Resources.getItemKey());
            Resources.logError(decodeViaDecoder(data, 0xdc15 ^ lookupKey(Resources.getSwitchKey()), 0x1abda6 ^ lookupKey(Resources.getCountKey()), 0x1ac305 ^ key));
            BoundsUtil.printStackTrace(e);
        } finally {
            // Closing happens in finally so the stream is released whether the read succeeded or
            // failed.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return BoundsUtil.getTiles()[section][row][col];
    }

    /**
     * Fills the holder at [section][row][col] from resource files when StringDecoder reports them
     * enabled. When that is off or fails, it uses a frame in the shared store keyed by section
     * name and row, registering and requesting the frame when it is absent. Every exception is
     * logged rather than thrown.
     */
    public static void loadTile(int section, int row, int col) {
        try {
            // Any earlier holder is replaced at the start; the store path may later clear the slot
            // to null.
            StringUtil.getHolders()[section][row][col] = new ResourceHolder();
            // When this is false, or any step below yields no image or stream, control falls
            // through to the store-based path.
            if (StringDecoder.isEnabled()) {
                String[] s = new String[4];
                short[] data = getEncodedData();
                int key = lookupKey(Resources.getRowKey());
                s[0] = decodeViaStringUtil(data, 0x6ca ^ lookupKey(StringDecoder.getPartKey()), 0x1ac1e0 ^ lookupKey(StringDecoder.getSeparatorKey()), 0x1ac090 ^ key);
                data = getEncodedData();
                key = lookupKey(BoundsUtil.getIndexKey());
                s[1] = decodeViaFlags(data, 0xdc24 ^ lookupKey(BoundsUtil.getCellKey()), 0xdbf6 ^ lookupKey(StringUtil.getTileKey()), 0x1abd25 ^ key);
                data = getEncodedData();
                key = lookupKey(StringUtil.getNameKey());
                s[2] = decodeViaLayout(data, 0x1abaa3 ^ lookupKey(Resources.getLeadKey()), 0x1ab725 ^ lookupKey(KeyProvider.getSuffixKey()), 0x1aa13c ^ key);
                data = getEncodedData();
                key = lookupKey(KeyProvider.getSlotKey());
                s[3] = decodeViaStringUtil(data, 0x1ac180 ^ lookupKey(Resources.getTailKey()), 0x1aa721 ^ lookupKey(FlagChecks.getMarkKey()), 0x1abca8 ^ key);
                ImageLoader img;
                try {
                    data = getEncodedData();
                    key = lookupKey(StringDecoder.getImageKey());
                    StringBuffer path = BoundsUtil.appendInt(FlagChecks.appendText(new StringBuffer(decodeViaKeys(data,
                            0x1ab2ac ^ lookupKey(BoundsUtil.getHeadKey()),
                            0x1ac22a ^ lookupKey(KeyProvider.getBodyKey()), 0x1abf91 ^ key)), s[section]), row);
                    data = getEncodedData();
                    key = lookupKey(LayoutUtil.getFootKey());
                    img = Resources.loadImage(BoundsUtil.bufferToString(FlagChecks.appendText(path,
                            decodeViaKeys(data, 0x1ac217 ^ lookupKey(StringUtil.getEndKey()),
                            0x1ac8c9 ^ lookupKey(KeyProvider.getPadKey()), 0x1aaad3 ^ key))));
                } catch (Exception e) {
                    // A missing image is not reported here; it only sends the method on to the
                    // store-based path.
                    img = null;
                }
                if (img != null) {
                    Image image = StringDecoder.getImage(img);
                    if (image != null) {
                        DataInputStream in;
                        try {
                            data = getEncodedData();
                            key = lookupKey(KeyProvider.getDataKey());
                            StringBuffer path = BoundsUtil.appendInt(FlagChecks.appendText(new StringBuffer(decodeViaFlags(data,
                                    0x1ab6da ^ lookupKey(StringDecoder.getCodeKey()),
                                    0x1aa792 ^ lookupKey(KeyProvider.getFlagKey()), 0x1aa432 ^ key)), s[section]), row);
                            data = getEncodedData();
                            key = lookupKey(StringUtil.getLoadKey());
                            in = FlagChecks.openStream(BoundsUtil.bufferToString(FlagChecks.appendText(path,
                                    decodeViaDecoder(data, 0xdcdf ^ lookupKey(HttpHelper.getLeadKey()),
                                    0x1ab338 ^ lookupKey(FlagChecks.getCornerKey()), 0x1abc87 ^ key))));
                        } catch (Exception e) {
                            in = null;
                        }
                        // Resource assignment happens only once the data stream is open, so a
                        // holder never gets an image without its tile bytes.
                        if (in != null) {
                            StringUtil.getHolders()[section][row][col].resource = img;
                            // Per row i: three pairs of tile bytes, then two palette bytes, 4 × 8
                            // = 32 bytes in all; the frame branch below reads the same layout.
                            for (int i = 0; i < 4; i++) {
                                for (int j = 0; j < 3; j++) {
                                    Resources.getTiles(StringUtil.getHolders()[section][row][col])[i][j][0] = (byte) StringUtil.readByte(in);
                                    Resources.getTiles(StringUtil.getHolders()[section][row][col])[i][j][1] = (byte) StringUtil.readByte(in);
                                }
                                Resources.getPalette(StringUtil.getHolders()[section][row][col])[i][0] = (byte) StringUtil.readByte(in);
                                Resources.getPalette(StringUtil.getHolders()[section][row][col])[i][1] = (byte) StringUtil.readByte(in);
                            }
                            // count is the scaled height of the holder's image, as given by
                            // scaledHeightOf.
                            StringUtil.getHolders()[section][row][col].count = scaledHeightOf(StringDecoder.getImage(FlagChecks.getResource(StringUtil.getHolders()[section][row][col])));
                            try {
                                in.close();
                            } catch (IOException e) {
                            }
                            // Returning here skips the flushStore call at the end, which only the
                            // store path and the failure path reach.
                            return;
                        }
                    }
                }
            }
            // Store key: KeyProvider's name for the section, then a decoded separator text, then
            // the row.
            AttributeMap map = FlagChecks.getStore();
            StringBuffer buffer = new StringBuffer(KeyProvider.getKeyName(section));
            short[] data = getEncodedData();
            int key = lookupKey(FlagChecks.getTrimKey());
            FrameSerializer frame = (FrameSerializer) StringUtil.lookup(map,
                    BoundsUtil.bufferToString(BoundsUtil.appendInt(FlagChecks.appendText(buffer,
                    decodeViaKeys(data, 0x1ac56f ^ lookupKey(Resources.getLabelKey()),
                    0xdcd9 ^ lookupKey(BoundsUtil.getKeyKey()), 0x1ab198 ^ key)), row)));
            // No frame yet: register an empty one stamped with the current time, request it, and
            // clear the holder so callers see no data for now.
            if (frame == null) {
                FrameSerializer fs = new FrameSerializer();
                AttributeMap map1 = FlagChecks.getStore();
                StringBuffer buffer1 = new StringBuffer(KeyProvider.getKeyName(section));
                data = getEncodedData();
                key = lookupKey(KeyProvider.getNoteKey());
                BoundsUtil.putInMap(map1,
                        BoundsUtil.bufferToString(BoundsUtil.appendInt(FlagChecks.appendText(buffer1,
                        decodeViaResources(data, 0x1abe0b ^ lookupKey(HttpHelper.getMarginKey()),
                        0x1abe9c ^ lookupKey(Resources.getTitleKey()), 0x1abb1b ^ key)), row)), fs);
                // The stamp starts the 15-second wait checked in the next branch on later calls.
                fs.timestamp = BoundsUtil.currentTime();
                fetchAndStoreChecked((byte) section, (short) row);
                StringUtil.getHolders()[section][row][col] = null;
            } else if (KeyProvider.getResource(frame) == null) {
                // The frame exists but has no resource: request it again only when (now −
                // timestamp) / 1000 reaches 15, e.g. 24999 − 10000 gives 14 and waits, 25000 −
                // 10000 gives 15 and retries; fetchAndStore restamps the frame, so the wait
                // restarts.
                if ((BoundsUtil.currentTime() - BoundsUtil.getTimestamp(frame)) / 1000L >= 15L) {
                    fetchAndStoreChecked((byte) section, (short) row);
                }
            } else {
                // The frame is ready: its resource and its byte payload fill the holder in the
                // same 32-byte layout as the file path.
                StringUtil.getHolders()[section][row][col].resource = KeyProvider.getResource(frame);
                ByteArrayInputStream bin = new ByteArrayInputStream(StringDecoder.getBytes(frame));
                DataInputStream in = new DataInputStream(bin);
                FlagChecks.flushStore();
                try {
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 3; j++) {
                            Resources.getTiles(StringUtil.getHolders()[section][row][col])[i][j][0] = (byte) StringUtil.readByte(in);
                            Resources.getTiles(StringUtil.getHolders()[section][row][col])[i][j][1] = (byte) StringUtil.readByte(in);
                        }
                        Resources.getPalette(StringUtil.getHolders()[section][row][col])[i][0] = (byte) StringUtil.readByte(in);
                        Resources.getPalette(StringUtil.getHolders()[section][row][col])[i][1] = (byte) StringUtil.readByte(in);
                    }
                    StringUtil.getHolders()[section][row][col].count = scaledHeightOf(StringDecoder.getImage(FlagChecks.getResource(StringUtil.getHolders()[section][row][col])));
                } catch (Exception e) {
                    // a short record is ignored; the entry is dropped below either way
                }
                // The frame is removed after use, so a later call for the same key registers and
                // requests it again.
                BoundsUtil.removeFromMap(FlagChecks.getStore(), frame);
            }
        } catch (Exception e) {
            // Any failure, including an out-of-range section or row, is logged here together with
            // a decoded message.
            BoundsUtil.printStackTrace(e);
            short[] data = getEncodedData();
            int key = lookupKey(StringDecoder.getLabelKey());
            Resources.logError(decodeViaStringUtil(data, 0x1ab2b7 ^ lookupKey(HttpHelper.getItemKey()), 0x1ab6f6 ^ lookupKey(KeyProvider.getSwitchKey()), 0x1aade7 ^ key));
        }
        FlagChecks.flushStore();
    }

    /**
     * col is ignored: only column 0 is read and requested, so every column of a row shares one
     * holder.
     */
    public static ResourceHolder getHolder(int section, int row, int col) {
        if (StringUtil.getHolders()[section][row][0] == null) {
            // A missing holder is requested through HttpHelper; the slot is read again afterwards
            // and can still be null.
            HttpHelper.requestHolder(Resources.getGame(), section, row, 0);
        }
        return StringUtil.getHolders()[section][row][0];
    }

    /**
     * Sorts in place by ascending StringUtil.getValue; an empty list gives high = −1, so no work
     * is done.
     */
    public static void sort(ObjectList list) {
        quickSortChecked(list, 0, LayoutUtil.size(list) - 1);
    }

    /**
     * Uses the last element as the pivot, partitions around it, then recurses on both sides of the
     * pivot's final index; an exception is logged and leaves that range as it is.
     */
    private static void quickSort(ObjectList list, int low, int high) {
        if (high - low > 0) {
            try {
                Entity2 pivot = (Entity2) StringUtil.get(list, high);
                int pivotVal = StringUtil.getValue(pivot);
                int index = partitionByValueChecked(list, low, high, pivotVal);
                quickSortChecked(list, low, index - 1);
                quickSortChecked(list, index + 1, high);
            } catch (Exception e) {
                short[] data = getEncodedData();
                int key = lookupKey(StringDecoder.getLineKey());
                Resources.logError(decodeViaStringUtil(data, 0x1ac930 ^ lookupKey(StringUtil.getStepKey()), 0x1ac1a1 ^ lookupKey(LayoutUtil.getLineKey()), 0x1abc52 ^ key));
                BoundsUtil.printStackTrace(e);
            }
        }
    }

    /**
     * Same in-place quicksort as sort, but ordered by FlagChecks.getKey on Sprite3 elements.
     */
    public static void sortNodes(ObjectList list) {
        quickSortKeysChecked(list, 0, LayoutUtil.size(list) - 1);
    }

    /**
     * Mirrors quickSort with Sprite3 keys and partitionByKey; failures are logged and the range is
     * left as it is.
     */
    private static void quickSortKeys(ObjectList list, int low, int high) {
        if (high - low > 0) {
            try {
                Sprite3 pivot = (Sprite3) StringUtil.get(list, high);
                int pivotVal = FlagChecks.getKey(pivot);
                int index = partitionByKeyChecked(list, low, high, pivotVal);
                quickSortKeysChecked(list, low, index - 1);
                quickSortKeysChecked(list, index + 1, high);
            } catch (Exception e) {
                short[] data = getEncodedData();
                int key = lookupKey(Resources.getShiftKey());
                Resources.logError(decodeViaHttp(data, 0x1ac573 ^ lookupKey(BoundsUtil.getShiftKey()), 0x1aaf48 ^ lookupKey(StringUtil.getGapKey()), 0x1ac09c ^ key));
                BoundsUtil.printStackTrace(e);
            }
        }
    }

    /**
     * Selection sort, ascending by FlagChecks.getOrder; the strict < keeps the earliest of equal
     * minima, and each swap happens only while FlagChecks' swap check is non-negative.
     */
    public static ObjectList sortByOrder(ObjectList list) {
        int size = LayoutUtil.size(list);
        for (int i = 0; i < size - 1; i++) {
            int minIndex = i;
            for (int j = i + 1; j < size; j++) {
                Cell2 cell1 = (Cell2) StringUtil.get(list, j);
                Cell2 cell2 = (Cell2) StringUtil.get(list, minIndex);
                if (FlagChecks.getOrder(cell1) < FlagChecks.getOrder(cell2)) {
                    minIndex = j;
                }
            }
            if (minIndex != i && FlagChecks.getSwapCheck() >= 0) {
                Object temp = StringUtil.get(list, minIndex);
                StringUtil.set(list, StringUtil.get(list, i), minIndex);
                StringUtil.set(list, temp, i);
            }
        }
        return list;
    }

    /**
     * Selection sort by KeyProvider.getSortKey; a chosen minimum always has a strictly smaller
     * key, so swapCandidates never skips for equal keys here.
     */
    public static ObjectList sortKeys(ObjectList list) {
        int size = LayoutUtil.size(list);
        for (int i = 0; i < size - 1; i++) {
            int minIndex = i;
            for (int j = i + 1; j < size; j++) {
                Cell2 cell1 = (Cell2) StringUtil.get(list, j);
                Cell2 cell2 = (Cell2) StringUtil.get(list, minIndex);
                if (KeyProvider.getSortKey(cell1) < KeyProvider.getSortKey(cell2)) {
                    minIndex = j;
                }
            }
            if (minIndex != i) {
                swapCandidatesChecked(list, i, minIndex);
            }
        }
        return list;
    }

    /**
     * Selection sort of TextRecord elements by ascending LayoutUtil.getScore, swapping directly
     * without a check.
     */
    public static ObjectList sortCandidates(ObjectList list) {
        int size = LayoutUtil.size(list);
        for (int i = 0; i < size - 1; i++) {
            int minIndex = i;
            for (int j = i + 1; j < size; j++) {
                TextRecord rec1 = (TextRecord) StringUtil.get(list, j);
                TextRecord rec2 = (TextRecord) StringUtil.get(list, minIndex);
                if (LayoutUtil.getScore(rec1) < LayoutUtil.getScore(rec2)) {
                    minIndex = j;
                }
            }
            if (minIndex != i) {
                Object temp = StringUtil.get(list, minIndex);
                StringUtil.set(list, StringUtil.get(list, i), minIndex);
                StringUtil.set(list, temp, i);
            }
        }
        return list;
    }

    /**
     * Each table and field accessor below returns its field only while one check in another class
     * has the required sign, and null otherwise; the trig methods index the result without a null
     * test.
     */
    public static short[] getSineTable() {
        if (BoundsUtil.getSineCheck() > 0) {
            return null;
        }
        return sineTable;
    }

    public static String getText() {
        if (StringUtil.getKeyCheck() <= 0) {
            return null;
        }
        return text;
    }

    public static short[] getCosineTable() {
        if (KeyProvider.getStringCheck() > 0) {
            return null;
        }
        return cosineTable;
    }

    public static int[] getTangentTable() {
        if (Resources.getKeyCheck() <= 0) {
            return null;
        }
        return tangentTable;
    }

    public static Random getRandom() {
        if (BoundsUtil.getSineCheck() >= 0) {
            return null;
        }
        return random;
    }

    public static CachedPage[][] getEntryCache() {
        if (BoundsUtil.getSineCheck() >= 0) {
            return null;
        }
        return entryCache;
    }

    public static short[] getEncodedData() {
        if (Resources.getKeyCheck() < 0) {
            return null;
        }
        return encodedData;
    }

    /**
     * bound is passed unchanged to FlagChecks.nextInt together with the shared Random.
     */
    public static int nextRandom(int bound) {
        return FlagChecks.nextInt(getRandom(), bound);
    }

    /**
     * Float Newton iteration that stops once a step changes the guess by at most 1, so the result
     * is close but not exact; for 100 the guesses go 50.5, 26.24, 15.03, 10.84, 10.03, and 10.03
     * is returned.
     */
    public static float sqrt(float x) {
        if (x <= 0) {
            return 0;
        }
        float guess = (x + 1) / 2;
        float newGuess;
        do {
            newGuess = (x / (2 * guess)) + (guess / 2);
            // The loop ends on a change of 1 or less, not on convergence, which keeps the number
            // of steps small for large inputs.
            if (!(LayoutUtil.absFloat(guess - newGuess) > 1)) {
                break;
            }
            guess = newGuess;
        } while (true);
        return newGuess;
    }

    /**
     * Draws with bound max − min and adds min, then negates the result when a second draw with
     * bound 2 gives 0, so values can fall on either side of zero.
     */
    public static int randomRange(int min, int max) {
        int range = max - min;
        int result = FlagChecks.nextInt(getRandom(), range);
        result += min;
        if (FlagChecks.nextInt(getRandom(), 2) == 0) {
            result = -result;
        }
        return result;
    }

    /**
     * Draws with bound max − min and shifts the result by min.
     */
    public static int randomBetween(int min, int max) {
        return FlagChecks.nextInt(getRandom(), max - min) + min;
    }

    /**
     * Repeats until the remainder is non-zero; range must be neither 0 (division error) nor ±1
     * (every remainder is 0), and a negative draw gives a negative remainder.
     */
    public static int nextNonZero(int range) {
        int val;
        do {
            val = Resources.nextInt(getRandom());
            val = val % range;
        } while (val == 0);
        return val;
    }

    /**
     * Expects 0..359 degrees and returns the sine × 1024 by quadrant, e.g. 150 reads entry 30
     * (512) and 210 gives −512; an input outside 0..360 indexes outside the table.
     */
    public static final int sin(int angleDeg) {
        int result = 0;
        int angle = angleDeg;
        if (angle >= 0 && angle < 90) {
            result = getSineTable()[angle];
        } else if (angle >= 90 && angle < 180) {
            result = getSineTable()[180 - angle];
        } else if (angle >= 180 && angle < 270) {
            result = -getSineTable()[angle - 180];
        } else {
            result = -getSineTable()[360 - angle];
        }
        return result;
    }

    /**
     * Same quadrant folding as sin with cosine signs, e.g. 120 reads entry 60 and negates it:
     * −512; 300 reads entry 60 unchanged: 512.
     */
    public static final int cos(int angleDeg) {
        int result = 0;
        int angle = angleDeg;
        if (angle >= 0 && angle < 90) {
            result = getCosineTable()[angle];
        } else if (angle >= 90 && angle < 180) {
            result = -getCosineTable()[180 - angle];
        } else if (angle >= 180 && angle < 270) {
            result = -getCosineTable()[angle - 180];
        } else {
            result = getCosineTable()[360 - angle];
        }
        return result;
    }

    /**
     * Tangent × 1024 by quadrant, positive in the first and third, e.g. 135 gives −1024 and 225
     * gives 1024; 90 and 270 both give −Integer.MAX_VALUE.
     */
    public static final int tan(int angleDeg) {
        int result = 0;
        int angle = angleDeg;
        if (angle >= 0 && angle < 90) {
            result = getTangentTable()[angle];
        } else if (angle >= 90 && angle < 180) {
            result = -getTangentTable()[180 - angle];
        } else if (angle >= 180 && angle < 270) {
            result = getTangentTable()[angle - 180];
        } else {
            result = -getTangentTable()[360 - angle];
        }
        return result;
    }

    /**
     * Returns a whole angle in degrees, 0..360, for the vector (x, y); y × 1024 overflows once |y|
     * passes about two million.
     */
    public static final int atan2(int x, int y) {
        int ratio = y * 1024;
        if (x != 0) {
            ratio /= x;
        } else {
            // A vertical vector gives 90 for positive y and 270 otherwise, including y = 0.
            return y > 0 ? 90 : 270;
        }
        ratio = StringUtil.absInt(ratio);
        int tableIndex = 0;
        int result = 0;
        // Takes the first table index whose tangent is at least the ratio, so results round up: x
        // = 2, y = 1 gives ratio 512, tangent 26 is 499 and 27 is 522, so 27 is chosen. Entry 90
        // holds Integer.MAX_VALUE, so the search always finds a match.
        for (; tableIndex <= 90; tableIndex++) {
            if (getTangentTable()[tableIndex] >= ratio) {
                result = tableIndex;
                break;
            }
        }
        // Maps the first-quadrant angle to the true quadrant from the signs; x = −1, y = 1 finds
        // 45 and becomes 135.
        if (y >= 0 && x < 0) {
            result = 180 - result;
        }
        if (y < 0 && x < 0) {
            result += 180;
        }
        if (y < 0 && x >= 0) {
            result = 360 - result;
        }
        return result;
    }

    /**
     * Folds angles into the 0..359 range, e.g. 725 gives 5 and −90 gives 270.
     */
    public static final int normalizeAngle(int angle) {
        int result = angle;
        if (angle >= 360) {
            result %= 360;
        }
        if (angle < 0) {
            result = (result % 360) + 360;
        }
        return result;
    }

    /**
     * Integer Newton's iteration. For 100 the values go 50, 26, 14, 10, 10 and 10 is returned.
     * value + 1 overflows when value is Integer.MAX_VALUE. Inputs of zero or below return 0.
     */
    public static int isqrt(int value) {
        if (value <= 0) {
            return 0;
        }
        int y = (value + 1) / 2;
        int x = y;
        do {
            x = (x + value / x) / 2;
            if (StringUtil.absInt(y - x) <= 1) {
                break;
            }
            y = x;
        } while (true);
        return x;
    }

    /**
     * Integer.MIN_VALUE has no positive counterpart, so its negation wraps around and it is
     * returned unchanged.
     */
    public static int abs(int x) {
        return x >= 0 ? x : -x;
    }

    /**
     * Sum of the axis differences; (1, 2) and (4, −2) give 3 + 4 = 7.
     */
    public static int manhattanDistance(int x1, int y1, int x2, int y2) {
        return BoundsUtil.absInt(x1 - x2) + BoundsUtil.absInt(y1 - y2);
    }

    /**
     * Gives ImageLoader's scaled height of obj, which must be an Image, while StringDecoder's
     * check is at most 0, and 0 otherwise.
     */
    public static int scaledHeightOf(Object obj) {
        if (StringDecoder.getImageCheck() <= 0) {
            return ImageLoader.getScaledHeight((Image) obj);
        }
        return 0;
    }

    /**
     * Refreshes the timestamp of the stored frame for this category and id, when one exists, then
     * asks FlagChecks.storeFrame to fetch it on KeyProvider's channel.
     */
    private static void fetchAndStore(byte category, short id) {
        AttributeMap map = FlagChecks.getStore();
        StringBuffer buffer = new StringBuffer(KeyProvider.getKeyName(category));
        short[] data = getEncodedData();
        int key = lookupKey(HttpHelper.getHostKey());
        FrameSerializer item = (FrameSerializer) StringUtil.lookup(map,
                BoundsUtil.bufferToString(BoundsUtil.appendInt(FlagChecks.appendText(buffer,
                decodeViaFlags(data, 0x1ac55e ^ lookupKey(Resources.getPrefixKey()),
                0x1abdea ^ lookupKey(BoundsUtil.getSuffixKey()), 0x1ac0c1 ^ key)), id)));
        if (item != null) {
            item.timestamp = BoundsUtil.currentTime();
        }
        // The message type is category + 50 truncated to a byte, so category 2 sends type 52.
        FlagChecks.storeFrame(KeyProvider.getChannel(), (byte) (category + 50), id);
    }

    /**
     * loadTile calls this wrapper; the fetch runs only while StringUtil's check is non-negative.
     */
    public static void fetchAndStoreChecked(byte category, short id) {
        if (StringUtil.getKeyCheck() >= 0) {
            fetchAndStore(category, id);
        }
    }

    /**
     * Returns the byte as a signed value, −128..127; on an IOException the error is printed and
     * the still-zero buffer gives 0.
     */
    public static int readByte(InputStream in) {
        byte[] buffer = new byte[1];
        try {
            BoundsUtil.read(in, buffer, 0, 1);
        } catch (IOException e) {
            BoundsUtil.printStackTrace(e);
        }
        return buffer[0];
    }

    /**
     * Clears each cached page whose age, (now − timestamp) / 1000, exceeds 60: a difference of
     * 60999 gives 60 and stays, 61000 gives 61 and is dropped.
     */
    public static void evictStaleEntries() {
        if (getEntryCache() == null) {
            return;
        }
        for (int i = 0; i < getEntryCache().length; i++) {
            for (int j = 0; j < getEntryCache()[i].length; j++) {
                if (getEntryCache()[i][j] != null) {
                    long diff = (BoundsUtil.currentTime() - HttpHelper.getTimestamp(getEntryCache()[i][j])) / 1000L;
                    if (diff > 60L) {
                        getEntryCache()[i][j] = null;
                    }
                }
            }
        }
    }

    /**
     * Returns the page for this category and id, creating it on first use; the class lock keeps
     * two callers from creating separate pages for one slot. category must be 0..6 and id 0..255.
     */
    public static CachedPage getEntry(int category, int id) {
        synchronized (GameUtils.class) {
            if (getEntryCache()[category][id] == null) {
                CachedPage[] arr = getEntryCache()[category];
                CachedPage entry = new CachedPage((byte) category, (short) id);
                arr[id] = entry;
            }
            return getEntryCache()[category][id];
        }
    }

    /**
     * Runs partitionByValue when Resources' check is non-negative, and returns index 0 otherwise.
     */
    public static int partitionByValueChecked(Object list, int low, int high, int pivot) {
        if (Resources.getKeyCheck() >= 0) {
            return partitionByValue((ObjectList) list, low, high, pivot);
        }
        return 0;
    }

    /**
     * Partition with the pivot held at high: left moves up to a value at least the pivot, right
     * moves down to a value at most it, and such pairs are swapped until they meet, then left is
     * swapped with high. For values 3, 1, 2: 3 and 1 swap to 1, 3, 2, then 3 swaps with the pivot
     * to 1, 2, 3, and index 1 is returned.
     */
    private static int partitionByValue(ObjectList list, int low, int high, int pivot) {
        int left = low - 1;
        int right = high;
        while (true) {
            left++;
            try {
                Entity2 entity = (Entity2) StringUtil.get(list, left);
                int entityVal = StringUtil.getValue(entity);
                if (entityVal >= pivot) {
                    while (right > 0) {
                        right--;
                        entity = (Entity2) StringUtil.get(list, right);
                        entityVal = StringUtil.getValue(entity);
                        if (entityVal <= pivot) {
                            break;
                        }
                    }
                    // Once the scans cross, left is the pivot's final place, so every element
                    // before it is at most the pivot value.
                    if (left >= right) {
                        swapElementsChecked(list, left, high);
                        return left;
                    }
                    swapElementsChecked(list, left, right);
                }
            } catch (Exception e) {
                short[] data = getEncodedData();
                int key = lookupKey(LayoutUtil.getStepKey());
                Resources.logError(decodeViaDecoder(data, 0x1aaacd ^ lookupKey(KeyProvider.getNameKey()), 0x1ab241 ^ lookupKey(StringUtil.getSpanKey()), 0xddfc ^ key));
                BoundsUtil.printStackTrace(e);
                // On failure the current left is returned, so the caller still recurses on two
                // smaller ranges.
                return left;
            }
        }
    }

    /**
     * Runs partitionByKey when StringCrypt's check is at most 0, and returns index 0 otherwise.
     */
    public static int partitionByKeyChecked(Object list, int low, int high, int pivot) {
        if (StringCrypt.getCryptCheck() <= 0) {
            return partitionByKey((ObjectList) list, low, high, pivot);
        }
        return 0;
    }

    /**
     * The same partition as partitionByValue, comparing FlagChecks.getKey of Sprite3 elements
     * instead of values.
     */
    private static int partitionByKey(ObjectList list, int low, int high, int pivot) {
        int left = low - 1;
        int right = high;
        while (true) {
            left++;
            try {
                Sprite3 sprite = (Sprite3) StringUtil.get(list, left);
                int spriteKey = FlagChecks.getKey(sprite);
                if (spriteKey >= pivot) {
                    while (right > 0) {
                        right--;
                        sprite = (Sprite3) StringUtil.get(list, right);
                        spriteKey = FlagChecks.getKey(sprite);
                        if (spriteKey <= pivot) {
                            break;
                        }
                    }
                    if (left >= right) {
                        swapKeysChecked(list, left, high);
                        return left;
                    }
                    swapKeysChecked(list, left, right);
                }
            } catch (Exception e) {
                short[] data = getEncodedData();
                int key = lookupKey(StringDecoder.getStepKey());
                Resources.logError(decodeViaHttp(data, 0xdbb7 ^ lookupKey(StringDecoder.getSpanKey()), 0x1ab64e ^ lookupKey(BoundsUtil.getLineKey()), 0x1aa850 ^ key));
                BoundsUtil.printStackTrace(e);
                return left;
            }
        }
    }

    /**
     * Runs swapElements only while FlagChecks' swap check is non-negative; otherwise the partition
     * continues without swapping.
     */
    public static void swapElementsChecked(Object list, int index1, int index2) {
        if (FlagChecks.getSwapCheck() >= 0) {
            swapElements((ObjectList) list, index1, index2);
        }
    }

    /**
     * Swaps the two positions unless their values are equal, in which case the list is left as it
     * is.
     */
    private static void swapElements(ObjectList list, int index1, int index2) {
        Object temp = StringUtil.get(list, index2);
        Entity2 e1 = (Entity2) StringUtil.get(list, index2);
        Entity2 e2 = (Entity2) StringUtil.get(list, index1);
        int val1 = StringUtil.getValue(e1);
        int val2 = StringUtil.getValue(e2);
        if (val1 == val2) {
            return;
        }
        StringUtil.set(list, StringUtil.get(list, index1), index2);
        StringUtil.set(list, temp, index1);
    }

    /**
     * Runs quickSort only while StringUtil's check is non-negative; the recursion goes through
     * this wrapper on every level.
     */
    public static void quickSortChecked(Object list, int low, int high) {
        if (StringUtil.getKeyCheck() >= 0) {
            quickSort((ObjectList) list, low, high);
        }
    }

    /**
     * Runs quickSortKeys only while BoundsUtil's sine check is at most 0; each recursive call goes
     * through this gate too.
     */
    public static void quickSortKeysChecked(Object list, int low, int high) {
        if (BoundsUtil.getSineCheck() <= 0) {
            quickSortKeys((ObjectList) list, low, high);
        }
    }

    /**
     * Runs swapKeys only while HttpHelper's swap check is strictly positive.
     */
    public static void swapKeysChecked(Object list, int index1, int index2) {
        if (HttpHelper.getSwapCheck() > 0) {
            swapKeys((ObjectList) list, index1, index2);
        }
    }

    /**
     * Swaps the two positions unless their keys are equal.
     */
    private static void swapKeys(ObjectList list, int index1, int index2) {
        Object temp = StringUtil.get(list, index2);
        Sprite3 s1 = (Sprite3) StringUtil.get(list, index2);
        Sprite3 s2 = (Sprite3) StringUtil.get(list, index1);
        int key1 = FlagChecks.getKey(s1);
        int key2 = FlagChecks.getKey(s2);
        if (key1 == key2) {
            return;
        }
        StringUtil.set(list, StringUtil.get(list, index1), index2);
        StringUtil.set(list, temp, index1);
    }

    /**
     * Runs swapCandidates only while FlagChecks' swap check is non-negative.
     */
    public static void swapCandidatesChecked(Object list, int index1, int index2) {
        if (FlagChecks.getSwapCheck() >= 0) {
            swapCandidates((ObjectList) list, index1, index2);
        }
    }

    /**
     * Swaps the two positions unless their sort keys are equal.
     */
    private static void swapCandidates(ObjectList list, int index1, int index2) {
        Object temp = StringUtil.get(list, index2);
        Cell2 c1 = (Cell2) StringUtil.get(list, index2);
        Cell2 c2 = (Cell2) StringUtil.get(list, index1);
        int key1 = KeyProvider.getSortKey(c1);
        int key2 = KeyProvider.getSortKey(c2);
        if (key1 == key2) {
            return;
        }
        StringUtil.set(list, StringUtil.get(list, index1), index2);
        StringUtil.set(list, temp, index1);
    }

    /**
     * Selection sort of arr in place by ascending LayoutUtil.getWeight; the same array object is
     * returned, and an empty or one-element array is left as it is.
     */
    public static Pair[] sortArray(Pair[] arr) {
        int len = arr.length;
        for (int i = 0; i < len - 1; i++) {
            int minIdx = i;
            for (int j = i + 1; j < len; j++) {
                int weightJ = LayoutUtil.getWeight(arr[j]);
                int weightMin = LayoutUtil.getWeight(arr[minIdx]);
                if (weightJ < weightMin) {
                    minIdx = j;
                }
            }
            if (minIdx != i) {
                Pair temp = arr[i];
                arr[i] = arr[minIdx];
                arr[minIdx] = temp;
            }
        }
        return arr;
    }

    /**
     * Compares name with five decoded strings through FlagChecks.compareName and returns true only
     * when every comparison is non-zero; the first zero result returns false without decoding the
     * rest.
     */
    public static boolean isNotReserved(String name) {
        short[] data = getEncodedData();
        int key = lookupKey(Resources.getLabelKey());
        if (FlagChecks.compareName(name, decodeViaResources(data, 0x1ab2fd ^ lookupKey(KeyProvider.getAlphaKey()), 0x1aabb4 ^ lookupKey(HttpHelper.getWeightKey()), 0x1ac6aa ^ key)) != 0) {
            data = getEncodedData();
            key = lookupKey(Resources.getColorKey());
            if (FlagChecks.compareName(name, decodeViaKeys(data, 0x1ab943 ^ lookupKey(KeyProvider.getOffsetKey()), 0x1ab9e2 ^ lookupKey(HttpHelper.getMaskKey()), 0x1ac49b ^ key)) != 0) {
                data = getEncodedData();
                key = lookupKey(StringDecoder.getTagKey());
                if (FlagChecks.compareName(name, decodeViaFlags(data, 0x1aabee ^ lookupKey(HttpHelper.getSizeKey()), 0xdcb2 ^ lookupKey(StringDecoder.getNameKey()), 0x1aaeb1 ^ key)) != 0) {
                    data = getEncodedData();
                    key = lookupKey(Resources.getRawKey());
                    if (FlagChecks.compareName(name, decodeViaLayout(data, 0x1aa7d8 ^ lookupKey(HttpHelper.getEncKey()), 0x1aba49 ^ lookupKey(HttpHelper.getPlainKey()), 0x1ac2db ^ key)) != 0) {
                        data = getEncodedData();
                        key = lookupKey(StringUtil.getHashKey());
                        if (FlagChecks.compareName(name, decodeViaFlags(data, 0xdc81 ^ lookupKey(FlagChecks.getSaltKey()), 0x1aba04 ^ lookupKey(Resources.getDecKey()), 0x1ace8a ^ key)) != 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

}
