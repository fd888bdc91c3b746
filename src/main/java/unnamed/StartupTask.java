/*
 * Opens the network connection for a Connection2 owner on a background thread. It raises the
 * owner's ready and connecting flags, creates a SocketWrapper from the stored string and int, and
 * attaches output and input streams. It then starts the outbox and writer threads, stamps the
 * activity time and sends a one-byte opening packet. On any exception it waits, then resets the
 * owner if it is still registered. The static helpers forward to Connection2 or read fields only
 * when their guard value has the expected sign; otherwise they do nothing or return null or zero.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

import java.io.DataOutputStream;

final class StartupTask implements Runnable {
    /**
     * The connection this task fills in; every step of run reads it again through getOwner.
     */
    final Connection2 owner;
    /**
     * The string and int passed unchanged to the SocketWrapper constructor in run.
     */
    private final String name;
    private final int count;


    public static void setSocket(Object connection, Object socket) {
        if (Keys.code() < 0) {
            Connection2.setSocket((Connection2) connection, (SocketWrapper) socket);
        }
    }

    public static void setOutput(Object connection, Object output) {
        if (StringUtil.count() > 0) {
            Connection2.setOutput((Connection2) connection, (DataOutputStream) output);
        }
    }

    public static QueueDrainer outboxOf(Object connection) {
        QueueDrainer result = null;
        if (StringDecoder.index() < 0) {
            result = Connection2.getOutbox((Connection2) connection);
        }
        return result;
    }

    public static Connection2 getOwner(final Object task) {
        Connection2 result = null;
        if (StringDecoder.index() <= 0) {
            result = ((StartupTask) task).owner;
        }
        return result;
    }

    public static int getCount(final Object task) {
        int val = 0;
        if (StringDecoder.index() <= 0) {
            val = ((StartupTask) task).count;
        }
        return val;
    }

    public static void sendPacket(final Object connection, final Object packet) {
        if (StringCrypt.modulo() < 0) {
            Connection2.sendPacket((Connection2) connection, (DataBuffer) packet);
        }
    }

    public static SocketWrapper getSocket(Object connection) {
        SocketWrapper val = null;
        if (StringUtil.count() > 0) {
            val = Connection2.getSocket((Connection2) connection);
        }
        return val;
    }

    public static String getName(Object task) {
        String result = null;
        if (BoundsUtil.limit() < 0) {
            result = ((StartupTask) task).name;
        }
        return result;
    }

    StartupTask(Connection2 connection2, String str, int i) {
        this.owner = connection2;
        this.name = str;
        this.count = i;
    }

    @Override
    public final void run() {
        Connection2.flag = false;
        // A DelayedResetTask holding this task is started before any connecting is attempted.
        StringUtil.start(new Thread(new DelayedResetTask(this)));
        // The ready flag is cleared only after the opening packet is sent, so it stays true when
        // the attempt fails.
        getOwner(this).ready = true;
        Resources.setPriority(StringUtil.priority(), 1);
        getOwner(this).connecting = true;
        try {
            String str = getName(this);
            int i = getCount(this);

            // The socket must be stored first, because the next two lines read it back through
            // getSocket to build the output and input streams.
            setSocket(getOwner(this), new SocketWrapper(str, i));
            setOutput(getOwner(this), Resources.toOutput(getSocket(getOwner(this))));
            getOwner(this).input = BoundsUtil.wrap(getSocket(getOwner(this)));

            // The outbox drainer runs on its own thread from here, before the first packet is
            // queued.
            StringUtil.start(new Thread(outboxOf(getOwner(this))));
            // The reader thread is created and stored on the owner, then started through createWriter.
            getOwner(this).readerThread = new Thread(new PacketReader(getOwner(this)));
            StringUtil.start(FlagChecks.createWriter(getOwner(this)));

            getOwner(this).lastActivity = HttpHelper.now();
            // The opening packet carries the single byte 216.
            sendPacket(getOwner(this), new DataBuffer((byte) 216));
            getOwner(this).ready = false;
        } catch (Exception e) {
            try {
                // The 500 ms pause runs even when interrupted, since the interruption is
                // swallowed.
                StringUtil.sleep(500L);
            } catch (InterruptedException exception) {
            }
            // The owner is reset only when HttpHelper reports not closed and LayoutUtil still
            // finds the owner.
            if (!HttpHelper.isClosed() && LayoutUtil.lookup(getOwner(this)) != null) {
                BoundsUtil.reset(getOwner(this));
            }
        }
    }
}
