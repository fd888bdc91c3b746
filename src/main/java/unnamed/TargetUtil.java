// TargetUtil: static gate and forwarders of the map entities.
package unnamed;

public final class TargetUtil {
    public static int guard() { return -1; }

    public static int getHomeX(Object creature) {
        // Each forwarder casts its Object argument, and a wrong type throws ClassCastException.
        return ((Creature3) creature).startX;
    }

    public static int getMoveY(Object entity) {
        return ((Entity2) entity).stepY;
    }

    public static Entity2 findEntity(int type, int id) {
        // The arguments reach the callee in swapped order, id narrowed to a short and type to a
        // byte, so out-of-range values wrap.
        return ActionHandler.a((short) id, (byte) type);
    }

    public static void moveTowardTarget(Object entity) {
        ((Entity2) entity).chaseTarget();
    }

    public static int getSlotType(Object slot) {
        return ((Sprite2) slot).flags;
    }
}
