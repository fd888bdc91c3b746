// CallJunction: static gates, forwarders and hidden-string placeholders of the socket and image cache.
package unnamed;

import javax.microedition.lcdui.Image;

public final class CallJunction {
    public static int state() { return -1; }

    public static Object token() { return ""; }
    public static Object marker() { return ""; }

    public static Image contentOf(Object loader) {
        return ((ImageLoader) loader).image;
    }
}
