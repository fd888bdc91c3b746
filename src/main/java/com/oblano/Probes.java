// Probes: static gates, forwarders and hidden-string placeholders used by TemMidlet.
package com.oblano;

import unnamed.AppState;
import unnamed.GameUtils;

public final class Probes {
    /**
     * Returns the constant 1, so a test such as probe() > 0 holds on every call.
     */
    public static int probe() { return 1; }

    public static AppState currentAppState() {
        // AppState.instance is read at each call, so the result follows any later reassignment of
        // that field.
        return AppState.instance;
    }

    public static boolean shouldDelete(String name) {
        // A true result means the name is not reserved and may be deleted; a reserved name gives
        // false and is kept.
        return GameUtils.isNotReserved(name);
    }

    // seeds and decoders of the hidden strings
    public static int intOf(Object o) { return 0; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }
    public static Object firstHeaderValueLengthSeed() { return ""; }
    public static Object linkErrorOffsetSeed() { return ""; }
    public static Object linkPrefixLengthSeed() { return ""; }
    public static Object primaryFirstKeySeed() { return ""; }
    public static Object primaryFourthKeySeed() { return ""; }
    public static Object primarySecondLengthSeed() { return ""; }
    public static Object primarySecondOffsetSeed() { return ""; }
    public static Object secondarySixthLengthSeed() { return ""; }
    public static Object spareEleventhLengthSeed() { return ""; }
    public static Object spareEleventhOffsetSeed() { return ""; }
    public static Object spareFifteenthLengthSeed() { return ""; }
    public static Object spareFourthOffsetSeed() { return ""; }
    public static Object spareSeventhOffsetSeed() { return ""; }
    public static Object spareTwelfthLengthSeed() { return ""; }
}
