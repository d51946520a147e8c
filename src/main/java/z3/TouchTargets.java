/*
 * Holds one shared static array of four touch target slots, all null here.
 */
package z3;

import app.prisabex.core.TouchTarget;

public final class TouchTargets {

    public static final TouchTarget[] targets = new TouchTarget[4];
}
