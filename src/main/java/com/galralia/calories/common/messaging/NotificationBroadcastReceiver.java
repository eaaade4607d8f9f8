/*
 * Handles actions from notifications, chosen by the intent action. A survey-redeem action sends
 * the answer and reward details to the backend. A share action fetches the activity by id, stores
 * it in ActivityController and opens ShareActivity. A view action is accepted but sends no
 * request. For any intent that has both an action and extras, the notification whose id is in the
 * "notificationId" extra is then cancelled, whether or not the action was recognised.
 */
package com.galralia.calories.common.messaging;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galralia.calories.common.controller.ActivityController;
import com.galralia.calories.data.legacy.ApiFacade;
import com.galralia.calories.data.legacy.IApiFacadeListener;
import com.galralia.calories.data.legacy.Mapper;
import com.galralia.calories.ui.myactivity.activity.ShareActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    /**
     * Action strings matched in onReceive; the EXTRA keys below carry their payload.
     */
    public static final String ACTION_BTF_SURVEY_REDEEM_AWARD = "action_b2g_survey_redeem_award";
    public static final String ACTION_BTF_VIEW = "action_b2g_view";
    public static final String ACTION_BTF_SHARE = "action_b2g_share";
    public static final String EXTRA_ACTIVITY_ID = "extra_activity_id";
    public static final String EXTRA_ACTIVITY_TYPE = "extra_activity_type";
    public static final String EXTRA_REWARD_TYPE = "extra_reward_type";
    public static final String EXTRA_REWARD_ID = "extra_reward_id";
    public static final String EXTRA_ANSWER = "extra_answer";
    public static final String EXTRA_END_DATE_CLAIM = "extra_end_date_claim";
    public static final String EXTRA_IMAGE_URL = "extra_image_url";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without an action or without extras are ignored completely, including the cancel
        // step.
        if (intent.getAction() != null && intent.getExtras() != null) {
            switch (intent.getAction()) {
                case ACTION_BTF_SURVEY_REDEEM_AWARD:
                    onReceiveSurveyRedeemAward(context, intent);
                    break;
                case ACTION_BTF_VIEW:
                case ACTION_BTF_SHARE:
                    onReceiveShareOrView(context, intent);
                    break;
            }

            // A missing extra gives 0, so cancel(0) is attempted.
            int id = intent.getIntExtra("notificationId", 0);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Runs right after the handlers return, so the notification disappears before any
                // backend request finishes.
                notificationManager.cancel(id);
            }
        }
    }

    private void onReceiveSurveyRedeemAward(final Context context, final Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String answer = intent.getExtras().getString(EXTRA_ANSWER);
            String rewardId = intent.getExtras().getString(EXTRA_REWARD_ID);
            String rewardType = intent.getExtras().getString(EXTRA_REWARD_TYPE);
            int notificationId = intent.getIntExtra("notificationId", 0);

            // Sends the answer together with the reward id, the reward type and the notification
            // id.
            ApiFacade.setAnswerSurvey(answer, rewardId, rewardType, notificationId, null, context);
        }
    }

    private void onReceiveShareOrView(final Context context, final Intent intent) {
        // Nothing is fetched unless the activity type extra is present.
        if (context != null &&
                intent.getExtras() != null &&
                intent.getExtras().getString(EXTRA_ACTIVITY_TYPE) != null) {

            final String activityType = intent.getExtras().getString(EXTRA_ACTIVITY_TYPE);
            // getInt returns 0 when the id extra is missing.
            final int activityId = intent.getExtras().getInt(EXTRA_ACTIVITY_ID);
            // Only the share action sends a request; the view action stops here.
            if (Objects.equals(intent.getAction(), ACTION_BTF_SHARE)) {
                ApiFacade.getActivityById(activityId, activityType, context, new IApiFacadeListener() {
                    @Override
                    public void onSuccess(final int statusCode, final String res) {
                        try {
                            if (ApiFacade.wasSuccess(context, res)) {
                                JSONObject jObj = new JSONObject(res);
                                // The parsed activity is placed in the ActivityController
                                // singleton before ShareActivity starts.
                                ActivityController.getInstance().setActivity(Mapper.jsonToActivity(jObj.getJSONObject("response")));

                                Intent intent = new Intent(context, ShareActivity.class);
                                // NEW_TASK is required to start an activity from a receiver's
                                // non-activity context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } catch (JSONException e) {
                            // A malformed response is logged, and no activity is started.
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, and nothing is opened.
                    @Override
                    public void onFailure(final int statusCode, final String res, Throwable t) {
                    }
                });
            }
        }
    }
}
