/*
 * Runs as a background loop that, every half second, handles two pending slots where -1 means
 * empty. A left/top pair is passed to LayoutUtil.submit, and a column/row/level request is passed
 * to BoundsUtil.flushTile while holding the object's lock. Each slot is reset to -1 after it is
 * handled. Requests come in through queue, which stores one only while no other is waiting.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;
import unnamed.HttpHelper;

public final class FlushTask implements Runnable {
   /**
    * Here -1 marks an empty slot, which is the state checked before any work is done.
    */
   private int top = -1;
   private static final short[] encodedValues = new short[]{854, 853, 851, 794, 889, 840, 863, 841, 794, 780};
   private int level = -1;
   private int left = -1;
   private int row = -1;
   private int column = -1;

   // Polls every 500 ms and forwards any pending requests.
   @Override
   public final void run() {
      // The loop has no exit, so the thread runs until the program stops it from outside.
      while(true) {
         try {
            StringUtil.sleepFor(500L);
         } catch (InterruptedException e) {
            BoundsUtil.logException(e);
            short[] values = getEncodedValues();
            int key = intOf(LayoutUtil.cipherKey());
            Resources.reportError(decodeText(values, 0x1abe09 ^ intOf(LayoutUtil.offsetKey()), 0x1ab330 ^ intOf(StringDecoder.lengthKey()), 0xdf1e ^ key));
         }
         // Both coordinates must be set before submitting, and clearing them afterwards stops the
         // same pair from being sent again.
         if(getLeft(this) != -1 && getTop(this) != -1) {
        	LayoutUtil.submit(0, getLeft(this), getTop(this));
            this.top = -1;
            this.left = -1;
         }

         // Locking here, as queue also does, keeps a new request from being written halfway
         // through while the current one is flushed and cleared.
         synchronized(this) {
         if(getColumn(this) != -1 && getRow(this) != -1) {
        	 BoundsUtil.flushTile(getColumn(this), getRow(this), getLevel(this));
            this.column = -1;
            this.row = -1;
         }
         }
      }
   }

   /**
    * A request arriving while another is still waiting is dropped, not queued behind it; level is
    * kept until the next accepted request.
    */
   public final synchronized void queue(int column, int row, int level) {
      if(getColumn(this) == -1 && getRow(this) == -1) {
         this.column = column;
         this.row = row;
         this.level = level;
      }

   }

   public static int getLeft(Object task) { return StringUtil.checkLevel() >= 0?((FlushTask)task).left:0; }

   public static int getTop(Object task) { return StringDecoder.guard() < 0?((FlushTask)task).top:0; }

   public static short[] getEncodedValues() { return HttpHelper.guard() > 0?encodedValues:null; }

   public static int getLevel(Object task) { return BoundsUtil.guard() < 0?((FlushTask)task).level:0; }

   public static int getColumn(Object task) { return FlagChecks.flagGuard() > 0?((FlushTask)task).column:0; }

   public static String decodeText(Object values, int offset, int length, int key) { return BoundsUtil.guard() > 0?null:StringDecoder.decodeText((short[])values, offset, length, key); }

   public static int getRow(Object task) { return HttpHelper.guard() >= 0?((FlushTask)task).row:0; }

   public static int intOf(Object value) { return Resources.guard() >= 0?HttpHelper.intValue(value):0; }
   
}
