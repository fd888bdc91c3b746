package unnamed;

// ProfileInfo: opaque type, only declared, cast or passed to helpers.
public class ProfileInfo {
}
