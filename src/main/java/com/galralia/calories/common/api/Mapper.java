/*
 * Converts JSON objects from the server into the app's model objects, with one static method per
 * model and no state kept between calls. Simple models such as coverage, profile, sponsor and
 * challenge are handed to their own fromJson. The rest are filled key by key: optional keys are
 * guarded by has or isNull, and a few required keys are read without a guard. jsonToActivity,
 * jsonToReward and jsonToNotification read a discriminator key and pick a subtype, and nested
 * objects go through shared helpers for sport, sponsor, donation and distance. The field-by-field
 * methods catch and print JSONException themselves, so callers get null or a partly filled object
 * instead of an exception; jsonToRaffle instead passes the exception up to jsonToReward.
 */
package com.galralia.calories.common.api;

import com.galralia.calories.R;
import com.galralia.calories.common.model.Activity;
import com.galralia.calories.common.model.AppNews;
import com.galralia.calories.common.model.AppToVote;
import com.galralia.calories.common.model.BTFPoint;
import com.galralia.calories.common.model.Campaign;
import com.galralia.calories.common.model.Challenge;
import com.galralia.calories.common.model.ChallengeReward;
import com.galralia.calories.common.model.CommunityGroup;
import com.galralia.calories.common.model.Coverage;
import com.galralia.calories.common.model.CoverageGroup;
import com.galralia.calories.common.model.CoverageService;
import com.galralia.calories.common.model.Distance;
import com.galralia.calories.common.model.Donation;
import com.galralia.calories.common.model.FilterTag;
import com.galralia.calories.common.model.GoodHabitActivity;
import com.galralia.calories.common.model.InsurancePlan;
import com.galralia.calories.common.model.Profile;
import com.galralia.calories.common.model.Raffle;
import com.galralia.calories.common.model.Reward;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static-only converter class; every method takes one JSON object and returns a new model instance
 * without touching shared fields.
 */
public class Mapper {

    public static Coverage jsonToCoverage(JSONObject coverageJSONObject) {
        return Coverage.fromJson(coverageJSONObject);
    }

    public static CoverageGroup jsonToCoverageGroup(JSONObject groupJSONObject) {
        return CoverageGroup.fromJson(groupJSONObject);
    }

    public static CoverageService jsonToCoverageService(JSONObject serviceJSONObject) {
        return CoverageService.fromJson(serviceJSONObject);
    }

    public static Profile jsonToProfile(JSONObject profileJSON) {
        return Profile.fromJson(profileJSON);
    }

    public static ChallengeReward jsonToChallengeReward(JSONObject challengeRewardJSON) {
        return ChallengeReward.fromJson(challengeRewardJSON);
    }

    /**
     * Reads every campaign key except delivered_meals without a guard, so one missing or wrongly
     * typed key makes the whole call return null instead of a partial Campaign.
     */
    public static Campaign jsonToCampaign(JSONObject campaignJSON) {
        Campaign campaign = null;
        try {
            //get campaign data
            long id = campaignJSON.getLong("id");
            String campaignImageInfoES = campaignJSON.getString("image_info_es");
            String campaignImageInfoEN = campaignJSON.getString("image_info_en");
            String destination = campaignJSON.getString("destination");
            String campaignNameES = campaignJSON.getString("name_es");
            String campaignNameEN = campaignJSON.getString("name_en");
            int daysToCampaign = campaignJSON.getInt("days_to_campaign");
            // The images array and the whole source object are passed to the constructor as JSON,
            // not converted here.
            JSONArray images = campaignJSON.getJSONArray("images");
            String imageSupport = campaignJSON.getString("image_support");
            String imageInfo = campaignJSON.getString("image_info");
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // gives 0 meals.
            double deliveredMeals = (!campaignJSON.isNull("delivered_meals")) ? campaignJSON.getDouble("delivered_meals") : 0;
            double campaignBurnedCalories = campaignJSON.getDouble("burned_calories");
            String activeStateStr = campaignJSON.getString("state");
            // Case is ignored here, so "ACTIVE" and "Active" both count as active; any other state
            // string gives false.
            boolean activeState = activeStateStr.equalsIgnoreCase("active");
            String campaignName = campaignJSON.getString("name");
            // Both dates go through LegacyFormatUtils.formatDateTimezone before storage, like the
            // other dates in this class except the notification date.
            String startDate = LegacyFormatUtils.formatDateTimezone(campaignJSON.getString("start_date"));
            String endDate = LegacyFormatUtils.formatDateTimezone(campaignJSON.getString("end_date"));
            campaign = new Campaign(campaignImageInfoES, campaignImageInfoEN, destination,
                    daysToCampaign, imageSupport, imageInfo, campaignName, campaignNameES,
                    campaignNameEN, startDate, endDate, deliveredMeals, campaignBurnedCalories,
                    activeState, images, campaignJSON);
            // The id is set after construction because the constructor does not take it; if any
            // read above throws, this line is never reached and null is returned.
            campaign.setId(id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return campaign;
    }

    /**
     * Returns null when activity_type is absent. The value "good_habit" selects GoodHabitActivity
     * and any other value selects Training.
     */
    public static Activity jsonToActivity(JSONObject activityJSON) {
        Activity activity = null;
        try {
            if (activityJSON.has("activity_type")) {
                if (activityJSON.getString("activity_type").equals("good_habit")) {
                    activity = jsonToGoodHabitActivity(activityJSON);
                } else {
                    activity = jsonToTraining(activityJSON);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return activity;
    }

    /**
     * Requires body, title, state, date, read and id; if any is missing or mistyped, the result is
     * null. The link fields decide how the news item's action is shown.
     */
    public static AppNews jsonToAppNews(JSONObject news) {
        AppNews appNews = null;
        try {
            String description = news.getString("body");
            String shortDescription = news.getString("title");
            String state = news.getString("state");
            String date = news.getString("date");
            boolean isRead = news.getBoolean("read");
            int id = news.getInt("id");
            // Empty strings, not null, are the defaults, so a caller reading these fields never
            // sees null when parsing succeeds.
            String typeTryNow = "";
            String textTryNow = "";
            String image = "";
            String link = "";
            String goTo = "";
            // When both links are present, both are stored and the type ends as the internal link,
            // because that assignment runs second. description_link is then required, and its
            // absence makes the whole call return null.
            if (!news.isNull("external_link") || !news.isNull("internal_goto")) {
                if (!news.isNull("external_link")) {
                    typeTryNow = "try_now_external_link";
                    link = news.getString("external_link");
                }
                if (!news.isNull("internal_goto")) {
                    typeTryNow = "try_now_internal_link";
                    goTo = news.getString("internal_goto");
                }
                textTryNow = news.getString("description_link");
            }else {
                // The store action is considered only when neither link is present; its value is
                // not read, only whether it is non-null.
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

    /**
     * The Training is created before any key is read, so a JSONException partway through returns a
     * partly filled object, not null. setAllDataTraining runs only when every read succeeds.
     */
    public static Training jsonToTraining(JSONObject trainingJSON) {
        Training training = null;
        try {
            training = new Training();
            if (!trainingJSON.isNull("type")) {
                training.setType(trainingJSON.getString("type"));
                // Only the type "notification" gets a nested TrainingNotification built from the
                // same JSON object; any other type clears it.
                if (trainingJSON.getString("type").equals("notification"))
                    training.setTrainingNotification(TrainingNotification.jsonToTrainingNotification(trainingJSON));
                else
                    training.setTrainingNotification(null);
            }
            if (!trainingJSON.isNull("reported"))
                training.setReportedActivity(trainingJSON.getBoolean("reported"));
            else
                training.setReportedActivity(false);
            // Keys checked with has are accepted even when their value is JSON null; such a value
            // makes the getter throw, which ends parsing at that key.
            if (trainingJSON.has("time_seconds"))
                training.setTimeSeconds(trainingJSON.getLong("time_seconds"));
            // step_counter wins over steps. For {"steps": 500} the counter is 500; if both keys
            // exist, step_counter is used, and it is read again further down with the same result.
            if (trainingJSON.has("step_counter"))
                training.setStepCounter(trainingJSON.getInt("step_counter"));
            else if(trainingJSON.has("steps"))
                training.setStepCounter(trainingJSON.getInt("steps"));

            // activity_id wins over id, so {"activity_id": 7, "id": 3} gives id 7.
            if (trainingJSON.has("activity_id"))
                training.setId(trainingJSON.getInt("activity_id"));
            else if(trainingJSON.has("id"))
                training.setId(trainingJSON.getInt("id"));

            if (trainingJSON.has("activity_type"))
                training.setActivityType(trainingJSON.getString("activity_type"));

            if (trainingJSON.has("origin_type_str"))
                training.setOriginTypeToShow(trainingJSON.getString("origin_type_str"));

            if (trainingJSON.has("origin_type"))
                training.setOriginType(trainingJSON.getString("origin_type"));

            if (trainingJSON.has("is_manual_training"))
                training.setManual(trainingJSON.getBoolean("is_manual_training"));

            if (trainingJSON.has("calories_burned"))
                training.setCaloriesBurned(trainingJSON.getInt("calories_burned"));

            if (trainingJSON.has("step_counter"))
                training.setStepCounter(trainingJSON.getInt("step_counter"));

            if (trainingJSON.has("donation_type"))
                training.setDonationType(trainingJSON.getString("donation_type"));

            if (trainingJSON.has("start_date"))
                training.setDate(LegacyFormatUtils.formatDateTimezone(trainingJSON.getString("start_date")));

            if (trainingJSON.has("donated_value_detail"))
                training.setDonatedValueDetail(trainingJSON.getString("donated_value_detail"));

            if (trainingJSON.has("donated_value"))
                training.setDonatedValue(trainingJSON.getDouble("donated_value"));

            if (trainingJSON.has("intensity"))
                training.setIntensity(trainingJSON.getString("intensity"));

            // The server key btg_points feeds the BTF points field as a double.
            if (trainingJSON.has("btg_points"))
                training.setBTFPoints(trainingJSON.getDouble("btg_points"));

            // The donation key holds either a plain id or a nested object. getInt throws for an
            // object, and the catch then parses it with jsonToDonation. For a value that is
            // neither, getJSONObject throws to the outer catch.
            if (!trainingJSON.isNull("donation")) {
                try {
                    training.setDonation(trainingJSON.getInt("donation"));
                } catch (JSONException e) {
                    JSONObject sharedDonation = trainingJSON.getJSONObject("donation");
                    training.setDonation(jsonToDonation(sharedDonation));
                }
            }
            if (!trainingJSON.isNull("sport")) {
                JSONObject trainingSport = trainingJSON.getJSONObject("sport");
                training.setSport(jsonToSport(trainingSport));
            }
            // sponsor_brand uses the same int-or-object fallback as donation: a numeric id is
            // stored directly, and an object is parsed with jsonToSponsor.
            if (!trainingJSON.isNull("sponsor_brand")) {
                try {
                    training.setSponsor(trainingJSON.getInt("sponsor_brand"));
                } catch (JSONException e) {
                    JSONObject trainingSponsor = trainingJSON.getJSONObject("sponsor_brand");
                    training.setSponsor(jsonToSponsor(trainingSponsor));
                }
            }
            // distance_qty must be an object here; jsonToDistance reads its unit and magnitude.
            if (!trainingJSON.isNull("distance_qty"))
                training.setDistance(jsonToDistance(trainingJSON.getJSONObject("distance_qty")));
            if (!trainingJSON.isNull("athlete_avatar"))
                training.setAthleteAvatar(trainingJSON.getString("athlete_avatar"));
            if (!trainingJSON.isNull("athlete_name"))
                training.setAthleteName(trainingJSON.getString("athlete_name"));
            if (!trainingJSON.isNull("is_new"))
                training.setIsNew(trainingJSON.getBoolean("is_new"));
            if (!trainingJSON.isNull("insurance_plan"))
                training.setInsurancePlan(InsurancePlan.fromJson(trainingJSON.getJSONObject("insurance_plan")));
            // The raw JSON is kept on the model, so fields not mapped above can still be read from
            // it later.
            training.setAllDataTraining(trainingJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return training;
    }

    /**
     * Like jsonToTraining, creates the object first and returns it partly filled when a later read
     * throws. The sport object is stored as the habit, and the date prefers the date key over
     * start_date.
     */
    public static GoodHabitActivity jsonToGoodHabitActivity(JSONObject trainingJSON) {
        GoodHabitActivity goodHabitActivity = null;
        try {
            goodHabitActivity = new GoodHabitActivity();
            if (trainingJSON.has("activity_id"))
                goodHabitActivity.setId(trainingJSON.getInt("activity_id"));
            else if(trainingJSON.has("id"))
                goodHabitActivity.setId(trainingJSON.getInt("id"));

            if (trainingJSON.has("activity_type"))
                goodHabitActivity.setActivityType(trainingJSON.getString("activity_type"));

            if (trainingJSON.has("origin_type_str"))
                goodHabitActivity.setOriginTypeToShow(trainingJSON.getString("origin_type_str"));

            // btg_points_str is stored as text for display, while btg_points below is stored as a
            // number.
            if (!trainingJSON.isNull("btg_points_str"))
                goodHabitActivity.setReward_points(trainingJSON.getString("btg_points_str"));

            if (!trainingJSON.isNull("count"))
                goodHabitActivity.setTotalGreenActivities(trainingJSON.getInt("count"));

            if (trainingJSON.has("btg_points"))
                goodHabitActivity.setBTFPoints(trainingJSON.getDouble("btg_points"));

            if (!trainingJSON.isNull("donated_value_detail"))
                goodHabitActivity.setTrees_earned(trainingJSON.getString("donated_value_detail"));

            // The advertising sponsor is stored as raw JSON, while sponsor_brand below is
            // converted with jsonToSponsor and must be an object.
            if (!trainingJSON.isNull("advertising_sponsor_brand"))
                goodHabitActivity.setSponsorTraining(trainingJSON.getJSONObject("advertising_sponsor_brand"));

            if (trainingJSON.has("donation_type"))
                goodHabitActivity.setDonationType(trainingJSON.getString("donation_type"));

            if (!trainingJSON.isNull("sponsor_brand")) {
                JSONObject activitySponsor = trainingJSON.getJSONObject("sponsor_brand");
                goodHabitActivity.setSponsor(jsonToSponsor(activitySponsor));
            }
            // date wins over start_date; both are run through the timezone formatter.
            if (!trainingJSON.isNull("date"))
                goodHabitActivity.setDate(LegacyFormatUtils.formatDateTimezone(trainingJSON.getString("date")));
            else if (!trainingJSON.isNull("start_date"))
                goodHabitActivity.setDate(LegacyFormatUtils.formatDateTimezone(trainingJSON.getString("start_date")));
            // An existing donation marks the activity as not donatable and is parsed as an id or
            // an object. Without one, a donated_value key marks it donatable and creates a
            // Donation holding that value.
            if (!trainingJSON.isNull("donation")) {
                goodHabitActivity.setCanDonateActivity(false);
                try {
                    goodHabitActivity.setDonation(trainingJSON.getInt("donation"));
                } catch (JSONException e) {
                    JSONObject sharedDonation = trainingJSON.getJSONObject("donation");
                    goodHabitActivity.setDonation(jsonToDonation(sharedDonation));
                }
            } else if (trainingJSON.has("donated_value")) {
                goodHabitActivity.setCanDonateActivity(true);
                Donation donation = new Donation();
                // getLong converts the number with longValue, so a donated_value of 2.7 is stored
                // as 2.
                donation.setTotalShared(trainingJSON.getLong("donated_value"));
                goodHabitActivity.setDonation(donation);
            }

            if (!trainingJSON.isNull("sport")) {
                JSONObject trainingSport = trainingJSON.getJSONObject("sport");
                goodHabitActivity.setHabit(jsonToSport(trainingSport));
            }
            // Reached only when every read above succeeds, so a failed parse leaves the raw JSON
            // unset.
            goodHabitActivity.setAllDataTraining(trainingJSON);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return goodHabitActivity;
    }

    /**
     * Reads the unit from key u and the magnitude from key m. Either key may be absent, which
     * leaves that Distance field at its default.
     */
    private static Distance jsonToDistance(JSONObject distanceQtyJSON) {
        Distance distance = null;
        try {
            distance = new Distance();
            if (distanceQtyJSON.has("u"))
                distance.setUnit(distanceQtyJSON.getString("u"));
            if (distanceQtyJSON.has("m"))
                distance.setMagnitude(distanceQtyJSON.getDouble("m"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return distance;
    }

    public static Sponsor jsonToSponsor(JSONObject sponsorJSON) {
        Sponsor sponsor = Sponsor.fromJson(sponsorJSON);
        return sponsor;
    }

    /**
     * Every key is optional, and each is checked with isNull so explicit nulls are skipped. A
     * mistyped value stops parsing there, and the partly filled Sport is returned.
     */
    public static Sport jsonToSport(JSONObject sportJSON) {
        Sport sport = null;
        try {
            sport = new Sport();
            if (!sportJSON.isNull("id"))
                sport.setId(sportJSON.getInt("id"));

            if (!sportJSON.isNull("name"))
                sport.setName(sportJSON.getString("name"));

            if (!sportJSON.isNull("code"))
                sport.setCode(sportJSON.getString("code"));

            if (!sportJSON.isNull("calories_formula"))
                sport.setFormula(sportJSON.getInt("calories_formula"));

            if (!sportJSON.isNull("image_donation_1"))
                sport.setImageDonation1(sportJSON.getString("image_donation_1"));

            if (!sportJSON.isNull("image"))
                sport.setImage(sportJSON.getString("image"));

            if (!sportJSON.isNull("image_small"))
                sport.setImageSmall(sportJSON.getString("image_small"));

            if (!sportJSON.isNull("manual_time"))
                sport.setManualTime(sportJSON.getBoolean("manual_time"));

            if (!sportJSON.isNull("reference_device"))
                sport.setReferenceDevice(sportJSON.getString("reference_device"));

            if (!sportJSON.isNull("is_debug_mode"))
                sport.setIsDebugMode(sportJSON.getBoolean("is_debug_mode"));

            if (!sportJSON.isNull("max_minutes_time"))
                sport.setMaxMinutesTime(sportJSON.getInt("max_minutes_time"));

            if (!sportJSON.isNull("max_minutes_time_suggested"))
                sport.setMaxMinutesTimeSuggested(sportJSON.getInt("max_minutes_time_suggested"));

            if (!sportJSON.isNull("time_seconds_last_training"))
                sport.setTimeSecondsLastTraining(sportJSON.getInt("time_seconds_last_training"));

            if (!sportJSON.isNull("mets"))
                sport.setMets(sportJSON.getDouble("mets"));

            // The tags join the Spanish and English names, each prefixed with a dash. For name_es
            // "Correr" and name_en "Running" the tags are "-Correr-Running"; with neither name
            // they are an empty string.
            StringBuilder tags = new StringBuilder();

            if (!sportJSON.isNull("name_es")) {
                tags.append("-");
                tags.append(sportJSON.getString("name_es"));
            }

            if (!sportJSON.isNull("name_en")) {
                tags.append("-");
                tags.append(sportJSON.getString("name_en"));
            }
            sport.setTags(tags.toString());

            // When image_small is present it overwrites the image read from the image key, so that
            // key's value survives only when image_small is absent.
            if (!sportJSON.isNull("image_small")) {
                sport.setImage(sportJSON.getString("image_small"));
                sport.setImageSmall(sportJSON.getString("image_small"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sport;
    }

    /**
     * Builds a Donation from a nested donation object; used by both activity parsers when the
     * donation key is not a plain id. Numeric fields are read as longs.
     */
    private static Donation jsonToDonation(JSONObject donationJSON) {
        Donation donation = null;
        try {
            donation = new Donation();
            if (donationJSON.has("shared"))
                donation.setShared(donationJSON.getBoolean("shared"));
            if (donationJSON.has("donated_calories"))
                donation.setDonatedCalories(donationJSON.getLong("donated_calories"));
            if (donationJSON.has("id"))
                donation.setId(donationJSON.getLong("id"));
            if (donationJSON.has("total_shared"))
                donation.setTotalShared(donationJSON.getLong("total_shared"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return donation;
    }

    /**
     * Every key is optional and checked with isNull. A failed read returns the BTFPoint filled up
     * to that key.
     */
    public static BTFPoint jsonToBtfPoint(JSONObject btfPointJSON) {
        BTFPoint btfPoint = null;
        try {
            btfPoint = new BTFPoint();
            if (!btfPointJSON.isNull("id"))
                btfPoint.setId(btfPointJSON.getLong("id"));
            if (!btfPointJSON.isNull("title"))
                btfPoint.setTitle(btfPointJSON.getString("title"));
            if (!btfPointJSON.isNull("description"))
                btfPoint.setDescription(btfPointJSON.getString("description"));
            if (!btfPointJSON.isNull("detail"))
                btfPoint.setDetail(btfPointJSON.getString("detail"));
            if (!btfPointJSON.isNull("extra_description"))
                btfPoint.setExtraDescription(btfPointJSON.getString("extra_description"));
            if (!btfPointJSON.isNull("icon"))
                btfPoint.setIcon(btfPointJSON.getString("icon"));
            if (!btfPointJSON.isNull("btg_points"))
                btfPoint.setBtfPoints(btfPointJSON.getDouble("btg_points"));
            if (!btfPointJSON.isNull("earn_rate"))
                btfPoint.setEarnRate(btfPointJSON.getString("earn_rate"));
            if (!btfPointJSON.isNull("date"))
                btfPoint.setDate(LegacyFormatUtils.formatDateTimezone(btfPointJSON.getString("date")));
            if (!btfPointJSON.isNull("code"))
                btfPoint.setCode(btfPointJSON.getString("code"));
            if (!btfPointJSON.isNull("activity_type"))
                btfPoint.setActivityType(btfPointJSON.getString("activity_type"));
            // Only the code inside the nested level object is kept, as the current level; other
            // level keys are ignored.
            if (!btfPointJSON.isNull("level")) {
                JSONObject levelJSON = btfPointJSON.getJSONObject("level");
                if (!levelJSON.isNull("code"))
                    btfPoint.setCurrentLevel(levelJSON.getString("code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return btfPoint;
    }


    /**
     * The activity is needed only to load the vote-count string resources; it is used only when
     * votes is present.
     */
    public static AppToVote jsonToAppToVote(JSONObject appToVoteJSON, android.app.Activity mActivity) {
        AppToVote appToVote = null;
        try {
            appToVote = new AppToVote();
            if (appToVoteJSON.has("votes")) {
                appToVote.setTotalVote(appToVoteJSON.getInt("votes"));
                // A count of exactly 1 uses text_total_vote and any other count, including 0, uses
                // text_total_votes. For 3 votes the plural resource is formatted with 3.
                // String.format uses the device's default locale.
                if (appToVoteJSON.getInt("votes") == 1)
                    appToVote.setVotes(String.format(mActivity.getString(R.string.text_total_vote), appToVoteJSON.getInt("votes")));
                else
                    appToVote.setVotes(String.format(mActivity.getString(R.string.text_total_votes), appToVoteJSON.getInt("votes")));
            }
            if (appToVoteJSON.has("logo"))
                appToVote.setImage(appToVoteJSON.getString("logo"));
            if (appToVoteJSON.has("voted"))
                appToVote.setVoted(appToVoteJSON.getBoolean("voted"));
            if (appToVoteJSON.has("name"))
                appToVote.setName(appToVoteJSON.getString("name"));
            if (appToVoteJSON.has("id"))
                appToVote.setId(appToVoteJSON.getInt("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appToVote;
    }

    /**
     * The Reward instance is created before the optional keys are read, so a failed read returns a
     * partial reward. If jsonToRaffle throws, reward is still null and null is returned.
     */
    public static Reward jsonToReward(JSONObject rewardJSON) {
        Reward reward = null;
        try {
            if (rewardJSON.has("reward_type")) {
                // reward_type "raffle" yields a Raffle with its raffle-specific fields already
                // set; any other value yields a plain Reward. The type string is stored in both
                // cases.
                if (rewardJSON.getString("reward_type").equals("raffle"))
                    reward = jsonToRaffle(rewardJSON);
                else
                    reward = new Reward();
                reward.setType(rewardJSON.getString("reward_type"));
            } else
                reward = new Reward();
            if (!rewardJSON.isNull("reward_type_info")) {
                reward.setTypeInfo(rewardJSON.getString("reward_type_info"));
            }
            if (rewardJSON.has("icon_image"))
                reward.setIconImage(rewardJSON.getString("icon_image"));
            if (rewardJSON.has("detail_image"))
                reward.setDetailImage(rewardJSON.getString("detail_image"));
            if (rewardJSON.has("list_image"))
                reward.setListImage(rewardJSON.getString("list_image"));
            if (rewardJSON.has("id"))
                reward.setId(rewardJSON.getInt("id"));
            if (!rewardJSON.isNull("conditions"))
                reward.setConditions(rewardJSON.getString("conditions"));
            // The end date comes from the first key present in this order: raffle_date, days_left,
            // end_date. Whichever is chosen goes through the same date formatter.
            if (rewardJSON.has("raffle_date"))
                reward.setEndDate(LegacyFormatUtils.formatDateTimezone(rewardJSON.getString("raffle_date")));
            else if (rewardJSON.has("days_left"))
                reward.setEndDate(LegacyFormatUtils.formatDateTimezone(rewardJSON.getString("days_left")));
            else if (rewardJSON.has("end_date"))
                reward.setEndDate(LegacyFormatUtils.formatDateTimezone(rewardJSON.getString("end_date")));
            // A positive exchange_athlete count marks the reward redeemed. A date_redeemed key
            // then forces redeemed to true, so exchange_athlete 0 together with date_redeemed
            // still gives true.
            if (!rewardJSON.isNull("exchange_athlete"))
                reward.setRedeemed(rewardJSON.getInt("exchange_athlete") > 0);
            if (rewardJSON.has("date_redeemed")) {
                reward.setRedeemedDate(LegacyFormatUtils.formatDateTimezone(rewardJSON.getString("date_redeemed")));
                reward.setRedeemed(true);
            }
            if (rewardJSON.has("title"))
                reward.setTitle(rewardJSON.getString("title"));
            if (rewardJSON.has("is_athlete_in_challenge"))
                reward.setAthleteInChallenge(rewardJSON.getBoolean("is_athlete_in_challenge"));
            if (rewardJSON.has("locked"))
                reward.setLocked(rewardJSON.getBoolean("locked"));
            // An explicit active flag wins. Otherwise state must equal "active" exactly, case
            // included, unlike the case-insensitive check in jsonToCampaign.
            if (rewardJSON.has("active"))
                reward.setActive(rewardJSON.getBoolean("active"));
            else if (rewardJSON.has("state"))
                reward.setActive(rewardJSON.getString("state").equals("active"));
            if (rewardJSON.has("is_new"))
                reward.setIsNew(rewardJSON.getBoolean("is_new"));
            if (!rewardJSON.isNull("description_terms")) {
                reward.setDescriptionTerms(rewardJSON.getString("description_terms"));
                // link_terms is read only when non-null description_terms exist, so terms links
                // without a description are dropped.
                if (rewardJSON.has("link_terms"))
                    reward.setLinkTerms(rewardJSON.getString("link_terms"));
            }
            if (rewardJSON.has("btg_points"))
                reward.setBtfPoints(rewardJSON.getInt("btg_points"));

            if (rewardJSON.has("description"))
                reward.setDescription(rewardJSON.getString("description"));

            if (!rewardJSON.isNull("categories_name")) {
                JSONArray categoryList = rewardJSON.getJSONArray("categories_name");
                List<String> categories = new ArrayList<>();
                for (int i = 0; i < categoryList.length(); i++) {
                    categories.add(categoryList.getString(i));
                }
                reward.setCategories(categories);
            }

            // is_complete counts only for rewards tied to a challenge; without a challenge id it
            // is ignored.
            if (!rewardJSON.isNull("challenge")) {
                reward.setChallengeId(rewardJSON.getInt("challenge"));
                if (!rewardJSON.isNull("is_complete"))
                    reward.setCanClaimReward(rewardJSON.getBoolean("is_complete"));
            }

            if (!rewardJSON.isNull("award_prize")) {
                reward.setHasAwardPrize(rewardJSON.getBoolean("award_prize"));
            }

            if (!rewardJSON.isNull("award_points")) {
                // The flag is true only for a positive amount. For award_points 0 the flag is
                // false and the stored amount is 0.
                reward.setHasAwardPoints(rewardJSON.getInt("award_points") > 0);
                reward.setAwardPoints(rewardJSON.getInt("award_points"));
            }
            // sponsor_brand_name is preferred, and organization_name is used only when the sponsor
            // name is null or missing.
            if (!rewardJSON.isNull("sponsor_brand_name")) {
                reward.setSponsorName(rewardJSON.getString("sponsor_brand_name"));
            } else if (!rewardJSON.isNull("organization_name")) {
                reward.setSponsorName(rewardJSON.getString("organization_name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reward;
    }

    /**
     * Unlike the public parsers, this method throws JSONException to its caller, so a failure here
     * leaves jsonToReward with no reward object.
     */
    private static Raffle jsonToRaffle(JSONObject raffleJSON) throws JSONException {
        Raffle raffle = new Raffle();
        if (!raffleJSON.isNull("participants"))
            raffle.setParticipants(raffleJSON.getLong("participants"));
        if (!raffleJSON.isNull("total_tickets_participants"))
            raffle.setAllTickets(raffleJSON.getLong("total_tickets_participants"));
        // The same exchange_athlete count that marks a reward redeemed is stored here as the
        // user's ticket count.
        if (!raffleJSON.isNull("exchange_athlete"))
            raffle.setMyTickets(raffleJSON.getInt("exchange_athlete"));
        if (raffleJSON.has("won"))
            raffle.setWon(raffleJSON.getBoolean("won"));
        if (!raffleJSON.isNull("winners_list")) {
            JSONArray winnerList = raffleJSON.getJSONArray("winners_list");
            List<String> winnersList = new ArrayList<>();
            for (int i = 0; i < winnerList.length(); i++) {
                winnersList.add(winnerList.getString(i));
            }
            // An empty winners_list leaves the winners at the Raffle default instead of setting an
            // empty list.
            if (winnersList.size() > 0)
                raffle.setWinners(winnersList);
        }
        return raffle;
    }

    /**
     * id and name are both optional; a present but mistyped value returns the tag as filled so
     * far.
     */
    public static FilterTag jsonToFilterTag(JSONObject filterTagJSON) {
        FilterTag filterTag = null;
        try {
            filterTag = new FilterTag();
            if (filterTagJSON.has("id"))
                filterTag.setId(filterTagJSON.getLong("id"));
            if (filterTagJSON.has("name"))
                filterTag.setName(filterTagJSON.getString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filterTag;
    }

    public static Challenge jsonToChallenge(JSONObject challengeJSON) {
        return Challenge.fromJson(challengeJSON);
    }

    /**
     * All five keys are optional and null-checked; group_type feeds the type field.
     */
    public static CommunityGroup jsonToCommunityGroup(JSONObject groupJSON) {
        CommunityGroup communityGroup = null;

        try {
            communityGroup = new CommunityGroup();
            if (!groupJSON.isNull("purpose"))
                communityGroup.setPurpose(groupJSON.getString("purpose"));
            if (!groupJSON.isNull("name"))
                communityGroup.setName(groupJSON.getString("name"));
            if (!groupJSON.isNull("icon"))
                communityGroup.setIcon(groupJSON.getString("icon"));
            if (!groupJSON.isNull("id"))
                communityGroup.setId(groupJSON.getInt("id"));
            if (!groupJSON.isNull("group_type"))
                communityGroup.setType(groupJSON.getString("group_type"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return communityGroup;
    }

    /**
     * The subtype comes from the integer that Notification.calculateType gives for the type
     * string. Codes 5 to 11 choose specific push classes, and any other code falls back to a plain
     * Notification.
     */
    public static Notification jsonToNotification(JSONObject notificationJSON){
        Notification notification = null;
        int type;

        try {
            if (!notificationJSON.isNull("type")) {
                type = Notification.calculateType(notificationJSON.getString("type"));
                switch (type) {
                    case 5:
                        notification = PushAthleteFromReferredNotification.fromJson(notificationJSON);
                        break;
                    case 6:
                        // Codes 6, 7, 8 and 10 call fromJson without the JSON object, so those
                        // objects get only the common fields read below.
                        notification = PushAthleteInvitationReferredNotification.fromJson();
                        break;
                    case 7:
                        notification = PushLimitAthleteFromReferredNotification.fromJson();
                        break;
                    case 8:
                        notification = PushExceededLimitAthleteFromReferredNotification.fromJson();
                        break;
                    case 9:
                        notification = PushUnfinishedLessonNotification.fromJson(notificationJSON);
                        break;
                    case 10:
                        notification = PushAcceptedPortability.fromJson();
                        break;
                    case 11:
                        notification = PushCustomNotification.fromJson(notificationJSON);
                        break;
                    default:
                        notification = new Notification();
                }
                // The raw type string is stored as well as being used to choose the subclass.
                notification.setType(notificationJSON.getString("type"));
            }else {
                notification = new Notification();
            }
            if (!notificationJSON.isNull("id")) {
                notification.setId(notificationJSON.getInt("id"));
            }
            if (!notificationJSON.isNull("icon")) {
                notification.setIcon(notificationJSON.getString("icon"));
            }
            if (!notificationJSON.isNull("image")) {
                notification.setImage(notificationJSON.getString("image"));
            }
            if (!notificationJSON.isNull("title")) {
                notification.setTitle(notificationJSON.getString("title"));
            }
            if (!notificationJSON.isNull("body")) {
                notification.setBody(notificationJSON.getString("body"));
            }
            if (!notificationJSON.isNull("extra_description")) {
                notification.setExtraDescription(notificationJSON.getString("extra_description"));
            }
            // The read flag comes from the key readed.
            if (!notificationJSON.isNull("readed")) {
                notification.setRead(notificationJSON.getBoolean("readed"));
            }
            if (!notificationJSON.isNull("featured")) {
                notification.setFeatured(notificationJSON.getBoolean("featured"));
            }
            if (!notificationJSON.isNull("date")) {
                // The date is stored as received, without the timezone formatting used by the
                // other parsers.
                notification.setDate(notificationJSON.getString("date"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Besides printing the stack trace, the failure is logged to Crashlytics; the caller
            // still gets a partly filled notification, or null if the failure came before one was
            // created.
            FirebaseCrashlytics.getInstance().log("jsonToNotification: "+e.getMessage());
        }
        return notification;
    }

}
