/*
 * Callback contract that receives one Element at a time.
 */
package app.widget;

public interface ElementCallback {
    void onElement(Element element);
}
