/*
 * Shows a dialog that lists app news items parsed from the JSON array given at construction, plus
 * an optional update panel. onCreate inflates the layout and wires the close icon, the "got it"
 * button and, when the new-version flag is set, the update button. It then fills a vertical list
 * from createList. The "got it" button closes the dialog only after the server call to update the
 * app news succeeds.
 */
package com.galralia.calories.common.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.designsystem.view.dialog.BTFDialog;
import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyRecyclerAppNews;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.data.legacy.Mapper;
import com.galralia.calories.common.model.AppNews;
import com.galralia.calories.utils.navigation.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class BTFWhatIsNewsDialog extends BTFDialog {

    public static final String TRY_NOW_EXTERNAL_LINK = "try_now_external_link";
    public static final String TRY_NOW_INTERNAL_GOTO = "try_now_internal_link";
    public static final String TRY_NOW_PLAY_STORE = "go_to_play_store";

    private final FragmentActivity mFragmentActivity;
    private final JSONArray mResponse;
    /**
     * Read only in onCreate, where it decides whether the update panel is made visible and its
     * button wired.
     */
    private final boolean mHasNewVersion;

    public BTFWhatIsNewsDialog(FragmentActivity activity, JSONArray response, boolean hasNewVersion) {
        super(activity);
        this.mFragmentActivity = activity;
        this.mResponse = response;
        this.mHasNewVersion = hasNewVersion;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_what_is_news);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        // The dialog stays open until updateAppNews reports success; on failure the generic
        // handler runs and the dialog remains open, so the button can be pressed again.
        findViewById(R.id.btn_go_it).setOnClickListener(v -> {
            ApiFacade.updateAppNews(mFragmentActivity, 0, true, new IApiFacadeListener() {
                @Override
                public void onSuccess(int responseCode, String response) {
                    dismiss();
                }

                @Override
                public void onFailure(int responseCode, String errorResponse, Throwable throwable) {
                    ApiFacade.genericOnFailure(mFragmentActivity, errorResponse, throwable);
                }
            });
        });

        // The panel is only ever made visible here; when the flag is false its visibility stays as
        // the layout defines it.
        if (mHasNewVersion) {
            ConstraintLayout layout = findViewById(R.id.cl_update_app);
            layout.setVisibility(View.VISIBLE);

            findViewById(R.id.btn_update).setOnClickListener(view -> {
                // When the activity is null the store navigation is skipped, but the dialog still
                // dismisses.
                if (mFragmentActivity != null)
                    NavigationUtils.goToStore(mFragmentActivity);

                dismiss();
            });
        }

        RecyclerView recyclerView = findViewById(R.id.rv_content_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(mFragmentActivity));
        recyclerView.setHasFixedSize(true);

        List<AppNews> list = createList();
        MyRecyclerAppNews adapter = new MyRecyclerAppNews(list, mFragmentActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void show() {
        super.show();
    }

    // The CLOSE With "BACK"
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps the array order, and an element that throws JSONException is logged and skipped, so an
     * array of three with an invalid second element yields two items and an empty array yields an
     * empty list.
     */
    private List<AppNews> createList() {
        List<AppNews> result = new ArrayList<>();
        for (int i = 0; i < mResponse.length(); i++) {
            try {
                result.add(Mapper.jsonToAppNews(mResponse.getJSONObject(i)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
