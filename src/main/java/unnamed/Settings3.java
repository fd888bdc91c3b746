package unnamed;

// Settings3: the own character (ActionHandler.cacheHolder), beside InventoryPanel, which is the other
// players. Its statics are what the world, the menus, the auto-walk and the client data keep for it.
// Each frame it reads the walking ones: in keys mode a direction key walks it one cell, in touch mode a
// tap on the map gives the cell it walks to (mask, flags2), and the auto-walk hands it a route (payload);
// it walks its path a step at a time and sends each cell it reaches (op 4). A cell it cannot reach
// leaves it standing.
public final class Settings3 extends Entity2 {
    // the world's touch/keys toggle (ActionHandler card 16): keys mode (0) or taps (-1)
    public static byte touchMode;
    public static boolean keysEnabled = true;
    // the tapped cell to walk to, -1 when none; a chase that builds a path clears it (TrackedTarget)
    public static int mask = -1;
    public static int flags2 = -1;
    // the auto-walk's target (CacheUpdater): where, mode 9 while it goes there, its state, and running
    public static int cellX;
    public static int cellY;
    public static byte mode; // also the client data's mode byte (op 55 slot 3)
    public static byte state;
    public static boolean running;
    // the client data and screen state kept with the player
    public static boolean visible = true; // the minimap is drawn while set (MiniMap.paint); stored client data (slot 3) may clear it
    public static boolean paused;
    public static BlendMode blendMode;
    public static boolean repeating;
    public static boolean shown;
    public static boolean dirty;
    public static int flagState;
    public static int lastIndex;
    public static Entity2 pendingSprite;
    // the local player's numbers, set by the incoming packet handlers
    public static int attributePoints;
    public static int skillPoints;
    public String[] statTexts;
    public int gems;
    public Pair[] stats;
    public ObjectList party;
    public String guild; // no packet in the tree is known to name it
    public int maxHealth;
    public int mana;
    public int maxMana;
    // the ItemSlot whose entries are being shown (ItemSlot.activate)
    public ItemSlot activeSlot;
    // the auto-walk's route, from this character's cell to the target's
    public short[] payload;

    // the target that the last frame picked by itself, not by a tap
    private Entity2 picked;

    private static final int[] STEP_X = {0, 0, -1, 1};
    private static final int[] STEP_Y = {1, -1, 0, 0};

    public Settings3(int id, byte team, String name, int x, int y) {
        super(id, team, name, x, y);
    }

    @Override
    public final void onHide() {
        int size = GameScreen4.tileMap.tileSize;
        // the target in view (ActionHandler.focus): a tap on a monster or an NPC targets it while it is in
        // view; else the nearest monster in view, or with none the nearest NPC, picked again each frame
        Entity2 nearest = null;
        for (int i = 0; i < ActionHandler.getCache().size(); i++) {
            Entity2 e = (Entity2) ActionHandler.getCache().get(i);
            if (e.team != 1 && !Keys.isValidTarget(e) || !inView(e))
                continue;
            if (nearest == null || ((e.team == 1) != (nearest.team == 1) ? e.team == 1
                    : StringDecoder.distance(x, y, e.x, e.y) < StringDecoder.distance(x, y, nearest.x, nearest.y)))
                nearest = e;
            if (GameScreen4.dialogOpen && StringDecoder.distance(GameScreen4.pointerX + MenuScreen2.primary.x,
                    GameScreen4.pointerY + MenuScreen2.primary.y, e.x, e.y - size / 2) < size) {
                GameScreen4.dialogOpen = false;
                ActionHandler.focus = e;
            }
        }
        if (nearest != null && (!inView(ActionHandler.focus) || ActionHandler.focus == picked))
            ActionHandler.focus = picked = nearest;
        if (size > 0 && cells == null) {
            if (!keysEnabled && GameScreen4.dialogOpen) {
                // a tap released on the map, in map coordinates through the world's camera
                GameScreen4.dialogOpen = false;
                mask = (GameScreen4.pointerX + MenuScreen2.primary.x) / size;
                flags2 = (GameScreen4.pointerY + MenuScreen2.primary.y) / size;
            }
            if (mask != -1) {
                walkTo(mask, flags2);
                mask = -1;
                flags2 = -1;
            }
        }
        if (payload != null) {
            cells = payload;
            payload = null;
            routeStep = 0;
        }
        moveHorizontal();
    }

    // the keys, while the world has them (ActionHandler.handleSoftKeys: no dialog or menu takes them). 0
    // switches the hot-key row; 5 (or fire) and 1, 3, 7, 9 use the active row's hot keys, in columns 2,
    // 0, 1, 3, 4 (MapScene.loadState puts the default attack in column 2); in keys mode a direction key
    // walks one cell
    public final void handleKeys() {
        if (GameScreen4.keyStates[20]) {
            KeyProvider.consumeKey(20);
            MapScene.hotkeyRow = (MapScene.hotkeyRow + 1) % MapScene.hotkeys.length;
        }
        for (int col = 0; col < 5; col++) {
            int slot = col == 2 && GameScreen4.keyStates[5] ? 5 : 21 + 2 * col;
            if (GameScreen4.keyStates[slot]) {
                KeyProvider.consumeKey(slot);
                use(MapScene.hotkeys[MapScene.hotkeyRow][col]);
            }
        }
        int size = GameScreen4.tileMap.tileSize;
        // GameScreen4.isDirectionPressed: 0 down, 1 up, 2 left, 3 right
        for (int dir = 0; size > 0 && cells == null && keysEnabled && dir < 4; dir++) {
            if (GameScreen4.isDirectionPressed(dir)) {
                walkTo(x / size + STEP_X[dir], y / size + STEP_Y[dir]);
                break;
            }
        }
    }

    // alive and within half a screen of the own character, whom the world's camera follows
    public final boolean inView(Entity2 e) {
        return e != null && !e.dead && !e.removed && Math.abs(e.x - x) <= GameScreen4.screenWidth / 2
                && Math.abs(e.y - y) <= GameScreen4.screenHeight / 2;
    }

    // a hot key (empty: y -1): a skill (kind 0, MapScene's Set Hotkey) hits the monster in aim, the
    // target when it is in reach (50 px, as CacheUpdater's near), with op 9; an item (a potion) is used
    // on the own character with op 6: the two sends TrackedTarget.applyHit makes for the own character
    private void use(Position key) {
        Entity2 target = ActionHandler.focus;
        if (key == null || key.y < 0)
            return;
        if (key.kind != 0)
            Resources.pushRoute(Keys.sharedContext(), Resources.buildPath(this, key.x, this), (byte) key.x);
        else if (target != null && target.team == 1 && inView(target) && StringDecoder.distance(x, y, target.x, target.y) < 50)
            FlagChecks.emitAt(Keys.sharedContext(), Resources.buildPath(this, key.x, target), (byte) key.x);
    }

    // the cell path to (column, row), from this character's cell; a blocked or unreachable cell gives none
    private void walkTo(int column, int row) {
        TileMap map = GameScreen4.tileMap;
        int size = map.tileSize;
        if (column < 0 || row < 0 || column >= map.columns || row >= map.rows) {
            return;
        }
        if (ShortArrayDecoder.isBlocked(column * size, row * size, size, size)) {
            return;
        }
        short here = (short) ((x / size << 8) + y / size);
        if (here == (short) ((column << 8) + row)) {
            return;
        }
        short[] path = GameScreen4.audioPlayer.findPath(column, row, x / size, y / size, 40);
        if (path == null) {
            // findPath leaves out a neighbouring cell (or this one): one step
            path = new short[] {here, (short) ((column << 8) + row)};
        } else if (path.length > 40) {
            return;
        }
        cells = path;
        routeStep = 0;
    }

    // one tick along the cell path; each cell reached goes out as the own move (op 4); the 4 px step is a guess
    @Override
    public final void moveHorizontal() {
        short[] path = (short[]) cells;
        counter = path == null ? 0 : 1; // standing or walking (what a pet reads: KeyProvider.modeOf)
        if (path == null)
            return;
        int size = GameScreen4.tileMap.tileSize;
        int tx = (path[routeStep] >> 8) * size + size / 2, ty = (path[routeStep] & 0xFF) * size + size / 2;
        x += stepX = Math.max(-4, Math.min(4, tx - x));
        y += stepY = Math.max(-4, Math.min(4, ty - y));
        if (x != tx || y != ty)
            return;
        PacketWriter.getInstance().sendOp4((short) x, (short) y);
        if (++routeStep == path.length) {
            cells = null;
            routeStep = 0;
        }
    }
}
