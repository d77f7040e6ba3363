// Stand-in for daimajia swipe's SwipeItemRecyclerMangerImpl: the row manager of a RecyclerView swipe adapter.
package com.daimajia.swipe.implments;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

public class SwipeItemRecyclerMangerImpl extends SwipeItemMangerImpl {

    protected final RecyclerView.Adapter<?> mAdapter;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        super((SwipeAdapterInterface) adapter);
        this.mAdapter = adapter;
    }
}
