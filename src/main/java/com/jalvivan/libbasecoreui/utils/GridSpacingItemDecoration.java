/*
 * Computes grid item offsets from each item's adapter position: column is position modulo
 * spanCount, and row is position divided by spanCount. The four-argument constructor selects spec
 * mode, which spaces items only between columns and rows and puts bottomMargin under the last row.
 * The three-argument constructor chooses between edge mode, which also pads the outer borders by
 * spacing, and interior-only spacing. In every mode the horizontal gap is split between
 * neighbours, so each gap totals spacing while columns stay equally wide.
 */
package com.jalvivan.libbasecoreui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述:Recycleview 实现GridLayoutManager 带分割线
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    //列数
    private int spanCount;

    //间隔
    private int spacing;
    //底部的边距，当是SpecMode 的时候，会增加bottom的留白区域
    private int bottomMargin;

    /**
     * Set only by the three-argument constructor, so it stays false in spec mode.
     */
    private boolean includeEdge;
    //默认是普通模式
    private boolean isSpecMode = false;

    public GridSpacingItemDecoration(int spanCount, int spacing, int bottomMargin, boolean isSpecMode) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.isSpecMode = isSpecMode;
        this.bottomMargin = bottomMargin;
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column
        int row = position / spanCount;
        if (isSpecMode) {
            // Index of the last row. With 10 items and spanCount 3, (10 - 1) / 3 = 3, so only
            // position 9 gets bottomMargin.
            int rowCount = (parent.getAdapter().getItemCount() - 1) / spanCount;
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Only items below the first row get spacing above them.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
            if (row == rowCount) {
                outRect.bottom = bottomMargin;
            } else {
                outRect.bottom = 0;
            }
            return;
        }

        if (includeEdge) {
            // With spacing 10 and spanCount 3 the columns get left/right of 10/3, 7/6 and 4/10.
            // Adjacent gaps are 3+7 and 6+4, both 10, and the outer edges are also 10.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing, while every item gets bottom spacing, so rows
            // end up spacing apart with spacing at the top and bottom edges.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spacing 10 and spanCount 3 the columns get left/right of 0/7, 3/4 and 6/0. Each
            // inner gap sums to 10 and the outer edges get nothing.
            outRect.left = spacing * column / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
