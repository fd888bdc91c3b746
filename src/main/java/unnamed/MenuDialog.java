package unnamed;

// MenuDialog: opaque type, only declared, cast or passed to helpers.
public class MenuDialog {
}
