/*
 * Holds a kind, a flag byte, an optional CodeMap target, an offset and point coordinate arrays;
 * only the second constructor sets target.
 */
package unnamed;

public final class Sprite2 {

   public CodeMap target;
   public int offsetX;
   public int offsetY;
   public short kind;
   public byte flags;
   // the target id Mob stores when it fires at this slot
   public int ownerId;
   /**
    * Starting with empty arrays instead of null lets callers read a length of zero until the
    * arrays are replaced.
    */
   public int[] pointsX = new int[0];
   public int[] pointsY = new int[0];

   public Sprite2(short kind, byte flags) {
      this.kind = (short)kind;
      this.flags = (byte)flags;
   }

   public final void setOffset(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public Sprite2(short kind, byte flags, CodeMap target) {
      this.kind = (short)kind;
      this.flags = (byte)flags;
      this.target = target;
   }
}
