package unnamed;

// Menu: opaque type, only declared, cast or passed to helpers.
public class Menu {
}
