package unnamed;

// ItemEntry: opaque type, only declared, cast or passed to helpers.
public class ItemEntry {
    public short iconId;
}
