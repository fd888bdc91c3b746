// ShortStringDecoder: static gates, forwarders and hidden-string placeholders used across the client.
package unnamed;

public final class ShortStringDecoder {
    // gates
    public static int check() { return 1; }
    public static int countA() { return 1; }
    public static int decoderCheck() { return 1; }
    public static int gateH() { return 1; }
    public static int getCounterE() { return 1; }
    public static int getDecoderState() { return 1; }
    public static int getFlagB() { return 1; }
    public static int getFrameCount() { return 1; }
    public static int getGuard() { return 1; }
    public static int getGuardE() { return 1; }
    public static int getLevel() { return 1; }
    public static int getMode() { return 1; }
    public static int getSignE() { return 1; }
    public static int getSize() { return 1; }
    public static int getStringState() { return 1; }
    public static int guard() { return 1; }
    public static int guardCount() { return 1; }
    public static int guardValue() { return 1; }
    public static int levelCode() { return 1; }
    public static int resourceGuard() { return 1; }

    // seeds and decoders of the hidden strings
    public static Object altLabel10Length() { return ""; }
    public static Object altLabel11Length() { return ""; }
    public static Object attributeMarkCountSeed() { return ""; }
    public static Object boldImageStart() { return ""; }
    public static Object buttonMetricsStart() { return ""; }
    public static Object delimiterCountSeed() { return ""; }
    public static Object dialogImageLength() { return ""; }
    public static Object dialogImageStart() { return ""; }
    public static Object eighthImageStart() { return ""; }
    public static Object eighthMetricsMask() { return ""; }
    public static Object errorMask() { return ""; }
    public static Object firstJoinerOffsetSeed() { return ""; }
    public static Object getCostLen() { return ""; }
    public static Object getCostPos() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyOffset() { return ""; }
    public static Object getKeyOffset2() { return ""; }
    public static Object getMenuLen() { return ""; }
    public static Object getMenuPos() { return ""; }
    public static Object getOffset() { return ""; }
    public static Object getSeedB() { return ""; }
    public static Object getSeedF() { return ""; }
    public static Object getSeedI() { return ""; }
    public static Object getSuffixPos() { return ""; }
    public static Object getTimeOffset() { return ""; }
    public static Object headerMetricsLength() { return ""; }
    public static Object infoSuffixLengthSeed() { return ""; }
    public static Object italicImageLength() { return ""; }
    public static Object italicImageStart() { return ""; }
    public static Object italicMetricsLength() { return ""; }
    public static Object itemMarkCountSeed() { return ""; }
    public static Object itemMarkMaskSeed() { return ""; }
    public static Object keyLabel3Length() { return ""; }
    public static Object keyLabel3Offset() { return ""; }
    public static Object keyLabel6Offset() { return ""; }
    public static Object keyLabel7Length() { return ""; }
    public static Object keyLabel7Mask() { return ""; }
    public static Object keyLabel8Mask() { return ""; }
    public static Object keyLabel9Offset() { return ""; }
    public static Object keySeed() { return ""; }
    public static Object keyU() { return ""; }
    public static Object keyV() { return ""; }
    public static Object keyW() { return ""; }
    public static Object lookupKeyStart() { return ""; }
    public static Object menuMetricsStart() { return ""; }
    public static Object menuTitleOffsetSeed() { return ""; }
    public static Object messagePrefixOffsetSeed() { return ""; }
    public static Object messageSuffixLengthSeed() { return ""; }
    public static Object messageSuffixOffsetSeed() { return ""; }
    public static Object monoMetricsStart() { return ""; }
    public static Object nineteenthCharsetStart() { return ""; }
    public static Object promptSeedStart() { return ""; }
    public static Object regularImageLength() { return ""; }
    public static Object secondJoinerMaskSeed() { return ""; }
    public static Object secondJoinerOffsetSeed() { return ""; }
    public static Object splitStart() { return ""; }
    public static Object symbolImageStart() { return ""; }
    public static Object symbolLabel0Mask() { return ""; }
    public static Object symbolLabel10Mask() { return ""; }
    public static Object symbolLabel1Length() { return ""; }
    public static Object symbolLabel6Mask() { return ""; }
    public static Object symbolLabel8Length() { return ""; }
    public static Object symbolLabel9Length() { return ""; }
    public static Object symbolLabel9Mask() { return ""; }
    public static Object symbolLabel9Offset() { return ""; }
    public static Object titleMetricsLength() { return ""; }
    public static Object tooltipImageMask() { return ""; }
    public static Object twentyFirstImageLength() { return ""; }
    public static Object unusedText3Offset() { return ""; }
    public static Object wordLabel10Length() { return ""; }
    public static Object wordLabel10Offset() { return ""; }
    public static Object wordLabel11Length() { return ""; }
    public static Object wordLabel14Length() { return ""; }
    public static Object wordLabel14Mask() { return ""; }
    public static Object wordLabel16Mask() { return ""; }
    public static Object wordLabel1Length() { return ""; }
    public static Object wordLabel8Offset() { return ""; }
    public static Object wrapMask() { return ""; }
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeC(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeChars(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeH(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeRange(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShortString(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeString(short[] table, int offset, int length, int key) { return ""; }
}
