/*
 * Holds the common fields of an item definition as public data that callers and subclasses fill
 * directly. The three paint hooks draw nothing here, and wrapText only stores the given string in
 * text. The arrays items, labels, names, texts, codes and indices stay null until something
 * assigns them.
 */
package unnamed;

// Config: base of the item definitions (Actor, TextRecord): ids, names, layout values, stamps and item pairs.
public class Config {
    public int id;
    public int kind4;
    public String name;
    public String caption;
    public String label;
    public String text;
    public int tooltip;
    public int slot;
    public int flag;
    public byte tag;
    public byte flagBits;
    public int power;
    public int mode;
    public byte mode6;
    public int size;
    public Pair[] items;
    public int rowCount;
    public short column;
    public long stamp;
    public long ticks;
    public long extraStamp;
    public short cooldown;
    public int x;
    public int y;
    public int anchor;
    public int offset;
    public int height;
    public int count;
    public int amount;
    public int align;
    public int margin;
    public int caretPos;
    public short priority;
    public short weight;
    public byte tier;
    public byte phase5;
    public byte style;
    public byte state2;
    public byte level;
    public int value;
    public int extraValue;
    public String[] labels;
    public String[] names;
    public String[] texts;
    public int[] codes;
    public int[] indices;

    /**
     * Stores the string unchanged, with no line breaking here, so text keeps the caller's
     * reference.
     */
    public void wrapText(String text) {
        this.text = text;
    }

    public void paintWithOffset(ScaledGraphics g, int x, int y, int width, int height, int depth) {
    }

    public void paint(ScaledGraphics g, int x, int y, int size, byte style) {
    }

    public void paintIcon(ScaledGraphics g, int x, int y, int width, int height, int depth) {
    }
}
