package app.util

import android.content.Context
import app.network.InternetConnectionChecker

/**
 * True when the device has a usable network, as InternetConnectionChecker reports it.
 */
fun Context.hasInternet(): Boolean = InternetConnectionChecker.getInstance(this).isNetworkAvailable()
