/*
 * Makes smoothScrollToPosition stop with the target item flush against the start of the list,
 * instead of just bringing it on screen. Each call builds a fresh top-snapping scroller, gives it
 * the position, and hands it to the layout manager, which runs the animation.
 */
package com.elmetia.android.view.custom;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linearLayoutManager that scrolls to the top of a RecyclerView
 */
public class SnappingLinearLayoutManager extends LinearLayoutManager {

    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing LinearLayoutManager, which points toward the target by
            // comparing it with the first attached child and flips the direction for
            // reverseLayout. Reaching that outer instance is why this class is inner rather than
            // static.
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the target's top edge with the list's top edge. Horizontal
            // snapping keeps LinearSmoothScroller's default.
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }
}
