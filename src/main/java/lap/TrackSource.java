package lap;

/** What a car races on: owner is the tile owner (the track state); listener hears of finishers. */
public class TrackSource implements app.tile.TileListener {
    public Object owner;
    public app.tile.TileListener listener;

    public void onElementChanged(app.widget.Element element) {
        listener.onElementChanged(element);
    }
}
