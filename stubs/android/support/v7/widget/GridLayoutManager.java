package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for recyclerview-v7's GridLayoutManager: tells the RecyclerView stand-in how many
 * items go in a row.
 */
public class GridLayoutManager extends RecyclerView.LayoutManager {

    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // There is no check here, unlike GridLayoutManager, which rejects a span count below 1.
        this.spanCount = spanCount;
    }
}
