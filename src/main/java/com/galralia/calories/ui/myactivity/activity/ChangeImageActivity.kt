/*
 * Shows images passed in a string array extra in the ImagesFragment embedded in the layout, with a
 * close button that finishes the activity. The root is padded by the system bar insets, which are
 * then consumed.
 */
package com.galralia.calories.ui.myactivity.activity

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.galralia.calories.R
import com.galralia.calories.common.activity.LokaliseAppCompatActivity
import com.galralia.calories.databinding.ActivityChangeImageBinding
import com.galralia.calories.ui.myactivity.fragment.ImagesFragment
import com.galralia.calories.utils.navigation.NavigationUtils

class ChangeImageActivity : LokaliseAppCompatActivity() {

    companion object {
        const val EXTRA_IMAGES = "extra_images"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityChangeImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            WindowInsetsCompat.CONSUMED
        }
        NavigationUtils.setStatusBarColor(this, R.color.greyscale_10)

        // Without the extra, the fragment is not updated; when the extra is present, its strings
        // are handed over unchanged.
        val stringsArray = intent?.getStringArrayExtra(EXTRA_IMAGES)

        // The layout must host an ImagesFragment at f_images, or this cast throws.
        val fragmentImages = supportFragmentManager.findFragmentById(R.id.f_images) as ImagesFragment
        stringsArray?.let {
            fragmentImages.updateImages(it)
        }

        binding.ibClose.setOnClickListener {
            finish()
        }
    }


}
