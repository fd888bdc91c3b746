// Limits: hidden-string placeholders used by TemMidlet.
package com.oblano;

/**
 * Every member is static and the class keeps no fields, so calls need no order and give the same
 * result for the same arguments.
 */
public final class Limits {
    public static String defaultText() { return ""; }

    // seeds and decoders of the hidden strings
    public static String decodeResponse(String text, int key) { return ""; }
    public static String decode(short[] data, int k1, int k2, int k3) { return ""; }
    public static Object firstHeaderNameKeySeed() { return ""; }
    public static Object firstHeaderValueOffsetSeed() { return ""; }
    public static Object linkErrorLengthSeed() { return ""; }
    public static Object primaryFourthLengthSeed() { return ""; }
    public static Object secondHeaderNameLengthSeed() { return ""; }
    public static Object spareEleventhKeySeed() { return ""; }
    public static Object spareFirstKeySeed() { return ""; }
    public static Object spareFourteenthKeySeed() { return ""; }
    public static Object spareFourthLengthSeed() { return ""; }
    public static Object spareSixteenthKeySeed() { return ""; }
    public static Object spareSixteenthOffsetSeed() { return ""; }
    public static Object spareSixthKeySeed() { return ""; }
    public static Object spareThirdOffsetSeed() { return ""; }
    public static Object spareThirteenthKeySeed() { return ""; }
    public static Object spareTwentiethLengthSeed() { return ""; }
}
