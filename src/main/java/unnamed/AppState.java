package unnamed;

/**
 * Holds the shared instance and a Session created with each object.
 */
public final class AppState extends Holder {
    public static AppState instance;
    private Session cache = new Session();
}
