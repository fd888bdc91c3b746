// EntityUtil: static gate and forwarders of the map entities.
package unnamed;

public final class EntityUtil {
    public static int guard() { return 1; }

    /**
     * Forwards to GameUtils.randomBetween, as the randomRange family in FlagChecks does.
     */
    public static int randomRange(int min, int max) {
        return GameUtils.randomBetween(min, max);
    }

    public static int getX(Object entity) {
        return ((Entity2) entity).x;
    }

    public static int getAction(Object entity) {
        return ((Entity2) entity).action;
    }

    /**
     * The byte is widened with sign extension into the int field, so (byte) 0xF0 stores -16, never
     * 240.
     */
    public static void setAction(Object entity, byte action) {
        ((Entity2) entity).action = action;
    }

    public static int getDirection(Object entity) {
        return ((Entity2) entity).direction;
    }

    public static int getAiType(Object entity) {
        return ((Entity2) entity).aiMode;
    }

    /**
     * Casts to Creature3, not Entity2, so it reads that class's frame field and fails on other
     * entity types.
     */
    public static int getFrame(Object creature) {
        return ((Creature3) creature).frame;
    }

    public static int getFrameWidth(Object mob) {
        return Mob.getFrameWidth(mob);
    }

    public static int getSlotId(Object slot) {
        return ((Sprite2) slot).kind;
    }
}
