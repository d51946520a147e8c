package world;

/**
 * The race world: a registry (kind 0) whose primary list holds the elements (cars) in play, with
 * the colours, game info and input processors of the running game. paint draws the elements.
 */
public class WorldLayerManager extends app.registry.Registry {
    public colors.BasicColor foregroundColor = color.Colors.INSTANCE.foreground;
    public colors.BasicColor backgroundColor = color.Colors.INSTANCE.background;
    public session.GameInfo gameInfo;
    public app.widget.ElementHandle[] inputProcessors = new app.widget.ElementHandle[0];
    public final Object list = primary;

    public WorldLayerManager(int kind, int index) {
        super(kind, index);
    }

    public final int size() {
        return count();
    }

    public void paint(platform.GraphicsContext g) {
        collection.ObjectList elements = (collection.ObjectList) primary;
        for (int i = 0; i < elements.size; i++) {
            ((app.widget.Component) elements.items[i]).paint(g);
        }
    }
}
