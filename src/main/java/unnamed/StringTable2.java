/*
 * Decodes a fixed table of encoded character values into game text and publishes the results on
 * GameScreen4. init() runs only when Keys.isEnabled() holds. It fetches the shared table through
 * getEncodedStrings(), derives three integer keys per string as toKey() XORed with a constant, and
 * passes them to one of four decodeVia* wrappers. Each wrapper and accessor first checks a
 * condition in another class and yields null when that check fails, so a failed check leaves null
 * in the published slot.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class StringTable2
{

    /**
     * Encoded values shared by every string decoded in init(); the same array is handed to each
     * decoder.
     */
    private static final short chars[] = {
        2183, 2203, 2203, 2207, 2261, 2240, 2240, 2180, 2177, 2182, 
        2184, 2183, 2203, 2190, 2184, 2186, 2176, 2177, 2179, 2182, 
        2177, 2186, 2241, 2188, 2176, 2178, 2240, 2204, 2205, 2201, 
        2182, 2207, 2240, 2202, 2204, 2241, 2207, 2183, 2207, 613, 
        586, 593, 582, 515, 615, 593, 578, 580, 588, 589, 
        2707, 2705, 2697, 2710, 2708, 2704, 2697, 2709, 2706, 2707, 
        2697, 2710, 2704, 2709, 981, 1005, 1023, 934, 962, 1012, 
        999, 993, 1001, 1000, 986, 987, 961, 989, 986, 987, 
        961, 990, 986, 985, 961, 989, 991, 989
    };
    /**
     * init() does not set this flag; the static initializer sets it to false on class load.
     */
    public static boolean initialized = false;

    public StringTable2()
    {
    }

    public static void init()
    {
        if(Keys.isEnabled())
        {
            new GameTextLoader();
            // pendingText and the four primaryStrings entries are all decoded from the same table,
            // with three different integers per string. Because toKey() returns 0 unless
            // Keys.checkCode() is negative, each integer is then just its XOR constant; otherwise
            // it is that constant mixed with a length from HttpHelper.
            GameScreen4.pendingText = decodeViaResources(getEncodedStrings(), toKey(Resources.getKeyA()) ^ 0x1aa7d8, toKey(StringUtil.getKeyA()) ^ 0x1aa7bb, toKey(Keys.getKeyA()) ^ 0x1aa7d4);
            // primaryStrings is a 2x2 array: each row holds two strings, each produced through a
            // different decoder wrapper.
            GameScreen4.primaryStrings = new String[][] {
                {
                    decodeViaHttp(getEncodedStrings(), toKey(Keys.getKeyB()) ^ 0x1ab705, toKey(StringDecoder.getKeyA()) ^ 0x1ac8e7, toKey(StringDecoder.getKeyB()) ^ 0x1ab845), decodeViaResources(getEncodedStrings(), toKey(Keys.getKeyC()) ^ 0x1abe35, toKey(LayoutUtil.getKeyA()) ^ 0x1ac528, toKey(FlagChecks.getKeyC()) ^ 0x1ac304)
                }, {
                    decodeViaBounds(getEncodedStrings(), toKey(FlagChecks.getKeyE()) ^ 0x1aaf3f, toKey(StringDecoder.getKeyC()) ^ 0x1aba8b, toKey(FlagChecks.getKeyD()) ^ 0xdf8e), decodeViaKeys(getEncodedStrings(), toKey(BoundsUtil.getKeyA()) ^ 0x1ac24a, toKey(Resources.getKeyB()) ^ 0x1abaca, toKey(FlagChecks.getKeyF()) ^ 0x1ab0cc)
                }
            };
        }
    }

    public static String decodeViaHttp(Object table, int i, int j, int k)
    {
        return StringUtil.checkSeed() >= 0 ? HttpHelper.decodeSpan((short[])table, i, j, k) : null;
    }

    public static short[] getEncodedStrings()
    {
        short table[] = chars;
        // Returns the shared array itself, not a copy, or null when StringUtil.checkSeed() is
        // negative.
        return StringUtil.checkSeed() >= 0 ? table : null;
    }

    public static String decodeViaBounds(Object table, int i, int j, int k)
    {
        // Unlike the other wrappers, this one is gated by Keys.checkCode() <= 0, while toKey()
        // uses < 0, so a code of exactly 0 still decodes but gets key parts of 0 from toKey().
        return Keys.checkCode() <= 0 ? BoundsUtil.decodeString((short[])table, i, j, k) : null;
    }

    public static String decodeViaResources(Object table, int i, int j, int k)
    {
        return StringUtil.checkSeed() >= 0 ? Resources.decodeString((short[])table, i, j, k) : null;
    }

    public static String decodeViaKeys(Object table, int i, int j, int k)
    {
        return Resources.checkReady() >= 0 ? Keys.decodeString((short[])table, i, j, k) : null;
    }

    public static int toKey(Object obj)
    {
        // Yields HttpHelper.getLength(obj) only when Keys.checkCode() is negative; any other
        // result gives 0, which leaves each XORed key equal to its constant.
        return Keys.checkCode() < 0 ? HttpHelper.getLength(obj) : 0;
    }

    static 
    {
        initialized = false;
    }
}
