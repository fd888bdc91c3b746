/*
 * Holds a countdown with a label and a position, steps it down as time passes and draws it. The
 * caller calls tick repeatedly so that the count advances and expired gets set. It calls draw to
 * render a bar, the label, a decoded text piece and the current count. The static accessors read a
 * given instance's field only when a global state check passes, and return 0 or null otherwise.
 * tick and draw read their own fields through these accessors, so a failed check changes what they
 * compute.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class CountdownLabel {
    /**
     * Encoded text drawn between the label and the count; draw turns it into a string through
     * decodeGlyphs, using three keys that it derives.
     */
    private static final short[] glyphs = { 0x83a, 0x820, 0x83a };

    private short remaining;
    private String label;
    private int left;
    private int top;
    private long lastStep;
    private long now;
    public boolean expired;

    public CountdownLabel(int totalSeconds, String label, int x, int y) {
        // The narrowing cast keeps only the low 16 bits, so totals above 32767 wrap.
        this.remaining = (short) totalSeconds;
        this.label = label;
        this.left = x;
        this.top = y;
        // Both timestamps start at construction time, so tick takes its first step only once the
        // clock has advanced by 1000.
        this.now = HttpHelper.now();
        this.lastStep = HttpHelper.now();
    }

    public static int getTop(Object o) {
        return (BoundsUtil.getMode() <= 0) ?
                ((CountdownLabel) o).top : 0;
    }

    public static String getLabel(Object o) {
        return (StringUtil.getCount() > 0) ?
                ((CountdownLabel) o).label : null;
    }

    public static long getLastStep(Object o) {
        return (BoundsUtil.getMode() <= 0) ?
                ((CountdownLabel) o).lastStep : 0;
    }

    public static short getRemaining(Object o) {
        return (Resources.getFlag() >= 0) ?
                ((CountdownLabel) o).remaining : 0;
    }

    public static long getNow(Object o) {
        return (StringDecoder.getSize() <= 0) ?
                ((CountdownLabel) o).now : 0;
    }

    public static int getLeft(Object o) {
        return (StringUtil.getCount() > 0) ?
                ((CountdownLabel) o).left : 0;
    }

    public static int decodeCount(Object x) {
        return (HttpHelper.getState() >= 0) ? HttpHelper.readCount(x) : 0;
    }

    public static short[] getGlyphs() {
        return (BoundsUtil.getMode() <= 0) ? glyphs : null;
    }

    public static String decodeGlyphs(Object g, int m1, int m2, int m3) {
        return (HttpHelper.getState() > 0) ?
                LayoutUtil.decodeGlyphs((short[]) g, m1, m2, m3) : null;
    }

    // Counts down by one every second; marks the label expired at zero.
    public final void tick() {
        // now is refreshed on every call, while lastStep moves only when a step is taken. At most
        // one step happens per call, so a long gap between calls loses steps rather than catching
        // up.
        now = HttpHelper.now();
        if (getNow(this) - getLastStep(this) >= 1000) {
            lastStep = HttpHelper.now();
            // If the accessor's check fails it returns 0, and remaining then becomes -1.
            remaining = (short) (getRemaining(this) - 1);
        }
        // The comparison is <= so a count that has gone below zero still expires; nothing here
        // ever resets expired.
        if (getRemaining(this) <= 0) {
            expired = true;
        }
    }

    // Draws the bar, then the label text followed by the remaining count.
    public final void draw(ScaledGraphics g) {
        // The bar sits half a row height below the label's top.
        StringDecoder.drawBar(g, StringUtil.barColor(),
                getLeft(this),
                getTop(this) + HttpHelper.getRowHeight() / 2,
                3);

        FontFace f = HttpHelper.defaultFont();
        StringBuffer sb = new StringBuffer(
                StringDecoder.wrapText(getLabel(this)));
        short[] glyphs = getGlyphs();
        // Each seed is XORed with its own constant, and the seeds are passed in rotated order
        // (seed2, seed3, seed1) as the three decoding keys.
        int seed1 = decodeCount(Keys.getTable());
        int seed2 = decodeCount(StringDecoder.getSeedA());
        int seed3 = decodeCount(LayoutUtil.getSeedB());

        sb = FlagChecks.join(sb, decodeGlyphs(glyphs,
                seed2 ^ 0x1ab2c5,
                seed3 ^ 0x1aabc2,
                seed1 ^ 0x1abe5f));
        // The count goes through FlagChecks.shift before it is appended after the decoded text.
        sb = FlagChecks.join(sb, FlagChecks.shift(getRemaining(this)));
        BoundsUtil.drawText(f, g,
                BoundsUtil.wrapLine(sb),
                getLeft(this), getTop(this), 2, false);
    }
}
