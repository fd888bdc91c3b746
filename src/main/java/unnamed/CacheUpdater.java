/*
 * Moves the player toward the nearest matching entity and acts on it once it is close. Both public
 * entry points scan IndexProvider's list for kind-2 entities whose name matches a key decoded from
 * shortTable, and they keep the one closest by IndexProvider.distance. When that entity is more
 * than 50 away, they build a tile route and set Settings3.mode to 9. When it is under 50 away,
 * they write a record, load a string or show a message. Shared state lives in this class's static
 * fields, in Settings3's static fields and in the object returned by HttpHelper.getSettings(). The
 * accessor and decode helpers at the bottom fall back to 0, null or false when their guard check
 * fails.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class CacheUpdater {
    public static boolean active = false;
    /**
     * Tile route from ShortStringDecoder.buildRoute. It is reset to null when
     * IndexProvider.getData() holds more than 1600 entries right after building, so readers must
     * handle null.
     */
    public static short[] route;
    /**
     * Cleared by updateCache when the decoded entry is not found among HttpHelper's panels.
     * Nothing in this class sets it to true.
     */
    public static boolean ready;
    /**
     * Cleared by updateCache on the branch where the entry count is 5 or less, in the same step
     * that sets raised.
     */
    public static boolean hasTarget;
    public static boolean raised;
    // Encoded string data, read through the decode helpers below
    private static final short[] shortTable =
            {488, 459, 470, 3129, 3092, 3086, 3077, 3080, 1329, 1218, 1025, 1129, 6814,
             1109, 1025, 1135, 1094, 6892, 1090, 1024, 1025, 1120, 1108, 1109, 1102, 1025, 1329, 1218, 1025, 1141, 6864,
             1025, 1141, 6798, 1109, 1218, 1268, 1251, 1268, 1279, 1264, 3087, 3235, 3117, 3108, 3171, 3091, 3115, 4772,
             3171, 3088, 3571, 3554, 3117, 3108, 1127, 1101, 1405, 1166, 1101, 1083, 1165, 1026, 1101, 1057, 1165, 1027,
             1034, 1101, 1085, 1029, 6794, 1101, 1086, 1501, 1484, 1027, 1034, 1101, 1057, 6858, 1027, 1101, 1081, 1029,
             6788, 1101, 1203, 1164, 1165, 1246, 1201, 1178, 1183};

    /**
     * Message sequence number. refreshCache increments it before each message and uses the new
     * value to slice the token text.
     */
    private static int counter = 0;

    /**
     * Runs one step of the approach-and-act cycle. In any mode other than 2 it targets the nearest
     * matching entity. In mode 2 it instead routes back when the player drifts more than 200 units
     * from the point given by IndexProvider.getX() and StringUtil.getHeight(). When no branch
     * returns, control falls through to the final block, which only acts when elapsed is 0.
     */
    public static void updateCache() {
        if (2 != HttpHelper.getMode()) {
            // Reset first. It is set back to 1 at the end only if no earlier branch returned and
            // elapsed is 0.
            Settings3.state = (byte) -1;
            int bestDist = Integer.MAX_VALUE;
            Entity2 bestEntity = null;
            // The list size is re-read on every pass. With an empty list, bestEntity stays null
            // and bestDist stays at Integer.MAX_VALUE, so neither branch below is taken.
            for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider.getList()); idx++) {
                Entity2 candidate = (Entity2) StringUtil.getItem(IndexProvider.getList(), idx);
                int dist = IndexProvider.distance(getM(HttpHelper.getSettings()), getN(HttpHelper.getSettings()), KeyProvider.getCellX(candidate), LayoutUtil.getY(candidate));
                if (ShortArrayDecoder.getKindOf(candidate) == 2) {
                    String key = ShortStringDecoder.getNameOf(candidate);
                    short[] shorts = getShortTable();
                    int tag = getIntValue(ShortStringDecoder.getSeedH());
                    // Because the test is <=, a later candidate at the same distance replaces an
                    // earlier one. For example, two matches at distance 30 leave the second as the
                    // target.
                    if (LayoutUtil.matchesKey(key, decodeB(shorts, 0x1AAADF ^ getIntValue(HttpHelper.getSeedA()),
                            0x1AB2A2 ^ getIntValue(BoundsUtil.getKeyE()), 0x1AB31D ^ tag)) && dist <= bestDist) {
                        bestDist = dist;
                        bestEntity = candidate;
                    }
                }
            }

            // Walking is chosen only when the target is more than 50 away and elapsed is not 1. At
            // a distance of exactly 50, neither this branch nor the next one runs.
            if (getAT(HttpHelper.getSettings()) != 1 && bestDist > 50 && bestEntity != null) {
                HttpHelper.getSettings().anchorX = getM(HttpHelper.getSettings());
                HttpHelper.getSettings().anchorY = getN(HttpHelper.getSettings());
                // Coordinates become tile indices by integer division. With a tile size of 64, for
                // example, an entity at x 645 lands on tile 10. The entity's tiles come before the
                // player's tiles in the argument list.
                CacheUpdater.route =
                        ShortStringDecoder.buildRoute(ShortArrayDecoder.getMapId(), KeyProvider.getCellX(bestEntity) / StringUtil.getTileSize(), LayoutUtil.getY(bestEntity) / StringUtil.getTileSize(), getM(HttpHelper.getSettings()) / StringUtil.getTileSize(), getN(HttpHelper.getSettings()) / StringUtil.getTileSize(),
                                1600);
                // Data longer than the same 1600 passed to buildRoute discards the route, but
                // payload below is still set from that data.
                if (IndexProvider.getData() != null) {
                    if (IndexProvider.getData().length > 1600) {
                        CacheUpdater.route = null;
                    }
                }

                HttpHelper.getSettings().payload = IndexProvider.getData();
                // The target cell and mode 9 are published in Settings3. Returning skips the
                // mode-2 block and the final elapsed check.
                Settings3.cellX = KeyProvider.getCellX(bestEntity);
                Settings3.cellY = LayoutUtil.getY(bestEntity);
                Settings3.mode = 9;
                return;
            } else if (getAT(HttpHelper.getSettings()) == 0 && bestDist < 50) {
                HttpHelper.setState(ShortArrayDecoder.getIndex(), (byte) 1);
                if (HttpHelper.hasData()) {
                    short[] shorts = getShortTable();
                    int seed = getIntValue(KeyProvider.getSeed());
                    // checkEntry scans HttpHelper's panels for one whose name matches the decoded
                    // key and whose count is above 0. A hit writes a record and ends the step.
                    if (checkEntry(decodeC(shorts, 0xDBE4 ^ getIntValue(ShortStringDecoder.getSeedI()),
                            0x1AAEA3 ^ getIntValue(StringUtil.getSeedG()), 0x1AC92B ^ seed))) {
                        KeyProvider.writeRecord(ShortArrayDecoder.getIndex(), (short) -127, (byte) -127, (byte) 0);
                        return;
                    } else {
                        CacheUpdater.ready = false;
                    }
                }

                // A count of exactly 5 satisfies the first test, so the second test only takes
                // effect for counts of 6 or more.
                if (LayoutUtil.isReady()) {
                    if (IndexProvider.getCountFor(getEntry(HttpHelper.getSettings())) <= 5) {
                        CacheUpdater.hasTarget = false;
                        short[] shorts = getShortTable();
                        int seed = getIntValue(StringUtil.getSeedC());
                        BoundsUtil.loadString(decodeD(shorts, 0x1ABE2B ^ getIntValue(HttpHelper.getSeedD()),
                                0x1AA7E5 ^ getIntValue(IndexProvider.getTag()), 0x1AC207 ^ seed));
                        CacheUpdater.raised = true;
                        return;
                    } else if (IndexProvider.getCountFor(getEntry(HttpHelper.getSettings())) >= 5) {
                        KeyProvider.writeRecord(ShortArrayDecoder.getIndex(), (short) -127, (byte) -127, (byte) 1);
                        return;
                    }
                }
            }
        }

        // Mode-2 recovery. Being more than 200 off on either axis is enough, for example 250 on x
        // and 0 on y. The route is then built between that point and the player, in the same
        // argument order as above.
        if (2 == HttpHelper.getMode() && getAT(HttpHelper.getSettings()) != 1
                && (BoundsUtil.abs(IndexProvider.getX() - getM(HttpHelper.getSettings())) > 200 || BoundsUtil.abs(StringUtil.getHeight() - getN(HttpHelper.getSettings())) > 200)) {
            HttpHelper.getSettings().anchorX = getM(HttpHelper.getSettings());
            HttpHelper.getSettings().anchorY = getN(HttpHelper.getSettings());
            CacheUpdater.route = ShortStringDecoder.buildRoute(ShortArrayDecoder.getMapId(), IndexProvider.getX() / StringUtil.getTileSize(), StringUtil.getHeight() / StringUtil.getTileSize(), getM(HttpHelper.getSettings()) / StringUtil.getTileSize(), getN(HttpHelper.getSettings()) / StringUtil.getTileSize(), 1600);
            if (IndexProvider.getData() != null) {
                if (IndexProvider.getData().length > 1600) {
                    CacheUpdater.route = null;
                }
            }

            HttpHelper.getSettings().payload = IndexProvider.getData();
            Settings3.cellX = IndexProvider.getX();
            Settings3.cellY = StringUtil.getHeight();
            Settings3.mode = 9;
        } else if (getAT(HttpHelper.getSettings()) == 0) {
            Settings3.state = (byte) 1;
            Settings3.running = true;
        }
    }

    /**
     * Returns true on the first panel whose name matches key and whose count is positive. With no
     * panels, or no such panel, it returns false.
     */
    private static boolean containsEntry(String key) {
        boolean flag = false;

        for (int idx = 0; idx < LayoutUtil.sizeOf(HttpHelper.getPanels()); idx++) {
            TextPanel panel = (TextPanel) StringUtil.getItem(HttpHelper.getPanels(), idx);
            if (StringUtil.matchesName(StringUtil.getName(panel), key)) {
                if (StringUtil.getCountOf(panel) > 0) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    /**
     * Runs the same nearest-match scan as updateCache, but picks the key and close-range action by
     * the current level's code. Codes 135 and 1 each have their own branch, and any other code
     * does nothing. Unlike updateCache, the walk branch here does not require elapsed to differ
     * from 1.
     */
    public static void refreshCache() {
        if (BoundsUtil.getLevelCode((LevelMap) LayoutUtil.getCurrentLevel()) == 135) {
            int bestDist = Integer.MAX_VALUE;
            Entity2 bestEntity = null;
            for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider.getList()); idx++) {
                Entity2 candidate = (Entity2) StringUtil.getItem(IndexProvider.getList(), idx);
                int dist = IndexProvider.distance(getM(HttpHelper.getSettings()), getN(HttpHelper.getSettings()), KeyProvider.getCellX(candidate), LayoutUtil.getY(candidate));
                if (ShortArrayDecoder.getKindOf(candidate) == 2) {
                    String key = ShortStringDecoder.getNameOf(candidate);
                    short[] shorts = getShortTable();
                    int tag = getIntValue(ShortStringDecoder.getSeedJ());
                    if (LayoutUtil.matchesKey(key, decodeE(shorts, 0x1AC909 ^ getIntValue(KeyProvider.getKeyA()),
                            0x1AC90A ^ getIntValue(IndexProvider.getTagB()), 0x1AB653 ^ tag)) && dist <= bestDist) {
                        bestDist = dist;
                        bestEntity = candidate;
                    }
                }
            }

            if (bestEntity != null && bestDist > 50) {
                HttpHelper.getSettings().anchorX = getM(HttpHelper.getSettings());
                HttpHelper.getSettings().anchorY = getN(HttpHelper.getSettings());
                CacheUpdater.route =
                        ShortStringDecoder.buildRoute(ShortArrayDecoder.getMapId(), KeyProvider.getCellX(bestEntity) / StringUtil.getTileSize(), LayoutUtil.getY(bestEntity) / StringUtil.getTileSize(), getM(HttpHelper.getSettings()) / StringUtil.getTileSize(), getN(HttpHelper.getSettings()) / StringUtil.getTileSize(),
                                1600);
                if (IndexProvider.getData() != null) {
                    if (IndexProvider.getData().length > 1600) {
                        CacheUpdater.route = null;
                    }
                }

                HttpHelper.getSettings().payload = IndexProvider.getData();
                Settings3.cellX = KeyProvider.getCellX(bestEntity);
                Settings3.cellY = LayoutUtil.getY(bestEntity);
                Settings3.mode = 9;
            } else if (getAT(HttpHelper.getSettings()) == 0 && bestDist < 50) {
                // Close-range action for level 135. It writes the record, then shows a message
                // built from a decoded key, LayoutUtil's suffix, and a decoded token sliced at the
                // incremented counter.
                KeyProvider.writeRecord(ShortArrayDecoder.getIndex(), (short) -104, (byte) 0, (byte) 1);
                SolitaireBoard board = StringUtil.getBoard();
                short[] shorts = getShortTable();
                int seed = getIntValue(ShortStringDecoder.getSeedI());
                String key = decodeC(shorts, 0x1ABA23 ^ getIntValue(KeyProvider.getKeyB()),
                        0x1AAE87 ^ getIntValue(BoundsUtil.getKeyD()), 0xD7A4 ^ seed);
                String suffix = LayoutUtil.getSuffix();
                StringBuilder builder = new StringBuilder();
                short[] tokenShorts = getShortTable();
                int tokenSeed = getIntValue(HttpHelper.getSeedC());
                StringBuilder tokenBuilder = LayoutUtil.appendTo(builder,
                        decodeC(tokenShorts, 0x1AC269 ^ getIntValue(ShortStringDecoder.getSeedF()),
                                0x1ABA81 ^ getIntValue(KeyProvider.getKeyC()), 0x1AAF6C ^ tokenSeed));
                // When getCounter's guard fails it returns 0, so next becomes 1 and counter is
                // reset to 1.
                int next = getCounter() + 1;
                counter = next;
                HttpHelper.showMessage(board, key, suffix,
                        ShortArrayDecoder.toKey(StringUtil.sliceOf(tokenBuilder, next)), (byte) 1, true);
            }
        } else if (BoundsUtil.getLevelCode((LevelMap) LayoutUtil.getCurrentLevel()) == 1) {
            int bestDist = Integer.MAX_VALUE;
            Entity2 bestEntity = null;
            for (int idx = 0; idx < LayoutUtil.sizeOf(IndexProvider.getList()); idx++) {
                Entity2 candidate = (Entity2) StringUtil.getItem(IndexProvider.getList(), idx);
                int dist = IndexProvider.distance(getM(HttpHelper.getSettings()), getN(HttpHelper.getSettings()), KeyProvider.getCellX(candidate), LayoutUtil.getY(candidate));
                if (ShortArrayDecoder.getKindOf(candidate) == 2) {
                    String key = ShortStringDecoder.getNameOf(candidate);
                    short[] shorts = getShortTable();
                    int tag = getIntValue(HttpHelper.getSeedB());
                    if (LayoutUtil.matchesKey(key, decodeA(shorts, 0x1AB2B4 ^ getIntValue(BoundsUtil.getKeyF()),
                            0x1AA759 ^ getIntValue(BoundsUtil.getKeyG()), 0x1ACC17 ^ tag)) && dist <= bestDist) {
                        bestDist = dist;
                        bestEntity = candidate;
                    }
                }
            }

            if (bestEntity != null && bestDist > 50) {
                HttpHelper.getSettings().anchorX = getM(HttpHelper.getSettings());
                HttpHelper.getSettings().anchorY = getN(HttpHelper.getSettings());
                CacheUpdater.route =
                        ShortStringDecoder.buildRoute(ShortArrayDecoder.getMapId(), KeyProvider.getCellX(bestEntity) / StringUtil.getTileSize(), LayoutUtil.getY(bestEntity) / StringUtil.getTileSize(), getM(HttpHelper.getSettings()) / StringUtil.getTileSize(), getN(HttpHelper.getSettings()) / StringUtil.getTileSize(),
                                1600);
                if (IndexProvider.getData() != null) {
                    if (IndexProvider.getData().length > 1600) {
                        CacheUpdater.route = null;
                    }
                }

                HttpHelper.getSettings().payload = IndexProvider.getData();
                Settings3.cellX = KeyProvider.getCellX(bestEntity);
                Settings3.cellY = LayoutUtil.getY(bestEntity);
                Settings3.mode = 9;
            } else if (getAT(HttpHelper.getSettings()) == 0 && bestDist < 50) {
                // Level 1 only writes a record at close range and shows no message.
                KeyProvider.writeRecord(ShortArrayDecoder.getIndex(), (short) -81, (byte) 0, (byte) 16);
            }
        }
    }

    /**
     * Returns the shared array itself, or null when HttpHelper.getSignA() is negative. The decode
     * helpers cast it back to short[].
     */
    public static short[] getShortTable() {
        if (HttpHelper.getSignA() >= 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Each decode helper casts obj to short[] and forwards the three offsets unchanged to one
     * decoder. Callers build each offset by XORing a constant with getIntValue of a seed.
     */
    public static String decodeD(Object obj, int val1, int val2, int val3) {
        if (ShortStringDecoder.getSignE() >= 0) {
            return StringUtil.decodeChars((short[]) obj, val1, val2, val3);
        }
        return null;
    }

    public static String decodeB(Object obj, int val1, int val2, int val3) {
        if (BoundsUtil.getSignB() <= 0) {
            return HttpHelper.decodeValue((short[]) obj, val1, val2, val3);
        }
        return null;
    }

    /**
     * Reads the player's y, or 0 when ShortStringDecoder.getSignE() is not positive;
     * callers use it as the second coordinate.
     */
    public static int getN(Object obj) {
        // When this guard fails, distances and tile indices in both update methods are computed
        // from a y of 0.
        if (ShortStringDecoder.getSignE() > 0) {
            return ((Settings3) obj).y;
        }
        return 0;
    }

    /**
     * Reads the player's x, or 0 unless IndexProvider.getSignC() is negative; callers use it as the
     * first coordinate.
     */
    public static int getM(Object obj) {
        if (IndexProvider.getSignC() < 0) {
            return ((Settings3) obj).x;
        }
        return 0;
    }

    public static String decodeC(Object obj, int val1, int val2, int val3) {
        if (StringUtil.getSignB() >= 0) {
            return LayoutUtil.decodeSlice((short[]) obj, val1, val2, val3);
        }
        return null;
    }

    /**
     * Both update methods compare this value against 0 and 1. It reads as 0 whenever
     * BoundsUtil.getSignB() is positive, which makes the elapsed == 0 branches reachable.
     */
    public static int getAT(Object obj) {
        if (BoundsUtil.getSignB() <= 0) {
            return ((Settings3) obj).elapsed;
        }
        return 0;
    }

    public static String decodeE(Object obj, int val1, int val2, int val3) {
        if (StringUtil.getSignB() >= 0) {
            return ShortStringDecoder.decodeRange((short[]) obj, val1, val2, val3);
        }
        return null;
    }

    /**
     * Yields 0 instead of the counter when HttpHelper.getSignA() is not positive.
     */
    public static int getCounter() {
        if (HttpHelper.getSignA() > 0) {
            return counter;
        }
        return 0;
    }

    public static String decodeA(Object obj, int val1, int val2, int val3) {
        if (StringCrypt.getSignD() < 0) {
            return ShortArrayDecoder.decodeShorts((short[]) obj, val1, val2, val3);
        }
        return null;
    }

    /**
     * Casts obj to String. It returns false without scanning the panels when
     * StringCrypt.getSignD() is positive.
     */
    public static boolean checkEntry(Object obj) {
        if (StringCrypt.getSignD() <= 0) {
            return containsEntry((String) obj);
        }
        return false;
    }

    /**
     * Returns the settings' entry group only when ShortArrayDecoder.getVersion() is negative,
     * otherwise null. The result is passed straight to IndexProvider.getCountFor.
     */
    public static EntryGroup getEntry(Object obj) {
        if (ShortArrayDecoder.getVersion() < 0) {
            return ((Settings3) obj).entry;
        }
        return null;
    }

    /**
     * When StringUtil.getSignB() is not positive, every seed reads as 0, so each XOR offset above
     * reduces to its constant.
     */
    public static int getIntValue(Object obj) {
        if (StringUtil.getSignB() > 0) {
            return HttpHelper.readInt(obj);
        }
        return 0;
    }
}
