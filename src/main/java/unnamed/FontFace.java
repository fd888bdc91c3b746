/*
 * Loads bitmap font faces and uses them to measure, draw and word-wrap text. Each face pairs a
 * charset string, a glyph image loaded from a path, and a metrics stream that gives one x, y,
 * width and height row per glyph. A character is turned into a glyph by finding its index in the
 * charset and using that metrics row, with row 0 as the fallback. The charset and paths come from
 * slices of one shared short table, read through the decode wrappers with start, length and mask
 * values built by XOR-ing constants with decodeKey results. The static initializer decodes the
 * shared charset first, and initFaces must then run before any static face field is read; the
 * gated accessors return a field or null/0 depending on a helper check.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The only constructor is private, so instances can only be created inside this class; initFaces
 * is where the shown code creates them and stores most of them in the static fields below.
 */
public final class FontFace {
    /**
     * Each of these static faces stays null until initFaces assigns it, so measuring or drawing
     * with one before that call reaches a null reference.
     */
    public static FontFace regularFace;
    public static FontFace boldFace;
    public static FontFace italicFace;
    public static FontFace smallFace;
    public static FontFace largeFace;
    public static FontFace monoFace;
    public static FontFace titleFace;
    public static FontFace captionFace;
    public static FontFace symbolFace;
    public static FontFace headerFace;
    public static FontFace footerFace;
    public static FontFace labelFace;
    public static FontFace menuFace;
    public static FontFace buttonFace;
    public static FontFace tooltipFace;
    public static FontFace dialogFace;
    public static FontFace bannerFace;
    public static FontFace noteFace;
    /**
     * Every decode call in this class reads from this one table, each taking the slice described
     * by its start, length and mask arguments, so one entry can belong to several decoded strings
     * depending on which call reads it.
     */
    private static final short[] encodedTable = {2435, 2451, 2450, 2449, 2448, 2455, 2454, 2453, 2452, 2459, 2458, 2440, 2446,
            2441, 2462, 2436, 2556, 2460, 2445, 2447, 2463, 2461, 2444, 2552, 2558, 2520, 2526, 2434, 2531, 2432, 2439,
            2438, 2557, 2437, 2441, 2443, 2442, 2457, 2498, 2370, 2371, 5888, 2368, 5890, 2369, 5894, 5892, 5898, 5896,
            5902, 2208, 5900, 5906, 5904, 5910, 5908, 2497, 2496, 2503, 2226, 2502, 2378, 2379, 5912, 5918, 5914, 2377,
            5916, 5986, 5984, 5990, 5988, 2501, 2500, 2507, 2506, 2382, 2383, 5994, 2186, 5992, 2505, 2504, 2511, 2510,
            2509, 2508, 2384, 2385, 5996, 2390, 5998, 2391, 6002, 6000, 6006, 6004, 6010, 2050, 6008, 6014, 6012, 5954,
            5952, 2515, 2514, 2513, 2512, 2519, 2518, 2393, 2394, 5956, 2250, 5958, 2067, 5962, 5960, 5966, 5964, 5970,
            2517, 2523, 2522, 2398, 5968, 5972, 5978, 5974, 2521, 2516, 2530, 2402, 2403, 5889, 2400, 5891, 2209, 5907,
            5901, 5905, 5911, 5909, 2401, 5895, 5893, 5899, 5897, 5903, 2529, 2528, 2535, 2227, 2534, 2410, 2411, 5913,
            5919, 5915, 2409, 5917, 5987, 5985, 5991, 5989, 2533, 2532, 2539, 2538, 2414, 2415, 5995, 2187, 5993, 2537,
            2536, 2543, 2542, 2541, 2540, 2416, 2417, 5997, 2422, 5999, 2423, 6003, 6001, 6007, 6005, 6011, 2051, 6009,
            6015, 6013, 5955, 5953, 2547, 2546, 2545, 2544, 2551, 2550, 2425, 2426, 5957, 2251, 5959, 2060, 5963, 5961,
            5967, 5965, 5971, 2549, 2555, 2554, 2430, 5969, 5973, 5979, 5975, 2553, 2548, 2720, 2737, 2744, 2724, 2800,
            2740, 2737, 2724, 2737, 2794, 2504, 2442, 2433, 2440, 2441, 2451, 2504, 2451, 2438, 2447, 2440, 2442, 2438,
            2488, 2512, 2437, 2488, 2440, 2453, 2438, 2441, 2432, 2434, 2505, 2455, 2441, 2432, 1746, 1680, 1691, 1682,
            1683, 1673, 1746, 1673, 1692, 1685, 1682, 1680, 1692, 1698, 1738, 1695, 2511, 2445, 2438, 2447, 2446, 2452,
            2511, 2452, 2433, 2440, 2447, 2445, 2433, 2495, 2519, 2434, 2495, 2434, 2444, 2453, 2437, 2510, 2448, 2446,
            2439, 2291, 2225, 2234, 2227, 2226, 2216, 2291, 2216, 2237, 2228, 2227, 2225, 2237, 2179, 2283, 2238, 687,
            749, 742, 751, 750, 756, 687, 756, 737, 744, 751, 749, 737, 735, 695, 738, 735, 738, 748, 737, 739, 747,
            686, 752, 750, 743, 2428, 2366, 2357, 2364, 2365, 2343, 2428, 2343, 2354, 2363, 2364, 2366, 2354, 2316,
            2404, 2353, 1665, 1731, 1736, 1729, 1728, 1754, 1665, 1754, 1743, 1734, 1729, 1731, 1743, 1777, 1689, 1740,
            1777, 1751, 1739, 1730, 1730, 1729, 1753, 1664, 1758, 1728, 1737, 1755, 1689, 1682, 1691, 1690, 1664, 1755,
            1664, 1685, 1692, 1691, 1689, 1685, 1707, 1731, 1686, 2170, 2104, 2099, 2106, 2107, 2081, 2170, 2081, 2100,
            2109, 2106, 2104, 2100, 2058, 2146, 2103, 2058, 2083, 2108, 2106, 2105, 2096, 2081, 2171, 2085, 2107, 2098,
            1399, 1333, 1342, 1335, 1334, 1324, 1399, 1324, 1337, 1328, 1335, 1333, 1337, 1287, 1391, 1338, 1625, 1563,
            1552, 1561, 1560, 1538, 1625, 1538, 1559, 1566, 1561, 1563, 1559, 1577, 1601, 1556, 1577, 1537, 1566, 1567,
            1538, 1555, 1624, 1542, 1560, 1553, 2620, 2686, 2677, 2684, 2685, 2663, 2620, 2663, 2674, 2683, 2684, 2686,
            2674, 2636, 2596, 2673, 724, 662, 669, 660, 661, 655, 724, 655, 666, 659, 660, 662, 666, 676, 716, 665, 676,
            668, 649, 670, 670, 661, 725, 651, 661, 668, 601, 539, 528, 537, 536, 514, 601, 514, 535, 542, 537, 539,
            535, 553, 577, 532, 403, 465, 474, 467, 466, 456, 403, 456, 477, 468, 467, 465, 477, 483, 395, 478, 483,
            478, 462, 467, 459, 466, 402, 460, 466, 475, 2119, 2053, 2062, 2055, 2054, 2076, 2119, 2076, 2057, 2048,
            2055, 2053, 2057, 2103, 2143, 2058, 3000, 3066, 3057, 3064, 3065, 3043, 3000, 3043, 3062, 3071, 3064, 3066,
            3062, 3016, 2976, 3061, 3016, 3045, 3058, 3059, 3001, 3047, 3065, 3056, 422, 484, 495, 486, 487, 509, 422,
            509, 488, 481, 486, 484, 488, 470, 446, 491, 3104, 3170, 3177, 3168, 3169, 3195, 3104, 3195, 3182, 3175,
            3168, 3170, 3182, 3152, 3128, 3152, 3181, 3171, 3182, 3180, 3172, 3105, 3199, 3169, 3176, 2442, 2504, 2499,
            2506, 2507, 2513, 2442, 2513, 2500, 2509, 2506, 2504, 2500, 2554, 2450, 1002, 936, 931, 938, 939, 945, 1002,
            945, 932, 941, 938, 936, 932, 922, 1010, 922, 946, 941, 940, 945, 928, 1003, 949, 939, 930, 2265, 2203,
            2192, 2201, 2200, 2178, 2265, 2178, 2199, 2206, 2201, 2203, 2199, 2217, 2241, 1946, 2008, 2003, 2010, 2011,
            1985, 1946, 1985, 2004, 2013, 2010, 2008, 2004, 2026, 1922, 2026, 1996, 2000, 2009, 2009, 2010, 1986, 1947,
            1989, 2011, 2002, 2422, 2356, 2367, 2358, 2359, 2349, 2422, 2349, 2360, 2353, 2358, 2356, 2360, 2310, 2414,
            849, 787, 792, 785, 784, 778, 849, 778, 799, 790, 785, 787, 799, 801, 841, 801, 785, 780, 799, 784, 793,
            795, 848, 782, 784, 793, 2180, 2246, 2253, 2244, 2245, 2271, 2180, 2271, 2250, 2243, 2244, 2246, 2250, 2292,
            2204, 1338, 1400, 1395, 1402, 1403, 1377, 1338, 1377, 1396, 1405, 1402, 1400, 1396, 1354, 1314, 1354, 1383,
            1392, 1393, 1339, 1381, 1403, 1394, 3259, 3321, 3314, 3323, 3322, 3296, 3259, 3296, 3317, 3324, 3323, 3321,
            3317, 3275, 3235, 2121, 2059, 2048, 2057, 2056, 2066, 2121, 2066, 2055, 2062, 2057, 2059, 2055, 2105, 2129,
            2105, 2052, 2058, 2067, 2051, 2120, 2070, 2056, 2049, 3220, 3286, 3293, 3284, 3285, 3279, 3220, 3279, 3290,
            3283, 3284, 3286, 3290, 3300, 3212, 848, 786, 793, 784, 785, 779, 848, 779, 798, 791, 784, 786, 798, 800,
            840, 800, 792, 781, 794, 794, 785, 849, 783, 785, 792, 556, 622, 613, 620, 621, 631, 556, 631, 610, 619,
            620, 622, 610, 604, 564, 3196, 3134, 3125, 3132, 3133, 3111, 3196, 3111, 3122, 3131, 3132, 3134, 3122, 3084,
            3172, 3084, 3109, 3130, 3132, 3135, 3126, 3111, 3197, 3107, 3133, 3124, 2497, 2435, 2440, 2433, 2432, 2458,
            2497, 2458, 2447, 2438, 2433, 2435, 2447, 2481, 2521, 811, 873, 866, 875, 874, 880, 811, 880, 869, 876, 875,
            873, 869, 859, 819, 859, 867, 886, 869, 893, 810, 884, 874, 867, 2756, 2694, 2701, 2692, 2693, 2719, 2756,
            2719, 2698, 2691, 2692, 2694, 2698, 2740, 2780, 1690, 1674, 1675, 1672, 1673, 1678, 1679, 1676, 1677, 1666,
            1667, 1681, 1687, 3115, 3177, 3170, 3179, 3178, 3184, 3115, 3178, 3185, 3177, 3174, 3169, 3190, 3163, 3197,
            3169, 3176, 3176, 3179, 3187, 3114, 3188, 3178, 3171, 806, 868, 879, 870, 871, 893, 806, 871, 892, 868, 875,
            876, 891, 2238, 2222, 2223, 2220, 2221, 2218, 2219, 2216, 2217, 2214, 2215, 2229, 2227, 2009, 1947, 1936,
            1945, 1944, 1922, 2009, 1944, 1923, 1947, 1940, 1939, 1924, 1961, 1924, 1939, 1938, 2008, 1926, 1944, 1937,
            1621, 1559, 1564, 1557, 1556, 1550, 1621, 1556, 1551, 1559, 1560, 1567, 1544, 859, 843, 842, 841, 840, 847,
            846, 845, 844, 835, 834, 848, 854, 479, 413, 406, 415, 414, 388, 479, 414, 389, 413, 402, 405, 386, 431,
            407, 386, 405, 405, 414, 478, 384, 414, 407, 2721, 2787, 2792, 2785, 2784, 2810, 2721, 2784, 2811, 2787,
            2796, 2795, 2812, 1152, 1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1163, 1165, 812, 878,
            869, 876, 877, 887, 812, 877, 886, 878, 865, 870, 881, 860, 884, 875, 874, 887, 870, 813, 883, 877, 868,
            3042, 2976, 2987, 2978, 2979, 3001, 3042, 2979, 3000, 2976, 2991, 2984, 3007, 2111, 2095, 2094, 2093, 2092,
            2091, 2090, 2089, 2088, 2087, 2086, 2100, 2098, 694, 756, 767, 758, 759, 749, 694, 759, 748, 756, 763, 764,
            747, 710, 758, 747, 760, 759, 766, 764, 695, 745, 759, 766, 2138, 2072, 2067, 2074, 2075, 2049, 2138, 2075,
            2048, 2072, 2071, 2064, 2055, 2916, 2932, 2933, 2934, 2935, 2928, 2929, 2930, 2931, 2940, 2941, 2927, 2921,
            2056, 2122, 2113, 2120, 2121, 2131, 2056, 2121, 2130, 2122, 2117, 2114, 2133, 2168, 2142, 2114, 2123, 2123,
            2120, 2128, 2057, 2135, 2121, 2112, 2007, 1941, 1950, 1943, 1942, 1932, 2007, 1942, 1933, 1941, 1946, 1949,
            1930, 2509, 2534, 2511, 2510, 2516, 2432, 2510, 2511, 2500, 2501, 2515, 1849, 1810, 1851, 1850, 1824, 1908,
            1848, 1853, 1850, 1841, 1831};
    // charset handed to the faces that do not bring their own
    private static String lookupKey;
    /**
     * Extra advance added after every glyph's width, both when measuring and when drawing; the
     * constructor sets it to 0.
     */
    private int letterSpacing;
    /**
     * Taken from the height entry (index 3) of the last glyph row once every row has been read; it
     * stays 0 when metrics reading fails before that point.
     */
    private int lineHeight;
    /**
     * Image holding all glyphs, loaded from resourcePath; draw copies one rectangle per character
     * out of it.
     */
    private ImageLoader handle;
    /**
     * A character's index in this string picks its row in glyphMetrics, and characters not found
     * in it fall back to row 0.
     */
    private String charset;
    // per glyph: x, y, width and height in the font image
    private int[][] glyphMetrics;
    /**
     * Path the glyph image is loaded from; it is also appended to the logged message when
     * construction reaches the error tail.
     */
    private String resourcePath;

    static {
        // Runs once at class load, before initFaces can be called, so every face built with
        // getLookupKey receives this same decoded string. The mask from HttpHelper.lookupKeyMask
        // is computed first and then XOR-ed into the last argument's constant.
        short[] encoded = getEncodedTable();
        int key = decodeKey(HttpHelper.lookupKeyMask());
        lookupKey = decodeSeq(encoded, 0x1aabba ^ decodeKey(ShortStringDecoder.lookupKeyStart()),
                0x1aaf7f ^ decodeKey(ShortArrayDecoder.lookupKeyLength()), 0x1ab044 ^ key);
    }

    /**
     * Builds a face in two phases: load the glyph image, then read the metrics. The third argument
     * is passed to KeyProvider.open to obtain the metrics stream; despite its name it is not
     * stored as spacing. An exception while loading the image skips the metrics phase and goes to
     * the report-and-log tail, while an exception while reading metrics only closes the stream.
     */
    private FontFace(String charset, String resourcePath, String letterSpacing, int key) {
        // Counts glyph rows read so far; the read loop stops once it equals the count read from
        // the stream.
        int index = 0;
        // Holds whichever exception sends control past the labelled block to the report-and-log
        // tail.
        Exception error;
        // The tail after this block is reached by break l1, or by falling out of the block when
        // reporting a close failure itself throws; every other path returns from inside the block.
        l1: {
            DataInputStream stream;
            try {
                this.charset = charset;
                this.letterSpacing = 0;
                this.resourcePath = resourcePath;
                // stream starts as null so the metrics catch block has a value to hand to
                // LayoutUtil.close even when opening the stream throws.
                stream = null;
                // The path comes through getResourcePath, which yields null instead of the field
                // when IndexProvider.check() is positive.
                handle = ShortStringDecoder.load(getResourcePath(this));
            } catch (Exception e1) {
                error = e1;
                break l1;
            }
            try {
                // metrics file: glyph count, then x, y, width and height of each glyph
                DataInputStream stream1 = KeyProvider.open(letterSpacing);
                stream = stream1;
                // The first number read is the glyph count and sizes the outer array only; inner
                // rows are allocated one at a time in the loop, so if reading stops early the rows
                // not yet reached remain null.
                glyphMetrics = new int[HttpHelper.readCount(stream1)][];
                // The exit test comes first in each pass, so a glyph count of zero goes straight
                // to reading row length - 1, which is index -1; that throws and lands in the catch
                // below with lineHeight still 0.
                while (true) {
                    // stream is set again before each step so the catch block always holds the
                    // stream that was opened.
                    stream = stream1;
                    if (index >= getGlyphMetrics(this).length) {
                        stream = stream1;
                        // Example: with a count of 3 the last row is index 2, so lineHeight
                        // becomes glyphMetrics[2][3].
                        lineHeight = getGlyphMetrics(this)[getGlyphMetrics(this).length - 1][3];
                        // The stream is closed only after every row and lineHeight are set; a
                        // successful construction returns here.
                        LayoutUtil.close(stream1);
                        return;
                    }
                    stream = stream1;
                    getGlyphMetrics(this)[index] = new int[4];
                    stream = stream1;
                    // Each row holds x, y, width and height in that order, the same indices 0 to 3
                    // that draw and measureWidth use.
                    getGlyphMetrics(this)[index][0] = HttpHelper.readCount(stream1);
                    stream = stream1;
                    getGlyphMetrics(this)[index][1] = HttpHelper.readCount(stream1);
                    stream = stream1;
                    getGlyphMetrics(this)[index][2] = HttpHelper.readCount(stream1);
                    stream = stream1;
                    getGlyphMetrics(this)[index][3] = HttpHelper.readCount(stream1);
                    index++;
                }
            } catch (Exception e1) {
                // A failure while opening or reading the metrics ends here: the stream is closed
                // and the face is kept with whatever rows were read, without logging anything.
                IOException ioError;
                try {
                    try {
                        // If closing throws an IOException it is reported below and the
                        // constructor still returns; any other exception from close goes to the
                        // tail instead.
                        LayoutUtil.close(stream);
                        return;
                    } catch (IOException e3) {
                        ioError = e3;
                    }
                } catch (Exception e3) {
                    error = e3;
                    break l1;
                }
                try {
                    // Reports the close failure; if reporting throws, that exception is kept and
                    // control falls out of the block into the tail.
                    BoundsUtil.report(ioError);
                    return;
                } catch (Exception e3) {
                    error = e3;
                }
            }
        }
        // The exception is reported, then a decoded message prefix is joined with resourcePath and
        // logged, so the log names the image path that failed; the object is still constructed,
        // with handle and glyphMetrics possibly unset.
        BoundsUtil.report(error);
        short[] encoded = getEncodedTable();
        int key2 = decodeKey(ShortStringDecoder.errorMask());
        ShortStringDecoder.log(BoundsUtil.join(KeyProvider.wrap(new StringBuffer(decodeSeq(encoded,
                0x1aaa04 ^ decodeKey(HttpHelper.errorStart()),
                0x1aba88 ^ decodeKey(StringUtil.errorLength()), 0x1ac317 ^ key2)), resourcePath)));
    }

    /**
     * Builds the faces one after another. For each, an image path and a metrics path are decoded
     * from the shared table through one of the decode wrappers and passed to the constructor along
     * with a charset. The blocks from regular through note reuse the charset decoded in the static
     * initializer; from the nineteenth block on, the charset is decoded per face. Calling this
     * again builds new instances, reloads every image and replaces the stored faces.
     */
    public static void initFaces() {
        // getLookupKey returns the string decoded at class load, or null when
        // ConditionChecker.check() is positive.
        String regularCharset = getLookupKey();
        short[] regularImageTable = getEncodedTable();
        int regularImageKey = decodeKey(LayoutUtil.regularImageMask());
        String regularImage = decodeText(regularImageTable, 0x1ab22f ^ decodeKey(IndexProvider.regularImageStart()),
                0xdbfc ^ decodeKey(ShortStringDecoder.regularImageLength()), 0x1aa2e7 ^ regularImageKey);
        short[] regularMetricsTable = getEncodedTable();
        int regularMetricsKey = decodeKey(HttpHelper.regularMetricsMask());
        // Each constructor call in this method passes 0 as its final int argument.
        regularFace = new FontFace(regularCharset, regularImage,
                decodeChunk(regularMetricsTable, 0x1ab3fb ^ decodeKey(ShortArrayDecoder.regularMetricsStart()),
                0x1aa7d1 ^ decodeKey(ShortArrayDecoder.regularMetricsLength()), 0x1ab89d ^ regularMetricsKey), 0);
        String boldCharset = getLookupKey();
        short[] boldImageTable = getEncodedTable();
        int boldImageKey = decodeKey(LayoutUtil.boldImageMask());
        String boldImage = decodeBlock(boldImageTable, 0xddce ^ decodeKey(ShortStringDecoder.boldImageStart()),
                0xdcc1 ^ decodeKey(BoundsUtil.boldImageLength()), 0xd55e ^ boldImageKey);
        short[] boldMetricsTable = getEncodedTable();
        int boldMetricsKey = decodeKey(LayoutUtil.boldMetricsMask());
        boldFace = new FontFace(boldCharset, boldImage,
                decodeText(boldMetricsTable, 0x1aae0a ^ decodeKey(KeyProvider.boldMetricsStart()),
                0x1ac9d7 ^ decodeKey(ShortStringDecoder.errorMask()), 0x1aa61c ^ boldMetricsKey), 0);
        String italicCharset = getLookupKey();
        short[] italicImageTable = getEncodedTable();
        int italicImageKey = decodeKey(LayoutUtil.italicImageMask());
        String italicImage = decodeText(italicImageTable, 0x1aaabe ^ decodeKey(ShortStringDecoder.italicImageStart()),
                0xdc9a ^ decodeKey(ShortStringDecoder.italicImageLength()), 0x1aa919 ^ italicImageKey);
        short[] italicMetricsTable = getEncodedTable();
        int italicMetricsKey = decodeKey(IndexProvider.italicMetricsMask());
        italicFace = new FontFace(italicCharset, italicImage,
                decodeSeq(italicMetricsTable, 0x1aaf9f ^ decodeKey(IndexProvider.italicMetricsStart()),
                0x1ab334 ^ decodeKey(ShortStringDecoder.italicMetricsLength()), 0x1ac19c ^ italicMetricsKey), 0);
        String smallCharset = getLookupKey();
        short[] smallImageTable = getEncodedTable();
        int smallImageKey = decodeKey(IndexProvider.smallImageMask());
        String smallImage = decodeIndexed(smallImageTable, 0x1aa609 ^ decodeKey(IndexProvider.smallImageStart()),
                0x1ac1bd ^ decodeKey(IndexProvider.smallImageLength()), 0x1aa993 ^ smallImageKey);
        short[] smallMetricsTable = getEncodedTable();
        int smallMetricsKey = decodeKey(IndexProvider.smallMetricsMask());
        smallFace = new FontFace(smallCharset, smallImage,
                decodeText(smallMetricsTable, 0x1ab282 ^ decodeKey(KeyProvider.smallMetricsStart()),
                0x1aaf71 ^ decodeKey(HttpHelper.smallMetricsLength()), 0x1aa9b0 ^ smallMetricsKey), 0);
        String largeCharset = getLookupKey();
        short[] largeImageTable = getEncodedTable();
        int largeImageKey = decodeKey(HttpHelper.largeImageMask());
        String largeImage = decodeString(largeImageTable, 0x1ab730 ^ decodeKey(LayoutUtil.largeImageStart()),
                0x1aaf83 ^ decodeKey(ShortArrayDecoder.largeImageLength()), 0x1aa36a ^ largeImageKey);
        short[] largeMetricsTable = getEncodedTable();
        int largeMetricsKey = decodeKey(IndexProvider.largeMetricsMask());
        largeFace = new FontFace(largeCharset, largeImage,
                decodeBlock(largeMetricsTable, 0x1ac04a ^ decodeKey(KeyProvider.largeMetricsStart()),
                0x1ab619 ^ decodeKey(ShortArrayDecoder.largeMetricsLength()), 0x1ac035 ^ largeMetricsKey), 0);
        String monoCharset = getLookupKey();
        short[] monoImageTable = getEncodedTable();
        int monoImageKey = decodeKey(StringUtil.monoImageMask());
        String monoImage = decodeChunk(monoImageTable, 0x1ac437 ^ decodeKey(IndexProvider.monoImageStart()),
                0x1aba18 ^ decodeKey(IndexProvider.monoImageLength()), 0x1ac7b2 ^ monoImageKey);
        short[] monoMetricsTable = getEncodedTable();
        int monoMetricsKey = decodeKey(HttpHelper.monoMetricsMask());
        monoFace = new FontFace(monoCharset, monoImage,
                decodeChunk(monoMetricsTable, 0xddbb ^ decodeKey(ShortStringDecoder.monoMetricsStart()),
                0x1ab258 ^ decodeKey(IndexProvider.monoMetricsLength()), 0x1ab7f7 ^ monoMetricsKey), 0);
        String titleCharset = getLookupKey();
        short[] titleImageTable = getEncodedTable();
        int titleImageKey = decodeKey(KeyProvider.titleImageMask());
        String titleImage = decodeIndexed(titleImageTable, 0x1ac907 ^ decodeKey(LayoutUtil.titleImageStart()),
                0xdbfa ^ decodeKey(IndexProvider.titleImageLength()), 0x1aa5dc ^ titleImageKey);
        short[] titleMetricsTable = getEncodedTable();
        int titleMetricsKey = decodeKey(HttpHelper.titleMetricsMask());
        titleFace = new FontFace(titleCharset, titleImage,
                decodeChars(titleMetricsTable, 0x1ab15b ^ decodeKey(ShortArrayDecoder.titleMetricsStart()),
                0x1ab2d0 ^ decodeKey(ShortStringDecoder.titleMetricsLength()), 0x1ac7de ^ titleMetricsKey), 0);
        String eighthCharset = getLookupKey();
        short[] eighthImageTable = getEncodedTable();
        int eighthImageKey = decodeKey(KeyProvider.eighthImageMask());
        String eighthImage = decodeIndexed(eighthImageTable, 0x1aa930 ^ decodeKey(ShortStringDecoder.eighthImageStart()),
                0x1abd93 ^ decodeKey(HttpHelper.eighthImageLength()), 0x1ac492 ^ eighthImageKey);
        short[] eighthMetricsTable = getEncodedTable();
        int eighthMetricsKey = decodeKey(ShortStringDecoder.eighthMetricsMask());
        new FontFace(eighthCharset, eighthImage,
                decodeSeq(eighthMetricsTable, 0x1ac00f ^ decodeKey(LayoutUtil.eighthMetricsStart()),
                0x1aba76 ^ decodeKey(IndexProvider.eighthMetricsLength()), 0x1aaf34 ^ eighthMetricsKey), 0);
        String captionCharset = getLookupKey();
        short[] captionImageTable = getEncodedTable();
        int captionImageKey = decodeKey(IndexProvider.captionImageMask());
        String captionImage = decodeSeq(captionImageTable, 0x1aada3 ^ decodeKey(ShortArrayDecoder.lookupKeyLength()),
                0x1ab6bc ^ decodeKey(BoundsUtil.captionImageLength()), 0x1ab8b5 ^ captionImageKey);
        short[] captionMetricsTable = getEncodedTable();
        int captionMetricsKey = decodeKey(BoundsUtil.captionMetricsMask());
        captionFace = new FontFace(captionCharset, captionImage,
                decodeShorts(captionMetricsTable, 0x1abbb7 ^ decodeKey(LayoutUtil.captionMetricsStart()),
                0x1ac53f ^ decodeKey(LayoutUtil.captionMetricsLength()), 0x1ab777 ^ captionMetricsKey), 0);
        String symbolCharset = getLookupKey();
        short[] symbolImageTable = getEncodedTable();
        int symbolImageKey = decodeKey(IndexProvider.symbolImageMask());
        String symbolImage = decodeString(symbolImageTable, 0x1ac04c ^ decodeKey(ShortStringDecoder.symbolImageStart()),
                0x1aaf78 ^ decodeKey(HttpHelper.smallMetricsLength()), 0xd0f1 ^ symbolImageKey);
        short[] symbolMetricsTable = getEncodedTable();
        int symbolMetricsKey = decodeKey(IndexProvider.symbolMetricsMask());
        symbolFace = new FontFace(symbolCharset, symbolImage,
                decodeSeq(symbolMetricsTable, 0x1ab857 ^ decodeKey(KeyProvider.symbolMetricsStart()),
                0x1ac9ab ^ decodeKey(BoundsUtil.symbolMetricsLength()), 0x1ac149 ^ symbolMetricsKey), 0);
        String headerCharset = getLookupKey();
        short[] headerImageTable = getEncodedTable();
        int headerImageKey = decodeKey(LayoutUtil.headerImageMask());
        String headerImage = decodeBlock(headerImageTable, 0x1aa557 ^ decodeKey(IndexProvider.headerImageStart()),
                0x1aaaf9 ^ decodeKey(BoundsUtil.headerImageLength()), 0x1aa825 ^ headerImageKey);
        short[] headerMetricsTable = getEncodedTable();
        int headerMetricsKey = decodeKey(KeyProvider.headerMetricsMask());
        headerFace = new FontFace(headerCharset, headerImage,
                decodeChars(headerMetricsTable, 0xd946 ^ decodeKey(BoundsUtil.headerMetricsStart()),
                0x1ab352 ^ decodeKey(ShortStringDecoder.headerMetricsLength()), 0x1ab6fc ^ headerMetricsKey), 0);
        String footerCharset = getLookupKey();
        short[] footerImageTable = getEncodedTable();
        int footerImageKey = decodeKey(LayoutUtil.footerImageMask());
        String footerImage = decodeChars(footerImageTable, 0x1ab416 ^ decodeKey(HttpHelper.footerImageStart()),
                0x1aba45 ^ decodeKey(KeyProvider.footerImageLength()), 0x1aafa3 ^ footerImageKey);
        short[] footerMetricsTable = getEncodedTable();
        int footerMetricsKey = decodeKey(HttpHelper.footerMetricsMask());
        footerFace = new FontFace(footerCharset, footerImage,
                decodeShorts(footerMetricsTable, 0xde74 ^ decodeKey(ShortArrayDecoder.footerMetricsStart()),
                0x1abded ^ decodeKey(ShortArrayDecoder.footerMetricsLength()), 0x1aa265 ^ footerMetricsKey), 0);
        String labelCharset = getLookupKey();
        short[] labelImageTable = getEncodedTable();
        int labelImageKey = decodeKey(BoundsUtil.labelImageMask());
        String labelImage = decodeBlock(labelImageTable, 0x1ab83c ^ decodeKey(BoundsUtil.labelImageStart()),
                0x1aaeb8 ^ decodeKey(KeyProvider.labelImageLength()), 0x1ac234 ^ labelImageKey);
        short[] labelMetricsTable = getEncodedTable();
        int labelMetricsKey = decodeKey(BoundsUtil.labelMetricsMask());
        labelFace = new FontFace(labelCharset, labelImage,
                decodeText(labelMetricsTable, 0x1ac4e8 ^ decodeKey(KeyProvider.labelMetricsStart()),
                0x1abad3 ^ decodeKey(BoundsUtil.labelMetricsLength()), 0x1abeef ^ labelMetricsKey), 0);
        String menuCharset = getLookupKey();
        short[] menuImageTable = getEncodedTable();
        int menuImageKey = decodeKey(BoundsUtil.menuImageMask());
        String menuImage = decodeString(menuImageTable, 0x1ac609 ^ decodeKey(ShortArrayDecoder.menuImageStart()),
                0x1aaae9 ^ decodeKey(ShortArrayDecoder.menuImageLength()), 0x1abb10 ^ menuImageKey);
        short[] menuMetricsTable = getEncodedTable();
        int menuMetricsKey = decodeKey(KeyProvider.menuMetricsMask());
        menuFace = new FontFace(menuCharset, menuImage,
                decodeChunk(menuMetricsTable, 0x1ab9a0 ^ decodeKey(ShortStringDecoder.menuMetricsStart()),
                0x1ab2f3 ^ decodeKey(LayoutUtil.menuMetricsLength()), 0x1ab11a ^ menuMetricsKey), 0);
        String buttonCharset = getLookupKey();
        short[] buttonImageTable = getEncodedTable();
        int buttonImageKey = decodeKey(BoundsUtil.buttonImageMask());
        String buttonImage = decodeChunk(buttonImageTable, 0x1ac266 ^ decodeKey(BoundsUtil.labelImageMask()),
                0xdbe7 ^ decodeKey(StringUtil.buttonImageLength()), 0x1ac90d ^ buttonImageKey);
        short[] buttonMetricsTable = getEncodedTable();
        int buttonMetricsKey = decodeKey(BoundsUtil.buttonMetricsMask());
        buttonFace = new FontFace(buttonCharset, buttonImage,
                decodeShorts(buttonMetricsTable, 0x1aa89e ^ decodeKey(ShortStringDecoder.buttonMetricsStart()),
                0x1abaed ^ decodeKey(ShortArrayDecoder.buttonMetricsLength()), 0x1aa23c ^ buttonMetricsKey), 0);
        String tooltipCharset = getLookupKey();
        short[] tooltipImageTable = getEncodedTable();
        int tooltipImageKey = decodeKey(ShortStringDecoder.tooltipImageMask());
        String tooltipImage = decodeChunk(tooltipImageTable, 0x1aa488 ^ decodeKey(IndexProvider.headerImageStart()),
                0x1abd90 ^ decodeKey(HttpHelper.eighthImageLength()), 0x1aab64 ^ tooltipImageKey);
        short[] tooltipMetricsTable = getEncodedTable();
        int tooltipMetricsKey = decodeKey(LayoutUtil.tooltipMetricsMask());
        tooltipFace = new FontFace(tooltipCharset, tooltipImage,
                decodeString(tooltipMetricsTable, 0x1aadc9 ^ decodeKey(KeyProvider.tooltipMetricsStart()),
                0xdbe7 ^ decodeKey(LayoutUtil.tooltipMetricsLength()), 0x1aac8b ^ tooltipMetricsKey), 0);
        String dialogCharset = getLookupKey();
        short[] dialogImageTable = getEncodedTable();
        int dialogImageKey = decodeKey(ShortStringDecoder.symbolImageStart());
        String dialogImage = decodeBlock(dialogImageTable, 0x1ab113 ^ decodeKey(ShortStringDecoder.dialogImageStart()),
                0x1ab9d3 ^ decodeKey(ShortStringDecoder.dialogImageLength()), 0x1ace7b ^ dialogImageKey);
        short[] dialogMetricsTable = getEncodedTable();
        int dialogMetricsKey = decodeKey(LayoutUtil.dialogMetricsMask());
        dialogFace = new FontFace(dialogCharset, dialogImage,
                decodeShorts(dialogMetricsTable, 0x1aca72 ^ decodeKey(KeyProvider.dialogMetricsStart()),
                0x1ab6ac ^ decodeKey(LayoutUtil.largeImageStart()), 0x1aa76a ^ dialogMetricsKey), 0);
        String noteCharset = getLookupKey();
        short[] noteImageTable = getEncodedTable();
        int noteImageKey = decodeKey(IndexProvider.smallImageLength());
        String noteImage = decodeString(noteImageTable, 0x1aac26 ^ decodeKey(IndexProvider.noteImageStart()),
                0x1aa767 ^ decodeKey(KeyProvider.noteImageLength()), 0x1ac2a2 ^ noteImageKey);
        short[] noteMetricsTable = getEncodedTable();
        int noteMetricsKey = decodeKey(LayoutUtil.noteMetricsMask());
        noteFace = new FontFace(noteCharset, noteImage,
                decodeShorts(noteMetricsTable, 0x1aacf8 ^ decodeKey(IndexProvider.smallMetricsMask()),
                0x1ac1cc ^ decodeKey(LayoutUtil.noteMetricsLength()), 0x1aa191 ^ noteMetricsKey), 0);
        // From this block on the charset is decoded for the face instead of reusing the shared
        // one, so these faces map characters to glyph rows by their own strings.
        short[] nineteenthCharsetTable = getEncodedTable();
        int nineteenthCharsetKey = decodeKey(IndexProvider.nineteenthCharsetMask());
        String nineteenthCharset = decodeBlock(nineteenthCharsetTable, 0x1aa468 ^ decodeKey(ShortStringDecoder.nineteenthCharsetStart()),
                0x1aaf72 ^ decodeKey(KeyProvider.nineteenthCharsetLength()), 0x1aa927 ^ nineteenthCharsetKey);
        short[] nineteenthImageTable = getEncodedTable();
        int nineteenthImageKey = decodeKey(KeyProvider.nineteenthImageMask());
        String nineteenthImage = decodeText(nineteenthImageTable, 0x1ac23f ^ decodeKey(LayoutUtil.nineteenthImageStart()),
                0x1ac99b ^ decodeKey(HttpHelper.nineteenthImageLength()), 0x1aab24 ^ nineteenthImageKey);
        short[] nineteenthMetricsTable = getEncodedTable();
        int nineteenthMetricsKey = decodeKey(KeyProvider.nineteenthMetricsMask());
        new FontFace(nineteenthCharset, nineteenthImage,
                decodeBlock(nineteenthMetricsTable, 0x1acad5 ^ decodeKey(BoundsUtil.nineteenthMetricsStart()),
                0xdc69 ^ decodeKey(LayoutUtil.nineteenthMetricsLength()), 0x1ab408 ^ nineteenthMetricsKey), 0);
        short[] twentiethCharsetTable = getEncodedTable();
        int twentiethCharsetKey = decodeKey(ShortArrayDecoder.twentiethCharsetMask());
        String twentiethCharset = decodeText(twentiethCharsetTable, 0x1ab9de ^ decodeKey(KeyProvider.twentiethCharsetStart()),
                0x1aba28 ^ decodeKey(LayoutUtil.twentiethCharsetLength()), 0x1ac114 ^ twentiethCharsetKey);
        short[] twentiethImageTable = getEncodedTable();
        int twentiethImageKey = decodeKey(ShortArrayDecoder.twentiethImageMask());
        String twentiethImage = decodeChunk(twentiethImageTable, 0x1ac20d ^ decodeKey(LayoutUtil.twentiethImageStart()),
                0xdc95 ^ decodeKey(ShortStringDecoder.italicImageLength()), 0x1aa0b6 ^ twentiethImageKey);
        short[] twentiethMetricsTable = getEncodedTable();
        int twentiethMetricsKey = decodeKey(ShortStringDecoder.titleMetricsLength());
        new FontFace(twentiethCharset, twentiethImage,
                decodeShorts(twentiethMetricsTable, 0x1ac59a ^ decodeKey(KeyProvider.twentiethMetricsStart()),
                0x1ac5a4 ^ decodeKey(KeyProvider.twentiethMetricsLength()), 0x1ab4ba ^ twentiethMetricsKey), 0);
        short[] twentyFirstCharsetTable = getEncodedTable();
        int twentyFirstCharsetKey = decodeKey(ShortArrayDecoder.twentyFirstCharsetMask());
        String twentyFirstCharset = decodeShorts(twentyFirstCharsetTable, 0x1aaff2 ^ decodeKey(HttpHelper.twentyFirstCharsetStart()),
                0x1ac540 ^ decodeKey(LayoutUtil.twentyFirstCharsetLength()), 0x1acbb6 ^ twentyFirstCharsetKey);
        short[] twentyFirstImageTable = getEncodedTable();
        int twentyFirstImageKey = decodeKey(HttpHelper.twentyFirstImageMask());
        String twentyFirstImage = decodeIndexed(twentyFirstImageTable, 0x1ab725 ^ decodeKey(KeyProvider.twentyFirstImageStart()),
                0x1ac8fc ^ decodeKey(ShortStringDecoder.twentyFirstImageLength()), 0x1aaf2f ^ twentyFirstImageKey);
        short[] twentyFirstMetricsTable = getEncodedTable();
        int twentyFirstMetricsKey = decodeKey(StringUtil.twentyFirstMetricsMask());
        new FontFace(twentyFirstCharset, twentyFirstImage,
                decodeShorts(twentyFirstMetricsTable, 0x1ab713 ^ decodeKey(ShortArrayDecoder.twentyFirstMetricsStart()),
                0x1aba2a ^ decodeKey(HttpHelper.twentyFirstMetricsLength()), 0x1ab848 ^ twentyFirstMetricsKey), 0);
        short[] twentySecondCharsetTable = getEncodedTable();
        int twentySecondCharsetKey = decodeKey(KeyProvider.twentySecondCharsetMask());
        String twentySecondCharset = decodeChunk(twentySecondCharsetTable, 0x1ac137 ^ decodeKey(StringUtil.twentySecondCharsetStart()),
                0xdbf2 ^ decodeKey(StringUtil.buttonImageLength()), 0x1abac5 ^ twentySecondCharsetKey);
        short[] twentySecondImageTable = getEncodedTable();
        int twentySecondImageKey = decodeKey(StringUtil.twentySecondImageMask());
        String twentySecondImage = decodeBlock(twentySecondImageTable, 0x1ab2e9 ^ decodeKey(HttpHelper.twentySecondImageStart()),
                0x1ac1f4 ^ decodeKey(BoundsUtil.twentySecondImageLength()), 0x1ac522 ^ twentySecondImageKey);
        short[] twentySecondMetricsTable = getEncodedTable();
        int twentySecondMetricsKey = decodeKey(ShortArrayDecoder.twentySecondMetricsMask());
        new FontFace(twentySecondCharset, twentySecondImage,
                decodeBlock(twentySecondMetricsTable, 0x1ab223 ^ decodeKey(HttpHelper.footerImageStart()),
                0x1ac90a ^ decodeKey(IndexProvider.twentySecondMetricsLength()), 0x1ac992 ^ twentySecondMetricsKey), 0);
        short[] twentyThirdCharsetTable = getEncodedTable();
        int twentyThirdCharsetKey = decodeKey(KeyProvider.twentyThirdCharsetMask());
        String twentyThirdCharset = decodeIndexed(twentyThirdCharsetTable, 0x1abaf1 ^ decodeKey(HttpHelper.twentyThirdCharsetStart()),
                0x1aa709 ^ decodeKey(IndexProvider.twentyThirdCharsetLength()), 0x1aa73d ^ twentyThirdCharsetKey);
        short[] twentyThirdImageTable = getEncodedTable();
        int twentyThirdImageKey = decodeKey(BoundsUtil.twentyThirdImageMask());
        String twentyThirdImage = decodeIndexed(twentyThirdImageTable, 0x1ab970 ^ decodeKey(BoundsUtil.twentyThirdImageStart()),
                0x1aaeb0 ^ decodeKey(BoundsUtil.twentyThirdImageLength()), 0x1aa5c7 ^ twentyThirdImageKey);
        short[] twentyThirdMetricsTable = getEncodedTable();
        int twentyThirdMetricsKey = decodeKey(BoundsUtil.headerMetricsStart());
        new FontFace(twentyThirdCharset, twentyThirdImage,
                decodeIndexed(twentyThirdMetricsTable, 0x1ab915 ^ decodeKey(KeyProvider.twentyThirdMetricsStart()),
                0x1ac1c4 ^ decodeKey(KeyProvider.twentyThirdMetricsLength()), 0xd396 ^ twentyThirdMetricsKey), 0);
        short[] bannerCharsetTable = getEncodedTable();
        int bannerCharsetKey = decodeKey(HttpHelper.bannerCharsetMask());
        String bannerCharset = decodeChars(bannerCharsetTable, 0x1ab601 ^ decodeKey(KeyProvider.bannerCharsetStart()),
                0x1abda4 ^ decodeKey(ShortArrayDecoder.bannerCharsetLength()), 0x1abdcc ^ bannerCharsetKey);
        short[] bannerImageTable = getEncodedTable();
        int bannerImageKey = decodeKey(HttpHelper.bannerImageMask());
        String bannerImage = decodeIndexed(bannerImageTable, 0x1ab672 ^ decodeKey(KeyProvider.bannerImageStart()),
                0x1ab2e6 ^ decodeKey(ShortArrayDecoder.regularMetricsStart()), 0x1aa385 ^ bannerImageKey);
        short[] bannerMetricsTable = getEncodedTable();
        int bannerMetricsKey = decodeKey(HttpHelper.bannerMetricsMask());
        // The banner face is the last one built and, like the blocks just before it, decodes its
        // own charset.
        bannerFace = new FontFace(bannerCharset, bannerImage,
                decodeString(bannerMetricsTable, 0xd8c7 ^ decodeKey(HttpHelper.bannerMetricsStart()),
                0x1aaf6e ^ decodeKey(IndexProvider.bannerMetricsLength()), 0x1abd1c ^ bannerMetricsKey), 0);
    }

    /**
     * Splits s at each occurrence of separator and returns the pieces in order. Each time a
     * separator is found, the text before it is appended and s is cut to what follows the
     * separator; once the search reports a negative index, whatever remains of s is appended as
     * the final piece, even when it is empty.
     */
    public static String[] split(String s, String separator) {
        short[] encoded = getEncodedTable();
        int key = decodeKey(BoundsUtil.splitMask());
        // The list is created with a decoded string argument before any piece is added.
        ObjectList list = new ObjectList(decodeIndexed(encoded, 0x1abd14 ^ decodeKey(ShortStringDecoder.splitStart()),
                0x1ab9e8 ^ decodeKey(LayoutUtil.captionMetricsStart()), 0x1abf8a ^ key));
        int index = HttpHelper.indexOf(s, separator);
        while (true) {
            if (index < 0) {
                KeyProvider.append(list, s);
                // The array is sized after the final append and then filled from the list by
                // index.
                String[] result = new String[LayoutUtil.size(list)];
                if (LayoutUtil.size(list) > 0) {
                    for (int i = 0; i < LayoutUtil.size(list); i++) {
                        result[i] = (String) StringUtil.get(list, i);
                    }
                    return result;
                }
                return result;
            }
            // The separator's length is added to the cut point so the separator itself never
            // becomes part of the next piece.
            KeyProvider.append(list, KeyProvider.substring(s, 0, index));
            s = LayoutUtil.substring(s, index + HttpHelper.length(separator));
            index = HttpHelper.indexOf(s, separator);
        }
    }

    /**
     * Returns the face's image handle when KeyProvider.check() is zero or more, otherwise null; o
     * is cast to FontFace, so any other type throws a ClassCastException.
     */
    public static ImageLoader getHandle(Object o) {
        ImageLoader handle;
        if (KeyProvider.check() >= 0) {
            handle = ((FontFace) o).handle;
        } else {
            handle = null;
        }
        return handle;
    }

    /**
     * Every start, length and mask in this class passes through here: when
     * ConditionChecker.check() is negative it returns HttpHelper.keyOf(o), otherwise 0, and XOR
     * with 0 leaves the call site's constant unchanged.
     */
    public static int decodeKey(Object o) {
        int key;
        if (ConditionChecker.check() < 0) {
            key = HttpHelper.keyOf(o);
        } else {
            key = 0;
        }
        return key;
    }

    /**
     * Returns the face's charset only when IndexProvider.check() is negative, otherwise null;
     * measureWidth and draw search this string for each character.
     */
    public static String getCharset(Object o) {
        String charset;
        if (IndexProvider.check() < 0) {
            charset = ((FontFace) o).charset;
        } else {
            charset = null;
        }
        return charset;
    }

    /**
     * Delegates to IndexProvider.decode with the same slice arguments when StringUtil.check() is
     * zero or more, otherwise returns null, which the callers then pass on as a path or charset.
     */
    public static String decodeIndexed(Object o, int start, int length, int mask) {
        String value;
        if (StringUtil.check() >= 0) {
            value = IndexProvider.decode((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the shared table only when StringUtil.check() is strictly positive, otherwise null;
     * the decode wrappers receive this value as o and cast it to short[].
     */
    public static short[] getEncodedTable() {
        short[] table;
        if (StringUtil.check() > 0) {
            table = FontFace.encodedTable;
        } else {
            table = null;
        }
        return table;
    }

    /**
     * Delegates to HttpHelper.decodeChars when ShortArrayDecoder.check() is zero or less,
     * otherwise returns null.
     */
    public static String decodeChars(Object o, int start, int length, int mask) {
        String value;
        if (ShortArrayDecoder.check() <= 0) {
            value = HttpHelper.decodeChars((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the face's letterSpacing when StringUtil.check() is positive, otherwise 0, so in
     * that case glyphs are advanced by width alone.
     */
    public static int getLetterSpacing(Object o) {
        int spacing;
        if (StringUtil.check() > 0) {
            spacing = ((FontFace) o).letterSpacing;
        } else {
            spacing = 0;
        }
        return spacing;
    }

    /**
     * Delegates to StringUtil.decodeChunk when StringUtil.check() is zero or more, otherwise
     * returns null.
     */
    public static String decodeChunk(Object o, int start, int length, int mask) {
        String value;
        if (StringUtil.check() >= 0) {
            value = StringUtil.decodeChunk((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Delegates to ShortArrayDecoder.decodeShorts only when IndexProvider.check() is negative,
     * otherwise returns null.
     */
    public static String decodeShorts(Object o, int start, int length, int mask) {
        String value;
        if (IndexProvider.check() < 0) {
            value = ShortArrayDecoder.decodeShorts((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the face's resourcePath when IndexProvider.check() is zero or less, otherwise null;
     * the constructor loads the image through this.
     */
    public static String getResourcePath(Object o) {
        String path;
        if (IndexProvider.check() <= 0) {
            path = ((FontFace) o).resourcePath;
        } else {
            path = null;
        }
        return path;
    }

    /**
     * Delegates to ShortStringDecoder.decodeString when IndexProvider.check() is negative,
     * otherwise returns null.
     */
    public static String decodeString(Object o, int start, int length, int mask) {
        String value;
        if (IndexProvider.check() < 0) {
            value = ShortStringDecoder.decodeString((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the charset decoded in the static initializer when ConditionChecker.check() is zero
     * or less, otherwise null.
     */
    public static String getLookupKey() {
        String key;
        if (ConditionChecker.check() <= 0) {
            key = FontFace.lookupKey;
        } else {
            key = null;
        }
        return key;
    }

    /**
     * Delegates to BoundsUtil.decodeText when StringUtil.check() is zero or more, otherwise
     * returns null.
     */
    public static String decodeText(Object o, int start, int length, int mask) {
        String value;
        if (StringUtil.check() >= 0) {
            value = BoundsUtil.decodeText((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Delegates to LayoutUtil.decodeSeq when ShortArrayDecoder.check() is zero or less, otherwise
     * returns null; the static initializer decodes the shared charset through this.
     */
    public static String decodeSeq(Object o, int start, int length, int mask) {
        String value;
        if (ShortArrayDecoder.check() <= 0) {
            value = LayoutUtil.decodeSeq((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Delegates to KeyProvider.decodeBlock only when ShortStringDecoder.check() is positive,
     * otherwise returns null.
     */
    public static String decodeBlock(Object o, int start, int length, int mask) {
        String value;
        if (ShortStringDecoder.check() > 0) {
            value = KeyProvider.decodeBlock((short[]) o, start, length, mask);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Returns the face's metrics rows when StringUtil.check() is zero or more, otherwise null;
     * measureWidth and draw index into the result directly.
     */
    public static int[][] getGlyphMetrics(Object o) {
        int[][] metrics;
        if (StringUtil.check() >= 0) {
            metrics = ((FontFace) o).glyphMetrics;
        } else {
            metrics = null;
        }
        return metrics;
    }

    /**
     * Adds each character's glyph width (row entry 2) plus letterSpacing, with characters missing
     * from the charset counted as row 0. Example: widths 5 and 7 with spacing 1 give 5 + 1 + 7 + 1
     * = 14, so spacing is counted after the last character too.
     */
    public final int measureWidth(String s) {
        int width = 0;
        for (int i = 0; i < HttpHelper.length(s); i++) {
            // indexOfChar returning -1 marks a character that is not in the charset.
            int glyph = ShortStringDecoder.indexOfChar(getCharset(this), KeyProvider.charAt(s, i));
            int index = glyph;
            if (glyph == -1) {
                index = 0;
            }
            width += getGlyphMetrics(this)[index][2] + getLetterSpacing(this);
        }
        return width;
    }

    // anchor 0 draws from x, 1 ends the text at x, any other value centers it on x
    public final void draw(ScaledGraphics g, String s, int x, int y, int anchor, boolean flag) {
        // Draws s glyph by glyph from the image handle, left to right from a start x chosen by the
        // anchor.
        int length = HttpHelper.length(s);
        // x is moved to the left edge before the loop: if IndexProvider.measure returns 40 and x
        // is 100, anchor 1 starts at 60 and a centering anchor at 80; for a width of 41 the
        // centering shift is 20 because >> 1 rounds down.
        if (anchor != 0) {
            if (anchor == 1) {
                x -= IndexProvider.measure(this, s);
            } else {
                x -= IndexProvider.measure(this, s) >> 1;
            }
        }
        int penX = 0;
        int cursor = x;
        for (int i = penX; i < length; i++) {
            int glyph = ShortStringDecoder.indexOfChar(getCharset(this), KeyProvider.charAt(s, i));
            // Unknown characters use glyph 0, the same fallback as measureWidth, so both step
            // through the same widths.
            if (glyph == -1) {
                glyph = 0;
            }
            if (glyph > -1) {
                // The source rectangle is the glyph's x, y, width and height row, and it is placed
                // at the running cursor and the given y.
                StringUtil.drawGlyph(g, getHandle(this), getGlyphMetrics(this)[glyph][0], getGlyphMetrics(this)[glyph][1],
                        getGlyphMetrics(this)[glyph][2], getGlyphMetrics(this)[glyph][3], 0, cursor, y, 20);
            }
            // The cursor advances by width plus letterSpacing exactly as measureWidth sums them,
            // so after the loop it sits at the start x plus measureWidth of s.
            cursor += getGlyphMetrics(this)[glyph][2] + getLetterSpacing(this);
        }
    }

    /**
     * Splits s into lines no wider than width as judged by IndexProvider.measure. Characters are
     * added one at a time to a candidate line; a newline closes the current line, and a candidate
     * that grows too wide is cut at its last space, or before its last character when it has none.
     * After a cut, i is moved back so the characters after the cut are read again and begin the
     * next line.
     */
    public final String[] wrap(String s, int width) {
        int index = 0;
        short[] encoded = getEncodedTable();
        int key = decodeKey(ShortStringDecoder.wrapMask());
        ObjectList list = new ObjectList(decodeShorts(encoded, 0x1ac6b9 ^ decodeKey(LayoutUtil.wrapStart()),
                0x1ab600 ^ decodeKey(BoundsUtil.wrapLength()), 0xdbf7 ^ key));
        // line holds the text accepted so far for the current output line and is replaced by the
        // candidate after each character.
        String line = LayoutUtil.emptyString();
        int i = 0;
        while (true) {
            // The result is built only after every character has been consumed, copying lines in
            // the order they were appended.
            if (i >= HttpHelper.length(s)) {
                String[] result = new String[LayoutUtil.size(list)];
                for (int j = index; j < LayoutUtil.size(list); j++) {
                    result[j] = ShortArrayDecoder.stringAt(StringUtil.get(list, j));
                }
                return result;
            }
            int next;
            // A newline appends the current line even when it is empty, so two newlines in a row
            // give a blank line; the newline itself is not kept.
            if (KeyProvider.charAt(s, i) == '\n') {
                KeyProvider.append(list, line);
                line = LayoutUtil.emptyString();
                // next = i lets the loop continue with the following character.
                next = i;
            } else {
                String candidate = BoundsUtil.join(KeyProvider.appendChar(new StringBuffer(IndexProvider.valueOf(line)),
                        KeyProvider.charAt(s, i)));
                // Only a candidate wider than width is cut; one exactly equal to width is kept as
                // it is.
                if (IndexProvider.measure(this, candidate) > width) {
                    // break at the last space, or just before the last character if there is none
                    int k = HttpHelper.length(candidate) - 1;
                    // Scans backward from the candidate's last character until a space is found or
                    // k drops to -1.
                    while (true) {
                        if (k < 0 || KeyProvider.charAt(candidate, k) == ' ') {
                            int cut = k;
                            if (k < 0) {
                                cut = HttpHelper.length(candidate) - 1;
                                // the character cut off starts the next line
                                if (cut > 0) i--;
                            }
                            // Example with a space: a too-wide candidate "ab cd" has its space at
                            // k = 2, so "ab" is appended and the space itself is dropped.
                            KeyProvider.append(list, KeyProvider.substring(candidate, 0, cut));
                            // Moves i back so the characters after the cut are read again: for "ab
                            // cd" (length 5, cut 2) with i on 'd', i becomes i - 2 and the loop's
                            // i = next + 1 resumes on 'c'. With no space and a candidate of length
                            // 4, cut is 3 and, together with the i-- above, i ends one before the
                            // current character, which is then read again as the next line's first
                            // character.
                            i = i - (HttpHelper.length(candidate) - cut) + 1;
                            // The candidate is cleared so that the characters read again start
                            // from an empty line.
                            candidate = LayoutUtil.emptyString();
                            break;
                        }
                        k--;
                    }
                }
                next = i;
                line = candidate;
                // At the last character the remaining candidate is appended unless trimming it
                // gives an empty string; after a cut at the last index the candidate is empty
                // here, and the characters read again reach this check a second time.
                if (i == HttpHelper.length(s) - 1) {
                    next = i;
                    line = candidate;
                    if (!LayoutUtil.equals(LayoutUtil.trim(candidate), LayoutUtil.emptyString())) {
                        KeyProvider.append(list, candidate);
                        next = i;
                        line = candidate;
                    }
                }
            }
            // next equals i on every branch, so this step only advances; any rewinding has already
            // been done to i before next was set.
            i = next + 1;
        }
    }
}
