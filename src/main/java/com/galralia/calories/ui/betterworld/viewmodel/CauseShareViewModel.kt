/*
 * Fetches share information for a point from ApiFacade and hands it to the share screen through
 * LiveData: organization icon, one cause image, donation icon and count, cause name and foundation
 * image. onCreate starts the request, and its success callback parses the nested "response" JSON.
 * Each LiveData is filled only when its key is present and not null. The image URLs are kept in
 * imagesList so that changeImage can pass them to ChangeImageActivity, and the two updateImage
 * overloads push the user's chosen URL or local Uri back to observers.
 */
package com.galralia.calories.ui.betterworld.viewmodel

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
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.ui.myactivity.activity.ChangeImageActivity
import com.galralia.calories.ui.myactivity.activity.ShareActivity
import com.galralia.calories.utils.metric.MetricFactory
import org.json.JSONObject
import java.io.ByteArrayOutputStream

class CauseShareViewModel : ViewModel() {

    private val _organizationIcon = MutableLiveData<String>()
    val organizationIconLiveData: LiveData<String> = _organizationIcon

    private val _donationImage = MutableLiveData<Drawable>()
    val donationImageLiveData: LiveData<Drawable> = _donationImage

    private val _causeName = MutableLiveData<String>()
    val causeNameLiveData: LiveData<String> = _causeName

    private val _foundationCount = MutableLiveData<Int>()
    val foundationCountLiveData: LiveData<Int> = _foundationCount

    private val _foundationImage = MutableLiveData<String>()
    val foundationImageLiveData: LiveData<String> = _foundationImage

    private val _imageUrl = MutableLiveData<String>()
    val imageUrlLiveData: LiveData<String> = _imageUrl

    private val _imageUri = MutableLiveData<Uri>()
    val imageUriLiveData: LiveData<Uri> = _imageUri

    /**
     * Null until a successful response with an "images" key arrives, and held in shuffled order
     * after that; changeImage sends whatever it holds at call time, null included.
     */
    private var imagesList: Array<String>? = null

    /**
     * btgPointId goes as the last argument to getShareInformation, and all results arrive later
     * through the listener below.
     */
    fun onCreate(activity: FragmentActivity, defaultColor: Int, btgPointId: Int) {


        ApiFacade.getShareInformation(activity, object : IApiFacadeListener {
            override fun onSuccess(statusCode: Int, res: String?) {
                // Parsing happens only when wasSuccessAndFinish accepts the body and it is
                // non-null; otherwise the callback does nothing more here.
                if (ApiFacade.wasSuccessAndFinish(activity, res) && res != null) {
                    val response = JSONObject(res)
                    // getJSONObject throws JSONException if "response" is missing, so every later
                    // read depends on that key.
                    val json = response.getJSONObject("response")

                    if (!json.isNull("organization_icon")) {
                        _organizationIcon.value = json.getString("organization_icon")
                    }


                    if (!json.isNull("images")) {
                        val imagesJSONArray = json.getJSONArray("images")
                        // The array is prefilled with empty strings and then overwritten slot by
                        // slot, so a JSON array of 3 URLs gives exactly 3 entries.
                        imagesList = Array(imagesJSONArray.length()) { "" }
                        repeat(imagesJSONArray.length()) {
                            val imageUrl = imagesJSONArray.getString(it)
                            imagesList!![it] = imageUrl
                        }

                        // An empty "images" array leaves imagesList empty and never sets the image
                        // URL.
                        if (imagesList!!.isNotEmpty()) {
                            // Shuffle the stored list and show its first image
                            imagesList!!.shuffle()
                            _imageUrl.value = imagesList!![0]
                        }
                    }


                    if (!json.isNull("donation")) {
                        refreshDonationInformation(json)
                    }
                }
            }


            private fun refreshDonationInformation(response: JSONObject) {
                val donationJSON = response.getJSONObject("donation")

                // The icon and the total-donations count are set only when donation_type is
                // present, so athlete_total_donations is ignored without it.
                if (!donationJSON.isNull("donation_type")) {
                    val metricType = donationJSON.getString("donation_type")

                    val mMetricFactory = MetricFactory()
                    // MetricFactory maps the type string to a metric, whose icon drawable is built
                    // with the activity as context.
                    _donationImage.value = mMetricFactory.getMetric(metricType).getIconMetric(activity)

                    if (!donationJSON.isNull("athlete_total_donations")) {
                        _foundationCount.value = donationJSON.getInt("athlete_total_donations")
                    }
                }

                // The cause name and foundation image are read whether or not donation_type is
                // present.
                if (!donationJSON.isNull("cause_name")) {
                    _causeName.value = donationJSON.getString("cause_name")
                }


                if (!donationJSON.isNull("foundation_image")) {
                    _foundationImage.value = donationJSON.getString("foundation_image")
                }

            }

            override fun onFailure(statusCode: Int, res: String?, t: Throwable?) {
                ApiFacade.genericOnFailureAndFinish(activity, res, t)
            }

        }, btgPointId)
    }

    fun changeImage(shareActivity: ShareActivity) {
        val intent = Intent(shareActivity, ChangeImageActivity::class.java)
        // The array keeps the shuffled order, so the image shown first is the first one offered.
        intent.putExtra("extra_images", imagesList)
        shareActivity.startActivityForResult(intent, ShareActivity.REQUEST_CODE_IMAGE)
    }

    /**
     * The URL and Uri overloads feed separate LiveData, so setting one does not clear the other;
     * both set .value, which LiveData only allows on the main thread.
     */
    fun updateImage(imageUrl: String) {
        _imageUrl.value = imageUrl
    }

    fun updateImage(imageUri: Uri) {
        _imageUri.value = imageUri
    }

    fun getUriFromBiptmap(context: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage stores the bitmap in the media store under the title "title" and returns a
        // content URI string, or null if the insert fails, which becomes a null Uri here.
        val path = MediaStore.Images.Media.insertImage(context.contentResolver, inImage, "title", null)
        return path?.let { Uri.parse(it) }
    }
}
