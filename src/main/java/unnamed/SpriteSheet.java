// SpriteSheet: static forwarders of the image sizes.
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * getWidth and widthOf both return ImageLoader.getScaledWidth, and getHeight and heightOf return
 * getScaledHeight; an argument that is not a javax.microedition.lcdui.Image fails the cast with
 * ClassCastException.
 */
public final class SpriteSheet {
    public static int getWidth(Object image) {
        return ImageLoader.getScaledWidth((Image) image);
    }

    public static int getHeight(Object image) {
        return ImageLoader.getScaledHeight((Image) image);
    }

    public static int widthOf(Object image) {
        return ImageLoader.getScaledWidth((Image) image);
    }

    public static int heightOf(Object image) {
        return ImageLoader.getScaledHeight((Image) image);
    }
}
