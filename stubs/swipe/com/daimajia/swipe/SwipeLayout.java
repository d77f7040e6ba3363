// Stand-in for daimajia's SwipeLayout: a FrameLayout whose last child (the surface) slides left to uncover the child beneath it.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        LayDown,
        PullOut
    }

    public enum Status {
        Middle,
        Open,
        Close
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        applyOffset(currentOffset());
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public Status getOpenStatus() {
        return status;
    }

    /** The last child: the view that slides. */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** The child just beneath the surface: the view that is uncovered. */
    public View getCurrentBottomView() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 2);
    }

    private int dragDistance() {
        View bottom = getCurrentBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private float currentOffset() {
        View surface = getSurfaceView();
        return surface == null ? 0f : surface.getTranslationX();
    }

    /** Offset is 0 when closed and minus the bottom view's width when open. */
    private void applyOffset(float offset) {
        View surface = getSurfaceView();
        View bottom = getCurrentBottomView();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        if (bottom != null) {
            bottom.setTranslationX(showMode == ShowMode.PullOut ? bottom.getWidth() + offset : 0f);
        }
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            listener.onUpdate(this, (int) offset, 0);
        }
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        open(smooth, true);
    }

    public void open(boolean smooth, boolean notify) {
        boolean changed = status != Status.Open;
        if (changed && notify) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onStartOpen(this);
            }
        }
        applyOffset(-dragDistance());
        status = Status.Open;
        if (changed && notify) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onOpen(this);
            }
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    public void close(boolean smooth, boolean notify) {
        boolean changed = status != Status.Close;
        if (changed && notify) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onStartClose(this);
            }
        }
        applyOffset(0f);
        status = Status.Close;
        if (changed && notify) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onClose(this);
            }
        }
    }

    public void toggle() {
        if (status == Status.Open) {
            close();
        } else {
            open();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(status == Status.Open ? -dragDistance() : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = currentOffset();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                startOffset = currentOffset();
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                float offset = Math.max(-dragDistance(), Math.min(0f, startOffset + event.getX() - downX));
                applyOffset(offset);
                status = Status.Middle;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                    listener.onHandRelease(this, 0f, 0f);
                }
                boolean wasDragging = dragging;
                dragging = false;
                if (!wasDragging) {
                    if (status == Status.Open) {
                        close();
                    }
                    return true;
                }
                // Past half of the bottom view it opens, otherwise it closes.
                if (currentOffset() < -dragDistance() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
