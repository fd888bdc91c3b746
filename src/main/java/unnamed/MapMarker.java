package unnamed;

// MapMarker: opaque type, only declared, cast or passed to helpers.
public class MapMarker {
}
