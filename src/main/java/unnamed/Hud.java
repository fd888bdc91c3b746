package unnamed;

// Hud: opaque type, only declared, cast or passed to helpers.
public class Hud {
}
