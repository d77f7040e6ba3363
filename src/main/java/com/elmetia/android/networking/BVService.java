/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which RetroFitSingleton turns into a
 * client whose base URL, cookies, interceptors and Gson settings apply to every method. Each
 * method returns a Call that sends nothing until executed or enqueued, and enqueued callbacks run
 * on the main thread. Relative paths such as reports.json resolve against the base URL, while
 * methods with an @Url argument go to the address the caller passes. Replies are parsed by Gson
 * into the named response type, except where ResponseBody hands the raw body to the caller.
 */
package com.elmetia.android.networking;

import com.elmetia.android.model.v4.report.email.Social;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.networking.response.v4.account.AccountResponse;
import com.elmetia.android.networking.response.v4.account.AlertMeSettingsResponse;
import com.elmetia.android.networking.response.v4.account.ReceiptsResponse;
import com.elmetia.android.networking.response.v4.account.ResetPasswordResponse;
import com.elmetia.android.networking.response.v4.location.GeocoderResponse;
import com.elmetia.android.networking.response.v4.payment.PaymentResponse;
import com.elmetia.android.networking.response.v4.report.MonitorReportResponse;
import com.elmetia.android.networking.response.v4.report.MonitoredReportsResponse;
import com.elmetia.android.networking.response.v4.report.PDFResponse;
import com.elmetia.android.networking.response.v4.report.ReportsResponse;
import com.elmetia.android.networking.response.v4.session.SessionCreateResponse;
import com.elmetia.android.networking.response.v4.session.SessionDestroyResponse;
import com.elmetia.android.networking.response.v4.support.LegalDocumentResponse;
import com.elmetia.android.networking.response.v4.teaser.people.PeopleSearchResponse;
import com.elmetia.android.networking.response.v4.teaser.phone.PhoneSearch;
import com.elmetia.android.networking.response.v5.CaptchaResponse;
import com.elmetia.android.networking.response.v5.CreateReportResponse;
import com.elmetia.android.networking.response.v5.ReportResponse;
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import retrofit2.Call;

public interface BVService {

    // General reports API calls
    @GET("reports.json")
    Call<ReportsResponse> getClaimedReports(@Query("report_type") String reportType);

    /**
     * Uses the same endpoint as getClaimedReports and adds a page number query parameter for
     * paging through results.
     */
    @GET("reports.json")
    Call<ReportsResponse> getRecentReports(@Query("report_type") String reportType,
                                           @Query("page") int page);

    /**
     * PATCH with a form body. Because encoded is false, Retrofit URL-encodes keys and values,
     * converting each value with its String form, which is why Object values are accepted.
     */
    @FormUrlEncoded
    @PATCH("reports/{permalink}.json")
    Call<BaseResponse> claimReport(
            @Path("permalink") String permalink,
            @FieldMap(encoded = false) Map<String, Object> params
    );

    @DELETE("reports/{permalink}.json")
    Call<BaseResponse> deleteReport(@Path("permalink") String permalink);

    /**
     * Returns the report JSON unparsed. The caller reads the ResponseBody and must close it, since
     * it holds the connection until closed.
     */
    @GET("reports/{permalink}.json")
    Call<ResponseBody> getRawReport(
            @Path("permalink") String permalink
    );

    /**
     * Takes a full URL instead of a permalink, so an absolute url bypasses the base URL.
     */
    @Deprecated
    @GET
    Call<ReportResponse> getReport(
            @Url String url
    );

    /**
     * Posts to reports without a .json suffix and parses into the v5 CreateReportResponse.
     * createSexOffenderReport hits the same path but parses into the v4 type, hence its fully
     * qualified name.
     */
    @FormUrlEncoded
    @POST("reports")
    Call<CreateReportResponse> createReport(
            @FieldMap(encoded = false) Map<String, String> params
    );

    /**
     * Each entry in params becomes a query parameter appended to upgrade_options.json.
     */
    @GET("subscription/upgrade_options.json")
    Call<SubscriptionOptionResponse> getSubscriptionOptions(
            @QueryMap Map<String, String> params
    );

    /**
     * Teaser searches take the endpoint from the caller and append params as query parameters, so
     * they can point outside the base URL. This one returns the body unparsed.
     */
    @GET
    Call<ResponseBody> teaserPropertySearch(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET
    Call<ResponseBody> teaserVehicleSearch(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // General reports API calls ends here

    // Monitor reports API calls
    @GET("report_monitors.json")
    Call<MonitoredReportsResponse> getReportMonitors();

    /**
     * The permalink fills both the path and the report_permalink form field. monitor is sent as
     * the text true or false.
     */
    @FormUrlEncoded
    @PATCH("report_monitors/{permalink}.json")
    Call<MonitorReportResponse> enableAlertMe(
            @Path("permalink") String permalink,
            @Field(value = "report_permalink", encoded = false) String reportPermalink,
            @Field(value = "monitor", encoded = false) boolean monitor
    );

    @GET("alert_me_settings.json")
    Call<AlertMeSettingsResponse> getAlertMeSettings();

    /**
     * The bracketed keys group the four flags under alert_me_setting_updates in the form body.
     * Primitive booleans cannot be null, so all four are sent on every call as true or false.
     */
    @FormUrlEncoded
    @PATCH("alert_me_settings.json")
    Call<AlertMeSettingsResponse> setAlertMeSettings(
            @Field(value = "alert_me_setting_updates[digest_enabled]", encoded = false) boolean weekly,
            @Field(value = "alert_me_setting_updates[instant_enabled]", encoded = false) boolean instant,
            @Field(value = "alert_me_setting_updates[push_digest_enabled]", encoded = false) boolean pushWeekly,
            @Field(value = "alert_me_setting_updates[push_instant_enabled]", encoded = false) boolean pushInstant
    );
    // Monitor reports API calls ends here

    // Map API calls
    @GET
    Call<GeocoderResponse> geocode(
            @Url String url,
            @Query("address") String address,
            @Query("city") String city,
            @Query("state") String state,
            @Query("country") String country
    );
    // Map API calls ends here

    // PDF report API calls
    @GET("reports/{permalink}/pdf")
    Call<PDFResponse> requestPDFReport(@Path("permalink") String permalink);

    /**
     * Uses the same path as requestPDFReport. A null sendEmail drops the send_email parameter,
     * making the request identical to requestPDFReport.
     */
    @GET("reports/{permalink}/pdf")
    Call<PDFResponse> sendPDFReportViaEmail(
            @Path("permalink") String permalink,
            @Query("send_email") String sendEmail
    );
    // PDF report API calls ends here

    // User API calls
    @GET("account.json")
    Call<AccountResponse> getAccount();

    /**
     * The HTTP method is the only difference between createAccount and updateAccount, which share
     * account.json.
     */
    @FormUrlEncoded
    @POST("account.json")
    Call<AccountResponse> createAccount(@FieldMap(encoded = false) Map<String, String> params);

    @FormUrlEncoded
    @PATCH("account.json")
    Call<AccountResponse> updateAccount(@FieldMap(encoded = false) Map<String, String> params);

    /**
     * The email goes in the form field account[email]. The bracketed name is sent as written,
     * after URL-encoding.
     */
    @FormUrlEncoded
    @POST("account/reset_password_token.json")
    Call<ResetPasswordResponse> resetPasswordToken(@Field(value = "account[email]", encoded = false) String email);

    @GET("receipts.json")
    Call<ReceiptsResponse> getReceipts();

    // User API calls ends here

    // Session API calls
    @GET("session/new.json")
    Call<CaptchaResponse> checkCaptchaValidation();

    @DELETE("session.json")
    Call<SessionDestroyResponse> destroyUserSession();

    /**
     * Credentials and the captcha token are sent as form fields. Cookies the server sets in reply
     * are kept by the persistent cookie jar configured in RetroFitSingleton and sent on later
     * matching requests.
     */
    @FormUrlEncoded
    @POST("session.json")
    Call<SessionCreateResponse> createUserSession(
            @Field(value = "user[email]", encoded = false) String email,
            @Field(value = "user[password]", encoded = false) String password,
            @Field(value = "h-captcha-response", encoded = false) String token
    );
    // Session API calls ends here

    // Payment API calls
    @FormUrlEncoded
    @POST("payments/google_payment.json")
    Call<PaymentResponse> processGooglePayment(@FieldMap(encoded = false) Map<String, String> params);
    // Payment API calls ends here

    // Report feedback API calls
    @FormUrlEncoded
    @POST("reports/{permalink}/report_rating.json")
    Call<BaseResponse> sendReportRating(
            @Path("permalink") String permalink,
            @FieldMap(encoded = false) Map<String, String> params
    );

    /**
     * PATCH on reports/{permalink} without .json, the same path restoreReportHiddenData uses.
     * params become form fields.
     */
    @FormUrlEncoded
    @PATCH("reports/{permalink}")
    Call<BaseResponse> submitReportDataFeedback(
            @Path("permalink") String permalink,
            @FieldMap(encoded = false) Map<String, String> params
    );

    @FormUrlEncoded
    @POST("reports/{permalink}/report_section_feedback.json")
    Call<BaseResponse> sendDataFeedback(
            @Path("permalink") String permalink,
            @FieldMap(encoded = false) Map<String, String> params
    );

    @FormUrlEncoded
    @POST("reports/{permalink}/comment.json")
    Call<BaseResponse> addComment(
            @Path("permalink") String permalink,
            @FieldMap(encoded = false) Map<String, String> params
    );

    // Report feedback API calls end here

    // Teaser API calls
    @GET
    Call<PeopleSearchResponse> teaserPeopleSearch(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    /**
     * Phone and email teaser lookups parse directly into PhoneSearch and Social rather than into a
     * wrapper response.
     */
    @GET
    Call<PhoneSearch> teaserPhoneSearch(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    @GET
    Call<Social> teaserEmailSearch(
            @Url String url,
            @QueryMap Map<String, String> params
    );

    // Teaser API calls end here

    // Push notification call
    @FormUrlEncoded
    @POST("push_notifications/update_push_token")
    Call<BaseResponse> updatePushToken(@FieldMap(encoded = false) Map<String, String> params);

    /**
     * A GET with no parameters whose reply is read only as the generic BaseResponse.
     */
    @GET("notifications.json")
    Call<BaseResponse> getNotifications();
    // Push notification call ends here

    // Support API calls
    @GET("support/tos.json")
    Call<LegalDocumentResponse> geTermsOfService();

    @GET("support/privacy.json")
    Call<LegalDocumentResponse> getPrivacyPolicy();

    @FormUrlEncoded
    @POST("account/update_legal.json")
    Call<BaseResponse> updateLegal(@FieldMap(encoded = false) Map<String, String> params);
    // Support API calls end here

    @GET
    Call<ResponseBody> getCustomUrl(@Url String url);

    /**
     * Sends id once, and each element of ids as its own unhide_report_items[] field. Three ids
     * produce three repeated fields, and an empty list adds none.
     */
    @FormUrlEncoded
    @PATCH("reports/{permalink}")
    Call<BaseResponse> restoreReportHiddenData(
            @Path("permalink") String permalink,
            @Field("id") String reportId,
            @Field("unhide_report_items[]") ArrayList<String> ids
    );

    // Sex offender API calls
    @FormUrlEncoded
    @POST("reports")
    Call<com.elmetia.android.networking.response.v4.report.CreateReportResponse> createSexOffenderReport(@FieldMap(encoded = false) Map<String, String> params);
    // Sex offender API calls end here
}
