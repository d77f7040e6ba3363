/*
 * Serializable pairing of a PhoneQuery with its PhoneResults, bound by field name with no
 * SerializedName annotations; either side is null until set.
 */
package com.elmetia.android.networking.response.v4.teaser.phone;

import java.io.Serializable;

public class PhoneSearch implements Serializable {

    private PhoneQuery query;

    private PhoneResults results;

    public PhoneSearch() {
    }

    public PhoneQuery getQuery() {
        return query;
    }

    public void setQuery(PhoneQuery query) {
        this.query = query;
    }

    public PhoneResults getResults() {
        return results;
    }

    public void setResults(PhoneResults results) {
        this.results = results;
    }
}
