/*
 * Holds one recorded deed transaction as Gson reads it from JSON: document and recorder
 * identifiers, buyer and seller names, legal description parts, and up to two financing records
 * (1st and 2nd TD) with their amounts. Gson fills the fields directly by the keys in
 * @SerializedName, so the getters and setters are plain accessors, and no method checks or derives
 * a value. Instances are carried in Property's deeds list. Because the class is Serializable, Java
 * serialization of a Deed also writes the nested seller Address.
 */
package com.elmetia.android.model.v4.report.property;

import com.elmetia.android.model.v4.report.data.Address;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Marked deprecated, so each use raises a compiler warning; for Java serialization to succeed,
 * every non-transient field, sellerAddress included, must hold a serializable object when an
 * instance is written.
 */
@Deprecated
public class Deed implements Serializable {

    @SerializedName("document_type")
    private String documentType;
    @SerializedName("county_name")
    private String countyName;
    @SerializedName("document_number")
    private String documentNumber;
    @SerializedName("recorder_book_number")
    private String recorderBookNumber;
    @SerializedName("recorder_page_number")
    private String recorderPageNumber;
    @SerializedName("recorder_date")
    private String recorderDate;
    @SerializedName("buyer1_first_and_middle_name")
    private String buyer1FirstAndMiddleName;
    @SerializedName("seller1_first_and_middle_name")
    private String seller1FirstAndMiddleName;
    @SerializedName("record_type")
    private String recordType;
    /**
     * No annotation, so Gson matches the JSON key by the field name itself, "state"; renaming this
     * field changes the key it reads.
     */
    private String state;
    @SerializedName("filler1")
    private String filler1;
    @SerializedName("legal_brief_description")
    private String legalBriefDescription;
    /**
     * This field is filled from the key legal_tract_number, the same key Property uses for its
     * legalTractNumber, and getLegalCity returns whatever that key held.
     */
    @SerializedName("legal_tract_number")
    private String legalCity;
    @SerializedName("legal_unit")
    private String legalUnit;
    @SerializedName("legal_block")
    private String legalBlock;
    @SerializedName("legal_section")
    private String legalSection;
    @SerializedName("legal_subdivision")
    private String legalSubdivision;
    @SerializedName("legal_land_lot")
    private String legalLandLot;
    @SerializedName("")
    private String legalTractNumber;
    @SerializedName("financing_type_1st_td")
    private String financingType1stTd;
    /**
     * A primitive double, so when the key is missing or null in the JSON, Gson leaves it at 0.0
     * and a caller cannot tell an absent amount from a recorded zero loan.
     */
    @SerializedName("loan_amount_1st_td")
    private double loanAmount1stTd;
    @SerializedName("loan_type_1st_td")
    private String loanType1stTd;
    @SerializedName("lender_id_1st_td")
    private String lenderId1stTd;
    @SerializedName("financing_type_2nd_td")
    private String financingType2ndTd;
    /**
     * Same default as the first TD amount: 0.0 when the payload carries no second loan.
     */
    @SerializedName("loan_amount_2nd_td")
    private double loanAmount2ndTd;
    @SerializedName("loan_type_2nd_td")
    private String loanType2ndTd;
    @SerializedName("lender_id_2nd_td")
    private String lenderId2ndTd;
    /**
     * Nested object parsed with Address's own mapping; null when the key is absent, so callers
     * must check it before reading from it.
     */
    @SerializedName("seller_address")
    private Address sellerAddress;
    /**
     * Also a primitive double, so a missing transfer tax reads as 0.0 rather than null.
     */
    @SerializedName("total_transfer_tax")
    private double totalTransferTax;
    @SerializedName("lender_type_1st_td")
    private String lenderType1stTd;
    @SerializedName("lender_type_2nd_td")
    private String lenderType2ndTd;

    /**
     * Getters hand back the stored references as they are; the Address from getSellerAddress is
     * the same object this Deed holds, so changes made through it show up here.
     */
    public String getBuyer1FirstAndMiddleName() {
        return buyer1FirstAndMiddleName;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getFiller1() {
        return filler1;
    }

    public String getFinancingType1stTd() {
        return financingType1stTd;
    }

    public String getFinancingType2ndTd() {
        return financingType2ndTd;
    }

    public String getLegalBlock() {
        return legalBlock;
    }

    public String getLegalBriefDescription() {
        return legalBriefDescription;
    }

    public String getLegalCity() {
        return legalCity;
    }

    public String getLegalLandLot() {
        return legalLandLot;
    }

    public String getLegalSection() {
        return legalSection;
    }

    public String getLegalSubdivision() {
        return legalSubdivision;
    }

    public String getLegalTractNumber() {
        return legalTractNumber;
    }

    public String getLegalUnit() {
        return legalUnit;
    }

    public String getLenderId1stTd() {
        return lenderId1stTd;
    }

    public String getLenderId2ndTd() {
        return lenderId2ndTd;
    }

    public String getLenderType1stTd() {
        return lenderType1stTd;
    }

    public String getLenderType2ndTd() {
        return lenderType2ndTd;
    }

    /**
     * Returns 0.0, not null, when the payload had no first-TD amount.
     */
    public double getLoanAmount1stTd() {
        return loanAmount1stTd;
    }

    public double getLoanAmount2ndTd() {
        return loanAmount2ndTd;
    }

    public String getLoanType1stTd() {
        return loanType1stTd;
    }

    public String getLoanType2ndTd() {
        return loanType2ndTd;
    }

    public String getRecordType() {
        return recordType;
    }

    public String getRecorderBookNumber() {
        return recorderBookNumber;
    }

    public String getRecorderDate() {
        return recorderDate;
    }

    public String getRecorderPageNumber() {
        return recorderPageNumber;
    }

    public String getSeller1FirstAndMiddleName() {
        return seller1FirstAndMiddleName;
    }

    public Address getSellerAddress() {
        return sellerAddress;
    }

    public String getState() {
        return state;
    }

    public double getTotalTransferTax() {
        return totalTransferTax;
    }

    /**
     * Setters store the value unchecked: null strings, negative amounts and a recorderDate string
     * in any format are all accepted as given.
     */
    public void setBuyer1FirstAndMiddleName(String buyer1FirstAndMiddleName) {
        this.buyer1FirstAndMiddleName = buyer1FirstAndMiddleName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFiller1(String filler1) {
        this.filler1 = filler1;
    }

    public void setFinancingType1stTd(String financingType1stTd) {
        this.financingType1stTd = financingType1stTd;
    }

    public void setFinancingType2ndTd(String financingType2ndTd) {
        this.financingType2ndTd = financingType2ndTd;
    }

    public void setLegalBlock(String legalBlock) {
        this.legalBlock = legalBlock;
    }

    public void setLegalBriefDescription(String legalBriefDescription) {
        this.legalBriefDescription = legalBriefDescription;
    }

    public void setLegalCity(String legalCity) {
        this.legalCity = legalCity;
    }

    public void setLegalLandLot(String legalLandLot) {
        this.legalLandLot = legalLandLot;
    }

    public void setLegalSection(String legalSection) {
        this.legalSection = legalSection;
    }

    public void setLegalSubdivision(String legalSubdivision) {
        this.legalSubdivision = legalSubdivision;
    }

    public void setLegalTractNumber(String legalTractNumber) {
        this.legalTractNumber = legalTractNumber;
    }

    public void setLegalUnit(String legalUnit) {
        this.legalUnit = legalUnit;
    }

    public void setLenderId1stTd(String lenderId1stTd) {
        this.lenderId1stTd = lenderId1stTd;
    }

    public void setLenderId2ndTd(String lenderId2ndTd) {
        this.lenderId2ndTd = lenderId2ndTd;
    }

    public void setLenderType1stTd(String lenderType1stTd) {
        this.lenderType1stTd = lenderType1stTd;
    }

    public void setLenderType2ndTd(String lenderType2ndTd) {
        this.lenderType2ndTd = lenderType2ndTd;
    }

    public void setLoanAmount1stTd(double loanAmount1stTd) {
        this.loanAmount1stTd = loanAmount1stTd;
    }

    public void setLoanAmount2ndTd(double loanAmount2ndTd) {
        this.loanAmount2ndTd = loanAmount2ndTd;
    }

    public void setLoanType1stTd(String loanType1stTd) {
        this.loanType1stTd = loanType1stTd;
    }

    public void setLoanType2ndTd(String loanType2ndTd) {
        this.loanType2ndTd = loanType2ndTd;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setRecorderBookNumber(String recorderBookNumber) {
        this.recorderBookNumber = recorderBookNumber;
    }

    public void setRecorderDate(String recorderDate) {
        this.recorderDate = recorderDate;
    }

    public void setRecorderPageNumber(String recorderPageNumber) {
        this.recorderPageNumber = recorderPageNumber;
    }

    public void setSeller1FirstAndMiddleName(String seller1FirstAndMiddleName) {
        this.seller1FirstAndMiddleName = seller1FirstAndMiddleName;
    }

    /**
     * Stores the caller's Address by reference, so later changes the caller makes to it are
     * visible through getSellerAddress.
     */
    public void setSellerAddress(Address sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Accepts any double, negative values or NaN included; nothing here derives it from the loan
     * amounts.
     */
    public void setTotalTransferTax(double totalTransferTax) {
        this.totalTransferTax = totalTransferTax;
    }

}
