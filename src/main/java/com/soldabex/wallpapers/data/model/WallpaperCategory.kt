/*
 * Plain data holder for a category's image URI, display name and arrayUrl string.
 */
package com.soldabex.wallpapers.data.model

import androidx.annotation.Keep

@Keep
data class WallpaperCategory(val uriImageCategory: String,
                             val categoryName: String,
                             val arrayUrl: String)
