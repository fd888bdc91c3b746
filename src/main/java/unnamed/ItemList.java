/*
 * A list of Actor2D items with two shared instances, normal and urgent. removeFinished ticks every
 * non-null item and drops those that report finished, dispatchAll draws only unfinished ones, and
 * cancelAll marks each item visible and removes it.
 */
package unnamed;

import com.oblano.ListAccess;
import com.oblano.ListUtil;
import com.oblano.Scheduler;

// run a list where each item is scheduled/ticked/finished independently
public final class ItemList extends ObjectList {
  public static ItemList normalInstance = new ItemList();
  public static ItemList urgentInstance = new ItemList();

  public static void scheduleNormal(Actor2D item) {
    FlagChecks.add(Scheduler.normalQueue(), item);
  }

  public static void scheduleUrgent(Actor2D item) {
    FlagChecks.add(FlagChecks.urgentQueue(), item);
  }

  public final void removeFinished() {
    final int size = ListUtil.size(this);
    // Walks from the end so removing index i leaves the indices still to visit unchanged; with
    // size 3, removing index 2 keeps items 0 and 1 where they are.
    for (int i = size - 1; i >= 0; --i) {
      Actor2D item = (Actor2D) ListAccess.get(this, i);
      if (item == null) {
        continue;
      }

      Scheduler.tick(item);
      if (ListAccess.isFinished(item)) {
        ListUtil.removeAt(this, i);
      }
    }
  }

  public final void dispatchAll(ScaledGraphics graphics) {
    for (int i = 0; i < ListUtil.size(this); ++i) {
      Actor2D item = (Actor2D) ListAccess.get(this, i);
      if (item == null || ListAccess.isFinished(item)) {
        continue;
      }

      Keys.dispatch(item, graphics);
    }
  }

  public final void cancelAll() {
    for (int i = ListUtil.size(this) - 1; i >= 0; --i) {
      Actor2D item = (Actor2D) ListAccess.get(this, i);
      if (item == null) {
        continue;
      }

      item.visible = true;
      ListUtil.removeAt(this, i);
    }
  }
}
