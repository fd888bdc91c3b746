package unnamed;

import unnamed.IndexProvider;
import unnamed.StringUtil;
import unnamed.HttpHelper;

/**
 * Resolves an action of an origin actor against a target actor: brings the target within range of the origin and schedules the matching event.
 */
public final class TrackedTarget extends LookupTables {
    public byte direction;
    private Entity2 target;
    private Entity2 origin;
    private int type;
    private int offsetX;
    public static int defaultDuration;
    private int offsetY;
    private int stepIndex;
    private ObjectList path;
    private static long startTime;
    private static short savedPhase;
    private static long lastTick;

    public TrackedTarget() {
        super();
        offsetX = 0;
        offsetY = 0;
        // direction stays -1 until assignTarget stores the mode.
        direction = -1;
    }

    public static void resetStartTime() {
        TrackedTarget.startTime = StringDecoder.currentTime();
    }

    /**
     * Places the target at distance {@code step - 5} from the origin, trying up to 12 directions for a free tile; applies the action in place when the target is already in range.
     */
    private void stepMovement(int step) {
        // Already within range, or a kind 9 target: apply the action in place.
        if (StringDecoder.distance(FlagChecks.getX(targetOf(this)),
                IndexProvider.getY(targetOf(this)), FlagChecks.getX(originOf(this)),
                IndexProvider.getY(originOf(this)) - Keys.heightOf(originOf(this)) / 4) <= step
                || Keys.getKind(targetOf(this)) == 9) {
            // Anchor the target at its current position and clear its offsets.
            targetOf(this).anchorX3 = FlagChecks.getX(targetOf(this));
            targetOf(this).anchorY2 = IndexProvider.getY(targetOf(this));
            targetOf(this).offsetX = 0;
            targetOf(this).offsetY = 0;
            // Kind 9 targets stop after the anchoring above, with no bounds clearing, combo or
            // event.
            if (Keys.getKind(targetOf(this)) != 9) {
                BoundsUtil.clearBounds(targetOf(this));
                Resources.setEntry(Resources.entryOf(targetOf(this)), offsetXOf(this));
                targetOf(this).anchorIndex = -1;
                // Type 53 always uses a combo of 1.
                if (typeOf(this) != 53) {
                    targetOf(this).combo = IndexProvider.comboOf(targetOf(this),
                            originOf(this));
                } else {
                    targetOf(this).combo = 1;
                }
                // Only the in-range path schedules here. A target moved by the loop below gets a
                // pending index or path instead.
                scheduleFor(this);
            }
            return;
        }
        // Start with the direction pointing from the origin to the target.
        int angle = StringUtil.angleBetween(
                FlagChecks.getX(targetOf(this)) - FlagChecks.getX(originOf(this)),
                IndexProvider.getY(targetOf(this)) - IndexProvider.getY(originOf(this)));
        int counter = 0;
        while (true) {
            // Candidate point at distance step - 5 from the origin along the current angle.
            int worldX = FlagChecks
                    .getX(originOf(this))
                    + FlagChecks.cosOf(StringDecoder.angleLookup(angle % 360)) * (step - 5) / 1000;
            // Both coordinates scale the lookup by (step - 5) and then divide by 1000 in integer
            // arithmetic. A lookup of 500 with step 45 adds 500 * 40 / 1000 = 20.
            int worldY = IndexProvider
                    .getY(originOf(this))
                    + StringDecoder.sinOf(StringDecoder.angleLookup(angle % 360)) * (step - 5)
                            / 1000;
            // Tile values -1 and 1 reject the candidate.
            int cell = StringDecoder.tileAt(IndexProvider.mapData(), worldX, worldY);
            // Rotate for the next attempt.
            angle += HttpHelper.offsetAngle(90);
            // The counter rises before this test, so twelve candidate points are checked and the
            // thirteenth, already computed, is dropped.
            counter++;
            // Give up after 12 attempts.
            if (counter > 12) {
                // The path and all pending state are cleared before startPhase may rebuild the
                // player's path.
                targetOf(this).cells = null;
                StringDecoder.setNode(FlagChecks.noNode());
                targetOf(this).anchorIndex = -1;
                targetOf(this).pendingIndex = -1;
                targetOf(this).pendingPath = null;
                startPhaseFor(this);
                return;
            } else if (cell != -1 && cell != 1) {
                // Move the target to the free candidate point.
                if (targetOf(this) == HttpHelper.player()) {
                    // The player keeps its current anchor unless no cell path is found.
                    targetOf(this).anchorX3 = FlagChecks.getX(targetOf(this));
                    targetOf(this).anchorY2 = IndexProvider.getY(targetOf(this));
                    HttpHelper.player().cols = 0;
                    HttpHelper.player().rows = 0;
                    // Cell path from the candidate point to the player's current position.
                    targetOf(this).cells = Resources.createCells(Keys.renderMode(), worldX
                            / StringUtil.cellScale(), worldY
                            / StringUtil.cellScale(), FlagChecks.getX(targetOf(this))
                            / StringUtil.cellScale(), IndexProvider.getY(targetOf(this))
                            / StringUtil.cellScale(), 12);
                    Settings3.mask = -1;
                    Settings3.flags2 = -1;
                    if (StringDecoder.cellsOf(targetOf(this)) == null) {
                        // No path: place the player at the candidate point directly.
                        targetOf(this).anchorX3 = worldX;
                        targetOf(this).anchorY2 = worldY;
                        targetOf(this).counterZ = worldX;
                        targetOf(this).tileX = worldY;
                        targetOf(this).cells = null;
                    } else {
                        // A path longer than 12 cells abandons the move.
                        if (StringDecoder.cellsOf(targetOf(this)).length > 12) {
                            // This branch sets goalX itself and returns, so the kind check below
                            // does not set again the pending fields it clears.
                            targetOf(this).cells = null;
                            StringDecoder.setNode(FlagChecks.noNode());
                            startPhaseFor(this);
                            targetOf(this).anchorIndex = -1;
                            targetOf(this).pendingIndex = -1;
                            targetOf(this).pendingPath = null;
                            targetOf(this).goalX = 0;
                            return;
                        } else {
                            // Set the destination to the candidate point.
                            targetOf(this).counterZ = worldX;
                            targetOf(this).tileX = worldY;
                            HttpHelper.player().cols = Keys.getCols(targetOf(this));
                            HttpHelper.player().rows = StringUtil.getRows(targetOf(this));
                        }
                    }
                    // This runs for the player on every branch above; the abandoned move sets it
                    // before returning.
                    targetOf(this).goalX = 0;
                } else {
                    // Other actors are placed at the candidate point directly.
                    targetOf(this).anchorX3 = worldX;
                    targetOf(this).counterZ = worldX;
                    targetOf(this).anchorY2 = worldY;
                    targetOf(this).tileX = worldY;
                }
                // Kind 1 targets keep the origin's cell id, others keep the path.
                if (Keys.getKind(targetOf(this)) == 1) {
                    targetOf(this).pendingIndex = StringDecoder.cellIdOf(originOf(this));
                } else {
                    targetOf(this).pendingPath = pathOf(this);
                }
                return;
            }
        }
    }

    /**
     * Whether more than the timeout limit has passed since the start time.
     */
    public static boolean isTimedOut() {
        // startTimeOf() gives 0 while StringCrypt.hasPending() is positive, and the elapsed time
        // is then the whole currentTime().
        return StringDecoder.currentTime() - startTimeOf() > Keys.timeoutLimit();
    }

    /**
     * For the player in mode 1 while active: marks the origin and rebuilds the player's cell path, dropping it when longer than 20 cells.
     */
    private void startPhase() {
        // Nothing happens unless the target is the player, mode is 1 and HttpHelper is active.
        // Only then is the origin's blinking flag set.
        if (targetOf(this) == HttpHelper.player() && IndexProvider.getMode() == 1
                && HttpHelper.isActive()) {
            originOf(this).blinking = true;
            targetOf(this).anchorX3 = FlagChecks.getX(targetOf(this));
            targetOf(this).anchorY2 = IndexProvider.getY(targetOf(this));
            targetOf(this).cols = StringDecoder.defaultCols();
            targetOf(this).rows = StringUtil.defaultRows();
            // The path runs from the target's width and height in cells to its position in cells,
            // with a limit of 20. For example, cellScale 16 and width 320 start at cell 20.
            targetOf(this).cells = Resources.createCells(Keys.renderMode(),
                    Keys.getWidth(targetOf(this))
                            / StringUtil.cellScale(), HttpHelper.getHeight(targetOf(this))
                            / StringUtil.cellScale(), FlagChecks.getX(targetOf(this))
                            / StringUtil.cellScale(), IndexProvider.getY(targetOf(this))
                            / StringUtil.cellScale(), 20);
            Settings3.mask = -1;
            Settings3.flags2 = -1;
            // Drop a path longer than 20 cells.
            if (StringDecoder.cellsOf(targetOf(this)) != null
                    && StringDecoder.cellsOf(targetOf(this)).length > 20) {
                targetOf(this).cells = null;
            }
        }
    }

    /**
     * Schedules the event matching the action type at the target's cell.
     */
    private void scheduleAnimation() {
        // Report the player's own action.
        if (targetOf(this) == HttpHelper.player()) {
            // The player is notified for every type, including types the switch below ignores.
            Resources.notifyMove(HttpHelper.player(), typeOf(this), stepIndexOf(this));
        }
        // Each type selects the event parameters.
        switch (typeOf(this)) {
            // Every listed type schedules event 29 except 53, which schedules 30. Types not listed
            // schedule nothing.
            case 5:
            case 21:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 0);
                break;
            case 6:
            case 47:
            case 48:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 4);
                break;
            case 14:
            case 34:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 3);
                break;
            case 18:
            case 19:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 300, 1);
                break;
            case 20:
            case 46:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 300, 4);
                break;
            case 22:
            case 36:
            case 44:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 300, 3);
                break;
            case 23:
            case 41:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 300, 0);
                break;
            case 24:
            case 40:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 1);
                break;
            case 27:
            case 37:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 3);
                break;
            case 39:
            case 51:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 4);
                break;
            case 42:
            case 43:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 0);
                break;
            case 49:
            case 50:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 1);
                break;
            case 52:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 1);
                break;
            case 53:
                FlagChecks.scheduleEvent(30, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 1);
                break;
            case 54:
            case 58:
            case 64:
            case 68:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 0);
                break;
            case 55:
            case 59:
            case 65:
            case 69:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 600, 3);
                break;
            case 56:
            case 61:
            case 62:
            case 66:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 300, 4);
                break;
            case 57:
            case 60:
            case 63:
            case 67:
                FlagChecks.scheduleEvent(29, StringDecoder.cellIdOf(targetOf(this)),
                        Keys.getKind(targetOf(this)), pathOf(this), 400, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Static wrapper of stepMovement.
     */
    public static void stepFor(Object tracked, int step) {
        // The step is ignored while HttpHelper.isEnabled() is not positive.
        if (HttpHelper.isEnabledGate() > 0) {
            ((TrackedTarget) tracked).stepMovement(step);
        }
    }

    /**
     * Start time used by the timeout check.
     */
    public static long startTimeOf() {
        return StringCrypt.hasPending() <= 0 ? TrackedTarget.startTime : 0;
    }

    /**
     * Base cost table, indexed by type.
     */
    public static int[] baseCostTable() {
        return Resources.isLoaded() > 0 ? LookupTables.baseCosts : null;
    }

    /**
     * Code map table, indexed by type.
     */
    public static int[] codeMapTable() {
        return FlagChecks.probe() >= 0 ? LookupTables.codeMap : null;
    }

    /**
     * Horizontal offset of this action.
     */
    public static int offsetXOf(Object tracked) {
        return Resources.isLoaded() > 0 ? ((TrackedTarget) tracked).offsetX : 0;
    }

    /**
     * Size limit table, indexed by type.
     */
    public static int[] sizeLimitTable() {
        return FlagChecks.probe() >= 0 ? LookupTables.sizeLimits : null;
    }

    /**
     * Vertical offset of this action.
     */
    public static int offsetYOf(Object tracked) {
        // offsetY reads as 0 unless BoundsUtil.isBounded() is negative.
        return BoundsUtil.isBounded() < 0 ? ((TrackedTarget) tracked).offsetY : 0;
    }

    /**
     * Step index this action was assigned.
     */
    public static int stepIndexOf(Object tracked) {
        return HttpHelper.isEnabledGate() > 0 ? ((TrackedTarget) tracked).stepIndex : 0;
    }

    /**
     * Saved phase, used as the cooldown before the route is rebuilt in applyHit.
     */
    public static short savedPhaseOf() {
        // This reads 0 unless StringUtil.hasEntries() is positive, which lets applyHit rebuild the
        // route on any later tick.
        return StringUtil.hasEntries() > 0 ? TrackedTarget.savedPhase : 0;
    }

    /**
     * Static wrapper of startPhase.
     */
    public static void startPhaseFor(Object tracked) {
        if (Resources.isLoaded() > 0) {
            ((TrackedTarget) tracked).startPhase();
        }
    }

    /**
     * Static wrapper of scheduleAnimation.
     */
    public static void scheduleFor(Object tracked) {
        // Scheduling happens only while Keys.checkState() is negative. typeOf needs it to be at
        // most 0.
        if (Keys.checkState() < 0) {
            ((TrackedTarget) tracked).scheduleAnimation();
        }
    }

    /**
     * Action type, used to pick the event.
     */
    public static int typeOf(Object tracked) {
        return Keys.checkState() <= 0 ? ((TrackedTarget) tracked).type : 0;
    }

    /**
     * Tick of the last route rebuild in applyHit.
     */
    public static long lastTickOf() {
        return Keys.checkState() <= 0 ? TrackedTarget.lastTick : 0;
    }

    /**
     * Target actor.
     */
    public static Entity2 targetOf(Object tracked) {
        // This is null unless HttpHelper.isEnabled() is positive.
        return HttpHelper.isEnabledGate() > 0 ? ((TrackedTarget) tracked).target : null;
    }

    /**
     * Origin actor, looked up from the first path entry.
     */
    public static Entity2 originOf(Object tracked) {
        return Resources.isLoaded() > 0 ? ((TrackedTarget) tracked).origin : null;
    }

    /**
     * Path of this action.
     */
    public static ObjectList pathOf(Object tracked) {
        return StringCrypt.hasPending() < 0 ? ((TrackedTarget) tracked).path : null;
    }

    /**
     * Binds this action to a target and a path, picks the type for the given index and moves the target.
     */
    public final void assignTarget(Entity2 actor, ObjectList actions, int power, byte mode) {
        // If any of the three checks fails, the call changes nothing, direction and target
        // included. power is checked against the actor's own cost row.
        if (actions != null && IndexProvider.sizeOf(actions) > 0
                && power <= FlagChecks.costTable()[IndexProvider.rowOf(actor)].length - 1) {
            direction = (byte) mode;
            target = actor;
            // The origin is looked up from the first path entry.
            ActionEntry entry = (ActionEntry) StringUtil.getItem(actions, 0);
            origin = BoundsUtil.actorFor(BoundsUtil.kindOfEntry(entry),
                    FlagChecks.idOfEntry(entry));
            path = actions;
            // Either actor missing or in state 4: reset the target's pending state.
            if (targetOf(this) == null || FlagChecks.stateOf(targetOf(this)) == 4
                    || originOf(this) == null || FlagChecks.stateOf(originOf(this)) == 4) {
                // State is cleared on the actor parameter directly, because targetOf may read null
                // here.
                actor.anchorIndex = -1;
                actor.pendingIndex = -1;
                actor.pendingPath = null;
                return;
            } else {
                // The type comes from the target's cost table row; kind 9 uses row 6.
                if (Keys.getKind(actor) != 9) {
                    // The type must be a valid index into codeMap, sizeLimits and baseCosts below.
                    type = FlagChecks.costTable()[IndexProvider.rowOf(actor)][power];
                } else {
                    type = FlagChecks.costTable()[6][power];
                }
                stepIndex = power;
                actor.anchorIndex = power;
            }
            // offsetX is later passed to Resources.setEntry. offsetY must equal the target's class
            // before applyHit emits anything for a kind other than 9.
            offsetX = codeMapTable()[typeOf(this)];
            offsetY = sizeLimitTable()[typeOf(this)];
            // Row 3 halves both offsets.
            if (IndexProvider.rowOf(actor) == 3) {
                // Halving uses integer division, so 7 becomes 3 and -7 becomes -3. The values come
                // through the accessors, so a closed gate stores 0.
                offsetX = offsetXOf(this) / 2;
                offsetY = offsetYOf(this) / 2;
            }
            // The player's step comes from HttpHelper.stepValue(power). Other actors use the base
            // cost of the type.
            if (actor == HttpHelper.player()) {
                stepFor(this, HttpHelper.stepValue(power));
            } else {
                stepFor(this, baseCostTable()[typeOf(this)]);
            }
        }
    }

    /**
     * Applies the action with the target at its current position.
     */
    public final void completeMove() {
        if (targetOf(this) != null && originOf(this) != null) {
            // Anchor the target at its current position and clear its offsets.
            targetOf(this).anchorX3 = FlagChecks.getX(targetOf(this));
            targetOf(this).anchorY2 = IndexProvider.getY(targetOf(this));
            targetOf(this).offsetX = 0;
            targetOf(this).offsetY = 0;
            BoundsUtil.clearBounds(targetOf(this));
            Resources.setEntry(Resources.entryOf(targetOf(this)), offsetXOf(this));
            targetOf(this).anchorIndex = -1;
            // Type 53 always uses a combo of 1.
            if (typeOf(this) != 53) {
                targetOf(this).combo = IndexProvider.comboOf(targetOf(this), originOf(this));
            } else {
                targetOf(this).combo = 1;
            }
            scheduleFor(this);
        } else if (targetOf(this) != null) {
            targetOf(this).anchorIndex = -1;
            targetOf(this).pendingIndex = -1;
            targetOf(this).pendingPath = null;
        }
    }

    /**
     * Emits the hit event for the target; for the player the route is also rebuilt, at most once per saved phase.
     */
    public final void applyHit() {
        if (targetOf(this) != null && originOf(this) != null) {
            // A kind 9 target emits only when a color index exists, passes 500 as the last
            // argument and is then marked 4. The cast needs a Creature3.
            if (Keys.getKind(targetOf(this)) == 9) {
                if (Resources.colorIndex(this) > -1) {
                    FlagChecks.emitEvent(FlagChecks.eventIds()[typeOf(this)],
                            StringDecoder.cellIdOf(targetOf(this)),
                            Keys.getKind(targetOf(this)), pathOf(this),
                            (byte) StringDecoder.colorTable()[Resources.colorIndex(this)][stepIndexOf(this)],
                            500);
                    FlagChecks.markCreature((Creature3) targetOf(this), (byte) 4);
                }
            } else {
                if (FlagChecks.classOf(targetOf(this)) == offsetYOf(this)) {
                    if (targetOf(this) == HttpHelper.player()) {
                        Cell2 cell = FlagChecks.cellAt(stepIndexOf(this));
                        // Rebuild the route only once the cooldown has passed.
                        if (BoundsUtil.nowTick() - lastTickOf() > savedPhaseOf()) {
                            // The next cooldown is the phase of the step's cell.
                            savedPhase = BoundsUtil.cellPhase(cell);
                            TrackedTarget.lastTick = BoundsUtil.nowTick();
                            ObjectList route = Resources.buildPath(HttpHelper.player(),
                                    stepIndexOf(this), originOf(this));
                            // The route is stored before the events below are emitted, because
                            // pathOf reads this field and so hands them the new route.
                            path = route;
                            // An origin of a kind other than 0 or 1 with no color index keeps the
                            // new path, but it is not dispatched.
                            if (Resources.colorIndex(this) > -1) {
                                // The (byte) cast wraps step indexes above 127, so 200 becomes
                                // -56.
                                BoundsUtil.enqueuePath(Keys.sharedContext(),
                                        (byte) stepIndexOf(this), Keys.getKind(originOf(this)), route);
                            } else if (Keys.getKind(originOf(this)) == 1) {
                                FlagChecks.emitAt(Keys.sharedContext(), route, (byte) stepIndexOf(this));
                            } else if (Keys.getKind(originOf(this)) == 0) {
                                Resources.pushRoute(Keys.sharedContext(), route, (byte) stepIndexOf(this));
                            }
                        }
                    }
                    if (Resources.colorIndex(this) <= -1) {
                        Keys.emitSimpleEvent(FlagChecks.eventIds()[typeOf(this)],
                                StringDecoder.cellIdOf(targetOf(this)),
                                Keys.getKind(targetOf(this)), pathOf(this));
                    } else {
                        // The color byte is colorTable[colorIndex][stepIndex]. The last argument
                        // is 1250 here, against 500 for kind 9.
                        FlagChecks.emitEvent(FlagChecks.eventIds()[typeOf(this)],
                                StringDecoder.cellIdOf(targetOf(this)),
                                Keys.getKind(targetOf(this)), pathOf(this),
                                (byte) StringDecoder.colorTable()[Resources.colorIndex(this)][stepIndexOf(this)],
                                1250);
                    }
                }
            }
        } else if (targetOf(this) != null) {
            targetOf(this).anchorIndex = -1;
            targetOf(this).pendingIndex = -1;
            targetOf(this).pendingPath = null;
        }
    }

    static {
        TrackedTarget.defaultDuration = 600;
        // Both start at 0, so the first player hit rebuilds once nowTick exceeds 0.
        TrackedTarget.savedPhase = (short) 0;
        TrackedTarget.lastTick = 0;
    }
}
