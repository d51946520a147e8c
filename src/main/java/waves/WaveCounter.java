package waves;

/**
 * Waves of a level: completed so far and how many complete it.
 */
public class WaveCounter {

    public int completed;
    public int total;

    public WaveCounter(int total) {
        this.total = total;
    }

    public void advance() {
        completed++;
    }
}
