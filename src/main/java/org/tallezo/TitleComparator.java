package org.tallezo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Map;

/**
 * Orders list entries by their "title" value using the default collator.
 */
public final class TitleComparator implements Comparator {

    public final Collator collator;

    public TitleComparator() {
        this.collator = Collator.getInstance();
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Map map1 = (Map) o1;
        Map map2 = (Map) o2;
        // Titles are compared with a collator for the default locale at construction, so the order
        // follows locale rules rather than plain string order.
        return this.collator.compare(map1.get("title"), map2.get("title"));
    }
}
