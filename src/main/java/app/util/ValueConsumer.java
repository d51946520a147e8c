/*
 * Callback that receives a ValueHolder through its single method.
 */
package app.util;

public interface ValueConsumer{
    void onEvent(ValueHolder value);
}
