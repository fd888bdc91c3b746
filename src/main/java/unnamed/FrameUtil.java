// FrameUtil: static forwarders of the map entities.
package unnamed;

/**
 * Static forwarders that take untyped arguments: they read the game screen's frame counter, a
 * mob's frame height and horizontal position, and render an entity through the scaled graphics
 * wrapper.
 */
public final class FrameUtil {
    public static int getTick() {
        return GameScreen4.frameIndex;
    }

    public static int getFrameHeight(Object mob) {
        return Mob.getFrameHeight(mob);
    }

    public static int getRange(Object mob) {
        return ((Mob) mob).posX;
    }

    public static void drawStatus(Object entity, Object g) {
        ((Entity2) entity).render((ScaledGraphics) g);
    }
}
