/*
 * Hosts the bottom navigation shell to forward a push notification to the notifications screen.
 * onCreate binds the layout, sets up the nav bar, then passes the "goTo" extra and the
 * notification content held by CustomSerializer to NavigationUtils. Because onStop calls
 * onBackPressed, which finishes, the activity ends once it is no longer visible. onResume falls
 * back to the home fragment when no fragment is showing.
 */
package com.galralia.calories.common.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityBtfNavBarBinding
import com.galralia.calories.utils.CustomSerializer
import com.galralia.calories.utils.navigation.NavigationUtils

class NotificationPushActivity : BTFNavBarActivity() {

    private lateinit var binding: ActivityBtfNavBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBtfNavBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, systemBars.top, v.paddingRight, systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        initBTFNavBar(binding.navView)
        if (intent!= null){
            val contentNotification = CustomSerializer.getInstance().contentNotification
            // Null when the intent lacks the "goTo" extra; the value is passed on unchanged.
            val goTo = intent.getStringExtra(GO_TO_NOTIFICATIONS)
            NavigationUtils.goToNotifications(goTo,this@NotificationPushActivity,contentNotification,false)
        }
    }

    override fun onBackPressed() {
        try {
            finish()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Finishing on every stop means this activity does not stay in the back stack once it is
     * hidden.
     */
    override fun onStop() {
        super.onStop()
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        if (currentFragment == null) goToHomeFragment(R.id.homeFragment)
    }
    companion object{
        const val GO_TO_NOTIFICATIONS = "goTo"
    }
}
