package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

// Screens driven as the canvas drives them (ticks, commands, pointer actions), checked by what they
// queue on the connection or show next.
public class ScreenTest {

    @BeforeClass
    public static void device() throws Exception {
        Device.setUp();
        Device.fixedFont();
        MenuScreen2.primary = new Scroller(); // these three are built by GameScreen4()
        MenuScreen2.secondary = new Scroller();
        GameScreen4.instance = new GameView();
        Keys.setView(GameScreen4.instance);
    }

    @Before
    public void clear() {
        WriterTest.queue().removeAllElements();
    }

    @Test // the MIDlet's canvas is built, its frame loop shows the splash, and after 60 frames the server picker
    public void startBuildsTheCanvasAndTheSplashHandsOver() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        assertSame(canvas, FlagChecks.mainScreen());
        GameScreen4.instance.attachTo(null); // the first screen, whichever test built the canvas
        assertTrue(GameScreen4.mainScreen instanceof GameView);
        for (int i = 0; i < 61; i++) canvas.update();
        assertTrue(GameScreen4.mainScreen instanceof MenuPanel);
        assertEquals(2, GameScreen4.primaryStrings.length); // the built-in server table
    }

    @Test(timeout = 30000) // the pick opens the connect menu, whose login card connects and sends op 1
    public void pickOpensTheConnectMenuWhoseCardLogsIn() throws Exception {
        int port = (Integer) Class.forName("StandInServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("server.address", "socket://127.0.0.1:" + port);
        try {
            GameScreen4 canvas = FlagChecks.mainScreen();
            while (!(GameScreen4.mainScreen instanceof MenuPanel)) canvas.update();
            GameScreen4.mainScreen.onPointerDown(0, 0);
            assertTrue(Session.pending);
            GameScreen5 menu = (GameScreen5) GameScreen4.currentDisplay;
            UiWidget login = (UiWidget) GameScreen5.getTitleLabel(menu).get(0);
            assertEquals(0, login.kind);
            login.handleClick();
            // the stand-in's answer to op 1 (no characters yet) opens character creation
            while (!(GameScreen4.mainScreen instanceof BoardScreen3)) Thread.sleep(20);
        } finally {
            System.clearProperty("server.address");
            Connection2.getInstance().disconnect();
        }
    }

    @Test(timeout = 15000) // the server going away after login closes the connection and brings the connect menu back
    public void lostConnectionStartsANewSession() throws Exception {
        Class<?> server = Class.forName("StandInServer");
        int port = (Integer) server.getMethod("start", int.class).invoke(null, 0);
        System.setProperty("server.address", "socket://127.0.0.1:" + port);
        try {
            FlagChecks.mainScreen();
            Connection2 conn = Connection2.getInstance();
            BoundsUtil.attach(conn);
            conn.connect("", 0);
            while (!conn.encrypted) Thread.sleep(20);
            Thread.sleep(600); // the reader asks for a new session only past 500 ms of activity
            GameScreen4.currentDisplay = null;
            Session.pending = false;
            java.lang.reflect.Field sessions = server.getDeclaredField("sessions");
            sessions.setAccessible(true);
            for (Object session : ((java.util.List<?>) sessions.get(null)).toArray()) {
                java.lang.reflect.Field socket = session.getClass().getDeclaredField("socket");
                socket.setAccessible(true);
                ((java.net.Socket) socket.get(session)).close();
            }
            while (conn.connecting || !(GameScreen4.currentDisplay instanceof GameScreen5)) Thread.sleep(20);
            assertTrue(Session.pending);
        } finally {
            System.clearProperty("server.address");
            Connection2.getInstance().disconnect();
        }
    }

    static void press(GameScreen4 canvas, int slot) {
        GameScreen4.keyStates[slot] = true;
        canvas.update();
    }

    @Test // world controls 1 and 4: the world's MENU key opens the main bar; its options card opens the tab board of Settings and Functions; its status card opens the character's board, whose keys Left hands back to the tabs, and the right soft key leaves
    public void menuBarOpensTheOptionsAndTheBoards() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        ActionHandler world = GameScreen4.audioPlayer;
        ItemMenu bar = GameScreen4.rootNode;
        MenuScreen2 before = GameScreen4.mainScreen;
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        ActionHandler.busy = false; // not waiting for the server
        bar.active = false;
        world.reset();
        try {
            press(canvas, 12);
            canvas.update(); // the bar's first frame selects its first card
            assertTrue(bar.active);
            assertEquals(6, ((UiWidget) ItemMenu.itemsOf(bar).get(1)).kind); // help, options, quests, ...
            press(canvas, 6);
            press(canvas, 5);
            assertEquals(2, ((BoardScreen4) GameScreen4.mainScreen).layout.size());
            press(canvas, 4);
            press(canvas, 13);
            assertSame(world, GameScreen4.mainScreen);
            press(canvas, 12);
            canvas.update();
            while (((UiWidget) ItemMenu.itemsOf(bar).get(ItemMenu.selectedOf(bar))).kind != 3) press(canvas, 6); // to status
            press(canvas, 5);
            assertTrue(GameScreen4.mainScreen instanceof BoardScreen4);
            press(canvas, 4); // Left from the board's first column gives the keys back to the tabs
            press(canvas, 13);
            assertSame(world, GameScreen4.mainScreen);
        } finally {
            bar.active = false;
            GameScreen4.mainScreen = before;
        }
    }

    /** A key pressed for one frame and released. */
    static void key(GameScreen4 canvas, int slot) {
        GameScreen4.keyStates[slot] = true;
        canvas.update();
        GameScreen4.keyStates[slot] = false;
    }

    /** MENU in the world, then the bar's options card: the tab board of the Settings and Functions tabs, Settings' rows with the keys. */
    static BoardScreen4 openOptions(GameScreen4 canvas) {
        ItemMenu bar = GameScreen4.rootNode;
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        ActionHandler.busy = false;
        bar.active = false;
        GameScreen4.audioPlayer.reset();
        ConfigFlags.enabled = true; // as the server pick leaves it with the sound on: the tab board gives its board the keys
        key(canvas, 12);
        canvas.update();
        while (((UiWidget) ItemMenu.itemsOf(bar).get(ItemMenu.selectedOf(bar))).kind != 6) key(canvas, 6);
        key(canvas, 5);
        return (BoardScreen4) GameScreen4.mainScreen;
    }

    /** Down until the tab's highlighted row is that card (it must be there), then fire. */
    static void pick(GameScreen4 canvas, PlayScreen tab, Object card) {
        for (int i = 0; PlayScreen.getItems(tab).get(PlayScreen.getSelectedIndex(tab)) != card; i++) {
            assertTrue("a row of the tab", i < PlayScreen.getItems(tab).size());
            key(canvas, 8);
        }
        key(canvas, 5);
    }

    /** Left to the column of tabs, Down to Functions, Right to its rows. */
    static PlayScreen functions(GameScreen4 canvas, BoardScreen4 options) {
        key(canvas, 4);
        key(canvas, 8);
        key(canvas, 6);
        return (PlayScreen) options.layout.get(1);
    }

    static MenuScreen2 worldBefore;

    @Before
    public void profile() {
        ProfileInfo.current = new ProfileInfo(); // packet 70 (level 0, rank 0)
        ProfileInfo.current.rank = 0;
        worldBefore = GameScreen4.mainScreen;
    }

    @org.junit.After
    public void back() {
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        GameScreen4.rootNode.active = false;
        GameScreen4.mainScreen = worldBefore;
    }

    @Test // the options card's tabs: Settings (kind 11) and Functions (7) under their titles; Down moves Settings' row, Left gives the keys to the tabs, Down there is Functions, Right its rows
    public void optionsCardOpensSettingsAndFunctions() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        BoardScreen4 options = openOptions(canvas);
        PlayScreen settings = (PlayScreen) options.layout.get(0);
        assertEquals(11, settings.direction);
        assertEquals(GameTextBase.settingsText, BoundsUtil.getTileMask(settings)); // the caption the tab board draws
        key(canvas, 8);
        assertEquals(1, PlayScreen.getSelectedIndex(settings));
        PlayScreen functions = functions(canvas, options);
        assertEquals(7, functions.direction);
        assertEquals(GameTextBase.functionsText, BoundsUtil.getTileMask(functions));
        key(canvas, 8);
        assertEquals(1, options.phase);
        assertEquals(1, PlayScreen.getSelectedIndex(functions));
    }

    @Test // Settings' keypad/touch row (the last: Up from the first) switches the option mode by Enter, and back by the left soft key (select)
    public void keypadTouchRowSwitchesTheOptionMode() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        openOptions(canvas);
        int before = PlayScreen.optionMode;
        key(canvas, 2);
        key(canvas, 5);
        assertEquals(1 - before, PlayScreen.optionMode);
        key(canvas, 12);
        assertEquals(before, PlayScreen.optionMode);
    }

    @Test // Menu>Function>Turn off Tutorial: the row (the world's card 17) shows while the tutorial runs; it ends it (step -1), keeps that as client data slot 1 (op 55) and is gone at the next rebuild
    public void functionsRowTurnsTheTutorialOff() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MessageScreen tutorial = ActionHandler.audioPlayer;
        tutorial.step = 0;
        try {
            PlayScreen functions = functions(canvas, openOptions(canvas));
            int rows = PlayScreen.getItems(functions).size();
            pick(canvas, functions, LayoutUtil.resumeCard(GameScreen4.audioPlayer));
            assertEquals(-1, tutorial.step);
            assertArrayEquals(new byte[] {0, 1, 0, 2, -1, 0}, WriterTest.sent(55));
            key(canvas, 4);
            canvas.update(); // the column of tabs has the keys: the tab is built again
            assertEquals(rows - 1, PlayScreen.getItems(functions).size());
        } finally {
            tutorial.step = 0;
        }
    }

    @Test // Functions' change area (op -56) is there from level 10 (packet 70)
    public void functionsChangeAreaFromLevelTen() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        ProfileInfo.current.level = 9;
        BoardScreen4 options = openOptions(canvas);
        PlayScreen functions = functions(canvas, options);
        assertTrue(PlayScreen.getItems(functions).indexOf(PlayScreen.getRedoButton(functions)) < 0);
        ProfileInfo.current.level = 10;
        key(canvas, 4);
        key(canvas, 6);
        pick(canvas, functions, PlayScreen.getRedoButton(functions));
        assertArrayEquals(new byte[0], WriterTest.sent(-56));
    }

    @Test // Settings' notifications row: an event (packet 73) raises the unread count; the row shows the events list, which stays up and clears the count; its close card goes back to the tabs
    public void settingsNotificationsRowShowsTheEvents() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        int unread = LayoutUtil.pendingCount();
        HttpHelper.handlePacket73(null, new DataBuffer((byte) 73, WireTest.join(new byte[] {0, 0, 0, 0, 1}, WriterTest.utf("Level 2"), WriterTest.utf("reached level 2"))));
        assertEquals(unread + 1, LayoutUtil.pendingCount());
        BoardScreen4 options = openOptions(canvas);
        pick(canvas, (PlayScreen) options.layout.get(0), ScreenHelper.sharedCard());
        canvas.update();
        assertSame(GameScreen4.timerTask, GameScreen4.mainScreen);
        assertEquals(0, LayoutUtil.pendingCount());
        key(canvas, 6); // to the close card
        key(canvas, 5);
        assertSame(options, GameScreen4.mainScreen);
    }

    @Test // another player's invitation (packet 36 k 0) in the events list: Enter on it asks, the accept card answers op 36 [1][the inviter's name]
    public void invitationInTheEventsIsAccepted() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        BoundsUtil.getPrimaryStyle().clear();
        LayoutUtil.handlePacket36(null, new DataBuffer((byte) 36, WireTest.join(new byte[] {0}, WriterTest.utf("Otherone"), new byte[] {0, 0, 0, 7})));
        BoardScreen4 options = openOptions(canvas);
        pick(canvas, (PlayScreen) options.layout.get(0), ScreenHelper.sharedCard());
        canvas.update();
        key(canvas, 5);
        canvas.update();
        key(canvas, 5);
        assertArrayEquals(WireTest.join(new byte[] {1}, WriterTest.utf("Otherone")), WriterTest.sent(36));
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
    }

    @Test // Settings' rank row shows the rank list dialog
    public void settingsRankRowShowsTheRankList() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        PlayScreen settings = (PlayScreen) openOptions(canvas).layout.get(0);
        pick(canvas, settings, PlayScreen.getScoreLabel(settings));
        assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
    }

    @Test // Settings' name row: a text box; a blank name asks nothing and sends nothing, a name is confirmed and goes out as op 71
    public void settingsNameRowSendsTheTypedName() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        PlayScreen settings = (PlayScreen) openOptions(canvas).layout.get(0);
        pick(canvas, settings, PlayScreen.getExitButton(settings));
        ChoicePanel box = (ChoicePanel) GameScreen4.currentDisplay;
        BoundsUtil.boxOf(box).setText("  ");
        key(canvas, 5);
        assertSame(box, GameScreen4.currentDisplay);
        BoundsUtil.boxOf(box).setText("Ana");
        key(canvas, 5);
        assertTrue(GameScreen4.currentDisplay instanceof GameScreen5); // the confirm
        assertNull(WriterTest.sent(71));
        key(canvas, 5);
        assertArrayEquals(WriterTest.utf("Ana"), WriterTest.sent(71));
    }

    @Test // Settings' reset row (with a rank) asks, and yes sends -97 (-1)
    public void settingsResetRowAsksThenSends() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        PlayScreen settings = (PlayScreen) openOptions(canvas).layout.get(0);
        pick(canvas, settings, LayoutUtil.rankCard());
        assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
        assertNull(WriterTest.sent(-97));
        key(canvas, 5);
        assertArrayEquals(new byte[] {-1}, WriterTest.sent(-97));
    }

    @Test // the save row asks; yes saves; asked again, yes clears the save
    public void saveRowAsksThenSavesAndClears() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        PlayScreen settings = (PlayScreen) openOptions(canvas).layout.get(0);
        PlayScreen.localSave = false;
        pick(canvas, settings, PlayScreen.getSaveButton(settings));
        key(canvas, 5);
        assertTrue(PlayScreen.localSave);
        key(canvas, 5);
        key(canvas, 5);
        assertTrue(!PlayScreen.localSave);
    }

    @Test // the bar's exit card logs out to the server picker; a pick brings the connect menu back, whose automatic login sends op 1 and ends the wait
    public void exitCardLogsOutToTheServerPicker() {
        GameScreen4 canvas = FlagChecks.mainScreen();
        ActionHandler world = GameScreen4.audioPlayer;
        ItemMenu bar = GameScreen4.rootNode;
        MenuScreen2 before = GameScreen4.mainScreen;
        if (GameScreen4.listModel == null) GameScreen4.listModel = new MenuPanel(); // made as the splash hands over
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        ActionHandler.busy = false;
        bar.active = false;
        world.reset();
        Connection2.getInstance().connecting = true; // logged in: the automatic login opens no socket
        boolean ready = GameScreen4.ready;
        byte mode = Settings3.mode;
        GameScreen4.ready = true; // as after a session in the world
        Settings3.mode = BlendMode.MODE_SINGLE;
        try {
            press(canvas, 12);
            canvas.update();
            while (((UiWidget) ItemMenu.itemsOf(bar).get(ItemMenu.selectedOf(bar))).kind != 12) press(canvas, 6);
            press(canvas, 5);
            assertSame(GameScreen4.listModel, GameScreen4.mainScreen);
            GameScreen4.mainScreen.onPointerDown(0, 0);
            assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
            Session.deadline = System.currentTimeMillis();
            canvas.update();
            assertTrue(WriterTest.sent(1) != null);
            assertTrue(!Session.pending);
        } finally {
            Connection2.getInstance().connecting = false;
            GameScreen4.ready = ready;
            Settings3.mode = mode;
            GameScreen4.currentDisplay = null;
            bar.active = false;
            GameScreen4.mainScreen = before;
        }
    }

    @Test // a name under 6 letters posts nothing; a longer one sends op 14
    public void createCharacterNeedsSixLetters() throws IOException {
        BoardScreen3 screen = new BoardScreen3();
        BoardScreen3.getCursorOf(screen).setText("Abcde");
        screen.onResize(0, 0);
        assertNull(WriterTest.sent(14));
        BoardScreen3.getCursorOf(screen).setText("Abcdef");
        screen.onResize(0, 0);
        byte[] sent = WriterTest.sent(14);
        byte[] name = WriterTest.utf("Abcdef");
        byte[] atName = new byte[name.length];
        System.arraycopy(sent, 1, atName, 0, name.length);
        assertArrayEquals(name, atName);
        assertTrue(sent.length == 1 + name.length + 3);
    }

    @Test // packet -92 fills the skill board; with a point, Add point on a skill whose level is reached confirms and
    // sends op 22; with none left a learned skill offers Set Hotkey, which puts it on key 1; a level not reached offers no Add point
    public void skillBoardAddsAPointAndSetsAHotKey() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        out.writeByte(3);
        for (int i = 0; i < 3; i++) { // level, cost, name, type, level needed
            out.writeByte(i == 0 ? 1 : 0);
            out.writeByte(1);
            out.writeUTF("skill");
            out.writeByte(0);
            out.writeByte(i == 2 ? 5 : 1);
            out.write(new byte[15 * 22]); // its data at levels 1 to 15: no stat rows, all 0
        }
        out.writeShort(1); // skill points
        FlagChecks.handlePacketNeg92(new DataBuffer((byte) -92, bytes.toByteArray()));
        Settings3 before = ActionHandler.cacheHolder;
        ItemMenu bar = GameScreen4.rootNode;
        ActionHandler.cacheHolder = new Settings3(1, (byte) 0, "", 0, 0);
        ActionHandler.cacheHolder.level = 1;
        try {
            MapScene.loadState(null);
            MapScene scene = new MapScene("");
            scene.onClear();
            Entity.defaultMode = 1; // the tab board's keys go to its board
            press(scene, 6); // to skill 1
            for (int frame = 0; frame < BoardScreen4.cooldown; frame++) {
                BoundsUtil.clearTile(scene); // the tab board's frames: at the cooldown its popup gets the skill's lines
            }
            assertNotNull(scene.labels);
            scene.onPointerDown(5, 0); // its actions
            assertEquals(0, ((UiWidget) ItemMenu.itemsOf(bar).get(0)).kind); // Add point
            scene.onPointerDown(0, 0); // one point: confirmed by card 2
            scene.onPointerDown(2, 0);
            assertArrayEquals(new byte[] {1, 1, 0, 1}, WriterTest.sent(22));
            MapScene.levels[1] = 1; // the reply
            Settings3.skillPoints = 0;
            scene.onPointerDown(5, 0);
            assertEquals(4, ((UiWidget) ItemMenu.itemsOf(bar).get(0)).kind); // no Add point: Set Hotkey's keys
            scene.onPointerDown(4, 0);
            assertEquals(1, MapScene.hotkeys[MapScene.hotkeyRow][0].x);
            Settings3.skillPoints = 1;
            press(scene, 6); // to skill 2, level 5 needed
            scene.onPointerDown(5, 0);
            assertEquals(1, ItemMenu.itemsOf(bar).size());
            assertEquals(6, ((UiWidget) ItemMenu.itemsOf(bar).get(0)).kind);
        } finally {
            ActionHandler.cacheHolder = before;
            Entity.defaultMode = 0;
            bar.active = false;
            GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
            MapScene.loadState(null);
            MapScene.sharedList.clear();
        }
    }

    static void press(MapScene scene, int slot) {
        GameScreen4.keyStates[slot] = true;
        scene.handleSoftKeys();
    }

    @Test // a choice in an NPC menu answers with the menu's anchors and the index
    public void menuChoiceSendsAnchorsAndIndex() {
        ObjectList options = new ObjectList();
        options.append(new UiWidget("", 0));
        options.append(new UiWidget("", 0));
        ItemMenu menu = new ItemMenu();
        menu.showChoiceMenu(options, 0, 7, 300, "");
        menu.onPointerDown(2, 0);
        assertArrayEquals(new byte[] {1, 44, 7, 0}, WriterTest.sent(-30));
    }

    @Test // "add point" and the sub-command 2 of the selected skill share op 22
    public void skillCommandsSendOp22ForTheSelectedSkill() {
        ProgressRecord.current = new ProgressRecord(); // set at login
        MapScene screen = new MapScene("");
        Cell2 skill = new Cell2();
        skill.variant = 5;
        MapScene.sharedList.clear();
        MapScene.sharedList.append(skill);
        screen.refresh();
        screen.onPointerDown(2, 0);
        assertArrayEquals(new byte[] {1, 5, 0, 1}, WriterTest.sent(22));
        screen.onPointerDown(6, 0);
        assertArrayEquals(new byte[] {2, 5}, WriterTest.sent(22));
    }

    @Test // friend actions by name; kinds 4 and 5 carry no name
    public void friendActionsSendOp48() throws IOException {
        KeyIndex friend = new KeyIndex();
        friend.name = "Ana";
        GameScreen5.entries = new ObjectList();
        GameScreen5.entries.append(friend);
        GameScreen5 screen = new GameScreen5();
        screen.onPointerDown(6, 0);
        assertArrayEquals(WireTest.join(new byte[] {3}, WriterTest.utf("Ana")), WriterTest.sent(48));
        screen.onPointerDown(7, 0);
        assertArrayEquals(new byte[] {4}, WriterTest.sent(48));
    }

    @Test // a setting toggles and is saved; "reload" sends -56; reset confirm sends -97 (-1)
    public void settingsToggleReloadAndReset() {
        PlayScreen screen = new PlayScreen("", new ObjectList(), (byte) 0);
        boolean before = PlayScreen.toggleOn;
        screen.onPointerDown(7, 0);
        assertTrue(before != PlayScreen.toggleOn);
        screen.onPointerDown(7, 0);
        assertTrue(before == PlayScreen.toggleOn);
        screen.onPointerDown(19, 0);
        assertArrayEquals(new byte[0], WriterTest.sent(-56));
        screen.onPointerDown(38, 0);
        assertArrayEquals(new byte[] {-1}, WriterTest.sent(-97));
    }

    @Test // a pick sends (1, slot); command 2 sends (0)
    public void lotteryPickAndStartSendOpMinus91() {
        BoardScreen2 screen = new BoardScreen2("", new ObjectList(), (byte) 0);
        screen.onPointerDown(1, 0);
        assertArrayEquals(new byte[] {1, 0}, WriterTest.sent(-91)); // the first slot
        screen.onPointerDown(2, 0);
        assertArrayEquals(new byte[] {0}, WriterTest.sent(-91));
    }

    @Test // the lottery's packet (-91) opens it in a tab board; after a pick the slot that comes back (51) starts its shuffle phase, whose 30 rounds end in the choice of a slot by keys (2, slot); the prize's slot (51) is shown
    public void lotteryRunsFromItsPacketToTheResult() throws IOException {
        MenuScreen2 before = GameScreen4.mainScreen;
        GameScreen4.currentDisplay = null; // no dialog or menu over the board
        GameScreen4.rootNode.active = false;
        try {
            FlagChecks.handlePacketNeg91(new DataBuffer((byte) -91, WireTest.join(WriterTest.utf("Lottery"), new byte[] {1, 0, 0, 0, -56}, WriterTest.utf("Prize"), new byte[] {1})));
            BoardScreen4 tabs = (BoardScreen4) GameScreen4.mainScreen;
            BoardScreen2 lottery = (BoardScreen2) BoardScreen4.getBoardOf(tabs);
            assertEquals(200, ((Config) BoardScreen2.getItems(lottery).get(0)).id);
            for (int i = 0; i < 4; i++) tabs.onHide(); // the prize's labels are asked for (11 [0][id])
            assertArrayEquals(new byte[] {0, -56}, WriterTest.sent(11));
            lottery.onPointerDown(1, 0); // pick the prize
            Resources.handlePacket51(new DataBuffer((byte) 51, new byte[] {2}));
            lottery.onPointerDown(0, 0); // start
            for (int i = 0; i < 100; i++) tabs.onHide();
            int step = BoardScreen2.getStep(lottery);
            lottery.onPointerDown(0, 0); // start again while it shuffles: ignored
            assertTrue(step > 0 && BoardScreen2.getStep(lottery) == step);
            for (int i = 0; i < 3000 && !BoardScreen2.isFinished(lottery); i++) tabs.onHide();
            assertEquals(30, BoardScreen2.getStep(lottery));
            for (int key : new int[] {6, 5}) { // Right to the second slot, fire picks it
                GameScreen4.keyStates[key] = true;
                tabs.handleSoftKeys();
                GameScreen4.keyStates[key] = false;
            }
            tabs.onHide();
            assertArrayEquals(new byte[] {2, 1}, WriterTest.sent(-91));
            for (int i = 0; i < 200; i++) tabs.onHide(); // the chosen slot's marker runs out and goes
            assertEquals(0, BoardScreen2.getMarkerList(lottery).size());
            Resources.handlePacket51(new DataBuffer((byte) 51, new byte[] {4}));
            assertEquals(4, BoardScreen2.getSelected2());
        } finally {
            GameScreen4.mainScreen = before;
        }
    }

    @Test // the map cursor moves 5 px a key frame and, once the key is let go, snaps to a waypoint within 6 px
    public void mapCursorSnapsToTheNearWaypoint() {
        GameLevel map = new GameLevel(); // on waypoint 1, (266, 213)
        for (int key : new int[] {4, 4, 4, 4, 4, 4, 2, 2}) { // to (236, 203)
            GameScreen4.keyStates[key] = true;
            map.onHide();
            GameScreen4.keyStates[key] = false;
        }
        assertEquals(236, GameLevel.getTargetX(map));
        assertEquals(203, GameLevel.getTargetY(map));
        map.onHide();
        assertEquals(238, GameLevel.getTargetX(map)); // waypoint 3, (238, 205)
        assertEquals(205, GameLevel.getTargetY(map));
        assertEquals(3, GameLevel.getPathIndex(map));
    }

    static void tap(GameScreen4 canvas, int x, int y) {
        canvas.pointerPressed(x, y);
        canvas.update();
        canvas.pointerReleased(x, y);
        canvas.update();
    }

    @Test // the equipment board lists what packets 54 (equipped) and -49 (carried) brought; a tap on the selected weapon slot offers the carried weapons of the class, a tap on the highlighted one equips it (op 21: its bag slot, the equipment slot); a slot that nothing carried fits offers nothing
    public void equipmentBoardEquipsACarriedWeapon() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        Settings3 player = new Settings3(1, (byte) 0, "", 0, 0);
        player.flagL = 1; // class 1: its weapons are kind 9
        ActionHandler.cacheHolder = player;
        FlagChecks.handlePacket54(new DataBuffer((byte) 54, WireTest.join(new byte[] {1, 0, 0, 0, 0, 7}, WriterTest.utf("Club"), new byte[] {3, 9})));
        StringUtil.handlePacketNeg49(new DataBuffer((byte) -49, WireTest.join(new byte[] {0, 2, 4, 9, 3, 1, 0, 1}, WriterTest.utf("Sword"),
                new byte[] {5, 0, 3, 2, 0, 1}, WriterTest.utf("Hat"))));
        try {
            Resources.show(StringUtil.equipmentScreen(player));
            canvas.update();
            BoardScreen board = (BoardScreen) ((ObjectList) StringUtil.getLayout(StringProvider.display())).get(0);
            int x = BoardScreen.getGridX(board) + BoardScreen.getCellSize(board) / 2, y = BoardScreen.getGridY(board) + BoardScreen.getCellSize(board) / 2;
            tap(canvas, x, y); // slot 0, the weapon's
            assertTrue(BoardScreen.isChoosing(board));
            assertEquals(1, BoardScreen.getChoices(board).size());
            tap(canvas, BoardScreen.getPopupX(board) + 2, BoardScreen.getPopupY(board) + 2);
            assertArrayEquals(new byte[] {4, 0}, WriterTest.sent(21));
            assertTrue(!BoardScreen.isChoosing(board)); // the tap is taken once: the slot under it does not reopen the offer
            WriterTest.queue().removeAllElements();
            tap(canvas, x + BoardScreen.getCellSize(board), y); // slot 1 takes kind 0: the hat is, but for class 2
            tap(canvas, x + BoardScreen.getCellSize(board), y);
            assertTrue(!BoardScreen.isChoosing(board));
            assertNull(WriterTest.sent(21));
        } finally {
            GameScreen4.mainScreen = before;
            BoardScreen.inventory = new ObjectList();
            BoardScreen.equipped = null;
        }
    }

    /** The equipment board's action card (3): the list of items carried, a potion (bag slot 0), a sword of class 1 (2), a hat of class 2 (3). */
    static ActionMenu itemsCarried(GameScreen4 canvas, Settings3 player) throws IOException {
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
        player.flagL = 1;
        ActionHandler.cacheHolder = player;
        FlagChecks.handlePacket54(new DataBuffer((byte) 54, WireTest.join(new byte[] {1, 0, 0, 0, 0, 7}, WriterTest.utf("Club"), new byte[] {3, 9})));
        StringUtil.handlePacketNeg49(new DataBuffer((byte) -49, WireTest.join(new byte[] {0, 3, 0, 0, 1, 4, 0, 5}, WriterTest.utf("HP potion"),
                new byte[] {2, 9, 3, 1, 0, 1}, WriterTest.utf("Sword"), new byte[] {3, 0, 3, 2, 0, 1}, WriterTest.utf("Hat"))));
        BoardScreen board = StringUtil.equipmentScreen(player);
        Resources.show(board);
        canvas.update();
        board.onPointerDown(3, 0);
        canvas.update();
        press(canvas, 6); // Right from the tabs gives the list the keys (it has them already when the board opens with them)
        WriterTest.queue().removeAllElements();
        return (ActionMenu) ((ObjectList) StringUtil.getLayout(StringProvider.display())).get(0);
    }

    static void pick(ActionMenu menu, int row, int command) {
        menu.selected = row;
        menu.onPointerDown(0, 0); // Choose: the item's actions
        menu.onPointerDown(command, 0);
    }

    @Test // the equipment board's action card opens the items carried in a tab board with the keys; Down/Up move over them, Left gives the keys back to the tabs
    public void actionCardOpensTheItemsCarried() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        try {
            ActionMenu menu = itemsCarried(canvas, new Settings3(1, (byte) 0, "", 0, 0));
            assertSame(BoardScreen.inventory, menu.items);
            assertEquals(0, ActionMenu.getSelection(menu));
            press(canvas, 8);
            press(canvas, 8);
            press(canvas, 8); // stops at the last
            assertEquals(2, ActionMenu.getSelection(menu));
            press(canvas, 2);
            assertEquals(1, ActionMenu.getSelection(menu));
            assertSame(GameTextBase.inventoryText, menu.title); // the Inventory tab
            // paint draws the rows and frames the selected one in the boards' colour 3
            ScaledGraphics g = new ScaledGraphics();
            javax.microedition.lcdui.Image frame = javax.microedition.lcdui.Image.createImage(240, 320);
            g.graphics = frame.getGraphics();
            menu.paint(g);
            int[] pixel = new int[1];
            frame.getRGB(pixel, 0, 1, ActionMenu.getOriginXOf(menu), ActionMenu.getOriginYOf(menu) + ActionMenu.getRowHeight(menu) * 3 / 2, 1, 1);
            assertEquals(StringUtil.colors()[3] & 0xFFFFFF, pixel[0] & 0xFFFFFF);
            press(canvas, 4);
            assertEquals(0, Entity.defaultMode);
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
        }
    }

    @Test // Use on a potion asks first, then sends the bag op -105 (kind 0, its bag slot, one)
    public void usingAPotionSendsItsBagSlotAfterTheConfirm() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        try {
            ActionMenu menu = itemsCarried(canvas, new Settings3(1, (byte) 0, "", 0, 0));
            press(canvas, 5); // Choose
            assertEquals(1, ((UiWidget) ItemMenu.itemsOf(GameScreen4.rootNode).get(0)).kind); // Use, Set Hotkey, Drop
            menu.onPointerDown(1, 0);
            assertNull(WriterTest.sent(-105));
            menu.onPointerDown(2, 0); // the confirm's card
            assertArrayEquals(new byte[] {0, 0, 0, 1}, WriterTest.sent(-105));
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
            GameScreen4.currentDisplay = null;
        }
    }

    @Test // Set Hotkey puts the potion on key 1 of the active row (saved, op 55); key 1 then uses it (op 6 from its bag slot)
    public void setHotkeyPutsThePotionOnAKeyThatUsesIt() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        Settings3 player = WorldTest.walker();
        try {
            MapScene.loadState(null);
            ActionMenu menu = itemsCarried(canvas, player);
            pick(menu, 0, 3);
            assertEquals(5, ItemMenu.itemsOf(GameScreen4.rootNode).size()); // the keys 1, 3, 5, 7, 9
            menu.onPointerDown(4, 0); // key 1
            assertTrue(WriterTest.sent(55) != null);
            GameScreen4.keyStates[21] = true; // 1
            WorldTest.frame(player);
            assertArrayEquals(new byte[] {0, 1, 0, 1}, WriterTest.sent(6));
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
            MapScene.loadState(null);
        }
    }

    @Test // Drop asks first, then sends the bag op -105 (kind 1, its bag slot, the whole count)
    public void droppingAnItemSendsItAfterTheConfirm() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        try {
            ActionMenu menu = itemsCarried(canvas, new Settings3(1, (byte) 0, "", 0, 0));
            pick(menu, 0, 5);
            assertNull(WriterTest.sent(-105));
            menu.onPointerDown(6, 0);
            assertArrayEquals(new byte[] {1, 0, 0, 5}, WriterTest.sent(-105));
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
            GameScreen4.currentDisplay = null;
        }
    }

    @Test // Use on a weapon of the class puts it on as the equipment board does (op 21: bag slot, the slot that takes it)
    public void usingAWeaponEquipsIt() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        try {
            ActionMenu menu = itemsCarried(canvas, new Settings3(1, (byte) 0, "", 0, 0));
            pick(menu, 1, 1);
            menu.onPointerDown(2, 0);
            assertArrayEquals(new byte[] {2, 0}, WriterTest.sent(21));
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
            GameScreen4.currentDisplay = null;
        }
    }

    @Test // Use on what the class cannot wear, or Set Hotkey on a weapon, shows the code's refusal and sends nothing
    public void refusedActionsSendNothing() throws IOException {
        GameScreen4 canvas = FlagChecks.mainScreen();
        MenuScreen2 before = GameScreen4.mainScreen;
        try {
            ActionMenu menu = itemsCarried(canvas, new Settings3(1, (byte) 0, "", 0, 0));
            pick(menu, 2, 1); // the hat is for class 2
            assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
            GameScreen4.currentDisplay = null;
            pick(menu, 1, 3); // a sword on a hot key
            assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
            assertEquals(0, WriterTest.queue().size());
        } finally {
            GameScreen4.mainScreen = before;
            Entity.defaultMode = 0;
            GameScreen4.rootNode.active = false;
            GameScreen4.currentDisplay = null;
        }
    }

    @Test // the quest under the cursor is toggled by its code, open ones with 0 (op 52)
    public void questToggleSendsCodeAndOpenState() {
        ItemSlot.primaryCache = new ObjectList(); // the quest list, from the server
        ItemSlot.primaryCache.append(new ItemSlot(9, true, "", "", (byte) 2, "", 0, null, null, null));
        ItemSlot.secondaryCache = new ObjectList();
        TimelineView view = new TimelineView();
        view.onClear();
        Entity.maskWidth = 100; // the detail panel's width
        Entity.defaultMode = 1; // the keys are in the board
        view.handleSoftKeys();
        view.onPointerDown(3, 0);
        assertArrayEquals(new byte[] {0, 9, 2, 0}, WriterTest.sent(52));
        Entity.maskWidth = 0;
        Entity.defaultMode = 0;
    }

    @Test // the quest rows come from the server (52); a kill of the counted monster (53) raises its count up to the limit; the quest's detail quits it (op 52)
    public void questRowsCountKillsAndTheDetailQuits() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(0); // main tasks
        out.writeByte(1);
        out.writeShort(4); // code, open, kind 1 (kills), name, text, level
        out.writeByte(0);
        out.writeByte(1);
        out.writeUTF("Hunt");
        out.writeUTF("Kill 2 slimes");
        out.writeShort(1);
        out.writeByte(1); // monster template 7: 1 of 2 killed
        out.writeShort(7);
        out.writeShort(1);
        out.writeShort(2);
        ItemSlot.secondaryCache = new ObjectList();
        Resources.handlePacket52(new DataBuffer((byte) 52, bytes.toByteArray()));
        ItemSlot quest = (ItemSlot) ItemSlot.primaryCache.get(0);
        TimelineView view = new TimelineView();
        view.onClear();
        assertEquals(1, TimelineView.getRowCount(view));
        ActionHandler.getCache().clear();
        Resources.add(new UnitSprite(300, 7, 0, "", 0, 0, 0, 0));
        byte[] kill = {0, 0, 1, 44}; // monster 300
        for (int i = 0; i < 3; i++) Keys.handlePacket53(new DataBuffer((byte) 53, kill));
        assertEquals(2, quest.stepsB[0]);
        GameScreen4.nextDisplay = null;
        view.onPointerDown(1, 0); // the row's detail
        GameScreen5 detail = (GameScreen5) GameScreen4.nextDisplay;
        assertSame(quest, GameScreen5.getSelected(detail));
        detail.onPointerDown(11, 0); // its quit, confirmed
        assertArrayEquals(new byte[] {0, 4, 2, 0}, WriterTest.sent(52));
        ActionHandler.getCache().clear();
        GameScreen4.currentDisplay = GameScreen4.nextDisplay = null;
    }

    @Test // an action picked for another character carries that character's name; with nobody picked, none goes
    public void characterActionCarriesThePickedName() throws IOException {
        ActionHandler world = new ActionHandler();
        ActionHandler.focus = null;
        world.onPointerMove(3, 0);
        assertNull(WriterTest.sent(68));
        ActionHandler.focus = new InventoryPanel(2, (byte) 0, "Bob", 0, 0);
        world.onPointerMove(3, 0);
        assertArrayEquals(WireTest.join(new byte[] {1}, WriterTest.utf("Bob")), WriterTest.sent(68));
        ActionHandler.focus = null;
    }

    @Test // logging out from the settings forgets the character, stored data and the session and leaves the world for the server picker, whose pick brings the connect menu
    public void logoutForgetsCharacterWorldAndSession() {
        FlagChecks.mainScreen();
        if (GameScreen4.listModel == null) GameScreen4.listModel = new MenuPanel(); // made as the splash hands over
        ProfileInfo.current = new ProfileInfo();
        ProfileInfo.current.level = 12;
        GameUtils.store = new AttributeMap();
        GameUtils.store.put("k", "v");
        ActionHandler.cacheHolder = new Settings3(7, (byte) 0, "Ana", 0, 0);
        Session.ready = true;
        new PlayScreen("", new ObjectList(), (byte) 0).onPointerDown(4, 0);
        assertEquals(0, ProfileInfo.current.level);
        assertTrue(GameUtils.store.values.isEmpty());
        assertEquals(0, ActionHandler.cacheHolder.id);
        assertTrue(!Session.ready);
        assertSame(GameScreen4.listModel, GameScreen4.mainScreen);
        GameScreen4.mainScreen.onPointerDown(0, 0);
        assertTrue(GameScreen4.currentDisplay instanceof GameScreen5);
    }

    @Test // back in the world asks whether to exit, with its text, a yes card and the dialog's own card, which closes it
    public void backInTheWorldAsksWhetherToExit() {
        int width = GameScreen4.screenWidth;
        GameScreen4.screenWidth = 240;
        StringUtil.handleBack();
        GameScreen5 dialog = (GameScreen5) GameScreen4.nextDisplay;
        assertEquals(GameTextBase.exitConfirmText, GameScreen5.getLines(dialog)[0]);
        assertEquals(GameTextBase.yesText, ((UiWidget) GameScreen5.getItems(dialog).get(0)).name);
        dialog.onPointerDown(((UiWidget) GameScreen5.getItems(dialog).get(1)).kind, 0); // its own card: no
        assertNull(GameScreen4.nextDisplay);
        GameScreen4.screenWidth = width;
    }

    @Test // a command dialog holds its button and its text wrapped to the dialog; empty text opens none
    public void commandDialogWrapsItsTextAndHoldsItsButton() {
        GameScreen4.currentDisplay = null;
        GameScreen4.showText("");
        assertNull(GameScreen4.currentDisplay);
        UiWidget ok = new UiWidget("", 3);
        GameScreen4.screenWidth = 240; // dialogs are 200 px wide on it, text 180 px
        String word = "abcdefghij"; // 60 px in the fixed font
        GameScreen4.showCommand(word + " " + word + " " + word + " " + word, ok);
        GameScreen5 dialog = (GameScreen5) GameScreen4.currentDisplay;
        assertSame(ok, GameScreen5.getItems(dialog).get(0));
        assertArrayEquals(new String[] {word + " " + word, word + " " + word}, GameScreen5.getLines(dialog));
        GameScreen4.screenWidth = 0;
    }

    @Test // a session's tip comes back once every ten minutes, not on every frame once ten minutes have passed
    public void sessionTipComesBackOnceTenMinutesHavePassed() throws Exception {
        GameScreen4 canvas = FlagChecks.mainScreen();
        String[] tips = GameTextBase.tips;
        GameTextBase.tips = new String[] {"Tip"};
        java.lang.reflect.Field start = GameScreen4.class.getDeclaredField("sessionStart");
        start.setAccessible(true);
        try {
            start.setLong(null, HttpHelper.getTime() - 600000L);
            canvas.update();
            assertEquals(GameTextBase.tipsTitle + "Tip", Overlay.getInstance().message);
            Overlay.getInstance().message = null;
            canvas.update();
            assertNull(Overlay.getInstance().message);
        } finally {
            GameTextBase.tips = tips;
            start.setLong(null, 0L);
        }
    }
}
