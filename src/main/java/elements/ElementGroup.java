package elements;

import app.prisabex.core.World;
import app.widget.Element;

import waves.WaveCounter;

/**
 * The elements of a game, in its world, and its waves.
 */
public class ElementGroup {

    public final World world;
    public final WaveCounter waves = new WaveCounter(1);

    public ElementGroup(World world) {
        this.world = world;
    }

    public void remove(Element element) {
        world.remove(element);
    }
}
