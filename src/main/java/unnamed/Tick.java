/*
 * Tick is an Action whose execute raises a per-instance tick counter and whose dispatch draws
 * nothing. Its static levelOf maps a progress value to a level index through an ascending
 * threshold table.
 */
package unnamed;

public final class Tick extends Action {

  public static final byte[] pattern = { 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0, 1, 2, 1, 0 };
  public static final int[] widths = { 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1 };

  private static int[] thresholds = { 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370 };

  private int tick;

  public static int getTick(Object o) {
    if (FlagChecks.guardState() >= 0) return ((Tick) o).tick;
    return 0;
  }

  public static int[] getThresholds() {
    if (StringDecoder.guardState() < 0) return thresholds;
    return null;
  }

  @Override
  public final void execute() {

    tick = getTick(this) + 1;
    if (getTick(this) >= ((Object[]) null).length) tick = ((Object[]) null).length;
    if (getTick(this) == ((Object[]) null).length) active = true;

  }

  @Override
  public final void dispatch(ScaledGraphics graphics) {}

  /**
   * Scans adjacent threshold pairs and returns the first index i whose range holds progress, ends
   * included. Progress 40 lies in 37..52, so it gives 2, and 52 also gives 2 because the earlier
   * range wins. The 345..370 range is index 16 and maps to 0, as do values outside 0..370.
   */
  public static int levelOf(int progress) {

    for (int i = 0; i < getThresholds().length - 1; i++) {
      if (progress >= getThresholds()[i] && progress <= getThresholds()[i + 1]) {
        return i < 16 ? i : 0;
      }
    }
    return 0;
  }

}
