/*
 * Implemented by levels that name the TrackLevel used for qualification.
 */
package track;

public interface QualifyingLevel {
    TrackLevel getQualification();
}
