// Guards: static gates, forwarders and hidden-string placeholders used by TemMidlet.
package com.oblano;

import javax.microedition.io.ConnectionNotFoundException;

/**
 * Every member is static and the class holds no fields, so no call depends on an earlier one.
 */
public final class Guards {
    /**
     * Returns the constant 1, so a test such as probe() > 0 holds on every call.
     */
    public static int probe() { return 1; }

    public static String messageOf(Object e) {
        // Throwable.getMessage can return null when the exception was built without a message; any
        // object that is not a ConnectionNotFoundException throws ClassCastException at the cast.
        return ((ConnectionNotFoundException) e).getMessage();
    }

    // seeds and decoders of the hidden strings
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }
    public static Object extraFirstKeySeed() { return ""; }
    public static Object linkPrefixOffsetSeed() { return ""; }
    public static Object primaryFifthOffsetSeed() { return ""; }
    public static Object requestMethodLengthSeed() { return ""; }
    public static Object secondHeaderNameOffsetSeed() { return ""; }
    public static Object secondaryFirstLengthSeed() { return ""; }
    public static Object secondaryFourthLengthSeed() { return ""; }
    public static Object secondarySecondOffsetSeed() { return ""; }
    public static Object spareEighthOffsetSeed() { return ""; }
    public static Object spareSecondOffsetSeed() { return ""; }
    public static Object spareTwentiethOffsetSeed() { return ""; }
}
