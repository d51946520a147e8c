package world;

import app.prisabex.core.World;

/**
 * One step of the world's frame, run before its elements.
 */
public interface Processor {

    void process(World world) throws Exception;
}
