// Stand-in for the SmartyStreets autocomplete AutocompleteHistoryManager: the addresses picked before.
package com.oscarsalguero.smartystreetsautocomplete.history;

import com.oscarsalguero.smartystreetsautocomplete.model.Address;

import java.util.List;

public interface AutocompleteHistoryManager {

    void addItemToHistory(Address address);

    List<Address> getPastSelections();
}
