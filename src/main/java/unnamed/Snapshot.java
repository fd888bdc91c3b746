/*
 * Holds a long time value paired with an ImageLoader reference.
 */
package unnamed;

public final class Snapshot {
  public long time;
  public ImageLoader owner;
}
