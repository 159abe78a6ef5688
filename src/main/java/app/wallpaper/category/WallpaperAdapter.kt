/*
 * Shows wallpapers in a RecyclerView, loading each image with Glide, and reports taps to the
 * callback given at construction. The holder turns a tap into an adapter position. The lambda
 * built in onCreateViewHolder then maps that position to an entry of wallpapersList. The whole
 * list is replaced through updateWallpapers.
 */
package app.wallpaper.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.data.model.Wallpaper
import com.soldabex.wallpapers.view.CustomImageView
import com.soldabex.wallpapers.util.resetItemView
import com.soldabex.wallpapers.util.shimmerPlaceholder

typealias RecyclerClickListener = (Wallpaper) -> Unit

class WallpaperAdapter(
    var wallpapersList: ArrayList<Wallpaper>,
    private val clickWallpaper: RecyclerClickListener
) : RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>() {

    override fun getItemCount(): Int = wallpapersList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item, parent, false)
        // Indexes wallpapersList when the tap happens, not when the holder is made, so a reused
        // holder resolves its current item.
        return WallpaperViewHolder(itemView) { position ->
            val wallpaper = wallpapersList[position]
            clickWallpaper(wallpaper)
        }
    }

    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        with(holder) {
            resetItemView(itemView)
            val wallpaper = wallpapersList[position]

            val request =
                Glide.with(item.context).load(wallpaper.imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
            // The image view is found on every bind, unlike the root layout, which the holder
            // looks up once.
            request.placeholder(shimmerPlaceholder(item.context)).into(itemView.findViewById<CustomImageView>(R.id.imageItem))
        }
    }

    fun updateWallpapers(list: List<Wallpaper>) {
        // Refills the same list object instead of swapping the reference, so the list keeps its
        // identity.
        this.wallpapersList.clear()
        this.wallpapersList.addAll(list)
        // Rebinds every visible row, since no finer change is reported.
        notifyDataSetChanged()
    }

    /**
     * Items match when the whole Wallpaper objects are equal; contents match when only the
     * imageUrl values are equal.
     */
    inner class WallpaperDiffCallback(
        val oldList: List<Wallpaper>,
        private val newList: List<Wallpaper>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            (oldList[oldItemPosition]).imageUrl == newList[newItemPosition].imageUrl
    }

    /**
     * The click listener is attached once per holder in init, and the position is resolved by the
     * caller at tap time.
     */
    class WallpaperViewHolder(val item: View, click: (adapterPosition: Int) -> Unit) :
        RecyclerView.ViewHolder(item) {
        init {
            item.findViewById<FrameLayout>(R.id.rootLayout)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The adapter position is NO_POSITION (-1) during a layout change; such a
                        // tap is ignored.
                        if (adapterPosition != RecyclerView.NO_POSITION) click(adapterPosition)
                    }
                })
        }
    }
}
