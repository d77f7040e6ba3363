/*
 * Adds a switch for vertical scrolling to RecyclerView. When the flag is off, the view reports a
 * vertical scroll range of zero and declines to intercept touch events, so gestures go to its
 * children instead of starting a scroll.
 */
package com.elmetia.android.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Custom recyclerview to handle scrolling
 */
public class BVRecyclerView extends RecyclerView {
    /**
     * Both overrides read this flag through isVerticalScrollingEnabled. It starts true, so
     * RecyclerView's normal behaviour applies until it changes.
     */
    private boolean verticalScrollingEnabled = true;

    public BVRecyclerView(Context context) {
        super(context);
    }

    public BVRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BVRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int computeVerticalScrollRange() {
        if (isVerticalScrollingEnabled()) {
            return super.computeVerticalScrollRange();
        } else {
            return 0;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isVerticalScrollingEnabled()) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }
    
    public boolean isVerticalScrollingEnabled() {
        return verticalScrollingEnabled;
    }
}
