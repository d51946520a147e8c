package messages;

import collection.ObjectList;

/**
 * A message line: queued messages (queue) show once each for their seconds, else the repeating
 * ones (loop) take turns, else defaultText. displayTimer says when the current one is done.
 */
public final class NotificationDisplay {
    /** The time of the running frame (the game sets it). */
    public static final Clock CLOCK = new Clock();

    public final Timer displayTimer = new Timer();
    public final Clock timeHelper = CLOCK;
    public final Messages queue = new Messages();
    public final Messages loop = new Messages();
    public final util.Counter loopIndex = new util.Counter(1);
    public final render.Position position = new render.Position();
    public final render.IntegerValue anchor = new render.IntegerValue(20);
    public String text = "";
    public String defaultText = "";
    public int x;
    public int y;
    public colors.BasicColor color;

    public NotificationDisplay(colors.BasicColor color) {
        this.color = color;
    }

    public static final class Clock {
        public long time;
    }

    /** Done once delay ms have passed since it last was. */
    public static final class Timer {
        public int delay;
        public long last;

        public boolean isComplete(long now) {
            if (now - last < delay) {
                return false;
            }
            last = now;
            return true;
        }
    }

    /** Texts with their seconds and colours, index by index. */
    public static final class Messages {
        public final ObjectList texts = new ObjectList();
        public final ObjectList seconds = new ObjectList();
        public final ObjectList colors = new ObjectList();

        public int size() {
            return texts.size;
        }
    }
}
