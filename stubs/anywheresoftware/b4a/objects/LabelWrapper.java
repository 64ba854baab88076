/* A small replacement of the B4A runtime for this app: a label made by code. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper {
    public void Initialize(BA ba, String eventName) {
        object = new TextView(ba.context);
    }

    public int getTextColor() {
        return ((TextView) object).getCurrentTextColor();
    }
}
