/*
 * Measures the offsets that GridSpacingItemDecoration and CustomItemDecoration give to items that
 * are really laid out. offsets builds a 1000-pixel square RecyclerView with 60-pixel items, lays
 * it out by hand and reads each item's four decoration sizes from the layout manager. The tests
 * compare those sizes for a three-column grid with and without edges, for the form with a bottom
 * margin, and for a horizontal list.
 */
package com.jalvivan.libbasecoreui.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemDecorationTest {

    /** Lays out {@code count} items and returns each one's {left, top, right, bottom} decoration. */
    private static int[][] offsets(RecyclerView.LayoutManager lm, RecyclerView.ItemDecoration decoration, int count) {
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(lm);
        rv.addItemDecoration(decoration);
        // The items are blank, fixed-size views; only their positions matter to the decorations.
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                v.setLayoutParams(new RecyclerView.LayoutParams(60, 60));
                return new RecyclerView.ViewHolder(v) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // Measure and layout are run by hand, with no window. Every item has to fit in the
        // 1000-pixel square, because findViewByPosition finds only views that are laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        int[][] result = new int[count][];
        for (int i = 0; i < count; i++) {
            View child = lm.findViewByPosition(i);
            result[i] = new int[]{lm.getLeftDecorationWidth(child), lm.getTopDecorationHeight(child),
                    lm.getRightDecorationWidth(child), lm.getBottomDecorationHeight(child)};
        }
        return result;
    }

    private static GridLayoutManager grid() {
        return new GridLayoutManager(RuntimeEnvironment.getApplication(), 3);
    }

    @Test
    public void gridWithEdgeSpacesOuterEdgesAndGapsAlike() {
        // With spacing 30 and edges, each column's left and right add to 40 (30+10, 20+20, 10+30),
        // so the columns stay equal. Only the first row gets 30 on top, and every item gets 30
        // below.
        int[][] o = offsets(grid(), new GridSpacingItemDecoration(3, 30, true), 4);
        assertEquals("[30, 30, 10, 30]", java.util.Arrays.toString(o[0]));
        assertEquals("[20, 30, 20, 30]", java.util.Arrays.toString(o[1]));
        assertEquals("[10, 30, 30, 30]", java.util.Arrays.toString(o[2]));
        assertEquals("[30, 0, 10, 30]", java.util.Arrays.toString(o[3]));
    }

    @Test
    public void gridWithoutEdgeSpacesOnlyBetweenItems() {
        // Without edges, each column's sides add to 20 (0+20, 10+10, 20+0), which leaves 30
        // between neighbours and nothing outside; rows after the first get 30 on top.
        int[][] o = offsets(grid(), new GridSpacingItemDecoration(3, 30, false), 4);
        assertEquals("[0, 0, 20, 0]", java.util.Arrays.toString(o[0]));
        assertEquals("[10, 0, 10, 0]", java.util.Arrays.toString(o[1]));
        assertEquals("[20, 0, 0, 0]", java.util.Arrays.toString(o[2]));
        assertEquals("[0, 30, 20, 0]", java.util.Arrays.toString(o[3]));
    }

    @Test
    public void specModeAddsTheBottomMarginUnderTheLastRowOnly() {
        // Seven items in three columns make three rows. Only item 6, alone in the last row, gets
        // the 50 at the bottom, while item 3 in the middle row gets none and 30 on top.
        int[][] o = offsets(grid(), new GridSpacingItemDecoration(3, 30, 50, true), 7);
        assertEquals(0, o[3][3]);
        assertEquals(30, o[3][1]);
        assertEquals("[0, 30, 20, 50]", java.util.Arrays.toString(o[6]));
    }

    @Test
    public void customDecorationGivesTheEdgeMarginToFirstAndLastItem() {
        LinearLayoutManager lm = new LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.HORIZONTAL, false);
        // With 8, 40 and 5, the first item gets 40 on the left, later items get 8, the last item
        // gets 40 on the right, and every item gets 5 on top.
        int[][] o = offsets(lm, new CustomItemDecoration(RuntimeEnvironment.getApplication(), 8, 40, 5), 3);
        assertEquals("[40, 5, 0, 0]", java.util.Arrays.toString(o[0]));
        assertEquals("[8, 5, 0, 0]", java.util.Arrays.toString(o[1]));
        assertEquals("[8, 5, 40, 0]", java.util.Arrays.toString(o[2]));
        // A single item is both first and last, so it gets 40 on both sides; the two-argument form
        // leaves the top at 0.
        int[][] single = offsets(new LinearLayoutManager(RuntimeEnvironment.getApplication(), RecyclerView.HORIZONTAL, false),
                new CustomItemDecoration(RuntimeEnvironment.getApplication(), 8, 40), 1);
        assertEquals("[40, 0, 40, 0]", java.util.Arrays.toString(single[0]));
    }
}
