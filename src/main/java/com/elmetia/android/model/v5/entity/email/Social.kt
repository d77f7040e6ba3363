/*
 * Gson-mapped, serializable social data made of profiles, user ids and usernames, each list
 * defaulting to empty. Profile carries two comparators that sort profiles by the position of their
 * site or domain in a caller-supplied order, placing unlisted values after listed ones.
 */
package com.elmetia.android.model.v5.entity.email

import com.elmetia.android.model.v5.entity.shared.Metadata
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Arrays
import java.util.Comparator

data class Social(
        @SerializedName("profiles") var profiles: List<Profile>? = emptyList(),
        @SerializedName("user_ids") var userIds: List<UserId>? = emptyList(),
        @SerializedName("usernames") var usernames: List<Username>? = emptyList()
) : Serializable {

    data class Profile(
            @SerializedName("bio") var bio: String? = null,
            @SerializedName("site") var site: String? = null,
            @SerializedName("url") var url: String? = null,
            @SerializedName("source") var source: Int? = 0,
            @SerializedName("followers") var followers: Int? = 0,
            @SerializedName("following") var following: Int? = 0,
            @SerializedName("domain") var domain: String? = null,
            @SerializedName("category") var category: String? = null,
            @SerializedName("sponsored") var sponsored: Boolean? = false) : Serializable {

        /**
         * Profiles whose site appears earlier in the given array sort first.
         */
        class SiteComparator(predefinedOrder: Array<String>) : Comparator<Profile> {

            /**
             * Wraps the constructor array as a list so indexOf can give each site's rank.
             */
            internal var predefinedOrder: List<String> = Arrays.asList(*predefinedOrder)

            override fun compare(a: Profile, b: Profile): Int {

                // A site not in the order gives -1, and so does a null site, since the order holds
                // only non-null strings.
                val predefinedOrderOfA = this.predefinedOrder.indexOf(a.site)
                val predefinedOrderOfB = this.predefinedOrder.indexOf(b.site)

                // When both indices are valid they are small and non-negative, so subtraction
                // cannot overflow.
                var result = predefinedOrderOfA - predefinedOrderOfB

                // Sites outside the predefined order go last
                if (predefinedOrderOfA < 0 || predefinedOrderOfB < 0) {
                    // With order [a, b] and sites b and x, the indices are 1 and -1, so the result
                    // is 0 - 1 = -1 and b sorts first; two unlisted sites give 1 - 1 = 0 and
                    // compare equal.
                    result = (if (predefinedOrderOfA < 0) 1 else 0) - (if (predefinedOrderOfB < 0) 1 else 0)
                }

                "Comparison result for ${a.site} VS ${b.site}: $result"

                return result
            }
        }

        /**
         * Same ranking as SiteComparator, keyed on domain instead of site.
         */
        class DomainComparator(predefinedOrder: Array<String>) : Comparator<Profile> {

            internal var predefinedOrder: List<String> = Arrays.asList(*predefinedOrder)

            override fun compare(a: Profile, b: Profile): Int {

                // An unlisted or null domain gives -1.
                val predefinedOrderOfA = this.predefinedOrder.indexOf(a.domain)
                val predefinedOrderOfB = this.predefinedOrder.indexOf(b.domain)

                var result = predefinedOrderOfA - predefinedOrderOfB

                // Domains outside the predefined order go last
                if (predefinedOrderOfA < 0 || predefinedOrderOfB < 0) {
                    result = (if (predefinedOrderOfA < 0) 1 else 0) - (if (predefinedOrderOfB < 0) 1 else 0)
                }

                "Comparison result for ${a.domain} VS ${b.domain}: $result"

                return result
            }
        }
    }

    data class UserId(@SerializedName("user_id") var userId: String? = null) : Serializable

    data class Username(val meta: Metadata? = null, @SerializedName("username") var username: String? = null) : Serializable
}
