/*
 * Defines an enemy unit sprite on team 1 whose animation comes from one of five static frame
 * tables, chosen in the constructor from the unit's kind. Each table has five groups of three byte
 * rows, and paint reads a cell as tileMap[mode][min(frame, 2)][column]. That cell gives the offset
 * into the sprite sheet. getSkillFrame either attacks the first queued target order or stops and
 * faces the actor it tracks. chaseTarget walks the unit back to its anchor one axis at a time.
 * onHide does the periodic save and picks the per-tick movement action. The static accessors hand
 * out a table or field only while their level check holds, and return null, 0 or false otherwise.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

/**
 * Final Mob subclass. The frame tables are static and shared, so every instance of the same kind
 * points at the same arrays rather than at its own copy.
 */
public final class UnitSprite extends Mob {

    /**
     * Walk table. Groups 0, 1, 3 and 4 have rows of 8 cells, while group 2 has rows of 6, so a
     * frame cycle's length depends on the group.
     */
    private static byte[][][] walkFrames;
    /**
     * Attack table. All rows are 6 cells long, and it serves kinds 0, 4, 6 and 9.
     */
    private static byte[][][] attackFrames;
    /**
     * Idle table with 6-cell rows, used only for kind 1.
     */
    private static byte[][][] idleFrames;
    /**
     * Hurt table with 12-cell rows. Kind 0 uses it when its state is 101, 83 or 84.
     */
    private static byte[][][] hurtFrames;
    /**
     * Death table with 12-cell rows, used only for kind 17.
     */
    private static byte[][][] deathFrames;

    // Frame tables, indexed [animation][direction][frame]
    static {
        // Walk group 0 is all zeros, so every column of every row reads cell 0.
        byte[] walkRow00 = new byte[8];
        byte[] walkRow01 = new byte[8];
        byte[] walkRow02 = new byte[8];
        // Walk group 1, row 0, becomes 0,0,1,1,0,0,2,2. Each cell value is held for two columns,
        // so the image changes every second column.
        byte[] walkRow10 = new byte[8];
        walkRow10[2] = (byte) 1;
        walkRow10[3] = (byte) 1;
        walkRow10[6] = (byte) 2;
        walkRow10[7] = (byte) 2;
        // Row 1 becomes 1,1,0,0,2,2,0,0 and row 2 below becomes 2,2,0,0,1,1,0,0. The three rows
        // cycle the same cells with shifted phases.
        byte[] walkRow11 = new byte[8];
        walkRow11[0] = (byte) 1;
        walkRow11[1] = (byte) 1;
        walkRow11[4] = (byte) 2;
        walkRow11[5] = (byte) 2;
        byte[] walkRow12 = new byte[8];
        walkRow12[0] = (byte) 2;
        walkRow12[1] = (byte) 2;
        walkRow12[4] = (byte) 1;
        walkRow12[5] = (byte) 1;
        // Rows of 2,2,2,3,3,3 hold cell 2 for three columns, then cell 3 for three. With state at
        // or below 92, paint turns these into source offsets of 2 and 3 times the scale.
        byte[][] walkGroup2 = {{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}};
        // Cell 4 in every column: groups 3 and 4 show one fixed cell whatever the column.
        byte[] walkRow31 = {4, 4, 4, 4, 4, 4, 4, 4};
        byte[] walkRow32 = {4, 4, 4, 4, 4, 4, 4, 4};
        byte[] walkRow40 = {4, 4, 4, 4, 4, 4, 4, 4};
        // The walk table is assembled in group order 0 to 4. Paint's clamp sends a mode above 4 to
        // group 0.
        walkFrames = new byte[][][]{{walkRow00, walkRow01, walkRow02}, {walkRow10, walkRow11, walkRow12}, walkGroup2,
                {{4, 4, 4, 4, 4, 4, 4, 4}, walkRow31, walkRow32},
                {walkRow40, {4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4}}};
        // Attack group 0 is all zeros.
        byte[] attackRow00 = new byte[6];
        byte[] attackRow01 = new byte[6];
        byte[] attackRow02 = new byte[6];
        // Attack group 1, row 0, becomes 0,0,1,1,2,2 and row 1 becomes 1,1,0,0,2,2. Row 2 becomes
        // 2,2,0,0,1,1.
        byte[] attackRow10 = new byte[6];
        attackRow10[2] = (byte) 1;
        attackRow10[3] = (byte) 1;
        attackRow10[4] = (byte) 2;
        attackRow10[5] = (byte) 2;
        byte[] attackRow11 = new byte[6];
        attackRow11[0] = (byte) 1;
        attackRow11[1] = (byte) 1;
        attackRow11[4] = (byte) 2;
        attackRow11[5] = (byte) 2;
        byte[] attackRow12 = new byte[6];
        attackRow12[0] = (byte) 2;
        attackRow12[1] = (byte) 2;
        attackRow12[4] = (byte) 1;
        attackRow12[5] = (byte) 1;
        // Attack groups 2, 3 and 4 repeat the walk pattern shortened to 6 columns: three columns
        // of 2 then three of 3, or cell 4 throughout.
        byte[][] attackGroup2 = {{2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}, {2, 2, 2, 3, 3, 3}};
        byte[][] attackGroup3 = {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}};
        byte[] attackRow41 = {4, 4, 4, 4, 4, 4};
        attackFrames = new byte[][][]{{attackRow00, attackRow01, attackRow02}, {attackRow10, attackRow11, attackRow12},
                attackGroup2, attackGroup3,
                {{4, 4, 4, 4, 4, 4}, attackRow41, {4, 4, 4, 4, 4, 4}}};
        // Idle group 0 is three all-zero rows of 6.
        byte[][] idleGroup0 = {new byte[6], new byte[6], new byte[6]};
        // Idle group 1 rows are 1,1,1,0,0,0: cell 1 for the first half of the cycle, cell 0 for
        // the second.
        byte[] idleRow10 = new byte[6];
        idleRow10[0] = (byte) 1;
        idleRow10[1] = (byte) 1;
        idleRow10[2] = (byte) 1;
        byte[] idleRow11 = new byte[6];
        idleRow11[0] = (byte) 1;
        idleRow11[1] = (byte) 1;
        idleRow11[2] = (byte) 1;
        byte[] idleRow12 = new byte[6];
        idleRow12[0] = (byte) 1;
        idleRow12[1] = (byte) 1;
        idleRow12[2] = (byte) 1;
        byte[] idleRow20 = {2, 2, 2, 3, 3, 3};
        byte[] idleRow21 = {2, 2, 2, 3, 3, 3};
        byte[] idleRow22 = {2, 2, 2, 3, 3, 3};
        byte[][] idleGroup3 = {{4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4}};
        byte[] idleRow41 = {4, 4, 4, 4, 4, 4};
        byte[] idleRow42 = {4, 4, 4, 4, 4, 4};
        byte[][] idleGroup4 = {{4, 4, 4, 4, 4, 4}, idleRow41, idleRow42};
        // Idle groups 2 to 4 follow the same 2/3 and all-4 patterns as the other tables.
        idleFrames = new byte[][][]{idleGroup0, {idleRow10, idleRow11, idleRow12}, {idleRow20, idleRow21, idleRow22},
                idleGroup3, idleGroup4};
        // Hurt rows are 12 cells, so each value is held for four columns instead of two.
        byte[] hurtRow00 = new byte[12];
        byte[] hurtRow01 = new byte[12];
        byte[] hurtRow02 = new byte[12];
        // Hurt group 1, row 0, becomes 0,0,0,0,1,1,1,1,2,2,2,2. Rows 1 and 2 below shift the same
        // cells as the walk rows do.
        byte[] hurtRow10 = new byte[12];
        hurtRow10[4] = (byte) 1;
        hurtRow10[5] = (byte) 1;
        hurtRow10[6] = (byte) 1;
        hurtRow10[7] = (byte) 1;
        hurtRow10[8] = (byte) 2;
        hurtRow10[9] = (byte) 2;
        hurtRow10[10] = (byte) 2;
        hurtRow10[11] = (byte) 2;
        byte[] hurtRow11 = new byte[12];
        hurtRow11[0] = (byte) 1;
        hurtRow11[1] = (byte) 1;
        hurtRow11[2] = (byte) 1;
        hurtRow11[3] = (byte) 1;
        hurtRow11[8] = (byte) 2;
        hurtRow11[9] = (byte) 2;
        hurtRow11[10] = (byte) 2;
        hurtRow11[11] = (byte) 2;
        byte[] hurtRow12 = new byte[12];
        hurtRow12[0] = (byte) 2;
        hurtRow12[1] = (byte) 2;
        hurtRow12[2] = (byte) 2;
        hurtRow12[3] = (byte) 2;
        hurtRow12[8] = (byte) 1;
        hurtRow12[9] = (byte) 1;
        hurtRow12[10] = (byte) 1;
        hurtRow12[11] = (byte) 1;
        // Six columns of cell 2, then six of cell 3.
        byte[][] hurtGroup2 = {{2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}, {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3},
                {2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 3}};
        byte[] hurtRow32 = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[][] hurtGroup3 = {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, hurtRow32};
        byte[] hurtRow40 = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] hurtRow42 = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        hurtFrames = new byte[][][]{{hurtRow00, hurtRow01, hurtRow02}, {hurtRow10, hurtRow11, hurtRow12}, hurtGroup2,
                hurtGroup3,
                {hurtRow40, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, hurtRow42}};
        // Death group 0 shows cell 4 for four columns, cell 5 for four, then cell 4 again. Group 3
        // repeats this pattern.
        byte[] deathRow00 = {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[] deathRow01 = {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[] deathRow02 = {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        // Death group 1 rows all read 0,0,0,1,1,1,2,2,2,3,3,3 and climb one cell every three
        // columns. Under the state above 92 mapping in paint, cell 3 is column 1, row 0 of the
        // sheet.
        byte[] deathRow10 = new byte[12];
        deathRow10[3] = (byte) 1;
        deathRow10[4] = (byte) 1;
        deathRow10[5] = (byte) 1;
        deathRow10[6] = (byte) 2;
        deathRow10[7] = (byte) 2;
        deathRow10[8] = (byte) 2;
        deathRow10[9] = (byte) 3;
        deathRow10[10] = (byte) 3;
        deathRow10[11] = (byte) 3;
        byte[] deathRow11 = new byte[12];
        deathRow11[3] = (byte) 1;
        deathRow11[4] = (byte) 1;
        deathRow11[5] = (byte) 1;
        deathRow11[6] = (byte) 2;
        deathRow11[7] = (byte) 2;
        deathRow11[8] = (byte) 2;
        deathRow11[9] = (byte) 3;
        deathRow11[10] = (byte) 3;
        deathRow11[11] = (byte) 3;
        byte[] deathRow12 = new byte[12];
        deathRow12[3] = (byte) 1;
        deathRow12[4] = (byte) 1;
        deathRow12[5] = (byte) 1;
        deathRow12[6] = (byte) 2;
        deathRow12[7] = (byte) 2;
        deathRow12[8] = (byte) 2;
        deathRow12[9] = (byte) 3;
        deathRow12[10] = (byte) 3;
        deathRow12[11] = (byte) 3;
        // Death groups 2 and 4 are cell 4 throughout.
        byte[] deathRow20 = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] deathRow22 = {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4};
        byte[] deathRow32 = {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4};
        byte[][] deathGroup4 = {{4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4},
                {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}};
        deathFrames = new byte[][][]{{deathRow00, deathRow01, deathRow02}, {deathRow10, deathRow11, deathRow12},
                {deathRow20, {4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4}, deathRow22},
                {{4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, {4, 4, 4, 4, 5, 5, 5, 5, 4, 4, 4, 4}, deathRow32}, deathGroup4};
    }

    /**
     * The entity id arrives as x and the kind as t. Many fields get fixed starting values, then
     * the switch on kind picks the frame table. Kinds not listed in the switch leave tileMap as
     * Mob had it.
     */
    public UnitSprite(int x, int y, int t, String name, int spawnCount, int maxHp, int animSet, int style) {
        this.layer = 1;
        this.kind = t;
        this.id = x; // the entity id Mob.spawn passes first; a monster, team 1 (BoundsUtil.findEntity)
        this.team = 1;
        this.posY = y;
        this.spawnCount = spawnCount;
        this.maxHealth = maxHp;
        // x and y are set from the spawn count and max health as the code stands, separately from
        // posY, which receives the y argument.
        this.x = spawnCount;
        this.y = maxHp;
        this.title = name;
        // startFrame and currentFrame both start at animSet.
        this.startFrame = animSet;
        this.currentFrame = animSet;
        this.styleCode = (short) style;
        this.lastAttack = 1;
        this.moveMode = 0;
        // Default of 5 is the row count that getBoxHeight returns for dividing the sheet height in
        // paint. Kinds 12, 16 and 18 change it to 1.
        this.rowCount = 5;
        // -1 in both is the state before paint computes them from the image size.
        this.pathIndex = -1;
        this.pathLength = -1;
        this.stepSize = 3;
        this.ticksAlive = 60;
        // Random starting value from FlagChecks.randomRange with the bounds 50 and 70.
        this.posX = FlagChecks.randomRange(50, 70);
        this.ticksIdle = 50;
        this.cooldown = 0;
        this.targetIndex = -2;
        switch (this.kind) {
            default:
                break;
            case 0:
                // Kind 0 reads its state: 101, 83 and 84 select the hurt table, and any other
                // state selects the attack table.
                int state = FlagChecks.getState(this);
                int index = (((state == 101) || (state == 83) || (state == 84)) ? 1 : 0);
                if (index == 0) {
                    // The accessors return null when their level check fails, so tileMap receives
                    // whatever the accessor yields at construction time.
                    this.tileMap = getAttackFrames();
                } else {
                    this.tileMap = getHurtFrames();
                }
                break;
            // Kinds 9 and 4 both clear lastAttack to 0. Kinds 9 and 6 both raise ticksIdle from 50
            // to 80 before taking the attack table.
            case 9:
                this.lastAttack = 0;
                this.ticksIdle = 80;
                this.tileMap = getAttackFrames();
                break;
            case 12:
            case 16:
            case 18:
                // A private all-zero table of 5 groups by 3 rows by 6 cells for kinds 12, 16 and
                // 18. Every lookup gives cell 0, so these kinds always draw the same source
                // region.
                this.tileMap = new byte[][][]{{new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}, {new byte[6], new byte[6], new byte[6]}};
                this.rowCount = 1;
                break;
            case 2:
                this.tileMap = getWalkFrames();
                break;
            case 6:
                this.ticksIdle = 80;
                this.tileMap = getAttackFrames();
                break;
            case 1:
                this.tileMap = getIdleFrames();
                break;
            case 17:
                this.tileMap = getDeathFrames();
                break;
            case 4:
                this.lastAttack = 0;
                this.tileMap = getAttackFrames();
                break;
        }
        // Recorded last so that onHide's periodic save interval starts at construction.
        this.lastSaveTime = HttpHelper.now();
    }

    /**
     * True when Resources reports kind 16, the same kind that paint excludes from the two-column
     * sheet layout.
     */
    private boolean isBlocked() {
        return (Resources.getKind(this) == 16);
    }

    // The static accessors below only hand out their value while the shared state check passes
    public static int getTargetYOf(Object o) {
        int offset;
        if (FlagChecks.level() > 0) {
            offset = ((Mob) o).heightOffset;
        } else {
            offset = 0;
        }
        return offset;
    }

    /**
     * Supplies the divisor paint uses for per-row height when the state is 92 or below, or the
     * kind is 16.
     */
    public static int getBoxHeight(Object o) {
        int rows;
        if (StringUtil.level() >= 0) {
            rows = ((Mob) o).rowCount;
        } else {
            rows = 0;
        }
        return rows;
    }

    /**
     * Unlike the other table accessors, this one hands out its table only when StateCheck.level()
     * is negative.
     */
    public static byte[][][] getHurtFrames() {
        byte[][][] frames;
        if (StateCheck.level() < 0) {
            frames = hurtFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * Reads isBlocked through a cast, so the argument has to be a UnitSprite. It is only evaluated
     * when StateCheck.level() is negative.
     */
    public static boolean isBlockedOf(Object o) {
        boolean blocked;
        if (StateCheck.level() < 0) {
            blocked = ((UnitSprite) o).isBlocked();
        } else {
            blocked = false;
        }
        return blocked;
    }

    /**
     * Returns the walk table while StringUtil.level() is zero or more.
     */
    public static byte[][][] getWalkFrames() {
        byte[][][] frames;
        if (StringUtil.level() >= 0) {
            frames = walkFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * Paint calls this for every cell lookup. A failed check returns null in place of the
     * instance's tileMap.
     */
    public static byte[][][] getFramesOf(Object o) {
        byte[][][] frames;
        if (FlagChecks.level() > 0) {
            frames = ((Mob) o).tileMap;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * Returns the idle table while HttpHelper.level() is zero or more.
     */
    public static byte[][][] getIdleFrames() {
        byte[][][] frames;
        if (HttpHelper.level() >= 0) {
            frames = idleFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * Returns the attack table only when FlagChecks.level() is strictly positive.
     */
    public static byte[][][] getAttackFrames() {
        byte[][][] frames;
        if (FlagChecks.level() > 0) {
            frames = attackFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * Returns the death table while Keys.level() is zero or less.
     */
    public static byte[][][] getDeathFrames() {
        byte[][][] frames;
        if (Keys.level() <= 0) {
            frames = deathFrames;
        } else {
            frames = null;
        }
        return frames;
    }

    /**
     * The argument is cast to an lcdui Image and measured through ImageLoader.getScaledWidth.
     * Paint divides the result to get per-cell widths.
     */
    public static int getImageWidth(Object o) {
        int width;
        if (BoundsUtil.level() <= 0) {
            width = ImageLoader.getScaledWidth((Image) o);
        } else {
            width = 0;
        }
        return width;
    }

    /**
     * Same pattern for height, but gated on Keys.level() instead of BoundsUtil.level().
     */
    public static int getImageHeight(Object o) {
        int height;
        if (Keys.level() <= 0) {
            height = ImageLoader.getScaledHeight((Image) o);
        } else {
            height = 0;
        }
        return height;
    }

    /**
     * True only for kind 12 as Resources reports it.
     */
    @Override
    public final boolean isDrowning() {
        return (Resources.getKind(this) == 12);
    }

    /**
     * True only for kind 13 as Resources reports it.
     */
    @Override
    public final boolean isFlying() {
        return (Resources.getKind(this) == 13);
    }

    @Override
    public final void getSkillFrame() {
        if ((!StringUtil.isFalling(this) || (FlagChecks.getState(this) != 103))
                && HttpHelper.getKindId(this) != 5 && !BoundsUtil.isDead(this)
                && StringDecoder.isInvisible(this) == false) {
            if (StringDecoder.isTargeting(this)) {
                // Looks up the targeted actor with type byte 0. A missing actor ends the chase,
                // and an actor in mode 4 is left alone without any change.
                Entity2 a0 = BoundsUtil.findActor(Resources.getTargetId(this), (byte) 0);
                if (a0 == null) {
                    chasing = false;
                } else if (FlagChecks.getMode(a0) != 4) {
                    // targetX and targetY are first taken from the actor, then overwritten with
                    // the unit's own position, which is the value they keep after this block.
                    targetX = FlagChecks.getX(a0);
                    targetY = LayoutUtil.getY(a0);
                    stepX = 0;
                    stepY = 0;
                    walkStep = 0;
                    targetX = FlagChecks.getX(this);
                    targetY = LayoutUtil.getY(this);
                    // When Resources.randomChance(30) returns 0, dashCooldown is set to 20.
                    if (Resources.randomChance(30) == 0) {
                        dashCooldown = 20;
                    }
                    // Faces the actor: 2 when the unit is to the right of it, 3 otherwise. These
                    // are the same codes chaseTarget pairs with negative and positive stepX.
                    if (FlagChecks.getX(this) > FlagChecks.getX(a0)) {
                        moveMode = 2;
                    } else {
                        moveMode = 3;
                    }
                }
            } else if (((StringDecoder.getTargetList(this) != null) && (LayoutUtil.count(StringDecoder.getTargetList(this)) > 0)) && !StringDecoder.isTargeting(this)) {
                // Only the first order in the list is considered on each call.
                TargetOrder a = (TargetOrder) StringUtil.getAt(StringDecoder.getTargetList(this), 0);
                // Once the time since spawn exceeds getOffsetX, the order attacks at once, without
                // checking range.
                if ((BoundsUtil.getNow() - Resources.getSpawnTime(this)) > StringDecoder.getOffsetX(this)) {
                    attackTargetId = BoundsUtil.idOf(a);
                    // Before the attack starts, the order takes on the unit's own speed.
                    a.speed = HttpHelper.getSpeed(this);
                    BoundsUtil.beginAttack(this);
                    HttpHelper.refresh(this);
                } else {
                    Entity2 a0 = BoundsUtil.findActor(BoundsUtil.idOf(a), FlagChecks.getId(a));
                    if (a0 == null) {
                        chasing = false;
                    } else if (FlagChecks.getMode(a0) != 4) {
                        targetX = FlagChecks.getX(a0);
                        targetY = LayoutUtil.getY(a0);
                        // The attack range comes from the order's target id via
                        // FlagChecks.toIndex.
                        int index = FlagChecks.toIndex(Resources.getTargetIdOf(a));
                        // Distance is measured from the unit's offset point (x plus widthX, y plus
                        // offsetY) to the actor's raw position. In range or equal starts the
                        // attack.
                        if (StringDecoder.distance(FlagChecks.getX(this) + HttpHelper.getWidthX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this), FlagChecks.getX(a0), LayoutUtil.getY(a0)) <= index) {
                            attackTargetId = BoundsUtil.idOf(a);
                            BoundsUtil.beginAttack(this);
                            HttpHelper.refresh(this);
                        } else if (BoundsUtil.abs(FlagChecks.getX(this) - LayoutUtil.getAnchorY(this)) >= 4 || BoundsUtil.abs(LayoutUtil.getY(this) - BoundsUtil.getOriginY(this)) >= 4) {
                            Keys.resetPath(this);
                        }
                    } else {
                        // An actor in mode 4 resets the path instead of being chased.
                        Keys.resetPath(this);
                    }
                }
            } else {
                // No active target and no queued orders: the tracked actor is checked against
                // getStepLimit instead of an order's range.
                Entity2 a0 = BoundsUtil.findActor(Resources.getTargetId(this), (byte) 0);
                if (a0 == null) {
                    chasing = false;
                } else if (FlagChecks.getMode(a0) != 4) {
                    targetX = FlagChecks.getX(a0);
                    targetY = LayoutUtil.getY(a0);
                    // Within the step limit, the unit stops, may set the dash cooldown and faces
                    // the actor, exactly as in the first branch.
                    if (StringDecoder.distance(FlagChecks.getX(this) + HttpHelper.getWidthX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this), FlagChecks.getX(a0), LayoutUtil.getY(a0)) <= Resources.getStepLimit(this)) {
                        stepX = 0;
                        stepY = 0;
                        walkStep = 0;
                        targetX = FlagChecks.getX(this);
                        targetY = LayoutUtil.getY(this);
                        if (Resources.randomChance(30) == 0) {
                            dashCooldown = 20;
                        }
                        if (FlagChecks.getX(this) > FlagChecks.getX(a0)) {
                            moveMode = 2;
                        } else {
                            moveMode = 3;
                        }
                    } else if (BoundsUtil.abs(FlagChecks.getX(this) - LayoutUtil.getAnchorY(this)) >= 4 || BoundsUtil.abs(LayoutUtil.getY(this) - BoundsUtil.getOriginY(this)) >= 4) {
                        Keys.resetPath(this);
                    }
                }
            }
        }
    }

    @Override
    public final void paint(ScaledGraphics g) {
        if (FlagChecks.getStage(this) == 1) {
            if ((FlagChecks.getState(this) == 103) || (FlagChecks.getState(this) == 149)) {
                return;
            }
        }
        if (Resources.getKind(this) == 18) {
            return;
        }
        if (StringDecoder.isSuppressed(this)) {
            return;
        }
        StringDecoder.drawActor(this, g, FlagChecks.getX(this), LayoutUtil.getY(this));
        HttpHelper.paintShadow(this, g);
        // The image slice is chosen by the unit's state, cast to short.
        ImageSlice imageGroup = HttpHelper.getSlice((short) FlagChecks.getState(this));
        int skillIndex = FlagChecks.getMode(this);
        // A mode beyond the table's last group falls back to group 0. With the five-group tables,
        // mode 5 draws group 0.
        if (skillIndex > (getFramesOf(this).length - 1)) {
            skillIndex = 0;
        }
        int frameIndex = FlagChecks.getColumn(this);
        // The row index is the frame clamped to 2, so frames 3 and above reuse row 2. A column
        // past the row's end resets animFrame to 0, while the lookups below still read getColumn.
        if (frameIndex > (getFramesOf(this)[skillIndex][(FlagChecks.getFrame(this) > 2 ? 2 : FlagChecks.getFrame(this))].length - 1)) {
            animFrame = 0;
        }
        // Without a region nothing is drawn from the sheet, and drawn is cleared. Label and health
        // below are still drawn.
        if (HttpHelper.getRegion(imageGroup) != null) {
            // A negative step means the cell size is still unknown, and it is derived from the
            // source image size.
            if (FlagChecks.getStep(this) < 0) {
                if ((FlagChecks.getState(this) > 92) && (Resources.getKind(this) != 16)) {
                    // States above 92, except kind 16, treat the sheet as 2 columns by 3 rows. For
                    // example, a 60 by 90 image gives pathIndex 30 and pathLength 30.
                    pathIndex = (getImageHeight(StringDecoder.getSource(HttpHelper.getRegion(imageGroup))) / 3);
                    pathLength = (getImageWidth(StringDecoder.getSource(HttpHelper.getRegion(imageGroup))) / 2);
                } else {
                    // Other states split only the height, by the row count: 5 by default or 1 for
                    // kinds 12, 16 and 18. The full width is used.
                    pathIndex = (getImageHeight(StringDecoder.getSource(HttpHelper.getRegion(imageGroup))) / getBoxHeight(this));
                    pathLength = getImageWidth(StringDecoder.getSource(HttpHelper.getRegion(imageGroup)));
                }
            }
            // Default vertical offset is cell times scale, so cell 3 at scale 20 gives 60.
            int tailOffsetY = (getFramesOf(this)[skillIndex][(FlagChecks.getFrame(this) > 2 ? 2 : FlagChecks.getFrame(this))][FlagChecks.getColumn(this)] * Keys.getScale(this));
            int tailOffsetX;
            // States above 92 read the cell as a grid index: column = cell / 3 times the step, row
            // = cell % 3 times the scale. Cell 5 gives column 1 and row 2, and cell 4 gives column
            // 1 and row 1.
            if (FlagChecks.getState(this) > 92) {
                int column = getFramesOf(this)[skillIndex][(FlagChecks.getFrame(this) > 2 ? 2 : FlagChecks.getFrame(this))][FlagChecks.getColumn(this)] / 3;
                int offsetX = FlagChecks.getStep(this) * column;
                byte cell = getFramesOf(this)[skillIndex][(FlagChecks.getFrame(this) > 2 ? 2 : FlagChecks.getFrame(this))][FlagChecks.getColumn(this)];
                tailOffsetY = Keys.getScale(this) * (cell % 3);
                tailOffsetX = offsetX;
            } else {
                tailOffsetX = 0;
            }
            LayoutUtil.drawShadow(this, g, FlagChecks.getX(this), LayoutUtil.getY(this));
            // Both branches draw identically, but an active target also resets moveMode to 0. The
            // flip argument is 2 for frames above 2 and 0 otherwise.
            if (HttpHelper.isTargeting(this)) {
                moveMode = 0;
                StringUtil.drawSprite(g, HttpHelper.getRegion(imageGroup), tailOffsetX, tailOffsetY, FlagChecks.getStep(this), Keys.getScale(this), (FlagChecks.getFrame(this) > 2 ? 2 : 0), FlagChecks.getX(this), ((LayoutUtil.getY(this) - StringDecoder.getWidthOffset(this) + LayoutUtil.getMarginY(this)) - getTargetYOf(this)), 33);
            } else {
                StringUtil.drawSprite(g, HttpHelper.getRegion(imageGroup), tailOffsetX, tailOffsetY, FlagChecks.getStep(this), Keys.getScale(this), (FlagChecks.getFrame(this) > 2 ? 2 : 0), FlagChecks.getX(this), ((LayoutUtil.getY(this) - StringDecoder.getWidthOffset(this) + LayoutUtil.getMarginY(this)) - getTargetYOf(this)), 33);
            }
            // The cursor overlay is drawn only while an effect is present and the width offset is
            // zero.
            if (HttpHelper.hasEffect(this) && (StringDecoder.getWidthOffset(this) == 0)) {
                ImageLoader cSmallImg = StringDecoder.getCursorImage();
                // The source y alternates between two 17-pixel rows by tick bit, and a nonzero
                // mode moves down two rows. For example, tick bit 6 gives 3 % 2 = 1, so y is 17,
                // or 51 when the mode is nonzero.
                StringUtil.drawSprite(g, cSmallImg, 0, (((skillIndex != 0 ? 2 : 0) * 17) + ((Keys.getTickBit() / 2) % 2) * 17), 28, 17, 0, FlagChecks.getX(this) + 1, ((LayoutUtil.getY(this) + LayoutUtil.getMarginY(this)) - 4), 3);
            }
            this.drawn = true;
        } else {
            this.drawn = false;
        }
        // The label sits 20 above the top of the box: y minus box height, width offset and scale,
        // plus the margin.
        FlagChecks.drawLabel(this, g, (FlagChecks.getX(this) - 1), ((((LayoutUtil.getY(this) - Keys.getBoxHeight(this)) - StringDecoder.getWidthOffset(this)) + LayoutUtil.getMarginY(this)) - Keys.getScale(this)) - 20, 2);
        LayoutUtil.drawHealth(this, g, FlagChecks.getX(this), LayoutUtil.getY(this));
        Keys.renderLabel(this, g);
        // Mob's own paint runs last, after every overlay.
        super.paint(g);
    }

    @Override
    public final void onHide() {
        super.onHide();
        // While not paused, a record is saved once 5000 or more units of HttpHelper.now() have
        // passed since StringUtil.getLastTime. lastSaveTime is set to that moment.
        if (FlagChecks.isPaused(this) == false) {
            long ticksNow = HttpHelper.now();
            if (ticksNow - StringUtil.getLastTime(this) >= 5000L) {
                this.lastSaveTime = ticksNow;
                LayoutUtil.saveRecord(Keys.now(), (short) StringDecoder.getSlot(this));
            }
        }
        StringUtil.tickTimers(this);
        if (HttpHelper.isActive(this)) {
            Resources.tickAnim(this);
            // Modes 2, 3 and 4 skip the movement choice entirely.
            if (((FlagChecks.getMode(this) != 4) && (FlagChecks.getMode(this) != 3)) && (FlagChecks.getMode(this) != 2)) {
                if (Resources.isPlayerControlled(this) && HttpHelper.isFrozen(this) == false) {
                    // With positive power, force applies unless a target is being tracked. It is
                    // also held back when the unit is targeting, aiming and blocked all at once.
                    if (Resources.getPower(this) > 0) {
                        if ((StringDecoder.isTargeting(this) == false) && ((HttpHelper.isTargeting(this) == false) || StringUtil.isAiming(this) == false || isBlockedOf(this) == false)) {
                            Resources.applyForce(this);
                        }
                    } else if ((((HttpHelper.isTargeting(this) == false) && (StringUtil.isAiming(this) == false)) && (LayoutUtil.isLocked(this) == false)) && (isBlockedOf(this) == false)) {
                        StringUtil.clearTarget(this);
                    }
                } else if ((((((StringDecoder.isTargeting(this) == false) && (HttpHelper.isTargeting(this) == false)) && (StringUtil.isAiming(this) == false)) && (LayoutUtil.isLocked(this) == false)) && (isBlockedOf(this) == false))) {
                    Resources.moveAway(this);
                }
            }
            // The terrain index is taken at the same offset point that the range checks use.
            int terrainIndex = StringDecoder.computeIndex(LayoutUtil.getTerrainMap(), (FlagChecks.getX(this) + HttpHelper.getWidthX(this)), (LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this)));
            // The row update from the terrain is skipped while the unit is tracking, targeting,
            // aiming or locked.
            if ((((StringDecoder.isTargeting(this) == false) && (HttpHelper.isTargeting(this) == false)) && (StringUtil.isAiming(this) == false)) && (LayoutUtil.isLocked(this) == false)) {
                FlagChecks.setRow(this, Keys.getFlag2(this), terrainIndex);
            }
        }
    }

    @Override
    public final void chaseTarget() {
        if (HttpHelper.isActive(this) && (BoundsUtil.isDead(this) == false)) {
            if (LayoutUtil.isAnchored(this) == false) {
                // A step is speed2 plus the margin. For example, speed 3 and margin 1 give a step
                // of 4, so x 100 with anchor 90 gives stepX -4 and moveMode 2.
                if (BoundsUtil.abs(FlagChecks.getX(this) - LayoutUtil.getAnchorY(this)) > (HttpHelper.getSpeed2(this) + Resources.getMargin(this))) {
                    stepY = 0;
                    // walkStep 1 marks walking, while the other axis's step is zeroed so movement
                    // stays on one axis.
                    walkStep = 1;
                    if (BoundsUtil.abs(FlagChecks.getX(this) - LayoutUtil.getAnchorY(this)) > (HttpHelper.getSpeed2(this) + Resources.getMargin(this))) {
                        if (FlagChecks.getX(this) > LayoutUtil.getAnchorY(this)) {
                            stepX = -(HttpHelper.getSpeed2(this) + Resources.getMargin(this));
                            rollAngle = FlagChecks.getFrame(this);
                            moveMode = 2;
                        } else {
                            stepX = (HttpHelper.getSpeed2(this) + Resources.getMargin(this));
                            rollAngle = FlagChecks.getFrame(this);
                            moveMode = 3;
                        }
                    } else {
                        stepX = LayoutUtil.getAnchorY(this) - FlagChecks.getX(this);
                    }
                } else if (BoundsUtil.abs(LayoutUtil.getY(this) - BoundsUtil.getOriginY(this)) > (HttpHelper.getSpeed2(this) + Resources.getMargin(this))) {
                    stepX = 0;
                    walkStep = 1;
                    if (BoundsUtil.abs(LayoutUtil.getY(this) - BoundsUtil.getOriginY(this)) > (HttpHelper.getSpeed2(this) + Resources.getMargin(this))) {
                        if (LayoutUtil.getY(this) > BoundsUtil.getOriginY(this)) {
                            stepY = -(HttpHelper.getSpeed2(this) + Resources.getMargin(this));
                            rollAngle = FlagChecks.getFrame(this);
                            moveMode = 1;
                        } else {
                            stepY = (HttpHelper.getSpeed2(this) + Resources.getMargin(this));
                            rollAngle = FlagChecks.getFrame(this);
                            moveMode = 0;
                        }
                    } else {
                        stepY = BoundsUtil.getOriginY(this) - LayoutUtil.getY(this);
                    }
                } else {
                    // Both gaps are within one step, so the unit has arrived. When canAct allows
                    // it, effect 43 is spawned, LevelMap.counter is set to 10 and effectPlayed is
                    // marked.
                    if (FlagChecks.canAct(this)) {
                        FlagChecks.spawnEffect(43, FlagChecks.getX(this), LayoutUtil.getY(this));
                        LevelMap.counter = 10;
                        effectPlayed = true;
                    }
                    stepX = 0;
                    stepY = 0;
                    // In state 103 or 149 during stage 0, arrival also spawns effect 54 twenty
                    // units above the unit and sets pendingEffect.
                    if (((FlagChecks.getState(this) == 103) || (FlagChecks.getState(this) == 149)) && (FlagChecks.getStage(this) == 0)) {
                        FlagChecks.spawnEffect(54, FlagChecks.getX(this), (LayoutUtil.getY(this) - 20));
                        pendingEffect = (byte) 1;
                    }
                }
            }
        } else {
            // Inactive or dead units keep their target at their current position.
            targetX = FlagChecks.getX(this);
            targetY = LayoutUtil.getY(this);
        }
    }
}
