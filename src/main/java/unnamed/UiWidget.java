/*
 * A clickable on-screen element that keeps a position, a size taken from an icon tile or from
 * fixed values, an optional animated page strip, a pressed state and a caption, and routes clicks
 * to one of several dispatch targets. The content setters (setContent, setContentSized, configure)
 * and the page setters (setPageData, setPageState) fill the size and paging fields. updateHover or
 * updateHoverAt then sets hoverState from pointer input, and the draw methods read it to choose
 * frames and whether to show the caption. Fields are read back through static accessors that
 * return the field only when a separate global state check passes, and otherwise return zero,
 * false or null. handleClick clears a finished target, picks one dispatch route, and on some
 * routes ends by closing the dialog and resetting input and pending state.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class UiWidget {
   private Tile pageData;
   public String name;
   public Tile iconData;
   private int width;
   private int height;
   private int contentWidth;
   private int contentHeight;
   private int pageCount;
   private int pageIndex;
   private String caption;
   public byte kind;
   public byte style;
   public Menu container;
   /**
    * Pressed state, 0 or 1 as set by the hover updates; drawAt and draw pass it as the frame
    * index, and drawCaption shows the caption only while it is 1.
    */
   private int hoverState;
   public boolean hovered;
   public int posX;
   public int posY;
   public int mode;
   private int offsetX;
   private int offsetY;
   public static int defaultWidth = 70;
   public static int defaultHeight = 24;
   public String[] labels;
   public BaseHandler handler;
   private Object payload;
   private int contentOffset;
   /**
    * Set to true only by setContentSized; it switches the hover box from being centred on the
    * widget position to starting at it, and makes draw use the widget's own size.
    */
   private boolean explicitSize;

   /**
    * Every constructor starts with posX and posY at -1, style at -1, mode at 0 and an empty
    * caption before storing its arguments.
    */
   public UiWidget(String name, int kind) {
      this.caption = LayoutUtil.getEmptyCaption();
      this.style = -1;
      this.hovered = false;
      this.posX = -1;
      this.posY = -1;
      this.mode = 0;
      this.explicitSize = false;
      this.name = name;
      this.kind = (byte)kind;
   }

   public UiWidget(String name, int kind, BaseHandler handler) {
      this.caption = LayoutUtil.getEmptyCaption();
      this.style = -1;
      this.hovered = false;
      this.posX = -1;
      this.posY = -1;
      this.mode = 0;
      this.explicitSize = false;
      this.name = name;
      this.kind = (byte)kind;
      this.handler = handler;
   }

   public UiWidget(String name, int kind, Object payload, BaseHandler handler) {
      this.caption = LayoutUtil.getEmptyCaption();
      this.style = -1;
      this.hovered = false;
      this.posX = -1;
      this.posY = -1;
      this.mode = 0;
      this.explicitSize = false;
      this.name = name;
      this.kind = (byte)kind;
      this.handler = handler;
      this.payload = payload;
   }

   public UiWidget(String name, int kind, int style, BaseHandler handler) {
      this.caption = LayoutUtil.getEmptyCaption();
      this.style = -1;
      this.hovered = false;
      this.posX = -1;
      this.posY = -1;
      this.mode = 0;
      this.explicitSize = false;
      this.name = name;
      this.kind = (byte)kind;
      // Replaces the -1 default set just above; the byte cast keeps only the low 8 bits, so values
      // outside -128..127 wrap.
      this.style = (byte)style;
      this.handler = handler;
   }

   // an icon card (BoardScreen3's class buttons)
   public UiWidget(Tile icon, int kind, BaseHandler handler) {
      // Delegating means name becomes the empty caption, so the icon is the only content this
      // widget shows.
      this(LayoutUtil.getEmptyCaption(), kind, handler);
      this.iconData = icon;
   }

   /**
    * Leaves kind at 0 and handler null; only the container is tied to the widget.
    */
   public UiWidget(String name, Menu container) {
      this.caption = LayoutUtil.getEmptyCaption();
      this.style = -1;
      this.hovered = false;
      this.posX = -1;
      this.posY = -1;
      this.mode = 0;
      this.explicitSize = false;
      this.name = name;
      this.container = container;
   }

   public final void handleClick() {
      // An active target is cleared unless its text block still has lines left; for example line
      // index 2 of 5 keeps it, and index 5 of 5 clears it.
      if (HttpHelper.hasTarget(BoundsUtil.currentTarget())) {
         if (HttpHelper.getTextBlock(BoundsUtil.currentTarget()) != null) {
            TextBlock textBlock = HttpHelper.getTextBlock(BoundsUtil.currentTarget());
            boolean finished;
            if (Keys.getLineIndex(textBlock) < StringDecoder.getLines(textBlock).length) {
               finished = false;
            } else {
               finished = true;
            }

            if (finished) {
               LayoutUtil.clearTarget(BoundsUtil.currentTarget());
            }
         } else {
            LayoutUtil.clearTarget(BoundsUtil.currentTarget());
         }
      }

      // With an owner set, no dispatch happens and control goes straight to the closing reset at
      // the end.
      if (FlagChecks.getOwner(this) == null) {
         // Without a widget target, the first matching route wins, in this order: pending target,
         // ready alternate, still-active current target, fallback, then default.
         if (StringUtil.getTarget(this) == null) {
            // Only this route resets the dialog, input and pending state before returning; the
            // routes below return without touching them.
            if (BoundsUtil.getPendingTarget() != null) {
               FlagChecks.dispatch(BoundsUtil.getPendingTarget(), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
               GameScreen4.dialogOpen = false;
               LayoutUtil.resetInputState();
               StringDecoder.resetPending();
               return;
            }

            if (FlagChecks.isReady()) {
               FlagChecks.dispatchAlt(LayoutUtil.getSecondaryTarget(), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
               return;
            }

            // This sees the target state after the clearing step above, so a target finished there
            // no longer counts.
            if (HttpHelper.hasTarget(BoundsUtil.currentTarget())) {
               Resources.dispatchEvent(StringDecoder.getDefaultTarget(), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
               return;
            }

            if (FlagChecks.getFallback() != null) {
               FlagChecks.dispatch(FlagChecks.getFallback(), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
               return;
            }

            FlagChecks.dispatch(StringDecoder.getDefaultTarget(), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
            return;
         } else {
            // With a widget target, the payload is stored if there is one, otherwise the extra
            // value goes through the default store; both then fall through to the reset.
            if (getPayload(this) != null) {
               HttpHelper.storeEntry(StringUtil.getTarget(this), HttpHelper.getIdentity(this), getPayload(this));
            } else {
               HttpHelper.storeEntryDefault(StringUtil.getTarget(this), HttpHelper.getIdentity(this), StringDecoder.getExtra(this));
            }
         }
      }

      GameScreen4.dialogOpen = false;
      LayoutUtil.resetInputState();
      StringDecoder.resetPending();
   }

   public final void setPosition(int x, int y) {
      this.posX = x;
      this.posY = y;
   }

   /**
    * Size follows the icon with a floor of 28 on each side, so a 20x40 icon gives 28x40; with no
    * icon it is 70 wide and as tall as the screen. The checks read through the accessors, so a
    * failed gate takes the no-icon branch or the 28 floor.
    */
   public final void setContent(int x, int y, Tile icon, String name) {
      this.name = name;
      this.posX = x;
      this.posY = y;
      this.iconData = icon;
      if (getIconData(this) != null) {
         this.width = HttpHelper.getTileWidth(getIconData(this));
         this.height = LayoutUtil.getTileHeight(getIconData(this));
         if (getWidth(this) < 28) {
            this.width = 28;
         }

         if (getHeight(this) < 28) {
            this.height = 28;
         }
      } else {
         this.width = 70;
         this.height = FlagChecks.screenHeight();
      }

   }

   /**
    * Same icon sizing as setContent; the given width and height apply only when there is no icon.
    */
   public final void setContentSized(int x, int y, Tile icon, String name, int width, int height) {
      this.explicitSize = true;
      this.name = name;
      this.posX = x;
      this.posY = y;
      this.iconData = icon;
      if (getIconData(this) != null) {
         this.width = HttpHelper.getTileWidth(getIconData(this));
         this.height = LayoutUtil.getTileHeight(getIconData(this));
         if (getWidth(this) < 28) {
            this.width = 28;
         }

         if (getHeight(this) < 28) {
            this.height = 28;
         }
      } else {
         this.width = width;
         this.height = height;
      }

   }

   /**
    * The strip size comes from the tile and the page count from its frame count, and the index
    * restarts at 0. contentOffset is the text width in the current font or style and later centres
    * strip and text together.
    */
   public final void setPageData(Tile pageData) {
      this.pageData = pageData;
      this.contentWidth = HttpHelper.getTileWidth(getPageData(this));
      this.contentHeight = LayoutUtil.getTileHeight(getPageData(this));
      this.pageCount = Keys.frameCount(getPageData(this));
      this.pageIndex = 0;
      if (HttpHelper.isTextMode()) {
         this.contentOffset = StringDecoder.measureText(StringDecoder.getFont(), StringDecoder.getText(this));
      } else {
         this.contentOffset = StringDecoder.measureText(HttpHelper.getDefaultStyle(), StringDecoder.getText(this));
      }

   }

   /**
    * Like setPageData, but the caller supplies the page count and start index instead of counting
    * tile frames.
    */
   public final void setPageState(Tile pageData, int pageCount, int pageIndex) {
      this.pageData = pageData;
      this.contentWidth = HttpHelper.getTileWidth(getPageData(this));
      this.contentHeight = LayoutUtil.getTileHeight(getPageData(this));
      this.pageCount = pageCount;
      this.pageIndex = pageIndex;
      if (HttpHelper.isTextMode()) {
         this.contentOffset = StringDecoder.measureText(StringDecoder.getFont(), StringDecoder.getText(this));
      } else {
         this.contentOffset = StringDecoder.measureText(HttpHelper.getDefaultStyle(), StringDecoder.getText(this));
      }

   }

   /**
    * Interactive widgets draw at their own position and ignore x and y. The hint always goes 6 px
    * above the frame.
    */
   public final void drawAt(ScaledGraphics g, int x, int y) {
      if (BoundsUtil.isInteractive(this)) {
         if (getIconData(this) != null) {
            StringUtil.drawFrame(getIconData(this), getHoverState(this), LayoutUtil.getX(this), Keys.getY(this), 0, 3, g);
         } else {
            StringDecoder.drawDefaultFrame(this, g, LayoutUtil.getX(this), Keys.getY(this));
         }

         HttpHelper.drawHint(this, g, LayoutUtil.getX(this), Keys.getY(this) - 6, 2);
      } else {
         if (getIconData(this) != null) {
            StringUtil.drawFrame(getIconData(this), getHoverState(this), x, y, 0, 3, g);
         } else {
            StringDecoder.drawDefaultFrame(this, g, x, y);
         }

         HttpHelper.drawHint(this, g, x, y - 6, 2);
      }

   }

   /**
    * The animated frame is pageIndex plus (tickCount/2) % pageCount, so with tick 9, three pages
    * and index 0 it shows frame 1. pageCount must be above zero here. The strip sits left of x by
    * half its width plus half the text width, and the text moves right by half the strip width.
    */
   public final void drawContent(ScaledGraphics g, int x, int y, int anchor) {
      if (StringDecoder.getText(this) != null) {
         int textOffset = 0;
         if (getPageData(this) != null) {
            StringUtil.drawFrame(getPageData(this), getPageIndex(this) + Keys.tickCount() / 2 % getPageCount(this), x - getContentWidth(this) / 2 - getContentOffset(this) / 2, y + getContentHeight(this) / 2 - 3, 0, 3, g);
            textOffset += getContentWidth(this) / 2;
         }

         // Explicit-size widgets centre the text in their own box, one pixel lower.
         if (isExplicitSize(this)) {
            if (HttpHelper.isTextMode()) {
               BoundsUtil.drawText(StringDecoder.getFont(), g, StringDecoder.getText(this), textOffset + getWidth(this) / 2 + x, y + getHeight(this) / 2 + 1, 2, false);
            } else {
               FlagChecks.drawTextLine(g, StringDecoder.getText(this), textOffset + getWidth(this) / 2 + x, y + getHeight(this) / 2 + 1, 2, (byte)0);
            }
         } else if (HttpHelper.isTextMode()) {
            BoundsUtil.drawText(StringDecoder.getFont(), g, StringDecoder.getText(this), textOffset + x, y, 2, false);
         } else {
            FlagChecks.drawTextLine(g, StringDecoder.getText(this), x + textOffset, y, 2, (byte)0);
         }
      }

   }

   /**
    * The frame is 1 only when pageIndex plus hoverState equals 1: index 0 while pressed gives 1,
    * and index 1 while pressed gives 0.
    */
   public final void drawIndicator(ScaledGraphics g, int x, int y, int anchor, int flags) {
      if (getPageData(this) != null) {
         int frame = 0;
         if (getPageIndex(this) + getHoverState(this) == 1) {
            frame = 1;
         }

         // Frame is only 0 or 1, so this holds only when pageCount is zero or less.
         if (frame > getPageCount(this)) {
            frame = getPageIndex(this) - 1;
         }

         StringUtil.drawFrame(getPageData(this), frame, x, y + getContentHeight(this) / 2, 0, 3, g);
      }

   }

   /**
    * Outside explicit size, the hit box is centred on the widget and padded 5 px per side. Width
    * 70 and height 28 at (100,50) give a box at (60,31) sized 80x38. Pressing inside it sets
    * hoverState to 1.
    */
   public final void updateHover() {
      if (!isExplicitSize(this)) {
         if (BoundsUtil.isInteractive(this)) {
            if (!LayoutUtil.isMouseDown() && !BoundsUtil.isTouchActive()) {
               this.hoverState = 0;
            } else if (Resources.containsPoint(LayoutUtil.getX(this) - getWidth(this) / 2 - 5, Keys.getY(this) - getHeight(this) / 2 - 5, getWidth(this) + 10, getHeight(this) + 10)) {
               this.hoverState = 1;
            } else {
               this.hoverState = 0;
            }

            // When the pointer is inside the same box, touch is released, the dialog flag cleared
            // and the pressed state dropped within the same update.
            if (LayoutUtil.isPointerInside(LayoutUtil.getX(this) - getWidth(this) / 2 - 5, Keys.getY(this) - getHeight(this) / 2 - 5, getWidth(this) + 10, getHeight(this) + 10)) {
               Resources.releaseTouch(this);
               GameScreen4.dialogOpen = false;
               this.hoverState = 0;
            }
         }
      } else if (BoundsUtil.isInteractive(this)) {
         if (!LayoutUtil.isMouseDown() && !BoundsUtil.isTouchActive()) {
            this.hoverState = 0;
            this.hovered = false;
         } else if (Resources.containsPoint(LayoutUtil.getX(this) - 5, Keys.getY(this) - 5, getWidth(this) + 10, getHeight(this) + 10)) {
            this.hovered = true;
            this.hoverState = 1;
         } else {
            this.hoverState = 0;
            this.hovered = false;
         }

         if (LayoutUtil.isPointerInside(LayoutUtil.getX(this) - 5, Keys.getY(this) - 5, getWidth(this) + 10, getHeight(this) + 10)) {
            Resources.releaseTouch(this);
            GameScreen4.dialogOpen = false;
            this.hoverState = 0;
            this.hovered = false;
         }
      }

   }

   /**
    * A tighter box padded 3 px per side and moved left by shiftX; unlike updateHover it has no
    * release step.
    */
   public final void updateHoverAt(int shiftX, int shiftY) {
      if (BoundsUtil.isInteractive(this)) {
         if (!LayoutUtil.isMouseDown() && !BoundsUtil.isTouchActive()) {
            this.hoverState = 0;
         } else if (Resources.containsPoint(LayoutUtil.getX(this) - getWidth(this) / 2 - 3 - shiftX, Keys.getY(this) - getHeight(this) / 2 - 3, getWidth(this) + 6, getHeight(this) + 6)) {
            this.hoverState = 1;
         } else {
            this.hoverState = 0;
         }

      }
   }

   /**
    * Clears name and stores the caption with a fixed offset of 32 px up, so drawCaption places the
    * caption above the widget. Sizing matches setContent.
    */
   public final void configure(int x, int y, Tile icon, String caption, int width, int height) {
      this.name = LayoutUtil.getEmptyCaption();
      this.caption = caption;
      this.posX = x;
      this.posY = y;
      this.offsetX = 0;
      this.offsetY = -32;
      this.iconData = icon;
      if (getIconData(this) != null) {
         this.width = HttpHelper.getTileWidth(getIconData(this));
         this.height = LayoutUtil.getTileHeight(getIconData(this));
         if (getWidth(this) < 28) {
            this.width = 28;
         }

         if (getHeight(this) < 28) {
            this.height = 28;
         }
      } else {
         this.width = 70;
         this.height = FlagChecks.screenHeight();
      }

   }

   /**
    * Style 1 marks an expanded widget and 2 any other.
    */
   public final void draw(ScaledGraphics g, int x, int y) {
      // In compact mode a widget without explicit size draws the default tile frame picked by its
      // pressed state instead of a rectangle.
      if (Keys.isCompact()) {
         if (!isExplicitSize(this)) {
            StringUtil.drawFrame(BoundsUtil.getDefaultTile(), getHoverState(this), x, y, 0, 3, g);
         } else {
            int rectWidth = getWidth(this);
            int rectHeight = getHeight(this);
            int rectStyle;
            if (FlagChecks.isExpanded(this)) {
               rectStyle = 1;
            } else {
               rectStyle = 2;
            }

            StringUtil.drawRect(g, x, y, rectWidth, rectHeight, rectStyle);
         }
      } else if (!isExplicitSize(this)) {
         int halfWidth = Keys.screenWidth() / 2;
         int halfHeight = FlagChecks.screenHeight() / 2;
         int rectWidth = Keys.screenWidth();
         int rectHeight = FlagChecks.screenHeight();
         int rectStyle;
         if (FlagChecks.isExpanded(this)) {
            rectStyle = 1;
         } else {
            rectStyle = 2;
         }

         StringUtil.drawRect(g, x - halfWidth, y - halfHeight, rectWidth, rectHeight, rectStyle);
      } else {
         int rectWidth = getWidth(this);
         int rectHeight = getHeight(this);
         int rectStyle;
         if (FlagChecks.isExpanded(this)) {
            rectStyle = 1;
         } else {
            rectStyle = 2;
         }

         StringUtil.drawRect(g, x, y, rectWidth, rectHeight, rectStyle);
      }

   }

   public final void drawCaption(ScaledGraphics g, int x, int y, int anchor) {
      // The caption shows only while pressed and when it has at least one character.
      if (getHoverState(this) == 1 && HttpHelper.textLength(getCaption(this)) > 0) {
         FlagChecks.drawTextLine(g, getCaption(this), x + getOffsetX(this), y + getOffsetY(this), 2, (byte)0);
      }

   }

   /**
    * Anchor 2 puts the strip left of x like drawContent, but without the 3 px lift; anchor 0 puts
    * it right of x and starts the text after its width plus a 6 px gap. Any other anchor draws no
    * strip.
    */
   public final void drawWithPaging(ScaledGraphics g, int x, int y, int anchor) {
      int textOffset = 0;
      if (getPageData(this) != null) {
         if (anchor == 2) {
            StringUtil.drawFrame(getPageData(this), getPageIndex(this) + Keys.tickCount() / 2 % getPageCount(this), x - getContentWidth(this) / 2 - getContentOffset(this) / 2, y + getContentHeight(this) / 2, 0, 3, g);
            textOffset += getContentWidth(this) / 2;
         } else if (anchor == 0) {
            StringUtil.drawFrame(getPageData(this), getPageIndex(this) + Keys.tickCount() / 2 % getPageCount(this), x + getContentWidth(this) / 2, y + getContentHeight(this) / 2, 0, 3, g);
            textOffset += getContentWidth(this) + 6;
         }
      }

      if (HttpHelper.isTextMode()) {
         BoundsUtil.drawText(StringDecoder.getFont(), g, StringDecoder.getText(this), textOffset + x, y, anchor, false);
      } else {
         BoundsUtil.drawTextStyled(g, StringDecoder.getText(this), textOffset + x, y, anchor, (byte)7, (byte)0);
      }

   }

   /**
    * True only when both coordinates are strictly positive, so the -1 defaults or a 0 give false.
    */
   public final boolean isSized() {
      boolean sized;
      if (LayoutUtil.getX(this) > 0 && Keys.getY(this) > 0) {
         sized = true;
      } else {
         sized = false;
      }

      return sized;
   }

   /**
    * The field is returned only while the state value is negative; otherwise null comes back, and
    * the callers treat that as no icon.
    */
   public static Tile getIconData(Object widget) {
      Tile result;
      if (StringCrypt.state() < 0) {
         result = ((UiWidget)widget).iconData;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * A result of 0 here, from a failed gate, makes the modulo in the strip animation fail.
    */
   public static int getPageCount(Object widget) {
      int result;
      if (StringCrypt.state() < 0) {
         result = ((UiWidget)widget).pageCount;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * A 0 from a failed gate falls under the 28 px floor in the content setters.
    */
   public static int getWidth(Object widget) {
      int result;
      if (StringDecoder.value() < 0) {
         result = ((UiWidget)widget).width;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getContentOffset(Object widget) {
      int result;
      if (Keys.keyState() < 0) {
         result = ((UiWidget)widget).contentOffset;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Unlike most accessors here, the gate passes on zero or more.
    */
   public static int getContentHeight(Object widget) {
      int result;
      if (Resources.screenState() >= 0) {
         result = ((UiWidget)widget).contentHeight;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Passes only on a positive state code; null makes all draw methods skip the page strip.
    */
   public static Tile getPageData(Object widget) {
      Tile result;
      if (HttpHelper.stateCode() > 0) {
         result = ((UiWidget)widget).pageData;
      } else {
         result = null;
      }

      return result;
   }

   public static int getHeight(Object widget) {
      int result;
      if (StringCrypt.state() < 0) {
         result = ((UiWidget)widget).height;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getContentWidth(Object widget) {
      int result;
      if (Keys.keyState() <= 0) {
         result = ((UiWidget)widget).contentWidth;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getHoverState(Object widget) {
      int result;
      if (Keys.keyState() <= 0) {
         result = ((UiWidget)widget).hoverState;
      } else {
         result = 0;
      }

      return result;
   }

   public static String getCaption(Object widget) {
      String result;
      if (StringCrypt.state() <= 0) {
         result = ((UiWidget)widget).caption;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * A null result sends handleClick to the default store instead of storing a payload.
    */
   public static Object getPayload(Object widget) {
      Object result;
      if (FlagChecks.flags() > 0) {
         result = ((UiWidget)widget).payload;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Shares its non-negative gate with getContentHeight.
    */
   public static int getOffsetX(Object widget) {
      int result;
      if (Resources.screenState() >= 0) {
         result = ((UiWidget)widget).offsetX;
      } else {
         result = 0;
      }

      return result;
   }

   public static int getOffsetY(Object widget) {
      int result;
      if (StringDecoder.value() <= 0) {
         result = ((UiWidget)widget).offsetY;
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * A false result here makes explicit widgets use the centred hit box and full-screen draw.
    */
   public static boolean isExplicitSize(Object widget) {
      boolean result;
      if (FlagChecks.flags() > 0) {
         result = ((UiWidget)widget).explicitSize;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Gate passes on zero or less, the same as getCaption.
    */
   public static int getPageIndex(Object widget) {
      int result;
      if (StringCrypt.state() <= 0) {
         result = ((UiWidget)widget).pageIndex;
      } else {
         result = 0;
      }

      return result;
   }
}
