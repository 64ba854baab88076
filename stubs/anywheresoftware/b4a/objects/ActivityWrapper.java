/* A small replacement of the B4A runtime for this app: the activity as the modules see it. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Passes the modules' calls to the BA's activity and its layout ba.vg; the eventName arguments are
 * ignored, and GetView wraps a child without events.
 */
@SuppressWarnings("deprecation")
public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    public void reinitializeForShell(BA ba, String eventName) {
        // there is no shell mode in this app
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba);
    }

    public void setTitle(String title) {
        ba.activity.setTitle(title);
    }

    public int getWidth() {
        return ba.vg.getWidth();
    }

    public int getHeight() {
        return ba.vg.getHeight();
    }

    public int getNumberOfViews() {
        return ba.vg.getChildCount();
    }

    public ViewWrapper GetView(int index) {
        ViewWrapper w = new ViewWrapper();
        w.object = ba.vg.getChildAt(index);
        return w;
    }

    public void AddMenuItem(String title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName, false));
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ba.vg.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void Finish() {
        ba.activity.finish();
    }
}
