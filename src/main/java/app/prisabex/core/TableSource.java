package app.prisabex.core;

import java.util.Hashtable;

/** A level table: grid point -> the params of the element placed there. */
public interface TableSource {

    Hashtable getTable();
}
