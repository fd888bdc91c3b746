/*
 * Base sprite with a position, offset, tile grid and image size; update and draw are empty here.
 * collidesWith first fills imageWidth and imageHeight from the sprite's image slice when a size
 * reads zero. It then builds a box around the offset position and tests it against the viewport
 * rectangle widened by a tolerance.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public class Sprite3 {
    public short posX;
    public short posY;
    public short flags;
    
    public byte kind;
    
    public int width;
    public int height;
    public int[][] tiles;
    public int offsetX;
    public int offsetY;

   
    public Sprite3() {
    }

    public Sprite3(short x, short y, int width, int height, int[][] tiles) {
        this.posX = x;
        this.posY = y;
        
        this.width = width;
        this.height = height;
        this.tiles = tiles;
    }
    
    public void update() {
    }
    
    public void draw(ScaledGraphics g) {
    }
    
    /**
     * Returns the scaled image width only while StringCrypt.gateOne() is zero or below, otherwise
     * 0.
     */
    public static int widthOf(Object image) {
        return StringCrypt.gateOne() <= 0 ? ImageLoader.getScaledWidth((Image) image) : 0;
    }
    
    /**
     * Unlike widthOf, the gate here must be strictly below zero for a height to be returned.
     */
    public static int heightOf(Object image) {
        return StringCrypt.gateOne() < 0 ? ImageLoader.getScaledHeight((Image) image) : 0;
    }
    
    public final boolean collidesWith() {
        
        // Update image width and height, if there is a graphics object.
        if (BoundsUtil.heightOf(this) == 0 || StringDecoder.widthOf(this) == 0) {
          ImageSlice slice = StringDecoder.entryFor(Keys.keyOf(this));
          if (HttpHelper.imageOf(slice) != null) {
            imageWidth = widthOf(StringDecoder.ensureObject(HttpHelper.imageOf(slice)));
            imageHeight = heightOf(StringDecoder.ensureObject(HttpHelper.imageOf(slice)));
          }
        }

        // Create bounds.
        int thisMinX = Resources.posXOf(this) + Resources.offsetXOf(this) - StringDecoder.widthOf(this);
        int thisMaxX = Resources.posXOf(this) + Resources.offsetXOf(this) + StringDecoder.widthOf(this);
        int thisMinY = FlagChecks.posYOf(this) + StringUtil.offsetYOf(this) - BoundsUtil.heightOf(this);
        int thisMaxY = FlagChecks.posYOf(this) + StringUtil.offsetYOf(this) + BoundsUtil.heightOf(this);
        // The viewport box starts at its scaled origin and extends only by the tolerance, so it
        // grows right and down.
        int thatMinX = FlagChecks.scaleX(BoundsUtil.viewport());
        int thatMaxX = FlagChecks.scaleX(BoundsUtil.viewport()) + StringUtil.toleranceX();
        int thatMinY = StringDecoder.scaleY(BoundsUtil.viewport());
        int thatMaxY = StringDecoder.scaleY(BoundsUtil.viewport()) + StringUtil.toleranceY();

        // Apply collision logic.
        return (
            thisMaxX >= thatMinX &&
            thisMinX <= thatMaxX &&
            thisMaxY >= thatMinY &&
            thisMinY <= thatMaxY
        );
    }
    
    public int imageWidth;
    public int imageHeight;
}
