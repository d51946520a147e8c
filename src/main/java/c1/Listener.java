package c1;

/**
 * Hears destroyed elements (c1.Event) from c1.Dispatcher.
 */
public interface Listener extends app.util.ValueConsumer {

    void onDeathCheck(Event event);
}
