// ImageMetrics: static forwarders of the image sizes.
package unnamed;

import javax.microedition.lcdui.Image;

public final class ImageMetrics {
    public static int getScaledWidth(Object image) {
        return ImageLoader.getScaledWidth((Image) image);
    }

    public static int getScaledHeight(Object image) {
        return ImageLoader.getScaledHeight((Image) image);
    }
}
