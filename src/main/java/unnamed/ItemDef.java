/*
 * Describes one item: label, level, rate and kind, plus price, count, value bounds and flags, all
 * public.
 */
package unnamed;

public final class ItemDef {
    public byte kind;
    public int rate;
    public String label;
    public short level;
    public int count;

    public int cost;
    public int minValue;
    public int maxValue;
    public boolean hidden = false;
    public boolean sellable = true;
    
    /**
     * Sets only the four passed fields, so cost, count, minValue and maxValue stay zero until
     * assigned.
     */
    public ItemDef(String label, short level, int rate, byte kind) {
        this.kind = (byte)kind;
        this.rate = rate;
        this.label = label;
        this.level = (short)level;
    }
}
