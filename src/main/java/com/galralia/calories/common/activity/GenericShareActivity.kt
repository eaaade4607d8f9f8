package com.galralia.calories.common.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Base of the screens that share an image of their content. handlePermission asks for what
 * saving the image needs (write storage, only before Android 10) and then calls
 * onPermissionsGranted; a refusal calls onPermissionsUnaccepted. Subclasses that ask for other
 * permissions themselves (camera, gallery) get the same two callbacks from
 * onRequestPermissionsResult, whatever the request code.
 */
abstract class GenericShareActivity : LokaliseAppCompatActivity() {

    abstract fun onPermissionsGranted()

    abstract fun onPermissionsUnaccepted()

    fun handlePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            onPermissionsGranted()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_SHARE_PERMISSIONS
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, which counts as a refusal.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onPermissionsGranted()
        } else {
            onPermissionsUnaccepted()
        }
    }

    companion object {
        private const val REQUEST_CODE_SHARE_PERMISSIONS = 3000
    }
}
