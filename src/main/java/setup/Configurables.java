/*
 * One shared Configurable, so every reader sees one changed flag and callback.
 */
package setup;

public final class Configurables {

    public static final Configurable instance = new Configurable();
}
