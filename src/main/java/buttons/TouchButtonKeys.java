package buttons;

/** A touch button's image path and the key of its second image. */
public final class TouchButtonKeys {

    public final String imagePath;
    public final String secondaryImagePath;

    public TouchButtonKeys(String imagePath, String secondaryImagePath) {
        this.imagePath = imagePath;
        this.secondaryImagePath = secondaryImagePath;
    }
}
