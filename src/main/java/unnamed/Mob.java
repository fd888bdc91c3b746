/*
 * Drives one game mob through its per-tick behaviour. updateKnockback handles the knock-back and
 * fade-out phases, updateAnimation steps frames, and updateAi, updateWander and updateFollow
 * choose among snapping to the target point, stepping, wandering, facing the player and attacking.
 * All of them talk through the inherited fields action, frame, stateTicks, stepX/stepY,
 * destX/destY, direction and removed. knockBack and the fallback branch of updateKnockback store
 * action 4 together with offsets that updateKnockback later decays, and respawn puts those fields
 * back to their starting values. The static spawn method picks a sprite subclass from a SpawnData
 * type and registers it through Resources.add. The static accessors return a field only while some
 * outside flag has a given sign; otherwise they return 0 or null.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public class Mob extends Entity2 {
  /**
   * Shared by every Mob instance because it is static; it is created once, when the class loads.
   */
  public static AttributeMap entryMap = new AttributeMap();
  /**
   * Built in the static block from encodedTable and three seed values. It stays null if class
   * initialisation never reaches that block.
   */
  public static ObjectList connector;
  /**
   * Filled with five ids in the static block.
   */
  public static short[] soundIds;
  public static int[] specialStates;
  // encoded text, decoded once at class load for the shared connector
  private static final short[] encodedTable = {2938, 2902, 2910, 2905, 2938, 2904, 2905, 2884, 2883, 2898, 2885, 2839,
      2913, 2898, 2900, 2932, 2902, 2883, 2902, 2907, 2904, 2896, 2894, 2938, 2904, 2905, 2916, 2883, 2898, 2885};
  public int maxHealth;
  public int speed;
  public int cooldown;
  public int damage;
  public int score;
  public int spawnCount;
  public int lastAttack;
  /**
   * Countdown for the knock-back travel phase. knockBack sets it, and updateKnockback lowers it by
   * 3 each tick and refills it from moveTargetX.
   */
  int targetX;
  public int ticksAlive;
  /**
   * Divisor that drawIcon applies to the image height when it computes cellHeight, so it must be
   * nonzero whenever that branch runs.
   */
  int widthRatio;
  public int ticksIdle;
  public long lastTick;
  /**
   * Cleared by dropRewards whenever the mob holds at least one slot.
   */
  public ObjectList target2 = null;
  public String label = LayoutUtil.defaultLabel();
  int phase2;
  /**
   * Counts ticks spent active or in state 4 for kinds 3 and 4. Once it passes 600 the mob is
   * marked removed.
   */
  private int animFrame2;
  /**
   * Per-tick x offset added to the position during knock-back. It is halved or shrunk each tick
   * and set to 0 on respawn.
   */
  private int homeX;
  private int homeY;
  /**
   * Refill value for targetX. Each refill lowers it by 2, so every bounce is shorter than the one
   * before.
   */
  private int moveTargetX;
  /**
   * Counts knock-back ticks. Reaching range ends the phase, and respawn clears it to 0.
   */
  private int idleTicks;
  /**
   * Number of knock-back ticks before the mob is marked finished. respawn resets it to 5.
   */
  protected int range;
  /**
   * Cached icon size. A value of 0 or less means drawIcon has not yet computed it, so drawIcon
   * recomputes it on the next call.
   */
  private int frameHeight;
  private int frameWidth;
  /**
   * Frame table indexed by state, then by direction clamped to 0..2, then by frame index.
   * updateAnimation only reads its row lengths to decide when to wrap.
   */
  byte[][][] tileMap;
  public int posX;
  public int posY;
  /**
   * Remaining repeats of the state-2 animation. startAttack sets it from FlagChecks.randomRange(3,
   * 5), and updateAnimation counts it down.
   */
  private byte facing3;

  /**
   * Runs the state-4 phase when FlagChecks.getStateOf reports 4. Otherwise, once
   * Resources.getDelay reaches 0, it zeroes hp and moves the mob into action 4 so that later ticks
   * take this first branch.
   */
  public void updateKnockback() {
    if (FlagChecks.getStateOf(this) == 4) {
      // Counts one more knock-back tick; the range test further down compares against this count.
      this.idleTicks = (getIdleTicks(this) + 1);
      // Checked only on every tenth tick. The time since the start, in whole seconds, must exceed
      // the counter: for example, 12,500 ms elapsed gives 12, which is more than a counter of 10,
      // so the mob is reset.
      if (Keys.getTick() % 10 == 0 && Keys.getCounter(this) >= 0 &&
        StringDecoder.isActive(this) &&
        (BoundsUtil.getNow() - StringDecoder.getStartTime(this)) / 1000L > Keys.getCounter(this)) {
        LayoutUtil.reset(this);
      }
      if (!StringDecoder.isActive(this)) {
        // The home offsets act as a per-tick velocity: each tick adds them to the current
        // position.
        this.x = (FlagChecks.getPosX(this) + getHomeX(this));
        this.y = (LayoutUtil.getPosY(this) + getHomeY(this));
        // Traced with targetX 2 and moveTargetX 7: targetX becomes -1, so the inner test passes,
        // moveTargetX drops to 5 and targetX restarts at 5 for another shorter bounce.
        if (getTargetXOf(this) > 0) {
          this.targetX = (getTargetXOf(this) - 3);
          // This reads the value just lowered on the line above, so a refill happens on the same
          // tick that the countdown reaches 0 or below.
          if ((getTargetXOf(this) <= 0) && (getMoveTargetX(this) > 2)) {
            this.moveTargetX = (getMoveTargetX(this) - 2);
            this.targetX = getMoveTargetX(this);
            if (BoundsUtil.getDelta(getHomeX(this)) > 1) {
              // Reduces the offset by itself divided by BoundsUtil.getDelta of itself. This only
              // happens while that delta exceeds 1.
              this.homeX = (getHomeX(this) - getHomeX(this) / BoundsUtil.getDelta(getHomeX(this)));
            }
            if (BoundsUtil.getDelta(getHomeY(this)) > 1) {
              this.homeY = (getHomeY(this) - getHomeY(this) / BoundsUtil.getDelta(getHomeY(this)));
            }
          }
        } else {
          // Once the countdown is spent, the offsets are halved each tick. An arithmetic shift
          // rounds toward negative infinity, so 1 becomes 0 while -1 stays -1.
          this.homeX = getHomeX(this) >> 1;
          this.homeY = getHomeY(this) >> 1;
        }
        // Ends knock-back once idleTicks reaches range and plays effect 11 a quarter of the size
        // above the position. Flying or locked mobs also need Resources.getMoveX below -10 before
        // they are marked finished.
        if (getIdleTicks(this) >= getRange(this)) {
          FlagChecks.playEffect(11, FlagChecks.getPosX(this), LayoutUtil.getPosY(this) - Keys.getSize(this) / 4);
          if ((BoundsUtil.isFlying(this)) || (Keys.isLocked(this))) {
            if (Resources.getMoveX(this) < -10) {
              this.finished = true;
            }
          } else this.finished = true;
        }
      }
      // The fade-out path for flying, locked or state-16 mobs. It runs on every state-4 tick,
      // whether or not the travel phase above has run.
      if ((BoundsUtil.isFlying(this)) || (Keys.isLocked(this)) || (Resources.getState(this) == 16)) {
        this.deathDelay = (Resources.getMoveX(this) - 1);
        // fadeTicks climbs by one per tick while moveX stays positive and the base is below 70.
        if ((Resources.getMoveX(this) > 0) && (StringUtil.getBase(this) < 70)) {
          this.fadeTicks = (StringUtil.getBase(this) + 1);
          // When Resources.randomInt(3) returns 1, this plays between 1 and 3 bursts of effect 36
          // at random offsets. Each burst may be paired with effect 9 when a second randomInt(3)
          // also returns 1.
          if (Resources.randomInt(3) == 1) {
            if (Resources.randomInt(2) == 1) {
              LevelMap.counter = 103;
            }
            int count = FlagChecks.randomRange(1, 3);
            for (int j = 0; j < count; j++) {
              int offsetX = HttpHelper.randomOf(25);
              int offsetY = HttpHelper.randomOf(30);
              FlagChecks.playEffect(36, FlagChecks.getPosX(this) + offsetX, LayoutUtil.getPosY(this) + offsetY - Keys.getSize(this) / 3 + 10);
              if (Resources.randomInt(3) == 1)
                FlagChecks.playEffect(9, offsetX + FlagChecks.getPosX(this), offsetY + LayoutUtil.getPosY(this) - Keys.getSize(this) / 3 + 10);
            }
          }
          // This sits inside the base-below-70 branch, so it only fires if StringUtil.getBase
          // returns 70 or more after fadeTicks was raised. It then plays six bursts, marks the mob
          // removed and returns before anything else runs.
          if (StringUtil.getBase(this) >= 70) {
            for (int j = 0; j < 6; j++) {
              int offsetX = HttpHelper.randomOf(25);
              int offsetY = HttpHelper.randomOf(30);
              FlagChecks.playEffect(36, FlagChecks.getPosX(this) + offsetX, LayoutUtil.getPosY(this) + offsetY - Keys.getSize(this) / 3 + 10);
              if (Resources.randomInt(3) == 1) {
                FlagChecks.playEffect(9, offsetX + FlagChecks.getPosX(this), offsetY + LayoutUtil.getPosY(this) - Keys.getSize(this) / 2 + 10);
              }
            }
            this.removed = true;
            return;
          }
        }
      }
    } else if (Resources.getDelay(this) <= 0) {
      this.hp = 0;
      this.action = 4;
      this.stateTime = BoundsUtil.getNow();
      Resources.resetPhase(this);
    }
  }

  /**
   * Scans BoundsUtil.getStates for this mob's key and stops at the first match. An empty array
   * gives false.
   */
  public final boolean isSpecialType() {
    boolean result = false;
    for (int i = 0; i < BoundsUtil.getStates().length; i++) {
      if (FlagChecks.getKeyOf(this) == BoundsUtil.getStates()[i]) {
        result = true;
        break;
      }
    }
    return result;
  }

  /**
   * Skipped entirely while LayoutUtil.isBusy. Otherwise it advances the frame and ends the
   * one-shot states 2 and 3 when their frame row runs out.
   */
  public void updateAnimation() {
    if (!LayoutUtil.isBusy(this)) {
      this.frame = (FlagChecks.getFrameIndex(this) + 1);
      int i = FlagChecks.getFrameIndex(this);
      byte[][] frames = getTileMap(this)[FlagChecks.getStateOf(this)];
      int j;
      // Directions above 2 share row 2, so the frame table only needs three rows per state.
      if (FlagChecks.getDirection(this) > 2) j = 2; else
        j = FlagChecks.getDirection(this);
      // Past the last frame of the row, the frame wraps to 0, and this is the point where one-shot
      // states give control back to action 0.
      if (i > frames[j].length - 1) {
        this.frame = 0;
        if (FlagChecks.getStateOf(this) == 3) {
          this.action = 0;
          this.stepX = 0;
          this.stepY = 0;
        }
        if (FlagChecks.getStateOf(this) == 2) {
          if (!FlagChecks.hasNext(this)) {
            this.action = 0;
            this.stepX = 0;
            this.stepY = 0;
          } else {
            // Traced with facing3 at 3: three wraps take it 3→2, 2→1 and 1→0. The third wrap also
            // meets the test below that it is 0 or less, so the mob returns to idle.
            if (getFacing(this) >= 0) {
              this.facing3 = (byte)(getFacing(this) - 1);
            }
            if (getFacing(this) <= 0) {
              this.action = 0;
              this.stepX = 0;
              this.stepY = 0;
            }
          }
        }
      }
      // A walking state with both position offsets at 0 has nothing to animate, so the mob drops
      // to idle at frame 0.
      if ((FlagChecks.getStateOf(this) == 1) && (HttpHelper.getPosA(this) == 0) && (BoundsUtil.getPosB(this) == 0)) {
        this.action = 0;
        this.frame = 0;
      }
      // Counts the cooldown down by one per tick and stops at 0.
      if (Resources.getCooldown(this) > 0) {
        this.cooldown = (Resources.getCooldown(this) - 1);
      }
      // Kinds 3 and 4 count their active or state-4 ticks and are removed after more than 600.
      if (((StringDecoder.isActive(this)) || (FlagChecks.getStateOf(this) == 4)) && ((HttpHelper.getKind(this) == 3) || (HttpHelper.getKind(this) == 4))) {
        this.animFrame2 = (getAnimFrame(this) + 1);
        if (getAnimFrame(this) > 600)
          this.removed = true;
      }
    }
  }

  /**
   * Runs only for mobs of kind other than 5 that are not flying, locked, hidden, dead, blocked,
   * stopped, paused or busy. Kinds 3 and 4 chase a separate target point and vanish on arrival;
   * every other kind follows the rules below.
   */
  public final void updateAi()
  {
    if ((HttpHelper.getKind(this) != 5) && (!BoundsUtil.isFlying(this)) && (!Keys.isLocked(this)) && (!Keys.isHidden(this)) &&
      (!BoundsUtil.isDead(this)) && (!StringDecoder.isBlocked(this)) && (!StringDecoder.isStopped(this)) && (!Resources.isPaused(this)) &&
      (!LayoutUtil.isBusy(this))) {
      if ((HttpHelper.getKind(this) != 3) && (HttpHelper.getKind(this) != 4)) {
        // Range is multiplied by 1.5 using integer division: a range of 40 gives 60.
        if (StringDecoder.distance(FlagChecks.getPosX(this),
          LayoutUtil.getPosY(this), BoundsUtil.getTargetX(this), StringUtil.getTargetY(this)) >
          Keys.getRange(this) + Keys.getRange(this) / 2)
        {
          // Whenever the mob is not blocked and the target point is free for its size, it snaps
          // straight to the target and makes that point its destination, whatever the distance.
          if ((!LayoutUtil.isBlocked(this)) && (!Keys.isPathBlocked(BoundsUtil.getTargetX(this), StringUtil.getTargetY(this), FlagChecks.getSizeA(this), Keys.getSize(this)))) {
            this.x = BoundsUtil.getTargetX(this);
            this.y = StringUtil.getTargetY(this);
            this.destX = BoundsUtil.getTargetX(this);
            this.destY = StringUtil.getTargetY(this);
          } else {
            this.destX = BoundsUtil.getTargetX(this);
            this.destY = StringUtil.getTargetY(this);
            // Blocked and far away: set the destination and let Keys.stepTarget move toward it.
            Keys.stepTarget(this);
          }
        }
        else if ((!LayoutUtil.isBlocked(this)) && (!Keys.isPathBlocked(BoundsUtil.getTargetX(this), StringUtil.getTargetY(this), FlagChecks.getSizeA(this), Keys.getSize(this)))) {
          this.x = BoundsUtil.getTargetX(this);
          this.y = StringUtil.getTargetY(this);
          this.destX = BoundsUtil.getTargetX(this);
          this.destY = StringUtil.getTargetY(this);
        } else {
          // Blocked but near: count a tick in the current state and run the idle and walk state
          // machine.
          this.stateTicks = (StringUtil.getIndex(this) + 1);
          if (FlagChecks.getStateOf(this) != 4) {
            // While hits are pending, the mob stays idle and the hit count drops by one per tick.
            if (Keys.getHitCount(this) > 0) {
              this.stateTicks = 0;
              this.action = 0;
              this.stepX = 0;
              this.stepY = 0;
              this.waitTicks = (Keys.getHitCount(this) - 1);
            } else if (StringDecoder.distance(FlagChecks.getPosX(this) + HttpHelper.getPosA(this), LayoutUtil.getPosY(this) + BoundsUtil.getPosB(this),
              FlagChecks.getPosX(HttpHelper.getPlayer()), LayoutUtil.getPosY(HttpHelper.getPlayer())) < 50)
            {
              if (FlagChecks.getStateOf(this) == 1) {
                // A walk stops once the state tick count passes half of the half-range, on a
                // one-in-twelve roll, or once the mob has wandered range minus rangeB from its
                // target. It then turns toward the player: direction 2 when it is to the player's
                // right, 3 otherwise.
                if ((StringUtil.getIndex(this) > StringDecoder.getHalfRange(this) / 2) || (Resources.randomInt(12) == 0) || (
                  StringDecoder.distance(FlagChecks.getPosX(this) + HttpHelper.getPosA(this),
                  LayoutUtil.getPosY(this) + BoundsUtil.getPosB(this), BoundsUtil.getTargetX(this), StringUtil.getTargetY(this)) >=
                  Keys.getRange(this) - HttpHelper.getRangeB(this))) {
                  this.stateTicks = 0;
                  this.action = 0;
                  this.stepX = 0;
                  this.stepY = 0;
                  if (FlagChecks.getPosX(this) > FlagChecks.getPosX(HttpHelper.getPlayer()))
                    this.direction = 2;
                  else
                    this.direction = 3;
                }
              }
              else if ((FlagChecks.getStateOf(this) == 0) || (Resources.randomInt(30) == 0)) {
                this.stepX = 0;
                this.stepY = 0;
                if (StringUtil.getIndex(this) > StringDecoder.getHalfRange(this)) {
                  this.stateTicks = 0;
                  this.action = 1;
                  this.direction = Resources.randomInt(4);
                  HttpHelper.setState(this, HttpHelper.getRangeB(this) - 2);
                }
                if (FlagChecks.getPosX(this) > FlagChecks.getPosX(HttpHelper.getPlayer()))
                  this.direction = 2;
                else
                  this.direction = 3;
              }
            }
            else if (FlagChecks.getStateOf(this) == 1) {
              if ((StringUtil.getIndex(this) > StringDecoder.getHalfRange(this)) || (Resources.randomInt(16) == 0) || (
                StringDecoder.distance(FlagChecks.getPosX(this) + HttpHelper.getPosA(this),
                LayoutUtil.getPosY(this) + BoundsUtil.getPosB(this), BoundsUtil.getTargetX(this), StringUtil.getTargetY(this)) >=
                Keys.getRange(this) - HttpHelper.getRangeB(this))) {
                this.stateTicks = 0;
                this.action = 0;
                this.stepX = 0;
                this.stepY = 0;
              }
            }
            else if (FlagChecks.getStateOf(this) == 0) {
              this.stepX = 0;
              this.stepY = 0;
              // An idle mob starts a walk in a random direction once half the half-range has
              // passed or on a one-in-twelve roll.
              if ((StringUtil.getIndex(this) > StringDecoder.getHalfRange(this) / 2) || (Resources.randomInt(12) == 0)) {
                this.stateTicks = 0;
                this.action = 1;
                this.direction = Resources.randomInt(4);
                HttpHelper.setState(this, HttpHelper.getRangeB(this));
              }
            }
            // Beyond range of its target point, the mob turns along the larger axis and starts a
            // walk, overriding any direction chosen above. Example: position (100, 50) and target
            // (40, 60) give dx 60 against dy 10, with x larger, so direction 2.
            if (StringDecoder.distance(FlagChecks.getPosX(this), LayoutUtil.getPosY(this), BoundsUtil.getTargetX(this), StringUtil.getTargetY(this)) > Keys.getRange(this)) {
              if (BoundsUtil.getDelta(FlagChecks.getPosX(this) - BoundsUtil.getTargetX(this)) > BoundsUtil.getDelta(LayoutUtil.getPosY(this) - StringUtil.getTargetY(this))) {
                if (FlagChecks.getPosX(this) > BoundsUtil.getTargetX(this)) {
                  this.direction = 2;
                }
                else {
                  this.direction = 3;
                }
              }
              else if (LayoutUtil.getPosY(this) > StringUtil.getTargetY(this))
                this.direction = 1;
              else this.direction = 0;
              HttpHelper.setState(this, HttpHelper.getRangeB(this));
            }
          }
        }
      } else {
        // Kinds 3 and 4 step toward the point given by getTargetT and getTargetU. When they come
        // within a quarter of StringUtil.getHalfWidth and canAttack allows it, they play their
        // effect, set LevelMap.counter, and are removed and marked not alive.
        this.destX = LayoutUtil.getTargetT(this);
        this.destY = StringUtil.getTargetU(this);
        Keys.stepTarget(this);
        if (StringDecoder.distance(FlagChecks.getPosX(this), LayoutUtil.getPosY(this), LayoutUtil.getDestX(this), BoundsUtil.getDestY(this)) <= StringUtil.getHalfWidth() / 2)
        if (HttpHelper.canAttack(this))
        {
          if (HttpHelper.getKind(this) == 3) {
            FlagChecks.playEffect(36, FlagChecks.getPosX(this), LayoutUtil.getPosY(this) - Keys.getSize(this) / 2);
            LevelMap.counter = 103;
          } else if (HttpHelper.getKind(this) == 4) {
            for (int i = 0; i < 3; i++) {
              // Sizes of 1 or less fall back to 40, so the random spread stays positive. The
              // vertical base still uses the unadjusted Keys.getSize.
              int height = Keys.getSize(this);
              int width = FlagChecks.getSizeA(this);
              if (Keys.getSize(this) <= 1) height = 40;
              if (width <= 1) width = 40;
              FlagChecks.playEffect(36, FlagChecks.getPosX(this) + HttpHelper.randomOf(width / 2),
                LayoutUtil.getPosY(this) - Keys.getSize(this) / 2 + HttpHelper.randomOf(height / 2));
            }
            LevelMap.counter = 110;
          }
          this.removed = true;
          this.alive = false;
        }
      }
    }
  }

  /**
   * A lighter form of the idle and walk cycle for kinds other than 5, with no player checks. When
   * a walk ends, the mob turns toward the entity found by Resources.getTarget.
   */
  public final void updateWander()
  {
    if (HttpHelper.getKind(this) != 5) {
      this.stateTicks = (StringUtil.getIndex(this) + 1);
      if (FlagChecks.getStateOf(this) != 4)
        if (FlagChecks.getStateOf(this) == 1) {
          if ((StringUtil.getIndex(this) > StringDecoder.getHalfRange(this)) || (Resources.randomInt(16) == 0)) {
            this.stateTicks = 0;
            this.action = 0;
            this.stepX = 0;
            this.stepY = 0;
            Entity2 other = BoundsUtil.findAt(Resources.getTarget(this), (byte)0);
            // The stop has already been applied before this check, so a missing target leaves the
            // mob idle, with its direction unchanged.
            if (other == null) return;
            if (FlagChecks.getPosX(this) > FlagChecks.getPosX(other))
              this.direction = 2;
            else
              this.direction = 3;
          }
        }
        else if (FlagChecks.getStateOf(this) == 0) {
          this.stepX = 0;
          this.stepY = 0;
          if ((StringUtil.getIndex(this) > StringDecoder.getHalfRange(this) / 2) || (Resources.randomInt(12) == 0)) {
            this.stateTicks = 0;
            this.action = 1;
            this.direction = Resources.randomInt(4);
            // Uses LayoutUtil.setStateFrom with the full rangeB, unlike updateAi, which calls
            // HttpHelper.setState.
            LayoutUtil.setStateFrom(this, HttpHelper.getRangeB(this));
          }
        }
    }
  }

  /**
   * For living, unblocked mobs of kind other than 5. It attacks through the first slot when one is
   * queued; otherwise it trails its target and stops within step distance.
   */
  public void updateFollow()
  {
    if (HttpHelper.getKind(this) != 5) if (!BoundsUtil.isDead(this))
      if (!StringDecoder.isBlocked(this)) {
        if ((StringDecoder.getSlots(this) != null) && (LayoutUtil.sizeOf(StringDecoder.getSlots(this)) > 0)) {
          Sprite2 slot = (Sprite2)StringUtil.getAt(StringDecoder.getSlots(this), 0);
          // Once the slot's delay has passed since the last hit, the mob attacks at once: it takes
          // the slot's target and stamps the slot with its own id.
          if (BoundsUtil.getNow() - Resources.getLastHit(this) > StringDecoder.getDelayA(this)) {
            this.targetId = BoundsUtil.getTargetOf(slot);
            slot.ownerId = HttpHelper.getTargetId(this);
            BoundsUtil.fire(this);
            HttpHelper.attack(this);
          } else {
            Entity2 other = BoundsUtil.findAt(BoundsUtil.getTargetOf(slot), FlagChecks.getTargetOf(slot));
            // The slot's target no longer exists, so following stops and nothing else happens this
            // tick.
            if (other == null) { this.following = false; return; }
            this.destX = FlagChecks.getPosX(other);
            this.destY = LayoutUtil.getPosY(other);
            // The reach comes from the slot's action, so different actions can strike from
            // different distances.
            int reach = FlagChecks.getRangeOf(Resources.getAction(slot));
            if (StringDecoder.distance(FlagChecks.getPosX(this) + HttpHelper.getPosA(this), LayoutUtil.getPosY(this) + BoundsUtil.getPosB(this), FlagChecks.getPosX(other), LayoutUtil.getPosY(other)) <= reach)
            {
              this.targetId = BoundsUtil.getTargetOf(slot);
              BoundsUtil.fire(this);
              HttpHelper.attack(this);
            }
            else if ((BoundsUtil.getDelta(FlagChecks.getPosX(this) - LayoutUtil.getDestX(this)) >= 4) ||
              (BoundsUtil.getDelta(LayoutUtil.getPosY(this) - BoundsUtil.getDestY(this)) >= 4))
              Keys.moveToward(this);
          }
        }
        else {
          Entity2 other = BoundsUtil.findAt(Resources.getTarget(this), (byte)0);
          if (other == null) { this.following = false; return; }
          this.destX = FlagChecks.getPosX(other);
          this.destY = LayoutUtil.getPosY(other);
          // Within step distance, the mob halts, makes its own position the destination and turns
          // to face the target. One tick in thirty also sets a cooldown of 20.
          if (StringDecoder.distance(FlagChecks.getPosX(this) + HttpHelper.getPosA(this), LayoutUtil.getPosY(this) + BoundsUtil.getPosB(this), FlagChecks.getPosX(other), LayoutUtil.getPosY(other)) <= Resources.getStep(this))
          {
            this.stepX = 0;
            this.stepY = 0;
            this.action = 0;
            this.destX = FlagChecks.getPosX(this);
            this.destY = LayoutUtil.getPosY(this);
            if (Resources.randomInt(30) == 0) {
              this.cooldown = 20;
            }
            if (FlagChecks.getPosX(this) > FlagChecks.getPosX(other))
              this.direction = 2;
            else
              this.direction = 3;
          } else if ((BoundsUtil.getDelta(FlagChecks.getPosX(this) - LayoutUtil.getDestX(this)) >= 4) ||
            (BoundsUtil.getDelta(LayoutUtil.getPosY(this) - BoundsUtil.getDestY(this)) >= 4))
            Keys.moveToward(this);
        }
      }
  }

  /**
   * A state-7 mob returns exactly to its spawn point. Any other mob tries random offsets around
   * that point until StringDecoder.sign returns a tile value other than 1 or -1. Afterwards every
   * phase and counter field is cleared and hp is set to the maximum.
   */
  public final void respawn()
  {
    if (Resources.getState(this) == 7) {
      this.x = BoundsUtil.getTargetX(this);
      this.y = StringUtil.getTargetY(this);
    } else {
      int i = 0;
      int j = 0;
      do {
        this.x = (BoundsUtil.getTargetX(this) + HttpHelper.randomOf(48));
        this.y = (StringUtil.getTargetY(this) + HttpHelper.randomOf(48));
        int tile = StringDecoder.sign(LayoutUtil.getRandom(), FlagChecks.getPosX(this), LayoutUtil.getPosY(this));
        // retry while the spot is blocked, up to 15 times before falling back to the spawn point
        if ((tile != 1) && (tile != -1)) {
          j = 1;
        }
        // On the sixteenth attempt i becomes 16, and the spawn point replaces the position even if
        // that attempt had found a usable tile.
        ++i;
        if (i > 15) {
          this.x = BoundsUtil.getTargetX(this);
          this.y = StringUtil.getTargetY(this);
          j = 1;
        }
      }

      while (j == 0);
    }
      this.following = false;
      Resources.resetPhase(this);
      this.idleTicks = 0;
      this.cooldown = 0;
      // 5 is the default knock-back length until the next knockBack call.
      this.range = 5;
      this.frame = 0;
      this.action = 0;
      this.stateTicks = 0;
      this.finished = false;
      this.homeX = 0;
      this.homeY = 0;
      this.hp = StringUtil.getMaxHp(this);
      StringUtil.setStamp(StringDecoder.getStamp(this));
      this.moveTargetX = 0;
      this.targetX = 0;
  }

  /**
   * Reads the first slot's action code. Code 124 only sets a flag on the owner; any other code is
   * passed to StringDecoder.send together with the slot list and the action's parameter.
   */
  public final void dropRewards()
  {
    if ((StringDecoder.getSlots(this) != null) && (LayoutUtil.sizeOf(StringDecoder.getSlots(this)) > 0)) {
      Sprite2 slot = (Sprite2)StringUtil.getAt(StringDecoder.getSlots(this), 0);
      if ((slot != null) && (Resources.getAction(slot) != null)) {
        if (Resources.getCode(Resources.getAction(slot)) == 124) {
          Resources.setFlag(StringDecoder.getOwner(this), (byte)1);
        } else {
          StringDecoder.send(Resources.getCode(Resources.getAction(slot)), StringDecoder.getOwner(this), (byte)1,
            StringDecoder.getSlots(this), LayoutUtil.getParam(Resources.getAction(slot)));
        }
      }
      // Cleared whenever the slot list is non-empty, even when the first slot or its action is
      // null.
      this.target2 = null;
    }
  }

  public void onEvent(int value) {
  }

  public void onTime(long time) {
  }

  @Override
  public final void startAttack() {
    this.action = 2;
    this.facing3 = (byte)FlagChecks.randomRange(3, 5);
    StringDecoder.reset(this);
    this.frame = 0;
  }

  /**
   * States 17, 18 and 19 count as bosses; any other state does not.
   */
  public final boolean isBoss()
  {
    boolean result;
    if ((Resources.getState(this) == 17) || (Resources.getState(this) == 19) || (Resources.getState(this) == 18))
      result = true;
    else {
      result = false;
    }
    return result;
  }

  @Override
  public void onHide() {
    if ((StringDecoder.isActive(this)) && (FlagChecks.getStateOf(this) != 4)) {
      this.action = 4;
      this.stateTime = BoundsUtil.getNow();
    }
    if ((StringDecoder.isHeld(this)) && (StringUtil.isPressed(this))) {
      Keys.stepTarget(this);
    }
    Resources.clearAll(this);
    super.onHide();
  }

  @Override
  public void paint(ScaledGraphics g) {
    FlagChecks.paintSelf(this, g);
    Resources.drawOverlay(this, g, FlagChecks.getPosX(this), LayoutUtil.getPosY(this));
  }

  @Override
  public final void drawIcon(ScaledGraphics g, int x, int y)
  {
    ImageSlice entry = HttpHelper.getEntry((short)FlagChecks.getKeyOf(this));
    if (HttpHelper.getImage(entry) != null) {
      if (getFrameHeight(this) <= 0) {
        if (FlagChecks.getSizeA(this) < 0) {
          // A negative getSizeA means no size is set, so the cell dimensions are taken from the
          // image, with the height divided by widthRatio.
          this.cellHeight = (getImageHeight(StringDecoder.getImage(HttpHelper.getImage(entry))) / getImageWidthRatio(this));
          this.cellWidth = getImageWidth(StringDecoder.getImage(HttpHelper.getImage(entry)));
        }
        this.frameHeight = FlagChecks.getSizeA(this);
        this.frameWidth = Keys.getSize(this);
        // icons are capped at 26 pixels
        if (getFrameHeight(this) > 26) {
          this.frameHeight = 26;
        }
        if (getFrameWidth(this) > 26) {
          this.frameWidth = 26;
        }
      }
      StringUtil.drawImage(g, HttpHelper.getImage(entry), FlagChecks.getSizeA(this) / 2 -
        getFrameHeight(this) / 2, 0, getFrameHeight(this), getFrameWidth(this), 0,
        x, y, 3);
    }
  }

  /**
   * Linear scan of the spawn list. It returns the first entry whose id matches, or null when none
   * does.
   */
  public static SpawnData findSpawnData(int id)
  {
    int i = 0;
    while (i < LayoutUtil.sizeOf(FlagChecks.getSpawnList())) {
      SpawnData data = (SpawnData)StringUtil.getAt(FlagChecks.getSpawnList(), i);
      if (getId(data) == id) return data;
      ++i;
    }
    return null;
  }

  /**
   * Maps the SpawnData type to a sprite class. Unlisted types become a UnitSprite with type 0,
   * while listed UnitSprite types keep their own type value.
   */
  public static void spawn(int entityId, int spawnX, int spawnY, int spawnId) {
    SpawnData data = FlagChecks.findSpawn(spawnId);
    switch (getType(data)) {
    default:
      Resources.add(new UnitSprite(entityId, getId(data), 0,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 0:
    case 1:
    case 2:
    case 4:
    case 6:
    case 9:
      Resources.add(new UnitSprite(entityId, getId(data), getType(data),
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 3:
    case 5:
    case 8:
    case 10:
      Resources.add(new MonsterE(entityId, getId(data), getType(data),
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 7:
      Resources.add(new EnemySprite(entityId, getId(data), getType(data),
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 12:
      Resources.add(new UnitSprite(entityId, getId(data), 12,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data), getAttrY(data)));
      break;
    case 13:
      // Within type 13, id 110 alone becomes a ClockFace; every other id becomes a TimedEffect.
      if (getId(data) == 110)
        Resources.add(new ClockFace(entityId, getId(data), 13,
          Keys.getKey(data), spawnX, spawnY, getAttrX(data),
          getAttrY(data)));
      else
        Resources.add(new TimedEffect(entityId, getId(data), 13,
          Keys.getKey(data), spawnX, spawnY, getAttrX(data),
          getAttrY(data)));
      break;
    case 14:
      Resources.add(new PlayerSprite(entityId, getId(data), 14,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 15:
      Resources.add(new ImageItem(entityId, getId(data), 15,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 16:
      Resources.add(new UnitSprite(entityId, getId(data), 16,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 17:
      Resources.add(new UnitSprite(entityId, getId(data), 17,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 18:
      Resources.add(new UnitSprite(entityId, getId(data), 18,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    case 19:
      Resources.add(new MonsterE(entityId, getId(data), 19,
        Keys.getKey(data), spawnX, spawnY, getAttrX(data),
        getAttrY(data)));
      break;
    }
  }

  public final void knockBack(int homeX, int homeY, int range, int targetX) {
    this.stateTime = BoundsUtil.getNow();
    this.action = 4;
    this.stepX = 0;
    this.stepY = 0;
    this.homeX = homeX;
    this.homeY = homeY;
    this.targetX = targetX;
    this.moveTargetX = targetX;
    this.range = range;
    this.finished = false;
    if ((BoundsUtil.isFlying(this)) || (Keys.isLocked(this)) || (Resources.getState(this) == 16)) {
      this.homeX = 0;
      this.homeY = 0;
      this.targetX = 0;
      this.moveTargetX = 0;
    }
  }

  /**
   * Returns encodedTable only while HttpHelper.getFlag is positive, and null otherwise. The static
   * block passes the result straight to decodeString.
   */
  public static short[] getEncodedTable()
  {
    short[] table;
    if (HttpHelper.getFlag() > 0) {
      table = encodedTable;
    } else {
      table = null;
    }
    return table;
  }

  /**
   * Converts through HttpHelper only while StringUtil.getFlag is positive; otherwise it yields 0.
   * The static block uses it to turn each seed into an int.
   */
  public static int toInt(Object obj)
  {
    int i;
    if (StringUtil.getFlag() > 0) {
      i = HttpHelper.toIntValue(obj);
    } else {
      i = 0;
    }
    return i;
  }

  /**
   * This getter and the ones below return the field only while the named flag has the sign tested;
   * otherwise they return 0, or null for references. The tests differ between getters (greater
   * than 0, less than 0, at least 0, at most 0), so one flag value can enable some fields and
   * disable others.
   */
  public static int getHomeY(Object obj)
  {
    int i;
    if (StringDecoder.getFlag() < 0) {
      i = ((Mob)obj).homeY;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getType(Object obj)
  {
    int i;
    if (FlagChecks.getFlag() > 0) {
      i = ((SpawnData)obj).type;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getAnimFrame(Object obj)
  {
    int i;
    if (FlagChecks.getFlag() > 0) {
      i = ((Mob)obj).animFrame2;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getAttrX(Object obj)
  {
    int i;
    if (StringDecoder.getFlag() < 0) {
      i = ((SpawnData)obj).attrX;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getFrameWidth(Object obj)
  {
    int i;
    if (StringDecoder.getFlag() <= 0) {
      i = ((Mob)obj).frameWidth;
    } else {
      i = 0;
    }
    return i;
  }

  /**
   * When the flag test fails, this returns 0, which drawIcon treats as "not yet computed" and so
   * recomputes the size.
   */
  public static int getFrameHeight(Object obj)
  {
    int i;
    if (StringCrypt.getFlag() < 0) {
      i = ((Mob)obj).frameHeight;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getImageWidth(Object obj)
  {
    int i;
    if (StringCrypt.getFlag() < 0) {
      i = ImageMetrics.getScaledWidth((Image)obj);
    } else {
      i = 0;
    }
    return i;
  }

  public static int getIdleTicks(Object obj)
  {
    int i;
    if (StringDecoder.getFlag() < 0) {
      i = ((Mob)obj).idleTicks;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getHomeX(Object obj)
  {
    int i;
    if (FlagChecks.getFlag() > 0) {
      i = ((Mob)obj).homeX;
    } else {
      i = 0;
    }
    return i;
  }

  /**
   * A null result here would make updateAnimation fail when it indexes the map.
   */
  public static byte[][][] getTileMap(Object obj)
  {
    byte[][][] map;
    if (BoundsUtil.getFlag() < 0) {
      map = ((Mob)obj).tileMap;
    } else {
      map = null;
    }
    return map;
  }

  public static byte getFacing(Object obj)
  {
    byte facing;
    if (StringDecoder.getFlag() < 0) {
      facing = ((Mob)obj).facing3;
    } else {
      facing = 0;
    }
    return facing;
  }

  public static int getImageWidthRatio(Object obj)
  {
    int i;
    if (BoundsUtil.getFlag() < 0) {
      i = ((Mob)obj).widthRatio;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getImageHeight(Object obj)
  {
    int i;
    if (HttpHelper.getFlag() >= 0) {
      i = ImageMetrics.getScaledHeight((Image)obj);
    } else {
      i = 0;
    }
    return i;
  }

  public static int getRange(Object obj)
  {
    int i;
    if (StringUtil.getFlag() >= 0) {
      i = ((Mob)obj).range;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getTargetXOf(Object obj)
  {
    int i;
    if (Resources.getFlag() > 0) {
      i = ((Mob)obj).targetX;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getId(Object obj)
  {
    int i;
    if (BoundsUtil.getFlag() <= 0) {
      i = ((SpawnData)obj).id;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getMoveTargetX(Object obj)
  {
    int i;
    if (StringUtil.getFlag() >= 0) {
      i = ((Mob)obj).moveTargetX;
    } else {
      i = 0;
    }
    return i;
  }

  public static int getAttrY(Object obj)
  {
    int i;
    if (StringDecoder.getFlag() < 0) {
      i = ((SpawnData)obj).attrY;
    } else {
      i = 0;
    }
    return i;
  }

  /**
   * Decodes length values starting at start with the given key, but only while
   * StringDecoder.getFlag is negative; otherwise it returns null.
   */
  public static String decodeString(Object obj, int start, int length, int key)
  {
    String str;
    if (StringDecoder.getFlag() < 0) {
      str = StringDecoder.decode((short[])obj, start, length, key);
    } else {
      str = null;
    }
    return str;
  }

  /**
   * Static initialisers run in textual order, so encodedTable and entryMap are already assigned
   * when this block runs. The start, length and key are each a constant XOR-ed with a seed.
   */
  static
  {
    short[] table = getEncodedTable();

    int seed = toInt(BoundsUtil.getSeed());
    connector = new ObjectList(decodeString(table, 0x1AABBD ^ toInt(FlagChecks.getSeedA()),
      0x1AAAD8 ^ toInt(StringDecoder.getSeedB()), 0x1AB950 ^ seed));

    // Five fixed ids, assigned after connector is built.
    soundIds = new short[] {
      104, 103, 105, 106, 135 };
  }
}
