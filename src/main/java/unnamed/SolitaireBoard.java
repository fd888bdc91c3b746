package unnamed;

// SolitaireBoard: the chat board panel (TextBlock2 casts the active form to Panel and to this); lines are sized by lineHeight.
public class SolitaireBoard extends Panel {
    public int lineHeight;
    public TextBlock2 activeBlock;
}
