package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

// Map layers from their bytes (TileLayer.load), tap-to-walk paths (ActionHandler.findPath),
// monsters from the spawn table (Mob.spawn), world frames after the map packet, minimap markers, auto-walk, pets.
public class WorldTest {

    @BeforeClass
    public static void device() {
        Device.setUp();
    }

    static byte[] layer() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        for (int v = 0; v < 5; v++) out.writeShort(v); // one tile: unused, left, top, right, bottom
        out.writeShort(1);
        out.writeByte(1);
        out.write(new byte[] {0, 10, 0, 20, 3, 1, 0}); // one animation: x, y, speed, frame, loop
        out.writeShort(2);
        out.writeShort(0x0105);
        out.writeShort(0x00FF);
        out.write(new byte[] {0, 1, 7, 0, 2, 8, 9}); // skipped byte, parts 0, 1 and 3
        return bytes.toByteArray();
    }

    @Test
    public void layerLoadsTilesSegmentsRawCellsAndParts() throws IOException {
        TileLayer layer = new TileLayer(3);
        layer.load(layer());
        assertTrue(TileLayer.isLoaded(layer));
        assertEquals(3, TileLayer.getTiles(layer)[0].right);
        assertEquals(1, layer.frameList.size());
        assertArrayEquals(new byte[] {5, -1}, TileLayer.getRawData(layer));
        assertArrayEquals(new byte[] {7}, TileLayer.getParts(layer)[0]);
        assertArrayEquals(new byte[] {8, 9}, TileLayer.getParts(layer)[3]);
    }

    @Test
    public void truncatedLayerStaysUnloaded() throws IOException {
        byte[] data = layer();
        byte[] cut = new byte[data.length - 1];
        System.arraycopy(data, 0, cut, 0, cut.length);
        TileLayer layer = new TileLayer(4);
        layer.load(cut);
        assertFalse(TileLayer.isLoaded(layer));
    }

    @Test // tap-to-walk finds a way round a wall, and gives up when the goal is walled in
    public void pathGoesRoundWallsOrFails() {
        TileMap map = new TileMap();
        map.columns = 5;
        map.grid = new byte[5][5];
        map.tiles = new byte[26]; // row-major; 1 blocks
        for (int y = 0; y < 4; y++) map.tiles[y * 5 + 2] = 1;
        GameScreen4.tileMap = map;
        ActionHandler world = new ActionHandler();
        short[] path = world.findPath(0, 0, 4, 0, 40);
        assertEquals(4 << 8, path[0]); // goal first, start last
        assertEquals(0, path[path.length - 1]);
        for (int i = 1; i < path.length; i++) {
            int x = path[i] >> 8, y = path[i] & 0xFF;
            assertEquals(1, Math.abs(x - (path[i - 1] >> 8)) + Math.abs(y - (path[i - 1] & 0xFF)));
            assertEquals(0, map.tiles[y * 5 + x]);
        }
        map.tiles[4 * 5 + 2] = 1;
        assertArrayEquals(new short[41], world.findPath(0, 0, 4, 0, 40));
    }

    /** A 6 x 6 map of 24 px cells with a wall down column 3 (cell (3, 5) open), and the own character at cell (1, 1). */
    static Settings3 walker() {
        TileMap map = new TileMap();
        map.tileSize = 24;
        map.columns = map.rows = 6;
        map.grid = new byte[6][6];
        map.tiles = new byte[37];
        for (int y = 0; y < 5; y++) map.tiles[y * 6 + 3] = 1;
        GameScreen4.tileMap = map;
        GameScreen4.audioPlayer = new ActionHandler();
        MenuScreen2.primary = new Scroller();
        GameScreen4.clearKeyStates();
        WriterTest.queue().removeAllElements();
        return new Settings3(1, (byte) 0, "", 36, 36);
    }

    /** One world frame as GameScreen4.update runs it while the world has the keys: its keys, then its tick. */
    static void frame(Settings3 player) {
        ActionHandler.cacheHolder = player;
        GameScreen4.audioPlayer.handleSoftKeys();
        player.onHide();
    }

    @Test // in keys mode a direction key walks the own character one cell, each cell reached goes out as op 4; a wall stops it
    public void directionKeyWalksOneCell() {
        Settings3 player = walker();
        Settings3.keysEnabled = true;
        GameScreen4.keyStates[6] = true; // right
        frame(player);
        GameScreen4.keyStates[6] = false;
        for (int i = 0; i < 10; i++) frame(player);
        assertEquals(2 * 24 + 12, player.x);
        assertArrayEquals(new byte[] {0, 60, 0, 36}, WriterTest.sent(4));
        GameScreen4.keyStates[6] = true; // into the wall
        for (int i = 0; i < 10; i++) frame(player);
        GameScreen4.keyStates[6] = false;
        assertEquals(60, player.x);
    }

    @Test // in touch mode a tap gives the cell the own character walks to, round the wall; a walled-in cell leaves it standing
    public void tapWalksToTheTappedCell() {
        Settings3 player = walker();
        Settings3.keysEnabled = false;
        Settings3.touchMode = -1;
        try {
            GameScreen4.pointerX = 4 * 24 + 5; // cell (4, 1)
            GameScreen4.pointerY = 24 + 5;
            GameScreen4.dialogOpen = true; // a tap released
            for (int i = 0; i < 200; i++) player.onHide();
            assertEquals(4 * 24 + 12, player.x);
            assertEquals(36, player.y);
            GameScreen4.tileMap.tiles[5 * 6 + 3] = 1; // the way round is shut
            GameScreen4.pointerX = 5;
            GameScreen4.dialogOpen = true;
            for (int i = 0; i < 200; i++) player.onHide();
            assertEquals(4 * 24 + 12, player.x);
        } finally {
            Settings3.keysEnabled = true;
            Settings3.touchMode = 0;
        }
    }

    @Test // the HUD shows the own character's health and mana as bars in proportion
    public void hudDrawsHealthAndManaBars() throws Exception {
        Device.fixedFont();
        Settings3 player = new Settings3(1, (byte) 0, "", 0, 0);
        player.health = 30;
        player.maxHealth = 60;
        player.mana = player.maxMana = 10;
        ActionHandler.cacheHolder = player;
        Image image = Image.createImage(100, 30);
        ScaledGraphics g = new ScaledGraphics();
        g.graphics = image.getGraphics();
        ActionHandler.hud.drawState(g, 0, 0, false, FontFace.regularFace);
        int[] row = new int[100];
        image.getRGB(row, 0, 100, 0, 5, 100, 1);
        assertEquals(0xD02020, row[4] & 0xFFFFFF);
        assertEquals(0xD02020, row[33] & 0xFFFFFF);
        assertEquals(0x404040, row[34] & 0xFFFFFF); // 30 of 60: half the 60 px bar
        image.getRGB(row, 0, 100, 0, 11, 100, 1);
        assertEquals(0x2040D0, row[63] & 0xFFFFFF);
    }

    static Mob spawn(int templateId, int type) {
        SpawnData data = new SpawnData();
        data.id = templateId;
        data.type = type;
        Mob.connector = new ObjectList();
        Mob.connector.append(data);
        Mob.spawn(77, 120, 80, templateId);
        ObjectList cache = ActionHandler.getCache();
        return (Mob) cache.get(cache.size() - 1);
    }

    @Test
    public void spawnTypePicksTheMonsterClass() {
        Tile.geometry = new int[512][3]; // the tile table's loader is not in the tree
        Mob mob = spawn(5, 3);
        assertEquals(MonsterE.class, mob.getClass());
        assertEquals(120, mob.x);
        assertEquals(80, mob.y);
        assertEquals(ClockFace.class, spawn(110, 13).getClass());
        assertEquals(TimedEffect.class, spawn(111, 13).getClass());
        Mob unlisted = spawn(6, 40);
        assertEquals(UnitSprite.class, unlisted.getClass());
        assertEquals(0, unlisted.kind);
    }

    /** The own character at (36, 36) of walker()'s map, on a 176 x 176 screen, and a monster (id, x, y). */
    static Mob monster(int id, int x, int y) {
        Tile.geometry = new int[512][3];
        Mob mob = spawn(5, 0);
        mob.id = id;
        mob.x = x;
        mob.y = y;
        GameScreen4.screenWidth = GameScreen4.screenHeight = 176;
        return mob;
    }

    @Test // world controls 2: the nearest monster in view is the target and the left soft key its card (0), which queues it; a tap targets another; with none in view the key is MENU (18)
    public void targetInViewTakesTheLeftSoftKey() {
        Settings3 player = walker();
        ActionHandler world = GameScreen4.audioPlayer;
        ActionHandler.cacheHolder = player;
        ActionHandler.getCache().clear();
        Mob near = monster(1, 60, 36), other = monster(2, 110, 36);
        try {
            player.onHide();
            assertSame(near, ActionHandler.focus);
            world.leftCard = BoundsUtil.createTracker(world);
            world.handleSoftKeys();
            assertSame(IndexProvider.contextOf(world), world.leftCard);
            GameScreen4.keyStates[12] = true; // the left soft key
            world.handleSoftKeys();
            assertSame(near, Settings3.pendingSprite);
            GameScreen4.pointerX = 110; // a tap on the other one
            GameScreen4.pointerY = 30;
            GameScreen4.dialogOpen = true;
            player.onHide();
            assertSame(other, ActionHandler.focus);
            other.dead = true;
            near.x = 300; // out of view
            player.onHide();
            world.handleSoftKeys();
            assertSame(BoundsUtil.createTracker(world), world.leftCard);
        } finally {
            ActionHandler.focus = Settings3.pendingSprite = null;
        }
    }

    @Test // world controls 3: 5 (or fire) and 1, 3, 7, 9 use the active row's hot keys (columns 2, 0, 1, 3, 4), 0 the next row: a skill on the target in reach is op 9, a potion op 6 on the own character; an empty key or a target out of reach sends nothing
    public void hotKeysHitTheTargetInReachOrUseAPotion() {
        Settings3 player = walker();
        ActionHandler.getCache().clear();
        for (Position[] row : MapScene.hotkeys)
            for (int col = 0; col < 5; col++)
                (row[col] = new Position()).set(0, col == 2 ? 0 : -1, (byte) 0); // MapScene.loadState's defaults
        MapScene.hotkeys[1][4].set(1, 0, (byte) 1); // row 1, key 9: potion 1
        MapScene.hotkeyRow = 0;
        Mob mob = monster(300, 60, 36);
        ActionHandler.focus = mob;
        try {
            GameScreen4.keyStates[25] = true; // 5: the default attack, skill 0
            frame(player);
            assertArrayEquals(new byte[] {0, 1, 1, 44}, WriterTest.sent(9));
            WriterTest.queue().removeAllElements();
            GameScreen4.keyStates[21] = true; // 1: empty
            frame(player);
            GameScreen4.keyStates[20] = true; // 0
            frame(player);
            assertEquals(1, MapScene.hotkeyRow);
            GameScreen4.keyStates[29] = true; // 9
            frame(player);
            assertArrayEquals(new byte[] {1, 1, 0, 1}, WriterTest.sent(6));
            mob.x = 120;
            GameScreen4.keyStates[5] = true; // fire, the target out of reach
            frame(player);
            assertEquals(1, WriterTest.queue().size());
        } finally {
            ActionHandler.focus = null;
            MapScene.hotkeyRow = 0;
        }
    }

    @Test // the map packet (-54) gives the background, frames tick and paint it, a tap finds a way
    public void mapPacketGivesTheBackgroundThatWorldFramesDraw() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(2); // map 2, 24 px tiles, 10 x 8, one layer (id 2)
        out.writeByte(24);
        out.writeShort(10);
        out.writeShort(8);
        out.write(new byte[80]);
        byte[] layer = layer();
        layer[19] = 0; // the piece shows tile 0, the one tile there is
        out.writeByte(1);
        out.writeShort(2);
        out.writeInt(layer.length);
        out.write(layer);
        out.writeByte(0); // no NPCs
        GameScreen4.tileMap = new TileMap();
        GameScreen4.spriteSheet = new MiniMap();
        MenuScreen2.primary = new Scroller();
        ActionHandler world = new ActionHandler();
        GameScreen4.audioPlayer = world;
        Settings3 player = new Settings3(1, (byte) 0, "", 100, 60);
        ActionHandler.cacheHolder = player;
        FlagChecks.handlePacketNeg54(new DataBuffer((byte) -54, bytes.toByteArray()));
        assertTrue(GameScreen4.ready);
        Device.fixedFont();
        Field metrics = FontFace.class.getDeclaredField("glyphMetrics"), handle = FontFace.class.getDeclaredField("handle");
        metrics.setAccessible(true);
        handle.setAccessible(true);
        ImageLoader glyphs = new ImageLoader(); // the fonts' images are hidden resources
        glyphs.image = Image.createImage(6, 12);
        metrics.set(FontFace.monoFace, new int[][] {{0, 0, 6, 12}});
        handle.set(FontFace.monoFace, glyphs);
        handle.set(FontFace.regularFace, glyphs);
        ActionHandler.getCache().clear();
        ActionHandler.getCache().append(player);
        // a tap on cell (7, 6) gives the player's cell path as TrackedTarget builds it: from the goal to the player
        player.cells = world.findPath(7, 6, 100 / 24, 60 / 24, 40);
        WriterTest.queue().removeAllElements();

        ScaledGraphics g = new ScaledGraphics();
        Image frame = Image.createImage(240, 320);
        g.graphics = frame.getGraphics();
        GameScreen4.screenWidth = 240;
        GameScreen4.screenHeight = 320;
        GameScreen4.mainScreen = world;
        Resources.initResources(); // the HUD's art (blank: not in the tree)
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(log));
        try {
            for (int i = 0; i < 60; i++) {
                world.onHide();
                world.paint(g);
            }
            GameScreen4.spriteSheet.paint(g);
        } finally {
            System.setErr(err);
        }
        assertFalse(log.toString(), log.toString().contains("Exception"));
        // the minimap (10 x 8 cells of the map) in the HUD's top right corner, in its frame
        MiniMap minimap = GameScreen4.spriteSheet;
        assertEquals(10, minimap.cellsWide);
        int[] px = new int[1];
        frame.getRGB(px, 0, 1, 240 - 10 * MiniMap.zoom - 3, 4, 1, 1);
        assertEquals("its outer frame", 0x742812, px[0] & 0xFFFFFF);
        assertEquals("walked to the tapped cell's centre", 7 * 24 + 12, player.x);
        assertEquals(6 * 24 + 12, player.y);
        assertArrayEquals(new byte[] {0, (byte) 180, 0, (byte) 156}, WriterTest.sent(4)); // op 4: own move (x, y)
        assertTrue("the map layer drawn as the background", TileLayer.isLoaded(GameScreen4.tileMap.layers.get(0)));
        short[] path = world.findPath(100 / 24, 60 / 24, 7, 6, 40);
        assertEquals(7 << 8 | 6, path[0]);
    }

    @Test // the map (-54) brings its NPC, a Creature in the world's list under its id on team 2 whose box blocks its cell; a monster in view that comes after it is the target, and once that is gone the NPC is: the left soft key opens its dialog, whose name card Enter takes (op 23 with its id), also once a name has been typed; Down in what it says walks nobody
    public void mapNpcIsTalkedToByTheTargetCard() throws Exception {
        GameScreen4 canvas = FlagChecks.mainScreen();
        Settings3 player = walker();
        ActionHandler world = GameScreen4.audioPlayer;
        ActionHandler.cacheHolder = player;
        ActionHandler.getCache().clear();
        GameScreen4.screenWidth = GameScreen4.screenHeight = 176;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(24, 24, 1), "png", png);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[] {0, 1, 24, 0, 6, 0, 6}); // map 1, 24 px cells, 6 x 6, no layers
        out.write(new byte[37]);
        out.write(new byte[] {1, 3, 0, 84, 0, 36, 0, 0, 1}); // one NPC: id 3 at (84, 36), one image frame
        out.writeUTF("");
        out.writeUTF("Keeper");
        out.write(new byte[] {0, 84, 0, 36, 10, 10, 15}); // a 10 x 10 box on cell (3, 1), 15 look bytes
        out.write(new byte[15]);
        out.writeInt(png.size());
        png.writeTo(out);
        out.write(new byte[] {1, 0}); // its frame order
        FlagChecks.handlePacketNeg54(new DataBuffer((byte) -54, bytes.toByteArray()));
        Entity2 npc = BoundsUtil.findEntity(3, (byte) 2);
        assertTrue(npc instanceof Creature);
        assertEquals(1, GameScreen4.tileMap.tiles[1 * 6 + 3]);
        Device.fixedFont();
        MenuScreen2 before = GameScreen4.mainScreen;
        GameScreen4.mainScreen = world;
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        ActionHandler.busy = false;
        TextEntryScreen.sendingKey = true; // set for good once a letter key has come (the name)
        try {
            player.onHide();
            assertSame(npc, ActionHandler.focus);
            Mob mob = monster(9, 100, 36);
            player.onHide();
            assertSame(mob, ActionHandler.focus);
            mob.dead = true;
            player.onHide();
            assertSame(npc, ActionHandler.focus);
            world.leftCard = BoundsUtil.createTracker(world);
            ScreenTest.press(canvas, 12); // the left soft key: the target card
            assertTrue(GameScreen4.rootNode.active);
            ScreenTest.press(canvas, 5);
            assertArrayEquals(new byte[] {3}, WriterTest.sent(23));
            StringDecoder.handlePacket23(new DataBuffer((byte) 23, new byte[] {3, 0, 1, 'a'})); // what it says: a dialog
            ScreenTest.press(canvas, 8);
            for (int i = 0; i < 10; i++) player.onHide(); // the world's tick goes on under the dialog
            assertEquals(36, player.y);
        } finally {
            GameScreen4.mainScreen = before;
            GameScreen4.currentDisplay = null;
            TextEntryScreen.sendingKey = false;
            ActionHandler.focus = null;
            ActionHandler.getCache().clear();
            GameScreen4.rootNode.active = false;
        }
    }

    @Test // another player (62) in view, with no monster, is the target; the left soft key opens its menu, whose party card (the sixth) sends op 36 [0][its name]
    public void otherPlayerIsTargetedAndItsMenuSendsTheInvitation() throws Exception {
        GameScreen4 canvas = FlagChecks.mainScreen();
        Settings3 player = walker();
        ActionHandler world = GameScreen4.audioPlayer;
        ActionHandler.cacheHolder = player;
        ActionHandler.getCache().clear();
        Resources.add(player);
        GameScreen4.screenWidth = GameScreen4.screenHeight = 176;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(7);
        out.writeUTF("Otherone");
        out.write(new byte[] {0, 0, 1, 0, 60, 0, 36}); // class 0, level 1, at (60, 36)
        HttpHelper.handlePacket62(new DataBuffer((byte) 62, bytes.toByteArray()));
        Device.fixedFont();
        MenuScreen2 before = GameScreen4.mainScreen;
        GameScreen4.mainScreen = world;
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        ActionHandler.busy = false;
        try {
            player.onHide();
            Entity2 other = ActionHandler.focus;
            assertTrue(other instanceof InventoryPanel);
            world.leftCard = BoundsUtil.createTracker(world);
            ScreenTest.press(canvas, 12); // the left soft key: the target card
            assertTrue(GameScreen4.rootNode.active);
            for (int i = 0; i < 5; i++) ScreenTest.press(canvas, 8);
            ScreenTest.press(canvas, 5);
            bytes.reset();
            out.writeByte(0);
            out.writeUTF("Otherone");
            assertArrayEquals(bytes.toByteArray(), WriterTest.sent(36));
        } finally {
            GameScreen4.mainScreen = before;
            GameScreen4.currentDisplay = null;
            ActionHandler.focus = null;
            ActionHandler.getCache().clear();
            GameScreen4.rootNode.active = false;
        }
    }

    @Test // auto-walk routes to the nearest named NPC when far, and sends op -30 when near
    public void autoWalkRoutesToFarNpcAndTalksToNearOne() {
        TileMap map = new TileMap();
        map.columns = 10;
        map.grid = new byte[10][10];
        map.tiles = new byte[101];
        GameScreen4.tileMap = map;
        GameScreen4.audioPlayer = new ActionHandler();
        Settings3 player = new Settings3(1, (byte) 0, "", 60, 36);
        InventoryPanel npc = new InventoryPanel(2, (byte) 2, "", 156, 36); // a named NPC (the name is hidden, so "")
        ActionHandler.cacheHolder = player;
        ActionHandler.getCache().clear();
        ActionHandler.getCache().append(npc);
        Settings3.mode = 0;
        CacheUpdater.updateCache();
        assertEquals(9, Settings3.mode);
        assertEquals(156, Settings3.cellX);
        assertSame(CacheUpdater.route, player.payload);
        assertArrayEquals(new short[] {2 << 8 | 1, 3 << 8 | 1, 4 << 8 | 1, 5 << 8 | 1, 6 << 8 | 1}, CacheUpdater.route); // row 1, player to NPC
        WriterTest.queue().removeAllElements();
        npc.x = 80;
        GameScreen4.pointerDown = true;
        player.entry = new EntryGroup();
        player.entry.count = 6;
        try {
            CacheUpdater.updateCache();
        } finally {
            GameScreen4.pointerDown = false;
        }
        assertArrayEquals(new byte[] {1}, WriterTest.sent(23));
        assertArrayEquals(new byte[] {-1, -127, -127, 1}, WriterTest.sent(-30));
    }

    @Test // packet 41 puts the own character's pet into the world at its side; when the own character walks off, the pet queues a waypoint at it and walks there by itself
    public void petFollowsItsOwnerByWaypoints() throws IOException {
        TileMap map = new TileMap();
        map.columns = map.rows = 20;
        map.tileSize = 24;
        map.tiles = new byte[400];
        GameScreen4.tileMap = map;
        GameScreen4.clearKeyStates();
        Settings3 saved = ActionHandler.cacheHolder;
        Settings3 owner = ActionHandler.cacheHolder = new Settings3(1, (byte) 0, "", 108, 108);
        ActionHandler.getCache().clear();
        try {
            Resources.handlePacket41(new DataBuffer((byte) 41, new byte[] {0, 2, 0, 0})); // pet 2, a Character
            Creature3 pet = ActionHandler.archive;
            assertSame(pet, ActionHandler.getCache().get(0));
            assertEquals(108, pet.x);
            owner.payload = new short[] {(short) (12 << 8 | 4)}; // the own character walks to (300, 108)
            for (int i = 0; i < 30; i++) {
                owner.onHide();
                pet.onHide();
            }
            assertEquals(1, pet.state);
            assertTrue(pet.x > 108 && pet.x < owner.x);
            for (int i = 0; i < 60; i++) {
                owner.onHide();
                pet.onHide();
            }
            assertEquals(300, owner.x);
            assertTrue(pet.x > 250);
        } finally {
            ActionHandler.cacheHolder = saved;
            ActionHandler.archive = null;
        }
    }

    @Test // a minimap marker follows its character: a repeat moves it instead of adding another
    public void minimapMarkerMovesWithItsCharacter() {
        InventoryPanel other = new InventoryPanel(5, (byte) 1, "", 100, 60);
        ActionHandler.getCache().clear();
        ActionHandler.getCache().append(other);
        ActionHandler.buffer = new ObjectList();
        MiniMap.addMarker(5, (byte) 0);
        other.x = 130;
        MiniMap.addMarker(5, (byte) 0);
        MiniMap.addMarker(6, (byte) 0); // not on the map
        assertEquals(1, ActionHandler.buffer.size());
        Cell3 marker = (Cell3) ActionHandler.buffer.get(0);
        assertEquals(130, marker.x);
        assertEquals(60, marker.y);
    }

    @Test // the main bar's card 8 opens the area map over the world, its cursor on the own map's marker, which it names; arrows move the cursor; card 0 goes back
    public void mapCardShowsTheOwnMapAndGoesBack() {
        ActionHandler world = new ActionHandler();
        GameScreen4.audioPlayer = world;
        GameScreen4.mainScreen = world;
        ActionHandler.cacheHolder = new Settings3(1, (byte) 0, "", 100, 60);
        ActionHandler.mapId = 2;
        Resources.initResources();
        MiniMap.mapImage = ImageLoader.blank(); // the overview is the minimap's image
        GameScreen4.rootNode.onPointerDown(8, 0);
        GameScreen2 map = GameScreen2.getInstance();
        assertSame(map, GameScreen4.mainScreen);
        assertEquals(131 + GameScreen2.getCenterOffsetX(), GameScreen2.getCursorX()); // map 2's marker
        assertEquals(2, GameScreen2.getHoveredIndex());
        GameScreen4.keyLatched[6] = true; // right, held
        map.handleSoftKeys();
        GameScreen4.keyLatched[6] = false;
        assertEquals(135 + GameScreen2.getCenterOffsetX(), GameScreen2.getCursorX());
        map.onPointerDown(0, 0);
        assertSame(world, GameScreen4.mainScreen);
    }
}
