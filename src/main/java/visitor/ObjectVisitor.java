package visitor;

/** Visits the objects a car meets. */
public final class ObjectVisitor {
    public final racing.RaceGame car;

    public ObjectVisitor(racing.RaceGame car) {
        this.car = car;
    }
}
