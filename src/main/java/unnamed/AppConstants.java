/*
 * Builds the static text field once, when the class loads, by passing the stored short array and
 * three integers, each XORed with its own constant, to Resources.decode. Every accessor returns
 * its value only when a guard from another class has the expected sign, and otherwise returns null
 * or zero.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.StringUtil;

public final class AppConstants {

    public static String text;

    private final static short[] encodedChars = {379,359,369,359,377};

    public static void initialize() {
        StringUtil.load();
    }

    public static int toInt(final Object value) {
        int val = 0;
        if (StringDecoder.index() < 0) {
            val = HttpHelper.toInt(value);
        }
        return val;
    }

    public static short[] encodedChars() {
        short[] val = null;
        if (FlagChecks.mark() >= 0) {
            val = encodedChars;
        }
        return val;
    }

    public static String decodeChars(final Object chars, final int first, final int second, final int third) {
        String result = null;
        if (StringUtil.count() > 0) {
            result = Resources.decode((short[]) chars, first, second, third);
        }
        return result;
    }

    static {
        short[] key = encodedChars();
        int objects = toInt(HttpHelper.get());
        // If a guard fails, the key is null or decoding is skipped, and text stays null.
        text = decodeChars(key, toInt(StringDecoder.seed()) ^ 0x1ab2e0, toInt(Keys.value()) ^ 0x1ab60c, objects ^ 0x1ab72f);
    }
}
