/*
 * Keeps per-id ImageSlice entries in several id-keyed maps and fills each one on first request,
 * either from a named image or, failing that, from a stored record whose number is the id plus a
 * fixed base for each family. Every getter takes the same path: look up the id's text in its map;
 * on a miss, create and insert an empty slice; build a name from a decoded prefix, the id and a
 * decoded suffix; ask Resources.findImage; and fall back to loadRecord. Every getter except
 * getOffsetEntry10000 then runs a counter step while HttpHelper.getCachedImage yields null, and
 * removes the stored record once the count reaches 200. Every table passed to the decode wrappers
 * comes from getTable, which hands out the single encodedTable array or null depending on a gate
 * value held elsewhere.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import java.util.Enumeration;

/**
 * Holds only static members; the only state kept here is encodedTable, and the maps it reads and
 * writes are fetched from other classes on each call.
 */
public final class EntryCache {
    // Encoded string data, read back through the decode* helpers below.
    private static final short[] encodedTable = new short[]{617, 580, 588, 579, 581, 594, 610, 583, 594, 583, 518, 592, 579, 581, 629, 583, 592, 579, 623, 587, 583, 577, 579, 1138, 1071, 1080, 1070, 1041, 1074, 1086, 1084, 1073, 1138, 1075, 1069, 1086, 1138, 373, 299, 309, 316, 1083, 1126, 1137, 1127, 1112, 1147, 1143, 1141, 1144, 1083, 1146, 1124, 1143, 1083, 1149, 1143, 1147, 1146, 1083, 1926, 2008, 1990, 1999, 703, 699, 695, 689, 691, 1400, 1317, 1330, 1316, 1307, 1336, 1332, 1334, 1339, 1400, 1315, 1317, 1330, 1330, 1400, 2549, 2475, 2485, 2492, 2292, 2217, 2238, 2216, 2199, 2228, 2232, 2234, 2231, 2292, 2230, 2228, 2229, 2216, 2292, 1806, 1872, 1870, 1863, 3055, 2994, 2981, 2995, 2956, 2991, 2979, 2977, 2988, 3055, 2985, 2979, 2991, 2990, 3055, 2985, 2979, 2991, 2990, 2975, 2208, 2302, 2272, 2281, 881, 812, 827, 813, 786, 817, 829, 831, 818, 881, 814, 817, 810, 823, 817, 816, 881, 814, 817, 810, 823, 817, 816, 791, 829, 817, 816, 769, 748, 690, 684, 677, 2344, 2672, 2605, 2618, 2604, 2579, 2608, 2620, 2622, 2611, 2672, 2614, 2620, 2608, 2609, 2606, 2672, 1069, 1139, 1133, 1124, 3049, 2996, 2979, 2997, 2954, 2985, 2981, 2983, 2986, 3049, 2987, 2983, 2994, 2979, 2996, 2991, 2983, 2986, 3049, 2190, 2256, 2254, 2247, 1873, 1804, 1819, 1805, 1842, 1809, 1821, 1823, 1810, 1873, 1805, 1813, 1815, 1810, 1810, 1873, 1815, 1821, 1809, 1808, 1837, 1813, 1815, 1810, 1810, 1825, 1870, 1879, 1801, 1815, 1822, 880, 813, 826, 812, 787, 816, 828, 830, 819, 880, 812, 820, 822, 819, 819, 880, 822, 828, 816, 817, 780, 820, 822, 819, 819, 768, 3032, 2950, 2968, 2961, 1317, 1400, 1391, 1401, 1350, 1381, 1385, 1387, 1382, 1317, 1379, 1385, 1381, 1380, 1385, 1382, 1387, 1380, 1317, 1955, 2045, 2019, 2026, 2371, 2334, 2313, 2335, 2336, 2307, 2319, 2317, 2304, 2371, 2309, 2319, 2307, 2306, 2319, 2304, 2317, 2306, 2371, 2335, 2308, 2307, 2332, 2371, 1697, 1791, 1761, 1768, 2927, 2866, 2853, 2867, 2828, 2863, 2851, 2849, 2860, 2927, 2857, 2851, 2863, 2862, 2851, 2860, 2849, 2862, 2927, 2856, 2869, 2873, 2856, 2857, 2853, 2869, 2927, 626, 556, 562, 571, 821, 872, 895, 873, 854, 885, 889, 891, 886, 821, 874, 895, 878, 821, 883, 889, 885, 884, 821, 883, 889, 885, 884, 837, 874, 895, 878, 837, 2861, 2931, 2925, 2916, 696, 741, 754, 740, 731, 760, 756, 758, 763, 696, 743, 754, 739, 696, 2016, 1982, 1952, 1961, 2400, 2365, 2346, 2364, 2307, 2336, 2348, 2350, 2339, 2400, 2338, 2336, 2362, 2337, 2363, 2400, 1508, 1466, 1444, 1453, 2800, 2804, 2808, 2814, 2812, 387, 391, 395, 397, 399};

    static {
        // Runs once when the class is initialized, so an exception in any of these calls surfaces
        // as an initialization error on the first use of EntryCache.
        short[] table = EntryCache.getTable();
        int key = EntryCache.toInt(Resources.key1());
        // The new ObjectList is not stored anywhere; only its construction takes place. Each salt
        // is a constant XORed with a toInt result, so the decoded text depends on those runtime
        // values.
        new ObjectList(EntryCache.decodeResources(table, 1746789 ^ EntryCache.toInt(FlagChecks.key1()), 1746953 ^ EntryCache.toInt(FlagChecks.key2()), 1746430 ^ key));
    }

    /**
     * Returns the slice for entryId from LayoutUtil.entryMap, filling it on first request. Ids of
     * 500 and up use a second name pattern, and the record fallback sits at id + 3000.
     */
    public static ImageSlice getEntry(short entryId) {
        // The map key is the id's text as built by BoundsUtil.appendShort on an empty buffer. The
        // insert below builds it the same way, and the two must stay in step or lookups will never
        // hit.
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(LayoutUtil.entryMap(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), entryId)));
        if (cached == null) {
            ImageSlice entryExtra = new ImageSlice();
            // The empty slice is inserted before any name is built or image loaded. A later call
            // for the same id therefore finds it even if loading yields nothing, and if anything
            // below throws, the map still holds this slice with no image.
            BoundsUtil.putEntry(LayoutUtil.entryMap(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), entryId)), entryExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(FlagChecks.key3());
            // First name pattern: decoded text followed by the id, then the decoded suffix
            // appended below. It is used as is for ids below 500.
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeHttp(table, 1753499 ^ EntryCache.toInt(HttpHelper.key1()), 1753477 ^ EntryCache.toInt(Keys.key1()), 55324 ^ key)), entryId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(Resources.key2());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeStrings(suffixTable, 1752614 ^ EntryCache.toInt(Resources.key3()), 1750722 ^ EntryCache.toInt(LayoutUtil.key1()), 1746585 ^ suffixKey)));
            // Ids of 500 and up replace the whole name: a different decoded prefix, the id minus
            // 500, and a different suffix. For example, id 512 builds its name around 12, while
            // its record number below is still 512 + 3000 = 3512.
            if (entryId >= 500) {
                short[] highTable = EntryCache.getTable();
                int highKey = EntryCache.toInt(StringDecoder.key2());
                StringBuffer highPrefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeBounds(highTable, 1755438 ^ EntryCache.toInt(StringDecoder.key1()), 56431 ^ EntryCache.toInt(StringUtil.key1()), 1754643 ^ highKey)), entryId - 500);
                short[] highSuffixTable = EntryCache.getTable();
                int highSuffixKey = EntryCache.toInt(StringUtil.key2());
                imageKey = BoundsUtil.toText(FlagChecks.concat(highPrefix, EntryCache.decodeResources(highSuffixTable, 1748835 ^ EntryCache.toInt(LayoutUtil.key2()), 1753701 ^ EntryCache.toInt(Keys.key2()), 1754732 ^ highSuffixKey)));
            }
            // A named image wins; the stored record is only consulted when findImage returns null.
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                // Record numbers for this family are the id plus 3000. The cast keeps the low 16
                // bits, so sums above 32767 wrap to negative values.
                entryExtra.image = EntryCache.loadRecord((short) (entryId + 3000));
            } else {
                entryExtra.image = imageHolder;
            }
            // From here on, cached refers to the slice just inserted, so the counter step below
            // applies to a fresh slice as well as to a hit.
            cached = entryExtra;
        }
        // This step runs on both the miss and the hit paths, whenever HttpHelper.getCachedImage
        // reports nothing for the slice.
        if (HttpHelper.getCachedImage(cached) == null) {
            // offset becomes one more than the current getHits value; the check below reads
            // getHits afresh after that write.
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                // At 200 or more, the record at the same number loadRecord used (id + 3000) is
                // removed and offset is set back to 0.
                HttpHelper.removeRecord(Keys.key3(), (short) (entryId + 3000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Removes every entry whose timestamp, as read through LayoutUtil.getTimestamp, lies more than
     * 300 seconds behind the current time.
     */
    public static void pruneExpired(AttributeMap map) {
        Enumeration keys = StringUtil.wrapKeys(HttpHelper.keysOf(map));
        while (HttpHelper.hasMore(keys)) {
            String name = (String) StringUtil.nextKey(keys);
            // Values are cast to ImageSlice, so any other value type in the map throws
            // ClassCastException here.
            ImageSlice slice = (ImageSlice) StringUtil.mapGet(map, name);
            // Milliseconds are divided by 1000 first, so both sides are in seconds. Example: at
            // 1000 s, a slice stamped 650 is 350 s old and removed, while one stamped 700 is
            // exactly 300 s old and kept, because the test is strictly greater.
            if (BoundsUtil.nowMillis() / 1000L - LayoutUtil.getTimestamp(slice) > 300L) {
                BoundsUtil.removeKey(map, name);
            }
        }
    }

    /**
     * Stores data under a name made of decoded text followed by recordId. Any exception is logged
     * and not rethrown, so the caller gets no signal that the write failed.
     */
    public static void saveRecord(byte[] data, short recordId) {
        try {
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(StringUtil.key4());
            Keys.store(BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeStringUtil(table, 1754536 ^ EntryCache.toInt(BoundsUtil.key14()), 1753518 ^ EntryCache.toInt(LayoutUtil.key16()), 1748427 ^ key)), recordId)), data);
        } catch (Exception ex) {
            BoundsUtil.logError(ex);
        }
    }

    /**
     * Same lookup-or-fill path as getEntry, over StringUtil.timedMap. Here the record number is
     * the id itself with no base added, there is no split at 500, and a hit may refresh the
     * slice's index.
     */
    public static ImageSlice getTimedEntry(short timedId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(StringUtil.timedMap(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), timedId)));
        if (cached == null) {
            ImageSlice timedEntry = new ImageSlice();
            BoundsUtil.putEntry(StringUtil.timedMap(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), timedId)), timedEntry);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(FlagChecks.key4());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeFlags(table, 1748772 ^ EntryCache.toInt(HttpHelper.key2()), 1754567 ^ EntryCache.toInt(LayoutUtil.key3()), 1754261 ^ key)), timedId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(FlagChecks.key5());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeStringUtil(suffixTable, 1753619 ^ EntryCache.toInt(HttpHelper.key3()), 1750757 ^ EntryCache.toInt(StringDecoder.key3()), 1751002 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                timedEntry.image = EntryCache.loadRecord(timedId);
            } else {
                timedEntry.image = imageHolder;
            }
            cached = timedEntry;
        } else if (!Keys.key4()) {
            // The seconds value is narrowed from long to int, which keeps it exact only while the
            // count stays below 2^31.
            cached.index = (int) (BoundsUtil.nowMillis() / 1000L);
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                // The record removed is timedId itself, matching the loadRecord call above.
                HttpHelper.removeRecord(Keys.key3(), timedId);
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Fills from Resources.offsetMap1000 with records at id + 1000. As in getTimedEntry, a hit
     * refreshes index unless Keys.key4() is true.
     */
    public static ImageSlice getOffsetEntry1000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(Resources.offsetMap1000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(Resources.offsetMap1000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(StringDecoder.key4());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeStringUtil(table, 1753599 ^ EntryCache.toInt(BoundsUtil.key1()), 1749572 ^ EntryCache.toInt(StringUtil.key3()), 1756595 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(HttpHelper.key4());
            // The suffix uses a different decoder from the prefix. Each decoder has its own gate,
            // so either part can come back null on its own.
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeKeys(suffixTable, 1748858 ^ EntryCache.toInt(StringUtil.key4()), 1751744 ^ EntryCache.toInt(Resources.key4()), 1744960 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 1000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        } else if (!Keys.key4()) {
            cached.index = (int) (BoundsUtil.nowMillis() / 1000L);
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 1000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Record base 2000 and map StringDecoder.offsetMap2000; a hit leaves index untouched.
     */
    public static ImageSlice getOffsetEntry2000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(StringDecoder.offsetMap2000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(StringDecoder.offsetMap2000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(BoundsUtil.key1());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeResources(table, 1752591 ^ EntryCache.toInt(LayoutUtil.key4()), 1755568 ^ EntryCache.toInt(BoundsUtil.key2()), 1755751 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(Keys.key5());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeStringUtil(suffixTable, 56451 ^ EntryCache.toInt(StringUtil.key5()), 1754562 ^ EntryCache.toInt(Resources.key5()), 1745676 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 2000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 2000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Builds its name from three parts: a decoded prefix, a middle part derived from offsetId + 1,
     * and a decoded suffix. Its records sit at id + 4000.
     */
    public static ImageSlice getOffsetEntry4000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(Resources.offsetMap4000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(Resources.offsetMap4000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(FlagChecks.key6());
            // Unlike the other getters, the id is not appended to this prefix; it goes into the
            // middle part instead.
            StringBuffer prefix = new StringBuffer(EntryCache.decodeResources(table, 1747524 ^ EntryCache.toInt(Keys.key6()), 1754486 ^ EntryCache.toInt(StringUtil.key6()), 1752765 ^ key));
            String secondPart;
            // The middle part uses the id plus one. Example: offsetId 3 gives decoded text
            // followed by 4, while offsetId 9 gives 10, which reaches the threshold and goes
            // through Keys.key9ToText instead.
            if (offsetId + 1 >= 10) {
                secondPart = BoundsUtil.toText(new StringBuffer(Keys.key9ToText(offsetId + 1)));
            } else {
                short[] shortTable = EntryCache.getTable();
                int shortKey = EntryCache.toInt(StringUtil.key7());
                secondPart = BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeHttp(shortTable, 56138 ^ EntryCache.toInt(StringDecoder.key5()), 1755345 ^ EntryCache.toInt(StringDecoder.key6()), 1752988 ^ shortKey)), offsetId + 1));
            }
            // FlagChecks.concat joins the prefix and the middle part, and the suffix is appended
            // to that result next.
            StringBuffer combined = FlagChecks.concat(prefix, secondPart);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(FlagChecks.key7());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(combined, EntryCache.decodeLayout(suffixTable, 1752825 ^ EntryCache.toInt(HttpHelper.key5()), 1755555 ^ EntryCache.toInt(BoundsUtil.key3()), 1751073 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 4000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 4000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Record base 5000, map Resources.offsetMap5000; otherwise the same path as
     * getOffsetEntry2000.
     */
    public static ImageSlice getOffsetEntry5000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(Resources.offsetMap5000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(Resources.offsetMap5000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(Resources.key6());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeHttp(table, 1747768 ^ EntryCache.toInt(LayoutUtil.key5()), 1748786 ^ EntryCache.toInt(FlagChecks.key8()), 1745212 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(StringDecoder.key7());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeResources(suffixTable, 1751729 ^ EntryCache.toInt(Keys.key4()), 1746917 ^ EntryCache.toInt(HttpHelper.key6()), 1747833 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 5000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 5000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Record base 5500, map HttpHelper.offsetMap5500.
     */
    public static ImageSlice getOffsetEntry5500(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(HttpHelper.offsetMap5500(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(HttpHelper.offsetMap5500(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(Keys.key8());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeFlags(table, 1753753 ^ EntryCache.toInt(HttpHelper.key12()), 1746860 ^ EntryCache.toInt(StringUtil.key8()), 1752295 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(Resources.key7());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeHttp(suffixTable, 1753386 ^ EntryCache.toInt(StringDecoder.key8()), 1772 ^ EntryCache.toInt(StringUtil.key9()), 1746499 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 5500));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 5500));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Record base 6000. The name comes from one of two prefix and suffix pairs, chosen by whether
     * the id is below 10.
     */
    public static ImageSlice getOffsetEntry6000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(StringUtil.offsetMap6000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(StringUtil.offsetMap6000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            String imageKey;
            // Both branches append the full id, so the split only changes the decoded text around
            // it. Example: id 9 takes the first pair and id 10 the second.
            if (offsetId < 10) {
                short[] table = EntryCache.getTable();
                int key = EntryCache.toInt(HttpHelper.key7());
                StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeFlags(table, 1750601 ^ EntryCache.toInt(Resources.key8()), 1748710 ^ EntryCache.toInt(FlagChecks.key9()), 1750330 ^ key)), offsetId);
                short[] suffixTable = EntryCache.getTable();
                int suffixKey = EntryCache.toInt(Resources.key9());
                imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeHttp(suffixTable, 1751607 ^ EntryCache.toInt(FlagChecks.key10()), 1749831 ^ EntryCache.toInt(Keys.key15()), 1754439 ^ suffixKey)));
            } else {
                short[] table = EntryCache.getTable();
                int key = EntryCache.toInt(Keys.key9());
                StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeLayout(table, 1755588 ^ EntryCache.toInt(FlagChecks.key11()), 1748833 ^ EntryCache.toInt(StringDecoder.key9()), 1748032 ^ key)), offsetId);
                short[] suffixTable = EntryCache.getTable();
                int suffixKey = EntryCache.toInt(StringDecoder.key10());
                imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeHttp(suffixTable, 1749964 ^ EntryCache.toInt(HttpHelper.key13()), 56411 ^ EntryCache.toInt(BoundsUtil.key4()), 1751349 ^ suffixKey)));
            }
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 6000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 6000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Same shape as getEntry, including the split at 500, but with record base 7000 and an index
     * refresh on hits unless Keys.key4() is true.
     */
    public static ImageSlice getOffsetEntry7000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(HttpHelper.offsetMap7000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(HttpHelper.offsetMap7000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(LayoutUtil.key7());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeStrings(table, 1755340 ^ EntryCache.toInt(BoundsUtil.key6()), 1747696 ^ EntryCache.toInt(StringUtil.key12()), 1753120 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(FlagChecks.key13());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeLayout(suffixTable, 1749572 ^ EntryCache.toInt(LayoutUtil.key8()), 1752483 ^ EntryCache.toInt(BoundsUtil.key7()), 1754855 ^ suffixKey)));
            // Example: offsetId 640 builds its name around 140 but loads and removes record 7640.
            if (offsetId >= 500) {
                short[] highTable = EntryCache.getTable();
                int highKey = EntryCache.toInt(LayoutUtil.key9());
                StringBuffer highPrefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeBounds(highTable, 56028 ^ EntryCache.toInt(StringUtil.key13()), 1747802 ^ EntryCache.toInt(StringDecoder.key11()), 3977 ^ highKey)), offsetId - 500);
                short[] highSuffixTable = EntryCache.getTable();
                int highSuffixKey = EntryCache.toInt(StringUtil.key14());
                imageKey = BoundsUtil.toText(FlagChecks.concat(highPrefix, EntryCache.decodeFlags(highSuffixTable, 1755294 ^ EntryCache.toInt(LayoutUtil.key10()), 1751501 ^ EntryCache.toInt(Resources.key11()), 1749396 ^ highSuffixKey)));
            }
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 7000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        } else if (!Keys.key4()) {
            cached.index = (int) (BoundsUtil.nowMillis() / 1000L);
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 7000));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Record base 9500, map BoundsUtil.offsetMap9500.
     */
    public static ImageSlice getOffsetEntry9500(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(BoundsUtil.offsetMap9500(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(BoundsUtil.offsetMap9500(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(Resources.key12());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeKeys(table, 56675 ^ EntryCache.toInt(Resources.key13()), 1753501 ^ EntryCache.toInt(HttpHelper.key9()), 1746144 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(Keys.key11());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeBounds(suffixTable, 1748891 ^ EntryCache.toInt(HttpHelper.key10()), 1754631 ^ EntryCache.toInt(BoundsUtil.key8()), 56996 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 9500));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 9500));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Fills from LayoutUtil.offsetMap10000 with records at id + 10000. Unlike the other getters,
     * it returns without the counter step, so it never removes the record itself.
     */
    public static ImageSlice getOffsetEntry10000(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(LayoutUtil.offsetMap10000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(LayoutUtil.offsetMap10000(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(LayoutUtil.key11());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeBounds(table, 56698 ^ EntryCache.toInt(LayoutUtil.key12()), 1747740 ^ EntryCache.toInt(LayoutUtil.key13()), 1753778 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(Keys.key12());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeResources(suffixTable, 1754267 ^ EntryCache.toInt(Keys.key13()), 1754659 ^ EntryCache.toInt(LayoutUtil.key14()), 1751105 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                // Example: id 100 gives record 10100, while an id above 22767 pushes the sum past
                // 32767 and the cast wraps it negative.
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 10000));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        return cached;
    }

    /**
     * Record base 10200, map FlagChecks.offsetMap10200.
     */
    public static ImageSlice getOffsetEntry10200(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(FlagChecks.offsetMap10200(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(FlagChecks.offsetMap10200(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(Keys.key14());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeStringUtil(table, 1753243 ^ EntryCache.toInt(StringDecoder.key12()), 1747754 ^ EntryCache.toInt(HttpHelper.key14()), 1750230 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(LayoutUtil.key15());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeKeys(suffixTable, 56755 ^ EntryCache.toInt(FlagChecks.key15()), 1750631 ^ EntryCache.toInt(BoundsUtil.key9()), 1754665 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 10200));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 10200));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Returns true when rangeId falls in [3000, 3500), [4000, 5000) or [6000, 7000); lower bounds
     * are inclusive and upper bounds exclusive. Anything else, negatives included, gives false.
     */
    public static boolean isSpecialRange(short rangeId) {
        boolean result;
        boolean inFirstTwoRanges;
        boolean inFirstRange;
        if (rangeId >= 4000 && rangeId < 5000) {
            inFirstRange = true;
        } else {
            inFirstRange = false;
        }
        // Example: 3499 is in and 3500 is out; 4999 is in and 5000 is out; 6000 is in and 7000 is
        // out.
        if (inFirstRange || rangeId >= 3000 && rangeId < 3500) {
            inFirstTwoRanges = true;
        } else {
            inFirstTwoRanges = false;
        }
        if (inFirstTwoRanges || rangeId >= 6000 && rangeId < 7000) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Record base 10700, map Keys.offsetMap10700.
     */
    public static ImageSlice getOffsetEntry10700(short offsetId) {
        ImageSlice cached = (ImageSlice) StringUtil.mapGet(Keys.offsetMap10700(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)));
        if (cached == null) {
            ImageSlice offsetExtra = new ImageSlice();
            BoundsUtil.putEntry(Keys.offsetMap10700(), BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(), offsetId)), offsetExtra);
            short[] table = EntryCache.getTable();
            int key = EntryCache.toInt(BoundsUtil.key10());
            StringBuffer prefix = BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeStringUtil(table, 1746608 ^ EntryCache.toInt(FlagChecks.key16()), 1753559 ^ EntryCache.toInt(Resources.key14()), 1750000 ^ key)), offsetId);
            short[] suffixTable = EntryCache.getTable();
            int suffixKey = EntryCache.toInt(StringUtil.key17());
            String imageKey = BoundsUtil.toText(FlagChecks.concat(prefix, EntryCache.decodeKeys(suffixTable, 56739 ^ EntryCache.toInt(StringDecoder.key14()), 1747808 ^ EntryCache.toInt(BoundsUtil.key11()), 1752874 ^ suffixKey)));
            ImageLoader imageHolder = Resources.findImage(imageKey);
            if (imageHolder == null) {
                offsetExtra.image = EntryCache.loadRecord((short) (offsetId + 10700));
            } else {
                offsetExtra.image = imageHolder;
            }
            cached = offsetExtra;
        }
        if (HttpHelper.getCachedImage(cached) == null) {
            cached.offset = HttpHelper.getHits(cached) + 1;
            if (HttpHelper.getHits(cached) >= 200) {
                HttpHelper.removeRecord(Keys.key3(), (short) (offsetId + 10700));
                cached.offset = 0;
            }
        }
        return cached;
    }

    /**
     * Reads the record for imageId and parses it. It returns null when there is no record, when
     * the read gives null, or when parsing throws, and in each of those cases it removes the
     * record.
     */
    private static ImageLoader loadImage(short imageId) {
        ImageLoader fallback = null;
        short[] table = EntryCache.getTable();
        int key = EntryCache.toInt(HttpHelper.key15());
        // The decoded name is built and discarded.
        BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeFlags(table, 1754147 ^ EntryCache.toInt(StringUtil.key15()), 1746873 ^ EntryCache.toInt(StringDecoder.key15()), 1752092 ^ key)), imageId));
        byte[] data;
        // HttpHelper.readRecord is reached only when FlagChecks.hasRecord reports the record;
        // otherwise data stays null.
        if (FlagChecks.hasRecord(imageId)) {
            short[] recordTable = EntryCache.getTable();
            int recordKey = EntryCache.toInt(StringUtil.key1());
            data = HttpHelper.readRecord(BoundsUtil.toText(BoundsUtil.appendShort(new StringBuffer(EntryCache.decodeLayout(recordTable, 1751829 ^ EntryCache.toInt(BoundsUtil.key13()), 1750689 ^ EntryCache.toInt(BoundsUtil.key12()), 56726 ^ recordKey)), imageId)));
        } else {
            data = null;
        }
        // A null read and a parse failure both lead to removeRecord on the same imageId.
        if (data == null) {
            HttpHelper.removeRecord(Keys.key3(), imageId);
        } else {
            try {
                // Only exceptions from parseImage are caught here; failures in hasRecord or
                // readRecord propagate to the getter that asked.
                return HttpHelper.parseImage(data);
            } catch (Exception ex) {
                HttpHelper.removeRecord(Keys.key3(), imageId);
            }
        }
        // fallback is never reassigned, so every path that reaches this line returns null.
        return fallback;
    }

    /**
     * Each decode wrapper casts the table to short[] and passes the three salts unchanged to one
     * decoder, or returns null when its gate fails. decodeResources, decodeHttp and decodeStrings
     * share the gate StringUtil.key11() > 0 but use different decoders.
     */
    public static String decodeResources(Object table, int salt1, int salt2, int salt3) {
        return (StringUtil.key11() > 0) ? Resources.decodeChars((short[]) table, salt1, salt2, salt3) : null;
    }

    /**
     * The gate is inverted relative to decodeResources: decoding happens only when
     * StringCrypt.key1() is zero or negative.
     */
    public static String decodeKeys(Object table, int salt1, int salt2, int salt3) {
        return (StringCrypt.key1() <= 0) ? Keys.decodeKey((short[]) table, salt1, salt2, salt3) : null;
    }

    /**
     * Decodes only when Keys.key10() is zero or negative.
     */
    public static String decodeLayout(Object table, int salt1, int salt2, int salt3) {
        return (Keys.key10() <= 0) ? LayoutUtil.decodeLayoutText((short[]) table, salt1, salt2, salt3) : null;
    }

    /**
     * Decodes only when Resources.key10() is positive.
     */
    public static String decodeFlags(Object table, int salt1, int salt2, int salt3) {
        return (Resources.key10() > 0) ? FlagChecks.decodeFlagText((short[]) table, salt1, salt2, salt3) : null;
    }

    public static String decodeHttp(Object table, int salt1, int salt2, int salt3) {
        return (StringUtil.key11() > 0) ? HttpHelper.decodeText((short[]) table, salt1, salt2, salt3) : null;
    }

    /**
     * Returns 0 instead of the converted value when BoundsUtil.key5() is positive. Every salt is
     * XORed with toInt results, so that gate changes the salts passed to every decoder.
     */
    public static int toInt(Object value) {
        return (BoundsUtil.key5() <= 0) ? HttpHelper.decodeInt(value) : 0;
    }

    /**
     * Every caller takes its table from here, and when FlagChecks.key12() is not positive they all
     * receive null instead of encodedTable.
     */
    public static short[] getTable() {
        return (FlagChecks.key12() > 0) ? encodedTable : null;
    }

    /**
     * decodeBounds, decodeStringUtil and loadRecord share the gate HttpHelper.key8() > 0.
     */
    public static String decodeBounds(Object table, int salt1, int salt2, int salt3) {
        return (HttpHelper.key8() > 0) ? BoundsUtil.decodeBlock((short[]) table, salt1, salt2, salt3) : null;
    }

    public static String decodeStringUtil(Object table, int salt1, int salt2, int salt3) {
        return (HttpHelper.key8() > 0) ? StringUtil.decodeUtilText((short[]) table, salt1, salt2, salt3) : null;
    }

    /**
     * When the gate fails, a getter that falls back here stores a null image and leaves the record
     * store untouched.
     */
    public static ImageLoader loadRecord(short imageId) {
        return (HttpHelper.key8() > 0) ? EntryCache.loadImage(imageId) : null;
    }

    /**
     * Shares the gate of decodeResources and decodeHttp, with StringDecoder as the decoder.
     */
    public static String decodeStrings(Object table, int salt1, int salt2, int salt3) {
        return (StringUtil.key11() > 0) ? StringDecoder.decodeStringText((short[]) table, salt1, salt2, salt3) : null;
    }
}
