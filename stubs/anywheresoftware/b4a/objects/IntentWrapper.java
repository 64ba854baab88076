/* A small replacement of the B4A runtime for this app: an Intent being built. */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds one Intent in place; PutExtra stores each value as a String.
 */
public class IntentWrapper {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    private Intent intent;

    public void Initialize(String action, String uri) {
        intent = new Intent(action);
        if (uri.length() > 0)
            intent.setData(Uri.parse(uri));
    }

    public void SetType(String type) {
        intent.setType(type);
    }

    public void PutExtra(String name, Object value) {
        intent.putExtra(name, String.valueOf(value));
    }

    public void WrapAsIntentChooser(String title) {
        intent = Intent.createChooser(intent, title);
    }

    public Intent getObject() {
        return intent;
    }
}
