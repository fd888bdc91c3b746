/*
 * Holds three byte settings and an enabled flag that starts false; the MODE constants are public
 * static but not final.
 */
package unnamed;

public final class BlendMode {

   byte secondary;
   public boolean enabled = false;
   byte tertiary;
   public static byte MODE_NONE =0;
   public static byte MODE_SINGLE = 1;
   public static byte MODE_DOUBLE = 2;
   byte primary;   

   public BlendMode(byte primary, byte tertiary, byte secondary) {
      this.primary = (byte)primary;
      this.tertiary = (byte)tertiary;
      this.secondary = (byte)secondary;
   }
}
