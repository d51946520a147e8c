package sprites;

/** The cached keys of a car: its renderer (imageKey) and its boost image (secondaryKey). */
public final class SpriteResource {
    public final String imageKey;
    public final String secondaryKey;

    public SpriteResource(vehicles.SpriteSet set) {
        imageKey = set.name;
        secondaryKey = set.overlayPath;
    }
}
