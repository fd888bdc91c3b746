/*
 * Implements a map entity that the player can open as a menu. The constructor places it on the map
 * and, for some entity ids, sets up a periodic check. paint and drawEffects draw frames from a
 * sprite strip, using the inherited columns and counterR sizes that whichever of them runs first
 * fills in from the image. onActivate builds the top-level menu, and onPointerDown handles the
 * chosen entry, either selecting a slot, opening a dialog or listing the slots this entity owns.
 * Each field read goes through a static accessor that returns the field only when an external
 * guard value passes a check, and returns zero or null otherwise.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

import javax.microedition.lcdui.Image;

public final class MenuEntry
  extends Entity2
{
  /**
   * Shared input for both menu builders: it is read only through getGreekCodes and passed to a
   * decode helper together with three keys, each XORed with a hashed seed.
   */
  private static final short[] greekCodes = { 933, 955, 936, 971, 902, 910, 901, 926, 985, 961, 991, 972, 943, 994, 1002, 993, 1018 };
  /**
   * Height of the clip that drawEffects draws. It is set together with clipWidth and is capped at
   * 26.
   */
  private int clipHeight2;
  /**
   * A value of -1 means no periodic behaviour. The constructor sets 43 or 44 for certain ids, and
   * onHide acts only on 44.
   */
  private int itemType = -1;
  /**
   * Period in ticks for the check in onHide. It is 150 whenever itemType is set, and it is used as
   * a modulus, so it must not be zero when that check runs.
   */
  private int maxValue = -1;
  /**
   * Index passed to HttpHelper.getEntry to find this entity's sprite. In paint, -1 means draw no
   * sprite.
   */
  private short kind2;
  /**
   * Frame count of the sprite strip. It divides both the frame width and the frame index, so it
   * must be nonzero once a sprite is drawn.
   */
  private int level;
  /**
   * Width of the clip that drawEffects draws. It stays zero until the first draw, and while it is
   * zero or less the clip is computed again.
   */
  private int clipWidth;
  
  public MenuEntry(String title, String subtitle, byte kind, byte kind2, short width, short count, byte depthCells, byte offsetG, byte level)
  {
    this.title = title;
    this.subtitle = subtitle;
    this.kind = kind;
    this.kind2 = ((short)kind2);
    // The width argument sets the x position with an offset of 12, and the count argument sets y.
    // Example: width 40 gives x 52.
    this.x = width + 12;
    this.y = count;
    this.level = level;
    // The stored depthCells and offsetG are fixed at 100. The depthCells and offsetG arguments
    // only feed the markCells call below.
    this.depthCells = 100;
    this.offsetG = 100;
    this.anchorX = 0;
    // Marks map cells at a point 24 above the entity's y, sized by the raw constructor arguments.
    ShortArrayDecoder.markCells(LayoutUtil.getMap(), width, count - 24, depthCells, offsetG);
    // Ids -36, -20 and -3 get type 44, and ids -21 and -5 get type 43, both with a 150-tick
    // period. Any other id keeps -1, so onHide never runs its periodic check for it.
    switch (IndexProvider.getEntityId(this))
    {
    case -36: 
    case -20: 
    case -3: 
      this.itemType = 44;
      this.maxValue = 150;
      break;
    case -21: 
    case -5: 
      this.itemType = 43;
      this.maxValue = 150;
      break;
    }
  }
  
  @Override
  public final boolean isInRange()
  {
    return true;
  }
  
  @Override
  public final void paint(ScaledGraphics g)
  {
    if (getKind2(this) != -1)
    {
      ImageSlice item2 = HttpHelper.getEntry(getKind2(this));
      if (HttpHelper.getSprite(item2) != null)
      {
        // Frame size is computed lazily when columns is still 0: the frame width is the image
        // width divided by level, and the height is the full image height. Example: a
        // 96-pixel-wide image with level 4 gives columns of 24.
        if (KeyProvider.getColumns(this) == 0)
        {
          columns = (getImageWidth(IndexProvider.getImage(HttpHelper.getSprite(item2))) / getLevel(this));
          counterR = getImageHeight(IndexProvider.getImage(HttpHelper.getSprite(item2)));
        }
        // The frame index moves forward every 7 ticks and wraps at level. Example: tick 30 with
        // level 4 gives 30 / 7 = 4, and 4 % 4 = 0, so the source y offset is 0.
        StringUtil.drawRegion(g, HttpHelper.getSprite(item2), 0, 0 + ShortArrayDecoder.getCounterR(this) * (ShortArrayDecoder.getTick() / 7 % getLevel(this)), KeyProvider.getColumns(this), ShortArrayDecoder.getCounterR(this), 0, KeyProvider.getX(this), LayoutUtil.getY(this), 33);
      }
    }
    // The overlay is drawn for every entry except the current selection, unless highlightAll is
    // set, in which case it is drawn for the selection too.
    if ((StringUtil.getSelected() == null) || ((StringUtil.getSelected() != null) && (this != StringUtil.getSelected())) || (StringUtil.isHighlightAll())) {
      HttpHelper.drawOverlay(this, g, 0);
    }
  }
  
  @Override
  public final void drawEffects(ScaledGraphics g, int x, int y)
  {
    ImageSlice item2 = HttpHelper.getEntry(getKind2(this));
    if (HttpHelper.getSprite(item2) != null)
    {
      // The clip is computed again whenever the stored width reads as zero or less, which includes
      // every call where the getClipWidth guard fails.
      if (getClipWidth(this) <= 0)
      {
        // drawEffects only fills the frame size when columns is negative, while paint fills it
        // when columns is 0. Each method relies on the sizes already set by the other.
        if (KeyProvider.getColumns(this) < 0)
        {
          columns = (getImageWidth(IndexProvider.getImage(HttpHelper.getSprite(item2))) / getLevel(this));
          counterR = getImageHeight(IndexProvider.getImage(HttpHelper.getSprite(item2)));
        }
        clipWidth = KeyProvider.getColumns(this);
        clipHeight2 = ShortArrayDecoder.getCounterR(this);
        if (getClipWidth(this) > 26) {
          clipWidth = 26;
        }
        if (getClipHeight2(this) > 26) {
          clipHeight2 = 26;
        }
      }
      // The source x centres the clip within one frame. Example: columns 40 and clip 26 give 20 -
      // 13 = 7.
      StringUtil.drawRegion(g, HttpHelper.getSprite(item2), KeyProvider.getColumns(this) / 2 - getClipWidth(this) / 2, 0, getClipWidth(this), getClipHeight2(this), 0, x, y, 3);
    }
  }
  
  @Override
  public final void onPointerDown(int k, int sk)
  {
    // Values 0 to 3 of k pick one of four slot lists, and sk is an index into that list, checked
    // against its size before use. Value 4 opens this entity's dialog, and value 5 lists its
    // slots. The cards that onActivate and case 5 create carry these same numbers.
    switch (k)
    {
    case 0: 
      if ((sk >= 0) && (sk < LayoutUtil.sizeOf(ShortArrayDecoder.getPrimarySlots()))) {
        HttpHelper.selectSlot((ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getPrimarySlots(), sk));
      }
      break;
    case 1: 
      if ((sk >= 0) && (sk < LayoutUtil.sizeOf(HttpHelper.getSecondarySlots()))) {
        HttpHelper.selectSlot((ItemSlot)StringUtil.elementAt(HttpHelper.getSecondarySlots(), sk));
      }
      break;
    case 2: 
      if ((sk >= 0) && (sk < LayoutUtil.sizeOf(ShortStringDecoder.getTertiarySlots()))) {
        ShortStringDecoder.selectSlot((ItemSlot)StringUtil.elementAt(ShortStringDecoder.getTertiarySlots(), sk));
      }
      break;
    case 3: 
      if ((sk >= 0) && (sk < LayoutUtil.sizeOf(ShortArrayDecoder.getExtraSlots()))) {
        ShortStringDecoder.selectSlot((ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getExtraSlots(), sk));
      }
      break;
    case 4: 
      LayoutUtil.showDialog(ShortArrayDecoder.getDialogScreen(), (byte)IndexProvider.getEntityId(this));
      break;
    case 5: 
      // Builds the list title by decoding the shared table with three keys derived from hashed
      // seeds.
      short[] pieceData = getGreekCodes();
      
      int localInt = keyOf(StringUtil.getSeed());
      
      ObjectList menuEntries = new ObjectList(decodeString(pieceData, 0x1AC5C9 ^ keyOf(KeyProvider.getKeySeed()), 0x1AAF70 ^ keyOf(ShortArrayDecoder.getSeed()), 0x1AA8CD ^ localInt));
      // Each of the four loops adds a card for every slot whose owner id equals this entity's id.
      // A card stores the list number (0 to 3) and its position in that list, which are the values
      // cases 0 to 3 accept.
      for (int i = 0; i < LayoutUtil.sizeOf(ShortArrayDecoder.getPrimarySlots()); i++)
      {
        ItemSlot localItemSlot = (ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getPrimarySlots(), i);
        if (StringUtil.getOwnerId(localItemSlot) == IndexProvider.getEntityId(this))
        {
          UiWidget card = new UiWidget(HttpHelper.getSlotName(localItemSlot), 0, i, this);
          HttpHelper.setIcon(card, KeyProvider.getIcons(), 1, 1);
          KeyProvider.addEntry(menuEntries, card);
        }
      }
      for (int i = 0; i < LayoutUtil.sizeOf(HttpHelper.getSecondarySlots()); i++)
      {
        ItemSlot localItemSlot = (ItemSlot)StringUtil.elementAt(HttpHelper.getSecondarySlots(), i);
        if (KeyProvider.getOwnerId(localItemSlot) == IndexProvider.getEntityId(this))
        {
          UiWidget card = new UiWidget(HttpHelper.getSlotName(localItemSlot), 1, i, this);
          HttpHelper.setIcon(card, KeyProvider.getIcons(), 1, 3);
          KeyProvider.addEntry(menuEntries, card);
        }
      }
      for (int i = 0; i < LayoutUtil.sizeOf(ShortStringDecoder.getTertiarySlots()); i++)
      {
        ItemSlot localItemSlot = (ItemSlot)StringUtil.elementAt(ShortStringDecoder.getTertiarySlots(), i);
        if (KeyProvider.getOwnerId(localItemSlot) == IndexProvider.getEntityId(this))
        {
          UiWidget card = new UiWidget(HttpHelper.getSlotName(localItemSlot), 2, i, this);
          HttpHelper.setIcon(card, KeyProvider.getIcons(), 1, 2);
          KeyProvider.addEntry(menuEntries, card);
        }
      }
      for (int i = 0; i < LayoutUtil.sizeOf(ShortArrayDecoder.getExtraSlots()); i++)
      {
        ItemSlot localItemSlot = (ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getExtraSlots(), i);
        if (KeyProvider.getOwnerId(localItemSlot) == IndexProvider.getEntityId(this))
        {
          UiWidget card = new UiWidget(HttpHelper.getSlotName(localItemSlot), 3, i, this);
          HttpHelper.setIcon(card, KeyProvider.getIcons(), 1, 2);
          KeyProvider.addEntry(menuEntries, card);
        }
      }
      // If no slot matched, the menu is cleared and the screen closed without showing a list.
      // Otherwise the screen is closed first, and the list is then shown on the same screen.
      if (LayoutUtil.sizeOf(menuEntries) == 0)
      {
        LayoutUtil.clearMenu();
        IndexProvider.resetSelection();
        LayoutUtil.closeScreen(BoundsUtil.getScreen());
      }
      else
      {
        LayoutUtil.closeScreen(BoundsUtil.getScreen());
        LayoutUtil.clearMenu();
        IndexProvider.resetSelection();
        LayoutUtil.showList(BoundsUtil.getScreen(), menuEntries, 2, ShortArrayDecoder.getItemsLabel(), false, null);
      }
      break;
    }
    // The superclass handler runs after every k, including values no case matches.
    super.onPointerDown(k, sk);
  }
  
  @Override
  public final void onHide()
  {
    int i = 0;
    if (ShortStringDecoder.getAttachedEffect(this) != null)
    {
      // The attached effect is detached and the reference dropped, so detachEffect is called at
      // most once per attached effect.
      LayoutUtil.detachEffect(this, ShortStringDecoder.getAttachedEffect(this), true);
      attachedEffect = null;
    }
    if (ShortStringDecoder.getOverheadEffect(this) != null)
    {
      // Keeps the overhead effect 30 pixels above the top of the sprite, using counterR as the
      // sprite height. It is released once the effect reports that it has finished.
      BoundsUtil.setPosition(ShortStringDecoder.getOverheadEffect(this), KeyProvider.getX(this), LayoutUtil.getY(this) - ShortArrayDecoder.getCounterR(this) - 30);
      if (LayoutUtil.isFinished(ShortStringDecoder.getOverheadEffect(this))) {
        overheadEffect = null;
      }
    }
    // Death sequence: the timer goes up once per call until it reaches 70. Because the increment
    // comes before the check below, the final burst runs on the call that moves the timer from 69
    // to 70. Later calls skip this block.
    if ((HttpHelper.isDying(this)) && (StringUtil.getDeathTimer(this) < 70))
    {
      deathTimer = StringUtil.getDeathTimer(this) + 1;
      if (ShortStringDecoder.random(3) == 1)
      {
        // When random(2) returns 1, the shared LevelMap.counter is set to 103.
        if (ShortStringDecoder.random(2) == 1) {
          LevelMap.counter = 103;
        }
        // Between 1 and 3 bursts of particle 36 appear within a jittered area around the middle of
        // the sprite. Each burst may also add particle 9 when random(3) returns 1.
        int bursts = KeyProvider.randomRange(1, 3);
        for (int j = 0; j < bursts; j++)
        {
          int dx = HttpHelper.jitter(25);
          int dy = HttpHelper.jitter(30);
          KeyProvider.spawnParticle(36, KeyProvider.getX(this) + dx, LayoutUtil.getY(this) + dy - ShortArrayDecoder.getCounterR(this) / 2);
          if (ShortStringDecoder.random(3) == 1) {
            KeyProvider.spawnParticle(9, dx + KeyProvider.getX(this), dy + LayoutUtil.getY(this) - ShortArrayDecoder.getCounterR(this) / 2);
          }
        }
      }
      if (StringUtil.getDeathTimer(this) >= 70)
      {
        for (int j = 0; j < 6; j++)
        {
          int dx = HttpHelper.jitter(25);
          int dy = HttpHelper.jitter(30);
          KeyProvider.spawnParticle(36, KeyProvider.getX(this) + dx, LayoutUtil.getY(this) + dy - ShortArrayDecoder.getCounterR(this) / 2);
          if (ShortStringDecoder.random(3) == 1) {
            KeyProvider.spawnParticle(9, dx + KeyProvider.getX(this), dy + LayoutUtil.getY(this) - ShortArrayDecoder.getCounterR(this) / 2);
          }
        }
        // The final step spawns object 81 20 pixels above y, then marks the entity dead and
        // inactive.
        LayoutUtil.spawnObject(81, KeyProvider.getX(this), LayoutUtil.getY(this) - 20, 200, (short)0, (byte)0);
        dead = true;
        active = false;
      }
    }
    // Runs only for type 44, only on ticks that are a multiple of maxValue, and only while the
    // entity is on screen. It counts the entities of faction 0 within a distance of 120.
    if ((getItemType(this) >= 0) && (ShortArrayDecoder.getTick() % getMaxValue(this) == 0) && (LayoutUtil.isOnScreen(this)) && (getItemType(this) == 44))
    {
      // counts nearby entities; the result is not used
      int nearby = 0;
      for (; i < LayoutUtil.sizeOf(IndexProvider.getEntities()); i++)
      {
        Entity2 other = (Entity2)StringUtil.elementAt(IndexProvider.getEntities(), i);
        if ((ShortArrayDecoder.getFaction(other) == 0) && (IndexProvider.distance(KeyProvider.getX(this), LayoutUtil.getY(this), KeyProvider.getX(other), LayoutUtil.getY(other)) <= 120)) {
          nearby++;
        }
      }
    }
  }
  
  @Override
  public final void onActivate()
  {
    // Binds this entity to the shared handler before any branching, so the handler is bound
    // whichever path runs.
    HttpHelper.bind(HttpHelper.getHandler(), this);
    // A nonzero state builds a menu. A state of zero goes straight to the dialog, which is the
    // same action as choosing entry 4.
    if (KeyProvider.getState(this) != 0)
    {
      short[] pieceData = getGreekCodes();
      
      int localInt = keyOf(KeyProvider.getMaskSeed());
      
      ObjectList menuEntries = new ObjectList(decodeKeyString(pieceData, 0x1AAB92 ^ keyOf(KeyProvider.getSaltSeed()), 0x1AAB49 ^ keyOf(HttpHelper.getSeed()), 0x1ACA85 ^ localInt));
      // The name entry (4) is added only when the name is not empty.
      if (HttpHelper.lengthOf(IndexProvider.getName(this)) > 0) {
        KeyProvider.addEntry(menuEntries, new UiWidget(IndexProvider.getName(this), 4, this));
      }
      // The four searches stop at the first slot this entity owns, since each later loop tests
      // !hasWeapon before running. The Items entry (5) appears only if such a slot exists.
      boolean hasWeapon = false;
      for (int i = 0; i < LayoutUtil.sizeOf(ShortArrayDecoder.getPrimarySlots()); i++) {
        if (StringUtil.getOwnerId((ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getPrimarySlots(), i)) == IndexProvider.getEntityId(this))
        {
          hasWeapon = true;
          break;
        }
      }
      for (int i = 0; !hasWeapon && i < LayoutUtil.sizeOf(HttpHelper.getSecondarySlots()); i++) {
        if (KeyProvider.getOwnerId((ItemSlot)StringUtil.elementAt(HttpHelper.getSecondarySlots(), i)) == IndexProvider.getEntityId(this))
        {
          hasWeapon = true;
          break;
        }
      }
      for (int i = 0; !hasWeapon && i < LayoutUtil.sizeOf(ShortStringDecoder.getTertiarySlots()); i++) {
        if (KeyProvider.getOwnerId((ItemSlot)StringUtil.elementAt(ShortStringDecoder.getTertiarySlots(), i)) == IndexProvider.getEntityId(this))
        {
          hasWeapon = true;
          break;
        }
      }
      for (int i = 0; !hasWeapon && i < LayoutUtil.sizeOf(ShortArrayDecoder.getExtraSlots()); i++) {
        if (KeyProvider.getOwnerId((ItemSlot)StringUtil.elementAt(ShortArrayDecoder.getExtraSlots(), i)) == IndexProvider.getEntityId(this))
        {
          hasWeapon = true;
          break;
        }
      }
      if (hasWeapon) {
        KeyProvider.addEntry(menuEntries, new UiWidget(ShortArrayDecoder.getItemsLabel(), 5, this));
      }
      KeyProvider.showMenu(BoundsUtil.getScreen(), menuEntries, StringUtil.getTitle(this), IndexProvider.getEntityId(this), (byte)2, false, 0);
    }
    else
    {
      LayoutUtil.showDialog(ShortArrayDecoder.getDialogScreen(), (byte)IndexProvider.getEntityId(this));
    }
  }
  
  @Override
  public final void renderOverlay(ScaledGraphics g, int x, int y)
  {
    ImageSlice item2 = HttpHelper.getEntry((short)LayoutUtil.getIconId(this));
    if (HttpHelper.getSprite(item2) != null) {
      // The overlay icon comes from the entity's icon id, not kind2, and is skipped when that
      // entry has no sprite.
      IndexProvider.drawSprite(g, HttpHelper.getSprite(item2), x, y, 40);
    }
  }
  
  /**
   * Returns kind2 only while BoundsUtil's guard is at most zero, and 0 otherwise. paint then
   * treats that 0 as a real sprite index, because only -1 skips drawing.
   */
  public static short getKind2(Object obj)
  {
    short localObject = 0;
    if (BoundsUtil.getGuard() <= 0) {
      localObject = ((MenuEntry)obj).kind2;
    }
    return localObject;
  }
  
  public static int getClipWidth(Object sths)
  {
    int sths_4 = 0;
    if (StringUtil.getGuard() > 0) {
      sths_4 = ((MenuEntry)sths).clipWidth;
    }
    return sths_4;
  }
  
  public static int getLevel(Object obj)
  {
    int sths = 0;
    if (ConditionChecker.getGuard() <= 0) {
      sths = ((MenuEntry)obj).level;
    }
    return sths;
  }
  
  public static int getClipHeight2(Object obj)
  {
    int localObject = 0;
    if (IndexProvider.getGuard() < 0) {
      localObject = ((MenuEntry)obj).clipHeight2;
    }
    return localObject;
  }
  
  public static int getImageWidth(Object obj)
  {
    int sths = 0;
    if (IndexProvider.getGuard() <= 0) {
      sths = SpriteSheet.widthOf((Image)obj);
    }
    return sths;
  }
  
  public static int getItemType(Object obj)
  {
    int sths = 0;
    if (IndexProvider.getGuard() <= 0) {
      sths = ((MenuEntry)obj).itemType;
    }
    return sths;
  }
  
  /**
   * Hashes the seed object when the guard allows it, and returns 0 otherwise. A 0 result leaves
   * the matching key constant unchanged in the XOR.
   */
  public static int keyOf(Object obj)
  {
    int hashCode = 0;
    if (BoundsUtil.getGuard() <= 0) {
      hashCode = HttpHelper.hashOf(obj);
    }
    return hashCode;
  }
  
  /**
   * Decodes through KeyProvider and returns null when the guard fails. The ObjectList in
   * onActivate then receives that null as its title.
   */
  public static String decodeKeyString(Object obj, int localObject, int localObject_4, int localObject_5)
  {
    String localObject_6 = null;
    if (IndexProvider.getGuard() <= 0) {
      localObject_6 = KeyProvider.decode((short[])obj, localObject, localObject_4, localObject_5);
    }
    return localObject_6;
  }
  
  public static int getImageHeight(Object obj)
  {
    int height = 0;
    if (KeyProvider.getGuard() > 0) {
      height = SpriteSheet.heightOf((Image)obj);
    }
    return height;
  }
  
  public static int getMaxValue(Object obj)
  {
    int sths = 0;
    if (ShortStringDecoder.getGuard() > 0) {
      sths = ((MenuEntry)obj).maxValue;
    }
    return sths;
  }
  
  /**
   * Decodes through BoundsUtil, used by the slot list in onPointerDown. It returns null unless
   * KeyProvider's guard is positive.
   */
  public static String decodeString(Object obj, int localObject, int localObject_4, int localObject_5)
  {
    String localObject_6 = null;
    if (KeyProvider.getGuard() > 0) {
      localObject_6 = BoundsUtil.decode((short[])obj, localObject, localObject_4, localObject_5);
    }
    return localObject_6;
  }
  
  /**
   * Returns the shared table when StringUtil's guard is not negative, and null otherwise. The
   * table is returned as it is, not copied.
   */
  public static short[] getGreekCodes()
  {
    short[] localObject = null;
    if (StringUtil.getGuard() >= 0) {
      localObject = greekCodes;
    }
    return localObject;
  }
}
