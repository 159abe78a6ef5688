/*
 * Reports whether the device currently has a network with cellular, Wi-Fi or Ethernet transport,
 * as a lazily created singleton. getInstance uses double-checked locking: a volatile read first,
 * then a second check under the lock, so one instance is built even under concurrent calls.
 * Creating the instance fills the shared ConnectivityManager that isNetworkAvailable reads.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class InternetConnectionChecker private constructor() {

    companion object {

        private val lock = Any()

        @Volatile
        private var instance: InternetConnectionChecker? = null

        /**
         * Kept on the companion and set once during creation, taken from the application context
         * rather than the caller's context.
         */
        private var connectivityManager: ConnectivityManager? = null

        fun getInstance(context: Context): InternetConnectionChecker =
            instance ?: synchronized(lock) {
                instance ?: createInstance(context).also { instance = it }
            }

        private fun createInstance(context: Context) = InternetConnectionChecker().apply {
            connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }
    }

    /**
     * Returns false when the manager or the active network is absent, or the network has none of
     * the three listed transports.
     */
    fun isNetworkAvailable(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                ?.run {
                    when {
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } ?: false
        } else {
            // Older API path; any exception from the legacy lookup counts as no connection.
            try {
                val activeNetwork: NetworkInfo? = connectivityManager?.activeNetworkInfo
                activeNetwork?.isConnected ?: false
            } catch (e: Exception) {
                false
            }
        }
}
