/*
 * Rectangle with an id, all stored as shorts.
 */
package unnamed;

public final class Region {
    public short id; 
    public short left;
    public short top;
    public short width;
    public short height;
    
    /**
     * Each int is narrowed to short, so 40000 wraps to -25536.
     */
    public Region(int id, int left, int top, int width, int height) {
        this.id = (short)id;
        this.left = (short)left;
        this.top = (short)top;
        this.width = (short)width;
        this.height = (short)height;
    }
}
