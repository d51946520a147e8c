package level;

/** A level's colours and the layer that draws it. */
public class Level {
    public colors.BasicColor foregroundColor;
    public colors.BasicColor backgroundColor;
    public app.widget.Component layer;
}
