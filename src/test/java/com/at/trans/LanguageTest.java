/*
 * Checks the language spinner. Choosing a language the speech engine has switches the engine to it
 * without a toast. Choosing one it lacks shows the missing-TTS toast.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Spinner;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Test
    public void pickingALanguageSetsItOrTellsItIsMissing() throws Exception {
        activity_result a = Start.launch("Bonjour", 0, 0).get();
        Start.ttsReady();
        // the selection made by the screen itself raises no item click (English is not installed)
        assertNull(ShadowToast.getTextOfLatestToast());
        // Only French is made available to the engine, so the item at position 3 stays
        // unavailable.
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRENCH);
        Spinner spinner = (Spinner) a._cbolanguage.getObject();
        // Position 2 is French in the spinner's list, as the engine's language check below
        // confirms.
        spinner.setSelection(2);
        // This lets the selection callback run on the main looper before the checks.
        Start.settle();
        assertEquals(Locale.FRENCH, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
        assertNull(ShadowToast.getTextOfLatestToast());
        spinner.setSelection(3);
        Start.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your Device doesnt have Speech Engine (TTS) Installed"));
    }
}
