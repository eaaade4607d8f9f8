/*
 * Shows the user's notifications, loaded page by page from ApiFacade into listNotifications, which
 * the RecyclerView adapter displays. onCreate reads an optional notification id or group id from
 * the launching intent and fetches that item or group. It then requests the first page, and the
 * scroll listener requests more pages as the user reaches the end. updateListNotifications maps
 * each response into Notification objects, inserts date header entries and advances
 * registerNumber, the offset sent with the next page request. markAllNotificationsRead and
 * deleteNotifications replace the list with the server's returned array instead of appending to
 * it.
 */
package com.galralia.calories.ui.settings.notification.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.common.adapter.MyNotificationRecyclerViewAdapter
import com.galralia.calories.data.legacy.ApiFacade
import com.galralia.calories.data.legacy.IApiFacadeListener
import com.galralia.calories.data.legacy.Mapper
import com.galralia.calories.databinding.ActivityNotificationsBinding
import com.galralia.calories.designsystem.utils.windowSecondary
import com.galralia.calories.ui.settings.notification.models.Notification
import com.galralia.calories.utils.DialogUtils
import com.galralia.calories.utils.EndlessRecyclerViewScrollListener
import com.galralia.calories.utils.LegacyFormatUtils
import com.galralia.calories.utils.NotificationPopUpUtils
import com.galralia.calories.utils.tracking.EventDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity() {

    /**
     * Inflated in onCreate, and every other method assumes onCreate has already run.
     */
    private lateinit var binding: ActivityNotificationsBinding

    /**
     * The adapter shares this list by reference. It holds real notifications and date header
     * entries, so its size can be larger than registerNumber.
     */
    private val listNotifications: MutableList<Notification> = ArrayList()
    /**
     * Stays null until initViews runs. updateListNotifications calls it through ?., so a refresh
     * before then is skipped.
     */
    private var adapterNotification: MyNotificationRecyclerViewAdapter? = null
    /**
     * Counts the real notifications received so far, not the headers, and is sent as the paging
     * offset. For example, after two pages of 20 it is 40. It goes back to 0 whenever the list is
     * rebuilt.
     */
    private var registerNumber = 0

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Intent extra keys read in onCreate. When both are present, the notification id is used and
     * the group id is ignored.
     */
    companion object {
        const val EXTRA_NOTIFICATION_ID = "extra_notification_id"
        const val EXTRA_NOTIFICATION_GROUP_ID = "extra_notification_group_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbar()
        windowSecondary(this)
        // The adapter is attached here, before any request, so it exists when responses add
        // entries.
        initViews()
        // Bundle.getInt returns 0 when the key is missing, so 0 counts the same as no id.
        val notificationId = intent.extras?.getInt(EXTRA_NOTIFICATION_ID)
        if (notificationId != null && notificationId != 0) {
            eventDispatcher.appPageViewNotification(notificationId.toString())
            ApiFacade.getNotificationById(this, notificationId)
        } else {
            val groupId = intent.extras?.getInt(EXTRA_NOTIFICATION_GROUP_ID)
            if (groupId != null && groupId != 0) {
                ApiFacade.getNotificationByGroupId(this, groupId)
            }
        }
        // Runs in every case. The id is passed so a matching entry in the first page is marked
        // read locally.
        getNotificationsList(notificationId)
    }

    override fun onPause() {
        super.onPause()
        // Clears the shown pop-up status whenever the screen leaves the foreground.
        NotificationPopUpUtils.getInstance().setStatusOfShownPopUps(false)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.tvTitle.setText(
            R.string.notifications
        )
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rb_ic_over_flat_default_back,
            null
        )
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerNotifications.layoutManager = layoutManager
        binding.recyclerNotifications.setHasFixedSize(true)
        adapterNotification = MyNotificationRecyclerViewAdapter(this, listNotifications)
        binding.recyclerNotifications.adapter = adapterNotification

        // onLoadMore ignores page and totalItemsCount. The offset comes from registerNumber, which
        // updateListNotifications has already advanced.
        binding.recyclerNotifications.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                getNotificationsList()
            }
        })
    }

    /**
     * Scroll-triggered calls pass no id, so only the first request can mark an entry read.
     */
    private fun getNotificationsList(notificationId: Int? = null) {
        ApiFacade.getNotificationList(
            this, registerNumber,
            object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        if (ApiFacade.wasSuccess(this@NotificationsActivity, res)) {
                            val resObj = JSONObject(res)
                            // The caller gets RESULT_OK once a successful response is parsed, even
                            // if the array is empty.
                            setResult(RESULT_OK)
                            val jsonResp = resObj.getJSONObject("response")
                            val notificationsJsonArray = jsonResp.getJSONArray("notifications")
                            // An empty page changes neither the list nor its visibility, so
                            // scrolling past the last page adds nothing.
                            if (notificationsJsonArray.length() > 0) {
                                binding.recyclerNotifications.visibility = View.VISIBLE
                                updateListNotifications(notificationsJsonArray, notificationId)
                            }
                        }
                    } catch (e: JSONException) {
                        // Parse errors are only logged, and the list keeps whatever it already
                        // held.
                        e.printStackTrace()
                    }
                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    // Failures are passed to ApiFacade.genericOnFailure, and the list is left as
                    // it was.
                    ApiFacade.genericOnFailure(
                        this@NotificationsActivity,
                        res,
                        t,
                        true
                    )
                }
            })
    }

    /**
     * Replaces the current list with the returned array, and hides the list only when the array
     * is empty.
     */
    fun markAllNotificationsRead(jsonObjectAllNotifications: JSONObject) {
        // Needs a "notifications" array in the object. Without it, a JSONException is logged and
        // the list stays unchanged.
        try {
            val notificationsJSONArray =
                jsonObjectAllNotifications.getJSONArray("notifications")
            val readAll = notificationsJSONArray.length()
            if (readAll > 0) {
                listNotifications.clear()
                // The offset restarts so the next scroll request pages after the rebuilt list, not
                // the old one.
                registerNumber = 0
                updateListNotifications(notificationsJSONArray, null)
                binding.recyclerNotifications.visibility = View.VISIBLE
            } else if (notificationsJSONArray.length() == 0) {
                binding.recyclerNotifications.visibility = View.GONE
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to delete one notification. A successful response carries the remaining
     * notifications, which replace the list.
     */
    fun deleteNotifications(idNotification: Int) {
        ApiFacade.deleteNotification(
            idNotification, this,
            object : IApiFacadeListener {
                override fun onSuccess(statusCode: Int, res: String) {
                    try {
                        val json = JSONObject(res)
                        // On an error response, only a body containing "User has no" triggers the
                        // login-again dialog. Any other error leaves the screen unchanged.
                        if (json.getBoolean("error")) {
                            if (res.contains("User has no")) {
                                DialogUtils.showMessageLoginAgainDialog(this@NotificationsActivity)
                            }
                        } else {
                            val notificationsJSONArray = json
                                .getJSONObject("response")
                                .getJSONArray("notifications")
                            if (notificationsJSONArray.length() > 0) {
                                binding.recyclerNotifications.visibility = View.VISIBLE
                                // The returned notifications replace the existing list.
                                listNotifications.clear()
                                registerNumber = 0
                                updateListNotifications(notificationsJSONArray, null)
                            } else if (notificationsJSONArray.length() == 0) {
                                binding.recyclerNotifications.visibility = View.GONE
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(statusCode: Int, res: String?, t: Throwable) {
                    ApiFacade.genericOnFailure(
                        this@NotificationsActivity,
                        res,
                        t,
                        true
                    )
                }
            })
    }

    /**
     * Appends each array element after the existing entries and refreshes the adapter once at the
     * end. An element that fails to parse is logged and skipped, and registerNumber does not
     * advance for it.
     */
    fun updateListNotifications(
        notificationsJSONArray: JSONArray,
        notificationId: Int? = null
    ) {
        val length = notificationsJSONArray.length()
        for (i in 0 until length) {
            try {
                val notification = Mapper.jsonToNotification(notificationsJSONArray.getJSONObject(i))

                // Only the entry whose id equals the one opened from the intent is marked read.
                if (notificationId != null && notification.id == notificationId) {
                    notification.isRead = true
                }

                // New notifications get no date header, so only older ones are grouped under
                // dates. For example, if the last entry's date title is one day and this one maps
                // to another, a header with the new title is inserted first.
                if (!notification.isNew) {
                    val dateTitle = LegacyFormatUtils.getListDateTitle(this, notification.date)
                    val lastIndex = listNotifications.size - 1
                    // A date header is added when the list is empty or the last entry has another date title
                    if (lastIndex >= 0) {
                        val lastNotification = listNotifications[lastIndex]
                        if (LegacyFormatUtils.getListDateTitle(this, lastNotification.date) != dateTitle) {
                            // A header is a plain Notification whose title is the date text and
                            // whose type is the R.string.title text.
                            val notificationDate = Notification()
                            notificationDate.title = dateTitle
                            notificationDate.type = getString(R.string.title)
                            listNotifications.add(notificationDate)
                        }
                    } else {
                        val notificationDate = Notification()
                        notificationDate.title = dateTitle
                        notificationDate.type = getString(R.string.title)
                        listNotifications.add(notificationDate)
                    }
                }
                listNotifications.add(notification!!)
                // Only real notifications count toward the paging offset.
                registerNumber++
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Refreshes the whole data set, since entries may have been inserted anywhere after the
        // old end.
        adapterNotification?.notifyDataSetChanged()
    }

    /**
     * Only hides the list. Its entries and registerNumber are kept.
     */
    fun refreshDisplay() {
        binding.recyclerNotifications.visibility = View.GONE
    }
}
