/*
 * Wraps a byte array, storing the given reference without copying it.
 */
package unnamed;

public final class Bytes {
  public byte[] bytes;

  public Bytes(byte[] bytes) {
    this.bytes = bytes;
  }
}
