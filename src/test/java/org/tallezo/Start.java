package org.tallezo;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs one activity (or the music service) of the manifest under Robolectric as Android
 * would, keeps it running with its own threads, presses the given keys, prints the log and writes a
 * PNG of the window under target/. Not part of the test run; the README gives its command:
 * mvn -B -q test -Dtest=Start -Dstart=CLASS [-Dkeys=DPAD_CENTER,DPAD_UP:3000] [-Dseconds=8] [-Dsong=NAME]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start");
        if (name == null) {
            throw new IllegalArgumentException("Name the activity or service: -Dstart=org.tallezo.AllBinaryArcadeActivity");
        }
        ShadowLog.stream = System.out;
        // Robolectric's MediaPlayer plays nothing; it needs each sound's length to prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        long seconds = Long.parseLong(System.getProperty("seconds", "8"));
        String keys = System.getProperty("keys", "");
        Class type = Class.forName(name);
        if (Service.class.isAssignableFrom(type)) {
            Intent intent = new Intent();
            String song = System.getProperty("song");
            if (song != null) {
                intent.putExtra("SONG", R.raw.class.getField(song).getInt(null));
            }
            ServiceController service = Robolectric.buildService(type, intent).create().startCommand(0, 1);
            run(seconds * 1000);
            service.destroy();
            return;
        }
        ActivityController controller = Robolectric.buildActivity(type, new Intent()).setup();
        Activity activity = (Activity) controller.get();
        run(3000);
        for (String key : keys.split(",")) {
            if (key.trim().length() == 0) {
                continue;
            }
            String[] press = key.trim().split(":");
            int code = KeyEvent.keyCodeFromString("KEYCODE_" + press[0]);
            System.out.println("Start: key " + key.trim() + " (" + code + ")");
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            run(press.length > 1 ? Long.parseLong(press[1]) : 400);
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            run(600);
        }
        run(Math.max(0, seconds * 1000 - 3000));
        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("buildDir", "target"), "start-" + type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start: window " + width + "x" + height + " written to " + file.getAbsolutePath());
        controller.pause().stop().destroy();
        run(200);
    }

    /** Lets the main looper and the program's own threads run for the given time. */
    private static void run(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
