// ImageUtil: static forwarders of the image sizes.
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageUtil {
    public static int getHeight(Object image) {
        return ImageLoader.getScaledHeight((Image) image);
    }

    public static int getScaledHeight(Object image) {
        return ImageLoader.getScaledHeight((Image) image);
    }
}
