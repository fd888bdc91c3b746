package unnamed;

// ViewState: opaque type, only declared, cast or passed to helpers.
public class ViewState {
}
