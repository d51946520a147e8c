/*
 * Holds the resource path of the road tile image on one shared instance.
 */
package racing;

public final class RaceImages {

    public static final RaceImages instance = new RaceImages();

    public final String path = "/asphalt_road_intersect_tiles_64_by_64_transparent.png";
}
