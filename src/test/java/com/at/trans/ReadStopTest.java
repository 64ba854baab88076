/*
 * Checks that Read speaks nothing while the result is empty, speaks the result text once there is
 * some, and that Stop stops the engine.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class ReadStopTest {
    @Test
    public void readSpeaksTheTextAndStopStops() throws Exception {
        // The result starts empty, so the first click has nothing to speak.
        activity_result a = Start.launch("", 0, 0).get();
        Start.ttsReady();
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        a._btnread.getObject().performClick();
        assertNull(engine.getLastSpokenText());
        // Read takes what the result view holds now, not the text given to launch.
        a._txtresult.setText("Bonjour");
        a._btnread.getObject().performClick();
        assertEquals("Bonjour", engine.getLastSpokenText());
        a._btnstop.getObject().performClick();
        assertTrue(engine.isStopped());
    }
}
