/*
 * A mine whose position goes straight to mines.Mine's constructor.
 */
package mine;

public class Mine extends mines.Mine {

    public Mine(Object position) {
        super(position);
    }
}
