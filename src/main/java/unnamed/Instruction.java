package unnamed;

// Instruction: a queued (count, position) entry of a TextPanel list.
public class Instruction {
    public int count;
    public int index;

    public Instruction(int count, int index) {
        this.count = count;
        this.index = index;
    }
}
