package unnamed;

// MusicPlayer: opaque type, only declared, cast or passed to helpers.
public class MusicPlayer {
}
