/*
 * Holds one frame's draw data as public fields: commands, origin, priority, a clip rectangle,
 * mode, duration and flags.
 */
package unnamed;

import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class FrameInfo {
    public Pair[] commands;
    public short originX;
    public short originY;
    public byte priority;
    public short clipX;
    public short clipY;
    public short clipWidth;
    public short clipHeight;
    public byte mode;
    public int duration;

    /**
     * Uses the StringUtil.countOf result when it is positive, otherwise
     * BoundsUtil.fallbackCount(this).
     */
    public final int getCount() {
        return StringUtil.countOf(HttpHelper.emptyTable()) > 0 ? StringUtil.countOf(HttpHelper.emptyTable()) : BoundsUtil.fallbackCount(this);
    }

    public int flags;
}
