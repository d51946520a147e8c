/*
 * A receiver for a text message sent on an integer channel.
 */
package messaging;

public interface MessageSink {

    void send(String message, int channel);
}
