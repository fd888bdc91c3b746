/*
 * StageActor is a short-lived visual effect whose behaviour is chosen by the type number given to
 * its constructor and stored in offsetX. Each constructor builds two ObjectLists from strings
 * decoded out of the shared short table and sets common defaults. It then picks tiles, a lifetime
 * kept in spriteHeight, a direction and, for many types, a set of PageLayout particle entries.
 * updateBounds moves and ages those entries, removes expired ones, spawns follow-on entities and
 * finishes the actor through callMarkFinished once its age, particle lists or deadline allow it.
 * draw renders the same entries and counters per type. The static accessors read fields only when
 * a guard check passes; otherwise they return zero or null, or do nothing.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class StageActor extends Actor2D {

    /**
     * Holds the PageLayout entries that updateBounds moves and draw renders for the particle types
     * (3, 9, 14, 15, 21, 27, 29, 30, 33, 37, 41, 42); for type 31 it holds the fading sparks.
     * Every constructor builds it from a decoded string.
     */
    private ObjectList primaryLabel;
    /**
     * Trail entries spawned by types 37, 41 and 42 every third step of a primary entry. Each trail
     * ages by one per update and is dropped when step / 2 reaches 4, that is at step 8.
     */
    private ObjectList secondaryLabel;

    /**
     * Passed as the fifth drawFrame argument for types 55 and 56, and recomputed every update from
     * getStage. For any other type it stays 0.
     */
    private int phase;
    /**
     * Only type 55 sets this: nine entries, each frame index repeated for three ages. updateBounds
     * finishes the actor once age passes length - 1, so ages 0 to 8 are the valid indexes.
     */
    private byte[] frameSequence;
    /**
     * Absolute time on the HttpHelper.currentTime scale. Types 47, 49 and 50 finish once
     * currentTime passes it, tested as deadline - now < 0.
     */
    private long deadline;
    /**
     * Only created for type 49, which plays it on every update and every draw while it is
     * non-null.
     */
    private PageLoader sound;
    /**
     * Set to 2000 by every constructor and read only by type 47, whose deadline becomes time +
     * 2000. For example, time 10000 gives deadline 12000.
     */
    private int duration;

    /**
     * Number of entries type 37 emits; it stays 0 for every other type. It also bounds the
     * emission test in updateBounds.
     */
    private int sectorCount;
    /**
     * Degrees added to heading after each type 37 emission, computed as 360 / count. For example,
     * count 8 gives 45, so the entries fan out at 0, 45, ..., 315.
     */
    private int angleStep;
    /**
     * Single moving entry for type 31. Its homeX/homeY and the rotating dx/dy offset are kept in
     * thousandths and divided by 1000 when drawn.
     */
    private PageLayout player;
    /**
     * For type 31, the radius multiplier of the orbit around home: the distance to the target at
     * construction, shrunk by one on every even age after age 4. Type 37 sets it to 40.
     */
    private int scale;
    /**
     * Angle in degrees fed to angleIndex for the sin/cos tables. Types 37 and 42 advance it after
     * each emitted entry, and type 31 seeds the player's step with it.
     */
    private int heading;
    /**
     * Shared source table handed to the decodeShortRange variants through getShortTable. Every
     * constructor and draw's error reports read it, with start, length and mask values formed by
     * XORing constants with hashOf results.
     */
    private static final short[] shortTable = {
        1030, 1061, 1061, 1062, 1056, 1079, 1030, 1069, 1063, 1123, 1045, 1062, 1056, 1030, 1061, 1061, 1030, 1069, 1063, 1395, 1360, 1360, 1363, 1365, 1346, 1395, 1368, 1362, 1302, 1376, 1363, 1365, 1381, 1347, 1364, 1395, 1360, 1360, 1395, 1368, 1362,
        397, 430, 430, 429, 427, 444, 397, 422, 428, 488, 414, 429, 427, 397, 430, 430, 397, 422, 428,
        271, 300, 300, 303, 297, 318, 271, 292, 302, 362, 284, 303, 297, 281, 319, 296, 271, 300, 300, 271, 292, 302,
        3312, 3283, 3283, 3280, 3286, 3265, 3312, 3291, 3281, 3221, 3299, 3280, 3286, 3312, 3283, 3283, 3312, 3291, 3281,
        2239, 2204, 2204, 2207, 2201, 2190, 2239, 2196, 2206, 2266, 2220, 2207, 2201, 2217, 2191, 2200, 2239, 2204, 2204, 2239, 2196, 2206,
        517, 550, 550, 549, 547, 564, 517, 558, 548, 608, 534, 549, 547, 517, 550, 550, 517, 558, 548,
        2949, 2982, 2982, 2981, 2979, 2996, 2949, 2990, 2980, 3040, 2966, 2981, 2979, 2963, 2997, 2978, 2949, 2982, 2982, 2949, 2990, 2980,
        388, 423, 423, 420, 418, 437, 388, 431, 421, 481, 407, 420, 418, 388, 423, 423, 388, 431, 421,
        1495, 1524, 1524, 1527, 1521, 1510, 1495, 1532, 1526, 1458, 1476, 1527, 1521, 1473, 1511, 1520, 1495, 1524, 1524, 1495, 1532, 1526,
        2462, 2449, 2642, 2629, 2629, 2583, 2650, 2648, 2626, 2649, 2627, 2643, 2626, 2628, 2627, 2583, 2641, 2573, 2284, 2284};

    /**
     * Builds an effect at (x, y). The switch picks tiles, lifetime and direction per type, and
     * seeds particle entries for the burst types. Types that reach default get no image and
     * lifetime 0, so updateBounds and draw treat them only through their own switch defaults.
     */
    public StageActor(int type, int x, int y) {
        // The table is fetched afresh before each decode because getShortTable returns null
        // whenever its guard fails. The same int arguments are rebuilt from key objects through
        // hashOf each time.
        short[] key = getShortTable();
        // offset is computed before the call and only feeds the third int argument; the first two
        // are hashed inline.
        int offset = hashOf(BoundsUtil.keyF());
        primaryLabel = new ObjectList(decodeShortRangeG(key, 0x1ab682 ^ hashOf(StringDecoder.keyX()), 0x1ac612 ^ hashOf(LayoutUtil.keyY()), 0x1abe81 ^ offset));
        // The second list uses a different decoder variant, DecodeShortRange without a suffix,
        // than the first list's decodeShortRangeG.
        key = getShortTable();
        offset = hashOf(HttpHelper.keyZ());
        secondaryLabel = new ObjectList(decodeShortRange(key, 0x1ac1b7 ^ hashOf(FlagChecks.keyW()), 0x1aaeb5 ^ hashOf(StringDecoder.keyV()), 0x1abcfa ^ offset));
        // Common defaults shared by most constructors: phase 0, duration 2000, no sectors and
        // startX -1. startX is also rewritten at the top of updateBounds.
        phase = 0;
        duration = 2000;
        sectorCount = 0;
        startX = -1;
        // Stores the type; the update and draw switches branch on FlagChecks.getType(this) rather
        // than on the constructor argument.
        offsetX = type;
        this.x = x;
        this.y = y;
        switch (type) {
            case 13:
                imageA = new Tile(9);
                spriteHeight = 4;
                break;

            case 0:
                imageA = new Tile(53);
                spriteHeight = 6;
                break;

            case 24:
                imageA = new Tile(12);
                // A random lifetime of 18 to 23. draw case 24 derives its fade frames from how
                // close the age is to this value.
                spriteHeight = FlagChecks.randomRange(18, 23);
                direction = -1;
                break;

            case 1:
                imageA = new Tile(29);
                spriteHeight = 3;
                break;

            case 3:
                imageA = new Tile(27);
                spriteHeight = 15;
                // imageA is assigned just above, before this loop, because each entry's variant is
                // chosen from Keys.frameCountOf(imageA). The seven entries are scattered by
                // randomOffset(22) horizontally and randomOffset(8) vertically around (x, y).
                for (int n = 0; n < 7; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = x + HttpHelper.randomOffset(22);
                    balloon.y = y + HttpHelper.randomOffset(8);
                    balloon.variant = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;

            case 27:
            case 30:
                spriteHeight = 20;
                direction = -1;
                // Types 27 and 30 share all setup except the tile; the getType checks choose which
                // tile.
                if (FlagChecks.getType(this) == 27) {
                    imageA = new Tile(92);
                } else if (FlagChecks.getType(this) == 30) {
                    imageA = new Tile(115);
                }
                // Three entries start near (x, y). Half of the time dx alternates sign by index
                // using randomInt(3); otherwise it comes from randomOffset(3). dy starts at -5 and
                // updateBounds adds 1 per call, so entries rise for five calls before falling.
                // limit caps how many steps they actually move.
                for (int n = 0; n < 3; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = HttpHelper.randomOffset(3) + x;
                    balloon.y = HttpHelper.randomOffset(3) + y;
                    if (Resources.randomInt(2) == 0) {
                        if (n % 2 == 0) {
                            balloon.dx = Resources.randomInt(3);
                        } else {
                            balloon.dx = -Resources.randomInt(3);
                        }
                    } else {
                        balloon.dx = HttpHelper.randomOffset(3);
                    }
                    balloon.dy = -5;
                    balloon.limit = FlagChecks.randomRange(6, 12);
                    // frame is set to the entry index, so the three entries draw different frames
                    // through getFrameIndex.
                    balloon.frame = n;
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;

            case 28:
            case 40:
            case 25:
                if (FlagChecks.getType(this) == 25) {
                    imageA = new Tile(86);
                } else if (FlagChecks.getType(this) == 28) {
                    imageA = new Tile(96);
                } else if (FlagChecks.getType(this) == 40) {
                    // Type 40 first checks the packed code at (x, y) in the cache. For 2 or -1 it
                    // leaves the switch before setting imageA, direction or lifetime, so draw has
                    // nothing to draw and updateBounds ends the actor on the
                    // age-versus-zero-lifetime test.
                    int tileCode = StringDecoder.packCode(LayoutUtil.getCache(), x, y);
                    if (tileCode == 2 || tileCode == -1) {
                        break;
                    }
                    imageA = new Tile(19);
                }
                direction = -1;
                // Lifetime of 74 to 85, possibly replaced by callResetDelay on the next line.
                spriteHeight = FlagChecks.randomRange(74, 85);
                // When Resources.guardF() is true, resetDelay overwrites the lifetime with 16 to
                // 25.
                callResetDelay(this, 20);
                break;

            case 29: {
                imageA = new Tile(105);
                spriteHeight = FlagChecks.randomRange(11, 15);
                // Three to six entries, each spread around (x, y) with a random starting frame, a
                // random variant 0 or 1, an upward dy of 6 to 9 and a sideways dx of 1 to 4.
                int count = FlagChecks.randomRange(3, 6);
                for (int n = 0; n < count; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = x + HttpHelper.randomOffset(5);
                    balloon.y = y + HttpHelper.randomOffset(7);
                    balloon.frame = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    balloon.variant = Resources.randomInt(2);
                    balloon.dy = -FlagChecks.randomRange(6, 9);
                    balloon.dx = FlagChecks.randomRange(1, 4);
                    // Even-indexed entries negate the horizontal value read back through
                    // getOffsetX, so the burst spreads to both sides instead of drifting one way.
                    if (n % 2 == 0) {
                        balloon.dx = Resources.getOffsetX(balloon) * -1;
                    }
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;
            }

            case 45:
                imageA = new Tile(63);
                spriteHeight = 8;
                break;

            case 26:
                direction = -1;
                if (Resources.randomInt(2) == 0) {
                    imageA = new Tile(90);
                } else {
                    imageA = new Tile(13);
                }
                spriteHeight = FlagChecks.randomRange(74, 85);
                callResetDelay(this, 20);
                break;

            case 10:
                imageA = new Tile(58);
                spriteHeight = 4;
                break;

            case 19:
                // When guardF is true, type 19 is marked finished at once and gets no tile or
                // lifetime.
                if (Resources.guardF()) {
                    callMarkFinished(this);
                    break;
                }
                imageA = new Tile(28);
                // Random start of 0 or 2 stored in startY; the lifetime is a fixed 2.
                startY = Resources.randomInt(2) == 0 ? 0 : 2;
                spriteHeight = 2;
                break;

            case 5:
                imageA = new Tile(51);
                spriteHeight = 6;
                break;

            case 11:
                imageA = new Tile(42);
                spriteHeight = 9;
                break;

            case 6:
                imageA = new Tile(52);
                spriteHeight = 4;
                break;

            case 14:
            case 15: {
                // Types 14 and 15 share the guardF early finish used by type 19.
                if (Resources.guardF()) {
                    callMarkFinished(this);
                    break;
                }
                int count;
                // Both types draw the same 7 to 12 entry count; only the tile differs.
                if (type == 14) {
                    imageA = new Tile(1);
                    count = FlagChecks.randomRange(7, 12);
                } else {
                    imageA = new Tile(5);
                    count = FlagChecks.randomRange(7, 12);
                }
                // The lifetime of 12 also sets when draw switches to its late frames: it does so
                // at age (12 / 3) << 1 = 8.
                spriteHeight = 12;
                for (int n = 0; n < count; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = x + HttpHelper.randomOffset(4);
                    balloon.y = y + HttpHelper.randomOffset(5);
                    balloon.frame = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    balloon.dy = -FlagChecks.randomRange(5, 9);
                    balloon.dx = FlagChecks.randomRange(0, 3);
                    if (n % 2 == 0) {
                        balloon.dx = Resources.getOffsetX(balloon) * -1;
                    }
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;
            }

            case 2:
                imageA = new Tile(18);
                spriteHeight = 4;
                break;

            case 46:
                imageA = new Tile(86);
                direction = -1;
                spriteHeight = 6;
                break;

            case 7:
                imageA = new Tile(54);
                spriteHeight = 4;
                break;

            case 12:
                imageA = new Tile(60);
                spriteHeight = 4;
                break;

            case 9: {
                // Type 9 follows the same pattern as type 29 but first checks guardF, and draws 3
                // to 7 entries.
                if (Resources.guardF()) {
                    callMarkFinished(this);
                    break;
                }
                imageA = new Tile(56);
                spriteHeight = FlagChecks.randomRange(11, 15);
                int count = FlagChecks.randomRange(3, 7);
                for (int n = 0; n < count; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = x + HttpHelper.randomOffset(5);
                    balloon.y = y + HttpHelper.randomOffset(7);
                    balloon.frame = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    balloon.variant = Resources.randomInt(2);
                    balloon.dy = -FlagChecks.randomRange(6, 9);
                    balloon.dx = FlagChecks.randomRange(1, 4);
                    if (n % 2 == 0) {
                        balloon.dx = Resources.getOffsetX(balloon) * -1;
                    }
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;
            }

            case 44:
                imageA = new Tile(70);
                spriteHeight = 4;
                break;

            case 32:
                // Type 32 sets only imageB; draw case 32 uses imageB, and updateBounds finishes it
                // after 23.
                imageB = new Tile(67);
                spriteHeight = 23;
                break;

            case 33:
            case 21: {
                // Type 33 gets 30 entries and lifetime 30; type 21 gets 40 entries and lifetime
                // 12. Type 33 also gets a wider sideways speed of 0 to 4 instead of 0 to 3.
                int count;
                if (FlagChecks.getType(this) == 33) {
                    imageA = new Tile(2);
                    count = 30;
                    spriteHeight = 30;
                } else {
                    imageA = new Tile(66);
                    count = 40;
                    spriteHeight = 12;
                }
                for (int n = 0; n < count; n++) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = x + HttpHelper.randomOffset(10);
                    // Entries start above or level with (x, y) because the offset is subtracted.
                    balloon.y = y - HttpHelper.randomOffset(8);
                    balloon.frame = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    balloon.dy = -FlagChecks.randomRange(3, 11);
                    if (FlagChecks.getType(this) == 33) {
                        balloon.dx = FlagChecks.randomRange(0, 4);
                    } else {
                        balloon.dx = FlagChecks.randomRange(0, 3);
                    }
                    if (n % 2 == 0) {
                        balloon.dx = Resources.getOffsetX(balloon) * -1;
                    }
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;
            }

            case 4:
                imageA = new Tile(4);
                spriteHeight = 5;
                break;

            case 35:
                imageA = new Tile(122);
                spriteHeight = 6;
                break;

            case 48:
                imageA = new Tile(134);
                spriteHeight = 8;
                break;

            case 36:
                imageA = new Tile(4);
                spriteHeight = 10;
                break;

            // Type 38 uses three tiles. draw shows imageA and imageB together for ages 0 to 5,
            // then imageC from age 6 on.
            case 38:
                imageA = new Tile(65);
                imageB = new Tile(122);
                imageC = new Tile(14);
                spriteHeight = 12;
                break;

            case 39:
                // Type 39 has no tile. It only requests effect 83 at random during updates, for
                // 55.
                spriteHeight = 55;
                break;

            case 43:
                imageA = new Tile(124);
                spriteHeight = 10;
                break;

            case 34:
                imageA = new Tile(14);
                spriteHeight = 18;
                break;

            case 42:
                // Type 42 keeps entry positions in thousandths: x * 1000 and y * 1000, later
                // divided by 1000 in draw and in the trail spawns.
                imageA = new Tile(7);
                imageB = new Tile(2);
                spriteHeight = 20;
                heading = 0;
                // Eight entries at speed 4 to 6. heading advances 45 after each one, giving
                // directions 0, 45, ..., 315 and a full ring. Velocity is the sin/cos table value
                // times speed, in the same thousandths units as the position.
                for (int n = 0; n < 8; n++) {
                    int speed = FlagChecks.randomRange(4, 6);
                    PageLayout balloon = new PageLayout();
                    balloon.x = x * 1000;
                    balloon.y = y * 1000;
                    balloon.dx = FlagChecks.sinTable(StringDecoder.angleIndex(getHeading(this))) * speed;
                    balloon.dy = speed * StringDecoder.cosTable(StringDecoder.angleIndex(getHeading(this)));
                    heading = getHeading(this) + 45;
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }

                break;

            case 51:
                imageA = new Tile(140);
                spriteHeight = 6;
                break;

            default:
                break;

            case 54:
                imageA = new Tile(144);
                spriteHeight = 10;
                break;
        }
    }

    /**
     * Builds an effect from an explicit tile id instead of a type switch. Its lifetime comes from
     * Keys.spriteSizeFor(imageA), so the tile must be assigned first.
     */
    public StageActor(int type, int imageId, int x, int y) {
        short[] key = getShortTable();
        int offset = hashOf(Keys.keyE());
        primaryLabel = new ObjectList(decodeShortRangeD(key, 0x1ac1a5 ^ hashOf(HttpHelper.keyD()), 0x1ac635 ^ hashOf(StringUtil.keyC()), 0x1aaee9 ^ offset));
        key = getShortTable();
        offset = hashOf(FlagChecks.keyB());
        secondaryLabel = new ObjectList(decodeShortRangeE(key, 0x1ac198 ^ hashOf(FlagChecks.keyW()), 0x1ac5b5 ^ hashOf(BoundsUtil.keyA()), 0xddb1 ^ offset));
        phase = 0;
        duration = 2000;
        sectorCount = 0;
        startX = -1;
        offsetX = type;
        this.x = x;
        this.y = y;
        imageA = new Tile(imageId);
        spriteHeight = Keys.spriteSizeFor(StringDecoder.getImageA(this));
    }

    /**
     * Builds effects that travel between (x, y) and (targetX, targetY). count is used only by type
     * 37, as its number of emitted entries.
     */
    public StageActor(int type, int x, int y, int targetX, int targetY, int count) {
        short[] key = getShortTable();
        int offset = hashOf(StringDecoder.keyS());
        primaryLabel = new ObjectList(decodeShortRangeD(key, 0x1ab6bb ^ hashOf(StringUtil.keyO()), 0x1ac17e ^ hashOf(Keys.keyN()), 0x1ab425 ^ offset));
        key = getShortTable();
        offset = hashOf(HttpHelper.keyD());
        secondaryLabel = new ObjectList(decodeShortRangeC(key, 0x1ac68f ^ hashOf(LayoutUtil.keyY()), 0x1ab670 ^ hashOf(HttpHelper.keyK()), 0x1aca4c ^ offset));
        phase = 0;
        duration = 2000;
        sectorCount = 0;
        offsetX = type;
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        switch (type) {
            case 37:
                imageA = new Tile(7);
                imageB = new Tile(2);
                spriteHeight = 100;
                scale = 40;
                heading = 0;
                sectorCount = count;
                // Integer division: count 6 gives 60 and count 7 gives 51. A count of 0 would
                // throw ArithmeticException here.
                angleStep = 360 / count;
                break;

            case 41:
                imageA = new Tile(7);
                imageB = new Tile(2);
                spriteHeight = 18;
                break;

            case 31:
                imageA = new Tile(7);
                imageB = new Tile(2);
                spriteHeight = 15;
                // scale is the distance between the point read by getX/getY and the point read by
                // getStageX/getStageY; heading is the angle of their difference. Both seed the
                // orbit of the player entry.
                scale = StringDecoder.distance(StringUtil.getX(this), Keys.getY(this), HttpHelper.getStageX(this), Resources.getStageY(this));
                heading = StringUtil.angleOf(HttpHelper.getStageX(this) - StringUtil.getX(this), Resources.getStageY(this) - Keys.getY(this));
                // Position and home both start at the same point in thousandths. dx/dy then hold a
                // rotating offset from that point, which draw adds before dividing by 1000.
                player = new PageLayout(StringUtil.getX(this) * 1000, Keys.getY(this) * 1000);
                getPlayer(this).homeX = StringUtil.getX(this) * 1000;
                getPlayer(this).homeY = Keys.getY(this) * 1000;
                getPlayer(this).step = getHeading(this);
                // step % 360 keeps the angle handed to angleIndex within one turn even as step
                // keeps growing by 14 per update.
                getPlayer(this).dy = StringDecoder.cosTable(StringDecoder.angleIndex(Keys.getStep(getPlayer(this)) % 360)) * getScale(this);
                getPlayer(this).dx = FlagChecks.sinTable(StringDecoder.angleIndex(Keys.getStep(getPlayer(this)) % 360)) * getScale(this);
                getPlayer(this).blink = 0;
                break;

            default:
                break;
        }
    }

    /**
     * Builds the direction-aware types 56 and 55. The byte direction is copied to this.direction
     * only where a type uses it.
     */
    public StageActor(int type, int x, int y, int frame, byte direction) {
        short[] key = getShortTable();
        int offset = hashOf(StringDecoder.keyU());
        primaryLabel = new ObjectList(decodeShortRangeB(key, 0x1aaf2c ^ hashOf(StringDecoder.keyT()), 0x1ac514 ^ hashOf(BoundsUtil.keyS()), 0xd00e ^ offset));
        key = getShortTable();
        offset = hashOf(HttpHelper.keyR());
        secondaryLabel = new ObjectList(decodeShortRangeC(key, 0x1ac662 ^ hashOf(LayoutUtil.keyQ()), 0x1abe73 ^ hashOf(FlagChecks.keyP()), 0x1acef2 ^ offset));
        phase = 0;
        duration = 2000;
        sectorCount = 0;
        startX = -1;
        offsetX = type;
        this.x = x;
        this.y = y;
        this.frame = frame;
        switch (type) {
            case 56:
                imageA = new Tile(152);
                this.direction = direction;
                spriteHeight = FlagChecks.randomRange(20, 30);
                // Same possible shortening of the 20 to 30 lifetime as the other callResetDelay
                // callers.
                callResetDelay(this, 20);
                break;

            case 55: {
                frameSequence = (new byte[]{
                    0, 0, 0, 1, 1, 1, 2, 2, 2
                });
                // Type 55 keeps its frame sequence even when the cache code is 2 or -1. It just
                // gets no tile or direction, so draw skips it, yet updateBounds still ends it
                // after the sequence length.
                int tileCode = StringDecoder.packCode(LayoutUtil.getCache(), x, y);
                if (tileCode != 2 && tileCode != -1) {
                    imageA = new Tile(145);
                    this.direction = direction;
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * Builds timed effects that end on a wall-clock deadline rather than on age alone.
     */
    public StageActor(int type, int x, int y, long time) {
        short[] key = getShortTable();
        int offset = hashOf(StringUtil.keyJ());
        primaryLabel = new ObjectList(decodeShortRangeG(key, 0x1ab2ce ^ hashOf(HttpHelper.keyI()), 0x1ab697 ^ hashOf(StringUtil.keyH()), 0x1ab3a7 ^ offset));
        key = getShortTable();
        offset = hashOf(HttpHelper.keyG());
        secondaryLabel = new ObjectList(decodeShortRangeD(key, 0x1aa7a9 ^ hashOf(Keys.keyF()), 0x1aae93 ^ hashOf(HttpHelper.keyH()), 0x1abf91 ^ offset));
        phase = 0;
        duration = 2000;
        sectorCount = 0;
        startX = -1;
        offsetX = type;
        this.x = x;
        this.y = y;
        switch (type) {
            case 47:
                // Type 47 adds duration to the given time, so its deadline is 2000 after time.
                // Types 49 and 50 use time directly.
                deadline = getDuration(this) + time;
                imageA = new Tile(86);
                direction = -1;
                spriteHeight = FlagChecks.randomRange(74, 85);
                callResetDelay(this, 20);
                break;

            case 49:
                deadline = time;
                // Type 49 has no tile; its visible and audible output comes from this PageLoader
                // in draw and updateBounds.
                sound = new PageLoader(51, x, y, 0, 0, 0, 0);
                direction = -1;
                spriteHeight = 6;
                break;

            case 50:
                deadline = time;
                imageA = new Tile(137);
                direction = -1;
                spriteHeight = 12;
                break;

            default:
                break;
        }
    }

    /**
     * When Resources.guardF() is true, replaces the current lifetime with a random 16 to 25;
     * otherwise it leaves the lifetime unchanged.
     */
    private void resetDelay(int delay) {
        if (Resources.guardF()) {
            spriteHeight = FlagChecks.randomRange(16, 25);
        }
    }

    /**
     * Advances the effect by one update. It stores getAge + 1 in startX and nextScore + 1 in
     * health, then runs the per-type step, which may move entries, spawn entities and finish the
     * actor. Age is read through BoundsUtil.getAge after those writes.
     */
    @Override
    public final void updateBounds() {
        startX = BoundsUtil.getAge(this) + 1;
        health = Resources.nextScore(this) + 1;
        switch (FlagChecks.getType(this)) {
            case 13:
            case 24:
            case 25:
            case 26:
            case 28:
            case 40:
            case 46:
            case 10:
            case 12:
            case 6:
            case 34:
            case 35:
            case 4:
            case 19:
            case 1:
            case 51:
            case 54:
            case 2:
            case 7:
            case 0:
            case 11:
            case 44:
            case 5:
            case 57:
                // These single-image types have no entries; they end once age reaches the lifetime
                // set in the constructor.
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 3:
                // Each entry has a one-in-three chance per update to jump to a new random spot
                // around the stage point. It also gets a new step, which offsets its animation in
                // draw through (step + age) / 2.
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    if (Resources.randomInt(3) == 0) {
                        balloon.x = HttpHelper.getStageX(this) + HttpHelper.randomOffset(22);
                        balloon.y = Resources.getStageY(this) + HttpHelper.randomOffset(8);
                        balloon.step = Resources.randomInt(Keys.frameCountOf(StringDecoder.getImageA(this)));
                    }
                }

                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 27:
            case 30:
                // step counts updates per entry. The entry moves only while step is below its
                // limit of 6 to 12, but dy keeps growing every update. This group ends on age
                // strictly greater than the lifetime, one update later than the >= checks.
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    balloon.step = Keys.getStep(balloon) + 1;
                    if (Keys.getStep(balloon) < HttpHelper.getFrameLimit(balloon)) {
                        balloon.x = HttpHelper.getX2(balloon) + Resources.getOffsetX(balloon);
                        balloon.y = StringDecoder.getY(balloon) + HttpHelper.getVelocity(balloon);
                    }
                    balloon.dy = HttpHelper.getVelocity(balloon) + 1;
                }

                if (BoundsUtil.getAge(this) > getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 29:
            case 9:
            case 14:
            case 15:
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    balloon.dy = HttpHelper.getVelocity(balloon) + 1;
                    // On exactly the update where age equals the lifetime, every entry whose
                    // position passes Resources.inRange spawns a type 19 entity there. The spawn
                    // happens before the finish check below, so it still runs on the final update.
                    if (BoundsUtil.getAge(this) == getLifetime(this) && Resources.inRange(HttpHelper.getX2(balloon), StringDecoder.getY(balloon))) {
                        FlagChecks.spawnEntity(19, HttpHelper.getX2(balloon), StringDecoder.getY(balloon));
                    }
                }

                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 21:
                // Type 21 entries slow their upward motion by 1 per update. Once dy is no longer
                // negative, both velocities are zeroed, so each entry rises and then stops where
                // it is.
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    if (HttpHelper.getVelocity(balloon) < 0) {
                        balloon.dy = HttpHelper.getVelocity(balloon) + 1;
                    } else {
                        balloon.dy = 0;
                        balloon.dx = 0;
                    }
                }

                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            // Each spark is dropped at step 8, where step / 2 reaches 4; n-- keeps the loop from
            // skipping the entry that shifts into the removed slot.
            case 31:
                // sparks fade out after a few steps
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout spark = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    spark.step = Keys.getStep(spark) + 1;
                    if (Keys.getStep(spark) / 2 >= 4) {
                        BoundsUtil.removeEntry(getPrimaryLabel(this), spark);
                        n--;
                    }
                }

                // Blink alternates every two ages: ages 0 and 1 give 0, ages 2 and 3 give 1, and
                // so on.
                getPlayer(this).blink = BoundsUtil.getAge(this) / 2 % 2;
                // After age 4, while scale exceeds 5, the orbit angle advances 14 per update, or
                // 28 on even ages, when scale also drops by one. Scale 40 therefore needs 35 even
                // ages, about 70 updates, to reach 5. The break skips the empty-list finish check
                // while orbiting.
                if (BoundsUtil.getAge(this) > 4) {
                    if (getScale(this) > 5) {
                        PageLayout projectile = getPlayer(this);
                        projectile.step = Keys.getStep(projectile) + 14;
                        getPlayer(this).dy = StringDecoder.cosTable(StringDecoder.angleIndex(Keys.getStep(getPlayer(this)) % 360)) * getScale(this);
                        getPlayer(this).dx = FlagChecks.sinTable(StringDecoder.angleIndex(Keys.getStep(getPlayer(this)) % 360)) * getScale(this);
                        if (BoundsUtil.getAge(this) % 2 == 0) {
                            scale = getScale(this) - 1;
                            PageLayout current = getPlayer(this);
                            current.step = Keys.getStep(current) + 14;
                        }
                        PageLayout trail = new PageLayout();
                        // Each trail spark sits at the player's drawn position in whole units,
                        // jittered by randomRange(-1, 2).
                        trail.x = (HttpHelper.getX3(getPlayer(this)) + Resources.getOffsetX(getPlayer(this))) / 1000 + HttpHelper.randomRange(-1, 2);
                        trail.y = (FlagChecks.getNextY(getPlayer(this)) + HttpHelper.getVelocity(getPlayer(this))) / 1000 + HttpHelper.randomRange(-1, 2);
                        FlagChecks.addSprite(getPrimaryLabel(this), trail);
                        break;
                    }
                    // Once the orbit has shrunk to 5 or below, the effect lingers until every
                    // remaining spark has faded out of the list.
                    if (LayoutUtil.sizeOf(getPrimaryLabel(this)) == 0) {
                        callMarkFinished(this);
                    }
                }
                break;

            case 32:
                // The finish check runs first, but the toggling below still runs on that update.
                // It applies only during the first half of the lifetime: for entries that get the
                // one-in-three chance, limit flips to 0 if it was 1, and otherwise to 1 with a
                // random frame 0 to 3.
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                if (BoundsUtil.getAge(this) < getLifetime(this) / 2) {
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (Resources.randomInt(3) == 0) {
                            if (HttpHelper.getFrameLimit(balloon) == 1) {
                                balloon.limit = 0;
                            } else {
                                balloon.limit = 1;
                                balloon.frame = Resources.randomInt(4);
                            }
                        }
                    }
                }
                break;

            case 33:
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    balloon.dy = HttpHelper.getVelocity(balloon) + 1;
                }

                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 36:
                // Type 36 spawns a type 14 entity exactly once, at age 1, at its stage point. Type
                // 43 below does the same.
                if (BoundsUtil.getAge(this) == 1) {
                    FlagChecks.spawnEntity(14, HttpHelper.getStageX(this), Resources.getStageY(this));
                }
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 42:
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    // A trail is added on every third step at the entry's position converted from
                    // thousandths, offset by 5 to 12. Each entry leaves the list once its step
                    // equals the lifetime.
                    if (Keys.getStep(balloon) % 3 == 0) {
                        PageLayout trail = new PageLayout();
                        trail.x = HttpHelper.getX2(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        trail.y = StringDecoder.getY(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        FlagChecks.addSprite(getSecondaryLabel(this), trail);
                    }
                    if (Keys.getStep(balloon) == getLifetime(this)) {
                        balloon.dx = 0;
                        balloon.dy = 0;
                        BoundsUtil.removeEntry(getPrimaryLabel(this), balloon);
                        n--;
                    }
                }

                for (int n = 0; n < LayoutUtil.sizeOf(getSecondaryLabel(this)); n++) {
                    PageLayout trail = (PageLayout) StringUtil.getItem(getSecondaryLabel(this), n);
                    trail.step = Keys.getStep(trail) + 1;
                    if (Keys.getStep(trail) / 2 >= 4) {
                        BoundsUtil.removeEntry(getSecondaryLabel(this), trail);
                        n--;
                    }
                }

                // Type 42 ends only after its age reaches the lifetime and both the entries and
                // their trails are gone, so trails still fade out after the last entry is removed.
                if (BoundsUtil.getAge(this) >= getLifetime(this) && LayoutUtil.sizeOf(getPrimaryLabel(this)) == 0 && LayoutUtil.sizeOf(getSecondaryLabel(this)) == 0) {
                    callMarkFinished(this);
                }
                break;

            case 37:
                // Every third age before age 50, one entry is emitted until sectorCount exist. It
                // starts at the stage point with the sin/cos velocity shifted left by 2 (times 4),
                // gets the actor's own point as home, and then heading advances by angleStep.
                if (BoundsUtil.getAge(this) % 3 == 0 && LayoutUtil.sizeOf(getPrimaryLabel(this)) < getSectorCount(this) && BoundsUtil.getAge(this) < 50) {
                    PageLayout balloon = new PageLayout();
                    balloon.x = HttpHelper.getStageX(this) * 1000;
                    balloon.y = Resources.getStageY(this) * 1000;
                    balloon.dx = FlagChecks.sinTable(StringDecoder.angleIndex(getHeading(this))) << 2;
                    balloon.dy = StringDecoder.cosTable(StringDecoder.angleIndex(getHeading(this))) << 2;
                    balloon.homeX = StringUtil.getX(this) * 1000;
                    balloon.homeY = Keys.getY(this) * 1000;
                    heading = getHeading(this) + getAngleStep(this);
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                    // When the last entry is out, startX is set to 50, the field that also
                    // receives getAge + 1 at the top of this method.
                    if (LayoutUtil.sizeOf(getPrimaryLabel(this)) == getSectorCount(this)) {
                        startX = 50;
                    }
                }
                // At age 80 every entry gets one eighth of its remaining distance to home as
                // velocity. Its step jumps to 100, past the stop test at 10, so the return
                // velocity is not zeroed; entries leave the list once step exceeds 108.
                if (BoundsUtil.getAge(this) == 80) {
                    // send every particle back towards its home point
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        balloon.dx = (HttpHelper.getX3(balloon) - HttpHelper.getX2(balloon)) / 8;
                        balloon.dy = (FlagChecks.getNextY(balloon) - StringDecoder.getY(balloon)) / 8;
                        balloon.step = 100;
                    }

                }
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    if (Keys.getStep(balloon) % 3 == 0) {
                        PageLayout trail = new PageLayout();
                        trail.x = HttpHelper.getX2(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        trail.y = StringDecoder.getY(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        FlagChecks.addSprite(getSecondaryLabel(this), trail);
                    }
                    // Outbound entries halt at step 10 and hover until age 80 sends them home.
                    if (Keys.getStep(balloon) == 10) {
                        balloon.dx = 0;
                        balloon.dy = 0;
                    }
                    if (Keys.getStep(balloon) > 108) {
                        BoundsUtil.removeEntry(getPrimaryLabel(this), balloon);
                        n--;
                    }
                }

                for (int n = 0; n < LayoutUtil.sizeOf(getSecondaryLabel(this)); n++) {
                    PageLayout trail = (PageLayout) StringUtil.getItem(getSecondaryLabel(this), n);
                    trail.step = Keys.getStep(trail) + 1;
                    if (Keys.getStep(trail) / 2 >= 4) {
                        BoundsUtil.removeEntry(getSecondaryLabel(this), trail);
                        n--;
                    }
                }

                // After age 80, once every entry has returned and been removed, emitOp is called
                // with codes 32, 33 and 34 (the first 11 units higher) before the actor finishes.
                // Trails still in the secondary list do not delay this.
                if (BoundsUtil.getAge(this) > 80 && LayoutUtil.sizeOf(getPrimaryLabel(this)) == 0) {
                    StringUtil.emitOp(32, StringUtil.getX(this), Keys.getY(this) - 11);
                    StringUtil.emitOp(33, StringUtil.getX(this), Keys.getY(this));
                    StringUtil.emitOp(34, StringUtil.getX(this), Keys.getY(this));
                    callMarkFinished(this);
                }
                break;

            case 41:
                if (BoundsUtil.getAge(this) == 1) {
                    // Type 41 creates its single entry at age 1 at the stage point, with home at
                    // its own point.
                    PageLayout balloon = new PageLayout();
                    balloon.x = HttpHelper.getStageX(this) * 1000;
                    balloon.y = Resources.getStageY(this) * 1000;
                    balloon.homeX = StringUtil.getX(this) * 1000;
                    balloon.homeY = Keys.getY(this) * 1000;
                    balloon.dx = 0;
                    balloon.dy = 0;
                    FlagChecks.addSprite(getPrimaryLabel(this), balloon);
                }
                for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                    PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                    StringUtil.resetEntry(balloon);
                    // At step 4 the entry aims at home with one twelfth of the remaining distance
                    // per move. For example, a 24000 gap gives dx 2000; at step 16 the entry is
                    // removed.
                    if (Keys.getStep(balloon) == 4) {
                        balloon.dx = (HttpHelper.getX3(balloon) - HttpHelper.getX2(balloon)) / 12;
                        balloon.dy = (FlagChecks.getNextY(balloon) - StringDecoder.getY(balloon)) / 12;
                    }
                    if (Keys.getStep(balloon) % 3 == 0) {
                        PageLayout trail = new PageLayout();
                        trail.x = HttpHelper.getX2(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        trail.y = StringDecoder.getY(balloon) / 1000 + HttpHelper.randomRange(5, 12);
                        FlagChecks.addSprite(getSecondaryLabel(this), trail);
                    }
                    if (Keys.getStep(balloon) == 16) {
                        balloon.dx = 0;
                        balloon.dy = 0;
                        BoundsUtil.removeEntry(getPrimaryLabel(this), balloon);
                        n--;
                    }
                }

                for (int n = 0; n < LayoutUtil.sizeOf(getSecondaryLabel(this)); n++) {
                    PageLayout trail = (PageLayout) StringUtil.getItem(getSecondaryLabel(this), n);
                    trail.step = Keys.getStep(trail) + 1;
                    if (Keys.getStep(trail) / 2 >= 4) {
                        BoundsUtil.removeEntry(getSecondaryLabel(this), trail);
                        n--;
                    }
                }

                // Same rule as type 42: the actor finishes only after the lifetime and after both
                // lists are empty.
                if (BoundsUtil.getAge(this) >= getLifetime(this) && LayoutUtil.sizeOf(getSecondaryLabel(this)) == 0 && LayoutUtil.sizeOf(getPrimaryLabel(this)) == 0) {
                    callMarkFinished(this);
                }
                break;

            case 38:
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 39:
                // On about half of the updates, effect 83 is requested at the stage point with the
                // arguments 400, -1 and 0.
                if (Resources.randomInt(2) == 0) {
                    LayoutUtil.addEffect(83, HttpHelper.getStageX(this), Resources.getStageY(this), 400, (short) -1, (byte) 0);
                }
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 47:
            case 50:
                // Deadline subtraction rather than a direct comparison: the actor ends on the
                // first update after currentTime passes the deadline.
                if (getDeadline(this) - HttpHelper.currentTime() < 0L) {
                    callMarkFinished(this);
                }
                break;

            case 49:
                // The sound is played on every update, in addition to the draw call, for as long
                // as it exists.
                if (getSound(this) != null) {
                    Resources.playSound(getSound(this));
                }
                if (getDeadline(this) - HttpHelper.currentTime() < 0L) {
                    // The actor is marked finished before the type 15 entity is spawned at its
                    // stage point; both happen on the same update.
                    callMarkFinished(this);
                    FlagChecks.spawnEntity(15, HttpHelper.getStageX(this), Resources.getStageY(this));
                }
                break;

            default:
                break;

            case 43:
                if (BoundsUtil.getAge(this) == 1) {
                    FlagChecks.spawnEntity(14, HttpHelper.getStageX(this), Resources.getStageY(this));
                }
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 45:
                if (BoundsUtil.getAge(this) == 1) {
                    FlagChecks.spawnEntity(9, HttpHelper.getStageX(this), Resources.getStageY(this) + 20);
                    FlagChecks.spawnEntity(46, HttpHelper.getStageX(this), Resources.getStageY(this) + 20);
                }
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 48:
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;

            case 55:
                // Resets a negative age counter back to 0 through startX.
                if (BoundsUtil.getAge(this) < 0) {
                    startX = 0;
                }
                // Stage 2 maps to phase 0, 3 to 2, 1 to 3 and 0 to 0; any other stage keeps the
                // previous phase. The phase is passed to drawFrame on the next draw.
                if (StringUtil.getStage(this) == 2) {
                    phase = 0;
                } else
                    if (StringUtil.getStage(this) == 3) {
                        phase = 2;
                    }
                if (StringUtil.getStage(this) == 1) {
                    phase = 3;
                }
                if (StringUtil.getStage(this) == 0) {
                    phase = 0;
                }
                // The sequence has nine entries, so the actor finishes at age 9, the first age
                // that would index past the end, and startX is reset to 0 first.
                if (BoundsUtil.getAge(this) > getFrameSequence(this).length - 1) {
                    startX = 0;
                    callMarkFinished(this);
                }
                break;

            case 56:
                // Type 56 uses its own mapping: stage 2 gives phase 4, 3 gives 7, 1 gives 0 and 0
                // gives 3. It then ends on the usual lifetime check.
                if (StringUtil.getStage(this) == 2) {
                    phase = 4;
                } else
                    if (StringUtil.getStage(this) == 3) {
                        phase = 7;
                    }
                if (StringUtil.getStage(this) == 1) {
                    phase = 0;
                }
                if (StringUtil.getStage(this) == 0) {
                    phase = 3;
                }
                if (BoundsUtil.getAge(this) >= getLifetime(this)) {
                    callMarkFinished(this);
                }
                break;
        }
    }

    /**
     * Renders the current state for the actor's type. The whole body is guarded: any exception is
     * reported through Resources.playText with the type and the exception description instead of
     * propagating to the caller.
     */
    @Override
    public final void draw(ScaledGraphics sg) {
        try {
            switch (FlagChecks.getType(this)) {
                case 9:
                case 27:
                case 29:
                case 30:
                    // Each entry is drawn at its own position with the frame from getFrameIndex.
                    // These types move their entries in whole units, so no division by 1000 is
                    // needed.
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), HttpHelper.getFrameIndex(balloon), HttpHelper.getX2(balloon), StringDecoder.getY(balloon), 0, 3, sg);
                        }
                    }

                    break;

                case 14:
                case 15:
                case 21:
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        int frameIndex;
                        // For the first two thirds of the lifetime, (lifetime / 3) << 1, entries
                        // show their own frame; later, frame 0 is replaced with frame 3. For
                        // example, lifetime 12 switches at age 8.
                        if (BoundsUtil.getAge(this) < (getLifetime(this) / 3) << 1) {
                            if (StringDecoder.getImageA(this) == null) {
                                continue;
                            }
                            frameIndex = HttpHelper.getFrameIndex(balloon);
                        } else {
                            if (StringDecoder.getImageA(this) == null) {
                                continue;
                            }
                            frameIndex = HttpHelper.getFrameIndex(balloon) != 0 ? HttpHelper.getFrameIndex(balloon) : 3;
                        }
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), frameIndex, HttpHelper.getX2(balloon), StringDecoder.getY(balloon), 0, 3, sg);
                    }

                    break;

                case 1:
                case 4:
                case 6:
                case 7:
                case 10:
                case 12:
                case 13:
                case 44:
                case 45:
                    if (StringDecoder.getImageA(this) != null) {
                        // Cycles one frame per age, wrapping at the tile's frame count.
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this) % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;

                case 3:
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (StringDecoder.getImageA(this) != null) {
                            // Each entry's step offsets the shared age, so the entries animate out
                            // of phase, advancing one frame every two ages.
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), (Keys.getStep(balloon) + BoundsUtil.getAge(this)) / 2 % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getX2(balloon), StringDecoder.getY(balloon), 0, 3, sg);
                        }
                    }

                    break;

                case 34:
                    if (StringDecoder.getImageA(this) != null) {
                        // Type 34 animates at one frame every three ages.
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this) / 3 % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;

                case 24: {
                    int fadeFrame = 0;
                    // The fade starts four ages before the end. For lifetime 20, ages 16 to 17
                    // show frame 0, 18 to 19 frame 1 and 20 frame 2, and anything from 3 on is not
                    // drawn.
                    if (BoundsUtil.getAge(this) > getLifetime(this) - 5) {
                        fadeFrame = (BoundsUtil.getAge(this) - (getLifetime(this) - 4)) / 2;
                    }
                    if (fadeFrame < 3 && StringDecoder.getImageA(this) != null) {
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), fadeFrame, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;
                }

                case 19:
                    if (StringDecoder.getImageA(this) != null) {
                        // The frame is the lookup value plus age modulo the frame count, and the
                        // image is centred on the stage point using half of the half width and
                        // height. The last number passed is 0 where most cases pass 3.
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), LayoutUtil.getLookupValue(this) + BoundsUtil.getAge(this) % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this) - HttpHelper.getHalfWidth(StringDecoder.getImageA(this)) / 2, Resources.getStageY(this) - LayoutUtil.getHalfHeight(StringDecoder.getImageA(this)) / 2, 0, 0, sg);
                    }
                    break;

                case 25:
                case 28:
                case 40:
                case 46:
                    // Frame 2 holds until age passes lifetime - 5, then counts down as (lifetime -
                    // 1 - age) / 2. For lifetime 80: age 76 gives 1, ages 78 to 80 give 0, since
                    // Java truncates -1 / 2 to 0.
                    if (BoundsUtil.getAge(this) <= getLifetime(this)) {
                        int fadeFrame = 2;
                        if (BoundsUtil.getAge(this) > getLifetime(this) - 5) {
                            fadeFrame = (getLifetime(this) - 1 - BoundsUtil.getAge(this)) / 2;
                        }
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), fadeFrame, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                        }
                    }
                    break;

                case 26:
                    // Type 26 plays frames 0 and 1 for ages 0 and 1, holds frame 2 until four ages
                    // before the end, and then counts down as the other fade types do.
                    if (BoundsUtil.getAge(this) < 2) {
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                        }
                    } else
                        if (BoundsUtil.getAge(this) < getLifetime(this) - 4) {
                            if (StringDecoder.getImageA(this) != null) {
                                BoundsUtil.drawFrame(StringDecoder.getImageA(this), 2, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                            }
                        } else if (BoundsUtil.getAge(this) < getLifetime(this)) {
                            if (StringDecoder.getImageA(this) != null) {
                                BoundsUtil.drawFrame(StringDecoder.getImageA(this), (getLifetime(this) - 1 - BoundsUtil.getAge(this)) / 2, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                            }
                        }
                    break;

                case 0:
                case 2:
                case 5:
                case 11:
                case 35:
                case 36:
                case 51:
                case 54:
                case 57:
                    if (StringDecoder.getImageA(this) != null) {
                        // These types all animate at one frame every two ages, wrapping at the
                        // frame count.
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this) / 2 % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;

                case 31:
                    // Spark frames run 0 to 3, because sparks are removed at step 8.
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout spark = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (StringDecoder.getImageB(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageB(this), Keys.getStep(spark) / 2, HttpHelper.getX2(spark), StringDecoder.getY(spark), 0, 3, sg);
                        }
                    }

                    // The orbiting entry is drawn only while the orbit is still shrinking, at its
                    // home plus the rotating offset converted from thousandths.
                    if (getScale(this) > 5 && StringDecoder.getImageA(this) != null) {
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), Resources.getX3(getPlayer(this)), (HttpHelper.getX3(getPlayer(this)) + Resources.getOffsetX(getPlayer(this))) / 1000, (FlagChecks.getNextY(getPlayer(this)) + HttpHelper.getVelocity(getPlayer(this))) / 1000, 0, 3, sg);
                    }
                    break;

                case 33:
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (StringDecoder.getImageA(this) != null) {
                            // Each entry starts from its own random frame and advances one frame
                            // every two steps, wrapping at the frame count.
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), (HttpHelper.getFrameIndex(balloon) + Keys.getStep(balloon) / 2) % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getX2(balloon), StringDecoder.getY(balloon), 0, 3, sg);
                        }
                    }

                    break;

                case 32:
                    if (StringDecoder.getImageB(this) != null) {
                        // Shift binds looser than minus, so the y offset is (age - lifetime / 2) *
                        // 2. For lifetime 23 the image starts 22 units below the stage point,
                        // crosses it at age 11 and rises 2 units per age.
                        BoundsUtil.drawFrame(StringDecoder.getImageB(this), 0, HttpHelper.getStageX(this), Resources.getStageY(this) - (BoundsUtil.getAge(this) - getLifetime(this) / 2 << 1), 0, 3, sg);
                    }
                    break;

                case 42:
                case 37:
                case 41:
                    for (int n = 0; n < LayoutUtil.sizeOf(getPrimaryLabel(this)); n++) {
                        PageLayout balloon = (PageLayout) StringUtil.getItem(getPrimaryLabel(this), n);
                        if (StringDecoder.getImageA(this) != null) {
                            // These entries keep positions in thousandths, hence the division by
                            // 1000. Their trails are stored in whole units and drawn as they are.
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), Keys.getStep(balloon) / 2 % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getX2(balloon) / 1000, StringDecoder.getY(balloon) / 1000, 0, 3, sg);
                        }
                    }

                    for (int n = 0; n < LayoutUtil.sizeOf(getSecondaryLabel(this)); n++) {
                        PageLayout trail = (PageLayout) StringUtil.getItem(getSecondaryLabel(this), n);
                        if (StringDecoder.getImageB(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageB(this), Keys.getStep(trail) / 2, HttpHelper.getX2(trail), StringDecoder.getY(trail), 0, 3, sg);
                        }
                    }

                    break;

                case 38:
                    // During ages 0 to 5, imageA shows frame age and imageB shows frames 2, 2, 1,
                    // 1, 0, 0, with 33 as its last number. From age 6, imageC plays from frame 0,
                    // drawn 20 units higher.
                    if (BoundsUtil.getAge(this) < 6) {
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                        }
                        if (StringDecoder.getImageB(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageB(this), 2 - BoundsUtil.getAge(this) / 2, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 33, sg);
                        }
                    } else if (HttpHelper.getImageC(this) != null) {
                        BoundsUtil.drawFrame(HttpHelper.getImageC(this), BoundsUtil.getAge(this) - 6, HttpHelper.getStageX(this), Resources.getStageY(this) - 20, 0, 3, sg);
                    }
                    break;

                case 43:
                    if (StringDecoder.getImageA(this) != null) {
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), BoundsUtil.getAge(this) / 2 % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;

                case 47:
                    // The frame follows the whole seconds left: 2 or more seconds give frame 2, 1
                    // second (1000 to 1999 ms) gives frame 1, and under one second gives frame 0.
                    // After the deadline nothing is drawn.
                    if (getDeadline(this) - HttpHelper.currentTime() >= 0L) {
                        long secondsLeft = (getDeadline(this) - HttpHelper.currentTime()) / 1000L;
                        int countdownFrame = 2;
                        if (secondsLeft < 2L) {
                            countdownFrame = secondsLeft < 1L ? 0 : 1;
                        }
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), countdownFrame, HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                        }
                    }
                    break;

                case 48:
                case 50:
                    if (StringDecoder.getImageA(this) != null) {
                        BoundsUtil.drawFrame(StringDecoder.getImageA(this), (BoundsUtil.getAge(this) / 2) % Keys.frameCountOf(StringDecoder.getImageA(this)), HttpHelper.getStageX(this), Resources.getStageY(this), 0, 3, sg);
                    }
                    break;

                case 49:
                    if (getSound(this) != null) {
                        LayoutUtil.playSound(getSound(this), sg);
                    }
                    break;

                case 55:
                    // A failed index into the frame sequence, such as age 9 or a negative age, is
                    // caught here. It reports a message built from the sequence length and the
                    // current age, so the outer handler is not reached.
                    try {
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), getFrameSequence(this)[BoundsUtil.getAge(this)], HttpHelper.getStageX(this), Resources.getStageY(this), getPhase(this), 3, sg);
                        }
                    } catch (Exception error) {
                        short[] key = getShortTable();
                        int offset = hashOf(HttpHelper.keyM());
                        StringBuffer buffer = BoundsUtil.sized(new StringBuffer(decodeShortRangeB(key, 0x1ac96c ^ hashOf(FlagChecks.keyO()), 0x1abe71 ^ hashOf(Resources.keyN()), 0x1abc15 ^ offset)), getFrameSequence(this).length);
                        key = getShortTable();
                        offset = hashOf(HttpHelper.keyN());
                        Resources.playText(BoundsUtil.toStringValue(BoundsUtil.sized(FlagChecks.appendToBuffer(buffer, decodeShortRangeF(key, 0x1abe7e ^ hashOf(BoundsUtil.keyL()), 0x1ac8c9 ^ hashOf(LayoutUtil.keyK()), 0x1ab6c4 ^ offset)), BoundsUtil.getAge(this))));
                    }
                    break;

                case 56:
                    if (BoundsUtil.getAge(this) <= getLifetime(this)) {
                        int fadeFrame = 2;
                        if (BoundsUtil.getAge(this) > getLifetime(this) - 5) {
                            fadeFrame = (getLifetime(this) - 1 - BoundsUtil.getAge(this)) / 2;
                        }
                        if (StringDecoder.getImageA(this) != null) {
                            BoundsUtil.drawFrame(StringDecoder.getImageA(this), fadeFrame, HttpHelper.getStageX(this), Resources.getStageY(this), getPhase(this), 3, sg);
                        }
                    }
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            short[] key = getShortTable();
            int offset = hashOf(HttpHelper.keyF());
            Resources.playText(BoundsUtil.toStringValue(FlagChecks.appendToBuffer(BoundsUtil.sized(new StringBuffer(decodeShortRangeE(key, 0x1ab22c ^ hashOf(HttpHelper.keyE()), 0x1ac266 ^ hashOf(HttpHelper.keyC()), 0x1ac0f8 ^ offset)), FlagChecks.getType(this)), StringUtil.describe(e))));
        }
    }

    /**
     * Returns the shared array itself when HttpHelper.guardI() is positive and null otherwise.
     * Every decode call receives whatever this returns.
     */
    public static short[] getShortTable() {
        short[] table = null;
        if (HttpHelper.guardI() > 0) {
            table = StageActor.shortTable;
        }
        return table;
    }

    // Each decodeShortRange variant reads a string out of the shared short table.
    public static String decodeShortRange(Object key, int start, int length, int mask) {
        // Decodes through LayoutUtil only when StringCrypt.guardA() is negative, and returns null
        // otherwise; each variant below pairs a different guard test with a different decoder.
        String decoded = null;
        if (StringCrypt.guardA() < 0) {
            decoded = LayoutUtil.decodeShorts((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeB(Object key, int start, int length, int mask) {
        // Decodes through Resources.decodeShortsA only when BoundsUtil.guardB() is negative, and
        // returns null otherwise.
        String decoded = null;
        if (BoundsUtil.guardB() < 0) {
            decoded = Resources.decodeShortsA((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeC(Object key, int start, int length, int mask) {
        // Like decodeShortRange, this variant tests StringCrypt.guardA(), but it also decodes when
        // the result is zero, and it uses StringDecoder's decoder.
        String decoded = null;
        if (StringCrypt.guardA() <= 0) {
            decoded = StringDecoder.decodeShortsC((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeD(Object key, int start, int length, int mask) {
        // Decodes through FlagChecks only when Keys.guardD() is zero or below.
        String decoded = null;
        if (Keys.guardD() <= 0) {
            decoded = FlagChecks.decodeShortsE((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeE(Object key, int start, int length, int mask) {
        // Decodes through HttpHelper only when HttpHelper.guardI() is zero or above; this is the
        // same guard that getShortTable needs to be strictly positive.
        String decoded = null;
        if (HttpHelper.guardI() >= 0) {
            decoded = HttpHelper.decodeShortsF((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeF(Object key, int start, int length, int mask) {
        // Decodes through Keys only when StringDecoder.guardC() is negative.
        String decoded = null;
        if (StringDecoder.guardC() < 0) {
            decoded = Keys.decodeShortsD((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static String decodeShortRangeG(Object key, int start, int length, int mask) {
        // Shares BoundsUtil.guardB with variant B but decodes through BoundsUtil's own decoder.
        String decoded = null;
        if (BoundsUtil.guardB() < 0) {
            decoded = BoundsUtil.decodeShortsG((short[]) key, start, length, mask);
        }
        return decoded;
    }

    public static int hashOf(Object obj) {
        // Returns 0 whenever StringDecoder.guardC() is positive, which changes every start, length
        // and mask value built from it by XOR.
        int hash = 0;
        if (StringDecoder.guardC() <= 0) {
            hash = HttpHelper.hashCodeOf(obj);
        }
        return hash;
    }

    /**
     * Each static accessor below casts its argument to StageActor only when its guard passes, so a
     * non-StageActor argument throws ClassCastException only in that case. When the guard fails,
     * the accessor returns 0 or null without touching the object.
     */
    public static int getSectorCount(Object obj) {
        int value = 0;
        if (FlagChecks.guardE() >= 0) {
            value = ((StageActor) obj).sectorCount;
        }
        return value;
    }

    public static int getAngleStep(Object obj) {
        int value = 0;
        if (HttpHelper.guardI() >= 0) {
            value = ((StageActor) obj).angleStep;
        }
        return value;
    }

    public static ObjectList getPrimaryLabel(Object obj) {
        ObjectList list = null;
        // When Resources.guardG() is negative this returns null, and every loop in updateBounds
        // and draw then passes null to LayoutUtil.sizeOf.
        if (Resources.guardG() >= 0) {
            list = ((StageActor) obj).primaryLabel;
        }
        return list;
    }

    public static ObjectList getSecondaryLabel(Object obj) {
        ObjectList list = null;
        if (StringCrypt.guardA() < 0) {
            list = ((StageActor) obj).secondaryLabel;
        }
        return list;
    }

    public static int getHeading(Object obj) {
        int value = 0;
        if (StringDecoder.guardC() <= 0) {
            value = ((StageActor) obj).heading;
        }
        return value;
    }

    public static void callResetDelay(Object obj, int arg) {
        // Forwards to resetDelay only when Resources.guardG() is zero or above; otherwise the
        // lifetime set by the constructor stays.
        if (Resources.guardG() >= 0) {
            ((StageActor) obj).resetDelay(arg);
        }
    }

    public static void callMarkFinished(Object obj) {
        // Every finish path in this class goes through here, so when StringUtil.guardH() is not
        // positive the actor is never marked done, even after its lifetime.
        if (StringUtil.guardH() > 0) {
            ((StageActor) obj).markFinished();
        }
    }

    /**
     * Sets both visible and done to true.
     */
    private void markFinished() {
        visible = true;
        done = true;
    }

    public static int getPhase(Object obj) {
        int value = 0;
        if (BoundsUtil.guardB() <= 0) {
            value = ((StageActor) obj).phase;
        }
        return value;
    }

    public static PageLayout getPlayer(Object obj) {
        PageLayout pl = null;
        // Returns the type 31 orbiting entry only when Keys.guardD() is negative. For every other
        // type the field stays null.
        if (Keys.guardD() < 0) {
            pl = ((StageActor) obj).player;
        }
        return pl;
    }

    public static int getScale(Object obj) {
        int value = 0;
        if (Keys.guardD() <= 0) {
            value = ((StageActor) obj).scale;
        }
        return value;
    }

    /**
     * Read only by type 47's constructor to turn the given time into a deadline.
     */
    public static int getDuration(Object obj) {
        int value = 0;
        if (BoundsUtil.guardB() <= 0) {
            value = ((StageActor) obj).duration;
        }
        return value;
    }

    public static PageLoader getSound(Object obj) {
        PageLoader loader = null;
        if (FlagChecks.guardE() >= 0) {
            loader = ((StageActor) obj).sound;
        }
        return loader;
    }

    /**
     * Non-null only for type 55. draw case 55 and updateBounds case 55 both index or measure it
     * through this accessor.
     */
    public static byte[] getFrameSequence(Object obj) {
        byte[] sequence = null;
        if (StringCrypt.guardA() <= 0) {
            sequence = ((StageActor) obj).frameSequence;
        }
        return sequence;
    }

    /**
     * Lifetime is read from spriteHeight through an Actor2D cast, so this accessor works on any
     * Actor2D, not just StageActor. Every age-based finish and fade test in this class compares
     * against it.
     */
    public static int getLifetime(Object obj) {
        int value = 0;
        if (StringDecoder.guardC() <= 0) {
            value = ((Actor2D) obj).spriteHeight;
        }
        return value;
    }

    public static long getDeadline(Object obj) {
        // Returns 0 when StringCrypt.guardA() is positive, in which case deadline - now is
        // negative for any positive current time and the timed types finish on their next update.
        long value = 0L;
        if (StringCrypt.guardA() <= 0) {
            value = ((StageActor) obj).deadline;
        }
        return value;
    }
}
