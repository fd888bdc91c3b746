package unnamed;

// ActionNode: opaque type, only declared, cast or passed to helpers.
public class ActionNode {
}
