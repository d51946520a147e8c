package ui;

public final class EmptyPaintable {

    public static final blank.EmptyPaintable instance = blank.EmptyPaintable.INSTANCE;
}
