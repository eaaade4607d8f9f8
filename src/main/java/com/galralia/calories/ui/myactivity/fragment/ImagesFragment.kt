/*
 * Lets the user pick an image from a three-column grid. The pick is returned to the hosting
 * activity, which then finishes. A grid pick is returned as a string under extra_image_url. The
 * gallery tile starts the system content picker, and its Uri comes back under extra_image_uri.
 */
package com.galralia.calories.ui.myactivity.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.R
import com.galralia.calories.ui.myactivity.fragment.placeholder.ImageItem

/**
 * A fragment representing a list of Items.
 */
class ImagesFragment : Fragment() {

	lateinit var myAdapter: MyImageRecyclerViewAdapter
	/**
	 * The adapter gets this same list instance, so changes made in updateImages show up after the
	 * notify call.
	 */
	var imagesList = ArrayList<ImageItem>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_item_list, container, false)

		// Handle image picking result
		val getContent =
			registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
				uri?.let {
					val intent = Intent().apply {
						putExtra("extra_image_uri", it)
					}
					activity?.setResult(AppCompatActivity.RESULT_OK, intent)
					activity?.finish()
				}
			}

		// Set the adapter
		if (view is RecyclerView) {
			myAdapter = MyImageRecyclerViewAdapter(
				imagesList,
				object : MyImageRecyclerViewAdapter.OnImageSelectedListener {
					override fun onImageSelected(imageUrl: String) {
						val intent = Intent().apply {
							putExtra("extra_image_url", imageUrl)
						}
						activity?.setResult(AppCompatActivity.RESULT_OK, intent)
						activity?.finish()
					}

					override fun onOpenGallerySelected() {
						// Handle the open gallery event here
						getContent.launch("image/*")
					}
				})
			view.layoutManager = GridLayoutManager(view.context, 3)
			view.adapter = myAdapter
		}
		return view
	}

	fun updateImages(imagesList: Array<String>) {
		this.imagesList.clear()
		imagesList.forEach {
			this.imagesList.add(ImageItem(it))
		}
		// For input ["a","b"] the list becomes [empty, a, b]. The adapter draws the empty item as
		// the gallery tile and the URLs at positions 1 and 2.
		this.imagesList.add(0, ImageItem())
		myAdapter.notifyDataSetChanged()
	}
}
