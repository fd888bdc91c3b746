/*
 * Holds a table of encoded shorts and, in initialize(), decodes a long series of strings from it
 * and passes each to Resources.loadImage, storing the images (bare or wrapped in a Tile) into
 * static fields of BaseHandler, Entity, MenuPanel and PageLayout and into frame arrays returned by
 * other classes' accessors. Every decode fetches the table through nullUnderConditionOrStringBytes
 * and builds a key, an offset and a length, each by XORing a constant with toInt of a value read
 * from another class. It then calls one of eight decodeString helpers. Each helper, like the table
 * accessor, toInt and the two image-size methods, first tests a state value from another class and
 * returns null or 0 instead of delegating when that test fails, so every result depends on that
 * shared state. Some loops build names from a decoded prefix, a loop index and a decoded suffix,
 * then derive widths and heights from the loaded images.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

/**
 * The {@code StringTable} holds the encoded string data
 * and loads the image assets whose names are decoded from it.
 */
public final class StringTable {

    /** Returns the encoded table, or null when the state check fails. */
    public static short[] nullUnderConditionOrStringBytes() {
        // With readyState() at -1 the table is handed out and decodeStringH also passes; at
        // exactly 0 the table is still handed out, but decodeStringH returns null.
        if (StringDecoder.readyState() <= 0) {
            // Returns the shared array itself, not a copy, so anything written into the returned
            // array changes the data every later decode reads.
            return encodedShorts;
        }
        // A null return flows into the next decode call as its table argument; the cast to short[]
        // inside each helper accepts null.
        return null;
    }

    /** Decodes a string from the table, or returns null when the check fails. */
    public static String decodeStringC(Object table, int offset, int length, int xorKey) {
        // Shares this gate with imageWidth: both pass only while BoundsUtil.modeFlag() is strictly
        // negative, so a flag of 0 makes both return their fallback.
        if (BoundsUtil.modeFlag() < 0) {
            // The cast is needed because table is typed Object, and a non-array argument fails
            // here with ClassCastException. Arguments go in offset, length, key order, which
            // differs from the key, offset, length order in which initialize computes them.
            return FlagChecks.decode((short[]) table, offset, length, xorKey);
        }
        return null;
    }

    /** Returns the int value for the given seed object, or 0 when the check fails. */
    public static int toInt(Object xorKey) {
        // Same gate as decodeStringD. When initLevel() is zero or negative this returns 0, and
        // every key, offset and length built in initialize then reduces to its bare constant,
        // since x ^ 0 is x.
        if (StringUtil.initLevel() > 0) {
            // The seed arrives as Object and is passed through unchanged; the conversion to int
            // happens in HttpHelper.toInt.
            return HttpHelper.toInt(xorKey);
        }
        return 0;
    }

    /** Returns the width of the given image, or 0 when the check fails. */
    public static int imageWidth(Object image) {
        // Uses the modeFlag() gate, not the readyState() gate of imageHeight, so width and height
        // can pass or fail separately; a fallback 0 cannot be told apart from a real zero width.
        if (BoundsUtil.modeFlag() < 0) {
            // The Image cast throws ClassCastException for any other object type; initialize feeds
            // this method the results of StringDecoder.imageOf(...).
            return ImageLoader.getScaledWidth((Image) image);
        }
        return 0;
    }

    /** Returns the height of the given image, or 0 when the check fails. */
    public static int imageHeight(Object image) {
        // Gated on readyState() <= 0, the same test that decides whether
        // nullUnderConditionOrStringBytes hands out the table.
        if (StringDecoder.readyState() <= 0) {
            // initialize calls this only inside the unit-size loop, paired with imageWidth for the
            // same image.
            return ImageLoader.getScaledHeight((Image) image);
        }
        return 0;
    }

    /** Encoded string data read by the decode helpers. */
    private static final short[] encodedShorts = {2932, 2866, 2869, 2863, 2878, 2857, 2877, 2874, 2872, 2878, 2932, 2871, 2868,
            2872, 2864, 2933, 2866, 2870, 2876, 2095, 2153, 2158, 2164, 2149, 2162, 2150, 2145, 2147, 2149, 2095, 2151,
            2156, 2145, 2163, 2163, 2094, 2153, 2157, 2151, 3107, 3173, 3170, 3192, 3177, 3198, 3178, 3181, 3183, 3177,
            3107, 3172, 3196, 3155, 3169, 3196, 3106, 3173, 3169, 3179, 2165, 2099, 2100, 2094, 2111, 2088, 2108, 2107,
            2105, 2111, 2165, 2099, 2100, 2108, 2101, 2105, 2098, 2107, 2088, 2164, 2099, 2103, 2109, 1164, 1226, 1229,
            1239, 1222, 1233, 1221, 1218, 1216, 1222, 1164, 1217, 1218, 1216, 1224, 1226, 1229, 1221, 1228, 1165, 1226,
            1230, 1220, 414, 472, 479, 453, 468, 451, 471, 464, 466, 468, 414, 448, 452, 468, 450, 453, 415, 472, 476,
            470, 1577, 1647, 1640, 1650, 1635, 1652, 1632, 1639, 1637, 1635, 1577, 1632, 1641, 1637, 1651, 1653, 1643,
            1639, 1654, 1576, 1647, 1643, 1633, 3103, 3161, 3166, 3140, 3157, 3138, 3158, 3153, 3155, 3157, 3103, 3155,
            3167, 3164, 3167, 3138, 3183, 3160, 3136, 3183, 3165, 3136, 3102, 3136, 3166, 3159, 2889, 2831, 2824, 2834,
            2819, 2836, 2816, 2823, 2821, 2819, 2889, 2821, 2825, 2826, 2825, 2836, 2873, 2830, 2838, 2873, 2827, 2838,
            2820, 2823, 2821, 2829, 2888, 2838, 2824, 2817, 634, 572, 571, 545, 560, 551, 563, 564, 566, 560, 634, 561,
            560, 569, 564, 556, 550, 574, 572, 569, 569, 635, 572, 568, 562, 1528, 1470, 1465, 1443, 1458, 1445, 1457,
            1462, 1460, 1458, 1528, 1467, 1464, 1462, 1459, 1470, 1466, 1456, 1529, 1470, 1466, 1456, 3250, 3316, 3315,
            3305, 3320, 3311, 3323, 3324, 3326, 3320, 3250, 3320, 3300, 3320, 3321, 3316, 3320, 3251, 3316, 3312, 3322,
            1078, 1136, 1143, 1133, 1148, 1131, 1151, 1144, 1146, 1148, 1078, 1137, 1142, 1133, 1138, 1148, 1120, 1079,
            1136, 1140, 1150, 556, 618, 621, 631, 614, 625, 613, 610, 608, 614, 556, 619, 620, 631, 616, 614, 634, 561,
            557, 618, 622, 612, 3239, 3297, 3302, 3324, 3309, 3322, 3310, 3305, 3307, 3309, 3239, 3301, 3309, 3323,
            3323, 3238, 3297, 3301, 3311, 2352, 2422, 2417, 2411, 2426, 2413, 2425, 2430, 2428, 2426, 2352, 2424, 2411,
            2353, 2422, 2418, 2424, 3102, 3160, 3167, 3141, 3156, 3139, 3159, 3152, 3154, 3156, 3102, 3154, 3166, 3165,
            3166, 3139, 3160, 3141, 3156, 3164, 3103, 3160, 3164, 3158, 2899, 2837, 2834, 2824, 2841, 2830, 2842, 2845,
            2847, 2841, 2899, 2837, 2847, 2835, 2834, 2828, 2839, 2898, 2828, 2834, 2843, 1301, 1363, 1364, 1358, 1375,
            1352, 1372, 1371, 1369, 1375, 1301, 1371, 1352, 1300, 1363, 1367, 1373, 2422, 2352, 2359, 2349, 2364, 2347,
            2367, 2360, 2362, 2364, 2422, 2358, 2363, 2355, 2356, 2352, 2359, 2352, 2356, 2360, 2345, 2423, 2345, 2359,
            2366, 1543, 1601, 1606, 1628, 1613, 1626, 1614, 1609, 1611, 1613, 1543, 1627, 1611, 1626, 1613, 1613, 1606,
            1628, 1609, 1610, 1564, 1542, 1601, 1605, 1615, 1535, 1465, 1470, 1444, 1461, 1442, 1462, 1457, 1459, 1461,
            1535, 1460, 1465, 1461, 1423, 1459, 1464, 1457, 1442, 1534, 1465, 1469, 1463, 2654, 2584, 2591, 2565, 2580,
            2563, 2583, 2576, 2578, 2580, 2654, 2565, 2580, 2569, 2565, 2583, 2655, 2584, 2588, 2582, 2545, 2487, 2480,
            2474, 2491, 2476, 2488, 2495, 2493, 2491, 2545, 2488, 2481, 2493, 2475, 2477, 2544, 2487, 2483, 2489, 1347,
            1285, 1282, 1304, 1289, 1310, 1290, 1293, 1295, 1289, 1347, 1282, 1289, 1307, 1290, 1283, 1295, 1305, 1311,
            1346, 1308, 1282, 1291, 1566, 1602, 1625, 1616, 1621, 1630, 1606, 1567, 1601, 1631, 1622, 674, 766, 741,
            748, 745, 738, 762, 700, 675, 765, 739, 746, 1307, 1347, 1365, 1344, 1361, 1350, 1306, 1373, 1369, 1363,
            707, 645, 642, 664, 649, 670, 650, 653, 655, 649, 707, 671, 649, 640, 649, 655, 664, 649, 648, 691, 644,
            653, 642, 648, 706, 645, 641, 651, 2784, 2726, 2721, 2747, 2730, 2749, 2729, 2734, 2732, 2730, 2784, 2744,
            2734, 2726, 2747, 2726, 2721, 2728, 2785, 2726, 2722, 2728, 746, 684, 683, 689, 672, 695, 675, 676, 678,
            672, 746, 681, 682, 674, 682, 747, 693, 683, 674, 2230, 2288, 2295, 2285, 2300, 2283, 2303, 2296, 2298,
            2300, 2230, 2281, 2294, 2281, 2284, 2281, 2231, 2288, 2292, 2302, 2911, 2841, 2846, 2820, 2837, 2818, 2838,
            2833, 2835, 2837, 2911, 2841, 2846, 2838, 2847, 2838, 2847, 2835, 2821, 2819, 2910, 2841, 2845, 2839, 2327,
            2385, 2390, 2380, 2397, 2378, 2398, 2393, 2395, 2397, 2327, 2385, 2395, 2391, 2390, 2393, 2381, 2380, 2391,
            2326, 2385, 2389, 2399, 1673, 1743, 1736, 1746, 1731, 1748, 1728, 1735, 1733, 1731, 1673, 1743, 1733, 1737,
            1736, 1758, 1750, 1672, 1743, 1739, 1729, 2633, 2575, 2568, 2578, 2563, 2580, 2560, 2567, 2565, 2563, 2633,
            2581, 2578, 2567, 2578, 2579, 2581, 2567, 2580, 2563, 2567, 2632, 2582, 2568, 2561, 2214, 2272, 2279, 2301,
            2284, 2299, 2287, 2280, 2282, 2284, 2214, 2277, 2284, 2303, 2284, 2277, 2300, 2297, 2215, 2272, 2276, 2286,
            336, 278, 273, 267, 282, 269, 281, 286, 284, 282, 336, 281, 272, 284, 266, 268, 278, 273, 280, 286, 274,
            282, 337, 278, 274, 280, 1939, 2005, 2002, 1992, 2009, 1998, 2010, 2013, 2015, 2009, 1939, 2009, 1994, 2009,
            2002, 1992, 1938, 2005, 2001, 2011, 2056, 2126, 2121, 2131, 2114, 2133, 2113, 2118, 2116, 2114, 2056, 2114,
            2113, 2113, 2126, 2131, 2114, 2122, 2115, 2133, 2120, 2135, 2057, 2126, 2122, 2112, 2601, 2671, 2664, 2674,
            2659, 2676, 2656, 2663, 2661, 2659, 2601, 2667, 2665, 2664, 2677, 2663, 2667, 2678, 2666, 2659, 2600, 2671,
            2667, 2657, 1901, 1835, 1836, 1846, 1831, 1840, 1828, 1827, 1825, 1831, 1901, 1831, 1828, 1828, 1821, 1835,
            1836, 1839, 1827, 1842, 1906, 1900, 1842, 1836, 1829, 2368, 2310, 2305, 2331, 2314, 2333, 2313, 2318, 2316,
            2314, 2368, 2332, 2308, 2352, 2310, 2316, 2305, 2369, 2335, 2305, 2312, 2697, 2767, 2760, 2770, 2755, 2772,
            2752, 2759, 2757, 2755, 2697, 2774, 2765, 2809, 2767, 2757, 2760, 2696, 2774, 2760, 2753, 1091, 1029, 1026,
            1048, 1033, 1054, 1034, 1037, 1039, 1033, 1091, 1037, 1054, 1033, 1026, 1037, 1075, 1029, 1039, 1026, 1090,
            1052, 1026, 1035, 2293, 2227, 2228, 2222, 2239, 2216, 2236, 2235, 2233, 2239, 2293, 2227, 2233, 2229, 2228,
            2235, 2216, 2239, 2228, 2235, 2292, 2218, 2228, 2237, 1092, 1026, 1029, 1055, 1038, 1049, 1037, 1034, 1032,
            1038, 1092, 1049, 1038, 1032, 1055, 1093, 1051, 1029, 1036, 1758, 1688, 1695, 1669, 1684, 1667, 1687, 1680,
            1682, 1684, 1758, 1688, 1692, 1686, 1666, 1684, 1693, 1684, 1682, 1669, 1710, 1728, 1759, 1665, 1695, 1686,
            484, 443, 420, 418, 421, 447, 484, 429, 428, 443, 426, 440, 440, 485, 443, 421, 428, 2016, 1958, 1953, 1979,
            1962, 1981, 1961, 1966, 1964, 1962, 2016, 1958, 1954, 1960, 1959, 1983, 1980, 1954, 1966, 1955, 1955, 1936,
            1965, 1966, 1964, 1956, 2017, 1983, 1953, 1960, 1985, 1927, 1920, 1946, 1931, 1948, 1928, 1935, 1933, 1931,
            1985, 1927, 1923, 1929, 1926, 1950, 1949, 1923, 1935, 1922, 1922, 1984, 1950, 1920, 1929, 2274, 2212, 2211,
            2233, 2216, 2239, 2219, 2220, 2222, 2216, 2274, 2300, 2293, 2275, 2237, 2211, 2218, 953, 1023, 1016, 994,
            1011, 996, 1008, 1015, 1013, 1011, 953, 994, 1015, 1012, 1633, 1574, 1570, 1576, 2675, 2613, 2610, 2600,
            2617, 2606, 2618, 2621, 2623, 2617, 2675, 2607, 2623, 2606, 2617, 2617, 2610, 2600, 2621, 2622, 1320, 1391,
            1387, 1377, 962, 900, 899, 921, 904, 927, 907, 908, 910, 904, 962, 910, 901, 908, 921, 925, 898, 925, 920,
            925, 2188, 2251, 2255, 2245, 547, 613, 610, 632, 617, 638, 618, 621, 623, 617, 547, 612, 613, 632, 639, 623,
            638, 492, 434, 428, 421, 3128, 3189, 3184, 3128, 3193, 3199, 3190, 3189, 3186, 1551, 1617, 1615, 1606};

    /** Loads the image assets whose file names are decoded from the table. */
    public static void initialize()
    {
        // Called first, ahead of every table fetch and accessor read below, so whatever it sets up
        // is in place before the first decode.
        Keys.prepare();
        // Each block follows one pattern: fetch the table, derive key, offset and length, decode
        // with one of the gated helpers, then load and store the image. The table is fetched again
        // for each block, so a change in readyState() between blocks takes effect at once.
        short[] table0 = nullUnderConditionOrStringBytes();
        // XOR undoes itself, so for a wanted key v the accessor's toInt value must equal 0xD65B ^
        // v. The same rule holds for every offset and length derived below.
        int key0 = 0xD65B ^ toInt(Keys.tileSprite18Key());
        int offset0 = 0x1AC205 ^ toInt(Keys.tileSprite18Offset());
        int length0 = 0x1AC634 ^ toInt(LayoutUtil.tileSprite18Length());
        // decodeStringD is gated on initLevel() > 0, the same test as toInt, so when that test
        // fails the three derived values are bare constants and D returns null anyway.
        BaseHandler.tileSprite18 = Resources.loadImage(decodeStringD(table0, offset0, length0, key0));
        short[] table1 = nullUnderConditionOrStringBytes();
        int key1 = 0xD4A2 ^ toInt(BoundsUtil.tileSprite17Key());
        int offset1 = 0x1ABE4D ^ toInt(StringUtil.tileSprite17Offset());
        int length1 = 0x1AAEB6 ^ toInt(FlagChecks.tileSprite17Length());
        // Each block picks its own helper, here B, gated on Keys.statusCode(). A single failing
        // gate therefore affects only the names routed through that helper.
        BaseHandler.tileSprite17 = Resources.loadImage(decodeStringB(table1, offset1, length1, key1));
        short[] table2 = nullUnderConditionOrStringBytes();
        int key2 = 0x1AA2ED ^ toInt(BoundsUtil.tileSprite3Key());
        int offset2 = 0x1AB602 ^ toInt(HttpHelper.tileSprite3Offset());
        int length2 = 0x1ABA96 ^ toInt(StringUtil.tileSprite3Length());
        BaseHandler.tileSprite3 = Resources.loadImage(decodeStringA(table2, offset2, length2, key2));
        short[] table3 = nullUnderConditionOrStringBytes();
        int key3 = 0x1AC19A ^ toInt(BoundsUtil.tileSprite2Key());
        int offset3 = 0x1AC573 ^ toInt(Resources.tileSprite2Offset());
        int length3 = 0x1AAF8F ^ toInt(Keys.tileSprite2Length());
        // decodeStringE and decodeStringF share the Conditions.currentState() <= 0 gate, so the
        // two pass or fail together even though they delegate to Keys.decode and
        // StringUtil.decode.
        BaseHandler.tileSprite2 = Resources.loadImage(decodeStringE(table3, offset3, length3, key3));
        short[] table4 = nullUnderConditionOrStringBytes();
        int key4 = 0x1AB606 ^ toInt(BoundsUtil.tileSprite6Key());
        int offset4 = 0x1AC9D0 ^ toInt(StringUtil.tileSprite6Offset());
        int length4 = 0x1AA7AB ^ toInt(StringDecoder.tileSprite6Length());
        BaseHandler.tileSprite6 = Resources.loadImage(decodeStringE(table4, offset4, length4, key4));
        short[] table5 = nullUnderConditionOrStringBytes();
        int key5 = 0x1AA6CD ^ toInt(StringDecoder.disabledButtonKey());
        int offset5 = 0x1AA873 ^ toInt(LayoutUtil.disabledButtonOffset());
        int length5 = 0x1AB673 ^ toInt(HttpHelper.disabledButtonLength());
        // The loaded image is wrapped in a Tile with the fixed arguments 12 and 19, while the
        // sprites above are stored as bare images.
        BaseHandler.disabledButton = new Tile(Resources.loadImage(decodeStringH(table5, offset5, length5, key5)), 12, 19);
        short[] table6 = nullUnderConditionOrStringBytes();
        int key6 = 0x1AADDC ^ toInt(Resources.tileSprite8Key());
        int offset6 = 0x1ABAE3 ^ toInt(StringUtil.tileSprite8Offset());
        int length6 = 0x1ABE15 ^ toInt(StringUtil.tileSprite8Length());
        BaseHandler.tileSprite8 = Resources.loadImage(decodeStringB(table6, offset6, length6, key6));
        short[] table7 = nullUnderConditionOrStringBytes();
        int key7 = 0x1AB5D4 ^ toInt(StringUtil.tileSprite4Key());
        int offset7 = 0x1AA76C ^ toInt(Resources.tileSprite4Offset());
        int length7 = 0x1AAAFF ^ toInt(FlagChecks.tileSprite4Length());
        BaseHandler.tileSprite4 = Resources.loadImage(decodeStringE(table7, offset7, length7, key7));
        short[] table8 = nullUnderConditionOrStringBytes();
        int key8 = 0xD71B ^ toInt(Resources.tileSprite21Key());
        int offset8 = 0xDC8F ^ toInt(FlagChecks.tileSprite21Offset());
        int length8 = 0x1ABEBF ^ toInt(BoundsUtil.tileSprite21Length());
        BaseHandler.tileSprite21 = Resources.loadImage(decodeStringB(table8, offset8, length8, key8));
        short[] table9 = nullUnderConditionOrStringBytes();
        int key9 = 0x1ACBB4 ^ toInt(FlagChecks.tileSprite9Key());
        int offset9 = 0x1AB900 ^ toInt(HttpHelper.tileSprite9Offset());
        int length9 = 0x1AC247 ^ toInt(Resources.tileSprite9Length());
        BaseHandler.tileSprite9 = Resources.loadImage(decodeStringA(table9, offset9, length9, key9));
        short[] table10 = nullUnderConditionOrStringBytes();
        int key10 = 0x1AB3FE ^ toInt(BoundsUtil.tileSprite10Key());
        int offset10 = 0x1AB6AF ^ toInt(LayoutUtil.tileSprite10Offset());
        int length10 = 0x1AAB15 ^ toInt(Resources.tileSprite10Length());
        // decodeStringG passes only when Resources.loadState() is strictly positive, while most
        // other helpers pass on zero or negative values of their own state checks.
        BaseHandler.tileSprite10 = Resources.loadImage(decodeStringG(table10, offset10, length10, key10));
        short[] table11 = nullUnderConditionOrStringBytes();
        int key11 = 0xD03D ^ toInt(StringDecoder.tileSprite11Key());
        int offset11 = 0xDC79 ^ toInt(BoundsUtil.tileSprite11Offset());
        int length11 = 0x1AB630 ^ toInt(HttpHelper.tileSprite3Offset());
        BaseHandler.tileSprite11 = Resources.loadImage(decodeStringE(table11, offset11, length11, key11));
        short[] table12 = nullUnderConditionOrStringBytes();
        int key12 = 0x1AAB43 ^ toInt(Resources.tileSprite12Key());
        int offset12 = 0x1ABCFA ^ toInt(BoundsUtil.tileSprite12Offset());
        int length12 = 0x1AB6B6 ^ toInt(LayoutUtil.tileSprite12Length());
        BaseHandler.tileSprite12 = Resources.loadImage(decodeStringC(table12, offset12, length12, key12));
        short[] table13 = nullUnderConditionOrStringBytes();
        int key13 = 0x1AC006 ^ toInt(Keys.tileSprite18Offset());
        int offset13 = 0x1AAE20 ^ toInt(StringDecoder.tileSprite13Offset());
        int length13 = 0x1AAF14 ^ toInt(HttpHelper.tileSprite13Length());
        BaseHandler.tileSprite13 = Resources.loadImage(decodeStringA(table13, offset13, length13, key13));
        short[] table14 = nullUnderConditionOrStringBytes();
        int key14 = 0x1ABA8E ^ toInt(StringDecoder.tileSprite14Key());
        int offset14 = 0x1AAE66 ^ toInt(StringDecoder.tileSprite14Offset());
        int length14 = 0x1AC178 ^ toInt(BoundsUtil.tileSprite14Length());
        BaseHandler.tileSprite14 = Resources.loadImage(decodeStringB(table14, offset14, length14, key14));
        short[] table15 = nullUnderConditionOrStringBytes();
        int key15 = 0x1ACC7A ^ toInt(LayoutUtil.tileSprite16Key());
        int offset15 = 0x1AABA6 ^ toInt(LayoutUtil.tileSprite16Offset());
        int length15 = 0x1ABE14 ^ toInt(BoundsUtil.tileSprite16Length());
        BaseHandler.tileSprite16 = Resources.loadImage(decodeStringF(table15, offset15, length15, key15));
        short[] table16 = nullUnderConditionOrStringBytes();
        int key16 = 0x1AA6F7 ^ toInt(StringDecoder.tileSprite15Key());
        int offset16 = 0xDD81 ^ toInt(Resources.tileSprite15Offset());
        int length16 = 0x1AB6FD ^ toInt(LayoutUtil.tileSprite15Length());
        BaseHandler.tileSprite15 = Resources.loadImage(decodeStringF(table16, offset16, length16, key16));
        short[] table17 = nullUnderConditionOrStringBytes();
        int key17 = 0x1AC216 ^ toInt(StringUtil.hoverButtonKey());
        int offset17 = 0x1ABB97 ^ toInt(StringUtil.hoverButtonOffset());
        int length17 = 0x1AB349 ^ toInt(FlagChecks.hoverButtonLength());
        // The two Tile numbers, 12 and 12 here, are fixed in code for each tile and never read
        // from the table.
        BaseHandler.hoverButton = new Tile(Resources.loadImage(decodeStringG(table17, offset17, length17, key17)), 12, 12);
        short[] table18 = nullUnderConditionOrStringBytes();
        int key18 = 0x1AB7BA ^ toInt(FlagChecks.extraTileKey());
        int offset18 = 0x1AAF28 ^ toInt(BoundsUtil.extraTileOffset());
        int length18 = 0x1ABAB1 ^ toInt(StringUtil.extraTileLength());
        new Tile(Resources.loadImage(decodeStringC(table18, offset18, length18, key18)), 15, 15);
        short[] table19 = nullUnderConditionOrStringBytes();
        int key19 = 0x1AB71E ^ toInt(FlagChecks.pressedButtonKey());
        int offset19 = 0x1AB35D ^ toInt(Resources.pressedButtonOffset());
        int length19 = 0x1AAFB8 ^ toInt(HttpHelper.pressedButtonLength());
        BaseHandler.pressedButton = new Tile(Resources.loadImage(decodeStringF(table19, offset19, length19, key19)), 7, 7);
        short[] table20 = nullUnderConditionOrStringBytes();
        int key20 = 0x1AC477 ^ toInt(Keys.focusButtonKey());
        int offset20 = 0xDD2A ^ toInt(HttpHelper.focusButtonOffset());
        int length20 = 0x1AB6BA ^ toInt(LayoutUtil.tileSprite12Length());
        BaseHandler.focusButton = new Tile(Resources.loadImage(decodeStringA(table20, offset20, length20, key20)), 14, 14);
        short[] table21 = nullUnderConditionOrStringBytes();
        int key21 = 0x1AB7B2 ^ toInt(Keys.portraitTileKey());
        int offset21 = 0x1AB2CF ^ toInt(LayoutUtil.portraitTileOffset());
        int length21 = 0x1AB6D2 ^ toInt(StringDecoder.portraitTileLength());
        BaseHandler.portraitTile = new Tile(Resources.loadImage(decodeStringH(table21, offset21, length21, key21)), 28, 42);
        // Each frame's file name is a decoded prefix, the frame index and a decoded suffix.
        int i = 0;
        // The loop bound and the array are both re-read from StringDecoder.titleFrames() on every
        // pass, so that accessor must keep returning the same array. A different array would
        // change the count mid-loop or scatter frames across arrays.
        while (i < StringDecoder.titleFrames().length) {
            ImageLoader[] frames = StringDecoder.titleFrames();
            // Prefix and suffix each get a fresh table fetch and their own key, offset and length,
            // but none of these depends on i; only the appended index changes from frame to frame.
            short[] table = nullUnderConditionOrStringBytes();
            int key = 0x1AA4ED ^ toInt(LayoutUtil.titleFramePrefixKey());
            int offset = 0x1AB6CF ^ toInt(FlagChecks.titleFramePrefixOffset());
            int length = 0x1ABDE6 ^ toInt(HttpHelper.titleFramePrefixLength());
            // BoundsUtil.append receives the buffer and the bare loop counter, so title frame
            // indexes start from 0, unlike the actor frames further down.
            StringBuffer sb = BoundsUtil.append(new StringBuffer(decodeStringH(table, offset, length, key)), i);
            short[] table_u = nullUnderConditionOrStringBytes();
            int key_u = 0x1AA8CA ^ toInt(HttpHelper.titleFrameSuffixKey());
            int off_u = 0x1AC152 ^ toInt(StringDecoder.titleFrameSuffixOffset());
            int len_u = 0x1AC222 ^ toInt(Resources.titleFrameSuffixLength());
            // BoundsUtil.asString turns the finished buffer into the name, and the loaded image
            // lands in slot i of the array fetched at the top of this pass.
            frames[i] = Resources.loadImage(BoundsUtil.asString(FlagChecks.append(sb, decodeStringH(table_u, off_u, len_u, key_u))));
            i++;
        }
        // Reads slot 0 after the loop, so an empty titleFrames() array throws
        // ArrayIndexOutOfBoundsException here. With a failing modeFlag() gate the stored width is
        // 0.
        BaseHandler.titleFrameWidth = imageWidth(StringDecoder.imageOf(StringDecoder.titleFrames()[0]));
        short[] table22 = nullUnderConditionOrStringBytes();
        int key22 = 0x1AC2BD ^ toInt(LayoutUtil.tileSprite1Key());
        int offset22 = 0x1AB80D ^ toInt(HttpHelper.tileSprite1Offset());
        int length22 = 0x1AC1B0 ^ toInt(FlagChecks.tileSprite1Length());
        BaseHandler.tileSprite1 = Resources.loadImage(decodeStringC(table22, offset22, length22, key22));
        short[] table23 = nullUnderConditionOrStringBytes();
        int key23 = 0xF3A ^ toInt(LayoutUtil.statusBackgroundKey());
        int offset23 = 0x1AC8F6 ^ toInt(StringDecoder.statusBackgroundOffset());
        int length23 = 0x1AAECA ^ toInt(LayoutUtil.statusBackgroundLength());
        // The five status images are loaded back to back through helpers F, B, F, E and B in turn
        // (background, border, header, footer, divider), so each depends on a different gate.
        BaseHandler.statusBackground = Resources.loadImage(decodeStringF(table23, offset23, length23, key23));
        short[] table24 = nullUnderConditionOrStringBytes();
        int key24 = 0x1AB3EC ^ toInt(Resources.statusBorderKey());
        int offset24 = 0xDEF7 ^ toInt(BoundsUtil.statusBorderOffset());
        int length24 = 0x1AC8FB ^ toInt(StringDecoder.statusBorderLength());
        BaseHandler.statusBorder = Resources.loadImage(decodeStringB(table24, offset24, length24, key24));
        short[] table25 = nullUnderConditionOrStringBytes();
        int key25 = 0x1ABBBD ^ toInt(FlagChecks.statusHeaderKey());
        int offset25 = 0x1AC34B ^ toInt(StringDecoder.statusHeaderOffset());
        int length25 = 0x1ABDED ^ toInt(Resources.statusHeaderLength());
        BaseHandler.statusHeader = Resources.loadImage(decodeStringF(table25, offset25, length25, key25));
        short[] table26 = nullUnderConditionOrStringBytes();
        int key26 = 0x1AB830 ^ toInt(Resources.statusFooterKey());
        int offset26 = 0x1AC37E ^ toInt(HttpHelper.statusFooterOffset());
        int length26 = 0x1AC9C4 ^ toInt(Keys.statusFooterLength());
        BaseHandler.statusFooter = Resources.loadImage(decodeStringE(table26, offset26, length26, key26));
        short[] table27 = nullUnderConditionOrStringBytes();
        int key27 = 0x1AAA09 ^ toInt(StringDecoder.statusDividerKey());
        int offset27 = 0x1AB0BC ^ toInt(FlagChecks.extraTileKey());
        int length27 = 0x1AB241 ^ toInt(StringUtil.statusDividerLength());
        BaseHandler.statusDivider = Resources.loadImage(decodeStringB(table27, offset27, length27, key27));
        // Sits between the status images and tileSprite7, so anything it changes affects only the
        // loads that follow it.
        Resources.reset();
        short[] table28 = nullUnderConditionOrStringBytes();
        int key28 = 0x1ABC6E ^ toInt(StringDecoder.tileSprite7Key());
        int offset28 = 0x1AB4E0 ^ toInt(HttpHelper.tileSprite7Offset());
        int length28 = 0x1AA714 ^ toInt(BoundsUtil.tileSprite7Length());
        BaseHandler.tileSprite7 = Resources.loadImage(decodeStringH(table28, offset28, length28, key28));
        short[] table29 = nullUnderConditionOrStringBytes();
        int key29 = 0xD64F ^ toInt(Resources.menuIconKey());
        int offset29 = 0x1AA9E3 ^ toInt(Keys.menuIconOffset());
        int length29 = 0x1AA76D ^ toInt(LayoutUtil.titleFramePrefixKey());
        // Stored on MenuPanel.iconTile rather than on BaseHandler, with the fixed arguments 18 and
        // 18.
        MenuPanel.iconTile = new Tile(Resources.loadImage(decodeStringC(table29, offset29, length29, key29)), 18, 18);
        short[] table30 = nullUnderConditionOrStringBytes();
        int key30 = 0x1AB41B ^ toInt(StringDecoder.logoKey());
        int offset30 = 0x1AA53C ^ toInt(BoundsUtil.logoOffset());
        int length30 = 0x1ABDD4 ^ toInt(FlagChecks.logoLength());
        // logo goes through decodeStringD, so it needs StringUtil.initLevel() above zero.
        BaseHandler.logo = Resources.loadImage(decodeStringD(table30, offset30, length30, key30));
        int j = 0;
        // Same prefix, index and suffix scheme as the title frames, with decodeStringG for the
        // prefix and decodeStringD for the suffix. Effect frames therefore need both the
        // loadState() and initLevel() gates to pass.
        while (j < Resources.effectFrames().length) {
            ImageLoader[] frames = Resources.effectFrames();
            short[] table = nullUnderConditionOrStringBytes();
            int key = 0x1AC2B7 ^ toInt(Resources.effectFramePrefixKey());
            int offset = 0x1AC59B ^ toInt(StringDecoder.effectFramePrefixOffset());
            int length = 0x1AB9FC ^ toInt(StringUtil.effectFramePrefixLength());
            StringBuffer sb = BoundsUtil.append(new StringBuffer(decodeStringG(table, offset, length, key)), j);
            short[] table_u = nullUnderConditionOrStringBytes();
            int key_u = 0x1AB7E5 ^ toInt(BoundsUtil.effectFrameSuffixKey());
            int off_u = 0x1ACDDB ^ toInt(Resources.effectFrameSuffixOffset());
            int len_u = 0x1ABA5B ^ toInt(FlagChecks.effectFrameSuffixLength());
            frames[j] = Resources.loadImage(BoundsUtil.asString(FlagChecks.append(sb, decodeStringD(table_u, off_u, len_u, key_u))));
            j++;
        }
        short[] table31 = nullUnderConditionOrStringBytes();
        int key31 = 0x1AAF86 ^ toInt(StringDecoder.tileSprite5Key());
        int offset31 = 0x1AB4E9 ^ toInt(StringUtil.tileSprite5Offset());
        int length31 = 0x1AA731 ^ toInt(BoundsUtil.tileSprite5Length());
        BaseHandler.tileSprite5 = Resources.loadImage(decodeStringF(table31, offset31, length31, key31));
        int k = 0;
        // Item images use decodeStringH for the prefix and decodeStringB for the suffix, and the
        // array is re-fetched from Keys.itemImages() on each pass, just as the loop bound is.
        while (k < Keys.itemImages().length) {
            ImageLoader[] images = Keys.itemImages();
            short[] table = nullUnderConditionOrStringBytes();
            int key = 0x1AB56F ^ toInt(StringDecoder.itemImagePrefixKey());
            int offset = 0x1AAA11 ^ toInt(LayoutUtil.itemImagePrefixOffset());
            int length = 0x1AB717 ^ toInt(Resources.itemImagePrefixLength());
            StringBuffer sb = BoundsUtil.append(new StringBuffer(decodeStringH(table, offset, length, key)), k);
            short[] table_u = nullUnderConditionOrStringBytes();
            int key_u = 0x1AC106 ^ toInt(BoundsUtil.itemImageSuffixKey());
            int off_u = 0x1AB228 ^ toInt(BoundsUtil.itemImageSuffixOffset());
            int len_u = 0x1AC5CE ^ toInt(StringDecoder.itemImageSuffixLength());
            images[k] = Resources.loadImage(BoundsUtil.asString(FlagChecks.append(sb, decodeStringB(table_u, off_u, len_u, key_u))));
            k++;
        }
        short[] table32 = nullUnderConditionOrStringBytes();
        int key32 = 0x1AB9F8 ^ toInt(LayoutUtil.extraImageKey());
        int offset32 = 0x1AAD1E ^ toInt(FlagChecks.extraImageOffset());
        int length32 = 0x1ABDFC ^ toInt(HttpHelper.extraImageLength());
        Resources.loadImage(decodeStringF(table32, offset32, length32, key32));
        short[] table33 = nullUnderConditionOrStringBytes();
        int key33 = 0x1ACC52 ^ toInt(StringUtil.itemBackgroundKey());
        int offset33 = 0x1ABC2A ^ toInt(Resources.itemBackgroundOffset());
        int length33 = 0x1AB611 ^ toInt(StringDecoder.tileSprite14Key());
        BaseHandler.itemBackground = Resources.loadImage(decodeStringA(table33, offset33, length33, key33));
        short[] table34 = nullUnderConditionOrStringBytes();
        int key34 = 0x1AB423 ^ toInt(LayoutUtil.itemFrameKey());
        int offset34 = 0x1AA80B ^ toInt(Resources.itemFrameOffset());
        int length34 = 0x1AC9D5 ^ toInt(BoundsUtil.tileSprite2Key());
        BaseHandler.itemFrame = Resources.loadImage(decodeStringG(table34, offset34, length34, key34));
        short[] table35 = nullUnderConditionOrStringBytes();
        int key35 = 0x1AB93B ^ toInt(Resources.markerTileKey());
        int offset35 = 0x1AADDF ^ toInt(BoundsUtil.markerTileOffset());
        int length35 = 0x1AA7BA ^ toInt(Resources.markerTileLength());
        // markerButton and checkTile both use 11 and 11 and both decode through decodeStringD, so
        // a failing initLevel() gate affects the pair together.
        BaseHandler.markerButton = new Tile(Resources.loadImage(decodeStringD(table35, offset35, length35, key35)), 11, 11);
        short[] table36 = nullUnderConditionOrStringBytes();
        int key36 = 0x1AA089 ^ toInt(LayoutUtil.checkTileKey());
        int offset36 = 0x1ABC83 ^ toInt(HttpHelper.checkTileOffset());
        int length36 = 0x1ABE48 ^ toInt(StringUtil.tileSprite17Offset());
        BaseHandler.checkTile = new Tile(Resources.loadImage(decodeStringD(table36, offset36, length36, key36)), 11, 11);
        // cornerTile takes its image from BoundsUtil.dialogCornerImage() instead of a decoded
        // name, so no table fetch, key block or decode helper is involved here.
        BaseHandler.cornerTile = new Tile(BoundsUtil.dialogCornerImage(), 10, 10);
        short[] table37 = nullUnderConditionOrStringBytes();
        int key37 = 0x1AB739 ^ toInt(Keys.barTileKey());
        int offset37 = 0x1AB996 ^ toInt(StringDecoder.barTileOffset());
        int length37 = 0x1AC21A ^ toInt(BoundsUtil.barTileLength());
        BaseHandler.barTile = new Tile(Resources.loadImage(decodeStringB(table37, offset37, length37, key37)), 32, 11);
        short[] table38 = nullUnderConditionOrStringBytes();
        int key38 = 0x1AA8DE ^ toInt(BoundsUtil.slotTileKey());
        int offset38 = 0x1AB506 ^ toInt(BoundsUtil.slotTileOffset());
        int length38 = 0xDC94 ^ toInt(Resources.menuIconKey());
        BaseHandler.slotTile = new Tile(Resources.loadImage(decodeStringE(table38, offset38, length38, key38)), 22, 22);
        short[] table39 = nullUnderConditionOrStringBytes();
        int key39 = 0x1AA71B ^ toInt(BoundsUtil.markerTileOffset());
        int offset39 = 0x1AC669 ^ toInt(FlagChecks.arrowTileOffset());
        int length39 = 0x1AA7C7 ^ toInt(StringUtil.arrowTileLength());
        BaseHandler.arrowTile = new Tile(Resources.loadImage(decodeStringB(table39, offset39, length39, key39)), 15, 15);
        short[] table40 = nullUnderConditionOrStringBytes();
        int key40 = 0x1AB4A4 ^ toInt(Keys.largeTileKey());
        int offset40 = 0x1ACA11 ^ toInt(BoundsUtil.largeTileOffset());
        int length40 = 0x1AC8F5 ^ toInt(BoundsUtil.largeTileLength());
        new Tile(Resources.loadImage(decodeStringC(table40, offset40, length40, key40)), 36, 36);
        // The one-slot array is published in PageLayout.images before its slot is filled. Because
        // the field holds the same reference, the later assignment to pageImages[0] is what
        // PageLayout sees.
        Tile[] pageImages = new Tile[1];
        PageLayout.images = pageImages;
        short[] table41 = nullUnderConditionOrStringBytes();
        int key41 = 0x1ACECA ^ toInt(StringDecoder.pageImageKey());
        int offset41 = 0x1AADB1 ^ toInt(Resources.pageImageOffset());
        int length41 = 0x1AAEFC ^ toInt(BoundsUtil.pageImageLength());
        pageImages[0] = new Tile(Resources.loadImage(decodeStringF(table41, offset41, length41, key41)), 16, 16);
        short[] table42 = nullUnderConditionOrStringBytes();
        int key42 = 0xD56D ^ toInt(FlagChecks.spriteAKey());
        int offset42 = 0x1AC26D ^ toInt(StringDecoder.effectFramePrefixOffset());
        int length42 = 0x1AC1BE ^ toInt(LayoutUtil.spriteALength());
        // spriteA, spriteB and spriteC are stored on Entity, each as a bare image rather than a
        // Tile.
        Entity.spriteA = Resources.loadImage(decodeStringB(table42, offset42, length42, key42));
        short[] table43 = nullUnderConditionOrStringBytes();
        int key43 = 0x1AB858 ^ toInt(Keys.spriteBKey());
        int offset43 = 0x1AAD04 ^ toInt(BoundsUtil.extraTileOffset());
        int length43 = 0x1AB354 ^ toInt(Keys.spriteBLength());
        Entity.spriteB = Resources.loadImage(decodeStringH(table43, offset43, length43, key43));
        short[] table44 = nullUnderConditionOrStringBytes();
        int key44 = 0x1AB72D ^ toInt(Keys.spriteBLength());
        int offset44 = 0x1AC23C ^ toInt(BoundsUtil.spriteCOffset());
        int length44 = 0x1AC157 ^ toInt(Keys.spriteCLength());
        Entity.spriteC = Resources.loadImage(decodeStringB(table44, offset44, length44, key44));
        short[] table45 = nullUnderConditionOrStringBytes();
        int key45 = 0x1AA3A0 ^ toInt(LayoutUtil.badgeTileKey());
        int offset45 = 0x1ABD8C ^ toInt(HttpHelper.badgeTileOffset());
        int length45 = 0x1AAADF ^ toInt(Keys.badgeTileLength());
        BaseHandler.badgeTile = new Tile(Resources.loadImage(decodeStringH(table45, offset45, length45, key45)), 18, 18);
        // In lite mode the unit images are not loaded, and the width and height arrays keep
        // whatever values they already held.
        if (!HttpHelper.isLiteMode()) {
            int i2 = 0;
            // Unit names use decodeStringE for the prefix and decodeStringC for the suffix, with
            // the bare loop counter as the index.
            while (i2 < Resources.unitImages().length) {
                ImageLoader[] images = Resources.unitImages();
                short[] table = nullUnderConditionOrStringBytes();
                int key = 0x1AA92E ^ toInt(Resources.unitImagePrefixKey());
                int offset = 0x1AAF10 ^ toInt(FlagChecks.unitImagePrefixOffset());
                int length = 0x1AAB31 ^ toInt(FlagChecks.unitImagePrefixLength());
                StringBuffer sb = BoundsUtil.append(new StringBuffer(decodeStringE(table, offset, length, key)), i2);
                short[] table_u = nullUnderConditionOrStringBytes();
                int key_u = 0x1AC8C5 ^ toInt(StringDecoder.unitImageSuffixKey());
                int off_u = 0x1AC15B ^ toInt(StringDecoder.unitImageSuffixOffset());
                int len_u = 0x1AA7B9 ^ toInt(LayoutUtil.unitImageSuffixLength());
                images[i2] = Resources.loadImage(BoundsUtil.asString(FlagChecks.append(sb, decodeStringC(table_u, off_u, len_u, key_u))));
                i2++;
            }
            int i3 = 0;
            // Bounded by unitWidths().length but also indexes unitImages() and unitHeights(), so
            // both must be at least as long or ArrayIndexOutOfBoundsException is thrown. For
            // example, with three width slots, slots 0, 1 and 2 of all three arrays are used.
            while (i3 < LayoutUtil.unitWidths().length) {
                // Width comes through the modeFlag() gate and height through the readyState()
                // gate, so one can be 0 while the other is a real size.
                LayoutUtil.unitWidths()[i3] = imageWidth(StringDecoder.imageOf(Resources.unitImages()[i3]));
                Keys.unitHeights()[i3] = imageHeight(StringDecoder.imageOf(Resources.unitImages()[i3]));
                i3++;
            }
        }
        short[] table46 = nullUnderConditionOrStringBytes();
        int key46 = 0x1AB988 ^ toInt(FlagChecks.tileSprite19Key());
        int offset46 = 0xDF61 ^ toInt(BoundsUtil.tileSprite19Offset());
        int length46 = 0xDCE4 ^ toInt(StringDecoder.tileSprite19Length());
        BaseHandler.tileSprite19 = Resources.loadImage(decodeStringE(table46, offset46, length46, key46));
        // A fresh four-slot array is stored here, but the loop below writes into the array
        // returned by Resources.actorFrames(). The frames reach Actor2.frames only if that
        // accessor returns this same array.
        Actor2.frames = new Tile[4];
        // Frame file names are numbered from 1.
        int k2 = 0;
        // The fixed count 4 matches the four-slot array above and the four entries in each number
        // array used per frame; a larger count would index past them.
        while (k2 < 4) {
            Tile[] frames = Resources.actorFrames();
            short[] table = nullUnderConditionOrStringBytes();
            int key = 0x1AB6D5 ^ toInt(BoundsUtil.actorFramePrefixKey());
            int offset = 0x1ABABF ^ toInt(Resources.actorFramePrefixOffset());
            int length = 0x1AAF54 ^ toInt(StringDecoder.tileSprite14Offset());
            // With k2 = 0 the number appended is 1, and with k2 = 3 it is 4.
            StringBuffer sb = BoundsUtil.append(new StringBuffer(decodeStringD(table, offset, length, key)), k2 + 1);
            short[] table_u = nullUnderConditionOrStringBytes();
            int key_u = 0x1ABCA4 ^ toInt(BoundsUtil.actorFrameSuffixKey());
            int off_u = 0xD833 ^ toInt(Keys.actorFrameSuffixOffset());
            int len_u = 0x1ABE3B ^ toInt(StringUtil.actorFrameSuffixLength());
            // Each pass picks its pair of numbers from two literal arrays by k2: k2 = 0 gives 72
            // and 74, k2 = 1 gives 112 and 57, k2 = 2 gives 94 and 54, and k2 = 3 gives 105 and
            // 63. Both arrays are rebuilt on every pass.
            frames[k2] = new Tile(Resources.loadImage(BoundsUtil.asString(FlagChecks.append(sb, decodeStringH(table_u, off_u, len_u, key_u)))), new int[]{72, 112, 94, 105}[k2], new int[]{74, 57, 54, 63}[k2]);
            k2++;
        }
        // These three Tiles are built from a single int argument each, with no decoded name or
        // loaded image passed in.
        BaseHandler.secondIcon = new Tile(143);
        BaseHandler.thirdIcon = new Tile(142);
        BaseHandler.firstIcon = new Tile(139);
        short[] table47 = nullUnderConditionOrStringBytes();
        int key47 = 0x1AA98B ^ toInt(StringDecoder.tileSprite20Key());
        int offset47 = 0x1ABD5D ^ toInt(FlagChecks.tileSprite20Offset());
        int length47 = 0x1AB707 ^ toInt(Resources.tileSprite20Length());
        BaseHandler.tileSprite20 = Resources.loadImage(decodeStringH(table47, offset47, length47, key47));
        short[] table48 = nullUnderConditionOrStringBytes();
        int key48 = 0x1ABB0A ^ toInt(FlagChecks.selectionButtonKey());
        int offset48 = 0xD889 ^ toInt(StringUtil.selectionButtonOffset());
        int length48 = 0x1AC956 ^ toInt(LayoutUtil.selectionButtonLength());
        // selectionButton uses 14 and 14, the same pair as focusButton.
        BaseHandler.selectionButton = new Tile(Resources.loadImage(decodeStringF(table48, offset48, length48, key48)), 14, 14);
        short[] table49 = nullUnderConditionOrStringBytes();
        int key49 = 0x1AC5D0 ^ toInt(LayoutUtil.tileSprite22Key());
        int offset49 = 0x1AC5CB ^ toInt(FlagChecks.tileSprite22Offset());
        int length49 = 0x1AB696 ^ toInt(HttpHelper.tileSprite22Length());
        BaseHandler.tileSprite22 = Resources.loadImage(decodeStringD(table49, offset49, length49, key49));
        short[] table50 = nullUnderConditionOrStringBytes();
        int key50 = 0x1AC209 ^ toInt(Resources.tileSprite23Key());
        int offset50 = 0x1AABE0 ^ toInt(HttpHelper.pressedButtonLength());
        int length50 = 0x1AB339 ^ toInt(Keys.tileSprite23Length());
        BaseHandler.tileSprite23 = Resources.loadImage(decodeStringF(table50, offset50, length50, key50));
        // Both widths are read after every image above has been loaded, and through imageWidth, so
        // each is 0 whenever modeFlag() is not negative.
        BaseHandler.cursorWidth = imageWidth(StringDecoder.imageOf(Keys.cursorImage()));
        BaseHandler.pointerWidth = imageWidth(StringDecoder.imageOf(StringUtil.pointerImage()));
        // The two-slot array is published in BaseHandler.statusTiles before either slot is set, so
        // slot 0 written through panelTiles is visible there at once.
        Tile[] panelTiles = new Tile[2];
        BaseHandler.statusTiles = panelTiles;
        panelTiles[0] = new Tile(150);
        // Slot 1 of panelTiles is set only if FlagChecks.statusTiles() returns the same array that
        // was just stored in BaseHandler.statusTiles.
        FlagChecks.statusTiles()[1] = new Tile(151);
        short[] table51 = nullUnderConditionOrStringBytes();
        int key51 = 0x1ABE8F ^ toInt(StringDecoder.tileSprite24Key());
        int offset51 = 0xD886 ^ toInt(StringUtil.tileSprite24Offset());
        int length51 = 0x1ABE95 ^ toInt(StringUtil.tileSprite24Length());
        // The last load of the sequence. An exception thrown at any earlier step leaves this
        // field, and every field assigned after that step, untouched by this call.
        BaseHandler.tileSprite24 = Resources.loadImage(decodeStringC(table51, offset51, length51, key51));
    }

    /**
     * Gated on Keys.statusCode() <= 0 and delegates to HttpHelper.decode; initialize uses it for
     * many sprites and for the item name suffix.
     */
    public static String decodeStringB(Object table, int offset, int length, int key) {
        if (Keys.statusCode() <= 0) {
            return HttpHelper.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Shares the initLevel() > 0 gate with toInt, so whenever this decodes, the key, offset and
     * length it receives were built from real toInt results rather than bare constants.
     */
    public static String decodeStringD(Object table, int offset, int length, int key) {
        if (StringUtil.initLevel() > 0) {
            return BoundsUtil.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Same Conditions.currentState() <= 0 gate as decodeStringE; only the delegate differs,
     * StringUtil.decode here.
     */
    public static String decodeStringF(Object table, int offset, int length, int key) {
        if (Conditions.currentState() <= 0) {
            return StringUtil.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Passes its four arguments unchanged to Keys.decode after the cast, and returns null when
     * currentState() is positive.
     */
    public static String decodeStringE(Object table, int offset, int length, int key) {
        if (Conditions.currentState() <= 0) {
            return Keys.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Delegates to Resources.decode. It tests the same readyState() value as the table accessor,
     * but with < 0 instead of <= 0, so it is the narrower of the two.
     */
    public static String decodeStringH(Object table, int offset, int length, int key) {
        if (StringDecoder.readyState() < 0) {
            return Resources.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Unlike the other helpers, this accepts 0 and positive values of flagValue(). Only a negative
     * value returns null.
     */
    // decoder of the hidden strings, called from GameTextLoader
    public static String decodeText(short[] table, int offset, int length, int key) { return ""; }

    /**
     * Delegates to StringDecoder.decode after casting the table; initialize uses it for
     * tileSprite3, tileSprite9, tileSprite13, focusButton and itemBackground.
     */
    public static String decodeStringA(Object table, int offset, int length, int key) {
        if (FlagChecks.flagValue() >= 0) {
            return StringDecoder.decode((short[]) table, offset, length, key);
        }
        return null;
    }

    /**
     * Returns null whenever Resources.loadState() is zero or negative, and otherwise
     * LayoutUtil.decode produces the string. initialize routes tileSprite10, hoverButton, the
     * effect frame prefix and itemFrame through it.
     */
    public static String decodeStringG(Object table, int offset, int length, int key) {
        if (Resources.loadState() > 0) {
            return LayoutUtil.decode((short[]) table, offset, length, key);
        }
        return null;
    }
}
