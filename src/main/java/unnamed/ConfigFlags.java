package unnamed;

// ConfigFlags: start-up settings singleton (sound, font set, layout mode, text resource).
public class ConfigFlags {
    public static boolean enabled;
    public static int fontSet;
    public static int layoutMode;
    public static String textResource;
}
