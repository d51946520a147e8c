/*
 * Properties whose lookups return the stored value, or the given default, with leading and
 * trailing whitespace removed, and null passed through.
 */
package recordstore;

import java.util.Properties;

public final class TrimmedProperties extends Properties
{

    public final void clear()
    {
        super.clear();
    }

    public final String getProperty(String key)
    {
        String value = super.getProperty(key);
        return value != null ? value.trim() : null;
    }

    public final String getProperty(String key, String value)
    {
        value = super.getProperty(key, value);
        return value != null ? value.trim() : null;
    }
}
