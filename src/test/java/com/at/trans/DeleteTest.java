/*
 * Saves a translation in a first screen, then reopens it in mode 1 with that row's ID and checks
 * that Delete asks first: Cancel keeps both the row and the screen, while OK removes the row and
 * closes the screen.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DeleteTest {
    @Test
    public void deleteAsksThenRemovesTheRowAndLeaves() throws Exception {
        ActivityController<activity_result> first = Start.launch("C'est tard", 0, 0);
        Start.ttsReady();
        first.get()._btnsave.getObject().performClick();
        // The first screen is fully torn down before the test opens the database file itself.
        first.pause().stop().destroy();
        // This is the file in the internal folder, and the only row's AUTOINCREMENT ID is the
        // recid that mode 1 is given.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getFilesDir() + "/translation_history.db", null, 0);
        long id = DatabaseUtils.longForQuery(db, "SELECT ID FROM tblTranslations", null);

        activity_result a = Start.launch("C'est tard", 1, id).get();
        Start.ttsReady();
        assertEquals("Delete", a._btnsave.getText());
        // The press is posted before the click because Msgbox2 blocks the click in its own message
        // loop, and the posted message runs from inside that loop. The neutral button is Cancel.
        answer(AlertDialog.BUTTON_NEUTRAL);
        a._btnsave.getObject().performClick();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "tblTranslations"));
        assertFalse(a.isFinishing());
        answer(AlertDialog.BUTTON_POSITIVE);
        a._btnsave.getObject().performClick();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "tblTranslations"));
        assertTrue(a.isFinishing());
        db.close();
    }

    /** Presses a button of the dialog that the next click opens. */
    private static void answer(int button) {
        // It runs only once Msgbox2 has shown its dialog, so the latest dialog is the one just
        // opened.
        new Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
    }
}
