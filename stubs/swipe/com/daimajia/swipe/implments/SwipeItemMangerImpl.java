// Stand-in for daimajia swipe's SwipeItemMangerImpl: remembers which row positions are open across rebinding and, in Single mode, keeps one open.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Tracks which row positions of a swipe adapter are open: bind attaches a listener to each row's
 * SwipeLayout that records opens and closes by position and, in Single mode, closes the other rows
 * when one starts to open.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

    private Attributes.Mode mode = Attributes.Mode.Single;
    protected final Set<Integer> mOpenPositions = new LinkedHashSet<>();
    protected final Set<SwipeLayout> mShownLayouts = new HashSet<>();
    private final Map<SwipeLayout, PositionMemory> memories = new HashMap<>();
    protected final SwipeAdapterInterface swipeAdapterInterface;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        if (swipeAdapterInterface == null) {
            throw new IllegalArgumentException("SwipeAdapterInterface can not be null");
        }
        this.swipeAdapterInterface = swipeAdapterInterface;
    }

    /** Tracks the position a layout is bound to and records its opening and closing. */
    private final class PositionMemory extends SimpleSwipeListener {
        int position;

        PositionMemory(int position) {
            this.position = position;
        }

        @Override
        public void onStartOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                closeAllExcept(layout);
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            if (mode == Attributes.Mode.Single) {
                mOpenPositions.clear();
            }
            mOpenPositions.add(position);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            mOpenPositions.remove(position);
        }
    }

    public void bind(View view, int position) {
        int resId = swipeAdapterInterface.getSwipeLayoutResourceId(position);
        SwipeLayout swipeLayout = view.findViewById(resId);
        if (swipeLayout == null) {
            throw new IllegalStateException("can not find SwipeLayout in target view");
        }
        PositionMemory memory = memories.get(swipeLayout);
        if (memory == null) {
            memory = new PositionMemory(position);
            swipeLayout.addSwipeListener(memory);
            memories.put(swipeLayout, memory);
            mShownLayouts.add(swipeLayout);
        } else {
            memory.position = position;
        }
        if (mOpenPositions.contains(position)) {
            swipeLayout.open(false, false);
        } else {
            swipeLayout.close(false, false);
        }
    }

    private int positionOf(SwipeLayout layout) {
        PositionMemory memory = memories.get(layout);
        return memory == null ? -1 : memory.position;
    }

    /**
     * In this stub, opening acts at once on the shown layouts and never calls
     * notifyDatasetChanged, unlike the library, which only updates the open positions and asks the
     * adapter to rebind.
     */
    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            mOpenPositions.clear();
        }
        mOpenPositions.add(position);
        for (SwipeLayout layout : new ArrayList<>(mShownLayouts)) {
            if (positionOf(layout) == position) {
                layout.open();
            } else if (mode == Attributes.Mode.Single) {
                layout.close();
            }
        }
    }

    /**
     * Closing here likewise closes the matching shown layouts directly instead of calling
     * notifyDatasetChanged as the library does.
     */
    @Override
    public void closeItem(int position) {
        mOpenPositions.remove(position);
        for (SwipeLayout layout : new ArrayList<>(mShownLayouts)) {
            if (positionOf(layout) == position) {
                layout.close();
            }
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(mShownLayouts)) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        mOpenPositions.clear();
        for (SwipeLayout shown : new ArrayList<>(mShownLayouts)) {
            shown.close();
        }
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
        PositionMemory memory = memories.remove(layout);
        if (memory != null) {
            layout.removeSwipeListener(memory);
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(mOpenPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout layout : mShownLayouts) {
            if (layout.getOpenStatus() == SwipeLayout.Status.Open) {
                open.add(layout);
            }
        }
        return open;
    }

    @Override
    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        mOpenPositions.clear();
        mShownLayouts.clear();
        for (Map.Entry<SwipeLayout, PositionMemory> entry : memories.entrySet()) {
            entry.getKey().removeSwipeListener(entry.getValue());
        }
        memories.clear();
    }
}
