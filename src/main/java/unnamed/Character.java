/*
 * Builds and drives one creature. One constructor seeds every position field from an existing
 * entity, which it keeps as owner3. The other uses a randomly chosen spawn point and has no owner.
 * paint draws the base, then picks a sprite cell from a three-level tile map by tile, clamped mode
 * and sub index, and then draws the overlay and frame. refreshIfStale uses the frame counter to
 * choose an entry in a code list, then either chases the matching actor or moves on to a new goal.
 * The static accessors read fields or image sizes behind global checks and return 0 or null when a
 * check fails.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class Character extends Creature3 {
    /**
     * Copies the base entity's index and position into every position seed, so the creature starts
     * on top of base; limit is drawn at random between 50 and 70.
     */
    public Character(Entity2 base, short kind, byte a, byte b, byte c) {
        super(kind, a, b, c);
        this.stage = (byte)9;
        int cached = IndexProvider.getIndex(base);
        this.index0 = cached;
        this.xSeed = KeyProvider.getX(base);
        this.ySeed = LayoutUtil.getY(base);
        this.safeX = KeyProvider.getX(base);
        this.safeY = LayoutUtil.getY(base);
        this.mark = KeyProvider.getX(base);
        this.originY = LayoutUtil.getY(base);
        this.halfWidth = -1;
        this.phase = -1;
        this.cooldown = 60;
        this.wallX = 0;
        this.stamp = 4;
        this.ringPos = 0;
        this.state = (byte)0;
        this.limit = KeyProvider.randomInt(50, 70);
        this.repeat = 0;
        this.threshold = 30;
        this.signal = 0;
        this.owner3 = base;
    }

    /**
     * The spawn point supplies the position, and cooldown 120, repeat 3 and threshold 200 replace
     * the 60, 0 and 30 used by the other constructor.
     */
    public Character(short type, int index, byte x, byte y, byte hp) {
        super(type, x, y, hp);
        this.stage = (byte)9;
        this.index0 = index;
        // x and y come from one randomly picked spawn point
        // spawnPointsOf needs getLevel() >= 0 here; otherwise it returns null and this line
        // throws.
        flag sp = spawnPointsOf(this)[Resources.randomIndex(spawnPointsOf(this).length)];
        int rx = HttpHelper.xOf(sp);
        int ry = IndexProvider.yOf(sp);
        this.xSeed = rx;
        this.ySeed = ry;
        this.safeX = rx;
        this.safeY = ry;
        this.mark = rx;
        this.originY = ry;
        this.halfWidth = -1;
        this.phase = -1;
        this.cooldown = 120;
        this.wallX = 0;
        this.stamp = 4;
        this.ringPos = 0;
        this.state = (byte)0;
        this.limit = KeyProvider.randomInt(50, 70);
        this.repeat = 3;
        this.threshold = 200;
        this.signal = 0;
        this.owner3 = null;
    }

    @Override
    public final void paint(ScaledGraphics g) {
        try {
            IndexProvider.drawBase(this, g, KeyProvider.getX(this), LayoutUtil.getY(this));
            HttpHelper.drawSprite(this, g);
            ImageSlice frame = IndexProvider.lookupEntry(typeOf(this));
            // In state 1 with mode 0 or 1, wallX takes the current combo value before drawing.
            if (stateOf(this) == 1 && (KeyProvider.getMode(this) == 1 || KeyProvider.getMode(this) == 0)) {
                this.wallX = LayoutUtil.getCombo(this);
            }

            // An out-of-range tile index falls back to row 0 rather than indexing past the map.
            int m = KeyProvider.getTileIndex(this);
            if (m > tileMapOf(this).length - 1) {
                m = 0;
            }
            int curAni = KeyProvider.getSubIndex(this);
            // Modes above 2 share the map's third column, and a sub index past the end of that row
            // restarts at 0.
            if (curAni > tileMapOf(this)[m][KeyProvider.getMode(this) > 2 ? 2 : KeyProvider.getMode(this)].length - 1) {
                this.subIndex = 0;
            }
            byte cmd;
            int sx;
            int sy;
            if (HttpHelper.getImage(frame) != null) {
                // frame size is derived from the image on first use
                if (KeyProvider.getColumn(this) < 0) {
                    this.phase = scaledHeightOf(IndexProvider.imageHandle(HttpHelper.getImage(frame))) / spriteRowsOf(this);
                    this.halfWidth = scaledWidthOf(IndexProvider.imageHandle(HttpHelper.getImage(frame))) / 2;
                }

                // Each cell value packs a column and a row: for a value of 7, sx is 7 / 3 = 2
                // times the column width and sy below is 7 % 3 = 1 times the cell size.
                sx = tileMapOf(this)[m][KeyProvider.getMode(this) > 2 ? 2 : KeyProvider.getMode(this)][KeyProvider.getSubIndex(this)] / 3 * KeyProvider.getColumn(this);
                cmd = tileMapOf(this)[m][KeyProvider.getMode(this) > 2 ? 2 : KeyProvider.getMode(this)][KeyProvider.getSubIndex(this)];
                sy = Keys.getCellSize(this) * (cmd % 3);
                // Flipped sprites are drawn lower by the bottom offset plus 4 and get an extra
                // 17-pixel tile from the image createImage returns.
                if (HttpHelper.isFlipped(this)) {
                    StringUtil.drawTile(g, HttpHelper.getImage(frame), sx, sy, KeyProvider.getColumn(this), Keys.getCellSize(this), KeyProvider.getMode(this) > 2 ? 2 : 0, KeyProvider.getX(this) + Resources.getBaseX(this), LayoutUtil.getY(this) + LayoutUtil.getBottomOffset(this) + 4, 33);
                    ImageLoader sparkles = IndexProvider.createImage();
                    // The source y picks a 17-pixel strip: with a screen width of 240, 240 / 2 % 2
                    // is 0, and tmx 2 for a nonzero tile adds 34.
                    int tmx = m != 0 ? 2 : 0;
                    StringUtil.drawTile(g, sparkles, 0, Keys.getScreenWidth() / 2 % 2 * 17 + tmx * 17, 28, 17, 0, KeyProvider.getX(this) + 1 + Resources.getBaseX(this), LayoutUtil.getY(this) + LayoutUtil.getBottomOffset(this) - 4, 3);
                } else {
                    StringUtil.drawTile(g, HttpHelper.getImage(frame), sx, sy, KeyProvider.getColumn(this), Keys.getCellSize(this), KeyProvider.getMode(this) > 2 ? 2 : 0, KeyProvider.getX(this) + Resources.getBaseX(this), LayoutUtil.getY(this), 33);
                }
            }

            Keys.drawOverlay(this, g);
            LayoutUtil.drawFrame(this, g, KeyProvider.getX(this), LayoutUtil.getY(this));
        } catch (Exception e) {
            BoundsUtil.logError(e);
            StringUtil.printStack(e);
        }
    }

    /**
     * Like the accessors below, returns the real value only when its global check passes,
     * otherwise 0; the array accessors return null instead.
     */
    public static int scaledHeightOf(Object x) {
        if (HttpHelper.getStatusGate() >= 0)
            return ImageLoader.getScaledHeight((Image) x);
        else
            return 0;
    }

    public static byte mode4Of(Object x) {
        if (BoundsUtil.getLimit() <= 0)
            return ((Creature3) x).mode4;
        else
            return 0;
    }

    public static int frameOf(Object x) {
        if (Resources.getCount() > 0)
            return ((Creature3) x).frame;
        else
            return 0;
    }

    public static int spriteRowsOf(Object x) {
        if (StringUtil.getFlag() >= 0)
            return ((Mob) x).spriteRows;
        else
            return 0;
    }

    public static byte stateOf(Object x) {
        if (KeyProvider.getLevel() > 0)
            return ((Creature3) x).state;
        else
            return 0;
    }

    public static byte typeOf(Object x) {
        if (Resources.getCount() >= 0)
            return ((Creature3) x).type;
        else
            return 0;
    }

    public static int scaledWidthOf(Object x) {
        if (KeyProvider.getLevel() >= 0)
            return ImageLoader.getScaledWidth((Image) x);
        else
            return 0;
    }

    public static flag[] spawnPointsOf(Object x) {
        if (KeyProvider.getLevel() >= 0)
            return ((Creature3) x).spawnPoints;
        else
            return null;
    }

    public static byte[][][] tileMapOf(Object x) {
        if (KeyProvider.getLevel() > 0)
            return ((Mob) x).tileMap;
        else
            return null;
    }

    @Override
    protected final void refreshIfStale() {
        // A missing code map is created on demand so it can be handed to a code entry below.
        if (HttpHelper.getCodeMap(this) == null)
            this.codeMap = new CodeMap((byte)2);
        this.stamp = 9;
        // With an empty or absent code list, nothing after stamp changes.
        if (IndexProvider.getCodeList(this) != null && LayoutUtil.sizeOf(IndexProvider.getCodeList(this)) > 0) {
            Sprite2 c = (Sprite2) StringUtil.getAt(IndexProvider.getCodeList(this), frameOf(this));
            Entity2 a = BoundsUtil.findActor(BoundsUtil.getId(c), KeyProvider.getKind(c));
            if (a == null)
                this.targetFound = false;
            else {
                // The creature follows the actor only when the intersects result from its offset
                // position exceeds its threshold and the actor's count is positive.
                boolean seen = IndexProvider.intersects(KeyProvider.getX(this) + HttpHelper.getOffsetX(this), LayoutUtil.getY(this) + BoundsUtil.getOffsetY(this), KeyProvider.getX(a), LayoutUtil.getY(a)) > Resources.getThreshold(this);
                if (seen && Resources.getCountOf(a) > 0) {
                    this.targetX = KeyProvider.getX(a);
                    this.targetY = LayoutUtil.getY(a);
                    BoundsUtil.applyTarget(this);
                } else if (BoundsUtil.now() - Resources.getTimeout(this) > IndexProvider.getDelay(this)) {
                    this.pendingId = BoundsUtil.getId(c);
                    c.target = HttpHelper.getCodeMap(this);
                    BoundsUtil.resetLink(this);
                    LayoutUtil.pickGoal(this);
                    this.signal = 200;
                    this.lastTick = BoundsUtil.now();
                    // after the last entry has been handled, switch to state 4
                    if (mode4Of(this) == 2) {
                        if (frameOf(this) >= LayoutUtil.sizeOf(IndexProvider.getCodeList(this)) - 1) {
                            this.finished = false;
                            KeyProvider.setState(this, (byte)4);
                            this.frame = 0;
                        }
                    } else if (mode4Of(this) == 5 && frameOf(this) == 3) {
                        this.finished = false;
                        KeyProvider.setState(this, (byte)4);
                        this.frame = 0;
                    }
                }
            }
        }
    }

}
