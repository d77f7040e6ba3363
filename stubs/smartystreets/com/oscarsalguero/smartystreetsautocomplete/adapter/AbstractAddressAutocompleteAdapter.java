// Stand-in for the SmartyStreets autocomplete AbstractAddressAutocompleteAdapter: filters suggestions through the API (or past picks for empty input) and lets subclasses draw the rows.
package com.oscarsalguero.smartystreetsautocomplete.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.oscarsalguero.smartystreetsautocomplete.SmartyStreetsApi;
import com.oscarsalguero.smartystreetsautocomplete.history.AutocompleteHistoryManager;
import com.oscarsalguero.smartystreetsautocomplete.model.Address;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAddressAutocompleteAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private SmartyStreetsApi api;
    private AutocompleteHistoryManager historyManager;
    private List<Address> results = new ArrayList<>();

    public AbstractAddressAutocompleteAdapter(Context context, SmartyStreetsApi api,
                                              AutocompleteHistoryManager historyManager) {
        this.context = context;
        this.api = api;
        this.historyManager = historyManager;
    }

    protected abstract View newView(ViewGroup parent);

    protected abstract void bindView(View view, Address address);

    public Context getContext() {
        return context;
    }

    public SmartyStreetsApi getApi() {
        return api;
    }

    public void setApi(SmartyStreetsApi api) {
        this.api = api;
    }

    public AutocompleteHistoryManager getHistoryManager() {
        return historyManager;
    }

    public void setHistoryManager(AutocompleteHistoryManager historyManager) {
        this.historyManager = historyManager;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Address getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(parent);
        bindView(view, getItem(position));
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Address> found;
                if (constraint == null || constraint.toString().trim().isEmpty()) {
                    found = historyManager == null ? new ArrayList<>() : new ArrayList<>(historyManager.getPastSelections());
                } else {
                    found = api.autocomplete(constraint.toString());
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = found;
                filterResults.count = found.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                results = filterResults.values == null ? new ArrayList<>() : (List<Address>) filterResults.values;
                if (results.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return resultValue instanceof Address ? ((Address) resultValue).getText() : super.convertResultToString(resultValue);
            }
        };
    }
}
