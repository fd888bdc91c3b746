/*
 * Each instance gets a Connection2 from BoundsUtil.createState on construction and may carry a
 * DataBuffer built from one byte; flush sends both, read through the static accessors, to
 * Resources.flushTo.
 */
package unnamed;

public class Holder {
  private Connection2 state;
  protected DataBuffer holderKind;

  { //initialize session
    state = BoundsUtil.createState();
  }

  public static Connection2 stateOf(Object target) {
    // Gives null instead of the state while FlagChecks.countFlags is zero or less, so flush can
    // pass null.
    if (FlagChecks.countFlags() <= 0) {
      return null;
    }

    return ((Holder) target).state;
  }

  public static DataBuffer holderKindOf(Object target) {
    if (BoundsUtil.countValue() > 0) {
      return null;
    }

    return ((Holder) target).holderKind;
  }

  public final void flush() {
    Resources.flushTo(stateOf(this), holderKindOf(this));
  }

  public final void setHolderKind(byte kind) {
    holderKind = new DataBuffer(kind);
  }
}
