/*
 * Static session state and its startup routine. startSession builds an ObjectList titled by a
 * string decoded from encodedKeys, adds UiWidget entries, registers the list under
 * Resources.appName, attaches a fresh Connection2 and commits, then sets pending and a deadline
 * and passes any pending scheduler error to StringDecoder.
 */
package unnamed;

import com.oblano.ListAccess;
import com.oblano.ListUtil;
import com.oblano.Scheduler;

public final class Session {
  public static boolean pending;
  public static long deadline;
  public static boolean ready;
  // set by the login reply handlers
  public static boolean offline;
  public static String error;
  // the account and password that op 1 sends
  public static StringBuffer account = new StringBuffer();
  public static StringBuffer password = new StringBuffer();

  static {
    pending = false;
    deadline = Scheduler.now();
    ready = false;
  }

  public static void startSession() {
    final short[] encodedKeys = getEncodedKeys();
    final int keyCodeA = codeOf(Scheduler.keyObject());
    final String keyName = decodeRange(
        encodedKeys, 0x1AAAC3 ^ codeOf(Keys.seedA()), 0x1AA78B ^ codeOf(ListUtil.seedB()), 0x1AA07C ^ keyCodeA
    );
    final ObjectList items = new ObjectList((keyName));

    if (FlagChecks.isActive()
        && StringDecoder.currentMode() != FlagChecks.stateA()
        && StringDecoder.currentMode() != FlagChecks.stateB()) {
      FlagChecks.add(items, new UiWidget(StringDecoder.defaultText(), 0));
    }

    FlagChecks.add(items, new UiWidget(Keys.keyName(), 6));
    Keys.register(Resources.appName(), items);

    final Connection2 session = BoundsUtil.createState();
    BoundsUtil.attach(session);

    Keys.commit();

    // When not offline, pending is set with a deadline 30000 ms past Scheduler.now; offline clears
    // both.
    if (!ListUtil.isOffline()) {
      pending = true;
      deadline = Scheduler.now() + 30000L;
    } else {
      pending = false;
      deadline = 0L;
    }

    // Runs after the offline check, so a disabled state overrides it and leaves pending false and
    // deadline zero.
    if (BoundsUtil.isDisabled()) {
      pending = false;
      deadline = 0L;
    }

    if (Scheduler.pendingError() != null) {
      StringDecoder.handleError(Scheduler.pendingError());
      // Keys.reload follows the error handling only when ListUtil.state is 1.
      if (ListUtil.state() == 1) {
        Keys.reload();
      }
    }
  }

  private static final short[] encodedKeys = {
      2879, 2836, 2839, 2842, 2841, 2836, 2868,
      2839, 2847, 2833, 2843, 2864, 2841, 2838,
      2844, 2836, 2845, 2826, 2904, 2830, 2845,
      2843,
  };

  public static short[] getEncodedKeys() {
    // Returns null unless StringDecoder.flagCode is negative.
    if (StringDecoder.flagCode() >= 0) {
      return null;
    }

    return encodedKeys;
  }

  public static int codeOf(Object value) {
    // codeOf and decodeRange both give a neutral result, 0 or null, while ListAccess.loadedCount
    // is zero or less.
    if (ListAccess.loadedCount() <= 0) {
      return 0;
    }

    return Scheduler.hashOf(value);
  }

  public static String decodeRange(Object data, int seedA, int seedB, int seedC) {
    if (ListAccess.loadedCount() <= 0) {
      return null;
    }

    return Resources.decodeShorts((short[]) data, seedA, seedB, seedC);
  }
}
