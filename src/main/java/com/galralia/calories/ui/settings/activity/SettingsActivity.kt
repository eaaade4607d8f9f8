/*
 * Builds the settings screen as one vertical list in a fixed order: an account-and-preferences
 * section, then an about section, then an app-version row. Each section is a header item followed
 * by items tagged FIRST, MIDDLE or LAST. The adapter is created lazily, so the list is built the
 * first time initViews hands the adapter to the RecyclerView. On each resume, a flag on the
 * MenuController singleton decides whether every row is redrawn. After the redraw the flag is
 * cleared.
 */
package com.galralia.calories.ui.settings.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivitySettingsBinding
import com.galralia.calories.designsystem.extension.configureBackArrow
import com.galralia.calories.ui.settings.adapter.SettingsMenuAdapter
import com.galralia.calories.ui.settings.controller.MenuController
import com.galralia.calories.ui.settings.model.ItemMenu
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    /**
     * createList appends to this same list and returns it, so a second call would duplicate every
     * row; the lazy adapter makes only one call.
     */
    private val listItem = ArrayList<ItemMenu>()
    private lateinit var binding: ActivitySettingsBinding
    /**
     * The first access is in initViews, after the binding exists. onResume runs after onCreate, so
     * it always reuses this instance.
     */
    private val settingsMenuAdapter by lazy { SettingsMenuAdapter(this, createList()) }

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top and bottom padding follow the system bars, and the side padding is kept.
        // Returning CONSUMED stops child views from applying the same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                systemBarInsets.top,
                v.paddingRight,
                systemBarInsets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // This must run after the binding is inflated, because initViews reads views from it.
        initViews()
    }

    private fun initViews() = with(binding) {
        recyclerViewMenu.layoutManager = LinearLayoutManager(this@SettingsActivity)
        recyclerViewMenu.adapter = settingsMenuAdapter
        configureToolbar()
    }

    private fun configureToolbar() = with(binding) {
        toolbar.configureBackArrow(
            appCompatActivity = this@SettingsActivity,
        ) { onBackPressed() }

        tvTitle.setText(R.string.nav_settings)
    }

    override fun onResume() {
        super.onResume()
        // Only the flag is read here, and it is set outside this file. The same list is redrawn in
        // place and is not rebuilt. Clearing the flag keeps later resumes from redrawing again.
        if (MenuController.getInstance().isLocationChange) {
            settingsMenuAdapter.notifyDataSetChanged()
            MenuController.getInstance().setIsLocationChange(false)
        }
    }

    /**
     * The insertion order is the display order: the account rows first, then the about rows and
     * the version row.
     */
    private fun createList(): List<ItemMenu> {
        saveAccountAndPreferencesItems()
        saveAboutItems()
        return listItem
    }

    private fun saveAccountAndPreferencesItems() {
        val headAccount = ItemMenu(
            resources.getString(
                R.string.text_item_title_menu_account_and_preferences
            ),
            ItemMenu.ActionMenu.HEAD_ACCOUNT
        )
        // Header items take no position argument, unlike the rows under them.
        listItem.add(headAccount)
        // init  share_app, and set first
        val first = ItemMenu(
            resources.getString(R.string.text_item_menu_share_app),
            ItemMenu.ActionMenu.SHARE_APP,
            ItemMenu.PositionMenu.FIRST
        )
        // In this section the tags run FIRST, MIDDLE, MIDDLE, LAST, from share down to ranking.
        listItem.add(first)

        val units = ItemMenu(
            resources.getString(R.string.units_of_measure),
            ItemMenu.ActionMenu.SETTINGS_UNIT,
            ItemMenu.PositionMenu.MIDDLE
        )
        listItem.add(units)

        val location = ItemMenu(
            resources.getString(R.string.text_item_menu_location),
            ItemMenu.ActionMenu.LOCATION,
            ItemMenu.PositionMenu.MIDDLE
        )
        listItem.add(location)

        val ranking = ItemMenu(
            resources.getString(R.string.settings_ranking),
            ItemMenu.ActionMenu.RANKING,
            ItemMenu.PositionMenu.LAST
        )
        listItem.add(ranking)
    }

    private fun saveAboutItems() {
        val headAbout = ItemMenu(
            resources.getString(
                R.string.text_item_title_menu_legal
            ),
            ItemMenu.ActionMenu.HEAD_ABOUT
        )
        // The about section repeats the pattern with only two rows, FIRST and LAST.
        listItem.add(headAbout)
        // init terms_condition, and set first
        val first = ItemMenu(
            resources.getString(R.string.text_term_and_condition_activity),
            ItemMenu.ActionMenu.TERMS,
            ItemMenu.PositionMenu.FIRST
        )

        listItem.add(first)
        // init privacy_policy, and set last
        val last = ItemMenu(
            resources.getString(R.string.text_policy),
            ItemMenu.ActionMenu.POLICY,
            ItemMenu.PositionMenu.LAST
        )
        listItem.add(last)

        // add item app version
        val item = ItemMenu(
            FormatUtils.getVersionApp(this@SettingsActivity),
            ItemMenu.ActionMenu.APP_VERSION
        )
        // The version text comes from FormatUtils. This row has no position tag and always ends
        // the list.
        listItem.add(item)
    }
}
