package unnamed;

// Hud: the world screen's heads-up display (ActionHandler.hud), drawn over the map each frame. It shows
// the own character's health and mana as two bars at the top left, with its name in the font the world
// screen hands it (drawState). Its frame, panels and trail are art that is not in the tree, so the
// world screen's calls for them draw nothing.
public final class Hud {
    // a card being moved over the HUD; none, so the world screen's soft-key cards draw
    public Object moveTarget;

    public void drawState(ScaledGraphics g, int x, int y, boolean large, FontFace font) {
        Settings3 player = ActionHandler.cacheHolder;
        int width = large ? 80 : 60;
        drawBar(g, x + 4, y + 4, width, player.health, player.maxHealth, 0xD02020);
        drawBar(g, x + 4, y + 10, width, player.mana, player.maxMana, 0x2040D0);
        font.draw(g, player.getName(), x + 4, y + 16, 20, false);
    }

    private static void drawBar(ScaledGraphics g, int x, int y, int width, int value, int max, int color) {
        g.setColor2(0x404040);
        g.fillRect2(x, y, width, 4);
        if (max > 0) {
            g.setColor2(color);
            g.fillRect2(x, y, width * Math.max(0, Math.min(value, max)) / max, 4);
        }
    }
}
