/*
 * Shows a mixed list of report objects in a RecyclerView by mapping each item's runtime class to
 * an integer view type, inflating a matching layout and holder, and then binding the item.
 * getItemViewType's instanceof chain picks the type, onCreateViewHolder builds the holder for that
 * type, and onBindViewHolder repeats the lookup so it can cast both holder and item before calling
 * bind. Phone and email rows, defined inline here, offer contact actions, up and down votes and a
 * confirm-to-remove dialog, and they report each change through InterfaceActions. Binding reads
 * state shared across rows: the item list, a context captured on first creation, the remove-button
 * flag and the selected table-of-contents title.
 */
package com.elmetia.android.view.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.R;
import com.elmetia.android.ancestry.domain.bean.NameAncestryHeader;
import com.elmetia.android.ancestry.ui.viewholder.ReportNameAncestryHeader;
import com.elmetia.android.databinding.ViewVehicleAccidentBinding;
import com.elmetia.android.databinding.ViewVehicleEquipmentGroupBinding;
import com.elmetia.android.databinding.ViewVehicleMarketValueBinding;
import com.elmetia.android.databinding.ViewVehicleOwnerBinding;
import com.elmetia.android.databinding.ViewVehicleOwnershipCostBinding;
import com.elmetia.android.databinding.ViewVehicleRecallBinding;
import com.elmetia.android.databinding.ViewVehicleSafetyComplaintsHeaderBinding;
import com.elmetia.android.databinding.ViewVehicleSafetyRatingsBinding;
import com.elmetia.android.databinding.ViewVehicleSaleBinding;
import com.elmetia.android.databinding.ViewVehicleSalvageBinding;
import com.elmetia.android.databinding.ViewVehicleTheftBinding;
import com.elmetia.android.model.v5.entity.Accident;
import com.elmetia.android.model.v5.entity.Associate;
import com.elmetia.android.model.v5.entity.Automobile;
import com.elmetia.android.model.v5.entity.Email;
import com.elmetia.android.model.v5.entity.EquipmentGroup;
import com.elmetia.android.model.v5.entity.OwnershipCosts;
import com.elmetia.android.model.v5.entity.Person;
import com.elmetia.android.model.v5.entity.Phone;
import com.elmetia.android.model.v5.entity.RealEstate;
import com.elmetia.android.model.v5.entity.Recall;
import com.elmetia.android.model.v5.entity.Sale;
import com.elmetia.android.model.v5.entity.Salvage;
import com.elmetia.android.model.v5.entity.SexOffender;
import com.elmetia.android.model.v5.entity.Theft;
import com.elmetia.android.model.v5.entity.Warranties;
import com.elmetia.android.model.v5.entity.email.Social;
import com.elmetia.android.model.v5.entity.person.Education;
import com.elmetia.android.model.v5.entity.person.Job;
import com.elmetia.android.model.v5.entity.person.Marital;
import com.elmetia.android.model.v5.entity.person.VehicleOwner;
import com.elmetia.android.model.v5.entity.person.VehiclePrice;
import com.elmetia.android.model.v5.entity.phone.Comment;
import com.elmetia.android.model.v5.entity.property.Owner;
import com.elmetia.android.model.v5.entity.shared.Address;
import com.elmetia.android.model.v5.entity.shared.Name;
import com.elmetia.android.networking.response.v5.subscription.UpgradeOption;
import com.elmetia.android.utils.Utils;
import com.elmetia.android.view.BaseActivity;
import com.elmetia.android.view.bean.AppRatingPrompt;
import com.elmetia.android.view.bean.CollapsibleText;
import com.elmetia.android.view.bean.CreditRepair;
import com.elmetia.android.view.bean.Divider;
import com.elmetia.android.view.bean.EmptySection;
import com.elmetia.android.view.bean.ExploreSection;
import com.elmetia.android.view.bean.FCRADisclaimer;
import com.elmetia.android.view.bean.Hint;
import com.elmetia.android.view.bean.HorizontalDataPoint;
import com.elmetia.android.view.bean.LockedSectionTOCUpSell;
import com.elmetia.android.view.bean.LockedSectionUpSell;
import com.elmetia.android.view.bean.MapImage;
import com.elmetia.android.view.bean.MapLocation;
import com.elmetia.android.view.bean.Photos;
import com.elmetia.android.view.bean.PropertyTax;
import com.elmetia.android.view.bean.ReportDisclaimer;
import com.elmetia.android.view.bean.ReportHeader;
import com.elmetia.android.view.bean.ReportPlaceholder;
import com.elmetia.android.view.bean.ReportRatingPrompt;
import com.elmetia.android.view.bean.RestoreHiddenData;
import com.elmetia.android.view.bean.SectionDetailsHeader;
import com.elmetia.android.view.bean.SectionHeader;
import com.elmetia.android.view.bean.SectionHeaderWithHelp;
import com.elmetia.android.view.bean.SectionHeaderWithImage;
import com.elmetia.android.view.bean.SectionSubHeader;
import com.elmetia.android.view.bean.SectionSubHeaderWithActions;
import com.elmetia.android.view.bean.SexOffenderIdHubHeader;
import com.elmetia.android.view.bean.Spacer;
import com.elmetia.android.view.bean.SpamScore;
import com.elmetia.android.view.bean.TOCSection;
import com.elmetia.android.view.bean.TeaserUpgradeHeader;
import com.elmetia.android.view.bean.UpgradeFooter;
import com.elmetia.android.view.bean.VehicleSafetyComplaintsHeader;
import com.elmetia.android.view.bean.VehicleSafetyRatings;
import com.elmetia.android.view.bean.VerticalDataPoint;
import com.elmetia.android.view.holder.AddressViewHolder;
import com.elmetia.android.view.holder.AliasViewHolder;
import com.elmetia.android.view.holder.AppRatingPromptViewHolder;
import com.elmetia.android.view.holder.AssociateViewHolder;
import com.elmetia.android.view.holder.AutomobileViewHolder;
import com.elmetia.android.view.holder.CollapsibleTextViewHolder;
import com.elmetia.android.view.holder.CommentViewHolder;
import com.elmetia.android.view.holder.CreditRepairViewHolder;
import com.elmetia.android.view.holder.DividerViewHolder;
import com.elmetia.android.view.holder.DivorceViewHolder;
import com.elmetia.android.view.holder.EducationViewHolder;
import com.elmetia.android.view.holder.EmptySectionViewHolder;
import com.elmetia.android.view.holder.FCRADisclaimerViewHolder;
import com.elmetia.android.view.holder.HintViewHolder;
import com.elmetia.android.view.holder.HorizontalDataPointViewHolder;
import com.elmetia.android.view.holder.InlineUpgradeHeaderViewHolder;
import com.elmetia.android.view.holder.InlineUpgradeOptionViewHolder;
import com.elmetia.android.view.holder.LockedSectionTOCUpSellViewHolder;
import com.elmetia.android.view.holder.LockedSectionUpSellViewHolder;
import com.elmetia.android.view.holder.MapImageViewHolder;
import com.elmetia.android.view.holder.MarriageViewHolder;
import com.elmetia.android.view.holder.OwnerViewHolder;
import com.elmetia.android.view.holder.PersonViewHolder;
import com.elmetia.android.view.holder.PhotosViewHolder;
import com.elmetia.android.view.holder.ProfessionalExperienceViewHolder;
import com.elmetia.android.view.holder.PropertyTaxViewHolder;
import com.elmetia.android.view.holder.RealStateViewHolder;
import com.elmetia.android.view.holder.ReportDisclaimerViewHolder;
import com.elmetia.android.view.holder.ReportExploreSection;
import com.elmetia.android.view.holder.ReportHeaderViewHolder;
import com.elmetia.android.view.holder.ReportPlaceholderViewHolder;
import com.elmetia.android.view.holder.ReportRatingPromptViewHolder;
import com.elmetia.android.view.holder.SectionDetailsHeaderViewHolder;
import com.elmetia.android.view.holder.SectionHeaderViewHolder;
import com.elmetia.android.view.holder.SectionHeaderWithHelpViewHolder;
import com.elmetia.android.view.holder.SectionHeaderWithImageViewHolder;
import com.elmetia.android.view.holder.SectionSubHeaderViewHolder;
import com.elmetia.android.view.holder.SexOffenderIDHubHolder;
import com.elmetia.android.view.holder.SexOffenderViewHolder;
import com.elmetia.android.view.holder.SocialNetworkViewHolder;
import com.elmetia.android.view.holder.SpacerViewHolder;
import com.elmetia.android.view.holder.SpamScoreViewHolder;
import com.elmetia.android.view.holder.TOCSectionViewHolder;
import com.elmetia.android.view.holder.UpgradeFooterViewHolder;
import com.elmetia.android.view.holder.VehicleAccidentViewHolder;
import com.elmetia.android.view.holder.VehicleEquipmentGroupViewHolder;
import com.elmetia.android.view.holder.VehicleMarketValueViewHolder;
import com.elmetia.android.view.holder.VehicleOwnerViewHolder;
import com.elmetia.android.view.holder.VehicleOwnershipCostViewHolder;
import com.elmetia.android.view.holder.VehicleRecallViewHolder;
import com.elmetia.android.view.holder.VehicleSafetyComplaintsHeaderViewHolder;
import com.elmetia.android.view.holder.VehicleSafetyRatingsViewHolder;
import com.elmetia.android.view.holder.VehicleSaleViewHolder;
import com.elmetia.android.view.holder.VehicleSalvageRecordViewHolder;
import com.elmetia.android.view.holder.VehicleTheftRecordViewHolder;
import com.elmetia.android.view.holder.VehicleWarrantiesViewHolder;
import com.elmetia.android.view.holder.VerticalDataPointViewHolder;
import com.elmetia.android.viewmodel.ComplaintsViewModel;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Adapter over an untyped item list in which each element's class decides its row layout. It uses
 * the raw RecyclerView.Adapter type, so every holder comes back as RecyclerView.ViewHolder and
 * each bind branch casts it to the concrete holder made for that view type.
 */
public class ReportAdapter extends RecyclerView.Adapter {

    /**
     * Log tag passed to Utils.logError in every catch block of this adapter and its inner holders,
     * so all binding and removal errors are logged under the adapter's simple class name.
     */
    private static final String TAG = ReportAdapter.class.getSimpleName();

    /**
     * View type ids are used as switch case labels in onCreateViewHolder and onBindViewHolder, so
     * each one must be a distinct constant; a duplicate value would be a compile error as a
     * duplicate case label. The ids are not contiguous and are not indexes into anything, so a new
     * type only needs a value that is not yet in use.
     */
    private static final int VIEW_TYPE_REPORT_HEADER = 101;
    private static final int VIEW_TYPE_VERTICAL_DATA_POINT = 102;
    /**
     * Public, unlike most of the ids, so code outside the adapter can compare a holder's view type
     * against it.
     */
    public static final int VIEW_TYPE_UPGRADE_OPTION = 105;
    private static final int VIEW_TYPE_UPGRADE_FOOTER = 106;
    private static final int VIEW_TYPE_TEASER_UPGRADE_HEADER = 104;
    private static final int VIEW_TYPE_SECTION_HEADER_WITH_HELP = 107;
    private static final int VIEW_TYPE_SPAM_SCORE = 108;
    private static final int VIEW_TYPE_MAP = 109;
    public static final int VIEW_TYPE_COMMENT = 110;
    private static final int VIEW_TYPE_EMPTY_SECTION = 111;
    public static final int VIEW_TYPE_SOCIAL_NETWORK = 112;
    private static final int VIEW_TYPE_PHOTOS = 113;
    public static final int VIEW_TYPE_ALIAS = 114;
    public static final int VIEW_TYPE_PHONE_NUMBER = 115;
    public static final int VIEW_TYPE_ADDRESS = 116;
    public static final int VIEW_TYPE_PERSON = 117;
    public static final int VIEW_TYPE_EMAIL = 118;
    private static final int VIEW_TYPE_SECTION_SUB_HEADER = 119;
    private static final int VIEW_TYPE_SECTION_DETAILS_HEADER = 120;
    private static final int VIEW_TYPE_HINT = 121;
    public static final int VIEW_TYPE_ASSOCIATE = 122;
    public static final int VIEW_TYPE_PROFESSIONAL_EXPERIENCE = 124;
    public static final int VIEW_TYPE_EDUCATION = 125;
    private static final int VIEW_TYPE_MAP_IMAGE = 127;
    private static final int VIEW_TYPE_PROPERTY_TAX = 128;
    private static final int VIEW_TYPE_APP_RATING_PROMPT = 129;
    private static final int VIEW_TYPE_LOCKED_SECTION_UP_SELL = 130;
    private static final int VIEW_TYPE_LOCKED_SECTION_TOC_UP_SELL = 131;
    private static final int VIEW_TYPE_DIVIDER = 132;
    public static final int VIEW_TYPE_TOC_SECTION = 133;
    public static final int VIEW_TYPE_SEX_OFFENDER = 134;
    private static final int VIEW_TYPE_SECTION_HEADER_WITH_IMAGE = 135;
    private static final int VIEW_TYPE_MARRIAGE = 136;
    private static final int VIEW_TYPE_DIVORCE = 137;
    private static final int VIEW_TYPE_SPACER = 138;
    private static final int VIEW_TYPE_REPORT_RATING_PROMPT = 139;
    public static final int VIEW_TYPE_PROPERTY_OWNER = 140;
    private static final int VIEW_TYPE_REAL_ESTATE = 141;
    private static final int VIEW_TYPE_AUTOMOBILE = 142;
    private static final int VIEW_TYPE_SECTION_SUB_HEADER_WITH_ACTIONS = 143;
    private static final int VIEW_TYPE_RESTORE_HIDDEN_DATA = 144;
    private static final int VIEW_TYPE_REPORT_PLACEHOLDER = 145;
    private static final int VIEW_TYPE_CRIMINAL_AND_TRAFFIC_DISCLAIMER = 146;
    private static final int VIEW_TYPE_COLLAPSIBLE_TEXT = 147;
    private static final int VIEW_TYPE_SECTION_HEADER = 148;
    private static final int VIEW_TYPE_HORIZONTAL_DATA_POINT = 149;
    private static final int VIEW_TYPE_VEHICLE_OWNER_DETAILS = 150;
    private static final int VIEW_TYPE_VEHICLE_SALE = 151;
    private static final int VIEW_TYPE_VEHICLE_ACCIDENT = 152;
    private static final int VIEW_TYPE_VEHICLE_SALVAGE_RECORD = 153;
    private static final int VIEW_TYPE_VEHICLE_THEFT_RECORD = 154;
    private static final int VIEW_TYPE_VEHICLE_RECALL = 155;
    private static final int VIEW_TYPE_VEHICLE_MARKET_VALUE = 156;
    private static final int VIEW_TYPE_VEHICLE_OWNERSHIP_COSTS = 157;
    private static final int VIEW_TYPE_VEHICLE_EQUIPMENT = 158;
    private static final int VIEW_TYPE_VEHICLE_WARRANTIES = 159;
    private static final int VIEW_TYPE_REPORT_DISCLAIMER = 160;
    private static final int VIEW_TYPE_VEHICLE_SAFETY_RATINGS = 161;
    private static final int VIEW_TYPE_VEHICLE_SAFETY_COMPLAINTS_HEADER = 162;
    private static final int VIEW_TYPE_NAME_ANCESTRY_HEADER = 163;
    private static final int VIEW_TYPE_EXPLORE_SECTION = 164;
    private static final int VIEW_TYPE_SEX_OFFENDER_LOCATION_HEADER = 165;
    private static final int VIEW_TYPE_CREDIT_REPAIR = 200;

    /**
     * Held by reference from the constructor, not copied, so the caller and the adapter share one
     * list. Changes made outside must be followed by the matching notify call. removeItem mutates
     * this same list, and the restore-hidden-data click hands this same reference to the callback.
     */
    private List<Object> mItems;
    /**
     * Filled from the first parent passed to onCreateViewHolder and reused afterwards. Drawable
     * lookups in the phone and email holders and in setConfidenceScore read it, which is safe only
     * because RecyclerView always creates a holder before binding it.
     */
    private Context mContext;
    /**
     * Receives every user action raised by rows: switch toggles, votes, removals and restore
     * requests. It is read with no null check, so a null callback passed to a constructor fails
     * only when the user triggers one of those actions.
     */
    private InterfaceActions mActionsCallback;
    /**
     * Starts true. Once hideRemoveButton() sets it to false, no shown method sets it back, so from
     * then on down-votes never reveal the remove button on any row, including rows bound later.
     */
    private boolean showRemoveButton = true;
    /**
     * Holds the title of the selected table-of-contents entry. A TOC row is highlighted when this
     * string equals its title.
     */
    private String selectedToCSection;
    /**
     * Only the three-argument constructor sets this. With the two-argument constructor it stays
     * null and is handed as null to the safety complaints header holder.
     */
    private ComplaintsViewModel mComplaintsViewModel;

    /**
     * Builds an adapter without a complaints view model; use the other constructor when the list
     * may contain a VehicleSafetyComplaintsHeader whose holder needs one.
     */
    public ReportAdapter(List<Object> items,
                         InterfaceActions callback) {
        mItems = items;
        mActionsCallback = callback;
    }

    /**
     * Same as the two-argument constructor, and it also stores the view model that
     * onCreateViewHolder passes to the vehicle safety complaints header holder.
     */
    public ReportAdapter(List<Object> items,
                         InterfaceActions callback,
                         ComplaintsViewModel viewModel){
        mItems = items;
        mActionsCallback = callback;
        mComplaintsViewModel = viewModel;
    }

    /**
     * Returns the first branch whose instanceof test passes, so the order matters whenever one
     * listed class is a subclass of another: the earlier check wins and the later one is never
     * reached for that item. A new item class must be added here, in onCreateViewHolder and, if it
     * needs data, in onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list; RecyclerView only asks
        // for positions below getItemCount.
        Object item = mItems.get(position);
        if(item instanceof ReportHeader){
            return VIEW_TYPE_REPORT_HEADER;
        } else if (item instanceof NameAncestryHeader) {
            return VIEW_TYPE_NAME_ANCESTRY_HEADER;
        } else if (item instanceof ExploreSection) {
            return VIEW_TYPE_EXPLORE_SECTION;
        } else if(item instanceof VerticalDataPoint){
            return VIEW_TYPE_VERTICAL_DATA_POINT;
        } else if(item instanceof TeaserUpgradeHeader){
            return VIEW_TYPE_TEASER_UPGRADE_HEADER;
        } else if(item instanceof UpgradeOption){
            return VIEW_TYPE_UPGRADE_OPTION;
        } else if(item instanceof UpgradeFooter){
            return VIEW_TYPE_UPGRADE_FOOTER;
        } else if(item instanceof SectionHeader){
            return VIEW_TYPE_SECTION_HEADER;
        } else if(item instanceof SectionHeaderWithHelp){
            return VIEW_TYPE_SECTION_HEADER_WITH_HELP;
        } else if(item instanceof SectionSubHeader){
            return VIEW_TYPE_SECTION_SUB_HEADER;
        } else if(item instanceof SectionDetailsHeader){
            return VIEW_TYPE_SECTION_DETAILS_HEADER;
        } else if(item instanceof SpamScore){
            return VIEW_TYPE_SPAM_SCORE;
        } else if(item instanceof MapLocation){
            return VIEW_TYPE_MAP;
        } else if(item instanceof Comment){
            return VIEW_TYPE_COMMENT;
        }  else if(item instanceof EmptySection){
            return VIEW_TYPE_EMPTY_SECTION;
        } else if(item instanceof Social.Profile){
            return VIEW_TYPE_SOCIAL_NETWORK;
        } else if(item instanceof Photos){
            return VIEW_TYPE_PHOTOS;
        } else if(item instanceof Name){
            return VIEW_TYPE_ALIAS;
        } else if(item instanceof Phone){
            return VIEW_TYPE_PHONE_NUMBER;
        } else if(item instanceof Address){
            return VIEW_TYPE_ADDRESS;
        } else if(item instanceof Person){
            return VIEW_TYPE_PERSON;
        } else if(item instanceof Owner){
            return VIEW_TYPE_PROPERTY_OWNER;
        } else if(item instanceof Email){
            return VIEW_TYPE_EMAIL;
        } else if(item instanceof Hint){
            return VIEW_TYPE_HINT;
        } else if(item instanceof Associate){
            return VIEW_TYPE_ASSOCIATE;
        } else if(item instanceof Job){
            return VIEW_TYPE_PROFESSIONAL_EXPERIENCE;
         } else if(item instanceof Education){
            return VIEW_TYPE_EDUCATION;
        }else if(item instanceof MapImage){
            return VIEW_TYPE_MAP_IMAGE;
        } else if(item instanceof PropertyTax){
            return VIEW_TYPE_PROPERTY_TAX;
        } else if(item instanceof AppRatingPrompt){
            return VIEW_TYPE_APP_RATING_PROMPT;
        } else if(item instanceof LockedSectionUpSell){
            return VIEW_TYPE_LOCKED_SECTION_UP_SELL;
        } else if(item instanceof LockedSectionTOCUpSell){
            return VIEW_TYPE_LOCKED_SECTION_TOC_UP_SELL;
        } else if(item instanceof Divider){
            return VIEW_TYPE_DIVIDER;
        } else if(item instanceof TOCSection){
            return VIEW_TYPE_TOC_SECTION;
        } else if(item instanceof SexOffender){
            return VIEW_TYPE_SEX_OFFENDER;
        } else if(item instanceof SectionHeaderWithImage){
            return VIEW_TYPE_SECTION_HEADER_WITH_IMAGE;
        } else if(item instanceof Marital.Marriage){
            return VIEW_TYPE_MARRIAGE;
        } else if(item instanceof Marital.Divorce){
            return VIEW_TYPE_DIVORCE;
        } else if (item instanceof CreditRepair) {
            return VIEW_TYPE_CREDIT_REPAIR;
        } else if(item instanceof Spacer){
            return VIEW_TYPE_SPACER;
        } else if(item instanceof CollapsibleText){
            return VIEW_TYPE_COLLAPSIBLE_TEXT;
        } else if(item instanceof ReportRatingPrompt){
            return VIEW_TYPE_REPORT_RATING_PROMPT;
        } else if (item instanceof ReportPlaceholder) {
            return VIEW_TYPE_REPORT_PLACEHOLDER;
        } else if (item instanceof FCRADisclaimer) {
            return VIEW_TYPE_CRIMINAL_AND_TRAFFIC_DISCLAIMER;
        } else if (item instanceof RealEstate) {
            return VIEW_TYPE_REAL_ESTATE;
        } else if (item instanceof Automobile) {
            return VIEW_TYPE_AUTOMOBILE;
        } else if (item instanceof SectionSubHeaderWithActions) {
            return VIEW_TYPE_SECTION_SUB_HEADER_WITH_ACTIONS;
        } else if (item instanceof RestoreHiddenData) {
            return VIEW_TYPE_RESTORE_HIDDEN_DATA;
        } else if(item instanceof HorizontalDataPoint){
            return VIEW_TYPE_HORIZONTAL_DATA_POINT;
        } else if (item instanceof VehicleOwner) {
            return VIEW_TYPE_VEHICLE_OWNER_DETAILS;
        } else if (item instanceof Sale) {
            return VIEW_TYPE_VEHICLE_SALE;
        } else if (item instanceof Accident) {
            return VIEW_TYPE_VEHICLE_ACCIDENT;
        } else if (item instanceof Salvage) {
            return VIEW_TYPE_VEHICLE_SALVAGE_RECORD;
        } else if (item instanceof Theft) {
            return VIEW_TYPE_VEHICLE_THEFT_RECORD;
        } else if (item instanceof Recall) {
            return VIEW_TYPE_VEHICLE_RECALL;
        } else if (item instanceof VehiclePrice) {
            return VIEW_TYPE_VEHICLE_MARKET_VALUE;
        } else if (item instanceof OwnershipCosts) {
            return VIEW_TYPE_VEHICLE_OWNERSHIP_COSTS;
        } else if (item instanceof EquipmentGroup) {
            return VIEW_TYPE_VEHICLE_EQUIPMENT;
        } else if (item instanceof Warranties) {
            return VIEW_TYPE_VEHICLE_WARRANTIES;
        } else if (item instanceof VehicleSafetyRatings) {
            return VIEW_TYPE_VEHICLE_SAFETY_RATINGS;
        } else if (item instanceof VehicleSafetyComplaintsHeader) {
            return VIEW_TYPE_VEHICLE_SAFETY_COMPLAINTS_HEADER;
        } else if (item instanceof ReportDisclaimer) {
            return VIEW_TYPE_REPORT_DISCLAIMER;
        } else if (item instanceof SexOffenderIdHubHeader) {
            return VIEW_TYPE_SEX_OFFENDER_LOCATION_HEADER;
        } else {
            return VIEW_TYPE_SECTION_HEADER;
        }
    }

    /**
     * One-way switch for the whole adapter: it affects rows bound or clicked after the call and
     * does not hide a remove button that is already on screen.
     */
    public void hideRemoveButton(){
        showRemoveButton = false;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only the first call stores a context, so every later holder reuses the context of the
        // first parent this adapter saw, even if the adapter is later attached to another
        // RecyclerView.
        if(mContext == null){
            mContext = parent.getContext();
        }
        View view;
        // Each view type that getItemViewType can return needs a case in this switch; for a type
        // with no case, viewHolder is still null when it is returned below.
        switch (viewType){
            case VIEW_TYPE_REPORT_HEADER:
                // The parent is passed so the layout's root layout parameters are resolved against
                // the RecyclerView, while attachToRoot is false because RecyclerView itself
                // attaches the row when it is laid out.
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_header,
                        parent,
                        false);
                viewHolder = new ReportHeaderViewHolder(view);
                break;
            case VIEW_TYPE_NAME_ANCESTRY_HEADER:
                // This holder takes the inflater and parent and inflates its own layout, so no
                // layout id appears in this case.
                viewHolder = new ReportNameAncestryHeader(LayoutInflater.from(mContext),
                        parent);
                break;
            case VIEW_TYPE_EXPLORE_SECTION:
                viewHolder = new ReportExploreSection(LayoutInflater.from(mContext),
                        parent);
                break;
            case VIEW_TYPE_VERTICAL_DATA_POINT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_vertical_data_point,
                        parent,
                        false);
                viewHolder = new VerticalDataPointViewHolder(view);
                break;
            case VIEW_TYPE_HORIZONTAL_DATA_POINT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_horizontal_data_point,
                        parent,
                        false);
                viewHolder = new HorizontalDataPointViewHolder(view);
                break;
            case VIEW_TYPE_TEASER_UPGRADE_HEADER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_teaser_upgrade_header,
                        parent,
                        false);
                viewHolder = new InlineUpgradeHeaderViewHolder(view);
                break;
            case VIEW_TYPE_UPGRADE_OPTION:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_upgrade_option,
                        parent,
                        false);
                viewHolder = new InlineUpgradeOptionViewHolder(view);
                break;
            case VIEW_TYPE_UPGRADE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_upgrade_footer,
                        parent,
                        false);
                viewHolder = new UpgradeFooterViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_HEADER_WITH_HELP:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_header_with_help,
                        parent,
                        false);
                viewHolder = new SectionHeaderWithHelpViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_HEADER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_header,
                        parent,
                        false);
                viewHolder = new SectionHeaderViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_SUB_HEADER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_sub_header,
                        parent,
                        false);
                viewHolder = new SectionSubHeaderViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_DETAILS_HEADER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_details_header,
                        parent,
                        false);
                viewHolder = new SectionDetailsHeaderViewHolder(view);
                break;
            case VIEW_TYPE_SPAM_SCORE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_phone_spam_score,
                        parent,
                        false);
                viewHolder = new SpamScoreViewHolder(view);
                break;
            case VIEW_TYPE_COMMENT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_comment,
                        parent,
                        false);
                viewHolder = new CommentViewHolder(view);
                break;
            case VIEW_TYPE_EMPTY_SECTION:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_section_empty,
                        parent,
                        false);
                viewHolder = new EmptySectionViewHolder(view);
                break;
            case VIEW_TYPE_SOCIAL_NETWORK:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_social_network,
                        parent,
                        false);
                viewHolder = new SocialNetworkViewHolder(view);
                break;
            case VIEW_TYPE_PHOTOS:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_photos,
                        parent,
                        false);
                viewHolder = new PhotosViewHolder(view);
                break;
            case VIEW_TYPE_ALIAS:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_alias,
                        parent,
                        false);
                viewHolder = new AliasViewHolder(view);
                break;
            case VIEW_TYPE_PHONE_NUMBER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_phone_number,
                        parent,
                        false);
                viewHolder = new PhoneNumberViewHolder(view);
                break;
            case VIEW_TYPE_ADDRESS:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_address,
                        parent,
                        false);
                viewHolder = new AddressViewHolder(view);
                break;
            case VIEW_TYPE_PERSON:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_person,
                        parent,
                        false);
                viewHolder = new PersonViewHolder(view);
                break;
            case VIEW_TYPE_PROPERTY_OWNER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_owner,
                        parent,
                        false);
                viewHolder = new OwnerViewHolder(view);
                break;
            case VIEW_TYPE_EMAIL:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_email,
                        parent,
                        false);
                viewHolder = new EmailViewHolder(view);
                break;
            case VIEW_TYPE_HINT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_hint,
                        parent,
                        false);
                viewHolder = new HintViewHolder(view);
                break;
            case VIEW_TYPE_ASSOCIATE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_associate,
                        parent,
                        false);
                viewHolder = new AssociateViewHolder(view);
                break;
            case VIEW_TYPE_PROFESSIONAL_EXPERIENCE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_professional,
                        parent,
                        false);
                viewHolder = new ProfessionalExperienceViewHolder(view);
                break;
            case VIEW_TYPE_EDUCATION:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_education,
                        parent,
                        false);
                viewHolder = new EducationViewHolder(view);
                break;
            case VIEW_TYPE_MAP_IMAGE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_map_image,
                        parent,
                        false);
                viewHolder = new MapImageViewHolder(view);
                break;
            case VIEW_TYPE_PROPERTY_TAX:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_property_tax,
                        parent,
                        false);
                viewHolder = new PropertyTaxViewHolder(view);
                break;
            case VIEW_TYPE_APP_RATING_PROMPT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_app_rating_prompt,
                        parent,
                        false);
                // Unlike the other holders, this one is also given the adapter itself, so it can
                // reach this adapter's public methods.
                viewHolder = new AppRatingPromptViewHolder(view, this);
                break;
            case VIEW_TYPE_LOCKED_SECTION_UP_SELL:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_section_locked_up_sell,
                        parent,
                        false);
                viewHolder = new LockedSectionUpSellViewHolder(view);
                break;
            case VIEW_TYPE_LOCKED_SECTION_TOC_UP_SELL:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_section_toc_locked_up_sell,
                        parent,
                        false);
                viewHolder = new LockedSectionTOCUpSellViewHolder(view);
                break;
            case VIEW_TYPE_DIVIDER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_divider,
                        parent,
                        false);
                viewHolder = new DividerViewHolder(view);
                break;
            case VIEW_TYPE_TOC_SECTION:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_toc_list_item,
                        parent,
                        false);
                viewHolder = new TOCSectionViewHolder(view);
                break;
            case VIEW_TYPE_SEX_OFFENDER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_sex_offender,
                        parent,
                        false);
                viewHolder = new SexOffenderViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_HEADER_WITH_IMAGE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_header_with_image,
                        parent,
                        false);
                viewHolder = new SectionHeaderWithImageViewHolder(view);
                break;
            case VIEW_TYPE_MARRIAGE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_marriage,
                        parent,
                        false);
                viewHolder = new MarriageViewHolder(view);
                break;
            case VIEW_TYPE_CREDIT_REPAIR:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_section_credit_repair,
                        parent,
                        false);
                viewHolder = new CreditRepairViewHolder(view);
                break;
            case VIEW_TYPE_DIVORCE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_divorce,
                        parent,
                        false);
                viewHolder = new DivorceViewHolder(view);
                break;
            case VIEW_TYPE_SPACER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_spacer,
                        parent,
                        false);
                viewHolder = new SpacerViewHolder(view);
                break;
            case VIEW_TYPE_REPORT_RATING_PROMPT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_rating_prompt,
                        parent,
                        false);
                viewHolder = new ReportRatingPromptViewHolder(view);
                break;
            case VIEW_TYPE_REPORT_PLACEHOLDER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_placeholder,
                        parent,
                        false);
                viewHolder = new ReportPlaceholderViewHolder(view);
                break;
            case VIEW_TYPE_CRIMINAL_AND_TRAFFIC_DISCLAIMER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_fcra_disclaimer,
                        parent,
                        false);
                viewHolder = new FCRADisclaimerViewHolder(view);
                break;
            case VIEW_TYPE_COLLAPSIBLE_TEXT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_collapsible_text,
                        parent,
                        false);
                viewHolder = new CollapsibleTextViewHolder(view);
                break;
            case VIEW_TYPE_REAL_ESTATE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_asset_real_state,
                        parent,
                        false);
                viewHolder = new RealStateViewHolder(view);
                break;
            case VIEW_TYPE_AUTOMOBILE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_asset_automobile,
                        parent,
                        false);
                viewHolder = new AutomobileViewHolder(view);
                break;
            case VIEW_TYPE_SECTION_SUB_HEADER_WITH_ACTIONS:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_section_header_with_actions,
                        parent,
                        false);
                // Inner holder defined below; because it is a non-static inner class it can read
                // mActionsCallback directly.
                viewHolder = new SectionHeaderWithActionsViewHolder(view);
                break;
            case VIEW_TYPE_RESTORE_HIDDEN_DATA:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_restore_all_data,
                        parent,
                        false);
                // Inner holder defined below; its click hands the shared item list to the
                // callback.
                viewHolder = new RestoreHiddenDataViewHolder(view);
                break;
            case VIEW_TYPE_VEHICLE_OWNER_DETAILS:
                // DataBindingUtil.inflate returns a generic binding, and the cast to the generated
                // class for view_vehicle_owner must match the layout id. Changing one without the
                // other throws ClassCastException here.
                viewHolder = new VehicleOwnerViewHolder((ViewVehicleOwnerBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_owner,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_SALE:
                viewHolder = new VehicleSaleViewHolder((ViewVehicleSaleBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_sale,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_ACCIDENT:
                viewHolder = new VehicleAccidentViewHolder((ViewVehicleAccidentBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_accident,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_SALVAGE_RECORD:
                viewHolder = new VehicleSalvageRecordViewHolder((ViewVehicleSalvageBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_salvage,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_THEFT_RECORD:
                viewHolder = new VehicleTheftRecordViewHolder((ViewVehicleTheftBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_theft,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_RECALL:
                viewHolder = new VehicleRecallViewHolder((ViewVehicleRecallBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_recall,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_MARKET_VALUE:
                viewHolder = new VehicleMarketValueViewHolder((ViewVehicleMarketValueBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_market_value,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_OWNERSHIP_COSTS:
                viewHolder = new VehicleOwnershipCostViewHolder((ViewVehicleOwnershipCostBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_ownership_cost,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_EQUIPMENT:
                viewHolder = new VehicleEquipmentGroupViewHolder((ViewVehicleEquipmentGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_equipment_group,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_WARRANTIES:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_vehicle_warranties,
                        parent,
                        false);
                viewHolder = new VehicleWarrantiesViewHolder(view);
                break;
            case VIEW_TYPE_REPORT_DISCLAIMER:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.view_report_disclaimer,
                        parent,
                        false);
                viewHolder = new ReportDisclaimerViewHolder(view);
                break;
            case VIEW_TYPE_VEHICLE_SAFETY_RATINGS:
                viewHolder = new VehicleSafetyRatingsViewHolder((ViewVehicleSafetyRatingsBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_safety_ratings,
                        parent,
                        false));
                break;
            case VIEW_TYPE_VEHICLE_SAFETY_COMPLAINTS_HEADER:
                // Gets the view model given to the three-argument constructor, or null if the
                // two-argument constructor built this adapter.
                viewHolder = new VehicleSafetyComplaintsHeaderViewHolder((ViewVehicleSafetyComplaintsHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),
                        R.layout.view_vehicle_safety_complaints_header,
                        parent,
                        false), mComplaintsViewModel);
                break;
            case VIEW_TYPE_SEX_OFFENDER_LOCATION_HEADER:
                // Like the ancestry and explore holders, this one inflates its own layout from the
                // inflater and parent.
                viewHolder = new SexOffenderIDHubHolder(LayoutInflater.from(mContext), parent);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // View types with no case below, such as the divider, spacer, placeholder and teaser
        // upgrade header, get no bind call, so their rows show only what inflation and their
        // constructors set up.
        switch (viewType){
            case VIEW_TYPE_REPORT_HEADER:
                ((ReportHeaderViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_NAME_ANCESTRY_HEADER:
                ((ReportNameAncestryHeader) holder).bind((NameAncestryHeader) mItems.get(position));
                break;
            case VIEW_TYPE_VERTICAL_DATA_POINT:
                ((VerticalDataPointViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_HORIZONTAL_DATA_POINT:
                ((HorizontalDataPointViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_OPTION:
                ((InlineUpgradeOptionViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_UPGRADE_FOOTER:
                ((UpgradeFooterViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_HEADER_WITH_HELP:
                ((SectionHeaderWithHelpViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_HEADER:
                ((SectionHeaderViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_SUB_HEADER:
                ((SectionSubHeaderViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_DETAILS_HEADER:
                ((SectionDetailsHeaderViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SPAM_SCORE:
                ((SpamScoreViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_COMMENT:
                ((CommentViewHolder) holder).bind(mItems.get(position), position);
                break;
            case VIEW_TYPE_EMPTY_SECTION:
                ((EmptySectionViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SOCIAL_NETWORK:
                ((SocialNetworkViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PHOTOS:
                ((PhotosViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_ALIAS:
                ((AliasViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PHONE_NUMBER:
                ((PhoneNumberViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_ADDRESS:
                ((AddressViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PERSON:
                ((PersonViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PROPERTY_OWNER:
                ((OwnerViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_EMAIL:
                ((EmailViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_HINT:
                ((HintViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_ASSOCIATE:
                ((AssociateViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PROFESSIONAL_EXPERIENCE:
                ((ProfessionalExperienceViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_EDUCATION:
                ((EducationViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_MAP_IMAGE:
                ((MapImageViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_PROPERTY_TAX:
                ((PropertyTaxViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_APP_RATING_PROMPT:
                ((AppRatingPromptViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_LOCKED_SECTION_UP_SELL:
                ((LockedSectionUpSellViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_LOCKED_SECTION_TOC_UP_SELL:
                ((LockedSectionTOCUpSellViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_TOC_SECTION:
                // Binds the row first and then adjusts its background, so the highlight set here
                // wins over anything bind sets on the same view.
                TOCSectionViewHolder viewHolder = (TOCSectionViewHolder) holder;
                TOCSection tocSection = (TOCSection) mItems.get(position);
                viewHolder.bind(tocSection, position);

                // If the inflated layout has no view with the id toc_item, the lookup returns null
                // and the row gets no highlight handling at all.
                ConstraintLayout constraintLayout = viewHolder.itemView.findViewById(R.id.toc_item);
                if(constraintLayout != null) {
                    // With no selection, neither background is set, so a recycled row keeps
                    // whatever background its layout or a previous bind gave it.
                    if (selectedToCSection != null) {
                        // Only the row whose title equals the selection is filled.
                        if (selectedToCSection.equals(tocSection.getTitle())) {
                            constraintLayout.setBackgroundResource(R.drawable.selector_round_corners_new_design_filled);
                        } else {
                            constraintLayout.setBackgroundResource(R.drawable.selector_round_corners_new_design);
                        }
                    }
                }

                break;
            case VIEW_TYPE_SEX_OFFENDER:
                ((SexOffenderViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_HEADER_WITH_IMAGE:
                ((SectionHeaderWithImageViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_MARRIAGE:
                ((MarriageViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_DIVORCE:
                ((DivorceViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_CREDIT_REPAIR:
                ((CreditRepairViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_REPORT_RATING_PROMPT:
                ((ReportRatingPromptViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_CRIMINAL_AND_TRAFFIC_DISCLAIMER:
                ((FCRADisclaimerViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_COLLAPSIBLE_TEXT:
                ((CollapsibleTextViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_REAL_ESTATE:
                ((RealStateViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_AUTOMOBILE:
                ((AutomobileViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_SECTION_SUB_HEADER_WITH_ACTIONS:
                ((SectionHeaderWithActionsViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_RESTORE_HIDDEN_DATA:
                ((RestoreHiddenDataViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_OWNER_DETAILS:
                ((VehicleOwnerViewHolder) holder).bind((VehicleOwner) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_SALE:
                ((VehicleSaleViewHolder) holder).bind((Sale) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_ACCIDENT:
                ((VehicleAccidentViewHolder) holder).bind((Accident) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_SALVAGE_RECORD:
                ((VehicleSalvageRecordViewHolder) holder).bind((Salvage) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_THEFT_RECORD:
                ((VehicleTheftRecordViewHolder) holder).bind((Theft) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_RECALL:
                ((VehicleRecallViewHolder) holder).bind((Recall) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_MARKET_VALUE:
                ((VehicleMarketValueViewHolder) holder).bind((VehiclePrice) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_OWNERSHIP_COSTS:
                ((VehicleOwnershipCostViewHolder) holder).bind((OwnershipCosts) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_EQUIPMENT:
                ((VehicleEquipmentGroupViewHolder) holder).bind((EquipmentGroup) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_WARRANTIES:
                ((VehicleWarrantiesViewHolder) holder).bind(mItems.get(position));
                break;
            case VIEW_TYPE_REPORT_DISCLAIMER:
                ((ReportDisclaimerViewHolder) holder).bind();
                break;
            case VIEW_TYPE_VEHICLE_SAFETY_RATINGS:
                ((VehicleSafetyRatingsViewHolder) holder).bind((VehicleSafetyRatings) mItems.get(position));
                break;
            case VIEW_TYPE_VEHICLE_SAFETY_COMPLAINTS_HEADER:
                ((VehicleSafetyComplaintsHeaderViewHolder) holder).bind((VehicleSafetyComplaintsHeader) mItems.get(position));
                break;
            case VIEW_TYPE_EXPLORE_SECTION:
                ((ReportExploreSection) holder).bind();
                break;
            case VIEW_TYPE_SEX_OFFENDER_LOCATION_HEADER:
                ((SexOffenderIDHubHolder) holder).bind((SexOffenderIdHubHeader) mItems.get(position));
                break;
        }
    }

    /**
     * Row holding a switch whose state comes from the item's actions-enabled flag. Toggling it
     * tells the callback to show or hide the action buttons; in the phone and email rows,
     * getShowActions decides between the action buttons and the vote buttons.
     */
    private class SectionHeaderWithActionsViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        private SectionSubHeaderWithActions currentItem;
        private SwitchCompat switchActions;

        SectionHeaderWithActionsViewHolder(View v){
            super(v);
            switchActions = v.findViewById(R.id.switch_actions);
        }

        /**
         * Any failure, such as a ClassCastException from a non-matching object or an exception
         * from the item's getter, is caught and logged; the switch then keeps the state it had
         * before this bind.
         */
        public void bind(Object object){
            try{
                currentItem = (SectionSubHeaderWithActions) object;
                // On a holder's first bind the switch is set before the listener is attached, so
                // that starting state does not reach the callback.
                switchActions.setChecked(currentItem.getActionsEnabled());
                switchActions.setOnCheckedChangeListener(this);
            } catch(Exception ex){
                Utils.logError(TAG, "An error has occurred binding " + SectionSubHeaderWithActions.class.getSimpleName() + " data", ex);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            mActionsCallback.onActionsPerformed(InterfaceActions.TYPE_SHOW_ACTIONS, isChecked, null, false, null);
        }
    }

    /**
     * Row for one phone number with a confidence badge, call, SMS, contact and copy buttons, up
     * and down votes and a remove button. A single click handler, this holder, serves every button
     * and dispatches on the clicked view's id.
     */
    public class PhoneNumberViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Phone currentItem;
        /**
         * PhoneNumberUtil.getInstance returns libphonenumber's shared utility instance, so keeping
         * it in a field per holder creates no extra parser.
         */
        private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        /**
         * Debounce flag shared by every button in the row: while it is true all clicks on this row
         * are ignored.
         */
        private boolean clicked;
        private ConstraintLayout layoutItem;
        private CircleImageView imageView;
        private TextView textViewPhoneNumber;
        private TextView textViewConfidence;
        private LinearLayout layoutActions;
        private ImageView imageButtonCall;
        private ImageView imageButtonMessage;
        private ImageView imageButtonCreateContact;
        private ImageView imageButtonAddToExistingContact;
        private ImageView imageButtonCopy;
        private LinearLayout layoutThumbsUpDown;
        private ImageView imageButtonThumbUp;
        private ImageView imageButtonThumbDown;
        private AppCompatButton buttonRemove;

        PhoneNumberViewHolder(View view){
            super(view);
            layoutItem = view.findViewById(R.id.layout_item);
            imageView = view.findViewById(R.id.image_view);
            textViewPhoneNumber = view.findViewById(R.id.text_view_phone_number);
            textViewConfidence = view.findViewById(R.id.text_view_confidence);

            // The whole row and its avatar image are clickable separately: the avatar starts a
            // call, and the rest of the row starts a phone search.
            layoutItem.setOnClickListener(this);
            imageView.setOnClickListener(this);

            layoutActions = view.findViewById(R.id.layout_actions);

            imageButtonCall = view.findViewById(R.id.image_button_call);
            imageButtonMessage = view.findViewById(R.id.image_button_message);
            imageButtonCreateContact = view.findViewById(R.id.image_button_create_contact);
            imageButtonAddToExistingContact = view.findViewById(R.id.image_button_add_to_contact);
            imageButtonCopy = view.findViewById(R.id.image_button_copy);

            layoutThumbsUpDown = view.findViewById(R.id.layout_thumbs_up_down);
            imageButtonThumbUp = view.findViewById(R.id.imageButtonThumbUp);
            imageButtonThumbDown = view.findViewById(R.id.imageButtonThumbDown);
            buttonRemove = view.findViewById(R.id.buttonRemove);

            imageButtonCall.setOnClickListener(this);
            imageButtonMessage.setOnClickListener(this);
            imageButtonCreateContact.setOnClickListener(this);
            imageButtonAddToExistingContact.setOnClickListener(this);
            imageButtonCopy.setOnClickListener(this);
            imageButtonThumbUp.setOnClickListener(this);
            imageButtonThumbDown.setOnClickListener(this);
            buttonRemove.setOnClickListener(this);
        }

        /**
         * Each branch sets both states of every view it touches because holders are recycled;
         * skipping an else branch would leave a reused row showing the previous number's votes,
         * buttons or visibility.
         */
        public void bind(Object object){
            try{
                currentItem = (Phone)object;
                if(currentItem != null){
                    // An empty or null number shows blank text instead of being passed to the
                    // parser.
                    if(!TextUtils.isEmpty(currentItem.getNumber())){
                        // Numbers without a leading plus and country code are read as US numbers.
                        // Because parse does not keep the raw input, formatInOriginalFormat falls
                        // back to national formatting, so 2025550100 is shown as (202) 555-0100.
                        // An unparseable string throws, and the catch below then skips every later
                        // step of this bind.
                        PhoneNumber phoneNumber = phoneUtil.parse(currentItem.getNumber(), "US");
                        textViewPhoneNumber.setText(phoneUtil.formatInOriginalFormat(phoneNumber, "US"));
                    } else {
                        textViewPhoneNumber.setText("");
                    }

                    // Uses the shared helper further down, which turns the item's metadata
                    // confidence into a badge or hides it.
                    setConfidenceScore(currentItem, textViewConfidence);

                    // actions
                    if(currentItem.getShowActions()){
                        layoutActions.setVisibility(View.VISIBLE);
                        layoutThumbsUpDown.setVisibility(View.GONE);
                    } else {
                        layoutActions.setVisibility(View.GONE);
                        layoutThumbsUpDown.setVisibility(View.VISIBLE);
                    }

                    // thumb up / down
                    if(currentItem.getUpVoted()){
                        imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up_pressed));
                    } else {
                        imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    }

                    // A down-voted item shows the remove button only while removal is allowed;
                    // when it is disallowed the button keeps whatever visibility it had before.
                    if(currentItem.getDownVoted()){
                        imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down_pressed));
                        if(showRemoveButton) buttonRemove.setVisibility(View.VISIBLE);
                    } else {
                        imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                        buttonRemove.setVisibility(View.GONE);
                    }

                    // GONE alone is paired with zero-size layout params so the hidden row takes up
                    // no space. The else branch restores MATCH_PARENT by WRAP_CONTENT, because a
                    // recycled holder may still carry the zero size from a hidden item.
                    if(currentItem.isHidden()){
                        itemView.setVisibility(View.GONE);
                        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        itemView.setVisibility(View.VISIBLE);
                        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch(Exception ex){
                Utils.logError(TAG, "An error has occurred binding " + Phone.class.getSimpleName() + " data", ex);
            }
        }

        @Override
        public void onClick(View view) {

            // Example: taps 200 ms apart on any two buttons of this row run only the first; a tap
            // 600 ms after the first runs normally.
            if(clicked){
                return;
            }
            clicked = true;

            // Clears the flag 500 ms later through the clicked view's message queue, opening the
            // row to clicks again.
            view.postDelayed(() -> clicked = false, 500);

            int id = view.getId();

            // Tapping the avatar does the same as the call button.
            if(id == R.id.image_view){
                Utils.initiatePhoneCall(view.getContext(), currentItem.getNumber());
            } else if(id == R.id.image_button_call){
                Utils.initiatePhoneCall(view.getContext(), currentItem.getNumber());
            } else if(id == R.id.image_button_message){
                Utils.composeSms(view.getContext(), currentItem.getNumber());
            } else if(id == R.id.image_button_create_contact){
                // The string passed along with the number is a fixed source tag; the email row
                // passes a different one.
                Utils.createContact(view.getContext(), "reverse_phone_report", currentItem.getNumber());
            } else if(id == R.id.image_button_add_to_contact){
                ((BaseActivity)view.getContext()).addToExistingContact(view.getContext(), "reverse_phone_report", currentItem.getNumber());
            } else if(id == R.id.image_button_copy){
                // Copies the raw stored number, not the formatted text shown in the row.
                Utils.copyToClipboard(view.getContext(), currentItem.getNumber());
            } else if(id == R.id.imageButtonThumbUp){
                // The item's flag is changed before the callback runs, so the receiver sees the
                // new vote state; the new state is also sent as isSelected. Both branches draw the
                // down icon unpressed.
                if(currentItem.getUpVoted()){
                    currentItem.setUpVoted(false);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_UP,
                            false,
                            currentItem,
                            false,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                } else {
                    currentItem.setUpVoted(true);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_UP,
                            false,
                            currentItem,
                            true,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up_pressed));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                }

                // Calls the static View overload, not the no-argument adapter method of the same
                // name: any up-vote toggle slides out a visible remove button without changing the
                // adapter-wide flag.
                hideRemoveButton(buttonRemove);

                // Asks both buttons to re-measure after their drawables changed.
                imageButtonThumbUp.requestLayout();
                imageButtonThumbDown.requestLayout();
            } else if(id == R.id.imageButtonThumbDown){
                // Un-voting clears the flag, reports false as isSelected, draws both icons
                // unpressed and slides the remove button out.
                if(currentItem.getDownVoted()){
                    currentItem.setDownVoted(false);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_DOWN,
                            false,
                            currentItem,
                            false,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                    hideRemoveButton(buttonRemove);
                } else {
                    // Voting down sets the flag and reports true as isSelected, then draws only
                    // the down icon pressed.
                    currentItem.setDownVoted(true);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_DOWN,
                            false,
                            currentItem,
                            true,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down_pressed));
                    // The remove button slides in only while removal is allowed; otherwise it
                    // stays in its current state.
                    if(showRemoveButton) {
                        showRemoveButton(buttonRemove);
                    } else {
                        currentItem.setDownVoted(true);
                    }
                }
                imageButtonThumbUp.requestLayout();
                imageButtonThumbDown.requestLayout();
            } else if(id == R.id.buttonRemove){
                // The view passed here is the remove button itself, so the dialog's confirm step
                // hides that button; the row disappears only when a later bind sees the item
                // marked hidden.
                confirmHideItem(view, currentItem);
            } else if(id == R.id.layout_item){
                // The cast requires the row's context to be a BaseActivity; any other context
                // throws ClassCastException here.
                BaseActivity baseActivity = (BaseActivity) view.getContext();
                if(baseActivity != null){
                    baseActivity.searchPhone(view.getContext(), currentItem.getNumber());
                }
            }
        }
    }

    /**
     * Email twin of the phone row: same layout roles, the same debounce, vote and remove logic and
     * the same confidence badge, but its actions compose mail, create contacts and search by
     * address instead of by number.
     */
    public class EmailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Email currentItem;
        private boolean clicked;
        private ConstraintLayout layoutItem;
        private CircleImageView imageView;
        private TextView textViewEmail;
        private TextView textViewConfidence;
        private LinearLayout layoutActions;
        private ImageView imageButtonSendEmail;
        private ImageView imageButtonCreateContact;
        private ImageView imageButtonAddToExistingContact;
        private ImageView imageButtonCopy;
        private LinearLayout layoutThumbsUpDown;
        private ImageView imageButtonThumbUp;
        private ImageView imageButtonThumbDown;
        private AppCompatButton buttonRemove;

        EmailViewHolder(View view){
            super(view);

            layoutItem = view.findViewById(R.id.layout_item);
            imageView = view.findViewById(R.id.image_view);
            textViewEmail = view.findViewById(R.id.text_view_email);
            textViewConfidence = view.findViewById(R.id.text_view_confidence);

            layoutItem.setOnClickListener(this);
            imageView.setOnClickListener(this);

            layoutActions = view.findViewById(R.id.layout_actions);

            imageButtonSendEmail = view.findViewById(R.id.image_button_email);
            imageButtonCreateContact = view.findViewById(R.id.image_button_create_contact);
            imageButtonAddToExistingContact = view.findViewById(R.id.image_button_add_to_contact);
            imageButtonCopy = view.findViewById(R.id.image_button_copy);

            layoutThumbsUpDown = view.findViewById(R.id.layout_thumbs_up_down);
            imageButtonThumbUp = view.findViewById(R.id.imageButtonThumbUp);
            imageButtonThumbDown = view.findViewById(R.id.imageButtonThumbDown);
            buttonRemove = view.findViewById(R.id.buttonRemove);

            imageButtonSendEmail.setOnClickListener(this);
            imageButtonCreateContact.setOnClickListener(this);
            imageButtonAddToExistingContact.setOnClickListener(this);
            imageButtonCopy.setOnClickListener(this);
            imageButtonThumbUp.setOnClickListener(this);
            imageButtonThumbDown.setOnClickListener(this);
            buttonRemove.setOnClickListener(this);
        }

        public void bind(Object object){
            try{
                currentItem = (Email)object;
                if(currentItem != null){
                    // Addresses are shown lower-cased, while copy, compose and search below use
                    // the address exactly as stored.
                    String address = currentItem.getAddress();
                    if(!TextUtils.isEmpty(address)){
                        textViewEmail.setText(address.toLowerCase());
                    } else {
                        textViewEmail.setText("");
                    }

                    // Same helper as the phone row; it reads the email's metadata confidence.
                    setConfidenceScore(currentItem, textViewConfidence);

                    // actions
                    if(currentItem.getShowActions()){
                        layoutActions.setVisibility(View.VISIBLE);
                        layoutThumbsUpDown.setVisibility(View.GONE);
                    } else {
                        layoutActions.setVisibility(View.GONE);
                        layoutThumbsUpDown.setVisibility(View.VISIBLE);
                    }

                    // thumb up / down
                    if(currentItem.getUpVoted()){
                        imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up_pressed));
                    } else {
                        imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    }

                    if(currentItem.getDownVoted()){
                        imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down_pressed));
                        if(showRemoveButton) buttonRemove.setVisibility(View.VISIBLE);
                    } else {
                        imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                        buttonRemove.setVisibility(View.GONE);
                    }

                    // Same zero-size collapse and restore as the phone row, needed for the same
                    // recycling reason.
                    if(currentItem.isHidden()){
                        itemView.setVisibility(View.GONE);
                        itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    } else {
                        itemView.setVisibility(View.VISIBLE);
                        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    }
                }
            } catch(Exception ex){
                Utils.logError(TAG, "An error has occurred binding " + Email.class.getSimpleName() + " data", ex);
            }
        }

        @Override
        public void onClick(View view) {
            // Same 500 ms per-row debounce as the phone row.
            if(clicked){
                return;
            }
            clicked = true;

            view.postDelayed(() -> clicked = false, 500);

            int id = view.getId();

            if(id == R.id.image_view){
                // Tapping the avatar does the same as the send email button.
                Utils.composeEmail(view.getContext(), currentItem.getAddress());
            } else if(id == R.id.image_button_email){
                Utils.composeEmail(view.getContext(), currentItem.getAddress());
            } else if(id == R.id.image_button_create_contact){
                // Uses a different source tag from the phone row when creating or extending a
                // contact.
                Utils.createContact(view.getContext(), "social_network_report", currentItem.getAddress());
            } else if(id == R.id.image_button_add_to_contact){
                ((BaseActivity)view.getContext()).addToExistingContact(view.getContext(), "social_network_report", currentItem.getAddress());
            } else if(id == R.id.image_button_copy){
                Utils.copyToClipboard(view.getContext(), currentItem.getAddress());
            } else if(id == R.id.imageButtonThumbUp){
                // The vote handling matches the phone row step for step, so a change to one should
                // be copied to the other to keep the two row kinds behaving alike.
                if(currentItem.getUpVoted()){
                    currentItem.setUpVoted(false);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_UP,
                            false,
                            currentItem,
                            false,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                } else {
                    currentItem.setUpVoted(true);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_UP,
                            false,
                            currentItem,
                            true,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up_pressed));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                }

                // The static overload again: any up-vote toggle slides out a visible remove
                // button.
                hideRemoveButton(buttonRemove);

                imageButtonThumbUp.requestLayout();
                imageButtonThumbDown.requestLayout();
            } else if(id == R.id.imageButtonThumbDown){
                if(currentItem.getDownVoted()){
                    currentItem.setDownVoted(false);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_DOWN,
                            false,
                            currentItem,
                            false,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down));
                    hideRemoveButton(buttonRemove);
                } else {
                    currentItem.setDownVoted(true);
                    mActionsCallback.onActionsPerformed(
                            InterfaceActions.TYPE_THUMBS_DOWN,
                            false,
                            currentItem,
                            true,
                            null);
                    imageButtonThumbUp.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_up));
                    imageButtonThumbDown.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_thumb_down_pressed));
                    if(showRemoveButton) {
                        showRemoveButton(buttonRemove);
                    } else {
                        currentItem.setDownVoted(true);
                    }
                }
                imageButtonThumbUp.requestLayout();
                imageButtonThumbDown.requestLayout();
        } else if(id == R.id.buttonRemove){
            // As in the phone row, the remove button itself is passed, and confirming hides only
            // that button at once.
            confirmHideItem(view, currentItem);
        } else if(id == R.id.layout_item){
                BaseActivity baseActivity = (BaseActivity) view.getContext();
                if(baseActivity != null){
                    // Starts an email search through the hosting BaseActivity.
                    baseActivity.searchEmail(view.getContext(), currentItem.getAddress());
                }
            }
        }
    }

    /**
     * Row that, when tapped, asks the callback to bring back hidden phone and email entries,
     * handing over the adapter's whole item list.
     */
    public class RestoreHiddenDataViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RestoreHiddenDataViewHolder(View view){
            super(view);
        }

        @Override
        public void onClick(View view) {
            // The callback gets the adapter's own list, not a copy, so any changes it makes to it
            // are seen by this adapter and must be followed by a notify call.
            List<Object> items = mItems;
            mActionsCallback.onActionsPerformed(
                    InterfaceActions.TYPE_RESTORE_HIDDEN_DATA,
                    false,
                    null,
                    false,
                    items);
        }

        /**
         * The bound object is ignored; only the click listener is attached, and it is attached
         * again on each bind, which replaces the earlier one.
         */
        public void bind(Object object){
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Confirmation dialog behind the remove button. Cancel just dismisses it. Confirm marks a
     * Phone or Email as hidden, sends TYPE_REMOVE_ITEM with the item, and hides the passed view,
     * which is the remove button.
     */
    private void confirmHideItem(View view, final Object contactItem){
        // The dialog is themed with the app's overlay dialog style and built on the clicked view's
        // context, so it needs an Activity context to be shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.AppTheme_DialogOverlay);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.dialog_report_data_edit_title);
        builder.setMessage(R.string.dialog_report_data_edit_message);

        builder.setPositiveButton(R.string.button_remove,
                (dialog, which) -> {

                    // Only Phone and Email get the hidden flag; any other object skips marking but
                    // still reaches the removal callback. The flag is what makes a later bind
                    // collapse the row.
                    if(contactItem instanceof Phone){
                        ((Phone)contactItem).setHidden(true);
                    } else if(contactItem instanceof Email){
                        ((Email)contactItem).setHidden(true);
                    }

                    // remove the item
                    mActionsCallback.onActionsPerformed(InterfaceActions.TYPE_REMOVE_ITEM, false, contactItem, false, null);

                    // hide the clicked view
                    view.setVisibility(View.GONE);
                });

        // Cancel leaves the item, its vote state and the remove button as they are.
        builder.setNegativeButton(R.string.dialog_button_cancel,
                (dialog, which) -> dialog.dismiss());

        builder.create().show();
    }

    /**
     * Turns the item's metadata confidence into a badge on the given text view, with a null
     * metadata or a null confidence counting as 0. Example: 75 shows the high badge, 100 or 150
     * show the best badge, and 0, 50 or a missing value hide the view.
     */
    private void setConfidenceScore(Object object, TextView textView){
        // Stays 0 when the object is neither Phone nor Email or has no confidence, which sends it
        // to the hidden branch.
        int confidenceScore = 0;

        if(object instanceof Phone){
            Phone phone = (Phone) object;
            if(phone.getMetadata() != null && phone.getMetadata().getConfidence() != null){
                confidenceScore = phone.getMetadata().getConfidence();
            }
        } else if(object instanceof Email){
            Email email = (Email) object;
            if(email.getMetadata() != null && email.getMetadata().getConfidence() != null){
                confidenceScore = email.getMetadata().getConfidence();
            }
        }

        if(confidenceScore <= 0){
            // 0 or less will be hidden
            textView.setVisibility(View.GONE);
        } else if(confidenceScore > 50 && confidenceScore <= 99){
            // The icon is set as the left compound drawable at its natural size, and the label and
            // visibility are set in the same branch so a recycled view cannot keep an earlier
            // badge hidden.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_confidence_high),
                    null, null, null);
            textView.setText(R.string.confidence_score_high);
            textView.setVisibility(View.VISIBLE);
        } else if(confidenceScore >= 100){
            // Any score of 100 or more counts as best, so values above 100 are not treated as
            // invalid.
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.ic_confidence_best),
                    null, null, null);
            textView.setText(R.string.confidence_score_best);
            textView.setVisibility(View.VISIBLE);
        } else {
            // low confidence scores (1 to 50) are hidden
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the view in from the right over 500 ms with no delay, but only when it is currently
     * GONE, so repeated calls on a visible button do not replay the animation.
     */
    private static void showRemoveButton(final View view){
        if(view.getVisibility() == View.GONE){
            YoYo.with(Techniques.SlideInRight)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Visibility is switched on as the animation starts so the slide is
                            // seen; setting it again at the end covers an animation that ends
                            // without a start callback.
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .delay(0)
                    .duration(500)
                    .playOn(view);
        }
    }

    /**
     * Slides the view out to the right over 500 ms, but only when it is VISIBLE; an INVISIBLE or
     * GONE view is left as it is.
     */
    private static void hideRemoveButton(final View view){
        if(view.getVisibility() == View.VISIBLE){
            YoYo.with(Techniques.SlideOutRight)
                    .withListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The view is removed from layout only after the slide finishes; if
                            // the animation is cancelled, the view keeps its current visibility.
                            view.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .delay(0)
                    .duration(500)
                    .playOn(view);
        }
    }

    /**
     * Callback contract for row actions; the constants are action type codes 1 to 5 passed as
     * actionType.
     */
    public interface InterfaceActions {
        int TYPE_SHOW_ACTIONS = 1;
        int TYPE_THUMBS_UP = 2;
        int TYPE_THUMBS_DOWN = 3;
        int TYPE_REMOVE_ITEM = 4;
        int TYPE_RESTORE_HIDDEN_DATA = 5;
        /**
         * Arguments by action: TYPE_SHOW_ACTIONS sends the switch state as actionEnabled; the
         * thumbs types send the item with its new vote as isSelected; TYPE_REMOVE_ITEM sends the
         * item only; TYPE_RESTORE_HIDDEN_DATA sends only the adapter's list. Unused arguments
         * arrive as false or null.
         */
        void onActionsPerformed(int actionType, boolean actionEnabled,
                                Object contactItem, boolean isSelected, List<Object> allContactHiddenDataV2);
    }

    /**
     * Removes the element from the shared list and tells RecyclerView to animate its removal. An
     * out-of-range position throws inside the try; it is logged, and neither the list nor the view
     * is touched.
     */
    public void removeItem(int position){
        try {
            mItems.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed position onward so holders that got a position in
            // bind, such as comment and TOC rows, pick up their shifted positions. Example:
            // removing position 3 from ten items leaves nine, and rows from 3 on are rebound.
            notifyItemRangeChanged(position, mItems.size());
        } catch (Exception e){
            Utils.logError(TAG, "An error occurred while trying to remove an item from the report", e);
        }
    }

    /**
     * Only stores the title; rows already on screen keep their old background until they are bound
     * again, so the caller must notify the adapter for the new selection to show.
     */
    public void setSelectedToCSection(String item) {
        this.selectedToCSection = item;
    }
}
