/*
 * Menu entry holding a title, a hint and two int bounds. It reacts to a pointer-down by sending
 * one session message chosen by the action code, then marks itself activated.
 */
package unnamed;

import unnamed.LayoutUtil;
import unnamed.StringUtil;

public final class MenuItem extends BaseHandler {
    public MenuItem(int id, int action, String title, String details) {
        // The id argument is kept in minValue and action in maxValue.
        this.minValue = id;
        this.maxValue = action;
        this.label = title;
        this.hint = details;
    }
    
    @Override
    public final void onPointerDown(int c, int i) {
        // Codes 1 to 5 each end by setting activated and calling StringUtil.flush; any other code
        // returns without effect. Every message carries this item's id from LayoutUtil.idOf.
        switch (c) {            
          case 2:
            if (i == 1) {
              LayoutUtil.sendSignal(Keys.session(), (byte) 2, LayoutUtil.idOf(this));
            }
            this.activated = true;
            StringUtil.flush();
            return;
    
          case 3:
            if (i == 1) {
              FlagChecks.sendPacket(Keys.session(), (byte) 1, LayoutUtil.idOf(this), (byte) 0, (short) 0, 0);
            }
            this.activated = true;
            StringUtil.flush();
            return;
    
          // Code 4 alone has two sub-actions: i of 1 sends a message and i of 2 an ack; other i
          // values send nothing.
          case 4:
            if (i == 1) {
              BoundsUtil.sendMessage(Keys.session(), (byte) 1, LayoutUtil.idOf(this));
            } else if (i == 2) {
              Keys.sendAck(Keys.session(), LayoutUtil.idOf(this), (byte) 1);
            }
            this.activated = true;
            StringUtil.flush();
            return;
     
          case 5:
              if (i == 1) {
                FlagChecks.sendCommand(Keys.session(), (byte) 11, LayoutUtil.idOf(this));
              }
              this.activated = true;
              StringUtil.flush();
              return;
          
          case 1:
              // Here i itself is sent, narrowed to a byte, so i of 300 goes out as 44.
              StringUtil.sendEvent(Keys.session(), (byte) i, LayoutUtil.idOf(this));
              this.activated = true;
              StringUtil.flush();
              return;
        
        }   
    }

    public int minValue;
    public int maxValue;
    public int selection;
    public int value;
    public String label;
    public String hint;

    public boolean activated = false;
}
