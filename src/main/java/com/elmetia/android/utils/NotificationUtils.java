/*
 * Builds and posts notifications, cancels them by id, maps notification types to tap links, and
 * reports the messaging token to the backend. showNotification rejects empty text, draws a random
 * id, gets the tap uri from buildNotificationUri, picks a large icon by type and report type, and
 * attaches content, View action and delete PendingIntents that all reuse that id. The id rides in
 * the NOTIFICATION_ID extra, and cancelNotification removes a notification given such an id.
 * sendFCMToken posts the token through the Retrofit service and records in shared preferences
 * whether the API accepted it.
 */
package com.elmetia.android.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.elmetia.android.MainActivity;
import com.elmetia.android.R;
import com.elmetia.android.networking.RetroFitSingleton;
import com.elmetia.android.networking.response.v4.BaseResponse;
import com.elmetia.android.receiver.NotificationDismissedReceiver;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationUtils {

    private static final String LOG_TAG = "NotificationUtils";

    /**
     * Posts one notification; title and message must be non-empty, while a null type leaves the
     * base link, no large icon and no View action.
     */
    public static void showNotification(Context context, String title, String message,
                                        String type, String reportType, String permalink, String winBackUrl) {
        // Both null and empty are rejected; text of only spaces still passes.
        if (title == null || title.isEmpty() || message == null || message.isEmpty()) {
            Log.w(LOG_TAG, "Empty title or body notification received. Won't show it to the user.");

            return;
        }

        // Random id in the short range
        int notificationId = new Random().nextInt(65536) + Short.MIN_VALUE;

        // The id drawn above is nextInt(65536), 0..65535, shifted by Short.MIN_VALUE into
        // -32768..32767, so two calls can draw the same id and the later notification replaces the
        // earlier.
        Log.d(LOG_TAG, "Showing notification with id " + notificationId);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setLights(0xff00ff00, 300, 100)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS |
                        NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE);

        // Auto-cancel removes it once the content intent is tapped; not being ongoing lets the
        // user swipe it away, which fires the delete intent set below.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setOngoing(false);
        notificationBuilder.setShowWhen(true);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);

        // The notification id doubles as the request code, giving each notification its own
        // PendingIntent; with FLAG_UPDATE_CURRENT a repeated id also overwrites the earlier
        // intent's extras.
        int pendingIntentId = notificationId;

        // Pass our notification id
        Bundle extras = new Bundle();
        // This bundle goes to both activity intents, so MainActivity gets the id and permalink
        // from a body tap or a View tap.
        extras.putInt("NOTIFICATION_ID", notificationId);

        if (permalink != null) {
            extras.putString("PARAM_PERMALINK", permalink);
        }

        // For cancellation_winback this is already the parsed winBackUrl; other types get the
        // built link.
        Uri uri = buildNotificationUri(type, reportType, permalink, winBackUrl);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);

        Bitmap bitmap = null;
        // The View action needs only a non-null type: an unmatched value such as promo still gets
        // the action, pointing at the base link, with no large icon.
        if (type != null) {
            if (type.equalsIgnoreCase("monitoring_monthly")) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_report_monitoring);
            } else if (type.equalsIgnoreCase("monitoring_report")) {
                if (reportType != null) {
                    if (reportType.equalsIgnoreCase("detailed_person_report")) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alert_me_person);
                    } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alert_me_phone);
                    } else if (reportType.equalsIgnoreCase("social_network_report")) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alert_me_email);
                    } else if (reportType.equalsIgnoreCase("property_report")) {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_alert_me_property);
                    }
                }
            } else if (type.equalsIgnoreCase("cancellation_winback")) {
                uri = Uri.parse(winBackUrl);
            }

            Intent actionIntent2 = new Intent(context, MainActivity.class);
            actionIntent2.setAction(Intent.ACTION_VIEW);
            actionIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            actionIntent2.putExtras(extras);
            actionIntent2.setData(uri);

            PendingIntent pendingIntent;
            // Apps targeting Android 12 or later must state mutability, hence FLAG_IMMUTABLE;
            // FLAG_UPDATE_CURRENT refreshes extras on an existing match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(context, pendingIntentId, actionIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            } else {
                pendingIntent = PendingIntent.getActivity(context, pendingIntentId, actionIntent2, PendingIntent.FLAG_UPDATE_CURRENT);

            }

            notificationBuilder.addAction(new NotificationCompat.Action(0, context.getString(R.string.action_view),
                    pendingIntent));
        }

        // CLEAR_TOP closes any activities above an existing MainActivity in the task rather than
        // stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(extras);
        intent.setData(uri);

        // When an action intent was built, this one matches it in action, data and component and
        // uses the same request code, so the system hands back the same PendingIntent for body and
        // button.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(context, pendingIntentId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        }


        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setLargeIcon(bitmap);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification));

        // Ensure we track any user dismissal.
        Intent intentTracking = new Intent(context, NotificationDismissedReceiver.class);
        intentTracking.putExtra("NOTIFICATION_ID", notificationId);

        // Its request code is also the notification id, so each notification gets its own delete
        // broadcast; flags 0 before Android 12 reuse any existing match unchanged, which already
        // holds the same id.
        PendingIntent deleteIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), notificationId,
                    intentTracking, PendingIntent.FLAG_IMMUTABLE);
        } else {
            deleteIntent = PendingIntent.getBroadcast(context.getApplicationContext(), notificationId,
                    intentTracking, 0);
        }

        notificationBuilder.setDeleteIntent(deleteIntent);

        // notify with an id already showing replaces that notification instead of adding one.
        NotificationManager notificationManager = (NotificationManager)
                context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Attempts to cancel any notification with our id.
     *
     * @param context The context we are being called from.
     * @param notificationId The id of the notification to cancel.
     */
    public static void cancelNotification(Context context, int notificationId) {
        Log.d(LOG_TAG, "Canceling notification with id " + notificationId);
        NotificationManager notificationManager = (NotificationManager)
                context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling an id that is not showing does nothing; pass the value stored under
        // NOTIFICATION_ID.
        notificationManager.cancel(notificationId);
    }

    /**
     * Builds a URI for notification taps.
     *
     * @param type The type of notification this is.
     * @param reportType The type of report this is (if applicable).
     * @param permalink The permalink for the report.
     * @param winBackUrl A win back URL.
     * @return The URI for a notification tap.
     */
    public static Uri buildNotificationUri(String type, String reportType, String permalink, String winBackUrl) {
        // Every tap link starts from this https scheme and authority plus an f segment; the
        // branches below extend it.
        String scheme = "https";
        String authority = "links.example";

        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme);
        builder.authority(authority).appendPath("f");

        // Worked examples: monitoring_report with property_report and permalink abc gives
        // /f/report/property?permalink=abc; monitoring_monthly gives /f/monitored; a null or
        // unknown type, or a null or unmatched reportType, leaves just /f.
        if (type != null) {
            if (type.equalsIgnoreCase("monitoring_monthly")) {
                builder.appendPath("monitored");
            } else if (type.equalsIgnoreCase("monitoring_report")) {
                if (reportType != null) {
                    if (reportType.equalsIgnoreCase("detailed_person_report")) {
                        builder.appendPath("report").appendPath("person").appendQueryParameter("permalink", permalink);
                    } else if (reportType.equalsIgnoreCase("reverse_phone_report")) {
                        builder.appendPath("report").appendPath("phone").appendQueryParameter("permalink", permalink);
                    } else if (reportType.equalsIgnoreCase("social_network_report")) {
                        builder.appendPath("report").appendPath("email").appendQueryParameter("permalink", permalink);
                    } else if (reportType.equalsIgnoreCase("property_report")) {
                        builder.appendPath("report").appendPath("property").appendQueryParameter("permalink", permalink);
                    }
                }
            } else if (type.equalsIgnoreCase("cancellation_winback")) {
                // Returns early with the raw winBackUrl, skipping the builder and the debug log; a
                // null winBackUrl makes Uri.parse throw.
                return Uri.parse(winBackUrl);
            }
        }

        Uri uri = builder.build();

        Log.d(LOG_TAG, "Notification uri: " + uri.toString());

        return builder.build();
    }

    /**
     * Sends the FCM registration token to the host.
     *
     * @param context The context we are initiating from.
     * @param token The token to send.
     */
    public static void sendFCMToken(final Context context, String token) {
        Map<String, String> params = Utils.createAnnotatedParameterMap(context);
        params.put("push_token", token);

        // The editor is made here but written only inside the callbacks, which set
        // preference_push_token_sent in the package-named preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // enqueue runs the call asynchronously, so this method returns before either callback
        // fires.
        RetroFitSingleton.getInstance(context)
                .getElmeTiaService()
                .updatePushToken(params)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable throwable) {
                        // A transport failure marks the token unsent, then hands the failing
                        // request to NetworkUtils.
                        editor.putBoolean("preference_push_token_sent", false);
                        editor.apply();
                        NetworkUtils.handleFailure(
                                call.request(),
                                context,
                                null,
                                "Error sending registration token.",
                                throwable);
                    }

                    @Override
                    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                        // If we receive successful HTTP response
                        if (response.isSuccessful()) {
                            // Only 2xx replies reach here; the API's own meta status must also
                            // equal 200 for the token to count as sent.
                            BaseResponse body = response.body();
                            // A 2xx reply with no body writes nothing, leaving the earlier flag
                            // value in place.
                            if (body != null) {
                                // And if the API reports success
                                if (body.getMeta().getStatus(LOG_TAG) == HttpURLConnection.HTTP_OK) {
                                    Log.d(LOG_TAG, "Sent messaging registration token to API.");

                                    // Set preference
                                    editor.putBoolean("preference_push_token_sent", true);
                                    editor.apply();
                                } else {
                                    // A meta status other than 200, for example 400 inside an HTTP
                                    // 200 reply, clears the flag.
                                    Utils.logError(LOG_TAG, "Error sending messaging registration token", null);
                                    editor.putBoolean("preference_push_token_sent", false);
                                    editor.apply();
                                }
                            }
                        } else {
                            // Non-2xx codes such as 500 also clear the flag, without reading any
                            // body.
                            Utils.logError(LOG_TAG, "Error sending messaging registration token", null);
                            editor.putBoolean("preference_push_token_sent", false);
                            editor.apply();
                        }
                    }
                });
    }

}
