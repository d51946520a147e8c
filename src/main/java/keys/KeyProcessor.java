/*
 * An InputProcessor subclass that only passes its kind to its superclass.
 */
package keys;

import input.InputProcessor;

public class KeyProcessor extends InputProcessor {

    public KeyProcessor(int kind) {
        super(kind);
    }
}
