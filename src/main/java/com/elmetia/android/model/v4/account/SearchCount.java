/*
 * Holds two pairs of counters, an allocated total and a remaining count, one pair for bankruptcies
 * and one for liens and judgments. It also holds the replenishment date as an unparsed string.
 * Values are stored as sent, and nothing here keeps a remaining count at or below its allocated
 * count. The Java names spell Judgements while the JSON keys spell judgments.
 */
package com.elmetia.android.model.v4.account;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Contains all information regarding bankruptcy and lien and judgment search counts.
 */
public class SearchCount implements Serializable {

    @SerializedName("allocated_bankruptcies")
    private int allocatedBankruptcies;

    @SerializedName("allocated_liens_and_judgments")
    private int allocatedLiensAndJudgements;

    /**
     * Used searches are not stored. For example, allocated 10 and remaining 3 means 7 used, which
     * callers must work out themselves.
     */
    @SerializedName("remaining_bankruptcies")
    private int remainingBankruptcies;

    @SerializedName("remaining_liens_and_judgments")
    private int remainingLiensAndJudgements;

    /**
     * Kept as the raw replenishment_date string. It is null when absent, and no date type or
     * format is applied here.
     */
    @SerializedName("replenishment_date")
    private String replenishmentDate;

    public int getAllocatedBankruptcies() {
        return allocatedBankruptcies;
    }

    public int getAllocatedLiensAndJudgements() {
        return allocatedLiensAndJudgements;
    }

    public int getRemainingBankruptcies() {
        return remainingBankruptcies;
    }

    public int getRemainingLiensAndJudgements() {
        return remainingLiensAndJudgements;
    }

    public String getReplenishmentDate() {
        return replenishmentDate;
    }

    public void setAllocatedBankruptcies(int allocatedBankruptcies) {
        this.allocatedBankruptcies = allocatedBankruptcies;
    }

    public void setAllocatedLiensAndJudgements(int allocatedLiensAndJudgements) {
        this.allocatedLiensAndJudgements = allocatedLiensAndJudgements;
    }

    public void setRemainingBankruptcies(int remainingBankruptcies) {
        this.remainingBankruptcies = remainingBankruptcies;
    }

    public void setRemainingLiensAndJudgements(int remainingLiensAndJudgements) {
        this.remainingLiensAndJudgements = remainingLiensAndJudgements;
    }

    public void setReplenishmentDate(String replenishmentDate) {
        this.replenishmentDate = replenishmentDate;
    }
}
