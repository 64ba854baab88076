/* A small replacement of the B4A runtime for this app: the activity's absolute layout; each child sits at
 its LayoutParams' x, y, width and height. */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;
import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class BALayout extends AbsoluteLayout {
    public BALayout(Context context) {
        super(context);
    }

    public static void setDeviceScale(float scale) {
        Common.Density = scale;
    }
}
