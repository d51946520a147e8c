package sorting;

/**
 * 1 sorts a after b, 0 keeps them equal, anything else sorts a first.
 */
public interface RecordComparator {

    int compare(byte[] a, byte[] b);
}
