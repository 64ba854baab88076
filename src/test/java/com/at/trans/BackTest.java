/*
 * Checks that the back key finishes the result screen and sets the two transitions named in utils:
 * animation_left_right to enter and animation_left_right1 to leave.
 */
package com.at.trans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    @Test
    public void backLeavesWithTheAnimations() throws Exception {
        activity_result a = Start.launch("Bonjour", 0, 0).get();
        Start.ttsReady();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // This runs the main thread's queued work before the checks read the finish and the
        // pending transition.
        Start.settle();
        assertTrue(a.isFinishing());
        // getIdentifier looks the names up among the anim resources as utils._setanimation does,
        // so both sides are resource ids.
        assertEquals(a.getResources().getIdentifier("animation_left_right", "anim", "com.at.trans"),
                shadowOf(a).getPendingTransitionEnterAnimationResourceId());
        assertEquals(a.getResources().getIdentifier("animation_left_right1", "anim", "com.at.trans"),
                shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }
}
