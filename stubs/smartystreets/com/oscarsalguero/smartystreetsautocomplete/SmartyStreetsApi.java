// Stand-in for the SmartyStreets autocomplete API: suggests addresses from a small local list (the replacement backend's addresses) instead of calling the service.
package com.oscarsalguero.smartystreetsautocomplete;

import com.oscarsalguero.smartystreetsautocomplete.model.Address;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SmartyStreetsApi {

    private static final List<Address> LOCAL_ADDRESSES = Arrays.asList(
            address("120 Oak St", "Austin", "TX"),
            address("45 Elm Ave", "Dallas", "TX"),
            address("9 Harbor Rd", "Portland", "ME"),
            address("300 Palm Dr", "Los Angeles", "CA"),
            address("12 Mesa Ct", "San Diego", "CA"),
            address("77 Lake Shore Dr", "Chicago", "IL"),
            address("5 Peachtree Ln", "Atlanta", "GA"),
            address("18 Magnolia St", "Savannah", "GA"),
            address("210 Pine St", "Seattle", "WA"),
            address("66 Canal St", "Denver", "CO"),
            address("4 Aspen Way", "Boulder", "CO"));

    private final List<Address> addresses;
    private final int suggestions;

    public SmartyStreetsApi(int suggestions) {
        this(LOCAL_ADDRESSES, suggestions);
    }

    public SmartyStreetsApi(List<Address> addresses, int suggestions) {
        this.addresses = new ArrayList<>(addresses);
        this.suggestions = suggestions;
    }

    private static Address address(String street, String city, String state) {
        return new Address(street + ", " + city + " " + state, street, city, state);
    }

    /** Up to the configured number of addresses whose text contains the input, ignoring case. */
    public List<Address> autocomplete(String input) {
        List<Address> found = new ArrayList<>();
        if (input == null) {
            return found;
        }
        String wanted = input.trim().toLowerCase(Locale.US);
        if (wanted.isEmpty()) {
            return found;
        }
        for (Address address : addresses) {
            if (address.getText().toLowerCase(Locale.US).contains(wanted)) {
                found.add(address);
                if (found.size() == suggestions) {
                    break;
                }
            }
        }
        return found;
    }
}
