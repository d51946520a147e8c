/*
 * Shared PathSource built with argument 2 and exposed through the static instance field.
 */
package vector.anim;

import app.path.PathSource;

public final class DefaultPathSource extends PathSource {

    public static final DefaultPathSource instance = new DefaultPathSource();
    
    public DefaultPathSource() {
        super(
            2);
    }
}
