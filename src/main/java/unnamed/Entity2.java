package unnamed;

// Entity2: opaque type, only declared, cast or passed to helpers.
public class Entity2 {
}
