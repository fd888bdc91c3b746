package unnamed;

// Preloader: opaque type, only declared, cast or passed to helpers.
public class Preloader {
}
