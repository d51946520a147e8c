package app.table;

import app.health.Health;
import app.prisabex.core.Sizing;

public class SizedTable extends Health 
{
    // Variant 1 uses the secondary sizing; variant 2 is a wide, flat 240x24 area.
    public SizedTable(int n) 
    {
        // Any n but 1 takes the primary sizing; any n but 2 gets 128 by 128.
        super(n == 1 ? Sizing.INSTANCE.secondary : Sizing.INSTANCE.primary, n == 2 ? 40 * 6 : 128, n == 2 ? 4 * 6 : 128);
    }
}
