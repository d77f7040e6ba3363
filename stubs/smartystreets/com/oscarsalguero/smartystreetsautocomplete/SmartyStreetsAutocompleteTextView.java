// Stand-in for the SmartyStreets autocomplete text view: suggests addresses from the local SmartyStreetsApi and reports the one picked.
package com.oscarsalguero.smartystreetsautocomplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.oscarsalguero.smartystreetsautocomplete.adapter.AbstractAddressAutocompleteAdapter;
import com.oscarsalguero.smartystreetsautocomplete.history.AutocompleteHistoryManager;
import com.oscarsalguero.smartystreetsautocomplete.model.Address;

import java.lang.reflect.Constructor;

public class SmartyStreetsAutocompleteTextView extends AutoCompleteTextView {

    public static final int SUGGESTIONS = 3;

    private SmartyStreetsApi api;
    private OnAddressSelectedListener listener;
    private AutocompleteHistoryManager historyManager;
    private AbstractAddressAutocompleteAdapter adapter;

    public SmartyStreetsAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SmartyStreetsAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads app:ssacv_suggestions and app:ssacv_adapterClass (the web API key and referer are not
     * needed here, as nothing is sent to the service).
     */
    private void init(Context context, AttributeSet attrs) {
        String suggestions = attribute(context, attrs, "ssacv_suggestions");
        String adapterClass = attribute(context, attrs, "ssacv_adapterClass");
        api = new SmartyStreetsApi(suggestionCount(suggestions));
        adapter = adapterClass != null ? adapterForClass(context, adapterClass) : new PlainAdapter(context, api);
        super.setAdapter(adapter);
        super.setOnItemClickListener((parent, view, position, id) -> {
            Address address = adapter.getItem(position);
            if (listener != null) {
                listener.onAddressSelected(address);
            }
            if (historyManager != null) {
                historyManager.addItemToHistory(address);
            }
        });
    }

    private static int suggestionCount(String value) {
        try {
            return value == null ? SUGGESTIONS : Integer.decode(value.trim());
        } catch (NumberFormatException e) {
            return SUGGESTIONS;
        }
    }

    /** The value of the named app attribute in the layout, or null when it is not there. */
    private static String attribute(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int resourceId = attrs.getAttributeResourceValue(i, 0);
                return resourceId != 0 ? context.getResources().getString(resourceId) : attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private AbstractAddressAutocompleteAdapter adapterForClass(Context context, String adapterClass) {
        String className = adapterClass.startsWith(".") ? context.getPackageName() + adapterClass : adapterClass;
        try {
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(Context.class, SmartyStreetsApi.class, AutocompleteHistoryManager.class);
            return (AbstractAddressAutocompleteAdapter) constructor.newInstance(context, api, historyManager);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new InflateException("Unable to instantiate adapter with name " + className + ": " + e);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public AbstractAddressAutocompleteAdapter getAutocompleteAdapter() {
        return adapter;
    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        if (!(adapter instanceof AbstractAddressAutocompleteAdapter)) {
            throw new IllegalArgumentException("Custom adapters must inherit from "
                    + AbstractAddressAutocompleteAdapter.class.getSimpleName());
        }
        this.adapter = (AbstractAddressAutocompleteAdapter) adapter;
        historyManager = this.adapter.getHistoryManager();
        api = this.adapter.getApi();
        super.setAdapter(adapter);
    }

    public SmartyStreetsApi getApi() {
        return api;
    }

    public AutocompleteHistoryManager getHistoryManager() {
        return historyManager;
    }

    public void setHistoryManager(AutocompleteHistoryManager historyManager) {
        this.historyManager = historyManager;
        adapter.setHistoryManager(historyManager);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        return ((Address) selectedItem).getText();
    }

    /** Rows of one framework text line, used when the layout names no adapter class. */
    private static final class PlainAdapter extends AbstractAddressAutocompleteAdapter {
        PlainAdapter(Context context, SmartyStreetsApi api) {
            super(context, api, null);
        }

        @Override
        protected View newView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
        }

        @Override
        protected void bindView(View view, Address address) {
            ((TextView) view).setText(address.getText());
        }
    }
}
