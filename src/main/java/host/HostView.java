package host;

/** A view that hosts elements: what the track builder places ends up in elements. */
public class HostView extends lap.TrackSource {
    public final collection.ObjectList elements = new collection.ObjectList();
}
