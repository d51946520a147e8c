/*
 * Paints a moving star field. Each star gets a random position spread around a center point and a
 * random depth. Each draw projects the star by dividing its position by its depth, plots one pixel
 * and moves the star nearer. Stars that come too near go back to the far end of the depth range,
 * so the field cycles without creating new stars.
 */
package app.prisabex.screens;

import color.Colors;
import common.Triple;
import number.ScaledValue;
import painter.BasePainter;
import random.RandomSource;
import platform.GraphicsContext;

public final class StarField extends BasePainter {

    public final int starColor = Colors.instance.bright.rgb;

    public int xPos;
    public int yPos;

    public final int depthScale;

    public final int starCount;
    public final int offsetX;
    public final int offsetY;
    public final Triple[] stars;

    public StarField(final int x, final int y, final int count, final int scale) {

        super();

        this.depthScale = scale;
        this.starCount = count;

        // Depths run from offsetX up to offsetX plus offsetY, so with scale 4 they run from 1024
        // to 5120.
        this.offsetX = 1024;
        this.offsetY = scale * 1024;

        this.xPos = x;
        this.yPos = y;

        // A zero coordinate is replaced by 200, on each axis separately.
        if (this.xPos == 0) {
            this.xPos = 200;
        }

        if (this.yPos == 0) {
            this.yPos = 200;
        }

        // Each spread range is a thousand times its center coordinate, so x 120 gives 120000.
        final int rangeX = this.xPos * 1000;
        final int rangeY = this.yPos * 1000;

        this.stars = new Triple[this.starCount];

        // Starting depths are drawn anywhere in the range, so the stars are staggered rather than
        // moving in step.
        final RandomSource random = RandomSource.instance;
        for (int index = 0; index < this.starCount; ++index) {
            final Triple star = new Triple(9,
                    0);

            this.stars[index] = star;
            ((ScaledValue) star.primary).set(
                    random.nextSigned(rangeX));
            ((ScaledValue) star.secondary).set(
                    random.nextSigned(rangeY));
            ((ScaledValue) star.tertiary).set(
                    random.nextInt(this.offsetY) + this.offsetX);
        }
    }

    @Override
    public final void draw(final GraphicsContext graphics) {

        // One color is used for all stars and is set once per draw.
        graphics.setColor(this.starColor);
        
        for (int index = 0; index < this.starCount; ++index) {
            final Triple star = this.stars[index];

            // Project by depth around the center
            final int x = this.xPos + ((
                    (ScaledValue) star.primary).value / (
                    (ScaledValue) star.tertiary).value);
            final int y = this.yPos + ((
                    (ScaledValue) star.secondary).value / (
                    (ScaledValue) star.tertiary).value);

            // Move the star closer and recycle it once it passes the viewer
            final ScaledValue depth = (ScaledValue) star.tertiary;
            // Each draw brings every star 100 raw units nearer. The position plotted below uses
            // the depth from before this step.
            depth.raw -= 100;
            depth.update();

            // Once below offsetX, the depth is reset to the far end of its range, offsetX plus
            // offsetY, before the next draw.
            if (depth.raw < this.offsetX) {
                depth.set(this.offsetX + this.offsetY);
            }

            graphics.fillRect(x, y, 1, 1);
        }
    }
}
