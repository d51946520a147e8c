package help;

/** The racer's help text, in the game's font. */
public final class HelpText extends font.GuiFont {
    public HelpText(Object config) {
        super(config);
        lines = new String[] {"Up: Accelerate  Down: Brake", "Left/Right: Slide", "Fire or 0: Boost", "Q: Controls"};
    }
}
