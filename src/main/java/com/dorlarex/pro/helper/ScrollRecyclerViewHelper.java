/*
 * Adds a scroll listener that turns a vertical list into a loop: when the last item is visible and
 * the list cannot scroll further down, it jumps back to position 1, offset by the height from
 * StatusBarUtil.
 */
package com.dorlarex.pro.helper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.core.internal.a8.StatusBarUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecyclerViewHelper {

    // Once the list is scrolled to its end, jump back to the second item
    public static void setupAutoScroll(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast requires a LinearLayoutManager or a subclass; any other layout manager
                // throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Both checks are needed: with 10 items the last index is 9, but item 9 may be
                    // only partly visible, so canScrollVertically(1) confirms the bottom edge is
                    // reached.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1 && !recyclerView.canScrollVertically(1)) {
                        layoutManager.scrollToPositionWithOffset(1, StatusBarUtil.getHeight());
                    }
                }
            }
        });
    }

}
