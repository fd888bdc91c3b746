/*
 * Allocates six 4 by 8 int matrices at construction, each through KeyProvider.newIntMatrix, and
 * leaves the image holder null until a caller assigns it.
 */
package unnamed;

public final class Tables {

    public int[][] tiles;
    public int[][] colors;
    public int[][] alphas;
    public int[][] weights;
    public int[][] offsets;
    public int[][] masks;

    public ImageLoader resource;

    public Tables() {
        tiles = KeyProvider.newIntMatrix(4, 8);
        colors = KeyProvider.newIntMatrix(4, 8);
        alphas = KeyProvider.newIntMatrix(4, 8);
        weights = KeyProvider.newIntMatrix(4, 8);
        offsets = KeyProvider.newIntMatrix(4, 8);
        masks = KeyProvider.newIntMatrix(4, 8);
    }
}
