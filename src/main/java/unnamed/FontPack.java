package unnamed;

// FontPack: opaque type, only declared, cast or passed to helpers.
public class FontPack {
}
