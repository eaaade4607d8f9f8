/*
 * An abstract base activity that connects a bottom navigation bar to the Navigation component host
 * in R.id.content_main and sets up a start-side drawer whose items send tracking events and open
 * other screens. Subclasses call initBTFNavBar with their bar first. It stores the bar and drawer
 * that configureToolbarAndBotNav, openDrawer, closeDrawer and onBackPressed read later, and those
 * calls skip their work when a view was not found. Each fragment reports itself through
 * configureToolbarAndBotNav, which unlocks the drawer only for BetterMeFragment and shows or hides
 * the bar with the matching item checked. Logging out enqueues a tagged LogOutWorker request after
 * a confirmation dialog, and logOutWorkInfos can observe that work.
 */
package com.galralia.calories.common.activity

import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.IdRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.galralia.calories.R
import com.galralia.calories.common.fragment.ShareAppFragment
import com.galralia.calories.data.db.BTFLocalDataSource
import com.galralia.calories.data.paging.bettertogether.challenge.ChallengePagingObject
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.view.BTFBottomNavigationView
import com.galralia.calories.services.IntercomService
import com.galralia.calories.settings.featureflags.FeatureFlagManager
import com.galralia.calories.ui.betterbenefits.fragment.MainBetterBenefitsFragment
import com.galralia.calories.ui.betterme.fragment.BetterMeFragment
import com.galralia.calories.ui.bettertogether.main.fragment.BetterTogetherFragment
import com.galralia.calories.ui.betterworld.fragment.BetterWorldFragment
import com.galralia.calories.utils.ExperimentUtils
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.navigation.NavigationUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import com.galralia.calories.utils.workmanager.logout.LogOutWorker
import com.galralia.calories.utils.workmanager.startOneTimeRequestWork
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BTFNavBarActivity : Hilt_BTFNavBarActivity() {

    /**
     * Set by configureToolbarAndBotNav to the fragment that reported itself most recently, so
     * subclasses can read which screen is showing.
     */
    protected var currentFragment: Fragment? = null
    /**
     * Null until initBTFNavBar runs, and while null every show, hide and check call on the bar
     * does nothing.
     */
    private var bottomAppBar: BottomNavigationView? = null
    /**
     * Null when the layout has no R.id.drawer_layout, in which case drawer lock changes, open and
     * close are skipped and back goes straight to the default handling.
     */
    private var drawerLayout: DrawerLayout? = null

    @Inject
    lateinit var workManager: WorkManager

    @Inject
    lateinit var localDataSource: BTFLocalDataSource

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Built once per activity instance and passed to startOneTimeRequestWork on each confirmed
     * logout; its tag matches the one logOutWorkInfos queries.
     */
    val logOutRequest: OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(LogOutWorker::class.java)
            .addTag("logOutWorkName")
            .build()

    /**
     * Lazy because workManager is a lateinit filled by Hilt injection, which runs after field
     * initializers, so reading it eagerly here would fail.
     */
    val logOutWorkInfos: LiveData<List<WorkInfo>> by lazy {
        workManager.getWorkInfosByTagLiveData("logOutWorkName")
    }

    protected fun initBTFNavBar(bottomNavigationView: BottomNavigationView) {
        bottomAppBar = bottomNavigationView
        // A missing host fragment yields null and skips the whole bottom-bar setup, while the
        // drawer setup below still runs.
        val navHostFragment: NavHostFragment? =
            supportFragmentManager.findFragmentById(R.id.content_main) as NavHostFragment?
        if (navHostFragment != null && bottomAppBar != null) {
            val navController: NavController = navHostFragment.navController
            (bottomNavigationView as BTFBottomNavigationView).setLabelVisibilityCustom(ExperimentUtils.showNavBarLabel())

            FeatureFlagManager.isBetterTogetherItemChangeNameActivated { isEnable ->
                if (isEnable) {
                    bottomNavigationView.changeItemText(
                        R.id.betterTogetherFragment,
                        FormatUtils.setBetterTogetherNavBarText(this)
                    )
                }
            }

            // setupWithNavController installs its own item-selected listener; the listener set
            // below replaces it, so that call must come after this one.
            bottomNavigationView.setupWithNavController(navController)
            // An empty reselect listener makes tapping the current tab do nothing instead of
            // navigating again.
            bottomNavigationView.setOnItemReselectedListener {}
            bottomNavigationView.setOnItemSelectedListener { item ->
                NavigationUI.onNavDestinationSelected(item, navHostFragment.navController)
                // Pops back to the tab's destination without removing it, dropping any screens
                // stacked above so the tab shows its root.
                navController.popBackStack(item.itemId, false)

                // Returning true marks the item as selected; any other id returns false, so the
                // bar keeps its old selection even though navigation above was already attempted.
                when (item.itemId) {
                    R.id.betterBenefitsFragment -> {
                        eventDispatcher.navbarClick("BetterBenefits")
                        true
                    }

                    R.id.betterTogetherFragment -> {
                        eventDispatcher.navbarClick("BetterTogether")
                        // Refreshes the challenge list every time this tab is selected.
                        ChallengePagingObject.updateChallengeListByLiveDataBus()
                        true
                    }

                    R.id.betterWorldFragment -> {
                        eventDispatcher.navbarClick("BetterWorld")
                        true
                    }

                    R.id.homeFragment -> {
                        eventDispatcher.navbarClick("home")
                        true
                    }

                    else -> false
                }
            }
        }

        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navigationView = findViewById<NavigationView>(R.id.nav_drawable_view)
        if (navigationView != null) {
            // A null tint list shows the drawer icons in their own colors instead of a shared
            // tint.
            navigationView.itemIconTintList = null
            // Only the first header view is wired; its back button closes the drawer.
            if (navigationView.getHeaderView(0) != null) {
                navigationView.getHeaderView(0).findViewById<View>(R.id.iv_back_drawer)
                    .setOnClickListener {
                        closeDrawer()
                    }
            }
            // The drawer closes before the logout confirmation dialog appears.
            navigationView.findViewById<View>(R.id.ll_logout).setOnClickListener {
                closeDrawer()
                showMessageLogOut()
            }
            navigationView.setNavigationItemSelectedListener { menuItem ->
                // Handle menu item selected
                when (menuItem.itemId) {
                    R.id.nav_profile -> {
                        eventDispatcher.tapMenu("section", "profile")
                        NavigationUtils.goToBetterMeActivity(this)
                    }
                    R.id.nav_help -> {
                        eventDispatcher.tapMenu("section", "help")
                        IntercomService.showMessenger()
                    }
                    R.id.nav_invite -> {
                        eventDispatcher.tapMenu("section", "referrals")
                        NavigationUtils.goToInviteAndWinActivity(this)
                    }
                    R.id.nav_configuration -> {
                        eventDispatcher.tapMenu("section", "settings")
                        NavigationUtils.goToSettings(this)
                    }
                    R.id.nav_sync_app -> {
                        eventDispatcher.tapMenu("section", "sync_app")
                        NavigationUtils.goToSyncExternalAppScreen(this)
                    }
                }
                // The drawer closes after every tap, including ids not handled above.
                closeDrawer()
                // Returning false keeps the tapped drawer item from being shown as selected.
                false
            }
        }
    }

    private fun closeDrawer() {
        if (drawerLayout != null && drawerLayout != null) {
            // DrawerLayout throws IllegalArgumentException when no child has START gravity; here
            // that is swallowed so closing is a no-op.
            try {
                drawerLayout!!.closeDrawer(Gravity.START)
            } catch (e: IllegalArgumentException) {
                // block exception
            }
        }
    }

    /**
     * Only the positive button starts logout, enqueuing logOutRequest under the name
     * logOutWorkName; the negative button just dismisses the dialog.
     */
    private fun showMessageLogOut() {
        MaterialDialog.Builder(this)
            .title(resources.getString(R.string.title_alert_exit))
            .content(
                resources.getString(R.string.description_alert_exit)
            )
            .positiveText(resources.getString(R.string.text_yes))
            .onPositive { _, _ ->
                workManager.startOneTimeRequestWork(
                    logOutRequest,
                    "logOutWorkName"
                )
            }
            .negativeText(resources.getString(R.string.text_no))
            .onNegative { dialog: MaterialDialog, _: DialogAction? -> dialog.dismiss() }
            .show()
    }

    /**
     * Example: a BetterTogetherFragment locks the drawer closed, shows the bar and checks
     * betterTogetherFragment; a ShareAppFragment or any unlisted fragment hides the bar instead.
     */
    fun configureToolbarAndBotNav(fragment: Fragment) {
        val isBetterMeFragment = fragment is BetterMeFragment
        currentFragment = fragment
        if (isBetterMeFragment) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
        when (fragment) {
            is MainBetterBenefitsFragment -> {
                showOrHideBottomAppBar(true, R.id.betterBenefitsFragment)
            }
            is BetterTogetherFragment -> {
                showOrHideBottomAppBar(true, R.id.betterTogetherFragment)
            }
            is BetterWorldFragment -> {
                showOrHideBottomAppBar(true, R.id.betterWorldFragment)
            }
            is BetterMeFragment -> {
                showOrHideBottomAppBar(true, R.id.betterMeFragment)
            }
            is ShareAppFragment -> {
                showOrHideBottomAppBar(false)
            }
            else -> {
                showOrHideBottomAppBar(false)
            }
        }
    }

    /**
     * navigationId keeps its default of 0 only on the hide path, where it is not read.
     */
    private fun showOrHideBottomAppBar(isVisible: Boolean, navigationId: Int = 0) {
        if (isVisible) {
            showBottomAppBar()
            setCheckedNavigationItemId(navigationId)
        } else {
            hideBottomAppBar()
        }
    }

    private fun hideBottomAppBar() {
        if (bottomAppBar != null) {
            bottomAppBar!!.gone()
        }
    }

    private fun showBottomAppBar() {
        if (bottomAppBar != null) {
            bottomAppBar!!.visible()
        }
    }

    /**
     * Marks the item checked directly on the menu without calling the item-selected listener, so
     * no navigation or tracking happens; an id not in the menu gives a null item and is ignored.
     */
    fun setCheckedNavigationItemId(@IdRes item: Int) {
        val menu: Menu? = bottomAppBar?.menu
        val menuItem: MenuItem? = menu?.findItem(item)
        menuItem?.let {
            menuItem.isChecked = true
        }
    }

    /**
     * Returns silently when there is no host fragment; otherwise NavController.navigate throws if
     * fragmentToGo is not reachable from the current destination.
     */
    protected fun goToHomeFragment(@IdRes fragmentToGo: Int) {
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.content_main)
                    as NavHostFragment? ?: return
        val navController = navHostFragment.navController
        navController?.navigate(fragmentToGo)
    }

    fun openDrawer() {
        if (drawerLayout != null && drawerLayout != null) {
            try {
                // Unlike closeDrawer, a missing START drawer is printed rather than silently
                // ignored.
                drawerLayout!!.openDrawer(Gravity.START)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; with no drawer or a closed one it falls through to the
        // default back handling.
        if (drawerLayout != null && drawerLayout!!.isDrawerOpen(Gravity.START)) {
            drawerLayout!!.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

}
