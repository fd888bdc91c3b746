/*
 * Holds one map entity's state as public fields that other classes read and write directly,
 * alongside hook methods whose base versions do nothing, return false or 0, or read a single
 * field. The five-argument constructor sets id, team, title and position. Every other field starts
 * at its Java default, except party and events, which each instance gets as a new ObjectList.
 * FlagChecks and EntityUtil reach these fields by casting from Object, so an argument that is not
 * an Entity2 fails at their cast with ClassCastException. Any behaviour beyond the base hooks has
 * to come from a subclass that overrides them.
 */
package unnamed;

// Entity2: base of the map entities (characters, NPCs, mobs, effects): position, state fields and the per-entity hooks.
public class Entity2 extends BaseHandler {
    /**
     * Static, so one value is shared by every entity; nothing here assigns it, so it stays null
     * until other code does.
     */
    public static String defaultTitle;
    /**
     * For NPCs built by FlagChecks.handlePacketNeg54 this is overwritten after construction with
     * getTileType(), which the base class answers with 0.
     */
    public int id;
    /**
     * Byte-sized; handlePacketNeg54 puts every NPC it reads on team 2.
     */
    public byte team;
    /**
     * Returned by getName, drawn by FlagChecks.drawLabel and paintAt, and passed to the MapScene
     * that skillScreen builds; null after the no-argument constructor.
     */
    public String title;
    public String slotTitle;
    public int x;
    public int y;
    /**
     * Stored as int, but EntityUtil.setAction can only write byte values and
     * FlagChecks.stateOf(Entity2) narrows it to a byte, so a value of 200 set directly reads back
     * there as -56.
     */
    public int action;
    public boolean active;
    public boolean active2;
    public boolean active3;
    public int aiMode;
    public boolean alive;
    public int anchorIndex;
    public int anchorX;
    public int anchorX2;
    public int anchorX3;
    public int anchorY;
    public int anchorY2;
    public int anim;
    public int animFrame;
    public int animSpeed;
    public boolean arrived;
    public Object attachedEffect;
    public int attack;
    public int attackChance;
    public int attackTargetId;
    public int baseDepth;
    public int baseLevel;
    public int baseX;
    public int baseY;
    public int blinkTicks;
    public boolean blinking;
    public boolean blocked;
    public int cachedIndex;
    public boolean canAttack;
    public boolean canSkip;
    public boolean canSwim;
    public int cellHeight;
    public int cellWidth;
    /**
     * Its nullness alone is the base isMoving() test; the value itself is not read here.
     */
    public Object cells;
    public int centerY;
    public boolean chasing;
    public CodeMap codeMap;
    public int cog3;
    public int cols;
    public int columns;
    public int combo;
    public int cooldown;
    public int countS;
    public int counter; // the entity's state (EnemySprite's stateCode, GameScreen3's walk-in)
    public int counterO;
    public int counterR;
    public int counterW;
    public int counterZ;
    public int currentFrame;
    public int dashCooldown;
    /**
     * Read by isDead; nothing in the base class sets it.
     */
    public boolean dead;
    public int deathDelay;
    public int deathTimer;
    public int depthCells;
    public int destX;
    public int destY;
    public int direction;
    public boolean dirty;
    public int drawHeight;
    public boolean drawn;
    public boolean effectPlayed;
    public int elapsed;
    public long elapsedTime;
    public int enemyImageIndex;
    public EntryGroup entry;
    public MapEntry mapEntry;
    public ObjectList party = new ObjectList(); // another player's party members: no packet in the tree names them
    public Object account;
    public byte facing2;
    public int fadeTicks;
    public int fadeTime;
    public boolean finished;
    public byte flag;
    public byte flagL;
    public int flashTicks;
    public boolean following;
    public int frame;
    public int frameCount;
    public int frameIndex;
    public int frameValue;
    public int goalX;
    public int gridX;
    public int gridY;
    public int halfHeight;
    public int headerA;
    public int headerB;
    public int headerE;
    public int health;
    public int heightOffset;
    public int hitCount;
    public int hitY;
    public int hp;
    public int icon;
    public boolean imageVisible;
    public int index;
    public int index0;
    public boolean isBoss;
    public int kind;
    /**
     * The only field the label setters touch: setLabel2 stores here, setLabel drops its argument.
     */
    public String label2;
    public long lastMoveTime;
    public long lastSaveTime;
    public long lastTime;
    public int layer;
    public int level;
    public int limit;
    public boolean locked;
    public int m;
    public int marginX;
    public int marginY;
    public int mark;
    public boolean marked;
    public int markerState;
    public int memory;
    public short menu;
    public String message;
    public short minDamage;
    public short mode;
    public int moveMode;
    public byte moveType;
    public int moveY;
    public int n;
    public int offsetG;
    public int offsetX;
    public int offsetY;
    public int originX;
    public int originY;
    public Object overheadEffect;
    public Object owner2;
    public int ownerX;
    public int ownerY;
    public int padRight;
    public int path;
    public int pathIndex;
    public int pathLength;
    public int routeStep;
    public int payload;
    public byte pendingEffect;
    public int pendingId;
    public int pendingIndex;
    public ObjectList pendingPath;
    /**
     * Created per instance at construction, so it is not null unless something reassigns it.
     */
    public ObjectList events = new ObjectList();
    public String pendingText;
    public int phase;
    public int posX;
    public int posY;
    public int pose;
    public int randomDelay;
    public boolean removed;
    public int repeat;
    public int retryCount;
    public int ringPos;
    public int rollAngle;
    public int rowCount;
    public int rows;
    public int halfWidth;
    public int safeX;
    public int safeY;
    public int scale;
    public boolean selected;
    public int signal;
    public int size;
    public int sizeX;
    public int sizeY;
    public short spriteId;
    public int spriteRows;
    public byte stage;
    public int stage2;
    public int stamp;
    public long stampK;
    public int startFrame;
    public int startX;
    public int startY;
    public StateTable stateTable;
    public int stateTicks;
    public long stateTime;
    public int stateTimer;
    public int stepCount;
    public int stepIndex;
    public int stepSize;
    public int stepTimer;
    public int stepX;
    public int stepY;
    public boolean stuck;
    public short styleCode;
    public int subIndex;
    public String subtitle;
    public boolean targetFound;
    public int targetId;
    public int targetIndex;
    public int targetY;
    public int threshold;
    public short tickStamp;
    public int ticks;
    /**
     * The target of FlagChecks.applyFrame, setRow and setValue, which each set only this field.
     */
    public int tileX;
    public int tileY;
    public int titleFrameH;
    public int titleFrameW;
    public int tooltip;
    public int tooltipY;
    public TrackedTarget tracked;
    public TrackedTarget tracker;
    public int type;
    public int typeId;
    public int unitId;
    public byte variant;
    public int waitTicks;
    public int walkStep;
    public int wallX;
    public Object waypoint;
    public boolean wrapped;
    public int xSeed;
    public int ySeed;
    public byte z;

    /**
     * Leaves every field at its default except the two lists initialised at their declarations.
     */
    public Entity2() {
    }

    public Entity2(int id, byte team, String title, int x, int y) {
        this.id = id;
        this.team = team;
        this.title = title;
        this.x = x;
        this.y = y;
    }

    /**
     * Answers with title, so the name is whatever the constructor or a later write put there, and
     * null after the no-argument constructor.
     */
    public String getName() {
        return title;
    }

    public boolean isDead() {
        return dead;
    }

    /**
     * Base value 0; handlePacketNeg54 copies the result into id for each NPC it reads.
     */
    public int getTileType() {
        return 0;
    }

    public boolean canMove() {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public boolean isInRange() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean isLocked2() {
        return false;
    }

    /**
     * True exactly when cells is non-null; there is no separate moving flag.
     */
    public boolean isMoving() {
        return cells != null;
    }

    public boolean isDestroyed() {
        return false;
    }

    public boolean isFlying() {
        return false;
    }

    public boolean isSwimming() {
        return false;
    }

    public boolean isDrowning() {
        return false;
    }

    public boolean canScroll() {
        return false;
    }

    public boolean overlaps(Entity2 other) {
        return false;
    }

    public void setLabel(String label) {
    }

    public void setLabel2(String label) {
        label2 = label;
    }

    public void setFacing(int facing) {
    }

    public void onStateChanged(int state) {
    }

    public void cellIndexFromX(int value) {
    }

    public void setSlot(int x, int y, short z) {
    }

    /**
     * Its fifteen parameters follow the same order and types as the values handlePacketNeg54 reads
     * for each NPC and passes to the Creature constructor; the base version stores none of them.
     */
    public void setup(byte id, short x, short y, byte width, byte height, byte titleIndex, String message, String title,
            short offsetX, short offsetY, byte portraitId, byte speakerKind, byte[] icon, byte[] portrait, byte[] title4) {
    }

    public void onIdle() {
    }

    public void onActivate() {
    }

    public void onPositioned(int x, int y) {
    }

    public void startAttack() {
    }

    public void chaseTarget() {
    }

    public void getAttackFrame() {
    }

    public void getSkillFrame() {
    }

    public void getIdleFrame() {
    }

    /**
     * Empty here; FlagChecks.updateOverlay calls it on whatever entity it is given.
     */
    public void updateState() {
    }

    public void moveHorizontal() {
    }

    public void moveVertical() {
    }

    public void q() {
    }

    public void s() {
    }

    public void t() {
    }

    public void u() {
    }

    public void U() {
    }

    public void drawEffects(ScaledGraphics g, int x, int y) {
    }

    public void drawFrame(ScaledGraphics g, int frame) {
    }

    public void drawIcon(ScaledGraphics g, int x, int y) {
    }

    /**
     * Draws nothing in the base class; FlagChecks.drawHover and paintSelf both forward here.
     */
    public void render(ScaledGraphics g) {
    }

    public void renderOverlay(ScaledGraphics g, int x, int y) {
    }
}
