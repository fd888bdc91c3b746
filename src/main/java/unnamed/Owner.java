package unnamed;

// Owner: opaque type, only declared, cast or passed to helpers.
public class Owner {
}
