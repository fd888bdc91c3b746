/*
 * Builds and draws a game actor on top of Config. The constructor fills the inherited fields, may
 * extend the caption with a decoded suffix and a count, sorts and initialises the item pairs, and
 * picks a target item. setStats stores the sizes and combat values and copies four of them into
 * the stats array. drawSprite then renders the actor in one of two ways: through a sprite set
 * looked up by sprite id in a shared list map, advancing frameIndex4 on each call, or by cutting
 * one cell from a slice image using a randomly picked frame. Each static helper reads a field or
 * calls another helper only when a guard value from a helper class passes its check; otherwise it
 * returns 0, false or null.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class Actor extends Config {

    /**
     * Encoded caption suffix, handed out by getShortTable and turned into text by buildText with
     * three keys.
     */
    private static final short[] ENCODED_TEXT = {
        (short) 3137,
        (short) 3146
    };

    public short frameWidth;

    public short frameHeight;
    public byte layer;
    public byte kind3;
    public int level;
    public int tileId;

    /**
     * Health, mana, strength and defense are private and reached through the static getters;
     * setStats also copies them into stats.
     */
    private short health;
    public short speed;


    public short range;
    
    private short mana;
    private short strength;
    private short defense;

    /**
     * Set when the shared list map holds an entry for the layer at construction; it selects the
     * sprite-set branch of drawSprite.
     */
    private boolean flipped;

    /**
     * Stays null when no item passes the constructor's level and count test.
     */
    public Pair target;

    /**
     * Current sprite-set frame, advanced and wrapped on each draw in the sprite-set branch.
     */
    private int frameIndex4;
	/**
	 * Null until setStats runs, then holds health, mana, strength and defense in that order.
	 */
	public short[] stats;

    public Actor() {
    }

    public Actor(int id, String name, int tooltip, int power, int mode, int reserved, Pair[] pairs, int reservedExtra, short cooldown, int level, byte kind, byte layer) {
        super.name = name;
        caption = name;
        super.tooltip = tooltip;
        super.id = id;
        super.flag = 0;
        // Only a positive count extends the caption; otherwise caption stays equal to name.
        if (StringUtil.getCount(this) > 0) {
            // The caption gets a built suffix and the count appended
            StringBuffer buffer = new StringBuffer(IndexProvider.decodeName(StringUtil.getRawText(this)));
            short[] table = getShortTable();
            // Each key passed to buildText is a fixed constant XORed with the hash of a helper
            // key, so the decoded suffix depends on all three hashes.
            int keyC = hashOf(KeyProvider.getKeyC());
            super.caption = BoundsUtil.toText(BoundsUtil.append(KeyProvider.mixString(buffer, buildText(table, 0x1ab648 ^ hashOf(ShortStringDecoder.getKeyA()), 0x1ac90b ^ hashOf(HttpHelper.getKeyB()), 0x1aa2a9 ^ keyC)), StringUtil.getCount(this)));
        }

        super.power = power;
        super.mode = mode;
        super.size = 9;
        super.items = pairs;
        super.rowCount = 14;
        super.column = (short) -1;
        super.stamp = 0L;
        super.cooldown = cooldown;
        super.x = 0;
        super.y = 0;
        super.count = 0;
        // ticks starts at the current time only for a positive state, else at 0.
        if (HttpHelper.getState(this) > 0) {
            super.ticks = BoundsUtil.currentTime();
        } else {
            super.ticks = 0L;
        }

        super.align = 0;
        this.level = level;
        // The key is the layer number as text, so layer 3 looks up "3"; flipped keeps its default
        // false when no entry exists.
        if ((ObjectList) StringUtil.lookup(KeyProvider.listMap(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), layer))) != null) {
            this.flipped = true;
        }

        this.kind3 = (byte) kind;
        this.layer = (byte) layer;
        // Item initialisation runs when there are items or the long value or delay is positive;
        // sorting runs only when items exist.
        if (IndexProvider.getItems(this) != null && IndexProvider.getItems(this).length > 0 || LayoutUtil.getLongValue(this) > 0L || ShortStringDecoder.getDelay(this) > 0L) {
            if (IndexProvider.getItems(this) != null && IndexProvider.getItems(this).length > 0) {
                sortItems(pairs);
            }

            HttpHelper.initItems(this);
        }

        super.state2 = 10;
        if (IndexProvider.getItems(this) != null && IndexProvider.getItems(this).length > 0) {
            // The last item with a level up to 6 and a positive count becomes the target
            for (int index = 0; index < IndexProvider.getItems(this).length; index++) {
                Pair item = IndexProvider.getItems(this)[index];
                // There is no break, so later matches overwrite earlier ones: items at levels 2, 8
                // and 5, all with positive counts, leave the level-5 item as target.
                if (LayoutUtil.getLevel(item) <= 6 && ShortArrayDecoder.getCount(item) > 0) {
                    this.target = item;
                }
            }
        }
    }

    /**
     * Chooses one of five frame tables by kind index (0 to 3, anything else the fifth) and returns
     * a random entry of row [kind][0]; a row of length 3 with random value 7 gives index 1.
     */
    private int pickFrame(int kind) {
        int choice;
        switch (BoundsUtil.getKindIndex(this)) {
            case 0:
                choice = KeyProvider.tableA()[kind][0][ShortArrayDecoder.nextRandom() % KeyProvider.tableA()[kind][0].length];
                break;
            case 1:
                choice = HttpHelper.tableB()[kind][0][ShortArrayDecoder.nextRandom() % HttpHelper.tableB()[kind][0].length];
                break;
            case 2:
                choice = StringUtil.tableC()[kind][0][ShortArrayDecoder.nextRandom() % StringUtil.tableC()[kind][0].length];
                break;
            case 3:
                choice = IndexProvider.tableD()[kind][0][ShortArrayDecoder.nextRandom() % IndexProvider.tableD()[kind][0].length];
                break;
            default:
                choice = KeyProvider.tableE()[kind][0][ShortArrayDecoder.nextRandom() % KeyProvider.tableE()[kind][0].length];
                break;
        }

        return choice;
    }

    /**
     * Returns 0 without picking unless IndexProvider's guard is negative; ctx must be an Actor.
     */
    public static int pickFrameOf(Object ctx, int kind) {
        int frame = 0;
        if (IndexProvider.getGuard() < 0) {
            Actor actor = (Actor) ctx;
            frame = actor.pickFrame(kind);
        }

        return frame;
    }

    /**
     * Reads defense only when BoundsUtil's guard is at most zero, else returns 0.
     */
    public static short getDefense(Object ctx) {
        short value = 0;
        if (BoundsUtil.getGuard() <= 0) {
            Actor actor = (Actor) ctx;
            value = actor.defense;
        }

        return value;
    }

    /**
     * Returns GameUtils' sorted array only when the guard is positive, else null; data must be a
     * Pair array.
     */
    public static Pair[] sortItems(Object data) {
        Pair[] sorted = null;
        if (ShortStringDecoder.getGuard() > 0) {
            Pair[] pairs = (Pair[]) data;
            sorted = GameUtils.sortArray(pairs);
        }

        return sorted;
    }

    /**
     * Returns 0 unless ShortArrayDecoder's guard is negative, in which case each caption key is
     * just its bare constant.
     */
    public static int hashOf(Object v) {
        int hash = 0;
        if (ShortArrayDecoder.getGuard() < 0) {
            hash = HttpHelper.hash(v);
        }

        return hash;
    }

    /**
     * Reads mana only when ShortStringDecoder's guard is positive.
     */
    public static short getMana(Object ctx) {
        short value = 0;
        if (ShortStringDecoder.getGuard() > 0) {
            Actor actor = (Actor) ctx;
            value = actor.mana;
        }

        return value;
    }

    public static short getHealth(Object ctx) {
        short h = 0;
        if (IndexProvider.getGuard() < 0) {
            final Actor v = (Actor) ctx;
            h = v.health;
        }

        return h;

    }

    /**
     * Scaled image width, or 0 when the guard fails; drawSprite halves it to get the cell width.
     */
    public static int getW(Object img) {
        int width = 0;
        if (ShortArrayDecoder.getGuard() < 0) {
            width = ImageTools.getScaledWidth((Image) img);
        }

        return width;
    }

    public static short getStrength(Object ctx) {
        short value = 0;
        if (StringUtil.getGuard() >= 0) {
            Actor actor = (Actor) ctx;
            value = actor.strength;
        }

        return value;
    }

    public static int getFrameIndex(Object ctx) {
        int value = 0;
        if (HttpHelper.getGuard() >= 0) {
            Actor actor = (Actor) ctx;
            value = actor.frameIndex4;
        }

        return value;
    }

    /**
     * Hands out the shared array itself, not a copy.
     */
    public static short[] getShortTable() {
        short[] obj = null;
        if (ShortStringDecoder.getGuard() >= 0) {
            obj = Actor.ENCODED_TEXT;
        }

        return obj;
    }

    /**
     * Returns null when IndexProvider's guard is positive; obj must be a short array.
     */
    public static String buildText(Object obj, int keyA, int keyB, int keyC) {
        String ret = null;
        if (IndexProvider.getGuard() <= 0) {
            short[] table = (short[]) obj;
            ret = HttpHelper.buildString(table, keyA, keyB, keyC);
        }

        return ret;
    }

    /**
     * Scaled image height, or 0 unless ShortStringDecoder's guard is positive.
     */
    public static int getH(Object img) {
        int height = 0;
        if (ShortStringDecoder.getGuard() > 0) {
            height = ImageTools.getScaledHeight((Image) img);
        }

        return height;
    }

    public static boolean isFlipped(Object ctx) {
        boolean value = false;
        if (HttpHelper.getGuard() >= 0) {
            Actor actor = (Actor) ctx;
            value = actor.flipped;
        }

        return value;
    }

    /**
     * Values are stored as given, and stats is rebuilt on every call from the getters, so a getter
     * whose guard fails leaves its slot at 0.
     */
    public final void setStats(int tileId, short frameWidth, short health, short mana, short strength, short defense, short frameHeight, short speed, short range) {

        this.tileId = tileId;
        this.frameWidth = (short) frameWidth;
        this.frameHeight = (short) frameHeight;
        this.health = (short) health;
        this.mana = (short) mana;
        this.strength = (short) strength;
        this.defense = (short) defense;
        this.speed = (short) speed;

        this.range = (short) range;

        //Stats
        this.stats = new short[4];
        ShortArrayDecoder.getStats(this)[0] = getHealth(this);
        ShortArrayDecoder.getStats(this)[1] = getMana(this);
        ShortArrayDecoder.getStats(this)[2] = getStrength(this);
        ShortArrayDecoder.getStats(this)[3] = getDefense(this);
    }

    @Override
    public final void paintWithOffset(ScaledGraphics g, int a, int b, int c, int d, int e) {
        super.paintWithOffset(g, a, b, c, d, e);
    }

    public final void drawSprite(ScaledGraphics g, int x, int y, int yOffset, int frameKind) {
    	
    	// The slice for the actor's sprite id supplies the image for both drawing branches.
    	ImageSlice offsetID = IndexProvider.getSlice((short) ShortStringDecoder.getSpriteId(this));
    	
    	if (isFlipped(this)) {
    		
    		if (HttpHelper.getSliceImage(offsetID) != null) {
    			
                // The fallback keeps list non-null when the map has no entry, so getItemAt
                // receives an empty list.
                ObjectList fallback = new ObjectList();
                ObjectList list = (ObjectList) StringUtil.lookup(KeyProvider.listMap(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), ShortStringDecoder.getSpriteId(this))));
                if (list == null) {
                    list = fallback;
                }
                SpriteSet sprites = (SpriteSet) StringUtil.getItemAt(list, 0);
                boolean lowLevel;
                // Sprite sets at level -5 or lower are drawn 15 pixels further down through shift.
                if (sprites != null && StringUtil.getSpriteLevel(sprites) <= -5) {
                    lowLevel = true;
                } else {
                    lowLevel = false;
                }

                short shift;

                if (lowLevel) {
                    shift = 15;
                } else {
                    shift = 0;
                }

                IndexProvider.drawImageAt(g, StringUtil.getTextStyle(), x, 10 + y, 3);

                ObjectList current = new ObjectList();
                if ((list = (ObjectList) StringUtil.lookup(KeyProvider.listMap(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), ShortStringDecoder.getSpriteId(this))))) != null) {
                    current = list;
                }

                if (LayoutUtil.sizeOf(current) != 0) {
                    // Any exception while drawing the frame is swallowed, so the frame advance
                    // below still runs.
                    try {
                        sprites = (SpriteSet) StringUtil.getItemAt(current, 0);
                        if (sprites != null && (ObjectList) StringUtil.lookup(KeyProvider.listMap(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), ShortStringDecoder.getSpriteId(this)))) != null && offsetID != null && HttpHelper.getSliceImage(offsetID) != null) {
                            BoundsUtil.drawFrame(sprites, g, KeyProvider.frameIndexOf(sprites, getFrameIndex(this), 0, 0), x, y + shift, 0, HttpHelper.getSliceImage(offsetID));
                        }
                    } catch (Exception ignored) {
                    }
                }

                current = new ObjectList();
                if ((list = (ObjectList) StringUtil.lookup(KeyProvider.listMap(), BoundsUtil.toText(BoundsUtil.append(new StringBuffer(), ShortStringDecoder.getSpriteId(this))))) != null) {
                    current = list;
                }

                if (LayoutUtil.sizeOf(current) > 0) {
                    sprites = (SpriteSet) StringUtil.getItemAt(current, 0);
                    // Wraps at the bitmap frame count: with 4 frames, current frame 3 becomes 0.
                    this.frameIndex4 = (byte) ((1 + getFrameIndex(this)) % ShortArrayDecoder.toArray(ShortArrayDecoder.getBitmapData(sprites, 0, 0)).length);
                }
            }
        } else {

            int drawY = y;

            // Kind index 2 skips the extra image and keeps the sprite at y; other kinds draw the
            // image and raise the sprite by 10.
            if (BoundsUtil.getKindIndex(this) != 2) {
                IndexProvider.drawImageAt(g, StringUtil.getTextStyle(), x, 10 + y, 3);
                drawY = y - 10;
            }

            if (HttpHelper.getSliceImage(offsetID) != null) {
                // The image is treated as a grid two cells wide and getDivisor cells tall; frame /
                // 3 picks the column and frame % 3 the row, so frame 4 takes column 1, row 1.
                int cellHeight = getH(IndexProvider.toImage(HttpHelper.getSliceImage(offsetID))) / LayoutUtil.getDivisor(this);
                int cellWidth = getW(IndexProvider.toImage(HttpHelper.getSliceImage(offsetID))) / 2;
                int frame = pickFrameOf(this, frameKind);
                StringUtil.drawRegion(g, HttpHelper.getSliceImage(offsetID), cellWidth * (frame / 3), cellHeight * (frame % 3), cellWidth, cellHeight, 0, x, drawY + yOffset, 33);
            }
        }
    }
}
