/*
 * Stores four edges as shorts, ignoring the first constructor argument; the casts truncate, so
 * 70000 becomes 4464.
 */
package unnamed;

public final class Bounds {

   public short bottom;
   public short left;
   public short top;
   public short right;

   public Bounds(int unused, int left, int top, int right, int bottom) {
      this.left = (short)left;
      this.top = (short)top;
      this.right = (short)right;
      this.bottom = (short)bottom;
   }

}
