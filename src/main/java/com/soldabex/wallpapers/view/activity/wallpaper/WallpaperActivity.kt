/*
 * Shows one wallpaper full screen from an image URL passed in the launching intent, with buttons
 * to save it, toggle it as a favorite and go back. onCreate wires everything in a fixed order: it
 * bumps a page-open counter, inflates the layout, attaches the system-bar inset handling for the
 * running Android version, then loads the image and sets the click handlers. The URL read from the
 * intent and the favorite flag are the shared state: the favorite button reads both, and a flow
 * collector keeps the flag and heart icon current. Results from the view model's loading and error
 * LiveData come back as toasts and error dialogs.
 */
package com.soldabex.wallpapers.view.activity.wallpaper

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import cn.pedant.SweetAlert.SweetAlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.soldabex.wallpapers.R
import com.soldabex.wallpapers.databinding.ActivityWallpaperBinding
import app.resource.KeyboardInsetsListener
import app.wallpaper.activity.DismissDialogListener
import app.wallpaper.activity.DismissSweetListener
import app.wallpaper.activity.ButtonMarginsListener
import app.wallpaper.activity.KitkatButtonMarginsListener
import app.wallpaper.activity.WallpaperViewModel
import com.soldabex.wallpapers.util.disable
import com.soldabex.wallpapers.util.enable
import com.soldabex.wallpapers.util.glideRequestOptions
import com.soldabex.wallpapers.util.margin
import com.soldabex.wallpapers.util.scaleOnClick
import com.soldabex.wallpapers.util.kitkat.KitkatTransparentSystemBarsFrame
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.thekhaeng.pushdownanim.PushDownAnim

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class WallpaperActivity : AppCompatActivity() {

    /**
     * Provided by Koin and created on first access, so the same instance serves the click handlers
     * and the observers below.
     */
    val viewModel: WallpaperViewModel by viewModel()

    private lateinit var binding: ActivityWallpaperBinding
    /**
     * Set only from the "wallpaper_img" intent extra; it stays null when there are no extras or
     * the value is not a String, and the buttons check for that.
     */
    var wallpaperUrl: String? = null
    /**
     * Mirrors the latest value from the favorite flow; it is false until the first emission, so an
     * early tap takes the add branch.
     */
    private var isFavorite = false

    /**
     * applyButtonMargins reads the private lateinit binding, so it can only run after onCreate has
     * inflated the layout; an earlier call throws UninitializedPropertyAccessException.
     */
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * @param topMargin - the value to set in the **top** margin for the buttons
         * @param bottomMargin - the value to set in the **bottom** margin for the set wallpaper button
         */
        fun applyButtonMargins(activity: WallpaperActivity, topMargin: Int, bottomMargin: Int) {
            // устанавливаем топ маргин для кнопок favorite и back
            activity.binding.let { binding ->
                binding.favoriteButton.margin(top = topMargin)
                binding.backButton.margin(top = topMargin)
                // устанавливаем bottom маргин для кнопки установки обоев
                binding.optionsSetWallpaper.margin(bottom = bottomMargin)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // No enter animation for the screen being revealed; this one fades out.
        overridePendingTransition(0, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme is set before super.onCreate so it applies to the window being created.
        setTheme(R.style.AppThemeWallpaperActivity)
        super.onCreate(savedInstanceState)

        // Получаем текущий счетчик из хранилища
        val sharedPrefs = getSharedPreferences("ads_controller", Context.MODE_PRIVATE)
        // The counter cycles 0, 1, 2, 3, then back to 0: a stored 1 becomes 2, and a stored 3 is
        // reset to 0, so the reset happens on every fourth opening.
        val currentCounter = sharedPrefs.getLong("page_open_counter", 0L)

        // Если счетчик достиг 3, сбрасываем его на 0
        if (currentCounter == 3L) {
            sharedPrefs.edit().putLong("page_open_counter", 0L).apply()
        } else {
            // Иначе просто увеличиваем его на 1
            sharedPrefs.edit().putLong("page_open_counter", currentCounter + 1).apply()
        }

        // bind views
        binding = ActivityWallpaperBinding.inflate(layoutInflater)
        // The layout is inflated here, before any listener or handler below touches binding.
        setContentView(binding.root)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // на современных версиях андроид использую характеристики wms для управления корректным размещением интерфейса
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val listener = ButtonMarginsListener(this)
            // On Android 5+ add listener for window insets which
            // are used to update the button margins
            val content = window.decorView
            // The margin listener is wrapped in KeyboardInsetsListener on the decor view, and both
            // bars are made transparent so content draws behind them.
            ViewCompat.setOnApplyWindowInsetsListener(content, KeyboardInsetsListener(content, listener))
            // Do not draw background for navigation bar
            window.navigationBarColor = Color.TRANSPARENT
            // Do not draw background for status bar
            window.statusBarColor = Color.TRANSPARENT
        } else {
            // Only Android 4.4 gets inset handling; older versions keep the margins from the
            // layout.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                // KITKAT could not track window insets, so translucent system bars are used
                // and the root frame reports the system insets
                try {
                    // If divider is not this frame type, the cast throws. The catch logs it to
                    // Crashlytics, and the screen carries on without margin updates.
                    val frame = binding.divider as KitkatTransparentSystemBarsFrame
                    val listener = KitkatButtonMarginsListener(this)
                    window.addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    )
                    frame.setOnSystemInsetsChangedListener(listener)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().log("Catch error when set margin ${e.message}")
                }
            }
        }

        val bundle = intent.extras
        if (bundle != null) {
            // as? gives null instead of throwing when the extra is not a String; the load below
            // runs even then.
            wallpaperUrl = bundle.get("wallpaper_img") as? String
            Glide.with(this)
                .load(wallpaperUrl)
                .apply(glideRequestOptions(this)) // Apply the options
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.wallpaperImage) // Load into the wallpaper image within your layout
        } else {
            // DARK_STYLE is a static flag, so it is set before the dialog is built for the style
            // to apply.
            SweetAlertDialog.DARK_STYLE = true
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            pDialog.setTitle(getString(R.string.error_title))
            pDialog.contentText = getString(R.string.error_on_get_wallpaper_data)
            pDialog.setConfirmClickListener(DismissDialogListener(pDialog))
            pDialog.show()
        }

        // Анимация нажатия для всех кнопок
        PushDownAnim.setPushDownAnimTo(binding.optionsSetWallpaper, binding.favoriteButton, binding.backButton)
            .setScale(PushDownAnim.MODE_SCALE, 0.69f)

        // The button is disabled at once to block repeated taps and re-enabled after 100 ms only
        // when a URL exists. With no URL, the view model is still called with null and the button
        // stays disabled.
        binding.optionsSetWallpaper.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            it.disable()
            it.scaleOnClick(true)
            viewModel.saveWallpaperToGallery(url = wallpaperUrl, applicationContext = this)
            if (wallpaperUrl != null) {
                Handler().postDelayed({ it.enable() }, 100L)
            } else {
                Toast.makeText(this, "Wait wallpaper preparing", Toast.LENGTH_SHORT).show()
            }
        }

        // Обновляем UI на основе состояния
        binding.favoriteButton.setOnClickListener {
            // The branch follows isFavorite as last reported by the flow collector below, not the
            // icon on screen.
            if (!isFavorite) {
                if (wallpaperUrl != null) {
                    wallpaperUrl?.let { url ->
                        viewModel.viewModelScope.launch {
                            viewModel.addWallpaperToFavorite(
                                url = url,
                                applicationContext
                            )
                            Toast.makeText(
                                this@WallpaperActivity,
                                getString(R.string.added_to_favorite),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    Toast.makeText(this, "Wait wallpaper preparing", Toast.LENGTH_SHORT).show()
                }
            } else {
                // Removal is called directly with no coroutine; with a null URL this branch does
                // nothing.
                wallpaperUrl?.let { url ->
                    viewModel.removeWallpaperToFavorites(
                        url = url,
                        applicationContext
                    )
                    Toast.makeText(
                        this@WallpaperActivity,
                        getString(R.string.removed_from_favorite),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Both branches end here: the button is locked for 200 ms whatever the outcome.
            it.disable()
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            it.scaleOnClick(resetScale = true)
            Handler().postDelayed({ it.enable() }, 200L)
        }

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // Обновляем UI на основе состояния при загрузке
        lifecycleScope.launch(Dispatchers.Main) {
            wallpaperUrl?.let {
                viewModel.favoriteState(it).collectLatest { isFavorite ->
                    if (isFavorite) {
                        binding.favoriteButton.setImageResource(R.drawable.full_heart)
                        this@WallpaperActivity.isFavorite = true
                    } else {
                        binding.favoriteButton.setImageResource(R.drawable.error_state)
                        this@WallpaperActivity.isFavorite = false
                    }
                }
            }
        }

        // Observed with the activity as owner, so updates arrive only while it is active; true
        // shows the downloading toast, false the installing toast.
        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                Toast.makeText(this, getString(R.string.toast_downloading), Toast.LENGTH_SHORT).show()
                Log.d("WallpaperTEST", "processingInstallingResult")
            } else {
                Toast.makeText(this, getString(R.string.toast_installing), Toast.LENGTH_LONG).show()
            }
        }
        // Every emitted message opens a new error dialog; they do not replace one another.
        viewModel.errorMessage.observe(this) { message ->
            SweetAlertDialog.DARK_STYLE = true
            val pDialog = SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
            pDialog.setTitle(getString(R.string.error_title))
            pDialog.contentText = message
            pDialog.setConfirmClickListener(DismissSweetListener(pDialog))
            pDialog.show()
        }
    }
}
