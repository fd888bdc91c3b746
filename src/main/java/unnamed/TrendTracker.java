/*
 * Drives a draggable scroll value with fling and easing. While a press that began inside the
 * bounds lasts, update shifts the newest coordinate into a three-slot history. It lowers value by
 * each movement, clamped to 0 and the LayoutUtil.getMax limit, and moves target by the same
 * movement, halved past either end. On release it treats the press as a tap, snaps value back
 * inside the range, or turns the last movements into velocity. updateAlternate does the same with
 * another coordinate source, and smoothTrend then applies and decays velocity and eases target
 * toward value.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class TrendTracker {
    public int x;
    public int y;
    public int width;
    public int height;
    /**
     * value stays within 0 and the LayoutUtil.getMax limit after each drag step. target can run
     * past either end while dragging, and smoothTrend eases it back toward value.
     */
    public int value;
    public int target;
    public int max;

    /**
     * Becomes -1 the first time a drag step sees nonzero movement; release only computes a fling
     * when it is -1.
     */
    private int moveState;
    /**
     * Counts update calls during a press and is zeroed on every release.
     */
    private int pressTicks;
    /**
     * Coordinate at press start, or -1000 once a long still hold or a tap release cancels it.
     * -1000 stops the release test of being under 20 away from passing for ordinary coordinates.
     */
    private int pressCoord;
    /**
     * Last three coordinates, newest at index 0. A new press fills all slots with the press
     * coordinate so the first deltas are 0.
     */
    private int[] history = new int[3];
    private boolean pressed;
    /**
     * True when the press landed during a fling. Such a press stops the fling, and its release
     * counts as neither a tap nor a new fling.
     */
    private boolean flingingAtPress;
    /**
     * In hundredths of a value unit per smoothTrend call, so -1000 moves value by -10.
     */
    private int velocity;
    /**
     * easeStep and easeRemainder hold the easing gap and its carried fraction in fixed point with
     * 4 fractional bits.
     */
    private int easeStep;
    private int easeRemainder;

    public TrendTracker(int width, int height, int x, int y, int extra, int spare, int max) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.max = max;
    }

    /**
     * Each accessor returns its field only while the named guard call has the tested sign, and
     * otherwise 0, false or null.
     */
    public static int getEaseRemainder(Object obj) {
        return Keys.keyLevel() < 0 ? ((TrendTracker) obj).easeRemainder : 0;
    }

    public static int getPressTicks(Object obj) {
        return BoundsUtil.signum() <= 0 ? ((TrendTracker) obj).pressTicks : 0;
    }

    public static boolean isPressed(Object obj) {
        return BoundsUtil.signum() < 0 ? ((TrendTracker) obj).pressed : false;
    }

    public static int getEaseStep(Object obj) {
        return Resources.sizeSign() > 0 ? ((TrendTracker) obj).easeStep : 0;
    }

    public static int getVelocity(Object obj) {
        return StringCrypt.sign() <= 0 ? ((TrendTracker) obj).velocity : 0;
    }

    public static int[] getHistory(Object obj) {
        return StringCrypt.sign() <= 0 ? ((TrendTracker) obj).history : null;
    }

    public static int getMoveState(Object obj) {
        return HttpHelper.getSign() > 0 ? ((TrendTracker) obj).moveState : 0;
    }

    public static boolean isFlingingAtPress(Object obj) {
        return StringUtil.signCount() > 0 ? ((TrendTracker) obj).flingingAtPress : false;
    }

    public static int getPressCoord(Object obj) {
        return StringCrypt.sign() < 0 ? ((TrendTracker) obj).pressCoord : 0;
    }

    public final void update() {
        // Presses are only started or tracked while LayoutUtil.isReady holds; the release check
        // below runs either way.
        boolean calibrationWindow = LayoutUtil.isReady();

        if (calibrationWindow) {
            // A press begins only when none is held and Resources.isInside accepts the key and
            // bounds readings. Pressing during a fling stops it at once.
            if (!isPressed(this) && Resources.isInside(Keys.getKeyA(this),
                    BoundsUtil.getBoundB(this), FlagChecks.getBoundC(this), HttpHelper.getBoundD(this))) {
                // Press started: fill the history with the current coordinate
                for (int seed = 0; seed < getHistory(this).length; seed++) {
                    getHistory(this)[seed] = BoundsUtil.currentTick();
                }

                this.pressed = true;
                this.flingingAtPress = getVelocity(this) != 0;
                this.velocity = 0;
                this.pressCoord = BoundsUtil.currentTick();
            } else if (isPressed(this)) {
                this.pressTicks = getPressTicks(this) + 1;

                // Holding still on the press coordinate for more than five calls cancels it, so
                // the later release cannot count as a tap.
                if (getPressTicks(this) > 5 && getPressCoord(this) == BoundsUtil.currentTick() && !isFlingingAtPress(this)) {
                    this.pressCoord = -1000;
                }

                // Movement since the previous call, taken before the history shifts. Moving from
                // 40 to 48 gives 8, which lowers value by 8.
                int tickDelta = BoundsUtil.currentTick() - getHistory(this)[0];

                if (tickDelta != 0 && getMoveState(this) != -1) {
                    this.moveState = -1;
                }

                for (int index = getHistory(this).length - 1; index > 0; index--) {
                    getHistory(this)[index] = getHistory(this)[index - 1];
                }

                getHistory(this)[0] = BoundsUtil.currentTick();

                this.value = StringUtil.getValue(this) - tickDelta;
                if (StringUtil.getValue(this) < 0) {
                    this.value = 0;
                }
                if (StringUtil.getValue(this) > LayoutUtil.getMax(this)) {
                    this.value = LayoutUtil.getMax(this);
                }

                // Drag moves at half speed beyond either end
                if (HttpHelper.getTarget(this) >= 0) {
                    if (HttpHelper.getTarget(this) > LayoutUtil.getMax(this)) {
                        // Integer halving truncates toward zero, so while target is past an end a
                        // delta of 5 moves it by 2 and -5 by -2.
                        tickDelta /= 2;
                    }
                } else {
                    tickDelta /= 2;
                }

                this.target = HttpHelper.getTarget(this) - tickDelta;
            }
        }

        // Release handling needs Keys.isActiveKey while a press is held. Every branch ends by
        // clearing pressed and pressTicks.
        if (Keys.isActiveKey() && isPressed(this)) {
            GameScreen4.firstFrame = false;
            // Tap: the release is within 20 of both the last and the press coordinate, no fling
            // was stopped, and FlagChecks.isEnabled holds. Value jumps to the target reading and
            // motion stops.
            if (BoundsUtil.abs(BoundsUtil.currentTick() - getHistory(this)[0]) < 20
                    && BoundsUtil.abs(BoundsUtil.currentTick() - getPressCoord(this)) < 20
                    && !isFlingingAtPress(this) && FlagChecks.isEnabled()) {
                this.velocity = 0;
                this.value = HttpHelper.getTarget(this);
                this.pressCoord = -1000;
                this.pressTicks = 0;
            } else if (getMoveState(this) == -1 || getPressTicks(this) <= 5) {
                if (getMoveState(this) == -1 && !isFlingingAtPress(this)) {
                    // An out-of-range target snaps value to the nearest end and leaves smoothTrend
                    // to ease target back.
                    if (HttpHelper.getTarget(this) < 0) {
                        this.value = 0;
                    } else if (HttpHelper.getTarget(this) > LayoutUtil.getMax(this)) {
                        this.value = LayoutUtil.getMax(this);
                    } else {
                        // Sum of the last movements decides the fling direction
                        int momentum = BoundsUtil.currentTick() - getHistory(this)[0]
                                + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);

                        if (momentum > 10) {
                            momentum = 10;
                        } else if (momentum < -10) {
                            momentum = -10;
                        } else {
                            momentum = 0;
                        }

                        this.velocity = -momentum * 100;
                    }
                }
            } else {
                this.pressTicks = 0;
            }

            this.pressed = false;
            this.pressTicks = 0;
            GameScreen4.firstFrame = false;
        }
    }

    /**
     * Same steps as update, but with StringDecoder.readTick as the coordinate source; the two
     * methods match line for line.
     */
    public final void updateAlternate() {
        boolean calibrationWindow = LayoutUtil.isReady();

        if (calibrationWindow) {
            if (!isPressed(this) && Resources.isInside(Keys.getKeyA(this), BoundsUtil.getBoundB(this),
                    FlagChecks.getBoundC(this), HttpHelper.getBoundD(this))) {
                // Press started: fill the history with the current coordinate
                for (int seed = 0; seed < getHistory(this).length; seed++) {
                    getHistory(this)[seed] = StringDecoder.readTick();
                }

                this.pressed = true;
                this.flingingAtPress = getVelocity(this) != 0;
                this.velocity = 0;
                this.pressCoord = StringDecoder.readTick();
            } else if (isPressed(this)) {
                this.pressTicks = getPressTicks(this) + 1;

                // As in update, a still hold of more than five calls drops the press coordinate to
                // -1000.
                if (getPressTicks(this) > 5 && getPressCoord(this) == StringDecoder.readTick() && !isFlingingAtPress(this)) {
                    this.pressCoord = -1000;
                }

                int tickDelta = StringDecoder.readTick() - getHistory(this)[0];

                if (tickDelta != 0 && getMoveState(this) != -1) {
                    this.moveState = -1;
                }

                for (int index = getHistory(this).length - 1; index > 0; index--) {
                    getHistory(this)[index] = getHistory(this)[index - 1];
                }

                getHistory(this)[0] = StringDecoder.readTick();

                this.value = StringUtil.getValue(this) - tickDelta;
                if (StringUtil.getValue(this) < 0) {
                    this.value = 0;
                }
                if (StringUtil.getValue(this) > LayoutUtil.getMax(this)) {
                    this.value = LayoutUtil.getMax(this);
                }

                // Drag moves at half speed beyond either end
                if (HttpHelper.getTarget(this) >= 0) {
                    if (HttpHelper.getTarget(this) > LayoutUtil.getMax(this)) {
                        tickDelta /= 2;
                    }
                } else {
                    tickDelta /= 2;
                }

                this.target = HttpHelper.getTarget(this) - tickDelta;
            }
        }

        if (Keys.isActiveKey() && isPressed(this)) {
            GameScreen4.firstFrame = false;
            if (BoundsUtil.abs(StringDecoder.readTick() - getHistory(this)[0]) < 20
                    && BoundsUtil.abs(StringDecoder.readTick() - getPressCoord(this)) < 20
                    && !isFlingingAtPress(this) && FlagChecks.isEnabled()) {
                this.velocity = 0;
                this.value = HttpHelper.getTarget(this);
                this.pressCoord = -1000;
                this.pressTicks = 0;
            } else if (getMoveState(this) == -1 || getPressTicks(this) <= 5) {
                if (getMoveState(this) == -1 && !isFlingingAtPress(this)) {
                    if (HttpHelper.getTarget(this) < 0) {
                        this.value = 0;
                    } else if (HttpHelper.getTarget(this) > LayoutUtil.getMax(this)) {
                        this.value = LayoutUtil.getMax(this);
                    } else {
                        // Sum of the last movements decides the fling direction
                        int momentum = StringDecoder.readTick() - getHistory(this)[0]
                                + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);

                        if (momentum > 10) {
                            momentum = 10;
                        } else if (momentum < -10) {
                            momentum = -10;
                        } else {
                            momentum = 0;
                        }

                        this.velocity = -momentum * 100;
                    }
                }
            } else {
                this.pressTicks = 0;
            }

            this.pressed = false;
            this.pressTicks = 0;
            GameScreen4.firstFrame = false;
        }
    }

    /**
     * Pending velocity applies only while not pressed. value moves by velocity/100, and target
     * follows it unless value had to be clamped.
     */
    public final void smoothTrend() {
        if (getVelocity(this) != 0 && !isPressed(this)) {
            this.value = StringUtil.getValue(this) + getVelocity(this) / 100;

            if (StringUtil.getValue(this) < 0) {
                this.value = 0;
            } else if (StringUtil.getValue(this) > LayoutUtil.getMax(this)) {
                this.value = LayoutUtil.getMax(this);
            } else {
                this.target = StringUtil.getValue(this);
            }

            // Decays by a tenth per call with truncation toward zero (-1000, -900, -810, -729 and
            // so on). It stops once within 100 of zero, where velocity/100 would move value by 0.
            this.velocity = getVelocity(this) * 9 / 10;

            if (getVelocity(this) < 100 && getVelocity(this) > -100) {
                this.velocity = 0;
            }
        }

        // Eases the target toward the value in fixed point with 4 fractional bits
        if (HttpHelper.getTarget(this) != StringUtil.getValue(this) && !isPressed(this)) {
            // Shift binds looser than minus, so this is the gap times 4. Adding it to the
            // remainder and shifting right by 4 moves target a quarter of the gap, carrying the
            // fraction. Value 100 and target 60 give step 160 and target 70; the next gap of 30
            // gives step 120, target 77 and remainder 8.
            this.easeStep = StringUtil.getValue(this) - HttpHelper.getTarget(this) << 2;
            this.easeRemainder = getEaseRemainder(this) + getEaseStep(this);
            this.target = HttpHelper.getTarget(this) + (getEaseRemainder(this) >> 4);
            // For a negative sum, >> rounds down and & 0xf leaves a non-negative remainder: -40
            // moves target by -3 and keeps 8.
            this.easeRemainder = getEaseRemainder(this) & 0xf;
        }
    }
}
