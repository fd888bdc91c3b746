package unnamed;

// Entry: opaque type, only declared, cast or passed to helpers.
public class Entry {
}
