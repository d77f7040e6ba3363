/*
 * Fills a property tax card with an assessed column and a market column, each holding a year plus
 * land, improvement, total and tax figures. The constructor looks up the text views once. bind
 * then writes each figure through one currency formatter and blanks fields whose value is null or
 * zero, so a recycled holder shows no leftover figures.
 */
package com.elmetia.android.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.bean.PropertyTax;

import java.text.DecimalFormat;

public class PropertyTaxViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = PropertyTaxViewHolder.class.getSimpleName();

    private TextView textViewTitle;
    private TextView textViewAssessedYear;
    private TextView textViewAssessedValue;
    private TextView textViewAssessedLand;
    private TextView textViewAssessedImprovements;
    private TextView textViewAssessedTotal;
    private TextView textViewAssessedTax;
    private TextView textViewMarketYear;
    private TextView textViewMarketValue;
    private TextView textViewMarketLand;
    private TextView textViewMarketImprovements;
    private TextView textViewMarketTotal;
    private TextView textViewMarketTax;

    private PropertyTax currentItem;
    /**
     * Formats with a dollar sign, comma grouping and up to two decimals, none forced. For example,
     * 1250000 becomes "$1,250,000", 1234.567 becomes "$1,234.57" under the default half-even
     * rounding, and -500 becomes "-$500". Each holder owns its own instance, since DecimalFormat
     * is not thread-safe.
     */
    private DecimalFormat moneyFormatter = new DecimalFormat("$#,###,###.##");

    /**
     * Views are resolved once here, so bind does no lookups.
     */
    public PropertyTaxViewHolder(View itemView) {
        super(itemView);

        textViewTitle = itemView.findViewById(R.id.text_view_title);
        textViewAssessedYear = itemView.findViewById(R.id.text_view_assessed_year);
        textViewAssessedValue = itemView.findViewById(R.id.text_view_assessed_value);
        textViewAssessedLand = itemView.findViewById(R.id.text_view_assessed_land);
        textViewAssessedImprovements = itemView.findViewById(R.id.text_view_assessed_improvements);
        textViewAssessedTotal = itemView.findViewById(R.id.text_view_assessed_total);
        textViewAssessedTax = itemView.findViewById(R.id.text_view_assessed_tax);
        textViewMarketYear = itemView.findViewById(R.id.text_view_market_year);
        textViewMarketValue = itemView.findViewById(R.id.text_view_market_value);
        textViewMarketLand = itemView.findViewById(R.id.text_view_market_land);
        textViewMarketImprovements = itemView.findViewById(R.id.text_view_market_improvements);
        textViewMarketTotal = itemView.findViewById(R.id.text_view_market_total);
        textViewMarketTax = itemView.findViewById(R.id.text_view_market_tax);
    }

    /**
     * Each field is set only when it has a value. A null or 0 value empties it, so nothing is left
     * from an earlier item bound to this holder.
     */
    public void bind(Object item) {
        // A non-PropertyTax argument throws ClassCastException, which is logged, and a null item
        // leaves every field untouched. An exception partway through keeps the fields that were
        // already written.
        try {
            currentItem = (PropertyTax) item;

            if (currentItem != null) {
                // Display title
                if (currentItem.getTitle() != null) {
                    // Unlike the fields below, a null title is not cleared, so the view keeps
                    // whatever text it had before.
                    textViewTitle.setText(currentItem.getTitle());
                }

                // Display assessed year
                if (currentItem.getAssessedYear() != null) {
                    textViewAssessedYear.setText(currentItem.getAssessedYear());
                } else {
                    textViewAssessedYear.setText("");
                }

                // Display assessed land value
                if (currentItem.getAssessedLandValue() != 0) {
                    // Only exactly zero is blanked. Negative figures are still formatted and
                    // shown.
                    textViewAssessedLand.setText(moneyFormatter.format(currentItem.getAssessedLandValue()));
                } else {
                    textViewAssessedLand.setText("");
                }

                // Display assessed improvement value
                if (currentItem.getAssessedImprovementValue() != 0) {
                    textViewAssessedImprovements.setText(moneyFormatter.format(currentItem.getAssessedImprovementValue()));
                } else {
                    textViewAssessedImprovements.setText("");
                }

                // Display assessed total value
                if (currentItem.getAssessedTotalValue() != 0) {
                    // The total is shown as stored, not summed from the land and improvement
                    // figures.
                    textViewAssessedTotal.setText(moneyFormatter.format(currentItem.getAssessedTotalValue()));
                } else {
                    textViewAssessedTotal.setText("");
                }

                // Display assessed total tax
                if (currentItem.getAssessedTax() != 0) {
                    // A zero tax shows as an empty field rather than "$0".
                    textViewAssessedTax.setText(moneyFormatter.format(currentItem.getAssessedTax()));
                } else {
                    textViewAssessedTax.setText("");
                }

                // Display market year
                if (currentItem.getMarketYear() != null) {
                    textViewMarketYear.setText(currentItem.getMarketYear());
                } else {
                    textViewMarketYear.setText("");
                }

                // Display market land value
                if (currentItem.getMarketLandValue() != 0) {
                    // The market column mirrors the assessed column field for field, with the same
                    // zero and null rules.
                    textViewMarketLand.setText(moneyFormatter.format(currentItem.getMarketLandValue()));
                } else {
                    textViewMarketLand.setText("");
                }

                // Display market improvement value
                if (currentItem.getMarketImprovementValue() != 0) {
                    textViewMarketImprovements.setText(moneyFormatter.format(currentItem.getMarketImprovementValue()));
                } else {
                    textViewMarketImprovements.setText("");
                }

                // Display market total value
                if (currentItem.getMarketTotalValue() != 0) {
                    textViewMarketTotal.setText(moneyFormatter.format(currentItem.getMarketTotalValue()));
                } else {
                    textViewMarketTotal.setText("");
                }

                // Display market tax
                if (currentItem.getMarketTax() != 0) {
                    textViewMarketTax.setText(moneyFormatter.format(currentItem.getMarketTax()));
                } else {
                    textViewMarketTax.setText("");
                }
            }
        } catch (Exception e) {
            // Any exception stops binding for this item and is logged instead of propagating to
            // the adapter.
            Utils.logError(TAG, "An error has occurred binding " + PropertyTax.class.getSimpleName() + " data",
                    e);
        }
    }
}
