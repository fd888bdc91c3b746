package unnamed;

// sharedCount: opaque type, only declared, cast or passed to helpers.
public class sharedCount {
}
