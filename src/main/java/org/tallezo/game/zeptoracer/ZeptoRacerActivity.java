/*
 * An Android activity that runs a racer midlet on top of GameMidletActivity. The constructor sets
 * ActiveHolder from the ads flag. initEmulator registers features and key settings once, and
 * initViews picks the layouts. onCreate may set a background, and onStart installs a GL renderer.
 * The constructor and both lifecycle callbacks catch any Exception and log it instead of passing
 * it on. Every log call is made while holding LogLock's class lock.
 */
package org.tallezo.game.zeptoracer;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import app.activity.ViewState;
import app.glinfo.GlInfo;
import app.registry.ActiveHolder;

import game.racer.AppInfo;

import settings.DeviceKeys;

import features.FeatureRegistry;
import features.FeatureSet;
import features.GameFeatures;

import audio.Sounds;

import display.DisplayState;

import background.BackgroundSizer;

import canvas.Backgrounds;

import logging.LogFormatter;
import logging.LogLock;

import org.tallezo.AppState;
import org.tallezo.LicenseInstaller;
import org.tallezo.R;
import org.tallezo.android.activity.game.GameMidletActivity;

import app.render.GlRenderer;

import numbers.Curve;

import java.io.IOException;

public class ZeptoRacerActivity extends GameMidletActivity {

    public ZeptoRacerActivity() {

        try {

            // A failure here is only logged, so the activity is still built when AppInfo or the
            // holder throws.
            ActiveHolder.INSTANCE.setCurrent(AppInfo.info.isAds());

        } catch (Exception e) {

            synchronized (LogLock.class) {

                Log.i("org.tallezo",
                        LogFormatter.INSTANCE.format("Constructor", "Exception",
                                e));
            }
        }
    }
    
    @Override
    public app.midlet.Midlet createMidlet() {
        // Each call builds a fresh midlet instance.
        return new game.racer.ZeptoRacerMidlet();
    }

    public void loadBackground() {

        synchronized (LogLock.class) {
            Log.i("org.tallezo", LogFormatter.INSTANCE.format("getBackground",
                    "Start", null));
        }

        // The drawable is applied only when the display is ready. Sizing and the static background
        // id below are updated either way.
        if (DisplayState.INSTANCE.isReady()) {

            Resources resources = this.getResources();
            int backgroundResourceId =
                AppState.INSTANCE.preferences.getBackgroundResourceId();
            contentView.setBackground(resources.getDrawable(backgroundResourceId));
        }

        // The size comes from contentView's current width and height.
        BackgroundSizer.INSTANCE.setSize(contentView.getWidth(),
                contentView.getHeight(), "setBackgrounds");
        
        // The preference is read again here because backgroundResourceId exists only inside the if
        // block above.
        Backgrounds.backgroundResourceId = AppState.INSTANCE.preferences
                .getBackgroundResourceId();
    }
    
    @Override
    public void initEmulator() {
        super.initEmulator();

        ViewState viewState = ViewState.SHOWN;
        // The SHOWN state's active flag makes this block run once. It is set true only at the end,
        // so if a registration throws partway, the next call repeats every step.
        if (!viewState.isActive()) {
            synchronized (LogLock.class) {
                Log.i("org.tallezo",LogFormatter.INSTANCE.format(
                        "initEmulator", "Init GameFeatures", null));
            }

            FeatureRegistry featureRegistry = FeatureRegistry.INSTANCE;
            featureRegistry.register(GameFeatures.INSTANCE.getFirst());
            featureRegistry.register(GameFeatures.INSTANCE.getSecond());
            featureRegistry.register(GameFeatures.INSTANCE.getThird());
            featureRegistry.register(FeatureSet.INSTANCE.getFirst());
            featureRegistry.register(FeatureSet.INSTANCE.getSecond());
            featureRegistry.register(Sounds.first);
            featureRegistry.register(Sounds.second);

            DeviceKeys deviceKeys = DeviceKeys.INSTANCE;
            Curve curve = Curve.INSTANCE;
            // Each key gets its value from the curve and then update() is called. The order of
            // setValue then update is kept for all three keys.
            deviceKeys.setFps(60);
            deviceKeys.getUpKey().setValue(curve.valueAt(1));
            deviceKeys.getUpKey().update();
            deviceKeys.getDownKey().setValue(curve.valueAt(3));
            deviceKeys.getDownKey().update();
            deviceKeys.getFireKey().setValue(curve.valueAt(9));
            deviceKeys.getFireKey().update();

            // Marking the state active last is what makes later initEmulator calls skip all of the
            // work above.
            viewState.setActive(true);
        }
    }
    
    @Override
    public void initViews() throws IOException {
        GlInfo.INSTANCE.refresh();

        // The two view ids come with layout arrays that are first passed through the ads setting
        // and the gl setting in AppState.
        setLayouts(
                new int[] {R.id.zeptoracer, R.id.zeptoracer_gl},
                AppState.INSTANCE.settings.ads(new int[] {
                        R.layout.zeptoracer_layout,
                        R.layout.zeptoracer_ad_overlay_layout}),
                AppState.INSTANCE.graphics.gl(new int[] {
                        R.layout.zeptoracer_gl_layout}));

        // The inherited initializer is replaced with the default one once the layouts are set.
        initializer = defaultInitializer;            
    }
    
    @Override
    public void postInit() {
        super.postInit();
        
        // License data is installed only after the superclass has finished its own post-init work.
        LicenseInstaller.installLicenseData();
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            // The build version guard's getInstance result is thrown away. The same call comes
            // before each log in this method.
            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo",
                        LogFormatter.INSTANCE.format("onCreate", "Start", null));
            }

            // If super.onCreate throws, the background load and the End log are skipped and the
            // exception is only logged.
            super.onCreate(savedInstanceState);
            
            // showBackground is an inherited flag, and when it is false the content view keeps its
            // current background.
            if (showBackground) {

                loadBackground();
            }

            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onCreate",
                        "End", null));
            }

        } catch (Exception e) {

            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onCreate",
                        "Exception", e));
            }
        }
    }

    @Override
    public void onStart() {

        try {
            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo",
                        LogFormatter.INSTANCE.format("onStart", "Start", null));
            }

            super .onStart(); 

            // A new GlRenderer is set each time the activity starts, after the superclass start
            // has run.
            setRenderer(new GlRenderer());
            
            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onStart",
                        "End", null));
            }

        } catch (Exception e) {

            versionInfo.getBuildVersionGuard().getInstance();

            synchronized (LogLock.class) {

                Log.i("org.tallezo", LogFormatter.INSTANCE.format("onStart",
                        "Exception", e));
            }
        }
    }
}
