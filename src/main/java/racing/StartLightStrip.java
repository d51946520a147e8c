package racing;

/** The start lights: frames stacked top to bottom in one image (red, yellow, green), drawn centred near the top. */
public final class StartLightStrip {
    public final graphics.Image image;
    public final int width;
    public final int height;
    public final int frameCount;
    public final int[] frameX;
    public final int[] frameY;
    public int frame;
    public int x;
    public int y;

    public StartLightStrip(graphics.Image image, int frameWidth, int frameHeight, game.racer.RaceGame game) {
        this.image = image;
        width = frameWidth;
        height = frameHeight;
        frameCount = image.getHeight() / frameHeight;
        frameX = new int[frameCount];
        frameY = new int[frameCount];
        for (int i = 0; i < frameCount; i++) {
            frameY[i] = i * frameHeight;
        }
        int[] screen = display.DisplaySize.INSTANCE.size;
        x = (screen[0] - frameWidth) / 2;
        y = screen[1] / 4;
    }
}
