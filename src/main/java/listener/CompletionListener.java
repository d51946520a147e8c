/*
 * Declares one callback, onComplete, which takes no arguments and returns nothing.
 */
package listener;

public interface CompletionListener {

    void onComplete();
}
