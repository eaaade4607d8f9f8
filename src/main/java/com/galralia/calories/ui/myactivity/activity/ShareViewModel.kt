/*
 * Holds the state behind a share screen: a committed background color with a separate pending
 * color, texts and images fetched from the share-information API, and the image the user picks.
 * onCreate sets the default color first, then asks ApiFacade for share data; the success callback
 * parses the JSON, picks a random image and fills either the activity texts or the donation texts.
 * The color is edited through temporalColor and only reaches observers through applyTemporalColor,
 * while resetTemporalColor reverts the pending value. changeImage opens ChangeImageActivity with
 * the fetched image list, and updateImage publishes a chosen URL or Uri.
 */
package com.galralia.calories.ui.myactivity.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galralia.calories.R
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.designsystem.extension.formatUsingLocaleNumber
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.metric.MetricFactory

import java.io.ByteArrayOutputStream
import java.util.Locale

import org.json.JSONObject

class ShareViewModel() : ViewModel() {
    private val _selectedColor = MutableLiveData<Int>()
    val selectedColorLiveData = _selectedColor as LiveData<Int>
    /**
     * Pending color that observers do not see until applyTemporalColor copies it into
     * _selectedColor.
     */
    var temporalColor : Int = 0
        set(value) {
            field = value
        }
    fun resetTemporalColor() {
        // Reverts the pending pick to the committed color, or to 0 when no color has been set yet
        // (before onCreate).
        temporalColor = _selectedColor.value ?: 0
    }
    fun applyTemporalColor() {
        _selectedColor.value = temporalColor
    }
    fun applySelectedColor() {
        // Writes the current value back, so active observers are notified again with the same
        // color; the value is null if no color was ever set.
        _selectedColor.value  = selectedColorLiveData.value
    }

    //<editor-share information>
    val _btfPoints = MutableLiveData<Int>()
    val btfPointsLiveData = _btfPoints as LiveData<Int>

    val _organizationIcon = MutableLiveData<String>()
    val organizationIconLiveData: LiveData<String> = _organizationIcon
    val _activityDescription = MutableLiveData<String>()
    val activityDescriptionLiveData = _activityDescription as LiveData<String>
    val _activityDescription2 = MutableLiveData<String>()
    val activityDescription2LiveData = _activityDescription2 as LiveData<String>
    val _donationTitle = MutableLiveData<String>()
    val donationTitleLiveData = _donationTitle as LiveData<String>
    val _donationDescription = MutableLiveData<String>()
    val donationDescriptionLiveData = _donationDescription as LiveData<String>
    val _donationImage = MutableLiveData<Drawable>()
    val donationImageLiveData = _donationImage as LiveData<Drawable>


    val _imageUrl = MutableLiveData<String>()
    /**
     * Exposed with a nullable type although the backing MutableLiveData is declared non-null.
     */
    val imageUrlLiveData = _imageUrl as LiveData<String?>

    private val _imageUri = MutableLiveData<Uri>()
    val imageUriLiveData = _imageUri as LiveData<Uri?>

    /**
     * Stays null until a response with "images" arrives; it is then shuffled in place and handed
     * as-is to ChangeImageActivity.
     */
    var imagesList: Array<String>? = null

    /**
     * The default color is set before the request so observers have a color while the network call
     * is pending; btgPointId is passed as the last argument of getShareInformation.
     */
    fun onCreate(activity: FragmentActivity, defaultColor: Int, btgPointId: Int) {
        _selectedColor.value  = defaultColor
        ApiFacade.getShareInformation(
            activity,
            object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String?) {
                    // The body is parsed only when ApiFacade.wasSuccessAndFinish returns true for
                    // it.
                    if (ApiFacade.wasSuccessAndFinish(activity, res)) {
                        res?.let { res ->
                            val mainObjectResponse = JSONObject(res)
                            // getJSONObject throws JSONException when "response" is missing, and
                            // nothing here catches it.
                            val response = mainObjectResponse.getJSONObject("response")

                            if (!response.isNull("organization_icon")) {
                                _organizationIcon.value = response.getString("organization_icon")
                            }

                            if (!response.isNull("images")) {
                                val imagesJsonArray = response.getJSONArray("images")
                                imagesList = Array(imagesJsonArray.length()) { i -> imagesJsonArray.getString(i) }

                                // Start with a randomly chosen image
                                if (imagesList != null && imagesList!!.isNotEmpty()) {
                                    // Shuffling reorders imagesList itself, so the order later
                                    // sent to ChangeImageActivity is the shuffled one and the
                                    // displayed image is its first entry.
                                    imagesList!!.shuffle()
                                    _imageUrl.value = imagesList!![0]
                                }
                            }

                            // "activity" wins when both blocks are present; if neither is present
                            // only the icon and image are updated.
                            if (!response.isNull("activity")) {
                                refreshActivityInformation(response)
                            } else if (!response.isNull("donation")) {
                                refreshDonationInformation(response)
                            }

                        }
                    }
                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                    ApiFacade.genericOnFailureAndFinish(activity, res, t)
                }

                private fun refreshActivityInformation(response: JSONObject) {
                    // A null or missing "btg_points" publishes 0, so the points LiveData always
                    // gets a value on the activity path.
                    if (!response.isNull("btg_points")) {
                        val btgPoints = response.getInt("btg_points")
                        _btfPoints.value = btgPoints
                    } else {
                        _btfPoints.value = 0
                    }

                    // A missing or null "show_coverage" counts as false.
                    var isCoveredGoal = false
                    if (!response.isNull("show_coverage")) {
                        isCoveredGoal = response.getBoolean("show_coverage")
                    }

                    val jsonObjectActivity = response.getJSONObject("activity")
                    var isRoutineHabit = false
                    if (!jsonObjectActivity.isNull("is_routine_habit")) {
                        isRoutineHabit = jsonObjectActivity.getBoolean("is_routine_habit")
                    }

                    // A routine habit takes precedence over "habit_type", which is then not read.
                    if (isRoutineHabit) {
                        val description =
                            activity.getString(R.string.description_share_routine_habit)
                        _activityDescription.value = String.format(
                            description,
                            jsonObjectActivity.getString("habit_name")
                        )
                    } else if (!jsonObjectActivity.isNull("habit_type")) {
                        // An unlisted habit_type leaves _activityDescription unchanged, while
                        // _activityDescription2 below is still set.
                        when (jsonObjectActivity.getString("habit_type")) {
                            "steps" -> {
                                _activityDescription.value = String.format(
                                    activity.getString(R.string.description_share_steps),
                                    LegacyFormatUtils.getGlobalNumberFormat(
                                        jsonObjectActivity.getInt("value"),
                                        "bettercoins_available"
                                    )
                                )
                            }
                            "training" -> {
                                _activityDescription.value = String.format(
                                    activity.getString(R.string.description_share_calories),
                                    LegacyFormatUtils.getGlobalNumberFormat(
                                        jsonObjectActivity.getInt("value"),
                                        "bettercoins_available"
                                    )
                                )
                            }

                            "lifestyle-benefits.body-and-mind.watch_videos.fitness" -> {
                                // "value" is divided by 60 with integer division, so 150 gives 2
                                // and 59 gives 0; the same result chooses the plural form and
                                // fills the pattern.
                                _activityDescription.value = String.format(
                                    Locale.getDefault(),
                                    activity.resources.getQuantityString(R.plurals.share_training_title_minutes, jsonObjectActivity.getInt("value") / 60).formatUsingLocaleNumber(),
                                    jsonObjectActivity.getInt("value") / 60
                                )
                            }

                            "mindfulness" -> {
                                // Same integer division as above, so 90 becomes 1.
                                _activityDescription.value = String.format(
                                    activity.getString(R.string.description_share_minutes),
                                    jsonObjectActivity.getInt("value") / 60
                                )
                            }

                            "sleep" -> {
                                _activityDescription.value = activity.getString(R.string.share_habits_sleep_title)
                            }
                        }
                    }

                    // Picks the second line from show_coverage; otherwise the earned-points text
                    // is shown.
                    if (isCoveredGoal) {
                        _activityDescription2.value = activity.getString(R.string.with_garlalio_your_insurance)
                    } else {
                        _activityDescription2.value = activity.getString(R.string.and_earned_bettercoins)
                    }
                }

                private fun refreshDonationInformation(response: JSONObject) {
                    val jsonObjectDonation = response.getJSONObject("donation")

                    if (!jsonObjectDonation.isNull("donation_type")) {
                        val typeDonation = jsonObjectDonation.getString("donation_type")
                        // The icon comes from the metric that MetricFactory returns for the
                        // donation type string.
                        _donationImage.value = MetricFactory().getMetric(typeDonation).getIconMetric(activity)

                        // A "generic" donation gets a fixed title with no count; any other type
                        // needs "donation_count", or the title stays unset.
                        if (typeDonation.isNotEmpty() && typeDonation == "generic") {
                            _donationTitle.value = activity.getString(R.string.you_made_a_donation_with_sign)
                        } else if (!jsonObjectDonation.isNull("donation_count")) {
                            val count = jsonObjectDonation.getInt("donation_count")
                            // The count and the goal text from the metric fill the two
                            // placeholders of title_share_donation, in that order.
                            val typeGoal = MetricFactory().getMetric(typeDonation).getTypeGoal(count, activity)
                            _donationTitle.value = String.format(
                                activity.getString(R.string.title_share_donation),
                                count, typeGoal
                            )
                        }
                    }

                    // Checked regardless of donation_type, so a foundation name is shown even when
                    // the type is missing.
                    if (!jsonObjectDonation.isNull("foundation_name")) {
                        _donationDescription.value = String.format(
                            activity.getString(R.string.description_share_donation),
                            jsonObjectDonation.getString("foundation_name")
                        )
                    }
                }

            }, btgPointId
        )
    }
    //</editor-share information>

    fun getUriFromBiptmap(context: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage stores the bitmap in the shared image collection with the display title
        // "title" and returns the new item's URI as a string, or null when the insert fails.
        val path = MediaStore.Images.Media.insertImage(
            context.contentResolver,
            inImage,
            "title",
            null
        )
        // A null path yields a null Uri instead of an exception.
        return path?.let { Uri.parse(it) }
    }

    fun changeImage(shareActivity: ShareActivity) {
        val intent = Intent(shareActivity, ChangeImageActivity::class.java)
        // imagesList may still be null here if no images were received.
        intent.putExtra("extra_images", imagesList)
        // The result comes back to shareActivity under ShareActivity.REQUEST_CODE_IMAGE.
        shareActivity.startActivityForResult(intent, ShareActivity.REQUEST_CODE_IMAGE)
    }

    fun updateImage(imageUrl: String) {
        // Sets only the URL stream; an earlier Uri in _imageUri is kept.
        _imageUrl.value = imageUrl
    }

    fun updateImage(imageUri: Uri) {
        // Sets only the Uri stream; _imageUrl keeps its last value, so observers of both must
        // decide which one to show.
        _imageUri.value = imageUri
    }


}
