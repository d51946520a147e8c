/*
 * A Feature identified only by the name given to its constructor.
 */
package app.glinfo;

import features.Feature;

public final class NamedEntry extends Feature {
   public NamedEntry(String name) {
      super(name);
   }
}
