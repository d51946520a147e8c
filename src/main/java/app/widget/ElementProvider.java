/*
 * Contract for an object that can return an Element.
 */
package app.widget;

public interface ElementProvider {
    Element getElement();
}
