/*
 * Holds one shared Holder for the beam code to reach.
 */
package beam;

import holder.Holder;

public final class BeamFactories {

    public static final Holder holder = new Holder();
}
