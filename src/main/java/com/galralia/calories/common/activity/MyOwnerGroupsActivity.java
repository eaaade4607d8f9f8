/*
 * Shows the groups that ApiFacade.getMyGroups returns for the member id given in the "idMember"
 * extra, and sends an invitation for the chosen ones. The activity is its own listener for the
 * group fetch: onSuccess parses response.groups, fills the RecyclerView through configureRecycler
 * and swaps the shimmer for the list. saveList receives the chosen group ids and sets the button's
 * text and enabled state. When the button is pressed, the ids go to ApiFacade.sendGroupsToInvite
 * through a separate listener, which stores the returned profile and shows a dialog that closes
 * the screen.
 */
package com.galralia.calories.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galralia.calories.R;
import com.galralia.calories.common.adapter.MyRecyclerOwnerGroup;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.utils.DialogUtils;
import com.galralia.calories.utils.sharedpreferences.SharedPreferencesUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyOwnerGroupsActivity extends LokaliseAppCompatActivity implements IApiFacadeListener {

    /**
     * Holds response.groups from the fetch; stays null until a successful response is parsed.
     */
    private JSONArray mJArrayGroups;
    private RecyclerView mRvMyGroups;
    private Button mBtnSendInvitation;
    /**
     * Chosen group ids; null until saveList first runs, after which it is the very list passed in,
     * not a copy.
     */
    private List<Integer> mListIdGroups;
    private ShimmerFrameLayout mShimmer;
    /**
     * Member to invite; Bundle.getInt gives 0 when the "idMember" key is absent.
     */
    private int mIdMemberToSendInvitation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_owner_groups);
        initViews();
        // Without extras there is no member to load groups for, so the screen is left at once.
        if (getIntent().getExtras() != null) {
            // The shimmer is started before the request so it covers the list until onSuccess
            // hides it.
            showShimmer();
            mIdMemberToSendInvitation = getIntent().getExtras().getInt("idMember");
            ApiFacade.getMyGroups(this, this, mIdMemberToSendInvitation);
        } else {
            onBackPressed();
        }
    }

    private void initViews() {
        mShimmer = findViewById(R.id.shimmer_view_container);

        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());

        mRvMyGroups = findViewById(R.id.rv_my_groups);
        mRvMyGroups.setLayoutManager(new LinearLayoutManager(this));
        mRvMyGroups.setHasFixedSize(true);

        mBtnSendInvitation = findViewById(R.id.btn_send_invitation);
        mBtnSendInvitation.setOnClickListener(view -> {
            // With nothing chosen the click does nothing, which also covers the window before
            // saveList has ever run.
            if(mListIdGroups != null && mListIdGroups.size() > 0) {
                ApiFacade.sendGroupsToInvite(convertListToJsonArray(), mIdMemberToSendInvitation, this, new IApiFacadeListener() {
                    @Override
                    public void onSuccess(int statusCode, String res) {
                        try {
                            if(ApiFacade.wasSuccess(MyOwnerGroupsActivity.this, res)) {
                                JSONObject object = new JSONObject(res);
                                // The "response" object of the invite reply is stored as the
                                // user's profile before the dialog is shown.
                                SharedPreferencesUtils.setProfile(MyOwnerGroupsActivity.this, object.getJSONObject("response"));
                                // The dialog is skipped if the activity is already finishing when
                                // the reply arrives.
                                if (!isFinishing()) {
                                    String title, message;
                                    // Exactly one id uses the singular strings; two or more use
                                    // the plural ones.
                                    if (mListIdGroups.size() == 1) {
                                        title = getString(R.string.text_title_invitation_send);
                                        message = getString(R.string.text_content_invitation_send);
                                    } else {
                                        title = getString(R.string.text_title_invitations_send);
                                        message = getString(R.string.text_content_invitations_send);
                                    }
                                    DialogUtils.showDialog(MyOwnerGroupsActivity.this, title, message, (dialog, which) -> MyOwnerGroupsActivity.this.onBackPressed());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String res, Throwable t) {
                        ApiFacade.genericOnFailureAndFinish(MyOwnerGroupsActivity.this, res, t);
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int statusCode, String res) {
        try {
            if(ApiFacade.wasSuccess(this, res)) {
                // Expects {"response":{"groups":[...]}}; a missing key throws JSONException, which
                // is only printed, so the shimmer keeps showing.
                mJArrayGroups = new JSONObject(res).getJSONObject("response").getJSONArray("groups");
                configureRecycler();
                // Reached only after a successful parse; if wasSuccess is false the shimmer also
                // stays up.
                hideShimmer();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, String res, Throwable t) {
        ApiFacade.genericOnFailureAndFinish(this, res, t);
    }

    private void configureRecycler() {
        // An empty or null array sets no adapter, so the list stays blank once the shimmer is
        // hidden.
        if(mJArrayGroups != null && mJArrayGroups.length() > 0) {
            List<JSONObject> jsonObjects = new ArrayList<>();
            for (int i = 0; i < mJArrayGroups.length(); i++) {

                try {
                    JSONObject object = mJArrayGroups.getJSONObject(i);
                    jsonObjects.add(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            MyRecyclerOwnerGroup adapter = new MyRecyclerOwnerGroup(jsonObjects, this);
            mRvMyGroups.setAdapter(adapter);
        }
    }

    /**
     * Copies the chosen ids into a JSONArray in list order, e.g. [4, 9] becomes [4,9].
     */
    private JSONArray convertListToJsonArray() {
        JSONArray jsonArray = new JSONArray();
        for(int i=0; i<mListIdGroups.size(); i++) {
            jsonArray.put(mListIdGroups.get(i));
        }

        return jsonArray;
    }

    /**
     * Must run after initViews, since it uses the button, and needs a non-null list. Examples:
     * size 0 gives the singular text with the button disabled, size 1 the singular text enabled,
     * size 3 the plural text enabled.
     */
    public void saveList(List<Integer> listOfIdGroups) {
        if(mListIdGroups == null) {
            mListIdGroups = new ArrayList<>();
        }

        mListIdGroups = listOfIdGroups;
        String textSendInvitation;
        if(listOfIdGroups.size() == 0) {
            textSendInvitation = getString(R.string.text_send_invitation);
            mBtnSendInvitation.setEnabled(false);
        } else if(mListIdGroups.size() == 1) {
            textSendInvitation = getString(R.string.text_send_invitation);
            mBtnSendInvitation.setEnabled(true);
        } else {
            textSendInvitation = getString(R.string.text_send_invitations);
            mBtnSendInvitation.setEnabled(true);
        }
        mBtnSendInvitation.setText(textSendInvitation);
    }

    private void showShimmer() {
        mShimmer.startShimmer();
        mShimmer.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's layout space while the placeholder animates.
        mRvMyGroups.setVisibility(View.INVISIBLE);
    }

    private void hideShimmer() {
        mShimmer.stopShimmer();
        // GONE removes the placeholder from the layout so the list takes its place.
        mShimmer.setVisibility(View.GONE);
        mRvMyGroups.setVisibility(View.VISIBLE);
    }
}
