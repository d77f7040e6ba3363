// Stand-in for Google Analytics' HitBuilders: builds the parameter map of a screen view or event hit, with its ecommerce product and action.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new HashMap<>();
        private final List<Product> products = new ArrayList<>();
        private ProductAction productAction;

        protected HitBuilder() {
        }

        @SuppressWarnings("unchecked")
        public final T set(String paramName, String paramValue) {
            if (paramName != null) {
                params.put(paramName, paramValue);
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCustomDimension(int index, String dimension) {
            set("&cd" + index, dimension);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T addProduct(Product product) {
            if (product != null) {
                products.add(product);
            }
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>(params);
            if (productAction != null) {
                hit.putAll(productAction.build());
            }
            int index = 1;
            for (Product product : products) {
                hit.putAll(product.build("&pr" + index));
                index++;
            }
            return hit;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder(String category, String action) {
            this();
            setCategory(category);
            setAction(action);
        }

        public EventBuilder setCategory(String category) {
            set("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            set("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            set("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            set("&ev", Long.toString(value));
            return this;
        }
    }
}
