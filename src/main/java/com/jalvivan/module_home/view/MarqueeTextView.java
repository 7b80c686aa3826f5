/*
 * A self-reposting runnable on the view's queue moves the text 8 px every 16 ms; setting a new
 * scroll type or detaching the view removes it.
 */
package com.jalvivan.module_home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The marquee's text: once a scroll type is set, the text moves right to left across the screen. */
public class MarqueeTextView extends AppCompatTextView {
    private static final int STEP_PX = 8;
    private static final long FRAME_MS = 16;
    private int mScrollType;
    private int mOffset;

    /**
     * Once the text's right end passes the left edge, the offset restarts at the view's width.
     * Example: width 300 and text 500 give 300, 292, and so on down to -508, then 300 again.
     */
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            int textWidth = (int) getPaint().measureText(getText().toString());
            mOffset -= STEP_PX;
            if (mOffset < -textWidth) {
                mOffset = getWidth();
            }
            scrollTo(-mOffset, 0);
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the text on one unwrapped line.
        setHorizontallyScrolling(true);
    }

    /** 0 stops the text; any other type scrolls it. */
    public void setScrollType(int scrollType) {
        mScrollType = scrollType;
        // Removing the runnable first keeps at most one frame loop running.
        removeCallbacks(mFrame);
        if (scrollType != 0) {
            mOffset = getWidth();
            post(mFrame);
        } else {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mFrame);
    }
}
