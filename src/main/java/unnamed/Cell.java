package unnamed;

// Cell: opaque type, only declared, cast or passed to helpers.
public class Cell {
}
