/*
 * Base for report screens that list report content in a RecyclerView, whose adapter is given the
 * shared mItems list, and that add a floating table-of-contents overlay. A subclass sets its
 * content view and calls setupUI, which finds the views, creates the adapter and layout manager,
 * and sets up the chronometer. showPlaceholder, showEmpty, showError and showResults switch
 * between the list and the empty text, with mPlaceholderIsShowing tracking the placeholder. The
 * contents menu is toggled by showTOCMenu; while it shows, a single touch listener blocks the
 * list, and hideTOCMenu removes it again. A chronometer measures report creation time and sends an
 * analytics event once it passes REPORT_TIMEOUT.
 */
package com.elmetia.android.view.report;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetia.android.Constants;
import com.elmetia.android.R;
import com.elmetia.android.utils.TrackUtils;
import com.elmetia.android.view.PurchaseCapableActivity;
import com.elmetia.android.view.adapter.ReportAdapter;
import com.elmetia.android.view.bean.ReportHeader;
import com.elmetia.android.view.bean.ReportPlaceholder;
import com.elmetia.android.view.bean.TOCMenuItem;
import com.elmetia.android.view.custom.BVRecyclerView;
import com.elmetia.android.view.custom.SnappingLinearLayoutManager;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

abstract public class SexOffenderBaseReportActivity extends PurchaseCapableActivity {

    private static final String LOG_TAG = "SexOffenderBaseReportActivity";

    /**
     * Milliseconds, compared with the elapsed chronometer time: 120000 ms is two minutes.
     */
    protected static final int REPORT_TIMEOUT = 120000;
    protected static final int MENU_HELP = 1;

    public static final String PARAM_PERMALINK = "PARAM_PERMALINK";

    protected ActionBar mActionBar;

    private GridLayoutManager mGridLayoutManager;
    protected SnappingLinearLayoutManager mLinearLayoutManager;
    /**
     * One shared instance, so the listener that showTOCMenu adds is the same object that
     * hideTOCMenu removes.
     */
    protected RecyclerView.OnItemTouchListener mRecyclerViewDisabler = new RecyclerViewDisabler();
    protected BVRecyclerView mRecyclerView;

    protected Chronometer mReportChronometer;
    protected ReportAttributes mReportAttributes;
    protected ReportAdapter mAdapter;
    protected FloatingActionButton mFab;
    protected LinearLayout mLayoutTOCContainer;
    protected LinearLayout mLayoutTOCMenu;
    protected ScrollView mScrollViewTOCMenu;
    protected String mHeaderTitle;
    protected TextView mTextViewEmpty;

    /**
     * Fixed to Locale.US so the pattern formats and parses with ASCII digits whatever the device
     * locale is.
     */
    protected SimpleDateFormat apiAltDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    /**
     * Passed to the adapter in setupUI and read by the scroll listener by position, so the list
     * and the adapter must stay in step; call notifyDataSetChanged after changing it.
     */
    protected List<Object> mItems = new LinkedList<>();
    protected Handler mHandler;
    /**
     * Lets showPlaceholder run once until another show method resets it.
     */
    protected boolean mPlaceholderIsShowing = false;

    /**
     * Elapsed milliseconds since the chronometer base, updated on each tick.
     */
    protected long mReportCreateTime;

    /**
     * Fades the contents overlay out over 300 ms; the list stays blocked until the fade ends.
     */
    protected void hideTOCMenu() {
        YoYo.with(Techniques.FadeOutDown)
                .withListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hiding, restoring the list icon and removing the touch blocker wait for
                        // the animation end, so the overlay stays visible and touch-blocking
                        // during the fade.
                        mLayoutTOCContainer.setVisibility(View.GONE);
                        mFab.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(),
                                R.drawable.ic_list));
                        mRecyclerView.removeOnItemTouchListener(mRecyclerViewDisabler);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .delay(0)
                .duration(300)
                .playOn(mLayoutTOCContainer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder().append("onActivityResult(").append(requestCode).append(", ")
                .append(resultCode).append(", ").append(data).append(")");

        // Only a successful unlock result reloads the report, and false keeps this activity open;
        // other request codes go straight to the superclass.
        if (requestCode == Constants.REQUEST_UNLOCK_ACCESS) {
            new StringBuilder().append("Result code: ").append(resultCode);
            if (resultCode == Activity.RESULT_OK) {
                reloadReport(false);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Called again on each menu invalidation, so clearing first stops help items from piling
        // up.
        menu.clear();
        mReportAttributes.getReportType();

        // MENU_HELP is the item id that selection handling must match.
        MenuItem menuItem = menu.add(Menu.NONE, MENU_HELP, Menu.NONE, R.string.action_help);
        menuItem.setIcon(R.drawable.ic_help_outline_white).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Jumps to the position, then smooth-scrolls after 250 ms; the contents menu is hidden even
     * when the list is null.
     */
    public void scrollToPosition(final int position) {
        new StringBuilder().append("Smooth scrolling to position ").append(position);
        if (mRecyclerView != null) {
                // The instant jump gets the target into range, so the later smooth scroll only has
                // a short distance left.
                mRecyclerView.scrollToPosition(position); // This immediately jumps to the position


                // A new Handler on each call binds to the calling thread's looper, which is the
                // main thread when a contents row is clicked.
                mHandler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.smoothScrollToPosition(position);
                    }
                };

                // Smooth scroll shortly after the jump
                mHandler.postDelayed(runnable, 250);

        }

        hideTOCMenu();
    }

    protected void setupChronometer() {
        mReportChronometer = findViewById(R.id.chronometer);
        mReportChronometer.setFormat(Constants.REPORT_CHRONOMETER_FORMAT);
        // Starting the base at the current elapsed time makes measurement begin when setup runs.
        mReportChronometer.setBase(SystemClock.elapsedRealtime());
        mReportChronometer.setOnChronometerTickListener(chronometer -> {
            // The check runs on every tick past the limit, so after two minutes the timeout event
            // is sent again each tick: elapsed 121000 ms is over 120000 and sends, and so does
            // each later tick.
            mReportCreateTime = SystemClock.elapsedRealtime() - chronometer.getBase();
            new StringBuilder().append("Report create elapsed time: ").append((mReportCreateTime / 100));
            if (mReportCreateTime > REPORT_TIMEOUT) {
                TrackUtils.sendGAEvent(this,
                        getString(R.string.ga_category_report_old),
                        getString(R.string.ga_event_report_timeout),
                        mReportAttributes.getPermalink(),
                        null, null);
            }
        });
    }

    /**
     * Must run after mRecyclerView is found; the tablet flag and orientation are read once here
     * and captured by the listeners.
     */
    protected void setupRecyclerView() {
        final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        final int orientation = getResources().getConfiguration().orientation;

        // Check if user is on tablet and if so, set recycler view layout manager to grid
        // layout manager with two columns instead of one (linear)
        if (isTablet) {
            // Tablets get a two-column grid where each item's span comes from its view type.
            mGridLayoutManager = new GridLayoutManager(this, 2);
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View types in this list take a single column, all others span both
                    ArrayList<Integer> singleSpanViewTypes = new ArrayList<>();
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ADDRESS);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ALIAS);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_ASSOCIATE);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_COMMENT);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_EMAIL);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_EDUCATION);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PERSON);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PHONE_NUMBER);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_PROFESSIONAL_EXPERIENCE);
                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_SOCIAL_NETWORK);

                    // Orientation was read once when this method ran, not on each lookup. Upgrade
                    // options are therefore half width only if the layout was set up in landscape.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_UPGRADE_OPTION);
                    }

                    singleSpanViewTypes.add(ReportAdapter.VIEW_TYPE_SEX_OFFENDER);

                    // Listed view types take one column and all others span both: two address
                    // items in a row sit side by side, while a type not listed takes a full row.
                    if (singleSpanViewTypes.contains(new Integer(mAdapter.getItemViewType(position)))) {
                        return 1;
                    } else {
                        return 2;
                    }
                }
            });

            mGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
        } else {
            mLinearLayoutManager = new SnappingLinearLayoutManager(this, RecyclerView.VERTICAL, false);
            mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
        }

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Sets the action bar to the activity title while a ReportHeader is the first visible
        // item, and to mHeaderTitle otherwise.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int firstVisibleItemPosition;
                final Object firstVisibleObject;
                // Nothing changes unless both the action bar and mHeaderTitle are set.
                if (mActionBar != null && mHeaderTitle != null) {
                    // isTablet picks whichever layout manager setupRecyclerView installed; the
                    // other one is never created.
                    if (isTablet) {
                        firstVisibleItemPosition = mGridLayoutManager.findFirstVisibleItemPosition();
                        firstVisibleObject = mItems.get(firstVisibleItemPosition);
                    } else {
                        firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                        firstVisibleObject = mItems.get(firstVisibleItemPosition);
                    }

                    if (firstVisibleObject instanceof ReportHeader) {
                        mActionBar.setTitle(getTitle());
                    } else {
                        mActionBar.setTitle(mHeaderTitle);
                    }

                }
            }
        });
    }

    /**
     * Adds one row per non-null item to the contents menu without clearing it, so each call
     * appends to rows already there.
     */
    protected void setupTOCMenu(Context context, List<TOCMenuItem> menuItems) {
        if (mLayoutTOCContainer != null && mLayoutTOCMenu != null) {
            for (final TOCMenuItem tocMenuItem : menuItems) {
                if (tocMenuItem != null) {
                    View tocMenuItemView = LayoutInflater.from(context).inflate(R.layout.view_toc_menu_item,
                            null);
                    TextView textViewTitle = tocMenuItemView.findViewById(R.id.text_view_title);

                    textViewTitle.setText(tocMenuItem.getTitle());
                    textViewTitle.setOnClickListener(v -> {
                            // Rows with a negative position show a title but do nothing on click.
                            if (tocMenuItem.getPosition() >= 0) {
                                scrollToPosition(tocMenuItem.getPosition());
                            }
                    });

                    mLayoutTOCMenu.addView(tocMenuItemView);
                }
            }
        }

        // The menu button is shown even when the contents containers are missing, so mFab must
        // already be set.
        mFab.setVisibility(View.VISIBLE);
    }

    /**
     * Needs the content view to be set first; it finds views, sets up the list and then the
     * chronometer, leaving the empty text, the contents overlay and the menu button hidden.
     */
    protected void setupUI() {
        mCoordinatorLayout = findViewById(R.id.coordinator_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setHomeButtonEnabled(true);
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        mRecyclerView = findViewById(R.id.recycler_view);
        mTextViewEmpty = findViewById(android.R.id.empty);
        mLayoutTOCContainer = findViewById(R.id.layout_toc_container);
        mScrollViewTOCMenu = findViewById(R.id.scroll_view_toc);
        mLayoutTOCMenu = findViewById(R.id.layout_toc);
        mTextViewEmpty.setVisibility(View.GONE);
        mLayoutTOCContainer.setVisibility(View.GONE);

        // The adapter holds mItems, so later changes to that list are what the recycler view
        // displays.
        mAdapter = new ReportAdapter(mItems, null);

        // Runs after the adapter exists, since the tablet span lookup queries it for view types.
        setupRecyclerView();

        mRecyclerView.setAdapter(mAdapter);

        // Stops the recycler view from splitting multi-touch events across its children.
        mRecyclerView.setMotionEventSplittingEnabled(false);

        mFab = findViewById(R.id.fab);

        if (mFab != null) {
            mFab.setVisibility(View.GONE);
        }

        setupChronometer();
    }

    /**
     * Clearing the flag lets a later showPlaceholder replace the list content again.
     */
    protected void showEmpty() {
        mPlaceholderIsShowing = false;
        mRecyclerView.setVisibility(View.GONE);
        mTextViewEmpty.setText(getString(R.string.empty_report_data));
        mTextViewEmpty.setVisibility(View.VISIBLE);
    }

    protected void showError() {
        mPlaceholderIsShowing = false;
        mRecyclerView.setVisibility(View.GONE);
        mTextViewEmpty.setText(getString(R.string.empty_report_error));
        mTextViewEmpty.setVisibility(View.VISIBLE);
    }

    protected void showPlaceholder() {
        // Repeated calls while the placeholder shows do nothing, so data loaded in between is not
        // cleared.
        if (!mPlaceholderIsShowing) {
            mItems.clear();
            // Section titles and feedback names are cleared with the items, so they can be rebuilt
            // with the new content.
            mReportAttributes.getSectionTitles().clear();
            mReportAttributes.getFeedbackSectionNames().clear();
            mItems.add(new ReportPlaceholder());
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setVisibility(View.VISIBLE);
            mTextViewEmpty.setVisibility(View.GONE);
            mPlaceholderIsShowing = true;
        }
    }

    /**
     * Only changes visibility; the caller fills mItems and notifies the adapter.
     */
    protected void showResults() {
        mPlaceholderIsShowing = false;
        mTextViewEmpty.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the overlay: fades it in over 300 ms when it is gone, otherwise hides it.
     */
    protected void showTOCMenu() {
        if (mLayoutTOCContainer != null) {
            if (mLayoutTOCContainer.getVisibility() == View.GONE) {
                YoYo.with(Techniques.FadeInUp)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                // Made visible at animation start so the fade-in can be seen; the
                                // icon turns to close and the list is blocked at once.
                                mLayoutTOCContainer.setVisibility(View.VISIBLE);
                                mFab.setImageDrawable(AppCompatResources.getDrawable(getApplicationContext(),
                                        R.drawable.ic_close));
                                mRecyclerView.addOnItemTouchListener(mRecyclerViewDisabler);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        })
                        .delay(0)
                        .duration(300)
                        .playOn(mLayoutTOCContainer);
            } else {
                hideTOCMenu();
            }
        }
    }

    /**
     * Intercepts all touch events on the recycler view while the report contents menu is showing.
     */
    public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Claiming every event sends the gesture to this listener's empty onTouchEvent, so the
            // list neither scrolls nor delivers taps to its items.
            return true;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
