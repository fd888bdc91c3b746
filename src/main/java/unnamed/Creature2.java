/*
 * A singleton timed screen that draws a bar growing across the screen until a deadline and then
 * dispatches a result code to the key handler. launch() must run first: it sets the deadline, the
 * bar view and the milliseconds per one-pixel step. Each onHide() call advances the bar, two
 * pixels per call in fast-forward, otherwise one pixel per elapsed step, and repositions the
 * shared overlay at its tip. paint() draws the background, bar, overlay and keys.
 */
package unnamed;

import unnamed.HttpHelper;
import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class Creature2 extends MenuScreen2 {
   private static Creature2 instance;
   public byte mode;
   public boolean active;
   private byte phase;
   private PageLoader view;
   private int stage;
   private short level;
   private long lastHit;
   private long lastTick;
   private long deadline;
   private long startTime;
   private UiWidget timer;
   private int offsetX;
   private int offsetY;
   private long duration;

   public Creature2() {
      this.phase = -1;
      this.mode = 1;
      this.stage = 1;
      this.duration = 0L;
   }

   /**
    * Lazily creates the single shared instance on the first call and returns that same object
    * afterwards.
    */
   public static Creature2 sharedInstance() {
      if (instance == null) {
         instance = new Creature2();
      }

      return instance;
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // Draws nothing unless this screen is the current one.
      if (StringDecoder.currentScreen() == this) {
         HttpHelper.setColor(graphics, -13286542);
         StringDecoder.fillRect(graphics, 0, 0, StringUtil.screenWidth(), StringUtil.screenHeight());
         HttpHelper.paintBackground(graphics);
         if (this.view != null) {
            LayoutUtil.paintView(this.view, graphics);
         }

         HttpHelper.paintOverlay(HttpHelper.overlay(), graphics, -1);
         Keys.paintKeys(graphics);
         super.paint(graphics);
      }
   }

   public final void launch(short seconds) {
      this.active = false;
      this.centerCard = this.leftCard = null;
      this.rightCard = this.timer = new UiWidget(Resources.widgetImage(), -1, this);
      this.startTime = HttpHelper.now();
      // seconds * 1000 is computed as an int before widening, so 30 seconds gives a deadline 30000
      // ms after startTime.
      this.deadline = this.startTime + (long)(seconds * 1000);
      this.level = seconds;
      this.stage = 0;
      this.offsetX = 0;
      this.offsetY = StringUtil.screenHeight() * 2 / 3;
      this.phase = 50;
      this.view = new PageLoader(this.phase, 0, this.offsetY, 0, 0, 1, 0);
      // Spreads the whole time over screenWidth + 120 steps; for 30 seconds on a 360-pixel screen
      // that is 30000 / 480 = 62 ms per step.
      this.duration = (long)(seconds * 1000) / (long)(StringUtil.screenWidth() + 120);
   }

   @Override
   public final void reset() {
      this.parent = Keys.parentScreen();
      super.reset();
      StringUtil.resetState();
      BoundsUtil.setBounds(BoundsUtil.defaultBounds());
   }

   @Override
   public final void onPointerDown(int key, int unused) {
      switch(key) {
      // Key -1 dispatches code 2; every other key is ignored.
      case -1:
         LayoutUtil.dispatch(Keys.handler(), (byte) 2);
         break;
      default:
         break;
      }
   }

   @Override
   public final void onHide() {
      HttpHelper.updateTimer(this.startTime, this.level);
      BoundsUtil.refresh();
      this.lastTick = HttpHelper.now();
      if (Keys.isFastForward(this)) {
         this.stage += 2;
         // Fires once as stage first reaches the screen width, for example 358 to 360 on a
         // 360-pixel screen, or on any call after the deadline has passed.
         if (this.stage + 0 >= StringUtil.screenWidth() && (this.stage - 2 < StringUtil.screenWidth() || this.deadline - HttpHelper.now() <= 0L)) {
            // Moving the deadline 20 seconds ahead stops the dispatch from repeating on the
            // following calls.
            this.deadline = HttpHelper.now() + 20000L;
            LayoutUtil.dispatch(Keys.handler(), StringUtil.resultCode(this));
         }
      } else {
         // advance one step each time the per-step duration has elapsed
         if (this.lastTick - this.lastHit >= this.duration) {
            ++this.stage;
            this.lastHit = this.lastTick;
         }

         if (this.deadline - HttpHelper.now() <= 0L) {
            this.deadline = HttpHelper.now() + 20000L;
            LayoutUtil.dispatch(Keys.handler(), StringUtil.resultCode(this));
         }
      }

      if (this.view != null) {
         Resources.updateView(this.view);
         this.view.width = this.stage;
      }

      // Removes the timer widget in fast-forward and during the last 10 seconds.
      if (Keys.isFastForward(this) || this.deadline - HttpHelper.now() <= 10000L) {
         this.rightCard = null;
      }

      HttpHelper.overlay().frame = 0;
      HttpHelper.overlay().counter = 0;
      // Places the overlay 30 pixels right of the bar tip and 40 pixels above the bar.
      HttpHelper.overlay().x = this.stage + 0 + 30;
      HttpHelper.overlay().y = this.offsetY - 40;
      HttpHelper.overlay().combo = 3;
      FlagChecks.updateOverlay(HttpHelper.overlay());
      super.onHide();
   }

   @Override
   public final void handleSoftKeys() {
      super.handleSoftKeys();
   }

   @Override
   public final void updateCards() {
      super.updateCards();
   }
}
