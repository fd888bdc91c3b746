/*
 * Carries one queued action as plain public fields for other code to read, and draw paints
 * nothing. The first three constructors store the opcode in the inherited offsetX. They then fill
 * either a source sprite, a target list and an extra value, or a position with an id, a value and
 * a direction.
 */
package unnamed;

// ByteMatrix: a queued world action (opcode, source sprite, target list or coordinates) run by the action lists.
public class ByteMatrix extends Actor2D {
    public static byte nextLevel;
    public Sprite2 source;
    public ObjectList targets;
    public int extra;
    public int id;
    public short value;

    public ByteMatrix(int opcode, Sprite2 source, ObjectList targets, int extra) {
        this.offsetX = opcode;
        this.source = source;
        this.targets = targets;
        this.extra = extra;
    }

    /**
     * A byte extra is widened to int, so this stores the same fields as the int form.
     */
    public ByteMatrix(int opcode, Sprite2 source, ObjectList targets, byte extra) {
        this.offsetX = opcode;
        this.source = source;
        this.targets = targets;
        this.extra = extra;
    }

    public ByteMatrix(int opcode, int x, int y, int id, short value, byte direction) {
        this.offsetX = opcode;
        this.x = x;
        this.y = y;
        this.id = id;
        this.value = value;
        this.direction = direction;
    }

    /**
     * Stores no opcode, so offsetX keeps whatever value Actor2D gives it.
     */
    public ByteMatrix(int x, int y, int targetX, int targetY, byte direction) {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.direction = direction;
    }

    public void draw(ScaledGraphics g) {
    }
}
