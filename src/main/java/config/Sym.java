package config;

import numbers.Curve;

/**
 * The keys of level and element tables. TYPE_KEY is app.widget.Component.TYPE_KEY (0); the count
 * key (countKey, layerCountKey, KEY) is 1 and controlKey 2.
 */
public final class Sym {
    public static final Integer TYPE_KEY = Curve.INSTANCE.get(0);
    public static final Integer countKey = Curve.INSTANCE.get(1);
    public static final Integer layerCountKey = countKey;
    public static final Integer KEY = countKey;
    public static final Integer controlKey = Curve.INSTANCE.get(2);
}
