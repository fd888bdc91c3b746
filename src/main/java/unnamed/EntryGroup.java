package unnamed;

// EntryGroup: opaque type, only declared, cast or passed to helpers.
public class EntryGroup {
}
