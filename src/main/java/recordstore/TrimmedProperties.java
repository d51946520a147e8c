package recordstore;

import java.util.Properties;

/**
 * Property values come back trimmed, including a default passed to the two-argument lookup.
 */
public final class TrimmedProperties extends Properties
{

    public final void clear()
    {
        super.clear();
    }

    public final String getProperty(String s)
    {
        String s1 = super.getProperty(s);
        return s1 != null ? s1.trim() : null;
    }

    public final String getProperty(String s, String s1)
    {
        s1 = super.getProperty(s, s1);
        return s1 != null ? s1.trim() : null;
    }
}
