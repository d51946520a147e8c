package media;

import mediainit.MediaInitTask;

/**
 * Media set up for a game canvas; sounds load when first played.
 */
public final class MediaLoader {

    public static MediaInitTask last;

    public static void load(MediaInitTask task) {
        last = task;
    }
}
