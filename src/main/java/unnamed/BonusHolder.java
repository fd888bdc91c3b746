package unnamed;

// BonusHolder: opaque type, only declared, cast or passed to helpers.
public class BonusHolder {
}
