/*
 * Lets Gson keep every class but drops fields by name alone, so a field named serialVersionUID is
 * skipped in any class and at any nesting depth. Both clients in RetroFitSingleton install it.
 */
package com.elmetia.android.networking;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Gson exclusion strategy that skips the serialVersionUID field.
 */
public class FieldExtractor implements ExclusionStrategy {

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        return "serialVersionUID".equals(f.getName());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
