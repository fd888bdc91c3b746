/*
 * Records an image with its size, index and offset; width and height come from the image at
 * construction.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageSlice {
    public ImageLoader image;
    public int index = -1;
    public short width;
    public short height;
    public int offset = 0;

    public ImageSlice(ImageLoader image) {
        this.image = image;
        this.index = 0;
        this.width = (short)widthOf(StringDecoder.imageOf(image));
        this.height = (short)ImageLoader.getScaledHeight(StringDecoder.imageOf(image));
    }

    public ImageSlice() {
    }

    /**
     * Gives the scaled width only when Keys.guardE() is negative, otherwise 0.
     */
    public static int widthOf(Object image) {
        return Keys.guardE() < 0 ? ImageLoader.getScaledWidth((Image)image) : 0;
    }
}
