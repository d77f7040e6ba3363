/*
 * Holds the URL path segments, header names and values, form field keys and format strings for
 * requests to the remote API, all as compile-time constants in a companion object. Each const val
 * is inlined into its callers at compile time and is visible from Java as a static field of
 * BVApiConstants, so reading one never needs an instance. The strings are the wire format itself.
 * Renaming a constant is a local change, but changing a value changes what the server receives,
 * and callers compiled against the old value keep it until they are rebuilt.
 */
package com.elmetia.android.data.remote

class BVApiConstants {
    companion object {
        // PATH
        const val PATH_API = "api"
        /**
         * This value and the next two contain inner slashes, so one constant spans several URL
         * segments; joining api and PATH_BREACHES_OVERALL with one slash yields
         * api/darkweb/breaches/all.
         */
        const val PATH_ANCESTRY = "fluff_names/search"
        const val PATH_ANCESTRY_CHART = "name_birth_stats/search"
        const val PATH_BREACHES_OVERALL = "darkweb/breaches/all"
        const val PATH_BUSINESS_TEASER = "teaser/business"
        const val PATH_DD = "dd"
        const val PATH_EMAIL = "email"
        const val PATH_FREE = "free"
        const val PATH_HK = "hk"
        const val PATH_LOCATION = "location"
        const val PATH_PROPERTY = "property"
        const val PATH_PHONEINFO = "phoneinfo"
        const val PATH_SELECTIONS = "selections"
        const val PATH_SS = "ss"
        const val PATH_TEASER = "teaser"
        const val PATH_V2 = "v2"
        /**
         * Only this path ends in its own slash, so a segment appended directly reads v5/segment,
         * while adding a separator as well would produce v5//segment.
         */
        const val PATH_V5 = "v5/"
        const val PATH_VIN = "vin"
        const val PATH_PARAM_PERMALINK = "permalink"
        const val PATH_COMPLAINTS = "complaints"

        // Format
         const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
         /**
          * Carries its leading dot, so it is appended straight onto a path, as in email.json, with
          * no separator added.
          */
         const val API_FORMAT_JSON = ".json"

        // Header param
         const val HEADER_PARAM_ACCEPT = "Accept"
         const val HEADER_PARAM_ACCEPT_VALUE = "application/json"
         const val HEADER_PARAM_AUTHORITY = "authority"
         const val HEADER_PARAM_AUTHORIZATION = "Authorization"
         const val HEADER_PARAM_CACHE_CONTROL = "Cache-Control"
         /**
          * Under HTTP caching rules, max-age=0 marks a response stale at once, must-revalidate
          * forbids serving it stale without asking the server again, and private keeps it out of
          * shared caches.
          */
         const val HEADER_PARAM_CACHE_CONTROL_VALUE = "max-age=0, private, must-revalidate"
         const val HEADER_PARAM_CONTENT_TYPE = "Content-Type"
         /**
          * Declares JSON content and fixes its text encoding as UTF-8.
          */
         const val HEADER_PARAM_CONTENT_TYPE_VALUE = "application/json; charset=utf-8"
         const val HEADER_PARAM_COOKIE = "Cookie"
         const val HEADER_PARAM_HOST = "Host"
         const val HEADER_PARAM_USER_AGENT = "User-Agent"

        // Param
         const val REQUEST_PARAM_ADVERTISING_ID = "advertising_id"
         const val REQUEST_PARAM_ADVERTISING_ID_ENABLED = "aid_enabled"
         const val REQUEST_PARAM_ALERT_ME = "alert_me"
         const val REQUEST_PARAM_APP_VERSION = "app_version"
         const val REQUEST_PARAM_API_KEY = "api_key"
         const val REQUEST_PARAM_API_KEY_VALUE = "na"
         const val REQUEST_PARAM_DATA = "data"
         const val REQUEST_PARAM_DEVICE_ID = "device_id"
         const val REQUEST_PARAM_DEVICE_LANGUAGE = "device_language"
         const val REQUEST_PARAM_DEVICE_TOKEN = "device_token"
         const val REQUEST_PARAM_DEVICE_TYPE = "device_type"
         const val REQUEST_PARAM_DEVICE_TYPE_VALUE = "google"
         const val REQUEST_PARAM_HARDWARE_VERSION = "hardware_version"
         const val REQUEST_PARAM_LEGAL_DOC = "legal_doc"
         /**
          * These are the two values defined for the legal_doc key.
          */
         const val REQUEST_PARAM_LEGAL_DOC_VALUE_PRIVACY = "privacy"
         const val REQUEST_PARAM_LEGAL_DOC_VALUE_TOS = "tos"
         const val REQUEST_PARAM_MEMBER_ID = "member_id"
         const val REQUEST_PARAM_OS_VERSION = "os_version"
         const val REQUEST_PARAM_PAGE = "page"
         const val REQUEST_PARAM_SERVER_SYNC = "server_sync"
         const val REQUEST_PARAM_SIGNATURE = "signature"
         const val REQUEST_PARAM_SUBSCRIPTION_PLAN_NAME = "subscription_plan_name"
         const val REQUEST_PARAM_TAG = "tag"
         const val REQUEST_PARAM_TOS_AGREED_WITH = "tos_agreed_with"
         const val REQUEST_PARAM_PRIVACY_POLICY_AGREED_WITH = "privacy_policy_agreed_with"

        // In account request body
         const val REQUEST_PARAM_ACCOUNT_EMAIL = "account[email]"
         const val REQUEST_PARAM_ACCOUNT_FIRST_NAME = "account[first_name]"
         const val REQUEST_PARAM_ACCOUNT_LAST_NAME = "account[last_name]"
         const val REQUEST_PARAM_ACCOUNT_NEW_PASSWORD = "account[password]"
         const val REQUEST_PARAM_ACCOUNT_NEW_PASSWORD_CONFIRMATION = "account[password_confirmation]"
         const val REQUEST_PARAM_ACCOUNT_TOS = "account[tos]"

        //In login request body
         const val REQUEST_PARAM_USER_EMAIL = "user[email]"
         const val REQUEST_PARAM_USER_PASSWORD = "user[password]"
         const val REQUEST_PARAM_USER_PASSWORD_CONFIRMATION = "user[password_confirmation]"
         const val REQUEST_PARAM_USER_PRIVACY_POLICY_AGREED_WITH = "user[privacy_policy_agreed_with]"
         const val REQUEST_PARAM_USER_TOS_AGREED_WITH = "user[tos_agreed_with]"
         /**
          * Unlike the rest of its group, this key is flat, with no user[...] wrapper.
          */
         const val REQUEST_PARAM_CURRENT_PASSWORD = "current_password"

        //In monitor request body
         const val REQUEST_MONITOR_PARAM = "monitor"
         const val REQUEST_MONITOR_PARAM_PERMALINK = "report_permalink"

        //Request body for teaser
         const val REQUEST_PARAM_TEASER_EXPORT_TYPE = "exporttype"
         const val REQUEST_PARAM_TEASER_EXPORT_TYPE_JSON = "json"
         const val REQUEST_PARAM_TEASER_EXPORT_TYPE_JSONV = "jsonv"
         const val REQUEST_PARAM_TEASER_FIRST_NAME = "fn"
         const val REQUEST_PARAM_TEASER_MIDDLE_NAME = "mn"
         const val REQUEST_PARAM_TEASER_LAST_NAME = "ln"
         const val REQUEST_PARAM_TEASER_CITY = "city"
         const val REQUEST_PARAM_TEASER_STATE = "state"
         const val REQUEST_PARAM_TEASER_ZIP_CODE = "zipcode"
         const val REQUEST_PARAM_TEASER_COUNTRY = "country"
         /**
          * This is the only value defined for the country key, and it is lowercase.
          */
         const val REQUEST_PARAM_TEASER_COUNTRY_VALUE_US = "us"
         /**
          * This is the same literal as PATH_EMAIL but in a different role, a field key rather than
          * a path segment. Merging the two constants would tie a change to one onto the other.
          */
         const val REQUEST_PARAM_TEASER_EMAIL = "email"
         const val REQUEST_PARAM_TEASER_ADDRESS = "address"

        //Request body for purchase
         const val REQUEST_PARAM_PACKAGE_NAME = "package_name"
         const val REQUEST_PARAM_PRODUCT_ID = "product_id"
         const val REQUEST_PARAM_PURCHASE_TOKEN = "purchase_token"

        const val REQUEST_PARAM_PUSH_TOKEN = "push_token"

         /**
          * These teaser keys are declared outside the teaser block but follow its flat style.
          */
         const val REQUEST_PARAM_TEASER_PHONE = "phone"
         const val REQUEST_PARAM_TEASER_AGE = "age"

         const val REQUEST_PARAM_TEASER_MAKE = "make"
         const val REQUEST_PARAM_TEASER_MODEL = "model"
         const val REQUEST_PARAM_TEASER_YEAR = "year"
         /**
          * This is the same literal as PATH_VIN, used as a field key.
          */
         const val REQUEST_PARAM_TEASER_VIN = "vin"
         /**
          * The key is license_plate even though the constant says PLATE, and meta[license_plate]
          * below uses the same field name.
          */
         const val REQUEST_PARAM_TEASER_PLATE = "license_plate"

        //Request body for purchase
         const val REQUEST_PARAM_PAYMENT_SIGNATURE = "google_payment[signature]"
         const val REQUEST_PARAM_PAYMENT_DATA = "google_payment[data]"

        //Request body for purchase
         const val REQUEST_PARAM_PAYMENT_PACKAGE_NAME = "google_payment[package_name]"
         const val REQUEST_PARAM_PAYMENT_PRODUCT_ID = "google_payment[product_id]"
         const val REQUEST_PARAM_PAYMENT_ORDER_ID = "google_payment[order_id]"
         const val REQUEST_PARAM_PAYMENT_PURCHASE_TIME = "google_payment[purchase_time]"
         const val REQUEST_PARAM_PAYMENT_PURCHASE_STATE = "google_payment[purchase_state]"
         const val REQUEST_PARAM_PAYMENT_PURCHASE_TOKEN = "google_payment[purchase_token]"
         const val REQUEST_PARAM_PAYMENT_PRODUCT_TYPE = "google_payment[product_type]"

        //Request body for validation of purchase
         const val REQUEST_PARAM_PURCHASE_STATE = "purchase_state"
         const val REQUEST_PARAM_PURCHASE_TIME = "purchase_time"
         const val REQUEST_PARAM_PRODUCT_TYPE = "product_type"

        //Comment to assign to report/teaser permalink
         const val REQUEST_PARAM_COMMENT_COMMENT = "comment[comment]"
         const val REQUEST_PARAM_COMMENT_AUTHOR = "comment[commenter_name]"
         const val REQUEST_PARAM_COMMENT_CONTACT_TYPE = "comment[contact_type]"
         const val REQUEST_PARAM_COMMENT_SPAMMER = "comment[spammer]"

         /**
          * Each meta key nests one input under meta, and several mirror flat keys above, such as
          * meta[license_plate] and license_plate.
          */
         const val REQUEST_PARAM_META_STATE = "meta[state]"
         const val REQUEST_PARAM_META_YEAR = "meta[year]"
         const val REQUEST_PARAM_META_MAKE = "meta[make]"
         const val REQUEST_PARAM_META_MODEL = "meta[model]"
         const val REQUEST_PARAM_META_VIN = "meta[vin]"
         const val REQUEST_PARAM_META_PERSON_ID = "meta[person_id]"
         const val REQUEST_PARAM_META_USERNAME = "meta[username]"
         const val REQUEST_PARAM_META_EMAIL = "meta[email]"
         const val REQUEST_PARAM_META_DOMAIN = "meta[domain]"
         const val REQUEST_PARAM_META_PHONE_NUMBER = "meta[phone_number]"
         const val REQUEST_PARAM_META_ADDRESS = "meta[address]"
         const val REQUEST_PARAM_META_ZIP_CODE = "meta[zip_code]"
         const val REQUEST_PARAM_META_CITY = "meta[city]"
         const val REQUEST_PARAM_META_PLATE = "meta[license_plate]"

         const val REQUEST_PARAM_REPORT_TYPE = "report_type"

         /**
          * Matches the form field name under which the hCaptcha widget submits its response token.
          */
         const val REQUEST_PARAM_H_CAPTCHA_RESPONSE = "h-captcha-response"

         /**
          * This flat key is distinct from the nested google_payment[order_id].
          */
         const val REQUEST_PARAM_ORDER_ID = "order_id"

    }
}
