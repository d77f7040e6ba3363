/*
 * Pairs a FAQ question and answer, held as string resource ids, with an observable expanded flag,
 * and supplies the fixed set of five dark web FAQ entries.
 */
package com.elmetia.android.darkweb.domain.model

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData

import com.elmetia.android.R

/**
 * The default expanded value creates a new MutableLiveData for each instance, starting false, so
 * toggling one entry leaves the others alone; as a data class property it also takes part in
 * equals, so two entries with the same strings are equal only if they share that LiveData.
 */
data class ExpandableFaq(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        val expanded: MutableLiveData<Boolean> = MutableLiveData(false)
) {
    companion object {
        /**
         * Each call builds a new list with fresh expanded flags, so an earlier list keeps its own
         * state; entries run from question 1 to question 5.
         */
        fun getDarkWebFAQData(): List<ExpandableFaq> {
            return listOf(
                    ExpandableFaq(
                            titleRes = R.string.dark_web_faq_question_1_title,
                            descriptionRes = R.string.dark_web_faq_question_1_description
                    ),
                    ExpandableFaq(
                            titleRes = R.string.dark_web_faq_question_2_title,
                            descriptionRes = R.string.dark_web_faq_question_2_description
                    ),
                    ExpandableFaq(
                            titleRes = R.string.dark_web_faq_question_3_title,
                            descriptionRes = R.string.dark_web_faq_question_3_description
                    ),
                    ExpandableFaq(
                            titleRes = R.string.dark_web_faq_question_4_title,
                            descriptionRes = R.string.dark_web_faq_question_4_description
                    ),
                    ExpandableFaq(
                            titleRes = R.string.dark_web_faq_question_5_title,
                            descriptionRes = R.string.dark_web_faq_question_5_description
                    )
            )
        }
    }
}
