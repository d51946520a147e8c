/*
 * Holds one shared MusicState; getInstance returns the object it is called on.
 */
package audio;

public final class MusicState {

    public static final MusicState INSTANCE = new MusicState();

    public MusicState getInstance() {
        return this;
    }
}
