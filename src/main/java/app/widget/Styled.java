/*
 * Capability of supplying an array of Style objects. Element implements it.
 */
package app.widget;

import base.Capability;
import style.Style;

public interface Styled extends Capability {
    Style[] getStyles();
}
