/*
 * Groups an image holder with a 4x3x2 byte cube, a 4x2 byte matrix and a count, the arrays
 * allocated on construction.
 */
package unnamed;

import unnamed.HttpHelper;

public final class ResourceHolder {

    public ImageLoader resource;
    public byte[][][] tiles;
    public byte[][] palette;
    public int count;

    public ResourceHolder() {
        tiles = IndexProvider.newByteCube(4, 3, 2);
        palette = HttpHelper.newByteMatrix(4, 2);
    }
}
