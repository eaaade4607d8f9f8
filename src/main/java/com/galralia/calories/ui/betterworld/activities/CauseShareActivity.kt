/*
 * Shows a shareable card about a donated cause and lets the user replace the card's picture with a
 * gallery pick or a fresh camera shot before sharing the card view. onCreate sets up the layout,
 * passes the point id to the view model and observes its LiveData to fill the texts and images.
 * Changing the image goes from the bottom sheet to bottomSheetDialogClickListener, then
 * requestPermissions, which either launches the picker or camera at once or records the pending
 * action in requestCodeLastValue so onPermissionsGranted can resume it. onActivityResult turns the
 * returned picture into a Uri for viewModel.updateImage and records sourceImageEvent, which the
 * share click reports.
 */
package com.galralia.calories.ui.betterworld.activities

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityCauseShareBinding
import com.galralia.calories.designsystem.extension.getColorCompat
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.betterworld.viewmodel.CauseShareViewModel
import com.galralia.calories.ui.myactivity.dialog.BTFGenericActivityBottomSheetDialog
import com.galralia.calories.ui.myactivity.dialog.BottomSheetDialogClickListener
import com.galralia.calories.ui.myactivity.dialog.ErrorPermissionDialog
import com.galralia.calories.utils.BitmapUtils
import com.galralia.calories.utils.FormatUtils
import com.galralia.calories.utils.empty
import com.galralia.calories.utils.underscore
import com.galralia.calories.utils.tracking.EventDispatcher
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CauseShareActivity : Hilt_CauseShareActivity(), BottomSheetDialogClickListener {

    /**
     * Holds the inflated layout; it is assigned inside onCreate's apply block so the nested
     * binding?.let blocks see a non-null value.
     */
    private var binding: ActivityCauseShareBinding? = null
    val viewModel: CauseShareViewModel by viewModels()

    /**
     * Absolute path of the temp file the camera app writes into; set by createImageFile and read
     * in the REQUEST_TAKE_PHOTO branch of onActivityResult, so it is saved in the instance state
     * in case the activity is recreated while the camera is open.
     */
    private var currentPhotoPath: String? = null
    private var imageGallery: Intent? = null
    /**
     * Remembers which action is waiting on a permission request: CAMERA_REQUEST (0) or
     * GALLERY_PICTURE (1), the two literals matched in onPermissionsGranted.
     */
    private var requestCodeLastValue: Int = 0

    /**
     * Sent with the share click event; it stays SOURCE_DEFAULT until a new image has actually been
     * handed to the view model, then becomes SOURCE_GALLERY or SOURCE_CAMERA.
     */
    private var sourceImageEvent: String = SOURCE_DEFAULT

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    companion object {
        const val EXTRA_TYPE_DONATED = "campaign_donation_type"
        const val EXTRA_ORGANIZATION_NAME = "campaign_name"
        const val EXTRA_ICON_ORGANIZATION = "foundation_icon"
        const val EXTRA_TOTAL_DONATED = "count"
        const val EXTRA_ORGANIZATION_DESCRIPTION = "foundation_name"
        const val EXTRA_IMAGE_CAUSE = "campaign_image_info"
        const val EXTRA_IS_A_REWARD_EXCHANGE = "is_exchange_reward"
        const val EXTRA_BTF_POINT_ID = "extra_btf_point_id"
        const val EXTRA_BTF_POINT_CODE = "extra_btf_point_code"
        const val ERROR_PERMISION_DIALOG = "NoticeDialogFragment"
        /**
         * Prefixed to the foundation count to build the substring that gets coloured, so a count
         * of 12 highlights "N°12" inside the formatted text.
         */
        const val NUMBER_SYMBOL = "N\u00b0"
        const val SOURCE_CAMERA = "camera"
        const val SOURCE_GALLERY = "gallery"
        const val SOURCE_DEFAULT = "default"

        /**
         * GALLERY_PICTURE serves both as the permission request code and as the gallery pick
         * request code; CAMERA_REQUEST is only used for the permission request, and the capture
         * itself returns under REQUEST_TAKE_PHOTO.
         */
        private const val GALLERY_PICTURE = 1
        private const val CAMERA_REQUEST = 0
        private const val REQUEST_TAKE_PHOTO = 2

        const val REQUEST_CODE_IMAGE = 4000

        private const val KEY_CURRENT_PHOTO_PATH = "current_photo_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the layout is built so a camera result arriving after recreation can
        // still locate the photo file.
        currentPhotoPath = savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)

        binding = ActivityCauseShareBinding.inflate(layoutInflater).apply {

            // Assigning inside apply makes binding non-null before the outer assignment completes,
            // which the binding?.let blocks below depend on.
            binding = this
            binding?.let {
                // Pads the root by the status bar and navigation bar heights while keeping its
                // horizontal padding, then returns CONSUMED so child views receive no further
                // insets.
                ViewCompat.setOnApplyWindowInsetsListener(it.root) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.setPadding(view.paddingLeft, systemBars.top, view.paddingRight, systemBars.bottom)
                    WindowInsetsCompat.CONSUMED
                }
            }

            setContentView(root)
            binding?.let {
                val window = window
                // Lays the content out behind a transparent status bar; the insets padding above
                // keeps it clear of the bars.
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                window.statusBarColor = resources.getColorCompat(android.R.color.transparent)

                // Falls back to -1 when the extra is missing and passes that value through to the
                // view model unchanged.
                val campaignBTFPoint = intent.getIntExtra(EXTRA_BTF_POINT_ID, -1)
                val campaignBTFPointCode = intent.getStringExtra(EXTRA_BTF_POINT_CODE)

                viewModel.onCreate(
                    this@CauseShareActivity,
                    getColor(R.color.greyscale_90),
                    campaignBTFPoint,
                )

                it.bShare.setOnClickListener {
                    // Tracks the click with the current image source, then shares the clToShare
                    // view, so the shared content is that view as it is currently rendered.
                    this@CauseShareActivity.eventDispatcher.appClickShare(campaignBTFPointCode, sourceImageEvent)
                    this@CauseShareActivity.binding?.clToShare?.share(getString(R.string.text_share))
                }

                it.ibClose.setOnClickListener {
                    finish()
                }

                it.tvChangeImage.setOnClickListener {
                    this@CauseShareActivity.eventDispatcher.appClickShareChangeImage(campaignBTFPointCode)
                    openSheetDialog()
                }

                it.tvChangeImage.visible()

                // One corner radius, computed once, is reused for both the organization icon and
                // the foundation image.
                val radius = resources.getDimensionPixelSize(R.dimen.size_2)

                viewModel.organizationIconLiveData.observe(this@CauseShareActivity) { organizationIcon ->
                    organizationIcon ?: return@observe
                    BTFGlideApp
                        .with(this@CauseShareActivity)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                        .load(organizationIcon)
                        .into(it.ivOrganization)
                }

                viewModel.causeNameLiveData.observe(this@CauseShareActivity) { causeName ->
                    it.llDonationInformation.visible()
                    causeName ?: return@observe
                    // The cause name is inserted into the resource text and that same name is then
                    // passed as the part to bold.
                    val textToModify = String.format(getString(R.string.share_help_cause_text), causeName)
                    FormatUtils.setBoldPartOfText(textToModify, it.tvDonationTitleCause, causeName)
                }

                viewModel.foundationCountLiveData.observe(this@CauseShareActivity) { foundationCount ->
                    foundationCount ?: return@observe
                    val textToModify = String.format(getString(R.string.share_help_cause), foundationCount)

                    FormatUtils.changeColorPartOfText(
                        applicationContext,
                        textToModify,
                        it.tvDonationDescriptionCount,
                        NUMBER_SYMBOL + foundationCount,
                        R.color.brand_primary,
                    )
                }

                viewModel.foundationImageLiveData.observe(this@CauseShareActivity) { foundationImage ->
                    foundationImage ?: return@observe
                    BTFGlideApp
                        .with(this@CauseShareActivity)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                        .load(foundationImage)
                        .into(it.ivFoundation)
                }

                // The URL and Uri observers both load into ivImageSelected, so whichever emits
                // last decides the picture shown.
                viewModel.imageUrlLiveData.observe(this@CauseShareActivity) { url ->
                    url ?: return@observe
                    BTFGlideApp
                        .with(this@CauseShareActivity)
                        .load(url)
                        .into(it.ivImageSelected)
                }

                viewModel.imageUriLiveData.observe(this@CauseShareActivity) { uri ->
                    uri ?: return@observe
                    BTFGlideApp
                        .with(this@CauseShareActivity)
                        .load(uri)
                        .into(it.ivImageSelected)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    override fun onPermissionsGranted() {
        // Any value other than 0 or 1 resumes nothing.
        when (requestCodeLastValue) {
            0 -> {
                dispatchTakePictureIntent()
            }
            1 -> {
                openGallery()
            }
        }
    }

    override fun onPermissionsUnaccepted() {
        // Shown whenever the requested permissions are not granted; the user must start the
        // change-image flow again.
        ErrorPermissionDialog().show(supportFragmentManager, ERROR_PERMISION_DIALOG)
    }

    private fun openSheetDialog() {
        // This activity is passed as the click listener, so the sheet's choice arrives in
        // bottomSheetDialogClickListener.
        BTFGenericActivityBottomSheetDialog(
            eventDispatcher,
            this,
        ).show(
            supportFragmentManager,
            String.empty(),
        )
    }

    override fun bottomSheetDialogClickListener(source: String) {
        requestPermissions(source)
    }

    private fun requestPermissions(source: String) {
        // Any source other than PERMISSION_GALLERY is handled as the camera path.
        if (source == BTFGenericActivityBottomSheetDialog.PERMISSION_GALLERY) {
            val permissionCheckRead = ContextCompat.checkSelfPermission(this, permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val permissionCheckWrite = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            // Both checks must pass to skip the request; if either is missing, both permissions
            // are requested again.
            if (permissionCheckRead && permissionCheckWrite) {
                openGallery()
            } else {
                // Set before requesting so the later grant callback knows to open the gallery.
                requestCodeLastValue = GALLERY_PICTURE

                requestPermissions(
                    arrayOf(permission.READ_EXTERNAL_STORAGE, permission.WRITE_EXTERNAL_STORAGE),
                    GALLERY_PICTURE,
                )
            }
        } else {
            val permissionCheckCamera = ContextCompat.checkSelfPermission(this, permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            val permissionCheckWrite = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

            if (permissionCheckCamera && permissionCheckWrite) {
                dispatchTakePictureIntent()
            } else {
                requestCodeLastValue = CAMERA_REQUEST

                requestPermissions(
                    arrayOf(permission.WRITE_EXTERNAL_STORAGE, permission.CAMERA),
                    CAMERA_REQUEST,
                )
            }
        }
    }

    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // On a device without any camera feature the method returns silently and nothing is
        // launched.
        val packageExistCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        if (packageExistCamera) {
            var photoFile: File? = null
            try {
                // An IOException is recorded and leaves photoFile null, so no capture intent is
                // started.
                photoFile = createImageFile()
            } catch (ex: IOException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }

            if (photoFile != null) {
                val authorityAux = "com.galralia.calories.fragments"
                // getUriForFile throws IllegalArgumentException unless a FileProvider declared
                // with this authority covers the file's directory.
                val photoURI = FileProvider.getUriForFile(this, authorityAux, photoFile)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The camera writes the full-size image to photoURI rather than returning it in
                // the result Intent, which is why onActivityResult decodes from currentPhotoPath.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File? {
        var image: File? = null
        try {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val timeStamp: String = simpleDateFormat.format(Date())
            val imageFileName = "JPEG_" + timeStamp + String.underscore()
            // May be null when external storage is unavailable, in which case createTempFile falls
            // back to the system temp directory.
            val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // createTempFile appends random characters between the prefix and ".jpg", so repeated
            // shots in the same second still get distinct files.
            image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir,
            )
            currentPhotoPath = image?.absolutePath
        } catch (ex: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }

        return image
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, GALLERY_PICTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or capture returns early; other non-OK codes also change nothing
        // because both branches require RESULT_OK.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }

        if (resultCode == Activity.RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                imageGallery = data
                val mImageUri = data.data

                try {
                    // The bitmap is decoded only to confirm the picked Uri is readable; the Uri,
                    // not the bitmap, is passed to the view model.
                    val selectedImage: Bitmap? = MediaStore.Images.Media.getBitmap(contentResolver, mImageUri)

                    if (selectedImage != null) {
                        data.data?.let {
                            viewModel.updateImage(it)
                        }
                        sourceImageEvent = SOURCE_GALLERY
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            imageGallery = data
            val options = BitmapFactory.Options()

            // inJustDecodeBounds is switched back to false before any decode, so decodeFile
            // performs a full decode with default options.
            options.inJustDecodeBounds = true

            var bitmap: Bitmap?
            options.inJustDecodeBounds = false
            bitmap = BitmapFactory.decodeFile(currentPhotoPath, options)
            try {
                val exif = ExifInterface(currentPhotoPath.orEmpty())
                // The EXIF orientation selects the rotation; for example ORIENTATION_ROTATE_90
                // rotates by 90 degrees, while normal, flipped or undefined values leave the
                // bitmap as decoded.
                when (
                    exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED,
                    )
                ) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> {
                        bitmap = BitmapUtils.rotateImage(bitmap, 90f)
                    }

                    ExifInterface.ORIENTATION_ROTATE_180 -> {
                        bitmap = BitmapUtils.rotateImage(bitmap, 180f)
                    }

                    ExifInterface.ORIENTATION_ROTATE_270 -> {
                        bitmap = BitmapUtils.rotateImage(bitmap, 270f)
                    }
                }
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                // If the EXIF data cannot be read, the photo is dropped rather than shown with a
                // possibly wrong orientation.
                bitmap = null
            }

            if (bitmap != null) {
                // The rotated bitmap is converted to a Uri by the view model; a null Uri leaves
                // both the displayed image and sourceImageEvent unchanged.
                val uri = viewModel.getUriFromBiptmap(this, bitmap)

                uri?.let {
                    viewModel.updateImage(it)
                    sourceImageEvent = SOURCE_CAMERA
                }
            }
        }
    }
}
