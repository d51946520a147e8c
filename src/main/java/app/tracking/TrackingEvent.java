/*
 * An event value that carries the layer it concerns and is typed by the shared TrackingEventType.
 * toString reports that layer and throws NullPointerException if no layer is set.
 */
package app.tracking;

import app.util.ValueHolder;
import app.widget.Element;
import vector.anim.CharWriter;

public final class TrackingEvent extends ValueHolder {
   public Element layer;

   @Override
   public final String toString() {
      CharWriter writer = new CharWriter(2);
      writer.writeString("TrackingEvent: \n");
      writer.writeString("LayerInterface: ");
      writer.writeString(this.layer.toString());
      return writer.toString();
   }

   public TrackingEvent() {
      super(TrackingEventType.INSTANCE);
   }
}
