// Stand-in for Android 16's android.app.wallpaper.WallpaperDescription, absent from the SDK 35
// android-all jar: Robolectric 4.18.1's ShadowWallpaperManager names it in method signatures, so
// WallpaperManager cannot load without it. Nothing here creates one on SDK 35.
package android.app.wallpaper;

/**
 * Needs no members: only the type name has to resolve.
 */
public final class WallpaperDescription {
}
