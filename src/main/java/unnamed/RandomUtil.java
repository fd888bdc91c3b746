// RandomUtil: static gate and forwarders of the map entities.
package unnamed;

/**
 * Static readers for map entities: each method casts its Object argument, so passing the wrong
 * class throws ClassCastException at the call.
 */
public final class RandomUtil {
    public static int guard() { return 1; }

    public static int random(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int getHealth(Object entity) {
        return ((Entity2) entity).health;
    }

    /**
     * Needs a Creature3; an argument of any other class fails the cast.
     */
    public static int getAltitude(Object creature) {
        return ((Creature3) creature).bonus3;
    }

    public static int getDrawOffsetX(Object entity) {
        return ((Entity2) entity).marginX;
    }
}
