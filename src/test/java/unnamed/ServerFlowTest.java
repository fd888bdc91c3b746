package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.Test;

// The real Connection2, PacketReader, PacketWriter and handlers against the stand-in server
// (stubs/StandInServer.java, default package, so reached by reflection) on a free loopback port:
// login, empty list, creation, entering, map and monster, a fight, what the world screens show, skills, an
// NPC menu, a resource, another player, chat lines each way, a party, and client data kept for the next login.
public class ServerFlowTest {

    interface Condition {
        boolean holds();
    }

    static void waitFor(String what, Condition condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.holds(); i++) Thread.sleep(20);
        assertTrue(what, condition.holds());
    }

    /**
     * Runs a PacketWriter call. Some of them open a dialog after queueing their packet (the wait
     * dialog of op 1, the echo of op 27); that needs the fonts and screens GameScreen4 builds, which
     * this headless test has not. The server's reply shows that the packet went out.
     */
    static void sendFrom(Runnable call) {
        try {
            call.run();
        } catch (RuntimeException e) {
            System.out.println("after the send: " + e);
        } catch (Error e) {
            System.out.println("after the send: " + e);
        }
    }

    /** Joins a Connection2 to the server and sends the -40 hello (what connect and StartupTask do). */
    static Connection2 join(Connection2 conn, int port) throws IOException {
        Connection2.close(conn);
        Connection2.getOutbox(conn).queue.removeAllElements();
        conn.encrypted = false;
        Socket socket = new Socket(InetAddress.getLoopbackAddress(), port);
        conn.input = new DataInputStream(socket.getInputStream());
        Connection2.setOutput(conn, new DataOutputStream(socket.getOutputStream()));
        conn.connecting = true;
        new Thread(Connection2.getOutbox(conn)).start();
        Connection2.sendPacket(conn, new DataBuffer((byte) -40));
        return conn;
    }

    /** A second player without the client's screens: reads frames with Connection2's own key. */
    static DataBuffer read(Connection2 conn) throws IOException {
        byte type = Connection2.decrypt(conn, conn.input.readByte());
        int size;
        if (type == -51 || type == -52 || type == -54) {
            byte[] b = new byte[4];
            conn.input.readFully(b);
            for (int i = 3; i >= 0; i--) b[i] = Connection2.decrypt(conn, b[i]);
            size = (b[0] & 0xFF) << 24 | (b[1] & 0xFF) << 16 | (b[2] & 0xFF) << 8 | (b[3] & 0xFF);
        } else {
            size = (Connection2.decrypt(conn, conn.input.readByte()) & 0xFF) << 8;
            size |= Connection2.decrypt(conn, conn.input.readByte()) & 0xFF;
        }
        byte[] payload = new byte[size];
        conn.input.readFully(payload);
        for (int i = 0; i < size; i++) payload[i] = Connection2.decrypt(conn, payload[i]);
        return new DataBuffer(type, payload);
    }

    static DataBuffer readType(Connection2 conn, int type) throws IOException {
        DataBuffer packet;
        do {
            packet = read(conn);
        } while (packet.mode != type);
        return packet;
    }

    static void send(Connection2 conn, int type, byte[] payload) throws IOException {
        DataBuffer packet = new DataBuffer((byte) type);
        packet.getOut().write(payload, 0, payload.length);
        Connection2.sendPacket(conn, packet);
    }

    @Test(timeout = 60000)
    public void newUserReachesTheWorldAndChats() throws Exception {
        int port = (Integer) Class.forName("StandInServer").getMethod("start", int.class).invoke(null, 0);
        Device.setUp();
        Device.fixedFont();
        // The screens GameScreen4's constructor would build for the handlers.
        MenuScreen2.primary = new Scroller();
        MenuScreen2.secondary = new Scroller();
        GameScreen4.tileMap = new TileMap();
        GameScreen4.spriteSheet = new MiniMap();
        GameScreen4.saveStore = new SolitaireBoard();
        GameScreen4.inputQueue = new GameScreen3();
        GameScreen4.instance = new GameView();
        GameScreen4.mainScreen = null;
        GameScreen4.ready = false;
        MapScene.levels = null;

        final Connection2 conn = join(Connection2.getInstance(), port);
        conn.readerThread = new Thread(new PacketReader(conn));
        conn.readerThread.start();
        waitFor("session key", new Condition() {
            public boolean holds() {
                return conn.encrypted;
            }
        });

        final PacketWriter writer = PacketWriter.getInstance();
        sendFrom(new Runnable() {
            public void run() {
                writer.sendOp1("tester", "secret", "", "", "", "", 0, (byte) 0);
            }
        });
        waitFor("empty list opens character creation", new Condition() {
            public boolean holds() {
                return GameScreen4.mainScreen instanceof BoardScreen3;
            }
        });
        assertEquals(0, HttpHelper.characterList().size());

        writer.sendOp14((byte) 2, "Tester", (byte) 2, (byte) 0, (byte) 1);
        waitFor("character list shown", new Condition() {
            public boolean holds() {
                return HttpHelper.characterList().size() == 1 && GameScreen4.mainScreen == GameScreen4.inputQueue;
            }
        });
        InventoryPanel chosen = (InventoryPanel) HttpHelper.characterList().get(0);
        assertEquals("Tester", chosen.getName());
        assertEquals(2, chosen.flagL);
        assertEquals(1, chosen.level);

        // What GameScreen3.onHide sends on entering.
        GameScreen3.selectedId = chosen.id;
        sendFrom(new Runnable() {
            public void run() {
                writer.sendOp13((byte) 0, HttpHelper.enterPayload());
            }
        });
        writer.sendOp55((byte) 1, (byte) 2, null);
        writer.sendOp55((byte) 1, (byte) 1, null);
        waitFor("map loaded", new Condition() {
            public boolean holds() {
                return GameScreen4.ready;
            }
        });
        Settings3 player = ActionHandler.cacheHolder;
        assertEquals(chosen.id, player.id);
        assertEquals("Tester", player.getName());
        assertTrue(player.health > 0 && player.health == player.maxHealth);
        assertEquals(1, ActionHandler.mapId);
        assertEquals(20, GameScreen4.tileMap.columns);
        assertEquals(20 * 15, GameScreen4.tileMap.tiles.length);
        TileLayer layer = new TileLayer(ActionHandler.mapId);
        layer.load(null);
        assertTrue("map layer from the cache", TileLayer.isLoaded(layer));
        assertTrue("player inside the map", player.x < 20 * 24 && player.y < 15 * 24);
        waitFor("monster spawned", new Condition() {
            public boolean holds() {
                return ActionHandler.getCache().size() > 2;
            }
        });
        assertEquals("player in the world's entity list", player, ActionHandler.getCache().get(0));
        assertTrue("monster in the world", ActionHandler.getCache().get(2) instanceof Mob); // after the map's NPC
        assertNotNull("monster template", Mob.findSpawnData(1));

        // A fight: each skill on the monster (op 9) takes 10 off its health (65) and it hits back (67, its
        // attack, and 65 on the own character); the third kills it (63), a level up (3) refills the own health.
        final Mob mob = (Mob) ActionHandler.getCache().get(2);
        sendFrom(() -> writer.sendOp9(Resources.buildPath(player, 0, mob), (byte) 0));
        waitFor("the monster hits back", () -> mob.health == 20 && player.health == player.maxHealth - 10);
        assertEquals("its attack", 2, mob.action);
        sendFrom(() -> writer.sendOp9(Resources.buildPath(player, 0, mob), (byte) 0));
        sendFrom(() -> writer.sendOp9(Resources.buildPath(player, 0, mob), (byte) 0));
        waitFor("the monster dies, the own character goes up a level", () -> mob.dead && player.level == 2);
        assertEquals(0, mob.health);
        assertEquals(player.maxHealth, player.health);
        waitFor("the account profile (70) at the new level", () -> ProfileInfo.current != null && ProfileInfo.current.level == 2);

        // What the status, inventory and skill screens show, and the welcome notice.
        waitFor("skills after entering", () -> MapScene.levels != null);
        assertEquals("Starter weapon", ((Config) BoardScreen.equipped.get("0")).name);
        assertEquals(2, player.stats.length);
        assertEquals("Sword", ((Config) BoardScreen.inventory.get(2)).name);
        // Use on the potion in the list of items carried (the confirm's card): the bag op -105 goes out, one
        // potion fewer comes back into the list the menu holds (-49), and full health (10).
        ActionMenu carried = new ActionMenu(HttpHelper.inventory(), (byte) 0, "", -1, (byte) 0);
        carried.onClear();
        player.health = 1;
        sendFrom(() -> carried.onPointerDown(2, 0));
        waitFor("potion used", () -> player.health == player.maxHealth && ((Config) ActionMenu.getItemOf(carried, 0)).count == 4);
        waitFor("attribute points", () -> Settings3.attributePoints == 5);
        waitFor("welcome notice", () -> "Welcome, Tester".equals(BoundsUtil.getInstance().message));
        assertEquals("Slash", ((Cell2) MapScene.sharedList.get(1)).title);
        writer.sendOp22((byte) 1, (byte) 1, (short) 2); // two asked for, the one point there is added
        waitFor("skill point added", () -> MapScene.levels[1] == 1 && Settings3.skillPoints == 0);

        // Change Area, the main bar's card 11: op -56 and the loading screen; the other area's map
        // (-54) and the own position there (40) come back.
        GameScreen4.imageCache = new TitleScreen();
        final int x = player.x;
        player.x = 0;
        sendFrom(() -> GameScreen4.rootNode.onPointerDown(11, 0));
        assertEquals(GameScreen4.imageCache, GameScreen4.mainScreen);
        waitFor("other area's map and own position", () -> ActionHandler.mapId == 2 && player.x == x);

        // An NPC's menu, and the next menu in reply to the choice ItemMenu sends back.
        final ItemMenu menu = GameScreen4.rootNode;
        writer.sendOp23((byte) 7);
        waitFor("NPC menu", () -> ItemMenu.anchorYOf(menu) == 7);
        sendFrom(() -> FlagChecks.sendChoice(Keys.client(), (short) ItemMenu.anchorYOf(menu),
                (byte) ItemMenu.anchorXOf(menu), (byte) 0));
        waitFor("second NPC menu", () -> ItemMenu.anchorXOf(menu) == 1);
        assertEquals("Shop", ItemMenu.labelOf(menu));

        // A missing resource (category 2, id 5) asked for and stored.
        GameUtils.fetchAndStoreChecked((byte) 2, (short) 5);
        waitFor("resource stored", () -> GameUtils.store.get("25") instanceof FrameSerializer);

        // A second player, driven by hand through another Connection2.
        Connection2 other = join(new Connection2(), port);
        assertEquals(-40, other.input.readByte());
        other.input.readUnsignedShort();
        other.buffer = new byte[other.input.readByte()];
        other.input.readFully(other.buffer);
        for (int i = 0; i < other.buffer.length - 1; i++) other.buffer[i + 1] ^= other.buffer[i];
        other.encrypted = true;
        send(other, 1, new byte[]{0, 5, 'o', 't', 'h', 'e', 'r', 0, 0});
        assertEquals(0, readType(other, 1).getIn().readShort());
        send(other, 14, new byte[]{1, 0, 5, 'O', 't', 'h', 'e', 'r', 0, 0, 0});
        DataInputStream list = readType(other, 1).getIn();
        list.readShort();
        int otherId = list.readInt();
        send(other, 13, new byte[]{0, (byte) (otherId >> 24), (byte) (otherId >> 16), (byte) (otherId >> 8), (byte) otherId});
        assertEquals(otherId, readType(other, 13).getIn().readInt());
        assertEquals(1, readType(other, -54).getIn().readShort());
        DataInputStream monster = readType(other, 8).getIn();
        assertEquals(1, monster.readByte());
        assertTrue("a monster of its own", monster.readInt() != mob.id);
        assertEquals(chosen.id, readType(other, 62).getIn().readInt());
        waitFor("other player appears", () -> BoundsUtil.findEntity(otherId, (byte) 0) != null);
        send(other, 4, new byte[]{0, 100, 0, 90});
        waitFor("other player moves", () -> BoundsUtil.findEntity(otherId, (byte) 0).x == 100);

        // The client's chat line reaches the other player under the client's name.
        sendFrom(new Runnable() {
            public void run() {
                writer.sendOp27("hello world");
            }
        });
        DataInputStream line = readType(other, 27).getIn();
        assertEquals("Tester", line.readUTF());
        assertEquals("hello world", line.readUTF());

        // Private lines: the client's reaches the other player, the other player's reaches the client.
        sendFrom(() -> writer.sendOp34("Other", "psst"));
        DataInputStream whisper = readType(other, 25).getIn();
        assertEquals("Tester", whisper.readUTF());
        assertEquals("psst", whisper.readUTF());
        send(other, 34, new byte[]{0, 6, 'T', 'e', 's', 't', 'e', 'r', 0, 3, 'h', 'e', 'y'});
        waitFor("private line on the client", () -> "hey".equals(BoundsUtil.getInstance().message));

        // A party: the other player takes the client's invitation (36 k 1 with the client's name);
        // both are in it, so the main bar offers the party card (9); the client has no guild, so no
        // guild card (10).
        send(other, 36, WireTest.join(new byte[]{1}, WriterTest.utf("Tester")));
        waitFor("party", () -> player.party != null && player.party.size() == 2);
        GameScreen4.rootNode.openMainMenu();
        String cards = "";
        for (int i = 0; i < ItemMenu.itemsOf(GameScreen4.rootNode).size(); i++)
            cards += " " + ((UiWidget) ItemMenu.itemsOf(GameScreen4.rootNode).get(i)).kind;
        assertTrue(cards, cards.contains(" 9 ") && !cards.contains(" 10 "));

        // The other player's line reaches the client. Once the other player has the reply to a later
        // request, the line is on the client's socket; the client's reader must then go past it.
        send(other, 27, new byte[]{0, 2, 'h', 'i'});
        send(other, 55, new byte[]{1, 4, 0, 0});
        readType(other, 55);
        GameScreen4.ready = false;
        sendFrom(new Runnable() {
            public void run() {
                writer.sendOp13((byte) 0, HttpHelper.enterPayload());
            }
        });
        waitFor("reader goes on after the chat line", new Condition() {
            public boolean holds() {
                return GameScreen4.ready;
            }
        });
        // Showing the list must not send anything again (one op 14, one character).
        assertEquals("characters of the account", 1, HttpHelper.characterList().size());
        other.disconnect();
        waitFor("other player left", () -> BoundsUtil.findEntity(otherId, (byte) 0).removed);

        // Client data pushed as op 55 (the hot-key grid, slot 0) comes back at the next login.
        MapScene.hotkeys = new Position[3][4];
        for (int i = 0; i < 12; i++) MapScene.hotkeys[i / 4][i % 4] = new Position();
        MapScene.hotkeys[1][2].set(77, 3, (byte) 1);
        MapScene.saveState();
        Thread.sleep(200);
        conn.disconnect();
        MapScene.hotkeys = new Position[3][4];
        ActionHandler.busy = false; // the frame loop ends the world's wait; none runs here
        join(conn, port);
        conn.readerThread = new Thread(new PacketReader(conn));
        conn.readerThread.start();
        waitFor("session key again", () -> conn.encrypted);
        sendFrom(() -> writer.sendOp1("tester", "secret", "", "", "", "", 0, (byte) 0));
        sendFrom(() -> writer.sendOp13((byte) 0, HttpHelper.enterPayload()));
        writer.sendOp55((byte) 1, (byte) 1, null);
        waitFor("hot keys back", () -> MapScene.hotkeys[1][2] != null && MapScene.hotkeys[1][2].x == 77);
        conn.disconnect();
    }
}
