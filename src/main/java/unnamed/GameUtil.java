// GameUtil: static gates, forwarders and hidden-string seeds of the map entities, events and text blocks.
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Static helpers that cast plain Object arguments to concrete map, entity, event, layout, font and
 * graphics types, then read one field or forward one call, so callers can pass references untyped.
 * The class keeps no state; results come from the arguments' fields or from static fields such as
 * the game screen's line height, the action handler's cached player and the base handler's icon
 * sheet. A wrong argument type fails with ClassCastException at the cast. addEvent builds a new
 * scheduled event from kind, duration and variant and appends it to the list eventsOf returns for
 * the entity.
 */
public final class GameUtil {
    public static int gameState() { return 1; }
    public static int guard() { return -1; }

    public static int keyValue(Object o) { return 0; }

    public static Hashtable tableOf(Object map) {
        return ((AttributeMap) map).values;
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static int randomInt(int bound) {
        return GameUtils.nextRandom(bound);
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        return GameUtils.manhattanDistance(x1, y1, x2, y2);
    }

    public static int lengthOf(String s) {
        return s.length();
    }

    public static String[] wrapText(Object font, String s, int width) {
        return ((FontFace) font).wrap(s, width);
    }

    public static int lineSpacing() {
        return GameScreen4.lineHeight;
    }

    public static void setColor(Object g, int rgb) {
        ((ScaledGraphics) g).setColor2(rgb);
    }

    public static void drawImage(Object g, Object image, int x, int y, int anchor) {
        ((ScaledGraphics) g).drawImage2((ImageLoader) image, x, y, anchor);
    }

    public static void drawUnder(Object entity, Object g, int x, int y) {
        ((Entity2) entity).drawEffects((ScaledGraphics) g, x, y);
    }

    public static int kindOf(Object event) {
        return ((ScheduledEvent) event).kind;
    }

    public static boolean isUnsupported(Object event) {
        return ((ScheduledEvent) event).unsupported;
    }

    public static int cellLeft(Object cell) {
        return ((PageLayout) cell).x;
    }

    public static Settings3 activeEntity() {
        return ActionHandler.cacheHolder;
    }

    public static int getImageIndex(Object entity) {
        return ((Entity2) entity).enemyImageIndex;
    }

    public static int getPointY(Object point) {
        return ((flag) point).top;
    }

    public static ObjectList getTargets(Object mob) {
        return ((Mob) mob).target2;
    }

    public static int getWaitTime(Object mob) {
        return ((Mob) mob).ticksAlive;
    }

    public static ImageSlice getCacheEntry(byte type) {
        return EntryCache.getEntry((short) type);
    }

    public static Image getImage(Object loader) {
        return ((ImageLoader) loader).image;
    }

    public static void addEvent(Object entity, int kind, int durationMs, int variant) {
        ((ObjectList) StringDecoder.eventsOf(entity)).append(new ScheduledEvent(kind, durationMs, variant));
    }

    // the 28x17 icon rows IndexProvider.getIconImage also reads
    public static ImageLoader getIconSheet() {
        return BaseHandler.tileSprite10;
    }
}
