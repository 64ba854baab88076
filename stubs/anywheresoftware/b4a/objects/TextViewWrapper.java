/* A small replacement of the B4A runtime for this app: a view that shows text. */
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper extends ViewWrapper {
    public String getText() {
        return ((TextView) object).getText().toString();
    }

    public void setText(String text) {
        ((TextView) object).setText(text);
    }
}
