// Stand-in for Facebook's AppEventsLogger (ad attribution, not rebuilt here): keeps the logged events in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {
    private final List<String> loggedEvents = new ArrayList<>();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(eventName);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        loggedEvents.add("purchase " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    public List<String> getLoggedEvents() {
        return loggedEvents;
    }
}
