/*
 * Measures its width from the parent and derives the height from the drawable's aspect ratio.
 */
package com.jalvivan.libbasecoreui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image as wide as it is laid out, and as high as its picture's proportions make it. */
public class SelfAdaptionImageView extends AppCompatImageView {
    public SelfAdaptionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Falls back to normal measuring when there is no drawable, the drawable has no intrinsic
        // width, or the width is unconstrained.
        if (d == null || d.getIntrinsicWidth() <= 0 || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // For example, 1080 wide with a 400 by 300 picture gives 1080 * 300 / 400 = 810 high; the
        // height spec is ignored.
        setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
    }
}
