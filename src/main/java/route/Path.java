package route;

/** A path over the track: head is its first node, at a pixel position. */
public final class Path {
    public final Node head;

    public Path(geometry.Point position) {
        head = new Node(position);
    }

    public static final class Node {
        public final geometry.Point position;

        public Node(geometry.Point position) {
            this.position = position;
        }
    }
}
