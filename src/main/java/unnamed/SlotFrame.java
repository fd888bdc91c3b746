package unnamed;

// SlotFrame: opaque type, only declared, cast or passed to helpers.
public class SlotFrame {
}
