/* A small replacement of the B4A runtime for this app: the keywords that the modules call. */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /** Set by BALayout.setDeviceScale. */
    public static float Density = 1;
    public static anywheresoftware.b4a.objects.streams.File File;

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    }

    public static class DateTime {
        private static String dateFormat = "MM/dd/yyyy", timeFormat = "HH:mm:ss";

        public static void setDateFormat(String format) {
            dateFormat = format;
        }

        public static void setTimeFormat(String format) {
            timeFormat = format;
        }

        public static long getNow() {
            return System.currentTimeMillis();
        }

        public static String Date(long ticks) {
            return new SimpleDateFormat(dateFormat, BA.cul).format(ticks);
        }

        public static String Time(long ticks) {
            return new SimpleDateFormat(timeFormat, BA.cul).format(ticks);
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    /** A percentage of the activity's height, in pixels. */
    public static int PerYToCurrent(float percentage, BA ba) {
        return Math.round(percentage / 100 * ba.vg.getHeight());
    }

    public static List ArrayToList(Object[] array) {
        return new List(Arrays.asList(array));
    }

    /**
     * The body is empty in this stub, whereas B4A's DoEvents handles the main thread's waiting
     * messages before it returns.
     */
    public static void DoEvents() {
        // the subs that call it only change views, which Android redraws once the sub returns
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object intent) {
        // Only an Intent works in this stub, whereas B4A's StartActivity also accepts an activity
        // module or its name.
        Intent i = (Intent) intent;
        if (!(ba.context instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    /**
     * Shows a modal dialog and returns the DialogResponse of the button pressed (Cancel when it is
     * closed otherwise). The main thread's messages are handled meanwhile.
     */
    public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
        final int[] answer = {0};
        DialogInterface.OnClickListener click = (d, which) -> answer[0] = which;
        // The icon argument is ignored here, whereas B4A draws it next to the title.
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title).setCancelable(false);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        AlertDialog dialog = b.create();
        dialog.setOnDismissListener(d -> {
            if (answer[0] == 0)
                answer[0] = DialogInterface.BUTTON_NEUTRAL;
        });
        Msgbox.open = dialog;
        dialog.show();
        Method next = MessageQueue.class.getDeclaredMethod("next");
        next.setAccessible(true);
        MessageQueue queue = Looper.myQueue();
        while (answer[0] == 0) {
            Message m = (Message) next.invoke(queue);
            m.getTarget().dispatchMessage(m);
        }
        Msgbox.open = null;
        return answer[0];
    }
}
