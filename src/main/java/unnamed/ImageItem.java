/*
 * Draws a map entity (type 14) as one cell cut from a sprite sheet, with a name label above it,
 * and advances its animation step on each onHide call. The constructor fixes a 3 by 5 cell grid.
 * paint derives the cell size from the sheet and picks the source cell from the current cell
 * index. onHide moves the step along the duration or frame tables, picking the table by the mirror
 * flag, then sets action and frameIndex2 from the distance to a target. Each static accessor
 * returns its field only when an outside check passes, and 0 or null otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class ImageItem extends Mob {
    /**
     * Vertical offsets for the marker drawn under a non-tiled sprite, indexed by frameStep: 2
     * gives -4, and a gated 0 gives -11.
     */
    private byte[] offsets = new byte[]{-11, -7, -4};
    private byte cellHeight;
    private byte frameDelta = 0;
    private byte frameBase = 0;
    private byte frameStep = 0;
    /**
     * A non-ImageItem argument fails on the cast when the check passes.
     */
    public static byte frameStepOf(Object o) {
        return FlagChecks.getStepCheck() >= 0 ? ((ImageItem) o).frameStep : 0;
    }
    /**
     * paint divides this by cellWidth, so a gated 0 makes columns 0.
     */
    public static int imageWidthOf(Object o) {
        return BoundsUtil.getBoundsFlag() <= 0 ? ImageLoader.getScaledWidth((Image) o) : 0;
    }

    public static int imageHeightOf(Object o) {
        return Resources.getMaxSize() > 0 ? ImageLoader.getScaledHeight((Image) o) : 0;
    }
    /**
     * Number of grid cells across the sheet; paint divides the image width by it.
     */
    private byte cellWidth;

    public static byte cellWidthOf(Object o) {
        return StringCrypt.getCheck() < 0 ? ((ImageItem) o).cellWidth : 0;
    }

    public static byte cellHeightOf(Object o) {
        return HttpHelper.getModeGate() > 0 ? ((ImageItem) o).cellHeight : 0;
    }
    // frame sequences indexed by facing and step
    private byte[][] durationTable = new byte[][] {
            { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6 }, { 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 11, 11, 11, 11, 11, 11, 11, 11, 11, 11 },
            { (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0,
                    (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1 }, { (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1, (byte)1 } };

    /**
     * The first row has 21 entries and the others 20, so the step wraps at a different point for
     * facing 0.
     */
    public static byte[][] durationTableOf(Object o) {
        return StringUtil.getLevel() > 0 ? ((ImageItem) o).durationTable : null;
    }

    // frame sequences indexed by frameStep, facing and step
    private byte[][][] frameTable3 = new byte[][][] {
            {
                    {7,7,7,8,8,8,9,9,9,6,6,6,6,},
                    {12,12,12,13,13,13,14,14,14,11,11,11,11,},
                    {2,2,2,3,3,3,4,4,4,1,1,1,1,},
                    {2,2,2,3,3,3,4,4,4,1,1,1,1,}
    }, {
            {7,7,7,7,8,8,8,8,9,9,9,9,6,6,6,6,},
                    {12,12,12,12,13,13,13,13,14,14,14,14,11,11,11,11,},
                    {2,2,2,2,3,3,3,3,4,4,4,4,1,1,1,1,},
                    {2,2,2,2,3,3,3,3,4,4,4,4,1,1,1,1,}
            }, {
            {7,7,7,7,8,8,8,8,9,9,9,9,6,6,6,6,},
                    {12,12,12,12,13,13,13,13,14,14,14,14,11,11,11,11,},
                    {2,2,2,2,3,3,3,3,4,4,4,4,1,1,1,1,},
                    {2,2,2,2,3,3,3,3,4,4,4,4,1,1,1,1,}
            }
    };

    /**
     * In the first block each row has 13 entries; in the other two blocks each row has 16. With
     * frameStep fixed at 2 the third block is used.
     */
    public static byte[][][] frameTableOf(Object o) {
        return StringDecoder.getCount() < 0 ? ((ImageItem) o).frameTable3 : null;
    }

    /**
     * Set by onStateChanged, and by onHide when the distance falls in its middle band.
     */
    private byte frameIndex2;

    public static byte frameIndexOf(Object o) {
        return BoundsUtil.getBoundsFlag() <= 0 ? ((ImageItem) o).frameIndex2 : 0;
    }

    public ImageItem(int x, int y, int f, String s, int r, int c, int pid, int speed) {
        super();
        posX = x;
        posY = y;
        phase = 1;
        typeId = 14;
        label = s;
        fadeTime = r;
        scale = c;
        // -1 marks the cell size as not yet derived; paint fills it in.
        rows = -1;
        columns = -1;
        path = pid;
        mode = (short) speed;
        frameStep = (byte)2;
        memory = 0;
        anim = 0;
        cellWidth = 3;
        cellHeight = 5;
        // 3 × 5 gives 15 cells, the exclusive upper bound on the cell index in paint.
        targetY = cellWidthOf(this) * cellHeightOf(this);
        // Start of the 5000 ms timer interval checked in onHide.
        lastTime = HttpHelper.currentTime();
    }

    @Override
    public final boolean isLocked() {
        return true;
    }

    @Override
    public final String getName() {
        return HttpHelper.getName(this);
    }

    @Override
    public final void paint(ScaledGraphics g) {
        // Without a slice, or when blocked, no sprite is drawn, but the label below still is.
        ImageSlice img = HttpHelper.findSlice((short) FlagChecks.getId(this));
        if (img != null && !StringDecoder.isBlockedX(this)) {
            if (HttpHelper.getImage(img) != null) {
                // Facing 3 shifts the overlay 2 px right and facing 2 shifts it 2 px left;
                // frameDelta moves only the marker and overlay, not the sprite.
                if (FlagChecks.getFacing(this) == 3) {
                    frameDelta = 2;
                } else if (FlagChecks.getFacing(this) == 2) {
                    frameDelta = -2;
                } else {
                    frameDelta = (byte)0;
                }
                // A 96×160 sheet gives 96/3 = 32 and 160/5 = 32; centerY is half the cell height.
                if (FlagChecks.getRowStride(this) < 0) {
                    columns = imageWidthOf(StringDecoder.getImageOf(HttpHelper.getImage(img))) / cellWidthOf(this);
                    rows = imageHeightOf(StringDecoder.getImageOf(HttpHelper.getImage(img))) / cellHeightOf(this);
                    centerY = Keys.getCellHeight(this) / 2;
                }
                // Cells run column by column: index 7 gives column 7/5 = 1 and row 7%5 = 2, so
                // with 32 px cells the source is (32, 64).
                if (!(HttpHelper.getCellIndex(this) < 0 || HttpHelper.getCellIndex(this) >= targetYOf(this))) {
                    int column = HttpHelper.getCellIndex(this) / cellHeightOf(this);
                    int srcX = FlagChecks.getRowStride(this) * column;
                    int srcY = (HttpHelper.getCellIndex(this) % cellHeightOf(this)) * Keys.getCellHeight(this);
                    // 2 for facings above 2, 0 otherwise. The anchor 33 used below equals
                    // Graphics.BOTTOM | Graphics.HCENTER.
                    int transform = FlagChecks.getFacing(this) > 2 ? 2 : (int)0;
                    if (HttpHelper.isTiled(this)) {
                        StringUtil.drawSprite(g, HttpHelper.getImage(img), srcX, srcY,
                                FlagChecks.getRowStride(this), Keys.getCellHeight(this), transform, FlagChecks.getPosX(this), LayoutUtil.getY(this) - Keys.getOffsetY(this) - StringDecoder.getHeight(this) + LayoutUtil.getOffset(this), 33);
                        // The 28×17 overlay alternates between two frames every two ticks: srcY is
                        // 0 or 17 when the mirror flag is 0, and 34 or 51 otherwise.
                        StringUtil.drawSprite(g, StringDecoder.getTempImage(), 0,
                                17 * (FlagChecks.getMirror(this) != 0 ? 2 : 0) + Keys.getTick() / 2 % 2 * 17,
                                28, 17, 0, FlagChecks.getPosX(this) + frameDeltaOf(this),
                                LayoutUtil.getY(this) + LayoutUtil.getOffset(this) - 8, 3);
                    } else {
                        // The marker is drawn first so the sprite lands on top of it.
                        Keys.drawImageAt(g, FlagChecks.getPosX(this) + frameDeltaOf(this),
                                LayoutUtil.getY(this) - Keys.getOffsetY(this) + offsetsOf(this)[frameStepOf(this)]);
                        StringUtil.drawSprite(g, HttpHelper.getImage(img), srcX, srcY, FlagChecks.getRowStride(this),
                                Keys.getCellHeight(this), transform, FlagChecks.getPosX(this),
                                LayoutUtil.getY(this) - Keys.getOffsetY(this) - StringDecoder.getHeight(this) + LayoutUtil.getOffset(this), 33);
                    }
                }
            }
        }
        // Shows Resources.getLabel instead when the name equals LayoutUtil.getStr(), and lifts the
        // text 5 px when blocked.
        BoundsUtil.drawText(StringDecoder.getFont(), g, LayoutUtil.equals(HttpHelper.getName(this), LayoutUtil.getStr()) ? Resources.getLabel(this) : HttpHelper.getName(this), FlagChecks.getPosX(this), LayoutUtil.getY(this) - Keys.getCellHeight(this) - 8 - (StringDecoder.isBlockedX(this) ? 5 : 0), 2,
                false);
        super.paint(g);
    }

    public static byte[] offsetsOf(Object o) {
        return StringDecoder.getCount() <= 0 ? ((ImageItem) o).offsets : null;
    }

    @Override
    public final void onStateChanged(int s) {
        // frameBase is stored one above s, so onHide can later restore frameIndex2 to s+1 and
        // action to s.
        action = s;
        frameIndex2 = (byte)s;
        frameBase = (byte)(s + 1);
    }

    @Override
    public final void setLabel2(String s) {
        label2 = s;
    }

    @Override
    public final void onHide() {
        super.onHide();
        // The step wraps once the frame passes the row end. For facing 0 (21 entries), frame 20
        // reads entry 20 = 6, while frame 21 resets stepIndex to 0 and reads entry 0 = 5.
        stepIndex = (byte)((Keys.getFrame(this) + 1));
        if (FlagChecks.getMirror(this) == 0) {
            if (Keys.getFrame(this) > durationTableOf(this)[FlagChecks.getFacing(this)].length - 1) {
                stepIndex = 0;
            }
            facing2 = (byte) durationTableOf(this)[FlagChecks.getFacing(this)][stepIndex == 0 ? 0 : Keys.getFrame(this)];
        } else if (FlagChecks.getMirror(this) == 1) {
            // Mirror 1 reads the frame table for the current frameStep; any other mirror value
            // leaves facing2 unchanged.
            if (Keys.getFrame(this) > frameTableOf(this)[frameStepOf(this)][FlagChecks.getFacing(this)].length - 1) {
                stepIndex = 0;
            }
            facing2 = (byte) frameTableOf(this)[frameStepOf(this)][FlagChecks.getFacing(this)][stepIndex == 0 ? 0 : Keys.getFrame(this)];
        }
        // The tile under the shifted position is applied with the frame key before any early
        // return.
        int tileIndex = StringDecoder.computeIndex(LayoutUtil.getBaseX(),
                (FlagChecks.getPosX(this) + HttpHelper.getPhase(this)),
                (LayoutUtil.getY(this) + BoundsUtil.getOffsetX(this)));
        FlagChecks.applyFrame(this, Keys.getFrameKey(this), tileIndex);
        // Timer, memory and action updates run only while active and not finished.
        if (!(HttpHelper.isActive(this) && !BoundsUtil.isFinished(this))) {
            return;
        }
        if (!FlagChecks.isPaused(this)) {
            long curTime = HttpHelper.currentTime();
            // Fires at most once per 5000 ms, restarting the interval and setting the group's
            // timer.
            if (curTime - StringUtil.getLastTime(this) >= 5000L) {
                lastTime = curTime;
                LayoutUtil.setTimer(Keys.getTimerKey(),
                        (short) StringDecoder.getGroupId(this));
            }
        }
        // Memory clears only when both the phase and the x offset are zero.
        if (HttpHelper.getPhase(this) == 0 && BoundsUtil.getOffsetX(this) == 0) {
            memory = 0;
        }
        // With threshold 10, a distance of 35 (between 30 and 40 inclusive) sets frameIndex2 to
        // frameBase, a distance of 25 sets action to frameBase-1, and 45 changes neither.
        if (StringDecoder.distance(FlagChecks.getPosX(this),
                LayoutUtil.getY(this), LayoutUtil.getScale(this),
                BoundsUtil.getStepSize(this)) >= (StringUtil.getThreshold() * 3))
        {
            if (StringDecoder.distance(FlagChecks.getPosX(this), LayoutUtil.getY(this),
                    LayoutUtil.getScale(this), BoundsUtil.getStepSize(this)) <= (StringUtil.getThreshold() << 2)) {
                frameIndex2 = frameBaseOf(this);
            }
        }
        if (StringDecoder.distance(FlagChecks.getPosX(this), LayoutUtil.getY(this), LayoutUtil.getScale(this), BoundsUtil.getStepSize(this)) < (StringUtil.getThreshold() * 3)) {
            action = (byte)(frameBaseOf(this) - 1);
        }
        // When frameIndex is above 1 this overrides the action set above, using one less at cell
        // indices 3, 8 and 13.
        if (frameIndexOf(this) > 1) {
            if (!(HttpHelper.getCellIndex(this) == 3
                    || HttpHelper.getCellIndex(this) == 8 || HttpHelper.getCellIndex(this) == 13)) {
                action = frameIndexOf(this);
            } else {
                action = frameIndexOf(this) - 1;
            }
        }
    }
    public static byte frameBaseOf(Object o) {
        return StringUtil.getLevel() > 0 ? ((ImageItem) o).frameBase : 0;
    }
    public static byte frameDeltaOf(Object o){
        return Keys.getDirection() < 0 ? ((ImageItem) o).frameDelta : 0 ;
    }

    /**
     * Casts to Mob, so any Mob is accepted.
     */
    public static int targetYOf(Object o) {
        return Resources.getMaxSize() > 0 ? ((Mob) o).targetY : 0;
    }
}
