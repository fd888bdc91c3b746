/*
 * Runs one maintenance pass over many shared lists each time onHide is called: it advances layers,
 * layouts, labels, sprites, actors, timed actions, spawners, loaders and players, and drops
 * entries that report they are finished. The order matters: actors are updated and pruned before
 * they are sorted by depth, and only then grouped by proximity. The scroller is positioned from
 * the current selection before the frame expands. Work gated on Keys.tickCounter() runs only on
 * ticks that are multiples of 30, 50 or 200. The static fields are shared with other code, and the
 * pass writes stage, currentView, navigator and retryCount.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

/**
 * All state the pass touches is static or reached through the helper classes, so the instance
 * fields below are not read by onHide.
 */
public final class ActionHandler extends MenuScreen2 {

    // =================== 静态字段 ===================

    public static byte stage;
    /**
     * Set from Resources.spawnerCount() near the end of onHide whenever at least one spawner
     * exists.
     */
    public static ObjectList background;
    public static boolean menuOpen;
    public static int frameCounter;
    /**
     * Cleared to null when the pending node reports it needs an update.
     */
    public static ProgressTimer currentView;
    private static long startTime;
    private static int retryCount;
    private static ObjectList cache;
    public static short[] shortTable;
    public static Settings3 cacheHolder;
    /**
     * Cleared to null once the active node is dead, so it never keeps pointing at a dead node.
     */
    public static Actor3 navigator;
    public static ObjectList buffer;
    public static Settings config;

    // =================== 实例字段 ===================

    public UiWidget layerA;
    public Camera camera;
    public UiWidget context;
    public UiWidget layerC;
    public UiWidget layerD;
    public UiWidget layerE;

    // =================== 覆写方法 ===================

    /**
     * 更新各对象列表的状态，并移除已结束的对象.
     */
    @Override
    public final void onHide() {
        // One try spans the whole pass, so an exception at any step logs through
        // BoundsUtil.logError and skips every later step until the next call.
        try {
            Resources.prepare();

            // 更新 TileLayer 列表
            for (int i = 0; i < LayoutUtil.size(LayoutUtil.tileLayers()); i++) {
                TileLayer tl = (TileLayer) StringUtil.get(LayoutUtil.tileLayers(), i);
                if (tl != null) {
                    HttpHelper.updateLayer(tl);
                    if (LayoutUtil.isReady(tl)) {
                        BoundsUtil.removeItem(LayoutUtil.tileLayers(), tl);
                        i--;
                    }
                }
            }

            // 更新 PageLayout 列表
            for (int i = 0; i < LayoutUtil.size(layoutList()); i++) {
                PageLayout layout = (PageLayout) StringUtil.get(layoutList(), i);
                BoundsUtil.layoutPage(layout);
                if (Keys.isStale(layout)) {
                    BoundsUtil.removeItem(layoutList(), layout);
                    i--;
                }
            }
            for (int i = 0; i < LayoutUtil.size(Resources.pageLayouts()); i++) {
                PageLayout layout = (PageLayout) StringUtil.get(Resources.pageLayouts(), i);
                BoundsUtil.layoutPage(layout);
                if (Keys.isStale(layout)) {
                    BoundsUtil.removeItem(Resources.pageLayouts(), layout);
                    i--;
                }
            }

            // 更新倒计时标签
            for (int i = 0; i < LayoutUtil.size(StringDecoder.countdownLabels()); i++) {
                CountdownLabel label = (CountdownLabel) StringUtil.get(StringDecoder.countdownLabels(), i);
                BoundsUtil.tickLabel(label);
                if (Resources.isDone(label)) {
                    BoundsUtil.removeItem(StringDecoder.countdownLabels(), label);
                }
            }

            // 处理待处理节点
            if (StringDecoder.pendingNode() != null) {
                Resources.processNode(StringDecoder.pendingNode());
                if (BoundsUtil.needsUpdate(StringDecoder.pendingNode())) {
                    currentView = null;
                }
            }

            for (int i = 0; i < LayoutUtil.size(StringUtil.tileList()); i++) {
                HttpHelper.drawTile((Tile3) StringUtil.get(StringUtil.tileList(), i));
            }

            // The pending key is removed only if indexOfKey finds it, meaning the index is zero or
            // more.
            if (Keys.indexOfKey(Keys.pendingKey()) >= 0) {
                Keys.removeKey(Keys.pendingKey());
            }
            // Settings3.lastIndex is set one below LayoutUtil.lastIndex(), and only when that
            // value is positive, so it never becomes negative from here; for example, 4 gives 3.
            if (LayoutUtil.lastIndex() > 0) {
                Settings3.lastIndex = LayoutUtil.lastIndex() - 1;
            }
            if (Resources.currentDialog() != null) {
                FlagChecks.releaseDialog(Resources.currentDialog());
            }

            // Only sprites whose state is exactly 1 are reset, and none are removed here.
            for (int i = 0; i < LayoutUtil.size(BoundsUtil.spriteList()); i++) {
                Sprite3 sp = (Sprite3) StringUtil.get(BoundsUtil.spriteList(), i);
                if (StringDecoder.spriteState(sp) == 1) {
                    BoundsUtil.resetSprite(sp);
                }
            }

            // 更新角色列表
            for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()); i++) {
                Actor3 actor = (Actor3) StringUtil.get(StringDecoder.actors(), i);
                if (StringDecoder.isAlive(actor) && !StringUtil.isDead(actor)) {
                    actor.ticks = BoundsUtil.getTicks(actor) + 1;
                    // Starting from 0 ticks, the fifth pass sets ticks to 5 and sets wrapped;
                    // wrapped is never cleared here.
                    if (BoundsUtil.getTicks(actor) >= 5) {
                        actor.wrapped = true;
                    }
                } else if (actor != null && !StringUtil.isDead(actor)) {
                    HttpHelper.queueNode(actor);
                    actor.originY = LayoutUtil.getY(actor) + Keys.getStep(actor);
                } else {
                    LayoutUtil.removeAt(StringDecoder.actors(), i);
                    i--;
                }
            }
            // Walking backwards lets removeAt drop expired actions without adjusting the index,
            // because removal only shifts elements that were already visited.
            for (int i = LayoutUtil.size(actions()) - 1; i >= 0; i--) {
                TimedAction action = (TimedAction) StringUtil.get(actions(), i);
                BoundsUtil.updateAction(action);
                if (Resources.isExpired(action)) {
                    LayoutUtil.removeAt(actions(), i);
                }
            }

            // 按深度排序
            LayoutUtil.sortByDepth(StringDecoder.actors());

            // 标记彼此相距 20 以内的第 0 组角色
            if (Keys.tickCounter() % 50 == 0) {
                for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()) - 1; i++) {
                    ((Actor3) StringUtil.get(StringDecoder.actors(), i)).marked = false;
                }
                for (int i = 0; i < LayoutUtil.size(StringDecoder.actors()) - 1; i++) {
                    Actor3 minion = (Actor3) StringUtil.get(StringDecoder.actors(), i);
                    if (minion == null || Keys.getGroup(minion) != 0) {
                        continue;
                    }
                    for (int j = i + 1; j < LayoutUtil.size(StringDecoder.actors()); j++) {
                        Actor3 other = (Actor3) StringUtil.get(StringDecoder.actors(), j);
                        if (Keys.getGroup(other) == 0
                                && other != null
                                && BoundsUtil.abs(FlagChecks.getX(minion) - FlagChecks.getX(other)) <= 20
                                && BoundsUtil.abs(LayoutUtil.getY(minion) - LayoutUtil.getY(other)) <= 20) {
                            minion.marked = true;
                            other.marked = true;
                        }
                    }
                }
            }

            // 更新 2D 角色
            for (int i = 0; i < LayoutUtil.size(actors2D()); i++) {
                Actor2D btActor = (Actor2D) StringUtil.get(actors2D(), i);
                if (btActor == null || StringUtil.isHidden(btActor)) {
                    BoundsUtil.removeItem(actors2D(), btActor);
                    i--;
                } else if (!LayoutUtil.isFinished(btActor)) {
                    HttpHelper.processActor(btActor);
                }
            }

            // 更新滚动位置
            if (HttpHelper.getStatus() == BoundsUtil.expectedStatus()) {
                StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                    FlagChecks.scrollWidth(BoundsUtil.scroller()) / 2,
                    StringUtil.scrollHeight(BoundsUtil.scroller()) / 2);
            } else if (Resources.lookupNode(HttpHelper.getSelection()) == null) {
                // In scroll mode the pointer offset is clamped into 0..scrollWidth and
                // 0..scrollHeight. Both the current and target positions are set, so no easing
                // toward an old target remains. For example, x = -12 becomes 0.
                if (StringDecoder.isScrollMode()) {
                    Scroller scroller = BoundsUtil.scroller();
                    int x = LayoutUtil.getPointerX() - BoundsUtil.pointerBaseX();
                    int y = BoundsUtil.getPointerY() - StringUtil.getOffsetY();
                    if (x < 0) x = 0;
                    if (x > FlagChecks.scrollWidth(scroller)) x = FlagChecks.scrollWidth(scroller);
                    if (y < 0) y = 0;
                    if (y > StringUtil.scrollHeight(scroller)) y = StringUtil.scrollHeight(scroller);
                    scroller.scrollX = x; scroller.scrollY = y;
                    scroller.targetX = x; scroller.targetY = y;
                } else {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(HttpHelper.getSelection()) - HttpHelper.baseOffset());
                }
            } else {
                // When the selection maps to a node with an entity of kind 2, the view is raised
                // an extra quarter of baseOffset above that entity. With baseOffset 80 the target
                // sits 100 above it, since 80 + 80/4 = 100 in integer division.
                Actor3 target = BoundsUtil.findEntity(BoundsUtil.toNodeId(Resources.lookupNode(HttpHelper.getSelection())), (byte) 2);
                if (target != null) {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(target) - HttpHelper.baseOffset() - HttpHelper.baseOffset() / 4);
                } else {
                    StringDecoder.setScrollPosition(BoundsUtil.scroller(),
                        FlagChecks.getX(HttpHelper.getSelection()) - StringDecoder.getOffsetX(),
                        LayoutUtil.getY(HttpHelper.getSelection()) - HttpHelper.baseOffset());
                }
            }
            LayoutUtil.expandFrame(BoundsUtil.scroller());

            // Tile-space position: the selection coordinate is divided by tileSize, half of the
            // actor's value is subtracted, and the result is multiplied by tileScale. For example,
            // x = 320, tileSize = 16, lastIndexOf = 10 and tileScale = 2 gives (20 - 5) * 2 = 30.
            StringDecoder.setScrollPosition(Keys.idOf(StringDecoder.currentActor()),
                (FlagChecks.getX(HttpHelper.getSelection()) / StringUtil.tileSize() - LayoutUtil.lastIndexOf(StringDecoder.currentActor()) / 2) * StringDecoder.tileScale(),
                (LayoutUtil.getY(HttpHelper.getSelection()) / StringUtil.tileSize() - StringUtil.heightOf(StringDecoder.currentActor()) / 2) * StringDecoder.tileScale());
            LayoutUtil.expandFrame(Keys.idOf(StringDecoder.currentActor()));

            // 更新生成点
            boolean dirty = false;
            for (int i = 0; i < LayoutUtil.size(Resources.spawners()); i++) {
                ItemSpawner spawner = (ItemSpawner) StringUtil.get(Resources.spawners(), i);
                Resources.trackSpawner(spawner);
                // Kind 4 is removed once it can spawn. Kind 5 is removed only when it can spawn
                // and also holds no items. Any other kind is removed as soon as it holds no items.
                // trackSpawner runs first in every case.
                if (StringUtil.spawnerKind(spawner) == 4) {
                    if (HttpHelper.canSpawn(spawner)) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                } else if (StringUtil.spawnerKind(spawner) == 5) {
                    if (HttpHelper.canSpawn(spawner) && LayoutUtil.size(FlagChecks.getItems(spawner)) == 0) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                } else {
                    if (LayoutUtil.size(FlagChecks.getItems(spawner)) == 0) {
                        BoundsUtil.removeItem(Resources.spawners(), spawner);
                        i--;
                    }
                }
                dirty = true;
            }
            if (dirty) {
                Keys.commitChanges();
            }

            // 每 200 帧刷新缓存
            if (Keys.tickCounter() % 200 == 0) {
                BoundsUtil.clearCaches();
                LayoutUtil.rebuildLayouts();
                BoundsUtil.refreshBounds();
                FlagChecks.resetFlags();
                BoundsUtil.flushBounds();
                StringDecoder.flushDecoders();
                StringUtil.flushText();
            }

            if (StringUtil.activeNode() != null && StringUtil.isDead(StringUtil.activeNode())) {
                navigator = null;
            }

            if (StringDecoder.pendingSprite() != null && LayoutUtil.isPending(StringDecoder.pendingSprite())) {
                Settings3.pendingSprite = null;
                Keys.clearSelection();
            }

            // Whenever spawners exist, stage ends up as spawnerCount - 1, so a count of 3 gives
            // stage 2, whatever the branch above did.
            if (Resources.spawnerCount() > 0) {
                if (Keys.keyOf(this) != null) {
                    Actor3 target = BoundsUtil.findEntity(StringUtil.keyToNode(Keys.keyOf(this)), (byte) 0);
                    if (target == null) {
                        stage = (byte) 0;
                    } else {
                        FlagChecks.setPosition(Keys.keyOf(this),
                            FlagChecks.getX(target) - FlagChecks.scrollOffsetOf(BoundsUtil.scroller()),
                            LayoutUtil.getY(target) - StringDecoder.getHeight(BoundsUtil.scroller()) - Keys.getHeight(target) - 30);
                    }
                }
                stage = (byte) (Resources.spawnerCount() - 1);
            }

            // Elapsed milliseconds are divided down to whole seconds, so a save needs more than
            // 300 s. For example, 301000 ms saves, while 300999 ms gives 300 and does not.
            if (!Keys.isIdle() && (BoundsUtil.currentTime() - lastSaveTime()) / 1000L > 300L) {
                autoSave();
            }

            // On every 30th tick with a positive limit, retryCount is set one below it; a limit of
            // 3 gives 2.
            if (retryLimit() > 0 && Keys.tickCounter() % 30 == 0) {
                retryCount = retryLimit() - 1;
            }

            // Both pending and flagged requests are handed to the queue on every pass.
            HttpHelper.enqueue(HttpHelper.getPending());
            HttpHelper.enqueue(FlagChecks.getRequests());
            if (LayoutUtil.size(StringUtil.loaders()) > 0) {
                for (int i = 0; i < LayoutUtil.size(StringUtil.loaders()); i++) {
                    PageLoader loader = (PageLoader) StringUtil.get(StringUtil.loaders(), i);
                    if (BoundsUtil.isLoaderDone(loader)) {
                        BoundsUtil.removeItem(StringUtil.loaders(), loader);
                    }
                    if (loader != null) {
                        Resources.releaseLoader(loader);
                    }
                }
            }

            // Bounds are applied after all movement, scrolling and spawner changes of this pass.
            BoundsUtil.applyBounds();

            // Players are updated last, after every list above has been brought up to date.
            for (int i = 0; i < LayoutUtil.size(LayoutUtil.players()); i++) {
                Keys.updatePlayer((Player) StringUtil.get(LayoutUtil.players(), i));
            }

        } catch (Exception ex) {
            BoundsUtil.logError(ex);
        }
    }

}
