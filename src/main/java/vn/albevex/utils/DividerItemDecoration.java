package vn.albevex.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A {@link RecyclerView.ItemDecoration} that adds a spacing to the items in the list,
 * depending on the display mode.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Linear layout with horizontal orientation
     */
    public static final int HORIZONTAL = 0;

    /**
     * Linear layout with vertical orientation
     */
    public static final int VERTICAL = 1;

    /**
     * The {@link GridLayoutManager}
     */
    public static final int GRID = 2;

    private final int spacing;
    private int displayMode;

    /**
     * Constructs a decoration with a spacing for each item
     */
    public DividerItemDecoration(int spacing) {
        this(spacing, -1);
    }

    /**
     * Constructs a decoration with a spacing for each item
     */
    public DividerItemDecoration(int spacing, int displayMode) {
        this.spacing = spacing;

        this.displayMode = displayMode;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                               View view,
                               RecyclerView parent,
                               RecyclerView.State state) {
        int itemPosition = parent.getChildViewHolder(view).getAdapterPosition();
        final int itemCount = state.getItemCount();

        setSpacingForDirection(outRect, parent.getLayoutManager(), itemPosition, itemCount);
    }

    private void setSpacingForDirection(Rect outRect,
                                        RecyclerView.LayoutManager layoutManager,
                                        int itemPosition,
                                        int itemCount) {

        final int endPosition = itemCount - 1;

        // resolve display mode automatically
        if (displayMode == -1) {
            displayMode = resolveDisplayMode(layoutManager);
        }

        switch (displayMode) {
            case HORIZONTAL:
                outRect.left = spacing;
                outRect.right = itemPosition == endPosition ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;

            case VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                if (itemPosition != 0) {
                    outRect.top = spacing;
                }
                outRect.bottom = itemPosition == endPosition ? spacing : 0;
                break;

            case GRID:
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int totalSpanCount = gridLayoutManager.getSpanCount();
                    int rowCount = itemCount / totalSpanCount;
                    int column = itemPosition % totalSpanCount;
                    outRect.left = column * 2 * spacing / totalSpanCount;
                    outRect.right = 2 * spacing - (column + 1) * 2 * spacing / totalSpanCount;
                }
                break;
        }
    }

    /**
     * Resolves the display mode automatically based on the layout manager.
     *
     * @param layoutManager The layout manager to determine the display mode for.
     */
    private int resolveDisplayMode(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return GRID;
        }

        if (layoutManager.canScrollHorizontally()) {
            return HORIZONTAL;
        }

        return VERTICAL;
    }

}
