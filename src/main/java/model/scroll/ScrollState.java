/*
 * Keeps a scroll offset pair that starts at zero, alongside a Queue constructed with 0.
 */
package model.scroll;

import geometry.Queue;

public final class ScrollState {

    public int scrollX;

    public int scrollY;

    public final Queue queue =
        new Queue(0);
}
