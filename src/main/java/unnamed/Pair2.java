/*
 * Holds a name with a one-byte kind, both stored as given.
 */
package unnamed;

public final class Pair2 {
  public String name;
  public byte kind;

  public Pair2(String name, byte kind) {
    this.name = name;
    this.kind = (byte) kind;
  }
}
