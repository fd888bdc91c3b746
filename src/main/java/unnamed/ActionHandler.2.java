/*
 * Turns high-level requests into queued operation objects and list entries for the running screen.
 * Most emit methods wrap an opcode, a Sprite2 and an ObjectList in a ByteMatrix or StageActor and
 * pass it to enqueue, while emitBranchOp expands some composite opcodes into several simpler ones
 * and limits the rest by slot and list size. Other methods fill shared lists held elsewhere: text
 * markers, missiles, pending layouts and the entity list. The entity list filled by register is
 * the one that findMatching and findById later search. Gating reads the same shared state
 * throughout: the busy and enabled flags, the decoded mode id and the key check.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class ActionHandler extends MenuScreen2 {

    /**
     * Both branches hand the op to routeBranchOp; the first only updates ByteMatrix.nextLevel
     * first. The level is raised when the feature is enabled, the keys are allowed, the id is not
     * the current mode id and the level is at most 3, so nextLevel never goes past 4 here. For
     * example, level 3 gives nextLevel 4, and level 4 leaves nextLevel unchanged.
     */
    public static void emitOp(int opcode, int id, byte flag, ObjectList list) {
        Sprite2 sprite = new Sprite2((short) id, flag);
        if (HttpHelper.isEnabled() && Keys.isAllowed(BoundsUtil.resolveKeys(LayoutUtil.getPrimary()))) {
            if (id != StringDecoder.decodeId(HttpHelper.getMode()) && LayoutUtil.getLevel() <= 3) {
                ByteMatrix.nextLevel = (byte) (LayoutUtil.getLevel() + 1);
            }
            routeBranchOp(opcode, sprite, list);
        } else {
            routeBranchOp(opcode, sprite, list);
        }
    }

    /**
     * When the opcode is not locked, the whole list goes into one ByteMatrix. When it is locked,
     * each item gets its own matrix, so a three-item list yields three queued ops sharing one
     * sprite and extra value.
     */
    public static void emitLoop(int opcode, int id, byte flag, ObjectList list, byte extra) {
        Sprite2 sprite = new Sprite2((short) id, (byte) 1);
        if (!Resources.isLocked(opcode)) {
            enqueue(new ByteMatrix(opcode, sprite, list, extra));
        } else {
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                short[] codes = newCodeTable();
                // A fresh code table and key are derived for every item, so each per-item list is
                // built from its own decodeString call.
                int key = mixKey(HttpHelper.getSeed());
                ObjectList entry = new ObjectList(decodeString(codes, 0x1ab2dc ^ mixKey(Keys.getKeyA()), 0x1aab2b ^ mixKey(StringDecoder.getKeyC()), 0x1ab87a ^ key));
                // Items are cast to Sprite2 with no null check, unlike the loops in emitBranchOp.
                FlagChecks.append(entry, (Sprite2) StringUtil.getAt(list, index));
                enqueue(new ByteMatrix(opcode, sprite, entry, extra));
            }
        }
    }

    public static void emitWithOperand(int opcode, int id, byte flag, ObjectList list, byte operand, int spriteWidth) {
        // The byte operand selects a different ByteMatrix constructor from the int offset used by
        // emitWithOffset. spriteWidth is set on the actor before it is queued.
        Actor2D actor = new ByteMatrix(opcode, new Sprite2((short) id, flag), list, operand);
        actor.spriteWidth = spriteWidth;
        enqueue(actor);
    }

    public static void emitWithOffset(int opcode, int id, byte flag, ObjectList list, int spriteWidth, int offset) {
        Actor2D actor = new ByteMatrix(opcode, new Sprite2((short) id, flag), list, offset);
        actor.spriteWidth = spriteWidth;
        enqueue(actor);
    }

    public static void emitSimple(int opcode, int x, int y) {
        enqueue(new StageActor(opcode, x, y));
    }

    public static void emitFixed(int opcode, int x, int y, int z) {
        enqueue(new StageActor(57, x, y, z));
    }

    public static void emitFlagged(int opcode, int x, int y, int z, byte flag) {
        enqueue(new StageActor(opcode, x, y, z, (byte) -1));
    }

    public static void emitShort(int opcode, int x, int y, int z, short value, byte flag) {
        enqueue(new ByteMatrix(opcode, x, y, z, value, flag));
    }

    // Updates the first live entry with this opcode and id, or queues a new one if none matches.
    public static void updateEntryFields(int opcode, int anchorX, int anchorY, int id, short s, byte flag, short s1, boolean z) {
        // Scans the active list from the front, so only the earliest matching entry is changed,
        // even when duplicates exist.
        int index = 0;
        Actor2D actor;
        while (true) {
            if (index >= LayoutUtil.countOf(HttpHelper.getActiveList())) {
                // No match was found, so a fresh matrix is configured and placed at the front,
                // where the next scan will find it first.
                ByteMatrix matrix = new ByteMatrix(opcode, anchorX, anchorY, id, s, flag);
                HttpHelper.configure(matrix, s1, (byte) 1);
                LayoutUtil.placeFirst(matrix);
                return;
            }
            actor = (Actor2D) StringUtil.getAt(HttpHelper.getActiveList(), index);
            // An entry is matched by its kind and by the decoded id of its entity compared with s,
            // not with id. Removed entries and entries without an entity are skipped.
            if (actor != null && !StringUtil.isRemoved(actor) && FlagChecks.getKindOf(actor) == opcode && StringUtil.entityOf(actor) != null && StringDecoder.decodeId(StringUtil.entityOf(actor)) == s) {
                break;
            }
            index++;
        }
        // The matched entry takes id as its new code. Its offsets are cleared so the new anchor is
        // used as given.
        Keys.setCode(actor, (short) id);
        StringUtil.entityOf(actor).offsetX = 0;
        StringUtil.entityOf(actor).offsetY = 0;
        StringUtil.entityOf(actor).anchorX3 = anchorX;
        StringUtil.entityOf(actor).anchorY2 = anchorY;
        // Opcodes 101, 102, 107 and 103 each set one flag on the entity; every other opcode sets
        // active.
        if (opcode == 101) {
            StringUtil.entityOf(actor).active2 = true;
        } else if (opcode == 102) {
            StringUtil.entityOf(actor).canAttack = true;
        } else if (opcode == 107) {
            StringUtil.entityOf(actor).canSkip = true;
        } else if (opcode == 103) {
            StringUtil.entityOf(actor).canSwim = true;
        } else {
            StringUtil.entityOf(actor).active = true;
        }
    }

    public static void emitLong(int opcode, int x, int y, long value) {
        enqueue(new StageActor(47, x, y, value));
    }

    private static void emitBranchOp(int opcode, Sprite2 sprite, ObjectList list) {
        // Composite opcodes expand into fixed sequences. For example, 119 queues 114 then 115, 117
        // queues 20 then 91, and 116 queues 53 then 77, each over the whole list.
        if (opcode == 119) {
            enqueue(new ByteMatrix(114, sprite, list, 0));
            enqueue(new ByteMatrix(115, sprite, list, 0));
        } else if (opcode == 118) {
            enqueue(new ByteMatrix(65, sprite, list, 0));
            // One scratch list is reused: each non-null item is appended, a per-item op is queued,
            // and then the list is cleared, so it holds one item at a time when each op is built.
            // Null items produce no op.
            ObjectList entry = new ObjectList();
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                if (item != null) {
                    FlagChecks.append(entry, item);
                    enqueue(new ByteMatrix(62, sprite, entry, 0));
                    StringUtil.clear(entry);
                }
            }
        } else if (opcode == 117) {
            enqueue(new ByteMatrix(20, sprite, list, 0));
            enqueue(new ByteMatrix(91, sprite, list, 0));
        } else if (opcode == 116) {
            enqueue(new ByteMatrix(53, sprite, list, 0));
            enqueue(new ByteMatrix(77, sprite, list, 0));
        } else if (opcode == 123) {
            enqueue(new ByteMatrix(60, sprite, list, 0));
            ObjectList entry = new ObjectList();
            for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                if (item != null) {
                    FlagChecks.append(entry, item);
                    enqueue(new ByteMatrix(49, sprite, entry, 0));
                    StringUtil.clear(entry);
                }
            }
        } else {
            // For 122 and 120 the per-item ops come first and the whole-list op (66 or 11) comes
            // last, while 118, 123 and 121 queue the whole-list op first.
            if (opcode == 122) {
                ObjectList entry = new ObjectList();
                int index = 0;
                while (true) {
                    if (index >= LayoutUtil.countOf(list)) {
                        enqueue(new ByteMatrix(66, sprite, list, 0));
                        return;
                    }
                    Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                    if (item != null) {
                        FlagChecks.append(entry, item);
                        enqueue(new ByteMatrix(51, sprite, entry, 0));
                        StringUtil.clear(entry);
                    }
                    index++;
                }
            }
            if (opcode == 121) {
                enqueue(new ByteMatrix(34, sprite, list, 0));
                ObjectList entry = new ObjectList();
                for (int index = 0; index < LayoutUtil.countOf(list); index++) {
                    Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                    if (item != null) {
                        FlagChecks.append(entry, item);
                        enqueue(new ByteMatrix(55, sprite, entry, 0));
                        StringUtil.clear(entry);
                    }
                }
            } else {
                if (opcode == 120) {
                    ObjectList entry = new ObjectList();
                    int index = 0;
                    while (true) {
                        if (index >= LayoutUtil.countOf(list)) {
                            enqueue(new ByteMatrix(11, sprite, list, 0));
                            return;
                        }
                        Sprite2 item = (Sprite2) StringUtil.getAt(list, index);
                        if (item != null) {
                            FlagChecks.append(entry, item);
                            enqueue(new ByteMatrix(54, sprite, entry, 0));
                            StringUtil.clear(entry);
                        }
                        index++;
                    }
                }
                // Any opcode not expanded above is queued directly when the manager is not busy
                // and the keys are not allowed, or when the sprite's slot equals the decoded mode
                // id.
                if (!HttpHelper.isBusy() && !Keys.isAllowed(BoundsUtil.resolveKeys(LayoutUtil.getPrimary()))) {
                    enqueue(new ByteMatrix(opcode, sprite, list, 0));
                } else if (BoundsUtil.getSlot(sprite) == StringDecoder.decodeId(HttpHelper.getMode())) {
                    enqueue(new ByteMatrix(opcode, sprite, list, 0));
                } else {
                    // Other slots' ops are only queued while their target list holds at most 20 entries.
                    ByteMatrix matrix = new ByteMatrix(opcode, sprite, list, 0);
                    // The same indexOfEntry test used by dispatch picks the list whose size is
                    // checked: the active list when the result is -1, otherwise the secondary
                    // list. With 21 entries in that list, the op is dropped without any signal.
                    if (StringDecoder.indexOfEntry(matrix) == -1) {
                        if (LayoutUtil.countOf(HttpHelper.getActiveList()) <= 20) {
                            enqueue(matrix);
                        }
                    } else if (LayoutUtil.countOf(FlagChecks.getSecondary()) <= 20) {
                        enqueue(matrix);
                    }
                }
            }
        }
    }

    public static void addRegion(int opcode, Actor3 from, Actor3 to, int x, int y, int z, short s, int lastCellX, int lastCellY) {
        Missile missile = new Missile();
        // The missile is configured with the fixed value 15, the coordinates, s and both actors.
        // The last cell position is then copied on before it joins the missile list.
        Resources.configureMissile(missile, 15, x, y, z, s, from, to);
        missile.lastCellX = lastCellX;
        missile.lastCellY = lastCellY;
        FlagChecks.append(getMissileList(), missile);
    }

    /**
     * An actor that indexOfEntry finds goes to the front through placeFirst; any other actor goes
     * to the back.
     */
    private static void dispatch(Actor2D actor) {
        if (StringDecoder.indexOfEntry(actor) != -1) {
            LayoutUtil.placeFirst(actor);
        } else {
            LayoutUtil.placeLast(actor);
        }
    }

    public static void addEntry(String label, int kind, int count, int handler) {
        Marker marker = new Marker(label, kind, count, handler);
        // The marker takes the slot that firstFreeIndex reports. When that slot equals the list
        // size it is appended; otherwise it is inserted at that slot, and entries after it move
        // along.
        int index = firstFreeIndex(getTextList());
        if (index == LayoutUtil.countOf(getTextList())) {
            FlagChecks.append(getTextList(), marker);
        } else {
            StringUtil.insertAt(getTextList(), marker, index);
        }
    }

    public static void addEntryChecked(String label, int kind, int count, int handler, int modeId) {
        // While busy, only markers whose modeId equals the decoded mode id are added; when not
        // busy, every marker is added.
        if (!HttpHelper.isBusy() || modeId == StringDecoder.decodeId(HttpHelper.getMode())) {
            Marker marker = new Marker(label, kind, count, handler);
            int index = firstFreeIndex(getTextList());
            if (index == LayoutUtil.countOf(getTextList())) {
                FlagChecks.append(getTextList(), marker);
            } else {
                StringUtil.insertAt(getTextList(), marker, index);
            }
        }
    }

    public static void addEntryWithSize(String label, int kind, int count, int spare, int size, int modeId) {
        if (!HttpHelper.isBusy() || modeId == StringDecoder.decodeId(HttpHelper.getMode())) {
            // Markers added here always use the fixed value 8 together with size. Their placement
            // follows the same rule as in addEntry.
            Marker marker = new Marker(label, kind, count, 8, size);
            int index = firstFreeIndex(getTextList());
            if (index == LayoutUtil.countOf(getTextList())) {
                FlagChecks.append(getTextList(), marker);
            } else {
                StringUtil.insertAt(getTextList(), marker, index);
            }
        }
    }

    public static void register(Actor3 entity) {
        FlagChecks.append(StringDecoder.getEntities(), entity);
    }

    private static int indexOfFirstJump(ObjectList list) {
        // The count is read before the loop and returned when no entry is both selectable and not
        // removed. An empty list therefore gives 0, which lets callers tell "none found" from a
        // real index.
        int count = LayoutUtil.countOf(list);
        for (int index = 0; index < LayoutUtil.countOf(list); index++) {
            Actor2D actor = (Actor2D) StringUtil.getAt(list, index);
            if (LayoutUtil.canSelect(actor) && !StringUtil.isRemoved(actor)) {
                return index;
            }
        }
        return count;
    }

    public static Actor3 findMatching(Actor3 target) {
        Actor3 match;
        // Walks the entity list in order and returns the first non-null entity that overlaps
        // target, or null when none does.
        for (int index = 0; index < LayoutUtil.countOf(StringDecoder.getEntities()); index++) {
            Actor3 candidate = (Actor3) StringUtil.getAt(StringDecoder.getEntities(), index);
            if (candidate != null && Resources.overlapsEntity(candidate, target)) {
                match = candidate;
                return match;
            }
        }
        match = null;
        return match;
    }

    public static Actor3 findById(short id) {
        Actor3 match;
        for (int index = 0; index < LayoutUtil.countOf(StringDecoder.getEntities()); index++) {
            Actor3 candidate = (Actor3) StringUtil.getAt(StringDecoder.getEntities(), index);
            // Only entities whose type is 1 are compared, so an entity of another type with the
            // same decoded id is never returned.
            if (candidate != null && Keys.getType(candidate) == 1 && StringDecoder.decodeId(candidate) == id) {
                match = candidate;
                return match;
            }
        }
        match = null;
        return match;
    }

    public static void emitMenuItem(int left, int top, int offset, int mode) {
        // Layouts are created only when the game is not paused and the game mode is 3 or 8;
        // otherwise nothing happens.
        if (!Resources.isPaused() && (BoundsUtil.getGameMode() == 3 || BoundsUtil.getGameMode() == 8)) {
            PageLayout layout = new PageLayout();
            layout.left = left;
            layout.top = top;
            layout.offset = offset;
            layout.duration = 40;
            // A placement result of 0 replaces the default duration of 40 with a random one
            // between 28 and 43 and centres the pivot near half the extent. For example, an extent
            // of 40 gives pivot bounds of 15 and 26. A result of 1 drops the layout, and any other
            // result keeps the defaults.
            if (Resources.checkPlacement(layout) == 0) {
                layout.duration = FlagChecks.randomInRange(28, 43);
                layout.phase = 1;
                layout.active = true;
                layout.pivot = FlagChecks.randomInRange(HttpHelper.getExtent(layout) / 2 - 5, HttpHelper.getExtent(layout) / 2 + 6);
            } else if (Resources.checkPlacement(layout) == 1) {
                return;
            }
            // Modes 1, 0, 2 and 3 map to variants 0, 3, 6 and 5; any other mode leaves the variant
            // unset.
            if (mode == 1) {
                layout.variant = 0;
            } else if (mode == 0) {
                layout.variant = 3;
            } else if (mode == 2) {
                layout.variant = 6;
            } else if (mode == 3) {
                layout.variant = 5;
            }
            // Placement is checked again after the variant is set. A result of 0 sends the layout
            // to the shared missile list, and any other result sends it to the pending list.
            if (Resources.checkPlacement(layout) == 0) {
                FlagChecks.append(Resources.getAllMissiles(), layout);
            } else {
                FlagChecks.append(getPendingList(), layout);
            }
        }
    }

    public static void emitArrayOp(int opcode, int outerId, byte outerFlag, int id, byte flag, int x, int y, byte extra) {
        short[] codes = newCodeTable();
        int key = mixKey(BoundsUtil.getSeedB());
        // The inner list is built from a decoded value and then gets one sprite, offset by x and
        // y. That list is queued under a separate outer sprite made from outerId and outerFlag.
        ObjectList list = new ObjectList(decodeString(codes, 0x1ac6c4 ^ mixKey(BoundsUtil.getKeyB()), 0x1aa7b3 ^ mixKey(StringUtil.getKeyD()), 0x1aa035 ^ key));
        Sprite2 sprite = new Sprite2((short) id, flag);
        LayoutUtil.setOffset(sprite, x, y);
        FlagChecks.append(list, sprite);
        enqueue(new ByteMatrix(opcode, new Sprite2((short) outerId, outerFlag), list, extra));
    }

    /**
     * Shared static state for the screen, read and written from outside the methods shown here.
     */
    public static int sharedCount;
    public static ProgressTimer currentView;
    private UiWidget cursor8;
    public static short[] shortTable;
    public UiWidget context;
    public static Actor3 navigator;
    public UiWidget layerE;
    public static Settings config;
}
