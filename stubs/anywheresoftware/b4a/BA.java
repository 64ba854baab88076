/* A small replacement of the B4A runtime for this app: the event hub of a process, an activity or a class.
 Events reach the module's subs ("_" + lower-case event name) by reflection. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final Object target;
    private boolean paused;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public Object sender;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A process BA (no processBA) or an activity BA, which shares the subs of its process. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this(context, vg, processBA, null, processBA == null ? new HashMap<>() : processBA.htSubs,
                processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA);
        if (processBA == null)
            applicationContext = context.getApplicationContext();
    }

    /** The BA of a class instance: its subs are instance methods of target. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this(parent.context, parent.vg, null, target, htSubs == null ? new HashMap<>() : htSubs, parent.sharedProcessBA);
    }

    private BA(Context context, BALayout vg, BA processBA, Object target, HashMap<String, Method> htSubs, SharedProcessBA shared) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.target = target;
        this.htSubs = htSubs;
        this.sharedProcessBA = shared;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub of the event and returns its result; null when it is missing or the activity is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (!allowDuringPause && (processBA == null ? this : processBA).paused)
            return null;
        Method m = htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // this app starts no activity for a result
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    /** The index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++)
            if (values[i].equals(test))
                return i;
        return -1;
    }
}
