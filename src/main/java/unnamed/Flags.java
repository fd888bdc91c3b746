/*
 * Holds two boolean flags, ready and active, both starting false.
 */
package unnamed;

public final class Flags {
  public boolean ready;
  public boolean active = false;
}
