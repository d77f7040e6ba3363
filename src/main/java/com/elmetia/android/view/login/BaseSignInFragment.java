package com.elmetia.android.view.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base of the sign-in tabs (login and create account): the e-mail field that suggests
 * the device owner's e-mail addresses.
 */
public abstract class BaseSignInFragment extends Fragment {

    /**
     * The e-mail field; each subclass finds it in its own layout.
     */
    protected AutoCompleteTextView mAutoCompleteTextView;

    /**
     * Fills the e-mail field's suggestions with the addresses of the device owner's profile.
     * Without the contacts permission nothing is read and the suggestions stay as they are.
     */
    protected void populateAutoComplete() {
        Context context = getContext();
        if (context == null || mAutoCompleteTextView == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        List<String> emails = new ArrayList<>();
        Uri uri = Uri.withAppendedPath(ContactsContract.Profile.CONTENT_URI,
                ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.CommonDataKinds.Email.ADDRESS},
                ContactsContract.Contacts.Data.MIMETYPE + " = ?",
                new String[]{ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE},
                ContactsContract.Contacts.Data.IS_PRIMARY + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    emails.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_dropdown_item_1line, emails);
        mAutoCompleteTextView.setAdapter(adapter);
    }
}
