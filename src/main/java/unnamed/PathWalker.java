/*
 * A companion or roaming creature whose per-tick update runs in onHide: it refreshes owner
 * tracking and the step timer, then dispatches on state 0 to 4 to an idle/wander routine, an
 * owner-trail follower, an interaction routine for path entries, an owner chase or a stop routine.
 * Each routine is reached through a static wrapper that calls it only when a guard value passes.
 * The routines move between states through FlagChecks.setState and share moveMode, waiting,
 * counter3 and itemCount. paint reads the same fields to pick a shadow or selection marker and a
 * sprite frame.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class PathWalker extends Creature3
{

    /**
     * One-element table handed to Keys.decodeShorts through decodeShortsOrDefault when a message
     * is built in refreshIfStale; getShortTable returns it.
     */
    private static final short[] shortTable = {(short)2129};
    /**
     * Animation row used by paint and onHide: 0 when idle or stopped, 2 while moving; both methods
     * draw row 3 instead when state is 2 and waiting is set.
     */
    private byte moveMode;
    /**
     * Frame index handed to the sprite lookup. It is 0 or 1, set from a Y comparison in
     * updateDirection and setFacing; movement modes 0 and 1 force 0 and 1.
     */
    private int direction3;
    /**
     * Passed to drawSprite. After updateDirection or setFacing it ends as 2 only when the movement
     * mode is 3, and as 0 for every other mode.
     */
    private int turnState;
    /**
     * Set in refreshIfStale once the walker is within 30 of its target or the target's count is
     * not positive. It is cleared when the interaction finishes or the target can no longer be
     * found.
     */
    private boolean waiting;
    /**
     * Incremented on every refreshIfStale call that has a path. It is compared with itemCount to
     * delay the interaction and reset to 0 afterwards.
     */
    private int counter3;
    /**
     * Length of the row-3 frame list, filled by onHide while it is zero. It is the number of ticks
     * refreshIfStale waits before it acts.
     */
    private int itemCount = 0;

    public PathWalker()
    {
    }

    /**
     * Owned walker. Spawn, origin and start coordinates all copy the owner's current X and Y, so
     * the walker appears on its owner. It starts in state 0 with posX drawn between 200 and 250.
     */
    public PathWalker(Entity2 owner3, short type, byte first, byte second, byte third)
    {
        super(type, first, second, third);
        this.owner3 = owner3;
        team = (byte)9;
        unitId = StringDecoder.getId(owner3);
        spawnCount = FlagChecks.getX(owner3);
        maxHealth = LayoutUtil.getY(owner3);
        originX = FlagChecks.getX(owner3);
        originY = LayoutUtil.getY(owner3);
        startX= FlagChecks.getX(owner3);
        startY= LayoutUtil.getY(owner3);
        path = -1;
        rows = -1;
        ticksAlive = 48;
        combo = 0;
        kind = 4;
        stage2 = 0;
        state = (byte)0;
        posX = FlagChecks.randomInRange(200, 250);
        lastAttack = 0;
        ticksIdle = 10;
        score = 0;
        active3 = true;
    }

    /**
     * Unowned walker. X and Y are each taken from a separate roll over the spawn points, so they
     * may come from two different entries. getSpawnPoints must yield a non-empty array here,
     * because it is indexed straight away.
     */
    public PathWalker(short type, int unitId, byte first, byte second, byte third)
    {
        super(type, first, second, third);
        owner3 = null;
        team = (byte)9;
        this.unitId = unitId;
        int i = HttpHelper.toValue(getSpawnPoints(this)[Resources.roll(getSpawnPoints(this).length)]);
        int j = StringDecoder.toSlot(getSpawnPoints(this)[Resources.roll(getSpawnPoints(this).length)]);
        spawnCount = i;
        maxHealth = j;
        originX = spawnCount;
        originY = maxHealth;
        startX= spawnCount;
        startY= maxHealth;
        path = -1;
        rows = -1;
        ticksAlive = 48;
        combo = 0;
        kind = 4;
        stage2 = 0;
        // Chained assignment: both state and moveMode start at 0, so the first onHide tick runs
        // the idle routine with the idle animation.
        state = moveMode = 0;
        posX = FlagChecks.randomInRange(200, 250);
        // lastAttack starts at 3 here but at 0 in the owned constructor.
        lastAttack = 3;
        ticksIdle = 10;
        score = 0;
        active3 = true;
    }

    /**
     * Faces the walker toward point (i, j). direction3 is 0 when the own Y is at most j, else 1.
     * The movement mode then overrides: mode 3 gives turnState 2, and modes 0 and 1 force
     * direction3 to 0 and 1. Example: Y=50, j=80, mode 2 gives direction3 0 and turnState 0.
     */
    private void updateDirection(int i, int j)
    {
        direction3 = (byte)(LayoutUtil.getY(this) <= j ? 0 : 1);
        turnState = (byte)(FlagChecks.getX(this) - i <= 0 ? 2 : 0);
        turnState = 0;
        // Mode 2 is the only mode that keeps the Y comparison for direction3.
        if(FlagChecks.getMode(this) == 3)
            turnState = 2;
        else
        if(FlagChecks.getMode(this) != 2)
            if(FlagChecks.getMode(this) == 0)
                direction3 = 0;
            else
            if(FlagChecks.getMode(this) == 1)
                direction3 = 1;
    }

    // Static accessors; each falls back to a default value when its guard check fails.
    public static int getTurnState(Object o)
    {
        return Keys.guardValue() <= 0 ? ((PathWalker)o).turnState : 0;
    }

    public static void hasFlagOrDefault(Object o)
    {
        if(StringUtil.guardValue() > 0)
            ((PathWalker)o).hasFlag();
    }

    public static int getMoveValueY(Object o)
    {
        return FlagChecks.guardValue() >= 0 ? ((Creature3)o).startY : 0;
    }

    public static Entity2 getOwner(Object o)
    {
        return Resources.guardValue() >= 0 ? ((Creature3)o).owner3 : null;
    }

    public static flag[] getSpawnPoints(Object o)
    {
        return Sentinel.guardValue() < 0 ? ((Creature3)o).spawnPoints : null;
    }

    public static int getFrameIndex(Object o)
    {
        return StringUtil.guardValue() >= 0 ? ((PathWalker)o).direction3 : 0;
    }

    public static boolean isWaiting(Object o)
    {
        return FlagChecks.guardValue() > 0 ? ((PathWalker)o).waiting : false;
    }

    public static void refreshIfStaleOrDefault(Object o)
    {
        if(Keys.guardValue() < 0)
            ((PathWalker)o).refreshIfStale();
    }

    public static int getMoveValue(Object o)
    {
        return Sentinel.guardValue() <= 0 ? ((Creature3)o).startX : 0;
    }

    public static int getCount(Object o)
    {
        return Sentinel.guardValue() < 0 ? HttpHelper.keyCode(o) : 0;
    }

    public static byte getCreatureType(Object o)
    {
        return Sentinel.guardValue() < 0 ? ((Creature3)o).type : 0;
    }

    public static byte getState(Object o)
    {
        return HttpHelper.guardValue() >= 0 ? ((Creature3)o).state : 0;
    }

    public static void updateDirectionOrDefault(Object o, int i, int j)
    {
        if(FlagChecks.guardValue() >= 0)
            ((PathWalker)o).updateDirection(i, j);
    }

    public static int getDirectionX(Object o)
    {
        return Sentinel.guardValue() <= 0 ? ((Creature3)o).ownerX : 0;
    }

    public static int getCounter(Object o)
    {
        return Keys.guardValue() <= 0 ? ((PathWalker)o).itemCount : 0;
    }

    public static int getDirectionY(Object o)
    {
        return StringDecoder.guardValue() < 0 ? ((Creature3)o).ownerY : 0;
    }

    public static byte getMoveMode(Object o)
    {
        return HttpHelper.guardValue() > 0 ? ((PathWalker)o).moveMode : 0;
    }

    public static ObjectList getPathList(Object o)
    {
        return StringUtil.guardValue() > 0 ? ((Creature3)o).pathList : null;
    }

    public static void containsMatchOrDefault(Object o)
    {
        if(BoundsUtil.guardValue() < 0)
            ((PathWalker)o).containsMatch();
    }

    /**
     * Unlike the other accessors, o here is the short table itself rather than a creature.
     */
    public static String decodeShortsOrDefault(Object o, int i, int j, int k)
    {
        return Keys.guardValue() <= 0 ? Keys.decodeShorts((short[])o, i, j, k) : null;
    }

    public static byte getPrevState(Object o)
    {
        return Resources.guardValue() > 0 ? ((Creature3)o).prevState : 0;
    }

    public static byte getMoveType(Object o)
    {
        return BoundsUtil.guardValue() < 0 ? ((Creature3)o).moveType : 0;
    }

    public static int getStatIndex(Object o)
    {
        return StringDecoder.guardValue() <= 0 ? ((PathWalker)o).counter3 : 0;
    }

    public static short[] getShortTable()
    {
        return FlagChecks.guardValue() >= 0 ? shortTable : null;
    }

    public static void updateStopOrDefault(Object o)
    {
        if(Resources.guardValue() > 0)
            ((Creature3)o).updateStop();
    }

    public static void isBlockedOrDefault(Object o)
    {
        if(Keys.guardValue() < 0)
            ((PathWalker)o).isBlocked();
    }

    /**
     * Draws the walker only when a sprite list is registered under its creature type as a string
     * key. The frame comes from the step counter, the animation row and direction3. A name label
     * is drawn last.
     */
    @Override
    public final void paint(ScaledGraphics graphics)
    {
        ObjectList emptyList = new ObjectList();
        ObjectList spriteLists = (ObjectList)StringUtil.lookup(FlagChecks.table(), BoundsUtil.toKey(BoundsUtil.append(new StringBuffer(), getCreatureType(this))));
        if(spriteLists == null)
            spriteLists = emptyList;
        // No sprite list for this type means nothing is drawn, not even the shadow.
        if(LayoutUtil.size(spriteLists) == 0)
            return;
        try
        {
            SpriteSet sprites = (SpriteSet)StringUtil.get(spriteLists, 0);
            if(sprites == null)
                return;
            StringDecoder.drawAt(this, graphics, FlagChecks.getX(this), LayoutUtil.getY(this));
            byte animation = getMoveMode(this);
            // While waiting in state 2, row 3 is shown, the same substitution onHide makes when it
            // advances frames.
            if(getState(this) == 2 && isWaiting(this))
                animation = 3;
            int i = FlagChecks.getKind(this);
            ObjectList lists = new ObjectList();
            ObjectList foundLists = (ObjectList)StringUtil.lookup(FlagChecks.table(), BoundsUtil.toKey(BoundsUtil.append(new StringBuffer(), getCreatureType(this))));
            if(foundLists != null)
                lists = foundLists;
            SpriteSet firstSprites = (SpriteSet)StringUtil.get(lists, 0);
            // A sprite set with offset -5 or lower counts as raised. Its shadow is drawn 6 pixels
            // higher and the sprite is lifted by 35 pixels through j.
            boolean raised = firstSprites != null && StringUtil.getOffset(firstSprites) <= -5;
            int j = 0;
            if(raised)
            {
                StringDecoder.drawPart(graphics, StringUtil.defaultColor(), FlagChecks.getX(this), LayoutUtil.getY(this) - 6, 3);
                j = 35;
            } else
            {
                // Unraised walkers get a shadow when unselected and a selection marker when
                // selected, never both.
                if(!HttpHelper.isSelected(this))
                    StringDecoder.drawPart(graphics, StringUtil.defaultColor(), FlagChecks.getX(this), LayoutUtil.getY(this), 3);
                if(HttpHelper.isSelected(this))
                {
                    ImageLoader region = StringDecoder.getRegion();
                    int k = i != 0 ? 2 : 0;
                    // l % 2 alternates the marker between two cells 17 apart, and k adds 34 when
                    // kind is non-zero. Example: width 6 gives l=3 and an offset of 17, or 51 with
                    // a non-zero kind.
                    int l = Keys.getWidth() / 2;
                    int i1 = FlagChecks.getX(this);
                    StringUtil.drawRegion(graphics, region, 0, (l % 2) * 17 + k * 17, 28, 17, 0, Resources.getCellX(this) + i1 + 1, LayoutUtil.getY(this) + LayoutUtil.getHeight(this) - 4, 3);
                }
            }
            ImageSlice slice = StringDecoder.findImage(getCreatureType(this));
            // The sprite is skipped unless the list is still registered and the image slice and
            // its image both exist.
            if((ObjectList)StringUtil.lookup(FlagChecks.table(), BoundsUtil.toKey(BoundsUtil.append(new StringBuffer(), getCreatureType(this)))) != null && slice != null && HttpHelper.getImage(slice) != null)
                BoundsUtil.drawSprite(sprites, graphics, FlagChecks.getFrame(sprites, StringUtil.getHeight(this), animation, getFrameIndex(this)), FlagChecks.getX(this), LayoutUtil.getY(this) - j, getTurnState(this), HttpHelper.getImage(slice));
            LayoutUtil.drawLabel(this, graphics, FlagChecks.getX(this), LayoutUtil.getY(this));
        }
        catch(Exception _ex)
        {
            // Any exception ends drawing for this tick, so the label is not drawn either.
            return;
        }
    }

    /**
     * State 3 routine. It copies the owner's kind, targets the owner's position and steps toward
     * it. It drops to state 0 once it is within 40 of the point from getStat and getSpeed, unless
     * the owner's kind is 2. Otherwise it stays in state 3.
     */
    @Override
    protected final void isBlocked()
    {
        kind = HttpHelper.getKindOf(getOwner(this));
        tooltip = FlagChecks.getX(getOwner(this));
        targetY = LayoutUtil.getY(getOwner(this));
        updateDirectionOrDefault(this, LayoutUtil.getTargetX(this), BoundsUtil.getTargetY(this));
        BoundsUtil.applyMove(this);
        if(StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), BoundsUtil.getStat(this), StringUtil.getSpeed(this)) < 40 && FlagChecks.getKind(getOwner(this)) != 2)
        {
            FlagChecks.setState(this, (byte)0);
            return;
        } else
        {
            return;
        }
    }

    /**
     * State 2 routine. It resolves the entity of the first path entry, walks until within 30 of it
     * and then waits for itemCount ticks. After that it applies an effect chosen by moveType to
     * every live entity on the path and moves to state 4.
     */
    @Override
    protected final void refreshIfStale()
    {
        kind = 12;
        // A missing or empty path leaves the state unchanged, and counter3 does not advance.
        if(StringDecoder.getPath(this) == null || LayoutUtil.size(StringDecoder.getPath(this)) <= 0)
            return;
        Sprite2 slot = (Sprite2)StringUtil.get(StringDecoder.getPath(this), 0);
        Entity2 target = BoundsUtil.findEntity(BoundsUtil.getKey(slot), FlagChecks.getSlotIndex(slot));
        // A vanished target ends the interaction at once with the same reset as a finished one.
        if(target == null)
        {
            isBoss = false;
            counter3 = 0;
            waiting = false;
            FlagChecks.setState(this, (byte)4);
            return;
        }
        // Distance is measured from the offset-adjusted position. A target with a count of 0 or
        // less is not approached, and the walker waits where it stands.
        if(StringDecoder.distance(FlagChecks.getX(this) + HttpHelper.getOffsetX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this), FlagChecks.getX(target), LayoutUtil.getY(target)) > 30 && !isWaiting(this) && Resources.getCount(target) > 0)
        {
            tooltip = FlagChecks.getX(target);
            targetY = LayoutUtil.getY(target);
            updateDirectionOrDefault(this, LayoutUtil.getTargetX(this), BoundsUtil.getTargetY(this));
            BoundsUtil.applyMove(this);
            moveMode = 2;
        } else
        {
            waiting = true;
        }
        counter3 = getStatIndex(this) + 1;
        // Example: itemCount 4. counter3 reaches 5 on the fifth call, and if waiting is set the
        // effect fires then. Until then the walker only waits.
        if(getStatIndex(this) > getCounter(this) && isWaiting(this))
        {
            try
            {
                updateDirectionOrDefault(this, FlagChecks.getX(target), LayoutUtil.getY(target));
                switch(getMoveType(this))
                {
                // Type 11 adds an entry of kind 15 from this walker to each live path entity,
                // passing the negated width of the path entry.
                case 11: // '\013'
                    for(int i = 0; i < LayoutUtil.size(StringDecoder.getPath(this)); i++)
                    {
                        Sprite2 entry = (Sprite2)StringUtil.get(StringDecoder.getPath(this), i);
                        if(entry == null)
                            continue;
                        Entity2 entity = BoundsUtil.findEntity(BoundsUtil.getKey(entry), FlagChecks.getSlotIndex(entry));
                        if(entity != null)
                            BoundsUtil.addEntry(15, this, entity, FlagChecks.getX(this), LayoutUtil.getY(this), LayoutUtil.getWidth(entry) * -1, (short)163, 163, 24);
                    }

                    break;

                // Type 12 spawns an effect at each live path entity and logs a message above it.
                // The message is text decoded from shortTable, with keys combined from getCount
                // results, followed by the entry width.
                case 12: // '\f'
                    for(int j = 0; j < LayoutUtil.size(StringDecoder.getPath(this)); j++)
                    {
                        Sprite2 entry = (Sprite2)StringUtil.get(StringDecoder.getPath(this), j);
                        if(entry == null)
                            continue;
                        Entity2 entity = BoundsUtil.findEntity(BoundsUtil.getKey(entry), FlagChecks.getSlotIndex(entry));
                        if(entity != null)
                        {
                            Keys.spawnAt(57, 21, FlagChecks.getX(entity), LayoutUtil.getY(entity));
                            short[] table = getShortTable();
                            int k = getCount(Resources.getKeyIndex());

                            Keys.logMessage(BoundsUtil.toKey(BoundsUtil.append(new StringBuffer(decodeShortsOrDefault(table, 0x1ab9cc ^ getCount(HttpHelper.getKeyA()), 0x1ac147 ^ getCount(HttpHelper.getKeyB()), 0x1ab1b6 ^ k)), LayoutUtil.getWidth(entry))), FlagChecks.getX(entity), LayoutUtil.getY(entity) - Keys.getOffset(entity), 2, StringDecoder.getId(entity));
                        }
                    }

                    break;
                }
            }
            catch(Exception _ex) { }
            counter3 = 0;
            waiting = false;
            FlagChecks.setState(this, (byte)4);
        }
    }

    /**
     * State 0 routine. With kind 1 it stops walking on a timeout, on a 1-in-16 roll or when it
     * strays too far. With kind 0 it stands and may start a walk. It then checks whether to leave
     * state 0 based on the owner's distance, or on the distance to HttpHelper.getCurrent when it
     * has no owner.
     */
    @Override
    protected final void hasFlag()
    {
        kind = 1;
        if(FlagChecks.getKind(this) == 1)
        {
            if(StringUtil.getTimer(this) > StringDecoder.getLimit(this) || Resources.roll(16) == 0 || StringDecoder.distance(FlagChecks.getX(this) + HttpHelper.getOffsetX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this), BoundsUtil.getStat(this), StringUtil.getSpeed(this)) >= Keys.getSpeed(this))
            {
                stateTimer = 0;
                stage2 = 0;
                moveMode = 0;
                stepX = stepY = 0;
            }
        } else
        if(FlagChecks.getKind(this) == 0)
        {
            stepX = stepY = 0;
            if(StringUtil.getTimer(this) > StringDecoder.getLimit(this) / 2 || Resources.roll(12) == 0)
            {
                stateTimer = 0;
                stage2 = 1;
                moveMode = 2;
                // combo is set from a roll of 4 and used when the walk begins.
                combo = Resources.roll(4);
                HttpHelper.setFrame(this, HttpHelper.getKindOf(this));
            }
        }
        if(getOwner(this) != null)
        {
            if(FlagChecks.getKind(getOwner(this)) == 1 && StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), getDirectionX(this), getDirectionY(this)) > 40)
                FlagChecks.setState(this, (byte)1);
            // With an idle owner the threshold is twice the speed. Example: speed 12 leaves state
            // 0 for state 3 beyond 24.
            if(FlagChecks.getKind(getOwner(this)) == 0 && StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), getDirectionX(this), getDirectionY(this)) > Keys.getSpeed(this) << 1)
                FlagChecks.setState(this, (byte)3);
        } else
        {
            int j = StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), FlagChecks.getX(HttpHelper.getCurrent()), LayoutUtil.getY(HttpHelper.getCurrent()));
            // Without an owner, state 6 is entered only at a distance strictly between 40 and 80,
            // and even then only on a 1-in-6 roll.
            if(j < 80 && j > 40 && Resources.roll(6) == 0)
                FlagChecks.setState(this, (byte)6);
        }
    }

    /**
     * State 1 routine. It records the owner's position as a new waypoint whenever the owner is
     * more than 40 from the last recorded start point. It then walks toward the first waypoint.
     * Example: start (100,100) and owner at (150,100) give distance 50, so (150,100) is appended
     * and becomes the new start.
     */
    @Override
    protected final void containsMatch()
    {
label0:
        {
            kind = HttpHelper.getKindOf(getOwner(this));
            stage2 = 1;
            if(StringDecoder.distance(getMoveValue(this), getMoveValueY(this), getDirectionX(this), getDirectionY(this)) <= 40)
            {
                // When the owner has not moved far and the walker is within 40 of the
                // getStat/getSpeed point, the trail is cleared and the walker stops in state 4.
                if(StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), BoundsUtil.getStat(this), StringUtil.getSpeed(this)) < 40)
                {
                    StringUtil.clearPath(getPathList(this));
                    FlagChecks.setState(this, (byte)4);
                }
                break label0;
            }
            flag point = new flag(getDirectionX(this), getDirectionY(this));
            startX= getDirectionX(this);
            startY= getDirectionY(this);
            FlagChecks.addFlag(getPathList(this), point);
        }
        // Steering uses the oldest waypoint. onHide removes it once the walker is within 10 of the
        // target.
        if(StringUtil.get(getPathList(this), 0) != null)
        {
            tooltip = HttpHelper.toValue((flag)StringUtil.get(getPathList(this), 0));
            targetY = StringDecoder.toSlot((flag)StringUtil.get(getPathList(this), 0));
            updateDirectionOrDefault(this, LayoutUtil.getTargetX(this), BoundsUtil.getTargetY(this));
            BoundsUtil.applyMove(this);
        }
    }

    /**
     * Sets a step of size i along the axis of the movement mode: mode 0 +Y, mode 1 -Y, mode 2 -X,
     * mode 3 +X. A random sideways value from randomStep(3) goes on the other axis. The step
     * shrinks by 1 when BoundsUtil.sign of that value exceeds 1.
     */
    @Override
    public final void setFacing(int i)
    {
        int l = HttpHelper.randomStep(3);
        int step = i;
        if(BoundsUtil.sign(l) > 1)
            step = i - 1;
        switch(FlagChecks.getMode(this))
        {
        case 0: // '\0'
            stepY = step;
            stepX = l;
            break;

        case 1: // '\001'
            stepY = -step;
            stepX = l;
            break;

        case 2: // '\002'
            stepY = l;
            stepX = -step;
            break;

        case 3: // '\003'
            stepY = l;
            stepX = step;
            break;
        }
        // A zero X offset gives a 1-in-3 chance of halting at once with the idle animation.
        if(HttpHelper.getOffsetX(this) == 0 && Resources.roll(3) == 0)
        {
            stateTimer = 0;
            stage2 = 0;
            stepX = stepY = 0;
            moveMode = 0;
        }
        combo = HttpHelper.getOffsetX(this) <= 0 ? 2 : 3;
        // Same facing rules as updateDirection, applied to the current target coordinates.
        direction3 = (byte)(LayoutUtil.getY(this) <= BoundsUtil.getTargetY(this) ? 0 : 1);
        turnState = (byte)(FlagChecks.getX(this) - LayoutUtil.getTargetX(this) <= 0 ? 2 : 0);
        turnState = 0;
        if(FlagChecks.getMode(this) == 3)
            turnState = 2;
        else
        if(FlagChecks.getMode(this) != 2)
            if(FlagChecks.getMode(this) == 0)
                direction3 = 0;
            else
            if(FlagChecks.getMode(this) == 1)
                direction3 = 1;
    }

    /**
     * Per-tick update. It advances the animation frame, refreshes the map index and owner
     * tracking, bumps the state timer and runs the routine for the current state through its
     * guarded wrapper.
     */
    @Override
    public final void onHide()
    {
        ObjectList emptyList = new ObjectList();
        ObjectList spriteLists = (ObjectList)StringUtil.lookup(FlagChecks.table(), BoundsUtil.toKey(BoundsUtil.append(new StringBuffer(), getCreatureType(this))));
        if(spriteLists == null)
            spriteLists = emptyList;
        if(LayoutUtil.size(spriteLists) > 0)
        {
            SpriteSet sprites = (SpriteSet)StringUtil.get(spriteLists, 0);
            byte animation = getMoveMode(this);
            if(getState(this) == 2 && isWaiting(this))
                animation = 3;
            // The frame wraps around the length of the chosen row. Example: 4 frames and a counter
            // of 3 give frame 0.
            flag = (byte)((StringUtil.getHeight(this) + 1) % Keys.toArray(Keys.getFrames(sprites, animation, getFrameIndex(this))).length);
            // itemCount takes the row-3 frame count, so the wait in state 2 lasts one play of that
            // animation.
            if(getCounter(this) == 0)
                itemCount = Keys.toArray(Keys.getFrames(sprites, 3, getFrameIndex(this))).length;
        }
        try
        {
            super.onHide();
            // The map cell index is computed from the offset-adjusted position on a grid of map
            // width.
            int i = StringDecoder.getPoint(LayoutUtil.getMapWidth(), FlagChecks.getX(this) + HttpHelper.getOffsetX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this));
            FlagChecks.setValue(this, Keys.getStepIndex(this), i);
            if(getOwner(this) != null)
            {
                // Within 10 of the target, the first waypoint is dropped so that state 1 steers to
                // the next one.
                if(StringDecoder.distance(FlagChecks.getX(this), LayoutUtil.getY(this), LayoutUtil.getTargetX(this), BoundsUtil.getTargetY(this)) <= 10)
                    LayoutUtil.clearAt(getPathList(this), 0);
                // Spawn and owner coordinates follow the owner every tick, and states 0 and 1
                // measure against them.
                spawnCount = FlagChecks.getX(getOwner(this));
                maxHealth = LayoutUtil.getY(getOwner(this));
                ownerX = FlagChecks.getX(getOwner(this));
                ownerY = LayoutUtil.getY(getOwner(this));
            }
            stateTimer = StringUtil.getTimer(this) + 1;
            // States outside 0 to 4 run no routine. Only the timer and the owner tracking advance.
            switch (getState(this))
            {
                case 0: // '\0'
                    hasFlagOrDefault(this);
                    break;

                case 1: // '\001'
                    moveMode = 2;
                    containsMatchOrDefault(this);
                    break;

                case 2: // '\002'
                    refreshIfStaleOrDefault(this);
                    break;

                case 3: // '\003'
                    moveMode = 2;
                    isBlockedOrDefault(this);
                    break;

                case 4: // '\004'
                    moveMode = 0;
                    updateStopOrDefault(this);
                    break;
            }
            // prevState is written only on a change, so it holds the state after the latest
            // transition.
            if(getState(this) != getPrevState(this))
                prevState = getState(this);
        }
        catch(Exception _ex) { }
    }
}
