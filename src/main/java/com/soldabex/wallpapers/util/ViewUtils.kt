package com.soldabex.wallpapers.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.soldabex.wallpapers.R

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/**
 * Sets the given margins and leaves the others as they are.
 */
fun View.margin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // Throws if the view has no layout params yet or its params carry no margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    // Assigning layoutParams makes the view request a layout, so the new margins take effect.
    layoutParams = params
}

/**
 * Shrinks the view a little; with resetScale it grows back once shrunk.
 */
fun View.scaleOnClick(resetScale: Boolean) {
    // Shrinks to 90% over 100 ms; the reset, when asked, starts only after that animation ends.
    animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).withEndAction {
        if (resetScale) animate().scaleX(1f).scaleY(1f).setDuration(100L)
    }
}

/**
 * Adds an adaptive banner as wide as the screen below the other children and loads it.
 */
fun ViewGroup.addBanner(listener: AdListener) = AdView(context).let { banner ->
    addView(banner)
    banner.adUnitId = context.getString(R.string.banner_ad_unit_id)
    // The adaptive size takes a width in dp, so the pixel width is converted; for example, 1080 px
    // at density 3 is 360 dp.
    banner.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        context, resources.displayMetrics.widthPixels.pxToDp()
    )
    banner.adListener = listener
    banner.loadAd(AdRequest.Builder().build())
}

/**
 * Truncates and uses the system density, not a Context's; for example, 1000 px at density 2.625
 * gives 380 dp.
 */
fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Undoes what an earlier bind or animation left on a recycled item view.
 */
fun resetItemView(view: View) {
    // Cancel first, or a running animation would overwrite the values set below.
    view.animate().cancel()
    view.alpha = 1f
    view.scaleX = 1f
    view.scaleY = 1f
}

/**
 * A fresh shimmer that shows while an image loads and is replaced by the crossfade.
 */
fun shimmerPlaceholder(context: Context): Drawable = ShimmerDrawable().apply {
    setShimmer(Shimmer.ColorHighlightBuilder()
        .setBaseColor(Color.parseColor("#473F3F"))
        .setHighlightColor(Color.parseColor("#776A6A"))
        .setDuration(1500)
        .setBaseAlpha(0.7f)
        .setHighlightAlpha(0.6f)
        .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
        .setAutoStart(true)
        .build())
}

/**
 * The shimmer while the wallpaper loads, and the grey placeholder if it fails.
 */
fun glideRequestOptions(context: Context): RequestOptions =
    RequestOptions().placeholder(shimmerPlaceholder(context)).error(R.drawable.error_state)
