/*
 * A checked exception with no members of its own; callers must declare or catch it.
 */
package rms;

public class RecordStoreException extends Exception {
}
