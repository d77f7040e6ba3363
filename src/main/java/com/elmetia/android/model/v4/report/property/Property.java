/*
 * Models one parcel in a property report as Gson reads it from JSON: identifiers (id, apn, fips),
 * building facts, assessed and market valuations, legal description, tax data, coordinates,
 * addresses, and nested lists of owners, residents, deeds and sex offenders. Gson fills each field
 * from the key named in @SerializedName, or from the field name where no annotation is given, and
 * the accessors expose those values. getAssessedTotalValue is the one accessor that computes
 * instead of reading: each call rewrites assessedTotalValue from the land and improvement parts.
 * The nested Deed and Resident objects are parsed by the mappings in their own classes.
 */
package com.elmetia.android.model.v4.report.property;

import com.elmetia.android.model.v4.report.BaseReportEntity;
import com.elmetia.android.model.v4.report.data.Address;
import com.elmetia.android.model.v4.report.person.Person;
import com.elmetia.android.model.v4.report.sexoffender.SexOffender;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Marked deprecated, like the Deed and Resident types it nests, so using this model tree raises
 * deprecation warnings.
 */
@Deprecated
public class Property extends BaseReportEntity {

    /**
     * The JSON key _id feeds this field, while getId and setId use the plain Java name.
     */
    @SerializedName("_id")
    private String id;
    private String state;
    private String fips;
    @SerializedName("duplicate_apn")
    private String duplicateApn;
    /**
     * Held as a String, as is numberOfUnits, while numberOfStories is a double; callers that need
     * arithmetic must parse these themselves and handle null or non-numeric text.
     */
    @SerializedName("number_of_buildings")
    private String numberOfBuildings;
    /**
     * Primitive int, so a missing or null year_built stays 0 and cannot be told apart from an
     * explicit 0 in the payload.
     */
    @SerializedName("year_built")
    private int yearBuilt;
    @SerializedName("number_of_stories")
    private double numberOfStories;
    @SerializedName("number_of_units")
    private String numberOfUnits;
    @SerializedName("standardized_land_use_code")
    private String standardizedLandUseCode;
    @SerializedName("county_land_use_code")
    private String countyLandUseCode;
    @SerializedName("construction_type")
    private String constructionType;
    @SerializedName("building_area")
    private double buildingArea;
    private String municipality;
    private String zoning;
    private String apn;
    @SerializedName("assessed_year")
    private String assessedYear;
    /**
     * Holds the value read from assessed_total_value only until getAssessedTotalValue is called,
     * which replaces it with the sum of the land and improvement parts.
     */
    @SerializedName("assessed_total_value")
    private double assessedTotalValue;
    @SerializedName("assessed_land_value")
    private double assessedLandValue;
    @SerializedName("assessed_improvement_value")
    private double assessedImprovementValue;
    /**
     * Unlike the assessed total, the market total is returned as read and is not tied to
     * marketLandValue plus marketImprovementValue.
     */
    @SerializedName("market_total_value")
    private double marketTotalValue;
    @SerializedName("market_land_value")
    private double marketLandValue;
    @SerializedName("market_improvement_value")
    private double marketImprovementValue;
    @SerializedName("legal_tract_number")
    private String legalTractNumber;
    @SerializedName("legal_section")
    private String legalSection;
    @SerializedName("legal_brief_description")
    private String legalBriefDescription;
    @SerializedName("owneroccupied")
    private String ownerOccupied;
    @SerializedName("bath_rooms")
    private double bathRooms;
    @SerializedName("bed_rooms")
    private double bedRooms;
    @SerializedName("sale_price")
    private double salePrice;
    @SerializedName("total_rooms")
    private double totalRooms;
    @SerializedName("lot_size")
    private double lotSize;
    private String style;
    @SerializedName("building_class")
    private String buildingClass;
    @SerializedName("tax_amount")
    private double taxAmount;
    /**
     * An int, so 0 when absent; the year is not checked against yearBuilt or against any range.
     */
    @SerializedName("tax_delinquent_year")
    private int taxDelinquentYear;
    @SerializedName("legal_subdivision")
    private String legalSubdivision;
    @SerializedName("legal_block")
    private String legalBlock;
    @SerializedName("legal_unit")
    private String legalUnit;
    @SerializedName("legal_lot_number")
    private String legalLotNumber;
    @SerializedName("legal_section_township_range_meridian")
    private String legalSectionTownshipRangeMeridian;
    @SerializedName("owner_vesting")
    private String ownerVesting;
    @SerializedName("recorder_document_number")
    private String recorderDocumentNumber;
    @SerializedName("recorder_date")
    private String recorderDate;
    /**
     * Coordinates are strings; code placing a map point must parse them and cope with null when
     * the keys are missing.
     */
    private String latitude;
    private String longitude;
    @SerializedName("county_name")
    private String countyName;
    /**
     * Lists are null, not empty, when their key is missing from the JSON, so callers iterating
     * sexOffenders, owners, residents or deeds need a null check first.
     */
    @SerializedName("sex_offenders")
    private List<SexOffender> sexOffenders;
    /**
     * Owners are parsed as Person objects by that type's own mapping, not as Resident.
     */
    @SerializedName("owners")
    private List<Person> owners;
    private List<Resident> residents;
    private List<Deed> deeds;
    @SerializedName("parcel_address")
    private Address parcelAddress;
    @SerializedName("mailing_address")
    private Address mailingAddress;

    public String getApn() {
        return apn;
    }

    public double getAssessedImprovementValue() {
        return assessedImprovementValue;
    }

    public double getAssessedLandValue() {
        return assessedLandValue;
    }

    /**
     * Recomputes on every call: land 50000 and improvement 150000 give 200000 here, even if the
     * JSON said 210000 or setAssessedTotalValue(0) was called, and the stored field is overwritten
     * to match. With both parts absent the result is 0.0.
     */
    public double getAssessedTotalValue() {
        assessedTotalValue = assessedLandValue + assessedImprovementValue;
        return assessedTotalValue;
    }

    public String getAssessedYear() {
        return assessedYear;
    }

    public double getBathRooms() {
        return bathRooms;
    }

    public double getBedRooms() {
        return bedRooms;
    }

    public double getBuildingArea() {
        return buildingArea;
    }

    public String getBuildingClass() {
        return buildingClass;
    }

    public String getConstructionType() {
        return constructionType;
    }

    public String getCountyLandUseCode() {
        return countyLandUseCode;
    }

    public String getCountyName() {
        return countyName;
    }

    /**
     * List getters return the field itself, so callers that add or remove items change this
     * Property's list, and they may receive null.
     */
    public List<Deed> getDeeds() {
        return deeds;
    }

    public String getDuplicateApn() {
        return duplicateApn;
    }

    public String getFips() {
        return fips;
    }

    public String getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLegalBlock() {
        return legalBlock;
    }

    public String getLegalBriefDescription() {
        return legalBriefDescription;
    }

    public String getLegalLotNumber() {
        return legalLotNumber;
    }

    public String getLegalSection() {
        return legalSection;
    }

    public String getLegalSectionTownshipRangeMeridian() {
        return legalSectionTownshipRangeMeridian;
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

    public String getLongitude() {
        return longitude;
    }

    public double getLotSize() {
        return lotSize;
    }

    public Address getMailingAddress() {
        return mailingAddress;
    }

    public double getMarketImprovementValue() {
        return marketImprovementValue;
    }

    public double getMarketLandValue() {
        return marketLandValue;
    }

    /**
     * Returns the stored value unchanged, with no recomputation from its parts.
     */
    public double getMarketTotalValue() {
        return marketTotalValue;
    }

    public String getMunicipality() {
        return municipality;
    }

    public String getNumberOfBuildings() {
        return numberOfBuildings;
    }

    public double getNumberOfStories() {
        return numberOfStories;
    }

    public String getNumberOfUnits() {
        return numberOfUnits;
    }

    public String getOwnerOccupied() {
        return ownerOccupied;
    }

    public String getOwnerVesting() {
        return ownerVesting;
    }

    public List<Person> getOwners() {
        return owners;
    }

    public Address getParcelAddress() {
        return parcelAddress;
    }

    /**
     * The recorder date is the raw string from the payload; nothing parses or checks its format.
     */
    public String getRecorderDate() {
        return recorderDate;
    }

    public String getRecorderDocumentNumber() {
        return recorderDocumentNumber;
    }

    public List<Resident> getResidents() {
        return residents;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public List<SexOffender> getSexOffenders() {
        return sexOffenders;
    }

    public String getStandardizedLandUseCode() {
        return standardizedLandUseCode;
    }

    public String getState() {
        return state;
    }

    public String getStyle() {
        return style;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public int getTaxDelinquentYear() {
        return taxDelinquentYear;
    }

    public double getTotalRooms() {
        return totalRooms;
    }

    public int getYearBuilt() {
        return yearBuilt;
    }

    public String getZoning() {
        return zoning;
    }

    /**
     * Setters assign without checks, and what they store is what Gson writes under the same JSON
     * keys if the object is serialized.
     */
    public void setApn(String apn) {
        this.apn = apn;
    }

    /**
     * Changing this or setAssessedLandValue shifts the next getAssessedTotalValue result: raising
     * improvement from 150000 to 160000 with land at 50000 moves the total to 210000.
     */
    public void setAssessedImprovementValue(double assessedImprovementValue) {
        this.assessedImprovementValue = assessedImprovementValue;
    }

    public void setAssessedLandValue(double assessedLandValue) {
        this.assessedLandValue = assessedLandValue;
    }

    /**
     * Has no lasting effect on what getAssessedTotalValue returns, because that getter overwrites
     * the field from the land and improvement values; change those to move the total.
     */
    public void setAssessedTotalValue(double assessedTotalValue) {
        this.assessedTotalValue = assessedTotalValue;
    }

    public void setAssessedYear(String assessedYear) {
        this.assessedYear = assessedYear;
    }

    public void setBathRooms(double bathRooms) {
        this.bathRooms = bathRooms;
    }

    public void setBedRooms(double bedRooms) {
        this.bedRooms = bedRooms;
    }

    public void setBuildingArea(double buildingArea) {
        this.buildingArea = buildingArea;
    }

    public void setBuildingClass(String buildingClass) {
        this.buildingClass = buildingClass;
    }

    public void setConstructionType(String constructionType) {
        this.constructionType = constructionType;
    }

    public void setCountyLandUseCode(String countyLandUseCode) {
        this.countyLandUseCode = countyLandUseCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Stores the given list by reference, so later edits the caller makes to that list show
     * through getDeeds.
     */
    public void setDeeds(List<Deed> deeds) {
        this.deeds = deeds;
    }

    public void setDuplicateApn(String duplicateApn) {
        this.duplicateApn = duplicateApn;
    }

    public void setFips(String fips) {
        this.fips = fips;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLegalBlock(String legalBlock) {
        this.legalBlock = legalBlock;
    }

    public void setLegalBriefDescription(String legalBriefDescription) {
        this.legalBriefDescription = legalBriefDescription;
    }

    public void setLegalLotNumber(String legalLotNumber) {
        this.legalLotNumber = legalLotNumber;
    }

    public void setLegalSection(String legalSection) {
        this.legalSection = legalSection;
    }

    public void setLegalSectionTownshipRangeMeridian(String legalSectionTownshipRangeMeridian) {
        this.legalSectionTownshipRangeMeridian = legalSectionTownshipRangeMeridian;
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

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLotSize(double lotSize) {
        this.lotSize = lotSize;
    }

    public void setMailingAddress(Address mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public void setMarketImprovementValue(double marketImprovementValue) {
        this.marketImprovementValue = marketImprovementValue;
    }

    public void setMarketLandValue(double marketLandValue) {
        this.marketLandValue = marketLandValue;
    }

    public void setMarketTotalValue(double marketTotalValue) {
        this.marketTotalValue = marketTotalValue;
    }

    public void setMunicipality(String municipality) {
        this.municipality = municipality;
    }

    public void setNumberOfBuildings(String numberOfBuildings) {
        this.numberOfBuildings = numberOfBuildings;
    }

    public void setNumberOfStories(double numberOfStories) {
        this.numberOfStories = numberOfStories;
    }

    public void setNumberOfUnits(String numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public void setOwnerOccupied(String ownerOccupied) {
        this.ownerOccupied = ownerOccupied;
    }

    public void setOwnerVesting(String ownerVesting) {
        this.ownerVesting = ownerVesting;
    }

    public void setOwners(List<Person> owners) {
        this.owners = owners;
    }

    public void setParcelAddress(Address parcelAddress) {
        this.parcelAddress = parcelAddress;
    }

    public void setRecorderDate(String recorderDate) {
        this.recorderDate = recorderDate;
    }

    public void setRecorderDocumentNumber(String recorderDocumentNumber) {
        this.recorderDocumentNumber = recorderDocumentNumber;
    }

    public void setResidents(List<Resident> residents) {
        this.residents = residents;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSexOffenders(List<SexOffender> sexOffenders) {
        this.sexOffenders = sexOffenders;
    }

    public void setStandardizedLandUseCode(String standardizedLandUseCode) {
        this.standardizedLandUseCode = standardizedLandUseCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Any int is accepted; 0 is also what an absent tax_delinquent_year leaves, so setting 0 looks
     * the same as having no data.
     */
    public void setTaxDelinquentYear(int taxDelinquentYear) {
        this.taxDelinquentYear = taxDelinquentYear;
    }

    public void setTotalRooms(double totalRooms) {
        this.totalRooms = totalRooms;
    }

    /**
     * The year is not range-checked; a negative or future year is stored as given.
     */
    public void setYearBuilt(int yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public void setZoning(String zoning) {
        this.zoning = zoning;
    }

}
