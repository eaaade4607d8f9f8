/*
 * Lets the user pick a country from a server-supplied list and saves it to the profile. onCreate
 * applies insets, reads the preselected country id from the intent, then configures the toolbar
 * before initViews wires the save button and the search field and requests the countries. When the
 * list arrives the adapter is built. Tapping a row updates mSelectedCountryId, the check marks and
 * the flag, and enables save. Typing in the search box strips accents and filters rows by name,
 * and saving sends mSelectedCountryId, stores the returned profile and closes the screen.
 */
package com.galralia.calories.ui.settings.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galralia.calories.R;
import com.galralia.calories.common.activity.LokaliseAppCompatActivity;
import com.galralia.calories.common.model.Country;
import com.galralia.calories.common.view.BTFInputText;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.ui.settings.controller.MenuController;
import com.galralia.calories.utils.FormatUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingsLocationActivity extends LokaliseAppCompatActivity {
    /**
     * Intent extra key for the country id to preselect; it is read with -1 as the default when
     * absent.
     */
    public static final String CURRENT_COUNTRY_ID = "currentCountryId";
    /**
     * Id that save sends and that the check mark highlights; -1 means none chosen. It is set from
     * the intent, then replaced by the stored user's nationality when the list loads, then by row
     * taps.
     */
    private int mSelectedCountryId = -1;

    /**
     * Save button; disabled until the user taps a row.
     */
    private TextView mTvOption;
    private ListView mListView;
    /**
     * Raw nationalities array from the last successful getCountries response.
     */
    private JSONArray mJsonArrayNationalities;
    /**
     * Null until the countries response is parsed, so search input typed before then has no
     * effect.
     */
    private MyAdapter myAdapter;
    /**
     * Shows the flag text built by drawFlag.
     */
    private TextView mTvCountry;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_location);

        // Pads the root view by the system bar heights at top and bottom while keeping its own
        // side padding; returning CONSUMED stops the insets from reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(v.getPaddingLeft(), systemBars.top, v.getPaddingRight(), systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        if (getIntent() != null){
            mSelectedCountryId = getIntent().getIntExtra(CURRENT_COUNTRY_ID, -1);
        }
        // configureToolbar must run first because it assigns mTvOption, which initViews uses at
        // once to attach the save listener.
        configureToolbar();
        initViews();
    }

    private void configureToolbar() {
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The action bar title is hidden and the text is put in the layout's own tv_title view
            // instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.text_item_menu_location));
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.rb_ic_over_flat_default_back);
        }
        mTvOption = (TextView) findViewById(R.id.tv_save);
        mTvOption.setEnabled(false);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void initViews() {
        mTvCountry = (TextView) findViewById(R.id.tv_country);
        // Sends the selected id. On a successful body the response object is stored as the
        // profile, MenuController is told the location changed, and the activity finishes; if
        // wasSuccess is false the screen stays open.
        mTvOption.setOnClickListener(view -> ApiFacade.updateCountry(mSelectedCountryId, SettingsLocationActivity.this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int responseCode, String strBody) {
                try {
                    if (ApiFacade.wasSuccess(SettingsLocationActivity.this, strBody)) {
                        JSONObject json = new JSONObject(strBody);
                        JSONObject jsonResponse = json.getJSONObject("response");

                        SharedPreferencesUtils.setProfile(SettingsLocationActivity.this, jsonResponse);

                        MenuController.getInstance().setIsLocationChange(true);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String strBody, Throwable error) {
                // Transport or server failures go to the shared handler, and the screen stays open
                // with save still enabled.
                ApiFacade.genericOnFailure(SettingsLocationActivity.this, strBody, error, true);
            }
        }));
        mListView = (ListView) findViewById(R.id.lv_nationalities);
        BTFInputText btfInputText = (BTFInputText) findViewById(R.id.searchView_country);
        // The search key only hides the keyboard and consumes the action, since filtering is
        // driven by the text watcher; other actions return false and get default handling.
        btfInputText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        btfInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void afterTextChanged(Editable s) {
                if(myAdapter != null) {
                    // NFD splits accented letters into base letter plus mark, and dropping every
                    // non-ASCII char removes the marks, so "Mé" becomes "Me"; performFiltering
                    // normalizes names the same way so both sides compare.
                    String str = Normalizer.normalize(s.toString(), Normalizer.Form.NFD);
                    str = str.replaceAll("[^\\p{ASCII}]", "");
                    myAdapter.getFilter().filter(str);
                }
            }
        });

        // The country request starts last, after the views and listeners it fills are in place.
        getCountries();
    }




    /**
     * Loads the country list asynchronously through the listener; a non-success body or bad JSON
     * leaves the adapter unset and the list empty.
     */
    public void getCountries() {
        ApiFacade.getCountries(this, new IApiFacadeListener() {
            @Override
            public void onSuccess(int responseCode, String strBody) {

                try {
                    if (ApiFacade.wasSuccess(SettingsLocationActivity.this, strBody)) {
                        JSONObject json = new JSONObject(strBody);
                        JSONObject jsonResponse = json.getJSONObject("response");
                        mJsonArrayNationalities = jsonResponse.getJSONArray("nationalities");
                        JSONObject mUser = SharedPreferencesUtils.getUser(SettingsLocationActivity.this);
                        // A stored nationality overrides the id passed in the intent, and its flag
                        // is drawn.
                        if(!mUser.isNull("nationality")) {
                            mSelectedCountryId = mUser.getJSONObject("nationality").getInt("id");
                            drawFlag(mUser.getJSONObject("nationality").getString("code"));
                        }
                        // The adapter is built after mSelectedCountryId is settled for this load,
                        // so the first rendering shows the right check mark.
                        myAdapter = new MyAdapter(SettingsLocationActivity.this, mJsonArrayNationalities);
                        mListView.setAdapter(myAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode, String strBody, Throwable error) {
                ApiFacade.genericOnFailure(SettingsLocationActivity.this, strBody, error, true);
            }
        });
    }

    /**
     * Converts each of the first two characters of a country code through
     * FormatUtils.getLetterInHex into a code point and concatenates them as the flag text; an
     * empty or null code leaves the current text, and the code needs at least two characters.
     */
    private void drawFlag(String code) {
        if(!TextUtils.isEmpty(code)) {
            int letter1 = FormatUtils.Companion.getLetterInHex(code.charAt(0));
            int letter2 = FormatUtils.Companion.getLetterInHex(code.charAt(1));
            String flagEmoji = new String(Character.toChars(letter1)) + new String(Character.toChars(letter2));
            mTvCountry.setText(flagEmoji);
        }
    }

    /**
     * Backs the list with Country rows parsed from the JSON array and filters them by name;
     * mItemsCountry holds the rows shown, mItemsCountryOriginal the full set.
     */
    private class MyAdapter extends BaseAdapter implements Filterable {

        private List<Country> mItemsCountry = new ArrayList<>();
        private List<Country> mItemsCountryOriginal = new ArrayList<>();
        private final LayoutInflater mInflater;
        private ValueFilter mValueFilter;

        private MyAdapter(Context context, JSONArray jsonArrayNationalities) {
            mInflater = LayoutInflater.from(context);
            if (jsonArrayNationalities != null) {

                for (int i = 0; i < jsonArrayNationalities.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArrayNationalities.getJSONObject(i);
                        // Each object needs name_en, code, id, name_es and name; an entry missing
                        // any of them throws, is logged and skipped, so the list can be shorter
                        // than the array.
                        mItemsCountry.add(new Country(jsonObject.getString("name_en"), jsonObject.getString("code"),
                                jsonObject.getInt("id"), jsonObject.getString("name_es"), jsonObject.getString("name")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Both fields now refer to the same list, which every later filter pass reads as
                // the full set.
                mItemsCountryOriginal = mItemsCountry;
            }
        }

        @Override
        public int getCount() {
            if (mItemsCountry != null) {
                return mItemsCountry.size();
            } else
                return 0;
        }

        @Override
        public Country getItem(int i) {
            return mItemsCountry.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position in the current filtered list, not the country id, so ids shift
            // when the filter changes.
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Country localSelectedNation = getItem(position);
            View view = convertView;
            // Child views are cached as tags on newly inflated rows so recycled rows skip
            // findViewById.
            if (view == null) {
                view = mInflater.inflate(R.layout.item_nationalities_dialog, parent, false);

                view.setTag(R.id.name, view.findViewById(R.id.name));
                view.setTag(R.id.iv_check, view.findViewById(R.id.iv_check));

            }

            ((TextView) view.getTag(R.id.name)).setText(localSelectedNation.getName());
            ImageView imageViewCheck = (ImageView) view.getTag(R.id.iv_check);

            // Only the row whose id equals mSelectedCountryId shows the check; GONE is set
            // explicitly because a recycled row may still carry a visible check from another
            // country.
            if (mSelectedCountryId == localSelectedNation.getId()) {
                imageViewCheck.setVisibility(View.VISIBLE);
            } else {
                imageViewCheck.setVisibility(View.GONE);
            }

            // The listener is set on every bind because a recycled view may have shown another
            // country. A tap enables save, records the id, redraws all rows to move the check and
            // updates the flag.
            view.setOnClickListener(view1 -> {
                mTvOption.setEnabled(true);
                mSelectedCountryId = localSelectedNation.getId();
                notifyDataSetChanged();
                drawFlag(localSelectedNation.getCode());
            });

            return view;
        }

        @Override
        public Filter getFilter() {
            // One ValueFilter is created lazily and reused for every query.
            if (mValueFilter == null) {
                mValueFilter = new ValueFilter();
            }
            return mValueFilter;
        }

        /**
         * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
         * thread, where the shown list is swapped.
         */
        private class ValueFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = null;
                // Every query scans the full set, and the rows currently shown are never changed
                // here.
                List<Country> source = mItemsCountryOriginal;
                if (constraint.length() > 0) {
                    results = new FilterResults();
                    List<Country> filterList = new ArrayList<>();
                    for (int i = 0; i < source.size(); i++) {
                        // Names are uppercased, decomposed and stripped of non-ASCII chars, then
                        // matched as a substring of the uppercased query: "MÉXICO" becomes
                        // "MEXICO", which contains "ME".
                        String name = Normalizer.normalize(source.get(i).getName().toUpperCase(), Normalizer.Form.NFD);
                        name = name.replaceAll("[^\\p{ASCII}]", "");

                        if (name.contains(constraint.toString().toUpperCase())) {
                            // Matches are added as new Country copies carrying the same fields.
                            filterList.add(new Country(source.get(i).getName_en(), source.get(i).getCode(), source.get(i).getId(), source.get(i).getName_es(), source.get(i).getName()));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // An empty query restores the full list.
                    results = new FilterResults();
                    results.count = mItemsCountryOriginal.size();
                    results.values = mItemsCountryOriginal;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                if (results != null) {
                    // The cast holds because both the full list and filterList are ArrayLists.
                    mItemsCountry = (ArrayList<Country>) results.values;
                    notifyDataSetChanged();
                }
            }
        }
    }
}
