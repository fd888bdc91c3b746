/*
 * Holds a sprite sheet image plus the frame geometry used to cut frames out of it, and draws
 * single frames through StringUtil.drawRegion. Tiles built by id take their geometry from
 * Keys.getTileTable(). getTile() caches tiles in a shared AttributeMap keyed by tile id and
 * derives geometry from the loaded image, as a sheet three cells wide with five frames per column.
 * The draw methods check or clamp the frame index and compute a source offset from stride and
 * frame size; when no image is loaded yet, some of them load it by id and recompute frameCount
 * instead of drawing. Several static helpers return 0 or null when a check in another class fails,
 * and those zeros flow into the geometry.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import javax.microedition.lcdui.Image;

public final class Tile
{

    /**
     * Sheet used for drawing; stays null until a picture is found, and the fallback paths in
     * drawRepeatedFrame and drawRepeatedTile can fill it later.
     */
    public ImageLoader image;
    /**
     * For getTile() tiles this is the image width divided by 3; the other constructors copy it
     * from the tile table or from the caller.
     */
    public int stride;
    public int rows;
    /**
     * getTile() fixes this at 15, while the fallback draw paths recompute it as image height
     * divided by LayoutUtil.getStride(this).
     */
    public int frameCount;
    /**
     * Id used for lookups through BoundsUtil.getPicture; it stays -1 for tiles built straight from
     * an ImageLoader.
     */
    private int id;
    /**
     * Frames per column as drawFrame uses it, read through frameSizeOf(); it is 0 unless set by
     * the private constructor or by getTile().
     */
    private int frameSize;
    /**
     * Tiles made by getTile(), keyed by the string BoundsUtil builds from the tile id.
     */
    private static AttributeMap cache = new AttributeMap();
    // Frame geometry rows {stride, rows, frameCount} by tile id. The table came with the art,
    // which is not in the tree, so every id stands in as one 24x24 frame of the blank placeholder.
    public static int[][] geometry = new int[512][];

    static
    {
        for (int i = 0; i < geometry.length; i++)
        {
            geometry[i] = new int[] {24, 24, 1};
        }
    }

    /**
     * Takes geometry from row i of Keys.getTileTable(), so i must be a valid row index or an
     * ArrayIndexOutOfBoundsException is thrown; image is set only when BoundsUtil.getPicture finds
     * a picture for the id.
     */
    public Tile(int i)
    {
        id = -1;
        id = i;
        ImageLoader picture = BoundsUtil.getPicture(id);
        if(picture != null)
        {
            image = picture;
        }
        stride = Keys.getTileTable()[i][0];
        rows = Keys.getTileTable()[i][1];
        frameCount = Keys.getTileTable()[i][2];
    }

    /**
     * Builds a tile from the resource slice for id i, cast to short so only the low 16 bits select
     * it, with j columns, k frames per column and frameCount j*k minus l. If the slice or its
     * picture is missing, only id and frameSize are set; j or k of 0 throws ArithmeticException.
     * Example: a 72x120 image with j=3, k=5, l=0 gives stride 24, rows 24 and frameCount 15.
     */
    private Tile(int i, int j, int k, int l)
    {
        id = -1;
        id = i;
        frameSize = k;
        ImageSlice slice = Resources.getSlice((short)i);
        if(slice != null && HttpHelper.getPicture(slice) != null)
        {
            image = HttpHelper.getPicture(slice);
            stride = widthOf(StringDecoder.getImage(LayoutUtil.getImage(this))) / j;
            rows = heightOf(StringDecoder.getImage(LayoutUtil.getImage(this))) / frameSize;
            if(LayoutUtil.getImage(this) != null || StringDecoder.getImage(LayoutUtil.getImage(this)) != null)
            {
                frameCount = (j * frameSize) - l;
            }
        }
    }

    /**
     * Geometry comes from the caller except frameCount, which is the picture height divided by j,
     * so j of 0 throws ArithmeticException. A null picture leaves the tile with no image and all
     * geometry at 0.
     */
    public Tile(ImageLoader picture, int i, int j)
    {
        id = -1;
        if(picture != null)
        {
            image = picture;
            stride = i;
            rows = j;
            frameCount = heightOf(StringDecoder.getImage(picture)) / j;
        }
    }

    public static Tile getTile(short tileId, int i, int j, int k)
    {
        // The key is built twice with fresh buffers, once for the lookup and once for storage,
        // both from tileId alone.
        StringBuffer keyBuffer = new StringBuffer();
        StringBuffer lookupKey = BoundsUtil.appendId(keyBuffer, tileId);
        Tile tile = (Tile)StringUtil.lookup(getCache(), BoundsUtil.toKey(lookupKey));
        // On a miss the tile is built with 3 columns, 5 frames per column and no offset, then
        // cached and returned as built.
        if(tile == null)
        {
            tile = new Tile(tileId, 3, 5, 0);
            StringBuffer storeBuffer = new StringBuffer();
            StringBuffer storeKey = BoundsUtil.appendId(storeBuffer, tileId);
            BoundsUtil.putEntry(getCache(), BoundsUtil.toKey(storeKey), tile);
            return tile;
        }
        // On a hit the geometry is recomputed on every call; a tile whose image is still null
        // first retries its slice and, if that fails, comes back with its old geometry.
        if(LayoutUtil.getImage(tile) == null)
        {
            ImageSlice slice = Resources.getSlice(tileId);
            if(slice != null && HttpHelper.getPicture(slice) != null)
            {
                tile.image = HttpHelper.getPicture(slice);
                tile.frameSize = 5;
                tile.stride = widthOf(StringDecoder.getImage(LayoutUtil.getImage(tile))) / 3;
                tile.rows = heightOf(StringDecoder.getImage(LayoutUtil.getImage(tile))) / 5;
                if(LayoutUtil.getImage(tile) != null || StringDecoder.getImage(LayoutUtil.getImage(tile)) != null)
                {
                    tile.frameCount = 15;
                }
            }
        } else
        {
            // Same values the miss path gets from the private constructor: frameCount 15 = 3 * 5 -
            // 0.
            tile.frameSize = 5;
            tile.stride = widthOf(StringDecoder.getImage(LayoutUtil.getImage(tile))) / 3;
            tile.rows = heightOf(StringDecoder.getImage(LayoutUtil.getImage(tile))) / 5;
            if(LayoutUtil.getImage(tile) != null || StringDecoder.getImage(LayoutUtil.getImage(tile)) != null)
            {
                tile.frameCount = 15;
            }
        }
        return tile;
    }

    public final int getFrameCount()
    {
        return Keys.getFrameCount(this);
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, ScaledGraphics graphics)
    {
        // Frames outside 0 to frameCount-1 draw nothing.
        if(frame < 0 || frame >= Keys.getFrameCount(this))
        {
            return;
        }
        // Exceptions from drawing, including the ArithmeticException when frameSizeOf returns 0,
        // are caught so a bad frame only skips drawing.
        try
        {
            // Frames run down columns of frameSize cells: column = frame / frameSize and row =
            // frame % frameSize. With frameSize 5 and frame 7 that is column 1, row 2, so the
            // source is one cell width across and two cell heights down.
            int srcX = (frame / frameSizeOf(this)) * HttpHelper.getRows(this);
            int perColumn = frameSizeOf(this);
            int frameHeight = LayoutUtil.getStride(this);
            StringUtil.drawRegion(graphics, LayoutUtil.getImage(this), srcX, ((frame % perColumn) * frameHeight), HttpHelper.getRows(this), LayoutUtil.getStride(this), transform, x, y, 33);
        }
        catch(Exception e) { }
    }

    public final void drawClamped(int frame, int x, int y, int transform, ScaledGraphics graphics)
    {
        int clampedFrame = frame;
        // Reads the picture by id on each call rather than using the image field; nothing is drawn
        // if the picture or its image is missing.
        ImageLoader picture = BoundsUtil.getPicture(idOf(this));
        if(picture == null)
        {
            return;
        }
        if(StringDecoder.getImage(picture) == null)
        {
            return;
        }
        // Frames above frameCount are capped at frameCount, which is still one past the last
        // frame, so the offset check below pulls it back.
        if(clampedFrame > Keys.getFrameCount(this))
        {
            clampedFrame = Keys.getFrameCount(this);
        }
        int srcY = clampedFrame * LayoutUtil.getStride(this);
        // Offsets past the last frame and negative offsets both map to the last frame. With stride
        // 24 and 4 frames, frame 4 gives 96 and frame -1 gives -24, and both become 72.
        if(srcY > LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1))
        {
            srcY = LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1);
        } else
        if(srcY < 0)
        {
            srcY = LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1);
        }
        // Draws from column 0 with transform and anchor fixed at 0.
        StringUtil.drawRegion(graphics, picture, 0, srcY, HttpHelper.getRows(this), LayoutUtil.getStride(this), 0, x, y, 0);
    }

    public final void drawRepeatedFrame(int frame, int x, int y, int transform, int anchor, ScaledGraphics graphics)
    {
        // With an image loaded, the frame must be in range and is drawn from column 0 at offset
        // frame * stride.
        if(LayoutUtil.getImage(this) != null && StringDecoder.getImage(LayoutUtil.getImage(this)) != null)
        {
            if(frame < 0 || frame >= Keys.getFrameCount(this))
            {
                return;
            }
            if(LayoutUtil.getImage(this) == null)
            {
                return;
            }
            if(StringDecoder.getImage(LayoutUtil.getImage(this)) == null)
            {
                return;
            } else
            {
                StringUtil.drawRegion(graphics, LayoutUtil.getImage(this), 0, frame * LayoutUtil.getStride(this), HttpHelper.getRows(this), LayoutUtil.getStride(this), transform, x, y, anchor);
                return;
            }
        }
        // Without a loaded image this call draws nothing: it loads the picture by id and
        // recomputes frameCount from its height, so only a later call draws.
        ImageLoader picture = BoundsUtil.getPicture(idOf(this));
        if(picture != null)
        {
            image = picture;
        }
        if(StringDecoder.getImage(picture) != null)
        {
            frameCount = heightOf(StringDecoder.getImage(LayoutUtil.getImage(this))) / LayoutUtil.getStride(this);
        }
    }

    public final void drawRepeatedTile(int frame, int x, int y, int transform, ScaledGraphics graphics)
    {
        // Same as drawRepeatedFrame, except that transform and anchor are passed as 0.
        if(LayoutUtil.getImage(this) != null && StringDecoder.getImage(LayoutUtil.getImage(this)) != null)
        {
            if(frame < 0 || frame >= Keys.getFrameCount(this))
            {
                return;
            }
            if(StringDecoder.getImage(LayoutUtil.getImage(this)) == null)
            {
                return;
            } else
            {
                StringUtil.drawRegion(graphics, LayoutUtil.getImage(this), 0, frame * LayoutUtil.getStride(this), HttpHelper.getRows(this), LayoutUtil.getStride(this), 0, x, y, 0);
                return;
            }
        }
        ImageLoader picture = BoundsUtil.getPicture(idOf(this));
        if(picture != null)
        {
            image = picture;
        }
        // Unlike drawRepeatedFrame, this checks the image field, which keeps its earlier value
        // when getPicture returns null.
        if(StringDecoder.getImage(LayoutUtil.getImage(this)) != null)
        {
            frameCount = heightOf(StringDecoder.getImage(LayoutUtil.getImage(this))) / LayoutUtil.getStride(this);
        }
    }

    /**
     * Same clamping as drawClamped, but the caller's transform and anchor are passed through.
     */
    public final void drawLooped(int frame, int x, int y, int transform, int anchor, ScaledGraphics graphics)
    {
        int clampedFrame = frame;
        ImageLoader picture = BoundsUtil.getPicture(idOf(this));
        if(picture == null)
        {
            return;
        }
        if(StringDecoder.getImage(picture) == null)
        {
            return;
        }
        if(clampedFrame > Keys.getFrameCount(this))
        {
            clampedFrame = Keys.getFrameCount(this);
        }
        int srcY = clampedFrame * LayoutUtil.getStride(this);
        if(srcY > LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1))
        {
            srcY = LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1);
        } else
        if(srcY < 0)
        {
            srcY = LayoutUtil.getStride(this) * (Keys.getFrameCount(this) - 1);
        }
        StringUtil.drawRegion(graphics, picture, 0, srcY, HttpHelper.getRows(this), LayoutUtil.getStride(this), transform, x, y, anchor);
    }

    public static int idOf(Object obj)
    {
        // Returns the id only while StringDecoder.checkId() is negative, otherwise 0, so the
        // drawing methods then look up picture 0.
        return StringDecoder.checkId() < 0 ? ((Tile)obj).id : 0;
    }

    public static int heightOf(Object obj)
    {
        // Scaled height when BoundsUtil.checkSize() is at most 0, otherwise 0, which makes the
        // derived rows and frameCount 0.
        return BoundsUtil.checkSize() <= 0 ? ImageLoader.getScaledHeight((Image)obj) : 0;
    }

    public static AttributeMap getCache()
    {
        // Null when FlagChecks.checkReady() is negative.
        AttributeMap attributemap = cache;
        return FlagChecks.checkReady() >= 0 ? attributemap : null;
    }

    public static int widthOf(Object obj)
    {
        // Needs FlagChecks.checkReady() to be strictly positive, a stricter test than getCache()
        // uses; a result of 0 makes getTile() set stride to 0.
        return FlagChecks.checkReady() > 0 ? ImageLoader.getScaledWidth((Image)obj) : 0;
    }

    public static int frameSizeOf(Object obj)
    {
        // Frame size only while StringCrypt.checkFrames() is at most 0; a 0 result makes drawFrame
        // divide by zero and skip drawing through its catch.
        return StringCrypt.checkFrames() <= 0 ? ((Tile)obj).frameSize : 0;
    }
}
