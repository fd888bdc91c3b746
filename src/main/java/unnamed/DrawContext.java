/*
 * Holds one public Graphics reference that drawing code can pass around and share.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class DrawContext {
    public Graphics graphics;
}
