package unnamed;

// Settings: the type of ActionHandler.config, and the options store's statics.
public class Settings {
    // world card 22 toggles it; on at first, so the connect menu's login card logs in (GameScreen5 case 0)
    public static boolean enabled = true;
}
