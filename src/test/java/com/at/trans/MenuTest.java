/*
 * Builds the result screen's options menu and checks two items: Copy puts the result text on the
 * clipboard, and Share starts a chooser that wraps a plain-text send intent carrying the same
 * text.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void copyAndShareTheResult() throws Exception {
        activity_result a = Start.launch("Bonjour", 0, 0).get();
        Start.ttsReady();
        // RoboMenu collects the items that onCreateOptionsMenu adds, so the test can find them by
        // title and click them.
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        menu.findMenuItem("Copy").click();
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the result passed to launch, not the source.
        assertEquals("Bonjour", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        menu.findMenuItem("Share").click();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Bonjour", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
