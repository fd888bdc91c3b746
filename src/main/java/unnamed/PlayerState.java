/*
 * Runs one frame of a scrolling, indexed item strip through update(). It moves a scroll value with
 * fling momentum, eases a trailing target toward that value, and steps a wrapping index on
 * directional flags. It also tracks a press-and-drag with a three-entry pointer history and, on
 * release, picks an item, arms a delayed pick or starts a fling. Picking an item fetches it from
 * the owner list, invokes its handler or inserts an item, then refreshes layout. Reads go through
 * static getters that return a field only when an outside status check passes, otherwise 0, false
 * or null; writes go straight to fields.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class PlayerState {
    private int origin;
    private int limit;
    private int delta;
    private int spread;
    /**
     * Item pitch: update() maps a position to an index as (value + pointer - limit) / divisor, and
     * an index back to a value as (index + 1) * divisor - spread / 2.
     */
    private int divisor;
    /**
     * Count of index slots: directional steps wrap the index within 0..floor-1.
     */
    private int floor;
    public int index;
    private int max;
    /**
     * Scroll position, clamped to 0..max after every change.
     */
    public int value;
    /**
     * Last three pointer positions, newest at [0], used for drag deltas and fling speed.
     */
    private int[] history = new int[3];
    private int counter;
    /**
     * Pointer position at press; set to -1000 once a long press has fired, so the equality test
     * against the pointer fails afterwards.
     */
    private int mode;
    private boolean active;
    /**
     * Frames left before the selected item is activated; the countdown runs at the end of
     * update().
     */
    private int repeat;
    public int target;
    /**
     * Fling speed scaled by 100: each frame adds trend / 100 to value and keeps nine tenths of
     * trend.
     */
    private int trend;
    /**
     * Set at press when a fling was still running, so that press neither selects nor starts a new
     * fling.
     */
    private boolean flag;
    private int decay;
    private ObjectList owner;
    private UiWidget pending = null;
    /**
     * Gap between value and target scaled by 4; phase holds the low four bits that are not yet
     * applied to target.
     */
    private int adjust;
    private int phase;

    public PlayerState(int origin, int limit, int delta, int spread, int divisor, int floor, int max, int index, ObjectList owner) {
        this.origin = origin;
        this.limit = limit;
        this.delta = delta;
        this.spread = spread;
        this.divisor = divisor;
        this.floor = floor;
        this.index = index;
        this.max = max;
        this.owner = owner;
    }

    public final void update() {
        if(getTrend(this) != 0 && !isActive(this)) {
            // Example: trend 550 moves value by 5, and trend becomes 495; once it falls between
            // -100 and 100 it drops to 0.
            this.value = getValue(this) + getTrend(this) / 100;
            if(getValue(this) < 0) {
                this.value = 0;
            } else if(getValue(this) > getMax(this)) {
                this.value = getMax(this);
            } else {
                // Target is synced only while value stays in range; at a clamp it keeps easing
                // through the next block.
                this.target = getValue(this);
            }

            this.trend = getTrend(this) * 9 / 10;
            if(getTrend(this) < 100 && getTrend(this) > -100) {
                this.trend = 0;
            }
        }

        if(StringUtil.getTarget(this) != getValue(this) && !isActive(this)) {
            // The subtraction binds before the shift, so adjust = (value - target) * 4. Adding it
            // to phase and moving target by phase >> 4 closes a quarter of the gap each frame,
            // while the fraction stays in phase & 15. Example: value 100, target 60, phase 0 gives
            // phase 160, target 70 and phase 0.
            this.adjust = getValue(this) - StringUtil.getTarget(this) << 2;
            this.phase = getPhase(this) + getAdjust(this);
            this.target = StringUtil.getTarget(this) + (getPhase(this) >> 4);
            this.phase = getPhase(this) & 15;
        }

        boolean moved = false;
        // Flags 2 or 4 step the index back and flags 6 or 8 step it forward, each wrapping at the
        // ends. The consumed slots are cleared so one press moves one step.
        if(!LayoutUtil.flags()[2] && !LayoutUtil.flags()[4]) {
            if(LayoutUtil.flags()[8] || LayoutUtil.flags()[6]) {
                this.index = ShortStringDecoder.getIndex(this) + 1;
                if(ShortStringDecoder.getIndex(this) > getFloor(this) - 1) {
                    this.index = 0;
                }

                ShortStringDecoder.clearSlot(6);
                ShortStringDecoder.clearSlot(8);
                moved = true;
            }
        } else {
            this.index = ShortStringDecoder.getIndex(this) - 1;
            if(ShortStringDecoder.getIndex(this) < 0) {
                this.index = getFloor(this) - 1;
            }

            ShortStringDecoder.clearSlot(2);
            ShortStringDecoder.clearSlot(4);
            moved = true;
        }

        if(moved) {
            // Centres the scroll on the new index. Example: index 2, divisor 40, spread 60 gives 3
            // * 40 - 30 = 90, then the result is clamped.
            this.value = (ShortStringDecoder.getIndex(this) + 1) * getDivisor(this) - getSpread(this) / 2;
            if(getValue(this) > getMax(this)) {
                this.value = getMax(this);
            }

            if(getValue(this) < 0) {
                this.value = 0;
            }

            // At the first or last index the target jumps straight to value instead of easing.
            if(ShortStringDecoder.getIndex(this) == getFloor(this) - 1 || ShortStringDecoder.getIndex(this) == 0) {
                this.target = getValue(this);
            }
        }

        // Label flag 5 activates the item at the current index right away. A card with no
        // container runs its handler, or an item is inserted when it has no handler; layout
        // refreshes either way.
        if(LayoutUtil.labelFlags()[5] && getOwner(this) != null) {
            UiWidget card = (UiWidget)StringUtil.getAt(getOwner(this), ShortStringDecoder.getIndex(this));
            if(card != null) {
                if(KeyProvider.getContainer(card) == null) {
                    if(StringUtil.getHandler(card) != null) {
                        HttpHelper.invoke(StringUtil.getHandler(card), HttpHelper.getKind(card), IndexProvider.getCount(card));
                    } else {
                        ShortStringDecoder.insertItem(IndexProvider.getDefault(), HttpHelper.getKind(card), IndexProvider.getCount(card));
                    }
                }

                LayoutUtil.refresh();
                IndexProvider.flush();
            }
        }

        if(LayoutUtil.isReady()) {
            // A press that starts inside the area given by origin, limit, delta and spread begins
            // a drag. Seeding every history entry with the current position makes the first drag
            // delta zero.
            if(!isActive(this) && ShortStringDecoder.isWithin(getOrigin(this), getLimit(this), getDelta(this), getSpread(this))) {
                for(int i = 0; i < getHistory(this).length; ++i) {
                    getHistory(this)[i] = BoundsUtil.current();
                }

                this.mode = BoundsUtil.current();
                this.active = true;
                this.flag = getTrend(this) != 0;
                this.trend = 0;
            } else if(isActive(this)) {
                this.counter = getCounter(this) + 1;
                // Held for more than five frames without leaving the press point, and not stopping
                // a fling, counts as a long press that picks the item under the pointer. Example:
                // value 90, pointer 130, limit 20, divisor 40 gives index (90 + 130 - 20) / 40 =
                // 5.
                if(getCounter(this) > 5 && getMode(this) == BoundsUtil.current() && !isFlag(this)) {
                    this.mode = -1000;
                    this.index = (getValue(this) + BoundsUtil.current() - getLimit(this)) / getDivisor(this);
                }

                int drag;
                // Any pointer motion since the last frame clears the selection to -1.
                if((drag = BoundsUtil.current() - getHistory(this)[0]) != 0 && ShortStringDecoder.getIndex(this) != -1) {
                    this.index = -1;
                }

                // Shift the drag history and record the newest position.
                for(int i = getHistory(this).length - 1; i > 0; --i) {
                    getHistory(this)[i] = getHistory(this)[i - 1];
                }

                getHistory(this)[0] = BoundsUtil.current();
                // Value moves against the pointer and is clamped.
                this.value = getValue(this) - drag;
                if(getValue(this) < 0) {
                    this.value = 0;
                }

                if(getValue(this) > getMax(this)) {
                    this.value = getMax(this);
                }

                // Target follows the full drag in range but only half of it past either end; it is
                // not clamped, so it can overshoot and ease back afterwards.
                drag = StringUtil.getTarget(this) >= 0 ? (StringUtil.getTarget(this) > getMax(this) ? drag / 2 : drag) : drag / 2;
                this.target = StringUtil.getTarget(this) - drag;
            }
        }

        if(ShortArrayDecoder.isEnabled() && isActive(this)) {
            int drag = BoundsUtil.current() - getHistory(this)[0];
            GameScreen4.firstFrame = false;
            int step;
            // Released: settle on the touched item, or start a fling from the recent motion.
            if(BoundsUtil.abs(drag) < 20 && BoundsUtil.abs(BoundsUtil.current() - getMode(this)) < 20 && !isFlag(this)) {
                this.trend = 0;
                this.value = StringUtil.getTarget(this);
                this.mode = -1000;
                this.index = (getValue(this) + BoundsUtil.current() - getLimit(this)) / getDivisor(this);
                this.counter = 0;
                this.repeat = 5;
            } else if(ShortStringDecoder.getIndex(this) != -1 && getCounter(this) > 5) {
                this.counter = 0;
                this.repeat = 1;
            } else if(ShortStringDecoder.getIndex(this) == -1 && !isFlag(this)) {
                // Released past an end, value snaps to that end and target eases back to it.
                if(StringUtil.getTarget(this) < 0) {
                    this.value = 0;
                } else if(StringUtil.getTarget(this) > getMax(this)) {
                    this.value = getMax(this);
                } else {
                    // The sum of the three deltas equals current - history[2]. Example: 25 exceeds
                    // 10, so step 10 gives trend -1000 and the fling starts at -10 per frame.
                    drag = BoundsUtil.current() - getHistory(this)[0] + (getHistory(this)[0] - getHistory(this)[1]) + (getHistory(this)[1] - getHistory(this)[2]);
                    if(drag > 10) {
                        step = 10;
                    } else if(drag < -10) {
                        step = -10;
                    } else {
                        step = 0;
                    }

                    this.trend = -step * 100;
                }
            }

            this.active = false;
            this.counter = 0;
            GameScreen4.firstFrame = false;
        }

        if(getDecay(this) != 0) {
            // Halves every frame; -1 >> 1 stays -1, so negatives are zeroed.
            this.decay = getDecay(this) >> 1;
            if(getDecay(this) < 0) {
                this.decay = 0;
            }
        }

        if(getRepeat(this) > 0) {
            this.repeat = getRepeat(this) - 1;
            // When the countdown reaches zero with a valid index, the item is activated as in the
            // label-flag path, then an exit is requested and the dialog flag is cleared.
            if(getRepeat(this) == 0 && ShortStringDecoder.getIndex(this) >= 0) {
                if(getOwner(this) != null) {
                    UiWidget card = (UiWidget)StringUtil.getAt(getOwner(this), ShortStringDecoder.getIndex(this));
                    if(card != null) {
                        if(KeyProvider.getContainer(card) == null) {
                            if(StringUtil.getHandler(card) != null) {
                                HttpHelper.invoke(StringUtil.getHandler(card), HttpHelper.getKind(card), IndexProvider.getCount(card));
                            } else {
                                ShortStringDecoder.insertItem(IndexProvider.getDefault(), HttpHelper.getKind(card), IndexProvider.getCount(card));
                            }
                        }

                        LayoutUtil.refresh();
                        IndexProvider.flush();
                    }
                }

                LayoutUtil.refresh();
                IndexProvider.flush();
                GameScreen4.exitRequested = true;
                GameScreen4.dialogOpen = false;
            }
        }

    }

    /**
     * Each getter casts its argument and returns the field only when its status call passes the
     * shown test, otherwise 0, false or null.
     */
    public static int getValue(Object instance) {
        return StringUtil.status() >= 0?((PlayerState)instance).value:0;
    }

    public static int getSpread(Object instance) {
        return ShortStringDecoder.levelCode() > 0?((PlayerState)instance).spread:0;
    }

    public static boolean isFlag(Object instance) {
        return BoundsUtil.sign() < 0?((PlayerState)instance).flag:false;
    }

    public static int getDivisor(Object instance) {
        return HttpHelper.level() >= 0?((PlayerState)instance).divisor:0;
    }

    public static int getRepeat(Object instance) {
        return KeyProvider.statusCode() > 0?((PlayerState)instance).repeat:0;
    }

    public static int getPhase(Object instance) {
        return ConditionChecker.checkState() < 0?((PlayerState)instance).phase:0;
    }

    public static int getOrigin(Object instance) {
        return ConditionChecker.checkState() < 0?((PlayerState)instance).origin:0;
    }

    public static int getDelta(Object instance) {
        return IndexProvider.index() <= 0?((PlayerState)instance).delta:0;
    }

    public static int getDecay(Object instance) {
        return ShortArrayDecoder.flagCode() < 0?((PlayerState)instance).decay:0;
    }

    public static int getCounter(Object instance) {
        return BoundsUtil.sign() < 0?((PlayerState)instance).counter:0;
    }

    public static ObjectList getOwner(Object instance) {
        return BoundsUtil.sign() <= 0?((PlayerState)instance).owner:null;
    }

    public static int getAdjust(Object instance) {
        return IndexProvider.index() <= 0?((PlayerState)instance).adjust:0;
    }

    public static boolean isActive(Object instance) {
        return HttpHelper.level() > 0?((PlayerState)instance).active:false;
    }

    public static int getFloor(Object instance) {
        return BoundsUtil.sign() < 0?((PlayerState)instance).floor:0;
    }

    public static int getMax(Object instance) {
        return KeyProvider.statusCode() >= 0?((PlayerState)instance).max:0;
    }

    public static int getTrend(Object instance) {
        return IndexProvider.index() <= 0?((PlayerState)instance).trend:0;
    }

    public static int getMode(Object instance) {
        return ConditionChecker.checkState() < 0?((PlayerState)instance).mode:0;
    }

    public static int getLimit(Object instance) {
        return KeyProvider.statusCode() >= 0?((PlayerState)instance).limit:0;
    }

    public static int[] getHistory(Object instance) {
        return StringUtil.status() >= 0?((PlayerState)instance).history:null;
    }
}
