/* A small replacement of the B4A runtime for this app: a view of the activity's absolute layout. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper {
    /** The id of the last view that a layout gave out. */
    public static int lastId;
    protected View object;

    /** Binds the wrapper to a view of a loaded layout; a button raises <eventName>_click. */
    public void innerInitialize(BA ba, String eventName, View view) {
        object = view;
        if (view instanceof android.widget.Button)
            view.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_click"));
    }

    public View getObject() {
        return object;
    }

    private AbsoluteLayout.LayoutParams lp() {
        return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
    }

    public int getLeft() {
        return lp().x;
    }

    public int getTop() {
        return lp().y;
    }

    public int getWidth() {
        return lp().width;
    }

    public int getHeight() {
        return lp().height;
    }

    public void setLeft(int value) {
        lp().x = value;
        object.requestLayout();
    }

    public void setTop(int value) {
        lp().y = value;
        object.requestLayout();
    }

    public void setWidth(int value) {
        lp().width = value;
        object.requestLayout();
    }

    public void setHeight(int value) {
        lp().height = value;
        object.requestLayout();
    }

    public void setEnabled(boolean value) {
        object.setEnabled(value);
    }
}
