/*
 * Turns Android activity callbacks into calls on a midlet. The nested GameView draws the current
 * display and passes touches to its current screen. The activity maps keys through getGameAction
 * to the display's key calls and builds the options menu from the current screen's commands.
 * Lifecycle steps reach the midlet; onStop fires a StopEvent that reaches the DisplayUpdater
 * registered for each configuration change. Subclasses must set midletHolder and gameView before
 * these callbacks run; getMidlet casts midletHolder to MidletHolder.
 */
package org.tallezo.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import app.activity.KeyInputHost;
import app.activity.MenuCommandListener;
import app.activity.WakeLockManager;
import app.midlet.Midlet;
import app.midlet.MidletHolder;

import command.CommandMenu;

import displayinfo.DisplayInfo;

import lifecycle.StopEvent;
import lifecycle.StopEventHandler;

import logging.LogFormatter;
import logging.LogLock;

import platform.BaseMidlet;

import screen.Screen;

import ui.Command;
import ui.DisplayUpdater;
import ui.keyboard.KeyboardVisibilityListener;

/**
 * The activity a midlet runs in. midletHolder and gameView are its game view, which draws the display's frames and
 * hands touch on; keys become game actions for the current screen. Pause, resume and destroy reach
 * the midlet; the wake lock is held while it plays.
 */
public class MidletActivity extends Activity implements KeyInputHost {

    /**
     * The game view: holds the midlet, draws its display's last frame.
     */
    public static class GameView extends View implements MidletHolder {

        /**
         * Null until setMidlet runs; onDraw and onTouchEvent check for null before using it.
         */
        public Midlet midlet;

        /**
         * The view must be focusable, even in touch mode, or requestFocus in focusGameView has no
         * effect.
         */
        public GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        public Midlet getMidlet() {
            return midlet;
        }

        @Override
        public void setMidlet(BaseMidlet midlet) {
            // The argument must be a Midlet at run time; any other BaseMidlet throws
            // ClassCastException here.
            this.midlet = (Midlet) midlet;
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            // The new size is stored before the event fires, so listeners read the new values.
            DisplayInfo.setSize(width, height);
            displaychange.DisplayChangeEvents.instance.fire(new displaychange.DisplayChangeEvent(this, 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The field is read once, so the null check and the draw use the same midlet even if
            // setMidlet runs in between.
            final Midlet current = midlet;
            if (current != null && current.display != null) {
                current.display.draw(canvas);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            final Midlet current = midlet;
            // Null when there is no midlet, no display, or no current screen.
            final Screen screen = current == null || current.display == null ? null : current.display.current;
            if (screen == null) {
                // Returning false on ACTION_DOWN tells Android not to send the rest of that
                // gesture to this view.
                return false;
            }
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    screen.pointerPressed(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    screen.pointerDragged(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                // A cancelled gesture counts as a release, so the screen never keeps a pointer
                // held down.
                case MotionEvent.ACTION_CANCEL:
                    screen.pointerReleased(x, y);
                    break;
                // Other actions, such as extra pointers, are ignored but still consumed.
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Typed as Object but read as a MidletHolder; in GameMidletActivity it is the GameView itself.
     */
    public Object midletHolder;
    public View gameView;
    public View keyInputView;
    public KeyboardVisibilityListener keyboardListener;
    /**
     * Volatile, so writes made in onResume and onPause are seen by threads that read it.
     */
    public volatile boolean resumed;

    public MidletActivity getActivity() {
        return this;
    }

    /**
     * Once the window is active: the game view takes the focus.
     */
    public void focusGameView() {
        // Posted to the UI thread, so any thread may call this; gameView must already be set.
        runOnUiThread(new Runnable() {
            public void run() {
                gameView.requestFocus();
            }
        });
    }

    public Midlet getMidlet() {
        return midletHolder == null ? null : ((MidletHolder) midletHolder).getMidlet();
    }

    @Override
    public View getGameView() {
        return gameView;
    }

    @Override
    public View getKeyInputView() {
        return keyInputView;
    }

    @Override
    public void setKeyInputView(View view) {
        keyInputView = view;
    }

    /**
     * Android key codes as the game's key codes: game actions (screen.Screen.UP ... GAME_D) and
     * keypad keys ('0' ... '9', '*', '#'); 0 for other keys.
     */
    public static int getGameAction(int keyCode) {
        // Android's digit key codes run in order, so the offset gives the character; KEYCODE_7
        // becomes '7'.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return '0' + keyCode - KeyEvent.KEYCODE_0;
        }
        // Letter keys are alternatives to the D-pad: W A S D move, and Q E Z X give GAME_A to
        // GAME_D.
        switch (keyCode) {
            case KeyEvent.KEYCODE_STAR:
                return '*';
            case KeyEvent.KEYCODE_POUND:
                return '#';
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_W:
                return Screen.UP;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_A:
                return Screen.LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_D:
                return Screen.RIGHT;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_S:
                return Screen.DOWN;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_SPACE:
                return Screen.FIRE;
            case KeyEvent.KEYCODE_Q:
                return Screen.GAME_A;
            case KeyEvent.KEYCODE_E:
                return Screen.GAME_B;
            case KeyEvent.KEYCODE_Z:
                return Screen.GAME_C;
            case KeyEvent.KEYCODE_X:
                return Screen.GAME_D;
            default:
                return 0;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final int action = getGameAction(keyCode);
        final Midlet midlet = getMidlet();
        // Keys with no mapping, or arriving before a display exists, get Android's default
        // handling, so Back still works.
        if (action == 0 || midlet == null || midlet.display == null) {
            return super.onKeyDown(keyCode, event);
        }
        // Auto-repeat events are dropped, so holding a key sends one keyPressed and later one
        // keyReleased.
        if (event.getRepeatCount() == 0) {
            midlet.display.keyPressed(action);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        final int action = getGameAction(keyCode);
        final Midlet midlet = getMidlet();
        if (action == 0 || midlet == null || midlet.display == null) {
            return super.onKeyUp(keyCode, event);
        }
        midlet.display.keyReleased(action);
        return true;
    }

    /**
     * The commands of the current screen, each run by its screen's command runner.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Android calls this each time the menu opens, so the old items are cleared or they would
        // pile up.
        menu.clear();
        final Midlet midlet = getMidlet();
        final Screen screen = midlet == null || midlet.display == null ? null : midlet.display.current;
        if (screen == null) {
            return false;
        }
        // Each item's id is the command's index in screen.commands, and its order comes from the
        // command's priority.
        for (int index = 0; index < screen.commands.size(); index++) {
            final Command command = (Command) screen.commands.elementAt(index);
            menu.add(Menu.NONE, index, command.priority, command.label).setOnMenuItemClickListener(
                new MenuCommandListener(screen.commandRunner, command, new CommandMenu.CommandArgs(new CommandMenu(screen))));
        }
        // With no commands this returns false and no menu is shown.
        return screen.commands.size() > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Paired with the disable call in onPause, so the wake lock is held only while the
        // activity is resumed.
        WakeLockManager.INSTANCE.enable(this);
        final Midlet midlet = getMidlet();
        if (midlet != null) {
            midlet.resume();
        }
    }

    @Override
    protected void onPause() {
        // Pause runs in roughly the reverse order of resume, with super.onPause last.
        resumed = false;
        final Midlet midlet = getMidlet();
        if (midlet != null) {
            midlet.pause();
        }
        if (keyboardListener != null) {
            keyboardListener.pause();
        }
        WakeLockManager.INSTANCE.disable(this);
        super.onPause();
    }

    /**
     * The current displayable is laid out and repainted for a while, until the activity stops.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        final Midlet midlet = getMidlet();
        if (midlet != null) {
            // Each configuration change gets a new updater. Registering it with StopEventHandler
            // lets the StopEvent fired in onStop reach it, and posting it runs it on the UI
            // thread.
            final DisplayUpdater updater = new DisplayUpdater(this, gameView, midlet);
            StopEventHandler.instance.addListener(updater);
            gameView.post(updater);
        }
    }

    @Override
    protected void onStop() {
        // The event fires before super.onStop, while the activity is still in a running state.
        StopEventHandler.instance.fire(new StopEvent(this));
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        final Midlet midlet = getMidlet();
        if (midlet != null) {
            midlet.destroy();
        }
        if (keyboardListener != null) {
            keyboardListener.close();
        }
        // Log output is written while holding the LogLock class monitor; if there is no midlet,
        // the message reads "Midlet: null".
        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format("onDestroy", "Midlet: " + midlet, null));
        }
        super.onDestroy();
    }
}
