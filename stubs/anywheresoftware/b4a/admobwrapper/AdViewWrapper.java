/* A stand-in for the ad service, in the small replacement of the B4A runtime for this app: no
 network and no ads, only a placeholder view (a solid colour and the word "Ad") that LoadAd shows. */
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class AdViewWrapper {
    private TextView view;

    public void Initialize(BA ba, String eventName, String adUnitId) {
        view = new TextView(ba.context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        view.setVisibility(View.INVISIBLE);
    }

    public void LoadAd() {
        view.setVisibility(View.VISIBLE);
    }

    public View getObject() {
        return view;
    }
}
