package unnamed;

// SelectScreen5: selection screen; selected is the chosen row.
public class SelectScreen5 {
    public int selected;
}
