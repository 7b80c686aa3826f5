/*
 * Sets horizontal RecyclerView item offsets so that both ends of the list get firstLeftMargin and
 * items in between are separated by horizontalWidth. A top offset is added only when one was
 * supplied.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

public class CustomItemDecoration extends RecyclerView.ItemDecoration{

    private float horizontalWidth;

    private float firstLeftMargin;

    /**
     * -1 means no top offset. Only the four-argument constructor sets it, and any value of zero or
     * more is applied.
     */
    private float topMargin = -1;
    public CustomItemDecoration(Context context, float horizontalWidth) {
        this.horizontalWidth = horizontalWidth;
        // 16 dp converted to pixels for the current screen density.
        firstLeftMargin = ConvertUtils.dp2px(16);
    }

    public CustomItemDecoration(Context context, float horizontalWidth, float firstLeftMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
    }

    public CustomItemDecoration(Context context, float horizontalWidth, float firstLeftMargin, float topMargin) {
        this.horizontalWidth = horizontalWidth;
        this.firstLeftMargin = firstLeftMargin;
        this.topMargin = topMargin;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view whose adapter
        // position is unknown. Such a view takes the else branches and gets horizontalWidth on its
        // left.
        int pos = parent.getChildAdapterPosition(view);
        if (pos == 0){
            outRect.left = (int) firstLeftMargin;
        }else {
            // The float offsets are truncated to whole pixels, so 10.7f becomes 10.
            outRect.left = (int) horizontalWidth;
        }

        if (topMargin>=0){
            outRect.top = (int) topMargin;
        }

        // With a single item, position 0 is both first and last, so it gets firstLeftMargin on
        // both sides.
        if (pos==parent.getAdapter().getItemCount() - 1){
            outRect.right = (int) firstLeftMargin;
        }else{
            outRect.right = 0;
        }
    }
}
