package unnamed;

// Resource: opaque type, only declared, cast or passed to helpers.
public class Resource {
}
