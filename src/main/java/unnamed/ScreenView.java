package unnamed;

// ScreenView: opaque type, only declared, cast or passed to helpers.
public class ScreenView {
}
