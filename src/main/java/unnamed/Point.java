/*
 * Holds no fields; both constructors have empty bodies.
 */
package unnamed;

public final class Point {
    public Point(int x, int y) {
    }

    public Point() {
    }
}
