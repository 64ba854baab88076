/*
 * Starts the result screen the way the launcher would and provides the helpers the tests share.
 * launch sets the static inputs of activity_result and starts the activity that the manifest names
 * as launcher. settle runs a second of main-looper work, and ttsReady answers the speech engine's
 * init. When start runs alone, it prints each view of the screen and saves a screenshot.
 */
package com.at.trans;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Starts the app as the launcher does: `mvn test -Dtest=Start` (not part of the test run). The
 * tests start it through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Sets the result screen's inputs as its caller does, then starts the launcher activity. */
    @SuppressWarnings("unchecked")
    static ActivityController<activity_result> launch(String result, int mode, long recid) throws Exception {
        // A flag guards this call, so only the first launch in a process runs the process globals,
        // while the statics below are set on every launch.
        main.initializeProcessGlobals();
        activity_result._lngfrom = "en";
        activity_result._lngto = "fr";
        activity_result._strsource = "it's late";
        activity_result._strresult = result;
        // Mode 0 shows a new result. Mode 1 opens the saved row whose ID is recid, as DeleteTest
        // uses it.
        activity_result._mode = mode;
        activity_result._recid = recid;
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The activity is resolved from the manifest's launcher entry, and the unchecked cast
        // below assumes it is activity_result.
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        intent.setClassName(app, name);
        // setup takes the activity through create, start, post-create, resume and visible.
        ActivityController<activity_result> c = Robolectric.buildActivity((Class<activity_result>) Class.forName(name), intent).setup();
        settle();
        return c;
    }

    static void settle() {
        // idleFor advances the main looper's clock by one second and runs the messages, posted or
        // delayed, that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Plays the speech engine: it reports itself ready. */
    static void ttsReady() {
        // This calls the listener of the most recently created engine, so after a resume it
        // answers the new engine.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settle();
    }

    @Test
    public void start() throws Exception {
        activity_result a = launch("C'est tard", 0, 0).get();
        ttsReady();
        System.out.println("Title: " + a.getTitle());
        ViewGroup layout = a.findViewById(android.R.id.content);
        // The content frame's first child is the screen's own layout, and its children are the
        // views printed.
        layout = (ViewGroup) layout.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View v = layout.getChildAt(i);
            System.out.println(v.getClass().getSimpleName() + (v instanceof TextView ? ": " + ((TextView) v).getText() : "")
                    + " at " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + (v.isEnabled() ? "" : " (disabled)"));
        }
        View root = a.getWindow().getDecorView();
        // The bitmap takes the decor view's size, and the NATIVE graphics mode makes draw render
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which is the project folder under mvn.
        try (FileOutputStream out = new FileOutputStream("target/result.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/result.png");
    }
}
