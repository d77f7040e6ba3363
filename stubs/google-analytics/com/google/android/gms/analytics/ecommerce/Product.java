// Stand-in for Google Analytics' ecommerce Product: the product fields of a hit.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {

    private final Map<String, String> fields = new HashMap<>();

    private Product put(String key, String value) {
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
        return this;
    }

    public Product setId(String value) {
        return put("id", value);
    }

    public Product setName(String value) {
        return put("nm", value);
    }

    public Product setCategory(String value) {
        return put("ca", value);
    }

    public Product setVariant(String value) {
        return put("va", value);
    }

    public Product setPrice(double value) {
        return put("pr", Double.toString(value));
    }

    public Product setQuantity(int value) {
        return put("qt", Integer.toString(value));
    }

    public Product setCustomDimension(int index, String value) {
        return put("cd" + index, value);
    }

    /** The fields keyed for the hit, each behind the given prefix (such as "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> keyed = new HashMap<>();
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            keyed.put(prefix + entry.getKey(), entry.getValue());
        }
        return keyed;
    }
}
