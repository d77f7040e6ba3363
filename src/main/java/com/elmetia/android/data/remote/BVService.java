/*
 * Declares the app's HTTP API as a Retrofit interface. Each method describes one request, and
 * Retrofit generates the implementation that turns a call into a Call object, which sends nothing
 * until it is executed or enqueued. Methods with a fixed path resolve it against the base URL the
 * service was built with, while methods taking an @Url argument go wherever the caller points
 * them. Form-encoded methods put @Field and @FieldMap values in the request body, and @Query and
 * @QueryMap values go into the URL. Typed results come from the configured converter; methods
 * returning ResponseBody leave parsing to the caller.
 */
package com.elmetia.android.data.remote;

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
import com.elmetia.android.networking.response.v5.CreateReportResponse;
import com.elmetia.android.networking.response.v5.subscription.SubscriptionOptionResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BVService {

    /* ---------------------------------------------------------------------------------------------
     *                                      Session API
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @POST("session.json")
    Call<SessionCreateResponse> createUserSession(
            @Field(value = "user[email]",encoded = false) String email,
            @Field(value = "user[password]",encoded = false) String password
    );

    /**
     * It takes no parameters and sends no body, so nothing passed here says which session ends.
     */
    @DELETE("session.json")
    Call<SessionDestroyResponse> destroyUserSession();

    /* ---------------------------------------------------------------------------------------------
     *                                      Reports API
     * ---------------------------------------------------------------------------------------------
     */
    @GET("reports.json")
    Call<ReportsResponse> getRecentReports(@Query(value = "report_type") String reportType,
                                           @Query(value = "page") int page);

    /**
     * The permalink replaces {permalink} and is URL-encoded, so a permalink of "ab c" requests
     * reports/ab%20c.json, and a null permalink makes Retrofit throw. Whoever consumes the raw
     * ResponseBody must read it and close it.
     */
    @GET("reports/{permalink}.json")
    Call <ResponseBody> getReport(@Path(value = "permalink") String permalink);

    /**
     * This hits the same resource as getReport, but as a DELETE whose reply is converted into
     * BaseResponse rather than returned raw.
     */
    @DELETE("reports/{permalink}.json")
    Call<BaseResponse> deleteReport(@Path(value = "permalink") String permalink);

    /**
     * Unlike the neighbouring report paths, this one has no .json suffix. Each map entry becomes
     * one form field, and a null key or value makes Retrofit throw when the request is built.
     */
    @FormUrlEncoded
    @POST("reports")
    Call<CreateReportResponse> createReport(@FieldMap(encoded = false) Map<String, String> args);

    /**
     * The feedback calls below share one shape: the permalink picks the report in the path, and
     * the map supplies the form fields under the same null-entry rule as createReport.
     */
    @FormUrlEncoded
    @POST("reports/{permalink}/comment.json")
    Call<BaseResponse> addComment(@Path(value = "permalink") String permalink,
                                  @FieldMap(encoded = false) Map<String, String> args);

    @FormUrlEncoded
    @POST("reports/{permalink}/report_rating.json")
    Call<BaseResponse> sendReportRating(@Path(value = "permalink") String permalink,
                           @FieldMap(encoded = false) Map<String, String> args);

    @FormUrlEncoded
    @POST("reports/{permalink}/report_section_feedback.json")
    Call<BaseResponse> sendDataFeedback(@Path(value = "permalink") String permalink,
                                        @FieldMap(encoded = false) Map<String, String> args);

    /**
     * Both PDF methods hit the same path; this one sends no send_email parameter.
     */
    @GET("reports/{permalink}/pdf")
    Call<PDFResponse> viewPDFReport(@Path(value = "permalink") String permalink);

    @GET("reports/{permalink}/pdf")
    Call<PDFResponse> sendPDFReportViaEmail(@Path(value = "permalink") String permalink,
                                            @Query(value = "send_email") String sendEmail);


    @GET("notifications.json")
    Call<BaseResponse> getNotifications();

    /* ---------------------------------------------------------------------------------------------
     *                                       Receipts
     * ---------------------------------------------------------------------------------------------
     */

    @GET("receipts.json")
    Call<ReceiptsResponse> getReceipts();

    /* ---------------------------------------------------------------------------------------------
     *                                      Payment API
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @POST("payments/google_payment.json")
    Call<PaymentResponse> processGooglePayment(@FieldMap Map<String, String> args);

    /* ---------------------------------------------------------------------------------------------
     *                                      Account API
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @POST("account.json")
    Call<AccountResponse> createAccount(@FieldMap Map<String, String> args);

    /**
     * account.json serves three verbs, all converted to AccountResponse: POST in createAccount,
     * GET here with no parameters, and PUT in updateAccount.
     */
    @GET("account.json")
    Call<AccountResponse> getAccount();

    /**
     * This is a PUT with a form body built only from the map, so only the keys the caller puts in
     * the map are sent.
     */
    @FormUrlEncoded
    @PUT("account.json")
    Call<AccountResponse> updateAccount(@FieldMap Map<String, String> args);

    /**
     * This path has no .json suffix, unlike the account paths above.
     */
    @FormUrlEncoded
    @POST("push_notifications/update_push_token")
    Call<BaseResponse> updatePushToken(@FieldMap Map<String, String> args);

    /* ---------------------------------------------------------------------------------------------
     *                                  Static Docs API (ToS/Privacy etc)
     * ---------------------------------------------------------------------------------------------
     */
    @GET("support/tos.json")
    Call<LegalDocumentResponse> geTermsOfService();

    /**
     * It uses the same response type as geTermsOfService, so both legal documents are read through
     * one model.
     */
    @GET("support/privacy.json")
    Call<LegalDocumentResponse> getPrivacyPolicy();

    /* ---------------------------------------------------------------------------------------------
     *                                      Support API
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @POST("account/update_legal.json")
    Call<BaseResponse> updateLegal(@FieldMap Map<String, String> args);

    /* ---------------------------------------------------------------------------------------------
     *                                      Teaser Reports
     * ---------------------------------------------------------------------------------------------
     */
    @GET
    Call<PeopleSearchResponse> teaserPeopleSearch(@Url String url,
                                                  @QueryMap Map<String, String> args);

    @GET
    Call<PeopleSearchResponse> ymmSelections(@Url String url,
                                             @QueryMap Map<String, String> args);

    /**
     * Only the URL is given, so every parameter must already be part of the string, and the body
     * comes back unparsed.
     */
    @GET
    Call<ResponseBody> getSelections(@Url String url);


    /**
     * This follows the same pattern as the people search, but the reply is converted to
     * PhoneSearch.
     */
    @GET
    Call<PhoneSearch> teaserPhoneSearch(@Url String url,
                                        @QueryMap Map<String, String> args);

    /**
     * The return type names Social by its full package even though it is imported above; both
     * refer to the same class.
     */
    @GET
    Call<com.elmetia.android.model.v4.report.email.Social> teaserEmailSearch(
            @Url String url,
            @QueryMap Map<String, String> args);

    @GET
    Call<ResponseBody> teaserPropertySearch(@Url String url,
                                            @QueryMap Map<String, String> args);

    /**
     * year is a primitive int, so it is always sent, while make and model are left out of the URL
     * when null. For example, 2015, "abc" and null give ?year=2015&make=abc.
     */
    @GET
    Call<ResponseBody> getComplaints(@Url String url,
                                     @Query("year") int year,
                                     @Query("make") String make,
                                     @Query("model") String model);


    /* ---------------------------------------------------------------------------------------------
     *                                      Alert Me API
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @PUT("report_monitors/{permalink}.json")
    Call<MonitorReportResponse> enableAlertMe(@Path(value = "permalink") String permalink,
                                              @Field(value = "report_permalink", encoded = false) String reportPermalink,
                                              @Field(value = "monitor", encoded = false) boolean monitor);

    /**
     * The GET here and the PUT in setAlertMeSettings both use AlertMeSettingsResponse, so reading
     * and writing the settings share one model.
     */
    @GET("alert_me_settings.json")
    Call<AlertMeSettingsResponse> getAlertMeSettings();

    @GET("report_monitors.json")
    Call<MonitoredReportsResponse> getReportMonitors();

    /**
     * Each boolean is sent as the text true or false. Because all four are primitives, every field
     * goes out on every call and none can be left out. The instant_enabled fields are filled from
     * the parameters named monitored.
     */
    @FormUrlEncoded
    @PUT("alert_me_settings.json")
    Call<AlertMeSettingsResponse> setAlertMeSettings(
            @Field(value = "alert_me_setting_updates[digest_enabled]", encoded = false) boolean digestEnabled,
            @Field(value = "alert_me_setting_updates[instant_enabled]", encoded = false) boolean monitoredEnabled,
            @Field(value = "alert_me_setting_updates[push_digest_enabled]", encoded = false) boolean pushDigestEnabled,
            @Field(value = "alert_me_setting_updates[push_instant_enabled]", encoded = false) boolean pushMonitoredEnabled);

    /* ---------------------------------------------------------------------------------------------
     *                              Dark Web Monitoring - DWM
     * ---------------------------------------------------------------------------------------------
     */

    @GET("reports.json")
    Call <ResponseBody> getDarkWebReportPermalink(
            @Query(value = "report_type") String queryParam);


    /**
     * The two name parameters and key go into the query string, and any of them that is null is
     * left out rather than sent empty.
     */
    @GET
    Call <ResponseBody> getNameAncestry(@Url String url,
                                                 @Query(value = "fn")String firstName,
                                                 @Query(value = "ln")String lastName,
                                                 @Query(value = "key")String secret);

    /**
     * This uses first_name, not fn as in getNameAncestry, so the two endpoints spell the
     * first-name parameter differently.
     */
    @GET
    Call <ResponseBody> getNameAncestryChart(@Url String url,
                                            @Query(value = "first_name")String firstName,
                                            @Query(value = "key")String secret);

    /**
     * It has no query parameters, so everything the endpoint needs must already be in the URL
     * string.
     */
    @GET
    Call<ResponseBody> getDarkWebOverallReports(@Url String url);

    /* ---------------------------------------------------------------------------------------------
     *                                      Forgot Password
     * ---------------------------------------------------------------------------------------------
     */
    @FormUrlEncoded
    @POST("account/reset_password_token.json")
    Call<ResetPasswordResponse> resetPasswordToken(@Field(value = "account[email]", encoded = false) String email);

    /* ---------------------------------------------------------------------------------------------
     *                                      Business Search Teaser
     * ---------------------------------------------------------------------------------------------
     */

    @GET
    Call<ResponseBody> getBusinessSearchTeaser(@Url String url,
                                                @Query(value = "name")String name,
                                                @Query(value = "usercode")String usercode,
                                                @Query(value = "state")String state);

    /* ---------------------------------------------------------------------------------------------
     *                                      Subscription API
     * ---------------------------------------------------------------------------------------------
     */

    @GET("subscription/upgrade_options.json")
    Call<SubscriptionOptionResponse> getSubscriptionOptions(@QueryMap Map<String, String> args);

    /* ---------------------------------------------------------------------------------------------
     *                                      Location API
     * ---------------------------------------------------------------------------------------------
     */
    @GET
    Call <GeocoderResponse> geocode(
            @Url String url,
            @Query("address") String address,
            @Query("city") String city,
            @Query("state") String state,
            @Query("country") String country);

    /* ---------------------------------------------------------------------------------------------
     *                              Claim Report
     * ---------------------------------------------------------------------------------------------
     */

    @FormUrlEncoded
    @PUT("reports/{permalink}.json")
    Call<ResponseBody> claimReport( @Path(value = "permalink") String permalink,
                                   @FieldMap(encoded = false) Map<String, ? extends Object> args);
}
