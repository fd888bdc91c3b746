// ShortArrayDecoder: static gates, forwarders and hidden-string placeholders used across the client.
package unnamed;

public final class ShortArrayDecoder {
    // gates
    public static int check() { return -1; }
    public static int checkFlag() { return -1; }
    public static int countD() { return -1; }
    public static int flagB() { return -1; }
    public static int flagCode() { return -1; }
    public static int gateD() { return -1; }
    public static int getArrayState() { return -1; }
    public static int getGuard() { return -1; }
    public static int getGuardD() { return -1; }
    public static int getMode2() { return -1; }
    public static int getNeg() { return -1; }
    public static int getStatus() { return -1; }
    public static int getVersion() { return -1; }
    public static int guard() { return -1; }
    public static int guardStand() { return -1; }
    public static int guardValue() { return -1; }
    public static int modeA() { return -1; }

    // seeds and decoders of the hidden strings
    public static Object altLabel11Mask() { return ""; }
    public static Object altTail() { return ""; }
    public static Object bannerCharsetLength() { return ""; }
    public static Object buttonMetricsLength() { return ""; }
    public static Object cacheHolderLength() { return ""; }
    public static Object defaultKey() { return ""; }
    public static Object footerMetricsLength() { return ""; }
    public static Object footerMetricsStart() { return ""; }
    public static Object getActionPos() { return ""; }
    public static Object getErrorFlag() { return ""; }
    public static Object getKeyA() { return ""; }
    public static Object getKeyT() { return ""; }
    public static Object getLabelPos() { return ""; }
    public static Object getResourceKeyA() { return ""; }
    public static Object getSeed() { return ""; }
    public static Object getSeedF() { return ""; }
    public static Object getSuffixLen() { return ""; }
    public static Object keyB() { return ""; }
    public static Object keyD() { return ""; }
    public static Object keyI() { return ""; }
    public static Object keyLabel10Offset() { return ""; }
    public static Object keyLabel11Mask() { return ""; }
    public static Object keyLabel8Offset() { return ""; }
    public static Object keyR() { return ""; }
    public static Object largeImageLength() { return ""; }
    public static Object largeMetricsLength() { return ""; }
    public static Object lengthSeed() { return ""; }
    public static Object lookupKeyLength() { return ""; }
    public static Object maskCharLength() { return ""; }
    public static Object menuImageLength() { return ""; }
    public static Object menuImageStart() { return ""; }
    public static Object offsetSeed() { return ""; }
    public static Object outPacketLength() { return ""; }
    public static Object recordNameLength() { return ""; }
    public static Object regularMetricsLength() { return ""; }
    public static Object regularMetricsStart() { return ""; }
    public static Object seedA() { return ""; }
    public static Object slotListStart() { return ""; }
    public static Object startSeed() { return ""; }
    public static Object symbolLabel7Offset() { return ""; }
    public static Object titleMetricsStart() { return ""; }
    public static Object twentiethCharsetMask() { return ""; }
    public static Object twentiethImageMask() { return ""; }
    public static Object twentyFirstCharsetMask() { return ""; }
    public static Object twentyFirstMetricsStart() { return ""; }
    public static Object twentySecondMetricsMask() { return ""; }
    public static Object unusedText1Offset() { return ""; }
    public static Object wordLabel16Offset() { return ""; }
    public static Object wordLabel1Mask() { return ""; }
    public static Object wordLabel3Length() { return ""; }
    public static Object wordLabel9Length() { return ""; }
    public static String decode(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeB(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeD(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeH(short[] table, int offset, int length, int key) { return ""; }
    public static String decodeShorts(short[] table, int offset, int length, int key) { return ""; }
}
