// StandInServer: a stand-in for the game's server, which cannot be had. It is not part of the client
// build. It listens on this machine's loopback address only (port: first argument, else the system
// property standin.port, else 19129), speaks the client's framing and rolling-XOR key exactly as
// Connection2 and PacketReader do, and answers the layouts of stubs/PROTOCOL.md for a new user:
// login and character list, creation, entering the world (own character, map, one monster, then
// equipment, item counts, skills, stats, a welcome notice and the other players there), moves and
// leaving, op-55 client data, images by id (op -51), resources (op -52), NPC menus and the lottery one opens, skill points,
// public and private chat, skills on its monster and potions. Everything it sends is built from what the client sent and the small
// state below. Run: java StandInServer [port]

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public final class StandInServer {
    static final Map<String, List<Hero>> accounts = new HashMap<String, List<Hero>>();
    static final List<Session> sessions = new ArrayList<Session>();
    static int nextId = 1;

    static final class Hero {
        int id;
        String name;
        byte cls, look1, look2, look3;
        short level = 1, map = 1, x = 240, y = 180;
        final byte[] skills = {1, 1, 1};
        final short[] items = {5, 5, 0};
        final Map<Byte, byte[]> saved = new HashMap<Byte, byte[]>(); // its op-55 client data, kept for its next login
    }

    interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 19129);
        ServerSocket server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        System.out.println("stand-in server on " + server.getLocalSocketAddress());
        serve(server);
    }

    /** Serves on a daemon thread and returns the bound port (0 picks a free one); accounts start empty. */
    public static int start(int port) throws IOException {
        synchronized (accounts) {
            accounts.clear();
        }
        final ServerSocket server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(new Runnable() {
            public void run() {
                serve(server);
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    static void serve(ServerSocket server) {
        while (true) {
            try {
                Thread thread = new Thread(new Session(server.accept()));
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    static final class Session implements Runnable {
        final Socket socket;
        OutputStream out;
        byte[] key;
        int readIndex, writeIndex;
        String user = "";
        Hero hero;
        int monsterHp; // the health of this world's one monster (id 1000 + the hero's id)
        byte lotterySlot = -1; // the slot the lottery's prize is under, while a round runs
        final Map<Byte, byte[]> saved = new HashMap<Byte, byte[]>();

        Session(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = socket.getOutputStream();
                // The client opens with -40 in plain; the reply (plain too) carries the key.
                if (in.readByte() != -40) return;
                in.skipBytes(in.readUnsignedShort());
                byte[] raw = new byte[8];
                new Random().nextBytes(raw);
                DataOutputStream plain = new DataOutputStream(out);
                plain.writeByte(-40);
                plain.writeShort(1 + raw.length);
                plain.writeByte(raw.length);
                plain.write(raw);
                plain.flush();
                // Both sides chain each key byte with the one before it (PacketReader).
                key = raw.clone();
                for (int i = 0; i < key.length - 1; i++) key[i + 1] ^= key[i];
                synchronized (sessions) {
                    sessions.add(this);
                }
                while (true) {
                    byte type = decrypt(in.readByte());
                    int length = (decrypt(in.readByte()) & 0xFF) << 8 | (decrypt(in.readByte()) & 0xFF);
                    byte[] payload = new byte[length];
                    in.readFully(payload);
                    for (int i = 0; i < length; i++) payload[i] = decrypt(payload[i]);
                    System.out.println("stand-in: op " + type + ", " + length + " bytes");
                    handle(type, new DataInputStream(new ByteArrayInputStream(payload)));
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                synchronized (sessions) {
                    sessions.remove(this);
                }
                final Hero h = hero;
                if (h != null) try { // the others see the player leave
                    others(5, o -> o.writeInt(h.id));
                } catch (IOException e) {
                }
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
        }

        byte decrypt(byte b) {
            byte k = key[readIndex];
            readIndex = (readIndex + 1) % key.length;
            return (byte) (b ^ k);
        }

        byte encrypt(int b) {
            byte k = key[writeIndex];
            writeIndex = (writeIndex + 1) % key.length;
            return (byte) (b ^ k);
        }

        /** One frame; -51, -52, -54 and payloads over 65535 bytes (escape 126) get 4-byte lengths. */
        synchronized void send(int type, Body body) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            body.write(new DataOutputStream(bytes));
            byte[] payload = bytes.toByteArray();
            int n = payload.length;
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            boolean wide = type == -51 || type == -52 || type == -54;
            if (!wide && n > 0xFFFF) {
                frame.write(encrypt(126));
                wide = true;
            }
            frame.write(encrypt(type));
            if (wide) {
                // The client decrypts the four length bytes last to first.
                byte[] len = {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
                for (int i = 3; i >= 0; i--) len[i] = encrypt(len[i]);
                frame.write(len);
            } else {
                frame.write(encrypt(n >> 8));
                frame.write(encrypt(n));
            }
            for (int i = 0; i < n; i++) frame.write(encrypt(payload[i]));
            out.write(frame.toByteArray());
            out.flush();
        }

        List<Hero> heroes() {
            synchronized (accounts) {
                List<Hero> list = accounts.get(user);
                if (list == null) accounts.put(user, list = new ArrayList<Hero>());
                return list;
            }
        }

        void handle(byte op, final DataInputStream in) throws IOException {
            switch (op) {
                case 1: // login [utf user][utf password]...: every account gets in (the client's are hidden strings)
                    user = in.readUTF().trim();
                    sendList();
                    break;
                case 14: { // create [b class][utf name][b][b][b]
                    Hero h = new Hero();
                    h.cls = in.readByte();
                    h.name = in.readUTF();
                    h.look1 = in.readByte();
                    h.look2 = in.readByte();
                    h.look3 = in.readByte();
                    synchronized (accounts) {
                        h.id = nextId++;
                    }
                    heroes().add(h);
                    sendList();
                    break;
                }
                case 13: // enter [b 0][i charId]
                    in.readByte();
                    int id = in.readInt();
                    for (Hero h : heroes()) if (h.id == id) hero = h;
                    if (hero != null) enter();
                    break;
                case 55: { // client data [b direction][b slot][s len][bytes]: the character's, once one is in
                    final byte direction = in.readByte();
                    final byte slot = in.readByte();
                    final byte[] data = new byte[in.readShort()];
                    in.readFully(data);
                    final Map<Byte, byte[]> saved = hero != null ? hero.saved : this.saved;
                    if (direction == 0) {
                        saved.put(slot, data);
                    } else {
                        send(55, new Body() {
                            public void write(DataOutputStream o) throws IOException {
                                byte[] blob = saved.containsKey(slot) ? saved.get(slot) : new byte[0];
                                o.writeByte(direction);
                                o.writeByte(slot);
                                o.writeShort(blob.length);
                                o.write(blob);
                            }
                        });
                    }
                    break;
                }
                case 27: { // chat [utf text]: to every other player in the world
                    final String text = in.readUTF();
                    if (hero == null) break;
                    final String name = hero.name;
                    System.out.println("stand-in: 27 from " + name + " to " + world().size() + " other player(s)");
                    others(27, o -> {
                        o.writeUTF(name);
                        o.writeUTF(text);
                    });
                    break;
                }
                case 34: { // private chat [utf name][utf text]: 25 to that player, 34 back as the echo
                    final String to = in.readUTF(), text = in.readUTF();
                    if (hero == null) break;
                    final String from = hero.name;
                    Session target = null;
                    for (Session s : world()) if (s.hero.name.equalsIgnoreCase(to)) target = s;
                    if (target == null) {
                        send(-99, o -> o.writeUTF(to + " is not online"));
                        break;
                    }
                    target.send(25, o -> {
                        o.writeUTF(from);
                        o.writeUTF(text);
                    });
                    send(34, o -> {
                        o.writeUTF(to);
                        o.writeUTF(text);
                    });
                    break;
                }
                case 4: { // own move [s x][s y]: to every other player in the world
                    final Hero h = hero;
                    if (h == null) break;
                    h.x = in.readShort();
                    h.y = in.readShort();
                    others(4, o -> {
                        o.writeInt(h.id);
                        o.writeShort(h.x);
                        o.writeShort(h.y);
                    });
                    break;
                }
                case 22: // skill point [b 1][b index][s amount]: the skill levels again
                    if (in.readByte() != 1 || hero == null) break;
                    int skill = in.readByte();
                    if (skill >= 0 && skill < hero.skills.length) hero.skills[skill] += in.readShort();
                    sendSkills();
                    break;
                case 23: // talk to NPC [b npc]: its menu 0
                    sendMenu(in.readByte(), 0, "NPC", "Talk", "Trade", "Quest", "Lottery");
                    break;
                case -30: { // menu choice [s id][b menu][b selected]: menu 0 opens menu 1, menu 1 ends
                    final short npc = in.readShort();
                    byte menu = in.readByte();
                    final byte selected = in.readByte();
                    if (menu == 0 && selected == 3) { // the lottery and its prizes
                        send(-91, o -> {
                            o.writeUTF("Lottery");
                            o.writeByte(3);
                            for (int i = 0; i < 3; i++) {
                                o.writeInt(200 + i);
                                o.writeUTF("Prize " + i);
                                o.writeByte(1);
                            }
                        });
                    } else if (menu == 0) {
                        sendMenu(npc, 1, "Choice " + selected, "Yes", "No");
                    } else {
                        send(23, o -> {
                            o.writeByte(npc);
                            o.writeUTF(selected == 0 ? "Agreed." : "Maybe later.");
                        });
                    }
                    break;
                }
                case -52: { // resource [b kind][s id]: an image, for kinds 50-110 with a 32-byte record
                    final byte kind = in.readByte();
                    final short resource = in.readShort();
                    final byte[] image = png(resource);
                    send(-52, o -> {
                        o.writeByte(kind);
                        o.writeShort(resource);
                        o.writeInt(image.length);
                        o.write(image);
                        if (kind >= 50 && kind <= 110) o.write(new byte[32]);
                    });
                    break;
                }
                case -51: { // an image by id [s id]: a 24x24 PNG of one colour computed from the id
                    final short imageId = in.readShort();
                    final byte[] image = png(imageId);
                    send(-51, o -> {
                        o.writeShort(imageId);
                        o.writeInt(image.length);
                        o.write(image);
                    });
                    break;
                }
                case 9: { // a skill on monsters [b skill][b n][n × s id]: a hit on this world's monster takes
                    // 10 × the skill's level off its health (65); at 0 it dies (63)
                    final byte used = in.readByte();
                    for (int n = in.readByte(); n > 0; n--) {
                        final int target = in.readShort();
                        if (hero == null || target != (short) (1000 + hero.id) || monsterHp <= 0 || used < 0 || used >= hero.skills.length)
                            continue;
                        final short damage = (short) Math.min(monsterHp, 10 * hero.skills[used]);
                        monsterHp -= damage;
                        final int mob = 1000 + hero.id;
                        send(65, o -> {
                            o.writeByte(1);
                            o.writeInt(mob);
                            o.writeShort(damage);
                        });
                        if (monsterHp == 0) send(63, o -> {
                            o.writeInt(mob);
                            o.writeByte(1);
                        });
                    }
                    break;
                }
                case 6: { // an item on players [b item][b n][n × s id]: a potion the own character holds, on
                    // itself, uses one (-49, the counts) and refills it (10)
                    final byte item = in.readByte();
                    boolean self = false;
                    for (int n = in.readByte(); n > 0; n--) self |= hero != null && in.readShort() == (short) hero.id;
                    if (!self || item < 0 || item >= hero.items.length || hero.items[item] == 0) break;
                    hero.items[item]--;
                    sendCounts();
                    final Hero h = hero;
                    send(10, o -> {
                        o.writeInt(50 + 10 * h.level);
                        o.writeInt(50 + 10 * h.level);
                        o.writeInt(20 + 5 * h.level);
                        o.writeInt(20 + 5 * h.level);
                    });
                    break;
                }
                case -91: { // lottery [b kind][b value]: a pick (1, prize) hides the prize under one of the five
                    // slots and says which (51); a slot chosen after the shuffle (2, slot) is answered with
                    // the prize's slot (51), a win when they match (a notice)
                    final byte kind = in.readByte();
                    if (kind == 1) {
                        in.readByte();
                        lotterySlot = (byte) new Random().nextInt(5);
                        send(51, o -> o.writeByte(lotterySlot));
                    } else if (kind == 2 && lotterySlot >= 0) {
                        final byte chosen = in.readByte();
                        send(51, o -> o.writeByte(lotterySlot));
                        send(-99, o -> o.writeUTF(chosen == lotterySlot ? "You won the prize" : "No prize this time"));
                        lotterySlot = -1;
                    }
                    break;
                }
                default: // the stand-in has nothing to say to the other ops
                    break;
            }
        }

        /** A 24x24 PNG of one colour computed from the id. */
        static byte[] png(int id) throws IOException {
            BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 24 * 24; i++) image.setRGB(i % 24, i / 24, id * 0x9E3779);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        }

        /** The other sessions with a character in the world. */
        List<Session> world() {
            List<Session> list = new ArrayList<Session>();
            synchronized (sessions) {
                for (Session s : sessions) if (s != this && s.hero != null) list.add(s);
            }
            return list;
        }

        void others(int type, Body body) throws IOException {
            for (Session s : world()) s.send(type, body);
        }

        void sendMenu(final int npc, final int menu, final String title, final String... options)
                throws IOException {
            send(-30, o -> {
                o.writeShort(npc);
                o.writeByte(menu);
                o.writeUTF(title);
                o.writeByte(options.length);
                for (String option : options) o.writeUTF(option);
            });
        }

        void sendCounts() throws IOException {
            final short[] counts = hero.items;
            send(-49, o -> {
                o.writeShort(counts.length);
                for (short count : counts) o.writeShort(count);
            });
        }

        void sendSkills() throws IOException {
            final byte[] levels = hero.skills;
            send(-92, o -> {
                o.writeByte(levels.length);
                for (byte level : levels) {
                    o.writeByte(level);
                    o.writeByte(level + 1);
                }
            });
        }

        /** 62 for a character that is in the world. */
        static Body appears(final Hero h) {
            return o -> {
                o.writeInt(h.id);
                o.writeUTF(h.name);
                o.writeByte(h.cls);
                o.writeShort(h.level);
                o.writeShort(h.x);
                o.writeShort(h.y);
            };
        }

        void sendList() throws IOException {
            final List<Hero> list = heroes();
            send(1, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    o.writeByte(0);
                    o.writeByte(list.size());
                    for (Hero h : list) {
                        o.writeInt(h.id);
                        o.writeUTF(h.name);
                        o.writeByte(h.cls);
                        o.writeShort(h.level);
                        o.writeByte(h.look1);
                        o.writeByte(h.look2);
                        o.writeByte(h.look3);
                    }
                }
            });
        }

        /** Own character, its map with one tile layer, one monster template, one monster beside it. */
        void enter() throws IOException {
            final Hero h = hero;
            send(13, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    int hp = 50 + 10 * h.level, mp = 20 + 5 * h.level;
                    o.writeInt(h.id);
                    o.writeUTF(h.name);
                    o.writeByte(h.cls);
                    o.writeShort(h.level);
                    o.writeInt(hp);
                    o.writeInt(hp);
                    o.writeInt(mp);
                    o.writeInt(mp);
                    o.writeShort(h.map);
                    o.writeShort(h.x);
                    o.writeShort(h.y);
                }
            });
            send(-54, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    int columns = 20, rows = 15, tile = 24;
                    o.writeShort(h.map);
                    o.writeByte(tile);
                    o.writeShort(columns);
                    o.writeShort(rows);
                    for (int r = 0; r < rows; r++)
                        for (int c = 0; c < columns; c++)
                            o.writeByte(r == 0 || c == 0 || r == rows - 1 || c == columns - 1 ? 1 : 2);
                    o.writeByte(1);
                    o.writeShort(h.map);
                    ByteArrayOutputStream layer = new ByteArrayOutputStream();
                    writeLayer(new DataOutputStream(layer), tile);
                    o.writeInt(layer.size());
                    layer.writeTo(o);
                }
            });
            send(12, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    o.writeByte(1);
                    o.writeShort(1);
                    o.writeByte(0);
                    o.writeUTF("Slime");
                    o.writeShort(0);
                    o.writeShort(0);
                }
            });
            send(8, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    o.writeByte(1);
                    o.writeInt(1000 + h.id);
                    o.writeShort(h.x + 48);
                    o.writeShort(h.y);
                    o.writeShort(1);
                }
            });
            monsterHp = 30;
            send(26, o -> {
                o.writeInt(1000 + h.id);
                o.writeByte(1);
                o.writeInt(monsterHp);
            });
            // What the status, inventory and skill screens show: one weapon of the class, class
            // and level stats, potions and the skill levels; then a welcome line.
            send(54, o -> {
                o.writeByte(1);
                o.writeByte(0);
                o.writeInt(100 + h.cls);
                o.writeUTF("Starter weapon");
                o.writeByte(1);
            });
            send(76, o -> {
                o.writeByte(2);
                o.writeByte(0);
                o.writeShort(10 + 2 * h.level + h.cls);
                o.writeByte(1);
                o.writeShort(5 + h.level);
            });
            sendCounts();
            sendSkills();
            send(-99, o -> o.writeUTF("Welcome, " + h.name));
            // The other players in the world meet.
            for (Session s : world()) {
                send(62, appears(s.hero));
                s.send(62, appears(h));
            }
        }

        /** TileLayer.load's layout: one tile region, one segment with one animation, no raw data. */
        static void writeLayer(DataOutputStream o, int tile) throws IOException {
            o.writeByte(1);
            o.writeShort(0);
            o.writeShort(0);
            o.writeShort(tile);
            o.writeShort(tile);
            o.writeShort(0);
            o.writeShort(1);
            o.writeByte(1);
            o.writeShort(0);
            o.writeShort(0);
            o.writeByte(0);
            o.writeByte(0);
            o.writeByte(0);
            o.writeShort(0);
            o.writeByte(0);
            o.writeByte(0);
            o.writeByte(0);
            o.writeByte(0);
        }
    }
}
