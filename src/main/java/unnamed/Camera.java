package unnamed;

// Camera: opaque type, only declared, cast or passed to helpers.
public class Camera {
}
