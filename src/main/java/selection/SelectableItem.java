package selection;

/** An item offered for choice, in its colour and its selected colour. */
public final class SelectableItem implements Selectable {
    public final items.StackItem item;
    public final colors.Color color;
    public final colors.Color selectedColor;

    public SelectableItem(items.StackItem item, colors.Color color, colors.Color selectedColor) {
        this.item = item;
        this.color = color;
        this.selectedColor = selectedColor;
    }
}
