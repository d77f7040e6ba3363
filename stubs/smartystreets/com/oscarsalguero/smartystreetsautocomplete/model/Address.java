// Stand-in for the SmartyStreets autocomplete Address: one suggested US address.
package com.oscarsalguero.smartystreetsautocomplete.model;

public class Address {

    private final String text;
    private final String streetLine;
    private final String city;
    private final String state;

    public Address(String text, String streetLine, String city, String state) {
        this.text = text;
        this.streetLine = streetLine;
        this.city = city;
        this.state = state;
    }

    /** The whole address on one line, e.g. "120 Oak St, Austin TX". */
    public String getText() {
        return text;
    }

    public String getStreetLine() {
        return streetLine;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        return text;
    }
}
