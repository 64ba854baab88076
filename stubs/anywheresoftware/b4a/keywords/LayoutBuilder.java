/* A small replacement of the B4A runtime for this app: loads a layout file into an activity and runs its
 designer script. */
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;
import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;
    private static float scale;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        ViewWrapperAndAnchor(ViewWrapper vw) {
            this.vw = vw;
        }
    }

    /**
     * Inflates layout res/layout/<name in lower case> into the activity's layout, binds each view
     * (by its tag) to the activity's field "_" + lower-case tag and wires its events, then runs
     * designerscripts.LS_<name>.LS_general.
     */
    public static void loadLayout(String name, BA ba) throws Exception {
        String file = name.toLowerCase(BA.cul), pkg = ba.activity.getClass().getPackage().getName();
        BALayout vg = ba.vg;
        int first = vg.getChildCount();
        LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName()), vg, true);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = first; i < vg.getChildCount(); i++) {
            View v = vg.getChildAt(i);
            String viewName = ((String) v.getTag()).toLowerCase(BA.cul);
            v.setId(++ViewWrapper.lastId);
            ViewWrapper w = (ViewWrapper) ba.activity.getClass().getField("_" + viewName).get(ba.activity);
            w.innerInitialize(ba, viewName, v);
            views.put(viewName, new ViewWrapperAndAnchor(w));
        }
        width = vg.getWidth();
        height = vg.getHeight();
        scale = Common.Density;
        Class.forName(pkg + ".designerscripts.LS_" + file).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, scale);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's position, size and text size to the screen, by the scale rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double f = 1 + scaleRate * ((width + height) / (750 * scale) - 1);
        for (ViewWrapperAndAnchor va : views.values()) {
            View v = va.vw.getObject();
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
            lp.x = (int) (lp.x * f);
            lp.y = (int) (lp.y * f);
            lp.width = (int) (lp.width * f);
            lp.height = (int) (lp.height * f);
            v.setLayoutParams(lp);
            if (v instanceof TextView)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * f));
        }
    }
}
