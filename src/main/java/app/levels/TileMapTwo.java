/*
 * Holds frame point data converted once at class load from a 10x10 ShapeSpec, using the mode in
 * VectorSettings.current at that moment.
 */
package app.levels;

import settings.VectorSettings;

import shapes.ShapeSpec;

import vector.PointConverter;

public final class TileMapTwo {

    public static final int[][][] frames
            // for 10x10
            = PointConverter.DEFAULT.convert(new ShapeSpec(10, 10, new int[][]{
     {1, 10}, {3, 8},
    {1000, 1000},
     {7, 10}, {5, 8},
    {1000, 1000},
     {7, 1}, {5, 3},
    {1000, 1000},
     {3, 4}, {5, 4},
     {5, 7}, {3, 7},
     {3, 5},
    {1000, 1000},
     {1, 1}, {3, 3},
    {1000, 1000}
    }, VectorSettings.current.mode));
}
