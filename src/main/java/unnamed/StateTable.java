package unnamed;

// StateTable: opaque type, only declared, cast or passed to helpers.
public class StateTable {
}
