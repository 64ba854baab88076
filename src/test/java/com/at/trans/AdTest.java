/*
 * Checks that the result screen, started in mode 0, ends its layout with the placeholder ad, shown
 * and pinned to the bottom.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Test
    public void theFreeVersionShowsAnAdAtTheBottom() throws Exception {
        activity_result a = Start.launch("Bonjour", 0, 0).get();
        ViewGroup layout = (ViewGroup) a._txtresult.getObject().getParent();
        // There are six children, and the ad is the last one, at index 5.
        assertEquals(6, layout.getChildCount());
        TextView ad = (TextView) layout.getChildAt(5);
        assertEquals("Ad", ad.getText().toString());
        assertEquals(View.VISIBLE, ad.getVisibility());
        // A top of height minus 50 with a height of 50 puts the ad's lower edge on the layout's
        // bottom.
        assertEquals(layout.getHeight() - 50, ad.getTop());
        assertEquals(50, ad.getHeight());
    }
}
