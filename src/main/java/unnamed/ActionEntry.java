package unnamed;

// ActionEntry: opaque type, only declared, cast or passed to helpers.
public class ActionEntry {
}
