package unnamed;

import java.util.Vector;

// QueueDrainer: the outgoing packet thread: sends each DataBuffer queued by Connection2.enqueue while connected,
// once the session key is in (the -40 hello goes first).
public class QueueDrainer implements Runnable {
    public Vector queue = new Vector();
    private Connection2 owner;

    public QueueDrainer(Connection2 owner) {
        this.owner = owner;
    }

    public void run() {
        while (owner.connecting) {
            while (owner.encrypted && queue.size() > 0) {
                DataBuffer packet = (DataBuffer) queue.elementAt(0);
                queue.removeElementAt(0);
                Connection2.sendPacket(owner, packet);
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
            }
        }
    }
}
