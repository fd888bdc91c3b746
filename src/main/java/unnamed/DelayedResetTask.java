/*
 * Performs a delayed reset of a StartupTask's owner connection: after a 20-second wait, if the
 * owner is still pending, its socket is released and its ready and connecting flags are cleared.
 */
package unnamed;

import com.oblano.CallDispatch;
import com.oblano.CallGateway;

final class DelayedResetTask implements Runnable {
  private StartupTask holder;

  DelayedResetTask(StartupTask holder) {
    this.holder = holder;
  }

  public static Connection2 ownerOf(Object task) {
    return CallCourier.state() <= 0 ? ((StartupTask)task).owner : null;
  }

  public static SocketWrapper socketOf(Object owner) {
    return CallGateway.state() >= 0 ? Connection2.getSocket((Connection2)owner) : null;
  }

  public static StartupTask holderOf(Object task) {
    return CallSwitch.state() > 0 ? ((DelayedResetTask)task).holder : null;
  }

  // waits 20 s, then releases the owner's socket and resets its flags
  @Override
  public final void run() {
    try {
      // An interrupt ends the wait early, and the pending check below still runs.
      CallDispatch.sleep(20000L);
    } catch (InterruptedException e) {
    }
    if (CallCourier.isPending(ownerOf(holderOf(this)))) {
      try {
        // Release errors are ignored so that the flags are reset anyway.
        CallLiaison.release(socketOf(ownerOf(holderOf(this))));
      } catch (Exception e) {
      }
      Connection2.flag = true;
      ownerOf(holderOf(this)).ready = false;
      ownerOf(holderOf(this)).connecting = false;
    }
  }
}
