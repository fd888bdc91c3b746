/*
 * Holds one map entry. The constructor fixes the id, kind, normalized name and flags, and
 * setDetails later fills every descriptive and size field in a single call. typeCode maps the
 * entry's kind to a code, and nameOf maps a type byte to a name from a table.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class MapEntry {
    public short kind;
    public int id;
    public String name;
    public String title;
    public String author;
    public String publisher;
    public String isbn;
    public int width;
    public int height;
    public int columns;
    public int rows;
    public int pages;
    public int depth;
    public long size;
    public byte flags = 0;
    public Entry[] sections = null;
    public boolean enabled = false;

    public MapEntry(int mapId, short entryType, String rawName, byte flagByte) {
        this.id = mapId;
        this.kind = entryType;
        this.name = StringUtil.normalize(rawName);
        this.flags = flagByte;
    }

    /**
     * Kind 0x7f maps to 13 and 0x7e maps to 7; every other kind yields -1.
     */
    public final int typeCode() {
        return kind == 0x7f ? 13 : (kind == 0x7e ? 7 : -1);
    }

    /**
     * Bytes 0x79 to 0x7f index the name table in reverse order, so 0x7f reads slot 0 and 0x79
     * reads slot 6; any other value returns LayoutUtil.emptyString().
     */
    public static String nameOf(byte typeValue) {
        return (typeValue >= 0x79 && typeValue <= 0x7f) ? Resources.nameTable()[127 - typeValue] : LayoutUtil.emptyString();
    }

    /**
     * The short parameters arrive in the order columns, depth, rows, width, height, unlike the
     * field order, and are widened to int, so callers must pass them in this exact order.
     */
    public final void setDetails(String title, short columns, short depth, short rows, short width, short height, String author, String isbn, String publisher, long size, int pages, Entry[] sections) {
        this.title = title;
        this.columns = columns;
        this.depth = depth;
        this.rows = rows;
        this.width = width;
        this.height = height;
        this.author = author;
        this.isbn = isbn;
        this.publisher = publisher;
        this.size = size;
        this.pages = pages;
        this.sections = sections;
    }
}
