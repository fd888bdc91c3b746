package unnamed;

// KeyIndex: opaque type, only declared, cast or passed to helpers.
public class KeyIndex {
    public String name;
}
