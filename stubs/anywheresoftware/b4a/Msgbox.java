/* A small replacement of the B4A runtime for this app: the open modal dialog of Common.Msgbox2. */
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
    public static boolean isDismissing;
    public static AlertDialog open;

    /** Closes the open dialog, which then answers Cancel. */
    public static void dismiss(boolean force) {
        if (open != null) {
            isDismissing = true;
            open.dismiss();
        }
    }
}
