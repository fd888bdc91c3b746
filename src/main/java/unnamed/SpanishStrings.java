/*
 * Fills every Spanish game text that the superclass GameTextBase declares, all inside one
 * constructor, since this class declares no field except encodedData. Some texts, including 57 of
 * the first 58 map names, come from the static short array encodedData. Each of those is produced
 * by a static decodeString call on one of eight helper classes, which receives the whole array
 * plus three integers. Each integer is a literal XORed with the value HttpHelper.resolveKey
 * returns for a short string. Everything else is assigned from string literals or literal arrays.
 * Any exception from a decode call propagates out of the constructor, so no instance is produced.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * This class contains localized strings in Spanish.
 */
public final class SpanishStrings extends GameTextBase {
	/**
	 * Static and final, so one array is shared by every instance and by all 68 decode calls below.
	 * Each call receives the whole array, so any choice of which entries to read happens inside
	 * the helper, driven by the three integer arguments. Editing, reordering or removing values
	 * here can change the output of every call that reads them.
	 */
	private static final short[] encodedData = { 2877, 2846, 2845, 2843, 2828,
			2839, 2882, 2904, 2873, 2824, 2841, 2847, 2841, 2844, 2839, 499,
			464, 467, 469, 450, 473, 396, 406, 499, 472, 469, 467, 472, 466,
			479, 466, 473, 2805, 2766, 2760, 2773, 2761, 560, 537, 540, 530,
			528, 597, 537, 532, 597, 551, 528, 530, 540, 646, 539, 1174, 1214,
			1201, 1204, 1193, 1210, 1275, 1213, 1210, 1192, 1199, 408, 432,
			447, 442, 423, 436, 501, 422, 416, 438, 438, 432, 422, 422, 553,
			513, 526, 523, 534, 517, 580, 514, 517, 525, 520, 1903, 1859, 1856,
			1859, 1885, 1881, 1865, 1804, 1817, 1804, 1857, 1869, 1880, 1865,
			1886, 1861, 1869, 1856, 1865, 1887, 1804, 1877, 1804, 1856, 1859,
			1887, 1804, 1869, 1871, 1880, 1881, 1869, 1856, 1861, 1878, 1869,
			1886, 1989, 1804, 1884, 1869, 1886, 1869, 1804, 1881, 1887, 1880,
			1865, 1864, 1794, 2807, 2758, 2769, 2773, 2752, 2769, 2227, 2203,
			2195, 2204, 2203, 2188, 2189, 2244, 2270, 1563, 1574, 1570, 1578,
			1647, 1656, 1655, 1659, 1651, 1641, 1637, 1638, 1656, 1947, 1956,
			1953, 1953, 1964, 2029, 1949, 1960, 1980, 1976, 1960, 1852, 1964,
			3026, 3071, 3063, 3062, 3058, 2995, 3039, 3068, 3057, 3068, 3150,
			3178, 3181, 3170, 3184, 2702, 2723, 2750, 2728, 2729, 2796, 2728,
			2729, 2720, 2796, 2702, 2723, 2751, 2749, 2745, 2729, 3081, 3135,
			3119, 3132, 3115, 3178, 3118, 3119, 3178, 3084, 3135, 3119, 3117,
			3109, 2256, 2301, 2273, 2275, 2279, 2295, 2226, 2294, 2295, 2226,
			2267, 2302, 2279, 2273, 2299, 2301, 2300, 2295, 2273, 1091, 1121,
			1265, 1267, 1134, 970, 1000, 996, 1017, 998, 937, 1005, 1004, 937,
			965, 998, 1003, 998, 2218, 2205, 2192, 2192, 2201, 2268, 2225,
			2197, 2191, 2184, 2201, 2190, 2197, 2195, 2191, 2195, 1453, 1408,
			1414, 1422, 1473, 1452, 1412, 1420, 1422, 1427, 1416, 1408, 1523,
			1489, 1501, 1472, 1503, 1424, 1524, 1493, 1475, 1369, 1474, 1476,
			1497, 1491, 1503, 1432, 1460, 1448, 1455, 1466, 1545, 1579, 1577,
			1574, 1596, 1569, 1572, 1577, 1580, 1575, 1640, 1580, 1581, 1640,
			1562, 1575, 1579, 1577, 2485, 2454, 2437, 2437, 2450, 2437, 2454,
			2519, 2451, 2450, 2519, 2484, 2456, 2437, 2454, 2459, 1946, 1973,
			1953, 1970, 1958, 1973, 1971, 1981, 1979, 2144, 2129, 2142, 2116,
			2129, 2142, 2143, 2420, 2373, 2381, 2384, 2380, 2383, 2304, 2401,
			2382, 2388, 2377, 2375, 2389, 2383, 655, 697, 681, 698, 685, 748,
			680, 681, 748, 641, 697, 702, 687, 677, 549, 672, 685, 683, 675,
			703, 1201, 1159, 1175, 1156, 1171, 1234, 1174, 1175, 1182, 1234,
			1214, 1181, 1168, 1181, 1234, 1211, 1180, 1183, 1181, 1152, 1158,
			1171, 1182, 2266, 2294, 2282, 2285, 2296, 2233, 2301, 2300, 2293,
			2233, 2260, 2296, 2283, 1909, 1876, 1858, 1880, 1876, 1859, 1861,
			1886, 539, 554, 561, 574, 639, 571, 570, 639, 542, 557, 570, 561,
			574, 2952, 2997, 3001, 2984, 3007, 2980, 2978, 3007, 2984, 3006,
			1713, 1688, 1668, 1688, 1751, 1683, 1682, 1751, 1691, 1686, 1751,
			1722, 1666, 1682, 1669, 1667, 1682, 1139, 1109, 1117, 1109, 1118,
			1092, 1109, 1090, 1113, 1119, 1040, 1137, 1109, 1118, 1119, 1091,
			1119, 981, 1016, 996, 998, 994, 1010, 951, 986, 994, 1010, 997,
			995, 1016, 1268, 1234, 1216, 1236, 1222, 1173, 1249, 1232, 1223,
			1240, 1236, 1241, 1232, 1222, 2292, 2243, 2254, 2254, 2247, 2178,
			2246, 2247, 2178, 2290, 2251, 2247, 2246, 2256, 2243, 882, 861,
			862, 861, 792, 895, 845, 857, 842, 860, 849, 985, 854, 997, 962,
			989, 974, 967, 907, 975, 974, 907, 1000, 970, 991, 970, 968, 990,
			966, 969, 970, 984, 907, 922, 799, 824, 807, 820, 829, 881, 821,
			820, 881, 786, 816, 805, 816, 818, 804, 828, 819, 816, 802, 881,
			867, 2551, 2512, 2511, 2524, 2517, 2457, 2525, 2524, 2457, 2554,
			2520, 2509, 2520, 2522, 2508, 2516, 2523, 2520, 2506, 2457, 2442,
			2645, 2679, 2677, 2673, 2681, 2616, 2642, 2685, 2686, 2685, 1708,
			1670, 1690, 1675, 1678, 1675, 1743, 1675, 1674, 1743, 1696, 1693,
			1664, 2054, 2091, 2094, 2085, 2154, 2053, 2095, 2105, 2110, 2095,
			2813, 2768, 2773, 2782, 2705, 2804, 2754, 2757, 2772, 1152, 1203,
			1188, 1199, 1184, 1509, 1492, 1475, 1475, 1488, 1483, 1488, 1659,
			1610, 1624, 1604, 1547, 1615, 1614, 1547, 1638, 1604, 1605, 1631,
			1610, 1754, 1610, 815, 781, 783, 768, 794, 775, 770, 783, 778, 769,
			2200, 2234, 2235, 2209, 2228, 2084, 2228, 2293, 2196, 2215, 2230,
			2234, 2236, 2215, 2236, 2214, 2007, 2044, 2022, 2016, 2035, 2038,
			2035, 1970, 2035, 2046, 1970, 2015, 2023, 2044, 2038, 2045, 1970,
			1985, 2023, 2018, 2039, 2016, 2043, 2045, 2016, 1011, 962, 976,
			972, 899, 998, 976, 983, 977, 966, 960, 971, 972, 1095, 1132, 1142,
			1136, 1123, 1126, 1123, 1058, 1105, 1143, 1120, 1142, 1127, 1136,
			1136, 1251, 1132, 1127, 1123, 265, 299, 297, 294, 316, 289, 292,
			297, 300, 295, 438, 413, 391, 385, 402, 407, 402, 467, 402, 415,
			467, 446, 390, 413, 407, 412, 467, 442, 413, 405, 406, 385, 410,
			412, 385, 1487, 1532, 1515, 1504, 1519, 1592, 1556, 1559, 1554,
			1557, 1562, 1627, 1567, 1566, 1627, 1592, 1562, 1567, 1690, 1549,
			1566, 1545, 1566, 1544, 2042, 2001, 2012, 1997, 1994, 2012, 2006,
			2005, 2014, 2011, 2014, 1951, 2011, 2010, 1951, 2003, 2014, 1951,
			2034, 1994, 2010, 1997, 1995, 2010, 1483, 1504, 1523, 1509, 1388,
			1519, 1284, 1313, 1329, 1318, 1312, 1333, 1396, 1333, 1336, 1396,
			1303, 1341, 1329, 1336, 1339, 1609, 1644, 1660, 1643, 1645, 1656,
			1593, 1656, 1653, 1593, 1616, 1655, 1663, 1648, 1660, 1643, 1655,
			1654, 290, 256, 279, 258, 275, 256, 275, 256, 1623, 1650, 1634,
			1637, 1643, 1640, 1575, 1611, 1646, 1632, 1634, 1653, 1640, 2887,
			2917, 2930, 2919, 2934, 2917, 2934, 2917, 1884, 1913, 1897, 1902,
			1888, 1891, 1836, 1882, 1893, 1897, 1890, 1912, 1891 };

	/**
	 * Runs on every construction, so each new instance repeats all 68 decode calls and rebuilds
	 * every array. Nothing is cached between instances. Order matters in one place: the 56 decoded
	 * locals must exist before the mapNames initializer reads them.
	 */
	public SpanishStrings() {
		// String decoding..
		firstDecodedText = LayoutUtil.decodeString(encodedData, 0x1abac2 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e7\u06e5"),
				0x1ac965 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e4\u06e6"),
				0x1aced3 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e4\u06e8"));
		// In this call and every other decode call, each of the three integers is a literal XORed
		// with the int that HttpHelper.resolveKey returns for a short string. The (Object) cast
		// makes the call bind to a resolveKey that accepts Object. Because the keys are resolved
		// at run time, the argument values cannot be read from the literals alone.
		secondDecodedText = StringDecoder.decodeString(encodedData, 0x1ac5a5 ^
				HttpHelper.resolveKey((Object) "\u06e7\u06e4\u06e7"),
				0x1ac24c ^ HttpHelper.resolveKey((Object) "\u06e6\u06e8\u06df"),
				0x1ab3f4 ^ HttpHelper.resolveKey((Object) "\u06e2\u06df\u06df"));
		// HttpHelper both resolves the keys and, here, performs the decode. Other lines use
		// LayoutUtil, StringDecoder, Resources, StringUtil, FlagChecks, Keys or BoundsUtil, always
		// as a static call with encodedData first and three ints after it.
		thirdDecodedText = HttpHelper.decodeString(encodedData, 0x1abe21 ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e3\u06df"),
				0x1aaf84 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e7\u06e7"),
				0x1acb71 ^ HttpHelper.resolveKey((Object) "\u06e6\u06e3\u06e8"));
		// None of the eleven numbered fields feeds mapNames, so their position relative to the
		// locals below does not affect the map name list.
		fourthDecodedText = LayoutUtil.decodeString(encodedData, 0x1aaec3 ^
				HttpHelper.resolveKey((Object) "\u06e1\u06e2\u06e7"),
				0x1ac20e ^ HttpHelper.resolveKey((Object) "\u06e6\u06e5\u06e0"),
				0x1ab0cb ^ HttpHelper.resolveKey((Object) "\u06e2\u06e3\u06df"));
		fifthDecodedText = Resources.decodeString(encodedData, 0x1aab4f ^
				HttpHelper.resolveKey((Object) "\u06e0\u06e5\u06e0"),
				0x1aab0a ^ HttpHelper.resolveKey((Object) "\u06e0\u06e1\u06e2"),
				0x1ac577 ^ HttpHelper.resolveKey((Object) "\u06e6\u06e2\u06e8"));
		sixthDecodedText = StringUtil.decodeString(encodedData, 0x1ac9b6 ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e5\u06e6"),
				0x1ac5e8 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e6\u06e5"),
				0x1aaf12 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e1\u06e7"));
		// Key strings range from one to three characters in length, and the literal paired with
		// each varies in size. The call shape stays the same in every case.
		seventhDecodedText = FlagChecks.decodeString(encodedData, 0x1ac5a9 ^
				HttpHelper.resolveKey((Object) "\u06e7\u06e6\u06e3"),
				0xdc69 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e5"),
				0x1aa520 ^ HttpHelper.resolveKey((Object) "\u06df\u06e1\u06e6"));
		eighthDecodedText = Keys.decodeString(encodedData, 0x1aa7c5 ^
				HttpHelper.resolveKey((Object) "\u06df\u06e4\u06e2"),
				0x1aabb2 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e5\u06e5"),
				0x1aa8b2 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e8\u06e5"));
		// The ninth and tenth fields both go through HttpHelper.decodeString, each with its own
		// three key strings.
		ninthDecodedText = HttpHelper.decodeString(encodedData, 0xdcb7 ^
				HttpHelper.resolveKey((Object) "\u06e2\u06df"),
				0x1abe98 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e8\u06e1"),
				0xd14b ^ HttpHelper.resolveKey((Object) "\u06e0\u06df"));
		tenthDecodedText = HttpHelper.decodeString(encodedData, 0x1aa750 ^
				HttpHelper.resolveKey((Object) "\u06df\u06e5\u06e6"),
				0x1abe95 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e8\u06df"),
				0x1aafff ^ HttpHelper.resolveKey((Object) "\u06df\u06df\u06e1"));
		// Last of the numbered fields. From here on, decoded results go into locals that live only
		// until mapNames is built.
		eleventhDecodedText = Keys.decodeString(encodedData, 0x1aba07 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e6\u06e0"),
				0xdca4 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e6"),
				0x1aa1cb ^ HttpHelper.resolveKey((Object) "\u06df\u06e3\u06e8"));
		// str0 becomes mapNames[0]. Locals str0 to str49 fill indices 0 to 49 in the same order.
		String str0 = Keys.decodeString(encodedData, 0x1aba97 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e1\u06e6"),
				0x1ac142 ^ HttpHelper.resolveKey((Object) "\u06e6\u06df\u06e3"),
				0xda35 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e3"));
		// No code reads the locals except the mapNames initializer. Removing one means removing
		// its slot there, which shifts every later map index down by one.
		String str1 = HttpHelper.decodeString(encodedData, 0x1abe04 ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e8\u06e5"),
				0x1abdc9 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e1\u06e0"),
				0x1acf25 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e0\u06e0"));
		String str2 = StringUtil.decodeString(encodedData, 0x1ab2f8 ^
				HttpHelper.resolveKey((Object) "\u06e2\u06df\u06e8"),
				0x1abe77 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e7\u06df"),
				0x1ab5b0 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e4\u06e2"));
		String str3 = Resources.decodeString(encodedData, 0x1ab951 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e0\u06e8"),
				0x1aba22 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e2\u06e5"),
				0x1aa28b ^ HttpHelper.resolveKey((Object) "\u06e1\u06df\u06e6"));
		String str4 = StringDecoder.decodeString(encodedData, 0x1ab3c1 ^
				HttpHelper.resolveKey((Object) "\u06e2\u06e5\u06e6"),
				0x1aba12 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e1\u06df"),
				0x1aa1cb ^ HttpHelper.resolveKey((Object) "\u06e0\u06e1\u06e8"));
		String str5 = StringDecoder.decodeString(encodedData, 0x1aa7d4 ^
				HttpHelper.resolveKey((Object) "\u06df\u06df\u06e6"),
				0x1ab6ec ^ HttpHelper.resolveKey((Object) "\u06e3\u06e6\u06e5"),
				0x1abe09 ^ HttpHelper.resolveKey((Object) "\u06e2\u06df\u06e0"));
		String str6 = StringDecoder.decodeString(encodedData, 0x1aa7e8 ^
				HttpHelper.resolveKey((Object) "\u06df\u06df\u06e8"),
				0x1ac1d7 ^ HttpHelper.resolveKey((Object) "\u06e6\u06e3\u06e1"),
				0x1ab2d0 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e3\u06e1"));
		String str7 = HttpHelper.decodeString(encodedData, 0x1aba91 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e4\u06e2"),
				0x1ac9a2 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e6\u06e5"),
				0x1ab743 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e7\u06e8"));
		String str8 = StringDecoder.decodeString(encodedData, 0x1ab91e ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e0\u06e2"),
				0x1aabb7 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e7\u06e1"),
				0x1abd8d ^ HttpHelper.resolveKey((Object) "\u06e5\u06e3\u06e2"));
		String str9 = StringDecoder.decodeString(encodedData, 0x7e2 ^
				HttpHelper.resolveKey((Object) "\u06e7"),
				0x1abe6d ^ HttpHelper.resolveKey((Object) "\u06e5\u06e7\u06df"),
				0x1ab21e ^ HttpHelper.resolveKey((Object) "\u06e4\u06e8\u06e6"));
		// str10 lands at mapNames[10], and its neighbours follow the same one-to-one pattern up to
		// str49.
		String str10 = Keys.decodeString(encodedData, 0xdd8e ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e0"),
				0x1abe4a ^ HttpHelper.resolveKey((Object) "\u06e5\u06e5\u06e6"),
				0x1aa23a ^ HttpHelper.resolveKey((Object) "\u06df\u06e6\u06e2"));
		String str11 = Resources.decodeString(encodedData, 0x1ab749 ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e2\u06e7"),
				0x1abe26 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e4\u06e8"),
				0x1aaa8c ^ HttpHelper.resolveKey((Object) "\u06e1\u06e5\u06e0"));
		String str12 = StringDecoder.decodeString(encodedData, 0x1ac377 ^
				HttpHelper.resolveKey((Object) "\u06e6\u06e7\u06e8"),
				0x1ac52d ^ HttpHelper.resolveKey((Object) "\u06e7\u06e0\u06e1"),
				0x1ac0d2 ^ HttpHelper.resolveKey((Object) "\u06e7\u06df\u06e1"));
		String str13 = Resources.decodeString(encodedData, 0x1abf7d ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e5\u06e8"),
				0x1aaf53 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e5\u06e5"),
				0x1aa8c0 ^ HttpHelper.resolveKey((Object) "\u06e1\u06df\u06e6"));
		String str14 = Keys.decodeString(encodedData, 0x1ac8e0 ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e6\u06e5"),
				0x1ac9b1 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e6\u06df"),
				0x1abfb6 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e1\u06df"));
		String str15 = LayoutUtil.decodeString(encodedData, 0x1abcfa ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e0\u06e8"),
				0x1abe95 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e8\u06df"),
				0x1aa854 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e7\u06e6"));
		String str16 = Resources.decodeString(encodedData, 0x1abfff ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e8\u06e2"),
				0x1aa7dd ^ HttpHelper.resolveKey((Object) "\u06df\u06e6\u06e1"),
				0x1acd93 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e4\u06e0"));
		String str17 = StringUtil.decodeString(encodedData, 0x1aae78 ^
				HttpHelper.resolveKey((Object) "\u06e1\u06e4\u06e2"),
				0x1aab50 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e4\u06e2"),
				0x1ac88b ^ HttpHelper.resolveKey((Object) "\u06e6\u06e2\u06e7"));
		String str18 = FlagChecks.decodeString(encodedData, 0x1ac77d ^
				HttpHelper.resolveKey((Object) "\u06e7\u06e7\u06e8"),
				0x1ac9d0 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e7\u06e3"),
				0x1aa974 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e7\u06df"));
		String str19 = FlagChecks.decodeString(encodedData, 0x1aab4e ^
				HttpHelper.resolveKey((Object) "\u06e0\u06df\u06e6"),
				0x1ab2b4 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e2\u06e3"),
				0x1aaa13 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e2\u06e2"));
		// str20 ends up at mapNames[20], decoded through BoundsUtil.
		String str20 = BoundsUtil.decodeString(encodedData, 0x1ac447 ^
				HttpHelper.resolveKey((Object) "\u06e7\u06e6\u06e6"),
				0x1aba90 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e6\u06df"),
				0x1aba67 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e5\u06e1"));
		String str21 = LayoutUtil.decodeString(encodedData, 0xdd36 ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e0"),
				0x1ab6ea ^ HttpHelper.resolveKey((Object) "\u06e3\u06e6\u06e5"),
				0x1ab02d ^ HttpHelper.resolveKey((Object) "\u06e3\u06e8\u06e1"));
		String str22 = HttpHelper.decodeString(encodedData, 0x1aaeb3 ^
				HttpHelper.resolveKey((Object) "\u06e1\u06e3\u06e8"),
				0x1aab31 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e3\u06df"),
				0x1ab55f ^ HttpHelper.resolveKey((Object) "\u06e3\u06e7\u06e4"));
		String str23 = StringUtil.decodeString(encodedData, 0x1aa67b ^
				HttpHelper.resolveKey((Object) "\u06df\u06e5\u06df"),
				0xdc2b ^ HttpHelper.resolveKey((Object) "\u06e1\u06e2"),
				0xd750 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e2"));
		String str24 = StringDecoder.decodeString(encodedData, 0x1aaed3 ^
				HttpHelper.resolveKey((Object) "\u06e1\u06e4\u06e2"),
				0x1ac19b ^ HttpHelper.resolveKey((Object) "\u06e6\u06e1\u06e5"),
				0x1ab874 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e7\u06e5"));
		String str25 = Keys.decodeString(encodedData, 0x1ab818 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06df\u06e0"),
				0x1ab65b ^ HttpHelper.resolveKey((Object) "\u06e3\u06e1\u06e8"),
				0x1aaef2 ^ HttpHelper.resolveKey((Object) "\u06e0\u06df\u06e1"));
		String str26 = BoundsUtil.decodeString(encodedData, 0x1abbcb ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e2\u06e3"),
				0x1ab64e ^ HttpHelper.resolveKey((Object) "\u06e3\u06e1\u06e1"),
				0x1abdd6 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e5\u06e1"));
		String str27 = Keys.decodeString(encodedData, 0x1ac81d ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e8\u06e6"),
				0x1aaf32 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e5\u06e0"),
				0x1abed4 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e4\u06e1"));
		String str28 = StringUtil.decodeString(encodedData, 0x1acbcf ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e7\u06e5"),
				0x1aaaf0 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e1\u06e0"),
				0x1aba40 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e4\u06e4"));
		String str29 = BoundsUtil.decodeString(encodedData, 0x1ab431 ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e0\u06e6"),
				0x1ac62d ^ HttpHelper.resolveKey((Object) "\u06e7\u06e8\u06e1"),
				0x1ab9e4 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e8\u06e0"));
		// str30 ends up at mapNames[30].
		String str30 = FlagChecks.decodeString(encodedData, 0x1ac3c4 ^
				HttpHelper.resolveKey((Object) "\u06e6\u06e4\u06df"),
				0xdbf2 ^ HttpHelper.resolveKey((Object) "\u06df\u06e6"),
				0x1aba4e ^ HttpHelper.resolveKey((Object) "\u06e4\u06e0\u06e1"));
		String str31 = StringDecoder.decodeString(encodedData, 0x1ab07f ^
				HttpHelper.resolveKey((Object) "\u06e2\u06df\u06e2"),
				0x1ac9b0 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e6\u06e3"),
				0x1ab579 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e0\u06e5"));
		String str32 = StringUtil.decodeString(encodedData, 0x4a7 ^
				HttpHelper.resolveKey((Object) "\u06e8"),
				0x1ab27c ^ HttpHelper.resolveKey((Object) "\u06e2\u06e0\u06e7"),
				0x1ac0b4 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e1\u06e6"));
		String str33 = LayoutUtil.decodeString(encodedData, 0x1ab846 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e2\u06e0"),
				0x1abdc2 ^ HttpHelper.resolveKey((Object) "\u06e5\u06e1\u06e4"),
				0x1aadb9 ^ HttpHelper.resolveKey((Object) "\u06df\u06e4\u06e6"));
		String str34 = BoundsUtil.decodeString(encodedData, 0x1ab86a ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e1\u06e1"),
				0x1ab6d0 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e6\u06e0"),
				0xdaeb ^ HttpHelper.resolveKey((Object) "\u06e0\u06e4"));
		String str35 = StringDecoder.decodeString(encodedData, 0x1ab4f8 ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e3\u06e3"),
				0x1ab32b ^ HttpHelper.resolveKey((Object) "\u06e2\u06e6\u06e5"),
				0x1aafb0 ^ HttpHelper.resolveKey((Object) "\u06df\u06e7\u06e2"));
		String str36 = FlagChecks.decodeString(encodedData, 0x1ac3eb ^
				HttpHelper.resolveKey((Object) "\u06e6\u06e0\u06e8"),
				0x1ac9ea ^ HttpHelper.resolveKey((Object) "\u06e8\u06e8\u06e3"),
				0x1aa18f ^ HttpHelper.resolveKey((Object) "\u06e0\u06e3\u06e1"));
		String str37 = LayoutUtil.decodeString(encodedData, 0x1abcab ^
				HttpHelper.resolveKey((Object) "\u06e5\u06e4\u06e4"),
				0x1aab99 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e6\u06e2"),
				0x1ac1cb ^ HttpHelper.resolveKey((Object) "\u06e7\u06df\u06e2"));
		String str38 = HttpHelper.decodeString(encodedData, 0x1ab051 ^
				HttpHelper.resolveKey((Object) "\u06e2\u06e3\u06e3"),
				0x1ac581 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e3\u06e2"),
				0x1aa2f2 ^ HttpHelper.resolveKey((Object) "\u06df\u06e1\u06e5"));
		String str39 = HttpHelper.decodeString(encodedData, 0x1ab8d3 ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e3\u06e8"),
				0x1ac904 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e1\u06e4"),
				0x1ab80b ^ HttpHelper.resolveKey((Object) "\u06e5\u06e4\u06df"));
		// str40 ends up at mapNames[40].
		String str40 = StringUtil.decodeString(encodedData, 0xde57 ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e6"),
				0x1abad1 ^ HttpHelper.resolveKey((Object) "\u06e4\u06e8\u06df"),
				0x1ac68c ^ HttpHelper.resolveKey((Object) "\u06e7\u06e6\u06e1"));
		String str41 = LayoutUtil.decodeString(encodedData, 0x1ab43b ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e3\u06e8"),
				0x1aaf54 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e5\u06e8"),
				0x1acd30 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e6\u06e4"));
		String str42 = StringDecoder.decodeString(encodedData, 0x1aada0 ^
				HttpHelper.resolveKey((Object) "\u06e1\u06e6\u06e8"),
				0x1abafd ^ HttpHelper.resolveKey((Object) "\u06e4\u06e8\u06e8"),
				0x1ab515 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e1\u06e6"));
		String str43 = FlagChecks.decodeString(encodedData, 0x1ac350 ^
				HttpHelper.resolveKey((Object) "\u06e6\u06e1\u06e7"),
				0x1ac5c7 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e5\u06e8"),
				0x1ab521 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e3\u06e2"));
		String str44 = Keys.decodeString(encodedData, 0x1ab40c ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e6\u06e8"),
				0x1ab6d1 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e5\u06e4"),
				0xd823 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e2"));
		String str45 = StringUtil.decodeString(encodedData, 0x1aa5a0 ^
				HttpHelper.resolveKey((Object) "\u06df\u06e2\u06df"),
				0x1ab64f ^ HttpHelper.resolveKey((Object) "\u06e3\u06e1\u06e3"),
				0x1aa6b6 ^ HttpHelper.resolveKey((Object) "\u06df\u06e7\u06e6"));
		String str46 = BoundsUtil.decodeString(encodedData, 0x1ac24a ^
				HttpHelper.resolveKey((Object) "\u06e6\u06df\u06e5"),
				0x1ac531 ^ HttpHelper.resolveKey((Object) "\u06e7\u06e0\u06e1"),
				0xddd0 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e4"));
		String str47 = StringDecoder.decodeString(encodedData, 0x1aca58 ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e3\u06e2"),
				0x1aab79 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e5\u06e1"),
				0x1aa213 ^ HttpHelper.resolveKey((Object) "\u06df\u06e4\u06e2"));
		String str48 = BoundsUtil.decodeString(encodedData, 0x1acbcd ^
				HttpHelper.resolveKey((Object) "\u06e8\u06e0\u06e1"),
				0x1aa7af ^ HttpHelper.resolveKey((Object) "\u06df\u06e5\u06e2"),
				0x1aa17a ^ HttpHelper.resolveKey((Object) "\u06df\u06df\u06e1"));
		// str49 is the last local whose index equals its number. It fills mapNames[49], just
		// before the empty literal at index 50.
		String str49 = HttpHelper.decodeString(encodedData, 0xdff7 ^
				HttpHelper.resolveKey((Object) "\u06e6\u06e6"),
				0x1aaf1a ^ HttpHelper.resolveKey((Object) "\u06e1\u06e3\u06e4"),
				0x1ab93d ^ HttpHelper.resolveKey((Object) "\u06e5\u06e7\u06e4"));
		// str50 lands at mapNames[51], not 50, because an empty literal sits at index 50. In the
		// same way, str51 to str55 shift to indices 52 through 56.
		String str50 = BoundsUtil.decodeString(encodedData, 0x1ab5cb ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e3\u06e4"),
				0x1ab9ee ^ HttpHelper.resolveKey((Object) "\u06e4\u06e0\u06e4"),
				0x1aab46 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e1\u06e7"));
		String str51 = StringUtil.decodeString(encodedData, 0x1aa9b4 ^
				HttpHelper.resolveKey((Object) "\u06e0\u06e0\u06e1"),
				0x1aa753 ^ HttpHelper.resolveKey((Object) "\u06df\u06e2\u06df"),
				0xd911 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e7"));
		String str52 = StringDecoder.decodeString(encodedData, 0x1aa986 ^
				HttpHelper.resolveKey((Object) "\u06e0\u06e0\u06e2"),
				0x1ac19e ^ HttpHelper.resolveKey((Object) "\u06e6\u06e1\u06e7"),
				0x1acf33 ^ HttpHelper.resolveKey((Object) "\u06e8\u06e2\u06e4"));
		String str53 = Keys.decodeString(encodedData, 0x1ab46a ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e8\u06e1"),
				0x1ab2a8 ^ HttpHelper.resolveKey((Object) "\u06e2\u06e2\u06e0"),
				0x1ac353 ^ HttpHelper.resolveKey((Object) "\u06e6\u06e6\u06e1"));
		String str54 = BoundsUtil.decodeString(encodedData, 0x1ab99f ^
				HttpHelper.resolveKey((Object) "\u06e4\u06e8\u06e5"),
				0x1ab601 ^ HttpHelper.resolveKey((Object) "\u06e3\u06df\u06e8"),
				0x1aa100 ^ HttpHelper.resolveKey((Object) "\u06df\u06df\u06e7"));
		// Last local. Together with the inline decode call inside the array initializer, these
		// fill every slot from 0 to 57 except the empty string at 50.
		String str55 = LayoutUtil.decodeString(encodedData, 0x1ab488 ^
				HttpHelper.resolveKey((Object) "\u06e3\u06e7\u06e7"),
				0x1aaeb7 ^ HttpHelper.resolveKey((Object) "\u06e1\u06e1\u06df"),
				0x1aa5bf ^ HttpHelper.resolveKey((Object) "\u06e1\u06e0\u06e7"));
		// One literal array of 93 entries. Decoded names fill 0–49 and 51–57, an empty string sits
		// at 50, and 35 literal Spanish names fill 58–92, for example "El Mercado" at 83, "Arena"
		// at 88 and "Mapa 91" at 92. "Preparar" appears at both 58 and 60, and a second empty
		// string sits at 82. Any lookup by index depends on this exact order, so inserting or
		// deleting an entry moves every later name.
		mapNames = new String[] {
			str0, str1, str2, str3, str4, str5, str6, str7, str8, str9,
			str10, str11, str12, str13, str14, str15, str16, str17, str18,
			str19, str20, str21, str22, str23, str24, str25, str26, str27,
			str28, str29, str30, str31, str32, str33, str34, str35, str36,
			str37, str38, str39, str40, str41, str42, str43, str44, str45,
			str46, str47, str48, str49, "", str50, str51, str52, str53, str54,
			str55, LayoutUtil.decodeString(encodedData, 0x1aba55 ^
					HttpHelper.resolveKey((Object) "\u06e4\u06df\u06e1"),
					0x1ab6f6 ^ HttpHelper.resolveKey((Object) "\u06e3\u06e7\u06df"),
					0x1aadd3 ^ HttpHelper.resolveKey((Object) "\u06e0\u06e0\u06df")),
			"Preparar", "Pueblo del Relámpago", "Preparar", "Pueblo de Fuego",
			"Campo de Batalla", "Infierno - Piso 1", "Bosque de Medusa",
			"Bosque de Quimera", "Bosque de Monstruos", "Cascada",
			"Ciudad Costera", "Costa Sur", "Costa Norte", "Costa Oeste",
			"Bosque de Hamelín", "Bosque de Flores Rojas", "Golfo de Pirañas",
			"Laberinto", "Laberinto - Piso 1", "Laberinto - Piso 2",
			"Laberinto - Piso 3", "Laberinto - Piso 4", "Laberinto - Piso Final",
			"PK", "", "El Mercado", "Puerta Este", "Puerta Oeste", "Puerte Sur",
			"Puerte Norte", "Arena", "Mapa 88", "Mapa 89", "Mapa 90",
			"Mapa 91"
		};
		// The once-a-day rule exists only in this message; nothing in this class enforces it.
		topUpLimitText = "Los jugadores sólo pueden recargar una vez al día .";
		hideText = "Ocultar";
		hideFullText = "Ocultar todo";
		// Ends with a space, as does hideOtherPlayersText. Text appended to either is therefore
		// already separated by a space.
		showOtherPlayersText = "Mostrar otros jugadores ";
		// Show and hide confirmations differ by one word. They are separate fields, so a wording
		// change must be made in both.
		confirmShowPlayersText = "Quieres mostrar otros jugadores?";
		confirmHidePlayersText = "Quieres ocultar otros jugadores?";
		hideOtherPlayersText = "Ocultar otros jugadores ";
		equipmentOneText = "Equipo 1";
		equipmentTwoText = "Equipo 2";
		// A single string holding a statement and a question. A caller showing it gets both
		// sentences together.
		stopSellingToMoveText = "No puedes moverte cuando estás vendiendo. ¿Quieres dejar de vender?";
		enterShopNameText = "Ingresar Nombre de Tienda";
		completeText = "Completo";
		reenterErrorText = "Error. Por favor, ingresa de nuevo.";
		// Ends with a colon and two spaces, so whatever is appended after it starts two spaces
		// past the colon.
		sellPromptText = "Quieres vender:  ";
		enterPriceText = "Ingresar precio";
		sellText = "Vender";
		storeText = "Tienda";
		stopSellingText = "Dejar de vender.";
		// Ends with ": ", so anything appended follows a space.
		challengeBeginsText = "El desafío empieza después de: ";
		// chiselHintText and madeHoleText come as a pair: the hint asks for a chisel and an item,
		// and the next field reports the result.
		chiselHintText = "Brindame tu cincel del misterio y un objeto, le haré un agujero para tí.";
		madeHoleText = "Agujero realizado";
		buyMoreText = "Comprar más";
		// graftGemHintText, mixGemText and mixGemHintText are three separate strings. Editing one
		// leaves the others unchanged.
		graftGemHintText = "Pon tus gemas aquí y haré injerto para tí.";
		mixGemText = "Combinar gemas.";
		outOfGemsText = "No tienes estas gemas. Sal afuera y mata monstruos para recolectar gemas. Luego tráigamelas.";
		// Contains no trailing punctuation, unlike most full sentences nearby.
		cannotAddMoreText = "No puedes poner más";
		mixGemHintText = "Por favor, ponga sus armas, crearé la gema para tí.";
		putInText = "Poner";
		addGemText = "Añadir gemas.";
		noMountText = "No tienes caballo en tu inventario.";
		// Two spaces follow the first period inside the string.
		connectFailureText = "ERROR.  Por favor, comprueba tu conexión a Internet";
		// tipsTitle is its own field and not the first entry of tips. It ends with ": ".
		tipsTitle = "Consejos: ";
		// Thirteen entries, indices 0 to 12. Adding or removing one changes the count any
		// index-based or random pick can use.
		tips = new String[] {
			"Mantén pulsado 2s el botón de chat para abrir el menú de chat.",
			"Lucky boxes will randomly appear every hour.",
			"Un clan puede poseer más de una mina.",
			"Caza monstruos y haz desafíos para aumentar tu fama.",
			"La fama disminuye cuando los personajes están inactivos.",
			"La mazmorra es una gran manera para encontrar los huevos de mascotas.",
			"Encuentra al Sr. Ballard en la Cueva de Fuego para registrarte en la Arena.",
			"Los jefes renacen después de 12 horas.",
			"Utiliza artículos mejorados para recibir huesos aleatoriamente.",
			"Los jugadores que alcancen nivel 20 deberán cuidarse de los ¡fantasmas!",
			"Quédate quieto o usa comida para restaurar PS.",
			"Usa monedas Tyche para entrar gratis a la zona 2.",
			"En Zona 2, la experiencia y la tasa de caída de objetos son más altas que en otras zonas."
		};
		// Eighteen preset messages, indices 0 to 17. The first is "muahahaha!!!" and the last is
		// "Socorro!".
		quickChatMessages = new String[] { "muahahaha!!!","Un minuto!", "Noob!", "Pro!", "Que retraso!", "Grupo?",
				"Todos se reúne.", "Vamonos!", "¡Ataquemos las minas!", "Cazan a boss!", 
				"Quien quiere PK conmigo?", "Muchísimo!", "Quiere PK?", "Quiero entrar en el clan!", 
				"El clan necesita nuevo miembro!", "Duerma", "Peligroso! Corren!", "Socorro!"};
		// A single sentence that both reports the server change and asks for another account.
		changeServerText = "Has cambiado a servidor global. Utiliza otra cuenta para iniciar sesión.";
		mountsText = "Monturas";
		cannotAttackOnHorseText = "Baja del caballo para luchar!";
		speedUpText = "Apurar";
		offHorseText = "Bajar del caballo";
		// Combines a warning and a question in one string, like stopSellingToMoveText.
		offHorseConfirmText = "Tu caballo desaparecerá cuando te bajes de él. ¿Deseas bajar de tu caballo?";
		battlefieldInfoText = "Información de la batalla :";
		joinBattlefieldText = "Unirse a la batalla: ";
		// yesText and noText are a short pair, "Sí" and "No", used as plain values.
		yesText = "Sí";
		noText = "No";
		newGameText = "Nuevo Juego";
		continueText = "Reanudar";
		// Despite the field name, the value means create an account, and it differs from
		// createNewText further down.
		signInText = "Crear una cuenta";
		changeAccountText = "Cambiar una cuenta";
		lowResolutionText = "Baja resolución";
		// lowResolutionText and highResolutionText are a pair. The same "Baja resolución" value is
		// also stored separately in lowGraphicsText.
		highResolutionText = "Alto resolución";
		restartForResolutionText = "El juego debe ser reiniciado para cambiar la resolución, proceder? ";
		deleteText = "Eliminar";
		usernameText = "Nombre de usuario";
		passwordText = "Contraseña";
		menuText = "Menú";
		selectText = "Elegir";
		closeText = "Cerrar";
		nextText = "Siguiente";
		createText = "Crear";
		levelText = "Nivel: ";
		// Short form of levelText. It has no colon and no trailing space.
		levelShortText = "Nv";
		characterNameText = "Nombre de Personaje";
		// The six-character minimum exists only in this message; this class checks no names.
		nameTooShortText = "El nombre no puede tener menos de 6 caracteres.";
		backText = "Atrás";
		keyText = "Tecla";
		chatText = "Chat";
		createNewText = "Crear nuevo";
		buyText = "Comprar";
		attributePointsText = "Puntos de atributo: ";
		// Ends with two spaces after the colon, one more than attributePointsText.
		skillPointsText = "Puntos de habilidad:  ";
		mainTaskText = "Misión principal:";
		subTaskText = "Misión secundaria:";
		mapText = "Mapa";
		receiveText = "Acepto";
		// Holds the same text as completeText. The two are separate fields, so changing one leaves
		// the other as it is.
		completedText = "Completo";
		cancelText = "Cancelar";
		questText = "Misión";
		chatTabText = "Chat";
		noMessagesText = "No tienes mensajes";
		closeTabText = "Cerrar Pestaña";
		readText = "Leer";
		viewText = "Ver";
		changeText = "Cambiar";
		equipmentText = "Equipo";
		addPointText = "Añadir punto";
		addText = "Añadir";
		// Ends with two periods rather than an ellipsis character.
		loadingText = "Cargando..";
		quitQuestConfirmText = "Quieres cancelar la misión? ";
		buyConfirmText = "Quieres comprar? ";
		pleaseWaitText = "Por favor espere.";
		leftRingText = "Anillo izquierdo";
		rightRingText = "Anillo derecho";
		// Starts with a space, as does buyQuantityText, so text placed before either is kept apart
		// from it.
		dropItemConfirmText = " ¿Deseas soltar este objeto?";
		buyQuantityText = " Ingresa la cantidad a comprar:";
		noAppropriateItemText = "El inventario no tiene el artículo apropiado.";
		addPointConfirmText = "Quieres añadir 1 punto? ";
		// Ends with "a " and a space, and the next field ends with a space too. Concatenating them
		// keeps words separated.
		enterPointsText = "Ingresa número de puntos a ";
		lessOrEqualText = "(menor o igual) ";
		addSkillPointConfirmText = "Quieres añadir 1 punto de habilidad?";
		// The same phrase is repeated inside tutorialSteps and tutorialHints row 2. Changing this
		// field does not update those copies.
		setHotkeyText = "Establecer Acc. Rápido";
		targetTooFarText = "Este objetivo está muy lejos.";
		groupText = "Grupo";
		noGroupNearbyText = "No hay ningún grupo cerca";
		leavingText = "Abandonando";
		groupDisbandedText = "Grupo disuelto";
		addFriendText = "Agrerar a amigos";
		joinText = "Unirse";
		tradeText = "Negociar";
		lockText = "Bloquear";
		priceText = "Precio";
		deleteFriendConfirmText = "¿Quieres eliminar a esta persona de tu lista de amigos?";
		startTalkText = "Conversación iniciada con ";
		friendListText = "Lista de amigos";
		makeFriendsText = "¡Haz más amigos!";
		joinGroupConfirmText = "¿Quieres unirte a este grupo?";
		createGroupConfirmText = "¿Deseas crear un grupo?";
		itemText = "artículo";
		useItemConfirmText = "¿Quieres usar este artículo?";
		useText = "Usar";
		skillNotLearnedText = "Todavia no ha aprendido esta habilidad.";
		requireText = "Solicitar";
		// manaText is assigned again later in this constructor with "MN: ". That later value is
		// the one left after construction, so this assignment has no lasting effect.
		manaText = "Costo de PM: ";
		timeRemainText = "Tiempo restante: ";
		timeBuffText = "Tiempo de Buff: ";
		effectText = "Efecto: ";
		// Different wording from timeBuffText two lines up, although both end with ": ".
		buffDurationText = "Tiempo de efecto: ";
		hpIncreaseText = "Aumento de PS: ";
		mpIncreaseText = "Aumento de PM: ";
		areaOfEffectText = "Área de efecto: ";
		// myselfText, everybodyText, inGroupText and enemyText form four target scopes, held as
		// separate strings.
		myselfText = "Yo mismo";
		everybodyText = "Todos";
		inGroupText = "En Grupo";
		enemyText = "Enemigo";
		buffText = "Buff";
		attackText = "Atacar";
		passiveText = "Pasivo";
		// Ends with a space, so a name appended after it stays separated.
		skillText = "Habilidad ";
		goBackText = "Volver";
		reviveInstantlyConfirmText = "¿Quieres resucitar al instante?";
		// Same value as sellText, but a separate field.
		sellButtonText = "Vender";
		sellConfirmText = "Quieres vender ";
		requiredLevelText = "Nivel requerido: ";
		// Starts with a space so that a player name placed before it reads as one sentence.
		// tradeRequestSuffixText and friendAcceptedText follow the same convention.
		friendRequestSuffixText = " envió la solicitud de amistad. Quieres responder?";
		acceptText = "Confirmar";
		// Paired with acceptText, whose value "Confirmar" is also held by confirmText.
		denyText = "Eliminar solicitud";
		infoText = "Info";
		chatMenuText = "Chat";
		inviteToGroupText = "Invitar al Grupo";
		dropItemText = "Soltar objecto";
		goldText = "Oro";
		gemText = "Gemas";
		exitConfirmText = "Quieres salir del juego?";
		// Same value as logOutText, "Salir", but a separate field.
		exitText = "Salir";
		connectingText = "Conectando al servidor. Por favor espere.";
		helpText = "Soporte";
		resetPasswordText = "¿Quieres restablecer tu contraseña?";
		informationSentText = "Datos enviados. Por favor, espere...";
		forgotPasswordText = "Olvidé mi contraseña.";
		serverTimeoutText = "Desconexión por tiempo. Vuelve a intentarlo.";
		registerHintText = "Ingresa tu correo electrónico y contraseña para registrarte.";
		levelNotEnoughText = "Tu nivel no es suficiente";
		youReceiveText = "Recibes:";
		extraPointText = "Punto extra ";
		reviveText = "Resucitar";
		createNewGroupText = "Crear nuevo grupo";
		// An empty string, not null. Code that uses it gets a zero-length text rather than a
		// missing reference.
		emptyText = "";
		inviteFriendToGroupText = "¿Quieres invitar a tu amigo a tu grupo?";
		kickedFromGroupText = "Te han expulsado del grupo.";
		groupDisbandedNoticeText = "Tu grupo se ha disuelto.";
		leftGroupText = "Saliste del grupo";
		groupCreatedText = "Tu grupo se ha creado exitosamente.";
		disconnectedText = "Has sido desconectado del servidor.";
		// Leading space, so a name placed before it is separated.
		tradeRequestSuffixText = " quiere negociar contigo. ¿Aceptas?";
		tradeCanceledText = "La negociación ha sido cancelada.";
		transferText = "Transferir";
		// The ten-million limit appears only in this prompt; this class does not check any amount.
		enterTradeMoneyText = "Ingresa el dinero a transferir ( menor o igual a 10 millones):";
		confirmText = "Confirmar";
		transactionCompletedText = "Transacción completada.";
		notEnoughMoneyText = "No hay suficiente dinero para completar la acción.";
		tradeConfirmQuestionText = "Comprobaste y quieres negociar?";
		changeFlagText = "Cambiar la bandera";
		pkText = "PK";
		// Ends with a space, while disableText does not.
		enableText = "Encendido ";
		disableText = "Apagado";
		avoidAttackText = "Evitar el ataque";
		pricePrefixText = "Precio: ";
		inboxText = "Mensajes";
		// No trailing space or colon, so any number appended directly after it touches the last
		// word.
		maxPointsText = "La cantidad máxima de puntos a añadir es";
		changeAreaText = "Cambiar de Área";
		areaPrefixText = "Área";
		backButtonText = "Cerrar el chat";
		messageText = "Mensaje";
		friendText = "Amigos";
		logOutText = "Salir";
		// autoUsePotionText, autoFunctionsText and autoAttackText are separate labels. Only the
		// last ends with a space.
		autoUsePotionText = "PS/PM Automática";
		autoFunctionsText = "Automático";
		autoAttackText = "Ataque automático ";
		// A full sentence naming the first destination. The tutorial texts below mention the same
		// village.
		firstQuestText = "Ve a la Aldea Lobo como tu madre te lo pidió.";
		retryText = "Reintentar";
		haveEffectOnText = "Tiene efecto en";
		accomplishmentLevelText = "Nivel de Terminación";
		cannotTradeItemText = "No se puede cambiar este artilugio";
		// Uses a single ellipsis character followed by a space.
		waitForTradeText = "Por favor, espera… ";
		tradeConfirmationText = "Negocio realizado";
		moveToText = "Moverse a";
		keypadText = "teclado";
		touchText = "tecar";
		ringText = "anillo";
		menuCapsText = "MENU";
		functionText = "Función";
		areaText = "Área";
		// Label form with ": ". criticalText further down holds the bare word.
		criticalPrefixText = "Crítico: ";
		allDamagesText = "Todos los daños: : ";
		physicalDamageText = "Daños físicos: ";
		fireDamageText = "Daños al Fuego: ";
		poisonDamageText = "Daños Venenos: ";
		lightningDamageText = "Daños Eléctricos: ";
		evadeText = "Esquivar: ";
		defenseText = "Defensa: ";
		// Two questions in one string, without opening question marks.
		tutorialOfferText = "Hola! Pareces nuevo. Te gustaría ver nuestras instrucciones para nuevos jugadores?";
		turnOffTutorialText = "Desactivar instrucción";
		reconnectingText = "Reconectando. Por favor, espere.";
		backHomeText = "Inicio";
		nextPageText = "Página siguiente";
		noOneInListText = "Ninguna persona en la lista";
		notEnoughStaminaText = "¡No tienes suficiente fortaleza!";
		// Ends with a space.
		inventoryText = "Inventorio ";
		equipmentTabText = "Equipo";
		characterText = "Personaje";
		skillTreeText = "Árbol de habilidades";
		questTabText = "Misiones";
		settingsText = "Configuración";
		functionsText = "Funciónes";
		// One long string in which \n escapes break the text into lines and leading spaces indent
		// the entries. Three consecutive \n escapes leave blank lines before the closing lines.
		helpContentText = "-Teclas de control \n  + Use Arrow Keys or Num 2,4,6,8 to move.\n  + Num 5 (or Select Key),1,3,7,9 to use hot keys like Attack skills and Potions\n+ Use * key to open Chat tab, use num 0 to switch Hot key Skill tab.\n-NPC\n  +You can buy Potion (HP, MP…) in Lisa & Emma's Shop.\n  +Buy armor in Doubar & Alisama's Shop.\n  +Buy weapons in Hammer & Black Eye.\n  +Teleport Stone: travel between maps in game.\n  +Store your items at Aman & Amin.\n  +Zulu: you can change your hair style in Hair Shop and accept daily quest.\n  +Wizard: upgrade your equipment and provides materials.\n  +Zoro & Benjamin: create your Guild, provide some items in Guild.\n  +Commander: accept  your side quests.\n  +God of Wings: creates and upgrades your wings.\n\n\n           Knight Online\n  Development: Bluefern Games (VN)\n  Sound by www.freesound.org\n  Music by audionautix.com\n  Thanks for playing game!";
		criticalText = "Crítico";
		pierceAttackText = "Penetración";
		hpText = "PS: ";
		// Holds the same "Defensa: " value as defenseText.
		evadeAllDamageText = "Defensa: ";
		pierceAttackPrefixText = "Penetración: ";
		// Second assignment to manaText. Being later, it replaces "Costo de PM: " from above.
		manaText = "MN: ";
		iceDamageText = "Los daños por hielo: ";
		reflectDamageText = "Contra los daños: ";
		killText = "Matar ";
		lootText = "Recoger";
		autoLootText = "Recogido automático";
		fullInventoryText = "Inventario lleno.";
		ghostHintText = "Haga clic en los números correctos para matar al fantasma!";
		// Same value as lowResolutionText, kept as a separate field.
		lowGraphicsText = "Baja resolución";
		purchaseText = "Recargar";
		alreadyEquippedText = "Ya estás usando éste artículo.";
		purchasedText = "Comprado";
		friendAcceptedText = " ha aceptado tu solicitud de amistad.";
		rankText = "Rango";
		// Ends with "Nv " so that a level number appended after it is separated by a space.
		upgradeRequiredText = "Mejora requerida: Nv ";
		serverNotificationText = "Notificación del servidor";
		hotkeyRejectedText = "Este objeto no se puede colocar en este Acc. Rápido.";
		questItemText = "Objeto de misión";
		toInventoryText = "Mover al inventario";
		toStorageText = "Mover al contenedor";
		// enterNumberText and enterAmountText differ only in their final verb and both end with a
		// colon.
		enterNumberText = "Ingresar la cantidad para usar:";
		enterAmountText = "Ingresar la cantidad para guardar:";
		sellAllText = "Vender objetos";
		sellAllBlueText = "Vender todos los objetos azules";
		sellAllNonMagicText = "Vender todos los objetos blancos";
		noBlueItemsText = "No hay ningún objeto azul en el inventario.";
		noNonMagicItemsText = "No hay ningún objeto blanco en el inventario.";
		nonMagicItemSuffixText = "Objeto blanco.";
		blueItemSuffixText = "Objeto azul.";
		costPrefixText = "Costo: ";
		materialsText = "Materiales:";
		luckyChanceText = "Oportunidad de éxito::";
		// orText and orAlternativeText both hold " o ", with a space on each side so they can sit
		// between two words.
		orText = " o ";
		upgradeText = "Mejora";
		// upgradeWithConfirmText and upgradeThisItemConfirmText both end with "con " and a space.
		upgradeWithConfirmText = "Quieres mejorar el objeto con ";
		orAlternativeText = " o ";
		chooseUpgradeItemText = "Elige el objeto que quieres mejorar. Te ayudaré.";
		upgradeThisItemConfirmText = "Quieres mejorar este objeto con ";
		storageChestsText = "Cofre";
		speakToText = "Habla con ";
		emptyListText = "No hay evento";
		notificationsText = "Evento";
		friendRequestText = "Solicitud de amistad.";
		groupInviteText = "Invitar unirte a este grupo.";
		tradeRequestText = "Solicitud de negocio.";
		pvpText = "PvP";
		pvpChallengeText = "La solicitud de PvP.";
		autoBuffText = "Buff automático ";
		notifyText = "Notificación";
		guildIconConfirmText = "Acepta esto como tu icono de clan?";
		guildIconText = "Icono de Clan";
		guildIconHintText = "Icono único de clan";
		showInfoText = "Mostrar información";
		inviteToGuildText = "Invitar a clan";
		// Leading space, like the other suffix texts, so it can follow a name.
		guildInviteSuffixText = " Invitar unirte a este clan.";
		guildRequestText = "Invitación de clan.";
		guildText = "Clan";
		iconPrefixText = "Icono: ";
		memberListText = "Lista de miembro";
		contributeText = "Contribuir ";
		// contributeGoldText and contributeGemsText differ only in the resource word.
		contributeGoldText = "Por favor, introduzca la cantidad de Oro que quiere contribuir al clan:";
		contributeGemsText = "Por favor, introduzca la cantidad de Gemas que quiere contribuir al clan:";
		changeSloganText = "Cambiar Slogan";
		changeRulesText = "Cambiar Reglas";
		promoteDowngradeText = "Promover/Degradar";
		enterChangeInfoText = "Ingrese la información que desea cambiar:";
		sloganText = "Slogan";
		rulesText = "Reglas";
		membersText = "Miembros";
		// Prefix form ending with ": ". rankText holds the bare word.
		rankPrefixText = "Rango: ";
		removeFromGuildText = "Remover del clan";
		leaveGuildText = "Salir del clan";
		guildLeaderText = "Líder del clan";
		guildTabText = "Clan";
		guildChatText = "Chat de Clan";
		changesNotificationText = "Cambiar notificación";
		notInGuildText = "No eres miembro de clan.";
		gemsPrefixText = "Gemas: ";
		contributesToGuildText = "Contribuir al Clan";
		goldFundText = "Fondo de oro: ";
		gemsFundText = "Fondo de gemas: ";
		enablePkConfirmText = "¿Quieres activar el modo PK?";
		updateListText = "Actualizar";
		miniMapText = "Mini Mapa";
		worldChatText = "Chat Mundial";
		// Ends with " - " so text appended after it follows a dash.
		worldChannelText = "Canal Mundial - ";
		worldChatConfirmText = "¿Quieres chatear en Canal mundial? ";
		// Starts in lower case and ends with a colon, so it reads as a continuation of another
		// sentence.
		followingContentText = "con el siguiente contenido:";
		enterContentText = "Introducir contenido";
		groupChatText = "Chat de grupo";
		costText = "Costo ";
		transferItemsText = "Conversión del Objeto";
		transferLevelConfirmText = "Deseas transferir el nivel de mejora de ";
		// Surrounded by spaces, so it can join two item names after transferLevelConfirmText,
		// which ends in "de ".
		toText = " a ";
		transferResultText = "Resultado:";
		// The count of two objects appears only in this text.
		transferHintText = "Selecciona 2 objetos para transferir.";
		cloneText = "Producir clones";
		noNewQuestText = "No hay misión";
		upgradingTimeText = "Tiempo de mejora: ";
		createWingsText = "Crear Alas";
		createConfirmText = "Quieres crear?";
		upgradeWingsText = "Mejorar";
		usableAfterText = "Puedes utilizarlo luego ";
		reflectText = "Reflejar";
		leaveGuildConfirmText = "Quieres salir del Clan?";
		// Ends with an ellipsis character followed by an exclamation mark.
		downloadingText = "Cargando datos. Por favor, espere…!";
		downloadCompletedText = "Terminado.";
		upgradeConfirmText = "¿Quieres renovar?";
		selectServerText = "Elegir el servidor";
		soundSettingsText = "Sonido";
		serverPrefixText = "Servidor ";
		agePrefixText = "Edad: ";
		feedText = "Alimentar";
		worldMapBlockedText = "La función de Mapa Mundial está bloqueada.";
		deleteMessageText = "Borrar mensaje";
		cannotBeUsedText = "No se puede usar. ";
		aboutText = "Sobre";
		// The \n puts the "Version: " label on its own line, and the label ends with a space.
		versionText = "Knight Age Online\nVersion: ";
		// Three \n escapes split the credits into four lines.
		creditsText = "Redpine Games (VN)\nSound by www.freesound.org\nMusic by audionautix.com\nAyuda: FB Knight and Magic";
		privacyText = "Privacidad";
		elapsedTimeText = "Tiempo de incubación: ";
		hatchText = "Incubar";
		lotteryText = "Lotería";
		startText = "Comenzar";
		// Same value as continueText, "Reanudar", but a separate field.
		redrawText = "Reanudar";
		reselectText = "Elegir de nuevo";
		// The count of five materials exists only in this text.
		combineHintText = "Coloque cinco materiales del mismo tipo, te ayudaré.";
		combineText = "Combinar";
		// Four entries, indexed from 0, so romanNumerals[0] is "I" and romanNumerals[3] is "IV".
		romanNumerals = new String[] { "I", "II", "III", "IV" };
		// Seven entries. Indices 0 to 5 are rank names running from "Líder" to "Nuevo Miembro".
		// Index 6 is a message fragment that begins with a space, so a name can be placed in front
		// of it.
		guildRanks = new String[] {"Líder", "Sub-Líder", "Gran Caballero", "Noble Caballero", 
				"Caballero del Honor","Nuevo Miembro", " ha dejado el clan."};
		// Two labels, each ending in ": ": music at index 0 and sound at index 1.
		soundOptions = new String[] { "Música: ", "Sonido: " };
		// Four category labels: class, hair, eyes and head.
		appearanceOptions = new String[] { "Clase", "Pelo", "Ojos", "Cabeza" };
		// Four class names, indices 0 to 3.
		classNames = new String[] { "Guerrero", "Asesino", "Hechicera", "Artillera" };
		// Two rows of two names, reached with two indices. For example, hairStyles[1][0] is
		// "Largo".
		hairStyles = new String[][] { { "Paja", "Polvo" }, { "Largo", "Corto" } };
		// Row 0 holds four entries in which "Negro" and "Azul" each appear twice, at indices 0 and
		// 2 and at 1 and 3. Row 1 holds two entries.
		eyeAndHeadOptions = new String[][] {
			{ "Negro", "Azul", "Negro", "Azul" }, { "Circular", "Elfo" }
		};
		// Same order as the four attributes listed in the second entry of hview2: strength,
		// dexterity, vitality, intelligence.
		attributeNames = new String[] { "Fuerza", "Destreza", "Vitalidad", "Inteligencia" };
		// Five pages of story text. The last entry is an empty string.
		storyPages = new String[] {
			"Hace 500 años, dos antiguos reinos colisionaron y arrojaron el mundo al caos.",
			"La guerra eventualmente terminó, pero los supervivientes continuaron viviendo con miedo al ver que horribles monstruos surgían de las cenizas.",
			"La Hermandad de Los Caballeros fue creada para proteger a la tierra y a sus habitantes.",
			"Historias de gran valentía se esparcieron por todo el mundo, y pronto fue el sueño de todo niño convertirse en un heroico caballero.",
			""
		};
		// Ten entries. Index 0 removes the flag, and indices 1 to 9 are colour names, with "Rojo"
		// at 1 and 7 and "Azul" at 3 and 8.
		flagNames = new String[] {
			"Quitar la bandera", "Rojo", "Verde", "Azul", "Púrpura", "Amarillo",
			"Naranja", "Rojo", "Azul", "Negro"
		};
		// Index 0 is the MP rule and ends with a space. Index 1 is the HP rule and has no trailing
		// space.
		autoPotionOptions = new String[] {
			"Usar poción de PM cuando el PM esté por debajo de ",
			"Usar poción de PS cuando el PS esté por debajo de"
		};
		// Two sort directions. Index 0 goes from small to large and index 1 from large to small.
		priorityOptions = new String[] {
			"Prioridad: <pequeño a grande>", "Prioridad: <grande a pequeño>"
		};
		// Three labels. Label i names what lootOptions[i] offers: 0 items, 1 HP/MP, 2 gold.
		autoOptionLabels = new String[] { "Objectos ", "PM / PS ", "Oro " };
		// Rows of 6, 4 and 2 choices. Every row ends with a "do not pick up" choice, for example
		// lootOptions[0][5] is "No recoger." and lootOptions[2][1] is "No recoger".
		lootOptions = new String[][] {
			{
				"Recoger todo", "Recoger los azules", "Recoger los amarillos",
				"Recoger los Púrpuras", "Recoger los naranja", "No recoger."
			},
			{ "Recoger todo", "Solo recoger PS", "Solo recoger PM", "No recoger." },
			{ "Recoger", "No recoger" }
		};
		// A single entry, so the only valid index is 0.
		hotkeyHints = new String[] { "Recuadro 5" };
		// Two states: in progress at index 0 and finished at index 1.
		questStates = new String[] { "En proceso", "Terminado" };
		// Built as a local so it can be placed in tutorialSteps as row 5. The array itself is
		// stored, not a copy, so tutorialSteps[5] and this local refer to the same object. Seven
		// entries, the first one empty.
		String[] hview1 = {
			"",
			"Hay un mapa miniatura en la parte superior derecha.",
			"Esto muestra su estado actual",
			"Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
			"Para cambiar de objetivos sólo presiona aquí.",
			"Para cambiar barras de acción, toca aquí.",
			"Para conversar con los jugadores cercanos presiona aquí."
		};
		// Becomes tutorialSteps[7] by reference. Ten entries, and the second lists the attributes
		// in the same order as attributeNames.
		String[] hview2 = {
			"Para añadir Atributos, presiona Personaje.",
			"Verás 4 atributos: Fuerza, Destreza, Vitalidad e Inteligencia.",
			"Cada vez que subas de nivel ganarás 1 punto extra.",
			"También ganarás 5 puntos para que los distribuyas como tú quieras.",
			"Mira la información de tu personaje.",
			"Intenta agregar puntos a la sección de salud para ver el cambio.",
			"Muévete aquí y presiona Elegir.",
			"Muy bien. Ahora ve como aumenta tu índice.",
			"Cuando subes de nivel, tus habilidades también aumentarán.",
			"Mueve el cursor aquí para ver."
		};
		// Ten rows with lengths 5, 10, 13, 9, 10, 7, 3, 10, 11 and 8. Rows 5 and 7 are the hview1
		// and hview2 arrays built just above. Each step is addressed as [row][index], and several
		// rows contain empty strings as entries.
		tutorialSteps = new String[][] {
			{
				"Bienvenido a Knight and Magic.",
				"Para moverte utiliza las teclas de pantalla aquí",
				"O presiona cualquier lugar en la pantalla para moverte hasta allí",
				"",
				"Ahora dirígete al punto amarillo intermitente."
			},
			{
				"Para luchar contra un monstruo presiona sobre él.",
				"La pequeña flecha azul indica dónde estás apuntando.",
				"",
				"Derrota monstruos para ganar experiencia y objetos.",
				"Más monstruos ahora.", "",
				"Objetos recogidos se guardan en el inventario",
				"Vamos a ver INVENTARIO...", "Haz clic aquí.",
				"Luego presiona sobre el icono de MOCHILA."
			},
			{
				"Puede poner todo en tu inventario.",
				"Actualmente tienes varias pociones de PS, PM y algunos objetos.",
				"Para usar PS sólo haz clic sobre la poción roja de curación.",
				"Luego presiona USAR.", "Usa una ahora.",
				"Pero hay un método aún más rápido.",
				"Presiona otra vez sobre la poción de curación.", "Presiona aquí.",
				"y Establecer Acc. Rápido.",
				"Vamos a ver INVENTARIO, clic aquí", "Para volver, clic aquí.",
				"Hazlo de la misma manera para usar PM.",
				"Usar Acc. Rápido es muy conveniente."
			},
			{
				"Hay más objetos en tu inventario.",
				"Además de hacerte lucir mejor, te harán más fuerte.",
				"Equiparlos incrementará tu salud.",
				"Intenta equiparlos ahora.",
				"Presciona Selecionar y elige Usar", "Es muy fácil. No?",
				"Lo que sea que equipes aparecerá en tu inventario.",
				"Elige Inventario para ver tus objetos",
				"Mueve tu cursor aquí."
			},
			{
				"La información del personaje le ayuda a saber qué ropa está llevando.",
				"El lado izquierdo muestra tu personaje, tu salud y los puntos PK.",
				"El lado derecho muestra poder de ataque y de defensa.",
				"Esto es lo que llevas ahora.",
				"Cuando quieras equiparte un objeto de tu inventario. ",
				"Elige el recuadro y cambia el objeto. ",
				"También es una gran manera de comparar el poder de diferentes objetos.",
				"Prueba esta función al encontar un nuevo objeto.",
				"Ahora, continuamos la aventura.", "Clic derecho para salir."
			},
			hview1,
			{
				"Una última cosa, al subir de nivel ganas puntos de Habilidad y de Atributos. Abre el Menú",
				"Para añadir Atributos, presiona Personaje",
				"Para añadir Habilidades, presiona Arbol de Habilidades"
			},
			hview2,
			{
				"Para añadir Puntos de Habilidad presiona aquí",
				"ABRIR MISIONES, clic aquí",
				"Aquí aprenderás más sobre misiones activas.",
				"Y así termina nuestro tutorial. Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",
				"Cada vez que subas de nivel ganarás 1 punto de habilidades extra.",
				"Agrega puntos a la habilidad que creas que es mejor para tu personaje.",
				"Puede restablecer todos los puntos de habilidad usando la Poción Especial de la tienda.",
				"Para añadir Habilidades, presiona Arbol de Habilidades.",
				"Usar Acc. Rápido es muy conveniente.",
				"Usa Acc. Rápido y volve compruebar tu Fuerza.", ""
			},
			{
				"ABRIR MISIONES, clic MENU.",
				"Mueve el cursor aquí para ver.",
				"Este menu es tu registro de misiones ",
				"El lado izquierdo muestra misiones activas.",
				"El lado derecho muestra misiones completas. ",
				"Aquí aprenderás más sobre misiones activas.",
				"Estos consejos básicos deberán ayudarte a llegar a la Aldea Lobo de forma segura. Para más secretos visita FB: Knight and Magic!",
				""
			}
		};
		// Ten rows. Rows 0 to 4 and 6 to 9 have as many entries as the tutorialSteps row with the
		// same index, and an empty string fills each position that has no hint. For example,
		// tutorialHints[3][4] is "Haz clic aquí y usar. " while tutorialSteps[3][4] is "Presciona
		// Selecionar y elige Usar".
		tutorialHints = new String[][] {
			{
				"", "",
				"Para moverte utiliza las teclas de pantalla aquí",
				"O presiona cualquier lugar en la pantalla para moverte hasta allí",
				""
			},
			{
				"Para luchar contra un monstruo presiona sobre él.", "", "", "",
				"", "", "", "", "Eligir Menu - Inventario - Personaje..",
				"presiona aquí. "
			},
			{
				"", "",
				"Para usar PS sólo haz clic sobre la poción roja de curación.",
				"Luego presiona USAR.", "Usa una ahora.", "", "",
				"Presiona otra vez sobre la poción de curación.", "",
				"Presiona aquí. ",
				" y Establecer Acc. Rápido, luego recuadro 5. ", "", ""
			},
			{
				"", "", "", "", "Haz clic aquí y usar. ", "", "", "",
				"Vamos a ver INVENTARIO, clic aquí"
			},
			{
				"", "", "", "", "", "", "", "", "",
				"Para volver, clic aquí."
			},
			{
				"", " Hay un mapa miniatura en la parte superior derecha.",
				" El punto amarillo intermitente te indica a dónde debes ir.",
				"",
				" Para ver la información del objetivo, toca cualquier objetivo y mira aquí.",
				" Para cambiar de objetivos sólo presiona aquí.",
				" Para cambiar barras de acción, toca aquí.",
				" Para conversar con los jugadores cercanos presiona aquí.", ""
			},
			{ "", "", "presiona aquí." },
			{
				"", "", "", "", "", "",
				"Para añadir Atributos, presiona Personaje", "", "",
				"Para añadir Habilidades, presiona Arbol de Habilidades"
			},
			{
				"", "", "", "", "", "", "",
				"Elijir un Habilidade y añadir puntos", "", "", ""
			},
			{
				"", "ABRIR MISIONES, clic aquí", "", "", "",
				"Aquí aprenderás más sobre misiones activas.", "", ""
			}
		};
	}
}
