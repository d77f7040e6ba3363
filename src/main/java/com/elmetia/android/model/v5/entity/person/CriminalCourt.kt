/*
 * Holds a criminal court record as read from JSON by Gson, with nested types for the offender,
 * each offense and its arrest and court details, and a match score. Every class is Serializable,
 * so the whole tree can go through Java serialization. Every constructor parameter has a default,
 * so Kotlin also emits a no-arg constructor that Gson can use: a key missing from the JSON keeps
 * its default, such as an empty list, while an explicit JSON null still sets the property to null.
 */
package com.elmetia.android.model.v5.entity.person

import com.elmetia.android.model.v5.entity.Height
import com.elmetia.android.model.v5.entity.shared.Address
import com.elmetia.android.model.v5.entity.shared.Date
import com.elmetia.android.model.v5.entity.shared.DateOfBirth
import com.elmetia.android.model.v5.entity.shared.Name
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Entity representing a criminal court record.
 */
data class CriminalCourt(
    @SerializedName("doc_number") var docNumber: String? = null,
    @SerializedName("case_number") var caseNumber: String? = null,
    var county: String? = null,
    var state: String? = null,
    var offender: Offender? = null,
    var offenses: List<Offense>? = emptyList(),
    var sentences: Sentences? = null,
    var address: Address? = null,
    var source: String? = null,
    @SerializedName("match_score") var matchScore: MatchScore? = null
) : Serializable {

    /**
     * Names and dates of birth are lists, so one offender can carry several of each, while weight
     * stays a raw string and height has its own Height type.
     */
    data class Offender(
        @SerializedName("offender_id") var id: String? = null,
        var names: List<Name>? = emptyList(),
        @SerializedName("dobs") var datesOfBirth: List<DateOfBirth>? = emptyList(),
        var height: Height? = null,
        var weight: String? = null,
        var hair: String? = null,
        @SerializedName("eyes") var eyeColor: String? = null,
        var race: String? = null,
        var sex: String? = null,
        var skin: String? = null,
        var citizenship: String? = null,
        @SerializedName("marital_status") var maritalStatus: String? = null,
        @SerializedName("hair_length") var hairLength: String? = null,
        @SerializedName("scars_marks") var scarMarks: String? = null,
        @SerializedName("picture_url") var pictureUrl: String? = null,
        var occupation: String? = null
    ) : Serializable

    /**
     * A case number can appear on the record, the offense, its arrest and its court entry, each
     * read from its own "case_number" key, so the values may differ.
     */
    data class Offense(
        var description: String? = null,
        var type: String? = null,
        var level: String? = null,
        @SerializedName("case_number") var caseNumber: String? = null,
        var arrest: Arrest? = null,
        var court: Court? = null,
        var date: Date? = null,
        @SerializedName("sentence_date") var sentenceDate: Date? = null
    ) : Serializable {

        data class Arrest(
            var date: Date? = null,
            var agency: String? = null,
            var disposition: String? = null,
            var offense: String? = null,
            var level: String? = null,
            @SerializedName("case_number") var caseNumber: String? = null
        ) : Serializable

        data class Court(
            @SerializedName("case_number") var caseNumber: String? = null,
            var date: Date? = null,
            var description: String? = null,
            var disposition: String? = null,
            var level: String? = null,
            var offense: String? = null
        ) : Serializable

    }

    /**
     * Score becomes 0 when the key is absent but null when the JSON sends null, so readers must
     * handle both.
     */
    data class MatchScore(
        var score: Int? = 0,
        var version: String? = null
    ) : Serializable

}
