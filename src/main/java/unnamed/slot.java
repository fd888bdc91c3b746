package unnamed;

// slot: opaque type, only declared, cast or passed to helpers.
public class slot {
}
