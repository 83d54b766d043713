/*
 * Hosts one navigation graph and ties the toolbar, the bottom navigation and a three-tab bar to a
 * single NavController, showing or hiding each bar by destination. onCreate holds the splash
 * screen for a fixed delay, inflates the binding, starts the Play in-app update check, sends
 * first-time users to onboarding, then sets up the tabs and a banner ad. The update code shares
 * appUpdateManager and installStateUpdatedListener across updateChecker, onResume and onDestroy,
 * so updateChecker must run in onCreate before the other two read those lateinit fields. Search
 * intents that arrive through onNewIntent are saved to the recent-suggestions history.
 */
package valnolor.churchhymnal.ui.activity

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.SearchRecentSuggestions
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.Executor
import valnolor.churchhymnal.R
import valnolor.churchhymnal.databinding.ActivityMainBinding
import valnolor.churchhymnal.utils.Methods
import valnolor.churchhymnal.utils.SuggestionProvider
import valnolor.churchhymnal.utils.prefs.SharedPref

class MainActivity : AppCompatActivity() {
    /**
     * Read by the splash screen's keep-on-screen condition; it starts true and only the delayed
     * post in onCreate clears it.
     */
    private var keepSplashOnScreen = true
    private lateinit var binding: ActivityMainBinding
    private lateinit var pref: SharedPref
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    lateinit var playServiceExecutor: Executor
    private lateinit var navController: NavController
    private lateinit var tabLayout: TabLayout
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var methods: Methods
    private lateinit var adViewLayout: LinearLayout
    private var adView: AdView? = null
    /**
     * Set by the banner's AdListener: true after a successful load and false after a failed one;
     * it starts false.
     */
    private var isBannerLoaded = false
    /**
     * Milliseconds the splash stays up, so 4000 holds it for about four seconds after onCreate
     * starts, however soon the first screen is ready.
     */
    val delay: Long = 4000
    var runnableAd = Runnable {
        if (isBannerLoaded) {
            setUpBannerAd()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // Keep the splash screen until the delay below has passed
        splashScreen.setKeepOnScreenCondition { keepSplashOnScreen }
        // The handler is bound to the main looper, so the flag changes on the UI thread, the same
        // thread that checks the keep-on-screen condition.
        Handler(Looper.getMainLooper()).postDelayed({
            keepSplashOnScreen = false
        }, delay)

        // Lets content draw behind the system bars, and it is set before the content view is
        // inflated.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        // Declare the binding first
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        pref = SharedPref(this)

        // Must run before onResume or onDestroy, which read the lateinit update fields and would
        // throw if this call had never assigned them.
        updateChecker()

        val toolbar = binding.toolbar
        adViewLayout = binding.llAdView
        methods = Methods(this)
        setSupportActionBar(toolbar)
        navController = findNavController(R.id.nav_host_fragment)
        // On a first launch onboarding is pushed above the start destination; this method does not
        // clear the flag.
        if (pref.isFirstTimeLaunch) {
            navController.navigate(R.id.onboardingFragment)
        }

        bottomNavigationView = binding.bottomNav
        tabLayout = binding.tabLayout
        // With an empty top-level set, no destination counts as top level, so the toolbar offers
        // Up on every screen where it is shown; when navigateUp cannot go further, the fallback
        // hands off to onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(
            emptySet<Int>()
        ).setOpenableLayout(null).setFallbackOnNavigateUpListener {
            onSupportNavigateUp()
        }.build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
        // Replaces the click handler that setupWithNavController installed. If another tab is
        // selected, it first selects tab 0, whose listener navigates to hymnsFragment, and then
        // performs a back press. For example, on Favourites (tab 2) the tap moves to Hymns and the
        // back press then acts on that new stack.
        toolbar.setNavigationOnClickListener {
            if (tabLayout.selectedTabPosition != 0) {
                tabLayout.getTabAt(0)?.select()
            }

            onBackPressedDispatcher.onBackPressed()
        }

        // Menu item ids are matched to destination ids, so tapping an item navigates to the
        // destination that has the same id.
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        // Tapping the current item again pops back to that item's destination without removing it,
        // which drops any screens opened above it.
        bottomNavigationView.setOnItemReselectedListener { item ->
            navController.popBackStack(item.itemId, false)
        }


        // Runs on every destination change and sets all three bars each time, so each bar's
        // visibility depends only on the new destination id and not on the screen the user came
        // from.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.hymnsFragment, R.id.favouritesFragment, R.id.recentFragment, R.id.authorsFragment, R.id.categoryFragment -> {
                    bottomNavigationView.visibility = View.VISIBLE
                }

                else -> {
                    bottomNavigationView.visibility = View.GONE
                }
            }

            // Onboarding, home, a single hymn and the collect screen show without the toolbar.
            if (destination.id == R.id.onboardingFragment
                || destination.id == R.id.homeFragment || destination.id == R.id.hymnFragment
                || destination.id == R.id.collectFragment
            ) {
                toolbar.visibility = View.GONE

            } else {
                toolbar.visibility = View.VISIBLE
            }

            when (destination.id) {
                // The tab bar appears only on the three screens its tabs lead to, a subset of the
                // bottom-navigation screens above.
                R.id.hymnsFragment, R.id.favouritesFragment, R.id.recentFragment -> {
                    tabLayout.visibility = View.VISIBLE
                }

                else -> {
                    tabLayout.visibility = View.GONE
                }
            }
        }

        setupTabBar()
        // Placed after adViewLayout and methods are assigned above, because it uses both.
        setUpBannerAd()

    }

    private fun setupTabBar() {
        // Shared by every tab. launchSingleTop avoids pushing a second copy of the current screen,
        // and popUpTo the graph's start without inclusive clears everything above the start first.
        // After a tab switch the stack holds the start destination and the chosen tab's screen.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_right)
            .setPopExitAnim(R.anim.slide_out_left)
            .setPopUpTo(navController.graph.startDestinationId, false, false)
            .build()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the tab order: 0 is hymns, 1 is recent and 2 is favourites; any
                // other position does nothing.
                when (tab.position) {
                    0 -> navController.navigate(R.id.hymnsFragment, null, navOptions)
                    1 -> navController.navigate(R.id.recentFragment, null, navOptions)
                    2 -> navController.navigate(R.id.favouritesFragment, null, navOptions)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    private fun setUpBannerAd() {
        // An empty click listener makes the container clickable, so it takes taps instead of
        // passing them to views beneath it.
        adViewLayout.setOnClickListener(View.OnClickListener { })
        // The result can be null; in that case no listener is attached and the container's
        // visibility is left unchanged.
        adView = methods.showBannerAd(adViewLayout)
        if (adView != null) {
            adView!!.setAdListener(object : AdListener() {
                // Once content arrives it shows both the container and the ad view, so an ad view
                // that was hidden becomes visible along with its container.
                override fun onAdLoaded() {
                    isBannerLoaded = true
                    adViewLayout.visibility = View.VISIBLE
                    if (adView!!.visibility == View.GONE) {
                        adView!!.visibility = View.VISIBLE
                    }
                    super.onAdLoaded()
                }

                override fun onAdFailedToLoad(i: LoadAdError) {
                    isBannerLoaded = false
                    super.onAdFailedToLoad(i)
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Looks the controller up again instead of using the field; navigateUp with
        // appBarConfiguration is tried first, and the activity's default Up handling runs only
        // when that returns false.
        val navController = findNavController(R.id.nav_host_fragment)

        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()

    }



    /////////////////////////// Update Checker ///////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the update flow's request code is checked here; any non-OK result, such as a
        // cancelled update, is logged and nothing else happens.
        if (requestCode == REQUEST_UPDATE_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e(TAG, "Update flow failed! Result code: $resultCode")
            }
        }
    }

    /**
     * The suggestions helper is built for every intent, but only an ACTION_SEARCH intent with a
     * non-null query is acted on.
     */
    private fun handleIntent(intent: Intent) {
        val suggestions = SearchRecentSuggestions(
            this, SuggestionProvider.AUTHORITY, SuggestionProvider.MODE
        )
        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            if (query != null) {
                // Save the query to search history
                doMySearch(query)
                suggestions.saveRecentQuery(query, null)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls return this search intent
        // instead of the launch intent.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun doMySearch(query: String) {
        // Handle search query
    }

    private fun clearHistory() {
        val suggestions = SearchRecentSuggestions(
            this, SuggestionProvider.AUTHORITY, SuggestionProvider.MODE
        )
        suggestions.clearHistory()
    }

    /**
     * Each return to the foreground checks again. If flexible updates are allowed and one has
     * already downloaded, the restart snackbar is shown again; otherwise a developer-triggered
     * update that is in progress is resumed as an immediate flow.
     */
    override fun onResume() {
        super.onResume()
        // Returns a task with the current update info.
        appUpdateManager.getAppUpdateInfo()
            .addOnSuccessListener(this.playServiceExecutor) { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        updaterDownloadCompleted()
                    }
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_UPDATE_CODE
                    )
                }
            }
    }

    private fun updateChecker() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // To get app updates from Google Play Services that use the Google Play Core library.
        playServiceExecutor = TaskExecutors.MAIN_THREAD

        // Create a listener to track request state updates.
        installStateUpdatedListener =
            InstallStateUpdatedListener { state: InstallState ->
                when (state.installStatus()) {
                    InstallStatus.INSTALLED -> {
                        Log.d(TAG, "Installed")
                        // After installation the listener unregisters itself so it receives no
                        // further states; onDestroy unregisters it as well.
                        appUpdateManager.unregisterListener(installStateUpdatedListener)
                    }

                    InstallStatus.DOWNLOADED -> {
                        Log.d(TAG, "Downloaded")
                        // Every DOWNLOADED state that arrives shows another snackbar.
                        updaterDownloadCompleted()
                    }

                    else -> Log.d(
                        TAG, "installStatus = " + state.installStatus()
                    )
                }
            }

        // Add a listener that detects state updates.
        appUpdateManager.registerListener(installStateUpdatedListener)

        // Returns a task with the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(this.playServiceExecutor) { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The order sets the preference. Flexible is tried first and immediate only when
                // flexible is not allowed. The first allowed type starts the flow and returns, so
                // at most one flow starts per check; if neither type is allowed, nothing starts.
                val types = arrayOf(AppUpdateType.FLEXIBLE, AppUpdateType.IMMEDIATE)
                for (type in types) {
                    if (appUpdateInfo.isUpdateTypeAllowed(type)) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            type,
                            this,
                            REQUEST_UPDATE_CODE
                        )
                        return@addOnSuccessListener
                    }
                }
            } else {
                Log.d(TAG, "updateAvailability = " + appUpdateInfo.updateAvailability())
            }
        }
    }

    // Tell the user that an update has been downloaded; Restart installs it.
    private fun updaterDownloadCompleted() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or its action is
        // tapped.
        Snackbar.make(
            binding.activityMainLayout,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).setAction("Restart") { appUpdateManager.completeUpdate() }.show()
    }

    override fun onDestroy() {
        // The listener registered in updateChecker goes with this activity.
        appUpdateManager.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }


    companion object {
        /**
         * Passed by both startUpdateFlowForResult calls, and onActivityResult matches on it.
         */
        const val REQUEST_UPDATE_CODE: Int = 1
        val TAG: String = MainActivity::class.java.simpleName
    }
}
