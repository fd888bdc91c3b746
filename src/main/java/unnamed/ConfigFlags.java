package unnamed;

// ConfigFlags: start-up settings singleton (sound, font set, layout mode, text resource).
public class ConfigFlags {
    // MenuPanel sets it from the picked server's state; it starts as the default server's (index 4,
    // state 0), so the built-in server table is built at start-up
    public static boolean enabled = true;
    public static int fontSet;
    public static int layoutMode;
    public static String textResource;
}
