/*
 * A factory for a plain AutoTransition that lasts 250 ms and carries the caller's listener. The
 * private constructor stops outside code from creating instances, and withAction returns a new
 * AutoTransition rather than this subclass.
 */
package com.rentenix.library.widget.customview;

import android.transition.AutoTransition;
import android.transition.Transition;

public class FadeOutTransition extends AutoTransition {

    private static final int FADE_OUT_DURATION = 250;

    private FadeOutTransition() {
    }

    public static Transition withAction(Transition.TransitionListener listener) {
        final AutoTransition fadeOutTransition = new AutoTransition();
        fadeOutTransition.setDuration(FADE_OUT_DURATION);
        fadeOutTransition.addListener(listener);

        return fadeOutTransition;
    }
}
