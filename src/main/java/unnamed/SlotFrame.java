package unnamed;

// SlotFrame: record whose fields the static forwarders read.
public class SlotFrame {
    public ImageLoader image;
}
