package com.rentenix.library.widget.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button that counts down after a code is requested. start() disables it and shows the seconds
 * left followed by the after-text ("59秒后重发"), updated every second; when the length has run
 * out, or cancel() is called, it is enabled again and shows the before-text.
 */
public class TimeButton extends AppCompatButton {

    private static final long INTERVAL = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String textAfter = "";
    private String textBefore = "";
    /** Countdown length in milliseconds. */
    private long lenght = 60 * 1000;
    private long remaining;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= INTERVAL;
            if (remaining <= 0) {
                cancel();
            } else {
                showRemaining();
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Text shown after the seconds while counting down. */
    public TimeButton setTextAfter(String textAfter) {
        this.textAfter = textAfter;
        return this;
    }

    /** Text shown before a countdown starts and after it ends; shown at once. */
    public TimeButton setTextBefore(String textBefore) {
        this.textBefore = textBefore;
        setText(textBefore);
        return this;
    }

    /** Countdown length in milliseconds. */
    public TimeButton setLenght(long lenght) {
        this.lenght = lenght;
        return this;
    }

    public void start() {
        handler.removeCallbacks(tick);
        remaining = lenght;
        setEnabled(false);
        showRemaining();
        handler.postDelayed(tick, INTERVAL);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        remaining = 0;
        setEnabled(true);
        setText(textBefore);
    }

    private void showRemaining() {
        setText(remaining / INTERVAL + textAfter);
    }
}
