/*
 * Calls the global module directly with the process BA. A saved setting survives a reload. A clean
 * load deletes the cfg file and the value with it. A clean loadsql leaves the history empty.
 * upgradeapppage opens the pro app's market page. The label colour equals a plain TextView's
 * default.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.sql.SQL;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {
    @Test
    public void settingsHistoryUpgradeAndLabelColour() throws Exception {
        Start.launch("Bonjour", 0, 0);
        // The process BA is read only after launch has run the process globals and started the
        // screen.
        BA ba = activity_result.processBA;
        Application app = RuntimeEnvironment.getApplication();

        assertEquals("none", global._getsettingsvalue(ba, "voice", "none"));
        global._savesettingsvalue(ba, "voice", "fr");
        // A reload with false keeps what was saved, so voice still reads fr.
        global._loadsettings(ba, false);
        assertEquals("fr", global._getsettingsvalue(ba, "voice", "none"));
        // Passing true is the clean start: the check below finds the cfg file gone, and the
        // default comes back.
        global._loadsettings(ba, true);
        assertFalse(new File(app.getFilesDir(), "translation_history.cfg").exists());
        assertEquals("none", global._getsettingsvalue(ba, "voice", "none"));

        SQL sql = global._loadsql(ba, false);
        sql.ExecNonQuery("INSERT INTO tblTranslations (SourceString) VALUES ('x')");
        sql.Close();
        // When reopened with true, the table holds none of the rows inserted before, so the count
        // is 0.
        sql = global._loadsql(ba, true);
        try (Cursor c = sql.ExecQuery("SELECT * FROM tblTranslations")) {
            assertEquals(0, c.getCount());
        }
        sql.Close();

        global._upgradeapppage(ba);
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The market link names the pro package, com.at.trans.pro.
        assertEquals("market://details?id=com.at.trans.pro", market.getDataString());
        assertTrue(global._free_version);

        assertEquals(new TextView(app).getCurrentTextColor(), global._getlabelcolor(ba));
    }
}
