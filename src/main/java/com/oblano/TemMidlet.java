/*
 * Runs a MIDlet whose constructor creates a connection, makes sure an AppState exists, passes both
 * to Resources.setup and shows a main screen. A static initializer fills the public string arrays
 * by decoding slices of one shared short table through several decoder helpers. Each helper gets
 * an offset, a length and a key, each built by XOR-ing a constant with a seed value. Record store
 * helpers keep one bit-inverted record per named store, and httpGet sends a request with decoded
 * method and headers and returns the decoded body on status 200. Nearly every platform call goes
 * through a static wrapper that checks a probe value first and otherwise does nothing or returns
 * null, zero or false.
 */
package com.oblano;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import unnamed.StringDecoder;
import unnamed.BoundsUtil;
import unnamed.StringCrypt;
import unnamed.FlagChecks;
import unnamed.Keys;
import unnamed.AppState;
import unnamed.sharedCount;
import unnamed.Connection2;
import unnamed.Resources;

public class TemMidlet
extends MIDlet {
    /**
     * Shared encoded source for every decoded string in this class. Callers reach it only through
     * getShortTable, and each decode call reads its own slice of it by offset and length.
     */
    private static final short[] shortTable = {3087, 3092, 3128, 3072, 3080, 3083, 3075, 3128, 3158, 3159, 2586, 2561, 2605,
            2581, 2589, 2590, 2582, 2605, 2625, 2626, 437, 430, 386, 442, 434, 433, 441, 386, 490, 493, 2396, 2375,
            2411, 2387, 2395, 2392, 2384, 2411, 2309, 2316, 2308, 2757, 2782, 2802, 2762, 2754, 2753, 2761, 2802, 2718,
            2709, 2717, 2369, 2394, 2422, 2382, 2374, 2373, 2381, 2422, 2321, 2329, 2329, 2875, 2877, 2857, 2894, 2924,
            2916, 2938, 2857, 2849, 2861, 2873, 2855, 2864, 2864, 2848, 2043, 2039, 2019, 1924, 1958, 1966, 1968, 2019,
            2027, 2023, 2033, 2029, 2042, 2042, 2026, 3045, 3041, 3044, 3060, 2963, 2993, 3001, 2983, 3060, 3068, 3056,
            3040, 3066, 3053, 3053, 3069, 1243, 1245, 1240, 1224, 1199, 1165, 1157, 1179, 1224, 1216, 1228, 1233, 1222,
            1233, 1233, 1217, 1182, 1153, 1183, 1183, 1183, 1167, 1256, 1226, 1218, 1244, 1167, 1159, 1163, 1181, 1179,
            1153, 1174, 1174, 1158, 1466, 1446, 1469, 1464, 1464, 1448, 1487, 1517, 1509, 1531, 1448, 1440, 1452, 1468,
            1457, 1446, 1457, 1457, 1441, 2259, 2248, 2276, 2268, 2260, 2263, 2271, 2276, 2186, 2187, 637, 614, 586,
            626, 634, 633, 625, 586, 550, 549, 2149, 2174, 2130, 2154, 2146, 2145, 2153, 2130, 2106, 2109, 1400, 1379,
            1359, 1399, 1407, 1404, 1396, 1359, 1313, 1320, 1312, 1487, 1492, 1528, 1472, 1480, 1483, 1475, 1528, 1428,
            1439, 1431, 518, 541, 561, 521, 513, 514, 522, 561, 598, 606, 606, 806, 800, 820, 851, 881, 889, 871, 820,
            828, 816, 804, 826, 813, 813, 829, 1624, 1620, 1600, 1575, 1541, 1549, 1555, 1600, 1608, 1604, 1618, 1614,
            1625, 1625, 1609, 1601, 1605, 1600, 1616, 1591, 1557, 1565, 1539, 1616, 1624, 1620, 1604, 1630, 1609, 1609,
            1625, 2253, 2251, 2254, 2270, 2233, 2203, 2195, 2189, 2270, 2262, 2266, 2247, 2256, 2247, 2247, 2263, 750,
            753, 751, 751, 751, 767, 664, 698, 690, 684, 767, 759, 763, 749, 747, 753, 742, 742, 758, 1558, 1546, 1553,
            1556, 1556, 1540, 1635, 1601, 1609, 1623, 1540, 1548, 1536, 1552, 1565, 1546, 1565, 1565, 1549, 799, 772,
            808, 784, 792, 795, 787, 808, 838, 839, 994, 1017, 981, 1005, 997, 998, 1006, 981, 953, 954, 2593, 2618,
            2582, 2606, 2598, 2597, 2605, 2582, 2686, 2681, 989, 966, 1002, 978, 986, 985, 977, 1002, 900, 909, 901,
            2282, 2289, 2269, 2277, 2285, 2286, 2278, 2269, 2225, 2234, 2226, 2989, 2998, 2970, 2978, 2986, 2985, 2977,
            2970, 3069, 3061, 3061, 543, 537, 525, 618, 584, 576, 606, 525, 517, 521, 541, 515, 532, 532, 516, 1219,
            1231, 1243, 1212, 1182, 1174, 1160, 1243, 1235, 1247, 1225, 1237, 1218, 1218, 1234, 2910, 2906, 2911, 2895,
            2856, 2826, 2818, 2844, 2895, 2887, 2891, 2907, 2881, 2902, 2902, 2886, 2474, 2476, 2473, 2489, 2526, 2556,
            2548, 2538, 2489, 2481, 2493, 2464, 2487, 2464, 2464, 2480, 2973, 2946, 2972, 2972, 2972, 2956, 3051, 3017,
            3009, 3039, 2956, 2948, 2952, 2974, 2968, 2946, 2965, 2965, 2949, 2862, 2866, 2857, 2860, 2860, 2876, 2907,
            2937, 2929, 2927, 2876, 2868, 2872, 2856, 2853, 2866, 2853, 2853, 2869, 469, 467, 455, 416, 386, 394, 404,
            1862, 1860, 1877, 1312, 1292, 1293, 1303, 1286, 1293, 1303, 1358, 1335, 1306, 1299, 1286, 3073, 3073, 3162,
            3147, 3158, 3162, 3086, 3166, 3138, 3151, 3143, 3136, 598, 634, 635, 635, 624, 630, 609, 636, 634, 635,
            2203, 2196, 2199, 2187, 2205, 2670, 2671, 2685, 2582, 2563, 2354, 2339, 2346, 2428, 2266, 2265, 2271, 2198,
            2244, 2265, 2271, 2198};
    /**
     * Six decoded entries, filled once by the static initializer.
     */
    public static String[] primaryStrings;
    /**
     * Six decoded entries, built the same way as primaryStrings.
     */
    public static String[] secondaryStrings;
    /**
     * Final, so it is assigned exactly once in the static initializer: a one-slot array whose only
     * element is left null.
     */
    public static final String[] tertiaryStrings;
    /**
     * Holds a single decoded entry.
     */
    public static String[] extraStrings;
    /**
     * Replaced by a fresh sharedCount on every constructor call.
     */
    public static sharedCount appState;
    
    public static byte mode;
    public static TemMidlet instance;
    public static boolean ready;
    public static byte flag;

    // Decodes the string tables from the encoded short table.
    static {
        // Defaults are set before any decoding, so they hold even if a decoder call later throws.
        mode = (byte) 0;
        ready = true;
        flag = (byte) 0;
        short[] table;
        int key;
        String first;
        String second;
        String third;
        String fourth;
        String fifth;
        // Every decode step has the same shape: fetch the table, turn a seed into an int with
        // toInt, then pass offset, length and key, each a constant XOR-ed with a seed. A different
        // constant or seed therefore selects a different slice of the table.
        table = getShortTable();
        key = toInt(Probes.primaryFirstKeySeed());
        first = decodeViaResources(table, 0xdc02 ^ toInt(FlagChecks.primaryFirstOffsetSeed()),
                0xdc4f ^ toInt(FlagChecks.primaryFirstLengthSeed()), 0xd063 ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.primarySecondKeySeed());
        second = decodeViaStringDecoder(table, 0x1ac526 ^ toInt(Probes.primarySecondOffsetSeed()),
                0x1aa749 ^ toInt(Probes.primarySecondLengthSeed()), 0x1aadac ^ key);
        table = getShortTable();
        key = toInt(Resources.primaryThirdKeySeed());
        third = decodeViaGuards(table, 0x1aab74 ^ toInt(BoundsUtil.primaryThirdOffsetSeed()),
                0x1abdac ^ toInt(FlagChecks.primaryThirdLengthSeed()), 0x1aaabe ^ key);
        table = getShortTable();
        key = toInt(Probes.primaryFourthKeySeed());
        fourth = decodeViaFlagChecks(table, 0x1abe7c ^ toInt(Keys.primaryFourthOffsetSeed()),
                0xdcf4 ^ toInt(Limits.primaryFourthLengthSeed()), 0x1ab752 ^ key);
        table = getShortTable();
        key = toInt(Keys.primaryFifthKeySeed());
        fifth = decodeViaKeys(table, 0x1ab2af ^ toInt(Guards.primaryFifthOffsetSeed()),
                0x1abab6 ^ toInt(Resources.primaryFifthLengthSeed()), 0x1ac8cb ^ key);
        table = getShortTable();
        key = toInt(Keys.primarySixthKeySeed());
        // The sixth entry is decoded inline while the array literal is built, so all six slots are
        // set in one assignment.
        primaryStrings = new String[]{first, second, third, fourth, fifth,
                decodeViaGuards(table, 0x1ab2f6 ^ toInt(Resources.primarySixthOffsetSeed()),
                0x1ab34a ^ toInt(Keys.primarySixthLengthSeed()), 0xd548 ^ key)};
        table = getShortTable();
        key = toInt(BoundsUtil.secondaryFirstKeySeed());
        first = decodeViaKeys(table, 0x1aba1c ^ toInt(FlagChecks.secondaryFirstOffsetSeed()),
                0x1ab603 ^ toInt(Guards.secondaryFirstLengthSeed()), 0xdee ^ key);
        table = getShortTable();
        key = toInt(Resources.secondarySecondKeySeed());
        second = decodeViaFlagChecks(table, 0x1ac58c ^ toInt(Guards.secondarySecondOffsetSeed()),
                0x1ac5ee ^ toInt(Keys.secondarySecondLengthSeed()), 0x1ac6a4 ^ key);
        table = getShortTable();
        key = toInt(Resources.secondaryThirdKeySeed());
        third = decodeViaKeys(table, 0x1ab619 ^ toInt(BoundsUtil.secondaryThirdOffsetSeed()),
                0x1ab633 ^ toInt(StringDecoder.secondaryThirdLengthSeed()), 0x1aac91 ^ key);
        table = getShortTable();
        key = toInt(Resources.secondaryFourthKeySeed());
        fourth = decodeViaFlagChecks(table, 0x1abae9 ^ toInt(StringDecoder.secondaryFourthOffsetSeed()),
                0x1ab2d7 ^ toInt(Guards.secondaryFourthLengthSeed()), 0x1acd2f ^ key);
        table = getShortTable();
        key = toInt(BoundsUtil.secondaryFifthKeySeed());
        fifth = decodeViaLimits(table, 0x1ab99b ^ toInt(Resources.secondaryFifthOffsetSeed()),
                0x1ac919 ^ toInt(FlagChecks.secondaryFifthLengthSeed()), 0x1aa3af ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.secondarySixthKeySeed());
        secondaryStrings = new String[]{first, second, third, fourth, fifth,
                decodeViaResources(table, 0x1abeee ^ toInt(Keys.secondarySixthOffsetSeed()),
                0x1aabd3 ^ toInt(Probes.secondarySixthLengthSeed()), 0xd928 ^ key)};
        table = getShortTable();
        key = toInt(Limits.spareFirstKeySeed());
        decodeViaStringDecoder(table, 0x1aafe3 ^ toInt(StringDecoder.spareFirstOffsetSeed()),
                0x1ac90c ^ toInt(Resources.spareFirstLengthSeed()), 0x1aa7e4 ^ key);
        table = getShortTable();
        key = toInt(FlagChecks.spareSecondKeySeed());
        decodeViaBoundsUtil(table, 0x1ac1ea ^ toInt(Guards.spareSecondOffsetSeed()),
                0x1ac1ad ^ toInt(BoundsUtil.spareSecondLengthSeed()), 0x1ab095 ^ key);
        table = getShortTable();
        key = toInt(Resources.secondaryFifthOffsetSeed());
        decodeViaResources(table, 0xdc93 ^ toInt(Limits.spareThirdOffsetSeed()),
                0x1ab353 ^ toInt(Keys.spareThirdLengthSeed()), 0x1ab1eb ^ key);
        table = getShortTable();
        key = toInt(Resources.spareFourthKeySeed());
        decodeViaFlagChecks(table, 0x1ab907 ^ toInt(Probes.spareFourthOffsetSeed()),
                0x1ab709 ^ toInt(Limits.spareFourthLengthSeed()), 0x1aa215 ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.spareFifthKeySeed());
        decodeViaBoundsUtil(table, 0x1aae2a ^ toInt(Keys.spareFifthOffsetSeed()),
                0xdcb0 ^ toInt(StringDecoder.spareFifthLengthSeed()), 0x1accab ^ key);
        table = getShortTable();
        key = toInt(Limits.spareSixthKeySeed());
        decodeViaFlagChecks(table, 0x1ab6fe ^ toInt(BoundsUtil.spareSixthOffsetSeed()),
                0xdcf6 ^ toInt(BoundsUtil.spareSixthLengthSeed()), 0x1abc4c ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.spareSeventhKeySeed());
        decodeViaBoundsUtil(table, 0x1ac586 ^ toInt(Probes.spareSeventhOffsetSeed()),
                0x1ab2ef ^ toInt(StringDecoder.spareFirstOffsetSeed()), 0x1ac691 ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.spareEighthKeySeed());
        decodeViaProbes(table, 0x1ab631 ^ toInt(Guards.spareEighthOffsetSeed()),
                0x1aab08 ^ toInt(Resources.spareEighthLengthSeed()), 0x1aa8c3 ^ key);
        table = getShortTable();
        key = toInt(BoundsUtil.spareNinthKeySeed());
        decodeViaProbes(table, 0x1aa67f ^ toInt(FlagChecks.spareNinthOffsetSeed()),
                0x1aa7ce ^ toInt(StringDecoder.primarySecondKeySeed()), 0x1ab08e ^ key);
        table = getShortTable();
        key = toInt(BoundsUtil.spareTenthKeySeed());
        decodeViaLimits(table, 0x1abb97 ^ toInt(BoundsUtil.spareTenthOffsetSeed()),
                0x1abe31 ^ toInt(StringDecoder.spareTenthLengthSeed()), 0x1aa201 ^ key);
        table = getShortTable();
        key = toInt(Limits.spareEleventhKeySeed());
        decodeViaFlagChecks(table, 0x1ac06e ^ toInt(Probes.spareEleventhOffsetSeed()),
                0x1aab12 ^ toInt(Probes.spareEleventhLengthSeed()), 0x1ab41b ^ key);
        table = getShortTable();
        key = toInt(Resources.spareTwelfthKeySeed());
        decodeViaKeys(table, 0x1ac9fb ^ toInt(Resources.spareTwelfthOffsetSeed()),
                0x1aab71 ^ toInt(Probes.spareTwelfthLengthSeed()), 0x1ab139 ^ key);
        table = getShortTable();
        key = toInt(Limits.spareThirteenthKeySeed());
        decodeViaResources(table, 0x1ac483 ^ toInt(Keys.spareThirteenthOffsetSeed()),
                0x1ac20f ^ toInt(Keys.spareThirteenthLengthSeed()), 0x1aa8ee ^ key);
        table = getShortTable();
        key = toInt(Limits.spareFourteenthKeySeed());
        decodeViaResources(table, 0xdab1 ^ toInt(Resources.spareFourteenthOffsetSeed()),
                0x1aabb1 ^ toInt(BoundsUtil.spareFourteenthLengthSeed()), 0x1aad4e ^ key);
        table = getShortTable();
        key = toInt(Keys.spareThirteenthLengthSeed());
        decodeViaProbes(table, 0x1ab27e ^ toInt(Resources.spareFifteenthOffsetSeed()),
                0x1abe95 ^ toInt(Probes.spareFifteenthLengthSeed()), 0x1ac84c ^ key);
        table = getShortTable();
        key = toInt(Limits.spareSixteenthKeySeed());
        decodeViaProbes(table, 0xdd61 ^ toInt(Limits.spareSixteenthOffsetSeed()),
                0x1aba48 ^ toInt(Resources.spareSixteenthLengthSeed()), 0x1aa4b2 ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.spareSeventeenthKeySeed());
        decodeViaKeys(table, 0x1ac4cc ^ toInt(BoundsUtil.spareSeventeenthOffsetSeed()),
                0x1ab310 ^ toInt(BoundsUtil.spareSeventeenthLengthSeed()), 0x1ac964 ^ key);
        table = getShortTable();
        key = toInt(StringDecoder.spareEighteenthKeySeed());
        decodeViaStringDecoder(table, 0x1aae25 ^ toInt(Limits.spareFirstKeySeed()),
                0x1ab643 ^ toInt(Resources.spareEighteenthLengthSeed()), 0x1ab1c1 ^ key);
        table = getShortTable();
        key = toInt(FlagChecks.spareNineteenthKeySeed());
        decodeViaFlagChecks(table, 0x1ac427 ^ toInt(BoundsUtil.spareNineteenthOffsetSeed()),
                0x1ab2ef ^ toInt(StringDecoder.spareFirstOffsetSeed()), 0x4cf ^ key);
        table = getShortTable();
        key = toInt(Resources.spareTwentiethKeySeed());
        decodeViaBoundsUtil(table, 0x1ab68b ^ toInt(Guards.spareTwentiethOffsetSeed()),
                0x1ac611 ^ toInt(Limits.spareTwentiethLengthSeed()), 0xd886 ^ key);
        table = getShortTable();
        key = toInt(BoundsUtil.spareTwentyFirstKeySeed());
        decodeViaFlagChecks(table, 0x1aa603 ^ toInt(Keys.spareTwentyFirstOffsetSeed()),
                0x1abab3 ^ toInt(BoundsUtil.spareTwentyFirstLengthSeed()), 0x1aa451 ^ key);
        table = getShortTable();
        key = toInt(FlagChecks.spareTwentySecondKeySeed());
        decodeViaFlagChecks(table, 0x1aa644 ^ toInt(Resources.spareTwentySecondOffsetSeed()),
                0xdc55 ^ toInt(FlagChecks.primaryFirstLengthSeed()), 0x1ac07e ^ key);
        table = getShortTable();
        key = toInt(Keys.primaryFourthOffsetSeed());
        decodeViaStringDecoder(table, 0x1abba0 ^ toInt(StringDecoder.spareTwentyThirdOffsetSeed()),
                0x1aaf2c ^ toInt(Keys.spareTwentyThirdLengthSeed()), 0x1ab5ce ^ key);
        table = getShortTable();
        key = toInt(Resources.primaryThirdKeySeed());
        decodeViaLimits(table, 0x1ac907 ^ toInt(Resources.spareTwentyFourthOffsetSeed()),
                0x1aaad4 ^ toInt(Keys.spareTwentyFourthLengthSeed()), 0x1aa07f ^ key);
        // No decode call fills this array, so its single slot stays null.
        tertiaryStrings = new String[1];
        table = getShortTable();
        key = toInt(Guards.extraFirstKeySeed());
        // Uses the same decode pattern, but wraps the single result in a one-element array.
        extraStrings = new String[]{decodeViaGuards(table, 0x1aab2e ^ toInt(Keys.spareTwentyFourthLengthSeed()),
                0xdcbd ^ toInt(Keys.extraFirstLengthSeed()), 0x1ac7c1 ^ key)};
    }

    /**
     * The constructor does all of the app's setup, because startApp and pauseApp are empty. It
     * sets appState and instance before any other call runs.
     */
    public TemMidlet() {
        appState = new sharedCount();
        instance = this;
        Connection2 conn = BoundsUtil.createConnection();
        // A new AppState is stored in AppState.instance only when Probes.currentAppState() reports
        // none. The same lookup is passed to setup right after, so an existing state is kept
        // across constructions.
        if (Probes.currentAppState() == null) {
            AppState.instance = new AppState();
        }
        Resources.setup(conn, Probes.currentAppState());
        // The screen is shown only after setup has received the connection and the state.
        TemMidlet.setCurrent(TemMidlet.getDisplay(this), FlagChecks.mainScreen());
        FlagChecks.touch(FlagChecks.mainScreen());
    }

    /**
     * Left empty: nothing is redone when the platform starts or resumes the app.
     */
    protected void startApp() {
    }

    protected void pauseApp() {
    }

    /**
     * Notifies destruction on the MIDlet that FlagChecks.getMidlet returns, not on this instance.
     */
    protected void destroyApp(boolean bool) {
        TemMidlet.notifyDestroyed(FlagChecks.getMidlet());
    }

    /**
     * Passes true to destroyApp, so the app cannot refuse to stop. A MIDletStateChangeException is
     * logged and the app keeps running.
     */
    public static void exit() {
        try {
            TemMidlet.callDestroyApp(FlagChecks.getMidlet(), true);
        }
        catch (MIDletStateChangeException ex) {
            BoundsUtil.logError(ex);
        }
    }

    // Writes the data as record 1, adding it when the store is still empty.
    public static void saveRecord(String name, byte[] data) throws RecordStoreException {
        // invertBytes flips the bytes in place, so the caller's array is changed as well as the
        // stored copy.
        data = TemMidlet.invertIfNeeded(data);
        // Passing true creates the store when it does not exist yet.
        RecordStore store = TemMidlet.openStore(name, true);
        try {
            // RMS numbers records from 1. On an empty store addRecord therefore creates record 1,
            // and every later save overwrites that same record.
            if (TemMidlet.storeCount(store) > 0) {
                TemMidlet.setRecord(store, 1, data, 0, data.length);
            } else {
                TemMidlet.addRecord(store, data, 0, data.length);
            }
        }
        finally {
            // The store is closed even when the write throws. The exception still reaches the
            // caller.
            TemMidlet.closeStore(store);
        }
    }

    /**
     * Returns the decoded record 1 of the named store, or null on any failure. Passing false to
     * openStore means a missing store throws instead of being created, and that exception is
     * turned into null here.
     */
    public static byte[] loadRecord(String name) {
        try {
            RecordStore store = TemMidlet.openStore(name, false);
            byte[] data;
            try {
                data = TemMidlet.getRecord(store, 1);
            }
            finally {
                TemMidlet.closeStore(store);
            }
            // Inverting a second time restores the saved bytes: a byte saved as 0x0F is stored as
            // 0xF0 and read back as 0x0F.
            return TemMidlet.invertIfNeeded(data);
        }
        catch (Exception e) {
            return null;
        }
    }

    // Records are stored with every bit inverted.
    private static byte[] invertBytes(byte[] data) {
        // A null array is returned unchanged. Any other array is modified in place and returned as
        // the same object.
        if (data != null) {
            int i = 0;
            while (i < data.length) {
                byte[] buf = data;
                int n = i++;
                // Each byte is replaced by its bitwise complement, so 0x0F becomes 0xF0, which is
                // -16 as a byte.
                buf[n] = (byte)((byte)(~buf[n]));
            }
            return data;
        }
        return data;
    }

    /**
     * Deletes every record store whose name Probes.shouldDelete accepts. Any exception ends the
     * loop, leaves the remaining stores in place and is not reported.
     */
    public static void clearStores() {
        try {
            String[] stores = TemMidlet.listStores();
            // RMS returns null rather than an empty array when the suite owns no stores.
            if (stores != null) {
                int i = 0;
                while (i < stores.length) {
                    if (Probes.shouldDelete(stores[i])) {
                        TemMidlet.deleteStore(stores[i]);
                    }
                    ++i;
                }
            }
        }
        catch (Exception e) {
            // ignored
        }
    }

    /**
     * Hands the URL to the platform and then shuts the app down. If platformRequest throws,
     * notifyDestroyed is skipped and the app stays alive after the error is logged.
     */
    public static void openUrlAndExit(String url) {
        try {
            TemMidlet.platformRequest(FlagChecks.getMidlet(), url);
            TemMidlet.notifyDestroyed(FlagChecks.getMidlet());
        }
        catch (Exception e) {
            BoundsUtil.logError(e);
        }
    }

    /**
     * Returns the decoded response body for a 200 reply and null for any other status or an
     * IOException. The stream and the connection are closed on every path.
     */
    public static String httpGet(String url) {
        HttpConnection hc = null;
        InputStream iss = null;
        try {
            // The cast throws ClassCastException when the URL does not open an HTTP connection.
            // That is not an IOException, so it passes this catch and escapes after the finally
            // block has run.
            hc = (HttpConnection)TemMidlet.openConnection(url);
            short[] table = getShortTable();
            int key = toInt(BoundsUtil.spareSeventeenthLengthSeed());
            // Method and headers must be set here, before responseCode is read, because reading
            // the status is what sends the request.
            TemMidlet.setRequestMethod(hc,
                    decodeViaLimits(table, 0x1aa674 ^ toInt(Resources.requestMethodOffsetSeed()),
                    0x1ab2c5 ^ toInt(Guards.requestMethodLengthSeed()), 0x1ab41a ^ key));
            table = getShortTable();
            key = toInt(Limits.firstHeaderNameKeySeed());
            String name = decodeViaGuards(table, 0x1ac4fa ^ toInt(Keys.firstHeaderNameOffsetSeed()),
                    0x1ab32f ^ toInt(FlagChecks.firstHeaderNameLengthSeed()), 0x1ab345 ^ key);
            table = getShortTable();
            key = toInt(FlagChecks.firstHeaderValueKeySeed());
            TemMidlet.setRequestProperty(hc, name,
                    decodeViaResources(table, 0x1ab2ff ^ toInt(Limits.firstHeaderValueOffsetSeed()),
                    0x1aabae ^ toInt(Probes.firstHeaderValueLengthSeed()), 0x1aa3ae ^ key));
            table = getShortTable();
            key = toInt(FlagChecks.secondHeaderNameKeySeed());
            name = decodeViaFlagChecks(table, 0x1acbca ^ toInt(Guards.secondHeaderNameOffsetSeed()),
                    0x1ab6e8 ^ toInt(Limits.secondHeaderNameLengthSeed()), 0x1abf9d ^ key);
            table = getShortTable();
            key = toInt(FlagChecks.secondHeaderValueKeySeed());
            TemMidlet.setRequestProperty(hc, name,
                    decodeViaBoundsUtil(table, 0x1aa8eb ^ toInt(Keys.secondHeaderValueOffsetSeed()),
                    0x1abda8 ^ toInt(Resources.secondHeaderValueLengthSeed()), 0x1ab51b ^ key));
            // Reading the response code is the point where the request goes out. Any status other
            // than 200 falls through to the final return null.
            if (TemMidlet.responseCode(hc) == 200) {
                // This fallback text is what gets decoded when the server sends no content length.
                String kk = Limits.defaultText();
                iss = TemMidlet.openInput(hc);
                int len = (int)TemMidlet.contentLength(hc);
                // getLength returns -1 when the length is unknown. In that case the body is never
                // read and kk keeps its default value.
                if (len != -1) {
                    // A length of 0 gives an empty buffer and an empty string.
                    byte[] ss = new byte[len];
                    Keys.readFully(iss, ss);
                    table = getShortTable();
                    key = toInt(Resources.charsetKeySeed());
                    // The body bytes are turned into a String using a charset name decoded from
                    // the table.
                    kk = new String(ss,
                            decodeViaKeys(table, 0x1acb71 ^ toInt(Resources.charsetOffsetSeed()),
                            0x1ab603 ^ toInt(StringDecoder.charsetLengthSeed()), 0x1ac3b0 ^ key));
                }
                return Limits.decodeResponse(kk, 1);
            }
        }
        catch (IOException e) {
            // treated as no response
        }
        finally {
            // Each close has its own try, so a failure closing the stream does not keep the
            // connection open. The stream is closed before the connection it came from.
            try {
                if (iss != null) {
                    iss.close();
                }
            }
            catch (IOException e) {
                // ignored
            }
            try {
                if (hc != null) {
                    hc.close();
                }
            }
            catch (IOException e) {
                // ignored
            }
        }
        // Reached after a non-200 status or an IOException.
        return null;
    }

    /**
     * Opens the decoded prefix followed by url through the platform on this MIDlet. When the
     * platform cannot handle it, a decoded message joined with the exception's text is passed to
     * Resources.report.
     */
    public final void openLink(String url) {
        try {
            short[] table = getShortTable();
            int key = toInt(StringDecoder.linkPrefixKeySeed());
            TemMidlet.platformRequest(this,
                    BoundsUtil.asString(FlagChecks.append(new StringBuffer(decodeViaFlagChecks(table,
                    0x1ab881 ^ toInt(Guards.linkPrefixOffsetSeed()),
                    0x1abdcf ^ toInt(Probes.linkPrefixLengthSeed()), 0x1abf04 ^ key)), url)));
        }
        catch (ConnectionNotFoundException e) {
            short[] table = getShortTable();
            int key = toInt(BoundsUtil.linkErrorKeySeed());
            Resources.report(BoundsUtil.asString(FlagChecks.append(new StringBuffer(decodeViaStringDecoder(table,
                    0x1ab4c3 ^ toInt(Probes.linkErrorOffsetSeed()),
                    0x1ac5ec ^ toInt(Limits.linkErrorLengthSeed()), 0x1aa3ca ^ key)),
                    Guards.messageOf(e))));
        }
    }

    /**
     * Closes the store only when Keys.probe() is zero or below. Otherwise the store stays open
     * after saveRecord or loadRecord returns.
     */
    public static void closeStore(Object o) throws RecordStoreException {
        if (Keys.probe() <= 0) {
            ((RecordStore) o).closeRecordStore();
        }
    }

    /**
     * Returns the record id that RMS assigns. It returns 0 when the probe is not positive, and
     * since RMS ids start at 1, that 0 never names a real record.
     */
    public static int addRecord(Object o, Object o1, int i, int i1) throws RecordStoreException {
        int addRecord;
        if (FlagChecks.probe() > 0) {
            addRecord = ((RecordStore) o).addRecord((byte[]) o1, i, i1);
        } else {
            addRecord = 0;
        }
        return addRecord;
    }

    /**
     * Sets the header only when Resources.probe() is positive. Otherwise the request goes out
     * without it.
     */
    public static void setRequestProperty(Object o, Object o1, Object o2) throws IOException {
        if (Resources.probe() > 0) {
            ((HttpConnection) o).setRequestProperty((String) o1, (String) o2);
        }
    }

    /**
     * The cast to TemMidlet lets this static helper call the protected destroyApp, because both
     * are in the same class.
     */
    public static void callDestroyApp(Object o, boolean z) throws MIDletStateChangeException {
        if (FlagChecks.probe() >= 0) {
            ((TemMidlet) o).destroyApp(z);
        }
    }

    /**
     * Passes table, offset, length and key unchanged to Guards.decode when StringCrypt.probe() is
     * negative. Otherwise it returns null, and that null is stored wherever the caller puts the
     * result.
     */
    public static String decodeViaGuards(Object o, int i, int i1, int i2) {
        String s;
        if (StringCrypt.probe() < 0) {
            s = Guards.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns null when Probes.probe() is not positive. httpGet then hands that null stream to
     * Keys.readFully.
     */
    public static InputStream openInput(Object o) throws IOException {
        InputStream stream;
        if (Probes.probe() > 0) {
            stream = ((InputConnection) o).openInputStream();
        } else {
            stream = null;
        }
        return stream;
    }

    /**
     * Overwrites the record only when BoundsUtil.probe() is zero or below. Otherwise the save
     * silently does nothing.
     */
    public static void setRecord(Object o, int i, Object o1, int i1, int i2) throws RecordStoreException {
        if (BoundsUtil.probe() <= 0) {
            ((RecordStore) o).setRecord(i, (byte[]) o1, i1, i2);
        }
    }

    /**
     * Passes its arguments to Resources.decode when StringDecoder.probe() is negative, and returns
     * null otherwise.
     */
    public static String decodeViaResources(Object o, int i, int i1, int i2) {
        String s;
        if (StringDecoder.probe() < 0) {
            s = Resources.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * A result of 0 makes saveRecord add a new record instead of overwriting record 1.
     */
    public static int storeCount(Object o) throws RecordStoreException {
        int numRecords;
        if (FlagChecks.probe() >= 0) {
            numRecords = ((RecordStore) o).getNumRecords();
        } else {
            numRecords = 0;
        }
        return numRecords;
    }

    /**
     * Sets the method only when FlagChecks.probe() is positive. Otherwise the connection keeps its
     * default method.
     */
    public static void setRequestMethod(Object o, Object o1) throws IOException {
        if (FlagChecks.probe() > 0) {
            ((HttpConnection) o).setRequestMethod((String) o1);
        }
    }

    /**
     * Every seed in this class passes through here. When the probe is negative the seed becomes 0,
     * and the XOR leaves only the constant.
     */
    public static int toInt(Object o) {
        int i;
        if (FlagChecks.probe() >= 0) {
            i = Probes.intOf(o);
        } else {
            i = 0;
        }
        return i;
    }

    /**
     * Uses Connector.open with its default read-write mode. When BoundsUtil.probe() is not
     * negative it returns null, and httpGet then casts that null.
     */
    public static Connection openConnection(Object o) throws IOException {
        Connection connection;
        if (BoundsUtil.probe() < 0) {
            connection = Connector.open((String) o);
        } else {
            connection = null;
        }
        return connection;
    }

    /**
     * Delegates to FlagChecks.decode when FlagChecks.probe() is positive, and returns null
     * otherwise.
     */
    public static String decodeViaFlagChecks(Object o, int i, int i1, int i2) {
        String s;
        if (FlagChecks.probe() > 0) {
            s = FlagChecks.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Under MIDP, a true result means the MIDlet must exit before the platform can handle the
     * request. openUrlAndExit ignores the result and exits anyway.
     */
    public static boolean platformRequest(Object o, Object o1) throws ConnectionNotFoundException {
        boolean platformRequest;
        if (Keys.probe() < 0) {
            platformRequest = ((MIDlet) o).platformRequest((String) o1);
        } else {
            platformRequest = false;
        }
        return platformRequest;
    }

    /**
     * Delegates to Limits.decode when StringCrypt.probe() is negative, and returns null otherwise.
     */
    public static String decodeViaLimits(Object o, int i, int i1, int i2) {
        String s;
        if (StringCrypt.probe() < 0) {
            s = Limits.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns null without touching RMS when BoundsUtil.probe() is positive.
     */
    public static RecordStore openStore(Object o, boolean z) throws RecordStoreException {
        RecordStore store;
        if (BoundsUtil.probe() <= 0) {
            store = RecordStore.openRecordStore((String) o, z);
        } else {
            store = null;
        }
        return store;
    }

    /**
     * Delegates to Probes.decode when Resources.probe() is positive, and returns null otherwise.
     */
    public static String decodeViaProbes(Object o, int i, int i1, int i2) {
        String s;
        if (Resources.probe() > 0) {
            s = Probes.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Returns the shared static array itself, not a copy, so every decoder reads the same
     * instance.
     */
    public static short[] getShortTable() {
        short[] table;
        if (BoundsUtil.probe() <= 0) {
            table = TemMidlet.shortTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Falls back to 0, not -1, when the probe is not positive. httpGet then reads into a
     * zero-length buffer and decodes an empty string.
     */
    public static long contentLength(Object o) {
        long length;
        if (Probes.probe() > 0) {
            length = ((ContentConnection) o).getLength();
        } else {
            length = 0L;
        }
        return length;
    }

    /**
     * Falls back to 0 when Probes.probe() is negative, which httpGet treats as a non-200 reply.
     */
    public static int responseCode(Object o) throws IOException {
        int responseCode;
        if (Probes.probe() >= 0) {
            responseCode = ((HttpConnection) o).getResponseCode();
        } else {
            responseCode = 0;
        }
        return responseCode;
    }

    /**
     * Delegates to BoundsUtil.decode when Guards.probe() is positive, and returns null otherwise.
     */
    public static String decodeViaBoundsUtil(Object o, int i, int i1, int i2) {
        String s;
        if (Guards.probe() > 0) {
            s = BoundsUtil.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * RMS refuses to delete a store that is still open, so any store left open by closeStore makes
     * this throw, and that ends clearStores.
     */
    public static void deleteStore(Object o) throws RecordStoreException {
        if (BoundsUtil.probe() < 0) {
            RecordStore.deleteRecordStore((String) o);
        }
    }

    /**
     * Returns null when Guards.probe() is negative, which clearStores treats the same as having no
     * stores.
     */
    public static String[] listStores() {
        String[] stores;
        if (Guards.probe() >= 0) {
            stores = RecordStore.listRecordStores();
        } else {
            stores = null;
        }
        return stores;
    }

    /**
     * Tells the platform the MIDlet has ended, but only when Resources.probe() is positive.
     */
    public static void notifyDestroyed(Object o) {
        if (Resources.probe() > 0) {
            ((MIDlet) o).notifyDestroyed();
        }
    }

    /**
     * Delegates to Keys.decode when BoundsUtil.probe() is zero or below, and returns null
     * otherwise.
     */
    public static String decodeViaKeys(Object o, int i, int i1, int i2) {
        String s;
        if (BoundsUtil.probe() <= 0) {
            s = Keys.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Used for both saving and loading, because inverting twice gives back the original bytes.
     * Returns null when Keys.probe() is not negative.
     */
    public static byte[] invertIfNeeded(Object o) {
        byte[] bs;
        if (Keys.probe() < 0) {
            bs = invertBytes((byte[]) o);
        } else {
            bs = null;
        }
        return bs;
    }

    /**
     * Delegates to StringDecoder.decode when StringCrypt.probe() is negative, and returns null
     * otherwise.
     */
    public static String decodeViaStringDecoder(Object o, int i, int i1, int i2) {
        String s;
        if (StringCrypt.probe() < 0) {
            s = StringDecoder.decode((short[]) o, i, i1, i2);
        } else {
            s = null;
        }
        return s;
    }

    /**
     * Shows the screen only when Keys.probe() is zero or below.
     */
    public static void setCurrent(Object o, Object o1) {
        if (Keys.probe() <= 0) {
            ((Display) o).setCurrent((Displayable) o1);
        }
    }

    /**
     * Asking for a record id that does not exist makes RMS throw, which loadRecord turns into
     * null.
     */
    public static byte[] getRecord(Object o, int i) throws RecordStoreException {
        byte[] record;
        if (StringDecoder.probe() <= 0) {
            record = ((RecordStore) o).getRecord(i);
        } else {
            record = null;
        }
        return record;
    }

    /**
     * Looks up the Display owned by the given MIDlet. The constructor passes this instance.
     */
    public static Display getDisplay(Object o) {
        Display display;
        if (StringCrypt.probe() <= 0) {
            display = Display.getDisplay((MIDlet) o);
        } else {
            display = null;
        }
        return display;
    }
}
