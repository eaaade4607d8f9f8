/*
 * Adapts a list of ItemMenu entries into settings rows of three kinds: section titles, the app
 * version line and tappable menu items. getItemViewType derives the kind from each entry's action,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back to that kind before filling it. Menu item rows forward taps to
 * MenuController.getInstance() with the entry's action and take a background matching their place
 * in their group. The location entry also shows a two-character country marker built from the
 * stored user's nationality.
 */
package com.galralia.calories.ui.settings.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.ui.settings.activity.SettingsActivity;
import com.galralia.calories.ui.settings.controller.MenuController;
import com.galralia.calories.ui.settings.model.ItemMenu;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyItemMenuRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * the same values.
     */
    private static final int TITLE_TYPE = 0;
    private static final int ITEM_TYPE = 1;
    private static final int APP_VERSION_TYPE = 2;

    /**
     * Used as the inflater context, for string lookups, and as the activity handed to
     * MenuController.
     */
    private final SettingsActivity mFragmentActivity;
    private final List<ItemMenu> mListItemsMenu;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvNameItem;
        private final View mRlContentAllRow;
        private final TextView mTvCountry;
        private final View mViewSeparator;

        private ItemViewHolder(View view) {
            super(view);
            mTvNameItem = view
                    .findViewById(R.id.tv_name_item_menu);
            mRlContentAllRow = view.findViewById(R.id.rl_content_all_row);
            mTvCountry = view.findViewById(R.id.tv_country);
            mViewSeparator = view.findViewById(R.id.view_separator_row);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvTitleRow;

        private TitleViewHolder(View view) {
            super(view);
            mTvTitleRow = view.findViewById(R.id.tv_title);
        }
    }

    public static class AppVersionViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTvVersionApp;

        private AppVersionViewHolder(View view) {
            super(view);
            mTvVersionApp = view.findViewById(R.id.tv_version_app);
        }
    }

    /**
     * Keeps the given list itself, not a copy, and reads it for every count, type and bind.
     */
    public MyItemMenuRecyclerViewAdapter(SettingsActivity fragmentActivity, List<ItemMenu> items) {
        mListItemsMenu = items;
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view;
        switch (viewType) {
            case TITLE_TYPE:
                view = LayoutInflater.from(mFragmentActivity)
                        .inflate(R.layout.title_recycler_menu, parent, false);
                return new TitleViewHolder(view);
            case APP_VERSION_TYPE:
                view = LayoutInflater.from(mFragmentActivity)
                        .inflate(R.layout.app_version_recycler_menu, parent, false);
                return new AppVersionViewHolder(view);
            // ITEM_TYPE and any unrecognised type get the menu item layout.
            default:
                view = LayoutInflater.from(mFragmentActivity)
                        .inflate(R.layout.item_recycler_menu, parent, false);
                return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's class matches getItemViewType for this position, because the same method
        // chose the layout in onCreateViewHolder; the casts below rely on that.
        final ItemMenu item = mListItemsMenu.get(position);
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TITLE_TYPE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                configureTitleRow(item, titleViewHolder);
                break;
            case APP_VERSION_TYPE:
                AppVersionViewHolder versionViewHolder = (AppVersionViewHolder) holder;
                configureAppVersionRow(item, versionViewHolder);
                break;
            default:
                ItemViewHolder viewHolder = (ItemViewHolder) holder;
                configureItemRow(item, viewHolder);
                // Runs for every item row, so a recycled row that showed the country marker hides
                // it when the entry is not the location item.
                configureLocationEmoji(item, viewHolder);
                break;
        }
    }

    private void configureTitleRow(ItemMenu itemMenu, TitleViewHolder titleViewHolder) {
        if (!TextUtils.isEmpty(itemMenu.getName())) {
            titleViewHolder.mTvTitleRow.setText(itemMenu.getName());
        } else {
            // Clearing the text keeps a recycled row from showing a previous title.
            titleViewHolder.mTvTitleRow.setText("");
        }
    }

    private void configureAppVersionRow(ItemMenu itemMenu, AppVersionViewHolder versionViewHolder) {
        if (!TextUtils.isEmpty(itemMenu.getName())) {
            versionViewHolder.mTvVersionApp.setVisibility(View.VISIBLE);
            versionViewHolder.mTvVersionApp.setText(itemMenu.getName());
        } else {
            // An empty name removes the version text from the layout; a non-empty one makes it
            // visible again, since a recycled row may have been hidden.
            versionViewHolder.mTvVersionApp.setVisibility(View.GONE);
        }
    }

    private void configureItemRow(ItemMenu itemMenu, ItemViewHolder itemViewHolder) {
        // The listener is reset on each bind so a tap sends this entry's action, not that of the
        // entry the recycled row held before.
        itemViewHolder.mRlContentAllRow.setOnClickListener(view -> MenuController.getInstance().actionMenu(mFragmentActivity, itemMenu.getActionMenu()));
        if (!TextUtils.isEmpty(itemMenu.getName())) {
            itemViewHolder.mTvNameItem.setText(itemMenu.getName());
        } else {
            itemViewHolder.mTvNameItem.setText("");
        }
        // The background follows the entry's place in its group: first, middle, last or the only
        // one; a value outside these four cases leaves the previous background.
        switch (itemMenu.getPositionMenu()) {
            case FIRST:
                itemViewHolder.mRlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_first);
                break;
            case MIDDLE:
                itemViewHolder.mRlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_middle);
                break;
            case LAST:
                itemViewHolder.mRlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_last);
                break;
            case UNIQUE:
                itemViewHolder.mRlContentAllRow.setBackgroundResource(R.drawable.item_menu_bg_unique);
                break;
        }
        if (itemMenu.isShowSeparator()) {
            itemViewHolder.mViewSeparator.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.mViewSeparator.setVisibility(View.GONE);
        }
    }
    private void configureLocationEmoji(ItemMenu itemMenu, ItemViewHolder itemViewHolder) {
        // Matched by comparing the displayed name, case-insensitively, with the localized location
        // label.
        if (itemMenu.getName().equalsIgnoreCase(mFragmentActivity.getString(R.string.text_item_menu_location))) {
            try {
                JSONObject userData = SharedPreferencesUtils.getUser(mFragmentActivity);
                // With no stored user or no nationality, the country view's visibility is left as
                // it was.
                if (userData != null && !userData.isNull("nationality")) {
                    // Expects a code of at least two characters; each of the first two becomes a
                    // code point through getLetterInHex, and Character.toChars builds the text,
                    // handling code points above the 16-bit range. A parse failure is only logged.
                    String countryCode = userData.getJSONObject("nationality").getString("code");
                    int firstEmojiHex = FormatUtils.Companion.getLetterInHex(countryCode.charAt(0));
                    int secondEmojiHex = FormatUtils.Companion.getLetterInHex(countryCode.charAt(1));
                    String countryEmojiCode = new String(Character.toChars(firstEmojiHex)) + new String(Character.toChars(secondEmojiHex));
                    itemViewHolder.mTvCountry.setText(countryEmojiCode);
                    itemViewHolder.mTvCountry.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            itemViewHolder.mTvCountry.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mListItemsMenu.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes when it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The three HEAD actions become titles, APP_VERSION becomes the version row, and every
        // other action becomes an item row.
        switch (mListItemsMenu.get(position).getActionMenu()) {
            case HEAD_ABOUT:
            case HEAD_ACCOUNT:
            case HEAD_PREFERENCES:
                return TITLE_TYPE;
            case APP_VERSION:
                return APP_VERSION_TYPE;
            default:
                return ITEM_TYPE;
        }
    }
}
