/*
 * Lets the user pick a photo from the camera or the gallery, tint it with one of two colour
 * filters and share the clToShare view, while ShareViewModel supplies the points, organization,
 * activity and donation values that onCreate observes. Tapping change image opens a bottom sheet
 * whose choice comes back through bottomSheetDialogClickListener, which checks runtime permissions
 * before launching the camera or the gallery. onPermissionsGranted resumes whichever of the two
 * was asked for, using requestCodeLastValue. onActivityResult turns the picked Uri, or the
 * captured and EXIF-rotated file, into a Uri for viewModel.updateImage and records the source for
 * the share event. The filter tool keeps a tentative colour in viewModel.temporalColor until it is
 * confirmed or dropped.
 */
package com.galralia.calories.ui.myactivity.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galralia.calories.R
import com.galralia.calories.databinding.ActivityShareBinding
import com.galralia.calories.designsystem.extension.share
import com.galralia.calories.designsystem.extension.visible
import com.galralia.calories.designsystem.utils.BTFGlideApp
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
class ShareActivity : Hilt_ShareActivity(), BottomSheetDialogClickListener  {

    /**
     * Set in onCreate before any other use.
     */
    private lateinit var binding: ActivityShareBinding

    /**
     * Activity-scoped through viewModels(), so it survives configuration changes while binding and
     * the listeners are rebuilt in each onCreate.
     */
    val viewModel: ShareViewModel by viewModels()

    @Inject
    lateinit var eventDispatcher: EventDispatcher

    /**
     * Reported with each share tap. It starts as SOURCE_DEFAULT and switches to SOURCE_GALLERY or
     * SOURCE_CAMERA only after a picked image reaches viewModel.updateImage.
     */
    private var sourceImageEvent = SOURCE_DEFAULT

    private var imageGallery: Intent? = null

    /**
     * Which picker to resume after a permission prompt: 0 for the camera, 1 for the gallery. It is
     * set just before the permission request and read in onPermissionsGranted.
     */
    private var requestCodeLastValue = 0
    /**
     * Absolute path of the file the camera writes into. It is set by createImageFile, saved across
     * recreation, and decoded in onActivityResult.
     */
    private var currentPhotoPath: String? = null

    /**
     * Each filter chip paired with its colour. Index 0 is the default chip, and its colour is the
     * starting colour handed to the view model.
     */
    lateinit var textViewList: List<Pair<TextView, Int>>
    /**
     * The chip that matched the committed colour when the filter tool opened, so that closing the
     * tool without selecting can restore its highlight.
     */
    var previousTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first because the camera app can run while this activity is destroyed, and
        // onActivityResult still needs the output file path.
        currentPhotoPath = savedInstanceState?.getString(KEY_CURRENT_PHOTO_PATH)
        binding = ActivityShareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pads the root by the system bar heights, because FLAG_LAYOUT_NO_LIMITS below lets the
        // layout run under the bars. Returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = systemBars.top,
                bottom = systemBars.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        textViewList = listOf(
            Pair(binding.tvFilter1, getColor(R.color.background_page_tertiary)),
            Pair(binding.tvFilter2, getColor(R.color.greyscale_90))
        )

        // -1 when the extra is missing. The code extra may be null and is passed as is to every
        // tracking call.
        val btfPointId = intent.getIntExtra(EXTRA_BTF_POINT_ID, -1)
        val btfPointCode = intent.getStringExtra(EXTRA_BTF_POINT_CODE)

        // Hands over the first chip's colour as the starting filter colour, together with the
        // point id.
        viewModel.onCreate(this, textViewList[0].second, btfPointId)


        binding.bShare.setOnClickListener {
            eventDispatcher.appClickShare(btfPointCode, sourceImageEvent)
            // Shares the clToShare view through the share extension, after the click has been
            // logged with the current image source.
            binding.clToShare.share(getString(R.string.text_share))
        }

        binding.ivClose.setOnClickListener { finish() }

        binding.tvChangeImage.setOnClickListener {
            eventDispatcher.appClickShareChangeImage(btfPointCode)
            openSheetDialog()
        }

        binding.tvFilters.setOnClickListener {
            eventDispatcher.appClickShareFilter(btfPointCode)
            // Opening the filter tool discards any earlier tentative colour, then hides the tool
            // list and shows the chips.
            viewModel.resetTemporalColor()
            binding.clToolList.visibility = View.GONE
            binding.clFilterTool.visibility = View.VISIBLE
            // Finds the chip whose colour equals the committed colour and remembers it.
            // return@loop leaves the run block at the first match; if no chip matches,
            // previousTextView keeps its old value.
            run loop@{
                textViewList.forEach { toolData: Pair<TextView, Int> ->
                    val color = toolData.second
                    if (color == viewModel.selectedColorLiveData.value) {
                        previousTextView = toolData.first
                        return@loop
                    }
                }
            }
        }


        binding.ibCloseFilter.setOnClickListener {
            // Cancel path: applySelectedColor runs and the highlight goes back to
            // previousTextView, undoing the highlight of any chip tapped while the tool was open.
            viewModel.applySelectedColor()
            binding.clToolList.visibility = View.VISIBLE
            binding.clFilterTool.visibility = View.GONE
            previousTextView?.let { updateSelectedDrawableFilter(it) }
        }

        binding.ibSelectFilter.setOnClickListener {
            // Confirm path: applyTemporalColor takes the tapped colour, and the highlight stays on
            // the tapped chip.
            viewModel.applyTemporalColor()
            binding.clToolList.visibility = View.VISIBLE
            binding.clFilterTool.visibility = View.GONE
        }

        // Paints every chip and highlights chip 0, which matches the colour handed to
        // viewModel.onCreate.
        initFilterViews()

        // Redraws the gradient whenever the committed colour changes. Chip taps also call
        // changeFilter directly, to preview a colour.
        viewModel.selectedColorLiveData.observe(this) {
            if (it == null) return@observe
            changeFilter(it)
        }
        viewModel.btfPointsLiveData.observe(this) {
            if (it == null) return@observe
            binding.tvBtfPoints.text = it.toString()
        }

        binding.tvChangeImage.visible()
        // The same size_2 dimension is the corner radius for the organization icon here and the
        // chip stroke width in changeDrawableColor.
        val margin =
            resources.getDimensionPixelSize(R.dimen.size_2)
        viewModel.organizationIconLiveData.observe(this) {
            if (it == null) return@observe
            BTFGlideApp.with(this)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(margin)))
                .load(it)
                .into(binding.ivOrganization)
        }
        // The panel is shown before the null check, so a null description still reveals an empty
        // activity panel. The donation title observer below works the same way.
        viewModel.activityDescriptionLiveData.observe(this) {
            binding.llActivityInformation.visibility = View.VISIBLE
            if (it == null) return@observe
            FormatUtils.setSpannedTextModeCompact(binding.tvDescription, it)
        }
        viewModel.activityDescription2LiveData.observe(this) {
            if (it == null) return@observe
            binding.tvDescription2.text = it
        }
        viewModel.donationTitleLiveData.observe(this) {
            binding.llDonationInformation.visibility = View.VISIBLE
            if (it == null) return@observe
            binding.tvDonationTitle.text = it
        }
        viewModel.donationDescriptionLiveData.observe(this) {
            if (it == null) return@observe
            FormatUtils.setSpannedTextModeCompact(binding.tvDonationDescription, it)
        }
        viewModel.donationImageLiveData.observe(this) {
            if (it == null) return@observe
            binding.ivDonationImage.setImageDrawable(it)
        }
        // The URL observer and the Uri observer both load into ivImageSelected, so whichever emits
        // last decides the image shown.
        viewModel.imageUrlLiveData.observe(this) {
            if (it == null) return@observe
            BTFGlideApp.with(this)
                .load(it)
                .into(binding.ivImageSelected)
        }
        viewModel.imageUriLiveData.observe(this) {
            if (it == null) return@observe
            BTFGlideApp.with(this)
                .load(it)
                .into(binding.ivImageSelected)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CURRENT_PHOTO_PATH, currentPhotoPath)
    }

    /**
     * Runs the action recorded in requestCodeLastValue: 0 launches the camera, 1 opens the
     * gallery, and any other value does nothing.
     */
    override fun onPermissionsGranted() {
        if (requestCodeLastValue == 0) {
            dispatchTakePictureIntent()
        } else if (requestCodeLastValue == 1) {
            openGallery()
        }
    }

    override fun onPermissionsUnaccepted() {
        ErrorPermissionDialog().show(supportFragmentManager, "NoticeDialogFragment")
    }

    private fun initFilterViews() {
        textViewList.forEach { toolData: Pair<TextView, Int> ->
            val textView = toolData.first
            val color = toolData.second
            initFilterView(textView, color)
        }
        updateSelectedDrawableFilter(textViewList[0].first)
    }

    /**
     * A chip starts with its stroke equal to its fill, so it looks unselected. A tap highlights
     * the chip, stores its colour as tentative in the view model and previews it without
     * committing it.
     */
    private fun initFilterView(textView: TextView, color: Int) {
        changeDrawableColor(
            textView,
            color,
            color
        )
        textView.setOnClickListener {
            updateSelectedDrawableFilter(it as TextView)
            viewModel.temporalColor = color
            changeFilter(color)
        }
    }

    /**
     * Gives the given chip a white stroke and resets every other chip to a stroke matching its own
     * fill, so at most one chip looks selected. A view that is not in textViewList leaves all
     * chips plain.
     */
    private fun updateSelectedDrawableFilter(textView: TextView) {
        textViewList.forEach { toolData: Pair<TextView, Int> ->
            if (toolData.first == textView) {
                changeDrawableColor(
                    toolData.first,
                    toolData.second,
                    resources.getColor(R.color.greyscale_white, theme)
                )
            } else {
                changeDrawableColor(
                    toolData.first,
                    toolData.second,
                    toolData.second
                )
            }
        }
    }

    /**
     * Every non-null compound drawable of the chip must be a GradientDrawable, or the cast throws.
     * The drawables are changed in place, not replaced.
     */
    private fun changeDrawableColor(textView: TextView, solid: Int, stroke: Int) {
        textView.compoundDrawables.forEach {
            if (it != null) {
                val background = it as GradientDrawable
                background.setStroke(
                    resources.getDimensionPixelSize(R.dimen.size_2),
                    stroke
                )
                background.setColor(solid)
            }
        }
    }

    /**
     * Builds a diagonal overlay from bottom-left to top-right. With four evenly spaced stops, the
     * first third is solid filterColor, the middle third fades out, and the last third is
     * transparent.
     */
    private fun changeFilter(filterColor: Int) {

        val colors = intArrayOf(
            filterColor,
            filterColor,
            resources.getColor(android.R.color.transparent, theme),
            resources.getColor(android.R.color.transparent, theme)
        )

        val gradient = GradientDrawable(GradientDrawable.Orientation.BL_TR, colors)

        binding.ivGradient.background = gradient
    }

    /**
     * Passes this activity as the click listener, so the sheet's choice comes back through
     * bottomSheetDialogClickListener.
     */
    private fun openSheetDialog() {
        BTFGenericActivityBottomSheetDialog(eventDispatcher, this).show(supportFragmentManager, String.empty())
    }

    override fun bottomSheetDialogClickListener(source: String) {
        requestPermissions(source)
    }
    /**
     * Any source other than PERMISSION_GALLERY is treated as the camera. The action runs at once
     * only when both permissions for that path are already granted; otherwise requestCodeLastValue
     * records the path so that onPermissionsGranted can resume it.
     */
    private fun requestPermissions(source: String) {
        if (source == BTFGenericActivityBottomSheetDialog.PERMISSION_GALLERY) {
            val permissionCheckTwo =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionCheckThree =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            if (permissionCheckTwo == PackageManager.PERMISSION_GRANTED && permissionCheckThree == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                requestCodeLastValue = 1
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), GALLERY_PICTURE
                )
            }
        } else {
            val permissionCheckOne =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val permissionCheckTwo =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            if (permissionCheckOne == PackageManager.PERMISSION_GRANTED && permissionCheckTwo == PackageManager.PERMISSION_GRANTED
            ) {
                dispatchTakePictureIntent()
            } else {
                requestCodeLastValue = 0
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ), CAMERA_REQUEST
                )
            }
        }
    }

    /**
     * If the device has no camera feature, or no output file could be made, this returns quietly
     * and nothing is launched.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Only when the device has a camera
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws. The content Uri lets the camera app write into this app's
                // own file.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.galralia.calories.fragments",
                    photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                // The photo is expected in the file at currentPhotoPath; the result intent is not
                // relied on for the image.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
            }
        }
    }

    /**
     * The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp plus String.underscore(). createTempFile
     * adds random digits and .jpg, so two captures in the same second still get distinct files.
     * Returns null only when createTempFile rejects its arguments; an IOException propagates to
     * dispatchTakePictureIntent.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File? {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + String.underscore()
        // App-specific pictures directory; if it is null, createTempFile falls back to the system
        // temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image: File
        try {
            image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )

            // Keep the path to read the photo back after capture
            currentPhotoPath = image.absolutePath
            return image
        } catch (e: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    /**
     * The result comes back in onActivityResult under GALLERY_PICTURE.
     */
    private fun openGallery() {
        val pictureIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(pictureIntent, GALLERY_PICTURE)
    }

    /**
     * A cancelled result leaves the image and the source untouched. Other request codes, and
     * results that are not OK, are ignored as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED){
            return
        } else if (resultCode == RESULT_OK && requestCode == GALLERY_PICTURE) {
            if (data != null) {
                imageGallery = data
                val contentURI = data.data
                try {
                    // The full bitmap is decoded only to confirm that the Uri is readable; the
                    // view model receives the Uri itself. An IOException leaves the current image
                    // unchanged.
                    val bitmap =
                        MediaStore.Images.Media.getBitmap(contentResolver, contentURI)
                    if (bitmap != null) {
                        data.data?.let { viewModel.updateImage(it) }
                        sourceImageEvent = SOURCE_GALLERY
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO) {
            imageGallery = data

            var bitmap: Bitmap? = null
            val bitmapOptions = BitmapFactory.Options()

            bitmapOptions.inJustDecodeBounds = true
            bitmapOptions.inJustDecodeBounds = false
            // Reads back the file the camera wrote, using the path set by createImageFile or
            // restored from saved state.
            bitmap = BitmapFactory.decodeFile(currentPhotoPath, bitmapOptions)
            try {
                val exif =
                    ExifInterface(currentPhotoPath ?: "")
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                // Only the three pure rotations are corrected, for example a ROTATE_90 tag turns
                // the bitmap by 90 degrees. Normal, undefined and mirrored orientations keep the
                // bitmap as decoded.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = bitmap?.let { BitmapUtils.rotateImage(it, 90f) }
                    ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = bitmap?.let { BitmapUtils.rotateImage(it,
                        180f
                    ) }
                    ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = bitmap?.let { BitmapUtils.rotateImage(it,
                        270f
                    ) }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // An unreadable EXIF block drops the photo entirely rather than showing it
                // unrotated.
                bitmap = null
            }
            if (bitmap != null) {
                // The rotated bitmap becomes a Uri, so camera and gallery images reach updateImage
                // in the same form. A null Uri leaves the image and the source unchanged.
                val uri = viewModel.getUriFromBiptmap(this, bitmap)
                if (uri != null) {
                    viewModel.updateImage(uri)
                    sourceImageEvent = SOURCE_CAMERA
                }
            }
        }
    }

    /**
     * CAMERA_REQUEST and GALLERY_PICTURE serve as permission request codes, while GALLERY_PICTURE
     * and REQUEST_TAKE_PHOTO serve as activity request codes, which must stay distinct from each
     * other.
     */
    companion object {
        const val REQUEST_CODE_IMAGE = 4000
        const val EXTRA_BTF_POINT_CODE = "extra_btf_point_code"
        const val EXTRA_BTF_POINT_ID = "extra_btf_point_id"
        const val EXTRA_IMAGE_URI = "extra_image_uri"
        const val EXTRA_IMAGE_URL = "extra_image_url"
        private val CAMERA_REQUEST = 0
        private val REQUEST_TAKE_PHOTO = 2
        private val GALLERY_PICTURE = 1
        /**
         * Sent to eventDispatcher.appClickShare to tell which way the shown image was chosen.
         */
        const val SOURCE_CAMERA = "camera"
        const val SOURCE_GALLERY = "gallery"
        const val SOURCE_DEFAULT = "default"
        private const val KEY_CURRENT_PHOTO_PATH = "key_current_photo_path"
    }
}
