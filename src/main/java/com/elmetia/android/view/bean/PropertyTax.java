package com.elmetia.android.view.bean;

import java.io.Serializable;

/**
 * Represents property tax data
 */
public class PropertyTax implements Serializable {

    /**
     * Years are kept as text, so no parsing or numeric check happens here.
     */
    private String assessedYear; // Assessed
    private double assessedLandValue; // Assessed
    private double assessedImprovementValue; // Assessed
    private double assessedTotalValue; // Assessed
    private double assessedTax; // Assessed
    /**
     * The market block mirrors the assessed block field for field; keep the two in step when
     * adding values.
     */
    private String marketYear;
    private double marketLandValue;
    private double marketImprovementValue;
    private double marketTotalValue;
    private double marketTax;
    private String title;

    /**
     * Create a new instance
     *
     * @param title The title
     * @param assessedYear The year
     * @param assessedLandValue The assessed land value
     * @param assessedImprovementValue The assessed improvement value
     * @param assessedTotalValue The assessed total value
     * @param assessedTax The assessed tax value
     * @param marketYear The year
     * @param marketLandValue The appraised land value
     * @param marketImprovementValue The appraised improvement value
     * @param marketTotalValue The appraised total value
     * @param marketTax The appraised tax value
     */
    public PropertyTax(String title, String assessedYear, double assessedLandValue, double assessedImprovementValue, double assessedTotalValue, double assessedTax, String marketYear, double marketLandValue, double marketImprovementValue, double marketTotalValue, double marketTax) {
        // Argument order matters: title, then the assessed block, then the market block, each as
        // year, land, improvement, total, tax. Swapping two doubles still compiles.
        this.title = title;
        this.assessedYear = assessedYear;
        this.assessedLandValue = assessedLandValue;
        this.assessedImprovementValue = assessedImprovementValue;
        // Totals are stored as given, not derived; 50000 land plus 150000 improvement needs 200000
        // passed explicitly, and nothing checks the sum.
        this.assessedTotalValue = assessedTotalValue;
        this.assessedTax = assessedTax;
        this.marketYear = marketYear;
        this.marketLandValue = marketLandValue;
        this.marketImprovementValue = marketImprovementValue;
        this.marketTotalValue = marketTotalValue;
        this.marketTax = marketTax;
    }

    /**
     * Get the assessed improvement value
     *
     * @return The assessed improvement value
     */
    public double getAssessedImprovementValue() {
        return this.assessedImprovementValue;
    }

    /**
     * Get the assessed land value
     *
     * @return The assessed land value
     */
    public double getAssessedLandValue() {
        return this.assessedLandValue;
    }

    /**
     * Get the assessed tax
     *
     * @return The assessed tax
     */
    public double getAssessedTax() {
        return this.assessedTax;
    }

    /**
     * Get the assessed total value
     *
     * @return The assessed total value
     */
    public double getAssessedTotalValue() {
        return this.assessedTotalValue;
    }

    /**
     * Get the year
     *
     * @return The year
     */
    public String getAssessedYear() {
        return this.assessedYear;
    }

    /**
     * Get the appraised improvement value
     *
     * @return The appraised improvement value
     */
    public double getMarketImprovementValue() {
        return this.marketImprovementValue;
    }

    /**
     * Get the appraised land value
     *
     * @return The appraised land value
     */
    public double getMarketLandValue() {
        return this.marketLandValue;
    }

    /**
     * Get the appraised tax
     *
     * @return The appraised tax
     */
    public double getMarketTax() {
        return this.marketTax;
    }

    /**
     * Get the appraised total value
     *
     * @return The appraised total value
     */
    public double getMarketTotalValue() {
        return this.marketTotalValue;
    }

    /**
     * Get the year
     *
     * @return The year
     */
    public String getMarketYear() {
        return this.marketYear;
    }

    /**
     * Get the title
     *
     * @return The title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Set the title
     *
     * @param title The title
     */
    public void setTitle(String title) {
        // Title is the only value that can change after construction; all tax figures have getters
        // only.
        this.title = title;
    }
}
