/*
 * Holds a frame size of at least one pixel each way and an offset that starts at zero. setOffset
 * writes both offset values inside one lock on this object.
 */
package app.sprite;

public class FrameBase {
    public int offsetX, offsetY;
    
    public int frameWidth, frameHeight;
    
    public FrameBase(int frameW, int frameH) {
        if ((frameW < 1) || (frameH < 1)) {
            throw new IllegalArgumentException();
        }
        
        frameWidth = frameW;
        frameHeight = frameH;
        
        setOffset(0, 0);
    }
    
    public final void setOffset(int horizontalOffset, int verticalOffset) {
        synchronized(this) {
            this.offsetX = horizontalOffset;
            this.offsetY = verticalOffset;
        }
    }
}
