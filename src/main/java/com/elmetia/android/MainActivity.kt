/*
 * Shows every top-level screen in one container and routes drawer selections, notification links,
 * contact picks and floating-button taps to whichever fragment is shown. Each screen switch goes
 * through showFragment, which empties the back stack, swaps the container's fragment and then
 * resets the title, help text and floating buttons from it. Vehicle search fragments register
 * click listeners through the setters, and vehicleTab, read from the shown fragment's ViewPager2,
 * picks which listener fires. Whether PermissionUtils.getAccount returns an account decides the
 * drawer items, the login button and whether onboarding opens.
 */
package com.elmetia.android

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.elmetia.android.business.ui.main.BusinessSearchFragment
import com.elmetia.android.darkweb.ui.DarkWebReportFragment
import com.elmetia.android.databinding.ActivityMainBinding
import com.elmetia.android.home.ui.HomeFragment
import com.elmetia.android.presenter.DrawerLocker
import com.elmetia.android.utils.PermissionUtils
import com.elmetia.android.utils.Utils
import com.elmetia.android.vehicle.ui.PlateSearchFabButtonClick
import com.elmetia.android.vehicle.ui.VinSearchCameraButtonClick
import com.elmetia.android.vehicle.ui.VinSearchFabButtonClick
import com.elmetia.android.vehicle.ui.YearMakeModelSearchFabButtonClick
import com.elmetia.android.view.BaseActivity
import com.elmetia.android.view.CancellationWinbackActivity
import com.elmetia.android.view.account.AccountDetailsActivity
import com.elmetia.android.view.account.CancelAccountActivity
import com.elmetia.android.view.monitored.MonitoredReportsFragment
import com.elmetia.android.view.recent.RecentReportsFragment
import com.elmetia.android.view.search.EmailSearchFragment
import com.elmetia.android.view.search.IdentityHubFragment
import com.elmetia.android.view.search.PeopleSearchFragment
import com.elmetia.android.view.search.PhoneSearchFragment
import com.elmetia.android.view.search.PropertySearchFragment
import com.elmetia.android.view.search.SexOffenderSearchFragment
import com.elmetia.android.view.search.UnclaimedMoneySearchFragment
import com.elmetia.android.view.search.UsernameSearchFragment
import com.elmetia.android.view.search.VehicleSearchFragment
import com.elmetia.android.view.support.ContactCustomerSupportFragment
import com.elmetia.android.view.onboarding.OnboardingActivity
import com.elmetia.android.view.support.WebViewFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.material.navigation.NavigationView

/**
 * The host screen: toolbar, navigation drawer and the container every top-level fragment is shown
 * in. It starts on the home screen.
 */
class MainActivity : BaseActivity(), DrawerLocker, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public and lateinit: it is set by setContentView in onCreate, so reading it before onCreate
     * throws.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Ties the toolbar's drawer icon to the drawer; setDrawerEnabled switches its indicator
     * together with the drawer lock.
     */
    private lateinit var mDrawerToggle: ActionBarDrawerToggle

    /**
     * These stay null until a vehicle search registers them; a null listener makes the matching
     * floating-button tap do nothing.
     */
    private var mVinSearchFabButtonListener: VinSearchFabButtonClick? = null
    private var mPlateSearchFabButtonListener: PlateSearchFabButtonClick? = null
    private var mYMMSearchFabButtonListener: YearMakeModelSearchFabButtonClick? = null
    /**
     * Besides handling taps, this listener gates the secondary button, which shows on the VIN tab
     * only while it is non-null.
     */
    private var mCameraFabButtonListener: VinSearchCameraButtonClick? = null

    /**
     * The id of the container the top-level fragments are placed in.
     */
    val fragmentManagerId: Int
        get() = R.id.content_main_include

    /**
     * Falls back to the activity itself when there is no action bar, so callers always get a
     * non-null context.
     */
    val supportActionBarThemedContext: Context
        get() = supportActionBar?.themedContext ?: this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the in-app defaults that remote config values fall back to when none was
        // fetched, such as the onboarding flag read in showOnboardingIfSignedOut.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.mainContent.toolbar)
        mCoordinatorLayout = binding.mainContent.coordinatorLayout

        mDrawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, binding.mainContent.toolbar,
            R.string.drawer_open, R.string.drawer_close)
        binding.drawerLayout.addDrawerListener(mDrawerToggle)
        // syncState after adding the listener makes the icon match the drawer's current open or
        // closed state.
        mDrawerToggle.syncState()
        binding.navView.setNavigationItemSelectedListener(this)

        binding.mainContent.fabMainAction.setOnClickListener { onMainFabClicked() }
        binding.mainContent.fabSecondaryAction.setOnClickListener { mCameraFabButtonListener?.onVinSearchCameraFabClicked() }
        binding.mainContent.loginAction.setOnClickListener { launchLogin() }
        // The back stack can change the shown fragment without going through showFragment, so
        // button visibility is recomputed here too.
        supportFragmentManager.addOnBackStackChangedListener { showHideFloatingActionButtons() }

        // Only a fresh start lands here; after recreation the fragment manager restores the shown
        // fragment, so home is not added again and onboarding and the link are not replayed.
        if (savedInstanceState == null) {
            selectHomeFragment()
            showOnboardingIfSignedOut()
            openNotificationLink(intent)
            // The account answer brings the plan, compliance state and app update info
            if (PermissionUtils.getAccount(this) != null) refreshAccount()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later intent reads see this link instead of the launch
        // intent.
        setIntent(intent)
        openNotificationLink(intent)
    }

    /**
     * Opens the link a notification's tap or View action brings (NotificationUtils.buildNotificationUri):
     * a monitored report, the monitored reports or the cancellation win-back screen.
     */
    private fun openNotificationLink(intent: Intent?) {
        // A plain launcher start carries no data and stops here.
        val uri = intent?.data ?: return
        val path = uri.pathSegments
        // Cases are tried in order, so a last segment "cancellationwinback" wins over the others.
        // The monitored case needs exactly the two segments "f" and "monitored". For segments [x,
        // report, phone] and ?permalink=abc, the phone report opens with "abc".
        when {
            uri.lastPathSegment == "cancellationwinback" ->
                startActivity(Intent(this, CancellationWinbackActivity::class.java))
            path == listOf("f", "monitored") -> showFragment(MonitoredReportsFragment.newInstance())
            path.size == 3 && path[1] == "report" -> {
                // An unknown report kind returns from openNotificationLink without opening
                // anything; the first segment is never checked.
                val reportType = when (path[2]) {
                    "person" -> Constants.REPORT_TYPE_PERSON
                    "phone" -> Constants.REPORT_TYPE_PHONE
                    "email" -> Constants.REPORT_TYPE_EMAIL
                    "property" -> Constants.REPORT_TYPE_PROPERTY
                    else -> return
                }
                // getQueryParameter gives null when there is no permalink parameter, and that null
                // is passed on.
                Utils.launchReport(this, reportType, uri.getQueryParameter("permalink"), null, null)
            }
        }
    }

    /**
     * A signed-out user's first start (or a start after the show-onboarding flag was set) opens
     * the onboarding over the home screen: it finishes back to home or goes on to sign-in.
     */
    private fun showOnboardingIfSignedOut() {
        val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
        val firstRun = prefs.getBoolean(Constants.PREFERENCE_FIRST_RUN, Constants.PREFERENCE_FIRST_RUN_DEFAULT_VALUE)
        val showOnboarding = prefs.getBoolean(Constants.PREFERENCE_SHOW_ONBOARDING,
            Constants.PREFERENCE_SHOW_ONBOARDING_DEFAULT_VALUE)
        // All three must hold: no account, a first run or a set flag, and the remote switch on. A
        // signed-out first run with the remote switch off changes nothing and keeps both flags, so
        // a later start can still show onboarding.
        if (PermissionUtils.getAccount(this) == null && (firstRun || showOnboarding)
            && FirebaseRemoteConfig.getInstance().getBoolean(Constants.REMOTE_CONFIG_SHOW_ONBOARDING)) {
            // Both flags are cleared before onboarding starts, so it opens once per flag set;
            // apply writes to disk in the background.
            prefs.edit()
                .putBoolean(Constants.PREFERENCE_FIRST_RUN, false)
                .putBoolean(Constants.PREFERENCE_SHOW_ONBOARDING, false)
                .apply()
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a sign-in or sign-out done while another screen
        // was on top shows in the drawer.
        updateNavigationItems()
        complianceCheck(this)
    }

    /**
     * Signed-in users see their account items, signed-out users the sign-in item.
     */
    private fun updateNavigationItems() {
        val signedIn = PermissionUtils.getAccount(this) != null
        val menu = binding.navView.menu
        // findItem may return null; the safe call skips an id the menu lacks instead of crashing.
        menu.findItem(R.id.nav_sign_in)?.isVisible = !signedIn
        menu.findItem(R.id.nav_logout)?.isVisible = signedIn
        menu.findItem(R.id.nav_account_details)?.isVisible = signedIn
        menu.findItem(R.id.nav_cancel_account)?.isVisible = signedIn
        menu.findItem(R.id.nav_monitored_reports)?.isVisible = signedIn
        menu.findItem(R.id.nav_recent_reports)?.isVisible = signedIn
        binding.mainContent.loginAction.visibility = if (signedIn) View.GONE else View.VISIBLE
    }

    /**
     * Handled ids close the drawer and return true so the item shows as selected; unknown ids
     * return false and leave the drawer open.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_search_new -> selectHomeFragment()
            R.id.nav_recent_reports -> selectRecentReportsFragment()
            R.id.nav_monitored_reports -> showFragment(MonitoredReportsFragment.newInstance())
            R.id.nav_search_identity_hub -> showFragment(IdentityHubFragment.newInstance())
            // Null arguments open each search with an empty form.
            R.id.nav_search_people -> selectPeopleSearchFragment(null, null, null, null, null, null)
            R.id.nav_search_phone -> selectPhoneSearchFragment(null)
            R.id.nav_search_email -> selectEmailSearchFragment(null)
            R.id.nav_search_username -> selectUsernameLookupFragment(null, null)
            R.id.nav_search_property -> selectPropertySearchFragment(null)
            R.id.nav_search_vehicle_lookup -> selectVehicleLookupFragment()
            R.id.nav_search_sex_offender -> selectSexOffenderSearchFragment(null)
            R.id.nav_search_unclaimed_money -> selectUnclaimedMoneyFragment(null, null, null)
            R.id.nav_business_search -> selectBusinessFragment()
            R.id.nav_dark_web_report -> selectDarkWebReportFragment()
            R.id.nav_account_details -> startActivity(Intent(this, AccountDetailsActivity::class.java))
            R.id.nav_cancel_account -> startActivity(Intent(this, CancelAccountActivity::class.java))
            R.id.nav_sign_in -> launchLogin()
            R.id.nav_logout -> confirmLogout()
            R.id.nav_support_faq -> showFragment(WebViewFragment.newInstance(WebViewFragment.USE_FOR_FAQ))
            R.id.nav_support_contact_us -> showFragment(ContactCustomerSupportFragment.newInstance())
            R.id.nav_support_terms_of_use -> showFragment(WebViewFragment.newInstance(WebViewFragment.USE_FOR_TERMS_OF_USE))
            R.id.nav_support_privacy_policy -> showFragment(WebViewFragment.newInstance(WebViewFragment.USE_FOR_PRIVACY_POLICY))
            else -> return false
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back first closes an open drawer. With an empty back stack and a screen other than home,
        // it returns home instead of leaving the app. Otherwise the default pops the back stack or
        // finishes.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.backStackEntryCount == 0 && currentFragment() !is HomeFragment) {
            selectHomeFragment()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle handles the drawer icon item first; anything it does not consume goes to the
        // default handling.
        return mDrawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun setDrawerEnabled(enabled: Boolean) {
        // A drawer locked closed with its indicator off lets a screen hide navigation;
        // showFragment unlocks it again on every screen switch.
        binding.drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mDrawerToggle.isDrawerIndicatorEnabled = enabled
        mDrawerToggle.syncState()
    }

    /**
     * Null when nothing has been placed in the container yet.
     */
    private fun currentFragment(): Fragment? = supportFragmentManager.findFragmentById(fragmentManagerId)

    /**
     * Replaces the fragment in the container; the back stack is cleared, so Back returns home.
     */
    private fun showFragment(fragment: Fragment) {
        title = getString(titleFor(fragment))
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry right away. The new fragment
        // is then the only screen, so Back reaches the go-home branch of onBackPressed.
        supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitNow makes currentFragment return the new fragment before the button and help
        // updates below run; the tag is the fragment's simple class name.
        supportFragmentManager.beginTransaction()
            .replace(fragmentManagerId, fragment, fragment.javaClass.simpleName)
            .commitNow()
        setDrawerEnabled(true)
        showHideFloatingActionButtons()
        setHelpMessage(getString(helpMessageFor(fragment)))
    }

    /**
     * The toolbar title of the shown fragment; the searches that set their own title replace it.
     */
    private fun titleFor(fragment: Fragment): Int = when (fragment) {
        is RecentReportsFragment -> R.string.nav_recent_reports
        is MonitoredReportsFragment -> R.string.nav_monitored_reports
        is IdentityHubFragment -> R.string.nav_identity_hub
        is VehicleSearchFragment -> R.string.nav_search_vehicle
        is BusinessSearchFragment -> R.string.nav_business_search
        is DarkWebReportFragment -> R.string.nav_dark_web_report
        is ContactCustomerSupportFragment -> R.string.nav_contact_us
        else -> R.string.app_name
    }

    /**
     * The text of the help dialog that the help menu item of the shown fragment opens.
     */
    private fun helpMessageFor(fragment: Fragment): Int = when (fragment) {
        is PeopleSearchFragment -> R.string.help_search_people
        is PhoneSearchFragment -> R.string.help_search_phone
        is EmailSearchFragment -> R.string.help_search_email
        is UsernameSearchFragment -> R.string.help_search_username
        is PropertySearchFragment -> R.string.help_search_property
        is VehicleSearchFragment -> R.string.help_search_vehicle
        is SexOffenderSearchFragment -> R.string.help_search_sex_offender
        is UnclaimedMoneySearchFragment -> R.string.help_search_unclaimed_money
        is IdentityHubFragment -> R.string.help_search_identity_hub
        is RecentReportsFragment -> R.string.help_recent_reports
        is MonitoredReportsFragment -> R.string.help_monitored_reports
        else -> R.string.help_general
    }

    /**
     * Used for the drawer item, the first start and Back from another top-level screen.
     */
    fun selectHomeFragment() {
        showFragment(HomeFragment.newInstance())
    }

    fun selectPeopleSearchFragment(firstName: String?, middleName: String?, lastName: String?,
                                   state: String?, city: String?, age: String?) {
        // The first argument always goes in as null; the name fields fill the form.
        showFragment(PeopleSearchFragment.newInstance(null, firstName, middleName, lastName, state, city, age))
    }

    fun selectPhoneSearchFragment(phoneNumber: String?) {
        showFragment(PhoneSearchFragment.newInstance(phoneNumber))
    }

    fun selectEmailSearchFragment(emailAddress: String?) {
        showFragment(EmailSearchFragment.newInstance(emailAddress))
    }

    fun selectUsernameLookupFragment(username: String?, site: String?) {
        showFragment(UsernameSearchFragment.newInstance(username, site))
    }

    fun selectVehicleLookupFragment() {
        showFragment(VehicleSearchFragment.newInstance(null))
    }

    fun selectPropertySearchFragment(fullAddress: String?) {
        showFragment(PropertySearchFragment.newInstance(fullAddress))
    }

    fun selectSexOffenderSearchFragment(fullAddress: String?) {
        showFragment(SexOffenderSearchFragment.newInstance(fullAddress))
    }

    fun selectUnclaimedMoneyFragment(firstName: String?, lastName: String?, state: String?) {
        showFragment(UnclaimedMoneySearchFragment.newInstance(firstName, lastName, state))
    }

    fun selectBusinessFragment() {
        showFragment(BusinessSearchFragment())
    }

    fun selectDarkWebReportFragment() {
        showFragment(DarkWebReportFragment())
    }

    fun selectRecentReportsFragment() {
        // Passes an empty string, not null, as its one argument.
        showFragment(RecentReportsFragment.newInstance(""))
    }

    fun setVinSearchFabButtonListener(listener: VinSearchFabButtonClick?) {
        // Each setter recomputes the buttons, so registering or clearing a listener shows at once
        // without a screen switch.
        mVinSearchFabButtonListener = listener
        showHideFloatingActionButtons()
    }

    fun setPlateSearchFabButtonListener(listener: PlateSearchFabButtonClick?) {
        mPlateSearchFabButtonListener = listener
        showHideFloatingActionButtons()
    }

    fun setYMMSearchFabButtonListener(listener: YearMakeModelSearchFabButtonClick?) {
        mYMMSearchFabButtonListener = listener
        showHideFloatingActionButtons()
    }

    fun setCameraFabButtonListener(listener: VinSearchCameraButtonClick?) {
        mCameraFabButtonListener = listener
        showHideFloatingActionButtons()
    }

    /**
     * The vehicle tab shown in the container, 0 VIN, 1 plate, 2 year/make/model; -1 when the
     * vehicle search is not shown.
     */
    private fun vehicleTab(): Int {
        // Gives -1 for any other screen. A vehicle search without a created view or a viewPager
        // counts as tab 0; a currentItem of 1 gives the plate tab.
        val fragment = currentFragment() as? VehicleSearchFragment ?: return -1
        return fragment.view?.findViewById<ViewPager2>(R.id.viewPager)?.currentItem ?: 0
    }

    /**
     * The search button shows on every vehicle tab and sends the message on the contact screen, the
     * camera button shows on the VIN tab only.
     */
    fun showHideFloatingActionButtons() {
        val tab = vehicleTab()
        // Vehicle tab 2 shows the main button with the search icon and hides the camera; the
        // contact screen (tab -1) shows it with the send icon; home hides it.
        binding.mainContent.fabMainAction.visibility =
            if (tab >= 0 || currentFragment() is ContactCustomerSupportFragment) View.VISIBLE else View.GONE
        binding.mainContent.fabMainAction.setImageResource(if (tab >= 0) R.drawable.ic_fab_search else R.drawable.ic_fab_send)
        binding.mainContent.fabSecondaryAction.visibility =
            if (tab == 0 && mCameraFabButtonListener != null) View.VISIBLE else View.GONE
    }

    /**
     * Both checks run on each tap. On the contact screen vehicleTab is -1, so only sendMessage
     * fires; a tab above 2 does nothing.
     */
    private fun onMainFabClicked() {
        (currentFragment() as? ContactCustomerSupportFragment)?.sendMessage()
        when (vehicleTab()) {
            0 -> mVinSearchFabButtonListener?.onVinSearchFabClicked()
            1 -> mPlateSearchFabButtonListener?.onPlateSearchFabClicked()
            2 -> mYMMSearchFabButtonListener?.onYearMakeModelSearchFabClicked()
        }
    }

    /**
     * Opens the contact picker; the picked contact fills the search shown in the container.
     */
    fun showContacts(activity: Activity?) {
        // A null activity means this one. The permission result goes to the host's
        // onRequestPermissionsResult, so the retry below only happens when the host is this
        // activity.
        val host = activity ?: this
        if (ContextCompat.checkSelfPermission(host, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.READ_CONTACTS),
                Constants.REQUEST_PERMISSION_READ_CONTACTS)
            // Without the permission the picker does not open now; onRequestPermissionsResult
            // opens it once access is granted.
            return
        }
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
            Constants.REQUEST_PICK_CONTACT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first result reopens the picker; a denial or an empty result, as when the
        // request is cancelled, does nothing.
        if (requestCode == Constants.REQUEST_PERMISSION_READ_CONTACTS &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContacts(this)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick, a different request or a result without a URI is ignored.
        if (requestCode != Constants.REQUEST_PICK_CONTACT || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        // Reads the picked contact's _ID, which the queries below match on; a cursor with no row
        // stops here.
        val contactId = contentResolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: return
        // Returns the column's value from the first row whose id column equals the contact id, or
        // null when there is none. With two phone numbers, whichever row the provider returns
        // first is used, since no sort order is given.
        fun firstValue(contentUri: android.net.Uri, column: String, idColumn: String): String? =
            contentResolver.query(contentUri, arrayOf(column), "$idColumn = ?", arrayOf(contactId), null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        // The shown search is rebuilt with the picked value filled in. Any other screen opens the
        // people search, with the display name in the first argument, the one
        // selectPeopleSearchFragment always leaves null.
        when (currentFragment()) {
            is PhoneSearchFragment -> selectPhoneSearchFragment(firstValue(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
            is EmailSearchFragment -> selectEmailSearchFragment(firstValue(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.CONTACT_ID))
            is PropertySearchFragment -> selectPropertySearchFragment(firstValue(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID))
            is SexOffenderSearchFragment -> selectSexOffenderSearchFragment(firstValue(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID))
            else -> showFragment(PeopleSearchFragment.newInstance(firstValue(ContactsContract.Contacts.CONTENT_URI,
                ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID), null, null, null, null, null, null))
        }
    }
}
