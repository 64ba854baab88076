/*
 * Checks that Save stores a translation only once, with a toast on each click. The stored row
 * holds the date and time, both language codes, the source and the result that launch set.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    @Test
    public void saveAddsTheTranslationOnce() throws Exception {
        activity_result a = Start.launch("C'est tard", 0, 0).get();
        Start.ttsReady();
        a._btnsave.getObject().performClick();
        assertEquals("Translation Result Saved Successfully!", ShadowToast.getTextOfLatestToast());
        // A second click with the same result finds the row and adds nothing, as the count of 1
        // below shows.
        a._btnsave.getObject().performClick();
        assertEquals("Translation Result Already Exists!", ShadowToast.getTextOfLatestToast());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/translation_history.db", null, 0);
        try (Cursor c = db.rawQuery("SELECT DateTime, LangFrom, LangTo, SourceString, ResultString FROM tblTranslations", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The date and time are stored as two digits, two digits and a four-digit year,
            // separated by dashes, then a 12-hour time with AM or PM.
            assertTrue(c.getString(0).matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d [AP]M"));
            assertEquals("en", c.getString(1));
            assertEquals("fr", c.getString(2));
            assertEquals("it's late", c.getString(3));
            // The apostrophe in the result comes back unchanged.
            assertEquals("C'est tard", c.getString(4));
        }
        db.close();
    }
}
