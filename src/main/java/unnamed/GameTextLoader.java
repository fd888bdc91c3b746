/*
 * Fills the shared static text fields of GameTextBase with the strings the game's interface shows,
 * all inside one constructor. It first decodes eleven strings and the first 56 map names from the
 * encodedText array. Each of those decodeText calls gets three ints, each built by XOR-ing a
 * literal with StringUtil.keyOf of a short marker string. After that it assigns plain literals for
 * the remaining map names and single messages, and string arrays for tips, quick chat, options and
 * the tutorial. No state lives on the instance, so building one overwrites the static fields, and
 * readers of those fields depend on construction having run first.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * Declares no fields of its own, so the useful result of creating an instance is the side effect
 * its constructor has on the static fields inherited from GameTextBase.
 */
public final class GameTextLoader extends GameTextBase {
    /**
     * One source array for all 67 encoded entries below. Each decodeText call receives the whole
     * array plus three ints, so editing, inserting or removing any value here can change what
     * several entries decode to, not just one. The reference is static and final and shared by
     * every instance, but the array elements themselves are not protected from being written.
     */
    private static final short[] encodedText = {1825, 1794, 1794, 1793, 1799, 1808, 1886, 1860, 1835, 1826, 1826, 2899,
            2928, 2928, 2931, 2933, 2914, 2860, 2870, 2905, 2904, 3119, 3092, 3080, 3077, 3090, 3091, 952, 910, 903,
            910, 904, 927, 971, 953, 910, 908, 898, 900, 901, 1146, 1119, 1096, 1117, 1102, 1099, 1098, 1039, 1097,
            1102, 1116, 1115, 2068, 2097, 2086, 2099, 2080, 2085, 2084, 2145, 2098, 2100, 2082, 2082, 2084, 2098, 2098,
            2004, 2033, 2022, 2035, 2016, 2021, 2020, 1953, 2023, 2016, 2024, 2029, 2045, 1985, 1996, 1998, 1992, 1933,
            1944, 1933, 1984, 1996, 2009, 1992, 2015, 1988, 1996, 1985, 2014, 1933, 1996, 1987, 1993, 1933, 2020, 1933,
            2010, 1988, 1985, 1985, 1933, 2008, 2013, 1994, 2015, 1996, 1993, 1992, 1933, 2009, 1989, 1992, 1984, 1933,
            1995, 1986, 2015, 1933, 2004, 1986, 2008, 1923, 2634, 2683, 2668, 2664, 2685, 2668, 2894, 2918, 2926, 2913,
            2918, 2929, 2928, 2873, 2851, 1544, 1589, 1585, 1593, 1660, 736, 734, 722, 735, 735, 659, 741, 730, 735,
            735, 722, 724, 726, 3069, 3013, 3014, 3020, 2954, 3068, 3011, 3014, 3014, 3019, 3021, 3023, 3280, 3316,
            3315, 3320, 3310, 878, 847, 844, 846, 779, 836, 845, 779, 863, 835, 846, 779, 877, 836, 857, 846, 856, 863,
            1331, 1308, 1287, 1296, 1365, 1334, 1300, 1283, 1296, 1123, 1094, 1094, 1119, 1113, 1091, 1093, 1092, 1034,
            1132, 1093, 1112, 1103, 1113, 1118, 3037, 3071, 3056, 3047, 3057, 3056, 1351, 1407, 1404, 1398, 1328, 1344,
            1378, 1393, 1401, 1378, 1401, 1397, 1650, 1606, 1612, 1611, 1626, 1613, 1622, 1616, 1610, 1612, 1567, 1641,
            1630, 1619, 1619, 1626, 1606, 1117, 1141, 1149, 1151, 1122, 1129, 1072, 1116, 1137, 1147, 1141, 1446, 1422,
            1427, 1431, 1434, 1475, 1465, 1420, 1421, 1414, 3185, 3165, 3155, 3137, 3142, 3164, 3169, 3181, 3173, 3118,
            3149, 3170, 3175, 3176, 3176, 1475, 1504, 1523, 1523, 1512, 1508, 1523, 1441, 1491, 1508, 1508, 1511, 2600,
            2579, 2578, 2571, 2572, 2569, 2590, 2584, 2576, 2196, 2224, 2214, 2218, 2231, 1551, 1568, 1581, 1575, 1579,
            1568, 1594, 1646, 1562, 1579, 1571, 1598, 1570, 1579, 931, 896, 917, 961, 930, 896, 919, 900, 1881, 1912,
            1899, 1908, 1905, 1853, 1866, 1906, 1905, 1915, 1853, 1886, 1916, 1899, 1912, 3198, 3144, 3148, 3085, 3182,
            3138, 3148, 3166, 3161, 1757, 1788, 1770, 1788, 1771, 1773, 1604, 1654, 1657, 1651, 1591, 1619, 1634, 1657,
            1650, 3045, 3011, 3028, 3013, 3039, 3026, 3027, 3032, 3029, 3027, 2966, 3052, 3033, 3032, 3027, 2708, 2741,
            2737, 2724, 2744, 2800, 2688, 2745, 2724, 1591, 1541, 1546, 1536, 1565, 1604, 1571, 1558, 1541, 1554, 1537,
            1565, 1541, 1558, 1536, 2967, 2998, 2994, 2999, 3059, 2965, 3004, 2977, 2998, 2976, 2983, 3297, 3270, 3293,
            3209, 3322, 3289, 3291, 3264, 3271, 3278, 3290, 939, 908, 919, 918, 925, 984, 942, 921, 916, 916, 925, 897,
            1397, 1351, 1363, 1344, 1366, 1371, 1363, 1372, 1298, 1392, 1373, 1345, 1345, 2032, 2002, 1991, 2002, 2000,
            2012, 2014, 2001, 1939, 2047, 2006, 1989, 2006, 2015, 1939, 1922, 2976, 2946, 2967, 2946, 2944, 2956, 2958,
            2945, 3011, 2991, 2950, 2965, 2950, 2959, 3011, 3025, 1967, 1933, 1944, 1933, 1935, 1923, 1921, 1934, 1996,
            1952, 1929, 1946, 1929, 1920, 1996, 2015, 3055, 3031, 3023, 3023, 3035, 2946, 3040, 3021, 3025, 3025, 996,
            974, 979, 990, 903, 968, 961, 903, 992, 968, 971, 963, 2192, 2210, 2228, 2227, 2279, 2196, 2222, 2211, 2210,
            1884, 1912, 1898, 1901, 1849, 1866, 1904, 1917, 1916, 794, 809, 830, 821, 826, 808, 793, 782, 782, 797, 799,
            793, 2591, 2621, 2599, 2620, 2598, 2611, 2619, 2620, 2674, 2562, 2611, 2593, 2593, 745, 710, 707, 716, 716,
            666, 681, 673, 678, 682, 679, 703, 744, 645, 679, 701, 678, 700, 681, 673, 678, 510, 469, 463, 457, 474,
            469, 472, 478, 411, 463, 468, 411, 494, 459, 459, 478, 457, 411, 492, 468, 457, 471, 479, 2185, 2214, 2229,
            2229, 2216, 2224, 2279, 2199, 2214, 2228, 2228, 2666, 2641, 2651, 2650, 2637, 2648, 2637, 2640, 2634, 2641,
            2651, 2591, 2682, 2641, 2635, 2637, 2654, 2641, 2652, 2650, 2944, 2991, 2986, 2981, 2981, 493, 454, 476,
            474, 457, 454, 459, 461, 392, 476, 455, 392, 484, 455, 479, 461, 474, 392, 511, 455, 474, 452, 460, 2143,
            2156, 2171, 2160, 2175, 2775, 2811, 2790, 2788, 2791, 2801, 2740, 2780, 2813, 2808, 2808, 1725, 1676, 1681,
            1677, 1677, 1676, 1681, 1695, 1690, 1677, 1758, 1681, 1688, 1758, 1690, 1691, 1695, 1674, 1686, 1002, 978,
            841, 922, 984, 7449, 980, 922, 983, 7521, 979, 2085, 2051, 2064, 2054, 2055, 2060, 2926, 2883, 2887, 2896,
            2883, 2888, 2822, 2913, 2887, 2898, 2883, 2345, 2308, 2317, 2317, 2369, 2342, 2304, 2325, 2308, 999, 979,
            983, 971, 978, 1820, 1849, 1847, 1848, 1828, 1904, 1798, 1849, 1852, 1852, 1841, 1847, 1845, 2144, 2132,
            2128, 2124, 2133};

    /**
     * Each construction re-runs every decode call and assigns fresh arrays to the static fields.
     * References that callers took from an earlier run keep pointing at the older arrays.
     */
    public GameTextLoader() {
        // Each encoded text is decoded from encodedText with keys derived from the marker strings.
        int key = StringUtil.keyOf((Object) "\u06e8\u06e8\u06e2");
        // The recipe used by every encoded entry: the third argument is a literal XOR-ed with the
        // value just stored in the local key, and the first two are literals XOR-ed with keyOf of
        // their own marker strings. Because XOR is reversible, each literal and its marker work as
        // a matched pair. Changing either one alone changes the int passed to decodeText.
        GameTextBase.firstDecodedText = TextCodec.decodeText(encodedText,
                0x1ac5ab ^ StringUtil.keyOf((Object) "\u06e7\u06e4\u06e8"),
                0x1aaac2 ^ StringUtil.keyOf((Object) "\u06e0\u06df\u06e8"), 0x1ace86 ^ key);
        // The local key is overwritten before each decode, and its earlier value is not read
        // again. Each decoded result therefore depends only on the markers, literals and helper
        // class of its own group.
        key = StringUtil.keyOf((Object) "\u06e8\u06e0\u06e4");
        // The decoded string goes straight into a static field of GameTextBase. The helper class
        // that performs the decode varies from entry to entry, so the class chosen is part of each
        // entry's recipe, together with its markers and literals.
        GameTextBase.secondDecodedText = TextCodec.decodeText(encodedText,
                0x1ac502 ^ StringUtil.keyOf((Object) "\u06e7\u06df\u06e1"),
                0x1aa70d ^ StringUtil.keyOf((Object) "\u06df\u06df\u06e7"), 0x1ac3fa ^ key);
        // Markers here are one, two or three characters long. Each is passed exactly as written,
        // so both its characters and their count are part of what keyOf receives.
        key = StringUtil.keyOf((Object) "\u06e3\u06e6");
        // The third and fourth single texts go through StringCodec instead of TextCodec, but they
        // keep the same argument shape: the shared array followed by three XOR-built ints.
        GameTextBase.thirdDecodedText = StringCodec.decodeText(encodedText,
                0x1ab6c8 ^ StringUtil.keyOf((Object) "\u06e3\u06e6\u06e0"),
                0x1ab683 ^ StringUtil.keyOf((Object) "\u06e3\u06e3\u06e5"), 0xd003 ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e5\u06e4");
        // The marker used for key here appears again for mapList[15], where it is XOR-ed with a
        // different literal.
        GameTextBase.fourthDecodedText = StringCodec.decodeText(encodedText,
                0x1abe1a ^ StringUtil.keyOf((Object) "\u06e5\u06e3\u06df"),
                0x1ab629 ^ StringUtil.keyOf((Object) "\u06e3\u06e0\u06e1"), 0x1abdaf ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e8\u06e4");
        // HttpHelper is used here only through its decodeText method, which takes the same
        // array-plus-three-ints arguments as the other decoder classes.
        GameTextBase.fifthDecodedText = HttpHelper.decodeText(encodedText,
                0x1abe76 ^ StringUtil.keyOf((Object) "\u06e5\u06e6\u06df"),
                0x1ab28f ^ StringUtil.keyOf((Object) "\u06e2\u06e1\u06e2"), 0x1ab771 ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e0");
        // This is the only one of the eleven single texts whose second argument comes from a
        // one-character marker, paired with the small literal 0x6e9. The key marker is two
        // characters long, paired with 0xd41c.
        GameTextBase.sixthDecodedText = HttpHelper.decodeText(encodedText,
                0x1ac957 ^ StringUtil.keyOf((Object) "\u06e8\u06e4\u06df"),
                0x6e9 ^ StringUtil.keyOf((Object) "\u06e6"), 0xd41c ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e2\u06e2");
        // StringCodec decodes the seventh text as well, making three of the eleven single texts
        // that use it.
        GameTextBase.seventhDecodedText = StringCodec.decodeText(encodedText,
                0x1ab2e6 ^ StringUtil.keyOf((Object) "\u06e2\u06e2\u06e5"),
                0x1ac24e ^ StringUtil.keyOf((Object) "\u06e6\u06e7\u06e3"), 0x1abda5 ^ key);
        key = StringUtil.keyOf((Object) "\u06e8\u06e2\u06e6");
        // StringUtil supplies both the key function and, for this entry, the decoder itself.
        GameTextBase.eighthDecodedText = StringUtil.decodeText(encodedText,
                0x1ab351 ^ StringUtil.keyOf((Object) "\u06e2\u06e6\u06e2"),
                0x1aab77 ^ StringUtil.keyOf((Object) "\u06e0\u06e3\u06e8"), 0x1ace81 ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e8");
        // This second marker is reused for mapList[42]. If keyOf returns the same value for the
        // same marker, the two second arguments differ by exactly 0x1ac605 ^ 0x1ac608 = 0x0d.
        GameTextBase.ninthDecodedText = TextTable.decodeText(encodedText,
                0x1ab207 ^ StringUtil.keyOf((Object) "\u06e2\u06e1\u06e5"),
                0x1ac605 ^ StringUtil.keyOf((Object) "\u06e7\u06e7\u06e3"), 0xd68d ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06df\u06e2");
        // The tenth text uses StringTable, while the ninth and eleventh use TextTable, so the two
        // similarly named classes are not interchangeable here.
        GameTextBase.tenthDecodedText = StringTable.decodeText(encodedText,
                0x1ac122 ^ StringUtil.keyOf((Object) "\u06e6\u06e2\u06e1"),
                0xdca8 ^ StringUtil.keyOf((Object) "\u06e5\u06e6"), 0x1aa1c0 ^ key);
        key = StringUtil.keyOf((Object) "\u06df\u06e7\u06e8");
        // This is the last of the eleven single texts. Everything after it fills the map-name
        // array.
        GameTextBase.eleventhDecodedText = TextTable.decodeText(encodedText,
                0x1abe14 ^ StringUtil.keyOf((Object) "\u06e5\u06e7\u06e6"),
                0x1aaf84 ^ StringUtil.keyOf((Object) "\u06e1\u06e7\u06e7"), 0x1aae5c ^ key);
        // Sized 92, so indexes 0 to 91 are valid. Slots 0 to 55 are decoded below and slots 56 to
        // 91 are literals, so each slot is assigned before the array is published and none is left
        // null. Reading an index outside 0 to 91 throws ArrayIndexOutOfBoundsException.
        String[] mapList = new String[92];
        // From here on the same key-then-decode recipe fills mapList one slot at a time. Each
        // slot's class, markers and literals are independent of its neighbours, so a slot can be
        // edited on its own.
        key = StringUtil.keyOf((Object) "\u06e1\u06e1\u06e7");
        // The second marker here is the same two characters later used for key in mapList[22], but
        // in a different argument position and with a different literal.
        mapList[0] = StringUtil.decodeText(encodedText,
                0x1aa755 ^ StringUtil.keyOf((Object) "\u06df\u06e5\u06e6"),
                0xdcb2 ^ StringUtil.keyOf((Object) "\u06e6\u06e5"), 0x1aac74 ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e8\u06e1");
        // LayoutUtil first appears as a decoder here. Across all 67 encoded entries, eight
        // different classes supply decodeText.
        mapList[1] = LayoutUtil.decodeText(encodedText,
                0x1ac96a ^ StringUtil.keyOf((Object) "\u06e8\u06e7\u06e7"),
                0x1ab30e ^ StringUtil.keyOf((Object) "\u06e2\u06e5\u06e5"), 0x1ab534 ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e6\u06e8");
        // This slot and mapList[0] both decode through StringUtil but use unrelated markers and
        // literals, so their results are not linked.
        mapList[2] = StringUtil.decodeText(encodedText,
                0x1aab79 ^ StringUtil.keyOf((Object) "\u06e0\u06e8\u06df"),
                0x1ab705 ^ StringUtil.keyOf((Object) "\u06e3\u06e7\u06e4"), 0x1ab63b ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e7\u06e1");
        // The second marker here is reused as the first marker for mapList[5]. There the literal
        // is 0x1ab211 instead of 0x1ab2cd, which differs by 0x11 ^ 0xcd = 0xdc in the low byte.
        mapList[3] = LayoutUtil.decodeText(encodedText,
                0x1ac697 ^ StringUtil.keyOf((Object) "\u06e7\u06e8\u06e5"),
                0x1ab2cd ^ StringUtil.keyOf((Object) "\u06e2\u06e4\u06e1"), 0x1ab995 ^ key);
        key = StringUtil.keyOf((Object) "\u06e1\u06df\u06e4");
        // TextStore is another decoder class with the same signature. It is used for several
        // map-name slots but for none of the eleven single texts.
        mapList[4] = TextStore.decodeText(encodedText,
                0x1ac566 ^ StringUtil.keyOf((Object) "\u06e7\u06e4\u06e0"),
                0x1aaaef ^ StringUtil.keyOf((Object) "\u06e0\u06e0\u06e6"), 0x1aabf3 ^ key);
        key = StringUtil.keyOf((Object) "\u06e8\u06e5\u06df");
        mapList[5] = StringUtil.decodeText(encodedText,
                0x1ab211 ^ StringUtil.keyOf((Object) "\u06e2\u06e4\u06e1"),
                0x1aba67 ^ StringUtil.keyOf((Object) "\u06e4\u06e4\u06e8"), 0x1acda8 ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e4\u06df");
        // TextTable decodes this slot, as it does the ninth and eleventh single texts.
        mapList[6] = TextTable.decodeText(encodedText,
                0x1ac5f5 ^ StringUtil.keyOf((Object) "\u06e7\u06e0\u06e1"),
                0x1aa81f ^ StringUtil.keyOf((Object) "\u06df\u06e8\u06e2"), 0x1aca7f ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e2\u06e2");
        // This second marker appears again as the second marker of mapList[24], with literal
        // 0x1aaeea here and 0x1ab2eb there.
        mapList[7] = StringCodec.decodeText(encodedText,
                0x1ab207 ^ StringUtil.keyOf((Object) "\u06e2\u06e4\u06e6"),
                0x1aaeea ^ StringUtil.keyOf((Object) "\u06e1\u06e2\u06e7"), 0x1ac4b6 ^ key);
        key = StringUtil.keyOf((Object) "\u06e1\u06df\u06e2");
        // HttpHelper decodes this slot, using the same argument order as every other decoder call.
        mapList[8] = HttpHelper.decodeText(encodedText,
                0x1aab4d ^ StringUtil.keyOf((Object) "\u06e0\u06e6\u06e8"),
                0x1ab6b0 ^ StringUtil.keyOf((Object) "\u06e3\u06e4\u06e2"), 0x1aa8bb ^ key);
        key = StringUtil.keyOf((Object) "\u06e7\u06e4\u06e7");
        // The first marker here matches the one used for key in mapList[1]. That is a separate use
        // of the same characters in a different argument position.
        mapList[9] = StringUtil.decodeText(encodedText,
                0x1abf9e ^ StringUtil.keyOf((Object) "\u06e5\u06e8\u06e1"),
                0x1abe8d ^ StringUtil.keyOf((Object) "\u06e5\u06e7\u06e8"), 0x1ac1ba ^ key);
        key = StringUtil.keyOf((Object) "\u06e8\u06e0\u06e4");
        // Uses the same key marker as secondDecodedText, but the literal differs: 0x1ac3fa ^
        // 0x1acd0f = 0x0ef5. So the third arguments differ by 0x0ef5 if keyOf returns the same
        // value for that marker both times.
        mapList[10] = TextCodec.decodeText(encodedText,
                0x1aa6ab ^ StringUtil.keyOf((Object) "\u06df\u06e4\u06e5"),
                0x1ac5c0 ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06e8"), 0x1acd0f ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e3\u06e8");
        // Here the short two-character marker feeds the first argument rather than the third.
        // Which argument gets a short marker varies from entry to entry.
        mapList[11] = TextTable.decodeText(encodedText,
                0xddcf ^ StringUtil.keyOf((Object) "\u06e7\u06e1"),
                0x1aab85 ^ StringUtil.keyOf((Object) "\u06e0\u06e5\u06e5"), 0x1ab67b ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e6\u06e7");
        // Another TextTable slot. TextTable handles four map slots in a row at indexes 11, 12 and
        // 15 besides slot 6.
        mapList[12] = TextTable.decodeText(encodedText,
                0x1aa900 ^ StringUtil.keyOf((Object) "\u06df\u06e8\u06e3"),
                0x1aa708 ^ StringUtil.keyOf((Object) "\u06df\u06df\u06e2"), 0x1ace29 ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e1\u06e7");
        // LayoutUtil decodes this slot. Its second marker differs from the one in mapList[51] only
        // in its last character.
        mapList[13] = LayoutUtil.decodeText(encodedText,
                0x1ac4a1 ^ StringUtil.keyOf((Object) "\u06e7\u06e3\u06e1"),
                0x1ac140 ^ StringUtil.keyOf((Object) "\u06e6\u06df\u06e5"), 0x1ab3c8 ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e8\u06e6");
        // The first marker here reappears as the first marker of mapList[39]. The literals
        // 0x1abb70 and 0x1ab802 differ by 0x0372.
        mapList[14] = StringCodec.decodeText(encodedText,
                0x1abb70 ^ StringUtil.keyOf((Object) "\u06e4\u06e3\u06df"),
                0xdc16 ^ StringUtil.keyOf((Object) "\u06e1\u06e0"), 0x1ab91b ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e5\u06e4");
        // Uses the same key marker as fourthDecodedText. The third-argument literals differ by
        // 0x1abdaf ^ 0x1ab683 = 0x0b2c.
        mapList[15] = TextTable.decodeText(encodedText,
                0x1ac9d0 ^ StringUtil.keyOf((Object) "\u06e8\u06e0\u06e1"),
                0x1aabda ^ StringUtil.keyOf((Object) "\u06e0\u06e8\u06e7"), 0x1ab683 ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e0\u06e2");
        // A StringCodec slot whose three markers are all three characters long.
        mapList[16] = StringCodec.decodeText(encodedText,
                0x1ac321 ^ StringUtil.keyOf((Object) "\u06e6\u06e6\u06df"),
                0x1ac1e7 ^ StringUtil.keyOf((Object) "\u06e6\u06e4\u06e7"), 0x1abfa8 ^ key);
        key = StringUtil.keyOf((Object) "\u06e7\u06e1\u06e8");
        // A TextStore slot. None of its markers are shared with neighbouring slots.
        mapList[17] = TextStore.decodeText(encodedText,
                0x1ab8a0 ^ StringUtil.keyOf((Object) "\u06e4\u06e0\u06e8"),
                0x1aa754 ^ StringUtil.keyOf((Object) "\u06df\u06e2\u06df"), 0x1ac6af ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e1\u06e3");
        // The second marker here is also the second marker of mapList[23]. Their literals 0xdcd0
        // and 0xdcd6 differ by 0x6, so with equal keyOf results the two ints differ only in those
        // bits.
        mapList[18] = TextCodec.decodeText(encodedText,
                0x1aaa72 ^ StringUtil.keyOf((Object) "\u06e0\u06e2\u06e8"),
                0xdcd0 ^ StringUtil.keyOf((Object) "\u06e7\u06e6"), 0x1aac1f ^ key);
        key = StringUtil.keyOf((Object) "\u06df\u06e3\u06e5");
        // The first argument here comes from a two-character marker with the literal 0xdde1.
        mapList[19] = LayoutUtil.decodeText(encodedText,
                0xdde1 ^ StringUtil.keyOf((Object) "\u06e4\u06e6"),
                0x1ac1a2 ^ StringUtil.keyOf((Object) "\u06e6\u06e2\u06e7"), 0x1aabac ^ key);
        key = StringUtil.keyOf((Object) "\u06df\u06e6\u06e2");
        // The second argument uses a two-character marker with 0xdc47, while the first and third
        // use three-character markers.
        mapList[20] = TextStore.decodeText(encodedText,
                0x1ab7cc ^ StringUtil.keyOf((Object) "\u06e3\u06e4\u06e1"),
                0xdc47 ^ StringUtil.keyOf((Object) "\u06e2\u06e3"), 0x1aa142 ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e1\u06e4");
        // The second marker here resembles, but differs from, the one in mapList[25]. They are
        // independent inputs.
        mapList[21] = StringUtil.decodeText(encodedText,
                0x1aae50 ^ StringUtil.keyOf((Object) "\u06e1\u06e4\u06e5"),
                0x1ac8e6 ^ StringUtil.keyOf((Object) "\u06e8\u06e0\u06e7"), 0x1ab492 ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e5");
        // Both the second argument and key come from short markers here: a one-character marker
        // with 0x6ee, and a two-character key marker with 0xd709.
        mapList[22] = TextStore.decodeText(encodedText,
                0x1aafde ^ StringUtil.keyOf((Object) "\u06e1\u06e0\u06e4"),
                0x6ee ^ StringUtil.keyOf((Object) "\u06e1"), 0xd709 ^ key);
        key = StringUtil.keyOf((Object) "\u06e1\u06e2\u06e1");
        // Shares its second marker with mapList[18]. See the 0x6 difference between their
        // literals.
        mapList[23] = StringCodec.decodeText(encodedText,
                0x1aaa10 ^ StringUtil.keyOf((Object) "\u06e0\u06e6\u06e0"),
                0xdcd6 ^ StringUtil.keyOf((Object) "\u06e7\u06e6"), 0x1aa430 ^ key);
        key = StringUtil.keyOf((Object) "\u06df\u06e7\u06df");
        // The first argument comes from a two-character marker. The second marker is shared with
        // mapList[7].
        mapList[24] = TextStore.decodeText(encodedText,
                0xddb2 ^ StringUtil.keyOf((Object) "\u06e1\u06e2"),
                0x1ab2eb ^ StringUtil.keyOf((Object) "\u06e2\u06e4\u06e6"), 0x1aa193 ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e1\u06e2");
        mapList[25] = StringUtil.decodeText(encodedText,
                0x1ac7aa ^ StringUtil.keyOf((Object) "\u06e7\u06e7\u06e8"),
                0x1ac9ee ^ StringUtil.keyOf((Object) "\u06e8\u06e8\u06e5"), 0x1ab950 ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e4\u06e7");
        // An HttpHelper slot with three-character markers for all three arguments.
        mapList[26] = HttpHelper.decodeText(encodedText,
                0x1ac3cd ^ StringUtil.keyOf((Object) "\u06e6\u06e8\u06e2"),
                0x1aa72f ^ StringUtil.keyOf((Object) "\u06df\u06e0\u06e5"), 0x1aa7ca ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e2\u06e4");
        mapList[27] = StringUtil.decodeText(encodedText,
                0x1ac3f9 ^ StringUtil.keyOf((Object) "\u06e6\u06e7\u06e2"),
                0x1ac580 ^ StringUtil.keyOf((Object) "\u06e7\u06e3\u06e8"), 0x1ab15c ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06df\u06e2");
        // The second marker is shared with mapList[10]. The literals 0x1ac5c0 and 0x1ac5c7 differ
        // by 0x7.
        mapList[28] = TextCodec.decodeText(encodedText,
                0x1abfe5 ^ StringUtil.keyOf((Object) "\u06e5\u06e4\u06e0"),
                0x1ac5c7 ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06e8"), 0x1ab8ba ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e1");
        // The two-character key marker here is used again for mapList[40].
        mapList[29] = HttpHelper.decodeText(encodedText,
                0x1ac414 ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06e3"),
                0x1aa773 ^ StringUtil.keyOf((Object) "\u06df\u06e2\u06e6"), 0xdbed ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e1");
        // A LayoutUtil slot whose key comes from a two-character marker paired with 0xd77f.
        mapList[30] = LayoutUtil.decodeText(encodedText,
                0x1aaebf ^ StringUtil.keyOf((Object) "\u06e1\u06e6\u06e3"),
                0x1aa76b ^ StringUtil.keyOf((Object) "\u06df\u06e3\u06df"), 0xd77f ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e8\u06df");
        // The second argument comes from a two-character marker paired with 0xdc30.
        mapList[31] = HttpHelper.decodeText(encodedText,
                0x1abbf2 ^ StringUtil.keyOf((Object) "\u06e4\u06e1\u06e0"),
                0xdc30 ^ StringUtil.keyOf((Object) "\u06e1\u06e1"), 0x1ab0f6 ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e8\u06e6");
        // The second marker here is the same as the one in mapList[21], with literal 0x1ac8e5 here
        // and 0x1ac8e6 there, a difference of 0x3.
        mapList[32] = HttpHelper.decodeText(encodedText,
                0x1abfc8 ^ StringUtil.keyOf((Object) "\u06e5\u06e1\u06e5"),
                0x1ac8e5 ^ StringUtil.keyOf((Object) "\u06e8\u06e0\u06e7"), 0x1ab501 ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e1\u06e7");
        mapList[33] = StringUtil.decodeText(encodedText,
                0x1ab041 ^ StringUtil.keyOf((Object) "\u06e2\u06df\u06e7"),
                0x1ab6d0 ^ StringUtil.keyOf((Object) "\u06e3\u06e6\u06df"), 0x1ac22b ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e4\u06e3");
        // The first argument comes from a two-character marker with the literal 0xdef7.
        mapList[34] = TextStore.decodeText(encodedText,
                0xdef7 ^ StringUtil.keyOf((Object) "\u06e7\u06e7"),
                0x1abe0a ^ StringUtil.keyOf((Object) "\u06e5\u06e3\u06e1"), 0x1abe65 ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e3\u06e4");
        // Also starts from a two-character first marker, with 0xdefd. That literal differs from
        // the previous slot's by 0x0a, but the markers differ too, so the values are unrelated.
        mapList[35] = StringCodec.decodeText(encodedText,
                0xdefd ^ StringUtil.keyOf((Object) "\u06e7\u06e4"),
                0x1ab336 ^ StringUtil.keyOf((Object) "\u06e2\u06e7\u06e4"), 0x1ab91f ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e5\u06df");
        // The second argument comes from a two-character marker paired with 0xdc79.
        mapList[36] = TextStore.decodeText(encodedText,
                0x1acb00 ^ StringUtil.keyOf((Object) "\u06e8\u06e2\u06e3"),
                0xdc79 ^ StringUtil.keyOf((Object) "\u06e4\u06e0"), 0x1ab925 ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e4\u06e4");
        // The second marker here is reused as the first marker of mapList[43]. Literals 0x1ab60c
        // and 0x1ab472 differ by 0x027e.
        mapList[37] = StringUtil.decodeText(encodedText,
                0x1abc4d ^ StringUtil.keyOf((Object) "\u06e5\u06e6\u06e4"),
                0x1ab60c ^ StringUtil.keyOf((Object) "\u06e3\u06df\u06e7"), 0x1ab5df ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e4\u06e8");
        // StringTable decodes this slot. It is used for a handful of map slots and for the tenth
        // single text.
        mapList[38] = StringTable.decodeText(encodedText,
                0x1abc90 ^ StringUtil.keyOf((Object) "\u06e5\u06e8\u06e8"),
                0x1ac568 ^ StringUtil.keyOf((Object) "\u06e7\u06e2\u06e0"), 0x1ab03a ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e2\u06e5");
        // Shares its first marker with mapList[14].
        mapList[39] = StringCodec.decodeText(encodedText,
                0x1ab802 ^ StringUtil.keyOf((Object) "\u06e4\u06e3\u06df"),
                0x1aab07 ^ StringUtil.keyOf((Object) "\u06e0\u06e1\u06e3"), 0x1aa989 ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e1");
        // The key marker matches the one in mapList[29], and the third-argument literals differ by
        // 0xdbed ^ 0xde96 = 0x057b.
        mapList[40] = StringUtil.decodeText(encodedText,
                0x1ac06f ^ StringUtil.keyOf((Object) "\u06e6\u06e6\u06e8"),
                0x1ab691 ^ StringUtil.keyOf((Object) "\u06e3\u06e3\u06e1"), 0xde96 ^ key);
        key = StringUtil.keyOf((Object) "\u06e8\u06e1\u06df");
        // A StringCodec slot using three-character markers throughout.
        mapList[41] = StringCodec.decodeText(encodedText,
                0x1ac79e ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06e7"),
                0x1aaf6d ^ StringUtil.keyOf((Object) "\u06e1\u06e7\u06e0"), 0x1ac8bd ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06df");
        // The second marker is the same as in ninthDecodedText. The key comes from a two-character
        // marker with 0xd4bc.
        mapList[42] = LayoutUtil.decodeText(encodedText,
                0x1abc0a ^ StringUtil.keyOf((Object) "\u06e5\u06e6\u06e5"),
                0x1ac608 ^ StringUtil.keyOf((Object) "\u06e7\u06e7\u06e3"), 0xd4bc ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e1\u06e6");
        // The first marker comes from mapList[37]'s second marker. See the 0x027e difference
        // there.
        mapList[43] = StringUtil.decodeText(encodedText,
                0x1ab472 ^ StringUtil.keyOf((Object) "\u06e3\u06df\u06e7"),
                0x1aaf16 ^ StringUtil.keyOf((Object) "\u06e1\u06e3\u06e4"), 0x1aa13a ^ key);
        key = StringUtil.keyOf((Object) "\u06e7\u06df\u06e0");
        // The first marker here is also the first marker of mapList[46]. Literals 0x1aa5f3 and
        // 0x1aa5d7 differ by 0x24.
        mapList[44] = TextCodec.decodeText(encodedText,
                0x1aa5f3 ^ StringUtil.keyOf((Object) "\u06df\u06e3\u06e2"),
                0x1aaf18 ^ StringUtil.keyOf((Object) "\u06e1\u06e4\u06e0"), 0x1acecb ^ key);
        key = StringUtil.keyOf((Object) "\u06e5\u06e2\u06e1");
        mapList[45] = StringUtil.decodeText(encodedText,
                0x1ac753 ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06df"),
                0x1ac5be ^ StringUtil.keyOf((Object) "\u06e7\u06e4\u06e6"), 0x1abc4c ^ key);
        key = StringUtil.keyOf((Object) "\u06e1\u06e4\u06e0");
        mapList[46] = StringCodec.decodeText(encodedText,
                0x1aa5d7 ^ StringUtil.keyOf((Object) "\u06df\u06e3\u06e2"),
                0x1ab71e ^ StringUtil.keyOf((Object) "\u06e3\u06e8\u06e0"), 0x1aa703 ^ key);
        key = StringUtil.keyOf((Object) "\u06e8\u06e1\u06e1");
        // An HttpHelper slot. HttpHelper decodes seven entries in total, counting the fifth and
        // sixth single texts.
        mapList[47] = HttpHelper.decodeText(encodedText,
                0x1abf4b ^ StringUtil.keyOf((Object) "\u06e5\u06e2\u06e2"),
                0x1ac583 ^ StringUtil.keyOf((Object) "\u06e7\u06e3\u06e4"), 0x1ac39c ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e4\u06e4");
        mapList[48] = StringTable.decodeText(encodedText,
                0x1abf51 ^ StringUtil.keyOf((Object) "\u06e5\u06e2\u06e5"),
                0x1ac5db ^ StringUtil.keyOf((Object) "\u06e7\u06e5\u06e6"), 0x1aad9e ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e8\u06e6");
        // The second argument uses a one-character marker with 0x6ed, the same pattern as for
        // sixthDecodedText.
        mapList[49] = LayoutUtil.decodeText(encodedText,
                0x1aa94d ^ StringUtil.keyOf((Object) "\u06e0\u06e5\u06e6"),
                0x6ed ^ StringUtil.keyOf((Object) "\u06e6"), 0x1ab49b ^ key);
        key = StringUtil.keyOf((Object) "\u06e3\u06e8\u06e5");
        mapList[50] = StringTable.decodeText(encodedText,
                0x1ac0d6 ^ StringUtil.keyOf((Object) "\u06e6\u06e5\u06e0"),
                0x1abac2 ^ StringUtil.keyOf((Object) "\u06e4\u06e7\u06e7"), 0x1abf42 ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e0\u06e5");
        // The second marker here differs from mapList[13]'s only in its final character, so the
        // two keys are independent.
        mapList[51] = StringUtil.decodeText(encodedText,
                0x1aa818 ^ StringUtil.keyOf((Object) "\u06e0\u06df\u06e4"),
                0x1ac140 ^ StringUtil.keyOf((Object) "\u06e6\u06df\u06e4"), 0x1ab941 ^ key);
        key = StringUtil.keyOf((Object) "\u06e4\u06e5\u06e7");
        mapList[52] = StringTable.decodeText(encodedText,
                0x1acbac ^ StringUtil.keyOf((Object) "\u06e8\u06e3\u06df"),
                0x1abe0d ^ StringUtil.keyOf((Object) "\u06e5\u06e3\u06e2"), 0x1ab3e7 ^ key);
        key = StringUtil.keyOf((Object) "\u06e0\u06e5\u06e3");
        // The second argument comes from a two-character marker paired with 0xdbe3.
        mapList[53] = HttpHelper.decodeText(encodedText,
                0x1ab097 ^ StringUtil.keyOf((Object) "\u06e2\u06e0\u06e4"),
                0xdbe3 ^ StringUtil.keyOf((Object) "\u06df\u06e5"), 0x1aa8dc ^ key);
        key = StringUtil.keyOf((Object) "\u06e6\u06e8\u06e0");
        mapList[54] = StringCodec.decodeText(encodedText,
                0x1ab82d ^ StringUtil.keyOf((Object) "\u06e4\u06e8\u06df"),
                0x1abaec ^ StringUtil.keyOf((Object) "\u06e4\u06e8\u06e5"), 0x1ac50e ^ key);
        key = StringUtil.keyOf((Object) "\u06e2\u06e5\u06e3");
        // This is the last encoded slot. Everything from mapList[56] on is a literal, so those
        // names can be edited directly as text.
        mapList[55] = StringCodec.decodeText(encodedText,
                0xdfba ^ StringUtil.keyOf((Object) "\u06e6\u06df"),
                0x1ab706 ^ StringUtil.keyOf((Object) "\u06e3\u06e7\u06e7"), 0x1abb25 ^ key);
        // Slots 56 to 91 hold readable names. Some texts repeat, so a map is told apart by its
        // index, not its text.
        mapList[56] = "Wind Village";
        mapList[57] = "Prepare";
        mapList[58] = "Lightning Village";
        // This slot has the same text as slot 57. A search by name from the start of the array
        // would stop at slot 57.
        mapList[59] = "Prepare";
        mapList[60] = "Fire Village";
        mapList[61] = "Battlefield";
        mapList[62] = "Hell floors 1";
        mapList[63] = "Forest medusa";
        mapList[64] = "Forest Chimera";
        mapList[65] = "Forest monsters";
        mapList[66] = "Waterfall";
        mapList[67] = "Harbor Town";
        mapList[68] = "Area south shore";
        mapList[69] = "Area north shore";
        mapList[70] = "Area west coast";
        mapList[71] = "forest mouse";
        mapList[72] = "red flower Forest";
        mapList[73] = "Gulf Caribe ";
        mapList[74] = "Maze";
        mapList[75] = "Maze Floor 1";
        mapList[76] = "Maze Floor 2";
        mapList[77] = "Maze Floor 3";
        mapList[78] = "Maze Floor 4";
        mapList[79] = "Maze Final Floor";
        mapList[80] = "PK";
        // Slot 81 holds the empty string rather than null, so readers get a valid zero-length
        // name.
        mapList[81] = "";
        mapList[82] = "Marketplace";
        mapList[83] = "East Door";
        mapList[84] = "West Door";
        mapList[85] = "South Door";
        mapList[86] = "North Door";
        mapList[87] = "Arena";
        // Slots 88 to 91 hold generic labels whose number equals their own index.
        mapList[88] = "Map 88";
        mapList[89] = "Map 89";
        mapList[90] = "Map 90";
        mapList[91] = "Map 91";
        // The array is complete before its reference is stored, so mapNames refers to a fully
        // populated array once assigned.
        GameTextBase.mapNames = mapList;
        // From here on each field gets a literal, so a text change needs no marker or decode work.
        // Assignments are independent, and their order matters only if the same field is assigned
        // twice.
        GameTextBase.topUpLimitText = "Players can only top up once per day.  Please try again tomorrow.";
        GameTextBase.hideText = "Hide";
        GameTextBase.hideFullText = "Hide Full";
        GameTextBase.showOtherPlayersText = "Show other players";
        GameTextBase.confirmShowPlayersText = "Do you want show other players";
        GameTextBase.confirmHidePlayersText = "Do you want hide other players";
        GameTextBase.hideOtherPlayersText = "Hide other players";
        GameTextBase.equipmentOneText = "Equipment 1";
        GameTextBase.equipmentTwoText = "Equipment 2";
        // Several messages separate sentences with two spaces, as here. The strings are stored
        // exactly as written.
        GameTextBase.stopSellingToMoveText = "You can not move when you are selling.  Do you want to stop selling?";
        GameTextBase.enterShopNameText = "Enter Shop Name";
        GameTextBase.completeText = "Complete";
        GameTextBase.reenterErrorText = "Error.  Please re-enter.";
        // The trailing space is part of the value, so text concatenated after it stays separated.
        // Trimming it would run the words together.
        GameTextBase.sellPromptText = "You want to sell: ";
        GameTextBase.enterPriceText = "Enter price";
        GameTextBase.sellText = "Sell";
        GameTextBase.storeText = "Store";
        GameTextBase.stopSellingText = "Stop Selling";
        // Another prefix ending in ": " so a value can follow directly.
        GameTextBase.challengeBeginsText = "Challenge begins after: ";
        GameTextBase.chiselHintText = "Let's put your mystery chisel and your item, after that I will chisel for you a hole";
        GameTextBase.madeHoleText = "Made Hole";
        GameTextBase.buyMoreText = "Buy more";
        GameTextBase.graftGemHintText = "Put gem on, and I will graft gem for you";
        GameTextBase.mixGemText = "Mix gem";
        GameTextBase.outOfGemsText = "you have run of out this gems, let's go out and kill monsters to collect gems and bring them back to me";
        GameTextBase.cannotAddMoreText = "can not add anymore";
        GameTextBase.mixGemHintText = "Please put your weapons, i will mix gem for you";
        GameTextBase.putInText = "Put in";
        GameTextBase.addGemText = "Add gem";
        GameTextBase.noMountText = "You not have mount in inventory.";
        GameTextBase.connectFailureText = "Connect failure, please check your internet connection.";
        GameTextBase.tipsTitle = "Tips: ";
        // Thirteen tips at indexes 0 to 12, all non-empty.
        String[] lines = new String[13];
        lines[0] = "Hold Chat button 2s to open Quick Chat Menu.";
        lines[1] = "Lucky boxes will randomly appear every hour.";
        lines[2] = "A guild can own more than one mine.";
        lines[3] = "Hunt monsters and do challenges to boost your fame.";
        lines[4] = "Fame declines when characters are inactive.";
        lines[5] = "The dungeon is a great way to find Pet eggs.";
        lines[6] = "See Mr Ballard in the Fire Cave to register for the Arena.";
        lines[7] = "Bosses are reborn after 12 hours.";
        lines[8] = "Use enhanced items to randomly receive bone.";
        lines[9] = "Players that reach level 20 should beware of ghosts!";
        lines[10] = "Stand still or use food to restore HP.";
        lines[11] = "Use Tyche Coins to enter Zone 2 for free.";
        lines[12] = "In Zone 2, drop rates and experience are higher than other zones.";
        // The field takes this array object itself. The local lines is later rebound to new
        // arrays, which leaves tips untouched, because reassigning a local does not change the
        // reference the field holds.
        GameTextBase.tips = lines;
        // Eighteen entries at indexes 0 to 17. The array position is the only thing that
        // identifies each message.
        String[] quickChat = new String[18];
        quickChat[0] = "muahahaha!!!";
        quickChat[1] = "Wait for me a bit!";
        quickChat[2] = "Noob!";
        quickChat[3] = "Pro!";
        quickChat[4] = "Too lag!";
        quickChat[5] = "Party?";
        quickChat[6] = "Everyone gathers";
        quickChat[7] = "Let's go";
        quickChat[8] = "Let's invaded mine!";
        quickChat[9] = "Let's hunt boss!";
        quickChat[10] = "Who killed me!";
        quickChat[11] = "Too crowded!";
        quickChat[12] = "Do you want PK?";
        quickChat[13] = "Please invite me to guild!";
        quickChat[14] = "Recruiting members!";
        quickChat[15] = "Go to bed";
        quickChat[16] = "dangerous! Run";
        quickChat[17] = "Help me!!!";
        // After this assignment, quickChat is not touched again, so the published array keeps
        // exactly these entries.
        GameTextBase.quickChatMessages = quickChat;
        GameTextBase.changeServerText = "You've to change to Global Server. Please, use another account to login";
        GameTextBase.mountsText = "Mounts";
        GameTextBase.cannotAttackOnHorseText = "Can't attack on horse!";
        GameTextBase.speedUpText = "Speed up";
        GameTextBase.offHorseText = "Off the horse";
        GameTextBase.offHorseConfirmText = "Horses will be lost when off the horse, you do want to off the horse ?";
        GameTextBase.battlefieldInfoText = "Battlefield information";
        GameTextBase.joinBattlefieldText = "Join battlefield after: ";
        GameTextBase.yesText = "Yes";
        GameTextBase.noText = "No";
        GameTextBase.newGameText = "New Game";
        GameTextBase.continueText = "Continue";
        GameTextBase.signInText = "Sign In";
        GameTextBase.changeAccountText = "Change Account";
        GameTextBase.lowResolutionText = "Low Resolution";
        GameTextBase.highResolutionText = "High Resolution";
        // This question ends with "? " including a trailing space, unlike most questions here,
        // which end right after the question mark.
        GameTextBase.restartForResolutionText = "Game must be restarted to change resolution, Proceed ? ";
        GameTextBase.deleteText = "Delete";
        GameTextBase.usernameText = "Username";
        GameTextBase.passwordText = "Password";
        GameTextBase.menuText = "Menu";
        GameTextBase.selectText = "Select";
        GameTextBase.closeText = "Close";
        GameTextBase.nextText = "Next";
        GameTextBase.createText = "Create";
        // Kept as two fields: levelText ends with a space so a number can follow, while
        // levelShortText has none.
        GameTextBase.levelText = "Level ";
        GameTextBase.levelShortText = "Lv";
        GameTextBase.characterNameText = "Character Name";
        // The number 6 is only text here. Nothing in this constructor enforces a name length.
        GameTextBase.nameTooShortText = "Name can not less 6 characters.";
        GameTextBase.backText = "Back";
        GameTextBase.keyText = "Key";
        GameTextBase.chatText = "Chat";
        GameTextBase.createNewText = "Create New";
        GameTextBase.buyText = "Buy";
        // Prefix fields like this end in ": " so a number can be appended directly.
        GameTextBase.attributePointsText = "Attribute points: ";
        GameTextBase.skillPointsText = "Skill points: ";
        GameTextBase.mainTaskText = "Main task";
        GameTextBase.subTaskText = "Sub task";
        GameTextBase.mapText = "Map";
        GameTextBase.receiveText = "Receive";
        GameTextBase.completedText = "Completed";
        GameTextBase.cancelText = "Cancel";
        GameTextBase.questText = "Quest";
        GameTextBase.chatTabText = "Chat";
        GameTextBase.noMessagesText = "No messages";
        GameTextBase.closeTabText = "Close tab";
        GameTextBase.readText = "Read";
        GameTextBase.viewText = "View";
        GameTextBase.changeText = "Change";
        GameTextBase.equipmentText = "Equipment";
        GameTextBase.addPointText = "Add point";
        GameTextBase.addText = "Add";
        GameTextBase.loadingText = "Loading..";
        GameTextBase.quitQuestConfirmText = "Do you want to quit this quest?";
        GameTextBase.buyConfirmText = "Do you want to buy ";
        GameTextBase.pleaseWaitText = "Please wait";
        GameTextBase.leftRingText = "Left ring";
        GameTextBase.rightRingText = "Right ring";
        GameTextBase.dropItemConfirmText = "Do you want to drop this item ?";
        GameTextBase.buyQuantityText = "Enter quantity you want to buy:";
        GameTextBase.noAppropriateItemText = "Inventory does not have appropriate item.";
        GameTextBase.addPointConfirmText = "Do you want to add 1 point ?";
        // Ends with a space because it is a sentence fragment rather than a complete message.
        GameTextBase.enterPointsText = "Enter number of points to ";
        GameTextBase.lessOrEqualText = "less than or equal ";
        GameTextBase.addSkillPointConfirmText = "Do you want to add 1 skill point?";
        GameTextBase.setHotkeyText = "Set Hotkey";
        GameTextBase.targetTooFarText = "This target is so far away";
        GameTextBase.groupText = "Group";
        GameTextBase.noGroupNearbyText = "You do not have any Group close by";
        GameTextBase.leavingText = "Leaving";
        GameTextBase.groupDisbandedText = "The Group disbanded";
        GameTextBase.addFriendText = "Add friend";
        GameTextBase.joinText = "Join";
        GameTextBase.tradeText = "Trade";
        GameTextBase.lockText = "Lock";
        GameTextBase.priceText = "Price";
        GameTextBase.deleteFriendConfirmText = "Do you want to delete this person from Friend List?";
        // Unlike the prefixes around it, this has no trailing space, so text joined after it needs
        // its own separator.
        GameTextBase.startTalkText = "Start to talk with";
        GameTextBase.friendListText = "Friend List";
        GameTextBase.makeFriendsText = "Make more friends !";
        GameTextBase.joinGroupConfirmText = "Do you want to join this Group?";
        GameTextBase.createGroupConfirmText = "Do you want to create a Group?";
        GameTextBase.itemText = "item";
        GameTextBase.useItemConfirmText = "Do you want to use this item?";
        GameTextBase.useText = "Use";
        GameTextBase.skillNotLearnedText = "Haven't learn this skill yet.";
        GameTextBase.requireText = "Require";
        GameTextBase.manaText = "Mana cost ";
        GameTextBase.timeRemainText = "Time remain: ";
        GameTextBase.timeBuffText = "Time buff: ";
        GameTextBase.effectText = "Effect: ";
        GameTextBase.buffDurationText = "Buff duration: ";
        GameTextBase.hpIncreaseText = "HP increase: ";
        GameTextBase.mpIncreaseText = "MP increase: ";
        GameTextBase.areaOfEffectText = "Area of Effect: ";
        GameTextBase.myselfText = "Myself";
        GameTextBase.everybodyText = "Every body";
        GameTextBase.inGroupText = "In Group";
        GameTextBase.enemyText = "Enemy";
        GameTextBase.buffText = "Buff";
        GameTextBase.attackText = "Attack";
        GameTextBase.passiveText = "Passive";
        GameTextBase.skillText = "Skill ";
        GameTextBase.goBackText = "Go Back";
        GameTextBase.reviveInstantlyConfirmText = "Do you want to revive instantly?";
        GameTextBase.sellButtonText = "Sell";
        GameTextBase.sellConfirmText = "Do you want to sell ";
        GameTextBase.requiredLevelText = "Required Level: ";
        // Starts with a space, making it a suffix: a name placed before it stays separated.
        GameTextBase.friendRequestSuffixText = " wants to be your friend?";
        GameTextBase.acceptText = "Accept";
        GameTextBase.denyText = "Deny";
        GameTextBase.infoText = "Info";
        GameTextBase.chatMenuText = "Chat";
        GameTextBase.inviteToGroupText = "Invite to Group";
        GameTextBase.dropItemText = "Drop Item";
        GameTextBase.goldText = "gold";
        GameTextBase.gemText = "gem";
        GameTextBase.exitConfirmText = "Do you want to exit ?";
        GameTextBase.exitText = "Exit";
        GameTextBase.connectingText = "Connecting to server. Please wait.";
        GameTextBase.helpText = "Help";
        GameTextBase.resetPasswordText = "Would you like to reset your Password in Website?";
        GameTextBase.informationSentText = "Information send. Please wait a few minutes.";
        GameTextBase.forgotPasswordText = "Forgot Password";
        GameTextBase.serverTimeoutText = "Server Timeout. Please try again.";
        GameTextBase.registerHintText = "Enter your account and password to register";
        GameTextBase.levelNotEnoughText = "Your level is not enough";
        // Both this and extraPointText carry a leading space, and extraPointText has a trailing
        // one as well.
        GameTextBase.youReceiveText = " You receive:";
        GameTextBase.extraPointText = " Extra point ";
        GameTextBase.reviveText = "Revive";
        GameTextBase.createNewGroupText = "Create new Group";
        // An explicit empty string, distinct from null.
        GameTextBase.emptyText = "";
        GameTextBase.inviteFriendToGroupText = "Do you want to invite your friend to your Group. OK?";
        GameTextBase.kickedFromGroupText = "You have been kicked out of Group.";
        GameTextBase.groupDisbandedNoticeText = "Your Group has been disbanded.";
        GameTextBase.leftGroupText = "You have left the Group.";
        GameTextBase.groupCreatedText = "Your Group has been created successfully.";
        GameTextBase.disconnectedText = "You have been disconnected from server";
        // A suffix with a leading space, like friendRequestSuffixText.
        GameTextBase.tradeRequestSuffixText = " wants to trade with you. Do you agree?";
        GameTextBase.tradeCanceledText = "Your trade has been canceled.";
        GameTextBase.transferText = "Transfer";
        // The 10 million figure appears only in the message. No check against it is made here.
        GameTextBase.enterTradeMoneyText = "Enter the money you want to trade(lesser or equal 10 million):";
        GameTextBase.confirmText = "Confirm";
        GameTextBase.transactionCompletedText = "Transaction is completed.";
        GameTextBase.notEnoughMoneyText = "Not enough money to complete.";
        GameTextBase.tradeConfirmQuestionText = "Did you check and want to trade?";
        GameTextBase.changeFlagText = "Change Flag";
        GameTextBase.pkText = "PK";
        GameTextBase.enableText = "Enable ";
        GameTextBase.disableText = "Disable ";
        GameTextBase.avoidAttackText = "avoid attack";
        GameTextBase.pricePrefixText = "Price: ";
        GameTextBase.inboxText = "Inbox";
        // Ends with "is " so a number can be appended.
        GameTextBase.maxPointsText = "The maximum points you can add is ";
        GameTextBase.changeAreaText = "Change Area";
        // areaPrefixText carries a trailing space while areaText, assigned later, does not. They
        // are separate fields for the two uses.
        GameTextBase.areaPrefixText = "Area ";
        GameTextBase.backButtonText = "Back";
        GameTextBase.messageText = "Message";
        GameTextBase.friendText = "Friend";
        GameTextBase.logOutText = "Log out";
        GameTextBase.autoUsePotionText = "Auto use HP/MP";
        GameTextBase.autoFunctionsText = "Auto Functions";
        GameTextBase.autoAttackText = "Auto Attack";
        GameTextBase.firstQuestText = "Go to White Wolf village as your mother requested";
        GameTextBase.retryText = "Retry";
        GameTextBase.haveEffectOnText = "Have effect on";
        GameTextBase.accomplishmentLevelText = "Level of accomplishment";
        GameTextBase.cannotTradeItemText = "Cannot trade this item !";
        GameTextBase.waitForTradeText = "Please wait for trade ";
        GameTextBase.tradeConfirmationText = "Trade confirmation";
        GameTextBase.moveToText = "Move to";
        GameTextBase.keypadText = "keypad";
        GameTextBase.touchText = "touch";
        GameTextBase.ringText = "Ring";
        GameTextBase.menuCapsText = "MENU";
        GameTextBase.functionText = "Function";
        GameTextBase.areaText = "Area";
        // The damage and stat prefixes mix spacing: fire and poison start with a space, while the
        // others do not. Each must be used exactly as written.
        GameTextBase.criticalPrefixText = "Critical: ";
        GameTextBase.allDamagesText = "All damages: ";
        GameTextBase.physicalDamageText = "Physical damage: ";
        GameTextBase.fireDamageText = " Fire damage: ";
        GameTextBase.poisonDamageText = " Poison damage: ";
        GameTextBase.lightningDamageText = "Lightning damage: ";
        GameTextBase.evadeText = "Evade: ";
        GameTextBase.defenseText = "Defense: ";
        // Contains a run of four spaces between sentences, kept exactly as written.
        GameTextBase.tutorialOfferText = "Hi there, you look new.    Would you like to see our NEW PLAYER TUTORIAL?";
        GameTextBase.turnOffTutorialText = "Turn off Tutorial";
        GameTextBase.reconnectingText = "Reconnecting, please wait.";
        GameTextBase.backHomeText = "Back home ";
        GameTextBase.nextPageText = "Next page ";
        GameTextBase.noOneInListText = "No one in the list";
        GameTextBase.notEnoughStaminaText = "Not enough Stamina !";
        GameTextBase.inventoryText = "Inventory ";
        GameTextBase.equipmentTabText = "Equipment";
        GameTextBase.characterText = "Character";
        GameTextBase.skillTreeText = "Skill Tree";
        GameTextBase.questTabText = "Quest";
        GameTextBase.settingsText = "Settings";
        GameTextBase.functionsText = "Functions";
        // A single string holds the whole help page. Each \n breaks a line and leading spaces
        // indent sub-items, so layout changes are made inside the literal itself.
        GameTextBase.helpContentText = "-Control Keys\n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Northwind Forge (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
        GameTextBase.criticalText = "Critical";
        GameTextBase.pierceAttackText = "Pierce Attack ";
        GameTextBase.hpText = "HP: ";
        GameTextBase.evadeAllDamageText = "Evade all damage: ";
        GameTextBase.pierceAttackPrefixText = "Pierce Attack: ";
        GameTextBase.manaText = "Mana: ";
        GameTextBase.iceDamageText = "Ice damage: ";
        GameTextBase.reflectDamageText = "Reflect Damage: ";
        // "Kill " keeps a trailing space, while lootText right after has none.
        GameTextBase.killText = "Kill ";
        GameTextBase.lootText = "loot";
        GameTextBase.autoLootText = "Auto Loot";
        GameTextBase.fullInventoryText = "Full Inventory";
        GameTextBase.ghostHintText = "Click on the right numbers to kill the ghost!";
        GameTextBase.lowGraphicsText = "Low Graphics";
        GameTextBase.purchaseText = "Purchase";
        GameTextBase.alreadyEquippedText = "This item is already equipped.";
        GameTextBase.purchasedText = "Purchased";
        GameTextBase.friendAcceptedText = " has accepted your friend request.";
        GameTextBase.rankText = "Rank";
        GameTextBase.upgradeRequiredText = "Upgrade required: Lv ";
        GameTextBase.serverNotificationText = "Notification from server";
        GameTextBase.hotkeyRejectedText = "The item cannot place in this hotkey.";
        GameTextBase.questItemText = "Quest item";
        GameTextBase.toInventoryText = "To Inventory";
        GameTextBase.toStorageText = "To Storage";
        GameTextBase.enterNumberText = "Please enter a number:";
        // Same text as enterNumberText, but held in a separate field, so either can be reworded
        // without touching the other.
        GameTextBase.enterAmountText = "Please enter a number:";
        GameTextBase.sellAllText = "Sell all";
        GameTextBase.sellAllBlueText = "Sell all blue items";
        GameTextBase.sellAllNonMagicText = "Sell all non-magic items";
        GameTextBase.noBlueItemsText = "No blue items found.";
        GameTextBase.noNonMagicItemsText = "No non-magic items found.";
        GameTextBase.nonMagicItemSuffixText = " non-magic item.";
        GameTextBase.blueItemSuffixText = " blue item.";
        GameTextBase.costPrefixText = "Cost: ";
        GameTextBase.materialsText = "Materials:";
        GameTextBase.luckyChanceText = "Lucky chance:";
        // orText and orAlternativeText hold identical strings with spaces on both sides, so either
        // can sit between two words.
        GameTextBase.orText = " or ";
        GameTextBase.upgradeText = "Upgrade";
        GameTextBase.upgradeWithConfirmText = "Do you want to upgrade item with ";
        GameTextBase.orAlternativeText = " or ";
        GameTextBase.chooseUpgradeItemText = "Chose an item you want to upgrade, I will help you.";
        GameTextBase.upgradeThisItemConfirmText = "Do you want to upgrade this item with ";
        GameTextBase.storageChestsText = "Storage Chests";
        GameTextBase.speakToText = "Speak to ";
        GameTextBase.emptyListText = "Empty list";
        GameTextBase.notificationsText = "Notifications";
        GameTextBase.friendRequestText = "Friend Request.";
        GameTextBase.groupInviteText = "Invite to Join their Group.";
        GameTextBase.tradeRequestText = "Trade Request.";
        GameTextBase.pvpText = "PvP";
        GameTextBase.pvpChallengeText = "Challenge you in PvP.";
        GameTextBase.autoBuffText = "Auto Buff";
        GameTextBase.notifyText = "Notify";
        GameTextBase.guildIconConfirmText = "Accept this as your Guild Icon?";
        GameTextBase.guildIconText = "Guild Icon";
        GameTextBase.guildIconHintText = "Unique icon for Guilds.";
        GameTextBase.showInfoText = " Show Info";
        GameTextBase.inviteToGuildText = "Invite to Guild";
        GameTextBase.guildInviteSuffixText = " invite to join their Guild.";
        GameTextBase.guildRequestText = "Guild Request.";
        GameTextBase.guildText = "Guild";
        GameTextBase.iconPrefixText = "Icon: ";
        GameTextBase.memberListText = "Member List";
        GameTextBase.contributeText = "Contribute ";
        // The gold and gems requests are full sentences ending in a colon. They differ only in the
        // currency word.
        GameTextBase.contributeGoldText = "Please enter number of Gold you want to contribute to Guild:";
        GameTextBase.contributeGemsText = "Please enter number of Gems you want to contribute to Guild:";
        GameTextBase.changeSloganText = "Change Slogan";
        GameTextBase.changeRulesText = "Change Rules";
        GameTextBase.promoteDowngradeText = "Promote/Downgrade";
        GameTextBase.enterChangeInfoText = "Please enter the info you want to change:";
        GameTextBase.sloganText = "Slogan";
        GameTextBase.rulesText = "Rules";
        GameTextBase.membersText = "Members";
        GameTextBase.rankPrefixText = "Rank: ";
        GameTextBase.removeFromGuildText = "Remove from Guild";
        GameTextBase.leaveGuildText = "Leave Guild";
        GameTextBase.guildLeaderText = "Guild Leader";
        GameTextBase.guildTabText = "Guild";
        GameTextBase.guildChatText = "Guild Chat";
        GameTextBase.changesNotificationText = "Changes Notification";
        GameTextBase.notInGuildText = "You are not in Guild.";
        GameTextBase.gemsPrefixText = "Gems: ";
        GameTextBase.contributesToGuildText = "Contributes to Guild";
        GameTextBase.goldFundText = "Gold Fund: ";
        GameTextBase.gemsFundText = "Gems Fund: ";
        GameTextBase.enablePkConfirmText = "Do you want to enable PK mode?";
        GameTextBase.updateListText = "Update List";
        GameTextBase.miniMapText = "Mini Map";
        GameTextBase.worldChatText = "World Chat";
        GameTextBase.worldChannelText = "World Channel - ";
        // Ends with a trailing space, and followingContentText starts with one, so joining the two
        // directly gives a double space.
        GameTextBase.worldChatConfirmText = "Do you want to chat in World Channel ";
        GameTextBase.followingContentText = " with the following content:";
        GameTextBase.enterContentText = "Enter the content";
        GameTextBase.groupChatText = "Group Chat";
        GameTextBase.costText = "Cost ";
        GameTextBase.transferItemsText = "Transfer Items";
        GameTextBase.transferLevelConfirmText = "Do you want to transfer level upgrading of ";
        // Spaces on both sides let this sit between two item names.
        GameTextBase.toText = " to ";
        GameTextBase.transferResultText = "The result of Transfer:";
        GameTextBase.transferHintText = "Please select 2 items you want to Transfer. I will cast a spell on them.";
        GameTextBase.cloneText = "clone";
        GameTextBase.noNewQuestText = "No new Quest";
        GameTextBase.upgradingTimeText = "Upgrading Time: ";
        GameTextBase.createWingsText = "Create Wings";
        GameTextBase.createConfirmText = "Would you like to create ";
        GameTextBase.upgradeWingsText = "Upgrade";
        GameTextBase.usableAfterText = "Can be used after ";
        GameTextBase.reflectText = "Reflect";
        GameTextBase.leaveGuildConfirmText = "Do you want to leave Guild?";
        GameTextBase.downloadingText = "Data is downloading, Please wait a moment.";
        GameTextBase.downloadCompletedText = "Download Data completed.";
        GameTextBase.upgradeConfirmText = "Would you like to upgrade ";
        GameTextBase.selectServerText = "Select Server";
        GameTextBase.soundSettingsText = "Sound Settings";
        GameTextBase.serverPrefixText = "Server ";
        GameTextBase.agePrefixText = "Age: ";
        GameTextBase.feedText = "Feed";
        GameTextBase.worldMapBlockedText = "World Map Function is blocking.";
        GameTextBase.deleteMessageText = "Delete message";
        GameTextBase.cannotBeUsedText = "Cannot be used. ";
        GameTextBase.aboutText = "About";
        // Ends with "Version: " after a newline, so whatever is appended lands on the second line.
        GameTextBase.versionText = "Knight Age Online\nVersion: ";
        // Several lines are packed into one literal, separated with \n.
        GameTextBase.creditsText = "Copperleaf Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: support@copperleaf.example";
        GameTextBase.privacyText = "Privacy";
        GameTextBase.elapsedTimeText = "Elapsed time ";
        GameTextBase.hatchText = "Hatch";
        GameTextBase.lotteryText = "Lottery";
        GameTextBase.startText = "Start";
        GameTextBase.redrawText = "Redraw";
        GameTextBase.reselectText = "Reselect";
        GameTextBase.combineHintText = "Placed five materials of the same type, I will help you.";
        GameTextBase.combineText = "Combine";
        GameTextBase.romanNumerals = new String[]{"I", "II", "III", "IV"};
        // Seven entries: the first six are rank titles and the last is a departure phrase, so the
        // array length is one more than the number of titles.
        GameTextBase.guildRanks = new String[]{"Leader", "Deputy Leader", "Great Knight", "Noble Knight", "Knights of Honor", "New Members", "has left the Guild"};
        GameTextBase.soundOptions = new String[]{"Background Music: ", "Sound: "};
        // Four categories in a fixed order. classNames, hairStyles and eyeAndHeadOptions are
        // separate arrays, not nested under this one.
        GameTextBase.appearanceOptions = new String[]{"Class", "Hair", "Eye", "Head"};
        GameTextBase.classNames = new String[]{"Warrior", "Assassin", "Sorcerer", "Gunner"};
        final String[] hairLengths = new String[2];
        hairLengths[0] = "Long";
        hairLengths[1] = "Short";
        // A two-row table. The first row is an inline literal and the second is the hairLengths
        // array built just above, and both rows have two entries.
        GameTextBase.hairStyles = new String[][]{{"Straw", "Dust"}, hairLengths};
        // The first row has four colours, with Black and Blue each appearing twice. The second row
        // has two head types. Because the rows differ in length, each must be indexed within its
        // own bounds.
        GameTextBase.eyeAndHeadOptions = new String[][]{{"Black", "Blue", "Black", "Blue"}, {"Normal", "Elf"}};
        // This array ends with "Intelligent", while attributeLabels, assigned at the end, uses
        // "Intelligence". The arrays are otherwise equal but are separate objects.
        GameTextBase.attributeNames = new String[]{"Strength", "Dexterity", "Vitality", "Intelligent"};
        // Five pages, the last two empty. The empty strings keep the array length at five.
        GameTextBase.storyPages = new String[]{"Over 500 years ago, two ancient kingdoms collided and threw the world into chaos. The war eventually ended, but the survivors continued to live in fear as horrific monsters arose from the ashes.", "The Fellowship of Knights was created to protect the land and people. Stories of great bravery spread, and it was soon every child's dream to become a heroic knight.", "It is time for you to accept this challenge and prove you are worthy to join the Fellowship of Knights.", "", ""};
        // Ten entries: index 0 removes the flag and indexes 1 to 9 are colours. Indexes 3 and 8
        // both read "Blue", so only the index tells them apart.
        String[] flags = new String[10];
        flags[0] = " Take off flag ";
        flags[1] = "Red";
        flags[2] = "Green";
        flags[3] = "Blue";
        flags[4] = "Purple";
        flags[5] = "Yellow";
        flags[6] = "Orange";
        flags[7] = "Pink";
        flags[8] = "Blue";
        flags[9] = "Black";
        GameTextBase.flagNames = flags;
        String[] potionOptions = new String[2];
        // The HP line ends with a space and the MP line does not, so a value appended to each gets
        // different spacing.
        potionOptions[0] = "Use HP potion when HP is lower than ";
        potionOptions[1] = "Use MP potion when MP is lower than";
        GameTextBase.autoPotionOptions = potionOptions;
        String[] priorities = new String[2];
        // The two entries differ only by a leading space.
        priorities[0] = "Priority: < small to large >";
        priorities[1] = " Priority: < small to large >";
        GameTextBase.priorityOptions = priorities;
        String[] autoLabels = new String[3];
        // Each of the three labels ends with a trailing space.
        autoLabels[0] = "Items ";
        autoLabels[1] = "MP,HP ";
        autoLabels[2] = "Gold ";
        GameTextBase.autoOptionLabels = autoLabels;
        // Six item-loot choices, ranging from looting everything to looting nothing.
        final String[] lootItemOptions = new String[6];
        lootItemOptions[0] = "Loot all";
        lootItemOptions[1] = "Loot from blue items";
        lootItemOptions[2] = "Loot from yellow items";
        lootItemOptions[3] = "Loot from purple items";
        lootItemOptions[4] = "Loot from orange items";
        lootItemOptions[5] = "Do not want to loot ";
        // Four potion-loot choices.
        final String[] lootPotionOptions = new String[4];
        lootPotionOptions[0] = "Loot all";
        lootPotionOptions[1] = "Only loot HP";
        lootPotionOptions[2] = "Only loot MP";
        lootPotionOptions[3] = "Do not loot";
        final String[] lootToggleOptions = new String[2];
        lootToggleOptions[0] = "Loot";
        lootToggleOptions[1] = "Do no want to loot";
        // The groups are ordered items, potions, then the on/off toggle. Each inner array keeps
        // its own length (6, 4 and 2).
        GameTextBase.lootOptions = new String[][]{lootItemOptions, lootPotionOptions, lootToggleOptions};
        String[] hotkeyHintList = new String[1];
        // A single-entry array. Its text also appears inside the potion hint of tutorialHints.
        hotkeyHintList[0] = "SPACE 5";
        GameTextBase.hotkeyHints = hotkeyHintList;
        // Two states at indexes 0 and 1.
        GameTextBase.questStates = new String[]{"Processing", "Completed"};
        // lines is reused as scratch space for each tutorial page. Each final local below captures
        // the current array before lines moves on to a new one, so every page keeps its own
        // contents.
        lines = new String[5];
        lines[0] = "Welcome to Knight and Magic.";
        lines[1] = "To MOVE, use the on-screen arrows here";
        lines[2] = "Or click any place on the screen to go there";
        lines[3] = "";
        lines[4] = "Move to the flashing yellow dot now. ";
        // moveStep keeps this five-line array even after lines is rebound in the next step.
        final String[] moveStep = lines;
        lines = new String[10];
        lines[0] = "To FIGHT a monster, just click on it.";
        lines[1] = "The small blue arrow is where you AIM";
        lines[2] = "";
        lines[3] = "Defeat monsters to gain experience and items.";
        lines[4] = "Hit a few more monsters now.";
        lines[5] = "";
        lines[6] = "Items you find will go to your inventory";
        lines[7] = "To view INVENTORY...";
        lines[8] = "Click here.";
        lines[9] = "Then click the BACKPACK icon.";
        // fightStep has ten lines, including two empty ones that hold positions between groups of
        // text.
        final String[] fightStep = lines;
        lines = new String[13];
        lines[0] = "You can keep everything in your inventory. ";
        lines[1] = "Currently, you have several HP, MP and some item. ";
        lines[2] = "To USE HP, just click on the red healing potion.";
        lines[3] = "Then click USE. ";
        lines[4] = "Use one now";
        lines[5] = "But there is a faster way.";
        lines[6] = "Click the healing potion again.";
        lines[7] = "click here";
        lines[8] = "and SET HOTKEY.";
        lines[9] = "To OPEN INVENTORY, click here.";
        lines[10] = "To GO BACK, click here.";
        lines[11] = "Do it the same for using keybiindings to mana potion. ";
        lines[12] = "Try to use HOT KEY when needed.";
        // potionStep is the longest page, with thirteen lines.
        final String[] potionStep = lines;
        lines = new String[9];
        lines[0] = "There are item in your inventory.";
        lines[1] = "Besides making you look pretty, they will also make you stronger.";
        lines[2] = "Equipping them will increase your health. ";
        lines[3] = "Try to equip them now.";
        lines[4] = "Click Choose and select Use. ";
        lines[5] = "So simple, right? ";
        lines[6] = "Whatever you equip, will appear in Inventory. ";
        lines[7] = "Select inventory to see what you have. ";
        lines[8] = "Move your cursor here.";
        final String[] equipStep = lines;
        lines = new String[10];
        lines[0] = "Character information helps you know which clothes you are wearing.";
        lines[1] = "The left side shows character and your rate resistance to effect";
        lines[2] = "The right side shows attack power and defense.";
        lines[3] = "This is what you are wearing.";
        lines[4] = "When you want to equip an item in your inventory. ";
        lines[5] = "Choose the slot you want and change your item. ";
        lines[6] = "It is also a great way to compare the power of different items.";
        lines[7] = "Try this function when you find new loot.";
        lines[8] = "Now get back to your adventure.";
        lines[9] = "Right click to exit.";
        final String[] characterStep = lines;
        lines = new String[8];
        lines[0] = "";
        lines[1] = "A MINI-MAP is in the top right corner.";
        lines[2] = "The blinking yellow dot tells you where to go.";
        lines[3] = "This shows your current status";
        lines[4] = " To VIEW TARGET INFO, touch any target and look here.";
        lines[5] = "To CHANGE TARGETS, just touch here.";
        lines[6] = "To CHANGE ACTION BARS, touch here to change.";
        lines[7] = "To CHAT with nearby players, click here.";
        final String[] interfaceStep = lines;
        lines = new String[3];
        // With only three lines, this levelling page is the shortest in tutorialSteps.
        lines[0] = "One last thing, you earn ATTRIBUTE and SKILL POINTS when you level up.  Open MENU…";
        lines[1] = "To ADD ATTRIBUTES, click Character";
        lines[2] = " To ADD SKILLS, click Skill Tree";
        final String[] levelUpStep = lines;
        lines = new String[10];
        lines[0] = "To ADD ATTRIBUTES, click Character.";
        lines[1] = "You will see 4 attributes:  strength, dexterity, vitality & intelligence ";
        lines[2] = "Every time you level up, you will earn 1 extra point.";
        lines[3] = "You will also get 5 points to add to your character as you like.";
        lines[4] = "Look at your character info to see the difference.";
        lines[5] = "Try to add points into health section to see the change.";
        lines[6] = "Move here and click Choose.";
        lines[7] = "Very good.  Now see how your index increased.";
        lines[8] = "When you level up, your skills will also increase.";
        lines[9] = "Move cursor to here to see.";
        final String[] attributeStep = lines;
        lines = new String[8];
        lines[0] = "To view QUEST, click MENU in the top left corner.";
        lines[1] = "Move cursor here ";
        lines[2] = "This is menu is your quest log ";
        lines[3] = "The left tab shows quests you are doing.";
        lines[4] = "The right tab shows completed quests wanting you to return to the person asking you for help. ";
        lines[5] = "You will learn more about active quests here.";
        lines[6] = "These basic tips should get you to Wolf Village safely.  Like us on FB to learn more secrets!";
        lines[7] = "";
        final String[] questStep = lines;
        // Ten pages in this order: move, fight, potion, equip, character, interface, level-up,
        // attribute, an inline skill page and quest. The inline page has eleven lines, the last
        // empty. Inner lengths differ, so each page must be read only up to its own length.
        GameTextBase.tutorialSteps = new String[][]{moveStep, fightStep, potionStep, equipStep, characterStep, interfaceStep, levelUpStep, attributeStep,
                {"To ADD SKILL POINT, click here", "To VIEW QUESTS, click here",
                "You will learn more about active quests here",
                "This ends our tutorial. These basic tips should get you to Wolf Village safely.  For more secrets, LIKE us on FB!",
                "Every time level up will give you 1 free skill point.",
                "You can put it on any skill you think is best for you.",
                "You can reset all skill point by using Special Potion from Shop.",
                "Just select a skill and click Add point.", "Like before, you can also use HOT KEY to act faster.",
                "Use HOT KEY to any button and go back to check strength.", ""}, questStep};
        // The hint arrays reuse lines in the same way. Most slots are empty strings, which leave a
        // position without text while keeping later slots at their index.
        lines = new String[10];
        lines[0] = "To FIGHT a monster, just click here.";
        lines[1] = "";
        lines[2] = "";
        lines[3] = "";
        lines[4] = "";
        lines[5] = "";
        lines[6] = "";
        lines[7] = "";
        lines[8] = "Choose Menu - Inventory - Character..";
        lines[9] = "Click here. ";
        final String[] fightHint = lines;
        lines = new String[9];
        lines[0] = "";
        lines[1] = "";
        lines[2] = "";
        lines[3] = "";
        lines[4] = "Click here and use. ";
        lines[5] = "";
        lines[6] = "";
        lines[7] = "";
        lines[8] = "Click here to open inventory. ";
        final String[] equipHint = lines;
        lines = new String[10];
        lines[0] = "";
        lines[1] = "";
        lines[2] = "";
        lines[3] = "";
        lines[4] = "";
        lines[5] = "";
        lines[6] = "";
        lines[7] = "";
        lines[8] = "";
        lines[9] = "Click here to come back. ";
        final String[] characterHint = lines;
        lines = new String[9];
        lines[0] = "";
        lines[1] = " The mini-map gives you a bigger view of where you are. ";
        lines[2] = " The blinking yellow dot shows where to go.";
        lines[3] = "";
        lines[4] = " To VIEW TARGET INFO, look here";
        lines[5] = " To CHANGE TARGET, just touch here";
        lines[6] = " To CHANGE ACTION BAR, touch here";
        lines[7] = " To CHAT with other players, click here.";
        lines[8] = "";
        final String[] interfaceHint = lines;
        lines = new String[11];
        lines[0] = "";
        lines[1] = "";
        lines[2] = "";
        lines[3] = "";
        lines[4] = "";
        lines[5] = "";
        lines[6] = "";
        lines[7] = "Choose one skill and add points";
        lines[8] = "";
        lines[9] = "";
        lines[10] = "";
        final String[] skillHint = lines;
        lines = new String[8];
        lines[0] = "";
        lines[1] = "Click here to open Quest.";
        lines[2] = "";
        lines[3] = "";
        lines[4] = "";
        lines[5] = "When you want to know more about any quest, just click here.";
        lines[6] = "";
        lines[7] = "";
        final String[] questHint = lines;
        // Ten hint arrays in the order given by this literal. Four of them, at indexes 0, 2, 6 and
        // 7, are written inline rather than built from a local. The inline potion hint contains
        // "SPACE 5", the same text as hotkeyHints[0].
        GameTextBase.tutorialHints = new String[][]{{"", "", "To MOVE, use the on-screen arrows here",
                "Or click any place on the screen to go there", ""}, fightHint,
                {"", "", "To USE HP, just click on the red healing potion", "Then click USE.", "Use one now", "", "",
                "Click the healing potion again. ", "", "Click here. ", "and SET HOTKEY, then SPACE 5. ", "", ""}, equipHint,
                characterHint, interfaceHint, {"", "", " Click here"},
                {"", "", "", "", "", "", "Click here to add points.", "", "", "Click here to add skill points "}, skillHint,
                questHint};
        // Holds the same four attributes as attributeNames, but as a separate array with
        // "Intelligence" spelled out. It is the last assignment in the constructor.
        GameTextBase.attributeLabels = new String[]{"Strength", "Dexterity", "Vitality", "Intelligence"};
    }
}
