/*
 * Mutable holder that lets code share one Graphics reference through a field.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GraphicsHolder
{
public Graphics graphics;
}
