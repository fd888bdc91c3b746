// StandInServer: a stand-in for the game's server, which cannot be had. It is not part of the client
// build. It listens on this machine's loopback address only (port: first argument, else the system
// property standin.port, else 19129), speaks the client's framing and rolling-XOR key exactly as
// Connection2 and PacketReader do, and answers the layouts of stubs/PROTOCOL.md for a new user:
// login and character list, creation, entering the world (own character, map, one monster, then
// equipment, items carried, skills, stats, a welcome notice and the other players there), moves and
// leaving, op-55 client data kept for the next login, images by id (op -51), resources (op -52), an
// NPC with a shop, a teleport to a second map and the lottery, skill points, public and private chat,
// skills on its monster, which hits back and comes back after a kill, potions and equipping, the bag's
// use and drop (-105), a level a kill (with the account profile and a notice), the hero's pet, its one
// quest, parties, a skill reset. Everything it sends is built from what the client sent and the small state
// below. Run: java StandInServer [port]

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
import java.util.TreeMap;

import javax.imageio.ImageIO;

public final class StandInServer {
    static final Map<String, List<Hero>> accounts = new HashMap<String, List<Hero>>();
    static final List<Session> sessions = new ArrayList<Session>();
    static int nextId = 1, nextMonster = 1000;
    static final int NPC = 3; // the id of the one NPC on each map

    static final class Hero {
        int id;
        String name;
        byte cls, look1, look2, look3;
        short level = 1, map = 1, x = 240, y = 180;

        /** Full health and mana at the hero's level (on entering, a level up, a potion). */
        int maxHp() {
            return 50 + 10 * level;
        }

        int maxMp() {
            return 20 + 5 * level;
        }

        /** What a hit with a skill of that level takes off a monster (op 9, and the skill's data in -92). */
        static int damage(int level) {
            return 10 * level;
        }
        // the skill board: levels (the basic attack 0 is learned), names, types (0 attack, 1 buff) and
        // the character level each needs; one free skill point and five attribute points to start
        final byte[] skills = {1, 0, 0, 0};
        static final String[] SKILLS = {"Attack", "Slash", "Fury", "Guard"};
        static final byte[] TYPES = {0, 0, 0, 1}, NEEDS = {1, 1, 5, 1};
        short skillPoints = 1, attributePoints = 5;
        int gold = 120;
        boolean quest = true; // its one quest (code 1): kill 3 of monster template 1
        short kills;
        final Map<Byte, byte[]> saved = new HashMap<Byte, byte[]>(); // its op-55 client data, kept for its next login
        final List<Item> bag = new ArrayList<Item>(); // the items carried, by bag slot
        final Map<Byte, Item> worn = new TreeMap<Byte, Item>(); // the equipped items, by equipment slot

        /** A new character carries two potions (category 1) and two weapons of its class (category 3), and wears a third. */
        void kit() {
            byte weapon = (byte) (cls == 2 ? 11 : cls == 3 ? 10 : cls + 8); // the weapon kind slot 0 takes for the class
            bag.add(new Item(0, 0, 1, 4, 5, "HP potion"));
            bag.add(new Item(1, 1, 1, 4, 5, "MP potion"));
            bag.add(new Item(2, weapon, 3, cls, 1, "Sword"));
            bag.add(new Item(3, weapon, 3, cls, 1, "Axe"));
            worn.put((byte) 0, new Item(0, weapon, 3, cls, 1, "Starter weapon"));
        }

        Item carried(int slot) {
            for (Item i : bag) if (i.slot == slot) return i;
            return null;
        }
    }

    static final class Item {
        static int nextId = 100;
        final int id = nextId++;
        byte slot, kind, category, requirement;
        short count;
        final String name;

        Item(int slot, int kind, int category, int requirement, int count, String name) {
            this.slot = (byte) slot;
            this.kind = (byte) kind;
            this.category = (byte) category;
            this.requirement = (byte) requirement;
            this.count = (short) count;
            this.name = name;
        }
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
        int monster, monsterHp, monsterX, monsterY; // this world's one monster: a new one (a new id) after each kill
        int heroHp; // the hero's health in this world
        byte lotterySlot = -1; // the slot the lottery's prize is under, while a round runs
        long entered; // when the hero entered the world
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
                    h.kit();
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
                    if (monsterHp <= 0) spawnMonster(); // a killed monster's successor comes once the hero moves on
                    monsterHits();
                    break;
                }
                case -56: // change area (empty): the other area, at the same position
                    if (hero != null) changeMap(hero.x, hero.y);
                    break;
                case 22: { // skill points [b 1][b index][s amount]: as many as the hero has, on a skill its
                    // level allows; the skill levels and the points left again
                    if (in.readByte() != 1 || hero == null) break;
                    int skill = in.readByte();
                    int amount = Math.min(in.readShort(), hero.skillPoints);
                    if (skill >= 0 && skill < hero.skills.length && amount > 0 && hero.level >= Hero.NEEDS[skill]) {
                        hero.skills[skill] += amount;
                        hero.skillPoints -= amount;
                    }
                    sendSkills();
                    break;
                }
                case 23: // talk to NPC [b npc]: its menu 0
                    sendMenu(in.readByte(), 0, "NPC", "Shop", "Teleport", "Lottery");
                    break;
                case -30: { // menu choice [s id][b menu][b selected]: in menu 0 the shop (menu 1) or a
                    // teleport to the other map; in menu 1 a potion bought for its price (23 with the gold left)
                    final short npc = in.readShort();
                    byte menu = in.readByte();
                    final byte selected = in.readByte();
                    if (hero == null || selected < 0) break;
                    if (menu == 0 && selected == 0) {
                        sendMenu(npc, 1, "Shop", "HP potion 50", "MP potion 50");
                    } else if (menu == 0 && selected == 2) { // the lottery and its prizes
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
                        changeMap(hero.map == 1 ? 192 : 240, hero.map == 1 ? 156 : 180);
                    } else {
                        final boolean paid = selected < 2 && hero.gold >= 50;
                        if (paid) {
                            hero.gold -= 50;
                            hero.carried(selected).count++;
                            sendItems();
                        }
                        final String said = (paid ? "Bought. " : "Not enough gold. ") + hero.gold + " gold left.";
                        System.out.println("stand-in: 23 to " + hero.name + ": " + said);
                        send(23, o -> {
                            o.writeByte(npc);
                            o.writeUTF(said);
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
                    // 10 × the skill's level off its health (65); at 0 it dies (63) and the hero goes up a
                    // level (3), else it hits back. A dead hero hits nothing
                    final byte used = in.readByte();
                    for (int n = in.readByte(); n > 0; n--) {
                        final int target = in.readShort();
                        if (hero == null || heroHp <= 0 || target != (short) monster || monsterHp <= 0 || used < 0 || used >= hero.skills.length)
                            continue;
                        final short damage = (short) Math.min(monsterHp, Hero.damage(hero.skills[used]));
                        monsterHp -= damage;
                        final int mob = monster;
                        send(65, o -> {
                            o.writeByte(1);
                            o.writeInt(mob);
                            o.writeShort(damage);
                        });
                        if (monsterHp > 0) {
                            monsterHits();
                            continue;
                        }
                        send(63, o -> {
                            o.writeInt(mob);
                            o.writeByte(1);
                        });
                        if (hero.quest && hero.kills < 3) {
                            hero.kills++;
                            send(53, o -> o.writeInt(mob)); // a kill for the quests
                        }
                        final Hero h = hero;
                        h.level++;
                        heroHp = h.maxHp();
                        send(3, o -> {
                            o.writeShort(h.level);
                            o.writeInt(h.maxHp());
                            o.writeInt(h.maxMp());
                        });
                        sendProfile();
                        // the level in the events list (73: type 0, a notice)
                        send(73, o -> {
                            o.writeByte(0);
                            o.writeInt(h.id);
                            o.writeUTF("Level " + h.level);
                            o.writeUTF(h.name + " reached level " + h.level);
                        });
                    }
                    break;
                }
                case 6: { // an item on players [b item][b n][n × s id]: a potion the own character carries in
                    // that bag slot, on itself, uses one (-49, the items with their counts) and refills it (10)
                    final byte item = in.readByte();
                    boolean self = false;
                    for (int n = in.readByte(); n > 0; n--) self |= hero != null && in.readShort() == (short) hero.id;
                    if (self) usePotion(hero.carried(item));
                    break;
                }
                case -105: { // the bag [b kind][s bag slot][b count]: kind 0 uses the item there (a potion, as
                    // op 6 on itself), kind 1 drops that many of it (-49 without them)
                    byte kind = in.readByte();
                    Item item = hero == null ? null : hero.carried(in.readShort());
                    int count = in.readByte();
                    if (kind == 0) usePotion(item);
                    if (kind != 1 || item == null || count < 1) break;
                    item.count -= Math.min(count, item.count);
                    if (item.count == 0) hero.bag.remove(item);
                    sendItems();
                    break;
                }
                case 21: { // equip [b bag slot][b equipment slot]: the carried equipment goes on, what was on that
                    // slot goes into the bag slot it left (54, -49)
                    Item item = hero == null ? null : hero.carried(in.readByte());
                    byte slot = in.readByte();
                    if (item == null || item.category != 3) break;
                    hero.bag.remove(item);
                    Item off = hero.worn.put(slot, item);
                    if (off != null) {
                        off.slot = item.slot;
                        hero.bag.add(off);
                    }
                    sendWorn();
                    sendItems();
                    break;
                }
                case 36: { // party [b k][utf name]: k 0 invites that player (36 k 0 to it), k 1 takes the
                    // invitation of that player: both get the party (36 k 1, one member each with no bonuses)
                    byte k = in.readByte();
                    final String name = k <= 1 ? in.readUTF() : "";
                    Session other = null;
                    for (Session s : world()) if (s.hero.name.equalsIgnoreCase(name)) other = s;
                    if (hero == null || other == null) break;
                    final Hero h = hero;
                    System.out.println("stand-in: 36 k " + k + " from " + h.name + " to " + other.hero.name);
                    if (k == 0) other.send(36, o -> {
                        o.writeByte(0);
                        o.writeUTF(h.name);
                        o.writeInt(h.id);
                    });
                    Body party = o -> {
                        o.writeByte(1);
                        o.writeByte(2);
                        o.writeByte(0);
                        o.writeByte(0);
                    };
                    if (k == 1) {
                        send(36, party);
                        other.send(36, party);
                    }
                    break;
                }
                case 52: { // quit a quest [s code][b 2][b 0 open, 1 not]: the quest list again
                    if (hero != null && in.readShort() == 1 && in.readByte() == 2 && in.readByte() == 0) hero.quest = false;
                    if (hero != null) sendQuests();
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
                case -97: { // reset [b -1] (the settings' reset card): the hero's skills back to the start, the
                    // points spent on them back (-92), and a line that says how many (-97 [b 0][utf text])
                    if (in.readByte() != -1 || hero == null) break;
                    int back = 0;
                    for (int i = 0; i < hero.skills.length; i++) {
                        int start = i == 0 ? 1 : 0;
                        back += hero.skills[i] - start;
                        hero.skills[i] = (byte) start;
                    }
                    hero.skillPoints += back;
                    sendSkills();
                    final int points = back;
                    send(-97, o -> {
                        o.writeByte(0);
                        o.writeUTF("Skills reset: " + points + " point(s) back");
                    });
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

        /** The living monster within 50 px of the living hero hits it: its attack (67, action 2) and 10 off
         *  the hero's health (65, on team 0); at 0 the hero is dead. */
        void monsterHits() throws IOException {
            final Hero h = hero;
            if (h == null || monsterHp <= 0 || heroHp <= 0 || Math.hypot(monsterX - h.x, monsterY - h.y) >= 50) return;
            final short damage = (short) Math.min(heroHp, 10);
            heroHp -= damage;
            send(67, o -> {
                o.writeByte(1);
                o.writeInt(monster);
                o.writeByte(2);
            });
            send(65, o -> {
                o.writeByte(0);
                o.writeInt(h.id);
                o.writeShort(damage);
            });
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

        /** A potion the hero carries: one fewer (-49, the items with their counts), full health and mana (10). */
        void usePotion(Item potion) throws IOException {
            if (potion == null || potion.category != 1 || potion.count == 0) return;
            potion.count--;
            sendItems();
            final Hero h = hero;
            heroHp = h.maxHp();
            send(10, o -> {
                o.writeInt(h.maxHp());
                o.writeInt(h.maxHp());
                o.writeInt(h.maxMp());
                o.writeInt(h.maxMp());
            });
        }

        void sendItems() throws IOException {
            final List<Item> bag = hero.bag;
            send(-49, o -> {
                o.writeShort(bag.size());
                for (Item i : bag) {
                    o.writeByte(i.slot);
                    o.writeByte(i.kind);
                    o.writeByte(i.category);
                    o.writeByte(i.requirement);
                    o.writeShort(i.count);
                    o.writeUTF(i.name);
                }
            });
        }

        void sendWorn() throws IOException {
            final Map<Byte, Item> worn = hero.worn;
            send(54, o -> {
                o.writeByte(worn.size());
                for (Map.Entry<Byte, Item> e : worn.entrySet()) {
                    o.writeByte(e.getKey());
                    o.writeInt(e.getValue().id);
                    o.writeUTF(e.getValue().name);
                    o.writeByte(e.getValue().category);
                    o.writeByte(e.getValue().kind);
                }
            });
        }

        void sendQuests() throws IOException {
            final Hero h = hero;
            send(52, o -> {
                o.writeByte(0);
                o.writeByte(h.quest ? 1 : 0);
                if (!h.quest) return;
                o.writeShort(1);
                o.writeByte(0);
                o.writeByte(1);
                o.writeUTF("Slime hunt");
                o.writeUTF("Kill 3 slimes");
                o.writeShort(1);
                o.writeByte(1);
                o.writeShort(1);
                o.writeShort(h.kills);
                o.writeShort(3);
            });
        }

        void sendSkills() throws IOException {
            final Hero h = hero;
            send(-92, o -> {
                o.writeByte(h.skills.length);
                for (int i = 0; i < h.skills.length; i++) {
                    o.writeByte(h.skills[i]);
                    o.writeByte(0); // no levels added to the points (an item's bonus): the stand-in has none
                    o.writeUTF(Hero.SKILLS[i]);
                    o.writeByte(Hero.TYPES[i]);
                    o.writeByte(Hero.NEEDS[i]);
                    for (int level = 1; level <= 15; level++) { // its data at each level: no stat rows, the
                        // character level a point needs (op 22's rule), the damage of a hit (op 9's rule)
                        o.writeByte(0);
                        o.writeShort(0);
                        o.writeShort(0);
                        o.writeByte(Hero.NEEDS[i]);
                        o.writeShort(Hero.damage(level));
                        o.write(new byte[14]); // the other stats: none
                    }
                }
                o.writeShort(h.skillPoints);
            });
        }

        /** The account profile (70): the hero's level, its rank among all heroes by level (0 the highest),
         *  the time since it entered; it holds no flags, score, items or attributes. */
        void sendProfile() throws IOException {
            final Hero h = hero;
            int higher = 0;
            synchronized (accounts) {
                for (List<Hero> list : accounts.values()) for (Hero other : list) if (other.level > h.level) higher++;
            }
            final int rank = higher;
            final long played = System.currentTimeMillis() - entered;
            send(70, o -> {
                o.writeInt(h.level);
                o.writeInt(0);
                o.writeInt(rank);
                o.writeInt(0);
                o.writeInt((int) (played / 3600000));
                o.writeInt(0);
                o.writeLong(played);
                o.writeByte(0);
                o.writeByte(0);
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
            entered = System.currentTimeMillis();
            heroHp = h.maxHp();
            send(13, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    int hp = h.maxHp(), mp = h.maxMp();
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
            sendMap();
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
            monsterX = h.x + 48;
            monsterY = h.y;
            spawnMonster();
            // The map's point of interest on the minimap (84, page 0).
            send(84, o -> {
                o.writeShort(0);
                o.writeShort(0);
                o.writeByte(0);
            });
            // What the status, equipment and skill screens show: the equipped weapon, class and level
            // stats, the stat texts, the items carried and the skill levels; then a welcome line.
            sendWorn();
            send(76, o -> {
                o.writeByte(2);
                o.writeByte(0);
                o.writeShort(10 + 2 * h.level + h.cls);
                o.writeByte(1);
                o.writeShort(5 + h.level);
            });
            send(37, o -> { // the status tab's five stat texts
                o.writeByte(5);
                for (int i = 0; i < 5; i++) o.writeUTF(String.valueOf(10 * h.level + i));
            });
            sendItems();
            sendSkills();
            send(30, o -> o.writeShort(h.attributePoints));
            sendQuests();
            sendProfile();
            send(-99, o -> o.writeUTF("Welcome, " + h.name));
            // The hero's pet (41): id 2, a companion (Creature3.initialFlags[2] is 0), anim 0, type 0.
            send(41, o -> {
                o.writeShort(2);
                o.writeByte(0);
                o.writeByte(0);
            });
            // The other players in the world meet.
            for (Session s : world()) {
                send(62, appears(s.hero));
                s.send(62, appears(h));
            }
        }

        /** A new monster (8) with a new id where the last one was, its health (26) and its mark on the minimap (74). */
        void spawnMonster() throws IOException {
            synchronized (accounts) {
                monster = nextMonster++;
            }
            monsterHp = 30;
            final int id = monster;
            send(8, o -> {
                o.writeByte(1);
                o.writeInt(id);
                o.writeShort(monsterX);
                o.writeShort(monsterY);
                o.writeShort(1);
            });
            send(26, o -> {
                o.writeInt(id);
                o.writeByte(1);
                o.writeInt(monsterHp);
            });
            send(74, o -> {
                o.writeInt(id);
                o.writeByte(0);
            });
        }

        /** To the other map (1 and 2 take turns): the old map's NPC goes (63), the new map (-54), the own position there (40). */
        void changeMap(int x, int y) throws IOException {
            final Hero h = hero;
            send(63, o -> {
                o.writeInt(NPC);
                o.writeByte(2);
            });
            h.map = (short) (3 - h.map);
            h.x = (short) x;
            h.y = (short) y;
            System.out.println("stand-in: " + h.name + " to map " + h.map);
            sendMap();
            send(40, o -> {
                o.writeInt(h.id);
                o.writeByte(0);
                o.writeShort(h.x);
                o.writeShort(h.y);
            });
        }

        /** The hero's map with one tile layer and its one NPC (a shop and a teleport, id NPC). */
        void sendMap() throws IOException {
            final short map = hero.map;
            final byte[] image = png(NPC);
            send(-54, new Body() {
                public void write(DataOutputStream o) throws IOException {
                    int columns = 20, rows = 15, tile = 24;
                    o.writeShort(map);
                    o.writeByte(tile);
                    o.writeShort(columns);
                    o.writeShort(rows);
                    for (int r = 0; r < rows; r++)
                        for (int c = 0; c < columns; c++)
                            o.writeByte(r == 0 || c == 0 || r == rows - 1 || c == columns - 1 ? 1 : 2);
                    o.writeByte(1);
                    o.writeShort(map);
                    ByteArrayOutputStream layer = new ByteArrayOutputStream();
                    writeLayer(new DataOutputStream(layer), tile);
                    o.writeInt(layer.size());
                    layer.writeTo(o);
                    // the NPC at 240, 96: no model offset, one image frame, its name, a 20 x 10 box
                    // at its feet that blocks walking, 15 look bytes, the image and the frame order
                    o.writeByte(1);
                    o.writeByte(NPC);
                    o.writeShort(240);
                    o.writeShort(96);
                    o.writeByte(0);
                    o.writeByte(0);
                    o.writeByte(1);
                    o.writeUTF("Welcome");
                    o.writeUTF("Keeper");
                    o.writeShort(240);
                    o.writeShort(96);
                    o.writeByte(20);
                    o.writeByte(10);
                    o.writeByte(15);
                    o.write(new byte[15]);
                    o.writeInt(image.length);
                    o.write(image);
                    o.writeByte(1);
                    o.writeByte(0);
                }
            });
        }

        /** TileLayer.load's layout: one tile region, one segment with one animation, no raw data. */
        static void writeLayer(DataOutputStream o, int tile) throws IOException {
            o.writeByte(1);
            o.writeShort(0);
            o.writeShort(0);
            o.writeShort(0);
            o.writeShort(tile);
            o.writeShort(tile);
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
