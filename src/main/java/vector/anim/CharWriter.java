/*
 * Acts either as a Drawable whose draw and reset do nothing or, when kind is 2, as a growable
 * character buffer. The write and append methods copy characters into the char[] held in data,
 * starting at count, and grow it through ensureCapacity; toString then returns the first count
 * characters. Kind 1 instead holds a Counter in data, and other kinds only set sink. setPaint,
 * setState and setColor replace data with a paint, so the buffer methods rely on data still being
 * a char[].
 */
package vector.anim;

import app.format.Formatter;
import platform.GraphicsContext;
import app.output.Sinks;
import app.paint.Paint;
import app.render.Painter;
import util.Counter;
import render.SpriteState;

/**
 * {@link Drawable} base that, depending on its kind, also serves as a
 * growable character buffer.
 */
public class CharWriter implements Drawable, color.ColoredAnimation {

	public final int kind;

    public Object sink;
    public Object data;
    public int count;

    public CharWriter(final int kind) {
        this.kind = kind;
        // Kind 2 starts with a 20-character buffer and count 0; kind 1 sets count to -1 alongside
        // its Counter.
        switch (kind) {
            case 2:
                sink = Formatter.INSTANCE;
                data = new char[20];
                break;

            case 1:
                sink = Sinks.INSTANCE.sink;
                data = new Counter(0, 0);
                count = -1;
                break;

            default:
                sink = Painter.INSTANCE;
                break;
        }
    }

    public void setPaint(final Paint state) {
        data = state;
        // After this call count holds paint options rather than a buffer position.
        count = state.paintOptions;
    }

    public final void writeObject(final Object object) {
        final String text;
        if(object != null) {
            text = object.toString();
        } else {
            // A null object is written as the four characters "null".
            text = "null";
        }

        writeString(text);
    }

    /** The sprites' name for the paint: setState stores it here and in data, its colour in count. */
    public Object descriptor;

    public void setState(final SpriteState state) {
        descriptor = state;
        setPaint(state);
    }

    @Override
    public void setColor(final color.GameColor color) {
        setPaint(color);
    }

    public final void append(final String thing) {
        writeString(thing);
    }

    public final void append(final int thing) {
        writeInt(thing);
    }

    public final void appendBoolean(final boolean thing) {
        writeBoolean(thing);
    }

    public Paint getPaint() {
        return (Paint) data;
    }

    @Override
	public void draw(GraphicsContext surface, int x, int y) {
	}

    @Override
	public void reset() {
	}

    @Override // Object
    public String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 is read as text, and count must lie within the buffer's length.
                return new String((char[])data, 0, count);
            default:
                return super.toString();
        }
    }

    public final void writeInt(final int thing) {
        writeString(Integer.toString(thing));
    }

    public final void writeLong(final long thing) {
        writeString(Long.toString(thing));
    }

    public final void writeString(final String thing) {
        final int length = thing.length();
        // Capacity has to be ensured before getChars, because getChars writes directly into the
        // current array.
        ensureCapacity(count + length);
        thing.getChars(0, length, (char[]) data, count);
        count += length;
    }

    public final void skip(final int offset) {
        // Moves the write position back by offset, so later writes overwrite the last offset
        // characters.
        count -= 0 + offset;
    }

    public final void writeBoolean(final boolean thing) {
        if (thing) {
            // "true" needs 4 slots, and "false" below needs 5.
            ensureCapacity(count + 4);
            final char[] buffer = (char[]) data;
            buffer[count++] = 't';
            buffer[count++] = 'r';
            buffer[count++] = 'u';
            buffer[count++] = 'e';
            return;
        }

        ensureCapacity(count + 5);
        final char[] buffer = (char[]) data;
        buffer[count++] = 'f';
        buffer[count++] = 'a';
        buffer[count++] = 'l';
        buffer[count++] = 's';
        buffer[count++] = 'e';
    }

    public final void ensureCapacity(final int size) {
        if (size > ((char[]) data).length) {
            // Growth triples the length, or uses the exact size if that is larger: a 20-char
            // buffer needing 25 grows to 60, and one needing 70 grows to 70.
            final int newCapacity = ((char[]) data).length * 3;
            final char newBuffer[] = new char[size > newCapacity ? size : newCapacity];
            // The new array is always larger, so the min is the old length and every existing
            // character is copied.
            System.arraycopy((char[]) data, 0, newBuffer, 0, Math.min(((char[]) data).length, newBuffer.length));

            data = newBuffer;
        }
    }
}
