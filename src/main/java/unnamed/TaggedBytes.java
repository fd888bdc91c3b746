/*
 * Pairs a short code with a byte array, keeping the caller's array reference rather than a copy.
 */
package unnamed;

public final class TaggedBytes {

    public short code;
    public byte[] data;

    public TaggedBytes(short code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
