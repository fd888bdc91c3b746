package unnamed;

// CacheEntry: opaque type, only declared, cast or passed to helpers.
public class CacheEntry {
}
