/*
 * Shows the settings menu as a RecyclerView built from a list of ItemMenu entries. getItemViewType
 * maps each entry's actionMenu to one of three row kinds: a section header, the app-version row,
 * or a tappable item. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts
 * the holder back and fills it. Tapping an item row hands that item's actionMenu to MenuController
 * together with the SettingsActivity. The row whose name matches the location label also shows a
 * flag emoji built from the stored user's nationality code.
 */
package com.galralia.calories.ui.settings.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.designsystem.extension.gone
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.ui.settings.activity.SettingsActivity
import com.galralia.calories.ui.settings.controller.MenuController
import com.galralia.calories.ui.settings.model.ItemMenu
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils
import org.json.JSONException

/**
 * Controller list items menu
 */
class SettingsMenuAdapter(
    private val fragmentActivity: SettingsActivity,
    private val listItemsMenu: List<ItemMenu>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type keys returned by getItemViewType and matched by onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val TITLE_TYPE = 0
        private const val ITEM_TYPE = 1
        private const val APP_VERSION_TYPE = 2
    }

    // region Adapter Methods
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only header and version types are matched here; ITEM_TYPE and any other value fall
        // through to the item layout below.
        when (viewType) {
            TITLE_TYPE -> {
                val v: View = LayoutInflater.from(fragmentActivity)
                    .inflate(R.layout.title_recycler_menu, parent, false)
                return TitleViewHolder(v)
            }

            APP_VERSION_TYPE -> {
                val vAppVersion: View = LayoutInflater.from(fragmentActivity)
                    .inflate(R.layout.app_version_recycler_menu, parent, false)
                return AppVersionViewHolder(vAppVersion)
            }
        }
        val v = LayoutInflater.from(fragmentActivity).inflate(R.layout.item_recycler_menu, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemMenu = listItemsMenu[position]
        // The casts rely on onCreateViewHolder having built the holder class for the same type.
        // Changing one mapping without the other causes a ClassCastException.
        when (getItemViewType(position)) {
            TITLE_TYPE -> configureTitleRow(itemMenu, holder as TitleViewHolder)
            APP_VERSION_TYPE -> configureAppVersionRow(itemMenu, holder as AppVersionViewHolder)
            else -> {
                val viewHolder = holder as ItemViewHolder
                configureItemRow(itemMenu, viewHolder)
                // Runs for every item row after configureItemRow, so recycled holders get
                // tvCountry hidden again on rows other than location.
                configureLocationEmoji(itemMenu, viewHolder)
            }


        }
    }

    /**
     * Configure view for Title row
     *
     * @param itemMenu
     * @param titleViewHolder
     */
    private fun configureTitleRow(itemMenu: ItemMenu, titleViewHolder: TitleViewHolder) {
        // A null or empty name sets an empty string rather than leaving text from a recycled row.
        if (!TextUtils.isEmpty(itemMenu.name)) {
            titleViewHolder.tvTitleRow.text = itemMenu.name
        } else {
            titleViewHolder.tvTitleRow.text = String.empty()
        }
    }

    /**
     * Configure view for App Version row
     *
     * @param itemMenu
     * @param appVersionHolder
     */
    private fun configureAppVersionRow(itemMenu: ItemMenu, appVersionHolder: AppVersionViewHolder) {
        if (!TextUtils.isEmpty(itemMenu.name)) {
            appVersionHolder.tvVersionApp.visible()
            appVersionHolder.tvVersionApp.text = itemMenu.name
        } else {
            // With no version text the row's text view is removed from layout entirely (gone), not
            // just hidden.
            appVersionHolder.tvVersionApp.gone()
        }
    }

    /**
     * Configure view for Item row
     *
     * @param itemMenu
     * @param itemViewHolder
     */
    private fun configureItemRow(itemMenu: ItemMenu, itemViewHolder: ItemViewHolder) {
        // The listener is set again on every bind, so a recycled row always triggers the action of
        // the item it currently shows.
        itemViewHolder.rlContentAllRow.setOnClickListener {
            MenuController.getInstance().actionMenu(fragmentActivity, itemMenu.actionMenu)
        }
        if (!TextUtils.isEmpty(itemMenu.name)) {
            itemViewHolder.tvNameItem.text = itemMenu.name
        } else {
            itemViewHolder.tvNameItem.text = String.empty()
        }
        // Positions not listed leave the background unchanged, so a recycled view may keep the
        // previous item's drawable.
        when (itemMenu.positionMenu) {
            ItemMenu.PositionMenu.FIRST -> itemViewHolder.rlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_first)
            ItemMenu.PositionMenu.MIDDLE -> itemViewHolder.rlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_middle)
            ItemMenu.PositionMenu.LAST -> itemViewHolder.rlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_last)
            ItemMenu.PositionMenu.UNIQUE -> itemViewHolder.rlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_unique)
            else -> {}
        }
        // The separator is set explicitly in both branches so recycled rows do not keep the old
        // visibility.
        if (itemMenu.isShowSeparator) {
            itemViewHolder.viewSeparator.visible()
        } else {
            itemViewHolder.viewSeparator.gone()
        }
    }

    /**
     * Show the user's nationality as a flag emoji on the location row
     *
     * @param itemMenu
     * @param itemViewHolder
     */
    private fun configureLocationEmoji(itemMenu: ItemMenu, itemViewHolder: ItemViewHolder) {
        // The location row is recognised by a case-insensitive match of its name against the
        // localized label, not by its action.
        if (itemMenu.name.equals(fragmentActivity.getString(R.string.text_item_menu_location), true)) {
            try {
                val userObject = SharedPreferencesUtils.getUser(fragmentActivity)
                // The JSON is read only when a stored user exists and both "nationality" and its
                // "code" are non-null; otherwise nothing is shown.
                if (userObject != null && !userObject.isNull("nationality") && !userObject.getJSONObject("nationality").isNull("code")) {
                    val code = userObject.getJSONObject("nationality").getString("code")
                    // Only the first two characters are used. For example, "FR" passes each letter
                    // through getLetterInHex, and each result becomes a code point via
                    // Character.toChars; the two strings are joined into one emoji.
                    if (code.isNotEmpty() && code.length >= 2) {
                        val hex1 = FormatUtils.getLetterInHex(code[0])
                        val hex2 = FormatUtils.getLetterInHex(code[1])
                        val emoji = String(Character.toChars(hex1)) + String(Character.toChars(hex2))
                        itemViewHolder.tvCountry.text = emoji
                        itemViewHolder.tvCountry.visible()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            itemViewHolder.tvCountry.gone()
        }
    }

    /**
     * One row per ItemMenu, with headers and the version row counted like items.
     */
    override fun getItemCount(): Int {
        return listItemsMenu.size
    }

    /**
     * The three header actions render as section titles and APP_VERSION as the version row; every
     * other action becomes a tappable item.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listItemsMenu[position].actionMenu) {
            ItemMenu.ActionMenu.HEAD_ACCOUNT, ItemMenu.ActionMenu.HEAD_PREFERENCES, ItemMenu.ActionMenu.HEAD_ABOUT -> {
                TITLE_TYPE
            }

            ItemMenu.ActionMenu.APP_VERSION -> {
                APP_VERSION_TYPE
            }

            else -> ITEM_TYPE
        }
    }

    override fun getItemId(position: Int): Long {
        // The ID equals the position, so an item's ID changes whenever the list order changes.
        return position.toLong()
    }
    // endregion

    // region View Holder Methods
    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitleRow: TextView = itemView.findViewById(R.id.tv_title)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvNameItem: TextView = itemView.findViewById(R.id.tv_name_item_menu)
        /**
         * Root of the item row; it receives the click listener and the position-dependent
         * background.
         */
        val rlContentAllRow: View = itemView.findViewById(R.id.rl_content_all_row)
        val tvCountry: TextView = itemView.findViewById(R.id.tv_country)
        val viewSeparator: View = itemView.findViewById(R.id.view_separator_row)
    }

    class AppVersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvVersionApp: TextView = itemView.findViewById(R.id.tv_version_app)
    }
    // endregion
}
