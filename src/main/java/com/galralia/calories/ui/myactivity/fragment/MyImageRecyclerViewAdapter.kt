/*
 * Binds a list of ImageItem values into card tiles. The empty-URL item at position 0 shows the
 * gallery icon and reports onOpenGallerySelected. Every other tile loads its URL through
 * BTFGlideApp and reports that URL through onImageSelected.
 */
package com.galralia.calories.ui.myactivity.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.galralia.calories.databinding.FragmentImageBinding
import com.galralia.calories.designsystem.utils.BTFGlideApp
import com.galralia.calories.ui.myactivity.fragment.placeholder.ImageItem

// An empty item at position 0 acts as the "open gallery" tile
class MyImageRecyclerViewAdapter(
    private val values: List<ImageItem>,
    private val listener: OnImageSelectedListener
) : RecyclerView.Adapter<MyImageRecyclerViewAdapter.ViewHolder>() {

    interface OnImageSelectedListener {
        fun onImageSelected(imageUrl: String)
        fun onOpenGallerySelected()
    }

    /**
     * This is captured in onCreateViewHolder and later used by the image loader in
     * onBindViewHolder.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(FragmentImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        // Both conditions must hold. An empty URL at position 2 takes the else branch and is
        // passed to the loader as an empty string.
        if (item.url.isEmpty() && position==0) {
            // Clearing the image keeps a reused holder from showing a photo left over from an
            // earlier binding.
            holder.image.setImageDrawable(null)
            holder.cardView.setOnClickListener {
                listener.onOpenGallerySelected()
            }
            // Visibility is set in both branches because holders are reused across positions.
            holder.ivOpenGallery.visibility = View.VISIBLE
        } else {
            BTFGlideApp.with(context).load(item.url).into(holder.image)
            holder.cardView.setOnClickListener {
                listener.onImageSelected(item.url)
            }
            holder.ivOpenGallery.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = values.size

    /**
     * Keeps references to the binding's views so that binding a row needs no further lookups.
     */
    inner class ViewHolder(binding: FragmentImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: ImageView = binding.image
        val ivOpenGallery: ImageView = binding.ivOpenGallery
        val cardView: CardView = binding.cvContent
    }

}
