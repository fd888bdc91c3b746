package unnamed;

// Settings: opaque type, only declared (ActionHandler.config).
public class Settings {
}
