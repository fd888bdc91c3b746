/*
 * Builds the full set of client UI texts in a single constructor. Every string field and string
 * array it assigns is inherited through GameTextBase, so once construction finishes the object
 * holds all labels, prompts, tips, map names and tutorial scripts. Eleven standalone texts and the
 * first 56 map names come from decode helpers that all read the shared static array encodedData.
 * Each of those calls gets three integers, each formed by XOR of a hex literal with
 * HttpHelper.codeOf of a short escaped string. All other values are literals, mostly Indonesian
 * with some English. The class keeps no state beyond those fields and encodedData.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Declared final, so no subclass can extend this text set. The one static array is shared by every
 * instance, while each constructor run assigns fresh values and new arrays to the inherited
 * fields. The GameTextBase constructor runs before this one, so any inherited field this
 * constructor never assigns keeps the value it has after that superclass construction.
 */
public final class GameText extends GameTextBase {
    // Encoded source of the protected texts decoded in the constructor
    private static final short[] encodedData = {3084,3119,3116,3106,3187,3177,3076,3080,3101,3072,1904,1875,1872,1886,1807,1813,1917,1916,1905,1888,1893,1166,1187,1195,1196,1250,1196,1211,1187,2806,2799,2794,2799,2798,2726,2772,2787,2785,2799,2793,2792,2325,2336,2355,2356,2345,2401,2420,2401,2348,2336,2357,2340,2355,2344,2336,2349,2401,2341,2336,2351,2401,2336,2346,2336,2351,2401,2336,2346,2356,2401,2356,2353,2342,2355,2336,2341,2340,2401,2356,2351,2357,2356,2346,2348,2356,2415,2078,2107,2092,2105,2090,2095,2094,2155,2093,2090,2104,2111,2164,2129,2118,2131,2112,2117,2116,2049,2130,2132,2114,2114,2116,2130,2130,1448,1421,1434,1423,1436,1433,1432,1501,1435,1436,1428,1425,478,495,504,508,489,504,1710,1670,1678,1665,1670,1681,1680,1753,1731,2443,2486,2482,2490,2559,2091,2058,2076,2062,2127,2084,2058,2060,2054,2051,3115,3082,3100,3086,3151,3132,3082,3101,3078,3080,3086,3075,3086,912,933,937,934,933,938,931,1487,1534,1515,1522,1467,1491,1518,1519,1530,1525,3266,3312,3300,3237,3268,3317,3308,3184,3149,3148,3161,3158,3096,3187,3165,3146,3161,3157,3161,3148,1449,1408,1414,1429,1414,1422,2390,2407,2402,2407,2408,2401,2342,2388,2419,2411,2422,2419,2418,2342,2389,2403,2420,2415,2401,2407,2410,2407,2169,2128,2136,2135,2132,2141,2069,2168,2140,2118,2113,2128,2119,2140,2112,2118,3120,3093,3098,3093,3073,3156,3135,3089,3078,3093,3097,3093,3072,1582,1563,1562,1557,1620,1599,1563,1543,1563,1562,1555,599,610,628,622,628,622,629,551,599,614,617,627,614,622,1701,1684,1683,1688,1695,1686,1745,1715,1680,1669,1668,3100,3129,3133,3114,3129,3120,3192,3098,3129,3116,3117,3192,3091,3129,3114,3129,3126,3135,3138,3169,3182,3175,3179,3169,3177,3104,3147,3169,3184,3169,3180,746,729,719,729,1871,1905,1901,1896,1828,1871,1905,1898,1893,3169,3155,3143,3078,3181,3139,3146,3139,3146,3143,3153,3143,3156,822,772,784,849,802,792,797,772,796,784,799,849,802,788,771,792,790,784,797,784,2970,2987,2980,3006,2987,2979,467,481,486,481,506,3032,3055,3057,3059,3054,3002,3018,3067,3049,3059,3048,2835,2854,2855,2856,2921,2821,2860,2852,2859,2856,2849,1770,1749,1746,1729,1742,1735,1664,1771,1733,1741,1729,1748,1737,1729,1742,2922,2900,2883,2900,2899,2880,2895,2817,2929,2880,2898,2888,2899,3273,3316,3317,3296,3311,3233,3274,3300,3308,3296,3317,3304,3296,3311,393,444,436,440,439,445,432,440,439,505,408,432,427,505,393,440,439,440,426,789,828,820,827,824,817,889,795,824,813,812,3120,3090,3091,3086,3081,3096,3087,3165,3117,3096,3091,3095,3100,3098,3100,2899,2928,2943,2934,2916,2943,2928,2943,2865,2899,2928,2918,2928,2937,2865,2885,2928,2943,2928,2937,2865,2885,2936,2943,2934,2938,2928,2917,2865,2848,284,319,304,313,299,304,319,304,382,284,319,297,319,310,382,266,319,304,319,310,382,266,311,304,313,309,319,298,382,364,2956,2991,2976,2985,3003,2976,2991,2976,3054,2956,2991,3001,2991,2982,3054,2970,2991,2976,2991,2982,3054,2970,2983,2976,2985,2981,2991,3002,3054,3069,2412,2399,2388,2399,2334,2419,2379,2387,2387,2391,1679,1707,1712,1701,1764,1665,1705,1701,1719,1406,1348,1374,1348,1293,1391,1356,1375,1356,1369,2715,2721,2747,2721,2792,2716,2721,2725,2749,2746,1473,1522,1509,1518,1505,608,594,585,594,585,576,519,619,582,585,576,590,595,605,630,635,610,613,567,583,626,624,610,633,610,633,624,630,633,1469,1420,1419,1408,1415,1422,2774,2788,2815,2788,2815,2806,2737,2753,2804,2813,2800,2815,2806,2808,2041,1984,1991,2013,2012,1929,2020,1992,2010,2012,1986,1929,2018,1996,1929,2029,2012,1991,1984,1992,1929,2024,2013,1992,2010,1155,1192,1189,1192,1191,1257,1157,1196,1188,1195,1192,1185,2686,2631,2624,2650,2651,2574,2659,2639,2653,2651,2629,2574,2661,2635,2636,2639,2649,2639,2630,2574,2682,2639,2624,2639,2630,1608,1657,1662,1653,1650,1659,2066,2091,2092,2102,2103,2146,2063,2083,2097,2103,2089,2146,2054,2103,2092,2091,2083,2146,2048,2083,2101,2083,2090,3106,3089,3078,3085,3074,1972,1923,1949,1951,1922,2006,1979,1943,1935,1943,1922,1567,1578,1597,1596,1574,1570,1599,1582,1569,1576,1582,1569,1647,1540,1578,1570,1582,1595,1574,1582,1569,1271,1231,1108,1159,1221,6660,1225,1159,1226,6780,1230,2711,2745,2750,2729,2738,3296,3266,3285,3269,3270,3273,3264,3207,3316,3282,3285,3264,3270,2528,2498,2517,2501,2502,2505,2496,2439,2537,2498,2517,2502,2508,2502,2297,2253,2249,2261,2252,2687,2654,2632,2650,2587,2680,2650,2643,2650,2626,2650,3043,3031,3027,3023,3030};
    
    /**
     * Works in three phases. First it decodes eleven texts into fields, then it decodes 56 texts
     * into final locals, and last it assigns the literal texts and builds the arrays. The locals
     * must be declared before the mapNames initializer that reads them, which is why the decoding
     * comes first. All 67 decode calls run again on every construction. If any decode or codeOf
     * call throws, the exception leaves the constructor, every later assignment is skipped and no
     * GameText reference reaches the caller.
     */
    public GameText()
    {
        // None of the three int arguments is a literal. Each one is a hex constant XORed with the
        // int that HttpHelper.codeOf returns for the escaped string beside it, so the number
        // actually passed is fixed only when this line runs. Changing either the constant or the
        // string changes the argument. Java evaluates arguments left to right, so the three codeOf
        // calls happen in source order before decode is entered.
        firstDecodedText = BoundsUtil.decode(encodedData, 0x1aba0a ^ HttpHelper.codeOf("\u06e4\u06e1\u06e7"), 0x1aba09 ^ HttpHelper.codeOf("\u06e4\u06e1\u06e0"), 0x1abe0d ^ HttpHelper.codeOf("\u06e2\u06df\u06e1"));
        // HttpHelper plays two roles on this line: codeOf supplies each integer, and
        // HttpHelper.decode produces the text itself. The helper class changes from call to call;
        // BoundsUtil, HttpHelper, Keys, FlagChecks, StringUtil, StringDecoder, LayoutUtil and
        // Resources all appear in this constructor. Every one of the 67 calls passes encodedData
        // first and three computed ints after it.
        secondDecodedText = HttpHelper.decode(encodedData, 0x1ab68a ^ HttpHelper.codeOf("\u06e3\u06e3\u06e0"), 0x1ab2ad ^ HttpHelper.codeOf("\u06e2\u06e2\u06e6"), 0x1abed0 ^ HttpHelper.codeOf("\u06e4\u06e0\u06e1"));
        thirdDecodedText = Keys.decode(encodedData, 0x1aba8b ^ HttpHelper.codeOf("\u06e4\u06e6\u06e0"), 0x1ac22c ^ HttpHelper.codeOf("\u06e6\u06e6\u06e4"), 0x1ab799 ^ HttpHelper.codeOf("\u06e2\u06e8\u06e1"));
        fourthDecodedText = FlagChecks.decode(encodedData, 0xdc3f ^ HttpHelper.codeOf("\u06e1\u06e3"), 0x1ac14b ^ HttpHelper.codeOf("\u06e6\u06df\u06e0"), 0x1ab0e4 ^ HttpHelper.codeOf("\u06e4\u06e4\u06e2"));
        fifthDecodedText = StringUtil.decode(encodedData, 0x1aabf2 ^ HttpHelper.codeOf("\u06e0\u06e8\u06e3"), 0x1abd85 ^ HttpHelper.codeOf("\u06e5\u06e0\u06e6"), 0x1aaedc ^ HttpHelper.codeOf("\u06df\u06e4\u06e2"));
        sixthDecodedText = StringDecoder.decode(encodedData, 0x1aaaa9 ^ HttpHelper.codeOf("\u06e0\u06e1\u06df"), 0x1aa72c ^ HttpHelper.codeOf("\u06df\u06e0\u06e1"), 0x1acd2e ^ HttpHelper.codeOf("\u06e7\u06e2\u06e0"));
        seventhDecodedText = StringDecoder.decode(encodedData, 0x1aab64 ^ HttpHelper.codeOf("\u06e0\u06e1\u06e8"), 0x1ac944 ^ HttpHelper.codeOf("\u06e8\u06e3\u06e6"), 0x1ac989 ^ HttpHelper.codeOf("\u06e6\u06e2\u06e4"));
        eighthDecodedText = StringUtil.decode(encodedData, 0x1ac24c ^ HttpHelper.codeOf("\u06e6\u06e7\u06df"), 0xdc8f ^ HttpHelper.codeOf("\u06e4\u06e7"), 0x1ab37a ^ HttpHelper.codeOf("\u06e3\u06e3\u06e7"));
        ninthDecodedText = StringDecoder.decode(encodedData, 0x1aabe5 ^ HttpHelper.codeOf("\u06e0\u06e6\u06e1"), 0x1ab6e4 ^ HttpHelper.codeOf("\u06e3\u06e6\u06e5"), 0x1ac79f ^ HttpHelper.codeOf("\u06e7\u06e7\u06e2"));
        tenthDecodedText = LayoutUtil.decode(encodedData, 0x1aab3c ^ HttpHelper.codeOf("\u06e0\u06e7\u06df"), 0x1ac1a3 ^ HttpHelper.codeOf("\u06e6\u06e2\u06e6"), 0x1ab4a9 ^ HttpHelper.codeOf("\u06e2\u06df\u06e7"));
        // Last of the eleven decoded values stored in fields. Unlike text1 to text56 below, these
        // eleven outlive the constructor as instance state.
        eleventhDecodedText = StringDecoder.decode(encodedData, 0x1abd6e ^ HttpHelper.codeOf("\u06e5\u06e2\u06e0"), 0xdbe6 ^ HttpHelper.codeOf("\u06df\u06e2"), 0x1abff6 ^ HttpHelper.codeOf("\u06e3\u06e0\u06e6"));
        
        // text1 to text56 are final locals used only in the mapNames initializer, where they fill
        // indices 0 to 55 in the order they are listed there. So text1 becomes mapNames[0] and
        // text56 becomes mapNames[55]. Reordering these declarations alone leaves the array
        // unchanged, while reordering the names inside the initializer moves entries.
        final String text1 = StringUtil.decode(encodedData, 0x1ac138 ^ HttpHelper.codeOf("\u06e6\u06e2\u06e6"), 0x1aaf6b ^ HttpHelper.codeOf("\u06e1\u06e6\u06e6"), 0x1aaf4f ^ HttpHelper.codeOf("\u06df\u06e0\u06e1"));
        final String text2 = StringDecoder.decode(encodedData, 0x1aabdd ^ HttpHelper.codeOf("\u06e0\u06e3\u06e4"), 0x1abd80 ^ HttpHelper.codeOf("\u06e5\u06df\u06e7"), 0x1abac8 ^ HttpHelper.codeOf("\u06e3\u06e4\u06e8"));
        final String text3 = StringDecoder.decode(encodedData, 0x1abace ^ HttpHelper.codeOf("\u06e4\u06e4\u06e7"), 0x1ac204 ^ HttpHelper.codeOf("\u06e6\u06e5\u06e2"), 0xd821 ^ HttpHelper.codeOf("\u06df\u06e4"));
        final String text4 = Keys.decode(encodedData, 0x1ac879 ^ HttpHelper.codeOf("\u06e8\u06df\u06e0"), 0x1ac22d ^ HttpHelper.codeOf("\u06e6\u06e6\u06e7"), 0x1ac4d7 ^ HttpHelper.codeOf("\u06e6\u06df\u06e5"));
        final String text5 = StringUtil.decode(encodedData, 0x1ab6bf ^ HttpHelper.codeOf("\u06e3\u06df\u06e1"), 0x1aabbe ^ HttpHelper.codeOf("\u06e0\u06e7\u06e0"), 0x1aab3f ^ HttpHelper.codeOf("\u06df\u06e5\u06e0"));
        final String text6 = StringUtil.decode(encodedData, 0x1ab647 ^ HttpHelper.codeOf("\u06e3\u06e3\u06e6"), 0x1ac92a ^ HttpHelper.codeOf("\u06e8\u06e2\u06e1"), 0x1ab612 ^ HttpHelper.codeOf("\u06e4\u06e2\u06e8"));
        final String text7 = Keys.decode(encodedData, 0x1aa7ab ^ HttpHelper.codeOf("\u06df\u06e2\u06e8"), 0x1ac5e5 ^ HttpHelper.codeOf("\u06e7\u06e6\u06e2"), 0x1ac781 ^ HttpHelper.codeOf("\u06e6\u06e8\u06e8"));
        final String text8 = StringUtil.decode(encodedData, 0x1abaf5 ^ HttpHelper.codeOf("\u06e4\u06e2\u06df"), 0x1ab6b5 ^ HttpHelper.codeOf("\u06e3\u06e4\u06e4"), 0x1ab3d8 ^ HttpHelper.codeOf("\u06e4\u06e8\u06e2"));
        final String text9 = StringDecoder.decode(encodedData, 0x1ab283 ^ HttpHelper.codeOf("\u06e2\u06e0\u06e7"), 0x1ac17c ^ HttpHelper.codeOf("\u06e6\u06e0\u06e6"), 0x1ab257 ^ HttpHelper.codeOf("\u06e4\u06e4\u06e2"));
        final String text10 = FlagChecks.decode(encodedData, 0x1ac119 ^ HttpHelper.codeOf("\u06e6\u06e4\u06e1"), 0x1abde5 ^ HttpHelper.codeOf("\u06e5\u06e2\u06e5"), 0xd076 ^ HttpHelper.codeOf("\u06e0\u06e2"));
        final String text11 = HttpHelper.decode(encodedData, 0x1abb63 ^ HttpHelper.codeOf("\u06e4\u06e4\u06e4"), 0x1ab9ee ^ HttpHelper.codeOf("\u06e4\u06e0\u06e1"), 0x1ab52e ^ HttpHelper.codeOf("\u06e2\u06e8\u06e0"));
        final String text12 = LayoutUtil.decode(encodedData, 0x1ac9f8 ^ HttpHelper.codeOf("\u06e8\u06e0\u06e2"), 0x1aa810 ^ HttpHelper.codeOf("\u06df\u06e8\u06e7"), 0x1ac022 ^ HttpHelper.codeOf("\u06e6\u06e6\u06e5"));
        final String text13 = StringDecoder.decode(encodedData, 0x1ab726 ^ HttpHelper.codeOf("\u06e3\u06df\u06e2"), 0x1aaeaa ^ HttpHelper.codeOf("\u06e1\u06e0\u06e0"), 0x1aa1b5 ^ HttpHelper.codeOf("\u06df\u06e1\u06e6"));
        final String text14 = StringDecoder.decode(encodedData, 0x1ac0ee ^ HttpHelper.codeOf("\u06e6\u06e3\u06e2"), 0x1ab2b5 ^ HttpHelper.codeOf("\u06e2\u06e2\u06e7"), 0x1aab80 ^ HttpHelper.codeOf("\u06df\u06e6\u06df"));
        final String text15 = StringUtil.decode(encodedData, 0xdd35 ^ HttpHelper.codeOf("\u06e0\u06e8"), 0x1ab24a ^ HttpHelper.codeOf("\u06e2\u06df\u06e4"), 0x1ac94c ^ HttpHelper.codeOf("\u06e7\u06e1\u06e6"));
        final String text16 = LayoutUtil.decode(encodedData, 0x1abccf ^ HttpHelper.codeOf("\u06e5\u06df\u06df"), 0x1abe45 ^ HttpHelper.codeOf("\u06e5\u06e5\u06e1"), 0x1aa999 ^ HttpHelper.codeOf("\u06e0\u06e2\u06e3"));
        final String text17 = FlagChecks.decode(encodedData, 0x1abbce ^ HttpHelper.codeOf("\u06e4\u06e5\u06e1"), 0x1aaaed ^ HttpHelper.codeOf("\u06e0\u06e0\u06e4"), 0x1ab122 ^ HttpHelper.codeOf("\u06e3\u06e0\u06e3"));
        final String text18 = FlagChecks.decode(encodedData, 0xdd48 ^ HttpHelper.codeOf("\u06e1\u06e0"), 0x1aa7f5 ^ HttpHelper.codeOf("\u06df\u06e7\u06e0"), 0x1ab6b8 ^ HttpHelper.codeOf("\u06e4\u06e6\u06e0"));
        // Resources first appears here, with the same call shape as the other helpers. The String
        // it returns is text19, which lands at mapNames[18].
        final String text19 = Resources.decode(encodedData, 0x1abb27 ^ HttpHelper.codeOf("\u06e4\u06e3\u06e2"), 0x1ac993 ^ HttpHelper.codeOf("\u06e8\u06e5\u06e4"), 0x1aca3b ^ HttpHelper.codeOf("\u06e8\u06e3\u06e5"));
        final String text20 = Resources.decode(encodedData, 0x1ab8be ^ HttpHelper.codeOf("\u06e4\u06df\u06e1"), 0x1ac1c0 ^ HttpHelper.codeOf("\u06e6\u06e3\u06e3"), 0x1aa0eb ^ HttpHelper.codeOf("\u06e0\u06e2\u06e3"));
        final String text21 = Resources.decode(encodedData, 0x1abf01 ^ HttpHelper.codeOf("\u06e5\u06e7\u06e1"), 0x1abded ^ HttpHelper.codeOf("\u06e5\u06e2\u06e5"), 0x1aae91 ^ HttpHelper.codeOf("\u06e1\u06e3\u06e7"));
        final String text22 = StringDecoder.decode(encodedData, 0x1aaee3 ^ HttpHelper.codeOf("\u06e1\u06e6\u06e5"), 0x1ac98c ^ HttpHelper.codeOf("\u06e8\u06e5\u06e4"), 0x1ac373 ^ HttpHelper.codeOf("\u06e8\u06e0\u06e1"));
        final String text23 = Keys.decode(encodedData, 0x1ac8e7 ^ HttpHelper.codeOf("\u06e8\u06e4\u06e5"), 0x1aaf09 ^ HttpHelper.codeOf("\u06e1\u06e3\u06e4"), 0x1ac2ee ^ HttpHelper.codeOf("\u06e8\u06e6\u06e5"));
        final String text24 = Keys.decode(encodedData, 0x1aa679 ^ HttpHelper.codeOf("\u06df\u06e6\u06e7"), 0x1abaab ^ HttpHelper.codeOf("\u06e4\u06e6\u06e6"), 0x1ace4d ^ HttpHelper.codeOf("\u06e8\u06e0\u06e5"));
        final String text25 = BoundsUtil.decode(encodedData, 0x1ac8c2 ^ HttpHelper.codeOf("\u06e8\u06e4\u06e6"), 0x1ac9ac ^ HttpHelper.codeOf("\u06e8\u06e6\u06df"), 0x1ab55f ^ HttpHelper.codeOf("\u06e5\u06e7\u06e0"));
        final String text26 = FlagChecks.decode(encodedData, 0x1ac8d1 ^ HttpHelper.codeOf("\u06e8\u06e4\u06e0"), 0x1ab288 ^ HttpHelper.codeOf("\u06e2\u06e1\u06e5"), 0x1aba3f ^ HttpHelper.codeOf("\u06e3\u06e5\u06e0"));
        final String text27 = FlagChecks.decode(encodedData, 0xdd9e ^ HttpHelper.codeOf("\u06e3\u06e0"), 0x1ac974 ^ HttpHelper.codeOf("\u06e8\u06e4\u06e3"), 0x1ac0b0 ^ HttpHelper.codeOf("\u06e6\u06e0\u06e3"));
        final String text28 = LayoutUtil.decode(encodedData, 0xdd2f ^ HttpHelper.codeOf("\u06e8\u06e1"), 0x1abe0d ^ HttpHelper.codeOf("\u06e5\u06e3\u06e4"), 0x1aa9bf ^ HttpHelper.codeOf("\u06e0\u06e0\u06e6"));
        final String text29 = Keys.decode(encodedData, 0x1aaf1c ^ HttpHelper.codeOf("\u06e1\u06e3\u06df"), 0x1ab6f2 ^ HttpHelper.codeOf("\u06e3\u06e7\u06e1"), 0x1ac9f7 ^ HttpHelper.codeOf("\u06e7\u06e3\u06e6"));
        final String text30 = LayoutUtil.decode(encodedData, 0x1aaed4 ^ HttpHelper.codeOf("\u06e1\u06e4\u06e7"), 0x1ac1f9 ^ HttpHelper.codeOf("\u06e6\u06e4\u06e5"), 0x1aa0ab ^ HttpHelper.codeOf("\u06e0\u06e7\u06e1"));
        final String text31 = StringUtil.decode(encodedData, 0x1ab08a ^ HttpHelper.codeOf("\u06e2\u06e1\u06e3"), 0x1abeba ^ HttpHelper.codeOf("\u06e5\u06e8\u06e7"), 0x1aae7d ^ HttpHelper.codeOf("\u06e1\u06e4\u06e6"));
        final String text32 = BoundsUtil.decode(encodedData, 0x1acba6 ^ HttpHelper.codeOf("\u06e8\u06e5\u06e7"), 0x1ab634 ^ HttpHelper.codeOf("\u06e3\u06e0\u06e7"), 0x1aac0e ^ HttpHelper.codeOf("\u06df\u06e5\u06e6"));
        final String text33 = HttpHelper.decode(encodedData, 0x1ac307 ^ HttpHelper.codeOf("\u06e6\u06df\u06e6"), 0x1abe49 ^ HttpHelper.codeOf("\u06e5\u06e5\u06e3"), 0x1acc97 ^ HttpHelper.codeOf("\u06e7\u06e4\u06e6"));
        final String text34 = StringUtil.decode(encodedData, 0x1abb93 ^ HttpHelper.codeOf("\u06e4\u06df\u06e2"), 0x1ab601 ^ HttpHelper.codeOf("\u06e3\u06df\u06e4"), 0x1ab420 ^ HttpHelper.codeOf("\u06e2\u06e4\u06e6"));
        final String text35 = LayoutUtil.decode(encodedData, 0x1ac7b4 ^ HttpHelper.codeOf("\u06e7\u06e6\u06e8"), 0x1ac18e ^ HttpHelper.codeOf("\u06e6\u06e1\u06df"), 0x1aabe9 ^ HttpHelper.codeOf("\u06e1\u06e1\u06e4"));
        final String text36 = BoundsUtil.decode(encodedData, 0x1ab801 ^ HttpHelper.codeOf("\u06e4\u06e4\u06e6"), 0x1ab350 ^ HttpHelper.codeOf("\u06e2\u06e8\u06e0"), 0x1aad54 ^ HttpHelper.codeOf("\u06df\u06e4\u06e1"));
        final String text37 = FlagChecks.decode(encodedData, 0x1ab132 ^ HttpHelper.codeOf("\u06e2\u06e7\u06e8"), 0x1ac548 ^ HttpHelper.codeOf("\u06e7\u06e1\u06e7"), 0x1ab326 ^ HttpHelper.codeOf("\u06e3\u06e4\u06e7"));
        final String text38 = Resources.decode(encodedData, 0x1ab01e ^ HttpHelper.codeOf("\u06e2\u06e0\u06e6"), 0x1ac522 ^ HttpHelper.codeOf("\u06e7\u06e0\u06e8"), 0x1ab040 ^ HttpHelper.codeOf("\u06e2\u06e0\u06e5"));
        final String text39 = BoundsUtil.decode(encodedData, 0x1ac7e9 ^ HttpHelper.codeOf("\u06e7\u06e2\u06e5"), 0x1ab9da ^ HttpHelper.codeOf("\u06e4\u06df\u06e5"), 0x4f3 ^ HttpHelper.codeOf("\u06e4"));
        final String text40 = StringDecoder.decode(encodedData, 0x1ac79c ^ HttpHelper.codeOf("\u06e7\u06df\u06e7"), 0x1ab9cc ^ HttpHelper.codeOf("\u06e4\u06df\u06e5"), 0xd937 ^ HttpHelper.codeOf("\u06e7\u06e5"));
        final String text41 = Resources.decode(encodedData, 0x1aa539 ^ HttpHelper.codeOf("\u06df\u06e4\u06e5"), 0x1ab26c ^ HttpHelper.codeOf("\u06e2\u06e0\u06e0"), 0x1ac39c ^ HttpHelper.codeOf("\u06e8\u06e1\u06e6"));
        final String text42 = Resources.decode(encodedData, 0x1ac0c7 ^ HttpHelper.codeOf("\u06e6\u06e8\u06e2"), 0x1aaf19 ^ HttpHelper.codeOf("\u06e1\u06e3\u06e2"), 0x1aba01 ^ HttpHelper.codeOf("\u06e5\u06e0\u06e3"));
        final String text43 = StringDecoder.decode(encodedData, 0x1abca0 ^ HttpHelper.codeOf("\u06e5\u06e6\u06e1"), 0xdbed ^ HttpHelper.codeOf("\u06df\u06e0"), 0x1aba48 ^ HttpHelper.codeOf("\u06e5\u06e7\u06e3"));
        final String text44 = Keys.decode(encodedData, 0x1ab4e8 ^ HttpHelper.codeOf("\u06e3\u06e0\u06e1"), 0x1abe18 ^ HttpHelper.codeOf("\u06e5\u06e3\u06df"), 0x1aad6e ^ HttpHelper.codeOf("\u06df\u06e1\u06e2"));
        final String text45 = FlagChecks.decode(encodedData, 0x1acbec ^ HttpHelper.codeOf("\u06e8\u06e1\u06e2"), 0xdc03 ^ HttpHelper.codeOf("\u06e0\u06e5"), 0x1acfde ^ HttpHelper.codeOf("\u06e8\u06e7\u06e1"));
        final String text46 = FlagChecks.decode(encodedData, 0x1aa5ad ^ HttpHelper.codeOf("\u06df\u06e1\u06e8"), 0x1abe8b ^ HttpHelper.codeOf("\u06e5\u06e8\u06df"), 0x1ab5ea ^ HttpHelper.codeOf("\u06e5\u06e0\u06e3"));
        final String text47 = LayoutUtil.decode(encodedData, 0x1aac01 ^ HttpHelper.codeOf("\u06e1\u06e3\u06e5"), 0x1ac61a ^ HttpHelper.codeOf("\u06e7\u06e8\u06e0"), 0x1aa33d ^ HttpHelper.codeOf("\u06e1\u06e6\u06e3"));
        final String text48 = FlagChecks.decode(encodedData, 0x1aada5 ^ HttpHelper.codeOf("\u06e1\u06e0\u06e1"), 0x1aaeb4 ^ HttpHelper.codeOf("\u06e1\u06e1\u06df"), 0x1ac652 ^ HttpHelper.codeOf("\u06e6\u06e2\u06e0"));
        final String text49 = FlagChecks.decode(encodedData, 0x1ab572 ^ HttpHelper.codeOf("\u06e3\u06e2\u06df"), 0x1abac9 ^ HttpHelper.codeOf("\u06e4\u06e8\u06e0"), 0x1ab4ad ^ HttpHelper.codeOf("\u06e2\u06e4\u06e4"));
        final String text50 = Resources.decode(encodedData, 0x1ac124 ^ HttpHelper.codeOf("\u06e6\u06e5\u06e2"), 0xdcf0 ^ HttpHelper.codeOf("\u06e8\u06e3"), 0x1ac1e1 ^ HttpHelper.codeOf("\u06e7\u06e1\u06e0"));
        final String text51 = FlagChecks.decode(encodedData, 0x5d4 ^ HttpHelper.codeOf("\u06e6"), 0x1aba86 ^ HttpHelper.codeOf("\u06e4\u06e5\u06e4"), 0x1acb92 ^ HttpHelper.codeOf("\u06e6\u06df\u06e7"));
        final String text52 = StringUtil.decode(encodedData, 0x1aac17 ^ HttpHelper.codeOf("\u06e1\u06e4\u06e3"), 0x1ab330 ^ HttpHelper.codeOf("\u06e2\u06e7\u06e2"), 0x1aabd8 ^ HttpHelper.codeOf("\u06df\u06e3\u06e3"));
        final String text53 = Resources.decode(encodedData, 0xdff8 ^ HttpHelper.codeOf("\u06e6\u06e2"), 0x1aaf4c ^ HttpHelper.codeOf("\u06e1\u06e5\u06e6"), 0x1abbc4 ^ HttpHelper.codeOf("\u06e2\u06e0\u06e1"));
        final String text54 = Resources.decode(encodedData, 0x1aa810 ^ HttpHelper.codeOf("\u06e0\u06e3\u06e5"), 0x1ac149 ^ HttpHelper.codeOf("\u06e6\u06df\u06e5"), 0x1acdfa ^ HttpHelper.codeOf("\u06e7\u06e1\u06e0"));
        final String text55 = HttpHelper.decode(encodedData, 0x1abd14 ^ HttpHelper.codeOf("\u06e5\u06e5\u06e3"), 0xdcc9 ^ HttpHelper.codeOf("\u06e6\u06e8"), 0x1aada0 ^ HttpHelper.codeOf("\u06df\u06e4\u06e0"));
        // text56 is the last decoded local and becomes mapNames[55], just before the first literal
        // name. A decoded value added after it has no effect on any field unless it is also listed
        // in the mapNames initializer.
        final String text56 = StringDecoder.decode(encodedData, 0x1aca80 ^ HttpHelper.codeOf("\u06e8\u06e8\u06e2"), 0xdcb9 ^ HttpHelper.codeOf("\u06e6\u06e2"), 0x1ac2ac ^ HttpHelper.codeOf("\u06e8\u06e1\u06e3"));
        
        // Holds 92 entries: the 56 decoded locals at indices 0 to 55, then 36 literals at 56 to
        // 91. The k-th literal sits at index 55 + k. So "Desa Angin" (k = 1) is index 56, "DUEL"
        // (k = 25) is index 80, and "Map 88" (k = 33) is index 88, which makes the last four
        // placeholder labels match their own indices 88 to 91. "Prepare" occurs twice, at 57 and
        // 59, and index 81 holds an empty string. Inserting or removing an entry shifts every
        // later index.
        mapNames = new String[] { text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, text22, text23, text24, text25, text26, text27, text28, text29, text30, text31, text32, text33, text34, text35, text36, text37, text38, text39, text40, text41, text42, text43, text44, text45, text46, text47, text48, text49, text50, text51, text52, text53, text54, text55, text56, "Desa Angin", "Prepare", "Desa Halilintar", "Prepare", "Desa Api", "Medan Perang", "Neraka Lantai 1", "Hutan Medusa", "Hutan Angker", "Hutan Monster", "Air Terjun", "Kota Pelabuhan", "Area pantai selatan", "Area pantai utara", "Area pantai barat", "Hutan tikus", "Hutan bunga merah", "Teluk Caribe ", "Labirin", "Labirin Lantai 1", "Labirin Lantai 2", "Labirin Lantai 3", "Labirin Lantai 4", "Labirin Lantai Terakhir", "DUEL", "", "Buka Lapak", "Gerbang Timur", "Gerbang Barat", "Gerbang Selatan", "Gerbang Utara", "Arena", "Map 88", "Map 89", "Map 90", "Map 91" };
        // Written in English among mostly Indonesian values. The two spaces after the first
        // sentence are part of the string.
        topUpLimitText = "Players can only top up once per day.  Please try again tomorrow.";
        hideText = "Hide";
        hideFullText = "Hide Full";
        // The show and hide labels for other players are set next to their two confirmation
        // questions. Neither confirmation value ends with a question mark, so none appears unless
        // it is added where the text is shown.
        showOtherPlayersText = "Tampilkan pemain lain";
        confirmShowPlayersText = "Apakah Anda ingin menunjukkan pemain lain";
        confirmHidePlayersText = "Apakah Anda ingin menyembunyikan pemain lain";
        hideOtherPlayersText = "Sembunyikan pemain lain";
        // equipmentOneText and equipmentTwoText differ only in the trailing digit. equipmentText
        // and equipmentTabText further down hold the bare word with no number.
        equipmentOneText = "Equipment 1";
        equipmentTwoText = "Equipment 2";
        stopSellingToMoveText = "Hi mblo,kamu tidak dapat pindah ketika sedang berjualan.  Apakah kamu ingin lanjut berjualan?";
        // Shop-stall texts. completeText holds the same word as completedText, and sellText the
        // same as sellButtonText further down. They are separate fields, though, so rewording one
        // leaves the other unchanged.
        enterShopNameText = "Masukan Nama Toko";
        completeText = "Selesai";
        reenterErrorText = "Error bro.  Harap masukan kembali.";
        // Ends with a colon and a space, so text appended to it is already separated.
        // enterShopNameText and enterPriceText have no trailing punctuation.
        sellPromptText = "Kamu ingin menjual: ";
        enterPriceText = "Masukan Harga";
        sellText = "Jual";
        storeText = "Toko";
        stopSellingText = "Berhenti Berjualan";
        // Also ends with ": ". joinBattlefieldText further down uses the same ending.
        challengeBeginsText = "Tantangan dimulai setelah: ";
        // Gem-crafting texts. The chisel, graft and mix hints are full instructions. madeHoleText,
        // buyMoreText and cannotAddMoreText are lower-case fragments with no final punctuation, so
        // they read as parts of a longer sentence.
        chiselHintText = "Mari kita pahat misteri dan item Anda, setelah itu saya akan pahat untuk Anda lubang";
        madeHoleText = "membuat lubang";
        buyMoreText = "membeli";
        graftGemHintText = "Menempatkan permata, dan aku akan graft permata untuk Anda";
        mixGemText = "Mix Gem";
        outOfGemsText = "Anda telah menjalankan keluar permata ini, mari kita pergi keluar dan membunuh monster untuk mengumpulkan permata dan membawa mereka kembali ke saya";
        cannotAddMoreText = "tidak dapat menambahkan lagi";
        mixGemHintText = "Silakan memasukkan senjata Anda, saya akan mencampur permata untuk Anda";
        putInText = "Put in";
        addGemText = "Add gem";
        noMountText = "Anda tidak memiliki gunung dalam persediaan";
        connectFailureText = "Hubungkan gagal, periksa koneksi internet Anda.";
        // tipsTitle ends with ": " and is separate from the tips array below, so it is never one
        // of the tip entries.
        tipsTitle = "Tips: ";
        // Thirteen tips at indices 0 to 12, each a complete sentence ending with a period. Adding
        // a tip at the end grows the array without moving existing indices.
        tips = new String[] { "Tahan tombol chatting di 2s, itu akan membuka obrolan cepat menu.", "Kotak beruntung yang muncul secara acak setiap 1 jam di peta.", "Satu serikat dapat memiliki lebih dari satu tambang.", "Berburu monster dan tantangan ksatria lain akan mendapatkan ketenaran.", "Ketenaran akan menurun jika ksatria aktif untuk beberapa waktu.", "Penjara Lengkap bisa mendapatkan telur Pet.", "Register arena di Mr Ballard dalam neraka Cave.", "Boss akan terlahir kembali setelah 12 jam.", "Meningkatkan barang secara acak akan mendapatkan tulang.", "Ghost akan muncul setelah Ksatria mencapai level 20.", "Titik Kesehatan dapat dikembalikan ketika berdiri diam atau menggunakan makanan.", "Bisa bergabung Zone (2h) secara gratis dengan Tyche koin.", "Di Zona (2h), drop tarif dan pengalaman akan zona lainnya yang lebih tinggi." };
        // Eighteen quick-chat phrases at indices 0 to 17. Any code that picks a phrase by position
        // depends on this order, so appending keeps earlier indices stable while inserting shifts
        // them.
        quickChatMessages = new String[] { "muahahaha!!!", "Tunggu gue bro!", "Hahaha Cupu!", "Anjirr!", "Jones Lu!", "Party Nyok?", "Kumpulkan Semua Orang", "Ayoo Mblo Kita Hunt Bersama", "Serang Gue Dong!", "Ago Sob Kalahin bos!", "Siapa Yang membunuh saya!", "Kampret Terlalu ramai!", "Apakah Anda ingin Saya PK?", "Undang Saya untuk Party dong!", "Merekrut anggota!", "Pergi tidur dulu sob!", "berbahaya! menjalankan", "Tolong aku!" };
        changeServerText = "Login lagi.";
        mountsText = "Kuda";
        cannotAttackOnHorseText = "Tidak bisa menyerang kuda";
        speedUpText = "Mempercepat";
        offHorseText = "Dari kuda";
        // Pairs with offHorseText just above: that one is the short label and this one is the
        // question, which ends with " ?" including the space before the mark.
        offHorseConfirmText = "Kuda akan hilang bila dari kuda, Anda ingin dari kuda ?";
        battlefieldInfoText = "Informasi Battlefield";
        joinBattlefieldText = "Bergabunglah medan setelah: ";
        yesText = "Ya";
        noText = "Tidak";
        newGameText = "Game Baru";
        continueText = "Lanjut";
        signInText = "Masuk";
        changeAccountText = "Ganti Account";
        // The two resolution labels come with restartForResolutionText, a question whose value
        // already ends with a question mark.
        lowResolutionText = "Resolusi rendah";
        highResolutionText = "Resolusi tinggi";
        restartForResolutionText = "Game harus direstart untuk merubah resolusi, lanjutkan?";
        deleteText = "Hapus";
        usernameText = "Nama pengguna"; 
        passwordText = "Kata sandi";
        menuText = "Menu";
        selectText = "Pilih";
        closeText = "Tutup";
        nextText = "Berikut";
        createText = "Membuat";
        // levelText keeps a trailing space so a value appended after it stays separated, while
        // levelShortText is the bare abbreviation. upgradeRequiredText further down ends with the
        // same abbreviation and no space.
        levelText = "Level ";
        levelShortText = "Lv";
        characterNameText = "Nama karakter";
        nameTooShortText = "Nama harus setidaknya 6 karakter";
        // backText and goBackText hold the same word. backHomeText starts with it, and
        // backButtonText pads it with a space on each side. All four are independent fields.
        backText = "Kembali";
        keyText = "Key";
        chatText = "Berbicara";
        createNewText = "Buat Baru";
        buyText = "Beli";
        // attributePointsText and skillPointsText end with a colon but no space, unlike the ": "
        // prompts above.
        attributePointsText = "Attribute points:";
        skillPointsText = "Skill points:";
        mainTaskText = "Tugas utamTugas utama";
        subTaskText = "Tugas sampingan";
        mapText = "Peta";
        receiveText = "Terima";
        completedText = "Selesai";
        cancelText = "Batal";
        questText = "Quest";
        chatTabText = "Chat";
        noMessagesText = "Tidak ada pesan";
        closeTabText = "Tutup tab";
        readText = "Baca";
        viewText = "Lihat";
        changeText = "Ganti";
        equipmentText = "Equipment";
        addPointText = "Tambah point";
        addText = "Tambah";
        loadingText = "Loading...";
        // Confirmation questions are not punctuated alike. quitQuestConfirmText ends with "?",
        // buyConfirmText ends with "? " including a space, and addPointConfirmText ends with "?"
        // while addSkillPointConfirmText has no question mark at all.
        quitQuestConfirmText = "Apakah kamu mau mundur dari quest ini?";
        buyConfirmText = "Apakah kamu mau membeli? ";
        pleaseWaitText = "Harap tunggHarap tunggHarap tunggHarap tunggu";
        leftRingText = "Ring kiri";
        rightRingText = "Ring kanan";
        dropItemConfirmText = "Apakah kamu mau menjatuhkan item ini?";
        buyQuantityText = "Masukkan jumlah yang ingin dibeli:";
        noAppropriateItemText = "Inventory tidak ada item yang cocok";
        addPointConfirmText = "Apakah kamu ingin menambahkan 1 point?";
        // enterPointsText and lessOrEqualText are sentence fragments with no trailing space. When
        // they are joined with other values, the spacing must come from the joining code.
        enterPointsText = "Masukkan jumlah point ke";
        lessOrEqualText = "lebih kecil atau sama dengan";
        addSkillPointConfirmText = "Apakah kamu ingin menambahkan 1 skill point";
        setHotkeyText = "Set Tombol";
        targetTooFarText = "Target terlalu jauh";
        groupText = "Grup";
        noGroupNearbyText = "Tidak ada Grup yang dekat";
        // leavingText, exitText and logOutText all hold the same word. Equal values do not link
        // the fields, so each must be edited on its own.
        leavingText = "Keluar";
        groupDisbandedText = "Grup dibubarkan";
        addFriendText = "Tambah teman";
        joinText = "Gabung";
        tradeText = "Bertukar";
        lockText = "Kunci";
        priceText = "Harga";
        deleteFriendConfirmText = "Apakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar TemaApakah kamu ingin menghapus orang ini dari Daftar Teman?";
        startTalkText = "Mulai berbicara dengan";
        friendListText = "Daftar Teman";
        makeFriendsText = "Carilah teman yang lebih banyak !";
        joinGroupConfirmText = "Apakah kamu mau bergabung dengan Grup ini?";
        createGroupConfirmText = "Apakah kamu mau membuat Grup?";
        itemText = "item";
        useItemConfirmText = "Apakah kamu mau menggunakan item ini?";
        useText = "Pakai";
        skillNotLearnedText = "Belum belajar skill ini.";
        requireText = "Membutuhkan";
        // From manaText to mpIncreaseText, each label ends with a colon and no space, ready for a
        // value to follow.
        manaText = "MN:";
        timeRemainText = "Waktu tersisa:";
        timeBuffText = "Waktu tambahan:";
        effectText = "Efek:";
        buffDurationText = "Durasi buff:";
        hpIncreaseText = "HP bertambah:";
        mpIncreaseText = "MP bertambah:";
        areaOfEffectText = "Efek ke Area:";
        // Four area-of-effect target labels. enemyText holds "Semua", the same word that opens
        // everybodyText.
        myselfText = "Sendiri";
        everybodyText = "Semua orang";
        inGroupText = "Dalam grup";
        enemyText = "Semua";
        buffText = "Buff";
        attackText = "Serang";
        passiveText = "Pasif";
        skillText = "Ketrampilan";
        goBackText = "Kembali";
        reviveInstantlyConfirmText = "Mau revive langsung?";
        sellButtonText = "Jual";
        sellConfirmText = "Apakah kamu mau menjual";
        requiredLevelText = "Level yang Dibutuhkan:";
        friendRequestSuffixText = "ingin menjadi temanmu?";
        acceptText = "Terima";
        denyText = "Tolak";
        infoText = "Info";
        chatMenuText = "Chat";
        inviteToGroupText = "Undang ke Grup";
        dropItemText = "Jatuhkan Item";
        // goldText and gemText are lower-case single words, unlike most labels here, which start
        // with a capital letter.
        goldText = "emas";
        gemText = "gem";
        exitConfirmText = "Apakah kamu mau keluar?";
        exitText = "Keluar";
        connectingText = "Menyambung Ke Server. Harap Tunggu.";
        helpText = "Bantuan";
        resetPasswordText = "Apakah kamu mau mereset kata sandi di website?";
        informationSentText = "Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa Informasi dikirimkan. Harap tunggu beberapa menit.";
        forgotPasswordText = "Lupa Password";
        serverTimeoutText = "waktu server habis. Harap coba kambali";
        registerHintText = "Masukkan account dan password untuk registrasi";
        levelNotEnoughText = "Level tidak cukup";
        // Ends with a colon and no space, like extraPointText on the next line.
        youReceiveText = "kamu bangkit:";
        extraPointText = "Point tambahan:";
        reviveText = "Revive";
        createNewGroupText = "Buat Grup baru";
        // emptyText holds "Box No. " with a trailing space, so a number appended after it stays
        // separated.
        emptyText = "Box No. ";
        inviteFriendToGroupText = "Apakah kamu mau mengundang temanmu ke Grup. OK?";
        kickedFromGroupText = "Kamu dikeluarkan dari Grup.";
        groupDisbandedNoticeText = "Grup kamu telah dibubarkan.";
        leftGroupText = "Kamu telah meninggalkan Grup.";
        groupCreatedText = "Grup kamu berhasil dibuat.";
        disconnectedText = "Tidak ada koneksi ke server. Harap coba kembali.";
        tradeRequestSuffixText = "mau bertransaksi dengan kamu. Setuju?";
        tradeCanceledText = "Transaksi dibatalkan.";
        transferText = "Transfer";
        // The ten-million limit exists only inside this text. Nothing in this class checks an
        // amount against it.
        enterTradeMoneyText = "Masukkan jumlah uang yang mau ditransaksikan (kurang atau sama dengan 10 juta):";
        confirmText = "Konfirmasi";
        transactionCompletedText = "Transaksi berhasil.";
        notEnoughMoneyText = "Tidak cukup uang untuk menyelesaikan.";
        tradeConfirmQuestionText = "Apakah kamu periksa dan mau bertransaksi?";
        // PK and flag settings. enableText and disableText are the generic on and off labels, and
        // avoidAttackText is lower-case.
        changeFlagText = "Ganti Bendera";
        pkText = "PK";
        enableText = "Nyalakan";
        disableText = "Matikan";
        avoidAttackText = "hindari serangan";
        // pricePrefixText is priceText plus a colon. Both exist, so a label and a "label: value"
        // form can be shown without string edits.
        pricePrefixText = "Harga:";
        inboxText = "Inbox";
        maxPointsText = "Point maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalaPoint maksimum yang bisa kamu tambahkan adalah";
        changeAreaText = "Ganti Zona";
        areaPrefixText = "Zona";
        backButtonText = " Kembali ";
        messageText = "Pesan";
        friendText = "Teman";
        logOutText = "Keluar";
        autoUsePotionText = "Auto Penggunaan HP/MP";
        autoFunctionsText = "Auto Fungsi";
        autoAttackText = "Auto Serangan";
        // The one quest description kept as a plain field. It is a full sentence without final
        // punctuation.
        firstQuestText = "Ke desa White Wolf seperti yang diminta ibu kamu";
        retryText = "Coba lagi";
        haveEffectOnText = "Memiliki efek pada";
        accomplishmentLevelText = "Level pencapaian";
        cannotTradeItemText = "Tidak bisa bertransaksi dengan item ini !";
        waitForTradeText = "Harap tunggu transHarap tunggu transHarap tunggu transHarap tunggu transaksi";
        tradeConfirmationText = "Konfirmasi transaksi";
        moveToText = "Bergerak ke";
        keypadText = "keypad";
        touchText = "sentuh";
        ringText = "Ring";
        menuCapsText = "MENU";
        functionText = "Fungsi";
        areaText = "Zona";
        // Damage and defence labels all end with a colon. Only lightningDamageText and evadeText
        // add a space after it; the others stop at the colon.
        criticalPrefixText = "kritikal:";
        allDamagesText = "Semua damage:";
        physicalDamageText = "Fisik damage:";
        fireDamageText = "Api damage:";
        poisonDamageText = "Racun damage:";
        lightningDamageText = "Listrik damage: ";
        evadeText = "Anti damage: ";
        defenseText = "Bertahan:";
        // Refers to a Menu>Function>Matikan Tutorial path, and the next field,
        // turnOffTutorialText, holds exactly "Matikan Tutorial". Keep the two in step if either is
        // renamed.
        tutorialOfferText = "Apakah kamu mau menjalankan Tutorial untuk Pemula? Kamu bisa mematikan tips dengan meng-klik Menu>Function>Matikan Tutorial";
        turnOffTutorialText = "Matikan Tutorial";
        reconnectingText = "Mengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggMengkoneksi, harap tunggu.";
        backHomeText = "Kembali ke awal";
        nextPageText = "Halaman berikut";
        noOneInListText = "Tidak ada di daftar";
        notEnoughStaminaText = "Tidak cukup StamiTidak cukup StamiTidak cukup StamiTidak cukup Stamina!";
        inventoryText = "Inventory ";
        equipmentTabText = "Equipment";
        characterText = "Karakter";
        skillTreeText = "Tabel Skill";
        questTabText = "Misi";
        settingsText = "Setting";
        functionsText = "Fungsi";
        // One multi-line string whose layout comes from the \n breaks, leading spaces and "+"
        // bullets inside it. Three blank lines separate the instructions from the closing credits.
        helpContentText = "-Control Key\n + Gunakan Arrow Key atrau Num 2,4,6, 8 untuk bergerak.\n +Num 5 (atau Select Key) 1, 3, 7, 9 untuk menggunakan hot key seperti Skill Attack dan Potion\n +Gunakan tanda * untuk membuka tab Chat, gunakan num 0 untuk mengganti tab skill Hot key.\n-NPC\n +Kamu bisa membeli Potion (HP, MP ...) di Toko Lisa & Emma.\n  +Beli armor di Toko Doubar & Alisama.\n  +Beli senjata di Hammer & Black Eye.\n  +Teleport Stone: Bepergian antar map dalam game.\n  +Simpan item kamu di Aman & Amin.\n  +Zulu: kamu bisa mengganti gaya rambut di Toko Rambut dan menerima quest harian.\n  + Wizard: upgrade equipment kamu dan menyediakan material.\n  +Zoro & Benjamin: membuat Guild, menyediakan item Guild.\n  +Commander: menerima side quest.\n  +God of Wings: membuat dan mengupgrade wing.\n\n\n           Kasatria Online\n  Development: Northwind Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Terima kasih telah bermain!";
        // criticalText and pierceAttackText are bare words, while pierceAttackPrefixText and the
        // damage labels after it end with a colon.
        criticalText = "Kritis";
        pierceAttackText = "Penetrasi";
        hpText = "HP:";
        evadeAllDamageText = "Anti semua damage:";
        pierceAttackPrefixText = "Penetrasi:";
        iceDamageText = "Es damage:";
        reflectDamageText = "Melawan damage:";
        killText = "Bunuh";
        lootText = "Ambil";
        autoLootText = "Auto Ambil";
        fullInventoryText = "Inventory Penuh";
        ghostHintText = "Klik pada angka yang benar untuk membunuh hantu!";
        lowGraphicsText = "Grafik Rendah";
        purchaseText = "Beli";
        alreadyEquippedText = "Item sudah di-equip";
        purchasedText = "Dibeli";
        friendAcceptedText = "telah menerima request teman";
        rankText = "Peringkat";
        upgradeRequiredText = "Upgrade dibutuhkan: Lv";
        serverNotificationText = "Notifikasi dari server";
        hotkeyRejectedText = "Item tidak bisa ditaruh di hotkey ini";
        questItemText = "Item quest";
        toInventoryText = "Ke Inventory";
        toStorageText = "Ke Storage";
        enterNumberText = "Masukkan angka:";
        // enterNumberText and enterAmountText hold identical values as separate fields.
        enterAmountText = "Masukkan angka:";
        // Sell-all texts. sellAllBlueText and sellAllNonMagicText end with colons, noBlueItemsText
        // ends with a colon while noNonMagicItemsText ends with a period, and blueItemSuffixText
        // ends with "/" where nonMagicItemSuffixText ends with a period.
        sellAllText = "Jual item:";
        sellAllBlueText = "Jual semua item biru:";
        sellAllNonMagicText = "Jual semua item non-magic:";
        noBlueItemsText = "Tidak ada item biru:";
        noNonMagicItemsText = "Tidak ada item non-magic.";
        nonMagicItemSuffixText = "item non-magic.";
        blueItemSuffixText = "item biru/";
        // costPrefixText ends with a colon. costText further down holds the same word without one.
        costPrefixText = "Biaya:";
        materialsText = "Material:";
        luckyChanceText = "Lucky chance:";
        // orText and orAlternativeText both hold "atau" as independent fields.
        orText = "atau";
        upgradeText = "Meningkatkan";
        upgradeWithConfirmText = "Apakah kamu mau mengupgrade item dengan";
        orAlternativeText = "atau";
        chooseUpgradeItemText = "Pilih item yang mau kamu upgrade, aku akan membantumu";
        upgradeThisItemConfirmText = "Apakah kamu mau menguprade item ini dengan";
        storageChestsText = "Peti Penyimpanan";
        speakToText = "Bicara pada";
        emptyListText = "Daftar kosong";
        // notificationsText and notifyText further down hold the same value.
        notificationsText = "Notifikasi";
        friendRequestText = "Request teman";
        groupInviteText = "Undang untuk bergabunt dengan Grup mereka";
        tradeRequestText = "Permintaan Transaksi";
        pvpText = "PvP";
        pvpChallengeText = "Menantangmu di PvP";
        autoBuffText = "Auto Buff";
        notifyText = "Notifikasi";
        guildIconConfirmText = "Terima sebagai Icon Guild?";
        guildIconText = "Ikon Guild";
        guildIconHintText = "Ikon unik untuk Guild";
        showInfoText = "Perlihatkan Info";
        inviteToGuildText = "Undang ke Guild";
        guildInviteSuffixText = "undang untuk bergabung dengan Guild mereka";
        guildRequestText = "Meminta Guild";
        // guildText, guildTabText and the guild entry in the chat labels share the word Guild.
        // iconPrefixText, rankPrefixText and gemsPrefixText end with a colon for a value to
        // follow.
        guildText = "Guild";
        iconPrefixText = "Ikon:";
        memberListText = "Daftar Anggota";
        contributeText = "Kontribusi";
        contributeGoldText = "Masukkan jumlah Gold yang mau kamu kontribusikan ke Guild:";
        contributeGemsText = "Masukkan jumlah Gem yang mau kamu kontribusikan ke Guild:";
        changeSloganText = "Ganti Slogan";
        changeRulesText = "Ganti Peraturan";
        promoteDowngradeText = "Promosi/Downgrade";
        enterChangeInfoText = "Masukkan info yang ingin kamu ganti:";
        sloganText = "Slogan";
        rulesText = "Peraturan";
        membersText = "Anggota";
        rankPrefixText = "Peringkat:";
        removeFromGuildText = "Keluarkan dari Guild";
        leaveGuildText = "Tinggalkan Guild";
        guildLeaderText = "Pemimpin Guild";
        guildTabText = "Guild";
        guildChatText = "Chat Guild";
        changesNotificationText = "Ganti Notifikasi";
        notInGuildText = "Kamu tidak berada dalam Guild";
        gemsPrefixText = "Gem:";
        contributesToGuildText = "Kontribusi ke Guild";
        goldFundText = "Gold yang disumbangkan";
        gemsFundText = "Gem yang disumbangkan";
        // This question, like worldChatConfirmText below, has no final question mark.
        enablePkConfirmText = "Apakah kamu mau menyalakan PK mode";
        updateListText = "UpdatDaftar";
        miniMapText = "Map mini";
        worldChatText = "Chat Dunia";
        // Ends with " - " so a channel value appended after it reads as a suffix.
        worldChannelText = "Channel Dunia - ";
        worldChatConfirmText = "Apakah kamu mau chat di World Channel";
        followingContentText = "dengan isi berikut:";
        enterContentText = "Masukkan isi:";
        groupChatText = "Chat Grup";
        costText = "Biaya";
        transferItemsText = "Transfer Item";
        // transferLevelConfirmText ends with "dari" and toText holds "ke". Neither carries
        // surrounding spaces, so joining them with item names needs explicit spacing.
        transferLevelConfirmText = "Apakah kamu mau mentransfer level upgrade dari";
        toText = "ke";
        transferResultText = "Hasil Transfer:";
        transferHintText = "Harap pilih 2 item yang mau ditransfer. Aku akan memberi spell pada item tersebut.";
        cloneText = "clone";
        noNewQuestText = "Tidak ada Quest baru";
        upgradingTimeText = "Waktu Upgrade:";
        createWingsText = "Buat Wings";
        createConfirmText = "Apakah kamu mau membuat";
        upgradeWingsText = "Upgrade";
        usableAfterText = "Bisa digunakan setelah";
        reflectText = "Reflect";
        leaveGuildConfirmText = "Apakah kamu mau meninggalkan Guild?";
        downloadingText = "Data sedang didownload.";
        downloadCompletedText = "Download data selesai.";
        upgradeConfirmText = "Apakah kamu mau mengupgrade";
        selectServerText = "Pilih Server";
        soundSettingsText = "Pengaturan Suara";
        serverPrefixText = "Server";
        agePrefixText = "Umur:";
        feedText = "Feed";
        worldMapBlockedText = "World Map Function sedang memblokir";
        deleteMessageText = "Hapus pesan";
        cannotBeUsedText = "Tidak bisa digunakan";
        aboutText = "About";
        // Two lines joined by \n. The second ends with "Version:" and no value or trailing space.
        versionText = "Ksatria Online\nVersion:";
        // Four lines joined by \n in one string.
        creditsText = "Redcliff Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nFor Help: help@redcliff.example";
        privacyText = "Privasi";
        elapsedTimeText = "Waktu berjalan";
        hatchText = "Hatch";
        lotteryText = "Lotere";
        startText = "Mulai";
        redrawText = "Tarik ulang";
        reselectText = "Pilih ulang";
        combineHintText = "Taruh lima material yang tipenya sama, aku akan membantu kamu";
        combineText = "Kombinasi";
        promoteDowngradeText = "Naik/Turunkan Pangkat";
        removeFromGuildText = "Pecat Dari Guild";
        contributesToGuildText = "Kontribusi";
        infoText = "Informasi";
        chatMenuText = "Chat";
        memberListText = "Daftar Anggota";
        romanNumerals = new String[] { "I", "II", "III", "IV" };
        // Seven entries. The first six are rank titles, and index 6 holds a phrase, "telah
        // meninggalkan Guild", rather than a title.
        guildRanks = new String[] { "Pemimpin", "Wakil Pemimpin", "Great Knight", "Noble Knight", "Knights of Honor", "Anggota Baru", "telah meninggalkan Guild" };
        // Two sound labels, music first, each ending with a colon.
        soundOptions = new String[] { "Background Music:", "Sound:" };
        // appearanceOptions and classNames each hold four entries. The first appearance label is
        // "Kelas", the word for class, and classNames lists the four class names.
        appearanceOptions = new String[] { "Kelas", "Rambut", "Mata", "Kepala" };
        classNames = new String[] { "Ksatria", "Assassin", "Penyihir", "Penembak" };
        // Two rows of two choices each.
        hairStyles = new String[][] { { "Straw", "Dust" }, { "Panjang", "Pendek" } };
        // The first row has four entries in which "Hitam" and "Biru" each appear twice, at 0 and 2
        // and at 1 and 3. The second row has two entries.
        eyeAndHeadOptions = new String[][] { { "Hitam", "Biru", "Hitam", "Biru" }, { "Normal", "Elf" } };
        // Four attribute names in English, ordered strength, dexterity, vitality, intelligent.
        attributeNames = new String[] { "Strength", "Dexterity", "Vitality", "Intelligent" };
        // Eight story pages. Three of them contain " + " in the middle of the text, and page 0 is
        // a short opening phrase.
        storyPages = new String[] { "Lebih dari 500 tahun lalu", "negara besar ini menjadi area pertempuran dari 2 pasukan kerajaan kuno. + Pada saat itu", "Semua orang hidup dalam ketakutan ketika monster mengerikan muncul. + Peperangan pun akhirnya selesai", "Tapi meninggalkan kesusahan karena orang orang yang masih bertahan berusaha membangun kedamaian", "The Fellowship of Knights diciptakan untuk melindungi negara dan rakyat. + Cerita tentang keberanian dan kepahlawanan pun menyebar", "dan kemudian menjadi impian dari semua anak-anak muda untuk tumbuh besar dan menjadi ksatria yang hebat.", "Kamu menjadi dewasa", "dan sekarang waktunya kamu menerima tantangan ini dan membuktikan kamu siap bergabung dengan The Fellowship of Knights" };
        // Ten flag names. Index 0 is the release-flag entry rather than a colour, and "Biru"
        // appears at both 3 and 8.
        flagNames = new String[] { "Lepaskan Bendera", "Merah", "Hijau", "Biru", "Ungu", "Kuning", "Orange", "Pink", "Biru", "Hitam" };
        // Two auto-potion rules, HP at index 0 and MP at index 1. Both end with "dari" and no
        // threshold value.
        autoPotionOptions = new String[] { "Gunakan potion HP jika HP lebih rendah dari", "Gunakan potion MP jika MP lebih rendah dari" };
        // Both entries hold the identical string.
        priorityOptions = new String[] { "Prioritas: < kecil ke besar >", "Prioritas: < kecil ke besar >" };
        // Three labels: Item, MP/HP and Gold.
        autoOptionLabels = new String[] { "Item", "MP,HP", "Gold" };
        // Jagged array with rows of six, four and two choices. Within each row, the last entry is
        // the "do not loot" option.
        lootOptions = new String[][] { { "Ambil semua", "Ambil dari item biru", "Ambil dari item kuning", "Loot dari item ungu", "Loot dari item Orange", "Tidak mau Ambil " }, { "Ambil all", "Hanya Ambil HP", "Hanya Ambil MP", "Tidak Ambil" }, { "Ambil", "Tidak mau Ambil" } };
        // A single-entry array, so the only valid index is 0.
        hotkeyHints = new String[] { "Klik di sini" };
        // Two quest states: index 0 is in progress and index 1 is finished.
        questStates = new String[] { "Sedang diproses", "Selesai" };
        // First of the tutorial locals that exist only to feed tutorialSteps. This one has five
        // entries and becomes row 0.
        final String[] welcomeLines = { "Selamat datang di dunia Ksatria Online.", "Ini adalah instruksi untuk pemula. ", "Tekan 2 untuk ke atas, 8 untuk ke bawah, 4 ke kiri dan 6 ke kanan.", "Bisa juga menggunakan tombol panah.", "Harap bergerak ke posisi warna kuning di layar. " };
        // Ten entries, becomes tutorialSteps row 1. Indices 2 and 5 are empty strings that keep
        // later steps at their positions.
        final String[] moveLines = { " Bagus, berikutnya bisa gunakan 5 untuk memukul monster.", " Tanda panah di atas menunjukkan ke mana kamu meng-aim ", "", "Membunuh satu monster itu sangat gampang. Ketika kamu memukul monster kamu akan menerima experience.", " Kamu juga akan menerima item. Sekarang coba pukul beberapa monster.", "", "Item yang kamu ambil akan masuk ke inventory", "Pergi ke inventory untuk melihat apa isinya.", "Untuk melakukannya, klik kiri dan pilih inventory - Karakter .", "Klik kiri dan pilih Inventory - Character " };
        // Thirteen entries, row 2 of tutorialSteps.
        final String[] inventoryLines = { "Ini adalah inventory, kamu bisa menaruh segalanya di sini. ", "Sekarang kamu punya beberapa healing potion, mana potion dan 1 shoes. ", "Coba gunakan healing potion dengan menggerakkan kotak putih ke healing potion. ", "Klik kiri dan gunakan ", "Klik dan gunakan", "Bagus sekali, ada cara lain untuk menggunakan healing potion dan mana potion dengan membuat short cut agar lebih cepat. ", "Kamu bisa menggunakan HOT KEY untuk bertindak lebih cepat.", "Gerakkan cursor ke healing potion dan pilih kembali.", "Gunakan HOT KEY kali ini dan pilih tombol yang kamu sukai.", "Pilih dan klik HOT KEY.", "Klik Pilih dan pilih HOT KEY. ", "Lakukan yang serupa untuk mana potion.", "Coba gunakan HOT KEY jika diperlukan." };
        // Nine entries, row 3 of tutorialSteps.
        final String[] shoesLines = { "Ada shoes baru di inventory kamu.", "Selain mempercantik dirimu, itu juga membuatmu lebih kuat.", "Mengequip shoes akan menaikkan health kamu.", "Coba equip sekarang", "Klik Pilih dan pilih Use. ", "Mudah kan? ", "Apapun yang kamu equip akan muncul di inventory. ", "Pilih inventory untuk melihat apa yang kamu miliki. ", "Gerakkan cursormu kemari." };
        // Ten entries, row 4 of tutorialSteps.
        final String[] equipLines = { "Informasi karakter memberitahu pakaian apa yang kamu pakai.", "Sisi kiri menunjukkan karakter dan ketahananmu terhadap efek.", "Sisi kanan menunjukkan attack power dan defense.", "Ini adalah apa yang kamu pakai.", "Kalau kamu mau mengequip item di inventory. ", "Pilih slot yang kamu inginkan dan ganti itemmu. ", "Ini juga cara yang bagus untuk membandingkan kekuatan item-item yang berbeda.", "Cobalah ini saat kamu mendapatkan loot baru.", "Ayo, kembali bertualang.", "Klik kanan untuk keluar." };
        // Eight entries, row 5. Index 0 is an empty string.
        final String[] minimapLines = { "", "Map mini memberikan gambaran yang lebih besar tentang posisimu.", "Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.", "Ini adalah informasi health, mana dan level.", "Saat kamu memilih target, infornya akan muncul di sini.", "Jika kamu ingiin mengganti target, tinggal klik kiri.", "Kamu memiliki 2 action bar, tekan 0 untuk mengganti. ", "Klik * untuk chat dengan orang sekitarnya." };
        // Ten entries, row 7. Row 6 is the three-line array written inline in tutorialSteps.
        final String[] statLines = { "Layar karakter akan memberitahu segala sesuatu tentang dirimu. ", "Kamu akan melihat 4 attribute: strength, dexterity, vitality & intelligence ", "Setiap kamu naik level, kamu akan mendapatkan 1 point tambahan.", "Kamu juga akan mendapat 5 point untuk ditambahkan ke karaktermu.", "Lihat ke karakter untuk melihat perbedaan.", "Coba tambah point ke health untuk melihat perubahan.", "Bergerak kemari dan klik Pilih.", "Bagus sekali. Lihat bagaimana status kamu bertambah.", "Saat kamu naik level, skill kamu juga bertambah.", "Gerakkan cursor kemari untuk melihat." };
        // Eleven entries, row 8. The last entry is an empty string.
        final String[] skillLines = { "Skill menunjukkan semua kekuatan baru yang bisa kamu pelajari.", "Skill aktif ada di kiri. ", "Kolom pertama menunjukkan physical skill dan kolomn kedua menunjukkan magic. ", "Passive dan Buff skill ada di kanan. ", "Setiap naik level akan memberimu 1 skill point.", "Kamu bisa mengalokasi di skill mana yang cocok untukmu.", "Kamu bisa reset semua skill dengan Special Potion dari Toko.", "Pilih skill dan klik Tambah Point.", "Sama dengan sebelumnya, kamu juga bisa menggunakan HOT KEY untuk bertindak lebih cepat.", "Gunakan HOT KEY untuk tiap tombol dan kembali untuk melihat strength.", "" };
        // Eight entries, row 9 and the last row of tutorialSteps.
        final String[] questLines = { "Kamu telah menerima quest baru. pergi ke Inventory - Karakter untuk melihat rincian quest.", "Gerakkan cursor ke sini. ", "Menu ini adalah catatan quest kamu. ", "Tab kiri menunjukkan quest yang sedang kamu lakukan.", "Tab kanan menunjukkan quest yang sudah selesai dan menunggu kamu kembali ke orang yang meminta tolong. ", "Klik ke quest apa saja kemudian LIHAT untuk detil lebih lanjut.", "Ingat untuk menggunakan peta untuk menunjukkan ke mana kamu harus pergi.", "" };
        // Ten rows, with lengths 5, 10, 13, 9, 10, 8, 3, 10, 11 and 8. Row 6 is built inline
        // rather than from a named local. tutorialHints below repeats these exact row lengths, so
        // both arrays can be read with the same row and step index.
        tutorialSteps = new String[][] { welcomeLines, moveLines, inventoryLines, shoesLines, equipLines, minimapLines, { "Level Naik.Banyak hal menarik yang harus kamu tahu.", "Klik Inventory - Karakter.", " Klik kiri dan pilih Inventory - Character." }, statLines, skillLines, questLines };
        // Five entries and becomes tutorialHints row 0, so it sits beside welcomeLines, not
        // moveLines. Only indices 2 and 3 carry text.
        final String[] moveHints = { "", "", "Gunakan panah di layar untuk bergerak. ", "Klik suatu tempat di layar untuk bergerak ke sana. ", "" };
        // Becomes tutorialHints row 3, next to shoesLines rather than inventoryLines. Both have
        // nine entries, and index 4 here pairs with shoesLines[4].
        final String[] inventoryHints = { "", "", "", "", "Klik di sini dan gunakan. ", "", "", "", "Klik di sini untuk membuka inventory. " };
        // Ten entries in row 4, matching equipLines. Only index 9 has text.
        final String[] backHints = { "", "", "", "", "", "", "", "", "", "Klik di sini untuk kembali. " };
        // Eight entries in row 5, matching minimapLines. Most non-empty entries restate the
        // matching minimap line with a leading space.
        final String[] minimapHints = { "", " Map mini memberikan gambaran yang lebih besar tentang posisimu. ", " Perhatikan titik kuning yang berkedip, karena itulah tempat tujuanmu.", "", " Saat kamu memilih target, infornya akan muncul di sini.", " Untuk mengganti target, sentuh di sini.", " Kamu punya 2 action bar, sentuh di sini untuk merubahnya.", " Klik di sini untuk chat dengan pemain di sekitar." };
        // Ten entries in row 7, matching statLines. Indices 6 and 9 carry text.
        final String[] pointHints = { "", "", "", "", "", "", "Klik di sini untuk menambah point.", "", "", " Klik di sini untuk menambah skill points " };
        // Every row has the same length as the tutorialSteps row with the same index, and empty
        // strings fill steps that have no hint. For example, row 2 has 13 entries like
        // inventoryLines, and its index 9, "Klik di sini dan pilih HOT KEY.", pairs with
        // inventoryLines[9], "Pilih dan klik HOT KEY.". Adding a step to one array without the
        // other breaks this alignment.
        tutorialHints = new String[][] { moveHints, { "Bagus, sekarang klik ke monster untuk membunuhnya.", "", "", "", "", "", "", "", "Pilih Menu - Inventory - Karakter.", "Klik di sini dan pilih Inventory - Karakter. " }, { "", "", "Klik healing potion. ", "Klik lagi untuk menggunakan. ", "Klik di sini dan gunakan. ", "", "", "Pilih healing potion lagi. ", "", "Klik di sini dan pilih HOT KEY. ", "Klik di sini dan pilih HOT KEY. ", "", "" }, inventoryHints, backHints, minimapHints, { "", "", " Klik di sini untuk memilih Inventory - Character." }, pointHints, { "", "", "", "", "", "", "", "Pilih satu skill dan tambahkan point.", "", "", "" }, { "", "Klik di sini untuk membuka Quest.", "", "", "", "Jika kamu mau tahu lebih banyak tentang quest, klik saja di sini.", "", "" } };
    }
}
