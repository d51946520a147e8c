/*
 * Vector animation that sets a stored tint as the drawing colour before each paint and replaces
 * that tint with the colour carried by each ColorChangeEvent it receives.
 */
package game.racer;

import animation.VectorAnimation;

import app.tile.TileDefaults;

import app.util.ValueHolder;

import color.BasicColor;
import color.ColorChangeEvent;
import color.ColorChangeListener;

import platform.GraphicsContext;

import vector.anim.BaseShape;

public final class TintedLayer extends VectorAnimation
	implements ColorChangeListener
	{

	public int tint;

	public TintedLayer(BaseShape shapes[], BasicColor colours[], int xs[], int ys[])
	{
		super(shapes, colours, xs, ys, 15, 120);
		tint = TileDefaults.INSTANCE.tileSize;
	}

	@Override
    public final void paint(GraphicsContext graphics, int x, int y)
	{
		graphics.setColor(tint);
		super.paint(graphics, x, y);
	}

	@Override
    public final void onColorChange(ValueHolder o)
	{
		// Only the event's RGB value is kept; any other ValueHolder type fails the cast.
		tint = ((ColorChangeEvent)o).color.rgb;
	}

}
