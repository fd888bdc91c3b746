package unnamed;

public final class Frame {
  public byte[] data;
  public long timestamp;

  /**
   * data stays null and timestamp 0 after construction.
   */
  public Frame(int length) {
  // the length argument is not used
  }

  public Frame() {
  }
}
