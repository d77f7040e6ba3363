/*
 * Holds a spam score with its complaint text; the constructor sets both once, and the class offers
 * only getters to read them back.
 */
package com.elmetia.android.view.bean;

import java.io.Serializable;

public class SpamScore implements Serializable {

    private int spamScore;

    private String spamScoreComplaint;

    public SpamScore(int spamScore, String spamScoreComplaint) {
        this.spamScore = spamScore;
        this.spamScoreComplaint = spamScoreComplaint;
    }

    public int getSpamScore() {
        return spamScore;
    }

    public String getSpamScoreComplaint() {
        return spamScoreComplaint;
    }
}
