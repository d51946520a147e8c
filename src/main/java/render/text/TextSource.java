/*
 * Text overlay whose setLevel ignores its value; DEFAULT and empty refer to one shared instance.
 */
package render.text;

import overlay.OverlayBase;

public class TextSource extends OverlayBase {
    public static final TextSource DEFAULT = new TextSource();
    public static final TextSource empty = DEFAULT;
    
    public void setLevel(int level) {}
}
