/*
 * Renders an upgrade screen as a RecyclerView list built from a caller-supplied list of plain
 * objects, where each element's runtime class decides which row layout it gets. getItemViewType
 * turns an element into one of the integer view types. onCreateViewHolder inflates the matching
 * layout and wraps it in a nested holder. onBindViewHolder recomputes the type and calls bind on
 * the six holder kinds that show per-item data, while every other row is a fixed layout with
 * nothing to bind. A constructor flag switches UpgradeOption rows between the first and second
 * option layouts, and tapping an option row records a tracking event and asks the hosting
 * PurchaseCapableActivity to purchase that option.
 */
package com.elmetia.android.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.PurchaseCapableActivity;
import com.elmetia.android.view.bean.NoUpgradeOptions;
import com.elmetia.android.view.bean.Spacer;
import com.elmetia.android.view.bean.UpgradeFooter;
import com.elmetia.android.view.bean.UpgradeV2BottomArrow;
import com.elmetia.android.view.bean.UpgradeV2FooterEnd;
import com.elmetia.android.view.bean.UpgradeV2FooterFeature;
import com.elmetia.android.view.bean.UpgradeV2FooterTitle;
import com.elmetia.android.view.bean.UpgradeV2Header;
import com.elmetia.android.view.bean.UpgradeV2PlanComparisonTitle;
import com.elmetia.android.view.bean.UpgradeV2PlanDisclaimer;
import com.elmetia.android.view.bean.UpgradeV2PlanEnd;
import com.elmetia.android.view.bean.UpgradeV2PlanFeature;
import com.elmetia.android.view.bean.UpgradeV2PlanTitle;
import com.elmetia.android.view.holder.SpacerViewHolder;
import com.elmetia.android.view.holder.UpgradeFooterViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so every holder is handled as a plain
 * RecyclerView.ViewHolder and onBindViewHolder must cast it to the concrete class that
 * onCreateViewHolder created for the same view type.
 */
public class UpgradeAccountAdapter extends RecyclerView.Adapter {

    // Define constants
    private static final int VIEW_TYPE_UPGRADE_HEADER = 500;
    /**
     * Types 500 to 504 belong to the first layout set and 510 to 520 to the second. Each value
     * must stay distinct, because the same number links getItemViewType, onCreateViewHolder and
     * onBindViewHolder for one row.
     */
    private static final int VIEW_TYPE_UPGRADE_OPTION = 501;
    private static final int VIEW_TYPE_UPGRADE_NO_OPTIONS = 502;
    private static final int VIEW_TYPE_UPGRADE_FOOTER = 503;
    private static final int VIEW_TYPE_SPACER = 504;
    private static final int VIEW_TYPE_UPGRADE_V2_HEADER = 510;
    /**
     * Unlike the other view types this one is public, so code outside the adapter can compare a
     * row's type against it.
     */
    public static final int VIEW_TYPE_UPGRADE_V2_OPTION = 511;
    private static final int VIEW_TYPE_UPGRADE_V2_OPTION_BOTTOM_ARROW = 512;
    private static final int VIEW_TYPE_UPGRADE_V2_PLAN_COMPARISON_TITLE = 513;
    private static final int VIEW_TYPE_UPGRADE_V2_PLAN_TITLE = 514;
    private static final int VIEW_TYPE_UPGRADE_V2_PLAN_FEATURE = 515;
    private static final int VIEW_TYPE_UPGRADE_V2_PLAN_DISCLAIMER = 516;
    private static final int VIEW_TYPE_UPGRADE_V2_PLAN_END = 517;
    private static final int VIEW_TYPE_UPGRADE_V2_FOOTER_TITLE = 518;
    private static final int VIEW_TYPE_UPGRADE_V2_FOOTER_FEATURE = 519;
    private static final int VIEW_TYPE_UPGRADE_V2_FOOTER_END = 520;

    // Define log tag
    private static final String LOG_TAG = "UpgradeAccountAdapter";

    // Define member variables
    private List<Object> mItems;
    /**
     * Set from the first parent passed to onCreateViewHolder and reused for every later inflation,
     * so all rows inflate against that first parent's context.
     */
    private Context mContext;
    /**
     * Set only by the constructor; it changes how UpgradeOption elements are typed, while elements
     * of the second set's bean classes get their own types whatever its value.
     */
    private boolean mShowingUpgradeAccountV2;

    /**
     * The public constructor
     *
     * @param items the List of items
     */
    public UpgradeAccountAdapter(List<Object> items, boolean showingUpgradeAccountV2) {
        // Keeps the caller's list reference itself, so getItemCount and every binding read
        // whatever that list holds at the time, and the caller has to notify the adapter after
        // changing it.
        this.mItems = items;
        this.mShowingUpgradeAccountV2 = showingUpgradeAccountV2;
    }

    /**
     * Maps an element to its view type by class checks in a fixed order. For example, an
     * UpgradeOption gives 511 when the flag is true and 501 when it is false, and a Spacer gives
     * 504.
     */
    @Override
    public int getItemViewType(int position) {
        // A position outside the list makes get throw an IndexOutOfBoundsException, so positions
        // must stay below getItemCount.
        final Object obj = mItems.get(position);
        if (obj instanceof UpgradeOption) {
            return mShowingUpgradeAccountV2 ?
                    VIEW_TYPE_UPGRADE_V2_OPTION :
                    VIEW_TYPE_UPGRADE_OPTION;
        } else if (obj instanceof NoUpgradeOptions) {
            return VIEW_TYPE_UPGRADE_NO_OPTIONS;
        } else if (obj instanceof UpgradeFooter) {
            return VIEW_TYPE_UPGRADE_FOOTER;
        } else if (obj instanceof Spacer) {
            return VIEW_TYPE_SPACER;
        } else if (obj instanceof UpgradeV2Header) {
            return VIEW_TYPE_UPGRADE_V2_HEADER;
        } else if (obj instanceof UpgradeV2BottomArrow) {
            return VIEW_TYPE_UPGRADE_V2_OPTION_BOTTOM_ARROW;
        } else if (obj instanceof UpgradeV2PlanComparisonTitle) {
            return VIEW_TYPE_UPGRADE_V2_PLAN_COMPARISON_TITLE;
        } else if (obj instanceof UpgradeV2PlanTitle) {
            return VIEW_TYPE_UPGRADE_V2_PLAN_TITLE;
        } else if (obj instanceof UpgradeV2PlanFeature) {
            return VIEW_TYPE_UPGRADE_V2_PLAN_FEATURE;
        } else if (obj instanceof UpgradeV2PlanEnd) {
            return VIEW_TYPE_UPGRADE_V2_PLAN_END;
        } else if (obj instanceof UpgradeV2PlanDisclaimer) {
            return VIEW_TYPE_UPGRADE_V2_PLAN_DISCLAIMER;
        } else if (obj instanceof UpgradeV2FooterTitle) {
            return VIEW_TYPE_UPGRADE_V2_FOOTER_TITLE;
        } else if (obj instanceof UpgradeV2FooterFeature) {
            return VIEW_TYPE_UPGRADE_V2_FOOTER_FEATURE;
        } else if (obj instanceof UpgradeV2FooterEnd) {
            return VIEW_TYPE_UPGRADE_V2_FOOTER_END;
        }
        // Falling through here is the only way to reach the header type, so a header row is any
        // element whose class matches none of the checks above, including a null element, since
        // instanceof is false for null.
        return VIEW_TYPE_UPGRADE_HEADER;
    }

    /**
     * Recomputes the type from the element instead of reading it from the holder; this matches the
     * holder created earlier as long as the element at this position keeps its class. Header, no
     * options, spacer, bottom arrow, comparison title, plan end, disclaimer, footer title and
     * footer end fall through the switch untouched, because their layouts carry only static
     * content.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            // The holders defined in this class cast the raw element inside bind and catch any
            // exception there, so a failed cast is logged instead of being thrown out of
            // onBindViewHolder.
            case VIEW_TYPE_UPGRADE_OPTION:
                ((UpgradeOptionViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_V2_OPTION:
                ((UpgradeV2OptionViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_V2_PLAN_TITLE:
                ((UpgradeV2PlanTitleViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_V2_PLAN_FEATURE:
                ((UpgradeV2PlanFeatureViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_V2_FOOTER_FEATURE:
                ((UpgradeV2FooterFeatureViewHolder) holder).bind(mItems.get(position));
                break;
            // UpgradeFooterViewHolder is declared in the holder package; it and the first option
            // row are the only first-set rows that get bound.
            case VIEW_TYPE_UPGRADE_FOOTER:
                ((UpgradeFooterViewHolder) holder).bind(mItems.get(position));
                break;
        }
    }

    /**
     * Inflates the layout for a view type without attaching it to the parent, as RecyclerView
     * attaches item views itself. Each case pairs exactly one layout resource with one holder
     * class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // The cached context feeds the LayoutInflater; each holder reads its own context from its
        // item view.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View itemView;
        switch (viewType) {
            case VIEW_TYPE_UPGRADE_HEADER:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_header, parent, false);
                return new HeaderViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_OPTION:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_option, parent, false);
                return new UpgradeOptionViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_NO_OPTIONS:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_no_options, parent, false);
                return new NoUpgradeOptionsViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_FOOTER:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_footer_disclaimer, parent, false);
                return new UpgradeFooterViewHolder(itemView);
            case VIEW_TYPE_SPACER:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_report_spacer, parent, false);
                // Spacer rows use the layout named for report spacers together with the shared
                // SpacerViewHolder.
                return new SpacerViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_HEADER:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_header, parent, false);
                return new UpgradeV2HeaderViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_OPTION:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_option, parent, false);
                return new UpgradeV2OptionViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_OPTION_BOTTOM_ARROW:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_option_bottom_arrow, parent, false);
                return new UpgradeV2BottomArrowViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_PLAN_COMPARISON_TITLE:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_plan_comparison_title, parent, false);
                return new UpgradeV2PlanComparisonTitleViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_PLAN_TITLE:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_plan_title, parent, false);
                return new UpgradeV2PlanTitleViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_PLAN_FEATURE:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_plan_feature, parent, false);
                return new UpgradeV2PlanFeatureViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_PLAN_DISCLAIMER:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_plan_disclaimer, parent, false);
                return new UpgradeV2PlanDisclaimerViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_PLAN_END:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_plan_end, parent, false);
                return new UpgradeV2PlanEndViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_FOOTER_TITLE:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_footer_title, parent, false);
                return new UpgradeV2FooterTitleViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_FOOTER_FEATURE:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_footer_feature, parent, false);
                return new UpgradeV2FooterFeatureViewHolder(itemView);
            case VIEW_TYPE_UPGRADE_V2_FOOTER_END:
                itemView = LayoutInflater.from(mContext)
                        .inflate(R.layout.view_upgrade_v2_footer_end, parent, false);
                return new UpgradeV2FooterEndViewHolder(itemView);
        }
        // Reached only for a type value with no case above; every value getItemViewType can return
        // has a case, so with the current constants this line is not reached.
        return null;
    }

    @Override
    public int getItemCount() {
        // Comes straight from the shared list, so valid positions run from zero to size minus one.
        return mItems.size();
    }

    // Header View Holder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holder for the first set's header; it keeps no fields and its layout is shown exactly as
         * inflated.
         */
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    // Upgrade Option View Holder
    public static class UpgradeOptionViewHolder extends RecyclerView.ViewHolder {

        // Define variables
        private Context context;
        private ImageView imageView;
        private TextView textViewFreeTrial;
        private TextView textViewTitle;
        private TextView textViewSubtitle;
        private TextView textViewPrice;
        private UpgradeOption currentItem;
        private boolean isTablet;

        /**
         * Looks up the child views once when the holder is created, so bind only updates them. The
         * tablet flag is read here from a boolean resource, whose value can differ by device
         * configuration.
         */
        public UpgradeOptionViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setup context
            this.context = itemView.getContext();

            // Check if Tablet
            Resources resources = context.getResources();
            // Decides whether bind writes the price with the tablet prefix text.
            isTablet = resources.getBoolean(R.bool.is_tablet);

            // Setup views
            imageView = itemView.findViewById(R.id.image_view);
            textViewFreeTrial = itemView.findViewById(R.id.text_view_free_trial);
            textViewTitle = itemView.findViewById(R.id.text_view_title);
            // The subtitle uses the view with id teaserPreviewTitleTextView in this layout; the
            // same id is also looked up in the second option layout and the footer feature layout.
            textViewSubtitle = itemView.findViewById(R.id.teaserPreviewTitleTextView);
            textViewPrice = itemView.findViewById(R.id.text_view_price);
        }

        /**
         * Binds the data to the view
         *
         * @param object the Object to bind data to
         */
        public void bind(Object object) {
            // Any exception during binding, including a failed cast of the element, is caught and
            // logged, and the row keeps whatever it showed before the exception.
            try {
                this.currentItem = (UpgradeOption) object;
                // A null element skips every view update and does not set a click listener.
                if (currentItem != null) {

                    // Set the image based on the option
                    if (currentItem.getAlternativeTitle().equalsIgnoreCase(
                            context.getString(R.string.upgrade_app_only))) {
                        // Only an alternative title equal to the app-only string, ignoring case,
                        // picks the app-only icon; every other title gets the app-plus-web icon.
                        imageView.setImageResource(R.drawable.ic_app_only);
                    } else {
                        imageView.setImageResource(R.drawable.ic_app_plus_web);
                    }

                    // Show or hide the free trial view
                    if (currentItem.getHasTrialPeriod()) {
                        // GONE removes the free-trial label from the layout so it takes no space
                        // when the option has no trial period.
                        textViewFreeTrial.setVisibility(View.VISIBLE);
                    } else {
                        textViewFreeTrial.setVisibility(View.GONE);
                    }

                    // Setup title views
                    if (currentItem.getAlternativeTitle() != null) {
                        // Title and subtitle are written only when the option supplies a non-null
                        // value for them.
                        textViewTitle.setText(currentItem.getAlternativeTitle());
                    }
                    if (currentItem.getName() != null) {
                        textViewSubtitle.setText(currentItem.getName());
                    }

                    // Setup amount view
                    if (currentItem.getAmount() != 0) {
                        if (isTablet) {
                            // Tablets show the price different, so make it different
                            String tabletPrice =
                                    context.getString(R.string.upgrade_option_suffix_tablet) + " " +
                                    context.getString(R.string.dollar_amount, Utils.toDollarAmount(currentItem.getAmount()));
                            textViewPrice.setText(tabletPrice);
                        } else {
                            textViewPrice.setText(context.getString(R.string.dollar_amount,
                                    Utils.toDollarAmount(currentItem.getAmount())));
                        }
                    }

                    // Setup click listener on root view
                    final UpgradeOption optionToPurchase = this.currentItem;
                    // The option goes into a final local so the lambda keeps the option bound in
                    // this call, independent of later writes to the currentItem field.
                    itemView.setOnClickListener(v -> {
                        // The context is cast to PurchaseCapableActivity only when the row is
                        // tapped, so the hosting activity must implement it; the click is tracked
                        // first and the purchase requested after.
                        final PurchaseCapableActivity activity = (PurchaseCapableActivity) context;
                        TrackUtils.trackUpgradeOptionClicked(activity, optionToPurchase, context);
                        // Call the purchase method of the implemented PurchaseCapableActivity
                        if (activity != null) {
                            activity.purchase(optionToPurchase);
                        }
                    });
                }
            } catch (Exception e) {
                // Logs under the adapter's tag with the holder's class name in the message.
                Utils.logError(LOG_TAG,
                        "An error has occurred binding " +
                                UpgradeOptionViewHolder.class.getSimpleName() + " data", e);
            }
        }
    }

    // No Upgrade Options View Holder
    public static class NoUpgradeOptionsViewHolder extends RecyclerView.ViewHolder {

        public NoUpgradeOptionsViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the second set's header; it has no data to bind.
     */
    public static class UpgradeV2HeaderViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Option row for the second layout set; compared with the first option row it has a ribbon
     * label instead of a free-trial label, no tablet branch and a different price string.
     */
    public static class UpgradeV2OptionViewHolder extends RecyclerView.ViewHolder {
        // Define variables
        private static int PRICE_TIER_LOW = 999;
        private static int PRICE_TIER_MEDIUM = 1999;
        private static int PRICE_TIER_HIGH = 9499;
        private static int TWELVE_MONTHS = 12;

        private Context context;
        private ImageView imageView;
        private TextView textViewRibbon;
        private TextView textViewTitle;
        private TextView textViewSubtitle;
        private TextView textViewPrice;
        private UpgradeOption currentItem;

        /**
         * Looks up the child views once; no tablet resource is read, so the price text has the
         * same form on every device.
         */
        public UpgradeV2OptionViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setup context
            this.context = itemView.getContext();

            // Setup views
            imageView = itemView.findViewById(R.id.image_view);
            textViewRibbon = itemView.findViewById(R.id.text_view_ribbon);
            textViewTitle = itemView.findViewById(R.id.text_view_title);
            textViewSubtitle = itemView.findViewById(R.id.teaserPreviewTitleTextView);
            textViewPrice = itemView.findViewById(R.id.text_view_price);
        }

        /**
         * Binds the data to the view
         *
         * @param object the Object to bind data to
         */
        public void bind(Object object) {
            // Same error handling as the first option row, except that the log message names the
            // UpgradeOption class instead of the holder.
            try {
                this.currentItem = (UpgradeOption) object;
                if (currentItem != null) {

                    // Set the image based on the option
                    if (currentItem.getAlternativeTitle().equalsIgnoreCase(
                            context.getString(R.string.upgrade_app_only))) {
                        imageView.setImageResource(R.drawable.ic_app_only);
                    } else {
                        imageView.setImageResource(R.drawable.ic_app_plus_web);
                    }

                    // Setup title views
                    if (currentItem.getAlternativeTitle() != null) {
                        textViewTitle.setText(currentItem.getAlternativeTitle());
                    }
                    if (currentItem.getName() != null) {
                        textViewSubtitle.setText(currentItem.getName());
                    }

                    // Setup amount view
                    final int amount = currentItem.getAmount();

                    // The ribbon is hidden on every bind of a non-null option, whatever the option
                    // holds.
                    textViewRibbon.setVisibility(View.GONE);

                    // Set the price
                    if (amount != 0) {
                        String price =
                                context.getString(R.string.upgrade_v2_price,
                                        Utils.toDollarAmount(amount));
                        textViewPrice.setText(price);
                    }

                    // Setup click listener on root view
                    final UpgradeOption optionToPurchase = this.currentItem;
                    // Same click flow as the first option row: track the click, then ask the
                    // hosting activity to purchase the captured option.
                    itemView.setOnClickListener(v -> {
                        final PurchaseCapableActivity activity = (PurchaseCapableActivity) context;
                        TrackUtils.trackUpgradeOptionClicked(activity, optionToPurchase, context);
                        // Call the purchase method of the implemented PurchaseCapableActivity
                        if (activity != null) {
                            activity.purchase(optionToPurchase);
                        }
                    });
                }
            } catch (Exception e) {
                Utils.logError(LOG_TAG,
                        "An error has occurred binding " +
                                UpgradeOption.class.getSimpleName() + " data", e);
            }
        }
    }

    public static class UpgradeV2BottomArrowViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2BottomArrowViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class UpgradeV2PlanComparisonTitleViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2PlanComparisonTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Title row in the plan comparison of the second set; its fields are public, unlike those of
     * the other holders here.
     */
    public static class UpgradeV2PlanTitleViewHolder extends RecyclerView.ViewHolder {

        // Define variables
        public ImageView imageView;
        public TextView textViewTitle;
        public UpgradeV2PlanTitle currentItem;

        /**
         * Looks up the image and title views once for later binds.
         */
        public UpgradeV2PlanTitleViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setup views
            imageView = itemView.findViewById(R.id.image_view);
            textViewTitle = itemView.findViewById(R.id.text_view_title);
        }

        /**
         * Binds the data to the view
         *
         * @param object the Object to bind data to
         */
        public void bind(Object object) {
            // There is no null check on the element here, so a null element makes getImageResource
            // throw, and the catch below logs that.
            try {
                this.currentItem = (UpgradeV2PlanTitle) object;
                // The image comes from a resource id held by the element and is set before the
                // title.
                imageView.setImageResource(currentItem.getImageResource());

                // Setup title views
                if (currentItem.getTitle() != null) {
                    textViewTitle.setText(currentItem.getTitle());
                }

            } catch (Exception e) {
                Utils.logError(LOG_TAG,
                        "An error has occurred binding " +
                                UpgradeV2PlanTitle.class.getSimpleName() + " data", e);
            }
        }
    }

    /**
     * Feature line in the plan comparison; a thin top line above it can be shown or hidden per
     * element.
     */
    public static class UpgradeV2PlanFeatureViewHolder extends RecyclerView.ViewHolder {

        // Define variables
        private View topLineView;
        private ImageView imageView;
        private TextView textViewTitle;
        private UpgradeV2PlanFeature currentItem;

        /**
         * Looks up the top line, image and title views once for later binds.
         */
        public UpgradeV2PlanFeatureViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setup views
            topLineView = itemView.findViewById(R.id.view_line_top);
            imageView = itemView.findViewById(R.id.image_view);
            textViewTitle = itemView.findViewById(R.id.text_view_title);
        }

        /**
         * Binds the data to the view
         *
         * @param object the Object to bind data to
         */
        public void bind(Object object) {
            try {
                this.currentItem = (UpgradeV2PlanFeature) object;

                // Visibility is set in both branches so a recycled holder never keeps the line
                // state of the row it showed before.
                if (currentItem.showTopLine()) {
                    topLineView.setVisibility(View.VISIBLE);
                } else {
                    topLineView.setVisibility(View.GONE);
                }

                // Setup views
                if (currentItem.getTitle() != null) {
                    textViewTitle.setText(currentItem.getTitle());
                }
                // Unlike the plan title row, the image is set after the title, from the element's
                // resource id.
                imageView.setImageResource(currentItem.getImageResource());

            } catch (Exception e) {
                Utils.logError(LOG_TAG,
                        "An error has occurred binding " +
                                UpgradeV2PlanFeature.class.getSimpleName() + " data", e);
            }
        }
    }

    /**
     * Marks the end of the plan comparison block; no data to bind.
     */
    public static class UpgradeV2PlanEndViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2PlanEndViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Shows the plan disclaimer layout as inflated; no data to bind.
     */
    public static class UpgradeV2PlanDisclaimerViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2PlanDisclaimerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Title row above the footer features; no data to bind.
     */
    public static class UpgradeV2FooterTitleViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2FooterTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Footer feature row; its image view is a CircleImageView from the hdodenhof library, which
     * draws the image cropped to a circle.
     */
    public static class UpgradeV2FooterFeatureViewHolder extends RecyclerView.ViewHolder {

        // Define variables
        private CircleImageView imageView;
        private TextView textViewTitle;
        private TextView textViewSubtitle;
        private UpgradeV2FooterFeature currentItem;

        /**
         * Looks up the circular image, title and subtitle views once for later binds.
         */
        public UpgradeV2FooterFeatureViewHolder(@NonNull View itemView) {
            super(itemView);

            // Setup views
            imageView = itemView.findViewById(R.id.image_view);
            textViewTitle = itemView.findViewById(R.id.text_view_title);
            textViewSubtitle = itemView.findViewById(R.id.teaserPreviewTitleTextView);
        }

        /**
         * Binds the data to the view
         *
         * @param object the Object to bind data to
         */
        public void bind(Object object) {
            try {
                this.currentItem = (UpgradeV2FooterFeature) object;
                // The image resource is set first, then title and subtitle are written only when
                // non-null; a null element throws here and is logged by the catch.
                imageView.setImageResource(currentItem.getImageResource());

                // Setup title views
                if (currentItem.getTitle() != null) {
                    textViewTitle.setText(currentItem.getTitle());
                }
                if (currentItem.getSubtitle() != null) {
                    textViewSubtitle.setText(currentItem.getSubtitle());
                }

            } catch (Exception e) {
                // Logs under the adapter's tag with the footer feature class name in the message.
                Utils.logError(LOG_TAG,
                        "An error has occurred binding " +
                                UpgradeV2FooterFeature.class.getSimpleName() + " data", e);
            }
        }
    }

    /**
     * Closing row of the footer block; no data to bind.
     */
    public static class UpgradeV2FooterEndViewHolder extends RecyclerView.ViewHolder {

        public UpgradeV2FooterEndViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
