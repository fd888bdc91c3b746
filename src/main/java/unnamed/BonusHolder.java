package unnamed;

// BonusHolder: opaque type, only declared, cast or passed to helpers.
public class BonusHolder {
    // this holder's stat bonuses, set by the incoming packet handlers
    public Pair[] bonuses;
}
