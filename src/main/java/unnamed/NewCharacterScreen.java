package unnamed;

// NewCharacterScreen: opaque type, only declared, cast or passed to helpers.
public class NewCharacterScreen {
}
