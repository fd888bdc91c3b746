package unnamed;

// TimedAction: opaque type, only declared, cast or passed to helpers.
public class TimedAction {
}
