package k2;

/**
 * The frame images of one sprite: prefix plus each suffix. key is the prefix, path the first frame.
 */
public class ImageSet {

    public String key;
    public String path;
    public String[] paths;

    public void setImages(String prefix, String[] suffixes) {
        key = prefix;
        paths = new String[suffixes.length];
        for (int index = 0; index < suffixes.length; index++) {
            paths[index] = prefix + suffixes[index];
        }
        path = paths[0];
    }
}
