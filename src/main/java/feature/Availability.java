/*
 * A single yes-or-no availability check that implementers answer.
 */
package feature;

public interface Availability {

    boolean isAvailable();
}
