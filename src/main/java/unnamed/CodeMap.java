/*
 * Translates a one-byte code into a group and an index within that group, and separately fetches
 * an integer result for the code through a key lookup. All of this happens in the constructor, so
 * each instance's fields are set once at construction and are left public and mutable afterwards.
 */
package unnamed;

import unnamed.StringUtil;

public final class CodeMap {
    /**
     * Category of the code; it stays 0 for a code with no case, such as 42 or any negative byte,
     * which is the same group as codes 14 to 27.
     */
    public byte group;
    /**
     * Half the offset from the range's first code for the three paired ranges, otherwise 0.
     */
    public byte index;
    public int result = 0;
    public static AttributeMap registry = new AttributeMap();

    public CodeMap(byte code) {
        switch (code) {
        // Each even code and the odd code after it share an index through integer division: code 5
        // gives 5 / 2 = 2, the same as code 4.
        case 0: case 2: case 4: case 6: case 8: case 10: case 12:
            group = 50; index = (byte) (code / 2); break;
        case 1: case 3: case 5: case 7: case 9: case 11: case 13:
            group = 50; index = (byte) (code / 2); break;
        case 14: case 16: case 18: case 20: case 22: case 24: case 26:
            // The offset of 14 makes this range restart at index 0: code 17 gives (17 - 14) / 2 =
            // 1.
            group = 0; index = (byte) ((code - 14) / 2); break;
        case 15: case 17: case 19: case 21: case 23: case 25: case 27:
            group = 0; index = (byte) ((code - 14) / 2); break;
        case 28: case 30:
            // Codes 28 and 29 give index 0, and codes 30 and 31 give index 1.
            group = 2; index = (byte) ((code - 28) / 2); break;
        case 29: case 31:
            group = 2; index = (byte) ((code - 28) / 2); break;
        // From here on each code has its own group with index 0; codes 42, 43, 52, 53, 57, 58 and
        // 60 have no case.
        case 32: group = 71; index = 0; break;
        case 33: group = 72; index = 0; break;
        case 34: group = 73; index = 0; break;
        case 35: group = 74; index = 0; break;
        case 36: group = 75; index = 0; break;
        case 37: group = 76; index = 0; break;
        case 38: group = 77; index = 0; break;
        case 39: group = 14; index = 0; break;
        case 40: group = 78; index = 0; break;
        case 41: group = 79; index = 0; break;
        case 44: group = 93; index = 0; break;
        case 45: group = 94; index = 0; break;
        case 46: group = 95; index = 0; break;
        case 47: group = 96; index = 0; break;
        case 48: group = 97; index = 0; break;
        case 49: group = 98; index = 0; break;
        case 50: group = 99; index = 0; break;
        case 51: group = 100; index = 0; break;
        case 54: group = 104; index = 0; break;
        case 55: group = 105; index = 0; break;
        case 56: group = 106; index = 0; break;
        case 59: group = 108; index = 0; break;
        case 61: group = 113; index = 0; break;
        case 62: group = 114; index = 0; break;
        case 63: group = 115; index = 0; break;
        case 64: group = 124; index = 0; break;
        case 65: group = 125; index = 0; break;
        case 66: group = 126; index = 0; break;
        }

        // Looks up the numeric value stored for this code; falls back to 40.
        try {
            // The code is appended to a fresh buffer, wrapped into a string and joined after the
            // prefix to form the key. An exception from any of these steps, from the lookup or
            // from the number parse lands in the catch.
            StringBuffer raw = BoundsUtil.appendCode(
                    new StringBuffer(), code);
            String decoded = BoundsUtil.wrapLine(raw);
            result = StringUtil.toInt(Keys.lookup(
                    StringUtil.concat(BoundsUtil.getPrefix(), decoded)));
        } catch (Exception e) {
            result = 40;
        }
    }
}
