/*
 * Tracks a touch-driven scrolling list along one axis, chosen by dirty: vertical input from
 * BoundsUtil.touchY moves xPos and xVel, otherwise horizontal input from IndexProvider.touchX
 * moves yPos and yVel. setup fixes the area, block size and scroll limits. computeMove is called
 * each frame with input: it drags, detects taps and long presses, and starts flings. update then
 * applies fling momentum and eases the displayed offset toward the target, and draw clips and
 * translates the graphics by that displayed offset. All state lives in instance fields read back
 * through the static guarded accessors, so each call builds on the results of the previous one.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class MotionTracker {
    /**
     * Row stride used to combine a row and a column into bestIndex; setup resets it to 1, which
     * selects the single-axis index formula.
     */
    private int step;
    private int blockSize;
    /**
     * Chooses the axis: true routes computeMove and update through touchY, xPos, xVel and maxX,
     * false through touchX, yPos, yVel and minX. setup overwrites the initial true with its flag
     * argument.
     */
    private boolean dirty = true;
    /**
     * Target scroll offset for the dirty axis, kept in [0, maxX] by drags and flings; xVel is the
     * displayed offset that update eases toward it.
     */
    private int xPos = 0;
    /**
     * Displayed offset for the dirty axis; draw shifts the y origin by its negation, and unlike
     * xPos it may leave the range during a drag.
     */
    private int xVel = 0;
    /**
     * Target scroll offset for the non-dirty axis, kept in [0, minX]; yVel is the displayed offset
     * eased toward it.
     */
    private int yPos = 0;
    private int yVel = 0;
    int rawX = 0;
    int rawY = 0;
    int anchorX = 0;
    int anchorY = 0;
    int anchorZ = 0;
    /**
     * Fractional remainder in sixteenths, 0 to 15, carried between update calls so that small gaps
     * still close.
     */
    private int xPhase = 0;
    private int yPhase = 0;
    /**
     * Gap between target and shown offset times 4, from the last easing step.
     */
    private int xDelta = 0;
    private int yDelta = 0;
    int cachedDelta = 0;
    private int startX = 0;
    private int startY = 0;
    private int endX = 0;
    private int endY = 0;
    /**
     * Upper scroll limit for the non-dirty axis; the lower limit of 0 is applied separately.
     */
    private int minX = 0;
    /**
     * Upper scroll limit for the dirty axis.
     */
    private int maxX = 0;
    /**
     * Last three touch coordinates on the active axis, newest at index 0; refilled with the press
     * position when a drag starts, so the first delta is measured from it.
     */
    private int[] history = new int[3];
    /**
     * True from a press inside the area until its release is handled; while set, update neither
     * applies momentum nor eases.
     */
    private boolean active;
    /**
     * Set when a press interrupts a running fling; it blocks tap and long-press selection for that
     * whole touch.
     */
    private boolean pending;
    /**
     * Fling momentum in hundredths of a pixel per update; computeMove sets it to at most ±1000 and
     * update decays it.
     */
    private int bias;
    /**
     * Count of held frames in the current drag; only above 5 can a long press select.
     */
    private int streak = 0;
    /**
     * Coordinate where the press began, compared with the current one to detect taps and long
     * presses; -1000 marks it as used after a selection.
     */
    private int sampleCount;
    private boolean settled;
    /**
     * Cell chosen by the last tap or long press, or -1 when none; any movement during a drag
     * clears it.
     */
    private int bestIndex;

    // Each accessor yields a default value when its guard check does not pass.
    public static int getBestIndex(Object obj) {
        return ShortArrayDecoder.guard() <= 0 ? ((MotionTracker) obj).bestIndex : 0;
    }

    public static int getYPhase(Object obj) {
        return ShortArrayDecoder.guard() < 0 ? ((MotionTracker) obj).yPhase : 0;
    }

    public static int getYDelta(Object obj) {
        return BoundsUtil.guard() <= 0 ? ((MotionTracker) obj).yDelta : 0;
    }

    public static int getEndX(Object obj) {
        return HttpHelper.guard() >= 0 ? ((MotionTracker) obj).endX : 0;
    }

    /**
     * Returns the field array itself, and computeMove writes into it through this accessor, so the
     * shifts there change the stored history.
     */
    public static int[] getHistory(Object obj) {
        return ShortArrayDecoder.guard() <= 0 ? ((MotionTracker) obj).history : null;
    }

    public static int getYVel(Object obj) {
        return HttpHelper.guard() > 0 ? ((MotionTracker) obj).yVel : 0;
    }

    public static int getXVel(Object obj) {
        return HttpHelper.guard() > 0 ? ((MotionTracker) obj).xVel : 0;
    }

    public static int getStartY(Object obj) {
        return RuntimeGuard.guard() < 0 ? ((MotionTracker) obj).startY : 0;
    }

    public static int getBlockSize(Object obj) {
        return ConditionChecker.guard() > 0 ? ((MotionTracker) obj).blockSize : 0;
    }

    public static int getXPhase(Object obj) {
        return ShortArrayDecoder.guard() < 0 ? ((MotionTracker) obj).xPhase : 0;
    }

    public static int getMaxX(Object obj) {
        return BoundsUtil.guard() < 0 ? ((MotionTracker) obj).maxX : 0;
    }

    public static int getEndY(Object obj) {
        return IndexProvider.guard() <= 0 ? ((MotionTracker) obj).endY : 0;
    }

    public static int getStreak(Object obj) {
        return HttpHelper.guard() > 0 ? ((MotionTracker) obj).streak : 0;
    }

    public static boolean isActive(Object obj) {
        return StringUtil.guard() > 0 ? ((MotionTracker) obj).active : false;
    }

    public static int getMinX(Object obj) {
        return RuntimeGuard.guard() <= 0 ? ((MotionTracker) obj).minX : 0;
    }

    public static boolean isPending(Object obj) {
        return ConditionChecker.guard() >= 0 ? ((MotionTracker) obj).pending : false;
    }

    public static int getBias(Object obj) {
        return StringUtil.guard() >= 0 ? ((MotionTracker) obj).bias : 0;
    }

    public static int getSampleCount(Object obj) {
        return ConditionChecker.guard() > 0 ? ((MotionTracker) obj).sampleCount : 0;
    }

    public static boolean isSettled(Object obj) {
        return IndexProvider.guard() < 0 ? ((MotionTracker) obj).settled : false;
    }

    public static boolean isDirty(Object obj) {
        return RuntimeGuard.guard() < 0 ? ((MotionTracker) obj).dirty : false;
    }

    public static int getYPos(Object obj) {
        return ShortArrayDecoder.guard() < 0 ? ((MotionTracker) obj).yPos : 0;
    }

    public static int getXDelta(Object obj) {
        return StringUtil.guard() > 0 ? ((MotionTracker) obj).xDelta : 0;
    }

    public static int getStartX(Object obj) {
        return BoundsUtil.guard() < 0 ? ((MotionTracker) obj).startX : 0;
    }

    public static int getXPos(Object obj) {
        return HttpHelper.guard() >= 0 ? ((MotionTracker) obj).xPos : 0;
    }

    public static int getStep(Object obj) {
        return ShortStringDecoder.guard() > 0 ? ((MotionTracker) obj).step : 0;
    }

    /**
     * Must run before computeMove or draw. Both limits are content length minus endY or endX,
     * floored at 0. Example: 10 items of 40 with endY 300 give maxX 100, while 5 items give -100,
     * stored as 0 so nothing scrolls.
     */
    public final void setup(int itemCount, int blockSize, int startX, int startY, int endX, int endY, boolean flag, int extra) {
        this.startX = startX;
        this.startY = startY;
        this.blockSize = blockSize;
        this.endX = endX;
        this.endY = endY;
        this.dirty = flag;
        this.step = 1;
        this.maxX = (itemCount * blockSize) - endY;
        if (getMaxX(this) < 0) {
            this.maxX = 0;
        }
        this.minX = (itemCount * blockSize) - endX;
        if (getMinX(this) < 0) {
            this.minX = 0;
        }
    }

    public final void update() {
        // A touch going down inside the area latches settled; nothing here resets it.
        if (ShortStringDecoder.isTouchInside(getStartX(this), getStartY(this), getEndX(this), getEndY(this)) && ShortArrayDecoder.isTouchDown() && !isSettled(this)) {
            this.settled = true;
        }
        // Momentum only runs while no drag is active. Each call moves the target by bias/100 and
        // clamps it. Inside the range the displayed offset jumps straight to the target, so the
        // easing below is skipped; at an edge it eases toward the bound instead.
        if (getBias(this) != 0 && !isActive(this)) {
            if (isDirty(this)) {
                this.xPos = getXPos(this) + (getBias(this) / 100);
                if (getXPos(this) < 0) {
                    this.xPos = 0;
                } else if (getXPos(this) > getMaxX(this)) {
                    this.xPos = getMaxX(this);
                } else {
                    this.xVel = getXPos(this);
                }
            } else {
                this.yPos = getYPos(this) + (getBias(this) / 100);
                if (getYPos(this) < 0) {
                    this.yPos = 0;
                } else if (getYPos(this) > getMinX(this)) {
                    this.yPos = getMinX(this);
                } else {
                    this.yVel = getYPos(this);
                }
            }
            // Decays by a tenth per call and stops once its size is under 100. Example: 1000 moves
            // the target by 10 and becomes 900, then 810, and so on until 94 is cleared.
            this.bias = (getBias(this) * 9) / 10;
            if (getBias(this) < 100 && getBias(this) > -100) {
                this.bias = 0;
            }
        }
        // Ease the displayed offset towards the target position in 1/16 steps.
        if (getYVel(this) != getYPos(this) && !isActive(this)) {
            // Scaling the gap by 4, adding it to the phase and shifting right by 4 moves a quarter
            // of the gap per call, with the low 4 bits kept as carry. Example: target 100 and
            // shown 0 give +25; the next gap of 75 gives 300, so +18 and phase 12. The & 15 keeps
            // the phase in 0 to 15 even for negative gaps.
            this.yDelta = (getYPos(this) - getYVel(this)) << 2;
            this.yPhase = getYPhase(this) + getYDelta(this);
            this.yVel = getYVel(this) + (getYPhase(this) >> 4);
            this.yPhase = getYPhase(this) & 15;
        }
        // Same easing for the dirty axis.
        if (getXVel(this) != getXPos(this) && !isActive(this)) {
            this.xDelta = (getXPos(this) - getXVel(this)) << 2;
            this.xPhase = getXPhase(this) + getXDelta(this);
            this.xVel = getXVel(this) + (getXPhase(this) >> 4);
            this.xPhase = getXPhase(this) & 15;
        }
    }

    /**
     * Returns Flags where ready is true only when this call confirmed a selection in bestIndex,
     * and active tells whether the drag goes on. The two halves mirror each other; the dirty half
     * alone offers a row and column index when step is above 1. getBlockSize must be nonzero
     * before any selection, since the index divides by it.
     */
    public final Flags computeMove() {
        if (isDirty(this)) {
            int startX = getStartX(this);
            int startY = getStartY(this);
            int endX = getEndX(this);
            int endY = getEndY(this);
            if (LayoutUtil.isPressed()) {
                // A new press starts only inside the area; pending records whether it halted a
                // fling, and the fling then stops.
                if (!isActive(this) && ShortStringDecoder.isTouchInside(startX, startY, endX, endY)) {
                    for (int index = 0; index < getHistory(this).length; index++) {
                        getHistory(this)[index] = BoundsUtil.touchY();
                    }
                    this.sampleCount = BoundsUtil.touchY();
                    this.active = true;
                    this.bestIndex = -1;
                    this.pending = getBias(this) != 0;
                    this.bias = 0;
                } else if (isActive(this)) {
                    this.streak = getStreak(this) + 1;
                    // A long press needs more than 5 held frames with the finger exactly at its
                    // start; -1000 uses up that start so it cannot fire again or pass as a tap at
                    // release.
                    if (getStreak(this) > 5 && getSampleCount(this) == BoundsUtil.touchY() && !isPending(this)) {
                        this.sampleCount = -1000;
                        // Index of the cell under the touch point.
                        if (getStep(this) > 1) {
                            // Example: block 40, xPos 80 and a touch 50 below startY give row
                            // 130/40 = 3; with step 4 and column 1 the index is 13.
                            int row = (getXPos(this) + BoundsUtil.touchY() - startY) / getBlockSize(this);
                            int column = (getYPos(this) + IndexProvider.touchX() - startX) / getBlockSize(this);
                            this.bestIndex = row * getStep(this) + column;
                        } else {
                            this.bestIndex = (getXPos(this) + BoundsUtil.touchY() - startY) / getBlockSize(this);
                        }
                    }
                    // Delta is measured against the previous frame, so any movement cancels a
                    // long-press selection made during the drag.
                    int delta = BoundsUtil.touchY() - getHistory(this)[0];
                    if (delta != 0 && getBestIndex(this) != -1) {
                        this.bestIndex = -1;
                    }
                    for (int index = getHistory(this).length - 1; index > 0; index--) {
                        getHistory(this)[index] = getHistory(this)[index - 1];
                    }
                    getHistory(this)[0] = BoundsUtil.touchY();
                    // The target moves opposite to the finger and is clamped, while the displayed
                    // offset below is not.
                    this.xPos = getXPos(this) - delta;
                    if (getXPos(this) < 0) {
                        this.xPos = 0;
                    }
                    if (getXPos(this) > getMaxX(this)) {
                        this.xPos = getMaxX(this);
                    }
                    // Half speed while outside the scroll range.
                    if (getXVel(this) < 0 || getXVel(this) > getMaxX(this)) {
                        delta /= 2;
                    }
                    this.xVel = getXVel(this) - delta;
                }
            }
            boolean ready = false;
            if (ConditionChecker.isReleased() && isActive(this)) {
                int touch = BoundsUtil.touchY();
                int previous = getHistory(this)[0];
                GameScreen4.firstFrame = false;
                // A tap: the finger moved under 20 since the last frame and ends within 20 of
                // where it began. The target snaps to the displayed offset, so the index is taken
                // from what is on screen.
                if (StringUtil.abs(touch - previous) < 20 && StringUtil.abs(BoundsUtil.touchY() - getSampleCount(this)) < 20 && !isPending(this)) {
                    this.bias = 0;
                    this.xPos = getXVel(this);
                    this.sampleCount = -1000;
                    if (getStep(this) > 1) {
                        int row = (getXPos(this) + BoundsUtil.touchY() - startY) / getBlockSize(this);
                        int column = (getYPos(this) + IndexProvider.touchX() - startX) / getBlockSize(this);
                        this.bestIndex = row * getStep(this) + column;
                    } else {
                        this.bestIndex = (getXPos(this) + BoundsUtil.touchY() - startY) / getBlockSize(this);
                    }
                    this.streak = 0;
                    ready = true;
                } else if (getBestIndex(this) != -1 && getStreak(this) > 5) {
                    this.streak = 0;
                    ready = true;
                } else if (getBestIndex(this) == -1 && !isPending(this)) {
                    // Snap back into range or start a fling from the recent movement.
                    if (getXVel(this) < 0) {
                        this.xPos = 0;
                    } else if (getXVel(this) > getMaxX(this)) {
                        this.xPos = getMaxX(this);
                    } else {
                        // The sum telescopes to the current coordinate minus history[2], the
                        // movement over the last three frames. Only moves beyond 10 start a fling,
                        // always with size 10, and the sign is flipped because dragging subtracts
                        // deltas from the target. Example: +25 gives bias -1000.
                        int movement = BoundsUtil.touchY() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                        int clamped = 0;
                        if (movement > 10) {
                            clamped = 10;
                        } else if (movement < -10) {
                            clamped = -10;
                        }
                        this.bias = (-clamped) * 100;
                    }
                }
                // Every handled release ends the drag and resets streak, even when nothing was
                // selected.
                this.active = false;
                this.streak = 0;
                GameScreen4.firstFrame = false;
            }
            Flags flags = new Flags();
            flags.ready = ready;
            flags.active = isActive(this);
            return flags;
        }
        // The non-dirty half runs the same steps on touchX, yPos, yVel and minX, with a
        // column-only index.
        int startX = getStartX(this);
        int startY = getStartY(this);
        int endX = getEndX(this);
        int endY = getEndY(this);
        if (LayoutUtil.isPressed()) {
            if (!isActive(this) && ShortStringDecoder.isTouchInside(startX, startY, endX, endY)) {
                for (int index = 0; index < getHistory(this).length; index++) {
                    getHistory(this)[index] = IndexProvider.touchX();
                }
                this.sampleCount = IndexProvider.touchX();
                this.active = true;
                this.bestIndex = -1;
                this.pending = getBias(this) != 0;
                this.bias = 0;
            } else if (isActive(this)) {
                this.streak = getStreak(this) + 1;
                if (getStreak(this) > 5 && getSampleCount(this) == IndexProvider.touchX() && !isPending(this)) {
                    this.sampleCount = -1000;
                    this.bestIndex = (getYPos(this) + IndexProvider.touchX() - startX) / getBlockSize(this);
                }
                int delta = IndexProvider.touchX() - getHistory(this)[0];
                if (delta != 0 && getBestIndex(this) != -1) {
                    this.bestIndex = -1;
                }
                for (int index = getHistory(this).length - 1; index > 0; index--) {
                    getHistory(this)[index] = getHistory(this)[index - 1];
                }
                getHistory(this)[0] = IndexProvider.touchX();
                this.yPos = getYPos(this) - delta;
                if (getYPos(this) < 0) {
                    this.yPos = 0;
                }
                if (getYPos(this) > getMinX(this)) {
                    this.yPos = getMinX(this);
                }
                if (getYVel(this) < 0 || getYVel(this) > getMinX(this)) {
                    delta /= 2;
                }
                this.yVel = getYVel(this) - delta;
            }
        }
        boolean ready = false;
        if (ConditionChecker.isReleased() && isActive(this)) {
            int touch = IndexProvider.touchX();
            int previous = getHistory(this)[0];
            GameScreen4.firstFrame = false;
            if (StringUtil.abs(touch - previous) < 20 && StringUtil.abs(IndexProvider.touchX() - getSampleCount(this)) < 20 && !isPending(this)) {
                this.bias = 0;
                this.yPos = getYVel(this);
                this.sampleCount = -1000;
                this.bestIndex = (getYPos(this) + IndexProvider.touchX() - startX) / getBlockSize(this);
                this.streak = 0;
                ready = true;
            } else if (getBestIndex(this) != -1 && getStreak(this) > 5) {
                this.streak = 0;
                ready = true;
            } else if (getBestIndex(this) == -1 && !isPending(this)) {
                if (getYVel(this) < 0) {
                    this.yPos = 0;
                } else if (getYVel(this) > getMinX(this)) {
                    this.yPos = getMinX(this);
                } else {
                    int movement = IndexProvider.touchX() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                    // As in the other half, movement from -10 to 10 starts no fling; beyond that
                    // bias becomes -1000 or +1000.
                    this.bias = (-(movement > 10 ? 10 : movement < -10 ? -10 : 0)) * 100;
                }
            }
            this.active = false;
            this.streak = 0;
            GameScreen4.firstFrame = false;
        }
        Flags flags = new Flags();
        flags.ready = ready;
        flags.active = isActive(this);
        return flags;
    }

    /**
     * Clips to the area one pixel short in height, translates by the negated current translation
     * of the graphics, then by the displayed offsets. The x shift comes from yVel and the y shift
     * from xVel, so the dirty axis scrolls vertically.
     */
    public final void draw(ScaledGraphics scaledGraphics, int x, int y, int width, int height) {
        HttpHelper.setClip(scaledGraphics, x, y, width, height - 1);
        LayoutUtil.translate(scaledGraphics, -HttpHelper.getTranslateX(scaledGraphics), -ShortStringDecoder.getTranslateY(scaledGraphics));
        LayoutUtil.translate(scaledGraphics, -getYVel(this), -getXVel(this));
    }
}
