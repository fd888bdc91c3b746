package unnamed;

// Icon: opaque type, only declared, cast or passed to helpers.
public class Icon {
}
