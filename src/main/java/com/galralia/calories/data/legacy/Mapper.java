/*
 * Converts JSON objects from the legacy API into the app's model objects, using static methods
 * only and no shared state. Some methods hand off to a model's own fromJson, while the rest build
 * the object themselves and copy over each key that is present. jsonToActivity chooses between
 * jsonToGoodHabitActivity and jsonToTraining, and those two call jsonToSport, jsonToSponsor,
 * jsonToDonation and jsonToDistance for nested objects. Each method that builds its object itself
 * catches JSONException and returns what it has: null if the failure comes before the object is
 * created, otherwise a partly filled object.
 */
package com.galralia.calories.data.legacy;

import com.galralia.calories.common.model.Activity;
import com.galralia.calories.common.model.AppNews;
import com.galralia.calories.common.model.BTFPoint;
import com.galralia.calories.common.model.CoverageGroup;
import com.galralia.calories.common.model.CoverageService;
import com.galralia.calories.common.model.Distance;
import com.galralia.calories.common.model.Donation;
import com.galralia.calories.common.model.GoodHabitActivity;
import com.galralia.calories.common.model.InsurancePlan;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.common.model.Sponsor;
import com.galralia.calories.common.model.Sport;
import com.galralia.calories.common.model.Training;
import com.galralia.calories.common.model.TrainingNotification;
import com.galralia.calories.settings.notification.models.PushAcceptedPortability;
import com.galralia.calories.ui.settings.notification.models.Notification;
import com.galralia.calories.ui.settings.notification.models.PushAthleteFromReferredNotification;
import com.galralia.calories.ui.settings.notification.models.PushAthleteInvitationReferredNotification;
import com.galralia.calories.ui.settings.notification.models.PushCustomNotification;
import com.galralia.calories.ui.settings.notification.models.PushExceededLimitAthleteFromReferredNotification;
import com.galralia.calories.ui.settings.notification.models.PushLimitAthleteFromReferredNotification;
import com.galralia.calories.ui.settings.notification.models.PushUnfinishedLessonNotification;
import com.galralia.calories.utils.LegacyFormatUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of the mapping functions, so callers need no instance and there is no order of
 * calls to follow.
 */
public class Mapper {

    public static CoverageGroup jsonToCoverageGroup(JSONObject groupJSONObject) {
        return CoverageGroup.fromJson(groupJSONObject);
    }

    public static CoverageService jsonToCoverageService(JSONObject serviceJSONObject) {
        return CoverageService.fromJson(serviceJSONObject);
    }

    /**
     * Builds an AppNews, or returns null if any required key is missing or has the wrong type,
     * because the object is only created after every read has succeeded.
     */
    public static AppNews jsonToAppNews(JSONObject news) {
        AppNews appNews = null;
        try {
            // These six reads have no guard, so a missing body, title, state, date, read or id
            // throws, and the method returns null.
            String description = news.getString("body");
            String shortDescription = news.getString("title");
            String state = news.getString("state");
            String date = news.getString("date");
            boolean isRead = news.getBoolean("read");
            int id = news.getInt("id");
            // Optional values default to empty strings rather than null, so every AppNews gets
            // non-null strings for these fields.
            String typeTryNow = "";
            String textTryNow = "";
            String image = "";
            String link = "";
            String goTo = "";
            // Link keys take priority over the store flag: goto_store is only looked at when
            // neither link key holds a value.
            if (!news.isNull("external_link") || !news.isNull("internal_goto")) {
                if (!news.isNull("external_link")) {
                    typeTryNow = "try_now_external_link";
                    link = news.getString("external_link");
                }
                // When both links are present, the internal type overwrites the external one, but
                // both link and goTo stay filled. For example, external_link "a" and internal_goto
                // "b" give type try_now_internal_link, link "a" and goTo "b".
                if (!news.isNull("internal_goto")) {
                    typeTryNow = "try_now_internal_link";
                    goTo = news.getString("internal_goto");
                }
                // description_link is required whenever either link is present, and if it is
                // absent the whole news item maps to null.
                textTryNow = news.getString("description_link");
            }else {
                if (!news.isNull("goto_store")) {
                    typeTryNow = "go_to_play_store";
                }
            }
            if (!news.isNull("detail_image"))
                image = news.getString("detail_image");

            appNews = new AppNews();
            appNews.setImage(image);
            appNews.setText_try_now(textTryNow);
            appNews.setTitle(shortDescription);
            appNews.setId(id);
            appNews.setDate_new(date);
            appNews.setDescription(description);
            appNews.setIs_read(isRead);
            appNews.setState(state);
            appNews.setType_try_now(typeTryNow);
            appNews.setLink(link);
            appNews.setGoTo(goTo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appNews;
    }

    public static Profile jsonToProfile(JSONObject profileJSON) {
        return Profile.fromJson(profileJSON);
    }

    /**
     * Returns null when activity_type is missing. Otherwise "good_habit" gives a GoodHabitActivity
     * and any other value gives a Training, so unknown types fall through to Training.
     */
    public static Activity jsonToActivity(JSONObject resultJson) {

        Activity activity = null;

        try {

            // has() is true even for a JSON null, so a null activity_type reaches getString
            // instead of returning null right away.
            if (resultJson.has("activity_type")) {

                if (resultJson.getString("activity_type").equals("good_habit")) {
                    activity = Mapper.jsonToGoodHabitActivity(resultJson);
                } else {
                    activity = Mapper.jsonToTraining(resultJson);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return activity;
    }

    /**
     * The Training is created before any field is read, so a JSONException stops filling at the
     * failing key and returns a partial object. Keys after that point, including the raw-JSON copy
     * at the end, are then left unset.
     */
    public static Training jsonToTraining(JSONObject resultJson) {

        Training training = null;

        try {

            training = new Training();

            // type is only recorded when non-null. A TrainingNotification is attached only for the
            // value "notification", and any other type clears it.
            if (!resultJson.isNull("type")) {
                training.setType(resultJson.getString("type"));
                if (resultJson.getString("type").equals("notification")) {
                    training.setTrainingNotification(TrainingNotification.jsonToTrainingNotification(resultJson));
                } else {
                    training.setTrainingNotification(null);
                }
            }

            // A null or missing "reported" counts as not reported, so the flag is always set
            // explicitly.
            if (!resultJson.isNull("reported")) {
                training.setReportedActivity(resultJson.getBoolean("reported"));
            } else {
                training.setReportedActivity(false);
            }

            if (resultJson.has("time_seconds"))
                training.setTimeSeconds(resultJson.getLong("time_seconds"));

            // step_counter takes priority, and steps is read only when step_counter is absent.
            if (resultJson.has("step_counter"))
                training.setStepCounter(resultJson.getInt("step_counter"));
            else {
                if (resultJson.has("steps"))
                    training.setStepCounter(resultJson.getInt("steps"));
            }

            // activity_id takes priority over id. If both are missing, the id is left at whatever
            // the Training starts with.
            if (resultJson.has("activity_id"))
                training.setId(resultJson.getInt("activity_id"));
            else
                if (resultJson.has("id"))
                    training.setId(resultJson.getInt("id"));

            if (resultJson.has("activity_type"))
                training.setActivityType(resultJson.getString("activity_type"));

            if (resultJson.has("origin_type_str"))
                training.setOriginTypeToShow(resultJson.getString("origin_type_str"));

            if (resultJson.has("origin_type"))
                training.setOriginType(resultJson.getString("origin_type"));

            // Keys below this point are guarded with has(), which is true for an explicit JSON
            // null, so a null value reaches the typed getter.
            if (resultJson.has("is_manual_training"))
                training.setManual(resultJson.getBoolean("is_manual_training"));

            if (resultJson.has("calories_burned"))
                training.setCaloriesBurned(resultJson.getInt("calories_burned"));

            if (resultJson.has("step_counter"))
                training.setStepCounter(resultJson.getInt("step_counter"));

            if (resultJson.has("donation_type"))
                training.setDonationType(resultJson.getString("donation_type"));

            // The start date is passed through LegacyFormatUtils.formatDateTimezone before it is
            // stored, and its result is what the Training keeps.
            if (resultJson.has("start_date"))
                training.setDate(LegacyFormatUtils.formatDateTimezone(resultJson.getString("start_date")));

            if (resultJson.has("donated_value_detail"))
                training.setDonatedValueDetail(resultJson.getString("donated_value_detail"));

            if (resultJson.has("donated_value"))
                training.setDonatedValue(resultJson.getDouble("donated_value"));

            if (resultJson.has("intensity"))
                training.setIntensity(resultJson.getString("intensity"));

            if (resultJson.has("btg_points"))
                training.setBTFPoints(resultJson.getDouble("btg_points"));

            // "donation" comes either as a plain id or as a nested object
            if (!resultJson.isNull("donation")) {
                // getInt throws for a nested object, and the catch then parses it as a Donation.
                // If the value is neither a number nor an object, the inner getJSONObject throws
                // to the outer catch and all the remaining keys are skipped.
                try {
                    training.setDonation(resultJson.getInt("donation"));
                } catch (JSONException e) {
                    training.setDonation(jsonToDonation(resultJson.getJSONObject("donation")));
                }
            }

            if (!resultJson.isNull("sport"))
                training.setSport(jsonToSport(resultJson.getJSONObject("sport")));

            // sponsor_brand follows the same id-or-object fallback as donation: a number becomes a
            // sponsor id, and an object goes through jsonToSponsor.
            if (!resultJson.isNull("sponsor_brand"))
                try {
                    training.setSponsor(resultJson.getInt("sponsor_brand"));
                } catch (JSONException e) {
                    training.setSponsor(jsonToSponsor(resultJson.getJSONObject("sponsor_brand")));
                }

            // distance_qty must be an object holding the short keys read by jsonToDistance.
            if (!resultJson.isNull("distance_qty"))
                training.setDistance(Mapper.jsonToDistance(resultJson.getJSONObject("distance_qty")));


            if (!resultJson.isNull("athlete_avatar"))
                training.setAthleteAvatar(resultJson.getString("athlete_avatar"));


            if (!resultJson.isNull("athlete_name"))
                training.setAthleteName(resultJson.getString("athlete_name"));

            if (!resultJson.isNull("is_new"))
                training.setIsNew(resultJson.getBoolean("is_new"));

            if (!resultJson.isNull("insurance_plan"))
                    training.setInsurancePlan(InsurancePlan.fromJson(resultJson.getJSONObject("insurance_plan")));

            // The full source JSON is stored last, so it is only attached when every earlier read
            // succeeded.
            training.setAllDataTraining(resultJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return training;

    }

    /**
     * Same partial-object behaviour as jsonToTraining: the instance exists before any read, and a
     * JSONException returns it with only the fields set so far.
     */
    public static GoodHabitActivity jsonToGoodHabitActivity(JSONObject resultJson) {

        GoodHabitActivity goodHabitActivity = null;

        try {

            goodHabitActivity = new GoodHabitActivity();

            // activity_id takes priority over id, as in jsonToTraining.
            if (resultJson.has("activity_id"))
                goodHabitActivity.setId(resultJson.getInt("activity_id"));
            else
                if (resultJson.has("id"))
                    goodHabitActivity.setId(resultJson.getInt("id"));

            if (resultJson.has("activity_type"))
                goodHabitActivity.setActivityType(resultJson.getString("activity_type"));

            if (resultJson.has("origin_type_str"))
                goodHabitActivity.setOriginTypeToShow(resultJson.getString("origin_type_str"));

            // Reward points are stored as the server's preformatted string, separately from the
            // numeric btg_points below.
            if (!resultJson.isNull("btg_points_str"))
                goodHabitActivity.setReward_points(resultJson.getString("btg_points_str"));

            if (!resultJson.isNull("count"))
                goodHabitActivity.setTotalGreenActivities(resultJson.getInt("count"));

            if (resultJson.has("btg_points"))
                goodHabitActivity.setBTFPoints(resultJson.getDouble("btg_points"));

            // donated_value_detail fills the trees-earned text, which jsonToTraining stores as the
            // donated value detail instead.
            if (!resultJson.isNull("donated_value_detail"))
                goodHabitActivity.setTrees_earned(resultJson.getString("donated_value_detail"));

            if (!resultJson.isNull("advertising_sponsor_brand"))
                goodHabitActivity.setSponsorTraining(resultJson.getJSONObject("advertising_sponsor_brand"));

            if (resultJson.has("donation_type"))
                goodHabitActivity.setDonationType(resultJson.getString("donation_type"));

            // Unlike jsonToTraining, sponsor_brand here must be an object, so a plain numeric id
            // throws and ends the mapping.
            if (!resultJson.isNull("sponsor_brand"))
                goodHabitActivity.setSponsor(jsonToSponsor(resultJson.getJSONObject("sponsor_brand")));

            // date takes priority, and start_date is only used when date is null or missing. Both
            // go through the same timezone formatting.
            if (!resultJson.isNull("date"))
                goodHabitActivity.setDate(LegacyFormatUtils.formatDateTimezone(resultJson.getString("date")));
            else if (!resultJson.isNull("start_date")) {
                goodHabitActivity.setDate(LegacyFormatUtils.formatDateTimezone(resultJson.getString("start_date")));
            }

            // A donation already linked makes the activity non-donatable. With no donation but a
            // donated_value, the activity becomes donatable and gets a fresh Donation that holds
            // only that amount.
            if (!resultJson.isNull("donation")) {
                goodHabitActivity.setCanDonateActivity(false);
                try {
                    goodHabitActivity.setDonation(resultJson.getInt("donation"));
                } catch (JSONException e) {
                    goodHabitActivity.setDonation(jsonToDonation(resultJson.getJSONObject("donation")));
                }
            } else {
                // If both donation and donated_value are absent, neither the donation nor the
                // can-donate flag is set.
                if (resultJson.has("donated_value")) {
                    goodHabitActivity.setCanDonateActivity(true);
                    Donation donation = new Donation();
                    // getLong turns a fractional amount into a whole number, so a donated_value of
                    // 2.7 is stored as 2.
                    donation.setTotalShared(resultJson.getLong("donated_value"));
                    goodHabitActivity.setDonation(donation);
                }
            }

            // The sport object is stored as the habit, parsed with the same jsonToSport used for
            // trainings.
            if (!resultJson.isNull("sport"))
                goodHabitActivity.setHabit(jsonToSport(resultJson.getJSONObject("sport")));

            goodHabitActivity.setAllDataTraining(resultJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return goodHabitActivity;

    }

    /**
     * Reads the short keys "u" (unit) and "m" (magnitude), and leaves either one unset when it is
     * absent.
     */
    private static Distance jsonToDistance(JSONObject resultJson) {

        Distance distance = null;

        try {
            distance = new Distance();

            if (resultJson.has("u"))
                distance.setUnit(resultJson.getString("u"));

            if (resultJson.has("m"))
                distance.setMagnitude(resultJson.getDouble("m"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return distance;
    }

    public static Sponsor jsonToSponsor(JSONObject resultJson) {

        return Sponsor.fromJson(resultJson);
    }

    /**
     * Builds a Sport field by field, skipping null or missing keys. A type mismatch returns the
     * partly filled Sport.
     */
    public static Sport jsonToSport(JSONObject resultJson) {
        Sport sport = null;

        try {

            sport = new Sport();

            if (!resultJson.isNull("id"))
                sport.setId(resultJson.getInt("id"));

            if (!resultJson.isNull("name"))
                sport.setName(resultJson.getString("name"));

            if (!resultJson.isNull("code"))
                sport.setCode(resultJson.getString("code"));

            if (!resultJson.isNull("calories_formula"))
                sport.setFormula(resultJson.getInt("calories_formula"));

            if (!resultJson.isNull("image_donation_1"))
                sport.setImageDonation1(resultJson.getString("image_donation_1"));

            if (!resultJson.isNull("image"))
                sport.setImage(resultJson.getString("image"));

            if (!resultJson.isNull("image_small"))
                sport.setImageSmall(resultJson.getString("image_small"));

            if (!resultJson.isNull("manual_time"))
                sport.setManualTime(resultJson.getBoolean("manual_time"));

            if (!resultJson.isNull("reference_device"))
                sport.setReferenceDevice(resultJson.getString("reference_device"));

            if (!resultJson.isNull("is_debug_mode"))
                sport.setIsDebugMode(resultJson.getBoolean("is_debug_mode"));

            if (!resultJson.isNull("max_minutes_time"))
                sport.setMaxMinutesTime(resultJson.getInt("max_minutes_time"));

            if (!resultJson.isNull("max_minutes_time_suggested"))
                sport.setMaxMinutesTimeSuggested(resultJson.getInt("max_minutes_time_suggested"));

            if (!resultJson.isNull("time_seconds_last_training"))
                sport.setTimeSecondsLastTraining(resultJson.getInt("time_seconds_last_training"));

            if (!resultJson.isNull("mets"))
                sport.setMets(resultJson.getDouble("mets"));


            // Tags join the localized names, each with a leading dash. For example, name_es
            // "Correr" and name_en "Run" give "-Correr-Run", only name_en gives "-Run", and
            // neither gives an empty string.
            StringBuilder tags = new StringBuilder();

            if (!resultJson.isNull("name_es"))
                tags.append("-").append(resultJson.getString("name_es"));

            if (!resultJson.isNull("name_en"))
                tags.append("-").append(resultJson.getString("name_en"));

            sport.setTags(tags.toString());

            // When image_small is present it replaces the image read earlier, so both fields hold
            // image_small. The "image" key only survives when image_small is null or missing.
            if (!resultJson.isNull("image_small")) {
                sport.setImage(resultJson.getString("image_small"));
                sport.setImageSmall(resultJson.getString("image_small"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return sport;
    }

    /**
     * Used for the object form of "donation". Each key is optional through has(), and a mismatched
     * type returns the partly filled Donation.
     */
    private static Donation jsonToDonation(JSONObject resultJson) {
        Donation donation = null;

        try {
            donation = new Donation();

            if (resultJson.has("shared"))
                donation.setShared(resultJson.getBoolean("shared"));

            if (resultJson.has("donated_calories"))
                donation.setDonatedCalories(resultJson.getLong("donated_calories"));

            if (resultJson.has("id"))
                donation.setId(resultJson.getLong("id"));

            if (resultJson.has("total_shared"))
                donation.setTotalShared(resultJson.getLong("total_shared"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return donation;
    }

    /**
     * Builds a BTFPoint from the flat keys, then from the nested level and challenge-reward
     * objects. A JSONException keeps whatever was set before it.
     */
    public static BTFPoint jsonToBtfPoint(JSONObject resultJson) {
        BTFPoint btfPoint = null;

        try {

            btfPoint = new BTFPoint();

            if (!resultJson.isNull("id"))
                btfPoint.setId(resultJson.getLong("id"));

            if (!resultJson.isNull("title"))
                btfPoint.setTitle(resultJson.getString("title"));

            if (!resultJson.isNull("description"))
                btfPoint.setDescription(resultJson.getString("description"));

            if (!resultJson.isNull("detail"))
                btfPoint.setDetail(resultJson.getString("detail"));

            if (!resultJson.isNull("extra_description"))
                btfPoint.setExtraDescription(resultJson.getString("extra_description"));

            if (!resultJson.isNull("icon"))
                btfPoint.setIcon(resultJson.getString("icon"));

            if (!resultJson.isNull("btg_points"))
                btfPoint.setBtfPoints(resultJson.getDouble("btg_points"));

            if (!resultJson.isNull("earn_rate"))
                btfPoint.setEarnRate(resultJson.getString("earn_rate"));

            if (!resultJson.isNull("date"))
                btfPoint.setDate(LegacyFormatUtils.formatDateTimezone(resultJson.getString("date")));

            if (!resultJson.isNull("code"))
                btfPoint.setCode(resultJson.getString("code"));

            if (!resultJson.isNull("activity_type"))
                btfPoint.setActivityType(resultJson.getString("activity_type"));


            // Only the level's code is kept, and a level object without a code leaves the current
            // level unset.
            if (!resultJson.isNull("level")) {
                JSONObject objLevel = resultJson.getJSONObject("level");
                if (!objLevel.isNull("code"))
                    btfPoint.setCurrentLevel(objLevel.getString("code"));
            }

            if (!resultJson.isNull("athlete_challenge_reward")) {

                JSONObject objAthleteChallengeReward = resultJson.getJSONObject("athlete_challenge_reward");

                // Defaults are used for any null or missing reward key, so the reward is always
                // set in full once the nested object exists. For example, a reward with only
                // challenge_id 4 gives an empty metric, a value of 0, 0.0 points, id 4, an empty
                // name and an empty type.
                String goal_metric = "";
                int objetive_value = 0;
                double btg_points_acr = 0.0;
                int challenge_id = 0;
                String challenge_name = "";
                String type_acr = "";

                if (!objAthleteChallengeReward.isNull("goal_metric"))
                    goal_metric = objAthleteChallengeReward.getString("goal_metric");

                if (!objAthleteChallengeReward.isNull("objetive_value"))
                    objetive_value = objAthleteChallengeReward.getInt("objetive_value");

                if (!objAthleteChallengeReward.isNull("btg_points"))
                    btg_points_acr = objAthleteChallengeReward.getDouble("btg_points");

                if (!objAthleteChallengeReward.isNull("challenge_id"))
                    challenge_id = objAthleteChallengeReward.getInt("challenge_id");

                if (!objAthleteChallengeReward.isNull("challenge_name"))
                    challenge_name = objAthleteChallengeReward.getString("challenge_name");

                if (!objAthleteChallengeReward.isNull("type"))
                    type_acr = objAthleteChallengeReward.getString("type");

                // the reward icon is taken from the outer point object
                String icon = "";
                if (!resultJson.isNull("icon"))
                    icon = resultJson.getString("icon");

                // The reward is set in one call with all seven values, in the order metric,
                // objective, points, challenge id, name, icon and type.
                btfPoint.setEntireAthleteChallengeReward(goal_metric, objetive_value, btg_points_acr,
                        challenge_id, challenge_name, icon, type_acr);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return btfPoint;
    }

    /**
     * Chooses a Notification subclass from the numeric code that Notification.calculateType
     * returns for the type string, then fills in the common fields on whichever instance was
     * chosen.
     */
    public static Notification jsonToNotification(JSONObject resultJson) {
        Notification notification = null;

        try {

            if (!resultJson.isNull("type")) {

                String type = resultJson.getString("type");

                // Codes 5, 9 and 11 parse the JSON for their own fields. Codes 6, 7, 8 and 10
                // build their instance without the JSON. Any other code, and a null or missing
                // type, falls back to a plain Notification.
                switch (Notification.calculateType(type)) {
                    case 5:
                        notification = PushAthleteFromReferredNotification.fromJson(resultJson);
                        break;
                    case 6:
                        notification = PushAthleteInvitationReferredNotification.fromJson();
                        break;
                    case 7:
                         notification = PushLimitAthleteFromReferredNotification.fromJson();
                        break;
                    case 8:
                        notification = PushExceededLimitAthleteFromReferredNotification.fromJson();
                        break;
                    case 9:
                        notification = PushUnfinishedLessonNotification.fromJson(resultJson);
                        break;
                    case 10:
                        notification = PushAcceptedPortability.fromJson();
                        break;
                    case 11:
                        notification = PushCustomNotification.fromJson(resultJson);
                        break;
                    default:
                        notification = new Notification();
                        break;
                }

                // The raw type string is stored, not the numeric code, so callers can still see
                // the server's original value.
                notification.setType(resultJson.getString("type"));
            } else {
                notification = new Notification();
            }

            // These common keys are applied after the subclass is built, so they are set the same
            // way for every kind of notification.
            if (!resultJson.isNull("id"))
                notification.setId(resultJson.getInt("id"));

            if (!resultJson.isNull("icon"))
                notification.setIcon(resultJson.getString("icon"));

            if (!resultJson.isNull("image"))
                notification.setImage(resultJson.getString("image"));

            if (!resultJson.isNull("title"))
                notification.setTitle(resultJson.getString("title"));

            if (!resultJson.isNull("body"))
                notification.setBody(resultJson.getString("body"));

            if (!resultJson.isNull("extra_description"))
                notification.setExtraDescription(resultJson.getString("extra_description"));

            // The server key is spelled "readed", and it maps to the read flag.
            if (!resultJson.isNull("readed"))
                notification.setRead(resultJson.getBoolean("readed"));

            if (!resultJson.isNull("featured"))
                notification.setFeatured(resultJson.getBoolean("featured"));

            if (!resultJson.isNull("date"))
                notification.setDate(resultJson.getString("date"));

        } catch (JSONException e) {
            // Besides the stack trace, the parse error message goes to the Crashlytics log. The
            // method then returns the notification as filled so far, or null if it had not been
            // created yet.
            e.printStackTrace();
            FirebaseCrashlytics mFirebaseCrashlytics = FirebaseCrashlytics.getInstance();
            mFirebaseCrashlytics.log("jsonToNotification: " + e.getMessage());
        }

        return notification;
    }
}
