/*
 * Builds the address autocomplete dropdown rows on top of the SmartyStreets library's abstract
 * adapter, which receives the context, API client and history manager. This subclass only creates
 * each row view and fills it with the address text.
 */
package com.elmetia.android.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.android.R;
import com.oscarsalguero.smartystreetsautocomplete.SmartyStreetsApi;
import com.oscarsalguero.smartystreetsautocomplete.adapter.AbstractAddressAutocompleteAdapter;
import com.oscarsalguero.smartystreetsautocomplete.history.AutocompleteHistoryManager;
import com.oscarsalguero.smartystreetsautocomplete.model.Address;

public class AddressAutocompleteAdapter extends AbstractAddressAutocompleteAdapter {

    public AddressAutocompleteAdapter(Context context, SmartyStreetsApi api, AutocompleteHistoryManager historyManager) {
        super(context, api, historyManager);
    }

    @Override
    protected View newView(ViewGroup parent) {
        // Passing false lets the list attach the row itself while the parent still supplies the
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.dropdown_text_item, parent, false);
    }

    /**
     * The cast requires the root of dropdown_text_item to be a TextView.
     */
    @Override
    protected void bindView(View view, Address address) {
        ((TextView) view).setText(address.getText());
    }
}
