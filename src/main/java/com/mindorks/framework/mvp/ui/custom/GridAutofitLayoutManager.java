package com.mindorks.framework.mvp.ui.custom;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid with as many columns of columnWidth as its space holds, at least one, worked out again
 * whenever that space changes.
 */
public class GridAutofitLayoutManager extends GridLayoutManager {

    /**
     * Must be positive. Zero throws ArithmeticException at the first layout with space.
     */
    private final int columnWidth;
    /**
     * -1 never matches a real space, so the first measured layout always sets the span.
     */
    private int lastSpace = -1;

    public GridAutofitLayoutManager(Context context, int columnWidth, int orientation, boolean reverseLayout) {
        // Starts with one column until the first layout measures the space.
        super(context, 1, orientation, reverseLayout);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Vertical grids fit columns across the width; horizontal grids fit them down the height.
        // Padding is left out. Example: width 1080, padding 24 each side, columnWidth 300 gives
        // 1032 / 300 = 3 columns.
        int space = getOrientation() == VERTICAL
                ? getWidth() - getPaddingRight() - getPaddingLeft()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        // Skips passes before measuring, when space is 0, and passes where the space has not
        // changed. A space narrower than one column still gets one column.
        if (space > 0 && space != lastSpace) {
            setSpanCount(Math.max(1, space / columnWidth));
            lastSpace = space;
        }
        super.onLayoutChildren(recycler, state);
    }
}
