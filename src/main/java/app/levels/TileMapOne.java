/*
 * Holds frame point data that PointConverter.DEFAULT converts once, at class load, from a 10x10
 * ShapeSpec.
 */
package app.levels;

import shapes.ShapeSpec;

import vector.PointConverter;

public final class TileMapOne {

    public static final int[][][] frames
            // for 10x10
            = PointConverter.DEFAULT.convert(new ShapeSpec(10, 10, new int[][]{
     {5, 1},
     {5, 8},
    {1000, 1000}
    }, 1));
}
