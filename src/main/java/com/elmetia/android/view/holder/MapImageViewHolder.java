/*
 * Binds a map item to a title, a static map image and an attribution line. If the item already has
 * an image url, bind loads it directly. Otherwise bind starts a background task that geocodes the
 * item's address to latitude and longitude. On the main thread the task then builds a static map
 * url, stores the coordinates and url back on the item, and shows the image. The task remembers
 * the item it was started for and leaves the views alone if the holder has since been bound to
 * another item.
 */
package com.elmetia.android.view.holder;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.model.v5.entity.shared.Address;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.bean.MapImage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MapImageViewHolder extends RecyclerView.ViewHolder {
    private static final String TAG = MapImageViewHolder.class.getSimpleName();

    private TextView textViewTitle;
    private ImageView imageViewMap;
    private TextView textViewAttribution;

    /**
     * Holds the item from the latest bind. The geocoding task compares against it to detect that
     * the holder was recycled.
     */
    private MapImage currentItem;

    private class GeocodeMapAddress extends AsyncTask<MapImageViewHolder, Void, Void> {
        private MapImageViewHolder mMapImageViewHolder;
        /**
         * Captured when bind creates the task, so it remains the item the task was started for
         * even after currentItem changes.
         */
        private final MapImage mItem = currentItem;
        private double mLatitude;
        private double mLongitude;
        private boolean mIsTablet;

        @Override
        protected Void doInBackground(MapImageViewHolder... params) {
            mMapImageViewHolder = params[0];
            Address address = mItem.getAddressv5();

            try {
                // Check if user is using a tablet device
                mIsTablet = itemView.getContext().getResources().getBoolean(R.bool.is_tablet);

                // Stays null until a geocode succeeds. A null after the first attempt triggers the
                // full-address fallback below.
                android.location.Address localStaticAddress = null;
                // When enabled in remote config, geocode on the device using the parsed city and state
                if (FirebaseRemoteConfig.getInstance().getBoolean("use_in_house_geocoding")
                        && address != null && address.getParsedAddress() != null) {
                    String city = address.getParsedAddress().getCity();
                    String state = address.getParsedAddress().getState();

                    localStaticAddress = Utils.geocodeAddress(itemView.getContext(), address.getFullAddress(), city, state);

                    // Coordinates are assigned only on success. If both attempts fail, they stay
                    // at the double default of 0.0.
                    if (localStaticAddress != null) {
                        mLatitude = localStaticAddress.getLatitude();
                        mLongitude = localStaticAddress.getLongitude();
                    }
                }

                // Either in-house geocoding is off or it failed, so try once more with the full address
                if (localStaticAddress == null && address != null) {
                    localStaticAddress = Utils.geocodeAddress(itemView.getContext(), address.getFullAddress());

                    if (localStaticAddress != null) {
                        mLatitude = localStaticAddress.getLatitude();
                        mLongitude = localStaticAddress.getLongitude();
                    }
                }
            } catch (Exception e) {
                // Any exception here, from the resource lookup or either geocoding call, is
                // logged. The task still reaches onPostExecute with whatever coordinates were
                // already set.
                Utils.logError(TAG, "Error geocoding address for static map image", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Construct the mapbox static image url
            String mapBoxUrl = Utils.getMapBoxStaticMapUrl(itemView.getContext(), mLatitude, mLongitude);
            if (mapBoxUrl != null && Utils.isValidContextForGlide(itemView.getContext())) {
                // Set the latitude, longitude and static map image url
                mItem.setLatitude(mLatitude);
                mItem.setLongitude(mLongitude);
                mItem.setUrl(mapBoxUrl);
                // The results are written to the item before this check, so a recycled item keeps
                // its url and loads it directly the next time it is bound. Only the view updates
                // are skipped when the holder now shows another item.
                if (mMapImageViewHolder.currentItem != mItem) {
                    return;
                }
                mMapImageViewHolder.imageViewMap.setVisibility(View.VISIBLE);
                mMapImageViewHolder.textViewAttribution.setVisibility(View.VISIBLE);
                Glide.with(itemView.getContext().getApplicationContext())
                        .load(Uri.parse(mMapImageViewHolder.currentItem.getUrl()))
                        .apply(new RequestOptions()
                                .priority(Priority.HIGH))
                        .into(mMapImageViewHolder.imageViewMap);
            } else {
                // The same recycling guard applies here. Without it, hiding the views would blank
                // an image that belongs to a different item.
                if (mMapImageViewHolder.currentItem != mItem) {
                    return;
                }
                mMapImageViewHolder.imageViewMap.setVisibility(View.GONE);
                mMapImageViewHolder.textViewAttribution.setVisibility(View.GONE);
            }
        }
    }

    public MapImageViewHolder(View itemView) {
        super(itemView);

        textViewTitle = itemView.findViewById(R.id.text_view_title);
        imageViewMap = itemView.findViewById(R.id.image_view_map);
        textViewAttribution = itemView.findViewById(R.id.text_view_attribution);
    }

    /**
     * A non-MapImage argument throws ClassCastException, which is caught and logged. A null item
     * leaves every view as it was.
     */
    public void bind(Object item) {
        try {
            currentItem = (MapImage) item;
            if (currentItem != null) {
                // Display field title
                if (currentItem.getTitle() != null) {
                    textViewTitle.setText(currentItem.getTitle());
                    textViewTitle.setVisibility(View.VISIBLE);
                } else {
                    textViewTitle.setVisibility(View.GONE);
                }

                // Display field url
                if (currentItem.getUrl() != null) {
                    // If the url already exists, try to load it via Glide
                    if (Utils.isValidContextForGlide(itemView.getContext())) {
                        // Visibility changes only when Glide can run in this context. Otherwise
                        // the image and attribution keep their state from the previous bind.
                        Glide.with(itemView.getContext().getApplicationContext())
                                .load(Uri.parse(currentItem.getUrl()))
                                .into(imageViewMap);
                        imageViewMap.setVisibility(View.VISIBLE);
                        textViewAttribution.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Otherwise geocode the address and construct the MapBox image url
                    MapImageViewHolder.GeocodeMapAddress geocodeMapAddressAsyncTask =
                            new MapImageViewHolder.GeocodeMapAddress();

                    // Execute the Async task
                    geocodeMapAddressAsyncTask.execute(this);
                }
            }
        } catch (Exception e) {
            Utils.logError(TAG, "An error has occurred binding " + MapImage.class.getSimpleName() + " data",
                    e);
        }
    }
}
