/*
 * Another name of mines.MineFactory, with its own static instance field.
 */
package mine;

public class MineFactory extends mines.MineFactory {

    public static MineFactory instance;

    public MineFactory(int kind) {
        super(kind);
    }
}
