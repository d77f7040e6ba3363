/*
 * Gson-mapped body of a people teaser search, binding the capitalised keys Header, RecordCount and
 * Records; PeopleSearchResponse holds it as its response field.
 */
package com.elmetia.android.networking.response.v4.teaser.people;

import com.elmetia.android.model.v4.person.Record;
import com.elmetia.android.networking.response.v4.teaser.Header;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PeopleResponse implements Serializable {

    @SerializedName("Header")
    private Header header;

    /**
     * Kept as reported by the JSON; nothing here ties it to records.size(), so the two can differ.
     */
    @SerializedName("RecordCount")
    private int recordCount;

    /**
     * Null when the Records key is absent, as no default list is assigned.
     */
    @SerializedName("Records")
    private List<Record> records;

    public PeopleResponse() {
    }

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public List<Record> getRecords() {
        return records;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }
}
