/*
 * Builds menu widgets from a list, searches a shared byte grid for a path, and resets screen
 * state. initFromList turns each non-null text record of a list into a UiWidget and registers it
 * with the layout manager. findPath rebuilds the grid from LayoutUtil.gridData() as free and
 * blocked cells, grows numbered labels outward from the start toward the goal, and then walks back
 * along decreasing labels to return packed steps. reset replaces the trackers, runs the parent
 * reset, and then clears loggedIn and StringUtil state.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class ActionHandler extends MenuScreen2 {

    public static boolean loggedIn;
    public static int frameCounter;
    public static short[] shortTable;
    public static Actor3 navigator;

    /**
     * Holds the list last passed to initFromList.
     */
    private ObjectList inputPacket;
    /**
     * offsetX and frameLimit are both zeroed at the start of every findPath call that gets past
     * the early distance check.
     */
    private int offsetX;
    private int frameLimit;
    public UiWidget context;
    public UiWidget enemySprite;

    public final void initFromList(ObjectList list) {
        short[] table = dataTable();
        int key = asInt(Keys.connId());
        this.inputPacket = new ObjectList(decode(table, 0xdcd6 ^ asInt(FlagChecks.keyA()),
                0x1abdfb ^ asInt(BoundsUtil.labelsKey()), 0x1ab963 ^ key));
        this.inputPacket = list;
        short[] widgetTable = dataTable();
        int widgetKey = asInt(LayoutUtil.keyC());
        ObjectList widgets = new ObjectList(decode(widgetTable, 0x1aae0e ^ asInt(BoundsUtil.connId()),
                0x1ab2af ^ asInt(BoundsUtil.keyD()), 0x1acc82 ^ widgetKey));

        // Index i counts every list slot, null ones included, so each widget's index matches its
        // record's position in the list even when earlier records were skipped.
        for(int i = 0; i < LayoutUtil.sizeOf(list); ++i) {
            TextRecord rec = (TextRecord)StringUtil.get(list, i);
            if (rec != null) {
                FlagChecks.appendWidget(widgets, new UiWidget(StringUtil.textOf(rec), 26, i, this));
                LayoutUtil.addLabelEntry(BoundsUtil.layoutManager(), widgets, 2, ShortStringDecoder.defaultText(), false, null);
            }
        }
    }

    /**
     * Returns null when IndexProvider.sumCoords of the tile-scaled start and goal is no more than
     * one tile size. On failure it returns a zero-filled array of length maxEdges + 1, or of the
     * label that first exceeded maxEdges. A found path has one packed entry per step, with the
     * goal first and the start last.
     */
    public final short[] findPath(int startX, int startY, int goalX, int goalY, int maxEdges) {
        if (IndexProvider.sumCoords(startX * StringUtil.tileSize(), startY * StringUtil.tileSize(), goalX * StringUtil.tileSize(), goalY * StringUtil.tileSize()) <= StringUtil.tileSize()) {
            return null;
        } else {
            offsetX = 0;
            this.frameLimit = 0;
            // Converts both points from world tiles into coordinates local to the grid window at
            // readOffsetX/readOffsetY; the grid itself is indexed [x][y].
            startX -= readOffsetX(this);
            startY -= readOffsetY(this);
            goalX -= readOffsetX(this);
            goalY -= readOffsetY(this);

            // Blocked tiles become -1, free tiles 0
            int x;
            for(x = 0; x < IndexProvider.asGrid(LayoutUtil.gridData()).length; ++x) for(int y = 0; y < IndexProvider.asGrid(LayoutUtil.gridData())[x].length; ++y) {
                // Tiles are stored row-major, so local cell (x, y) maps to (offsetY + y) *
                // rowLength + (offsetX + x). Cells whose index reaches the last tile or beyond
                // keep whatever value they held before.
                int index = (readOffsetY(this) + y) * ShortStringDecoder.rowLength(LayoutUtil.gridData()) + (readOffsetX(this) + x);
                if (index < BoundsUtil.tilesOf(LayoutUtil.gridData()).length - 1) {
                    // Tile values 1 and -1 mark blocked cells.
                    if (BoundsUtil.tilesOf(LayoutUtil.gridData())[index] != 1 && BoundsUtil.tilesOf(LayoutUtil.gridData())[index] != -1) IndexProvider.asGrid(LayoutUtil.gridData())[x][y] = 0;
                    else IndexProvider.asGrid(LayoutUtil.gridData())[x][y] = -1;
                }
            }

            x = startX;
            int y = startY;
            // The start holds label 1, and each later round labels new cells one higher, so labels
            // grow with distance from the start. Labels are stored as bytes, which is why a goal
            // labelled 127 or more is refused below.
            IndexProvider.asGrid(LayoutUtil.gridData())[startX][startY] = 1;
            int label = 2;
            int rows = IndexProvider.asGrid(LayoutUtil.gridData()).length;
            int cols = IndexProvider.asGrid(LayoutUtil.gridData())[0].length;
            int guard = 0;

            while(true) {
                ++guard;
                // More than 1000 rounds counts as failure.
                if (guard > 1000) return new short[maxEdges + 1];
                int neighborAX = -1;
                int neighborAY = -1;

                // Label the free neighbours and remember the one closest to the goal
                if (x + 1 < rows && IndexProvider.asGrid(LayoutUtil.gridData())[x + 1][y] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x + 1][y] = (byte)label;
                    neighborAX = x + 1;
                    neighborAY = y;
                }

                if (x - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[x - 1][y] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x - 1][y] = (byte)label;
                    // Neighbours are tried in the order +x, -x, +y, -y, and a later one replaces
                    // the pick only when it is strictly closer by Manhattan distance, so ties keep
                    // the earlier direction. For example, at (2,2) with goal (5,2), (3,2) at
                    // distance 2 beats (1,2) at distance 4.
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x - 1, y, goalX, goalY)) {
                            neighborAX = x - 1;
                            neighborAY = y;
                        }
                    } else {
                        neighborAX = x - 1;
                        neighborAY = y;
                    }
                }

                if (y + 1 < cols && IndexProvider.asGrid(LayoutUtil.gridData())[x][y + 1] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x][y + 1] = (byte)label;
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x, y + 1, goalX, goalY)) {
                            neighborAX = x;
                            neighborAY = y + 1;
                        }
                    } else {
                        neighborAX = x;
                        neighborAY = y + 1;
                    }
                }

                if (y - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[x][y - 1] == 0) {
                    IndexProvider.asGrid(LayoutUtil.gridData())[x][y - 1] = (byte)label;
                    if (neighborAX != -1) {
                        if (BoundsUtil.manhattan(neighborAX, neighborAY, goalX, goalY) > BoundsUtil.manhattan(x, y - 1, goalX, goalY)) {
                            neighborAX = x;
                            neighborAY = y - 1;
                        }
                    } else {
                        neighborAX = x;
                        neighborAY = y - 1;
                    }
                }

                int stalled;
                if (neighborAX != -1) {
                    y = neighborAY;
                    x = neighborAX;
                    stalled = 0;
                } else {
                    // With no free neighbour the cursor moves to (1000, 1000), far from any goal,
                    // so the scan below accepts almost any frontier cell. If none exists, stalled
                    // stays -1 and the search fails.
                    stalled = -1;
                    y = 1000;
                    x = 1000;
                }

                // Pick the labelled cell next to a free tile with the lowest cost plus distance to the goal
                short bestCost = (short)label;
                for(short row = 0; row < rows; ++row) {
                    for(short col = 0; col < cols; ++col) {
                        // Only labelled cells count and the start (label 1) is excluded, so the
                        // search can resume from any cell at label 2 or more that still touches an
                        // unlabelled free cell.
                        if (IndexProvider.asGrid(LayoutUtil.gridData())[row][col] > 1) {
                            byte[][] cells = IndexProvider.asGrid(LayoutUtil.gridData());
                            boolean isFrontier;
                            if (row + 1 < cells.length && cells[row + 1][col] == 0) {
                                isFrontier = true;
                            } else if (row - 1 >= 0 && cells[row - 1][col] == 0) {
                                isFrontier = true;
                            } else if (col + 1 < cells[row].length && cells[row][col + 1] == 0) {
                                isFrontier = true;
                            } else if (col - 1 >= 0 && cells[row][col - 1] == 0) {
                                isFrontier = true;
                            } else {
                                isFrontier = false;
                            }

                            // The bar tightens as candidates are found, because x, y and bestCost
                            // are updated in place. For example, with the cursor at distance 4 and
                            // bestCost 3 the bar is 7; a frontier cell labelled 2 at distance 3
                            // (sum 5) takes over and lowers the bar to 5.
                            if (isFrontier && IndexProvider.asGrid(LayoutUtil.gridData())[row][col] + BoundsUtil.manhattan(row, col, goalX, goalY) < BoundsUtil.manhattan(x, y, goalX, goalY) + bestCost) {
                                bestCost = (short)IndexProvider.asGrid(LayoutUtil.gridData())[row][col];
                                stalled = 0;
                                x = row;
                                y = col;
                            }
                        }
                    }
                }

                if (x == goalX && y == goalY) {
                    // At this point bestCost equals the goal cell's label, which is also the
                    // length of the returned path.
                    if (bestCost >= 127) {
                        return new short[maxEdges + 1];
                    }

                    // Walk back from the goal along decreasing labels; each entry packs (x << 8) + y
                    int step = 0;
                    // For example, a goal labelled 4 gives a 4-entry path: the goal at [0], the
                    // label-3 and label-2 cells at [1] and [2], and the start written into [3]
                    // once the label-1 neighbour is reached.
                    short[] path = new short[bestCost];
                    int pathX = x;
                    int pathY = y;

                    while(true) {
                        // This packing assumes y fits in 8 bits; x sits in the high byte.
                        path[step] = (short)((pathX << 8) + pathY);
                        int prevX;
                        int prevY;
                        // The predecessor is probed in the order +x, -x, +y, -y, and the first
                        // neighbour whose label is exactly one less is taken.
                        if (pathX + 1 < rows && IndexProvider.asGrid(LayoutUtil.gridData())[pathX + 1][pathY] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevX = (short)(pathX + 1);
                            prevY = pathY;
                        } else if (pathX - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[pathX - 1][pathY] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevX = (short)(pathX - 1);
                            prevY = pathY;
                        } else if (pathY + 1 < cols && IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY + 1] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                            prevY = (short)(pathY + 1);
                            prevX = pathX;
                        } else {
                            prevY = pathY;
                            prevX = pathX;
                            if (pathY - 1 >= 0 && IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY - 1] == IndexProvider.asGrid(LayoutUtil.gridData())[pathX][pathY] - 1) {
                                prevY = (short)(pathY - 1);
                            }
                        }

                        if (prevX == (short)startX && prevY == (short)startY) {
                            path[bestCost - 1] = (short)((startX << 8) + startY);
                            return path;
                        }

                        ++step;
                        pathY = prevY;
                        pathX = prevX;
                    }
                }

                if (stalled == 0) {
                    // The next round labels cells one past the chosen cell's label, so the search
                    // can fall back to an earlier, shallower frontier.
                    label = (short)(bestCost + 1);
                    // A zero-filled array longer than maxEdges signals that the path would exceed
                    // the edge budget.
                    if (label > maxEdges) return new short[label];
                    continue;
                }

                return new short[maxEdges + 1];
            }
        }
    }

    @Override
    public final void reset() {
        // All three trackers are dropped first. Only the primary one is rebuilt, and only when
        // Keys.isLocked() is false, so it is already in place when the parent reset runs.
        tracker = null;
        secondaryTracker = null;
        tertiaryTracker = null;
        if (!Keys.isLocked()) {
            tracker = BoundsUtil.createTracker(this);
        }

        super.reset();
        // This is cleared after super.reset, so loggedIn is false whatever the parent reset does.
        loggedIn = false;
        StringUtil.resetAll();
    }
}
