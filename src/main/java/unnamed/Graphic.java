package unnamed;

// Graphic: opaque type, only declared, cast or passed to helpers.
public class Graphic {
}
