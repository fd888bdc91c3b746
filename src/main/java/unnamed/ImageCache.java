// ImageCache: static gate and forwarder of the sprite images.
package unnamed;

public final class ImageCache {
    public static int status() { return -1; }

    public static ImageLoader get(int id) {
        return ConnectionPool.getInstance(id);
    }
}
