/*
 * Shows one offender row with an avatar, a name and a distance, and opens a details screen when
 * the row is tapped. bind stores the item and fills the views. onClick passes that stored item to
 * showSexOffenderDetails as a serializable extra. A per-holder flag ignores further taps for 500
 * ms after one is accepted.
 */
package com.elmetia.android.view.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.SexOffender;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.report.SexOffenderDetailsActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

public class SexOffenderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final String TAG = SexOffenderViewHolder.class.getSimpleName();
    private CircleImageView imageViewAvatar;
    private TextView textViewName;
    private TextView textViewDistance;

    private SexOffender currentItem;

    // To prevent double-click
    private boolean clicked;

    public SexOffenderViewHolder(View itemView) {
        super(itemView);

        imageViewAvatar = itemView
                .findViewById(R.id.image_view);
        textViewName = itemView.findViewById(R.id.text_view_name);
        textViewDistance = itemView
                .findViewById(R.id.text_view_distance);

        itemView.setOnClickListener(this);
    }

    /**
     * Puts the item in the intent under the key "PARAM_SEX_OFFENDER". Any exception while building
     * or starting the intent is logged, so it never escapes the click handler.
     */
    private static void showSexOffenderDetails(Context context, SexOffender sexOffender) {
        try {
            // Pass the selected sex offender to sex offender details screen
            Intent intent = new Intent(context, SexOffenderDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PARAM_SEX_OFFENDER", sexOffender);
            intent.putExtras(bundle);

            // Show the screen
            context.startActivity(intent);
        } catch (Exception e) {
            Utils.logError(TAG, "An error has occurred while trying to show neighborhood safety (sex offender) details", e);
        }
    }

    /**
     * A null or non-SexOffender item throws, and the exception is logged. The name is set only
     * when present, so a holder bound to an item without a name keeps the previous name.
     */
    public void bind(Object item) {
        try {
            currentItem = (SexOffender) item;

            // Display name
            if (currentItem.getName() != null && !TextUtils.isEmpty(currentItem.getName().getFullName())) {
                textViewName.setText(currentItem.getName().getFullName());
            }

            // Display distance
            String distance = itemView.getContext().getString(R.string.label_not_available);
            // The distance defaults to the not-available label. Only a positive distance on the
            // first residence replaces it, so zero, negative, null or an empty residence list all
            // show the label. For example, a distance of 2.35 is passed as a float into
            // distance_miles_away.
            if (currentItem.getResidences() != null && currentItem.getResidences().size() > 0 &&
                    currentItem.getResidences().get(0) != null && currentItem.getResidences().get(0).getDistance() != null &&
                    currentItem.getResidences().get(0).getDistance() > 0) {
                distance = itemView.getContext().getString(R.string.distance_miles_away,
                        currentItem.getResidences().get(0).getDistance().floatValue());
            }
            textViewDistance.setText(distance);

            // Define image to show if error
            int defaultImageResourceId = R.drawable.ic_default_avatar_person;
            if (!TextUtils.isEmpty(currentItem.getPictureUrl())) {
                // Load image using Glide
                Glide.with(itemView.getContext().getApplicationContext())
                        .load(Uri.parse(currentItem.getPictureUrl()))
                        .apply(new RequestOptions()
                                .placeholder(defaultImageResourceId)
                                .error(defaultImageResourceId)
                                .priority(Priority.HIGH))
                        .into(imageViewAvatar);
            } else {
                // Clearing cancels any load still pending from an earlier bind of this recycled
                // view. When such a load finished, it could otherwise replace the default avatar.
                Glide.with(itemView.getContext().getApplicationContext()).clear(imageViewAvatar);
                imageViewAvatar.setImageResource(defaultImageResourceId);
            }
        } catch (Exception e) {
            Utils.logError(TAG, "An error has occurred binding " + SexOffender.class.getSimpleName() + " data",
                    e);
        }
    }

    @Override
    public void onClick(View view) {
        // Prevent double-click
        if (clicked) {
            return;
        } else {
            clicked = true;
            // The flag is reset after 500 ms through the view's message queue. Taps before then
            // return early.
            view.postDelayed(this::resetClicked, 500);
        }

        // Opens details for whatever item the most recent bind stored.
        showSexOffenderDetails(view.getContext(), currentItem);
    }

    private void resetClicked() {
        clicked = false;
    }
}
