/*
 * Checks that pausing shuts down the speech engine, and that resuming creates a new engine, with
 * Read disabled until that new engine reports ready.
 */
package com.at.trans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {
    @Test
    public void pauseReleasesSpeechAndResumeStartsItAgain() throws Exception {
        ActivityController<activity_result> c = Start.launch("Bonjour", 0, 0);
        Start.ttsReady();
        // The test keeps this engine to show that the one found after resume is a different
        // instance.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        c.pause();
        assertTrue(shadowOf(engine).isShutdown());
        c.resume();
        Start.settle();
        assertNotSame(engine, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(c.get()._btnread.getObject().isEnabled());
        // This answers the latest engine, the one created on resume, which enables Read.
        Start.ttsReady();
        assertTrue(c.get()._btnread.getObject().isEnabled());
    }
}
