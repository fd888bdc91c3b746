/*
 * Creates, animates and draws a two-sprite object tied to a Mob. start builds a Player for one of
 * four mob modes, loading a primary sprite image named by a string read from the shared short
 * table and a secondary sprite from the Resources sprite array, then registers it. Each update
 * advances an index into a frame table and copies the mob's position, and drawPrimary and
 * drawSecondary draw the two sprites relative to that position. Three flags gate the work: active
 * for update, visible for the primary draw and ready for the secondary draw. Every static accessor
 * returns its value only when a counter check in another class passes; otherwise it returns zero,
 * false or null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Player
{
    /**
     * Shared ObjectList, built once in the static initializer from a string read out of
     * shortTable.
     */
    public static ObjectList font;
    public static boolean loaded;

    /**
     * Source data for the readLabel, readText, readTitle and readName calls; each caller picks a
     * span with an offset, a length and a key, each formed by XORing a constant with an int taken
     * from another class.
     */
    private static final short[] shortTable = {272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 373, 313,
            316, 294, 289, 272, 307, 307, 304, 310, 289, 280, 314, 315, 294, 289, 304, 295, 481, 427, 424, 424, 481,
            425, 511, 508, 502, 480, 446, 416, 425, 1213, 1271, 1268, 1268, 1213, 1269, 1187, 1184, 1195, 1212, 1250,
            1276, 1269, 1196, 1254, 1253, 1253, 1196, 1252, 1202, 1200, 1203, 1197, 1267, 1261, 1252, 3171, 3113, 3114,
            3114, 3171, 3115, 3197, 3199, 3197, 3170, 3132, 3106, 3115};

    /**
     * Runs at class load, so the key getters it calls in Resources, HttpHelper and FlagChecks are
     * invoked before any Player exists.
     */
    static
    {
        short[] shorts = getShortTable();
        int seed = getIntValue(Resources.getSeed());
        font = new ObjectList(readLabel(shorts, 0x1aaae1 ^ getIntValue(HttpHelper.getKeyA()),
                0x1abe15 ^ getIntValue(FlagChecks.getKeyB()), 0x1abcb3 ^ seed));
        loaded = false;
    }

    /**
     * Like the other instance getters here, this casts obj to Player, so a non-Player argument
     * throws ClassCastException whenever the guard passes.
     */
    public static int getHeight(Object obj)
    {
        if (FlagChecks.getFlagCount() >= 0)
            return ((Player) obj).height;
        return 0;
    }

    public static int getYPad(Object obj)
    {
        if (HttpHelper.getCountD() >= 0)
            return ((Player) obj).yPad;
        return 0;
    }

    public static int getMode(Object obj)
    {
        if (BoundsUtil.getGuardA() < 0)
            return ((Player) obj).mode;
        return 0;
    }

    public static int getLeftPad(Object obj)
    {
        if (HttpHelper.getCountD() > 0)
            return ((Player) obj).leftPad;
        return 0;
    }

    /**
     * Every XOR-derived offset, length and key in this class is converted through this method.
     */
    public static int getIntValue(Object obj)
    {
        if (FlagChecks.getFlagCount() >= 0)
            return HttpHelper.toInt(obj);
        return 0;
    }

    private Tile primarySprite;
    private Tile secondarySprite;
    private boolean visible = true;
    /**
     * These defaults hold only for a Player built with the bare constructor; start sets visible
     * and active to true and ready to false.
     */
    private boolean active = false;
    private boolean ready = true;
    private int originX;
    private int originY;
    private int offsetX;
    private int offsetY;
    private int leftPad;
    private int height;
    private int frameIndex;
    private int mode;
    private int width;
    private int rightPad;
    private int counter;
    private int yPad;
    /**
     * Added to originY for the secondary sprite; start sets it to the negative secondary tile
     * size, so a size of 16 gives -16, or -18 in mode 89.
     */
    private int spriteOffset;
    private Entity2 game;
    /**
     * Maps frameIndex to the frame that drawPrimary draws; each frame appears twice, so frames 0
     * to 3 each last two updates.
     */
    private byte[] frameTable = new byte[]{0, 0, 1, 1, 2, 2, 3, 3};
    /**
     * Eight zero bytes; drawSecondary reads only element 0 as the frame for the secondary sprite.
     */
    private byte[] scratch = new byte[8];

    public static boolean isActive(Object obj)
    {
        if (Resources.getCountA() > 0)
            return ((Player) obj).active;
        return false;
    }

    public static int getSpriteOffset(Object obj)
    {
        if (StringUtil.getCountC() > 0)
            return ((Player) obj).spriteOffset;
        return 0;
    }

    public static Entity2 getGame(Object obj)
    {
        if (Resources.getCountA() >= 0)
            return ((Player) obj).game;
        return null;
    }

    public static Tile getSecondarySprite(Object obj)
    {
        if (StringUtil.getCountC() >= 0)
            return ((Player) obj).secondarySprite;
        return null;
    }

    public static int getFrameIndex(Object obj)
    {
        if (HttpHelper.getCountD() >= 0)
            return ((Player) obj).frameIndex;
        return 0;
    }

    public static byte[] getFrameTable(Object obj)
    {
        if (StringDecoder.getCountF() <= 0)
            return ((Player) obj).frameTable;
        return null;
    }

    public static boolean isReady(Object obj)
    {
        if (StringUtil.getCountC() >= 0)
            return ((Player) obj).ready;
        return false;
    }

    public static boolean isVisible(Object obj)
    {
        if (Resources.getCountA() > 0)
            return ((Player) obj).visible;
        return false;
    }

    public static short[] getShortTable()
    {
        if (HttpHelper.getCountD() > 0)
            return shortTable;
        return null;
    }

    public static int getWidth(Object obj)
    {
        if (StringUtil.getCountC() > 0)
            return ((Player) obj).width;
        return 0;
    }

    public static Tile getPrimarySprite(Object obj)
    {
        if (FlagChecks.getFlagCount() >= 0)
            return ((Player) obj).primarySprite;
        return null;
    }

    public static int getOffsetX(Object obj)
    {
        if (Keys.getCountE() <= 0)
            return ((Player) obj).offsetX;
        return 0;
    }

    public static int getOffsetY(Object obj)
    {
        if (HttpHelper.getCountD() >= 0)
            return ((Player) obj).offsetY;
        return 0;
    }

    public static int getRightPad(Object obj)
    {
        if (BoundsUtil.getGuardA() < 0)
            return ((Player) obj).rightPad;
        return 0;
    }

    public static byte[] getScratch(Object obj)
    {
        if (FlagChecks.getFlagCount() > 0)
            return ((Player) obj).scratch;
        return null;
    }

    public static int getOriginX(Object obj)
    {
        if (HttpHelper.getCountD() >= 0)
            return ((Player) obj).originX;
        return 0;
    }

    public static int getOriginY(Object obj)
    {
        if (Keys.getCountE() < 0)
            return ((Player) obj).originY;
        return 0;
    }

    /**
     * The four readers cast data to short[], hand the span and key to a different helper each, and
     * return null when their own guard fails.
     */
    public static String readLabel(Object data, int offset, int length, int key)
    {
        if (Keys.getCountE() < 0)
            return StringDecoder.readShortString((short[]) data, offset, length, key);
        return null;
    }

    public static String readText(Object data, int offset, int length, int key)
    {
        if (BoundsUtil.getGuardA() <= 0)
            return FlagChecks.readShortSpan((short[]) data, offset, length, key);
        return null;
    }

    public static String readTitle(Object data, int offset, int length, int key)
    {
        if (Keys.getCountE() < 0)
            return Keys.readShortSlice((short[]) data, offset, length, key);
        return null;
    }

    public static String readName(Object data, int offset, int length, int key)
    {
        if (StringUtil.getCountC() >= 0)
            return HttpHelper.readShortText((short[]) data, offset, length, key);
        return null;
    }

    /**
     * update reaches refresh only through this guard.
     */
    public static void refreshPlayer(Object obj)
    {
        if (BoundsUtil.getGuardA() < 0)
            ((Player) obj).refresh();
    }

    public static void start(Mob mob)
    {
        Player p = new Player();
        p.mode = FlagChecks.getMobMode(mob);
        p.game = mob;
        // Nothing is built or registered unless BoundsUtil.isGameSet accepts the mob; a mode
        // outside 89 to 92 leaves both sprites null but still runs the shared setup below.
        if (BoundsUtil.isGameSet(getGame(p)))
        {
            if (getMode(p) == 89)
            {
                short[] shorts = getShortTable();
                int seed = getIntValue(StringDecoder.getKeyL());
                // The image name comes from shortTable through readText; the two trailing Tile
                // arguments and the pads differ for each mode.
                p.primarySprite = new Tile(Resources.loadImage(readText(shorts, 0x1aaefb ^ getIntValue(BoundsUtil.getKeyC()),
                        0x1abe04 ^ getIntValue(LayoutUtil.getKeyM()), 0x1ac8a2 ^ seed)), 53, 49);
                p.secondarySprite = Resources.getSpriteArray()[0];
                p.leftPad = -3;
                p.height = 70;
                p.yPad = 0;
                // Only mode 89 subtracts 2 more, so a secondary tile size of 16 gives -18.
                p.spriteOffset = -LayoutUtil.getTileSize(getSecondarySprite(p)) - 2;
            }
            else if (getMode(p) == 90)
            {
                short[] shorts = getShortTable();
                int seed = getIntValue(BoundsUtil.getKeyF());
                p.primarySprite = new Tile(Resources.loadImage(readText(shorts, 0x1aaea5 ^ getIntValue(BoundsUtil.getKeyD()),
                        0xdc2e ^ getIntValue(BoundsUtil.getKeyE()), 0x1ac571 ^ seed)), 44, 44);
                p.secondarySprite = Resources.getSpriteArray()[1];
                p.leftPad = 0;
                p.height = 30;
                p.yPad = 0;
                p.spriteOffset = -LayoutUtil.getTileSize(getSecondarySprite(p));
            }
            else if (getMode(p) == 91)
            {
                short[] shorts = getShortTable();
                int seed = getIntValue(StringUtil.getKeyG());
                p.primarySprite = new Tile(Resources.loadImage(readTitle(shorts, 0x1ac534 ^ getIntValue(Keys.getKeyJ()),
                        0x1ab32e ^ getIntValue(FlagChecks.getKeyH()), 0x1acdcb ^ seed)), 50, 51);
                p.secondarySprite = Resources.getSpriteArray()[2];
                p.leftPad = 0;
                p.height = 20;
                p.yPad = 5;
                p.spriteOffset = -LayoutUtil.getTileSize(getSecondarySprite(p));
            }
            else if (getMode(p) == 92)
            {
                short[] shorts = getShortTable();
                int seed = getIntValue(StringDecoder.getKeyK());
                p.primarySprite = new Tile(Resources.loadImage(readName(shorts, 0x1ab2f8 ^ getIntValue(Resources.getKeyN()),
                        0x1ac941 ^ getIntValue(FlagChecks.getKeyI()), 0x1aab97 ^ seed)), 40, 40);
                p.secondarySprite = Resources.getSpriteArray()[3];
                p.leftPad = 22;
                p.height = 22;
                p.yPad = 5;
                p.spriteOffset = -LayoutUtil.getTileSize(getSecondarySprite(p));
            }
            // Shared setup for any accepted mob: the origin comes from the mob and the pads come
            // from the primary sprite.
            p.originX = FlagChecks.getMobX(mob);
            p.originY = LayoutUtil.getMobY(mob);
            p.offsetY = -1;
            // A negative offsetX makes the first drawPrimary or drawSecondary fetch both offsets
            // from the game.
            p.offsetX = -1;
            p.offsetY = Keys.getGameOffsetY(mob);
            // width and rightPad feed the horizontal centring and the vertical lift in
            // drawPrimary.
            p.width = HttpHelper.getTileWidth(getPrimarySprite(p));
            p.rightPad = LayoutUtil.getTileSize(getPrimarySprite(p));
            p.visible = true;
            p.active = true;
            // ready starts false, so drawSecondary draws nothing until refresh sets it.
            p.ready = false;
            p.frameIndex = 0;
            p.counter = 0;
            new Tile(68);
            // Registration comes last, after every field has been set.
            FlagChecks.register(LayoutUtil.getHostA(), p);
        }
    }

    /**
     * Trace: if ready is true, visible becomes false and ready stays true; if ready is false, only
     * ready becomes true. Either way ready ends true, so the first call reveals the secondary
     * sprite and a later call hides the primary one.
     */
    private void refresh()
    {
        if (isReady(this))
            visible = false;
        if (!isReady(this))
            ready = true;
    }

    public Player()
    {
    }

    public final void update()
    {
        if (isActive(this))
        {
            if (FlagChecks.isFlagSet())
            {
                // Array references are compared, and a new array never equals the field, so the
                // field gets a fresh eight-entry table on each such update.
                if (getFrameTable(this) != new byte[]{0, 0, 1, 1, 2, 2, 3, 3})
                    frameTable = new byte[]{0, 0, 1, 1, 2, 2, 3, 3};
            }
            else
            {
                // The twelve-entry table shows each of frames 0 to 3 for three updates instead of
                // two.
                if (getFrameTable(this) != new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3})
                    frameTable = new byte[]{0, 0, 0, 1, 1, 1, 2, 2, 2, 3, 3, 3};
            }
            // While the game count is positive, the animation advances and the origin tracks the
            // mob; otherwise the player is refreshed.
            if (Resources.getGameCount(getGame(this)) > 0)
            {
                frameIndex = getFrameIndex(this) + 1;
                // Wraps at the end of the table: with eight entries, index 7 becomes 8, which
                // exceeds 7, so it resets to 0.
                if (getFrameIndex(this) > getFrameTable(this).length - 1)
                    frameIndex = 0;
                originX = FlagChecks.getMobX(getGame(this));
                originY = LayoutUtil.getMobY(getGame(this));
            }
            else
            {
                refreshPlayer(this);
            }
            // refresh once more than 2,700,000 ms (45 minutes) have passed since the start time
            if (StringUtil.getStartTime() != 0L && HttpHelper.getNow() - StringUtil.getStartTime() > 2700000L)
                refreshPlayer(this);
        }
    }

    public final void drawPrimary(ScaledGraphics g)
    {
        try
        {
            if (isVisible(this) && getPrimarySprite(this) != null)
            {
                // A negative offsetX means the offsets were never loaded, so both are fetched from
                // the game on the first draw after start.
                if (getOffsetX(this) < 0)
                {
                    offsetX = FlagChecks.getGameOffsetX(getGame(this));
                    offsetY = Keys.getGameOffsetY(getGame(this));
                }
                // x centres the sprite on originX and shifts it by leftPad; y subtracts offsetY
                // and rightPad and adds height. Example: originX 100, width 40 and leftPad 22 give
                // x 102; originY 200, offsetY 10, rightPad 40 and height 22 give y 172.
                Resources.drawTile(getPrimarySprite(this), getFrameTable(this)[getFrameIndex(this)],
                        getOriginX(this) - getWidth(this) / 2 + getLeftPad(this),
                        getOriginY(this) - getOffsetY(this) - getRightPad(this) + getHeight(this), 0, g);
            }
        }
        catch (Exception ex)
        {
            // Any exception clears all three flags, which stops update and both draw methods for
            // this player.
            visible = false;
            active = false;
            ready = false;
        }
    }

    public final void drawSecondary(ScaledGraphics g)
    {
        try
        {
            // Gated by ready rather than visible, so the secondary sprite can still draw after
            // refresh has hidden the primary one.
            if (isReady(this) && getSecondarySprite(this) != null)
            {
                if (getOffsetX(this) < 0)
                {
                    offsetX = FlagChecks.getGameOffsetX(getGame(this));
                    offsetY = Keys.getGameOffsetY(getGame(this));
                }
                // x subtracts half of offsetX and adds yPad, and y adds the negative spriteOffset.
                // Example: originX 100, offsetX 20 and yPad 5 give x 95; originY 200 with
                // spriteOffset -16 gives y 184.
                Resources.drawTile(getSecondarySprite(this), getScratch(this)[0],
                        getOriginX(this) - getOffsetX(this) / 2 + getYPad(this),
                        getOriginY(this) + getSpriteOffset(this), 0, g);
            }
        }
        catch (Exception ex)
        {
            // Same failure handling as drawPrimary: all three flags are cleared, so nothing
            // further draws or updates.
            visible = false;
            active = false;
            ready = false;
        }
    }
}
