// Stand-in for daimajia swipe's SwipeAdapterInterface: how an adapter names the swipe layout of a row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);

    void notifyDatasetChanged();
}
