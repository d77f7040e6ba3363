// Stand-in for Google Play Billing's QueryPurchaseHistoryParams: the product type to list.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {

    private String productType;

    private QueryPurchaseHistoryParams() {
    }

    String getProductType() {
        return productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        private Builder() {
        }

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchaseHistoryParams build() {
            if (productType == null) {
                throw new IllegalArgumentException("Product type must be set");
            }
            QueryPurchaseHistoryParams params = new QueryPurchaseHistoryParams();
            params.productType = productType;
            return params;
        }
    }
}
