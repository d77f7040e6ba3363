// Stand-in for the SmartyStreets autocomplete OnAddressSelectedListener.
package com.oscarsalguero.smartystreetsautocomplete;

import com.oscarsalguero.smartystreetsautocomplete.model.Address;

public interface OnAddressSelectedListener {
    void onAddressSelected(Address address);
}
