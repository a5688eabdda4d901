/*
 * Recomputes the span count during layout, and only when the usable width (view width minus left
 * and right padding) has changed, then hands the children to GridLayoutManager's normal layout.
 */
package vn.albevex.ui.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A grid whose span count is the number of columnWidth-wide columns that fit its width.
 */
public class AutoFitGridLayoutManager extends GridLayoutManager {

    private final int columnWidth;
    /**
     * Starts at -1 so the first positive width always counts as a change.
     */
    private int lastWidth = -1;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // One span until the first layout pass with a real width.
        super(context, 1);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // A zero width before measuring is skipped; e.g. 1080 px usable with columnWidth 300 gives
        // 3 spans, and a column wider than the view still gives 1.
        if (width > 0 && width != lastWidth) {
            lastWidth = width;
            setSpanCount(Math.max(1, width / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}
