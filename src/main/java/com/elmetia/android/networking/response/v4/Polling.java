package com.elmetia.android.networking.response.v4;

import java.io.Serializable;

/**
 * How soon, in seconds, the client should ask again while the server is still working. A missing
 * key leaves rate at 0, which callers treat as "do not poll".
 */
public class Polling implements Serializable {

    private int rate;

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
