package rms;

/**
 * Events: 1 add, 2 read, 4 delete.
 */
public interface RecordListener {

    void onRecordChange(int event);
}
