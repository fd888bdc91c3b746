package unnamed;

// TitleLight: opaque type, only declared, cast or passed to helpers.
public class TitleLight {
}
