/*
 * Collects wrapped text lines for the active form. writeText takes the text of this block's active
 * label, and writeWrapped takes a given string. Both wrap it to the form's width, add one Pair2
 * per line with a computed indent to cache, sync the block and may adjust the form's count.
 * computeHeight turns the cached line count into an overflow height, which writeWrapped checks.
 * The level and text given to the constructor decide the layout, the prefix and the flag that
 * makes indents alternate.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class TextBlock2 {

    /**
     * Encoded table read by the decodeRange calls in the constructor and in writeText; each call
     * builds its bounds by XOR with a hash.
     */
    private static final short[] encodedChars = {0x5af, 0x584, 0x58d, 0x598, 0x5a8, 0x589, 0x598, 0x58d, 0x585, 0x580, 0x5cc, 0x59a, 0x589, 0x58f, 0x5a8, 0x589, 0x598, 0x58d, 0x585, 0x580, 0x3a9, 0x3b3};

    private byte flag;
    public byte level;
    int height;
    /**
     * While flag is 1, counts the lines indented so far; computeIndent uses it to alternate the
     * indent.
     */
    private int indent;
    public ObjectList cache;
    String text;
    String prefix;
    /**
     * Starts at -1 until writeWrapped picks a value; wrapped records that the pick took place.
     */
    byte align;
    boolean wrapped;
    public TextEntryScreen layout;
    public StringBuffer label;

    /**
     * Returns null rather than an empty array for null or empty input, which is why both writers
     * check items before looping; every line gets the same indent.
     */
    private static Pair2[] createAttributes(String[] lines, byte indent) {
        if (lines == null || lines.length == 0) {
            return null;
        }
        Pair2[] result = new Pair2[lines.length];
        for (int i = 0; i < lines.length; i++) {
            result[i] = new Pair2(lines[i], indent);
        }
        return result;
    }

    /**
     * With flag 0, the indent is 5 only when the marker equals the wrap marker, otherwise 0. With
     * flag 1, successive calls give 0, 5, 0, 5, starting from 0.
     */
    private byte computeIndent(String marker) {
        byte result = 0;
        if (flag == 1) {
            // marked blocks indent every second line
            result = (byte) (indent % 2 != 0 ? 5 : 0);
            indent++;
        } else if (FlagChecks.compare(marker, Resources.wrapMarker(HttpHelper.markerSource())) == 0) {
            result = 5;
        }
        return result;
    }

    /**
     * Level 0 sizes a TextEntryScreen from the active panel's right, bottom, top and left values.
     * Level 2 keeps the given text as prefix and replaces text with the default. The flag test
     * reads the constructor argument, so a level 2 block is still flagged by its original text.
     */
    public TextBlock2(String text, byte level) {
        int seed = HttpHelper.hashOf(Keys.cacheSeed());
        cache = new ObjectList(HttpHelper.decodeRange(encodedChars, 0x1ab2a6 ^ HttpHelper.hashOf(LayoutUtil.keySeed()), 0x1ac1b2 ^ HttpHelper.hashOf(StringDecoder.cacheSeed()), 0x1aaad7 ^ seed));
        align = (byte) (-1);
        wrapped = false;
        height = 0;
        indent = 0;
        flag = 0;
        this.text = text;
        this.level = level;
        if (this.level == 0) {
            layout = new TextEntryScreen((((Panel) StringUtil.activeForm()).right + 5), ((((Panel) StringUtil.activeForm()).bottom + ((Panel) StringUtil.activeForm()).top) - (LayoutUtil.margin() + 5)), (((Panel) StringUtil.activeForm()).left - 10));
        } else if (this.level == 2) {
            prefix = text;
            this.text = StringUtil.defaultText();
        }
        if (FlagChecks.compare(text, Resources.marker()) == 0 || FlagChecks.compare(text, Keys.keyMarker()) == 0 || FlagChecks.compare(text, BoundsUtil.boundsMarker()) == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
    }

    /**
     * Height is how far the cached lines reach past the panel's top minus padding, clamped at 0.
     * For example, line height 12 with 5 lines gives 60; top 50, padByte 2 and padding 0 give 38,
     * so height is 22. At level 0 the extra margin plus 2 in padding raises the height.
     */
    public final void computeHeight() {
        int lines = LayoutUtil.itemCount(cache);
        int padding = level == 0 ? LayoutUtil.margin() + 2 : 0;
        height = HttpHelper.lineHeightBase() * lines - (((Panel) StringUtil.activeForm()).top - LayoutUtil.padByte() - 10 - padding);
        if (height < 0) {
            height = 0;
        }
    }

    /**
     * When the label text is non-empty, it is prefixed with the wrap marker and a decoded segment
     * before wrapping. The label is cleared afterwards whenever it exists, even when its text was
     * empty.
     */
    public final void writeText(String marker) {
        String num = LayoutUtil.emptyString();
        if (Resources.activeLabel(this) != null) {
            num = BoundsUtil.textOf(Resources.activeLabel(this));
        }
        if (HttpHelper.lengthOf(num) > 0) {
            FontFace font = StringDecoder.fontFace();
            StringBuffer buffer = new StringBuffer(StringDecoder.toText(Resources.wrapMarker(HttpHelper.markerSource())));
            int seed = HttpHelper.hashOf(StringDecoder.seedE());
            // The wrap width is the panel's left value minus twice the line height minus 8; for
            // example, 200 - 20 - 8 = 172.
            String[] wrapped = HttpHelper.splitWrapped(font, BoundsUtil.wrapValue(FlagChecks.append(FlagChecks.append(buffer, StringUtil.decodeRange(encodedChars, 0x1ab618 ^ HttpHelper.hashOf(StringUtil.keySeedA()), 0x1ab621 ^ HttpHelper.hashOf(StringDecoder.seedD()), 0x1aa4ef ^ seed)), num)), ((Panel) StringUtil.activeForm()).left - (((SolitaireBoard) StringUtil.activeForm()).lineHeight << 1) - 8);
            Pair2[] items = createAttributes(wrapped, computeIndent(marker));
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    FlagChecks.addEntry(cache, items[i]);
                }
            }
            FlagChecks.sync(this);
            if (StringUtil.activeBlock() != null && StringUtil.activeBlock() == this) {
                StringUtil.adjustCount(StringUtil.activeForm(), wrapped.length);
            }
            StringUtil.recordEntry(Keys.logKey(), this.text, num);
        }
        if (Resources.activeLabel(this) != null) {
            FlagChecks.assignValue(Resources.activeLabel(this), LayoutUtil.emptyString());
        }
    }

    public final void writeWrapped(String content, String marker) {
        if (HttpHelper.lengthOf(content) > 0) {
            FontFace font = StringDecoder.fontFace();
            String[] wrapped = HttpHelper.splitWrapped(font, content, ((Panel) StringUtil.activeForm()).left - (((SolitaireBoard) StringUtil.activeForm()).lineHeight << 1) - 8);
            Pair2[] items = createAttributes(wrapped, computeIndent(marker));
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    FlagChecks.addEntry(cache, items[i]);
                }
            }
            FlagChecks.sync(this);
            // The count is adjusted only when the block already overflows, the current owner is
            // the active form and this block is the active one.
            if (height > 0 && FlagChecks.currentOwner() != null && FlagChecks.currentOwner() == StringUtil.activeForm() && StringUtil.activeBlock() != null && StringUtil.activeBlock() == this) {
                StringUtil.adjustCount(StringUtil.activeForm(), wrapped.length);
            }
            // When a different block is active and the text is not the key marker, this block is
            // marked wrapped and takes its align from pickRange(1, 11).
            if (StringUtil.activeBlock() != null && StringUtil.activeBlock() != this && FlagChecks.compare(text, Keys.keyMarker()) != 0) {
                this.wrapped = true;
                align = (byte) FlagChecks.pickRange(1, 11);
            }
        }
    }
}
