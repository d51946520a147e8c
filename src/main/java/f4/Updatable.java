/*
 * Brings the updates.Updatable contract into this package without adding any methods.
 */
package f4;

public interface Updatable extends updates.Updatable {
}
